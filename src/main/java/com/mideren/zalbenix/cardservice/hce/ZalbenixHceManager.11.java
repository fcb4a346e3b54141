package com.mideren.zalbenix.cardservice.hce;

import android.content.Context;
import android.text.TextUtils;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.controller.SessionController;
import com.mideren.zalbenix.cardservice.hce.data.DataPurse;
import com.mideren.zalbenix.cardservice.hce.data.DataSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.EBSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.util.DateUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.HceUtility;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.NumberUtil;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Zalbenix HCE 관리 클래스
 * 교통카드 기능을 관리하는 진입점
 */
public class ZalbenixHceManager {
    public Context mContext;
    public ZalbenixHceTransactor mTransactor;

    // ==============================================================================================
    // CASH BEE Applet : Common API (Kernal02)
    // ==============================================================================================

    /**
     * 거래준비상태 확인
     * 사용 가능한 세션키가 부족하면 세션키 동기화 후 결과를 전달
     *
     * @param listener
     */
    public void requestServerStatus(final ZalbeNixListener listener) {
        int trCode = 1301;
        String error;
        // Loaded before the id is read, so the id comes from the current purse data.
        loadSessionPurseAndInfo();
        String idEp = EFPurseInfo.INSTANCE.getIdEpString();

        try {
            final JSONObject response = mTransactor.requestServerStatus(idEp);

            // A null response wipes the local database and preferences before reporting -9999 with
            // an empty message.
            if (response == null) {
                SQLiteHandler.INSTANCE.clearAll(mContext);
                LocalPreference.clearAll(mContext);
                listener.onResult(1301, -9999, "");
                return;
            }
            // The stored purse info is compared with the server fciInfo and replaced only when
            // AFFILIATES_KEY equals this literal. The stored value is also stamped with the
            // current time.
            if ("AFFILIATES_KEY_PLACEHOLDER".equals(Common.AFFILIATES_KEY)) {
                String purseInfo = SQLiteHandler.INSTANCE.getPurseInfo();
                String fciInfo = response.getString("fciInfo");
                if (!purseInfo.equals(fciInfo)) {
                    String now = DateUtil.getNow("yyyyMMddHHmmss");
                    SQLiteHandler.INSTANCE.updatePurseInfo(fciInfo, now);
                }
            }
            SQLiteHandler.INSTANCE.updateBL(response);
            // mobTrNo is read as hexadecimal, so "1A" becomes 26.
            int next4EPSessionKeyNumber = NumberUtil.parseInt(response.optString("mobTrNo"), 16);
            DataSessionKey sessionKey = EBSessionKey.INSTANCE.read();
            DebugLog.d("서버 사용한 NTEP : " + next4EPSessionKeyNumber + "  로컬 사용가능한 NTEP : " + (sessionKey == null ? "sessionKey is null" : sessionKey.getNtEpInt()));
            // The count to fetch is the server maximum minus the keys still usable past mobTrNo.
            // For example, a maximum of 10 with 7 ready keys requests 3 more; zero or less skips
            // the sync.
            int checkCnt = mTransactor.getSessionMaxCnt() - EBSessionKey.INSTANCE.checkReadySessionCount(next4EPSessionKeyNumber);
            if (checkCnt > 0) {
                sendPurseListSync("01", String.valueOf(checkCnt), new ZalbeNixListener() {
                    @Override
                    public void onResult(int trCode, int result, String message) {
                        // The sync result is ignored and the listener always gets the original
                        // server status response.
                        listener.onResult(1301, 0, response.toString());
                    }
                });
                return;
            }
            listener.onResult(1301, 0, response.toString());
            return;
        } catch (NetworkException e) {
            e.printStackTrace();
            // Network failures are reported with trCode 1300 instead of 1301; other failures keep
            // 1301.
            error = e.getJson();
            trCode = 1300;
        } catch (ZalbenixException e) {
            e.printStackTrace();
            error = e.getJson();
        } catch (Exception e) {
            e.printStackTrace();
            error = new ZalbenixException(Constant.ERROR_SERVER + e, Constant.ERROR_CE_000001, Constant.ERROR_CE_000001_MSG).getJson();
        }

        listener.onResult(trCode, -1, error);
    }

