/*
 * Stand-in for CameraX's ResolutionInfo (androidx.camera:camera-core, not served by the registry).
 */
package androidx.camera.core;

import android.util.Size;

public final class ResolutionInfo {
    private final Size resolution;

    ResolutionInfo(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }
}
