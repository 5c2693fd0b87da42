package com.garrino.game.mypay;

/**
 * A finished purchase; the purchase time is epoch milliseconds in text form.
 */
public class TransactionDetails {
    public String productId;
    public String orderId;
    /**
     * Kept as text, so turn it into a long before comparing or doing arithmetic on times.
     */
    public String purchaseTime;
}
