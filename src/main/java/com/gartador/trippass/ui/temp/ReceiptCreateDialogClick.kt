/*
 * Dialog button handler whose click takes no action on the receipt screen.
 */
package com.gartador.trippass.ui.temp

import com.gartador.trippass.base.DialogClick

class ReceiptCreateDialogClick : DialogClick {
    override fun onClick() {
    }
}
