package com.gartador.trippass.ui.traffic

import android.os.Build

import com.gartador.trippass.MyApp
import com.gartador.trippass.SecureValues
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi

/**
 * Sends device model, OS release and app version with each SDK call log; callable only from a
 * coroutine.
 */
suspend fun requestTrafficSDKLog(apiCode: String, callData: String, returnData: String) {
    MyApi().gesTrafficSdkLog(
        SecureValues.read(Const, SharedPreferencesOnKeystore, ""),
        Build.MODEL,
        Build.VERSION.RELEASE,
        MyApp.get().appVer,
        apiCode,
        callData,
        returnData)
}
