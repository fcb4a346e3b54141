/*
 * Client-side gateway for the app's server calls. Each suspend method puts its arguments into a
 * string map. One of the getParams-style builders wraps that map in a header object, serializes it
 * with Gson, encrypts it with Encryptor, and sends it as the single "parmData" form field through
 * a RetrofitObject service. The reply goes through getXml, which decrypts it (or takes it as plain
 * JSON) into a Gson tree; the method reads the code and message and, on code "0", copies fields
 * from the first body.retData entry into a *_Data result. Failure codes give the same type with
 * empty strings, and methods with a try block turn any exception into code "-1". Void methods
 * instead hand the reply to a parsing* method that rewrites MyApp.RESPONESDATA or
 * SharedPreferencesOnKeystore, including the "session" value the builders read.
 */
package com.gartador.trippass.network.api

import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.SplashActivity
import com.gartador.trippass.apimodel.AccountBalance_Data
import com.gartador.trippass.apimodel.AccountDetail_Data
import com.gartador.trippass.apimodel.AccountList_Data
import com.gartador.trippass.apimodel.AtmAuthComplete_Data
import com.gartador.trippass.apimodel.AtmAuthNumber_Data
import com.gartador.trippass.apimodel.AtmBalanceAndFee_Data
import com.gartador.trippass.apimodel.AutoCharge_Data
import com.gartador.trippass.apimodel.Banner_Data
import com.gartador.trippass.apimodel.BuyTripCard_Data
import com.gartador.trippass.apimodel.CancelChargeCardDanalInfo_Data
import com.gartador.trippass.apimodel.CancelChargeCardDanal_Data
import com.gartador.trippass.apimodel.CancelChargeCardInfo_Data
import com.gartador.trippass.apimodel.CancelChargeCard_CardApprovalInfo_Data
import com.gartador.trippass.apimodel.CancelChargeCard_Data
import com.gartador.trippass.apimodel.CancelChargeCard_DbSaveInfo_Data
import com.gartador.trippass.apimodel.CardVanInfo_Data
import com.gartador.trippass.apimodel.CardVan_Data
import com.gartador.trippass.apimodel.ChangeEmail_Data
import com.gartador.trippass.apimodel.ChangePhone_Data
import com.gartador.trippass.apimodel.ChargeAccount_Data
import com.gartador.trippass.apimodel.ChargeBase_Data
import com.gartador.trippass.apimodel.ChargeCard_CardApprovalInfo_Data
import com.gartador.trippass.apimodel.ChargeCard_Data
import com.gartador.trippass.apimodel.ChargeCard_DbSaveInfo_Data
import com.gartador.trippass.apimodel.ChargeLimit_Data
import com.gartador.trippass.apimodel.ChargeVoucherToTripPayl_Data
import com.gartador.trippass.apimodel.CheckPresentQualification_Data
import com.gartador.trippass.apimodel.CheckPresentReceiverArr_Data
import com.gartador.trippass.apimodel.CheckPresentReceiver_Data
import com.gartador.trippass.apimodel.CheckRefundable_Data
import com.gartador.trippass.apimodel.CheckRegistPassport_Data
import com.gartador.trippass.apimodel.CheckRemittanceBankArr_Data
import com.gartador.trippass.apimodel.CheckRemittanceBank_Data
import com.gartador.trippass.apimodel.CheckRemittancePass_Data
import com.gartador.trippass.apimodel.CheckRemittance_Data
import com.gartador.trippass.apimodel.EmailAuth_Data
import com.gartador.trippass.apimodel.EmbassyCode_Data
import com.gartador.trippass.apimodel.Exchange_Info_Data
import com.gartador.trippass.apimodel.FaceInfo_Data
import com.gartador.trippass.apimodel.FindIdFromEmail_Data
import com.gartador.trippass.apimodel.FindPasswordAndResetFromEmail_Data
import com.gartador.trippass.apimodel.IsCancelChargeCard_Data
import com.gartador.trippass.apimodel.LoginWithBirthday_Data
import com.gartador.trippass.apimodel.Login_Data
import com.gartador.trippass.apimodel.MultiPopup_Data
import com.gartador.trippass.apimodel.MyBcCardStatus_Data
import com.gartador.trippass.apimodel.MyEmailAndPhone_Data
import com.gartador.trippass.apimodel.MyKbCardRegist_Data
import com.gartador.trippass.apimodel.MyKbCardSetting_Data
import com.gartador.trippass.apimodel.MyKbCardStatus_Data
import com.gartador.trippass.apimodel.My_Wallet_Data
import com.gartador.trippass.apimodel.My_Wallet_List_Data
import com.gartador.trippass.apimodel.NationCode_Data
import com.gartador.trippass.apimodel.Notice_Data
import com.gartador.trippass.apimodel.PIKEY_Data
import com.gartador.trippass.apimodel.PassportFromPikey_Data
import com.gartador.trippass.apimodel.PassportQr_Data
import com.gartador.trippass.apimodel.PaymentDetailList_Data
import com.gartador.trippass.apimodel.Payment_mpm_qr_Data
import com.gartador.trippass.apimodel.Payment_mpm_zero_qr_Data
import com.gartador.trippass.apimodel.PeriodStay_Data
import com.gartador.trippass.apimodel.Popup_Data
import com.gartador.trippass.apimodel.PresentReceipt_Data
import com.gartador.trippass.apimodel.QRType_Data
import com.gartador.trippass.apimodel.QR_Data
import com.gartador.trippass.apimodel.QueryQr_Data
import com.gartador.trippass.apimodel.QueryRequestRefund_Data
import com.gartador.trippass.apimodel.RecentlyTradeList_Data
import com.gartador.trippass.apimodel.RecommendSearch_Data
import com.gartador.trippass.apimodel.Refund_Limit_Query_Data
import com.gartador.trippass.apimodel.Refund_Price_Query_Data
import com.gartador.trippass.apimodel.RegistFaceInfo_Data
import com.gartador.trippass.apimodel.RegistPassport_Data
import com.gartador.trippass.apimodel.RegistQr_Data
import com.gartador.trippass.apimodel.RemittanceAccountHolder_Data
import com.gartador.trippass.apimodel.RemittanceAuthNo_Data
import com.gartador.trippass.apimodel.RemittanceRequest_Data
import com.gartador.trippass.apimodel.RequestRefund_Data
import com.gartador.trippass.apimodel.SendPresentAll_Data
import com.gartador.trippass.apimodel.SendPresentPart_Data
import com.gartador.trippass.apimodel.StoreDetailInfo_Data
import com.gartador.trippass.apimodel.StoreInfo_Data
import com.gartador.trippass.apimodel.StoreProduct_Data
import com.gartador.trippass.apimodel.Store_Product_Data
import com.gartador.trippass.apimodel.TaxFree_Cancel_Data
import com.gartador.trippass.apimodel.TaxFree_Request_Data
import com.gartador.trippass.apimodel.TaxRefundDetail_Data
import com.gartador.trippass.apimodel.TaxRefundExport_Data
import com.gartador.trippass.apimodel.TaxRefundRegistReceipt_Data
import com.gartador.trippass.apimodel.TaxRefund_Cancel_Data
import com.gartador.trippass.apimodel.TaxRefund_Data
import com.gartador.trippass.apimodel.TaxRefund_Request_Data
import com.gartador.trippass.apimodel.TermsList_Data
import com.gartador.trippass.apimodel.TradeList_Data
import com.gartador.trippass.apimodel.TrafficCancelCharge_Data
import com.gartador.trippass.apimodel.TrafficCancelRefund_Data
import com.gartador.trippass.apimodel.TrafficCharge_Data
import com.gartador.trippass.apimodel.TrafficInfo_Data
import com.gartador.trippass.apimodel.TrafficRefundIc_Data
import com.gartador.trippass.apimodel.TrafficRefundInfo_Data
import com.gartador.trippass.apimodel.TrafficRefund_Data
import com.gartador.trippass.apimodel.TrafficRegistCard_Data
import com.gartador.trippass.apimodel.TrafficRegistedIcCard_Data
import com.gartador.trippass.apimodel.TruthCertified_Data
import com.gartador.trippass.apimodel.USArmed_Data
import com.gartador.trippass.apimodel.UniteChargeLimit_Data
import com.gartador.trippass.apimodel.WalletDetailList_Data
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.ServerSettings
import com.gartador.trippass.network.apiBAnner.ParamData_Banner
import com.gartador.trippass.network.apiBankTransfer.ParamData_BankTransfer
import com.gartador.trippass.network.apiCancelChargeCard.ParamData_Cancel_ChargeCard
import com.gartador.trippass.network.apiCancelChargeCardDanal.ParamData_Cancel_ChargeCardDanal
import com.gartador.trippass.network.apiChargeCard.ParamData_ChargeCard
import com.gartador.trippass.network.apiCheckQRType.ParamData_CheckQRType
import com.gartador.trippass.network.apiFcm.ParamData_Fcm
import com.gartador.trippass.network.apiIsCancelChargeCard.ParamData_Is_Cancle_ChargeCard
import com.gartador.trippass.network.apiPIKEY.ParamData_PIKEY
import com.gartador.trippass.network.apiPaymentMPMQR.ParamData_Payment_MPM_QR
import com.gartador.trippass.network.apiPeriodStay.ParamData_PeriodStay
import com.gartador.trippass.network.apiPresent.ParamData_Present
import com.gartador.trippass.network.apiPymentQr.ParamData_PAYMENT_QR
import com.gartador.trippass.network.apiReceipt.ParamData_Receipt
import com.gartador.trippass.network.apiRefund.ParamData_Refund
import com.gartador.trippass.network.apiRefundCancel.ParamData_RefundCancel
import com.gartador.trippass.network.apiRefundRequest.ParamData_RefundRequest
import com.gartador.trippass.network.apiRegistQr.ParamData_RegistQr
import com.gartador.trippass.network.apiRemittance.ParamData_Remittance
import com.gartador.trippass.network.apiSendPresentAll.ParamData_SendPresentAll
import com.gartador.trippass.network.apiStoreDetailInfo.ParamData_StoreDetailInfo
import com.gartador.trippass.network.apiTrafficRefund.ParamData_Traffic_Refund
import com.gartador.trippass.network.apiZero.ParamData_Zero
import com.gartador.trippass.network.apimodel.CardBuyInfo_Data
import com.gartador.trippass.network.apimodel.CardInfo_Data
import com.gartador.trippass.network.apimodel.SendCardInfo_Data
import com.gartador.trippass.network.apimodel.VanInfo_Data
import com.gartador.trippass.ui.home.model.RecommendSearchModel
import com.gartador.trippass.ui.mypage.model.AccountListModel
import com.gartador.trippass.ui.mypage.model.TradeListModel
import com.gartador.trippass.ui.tax.model.TaxRefundModel
import com.gartador.trippass.util.LogUtil
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import kr.co.gartador.onePass.Encrypt.Encryptor

/**
 * Has no fields of its own: every method creates fresh maps and a new Gson, so one instance can
 * serve any number of calls. The only state shared between calls lives in
 * SharedPreferencesOnKeystore (session, uuid, terminal number, PIKEY, terms URLs) and in the lists
 * and objects on MyApp.RESPONESDATA that the parsing methods rewrite.
 */
class MyApi {

    /**
     * Buys with the wallet: sends userID, passNo, amount and goods under MyApp.BUY_TRIP_CARD and,
     * on code "0", returns the user_balance of the first retData entry. Any other code returns the
     * server's code and message with an empty balance. There is no try block, so any of the
     * following reaches the caller as an exception: a network failure, a reply that will not
     * decrypt or parse, or an empty retData.
     */
    suspend fun buyTripCard(
        userID: String,
        passNo: String,
        amount: String,
        goods: String,
    ): BuyTripCard_Data {
        LogUtil.e("==== buyTripCard ====")
        // Two maps: mapParam becomes the form sent over the wire and holds only "parmData"; params
        // is the inner body that getParams places inside the encrypted envelope.
        val mapParam = HashMap<String, String>()
        val params = HashMap<String, String>()
        params.put("userID", userID)
        params.put("passNo", passNo)
        params.put("amount", amount)
        params.put("goods", goods)

        // getParams is where the command code MyApp.BUY_TRIP_CARD enters the request; the body map
        // carries only the caller's values, and the header fields are added there.
        mapParam.put(
            "parmData",
            getParams(MyApp.BUY_TRIP_CARD, params)
        )

        // getapi posts the form and returns the raw reply text, which getXml accepts either as an
        // encrypted string or as plain JSON starting with "{".
        val json = RetrofitObject.apiService.getapi(mapParam)
        // Passing true only makes getXml log the decoded tree; Gson then maps that tree onto
        // ParamData to read the code and message.
        val xml = getXml(json, true)
        val paramData = Gson().fromJson(xml, ParamData::class.java)

        // Checks ParamData's top-level retCode and retMsg rather than the body.retCode path that
        // many later methods read; the two are separate fields of ParamData.
        return if (paramData.retCode.equals("0")) {
            // getXml runs a second time to walk the raw tree down to body.retData. A missing body
            // or retData throws here, and an empty array makes jsonBody[0] throw
            // IndexOutOfBoundsException.
            val jsonBody: JsonArray = getXml(json).asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
            BuyTripCard_Data(
                retCode = paramData.retCode,
                retMsg = paramData.retMsg,
                user_balance = jsonBody[0].asJsonObject["user_balance"].asString
            )
        } else {
            val retCode = paramData.retCode
            val retMsg = paramData.retMsg
            BuyTripCard_Data(
                retCode = retCode,
                retMsg = retMsg,
                user_balance = ""
            )
        }
    }

    /**
     * Updates the account e-mail by sending userID, passNo and email under MyApp.CHANGE_EMAIL.
     * Both branches build the same ChangeEmail_Data from the server's code and message, so callers
     * tell success only from retCode "0". Exceptions from the call or from decoding are not
     * caught.
     */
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

    /**
     * Same shape as changeEmail but for the phone number under MyApp.CHANGE_PHONE. The result
     * carries only the code and message, identical in both branches, and any exception reaches the
     * caller.
     */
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

