/*
 * Stand-in for CameraX's PreviewView (androidx.camera:camera-view, not served by the registry): a
 * FrameLayout that draws the latest camera frame (from CameraFrames, through Preview), scaled to fill
 * the view and centred.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap frame;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return newFrame -> post(() -> {
            frame = newFrame;
            invalidate();
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame == null || getWidth() == 0 || getHeight() == 0) return;
        // The frame always fills the view and is centred, as with CameraX's default FILL_CENTER;
        // setScaleType and the other modes are absent.
        float scale = Math.max(getWidth() / (float) frame.getWidth(), getHeight() / (float) frame.getHeight());
        int w = Math.round(getWidth() / scale);
        int h = Math.round(getHeight() / scale);
        int left = (frame.getWidth() - w) / 2;
        int top = (frame.getHeight() - h) / 2;
        canvas.drawBitmap(frame, new Rect(left, top, left + w, top + h), new Rect(0, 0, getWidth(), getHeight()), paint);
    }
}
