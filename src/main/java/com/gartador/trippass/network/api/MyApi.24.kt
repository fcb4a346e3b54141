package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.StoreDetailInfo_Data
import com.gartador.trippass.apimodel.StoreInfo_Data
import com.gartador.trippass.apimodel.StoreProduct_Data
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.apiStoreDetailInfo.ParamData_StoreDetailInfo
import com.gartador.trippass.util.LogUtil
import java.text.SimpleDateFormat
import java.util.Date

class MyApi {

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
            val result: ParamData_StoreDetailInfo =  Gson().fromJson(getXml(returnString as String, true), ParamData_StoreDetailInfo::class.java)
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
        val currentTimeMillis = System.currentTimeMillis()
        val time = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(currentTimeMillis))
        val gson = Gson()
        val uuid = SharedPreferencesOnKeystore.getString("uuid", "")
        val apkType = Const.APK_TYPE
        val generationCountryCode = getGenerationCountryCode()
        val language = SharedPreferencesOnKeystore.getString(Const.LANGUAGE, "")
        return Encryptor.encrypt(
            "5445395352464242575445774D44513D",
            "527B5A6FBABE558873718389790EFD6C",
            gson.toJson(
                ParamData_StoreDetailInfo(
                    session, uuid, "trippassAPI", apkType, generationCountryCode,
                    socketCmd, queryCMD, "0", time, language, bodyparams
                )
            )
        )
    }

    public suspend fun getStoreInfo(queryCMD:String):StoreInfo_Data{
        LogUtil.e("===== getStoreInfo =====",)
        var params = HashMap<String, String>()
        params.put("store_idx",queryCMD)
        val parmData: String = getParams(MyApp.GET_STORE_INFORMATION_FROM_STOREIDX, params)
        val map2 = HashMap<String, String>()
        map2.put("parmData", parmData)
        try {
            val returnString = RetrofitObject.apiService.getapi(map2)
            val result = Gson().fromJson(getXml(returnString as String), ParamData::class.java)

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
                    storeshortexplain = storeShortExplain,
                    storeaddress = storeAddress,
                    telno = telNo,
                    normalimage = normalImage,
                    detailimage = detailImage,
                    infoimage = infoImage,
                    slideimage = slideImage,
                    gpsLat = gpsLat,
                    gpsLon = gpsLon,
                )
            }else{
                val retcode = result.body!!.retCode!!
                val retmsg = result.body!!.retMsg!!
                return StoreInfo_Data(
                    retCode = retcode,
                    retMsg = retmsg,
                    storeName = "",
                    storeshortexplain = "",
                    storeaddress = "",
                    telno = "",
                    normalimage = "",
                    detailimage = "",
                    infoimage = "",
                    slideimage = "",
                    gpsLat = "",
                    gpsLon = "",
                )
            }
        }catch (e:Exception){
            return StoreInfo_Data(
                retCode = "-1",
                retMsg = "A server error has occurred.",
                storeName = "",
                storeshortexplain = "",
                storeaddress = "",
                telno = "",
                normalimage = "",
                detailimage = "",
                infoimage = "",
                slideimage = "",
                gpsLat = "",
                gpsLon = "",
            )
        }
    }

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
            val result: ParamData_StoreDetailInfo =  Gson().fromJson(getXml(returnString as String, true), ParamData_StoreDetailInfo::class.java)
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
                ItemName = "",
                itemCode = "",
            )
        }
    }
}
