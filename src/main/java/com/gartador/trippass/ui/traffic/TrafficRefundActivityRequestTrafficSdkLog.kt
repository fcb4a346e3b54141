package com.gartador.trippass.ui.traffic

import android.os.Build

import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.appInstance
import com.gartador.trippass.const_.Const
import com.gartador.trippass.loadKeystoreValue
import com.gartador.trippass.network.api.MyApi

suspend fun TrafficRefundActivity.requestTrafficSDKLog(
    apiCode: String, callData: String?, returnData: String?
) {
    // Reports one SDK call and its result, tagged with the stored token, device model, OS release
    // and app version.
    MyApi().gesTrafficSdkLog(
        loadKeystoreValue(SharedPreferencesOnKeystore, Const.TOKEN, ""),
        Build.MODEL,
        Build.VERSION.RELEASE,
        appInstance(MyApp).appVer,
        apiCode,
        callData,
        returnData,
    )
}
