/*
 * Result listener for the incomplete-charge lookup. It logs the call and flags the home wallet, my
 * wallet and traffic list for refresh. Then, on the main thread, it hides progress and closes the
 * NFC dialog. If the lookup succeeds and reports an incomplete charge, it also queues cancel
 * tagging through IncompleteChargeRunnable1.
 */
package com.gartador.trippass.ui.traffic

import android.os.Handler
import android.os.Looper

import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.MyApp
import com.gartador.trippass.util.LogUtil

import org.json.JSONObject

class TrafficIcFragmentRequestGetIncompleteCharge11(
    private val fragment: TrafficIcFragment,
    private val apiCode: String,
    private val cardNo: String): ZalbeNixListener {

    override fun onResult(mainCode: Int, subCode: Int, responseMessage: String?) {
        LogUtil.d("requestGetIncompleteCharnge mainCode[$mainCode] subCode[$subCode] msg[$responseMessage]")
        fragment.requestTrafficSDKLog(apiCode, "arg0:${cardNo}", "mainCode:$mainCode,subCode:$subCode,responseMessage:${responseMessage}")

        // The refresh flags are set on every result, success or not.
        MyApp.APPDATA.refreshHomeWallet = true
        MyApp.APPDATA.refreshMyWallet = true
        MyApp.APPDATA.refreshTrafficList = true
        // Dialog and view work is posted to the main looper because onResult may arrive on another
        // thread.
        Handler(Looper.getMainLooper()).post {

            fragment.hideProgress()
            if (subCode == 0) {
                val json = JSONObject(responseMessage)
                val mobTrStsCd = json.getString("mobTrStsCd")
                val recsRqstDvCd = json.getString("recsRqstDvCd")
                val cshbCrdno = json.getString("cshbCrdno")
                val chargSttAmt = json.getString("chargSttAmt")
                val mobSttMeanCd = json.getString("mobSttMeanCd")
                val mchtNo = json.getString("mchtNo")
                val chargMobTrNo = json.getString("chargMobTrNo")
                val preTrNtSam = json.getString("preTrNtSam")

                // Only mobTrStsCd "220" together with recsRqstDvCd "S" leads to a cancel; "220"
                // with any other recsRqstDvCd only closes the dialog.
                if (mobTrStsCd == "220" && recsRqstDvCd == "S") {
                    // An incomplete charge was found: start tagging to cancel it
                    fragment.dialogNfc!!.dismiss()
                    fragment.running = false
                    // Posting again runs the tagging after this block ends, so the old dialog is
                    // already dismissed and running is false.
                    Handler(Looper.getMainLooper()).post(IncompleteChargeRunnable1(fragment, mobTrStsCd, cshbCrdno, chargSttAmt, mobSttMeanCd, mchtNo, chargMobTrNo, preTrNtSam))
                } else {
                    fragment.dialogNfc!!.dismiss()
                    fragment.running = false
                }

            } else {
                fragment.dialogNfc!!.dismiss()
                fragment.running = false
            }
        }

    }
}
