package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.TruthCertified_Data
import com.gartador.trippass.apimodel.USArmed_Data
import com.gartador.trippass.apimodel.UniteChargeLimit_Data
import com.gartador.trippass.network.apiFcm.ParamData_Fcm
import com.gartador.trippass.util.LogUtil

// Coroutine-based calls to the server for truth certification, US armed status, united charge
// limits, FCM token updates and the app version check.
object MyApi {

    suspend fun getTruthCertifiedForForeigner(
        countryCode: String,
        passportNo: String,
        passportName: String,
        birthDate: String
    ): TruthCertified_Data {
        // Every request sends one "parmData" field, built by getParams from the command and the
        // field map.
        val hashmap = HashMap<String, String>().apply {
            this["parmData"] = getParams(
                MyApp.TRUTH_CERTIFIED,
                hashMapOf(
                    "countryCode" to countryCode,
                    "passportNo" to passportNo
                ).apply {
                    this["passportName"] = passportName
                    this["birthDate"] = birthDate
                },
                "2010"
            )
        }
        // Network and parsing errors are not caught here and reach the caller.
        return parsingTruthCertified(RetrofitObject.getApiService().getapiForTruthCertification(hashmap))
    }

    suspend fun getUSArmed(
        userId: String,
        passNo: String,
        usArmed: String
    ): USArmed_Data {
        LogUtil.e("=== getUSArmed ===")
        val hashmap = HashMap<String, String>().apply {
            this["parmData"] = getParams(
                MyApp.US_ARMED,
                hashMapOf(
                    "userID" to userId,
                    "passNo" to passNo
                ).apply {
                    // The key is spelled "USarmed", and the response value is read back under the
                    // same key.
                    this["USarmed"] = usArmed
                },
            )
        }
        try {
            val response=RetrofitObject.getApiService().getapi(hashmap)
            val paramData = Gson().fromJson(getXml(response), ParamData::class.java)
            // retCode is compared with a null-tolerant equals, so a missing code goes to the else
            // branch, where retCode!! throws and the catch below turns it into the "-1" result.
            return if(paramData.body!!.retCode.equals("0")){
                // Only a "0" code reads the value, and an empty retData array makes [0] throw,
                // which also ends in the "-1" result.
                USArmed_Data(
                    paramData.body!!.retCode!!,
                    paramData.body!!.retMsg!!,
                    getXml(response).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")[0].asJsonObject.get("USarmed").asString
                )
            }else{
                USArmed_Data(
                    paramData.body!!.retCode!!,
                    paramData.body!!.retMsg!!,
                    ""
                )
            }
        }catch (e:Exception){
            // Every failure, whether network or parsing, becomes this fixed "-1" result with an
            // empty value, so callers never see an exception from this call.
            return USArmed_Data("-1","A server error has occurred.","")
        }
    }

    suspend fun getUnitedChargeLimit(
        userId: String,
        passNo: String,
        buyPrice: String,
        buyType: String
    ): UniteChargeLimit_Data {
        LogUtil.e("=== getUnitedChargeLimit ===")
        val hashmap = HashMap<String, String>().apply {
            this["parmData"] = getParams(
                MyApp.UNITED_CHARGE_LIMIT,
                hashMapOf(
                    "userID" to userId,
                    "passNo" to passNo
                ).apply {
                    this["buyPrice"] = buyPrice
                    this["buyType"] = buyType
                },
            )
        }
        try {
            val response=RetrofitObject.getApiService().getapi(hashmap)
            val paramData = Gson().fromJson(getXml(response, true), ParamData::class.java)
            return if(paramData.body!!.retCode.equals("0")){
                UniteChargeLimit_Data(
                    paramData.body!!.retCode!!,
                    paramData.body!!.retMsg!!,
                    getXml(response).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")[0].asJsonObject.get("chargeLimitValue").asString
                )
            }else{
                UniteChargeLimit_Data(
                    paramData.body!!.retCode!!,
                    paramData.body!!.retMsg!!,
                    ""
                )
            }
        }catch (e:Exception){
            // As in getUSArmed, any failure becomes a "-1" result with an empty limit value.
            return UniteChargeLimit_Data("-1","A server error has occurred.","")
        }
    }

    suspend fun getUpdateFcmToken(
        userId: String,
        phoneNo: String,
        token: String,
        model: String,
        osVer: String,
        appVer: String
    ) {
        LogUtil.e("=== getUpdateFcmToken ===")
        val hashmap = HashMap<String, String>().apply {
            this["parmData"] = getFcmParams(
                MyApp.UPDATE_FCM_TOKEN,
                hashMapOf(
                    "userID" to userId,
                    "phoneNo" to phoneNo
                ).apply {
                    this["token"] = token
                    this["model"] = model
                    this["os_ver"] = osVer
                    this["app_ver"] = appVer
                },
            )
        }
        // No try/catch here, so network errors and a missing body (body!!) reach the caller.
        val response=RetrofitObject.getApiService().getapi(hashmap)
        val paramData = Gson().fromJson(getXml(response, true), ParamData_Fcm::class.java)
        LogUtil.e("=== getUpdateFcmToken [${paramData.body!!.retCode}][${paramData.body!!.retMsg}]===")
    }

    suspend fun getUpdateFcmTokenForNoLogin(
        userId: String,
        phoneNo: String,
        token: String,
        model: String,
        osVer: String,
        appVer: String
    ) {
        LogUtil.e("=== getUpdateFcmTokenForNoLogin ===")
        val hashmap = HashMap<String, String>().apply {
            this["parmData"] = getFcmParams(
                MyApp.UPDATE_FCM_TOKEN_FOR_NO_LOGIN,
                hashMapOf(
                    "userID" to userId,
                    "phoneNo" to phoneNo
                ).apply {
                    this["token"] = token
                    this["model"] = model
                    this["os_ver"] = osVer
                    this["app_ver"] = appVer
                },
            )
        }
        // Errors reach the caller here too, as in getUpdateFcmToken.
        val response=RetrofitObject.getApiService().getapi(hashmap)
        val paramData = Gson().fromJson(getXml(response, true), ParamData_Fcm::class.java)
        LogUtil.e("=== getUpdateFcmTokenForNoLogin [${paramData.body!!.retCode}][${paramData.body!!.retMsg}]===")
    }

    suspend fun getVersion() {
        LogUtil.e("===== getVersion =====")
        val hashmap = HashMap<String, String>().apply {
            this["parmData"] = getParams(
                MyApp.APP_VER,
                HashMap()
            )
        }
        // parsingAppVer handles the response, and nothing is returned to the caller.
        parsingAppVer(RetrofitObject.getApiService().getapi(hashmap))
    }
}
