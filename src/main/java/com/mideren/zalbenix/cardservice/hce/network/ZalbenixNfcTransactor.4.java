package com.mideren.zalbenix.cardservice.hce.network;
import android.content.Context;
import android.text.TextUtils;

import com.zalbenix.chipmanager2.ChipManager;
import com.zalbenix.chipmanager2.entity.JeonjuUpdateData;
import com.zalbenix.chipmanager2.entity.LoadUnloadData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.util.DateUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 기기형 관련 전문 처리를 위한 기능을 제공한다.
 */
public class ZalbenixNfcTransactor extends ZalbenixHceTransactor {
    /**
     * Static, so every transactor shares it. ticketInfoUpdate fills it through getChallenge and
     * ticketInfoUpdate2nd appends from it, so the first must run before the second.
     */
    private static JeonjuUpdateData jeonjuUpdateData = new JeonjuUpdateData();
    public  long resultCode = 0L;
    public  PurseInfoData purseInfo = new PurseInfoData();
    public  ChipManager mChipManager = null;
    public  int retryCount = 2;
    public LoadUnloadData loadUnloadData = new LoadUnloadData();
    /**
     * Formats request times as 14 digits, year through second. SimpleDateFormat is not
     * thread-safe, and this instance is shared by every method of one transactor.
     */
    private final SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    private JSONObject cachedResponse = null;
    private final Context context2;

