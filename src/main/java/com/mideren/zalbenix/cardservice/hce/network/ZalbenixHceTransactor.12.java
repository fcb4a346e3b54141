package com.mideren.zalbenix.cardservice.hce.network;

import android.text.TextUtils;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.util.StringUtil;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every call posts an ordered parameter map to one interface id through ZalbenixNetwork.INSTANCE.
 * Only the response code "0000000000" counts as success. Any other code becomes a ZalbenixException
 * carrying the server's code and message.
 */
public class ZalbenixHceTransactor {

    /**
     * Produces 14 characters: a four-digit year, then two digits each for month, day, 24-hour
     * hour, minute and second. The fixed locale keeps the output independent of the device
     * default.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    /**
     * Stays null until isProvision succeeds, and each successful isProvision call replaces it.
     */
    private JSONObject provisionInfo = null;
    private String lastMessage = "";

    /******************** 서버연결 부분 - START *************************************************************/
    public JSONObject simpleLogin(String pMbrId, String ntryChnlDvCd, String cshbCrdno, String allStplAgYn) {
        try {
            Map<String, String> param = new LinkedHashMap<String, String>();

            param.put("mbrId", pMbrId);
            param.put("ntryChnlDvCd", ntryChnlDvCd);
            param.put("cshbCrdno", cshbCrdno);
            param.put("allStplAgYn", allStplAgYn);

            try {
                ZalbenixNetwork networkSrv = ZalbenixNetwork.INSTANCE;
                String res = networkSrv.postMessage("inf-hce-05-0220", param);
                ZalbenixResponse response = new ZalbenixResponse(res);
                // If getResponseCode returns null, the NullPointerException from equals lands in
                // the generic catch below and is reported as ERROR_CBAPP_04015.
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                } else if ("CBMUU00111".equals(response.getResponseCode())) {
                    // 미가입 회원이면 등록 후 다시 로그인
                    res = networkSrv.postMessage("inf-hce-05-0210", param);
                    response = new ZalbenixResponse(res);
                    if (!response.getResponseCode().equals("0000000000")) {
                        throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                    }
                    // The same map is reused, so the second login carries identical values. If it
                    // fails, its own code is thrown even though registration succeeded.
                    res = networkSrv.postMessage("inf-hce-05-0220", param);
                    response = new ZalbenixResponse(res);
                    if (!response.getResponseCode().equals("0000000000")) {
                        throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                    }
                    return new JSONObject(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch(NetworkException e) {
                // Both exception types are rethrown first so the generic Exception handler below
                // does not rewrap them under a method-specific code. Catch order matters here.
                throw e;
            } catch(ZalbenixException e) {
                throw e;
            }
            catch(Exception e) {
                // Concatenating e appends the exception's toString to the first argument, so the
                // original cause text travels with the generic code.
                throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_04015, Constant.ERROR_CBAPP_04015_MSG);
            }
        } catch (Throwable undeclared) {
            // Every Throwable from the block, including the ZalbenixException and NetworkException
            // thrown above, goes through rethrow and its result is thrown. This method declares no
            // throws clause.
            throw rethrow(undeclared);
        }
    }



    /**
     * Declares its checked exceptions instead of wrapping in rethrow. Each failure is printed with
     * its stack trace before propagating.
     */
    public JSONObject simpleUserInfoReg(String mbrId, String ntryChnlDvCd, String mbrEml, String gndrCd, String mobMbrAgeDvCd, String brthMd, String allStplAgYn, String dvcId, String mbrNm, String ciNo, String rsaEncYn, String comSeq) throws ZalbenixException, NetworkException {
        Map<String, String> param = new LinkedHashMap<String, String>();

        param.put("mbrId", mbrId);				//회원ID
        param.put("ntryChnlDvCd", ntryChnlDvCd);                //가입채널구분코드
        param.put("mbrEml", mbrEml);                    //회원이메일
        param.put("gndrCd", gndrCd);                    //성별코드
        param.put("mobMbrAgeDvCd", mobMbrAgeDvCd);             //연령구분코드
        param.put("brthMd", brthMd);                    //생년월일
        param.put("allStplAgYn", allStplAgYn);              //약관동의구분코드
        param.put("dvcId", dvcId);                    //기기아이디
        param.put("mbrNm", mbrNm);                    //회원명
        param.put("ciNo", ciNo);                        //CI번호
        param.put("mobSttMeanCd", Common.PAY_METHOD_CODE);              //휴대폰결제수단코드
        param.put("etrChnlMchtNo", Common.AFFILIATES_KEY);            //입점채널가맹점번호
        param.put("rsaEncYn", rsaEncYn);		 //RSA암호화여부
        param.put("comSeq", comSeq);	 //키관리자 거래일련번호
        // encTypVl is "RSA" only when comSeq is non-empty. Null or empty comSeq sends an empty
        // string, while rsaEncYn and comSeq themselves are sent exactly as given.
        if (!TextUtils.isEmpty(comSeq))
            param.put("encTypVl", "RSA");
        else
            param.put("encTypVl", "");

        try {
            // This is the same registration interface that simpleLogin falls back to for an
            // unregistered member.
            String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0210", param);
            ZalbenixResponse response = new ZalbenixResponse(res);
            if (response.getResponseCode().equals("0000000000")) {
                return new JSONObject(response.getResponseData());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        } catch(NetworkException e) {
            e.printStackTrace();
            throw e;
        } catch(ZalbenixException e) {
            e.printStackTrace();
            throw e;
        } catch(Exception e) {
            e.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_04012, Constant.ERROR_CBAPP_04012_MSG);
        }
    }

    //대중교통 정기권 만료일자 변경
    //inf-hce-00-0060
    public JSONObject updateSeasonTicketExpiryDate(String cshbCrdno, String zoneCd, String dExp, String setktTrTypCd) {
        try {
            Map<String, String> param = new LinkedHashMap<String, String>();

            // The request time is taken when the call is made, not when the request is sent.
            String rqstDtti 	= dateFormat.format(new Date());

            param.put("cshbCrdno", cshbCrdno);		//현금비카드번호
            param.put("rqstDtti", rqstDtti);                //요청일시
            param.put("zoneCd", zoneCd);                   //존코드
            param.put("dExp", dExp);                      //만료일자
            param.put("setktTrTypCd", setktTrTypCd);                 //정산거래유형코드

            try {
                String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0060", param);
                ZalbenixResponse response = new ZalbenixResponse(res);
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch(NetworkException e) {
                throw e;
            } catch(ZalbenixException e) {
                throw e;
            } catch(Exception e) {
                throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CE_000501, Constant.ERROR_CE_000501_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sends a smaller member set than simpleUserInfoReg, with no entry-channel merchant number and
     * no RSA fields, to a different interface.
     */
    public JSONObject userInfoRegST(String mbrId, String ntryChnlDvCd, String mbrEml, String gndrCd, String mobMbrAgeDvCd, String brthMd, String allStplAgYn, String dvcId, String mbrNm, String ciNo) throws  ZalbenixException, NetworkException {
        Map<String, String> param = new LinkedHashMap<String, String>();

        param.put("mbrId", mbrId);
        param.put("ntryChnlDvCd", ntryChnlDvCd);
        param.put("mbrEml", mbrEml);
        param.put("gndrCd", gndrCd);
        param.put("mobMbrAgeDvCd", mobMbrAgeDvCd);
        param.put("brthMd", brthMd);
        param.put("allStplAgYn", allStplAgYn);
        param.put("dvcId", dvcId);
        param.put("mbrNm", mbrNm);
        param.put("ciNo", ciNo);
        param.put("mobSttMeanCd", Common.PAY_METHOD_CODE);

        try {
            String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0070", param);
            ZalbenixResponse response = new ZalbenixResponse(res);
            if (response.getResponseCode().equals("0000000000")) {
                return new JSONObject(response.getResponseData());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        } catch(NetworkException e) {
            e.printStackTrace();
            throw e;
        } catch(ZalbenixException e) {
            e.printStackTrace();
            throw e;
        } catch(Exception e) {
            e.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CE_000503, Constant.ERROR_CE_000503_MSG);
        }
    }

    /**
     * 사용자 정보수정 등록
     */
    public void userInfoUpdate(String pMbrId, String ntryChnlDvCd, String cshbCrdno) {
        // The caller learns of success only by the absence of an exception, since nothing is
        // returned.
        try {
            Map<String, String> param = new LinkedHashMap<String, String>();

            param.put("mbrId", pMbrId);				//회원ID
            param.put("ntryChnlDvCd", ntryChnlDvCd);                //가입채널구분코드
            param.put("cshbCrdno", cshbCrdno);                    //현금비카드번호

            try {
                String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0230", param);

                ZalbenixResponse response = new ZalbenixResponse(res);
                if (response.getResponseCode().equals("0000000000")) {
                    return;
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch(NetworkException e) {
                throw e;
            } catch(ZalbenixException e) {
                throw e;
            }
            catch(Exception e) {
                throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_04014, Constant.ERROR_CBAPP_04014_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * This overload omits the vrfcTestYn key entirely. The six-argument overload posts to the same
     * interface with it.
     */
    public JSONArray getFeeInfo(String cshbCrdno, String etrChnlMchtNo, String mobSttMeanCd, String feeInfVer, String cshbCrdDvCd) {
        try {
            Map<String, String> param = new LinkedHashMap<String, String>();

            String rqstDtti 	= dateFormat.format(new Date());

            param.put("cshbCrdno", cshbCrdno);		//현금비카드번호
            param.put("rqstDtti", rqstDtti);			//요청일시 : yyyymmddhhmiss
            param.put("etrChnlMchtNo", etrChnlMchtNo);		//입점채널가맹점번호
            param.put("mobSttMeanCd", mobSttMeanCd);            //휴대폰정산수단코드
            param.put("feeInfVer", feeInfVer);           	//수수료정보버전
            param.put("cshbCrdDvCd", cshbCrdDvCd);            	//현금비카드구분코드

            try {
                String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0300", param);
                ZalbenixResponse response = new ZalbenixResponse(res);
                if (response.getResponseCode().equals("0000000000")) {
                    // The success payload must parse as a JSON array. Anything else falls into the
                    // generic catch.
                    return new JSONArray(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch(NetworkException e) {
                throw e;
            } catch(ZalbenixException e) {
                throw e;

            } catch(Exception e) {
                // Unlike most handlers here, the cause text is not appended to ERROR_API.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public JSONObject getRsaKey(String OptpKeyDvCd, String OptpIsuId) {
        try {
            Map<String, String> param = new LinkedHashMap<String, String>();

            param.put("OptpKeyDvCd", OptpKeyDvCd);		//키구분코드
            param.put("OptpIsuId", OptpIsuId);			//키관리자식별번호

            try {
                String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0400", param);
                ZalbenixResponse response = new ZalbenixResponse(res);
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch(NetworkException e) {
                throw e;
            } catch(ZalbenixException e) {
                throw e;
            } catch(Exception e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00005, Constant.ERROR_CBAPP_00005_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * 은행결제(2차 정산포함) 충전
     */
    public JSONObject setChargeBankWithSettle2(String cshbCrdno, int chargRqstAmt, int chargFeeAmt, String chargSttAmt, String trBfBam,
                                               String mobSttMeanCd, String mchtNo,
                                               String mobChargTrKndCd, String sttRfrVl1,
                                               String sttRfrVl2, String sttRfrVl3, String reservedValue,
                                               String autoChargUpdTry, String kypdEncYn,
                                               String autoChargAmt, String autoChargStgupAmt,
                                               String giftYn, String rcvCelno, String rcvNm, String giftMsg) {
        try {
            Map<String, String> param = new LinkedHashMap<String, String>();
            // The int amounts are sent as plain decimal strings, so 10000 becomes "10000" and a
            // negative value keeps its minus sign. chargSttAmt arrives as a string and is not
            // checked against these two.
            String sChargRqstAmt = String.valueOf(chargRqstAmt);
            String sChargFeeAmt = String.valueOf(chargFeeAmt);
            String rqstDtti 	= dateFormat.format(new Date());

            param.put("cshbCrdno", cshbCrdno);						//현금비카드번호
            // Charge calls send the timestamp under trRqstDtti, while query calls use rqstDtti.
            param.put("trRqstDtti", rqstDtti); 		//요청일시
            param.put("chargRqstAmt", sChargRqstAmt);             	//충전요청금액
            param.put("chargFeeAmt", sChargFeeAmt);                 	//충전수수료금액
            param.put("chargSttAmt", chargSttAmt);      				//충전정산금액
            param.put("trBfBam", trBfBam);                        	//거래전잔액
            param.put("mobSttMeanCd", mobSttMeanCd);                //휴대폰정산수단코드
            // The entry-channel merchant number comes from Common.AFFILIATES_KEY, not from a
            // caller argument.
            param.put("etrChnlMchtNo", Common.AFFILIATES_KEY);                //입점채널가맹점번호
            param.put("mchtNo", mchtNo);                           //가맹점번호
            param.put("mobChargTrKndCd", mobChargTrKndCd);                //휴대폰충전거래종류코드
            param.put("sttRfrVl1", sttRfrVl1);                    //정산참조값1
            param.put("sttRfrVl2", sttRfrVl2);                    //정산참조값2
            param.put("sttRfrVl3", sttRfrVl3);           	             //정산참조값3
            param.put("autoChargUpdTry", autoChargUpdTry);            //자동충전갱신시도유무
            param.put("kypdEncYn", kypdEncYn);                       //키패드암호화여부
            param.put("autoChargAmt", autoChargAmt);                    //자동충전설정금액
            param.put("autoChargStgupAmt", autoChargStgupAmt);                 //자동충전셋업금액

            // 선물 관련 항목은 특정 입점채널에서만 전송
            if("1022360455".equals(Common.AFFILIATES_KEY)) {
                param.put("giftYn", giftYn);                       //선물여부
                param.put("rcvCelno", rcvCelno);                    //수신핸드폰번호
                param.put("rcvNm", rcvNm);                 //수신자명
                param.put("giftMsg", giftMsg);                 //선물메시지
            }

            try {
                String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0212", param);
                ZalbenixResponse response = new ZalbenixResponse(res);
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch(NetworkException e) {
                throw e;
            } catch(ZalbenixException e) {
                throw e;
            } catch(Exception e) {
                throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_01060, Constant.ERROR_CBAPP_01060_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * 카드결제(2차 정산포함) 충전
     */
    public JSONObject setChargeCardWithSettle2(String cshbCrdno, int chargRqstAmt, int chargFeeAmt,
                                               String chargSttAmt, String trBfBam, String mobSttMeanCd,
                                               String mchtNo, String chargMobTrNo,
                                               String giftYn, String rcvCelno, String rcvNm, String giftMsg
    ) throws ZalbenixException {
        // Unlike the other charge calls there is no inner catch. A parse failure of the response
        // is not turned into a ZalbenixException with a method code. It goes straight to rethrow
        // like every other Throwable.
        try {
            Map<String, String> param = new LinkedHashMap<String, String>();
            String sChargRqstAmt = String.valueOf(chargRqstAmt);
            String sChargFeeAmt = String.valueOf(chargFeeAmt);
            String rqstDtti 	= dateFormat.format(new Date());

            param.put("cshbCrdno", cshbCrdno);						//현금비카드번호
            param.put("trRqstDtti", rqstDtti); 		//요청일시
            param.put("chargRqstAmt", sChargRqstAmt);                            //충전요청금액
            param.put("chargFeeAmt", sChargFeeAmt);                   //충전수수료금액
            param.put("chargSttAmt", chargSttAmt);                     //충전정산금액
            param.put("trBfBam", trBfBam);                //거래전잔액
            param.put("mobSttMeanCd", mobSttMeanCd);                //휴대폰정산수단코드
            param.put("etrChnlMchtNo", Common.AFFILIATES_KEY);                //입점채널가맹점번호
            param.put("mchtNo", mchtNo);                    //가맹점번호
            param.put("chargMobTrNo", chargMobTrNo);                 //충전모바일거래번호
            // The trade kind code is fixed at "00" here, while the bank charge takes it from the
            // caller.
            param.put("mobChargTrKndCd", "00");                //휴대폰충전거래종류코드

            // 선물 관련 항목은 특정 입점채널에서만 전송
            if("1022360455".equals(Common.AFFILIATES_KEY)) {
                param.put("giftYn", giftYn);                       //선물여부
                param.put("rcvCelno", rcvCelno);                    //수신핸드폰번호
                param.put("rcvNm", rcvNm);                 //수신자명
                param.put("giftMsg", giftMsg);                 //선물메시지
            }

            String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0299", param);
            ZalbenixResponse response = new ZalbenixResponse(res);
            if (response.getResponseCode().equals("0000000000")) {
                return new JSONObject(response.getResponseData());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * All amounts and card values are passed through as strings unchanged, with no conversion or
     * check.
     */
    public JSONObject setChargePaymentSavingCard(
            String cshbCrdno, String chargRqstAmt, String chargFeeAmt, String frgGprtpCd, String mobOprsGprtpCd,
            String chargSttAmt, String mileageBfAmt, String mileageAmt, String mileageAfAmt, String trBfBam,
            String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd, String stcoKeyVl,
            String autoChargAmt, String autoChargStgupAmt, String crdKnd, String rgsno, String sttCrdPswd,
            String sttCrdVldPrid, String crdtCrdno, String cavvRsltVl, String xidVl, String cvc2Vl, String otcNo,
            String comSeq, String kypdEncYn, String stcoNm, String brthMd,
            String giftYn, String rcvCelno, String rcvNm, String giftMsg
    ) {
        try {
            Map<String, String> param = new LinkedHashMap<String, String>();

            String trRqstDtti 	= dateFormat.format(new Date());

            param.put("cshbCrdno", cshbCrdno);
            param.put("trRqstDtti", trRqstDtti);
            param.put("chargRqstAmt", chargRqstAmt);
            param.put("chargFeeAmt", chargFeeAmt);
            param.put("frgGprtpCd", frgGprtpCd);
            param.put("mobOprsGprtpCd", mobOprsGprtpCd);
            param.put("chargSttAmt", chargSttAmt);
            param.put("mileageBfAmt", mileageBfAmt);
            param.put("mileageAmt", mileageAmt);
            param.put("mileageAfAmt", mileageAfAmt);
            param.put("trBfBam", trBfBam);
            param.put("mobSttMeanCd", mobSttMeanCd);
            // Here the entry-channel merchant number comes from the argument. The gift check below
            // still tests Common.AFFILIATES_KEY, so the two can differ.
            param.put("etrChnlMchtNo", etrChnlMchtNo);
            param.put("mchtNo", mchtNo);
            param.put("mobChargTrKndCd", mobChargTrKndCd);
            param.put("stcoKeyVl", stcoKeyVl);
            param.put("autoChargAmt", autoChargAmt);
            param.put("autoChargStgupAmt", autoChargStgupAmt);
            param.put("crdKnd", crdKnd);
            param.put("rgsno", rgsno);
            param.put("sttCrdPswd", sttCrdPswd);
            param.put("sttCrdVldPrid", sttCrdVldPrid);
            param.put("crdtCrdno", crdtCrdno);
            param.put("cavvRsltVl", cavvRsltVl);
            param.put("xidVl", xidVl);
            param.put("cvc2Vl", cvc2Vl);
            param.put("otcNo", otcNo);
            param.put("comSeq", comSeq);
            param.put("kypdEncYn", kypdEncYn);
            param.put("stcoNm", stcoNm);
            param.put("brthMd", brthMd);

            // 선물 관련 항목은 특정 입점채널에서만 전송
            if("1022360455".equals(Common.AFFILIATES_KEY)) {
                param.put("giftYn", giftYn);                       //선물여부
                param.put("rcvCelno", rcvCelno);                    //수신핸드폰번호
                param.put("rcvNm", rcvNm);                 //수신자명
                param.put("giftMsg", giftMsg);                 //선물메시지
            }

            try {
                String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0210", param);
                ZalbenixResponse response = new ZalbenixResponse(res);
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch(NetworkException e) {
                throw e;
            } catch(ZalbenixException e) {
                throw e;
            } catch(Exception e) {
                throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CE_010210, Constant.ERROR_CE_010210_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    //수수료정보 송수신
    public JSONArray getFeeInfo(String cshbCrdno, String etrChnlMchtNo, String mobSttMeanCd, String feeInfVer, String cshbCrdDvCd, String vrfcTestYn) {
        // Identical to the five-argument overload apart from the extra vrfcTestYn key.
        try {
            Map<String, String> param = new LinkedHashMap<String, String>();

            String rqstDtti 	= dateFormat.format(new Date());

            param.put("cshbCrdno", cshbCrdno);		//현금비카드번호
            param.put("rqstDtti", rqstDtti);			//요청일시 : yyyymmddhhmiss
            param.put("etrChnlMchtNo", etrChnlMchtNo);		//입점채널가맹점번호
            param.put("mobSttMeanCd", mobSttMeanCd);            //휴대폰정산수단코드
            param.put("feeInfVer", feeInfVer);           	//수수료정보버전
            param.put("cshbCrdDvCd", cshbCrdDvCd);            	//현금비카드구분코드
            param.put("vrfcTestYn", vrfcTestYn);	//검증TEST여부


            try {
                String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0300", param);
                ZalbenixResponse response = new ZalbenixResponse(res);
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONArray(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch(NetworkException e) {
                throw e;
            } catch(ZalbenixException e) {
                throw e;

            } catch(Exception e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The caller's merchant number is sent as mchtNo. pdpmDvCd and cshbDvMobCd are fixed at "2"
     * and "00".
     */
    public JSONObject isProvision(String etrChnlMchtNo){
        try {
            Map<String, String> param = new LinkedHashMap<String, String>();

            String rqstDtti 	= dateFormat.format(new Date());

            param.put("rqstDtti", rqstDtti);
            param.put("pdpmDvCd", "2");
            param.put("mchtNo", etrChnlMchtNo);
            param.put("cshbDvMobCd", "00");

            try {
                String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0100", param);
                ZalbenixResponse response = new ZalbenixResponse(res);
                if (response.getResponseCode().equals("0000000000")) {
                    // The field is only assigned after the response data parses. If parsing fails,
                    // the previous provisionInfo is kept and the generic catch reports
                    // ERROR_CBAPP_04008. On success the returned object is this same instance, so
                    // a caller's changes also show in the field.
                    provisionInfo = new JSONObject(response.getResponseData());
                    String allStplAgYn = provisionInfo.optString("allStplAgYn");
                    String mndtStplAgYn = provisionInfo.optString("mndtStplAgYn");
                    // optString returns "" for a missing key. A missing mndtStplAgYn is therefore
                    // not "N" and still yields -4. For example, allStplAgYn "Y" with no
                    // mndtStplAgYn gives -4, while an empty or "N" allStplAgYn gives -3.
                    if(!StringUtil.isEmpty(allStplAgYn) && !allStplAgYn.equals("N")  && !mndtStplAgYn.equals("N")) {
                        //가맹점에 회원정보가 등록된 상태
                        provisionInfo.put("status_provision",-4);
                    }
                    else {
                        //가맹점에 회원정보가 등록되지 않은 상태
                        provisionInfo.put("status_provision",-3);
                    }
                    return provisionInfo;
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch(NetworkException e) {
                throw e;
            } catch(ZalbenixException e) {
                throw e;
            }
            catch(Exception e) {
                throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_04008, Constant.ERROR_CBAPP_04008_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /******************** 서버연결 부분 - END *************************************************************/


}
