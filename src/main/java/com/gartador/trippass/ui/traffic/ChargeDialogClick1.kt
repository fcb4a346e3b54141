/*
 * Dialog click callback whose onClick is empty, so clicking runs no code.
 */
package com.gartador.trippass.ui.traffic

import com.gartador.trippass.base.DialogClick

class ChargeDialogClick1 : DialogClick {
    override fun onClick() {}
}
