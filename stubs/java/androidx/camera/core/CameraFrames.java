/*
 * Stand-in for the camera device behind CameraX (androidx.camera, not served by the registry).
 * There is no camera here: a test or a run feeds the scene with push(Bitmap). Frames are handed on in
 * push order, each to every bound ImageAnalysis whose owner is started, whose analyzer is set and whose
 * previous frame was closed (the device waits for the analyzer, so no pushed frame is lost), as a
 * YUV_420_888 ImageProxy; bound Previews show it. A frame waits while no analyzer can take it.
 * The torch state that CameraControl.enableTorch sets is kept here; it goes off when no camera is bound.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class CameraFrames {
    static final Object LOCK = new Object();
    private static final ArrayDeque<Bitmap> frames = new ArrayDeque<>();
    private static final ArrayDeque<Integer> rotations = new ArrayDeque<>();
    private static final List<Camera> cameras = new ArrayList<>();
    private static boolean torchOn;

    private CameraFrames() {
    }

    /** Puts a frame in front of the camera, upright (rotation 0). */
    public static void push(Bitmap frame) {
        push(frame, 0);
    }

    /** Puts a frame in front of the camera; rotationDegrees is what ImageInfo reports for it. */
    public static void push(Bitmap frame, int rotationDegrees) {
        synchronized (LOCK) {
            frames.add(frame);
            rotations.add(rotationDegrees);
        }
        dispatch();
    }

    /** Frames pushed and not yet handed on. */
    public static int pending() {
        synchronized (LOCK) {
            return frames.size();
        }
    }

    public static boolean isTorchOn() {
        synchronized (LOCK) {
            return torchOn;
        }
    }

    static boolean setTorch(Camera camera, boolean on) {
        synchronized (LOCK) {
            if (!cameras.contains(camera)) return false;
            torchOn = on;
            return true;
        }
    }

    /** Used by ProcessCameraProvider.bindToLifecycle: opens a camera for the owner's started span. */
    public static Camera bind(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        // The selector is ignored: every binding gets the one device, whereas CameraX picks the
        // camera matching the lens.
        List<UseCase> list = new ArrayList<>();
        for (UseCase useCase : useCases) {
            if (useCase != null) list.add(useCase);
        }
        Camera camera = new Camera(owner, list);
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return camera;
        synchronized (LOCK) {
            cameras.add(camera);
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) unbind(camera);
            else dispatch();
        });
        dispatch();
        return camera;
    }

    /** Used by ProcessCameraProvider.unbindAll. */
    public static void unbindAll() {
        synchronized (LOCK) {
            for (Camera camera : new ArrayList<>(cameras)) unbind(camera);
        }
    }

    private static void unbind(Camera camera) {
        synchronized (LOCK) {
            cameras.remove(camera);
            // The torch goes off only when no camera at all is bound, unlike CameraX, where
            // closing a camera turns its torch off.
            if (cameras.isEmpty()) torchOn = false;
        }
    }

    static void dispatch() {
        List<Runnable> work = new ArrayList<>();
        synchronized (LOCK) {
            while (!frames.isEmpty()) {
                List<ImageAnalysis> ready = new ArrayList<>();
                List<Preview> previews = new ArrayList<>();
                boolean analysisBound = false;
                for (Camera camera : cameras) {
                    if (!camera.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) continue;
                    for (UseCase useCase : camera.useCases) {
                        if (useCase instanceof ImageAnalysis) {
                            ImageAnalysis analysis = (ImageAnalysis) useCase;
                            analysisBound = true;
                            if (analysis.analyzer != null && analysis.open == null) ready.add(analysis);
                        } else if (useCase instanceof Preview && ((Preview) useCase).surfaceProvider != null) {
                            previews.add((Preview) useCase);
                        }
                    }
                }
                // While an ImageAnalysis is bound but busy, frames wait and Preview gets none
                // either; in CameraX the preview keeps running whatever the analyzer does.
                if (ready.isEmpty() && (analysisBound || previews.isEmpty())) break;
                Bitmap frame = frames.poll();
                int rotation = rotations.poll();
                for (Preview preview : previews) {
                    Preview.SurfaceProvider provider = preview.surfaceProvider;
                    work.add(() -> provider.onFrame(frame));
                }
                for (ImageAnalysis analysis : ready) {
                    FrameProxy proxy = new FrameProxy(analysis, new FrameImage(frame), rotation);
                    analysis.open = proxy;
                    analysis.lastSize = new Size(frame.getWidth(), frame.getHeight());
                    Executor executor = analysis.executor;
                    ImageAnalysis.Analyzer analyzer = analysis.analyzer;
                    work.add(() -> {
                        try {
                            executor.execute(() -> analyzer.analyze(proxy));
                        } catch (RejectedExecutionException e) {
                            proxy.close();
                        }
                    });
                }
            }
        }
        for (Runnable runnable : work) runnable.run();
    }

    /** A frame as the analyzer sees it; closing it frees the analyzer for the next frame. */
    static final class FrameProxy implements ImageProxy {
        private final ImageAnalysis analysis;
        private final FrameImage image;
        private final int rotation;
        private final PlaneProxy[] planes;
        private boolean closed;

        FrameProxy(ImageAnalysis analysis, FrameImage image, int rotation) {
            this.analysis = analysis;
            this.image = image;
            this.rotation = rotation;
            android.media.Image.Plane[] imagePlanes = image.getPlanes();
            planes = new PlaneProxy[imagePlanes.length];
            for (int i = 0; i < imagePlanes.length; i++) {
                android.media.Image.Plane plane = imagePlanes[i];
                planes[i] = new PlaneProxy() {
                    @Override public java.nio.ByteBuffer getBuffer() { return plane.getBuffer(); }
                    @Override public int getPixelStride() { return plane.getPixelStride(); }
                    @Override public int getRowStride() { return plane.getRowStride(); }
                };
            }
        }

        @Override public PlaneProxy[] getPlanes() { return planes; }
        @Override public int getWidth() { return image.getWidth(); }
        @Override public int getHeight() { return image.getHeight(); }
        @Override public ImageInfo getImageInfo() { return () -> rotation; }
        @Override public android.media.Image getImage() { return image; }

        @Override
        public void close() {
            synchronized (LOCK) {
                if (closed) return;
                closed = true;
                image.close();
                if (analysis.open == this) analysis.open = null;
            }
            dispatch();
        }
    }
}
