package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.RegistPassport_Data
import com.gartador.trippass.apimodel.RemittanceAccountHolder_Data
import com.gartador.trippass.apimodel.RemittanceAuthNo_Data
import com.gartador.trippass.apimodel.RemittanceRequest_Data
import com.gartador.trippass.network.apiRemittance.ParamData_Remittance
import com.gartador.trippass.util.LogUtil

/**
 * Each call puts its fields into a single "parmData" entry and maps the response body's retCode
 * and retMsg into a result object.
 */
class MyApi {
    suspend fun getRegistPassport(userID: String, passNo: String, PhoneNo: String, countryCode: String, passportNo: String, Surname: String, GivenName: String, fullName: String, birthDate: String, Sex: String, issueDate: String, expireDate: String, MRZdata_up: String, MRZdata_down: String, passportImage: String, faceImage: String, faceCaptureImage: String, ciKey: String, ePassport: String, usArmed: String, HangulName: String, user_email: String, passportCert: String, recommender: String): RegistPassport_Data {
        val PARMDATA = HashMap<String, Any>()

        LogUtil.e("=== getRegistPassport ===")

        val data = HashMap<String, Any>()
        data.put("userID", userID)
        data.put("passNo", passNo)
        data.put("PhoneNo", PhoneNo)
        data.put("countryCode", countryCode)
        data.put("passportNo", passportNo)
        data.put("Surname", Surname)
        data.put("GivenName", GivenName)
        data.put("fullName", fullName)
        data.put("birthDate", birthDate)
        data.put("Sex", Sex)
        data.put("issueDate", issueDate)
        data.put("expireDate", expireDate)
        data.put("MRZdata_up", MRZdata_up)
        data.put("MRZdata_down", MRZdata_down)
        data.put("passportImage", passportImage)
        data.put("faceImage", faceImage)
        data.put("faceCaptureImage", faceCaptureImage)
        // The server keys do not always match the parameter names. ciKey is sent as "CIKEY" and
        // usArmed as "USarmed", so the key strings must stay exactly as written.
        data.put("CIKEY", ciKey)
        data.put("ePassport", ePassport)
        data.put("USarmed", usArmed)
        data.put("HangulName", HangulName)
        data.put("user_email", user_email)
        data.put("passportCert", passportCert)
        data.put("recommender", recommender)

        // Passport registration builds its payload with getParams and sends it through
        // getapiVerKu. The remittance calls use getParamsRemittance and getapi instead.
        PARMDATA.put("parmData", getParams(MyApp.REGIST_PASSPORT, data))

        try {
            val SERVER_PASSPORT = RetrofitObject
                    .getApiService()
                    .getapiVerKu(PARMDATA)

            val response = SERVER_PASSPORT

            val responseBody: ParamData = Gson().fromJson(getXml(response!!, true), ParamData::class.java)


            // Only retCode "0" counts as success. Any other code goes to the else branch with an
            // empty TerminalNo, and a null retCode there throws at !! and ends as "-1".
            if (responseBody.body!!.retCode == "0") {

                // The typed body only yields retCode and retMsg, so the response is read again as
                // raw JSON and fields are taken from the first retData element. Any further
                // elements are ignored.
                val ARRAY = getXml(response!!).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")

                return RegistPassport_Data(responseBody.body!!.retCode!!
                        , responseBody.body!!.retMsg!!
                        , ARRAY.get(0).asJsonObject.get("TerminalNo").asString)

            } else {
                return RegistPassport_Data(responseBody.body!!.retCode!!
                        , responseBody.body!!.retMsg!!
                        , "")
            }

        } catch (exception: Exception) {
        }
        // Reached only when something in the try throws: a failed call, a null response hitting
        // !!, a missing body or retMsg, an empty retData or a missing TerminalNo. The caller gets
        // retCode "-1" with no detail of the cause.
        return RegistPassport_Data("-1"
                , "A server error has occurred."
                , "")
    }



