/*
 * A dialog click handler whose onClick body is empty, doing nothing.
 */
package com.gartador.trippass.ui.qr

import com.gartador.trippass.base.DialogClick

class PaymentCloseClick : DialogClick {
    override fun onClick() {
    }
}