    /**
     * Redeems a voucher into the wallet by sending gift_number with the user's credentials under
     * MyApp.CHARGE_VOUCHER_TO_TRIPPAY. On code "0" both user_balance and charge_amount must be
     * present in the first retData entry, or asString on a missing key throws; on other codes both
     * come back empty.
     */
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
            // Both amounts are read as strings exactly as sent; no numeric conversion happens
            // here, so any formatting is up to the caller.
            val jsonBody: JsonArray = getXml(json).asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
            ChargeVoucherToTripPayl_Data(
                retCode = paramData.retCode,
                retMsg = paramData.retMsg,
                user_balance = jsonBody[0].asJsonObject["user_balance"].asString,
                charge_amount = jsonBody[0].asJsonObject["charge_amount"].asString,
            )
        } else {
            ChargeVoucherToTripPayl_Data(
                retCode = paramData.retCode,
                retMsg = paramData.retMsg,
                user_balance = "",
                charge_amount = "",
            )
        }
    }

    /**
     * Checks an e-mail authentication number under MyApp.EMAIL_AUTH_CHECK. valid_time is returned
     * empty on every path, so only the code and message tell the caller whether the number was
     * accepted. On code "0" the reply must still contain body.retData, because that array is
     * fetched before the result is built.
     */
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

    /**
     * Asks the server to issue an authentication number for userID and email under
     * MyApp.EMAIL_AUTH_REQUEST. On code "0" valid_time comes from the first retData entry;
     * otherwise it is empty. emailAuthCheck takes the same userID and email plus the received
     * auth_number.
     */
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

    /** 이메일 사용자 본인 인증 Request --------------*/
    suspend fun emailAuthRequestPassword(userID: String, email: String) : EmailAuth_Data
    {
        // Works like emailAuthRequest but under MyApp.EMAIL_AUTH_REQUEST_PASSWORD, and reads
        // body.retCode and body.retMsg with !!. A reply without a body or without either field
        // therefore throws NullPointerException, and nothing here catches it.
        LogUtil.e("==== emailAuthRequestPassword ====")
        var param = HashMap<String, String>()
        var params = hashMapOf("userID" to userID, "email" to email)
        param["parmData"] = getParams(MyApp.EMAIL_AUTH_REQUEST_PASSWORD, params)
        val Data = RetrofitObject.apiService.getapi(param)
        var festaTokenData = Gson().fromJson(getXml(Data, true), ParamData::class.java)
        if(festaTokenData.body!!.retCode.equals("0")) {
            var jsonArray = getXml(Data).asJsonObject
                .get("body").asJsonObject
                .getAsJsonArray("retData")
            return EmailAuth_Data(festaTokenData.body!!.retCode!!,festaTokenData.body!!.retMsg!!,
                jsonArray.get(0).asJsonObject.get("valid_time").asString)
        }
        else
            return EmailAuth_Data(festaTokenData.body!!.retCode!!,festaTokenData.body!!.retMsg!!,"")
    }
    /** 아이디 찾기 --------------*/
    suspend fun findIdFromEmail(email: String) : FindIdFromEmail_Data {
        // Sends only the e-mail under MyApp.FIND_ID_FROM_EMAIL. No retData is read, so the result
        // carries only the code and message. A missing body, code or message throws because of the
        // !! operators.
        LogUtil.e("==== findIdFromEmail ====")
        var param = HashMap<String, String>()
        var params = HashMap<String, String>()
        params["email"] = email
        param["parmData"] = getParams(MyApp.FIND_ID_FROM_EMAIL, params)
        val Data = RetrofitObject.apiService.getapi(param)
        var festaTokenData = Gson().fromJson(getXml(Data, true), ParamData::class.java)
        return FindIdFromEmail_Data(festaTokenData.body!!.retCode!!, festaTokenData.body!!.retMsg!!)
    }

    /** 비밀번호 찾기 및 재설정(ID, 메일, 인증번호, 변경 패스워드) --------------*/
    suspend fun findPasswordAndResetFromEmail(userID: String, email: String, authNo: String, uPassword: String) : FindPasswordAndResetFromEmail_Data {
        // Sends userID, email, the received auth_number and the new password together in one
        // request under MyApp.FIND_PASSWORD_AND_RESET_FROM_EMAIL. The result holds only the code
        // and message, and exceptions are not caught.
        LogUtil.e("==== findPasswordAndResetFromEmail ====")
        var param = HashMap<String, String>()
        var params = hashMapOf("userID" to userID, "email" to email)
        params["auth_number"] = authNo
        params["password"] = uPassword
        param["parmData"] = getParams(MyApp.FIND_PASSWORD_AND_RESET_FROM_EMAIL, params)
        val Data = RetrofitObject.apiService.getapi(param)
        var festaTokenData = Gson().fromJson(getXml(Data, true), ParamData::class.java)
        return FindPasswordAndResetFromEmail_Data(festaTokenData.body!!.retCode!!, festaTokenData.body!!.retMsg!!)
    }

    /** 트래픽SDK 로그 서버 전송 --------------*/
    suspend fun gesTrafficSdkLog(userID: String, model: String, os_ver: String, app_ver: String, api_code: String, call_data: String, return_data: String) {
        // Sends seven log fields (userID, model, os_ver, app_ver, api_code, call_data,
        // return_data) under MyApp.TRAFFIC_SDK_LOG and returns nothing. The reply is received but
        // not decoded, so a server error code produces no signal, while a network exception still
        // reaches the caller.
        LogUtil.e("==== gesTrafficSdkLog ====")
        var param = HashMap<String, String>()
        var params = hashMapOf("userID" to userID, "model" to model)
        params["os_ver"] = os_ver
        params["app_ver"] = app_ver
        params["api_code"] = api_code
        params["call_data"] = call_data
        params["return_data"] = return_data
        param["parmData"] = getParams(MyApp.TRAFFIC_SDK_LOG, params)
        val Data = RetrofitObject.apiService.getapi(param)
    }

    /** 계좌 잔액 조회 --------------*/
    suspend fun getAccountBalance(userID: String, passNo: String) : AccountBalance_Data {
        // Reads the wallet balances under MyApp.ACCOUNT_BANANCE: on code "0", accountBalance and
        // holdBalance from the first retData entry; otherwise two empty strings. The try turns
        // every exception, including a failed call or a missing field, into code "-1" with a fixed
        // message.
        LogUtil.e("==== getAccountBalance ====")
        var param = HashMap<String, String>()
        var params = hashMapOf("userID" to userID, "passNo" to passNo)
        param["parmData"] = getParams(MyApp.ACCOUNT_BANANCE, params)
        try {
            val Data = RetrofitObject.apiService.getapi(param)
            // Decodes without logging, since showLog defaults to false.
            var festaTokenData = Gson().fromJson(getXml(Data), ParamData::class.java)
            if (festaTokenData.body!!.retCode.equals("0")) {
                var jsonArray = getXml(Data).asJsonObject
                    .get("body").asJsonObject
                    .getAsJsonArray("retData")
                return AccountBalance_Data(
                    festaTokenData.body!!.retCode!!,
                    festaTokenData.body!!.retMsg!!,
                    jsonArray.get(0).asJsonObject.get("accountBalance").asString,
                    jsonArray.get(0).asJsonObject.get("holdBalance").asString
                )
            }
            else
                return AccountBalance_Data(festaTokenData.body!!.retCode!!, festaTokenData.body!!.retMsg!!,"","")
        } catch (e: Exception) {
            return AccountBalance_Data("-1","A server error has occurred.","","")
        }
    }

    // * 거래상세 정보
    suspend fun getAccountDetail(userID:String, IDX:String):AccountDetail_Data {
        // parmDate에 담기위한 값
        val parame = hashMapOf(
            "userID" to userID,
            "IDX" to IDX,
        )

        // 통신에 필요한 보디값
        val body = hashMapOf(
            "parmData" to getParams(MyApp.ACCOUNT_DETAIL, parame)
        )

        // Fetches one transaction's detail by IDX. The first retData entry has two kinds of keys:
        // optional ones, checked with has() and defaulted to "", and required ones read directly
        // further down. A reply missing any required key, or any network or decrypt failure, lands
        // in the catch and yields code "-1" with every detail field empty.
        try {
            val apiService = RetrofitObject.apiService
            val response = apiService.getapi(body)
            // XML데이터 파싱하여 VO객체에 담기위함
            val xml = getXml(response, true)

            // Maps the decoded tree onto ParamData only to read body.retCode and body.retMsg; the
            // detail fields are read from the raw tree below.
            val xmlParse = Gson().fromJson(xml, ParamData::class.java)

            if (xmlParse.body!!.retCode.equals("0")) {
                // 성공일때
                val json = getXml(response)

                val json_body = json.asJsonObject.get("body")
                val json_retdata = json_body.asJsonObject.getAsJsonArray("retData")

                // has() only tells whether the key exists. A key present with a JSON null still
                // reaches asString, which throws for JsonNull, so among these optional fields only
                // cardCost also guards against null.
                val SENDUSERNAME = if (json_retdata.get(0).asJsonObject.has("sendUserName")) {
                    json_retdata.get(0).asJsonObject.get("sendUserName").asString
                } else {
                    ""
                }

                val SENDUSERPHONE = if (json_retdata.get(0).asJsonObject.has("sendUserPhone")) {
                    json_retdata.get(0).asJsonObject.get("sendUserPhone").asString
                } else {
                    ""
                }

                val CARDCOST = if (json_retdata.get(0).asJsonObject.has("cardCost")&&!json_retdata.get(0).asJsonObject.get("cardCost").isJsonNull) {
                    json_retdata.get(0).asJsonObject.get("cardCost").asString
                } else {
                    ""
                }

                val PAYFEE = if (json_retdata.get(0).asJsonObject.has("payFee")) {
                    // payFee arrives as a decimal string and is cut to a whole number:
                    // toFloat().toInt() turns "1500.0" into "1500" and "12.9" into "12"
                    // (truncation, not rounding). Float holds integers exactly only up to
                    // 16777216, so "16777217" comes back as "16777216". A non-numeric value throws
                    // NumberFormatException, caught as code "-1".
                    json_retdata.get(0).asJsonObject.get("payFee").asString.toFloat().toInt().toString()
                } else {
                    ""
                }

                val REMITMAN = if (json_retdata.get(0).asJsonObject.has("REMITMAN")) {
                    json_retdata.get(0).asJsonObject.get("REMITMAN").asString
                } else {
                    ""
                }

                val FBKNAME = if (json_retdata.get(0).asJsonObject.has("fbkName")) {
                    json_retdata.get(0).asJsonObject.get("fbkName").asString
                } else {
                    ""
                }

                val INACCTNO = if (json_retdata.get(0).asJsonObject.has("IN_ACCT_NO")) {
                    json_retdata.get(0).asJsonObject.get("IN_ACCT_NO").asString
                } else {
                    ""
                }

                val TRANSMONEY = if (json_retdata.get(0).asJsonObject.has("transMoney")) {
                    // Same truncation as payFee. TRANSMONEY is the optional copy that goes near
                    // the end of the result, while TRANSMONEY2 below reads the same key as a
                    // required value.
                    json_retdata.get(0).asJsonObject.get("transMoney").asString.toFloat().toInt().toString()
                } else {
                    ""
                }

                val RGDATE = if (json_retdata.get(0).asJsonObject.has("RgDate")) {
                    json_retdata.get(0).asJsonObject.get("RgDate").asString
                } else {
                    ""
                }

                val APPROVALNO = if (json_retdata.get(0).asJsonObject.has("ApprovalNo")) {
                    json_retdata.get(0).asJsonObject.get("ApprovalNo").asString
                } else {
                    ""
                }

                val TRAFFICCARDNO = if (json_retdata.get(0).asJsonObject.has("trafficCardNo")) {
                    json_retdata.get(0).asJsonObject.get("trafficCardNo").asString
                } else {
                    ""
                }

                val TRAFFICCARDCOST = if (json_retdata.get(0).asJsonObject.has("trafficCardCost")) {
                    json_retdata.get(0).asJsonObject.get("trafficCardCost").asString
                } else {
                    ""
                }

                val TRAFFICPAYFEE = if (json_retdata.get(0).asJsonObject.has("trafficPayFee")) {
                    json_retdata.get(0).asJsonObject.get("trafficPayFee").asString
                } else {
                    ""
                }

                val TRAFFICEBFEE = if (json_retdata.get(0).asJsonObject.has("trafficEBFee")) {
                    json_retdata.get(0).asJsonObject.get("trafficEBFee").asString
                } else {
                    ""
                }

                val TRAFFICPAYACCOUNT = if (json_retdata.get(0).asJsonObject.has("trafficPayAccount")) {
                    json_retdata.get(0).asJsonObject.get("trafficPayAccount").asString
                } else {
                    ""
                }

                // From here on the keys are required: JsonObject.get returns null for a missing
                // key, and .asString on it throws NullPointerException, which the catch below
                // turns into code "-1".
                val retCode = xmlParse.body!!.retCode!!
                val retMsg = xmlParse.body!!.retMsg!!
                // This local shadows the IDX parameter, so from here on IDX means the value the
                // server sent back, not the one requested.
                val IDX = json_retdata.get(0).asJsonObject.get("IDX").asString
                val RGDATE2 = json_retdata.get(0).asJsonObject.get("RgDate").asString
                val TRANSTYPE = json_retdata.get(0).asJsonObject.get("transType").asString
                val LORDPAYTITLE = json_retdata.get(0).asJsonObject.get("lordpayTitle").asString
                val MANTITLE = json_retdata.get(0).asJsonObject.get("manTitle").asString
                val CALCTYPE = json_retdata.get(0).asJsonObject.get("calcType").asString
                // transMoney, ipkumMoney and payMoney are truncated to whole numbers the same way
                // as payFee; remitFee and the fields after it keep the server's text unchanged.
                val TRANSMONEY2 = json_retdata.get(0).asJsonObject.get("transMoney").asString.toFloat().toInt().toString()
                val IPKUMMONEY = json_retdata.get(0).asJsonObject.get("ipkumMoney").asString.toFloat().toInt().toString()
                val PAYMONEY = json_retdata.get(0).asJsonObject.get("payMoney").asString.toFloat().toInt().toString()
                val REMITFEE = json_retdata.get(0).asJsonObject.get("remitFee").asString
                val ACCOUNTNO = json_retdata.get(0).asJsonObject.get("AccountNo").asString
                val BANKNO = json_retdata.get(0).asJsonObject.get("BankNo").asString
                val RECEPTMAN = json_retdata.get(0).asJsonObject.get("ReceptMan").asString
                val APPROVALNO2 = json_retdata.get(0).asJsonObject.get("ApprovalNo").asString
                val RETAPPROVALNO = json_retdata.get(0).asJsonObject.get("retApprovalNo").asString
                val SYSDATE = json_retdata.get(0).asJsonObject.get("SysDate").asString

                // 전달데이터 반환
                return AccountDetail_Data(retCode, retMsg, IDX, RGDATE2, TRANSTYPE, LORDPAYTITLE, MANTITLE, CALCTYPE, TRANSMONEY2, IPKUMMONEY, PAYMONEY, REMITFEE, ACCOUNTNO, BANKNO, RECEPTMAN, APPROVALNO2, RETAPPROVALNO, SYSDATE, SENDUSERNAME, SENDUSERPHONE, CARDCOST, PAYFEE, REMITMAN, FBKNAME, INACCTNO, TRANSMONEY, RGDATE, APPROVALNO, TRAFFICCARDNO, TRAFFICCARDCOST, TRAFFICPAYFEE, TRAFFICEBFEE, TRAFFICPAYACCOUNT)
            } else {
                // 실패할때
                val retCode = xmlParse.body!!.retCode!!
                // A non-"0" code keeps the server's code and message and blanks every detail
                // field, so callers must check retCode before using any of them.
                val retMsg = xmlParse.body!!.retMsg!!
                // 전달데이터 반환
                return AccountDetail_Data(retCode, retMsg, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")

            }
        } catch (e: Exception) {
            // road 에러
            return AccountDetail_Data("-1", "A server error has occurred.", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
        }

    }
    // * 거래 리스트
    suspend fun getAccountList(userID:String, passNo:String, selectType:String, fromDate:String, toDate:String, orderType:String): AccountList_Data {

        // Lists transactions for a date range. selectType, fromDate, toDate and orderType are sent
        // as given, and no filtering or sorting happens here. Each retData entry becomes an
        // AccountListModel. There is no try block, so network, decrypt and missing-key failures
        // propagate to the caller instead of producing code "-1".
        LogUtil.e("==== getAccountList ====")

        // 통신에 필요한 보디값
        val body = hashMapOf(
            "parmData" to getParams(
                MyApp.ACCOUNT_LIST, hashMapOf(
                    "userID" to userID,
                    "passNo" to passNo,
                    "selectType" to selectType,
                    "fromDate" to fromDate,
                    "toDate" to toDate,
                    "orderType" to orderType
                )
            )
        )

        val apiService = RetrofitObject.apiService

        val response = apiService.getapi(body)
        // XML데이터 파싱하여 VO객체에 담기위함
        val xml = getXml(response, true)

        val xmlParse = Gson().fromJson(xml, ParamData::class.java)

        // On a failure code the list is null rather than empty; on success it is never null,
        // though it may be empty.
        if (xmlParse.body!!.retCode.equals("0")) {
            // 성공일때
            val json = getXml(response)

            val json_body = json.asJsonObject.get("body")
            val json_retdata = json_body.asJsonObject.getAsJsonArray("retData")

            val trippassAccountListData = ArrayList<AccountListModel>()

            // limit is the last valid index. For 3 entries it is 2 and the loop runs 0, 1, 2; for
            // an empty retData it is -1, 0..-1 is an empty range, and the method returns an empty
            // list.
            val limit = json_retdata.size()-1

            for (i in 0..limit) {
                // getAsJsonPrimitive throws ClassCastException when the value is JSON null or an
                // object, and a missing key gives null and then NullPointerException. Every one of
                // these keys must therefore hold a plain value in every entry.
                var RIDX = json_retdata.get(i).asJsonObject.getAsJsonPrimitive("rIDX").asString
                var IDX = json_retdata.get(i).asJsonObject.getAsJsonPrimitive("IDX").asString
                var RGDATE = json_retdata.get(i).asJsonObject.getAsJsonPrimitive("RgDate").asString
                var TRANSTYPE = json_retdata.get(i).asJsonObject.getAsJsonPrimitive("transType").asString
                var TRANSMONEYNAME = json_retdata.get(i).asJsonObject.getAsJsonPrimitive("TypeName").asString
                var CALCTYPE = json_retdata.get(i).asJsonObject.getAsJsonPrimitive("calcType").asString
                // transMoney and ipkumMoney are truncated through Float, so "2000.50" becomes
                // "2000"; payMoney and accountValance stay as the server wrote them.
                var TRANSMONEY = json_retdata.get(i).asJsonObject.get("transMoney").asString.toFloat().toInt().toString()
                var IPKUMMONEY = json_retdata.get(i).asJsonObject.get("ipkumMoney").asString.toFloat().toInt().toString()
                var PAYMONEY = json_retdata.get(i).asJsonObject.getAsJsonPrimitive("payMoney").asString
                var ACCOUNTVALANCE = json_retdata.get(i).asJsonObject.getAsJsonPrimitive("accountValance").asString
                var SYSDATE = json_retdata.get(i).asJsonObject.getAsJsonPrimitive("SysDate").asString

                trippassAccountListData.add(
                    AccountListModel(rIDX  = RIDX
                        , IDX  = IDX
                        , rgDate  = RGDATE
                        , transType  = TRANSTYPE
                        , transMoneyName  = TRANSMONEYNAME
                        , calcType  = CALCTYPE
                        , transMoney  = TRANSMONEY
                        , ipkumMoney  = IPKUMMONEY
                        , payMoney  = PAYMONEY
                        , accountValance  = ACCOUNTVALANCE
                        , sysDate  = SYSDATE)
                )

            }

            val retCode = xmlParse.body!!.retCode!!
            val retMsg = xmlParse.body!!.retMsg!!

            // 전달데이터 반환
            return AccountList_Data(retCode, retMsg, trippassAccountListData)

        } else {
            // 실패할때
            val retCode = xmlParse.body!!.retCode!!
            val retMsg = xmlParse.body!!.retMsg!!

            // 전달데이터 반환
            return AccountList_Data(retCode, retMsg, null)
        }
    }

    /**
     * Requests an ATM withdrawal authorization under MyApp.ATM_AUTH_NUMBER: mobileNo goes as
     * mobilePhone, drawAmt as drawCost, and drawFee under its own name. On code "0" it returns
     * drawDate and drawCertiNo, the two values that getAtmComplete takes as input.
     */
    suspend fun getAtmAuthNumber(userID : String, passNo : String, mobileNo : String, drawAmt : String, drawFee : String): AtmAuthNumber_Data {
        LogUtil.e("==== getAtmAuthNumber ====")
        val pms: HashMap<String, String> = HashMap()
        val paramMap : HashMap<String, String> = HashMap()
        paramMap.put("userID", userID)
        paramMap.put("passNo", passNo)
        paramMap.put("mobilePhone", mobileNo)
        paramMap.put("drawCost", drawAmt)
        paramMap.put("drawFee", drawFee)

        pms.put("parmData", getParams(MyApp.ATM_AUTH_NUMBER, paramMap))

        // Any exception inside is swallowed by the empty catch, and execution falls through to the
        // "-1" result at the end of the method.
        try {
            val xml:String = RetrofitObject.getApiService().getapi(pms)

            val json: JsonElement = getXml(xml, true)
            val gson = Gson()
            val paramData: ParamData = gson.fromJson(json, ParamData::class.java)


            // == on Strings compares content in Kotlin. A null body throws here and is caught like
            // any other failure.
            if(paramData.body!!.retCode == "0")
            {
                val xml_json: JsonElement = getXml(xml)
                val json_a:JsonArray = xml_json.asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
                return AtmAuthNumber_Data(paramData.body!!.retCode!!,paramData.body!!.retMsg!!, json_a.get(0).asJsonObject.get("drawDate").asString,json_a.get(0).asJsonObject.get("drawCertiNo").asString)
            }
            else{
                return AtmAuthNumber_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!,"","")
            }

        } catch (e : Exception) {
        }
        // Reached only when the try threw; every normal path returns inside it.
        return AtmAuthNumber_Data( "-1", "A server error has occurred.","","");
    }

    /**
     * Reads the figures for an ATM withdrawal under MyApp.ATM_BALANCE_AND_FEE: accountBalance and
     * drawFee from the first retData entry. Other codes give empty strings, and any exception
     * gives code "-1".
     */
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
     * Sends drawDate and drawCertiNo from getAtmAuthNumber, together with the credentials, under
     * MyApp.ATM_COMPLETE. The reply carries no data fields and both branches return the same code
     * and message, so only retCode tells success; exceptions give code "-1".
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

    /**
     * Sends the wallet and bank auto-charge amounts with requestType under MyApp.AUTO_CHARGE. On
     * code "0" it returns walletAutoChargePrice, bankAutoChargePrice and autoChargeHold as the
     * first retData entry states them. requestType is passed through unchanged; its meaning is
     * decided on the server.
     */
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

    /**
     * Starts a bank-transfer charge. The body carries userID, passNo, banknameID under the key
     * "buyPrice", requestType, and couponNo under "approvalNo"; getParamsBankTransfer appends
     * cardBuyInfoList to the envelope. On code "0" it returns IDX, ApprovalNo, BankCode,
     * AccountNo, AccountMan, ipkumLimitDate and depositMoney from the first retData entry.
     * Failures give empty strings, and exceptions give code "-1".
     */
    suspend fun getBankTransfer(
        userID: String,
        passNo: String,
        banknameID: String,
        requestType: String,
        couponNo: String,
        cardBuyInfoList : ArrayList<CardBuyInfo_Data>
    ): ChargeAccount_Data {

        val loAllHashMap = HashMap<String, String>()
        val loMap = hashMapOf(
            "userID" to userID,
            "passNo" to passNo
        )
        loMap["buyPrice"] = banknameID
        loMap["requestType"] = requestType
        loMap["approvalNo"] = couponNo

        // Uses the bank-transfer builder because the plain getParams envelope has no slot for the
        // card purchase list.
        loAllHashMap["parmData"] = getParamsBankTransfer(MyApp.CHARGE_ACCOUNT, loMap,cardBuyInfoList)

        try {
            val api = RetrofitObject.apiService.getapi(loAllHashMap)

            val gson = Gson()
            val json = getXml(api, true)

            // Decoded as ParamData_BankTransfer, the same type the request envelope was built
            // from.
            val response = gson.fromJson(json, ParamData_BankTransfer::class.java)


            if (response.body!!.retCode == "0") {
                val data = getXml(api)
                val retData = data.asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")

                return ChargeAccount_Data(
                    response.body!!.retCode!!,
                    response.body!!.retMsg!!,
                    retData[0].asJsonObject.get("IDX").asString,
                    retData[0].asJsonObject.get("ApprovalNo").asString,
                    retData[0].asJsonObject.get("BankCode").asString,
                    retData[0].asJsonObject.get("AccountNo").asString,
                    retData[0].asJsonObject.get("AccountMan").asString,
                    retData[0].asJsonObject.get("ipkumLimitDate").asString,
                    retData[0].asJsonObject.get("depositMoney").asString
                )
            } else {
                return ChargeAccount_Data(
                    response.body!!.retCode!!,
                    response.body!!.retMsg!!,
                    "", "", "", "", "", "", ""
                )
            }
        } catch (e: Exception) {
            return ChargeAccount_Data(
                "-1",
                "A server error has occurred.",
                "", "", "", "", "", "", ""
            )
        }

    }

    /**
     * Identical to getBankTransfer except for the command, MyApp.CHARGE_ACCOUNT_COUPON. The key
     * mapping (banknameID as buyPrice, couponNo as approvalNo) and the seven returned fields are
     * the same.
     */
    suspend fun getBankTransferCoupon(
        userID: String,
        passNo: String,
        banknameID: String,
        requestType: String,
        couponNo: String,
        cardBuyInfoList : ArrayList<CardBuyInfo_Data>
    ): ChargeAccount_Data {

        val loAllHashMap = HashMap<String, String>()
        val loMap = hashMapOf(
            "userID" to userID,
            "passNo" to passNo
        )
        loMap["buyPrice"] = banknameID
        loMap["requestType"] = requestType
        loMap["approvalNo"] = couponNo

        loAllHashMap["parmData"] = getParamsBankTransfer(MyApp.CHARGE_ACCOUNT_COUPON, loMap,cardBuyInfoList)

        try {
            val api = RetrofitObject.apiService.getapi(loAllHashMap)

            val gson = Gson()
            val json = getXml(api, true)

            val response = gson.fromJson(json, ParamData_BankTransfer::class.java)


            if (response.body!!.retCode == "0") {
                val data = getXml(api)
                val retData = data.asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")

                return ChargeAccount_Data(
                    response.body!!.retCode!!,
                    response.body!!.retMsg!!,
                    retData[0].asJsonObject.get("IDX").asString,
                    retData[0].asJsonObject.get("ApprovalNo").asString,
                    retData[0].asJsonObject.get("BankCode").asString,
                    retData[0].asJsonObject.get("AccountNo").asString,
                    retData[0].asJsonObject.get("AccountMan").asString,
                    retData[0].asJsonObject.get("ipkumLimitDate").asString,
                    retData[0].asJsonObject.get("depositMoney").asString
                )
            } else {
                return ChargeAccount_Data(
                    response.body!!.retCode!!,
                    response.body!!.retMsg!!,
                    "", "", "", "", "", "", ""
                )
            }
        } catch (e: Exception) {
            return ChargeAccount_Data(
                "-1",
                "A server error has occurred.",
                "", "", "", "", "", "", ""
            )
        }

    }

    /**
     * Loads the banner list: adAreaType "3" with empty startDate and EndDate under
     * MyApp.TOP_BANNER. Nothing is returned; parsingBanner rebuilds MyApp.RESPONESDATA.banner_arr,
     * so callers read that list after this suspend call completes. A failed call throws before the
     * list is touched.
     */
    suspend fun getBanner() {
        val loAllHashMap = HashMap<String, String>()
        val loMap = hashMapOf(
            "adAreaType" to "3",
            "startDate" to "",
            "EndDate" to "",
        )

        loAllHashMap["parmData"] = getParamsBanner(MyApp.TOP_BANNER, loMap)

        val api = RetrofitObject.apiService.getapi(loAllHashMap)


        parsingBanner(api)
    }



    /**
     * Same request as getBanner with adAreaType "5", but the entries go through parsingBenefit
     * into benefit_arr instead of banner_arr. The command is also MyApp.TOP_BANNER, so only the
     * area type separates the two lists.
     */
    suspend fun getBenefit() {
        val loAllHashMap = HashMap<String, String>()
        val loMap = hashMapOf(
            "adAreaType" to "5",
            "startDate" to "",
            "EndDate" to "",
        )

        loAllHashMap["parmData"] = getParamsBanner(MyApp.TOP_BANNER, loMap)

        val api = RetrofitObject.apiService.getapi(loAllHashMap)
        parsingBenefit(api)
    }

    /**
     * Cancels a card charge: mid is sent under "approvalType", and the cancel details ride in the
     * envelope built by getParamsCancelChargeCard. The reply is not checked for a code. The two
     * nested objects "cardApprovaInfo" and "dbSaveInfo" are read directly, so a reply lacking
     * either object, or any listed key, throws to the caller.
     */
    suspend fun getCancelChargeCard(
        userID: String,
        passNo: String,
        mid: String,
        cardBuyInfo : CancelChargeCardInfo_Data
    ): CancelChargeCard_Data {
        LogUtil.e("==== getCancelChargeCard ====")
        val loAllHashMap = HashMap<String, String>()
        val loMap = hashMapOf(
            "userID" to userID,
            "passNo" to passNo
        )
        loMap["approvalType"] = mid

        loAllHashMap["parmData"] = getParamsCancelChargeCard(MyApp.CANCEL_CHARGE_CARD, loMap, cardBuyInfo)

        val api = RetrofitObject.apiService.getapi(loAllHashMap)



        // The logged tree is the one read; no ParamData mapping is done, and each nested object
        // carries its own result fields.
        val data = getXml(api, true)
        // The key is spelled cardApprovaInfo here and in getChargeCard, and both must match the
        // reply's key exactly.
        val resCardInfo = data.asJsonObject.get("cardApprovaInfo").asJsonObject
        val resSaveInfo = data.asJsonObject.get("dbSaveInfo").asJsonObject
        return CancelChargeCard_Data(
            cardApprovalInfo = CancelChargeCard_CardApprovalInfo_Data(
                resCardInfo["result_cd"].getAsString(),
                resCardInfo["result_msg"].getAsString(),
                resCardInfo["mid"].getAsString(),
                resCardInfo["tid"].getAsString(),
                resCardInfo["paid_amt"].getAsString(),
                resCardInfo["moid"].getAsString(),
                resCardInfo["cancelDateTime"].getAsString(),
            ),
            dbSaveInfo = CancelChargeCard_DbSaveInfo_Data(
                resSaveInfo["retCode"].getAsString(),
                resSaveInfo["retMsg"].getAsString(),
                resSaveInfo["IDX"].getAsString(),
                resSaveInfo["retApprovalNo"].getAsString(),
            )
        )
    }

    //다날 카드결제 취소
    suspend fun getCancelChargeCardDanal(userID: String, passNo: String, userName: String, approvalType: String, parmData: CancelChargeCardDanalInfo_Data): CancelChargeCardDanal_Data {
        // Cancels a card payment through RetrofitObject.danalCancelService. The body adds
        // approvalType, the fixed Const.STORE_CODE_MID, userName and an empty userEMail, and
        // getParamsCancelChargeCardDanal adds the cancel details. The reply is a flat object whose
        // eight fields are copied into CancelChargeCardDanal_Data with no code check, so reading
        // result_cd is the caller's job; any missing field throws.
        LogUtil.e("==== getCancelChargeCardDanal ====")
        val map = HashMap<String, String>()

        val userData = HashMap<String, String>()
        userData["userID"] = userID
        userData["passNo"] = passNo
        // also returns the same map it receives, so these puts simply continue filling userData.
        userData.also {
            it["approvalType"] = approvalType
            it["storeCode"] = Const.STORE_CODE_MID
            it["userName"] = userName
            it["userEMail"] = ""
        }

        // The command is MyApp.CANCEL_CHARGE_CARD, the same one getCancelChargeCard uses; what
        // differs is the envelope type and the service the request goes to.
        map["parmData"] = getParamsCancelChargeCardDanal(MyApp.CANCEL_CHARGE_CARD, userData, parmData)
        // map is a non-null local, so !! has no effect here.
        val result = RetrofitObject.danalCancelService.getapiDanalCancel(map!!)
        val resultElement: JsonElement = getXml(result, true)
        val resultCd = resultElement.asJsonObject.get("result_cd").asString
        val resultMsg = resultElement.asJsonObject.get("result_msg").asString
        val mid = resultElement.asJsonObject.get("mid").asString
        val tid = resultElement.asJsonObject.get("tid").asString
        val paidAmt = resultElement.asJsonObject.get("paid_amt").asString
        val moid = resultElement.asJsonObject.get("moid").asString
        val cancelDateTime = resultElement.asJsonObject.get("cancelDateTime").asString
        val svcNm = resultElement.asJsonObject.get("svc_nm").asString

        return CancelChargeCardDanal_Data(
                resultCd,
                resultMsg,
                mid,
                tid,
                paidAmt,
                moid,
                cancelDateTime,
                svcNm
        )
    }
    //엑심베이 카드결제 취소
    suspend fun getCancelChargeCardEximbay(userID: String, passNo: String, userName: String, approvalType: String, parmData: CancelChargeCardDanalInfo_Data): CancelChargeCardDanal_Data {
        // Same request as getCancelChargeCardDanal, with the same command and envelope, but sent
        // through RetrofitObject.eximbayCancelService.getapiEximbayCancel. The reply is read into
        // the same CancelChargeCardDanal_Data type with the same eight required keys and no code
        // check.
        LogUtil.e("==== getCancelChargeCardEximbay ====")
        val map = HashMap<String, String>()

        val userData = HashMap<String, String>()
        userData["userID"] = userID
        userData["passNo"] = passNo
        userData.also {
            it["approvalType"] = approvalType
            it["storeCode"] = Const.STORE_CODE_MID
            it["userName"] = userName
            it["userEMail"] = ""
        }

        map["parmData"] = getParamsCancelChargeCardDanal(MyApp.CANCEL_CHARGE_CARD, userData, parmData)
        val result = RetrofitObject.eximbayCancelService.getapiEximbayCancel(map!!)
        val resultElement: JsonElement = getXml(result, true)
        val resultCd = resultElement.asJsonObject.get("result_cd").asString
        val resultMsg = resultElement.asJsonObject.get("result_msg").asString
        val mid = resultElement.asJsonObject.get("mid").asString
        val tid = resultElement.asJsonObject.get("tid").asString
        val paidAmt = resultElement.asJsonObject.get("paid_amt").asString
        val moid = resultElement.asJsonObject.get("moid").asString
        val cancelDateTime = resultElement.asJsonObject.get("cancelDateTime").asString
        val svcNm = resultElement.asJsonObject.get("svc_nm").asString

        return CancelChargeCardDanal_Data(
                resultCd,
                resultMsg,
                mid,
                tid,
                paidAmt,
                moid,
                cancelDateTime,
                svcNm
        )
    }
    //카드VAN 조회
    suspend fun getCardVan(userID: String, passNo: String, storeCode: String, vanName:String): CardVan_Data? {
        // Looks up the card VAN entry for a store under MyApp.CARD_VAN. On code "0" it scans
        // body.vanInfo for the first entry whose vankeyname is "pg" and whose VANname equals
        // vanName ignoring case ("abc" matches "ABC"), and returns that entry. If none matches,
        // including an empty array, it returns null. On other codes it returns a result with null
        // info, so callers must handle both null forms.
        LogUtil.e("==== getCardVan ====")
        val map = HashMap<String, String>()
        val userData = HashMap<String, String>()
        userData["userID"] = userID
        userData["passNo"] = passNo
        userData["storeCode"] = storeCode

        map["parmData"] = getParams(MyApp.CARD_VAN, userData)
        val result: String = RetrofitObject.apiService.getapi(map!!) //결과값 String으로 받음

        val paramData = Gson().fromJson(getXml(result,true),ParamData::class.java)
        if (paramData.retCode.equals("0")){
            val body = getXml(result).asJsonObject.get("body").asJsonObject
            val vanInfoArray = body.getAsJsonArray("vanInfo")

            // 배열 요소가 있는 경우
            if (vanInfoArray.size() > 0) {
                // 0..size-1 covers every index; the size check above already skips the loop for an
                // empty array.
                for (i in 0..vanInfoArray.size() - 1) {
                    val element = vanInfoArray[i].asJsonObject
                    // vankeyname is compared case-sensitively with ==, while VANname is compared
                    // ignoring case, so "PG" in vankeyname does not match.
                    if(element.get("vankeyname").asString == "pg" &&
                        vanName.equals(element.get("VANname").asString,ignoreCase = true)){
                        //찾는 값이 pg 일때 pg를 찾은 result= pg결과값이 됨
                        val vanInfoData = CardVanInfo_Data(
                            vanInfoArray[i].asJsonObject.get("CatID").asString,
                            vanInfoArray[i].asJsonObject.get("VANname").asString,
                            vanInfoArray[i].asJsonObject.get("VanTypeName").asString,
                            vanInfoArray[i].asJsonObject.get("vankeyname").asString,
                            vanInfoArray[i].asJsonObject.get("trsKey").asString,
                            vanInfoArray[i].asJsonObject.get("ApkName").asString
                        )
                        return CardVan_Data(paramData.retCode,
                            paramData.retMsg,
                            vanInfoData)
                    }
                }
            }
            return null
        }
        return CardVan_Data(paramData.retCode, paramData.retMsg, null)
    }
    //비밀번호 변경
    suspend fun getChangePassword(userID: String, userPass: String, newPassNo: String): ParamData {
        // Sends userPass and the new password, the latter under the key "newpassNo", under
        // MyApp.CHNAGE_PASSWORD. It returns the decoded ParamData as is, so the caller reads the
        // code and message from it. There is no try block.
        val map = HashMap<String, String>()
        val userData = HashMap<String, String>()
        userData["userID"] = userID
        userData["userPass"] = userPass
        userData["newpassNo"] = newPassNo

        map["parmData"] = getParams(MyApp.CHNAGE_PASSWORD, userData)
        val result: String = RetrofitObject.apiService.getapi(map!!)
        return  Gson().fromJson(getXml(result),ParamData::class.java)
    }

    /**
     * Reads the charge configuration with typeCode "1" under MyApp.CHARGE_BASE. On code "0" all 23
     * fields of the first retData entry are required and copied as text in ChargeBase_Data
     * constructor order; a missing one throws and is caught as code "-1". Failure codes fill those
     * 23 positions with empty strings.
     */
    suspend fun getChargeBase(): ChargeBase_Data {
        val map: HashMap<String, String> = HashMap()


        val params = HashMap<String, String>()
        params["typeCode"] = "1"
        map["parmData"] = getParams(MyApp.CHARGE_BASE, params)

        return try{
            val getRetrofitData = RetrofitObject.apiService.getapi(map)

            val data = Gson().fromJson(getXml(getRetrofitData),ParamData::class.java)
            if(data.body!!.retCode == "0"){
                val dataJson = getXml(getRetrofitData)
                val dataJson2= dataJson.asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
                // Arguments are positional. Their order must follow the ChargeBase_Data
                // constructor, and the empty-string lists in the two fallbacks must keep the same
                // count.
                ChargeBase_Data(
                    data.body!!.retCode!!, data.body!!.retMsg!!,
                    dataJson2.get(0).asJsonObject.get("IDX").asString,
                    dataJson2.get(0).asJsonObject.get("TypeCode").asString,
                    dataJson2.get(0).asJsonObject.get("dcMileagePointRate").asString,
                    dataJson2.get(0).asJsonObject.get("presentMileagePoint").asString,
                    dataJson2.get(0).asJsonObject.get("presentMPguideMoney").asString,
                    dataJson2.get(0).asJsonObject.get("memberRegistMileagePoint").asString,
                    dataJson2.get(0).asJsonObject.get("cashPaymentCPointRate").asString,
                    dataJson2.get(0).asJsonObject.get("cardSaleStoreCode").asString,
                    dataJson2.get(0).asJsonObject.get("cashBuyCardRefundRate").asString,
                    dataJson2.get(0).asJsonObject.get("cardBuyCardRefundRate").asString,
                    dataJson2.get(0).asJsonObject.get("serviceName").asString,
                    dataJson2.get(0).asJsonObject.get("minTaxFreePrice").asString,
                    dataJson2.get(0).asJsonObject.get("maxTaxFreePrice").asString,
                    dataJson2.get(0).asJsonObject.get("paymentCashBackCashUser").asString,
                    dataJson2.get(0).asJsonObject.get("paymentCashBackCashSps").asString,
                    dataJson2.get(0).asJsonObject.get("paymentCashBackCardUser").asString,
                    dataJson2.get(0).asJsonObject.get("paymentCashBackCardSps").asString,
                    dataJson2.get(0).asJsonObject.get("otherGiftCompanyList").asString,
                    dataJson2.get(0).asJsonObject.get("pointSystemUsed").asString,
                    dataJson2.get(0).asJsonObject.get("testModeDisplay").asString,
                    dataJson2.get(0).asJsonObject.get("localCardChargeRate").asString,
                    dataJson2.get(0).asJsonObject.get("forignCardChargeRate").asString,
                    dataJson2.get(0).asJsonObject.get("faceScan").asString

                )
            }
            else{
                ChargeBase_Data(
                    data.body!!.retCode!!, data.body!!.retMsg!!,"", "","", "",
                    "", "", "", "",   "", "", "", "",
                    "", "", "","", "","", "", "","", "", ""
                )
            }
        }catch (e:Exception){
            ChargeBase_Data(
                    "-1", "A server error has occurred.", "","", "",
                    "", "", "", "", "",   "", "", "", "",
                    "", "", "", "","", "", "","", "", "", ""
            )
        }

    }


    /**
     * Charges a card. The body takes the eleven plain parameters (PayCard as payCard and so on,
     * with CardBuyInfo already a string), and getParamsChargeCard adds cardInfo and vanInfo to the
     * envelope. The reply's cardApprovaInfo object gives 14 approval fields, and dbSaveInfo gives
     * retCode, retMsg, IDX and retApprovalNo. Nothing is caught, no code is checked, and any
     * missing key throws.
     */
    suspend fun getChargeCard(UserID:String, PassNo:String,
                              PayCard:String, PayRate:String, TotPayment:String, PayMonth:String,
                              StoreCode:String, UserName:String, UserEMail:String, ApprovalType:String,
                              CardBuyInfo:String, cardInfo: CardInfo_Data, vanInfo: VanInfo_Data): ChargeCard_Data {
        LogUtil.e("==== getChargeCard ====")

        val map = HashMap<String, String>()
        val newparams = HashMap<String, String>()
        newparams["userID"] = UserID
        newparams["passNo"] = PassNo
        newparams["payCard"] = PayCard
        newparams["totPayment"] = TotPayment
        newparams["payRate"] = PayRate
        newparams["payMonth"] = PayMonth
        newparams["storeCode"] = StoreCode
        newparams["userName"] = UserName
        newparams["userEMail"] = UserEMail
        newparams["approvalType"] = ApprovalType
        newparams["cardBuyInfo"] = CardBuyInfo
        // getParamsChargeCard puts "lordpassSDK" and "2" in the two header slots where
        // getParamsChargeCardNew puts "trippassAPI" and "0".
        map["parmData"] = getParamsChargeCard(MyApp.CHARGE_CARD, newparams, cardInfo, vanInfo)
        val getRetrofitData = RetrofitObject.apiService.getapi(map)
        // Logged decode; the tree is read directly, and the result codes come from the nested
        // objects rather than a ParamData mapping.
        val dataJson = getXml(getRetrofitData,true)
        val cardApprovalInfo = dataJson.asJsonObject.get("cardApprovaInfo").asJsonObject
        val dbSaveInfo = dataJson.asJsonObject.get("dbSaveInfo").asJsonObject

        val cardApprovalQr = ChargeCard_CardApprovalInfo_Data(cardApprovalInfo.get("result_cd").asString , cardApprovalInfo.get("result_msg").asString ,
        cardApprovalInfo.get("mid").asString ,cardApprovalInfo.get("tid").asString , cardApprovalInfo.get("paid_amt").asString,
            cardApprovalInfo.get("last4").asString , cardApprovalInfo.get("moid").asString , cardApprovalInfo.get("card_code").asString , cardApprovalInfo.get("app_no").asString
            , cardApprovalInfo.get("app_dt").asString , cardApprovalInfo.get("fn_nm").asString , cardApprovalInfo.get("acqu_nm").asString , cardApprovalInfo.get("fn_no").asString, cardApprovalInfo.get("svc_nm").asString )

        val dbSaveInfoData = ChargeCard_DbSaveInfo_Data(dbSaveInfo.get("retCode").asString , dbSaveInfo.get("retMsg").asString ,
            dbSaveInfo.get("IDX").asString , dbSaveInfo.get("retApprovalNo").asString)



        return ChargeCard_Data(cardApprovalQr,dbSaveInfoData )
    }


    // Returns the URL-encoded parmData form body for a card charge
    fun getChargeCardForDanalWeb(userID:String, passNo:String,
                                 payCard:String, payRate:String, totPayment:String, payMonth:String,
                                 storeCode:String, userName:String, userEMail:String, approvalType:String,
                                 cardBuyInfo:String, currency: String, cardInfo: CardInfo_Data, vanInfo: VanInfo_Data): String {
        // Builds the form body for a card charge without sending it: the same eleven fields as
        // getChargeCard plus currency, encrypted by getParamsChargeCard. It is not a suspend
        // function, so it can be called outside a coroutine.
        val map = HashMap<String, String>()
        val newparams = HashMap<String, String>()
        newparams["userID"] = userID
        newparams["passNo"] = passNo
        newparams["payCard"] = payCard
        newparams["totPayment"] = totPayment
        newparams["payRate"] = payRate
        newparams["payMonth"] = payMonth
        newparams["storeCode"] = storeCode
        newparams["userName"] = userName
        newparams["userEMail"] = userEMail
        newparams["approvalType"] = approvalType
        newparams["cardBuyInfo"] = cardBuyInfo
        newparams["currency"] = currency

        LogUtil.e("==== getChargeCardForDanalWeb ====")
        LogUtil.e("vanInfo[$vanInfo]")
        LogUtil.e("bodyparams[${newparams.toString()}]")

        // This encrypted value feeds only the log line. The return statement encrypts again, and
        // since each call stamps the current time, the logged text can differ from the returned
        // one.
        val getEncryptData = getParamsChargeCard(MyApp.CHARGE_CARD, newparams, cardInfo, vanInfo)
        LogUtil.e("enc[${getEncryptData}]")

        // URLEncoder with UTF-8 turns characters that are special in a form body, such as '+', '/'
        // and '=', into %2B, %2F and %3D, so the encrypted text survives being posted as
        // application/x-www-form-urlencoded.
        return "parmData=" + URLEncoder.encode(getParamsChargeCard(MyApp.CHARGE_CARD, newparams, cardInfo, vanInfo), "UTF-8")
    }


    // Returns the URL-encoded parmData form body for a card charge
    fun getChargeCardForWeb(userID:String, passNo:String,
                            payCard:String, payRate:String, totPayment:String, payMonth:String,
                            storeCode:String, userName:String, userEMail:String, approvalType:String,
                            cardInfo: CardInfo_Data, vanInfo: VanInfo_Data, cardBuyInfoData : ArrayList<CardBuyInfo_Data>): String {
        // Same form-body builder as getChargeCardForDanalWeb, but the body has ten keys, without
        // cardBuyInfo or currency; the result is likewise "parmData=" followed by the URL-encoded
        // envelope.
        val map = HashMap<String, String>()
        val newparams = HashMap<String, String>()
        newparams["userID"] = userID
        newparams["passNo"] = passNo
        newparams["payCard"] = payCard
        newparams["totPayment"] = totPayment
        newparams["payRate"] = payRate
        newparams["payMonth"] = payMonth
        newparams["storeCode"] = storeCode
        newparams["userName"] = userName
        newparams["userEMail"] = userEMail
        newparams["approvalType"] = approvalType


        LogUtil.e("==== getChargeCardForWeb ====")
        LogUtil.e("vanInfo[$vanInfo]")
        LogUtil.e("cardBuyInfoData[$cardBuyInfoData]")
        LogUtil.e("bodyparams[${newparams.toString()}]")

        return "parmData=" + URLEncoder.encode(getParamsChargeCard(MyApp.CHARGE_CARD, newparams, cardInfo, vanInfo), "UTF-8")
    }

    /**
     * Reads charge limits under MyApp.CHARGE_LIMIT, sent through getapiVerKu. On code "0" it
     * returns three bank fields, four coupon limits, the prepaid maximum and the two card charge
     * rates from the first retData entry. Failure codes give ten empty strings, and exceptions
     * give code "-1".
     */
    suspend fun getChargeLimit(userID: String, passNo : String): ChargeLimit_Data {

        LogUtil.e("=== getChargeLimit ===")
        val retMap = HashMap<String, String>()
        var temp_retMap = HashMap<String, String>()
        temp_retMap.put("userID", userID)
        temp_retMap.put("passNo", passNo)
        retMap.put("parmData", getParams(MyApp.CHARGE_LIMIT, temp_retMap))

        try {
            val paramObject = RetrofitObject.apiService.getapiVerKu(retMap)

            var paramData =
                Gson().fromJson(getXml(paramObject, true), ParamData::class.java)

            if (paramData.body!!.retCode == "0") {

                var jarray_data: JsonArray = getXml(paramObject).asJsonObject.get("body")
                    .asJsonObject.getAsJsonArray("retData")

                // Falls back to a default limit when the server does not send one
                var limit1 : String
                // Only a missing key falls back. A key present with JSON null reaches asString and
                // throws, ending in the "-1" result rather than the default.
                if (jarray_data.get(0).asJsonObject.has("prepaidMaxChargeLimit")){
                    limit1 = jarray_data.get(0).asJsonObject.get("prepaidMaxChargeLimit").asString
                }else {
                    limit1 = "500000"
                }


                return ChargeLimit_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!,

                    jarray_data.get(0).asJsonObject.get("BankCode").asString,
                    jarray_data.get(0).asJsonObject.get("BankNo").asString,
                    jarray_data.get(0).asJsonObject.get("BankMan").asString,

                    jarray_data.get(0).asJsonObject.get("cuponBuyLimit").asString,
                    jarray_data.get(0).asJsonObject.get("cuponDayBuyLimit").asString,
                    jarray_data.get(0).asJsonObject.get("cuponMonthBuyLimit").asString,
                    jarray_data.get(0).asJsonObject.get("cuponOneCardBuyLimit").asString,

                    limit1,

                    jarray_data.get(0).asJsonObject.get("localCardChargeRate").asString,
                    jarray_data.get(0).asJsonObject.get("forignCardChargeRate").asString,
                )
            } else {
                return ChargeLimit_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!, "", "",
                    "","","","","","",
                    "","")
            }
        } catch (e: Exception) {
            return ChargeLimit_Data("-1","A server error has occurred.", "", "", "",
                "","","","","",
                "","");
        }

    }

    /**
     * Queries a QR gift by cardNo and endDate. getParamsRegistQr builds the envelope, and the
     * reply maps onto ParamData_RegistQr. On code "0", giftNo, endDate and giftBalance come from
     * the first retData entry; these are exactly the inputs getChargeRegistQr takes.
     */
    suspend fun getChargeQueryQr(userID: String, passNo : String
                                 , cardNo : String, endDate : String): QueryQr_Data {

        LogUtil.e("==== getChargeQueryQr ====")
        val retMap = HashMap<String, String>()
        var temp_retMap = HashMap<String, String>()
        temp_retMap.put("userID", userID)
        temp_retMap.put("passNo", passNo)
        temp_retMap.put("cardNo", cardNo)
        temp_retMap.put("endDate", endDate)
        retMap.put("parmData", getParamsRegistQr(MyApp.CHARGE_QUERY_QR, temp_retMap))

        try {
            val paramObject = RetrofitObject.apiService.getapi(retMap)

            var paramData =
                Gson().fromJson(getXml(paramObject, true), ParamData_RegistQr::class.java)

            if (paramData.body!!.retCode == "0") {

                var jarray_data: JsonArray = getXml(paramObject).asJsonObject.get("body")
                    .asJsonObject.getAsJsonArray("retData")

                return QueryQr_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!,

                    jarray_data.get(0).asJsonObject.get("giftNo").asString,
                    jarray_data.get(0).asJsonObject.get("endDate").asString,
                    jarray_data.get(0).asJsonObject.get("giftBalance").asString)
            } else {
                return QueryQr_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!, "", "","")
            }
        } catch (e: Exception) {
            return QueryQr_Data("-1","A server error has occurred.", "", "", "")
        }

    }

    /**
     * Registers a gift with giftNo, endDate and giftBalance under MyApp.CHARGE_REGIST_QR, and
     * returns the approvalNo from the first retData entry on code "0". Failure codes give an empty
     * approvalNo, and exceptions give code "-1".
     */
    suspend fun getChargeRegistQr(userID: String, passNo : String
                    , giftNo : String, endDate : String, giftBalance: String): RegistQr_Data {

        LogUtil.e("==== getChargeRegistQr ====")
        val retMap = HashMap<String, String>()
        var temp_retMap = HashMap<String, String>()
        temp_retMap.put("userID", userID)
        temp_retMap.put("passNo", passNo)
        temp_retMap.put("giftNo", giftNo)
        temp_retMap.put("endDate", endDate)
        temp_retMap.put("giftBalance", giftBalance)
        retMap.put("parmData", getParamsRegistQr(MyApp.CHARGE_REGIST_QR, temp_retMap))

        try {
            val paramObject = RetrofitObject.apiService.getapi(retMap)

            var paramData =
                Gson().fromJson(getXml(paramObject, true), ParamData_RegistQr::class.java)

            if (paramData.body!!.retCode == "0") {

                var jarray_data: JsonArray = getXml(paramObject).asJsonObject.get("body")
                    .asJsonObject.getAsJsonArray("retData")

                return RegistQr_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!,

                    jarray_data.get(0).asJsonObject.get("approvalNo").asString
                )
            } else {
                return RegistQr_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!, "")
            }
        } catch (e: Exception) {
            return RegistQr_Data("-1","A server error has occurred.", "")
        }

    }

    /**
     * Checks a user ID under MyApp.CHECK_ID and returns the decoded ParamData unchanged. There is
     * no logging and no try, so the caller reads the code and handles exceptions.
     */
    suspend fun getCheckId(userID: String): ParamData {

        val retMap = HashMap<String, String>()
        var temp_retMap = HashMap<String, String>()
        temp_retMap.put("userID", userID)
        retMap.put("parmData", getParams(MyApp.CHECK_ID, temp_retMap))

        val paramObject = RetrofitObject.apiService.getapi(retMap)

        var paramData: ParamData =
            Gson().fromJson(getXml(paramObject), ParamData::class.java)

        return paramData
    }

    /**
     * Submits a registration check under MyApp.CHECK_PASSPORT. userID, passNo and newPhoneNo go
     * under newUserID, newPassNo and newPahoneNo, together with a fixed registType literal and the
     * passport data. The decoded ParamData is returned as is.
     */
    suspend fun getCheckPassport(userID: String, passNo : String, newPhoneNo : String, countryCode: String
                                 , passportNo : String, birthDate: String, expireDate: String): ParamData {

        val retMap = HashMap<String, String>()
        var temp_retMap = HashMap<String, String>()
        temp_retMap.put("registType", "신규")
        temp_retMap.put("newUserID", userID)
        temp_retMap.put("newPassNo", passNo)
        temp_retMap.put("newPahoneNo", newPhoneNo)
        temp_retMap.put("countryCode", countryCode)
        temp_retMap.put("passportNo", passportNo)
        temp_retMap.put("birthDate", birthDate)
        temp_retMap.put("expireDate", expireDate)
        retMap.put("parmData", getParams(MyApp.CHECK_PASSPORT, temp_retMap))

        val paramObject = RetrofitObject.apiService.getapi(retMap)

        var paramData: ParamData =
            Gson().fromJson(getXml(paramObject), ParamData::class.java)

        return paramData
    }

    /**
     * Looks up present receivers by receiverDataType and receiverData under
     * MyApp.CHECK_PRESENT_RECEIVER. A non-"0" code returns early with a null list. On "0" every
     * retData entry becomes one CheckPresentReceiverArr_Data, and an empty retData gives an empty
     * list, not null. Nothing is caught.
     */
    suspend fun getCheckPresentReceiver(userID: String, passNo: String, receiverDataType: String, receiverData: String): CheckPresentReceiver_Data {

        /* API 호출 Start */
        val map = HashMap<String, String>()
        val bodyparams = Pair("userID", userID)
        val bodyparams2 = Pair("passNo", passNo)
        // hashMapOf with the two pairs gives a mutable HashMap, so the two extra keys can be added
        // afterwards.
        val resultparams = hashMapOf(bodyparams, bodyparams2)
        resultparams["receiverDataType"] = receiverDataType
        resultparams["receiverData"] = receiverData
        map["parmData"] = getParams(MyApp.CHECK_PRESENT_RECEIVER, resultparams)
        val api = RetrofitObject.getApiService().getapi(map)
        val gson = Gson()
        val pd = gson.fromJson(getXml(api, true), ParamData::class.java)

        // equals with ignoreCase false is a plain case-sensitive comparison with "0".
        if (!pd.body!!.retCode.equals("0", false))
        {
            return CheckPresentReceiver_Data(pd.body!!.retCode!!, pd.body!!.retMsg!!, null) ;
        }

        val ret_data     = getXml(api).getAsJsonObject().get("body").getAsJsonObject().getAsJsonArray("retData")
        var datacnt      = ret_data.size()
        var CheckPresentReceiverArr_Data_List: ArrayList<CheckPresentReceiverArr_Data> = arrayListOf()

        // 0 until datacnt runs datacnt times; receiverID, receiverName and receiverPhoneNo must
        // exist in every entry.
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

    /**
     * Checks present eligibility by sending a fixed requstType literal under
     * MyApp.CHECK_PRESENT_QUALIFICATION. It returns the status text from the first retData entry
     * on code "0". Failure codes return an empty status, and exceptions give code "-1".
     */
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

    /**
     * Classifies a scanned QR code with CheckType under MyApp.CHECK_QR_TYPE, through
     * getCheckQRTypeParams. On code "0" it returns nine fields from the first retData entry, each
     * "" when its key is absent. On other codes all nine are empty, and any exception yields code
     * "-1".
     */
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

           // A JSON null under any of the optional keys below still throws in getAsString and ends
           // in the "-1" result.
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

    /**
     * Envelope builder for the QR type check. It has the same header fields as getParams, but
     * socketCmd defaults to "request" instead of "", the time comes from SimpleDateFormat
     * directly, and the tenth field is the stored Const.FCMTOKEN value instead of the terminal
     * number.
     */
    fun getCheckQRTypeParams(queryCMD: String, bodyparams: HashMap<String, String>, socketCmd: String = "request"): String {

        // When isSessionKey accepts the command, the literal "request" is sent. Otherwise the
        // stored "session" value is sent, and that read also falls back to "request" when nothing
        // is stored.
        val CurrSession = if (isSessionKey(MyApp, queryCMD)) {"request"} else {SharedPreferencesOnKeystore.getString("session", "request")}
        // The pattern yields 17 digits: four for the year, two each for month, day, hour, minute
        // and second, then three for milliseconds, all in the device's default time zone.
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
        val dtString = simpleDateFormat.format(Date(System.currentTimeMillis()))
        val gson = Gson()

        val skey = ServerSettings.envelopeKey
        val siv = ServerSettings.envelopeIv

        // The header fields are positional, so their order must match the ParamData_CheckQRType
        // constructor.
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


    /**
     * Asks under MyApp.CHECK_REFUNDABLE about gift giftNo, sent under the key "GiftNo". Both
     * return paths carry only the server's code and message, and nothing is caught.
     */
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

    /**
     * 이름: 등록 여권 체크
     * 설명: 응답의 retData 가 없으면 날짜 값은 빈 문자열로 돌려준다
     */
    suspend fun getCheckRegistPassport(
        userID: String,
        passNo: String,
        countryCode: String,
        birthDate: String,
        expireDate: String
    ): CheckRegistPassport_Data {
        // Checks a registered passport: passNo is sent under the key "passportNo", with country,
        // birth and expiry dates, under MyApp.CHECK_REGIST_PASSPORT. The code is returned whatever
        // it is. stop_date, birthDate and expireDate are copied only when body.retData exists, and
        // each missing key becomes "". An empty retData or a null-valued key throws and gives code
        // "-1".
        val data = HashMap<String, String>()
        val dataPass = HashMap<String, String>()

        dataPass["userID"] = userID
        dataPass["passportNo"] = passNo
        dataPass["countryCode"] = countryCode
        dataPass["birthDate"] = birthDate
        dataPass["expireDate"] = expireDate

        data["parmData"] = getParams(MyApp.CHECK_REGIST_PASSPORT, dataPass)
        try {
            val responseBody = RetrofitObject.apiService.getapi(data)
            val paramData: ParamData = Gson().fromJson(getXml(responseBody),
                ParamData::class.java)
            var stopDate = ""
            var birthDate2 = ""
            var validDate = ""
            // getXml runs again for each lookup. The check uses has(), so a retData key holding
            // JSON null passes and getAsJsonArray then throws ClassCastException.
            if(getXml(responseBody).asJsonObject["body"].asJsonObject.has("retData")) {
                val arr = getXml(responseBody).asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
                // JsonObject.get returns null only for an absent key, which this test catches. A
                // JSON null value is a JsonNull object, so it passes the test and makes asString
                // throw.
                if(arr[0].asJsonObject["stop_date"] == null){
                    stopDate = ""
                }else{
                    stopDate = arr[0].asJsonObject["stop_date"].asString
                }

                if(arr[0].asJsonObject["birthDate"] == null){
                    birthDate2 = ""
                }else{
                    birthDate2 = arr[0].asJsonObject["birthDate"].asString
                }

                if(arr[0].asJsonObject["expireDate"] == null){
                    validDate = ""
                }else{
                    validDate = arr[0].asJsonObject["expireDate"].asString
                }
            }else{
                LogUtil.w("retData is null")
            }
            return CheckRegistPassport_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!, stopDate, birthDate2, validDate)
        } catch (e: Exception) {

            return CheckRegistPassport_Data("-1", "A server error has occurred.", "", "", "")
        }
    }

    /**
     * 이름: 송금 서비스 상태 확인
     */
    suspend fun getCheckRemittance(userID: String, passNo: String): CheckRemittance_Data {
        // Checks the remittance service status by sending requestType "0" and a fixed remark
        // literal under MyApp.CHECK_REMITTANCE, through getParamsRemittance. On code "0" it
        // returns remitStatus, remitStatusRemark and remitHoldingTime from the first retData
        // entry, all required. Failure codes give empty strings, and exceptions give code "-1".
        val data = HashMap<String, String>()
        val dataPass = HashMap<String, String>()

        dataPass["userID"] = userID
        dataPass["passNo"] = passNo
        dataPass["requestType"] = "0"
        dataPass["remark"] = "송금서비스 상태 확인"

        LogUtil.w("==== getCheckRemittance ====")
        data["parmData"] = getParamsRemittance(MyApp.CHECK_REMITTANCE, dataPass)
        try {
            val responseBody = RetrofitObject.apiService.getapi(data)
            val paramData: ParamData_Remittance = Gson().fromJson(getXml(responseBody), ParamData_Remittance::class.java)

            if (paramData.body!!.retCode == "0") {

                val arr = getXml(responseBody).asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
                val remitStatus = arr[0].asJsonObject["remitStatus"].asString
                val remitStatusRemark = arr[0].asJsonObject["remitStatusRemark"].asString
                val remitHoldingTime = arr[0].asJsonObject["remitHoldingTime"].asString

                return CheckRemittance_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!,
                    remitStatus, remitStatusRemark, remitHoldingTime)
            } else {
                return CheckRemittance_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!, "", "", "")
            }
        } catch (e: Exception) {
            return CheckRemittance_Data("-1", "A server error has occurred.", "", "","")
        }
    }

    /**
     * 이름: 은행 조회
     */
    suspend fun getCheckRemittanceBank(bankName: String, bankType: String): CheckRemittanceBank_Data  {
        // Searches banks by bankName and bankType under MyApp.CHECK_REMITTANCE_BANK. On code "0"
        // every retData entry becomes one CheckRemittanceBankArr_Data with UnitCode, BankName,
        // iconURL and localBankCode, all required. Failure codes give a null list. There is no
        // try, so exceptions reach the caller.
        LogUtil.w("==== getCheckRemittanceBank ====")
        val data = HashMap<String, String>()
        val dataPass = HashMap<String, String>()

        dataPass["bankName"] = bankName
        dataPass["bankType"] = bankType

        data["parmData"] = getParamsRemittance(MyApp.CHECK_REMITTANCE_BANK, dataPass)
        val responseBody = RetrofitObject.apiService.getapi(data)
        val paramData: ParamData_Remittance = Gson().fromJson(getXml(responseBody, true), ParamData_Remittance::class.java)

        if (paramData.body!!.retCode == "0") {
            val arr = getXml(responseBody).asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
            val listData = arrayListOf<CheckRemittanceBankArr_Data>()
            for(i in 0 until arr.size()) {
                val unitCode = arr[i].asJsonObject["UnitCode"].asString
                val bankNm = arr[i].asJsonObject["BankName"].asString
                val iconUrl = arr[i].asJsonObject["iconURL"].asString
                val localBankCode = arr[i].asJsonObject["localBankCode"].asString
                listData.add(CheckRemittanceBankArr_Data(unitCode, bankNm, iconUrl, localBankCode))
            }

            return CheckRemittanceBank_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!, listData)
        } else {
            return CheckRemittanceBank_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!, null)
        }
    }

    /**
     * 이름: 송금 패스 번호 확인
     */
    suspend fun getCheckRemittancePass(userID: String, passNo: String, remitPassNo: String): CheckRemittancePass_Data {
        // Verifies the remittance password remitPassNo under MyApp.CHECK_REMITTANCE_PASS, with an
        // empty passFailureCount. Both branches return only the code and message, and exceptions
        // propagate.
        LogUtil.w("==== getCheckRemittancePass ====")
        val data = HashMap<String, String>()
        val dataPass = HashMap<String, String>()

        dataPass["userID"] = userID
        dataPass["passNo"] = passNo
        dataPass["remitPassNo"] = remitPassNo
        dataPass["passFailureCount"] = ""

        data["parmData"] = getParamsRemittance(MyApp.CHECK_REMITTANCE_PASS, dataPass)
        val responseBody = RetrofitObject.apiService.getapi(data)
        val paramData: ParamData_Remittance = Gson().fromJson(getXml(responseBody), ParamData_Remittance::class.java)

        if (paramData.body!!.retCode == "0") {
            return CheckRemittancePass_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!)
        } else {
            return CheckRemittancePass_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!)
        }
    }

    /**
     * Requests the passport QR list and hands the reply to parsingCreatePassportQr, which clears
     * and refills MyApp.RESPONESDATA.passport_qr_arr. Nothing is returned, and a failed call
     * throws before the list is cleared.
     */
    suspend fun getCreatePassportQr(userID: String, passNo: String) {
        val params: HashMap<String, String> = HashMap<String, String>()
        params["parmData"] =
            getParams(
                MyApp.CREATE_PASSPORT_QR,
                hashMapOf("userID" to userID, "passNo" to passNo)
            )
        val result = RetrofitObject.getApiService().getapi(params)
        parsingCreatePassportQr(result)
    }

    /**
     * Sends userID and passNo under MyApp.DISPOSAL_PASSPORT and returns the decoded ParamData
     * unchanged; the caller checks its code, and exceptions propagate.
     */
    suspend fun getDisposalPassport(
        userID: String,
        passNo: String
    ): ParamData {
        val params: HashMap<String, String> = HashMap<String, String>()
        params["parmData"] =
            getParams(
                MyApp.DISPOSAL_PASSPORT,
                hashMapOf("userID" to userID, "passNo" to passNo)
            )
        val result = RetrofitObject.getApiService().getapi(params)
        return Gson().fromJson(getXml(result), ParamData::class.java)
    }

    /**
     * Loads embassy codes: code_type "Embassy_" under MyApp.GET_NATION_CODE with socketCmd "2010",
     * sent through getapiVerKu. parsingEmbassyCode rebuilds MyApp.RESPONESDATA.embassy_code_arr.
     * getNationCode uses the same command and socketCmd with "National_".
     */
    suspend fun getEmbassyCode() {
        LogUtil.e("=== getEmbassyCode ===")
        val params: HashMap<String, String> = HashMap<String, String>()
        params["parmData"] =
            getParams(MyApp.GET_NATION_CODE, hashMapOf("code_type" to "Embassy_"), "2010")
        val result = RetrofitObject.getApiService().getapiVerKu(params)
        parsingEmbassyCode(result)
    }

    /**
     * Fetches exchange information for currency under MyApp.EXCHANGE_INFO. The value comes from
     * body.currency of ParamData, not from retData. On code "0" a missing currency makes !! throw,
     * and the empty catch sends that to the "-1" result at the end.
     */
    suspend fun getExchangeInfo(currency: String): Exchange_Info_Data {
        LogUtil.e("==== getExchangeInfo currency[${currency}] ====")
        val params: HashMap<String, String> = HashMap<String, String>()
        params["parmData"] =
            getParams(
                MyApp.EXCHANGE_INFO,
                hashMapOf("currency_name" to currency)
            )
        try {
            var apiResult = RetrofitObject.getApiService().getapi(params)
            val xml = getXml(apiResult, true)
            val paramData =
                Gson().fromJson(xml, ParamData::class.java)
            when (paramData.body!!.retCode.equals("0")) {
                true -> {
                    return Exchange_Info_Data(
                        paramData.body!!.retCode!!,
                        paramData.body!!.retMsg!!,
                        paramData.body!!.currency!!
                    )
                }
                else -> {
                    return Exchange_Info_Data(
                        paramData.body!!.retCode!!,
                        paramData.body!!.retMsg!!,
                        ""
                    )
                }
            }
        } catch (e: Exception) {
        }
        return Exchange_Info_Data("-1", "A server error has occurred.", "")
    }


    /**
     * Sends userID and passNo under MyApp.GET_FACE_INFORMATION. parsingFaceInfo refills
     * MyApp.RESPONESDATA.faceInfo_arr from the reply, and the same reply is decoded again into the
     * returned ParamData, so callers get both the list and the code.
     */
    suspend fun getFaceInfo(userID: String, passNo: String): ParamData {
        LogUtil.e("=== getFaceInfo ===")
        val params: HashMap<String, String> = HashMap<String, String>()
        params["parmData"] =
            getParams(MyApp.GET_FACE_INFORMATION, hashMapOf("userID" to userID, "passNo" to passNo))
        val result = RetrofitObject.getApiService().getapi(params)
        parsingFaceInfo(result)
        val xml = getXml(result)
        return Gson().fromJson(xml, ParamData::class.java)
    }

    /**
     * Envelope builder for the FCM token calls. It uses the same header layout as getParams, but
     * the tenth field is the stored Const.SHARED_LANGUAGE value, and the JSON is encrypted with
     * literal key and IV strings rather than the ServerSettings values.
     */
    fun getFcmParams(
        queryCMD: String,
        bodyparams: HashMap<String, String>,
        socketCmd: String = ""
    ): String {
        // The same session choice as the other builders, written with the condition reversed:
        // stored session unless isSessionKey accepts the command, then "request".
        val sSessionKey = if (!isSessionKey(queryCMD))
            SharedPreferencesOnKeystore.getString("session", "request")
        else
            "request"
        val gson = Gson()
        val longDate = System.currentTimeMillis()
        // DateUtil.formatDate here and SimpleDateFormat in some other builders both use the
        // 17-digit pattern.
        val reqDate = DateUtil.formatDate("yyyyMMddHHmmssSSS", Date(longDate))
        val strUuid = SharedPreferencesOnKeystore.getString("uuid", "")
        val value: String = Const.APK_TYPE
        val s =
            gson.toJson(
                ParamData_Fcm(
                    sSessionKey,
                    strUuid,
                    "trippassAPI",
                    value,
                    getGenerationCountryCode(),
                    socketCmd,
                    queryCMD,
                    "0",
                    reqDate,
                    SharedPreferencesOnKeystore.getString(Const.SHARED_LANGUAGE, ""),
                    bodyparams
                )
            )
        val ss = Encryptor.encrypt(
            "5445395352464242575445774D44513D",
            "52B13E743D34EBFF52D1A10EECDD1DA7",
            s
        )
        return ss
    }

    /**
     * Returns the stored country code, defaulting to "USA" when none is saved. "VNM", "THA" and
     * "MNG" are all sent as "USA": a stored "THA" gives "USA", while "KOR" stays "KOR". The
     * getParams-style builders call this for their country field.
     */
    fun getGenerationCountryCode(): String {
        val region = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA")
        if (region == "VNM" || region == "THA" || region == "MNG") {
            return "USA"
        }
        return region
    }

    /**
     * Walks every network interface and returns the host address of the first non-loopback IPv4
     * address, in enumeration order, logging each address on the way. An empty string comes back
     * when there is none, or when enumeration throws, for example when getNetworkInterfaces
     * returns null and Collections.list fails on it.
     */
    fun getIP(): String {
        var ipAddress = ""
        try {
            val interfaces = Collections.list(
                NetworkInterface.getNetworkInterfaces()
            )
            for (intf in interfaces) {
                val addrs = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (addr.isLoopbackAddress) {
                        LogUtil.i("IPAddress ${intf.displayName}(loopback) | ${addr.hostAddress}")
                    } else {
                        LogUtil.i("IPAddress ${intf.displayName} | ${addr.hostAddress}")
                    }
                    // IPv6 addresses are skipped, so a device with only IPv6 addresses gets "".
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress
                        val isIPv4 = addr is Inet4Address
                        if (isIPv4) return sAddr.toString()
                    }
                }
            }
        } catch (ex: Exception) {
        }
        return ipAddress
    }

    /**
     * Asks under MyApp.IS_CANCEL_CHARGE_CARD about the charge with approvalNo, using its own
     * builder and ParamData_Is_Cancle_ChargeCard. Only the code and message are returned, and
     * exceptions propagate.
     */
    suspend fun getIsCancelChargeCard(
        userID: String,
        passNo: String,
        approvalNo: String
    ): IsCancelChargeCard_Data {
        LogUtil.e("==== getIsCancelChargeCard ====")
        val params: HashMap<String, String> = HashMap<String, String>()
        params["parmData"] =
            getParamsIsCancelChargeCard(
                MyApp.IS_CANCEL_CHARGE_CARD,
                hashMapOf(
                    "userID" to userID, "passNo" to passNo, "approvalNo" to approvalNo
                )
            )
        val result = RetrofitObject.getApiService().getapi(params)
        val xml = getXml(result)
        var paramData =
            Gson().fromJson(xml, ParamData_Is_Cancle_ChargeCard::class.java)
        return IsCancelChargeCard_Data(
            paramData.body!!.retCode!!,
            paramData.body!!.retMsg!!
        )
    }

    /**
     * Logs in with userID and userPass, sending pushTokenId as TerminalNo (empty by default).
     * parsingLogin fills MyApp.RESPONESDATA.login_arr and stores the pikey and grade in
     * SharedPreferencesOnKeystore. The same reply is then decoded into the returned ParamData, so
     * those stored values are in place when the caller sees the code.
     */
    suspend fun getLogin(userid: String, passwd: String, pushTokenId: String = ""): ParamData {

        val params = HashMap<String, String>().apply {
            LogUtil.e("=== getLogin ===")
            put("userID", userid)
            put("userPass", passwd)
            put("TerminalNo", pushTokenId) //단말기 번호(푸시 토큰값)
        }

        val params2 = HashMap<String, String>().apply {
            put("parmData", getParams(MyApp.LOGIN, params))
        }
        // run only groups the statements; it adds no error handling.
        return run {
            val xml = RetrofitObject.getApiService().getapi(params2)
            parsingLogin(xml)
            Gson().fromJson(getXml(xml, true), ParamData::class.java)
        }



    }

    /**
     * Logs in with the birth date through getapiVerKu under MyApp.LOGIN_WITH_BIRTHDAY: userid and
     * passwd go as userID and passNo, adid as PhoneNo, and phoneNum as NewPhoneNo. On code "0" it
     * saves the reply's pikey to Const.SHARED_PIKEY and returns TerminalNo and QRcode. Failure
     * codes give empty strings, and any exception gives code "-1".
     */
    suspend fun getLoginWithBirthday(userid: String, passwd: String, adid: String, phoneNum: String, birthday: String,
                                     termlType: String, term : String, regId : String, pushId: String) : LoginWithBirthday_Data {
        return try {
            val params = HashMap<String, String>().apply {
                LogUtil.e("=== getLoginWithBirthday ===")
                put("userID", userid)
                put("passNo", passwd)
                put("PhoneNo", adid)
                put("NewPhoneNo", phoneNum)
                put("birthDate", birthday)
            }
            val params2 = HashMap<String, String>().apply {
                put("parmData", getParams(MyApp.LOGIN_WITH_BIRTHDAY, params))
            }

            // This return exits the whole method, so the outer try expression supplies a value
            // only on the exception path.
            return run {
                val xml = RetrofitObject.getApiService().getapiVerKu(params2)
                val ret = Gson().fromJson(getXml(xml, true), ParamData::class.java)

                if (ret.body!!.retCode == "0") {
                    // 정상 처리 시만 TerminalNo 가 있음.
                    val arrAl = getXml(xml).asJsonObject["body"].asJsonObject.getAsJsonArray("retData")

                    // The new ret shadows the decoded ParamData of the same name, but the
                    // right-hand side still reads the outer one, because a Kotlin local is not in
                    // scope within its own initializer.
                    val ret = LoginWithBirthday_Data(ret.body!!.retCode!!, ret.body!!.retMsg!!, arrAl[0].asJsonObject["TerminalNo"].asString, arrAl[0].asJsonObject["QRcode"].asString)

                    // pikey is stored before the result is returned, so a missing pikey throws and
                    // the caller gets code "-1" even though the server answered "0".
                    SharedPreferencesOnKeystore.putString(Const.SHARED_PIKEY, arrAl[0].asJsonObject["pikey"].asString)
                    ret
                }
                else {
                    LoginWithBirthday_Data(ret.body!!.retCode!!, ret.body!!.retMsg!!, "", "")
                }
            }

        } catch (e: Exception) {
            LoginWithBirthday_Data("-1", "A server error has occurred.", "", "")
        }

    }

    /**
     * Sends an MPM zero QR request to RetrofitObject.getZeroService. The nine transaction fields
     * and four push fields go into a ParamData_Zero envelope built by getZeroParams. The reply is
     * decrypted in full (unlike getXml, no prefix is dropped), URL-decoded as UTF-8 and parsed,
     * and only Body.rspCode is returned. Nothing is caught.
     */
    suspend fun getMPMZeroQr(tdPrice: String, vat: String, qrGubun: String, regAgcid: String, frcsId: String, tmnId: String,
                                        checkChar: String, frcsFee: String, rspCode: String, msgType: String, title: String, tokenID : String, pushIDX : String) : String {

        LogUtil.e("==== getMPMZeroQr ====")

        val params = HashMap<String, String>().apply {
            put("tdPrice", tdPrice)
            put("vat", vat)
            put("qrGubun", qrGubun)
            put("regAgcid", regAgcid)
            put("frcsId", frcsId)
            put("tmnId", tmnId)
            put("checkChar", checkChar)
            put("frcsFee", frcsFee)
            put("rspCode", rspCode)
        }

        val push = HashMap<String, String>().apply {
            put("msgType", msgType)
            put("title", title)
            put("tokenID", tokenID)
            put("pushIDX", pushIDX)
        }

        val params2 = getZeroParams(params, push)
        // msg feeds only the log line below. The request sends params2 from getZeroParams, whose
        // third field is the stored Const.SHARED_TOKEN rather than the wallet ID used here.
        val msg = Gson().toJson(ParamData_Zero("MPMREQ", "", SharedPreferencesOnKeystore.getString(Const.SHARED_WALLET_ID, ""), params, push))
        LogUtil.e("params[${params2}]")
        LogUtil.e("params2[${msg}]")
        return run {
            // getZeroService is a separate service object from apiService, and its reply does not
            // pass through getXml.
            val xml = RetrofitObject.getZeroService().getapi(params2)
            // URLDecoder turns %XX sequences back into characters and '+' into a space, so
            // "a+b%2Fc" becomes "a b/c".
            val decoded = URLDecoder.decode(Encryptor.decrypt("5445395352464242575445774D44513D", "52B13E743D34EBFF52D1A10EECDD1DA7", xml), "UTF-8")
            LogUtil.e("==== getMPMZeroQr [${decoded}]====")
            // A reply whose Body or rspCode is missing throws NullPointerException to the caller.
            Gson().fromJson(decoded, ParamData_Zero::class.java).Body!!.rspCode!!
        }

    }

    /**
     * Requests the multi popup list with an empty userID under MyApp.MULTI_POPUP.
     * parsingMultiPopup rebuilds MyApp.RESPONESDATA.multi_popup_arr, leaving out entries flagged
     * in preferences for today's date. Nothing is returned.
     */
    suspend fun getMultiPopup() {
        val params = HashMap<String, String>().apply {
            put("userID", "")
        }

        val params2 = HashMap<String, String>().apply {
            put("parmData", getParams(MyApp.MULTI_POPUP, params))
        }

         run {
            val xml = RetrofitObject.getApiService().getapi(params2)
            parsingMultiPopup(xml)
        }

    }

    /**
     * Reads the card status under MyApp.MY_BC_CARD_STATUS. On code "0" it returns card_number,
     * expiration_date and state from the first retData entry; otherwise empty strings. Any
     * exception gives code "-1".
     */
    suspend fun getMyBCCardStatus(userid: String, passwd: String) : MyBcCardStatus_Data {
        return try {
            val params = HashMap<String, String>().apply {
                LogUtil.e("==== getMyBCCardStatus ====")
                put("userID", userid)
                put("passNo", passwd)
            }

            val params2 = HashMap<String, String>().apply {
                put("parmData", getParams(MyApp.MY_BC_CARD_STATUS, params))
            }

            return run {
                val xml = RetrofitObject.getApiService().getapi(params2)
                val ret = Gson().fromJson(getXml(xml, true), ParamData::class.java)

                if (ret.body!!.retCode == "0") {
                    val arrAl = getXml(xml).asJsonObject["body"].asJsonObject.getAsJsonArray("retData")

                    MyBcCardStatus_Data(ret.body!!.retCode!!, ret.body!!.retMsg!!, arrAl[0].asJsonObject["card_number"].asString, arrAl[0].asJsonObject["expiration_date"].asString, arrAl[0].asJsonObject["state"].asString)
                }
                else {
                    MyBcCardStatus_Data(ret.body!!.retCode!!, ret.body!!.retMsg!!, "", "", "")
                }
            }

        } catch (e: Exception) {
            MyBcCardStatus_Data("-1", "A server error has occurred.", "", "", "")
        }

    }

    /**
     * Reads the registered email and phone. Both stay "" unless the code is "0", and on "0" both
     * keys are required. The server's code and message are returned either way, and exceptions
     * propagate.
     */
    suspend fun getMyEmailAndPhone(userID: String, passNo: String): MyEmailAndPhone_Data {
        var email = ""
        var phone = ""

        val parmData = HashMap<String, String>()
        val params = getParams(MyApp.MY_EMAIL_AND_PHONE, hashMapOf("userID" to userID, "passNo" to passNo))
        parmData["parmData"] = params

        val response: String = RetrofitObject.apiService.getapi(parmData)
        val paramData: ParamData = Gson().fromJson(getXml(response, true), ParamData::class.java)

        if (paramData.body!!.retCode == "0") {
            val retData: JsonArray = getXml(response).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
            email = retData.get(0).asJsonObject.get("email").asString
            phone = retData.get(0).asJsonObject.get("phone").asString
        }

        return MyEmailAndPhone_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!, email, phone)
    }

    /**
     * Registers a card with card_number, expiration_year and expiration_month under
     * MyApp.MY_KB_CARD_REGIST. Only the code and message are returned, and exceptions become code
     * "-1".
     */
    suspend fun getMyKbCardRegist(userID: String, passNo: String, cardNumber: String, expirationYear: String, expirationMonth: String): MyKbCardRegist_Data {
        val parmData = HashMap<String, String>()
        LogUtil.e("==== getMyKbCardRegist ====")

        val map = hashMapOf(
                "userID" to userID,
                "passNo" to passNo,
                "card_number" to cardNumber,
                "expiration_year" to expirationYear,
                "expiration_month" to expirationMonth
        )
        val params = getParams(MyApp.MY_KB_CARD_REGIST, map)
        parmData["parmData"] = params

        try {
            val response: String = RetrofitObject.apiService.getapi(parmData)

            val paramData: ParamData = Gson().fromJson(getXml(response, true), ParamData::class.java)

            if (paramData.body!!.retCode == "0") {
                val body = getXml(response).asJsonObject.get("body").asJsonObject
                // Fails into the error result when the response has no retData array
                val retData: JsonArray = body.getAsJsonArray("retData")

                return MyKbCardRegist_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!)
            }

            return MyKbCardRegist_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!)
        } catch (e: Exception) {
            return MyKbCardRegist_Data("-1", "A server error has occurred.")
        }
    }

    /**
     * Sends the new state under MyApp.MY_KB_CARD_SETTING, with the same result handling as
     * getMyKbCardRegist, including the requirement that a "0" reply carries a body.retData array.
     */
    suspend fun getMyKbCardSetting(userID: String, passNo: String, state: String): MyKbCardSetting_Data {
        val parmData = HashMap<String, String>()
        LogUtil.e("==== getMyKbCardSetting ====")

        val map = hashMapOf(
                "userID" to userID,
                "passNo" to passNo,
                "state" to state
        )
        val params = getParams(MyApp.MY_KB_CARD_SETTING, map)
        parmData["parmData"] = params

        try {
            val response: String = RetrofitObject.apiService.getapi(parmData)

            val paramData: ParamData = Gson().fromJson(getXml(response, true), ParamData::class.java)

            if (paramData.body!!.retCode == "0") {
                val body = getXml(response).asJsonObject.get("body").asJsonObject
                // Fails into the error result when the response has no retData array
                val retData: JsonArray = body.getAsJsonArray("retData")

                return MyKbCardSetting_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!)
            }

            return MyKbCardSetting_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!)
        } catch (e: Exception) {
            return MyKbCardSetting_Data("-1", "A server error has occurred.")
        }
    }

    /**
     * Reads card_number, expiration_date and state from the first retData entry under
     * MyApp.MY_KB_CARD_STATUS. Failure codes give empty strings, and exceptions give code "-1".
     */
    suspend fun getMyKbCardStatus(userID: String, passNo: String): MyKbCardStatus_Data {
        val parmData = HashMap<String, String>()
        LogUtil.e("==== getMyKbCardStatus ====")

        val map = hashMapOf(
                "userID" to userID,
                "passNo" to passNo
        )
        val params = getParams(MyApp.MY_KB_CARD_STATUS, map)
        parmData["parmData"] = params

        try {
            val response: String = RetrofitObject.apiService.getapi(parmData)

            val paramData: ParamData = Gson().fromJson(getXml(response, true), ParamData::class.java)

            if (paramData.body!!.retCode == "0") {
                val body = getXml(response).asJsonObject.get("body").asJsonObject
                val retData: JsonArray = body.getAsJsonArray("retData")

                val retCode = paramData.body!!.retCode!!
                val retMsg = paramData.body!!.retMsg!!
                val cardNumber = retData.get(0).asJsonObject.get("card_number").asString
                val expirationDate = retData.get(0).asJsonObject.get("expiration_date").asString
                val state = retData.get(0).asJsonObject.get("state").asString

                return MyKbCardStatus_Data(retCode, retMsg, cardNumber, expirationDate, state)
            }

            return MyKbCardStatus_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!, "", "", "")
        } catch (e: Exception) {
            return MyKbCardStatus_Data("-1", "A server error has occurred.", "", "", "")
        }
    }

    /**
     * Requests the wallet summary and returns nothing. parsingMyWallet keeps a single
     * My_Wallet_Data at index 0 of MyApp.RESPONESDATA.my_wallet_arr and, on a non-"0" code,
     * broadcasts "force_finish".
     */
    suspend fun getMyWallet(userID: String, passNo: String) {
        val parmData = HashMap<String, String>()
        val params = getParams(MyApp.MY_WALLET, hashMapOf("userID" to userID, "passNo" to passNo))
        parmData["parmData"] = params
        val response: String = RetrofitObject.apiService.getapi(parmData)

        parsingMyWallet(response)
    }

    /**
     * Requests the wallet's gift list filtered by giftIssueType; parsingMyWalletList clears and
     * refills MyApp.RESPONESDATA.my_wallet_list_arr.
     */
    suspend fun getMyWalletList(userID: String, passNo: String, giftIssueType: String) {
        val parmData = HashMap<String, String>()
        val params = getParams(MyApp.MY_WALLET_LIST, hashMapOf("userID" to userID, "passNo" to passNo, "giftIssueType" to giftIssueType))
        parmData["parmData"] = params
        val response: String = RetrofitObject.apiService.getapi(parmData)

        parsingMyWalletList(response)
    }

    // Api
    suspend fun getNationCode() {
        // Loads nation codes: code_type "National_" with socketCmd "2010" through getapiVerKu.
        // parsingNationCode refills nation_code_arr with the entries that have a hiKoreaID.
        val bodyparams: HashMap<String, String> = HashMap<String, String>()
        bodyparams.put("code_type", "National_")
        val params: HashMap<String, String> = HashMap<String, String>()
        params.put("parmData", getParams(MyApp.GET_NATION_CODE, bodyparams, "2010"))
        val apiKU = RetrofitObject.apiService
        val res = apiKU.getapiVerKu(params)

        parsingNationCode(res)
    }

    /**
     * Asks for the notice list with listCount "100", sent as text; parsingNotice clears and
     * refills MyApp.RESPONESDATA.notice_arr.
     */
    suspend fun getNotice() {
        val params: HashMap<String, String> = HashMap<String, String>()
        val bodyparams: HashMap<String, String> = HashMap<String, String>()
        bodyparams.put("listCount", "100")
        params.put("parmData", getParams(MyApp.NOTICE_LIST, bodyparams))
        val apiRetrofit = RetrofitObject.apiService
        val res = apiRetrofit.getapi(params)

        parsingNotice(res)
    }

    /**
     * Requests one notice by noticeIDX; parsingNoticeDetail overwrites the fields of
     * MyApp.RESPONESDATA.notice_detail in place.
     */
    suspend fun getNoticeDetail(idx: String) {
        val params: HashMap<String, String> = HashMap<String, String>()
        val bodyparams: HashMap<String, String> = HashMap<String, String>()
        bodyparams.put("noticeIDX", idx)
        params.put("parmData", getParams(MyApp.NOTICE_DETAIL, bodyparams))
        val apiRetrofit = RetrofitObject.apiService
        val res = apiRetrofit.getapi(params)

        parsingNoticeDetail(res)
    }

    /**
     * Requests a PIKEY for the passport data under MyApp.PIKEY, via getPIKEYParams. On code "0"
     * the PIKEY from the first retData entry is saved to Const.SHARED_PIKEY before being returned,
     * overwriting any key stored at login. Other codes return an empty key. Nothing is caught.
     */
    suspend fun getPIKEY(countrycode: String, passportsno: String, passportname: String, birthdate: String, sex: String): PIKEY_Data {
        LogUtil.e("=== getPIKEY ===")

        var res: String

        val params: HashMap<String, String> = HashMap<String, String>()
        val bodyparams: HashMap<String, String> = HashMap<String, String>()
        bodyparams.put("countryCode", countrycode)
        bodyparams.put("passportNo", passportsno)
        bodyparams.put("passportName", passportname)
        bodyparams.put("birthDate", birthdate)
        bodyparams.put("sex", sex)
        params.put("parmData", getPIKEYParams(MyApp.PIKEY, bodyparams))
        val apiRetrofit = RetrofitObject.apiService
        res = apiRetrofit.getapi(params)


        val dataParse: ParamData_PIKEY = Gson().fromJson(getXml(res), ParamData_PIKEY::class.java)
        if (dataParse.body!!.retCode.equals("0")) {
            var data: JsonArray
            data = getXml(res).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
            SharedPreferencesOnKeystore.putString(Const.SHARED_PIKEY, data.get(0).asJsonObject.get("PIKEY").asString)
            return PIKEY_Data(
                dataParse.body!!.retCode!!,
                dataParse.body!!.retMsg!!,
                data.get(0).asJsonObject.get("PIKEY").asString
            )
        } else {
            return PIKEY_Data(
                dataParse.body!!.retCode!!,
                dataParse.body!!.retMsg!!,
                ""
            )
        }

    }



    /**
     * Same envelope as getParams, built on ParamData_PIKEY instead of ParamData.
     */
    fun getPIKEYParams(queryCMD: String, bodyparams: HashMap<String, String>, socketCmd:String = ""): String {
        val cSessionKey = when (isSessionKey(MyApp, queryCMD)) {
            true -> "request"
            false -> SharedPreferencesOnKeystore.getString("session", "request")
        }

        val reqTimeStamp = System.currentTimeMillis()
        val datetime = DateUtil.formatDate("yyyyMMddHHmmssSSS", Date(reqTimeStamp))

        val gsonObj = Gson()
        val deviceId = SharedPreferencesOnKeystore.getString("uuid", "")
        val result: String = Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv,
            gsonObj.toJson(ParamData_PIKEY(cSessionKey, deviceId, "trippassAPI", Const.APK_TYPE, getGenerationCountryCode(),
                socketCmd, queryCMD, "0", datetime, getStoredValue(SharedPreferencesOnKeystore,""), bodyparams)))

        return result
    }

    /**
     * Builds the encrypted parmData value used by most calls. The ParamData header holds the
     * session, device uuid, "trippassAPI", Const.APK_TYPE, the country from
     * getGenerationCountryCode, socketCmd, the command, "0", a millisecond timestamp, the stored
     * terminal number and the body map. Gson serializes it, and ServerSettings.envelopeKey and
     * envelopeIv encrypt it. Calls in different milliseconds produce different output for the same
     * input.
     */
    fun getParams(queryCMD: String, bodyparams: HashMap<String, String>, socketCmd:String = ""): String {
        // When isSessionKey accepts the command, the literal "request" is sent; otherwise the
        // stored "session" value is, and that read also defaults to "request" before getSessionKey
        // has stored one.
        val cSessionKey = when (isSessionKey(MyApp, queryCMD)) {
            true -> "request"
            false -> SharedPreferencesOnKeystore.getString("session", "request")
        }
        val reqTimeStamp = System.currentTimeMillis()
        // The pattern gives a 17-digit stamp: year, month, day, hour, minute and second, then
        // milliseconds.
        val datetime = DateUtil.formatDate("yyyyMMddHHmmssSSS", Date(reqTimeStamp))

        val gsonObj = Gson()
        val deviceId = SharedPreferencesOnKeystore.getString("uuid", "")
        val result: String = Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv,
            gsonObj.toJson(ParamData(cSessionKey, deviceId, "trippassAPI", Const.APK_TYPE, getGenerationCountryCode(),
                socketCmd, queryCMD, "0", datetime, getStoredValue(SharedPreferencesOnKeystore,""), bodyparams)))

        return result
    }

    /**
     * getParams plus the card purchase list: ParamData_BankTransfer carries cardBuyInfoArr after
     * the body map, and the rest of the header is built the same way.
     */
    fun getParamsBankTransfer(queryCMD: String, bodyparams: HashMap<String, String>, cardBuyInfoArr: ArrayList<CardBuyInfo_Data>, socketCmd:String = ""): String {
        val cSessionKey = when (isSessionKey(MyApp, queryCMD)) {
            true -> "request"
            false -> SharedPreferencesOnKeystore.getString("session", "request")
        }

        val reqTimeStamp = System.currentTimeMillis()
        val datetime = DateUtil.formatDate("yyyyMMddHHmmssSSS", Date(reqTimeStamp))

        val gsonObj = Gson()
        val deviceId = SharedPreferencesOnKeystore.getString("uuid", "")
        val result: String = Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv,
            gsonObj.toJson(ParamData_BankTransfer(cSessionKey, deviceId, "trippassAPI", Const.APK_TYPE, getGenerationCountryCode(),
                socketCmd, queryCMD, "0", datetime, getStoredValue(SharedPreferencesOnKeystore,""), bodyparams, cardBuyInfoArr)))

        return result
    }

    /**
     * getParams built on ParamData_Banner, with no extra fields.
     */
    fun getParamsBanner(queryCMD: String, bodyparams: HashMap<String, String>, socketCmd:String = ""): String {
        val cSessionKey = when (isSessionKey(MyApp, queryCMD)) {
            true -> "request"
            false -> SharedPreferencesOnKeystore.getString("session", "request")
        }
        val reqTimeStamp = System.currentTimeMillis()
        val datetime = DateUtil.formatDate("yyyyMMddHHmmssSSS", Date(reqTimeStamp))

        val gsonObj = Gson()
        val deviceId = SharedPreferencesOnKeystore.getString("uuid", "")
        val result: String = Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv,
            gsonObj.toJson(ParamData_Banner(cSessionKey, deviceId, "trippassAPI", Const.APK_TYPE, getGenerationCountryCode(),
                socketCmd, queryCMD, "0", datetime, getStoredValue(SharedPreferencesOnKeystore,""), bodyparams)))

        return result
    }

    /**
     * Like getParams but on ParamData_Cancel_ChargeCard, with one more "trippassAPI" after
     * Const.APK_TYPE and the cancel details after the body map; the argument order must match that
     * constructor.
     */
    fun getParamsCancelChargeCard(queryCMD: String, bodyparams: HashMap<String, String>, cancelInfo: CancelChargeCardInfo_Data, socketCmd:String = ""): String {
        val cSessionKey = when (isSessionKey(MyApp, queryCMD)) {
            true -> "request"
            false -> SharedPreferencesOnKeystore.getString("session", "request")
        }
        val reqTimeStamp = System.currentTimeMillis()
        val datetime = DateUtil.formatDate("yyyyMMddHHmmssSSS", Date(reqTimeStamp))

        val gsonObj = Gson()
        val deviceId = SharedPreferencesOnKeystore.getString("uuid", "")
        val result: String = Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv,
            gsonObj.toJson(ParamData_Cancel_ChargeCard(cSessionKey, deviceId, "trippassAPI", Const.APK_TYPE, "trippassAPI", getGenerationCountryCode(),
                socketCmd, queryCMD, "0", datetime, getStoredValue(SharedPreferencesOnKeystore,""), bodyparams, cancelInfo)))

        return result
    }

    /**
     * Receipt envelope: the same layout as getParams on ParamData_Receipt, but the tenth field is
     * SplashActivity.getDeviceID() rather than the stored terminal number, and the time comes from
     * SimpleDateFormat.
     */
    fun getParamsReceipt(queryCMD: String, bodyparams : HashMap<String, String>, socketCmd : String = "") :String{
        // session key requests go out with the fixed "request" session
        var session = if(MyApp.isSessionKey(queryCMD)) "request" else SharedPreferencesOnKeystore.getString("session","request")

        val current = System.currentTimeMillis()
        // A new SimpleDateFormat is created on every call, so no formatter instance is shared
        // between threads.
        val nowTime = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(current))
        val strParam1 = Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, Gson().toJson(ParamData_Receipt(session, SharedPreferencesOnKeystore.getString(
            "uuid",""), "trippassAPI",Const.APK_TYPE,
            getGenerationCountryCode(),socketCmd,queryCMD,"0",nowTime,SplashActivity.getDeviceID(), bodyparams)));
        return strParam1
    }
    /**
     * Card charge envelope on ParamData_ChargeCard. Where getParamsChargeCardNew sends
     * "trippassAPI" and "0", this one sends "lordpassSDK" and "2". cardInfo and vanInfo follow the
     * body map, and the tenth field is the device ID from SplashActivity.
     */
    fun getParamsChargeCard(queryCMD: String, bodyparams : HashMap<String, String>, cardInfo : CardInfo_Data, vanInfo : VanInfo_Data, socketCmd: String = "") :String{
        var session = if(MyApp.isSessionKey(queryCMD)) "request" else SharedPreferencesOnKeystore.getString("session","request")
        val current = System.currentTimeMillis()
        var sendParam = ""
        val nowTime = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(current))
            val strParam1 = Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, Gson().toJson(
                    ParamData_ChargeCard(
                            session, SharedPreferencesOnKeystore.getString(
                            "uuid", ""
                    ), "trippassAPI", Const.APK_TYPE,
                            "lordpassSDK", getGenerationCountryCode(), socketCmd, queryCMD,
                            "2", nowTime, SplashActivity.getDeviceID(), bodyparams, cardInfo, vanInfo
                    )
            ))
            sendParam =strParam1
        return sendParam
    }
    /**
     * Same constructor as getParamsChargeCard but with "trippassAPI" and "0". socketCmd has no
     * default here, so every caller must pass it.
     */
    fun getParamsChargeCardNew(queryCMD: String, bodyparams : HashMap<String, String>, cardInfo : CardInfo_Data, vanInfo : VanInfo_Data, cardBuyInfoArr: ArrayList<CardBuyInfo_Data>, socketCmd : String) :String{
        var session = if(MyApp.isSessionKey(queryCMD)) "request" else SharedPreferencesOnKeystore.getString("session","request")
        val current = System.currentTimeMillis()
        val nowTime = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(current))
        var strParam1 = ""
            strParam1 = Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, Gson().toJson(
                    ParamData_ChargeCard(
                            session, SharedPreferencesOnKeystore.getString(
                            "uuid", ""
                    ), "trippassAPI", Const.APK_TYPE,
                            "trippassAPI", getGenerationCountryCode(), socketCmd, queryCMD,
                            "0", nowTime, SplashActivity.getDeviceID(), bodyparams, cardInfo, vanInfo
                    )
            ))
        return strParam1
    }
    /**
     * Envelope on ParamData_Cancel_ChargeCardDanal with the cancel details after the body map,
     * used by both getCancelChargeCardDanal and getCancelChargeCardEximbay.
     */
    fun getParamsCancelChargeCardDanal(queryCMD: String, bodyparams : HashMap<String, String>, cancelInfo : CancelChargeCardDanalInfo_Data,  socketCmd : String = "") :String{
        var session = if(MyApp.isSessionKey(queryCMD)) "request" else SharedPreferencesOnKeystore.getString("session","request")
        val current = System.currentTimeMillis()
        val nowTime = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(current))
        val strParam1 = Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, Gson().toJson(ParamData_Cancel_ChargeCardDanal(session, SharedPreferencesOnKeystore.getString(
            "uuid",""), "trippassAPI", Const.APK_TYPE,
            "trippassAPI", getGenerationCountryCode(), socketCmd, queryCMD,
            "0", nowTime, SplashActivity.getDeviceID(), bodyparams, cancelInfo)));
        return strParam1
    }
    /**
     * Envelope for getIsCancelChargeCard on ParamData_Is_Cancle_ChargeCard, with the extra
     * "trippassAPI" after Const.APK_TYPE and no payload beyond the body map.
     */
    fun getParamsIsCancelChargeCard(queryCMD: String, bodyparams : HashMap<String, String>, socketCmd : String = "") :String{
        var session = if(MyApp.isSessionKey(queryCMD)) "request" else SharedPreferencesOnKeystore.getString("session","request")
        val current = System.currentTimeMillis()
        val nowTime = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(current))
        val strParam1 = Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, Gson().toJson(ParamData_Is_Cancle_ChargeCard(session, SharedPreferencesOnKeystore.getString(
            "uuid",""), "trippassAPI", Const.APK_TYPE,
            "trippassAPI", getGenerationCountryCode(), socketCmd, queryCMD,
            "0", nowTime, SplashActivity.getDeviceID(), bodyparams)));
        return strParam1
    }
    /**
     * Envelope for getPresentReceipt on ParamData_Present, laid out like getParamsReceipt.
     */
    fun getParamsPresentReceipt(queryCMD: String, bodyparams : HashMap<String, String>, socketCmd : String = "") :String{
        var session = if(MyApp.isSessionKey(queryCMD)) "request" else SharedPreferencesOnKeystore.getString("session","request")

        val current = System.currentTimeMillis()
        val nowTime = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(current))
        val strParam1 = Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, Gson().toJson(ParamData_Present(session, SharedPreferencesOnKeystore.getString(
            "uuid",""), "trippassAPI",Const.APK_TYPE,
            getGenerationCountryCode(),socketCmd,queryCMD,"0",nowTime,SplashActivity.getDeviceID(), bodyparams)));
        return strParam1
    }
    /**
     * Envelope for the remittance calls on ParamData_Remittance, laid out like getParamsReceipt;
     * the replies are read back into the same type.
     */
    fun getParamsRemittance(queryCMD: String, bodyparams : HashMap<String, String>, socketCmd : String = "") :String{
        var session = if(MyApp.isSessionKey(queryCMD)) "request" else SharedPreferencesOnKeystore.getString("session","request")
        val current = System.currentTimeMillis()
        val nowTime = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(current))
        val strParam1 = Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, Gson().toJson(ParamData_Remittance(session, SharedPreferencesOnKeystore.getString(
            "uuid",""), "trippassAPI",Const.APK_TYPE,
            getGenerationCountryCode(),socketCmd,queryCMD,"0",nowTime,SplashActivity.getDeviceID(), bodyparams)));
        return strParam1
    }
    /**
     * Envelope for the QR gift calls on ParamData_RegistQr, laid out like getParamsReceipt.
     */
    fun getParamsRegistQr(queryCMD: String, bodyparams : HashMap<String, String>, socketCmd : String = "") :String{
        var session = if(MyApp.isSessionKey(queryCMD)) "request" else SharedPreferencesOnKeystore.getString("session","request")
        val current = System.currentTimeMillis()
        val nowTime = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(current))
        val strParam1 = Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, Gson().toJson(ParamData_RegistQr(session, SharedPreferencesOnKeystore.getString(
            "uuid",""), "trippassAPI",Const.APK_TYPE,
            getGenerationCountryCode(),socketCmd,queryCMD,"0",nowTime,SplashActivity.getDeviceID(), bodyparams)));
        return strParam1
    }
    /**
     * Envelope for the traffic refund calls on ParamData_Traffic_Refund, laid out like
     * getParamsReceipt.
     */
    fun getParamsTrafficRefund(queryCMD: String, bodyparams : HashMap<String, String>, socketCmd : String = "") :String{
        var session = if(MyApp.isSessionKey(queryCMD)) "request" else SharedPreferencesOnKeystore.getString("session","request")
        val current = System.currentTimeMillis()
        val nowTime = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(current))
        val strParam1 = Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, Gson().toJson(ParamData_Traffic_Refund(session, SharedPreferencesOnKeystore.getString(
            "uuid",""), "trippassAPI",Const.APK_TYPE,
            getGenerationCountryCode(),socketCmd,queryCMD,"0",nowTime,SplashActivity.getDeviceID(), bodyparams)));
        return strParam1
    }
    /**
     * Envelope for getSendPresentAll on ParamData_SendPresentAll, with the list of cards to send
     * after the body map.
     */
    fun getParamsSendPresentAll(queryCMD: String, bodyparams : HashMap<String, String>, sendCardInfo : ArrayList<SendCardInfo_Data>, socketCmd : String = "") :String{
        var session = if(MyApp.isSessionKey(queryCMD)) "request" else SharedPreferencesOnKeystore.getString("session","request")
        val current = System.currentTimeMillis()
        val nowTime = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(current))
        val strParam1 = Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, Gson().toJson(ParamData_SendPresentAll(session, SharedPreferencesOnKeystore.getString(
            "uuid",""), "trippassAPI",Const.APK_TYPE,
            getGenerationCountryCode(),socketCmd,queryCMD,"0",nowTime,SplashActivity.getDeviceID(), bodyparams,sendCardInfo)));
        return strParam1
    }

    /**
     * Loads the user's passport. parsingPassport writes its fields into
     * MyApp.RESPONESDATA.passport, then the reply is decoded again and only ParamData's top-level
     * retCode is returned, so callers read the passport object after checking that code.
     */
    suspend fun getPassport(userId: String,passNo: String): String{
        val params = HashMap<String, String>()
        var mutableMap :HashMap<String, String> = hashMapOf(
            Pair("userID", userId),
            Pair("passNo", passNo)
        )

        params["parmData"] = getParams(MyApp.PASSPORT, mutableMap)

        val response = RetrofitObject.getApiService().getapi(params)
        parsingPassport(response)
        return Gson().fromJson(getXml(response, true), ParamData::class.java).retCode
    }

    /**
     * Looks up passport data by PIKEY through getapiForPassportPikey, logging only the key's
     * length. On code "0" with a non-empty retData it returns seven fields from the first entry.
     * Code "0" with an empty retData becomes code "-1" with a fixed message, and other codes pass
     * through with empty fields. Nothing is caught.
     */
    suspend fun getPassportFromPikey(userId: String,passNo: String, Pikey: String): PassportFromPikey_Data{
        LogUtil.e("=== passportFromPikey ===")
        Log.e("qwe", "PIKEY length=" + Pikey.length)
        val params = HashMap<String, String>()
        var mutableMap :HashMap<String, String> = hashMapOf(
            Pair("userID", userId),
            Pair("passNo", passNo)
        )

        mutableMap["PIKEY"] = Pikey

        params["parmData"] = getParams(MyApp.PASSPORT_FROM_PIKEY, mutableMap)

        val response = RetrofitObject.getApiService().getapiForPassportPikey(params)
        val head  = Gson().fromJson(getXml(response, true), ParamData::class.java)
        if (head.retCode.equals("0")){
            val body  = getXml(response).asJsonObject["body"].asJsonObject
            val passportData = body.getAsJsonArray("retData")
            // This size check guards the [0] reads below; an empty array gives the fixed "-1"
            // result instead of an exception.
            if(passportData.size() !=0){
                return PassportFromPikey_Data(
                    head.retCode, head.retMsg,
                    passportData.get(0).asJsonObject.get("Surname").asString,
                    passportData.get(0).asJsonObject.get("GivenName").asString,
                    passportData.get(0).asJsonObject.get("birthDate").asString,
                    passportData.get(0).asJsonObject.get("Sex").asString,
                    passportData.get(0).asJsonObject.get("UserID").asString,
                    passportData.get(0).asJsonObject.get("fullName").asString,
                    passportData.get(0).asJsonObject.get("PhoneNo").asString
                )
            }else{
                return PassportFromPikey_Data(
                    "-1","unknown face data",
                    "","","","","","","")
            }
        }else{
            return PassportFromPikey_Data(
                head.retCode,head.retMsg,
                "","","","","","","")
        }
    }

    /**
     * Builds a payment receipt for IDX using getParamsReceipt. On code "0" the body holds
     * saleHeader, orderInfo and transacionInfo arrays. Tax refund and discount are summed across
     * all transaction rows, while the other fields come from the first row of each array. Failure
     * codes give empty strings, and nothing is caught.
     */
    suspend fun getPaymentDetailList(userId: String,idx: String): PaymentDetailList_Data{
        val params = HashMap<String, String>()
        var mutableMap :HashMap<String, String> = hashMapOf(
            Pair("userID", userId),
            Pair("IDX", idx)
        )

        params["parmData"] = getParamsReceipt(MyApp.PAYMENT_DETAIL_LIST, mutableMap)

        val response = RetrofitObject.getApiService().getapi(params)
        val head  = Gson().fromJson(getXml(response, true),
            ParamData_Receipt::class.java)
        if (head.body!!.retCode.equals("0")) {
            val body = getXml(response).asJsonObject["body"].asJsonObject
            val saleHeader = body.getAsJsonArray("saleHeader") // head
            val orderInfo = body.getAsJsonArray("orderInfo") // order
            val transactionInfo = body.getAsJsonArray("transacionInfo") // trans
            var saleItemInfo: JsonArray? = null // product
            // isJsonNull tells a JSON null from an array, but the key itself must be present: an
            // absent key gives Kotlin null and throws here.
            if (body["saleItemInfo"].isJsonNull){
                LogUtil.e("!!!!!!!!!! saleItemInfo")
            }else{
                saleItemInfo = body.getAsJsonArray("saleItemInfo")
            }
            var cardApprovalInfo: JsonArray? = null
            if(body["cardApprovalInfo"].isJsonNull){
                LogUtil.e("!!!!!!!!!! cardApprovalInfo")
            }else{
                cardApprovalInfo = body.getAsJsonArray("cardApprovalInfo")
            }

            // tax refund, DCPrice total calculate
            var taxRefundPrice = 0
            var DCPrice = 0

            (0 .. transactionInfo.size() -1).forEach{
                // Sums as Ints: rows with taxRefund "100" and "250" give "350". Each value must be
                // an integer string; "100.0" throws NumberFormatException, and nothing here
                // catches it.
                taxRefundPrice += transactionInfo[it].asJsonObject["taxRefund"].asString.toInt()
                DCPrice += transactionInfo[it].asJsonObject["DCprice"].asString.toInt()
            }

            return PaymentDetailList_Data(
                head.body!!.retCode!!, head.body!!.retMsg!!,
                orderInfo[0].asJsonObject["StopChk"].asString,
                saleHeader[0].asJsonObject["memberTotal"].asString,
                taxRefundPrice.toString(),
                DCPrice.toString(),
                saleHeader[0].asJsonObject["taxStoreName"].asString,
                saleHeader[0].asJsonObject["taxStoreCEO"].asString,
                saleHeader[0].asJsonObject["taxStoreTax"].asString,

                if(!saleHeader.get(0).asJsonObject["taxStoreAddress"].isJsonNull &&
                    saleHeader.get(0).asJsonObject.has("taxStoreAddress")){
                    saleHeader[0].asJsonObject["taxStoreAddress"].asString
                }else{
                    ""
                },

                saleHeader[0].asJsonObject["taxStorePhone"].asString,
                orderInfo[0].asJsonObject["apprDatetime"].asString,
                saleHeader[0].asJsonObject["ApprovalNo"].asString,
                transactionInfo[0].asJsonObject["Remark"].asString,
                transactionInfo[0].asJsonObject["TransTypeName"].asString,
                transactionInfo[0].asJsonObject["CardNo"].asString,

                if(!orderInfo[0].asJsonObject["otc_number"].isJsonNull &&
                    orderInfo[0].asJsonObject.has("otc_number")){
                    // A JSON-null otc_number becomes "0", while the optional order fields below
                    // default to "" when missing or null.
                    orderInfo[0].asJsonObject["otc_number"].asString
                }else{
                    "0"
                },
                if(orderInfo[0].asJsonObject.has("pay_type") &&
                    !orderInfo[0].asJsonObject["pay_type"].isJsonNull){
                    orderInfo[0].asJsonObject["pay_type"].asString
                }else{
                    ""
                },
                if(orderInfo[0].asJsonObject.has("card_type") &&
                    !orderInfo[0].asJsonObject["card_type"].isJsonNull){
                    orderInfo[0].asJsonObject["card_type"].asString
                }else{
                    ""
                },
                if(orderInfo[0].asJsonObject.has("card_number") &&
                    !orderInfo[0].asJsonObject["card_number"].isJsonNull){
                    orderInfo[0].asJsonObject["card_number"].asString
                }else{
                    ""
                },
                if(orderInfo[0].asJsonObject.has("card_name") &&
                    !orderInfo[0].asJsonObject["card_name"].isJsonNull){
                    orderInfo[0].asJsonObject["card_name"].asString
                }else{
                    ""
                }
            )
        }else{
            return PaymentDetailList_Data(
                head.body!!.retCode!!, head.body!!.retMsg!!,
                "","","","","","","","","","","","","","","","","","","")
        }
    }

    /**
     * Pays by MPM QR: twelve store, QR and payment fields go under MyApp.PAYMENT_MPM_QR through
     * getPaymentMPMQRParams. On code "0" it returns eight fields from the first retData entry;
     * other codes return empty fields. Any exception falls through the empty catch to code "-1".
     * The declared type is nullable, but every path returns a value.
     */
    suspend fun getPaymentMPMQR(userID: String, passNo: String, StoreCode: String, QrType: String, QrTime: String, payType: String, cardNo: String, salePrice: String, taxRefund: String, taxRefundType: String, payPrice: String, approvalNo: String): Payment_mpm_qr_Data? {
        LogUtil.e("=== getPaymentMPMQR [${salePrice}][${taxRefund}][${taxRefundType}][${payPrice}]===")
        val param_map = HashMap<String, String>()
        val body_map = hashMapOf("userID" to userID, "passNo" to passNo).apply {
            this["StoreCode"] = StoreCode
            this["QrType"] = QrType
            this["QrTime"] = QrTime
            this["payType"] = payType
            this["cardNo"] = cardNo
            this["salePrice"] = salePrice
            this["taxRefund"] = taxRefund
            this["taxRefundType"] = taxRefundType
            this["payPrice"] = payPrice
            this["approvalNo"] = approvalNo
        }
        param_map["parmData"] = getPaymentMPMQRParams(MyApp.PAYMENT_MPM_QR, body_map)
        try {
            val bodyOutParserReturn = RetrofitObject.apiService.getapi(param_map)
            val bodyReturn = Gson().fromJson(getXml(bodyOutParserReturn, true), ParamData_Payment_MPM_QR::class.java)
            return when {
                bodyReturn.body!!.retCode.equals("0") -> {
                    // Only the first entry of retData is used
                    val jsonelement_Payment_MPM_QR =
                            getXml(bodyOutParserReturn).asJsonObject
                    val TourisParserReturnRetData =
                            jsonelement_Payment_MPM_QR.get("body").asJsonObject.getAsJsonArray(
                                    "retData"
                            )
                    Payment_mpm_qr_Data(
                            bodyReturn.body!!.retCode!!,
                            bodyReturn.body!!.retMsg!!,
                            TourisParserReturnRetData.get(0).asJsonObject.get("IDX").asString,
                            TourisParserReturnRetData.get(0).asJsonObject.get("StoreCode").asString,
                            TourisParserReturnRetData.get(0).asJsonObject.get("ApprovalNo").asString,
                            TourisParserReturnRetData.get(0).asJsonObject.get("ApprovalDate").asString,
                            TourisParserReturnRetData.get(0).asJsonObject.get("salePrice").asString,
                            TourisParserReturnRetData.get(0).asJsonObject.get("payCount").asString,
                            TourisParserReturnRetData.get(0).asJsonObject.get("giftHoldCount").asString,
                            TourisParserReturnRetData.get(0).asJsonObject.get("giftHoldBalance").asString,
                    )
                }
                else -> {
                    Payment_mpm_qr_Data(bodyReturn.body!!.retCode!!, bodyReturn.body!!.retMsg!!,"","","","","","","","")
                }
            }
        } catch (e: Exception) {
        }
        return Payment_mpm_qr_Data("-1", "A server error has occurred.","","","","","","","","")
    }

    /**
     * Envelope for the MPM QR payments. socketCmd defaults to "request" and the tenth field is the
     * stored terminal number. The JSON is encrypted with a literal key and IV pair whose IV
     * differs from the one in getFcmParams and getXml.
     */
    fun getPaymentMPMQRParams(queryCMD: String, bodyparams: HashMap<String, String>, socketCmd: String = "request"): String {
        val session = if (!isSessionKey(MyApp, queryCMD)) SharedPreferencesOnKeystore.getString(
                "session", "request"
        ) else "request"
        val DateTime = System.currentTimeMillis().let { SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(it)) }
        val key = "5445395352464242575445774D44513D"
        val iv = "5232396B61584E7362335A6C4E7A6333"
        val data = Encryptor.encrypt(key, iv, Gson().toJson(ParamData_Payment_MPM_QR(
                session,
                SharedPreferencesOnKeystore.getString(
                        "uuid",
                        "",
                ),
                "trippassAPI",
                Const.APK_TYPE,
                getGenerationCountryCode(),
                socketCmd,
                queryCMD,
                "0",
                DateTime,
                getStoredValue(Const, SharedPreferencesOnKeystore, ""), bodyparams)))
        return data
    }

    /**
     * Pays with a zero QR under MyApp.PAYMENT_MPM_ZERO_QR, using the same builder as
     * getPaymentMPMQR. On code "0" it returns PUSHIDX from the first retData entry; other codes
     * give it empty, and any exception gives code "-1". It never returns null despite the nullable
     * type.
     */
    suspend fun getPaymentMPMZeroQR(userID: String, passNo: String, QRcode: String, QrTime: String, salePrice: String, cardNo: String): Payment_mpm_zero_qr_Data? {
        LogUtil.e("=== getPaymentMPMZeroQR ===")
        val param_map = HashMap<String, String>()
        val body_map = hashMapOf("userID" to userID, "passNo" to passNo).apply {
            this["QRcode"] = QRcode
            this["QrTime"] = QrTime
            this["salePrice"] = salePrice
            this["cardNo"] = cardNo
        }
        param_map["parmData"] = getPaymentMPMQRParams(MyApp.PAYMENT_MPM_ZERO_QR, body_map)

        return try {
            val bodyOutParserReturn = RetrofitObject.apiService.getapi(param_map)
            val bodyReturn = Gson().fromJson(getXml(bodyOutParserReturn, true), ParamData_Payment_MPM_QR::class.java)
            when {
                bodyReturn.body!!.retCode.equals("0") -> {
                    // Only the first entry of retData is used
                    val jsonelement_getPaymentMPMZeroQR =
                            getXml(bodyOutParserReturn).asJsonObject
                    val PaymentMPMZeroQRParserReturnRetData =
                            jsonelement_getPaymentMPMZeroQR.get("body").asJsonObject.getAsJsonArray(
                                    "retData"
                            )

                    Payment_mpm_zero_qr_Data(
                            bodyReturn.body!!.retCode!!,
                            bodyReturn.body!!.retMsg!!,
                            PaymentMPMZeroQRParserReturnRetData.get(0).asJsonObject.get("PUSHIDX").asString,
                    )
                }
                else -> {
                    Payment_mpm_zero_qr_Data(bodyReturn.body!!.retCode!!, bodyReturn.body!!.retMsg!!, "")
                }
            }
        } catch (e: Exception) {
            Payment_mpm_zero_qr_Data("-1", "A server error has occurred.", "")
        }
    }

    /**
     * Requests a payment QR. retData is read before the code is examined, so a reply without
     * retData ends in the catch as code "-1" instead of carrying the server's own code. When
     * QrType is "2", the first entry's BarCode is returned too; for any other type BarCode stays
     * empty.
     */
    suspend fun getPaymentQR(userID: String, passNo: String, QrType: String, QrTime: String, cardNo: String): QR_Data? {
        LogUtil.e("=== getPaymentQR === QrType[${QrType}] cardNo[${cardNo}]")
        val param_map = HashMap<String, String>()

        val body_map = hashMapOf("userID" to userID, "passNo" to passNo).apply {
            this["QrType"] = QrType
            this["QrTime"] = QrTime
            this["cardNo"] = cardNo
        }
        param_map["parmData"] = getPaymentQRParams(MyApp.PAYMENT_QR, body_map)
        return try {
            val bodyOutParserReturn = RetrofitObject.apiService.getapi(param_map)
            val bodyReturn = Gson().fromJson(getXml(bodyOutParserReturn, true), ParamData_PAYMENT_QR::class.java)
            val jsonelement_Payment_QR = getXml(bodyOutParserReturn).asJsonObject
            val PaymentQRParserReturnRetData = jsonelement_Payment_QR.get("body").asJsonObject.getAsJsonArray("retData")
            var BarCode = ""
            if (QrType == "2") {
                //QrType 為 2時 須取出"BarCode"內容
                BarCode = PaymentQRParserReturnRetData.get(0).asJsonObject.get("BarCode").asString
            }
            QR_Data(
                    bodyReturn.body!!.retCode!!,
                    bodyReturn.body!!.retMsg!!,
                    PaymentQRParserReturnRetData.get(0).asJsonObject.get("QrType").asString,
                    PaymentQRParserReturnRetData.get(0).asJsonObject.get("QRCODE").asString,
                    BarCode
            )
        } catch (e: Exception) {
            QR_Data("-1", "A server error has occurred.", "", "", "")
        }
    }

    /**
     * Like getPaymentMPMQRParams but on ParamData_PAYMENT_QR, with one more "trippassAPI" between
     * the terminal number and the body map.
     */
    fun getPaymentQRParams(queryCMD: String, bodyparams: HashMap<String, String>, socketCmd: String = "request"): String {
        val session = if (!isSessionKey(MyApp, queryCMD)) SharedPreferencesOnKeystore.getString(
                "session", "request"
        ) else "request"
        val DateTime = System.currentTimeMillis().let { SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(it)) }
        val key = "5445395352464242575445774D44513D"
        val iv = "5232396B61584E7362335A6C4E7A6333"
        val data = Encryptor.encrypt(key, iv, Gson().toJson(ParamData_PAYMENT_QR(
                session,
                SharedPreferencesOnKeystore.getString(
                        "uuid",
                        "",
                ),
                "trippassAPI",
                Const.APK_TYPE,
                getGenerationCountryCode(),
                socketCmd,
                queryCMD,
                "0",
                DateTime,
                getStoredValue(Const, SharedPreferencesOnKeystore, ""),
                "trippassAPI", bodyparams)))
        return data
    }

  /**
   * Looks up the stay period for a passport through getapiForVisaType; hiKoreaNatId goes under
   * hiKoreaNatID. On code "0" it returns VISAnatName as visaType, plus VISAType, VISAname,
   * VISAjobType and VISAstayDate, from the first retData entry. Other codes return an empty
   * visaType and empty fields. Nothing is caught.
   */
  suspend fun getPeriodStay(
    countryCode: String,
    passportNo: String,
    passportName: String,
    birthDate: String,
    hiKoreaNatId: String
  ): PeriodStay_Data {
      val TAG = "=== getPeriodStay ==="
      LogUtil.e(TAG)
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

    if (responseData.body!!.retCode == "0")
    {
//        for visaType
        val dataJson = getXml(response).asJsonObject.get("body").asJsonObject
        val retData = dataJson.getAsJsonArray("retData")

        retCode = responseData.body!!.retCode!!
        retMsg= responseData.body!!.retMsg!!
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
     * Envelope for getPeriodStay on ParamData_PeriodStay. The tenth field is the stored
     * Const.KEYNAME_CERT_SN value, and formatDate's result is asserted non-null.
     */
    fun getPeriodStayParams(queryCMD: String, bodyparams: HashMap<String, String>, socketCmd: String = ""): String {
        val session = if(!isSessionKey(queryCMD)) SharedPreferencesOnKeystore.getString("session", "request") else "request"
        val cur = System.currentTimeMillis()
        val starTime: Date = Date(cur)
        val reqTime = DateUtil.formatDate("yyyyMMddHHmmssSSS", starTime)!!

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
        val parmData = Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, param)
        return parmData
    }

    /**
     * Requests the popup state with an empty body under MyApp.POPUP; parsingPopup clears and
     * refills MyApp.RESPONESDATA.popup_arr.
     */
    suspend fun getPopup() {
        val hashMap = HashMap<String, String>()
        val bodyparams = HashMap<String, String>()
        hashMap["parmData"] = getParams(MyApp.POPUP, bodyparams)

        val retrofit = RetrofitObject.getApiService()
        val response = retrofit.getapi(hashMap)

        parsingPopup(response)
    }

    /**
     * Sends popUpMsg under MyApp.POPUP_NO_SHOW. The reply is received as a string but not
     * examined, so only a thrown exception tells the caller anything.
     */
    suspend fun getPopupNoShow(popUpMsg: String) {
        val hashMap = HashMap<String, String>()
        val bodyparams = HashMap<String, String>()
        bodyparams["popUpMsg"] = popUpMsg
        hashMap["parmData"] = getParams(MyApp.POPUP_NO_SHOW, bodyparams)

        val retrofit = RetrofitObject.getApiService()
        val response: String = retrofit.getapi(hashMap)
    }

    /**
     * Fetches a present receipt under MyApp.WALLET_PRESENT_LIST, through getParamsPresentReceipt.
     * The fields sit directly in body, not in retData: 15 required keys (one spelled GIftNo) plus
     * an optional message. Failure codes return empty strings, and nothing is caught.
     */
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
            return PresentReceipt_Data(
                retCode,
                retMsg,
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""
            )
        }
    }

    /**
     * Queries a refund of refundPrice. On code "0" it returns refundRate, refundFee, refundPrice
     * and refundTermsURL from the first retData entry, and empty strings on other codes. Any
     * exception goes through the empty catch to code "-1".
     */
    suspend fun getQueryRequestRefund(
        userID: String,
        passNo: String,
        refundPrice: String
    ): QueryRequestRefund_Data {
        LogUtil.e("=== getQueryRequestRefund ===")
        var data: QueryRequestRefund_Data

        val secondData = HashMap<String, String>()
        secondData["userID"] = userID
        secondData["passNo"] = passNo
        secondData["refundPrice"] = refundPrice

        val reqData = HashMap<String, String>()
        reqData["parmData"] = getParams(MyApp.QUERY_REQUEST_REFUND, secondData)
        try {
            val response = RetrofitObject.getApiService().getapi(reqData)

            val retData = Gson().fromJson<ParamData?>(
                getXml(response, true),
                ParamData::class.java
            )

            if (retData!!.body!!.retCode.equals("0", ignoreCase = false)) {
                val array = getXml(response)
                    .asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
                data = QueryRequestRefund_Data(
                    retData.body!!.retCode!!,
                    retData.body!!.retMsg!!,
                    array.get(0).asJsonObject.get("refundRate").getAsString(),
                    array.get(0).asJsonObject.get("refundFee").getAsString(),
                    array.get(0).asJsonObject.get("refundPrice").getAsString(),
                    array.get(0).asJsonObject.get("refundTermsURL").getAsString()
                )

            } else {
                data =
                    QueryRequestRefund_Data(retData.body!!.retCode!!, retData.body!!.retMsg!!, "", "", "", "")
            }

            return data
        } catch (e: Exception) {
        }

        data = QueryRequestRefund_Data("-1", "A server error has occurred.", "", "", "", "")
        return data
    }

    /**
     * Registers the passport again. Each input is logged at debug level, and 21 fields go into the
     * body (SurName under "Surname", sex under "Sex"). The request goes through getapiVerKu with
     * socketCmd "2010" under MyApp.RETRY_REGIST_PASSPORT. On code "0" it returns the first entry's
     * TerminalNo; other codes give it empty, and any exception gives code "-1".
     */
    suspend fun getReRegistPassport(
        userID: String, passNo: String, PhoneNo: String,
        countryCode: String, passportNo: String, SurName: String,
        GivenName: String, fullName: String, birthDate: String,
        sex: String, issueDate: String, expireDate: String, MRZdata_up: String,
        MRZdata_down: String, passportImage: String, faceImage: String, faceCaptureImage: String,
        CIKEY: String, ePassport: String, USarmed: String, HangulName: String
    ): RegistPassport_Data {
        LogUtil.e("=== getReRegistPassport ===")
        LogUtil.d("userID[$userID]")
        LogUtil.d("passNo[$passNo]")
        LogUtil.d("PhoneNo[$PhoneNo]")
        LogUtil.d("countryCode[$countryCode]")
        LogUtil.d("passportNo[$passportNo]")
        LogUtil.d("SurName[$SurName]")
        LogUtil.d("GivenName[$GivenName]")
        LogUtil.d("fullName[$fullName]")
        LogUtil.d("birthDate[$birthDate]")
        LogUtil.d("Sex[$sex]")
        LogUtil.d("issueDate[$issueDate]")
        LogUtil.d("expireDate[$expireDate]")
        LogUtil.d("MRZdata_up[$MRZdata_up]")
        LogUtil.d("MRZdata_down[$MRZdata_down]")
        LogUtil.d("passportImage[$passportImage]")
        LogUtil.d("faceImage[$faceImage]")
        LogUtil.d("CIKEY[$CIKEY]")
        LogUtil.d("ePassport[$ePassport]")
        LogUtil.d("USarmed[$USarmed]")
        LogUtil.d("HangulName[$HangulName]")

        val reqData = HashMap<String, String>()
        val parmData = HashMap<String, String>()

        parmData["userID"] = userID
        parmData["passNo"] = passNo
        parmData["PhoneNo"] = PhoneNo
        parmData["countryCode"] = countryCode
        parmData["passportNo"] = passportNo
        parmData["Surname"] = SurName
        parmData["GivenName"] = GivenName
        parmData["fullName"] = fullName
        parmData["birthDate"] = birthDate
        parmData["Sex"] = sex
        parmData["issueDate"] = issueDate
        parmData["expireDate"] = expireDate
        parmData["MRZdata_up"] = MRZdata_up
        parmData["MRZdata_down"] = MRZdata_down
        parmData["passportImage"] = passportImage
        parmData["faceImage"] = faceImage
        parmData["faceCaptureImage"] = faceCaptureImage
        parmData["CIKEY"] = CIKEY
        parmData["ePassport"] = ePassport
        parmData["USarmed"] = USarmed
        parmData["HangulName"] = HangulName

        reqData["parmData"] = getParams(MyApp.RETRY_REGIST_PASSPORT, parmData, "2010")

        var data: RegistPassport_Data
        try {
            val response = RetrofitObject.getApiService().getapiVerKu(reqData)

            val retData = Gson().fromJson<ParamData>(
                getXml(response, true),
                ParamData::class.java
            )

            if (retData.body!!.retCode.equals("0", ignoreCase = false)) {
                val array = getXml(response).asJsonObject
                    .get("body").asJsonObject
                    .getAsJsonArray("retData")
                data = RegistPassport_Data(
                    retData.body!!.retCode!!,
                    retData.body!!.retMsg!!,
                    array.get(0).asJsonObject.get("TerminalNo").getAsString()
                )
            } else {
                data = RegistPassport_Data(retData.body!!.retCode!!, retData.body!!.retMsg!!, "")
            }

            return data
        } catch (e: Exception) {
        }

        data = RegistPassport_Data("-1", "A server error has occurred.", "")
        return data
    }


    /**
     * Lists recent trades under MyApp.RECENTLY_TRADE_LIST_WITH_CARD_NAME. Optional fields default
     * to "", and the rest are required. There is no try block, so failures throw to the caller; a
     * failure code gives a null list.
     */
    suspend fun getRecentlyTradeList(userId: String, passNo: String): RecentlyTradeList_Data {
        LogUtil.e("=== getRecentlyTradeList ===")
        val data: RecentlyTradeList_Data

        val reqData = HashMap<String, String>()
        val parmData = HashMap<String, String>()
        parmData["userID"] = userId
        parmData["passNo"] = passNo

        reqData["parmData"] = getParams(
            MyApp.RECENTLY_TRADE_LIST_WITH_CARD_NAME,
            parmData
        )

        val response = RetrofitObject.getApiService().getapi(reqData)

        val retData = Gson().fromJson<ParamData>(
            getXml(response, true),
            ParamData::class.java
        )
        var tradeList: ArrayList<TradeListModel>? = null
        if (retData.body!!.retCode.equals("0", ignoreCase = false)) {
            val array = getXml(response).asJsonObject
                .get("body").asJsonObject
                .getAsJsonArray("retData")
            val size = array.size()
            tradeList = ArrayList()
            // Only the first three trades are listed
            for (i in 0 until size) {
                // The loop stops after indexes 0, 1 and 2: 5 entries give 3 models, and 2 entries
                // give 2.
                if (i == 3) break
                var cardBalance = ""
                // Both spellings are accepted. When both are present and non-null, cardBalance is
                // read second and wins.
                if (array[i].asJsonObject.has("cardValance") && !array[i].asJsonObject["cardValance"].isJsonNull) {
                    cardBalance = array[i].asJsonObject["cardValance"].asString
                }
                if (array[i].asJsonObject.has("cardBalance") && !array[i].asJsonObject["cardBalance"].isJsonNull) {
                    cardBalance = array[i].asJsonObject["cardBalance"].asString
                }
                var storeName = ""
                if (array[i].asJsonObject.has("storeName") && !array[i].asJsonObject["storeName"].isJsonNull) {
                    storeName = array[i].asJsonObject["storeName"].asString
                }

                var cardName = ""
                if (array[i].asJsonObject.has("cardname") && !array[i].asJsonObject["cardname"].isJsonNull) {
                    cardName = array[i].asJsonObject["cardname"].asString
                }
                // The first argument is a fixed 0; the rest follow the TradeListModel constructor
                // order, the same order getTradeList uses.
                val model = TradeListModel(
                    0,
                    array[i].asJsonObject["rIDX"].asString,
                    array[i].asJsonObject["IDX"].asString,
                    array[i].asJsonObject["rgDate"].asString,
                    array[i].asJsonObject["transType"].asString,
                    array[i].asJsonObject["transTypeName"].asString,
                    array[i].asJsonObject["CardNo"].asString,
                    cardName,
                    array[i].asJsonObject["transMoney"].asString,
                    array[i].asJsonObject["payChk"].asString,
                    array[i].asJsonObject["approvalNo"].asString,
                    array[i].asJsonObject["retType"].asString,
                    array[i].asJsonObject["payMessage"].asString,
                    cardBalance,
                    array[i].asJsonObject["SysDate"].asString,
                    array[i].asJsonObject["StopChk"].asString,
                    storeName,
                    array[i].asJsonObject["saleType"].asString
                )

                tradeList.add(model)
            }
            data = RecentlyTradeList_Data(retData.body!!.retCode!!, retData.body!!.retMsg!!, tradeList)
        } else {
            data = RecentlyTradeList_Data(retData.body!!.retCode!!, retData.body!!.retMsg!!, null)
        }


        return data
    }

    /**
     * Sends an empty body under MyApp.SEARCH_RECOMMEND_TYPE and returns nothing to the caller;
     * network and decoding errors in the reply still propagate.
     */
    suspend fun getRecommendType() {
        LogUtil.e("===== getRecommendType =====")
        val reqData = HashMap<String, String>()
        reqData["parmData"] = getParams(
            MyApp.SEARCH_RECOMMEND_TYPE,
            HashMap<String, String>()
        )

        val response = RetrofitObject.getApiService().getapi(reqData)
        val retData = Gson().fromJson<ParamData>(
            getXml(response),
            ParamData::class.java
        )
        val dataJson = getXml(response)
    }

    /**
     * Envelope for the tax cancel calls on ParamData_RefundCancel. Unlike getParams, socketCmd is
     * the command itself, the session is always the stored value, and there is no country field;
     * Const.REFUND_STORE_CODE_MID and the stored Const.USER_IP_ADDR are added.
     */
    fun getRefundCancelParams(socketCmd : String,bodyparams:HashMap<String,String>) : String {

        // The session is read from storage whatever the command, so before getSessionKey has
        // stored one, the literal default "request" is sent.
        val query: String =  SharedPreferencesOnKeystore.getString("session","request")
        val currentTimeMillis = System.currentTimeMillis()
        val date = Date(currentTimeMillis)
        val AUTH_DT: String = SimpleDateFormat("yyyyMMddHHmmssSSS").format(date)

        val uuid: String = SharedPreferencesOnKeystore.getString("uuid","")
        val API_AUTH_KEY: String = Const.APK_TYPE

        val USER_STORE_CODE: String = Const.REFUND_STORE_CODE_MID

        // The IP address is read from preferences, not from getIP, and "" is sent when nothing is
        // stored.
        val USER_IP_ADDR: String = SharedPreferencesOnKeystore.getString(Const.USER_IP_ADDR,"")
        //key, iv 암호화
        val gson = Gson()
        val bodyOutput = ParamData_RefundCancel(query,uuid,API_AUTH_KEY,"trippassAPI",USER_STORE_CODE,socketCmd,AUTH_DT,USER_IP_ADDR,bodyparams)

        return Encryptor.encrypt(
            ServerSettings.envelopeKey,
            ServerSettings.envelopeIv,
            gson.toJson(bodyOutput)
        )
    }
    /**
     * Queries the refund limit for a QR code via getRefundService under
     * MyApp.SOCKET_CMD_LIMIT_QUERY. On code "0", purchsSn, stdLmt and befLmt come straight from
     * the ParamData_Refund body, and each must be non-null for !!; otherwise they are empty.
     * Nothing is caught.
     */
    suspend fun getRefundLimitQuery(QrCode : String): Refund_Limit_Query_Data {

        LogUtil.e("=== getRefundLimitQuery ===")
        val map = HashMap<String, String>()

        val bodyparams = HashMap<String, String>()
        bodyparams["QRCODE"] = QrCode
        // Builds a separate envelope just to log its byte length; the one actually sent is built
        // on the next line.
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
    /**
     * Same layout as getRefundCancelParams but on ParamData_Refund; used by the limit and price
     * queries.
     */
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
            ServerSettings.envelopeKey,
            ServerSettings.envelopeIv,
            gson.toJson(bodyOutput)
        )
    }
    /**
     * Adds Price to the limit query and also returns taxRefundValue, using the same service and
     * the same non-null requirement on every returned body field.
     */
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
    /**
     * Same layout as getRefundParams on ParamData_RefundRequest, with the product list after the
     * body map.
     */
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
            ServerSettings.envelopeKey,
            ServerSettings.envelopeIv,
            gson.toJson(bodyOutput)
        )
    }


    /**
     * Registers face information: faceCertification is sent under the key "faceRegKey" and PIKey
     * under "PIKEY". On code "0" it returns faceCertification, faceRegKey and PIKEY from the first
     * retData entry; other codes give them empty, and any exception gives code "-1".
     */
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

    /**
     * Registers a passport with 24 body fields, sent through getapiVerKu under
     * MyApp.REGIST_PASSPORT with the default socketCmd, where getReRegistPassport passes "2010".
     * On code "0" it returns the first entry's TerminalNo; other codes give it empty, and any
     * exception gives code "-1".
     */
    suspend fun getRegistPassport(userID: String, passNo: String, PhoneNo: String, countryCode: String, passportNo: String, Surname: String, GivenName: String, fullName: String, birthDate: String, Sex: String, issueDate: String, expireDate: String, MRZdata_up: String, MRZdata_down: String, passportImage: String, faceImage: String, faceCaptureImage: String, ciKey: String, ePassport: String, usArmed: String, HangulName: String, user_email: String, passportCert: String, recommender: String): RegistPassport_Data {
        val PARMDATA = HashMap<String, String>()

        LogUtil.e("=== getRegistPassport ===")

        val data = HashMap<String, String>()
        data.put("userID", userID)
        data.put("passNo", passNo)
        data.put("PhoneNo", PhoneNo)
        data.put("countryCode", countryCode)
        data.put("passportNo", passportNo)
        data.put("Surname", Surname)
        data.put("GivenName", GivenName)
        data.put("fullName", fullName)
        data.put("birthDate", birthDate)
        data.put("Sex", Sex)
        data.put("issueDate", issueDate)
        data.put("expireDate", expireDate)
        data.put("MRZdata_up", MRZdata_up)
        data.put("MRZdata_down", MRZdata_down)
        data.put("passportImage", passportImage)
        data.put("faceImage", faceImage)
        data.put("faceCaptureImage", faceCaptureImage)
        data.put("CIKEY", ciKey)
        data.put("ePassport", ePassport)
        data.put("USarmed", usArmed)
        data.put("HangulName", HangulName)
        data.put("user_email", user_email)
        data.put("passportCert", passportCert)
        data.put("recommender", recommender)

        PARMDATA.put("parmData", getParams(MyApp.REGIST_PASSPORT, data))

        try {
            val SERVER_PASSPORT = RetrofitObject
                    .getApiService()
                    .getapiVerKu(PARMDATA)

            val response = SERVER_PASSPORT

            // response is already non-null, so !! has no effect.
            val responseBody: ParamData = Gson().fromJson(getXml(response!!, true), ParamData::class.java)


            if (responseBody.body!!.retCode == "0") {

                val ARRAY = getXml(response!!).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")

                return RegistPassport_Data(responseBody.body!!.retCode!!
                        , responseBody.body!!.retMsg!!
                        , ARRAY.get(0).asJsonObject.get("TerminalNo").asString)

            } else {
                return RegistPassport_Data(responseBody.body!!.retCode!!
                        , responseBody.body!!.retMsg!!
                        , "")
            }

        } catch (exception: Exception) {
        }
        return RegistPassport_Data("-1"
                , "A server error has occurred."
                , "")
    }



    /**
     * Checks the holder of an account: sends the bank and account, the amount, and the
     * CertificationNo and CertificationIDX keys that getRemittanceAuthNo reads its result from. On
     * code "0" it returns ERROR_CD, ERR_MSG, ACCT_NM and PROC_FLAG from the first retData entry;
     * other codes give them empty, and any exception gives code "-1".
     */
    suspend fun getRemittanceAccountHolder(userID: String, passNo: String, remitPassNo: String, bankCode: String, accountNo: String, remitValue: String, certificationNo: String, certificationIDX: String): RemittanceAccountHolder_Data {
        val PARMDATA = HashMap<String, String>()

        LogUtil.e("==== getRemittanceAccountHolder ====")

        val data = HashMap<String, String>()
        data.put("userID", userID)
        data.put("passNo", passNo)
        data.put("remitPassNo", remitPassNo)
        data.put("bankCode", bankCode)
        data.put("accountNo", accountNo)
        data.put("remitValue", remitValue)
        data.put("CertificationNo", certificationNo)
        data.put("CertificationIDX", certificationIDX)

        PARMDATA.put("parmData", getParamsRemittance(MyApp.REMITTANCE_ACCOUNT_HOLDER, data))

        try {
            val SERVER = RetrofitObject
                    .getApiService()
                    .getapi(PARMDATA)

            val response = SERVER

            val responseBody: ParamData_Remittance = Gson().fromJson(getXml(response!!, true), ParamData_Remittance::class.java)


            if (responseBody.body!!.retCode == "0") {

                val ARRAY = getXml(response!!).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")

                return RemittanceAccountHolder_Data(responseBody.body!!.retCode!!
                        , responseBody.body!!.retMsg!!
                        , ARRAY.get(0).asJsonObject.get("ERROR_CD").asString
                        , ARRAY.get(0).asJsonObject.get("ERR_MSG").asString
                        , ARRAY.get(0).asJsonObject.get("ACCT_NM").asString
                        , ARRAY.get(0).asJsonObject.get("PROC_FLAG").asString
                )

            } else {
                return RemittanceAccountHolder_Data(responseBody.body!!.retCode!!
                        , responseBody.body!!.retMsg!!
                        , ""
                        , ""
                        , ""
                        , ""
                )
            }

        } catch (exception: Exception) {
        }
        return RemittanceAccountHolder_Data("-1"
                , "A server error has occurred."
                , ""
                , ""
                , ""
                , ""
        )
    }



    /**
     * Requests a remittance authorization for remitPassNo. On code "0" it returns CertificationNo
     * and CertificationIDX from the first retData entry, the pair that getRemittanceAccountHolder
     * and getRemittanceRequest take as parameters.
     */
    suspend fun getRemittanceAuthNo(userID: String, passNo: String, remitPassNo: String): RemittanceAuthNo_Data {
        val PARMDATA = HashMap<String, String>()

        LogUtil.e("==== getRemittanceAuthNo ====")

        val data = HashMap<String, String>()
        data.put("userID", userID)
        data.put("passNo", passNo)
        data.put("remitPassNo", remitPassNo)

        PARMDATA.put("parmData", getParamsRemittance(MyApp.REMITTANCE_AUTH_NO, data))

        try {
            val SERVER = RetrofitObject
                    .getApiService()
                    .getapi(PARMDATA)

            val response = SERVER

            val responseBody: ParamData_Remittance = Gson().fromJson(getXml(response!!), ParamData_Remittance::class.java)


            if (responseBody.body!!.retCode == "0") {

                val ARRAY = getXml(response!!).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")

                return RemittanceAuthNo_Data(responseBody.body!!.retCode!!
                        , responseBody.body!!.retMsg!!
                        , ARRAY.get(0).asJsonObject.get("CertificationNo").asString
                        , ARRAY.get(0).asJsonObject.get("CertificationIDX").asString
                )

            } else {
                return RemittanceAuthNo_Data(responseBody.body!!.retCode!!
                        , responseBody.body!!.retMsg!!
                        , ""
                        , ""
                )
            }

        } catch (exception: Exception) {
        }
        return RemittanceAuthNo_Data("-1"
                , "A server error has occurred."
                , ""
                , ""
        )
    }



    /**
     * Sends the remittance with the holder name accountMan and the certification pair. Only the
     * code and message come back, identical in both branches, and nothing is caught.
     */
    suspend fun getRemittanceRequest(userID: String, passNo: String, remitPassNo: String, bankCode: String, accountNo: String, accountMan: String, remitValue: String, certificationNo: String, certificationIDX: String): RemittanceRequest_Data {

        val PARMDATA = HashMap<String, String>()

        LogUtil.e("==== getRemittanceRequest ====")

        val data = HashMap<String, String>()
        data.put("userID", userID)
        data.put("passNo", passNo)
        data.put("remitPassNo", remitPassNo)
        data.put("bankCode", bankCode)
        data.put("accountNo", accountNo)
        data.put("accountMan", accountMan)
        data.put("remitValue", remitValue)
        data.put("CertificationNo", certificationNo)
        data.put("CertificationIDX", certificationIDX)

        PARMDATA.put("parmData", getParamsRemittance(MyApp.REMITTANCE_REQUEST, data))

        val SERVER = RetrofitObject
                .getApiService()
                .getapi(PARMDATA)

        val response = SERVER

        val responseBody: ParamData_Remittance = Gson().fromJson(getXml(response!!), ParamData_Remittance::class.java)


        if (responseBody.body!!.retCode == "0") {

            return RemittanceRequest_Data(responseBody.body!!.retCode!!
                    , responseBody.body!!.retMsg!!
            )

        } else {
            return RemittanceRequest_Data(responseBody.body!!.retCode!!
                    , responseBody.body!!.retMsg!!
            )
        }
    }

    /**
     * Requests a refund with its rate, IDX, phone and Remark, and returns only the code and
     * message. toString on a null retCode or retMsg yields the text "null" instead of throwing,
     * but a missing body still throws.
     */
    suspend fun getRequestRefund(userId: String, passNo: String, refundPrice: String, refundRate: String, idx: String, userPhone: String, remark: String ) : RequestRefund_Data {
        LogUtil.e("=== getRequestRefund ===")
        val parmMap = hashMapOf("userID" to userId, "passNo" to passNo)
        parmMap["refundPrice"] = refundPrice
        parmMap["refundRate"] = refundRate
        parmMap["IDX"] = idx
        parmMap["userPhone"] = userPhone
        parmMap["Remark"] = remark
        val mParmData = hashMapOf("parmData" to getParams(MyApp.REQUEST_REFUND, parmMap))
        val response = RetrofitObject.apiService.getapi(mParmData)
        val gson = Gson()
        val paramData = gson.fromJson(getXml(response), ParamData::class.java )
        val requestRefundData = if(paramData.body!!.retCode.equals("0"))
            RequestRefund_Data(paramData.body!!.retCode.toString(), paramData.body!!.retMsg.toString())
        else
            RequestRefund_Data(paramData.body!!.retCode.toString(), paramData.body!!.retMsg.toString())
        return requestRefundData
    }

    /**
     * Searches stores by name, area and business type, asking for listPerCount entries. Each
     * retData entry becomes a RecommendSearchModel with 21 fields, all required except
     * storeAddress. An empty retData gives an empty list, and a failure code gives a null list.
     * Nothing is caught.
     */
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
            // maxIndex is size-1, so for an empty array the range 0..-1 runs no iterations.
            val maxIndex = retData.size() - 1
            for (i in 0..maxIndex) {
                // A missing store address comes back as JSON null
                val storeAddress = if(retData[i].asJsonObject.get("storeAddress").isJsonNull) "" else retData[i].getAsJsonObject().get("storeAddress").getAsString()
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
            RecommendSearch_Data(paramData.body!!.retCode.toString(), paramData.body!!.retMsg.toString(), recommendStoreList)
        } else
            RecommendSearch_Data(paramData.body!!.retCode.toString(), paramData.body!!.retMsg.toString(), null)
        return searchRecommendData
    }

    /**
     * Sends presents to one receiver: receiverUserID, receiverPhone and sendMoney go in the body,
     * and the SendCardInfo_Data list goes in the envelope from getParamsSendPresentAll. On code
     * "0" it returns approvalNo and sendCompleteCnt; other codes give them empty, and any
     * exception gives code "-1".
     */
    suspend fun getSendPresentAll(userId: String, passNo: String, receiverUserId: String, receiverPhone: String, sendMoney: String, list: ArrayList<SendCardInfo_Data> ) : SendPresentAll_Data {
        LogUtil.e("=== getSendPresentAll ===")
        val parmMap = hashMapOf("userID" to userId, "passNo" to passNo)
        parmMap["receiverUserID"] = receiverUserId
        parmMap["receiverPhone"] = receiverPhone
        parmMap["sendMoney"] = sendMoney
        val mParmData = hashMapOf("parmData" to getParamsSendPresentAll(MyApp.SEND_PRESENT_ALL, parmMap, list))
        val sendPresentAllData = try {
            val response = RetrofitObject.apiService.getapi(mParmData)
            val gson = Gson()
            val paramData = gson.fromJson(getXml(response, true), ParamData_SendPresentAll::class.java )
            if(paramData.body!!.retCode.equals("0")) {
                val retData = getXml(response).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
                SendPresentAll_Data(paramData.body!!.retCode!!.toString(), paramData.body!!.retMsg!!.toString(), retData[0].getAsJsonObject().get("approvalNo").asString, retData[0].getAsJsonObject().get("sendCompleteCnt").asString)
            } else
                SendPresentAll_Data(paramData.body!!.retCode!!.toString(), paramData.body!!.retMsg!!.toString(), "", "")
        } catch (e: Exception) {
            SendPresentAll_Data("-1", "A server error has occurred.", "", "")
        }
        return sendPresentAllData
    }

    /**
     * Sends a present to a non-member by phone, with barcodeType, Remark and message, under
     * MyApp.SEND_PRESENT_NO_MEMBER, and returns approvalNo on code "0". Nothing is caught, and a
     * null code or message becomes the text "null" through toString.
     */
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
        val sendPresentAllData = if(paramData.body!!.retCode.equals("0")) {
            val retData = getXml(response).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
            SendPresentPart_Data(paramData.body!!.retCode.toString(), paramData.body!!.retMsg.toString(), retData[0].getAsJsonObject().get("approvalNo").asString)
        } else
            SendPresentPart_Data(paramData.body!!.retCode.toString(), paramData.body!!.retMsg.toString(), "")
        return sendPresentAllData
    }

    // 비회원 선물 전송 (구버전)
    suspend fun getSendPresentNoMemberOld(userID: String, passNo: String, receiverPhone: String, sendMoney: String, sendCardNo:String): SendPresentPart_Data {
        // Variant that sends sendCardNo instead of barcodeType, Remark and message, under
        // MyApp.SEND_PRESENT_NO_MEMBER_OLD. It returns approvalNo on code "0" and lets exceptions
        // propagate.
        return run {
            val params = HashMap<String, String>()
            with(params) {
                put("userID", userID)
                put("passNo", passNo)
                put("receiverPhone", receiverPhone)
                put("sendMoney", sendMoney)
                put("sendCardNo", sendCardNo)
            }

            val parmData = HashMap<String, String>()
            with(parmData) {
                put("parmData", getParams(MyApp.SEND_PRESENT_NO_MEMBER_OLD, params))
            }

            val res = RetrofitObject.apiService.getapi(parmData)

            val paramData = Gson().fromJson(getXml(res), ParamData::class.java)

            if (paramData.body!!.retCode.equals("0")) {
                val retData = getXml(res).asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
                SendPresentPart_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!, retData.get(0).asJsonObject["approvalNo"].asString)
            } else {
                SendPresentPart_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!, "")
            }
        }
    }

    // 증여부 사전등록 처리 입력함수
    suspend fun getSendPresentPart(userID: String, passNo: String, receiverUserID: String, receiverPhone:String,
                                   sendMoney: String, presentType:String, Remark: String, message:String):
            SendPresentPart_Data {

        // Sends a present to receiverUserID and receiverPhone with presentType, Remark and message
        // under MyApp.SEND_PRESENT_PART. It returns approvalNo on code "0" and an empty one on
        // other codes. After any exception it logs the message and returns code "-1".
        LogUtil.e( "=== getSendPresentPart ===")

        val params = HashMap<String, String>()
        with(params) {
            put("userID", userID)
            put("passNo", passNo)
            put("receiverUserID", receiverUserID)
            put("receiverPhone", receiverPhone)
            put("sendMoney", sendMoney)
            put("presentType", presentType)
            put("Remark", Remark)
            put("message", message)
        }

        val parmData = HashMap<String, String>()
            with(parmData) {
            put("parmData", getParams(MyApp.SEND_PRESENT_PART, params))
        }

        try {
            val res = RetrofitObject.apiService.getapi(parmData)

            val ParamData = Gson().fromJson(getXml(res, true), ParamData::class.java)

            return if (ParamData.body!!.retCode.equals("0")) {
                val retData = getXml(res).asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
                SendPresentPart_Data(ParamData.body!!.retCode!!,
                    ParamData.body!!.retMsg!!,
                    retData.get(0).asJsonObject["approvalNo"].asString)
            } else {
                SendPresentPart_Data(ParamData.body!!.retCode!!, ParamData.body!!.retMsg!!, "")
            }
        } catch (e: Exception) {
            LogUtil.e( "getSendPresentPart[" + e.localizedMessage + ']'.toString())
            return SendPresentPart_Data("-1", "A server error has occurred.", "")
        }
    }

    // 증여부 사전등록 처리 입력함수
    suspend fun getSendPresentPartOld(userID: String, passNo: String, receiverUserID: String, receiverPhone:String,
                                      sendMoney: String, presentType:String, Remark: String): SendPresentPart_Data {

        // Same as getSendPresentPart without the message field, under MyApp.SEND_PRESENT_PART_OLD;
        // its catch returns code "-1" without logging.
        val params = HashMap<String, String>()
        with(params) {
            put("userID", userID)
            put("passNo", passNo)
            put("receiverUserID", receiverUserID)
            put("receiverPhone", receiverPhone)
            put("sendMoney", sendMoney)
            put("presentType", presentType)
            put("Remark", Remark)
        }

        val parmData = HashMap<String, String>()
        with(parmData) {
            put("parmData", getParams(MyApp.SEND_PRESENT_PART_OLD, params))
        }

        try {
            val res = RetrofitObject.apiService.getapi(parmData)

            val ParamData = Gson().fromJson(getXml(res, true), ParamData::class.java)

            return if (ParamData.body!!.retCode.equals("0")) {
                val retData = getXml(res).asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
                SendPresentPart_Data(ParamData.body!!.retCode!!,
                    ParamData.body!!.retMsg!!,
                    retData.get(0).asJsonObject["approvalNo"].asString)
            } else {
                SendPresentPart_Data(ParamData.body!!.retCode!!, ParamData.body!!.retMsg!!, "")
            }
        } catch (e: Exception) {
            return SendPresentPart_Data("-1", "A server error has occurred.", "")
        }
    }

    // 결제보안키 입력함수
    suspend fun getSessionKey(): ParamData {
        // Obtains the session key: an empty body goes under MyApp.SESSION, and parsingSession
        // saves body.retData[0].sessionKey as "session" in SharedPreferencesOnKeystore, which the
        // envelope builders then send as their session. It must therefore complete before calls
        // that need a session; the decoded ParamData is returned for its code.
        return run {
            val parmData = HashMap<String, String>()
            with(parmData) {
                put("parmData", getParams(MyApp.SESSION, HashMap()))
            }

            val res = RetrofitObject.apiService.getapi(parmData)

            parsingSession(res)

            val paramData = Gson().fromJson(getXml(res), ParamData::class.java)
            paramData
        }
    }
    // 비밀번호 설정 요청
    suspend fun getSetPassword(userID: String, passNo: String, Surname: String, GivenName: String, BirthDate: String
                         , Sex: String, CIKEY: String): ParamData {

        // Sets a password with Surname, GivenName, birthDate, Sex and CIKEY under
        // MyApp.SET_PASSWORD, and returns the decoded ParamData unchanged.
        return run {
            val params = HashMap<String, String>()
            with(params) {
                put("userID", userID)
                put("passNo", passNo)
                put("Surname", Surname)
                put("GivenName", GivenName)
                put("birthDate", BirthDate)
                put("Sex", Sex)
                put("CIKEY", CIKEY)
            }

            val parmData = HashMap<String, String>()
            with(parmData) {
                put("parmData", getParams(MyApp.SET_PASSWORD, params))
            }

            val res = RetrofitObject.apiService.getapi(parmData)
            val paramData = Gson().fromJson(getXml(res), ParamData::class.java)
            paramData
        }
    }

    /**
     * Reads a store's CEO and TaxNo with CheckType "1" under MyApp.STORE_DETAIL_INFO, through
     * getStoreDetailInfoParams. These match the CEO and TaxNo keys that getTaxFreeRequest and
     * getTaxRefundRequest send. Other codes give empty strings, and any exception gives code "-1".
     */
    public suspend fun getStoreDetailInfo(
        userid:String,
        passno:String,
        storecode:String,
        storetype:String
    ):StoreDetailInfo_Data {
        LogUtil.e("=== getStoreDetailInfo ===",)
        var params = hashMapOf("userID" to userid, "passNo" to passno)
        params.put("StoreCode",storecode)
        params.put("StoreType",storetype)
        params.put("CheckType","1")

        val parmData: String = getStoreDetailInfoParams(MyApp.STORE_DETAIL_INFO, params)
        val map2 = HashMap<String, String>()
        map2.put("parmData", parmData)
        try {
            val returnString = RetrofitObject.apiService.getapi(map2)
            val result: ParamData_StoreDetailInfo =  Gson().fromJson(getXml(returnString, true), ParamData_StoreDetailInfo::class.java)
            if(result.body!!.retCode=="0"){
                val jsonArray = getXml(returnString).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
                val retcode = result.body!!.retCode!!
                val retmsg = result.body!!.retMsg!!
                var ceo :String= jsonArray.get(0).asJsonObject.get("CEO").asString
                var taxno :String= jsonArray.get(0).asJsonObject.get("TaxNo").asString

                return StoreDetailInfo_Data(retcode,retmsg,ceo, taxno)
            }  else{
                val retcode = result.body!!.retCode!!
                val retmsg = result.body!!.retMsg!!
                return StoreDetailInfo_Data(retcode,retmsg,"", "")
            }
        }catch (e:Exception){
            return StoreDetailInfo_Data("-1", "A server error has occurred.", "", "")
        }
    }

    // Builds the encrypted "parmData" value for the store detail requests.
    fun getStoreDetailInfoParams(queryCMD: String, bodyparams: HashMap<String, String>, socketCmd: String = ""): String {
        // Login requests have no session yet and send "request" instead.
        val session = if (queryCMD != MyApp.LOGIN) SharedPreferencesOnKeystore.getString("session", "request") else "request"
        // Unlike getParams, the session is chosen by comparing the command with MyApp.LOGIN rather
        // than through isSessionKey. The tenth field is the stored Const.LANGUAGE value, and
        // encryption uses literal key and IV strings rather than the ServerSettings values.
        val currentTimeMillis = System.currentTimeMillis()
        val time = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(currentTimeMillis))
        val gson = Gson()
        val uuid = SharedPreferencesOnKeystore.getString("uuid", "")
        val apkType = Const.APK_TYPE
        val generationCountryCode = getGenerationCountryCode()
        val language = SharedPreferencesOnKeystore.getString(Const.LANGUAGE, "")
        return Encryptor.encrypt(
            "5445395352464242575445774D44513D",
            "52B13E743D34EBFF52D1A10EECDD1DA7",
            gson.toJson(
                ParamData_StoreDetailInfo(
                    session, uuid, "trippassAPI", apkType, generationCountryCode,
                    socketCmd, queryCMD, "0", time, language, bodyparams
                )
            )
        )
    }

    /**
     * Reads store information for the store index passed as queryCMD, sent as store_idx. On code
     * "0" storeAddress becomes "" when it is JSON null, and the other ten fields are required.
     * Other codes give empty strings, and any exception gives code "-1".
     */
    public suspend fun getStoreInfo(queryCMD:String):StoreInfo_Data{
        LogUtil.e("===== getStoreInfo =====",)
        var params = HashMap<String, String>()
        params.put("store_idx",queryCMD)
        val parmData: String = getParams(MyApp.GET_STORE_INFORMATION_FROM_STOREIDX, params)
        val map2 = HashMap<String, String>()
        map2.put("parmData", parmData)
        try {
            val returnString = RetrofitObject.apiService.getapi(map2)
            val result = Gson().fromJson(getXml(returnString), ParamData::class.java)

            if(result.body!!.retCode=="0"){
                val jsonArray = getXml(returnString).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")

                var storeAddress = ""
                if(!jsonArray.get(0).asJsonObject.get("storeAddress").isJsonNull){
                    storeAddress = jsonArray.get(0).asJsonObject.get("storeAddress").asString
                }

                val retcode = result.body!!.retCode!!
                val retmsg = result.body!!.retMsg!!
                val storename = jsonArray.get(0).asJsonObject.get("storeName").asString
                val storeShortExplain = jsonArray.get(0).asJsonObject.get("storeShortExplain").asString
                val telNo = jsonArray.get(0).asJsonObject.get("telNo").asString
                val normalImage = jsonArray.get(0).asJsonObject.get("normanImage").asString
                val detailImage = jsonArray.get(0).asJsonObject.get("detailImage").asString
                val infoImage = jsonArray.get(0).asJsonObject.get("InfoImage").asString
                val slideImage = jsonArray.get(0).asJsonObject.get("SlideImage").asString
                val gpsLat = jsonArray.get(0).asJsonObject.get("GPS_lat").asString
                val gpsLon = jsonArray.get(0).asJsonObject.get("GPS_lon").asString
                return StoreInfo_Data(
                    retCode = retcode,
                    retMsg = retmsg,
                    storeName = storename,
                    storeShortExplain = storeShortExplain,
                    storeAddress = storeAddress,
                    telNo = telNo,
                    normanImage = normalImage,
                    detailImage = detailImage,
                    InfoImage = infoImage,
                    SlideImage = slideImage,
                    GPS_lat = gpsLat,
                    GPS_lon = gpsLon,
                )
            }else{
                val retcode = result.body!!.retCode!!
                val retmsg = result.body!!.retMsg!!
                return StoreInfo_Data(
                    retCode = retcode,
                    retMsg = retmsg,
                    storeName = "",
                    storeShortExplain = "",
                    storeAddress = "",
                    telNo = "",
                    normanImage = "",
                    detailImage = "",
                    InfoImage = "",
                    SlideImage = "",
                    GPS_lat = "",
                    GPS_lon = "",
                )
            }
        }catch (e:Exception){
            return StoreInfo_Data(
                retCode = "-1",
                retMsg = "A server error has occurred.",
                storeName = "",
                storeShortExplain = "",
                storeAddress = "",
                telNo = "",
                normanImage = "",
                detailImage = "",
                InfoImage = "",
                SlideImage = "",
                GPS_lat = "",
                GPS_lon = "",
            )
        }
    }

    /**
     * Same request as getStoreDetailInfo with CheckType "5". It returns the first entry's ItemName
     * and itemCode, which pass through locals named ceo and taxno.
     */
    public suspend fun getStoreProduct(
        userid:String,
        passno:String,
        storecode:String,
        storetype:String
    ):StoreProduct_Data {
        LogUtil.e("=== getStoreProduct ===",)
        var params = hashMapOf("userID" to userid, "passNo" to passno)
        params.put("StoreCode",storecode)
        params.put("StoreType",storetype)
        params.put("CheckType","5")

        val parmData: String = getStoreDetailInfoParams(MyApp.STORE_DETAIL_INFO, params)
        val map2 = HashMap<String, String>()
        map2.put("parmData", parmData)
        try {
            val returnString = RetrofitObject.apiService.getapi(map2)
            val result: ParamData_StoreDetailInfo =  Gson().fromJson(getXml(returnString, true), ParamData_StoreDetailInfo::class.java)
            if(result.body!!.retCode=="0"){
                val jsonArray = getXml(returnString).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
                val retcode = result.body!!.retCode!!
                val retmsg = result.body!!.retMsg!!
                var ceo :String= jsonArray.get(0).asJsonObject.get("ItemName").asString
                var taxno :String= jsonArray.get(0).asJsonObject.get("itemCode").asString

                return StoreProduct_Data(retcode,retmsg,ceo, taxno)
            }  else{
                val retcode = result.body!!.retCode!!
                val retmsg = result.body!!.retMsg!!
                return StoreProduct_Data(retcode,retmsg,"", "")
            }
        }catch (e:Exception){
            return StoreProduct_Data(
                retCode = "-1",
                retMsg = "A server error has occurred.",
                itemName = "",
                itemCode = "",
            )
        }
    }

    /**
     * Cancels a tax-free sale on RetrofitObject.refundService under
     * MyApp.Companion.SOCKET_CMD_CANCEL_TAXFREE, with MID, purchsSn, price, approvalDate and
     * approvalNo. Only the code and message come back, and nothing is caught.
     */
    suspend fun getTaxFreeCancel(MID: String, purchsSn: String, price: String, approvalDate: String, approvalNo: String): TaxFree_Cancel_Data {
        val params = HashMap<String, String>()
        Log.e(LogUtil.tag, "=== getTaxFreeCancel ===")
        val paramDict = hashMapOf("MID" to MID)
        paramDict["purchsSn"] = purchsSn
        paramDict["price"] = price
        paramDict["approvalDate"] = approvalDate
        paramDict["approvalNo"] = approvalNo
        params["parmData"] = getRefundCancelParams(MyApp.Companion.SOCKET_CMD_CANCEL_TAXFREE, paramDict)
        val json = RetrofitObject.refundService.getapi(params)
        val data = Gson().fromJson(getXml(json,true), ParamData_RefundCancel::class.java)
        if (data.body!!.retCode.equals("0")) {
            return TaxFree_Cancel_Data(data.body!!.retCode!!, data.body!!.retMsg!!)
        }
        else {
            return TaxFree_Cancel_Data(data.body!!.retCode!!, data.body!!.retMsg!!)
        }
    }

    /**
     * Requests a tax-free sale with refundStoreType "0", the QR code, price, TaxNo, CEO and MID,
     * plus the product list. On code "0", body.retData is a single object giving 13 fields, and
     * body.dbSaveData.retData[0] gives approvalNo and approvalDate. Other codes give empty
     * strings. Nothing is caught.
     */
    suspend fun getTaxFreeRequest(userID: String, QRCODE: String, price: String, TaxNo: String, CEO: String, MID: String, storeProductArr: ArrayList<Store_Product_Data>): TaxFree_Request_Data {
        val params = HashMap<String, String>()
        Log.e(LogUtil.tag, "=== getTaxFreeRequest ===")
        val paramDict = hashMapOf("userID" to userID)
        paramDict["refundStoreType"] = "0"
        paramDict["QRCODE"] = QRCODE
        paramDict["Price"] = price
        paramDict["TaxNo"] = TaxNo
        paramDict["CEO"] = CEO
        paramDict["MID"] = MID
        params["parmData"] = getRefundRequestParams(MyApp.Companion.SOCKET_CMD_REQUEST_TAXFREE, paramDict, storeProductArr)
        val json = RetrofitObject.refundService.getapi(params)
        val data = Gson().fromJson(getXml(json,true), ParamData_RefundRequest::class.java)
        if (data.body!!.retCode.equals("0")) {
            // Here retData is read as an object, not an array; asJsonObject throws if the reply
            // holds an array under that key.
            val getJsonObject_data = getXml(json).asJsonObject.get("body").asJsonObject.get("retData").asJsonObject
            // dbSaveData must be an object holding a retData array, and approvalNo and
            // approvalDate come from its first entry.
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
            return TaxFree_Request_Data(data.body!!.retCode!!, data.body!!.retMsg!!, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
        }
    }

    /**
     * Cancels a tax refund under SOCKET_CMD_CANCEL_TAXREFUND. It is the same as getTaxFreeCancel
     * except that the reply is decoded without logging.
     */
    suspend fun getTaxRefundCancel(MID: String, purchsSn: String, price: String, approvalDate: String, approvalNo: String): TaxRefund_Cancel_Data {
        val params = HashMap<String, String>()
        Log.e(LogUtil.tag, "=== getTaxRefundCancel ===")
        val paramDict = hashMapOf("MID" to MID)
        paramDict["purchsSn"] = purchsSn
        paramDict["price"] = price
        paramDict["approvalDate"] = approvalDate
        paramDict["approvalNo"] = approvalNo
        params["parmData"] = getRefundCancelParams(MyApp.Companion.SOCKET_CMD_CANCEL_TAXREFUND, paramDict)
        val json = RetrofitObject.refundService.getapi(params)
        val data = Gson().fromJson(getXml(json), ParamData_RefundCancel::class.java)
        if (data.body!!.retCode.equals("0")) {
            return TaxRefund_Cancel_Data(data.body!!.retCode!!, data.body!!.retMsg!!)
        }
        else {
            return TaxRefund_Cancel_Data(data.body!!.retCode!!, data.body!!.retMsg!!)
        }
    }

    /**
     * Reads one tax refund by IDX: nine fields from the first retData entry on code "0", empty
     * strings on other codes, and code "-1" after any exception.
     */
    suspend fun getTaxRefundDetail(userID: String, IDX: String): TaxRefundDetail_Data {
        val params = HashMap<String, String>()
        Log.e(LogUtil.tag, "==== getTaxRefundDetail ====")
        val paramDict = hashMapOf("userID" to userID)
        paramDict["IDX"] = IDX
        params["parmData"] = getParams(MyApp.TAX_REFUND_DETAIL, paramDict)

        try {
            val json = RetrofitObject.apiService.getapi(params)
            val data = Gson().fromJson(getXml(json,true), ParamData::class.java)
            if (data.body!!.retCode.equals("0")) {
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
                return TaxRefundDetail_Data(data.body!!.retCode!!, data.body!!.retMsg!!,"","","","","","","","","")
            }
        } catch (e: Exception) {
            // Any failure while calling or parsing falls through to the server-error result
        }
        return TaxRefundDetail_Data( "-1", "A server error has occurred.","","","","","","","","","")
    }

    // Tax refund calls: export, list and registration receipt.
    suspend fun getTaxRefundExport(
        userId: String,
        passNo: String,
        lat: String,
        lng: String
    ): TaxRefundExport_Data {


        // Sends the user's lat and lng under MyApp.TAX_REFUND_EXPORT. The result carries only the
        // code and message, and a "0" reply must still hold a body.retData array, because it is
        // fetched before returning. Exceptions give code "-1".
        LogUtil.e("==== getTaxRefundExport ====")

        var mSendData = HashMap<String, String>()

        var parmData = HashMap<String, String>()

        parmData["userID"] = userId
        parmData["passNo"] = passNo
        parmData["lat"] = lat
        parmData["lng"] = lng

        mSendData["parmData"] = getParams(MyApp.TAX_REFUND_EXPORT,parmData)


        try {

            var api = RetrofitObject.getApiService()
            val response = api.getapi(mSendData)

            val parmData2 = Gson().fromJson(getXml(response, true), ParamData::class.java)

            if (parmData2.body!!.retCode.equals("0")) {
                val jRetData = getXml(response).asJsonObject["body"].asJsonObject["retData"].asJsonArray

                return TaxRefundExport_Data(parmData2.body!!.retCode!!, parmData2.body!!.retMsg!!)
            }
            else {
                return TaxRefundExport_Data(parmData2.body!!.retCode!!, parmData2.body!!.retMsg!!)
            }
        }
        catch (e: Exception) {
            return TaxRefundExport_Data("-1","A server error has occurred.")
        }

    }

    /**
     * Lists tax refunds between fromDate and toDate for refundType. Every retData entry becomes a
     * TaxRefundModel with 15 required fields, and the list is then sorted here by SysDate.
     * body.refundable_amount and body.refund_completed_amount are required on success but default
     * to "0" on failure codes. Nothing is caught.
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
        val response = api.getapi(mSendData)

        val parmData2 = Gson().fromJson(getXml(response, true), ParamData::class.java)

        if (parmData2.body!!.retCode.equals("0")) {

            val jRetData = getXml(response).asJsonObject["body"].asJsonObject["retData"].asJsonArray

            var dataList = ArrayList<TaxRefundModel>()

            for (i in 0 until jRetData.size()) {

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
                val PurchaseAmount = jRetData.get(i).asJsonObject.get("purchaseAmount").asString
                val taxRefundAmount = jRetData.get(i).asJsonObject.get("taxRefundAmount").asString
                val refundCompany = jRetData.get(i).asJsonObject.get("refundCompany").asString
                val state = jRetData.get(i).asJsonObject.get("state").asString

                dataList.add(TaxRefundModel(IDX, RgDate, refundType, TaxRefundType, salePrice, refundPrice, receptNo, iconURL, storeName, itemName, SysDate, PurchaseAmount, taxRefundAmount, refundCompany, state))
            }

            // sortBy compares SysDate as strings and is stable. orderType "0" reverses the
            // ascending list into descending order; any other value keeps it ascending. The order
            // is chronological only when all SysDate values share one fixed-width format.
            if (orderType == "0") {
                dataList.sortBy { it.SysDate }
                dataList.reverse()
            } else {
                dataList.sortBy { it.SysDate }
            }


            // Both amounts are required on success; a missing one throws, since this method has no
            // try.
            val refundable_amount = getXml(response).asJsonObject["body"].asJsonObject["refundable_amount"].asString
            val refund_completed_amount = getXml(response).asJsonObject["body"].asJsonObject["refund_completed_amount"].asString

            return TaxRefund_Data(parmData2.body!!.retCode!!, parmData2.body!!.retMsg!!, refundable_amount, refund_completed_amount, dataList)
        }
        else {

            // On a failure code the amounts are still read when present, so the result can carry
            // them even though the list is null.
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

    /**
     * Registers a tax refund receipt by slip_number and returns only the code and message. A "0"
     * reply must hold body.retData, and any exception gives code "-1".
     */
    suspend fun getTaxRefundRegistReceipt(
        userId: String,
        passNo: String,
        slipNo: String
    ): TaxRefundRegistReceipt_Data {


        LogUtil.e("==== getTaxRefundRegistReceipt ====")

        var mSendData = HashMap<String, String>()

        var parmData = HashMap<String, String>()

        parmData["userID"] = userId
        parmData["passNo"] = passNo
        parmData["slip_number"] = slipNo

        mSendData["parmData"] = getParams(MyApp.TAX_REFUND_REGIST_RECEIPT,parmData)


        try {

            var api = RetrofitObject.getApiService()
            val response = api.getapi(mSendData)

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
            return TaxRefundRegistReceipt_Data("-1","A server error has occurred.")
        }

    }

    /**
     * Requests a tax refund the same way getTaxFreeRequest does, but under
     * MyApp.SOCKET_CMD_REQUEST_TAXREFUND. The retData object supplies 14 fields, including the
     * location and kiosk codes, and dbSaveData.retData[0] supplies the approval pair. Nothing is
     * caught.
     */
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
        params.put("refundStoreType", "0")
        params.put("QRCODE", strQRCode)
        params.put("Price", strPrice)
        params.put("TaxNo", strTaxNo)
        params.put("CEO", strCEO)
        params.put("MID", strMID)

        val requestQUERY: HashMap<String, String> = HashMap()
        requestQUERY.put("parmData", getRefundRequestParams(MyApp.SOCKET_CMD_REQUEST_TAXREFUND, params, arrStoreProduct))

        val call = RetrofitObject.getRefundService().getapi(requestQUERY)

        val resultResponseApiVO = Gson().fromJson(getXml(call, true), ParamData_RefundRequest::class.java)

        if (resultResponseApiVO.body!!.retCode.equals("0")) {
            // retData is an object here and dbSaveData holds the array; each path is decoded by
            // its own getXml call.
            val retData = getXml(call).asJsonObject.get("body").asJsonObject.get("retData").asJsonObject
            val dbSaveData = getXml(call).asJsonObject.get("body").asJsonObject.get("dbSaveData").asJsonObject.getAsJsonArray("retData")

            val strRetCode: String = resultResponseApiVO.body!!.retCode!!
            val strRetMsg: String= resultResponseApiVO.body!!.retMsg!!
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
            val strApprovalNo:String= dbSaveData.get(0).asJsonObject.get("approvalNo").asString
            val strApprovalDate:String= dbSaveData.get(0).asJsonObject.get("approvalDate").asString

            return TaxRefund_Request_Data(
                strRetCode, strRetMsg, strPurchsSn, strTkoutConfNo, strCusPassNo,
                strMaskPassNo, strCusNm, strCusNatn, strLocaCode, strKioskBsnmCode,
                strKioskCode, strCityRefundCnterCode, strSaleDatm, strTotAmt, strAfilYn,
                strTaxRefundValue, strApprovalNo, strApprovalDate
            )
        } else {
            return TaxRefund_Request_Data(
                resultResponseApiVO.body!!.retCode!!, resultResponseApiVO.body!!.retMsg!!,
                "", "",  "", "", "", "", "", "", "",
                "", "", "", "", "", "", "")
        }
    }

    /**
     * Fetches the URL for one terms type; parsingTerms stores it under "terms_" plus the type, so
     * type "3" lands in key "terms_3". Nothing is returned.
     */
    suspend fun getTerms(strTermsType:String) {

        val params: HashMap<String, String> = HashMap()
        params.put("termsType", strTermsType)

        val requestQUERY: HashMap<String, String> = HashMap()
        requestQUERY.put("parmData", getParams(MyApp.TERMS, params))

        val call = RetrofitObject.getApiService().getapi(requestQUERY)

        parsingTerms(call,  strTermsType)
    }

    /**
     * Lists terms through getapiVerKu. use_type is sent only when strUseType is non-empty, so ""
     * asks without that key. parsingTermsList clears and refills MyApp.RESPONESDATA.terms_arr.
     */
    suspend fun getTermsList(strUseType:String) {

        val params: HashMap<String, String> = HashMap()

        if (strUseType != "") {
            params.put("use_type", strUseType)
        }

        val requestQUERY: HashMap<String, String> = HashMap()
        requestQUERY.put("parmData", getParams(MyApp.TERMS_LIST, params))

        val call = RetrofitObject.getApiService().getapiVerKu(requestQUERY)

        parsingTermsList(call)
    }

    /**
     * Lists trades under MyApp.TRADE_LIST_WITH_CARD_NAME with the same field handling as
     * getRecentlyTradeList, but without the three-entry cap. A failure code gives a null list, and
     * nothing is caught.
     */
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

            var arrTradeList = ArrayList<TradeListModel>()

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
            return TradeList_Data(
                resultResponseApiVO.body!!.retCode!!, resultResponseApiVO.body!!.retMsg!!, null)
        }
    }

    /**
     * Cancels a traffic card charge identified by the original approval number, date and amount.
     * Only the code and message come back, and nothing is caught.
     */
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

        if (resultResponseApiVO.body!!.retCode.equals("0")) {
            return TrafficCancelCharge_Data(resultResponseApiVO.body!!.retCode!!, resultResponseApiVO.body!!.retMsg!!)
        } else {
            return TrafficCancelCharge_Data(resultResponseApiVO.body!!.retCode!!, resultResponseApiVO.body!!.retMsg!!)
        }
    }

    /**
     * Cancels a traffic card refund with the original approval data, through
     * getParamsTrafficRefund. The reply is decoded into ParamData_Traffic_Refund without logging,
     * and nothing is caught.
     */
    suspend fun getTrafficCancelRefund(userID:String,orgApprovalNo:String,
                                       orgApprovalDate:String,orgChargeValue:String): TrafficCancelRefund_Data {

        LogUtil.e("==== getTrafficCancelRefund ====")
        val params:HashMap<String,String> = HashMap()
        val param:HashMap<String,String> = hashMapOf("userID" to userID,"orgApprovalNo" to orgApprovalNo)
        param["orgApprovalDate"] = orgApprovalDate
        param["orgChargeValue"] = orgChargeValue
        params["parmData"] = getParamsTrafficRefund(MyApp.TRAFFIC_CANCEL_REFUND, param)
        val result:String = RetrofitObject.apiService.getapi(params)
        val gson = Gson()
        val refund_data = gson.fromJson(getXml(result), ParamData_Traffic_Refund::class.java)
        if(refund_data.body!!.retCode == "0"){
            return TrafficCancelRefund_Data(refund_data.body!!.retCode!!,refund_data.body!!.retMsg!!)
        }else{
            return TrafficCancelRefund_Data(refund_data.body!!.retCode!!,refund_data.body!!.retMsg!!)
        }
    }
    /**
     * Charges a traffic card; the card number goes under the key "traficCardNo". On code "0",
     * approvalNo and approvalDate come from the first retData entry; other codes give them empty,
     * and any exception gives code "-1".
     */
    suspend fun getTrafficCharge(userID:String,passNo:String,
                                 traficCardNo:String,chargeValue:String,chargeType:String): TrafficCharge_Data {
        LogUtil.e("==== getTrafficCharge ====")
        val params:HashMap<String,String> = HashMap()
        val param:HashMap<String,String> = hashMapOf("userID" to userID,"passNo" to passNo)
        param["traficCardNo"] = traficCardNo
        param["chargeValue"] = chargeValue
        param["chargeType"] = chargeType
        params["parmData"] = getParams(MyApp.TRAFFIC_CHARGE, param)
        try{
            val result:String = RetrofitObject.apiService.getapi(params)
            val gson = Gson()
            val charge_data = gson.fromJson(getXml(result,true), ParamData::class.java)
            if(charge_data.body!!.retCode == "0"){
                val data: JsonArray = getXml(result).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
                return TrafficCharge_Data(charge_data.body!!.retCode!!,charge_data.body!!.retMsg!!,
                        data.get(0).asJsonObject.get("approvalNo").asString,
                        data.get(0).asJsonObject.get("approvalDate").asString)
            }else{
                return TrafficCharge_Data(charge_data.body!!.retCode!!,charge_data.body!!.retMsg!!,"","")
            }
        }catch (exception:Exception) {
            return TrafficCharge_Data("-1","A server error has occurred.","","")
        }
    }

    /**
     * Reads traffic card settings: subwayInfoURL and the one-time and maximum charge limits from
     * the first retData entry. Other codes give empty strings, and any exception gives code "-1".
     */
    suspend fun getTrafficInfo(userID:String): TrafficInfo_Data {
        LogUtil.e("==== getTrafficInfo ====")
        val params:HashMap<String,String> = HashMap()
        val param:HashMap<String,String> = HashMap()
        param["userID"] = userID
        params["parmData"] = getParams(MyApp.TRAFFIC_INFO, param)
        try{
            val result:String = RetrofitObject.apiService.getapi(params)
            val gson = Gson()
            val charge_data = gson.fromJson(getXml(result,true), ParamData::class.java)
            if(charge_data.body!!.retCode == "0"){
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

    /**
     * Refunds a traffic card with cardBalance, refundFee, EBCARDfee and refundPayment. On code "0"
     * it returns refundAmount, paymentAmount, approvalNo and approvalDate; other codes give them
     * empty, and any exception gives code "-1".
     */
    suspend fun getTrafficRefund(userID:String,passNo:String,
                                 cardNo:String,cardBalance:String,refundFee:String,
                                 EBCARDfee:String,refundPayment:String): TrafficRefund_Data {
        LogUtil.e("==== getTrafficRefund ====")
        val params:HashMap<String,String> = HashMap()
        val param:HashMap<String,String> = hashMapOf("userID" to userID,"passNo" to passNo)
        param["cardNo"] = cardNo
        param["cardBalance"] = cardBalance
        param["refundFee"] = refundFee
        param["EBCARDfee"] = EBCARDfee
        param["refundPayment"] = refundPayment
        params["parmData"] = getParamsTrafficRefund(MyApp.TRAFFIC_REFUND, param)
        try{
            val result:String = RetrofitObject.apiService.getapi(params)
            val gson = Gson()
            val refund_data = gson.fromJson(getXml(result,true), ParamData_Traffic_Refund::class.java)
            if(refund_data.body!!.retCode == "0"){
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

    /**
     * Sends buyPrice, traficCardNo and cardBalance under MyApp.TRAFFIC_REFUND_IC. Both extra
     * result fields are "" on every path, so only the code and message carry information. A "0"
     * reply must still hold body.retData.
     */
    suspend fun getTrafficRefundIc( // 교통카드회수정보 등록
        userID: String,
        PassNo: String,
        BuyPrice: String,
        TrficCardNo: String,
        CardBalance: String
    ): TrafficRefundIc_Data {
        val params = HashMap<String, String>()
        LogUtil.e("==== getTrafficRefundIc ====")

        var parmData_traffic: HashMap<String, String> = HashMap<String, String>()
        parmData_traffic["userID"] = userID
        parmData_traffic["passNo"] = PassNo
        parmData_traffic["buyPrice"] = BuyPrice
        parmData_traffic["traficCardNo"] = TrficCardNo
        parmData_traffic["cardBalance"] = CardBalance

        params["parmData"] = getParamsTrafficRefund(MyApp.TRAFFIC_REFUND_IC, parmData_traffic)

        try {
            val response = RetrofitObject.getApiService().getapi(params)

            val paramData_traffic_refund = Gson().fromJson(getXml(response, true), ParamData_Traffic_Refund::class.java)

            if (paramData_traffic_refund.body!!.retCode.equals("0")) {
                val getBody = (getXml(response).asJsonObject["body"].asJsonObject)
                val getRetData = getBody.getAsJsonArray("retData")

                return TrafficRefundIc_Data(paramData_traffic_refund.body!!.retCode!!,
                    paramData_traffic_refund.body!!.retMsg!!,
                    "", "")
            }
            else
            {
                return TrafficRefundIc_Data(paramData_traffic_refund.body!!.retCode!!,
                    paramData_traffic_refund.body!!.retMsg!!,
                    "", "")
            }

        } catch (e: Exception) {
        }
        return TrafficRefundIc_Data("-1", "A server error has occurred.","",""
            )
    }

    /**
     * Reads refund figures for a traffic card balance: eight fields from the first retData entry
     * on code "0", empty strings on other codes, and code "-1" after the empty catch.
     */
    suspend fun getTrafficRefundInfo( // 교통카드회수정보
        userID: String,
        PassNo: String,
        CardBalance: String
    ): TrafficRefundInfo_Data {
        val params = HashMap<String, String>()
        LogUtil.e("==== getTrafficRefundInfo ====")

        var parmData: HashMap<String, String> = HashMap<String, String>()
        parmData["userID"] = userID
        parmData["passNo"] = PassNo
        parmData["cardBalance"] = CardBalance

        params["parmData"] = getParams(MyApp.TRAFFIC_REFUND_INFO, parmData)

        try {
            val response = RetrofitObject.getApiService().getapi(params)

            val paramData = Gson().fromJson(getXml(response, true), ParamData::class.java)

            if (paramData.body!!.retCode.equals("0")) {
                val getBody = (getXml(response).asJsonObject["body"].asJsonObject)
                val getRetData = getBody.getAsJsonArray("retData")

                return TrafficRefundInfo_Data(paramData.body!!.retCode!!,
                    paramData.body!!.retMsg!!,
                    getRetData.get(0).asJsonObject["refundRate"].asString,
                    getRetData.get(0).asJsonObject["refundFee"].asString,
                    getRetData.get(0).asJsonObject["miderenRefundFee"].asString,
                    getRetData.get(0).asJsonObject["refundPrice"].asString,
                    getRetData.get(0).asJsonObject["refundTermsURL"].asString,
                    getRetData.get(0).asJsonObject["refundBankCode"].asString,
                    getRetData.get(0).asJsonObject["refundAccountNo"].asString,
                    getRetData.get(0).asJsonObject["refundAccountName"].asString)
            }
            else
            {
                return TrafficRefundInfo_Data(paramData.body!!.retCode!!,
                    paramData.body!!.retMsg!!,"","","","","","",
                    "","")
            }

        } catch (e: Exception) {
        }
        return TrafficRefundInfo_Data("-1", "A server error has occurred.","",
            "","","","","","","",
            )
    }

    // 교통카드 등록
    suspend fun getTrafficRegistCard(userID: String, PassNo: String, TrficCardNo: String): TrafficRegistCard_Data {
        // Registers a traffic card under MyApp.TRAFFIC_REGIST_CARD. On code "0" it returns the IDX
        // of the first retData entry; other codes give it empty, and any exception gives code
        // "-1".
        val params = HashMap<String, String>()
        LogUtil.e("==== getTrafficRegistCard ====")


        var parmData: HashMap<String, String> = HashMap<String, String>()
        parmData["userID"] = userID
        parmData["passNo"] = PassNo
        parmData["traficCardNo"] = TrficCardNo

        params["parmData"] = getParams(MyApp.TRAFFIC_REGIST_CARD, parmData)

        try {
            val response = RetrofitObject.getApiService().getapi(params)

            val paramData = Gson().fromJson(getXml(response), ParamData::class.java)

            if (paramData.body!!.retCode.equals("0")) {
                val getBody = (getXml(response).asJsonObject["body"].asJsonObject)
                val getRetData = getBody.getAsJsonArray("retData")

                return TrafficRegistCard_Data(paramData.body!!.retCode!!,
                    paramData.body!!.retMsg!!,
                    getRetData.get(0).asJsonObject["IDX"].asString)
            }
            else
            {
                return TrafficRegistCard_Data(paramData.body!!.retCode!!,
                    paramData.body!!.retMsg!!,"")
            }

        } catch (e: Exception) {
        }
        return TrafficRegistCard_Data("-1", "A server error has occurred.", "")
    }

    /**
     * Sends the card number under MyApp.TRAFFIC_REGISTED_IC_CARD. Only the code and message come
     * back, nothing is caught, and a "0" reply must hold body.retData.
     */
    suspend fun getTrafficRegistedIcCard (userID: String, PassNo: String, TrficCardNo: String): TrafficRegistedIcCard_Data {
        LogUtil.e("==== getTrafficRegistedIcCard ====")

        val params = HashMap<String, String>()

        var parmData: HashMap<String, String> = HashMap<String, String>()
        parmData["userID"] = userID
        parmData["passNo"] = PassNo
        parmData["traficCardNo"] = TrficCardNo

        params["parmData"] = getParams(MyApp.TRAFFIC_REGISTED_IC_CARD, parmData)

        val response = RetrofitObject.getApiService().getapi(params)

        val paramData = Gson().fromJson(getXml(response,true), ParamData::class.java)

        return if (paramData.body!!.retCode.equals("0")) {
            val getBody = (getXml(response).asJsonObject["body"].asJsonObject)
            val getRetData = getBody.getAsJsonArray("retData")
            TrafficRegistedIcCard_Data(
                paramData.body!!.retCode!!,
                paramData.body!!.retMsg!!
            )
        }
        else
        {
            TrafficRegistedIcCard_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!)
        }
    }

    /**
     * 여권 실효성 검증
     */
    suspend fun getTruthCertified(countryCode: String,
                                  passportNo: String,
                                  passportName: String,
                                  birthDate: String,
                                  issueDate: String,
                                  expiryDate: String): TruthCertified_Data {
        // Verifies a passport through getapiForTruthCertification with socketCmd "2010";
        // expiryDate is sent under "expireDate". parsingTruthCertified builds the result, and
        // returns all-empty fields rather than code "-1" when the reply cannot be read.
        val params: HashMap<String, String> = HashMap<String, String>()
        var parmData: HashMap<String, String> = HashMap<String, String>()
        parmData["countryCode"] = countryCode
        parmData["passportNo"] = passportNo
        parmData["passportName"] = passportName
        parmData["birthDate"] = birthDate
        parmData["issueDate"] = issueDate
        parmData["expireDate"] = expiryDate

        params["parmData"] = getParams(MyApp.TRUTH_CERTIFIED, parmData, "2010")

        val response = RetrofitObject.getApiService().getapiForTruthCertification(params)

        return parsingTruthCertified(response)
    }

    // Coroutine-based calls to the server for truth certification, US armed status, united charge
    // limits, FCM token updates and the app version check.
    suspend fun getTruthCertifiedForForeigner(
        countryCode: String,
        passportNo: String,
        passportName: String,
        birthDate: String
    ): TruthCertified_Data {
        // Same verification with only country, number, name and birth date, without the issue or
        // expiry dates.
        val hashmap = HashMap<String, String>().apply {
            this["parmData"] = getParams(
                MyApp.TRUTH_CERTIFIED,
                hashMapOf(
                    "countryCode" to countryCode,
                    "passportNo" to passportNo
                ).apply {
                    this["passportName"] = passportName
                    this["birthDate"] = birthDate
                },
                "2010"
            )
        }
        return parsingTruthCertified(RetrofitObject.getApiService().getapiForTruthCertification(hashmap))
    }

    /**
     * Sends the USarmed flag and, on code "0", returns the USarmed value of the first retData
     * entry. Other codes give it empty, and any exception gives code "-1".
     */
    suspend fun getUSArmed(
        userId: String,
        passNo: String,
        usArmed: String
    ): USArmed_Data {
        LogUtil.e("=== getUSArmed ===")
        val hashmap = HashMap<String, String>().apply {
            this["parmData"] = getParams(
                MyApp.US_ARMED,
                hashMapOf(
                    "userID" to userId,
                    "passNo" to passNo
                ).apply {
                    this["USarmed"] = usArmed
                },
            )
        }
        try {
            val response=RetrofitObject.getApiService().getapi(hashmap)
            val paramData = Gson().fromJson(getXml(response), ParamData::class.java)
            return if(paramData.body!!.retCode.equals("0")){
                USArmed_Data(
                    paramData.body!!.retCode!!,
                    paramData.body!!.retMsg!!,
                    getXml(response).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")[0].asJsonObject.get("USarmed").asString
                )
            }else{
                USArmed_Data(
                    paramData.body!!.retCode!!,
                    paramData.body!!.retMsg!!,
                    ""
                )
            }
        }catch (e:Exception){
            return USArmed_Data("-1","A server error has occurred.","")
        }
    }

    /**
     * Sends buyPrice and buyType under MyApp.UNITED_CHARGE_LIMIT. On code "0" it returns
     * chargeLimitValue from the first retData entry; other codes give it empty, and any exception
     * gives code "-1".
     */
    suspend fun getUnitedChargeLimit(
        userId: String,
        passNo: String,
        buyPrice: String,
        buyType: String
    ): UniteChargeLimit_Data {
        LogUtil.e("=== getUnitedChargeLimit ===")
        val hashmap = HashMap<String, String>().apply {
            this["parmData"] = getParams(
                MyApp.UNITED_CHARGE_LIMIT,
                hashMapOf(
                    "userID" to userId,
                    "passNo" to passNo
                ).apply {
                    this["buyPrice"] = buyPrice
                    this["buyType"] = buyType
                },
            )
        }
        try {
            val response=RetrofitObject.getApiService().getapi(hashmap)
            val paramData = Gson().fromJson(getXml(response, true), ParamData::class.java)
            return if(paramData.body!!.retCode.equals("0")){
                UniteChargeLimit_Data(
                    paramData.body!!.retCode!!,
                    paramData.body!!.retMsg!!,
                    getXml(response).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")[0].asJsonObject.get("chargeLimitValue").asString
                )
            }else{
                UniteChargeLimit_Data(
                    paramData.body!!.retCode!!,
                    paramData.body!!.retMsg!!,
                    ""
                )
            }
        }catch (e:Exception){
            return UniteChargeLimit_Data("-1","A server error has occurred.","")
        }
    }

    /**
     * Sends the token with phone, model and versions through getFcmParams under
     * MyApp.UPDATE_FCM_TOKEN. The code and message are only logged, and a reply without a body
     * throws to the caller.
     */
    suspend fun getUpdateFcmToken(
        userId: String,
        phoneNo: String,
        token: String,
        model: String,
        osVer: String,
        appVer: String
    ) {
        LogUtil.e("=== getUpdateFcmToken ===")
        val hashmap = HashMap<String, String>().apply {
            this["parmData"] = getFcmParams(
                MyApp.UPDATE_FCM_TOKEN,
                hashMapOf(
                    "userID" to userId,
                    "phoneNo" to phoneNo
                ).apply {
                    this["token"] = token
                    this["model"] = model
                    this["os_ver"] = osVer
                    this["app_ver"] = appVer
                },
            )
        }
        val response=RetrofitObject.getApiService().getapi(hashmap)
        val paramData = Gson().fromJson(getXml(response, true), ParamData_Fcm::class.java)
        LogUtil.e("=== getUpdateFcmToken [${paramData.body!!.retCode}][${paramData.body!!.retMsg}]===")
    }

    /**
     * Same as getUpdateFcmToken, under MyApp.UPDATE_FCM_TOKEN_FOR_NO_LOGIN.
     */
    suspend fun getUpdateFcmTokenForNoLogin(
        userId: String,
        phoneNo: String,
        token: String,
        model: String,
        osVer: String,
        appVer: String
    ) {
        LogUtil.e("=== getUpdateFcmTokenForNoLogin ===")
        val hashmap = HashMap<String, String>().apply {
            this["parmData"] = getFcmParams(
                MyApp.UPDATE_FCM_TOKEN_FOR_NO_LOGIN,
                hashMapOf(
                    "userID" to userId,
                    "phoneNo" to phoneNo
                ).apply {
                    this["token"] = token
                    this["model"] = model
                    this["os_ver"] = osVer
                    this["app_ver"] = appVer
                },
            )
        }
        val response=RetrofitObject.getApiService().getapi(hashmap)
        val paramData = Gson().fromJson(getXml(response, true), ParamData_Fcm::class.java)
        LogUtil.e("=== getUpdateFcmTokenForNoLogin [${paramData.body!!.retCode}][${paramData.body!!.retMsg}]===")
    }

    /**
     * Reads the app version levels. parsingAppVer writes MinVerLv and NewVerLv into
     * MyApp.RESPONESDATA.app_version and app_new_version, leaving both unchanged when the reply
     * cannot be read.
     */
    suspend fun getVersion() {
        LogUtil.e("===== getVersion =====")
        val hashmap = HashMap<String, String>().apply {
            this["parmData"] = getParams(
                MyApp.APP_VER,
                HashMap()
            )
        }
        parsingAppVer(RetrofitObject.getApiService().getapi(hashmap))
    }

    /**
     * Builds one wallet transaction's detail from a receipt-style reply. Store data comes from
     * saleHeader or, when that is null, from saleItemInfo and orderInfo. Payment data comes from
     * cardApprovalInfo or bankIpkumInfo, with a paytype label, and tax refund and discount are
     * summed across transacionInfo. Failure codes return empty strings; nothing is caught, so a
     * missing required field throws to the caller.
     */
    suspend fun getWalletDetailList(
        userID: String,
        approvalNo: String
    ): WalletDetailList_Data {
        LogUtil.e("=== getWalletDetailList ===")

        var paytype = ""
        var bank_bankname = ""
        var bank_accountno = ""
        var bank_bankmoney = ""
        var bank_bankman = ""
        var bank_pend0 = ""
        var stopremark = ""

        val pMap = HashMap<String, String>()

        val dataMap = HashMap<String, String>()
        dataMap["userID"] = userID
        dataMap["approvalNo"] = approvalNo

        pMap["parmData"] = getParamsReceipt(MyApp.WALLET_DETAIL_LIST, dataMap)

        val receiptResults = RetrofitObject.apiService.getapi(pMap)

        val result =
            Gson().fromJson(getXml(receiptResults, true), ParamData_Receipt::class.java)
        when (result.body!!.retCode) {
            "0" -> {
                val resXml = getXml(receiptResults)

                val body = resXml.asJsonObject["body"].asJsonObject
                val orderInfo = body.getAsJsonArray("orderInfo")

                var data1: String = ""
                var data2: String = ""
                var data3: String = ""
                var data4: String = ""
                var data5: String = ""
                var data6: String = ""
                var data7: String = ""
                var data8: String = ""

                // A null saleHeader switches to the fallback that reads two saleItemInfo rows and
                // the "@"-separated storeIDXinfo.
                val termJson: Boolean = body["saleHeader"].isJsonNull

                if(termJson){
                    //saleHeader 없을 경우
                    val saleItemInfo = body.getAsJsonArray("saleItemInfo")
                    // Needs at least two saleItemInfo rows: data1 is the sum of their memberPrice
                    // values (800 and 200 give "1000"), and data2 is the first one alone.
                    val data9 = saleItemInfo[0].asJsonObject["memberPrice"].asString.toInt()
                    val data10 = saleItemInfo[1].asJsonObject["memberPrice"].asString.toInt()

                    data1 = "${data9 + data10}"
                    data2 = "${saleItemInfo[0].asJsonObject["memberPrice"].asString.toInt()}"
                    // storeIDXinfo is split on "@" and fields 0, 1, 2, 6 and 7 are kept:
                    // "a@b@c@d@e@f@g@h" gives a, b, c, g and h. Fewer than eight fields throws
                    // IndexOutOfBoundsException.
                    data3 = orderInfo[0].asJsonObject["storeIDXinfo"].asString.split("@")[0]
                    data4 = orderInfo[0].asJsonObject["storeIDXinfo"].asString.split("@")[1]
                    data5 = orderInfo[0].asJsonObject["storeIDXinfo"].asString.split("@")[2]
                    data6 = orderInfo[0].asJsonObject["storeIDXinfo"].asString.split("@")[6]
                    data7 = orderInfo[0].asJsonObject["storeIDXinfo"].asString.split("@")[7]

                }else{
                    //saleHeader 있을 경우
                    val saHeader = body.getAsJsonArray("saleHeader")
                    data1 = saHeader[0].asJsonObject["memberTotal"].asString
                    data2 = saHeader[0].asJsonObject["PayCard"].asString
                    // Each store field in saleHeader is optional: any exception while reading it,
                    // whether a missing key or a JSON null, just leaves "".
                    try {
                        data3 = saHeader[0].asJsonObject["taxStoreName"].asString
                    }catch (e: Exception){
                        data3 = ""
                    }

                    try {
                        data4 = saHeader[0].asJsonObject["taxStoreCEO"].asString
                    }catch (e: Exception){
                        data4 = ""
                    }

                    try {
                        data5 = saHeader[0].asJsonObject["taxStoreTax"].asString
                    }catch (e: Exception){
                        data5 = ""
                    }
                    try {
                        data6 = saHeader[0].asJsonObject["taxStoreAddress"].asString
                    }catch (e: Exception){
                        data6 = ""
                    }
                    try {
                        data7 = saHeader[0].asJsonObject["taxStorePhone"].asString
                    }catch (e: Exception){
                        data7 = ""
                    }
                }

                //결제채널 상호명
                try {
                    data8 = orderInfo[0].asJsonObject["SalePayName"].asString
                }catch (e: Exception){
                    data8 = ""
                }


                val transacionInfo = body.getAsJsonArray("transacionInfo")

                var data19: String = ""
                var data20: String = ""
                var data21: String = ""
                var data22: String = ""
                var data23: String = ""
                var data24: String = ""
                var data25: String = ""
                var data26: String = ""
                var data27: String = ""
                var data28: String = ""
                var data29: String = ""

                // cardApprovalInfo null 확인
                if(body["cardApprovalInfo"].isJsonNull){
                    //카드승인없을경우
                    LogUtil.e("!!!!!!!!!! cardApprovalInfo")
                }else{
                    //카드결제
                    val cardApprovalInfo = body.getAsJsonArray("cardApprovalInfo")
                    // paytype "card" can be replaced below: a non-null bankIpkumInfo sets
                    // "account", so the bank branch wins when both are present.
                    paytype = "card"

                    data19 = cardApprovalInfo[0].asJsonObject["approvalCardCo"].asString
                    data20 = cardApprovalInfo[0].asJsonObject["CardNo"].asString
                    // retDATA is an "@"-separated record: field 1 gives data21 and field 2 gives
                    // data23, so "x@y@z" yields "y" and "z".
                    data21 = cardApprovalInfo[0].asJsonObject["retDATA"].asString.split("@")[1]
                    data22 = cardApprovalInfo[0].asJsonObject["RgDate"].asString
                    data23 = cardApprovalInfo[0].asJsonObject["retDATA"].asString.split("@")[2]

                    // Which retDATA field holds data24 depends on vanName: field 21 for the first
                    // literal, field 24 for the second, and OrderNo for any other VAN.
                    if(cardApprovalInfo[0].asJsonObject["vanName"].asString == "DANAL"){
                        data24 = cardApprovalInfo[0].asJsonObject["retDATA"].asString.split("@")[21]

                    }else if(cardApprovalInfo[0].asJsonObject["vanName"].asString == "EXIMBAY"){
                        data24 = cardApprovalInfo[0].asJsonObject["retDATA"].asString.split("@")[24]

                    }else{
                        data24 = cardApprovalInfo[0].asJsonObject["OrderNo"].asString
                    }

                    // reqDATA must have at least 29 "@"-separated fields, since index 28 is read
                    // unconditionally.
                    data25 = cardApprovalInfo[0].asJsonObject["reqDATA"].asString.split("@")[28]
                    data26 = cardApprovalInfo[0].asJsonObject["retApprovalNo"].asString
                    data27 = cardApprovalInfo[0].asJsonObject["retDATA"].asString
                    data28 = cardApprovalInfo[0].asJsonObject["vanName"].asString

                    // When retDATA contains the literal that selects field 21 above, the currency
                    // is fixed to "KRW". Otherwise it is field 25 up to its first "|", so
                    // "USD|1300" gives "USD".
                    if (cardApprovalInfo[0].asJsonObject["retDATA"].asString.contains("DANAL")) {
                        data29 = "KRW"
                    } else {
                        data29 = cardApprovalInfo[0].asJsonObject["retDATA"].asString.split("@")[25].split("|")[0]
                    }
                }

                // bankIpkumInfo null 확인
                if(body["bankIpkumInfo"].isJsonNull){
                    //현금 입출금 아닌경우
                    LogUtil.e("!!!!!!!!!! bankIpkumInfo")
                }else{
                    //입금
                    val bankIpkumInfo = body.getAsJsonArray("bankIpkumInfo")
                    paytype = "account"

                    // BankName may be JSON null and then becomes ""; the other four bank keys are
                    // required.
                    if(bankIpkumInfo[0].asJsonObject["BankName"].isJsonNull){
                        bank_bankname = ""
                    }else{
                        bank_bankname = bankIpkumInfo[0].asJsonObject["BankName"].asString
                    }
                    bank_accountno = bankIpkumInfo[0].asJsonObject["AccountNo"].asString
                    bank_bankmoney = bankIpkumInfo[0].asJsonObject["BankMoney"].asString
                    bank_bankman = bankIpkumInfo[0].asJsonObject["BankMan"].asString
                    bank_pend0 = bankIpkumInfo[0].asJsonObject["ipkumCompleteDate"].asString
                }

                // 교통카드환불
                if(body["cardApprovalInfo"].isJsonNull && body["bankIpkumInfo"].isJsonNull && orderInfo[0].asJsonObject["Remark"].asString.startsWith("교통카드환불")){
                    // These four checks run only when neither card nor bank data exist, and choose
                    // paytype from the start of the orderInfo Remark; data23 then takes the first
                    // transaction's RgDate. If no prefix matches, paytype stays "".
                    data23 = transacionInfo[0].asJsonObject["RgDate"].asString

                    paytype = "traffic"
                }

                // GMT현금입금
                if(body["cardApprovalInfo"].isJsonNull && body["bankIpkumInfo"].isJsonNull && orderInfo[0].asJsonObject["Remark"].asString.startsWith("TripPAY충전-GMT현금입금")){
                    data23 = transacionInfo[0].asJsonObject["RgDate"].asString

                    paytype = "convenienceStore"
                }

                // 계좌송금
                if(body["cardApprovalInfo"].isJsonNull && body["bankIpkumInfo"].isJsonNull && orderInfo[0].asJsonObject["Remark"].asString.startsWith("TripPAY충전-DANAL계좌이체")){
                    data23 = transacionInfo[0].asJsonObject["RgDate"].asString

                    paytype = "bankPay"
                }

                // LORDPOS 현금결제
                if(body["cardApprovalInfo"].isJsonNull && body["bankIpkumInfo"].isJsonNull && orderInfo[0].asJsonObject["Remark"].asString.startsWith("MOBILE LORDPOS-현금결제")){
                    data23 = transacionInfo[0].asJsonObject["RgDate"].asString

                    paytype = "lordPos"
                }

                var dataTaxRefund: Int = 0
                var dataDcSum: Int = 0
                // Sums every row as an Int: taxRefund "30" and "70" give "100". A non-integer
                // string throws NumberFormatException.
                for (i in 0..(transacionInfo.size() - 1)) {
                    val aa1 = transacionInfo[i].asJsonObject["taxRefund"].asString
                    dataTaxRefund += aa1.toInt()

                    val aa2 = transacionInfo[i].asJsonObject["DCprice"].asString
                    dataDcSum += aa2.toInt()

                }

                val data43 = transacionInfo[0].asJsonObject["transMoney"].asString
                val data44 = transacionInfo[0].asJsonObject["cardValance"].asString

                // StopRemark null 확인
                if(transacionInfo[0].asJsonObject["StopRemark"].isJsonNull){
                    // A JSON-null StopRemark becomes the four-letter text "null", not an empty
                    // string.
                    stopremark = "null"
                }else{
                    stopremark = transacionInfo[0].asJsonObject["StopRemark"].asString
                }

                val data47 = orderInfo[0].asJsonObject["StopChk"].asString
                val data48 = dataTaxRefund.toString()
                val data49 = dataDcSum.toString()
                val data50 = orderInfo[0].asJsonObject["apprDatetime"].asString

                // Arguments are positional: the order here, not the local names, decides which
                // WalletDetailList_Data field each value fills. data47 (StopChk) goes third and
                // data50 (apprDatetime) thirteenth.
                return WalletDetailList_Data(
                    result.body!!.retCode!!,
                    result.body!!.retMsg!!,
                    data47,
                    data1,
                    data2,
                    data48,
                    data49,
                    data3,
                    data4,
                    data5,
                    data6,
                    data7,
                    data50,
                    paytype,
                    bank_bankname,
                    bank_accountno,
                    bank_bankmoney,
                    bank_bankman,
                    bank_pend0,
                    data19,
                    data20,
                    data21,
                    data22,
                    data28,
                    data43,
                    data44,
                    data23,
                    data24,
                    data25,
                    data26,
                    stopremark,
                    data27,
                    data8,
                    data29,
                )
            }
            else -> {
                // Every data field is empty on a failure code, so callers must check retCode
                // first.
                val returnData = WalletDetailList_Data(
                    result.body!!.retCode!!,
                    result.body!!.retMsg!!,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                )

                return returnData

            }
        }
    }

    // Decrypts the response (unless it is already plain JSON) and parses it as JSON
    fun getXml(xml: String, showLog: Boolean = false, multi: Boolean = false): JsonElement {
        // Drops the first 11 characters, decrypts the rest with the literal key and IV, and parses
        // the plaintext from its first "{". A reply already starting with "{" is parsed as is,
        // although decrypt still runs first. If anything throws (a reply shorter than 11
        // characters, a failed decrypt, no "{" in the plaintext), the catch parses the raw reply,
        // which throws if that fails too. showLog logs the tree, and multi picks LogUtil.ld over
        // LogUtil.d.
        try {
            val tempResult = xml.substring(11, xml.length)
            val decrypt = Encryptor.decrypt(
                "5445395352464242575445774D44513D",
                "52B13E743D34EBFF52D1A10EECDD1DA7",
                tempResult
            )
            val p: JsonElement
            if (xml.startsWith("{")) {
                p = JsonParser.parseString(xml)
            } else {

                // The plaintext is taken from its first "{" to the end. If there is none, indexOf
                // gives -1, substring throws, and the catch parses the raw reply instead.
                val startIdx = decrypt!!.indexOf("{")
                val endIdx = decrypt.length
                val parsingWord = decrypt.substring(startIdx, endIdx)

                p = JsonParser.parseString(parsingWord)
            }
            when (showLog) {
                true -> {
                    when (multi) {
                        true -> {
                            LogUtil.ld(p.toString())
                        }
                        else -> LogUtil.d(p.toString())
                    }
                }
                else -> {}
            }
            return p
        } catch (e: Exception) {
            val p = JsonParser.parseString(xml)
            LogUtil.e("getXml e[${e.localizedMessage}]")
            return p
        }
    }

    /**
     * Zero QR envelope: ParamData_Zero with "MPMREQ", an empty second field, the stored
     * Const.SHARED_TOKEN, the transaction map and the push map, serialized and encrypted with the
     * literal key and IV.
     */
    fun getZeroParams(bodyparams: HashMap<String, String>, lordparams: HashMap<String, String>): String {
        val gson = Gson()
        val token = SharedPreferencesOnKeystore.getString(Const.SHARED_TOKEN, "")
        val paramdata = ParamData_Zero("MPMREQ", "", token, bodyparams, lordparams)
        val paramonestr = gson.toJson(paramdata)
        return Encryptor.encrypt("5445395352464242575445774D44513D", "52B13E743D34EBFF52D1A10EECDD1DA7", paramonestr)
    }

    // Plain JSON is parsed as is; otherwise the decrypted text is parsed from its first '{'.
    fun getXmlWithoutPrefix(xml: String, debug: Boolean): JsonElement {
        // Decrypts the whole string, with no 11-character prefix dropped and no fallback catch, so
        // an exception in decrypt or substring reaches the caller.
        val secure = Encryptor.decrypt("5445395352464242575445774D44513D", "52B13E743D34EBFF52D1A10EECDD1DA7", xml)
        val doc: JsonElement
        if(xml.startsWith("{")){
            doc = JsonParser.parseString(xml)
        }
        else{
            val index = secure!!.indexOf("{")
            val endindex = secure.length
            val substr = secure.substring(index, endindex)
            doc = JsonParser.parseString(substr)
        }
        if(debug) {
            LogUtil.ld(doc.toString())
        }
        return doc
    }

    /**
     * Sets the minimum and newest version levels from the first retData entry; any failure is
     * swallowed and leaves the previous values.
     */
    fun parsingAppVer(response: String) {
        LogUtil.e("=== parsingAppVer ===")
        try {
            val doc: JsonObject = getXml(response, true).asJsonObject
            val body = doc["body"].asJsonObject
            val resData = body.getAsJsonArray("retData");

            MyApp.RESPONESDATA.app_version = resData[0].asJsonObject["MinVerLv"].asString
            MyApp.RESPONESDATA.app_new_version = resData[0].asJsonObject["NewVerLv"].asString
        }
        catch (e: Exception) {
        }
    }

    /**
     * Rebuilds MyApp.RESPONESDATA.banner_arr. The list is cleared before parsing, so a reply that
     * fails to parse leaves it empty, and entries added before a failing row stay in it.
     * itemSupplyType is optional; the other four keys are required.
     */
    fun parsingBanner(response: String) {
        LogUtil.e("=== parsingBanner ===")
        MyApp.RESPONESDATA.banner_arr.clear()
        try {
            val doc: JsonObject = getXml(response, true).asJsonObject
            val body = doc["body"].asJsonObject
            val resData = body.getAsJsonArray("retData");
            for (i in 0 until resData.size()) {
                var supplyType = ""
                val obj = resData[i].asJsonObject
                if(obj.has("itemSupplyType")){
                    supplyType = obj["itemSupplyType"].asString
                }
                MyApp.RESPONESDATA.banner_arr.add(
                    Banner_Data(resData[i].asJsonObject["imageFileName"].asString,
                        resData[i].asJsonObject["imageURL"].asString,
                        resData[i].asJsonObject["vodURL"].asString,
                        resData[i].asJsonObject["linkURL"].asString,
                        supplyType
                    )
                )
            }
        }
        catch (e: Exception) {
        }
    }

    /**
     * Same parsing as parsingBanner, into benefit_arr, with the same clear-first behaviour.
     */
    fun parsingBenefit(response: String) {
        LogUtil.e("=== parsingBenefit ===")
        MyApp.RESPONESDATA.benefit_arr.clear()
        try {
            val doc: JsonObject = getXml(response, true).asJsonObject
            val body = doc["body"].asJsonObject
            val resData = body.getAsJsonArray("retData");
            for (i in 0 until resData.size()) {
                var supplyType = ""
                val obj = resData[i].asJsonObject
                if(obj.has("itemSupplyType")){
                    supplyType = obj["itemSupplyType"].asString
                }
                MyApp.RESPONESDATA.benefit_arr.add(
                    Banner_Data(resData[i].asJsonObject["imageFileName"].asString,
                        resData[i].asJsonObject["imageURL"].asString,
                        resData[i].asJsonObject["vodURL"].asString,
                        resData[i].asJsonObject["linkURL"].asString,
                        supplyType
                    )
                )
            }
        }
        catch (e: Exception) {
        }
    }

    /**
     * Clears and refills passport_qr_arr with one PassportQr_Data per retData entry, all seven
     * keys required; the first bad entry ends the loop silently.
     */
    fun parsingCreatePassportQr(response: String) {
        LogUtil.e("=== parsingCreatePassportQr ===")
        MyApp.RESPONESDATA.passport_qr_arr.clear()
        try {
            val doc: JsonObject = getXml(response).asJsonObject
            val body = doc["body"].asJsonObject
            val resData = body.getAsJsonArray("retData");
            for (i in 0 until resData.size()) {
                MyApp.RESPONESDATA.passport_qr_arr.add(
                    PassportQr_Data(resData[i].asJsonObject["QRcode"].asString,
                        resData[i].asJsonObject["CountryCode"].asString,
                        resData[i].asJsonObject["countryFlagURL"].asString,
                        resData[i].asJsonObject["faceImageURL"].asString,
                        resData[i].asJsonObject["certification"].asString,
                        resData[i].asJsonObject["userID"].asString,
                        resData[i].asJsonObject["PVCno"].asString
                    )
                )
            }
        }
        catch (e: Exception) {
        }
    }

    /**
     * Clears and refills embassy_code_arr. The name comes from NameK when the stored country code
     * is "KOR" and from NameE otherwise, including the "USA" default, and a JSON-null TelNo
     * becomes "". Errors are logged and end the loop.
     */
    fun parsingEmbassyCode(response: String) {
        LogUtil.e("=== parsingEmbassyCode ===")
        MyApp.RESPONESDATA.embassy_code_arr.clear()
        try {
            val doc: JsonObject = getXml(response).asJsonObject
            val body = doc["body"].asJsonObject
            val resData = body.getAsJsonArray("retData");
            LogUtil.i("size[${resData.size()}]")
            for (i in 0 until resData.size()) {
                val obj = resData[i].asJsonObject
                var name:String = ""
                if("KOR" == SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA")){
                    name = obj["NameK"].asString
                }
                else{
                    name = obj["NameE"].asString
                }
                if(obj["TelNo"].isJsonNull){
                    MyApp.RESPONESDATA.embassy_code_arr.add(
                        EmbassyCode_Data(obj["countryCode"].asString,
                            name,
                            ""
                        )
                    )
                }
                else{
                    MyApp.RESPONESDATA.embassy_code_arr.add(
                        EmbassyCode_Data(obj["countryCode"].asString,
                            name,
                            obj["TelNo"].asString
                        )
                    )
                }
            }
        }
        catch (e: Exception) {
            LogUtil.e(e.localizedMessage)
        }
    }

    /**
     * Clears and refills faceInfo_arr with faceCertification, faceRegKey and PIKEY for each entry.
     */
    fun parsingFaceInfo(response: String) {
        LogUtil.e("=== parsingFaceInfo ===")
        MyApp.RESPONESDATA.faceInfo_arr.clear()
        try {
            val doc: JsonObject = getXml(response).asJsonObject
            val body = doc["body"].asJsonObject
            val resData = body.getAsJsonArray("retData");
            for (i in 0 until resData.size()) {
                MyApp.RESPONESDATA.faceInfo_arr.add(
                    FaceInfo_Data(resData[i].asJsonObject["faceCertification"].asString,
                        resData[i].asJsonObject["faceRegKey"].asString,
                        resData[i].asJsonObject["PIKEY"].asString
                    )
                )
            }
        }
        catch (e: Exception) {
        }
    }

    /**
     * Clears and refills login_arr and stores each entry's pikey and grade in
     * SharedPreferencesOnKeystore; with several entries, the last one's values remain stored.
     * Errors are swallowed, so a failed parse can leave the list partly filled.
     */
    fun parsingLogin(response: String) {
        LogUtil.e("=== parsingLogin ===")
        MyApp.RESPONESDATA.login_arr.clear()
        try {
            val doc: JsonObject = getXml(response).asJsonObject
            val body = doc["body"].asJsonObject
            val resData = body.getAsJsonArray("retData");
            for (i in 0 until resData.size()) {
                MyApp.RESPONESDATA.login_arr.add(
                    Login_Data(resData[i].asJsonObject["countryCode"].asString,
                        resData[i].asJsonObject["countryFlag"].asString,
                        resData[i].asJsonObject["fullName"].asString,
                        resData[i].asJsonObject["faceImageURL"].asString
                    )
                )
                // Written after the entry is added, so a missing pikey stops the loop after the
                // entry is listed but before grade is stored.
                SharedPreferencesOnKeystore.putString(Const.SHARED_PIKEY, resData[i].asJsonObject["pikey"].asString)
                SharedPreferencesOnKeystore.putString(Const.SHARED_GRADE, resData[i].asJsonObject["grade"].asString)
            }
        }
        catch (e: Exception) {
        }
    }

    /**
     * Rebuilds multi_popup_arr from entries with a non-empty imgURL that are not flagged in
     * preferences for today. The flag key is "popup_no_show_" + IDX + "_" + today's yyyyMMdd, so
     * IDX "7" checks "popup_no_show_7_" followed by the eight-digit date, and a flag set on an
     * earlier day no longer matches.
     */
    fun parsingMultiPopup(response: String) {
        LogUtil.e("=== parsingMultiPopup ===")
        MyApp.RESPONESDATA.multi_popup_arr.clear()
        var timeStamp = SimpleDateFormat("yyyyMMdd").format(Date()).toString()
        LogUtil.e("timeStamp[${timeStamp}]")
        try {
            val doc: JsonObject = getXml(response, true).asJsonObject
            val body = doc["body"].asJsonObject
            val resData = body.getAsJsonArray("retData");
            for (i in 0 until resData.size()) {
                if(resData[i].asJsonObject["imgURL"].asString != ""){
                    LogUtil.e("saved multi popup[${SharedPreferencesOnKeystore.getBoolean("popup_no_show_"  + resData[i].asJsonObject["IDX"].asString + "_" + timeStamp, false)}]")
                    // getBoolean defaults to false, so an entry is added unless the flag for this
                    // IDX and this day was set to true.
                    if(!SharedPreferencesOnKeystore.getBoolean("popup_no_show_"  + resData[i].asJsonObject["IDX"].asString + "_" + timeStamp, false)){
                        MyApp.RESPONESDATA.multi_popup_arr.add(
                            MultiPopup_Data(resData[i].asJsonObject["IDX"].asString,
                                resData[i].asJsonObject["rgDate"].asString,
                                resData[i].asJsonObject["natID"].asString,
                                resData[i].asJsonObject["apkType"].asString,
                                resData[i].asJsonObject["textMsg"].asString,
                                resData[i].asJsonObject["imgURL"].asString,
                                resData[i].asJsonObject["webURL"].asString
                            )
                        )
                        LogUtil.d("parsingMultiPopup IDX[${resData[i].asJsonObject["IDX"].asString}]")
                        LogUtil.d("parsingMultiPopup rgDate[${resData[i].asJsonObject["rgDate"].asString}]")
                        LogUtil.d("parsingMultiPopup natID[${resData[i].asJsonObject["natID"].asString}]")
                        LogUtil.d("parsingMultiPopup apkType[${resData[i].asJsonObject["apkType"].asString}]")
                        LogUtil.d("parsingMultiPopup textMsg[${resData[i].asJsonObject["textMsg"].asString}]")
                        LogUtil.d("parsingMultiPopup imgURL[${resData[i].asJsonObject["imgURL"].asString}]")
                        LogUtil.d("parsingMultiPopup webURL[${resData[i].asJsonObject["webURL"].asString}]")
                        LogUtil.d("parsingMultiPopup ==================================")
                    }
                }
            }
        }
        catch (e: Exception) {

        }
    }

    // Parses wallet, wallet list, nation code, notice and notice detail responses into the shared app data.
    fun parsingMyWallet(response: String) {
        // Keeps one My_Wallet_Data at index 0: it adds it when the list is empty, otherwise
        // replaces element 0, and does nothing when cardbalance is absent. A non-"0" code sends a
        // local "force_finish" broadcast instead. Any parsing error is swallowed.
        LogUtil.e("=== parsingMyWallet ===")
        try {
            val resDataRoot = getXml(response, true)

            val body = resDataRoot.asJsonObject["body"].asJsonObject
            val retCode = body.asJsonObject["retCode"].asString
            val retData = body.getAsJsonArray("retData")

            if(retCode == "0"){
                if(retData[0].asJsonObject.has("cardbalance")){
                    val cardbalance = retData[0].asJsonObject["cardbalance"].asString
                    if(MyApp.RESPONESDATA.my_wallet_arr.size == 0){
                        LogUtil.e("=== parsingMyWallet size 0 ===")
                        MyApp.RESPONESDATA.my_wallet_arr.add(
                            My_Wallet_Data(
                                retData[0].asJsonObject["giftCount"].asString,
                                retData[0].asJsonObject["giftTotalPrice"].asString,
                                cardbalance
                            )
                        )
                    }else{
                        LogUtil.e("=== parsingMyWallet size 1 over ===")
                        MyApp.RESPONESDATA.my_wallet_arr.set(0,
                            My_Wallet_Data(
                                retData[0].asJsonObject["giftCount"].asString,
                                retData[0].asJsonObject["giftTotalPrice"].asString,
                                cardbalance
                            )
                        )
                    }
                }
            }else{
                // The "force_finish" intent reaches only receivers registered with
                // LocalBroadcastManager in this process.
                LocalBroadcastManager.getInstance(MyApp.applicationContext()).sendBroadcast(Intent("force_finish"))
            }

        }catch (e: Exception){
        }
    }

    /**
     * Clears and refills my_wallet_list_arr. reward_type and reward_name default to "" when
     * missing or null; the other nine keys are required.
     */
    fun parsingMyWalletList(response: String) {
        LogUtil.e("=== parsingMyWalletList ===")

        MyApp.RESPONESDATA.my_wallet_list_arr.clear()

        try {
            val resDataRoot = getXml(response, true)
            val retData = resDataRoot.asJsonObject["body"].asJsonObject.getAsJsonArray("retData")

            for(i in 0 until retData.size()){
                var reward_type = ""
                if(retData[i].asJsonObject.has("reward_type") && !retData[i].asJsonObject["reward_type"].isJsonNull){
                    reward_type = retData[i].asJsonObject["reward_type"].asString
                }
                var reward_name = ""
                if(retData[i].asJsonObject.has("reward_name") && !retData[i].asJsonObject["reward_name"].isJsonNull){
                    reward_name = retData[i].asJsonObject["reward_name"].asString
                }

                MyApp.RESPONESDATA.my_wallet_list_arr.add(
                    My_Wallet_List_Data(
                        retData[i].asJsonObject["IDX"].asString,
                        retData[i].asJsonObject["RgDate"].asString,
                        retData[i].asJsonObject["EndDate"].asString,
                        retData[i].asJsonObject["GiftNo"].asString,
                        retData[i].asJsonObject["Cost"].asString,
                        retData[i].asJsonObject["BarCode"].asString,
                        retData[i].asJsonObject["giftIssueType"].asString,
                        retData[i].asJsonObject["giftBgURL"].asString,
                        retData[i].asJsonObject["ApprovalNo"].asString,
                        reward_type, reward_name
                    )
                )

            }
        }catch (e: Exception){
        }
    }

    /**
     * Clears and refills nation_code_arr, skipping entries whose hiKoreaID is JSON null; each kept
     * entry starts unselected (false). hiKoreaID must be present as a key in every entry.
     */
    fun parsingNationCode(response: String) {
        LogUtil.e("=== parsingNationCode ===")
        MyApp.RESPONESDATA.nation_code_arr.clear()

        try {
            val resDataRoot = getXml(response)
            val retData = resDataRoot.asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
            LogUtil.i("size[${retData.size()}]")

            for(i in 0 until retData.size()) {
                if(!retData[i].asJsonObject["hiKoreaID"].isJsonNull){
                    MyApp.RESPONESDATA.nation_code_arr.add(
                        NationCode_Data(
                            false,
                            retData[i].asJsonObject["hiKoreaID"].asString,
                            retData[i].asJsonObject["NatName"].asString
                        )
                    )
                }
            }
        }catch (e: Exception){
            LogUtil.e(e.localizedMessage)
        }
    }

    /**
     * Clears and refills notice_arr with the title, date, icon and noticeIDX of each entry.
     */
    fun parsingNotice(response: String) {
        LogUtil.e("=== parsingNotice ===")
        MyApp.RESPONESDATA.notice_arr.clear()

        try {
            val resDataRoot = getXml(response)
            val retData = resDataRoot.asJsonObject["body"].asJsonObject.getAsJsonArray("retData")

            for(i in 0 until retData.size()){
                MyApp.RESPONESDATA.notice_arr.add(
                    Notice_Data(
                        retData[i].asJsonObject["noticeTitle"].asString,
                        retData[i].asJsonObject["rgDate"].asString,
                        retData[i].asJsonObject["noticeICON"].asString,
                        retData[i].asJsonObject["noticeIDX"].asString
                    )
                )

            }
        }catch (e: Exception){
        }
    }

    /**
     * Overwrites the six fields of notice_detail in place from the first retData entry. There is
     * no clear, so a failure partway through leaves a mix of new and previous values.
     */
    fun parsingNoticeDetail(response: String) {
        LogUtil.e("=== parsingNoticeDetail ===")

        try {
            val resDataRoot = getXml(response)
            val retData = resDataRoot.asJsonObject["body"].asJsonObject.getAsJsonArray("retData")

            MyApp.RESPONESDATA.notice_detail.noticeTitle = retData[0].asJsonObject["noticeTitle"].asString
            MyApp.RESPONESDATA.notice_detail.textNotice = retData[0].asJsonObject["textNotice"].asString
            MyApp.RESPONESDATA.notice_detail.imageNotice = retData[0].asJsonObject["imageNotice"].asString
            MyApp.RESPONESDATA.notice_detail.urlNotice = retData[0].asJsonObject["urlNotice"].asString
            MyApp.RESPONESDATA.notice_detail.noticeTypeName = retData[0].asJsonObject["noticeTypeName"].asString
            MyApp.RESPONESDATA.notice_detail.noticeICON = retData[0].asJsonObject["noticeICON"].asString
        }catch (e: Exception){
        }
    }

    /**
     * 여권정보 파싱
     *
     * @param response
     */
    fun parsingPassport(response: String) {
        // Copies the first retData entry into MyApp.RESPONESDATA.passport field by field. A
        // missing required key stops the copy there, leaving earlier fields new and later ones as
        // before, and only logs the error. faceRegKey and faceCertification fall back to "" and
        // "0" on any error, usarmed to "0" when JSON null, and email to "" when absent.
        var email = ""
        LogUtil.e("=== parsingPassport ===")
        try {
            val responsePushReadiness = getXml(response)
            val passport =
                responsePushReadiness.asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
            MyApp.RESPONESDATA.passport.IDX = passport[0].asJsonObject.get("IDX").asString
            MyApp.RESPONESDATA.passport.RgDate = passport[0].asJsonObject.get("RgDate").asString
            MyApp.RESPONESDATA.passport.IDNO = passport[0].asJsonObject.get("IDNO").asString
            MyApp.RESPONESDATA.passport.CountryCode =
                passport[0].asJsonObject.get("CountryCode").asString
            MyApp.RESPONESDATA.passport.PassportNo =
                passport[0].asJsonObject.get("PassportNo").asString
            MyApp.RESPONESDATA.passport.Surname = passport[0].asJsonObject.get("Surname").asString
            MyApp.RESPONESDATA.passport.GivenName =
                passport[0].asJsonObject.get("GivenName").asString
            MyApp.RESPONESDATA.passport.fullName = passport[0].asJsonObject.get("fullName").asString
            MyApp.RESPONESDATA.passport.birthDate =
                passport[0].asJsonObject.get("birthDate").asString
            MyApp.RESPONESDATA.passport.Sex = passport[0].asJsonObject.get("Sex").asString
            MyApp.RESPONESDATA.passport.expireDate =
                passport[0].asJsonObject.get("expireDate").asString
            MyApp.RESPONESDATA.passport.PhoneNo = passport[0].asJsonObject.get("PhoneNo").asString
            MyApp.RESPONESDATA.passport.MRZdata_up =
                passport[0].asJsonObject.get("MRZdata_up").asString
            MyApp.RESPONESDATA.passport.MRZdata_down =
                passport[0].asJsonObject.get("MRZdata_down").asString
            MyApp.RESPONESDATA.passport.hangulName =
                passport[0].asJsonObject.get("hangulName").asString
            MyApp.RESPONESDATA.passport.issueDate =
                passport[0].asJsonObject.get("issueDate").asString
            MyApp.RESPONESDATA.passport.StopChk = passport[0].asJsonObject.get("StopChk").asString
            MyApp.RESPONESDATA.passport.StopDate = passport[0].asJsonObject.get("StopDate").asString
            MyApp.RESPONESDATA.passport.StopRemark =
                passport[0].asJsonObject.get("StopRemark").asString
            MyApp.RESPONESDATA.passport.UserID = passport[0].asJsonObject.get("UserID").asString
            MyApp.RESPONESDATA.passport.unionID = passport[0].asJsonObject.get("unionID").asString
            MyApp.RESPONESDATA.passport.passportCert =
                passport[0].asJsonObject.get("passportCert").asString

            try {
                MyApp.RESPONESDATA.passport.faceRegKey =
                    passport[0].asJsonObject.get("faceRegKey").asString
            } catch (e: Exception) {
                MyApp.RESPONESDATA.passport.faceRegKey = ""
            }
            MyApp.RESPONESDATA.passport.ePassport =
                passport[0].asJsonObject.get("ePassport").asString

            if (passport[0].asJsonObject.get("usarmed").isJsonNull) {
                MyApp.RESPONESDATA.passport.usarmed = "0"
            } else {
                MyApp.RESPONESDATA.passport.usarmed =
                    passport[0].asJsonObject.get("usarmed").asString
            }

            try {
                MyApp.RESPONESDATA.passport.faceCertification =
                    passport[0].asJsonObject.get("faceCertification").asString
            } catch (e: Exception) {
                MyApp.RESPONESDATA.passport.faceCertification = "0"
            }

            MyApp.RESPONESDATA.passport.NatNameK =
                passport[0].asJsonObject.get("NatNameK").asString
            MyApp.RESPONESDATA.passport.NatNameE =
                passport[0].asJsonObject.get("NatNameE").asString
            MyApp.RESPONESDATA.passport.StatusName =
                passport[0].asJsonObject.get("StatusName").asString

            MyApp.RESPONESDATA.passport.maskPassportNo =
                passport[0].asJsonObject.get("maskPassportNo").asString
            MyApp.RESPONESDATA.passport.faceImageURL =
                passport[0].asJsonObject.get("faceImageURL").asString
            MyApp.RESPONESDATA.passport.countryFlagURL =
                passport[0].asJsonObject.get("countryFlagURL").asString

            if (passport[0].asJsonObject.has("email")) {
                email = passport[0].asJsonObject.get("email").asString
            }
            MyApp.RESPONESDATA.passport.email = email

        } catch (e: Exception) {
            LogUtil.e("!!!!!!!!!!!!!!! [" + e.localizedMessage + ']')
        }
    }

    /**
     * 팝업 파싱
     *
     * @param response
     */
    fun parsingPopup(response: String) {
        // Clears and refills popup_arr with four required fields per entry, logging each of them.
        LogUtil.e("=== parsingPopup ===")
        MyApp.RESPONESDATA.popup_arr.clear()
        try {
            val responsePushReadiness = getXml(response)
            val popup =
                responsePushReadiness.asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
            for (i in 0 until popup.size()) {
                MyApp.RESPONESDATA.popup_arr.add(
                    Popup_Data(
                        popup[i].asJsonObject.get("passportRegistStatus").asString,
                        popup[i].asJsonObject.get("termsAgree").asString,
                        popup[i].asJsonObject.get("apkVersion").asString,
                        popup[i].asJsonObject.get("popUpMessage").asString
                    )
                )
                LogUtil.d("parsingPopup passportRegistStatus[" + popup[i].asJsonObject.get("passportRegistStatus").asString + ']')
                LogUtil.d("parsingPopup termsAgree[" + popup[i].asJsonObject.get("termsAgree").asString + ']')
                LogUtil.d("parsingPopup apkVersion[" + popup[i].asJsonObject.get("apkVersion").asString + ']')
                LogUtil.d("parsingPopup popUpMessage[" + popup[i].asJsonObject.get("popUpMessage").asString + ']')
            }
        } catch (e: Exception) {
        }

    }

    /**
     * 세션 파싱
     *
     * @param response
     */
    fun parsingSession(response: String) {
        // Saves retData[0].sessionKey under "session", the key the envelope builders read. If the
        // reply lacks it, the stored value stays as it was and nothing reports the failure.
        LogUtil.e("=== parsingSession ===")
        try {
            val responsePushReadiness = getXml(response)
            val session =
                responsePushReadiness.asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
            SharedPreferencesOnKeystore.putString(
                "session",
                session[0].asJsonObject.get("sessionKey").asString
            )
        } catch (e: Exception) {
        }

    }

    /**
     * 약관 url 파싱:
     *
     * @param response
     * @param type
     */
    fun parsingTerms(response: String, type: String) {
        // Stores retData[0].url under "terms_" + type; a failure leaves the previous URL in place.
        LogUtil.e("=== parsingTerms ===")
        try {
            val responsePushReadiness = getXml(response, true)
            val terms =
                responsePushReadiness.asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
            SharedPreferencesOnKeystore.putString(
                "terms_" + type,
                terms[0].asJsonObject.get("url").asString
            )
        } catch (e: Exception) {
        }

    }

    /**
     * 약관 리스트 파싱
     *
     * @param response
     */
    fun parsingTermsList(response: String) {
        // Clears and refills terms_arr. Each entry starts unselected (false) and needs terms_type,
        // title, use_type and url.
        LogUtil.e("=== parsingTermsList ===")
        MyApp.RESPONESDATA.terms_arr.clear()
        try {
            val responsePushReadiness = getXml(response, true)
            val terms =
                responsePushReadiness.asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
            for (i in 0 until terms.size()) {
                MyApp.RESPONESDATA.terms_arr.add(
                    TermsList_Data(
                        false,
                        terms[i].asJsonObject.get("terms_type").asString,
                        terms[i].asJsonObject.get("title").asString,
                        terms[i].asJsonObject.get("use_type").asString,
                        terms[i].asJsonObject.get("url").asString
                    )
                )
            }
        } catch (e: Exception) {
        }

    }

    /**
     * 본인여부 확인 정보
     *
     * @param response 본인여부 API 결과값
     * @return 본인여부 확인 정보
     */
    fun parsingTruthCertified(response: String): TruthCertified_Data {
        // Maps the reply onto ParamData and returns retCode, retMsg, rep_Code, rep_Msg and
        // statusMsg from its body. If any is null or decoding fails, all five come back as "", so
        // an empty retCode marks that case rather than "-1".
        LogUtil.e("=== parsingTruthCertified ===")
        try {
            val data = Gson().fromJson(getXml(response), ParamData::class.java)
            return TruthCertified_Data(data.body!!.retCode!!, data.body!!.retMsg!!, data.body!!.rep_Code!!, data.body!!.rep_Msg!!, data.body!!.statusMsg!!)
        } catch (e: Exception) {
        }
        return TruthCertified_Data("", "", "", "", "")
    }

    // The session-key request (MyApp.SESSION) itself goes out with the literal "request" session.
    private fun isSessionKey(app: MyApp.Companion, queryCMD: String): Boolean = app.isSessionKey(queryCMD)

    /**
     * Both overloads delegate to MyApp.isSessionKey; a true result makes the builders send the
     * literal "request" in place of the stored session.
     */
    private fun isSessionKey(queryCMD: String): Boolean = MyApp.isSessionKey(queryCMD)

    // The terminal number the server issued to this device (stored at login), for the header's terminalNo.
    private fun getStoredValue(prefs: SharedPreferencesOnKeystore, defaultValue: String): String =
        prefs.getString(Const.SHARED_TERMINAL_NO, defaultValue)

    /**
     * Reads the same SHARED_TERMINAL_NO key as the overload above, through the Const.Companion
     * passed in; getPaymentMPMQRParams and getPaymentQRParams use this form.
     */
    private fun getStoredValue(consts: Const.Companion, prefs: SharedPreferencesOnKeystore, defaultValue: String): String =
        prefs.getString(consts.SHARED_TERMINAL_NO, defaultValue)
}
