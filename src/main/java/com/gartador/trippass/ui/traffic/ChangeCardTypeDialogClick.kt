/*
 * Click handler for a card type change popup; clicking does nothing.
 */
package com.gartador.trippass.ui.traffic

import com.gartador.trippass.base.DialogClick

class ChangeCardTypeDialogClick : DialogClick {

    override fun onClick() {
    }
}
