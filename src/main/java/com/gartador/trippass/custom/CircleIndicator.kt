package com.gartador.trippass.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.gartador.trippass.util.CommonUtil

/**
 * A row of page dots: one image per page, the selected page's dot drawn with selectRes and the
 * others with defaultRes.
 */
class CircleIndicator : LinearLayout {

    private val dots = ArrayList<ImageView>()
    private var defaultRes = 0
    private var selectRes = 0

    constructor(context: Context?) : super(context) {
        this.init()
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.init()
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.init()
    }

    private fun init() {
        this.gravity = Gravity.CENTER
    }

    /**
     * Replaces the dots with count new ones and selects the one at position.
     */
    fun createDotPanel(count: Int, defaultRes: Int, selectRes: Int, position: Int) {
        this.removeAllViews()
        dots.clear()
        this.defaultRes = defaultRes
        this.selectRes = selectRes

        val margin = CommonUtil.dpToPx(context, 3f)
        for (i in 0 until count) {
            val dot = ImageView(context)
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.setMargins(margin, 0, margin, 0)
            dot.layoutParams = params
            dots.add(dot)
            this.addView(dot)
        }
        selectDot(position)
    }

    fun selectDot(position: Int) {
        for (i in dots.indices) {
            dots[i].setImageResource(if (i == position) selectRes else defaultRes)
        }
    }

    /**
     * Follows a drag: offset is how far (0 to 1) the pager has moved from page position toward the
     * next, and the dot of whichever page is nearer is selected.
     */
    fun moveIndicator(position: Int, offset: Float) {
        val nearest = if (offset < 0.5f) position else position + 1
        selectDot(minOf(nearest, dots.size - 1))
    }
}
