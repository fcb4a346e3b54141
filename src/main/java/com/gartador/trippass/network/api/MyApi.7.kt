package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.ChargeBase_Data
import com.gartador.trippass.apimodel.ChargeCard_CardApprovalInfo_Data
import com.gartador.trippass.apimodel.ChargeCard_Data
import com.gartador.trippass.apimodel.ChargeCard_DbSaveInfo_Data
import com.gartador.trippass.network.apimodel.CardBuyInfo_Data
import com.gartador.trippass.network.apimodel.CardInfo_Data
import com.gartador.trippass.network.apimodel.VanInfo_Data
import com.gartador.trippass.util.LogUtil
import java.net.URLEncoder

class MyApi {

    /**
     * Fetches the charge settings for typeCode "1". Exceptions are never rethrown; every failure
     * comes back as a ChargeBase_Data whose retCode is "-1".
     */
    suspend fun getChargeBase(): ChargeBase_Data {
        val map: HashMap<String, String> = HashMap()


        val params = HashMap<String, String>()
        params["typeCode"] = "1"
        map["parmData"] = getParams(MyApp.CHARGE_BASE, params)

        return try{
            val getRetrofitData = RetrofitObject.apiService.getapi(map) as String

            // The response is converted twice: into ParamData for the retCode check, and again as
            // a raw tree to read retData.
            val data = Gson().fromJson(getXml(getRetrofitData),ParamData::class.java)
            // Only the exact string "0" counts as success.
            if(data.body!!.retCode == "0"){
                val dataJson = getXml(getRetrofitData)
                val dataJson2= dataJson.asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
                // Only the first retData element is read, and an empty array throws into the
                // catch. Every listed key must be present, because asString on a missing or JSON
                // null value throws.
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
                // A retCode other than "0" keeps the server's code and message. All 24 data fields
                // are then empty strings, never null.
                ChargeBase_Data(
                    data.body!!.retCode!!, data.body!!.retMsg!!,"", "","", "",
                    "", "", "", "",   "", "", "", "",
                    "", "", "","", "","", "", "","", ""
                )
            }
        }catch (e:Exception){
            // Every exception from the try ends here, so callers see one failure shape. That
            // includes a network error, a null body, an empty retData array or a missing field.
            ChargeBase_Data(
                    "-1", "A server error has occurred.", "","", "",
                    "", "", "", "", "",   "", "", "", "",
                    "", "", "", "","", "", "","", "", ""
            )
        }

    }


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
        map["parmData"] = getParamsChargeCard(MyApp.CHARGE_CARD, newparams, cardInfo, vanInfo)
        // Unlike getChargeBase, nothing here catches errors. A failed call, or any missing
        // approval or save field, throws to the caller.
        val getRetrofitData = (RetrofitObject.apiService.getapi(map) as String)
        val dataJson = getXml(getRetrofitData,true)
        // The key is spelled "cardApprovaInfo" and must match the response exactly as sent.
        val cardApprovalInfo = dataJson.asJsonObject.get("cardApprovaInfo").asJsonObject
        val dbSaveInfo = dataJson.asJsonObject.get("dbSaveInfo").asJsonObject

        // All 14 approval fields are required. A missing key or a JSON null value throws.
        val cardApprovalQr = ChargeCard_CardApprovalInfo_Data(cardApprovalInfo.get("result_cd").asString , cardApprovalInfo.get("result_msg").asString ,
        cardApprovalInfo.get("mid").asString ,cardApprovalInfo.get("tid").asString , cardApprovalInfo.get("paid_amt").asString,
            cardApprovalInfo.get("last4").asString , cardApprovalInfo.get("moid").asString , cardApprovalInfo.get("card_code").asString , cardApprovalInfo.get("app_no").asString
            , cardApprovalInfo.get("app_dt").asString , cardApprovalInfo.get("fn_nm").asString , cardApprovalInfo.get("acqu_nm").asString , cardApprovalInfo.get("fn_no").asString, cardApprovalInfo.get("svc_nm").asString )

        // All four save fields are required in the same way.
        val dbSaveInfoData = ChargeCard_DbSaveInfo_Data(dbSaveInfo.get("retCode").asString , dbSaveInfo.get("retMsg").asString ,
            dbSaveInfo.get("IDX").asString , dbSaveInfo.get("retApprovalNo").asString)



        return ChargeCard_Data(cardApprovalQr,dbSaveInfoData )
    }


    // Returns the URL-encoded parmData form body for a card charge
    fun getChargeCardForDanalWeb(userID:String, passNo:String,
                                 payCard:String, payRate:String, totPayment:String, payMonth:String,
                                 storeCode:String, userName:String, userEMail:String, approvalType:String,
                                 cardBuyInfo:String, currency: String, cardInfo: CardInfo_Data, vanInfo: VanInfo_Data): String {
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

        val getEncryptData = getParamsChargeCard(MyApp.CHARGE_CARD, newparams, cardInfo, vanInfo)
        LogUtil.e("enc[${getEncryptData}]")

        // URL-encoding lets the parmData value carry '+', '/' and '=' inside a form body; for
        // example "a+b=" becomes "a%2Bb%3D".
        return "parmData=" + URLEncoder.encode(getParamsChargeCard(MyApp.CHARGE_CARD, newparams, cardInfo, vanInfo), "UTF-8")
    }


    // Returns the URL-encoded parmData form body for a card charge
    fun getChargeCardForWeb(userID:String, passNo:String,
                            payCard:String, payRate:String, totPayment:String, payMonth:String,
                            storeCode:String, userName:String, userEMail:String, approvalType:String,
                            cardInfo: CardInfo_Data, vanInfo: VanInfo_Data, cardBuyInfoData : ArrayList<CardBuyInfo_Data>): String {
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

        // Same form body shape as getChargeCardForDanalWeb, but newparams here holds no currency
        // or cardBuyInfo entry.
        return "parmData=" + URLEncoder.encode(getParamsChargeCard(MyApp.CHARGE_CARD, newparams, cardInfo, vanInfo), "UTF-8")
    }
}
