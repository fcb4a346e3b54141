/*
 * Dialog click handler that finishes the Step4Fragment's host activity, passing 0 for both
 * transitions so it closes without animation.
 */
package com.gartador.trippass.ui.join

import com.gartador.trippass.base.DialogClick

class RequestGetPikeyDialogClick(private val fragment: Step4Fragment) : DialogClick {
    override fun onClick() {
        fragment.activity!!.finish()
        fragment.activity!!.overridePendingTransition(0, 0)
    }
}
