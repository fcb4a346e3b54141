package com.mideren.zalbenix.cardservice.hce.network;

import android.content.Context;
import android.text.TextUtils;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.data.TLTransHce;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import lombok.SneakyThrows;
import org.json.JSONObject;

public class ZalbenixHceTransactor {

    /**
     * Request timestamps are 14 digits, year down to second, in the device's default time zone.
     * SimpleDateFormat holds mutable state, so this one shared instance must not be used by
     * several threads at once.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    private Context context;

    /**
     * Replaced by every isProvision call that gets a success code, before any of its checks run,
     * so it holds the last server answer whatever value was returned.
     */
    private JSONObject provisionInfo = null;

    /**
     * Reset to empty by each isProvision call that gets a success code.
     */
    private String provisionCode = "";

    /**
     * Set by isProvision: "Y" when terms agreement is still needed, "N" on the auto-join path. The
     * -6 and -4 returns leave the previous value in place.
     */
    private String lastMessage = "";

    /**
     * 트립패스 CI 조회
     */
    @SneakyThrows
    public JSONObject getTripPassCINo(String mchtNo, String mchtMbrId) {

        try {
            // LinkedHashMap keeps insertion order, so the parameters reach postMessage in the
            // order they are put. The same holds in every method here.
            Map<String, String> param = new LinkedHashMap<>();
            param.put("mchtNo", mchtNo);
            param.put("mchtMbrId", mchtMbrId);

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0400", param);

            ZalbenixResponse cbResponse;

            cbResponse = new ZalbenixResponse(response);

            // Any code other than exactly "0000000000" is a server rejection, raised with the
            // server's own code and message. Every method here applies the same test.
            if(!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }

            return new JSONObject(cbResponse.getResponseData());

        } catch(NetworkException e) {
            throw e;

        } catch(ZalbenixException e) {
            throw e;

        } catch(Exception e) {
            // Anything else, such as response data that is not a JSON object, becomes a
            // ZalbenixException carrying this method's own error code, with the cause's text
            // appended to ERROR_API.
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000400, Constant.ERROR_CE_000400_MSG);

        }

    }

     /**
     * OCB회원 사용자명 조회
     */
    @SneakyThrows
    public JSONObject getUserNameByOCBMember(String cshbCrdno, String mchtNo) {
        try {
            String trStrtDtti = dateFormat.format(new Date());

            Map<String, String> param = new LinkedHashMap<>();
            param.put("trStrtDtti", trStrtDtti);
            param.put("cshbCrdno", cshbCrdno);
            param.put("mchtNo", mchtNo);

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0201", param);

            ZalbenixResponse cbResponse;

            cbResponse = new ZalbenixResponse(response);

            if(!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }

            return new JSONObject(cbResponse.getResponseData());

        } catch(NetworkException e) {
            throw e;

        } catch(ZalbenixException e) {
            throw e;

        } catch(Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02009, Constant.ERROR_CBAPP_02009_MSG);

        }
    }

    /**
     * 웹결제 지갑 잔액 및 거래 정보 조회
     */
    @SneakyThrows
    public JSONObject getWebPaymentInfo(String cshbCrdno, String payMobTrNo, String trBfAmt) {
        try {
            String trStrtDtti = dateFormat.format(new Date());

            Map<String, String> param = new LinkedHashMap<>();
            param.put("cshbCrdno", cshbCrdno);
            param.put("trStrtDtti", trStrtDtti);
            param.put("trBfAmt", trBfAmt);
            param.put("payMobTrNo", payMobTrNo);

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0101", param);

            ZalbenixResponse cbResponse = new ZalbenixResponse(response);

            if(!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }

            // Cleared only after a success code. A rejected or failed call leaves the flag as it
            // was.
            TLTransHce.INSTANCE.setNotEnoughBalance(false);

            return new JSONObject(cbResponse.getResponseData());

        } catch(NetworkException e) {
            throw e;

        } catch(ZalbenixException e) {
            throw e;

        } catch(Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02006, Constant.ERROR_CBAPP_02006_MSG);
        }
    }

    /**
     * 복지카드 잠금해제여부 조회
     */
    @SneakyThrows
    public JSONObject getWelfareStatus(String cshbCrdno) {
        try {
            String rqstDtti = dateFormat.format(new Date());

            Map<String, String> param = new LinkedHashMap<>();
            param.put("rqstDtti", rqstDtti);
            param.put("cshbCrdno", cshbCrdno);

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0232", param);

            ZalbenixResponse cbResponse = new ZalbenixResponse(response);

            if(!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }

            return new JSONObject(cbResponse.getResponseData());

        } catch(NetworkException e) {
            throw e;

        } catch(ZalbenixException e) {
            throw e;

        } catch(Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_040232, Constant.ERROR_CBAPP_040232_MSG);

        }
    }

    /**
     * HCE 대상인지 조회
     * @return -3: 진행 가능, -4: 가입 불가, -6: 해지 요청 상태
     */
    @SneakyThrows
    public int isProvision(String pdpmDvCd, String mchtNo, String cshbDvMobCd) {

        try {
            String rqstDtti = dateFormat.format(new Date());

            Map<String, String> param = new LinkedHashMap<>();
            param.put("rqstDtti",   rqstDtti);
            param.put("pdpmDvCd",   pdpmDvCd);
            param.put("mchtNo",     mchtNo);
            param.put("cshbDvMobCd", cshbDvMobCd);

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0100", param);

            ZalbenixResponse cbResponse = new ZalbenixResponse(response);

            if(!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }

            JSONObject info = new JSONObject(cbResponse.getResponseData());
            // Stored before the checks below, so it reflects this response for every return value.
            provisionInfo = info;
            provisionCode = "";

            // 전체약관동의 여부
            String allStplAgYn = info.optString("allStplAgYn");
            // optString gives "" for a missing key, so an absent flag counts as not agreed, the
            // same as "N".
            if(TextUtils.isEmpty(allStplAgYn) || allStplAgYn.equals("N")) {
                lastMessage = "Y";
                collectSelectedStations();
                return -3;
            }

            // 필수 약관 동의 여부
            String mndtStplAgYn = info.optString("mndtStplAgYn");
            // Unlike the flag above, only an explicit "N" sends the user to agreement. A missing
            // value passes on to the next check.
            if("N".equals(mndtStplAgYn)) {
                lastMessage = "Y";
                collectSelectedStations();
                return -3;
            }

            // 서비스 해지 요청 상태
            if("Y".equals(info.optString("leaveReqYn"))) {
                return -6;
            }

            // 자동 가입 가능 여부 확인
            if(collectUpdatedStations()) {
                lastMessage = "N";
                return -3;
            } else {
                return -4;
            }
        } catch(NetworkException e) {
            throw e;

        } catch(ZalbenixException e) {
            throw e;

        } catch(Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04008, Constant.ERROR_CBAPP_04008_MSG);

        }

    }



    /**
     * 제휴사 거래 지갑금액 원복 처리 초기화
     */
    @SneakyThrows
    public JSONObject locapayPaymentCancel(String cshbCrdno, String trStrtDtti, String paySttAmt, String mobSttMeanCd,
                                           String etrChnlMchtNo, String mchtNo, String payMobTrNo) {
        try {
            Map<String, String> param = new LinkedHashMap<>();
            param.put("cshbCrdno", cshbCrdno);
            // The start time comes from the caller here instead of the current clock.
            param.put("trStrtDtti", trStrtDtti);
            param.put("paySttAmt", paySttAmt);
            param.put("mobSttMeanCd", mobSttMeanCd);
            param.put("etrChnlMchtNo", etrChnlMchtNo);
            param.put("mchtNo", mchtNo);
            param.put("payMobTrNo", payMobTrNo);

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0107", param);

            ZalbenixResponse cbResponse = new ZalbenixResponse(response);
            if(!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }
            return new JSONObject(cbResponse.getResponseData());

        } catch(NetworkException e) {
            throw e;

        } catch(ZalbenixException e) {
            throw e;

        } catch(Exception e) {
            // Failures share ERROR_CBAPP_02007 with both payment steps, so that code alone does
            // not tell a cancel from a payment.
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02007, Constant.ERROR_CBAPP_02007_MSG);

        }

    }

    // 제휴사 결제 API (1단계)
    @SneakyThrows
    public JSONObject locapayPaymentStep1(String cshbCrdno, String cshbCrdDvCd, String payRqstAmt, String payFeeAmt, String paySttAmt, String trBfAmt,
                                          String trAfAmt, String mchtNo, String mobPayTrKndCd, String mobSttMeanCd, String etrChnlMchtNo,
                                          String crdTrSeq, String tcrdUsrDvCd, String cmprgGdsCd, String cmprgGdsNm,
                                          String sttRfrVl1, String sttRfrVl2, String sttRfrVl3, String sttRfrVl4, String sttRfrVl5,
                                          String sttRfrVl6, String sttRfrVl7, String lcpDeMdc, String tcno, String csbeCdno, String vdtKeyV, String akDtti) {

        try {
            // Step 1 stamps its own start time. Step 2 takes trStrtDtti as a parameter instead.
            String trStrtDtti = dateFormat.format(new Date());

            Map<String, String> param = new LinkedHashMap<>();
            param.put("cshbCrdno", cshbCrdno);
            param.put("cshbCrdDvCd", cshbCrdDvCd);
            param.put("trStrtDtti", trStrtDtti);
            param.put("payRqstAmt", payRqstAmt);
            param.put("payFeeAmt", payFeeAmt);
            param.put("paySttAmt", paySttAmt);
            param.put("trBfAmt", trBfAmt);
            param.put("trAfAmt", trAfAmt);
            param.put("mchtNo", mchtNo);
            param.put("mobPayTrKndCd", mobPayTrKndCd);
            param.put("mobSttMeanCd", mobSttMeanCd);
            param.put("etrChnlMchtNo", etrChnlMchtNo);
            param.put("crdTrSeq", crdTrSeq);
            param.put("tcrdUsrDvCd", tcrdUsrDvCd);
            param.put("cmprgGdsCd", cmprgGdsCd);
            param.put("cmprgGdsNm", cmprgGdsNm);
            param.put("sttRfrVl1", sttRfrVl1);
            param.put("sttRfrVl2", sttRfrVl2);
            param.put("sttRfrVl3", sttRfrVl3);
            param.put("sttRfrVl4", sttRfrVl4);
            param.put("sttRfrVl5", sttRfrVl5);
            param.put("sttRfrVl6", sttRfrVl6);
            param.put("sttRfrVl7", sttRfrVl7);
            param.put("lcpDeMdc", lcpDeMdc);
            param.put("tcno", tcno);
            param.put("csbeCdno", csbeCdno);
            param.put("vdtKeyV", vdtKeyV);
            param.put("akDtti", akDtti);

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0105", param);

            ZalbenixResponse cbResponse = new ZalbenixResponse(response);
            if(!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }
            return new JSONObject(cbResponse.getResponseData());

        } catch(NetworkException e) {
            throw e;

        } catch(ZalbenixException e) {
            throw e;

        } catch(Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02007, Constant.ERROR_CBAPP_02007_MSG);

        }

    }

    // 제휴사 결제 API (2단계)
    @SneakyThrows
    public JSONObject locapayPaymentStep2(String cshbCrdno, String cshbCrdDvCd, String trStrtDtti, String payRqstAmt, String payFeeAmt,
                                          String paySttAmt, String trBfAmt, String trAfAmt, String mchtNo, String mobSttMeanCd, String etrChnlMchtNo,
                                          String algId, String crdVerCd, String crdTrseq, String tcrdUsrDvCd, String trApvlStgCd1,
                                          String samId2, String cntrPsamCrdSeq2, String psamStsCd2, String trApvlStgCd2, String trApvlStgCd3, String payMobTrNo) {
        try {
            dateFormat.format(new Date());

            Map<String, String> param = new LinkedHashMap<>();
            param.put("cshbCrdno", cshbCrdno);
            param.put("cshbCrdDvCd", cshbCrdDvCd);
            // Passed in by the caller rather than read from the clock.
            param.put("trStrtDtti", trStrtDtti);
            param.put("payRqstAmt", payRqstAmt);
            param.put("payFeeAmt", payFeeAmt);
            param.put("paySttAmt", paySttAmt);
            param.put("trBfAmt", trBfAmt);
            param.put("trAfAmt", trAfAmt);
            param.put("mchtNo", mchtNo);
            param.put("mobSttMeanCd", mobSttMeanCd);
            param.put("etrChnlMchtNo", etrChnlMchtNo);
            param.put("algId", algId);
            param.put("crdVerCd", crdVerCd);
            param.put("crdTrseq", crdTrseq);
            param.put("tcrdUsrDvCd", tcrdUsrDvCd);
            param.put("trApvlStgCd1", trApvlStgCd1);
            param.put("samId2", samId2);
            param.put("cntrPsamCrdSeq2", cntrPsamCrdSeq2);
            param.put("psamStsCd2", psamStsCd2);
            param.put("trApvlStgCd2", trApvlStgCd2);
            param.put("trApvlStgCd3", trApvlStgCd3);
            param.put("payMobTrNo", payMobTrNo);

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0106", param);

            ZalbenixResponse cbResponse = new ZalbenixResponse(response);
            if (cbResponse.getResponseCode().equals("0000000000") == false) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }

            return new JSONObject(cbResponse.getResponseData());
        } catch (NetworkException e) {
            throw e;

        } catch (ZalbenixException e) {
            throw e;

        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02007, Constant.ERROR_CBAPP_02007_MSG);
        }
    }


    /**
     *  멤버스정보 전체항목 조회 및 연동
     */
    @SneakyThrows
    public JSONObject membersInfoSyncAll(String mbrId, String ntryChnlDvCd, String ciNo, String rsaEncYn, String comSeq) {

        try {
            Map<String, String> param = new LinkedHashMap<>();
            param.put("mbrId", mbrId);
            param.put("ntryChnlDvCd", ntryChnlDvCd);
            param.put("ciNo", ciNo);
            param.put("rsaEncYn", rsaEncYn);
            param.put("comSeq", comSeq);
            // The entry channel is always Common.AFFILIATES_KEY here, never a caller value.
            param.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
            // "RSA" only when comSeq is non-empty. TextUtils.isEmpty treats null as empty, so a
            // null comSeq sends "".
            param.put("encTypVl", (TextUtils.isEmpty(comSeq) ? "" : "RSA"));      //  암호화유형

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0100", param);

            ZalbenixResponse cbResponse = new ZalbenixResponse(response);
            if(!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }
            return new JSONObject(cbResponse.getResponseData());

        } catch(NetworkException e) {
            throw e;

        } catch(ZalbenixException e) {
            throw e;

        } catch(Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000100, Constant.ERROR_CBAPP_000100_MSG);

        }
    }




    /**
     * 연말정산 간소화 자료 제공 동의 처리
     */
    @SneakyThrows
    public JSONObject registerTaxSave(String cshbCrdno, String usrNm, String ciNo, String rgsnoEnc, String indctReqStsCd,
                                      String kypdEncYn, String etrChnlMchtNo, String encTypVl, String comSeq) {
        try {
            String rqstDtti = dateFormat.format(new Date());

            Map<String, String> param = new LinkedHashMap<>();
            param.put("cshbCrdno", cshbCrdno);      // 캐시비카드번호
            param.put("rqstDtti", rqstDtti);        // 요청일시
            param.put("usrNm", usrNm);              // 사용자명
            param.put("ciNo", ciNo);                // 캐시비CI번호
            param.put("rgsnoEnc", rgsnoEnc);            // 주민번호암호화값
            param.put("indctReqStsCd", indctReqStsCd);  // 제공동의요청상태코드
            param.put("kypdEncYn", kypdEncYn);          // 키패드암호화여부
            // Unlike membersInfoSyncAll, the channel number and encryption type come from the
            // caller unchanged.
            param.put("etrChnlMchtNo", etrChnlMchtNo);  // 기타채널가맹번호
            param.put("encTypVl", encTypVl);            // 암호화유형값
            param.put("comSeq", comSeq);                // 공통일련번호값

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0310", param);

            ZalbenixResponse cbResponse = new ZalbenixResponse(response);
            if(!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }
            return new JSONObject(cbResponse.getResponseData());

        } catch(NetworkException e) {
            throw e;

        } catch(ZalbenixException e) {
            throw e;

        } catch(Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04006, Constant.ERROR_CBAPP_04006_MSG);

        }
    }

    /**
     * 선불충전 거래 취소
     */
    public JSONObject reqSeasonTicketGiftCancel(String cshbCrdno, String mobSttMeanCd, String mchtNo, String chargMobTrNo)
            throws ZalbenixException, NetworkException {
        // This method declares its exceptions instead of using @SneakyThrows, and prints the stack
        // trace on every failure path before rethrowing.
        try {

            String trRqstDtti = dateFormat.format(new Date());
            String response;
            ZalbenixResponse cbResponse;

            Map<String, String> param = new LinkedHashMap<>();
            param.put("cshbCrdno", cshbCrdno);
            // In this message the timestamp goes under trRqstDtti, not trStrtDtti.
            param.put("trRqstDtti", trRqstDtti);
            param.put("mobSttMeanCd", mobSttMeanCd);
            param.put("mchtNo", mchtNo);
            param.put("chargMobTrNo", chargMobTrNo);

            response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0074", param);

            cbResponse = new ZalbenixResponse(response);

            if (!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }

            return new JSONObject(cbResponse.getResponseData());
        } catch (NetworkException e) {
            e.printStackTrace();
            throw e;
        } catch (ZalbenixException e) {
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000510, Constant.ERROR_CE_000510_MSG);
        }
    }

    /**
     * 선물 충전하기 (1단계) API
     * 응답 데이터에 응답일시(rspDtti)를 추가하여 반환
     */
    @SneakyThrows
    public JSONObject requestChargeGiftStep1(String cshbCrdno, String trsmTrRqstAmt, String trsmGiftFeeAmt, String trsmTrAmt, String prossDvCd, String trBfAmt, String trAfAmt, String tcrdUsrDvCd, String giftMobTrNo) {
        try {
            String trStrtDtti = dateFormat.format(new Date());

            Map<String, String> param = new LinkedHashMap<>();
            param.put("cshbCrdno", cshbCrdno);                      // 캐시비카드번호
            param.put("trStrtDtti", trStrtDtti);                    // 거래개시일시
            param.put("trsmTrRqstAmt", trsmTrRqstAmt);              // 송금거래요청금액
            param.put("trsmGiftFeeAmt", trsmGiftFeeAmt);            // 선물수수료금액
            param.put("trsmTrAmt", trsmTrAmt);                      // 송금거래금액
            param.put("prossDvCd", prossDvCd);                      // 처리구분코드
            param.put("trBfAmt", trBfAmt);                          // 거래전금액
            param.put("trAfAmt", trAfAmt);                          // 거래후금액
            param.put("tcrdUsrDvCd", tcrdUsrDvCd);                  // 교통카드사용자구분코드
            param.put("giftMobTrNo", giftMobTrNo);                  // 선물모바일거래번호
            param.put("etrChnlMchtNo", Common.AFFILIATES_KEY);      // 기타채널가맹번호

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0308", param);

            ZalbenixResponse cbResponse = new ZalbenixResponse(response);

            if (!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }

            JSONObject dataObject = new JSONObject(cbResponse.getResponseData());
            // Adds the response date under rspDtti. JSONObject.put replaces any rspDtti already
            // present in the data.
            dataObject.put("rspDtti", cbResponse.getResponseDate());

            return dataObject;

        } catch (NetworkException e) {
            throw e;

        } catch (ZalbenixException e) {
            throw e;

        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02003, Constant.ERROR_CBAPP_02003_MSG);
        }
    }

    /**
     * 선물하기 요청 API
     */
    @SneakyThrows
    public JSONObject requestGift(String cshbCrdno, String giftRqstAmt, String rcvCelno, String trsmCelno, String giftRqstMsg, String rcvCshbCrdno) {
        try {
            String giftRqstDtti = dateFormat.format(new Date());

            Map<String, String> param = new LinkedHashMap<>();
            param.put("cshbCrdno", cshbCrdno);
            param.put("giftRqstDtti", giftRqstDtti);    // 요청일시
            param.put("giftRqstAmt", giftRqstAmt);
            param.put("rcvCelno", rcvCelno);
            param.put("trsmCelno", trsmCelno);
            param.put("giftRqstMsg", giftRqstMsg);
            param.put("rcvCshbCrdno", rcvCshbCrdno);

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0303", param);

            ZalbenixResponse cbResponse = new ZalbenixResponse(response);

            if (!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }

            return new JSONObject(cbResponse.getResponseData());

        } catch (NetworkException e) {
            throw e;

        } catch (ZalbenixException e) {
            throw e;

        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02010, Constant.ERROR_CBAPP_02010_MSG);
        }
    }

}
