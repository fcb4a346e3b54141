/*
 * Stand-in for CameraX's UseCase (androidx.camera:camera-core, not served by the registry): what
 * ProcessCameraProvider.bindToLifecycle takes (Preview, ImageAnalysis).
 */
package androidx.camera.core;

public abstract class UseCase {
    UseCase() {
    }
}
