/*
 * Dialog click handler for the balance-limit popup; its onClick takes no action.
 */
package com.gartador.trippass.ui.wallet

import com.gartador.trippass.base.DialogClick

class TextChangedClick : DialogClick {
    override fun onClick() {
    }
}
