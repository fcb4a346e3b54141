package com.gartador.trippass.network.api

import android.util.Log
import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.Store_Product_Data
import com.gartador.trippass.apimodel.TaxFree_Cancel_Data
import com.gartador.trippass.apimodel.TaxFree_Request_Data
import com.gartador.trippass.apimodel.TaxRefundDetail_Data
import com.gartador.trippass.apimodel.TaxRefund_Cancel_Data
import com.gartador.trippass.network.apiRefundCancel.ParamData_RefundCancel
import com.gartador.trippass.network.apiRefundRequest.ParamData_RefundRequest
import com.gartador.trippass.util.LogUtil

/**
 * Each call sends its parameters under the single key "parmData" and returns the server's retCode
 * and retMsg. Outside getTaxRefundDetail, network or parse failures propagate to the caller.
 */
class MyApi {
    suspend fun getTaxFreeCancel(MID: String, purchsSn: String, price: String, approvalDate: String, approvalNo: String): TaxFree_Cancel_Data {
        val params = HashMap<String, String>()
        Log.e(LogUtil.TAG, "=== getTaxFreeCancel ===")
        val paramDict = hashMapOf("MID" to MID)
        paramDict["purchsSn"] = purchsSn
        paramDict["price"] = price
        paramDict["approvalDate"] = approvalDate
        paramDict["approvalNo"] = approvalNo
        params["parmData"] = getRefundCancelParams(MyApp.Companion.SOCKET_CMD_CANCEL_TAXFREE, paramDict)
        val json = RetrofitObject.refundService.getapi(params)
        val data = Gson().fromJson(getXml(json,true), ParamData_RefundCancel::class.java)
        // Both branches build the same result, so a non-"0" code reaches the caller unchanged with
        // its message. A missing body, retCode or retMsg throws NullPointerException.
        if (data.body!!.retCode.equals("0")) {
            return TaxFree_Cancel_Data(data.body!!.retCode!!, data.body!!.retMsg!!)
        }
        else {
            return TaxFree_Cancel_Data(data.body!!.retCode!!, data.body!!.retMsg!!)
        }
    }

