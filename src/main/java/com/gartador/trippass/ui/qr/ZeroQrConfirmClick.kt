/*
 * Click handler for the zero-QR error popup; onClick does nothing.
 */
package com.gartador.trippass.ui.qr

import com.gartador.trippass.base.DialogClick

class ZeroQrConfirmClick : DialogClick {
    override fun onClick() {
    }
}
