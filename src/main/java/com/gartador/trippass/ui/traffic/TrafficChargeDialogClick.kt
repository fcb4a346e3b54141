/*
 * Dialog click callback whose onClick does nothing when invoked.
 */
package com.gartador.trippass.ui.traffic

import com.gartador.trippass.base.DialogClick

class TrafficChargeDialogClick:DialogClick{
    override fun onClick() {}
}