    // ===========================================================================================
    // Kernal02
    // ===========================================================================================

    /**
     * 세션키 처리
     * @param agencyCode "02" 이면 기존 세션키를 삭제한 후 동기화
     * @param sessionShareType
     * @param listener
     */
    public void requestSessionKey(String agencyCode, String sessionShareType, ZalbeNixListener listener) {
        String error;
        try {
            checkCardInfo();
            String idEp = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject response = mTransactor.requestSessionKey(idEp, agencyCode, sessionShareType);

            // Existing keys are deleted only after the session key request has succeeded. A failed
            // request leaves them in place.
            if ("02".equals(agencyCode)) {
                SQLiteHandler.INSTANCE.openSQLite(mContext);
                SQLiteHandler.INSTANCE.deleteSession();
            }
            SQLiteHandler.INSTANCE.syncSessionKeyAndPurseData(mContext, response);

            loadSessionWithPurse();

            listener.onResult(6202, 0, response.toString());
            return;
        } catch (NetworkException e) {
            // Network failures report trCode 1300 and return at once, skipping the 6202 error
            // result.
            e.printStackTrace();
            listener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            e.printStackTrace();
            error = e.getJson();
        } catch (Exception e) {
            e.printStackTrace();
            error = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04004, Constant.ERROR_CBAPP_04004_MSG).getJson();
        }
        listener.onResult(6202, -1, error);
    }

    /**
     * 교통카드 발급
     * @param agencyCode : 회원 유형 ("0" 이면 생년월일 미사용)
     * @param pinNo
     * @param pinSetType
     * @param garageInfo
     * @param birthDate : 생년월일 (8자리)
     * @param listener
     */
    public void requestSignupInZalbenix(final String agencyCode, final String pinNo, final String pinSetType, String garageInfo, final String birthDate, final ZalbeNixListener listener) {
        // A stored key tagged "01" is tried first. A temporary purchase key is used only when none
        // is available.
        DataSessionKey sessionKey = EBSessionKey.INSTANCE.readForTag(mContext, "01"); // 회원가입에 사용 가능한 세션키 조회
        if (sessionKey == null) {
            // 사용가능한 구매세션키가 null 인 경우
            sessionKey = SessionController.getPurchaseSessionKey(mContext); // 임시 세션키 발급
        }
        String error;
        try {
            loadPurseWithInfo();
            DataPurse purse = EFPurse.INSTANCE.read(0);
            EFPurseInfo cardInfo = EFPurseInfo.INSTANCE;
            String userCode = cardInfo.getUserCodeString();
            String idEp = cardInfo.getIdEpString();

            String currentDt = birthDate;
            if ("0".equals(agencyCode)) {
                currentDt = "";
            }

            // With no PIN values and any code but "0", an 8-character birth date is required. Code
            // "2" must be 13 to 18 years old, and code "3" must be 12 or under.
            if (TextUtils.isEmpty(pinNo) && TextUtils.isEmpty(pinSetType) && !"0".equals(agencyCode)) {
                if (TextUtils.isEmpty(currentDt) || currentDt.length() != 8) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04020, Constant.ERROR_CBAPP_04020_MSG);
                }
                int age = HceUtility.getCurrentAge(currentDt);
                if (("2".equals(agencyCode)) && ((age > 18) || (age < 13))) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04021, Constant.ERROR_CBAPP_04021_MSG);
                } else if (("3".equals(agencyCode)) && (age > 12)) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04022, Constant.ERROR_CBAPP_04022_MSG);
                }
            }

            // When both PIN values are given, an empty birth date is accepted only for agency
            // codes "1" and "4". Code "0" always has an empty date at this point, so it is
            // rejected here.
            if (TextUtils.isEmpty(currentDt) && (!TextUtils.isEmpty(pinNo)) && (!TextUtils.isEmpty(pinSetType)) && (!"1".equals(agencyCode)) && (!"4".equals(agencyCode))) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04023, Constant.ERROR_CBAPP_04023_MSG);
            }

            // With a birth date and both PIN values, the age must be 19 to 24 inclusive.
            if ((!TextUtils.isEmpty(currentDt)) && (!TextUtils.isEmpty(pinNo)) && (!TextUtils.isEmpty(pinSetType))) {
                int age = HceUtility.getCurrentAge(currentDt);
                if ((age < 19) || (age > 24)) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04024, Constant.ERROR_CBAPP_04024_MSG);
                }
            }

            String oldUserCode = HceUtility.convertUserCodeToDiscountType(userCode);
            // Both values are zero-padded to 10 digits, so 42 becomes "0000000042".
            String NTEP = String.format(Locale.KOREAN, "%010d", sessionKey.getNtEpInt());
            String BALANCE = String.format(Locale.KOREAN, "%010d", purse.getBalEpInt());
            String newUserCode = HceUtility.convertDiscountTypeToUserCode(agencyCode);

            JSONObject response = mTransactor.requestSignupInZalbenixStep1(idEp, agencyCode, oldUserCode, pinNo, pinSetType, garageInfo, currentDt, NTEP, BALANCE, "03", newUserCode, "00");
            String samMac = response.optString("samMac");
            String updateParameterData = response.optString("updateParameterData");

            String par = response.optString("par");
            String par_var = response.optString("par_var");

            boolean isUpdateCard = false;
            // A failed card update does not stop signup; it only sends "N" as the updateCard flag
            // in step 2.
            try {
                SQLiteHandler.INSTANCE.openSQLite(mContext);
                isUpdateCard = SQLiteHandler.INSTANCE.updateCard(par, par_var);
            } catch (Exception e) {
                e.printStackTrace();
                isUpdateCard = false;
            }

            // The key is stored as used and synced before the sync request goes out. If that
            // request throws, the key stays marked used.
            sessionKey.setUseYN("Y");
            sessionKey.setSyncYn("Y");
            SQLiteHandler.INSTANCE.insertSession(sessionKey);
            SQLiteHandler.INSTANCE.deleteSycSession();

            // 가입 트랜잭션 동기화 전송
            JSONObject syncResponse = mTransactor.sendPurseListSync(idEp, null, null, null, null, null, "01", "1", "");
            SQLiteHandler.INSTANCE.syncSessionKeyAndPurseData(mContext, syncResponse);
            onUpdate();
            String updateCard = isUpdateCard ? "Y" : "N";
            response = mTransactor.requestSignupInZalbenixStep2(idEp, agencyCode, oldUserCode, currentDt, updateCard, pinNo, pinSetType);
            listener.onResult(6015, 0, response.toString());
            return;
        } catch (NetworkException e) {
            e.printStackTrace();
            listener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            e.printStackTrace();
            error = e.getJson();
        } catch (Exception e) {
            e.printStackTrace();
            error = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04004, Constant.ERROR_CBAPP_04004_MSG).getJson();
        }
        listener.onResult(6015, -1, error);
    }

    /**
     * 실물카드 잔액 HCE 전환 요청
     * @param listener
     */
    public void requestTransferPlasticToHCE(ZalbeNixListener listener) {
        // A null first argument selects the default form of the transfer request.
        requestTransferPlasticToHCE(null, listener);
    }

    /**
     * 교통관리정보 요청
     * @param listener
     */
    public void requestTransportation(final ZalbeNixListener listener)
    {
        String error;
        JSONArray trObjList;
        try {
            SQLiteHandler.INSTANCE.openSQLite(mContext);
            trObjList = SQLiteHandler.INSTANCE.getTransportationAndSyncTrans();

            // A null or empty list returns -1 with "[]" without contacting the server.
            if (trObjList != null && trObjList.length() != 0) {
                listener.onResult(7000, 0, mTransactor.requestTransportation(trObjList).toString());
                return;
            }
            listener.onResult(7000, -1, "[]");
            return;
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            error = e.getJson();
        } catch (Exception e) {
            error = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG).getJson();
        }
        listener.onResult(7000, -1, error);
    }

    /**
     * 충전처리 요청
     * @param trdPrstn : 트랜잭션 표시부
     * @param mTrNo : 가맹점 거래번호
     * @param chargeAmt : 충전금액
     * @param feeAmt : 수수료금액
     * @param listener
     */
    public void requestUpdateChargeState(final String trdPrstn, final String mTrNo, final int chargeAmt, final int feeAmt, final ZalbeNixListener listener) {
        int trCode = 3054;
        String error;
        try {
            // The first 16 characters of trdPrstn are skipped and only the rest is parsed as JSON.
            // A value of 16 characters or fewer fails here and ends up in the generic 01060 error
            // below.
            String chPayCd = trdPrstn.substring(16, trdPrstn.length());
            JSONObject chTrdPrstn = new JSONObject(chPayCd);
            String bankpayCode = chTrdPrstn.getString("bankpay_code");
            // Code "000" maps to "100"; every other code maps to "101".
            if (bankpayCode.equals("000")) {
                bankpayCode = "100";
            } else {
                bankpayCode = "101";
            }
            String hdEpType = chTrdPrstn.getString("hd_ep_type");
            String hdPi = chTrdPrstn.getString("hd_pi");
            loadPurseWithInfo();
            DataPurse purse = EFPurse.INSTANCE.read(0);
            String idEp = EFPurseInfo.INSTANCE.getIdEpString();
            String strBalance = String.format(Locale.KOREAN, "%010d", purse.getBalEpInt());

            // The balance limit is 500000 and is checked against the current balance plus
            // chargeAmt only; feeAmt is not counted. For example, a balance of 480000 with a
            // charge of 30000 gives 510000 and is rejected.
            if ((purse.getBalEpInt() > 500000) || ((chargeAmt + purse.getBalEpInt()) > 500000)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }
            // The total sent is charge plus fee, for example 10000 + 500 = "10500".
            String totalChargeAmt = String.valueOf(chargeAmt + feeAmt);
            JSONObject response = mTransactor.requestUpdateChargeState(idEp, mTrNo, bankpayCode, String.valueOf(chargeAmt), String.valueOf(feeAmt), totalChargeAmt, "0", "0", "0", strBalance, Common.PAY_METHOD_CODE, hdEpType, hdPi, "", Common.AFFILIATES_KEY, "");
            SQLiteHandler.INSTANCE.insertPurseData(mContext, response);
            // Runs only after the server response has been stored as purse data.
            finishTransaction();
            listener.onResult(3054, 0, response.toString());
            return;
        } catch (NetworkException e) {
            error = e.getJson();
            trCode = 1300;
        } catch (ZalbenixException e) {
            error = e.getJson();
        } catch (Exception e) {
            e.printStackTrace();
            error = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01060, Constant.ERROR_CBAPP_01060_MSG).getJson();
        }
        listener.onResult(trCode, -1, error);
    }

    /**
     * 충전처리 요청 (PlaCar)
     * 전달받은 값을 그대로 서버에 전송
     * @param isCharge : 충전 여부
     * @param listener
     */
    public void requestUpdateChargeStateForPlaCar(final String trdPrstn, final String mTrNo, final String chargeAmt,
            final String feeAmt, final String pla_card_cat, final String pla_car_no, final String pla_car_seq,
            final String pla_expr_date, final String pla_pres_amt, final String pla_enc_pa,
            final String pla_pos_seq, final String pla_pos_dtme, final String hdPlaPurtpno, final String hdSeatno,
            final String hdEpType, final String hdPi, final boolean isCharge, final ZalbeNixListener listener) {
        int trCode = 3054;
        String error;
        try {
            // All values are forwarded unchanged. No balance limit or purse update is applied
            // here, unlike requestUpdateChargeState.
            listener.onResult(3054, 0, mTransactor.requestUpdateChargeStateForPlaCar(trdPrstn, mTrNo, chargeAmt, feeAmt, pla_card_cat, pla_car_no, pla_car_seq, pla_expr_date, pla_pres_amt, pla_enc_pa, pla_pos_seq, pla_pos_dtme, hdPlaPurtpno, hdSeatno, hdEpType, hdPi, isCharge).toString());
            return;
        } catch (NetworkException e) {
            error = e.getJson();
            trCode = 1300;
        } catch (ZalbenixException e) {
            error = e.getJson();
        } catch (Exception e) {
            error = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01060, Constant.ERROR_CBAPP_01060_MSG).getJson();
        }
        listener.onResult(trCode, -1, error);
    }

    /**
     * 후불 금액 초기화 요청
     * @param moneyInKey
     * @param rewardAmt
     * @param listener
     */
    public void resetPostPaidAmt(String moneyInKey, String rewardAmt, final ZalbeNixListener listener) {
        ZalbenixException error;
        try {
            checkCardInfo();
            String idEp = EFPurseInfo.INSTANCE.getIdEpString();
            mTransactor.resetPostPaidAmt(idEp, moneyInKey, rewardAmt);
            listener.onResult(3086, 0, "");
            return;
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            error = e;
        } catch (Exception e) {
            error = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010114, Constant.ERROR_CBAPP_010114_MSG);
        }
        // Any non-network failure reports 3086 with -1. Unexpected exceptions are replaced by the
        // 010114 error and their detail is not included.
        listener.onResult(3086, -1, error.getJson());
    }

    // ===========================================================================================
    // Util
    // ===========================================================================================

    /**
     * APDU 로그를 서버 전송
     * 전송 후 전송한 로그는 삭제
     * @param listener
     */
    public void sendApduLog(final ZalbeNixListener listener) {
        ZalbenixException error;
        try {
            checkCardInfo();
            String idEp = EFPurseInfo.INSTANCE.getIdEpString();
            JSONArray response = SQLiteHandler.INSTANCE.getTerminalLog();
            mTransactor.sendApduLog(idEp, response);
            // Logs are deleted only after the send returns. A failed send keeps them for the next
            // call.
            SQLiteHandler.INSTANCE.deleteTerminalLog(response);
            listener.onResult(7042, 0, "로그전송성공");
            return;
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            error = e;
        } catch (Exception e) {
            error = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG);
        }
        listener.onResult(7042, -1, error.getJson());
    }

    /**
     * 에러로그를 서버 전송
     * @param ex
     * @param appSeq
     * @param msg
     * @param listener
     */
    public void sendErrorLogReport(String ex, String appSeq, String msg, final ZalbeNixListener listener) {
        // This call runs outside the try, so an unchecked exception from it reaches the caller and
        // the listener is never called.
        checkCardInfo();
        String error;
        try {
            String idEp = EFPurseInfo.INSTANCE.getIdEpString();
            listener.onResult(2006, 0, mTransactor.sendErrorLogReport(idEp, ex, appSeq, msg).toString());
            return;
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            error = e.getJson();
        } catch (Exception e) {
            error = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000201, Constant.ERROR_CBAPP_000201_MSG).getJson();
        }
        listener.onResult(2006, -1, error);
    }

    /**
     * 캐시비 선물 거절 요청
     * @param certifyID
     * @param rejCause
     * @param listener
     */
    public void requestRejectGiftInZalbenix(final String certifyID, final String rejCause, final ZalbeNixListener listener) {
        // This call runs outside the try, so an unchecked exception from it reaches the caller and
        // the listener is never called.
        checkCardInfo();
        ZalbenixException error;
        try {
            String idEp = EFPurseInfo.INSTANCE.getIdEpString();
            listener.onResult(4009, 0, mTransactor.requestRejectGiftInZalbenix(idEp, certifyID, rejCause).toString());
            return;
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            error = e;
        } catch (Exception e) {
            error = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02016, Constant.ERROR_CBAPP_02016_MSG);
        }
        listener.onResult(4009, -1, error.getJson());
    }

    /**
     * 세션키 및 거래 동기화 요청 (기본값)
     * @param listener
     */
    public void sendPurseListSync(ZalbeNixListener listener) {
        // Empty strings for both arguments select the default sync.
        sendPurseListSync("", "", listener);
    }
}