    suspend fun getRemittanceAccountHolder(userID: String, passNo: String, remitPassNo: String, bankCode: String, accountNo: String, remitValue: String, certificationNo: String, certificationIDX: String): RemittanceAccountHolder_Data {
        val PARMDATA = HashMap<String, Any>()

        LogUtil.e("==== getRemittanceAccountHolder ====")

        val data = HashMap<String, Any>()
        data.put("userID", userID)
        data.put("passNo", passNo)
        data.put("remitPassNo", remitPassNo)
        data.put("bankCode", bankCode)
        data.put("accountNo", accountNo)
        data.put("remitValue", remitValue)
        // These keys match the names getRemittanceAuthNo reads from its retData, so its two
        // returned values can be passed straight in.
        data.put("CertificationNo", certificationNo)
        data.put("CertificationIDX", certificationIDX)

        PARMDATA.put("parmData", getParamsRemittance(MyApp.REMITTANCE_ACCOUNT_HOLDER, data))

        try {
            val SERVER = RetrofitObject
                    .getApiService()
                    .getapi(PARMDATA)

            val response = SERVER

            val responseBody: ParamData_Remittance = Gson().fromJson(getXml(response!!, true), ParamData_Remittance::class.java)


            if (responseBody.body!!.retCode == "0") {

                val ARRAY = getXml(response!!).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")

                return RemittanceAccountHolder_Data(responseBody.body!!.retCode!!
                        , responseBody.body!!.retMsg!!
                        , ARRAY.get(0).asJsonObject.get("ERROR_CD").asString
                        , ARRAY.get(0).asJsonObject.get("ERR_MSG").asString
                        , ARRAY.get(0).asJsonObject.get("ACCT_NM").asString
                        , ARRAY.get(0).asJsonObject.get("PROC_FLAG").asString
                )

            } else {
                return RemittanceAccountHolder_Data(responseBody.body!!.retCode!!
                        , responseBody.body!!.retMsg!!
                        , ""
                        , ""
                        , ""
                        , ""
                )
            }

        } catch (exception: Exception) {
        }
        // Reached only when the try throws, including when any of the four retData fields is
        // absent, since asString on a missing field throws.
        return RemittanceAccountHolder_Data("-1"
                , "A server error has occurred."
                , ""
                , ""
                , ""
                , ""
        )
    }



    suspend fun getRemittanceAuthNo(userID: String, passNo: String, remitPassNo: String): RemittanceAuthNo_Data {
        val PARMDATA = HashMap<String, Any>()

        LogUtil.e("==== getRemittanceAuthNo ====")

        val data = HashMap<String, Any>()
        data.put("userID", userID)
        data.put("passNo", passNo)
        data.put("remitPassNo", remitPassNo)

        PARMDATA.put("parmData", getParamsRemittance(MyApp.REMITTANCE_AUTH_NO, data))

        try {
            val SERVER = RetrofitObject
                    .getApiService()
                    .getapi(PARMDATA)

            val response = SERVER

            // Unlike the two calls above, the typed body here is parsed from the one-argument
            // getXml.
            val responseBody: ParamData_Remittance = Gson().fromJson(getXml(response!!), ParamData_Remittance::class.java)


            if (responseBody.body!!.retCode == "0") {

                val ARRAY = getXml(response!!).asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")

                return RemittanceAuthNo_Data(responseBody.body!!.retCode!!
                        , responseBody.body!!.retMsg!!
                        , ARRAY.get(0).asJsonObject.get("CertificationNo").asString
                        , ARRAY.get(0).asJsonObject.get("CertificationIDX").asString
                )

            } else {
                return RemittanceAuthNo_Data(responseBody.body!!.retCode!!
                        , responseBody.body!!.retMsg!!
                        , ""
                        , ""
                )
            }

        } catch (exception: Exception) {
        }
        // Reached only when the try throws, for example when retData lacks CertificationNo or
        // CertificationIDX.
        return RemittanceAuthNo_Data("-1"
                , "A server error has occurred."
                , ""
                , ""
        )
    }



    suspend fun getRemittanceRequest(userID: String, passNo: String, remitPassNo: String, bankCode: String, accountNo: String, accountMan: String, remitValue: String, certificationNo: String, certificationIDX: String): RemittanceRequest_Data {

        val PARMDATA = HashMap<String, Any>()

        LogUtil.e("==== getRemittanceRequest ====")

        val data = HashMap<String, Any>()
        data.put("userID", userID)
        data.put("passNo", passNo)
        data.put("remitPassNo", remitPassNo)
        data.put("bankCode", bankCode)
        data.put("accountNo", accountNo)
        data.put("accountMan", accountMan)
        data.put("remitValue", remitValue)
        data.put("CertificationNo", certificationNo)
        data.put("CertificationIDX", certificationIDX)

        PARMDATA.put("parmData", getParamsRemittance(MyApp.REMITTANCE_REQUEST, data))

        // There is no try block here, so a failed call, a null response or a missing body throws
        // to the caller instead of turning into a "-1" result like the other calls.
        val SERVER = RetrofitObject
                .getApiService()
                .getapi(PARMDATA)

        val response = SERVER

        val responseBody: ParamData_Remittance = Gson().fromJson(getXml(response!!), ParamData_Remittance::class.java)


        // Both branches build the same result, so the caller can only tell success from failure by
        // retCode, where "0" means success.
        if (responseBody.body!!.retCode == "0") {

            return RemittanceRequest_Data(responseBody.body!!.retCode!!
                    , responseBody.body!!.retMsg!!
            )

        } else {
            return RemittanceRequest_Data(responseBody.body!!.retCode!!
                    , responseBody.body!!.retMsg!!
            )
        }
    }



}
