package com.gartador.trippass.ui.traffic

import android.os.Build

import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi

class TrafficIcChargeActivity {

    /**
     * 교통 sdk 관련 log 저장.<br>
     */
    private suspend fun requestTrafficSDKLog(apiCode: String, callData: String, returnData: String) {
        // Each log record carries the keystore-loaded value, device model, OS release and app
        // version, followed by the API code and both payloads.
        MyApi().gesTrafficSdkLog(
            loadKeystoreValue(
                Const,
                SharedPreferencesOnKeystore,
                ""
            ),
            Build.MODEL,
            Build.VERSION.RELEASE,
            myAppInstance.appVer, apiCode, callData, returnData)
    }
}
