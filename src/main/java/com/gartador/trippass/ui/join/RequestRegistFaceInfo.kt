/*
 * Registers face info for a user through MyApi and logs every field of the response. The success
 * check runs in a Runnable posted to the main looper. It only logs when retCode is "0", and other
 * codes get no handling.
 */
package com.gartador.trippass.ui.join

import android.os.Handler
import android.os.Looper

import com.gartador.trippass.apimodel.RegistFaceInfo_Data
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.util.LogUtil

suspend fun requestRegistFaceInfo(
    userId: String, passNo: String,
    faceRegKey: String, pikey: String
) {
    val myApi = MyApi()
    val model: RegistFaceInfo_Data? = myApi.getRegistFaceInfo(userId, passNo, faceRegKey, pikey)

    LogUtil.e("requestRegistFaceInfo response [" + model!!.retCode + "][" + model!!.retMsg + "][" + model!!.faceCertification
            + "][" + model!!.faceRegKey + "][" + model!!.PIKEY + "]")

    val handler = Handler(Looper.getMainLooper())
    handler.post {
        if (model!!.retCode == "0") {
            LogUtil.e("5. 얼굴등록 성공")
        }
    }
}
