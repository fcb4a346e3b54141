/*
 * Looks up a traffic IC card number on the server using the stored user id and password, then
 * hides the progress indicator on the main thread and shows an error popup for any return code
 * other than "0".
 */
package com.gartador.trippass.ui.traffic

import android.os.Handler
import android.os.Looper
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi

internal suspend fun TrafficIcChargeActivity.requestRegistedIcCard(cardNo: String) {
    // Missing credentials fall back to an empty string and are still sent with the request.
    val userId=SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID,"")
    val userPass=SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS,"")
    val resultJsonData=MyApi().getTrafficRegistedIcCard(userId, userPass, cardNo)
    // The network call runs in the caller's coroutine context, so the UI work is posted to the
    // main looper.
    Handler(Looper.getMainLooper()).post{
        hideProgress()
        if(resultJsonData.retCode!="0"){
            // Only this exact server message is replaced by a localized string; any other message
            // is shown as the server sent it.
            val msg=if(resultJsonData.retMsg=="미등록 교통카드 번호"){
                getString(R.string.unregisted_traffic_ic_card)
            } else resultJsonData.retMsg
            Dialogs.showIconPopup(this,false, Dialogs.ICON_ERROR,getString(R.string.ic_traffic_card_charge),msg,getString(R.string.confirm), RegisteredIcCardDialogClick(this))
        }
    }
}
