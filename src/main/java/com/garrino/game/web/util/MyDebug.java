/*
 * Writes debug lines to standard output behind a fixed prefix.
 */
package com.garrino.game.web.util;

public class MyDebug {
    public static void print(String str) {
        System.out.println("com.garrino.game.vertex" + ": " + str);
    }

}
