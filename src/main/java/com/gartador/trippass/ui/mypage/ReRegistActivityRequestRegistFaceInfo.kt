/*
 * Sends a face registration with the saved id and password, the given key and the PIKEY. The call
 * must come after getPassport and getPIKEY.
 */
package com.gartador.trippass.ui.mypage

import android.os.Handler
import android.os.Looper

import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.util.LogUtil

// 패스포트서버로 얼굴인식등록요청 (요청전 getPassport 및 getPikey 필요함)
suspend fun ReRegistActivity.requestRegistFaceInfo(faceRegKey: String, PIKEY: String) {

    val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
    val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
    val result = MyApi().getRegistFaceInfo(userId, userPass, faceRegKey, PIKEY)
    // The last two response fields are masked in the log.
    LogUtil.e("requestRegistFaceInfo response [${result.retCode}][${result.retMsg}][${result.faceCertification}][****][****]")

    // Only retCode "0" is handled, and it is just logged. The screen does not change for any code.
    Handler(Looper.getMainLooper()).post {
        // 성공 시 로그
        when(result.retCode) {
            "0" -> {
                LogUtil.e("5. 얼굴등록 성공")
            }
        }
    }
}
