/*
 * Confirm callback for the incomplete-charge status error popup; onClick does nothing.
 */
package com.gartador.trippass.ui.traffic

import com.gartador.trippass.base.DialogClick

class IncompleteChargeDialogClick2 : DialogClick {
    override fun onClick() {}
}
