package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.TrafficCancelRefund_Data
import com.gartador.trippass.apimodel.TrafficCharge_Data
import com.gartador.trippass.apimodel.TrafficInfo_Data
import com.gartador.trippass.apimodel.TrafficRefund_Data
import com.gartador.trippass.network.apiTrafficRefund.ParamData_Traffic_Refund
import com.gartador.trippass.util.LogUtil

/**
 * Each call wraps its fields in one map under "parmData", sends it through getapi, and treats
 * retCode "0" as success.
 */
object MyApi {


    /**
     * Unlike the other calls, this one has no catch, so request or parsing failures, including a
     * missing body, reach the caller as exceptions.
     */
    suspend fun getTrafficCancelRefund(userID:String,orgApprovalNo:String,
                                       orgApprovalDate:String,orgChargeValue:String): TrafficCancelRefund_Data {

        LogUtil.apply { message("==== getTrafficCancelRefund ====") }
        val params:HashMap<String,String> = HashMap()
        val param:HashMap<String,String> = hashMapOf("userID" to userID,"orgApprovalNo" to orgApprovalNo)
        param["orgApprovalDate"] = orgApprovalDate
        param["orgChargeValue"] = orgChargeValue
        // Cancellation uses the refund encoder and the ParamData_Traffic_Refund envelope, the same
        // as getTrafficRefund.
        params["parmData"] = MyApp.TRAFFIC_CANCEL_REFUND.getParamsTrafficRefund(param)
        val result:String = RetrofitObject.apiService.getapi(params)
        val gson = Gson()
        val refund_data = gson.fromJson(getXml(result), ParamData_Traffic_Refund::class.java)
        if(refund_data.body!!.retCode == "0"){
            return TrafficCancelRefund_Data(refund_data.body!!.retCode!!,refund_data.body!!.retMsg!!)
        }else{
            return TrafficCancelRefund_Data(refund_data.body!!.retCode!!,refund_data.body!!.retMsg!!)
        }
    }
    suspend fun getTrafficCharge(userID:String,passNo:String,
                                 traficCardNo:String,chargeValue:String,chargeType:String): TrafficCharge_Data {
        LogUtil.apply { message("==== getTrafficCharge ====") }
        val params:HashMap<String,String> = HashMap()
        val param:HashMap<String,String> = hashMapOf("userID" to userID,"passNo" to passNo)
        param["traficCardNo"] = traficCardNo
        param["chargeValue"] = chargeValue
        param["chargeType"] = chargeType
        params["parmData"] = MyApp.TRAFFIC_CHARGE.getParams(param)
        try{
            val result:String = RetrofitObject.apiService.getapi(params)
            val gson = Gson()
            // The response is parsed twice: first into the typed envelope for retCode and retMsg,
            // then as a raw JSON tree to read retData.
            val charge_data = gson.fromJson(getXml(result,true), ParamData::class.java)
            if(charge_data.body!!.retCode == "0"){
                // Only the first retData entry is read. An empty array or a missing field throws
                // and ends in the -1 result below.
                val data: JsonArray = getXml(result).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
                return TrafficCharge_Data(charge_data.body!!.retCode!!,charge_data.body!!.retMsg!!,
                        data.get(0).asJsonObject.get("approvalNo").asString,
                        data.get(0).asJsonObject.get("approvalDate").asString)
            }else{
                // On a non-zero code the data fields are empty strings, so callers must check
                // retCode before using them.
                return TrafficCharge_Data(charge_data.body!!.retCode!!,charge_data.body!!.retMsg!!,"","")
            }
        }catch (exception:Exception) {
            // Any exception, including a null body and coroutine cancellation, becomes code "-1"
            // with a fixed message, and the cause is not logged.
            return TrafficCharge_Data("-1","A server error has occurred.","","")
        }
    }

    suspend fun getTrafficInfo(userID:String): TrafficInfo_Data {
        LogUtil.apply { message("==== getTrafficInfo ====") }
        val params:HashMap<String,String> = HashMap()
        val param:HashMap<String,String> = HashMap()
        param["userID"] = userID
        params["parmData"] = MyApp.TRAFFIC_INFO.getParams(param)
        try{
            val result:String = RetrofitObject.apiService.getapi(params)
            val gson = Gson()
            val charge_data = gson.fromJson(getXml(result,true), ParamData::class.java)
            if(charge_data.body!!.retCode == "0"){
                // Both charge limit values are passed on as strings, unparsed, so the caller does
                // any numeric conversion.
                val data: JsonArray = getXml(result).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
                return TrafficInfo_Data(charge_data.body!!.retCode!!,charge_data.body!!.retMsg!!,
                        data.get(0).asJsonObject.get("subwayInfoURL").asString,
                        data.get(0).asJsonObject.get("traficCardOneChargeLimitValue").asString,
                        data.get(0).asJsonObject.get("traficCardMaxChargeLimitValue").asString)
            }else{
                return TrafficInfo_Data(charge_data.body!!.retCode!!,charge_data.body!!.retMsg!!,"","","")
            }
        }catch (exception:Exception) {
            return TrafficInfo_Data("-1","A server error has occurred.","","","")
        }
    }

    suspend fun getTrafficRefund(userID:String,passNo:String,
                                 cardNo:String,cardBalance:String,refundFee:String,
                                 EBCARDfee:String,refundPayment:String): TrafficRefund_Data {
        LogUtil.apply { message("==== getTrafficRefund ====") }
        val params:HashMap<String,String> = HashMap()
        val param:HashMap<String,String> = hashMapOf("userID" to userID,"passNo" to passNo)
        param["cardNo"] = cardNo
        param["cardBalance"] = cardBalance
        param["refundFee"] = refundFee
        param["EBCARDfee"] = EBCARDfee
        param["refundPayment"] = refundPayment
        params["parmData"] = MyApp.TRAFFIC_REFUND.getParamsTrafficRefund(param)
        try{
            val result:String = RetrofitObject.apiService.getapi(params)
            val gson = Gson()
            val refund_data = gson.fromJson(getXml(result,true), ParamData_Traffic_Refund::class.java)
            if(refund_data.body!!.retCode == "0"){
                // All four fields must be present in the first entry, or the call falls through to
                // the -1 result.
                val data: JsonArray = getXml(result).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
                return TrafficRefund_Data(refund_data.body!!.retCode!!,refund_data.body!!.retMsg!!,
                        data.get(0).asJsonObject.get("refundAmount").asString,
                        data.get(0).asJsonObject.get("paymentAmount").asString,
                        data.get(0).asJsonObject.get("approvalNo").asString,
                        data.get(0).asJsonObject.get("approvalDate").asString)
            }else{
                return TrafficRefund_Data(refund_data.body!!.retCode!!,refund_data.body!!.retMsg!!,"","","","")
            }
        }catch (exception:Exception) {
            return TrafficRefund_Data("-1","A server error has occurred.","","","","")
        }
    }

}
