package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.MyEmailAndPhone_Data
import com.gartador.trippass.apimodel.MyKbCardRegist_Data
import com.gartador.trippass.apimodel.MyKbCardSetting_Data
import com.gartador.trippass.apimodel.MyKbCardStatus_Data
import com.gartador.trippass.util.LogUtil

class MyApi {

    /**
     * Unlike the card calls, this has no catch: network errors, a missing body, retCode or retMsg,
     * or an empty retData all throw to the caller.
     */
    suspend fun getMyEmailAndPhone(userID: String, passNo: String): MyEmailAndPhone_Data {
        // These stay empty unless retCode is "0".
        var email = ""
        var phone = ""

        val parmData = HashMap<String, String>()
        val params = getParams(MyApp.MY_EMAIL_AND_PHONE, hashMapOf("userID" to userID, "passNo" to passNo))
        // The whole request travels as the single "parmData" field built by getParams.
        parmData["parmData"] = params

        val response: String = RetrofitObject.apiService.getapi(parmData)
        // The response is parsed twice: here into ParamData for retCode and retMsg, and again
        // below as a tree to read retData.
        val paramData: ParamData = Gson().fromJson(getXml(response, true), ParamData::class.java)

        if (paramData.body!!.retCode == "0") {
            val retData: JsonArray = getXml(response).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
            // Only the first retData entry is read, and an empty array throws here.
            email = retData.get(0).asJsonObject.get("email").asString
            phone = retData.get(0).asJsonObject.get("phone").asString
        }

        return MyEmailAndPhone_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!, email, phone)
    }

    suspend fun getMyKbCardRegist(userID: String, passNo: String, cardNumber: String, expirationYear: String, expirationMonth: String): MyKbCardRegist_Data {
        val parmData = HashMap<String, String>()
        LogUtil.e("==== getMyKbCardRegist ====")

        val map = hashMapOf(
                "userID" to userID,
                "passNo" to passNo,
                "card_number" to cardNumber,
                "expiration_year" to expirationYear,
                "expiration_month" to expirationMonth
        )
        val params = getParams(MyApp.MY_KB_CARD_REGIST, map)
        parmData["parmData"] = params

        try {
            val response: String = RetrofitObject.apiService.getapi(parmData)

            val paramData: ParamData = Gson().fromJson(getXml(response, true), ParamData::class.java)

            if (paramData.body!!.retCode == "0") {
                val body = getXml(response).asJsonObject.get("body").asJsonObject
                // Fails into the error result when the response has no retData array
                val retData: JsonArray = body.getAsJsonArray("retData")

                return MyKbCardRegist_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!)
            }

            return MyKbCardRegist_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!)
        } catch (e: Exception) {
            return MyKbCardRegist_Data("-1", "A server error has occurred.")
        }
    }

    suspend fun getMyKbCardSetting(userID: String, passNo: String, state: String): MyKbCardSetting_Data {
        val parmData = HashMap<String, String>()
        LogUtil.e("==== getMyKbCardSetting ====")

        val map = hashMapOf(
                "userID" to userID,
                "passNo" to passNo,
                "state" to state
        )
        val params = getParams(MyApp.MY_KB_CARD_SETTING, map)
        parmData["parmData"] = params

        try {
            val response: String = RetrofitObject.apiService.getapi(parmData)

            val paramData: ParamData = Gson().fromJson(getXml(response, true), ParamData::class.java)

            if (paramData.body!!.retCode == "0") {
                val body = getXml(response).asJsonObject.get("body").asJsonObject
                // Fails into the error result when the response has no retData array
                val retData: JsonArray = body.getAsJsonArray("retData")

                return MyKbCardSetting_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!)
            }

            return MyKbCardSetting_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!)
        } catch (e: Exception) {
            return MyKbCardSetting_Data("-1", "A server error has occurred.")
        }
    }

    suspend fun getMyKbCardStatus(userID: String, passNo: String): MyKbCardStatus_Data {
        val parmData = HashMap<String, String>()
        LogUtil.e("==== getMyKbCardStatus ====")

        val map = hashMapOf(
                "userID" to userID,
                "passNo" to passNo
        )
        val params = getParams(MyApp.MY_KB_CARD_STATUS, map)
        parmData["parmData"] = params

        try {
            val response: String = RetrofitObject.apiService.getapi(parmData)

            val paramData: ParamData = Gson().fromJson(getXml(response, true), ParamData::class.java)

            if (paramData.body!!.retCode == "0") {
                val body = getXml(response).asJsonObject.get("body").asJsonObject
                val retData: JsonArray = body.getAsJsonArray("retData")

                val retCode = paramData.body!!.retCode!!
                val retMsg = paramData.body!!.retMsg!!
                // All three fields come from the first retData entry, so an empty array or a
                // missing field lands in the "-1" result.
                val cardNumber = retData.get(0).asJsonObject.get("card_number").asString
                val expirationDate = retData.get(0).asJsonObject.get("expiration_date").asString
                val state = retData.get(0).asJsonObject.get("state").asString

                return MyKbCardStatus_Data(retCode, retMsg, cardNumber, expirationDate, state)
            }

            // A non-zero retCode keeps the server's code and message and leaves the card fields
            // empty.
            return MyKbCardStatus_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!, "", "", "")
        } catch (e: Exception) {
            return MyKbCardStatus_Data("-1", "A server error has occurred.", "", "", "")
        }
    }

    /**
     * Returns nothing; the response goes to parsingMyWallet, and any failure propagates uncaught.
     */
    suspend fun getMyWallet(userID: String, passNo: String) {
        val parmData = HashMap<String, String>()
        val params = getParams(MyApp.MY_WALLET, hashMapOf("userID" to userID, "passNo" to passNo))
        parmData["parmData"] = params
        val response: String = RetrofitObject.apiService.getapi(parmData)

        parsingMyWallet(response)
    }

    /**
     * As in getMyWallet, nothing is caught here and the result is only handed to
     * parsingMyWalletList.
     */
    suspend fun getMyWalletList(userID: String, passNo: String, giftIssueType: String) {
        val parmData = HashMap<String, String>()
        val params = getParams(MyApp.MY_WALLET_LIST, hashMapOf("userID" to userID, "passNo" to passNo, "giftIssueType" to giftIssueType))
        parmData["parmData"] = params
        val response: String = RetrofitObject.apiService.getapi(parmData)

        parsingMyWalletList(response)
    }
}
