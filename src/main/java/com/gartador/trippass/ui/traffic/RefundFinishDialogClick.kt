/*
 * Dialog click handler that closes the refund activity with no closing transition animation.
 */
package com.gartador.trippass.ui.traffic

import com.gartador.trippass.base.DialogClick

class RefundFinishDialogClick(val activity: TrafficRefundActivity) : DialogClick {

    override fun onClick() {
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }
}
