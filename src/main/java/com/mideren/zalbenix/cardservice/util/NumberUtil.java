/*
 * Number parsing that never throws. Null, malformed and out-of-range text all give 0, so 0 cannot
 * be told apart from a real zero.
 */
package com.mideren.zalbenix.cardservice.util;

/** Number parsing that gives 0 for a missing or malformed value instead of throwing. */
public class NumberUtil {

    public static int parseInt(String value) {
        // Decimal parsing with the same fallbacks as the radix overload.
        return parseInt(value, 10);
    }

    public static int parseInt(String value, int radix) {
        if (value == null) {
            return 0;
        }
        try {
            // Trims before parsing, so " 12 " gives 12.
            return Integer.parseInt(value.trim(), radix);
        } catch (NumberFormatException e) {
            // values such as "FFFFFFFF" that only fit unsigned
            try {
                // The long result is narrowed to int: hex "FFFFFFFF" is 4294967295 and becomes -1,
                // and decimal "3000000000" becomes -1294967296.
                return (int) Long.parseLong(value.trim(), radix);
            } catch (NumberFormatException e2) {
                // Reached when even a long cannot hold the text, for example a 17-digit hex
                // string.
                return 0;
            }
        }
    }

    public static int hexToInt(String hex) {
        return parseInt(hex, 16);
    }
}
