/*
 * Asks the server whether the card charge behind this receipt may be cancelled, then on the main
 * thread either starts the DANAL or Eximbay cancel request or shows the server's error message.
 */
package com.gartador.trippass.ui.temp

import android.os.Handler
import android.os.Looper

import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.util.LogUtil

suspend fun ReceiptActivity.requestPaymentCancel() {
    val userID = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
    val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
    // The !! throws a NullPointerException if approvalNo holds null.
    val pvo = MyApi().getIsCancelChargeCard(
        userID,
        userId,
        viewModel.approvalNo.value!!
    )

    // The result is handed to the main looper because hiding the progress indicator and showing
    // dialogs are UI work; hideProgress runs first, so the indicator is cleared on both outcomes.
    Handler(Looper.getMainLooper()).post {
        hideProgress()
        if (pvo.retCode == "0") {
            LogUtil.e("cancelable")
            // The comparison ignores case, and a null or any other van name goes to the Eximbay
            // path.
            if (viewModel.cardVanName.value.equals("DANAL", true))
                requestCancelChargeCardDanal()
            else
                requestCancelChargeCardEximbay()
        }
        else {
            // The popup's click handler does nothing, so the receipt screen stays open after an
            // error.
            Dialogs.showIconPopup(this,true,Dialogs.ICON_ERROR, getString(R.string.notification) ,pvo.retMsg,getString(R.string.confirm), PaymentCancelDialogClick())
        }
    }
}
