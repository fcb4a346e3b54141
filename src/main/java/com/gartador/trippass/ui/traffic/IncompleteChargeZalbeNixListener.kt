/*
 * Handles the SDK result of an incomplete-charge request. It logs the call to the server and flags
 * the wallets and traffic list for refresh. Then, on the main thread, it branches on the
 * response's mobTrStsCd. One status with recsRqstDvCd S restarts NFC tagging in cancel mode.
 * Another returns RESULT_OK with the charged amount and new balance. A third requests a charge
 * cancel and shows a scan failure. Anything else shows the server's message. Every branch
 * dismisses dialogNfc and clears running.
 */
package com.gartador.trippass.ui.traffic

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.util.LogUtil
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * apiCode is read through the Ref when the result arrives, not at construction, so its element
 * must be non-null by then or the !! throws.
 */
class IncompleteChargeZalbeNixListener(
    private val activity: TrafficIcChargeActivity,
    private val apiCode: Ref.ObjectRef<String?>,
    private val cardNo: String?
) :
    ZalbeNixListener {

    override fun onResult(mainCode: Int, subCode: Int, msg: String?) {
        LogUtil.d("requestGetIncompleteCharnge mainCode[" + mainCode + "] subCode[" + subCode + "] msg[" + msg + ']')
        // The log call records the card number argument and the raw result for both success and
        // failure, before any UI work.
        activity.requestTrafficSDKLog(
            apiCode.element!!,
            "arg0:$cardNo",
            "mainCode:$mainCode,subCode:$subCode,responseMessage:$msg"
        )
        // These refresh flags are set for every outcome, including a nonzero subCode.
        MyApp.APPDATA.refreshHomeWallet = true
        MyApp.APPDATA.refreshMyWallet = true
        MyApp.APPDATA.refreshTrafficList = true

        with(Handler(Looper.getMainLooper())) {
            post {
                activity.hideProgress()

                if (subCode == 0) {
                    // msg is parsed as one JSON object. getString throws if any of these eight
                    // keys is missing, so every key must be present even for branches that ignore
                    // it.
                    val response = JSONObject(msg)
                    val mobTrStsCd = response.getString("mobTrStsCd")
                    val cshbCrdno = response.getString("cshbCrdno")
                    val chargSttAmt = response.getString("chargSttAmt")
                    val mobSttMeanCd = response.getString("mobSttMeanCd")
                    val mchtNo = response.getString("mchtNo")
                    val chargMobTrNo = response.getString("chargMobTrNo")
                    val preTrNtSam = response.getString("preTrNtSam")
                    val recsRqstDvCd = response.getString("recsRqstDvCd")

                    if (mobTrStsCd == "220" && recsRqstDvCd == "S") {
                        activity.dialogNfc!!.dismiss()
                        activity.running = false

                        // The nested post queues showNfcTagging behind the current main-thread
                        // message. It passes the seven fields joined with a slash in this fixed
                        // order.
                        Handler(Looper.getMainLooper()).post {
                            activity.showNfcTagging(
                                "cancel",
                                mobTrStsCd + "/" + cshbCrdno + "/" + chargSttAmt + "/" + mobSttMeanCd + "/" + mchtNo + "/" + chargMobTrNo + "/" + preTrNtSam,
                                false
                            )
                        }
                    } else if (mobTrStsCd == "230") {
                        // On this status the charge counts as done: the activity returns RESULT_OK
                        // with isSuccess, money and balance extras and closes without animation.
                        activity.dialogNfc!!.dismiss()
                        activity.running = false
                        activity.setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("isSuccess", true)
                            putExtra("money", chargSttAmt)
                            // The new balance is the view model balance plus the charged amount,
                            // both parsed as Int. For example, 5000 and "10000" give "15000". A
                            // null balance or non-numeric text throws.
                            putExtra("balance", (activity.viewModel.trafficCardBalance.value!!.toInt() + chargSttAmt.toInt()).toString())
                        })
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                    } else if (mobTrStsCd == "300") {
                        // The cancel request is sent before the NFC dialog is dismissed and the
                        // invalid-card failure dialog is shown.
                        activity.requestTrafficChargeCancel()

                        activity.dialogNfc!!.dismiss()
                        activity.running = false
                        val message = activity.getString(R.string.invalid_zalbenix_traffic_card)
                        activity.showScanFailedDialog(message)
                    } else {
                        activity.dialogNfc!!.dismiss()
                        activity.running = false

                        // For any other status, msg is parsed again and its msg field is shown in
                        // an error popup whose confirm callback does nothing.
                        Dialogs.showIconPopup(activity, true, Dialogs.ICON_ERROR, activity.getString(R.string.ic_traffic_card_charge),
                                JSONObject(msg).getString("msg"), activity.getString(R.string.confirm), IncompleteChargeDialogClick2())
                    }
                } else {
                    // Even on a nonzero subCode, msg must be a JSON object carrying a msg key,
                    // unlike the fee listener, which shows msg raw.
                    activity.dialogNfc!!.dismiss()
                    activity.running = false

                    Dialogs.showIconPopup(activity, true, Dialogs.ICON_ERROR, activity.getString(R.string.ic_traffic_card_charge),
                        JSONObject(msg).getString("msg"), activity.getString(R.string.confirm), IncompleteChargeDialogClick3())
                }
            }
        }
    }
}
