package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.CancelChargeCardInfo_Data
import com.gartador.trippass.apimodel.PIKEY_Data
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.apiBAnner.ParamData_Banner
import com.gartador.trippass.network.apiBankTransfer.ParamData_BankTransfer
import com.gartador.trippass.network.apiCancelChargeCard.ParamData_Cancel_ChargeCard
import com.gartador.trippass.network.apiPIKEY.ParamData_PIKEY
import com.gartador.trippass.network.apimodel.CardBuyInfo_Data
import com.gartador.trippass.util.LogUtil
import java.util.ArrayList
import java.util.Date

object MyApi {

    // Api
    suspend fun getNationCode() {
        val bodyparams: HashMap<String, String> = HashMap<String, String>()
        bodyparams.put("code_type", "National_")
        val params: HashMap<String, String> = HashMap<String, String>()
        params.put("parmData", getParams(MyApp.GET_NATION_CODE, bodyparams, "2010"))
        val apiKU = RetrofitObject.apiService
        val res = apiKU.getapiVerKu(params)

        parsingNationCode(res)
    }

    suspend fun getNotice() {
        val params: HashMap<String, String> = HashMap<String, String>()
        val bodyparams: HashMap<String, String> = HashMap<String, String>()
        bodyparams.put("listCount", "100")
        params.put("parmData", getParams(MyApp.NOTICE_LIST, bodyparams))
        val apiRetrofit = RetrofitObject.apiService
        val res = apiRetrofit.getapi(params)

        parsingNotice(res)
    }

    suspend fun getNoticeDetail(idx: String) {
        val params: HashMap<String, String> = HashMap<String, String>()
        val bodyparams: HashMap<String, String> = HashMap<String, String>()
        bodyparams.put("noticeIDX", idx)
        params.put("parmData", getParams(MyApp.NOTICE_DETAIL, bodyparams))
        val apiRetrofit = RetrofitObject.apiService
        val res = apiRetrofit.getapi(params)

        parsingNoticeDetail(res)
    }

    suspend fun getPIKEY(countrycode: String, passportsno: String, passportname: String, birthdate: String, sex: String): PIKEY_Data {
        LogUtil.e("=== getPIKEY ===")

        var res: String

        val params: HashMap<String, String> = HashMap<String, String>()
        val bodyparams: HashMap<String, String> = HashMap<String, String>()
        bodyparams.put("countryCode", countrycode)
        bodyparams.put("passportNo", passportsno)
        bodyparams.put("passportName", passportname)
        bodyparams.put("birthDate", birthdate)
        bodyparams.put("sex", sex)
        params.put("parmData", getPIKEYParams(MyApp.PIKEY, bodyparams))
        val apiRetrofit = RetrofitObject.apiService
        res = apiRetrofit.getapi(params)


        val dataParse: ParamData_PIKEY = Gson().fromJson(getXml(res), ParamData_PIKEY::class.java)
        if (dataParse.body!!.retCode.equals("0")) {
            var data: JsonArray
            data = getXml(res).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
            SharedPreferencesOnKeystore.putString(Const.SHARED_PIKEY, data.get(0).asJsonObject.get("PIKEY").asString)
            return PIKEY_Data(
                dataParse.body!!.retCode!!,
                dataParse.body!!.retMsg!!,
                data.get(0).asJsonObject.get("PIKEY").asString
            )
        } else {
            return PIKEY_Data(
                dataParse.body!!.retCode!!,
                dataParse.body!!.retMsg!!,
                ""
            )
        }

    }



    fun getPIKEYParams(queryCMD: String, bodyparams: HashMap<String, String>, socketCmd:String = ""): String {
        val cSessionKey = when (isSessionKey(MyApp, queryCMD)) {
            true -> "request"
            false -> SharedPreferencesOnKeystore.getString("session", "request")
        }

        val reqTimeStamp = System.currentTimeMillis()
        val datetime = DateUtil.formatDate("yyyyMMddHHmmssSSS", Date(reqTimeStamp))

        val gsonObj = Gson()
        val deviceId = SharedPreferencesOnKeystore.getString("uuid", "")
        val result: String = Encryptor.encrypt("YOUR_ENCRYPTION_KEY", "YOUR_ENCRYPTION_IV",
            gsonObj.toJson(ParamData_PIKEY(cSessionKey, deviceId, "trippassAPI", Const.APK_TYPE, getGenerationCountryCode(),
                socketCmd, queryCMD, "0", datetime, getStoredValue(SharedPreferencesOnKeystore,""), bodyparams)))

        return result
    }

