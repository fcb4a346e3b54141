/*
 * Stand-in for ML Kit's Face (com.google.mlkit:face-detection, not served by the registry): a face that
 * the stand-in FaceDetector found by its marker-colour rule. Tracking id and probabilities are null
 * unless tracking or classification was asked for.
 */
package com.google.mlkit.vision.face;

import android.graphics.Rect;

/**
 * Less than ML Kit's Face: no Z head angle, landmarks or contours.
 */
public class Face {
    private final Rect boundingBox;
    private final Integer trackingId;
    private final float headEulerAngleX;
    private final float headEulerAngleY;
    private final Float leftEyeOpenProbability;
    private final Float rightEyeOpenProbability;
    private final Float smilingProbability;

    Face(Rect boundingBox, Integer trackingId, float headEulerAngleX, float headEulerAngleY,
            Float leftEyeOpenProbability, Float rightEyeOpenProbability, Float smilingProbability) {
        this.boundingBox = boundingBox;
        this.trackingId = trackingId;
        this.headEulerAngleX = headEulerAngleX;
        this.headEulerAngleY = headEulerAngleY;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
        this.smilingProbability = smilingProbability;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public Integer getTrackingId() {
        return trackingId;
    }

    public float getHeadEulerAngleX() {
        return headEulerAngleX;
    }

    public float getHeadEulerAngleY() {
        return headEulerAngleY;
    }

    public Float getLeftEyeOpenProbability() {
        return leftEyeOpenProbability;
    }

    public Float getRightEyeOpenProbability() {
        return rightEyeOpenProbability;
    }

    public Float getSmilingProbability() {
        return smilingProbability;
    }
}
