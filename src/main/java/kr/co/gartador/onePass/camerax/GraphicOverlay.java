/*
 * Custom view that scales the camera image size to cover the view, centres it, and strokes a white
 * rectangle with the proportions of a passport page in its middle.
 */
package kr.co.gartador.onePass.camerax;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview: the guide frame the passport page is held in, placed where the camera
 * image (of the size and mirroring given by setImageSourceInfo) falls when scaled to fill this view.
 */
public class GraphicOverlay extends View {
    public int imageWidth;
    public int imageHeight;
    public boolean isImageFlipped;
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(6f);
        framePaint.setColor(Color.WHITE);
    }

    public void setImageSourceInfo(int imageWidth, int imageHeight, boolean isFlipped) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.isImageFlipped = isFlipped;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setImageSourceInfo gives a positive size, which also keeps the
        // scale from dividing by zero.
        if (imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        // max gives a cover fit: the image fills the view and overflows on one axis, and a
        // negative left or top centres it. For a 1080 x 1920 view and a 480 x 640 image, scale is
        // max(2.25, 3.0) = 3.0, the shown size is 1440 x 1920, left is -180 and top is 0.
        float scale = Math.max((float) getWidth() / imageWidth, (float) getHeight() / imageHeight);
        float shownWidth = imageWidth * scale;
        float shownHeight = imageHeight * scale;
        float left = (getWidth() - shownWidth) / 2f;
        float top = (getHeight() - shownHeight) / 2f;
        // The photo page of a passport (ID-3, 125 x 88 mm) across 90% of the image width.
        float frameWidth = shownWidth * 0.9f;
        // In that example, frameWidth is 1296 and frameHeight is about 912, centred at (540, 960),
        // so the frame is wider than the 1080-pixel view.
        float frameHeight = frameWidth * 88f / 125f;
        float cx = left + shownWidth / 2f;
        float cy = top + shownHeight / 2f;
        canvas.drawRect(new RectF(cx - frameWidth / 2f, cy - frameHeight / 2f, cx + frameWidth / 2f, cy + frameHeight / 2f), framePaint);
    }
}
