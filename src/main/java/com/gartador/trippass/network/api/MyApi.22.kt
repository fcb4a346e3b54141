package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.RecommendSearch_Data
import com.gartador.trippass.apimodel.RequestRefund_Data
import com.gartador.trippass.apimodel.SendPresentAll_Data
import com.gartador.trippass.apimodel.SendPresentPart_Data
import com.gartador.trippass.network.apiSendPresentAll.ParamData_SendPresentAll
import com.gartador.trippass.network.apimodel.SendCardInfo_Data
import com.gartador.trippass.ui.home.model.RecommendSearchModel
import com.gartador.trippass.util.LogUtil

class MyApi {

    suspend fun getRequestRefund(userId: String, passNo: String, refundPrice: String, refundRate: String, idx: String, userPhone: String, remark: String ) : RequestRefund_Data {
        LogUtil.e("=== getRequestRefund ===")
        // All values are sent as strings, and the keys, with their mixed case such as "userID",
        // "IDX" and "Remark", are sent exactly as written.
        val parmMap = hashMapOf("userID" to userId, "passNo" to passNo)
        parmMap["refundPrice"] = refundPrice
        parmMap["refundRate"] = refundRate
        parmMap["IDX"] = idx
        parmMap["userPhone"] = userPhone
        parmMap["Remark"] = remark
        // The request carries a single "parmData" entry that wraps the parameters built for the
        // given request code.
        val mParmData = hashMapOf("parmData" to getParams(MyApp.REQUEST_REFUND, parmMap))
        val response = RetrofitObject.apiService.getapi(mParmData)
        val gson = Gson()
        val paramData = gson.fromJson(getXml(response), ParamData::class.java )
        // retCode "0" means success. A response without a body makes the !! throw, and the
        // exception reaches the caller.
        val requestRefundData = if(paramData.body!!.retCode.equals("0"))
            RequestRefund_Data(paramData.body!!.retCode.toString(), paramData.body!!.retMsg.toString())
        else
            RequestRefund_Data(paramData.body!!.retCode.toString(), paramData.body!!.retMsg.toString())
        return requestRefundData
    }

    suspend fun getSearchNameRecommend(storeName: String, areaName: String, businessType: String, listPerCount: String ) : RecommendSearch_Data {
        val parmMap = hashMapOf("storeName" to storeName, "areaName" to areaName)
        parmMap["businessType"] = businessType
        parmMap["listPerCount"] = listPerCount
        val mParmData = hashMapOf("parmData" to getParams(MyApp.SEARCH_RECOMMEND, parmMap))
        val response = RetrofitObject.apiService.getapi(mParmData)
        val gson = Gson()
        val paramData = gson.fromJson(getXml(response), ParamData::class.java )
        val searchRecommendData = if(paramData.body!!.retCode.equals("0")) {
            val retData = getXml(response).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
            val recommendStoreList = ArrayList<RecommendSearchModel>()
            // An empty retData gives maxIndex -1, so 0..-1 is an empty range and the list comes
            // back empty rather than null.
            val maxIndex = retData.size() - 1
            for (i in 0..maxIndex) {
                // A missing store address comes back as JSON null
                val storeAddress = if(retData[i].asJsonObject.get("storeAddress").isJsonNull) "" else retData[i].getAsJsonObject().get("storeAddress").getAsString()
                // Every field except storeAddress must be present and non-null, or the get or
                // getAsString call throws and the whole search fails.
                val newItem = RecommendSearchModel(
                    retData[i].getAsJsonObject().get("storeIDX").getAsString(),
                    retData[i].getAsJsonObject().get("storeCode").getAsString(),
                    retData[i].getAsJsonObject().get("storeName").getAsString(),
                    retData[i].getAsJsonObject().get("storeShortExplain").getAsString(),
                    storeAddress,
                    retData[i].getAsJsonObject().get("telNo").getAsString(),
                    retData[i].getAsJsonObject().get("homePage").getAsString(),
                    retData[i].getAsJsonObject().get("normanImage").getAsString(),
                    retData[i].getAsJsonObject().get("detailImage").getAsString(),
                    retData[i].getAsJsonObject().get("InfoImage").getAsString(),
                    retData[i].getAsJsonObject().get("SlideImage").getAsString(),
                    retData[i].getAsJsonObject().get("storeIntroImage").getAsString(),
                    retData[i].getAsJsonObject().get("GPS_lat").getAsString(),
                    retData[i].getAsJsonObject().get("GPS_lon").getAsString(),
                    retData[i].getAsJsonObject().get("ZipCode").getAsString(),
                    retData[i].getAsJsonObject().get("tripPassICON").getAsString(),
                    retData[i].getAsJsonObject().get("zeropayICON").getAsString(),
                    retData[i].getAsJsonObject().get("taxfreeICON").getAsString(),
                    retData[i].getAsJsonObject().get("pointPayRate").getAsString(),
                    retData[i].getAsJsonObject().get("timegorate").getAsString(),
                    retData[i].getAsJsonObject().get("rewordrate").getAsString()
                )
                recommendStoreList.add(newItem)
            }
            // On success the store list is never null, even when empty. Callers get null only when
            // retCode is not "0".
            RecommendSearch_Data(paramData.body!!.retCode.toString(), paramData.body!!.retMsg.toString(), recommendStoreList)
        } else
            RecommendSearch_Data(paramData.body!!.retCode.toString(), paramData.body!!.retMsg.toString(), null)
        return searchRecommendData
    }

