/*
 * Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common, not served by the registry): the
 * picture a detector reads, kept as upright ARGB pixels. A media image must be YUV_420_888 (what
 * CameraX frames are); it is converted with BT.601 full range. rotationDegrees turns the picture
 * clockwise to upright, so detectors report boxes in upright coordinates.
 */
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

public final class InputImage {
    private final int width;
    private final int height;
    private final int[] pixels;

    private InputImage(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        return upright(w, h, argb, rotationDegrees);
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        // ML Kit also accepts JPEG media images; this stub accepts only YUV_420_888.
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            throw new IllegalArgumentException("Only YUV_420_888 media images are supported");
        }
        int w = image.getWidth();
        int h = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yb = planes[0].getBuffer(), ub = planes[1].getBuffer(), vb = planes[2].getBuffer();
        int yr = planes[0].getRowStride(), yp = planes[0].getPixelStride();
        int ur = planes[1].getRowStride(), up = planes[1].getPixelStride();
        int vr = planes[2].getRowStride(), vp = planes[2].getPixelStride();
        int[] argb = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int lum = yb.get(y * yr + x * yp) & 0xff;
                int u = (ub.get((y / 2) * ur + (x / 2) * up) & 0xff) - 128;
                int v = (vb.get((y / 2) * vr + (x / 2) * vp) & 0xff) - 128;
                int r = clamp(lum + 1.402 * v);
                int g = clamp(lum - 0.344136 * u - 0.714136 * v);
                int b = clamp(lum + 1.772 * u);
                argb[y * w + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return upright(w, h, argb, rotationDegrees);
    }

    private static int clamp(double v) {
        return (int) Math.max(0, Math.min(255, Math.round(v)));
    }

    private static InputImage upright(int w, int h, int[] argb, int rotationDegrees) {
        // Any angle is wrapped first, so -90 gives ((-90 % 360) + 360) % 360 = 270; ML Kit instead
        // throws IllegalArgumentException for angles other than 0, 90, 180 and 270.
        int turn = ((rotationDegrees % 360) + 360) % 360;
        if (turn == 0) return new InputImage(w, h, argb);
        boolean swap = turn == 90 || turn == 270;
        int nw = swap ? h : w;
        int nh = swap ? w : h;
        int[] out = new int[argb.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int nx, ny;
                if (turn == 90) { nx = h - 1 - y; ny = x; }
                else if (turn == 180) { nx = w - 1 - x; ny = h - 1 - y; }
                else { nx = y; ny = w - 1 - x; }
                out[ny * nw + nx] = argb[y * w + x];
            }
        }
        return new InputImage(nw, nh, out);
    }

    /** Upright width. */
    public int getWidth() {
        return width;
    }

    /** Upright height. */
    public int getHeight() {
        return height;
    }

    /** Stand-in only: the upright ARGB pixels, row by row, for the detectors. */
    public int[] getArgbPixels() {
        return pixels;
    }
}
