/*
 * Repeats the login with the id and password saved earlier, then requests the PIKEY for the
 * passport fields held on myApp.
 */
package com.gartador.trippass.ui.mypage

import com.gartador.trippass.MyApp.Companion.myApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.util.LogUtil

// 저장된 계정으로 getPassport 후 getPIKEY 호출
suspend fun ReRegistActivity.requestRegistFace() {

    val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
    val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
    // The getPassport result is ignored, so getPIKEY runs even when the login fails. If nothing
    // was saved, empty strings are sent.
    MyApi().getPassport(userId, userPass)
    MyApi().getPIKEY(myApp.CountryCode, myApp.PassportNo, myApp.fullName, myApp.birthDate, myApp.Sex)
    LogUtil.d("rootPikey[${if (SharedPreferencesOnKeystore.getString(Const.SHARED_PIKEY, "").isEmpty()) "" else "****"}]")
}
