/*
 * Keeps a clear icon and a confirm button in step with a text field. After each edit, blank or
 * whitespace-only text hides the icon and disables the button; any other text shows the icon and
 * enables the button.
 */
package com.gartador.trippass.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView

     internal class MobileCardPasswordTextWatcher(
         private val ivClear: ImageView,
         private val btnConfirm: Button
     ) : TextWatcher {
         override fun beforeTextChanged(
             constraint: CharSequence?,
             start: Int,
             before: Int,
             count: Int
         ) {}

         override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
         override fun afterTextChanged(s: Editable?) {

             // String.valueOf turns a null Editable into the text "null", which counts as
             // non-blank.
             if (java.lang.String.valueOf(s).trim().length == 0) {
                 ivClear.visibility = View.GONE
                 btnConfirm.isEnabled = false
             } else {
                 ivClear.visibility = View.VISIBLE
                 btnConfirm.isEnabled = true
             }
         }
     }
