/*
 * Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle, not served by the
 * registry): binds use cases to a lifecycle owner on the one camera device of CameraFrames. A binding
 * runs while its owner is started and ends when the owner is destroyed or on unbindAll().
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraFrames;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        // CameraX checks for the main thread here and looks up the selector's lens; this stub
        // checks neither and passes straight on.
        return CameraFrames.bind(lifecycleOwner, cameraSelector, useCases);
    }

    public void unbindAll() {
        CameraFrames.unbindAll();
    }
}
