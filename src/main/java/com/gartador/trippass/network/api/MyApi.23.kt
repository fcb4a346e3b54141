package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.SendPresentPart_Data
import com.gartador.trippass.util.LogUtil

class MyApi {

    private var SessionKey = ""
    fun parsingSession(response: String) {

        if (response.contains("Session")) {
            MyApi().run {
                val xml = getXml(response)
                SessionKey =
                    xml.asJsonObject["body"].asJsonObject["retData"].asJsonArray[0].asJsonObject["sessionKey"].asString
            }
        }
    }

    fun getParams(operation: String, params: HashMap<String, String>? = null,
                  passNo: String? = null): String {
        val sb = StringBuilder()
        sb.appendLine("<?xml version=\"1.0\" encoding=\"EUC-KR\"?>")
        sb.appendLine("<root>")
        sb.appendLine("<svcID>API</svcID>")
        sb.appendLine("<head>")
        sb.appendLine("<reqType>$operation</reqType>")
        sb.appendLine("<compID>${encodeVal(MyApp.APPID)}</compID>")
        sb.appendLine("<appID>${MyApp.APPID}</appID>")
        sb.appendLine("<tokenID>${encodeVal(getToken(operation, params, passNo))}</tokenID>")
        sb.appendLine("<sessionKey>${SessionKey}</sessionKey>")
        sb.appendLine("</head>")
        if (params != null && params.isNotEmpty()) {
            sb.appendLine("<body>")
            params.forEach {
                sb.appendLine("<${it.key}>${encodeVal(it.value)}</${it.key}>")
            }
            sb.appendLine("</body>")
        }
        sb.appendLine("</root>")

        return sb.toString()
    }

    /** 운영계/개발계에 따른 token 이 결정됨 */
    private fun getToken(operation: String, params: HashMap<String, String>? = null, passNo: String? = null): String {

        var passNo2 = when {
            passNo != null -> passNo
            params == null || params.size == 0 || !params.containsKey("passNo") -> ""
            else -> params["passNo"]
        }
        val userID = when {
            params == null || params.size == 0 || !params.containsKey("userID") -> ""
            else -> params["userID"]
        }

        var str = "$operation${MyApp.APPID}$SessionKey"

        if (passNo2!!.isNotEmpty()) {
            str = "$str$passNo2"
        } else if (!userID!!.isEmpty()) {
            str = "$str$userID"
        }
        str = "$str${MyApp.HASHCODE}"

        //운영계에서는 대문자로 변경되어 있음
         return if (MyApp.CURRENT_URL == MyApp.BASE_URL_RELEASE) {
            LogUtil.d("createToken")
            MD5(str)!!.toUpperCase()
        } else {
            LogUtil.d("createToken")
            MD5(str)
        }
    }

