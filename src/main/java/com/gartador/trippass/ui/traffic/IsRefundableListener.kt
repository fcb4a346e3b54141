/*
 * Turns the card service's refundability check into view model values on the main thread and warns
 * the user when the status code marks a blocking state. It then hands the sub code and raw message
 * to onResponse, which subclasses override to continue the refund flow.
 */
package com.gartador.trippass.ui.traffic

import android.os.Handler
import android.os.Looper
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.R
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.util.LogUtil
import org.json.JSONObject

/**
 * Open so a caller can subclass it inline and override onResponse; the base version does nothing
 * after the values are stored.
 */
open class IsRefundableListener(val activity: TrafficRefundActivity) : ZalbeNixListener {
    /** What the caller does next with the result (code is the sub code), after it is stored. */
    open fun onResponse(code: Int, msg: String?) {}

    override fun onResult(mainCode: Int, subCode: Int, msg: String?) {
        LogUtil.d("isRefundable mainCode[$mainCode] subCode[$subCode] msg[$msg]")
        // Everything is posted to the main looper, so the view model writes, the popup and
        // onResponse all run on the main thread, in that order.
        Handler(Looper.getMainLooper()).post {
            //성공일경우
            if(subCode == 0) {
                val obj = JSONObject(msg)
                activity.viewModel.isRefundable.value = obj.getString("환불가능여부")
                activity.viewModel.zalbenixRefundableMoney.value = obj.getInt("환불가능금액")
                activity.viewModel.zalbenixFee.value = obj.getInt("환불수수료")
                activity.viewModel.zalbenixRefundMoney.value = obj.getInt("환불받을금액")
                activity.viewModel.zalbenixRefundErrorCode.value = obj.getString("환불불가상태코드")
                activity.viewModel.zalbenixRequestDate.value = obj.getString("환불신청일")
                activity.viewModel.zalbenixRequestRefundMoney.value = obj.getInt("환불신청금액")
                // Derived from the requested refund amount times the activity's LORD_FEE; toInt()
                // drops any fractional part of the product.
                activity.viewModel.lordFee.value = (activity.viewModel.zalbenixRequestRefundMoney.value!! * activity.LORD_FEE).toInt()
                //상태에 따른 메세지 처리
                var isRefundableCodeMsg = ""
                // Only codes 03, 10, 08, 11, 20 and 21 pick a message; any other code leaves it
                // empty, and then no popup is shown.
                if(obj.getString("환불불가상태코드") == "03" || obj.getString("환불불가상태코드") == "10"){
                    isRefundableCodeMsg = activity.getString(R.string.regist_refund)
                } else if (obj.getString("환불불가상태코드") == "08" || obj.getString("환불불가상태코드") == "11" || obj.getString("환불불가상태코드") == "20"){
                    isRefundableCodeMsg = activity.getString(R.string.internal_processing)
                } else if (obj.getString("환불불가상태코드") == "21"){
                    isRefundableCodeMsg = activity.getString(R.string.weight_transfer)
                }

                if(isRefundableCodeMsg != "") {
                    val title = activity.getString(R.string.mobile_traffic_card_refunde)
                    val okMessage = activity.getString(R.string.confirm)
                    Dialogs.showIconPopup(activity, true, Dialogs.ICON_ERROR, title, isRefundableCodeMsg, okMessage, object : DialogClick{
                        override fun onClick() {
                        }
                    })
                }
            }
            // Runs on failure too, so an override must check the code before relying on the stored
            // values.
            onResponse(subCode, msg)
        }

    }
}
