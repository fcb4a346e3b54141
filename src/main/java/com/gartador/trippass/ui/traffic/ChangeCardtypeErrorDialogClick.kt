/*
 * Click handler for the card type change error popup; clicking does nothing.
 */
package com.gartador.trippass.ui.traffic

import com.gartador.trippass.base.DialogClick

class ChangeCardtypeErrorDialogClick : DialogClick {
    override fun onClick() {
    }
}
