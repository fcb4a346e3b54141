package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.AtmAuthComplete_Data
import com.gartador.trippass.apimodel.AtmAuthNumber_Data
import com.gartador.trippass.apimodel.AtmBalanceAndFee_Data
import com.gartador.trippass.apimodel.AutoCharge_Data
import com.gartador.trippass.util.LogUtil
import java.util.HashMap

/**
 * Each request sends its fields as one "parmData" value built by getParams from a command
 * constant. Every response is parsed twice: once into ParamData for retCode and retMsg, and again
 * only when retCode is "0" to read the first retData entry. Any exception, including an empty
 * retData or a missing field, ends in retCode "-1" with a generic message, so callers get a result
 * object instead of an exception.
 */
class MyApi {

    suspend fun getAtmAuthNumber(userID : String, passNo : String, mobileNo : String, drawAmt : String, drawFee : String): AtmAuthNumber_Data {
        LogUtil.e("==== getAtmAuthNumber ====")
        val pms: HashMap<String, String> = HashMap()
        val paramMap : HashMap<String, String> = HashMap()
        paramMap.put("userID", userID)
        paramMap.put("passNo", passNo)
        // The server key names differ from the parameter names: mobileNo is sent as "mobilePhone"
        // and drawAmt as "drawCost".
        paramMap.put("mobilePhone", mobileNo)
        paramMap.put("drawCost", drawAmt)
        paramMap.put("drawFee", drawFee)

        pms.put("parmData", getParams(MyApp.ATM_AUTH_NUMBER, paramMap))

        try {
            val xml:String = RetrofitObject.getApiService().getapi(pms)

            val json: JsonElement = getXml(xml, true)
            val gson = Gson()
            val paramData: ParamData = gson.fromJson(json, ParamData::class.java)


            // retCode is compared as the string "0". Any other code returns the server's message
            // with empty data fields.
            if(paramData.body!!.retCode == "0")
            {
                val xml_json: JsonElement = getXml(xml)
                val json_a:JsonArray = xml_json.asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
                // Only the first retData element is read. get(0) throws on an empty array, which
                // lands in the catch.
                return AtmAuthNumber_Data(paramData.body!!.retCode!!,paramData.body!!.retMsg!!, json_a.get(0).asJsonObject.get("drawDate").asString,json_a.get(0).asJsonObject.get("drawCertiNo").asString)
            }
            else{
                return AtmAuthNumber_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!,"","")
            }

        } catch (e : Exception) {
        }
        // Reached only when an exception was caught above.
        return AtmAuthNumber_Data( "-1", "A server error has occurred.","","");
    }

    suspend fun getAtmBalanceAndFee(userID : String, passNo : String): AtmBalanceAndFee_Data {
        LogUtil.e("==== getAtmBalanceAndFee ====")
        val pms: HashMap<String, String> = HashMap()
        val paramMap : HashMap<String, String> = HashMap()
        paramMap.put("userID", userID)
        paramMap.put("passNo", passNo)

        pms.put("parmData", getParams(MyApp.ATM_BALANCE_AND_FEE, paramMap))

        try {
            val xml:String = RetrofitObject.getApiService().getapi(pms)
            val json: JsonElement = getXml(xml, true)
            val gson = Gson()
            val paramData: ParamData = gson.fromJson(json, ParamData::class.java)


            if(paramData.body!!.retCode == "0")
            {
                val xml_json: JsonElement = getXml(xml)
                val json_a:JsonArray = xml_json.asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
                return AtmBalanceAndFee_Data(paramData.body!!.retCode!!,paramData.body!!.retMsg!!, json_a.get(0).asJsonObject.get("accountBalance").asString ,json_a.get(0).asJsonObject.get("drawFee").asString)
            }
            else{
                return AtmBalanceAndFee_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!,"","")
            }

        } catch (e : Exception) {
        }
        return AtmBalanceAndFee_Data( "-1", "A server error has occurred.","","");
    }

    /**
     * drawDate and drawCertiNo use the same keys that getAtmAuthNumber reads from retData.
     */
    suspend fun getAtmComplete(userID : String, passNo : String, drawDate : String,drawCertiNo : String ): AtmAuthComplete_Data {
        LogUtil.e("==== getAtmComplete ==== $drawDate")
        val pms: HashMap<String, String> = HashMap()
        val paramMap : HashMap<String, String> = HashMap()
        paramMap.put("userID", userID)
        paramMap.put("passNo", passNo)
        paramMap.put("drawDate", drawDate)
        paramMap.put("drawCertiNo", drawCertiNo)

        pms.put("parmData", getParams(MyApp.ATM_COMPLETE, paramMap))

        try {
            val xml:String = RetrofitObject.getApiService().getapi(pms)
            val json: JsonElement = getXml(xml, true)
            val gson = Gson()
            val paramData: ParamData = gson.fromJson(json, ParamData::class.java)


            // Both branches return only the code and message; retData is never read here.
            if(paramData.body!!.retCode == "0")
            {
                return AtmAuthComplete_Data(paramData.body!!.retCode!!,paramData.body!!.retMsg!!)
            }
            else{
                return AtmAuthComplete_Data(paramData.body!!.retCode!!,paramData.body!!.retMsg!!)
            }

        } catch (e : Exception) {
        }
        return AtmAuthComplete_Data( "-1", "A server error has occurred.");
    }

    suspend fun getAutoCharge(userID : String, passNo : String, walletAutoChargePrice : String,bankAutoChargePrice : String,requestType : String ): AutoCharge_Data {
        LogUtil.e("==== getAutoCharge ====")
        val pms: HashMap<String, String> = HashMap()
        val paramMap : HashMap<String, String> = HashMap()
        paramMap.put("userID", userID)
        paramMap.put("passNo", passNo)
        paramMap.put("walletAutoChargePrice", walletAutoChargePrice)
        paramMap.put("bankAutoChargePrice", bankAutoChargePrice)
        paramMap.put("requestType", requestType)

        pms.put("parmData", getParams(MyApp.AUTO_CHARGE, paramMap))

        try {
            val xml:String = RetrofitObject.getApiService().getapi(pms)
            val json: JsonElement = getXml(xml, true)
            val gson = Gson()
            val paramData: ParamData = gson.fromJson(json, ParamData::class.java)


            if(paramData.body!!.retCode == "0")
            {
                val xml_json: JsonElement = getXml(xml)
                val json_a:JsonArray = xml_json.asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
                // All three values are read from the first retData element as strings.
                return AutoCharge_Data(paramData.body!!.retCode!!,paramData.body!!.retMsg!!,
                    json_a.get(0).asJsonObject.get("walletAutoChargePrice").asString,
                    json_a.get(0).asJsonObject.get("bankAutoChargePrice").asString,
                    json_a.get(0).asJsonObject.get("autoChargeHold").asString
                )
            }
            else{
                return AutoCharge_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!,"","","")
            }

        } catch (e : Exception) {
        }
        return AutoCharge_Data( "-1", "A server error has occurred.","","","");
    }
}
