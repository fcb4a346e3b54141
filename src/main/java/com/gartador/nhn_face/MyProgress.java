/*
 * Draws a full-size track, then a bar over it from the left edge; setProgress clamps the value and
 * requests a redraw.
 */
package com.gartador.nhn_face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress line of the face cameras: the filled part is progress percent (0-100) of the width.
 */
public class MyProgress extends View {
    public int progress;
    public final Paint trackPaint = new Paint();
    public final Paint barPaint = new Paint();

    public MyProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.rgb(0xdd, 0xe1, 0xe4));
        barPaint.setColor(Color.rgb(0x26, 0x6d, 0xff));
    }

    public void setProgress(int percent) {
        // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
        progress = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), trackPaint);
        // Float division keeps partial pixels: width 300 at progress 33 draws 99.0 pixels of bar,
        // drawn after the track so it covers it.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), barPaint);
    }
}
