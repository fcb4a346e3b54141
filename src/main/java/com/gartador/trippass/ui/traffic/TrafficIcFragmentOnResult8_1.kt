/*
 * No-op DialogClick: its onClick runs no follow-up action.
 */
package com.gartador.trippass.ui.traffic

import com.gartador.trippass.base.DialogClick

class TrafficIcFragmentOnResult8_1: DialogClick {
    override fun onClick() {
    }
}
