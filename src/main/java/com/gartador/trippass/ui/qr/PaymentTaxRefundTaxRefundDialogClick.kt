/*
 * Implements DialogClick with an onClick that performs no action.
 */
package com.gartador.trippass.ui.qr

import com.gartador.trippass.base.DialogClick

class PaymentTaxRefundTaxRefundDialogClick : DialogClick {
	override fun onClick() {
	}
}
