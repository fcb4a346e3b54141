package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.SplashActivity
import com.gartador.trippass.apimodel.CancelChargeCardDanalInfo_Data
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.apiCancelChargeCardDanal.ParamData_Cancel_ChargeCardDanal
import com.gartador.trippass.network.apiChargeCard.ParamData_ChargeCard
import com.gartador.trippass.network.apiIsCancelChargeCard.ParamData_Is_Cancle_ChargeCard
import com.gartador.trippass.network.apiPresent.ParamData_Present
import com.gartador.trippass.network.apiReceipt.ParamData_Receipt
import com.gartador.trippass.network.apiRegistQr.ParamData_RegistQr
import com.gartador.trippass.network.apiRemittance.ParamData_Remittance
import com.gartador.trippass.network.apiSendPresentAll.ParamData_SendPresentAll
import com.gartador.trippass.network.apiTrafficRefund.ParamData_Traffic_Refund
import com.gartador.trippass.network.apimodel.CardBuyInfo_Data
import com.gartador.trippass.network.apimodel.CardInfo_Data
import com.gartador.trippass.network.apimodel.SendCardInfo_Data
import com.gartador.trippass.network.apimodel.VanInfo_Data
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class MyApi  {

    fun getParamsReceipt(queryCMD: String, bodyparams : HashMap<String, String>, socketCmd : String) :String{
        // session key requests go out with the fixed "request" session
        var session = if(MyApp.isSessionKey(queryCMD)) "request" else SharedPreferencesOnKeystore.getString("session","request")

        val current = System.currentTimeMillis()
        val nowTime = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(current))
        val strParam1 = Encryptor.encrypt("ENCRYPTION_KEY_PLACEHOLDER", "ENCRYPTION_IV_PLACEHOLDER", Gson().toJson(ParamData_Receipt(session, SharedPreferencesOnKeystore.getString(
            "uuid",""), "trippassAPI",Const.APK_TYPE,
            getGenerationCountryCode(),socketCmd,queryCMD,"0",nowTime,SplashActivity.getDeviceID(), bodyparams)));
        return strParam1
    }
    fun getParamsChargeCard(queryCMD: String, bodyparams : HashMap<String, String>, cardInfo : CardInfo_Data, vanInfo : VanInfo_Data, socketCmd: String) :String{
        var session = if(MyApp.isSessionKey(queryCMD)) "request" else SharedPreferencesOnKeystore.getString("session","request")
        val current = System.currentTimeMillis()
        var sendParam = ""
        val nowTime = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(current))
            val strParam1 = Encryptor.encrypt("ENCRYPTION_KEY_PLACEHOLDER", "ENCRYPTION_IV_PLACEHOLDER", Gson().toJson(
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
    fun getParamsChargeCardNew(queryCMD: String, bodyparams : HashMap<String, String>, cardInfo : CardInfo_Data, vanInfo : VanInfo_Data, cardBuyInfoArr: ArrayList<CardBuyInfo_Data>, socketCmd : String) :String{
        var session = if(MyApp.isSessionKey(queryCMD)) "request" else SharedPreferencesOnKeystore.getString("session","request")
        val current = System.currentTimeMillis()
        val nowTime = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(current))
        var strParam1 = ""
            strParam1 = Encryptor.encrypt("ENCRYPTION_KEY_PLACEHOLDER", "ENCRYPTION_IV_PLACEHOLDER", Gson().toJson(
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
    fun getParamsCancelChargeCardDanal(queryCMD: String, bodyparams : HashMap<String, String>, cancelInfo : CancelChargeCardDanalInfo_Data,  socketCmd : String) :String{
        var session = if(MyApp.isSessionKey(queryCMD)) "request" else SharedPreferencesOnKeystore.getString("session","request")
        val current = System.currentTimeMillis()
        val nowTime = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(current))
        val strParam1 = Encryptor.encrypt("ENCRYPTION_KEY_PLACEHOLDER", "ENCRYPTION_IV_PLACEHOLDER", Gson().toJson(ParamData_Cancel_ChargeCardDanal(session, SharedPreferencesOnKeystore.getString(
            "uuid",""), "trippassAPI", Const.APK_TYPE,
            "trippassAPI", getGenerationCountryCode(), socketCmd, queryCMD,
            "0", nowTime, SplashActivity.getDeviceID(), bodyparams, cancelInfo)));
        return strParam1
    }
    fun getParamsIsCancelChargeCard(queryCMD: String, bodyparams : HashMap<String, String>, socketCmd : String) :String{
        var session = if(MyApp.isSessionKey(queryCMD)) "request" else SharedPreferencesOnKeystore.getString("session","request")
        val current = System.currentTimeMillis()
        val nowTime = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(current))
        val strParam1 = Encryptor.encrypt("ENCRYPTION_KEY_PLACEHOLDER", "ENCRYPTION_IV_PLACEHOLDER", Gson().toJson(ParamData_Is_Cancle_ChargeCard(session, SharedPreferencesOnKeystore.getString(
            "uuid",""), "trippassAPI", Const.APK_TYPE,
            "trippassAPI", getGenerationCountryCode(), socketCmd, queryCMD,
            "0", nowTime, SplashActivity.getDeviceID(), bodyparams)));
        return strParam1
    }
    fun getParamsPresentReceipt(queryCMD: String, bodyparams : HashMap<String, String>, socketCmd : String) :String{
        var session = if(MyApp.isSessionKey(queryCMD)) "request" else SharedPreferencesOnKeystore.getString("session","request")

        val current = System.currentTimeMillis()
        val nowTime = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(current))
        val strParam1 = Encryptor.encrypt("ENCRYPTION_KEY_PLACEHOLDER", "ENCRYPTION_IV_PLACEHOLDER", Gson().toJson(ParamData_Present(session, SharedPreferencesOnKeystore.getString(
            "uuid",""), "trippassAPI",Const.APK_TYPE,
            getGenerationCountryCode(),socketCmd,queryCMD,"0",nowTime,SplashActivity.getDeviceID(), bodyparams)));
        return strParam1
    }
    fun getParamsRemittance(queryCMD: String, bodyparams : HashMap<String, String>, socketCmd : String) :String{
        var session = if(MyApp.isSessionKey(queryCMD)) "request" else SharedPreferencesOnKeystore.getString("session","request")
        val current = System.currentTimeMillis()
        val nowTime = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(current))
        val strParam1 = Encryptor.encrypt("ENCRYPTION_KEY_PLACEHOLDER", "ENCRYPTION_IV_PLACEHOLDER", Gson().toJson(ParamData_Remittance(session, SharedPreferencesOnKeystore.getString(
            "uuid",""), "trippassAPI",Const.APK_TYPE,
            getGenerationCountryCode(),socketCmd,queryCMD,"0",nowTime,SplashActivity.getDeviceID(), bodyparams)));
        return strParam1
    }
    fun getParamsRegistQr(queryCMD: String, bodyparams : HashMap<String, String>, socketCmd : String) :String{
        var session = if(MyApp.isSessionKey(queryCMD)) "request" else SharedPreferencesOnKeystore.getString("session","request")
        val current = System.currentTimeMillis()
        val nowTime = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(current))
        val strParam1 = Encryptor.encrypt("ENCRYPTION_KEY_PLACEHOLDER", "ENCRYPTION_IV_PLACEHOLDER", Gson().toJson(ParamData_RegistQr(session, SharedPreferencesOnKeystore.getString(
            "uuid",""), "trippassAPI",Const.APK_TYPE,
            getGenerationCountryCode(),socketCmd,queryCMD,"0",nowTime,SplashActivity.getDeviceID(), bodyparams)));
        return strParam1
    }
    fun getParamsTrafficRefund(queryCMD: String, bodyparams : HashMap<String, String>, socketCmd : String) :String{
        var session = if(MyApp.isSessionKey(queryCMD)) "request" else SharedPreferencesOnKeystore.getString("session","request")
        val current = System.currentTimeMillis()
        val nowTime = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(current))
        val strParam1 = Encryptor.encrypt("ENCRYPTION_KEY_PLACEHOLDER", "ENCRYPTION_IV_PLACEHOLDER", Gson().toJson(ParamData_Traffic_Refund(session, SharedPreferencesOnKeystore.getString(
            "uuid",""), "trippassAPI",Const.APK_TYPE,
            getGenerationCountryCode(),socketCmd,queryCMD,"0",nowTime,SplashActivity.getDeviceID(), bodyparams)));
        return strParam1
    }
    fun getParamsSendPresentAll(queryCMD: String, bodyparams : HashMap<String, String>, sendCardInfo : ArrayList<SendCardInfo_Data>, socketCmd : String) :String{
        var session = if(MyApp.isSessionKey(queryCMD)) "request" else SharedPreferencesOnKeystore.getString("session","request")
        val current = System.currentTimeMillis()
        val nowTime = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(current))
        val strParam1 = Encryptor.encrypt("ENCRYPTION_KEY_PLACEHOLDER", "ENCRYPTION_IV_PLACEHOLDER", Gson().toJson(ParamData_SendPresentAll(session, SharedPreferencesOnKeystore.getString(
            "uuid",""), "trippassAPI",Const.APK_TYPE,
            getGenerationCountryCode(),socketCmd,queryCMD,"0",nowTime,SplashActivity.getDeviceID(), bodyparams,sendCardInfo)));
        return strParam1
    }
}
