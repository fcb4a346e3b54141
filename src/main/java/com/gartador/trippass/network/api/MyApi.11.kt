package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.Exchange_Info_Data
import com.gartador.trippass.apimodel.IsCancelChargeCard_Data
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.apiFcm.ParamData_Fcm
import com.gartador.trippass.network.apiIsCancelChargeCard.ParamData_Is_Cancle_ChargeCard
import com.gartador.trippass.util.LogUtil
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections
import java.util.Date
import java.util.HashMap

class MyApi {

    suspend fun getCreatePassportQr(userID: String, passNo: String) {
        val params: HashMap<String, String> = HashMap<String, String>()
        params["parmData"] =
            getParams(
                MyApp.CREATE_PASSPORT_QR,
                hashMapOf("userID" to userID, "passNo" to passNo)
            )
        val result = RetrofitObject.getApiService().getapi(params)
        parsingCreatePassportQr(result)
    }

    suspend fun getDisposalPassport(
        userID: String,
        passNo: String
    ): ParamData {
        val params: HashMap<String, String> = HashMap<String, String>()
        params["parmData"] =
            getParams(
                MyApp.DISPOSAL_PASSPORT,
                hashMapOf("userID" to userID, "passNo" to passNo)
            )
        val result = RetrofitObject.getApiService().getapi(params)
        return Gson().fromJson(getXml(result), ParamData::class.java)
    }

    suspend fun getEmbassyCode() {
        LogUtil.e("=== getEmbassyCode ===")
        val params: HashMap<String, String> = HashMap<String, String>()
        params["parmData"] =
            getParams(MyApp.GET_NATION_CODE, hashMapOf("code_type" to "Embassy_"), "2010")
        val result = RetrofitObject.getApiService().getapiVerKu(params)
        parsingEmbassyCode(result)
    }

    suspend fun getExchangeInfo(currency: String): Exchange_Info_Data {
        LogUtil.e("==== getExchangeInfo currency[${currency}] ====")
        val params: HashMap<String, String> = HashMap<String, String>()
        params["parmData"] =
            getParams(
                MyApp.EXCHANGE_INFO,
                hashMapOf("currency_name" to currency)
            )
        try {
            var apiResult = RetrofitObject.getApiService().getapi(params)
            val xml = getXml(apiResult, true)
            val paramData =
                Gson().fromJson(xml, ParamData::class.java)
            when (paramData.body!!.retCode.equals("0")) {
                true -> {
                    return Exchange_Info_Data(
                        paramData.body!!.retCode!!,
                        paramData.body!!.retMsg!!,
                        paramData.body!!.currency!!
                    )
                }
                else -> {
                    return Exchange_Info_Data(
                        paramData.body!!.retCode!!,
                        paramData.body!!.retMsg!!,
                        ""
                    )
                }
            }
        } catch (e: Exception) {
        }
        return Exchange_Info_Data("-1", "A server error has occurred.", "")
    }


    suspend fun getFaceInfo(userID: String, passNo: String): ParamData {
        LogUtil.e("=== getFaceInfo ===")
        val params: HashMap<String, String> = HashMap<String, String>()
        params["parmData"] =
            getParams(MyApp.GET_FACE_INFORMATION, hashMapOf("userID" to userID, "passNo" to passNo))
        val result = RetrofitObject.getApiService().getapi(params)
        parsingFaceInfo(result)
        val xml = getXml(result)
        return Gson().fromJson(xml, ParamData::class.java)
    }

    fun getFcmParams(
        queryCMD: String,
        bodyparams: HashMap<String, String>,
        socketCmd: String
    ): String {
        val sSessionKey = if (!isSessionKey(queryCMD))
            SharedPreferencesOnKeystore.getString("session", "request")
        else
            "request"
        val gson = Gson()
        val longDate = System.currentTimeMillis()
        val reqDate = formatDate("yyyyMMddHHmmssSSS", Date(longDate))
        val strUuid = SharedPreferencesOnKeystore.getString("uuid", "")
        val value: String = Const.APK_TYPE
        val s =
            gson.toJson(
                ParamData_Fcm(
                    sSessionKey,
                    strUuid,
                    "trippassAPI",
                    value,
                    getGenerationCountryCode(),
                    socketCmd,
                    queryCMD,
                    "0",
                    reqDate,
                    SharedPreferencesOnKeystore.getString(Const.SHARED_LANGUAGE, ""),
                    bodyparams
                )
            )
        val ss = Encryptor.encrypt(
            "5445395352464242575445774D44513D",
            "527B5A6FBABE558873718389790EFD6C",
            s
        )
        return ss
    }

    fun getGenerationCountryCode(): String {
        val region = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA")
        if (region == "VNM" || region == "THA" || region == "MNG") {
            return "USA"
        }
        return region
    }

    fun getIP(): String {
        var ipAddress = ""
        try {
            val interfaces = Collections.list(
                NetworkInterface.getNetworkInterfaces()
            )
            for (intf in interfaces) {
                val addrs = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (addr.isLoopbackAddress) {
                        LogUtil.i("IPAddress ${intf.displayName}(loopback) | ${addr.hostAddress}")
                    } else {
                        LogUtil.i("IPAddress ${intf.displayName} | ${addr.hostAddress}")
                    }
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress
                        val isIPv4 = addr is Inet4Address
                        if (isIPv4) return sAddr.toString()
                    }
                }
            }
        } catch (ex: Exception) {
        }
        return ipAddress
    }

    suspend fun getIsCancelChargeCard(
        userID: String,
        passNo: String,
        approvalNo: String
    ): IsCancelChargeCard_Data {
        LogUtil.e("==== getIsCancelChargeCard ====")
        val params: HashMap<String, String> = HashMap<String, String>()
        params["parmData"] =
            getParamsIsCancelChargeCard(
                MyApp.IS_CANCEL_CHARGE_CARD,
                hashMapOf(
                    "userID" to userID, "passNo" to passNo, "approvalNo" to approvalNo
                )
            )
        val result = RetrofitObject.getApiService().getapi(params)
        val xml = getXml(result)
        var paramData =
            Gson().fromJson(xml, ParamData_Is_Cancle_ChargeCard::class.java)
        return IsCancelChargeCard_Data(
            paramData.body!!.retCode!!,
            paramData.body!!.retMsg!!
        )
    }
}
