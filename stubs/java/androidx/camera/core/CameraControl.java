/*
 * Stand-in for CameraX's CameraControl (androidx.camera:camera-core, not served by the registry):
 * switches the torch of a bound camera; the state is kept in CameraFrames.isTorchOn().
 */
package androidx.camera.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraControl {
    private final Camera camera;

    CameraControl(Camera camera) {
        this.camera = camera;
    }

    public ListenableFuture<Void> enableTorch(boolean torch) {
        if (!CameraFrames.setTorch(camera, torch)) {
            // The stub fails with IllegalStateException; CameraX fails the future with
            // CameraControl.OperationCanceledException.
            return Futures.immediateFailedFuture(new IllegalStateException("Camera is not active."));
        }
        return Futures.immediateFuture(null);
    }
}
