/*
 * Dialog click handler for the server error popup; its onClick takes no action.
 */
package com.gartador.trippass.ui.wallet

import com.gartador.trippass.base.DialogClick

class UnitedChargeLimitErrorClick : DialogClick {
    override fun onClick() {
    }
}
