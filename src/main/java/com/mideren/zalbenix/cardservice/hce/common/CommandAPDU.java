/*
 * Parses a byte array into command APDU fields once, in the constructor, and answers every getter
 * from the stored copy. parse tells the forms apart by total length and the first length byte,
 * filling nc, ne and dataOffset; any field left unset stays 0.
 */
package com.mideren.zalbenix.cardservice.hce.common;

import java.util.Arrays;

/**
 * A command APDU as a reader sends it (ISO/IEC 7816-4): CLA INS P1 P2, then Lc and data, then Le, in
 * short or extended form. A malformed APDU throws IllegalArgumentException.
 */
public class CommandAPDU {
    private final byte[] apdu;
    /** Nc: the number of data bytes. */
    private int nc;
    /** Ne: the most response bytes expected (Le 00 means 256, or 65536 in extended form). */
    private int ne;
    private int dataOffset;

    public CommandAPDU(byte[] apdu) {
        if (apdu == null || apdu.length < 4) {
            throw new IllegalArgumentException("APDU must be at least 4 bytes long");
        }
        // Copied so that later changes to the caller's array cannot alter the parsed fields.
        this.apdu = apdu.clone();
        parse();
    }

    private void parse() {
        int len = apdu.length;
        if (len == 4) {                         // case 1
            return;
        }
        // Masked so the byte reads as 0 to 255.
        int l1 = apdu[4] & 0xFF;
        if (len == 5) {                         // case 2 short
            ne = (l1 == 0) ? 256 : l1;
            return;
        }
        // A non-zero first length byte can only be a short Lc: 5 + Lc bytes without Le, or 6 + Lc
        // bytes with one Le byte. With Lc 3, 8 bytes is case 3 and 9 bytes is case 4.
        if (l1 != 0) {
            if (len == 5 + l1) {                // case 3 short
                nc = l1;
                dataOffset = 5;
                return;
            }
            if (len == 6 + l1) {                // case 4 short
                nc = l1;
                dataOffset = 5;
                int l2 = apdu[len - 1] & 0xFF;
                ne = (l2 == 0) ? 256 : l2;
                return;
            }
            throw new IllegalArgumentException("Invalid APDU: length=" + len + ", b1=" + l1);
        }
        // A zero byte here opens an extended length, which needs two more bytes.
        if (len < 7) {
            throw new IllegalArgumentException("Invalid APDU: length=" + len + ", b1=" + l1);
        }
        // Read big-endian, so the bytes 01 00 give 256.
        int l2 = ((apdu[5] & 0xFF) << 8) | (apdu[6] & 0xFF);
        if (len == 7) {                         // case 2 extended
            ne = (l2 == 0) ? 65536 : l2;
            return;
        }
        // Zero is allowed only as a lone extended Le; as an Lc it would mean no data.
        if (l2 == 0) {
            throw new IllegalArgumentException("Invalid APDU: length=" + len + ", b1=" + l1 + ", b2||b3=" + l2);
        }
        if (len == 7 + l2) {                    // case 3 extended
            nc = l2;
            dataOffset = 7;
            return;
        }
        // 4 header bytes, 3 Lc bytes, the data and 2 Le bytes: with Lc 256 that is 265 bytes.
        if (len == 9 + l2) {                    // case 4 extended
            nc = l2;
            dataOffset = 7;
            int le = ((apdu[len - 2] & 0xFF) << 8) | (apdu[len - 1] & 0xFF);
            ne = (le == 0) ? 65536 : le;
            return;
        }
        throw new IllegalArgumentException("Invalid APDU: length=" + len + ", b1=" + l1 + ", b2||b3=" + l2);
    }

    public int getCLA() {
        return apdu[0] & 0xFF;
    }

    public int getINS() {
        return apdu[1] & 0xFF;
    }

    public int getP1() {
        return apdu[2] & 0xFF;
    }

    public int getP2() {
        return apdu[3] & 0xFF;
    }

    /** CLA INS P1 P2. */
    public byte[] getHeader() {
        return Arrays.copyOf(apdu, 4);
    }

    public int getNc() {
        return nc;
    }

    /** The data field; empty when there is none. */
    public byte[] getData() {
        // With no data, nc and dataOffset are both 0, so this copies nothing.
        return Arrays.copyOfRange(apdu, dataOffset, dataOffset + nc);
    }

    public int getNe() {
        return ne;
    }
}
