/*
 * Stand-in for CameraX's ImageProxy (androidx.camera:camera-core, not served by the registry): one
 * YUV_420_888 frame from CameraFrames; close() frees the analyzer for the next frame.
 */
package androidx.camera.core;

import android.media.Image;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    PlaneProxy[] getPlanes();

    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    Image getImage();

    @Override
    void close();

    interface PlaneProxy {
        ByteBuffer getBuffer();

        int getPixelStride();

        int getRowStride();
    }
}
