/*
 * Dialog click handler whose onClick performs no action.
 */
package com.gartador.trippass.ui.main

import com.gartador.trippass.base.DialogClick

class RequestCheckPaymentCodeClick : DialogClick {
    override fun onClick() {
    }
}
