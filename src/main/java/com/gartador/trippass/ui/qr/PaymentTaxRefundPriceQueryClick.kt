/*
 * Supplies a DialogClick whose onClick does nothing when invoked.
 */
package com.gartador.trippass.ui.qr

import com.gartador.trippass.base.DialogClick

class PaymentTaxRefundPriceQueryClick : DialogClick {
    override fun onClick() {
    }
}
