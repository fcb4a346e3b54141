/*
 * Handles the card service's answer to a refund request. It logs the request parameters and the
 * response to the server, then on the main thread either shows a completion dialog that returns
 * RESULT_OK with the chosen menu, or cancels the refund on the server and shows the error. The
 * account number and user ID arrive through Ref.ObjectRef holders, so whatever values they hold
 * when the result arrives are the ones logged.
 */
package com.gartador.trippass.ui.traffic

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogCompleteMobileTrafficRefundClick
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.util.LogUtil
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class SetRefundListener(val activity: TrafficRefundActivity, val encAccountNo: Ref.ObjectRef<String>, val logUserID: Ref.ObjectRef<String>) : ZalbeNixListener {
    override fun onResult(mainCode: Int, subCode: Int, msg: String?) {
        LogUtil.d("setRefund mainCode[$mainCode] subCode[$subCode] responseMessage[$msg]")
        // 환불요청 송수신 로그
        try {
            // Any exception while building or sending the log, such as a null view model value
            // hitting !!, is swallowed, so the result handling below still runs.
            val requestSDKLogMessage = StringBuilder()
                .append("arg0:")
                .append(activity.viewModel.refundBankCode.value!!)
                .append(",arg1:")
                .append(encAccountNo.element)
                .append(",arg2:")
                .append(activity.viewModel.refundAccountName.value!!)
                .append(",arg3:N,arg4:")
                .append(activity.viewModel.pubNum.value!!)
                .append(",arg5:1000103935,userID:")
                .append(logUserID.element)
                .append(",cardNo:")
                .append(activity.viewModel.cardNo.value!!)

            activity.requestTrafficSDKLog("setRefund", requestSDKLogMessage.toString()
            , "mainCode:" + mainCode + ",subCode:" + subCode + ",responseMessage:" + msg)
        }catch (_:Exception){
        }
        // Posted to the main looper so that hiding the progress indicator, showing dialogs and
        // finishing the activity all happen on the main thread.
        Handler(Looper.getMainLooper()).post {
            activity.hideProgress()
            //성공일경우
            if (subCode == 0) {
                // Set on the app-wide data before the dialog, so the flag is already true
                // whichever button closes the activity.
                MyApp.APPDATA.refreshTrafficList = true
                Dialogs.showCompleteMobileTrafficRefund(activity, object : DialogCompleteMobileTrafficRefundClick {
                    override fun onClickConfirm() {
                        val intent = Intent()
                        // The caller tells the two buttons apart by this extra: "confirm" here and
                        // "point" in onClickPoint.
                        intent.putExtra("menu", "confirm")
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                    }

                    override fun onClickPoint() {
                        val intent = Intent()
                        intent.putExtra("menu", "point")
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                    }

                })

                // 실패일 경우
            } else {
                // 환불 실패 시 서버에 환불 취소 요청
                activity.requestTrafficRefundCancel()

                // The failure message is parsed as JSON with code and msg fields; the msg declared
                // below shadows the callback parameter.
                val obj = JSONObject(msg)
                val code = obj.getString("code")
                var msg = obj.getString("msg")
                // 환불 횟수 초과 시 메세지 변경
                if(code == "CBMKK10016"){
                    msg = activity.getString(R.string.zalbenix_error_failed_mobile_refund_limit_over_count)
                }

                // 서버에서 전달 받은 msg를 노출
                val title = activity.getString(R.string.mobile_traffic_card_refunde)
                // For example, msg "Failed" with code "E01" gives "Failed (E01)".
                val content = msg + " (" + code + ")"
                val okMessage = activity.getString(R.string.confirm)
                // Confirming the error closes the activity without setting a result here.
                Dialogs.showIconPopup(activity, false, Dialogs.ICON_ERROR, title!!, content!!, okMessage!!, object : DialogClick {
                    override fun onClick() {
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                    }
                })
            }
        }
    }
}
