/*
 * Sends the device token with device model, OS release and app version name to the server through
 * MyApi; it must run in a coroutine.
 */
package com.gartador.trippass.ui.main

import android.os.Build
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.util.CommonUtil

suspend fun updateFcmTokenForNoLogin(
    device_token: String,
    activity: MainActivity
) {

    MyApi().getUpdateFcmTokenForNoLogin("", "",  device_token,
        Build.MODEL,
        Build.VERSION.RELEASE, CommonUtil.getVersionName(activity)
    )

}
