package com.mideren.zalbenix.cardservice.hce.network;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.util.AES256Cipher;
import com.mideren.zalbenix.cardservice.util.StringUtil;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each method builds the fields for one server message code, posts them through
 * ZalbenixNetwork.INSTANCE and treats any response code other than "0000000000" as a failure.
 */
public class ZalbenixHceTransactor {
    private Context context;
    private String lastMessage = "";
    /**
     * One formatter is shared by every call and SimpleDateFormat keeps mutable state, so one
     * instance should not be driven from several threads at once. The pattern gives 14 digits:
     * four-digit year, then month, day, 24-hour hour, minute and second.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    public ZalbenixHceTransactor(Context context) {
        this.context = context;
    }

    public JSONObject setTermsAgreeRegEssentialInZalbenix(String marketingInfoCode1, String marketingInfoCode3,
            String marketingInfoCode4, String marketingInfoCode5, String termsAgreeValue, String pdpmDvCd,
            String merchantNo, String zalbenixMobileCode, String termsChangeType, String birthDay, String email,
            String pushReceiveAgree, String emailReceiveAgree, String alimtalkReceiveAgree,
            String smsReceiveAgree) {
        try {
            try {
                // keeps the NetworkException handler below legal for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                String today = dateFormat.format(new Date());

                // LinkedHashMap keeps insertion order, so fields are handed to postMessage in the
                // order they are put here.
                Map<String, String> params = new LinkedHashMap<String, String>();
                params.put("rqstDtti", today);
                params.put("trmlMdlNm", Build.MODEL);
                params.put("mrktgInfCdVl1", marketingInfoCode1);
                params.put("mrktgInfCdVl3", marketingInfoCode3);
                params.put("mrktgInfCdVl4", marketingInfoCode4);
                params.put("mrktgInfCdVl5", marketingInfoCode5);
                params.put("usStplAgYnVl", termsAgreeValue);
                params.put("pdpmDvCd", pdpmDvCd);
                params.put("mchtNo", merchantNo);
                params.put("cshbDvMobCd", zalbenixMobileCode);
                params.put("stplChngTyp", termsChangeType);
                // Sent as a fixed "N" on every call; the caller cannot change it.
                params.put("stpIsuYn", "N");
                params.put("birthDay", birthDay);
                params.put("mbrEml", email);
                params.put("mrktgPushRcvAg", pushReceiveAgree);
                params.put("mrktgEmlRcvAg", emailReceiveAgree);
                params.put("mrktgAlimtalkRcvAg", alimtalkReceiveAgree);
                params.put("mrktgSmsRcvAg", smsReceiveAgree);
                String msgCd = "inf-hce-05-0110";
                String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
                ZalbenixResponse response = new ZalbenixResponse(message);
                // Success is only the exact ten-zero code; any other code becomes a
                // ZalbenixException carrying the server's own code and message. A null code fails
                // in equals and lands in the generic handler instead.
                if(!response.getResponseCode().equals("0000000000")) {  // 결과값 Exception 처리
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                // A body that is not a JSON object makes the constructor throw, which ends as
                // ERROR_CBAPP_04009 rather than a server error.
                JSONObject responseData = new JSONObject(response.getResponseData());
                return responseData;
            } catch (ZalbenixException e) {
                // Rethrown unchanged so the generic handler below does not rewrap a server error
                // under the local API code.
                throw e;
            } catch (NetworkException e) {
                throw e;
            } catch (Exception e) {
                // The caught exception is joined into the first argument as text; the exception
                // object itself is not passed on, so only its string form survives.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04009, Constant.ERROR_CBAPP_04009_MSG);
            }
        } catch (Throwable thrown) {
            // Every throwable from the block, checked or not, is passed to rethrow$, and the
            // method has no throws clause, so callers get no compile-time notice of
            // ZalbenixException or NetworkException.
            throw rethrow$(thrown);
        }
    }

    public String setTermsAgreeRegSelection(String termsAgreeValue, String pushReceiveAgree,
            String emailReceiveAgree, String alimtalkReceiveAgree, String smsReceiveAgree) {
        try {
            try {
                // keeps the NetworkException handler below legal for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                String today = dateFormat.format(new Date());

                Map<String, String> params = new LinkedHashMap<String, String>();
                params.put("rqstDtti", today);
                params.put("usStplAgYnVl", termsAgreeValue);
                params.put("mrktgPushRcvAg", pushReceiveAgree);
                params.put("mrktgEmlRcvAg", emailReceiveAgree);
                params.put("mrktgAlimtalkRcvAg", alimtalkReceiveAgree);
                params.put("mrktgSmsRcvAg", smsReceiveAgree);
                String msgCd = "inf-hce-05-0111";
                String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
                ZalbenixResponse response = new ZalbenixResponse(message);
                if(!response.getResponseCode().equals("0000000000")) {  // 결과값 Exception 처리
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                String responseData = response.getResponseData();
                // An empty or missing body is returned as "" so callers never receive null on
                // success.
                return StringUtil.isEmpty(responseData) ? "" : responseData;
            } catch (ZalbenixException e) {
                throw e;
            } catch (NetworkException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public JSONObject setUserChangeInfo(String ciNo, String phoneNumber, String wireTelNumber, String updateRequestCode,
            String userName, String birthDay, String genderCode, String rsaEncYn, String comSeq, String nationCode) {
        try {
            try {
                // keeps the NetworkException handler below legal for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                String today = dateFormat.format(new Date());

                Map<String, String> params = new LinkedHashMap<String, String>();
                params.put("rqstDtti", today);
                params.put("ciNo", ciNo);
                params.put("uptCelno", phoneNumber);
                params.put("uptWaTelno", wireTelNumber);
                params.put("uptRqstCd", updateRequestCode);
                params.put("psnlUpdYn", "Y");
                params.put("psnlUptRqstCd", "0");
                params.put("usrNm", userName);
                params.put("birthDay", birthDay);
                params.put("gndrCd", genderCode);
                // The entry-channel merchant number always comes from Common.AFFILIATES_KEY, not
                // from a parameter.
                params.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
                params.put("rsaEncYn", rsaEncYn);
                params.put("comSeq", comSeq);
                params.put("natyCd", nationCode);
                String msgCd = "inf-hce-05-0120";
                String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
                ZalbenixResponse response = new ZalbenixResponse(message);
                if(!response.getResponseCode().equals("0000000000")) {  // 결과값 Exception 처리
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                // The response body is not read; success is signalled only by returning an empty
                // object.
                return new JSONObject();
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04014, Constant.ERROR_CBAPP_04014_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same message code as the shorter overload; this form also sends nvrMbrId and always sends an
     * encTypVl.
     */
    public JSONObject setUserChangeInfo(String ciNo, String phoneNumber, String wireTelNumber, String updateRequestCode,
            String userName, String birthDay, String genderCode, String rsaEncYn, String comSeq, String nationCode,
            String naverMemberId, String encryptType) {
        try {
            try {
                // keeps the NetworkException handler below legal for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                String today = dateFormat.format(new Date());

                Map<String, String> params = new LinkedHashMap<String, String>();
                params.put("rqstDtti", today);
                params.put("ciNo", ciNo);
                params.put("uptCelno", phoneNumber);
                params.put("uptWaTelno", wireTelNumber);
                params.put("uptRqstCd", updateRequestCode);
                params.put("psnlUpdYn", "Y");
                params.put("psnlUptRqstCd", "0");
                params.put("usrNm", userName);
                params.put("birthDay", birthDay);
                params.put("gndrCd", genderCode);
                params.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
                params.put("rsaEncYn", rsaEncYn);
                params.put("comSeq", comSeq);
                params.put("natyCd", nationCode);
                params.put("nvrMbrId", naverMemberId);
                // A non-empty comSeq forces encTypVl to "RSA" and ignores encryptType; only when
                // comSeq is null or empty is encryptType sent as given.
                if (!TextUtils.isEmpty(comSeq)) {
                    params.put("encTypVl", "RSA");
                } else {
                    params.put("encTypVl", encryptType);
                }
                String msgCd = "inf-hce-05-0120";
                String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
                ZalbenixResponse response = new ZalbenixResponse(message);
                if(!response.getResponseCode().equals("0000000000")) {  // 결과값 Exception 처리
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                return new JSONObject();
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04014, Constant.ERROR_CBAPP_04014_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public JSONObject getConfirmSupplementary(String cardId, String scuUserCiNo, String scuUserDiNo, String ctfctTrDvCd, String trBfAmt) {
        try {
            try {
                // keeps the NetworkException handler below legal for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                String today = dateFormat.format(new Date());

                Map<String, String> params = new LinkedHashMap<String, String>();
                params.put("cshbCrdno", cardId);
                params.put("usrCi", scuUserCiNo);
                params.put("usrDi", scuUserDiNo);
                params.put("ctfctTrDvCd", ctfctTrDvCd);
                params.put("trStrtDtti", today);  // 인증트랙잭션 시작일시
                // trBfAmt is already a String, so this call goes through valueOf(Object); a null
                // amount is sent as the four-letter text "null", not left out.
                params.put("trBfAmt", String.valueOf(trBfAmt));
                String msgCd = "inf-hce-03-0402"; // 추가인증 승인 요청
                String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
                ZalbenixResponse response = new ZalbenixResponse(message);
                if(!response.getResponseCode().equals("0000000000")) {  // 결과값 Exception 처리
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                JSONObject responseData = new JSONObject(response.getResponseData());
                return responseData;
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Unlike the profile calls, the cause is not appended here, so a parse failure and
                // a null response code give the same message.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03004, Constant.ERROR_CBAPP_03004_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * No local catch here; anything postMessage or the JSON parse throws passes straight to the
     * caller.
     */
    public JSONObject getBCUserCtfct(String etrChnlMchtNo, String mobSttMeanCd, String cardId, String mchtNo) throws ZalbenixException {
        String today = dateFormat.format(new Date());

        Map<String, String> params = new LinkedHashMap<>();
        params.put("cshbCrdno", cardId); //카드번호
        params.put("ctfctRqstDtti", today); //인증요청일시
        params.put("mobSttMeanCd", mobSttMeanCd); //휴대폰정보류
        params.put("etrChnlMchtNo", etrChnlMchtNo);
        params.put("mchtNo", mchtNo);

        String msgCd = "inf-hce-01-0113";
        String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
        ZalbenixResponse response = new ZalbenixResponse(message);
        if(!response.getResponseCode().equals("0000000000")) {  // 결과값 Exception 처리
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }
        JSONObject responseData = new JSONObject(response.getResponseData());       //rqstDtti 추가함.
        // The timestamp sent as ctfctRqstDtti is added to the result so the caller can reuse that
        // exact value; it replaces any rqstDtti the server returned.
        responseData.put("rqstDtti", today);

        return responseData;
    }

    public JSONObject getChargeSettingInfo(String zalbenixCardNo, String requestCode) throws ZalbenixException{
        String today = dateFormat.format(new Date());

        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("cshbCrdno", zalbenixCardNo); //카드번호
        params.put("trRqstDtti", today); //거래요청일시
        params.put("etrChnlMchtNo", Common.AFFILIATES_KEY); //대외채널가맹점 번호
        params.put("rqstDvCd", requestCode); //신청구분코드
        String msgCd = "inf-hce-01-0101"; // 자동충전 설정정보 조회
        String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
        ZalbenixResponse response = new ZalbenixResponse(message);
        if(!response.getResponseCode().equals("0000000000")) {  // 결과값 Exception 처리
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }

        JSONObject responseData = new JSONObject(response.getResponseData());
        return responseData;
    }

    public JSONObject getDemandListInZalbenix(String cardId, String stdDt) throws ZalbenixException{
        String today = dateFormat.format(new Date());

        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("cshbCrdno", cardId); //카드번호
        params.put("trRqstDtti", today); //거래요청일시
        // stdDt is sent as given and must already be a year and month in yyyyMM form.
        params.put("inqM", stdDt); //조회월(yyyyMM)
        String msgCd = "inf-mb-01-0602";
        String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
        ZalbenixResponse response = new ZalbenixResponse(message);
        if(!response.getResponseCode().equals("0000000000")) {  // 결과값 Exception 처리
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }

        JSONObject responseData = new JSONObject(response.getResponseData());
        return responseData;
    }

    /**
     * Returns an array rather than an object, and a null body is treated as an empty list instead
     * of an error.
     */
    public JSONArray getEasyPaymentCardList(String cardId, String etrChnlMchtNo) {
        try {
            try {
                // keeps the NetworkException handler below legal for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                String today = dateFormat.format(new Date());

                Map<String, String> params = new LinkedHashMap<String, String>();
                params.put("cshbCrdno", cardId);
                params.put("trRqstDtti", today);    //거래요청일시
                params.put("etrChnlMchtNo", etrChnlMchtNo);  //대외채널가맹점번호
                // The card number goes out twice: plain in cshbCrdno and AES-encoded by
                // AES256Cipher in encVl.
                params.put("encVl", AES256Cipher.AES_Encode(cardId));            //카드번호 AES 암호화

                String msgCd = "inf-hce-01-0607";   // 간편결제 가입 카드 목록조회
                String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
                ZalbenixResponse response = new ZalbenixResponse(message);
                if(!response.getResponseCode().equals("0000000000")) {  // 결과값 Exception 처리
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                JSONArray responseDatas;
                // Only a null body becomes an empty array; an empty string still reaches the
                // JSONArray constructor, which throws and surfaces as ERROR_CBAPP_01064.
                if(response.getResponseData() == null) {
                    responseDatas = new JSONArray();
                }else {
                    responseDatas = new JSONArray(response.getResponseData());
                }

                return responseDatas;
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01064, Constant.ERROR_CBAPP_01064_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public JSONObject DexpUpdate(String rtCd) throws ZalbenixException, NetworkException {
        return null;
    }

    public void DexpUpdate2nd() throws ZalbenixException {
    }

    public void clearPlateNtSam(String rtCd) throws ZalbenixException {

    }

    /**
     * No request timestamp is added; the dispatch date and time are taken from the caller as they
     * are.
     */
    public void delHistorySafeRtnSvc(String dsptCelnoDec, String rcvCelnoDec, String dsptDt, String dsptTi) throws ZalbenixException {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("dsptCelnoDec", dsptCelnoDec);
        params.put("rcvCelnoDec", rcvCelnoDec);
        params.put("dsptDt", dsptDt);
        params.put("dsptTi", dsptTi);
        String msgCd = "inf-hce-00-0316";
        String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
        ZalbenixResponse response = new ZalbenixResponse(message);
        if(!response.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }
    }

    public void delHistorySafeRtnSvc2(JSONArray cardList) throws ZalbenixException {
        String msgCd = "inf-hce-01-0316";
        // The whole card list is posted as a JSON array through a separate postMessage form, with
        // no map and no timestamp.
        String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, cardList);
        ZalbenixResponse response = new ZalbenixResponse(message);
        if(!response.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }
    }

    public JSONObject cancelPlateChargeLostCardBLRequest(String nfcId) throws ZalbenixException {
        return null;
    }

    public JSONObject getAmountLimit(String zalbenixCardNo)  {
        try {
            try {
                // keeps the NetworkException handler below legal for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                // This request carries only the card number, with no request timestamp.
                Map<String, String> params = new LinkedHashMap<String, String>();
                params.put("cshbCrdno", zalbenixCardNo);
                String msgCd = "inf-hce-01-0605";
                String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
                ZalbenixResponse response = new ZalbenixResponse(message);
                if(!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                JSONObject responseDatas = new JSONObject(response.getResponseData());


                return responseDatas;
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01067, Constant.ERROR_CBAPP_01067_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public JSONObject getZalbenixCardData() {
        return null;
    }

    public JSONObject getZalbenixCardNumber(String phoneNumber) {
        try {
            try {
                // keeps the NetworkException handler below legal for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                // Only the phone number is sent; no timestamp is added.
                Map<String, String> params = new LinkedHashMap<String, String>();
                params.put("celno", phoneNumber);
                String msgCd = "inf-hce-02-0311";
                String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
                ZalbenixResponse response = new ZalbenixResponse(message);
                if(!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                JSONObject responseData = new JSONObject(response.getResponseData());
                return responseData;
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02017, Constant.ERROR_CBAPP_02017_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public JSONObject getDemandPriceOfMonthInZalbeNix(String zalbenixCardNo, String stdDt) throws ZalbenixException{
        String today = dateFormat.format(new Date());

        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("cshbCrdno", zalbenixCardNo); //카드번호
        params.put("trRqstDtti", today); //거래요청일시
        // stdDt must already be yyyyMM; it is not checked or reformatted here.
        params.put("inqM", stdDt); //조회월(yyyyMM)
        String msgCd = "inf-mb-01-0601";
        String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
        ZalbenixResponse response = new ZalbenixResponse(message);
        if(!response.getResponseCode().equals("0000000000")) {  // 결과값 Exception 처리
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }

        JSONObject responseData = new JSONObject(response.getResponseData());
        // A new object with Korean label keys is returned instead of the raw server fields, so
        // callers must read these labels.
        JSONObject resultSet = new JSONObject();

        // optInt yields 0 when PCHSAMT is missing or not numeric, so a zero purchase amount and an
        // absent field look the same to the caller.
        resultSet.put("매입금액", responseData.optInt("PCHSAMT"));
        // opt returns null for a missing PCHSDT, and putting null removes the key, so the date
        // label is then absent from the result rather than null.
        resultSet.put("매입일자", responseData.opt("PCHSDT"));
        // Missing or non-numeric bemVsDfram also reads as 0.
        resultSet.put("전월대비차액", responseData.optInt("bemVsDfram"));

        return resultSet;
    }

}
