/*
 * Stand-in for the transit-card issuer's key system (stubs/): the keys that the card server, its SAMs
 * (the fare reader and the charge SAM) and the physical cards share. A card key comes from the issuer's
 * master key and the card number; a session key from the card key and the transaction number (and, for
 * a load, the card's random). Signs are the 3DES-CBC MAC the card service computes (zero IV, data padded
 * with 80 00.., a 16-byte key used as K1 K2 K1), given in hex as the whole cipher text: callers take the
 * bytes their APDU carries, as the card service does.
 */
package stubs.zalbenix;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class TransitKeys {

    private static final SecureRandom RANDOM = new SecureRandom();

    private TransitKeys() {
    }

    /** 3DES-CBC with a zero IV over hex data padded to 8 bytes with 80 00.., as hex. */
    public static String mac(String dataHex, String keyHex) {
        String data = dataHex;
        // Data that already fills whole 8-byte blocks gets no padding here, whereas ISO/IEC 9797-1
        // padding method 2 always appends the 80 byte, which adds a full block in that case.
        if (data.length() % 16 != 0) {
            StringBuilder sb = new StringBuilder(data).append('8');
            while (sb.length() % 16 != 0) sb.append('0');
            data = sb.toString();
        }
        String key = keyHex.length() % 48 == 0 ? keyHex : keyHex + keyHex.substring(0, 48 - keyHex.length() % 48);
        try {
            Cipher c = Cipher.getInstance("DESede/CBC/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(bytes(key.substring(0, 48)), "DESede"), new IvParameterSpec(new byte[8]));
            return hex(c.doFinal(bytes(data)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The 4-byte sign the card service takes from a MAC: the first half of its last block. */
    public static String sign(String dataHex, String keyHex) {
        String m = mac(dataHex, keyHex);
        return m.substring(m.length() - 16, m.length() - 8);
    }

    /** A card's own key: the master key's MAC of the card number, twice over (16 bytes). */
    public static String cardKey(String masterHex, String cardNo) {
        return mac(cardNo + "01", masterHex).substring(0, 16) + mac(cardNo + "02", masterHex).substring(0, 16);
    }

    /** The session key of one transaction (ntep, 8 hex digits) of a card; rnd is the load random or "". */
    public static String sessionKey(String cardKeyHex, String ntep, String rnd) {
        return mac("5345" + ntep + rnd + "01", cardKeyHex).substring(0, 16) + mac("5345" + ntep + rnd + "02", cardKeyHex).substring(0, 16);
    }

    public static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    public static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format(Locale.US, "%02X", x & 0xFF));
        return sb.toString();
    }

    public static byte[] bytes(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    /** An int as 2n hex digits. */
    public static String hex(long value, int digits) {
        return String.format(Locale.US, "%0" + digits + "X", value);
    }
}
