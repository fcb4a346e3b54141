/*
 * Suspending call that sends one traffic SDK log entry through MyApi. The entry carries the stored
 * user ID, or an empty string if none is stored, plus the device model, OS release and app
 * version.
 */
package com.gartador.trippass.ui.traffic

import android.os.Build

import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi

suspend fun requestTrafficSDKLog(apiCode: String, callData: String, returnData: String) {
    MyApi().gesTrafficSdkLog(
        SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
        Build.MODEL,
        Build.VERSION.RELEASE,
        MyApp.APPDATA.appVer,
        apiCode,
        callData,
        returnData)
}
