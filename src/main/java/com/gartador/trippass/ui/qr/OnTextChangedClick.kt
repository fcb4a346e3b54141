/*
 * A dialog click handler whose onClick does nothing when invoked.
 */
package com.gartador.trippass.ui.qr

import com.gartador.trippass.base.DialogClick

class OnTextChangedClick : DialogClick {
    override fun onClick() {
    }
}
