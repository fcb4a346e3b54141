/*
 * Stand-in for CameraX's Preview (androidx.camera:camera-core, not served by the registry): shows each
 * frame of CameraFrames on its surface provider (a PreviewView).
 */
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview extends UseCase {
    volatile SurfaceProvider surfaceProvider;

    private Preview() {
    }

    /** Where the preview goes; the stand-in hands it each frame to show. */
    public interface SurfaceProvider {
        /**
         * CameraX's SurfaceProvider gets a SurfaceRequest in onSurfaceRequested; this one gets
         * Bitmaps.
         */
        void onFrame(Bitmap frame);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        CameraFrames.dispatch();
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
