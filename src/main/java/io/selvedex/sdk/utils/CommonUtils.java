/*
 * Null checks; isNullOrEmpty treats "" like null, but a string of spaces counts as non-empty.
 */
package io.selvedex.sdk.utils;

public class CommonUtils {
    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }
}
