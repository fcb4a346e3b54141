/*
 * Closes the receipt screen when the dialog button is pressed, with no exit animation.
 */
package com.gartador.trippass.ui.temp

import com.gartador.trippass.base.DialogClick

class CancelChargeCardEximbayCloseClick(private val activity: ReceiptActivity) : DialogClick {
    override fun onClick() {
        activity.finish()
        // Passing 0, 0 right after finish suppresses the closing transition animation.
        activity.overridePendingTransition(0, 0)
    }
}
