/*
 * No-op DialogClick, used as the error popup's confirm handler.
 */
package com.gartador.trippass.ui.traffic

import com.gartador.trippass.base.DialogClick

class TrafficIcFragmentOnResult6_1: DialogClick {
    override fun onClick() {
    }
}
