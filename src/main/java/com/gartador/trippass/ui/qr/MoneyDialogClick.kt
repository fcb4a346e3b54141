package com.gartador.trippass.ui.qr

import com.gartador.trippass.base.DialogClick

/**
 * Used where a DialogClick is required but confirming needs no action.
 */
class MoneyDialogClick : DialogClick {
    override fun onClick() {
        // 확인 버튼: 별도 동작 없음
    }
}
