/*
 * Finishes the given activity on click; overridePendingTransition(0, 0) suppresses the exit
 * animation.
 */
package com.gartador.trippass.ui.qr

import com.gartador.trippass.base.DialogClick

class PaymentFinishClick(private val activity: PaymentTaxRefundActivity) : DialogClick {
    override fun onClick() {
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }
}
