package com.mideren.zalbenix.cardservice.hce.network;
import android.content.Context;
import android.text.TextUtils;

import com.zalbenix.chipmanager2.ChipManager;
import com.zalbenix.chipmanager2.entity.JeonjuUpdateData;
import com.zalbenix.chipmanager2.entity.LoadUnloadData;
import com.zalbenix.chipmanager2.entity.PurchaseData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.zalbenix.chipmanager2.support.SEUtil;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads wallet data from the chip through ChipManager and sends card, gift, payment and user
 * requests to the server. Chip failures become ZalbenixException with a 98xxx code.
 */
public class ZalbenixNfcTransactor extends ZalbenixHceTransactor {
    private final Context context2;

    /**
     * Shared by every instance and never cleared here. Each accepted server step in the update
     * flows appends its response object.
     */
    private static final JSONArray chargeResults = new JSONArray();

    // 결과 코드
    public long resultCode = 0;

    // 칩 지갑 정보
    public PurseInfoData purseInfo = new PurseInfoData();

    // 버전
    public String appVersion;

    // AID
    public String aid = "D4100000140001";

    // 카드 잔액 Buffer
    public int[] balanceBuffer = new int[3];

    /**
     * Shared by every instance. ticketInfoUpdate and DexpUpdate write fields into it, so it must
     * be non-null when they run. ticketInfoUpdate2nd sets it to null whether the server accepts or
     * rejects.
     */
    private static JeonjuUpdateData jeonjuUpdateData = new JeonjuUpdateData();

    public Object callback;

    // SDF
    private final SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    private void recordGiftFail(boolean giftRetry, String giftMobTrNo, String giftRetryCount) {
    }

    private void notifyGiftFail(boolean giftRetry, String giftMobTrNo, String giftRetryCount) {
    }

    public void ticketInfoUpdate2nd(String cshbCrdno, String rqstDtti, String mobSttMeanCd, String etrChnlMchtNo, String appendRecordSvcDv, String appUptYn, String hsmMobSeq) throws ZalbenixException {
        DebugLog.d("JEH", "NFCTransactor ticketInfoUpdate2nd call!!");
        // LinkedHashMap keeps the insertion order, so parameters go out in the order they are put.
        Map<String, String> req = new LinkedHashMap<>();

        req.put("cshbCrdno", cshbCrdno);
        req.put("rqstDtti", rqstDtti);
        req.put("mobSttMeanCd", mobSttMeanCd);
        req.put("etrChnlMchtNo", etrChnlMchtNo);
        req.put("appendRecordSvcDv", appendRecordSvcDv);
        req.put("appUptYn", appUptYn);
        req.put("hsmMobSeq", hsmMobSeq);

        jeonjuUpdateData.toString();

        String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0301", req);
        ZalbenixResponse cbResponse = new ZalbenixResponse(response);

        // Only the ten-zero code counts as success. Any other code becomes a server-error
        // ZalbenixException carrying the server's code and message.
        if (!cbResponse.getResponseCode().equals("0000000000")) {
            jeonjuUpdateData = null;
            throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
        }
        JSONObject jObject = new JSONObject(cbResponse.getResponseData());
        chargeResults.put(jObject);
        jeonjuUpdateData = null;

    }

