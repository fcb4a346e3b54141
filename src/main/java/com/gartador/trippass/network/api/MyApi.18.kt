package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.PeriodStay_Data
import com.gartador.trippass.apimodel.PresentReceipt_Data
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.apiPeriodStay.ParamData_PeriodStay
import com.gartador.trippass.network.apiPresent.ParamData_Present
import com.gartador.trippass.util.LogUtil
import java.util.Date
import java.util.HashMap

/**
 * Each call builds an encrypted parmData map and sends it through RetrofitObject's API service.
 */
class MyApi {
  suspend fun getPeriodStay(
    countryCode: String,
    passportNo: String,
    passportName: String,
    birthDate: String,
    hiKoreaNatId: String
  ): PeriodStay_Data {
      val TAG = "=== getPeriodStay ==="
      LogUtil.e(TAG)
      // This stays empty unless the success branch fills it.
      var visaType = ""
      var retCode: String
      var retMsg: String

      val bodyparams = HashMap<String, String>().apply {
          put("countryCode", countryCode)
          put("passportNo", passportNo)
          put("passportName", passportName)
          put("birthDate", birthDate)
          put("hiKoreaNatID", hiKoreaNatId)
      }
      val parmData = getPeriodStayParams(MyApp.PERIOD_STAY, bodyparams)

      val hashMap = HashMap<String, String>()
      hashMap["parmData"] = parmData

      val retrofit = RetrofitObject.getApiService()
      val response = retrofit.getapiForVisaType(hashMap)

      val gson = Gson()
      val responseData = gson.fromJson(getXml(response), ParamData_PeriodStay::class.java)

    // A retCode of "0" means success. If the body is missing, the !! throws instead of returning a
    // result.
    if (responseData.body!!.retCode == "0")
    {
//        for visaType
        val dataJson = getXml(response).asJsonObject.get("body").asJsonObject
        val retData = dataJson.getAsJsonArray("retData")

        retCode = responseData.body!!.retCode!!
        retMsg= responseData.body!!.retMsg!!
        // Only the first retData entry is used. An empty array throws, and so does any missing
        // key, because .asString is then called on null.
        visaType = retData[0].asJsonObject.get("VISAnatName").asString

        val strVISAType = retData[0].asJsonObject.get("VISAType").asString
        val strVISAname = retData[0].asJsonObject.get("VISAname").asString
        val strVISAjobType = retData[0].asJsonObject.get("VISAjobType").asString
        val strVISAstayDate = retData[0].asJsonObject.get("VISAstayDate").asString

        return PeriodStay_Data(
            retCode,
            retMsg,
            visaType, strVISAType, strVISAname, strVISAjobType, strVISAstayDate
        )
    }else
    {
        // On failure the visa fields are empty strings, so callers should check retCode before
        // using them.
        retCode= responseData.body!!.retCode!!
        retMsg = responseData.body!!.retMsg!!
        return PeriodStay_Data(
            retCode,
            retMsg,
            visaType, "", "", "", ""
        )
    }


  }
    /**
     * socketCmd is sent empty unless a caller passes one.
     */
    fun getPeriodStayParams(queryCMD: String, bodyparams: HashMap<String, String>, socketCmd: String = ""): String {
        // For a command that isSessionKey accepts, the literal "request" is sent; for any other
        // command, the stored session is sent, falling back to "request" when none is saved.
        val session = if(!isSessionKey(queryCMD)) SharedPreferencesOnKeystore.getString("session", "request") else "request"
        val cur = System.currentTimeMillis()
        val starTime: Date = Date(cur)
        // The pattern yields a 17-digit timestamp down to milliseconds (4+2+2+2+2+2+3 digits).
        val reqTime = formatDate("yyyyMMddHHmmssSSS", starTime)!!

        val param = Gson().toJson(
            ParamData_PeriodStay(
                session,
                SharedPreferencesOnKeystore.getString("uuid", ""),
                "trippassAPI",
                Const.APK_TYPE,
                getGenerationCountryCode(),
                socketCmd,
                queryCMD,
                "0",
                reqTime,
                SharedPreferencesOnKeystore.getString(
                    Const.KEYNAME_CERT_SN,
                    ""
                ),
                bodyparams
            )
        )
        // The whole JSON envelope is encrypted into one string, which callers send as the single
        // "parmData" field.
        val parmData = Encryptor.encrypt("YOUR_ENCRYPTION_KEY_HEX", "YOUR_ENCRYPTION_IV_HEX", param)
        return parmData
    }

