/*
 * Dialog click action that closes the refund activity with no exit transition animation.
 */
package com.gartador.trippass.ui.traffic

import com.gartador.trippass.base.DialogClick

class StatusDismissClick : DialogClick {

    private val activity: TrafficIcRefundActivity

    constructor(activity: TrafficIcRefundActivity) {
        this.activity = activity
    }

    override fun onClick() {
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }
}
