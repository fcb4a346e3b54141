package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.LoginWithBirthday_Data
import com.gartador.trippass.apimodel.MyBcCardStatus_Data
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.apiZero.ParamData_Zero
import com.gartador.trippass.util.LogUtil
import java.net.URLDecoder

class MyApi {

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
        return run {
            val xml = RetrofitObject.getApiService().getapi(params2)
            parsingLogin(xml)
            Gson().fromJson(getXml(xml, true), ParamData::class.java)
        }



    }

    suspend fun getLoginWithBirthday(userid: String, passwd: String, adid: String, phoneNum: String, birthday: String,
                                     termlType: String, term : String, regId : String, pushId: String) : LoginWithBirthday_Data? {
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

            return run {
                val xml = RetrofitObject.getApiService().getapiVerKu(params2)
                val ret = Gson().fromJson(getXml(xml, true), ParamData::class.java)

                if (ret.body!!.retCode == "0") {
                    // 정상 처리 시만 TerminalNo 가 있음.
                    val arrAl = getXml(xml).asJsonObject["body"].asJsonObject.getAsJsonArray("retData")

                    val ret = LoginWithBirthday_Data(ret.body!!.retCode!!, ret.body!!.retMsg!!, arrAl[0].asJsonObject["TerminalNo"].asString, arrAl[0].asJsonObject["QRcode"].asString)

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
        val msg = Gson().toJson(ParamData_Zero("MPMREQ", "", SharedPreferencesOnKeystore.getString(Const.SHARED_WALLET_ID, ""), params, push))
        LogUtil.e("params[${params2}]")
        LogUtil.e("params2[${msg}]")
        return run {
            val xml = RetrofitObject.getZeroService().getapi(params2)
            val decoded = URLDecoder.decode(Encryptor.decrypt("5445395352464242575445774D44513D", "527B5A6FBABE558873718389790EFD6C", xml), "UTF-8")
            LogUtil.e("==== getMPMZeroQr [${decoded}]====")
            Gson().fromJson(decoded, ParamData_Zero::class.java).Body!!.rspCode!!
        }

    }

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

}
