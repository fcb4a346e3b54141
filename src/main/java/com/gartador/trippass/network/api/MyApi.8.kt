package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.ChargeLimit_Data
import com.gartador.trippass.apimodel.QueryQr_Data
import com.gartador.trippass.apimodel.RegistQr_Data
import com.gartador.trippass.network.apiRegistQr.ParamData_RegistQr
import com.gartador.trippass.util.LogUtil

class MyApi {

    suspend fun getChargeLimit(userID: String, passNo : String): ChargeLimit_Data {

        LogUtil.e("=== getChargeLimit ===")
        val retMap = HashMap<String, String>()
        var temp_retMap = HashMap<String, String>()
        temp_retMap.put("userID", userID)
        temp_retMap.put("passNo", passNo)
        // All request fields are packed by getParams into one "parmData" entry.
        retMap.put("parmData", getParams(MyApp.CHARGE_LIMIT, temp_retMap))

        // Every failure inside this try, including a null body, an empty retData array or a
        // missing field, is returned as retCode "-1" with a fixed message, so the caller never
        // sees an exception.
        try {
            // This call uses getapiVerKu and getParams, while the QR calls use getapi and
            // getParamsRegistQr.
            val paramObject = RetrofitObject.apiService.getapiVerKu(retMap)

            // The reply is read twice: once into a typed object for retCode and retMsg, and again
            // as a raw tree to reach retData.
            var paramData =
                Gson().fromJson(getXml(paramObject, true), ParamData::class.java)

            if (paramData.body!!.retCode == "0") {

                // Only the first retData element is read. If the array is empty, get(0) throws and
                // the result falls to the catch.
                var jarray_data: JsonArray = getXml(paramObject).asJsonObject.get("body")
                    .asJsonObject.getAsJsonArray("retData")

                // Falls back to a default limit when the server does not send one
                var limit1 : String
                if (jarray_data.get(0).asJsonObject.has("prepaidMaxChargeLimit")){
                    limit1 = jarray_data.get(0).asJsonObject.get("prepaidMaxChargeLimit").asString
                }else {
                    limit1 = "500000"
                }


                // Only the charge limit has a default. Any other missing field makes get() return
                // null, and asString then throws.
                return ChargeLimit_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!,

                    jarray_data.get(0).asJsonObject.get("BankCode").asString,
                    jarray_data.get(0).asJsonObject.get("BankNo").asString,
                    jarray_data.get(0).asJsonObject.get("BankMan").asString,

                    jarray_data.get(0).asJsonObject.get("cuponBuyLimit").asString,
                    jarray_data.get(0).asJsonObject.get("cuponDayBuyLimit").asString,
                    jarray_data.get(0).asJsonObject.get("cuponMonthBuyLimit").asString,
                    jarray_data.get(0).asJsonObject.get("cuponOneCardBuyLimit").asString,

                    limit1,

                    jarray_data.get(0).asJsonObject.get("localCardChargeRate").asString,
                    jarray_data.get(0).asJsonObject.get("forignCardChargeRate").asString,
                )
            } else {
                // On a non-"0" code, the server's code and message are kept and all ten data
                // fields are empty. This gives 2 + 10 = 12 arguments, matching the success branch.
                return ChargeLimit_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!, "", "",
                    "","","","","","",
                    "","")
            }
        } catch (e: Exception) {
            return ChargeLimit_Data("-1","A server error has occurred.", "", "", "",
                "","","","","",
                "","");
        }

    }

    suspend fun getChargeQueryQr(userID: String, passNo : String
                                 , cardNo : String, endDate : String): QueryQr_Data {

        LogUtil.e("==== getChargeQueryQr ====")
        val retMap = HashMap<String, String>()
        var temp_retMap = HashMap<String, String>()
        temp_retMap.put("userID", userID)
        temp_retMap.put("passNo", passNo)
        temp_retMap.put("cardNo", cardNo)
        temp_retMap.put("endDate", endDate)
        retMap.put("parmData", getParamsRegistQr(MyApp.CHARGE_QUERY_QR, temp_retMap))

        try {
            val paramObject = RetrofitObject.apiService.getapi(retMap)

            var paramData =
                Gson().fromJson(getXml(paramObject, true), ParamData_RegistQr::class.java)

            if (paramData.body!!.retCode == "0") {

                var jarray_data: JsonArray = getXml(paramObject).asJsonObject.get("body")
                    .asJsonObject.getAsJsonArray("retData")

                return QueryQr_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!,

                    jarray_data.get(0).asJsonObject.get("giftNo").asString,
                    jarray_data.get(0).asJsonObject.get("endDate").asString,
                    jarray_data.get(0).asJsonObject.get("giftBalance").asString)
            } else {
                return QueryQr_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!, "", "","")
            }
        } catch (e: Exception) {
            return QueryQr_Data("-1","A server error has occurred.", "", "", "")
        }

    }

    suspend fun getChargeRegistQr(userID: String, passNo : String
                    , giftNo : String, endDate : String, giftBalance: String): RegistQr_Data {

        LogUtil.e("==== getChargeRegistQr ====")
        val retMap = HashMap<String, String>()
        var temp_retMap = HashMap<String, String>()
        temp_retMap.put("userID", userID)
        temp_retMap.put("passNo", passNo)
        temp_retMap.put("giftNo", giftNo)
        temp_retMap.put("endDate", endDate)
        temp_retMap.put("giftBalance", giftBalance)
        retMap.put("parmData", getParamsRegistQr(MyApp.CHARGE_REGIST_QR, temp_retMap))

        try {
            val paramObject = RetrofitObject.apiService.getapi(retMap)

            var paramData =
                Gson().fromJson(getXml(paramObject, true), ParamData_RegistQr::class.java)

            if (paramData.body!!.retCode == "0") {

                var jarray_data: JsonArray = getXml(paramObject).asJsonObject.get("body")
                    .asJsonObject.getAsJsonArray("retData")

                return RegistQr_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!,

                    jarray_data.get(0).asJsonObject.get("approvalNo").asString
                )
            } else {
                return RegistQr_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!, "")
            }
        } catch (e: Exception) {
            return RegistQr_Data("-1","A server error has occurred.", "")
        }

    }

    suspend fun getCheckId(userID: String): ParamData {

        val retMap = HashMap<String, String>()
        var temp_retMap = HashMap<String, String>()
        temp_retMap.put("userID", userID)
        retMap.put("parmData", getParams(MyApp.CHECK_ID, temp_retMap))

        // There is no try here, so network and parse exceptions reach the caller instead of
        // becoming a "-1" result.
        val paramObject = RetrofitObject.apiService.getapi(retMap)

        var paramData: ParamData =
            Gson().fromJson(getXml(paramObject), ParamData::class.java)

        return paramData
    }

    suspend fun getCheckPassport(userID: String, passNo : String, newPhoneNo : String, countryCode: String
                                 , passportNo : String, birthDate: String, expireDate: String): ParamData {

        val retMap = HashMap<String, String>()
        var temp_retMap = HashMap<String, String>()
        // This value is fixed and is sent on every call.
        temp_retMap.put("registType", "신규")
        temp_retMap.put("newUserID", userID)
        temp_retMap.put("newPassNo", passNo)
        temp_retMap.put("newPahoneNo", newPhoneNo)
        temp_retMap.put("countryCode", countryCode)
        temp_retMap.put("passportNo", passportNo)
        temp_retMap.put("birthDate", birthDate)
        temp_retMap.put("expireDate", expireDate)
        retMap.put("parmData", getParams(MyApp.CHECK_PASSPORT, temp_retMap))

        // There is no try here, so network and parse exceptions reach the caller instead of
        // becoming a "-1" result.
        val paramObject = RetrofitObject.apiService.getapi(retMap)

        var paramData: ParamData =
            Gson().fromJson(getXml(paramObject), ParamData::class.java)

        return paramData
    }


}
