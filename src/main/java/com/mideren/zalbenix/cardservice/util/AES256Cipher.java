/*
 * Converts text to Base64 cipher text and back with AES in CBC mode. The IV is the first 16 bytes
 * of the key, so the same plaintext under the same key always gives the same cipher text.
 * AES_Encode and AES_Decode throw on any failure. AES(mode, ...) wraps them, and on any exception
 * it logs and returns the input unchanged. The key length in UTF-8 bytes selects the AES key size,
 * so only a 32-byte key gives AES-256.
 */
package com.mideren.zalbenix.cardservice.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256/CBC/PKCS5 with a 32-character key whose first 16 characters are the IV; cipher text is
 * Base64 (no line breaks).
 */
public class AES256Cipher {

    /** Key used where a caller names none. */
    private static final String DEFAULT_KEY = "DEFAULT_AES256_KEY_PLACEHOLDER00";

    public static final int ENCRYPT = 1;
    /**
     * AES(mode, value, key) checks only for ENCRYPT. Any other mode, 0 included, decrypts.
     */
    public static final int DECRYPT = 2;

    public static String AES_Encode(String str) throws UnsupportedEncodingException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        // There is no one-argument AES_Decode, so text encrypted under the default key is decoded
        // through AES(DECRYPT, value).
        return AES_Encode(str, DEFAULT_KEY);
    }

    public static String AES_Encode(String str, String key) throws UnsupportedEncodingException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        Cipher c = cipher(Cipher.ENCRYPT_MODE, key);
        // NO_WRAP keeps the output on one line with no newline characters, so it can be stored or
        // sent as a single field.
        return Base64.encodeToString(c.doFinal(str.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    public static String AES_Decode(String str, String key) throws UnsupportedEncodingException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        Cipher c = cipher(Cipher.DECRYPT_MODE, key);
        // Decoding also uses NO_WRAP. Text that is not valid Base64 throws
        // IllegalArgumentException here, outside the declared exceptions.
        return new String(c.doFinal(Base64.decode(str, Base64.NO_WRAP)), "UTF-8");
    }

    /** mode ENCRYPT (1) or DECRYPT (2) with the default key. */
    public static String AES(int mode, String value) {
        return AES(mode, value, DEFAULT_KEY);
    }

    /**
     * mode ENCRYPT (1) or DECRYPT (2); a value that cannot be encrypted or decrypted with this key
     * (null, not Base64, written under another key) comes back unchanged.
     */
    public static String AES(int mode, String value, String key) {
        // A null value returns null before any cipher is built, in both modes.
        if (value == null) {
            return null;
        }
        try {
            // Catches every exception, including IllegalArgumentException from Base64 and from a
            // short IV.
            return mode == ENCRYPT ? AES_Encode(value, key) : AES_Decode(value, key);
        } catch (Exception e) {
            DebugLog.e(e);
            // Returning the input means a failed decrypt looks the same as a value that was never
            // encrypted. For example, stored plain text passes through AES(DECRYPT, ...)
            // unchanged.
            return value;
        }
    }

    private static Cipher cipher(int mode, String key) throws UnsupportedEncodingException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
        // The length counts UTF-8 bytes, not characters. A 32-character key that contains
        // non-ASCII characters becomes longer than 32 bytes, and init rejects it with
        // InvalidKeyException.
        byte[] keyBytes = key.getBytes("UTF-8");
        // A new Cipher is created on each call, so concurrent calls never share cipher state.
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // IvParameterSpec(keyBytes, 0, 16) needs at least 16 key bytes. A shorter key throws
        // IllegalArgumentException before the key size is checked.
        c.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes, 0, 16));
        return c;
    }
}
