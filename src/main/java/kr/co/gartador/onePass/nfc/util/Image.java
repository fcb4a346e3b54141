/*
 * Pairs a decoded face Bitmap with the Base64 text of the same bytes. ImageUtil.getImage fills
 * both fields, leaving the bitmap null when decoding fails.
 */
package kr.co.gartador.onePass.nfc.util;

import android.graphics.Bitmap;

/** A face image from the chip: decoded, and its original bytes in Base64. */
public class Image {
    public Bitmap bitmapImage;
    public String base64Image;

    public Bitmap getBitmapImage() {
        return bitmapImage;
    }

    public String getBase64Image() {
        return base64Image;
    }
}
