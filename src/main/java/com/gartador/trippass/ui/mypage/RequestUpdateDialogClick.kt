/*
 * A DialogClick whose onClick performs no action when invoked.
 */
package com.gartador.trippass.ui.mypage

import com.gartador.trippass.base.DialogClick

class RequestUpdateDialogClick : DialogClick {

    override fun onClick() {
    }
}
