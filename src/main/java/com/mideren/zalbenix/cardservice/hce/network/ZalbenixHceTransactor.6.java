package com.mideren.zalbenix.cardservice.hce.network;

import android.content.Context;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.data.TLTransHce;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each request posts one interface id through ZalbenixNetwork.INSTANCE and treats any response code
 * other than "0000000000" as a server error. NetworkException and ZalbenixException reach the
 * caller unchanged, while every other exception becomes a ZalbenixException carrying a per-request
 * error code.
 */
public class ZalbenixHceTransactor {
    private Context context;
    /**
     * Produces a 14-digit timestamp in device-local time, from the year down to the seconds; for
     * example, 2:05:09 PM makes the last six digits "140509". One instance is shared by every
     * request made through this object.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    private String lastMessage = "";

    public JSONObject requestSignupInZalbenixStep2(String cshbCrdno, String type, String bfCrdDscTypCd, String brthMd, String packageName, String gubun, String key) {
        // checked exceptions are rethrown without being declared
        try {
            JSONObject object = null;

            try {
                // lets the NetworkException handler below compile
                if (false) {
                    throw (NetworkException) null;
                }
                // LinkedHashMap keeps the fields in the order they are put.
                Map<String, String> params = new LinkedHashMap<>();
                String rqstDtti = dateFormat.format(new Date());

                params.put("cshbCrdno", cshbCrdno);
                params.put("rqstDtti", rqstDtti);
                params.put("crdDscTypCd", type);
                params.put("bfCrdDscTypCd", bfCrdDscTypCd);
                params.put("brthMd", brthMd);
                // Several parameter names differ from the keys they are sent under; the key is
                // what the server receives.
                params.put("appUptYn", packageName);
                params.put("schDvCd", gubun);
                params.put("gradDvCd", key);

                String gResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0220", params);
                ZalbenixResponse response = new ZalbenixResponse(gResponse);

                // Only the exact string "0000000000" counts as success. Any other code is raised
                // with the server's own code and message.
                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                object = new JSONObject(response.getResponseData());
                return object;
            }
            catch (NetworkException e) {
                throw e;
            }
            catch (ZalbenixException e) {
                throw e;
            }
            catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04004, Constant.ERROR_CBAPP_04004_MSG);
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public JSONObject requestTranslatePoint(String cshbCrdno, String payRqstAmt, String payFeeAmt,
        String paySttAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String sttRfrVl1,
        String sttRfrVl2, String sttRfrVl3, String sttRfrVl4, String sttRfrVl5, String sttRfrVl6,
        String payMobTrNo) {
        // checked exceptions are rethrown without being declared
        try {
            JSONObject object = null;

            try {
                // lets the NetworkException handler below compile
                if (false) {
                    throw (NetworkException) null;
                }
                String trStrtDtti = dateFormat.format(new Date());

                Map<String, String> params = new LinkedHashMap<>();
                params.put("trStrtDtti", trStrtDtti);
                params.put("cshbCrdno", cshbCrdno);
                // String.valueOf on a null String yields the text "null", so a missing amount is
                // sent as "null". The other fields keep a real null.
                params.put("payRqstAmt", String.valueOf(payRqstAmt));
                params.put("payFeeAmt", String.valueOf(payFeeAmt));
                params.put("paySttAmt", String.valueOf(paySttAmt));
                params.put("mobSttMeanCd", mobSttMeanCd);
                params.put("etrChnlMchtNo", etrChnlMchtNo);
                params.put("mchtNo", mchtNo);
                params.put("sttRfrVl1", sttRfrVl1);
                params.put("sttRfrVl2", sttRfrVl2);
                params.put("sttRfrVl3", sttRfrVl3);
                params.put("sttRfrVl4", sttRfrVl4);
                params.put("sttRfrVl5", sttRfrVl5);
                params.put("sttRfrVl6", sttRfrVl6);
                params.put("payMobTrNo", payMobTrNo);

                String gResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0202", params);
                ZalbenixResponse response = new ZalbenixResponse(gResponse);

                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                // The flag is cleared only after a success code. A failed request leaves it as it
                // was.
                TLTransHce.INSTANCE.setNotEnoughBalance(false);
                object = new JSONObject(response.getResponseData());
                return object;
            }
            catch (NetworkException e) {
                throw e;
            }
            catch (ZalbenixException e) {
                throw e;
            }
            catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02024, Constant.ERROR_CBAPP_02024_MSG);
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public JSONArray requestTransportation(JSONArray params) {
        // checked exceptions are rethrown without being declared
        try {
            JSONArray array = null;

            try {
                // lets the NetworkException handler below compile
                if (false) {
                    throw (NetworkException) null;
                }
                // The caller's array is posted as given. The response data must parse as a JSON
                // array; otherwise the request fails with ERROR_CBAPP_990130.
                String gResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0130", params);
                ZalbenixResponse response = new ZalbenixResponse(gResponse);

                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                array = new JSONArray(response.getResponseData());
                return array;
            }
            catch (NetworkException e) {
                throw e;
            }
            catch (ZalbenixException e) {
                throw e;
            }
            catch (Exception e) {
                // Server errors keep their own codes; only local failures such as a parse error
                // map to ERROR_CBAPP_990130.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_990130, Constant.ERROR_CBAPP_990130_MSG);
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public JSONObject requestUpdateChargeState(String cshbCrdno, String chargMobTrNo,
        String mobTrStsCd, String chargRqstAmt, String chargFeeAmt, String chargSttAmt,
        String mileageBfAmt, String mileageAmt, String mileageAfAmt, String trBfBam,
        String mobSttMeanCd, String ctfctTyp, String ctfctNoEnc, String ortrId, String etrChnlMchtNo, String frgGprtpCd) {
        // checked exceptions are rethrown without being declared
        try {
            JSONObject object = null;

            try {
                // lets the NetworkException handler below compile
                if (false) {
                    throw (NetworkException) null;
                }
                // The request time is taken once, before the post, so it reflects when the request
                // was built rather than when the server answered.
                String trRqstDtti = dateFormat.format(new Date());

                Map<String, String> params = new LinkedHashMap<>();
                params.put("cshbCrdno", cshbCrdno);
                params.put("chargMobTrNo", chargMobTrNo);
                params.put("trRqstDtti", trRqstDtti);
                params.put("mobTrStsCd", mobTrStsCd);
                params.put("chargRqstAmt", chargRqstAmt);
                params.put("chargFeeAmt", chargFeeAmt);
                params.put("chargSttAmt", chargSttAmt);
                params.put("mileageBfAmt", mileageBfAmt);
                params.put("mileageAmt", mileageAmt);
                params.put("mileageAfAmt", mileageAfAmt);
                params.put("trBfBam", trBfBam);
                params.put("mobSttMeanCd", mobSttMeanCd);
                params.put("ctfctTyp", ctfctTyp);
                params.put("ctfctNoEnc", ctfctNoEnc);
                params.put("ortrId", ortrId);
                params.put("etrChnlMchtNo", etrChnlMchtNo); //입수경로가맹점번호
                params.put("frgGprtpCd", frgGprtpCd);

                String gResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0221", params);
                ZalbenixResponse response = new ZalbenixResponse(gResponse);

                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                object = new JSONObject(response.getResponseData());
                return object;
            }
            catch (NetworkException e) {
                throw e;
            }
            catch (ZalbenixException e) {
                throw e;
            }
            catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01060, Constant.ERROR_CBAPP_01060_MSG);
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void saveHomeServicePush(String cshbCrdno, String rqstDtti) {
        // checked exceptions are rethrown without being declared
        try {
            try {
                // lets the NetworkException handler below compile
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> params = new LinkedHashMap<>();
                params.put("cshbCrdno", cshbCrdno);
                // The request time comes from the caller here rather than from dateFormat.
                params.put("rqstDtti", rqstDtti);

                String gResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0308", params);
                ZalbenixResponse response = new ZalbenixResponse(gResponse);

                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            }
            catch (NetworkException e) {
                throw e;
            }
            catch (ZalbenixException e) {
                throw e;
            }
            catch (Exception e) {
                // Unexpected failures in saveHomeServicePush and sendApduLog both map to
                // ERROR_CBAPP_000201.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000201, Constant.ERROR_CBAPP_000201_MSG);
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void sendApduLog(String cshbCrdno, JSONArray mobErrLogList) {
        // checked exceptions are rethrown without being declared
        try {
            try {
                // lets the NetworkException handler below compile
                if (false) {
                    throw (NetworkException) null;
                }
                // A JSONObject body lets the log array be sent nested instead of as a flat string
                // map.
                JSONObject params = new JSONObject();
                params.put("cshbCrdno", cshbCrdno);
                params.put("mobErrLogList", mobErrLogList);

                String gResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0202", params);
                ZalbenixResponse response = new ZalbenixResponse(gResponse);

                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            }
            catch (NetworkException e) {
                throw e;
            }
            catch (ZalbenixException e) {
                throw e;
            }
            catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000201, Constant.ERROR_CBAPP_000201_MSG);
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public JSONObject sendErrorLogReport(String cshbCrdno, String mobTrNo, String mobTrDvCd, String mobLogApduErr) {
        // checked exceptions are rethrown without being declared
        try {
            JSONObject object = null;

            try {
                // lets the NetworkException handler below compile
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> params = new LinkedHashMap<>();
                params.put("cshbCrdno", cshbCrdno); //카드번호
                params.put("mobTrNo", mobTrNo); //모바일거래번호
                params.put("mobTrDvCd", mobTrDvCd); // 모바일 거래 구분 코드
                params.put("mobLogApduErr", mobLogApduErr); // 모바일 로그 APDU 에러

                String gResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0201", params);
                ZalbenixResponse response = new ZalbenixResponse(gResponse);

                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                // The response data is never parsed here, so a success always returns an empty
                // object.
                object = new JSONObject();
                return object;
            }
            catch (NetworkException e) {
                throw e;
            }
            catch (ZalbenixException e) {
                throw e;
            }
            catch (Exception e) {
                // Local failures here are reported as ERROR_CBAPP_990130.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_990130, Constant.ERROR_CBAPP_990130_MSG);
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public JSONObject sendPurseListSync(String cshbCrdno, JSONArray purseInfoList, JSONArray transList, JSONArray trans2List, JSONArray tollwayList, JSONArray parkingList, String mobTrDvCd, String sesKeyCnt, String multiYn) {
        // checked exceptions are rethrown without being declared
        try {
            JSONObject object = null;

            try {
                // lets the NetworkException handler below compile
                if (false) {
                    throw (NetworkException) null;
                }
                JSONObject params = new JSONObject();
                params.put("cshbCrdno", cshbCrdno);
                // A list that is null or empty is left out entirely, so the server never receives
                // an empty array under these keys.
                if (purseInfoList != null && purseInfoList.length() > 0) {
                    params.put("purseInfoList", purseInfoList);
                }
                if (transList != null && transList.length() > 0) {
                    params.put("transList", transList);
                }
                if (trans2List != null && trans2List.length() > 0) {
                    params.put("trans2List", trans2List);
                }
                if (tollwayList != null && tollwayList.length() > 0) {
                    params.put("tollwayList", tollwayList);
                }
                if (parkingList != null && parkingList.length() > 0) {
                    params.put("parkingList", parkingList);
                }
                // org.json removes a key when put is given a null value, so null scalar fields are
                // left out as well.
                params.put("mobTrDvCd", mobTrDvCd);      // 모바일거래구분코드
                params.put("sesKeyCnt", sesKeyCnt);      // 세션키카운트
                params.put("multiYn", multiYn);

                String gResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0101", params);
                ZalbenixResponse response = new ZalbenixResponse(gResponse);

                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                object = new JSONObject(response.getResponseData());
                return object;
            }
            catch (NetworkException e) {
                throw e;
            }
            catch (ZalbenixException e) {
                throw e;
            }
            catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000101, Constant.ERROR_CBAPP_000101_MSG);
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Unlike the other requests, this one declares its checked exceptions and has no rethrow
     * wrapper.
     */
    public JSONObject sendUserInfo(String cshbCrdno, String trmlIdntNo, String infoType, String trmlMdlNm)
        throws ZalbenixException, NetworkException {
        ZalbenixResponse response = null;
        JSONObject object = null;
        JSONObject returnObject = null;

        try {
            // lets the NetworkException handler below compile
            if (false) {
                throw (NetworkException) null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            params.put("cshbCrdno", cshbCrdno);
            // trmlIdntNo is sent under the etrChnlMchtNo key.
            params.put("etrChnlMchtNo", trmlIdntNo);
            params.put("infChkYn", infoType);
            params.put("trmlMdlNm", trmlMdlNm);

            String responseStr = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0101", params);
            response = new ZalbenixResponse(responseStr);

            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            object = new JSONObject(response.getResponseData());
            // The pay type is saved before the remaining fields are read, so it stays stored when
            // a later getString fails or the legal-representative check throws.
            LocalPreference.setPayType(context, object.getString("pdpmDvCd"));

            // The returned object is keyed by these Korean labels rather than by the server field
            // names.
            returnObject = new JSONObject();
            // getString throws on a missing key, and the generic handler turns that into
            // ERROR_CBAPP_99009. Only fields guarded by has() or read with optString may be
            // absent; those come back as "".
            returnObject.put("선후불구분코드", object.getString("pdpmDvCd"));
            returnObject.put("오너십", object.getString("ospYn"));
            returnObject.put("오너십가맹점상호명", object.getString("ospMchtFrnmNm"));
            returnObject.put("자동충전설정여부", object.getString("autoChargStgupYn"));
            returnObject.put("후불카드등록여부", object.getString("dpmCrdRegYn"));
            returnObject.put("간편결제사용여부", object.getString("smpSttUseYn"));
            returnObject.put("할인유형코드", object.getString("dscTypCd"));
            // Optional fields fall back to "" so the result always contains every label, whether
            // or not the server sent the field.
            returnObject.put("자동충전가맹점상호명", object.has("autoChargMchtFrnmNm") ? object.getString("autoChargMchtFrnmNm") : "");
            returnObject.put("자동충전가맹점번호", object.has("autoChargMchtNo") ? object.getString("autoChargMchtNo") : "");
            returnObject.put("자동충전카드사키값", object.has("autoChargCdcoKeyVl") ? object.getString("autoChargCdcoKeyVl") : "");
            returnObject.put("자동충전금액", object.has("autoChargAmt") ? object.getString("autoChargAmt") : "");
            returnObject.put("자동충전하한금액", object.has("autoChargDlmAmt") ? object.getString("autoChargDlmAmt") : "");
            returnObject.put("자동충전수수료구분코드", object.has("autoChargFeeCalTypCd") ? object.getString("autoChargFeeCalTypCd") : "");
            returnObject.put("자동충전카드사수수료율", object.has("autoChargFeeInf") ? object.getString("autoChargFeeInf") : "");
            returnObject.put("후불등록가맹점상호명", object.has("dpmMchtFrnmNm") ? object.getString("dpmMchtFrnmNm") : "");
            returnObject.put("후불등록가맹점코드", object.has("dpmMchtNo") ? object.getString("dpmMchtNo") : "");
            returnObject.put("후불등록가맹점키값", object.has("dpmCdcoKeyVl") ? object.getString("dpmCdcoKeyVl") : "");
            returnObject.put("환불처리여부", object.getString("rpmProssYn"));
            returnObject.put("할인유형변경신청가능여부", object.getString("dscTypUptReqPsbYn"));
            returnObject.put("롯데멤버스등록여부", object.getString("ltmbsRegYn"));
            returnObject.put("자동충전수단", object.has("autoChargMean") ? object.getString("autoChargMean") : "");
            returnObject.put("소득공제신청상태코드", object.getString("indctReqStsCd"));
            returnObject.put("모바일단말기소유구분코드", object.getString("mobTrmlOwnDvCd"));
            returnObject.put("수동한도복원가능여부", object.has("mnlLimitRstnPsbYn") ? object.getString("mnlLimitRstnPsbYn") : "");
            returnObject.put("자동한도복원가능여부", object.has("autoLimitRstnPsbYn") ? object.getString("autoLimitRstnPsbYn") : "");
            returnObject.put("선물수신여부", object.getString("giftRcvYn"));
            returnObject.put("선물요청수신여부", object.getString("giftRqstRcvYn"));
            returnObject.put("약관동의여부", object.getString("stplAgYn"));
            returnObject.put("분실도난서비스신청여부", object.getString("lsRobSrvcYn"));
            returnObject.put("분실도난가입가능여부", object.getString("lsRobSrvcNtryPsbYn"));
            returnObject.put("분실도난신고여부", object.getString("lsRobRprtYn"));
            returnObject.put("분실도난서비스가입신청완료날짜",
                    object.has("lsRobSrvcNtryReqCmptDt") ? object.getString("lsRobSrvcNtryReqCmptDt") : "");
            returnObject.put("미완료거래존재여부", object.getString("ncmptTrExscYn"));
            returnObject.put("캐시비카드번호", cshbCrdno);
            returnObject.put("한도복원기준금액", object.getString("dpmLimitStdAmt"));
            returnObject.put("fciInfo", object.getString("fciInfo"));
            // optString returns "" for an absent key, so these fields never cause an exception.
            returnObject.put("지불시한도복원진행여부", object.optString("autoLimitRstnPrgstYn"));
            returnObject.put("새벽한도복원진행여부", object.optString("mornLimitRstnPrgstYn"));
            returnObject.put("ci수집완료여부", object.optString("ciCltYn"));
            returnObject.put("알뜰교통카드가입여부", object.optString("frgNtryYn"));
            returnObject.put("법정대리인동의필요여부", object.optString("legRepAgYn"));
            returnObject.put("법정대리인동의필요여부", object.optString("legRepAgYn"));
            returnObject.put("후불한도금액", object.optString("dpmLimitAmt"));
            // A "Y" here throws ERROR_CBAPP_99060 instead of returning the result, even though the
            // pay type is already stored and the result object is fully built.
            if("Y".equals(object.optString("legRepAgYn"))){
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99060, Constant.ERROR_CBAPP_99060_MSG);
            }

            return returnObject;
        }
        catch (NetworkException e) {
            throw e;
        }
        catch (ZalbenixException e) {
            throw e;
        }
        catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG);
        }
    }
}
