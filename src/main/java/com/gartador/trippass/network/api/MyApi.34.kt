package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.Popup_Data
import com.gartador.trippass.apimodel.TermsList_Data
import com.gartador.trippass.apimodel.TruthCertified_Data
import com.gartador.trippass.util.LogUtil

/**
 * Parses server responses into shared state (MyApp.RESPONESDATA or SharedPreferencesOnKeystore)
 * rather than returning them, except parsingTruthCertified. Each parser catches its own
 * exceptions, so a bad response never reaches the caller.
 */
class MyApi() {

    /**
     * 여권정보 파싱
     *
     * @param response
     */
    fun parsingPassport(response: String) {
        var email = ""
        LogUtil.e("=== parsingPassport ===")
        try {
            // Only retData[0] is read. An empty array throws on passport[0], the catch logs it,
            // and every passport field keeps its earlier value.
            val responsePushReadiness = getXml(response)
            val passport =
                responsePushReadiness.asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
            // Required fields. A missing key makes get() return null and asString throw, so the
            // remaining assignments are skipped. Fields set before that point keep the new values.
            MyApp.RESPONESDATA.passport.IDX = passport[0].asJsonObject.get("IDX").asString
            MyApp.RESPONESDATA.passport.RgDate = passport[0].asJsonObject.get("RgDate").asString
            MyApp.RESPONESDATA.passport.IDNO = passport[0].asJsonObject.get("IDNO").asString
            MyApp.RESPONESDATA.passport.CountryCode =
                passport[0].asJsonObject.get("CountryCode").asString
            MyApp.RESPONESDATA.passport.PassportNo =
                passport[0].asJsonObject.get("PassportNo").asString
            MyApp.RESPONESDATA.passport.Surname = passport[0].asJsonObject.get("Surname").asString
            MyApp.RESPONESDATA.passport.GivenName =
                passport[0].asJsonObject.get("GivenName").asString
            MyApp.RESPONESDATA.passport.fullName = passport[0].asJsonObject.get("fullName").asString
            MyApp.RESPONESDATA.passport.birthDate =
                passport[0].asJsonObject.get("birthDate").asString
            MyApp.RESPONESDATA.passport.Sex = passport[0].asJsonObject.get("Sex").asString
            MyApp.RESPONESDATA.passport.expireDate =
                passport[0].asJsonObject.get("expireDate").asString
            MyApp.RESPONESDATA.passport.PhoneNo = passport[0].asJsonObject.get("PhoneNo").asString
            MyApp.RESPONESDATA.passport.MRZdata_up =
                passport[0].asJsonObject.get("MRZdata_up").asString
            MyApp.RESPONESDATA.passport.MRZdata_down =
                passport[0].asJsonObject.get("MRZdata_down").asString
            MyApp.RESPONESDATA.passport.hangulName =
                passport[0].asJsonObject.get("hangulName").asString
            MyApp.RESPONESDATA.passport.issueDate =
                passport[0].asJsonObject.get("issueDate").asString
            MyApp.RESPONESDATA.passport.StopChk = passport[0].asJsonObject.get("StopChk").asString
            MyApp.RESPONESDATA.passport.StopDate = passport[0].asJsonObject.get("StopDate").asString
            MyApp.RESPONESDATA.passport.StopRemark =
                passport[0].asJsonObject.get("StopRemark").asString
            MyApp.RESPONESDATA.passport.UserID = passport[0].asJsonObject.get("UserID").asString
            MyApp.RESPONESDATA.passport.unionID = passport[0].asJsonObject.get("unionID").asString
            MyApp.RESPONESDATA.passport.passportCert =
                passport[0].asJsonObject.get("passportCert").asString

            // Optional field. Both an absent key and a JSON null make asString throw, and either
            // falls back to "".
            try {
                MyApp.RESPONESDATA.passport.faceRegKey =
                    passport[0].asJsonObject.get("faceRegKey").asString
            } catch (e: Exception) {
                MyApp.RESPONESDATA.passport.faceRegKey = ""
            }
            MyApp.RESPONESDATA.passport.ePassport =
                passport[0].asJsonObject.get("ePassport").asString

            // JSON null maps to "0", but the key itself must be present. An absent key makes get()
            // return null, and isJsonNull then throws into the outer catch.
            if (passport[0].asJsonObject.get("usarmed").isJsonNull) {
                MyApp.RESPONESDATA.passport.usarmed = "0"
            } else {
                MyApp.RESPONESDATA.passport.usarmed =
                    passport[0].asJsonObject.get("usarmed").asString
            }

            // Same fallback as faceRegKey, but the default is "0".
            try {
                MyApp.RESPONESDATA.passport.faceCertification =
                    passport[0].asJsonObject.get("faceCertification").asString
            } catch (e: Exception) {
                MyApp.RESPONESDATA.passport.faceCertification = "0"
            }

            MyApp.RESPONESDATA.passport.NatNameK =
                passport[0].asJsonObject.get("NatNameK").asString
            MyApp.RESPONESDATA.passport.NatNameE =
                passport[0].asJsonObject.get("NatNameE").asString
            MyApp.RESPONESDATA.passport.StatusName =
                passport[0].asJsonObject.get("StatusName").asString

            MyApp.RESPONESDATA.passport.maskPassportNo =
                passport[0].asJsonObject.get("maskPassportNo").asString
            MyApp.RESPONESDATA.passport.faceImageURL =
                passport[0].asJsonObject.get("faceImageURL").asString
            MyApp.RESPONESDATA.passport.countryFlagURL =
                passport[0].asJsonObject.get("countryFlagURL").asString

            // has() covers only an absent key, which leaves email as "". A present JSON null still
            // throws.
            if (passport[0].asJsonObject.has("email")) {
                email = passport[0].asJsonObject.get("email").asString
            }
            MyApp.RESPONESDATA.passport.email = email

        } catch (e: Exception) {
            LogUtil.e("!!!!!!!!!!!!!!! [" + e.localizedMessage + ']')
        }
    }

