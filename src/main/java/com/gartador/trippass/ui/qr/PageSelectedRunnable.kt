/*
 * Deferred pager-page handler for QrPaymentFragment that picks which payment view to select from
 * the page position.
 */
package com.gartador.trippass.ui.qr

import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const

class PageSelectedRunnable(
    private val position: Int,
    private val fragment: QrPaymentFragment
) : Runnable {
    override fun run() {
        if (position == 0) {
            fragment.setSelectLordpay()
        } else {
            // The area defaults to 0 when none is stored; without agreement for it, the pager
            // snaps back to page 0 and nothing is selected.
            val area = SharedPreferencesOnKeystore.getInt(Const.FOREIGN_PAYMENT_AREA, 0)
            if (!fragment.checkForeignAgree(area)) {
                fragment.binding.viewpager.setCurrentItem(0, false)
                return
            } else {
                if (position == 1) {
                    fragment.setSelectLiquidPay()
                } else {
                    // Any position other than 0 or 1, for example 2, selects UnionPay.
                    fragment.setSelectUnionPay()
                }
            }
        }
    }
}
