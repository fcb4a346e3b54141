package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.QueryRequestRefund_Data
import com.gartador.trippass.apimodel.RecentlyTradeList_Data
import com.gartador.trippass.apimodel.RegistPassport_Data
import com.gartador.trippass.ui.mypage.model.TradeListModel
import com.gartador.trippass.util.LogUtil
import java.util.ArrayList
import java.util.HashMap

class MyApi {

    suspend fun getQueryRequestRefund(
        userID: String,
        passNo: String,
        refundPrice: String
    ): QueryRequestRefund_Data {
        LogUtil.e("=== getQueryRequestRefund ===")
        var data: QueryRequestRefund_Data

        val secondData = HashMap<String, String>()
        secondData["userID"] = userID
        secondData["passNo"] = passNo
        secondData["refundPrice"] = refundPrice

        val reqData = HashMap<String, String>()
        reqData["parmData"] = getParams(MyApp.QUERY_REQUEST_REFUND, secondData)
        try {
            val response = RetrofitObject.getApiService().getapi(reqData) as String

            val retData = Gson().fromJson<ParamData?>(
                getXml(response, true),
                ParamData::class.java
            )

            // The success check is an exact, case-sensitive match on "0". A missing body or
            // retCode throws inside the try and ends as the "-1" result below.
            if (retData!!.body!!.retCode.equals("0", ignoreCase = false)) {
                val array = getXml(response)
                    .asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
                // Only the first retData entry is read. An empty array or a missing field throws,
                // so the caller gets the "-1" result instead of partial data.
                data = QueryRequestRefund_Data(
                    retData.body!!.retCode!!,
                    retData.body!!.retMsg!!,
                    array.get(0).asJsonObject.get("refundRate").getAsString(),
                    array.get(0).asJsonObject.get("refundFee").getAsString(),
                    array.get(0).asJsonObject.get("refundPrice").getAsString(),
                    array.get(0).asJsonObject.get("refundTermsURL").getAsString()
                )

            } else {
                // On a non-zero retCode the server's code and message pass through unchanged, and
                // the four refund fields are empty strings.
                data =
                    QueryRequestRefund_Data(retData.body!!.retCode!!, retData.body!!.retMsg!!, "", "", "", "")
            }

            return data
        } catch (e: Exception) {
        }

        // Any failure in the try block ends here, including a non-String response, a parse error
        // or a missing field. Callers can't tell these failures apart by code.
        data = QueryRequestRefund_Data("-1", "A server error has occurred.", "", "", "", "")
        return data
    }

    suspend fun getReRegistPassport(
        userID: String, passNo: String, PhoneNo: String,
        countryCode: String, passportNo: String, SurName: String,
        GivenName: String, fullName: String, birthDate: String,
        sex: String, issueDate: String, expireDate: String, MRZdata_up: String,
        MRZdata_down: String, passportImage: String, faceImage: String, faceCaptureImage: String,
        CIKEY: String, ePassport: String, USarmed: String, HangulName: String
    ): RegistPassport_Data {
        LogUtil.e("=== getReRegistPassport ===")
        LogUtil.d("userID[$userID]")
        LogUtil.d("passNo[$passNo]")
        LogUtil.d("PhoneNo[$PhoneNo]")
        LogUtil.d("countryCode[$countryCode]")
        LogUtil.d("passportNo[$passportNo]")
        LogUtil.d("SurName[$SurName]")
        LogUtil.d("GivenName[$GivenName]")
        LogUtil.d("fullName[$fullName]")
        LogUtil.d("birthDate[$birthDate]")
        LogUtil.d("Sex[$sex]")
        LogUtil.d("issueDate[$issueDate]")
        LogUtil.d("expireDate[$expireDate]")
        LogUtil.d("MRZdata_up[$MRZdata_up]")
        LogUtil.d("MRZdata_down[$MRZdata_down]")
        LogUtil.d("passportImage[$passportImage]")
        LogUtil.d("faceImage[$faceImage]")
        LogUtil.d("CIKEY[$CIKEY]")
        LogUtil.d("ePassport[$ePassport]")
        LogUtil.d("USarmed[$USarmed]")
        LogUtil.d("HangulName[$HangulName]")

        val reqData = HashMap<String, String>()
        val parmData = HashMap<String, String>()

        parmData["userID"] = userID
        parmData["passNo"] = passNo
        parmData["PhoneNo"] = PhoneNo
        parmData["countryCode"] = countryCode
        parmData["passportNo"] = passportNo
        // The map key is the wire field name and is spelled "Surname", not like the parameter.
        // Keep each key's spelling when renaming parameters.
        parmData["Surname"] = SurName
        parmData["GivenName"] = GivenName
        parmData["fullName"] = fullName
        parmData["birthDate"] = birthDate
        parmData["Sex"] = sex
        parmData["issueDate"] = issueDate
        parmData["expireDate"] = expireDate
        parmData["MRZdata_up"] = MRZdata_up
        parmData["MRZdata_down"] = MRZdata_down
        parmData["passportImage"] = passportImage
        parmData["faceImage"] = faceImage
        parmData["faceCaptureImage"] = faceCaptureImage
        parmData["CIKEY"] = CIKEY
        parmData["ePassport"] = ePassport
        parmData["USarmed"] = USarmed
        parmData["HangulName"] = HangulName

        reqData["parmData"] = getParams(MyApp.RETRY_REGIST_PASSPORT, parmData, "2010")

        var data: RegistPassport_Data
        try {
            val response = RetrofitObject.getApiService().getapiVerKu(reqData) as String

            val retData = Gson().fromJson<ParamData>(
                getXml(response, true),
                ParamData::class.java
            )

            if (retData.body!!.retCode.equals("0", ignoreCase = false)) {
                val array = getXml(response).asJsonObject
                    .get("body").asJsonObject
                    .getAsJsonArray("retData")
                // TerminalNo comes from the first retData entry only. If that entry is missing,
                // this falls through to the "-1" result.
                data = RegistPassport_Data(
                    retData.body!!.retCode!!,
                    retData.body!!.retMsg!!,
                    array.get(0).asJsonObject.get("TerminalNo").getAsString()
                )
            } else {
                data = RegistPassport_Data(retData.body!!.retCode!!, retData.body!!.retMsg!!, "")
            }

            return data
        } catch (e: Exception) {
        }

        data = RegistPassport_Data("-1", "A server error has occurred.", "")
        return data
    }


