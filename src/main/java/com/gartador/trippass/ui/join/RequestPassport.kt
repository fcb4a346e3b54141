/*
 * Fetches the passport record for an id and password through MyApi, then continues on the main
 * thread, where Step4Fragment's progress indicator is hidden whatever the result. When the status
 * is "0", the profile is read from the shared MyApp.RESPONESDATA.passport object and stored with
 * the credentials in SharedPreferencesOnKeystore. The fragment is then asked to send its FCM
 * token, and the activity finishes. Any other status leaves the screen open with no further
 * action.
 */
package com.gartador.trippass.ui.join

import android.os.Handler
import android.os.Looper

import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi

suspend fun requestPassport(id: String, password: String, fragment: Step4Fragment) {
    val myApi = MyApi()
    // The result is a status string, and only "0" is treated as success below.
    val re_data = myApi.getPassport(id, password)

    // The fragment's views must be touched on the main looper, so the rest runs in a Runnable
    // posted there instead of on this coroutine's thread.
    val handler = Handler(Looper.getMainLooper())
    handler.post {
        fragment.hideProgress()
        if (re_data == "0") {
            val userInfo = MyApp.RESPONESDATA.passport
            val PhoneNo = userInfo.PhoneNo
            val Sex = userInfo.Sex
            val birthDate = userInfo.birthDate
            val ePassport = userInfo.ePassport

            // Persist the logged-in user's credentials and profile
            SharedPreferencesOnKeystore.putString(Const.SHARED_USER_ID, id)
            SharedPreferencesOnKeystore.putString(Const.SHARED_USER_PASS, password)
            SharedPreferencesOnKeystore.putString(Const.SHARED_USER_PHONE, PhoneNo)
            SharedPreferencesOnKeystore.putString(Const.SHARED_USER_GENDEER, Sex)
            SharedPreferencesOnKeystore.putString(Const.SHARED_USER_BIRTHDAY, birthDate)
            SharedPreferencesOnKeystore.putString(Const.SHARED_PASSPORT_NFC, ePassport)
            // The FCM token is sent only after a successful login, once the user's id and phone are stored.
            fragment.requestUpdateFcmToken()

            // The activity closes only after the values are stored and the token request has been
            // made.
            fragment.activity!!.finish()
        }
    }
}
