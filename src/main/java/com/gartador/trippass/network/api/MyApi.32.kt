package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.Banner_Data
import com.gartador.trippass.apimodel.EmbassyCode_Data
import com.gartador.trippass.apimodel.FaceInfo_Data
import com.gartador.trippass.apimodel.Login_Data
import com.gartador.trippass.apimodel.MultiPopup_Data
import com.gartador.trippass.apimodel.PassportQr_Data
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.apiZero.ParamData_Zero
import com.gartador.trippass.util.LogUtil
import java.text.SimpleDateFormat
import java.util.Date

class MyApi {
    fun getZeroParams(bodyparams: HashMap<String, String>, lordparams: HashMap<String, String>): String {
        val gson = Gson()
        val token = SharedPreferencesOnKeystore.getString(Const.SHARED_TOKEN, "")
        val paramdata = ParamData_Zero("MPMREQ", "", token, bodyparams, lordparams)
        val paramonestr = gson.toJson(paramdata)
        return Encryptor.encrypt("5445395352464242575445774D44513D", "527B5A6FBABE558873718389790EFD6C", paramonestr)
    }

    // Plain JSON is parsed as is; otherwise the decrypted text is parsed from its first '{'.
    fun getXmlWithoutPrefix(xml: String, debug: Boolean): JsonElement {
        val secure = Encryptor.decrypt("5445395352464242575445774D44513D", "527B5A6FBABE558873718389790EFD6C", xml)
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
                SharedPreferencesOnKeystore.putString(Const.SHARED_PIKEY, resData[i].asJsonObject["pikey"].asString)
                SharedPreferencesOnKeystore.putString(Const.SHARED_GRADE, resData[i].asJsonObject["grade"].asString)
            }
        }
        catch (e: Exception) {
        }
    }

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

}
