/*
 * Confirming closes the charge screen without a transition animation.
 */
package com.gartador.trippass.ui.wallet

import com.gartador.trippass.base.DialogClick

class FinishChargeCardClick(private val activity: ChargeKoreaCardActivity) : DialogClick {
    override fun onClick() {
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }
}
