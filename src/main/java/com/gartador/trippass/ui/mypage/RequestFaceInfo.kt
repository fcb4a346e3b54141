/*
 * Reads the stored user ID and password, each defaulting to an empty string, and passes both to
 * MyApi's getFaceInfo.
 */
package com.gartador.trippass.ui.mypage

import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi

suspend fun requestFaceInfo() {
    val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
    MyApi().getFaceInfo(userId, SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""))
}
