package com.mideren.zalbenix.cardservice.hce.network;
import android.os.Build;
import android.text.TextUtils;
import com.zalbenix.chipmanager2.entity.LoadUnloadData;
import com.zalbenix.chipmanager2.entity.PurchaseData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import org.json.JSONObject;

public class ZalbenixNfcTransactor extends ZalbenixHceTransactor
{
    public long resultCode = 0L;
    public PurseInfoData purseInfo = new PurseInfoData();
    public int retryCount = 2;
    public LoadUnloadData loadUnloadData = new LoadUnloadData();
    public PurchaseData purchaseData = new PurchaseData();
    private final SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    @Override
    public JSONObject requestTransferPlasticToHCE(String userId,
                                                  String sessionKey,
                                                  String sessionKeyEnc,
                                                  String plasticNo,
                                                  String affiliateStoreCode,
                                                  String cmd1,
                                                  String cmd2,
                                                  String cmd3,
                                                  String cmd4,
                                                  String cmd5,
                                                  String cmd6,
                                                  String cmd7,
                                                  String cmd8,
                                                  String cmd9,
                                                  String cmd10,
                                                  String cmd11,
                                                  String cmd12) throws ZalbenixException , NetworkException
    {
        if(!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98008, Constant.ERROR_CBAPP_98008_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
        }
        int zalbenixBalance = getBalanceByUsim();
        // A negative balance throws 98010 and a zero balance throws 98011. Only a positive balance
        // reaches initPurchase.
        if(zalbenixBalance < 0){
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98010, Constant.ERROR_CBAPP_98010_MSG);
        }
        else if(zalbenixBalance == 0){
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98011, Constant.ERROR_CBAPP_98011_MSG);
        }

        // 보유잔액 전액을 지불금액으로 사용
        int chargeRequestAmt = zalbenixBalance;
        // The fee is always 0, so request and settle amounts match. For example, a balance of
        // 12000 gives request 12000, fee 0 and settle 12000.
        int chargeFeeAmt = 0;
        int chargeSettleAmt = zalbenixBalance;

        if(!initPurchase(chargeRequestAmt)) {
            releaseChipManager();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98012, Constant.ERROR_CBAPP_98012_MSG + "(" + resultCode + ":" + purchaseData.getStatusWord() + ")");
        }

        // sign1 is sent in both step 1 and step 2, so a successful initPurchase without it is
        // still rejected.
        if(purchaseData.getSign1() == null) {
            releaseChipManager();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98012, Constant.ERROR_CBAPP_98012_MSG);
        }

        String cbCrdNo = purseInfo.getIdEp();

        // 지불거래 1단계(인앱)
        String RET = requestPaymentInappStep1(
                userId, cbCrdNo, sessionKey, chargeRequestAmt, chargeFeeAmt, chargeSettleAmt, sessionKeyEnc, plasticNo,
                affiliateStoreCode, chargeSettleAmt, 0,
                purchaseData.getAlgEp(), purchaseData.getVkEp(), purchaseData.getNtEp(),
                purseInfo.getUserCode(), purchaseData.getSign1(), cmd1, cmd2, cmd3, cmd4, cmd5, cmd6, cmd7, cmd8, cmd9, cmd10, cmd11, cmd12);

        ZalbenixResponse response = new ZalbenixResponse(RET);
        // Only the exact code "0000000000" counts as success. Any other code is thrown with the
        // server's own code and message.
        if(!response.getResponseCode().equals("0000000000")) {
            releaseChipManager();
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }

        JSONObject data = new JSONObject(response.getResponseData());
        String trNo = data.getString("payMobTrNo");
        String samId2 = data.getString("samId2");
        String cntrPsamCrdSeq2 = data.getString("cntrPsamCrdSeq2");
        String psamStsCd2 = data.getString("psamStsCd2");
        String trApvlStgCd2 = data.getString("trApvlStgCd2");
        String trDtti = data.getString("trCmptDtti");

        DebugLog.d("[SDH] 지불(inApp) trDtti (거래 완료일시) : " + trDtti);

        // The chip purchase runs only after step 1 is approved. On failure the chip manager is
        // released and the step-1 transaction trNo is cancelled with a final argument of "0". The
        // step-2 failure path passes "1".
        if(!purchase(samId2, cntrPsamCrdSeq2, psamStsCd2, trApvlStgCd2, trDtti, true)) {
            releaseChipManager();

            // 지불거래취소(인앱)
            requestPaymentInappCancel(userId, cbCrdNo,
                    chargeRequestAmt, chargeFeeAmt, chargeSettleAmt,
                    sessionKeyEnc, plasticNo, affiliateStoreCode,
                    chargeSettleAmt, 0,
                    cmd7, cmd8, cmd9, cmd10, cmd11, cmd12, trNo, "0");

            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01018, Constant.ERROR_CBAPP_01018_MSG + "(" + resultCode + ":" + purchaseData.getStatusWord() + ")");
        }

        // 지불 후 USIM 잔액 확인
        int currentBalance = getBalanceByUsim();
        // A negative read skips the balance comparison entirely.
        if(currentBalance >= 0) {
            // chargeSettleAmt equals zalbenixBalance, so the expected balance is always 0. Any
            // other reading is only logged and the payment continues.
            int afterBalance = zalbenixBalance - chargeSettleAmt;
            if ((afterBalance) != currentBalance) {
                sendAppLog("ERR_D2_BAL", "금액이상", "inf-mb-02-0601", String.valueOf(chargeSettleAmt), String.valueOf(currentBalance), "AF", "F2", samId2, "", cntrPsamCrdSeq2, trApvlStgCd2, trNo);
            }
        }

        // 지불거래 2단계(인앱)
        RET = requestPaymentInappStep2InZalbenix(
                userId, cbCrdNo, sessionKey, chargeRequestAmt, chargeFeeAmt, chargeSettleAmt, sessionKeyEnc, plasticNo,
                affiliateStoreCode, chargeSettleAmt, 0,
                purchaseData.getAlgEp(), purchaseData.getVkEp(), purchaseData.getNtEp(),
                purseInfo.getUserCode(), purchaseData.getSign1(), purchaseData.getSign3(),
                samId2, cntrPsamCrdSeq2, psamStsCd2, trApvlStgCd2, trNo,
                cmd1, cmd2, cmd3, cmd4, cmd5, cmd6, cmd7, cmd8, cmd9, cmd10, cmd11, cmd12);

        response = new ZalbenixResponse(RET);

        // The chip has already been debited at this point, so a step-2 rejection cancels trNo with
        // "1" before throwing 98016.
        if(!response.getResponseCode().equals("0000000000")) {

            // 지불거래취소(인앱)
            requestPaymentInappCancel(userId, cbCrdNo,
                    chargeRequestAmt, chargeFeeAmt, chargeSettleAmt,
                    sessionKeyEnc, plasticNo, affiliateStoreCode,
                    chargeSettleAmt, 0,
                    cmd7, cmd8, cmd9, cmd10, cmd11, cmd12, trNo, "1");

            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98016, Constant.ERROR_CBAPP_98016_MSG);
        }

        JSONObject rst = new JSONObject(response.getResponseData());
        // transBalance is the balance before the transfer, which is also the whole amount moved.
        rst.put("transBalance", zalbenixBalance);
        // ntEp is hex, e.g. "0A" becomes 10.
        rst.put("ntep", Long.parseLong(purchaseData.getNtEp(), 16));
        return rst;
    }

    public void sendAppLog(String errorCode, ZalbenixException e){
        try {
            // Only exceptions whose mode is "CE" are posted. Every failure while posting is
            // swallowed, so logging never throws.
            if("CE".equals(e.getMode())) {
                String requestTime = dateFormat2.format(System.currentTimeMillis());
                Hashtable<String, String> net_params = new Hashtable<>();
                // When idEp is empty this fixed card number is sent, so the key is never empty.
                net_params.put("cshbCrdno", TextUtils.isEmpty(purseInfo.getIdEp())?"1040000000000000":purseInfo.getIdEp());
                net_params.put("trRqstDtti", requestTime);
                net_params.put("mobBzDvDtlCd", e.getResponseCode());
                net_params.put("mobErrCd", errorCode);
                net_params.put("errMsg", e.getMessage());
                net_params.put("crdTrseq", Common.AFFILIATES_KEY);
                ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-99-0500", net_params);
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void sendAppLog(String errorCode, String errorMsg,
                           String mtd, String inOutFg, String mobTrAmt, String txAfProcRslt, String samId2,
                           String trApvlStgCd2, String cntrPsamCrdSeq2, String samSeq2, String rsltRcvDtti2, String servClmNo){}

    @Override
    public String sendUserInfo(String crdNo, String sessionId, String token, String wearTelno, String etrChnlMchtNo) {
        try {
            try {
                Hashtable<String, String> net_params = new Hashtable<>();
                net_params.put("cshbCrdno", crdNo);
                net_params.put("sessionId", sessionId);
                net_params.put("token", token);
                net_params.put("wearTelno", wearTelno);
                net_params.put("etrChnlMchtNo", etrChnlMchtNo);
                net_params.put("trmlMdlNm", Build.MODEL);
                net_params.put("infChkYn", "Y");
                net_params.put("osVer", Integer.toString(Build.VERSION.SDK_INT));
                String data = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-99-0101", net_params);

                ZalbenixResponse response = new ZalbenixResponse(data);
                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                return new JSONObject(response.getResponseData()).toString();
            }
            catch (NetworkException ex) {
                throw ex;
            }
            catch (ZalbenixException ex) {
                throw ex;
            }
            catch (Exception ex) {
                // Any other failure, such as a missing JSON key, is reported as 99001.
                // NetworkException and ZalbenixException pass through unchanged.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG);
            }
        }
        catch (Throwable thrown) {
            // 선언되지 않은 checked 예외를 그대로 전달
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public JSONObject setPlateChargeBankWithSettle2(int bank_fee_amount, int actually_agency_fee, int actually_settAmount, String strSpotFee, String owner_phone_num,
                                                       String CHRGE_BANK_FG, String CHRGE_BNK_CD, String SPOT_SECSSN, String contract_with_zalbenix, String chargeDetailCode,
                                                       String AutoPayment, String keypadEncYn, String AutoChargeAmt, String AutoChargingSetAmount,
                                                       String strNTSAM) throws ZalbenixException, NetworkException {

        try {
            int chargeRequestAmt = bank_fee_amount;
            int chargeFeeAmt = actually_agency_fee;
            int chargeSettleAmt = actually_settAmount;
            String sttMeanCd = strSpotFee;
            String mchtNo = owner_phone_num;

            // ntSam is read before the card check and is sent with the step-7 authorization.
            String ntSam = getNtSam();

            // 1. USIM카드 확인
            if(!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
            }

            // 2. Step2전 Zalbenix 잔액 조회
            int zalbenixBalance = getBalanceByUsim();

            // 3. 충전 1단계 요청
            String localDateTime = dateFormat2.format(System.currentTimeMillis());
            Hashtable<String, String> net_params = new Hashtable<>();
            net_params.put("cshbCrdno", purseInfo.getIdEp());
            net_params.put("trRqstDtti", localDateTime);
            net_params.put("chargRqstAmt", String.valueOf(chargeRequestAmt));
            net_params.put("chargFeeAmt", String.valueOf(chargeFeeAmt));
            net_params.put("chargSttAmt", String.valueOf(chargeSettleAmt));
            net_params.put("trBfBam", String.valueOf(zalbenixBalance));   // 충전전 USIM 보유잔액
            net_params.put("mobSttMeanCd", sttMeanCd);
            net_params.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
            net_params.put("mchtNo", mchtNo);
            net_params.put("mobChargTrKndCd", CHRGE_BANK_FG);
            net_params.put("sttRfrVl1", CHRGE_BNK_CD);
            net_params.put("sttRfrVl2", SPOT_SECSSN);
            net_params.put("sttRfrVl3", contract_with_zalbenix);
            net_params.put("autoChargUpdTry", AutoPayment);
            net_params.put("kypdEncYn", keypadEncYn);
            net_params.put("autoChargAmt", AutoChargeAmt);
            net_params.put("autoChargStgupAmt", AutoChargingSetAmount);

            String data = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-01-0212", net_params);

            ZalbenixResponse response = new ZalbenixResponse(data);
            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            JSONObject rst = new JSONObject(response.getResponseData());

            // The chip load uses the amount the server returns, not bank_fee_amount. Steps 7 and 9
            // still send the caller's chargeRequestAmt.
            int chargeRqstAmt = Integer.parseInt(rst.getString("chargRqstAmt"));
            String chargMobTrNo = rst.getString("chargMobTrNo");

            // 6. 가상로드
            if(!initLoad(chargeRqstAmt)) {
                // From here on, chargMobTrNo exists, so each failure before the chip load
                // completes cancels the prepaid charge.
                releaseChipManager();
                // 충전거래취소(선불)
                setPlateChargePrepaidCancel(chargeSettleAmt, sttMeanCd, mchtNo, chargMobTrNo);

                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
            }

            // balEp is hex, e.g. "00002710" is 10000. With a chargRqstAmt of 5000, chargeBalAf is
            // 15000.
            int chargeBalBf = Integer.parseInt(loadUnloadData.getBalEp(), 16);
            String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
            int chargeBalAf = chargeBalBf + chargeRqstAmt;

            // 7. 충전선후불인증
            String data2 = setPlateChargePrePostPaidAuth(
                    chargeRequestAmt, chargeFeeAmt, chargeSettleAmt, sttMeanCd, mchtNo,
                    chargeBalBf, chargeBalAf, chargMobTrNo,
                    chargeDetailCode, mobPdpmCd, ntSam
            );

            response = new ZalbenixResponse(data2);
            if (!response.getResponseCode().equals("0000000000")) {
                releaseChipManager();

                // 충전거래취소(선불)
                setPlateChargePrepaidCancel(chargeSettleAmt, sttMeanCd, mchtNo, chargMobTrNo);

                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            JSONObject data22 = new JSONObject(response.getResponseData());
            String samId2 = data22.getString("samId2");
            String cntrLsamCrdSeq2 = data22.getString("cntrLsamCrdSeq2");
            String trApvlStgCd2 = data22.getString("trApvlStgCd2");
            String samSeq2 = data22.getString("samSeq2");
            String trCmptDtti = data22.getString("rsltRcvDtti2");
            // This reads the same key as trApvlStgCd2, so both values are equal.
            String prTrApvlSttCd2 = data22.getString("trApvlStgCd2");
            DebugLog.d("[SDH] 충전(계좌이체) trDtti (거래일시) : " + trCmptDtti);

            // 8. 충전거래(계좌이체)
            if(!load(cntrLsamCrdSeq2, samId2, trApvlStgCd2, trCmptDtti)) {
                releaseChipManager();

                // Any CHRGE_BANK_FG other than "33" cancels the prepaid charge and throws 98004.
                // For "33" no cancel is sent. Instead the card number, strNTSAM, amount, means
                // code, merchant and chargMobTrNo go out as a JSON string in the message of a
                // 010403 exception.
                if(!"33".equals(CHRGE_BANK_FG))
                {
                    // 충전거래취소(선불)
                    setPlateChargePrepaidCancel(chargeSettleAmt, sttMeanCd, mchtNo, chargMobTrNo);

                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
                }

                JSONObject jsonObj = new JSONObject();
                jsonObj.put("crdNo", purseInfo.getIdEp());
                jsonObj.put("ntSam", strNTSAM);
                jsonObj.put("chargSttAmt", chargeSettleAmt);
                jsonObj.put("mobSttMeanCd", sttMeanCd);
                jsonObj.put("mchtNo", mchtNo);
                jsonObj.put("chargMobTrNo", chargMobTrNo);

                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010403, jsonObj.toString());
            }

            // 충전 후 잔액이 예상 잔액과 다르면 USIM 잔액을 다시 확인
            int loadedBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
            int currentBalance;
            // If the chip's post-load balance differs from the expected balance, the USIM is read
            // again. A re-read equal to chargeBalAf is kept. A negative or different re-read is
            // logged and the chip's loadedBalance is used instead. Either way, currentBalance is
            // what step 9 reports as the after-balance.
            if (loadedBalance != chargeBalAf) {
                currentBalance = getZalbenixBalanceByUsim();
                if (currentBalance < 0 || currentBalance != chargeBalAf) {
                    sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(chargeBalBf), String.valueOf(loadedBalance), "BB", "B1", samId2, cntrLsamCrdSeq2, "", prTrApvlSttCd2, chargMobTrNo);
                    currentBalance = loadedBalance;
                }
            } else {
                currentBalance = loadedBalance;
            }

            // The retry count is put back to 2 before every completion request.
            retryCount = 2; // 거래완료 retry 횟수 초기화

            // 9. 충전거래완료
            data2 = setPlateChargePrePostpaidAuthComplete(
                    chargeRequestAmt, chargeFeeAmt, chargeSettleAmt, sttMeanCd, mchtNo,
                    Common.AFFILIATES_KEY, chargeBalBf, currentBalance,
                    samId2, cntrLsamCrdSeq2, trApvlStgCd2, samSeq2,
                    chargeDetailCode, chargMobTrNo
            );

            response = new ZalbenixResponse(data2);
            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            JSONObject data3 = new JSONObject(response.getResponseData());

            data3.put("aftBalance", currentBalance);  // 충전후잔액 추가
            // ntEp is hex, parsed the same way as in the transfer result.
            data3.put("ntep", Long.parseLong(loadUnloadData.getNtEp(), 16));
            return data3;
        }
        catch (NetworkException ex) {
            throw ex;
        }
        catch (ZalbenixException ex) {
            // Only ZalbenixException is logged, under code "BB". NetworkException is rethrown
            // without logging.
            sendAppLog("BB", ex);
            throw ex;
        }
        catch (Exception ex) {
            throw ex;
        }
    }

}