    suspend fun getSendPresentAll(userId: String, passNo: String, receiverUserId: String, receiverPhone: String, sendMoney: String, list: ArrayList<SendCardInfo_Data> ) : SendPresentAll_Data {
        LogUtil.e("=== getSendPresentAll ===")
        val parmMap = hashMapOf("userID" to userId, "passNo" to passNo)
        parmMap["receiverUserID"] = receiverUserId
        parmMap["receiverPhone"] = receiverPhone
        parmMap["sendMoney"] = sendMoney
        // The card list is passed apart from parmMap because that map holds only string values.
        val mParmData = hashMapOf("parmData" to getParamsSendPresentAll(MyApp.SEND_PRESENT_ALL, parmMap, list))
        // Unlike the other calls, any exception here (network, parsing, a missing body or an empty
        // retData) is turned into a result with retCode "-1" instead of reaching the caller.
        val sendPresentAllData = try {
            val response = RetrofitObject.apiService.getapi(mParmData)
            val gson = Gson()
            // This response is read into ParamData_SendPresentAll, not ParamData, so its body is
            // typed separately from the other calls.
            val paramData = gson.fromJson(getXml(response, true), ParamData_SendPresentAll::class.java )
            if(paramData.body!!.retCode.equals("0")) {
                // The response is parsed a second time as a raw JSON tree to reach retData, and
                // only its first element is read.
                val retData = getXml(response).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
                SendPresentAll_Data(paramData.body!!.retCode!!.toString(), paramData.body!!.retMsg!!.toString(), retData[0].getAsJsonObject().get("approvalNo").asString, retData[0].getAsJsonObject().get("sendCompleteCnt").asString)
            } else
                SendPresentAll_Data(paramData.body!!.retCode!!.toString(), paramData.body!!.retMsg!!.toString(), "", "")
        } catch (e: Exception) {
            SendPresentAll_Data("-1", "A server error has occurred.", "", "")
        }
        return sendPresentAllData
    }

    suspend fun getSendPresentNoMember(userId: String, passNo: String, receiverPhone: String, sendMoney: String, barcodeType: String, remark: String, message: String ) : SendPresentPart_Data {
        LogUtil.e("=== getSendPresentNoMember ===")
        val parmMap = hashMapOf("userID" to userId, "passNo" to passNo)
        parmMap["receiverPhone"] = receiverPhone
        parmMap["sendMoney"] = sendMoney
        parmMap["barcodeType"] = barcodeType
        parmMap["Remark"] = remark
        parmMap["message"] = message
        val mParmData = hashMapOf("parmData" to getParams(MyApp.SEND_PRESENT_NO_MEMBER, parmMap))
        val response = RetrofitObject.apiService.getapi(mParmData)
        val gson = Gson()
        val paramData = gson.fromJson(getXml(response, true), ParamData::class.java )
        // Only retData[0] is read. An empty retData on a "0" response throws, and there is no
        // catch in this method.
        val sendPresentAllData = if(paramData.body!!.retCode.equals("0")) {
            val retData = getXml(response).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
            SendPresentPart_Data(paramData.body!!.retCode.toString(), paramData.body!!.retMsg.toString(), retData[0].getAsJsonObject().get("approvalNo").asString)
        } else
            SendPresentPart_Data(paramData.body!!.retCode.toString(), paramData.body!!.retMsg.toString(), "")
        return sendPresentAllData
    }

}