    public JSONObject DexpUpdate(String cshbCrdno, String idCenter, String rqstDtti, String rEp, String algEp, String vkEp, String balEp, String ntEp, String sign1, String mobSttMeanCd, String mchtNo, String etrChnlMchtNo, String pmt, String pmtValue) throws ZalbenixException {
        DebugLog.d("JEH", "NFCTransactor DexpUpdate call!!");
        Map<String, String> req = new LinkedHashMap<>();

        req.put("cshbCrdno", cshbCrdno);
        req.put("idCenter", idCenter);
        req.put("rqstDtti", rqstDtti);
        req.put("rEp", rEp);
        req.put("algEp", algEp);
        req.put("vkEp", vkEp);
        req.put("balEp", balEp);
        req.put("ntEp", ntEp);
        req.put("sign1", sign1);
        req.put("mobSttMeanCd", mobSttMeanCd);
        req.put("mchtNo", mchtNo);
        req.put("etrChnlMchtNo", etrChnlMchtNo);
        req.put("pmt", pmt);
        req.put("pmtValue", pmtValue);

        String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0240", req);
        ZalbenixResponse cbResponse = new ZalbenixResponse(response);

        if (!cbResponse.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
        }

        JSONObject jObject = new JSONObject(cbResponse.getResponseData());

        // The response must carry all six keys: idSamCenter, idSam, par, c, rSam and s2.
        jeonjuUpdateData.setIDSAMCENTER(jObject.getString("idSamCenter"));
        jeonjuUpdateData.setIDSAM(jObject.getString("idSam"));
        jeonjuUpdateData.setPAR(jObject.getString("par"));
        jeonjuUpdateData.setC(jObject.getString("c"));
        jeonjuUpdateData.setRSAM(jObject.getString("rSam"));
        jeonjuUpdateData.setS2(jObject.getString("s2"));

        jObject.toString();
        jeonjuUpdateData.getIDSAMCENTER();
        jeonjuUpdateData.getIDSAM();
        jeonjuUpdateData.getPAR();
        jeonjuUpdateData.getC();
        jeonjuUpdateData.getRSAM();
        jeonjuUpdateData.getS2();
        jeonjuUpdateData.toString();

        chargeResults.put(jObject);

        // Runs only after the six values above are stored. If any key is missing, getString throws
        // before the store and before chargeResults is touched.
        DexpUpdate2nd();

        return jObject;

    }

