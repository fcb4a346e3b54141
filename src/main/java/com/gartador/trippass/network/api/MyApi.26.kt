package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.TaxRefundExport_Data
import com.gartador.trippass.apimodel.TaxRefundRegistReceipt_Data
import com.gartador.trippass.apimodel.TaxRefund_Data
import com.gartador.trippass.ui.tax.model.TaxRefundModel
import com.gartador.trippass.util.LogUtil
import java.util.ArrayList
import java.util.HashMap

// Tax refund calls: export, list and registration receipt.
class MyApi {
    suspend fun getTaxRefundExport(
        userId: String,
        passNo: String,
        lat: String,
        lng: String
    ): TaxRefundExport_Data? {


        LogUtil.e("==== getTaxRefundExport ====")

        var mSendData = HashMap<String, String>()

        var parmData = HashMap<String, String>()

        parmData["userID"] = userId
        parmData["passNo"] = passNo
        parmData["lat"] = lat
        parmData["lng"] = lng

        // All request fields travel inside one "parmData" entry, built by getParams together with
        // the command constant.
        mSendData["parmData"] = getParams(MyApp.TAX_REFUND_EXPORT,parmData)


        try {

            var api = RetrofitObject.getApiService()
            val responseBody = api.getapi(mSendData)


            val response =  responseBody as String

            // The response is read twice: once into ParamData for retCode and retMsg, and again as
            // a tree for the other fields.
            val parmData2 = Gson().fromJson(getXml(response, true), ParamData::class.java)

            // Only retCode "0" counts as success. Both branches return the server's own code and
            // message.
            if (parmData2.body!!.retCode.equals("0")) {
                val jRetData = getXml(response).asJsonObject["body"].asJsonObject["retData"].asJsonArray

                return TaxRefundExport_Data(parmData2.body!!.retCode!!, parmData2.body!!.retMsg!!)
            }
            else {
                return TaxRefundExport_Data(parmData2.body!!.retCode!!, parmData2.body!!.retMsg!!)
            }
        }
        catch (e: Exception) {
            // Any exception, whether network, a non-String body, or a missing body or retMsg,
            // collapses to code "-1" with a fixed message, so callers cannot tell the causes
            // apart.
            return TaxRefundExport_Data("-1","A server error has occurred.")
        }

    }

