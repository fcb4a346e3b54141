/*
 * Sends the FCM token to the server with the device model, Android release and app version name.
 */
package com.gartador.trippass.ui.join

import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.util.CommonUtil

import kotlin.jvm.internal.Ref

suspend fun updateFcmToken(
    userId: Ref.ObjectRef<String>,
    phoneNo: Ref.ObjectRef<String>,
    token: String,
    fragment: Step4Fragment
) {
    val os: String = android.os.Build.MODEL
    val osVer: String = android.os.Build.VERSION.RELEASE
    val appVer = CommonUtil.getVersionName(fragment.rootActivity)

    val myApi = MyApi()
    // The refs are read at this point, so their current element values are sent.
    myApi.getUpdateFcmToken(userId.element, phoneNo.element, token, os, osVer, appVer)
}
