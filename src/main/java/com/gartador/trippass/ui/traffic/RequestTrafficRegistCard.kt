/*
 * Registers a card number for the stored user through MyApi and logs the returned code, message
 * and IDX. It then hides the fragment's progress on the main thread. Credentials come from
 * SharedPreferencesOnKeystore, with an empty string as the default.
 */
package com.gartador.trippass.ui.traffic

import android.os.Handler
import android.os.Looper
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.util.LogUtil

suspend fun TrafficMobileFragment.requestTrafficRegistCard(
    cardNo: String
) {
    val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
    val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
    val myApi = MyApi()

    val data = myApi.getTrafficRegistCard(userId, userPass, cardNo)
    LogUtil.e("regist[${data.retCode}][${data.retMsg}][${data.IDX}]")
    val mHandler = Handler(Looper.getMainLooper())
    // hideProgress runs whatever retCode came back.
    mHandler.post(Runnable {
        hideProgress()
    })
}
