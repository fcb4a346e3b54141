/*
 * Returns an EditText's current text with leading and trailing whitespace removed.
 */
package com.gartador.trippass.dialog

import android.widget.EditText

object EditTextTrim {

    @JvmStatic
    fun trimmedText(text:EditText):String {
        return text.text.toString().trim()
    }
}
