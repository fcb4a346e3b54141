package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.CancelChargeCardInfo_Data
import com.gartador.trippass.apimodel.CancelChargeCard_CardApprovalInfo_Data
import com.gartador.trippass.apimodel.CancelChargeCard_Data
import com.gartador.trippass.apimodel.CancelChargeCard_DbSaveInfo_Data
import com.gartador.trippass.apimodel.ChargeAccount_Data
import com.gartador.trippass.network.apiBankTransfer.ParamData_BankTransfer
import com.gartador.trippass.network.apimodel.CardBuyInfo_Data
import com.gartador.trippass.util.LogUtil

class MyApi() {

    suspend fun getBankTransfer(
        userID: String,
        passNo: String,
        banknameID: String,
        requestType: String,
        couponNo: String,
        cardBuyInfoList : ArrayList<CardBuyInfo_Data>
    ): ChargeAccount_Data {

        val loAllHashMap = HashMap<String, String>()
        val loMap = hashMapOf(
            "userID" to userID,
            "passNo" to passNo
        )
        // The wire keys differ from the parameter names: "buyPrice" carries banknameID and
        // "approvalNo" carries couponNo.
        loMap["buyPrice"] = banknameID
        loMap["requestType"] = requestType
        loMap["approvalNo"] = couponNo

        loAllHashMap["parmData"] = getParamsBankTransfer(MyApp.CHARGE_ACCOUNT, loMap,cardBuyInfoList)

        // Any exception in this block, whether from the call, the String cast, parsing or a
        // missing retData field, is turned into retCode "-1" with a fixed message, so callers
        // detect failure by retCode rather than by a thrown exception. Building the parameters
        // above runs outside the try, so failures there still propagate.
        try {
            val api = RetrofitObject.apiService.getapi(loAllHashMap)

            val gson = Gson()
            val tmp = api as String
            // The raw reply is parsed twice: once into ParamData_BankTransfer for retCode and
            // retMsg, and again as a generic tree to read retData fields by name.
            val json = getXml(tmp, true)

            val response = gson.fromJson(json, ParamData_BankTransfer::class.java)


            if (response.body!!.retCode == "0") {
                val data = getXml(tmp)
                // Only retCode "0" reads retData, and only its first element. An empty array or an
                // absent key throws, which is caught and returned as "-1".
                val retData = data.asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")

                return ChargeAccount_Data(
                    response.body!!.retCode!!,
                    response.body!!.retMsg!!,
                    retData[0].asJsonObject.get("IDX").asString,
                    retData[0].asJsonObject.get("ApprovalNo").asString,
                    retData[0].asJsonObject.get("BankCode").asString,
                    retData[0].asJsonObject.get("AccountNo").asString,
                    retData[0].asJsonObject.get("AccountMan").asString,
                    retData[0].asJsonObject.get("ipkumLimitDate").asString,
                    retData[0].asJsonObject.get("depositMoney").asString
                )
            } else {
                // For a non-zero code, the server's code and message are passed through, and the
                // seven detail fields are empty strings.
                return ChargeAccount_Data(
                    response.body!!.retCode!!,
                    response.body!!.retMsg!!,
                    "", "", "", "", "", "", ""
                )
            }
        } catch (e: Exception) {
            return ChargeAccount_Data(
                "-1",
                "A server error has occurred.",
                "", "", "", "", "", "", ""
            )
        }

    }

