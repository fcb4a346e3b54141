/*
 * Handles the card service's refund result. It first sends a log record of the call's arguments
 * and outcome, then on the main thread hides progress. For subCode 0 it flags the traffic list and
 * wallets for refresh and returns RESULT_OK with the refunded amount. For any other subCode it
 * maps the server error code to a local message and shows a failure dialog. Both paths then
 * dismiss the NFC dialog and clear running.
 */
package com.gartador.trippass.ui.traffic

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Handler
import android.os.Looper

import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.util.LogUtil

import org.json.JSONObject

class SetPlateRefundListener : ZalbeNixListener {

    private val activity: TrafficIcRefundActivity
    /**
     * Encrypted account number given by the caller; here it appears only as arg1 in the log
     * record.
     */
    private val encAccountNo: String

    constructor(activity: TrafficIcRefundActivity, encAccountNo: String) {
        this.activity = activity
        this.encAccountNo = encAccountNo
    }

    override fun onResult(mainCode: Int, subCode: Int, message: String?) {
        LogUtil.d("setPlateRefund mainCode[$mainCode] subCode[$subCode] responseMessage[$message]")
        // The log call runs on the callback thread before the post, so any view-model value marked
        // !! that is still null throws before any UI work happens.
        activity.requestTrafficSDKLog(
            apiCode = "setPlateRefund", callData = "arg0:${activity.viewModel.refundBankCode.value!!},arg1:$encAccountNo,arg2:${activity.viewModel.refundAccountName.value!!},arg3:N,arg4:${activity.viewModel.pubNum.value!!},arg5:${activity.viewModel.zalbenixRefundMchtNo.value},arg6:05,arg7:${activity.viewModel.zalbenixRefundableMoney.value!!.toInt()},arg8:${activity.viewModel.zalbenixFee.value!!.toInt()},arg9:${activity.viewModel.cardNo.value!!}",
            returnData = "mainCode:$mainCode,subCode:$subCode,responseMessage:$message"
        )
        Handler(Looper.getMainLooper()).post {
            activity.hideProgress()
            if (subCode == 0) {
                // Refresh flags are set on both outcomes, so the wallets and the traffic list
                // reload after any attempt.
                MyApp.APPDATA.refreshTrafficList   = true
                MyApp.APPDATA.refreshHomeWallet    = true
                MyApp.APPDATA.refreshMyWallet      = true

                val income = Intent()
                // The caller gets money as the refundable amount converted with toInt(), and
                // balance as "0".
                income.putExtra("money", "${activity.viewModel.zalbenixRefundableMoney.value!!.toInt()}")
                income.putExtra("balance", "0")
                activity.setResult(RESULT_OK, income)
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
            else {
                MyApp.APPDATA.refreshHomeWallet    = true
                MyApp.APPDATA.refreshMyWallet      = true
                MyApp.APPDATA.refreshTrafficList   = true
                // On failure, message must be JSON with string fields code and msg; codes not
                // listed below keep the server's msg.
                val res = JSONObject(message)
                val code = res.getString("code")
                var msg = res.getString("msg")
                // Known error codes get a local message instead of the server's
                if (code == "CBAPP_98004"
                    || code == "CBAPP_98018"
                    || code == "CBAPP_00029"
                ) {
                    msg = activity.getString(R.string.invalid_zalbenix_traffic_card)
                }
                else if (code == "CBMKK10003"
                    || code == "CBMKK20003"
                ) {
                    msg = activity.getString(R.string.zalbenix_error_one_day_refund_1)
                }
                else if (code == "CBMKK10005"
                    || code == "CBMKK20005"
                ) {
                    msg = activity.getString(R.string.zalbenix_error_one_month_refund_1)
                }
                else if (code == "CBMKK10007"
                    || code == "CBMKK20007"
                ) {
                    msg = activity.getString(R.string.zalbenix_error_five_year_refund_1)
                }
                else if (code == "CBAPP_03005") {
                    msg = activity.getString(R.string.zalbenix_error_real_traffic_refund)
                }
                else if (code == "CBAPP_98001") {
                    msg = activity.getString(R.string.zalbenix_error_no_link_card)
                }
                // The code is appended in brackets, so CBAPP_98001 shows the no-link-card text
                // followed by "(CBAPP_98001)".
                activity.showScanFailedDialog("$msg ($code)")
            }
            // dialogNfc is asserted non-null; this line also runs on success, after finish has
            // already been called.
            activity.dialogNfc!!.dismiss()
            activity.running = false
        }
    }
}
