/*
 * Stand-in for CircleProgressView (at.grabner:circleprogress, not served by the registry): a ring
 * filled clockwise from the top by value out of 100, with the value in its middle.
 */
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private final Paint rim = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float value;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    /**
     * Custom attributes in attrs reach only the View base here; the library reads its own cpv_
     * attributes (colours, widths, maximum value) from them, which this stub ignores.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        rim.setStyle(Paint.Style.STROKE);
        rim.setStrokeWidth(8 * density);
        rim.setColor(Color.LTGRAY);
        bar.setStyle(Paint.Style.STROKE);
        bar.setStrokeWidth(8 * density);
        bar.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(20 * density);
        text.setColor(Color.DKGRAY);
    }

    public void setValue(float value) {
        this.value = Math.max(0f, Math.min(100f, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = rim.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        oval.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        canvas.drawArc(oval, 0, 360, false, rim);
        canvas.drawArc(oval, -90, 360 * value / 100f, false, bar);
        canvas.drawText(Math.round(value) + "%", oval.centerX(), oval.centerY() - (text.ascent() + text.descent()) / 2, text);
    }
}
