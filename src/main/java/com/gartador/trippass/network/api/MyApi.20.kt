package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.Refund_Limit_Query_Data
import com.gartador.trippass.apimodel.Refund_Price_Query_Data
import com.gartador.trippass.apimodel.RegistFaceInfo_Data
import com.gartador.trippass.apimodel.Store_Product_Data
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.apiRefund.ParamData_Refund
import com.gartador.trippass.network.apiRefundCancel.ParamData_RefundCancel
import com.gartador.trippass.network.apiRefundRequest.ParamData_RefundRequest
import com.gartador.trippass.util.LogUtil
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class MyApi {
    fun getRefundCancelParams(socketCmd : String,bodyparams:HashMap<String,String>) : String {

        val query: String =  SharedPreferencesOnKeystore.getString("session","request")
        val currentTimeMillis = System.currentTimeMillis()
        val date = Date(currentTimeMillis)
        val AUTH_DT: String = SimpleDateFormat("yyyyMMddHHmmssSSS").format(date)

        val uuid: String = SharedPreferencesOnKeystore.getString("uuid","")
        val API_AUTH_KEY: String = Const.APK_TYPE

        val USER_STORE_CODE: String = Const.REFUND_STORE_CODE_MID

        val USER_IP_ADDR: String = SharedPreferencesOnKeystore.getString(Const.USER_IP_ADDR,"")
        //key, iv 암호화
        val gson = Gson()
        val bodyOutput = ParamData_RefundCancel(query,uuid,API_AUTH_KEY,"trippassAPI",USER_STORE_CODE,socketCmd,AUTH_DT,USER_IP_ADDR,bodyparams)

        return Encryptor.encrypt(
            "ENCRYPTION_KEY_HEX_PLACEHOLDER",
            "ENCRYPTION_IV_HEX_PLACEHOLDER",
            gson.toJson(bodyOutput)
        )
    }
    suspend fun getRefundLimitQuery(QrCode : String): Refund_Limit_Query_Data {

        LogUtil.e("=== getRefundLimitQuery ===")
        val map = HashMap<String, String>()

        val bodyparams = HashMap<String, String>()
        bodyparams["QRCODE"] = QrCode
        LogUtil.e("param size[${getRefundParams(MyApp.SOCKET_CMD_LIMIT_QUERY, bodyparams).toByteArray().size}]")
        map["parmData"] = getRefundParams(MyApp.SOCKET_CMD_LIMIT_QUERY, bodyparams)
        val response = RetrofitObject.getRefundService().getapi(map)

        val wigglersResponse = Gson().fromJson(getXml(response, true), ParamData_Refund::class.java)

        return if (wigglersResponse.body!!.retCode=="0") {
            Refund_Limit_Query_Data( wigglersResponse.body!!.retCode!!,wigglersResponse.body!!.retMsg!!,wigglersResponse.body!!.purchsSn!!,wigglersResponse.body!!.stdLmt!!,wigglersResponse.body!!.befLmt!!)
        } else {
            Refund_Limit_Query_Data( wigglersResponse.body!!.retCode!!,wigglersResponse.body!!.retMsg!!,"","","")
        }
    }
    fun getRefundParams(socketCmd : String,bodyparams:HashMap<String,String>) : String {

        val query: String =  SharedPreferencesOnKeystore.getString("session","request")
        val currentTimeMillis = System.currentTimeMillis()
        val date = Date(currentTimeMillis)
        val AUTH_DT: String = SimpleDateFormat("yyyyMMddHHmmssSSS").format(date)

        val uuid: String = SharedPreferencesOnKeystore.getString("uuid","")
        val API_AUTH_KEY: String = Const.APK_TYPE

        val USER_STORE_CODE: String = Const.REFUND_STORE_CODE_MID

        val USER_IP_ADDR: String = SharedPreferencesOnKeystore.getString(Const.USER_IP_ADDR,"")
        //key, iv 암호화
        val gson = Gson()
        val bodyOutput = ParamData_Refund(query,uuid,API_AUTH_KEY,"trippassAPI",USER_STORE_CODE,socketCmd,AUTH_DT,USER_IP_ADDR,bodyparams)

        return Encryptor.encrypt(
            "ENCRYPTION_KEY_HEX_PLACEHOLDER",
            "ENCRYPTION_IV_HEX_PLACEHOLDER",
            gson.toJson(bodyOutput)
        )
    }
    suspend fun getRefundPriceQuery(QrCode : String,Price : String): Refund_Price_Query_Data {

        LogUtil.e("=== getRefundPriceQuery ===")
        val map = HashMap<String, String>()

        val bodyparams = HashMap<String, String>()
        bodyparams["QRCODE"] = QrCode
        bodyparams["Price"] = Price
        map["parmData"] = getRefundParams(MyApp.SOCKET_CMD_PRICE_QUERY, bodyparams)
        val response = RetrofitObject.getRefundService().getapi(map)

        val wigglersResponse = Gson().fromJson(getXml(response, true), ParamData_Refund::class.java)

        return if (wigglersResponse.body!!.retCode=="0") {
            Refund_Price_Query_Data( wigglersResponse.body!!.retCode!!,wigglersResponse.body!!.retMsg!!,wigglersResponse.body!!.purchsSn!!,wigglersResponse.body!!.stdLmt!!,wigglersResponse.body!!.befLmt!!,wigglersResponse.body!!.taxRefundValue!!)
        } else {
            Refund_Price_Query_Data( wigglersResponse.body!!.retCode!!,wigglersResponse.body!!.retMsg!!,"","","","")
        }
    }
    fun getRefundRequestParams(socketCmd : String,bodyparams:HashMap<String,String>, storeProductArr : ArrayList<Store_Product_Data>) : String {

        val query: String =  SharedPreferencesOnKeystore.getString("session","request")
        val currentTimeMillis = System.currentTimeMillis()
        val date = Date(currentTimeMillis)
        val AUTH_DT: String = SimpleDateFormat("yyyyMMddHHmmssSSS").format(date)

        val uuid: String = SharedPreferencesOnKeystore.getString("uuid","")
        val API_AUTH_KEY: String = Const.APK_TYPE

        val USER_STORE_CODE: String = Const.REFUND_STORE_CODE_MID

        val USER_IP_ADDR: String = SharedPreferencesOnKeystore.getString(Const.USER_IP_ADDR,"")
        //key, iv 암호화
        val gson = Gson()
        val bodyOutput = ParamData_RefundRequest(query,uuid,API_AUTH_KEY,"trippassAPI",USER_STORE_CODE,socketCmd,AUTH_DT,USER_IP_ADDR,bodyparams,storeProductArr)

        return Encryptor.encrypt(
            "ENCRYPTION_KEY_HEX_PLACEHOLDER",
            "ENCRYPTION_IV_HEX_PLACEHOLDER",
            gson.toJson(bodyOutput)
        )
    }


    suspend fun getRegistFaceInfo(userid: String,passNum: String,faceCertification: String,PIKey: String): RegistFaceInfo_Data {

        LogUtil.e("=== getRegistFaceInfo ===")
        val map = HashMap<String, String>()

        val bodyparams = HashMap<String, String>()
        bodyparams["userID"] = userid
        bodyparams["passNo"] = passNum

        bodyparams["faceRegKey"] = faceCertification
        bodyparams["PIKEY"] = PIKey
        map["parmData"] = getParams(MyApp.REGIST_FACE_INFORMATION,bodyparams)
        try {
            val response = RetrofitObject.getApiService().getapi(map)
            val wigglersResponse = Gson().fromJson(getXml(response), ParamData::class.java)

            val data = if (wigglersResponse.body!!.retCode=="0") {
                val json = getXml(response).asJsonObject
                val array: JsonArray = json["body"].asJsonObject.getAsJsonArray("retData")
                RegistFaceInfo_Data( wigglersResponse.body!!.retCode!!,wigglersResponse.body!!.retMsg!!,array.get(0).asJsonObject["faceCertification"].asString,array.get(0).asJsonObject["faceRegKey"].asString,array.get(0).asJsonObject["PIKEY"].asString)
            } else {
                RegistFaceInfo_Data( wigglersResponse.body!!.retCode!!,wigglersResponse.body!!.retMsg!!,"","","")
            }

            return data
        } catch (e: Exception) {
            return RegistFaceInfo_Data( "-1","A server error has occurred.","","","")
        }
    }


}
