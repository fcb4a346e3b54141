package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.TrafficRefundIc_Data
import com.gartador.trippass.apimodel.TrafficRefundInfo_Data
import com.gartador.trippass.apimodel.TrafficRegistCard_Data
import com.gartador.trippass.apimodel.TrafficRegistedIcCard_Data
import com.gartador.trippass.apimodel.TruthCertified_Data
import com.gartador.trippass.network.apiTrafficRefund.ParamData_Traffic_Refund
import com.gartador.trippass.util.LogUtil

/**
 * Each call copies its arguments into a flat map, encodes it into the single "parmData" request
 * field, and returns the server's retCode and retMsg first.
 */
class MyApi {

    suspend fun getTrafficRefundIc( // 교통카드회수정보 등록
        userID: String,
        PassNo: String,
        BuyPrice: String,
        TrficCardNo: String,
        CardBalance: String
    ): TrafficRefundIc_Data {
        val params = HashMap<String, String>()
        LogUtil.error("==== getTrafficRefundIc ====")

        var parmData_traffic: HashMap<String, String> = HashMap<String, String>()
        parmData_traffic["userID"] = userID
        parmData_traffic["passNo"] = PassNo
        parmData_traffic["buyPrice"] = BuyPrice
        parmData_traffic["traficCardNo"] = TrficCardNo
        parmData_traffic["cardBalance"] = CardBalance

        // Only this request uses getParamsTrafficRefund and reads the reply as
        // ParamData_Traffic_Refund; the other traffic calls use getParams and ParamData.
        params["parmData"] = getParamsTrafficRefund(MyApp.TRAFFIC_REFUND_IC, parmData_traffic)

        try {
            val response = RetrofitObject.getApiService().getapi(params)

            val paramData_traffic_refund = Gson().fromJson(getXml(response, true), ParamData_Traffic_Refund::class.java)

            if (paramData_traffic_refund.body!!.retCode.equals("0")) {
                val getBody = (getXml(response).asJsonObject["body"].asJsonObject)
                val getRetData = getBody.getAsJsonArray("retData")

                // Both branches fill only retCode and retMsg; the last two fields are always empty
                // here.
                return TrafficRefundIc_Data(paramData_traffic_refund.body!!.retCode!!,
                    paramData_traffic_refund.body!!.retMsg!!,
                    "", "")
            }
            else
            {
                return TrafficRefundIc_Data(paramData_traffic_refund.body!!.retCode!!,
                    paramData_traffic_refund.body!!.retMsg!!,
                    "", "")
            }

        } catch (e: Exception) {
        }
        // Reached only when the request, parsing, a `!!` or a field lookup throws; callers then
        // get retCode "-1", this message and empty strings.
        return TrafficRefundIc_Data("-1", "A server error has occurred.","",""
            )
    }

    suspend fun getTrafficRefundInfo( // 교통카드회수정보
        userID: String,
        PassNo: String,
        CardBalance: String
    ): TrafficRefundInfo_Data {
        val params = HashMap<String, String>()
        LogUtil.error("==== getTrafficRefundInfo ====")

        var parmData: HashMap<String, String> = HashMap<String, String>()
        parmData["userID"] = userID
        parmData["passNo"] = PassNo
        parmData["cardBalance"] = CardBalance

        params["parmData"] = getParams(MyApp.TRAFFIC_REFUND_INFO, parmData)

        try {
            val response = RetrofitObject.getApiService().getapi(params)

            val paramData = Gson().fromJson(getXml(response, true), ParamData::class.java)

            if (paramData.body!!.retCode.equals("0")) {
                val getBody = (getXml(response).asJsonObject["body"].asJsonObject)
                val getRetData = getBody.getAsJsonArray("retData")

                // Only the first retData element is read; an empty array or an absent key throws,
                // which falls through to the "-1" result below.
                return TrafficRefundInfo_Data(paramData.body!!.retCode!!,
                    paramData.body!!.retMsg!!,
                    getRetData.get(0).asJsonObject["refundRate"].asString,
                    getRetData.get(0).asJsonObject["refundFee"].asString,
                    getRetData.get(0).asJsonObject["miderenRefundFee"].asString,
                    getRetData.get(0).asJsonObject["refundPrice"].asString,
                    getRetData.get(0).asJsonObject["refundTermsURL"].asString,
                    getRetData.get(0).asJsonObject["refundBankCode"].asString,
                    getRetData.get(0).asJsonObject["refundAccountNo"].asString,
                    getRetData.get(0).asJsonObject["refundAccountName"].asString)
            }
            else
            {
                return TrafficRefundInfo_Data(paramData.body!!.retCode!!,
                    paramData.body!!.retMsg!!,"","","","","","",
                    "","")
            }

        } catch (e: Exception) {
        }
        // Reached on any exception above, including an empty retData array or a missing key, so
        // callers never see a partly filled result.
        return TrafficRefundInfo_Data("-1", "A server error has occurred.","",
            "","","","","","","",
            )
    }

