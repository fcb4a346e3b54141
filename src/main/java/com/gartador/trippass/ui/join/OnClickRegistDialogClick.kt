/*
 * Dialog click handler whose onClick runs no code.
 */
package com.gartador.trippass.ui.join

import com.gartador.trippass.base.DialogClick

class OnClickRegistDialogClick() : DialogClick {
    override fun onClick() {
    }
}
