package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.BuyTripCard_Data
import com.gartador.trippass.apimodel.ChangeEmail_Data
import com.gartador.trippass.apimodel.ChangePhone_Data
import com.gartador.trippass.apimodel.ChargeVoucherToTripPayl_Data
import com.gartador.trippass.apimodel.EmailAuth_Data
import com.gartador.trippass.util.LogUtil
import java.util.HashMap

/**
 * Each call builds one map entry under the key "parmData" from an endpoint constant and its field
 * map via getParams, so the field names here must match what that endpoint expects.
 */
object MyApi {

    suspend fun buyTripCard(
        userID: String,
        passNo: String,
        amount: String,
        goods: String,
    ): BuyTripCard_Data {
        LogUtil.e("==== buyTripCard ====")
        val mapParam = HashMap<String, String>()
        val params = HashMap<String, String>()
        params.put("userID", userID)
        params.put("passNo", passNo)
        params.put("amount", amount)
        params.put("goods", goods)

        mapParam.put(
            "parmData",
            getParams(MyApp.BUY_TRIP_CARD, params)
        )

        // Nothing here catches errors, so a network or parse failure from getapi or Gson reaches
        // the caller's coroutine as an exception.
        val json = RetrofitObject.apiService.getapi(mapParam)
        // The same response is read twice: with the flag true it yields the retCode and retMsg
        // envelope, and without it the tree that holds the body.
        val xml = getXml(json, true)
        val paramData = Gson().fromJson(xml, ParamData::class.java)

        // Success is exactly the string "0". Any other code, "00" included, takes the failure
        // branch.
        return if (paramData.retCode.equals("0")) {
            // Reached only when retCode is "0". The response is read again without the flag to
            // reach body.retData, and a success reply must hold at least one element with
            // user_balance, or indexing throws.
            val jsonBody: JsonArray = getXml(json).asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
            BuyTripCard_Data(
                retCode = paramData.retCode,
                retMsg = paramData.retMsg,
                user_balance = jsonBody[0].asJsonObject["user_balance"].asString
            )
        } else {
            // On failure user_balance is left empty, so callers must test retCode before using the
            // balance.
            val retCode = paramData.retCode
            val retMsg = paramData.retMsg
            BuyTripCard_Data(
                retCode = retCode,
                retMsg = retMsg,
                user_balance = ""
            )
        }
    }

    suspend fun changeEmail(userID: String, passNo: String, email: String): ChangeEmail_Data {
        val mapParam = HashMap<String, String>()
        val params = HashMap<String, String>()
        params.put("userID", userID)
        params.put("passNo", passNo)
        params.put("email", email)

        mapParam.put(
            "parmData",
            getParams(MyApp.CHANGE_EMAIL, params)
        )

        val json = RetrofitObject.apiService.getapi(mapParam)
        val xml = getXml(json, true)
        val paramData = Gson().fromJson(xml, ParamData::class.java)
        return if (paramData.retCode.equals("0")) {
            ChangeEmail_Data(
                retCode = paramData.retCode,
                retMsg = paramData.retMsg
            )
        } else {
            ChangeEmail_Data(
                retCode = paramData.retCode,
                retMsg = paramData.retMsg
            )
        }
    }

    suspend fun changePhone(userID: String, passNo: String, phone: String): ChangePhone_Data {
        val mapParam = HashMap<String, String>()
        val params = HashMap<String, String>()
        params.put("userID", userID)
        params.put("passNo", passNo)
        params.put("phone", phone)

        mapParam.put(
            "parmData",
            getParams(MyApp.CHANGE_PHONE, params)
        )

        val json = RetrofitObject.apiService.getapi(mapParam)
        val xml = getXml(json, true)
        val paramData = Gson().fromJson(xml, ParamData::class.java)
        return if (paramData.retCode.equals("0")) {
            ChangePhone_Data(
                retCode = paramData.retCode,
                retMsg = paramData.retMsg
            )
        } else {
            ChangePhone_Data(
                retCode = paramData.retCode,
                retMsg = paramData.retMsg
            )
        }
    }

