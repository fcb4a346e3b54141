/*
 * Shows a short toast built from a custom layout, with the given text written into its tv_text
 * view.
 */
package com.gartador.trippass.custom

import android.app.Activity
import android.widget.TextView
import android.widget.Toast
import com.gartador.trippass.R

class CustomToast {

    companion object {

        fun showToast(activity: Activity, text: String) {

            val inflater = activity.layoutInflater
            // No parent is given, so the layout parameters of the root are not applied.
            val layout = inflater.inflate(R.layout.toast_custom, null)

            val myTextView = layout.findViewById<TextView>(R.id.tv_text)
            myTextView.text = text


            val toast = Toast(activity)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = layout
            toast.show()
        }
    }

}
