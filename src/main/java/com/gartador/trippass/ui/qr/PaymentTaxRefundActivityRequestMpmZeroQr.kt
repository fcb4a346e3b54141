/*
 * Starts an MPM zero-QR payment with the stored user id and password. On the main looper it either
 * passes the returned push index to requestMpmZeroServer or shows retMsg in an error popup.
 */
package com.gartador.trippass.ui.qr

import android.os.Handler
import android.os.Looper

import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi

suspend fun PaymentTaxRefundActivity.requestMpmZeroQr(
    qrCode: String,
    paymentPrice: String,
    approvalNo: String
) {
    val id = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
    val pass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

    // The !! throws if the API returns null; cardNo is read from the activity.
    val response = MyApi().getPaymentMPMZeroQR(id, pass, qrCode, "0", paymentPrice, cardNo)!!

    // hideProgress and the popup touch views, so they run on the main thread.
    Handler(Looper.getMainLooper()).post {
        hideProgress()

        val retCode  = response.retCode
        val retMsg   = response.retMsg
        val pushIdx  = response.PUSHIDX

        // Only retCode "0" continues.
        if (retCode == "0") {
            requestMpmZeroServer(paymentPrice, id, pushIdx, approvalNo)
        } else {
            Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR, getString(R.string.payment), retMsg, getString(R.string.confirm), ZeroQrConfirmClick())
        }
    }
}
