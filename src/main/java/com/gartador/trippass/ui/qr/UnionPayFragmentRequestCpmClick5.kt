/*
 * Dialog click handler whose onClick is empty, so clicking does nothing.
 */
package com.gartador.trippass.ui.qr

import com.gartador.trippass.base.DialogClick

class UnionPayFragmentRequestCpmClick5 : DialogClick {
    override fun onClick() {

    }
}
