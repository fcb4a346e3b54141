/*
 * Returns a TextView's current text with leading and trailing whitespace removed.
 */
package com.gartador.trippass.dialog

import android.widget.TextView

object TextViewTrim {

    @JvmStatic
    fun trimmedText(text:TextView):String {
        return text.text.toString().trim()
    }
}
