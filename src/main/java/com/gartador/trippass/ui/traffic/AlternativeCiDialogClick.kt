/*
 * Click handler for the alternative CI error popup; clicking does nothing.
 */
package com.gartador.trippass.ui.traffic

import com.gartador.trippass.base.DialogClick

class AlternativeCiDialogClick : DialogClick {
    override fun onClick() {
    }
}
