/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, taking key and IV as hex
 * strings and carrying ciphertext as Base64 text. Both directions parse the hex through
 * hexToByteArray, so the key must decode to 16, 24 or 32 bytes and the IV to 16.
 */
package kr.co.gartador.onePass.Encrypt;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Encryptor {

    public static String encrypt(String encKey, String iv, String inbuff) {
        byte[] crypted = null;

        try{
            byte[] byteKey = hexToByteArray(encKey);
            byte[] byteIV = hexToByteArray(iv);

            IvParameterSpec ivSpec = new IvParameterSpec(byteIV);
            SecretKeySpec skeySpec = new SecretKeySpec(byteKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
            // Plaintext is encoded with the platform default charset, and decrypt rebuilds the
            // string with that same default.
            crypted = cipher.doFinal(inbuff.getBytes());

        }catch(Exception e) {
            System.out.println(e.toString());
        }

        return Base64.encodeToString(crypted, 0);
    }

    public static String decrypt(String encKey, String iv, String inbuff) {
        byte[] crypted = null;

        try{
            byte[] byteKey = hexToByteArray(encKey);
            byte[] byteIV = hexToByteArray(iv);

            IvParameterSpec ivSpec = new IvParameterSpec(byteIV);
            SecretKeySpec skeySpec = new SecretKeySpec(byteKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
            crypted = cipher.doFinal(Base64.decode(inbuff, 0));

        }catch(Exception e) {
            System.out.println(e.toString());
        }

        // Any failure, such as a wrong key, bad padding or invalid Base64, returns an empty
        // string.
        if(crypted == null)
           return "";
        else
            return new String(crypted);
    }

    public static byte[] hexToByteArray(String hex) {
        if(hex == null || hex.length() == 0)
            return null;

        // Each pair of hex digits becomes one byte, so "0aff" gives {0x0a, -1}; an odd trailing
        // digit is dropped.
        byte[] ba = new byte[hex.length() / 2];
        for(int i=0; i<ba.length; i++)
            ba[i] = (byte) Integer.parseInt(hex.substring(2*i, 2*i+2),16);

        return ba;
    }
}
