/*
 * Dialog click handler whose onClick does nothing when it is invoked.
 */
package com.gartador.trippass.ui.qr

import com.gartador.trippass.base.DialogClick

class InfoDialogClick : DialogClick {
    override fun onClick() {

    }
}
