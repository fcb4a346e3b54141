/*
 * Stand-in for CameraX's ImageAnalysis (androidx.camera:camera-core, not served by the registry): hands
 * the frames of CameraFrames to its analyzer on the analyzer's executor, one at a time (the next frame
 * comes after the ImageProxy is closed). Target rotation, resolution and strategy are taken and kept
 * only: frames come at the size and rotation they were pushed with.
 */
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    Executor executor;
    Analyzer analyzer;
    ImageProxy open;
    Size lastSize;

    private ImageAnalysis() {
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        synchronized (CameraFrames.LOCK) {
            this.executor = executor;
            this.analyzer = analyzer;
        }
        CameraFrames.dispatch();
    }

    /** The size of the frames analysed so far; null before the first one. */
    public ResolutionInfo getResolutionInfo() {
        // CameraX knows the resolution once the use case is bound; here it stays null until a
        // frame has been handed on.
        synchronized (CameraFrames.LOCK) {
            return lastSize == null ? null : new ResolutionInfo(lastSize);
        }
    }

    public ResolutionInfo getResolutionInfoInternal() {
        return getResolutionInfo();
    }

    public static final class Builder {
        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
