package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.Store_Product_Data
import com.gartador.trippass.apimodel.TaxRefund_Request_Data
import com.gartador.trippass.apimodel.TradeList_Data
import com.gartador.trippass.apimodel.TrafficCancelCharge_Data
import com.gartador.trippass.network.apiRefundRequest.ParamData_RefundRequest
import com.gartador.trippass.ui.mypage.model.TradeListModel
import com.gartador.trippass.util.LogUtil

/**
 * Every call puts its fields in a map, wraps them into the single "parmData" query value and
 * treats body.retCode "0" as success. A missing body throws on the !! reads.
 */
public class MyApi {

    suspend fun getTaxRefundRequest(
        strUserId:String,
        strQRCode:String,
        strPrice:String,
        strTaxNo:String,
        strCEO:String,
        strMID:String,
        arrStoreProduct:ArrayList<Store_Product_Data>
    ): TaxRefund_Request_Data {

        LogUtil.e("=== getTaxRefundRequest ===")

        val params: HashMap<String, String> = HashMap()
        params.put("userID", strUserId)
        // This value is the same for every refund request and isn't taken from the caller.
        params.put("refundStoreType", "0")
        params.put("QRCODE", strQRCode)
        params.put("Price", strPrice)
        params.put("TaxNo", strTaxNo)
        params.put("CEO", strCEO)
        params.put("MID", strMID)

        val requestQUERY: HashMap<String, String> = HashMap()
        // The refund call also sends the product list, built by getRefundRequestParams, and goes
        // to the refund service rather than the general API service.
        requestQUERY.put("parmData", getRefundRequestParams(MyApp.SOCKET_CMD_REQUEST_TAXREFUND, params, arrStoreProduct))

        val call = RetrofitObject.getRefundService().getapi(requestQUERY)

        val resultResponseApiVO = Gson().fromJson(getXml(call, true), ParamData_RefundRequest::class.java)

        // retCode is compared with "0" as a string. A null retCode goes to the else branch, where
        // its !! throws.
        if (resultResponseApiVO.body!!.retCode.equals("0")) {
            val retData = getXml(call).asJsonObject.get("body").asJsonObject.get("retData").asJsonObject
            val dbSaveData = getXml(call).asJsonObject.get("body").asJsonObject.get("dbSaveData").asJsonObject.getAsJsonArray("retData")

            val strRetCode: String = resultResponseApiVO.body!!.retCode!!
            val strRetMsg: String= resultResponseApiVO.body!!.retMsg!!
            // Each of these keys must be present and non-null. A missing key gives null and a JSON
            // null can't be read as a string, so either one throws and nothing is returned.
            val strPurchsSn:String= retData.get("purchsSn").asString
            val strTkoutConfNo:String= retData.get("tkoutConfNo").asString
            val strCusPassNo:String= retData.get("cusPassNo").asString
            val strMaskPassNo:String= retData.get("maskPassNo").asString
            val strCusNm:String= retData.get("cusNm").asString
            val strCusNatn:String= retData.get("cusNatn").asString
            val strLocaCode:String= retData.get("locaCode").asString
            val strKioskBsnmCode:String= retData.get("kioskBsnmCode").asString
            val strKioskCode:String= retData.get("kioskCode").asString
            val strCityRefundCnterCode:String= retData.get("cityRefundCnterCode").asString
            val strSaleDatm:String= retData.get("saleDatm").asString
            val strTotAmt:String= retData.get("totAmt").asString
            val strAfilYn:String= retData.get("afilYn").asString
            val strTaxRefundValue:String= retData.get("taxRefundValue").asString
            // Only the first entry of dbSaveData.retData is read. An empty array throws here
            // instead of returning blank approval fields.
            val strApprovalNo:String= dbSaveData.get(0).asJsonObject.get("approvalNo").asString
            val strApprovalDate:String= dbSaveData.get(0).asJsonObject.get("approvalDate").asString

            return TaxRefund_Request_Data(
                strRetCode, strRetMsg, strPurchsSn, strTkoutConfNo, strCusPassNo,
                strMaskPassNo, strCusNm, strCusNatn, strLocaCode, strKioskBsnmCode,
                strKioskCode, strCityRefundCnterCode, strSaleDatm, strTotAmt, strAfilYn,
                strTaxRefundValue, strApprovalNo, strApprovalDate
            )
        } else {
            // On failure only the code and message are filled and the other 16 fields are empty
            // strings. Check retCode before reading them.
            return TaxRefund_Request_Data(
                resultResponseApiVO.body!!.retCode!!, resultResponseApiVO.body!!.retMsg!!,
                "", "",  "", "", "", "", "", "", "",
                "", "", "", "", "", "", "")
        }
    }

    suspend fun getTerms(strTermsType:String) {

        val params: HashMap<String, String> = HashMap()
        params.put("termsType", strTermsType)

        val requestQUERY: HashMap<String, String> = HashMap()
        requestQUERY.put("parmData", getParams(MyApp.TERMS, params))

        val call = RetrofitObject.getApiService().getapi(requestQUERY)

        parsingTerms(call,  strTermsType)
    }

    suspend fun getTermsList(strUseType:String) {

        val params: HashMap<String, String> = HashMap()

        // An empty use type leaves the key out of the request rather than sending it blank.
        if (strUseType != "") {
            params.put("use_type", strUseType)
        }

        val requestQUERY: HashMap<String, String> = HashMap()
        requestQUERY.put("parmData", getParams(MyApp.TERMS_LIST, params))

        val call = RetrofitObject.getApiService().getapiVerKu(requestQUERY)

        parsingTermsList(call)
    }

