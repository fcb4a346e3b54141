/*
 * Receives the card service's RSA key result and, on the main thread, hides progress and then
 * either stores the key parts in the activity's view model and calls requestLimitCharge, or shows
 * an error popup whose confirm button closes the activity.
 */
package com.gartador.trippass.ui.traffic

import android.os.Handler
import android.os.Looper

import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.R
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.util.LogUtil

import org.json.JSONObject

class RsaKeyListener : ZalbeNixListener {

    private val activity: TrafficIcRefundActivity

    constructor(activity: TrafficIcRefundActivity) {
        this.activity = activity
    }

    override fun onResult(mainCode: Int, subCode: Int, message: String?) {
        LogUtil.d("getPlateRsaKey mainCode[$mainCode] subCode[$subCode] msg[$message]")
        // Posting to the main looper keeps the view and view-model work on the UI thread,
        // whichever thread delivers the callback.
        Handler(Looper.getMainLooper()).post {
            activity.hideProgress()
            // Only subCode 0 counts as success; mainCode is logged but never checked.
            if (subCode == 0) {
                // message must be JSON with string keys pubNum, modulus and exponent, or
                // JSONObject or getString throws JSONException.
                val jsonObject = JSONObject(message)
                LogUtil.e("res[$jsonObject]")
                val pubNum = jsonObject.getString("pubNum")
                LogUtil.d("pubNum[$pubNum]")
                val modulus = jsonObject.getString("modulus")
                LogUtil.d("modulus[$modulus]")
                val exponent = jsonObject.getString("exponent")
                LogUtil.d("exponent[$exponent]")
                // These values are set before requestLimitCharge runs; SetPlateRefundListener
                // later reads pubNum back for its log record.
                activity.viewModel.pubNum.value = pubNum
                activity.viewModel.modulus.value = modulus
                activity.viewModel.exponent.value = exponent

                activity.requestLimitCharge()
            } else {
                // Any other subCode shows message as the popup text, and message is asserted
                // non-null here.
                Dialogs.showIconPopup(
                    activity,
                    false,
                    Dialogs.ICON_ERROR,
                    activity.getString(R.string.transfer_traffic_balance),
                    message!!,
                    activity.getString(R.string.confirm),
                    RsaKeyErrorDismissClick(activity)
                )
            }
        }
    }
}
