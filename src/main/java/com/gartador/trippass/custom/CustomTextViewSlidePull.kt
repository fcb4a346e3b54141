/*
 * Renders text, then erases a strip of it from the left edge up to a stored x position, so the
 * text is revealed or hidden as that position moves. Callers set the position through setTouchX,
 * which asks for a redraw. onSizeChanged records the height that the erased strip covers. In
 * onDraw the superclass draws the text first, then the clear rectangle wipes those pixels.
 */
package com.gartador.trippass.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class CustomTextViewSlidePull : AppCompatTextView {

    var posX = 0
    var gWidth = 0
    var gHeight = 0
    constructor(context: Context?) : super(context!!) {
        this.init(context!!)
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        this.init(context!!)
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        this.init(context!!)
    }

    fun init(context: Context) {
        this.typeface = Typeface.createFromAsset(context.assets, "fonts/noto_medium.ttf")

        this.includeFontPadding = false
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Spans x 0 to posX at full height, so posX 0 clears nothing, and posX 120 on a
        // 300-pixel-wide view clears the left 120 pixels.
        val r = Rect(0, 0, posX, gHeight)

        this.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Clears the area left of the touch position
        val paint = Paint()
        paint.color = Color.WHITE
        paint.isAntiAlias = true
        // CLEAR mode makes the pixels under the rectangle transparent whatever the paint color is.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        canvas.drawRect(r, paint)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        View.MeasureSpec.getMode(widthMeasureSpec)
        View.MeasureSpec.getMode(heightMeasureSpec)
        View.MeasureSpec.getSize(widthMeasureSpec)
        View.MeasureSpec.getSize(heightMeasureSpec)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        gWidth = w
        gHeight = h
    }

    /**
     * Only stores the position; the erasing happens in the redraw that invalidate schedules.
     */
    fun setTouchX(x: Int) {
        this.posX = x
        this.invalidate()
    }
}
