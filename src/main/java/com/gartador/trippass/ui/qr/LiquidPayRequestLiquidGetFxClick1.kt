/*
 * Dialog click callback that returns immediately and performs no action.
 */
package com.gartador.trippass.ui.qr

import com.gartador.trippass.base.DialogClick

class LiquidPayRequestLiquidGetFxClick1 : DialogClick {
    override fun onClick() {
        return
    }
}
