/*
 * Sends the stored credentials with the face registration key and PIKEY to getRegistFaceInfo, and
 * logs the response with both keys masked. On the main thread, it sets the view model's
 * isFacePassport to true when retCode is "0".
 */
package com.gartador.trippass.ui.mypage

import android.os.Handler
import android.os.Looper

import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.util.LogUtil

suspend fun requestRegistFaceInfo(
    activity: MyPageActivity,
    faceRegKey: String,
    pikey: String,
) {

    val response = MyApi().getRegistFaceInfo(
        SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
        SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""),
        faceRegKey,
        pikey
    )
    LogUtil.e("requestRegistFaceInfo response [${response!!.retCode}][${response.retMsg}][${response.faceCertification}][${if (response.faceRegKey.isNullOrEmpty()) "" else "****"}][${if (response.PIKEY.isNullOrEmpty()) "" else "****"}]")
    Handler(Looper.getMainLooper()).post {
        // Any other retCode leaves isFacePassport unchanged.
        if (response.retCode == "0") {
            LogUtil.e("5. 얼굴등록 성공")
            activity.viewModel.isFacePassport.value = true
        }
    }
}
