package com.garrino.game.web;

/**
 * The product table. The arrays are paired by index: crystal0 is what a rewarded video gives, the
 * others are the crystal packs a player can buy.
 */
public class consts {
    public static final String[] product_ids = {"crystal0", "crystal1", "crystal2", "crystal3"};
    /**
     * Paired by index with product_ids, so crystal2 gives 300; keep the three arrays the same
     * length and order.
     */
    public static final int[] product_amounts = {20, 60, 300, 680};
    /** The channel's pay code for each product id. */
    public static final String[] product_mappings = {"lorsarix.crystal0", "lorsarix.crystal1", "lorsarix.crystal2", "lorsarix.crystal3"};
}