    /**
     * Nice van 카드충전요청을 처리한다.
     * CB+에서 오류가 난 경우 충전 취소, CB+ 충전 성공 후 카드 충전이 실패한 경우 충전 취소,
     * 모두 성공한 경우 최종승인 요청을 한다.
     * 충전 거래 종류가 "33"인 경우 카드 충전 실패시 취소하지 않고 취소에 필요한 정보를 예외로 전달한다.
     *
     * @param chargeRequestAmt Nice van 충전 요청 금액
     * @param chargeFeeAmt Nice van 충전 수수료 금액
     * @param chargeSettleAmt Nice van 충전 결제 금액
     * @param cardTerminalNo 가맹점 번호
     * @param chargeTrKind 모바일 충전 거래 종류 코드
     * @param feeDdctTrNo 수수료 공제 거래 번호
     * @param crdKnd 카드 종류
     * @param pdpmKey 상품 키 값
     * @return 최종승인 결과와 충전 후 잔액
     */
    @Override
    public JSONObject setPlateChargePaymentNiceVAN(int chargeRequestAmt, int chargeFeeAmt, int chargeSettleAmt,
                                                   String cardTerminalNo, String chargeTrKind,
                                                   String feeDdctTrNo, int autoChargAmt, int autoChargStgupAmt,
                                                   String rgsno, String sttCrdPswd, String sttCrdVldPrid,
                                                   String crdtCrdno, String cavvRsltVl, String xidVl,
                                                   String cvc2Vl, String otcNo, String comSeq, String crdtCrdnoEnc,
                                                   String pdpmKey, String stcoKeyVl, String kypdEncYn, String crdKnd,
                                                   String cntrNtLsamCrdSeq) throws ZalbenixException {
        final String mobSttMeanCd = Common.PAY_METHOD_CODE;
        String etrChnlMchtNo = Common.AFFILIATES_KEY;
        final String sam_id = getNtSam();

        ensureChipManager();
        // Card info must be read first, because purseInfo supplies the card number for this
        // request and for any later cancel.
        if(!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG
                    + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
        }
        // trBfBam is the balance read before charging; the balance used for the auth is read again
        // after initLoad.
        int balance = getBalanceByUsim();
        String rqstDtti = dateFormat2.format(System.currentTimeMillis());
        Hashtable<String, String> hashParam = new Hashtable<>();
        hashParam.put("cshbCrdno", purseInfo.getIdEp());
        hashParam.put("trRqstDtti", rqstDtti);
        hashParam.put("chargRqstAmt", String.valueOf(chargeRequestAmt));
        hashParam.put("chargFeeAmt", String.valueOf(chargeFeeAmt));
        hashParam.put("chargSttAmt", String.valueOf(chargeSettleAmt));
        hashParam.put("trBfBam", String.valueOf(balance));
        hashParam.put("mobSttMeanCd", mobSttMeanCd);
        hashParam.put("etrChnlMchtNo", etrChnlMchtNo);
        hashParam.put("mchtNo", cardTerminalNo);
        hashParam.put("mobChargTrKndCd", chargeTrKind);
        hashParam.put("autoChargAmt", String.valueOf(autoChargAmt));
        hashParam.put("autoChargStgupAmt", String.valueOf(autoChargStgupAmt));
        hashParam.put("rgsno", rgsno);
        hashParam.put("sttCrdPswd", sttCrdPswd);
        hashParam.put("sttCrdVldPrid", sttCrdVldPrid);
        hashParam.put("crdtCrdno", crdtCrdno);
        hashParam.put("cavvRsltVl", cavvRsltVl);
        hashParam.put("xidVl", xidVl);
        hashParam.put("cvc2Vl", cvc2Vl);
        hashParam.put("otcNo", otcNo);
        hashParam.put("comSeq", comSeq);
        hashParam.put("crdtCrdnoEnc", crdtCrdnoEnc);
        hashParam.put("stcoKeyVl", stcoKeyVl);
        hashParam.put("kypdEncYn", kypdEncYn);
        hashParam.put("crdKnd", crdKnd);
        String signal = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-01-0203", hashParam);

        ZalbenixResponse response = new ZalbenixResponse(signal);
        // Only the exact code "0000000000" counts as success; any other code raises ERROR_SERVER
        // with the server's own code and message. The other requests in this class follow the same
        // rule.
        if(!response.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }

        JSONObject jsonMain = new JSONObject (response.getResponseData());
        String chargeMobTrNo = jsonMain.getString("chargMobTrNo");
        // CB+ 충전

        if(!initLoad(chargeRequestAmt)) {
            // The chip manager is released before each cancel request, and every failure after the
            // first server approval cancels the prepayment before throwing.
            releaseChipManager();
            setPlateChargePrepaidCancel(chargeSettleAmt,
                    mobSttMeanCd, cardTerminalNo, chargeMobTrNo);
            // The code and message come from the first server response, which was a success at
            // this point; the chip result code and status word tell the actual failure.
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg()
                    + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
        }

        // The chip returns the balance as a hex string, so "00002710" gives 10000. With a 5000
        // request, balanceAfter is 15000.
        int balanceBefore = Integer.parseInt(loadUnloadData.getBalEp(), 16);
        int balanceAfter = balanceBefore + chargeRequestAmt;


        // The auth uses the balance read from the card by initLoad, not the one sent as trBfBam,
        // and the NT SAM id read at the start.
        signal = setPlateChargePrePostPaidAuth(chargeRequestAmt, chargeFeeAmt, chargeSettleAmt,
                mobSttMeanCd, cardTerminalNo, balanceBefore, balanceAfter, chargeMobTrNo, pdpmKey,
                Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID, sam_id);

        response = new ZalbenixResponse(signal);
        if(!response.getResponseCode().equals("0000000000")) {
            releaseChipManager();
            setPlateChargePrepaidCancel(chargeSettleAmt,
                    mobSttMeanCd, cardTerminalNo, chargeMobTrNo);
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }

        jsonMain = new JSONObject (response.getResponseData());
        // 카드 충전
        final String samId = jsonMain.getString("samId2");
        final String cntrLsamCrdSeq = jsonMain.getString("cntrLsamCrdSeq2");
        final String trApvlStgCd = jsonMain.getString("trApvlStgCd2");
        final String samSeq = jsonMain.getString("samSeq2");
        String trDtti = jsonMain.getString("rsltRcvDtti2");
        String trApvlStgCd2 = jsonMain.getString("trApvlStgCd2");
        DebugLog.d("[SDH] 카드충전(nice van) trDtti (거래일시) : " + trDtti);


        // If loading the card fails and the charge kind is not "33", the prepayment is cancelled
        // and the call throws 01029. For kind "33" nothing is cancelled; the exception message
        // carries, as a JSON string, the card number, ntSam, settle amount, method code, merchant
        // number and charge transaction number needed to cancel later.
        if(!load(cntrLsamCrdSeq, samId, trApvlStgCd, trDtti)) {
            releaseChipManager();
            if (!"33".equals(chargeTrKind)) {
                setPlateChargePrepaidCancel(chargeSettleAmt, mobSttMeanCd, cardTerminalNo, chargeMobTrNo);
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG
                        + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
            } else {
                // ntSam is taken from the cntrNtLsamCrdSeq parameter, not from the SAM id read at
                // the start.
                JSONObject errReturnJson = new JSONObject();
                errReturnJson.put("crdNo", purseInfo.getIdEp());
                errReturnJson.put("ntSam", cntrNtLsamCrdSeq);
                errReturnJson.put("chargSttAmt", chargeSettleAmt);
                errReturnJson.put("mobSttMeanCd", mobSttMeanCd);
                errReturnJson.put("mchtNo", cardTerminalNo);
                errReturnJson.put("chargMobTrNo", chargeMobTrNo);
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010403, errReturnJson.toString());
            }
        }

