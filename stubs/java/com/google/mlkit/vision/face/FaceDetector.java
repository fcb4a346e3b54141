/*
 * Stand-in for ML Kit's FaceDetector (com.google.mlkit:face-detection, not served by the registry).
 * There is no face model here; a face is drawn into the frame with marker colours (each channel read as
 * high >= 150 or low <= 100):
 *  - face: green (R low, G high, B low). Each run of neighbouring columns holding green is one face; its
 *    box spans those columns and the green rows in them. Faces narrower than minFaceSize times the image
 *    width are left out.
 *  - eyes: blue (B high, R and G low) in the upper half of the box; an eye is open when blue is there in
 *    its half: the box's left half (as seen in the frame) for the left eye, the right half for the right.
 *    Open gives probability 1, closed 0.
 *  - mouth: red (R high, G and B low) in the lower half; the smiling probability is the mouth's width
 *    over half the box width, at most 1 (no mouth: 0).
 *  - nose: yellow (R and G high, B low); its centre's offset from the box centre gives the head angles:
 *    Y = 45 degrees times the offset to the right over half the width, X = 45 degrees times the offset
 *    upwards over half the height (no nose: 0, 0).
 * With tracking, a face whose centre lies in a face box of the previous frame keeps that face's id; any
 * other gets a new one. process() runs on the calling thread and returns a completed Task.
 */
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

public class FaceDetector {
    private final FaceDetectorOptions options;
    private List<Face> previous = new ArrayList<>();
    private int nextTrackingId = 1;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        if (image == null) return Tasks.forException(new NullPointerException("InputImage is null"));
        synchronized (this) {
            List<Face> faces = find(image.getWidth(), image.getHeight(), image.getArgbPixels());
            previous = faces;
            return Tasks.forResult(faces);
        }
    }

    private static boolean high(int c) {
        return c >= 150;
    }

    private static boolean low(int c) {
        return c <= 100;
    }

    private List<Face> find(int w, int h, int[] px) {
        boolean[] green = new boolean[w];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                if (low((c >> 16) & 0xff) && high((c >> 8) & 0xff) && low(c & 0xff)) green[x] = true;
            }
        }
        List<Face> faces = new ArrayList<>();
        for (int x0 = 0; x0 < w; x0++) {
            if (!green[x0]) continue;
            int x1 = x0;
            while (x1 + 1 < w && green[x1 + 1]) x1++;
            int top = h, bottom = -1;
            for (int y = 0; y < h; y++) {
                for (int x = x0; x <= x1; x++) {
                    int c = px[y * w + x];
                    if (low((c >> 16) & 0xff) && high((c >> 8) & 0xff) && low(c & 0xff)) {
                        top = Math.min(top, y);
                        bottom = Math.max(bottom, y);
                    }
                }
            }
            Rect box = new Rect(x0, top, x1 + 1, bottom + 1);
            if (box.width() >= options.minFaceSize * w) faces.add(describe(box, w, px));
            x0 = x1;
        }
        return faces;
    }

    private Face describe(Rect box, int w, int[] px) {
        float cx = box.exactCenterX(), cy = box.exactCenterY();
        boolean leftEye = false, rightEye = false;
        int mouthLeft = Integer.MAX_VALUE, mouthRight = -1;
        long noseX = 0, noseY = 0, nose = 0;
        for (int y = box.top; y < box.bottom; y++) {
            for (int x = box.left; x < box.right; x++) {
                int c = px[y * w + x];
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                if (high(b) && low(r) && low(g) && y < cy) {
                    if (x < cx) leftEye = true;
                    else rightEye = true;
                } else if (high(r) && low(g) && low(b) && y >= cy) {
                    mouthLeft = Math.min(mouthLeft, x);
                    mouthRight = Math.max(mouthRight, x);
                } else if (high(r) && high(g) && low(b)) {
                    noseX += x;
                    noseY += y;
                    nose++;
                }
            }
        }
        float angleY = 0, angleX = 0;
        if (nose > 0) {
            angleY = 45f * ((noseX / (float) nose) - cx) / (box.width() / 2f);
            angleX = 45f * (cy - (noseY / (float) nose)) / (box.height() / 2f);
        }
        Float left = null, right = null, smiling = null;
        if (options.classification) {
            left = leftEye ? 1f : 0f;
            right = rightEye ? 1f : 0f;
            smiling = mouthRight < 0 ? 0f : Math.min(1f, (mouthRight - mouthLeft + 1) / (box.width() / 2f));
        }
        Integer trackingId = null;
        if (options.tracking) {
            for (Face before : previous) {
                if (before.getTrackingId() != null && before.getBoundingBox().contains(box.centerX(), box.centerY())) {
                    trackingId = before.getTrackingId();
                    break;
                }
            }
            if (trackingId == null) trackingId = nextTrackingId++;
        }
        return new Face(box, trackingId, angleX, angleY, left, right, smiling);
    }
}
