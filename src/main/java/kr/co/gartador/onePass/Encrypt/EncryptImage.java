/*
 * Unscrambles image bytes that were encoded with a rolling XOR key, then builds a Bitmap from the
 * result. decryptImage drains the stream through convertToByteArray, rewrites the array in place,
 * and hands it to BitmapFactory. The ord helpers reduce a value to one unsigned byte.
 */
package kr.co.gartador.onePass.Encrypt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class EncryptImage {
    public final int okey1 = 53811;
    public final int okey2 = 32911;
    public final int okey3 = 59217;

    /**
     * Keeps only the low 8 bits, so a char of 0x1FF yields 255.
     */
    public static int ord(char c){
        return c&0xff;
    }

    /**
     * Returns the first byte of the string's default-charset encoding as 0..255, or 0 for an empty
     * string.
     */
    public static int ord(String inStr){
        int orbValue;

        if (inStr.length() > 0){
            orbValue = inStr.getBytes()[0] & 0xff;
        } else {
            orbValue = 0x00;
        }

        return orbValue;
    }

    public final byte[] convertToByteArray(ByteArrayInputStream _buff) throws IOException{
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = _buff.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }

        return byteBuffer.toByteArray();
    }

    public Bitmap decryptImage(ByteArrayInputStream encryptImage) {
        try {
            int c1, c2;
            int key = okey1;
            byte[] buffer = convertToByteArray(encryptImage);

            // XOR each byte with the high bits of a rolling key derived from the encrypted bytes
            for (int i = 0, m = 0, len = buffer.length; i < len; i++, m++) {
                c1 = buffer[i] & 0xff;
                // Bits 8 to 15 of the key form the mask; for example, key 0x1234 and byte 0x41
                // give 0x41 ^ 0x12 = 0x53.
                int co = key >> 8;
                c2 = (char)(c1 ^ co);

                int intAscii = (char)c2;
                buffer[m] = (byte)ord((char)intAscii);

                // The key advances from the scrambled byte c1, not the output, and wraps on int
                // overflow, so bytes must be processed in order; writing into buffer in place
                // works because c1 is read before the write.
                key =  (((ord((char)c1)) + key) * okey2 + okey3);
            }

            // decodeByteArray returns null for bytes it cannot decode, so null means either that
            // or an exception.
            return BitmapFactory.decodeByteArray(buffer, 0, buffer.length);

        } catch (Exception e) {
            return null;
        }
    }

}
