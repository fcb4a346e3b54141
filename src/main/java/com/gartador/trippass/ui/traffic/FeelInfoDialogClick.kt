/*
 * Dialog callback that finishes the charge activity; overridePendingTransition(0, 0) turns off the
 * exit animation.
 */
package com.gartador.trippass.ui.traffic

import com.gartador.trippass.base.DialogClick

class FeelInfoDialogClick(private val activity: TrafficIcChargeActivity) : DialogClick {
        override fun onClick() {
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
}