    // 교통카드 등록
    suspend fun getTrafficRegistCard(userID: String, PassNo: String, TrficCardNo: String): TrafficRegistCard_Data {
        val params = HashMap<String, String>()
        LogUtil.error("==== getTrafficRegistCard ====")


        var parmData: HashMap<String, String> = HashMap<String, String>()
        parmData["userID"] = userID
        parmData["passNo"] = PassNo
        parmData["traficCardNo"] = TrficCardNo

        params["parmData"] = getParams(MyApp.TRAFFIC_REGIST_CARD, parmData)

        try {
            val response = RetrofitObject.getApiService().getapi(params)

            // Unlike the other calls, this one reads the reply with getXml(response) without the
            // true argument.
            val paramData = Gson().fromJson(getXml(response), ParamData::class.java)

            if (paramData.body!!.retCode.equals("0")) {
                val getBody = (getXml(response).asJsonObject["body"].asJsonObject)
                val getRetData = getBody.getAsJsonArray("retData")

                // IDX is taken from the first retData element; a missing element or key ends in
                // the "-1" result.
                return TrafficRegistCard_Data(paramData.body!!.retCode!!,
                    paramData.body!!.retMsg!!,
                    getRetData.get(0).asJsonObject["IDX"].asString)
            }
            else
            {
                return TrafficRegistCard_Data(paramData.body!!.retCode!!,
                    paramData.body!!.retMsg!!,"")
            }

        } catch (e: Exception) {
        }
        return TrafficRegistCard_Data("-1", "A server error has occurred.", "")
    }

    suspend fun getTrafficRegistedIcCard (userID: String, PassNo: String, TrficCardNo: String): TrafficRegistedIcCard_Data {
        LogUtil.error("==== getTrafficRegistedIcCard ====")

        val params = HashMap<String, String>()

        var parmData: HashMap<String, String> = HashMap<String, String>()
        parmData["userID"] = userID
        parmData["passNo"] = PassNo
        parmData["traficCardNo"] = TrficCardNo

        params["parmData"] = getParams(MyApp.TRAFFIC_REGISTED_IC_CARD, parmData)

        // This call has no try, so network, parsing and `!!` failures propagate to the caller
        // instead of becoming a "-1" result.
        val response = RetrofitObject.getApiService().getapi(params)

        val paramData = Gson().fromJson(getXml(response,true), ParamData::class.java)

        // Only retCode "0" is success; any other code is passed back with the server's message
        // unchanged.
        return if (paramData.body!!.retCode.equals("0")) {
            val getBody = (getXml(response).asJsonObject["body"].asJsonObject)
            val getRetData = getBody.getAsJsonArray("retData")
            TrafficRegistedIcCard_Data(
                paramData.body!!.retCode!!,
                paramData.body!!.retMsg!!
            )
        }
        else
        {
            TrafficRegistedIcCard_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!)
        }
    }

    /**
     * 여권 실효성 검증
     */
    suspend fun getTruthCertified(countryCode: String,
                                  passportNo: String,
                                  passportName: String,
                                  birthDate: String,
                                  issueDate: String,
                                  expiryDate: String): TruthCertified_Data {
        val params: HashMap<String, String> = HashMap<String, String>()
        var parmData: HashMap<String, String> = HashMap<String, String>()
        parmData["countryCode"] = countryCode
        parmData["passportNo"] = passportNo
        parmData["passportName"] = passportName
        parmData["birthDate"] = birthDate
        parmData["issueDate"] = issueDate
        // The server key is "expireDate" while the Kotlin parameter is expiryDate.
        parmData["expireDate"] = expiryDate

        // Unlike the other requests, this one passes "2010" to getParams, posts through
        // getapiForTruthCertification and leaves all reply handling to parsingTruthCertified.
        params["parmData"] = getParams(MyApp.TRUTH_CERTIFIED, parmData, "2010")

        val response = RetrofitObject.getApiService().getapiForTruthCertification(params)

        return parsingTruthCertified(response)
    }

}