        int afterBalanceNt, afterBalanceCb;
        afterBalanceNt = Integer.parseInt(loadUnloadData.getBalEp(), 16);
        boolean isLoadingFailed = false;
        // The card balance after load must equal balanceAfter. On a mismatch the balance is read
        // again with getZalbenixBalanceByUsim, and a negative or still different value marks the
        // load as failed and logs ERR_B1_BAL. For example, expected 15000, card 14000, re-read
        // 15000 continues normally and reports 15000.
        if (afterBalanceNt != balanceAfter) {
            afterBalanceCb = getZalbenixBalanceByUsim();
            if (afterBalanceCb < 0 || afterBalanceCb != balanceAfter) {
                isLoadingFailed = true;
                sendAppLog("ERR_B1_BAL", "금액이상증대",
                        "inf-mb-01-0401",
                        String.valueOf(balanceBefore), String.valueOf(afterBalanceNt),
                        "BB", "B1", samId, cntrLsamCrdSeq, "", trApvlStgCd2,
                        chargeMobTrNo);
                // On a failed check the balance reported to the server is the one the card
                // returned after load, not the expected one.
                afterBalanceCb = afterBalanceNt;
            } else {
                afterBalanceNt = afterBalanceCb;
            }
        } else {
            afterBalanceCb = afterBalanceNt;
        }
        // After the branches above, both variables hold the same value: balanceAfter when the
        // check passed, otherwise the card's post-load balance.
        afterBalanceNt = afterBalanceCb;
        // retryCount goes back to 2 before the final approval request.
        retryCount = 2;
        // CB+ 충전 최종승인
        signal = setPlateChargePrePostpaidAuthComplete(
                chargeRequestAmt, chargeFeeAmt, chargeSettleAmt,
                mobSttMeanCd, cardTerminalNo, etrChnlMchtNo,
                balanceBefore, afterBalanceNt, samId, cntrLsamCrdSeq,
                trApvlStgCd, samSeq, pdpmKey, chargeMobTrNo);
        response = new ZalbenixResponse(signal);
        // A non-success final approval raises only when the balance check also failed. Otherwise
        // the method goes on and builds its result from whatever data that response holds.
        if (!response.getResponseCode().equals("0000000000")) {
            // 잔액 확인까지 실패한 경우에만 오류로 처리한다
            if (isLoadingFailed) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        }
        jsonMain = new JSONObject (response.getResponseData());
        jsonMain.put("aftBalance", afterBalanceNt);
        // ntep is parsed from hex as a long, so values beyond the int range fit.
        jsonMain.put("ntep", Long.parseLong(loadUnloadData.getNtEp(), 16));

