/*
 * Click handler for the card type change success popup; clicking does nothing.
 */
package com.gartador.trippass.ui.traffic

import com.gartador.trippass.base.DialogClick

class ChangeCardtypeSuccessDialogClick : DialogClick {
    override fun onClick() {
    }
}
