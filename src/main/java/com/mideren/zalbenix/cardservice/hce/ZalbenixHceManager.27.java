package com.mideren.zalbenix.cardservice.hce;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.zalbenix.chipmanager2.ChipManager;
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
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixNetwork;
import com.mideren.zalbenix.cardservice.util.BinaryUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.Utility;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The constructor sets nothing. mContext and mTransactor must be assigned before any call, and
 * mZalbenixListener before the overloads that take no listener. Results arrive as an operation
 * code, 0 or -1, and a message or JSON string.
 */
public class ZalbenixHceManager {
    public ZalbeNixListener mZalbenixListener;

    public ChipManager mChipManager;

    public Context mContext;

    private ZalbeNixListener mSpayListener;

    public ZalbenixHceTransactor mTransactor;

    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    private SimpleDateFormat mDateFormatter = new SimpleDateFormat("yyyyMMdd", Locale.KOREAN);

    // 구간 정보.
    private String mFeeInfo = null;

    private final String SPAY_ACTION = "com.samsung.android.spay.action.TRANSPORTCARD_EXIST";

    // 삼성페이 교통카드 존재 여부를 받아 전달한 후 등록을 해제한다.
    private BroadcastReceiver mSPayBR = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.samsung.android.spay.action.TRANSPORTCARD_EXIST".equals(intent.getAction())) {
                String strTransitExist = intent.getStringExtra("samsungpay_transit_exist");
                // mSpayListener is read here without a check, so it must be set before this
                // receiver is registered.
                ZalbenixHceManager.this.mSpayListener.onResult(7043, 0, strTransitExist);
                // Unregistering on the first matching broadcast means each registration delivers
                // at most one result.
                context.unregisterReceiver(ZalbenixHceManager.this.mSPayBR);
            }
        }
    };

    public ZalbenixHceManager() {
    }

    /**
     * 회원 탈퇴.
     * @param listener 결과를 첨부하여 전달한다. Listener
     */
    public void unRegMember(String strSaveFlag, ZalbeNixListener listener) {
        // Every outcome ends in the listener. NetworkException is reported as 1300, and everything
        // else as 1204 with -1.
        try {
            loadSessionPurseInfoAndPurse();
            String strZalbenixNo = EFPurseInfo.INSTANCE.getIdEpString();

            // "1"이 아니면 탈퇴 철회로 처리한다.
            if ("1".equals(strSaveFlag)) {
                JSONObject jsonObj = mTransactor.sendUserInfoInapp(strZalbenixNo, Common.AFFILIATES_KEY, "Y", Build.MODEL);

                // The two releases are exclusive. When autoChargStgupYn is "Y", the deposit
                // release is skipped even if dpmCrdRegYn is also "Y".
                if ("Y".equals(jsonObj.getString("autoChargStgupYn"))) {

                    String strAutoChargMchtNo = jsonObj.getString("autoChargMchtNo");
                    String strAutoChargCdcoKeyVl = jsonObj.getString("autoChargCdcoKeyVl");

                    //자동 충전 등록해제
                    mTransactor.setAutoChargeRelease(strZalbenixNo, Common.AFFILIATES_KEY, "01", strAutoChargMchtNo, strAutoChargCdcoKeyVl, "Y");

                } else if ("Y".equals(jsonObj.getString("dpmCrdRegYn"))) {

                    String strDpmMchtNo = jsonObj.getString("dpmMchtNo");
                    String strDpmCdcoKeyVl = jsonObj.getString("dpmCdcoKeyVl");

                    // Uses the stored session tagged "01". Without one, a new purchase session key
                    // is requested so the release still has a transaction counter to send.
                    DataSessionKey objMnbkSession = EBSessionKey.INSTANCE.readForTag(mContext, "01");

                    if (null == objMnbkSession) {
                        objMnbkSession = SessionController.getPurchaseSessionKey(mContext);
                    }

                    DataPurse objPurseTmpMnbk = EFPurse.INSTANCE.read(0);
                    // Balances and the counter are sent as 10-digit zero-padded numbers; for
                    // example, 1500 becomes "0000001500".
                    String strBalPostMnbk = String.format(Locale.KOREAN, "%010d", objPurseTmpMnbk.getBalPostInt());
                    String strBalPreMnbk = String.format(Locale.KOREAN, "%010d", objPurseTmpMnbk.getBalPreInt());
                    String strNtEpMnbk = String.format(Locale.KOREAN, "%010d", objMnbkSession.getNtEpInt());

                    //선불충전 등록 해제
                    JSONObject objJSONMnbk = mTransactor.requestPostpaidServiceReleaseStep1(strZalbenixNo, "8",
                            Common.PAY_METHOD_CODE
                            , strBalPostMnbk, strBalPreMnbk,
                            strDpmMchtNo, strDpmCdcoKeyVl, "", strNtEpMnbk, "00");

                    // The server's purse record is stored and reloaded before the session is
                    // marked used and synced, so recoverHceEP compares against the updated purse.
                    SQLiteHandler.INSTANCE.insertPurseData(mContext, objJSONMnbk);
                    SQLiteHandler.INSTANCE.getPurse();

                    objMnbkSession.setUseYN("Y");
                    objMnbkSession.setSyncYn("Y");
                    SQLiteHandler.INSTANCE.insertSession(objMnbkSession);

                    recoverHceEP();
                }

                //간편결제 수단 삭제
                mTransactor.getEasyPaymentCardRemove(strZalbenixNo, Common.AFFILIATES_KEY
                        , "", "", "Y", String.format(Locale.KOREAN, "%010d", EFPurse.INSTANCE.read(0).getBalEpInt()));

                String strMsg;
                int nResult;
                // By this point the release and payment-removal requests have already been sent,
                // even when the result is 5100 or 5101. Only leave and the local clearing depend
                // on these checks.
                if ("Y".equals(jsonObj.getString("giftRcvYn"))) {
                    strMsg = "선물 수신 후 진행.";
                    nResult = 5100;
                } else {
                    int nEPReal = EFPurse.INSTANCE.read(0).getBalEpInt();

                    //잔액이 500원 이하일 때만 탈퇴를 진행한다.
                    if (nEPReal <= 500) {
                        // leave is sent before any local clearing. If it throws, the AIDs,
                        // database and preferences stay as they were, and the error goes to the
                        // listener.
                        mTransactor.leave(strZalbenixNo, strSaveFlag, "", "", String.valueOf(nEPReal));

                        // Clearing the aids information for HCE.
                        CardService.removeAidsForService(mContext);

                        // Clearing the all information for Zalbenix.
                        SQLiteHandler.INSTANCE.clearAll(mContext);
                        LocalPreference.clearAll(mContext);

                        strMsg = "회원 탈퇴 완료.";
                        nResult = 0;
                    } else {
                        strMsg = "환불처리 후 진행.";
                        nResult = 5101;
                    }
                }

                listener.onResult(1204, nResult, strMsg);
            } else {
                // The cancel path skips all server state checks and sends an empty balance.
                mTransactor.leave(strZalbenixNo, strSaveFlag, "", "", "");
                listener.onResult(1204, 0, "회원 탈퇴 철회 완료.");
            }
        } catch (NetworkException e1) {
            String json = e1.getJson();

            listener.onResult(1300, -1, json);
        } catch (ZalbenixException e2) {
            String json = e2.getJson();

            listener.onResult(1204, -1, json);
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e,
                    Constant.ERROR_API_00000002, Constant.ERROR_API_00000002_MSG);
            String json = ce.getJson();

            listener.onResult(1204, -1, json);
        }

    }

    /**
     * 개인 약관 등록
     */
    public void setPersonalProvision(String strCeseCd, String strMobileNumber, String strBirth,
            String strChangedKey, String strCurTermsAgreeRegPwData,
            String strTermsPrtcAgreYn, String strCollNcsAgreYn,
            String strUseNcsAgreYn, String strCtrdPrvsnUseAgreYn,
            String linchargeYn, String androidPayYn, String autoGiftYn,
            String strGiftrdPrvsnUseAgreYn) {
        setPersonalProvision(strCeseCd, strMobileNumber, strBirth, strChangedKey,
                strCurTermsAgreeRegPwData, strTermsPrtcAgreYn, strCollNcsAgreYn,
                strUseNcsAgreYn, strCtrdPrvsnUseAgreYn, linchargeYn, androidPayYn, autoGiftYn, strGiftrdPrvsnUseAgreYn,
                mZalbenixListener);
    }

    /**
     * 개인 약관 등록
     * @param listener 결과를 첨부하여 전달한다. ZalbeNixListener
     */
    public void setPersonalProvision(String strCeseCd, String strMobileNumber, String strBirth,
            String strChangedKey, String strCurTermsAgreeRegPwData,
            String strTermsPrtcAgreYn, String strCollNcsAgreYn,
            String strUseNcsAgreYn, String strCtrdPrvsnUseAgreYn,
            String linchargeYn, String androidPayYn, String autoGiftYn,
            String strGiftrdPrvsnUseAgreYn,
            ZalbeNixListener listener) {
        try {

           // A key that is neither empty nor "00" takes this path. Here the age group code goes
           // where the other path sends the mobile number, and setUserChangeInfo follows.
           if (!TextUtils.isEmpty(strChangedKey) && !strChangedKey.equals("00")) {
               Calendar calendar = Calendar.getInstance();
               int nYearNow = calendar.get(Calendar.YEAR);

               //생년으로 계산한 나이를 연령대 코드로 바꾼다.
               int nAge = (nYearNow-(Integer.parseInt(strBirth.substring(0,4))));
               String strAge = "" + getAgeGroupCode(nAge);

               mTransactor.setTermsAgreeRegEssentialInZalbenix(strCeseCd, strAge, "00", "",
                       buildStplString(strCurTermsAgreeRegPwData, true), "2",
                       Common.AFFILIATES_KEY, "03", "1" ,strBirth, strUseNcsAgreYn, linchargeYn,
                       androidPayYn, autoGiftYn, strGiftrdPrvsnUseAgreYn);

               mTransactor.setUserChangeInfo(strChangedKey, Utility.getPhoneNumber(mContext),
                       "", "1", strMobileNumber, strBirth, strCeseCd, strTermsPrtcAgreYn, strCollNcsAgreYn,
                       strCtrdPrvsnUseAgreYn);

            } else {
               //생년월일이 8자리가 아니면 기본값을 넣는다.
               if(strBirth.length() != 8) {
                    strBirth = "19860122";
                }

                mTransactor.setTermsAgreeRegEssentialInZalbenix(strCeseCd, strMobileNumber, "00", strChangedKey,
                        buildStplString(strCurTermsAgreeRegPwData, true), "2",
                        Common.AFFILIATES_KEY, "03", "1", strBirth, strUseNcsAgreYn, linchargeYn,
                        androidPayYn, autoGiftYn, strGiftrdPrvsnUseAgreYn);
            }

            listener.onResult(6000, 0, "약관 등록 성공");
        } catch (NetworkException e) {
            e.printStackTrace();
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            e.printStackTrace();
            listener.onResult(6000, -1, e.getJson());
        } catch (Exception e) {
            e.printStackTrace();
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_10026, Constant.ERROR_CBAPP_10026_MSG);
            listener.onResult(6000, -1, ce.getJson());
        }

    }

    public void simpleUserInfoReg (String strUiccId, String strDuid, String strPukHex,
            String strUserDi, String strMchtNo, String strMobStsCode,
            String strUserNapeptr, String strUserCelno,
            String strUserBirth, String strPushReqToken) {
        simpleUserInfoReg(strUiccId, strDuid, strPukHex, strUserDi, strMchtNo, strMobStsCode,
            strUserNapeptr, strUserCelno, strUserBirth, strPushReqToken, mZalbenixListener);
    }

    public void simpleUserInfoReg (String strUiccId, String strDuid, String strPukHex,
            String strUserDi, String strMchtNo, String strMobStsCode,
            String strUserNapeptr, String strUserCelno,
            String strUserBirth, String strPushReqToken, ZalbeNixListener listener) {
        // Non-network failures are reported with this code; network failures use 1300.
        int nRetCode = 6018;

        try {
            ZalbenixNetwork.INSTANCE.init(mContext);

            JSONObject responseData = mTransactor.simpleUserInfoReg(strUiccId, strDuid, strPukHex,
                    strUserDi, strMchtNo, strMobStsCode,
                    strUserNapeptr, strUserCelno,
                    strUserBirth, strPushReqToken, "N", "");

            // optString turns missing keys into "", so an absent field overwrites the stored
            // preference with an empty string. Preferences are written only after the request
            // succeeds.
            String mobStsYn = responseData.optString("isuStsYn");
            String mobStsVersion = responseData.optString("mobStsVersion");
            String strUiccNo = responseData.optString("mobUsrUiccNo");
            String strCrdSrlNo = responseData.optString("crdSrlNo");
            String strCelNo = responseData.optString("celno");

            LocalPreference.setIsuStsYn(mContext, mobStsYn);
            LocalPreference.setMobStsVersion(mContext, mobStsVersion);
            LocalPreference.setNetworkUiccid(mContext, strUiccNo);
            LocalPreference.setCrdSrlNo(mContext, strCrdSrlNo);
            LocalPreference.setCellNo(mContext, strCelNo);

            listener.onResult(6018, 0, responseData.toString());
        } catch (NetworkException e) {
            e.printStackTrace();
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            e.printStackTrace();
            listener.onResult(nRetCode, -1, e.getJson());
        } catch (Exception e) {
            e.printStackTrace();
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e,
                    Constant.ERROR_CBAPP_04015, Constant.ERROR_CBAPP_04015_MSG);
            listener.onResult(nRetCode, -1, ce.getJson());
        }
    }

    /**
     * 구간 정보.
     */
    public void getFeeInfo(int nPageNum, String strFrDate, String strToDate) {
        getFeeInfo(nPageNum, strFrDate, strToDate, mZalbenixListener);
    }

    /**
     * 구간 정보.
     * @param listener 결과를 첨부하여 전달한다. Listener
     */
    public void getFeeInfo(int nPageNum, String strFrDate, String strToDate, ZalbeNixListener listener) {
        // Runs outside the try, so a failure here reaches the caller and the listener is not
        // called. The other getFeeInfo overloads share this behavior.
        checkCardInfo();

        try {
            String strZalbenixNo = EFPurseInfo.INSTANCE.getIdEpString();

            // The response string is stored in mFeeInfo and passed on in the same expression.
            // mFeeInfo changes only on success.
            listener.onResult(7025, 0, mFeeInfo = mTransactor.getFeeInfo(strZalbenixNo, strFrDate, strToDate, "", "1", nPageNum, ""));

        } catch (NetworkException e1) {
            String json = e1.getJson();

            listener.onResult(1300, -1, json);
        } catch (ZalbenixException e2) {
            String json = e2.getJson();

            listener.onResult(7025, -1, json);
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e,
                    Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
            String json = ce.getJson();

            listener.onResult(7025, -1, json);
        }

    }

    /**
     * 구간 정보.
     */
    public void getFeeInfo(String strFrDate, String strToDate, String strRouteCode, String strLineCode) {
        getFeeInfo(strFrDate, strToDate, strRouteCode, strLineCode, mZalbenixListener);
    }

    /**
     * 구간 정보.
     * @param listener 결과를 첨부하여 전달한다. Listener
     */
    public void getFeeInfo(String strFrDate, String strToDate, String strRouteCode, String strLineCode, ZalbeNixListener listener) {
        checkCardInfo();

        try {
            String strZalbenixNo = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject jsonObj = mTransactor.getFeeInfo(strZalbenixNo, strFrDate, strToDate, strRouteCode, strLineCode);

            listener.onResult(7025, 0, jsonObj.toString());

        } catch (NetworkException e1) {
            String json = e1.getJson();

            listener.onResult(1300, -1, json);
        } catch (ZalbenixException e2) {
            String json = e2.getJson();

            listener.onResult(7025, -1, json);
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e,
                    Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
            String json = ce.getJson();

            listener.onResult(7025, -1, json);
        }

    }

    /**
     * 구간 정보.
     * @param listener 결과를 첨부하여 전달한다. Listener
     */
    public void getFeeInfo(String strFrDate, String strToDate, String strRouteCode, String strLineCode, String strRemoveMsg, ZalbeNixListener listener) {
        checkCardInfo();

        try {
            String strZalbenixNo = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject jsonObj = mTransactor.getFeeInfo(strZalbenixNo, strFrDate, strToDate, strRouteCode, strLineCode, strRemoveMsg);

            listener.onResult(7025, 0, jsonObj.toString());

        } catch (NetworkException e1) {
            String json = e1.getJson();

            listener.onResult(1300, -1, json);
        } catch (ZalbenixException e2) {
            String json = e2.getJson();

            listener.onResult(7025, -1, json);
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e,
                    Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
            String json = ce.getJson();

            listener.onResult(7025, -1, json);
        }

    }

    //나이를 연령대 코드로 바꾼다.
    private int getAgeGroupCode(int nAge){
    	// Ages fall into decades: under 20 is 1, each decade up to the 70s is 2 to 7, and 80 or
    	// older is 9. Code 8 is never returned. A negative age falls into 1.
    	int nRet = 0;

    	  if(nAge < 20){
    	  	nRet = 1;
    	  }else if(nAge < 30){
    	  	nRet = 2;
    	  }else if(nAge < 40){
    	  	nRet = 3;
    	  }else if(nAge < 50){
    	  	nRet = 4;
    	  }else if(nAge < 60){
    	  	nRet = 5;
    	  }else if(nAge < 70){
    	  	nRet = 6;
    	  }else if(nAge < 80){
    	  	nRet = 7;
    	  }else {
    	  	nRet = 9;
    	  }

    	return nRet;
    }

    /**
     * Callers run this before reading EFPurseInfo.INSTANCE, so its values come from the opened
     * database.
     */
    private void checkCardInfo(){
        SQLiteHandler sqliteDb = SQLiteHandler.INSTANCE;

        sqliteDb.openSQLite(mContext);
        sqliteDb.getPurseInfo();
    }

    private void loadPurseInfoAndMembership(){
        SQLiteHandler sqliteDb = SQLiteHandler.INSTANCE;

        sqliteDb.openSQLite(mContext);
        sqliteDb.getPurseInfo();
        sqliteDb.getMembership();
    }

    //멤버십 관련 코드 명칭
    public static String convertUserCodeToName(String strUserCode) {
        String strName = "";

        // "01":"일반"
        // "02":"어린이"
        // "03":"청소년"
        // "04":"청소년"

        switch (strUserCode) {
        case "01":
            strName = "일반";
            break;
        case "02":
            strName = "어린이";
            break;
        case "03":
            strName = "청소년";
            break;
        case "04":
            strName = "청소년";
            break;
        default:
            strName = "일반";
            break;
        }

        return strName;
    }

    private void loadPurseInfoAndPurse() {
        SQLiteHandler sqliteDb = SQLiteHandler.INSTANCE;

        sqliteDb.openSQLite(mContext);
        sqliteDb.getPurseInfo();
        sqliteDb.getPurse();
    }

    private void loadSessionPurseInfoAndPurse() {
        SQLiteHandler sqliteDb = SQLiteHandler.INSTANCE;

        sqliteDb.openSQLite(mContext);
        sqliteDb.getSession();
        sqliteDb.getPurseInfo();
        sqliteDb.getPurse();
    }

    private void loadSessionAndPurse() {
        SQLiteHandler sqliteDb = SQLiteHandler.INSTANCE;

        sqliteDb.openSQLite(mContext);
        sqliteDb.getSession();
        sqliteDb.getPurse();
    }

    private void loadSession() {
        SQLiteHandler sqliteDb = SQLiteHandler.INSTANCE;

        sqliteDb.openSQLite(mContext);
        sqliteDb.getSession();
    }

    private boolean checkTransactor() {
        if (mTransactor == null) {
            mZalbenixListener.onResult(1000, -2, "transactor null");
            return false;
        }
        return true;
    }

    //지갑의 거래번호에 맞춰 세션을 정리한다.
    private void recoverHceEP() {
        // Reloads from the database so the comparison uses the purse and sessions as just stored.
        loadSessionPurseInfoAndPurse();
        DataPurse purse = EFPurse.INSTANCE.read(0);
        int nLastNtEp = EBSessionKey.INSTANCE.getLastNTep();
        // If the purse counter has reached the last session counter, or the latest purse record is
        // tagged "FF", every session is dropped and a new purchase key is fetched. Otherwise,
        // sessions are pruned against the purse's counter.
        if (purse.getNtEpInt() >= nLastNtEp || "FF".equals(purse.getTagString())) {
            SQLiteHandler.INSTANCE.deleteSession();
            SessionController.getPurchaseSessionKey(mContext);
        } else {
            SQLiteHandler.INSTANCE.deleteSessionLow(purse.getNtEpString());
        }
        onUpdate();
    }

    //최근 거래내역으로 선물 가능 금액을 조회한다.
    private JSONObject requestGiftPossibleAmount() throws Exception {
        loadPurseInfoAndPurse();
        String strZalbenixNo = EFPurseInfo.INSTANCE.getIdEpString();
        EFPurse efPurse = EFPurse.INSTANCE;
        DataPurse purse = efPurse.read(0);
        List<DataPurse> purseList = efPurse.readAll(5);
        int nCount = purseList.size();
        int nBalance = purse.getBalEpInt();
        JSONArray array = new JSONArray();
        for (DataPurse item : purseList) {
            JSONObject object = new JSONObject();
            object.put("trfTrTypCd", item.getTagString());
            object.put("trseq", String.valueOf(item.getNtEpInt()));
            object.put("trAmt", String.valueOf(item.getAmountInt()));
            object.put("samSeq", item.getNtSamString());
            object.put("samId", item.getIdSamString());
            object.put("mobPdpmCd", item.getMobPdpmCd());
            object.put("ppmtpBam", String.valueOf(item.getBalPreInt()));
            object.put("dpmtpBam", String.valueOf(item.getBalPostInt()));
            object.put("trDtti", item.getWdate());
            array.put(object);
        }
        return mTransactor.requestGiftPossibleAmt(strZalbenixNo, nCount, nBalance, array);
    }

    public void chipClose() {
        mChipManager.release();
    }

    public String convertUserCodeToDiscountType(String strUserCode) {
        String strDiscountType;

        // Maps "02" to "4", "03" to "1", "04" to "2" and anything else to "0". A null code throws
        // NullPointerException.
        switch (strUserCode) {
        case "02":
            strDiscountType = "4";
            break;
        case "03":
            strDiscountType = "1";
            break;
        case "04":
            strDiscountType = "2";
            break;
        default:
            strDiscountType = "0";
            break;
        }

        return strDiscountType;
    }

    public void deleteLocalZalbenixInfo(boolean bFlashCheck){
        // When false, nothing is removed.
        if (bFlashCheck) {

            //SQLite
            SQLiteHandler.INSTANCE.clearAll(mContext);

            //Local Preference
            LocalPreference.clearAll(mContext);
        }

    }

    //두 시각(yyyyMMddHHmm)의 차이를 분으로 구한다. 실패하면 -1.
    public long getAvailableMinute(String strTime1, String strTime2) {
        long lDiffMinute;
        try {
            // The pattern has no seconds and uses the default locale and time zone. Parsing is
            // lenient by default, so out-of-range fields such as minute 75 roll over instead of
            // failing.
            DateFormat format = new SimpleDateFormat("yyyyMMddHHmm");
            Date date1 = format.parse(strTime1);
            Date date2 = format.parse(strTime2);
            long lTime1 = date1.getTime();
            long lTime2 = date2.getTime();
            // The millisecond gap is divided by 60000 and truncated toward zero. The result is
            // negative when strTime1 is the earlier time. For example, 12:30 and 12:00 on the same
            // day give 30. A strTime1 one minute earlier than strTime2 also yields -1, the same
            // value a parse failure returns.
            lDiffMinute = (lTime1 - lTime2) / 60000L;
            DebugLog.d("time1:" + lTime1 + ", time2:" + lTime2);
        } catch (Exception e) {
            e.printStackTrace();
            lDiffMinute = -1L;
        }
        DebugLog.d("diffMinute:" + lDiffMinute);
        return lDiffMinute;
    }

    public void getBusLineData(String strRouteCode, String strLineCode, ZalbeNixListener listener) {
        // Every outcome uses this code, including network failures, which the other methods report
        // as 1300.
        int nRetCode = 9104;

        try {
            JSONObject jsonObj = mTransactor.getBusLineData(strRouteCode, strLineCode);

            listener.onResult(nRetCode, 0, jsonObj.toString());

        } catch (NetworkException e1) {
            String json = e1.getJson();

            listener.onResult(nRetCode, -1, json);
        } catch (ZalbenixException e2) {
            String json = e2.getJson();

            listener.onResult(nRetCode, -1, json);
        } catch (Exception e3) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG);
            String json = ce.getJson();

            listener.onResult(nRetCode, -1, json);
        }

    }

    public String getCardNumber() {
        checkCardInfo();
        return EFPurseInfo.INSTANCE.getIdEpString();

    }

    //현금 잔액
    public String getZalbenixBalance() {
        openPurseDatabase();
        String strBalance = "0";

        DataPurse purse = EFPurse.INSTANCE.read(0);
        // Without a purse record, the balance reads "0".
        if (null != purse) {
            strBalance = String.valueOf(purse.getBalEpInt());
        }

        return strBalance;
    }

    public String getZalbenixDateTime(String strFeeInfoHex) {
        String strDateTime = "";

        if (strFeeInfoHex != null && strFeeInfoHex.trim().length() != 0) {
            String strBinary = BinaryUtil.toBinaryString(BinaryUtil.hexToByteArray(strFeeInfoHex));

            // Only a binary string of 56 or 57 characters passes, because integer division by 2
            // lets both through. If BinaryUtil writes eight characters per byte, that is a 7-byte
            // (14 hex digit) field. Any other length, and null or blank input, returns "".
            if ((strBinary.length() / 2) == 28) {
                // DateTime 비트 구간
                //     YY    MM    DD    hh    mm    ss
                //    7      11    16    21    27     33
                int utcYear = BinaryUtil.parseBinaryString(strBinary, 0, 7);
                int utcMonth = BinaryUtil.parseBinaryString(strBinary, 7, 11);
                int utcDay = BinaryUtil.parseBinaryString(strBinary, 11, 16);
                int utcHour = BinaryUtil.parseBinaryString(strBinary, 16, 21);
                int utcMin = BinaryUtil.parseBinaryString(strBinary, 21, 27);
                int utcSec = BinaryUtil.parseBinaryString(strBinary, 27, 33);

                // Each field is zero-padded to two digits behind a fixed "20", so the result is 14
                // characters when every field is below 100.
                strDateTime = String.format("20%02d%02d%02d%02d%02d%02d",
                        utcYear, utcMonth, utcDay, utcHour, utcMin, utcSec);
            }
        }

        DebugLog.i("dateTime : " + strDateTime);
        return strDateTime;
    }
}
