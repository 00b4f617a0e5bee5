package com.zenvovel.asdk.core.util;

public class NumberUtil {

    /**
     * 0 when the text is null or not an int, e.g. "12-3".
     */
    public static int parseInteger(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