    suspend fun getRecentlyTradeList(userId: String, passNo: String): RecentlyTradeList_Data {
        LogUtil.e("=== getRecentlyTradeList ===")
        val data: RecentlyTradeList_Data

        val reqData = HashMap<String, String>()
        val parmData = HashMap<String, String>()
        parmData["userID"] = userId
        parmData["passNo"] = passNo

        reqData["parmData"] = getParams(
            MyApp.RECENTLY_TRADE_LIST_WITH_CARD_NAME,
            parmData
        )

        // This call has no try/catch, so network, cast and parse errors reach the caller instead
        // of becoming a "-1" result.
        val response = RetrofitObject.getApiService().getapi(reqData) as String

        val retData = Gson().fromJson<ParamData>(
            getXml(response, true),
            ParamData::class.java
        )
        // The list stays null only when retCode is not "0". Success with an empty retData array
        // gives an empty, non-null list.
        var tradeList: ArrayList<TradeListModel>? = null
        if (retData.body!!.retCode.equals("0", ignoreCase = false)) {
            val array = getXml(response).asJsonObject
                .get("body").asJsonObject
                .getAsJsonArray("retData")
            val size = array.size()
            tradeList = ArrayList()
            // Only the first three trades are listed
            for (i in 0 until size) {
                if (i == 3) break
                var cardBalance = ""
                // Both "cardValance" and "cardBalance" are accepted. When both are present and
                // non-null, "cardBalance" wins because it is read second.
                if (array[i].asJsonObject.has("cardValance") && !array[i].asJsonObject["cardValance"].isJsonNull) {
                    cardBalance = array[i].asJsonObject["cardValance"].asString
                }
                if (array[i].asJsonObject.has("cardBalance") && !array[i].asJsonObject["cardBalance"].isJsonNull) {
                    cardBalance = array[i].asJsonObject["cardBalance"].asString
                }
                var storeName = ""
                // Optional fields default to "" when absent or JSON null. The fields read directly
                // in the constructor below must be present and non-null, or the exception reaches
                // the caller.
                if (array[i].asJsonObject.has("storeName") && !array[i].asJsonObject["storeName"].isJsonNull) {
                    storeName = array[i].asJsonObject["storeName"].asString
                }

                var cardName = ""
                if (array[i].asJsonObject.has("cardname") && !array[i].asJsonObject["cardname"].isJsonNull) {
                    cardName = array[i].asJsonObject["cardname"].asString
                }
                // Argument order must match TradeListModel's constructor. Every argument is a
                // String except the leading 0, so a swap still compiles.
                val model = TradeListModel(
                    0,
                    array[i].asJsonObject["rIDX"].asString,
                    array[i].asJsonObject["IDX"].asString,
                    array[i].asJsonObject["rgDate"].asString,
                    array[i].asJsonObject["transType"].asString,
                    array[i].asJsonObject["transTypeName"].asString,
                    array[i].asJsonObject["CardNo"].asString,
                    cardName,
                    array[i].asJsonObject["transMoney"].asString,
                    array[i].asJsonObject["payChk"].asString,
                    array[i].asJsonObject["approvalNo"].asString,
                    array[i].asJsonObject["retType"].asString,
                    array[i].asJsonObject["payMessage"].asString,
                    cardBalance,
                    array[i].asJsonObject["SysDate"].asString,
                    array[i].asJsonObject["StopChk"].asString,
                    storeName,
                    array[i].asJsonObject["saleType"].asString
                )

                tradeList.add(model)
            }
            // The list holds at most three entries, in server order.
            data = RecentlyTradeList_Data(retData.body!!.retCode!!, retData.body!!.retMsg!!, tradeList)
        } else {
            data = RecentlyTradeList_Data(retData.body!!.retCode!!, retData.body!!.retMsg!!, null)
        }


        return data
    }

    suspend fun getRecommendType() {
        LogUtil.e("===== getRecommendType =====")
        val reqData = HashMap<String, String>()
        reqData["parmData"] = getParams(
            MyApp.SEARCH_RECOMMEND_TYPE,
            HashMap<String, String>()
        )

        val response = RetrofitObject.getApiService().getapi(reqData) as String
        val retData = Gson().fromJson<ParamData>(
            getXml(response),
            ParamData::class.java
        )
        val dataJson = getXml(response)
    }

}
