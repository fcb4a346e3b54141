/*
 * Turns the SDK's RSA key callback into view model state on the refund screen, or into an error
 * popup that closes that screen. onResult parses the key fields from the JSON message on the main
 * thread. Subclasses override onResponse to run their next step after this handling.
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
 * Receives the public key result from the SDK and stores its four fields in the activity's view
 * model.
 */
open class RefundRsaKeyListener(val activity: TrafficRefundActivity) : ZalbeNixListener {
    /** What the caller does next with the result (code is the sub code), after the key is stored. */
    open fun onResponse(code: Int, msg: String?) {}

    /**
     * May be called on any thread; only the log line runs before the post.
     */
    override fun onResult(mainCode: Int, subCode: Int, msg: String?) {
        LogUtil.d("getRsaKey mainCode[$mainCode] subCode[$subCode] msg[$msg]")
        // Posted to the main looper so view model values and dialogs are updated on the UI thread,
        // whichever thread calls back.
        Handler(Looper.getMainLooper()).post {
            // The progress indicator is hidden on both success and failure.
            activity.hideProgress()
            //성공일경우
            if(subCode == 0) {
                // Success depends on subCode alone; mainCode is only logged. A missing key makes
                // getString throw on the main thread.
                val obj = JSONObject(msg)
                val pubNum = obj.getString("pubNum")
                val modulus = obj.getString("modulus")
                val exponent = obj.getString("exponent")
                val publicKey = obj.getString("publicKey")
                LogUtil.e("pubNum[${pubNum}]")
                LogUtil.e("modulus[${modulus}]")
                LogUtil.e("exponent[${exponent}]")
                LogUtil.e("publicKey[${publicKey}]")
                // All four values are set before onResponse in the same posted block, so an
                // override can read them at once.
                activity.viewModel.pubNum.value = pubNum
                activity.viewModel.modulus.value = modulus
                activity.viewModel.exponent.value = exponent
                activity.viewModel.publicKey.value = publicKey

            // 실패일 경우
            } else {
                // 서버에서 전달 받은 msg를 노출
                val title = activity.getString(R.string.mobile_traffic_card_refunde)
                // The SDK message is shown as it is; a null msg throws at content!! below.
                val content = msg
                val okMessage = activity.getString(R.string.confirm)
                // This error popup is not cancelable. Confirming closes the screen with no
                // transition animation.
                Dialogs.showIconPopup(activity, false, Dialogs.ICON_ERROR, title!!, content!!, okMessage!!, object : DialogClick{
                    override fun onClick() {
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                    }
                },)
            }
            // Runs after either branch. On failure it runs while the popup is still open, before
            // the user confirms and the activity finishes.
            onResponse(subCode, msg)
        }
    }
}
