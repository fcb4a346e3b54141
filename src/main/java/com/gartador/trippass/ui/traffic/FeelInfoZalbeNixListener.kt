/*
 * Takes the fee lookup result from the card service SDK and applies it to the charge activity on
 * the main thread. On success it stores the fee and merchant code on the activity's fee and code
 * fields. On failure it shows an error popup whose confirm button closes the activity through
 * FeelInfoDialogClick.
 */
package com.gartador.trippass.ui.traffic

import android.os.Handler
import android.os.Looper
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.R
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.util.LogUtil
import org.json.JSONArray
import org.json.JSONObject

class FeelInfoZalbeNixListener(private val activity: TrafficIcChargeActivity) : ZalbeNixListener {

    override fun onResult(mainCode: Int, subCode: Int, msg: String?) {
        LogUtil.d("getFeeInfo mainCode[$mainCode] subCode[$subCode] msg[$msg]")

        // Posting to the main looper runs hideProgress and the popup on the UI thread, whatever
        // thread delivered onResult.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            activity.hideProgress()

            if (subCode == 0) {
                val arrayResponse = JSONArray(msg)
                // On subCode 0, msg must be a JSON array whose element at index 1 is an object
                // with both keys. A shorter array, a non-object element or a missing key throws.
                val feeInfo = arrayResponse[1] as JSONObject
                activity.fee = feeInfo.getInt("선불형수수료")
                activity.code = feeInfo.getString("가맹점코드")
                LogUtil.d("fee[" + activity.fee + "] code[" + activity.code + ']')
            } else {
                // On failure, msg is shown as raw text, so it must be non-null or the !! throws.
                Dialogs.showIconPopup(activity, false, Dialogs.ICON_ERROR, activity.getString(R.string.ic_traffic_card_charge),
                        msg!!, activity.getString(R.string.confirm), FeelInfoDialogClick(activity))
            }
        }
    }
}
