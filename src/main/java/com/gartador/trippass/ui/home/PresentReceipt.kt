/*
 * Fetches a gift receipt for the signed-in user in the fragment's lifecycle scope, then posts the
 * UI work to the main looper. That work hides the progress indicator and either opens
 * ReceiptForPresentActivity or shows an error popup. The stored user id decides whether the
 * receipt is shown from the sender's or the receiver's side.
 */
package com.gartador.trippass.ui.home

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.temp.ReceiptForPresentActivity
import kotlinx.coroutines.launch

fun HomeFragment.requestPresentReceipt(approvalNo: String, transType: String, cardNo: String) = lifecycleScope.launch {
    // The user id comes from keystore-backed preferences and falls back to "" when none is stored.
    val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
    val receiptInfo = MyApi().getPresentReceipt(userId, approvalNo, transType, cardNo)
    android.os.Handler(Looper.getMainLooper()).post {
        hideProgress()

        // Only retCode "0" opens the receipt screen. Any other code goes to the popup.
        if (receiptInfo.retCode == "0") {
            // If the stored user sent the gift, isSended is true and the screen shows the
            // receiver's name and phone. Otherwise isSended is false and it shows the sender's.
            if (userId == receiptInfo.sndUserID) {
                val intent = Intent(rootActivity, ReceiptForPresentActivity::class.java)
                intent.putExtra("isSended", true)
                intent.putExtra("name", receiptInfo.rcvUserName)
                intent.putExtra("phone", receiptInfo.rcvUserPhone)
                intent.putExtra("amount", receiptInfo.Cost)
                intent.putExtra("date", receiptInfo.RgDate)
                intent.putExtra("tradeNo", receiptInfo.ApprovalNo)
                intent.putExtra("message", receiptInfo.message)
                startActivity(intent)
                // Passing 0, 0 starts the receipt screen with no transition animation.
                rootActivity.overridePendingTransition(0, 0)
            } else {
                val intent = Intent(rootActivity, ReceiptForPresentActivity::class.java)
                intent.putExtra("isSended", false)
                intent.putExtra("name", receiptInfo.sndUserName)
                intent.putExtra("phone", receiptInfo.sndUserPhone)
                intent.putExtra("amount", receiptInfo.Cost)
                intent.putExtra("date", receiptInfo.RgDate)
                intent.putExtra("tradeNo", receiptInfo.ApprovalNo)
                intent.putExtra("message", receiptInfo.message)
                startActivity(intent)
                rootActivity.overridePendingTransition(0, 0)
            }
        } else {
            val title = getString(R.string.order_presend)
            // A transType of "28" picks the give_present text. Any other value picks
            // receive_present.
            val content = if (transType == "28") {
                getString(R.string.give_present)
            } else {
                getString(R.string.receive_present)
            }
            // The popup uses the error icon and shows the server's retMsg. Its confirm handler is
            // empty.
            Dialogs.showIconPopup(rootActivity, true, Dialogs.ICON_ERROR, content, receiptInfo.retMsg, getString(R.string.confirm), object : DialogClick {
                override fun onClick() {

                }
            })
        }
    }
}