    fun getParams(queryCMD: String, bodyparams: HashMap<String, String>, socketCmd:String = ""): String {
        val cSessionKey = when (isSessionKey(MyApp, queryCMD)) {
            true -> "request"
            false -> SharedPreferencesOnKeystore.getString("session", "request")
        }
        val reqTimeStamp = System.currentTimeMillis()
        val datetime = DateUtil.formatDate("yyyyMMddHHmmssSSS", Date(reqTimeStamp))

        val gsonObj = Gson()
        val deviceId = SharedPreferencesOnKeystore.getString("uuid", "")
        val result: String = Encryptor.encrypt("YOUR_ENCRYPTION_KEY", "YOUR_ENCRYPTION_IV",
            gsonObj.toJson(ParamData(cSessionKey, deviceId, "trippassAPI", Const.APK_TYPE, getGenerationCountryCode(),
                socketCmd, queryCMD, "0", datetime, getStoredValue(SharedPreferencesOnKeystore,""), bodyparams)))

        return result
    }

    fun getParamsBankTransfer(queryCMD: String, bodyparams: HashMap<String, String>, cardBuyInfoArr: ArrayList<CardBuyInfo_Data>, socketCmd:String = ""): String {
        val cSessionKey = when (isSessionKey(MyApp, queryCMD)) {
            true -> "request"
            false -> SharedPreferencesOnKeystore.getString("session", "request")
        }

        val reqTimeStamp = System.currentTimeMillis()
        val datetime = DateUtil.formatDate("yyyyMMddHHmmssSSS", Date(reqTimeStamp))

        val gsonObj = Gson()
        val deviceId = SharedPreferencesOnKeystore.getString("uuid", "")
        val result: String = Encryptor.encrypt("YOUR_ENCRYPTION_KEY", "YOUR_ENCRYPTION_IV",
            gsonObj.toJson(ParamData_BankTransfer(cSessionKey, deviceId, "trippassAPI", Const.APK_TYPE, getGenerationCountryCode(),
                socketCmd, queryCMD, "0", datetime, getStoredValue(SharedPreferencesOnKeystore,""), bodyparams, cardBuyInfoArr)))

        return result
    }

    fun getParamsBanner(queryCMD: String, bodyparams: HashMap<String, String>, socketCmd:String = ""): String {
        val cSessionKey = when (isSessionKey(MyApp, queryCMD)) {
            true -> "request"
            false -> SharedPreferencesOnKeystore.getString("session", "request")
        }
        val reqTimeStamp = System.currentTimeMillis()
        val datetime = DateUtil.formatDate("yyyyMMddHHmmssSSS", Date(reqTimeStamp))

        val gsonObj = Gson()
        val deviceId = SharedPreferencesOnKeystore.getString("uuid", "")
        val result: String = Encryptor.encrypt("YOUR_ENCRYPTION_KEY", "YOUR_ENCRYPTION_IV",
            gsonObj.toJson(ParamData_Banner(cSessionKey, deviceId, "trippassAPI", Const.APK_TYPE, getGenerationCountryCode(),
                socketCmd, queryCMD, "0", datetime, getStoredValue(SharedPreferencesOnKeystore,""), bodyparams)))

        return result
    }

    fun getParamsCancelChargeCard(queryCMD: String, bodyparams: HashMap<String, String>, cancelInfo: CancelChargeCardInfo_Data, socketCmd:String = ""): String {
        val cSessionKey = when (isSessionKey(MyApp, queryCMD)) {
            true -> "request"
            false -> SharedPreferencesOnKeystore.getString("session", "request")
        }
        val reqTimeStamp = System.currentTimeMillis()
        val datetime = DateUtil.formatDate("yyyyMMddHHmmssSSS", Date(reqTimeStamp))

        val gsonObj = Gson()
        val deviceId = SharedPreferencesOnKeystore.getString("uuid", "")
        val result: String = Encryptor.encrypt("YOUR_ENCRYPTION_KEY", "YOUR_ENCRYPTION_IV",
            gsonObj.toJson(ParamData_Cancel_ChargeCard(cSessionKey, deviceId, "trippassAPI", Const.APK_TYPE, "trippassAPI", getGenerationCountryCode(),
                socketCmd, queryCMD, "0", datetime, getStoredValue(SharedPreferencesOnKeystore,""), bodyparams, cancelInfo)))

        return result
    }
}
