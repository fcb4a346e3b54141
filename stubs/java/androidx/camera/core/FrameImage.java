/*
 * Stand-in for a camera frame of CameraX (androidx.camera, not served by the registry): a pushed Bitmap
 * turned into a YUV_420_888 android.media.Image laid out as phone cameras deliver it: a full Y plane and
 * one interleaved V/U array that the U and V planes view with pixel stride 2 (BT.601 full range, chroma
 * averaged over each 2x2 block).
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

final class FrameImage extends Image {
    private final int width;
    private final int height;
    private final long timestamp = System.nanoTime();
    private final Plane[] planes;

    FrameImage(Bitmap bitmap) {
        mIsImageValid = true;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] y = new byte[width * height];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            y[i] = (byte) clamp(0.299 * ((c >> 16) & 0xff) + 0.587 * ((c >> 8) & 0xff) + 0.114 * (c & 0xff));
        }
        int cw = (width + 1) / 2;
        int ch = (height + 1) / 2;
        byte[] vu = new byte[cw * ch * 2];
        for (int cy = 0; cy < ch; cy++) {
            for (int cx = 0; cx < cw; cx++) {
                double r = 0, g = 0, b = 0;
                int n = 0;
                for (int dy = 0; dy < 2; dy++) {
                    for (int dx = 0; dx < 2; dx++) {
                        int px = cx * 2 + dx, py = cy * 2 + dy;
                        if (px >= width || py >= height) continue;
                        int c = argb[py * width + px];
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                }
                r /= n;
                g /= n;
                b /= n;
                int at = (cy * cw + cx) * 2;
                vu[at] = (byte) clamp(0.5 * r - 0.418688 * g - 0.081312 * b + 128);
                vu[at + 1] = (byte) clamp(-0.168736 * r - 0.331264 * g + 0.5 * b + 128);
            }
        }
        planes = new Plane[] {
                new FramePlane(ByteBuffer.wrap(y), width, 1),
                new FramePlane(ByteBuffer.wrap(vu, 1, vu.length - 1).slice(), cw * 2, 2),
                new FramePlane(ByteBuffer.wrap(vu, 0, vu.length - 1).slice(), cw * 2, 2),
        };
    }

    private static int clamp(double v) {
        return (int) Math.max(0, Math.min(255, Math.round(v)));
    }

    @Override public int getFormat() { return ImageFormat.YUV_420_888; }
    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    @Override public long getTimestamp() { return timestamp; }
    @Override public int getTransform() { return 0; }
    @Override public int getScalingMode() { return 0; }
    @Override public Plane[] getPlanes() { return planes; }
    /**
     * Closing only marks the image invalid and its planes stay readable, whereas a platform Image
     * throws IllegalStateException from getPlanes after close.
     */
    @Override public void close() { mIsImageValid = false; }

    private static final class FramePlane extends Plane {
        private final ByteBuffer buffer;
        private final int rowStride;
        private final int pixelStride;

        FramePlane(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override public int getRowStride() { return rowStride; }
        @Override public int getPixelStride() { return pixelStride; }
        @Override public ByteBuffer getBuffer() { return buffer; }
    }
}