    /**
     * 팝업 파싱
     *
     * @param response
     */
    fun parsingPopup(response: String) {
        LogUtil.e("=== parsingPopup ===")
        // Cleared before parsing. After a failure the list is empty or holds only the entries
        // parsed before the bad one.
        MyApp.RESPONESDATA.popup_arr.clear()
        try {
            val responsePushReadiness = getXml(response)
            val popup =
                responsePushReadiness.asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
            // An entry missing any of the four keys stops the loop there. Earlier entries stay in
            // popup_arr.
            for (i in 0 until popup.size()) {
                MyApp.RESPONESDATA.popup_arr.add(
                    Popup_Data(
                        popup[i].asJsonObject.get("passportRegistStatus").asString,
                        popup[i].asJsonObject.get("termsAgree").asString,
                        popup[i].asJsonObject.get("apkVersion").asString,
                        popup[i].asJsonObject.get("popUpMessage").asString
                    )
                )
                LogUtil.d("parsingPopup passportRegistStatus[" + popup[i].asJsonObject.get("passportRegistStatus").asString + ']')
                LogUtil.d("parsingPopup termsAgree[" + popup[i].asJsonObject.get("termsAgree").asString + ']')
                LogUtil.d("parsingPopup apkVersion[" + popup[i].asJsonObject.get("apkVersion").asString + ']')
                LogUtil.d("parsingPopup popUpMessage[" + popup[i].asJsonObject.get("popUpMessage").asString + ']')
            }
        } catch (e: Exception) {
        }

    }

    /**
     * 세션 파싱
     *
     * @param response
     */
    fun parsingSession(response: String) {
        LogUtil.e("=== parsingSession ===")
        try {
            val responsePushReadiness = getXml(response)
            val session =
                responsePushReadiness.asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
            // Overwrites the stored "session" value. If parsing fails, the previous session is
            // kept.
            SharedPreferencesOnKeystore.putString(
                "session",
                session[0].asJsonObject.get("sessionKey").asString
            )
        } catch (e: Exception) {
        }

    }

    /**
     * 약관 url 파싱:
     *
     * @param response
     * @param type
     */
    fun parsingTerms(response: String, type: String) {
        LogUtil.e("=== parsingTerms ===")
        try {
            val responsePushReadiness = getXml(response, true)
            val terms =
                responsePushReadiness.asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
            // The storage key is derived from type, for example type "A" gives "terms_A", so each
            // terms type keeps its own URL.
            SharedPreferencesOnKeystore.putString(
                "terms_" + type,
                terms[0].asJsonObject.get("url").asString
            )
        } catch (e: Exception) {
        }

    }

    /**
     * 약관 리스트 파싱
     *
     * @param response
     */
    fun parsingTermsList(response: String) {
        LogUtil.e("=== parsingTermsList ===")
        // As in parsingPopup, a failure leaves only the entries added before it.
        MyApp.RESPONESDATA.terms_arr.clear()
        try {
            val responsePushReadiness = getXml(response, true)
            val terms =
                responsePushReadiness.asJsonObject.get("body").asJsonObject.getAsJsonArray("retData")
            // Every entry starts with false in its first field, whatever the server sends.
            for (i in 0 until terms.size()) {
                MyApp.RESPONESDATA.terms_arr.add(
                    TermsList_Data(
                        false,
                        terms[i].asJsonObject.get("terms_type").asString,
                        terms[i].asJsonObject.get("title").asString,
                        terms[i].asJsonObject.get("use_type").asString,
                        terms[i].asJsonObject.get("url").asString
                    )
                )
            }
        } catch (e: Exception) {
        }

    }

    /**
     * 본인여부 확인 정보
     *
     * @param response 본인여부 API 결과값
     * @return 본인여부 확인 정보
     */
    fun parsingTruthCertified(response: String): TruthCertified_Data {
        LogUtil.e("=== parsingTruthCertified ===")
        try {
            val data = Gson().fromJson(getXml(response), ParamData::class.java)
            // Any absent field makes !! throw, so a partial result is never returned.
            return TruthCertified_Data(data.body!!.retCode!!, data.body!!.retMsg!!, data.body!!.rep_Code!!, data.body!!.rep_Msg!!, data.body!!.statusMsg!!)
        } catch (e: Exception) {
        }
        // Reached on any parse failure or missing field. All five fields are "", which callers can
        // test for instead of handling null.
        return TruthCertified_Data("", "", "", "", "")
    }
}