    /**
     * Unlike the detail lookup, this call has no try block, so a failed request or a missing
     * response field throws to the caller.
     */
    suspend fun getTaxFreeRequest(userID: String, QRCODE: String, price: String, TaxNo: String, CEO: String, MID: String, storeProductArr: ArrayList<Store_Product_Data>): TaxFree_Request_Data {
        val params = HashMap<String, String>()
        Log.e(LogUtil.TAG, "=== getTaxFreeRequest ===")
        val paramDict = hashMapOf("userID" to userID)
        // Every request sends refundStoreType as "0", whatever the arguments.
        paramDict["refundStoreType"] = "0"
        paramDict["QRCODE"] = QRCODE
        paramDict["Price"] = price
        paramDict["TaxNo"] = TaxNo
        paramDict["CEO"] = CEO
        paramDict["MID"] = MID
        params["parmData"] = getRefundRequestParams(MyApp.Companion.SOCKET_CMD_REQUEST_TAXFREE, paramDict, storeProductArr)
        val json = RetrofitObject.refundService.getapi(params)
        val data = Gson().fromJson(getXml(json,true), ParamData_RefundRequest::class.java)
        // retData and dbSaveData are read only when retCode is "0". On any other code the response
        // may lack them.
        if (data.body!!.retCode.equals("0")) {
            // The response is parsed again as a tree to reach retData and dbSaveData, which are
            // read field by field.
            val getJsonObject_data = getXml(json).asJsonObject.get("body").asJsonObject.get("retData").asJsonObject
            // Only element 0 of dbSaveData.retData is used, for approvalNo and approvalDate. An
            // empty array throws IndexOutOfBoundsException.
            val getJsonArray_Data = getXml(json).asJsonObject.get("body").asJsonObject.get("dbSaveData").asJsonObject.getAsJsonArray("retData")

            return TaxFree_Request_Data(data.body!!.retCode!!,
                                        data.body!!.retMsg!!,
                                        getJsonObject_data.get("purchsSn").asString,
                                        getJsonObject_data.get("tkoutConfNo").asString,
                                        getJsonObject_data.get("cusPassNo").asString,
                                        getJsonObject_data.get("maskPassNo").asString,
                                        getJsonObject_data.get("cusNm").asString,
                                        getJsonObject_data.get("cusNatn").asString,
                                        getJsonObject_data.get("memNo").asString,
                                        getJsonObject_data.get("saleDatm").asString,
                                        getJsonObject_data.get("totAmt").asString,
                                        getJsonObject_data.get("stdLmt").asString,
                                        getJsonObject_data.get("befLmt").asString,
                                        getJsonObject_data.get("aftLmt").asString,
                                        getJsonObject_data.get("taxRefundValue").asString,
                                        getJsonArray_Data.get(0).asJsonObject.get("approvalNo").asString,
                                        getJsonArray_Data.get(0).asJsonObject.get("approvalDate").asString)
        }
        else {
            // On failure the 15 data fields are empty strings, so callers must check retCode
            // before using them.
            return TaxFree_Request_Data(data.body!!.retCode!!, data.body!!.retMsg!!, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
        }
    }

    suspend fun getTaxRefundCancel(MID: String, purchsSn: String, price: String, approvalDate: String, approvalNo: String): TaxRefund_Cancel_Data {
        val params = HashMap<String, String>()
        Log.e(LogUtil.TAG, "=== getTaxRefundCancel ===")
        val paramDict = hashMapOf("MID" to MID)
        paramDict["purchsSn"] = purchsSn
        paramDict["price"] = price
        paramDict["approvalDate"] = approvalDate
        paramDict["approvalNo"] = approvalNo
        params["parmData"] = getRefundCancelParams(MyApp.Companion.SOCKET_CMD_CANCEL_TAXREFUND, paramDict)
        val json = RetrofitObject.refundService.getapi(params)
        // The response here is passed to getXml without the second argument, unlike the tax-free
        // cancel.
        val data = Gson().fromJson(getXml(json), ParamData_RefundCancel::class.java)
        if (data.body!!.retCode.equals("0")) {
            return TaxRefund_Cancel_Data(data.body!!.retCode!!, data.body!!.retMsg!!)
        }
        else {
            return TaxRefund_Cancel_Data(data.body!!.retCode!!, data.body!!.retMsg!!)
        }
    }

    suspend fun getTaxRefundDetail(userID: String, IDX: String): TaxRefundDetail_Data {
        val params = HashMap<String, String>()
        Log.e(LogUtil.TAG, "==== getTaxRefundDetail ====")
        val paramDict = hashMapOf("userID" to userID)
        paramDict["IDX"] = IDX
        params["parmData"] = getParams(MyApp.TAX_REFUND_DETAIL, paramDict)

        // The network call and all parsing sit inside the try, so a missing field or an empty
        // retData array gives the "-1" result.
        try {
            val json = RetrofitObject.apiService.getapi(params)
            val data = Gson().fromJson(getXml(json,true), ParamData::class.java)
            if (data.body!!.retCode.equals("0")) {
                // Only the first retData record is returned. Any further records are ignored.
                val getJsonArray_result = getXml(json).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
                return TaxRefundDetail_Data(data.body!!.retCode!!,
                                            data.body!!.retMsg!!,
                                                getJsonArray_result.get(0).asJsonObject.get("TaxRefundType").asString,
                                                getJsonArray_result.get(0).asJsonObject.get("receptNo").asString,
                                                getJsonArray_result.get(0).asJsonObject.get("approvalDate").asString,
                                                getJsonArray_result.get(0).asJsonObject.get("storeName").asString,
                                                getJsonArray_result.get(0).asJsonObject.get("salePrice").asString,
                                                getJsonArray_result.get(0).asJsonObject.get("refundPrice").asString,
                                                getJsonArray_result.get(0).asJsonObject.get("itemName").asString,
                                                getJsonArray_result.get(0).asJsonObject.get("UniqueNo").asString,
                                                getJsonArray_result.get(0).asJsonObject.get("refundCompany").asString)
            }
            else {
                // A non-"0" code returns empty strings for the nine data fields.
                return TaxRefundDetail_Data(data.body!!.retCode!!, data.body!!.retMsg!!,"","","","","","","","","")
            }
        } catch (e: Exception) {
            // Any failure while calling or parsing falls through to the server-error result
        }
        // Reached only after an exception, because both branches above return.
        return TaxRefundDetail_Data( "-1", "A server error has occurred.","","","","","","","","","")
    }

}
