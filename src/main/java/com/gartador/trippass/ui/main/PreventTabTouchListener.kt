/*
 * Gates tab touches: tab index 0 acts normally, while a press on any other tab opens JoinActivity
 * without animation.
 */
package com.gartador.trippass.ui.main

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import com.gartador.trippass.ui.join.JoinActivity

class PreventTabTouchListener(private val index: Int, private val activity: MainActivity) :
    View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && index != 0) {
            val intent = Intent(activity, JoinActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
            // Returning true consumes the press, so the tab's own click handling never sees it.
            return true
        }
        // Other actions and index 0 are left to the view's normal handling.
        return false
    }

}
