package com.mideren.zalbenix.cardservice.hce.network;
import com.zalbenix.chipmanager2.entity.LoadUnloadData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.zalbenix.chipmanager2.support.SEUtil;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.util.AES256Cipher;
import com.mideren.zalbenix.cardservice.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import org.json.JSONObject;

/**
 * 캐쉬비 NFC 거래 담당
 */
public class ZalbenixNfcTransactor extends ZalbenixHceTransactor {

    public long resultCode = 0;
    public PurseInfoData purseInfo = new PurseInfoData();
    public int retryCount = 2;
    public LoadUnloadData loadUnloadData = new LoadUnloadData();

    private final SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

	@Override
    public JSONObject setPlateChargeCardWithSettle2(final int requestAmt, int feeAmt, final int settleAmt, String meanCd,
                                         String mchtNo, final String tradeNo, String flagCode, final String ntSam) throws ZalbenixException, NetworkException {
        String samId = null;
        String cntrLsamCrdSeq = null;
        String trApvlStgCd = null;
        String samSeq = null;
        int balBefore;
        int balAfter = 0;
        int aftBalance = 0;
        String affiliatesKey = "";
        String rsltRcvDtti = "";
        boolean isSuccess = true;
        String preNtSam = getNtSam();

        try {
            ensureChipManager();
            if (!initLoad (requestAmt)) {
                releaseChipManager();
                setPlateChargePrepaidCancel(settleAmt, meanCd, mchtNo, tradeNo);
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG + "("+resultCode+":" + loadUnloadData.getStatusWord() + ")");
            }
            balBefore = Integer.parseInt(loadUnloadData.getBalEp(),16);
            // 선불거래 적용코드
            String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
            String auth = setPlateChargePrePostPaidAuth(requestAmt, feeAmt, settleAmt, meanCd, mchtNo, balBefore, balBefore+requestAmt, tradeNo, "0", mobPdpmCd, preNtSam);
            ZalbenixResponse resp = new ZalbenixResponse(auth);
            if (resp.getResponseCode().equals("0000000000")) {
                JSONObject jo = new JSONObject(resp.getResponseData());
                samId = jo.getString("samId2");
                cntrLsamCrdSeq = jo.getString("cntrLsamCrdSeq2");
                trApvlStgCd = jo.getString("trApvlStgCd2");
                samSeq = jo.getString("samSeq2");
                rsltRcvDtti = jo.getString("rsltRcvDtti2");
                jo.getString("trApvlStgCd2");
                isSuccess = load(cntrLsamCrdSeq, samId, trApvlStgCd, rsltRcvDtti);
                if (!isSuccess) {
                    releaseChipManager();
                    if ("33".equals(flagCode)) {
                        JSONObject retJo = new JSONObject();
                        retJo.put("crdNo", this.purseInfo.getIdEp());
                        retJo.put("ntSam", ntSam);
                        retJo.put("chargSttAmt", settleAmt);
                        retJo.put("mobSttMeanCd", meanCd);
                        retJo.put("mchtNo", mchtNo);
                        retJo.put("chargMobTrNo", tradeNo);
                        throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010403, retJo.toString());
                    }
                    setPlateChargePrepaidCancel(settleAmt, meanCd, mchtNo, tradeNo);
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG + "("+resultCode+":" + loadUnloadData.getStatusWord() + ")");
                }
                balAfter = Integer.parseInt(loadUnloadData.getBalEp(),16);
                if(balAfter != (balBefore+requestAmt)) {
                    int amt = getZalbenixBalanceByUsim();
                    if(0<=amt && amt == (balBefore+requestAmt)) {
                        balAfter = amt;
                    } else {
                        isSuccess = false;
                    }
                } else if(balAfter == (balBefore+requestAmt)) {
                    isSuccess = true;
                } else {
                    isSuccess = false;
                }
                aftBalance = balAfter;
                retryCount = 2;  // 재시도 횟수 기본값 2로 초기화
                affiliatesKey = Common.AFFILIATES_KEY;
            } else {
                releaseChipManager();
                setPlateChargePrepaidCancel(settleAmt, meanCd, mchtNo, tradeNo);
                throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg());
            }

            String comp = setPlateChargePrePostpaidAuthComplete(requestAmt, feeAmt, settleAmt, meanCd, mchtNo, affiliatesKey, balBefore, balAfter, samId, cntrLsamCrdSeq, trApvlStgCd, samSeq, "0", tradeNo);

            ZalbenixResponse response = new ZalbenixResponse(comp);
            if (response.getResponseCode().equals("0000000000") || isSuccess) {
                JSONObject jo = new JSONObject(response.getResponseData());
                jo.put("aftBalance", aftBalance);

                jo.put("ntep", Long.parseLong(loadUnloadData.getNtEp(),16));

                return jo;
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        } catch(NetworkException ex) {
            throw ex;
        } catch(ZalbenixException cex) {
            sendAppLog("BB", cex);
            throw cex;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public JSONObject setPlateChargeLostCardRequestInfoAccountDecoded(String meanCd) throws ZalbenixException, UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        JSONObject json = setPlateChargeLostCardRequestInfo(meanCd);

        //decode acno
        String acno = json.optString("acno");
        if(!StringUtil.isEmpty(acno)) {
            String decodeAcno = AES256Cipher.AES_Decode(acno, "YOUR_AES256_KEY_PLACEHOLDER_0000");
            if(decodeAcno.length() >= 7) {
                json.put("acno", decodeAcno.substring(0, decodeAcno.length()-7) + "*****" + decodeAcno.substring(decodeAcno.length()-2));
            }
        }
        return json;
    }

    @Override
    public JSONObject setPlateChargePaymentWithPoint(int reqAmounnt, int feeAmount, int settleAmount, String meanCd, String chnlMchtNo, final String mchtNo, String trKndCd, String ctfctKey, String ctfctId, String mchtOrdrNo, String cdata, final String trDtti, final String preTrNtSam) throws ZalbenixException, NetworkException {

        String samId = null;
        String cntrLsamCrdSeq = null;
        String trApvlStgCd = null;
        String samSeq = null;
        int balBefore;
        int aftBalance = 0;
        int balAfter = 0;
        String rsltRcvDtti = "";
        String chargMobTrNo;
        boolean isSuccess = true;


        try {
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+resultCode+":" + purseInfo.getStatusWord() + ")");
            }

            int zalbenixBalance = getBalanceByUsim();

            String trRqstDtti = dateFormat2.format(System.currentTimeMillis());
            Hashtable<String, String> parameter = new Hashtable<>();

            parameter.put("cshbCrdno", purseInfo.getIdEp());
            parameter.put("trRqstDtti", trRqstDtti);
            parameter.put("chargRqstAmt", String.valueOf(reqAmounnt));
            parameter.put("chargFeeAmt", String.valueOf(feeAmount));
            parameter.put("chargSttAmt", String.valueOf(settleAmount));
            parameter.put("trBfBam", String.valueOf(zalbenixBalance));
            parameter.put("mobSttMeanCd", meanCd);
            parameter.put("etrChnlMchtNo", chnlMchtNo);
            parameter.put("mchtNo", mchtNo);
            parameter.put("mobChargTrKndCd", trKndCd);
            parameter.put("ctfctKeyVl", ctfctKey);
            parameter.put("trCtfctId", ctfctId);
            parameter.put("mchtOrdrNo", mchtOrdrNo);
            parameter.put("cdata", cdata);
            parameter.put("trDtti", trDtti);

            String accept = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-01-0207", parameter);

            ZalbenixResponse response = new ZalbenixResponse(accept);
            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            JSONObject jo = new JSONObject(response.getResponseData());
            int chargeAmount = Integer.parseInt(jo.getString("chargRqstAmt"));
            chargMobTrNo = jo.getString("chargMobTrNo");


            if (!initLoad(chargeAmount)) {
                releaseChipManager();
                setPlateChargePrepaidCancel(settleAmount, meanCd, mchtNo, chargMobTrNo);
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+resultCode+":" + loadUnloadData.getStatusWord() + ")");
            }

            balBefore = Integer.parseInt(loadUnloadData.getBalEp(),16);
            // 선불거래 적용코드
            String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
            String auth = setPlateChargePrePostPaidAuth(reqAmounnt, feeAmount, settleAmount, meanCd, mchtNo, balBefore, balBefore+chargeAmount, chargMobTrNo, ctfctKey, mobPdpmCd, preTrNtSam);
            ZalbenixResponse resp = new ZalbenixResponse(auth);

            if (resp.getResponseCode().equals("0000000000")) {
                jo = new JSONObject(resp.getResponseData());
                samId = jo.getString("samId2");
                cntrLsamCrdSeq = jo.getString("cntrLsamCrdSeq2");
                trApvlStgCd = jo.getString("trApvlStgCd2");
                samSeq = jo.getString("samSeq2");
                rsltRcvDtti = jo.getString("rsltRcvDtti2");
                String trApvlStgCd2 = jo.getString("trApvlStgCd2");

                isSuccess = load(cntrLsamCrdSeq, samId, trApvlStgCd, rsltRcvDtti);
                if (!isSuccess) {
                    releaseChipManager();
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010403, Constant.ERROR_CBAPP_01029_MSG + "("+resultCode+":" + loadUnloadData.getStatusWord() + ")");
                }

                balAfter = Integer.parseInt(loadUnloadData.getBalEp(),16);

                if(balAfter != (balBefore+chargeAmount)) {
                    int amt = getZalbenixBalanceByUsim();
                    if(0<=amt && amt == (balBefore+chargeAmount)) {
                        balAfter = amt;
                    } else {
                        sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(balBefore), String.valueOf(balAfter), "BB", "B1", samId, cntrLsamCrdSeq, "", trApvlStgCd2, chargMobTrNo);
                    }
                }
                aftBalance = balAfter;

                retryCount = 2;

            } else {
                releaseChipManager();
                setPlateChargePrepaidCancel(settleAmount, meanCd, mchtNo, chargMobTrNo);
                throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg());
            }
            String comp = setPlateChargePrePostpaidAuthComplete(reqAmounnt, feeAmount, settleAmount, meanCd, mchtNo, chnlMchtNo, balBefore, balAfter, samId, cntrLsamCrdSeq, trApvlStgCd, samSeq, ctfctKey, chargMobTrNo);

            response = new ZalbenixResponse(comp);
            if (response.getResponseCode().equals("0000000000")) {
                jo = new JSONObject(response.getResponseData());
                jo.put("aftBalance", aftBalance);
                jo.put("cshbCrdno", purseInfo.getIdEp());
                jo.put("trDtti", rsltRcvDtti);

                return jo;
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        } catch(NetworkException ex) {
            throw ex;
        } catch(ZalbenixException cex) {
            sendAppLog("BB", cex);
            throw cex;
        } catch (Exception e) {
            throw e;
        }
    }

	// 선/후불 충전 승인 요청
    public String setPlateChargePrePostPaidAuth(int plateChargeAmount, int plateChargeFeeAmount, int settlePlateChargeAmount, String mobSettleMeansCode, String mchtNo, int plateChargeBalance, int plateChargeAfterBalance, String mobChargTrNo, String ctfctMngNo, String prePostPaidTrDvCode, String preNtSam) throws ZalbenixException, NetworkException {
        //선,후불 적용시 에러 메세지 내용
        String errCode = null;
        String errMsg = null;

        try {
            String trRqstDtti = dateFormat2.format(System.currentTimeMillis());
            Hashtable<String, String> parameter = new Hashtable<>();
            parameter.put("cshbCrdno", purseInfo.getIdEp()); // 캐쉬비 카드번호
            parameter.put("trRqstDtti", trRqstDtti); // 거래요청시간
            parameter.put("chargRqstAmt", String.valueOf(plateChargeAmount)); // 충전요청금액
            parameter.put("chargFeeAmt", String.valueOf(plateChargeFeeAmount)); // 충전수수료요청금액
            parameter.put("chargSttAmt", String.valueOf(settlePlateChargeAmount)); // 충전결제금액
            parameter.put("mobSttMeanCd", mobSettleMeansCode); // 모바일 결제 수단 코드
            parameter.put("mchtNo", mchtNo); // 가맹점번호
            parameter.put("trBfBam", String.valueOf(plateChargeBalance)); // 거래전 잔액
            parameter.put("trAfBam", String.valueOf(plateChargeAfterBalance)); // 거래후 잔액
            parameter.put("algId", loadUnloadData.getAlgEp()); // 알고리즘 아이디
            parameter.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(),16))); // 카드거래 시퀀스
            parameter.put("crdnoCrtRnnoVl", loadUnloadData.getrEp()); // 카드번호 생성 난수 값
            parameter.put("trApvlStgCd1", loadUnloadData.getSign1()); // 거래 승인값1
            parameter.put("tcrdUsrDvCd", purseInfo.getUserCode()); // T카드 사용자 구분 코드
            parameter.put("chargMobTrNo", mobChargTrNo);
            parameter.put("ctfctMngNo", ctfctMngNo); // 인증관리번호
            parameter.put("mobPdpmCd", prePostPaidTrDvCode); // 모바일거래코드
            String preTrprNtSam = preNtSam;
            parameter.put("preTrNtSam",preTrprNtSam);

            String messageType;
            if(prePostPaidTrDvCode.equals("N")) {
                errCode = Constant.ERROR_CBAPP_01040;
                errMsg = Constant.ERROR_CBAPP_01040_MSG;
                messageType = "inf-mb-01-0401";
            } else {
                errCode = Constant.ERROR_CBAPP_01042;
                errMsg = Constant.ERROR_CBAPP_01042_MSG;
                messageType = "inf-mb-01-0404";
            }

            return ZalbenixNfcNetwork.INSTANCE.postMessage(messageType, parameter);
        } catch (Exception e) {
            // 네트워크/카드 오류는 그대로 전달하고, 그 외 오류는 선택된 에러코드로 변환
            if (e instanceof NetworkException) {
                throw (NetworkException) e;
            }
            if (e instanceof ZalbenixException) {
                throw (ZalbenixException) e;
            }
            throw new ZalbenixException(Constant.ERROR_API, errCode, errMsg);
        }
    }
}
