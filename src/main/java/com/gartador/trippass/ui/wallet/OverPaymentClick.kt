/*
 * Dialog click handler for the over-limit popup; its onClick takes no action.
 */
package com.gartador.trippass.ui.wallet

import com.gartador.trippass.base.DialogClick

class OverPaymentClick : DialogClick {
    override fun onClick() {
    }
}