    suspend fun chargeVoucherToTripPay(
        userID: String,
        passNo: String,
        gift_number: String,
    ): ChargeVoucherToTripPayl_Data {
        LogUtil.e("==== chargeVoucherToTripPay ====")
        val mapParam = HashMap<String, String>()
        val params = HashMap<String, String>()
        params.put("userID", userID)
        params.put("passNo", passNo)
        params.put("gift_number", gift_number)

        mapParam.put(
            "parmData",
            getParams(MyApp.CHARGE_VOUCHER_TO_TRIPPAY, params)
        )

        val json = RetrofitObject.apiService.getapi(mapParam)
        val xml = getXml(json, true)
        val paramData = Gson().fromJson(xml, ParamData::class.java)
        return if (paramData.retCode.equals("0")) {
            // On success retData[0] must carry both user_balance and charge_amount. A missing key
            // gives null, and asString then throws.
            val jsonBody: JsonArray = getXml(json).asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
            ChargeVoucherToTripPayl_Data(
                retCode = paramData.retCode,
                retMsg = paramData.retMsg,
                user_balance = jsonBody[0].asJsonObject["user_balance"].asString,
                charge_amount = jsonBody[0].asJsonObject["charge_amount"].asString,
            )
        } else {
            // Both amounts are empty on failure and are never filled from the body.
            ChargeVoucherToTripPayl_Data(
                retCode = paramData.retCode,
                retMsg = paramData.retMsg,
                user_balance = "",
                charge_amount = "",
            )
        }
    }

    suspend fun emailAuthCheck(
        userID: String,
        email: String,
        auth_number: String,
    ): EmailAuth_Data {
        LogUtil.e("==== emailAuthCheck ====")
        val mapParam = HashMap<String, String>()
        val params = HashMap<String, String>()
        params.put("userID", userID)
        params.put("email", email)
        params.put("auth_number", auth_number)

        mapParam.put(
            "parmData",
            getParams(MyApp.EMAIL_AUTH_CHECK, params)
        )

        val json = RetrofitObject.apiService.getapi(mapParam)
        val xml = getXml(json, true)
        val paramData = Gson().fromJson(xml, ParamData::class.java)
        return if (paramData.retCode.equals("0")) {
            val jsonBody: JsonArray = getXml(json).asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
            // valid_time is always empty for this call, even on success.
            EmailAuth_Data(
                retCode = paramData.retCode,
                retMsg = paramData.retMsg,
                valid_time = ""
            )
        } else {
            EmailAuth_Data(
                retCode = paramData.retCode,
                retMsg = paramData.retMsg,
                valid_time = ""
            )
        }
    }

    suspend fun emailAuthRequest(
        userID: String,
        email: String,
    ): EmailAuth_Data {
        LogUtil.e("==== emailAuthRequest ====")
        val mapParam = HashMap<String, String>()
        val params = HashMap<String, String>()
        params.put("userID", userID)
        params.put("email", email)

        mapParam.put(
            "parmData",
            getParams(MyApp.EMAIL_AUTH_REQUEST, params)
        )

        val json = RetrofitObject.apiService.getapi(mapParam)
        val xml = getXml(json, true)
        val paramData = Gson().fromJson(xml, ParamData::class.java)
        return if (paramData.retCode.equals("0")) {
            // valid_time comes from the first retData element. An empty retData throws rather than
            // returning "".
            val jsonBody: JsonArray = getXml(json).asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
            EmailAuth_Data(
                retCode = paramData.retCode,
                retMsg = paramData.retMsg,
                valid_time = jsonBody[0].asJsonObject["valid_time"].asString
            )
        } else {
            EmailAuth_Data(
                retCode = paramData.retCode,
                retMsg = paramData.retMsg,
                valid_time = ""
            )
        }
    }

}
