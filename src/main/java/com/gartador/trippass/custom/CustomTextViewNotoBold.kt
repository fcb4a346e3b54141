package com.gartador.trippass.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CustomTextViewNotoBold : AppCompatTextView {

    constructor(context: Context?) : super(context!!) {
        this.init(context!!)
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        this.init(context!!)
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        this.init(context!!)
    }

    private fun init(context: Context) {
        this.typeface = CustomFont.get(context, "fonts/noto_bold.ttf")

        this.includeFontPadding = false
    }
}