    public boolean getCardInfo(boolean reload) {
        try {
            try {
                ensureChipManager();
                // Without reload, a cached card number starting with "104" counts as already read
                // and the chip is not queried. Pass true to force a fresh read.
                if (!reload && !TextUtils.isEmpty(purseInfo.getIdEp()) && purseInfo.getIdEp().startsWith("104")) {
                    return true;
                }

                resultCode = mChipManager.getPurseInfo(purseInfo);

                // Only results from -1 to -9 raise 98018. Other negative results fall through and
                // return false.
                if (resultCode < 0L && resultCode > -10L) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98018,
                            Constant.ERROR_CBAPP_98018_MSG + "(" + resultCode + ")");
                }

                // 단말 버전 확인
                String majorVersion = purseInfo.getMajorVersion();
                // A missing, empty or "02" major version means applet version 2; any other value
                // means 3. The result goes into the network header.
                if (majorVersion == null || majorVersion.equals("") || "02".equals(majorVersion)) {
                    appVersion = "2";
                } else {
                    appVersion = "3";
                }

                ZalbenixNfcNetwork.INSTANCE.setHeaderApptVer(appVersion);

                // True only when the chip call succeeds and the status word is 9000.
                if ((resultCode == Constant.CHIP_ACCEPT_OK) && "9000".equals(purseInfo.getStatusWord())) {
                    return true;
                }

                return false;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 카드 심 보안영역 조회
     *
     * @return 성공 시 카드 심 보안영역 코드, 실패 시 빈 문자열
     */
    @Override
    public String getNtSam() {
        try {
            try {
                // This method does not create the chip manager. If it is null, the exception ends
                // in the empty-string return.
                JSONObject historyList = new JSONObject();
                resultCode = mChipManager.getPurseRecordList(historyList, 1);
                if (resultCode != Constant.CHIP_ACCEPT_OK) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ")");
                }
                // Only the first entry of the one requested record is used. An empty list or a
                // missing key is a JSONException and gives the fixed all-zero value instead.
                JSONArray historyArr = new JSONArray(historyList.getString("최근내역"));
                JSONObject latestHistoryObj = historyArr.getJSONObject(0);
                return latestHistoryObj.getString("data");

            } catch (ZalbenixException e) {
                throw e;
            } catch (JSONException e) {
                return "00000000000000000000000000000000000000000000";
            } catch (Exception e) {
                return "";
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public JSONObject getNtSam2() {
        try {
            JSONObject historyList = new JSONObject();
            try {
                resultCode = mChipManager.getPurseRecordList(historyList, 1);
                if (resultCode != Constant.CHIP_ACCEPT_OK) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ")");
                }
                JSONArray historyArr = new JSONArray(historyList.getString("최근내역"));
                JSONObject latestHistoryObj = historyArr.getJSONObject(0);
                historyList.put("preNtSam", latestHistoryObj.getString("data"));
                return historyList;
            } catch (JSONException e) {
                historyList.put("preNtSam", "00000000000000000000000000000000000000000000");
                return historyList;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int getBalanceByUsim() throws ZalbenixException {
        // Returns the chip balance on success. The chip codes -100 and -10 are passed through as
        // they are, and any other failure gives -1.
        int balance = -1;

        try {
            ensureChipManager();

            // 카드 잔액 조회
            byte[] responseByte = new byte[2];
            resultCode = mChipManager.getBalance(balanceBuffer, responseByte);
            // responseByte receives the two-byte status word, and only hex "9000" counts as
            // success.
            if (resultCode == Constant.CHIP_ACCEPT_OK && SEUtil.toHexString(responseByte).equals("9000")) {
                balance = balanceBuffer[0];
            } else if (resultCode == -100L) {
                balance = -100;
            } else if (resultCode == -10L) {
                balance = -10;
            }
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
        return balance;
    }

    @Override
    public void clearPlateNtSam(String preNtSam) throws ZalbenixException {
        ensureChipManager();

        // 보안영역 초기화 명령
        resultCode = mChipManager.clearNtSam(preNtSam);

        if (resultCode != Constant.CHIP_ACCEPT_OK) {
            // Any result other than CHIP_ACCEPT_OK is reported as 98026.
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98026, Constant.ERROR_CBAPP_98026_MSG);
        }
    }

    // 카드정보 조회
    @Override
    public JSONObject getPlateZalbenixCardData(boolean integrityCheckForApi) {
        try {
            try {
                ensureChipManager();

                JSONObject result = new JSONObject();

                // USIM카드 정보 확인
                if (!getCardInfo(true)) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
                            Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
                }

                // USIM카드 잔액 확인
                int balance = getBalanceByUsim();

                // Accepts 0 to 500000 inclusive. The negative codes from getBalanceByUsim also
                // fail here as 98018.
                if (balance < 0 || balance > 500000) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98018,
                            Constant.ERROR_CBAPP_98018_MSG + "(" + balance + ")");
                }

                result.put("카드번호", purseInfo.getIdEp());
                result.put("카드잔액", balance + "");

                String userCode = purseInfo.getUserCode();
                // Uses the second character of the user code with a "0" in front; for example,
                // "12" becomes "02". A code shorter than two characters throws and is reported as
                // 98004.
                result.put("권종", convertUserCodeToDiscountType("0" + userCode.substring(1, 2)));
                result.put("uicc", LocalPreference.getNetworkUiccid(context2));
                // getCardInfo always sets appVersion before returning true, so this key is present
                // whenever that call succeeded.
                if (!TextUtils.isEmpty(appVersion)) {
                    result.put("애플릿버전", appVersion);
                }

                // The integrity check runs after the result is built, and any exception from it
                // aborts the return.
                if (integrityCheckForApi) {
                    checkDataIntegrity(purseInfo.getIdEp());
                }

                return result;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    public String getKorCode(String typeCd) {
        // Expects a two-digit code from "00" to "07"; any other code gives an empty string. A null
        // code throws NullPointerException, because switch on String does.
        switch (typeCd) {
            case "00":
                return "지하철";
            case "01":
                return "버스";
            case "02":
                return "유통사용";
            case "03":
                return "충전";
            case "04":
                return "택시";
            case "05":
                return "온라인지불";
            case "06":
                return "선물지불";
            case "07":
                return "환불";
        }
        return "";
    }

    @Override
    public String getPlateCardNumber() {
        try {
            try {
                ensureChipManager();

                // selectAid fills purseInfo, and the card number is read from it only on success.
                resultCode = mChipManager.selectAid(purseInfo);
                if (resultCode != (Constant.CHIP_ACCEPT_OK)) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
                } else {
                    return purseInfo.getIdEp();
                }
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean getIntegratedInfo() {
        try {
            try {
                // USIM카드 정보 확인
                if (!getCardInfo()) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
                            Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
                }

                byte[] responseByte = new byte[2];
                long balanceResult = mChipManager.getBalance(balanceBuffer, responseByte);

                // Only results from -1 to -9 raise 98018. This uses a local result, so resultCode
                // still holds the getCardInfo result.
                if (balanceResult < 0L && balanceResult > -10L) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98018,
                            Constant.ERROR_CBAPP_98018_MSG + "(" + balanceResult + ")");
                }

                if (balanceResult == Constant.CHIP_ACCEPT_OK && SEUtil.toHexString(responseByte).equals("9000")) {
                    return true;
                }

                return false;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int getZalbenixBalanceByUsim() {
        DebugLog.e("afc432 getZalbenixBalanceByUsim()");
        // 기본 오류값 카드잔액 로컬정보로 대체
        int udamtKRW = balanceBuffer[0];
        try {
            ensureChipManager();

            byte[] responseByte = new byte[2];
            resultCode = mChipManager.getBalance(balanceBuffer, responseByte);
            if (resultCode == Constant.CHIP_ACCEPT_OK && SEUtil.toHexString(responseByte).equals("9000")) {
                udamtKRW = balanceBuffer[0];
            }
        } catch (Exception e) {
            // 오류 시 ChipManager 해제
            if (mChipManager != null) {
                mChipManager.release();
                mChipManager = null;
            }
        }

        return udamtKRW;
    }


    // API를 통한 선물 지불 재시도
    @Override
    public void requestPlateSendGiftFail(int giftRequestAmount, int giftFeeAmount, int giftPayAmount, String prossDvCd, int trBfAmt, int trAfAmt, String giftMobTrNo, String orMobPayTrNo, boolean giftRetry, String giftRetryCount) {
        try {
            try {
                String trStrtDtti = dateFormat2.format(System.currentTimeMillis());

                // Hashtable rejects null values, so a null card number or argument throws
                // NullPointerException. That lands in the generic catch as 02004.
                Hashtable<String, String> req = new Hashtable<>();
                req.put("trStrtDtti", trStrtDtti);
                req.put("cshbCrdno", purseInfo.getIdEp());
                req.put("emcoId", purseInfo.getIdCenter());
                req.put("giftRqstAmt", String.valueOf(giftRequestAmount));
                req.put("giftFeeAmt", String.valueOf(giftFeeAmount));
                req.put("giftPayAmt", String.valueOf(giftPayAmount));
                req.put("prossDvCd", prossDvCd);
                req.put("trBfAmt", String.valueOf(trBfAmt));
                req.put("trAfAmt", String.valueOf(trAfAmt));
                req.put("giftMobTrNo", giftMobTrNo);
                req.put("mobTrNo", orMobPayTrNo);

                String response = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-02-0310", req);
                ZalbenixResponse cbResponse = new ZalbenixResponse(response);

                // 정상 연동 완료
                if (cbResponse.getResponseCode().equals("0000000000")) {
                    // The parsed object is discarded, so this only checks the response data. A
                    // parse failure surfaces as 02004 through the generic catch.
                    new JSONObject(cbResponse.getResponseData());
                    if (prossDvCd.equals("1")) {
                        throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02019, Constant.ERROR_CBAPP_02019_MSG + "(" + resultCode + ":" + purchaseData.getStatusWord() + ")");
                    } else {
                        throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02020, Constant.ERROR_CBAPP_02020_MSG + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
                    }
                }

                // 선물 지불 재시도 처리 실패
                if (prossDvCd.equals("1")) {
                    notifyGiftFail(giftRetry, giftMobTrNo, String.valueOf(giftRetryCount));
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02019, Constant.ERROR_CBAPP_02019_MSG + "(" + resultCode + ":" + purchaseData.getStatusWord() + ")");
                } else {
                    recordGiftFail(giftRetry, giftMobTrNo, String.valueOf(giftRetryCount));
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02020, Constant.ERROR_CBAPP_02020_MSG + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02004, Constant.ERROR_CBAPP_02004_MSG);

            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 온라인 결제 취소
    public JSONObject cancelLocaOnlinePayment(String trStrtDtti, int paySttAmt, String mobSttMeanCd, String mchtNo, String payMobTrNo, String chipSubtYn) throws ZalbenixException {

        Hashtable<String, String> req = new Hashtable<>();
        // Uses the card number cached in purseInfo, so a card read must have filled it first. A
        // null value makes Hashtable throw an unchecked NullPointerException.
        req.put("cshbCrdno", purseInfo.getIdEp());
        req.put("trStrtDtti", trStrtDtti);
        req.put("paySttAmt", String.valueOf(paySttAmt));
        req.put("mchtNo", mchtNo);
        req.put("mobSttMeanCd", mobSttMeanCd);
        req.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
        req.put("payMobTrNo", payMobTrNo);
        req.put("chipSubtYn", chipSubtYn);

        String response = 	ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-02-0107", req);

        ZalbenixResponse cbResponse = new ZalbenixResponse(response);

        if (!cbResponse.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
        }

        return new JSONObject(cbResponse.getResponseData());
    }

    // 사용자 정보 변경 요청
    @Override
    public void setPlateUserChangeInfo(String ciNo, String celno, String waTelno, String uptRqstCd, String usrNm, String birthDay, String gndrCd) throws ZalbenixException {

        Hashtable<String, String> req = new Hashtable<String, String>();
        // Fourteen digits running from year down to seconds. The two personal-update flags below
        // are fixed, not taken from the caller.
        req.put("rqstDtti", dateFormat2.format(System.currentTimeMillis()));
        req.put("ciNo", ciNo);
        req.put("uptCelno", celno);
        req.put("uptWaTelno", waTelno);
        req.put("uptRqstCd", uptRqstCd);
        req.put("psnlUpdYn", "Y");
        req.put("psnlUptRqstCd", "0");
        req.put("usrNm", usrNm);
        req.put("birthDay", birthDay);
        req.put("gndrCd", gndrCd);
        req.put("etrChnlMchtNo", Common.AFFILIATES_KEY);

        String response = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0120", req);
        ZalbenixResponse cbResponse = new ZalbenixResponse(response);

        if (!cbResponse.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
        }
    }

    // 전송해야 할 선물 취소 데이터의 전송 시도
    @Override
    public JSONObject requestPlateSendGiftFail(String cshbCrdno, String prossDvCd, String giftMobTrNo, String mobTrNo) throws ZalbenixException {

        Hashtable<String, String> req = new Hashtable<String, String>();
        req.put("cshbCrdno", cshbCrdno);
        req.put("trStrtDtti",  dateFormat2.format(System.currentTimeMillis()));
        req.put("prossDvCd", prossDvCd);
        req.put("giftMobTrNo", giftMobTrNo);
        req.put("mobTrNo", mobTrNo);

        String response = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-02-0310", req);

        ZalbenixResponse cbResponse = new ZalbenixResponse(response);

        if (!cbResponse.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
        }

        return new JSONObject(cbResponse.getResponseData());
    }

    /**
     * chipManager may be null; the methods that call ensureChipManager then create one on first
     * use.
     */
    public ZalbenixNfcTransactor(Context context, ChipManager chipManager, Object cb) {
        super(context);
        this.context2 = context;
        this.mChipManager = chipManager;
        this.callback = cb;
    }

    /**
     * Creates the manager only when none exists, using the current aid. Changing aid later has no
     * effect while a manager is held.
     */
    private void ensureChipManager() {
        if (mChipManager == null) {
            mChipManager = new ChipManager(context2, callback, aid, "");
        }
    }

    private void releaseChipManager() {
        ChipManager mChipManager = this.mChipManager;
        if (mChipManager != null) {
            mChipManager.release();
        }
    }

    public ChipManager mChipManager = null;
    public LoadUnloadData loadUnloadData = new LoadUnloadData();

    // 칩 구매 데이터
    public PurchaseData purchaseData = new PurchaseData();

    public void ticketInfoUpdate(String cshbCrdno, String rqstDtti, String mobSttMeanCd, String etrChnlMchtNo, String appendRecordSvcDv, String prcDt, String idCenter, String idEp, String cr, String keyNo, String apduHeader, String signDataLength, String signData) throws ZalbenixException {

        DebugLog.d("JEH", "NFCTransactor ticketInfoUpdate call!!");
        Map<String, String> req = new LinkedHashMap<>();

        req.put("cshbCrdno", cshbCrdno);
        req.put("rqstDtti", rqstDtti);
        req.put("mobSttMeanCd", mobSttMeanCd);
        req.put("etrChnlMchtNo", etrChnlMchtNo);
        req.put("appendRecordSvcDv", appendRecordSvcDv);
        req.put("prcDt", prcDt);
        req.put("idCenter", idCenter);
        req.put("idEp", idEp);
        req.put("cr", cr);
        req.put("keyNo", keyNo);
        req.put("apduHeader", apduHeader);
        req.put("signDataLength", signDataLength);
        req.put("signData", signData);

        String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0300", req);
        ZalbenixResponse cbResponse = new ZalbenixResponse(response);

        if (!cbResponse.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
        }

        JSONObject jObject = new JSONObject(cbResponse.getResponseData());

        jeonjuUpdateData.sethsmMobSeq(jObject.getString("hsmMobSeq"));
        jeonjuUpdateData.setMac(jObject.getString("mac"));

        jeonjuUpdateData.toString();

        chargeResults.put(jObject);
        // Runs only after hsmMobSeq and mac are stored in jeonjuUpdateData and the response is
        // appended to chargeResults.
        ticketInfoUpdate2nd();
    }
}
