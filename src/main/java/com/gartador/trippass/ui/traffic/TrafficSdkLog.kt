/*
 * Uploads one traffic SDK log record through MyApi, tagged with the stored user ID, device model,
 * OS release and app version.
 */
package com.gartador.trippass.ui.traffic

import android.os.Build

import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi

/**
 * Returns the API call's result on success and Unit when an Exception is caught; since it is
 * suspend, it must be called from a coroutine.
 */
suspend fun sendTrafficSdkLog(
    apiCode: String,
    callData: String,
    returnData: String
    ) = try {
    MyApi().gesTrafficSdkLog(
        userID          = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
        model           = Build.MODEL,
        os_ver          = Build.VERSION.RELEASE,
        app_ver         = MyApp.APPDATA.appVer,
        api_code        = apiCode,
        call_data       = callData,
        return_data     = returnData
    )
} catch (e: Exception) {
    // A failed upload is dropped, so the caller's handlerless coroutine does not crash the app.
}