    suspend fun getPopup() {
        val hashMap = HashMap<String, String>()
        val bodyparams = HashMap<String, String>()
        hashMap["parmData"] = getParams(MyApp.POPUP, bodyparams)

        val retrofit = RetrofitObject.getApiService()
        val response = retrofit.getapi(hashMap)

        parsingPopup(response)
    }

    suspend fun getPopupNoShow(popUpMsg: String) {
        val hashMap = HashMap<String, String>()
        val bodyparams = HashMap<String, String>()
        bodyparams["popUpMsg"] = popUpMsg
        hashMap["parmData"] = getParams(MyApp.POPUP_NO_SHOW, bodyparams)

        val retrofit = RetrofitObject.getApiService()
        val response: String = retrofit.getapi(hashMap)
    }

    suspend fun getPresentReceipt(
        userId: String,
        approvalNo: String,
        transType: String,
        cardNo: String
    ): PresentReceipt_Data {
        LogUtil.e("=== getPresentReceipt ===")
        val hashMap = HashMap<String, String>()

        val bodyparams = HashMap<String, String>().apply {
            put("userID", userId)
            put("approvalNo", approvalNo)
            put("transType", transType)
            put("cardNo", cardNo)
        }
        // Like getPeriodStay, this request goes through its own parameter builder rather than
        // getParams.
        hashMap["parmData"] = getParamsPresentReceipt(MyApp.WALLET_PRESENT_LIST, bodyparams)

        val retrofit = RetrofitObject.getApiService()
        val response = retrofit.getapi(hashMap)

        val gson = Gson()
        val responseData = gson.fromJson(getXml(response, true), ParamData_Present::class.java)

        if (responseData.body!!.retCode == "0") {
            val dataJson = getXml(response).asJsonObject.get("body").asJsonObject
            // the message field is optional in the response body
            val message = if (dataJson.has("message")) dataJson.get("message").asString else ""

            val retCode = responseData.body!!.retCode!!
            val retMsg = responseData.body!!.retMsg!!
            // Every field except message is required. A missing key throws, because .asString is
            // then called on null.
            val strApprovalNo = dataJson.get("ApprovalNo").asString
            val strRgDate = dataJson.get("RgDate").asString
            val strEndDate = dataJson.get("EndDate").asString
            val strGiftNo = dataJson.get("GIftNo").asString
            val strBarCode = dataJson.get("BarCode").asString
            val strCost = dataJson.get("Cost").asString
            val strItemName = dataJson.get("ItemName").asString
            val strRcvIdNo = dataJson.get("rcvIDNO").asString
            val strRcvUserId = dataJson.get("rcvUserID").asString
            val strRcvUserName = dataJson.get("rcvUserName").asString
            val strRcvUserPhone = dataJson.get("rcvUserPhone").asString
            val strSndIdNo = dataJson.get("sndIDNO").asString
            val strSndUserId = dataJson.get("sndUserID").asString
            val strSndUserName = dataJson.get("sndUserName").asString
            val strSndUserPhone = dataJson.get("sndUserPhone").asString

            return PresentReceipt_Data(
                retCode,
                retMsg,
                strApprovalNo, strRgDate, strEndDate, strGiftNo, strBarCode, strCost, strItemName,
                strRcvIdNo, strRcvUserId, strRcvUserName, strRcvUserPhone,
                strSndIdNo, strSndUserId, strSndUserName, strSndUserPhone,
                message
            )
        } else {
            val retCode = responseData.body!!.retCode!!
            val retMsg = responseData.body!!.retMsg!!
            // The sixteen empty strings fill the fifteen receipt fields plus message, in the same
            // order as the success branch.
            return PresentReceipt_Data(
                retCode,
                retMsg,
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""
            )
        }
    }
}
