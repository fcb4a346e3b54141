/*
 * Dialog callback that finishes the charge activity with no exit animation, the same as
 * FeelInfoDialogClick.
 */
package com.gartador.trippass.ui.traffic

import com.gartador.trippass.base.DialogClick

class RegisteredIcCardDialogClick(private val activity: TrafficIcChargeActivity) : DialogClick {
        override fun onClick() {
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
}
