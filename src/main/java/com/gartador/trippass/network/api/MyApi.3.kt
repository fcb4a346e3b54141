package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.AccountDetail_Data
import com.gartador.trippass.apimodel.AccountList_Data
import com.gartador.trippass.ui.mypage.model.AccountListModel
import com.gartador.trippass.util.LogUtil

class MyApi {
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

        // Every failure in this block, whether network, parsing or a missing field, is caught and
        // reported as retCode "-1" with a fixed message. Callers therefore never see an exception
        // from this method.
        try {
            val apiService = RetrofitObject.apiService
            val response = apiService.getapi(body)
            // XML데이터 파싱하여 VO객체에 담기위함
            val xml = response.getXml(isVO = true)

            // The response is read twice. This typed parse supplies retCode and retMsg, and the
            // JSON tree read below supplies retData.
            val xmlParse = Gson().fromJson(xml, ParamData::class.java)

            // A null retCode compares unequal to "0", so it takes the failure branch.
            if (xmlParse.body!!.retCode.equals("0")) {
                // 성공일때
                val json = response.getXml()

                val json_body = json.asJsonObject.get("body")
                // Only the first retData entry is used. An empty array makes get(0) throw, which
                // ends in the "-1" result.
                val json_retdata = json_body.asJsonObject.getAsJsonArray("retData")

                // Optional fields from here to the required block default to "" when the key is
                // absent.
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

                // cardCost alone also treats an explicit JSON null as absent. The other optional
                // fields only check that the key exists.
                val CARDCOST = if (json_retdata.get(0).asJsonObject.has("cardCost")&&!json_retdata.get(0).asJsonObject.get("cardCost").isJsonNull) {
                    json_retdata.get(0).asJsonObject.get("cardCost").asString
                } else {
                    ""
                }

                val PAYFEE = if (json_retdata.get(0).asJsonObject.has("payFee")) {
                    // Amounts arrive as decimal strings and are truncated to whole numbers. For
                    // example, "12500.00" becomes 12500.0, then 12500, then "12500", and "99.9"
                    // becomes "99".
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

                // Fields from here are required and read without a presence check. A missing key
                // makes get() return null, so the call fails into the "-1" result.
                val retCode = xmlParse.body!!.retCode!!
                val retMsg = xmlParse.body!!.retMsg!!
                val IDX = json_retdata.get(0).asJsonObject.get("IDX").asString
                // RgDate, transMoney and ApprovalNo are read twice. The optional copies above fall
                // back to "", while these copies fail the whole call when the key is missing.
                val RGDATE2 = json_retdata.get(0).asJsonObject.get("RgDate").asString
                val TRANSTYPE = json_retdata.get(0).asJsonObject.get("transType").asString
                val LORDPAYTITLE = json_retdata.get(0).asJsonObject.get("lordpayTitle").asString
                val MANTITLE = json_retdata.get(0).asJsonObject.get("manTitle").asString
                val CALCTYPE = json_retdata.get(0).asJsonObject.get("calcType").asString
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
                // On a non-zero retCode, every detail field is returned as "".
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
    suspend fun getAccountList(DATA1:String, DATA2:String, DATA3:String, DATA4:String, DATA5:String, DATA6:String): AccountList_Data {

        // Unlike getAccountDetail, this method has no try/catch. Network, parsing and
        // missing-field exceptions propagate to the caller.
        LogUtil.e("getAccountList", "==== getAccountList ====")

        // 통신에 필요한 보디값
        val body = hashMapOf(
            "parmData" to getParams(
                MyApp.ACCOUNT_LIST, hashMapOf(
                    "userID" to DATA1,
                    "passNo" to DATA2,
                    "selectType" to DATA3,
                    "fromDate" to DATA4,
                    "toDate" to DATA5,
                    "orderType" to DATA6
                )
            )
        )

        val apiService = RetrofitObject.apiService

        val response = apiService.getapi(body)
        // XML데이터 파싱하여 VO객체에 담기위함
        val xml = response.getXml(isVO = true)

        val xmlParse = Gson().fromJson(xml, ParamData::class.java)

        if (xmlParse.body!!.retCode.equals("0")) {
            // 성공일때
            val json = response.getXml()

            val json_body = json.asJsonObject.get("body")
            val json_retdata = json_body.asJsonObject.getAsJsonArray("retData")

            val trippassAccountListData = ArrayList<AccountListModel>()

            // An empty retData gives a limit of -1, and 0..-1 is an empty range, so an empty list
            // is returned. Three entries give the range 0..2.
            val limit = json_retdata.size()-1

            for (i in 0..limit) {
                // getAsJsonPrimitive returns null for a missing key, which throws here. It throws
                // a cast exception for a non-primitive value.
                var RIDX = json_retdata.get(i).asJsonObject.getAsJsonPrimitive("rIDX").asString
                var IDX = json_retdata.get(i).asJsonObject.getAsJsonPrimitive("IDX").asString
                var RGDATE = json_retdata.get(i).asJsonObject.getAsJsonPrimitive("RgDate").asString
                var TRANSTYPE = json_retdata.get(i).asJsonObject.getAsJsonPrimitive("transType").asString
                var TRANSMONEYNAME = json_retdata.get(i).asJsonObject.getAsJsonPrimitive("TypeName").asString
                var CALCTYPE = json_retdata.get(i).asJsonObject.getAsJsonPrimitive("calcType").asString
                // transMoney and ipkumMoney are truncated to whole numbers, such as "3000.50" to
                // "3000". payMoney and accountValance are kept as the raw strings.
                var TRANSMONEY = json_retdata.get(i).asJsonObject.get("transMoney").asString.toFloat().toInt().toString()
                var IPKUMMONEY = json_retdata.get(i).asJsonObject.get("ipkumMoney").asString.toFloat().toInt().toString()
                var PAYMONEY = json_retdata.get(i).asJsonObject.getAsJsonPrimitive("payMoney").asString
                var ACCOUNTVALANCE = json_retdata.get(i).asJsonObject.getAsJsonPrimitive("accountValance").asString
                var SYSDATE = json_retdata.get(i).asJsonObject.getAsJsonPrimitive("SysDate").asString

                trippassAccountListData.add(
                    AccountListModel(rIDX  = RIDX
                        , IDX  = IDX
                        , rgDATE  = RGDATE
                        , transTYPE  = TRANSTYPE
                        , transMONEYNAME  = TRANSMONEYNAME
                        , calcTYPE  = CALCTYPE
                        , transMONEY  = TRANSMONEY
                        , ipkumMONEY  = IPKUMMONEY
                        , payMONEY  = PAYMONEY
                        , accountVALANCE  = ACCOUNTVALANCE
                        , sysDATE  = SYSDATE)
                )

            }

            val retCode = xmlParse.body!!.retCode!!
            val retMsg = xmlParse.body!!.retMsg!!

            // 전달데이터 반환
            return AccountList_Data(retCode, retMsg, trippassAccountListData)

        } else {
            // 실패할때
            val retCode = xmlParse.body!!.retCode!!
            // Failure returns a null list, while success with no rows returns an empty list.
            // Callers can tell the two apart by this difference.
            val retMsg = xmlParse.body!!.retMsg!!

            // 전달데이터 반환
            return AccountList_Data(retCode, retMsg, null)
        }
    }

}
