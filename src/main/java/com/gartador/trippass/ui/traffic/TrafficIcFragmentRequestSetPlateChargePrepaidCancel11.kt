/*
 * Result listener for the prepaid charge cancel. It logs the seven arguments with the outcome and
 * flags the wallets and traffic list for refresh. On the main thread it then hides progress,
 * closes the NFC dialog and clears running.
 */
package com.gartador.trippass.ui.traffic

import android.os.Handler
import android.os.Looper

import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.MyApp
import com.gartador.trippass.util.LogUtil

class TrafficIcFragmentRequestSetPlateChargePrepaidCancel11(
    private val fragment: TrafficIcFragment,
    private val mobTrStsCd: String,
    private val cardNo: String,
    private val chargSttAmt: String,
    private val mobSttMeanCd: String,
    private val mchtNo: String,
    private val chargMobTrNo: String,
    private val preTrNtSam: String): ZalbeNixListener {

    override fun onResult(mainCode: Int, subCode: Int, responseMessage: String?) {
        LogUtil.d("requestSetPlateChargePrepaidCancel mainCode[$mainCode] subCode[$subCode] msg[$responseMessage]")
        // Arguments are logged as arg0 to arg6 in constructor order.
        fragment.requestTrafficSDKLog("setPlateChargePrepaidCancel(info)", "arg0:${mobTrStsCd},arg1:${cardNo},arg2:${chargSttAmt},arg3:${mobSttMeanCd},arg4:${mchtNo},arg5:${chargMobTrNo},arg6:${preTrNtSam}", "mainCode:$mainCode,subCode:$subCode,responseMessage:${responseMessage}")

        MyApp.APPDATA.refreshHomeWallet = true
        MyApp.APPDATA.refreshMyWallet = true
        MyApp.APPDATA.refreshTrafficList = true


        // Cleanup runs the same way whatever mainCode and subCode are; no result is shown to the
        // user here.
        Handler(Looper.getMainLooper()).post {
            fragment.hideProgress()
            fragment.dialogNfc!!.dismiss()
            fragment.running = false
        }
    }
}
