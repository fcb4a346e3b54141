/*
 * Fetches the refund limit for a QR code and applies it to a PaymentTaxRefundActivity. run
 * suspends while MyApi fetches the limit, then handles the reply on the main thread. A "0" return
 * code stores the limits in the view model and chains into the refund price query; any other code
 * shows an error popup with the returned message.
 */
package com.gartador.trippass.ui.qr

import android.os.Handler
import android.os.Looper
import com.gartador.trippass.R
import com.gartador.trippass.apimodel.Refund_Limit_Query_Data
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.util.LogUtil

class RefundLimitQuery(
    private val qrcode: String, private val activity: PaymentTaxRefundActivity
) {
    suspend fun run() {
        val requestApi = MyApi()
        val refundLimitQuery: Refund_Limit_Query_Data = requestApi.getRefundLimitQuery(qrcode)

        // Posting to the main looper means the view model and dialogs are touched on the UI
        // thread, whatever dispatcher ran the fetch.
        Handler(Looper.getMainLooper()).post {
            activity.hideProgress()
            // запрос прошел успешно
            if (refundLimitQuery.retCode == "0") {
                LogUtil.d(
                    "limit[${refundLimitQuery.retCode}][${refundLimitQuery.retMsg}][${refundLimitQuery.stdLmt}][${refundLimitQuery.befLmt}]"
                )
                activity.passportQr = (qrcode)
                activity.viewModel.stdlmt.value = refundLimitQuery.stdLmt.toInt()
                activity.viewModel.beflmt.value = refundLimitQuery.befLmt.toInt()
                // Standard limit minus befLmt, so stdLmt "500000" and befLmt "120000" give
                // "380000".
                activity.viewModel.stackingTaxFree.value =
                    (refundLimitQuery.stdLmt.toInt() - refundLimitQuery.befLmt.toInt()).toString()

                // inputPrice must already hold a numeric value here, or the !! or toInt throws.
                activity.requestRefundPriceQuery(
                    qrcode, activity.viewModel.inputPrice.value!!.toInt().toString()
                )
            } else {
                Dialogs.showIconPopup(
                    activity,
                    true,
                    Dialogs.ICON_ERROR,
                    activity.getString(R.string.payment),
                    refundLimitQuery.retMsg,
                    activity.getString(R.string.confirm),
                    object : DialogClick {
                        // Confirming the error popup triggers no further action.
                        override fun onClick() {
                        }
                    })
            }
        }
    }
}
