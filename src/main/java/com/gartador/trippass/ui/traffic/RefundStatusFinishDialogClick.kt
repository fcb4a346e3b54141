/*
 * Dialog click handler that finishes the refund activity and suppresses its exit animation.
 */
package com.gartador.trippass.ui.traffic

import com.gartador.trippass.base.DialogClick

class RefundStatusFinishDialogClick(val activity: TrafficRefundActivity) : DialogClick {

    override fun onClick() {
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }
}
