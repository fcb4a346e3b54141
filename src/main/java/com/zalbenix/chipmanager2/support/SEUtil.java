/*
 * Turns ints, longs and byte arrays into fixed-width text for building commands and reading
 * replies.
 */
package com.zalbenix.chipmanager2.support;

import java.util.Locale;

/** Formatting of APDU fields (hex text, as the chip commands are written) and of server numbers. */
public class SEUtil {

    /** One byte as two hex digits: 1 -> "01" (a record number, P1). */
    public static String transNum2b(int value) {
        // Masking keeps only the low byte: 256 gives "00", -1 gives "FF".
        return String.format(Locale.US, "%02X", value & 0xFF);
    }

    /** Four bytes as eight hex digits: 1000 -> "000003E8" (an amount or counter in a command). */
    public static String transNum8b(int value) {
        // Negatives print as two's complement: -1 gives "FFFFFFFF".
        return String.format(Locale.US, "%08X", value);
    }

    /** Ten decimal digits, zero-padded: 255 -> "0000000255". */
    public static String transLong10d(long value) {
        // Longer numbers are not cut: 12345678901 stays eleven digits, and -5 gives "-000000005".
        return String.format(Locale.US, "%010d", value);
    }

    /** {0x90, 0x00} -> "9000". */
    public static String toHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // The mask keeps negative bytes at two digits: (byte) 0x90 is -112 and prints "90".
            sb.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static String ByteArrayToHexString(byte[] data) {
        return toHexString(data);
    }
}