    /**
     * Unlike the other two calls, nothing here is caught, so network, cast and parse exceptions
     * reach the caller instead of becoming a "-1" result.
     */
    suspend fun getTaxRefundList(
        userId: String,
        fromDate: String,
        toDate: String,
        taxRefundType: String,
        orderType: String,
    ): TaxRefund_Data {

        var mSendData = HashMap<String, String>()

        var parmData = HashMap<String, String>()

        parmData["userID"] = userId
        parmData["fromDate"] = fromDate
        parmData["toDate"] = toDate
        parmData["refundType"] = taxRefundType
        parmData["orderType"] = orderType

        mSendData["parmData"] = getParams(MyApp.TAX_REFUND_LIST,parmData)


        var api = RetrofitObject.getApiService()
        val responseBody = api.getapi(mSendData)


        val response =  responseBody as String

        val parmData2 = Gson().fromJson(getXml(response, true), ParamData::class.java)

        if (parmData2.body!!.retCode.equals("0")) {

            val jRetData = getXml(response).asJsonObject["body"].asJsonObject["retData"].asJsonArray

            var dataList = ArrayList<TaxRefundModel>()

            for (i in 0 until jRetData.size()) {

                // Every field is required. A missing key makes get() return null and asString
                // throw, and a JSON null also throws, which aborts the whole list.
                val IDX = jRetData.get(i).asJsonObject.get("IDX").asString
                val RgDate = jRetData.get(i).asJsonObject.get("RgDate").asString
                val refundType = jRetData.get(i).asJsonObject.get("refundType").asString
                val TaxRefundType = jRetData.get(i).asJsonObject.get("TaxRefundType").asString
                val salePrice = jRetData.get(i).asJsonObject.get("salePrice").asString
                val refundPrice = jRetData.get(i).asJsonObject.get("refundPrice").asString
                val receptNo = jRetData.get(i).asJsonObject.get("receptNo").asString
                val iconURL = jRetData.get(i).asJsonObject.get("iconURL").asString
                val storeName = jRetData.get(i).asJsonObject.get("storeName").asString
                val itemName = jRetData.get(i).asJsonObject.get("itemName").asString
                val SysDate = jRetData.get(i).asJsonObject.get("SysDate").asString
                // The JSON key is lower-case "purchaseAmount", unlike the variable name.
                val PurchaseAmount = jRetData.get(i).asJsonObject.get("purchaseAmount").asString
                val taxRefundAmount = jRetData.get(i).asJsonObject.get("taxRefundAmount").asString
                val refundCompany = jRetData.get(i).asJsonObject.get("refundCompany").asString
                val state = jRetData.get(i).asJsonObject.get("state").asString

                dataList.add(TaxRefundModel(IDX, RgDate, refundType, TaxRefundType, salePrice, refundPrice, receptNo, iconURL, storeName, itemName, SysDate, PurchaseAmount, taxRefundAmount, refundCompany, state))
            }

            // SysDate is compared as a string. orderType "0" gives newest first by sorting
            // ascending and then reversing, so items with equal SysDate also come out in reverse
            // order; any other value keeps ascending order.
            if (orderType == "0") {
                dataList.sortBy { it.SysDate }
                dataList.reverse()
            } else {
                dataList.sortBy { it.SysDate }
            }


            // On success both totals must be present; only the failure branch falls back to "0".
            val refundable_amount = getXml(response).asJsonObject["body"].asJsonObject["refundable_amount"].asString
            val refund_completed_amount = getXml(response).asJsonObject["body"].asJsonObject["refund_completed_amount"].asString

            return TaxRefund_Data(parmData2.body!!.retCode!!, parmData2.body!!.retMsg!!, refundable_amount, refund_completed_amount, dataList)
        }
        else {

            // On failure the totals default to "0" when absent and the list is null, not empty.
            var refundable_amount = "0";
            var refund_completed_amount = "0"

            if (getXml(response).asJsonObject["body"].asJsonObject.has("refundable_amount")) {
                refundable_amount = getXml(response).asJsonObject["body"].asJsonObject["refundable_amount"].asString
            }

            if (getXml(response).asJsonObject["body"].asJsonObject.has("refund_completed_amount")) {
                refund_completed_amount = getXml(response).asJsonObject["body"].asJsonObject["refund_completed_amount"].asString
            }


            return TaxRefund_Data(parmData2.body!!.retCode!!, parmData2.body!!.retMsg!!, refundable_amount, refund_completed_amount, null)
        }
    }

    suspend fun getTaxRefundRegistReceipt(
        userId: String,
        passNo: String,
        slipNo: String
    ): TaxRefundRegistReceipt_Data? {


        LogUtil.e("==== getTaxRefundRegistReceipt ====")

        var mSendData = HashMap<String, String>()

        var parmData = HashMap<String, String>()

        parmData["userID"] = userId
        parmData["passNo"] = passNo
        parmData["slip_number"] = slipNo

        mSendData["parmData"] = getParams(MyApp.TAX_REFUND_REGIST_RECEIPT,parmData)


        try {

            var api = RetrofitObject.getApiService()
            val responseBody = api.getapi(mSendData)


            val response =  responseBody as String

            val parmData2 = Gson().fromJson(getXml(response, true), ParamData::class.java)

            if (parmData2.body!!.retCode.equals("0")) {
                val jRetData = getXml(response).asJsonObject["body"].asJsonObject["retData"].asJsonArray

                return TaxRefundRegistReceipt_Data(parmData2.body!!.retCode!!, parmData2.body!!.retMsg!!)
            }
            else {
                return TaxRefundRegistReceipt_Data(parmData2.body!!.retCode!!, parmData2.body!!.retMsg!!)
            }
        }
        catch (e: Exception) {
            // Same collapse as the export call: every exception becomes "-1".
            return TaxRefundRegistReceipt_Data("-1","A server error has occurred.")
        }

    }

}
