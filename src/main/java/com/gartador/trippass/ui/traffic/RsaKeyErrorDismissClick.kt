/*
 * Dialog click action that finishes the refund activity and passes 0 for both transition
 * resources, so no exit animation plays.
 */
package com.gartador.trippass.ui.traffic

import com.gartador.trippass.base.DialogClick

class RsaKeyErrorDismissClick : DialogClick {

    private val activity: TrafficIcRefundActivity

    constructor(activity: TrafficIcRefundActivity) {
        this.activity = activity
    }

    override fun onClick() {
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }
}
