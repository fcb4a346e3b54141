package com.gartador.trippass.network.api

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.PassportFromPikey_Data
import com.gartador.trippass.apimodel.PaymentDetailList_Data
import com.gartador.trippass.network.apiReceipt.ParamData_Receipt
import com.gartador.trippass.util.LogUtil

class MyApi {

    suspend fun getPassport(userId: String,passNo: String): String{
        val params = HashMap<String, String>()
        var mutableMap :HashMap<String, String> = hashMapOf(
            Pair("userID", userId),
            Pair("passNo", passNo)
        )

        params["parmData"] = getParams(MyApp.PASSPORT, mutableMap)

        val response = RetrofitObject.getApiService().getapi(params)
        parsingPassport(response)
        return Gson().fromJson(getXml(response, true), ParamData::class.java).getRetCode()
    }

    suspend fun getPassportFromPikey(userId: String,passNo: String, Pikey: String): PassportFromPikey_Data{
        LogUtil.e("=== passportFromPikey ===")
        // Only the length is logged, so the key value itself never reaches the log.
        Log.e("qwe", "PIKEY length=" + Pikey.length)
        val params = HashMap<String, String>()
        var mutableMap :HashMap<String, String> = hashMapOf(
            Pair("userID", userId),
            Pair("passNo", passNo)
        )

        // PIKEY goes into the same map as the user and passport numbers, so all three are packed
        // into the single "parmData" field.
        mutableMap["PIKEY"] = Pikey

        params["parmData"] = getParams(MyApp.PASSPORT_FROM_PIKEY, mutableMap)

        val response = RetrofitObject.getApiService().getapiForPassportPikey(params)
        val head  = Gson().fromJson(getXml(response, true), ParamData::class.java)
        // A retCode of "0" is the only value treated as success; any other code is returned with
        // its message and empty fields.
        if (head.getRetCode().equals("0")){
            val body  = getXml(response).asJsonObject["body"].asJsonObject
            val passportData = body.getAsJsonArray("retData")
            // Only the first retData entry is read. An empty array still counts as a failure, with
            // retCode "-1".
            if(passportData.size() !=0){
                return PassportFromPikey_Data(
                    head.getRetCode(), head.getRetMsg(),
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
                head.getRetCode(),head.getRetMsg(),
                "","","","","","","")
        }
    }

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
        // The receipt header keeps retCode under body, so a missing body or retCode throws here.
        if (head.body!!.retCode.equals("0")) {
            val body = getXml(response).asJsonObject["body"].asJsonObject
            val saleHeader = body.getAsJsonArray("saleHeader") // head
            val orderInfo = body.getAsJsonArray("orderInfo") // order
            val transactionInfo = body.getAsJsonArray("transacionInfo") // trans
            var saleItemInfo: JsonArray? = null // product
            // An explicit JSON null is accepted and leaves the array null; the key itself has to
            // be present.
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
                taxRefundPrice += transactionInfo[it].asJsonObject["taxRefund"].asString.toInt()
                DCPrice += transactionInfo[it].asJsonObject["DCprice"].asString.toInt()
            }

            // saleHeader, orderInfo and transactionInfo each need at least one element, because
            // single-value fields are read from index 0.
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
                    // A JSON-null address becomes an empty string.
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
                    // A JSON-null otc_number defaults to "0", while the other optional fields
                    // default to "".
                    orderInfo[0].asJsonObject["otc_number"].asString
                }else{
                    "0"
                },
                if(orderInfo[0].asJsonObject.has("pay_type") &&
                    !orderInfo[0].asJsonObject["pay_type"].isJsonNull){
                    // The "has" check runs first here, so an absent key and a JSON null both give
                    // "".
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
            // On failure every field after retCode and retMsg is an empty string. retCode and
            // retMsg themselves must be non-null.
            return PaymentDetailList_Data(
                head.body!!.retCode!!, head.body!!.retMsg!!,
                "","","","","","","","","","","","","","","","","","","")
        }
    }
}
