/*
 * No-op DialogClick: its onClick runs no follow-up action.
 */
package com.gartador.trippass.ui.traffic

import com.gartador.trippass.base.DialogClick

class TrafficIcFragmentOnCreate1_1: DialogClick {
    override fun onClick() {
    }
}