    suspend fun getTradeList(
        strUserId:String,
        strPassNo:String,
        strSelectType:String,
        strFromDate:String,
        strToDate:String,
        strOrderType:String): TradeList_Data {

        LogUtil.e("==== getTradeList ====")

        val params: HashMap<String, String> = HashMap()
        params.put("userID", strUserId)
        params.put("passNo", strPassNo)
        params.put("selectType", strSelectType)
        params.put("fromDate", strFromDate)
        params.put("toDate", strToDate)
        params.put("orderType", strOrderType)

        val requestQUERY: HashMap<String, String> = HashMap()
        requestQUERY.put("parmData", getParams(MyApp.TRADE_LIST_WITH_CARD_NAME, params))

        val call = RetrofitObject.getApiService().getapi(requestQUERY)

        val resultResponseApiVO = Gson().fromJson(getXml(call, true), ParamData::class.java)

        if (resultResponseApiVO.body!!.retCode.equals("0")) {
            val parentBody = getXml(call).asJsonObject.get("body").asJsonObject
            val retData = parentBody.getAsJsonArray("retData")

            // A success with no rows returns this empty list, not null.
            var arrTradeList = ArrayList<TradeListModel>()

            // Only cardValance, cardBalance, storeName and cardname are optional and default to
            // empty strings. Every other key read below must exist and be non-null, or the whole
            // list fails.
            for (i in 0 until retData.size()) {

                var strCardBalance = ""
                var strStoreName = ""
                var strCardName = ""

                // "cardBalance" overrides "cardValance" when both are present
                if (retData.get(i).asJsonObject.has("cardValance") && !retData.get(i).asJsonObject.get("cardValance").isJsonNull) {
                    strCardBalance = retData.get(i).asJsonObject.get("cardValance").asString
                }

                if (retData.get(i).asJsonObject.has("cardBalance") && !retData.get(i).asJsonObject.get("cardBalance").isJsonNull) {
                    strCardBalance = retData.get(i).asJsonObject.get("cardBalance").asString
                }

                if (retData.get(i).asJsonObject.has("storeName") && !retData.get(i).asJsonObject.get("storeName").isJsonNull) {
                    strStoreName = retData.get(i).asJsonObject.get("storeName").asString
                }

                if (retData.get(i).asJsonObject.has("cardname") && !retData.get(i).asJsonObject.get("cardname").isJsonNull) {
                    strCardName = retData.get(i).asJsonObject.get("cardname").asString
                }

                // The first field is always 0 for rows built here.
                arrTradeList.add(
                    TradeListModel(
                        0,
                        retData.get(i).asJsonObject.get("rIDX").asString,
                        retData.get(i).asJsonObject.get("IDX").asString,
                        retData.get(i).asJsonObject.get("rgDate").asString,
                        retData.get(i).asJsonObject.get("transType").asString,
                        retData.get(i).asJsonObject.get("transTypeName").asString,
                        retData.get(i).asJsonObject.get("CardNo").asString,
                        strCardName,
                        retData.get(i).asJsonObject.get("transMoney").asString,
                        retData.get(i).asJsonObject.get("payChk").asString,
                        retData.get(i).asJsonObject.get("approvalNo").asString,
                        retData.get(i).asJsonObject.get("retType").asString,
                        retData.get(i).asJsonObject.get("payMessage").asString,
                        strCardBalance,
                        retData.get(i).asJsonObject.get("SysDate").asString,
                        retData.get(i).asJsonObject.get("StopChk").asString,
                        strStoreName,
                        retData.get(i).asJsonObject.get("saleType").asString
                    )
                )
            }

            return TradeList_Data(
                resultResponseApiVO.body!!.retCode!!, resultResponseApiVO.body!!.retMsg!!, arrTradeList
            )
        } else {
            // A failure returns a null list, unlike the empty list on success. Callers can tell
            // the two apart.
            return TradeList_Data(
                resultResponseApiVO.body!!.retCode!!, resultResponseApiVO.body!!.retMsg!!, null)
        }
    }

    suspend fun getTrafficCancelCharge(
        strUserId:String,
        strOrgApprovalNo:String,
        strOrgApprovalDate:String,
        strOrgChargeValue:String
    ): TrafficCancelCharge_Data {

        LogUtil.e("==== getTrafficCancelCharge ====")

        val params: HashMap<String, String> = HashMap()
        params.put("userID", strUserId)
        params.put("orgApprovalNo", strOrgApprovalNo)
        params.put("orgApprovalDate", strOrgApprovalDate)
        params.put("orgChargeValue", strOrgChargeValue)

        val requestQUERY: HashMap<String, String> = HashMap()
        requestQUERY.put("parmData", getParams(MyApp.TRAFFIC_CANCEL_CHARGE, params))

        val call = RetrofitObject.getApiService().getapi(requestQUERY)

        val resultResponseApiVO = Gson().fromJson(getXml(call, true), ParamData::class.java)

        // Both branches return the same code and message, so callers must decide success from
        // retCode themselves.
        if (resultResponseApiVO.body!!.retCode.equals("0")) {
            return TrafficCancelCharge_Data(resultResponseApiVO.body!!.retCode!!, resultResponseApiVO.body!!.retMsg!!)
        } else {
            return TrafficCancelCharge_Data(resultResponseApiVO.body!!.retCode!!, resultResponseApiVO.body!!.retMsg!!)
        }
    }

}