        return jsonMain;
    }

    /**
     * 충전 선결제 취소
     */
    @Override
    public JSONObject setPlateChargePrepaidCancel(int chargSttAmt, String mobSttMeanCd, String mchtNo, String chargMobTrNo) throws ZalbenixException {
        // Cancels with the card number currently held in purseInfo, so the card info must already
        // have been read.
        return setPlateChargePrepaidCancel(this.purseInfo.getIdEp(), chargSttAmt, mobSttMeanCd, mchtNo, chargMobTrNo);
    }


    /**
     * 기기형 페이레터 충전 요청 api
     * @param cshbCrdno 카드 번호
     * @param trBfBam 카드잔액
     * @param chargRqstAmt 충전요청금액
     * @param chargFeeAmt 충전수수료금액
     * @param chargSttAmt 충전결제금액
     * @param mobSttMeanCd 충전 방법 코드
     * @param etrChnlMchtNo 제휴사 고객 번호
     * @param mchtNo 가맹점번호
     * @param mobChargTrKndCd 모바일 충전 거래 종류 코드
     * @param crdKnd 카드 종류
     * @param stcoKeyVl 결제 키 값
     * @return 서버 응답 데이터
     * @throws ZalbenixException
     */
    @Override
    public JSONObject setPlateChargeWithPayLetter1(String cshbCrdno, String trBfBam, String chargRqstAmt, String chargFeeAmt, String chargSttAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd, String crdKnd, String stcoKeyVl) throws ZalbenixException {
        String rqstDtti = dateFormat2.format(System.currentTimeMillis());
        Hashtable<String, String> hashParam = new Hashtable<>();
        hashParam.put("cshbCrdno", cshbCrdno);
        hashParam.put("trRqstDtti", rqstDtti);
        hashParam.put("chargRqstAmt", chargRqstAmt);
        hashParam.put("chargFeeAmt", chargFeeAmt);
        hashParam.put("chargSttAmt", chargSttAmt);
        hashParam.put("trBfBam", trBfBam);
        hashParam.put("mobSttMeanCd", mobSttMeanCd);
        hashParam.put("etrChnlMchtNo", etrChnlMchtNo);
        hashParam.put("mchtNo", mchtNo);
        hashParam.put("mobChargTrKndCd", mobChargTrKndCd);
        hashParam.put("crdKnd", crdKnd);
        hashParam.put("stcoKeyVl", stcoKeyVl);

        String signal = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-01-0230", hashParam);

        ZalbenixResponse response = new ZalbenixResponse(signal);
        if(!response.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }

        JSONObject jsonMain = new JSONObject (response.getResponseData());
        return jsonMain;
    }
    /**
     * 자동 충전 실패 포인트 적립 함수
     * @param crdNo 카드 번호
     * @param tbMobTrList 거래 목록 (JSONArray)
     * @return 기타 관련 data (JSONObject)
     * @throws ZalbenixException
     */
    @Override
    public JSONObject setPlatePurchaseFailReward(String crdNo, JSONArray tbMobTrList) throws ZalbenixException {
        String rqstDtti = dateFormat2.format(System.currentTimeMillis());
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("cshbCrdno", crdNo);
        jsonParam.put("trRqstDtti", rqstDtti);
        jsonParam.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
        jsonParam.put("trList", tbMobTrList);

        // Sent as a JSONObject rather than a Hashtable so that trList stays a JSON array.
        String signal = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-99-0803", jsonParam);
        ZalbenixResponse response = new ZalbenixResponse(signal);
        if (!response.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(),
                    response.getResponseMsg());
        }
        return new JSONObject(response.getResponseData());
    }
    /**
     * 기기형 발행사택스환급로그저장을 처리한다.
     *
     * @param idEp       카드 번호
     * @param usrNm      카드명의자명
     * @param ciNo       카드 명의자 ciNo
     * @param rgsnoEnc   카드명의자 주민등록번호
     * @param indctReqStsCd 표시요구 상태 코드
     * @param kypdEncYn     키 패드 암호화 여부
     * @param encTypVl	  암호화 구분값
     * @param comSeq	  sessionToken
     * @return 서버 응답 데이터
     */
    @Override
    @SneakyThrows
    public JSONObject setPlateRegisterTaxSave(String idEp, String usrNm, String ciNo, String rgsnoEnc,
                                              String indctReqStsCd, String kypdEncYn, String encTypVl,
                                              String comSeq) {

        // NetworkException and ZalbenixException pass through unchanged; any other exception, such
        // as a JSON parse error, becomes ERROR_CBAPP_04006.
        try
        {
            String rqstDtti = dateFormat2.format(System.currentTimeMillis());

            final Hashtable<String, String> obj = new Hashtable<>();

            obj.put("cshbCrdno", idEp);
            obj.put("rqstDtti", rqstDtti);
            obj.put("usrNm", usrNm);
            obj.put("ciNo", ciNo);
            obj.put("rgsnoEnc", rgsnoEnc);
            obj.put("indctReqStsCd", indctReqStsCd);
            obj.put("kypdEncYn", kypdEncYn);
            obj.put("encTypVl", encTypVl);
            obj.put("comSeq", comSeq);

            final String signal =ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-04-0310", obj);
            final ZalbenixResponse response = new ZalbenixResponse(signal);

            if(!response.getResponseCode().equals("0000000000")) {

                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            return new JSONObject(response.getResponseData());
        }
        catch (NetworkException e) {throw e;}
        catch (ZalbenixException e) {throw e;}
        catch (Exception e) {throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04006
                    , Constant.ERROR_CBAPP_04006_MSG);}
    }
    /**
     * 기기형 마케팅통합동의 및 스탬프 사용을 처리한다.
     * @param ifMrkt 마케팅 정보 수신 동의 여부
     * @param ifMrkt_sms sms 마케팅 정보 수신 동의 여부
     * @param ifMrkt_phn 전화 마케팅 정보 수신 동의 여부
     * @param ifMrkt_edm 이메일 마케팅 정보 수신 동의 여부
     * @param mrktUnfRjYnVl 약관 동의 여부
     * @param pdpmDvCd 상품 구분 코드
     * @param mchtNo 가맹점 번호
     * @param cshbDvMobCd 모바일 카드 구분 코드
     * @param stplChngTyp 약관 변경 유형
     * @param birthDay 생년월일
     * @throws ZalbenixException
     */
    @Override
    public void setPlateTermsAgreeRegEssentialInZalbenix(String ifMrkt, String ifMrkt_sms, String ifMrkt_phn,
                                                        String ifMrkt_edm, String mrktUnfRjYnVl, String pdpmDvCd,
                                                        String mchtNo, String cshbDvMobCd, String stplChngTyp,
                                                        String birthDay) throws ZalbenixException {
        String rqstDtti = dateFormat2.format(System.currentTimeMillis());
        Hashtable<String, String> hashParam = new Hashtable<>();
        hashParam.put("rqstDtti", rqstDtti);
        // The device model name is sent with the agreement.
        hashParam.put("trmlMdlNm", android.os.Build.MODEL);
        hashParam.put("mrktgInfCdVl1", ifMrkt);
        hashParam.put("mrktgInfCdVl3", ifMrkt_sms);
        hashParam.put("mrktgInfCdVl4", ifMrkt_phn);
        hashParam.put("mrktgInfCdVl5", ifMrkt_edm);
        hashParam.put("stplChngTyp", stplChngTyp);
        hashParam.put("usStplAgYnVl", mrktUnfRjYnVl);
        hashParam.put("pdpmDvCd", pdpmDvCd);
        hashParam.put("mchtNo", mchtNo);
        hashParam.put("cshbDvMobCd", cshbDvMobCd);
        hashParam.put("birthDay", birthDay);

        String signal = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0110", hashParam);
        ZalbenixResponse response = new ZalbenixResponse(signal);
        if (!response.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }
        // 응답 데이터가 JSON 형식인지 확인한다
        JSONObject jsonMain = new JSONObject (response.getResponseData());
    }

    /**
     * 기기형 회원 정보 변경을 처리한다.
     * @param idEp 카드 번호
     * @param ciNo CI번호
     * @param uptCelno 변경할 휴대폰 번호
     * @param uptWaTelno 변경할 WA 단말 번호
     * @param uptRqstCd 변경 대상 코드
     * @throws ZalbenixException
     */
    @Override
    public void setPlateUserChangeInfo(String idEp, String ciNo, String uptCelno, String uptWaTelno, String uptRqstCd) throws ZalbenixException {
        String rqstDtti = dateFormat2.format(System.currentTimeMillis());
        Hashtable<String, String> hashParam = new Hashtable<>();
        hashParam.put("rqstDtti", rqstDtti);
        hashParam.put("cshbCrdno", idEp);
        hashParam.put("ciNo", ciNo);
        hashParam.put("uptCelno", uptCelno);
        hashParam.put("uptWaTelno", uptWaTelno);
        hashParam.put("uptRqstCd", uptRqstCd);
        hashParam.put("etrChnlMchtNo", Common.AFFILIATES_KEY);

        String signal = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0120", hashParam);
        ZalbenixResponse response = new ZalbenixResponse(signal);
        if (!response.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }
    }
    /**
     * 제휴사 동기화를 처리한다.
     * @return 서버 응답 데이터 (JSON 문자열)
     * @throws ZalbenixException
     */
    @Override
    public String syncEtrChnlMchtNo() throws ZalbenixException {
        String rqstDtti = dateFormat2.format(System.currentTimeMillis());
        Hashtable<String, String> hashParam = new Hashtable<>();
        hashParam.put("rqstDtti", rqstDtti);
        // The card number comes from local preferences, not from the chip.
        hashParam.put("cshbCrdno", LocalPreference.getPlateCrdno(context2));
        hashParam.put("etrChnlMchtNo", Common.AFFILIATES_KEY);

        String signal = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0511", hashParam);
        ZalbenixResponse response = new ZalbenixResponse(signal);
        if (!response.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }
        JSONObject jsonMain = new JSONObject (response.getResponseData());

        return jsonMain.toString();
    }

    /**
     * 전주교통 이력카드 정보 읽기
     *
     * @throws ZalbenixException 정보 읽기 실패시 에러를 반환한다.
     */
    @Override
    public void ticketInfoUpdate() throws ZalbenixException {
        final long jResultCode = mChipManager.getChallenge(jeonjuUpdateData);

        String crn = jeonjuUpdateData.getCrn();

        // A negative result from getChallenge means the chip read failed and nothing is sent to
        // the server.
        if(jResultCode < 0) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_00506, Constant.ERROR_CE_00506_MSG + "\n 다시 시도해주시기 바랍니다.");
        }

        // The service division must be set to "02" before it is read back below and sent.
        jeonjuUpdateData.setAppendRecordSvcDv("02");
        String idEp = jeonjuUpdateData.getIdEp();
        String datetime = jeonjuUpdateData.getDatetime();
        String mobSttMeanCd = jeonjuUpdateData.getMobSttMeanCd();
        String etrChnlMchtNo = jeonjuUpdateData.getEtrChnlMchtNo();
        String appendRecordSvcDv = jeonjuUpdateData.getAppendRecordSvcDv();
        String prcDt = dateFormat2.format(new Date());
        // Only the date part, yyyyMMdd, is kept as the processing date.
        prcDt = DateUtil.getFormatDate(prcDt, "yyyyMMdd");
        jeonjuUpdateData.setPrcDt(prcDt);
        String idCenter = jeonjuUpdateData.getIdCenter();
        String idepConfirm = jeonjuUpdateData.getIdEp();
        // crn is read again after getChallenge has filled the data.
        crn = jeonjuUpdateData.getCrn();

        String appendEfcdiv = "02";
        String appendRecord = "04E200A824";
        String appendRecordLength = "0064";
        // The checksum field is a fixed prefix, then the card datetime, then zero padding.
        String checksum = "011E" + datetime + "0000000000000000000000000000000000000000000000";
        jeonjuUpdateData.toString();

        ticketInfoUpdate(idEp, datetime, mobSttMeanCd, etrChnlMchtNo, appendRecordSvcDv, prcDt, idCenter, idepConfirm, crn, appendEfcdiv, appendRecord, appendRecordLength, checksum);
    }

    /**
     * 전주 이력카드에 레코드를 추가한다.
     */
    @Override
    public void ticketInfoUpdate2nd() throws ZalbenixException {
        final long jRet = mChipManager.appendRecord(jeonjuUpdateData);
        if(jRet < 0) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_00506, Constant.ERROR_CE_00506_MSG + "\n다시 시도해주시기 바랍니다.");
        }

        String idEp = jeonjuUpdateData.getIdEp();
        String datetime = jeonjuUpdateData.getDatetime();
        // Always "Y" here, since a negative result has already thrown.
        String appendResult = jRet >= 0 ? "Y" : "N";
        String mobSttMeanCd = jeonjuUpdateData.getMobSttMeanCd();
        String etrChnlMchtNo = jeonjuUpdateData.getEtrChnlMchtNo();
        String appendRecordSvcDv = jeonjuUpdateData.getAppendRecordSvcDv();
        String hsmMobSeq = jeonjuUpdateData.gethsmMobSeq();


        jeonjuUpdateData.toString();

        ticketInfoUpdate2nd(idEp, datetime, mobSttMeanCd, etrChnlMchtNo, appendRecordSvcDv, appendResult, hsmMobSeq);
    }
    /**
     * 기기형 카드확장정보를 조회한다.
     *
     * @param idEp 카드번호
     * @param integrity 무결성 true=검사실시
     */
    @Override
    @SneakyThrows
    public JSONObject transPlateCardExInfo(String idEp, Boolean integrity){
        try
        {
            // A null or empty card number falls back to the plate card number.
            if(TextUtils.isEmpty(idEp))
            {
                idEp = getPlateCardNumber();
            }

            final String rqstDtti = dateFormat2.format(System.currentTimeMillis());

            Hashtable<String, String> hashParam = new Hashtable<>();
            hashParam.put("rqstDtti", rqstDtti);
            hashParam.put("cshbCrdno", idEp);
            hashParam.put("etrChnlMchtNo", Common.AFFILIATES_KEY);

            String signal = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0507", hashParam);
            ZalbenixResponse response = new ZalbenixResponse(signal);

            if(!response.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

            final JSONObject rets = new JSONObject (response.getResponseData());

            // The integrity check runs only after the server returned success; whatever it throws
            // goes through the catches below.
            if (integrity) {
                checkDataIntegrity(idEp);
            }

            return rets;
        }
        catch (NetworkException e){ throw e; }
        catch (ZalbenixException e) { throw e; }
        catch (Exception e) {
            // Exceptions other than NetworkException and ZalbenixException become
            // ERROR_CBAPP_04005.
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04005
                    , Constant.ERROR_CBAPP_04005_MSG);
        }
    }
    /**
     * 기기형 CI 제공동의 여부 확인을 처리한다.
     *
     * @param ci CI번호
     * @param etrChnlMchtNo 제휴사번호
     * @throws ZalbenixException 서버 응답이 실패인 경우 예외가 발생한다.
     */
    @Override
    public String transPlateCiProvisionCheck(String ci, String etrChnlMchtNo) throws ZalbenixException {
        String rqstDtti = dateFormat2.format(System.currentTimeMillis());

        final Hashtable<String, String> obj = new Hashtable<>();

        obj.put("rqstDtti", rqstDtti);
        obj.put("ciNo", ci);
        obj.put("etrChnlMchtNo", etrChnlMchtNo);

        final String signal = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0501", obj);
        final ZalbenixResponse response = new ZalbenixResponse(signal);

        if (!response.getResponseCode().equals("0000000000")) {

            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }
        final JSONObject jsonOhse = new JSONObject(response.getResponseData());
        // The last CI provision check response is kept in cachedResponse.
        cachedResponse = jsonOhse;
        cachedResponse.toString(4);
        return jsonOhse.toString();
    }

    /**
     * 기기형 CI 제공동의 등록을 처리한다.
     *
     * @param ci CI번호
     * @param usStplAgYn    이용약관 동의 여부
     * @param etrChnlMchtNo 가맹점 번호
     * @throws ZalbenixException 서버 응답이 실패인 경우 예외가 발생한다.
     */
    @Override
    public String transPlateCiProvisionReg(String ci, String usStplAgYn, String etrChnlMchtNo) throws ZalbenixException {
        String rqstDtti = dateFormat2.format(System.currentTimeMillis());

        final Hashtable<String, String> obj = new Hashtable<>();

        obj.put("rqstDtti", rqstDtti);
        obj.put("ciNo", ci);
        obj.put("trmlMdlNm", android.os.Build.MODEL);
        obj.put("usStplAgYnVl", usStplAgYn);
        // The etrChnlMchtNo argument is sent under the key "mchtNo".
        obj.put("mchtNo", etrChnlMchtNo);

        final String signal = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0502", obj);
        final ZalbenixResponse response = new ZalbenixResponse(signal);

        if (!response.getResponseCode().equals("0000000000")) {

            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }
        final JSONObject jsonOhse = new JSONObject(response.getResponseData());
        return jsonOhse.toString();
    }

}
