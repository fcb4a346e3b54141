/*
 * Stand-in for CameraX's Camera (androidx.camera:camera-core, not served by the registry): a camera
 * bound to a lifecycle owner by ProcessCameraProvider; frames come from CameraFrames.
 */
package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public final class Camera {
    final LifecycleOwner owner;
    final List<UseCase> useCases;
    private final CameraControl cameraControl = new CameraControl(this);

    Camera(LifecycleOwner owner, List<UseCase> useCases) {
        this.owner = owner;
        this.useCases = useCases;
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }
}
