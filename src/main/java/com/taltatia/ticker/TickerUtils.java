/*
 * Supplies the digit and letter character sets a ticker can cycle through, plus a null-character
 * placeholder.
 */
package com.taltatia.ticker;

public class TickerUtils {
    static final char EMPTY_CHAR = 0;

    public static String provideNumberList() {
        return "0123456789";
    }

    public static String provideAlphabeticalList() {
        return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    }
}
