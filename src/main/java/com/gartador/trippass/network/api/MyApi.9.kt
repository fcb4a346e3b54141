package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.CheckPresentQualification_Data
import com.gartador.trippass.apimodel.CheckPresentReceiverArr_Data
import com.gartador.trippass.apimodel.CheckPresentReceiver_Data
import com.gartador.trippass.apimodel.CheckRefundable_Data
import com.gartador.trippass.apimodel.QRType_Data
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.apiCheckQRType.ParamData_CheckQRType
import com.gartador.trippass.util.LogUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class MyApi {


    suspend fun getCheckPresentReceiver(userID: String, passNo: String, receiverDataType: String, receiverData: String): CheckPresentReceiver_Data {

        /* API 호출 Start */
        val map = HashMap<String, String>()
        val bodyparams = Pair("userID", userID)
        val bodyparams2 = Pair("passNo", passNo)
        val resultparams = hashMapOf(bodyparams, bodyparams2)
        resultparams["receiverDataType"] = receiverDataType
        resultparams["receiverData"] = receiverData
        map["parmData"] = getParams(MyApp.CHECK_PRESENT_RECEIVER, resultparams)
        val api = RetrofitObject.getApiService().getapi(map)
        val gson = Gson()
        val pd = gson.fromJson(getXml(api, true), ParamData::class.java)

        if (!pd.body!!.retCode.equals("0", false))
        {
            return CheckPresentReceiver_Data(pd.body!!.retCode!!, pd.body!!.retMsg!!, null) ;
        }

        val ret_data     = getXml(api).getAsJsonObject().get("body").getAsJsonObject().getAsJsonArray("retData")
        var datacnt      = ret_data.size()
        var CheckPresentReceiverArr_Data_List: MutableList<CheckPresentReceiverArr_Data> = arrayListOf()

        for (i in 0 until   datacnt)
        {
            var m_receiverID     = ret_data.get(i).getAsJsonObject().get("receiverID").getAsString()
            var m_receiverName   = ret_data.get(i).getAsJsonObject().get("receiverName").getAsString()
            var m_receiverPhoneNo= ret_data.get(i).getAsJsonObject().get("receiverPhoneNo").getAsString()
            CheckPresentReceiverArr_Data_List.add( CheckPresentReceiverArr_Data(m_receiverID, m_receiverName, m_receiverPhoneNo))
        }
        /* 필요한 데이터 추출 End */
        return CheckPresentReceiver_Data(pd.body!!.retCode!!, pd.body!!.retMsg!!, CheckPresentReceiverArr_Data_List)
        /* API 호출 End */
    }

    suspend fun getCheckPresentualification(userID: String, passNo: String): CheckPresentQualification_Data {
        /* API 호출 Start */
        val map = HashMap<String, String>()
        val bodyparams = Pair("userID", userID)
        val bodyparams2 = Pair("passNo", passNo)
        val resultparams = hashMapOf(bodyparams, bodyparams2)
        resultparams["requstType"] = "선물"
        map["parmData"] = getParams(MyApp.CHECK_PRESENT_QUALIFICATION, resultparams)
        try {
            val api = RetrofitObject.getApiService().getapi(map)
            val gson = Gson()
            val pd = gson.fromJson(getXml(api), ParamData::class.java)

            if (!pd.body!!.retCode.equals("0",false))
            {
                return CheckPresentQualification_Data(pd.body!!.retCode!!, pd.body!!.retMsg!!, "") ;
            }
            /* 필요한 데이터 추출 Start */
            val ret_data  = getXml(api).getAsJsonObject().get("body").getAsJsonObject().getAsJsonArray("retData")
            val resultval = ret_data[0].asJsonObject.get("status").asString

            /* 필요한 데이터 추출 End */
            return CheckPresentQualification_Data(pd.body!!.retCode!!, pd.body!!.retMsg!!, resultval)
        }
        catch (e:Exception){
            return CheckPresentQualification_Data("-1",  "A server error has occurred.", "")
        }
        /* API 호출 End */
    }

    suspend fun getCheckQRType(checkType: String, qrCode: String): QRType_Data {


        /* API 호출 Start */
        LogUtil.e("=== getCheckQRType === $checkType $qrCode")
        val map = HashMap<String, String>()

        val bodyparams2 = Pair("QRcode", qrCode)

        val bodyparams3 = Pair("CheckType", checkType)

        val resultparams = hashMapOf(bodyparams2, bodyparams3)

        map["parmData"] = getCheckQRTypeParams(MyApp.CHECK_QR_TYPE, resultparams)

        try {
            val api = RetrofitObject.getApiService().getapi(map)
            val gson = Gson()
            val pd = gson.fromJson(getXml(api, true), ParamData_CheckQRType::class.java)

           if (!pd.body!!.retCode.equals("0",false))
            {
                return QRType_Data(pd.body!!.retCode!!, pd.body!!.retMsg!!, "", "", "", "", "", "", "","","") ;
            }

            /* 필요한 데이터 추출 Start */
            val ret_data = getXml(api).getAsJsonObject().get("body").getAsJsonObject().getAsJsonArray("retData")

            // Each field is optional in the response; missing ones become ""
            val m_QrStatus      = if (ret_data.get(0).getAsJsonObject().has("QrStatus"))  ret_data.get(0).getAsJsonObject().get("QrStatus").getAsString()   else ""
            val m_StoreType     = if (ret_data.get(0).getAsJsonObject().has("StoreType")) ret_data.get(0).getAsJsonObject().get("StoreType").getAsString()  else ""
            val m_storeName     = if (ret_data.get(0).getAsJsonObject().has("storeName"))  ret_data.get(0).getAsJsonObject().get("storeName").getAsString()   else ""
            val m_telNo         = if (ret_data.get(0).getAsJsonObject().has("telNo"))      ret_data.get(0).getAsJsonObject().get("telNo").getAsString()        else ""
            val m_taxRefundStore= if (ret_data.get(0).getAsJsonObject().has("taxRefundStore"))  ret_data.get(0).getAsJsonObject().get("taxRefundStore").getAsString() else ""
            val m_StoreCode     = if (ret_data.get(0).getAsJsonObject().has("StoreCode"))  ret_data.get(0).getAsJsonObject().get("StoreCode").getAsString()    else ""
            val m_QrType        = if (ret_data.get(0).getAsJsonObject().has("QrType"))  ret_data.get(0).getAsJsonObject().get("QrType").getAsString()         else ""
            val m_payType       = if (ret_data.get(0).getAsJsonObject().has("payType"))  ret_data.get(0).getAsJsonObject().get("payType").getAsString()        else ""
            val m_salePrice     = if (ret_data.get(0).getAsJsonObject().has("salePrice"))  ret_data.get(0).getAsJsonObject().get("salePrice").getAsString()     else ""

            return QRType_Data(pd.body!!.retCode!!, pd.body!!.retMsg!!, m_QrStatus, m_StoreType, m_storeName,m_telNo, m_taxRefundStore, m_StoreCode, m_QrType, m_payType, m_salePrice)
            /* 필요한 데이터 추출 End */
        }
        catch (e:Exception){
            return QRType_Data("-1",  "A server error has occurred.", "", "", "","", "", "", "","","")
        }
        /* API 호출 End */
    }

    fun getCheckQRTypeParams(queryCMD: String, bodyparams: HashMap<String, String>, socketCmd: String = "request"): String {

        val CurrSession = if (isSessionKey(MyApp, queryCMD)) {"request"} else {SharedPreferencesOnKeystore.getString("session", "request")}
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
        val dtString = simpleDateFormat.format(Date(System.currentTimeMillis()))
        val gson = Gson()

        val skey = "YOUR_API_KEY_HEX"
        val siv = "YOUR_API_IV_HEX"

        return Encryptor.encrypt(skey, siv, gson.toJson(
            ParamData_CheckQRType(
                CurrSession,
                SharedPreferencesOnKeystore.getString("uuid", ""),
                "trippassAPI",
                Const.APK_TYPE,
                getGenerationCountryCode(),
                socketCmd,
                queryCMD,
                "0",
                dtString,
                SharedPreferencesOnKeystore.getString(Const.FCMTOKEN, ""),
                bodyparams
            )
        ))
    }


    suspend fun getCheckRefundable(userID: String, passNo: String, giftNo: String): CheckRefundable_Data {
        /* API 호출 Start */
        LogUtil.e("=== getCheckRefundable ===")
        val map = HashMap<String, String>()
        val bodyparams2 = Pair("userID", userID)
        val bodyparams3 = Pair("passNo", passNo)
        val resultparams = hashMapOf(bodyparams2, bodyparams3)

        resultparams["GiftNo"] = giftNo
        map["parmData"] = getParams(MyApp.CHECK_REFUNDABLE, resultparams)

        val api = RetrofitObject.getApiService().getapi(map)
        val gson = Gson()
        val pd = gson.fromJson(getXml(api), ParamData::class.java)

        if (!pd.body!!.retCode.equals("0", false))
        {
            return CheckRefundable_Data(pd.body!!.retCode!!, pd.body!!.retMsg!!) ;
        }

        return CheckRefundable_Data(pd.body!!.retCode!!, pd.body!!.retMsg!!)
        /* API 호출 End */
    }

}
