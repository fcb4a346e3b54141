/*
 * Implements DialogClick with an empty onClick, so clicking runs no action.
 */
package com.gartador.trippass.ui.mypage

import com.gartador.trippass.base.DialogClick

class ReRegistLoginDialogClick: DialogClick {
    override fun onClick() {

    }
}
