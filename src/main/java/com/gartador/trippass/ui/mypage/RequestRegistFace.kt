/*
 * Fetches the passport with the stored user ID and password, then requests a PIKEY using five
 * fields of MyApp.RESPONESDATA.passport, and finally logs whether a PIKEY is stored, printing
 * "****" in place of its value.
 */
package com.gartador.trippass.ui.mypage

import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.util.LogUtil

suspend fun requestRegistFace() {
    MyApi().getPassport(
        SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
        SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
    )

    // Runs after getPassport returns, then reads MyApp.RESPONESDATA.passport field by field.
    MyApi().getPIKEY(
        MyApp.RESPONESDATA.passport.CountryCode,
        MyApp.RESPONESDATA.passport.PassportNo,
        MyApp.RESPONESDATA.passport.fullName,
        MyApp.RESPONESDATA.passport.birthDate,
        MyApp.RESPONESDATA.passport.Sex
    )

    val rootPikey = SharedPreferencesOnKeystore.getString(Const.SHARED_PIKEY, "")
    // Only presence is logged, and an empty or missing key logs empty brackets.
    LogUtil.e("rootPikey[${if (rootPikey.isNullOrEmpty()) "" else "****"}]")
}
