/*
 * Stand-in for ML Kit's FaceDetectorOptions (com.google.mlkit:face-detection, not served by the
 * registry). The stand-in detector uses the classification mode, the minimum face size and tracking;
 * the landmark, contour and performance modes are taken and have no effect (the app reads no landmarks
 * or contours).
 */
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    public static final int LANDMARK_MODE_NONE = 1;
    public static final int CONTOUR_MODE_NONE = 1;
    public static final int CONTOUR_MODE_ALL = 2;
    public static final int CLASSIFICATION_MODE_NONE = 1;
    public static final int CLASSIFICATION_MODE_ALL = 2;
    public static final int PERFORMANCE_MODE_FAST = 1;
    public static final int PERFORMANCE_MODE_ACCURATE = 2;

    final boolean classification;
    final float minFaceSize;
    final boolean tracking;

    private FaceDetectorOptions(boolean classification, float minFaceSize, boolean tracking) {
        this.classification = classification;
        this.minFaceSize = minFaceSize;
        this.tracking = tracking;
    }

    public static class Builder {
        private int classificationMode = CLASSIFICATION_MODE_NONE;
        private float minFaceSize = 0.1f;
        private boolean tracking;

        public Builder setLandmarkMode(int landmarkMode) {
            return this;
        }

        public Builder setContourMode(int contourMode) {
            return this;
        }

        public Builder setPerformanceMode(int performanceMode) {
            return this;
        }

        public Builder setClassificationMode(int classificationMode) {
            this.classificationMode = classificationMode;
            return this;
        }

        public Builder setMinFaceSize(float minFaceSize) {
            this.minFaceSize = minFaceSize;
            return this;
        }

        public Builder enableTracking() {
            tracking = true;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(classificationMode == CLASSIFICATION_MODE_ALL, minFaceSize, tracking);
        }
    }
}
