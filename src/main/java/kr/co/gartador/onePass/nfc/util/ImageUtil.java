/*
 * Reads the raw bytes of a DG2 face entry, keeps them as Base64 and decodes them into a Bitmap,
 * choosing the decoder by MIME type. getImage hands JPEG 2000 to decodeJpeg2000 and everything
 * else to BitmapFactory. scaleImage works on any bitmap and passes a null from a failed decode
 * through as null.
 */
package kr.co.gartador.onePass.nfc.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import org.jmrtd.lds.iso19794.FaceImageInfo;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.imageio.ImageIO;

/** Face images of a passport chip (DG2). */
public class ImageUtil {

    /**
     * The image of one DG2 entry. JPEG is decoded by BitmapFactory; JPEG 2000 (image/jp2), which BitmapFactory
     * cannot read, through javax.imageio with the served jai-imageio JPEG 2000 reader, where the runtime has
     * javax.imageio (a plain JVM, as under Robolectric). The bitmap is null when the image cannot be decoded.
     */
    public static Image getImage(Context context, FaceImageInfo faceImageInfo) throws Exception {
        byte[] bytes = new byte[faceImageInfo.getImageLength()];
        // readFully takes exactly getImageLength bytes and throws EOFException if the stream ends
        // earlier, so a short entry fails the whole call.
        new DataInputStream(faceImageInfo.getImageInputStream()).readFully(bytes);

        Image image = new Image();
        // Encoded from the undecoded bytes, so the Base64 exists even when the bitmap below comes
        // out null. NO_WRAP keeps it on one line.
        image.base64Image = Base64.encodeToString(bytes, Base64.NO_WRAP);
        String mimeType = faceImageInfo.getMimeType();
        // A substring test, so image/jp2 and image/jpeg2000 both match; a null type goes to
        // BitmapFactory.
        if (mimeType != null && (mimeType.contains("jp2") || mimeType.contains("jpeg2000"))) {
            image.bitmapImage = decodeJpeg2000(bytes);
        } else {
            image.bitmapImage = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return image;
    }

    public static Bitmap decodeJpeg2000(byte[] bytes) {
        try {
            BufferedImage decoded = ImageIO.read(new ByteArrayInputStream(bytes));
            if (decoded == null) {
                return null;
            }
            int width = decoded.getWidth();
            int height = decoded.getHeight();
            // getRGB returns packed ARGB ints row by row, with a stride of width, which is the
            // layout createBitmap takes.
            int[] pixels = decoded.getRGB(0, 0, width, height, null, 0, width);
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * The face scaled to 480 pixels wide, keeping its proportions, for comparison with a camera capture;
     * null for null.
     */
    public static Bitmap scaleImage(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = 480;
        // A 640x800 face gives 800 × (480/640) = 600, so 480x600. max(1, …) keeps a very wide
        // image from rounding to height 0.
        int height = Math.max(1, Math.round(bitmap.getHeight() * (width / (float) bitmap.getWidth())));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
