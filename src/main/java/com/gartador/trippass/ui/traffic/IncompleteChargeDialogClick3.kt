/*
 * Confirm callback for the incomplete-charge request error popup; onClick does nothing.
 */
package com.gartador.trippass.ui.traffic

import com.gartador.trippass.base.DialogClick

class IncompleteChargeDialogClick3 : DialogClick {
    override fun onClick() {}
}