    // 비회원 선물 전송 (구버전)
    suspend fun getSendPresentNoMemberOld(userID: String, passNo: String, receiverPhone: String, sendMoney: String, sendCardNo:String): SendPresentPart_Data {
        return run {
            val params = HashMap<String, String>()
            with(params) {
                put("userID", userID)
                put("passNo", passNo)
                put("receiverPhone", receiverPhone)
                put("sendMoney", sendMoney)
                put("sendCardNo", sendCardNo)
            }

            val parmData = HashMap<String, String>()
            with(parmData) {
                put("parmData", getParams(MyApp.SEND_PRESENT_NO_MEMBER_OLD, params))
            }

            val res = RetrofitObject.apiService.getapi(parmData)

            val paramData = Gson().fromJson(getXml(res), ParamData::class.java)

            if (paramData.body!!.retCode.equals("0")) {
                val retData = getXml(res).asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
                SendPresentPart_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!, retData.get(0).asJsonObject["approvalNo"].asString)
            } else {
                SendPresentPart_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!, "")
            }
        }
    }

    // 증여부 사전등록 처리 입력함수
    suspend fun getSendPresentPart(userID: String, passNo: String, receiverUserID: String, receiverPhone:String,
                                   sendMoney: String, presentType:String, Remark: String, message:String):
            SendPresentPart_Data {

        LogUtil.e( "=== getSendPresentPart ===")

        val params = HashMap<String, String>()
        with(params) {
            put("userID", userID)
            put("passNo", passNo)
            put("receiverUserID", receiverUserID)
            put("receiverPhone", receiverPhone)
            put("sendMoney", sendMoney)
            put("presentType", presentType)
            put("Remark", Remark)
            put("message", message)
        }

        val parmData = HashMap<String, String>()
            with(parmData) {
            put("parmData", getParams(MyApp.SEND_PRESENT_PART, params))
        }

        try {
            val res = RetrofitObject.apiService.getapi(parmData)

            val ParamData = Gson().fromJson(getXml(res, true), ParamData::class.java)

            return if (ParamData.body!!.retCode.equals("0")) {
                val retData = getXml(res).asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
                SendPresentPart_Data(ParamData.body!!.retCode!!,
                    ParamData.body!!.retMsg!!,
                    retData.get(0).asJsonObject["approvalNo"].asString)
            } else {
                SendPresentPart_Data(ParamData.body!!.retCode!!, ParamData.body!!.retMsg!!, "")
            }
        } catch (e: Exception) {
            LogUtil.e( "getSendPresentPart[" + e.localizedMessage + ']'.toString())
            return SendPresentPart_Data("-1", "A server error has occurred.", "")
        }
    }

    // 증여부 사전등록 처리 입력함수
    suspend fun getSendPresentPartOld(userID: String, passNo: String, receiverUserID: String, receiverPhone:String,
                                      sendMoney: String, presentType:String, Remark: String): SendPresentPart_Data {

        val params = HashMap<String, String>()
        with(params) {
            put("userID", userID)
            put("passNo", passNo)
            put("receiverUserID", receiverUserID)
            put("receiverPhone", receiverPhone)
            put("sendMoney", sendMoney)
            put("presentType", presentType)
            put("Remark", Remark)
        }

        val parmData = HashMap<String, String>()
        with(parmData) {
            put("parmData", getParams(MyApp.SEND_PRESENT_PART_OLD, params))
        }

        try {
            val res = RetrofitObject.apiService.getapi(parmData)

            val ParamData = Gson().fromJson(getXml(res, true), ParamData::class.java)

            return if (ParamData.body!!.retCode.equals("0")) {
                val retData = getXml(res).asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
                SendPresentPart_Data(ParamData.body!!.retCode!!,
                    ParamData.body!!.retMsg!!,
                    retData.get(0).asJsonObject["approvalNo"].asString)
            } else {
                SendPresentPart_Data(ParamData.body!!.retCode!!, ParamData.body!!.retMsg!!, "")
            }
        } catch (e: Exception) {
            return SendPresentPart_Data("-1", "A server error has occurred.", "")
        }
    }

    // 결제보안키 입력함수
    suspend fun getSessionKey(): ParamData {
        return run {
            val parmData = HashMap<String, String>()
            with(parmData) {
                put("parmData", getParams(MyApp.SESSION, HashMap()))
            }

            val res = RetrofitObject.apiService.getapi(parmData)

            parsingSession(res)

            val paramData = Gson().fromJson(getXml(res), ParamData::class.java)
            paramData
        }
    }
    // 비밀번호 설정 요청
    suspend fun getSetPassword(userID: String, passNo: String, Surname: String, GivenName: String, BirthDate: String
                         , Sex: String, CIKEY: String): ParamData {

        return run {
            val params = HashMap<String, String>()
            with(params) {
                put("userID", userID)
                put("passNo", passNo)
                put("Surname", Surname)
                put("GivenName", GivenName)
                put("birthDate", BirthDate)
                put("Sex", Sex)
                put("CIKEY", CIKEY)
            }

            val parmData = HashMap<String, String>()
            with(parmData) {
                put("parmData", getParams(MyApp.SET_PASSWORD, params))
            }

            val res = RetrofitObject.apiService.getapi(parmData)
            val paramData = Gson().fromJson(getXml(res), ParamData::class.java)
            paramData
        }
    }

}
