/*
 * Sends the second MPM zero-QR request. It splits orgQrCode into fields, builds the VAT and a push
 * index string from the view model's tax status and discount, and calls getMPMZeroQr. It may then
 * cancel the tax approval, and it handles the response on the main looper.
 */
package com.gartador.trippass.ui.qr

import android.os.Handler
import android.os.Looper

import com.gartador.trippass.MyApp
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.qr.viewmodel.PaymentTaxRefundViewModel
import com.gartador.trippass.util.LogUtil

suspend fun PaymentTaxRefundActivity.requestMpmZeroServer(
    paymentPrice: String,
    id          : String,
    pushIdx     : String,
    approvalNo  : String,
) {

    // VAT share of a price that already includes 10% VAT, rounded
    val vatPrice = (paymentPrice.toInt() - (paymentPrice.toInt() / 1.1f) + 0.5f).toInt().toString()
    // orgQrCode needs at least six dash-separated parts or indexing throws; index 4 is not used.
    val codes    = orgQrCode.split("-")
    val qrGubun  = codes[0]
    val regAgcid = codes[1]
    val frcsId   = codes[2]
    val tmnId    = codes[3]
    val checkChar= codes[5]
    // A null discount value becomes the text "null".
    val frcsFee  = viewModel.discount.value.toString()
    val rspCode  = ""
    val msgType  = "151"
    val title    = "제로페이MPM결제=5003"
    val tokenID  = id

    // With pushIdx "77", discount 500 and approvalNo "A1": normal gives "77@0@@@", tax free gives
    // "77@500@@A1@", any other status gives "77@0@@A1@".
    val pushIDX2 = when (viewModel.taxRefundStatus.value) {
        PaymentTaxRefundViewModel.STATUS_TAX_NORMAL -> "$pushIdx@0@@@"
        PaymentTaxRefundViewModel.STATUS_TAX_FREE   -> "$pushIdx@$frcsFee@@$approvalNo@"
        else                                        -> "$pushIdx@0@@$approvalNo@"
    }

    val response = MyApi().getMPMZeroQr(
        paymentPrice,
        vatPrice,
        qrGubun,
        regAgcid,
        frcsId,
        tmnId,
        checkChar,
        frcsFee,
        rspCode,
        msgType,
        title,
        tokenID,
        pushIDX2
    )

    LogUtil.i("orgQrCode[$orgQrCode]")
    LogUtil.i("tdPrice[$paymentPrice]")
    LogUtil.i("vat[$vatPrice]")
    LogUtil.i("qrGubun[$qrGubun]")
    LogUtil.i("regAgcid[$regAgcid]")
    LogUtil.i("frcsId[$frcsId]")
    LogUtil.i("tmnId[$tmnId]")
    LogUtil.i("checkChar[$checkChar]")
    LogUtil.i("frcsFee[$frcsFee]")
    LogUtil.i("rspCode[$rspCode]")
    LogUtil.i("msgType[$msgType]")
    LogUtil.i("title[$title]")
    LogUtil.i("tokenID[$tokenID]")
    LogUtil.i("pushIDX[$pushIDX2]")

    // Runs after the payment call whatever its response; only tax-free and tax-refund statuses
    // cancel, and the cancel results are ignored.
    if (Const.AUTO_CANCLE_REFUND) {
        when (viewModel.taxRefundStatus.value) {
            PaymentTaxRefundViewModel.STATUS_TAX_FREE -> {
                MyApi().getTaxFreeCancel(mid, puchsSn, inputPrice, approvalDate, approvalNo)
            }
            PaymentTaxRefundViewModel.STATUS_TAX_REFUND -> {
                MyApi().getTaxRefundCancel(mid, puchsSn, inputPrice, approvalDate, approvalNo)
            }
        }
    }

    Handler(Looper.getMainLooper()).post {
        hideProgress()

        // Only an empty response shows the dialog; otherwise just the progress is hidden.
        if (response == "") {
            showZeroDialog()

            // After 20000 ms (20 s) both wallets are flagged for refresh and the activity closes.
            zeroHandler.postDelayed({
                MyApp.APPDATA.refreshHomeWallet = true
                MyApp.APPDATA.refreshMyWallet   = true
                dismissZeroDialog()
                finish()
                overridePendingTransition(0, 0)
            }, 20000)
        }
    }
}
