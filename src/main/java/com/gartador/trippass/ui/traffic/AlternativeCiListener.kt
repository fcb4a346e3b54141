/*
 * Handles the result of the alternative CI request for TrafficMobileFragment. On subCode 0 it
 * reads rplCiNo from the JSON message, stores it as the fragment's CI and goes on to simple user
 * info registration. Otherwise it hides progress and shows an error popup on the main thread.
 */
package com.gartador.trippass.ui.traffic

import android.os.Handler
import android.os.Looper
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.R
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.util.LogUtil
import org.json.JSONObject

class AlternativeCiListener(private val fragment: TrafficMobileFragment) : ZalbeNixListener {
    override fun onResult(mainCode: Int, subCode: Int, msg: String?) {
        LogUtil.e("@@@ 2-2.getAlternativeCI mainCode[$mainCode] subCode[$subCode] msg[$msg]")
        if (subCode == 0) {
            val jsonObject = JSONObject(msg)
            val ci = jsonObject.getString("rplCiNo")
            fragment.CI = ci
            fragment.requestSimpleUserInfoReg()
        } else {
            fragment.hideProgress()
            var message = ""
            // A message about the missing celno field is replaced by a localized string; any other
            // msg from the JSON is shown as sent.
            if (JSONObject(msg).getString("msg") == "celno 필드 값이 누락되었습니다.") {
                message = fragment.getString(R.string.empty_cel_no)
            } else {
                message = JSONObject(msg).getString("msg")
            }
            // The popup is posted to the main looper, so it is shown on the UI thread whichever
            // thread delivers the result.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                Dialogs.showIconPopup(
                    fragment.rootActivity,
                    true,
                    Dialogs.ICON_ERROR,
                    fragment.getString(R.string.notification),
                    message,
                    fragment.getString(R.string.confirm),
                    AlternativeCiDialogClick())
            }
        }
    }
}
