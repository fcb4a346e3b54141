package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.CancelChargeCardDanalInfo_Data
import com.gartador.trippass.apimodel.CancelChargeCardDanal_Data
import com.gartador.trippass.apimodel.CardVanInfo_Data
import com.gartador.trippass.apimodel.CardVan_Data
import com.gartador.trippass.const_.Const
import com.gartador.trippass.util.LogUtil

class MyApi {

    //다날 카드결제 취소
    suspend fun getCancelChargeCardDanal(userID: String, passNo: String, userName: String, approvalType: String, parmData: CancelChargeCardDanalInfo_Data): CancelChargeCardDanal_Data {
        LogUtil.e("==== getCancelChargeCardDanal ====")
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

        // Eximbay cancellation reuses this same request builder and result type. Only the service
        // called differs, so a change to the request format affects both.
        map["parmData"] = getParamsCancelChargeCardDanal(MyApp.CANCEL_CHARGE_CARD, userData, parmData)
        val result = RetrofitObject.danalCancelService.getapiDanalCancel(map!!)
        val resultElement: JsonElement = getXml(result, true)
        // Every field read below must be in the response. A missing key makes get return null, and
        // the asString call then throws instead of returning a partial result.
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
        LogUtil.e("==== getCardVan ====")
        val map = HashMap<String, String>()
        val userData = HashMap<String, String>()
        userData["userID"] = userID
        userData["passNo"] = passNo
        userData["storeCode"] = storeCode

        map["parmData"] = getParams(MyApp.CARD_VAN, userData)
        val result: String = RetrofitObject.apiService.getapi(map!!) //결과값 String으로 받음

        // retCode and retMsg are read from getXml(result, true), but the body is read from
        // getXml(result) without the flag. The two parses are kept separate.
        val paramData = Gson().fromJson(getXml(result,true),ParamData::class.java)
        // Only retCode "0" goes on to read the body. Any other code returns its code and message
        // with vanInfo set to null.
        if (paramData.retCode.equals("0")){
            val body = getXml(result).asJsonObject.get("body").asJsonObject
            // If the body has no vanInfo array this is null, and size() then throws.
            val vanInfoArray = body.getAsJsonArray("vanInfo")

            // 배열 요소가 있는 경우
            if (vanInfoArray.size() > 0) {
                for (i in 0..vanInfoArray.size() - 1) {
                    val element = vanInfoArray[i].asJsonObject
                    // vankeyname must equal "pg" exactly, while VANname is compared to vanName
                    // ignoring case. The first entry that matches is returned.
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
            // A success code with no matching entry gives null rather than a CardVan_Data. Callers
            // must tell this case apart from a non-zero code, which still returns an object.
            return null
        }
        return CardVan_Data(paramData.retCode, paramData.retMsg, null)
    }
    //비밀번호 변경
    suspend fun getChangePassword(userID: String, userPass: String, newPassNo: String): ParamData {
        val map = HashMap<String, String>()
        val userData = HashMap<String, String>()
        userData["userID"] = userID
        userData["userPass"] = userPass
        userData["newpassNo"] = newPassNo

        map["parmData"] = getParams(MyApp.CHNAGE_PASSWORD, userData)
        val result: String = RetrofitObject.apiService.getapi(map!!)
        // The whole parsed response is mapped to ParamData. It is returned whatever retCode it
        // holds, so callers check the code themselves.
        return  Gson().fromJson(getXml(result),ParamData::class.java)
    }
}
