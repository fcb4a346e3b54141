package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.WalletDetailList_Data
import com.gartador.trippass.network.apiReceipt.ParamData_Receipt
import com.gartador.trippass.util.LogUtil

class MyApi {

    /**
     * Requests the detail for approvalNo and flattens it into WalletDetailList_Data. Most missing
     * or malformed fields throw instead of defaulting.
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

        // The response is parsed twice. This pass fills ParamData_Receipt only to read retCode and
        // retMsg, with logging on; the second pass builds a raw tree for the detail fields. A
        // missing body throws NullPointerException.
        val result =
            Gson().fromJson(getXml(receiptResults, true), ParamData_Receipt::class.java)
        // Only "0" fills the detail fields. Any other code returns the code and message with every
        // other field empty.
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

                // The key "saleHeader" must be present. Only an explicit JSON null selects this
                // branch; an absent key returns null and throws.
                val termJson: Boolean = body["saleHeader"].isJsonNull

                if(termJson){
                    //saleHeader 없을 경우
                    val saleItemInfo = body.getAsJsonArray("saleItemInfo")
                    // At least two sale items are needed. Prices "1000" and "500" give data1
                    // "1500" and data2 "1000".
                    val data9 = saleItemInfo[0].asJsonObject["memberPrice"].asString.toInt()
                    val data10 = saleItemInfo[1].asJsonObject["memberPrice"].asString.toInt()

                    data1 = "${data9 + data10}"
                    data2 = "${saleItemInfo[0].asJsonObject["memberPrice"].asString.toInt()}"
                    // storeIDXinfo is "@"-separated and needs at least eight fields. Fields 3 to 5
                    // are skipped.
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
                    // The tax store fields are optional. A missing key or a JSON null throws
                    // inside the try and leaves the value "".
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
                    // If bankIpkumInfo is also present, paytype is overwritten with "account"
                    // below.
                    paytype = "card"

                    data19 = cardApprovalInfo[0].asJsonObject["approvalCardCo"].asString
                    data20 = cardApprovalInfo[0].asJsonObject["CardNo"].asString
                    // retDATA is "@"-separated. The field used for data24 depends on vanName; any
                    // other VAN takes OrderNo instead.
                    data21 = cardApprovalInfo[0].asJsonObject["retDATA"].asString.split("@")[1]
                    data22 = cardApprovalInfo[0].asJsonObject["RgDate"].asString
                    data23 = cardApprovalInfo[0].asJsonObject["retDATA"].asString.split("@")[2]

                    if(cardApprovalInfo[0].asJsonObject["vanName"].asString == "DANAL"){
                        data24 = cardApprovalInfo[0].asJsonObject["retDATA"].asString.split("@")[21]

                    }else if(cardApprovalInfo[0].asJsonObject["vanName"].asString == "EXIMBAY"){
                        data24 = cardApprovalInfo[0].asJsonObject["retDATA"].asString.split("@")[24]

                    }else{
                        data24 = cardApprovalInfo[0].asJsonObject["OrderNo"].asString
                    }

                    data25 = cardApprovalInfo[0].asJsonObject["reqDATA"].asString.split("@")[28]
                    data26 = cardApprovalInfo[0].asJsonObject["retApprovalNo"].asString
                    data27 = cardApprovalInfo[0].asJsonObject["retDATA"].asString
                    data28 = cardApprovalInfo[0].asJsonObject["vanName"].asString

                    // This searches the whole retDATA text for "DANAL", not vanName. Otherwise the
                    // currency is the part of field 25 before "|", so "abc|def" gives "abc".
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

                    // Only BankName may be a JSON null. The other bank fields must be strings.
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
                // Sums run over every transaction, and each value must be an integer string or
                // toInt throws. taxRefund "100" and "250" give data48 "350". An empty array skips
                // the loop, but transacionInfo[0] below then throws.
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
                    // A JSON null becomes the literal string "null", not an empty string.
                    stopremark = "null"
                }else{
                    stopremark = transacionInfo[0].asJsonObject["StopRemark"].asString
                }

                val data47 = orderInfo[0].asJsonObject["StopChk"].asString
                val data48 = dataTaxRefund.toString()
                val data49 = dataDcSum.toString()
                val data50 = orderInfo[0].asJsonObject["apprDatetime"].asString

                // Arguments are positional and must follow the WalletDetailList_Data constructor
                // order. That order differs from the local numbering: data47 comes third, and
                // data28 comes before data43.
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
        try {
            // The first 11 characters are a prefix and not part of the ciphertext. A response
            // shorter than 11 characters throws here, and the catch then parses the raw string.
            val tempResult = xml.substring(11, xml.length)
            // Decryption runs even when the response is already plain JSON. Its result is then
            // unused, and if it throws, the catch still parses the raw string.
            val decrypt = Encryptor.decrypt(
                "5445395352464242575445774D44513D",
                "527B5A6FBABE558873718389790EFD6C",
                tempResult
            )
            val p: JsonElement
            if (xml.startsWith("{")) {
                p = JsonParser.parseString(xml)
            } else {

                // Anything before the first "{" of the decrypted text is dropped. With no "{" the
                // index is -1, substring throws, and the catch parses the undecrypted input
                // instead.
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
            }
            return p
        } catch (e: Exception) {
            // This parse has no guard, so input that is neither decryptable nor JSON throws to the
            // caller.
            val p = JsonParser.parseString(xml)
            LogUtil.e("getXml e[${e.localizedMessage}]")
            return p
        }
    }



}
