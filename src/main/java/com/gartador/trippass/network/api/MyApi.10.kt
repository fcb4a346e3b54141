package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.CheckRegistPassport_Data
import com.gartador.trippass.apimodel.CheckRemittanceBankArr_Data
import com.gartador.trippass.apimodel.CheckRemittanceBank_Data
import com.gartador.trippass.apimodel.CheckRemittancePass_Data
import com.gartador.trippass.apimodel.CheckRemittance_Data
import com.gartador.trippass.network.apiRemittance.ParamData_Remittance
import com.gartador.trippass.util.LogUtil
import java.util.HashMap

/**
 * Every request puts all of its fields into a single "parmData" entry. Every reply is read from
 * its "body" object.
 */
class MyApi {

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
        val data = HashMap<String, String>()
        val dataPass = HashMap<String, String>()

        dataPass["userID"] = userID
        dataPass["passportNo"] = passNo
        dataPass["countryCode"] = countryCode
        dataPass["birthDate"] = birthDate
        dataPass["expireDate"] = expireDate

        // The individual fields reach the server only through this one encoded entry.
        data["parmData"] = MyApp.CHECK_REGIST_PASSPORT.getParams(dataPass)
        try {
            val responseBody = RetrofitObject.apiService.getapi(data)
            val paramData: ParamData = Gson().fromJson(responseBody.getXml(),
                ParamData::class.java)
            var stopDate = ""
            var birthDate2 = ""
            var validDate = ""
            // Only the first retData entry is read. A missing entry or field leaves that date as
            // "", so "" can mean either.
            if(responseBody.getXml().asJsonObject["body"].asJsonObject.has("retData")) {
                val arr = responseBody.getXml().asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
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
            // If retCode or retMsg is absent, the !! throws and the catch returns "-1" rather than
            // a partial result.
            return CheckRegistPassport_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!, stopDate, birthDate2, validDate)
        } catch (e: Exception) {

            // Every failure becomes "-1" with empty dates: network errors, a body without retCode
            // or retMsg, or a retData that is present but empty, since arr[0] then throws.
            return CheckRegistPassport_Data("-1", "A server error has occurred.", "", "", "")
        }
    }

    /**
     * 이름: 송금 서비스 상태 확인
     */
    suspend fun getCheckRemittance(userID: String, passNo: String): CheckRemittance_Data {
        val data = HashMap<String, String>()
        val dataPass = HashMap<String, String>()

        dataPass["userID"] = userID
        dataPass["passNo"] = passNo
        dataPass["requestType"] = "0"
        dataPass["remark"] = "송금서비스 상태 확인"

        LogUtil.w("==== getCheckRemittance ====")
        data["parmData"] = MyApp.CHECK_REMITTANCE.getParamsRemittance(dataPass)
        try {
            val responseBody = RetrofitObject.apiService.getapi(data)
            val paramData: ParamData_Remittance = Gson().fromJson(responseBody.getXml(), ParamData_Remittance::class.java)

            if (paramData.body!!.retCode == "0") {

                // A retCode of "0" is taken to mean retData has at least one entry holding all
                // three fields. If any is absent, the catch below turns the result into "-1".
                val arr = responseBody.getXml().asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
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
        LogUtil.w("==== getCheckRemittanceBank ====")
        val data = HashMap<String, String>()
        val dataPass = HashMap<String, String>()

        dataPass["bankName"] = bankName
        dataPass["bankType"] = bankType

        data["parmData"] = MyApp.CHECK_REMITTANCE_BANK.getParamsRemittance(dataPass)
        // This call has no try/catch, so network, parse and missing-field errors reach the caller
        // instead of becoming a "-1" result.
        val responseBody = RetrofitObject.apiService.getapi(data)
        val paramData: ParamData_Remittance = Gson().fromJson(responseBody.getXml(true), ParamData_Remittance::class.java)

        if (paramData.body!!.retCode == "0") {
            val arr = responseBody.getXml().asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
            val listData = mutableListOf<CheckRemittanceBankArr_Data>()
            // An empty retData gives an empty list. A list is returned only for retCode "0" and is
            // null otherwise. One entry missing any of the four keys throws out of the function.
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
        LogUtil.w("==== getCheckRemittancePass ====")
        val data = HashMap<String, String>()
        val dataPass = HashMap<String, String>()

        dataPass["userID"] = userID
        dataPass["passNo"] = passNo
        dataPass["remitPassNo"] = remitPassNo
        dataPass["passFailureCount"] = ""

        data["parmData"] = MyApp.CHECK_REMITTANCE_PASS.getParamsRemittance(dataPass)
        // As in the bank lookup, failures here are not caught and reach the caller.
        val responseBody = RetrofitObject.apiService.getapi(data)
        val paramData: ParamData_Remittance = Gson().fromJson(responseBody.getXml(), ParamData_Remittance::class.java)

        if (paramData.body!!.retCode == "0") {
            return CheckRemittancePass_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!)
        } else {
            return CheckRemittancePass_Data(paramData.body!!.retCode!!, paramData.body!!.retMsg!!)
        }
    }
}
