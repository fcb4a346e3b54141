package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.AccountBalance_Data
import com.gartador.trippass.apimodel.EmailAuth_Data
import com.gartador.trippass.apimodel.FindIdFromEmail_Data
import com.gartador.trippass.apimodel.FindPasswordAndResetFromEmail_Data
import com.gartador.trippass.util.LogUtil

class MyApi {
    /** 이메일 사용자 본인 인증 Request --------------*/
    suspend fun emailAuthRequestPassword(userID: String, email: String) : EmailAuth_Data
    {
        LogUtil.log("==== emailAuthRequestPassword ====")
        var param = HashMap<String, String>()
        var params = hashMapOf("userID" to userID, "email" to email)
        // Every request sends one "parmData" value that getParams builds from the API code and
        // these fields.
        param["parmData"] = getParams(MyApp.EMAIL_AUTH_REQUEST_PASSWORD, params)
        val Data = RetrofitObject.apiService.getapi(param)
        var festaTokenData = Gson().fromJson(getXml(Data, true), ParamData::class.java)
        // Only retCode "0" has a retData payload to read. A null retCode fails this test and then
        // throws at the !! in the else branch.
        if(festaTokenData.body!!.retCode.equals("0")) {
            var jsonArray = getXml(Data).asJsonObject
                .get("body").asJsonObject
                .getAsJsonArray("retData")
            // retData must hold at least one element with "valid_time", or get(0) and asString
            // throw. Only the first element is used.
            return EmailAuth_Data(festaTokenData.body!!.retCode!!,festaTokenData.body!!.retMsg!!,
                jsonArray.get(0).asJsonObject.get("valid_time").asString)
        }
        else
            return EmailAuth_Data(festaTokenData.body!!.retCode!!,festaTokenData.body!!.retMsg!!,"")
    }
    /** 아이디 찾기 --------------*/
    suspend fun findIdFromEmail(email: String) : FindIdFromEmail_Data {
        LogUtil.log("==== findIdFromEmail ====")
        var param = HashMap<String, String>()
        var params = HashMap<String, String>()
        params["email"] = email
        param["parmData"] = getParams(MyApp.FIND_ID_FROM_EMAIL, params)
        val Data = RetrofitObject.apiService.getapi(param)
        var festaTokenData = Gson().fromJson(getXml(Data, true), ParamData::class.java)
        // Nothing is caught here, so network, parse and null-body errors reach the caller.
        return FindIdFromEmail_Data(festaTokenData.body!!.retCode!!, festaTokenData.body!!.retMsg!!)
    }

    /** 비밀번호 찾기 및 재설정(ID, 메일, 인증번호, 변경 패스워드) --------------*/
    suspend fun findPasswordAndResetFromEmail(userID: String, email: String, authNo: String, uPassword: String) : FindPasswordAndResetFromEmail_Data {
        LogUtil.log("==== findPasswordAndResetFromEmail ====")
        var param = HashMap<String, String>()
        var params = hashMapOf("userID" to userID, "email" to email)
        params["auth_number"] = authNo
        params["password"] = uPassword
        param["parmData"] = getParams(MyApp.FIND_PASSWORD_AND_RESET_FROM_EMAIL, params)
        val Data = RetrofitObject.apiService.getapi(param)
        var festaTokenData = Gson().fromJson(getXml(Data, true), ParamData::class.java)
        return FindPasswordAndResetFromEmail_Data(festaTokenData.body!!.retCode!!, festaTokenData.body!!.retMsg!!)
    }

    /** 트래픽SDK 로그 서버 전송 --------------*/
    suspend fun gesTrafficSdkLog(userID: String, model: String, os_ver: String, app_ver: String, api_code: String, call_data: String, return_data: String) {
        LogUtil.log("==== gesTrafficSdkLog ====")
        var param = HashMap<String, String>()
        var params = hashMapOf("userID" to userID, "model" to model)
        params["os_ver"] = os_ver
        params["app_ver"] = app_ver
        params["api_code"] = api_code
        params["call_data"] = call_data
        params["return_data"] = return_data
        param["parmData"] = getParams(MyApp.TRAFFIC_SDK_LOG, params)
        // The response is never read, so failures show only as exceptions.
        val Data = RetrofitObject.apiService.getapi(param)
    }

    /** 계좌 잔액 조회 --------------*/
    suspend fun getAccountBalance(userID: String, passNo: String) : AccountBalance_Data {
        LogUtil.log("==== getAccountBalance ====")
        var param = HashMap<String, String>()
        var params = hashMapOf("userID" to userID, "passNo" to passNo)
        param["parmData"] = getParams(MyApp.ACCOUNT_BANANCE, params)
        try {
            val Data = RetrofitObject.apiService.getapi(param)
            var festaTokenData = Gson().fromJson(getXml(Data), ParamData::class.java)
            if (festaTokenData.body!!.retCode.equals("0")) {
                var jsonArray = getXml(Data).asJsonObject
                    .get("body").asJsonObject
                    .getAsJsonArray("retData")
                // Balances stay strings exactly as the server sent them. A failed retCode gives
                // empty strings for both.
                return AccountBalance_Data(
                    festaTokenData.body!!.retCode!!,
                    festaTokenData.body!!.retMsg!!,
                    jsonArray.get(0).asJsonObject.get("accountBalance").asString,
                    jsonArray.get(0).asJsonObject.get("holdBalance").asString
                )
            }
            else
                return AccountBalance_Data(festaTokenData.body!!.retCode!!, festaTokenData.body!!.retMsg!!,"","")
        } catch (e: Exception) {
            // Any failure in the call or parsing, including a null body or a missing field,
            // becomes retCode "-1" with this message, so callers of this method get a result
            // instead of an exception.
            return AccountBalance_Data("-1","A server error has occurred.","","")
        }
    }

}
