/*
 * Handles the result of a card type change request. All the work runs in a block posted to the
 * main looper, and that block first hides the fragment's progress. On subCode 0 it shows a success
 * popup, sets the shared refreshTrafficList flag and calls checkIntro on the fragment. Otherwise
 * it parses code and msg from the JSON message and shows an error popup.
 */
package com.gartador.trippass.ui.traffic

import android.os.Handler
import android.os.Looper
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.util.LogUtil
import org.json.JSONObject

class ChangeCardtypeListener(private val fragment: TrafficMobileFragment) : ZalbeNixListener {
    override fun onResult(mainCode: Int, subCode: Int, msg: String?) {
        LogUtil.d("requestChangeCardtype mainCode[$mainCode] subCode[$subCode] msg[$msg]")
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            fragment.hideProgress()
            if (subCode == 0) {
                Dialogs.showIconPopup(
                    fragment.rootActivity,
                    true,
                    Dialogs.ICON_SUCCESS,
                    fragment.getString(R.string.traffic_kownjong_change_complete),
                    fragment.getString(R.string.traffic_kownjong_changed),
                    fragment.getString(R.string.confirm),
                    ChangeCardtypeSuccessDialogClick()
                )
                MyApp.APPDATA.refreshTrafficList = true
                fragment.checkIntro()
            } else {
                // On failure, msg must be a JSON object that holds both code and msg, or getString
                // throws.
                val jsonObject = JSONObject(msg)
                val code = jsonObject.getString("code")
                var msg = jsonObject.getString("msg")
                // Codes CBAPP_04021 and CBAPP_04022 swap the server text for localized messages;
                // any other code keeps the server's msg.
                when (code) {
                    "CBAPP_04021" -> msg = fragment.getString(R.string.no_teenager)
                    "CBAPP_04022" -> msg = fragment.getString(R.string.no_children)
                }
                Dialogs.showIconPopup(
                    fragment.rootActivity,
                    true,
                    Dialogs.ICON_ERROR,
                    fragment.getString(R.string.traffic_kownjong_no_change_info),
                    msg!!,
                    fragment.getString(R.string.confirm),
                    ChangeCardtypeErrorDialogClick()
                )
            }
        }
    }
}