    suspend fun getBankTransferCoupon(
        userID: String,
        passNo: String,
        banknameID: String,
        requestType: String,
        couponNo: String,
        cardBuyInfoList : ArrayList<CardBuyInfo_Data>
    ): ChargeAccount_Data {

        val loAllHashMap = HashMap<String, String>()
        val loMap = hashMapOf(
            "userID" to userID,
            "passNo" to passNo
        )
        loMap["buyPrice"] = banknameID
        loMap["requestType"] = requestType
        loMap["approvalNo"] = couponNo

        // This is the same as getBankTransfer apart from the command constant
        // MyApp.CHARGE_ACCOUNT_COUPON.
        loAllHashMap["parmData"] = getParamsBankTransfer(MyApp.CHARGE_ACCOUNT_COUPON, loMap,cardBuyInfoList)

        try {
            val api = RetrofitObject.apiService.getapi(loAllHashMap)

            val gson = Gson()
            val tmp = api as String
            val json = getXml(tmp, true)

            val response = gson.fromJson(json, ParamData_BankTransfer::class.java)


            if (response.body!!.retCode == "0") {
                val data = getXml(tmp)
                val retData = data.asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")

                return ChargeAccount_Data(
                    response.body!!.retCode!!,
                    response.body!!.retMsg!!,
                    retData[0].asJsonObject.get("IDX").asString,
                    retData[0].asJsonObject.get("ApprovalNo").asString,
                    retData[0].asJsonObject.get("BankCode").asString,
                    retData[0].asJsonObject.get("AccountNo").asString,
                    retData[0].asJsonObject.get("AccountMan").asString,
                    retData[0].asJsonObject.get("ipkumLimitDate").asString,
                    retData[0].asJsonObject.get("depositMoney").asString
                )
            } else {
                return ChargeAccount_Data(
                    response.body!!.retCode!!,
                    response.body!!.retMsg!!,
                    "", "", "", "", "", "", ""
                )
            }
        } catch (e: Exception) {
            return ChargeAccount_Data(
                "-1",
                "A server error has occurred.",
                "", "", "", "", "", "", ""
            )
        }

    }

    suspend fun getBanner() {
        val loAllHashMap = HashMap<String, String>()
        // Banner and benefit use the same TOP_BANNER command and differ only in adAreaType ("3"
        // here, "5" in getBenefit). "EndDate" is spelled with a capital E, unlike "startDate".
        val loMap = hashMapOf(
            "adAreaType" to "3",
            "startDate" to "",
            "EndDate" to "",
        )

        loAllHashMap["parmData"] = getParamsBanner(MyApp.TOP_BANNER, loMap)

        // There is no try here, so network or cast errors reach the caller.
        val api = RetrofitObject.apiService.getapi(loAllHashMap)


        parsingBanner(api as String)
    }



    suspend fun getBenefit() {
        val loAllHashMap = HashMap<String, String>()
        val loMap = hashMapOf(
            "adAreaType" to "5",
            "startDate" to "",
            "EndDate" to "",
        )

        loAllHashMap["parmData"] = getParamsBanner(MyApp.TOP_BANNER, loMap)

        val api = RetrofitObject.apiService.getapi(loAllHashMap)
        parsingBenefit(api as String)
    }

    suspend fun getCancelChargeCard(
        userID: String,
        passNo: String,
        mid: String,
        cardBuyInfo : CancelChargeCardInfo_Data
    ): CancelChargeCard_Data {
        LogUtil.logError("==== getCancelChargeCard ====")
        val loAllHashMap = HashMap<String, String>()
        val loMap = hashMapOf(
            "userID" to userID,
            "passNo" to passNo
        )
        // The wire key "approvalType" carries the mid argument.
        loMap["approvalType"] = mid

        loAllHashMap["parmData"] = getParamsCancelChargeCard(MyApp.CANCEL_CHARGE_CARD, loMap, cardBuyInfo)

        // Unlike the bank-transfer calls, nothing is caught here. A missing "cardApprovaInfo" or
        // "dbSaveInfo" key makes Gson's get return null, and asJsonObject then throws to the
        // caller.
        val api = RetrofitObject.apiService.getapi(loAllHashMap)



        val data = getXml(api as String, true)
        val resCardInfo = data.asJsonObject.get("cardApprovaInfo").asJsonObject
        val resSaveInfo = data.asJsonObject.get("dbSaveInfo").asJsonObject
        return CancelChargeCard_Data(
            cancelChargeCardApprovalInfo = CancelChargeCard_CardApprovalInfo_Data(
                resCardInfo["result_cd"].getAsString(),
                resCardInfo["result_msg"].getAsString(),
                resCardInfo["mid"].getAsString(),
                resCardInfo["tid"].getAsString(),
                resCardInfo["paid_amt"].getAsString(),
                resCardInfo["moid"].getAsString(),
                resCardInfo["cancelDateTime"].getAsString(),
            ),
            dbSaveInfo = CancelChargeCard_DbSaveInfo_Data(
                resSaveInfo["retCode"].getAsString(),
                resSaveInfo["retMsg"].getAsString(),
                resSaveInfo["IDX"].getAsString(),
                resSaveInfo["retApprovalNo"].getAsString(),
            )
        )
    }
}
