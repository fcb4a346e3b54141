/*
 * Data-binding adapters set a TextView's bold or normal style from layout attributes. isBold takes
 * a Boolean, android:typeface takes a string, and textFontWeight passes an int style to Typeface.
 */
package com.gartador.trippass.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter

object TextBindingAdapter {

    @BindingAdapter("isBold")
    @JvmStatic
    fun setBold(view: TextView, isBold: Boolean) {
        if (isBold) {
            view.setTypeface(null, Typeface.BOLD)
        } else {
            view.setTypeface(null, Typeface.NORMAL)
        }
    }

    @BindingAdapter("android:typeface")
    @JvmStatic
    fun setTypeface(v: TextView, s: String?) {
        // Any other string, including null, falls back to NORMAL.
        if (s == "bold") {
            v.setTypeface(null, Typeface.BOLD)
        } else {
            v.setTypeface(null, Typeface.NORMAL)
        }
    }

    @BindingAdapter("textFontWeight")
    @JvmStatic
    /**
     * 0 : 일반/보통
     * 1 : 진하게
     *
     */
    fun setFontWeight(textView: TextView, fontWeight: Int) {
        // Typeface style values 2 and 3 give italic and bold italic.
        textView.setTypeface(Typeface.create(textView.typeface, fontWeight), fontWeight)
    }
}
