/*
 * Sends one traffic SDK log record for TrafficRefundActivity through MyApi, tagged with the stored
 * user id, device model, OS release and app version.
 */
package com.gartador.trippass.ui.traffic

import android.os.Build

import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi

suspend fun TrafficRefundActivity.requestTrafficSDKLog(
    apiCode: String, callData: String?, returnData: String?
) {
    // Null call or return data is sent as an empty string.
    MyApi().gesTrafficSdkLog(
        SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
        Build.MODEL,
        Build.VERSION.RELEASE,
        MyApp.APPDATA.appVer,
        apiCode,
        callData ?: "",
        returnData ?: "",
    )
}
