/*
 * Converts between byte arrays, ints, and hex or binary text for the card record code. Hex output
 * is always upper case except from byteToHexString. The parsers are uneven on bad input:
 * parseHexString gives an empty array for null but throws on odd length, while the String overload
 * of intToHexString goes through NumberUtil and turns malformed text into 0.
 */
package com.mideren.zalbenix.cardservice.util;

import java.util.Locale;

/**
 * Conversions between ints, bytes, hex strings (upper case, two digits a byte) and binary strings
 * (eight digits a byte) used by the APDU, purse and transaction record code.
 */
public class BinaryUtil {

    /** "0A1B" -> {0x0A, 0x1B}; an odd length or a non-hex digit throws NumberFormatException. */
    public static byte[] parseHexString(String hex) {
        // Null gives an empty array instead of throwing, unlike an odd length.
        if (hex == null) {
            return new byte[0];
        }
        if (hex.length() % 2 != 0) {
            throw new NumberFormatException("odd hex length: " + hex);
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Each two-character slice is parsed as 0 to 255 and narrowed to a byte, so "FF"
            // becomes 255 and is stored as -1 (0xFF).
            out[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }

    /**
     * Same result as parseHexString, including the exception cases.
     */
    public static byte[] hexToByteArray(String hex) {
        return parseHexString(hex);
    }

    /** {0x0A, 0x1B} -> "0A1B". */
    public static String toHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Delegates each byte to the single-byte overload, which masks the sign.
            sb.append(toHexString(b));
        }
        return sb.toString();
    }

    public static String toHexString(byte b) {
        // The mask keeps the value at 0 to 255, so byte -1 prints as "FF" instead of "FFFFFFFF".
        return String.format(Locale.US, "%02X", b & 0xFF);
    }

    /** Lower-case hex, as digests are written: {0x0A, 0x1B} -> "0a1b". */
    public static String byteToHexString(byte[] data) {
        return toHexString(data).toLowerCase(Locale.US);
    }

    /** The value in hex, zero-padded on the left to length digits: (300, 8) -> "0000012C". */
    public static String intToHexString(int value, int length) {
        // Negative values use the two's complement digits: -1 gives "FFFFFFFF". A hex string
        // longer than length is never cut, so (300, 2) gives "12C".
        String hex = Integer.toHexString(value).toUpperCase(Locale.US);
        StringBuilder sb = new StringBuilder();
        for (int i = hex.length(); i < length; i++) {
            sb.append('0');
        }
        return sb.append(hex).toString();
    }

    /** A hex number given as text, rewritten to length digits: ("12C", 8) -> "0000012C". */
    public static String intToHexString(String hexValue, int length) {
        // Malformed text becomes 0 through NumberUtil, so ("XYZ", 4) gives "0000" instead of
        // throwing.
        return intToHexString(NumberUtil.hexToInt(hexValue), length);
    }

    /** The int as four bytes, most significant first. */
    public static byte[] parseBinary(int value) {
        // Big-endian order, for example 300 gives {0x00, 0x00, 0x01, 0x2C}.
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /** Eight binary digits a byte, most significant first: {0x05} -> "00000101". */
    public static String toBinaryString(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            // Masking stops a negative byte from producing 32 digits: -1 gives "11111111".
            String bits = Integer.toBinaryString(b & 0xFF);
            for (int i = bits.length(); i < 8; i++) {
                sb.append('0');
            }
            sb.append(bits);
        }
        return sb.toString();
    }

    /** The bits from start (inclusive) to end (exclusive) of a binary string, read as an unsigned number. */
    public static int parseBinaryString(String binary, int start, int end) {
        // Example: ("00000101", 5, 8) reads "101" and gives 5. Integer.parseInt takes at most 31
        // digits of value, so a span of 32 ones throws NumberFormatException.
        return Integer.parseInt(binary.substring(start, end), 2);
    }
}
