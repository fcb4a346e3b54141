package com.mideren.zalbenix.cardservice.hce;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zalbenix.chipmanager2.ChipManager;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.common.OnHceServiceListener;
import com.mideren.zalbenix.cardservice.hce.common.OnPurseDataUpdateListener;
import com.mideren.zalbenix.cardservice.hce.common.SavingZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.controller.SessionController;
import com.mideren.zalbenix.cardservice.hce.data.DataSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.EBSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.EFZalbenixSetting;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.data.EFTrans;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.util.DateUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import org.json.JSONObject;

public class ZalbenixHceManager {
    public ChipManager mChipManager;
    public Context mContext;
    public OnHceServiceListener mOnHceServiceListener;
    public SavingZalbeNixListener mSavingZalbeNixListener;
    public ZalbenixHceTransactor mTransactor;
    private SimpleDateFormat mFormatter;

    public String getZalbenixDpKey() {
        // Loads the setting into EFZalbenixSetting first; getKeyTrans reads that singleton, so the
        // order matters.
        SQLiteHandler.INSTANCE.getZalbenixSetting();
        String dpKey = EFZalbenixSetting.INSTANCE.getKeyTrans();
        DebugLog.i("DpKey:" + dpKey);
        return dpKey;
    }

    public String getZalbenixEFPurseInfo() {
        String purseInfo = EFPurseInfo.INSTANCE.read();
        DebugLog.i("EFPurseInfo:" + purseInfo);
        return purseInfo;
    }

    public String getZalbenixEFTrans() {
        // Reads only record 0 of EFTrans.
        String zalbenixEFTrans = EFTrans.INSTANCE.read(0).getData();
        DebugLog.i("EFTrans : " + zalbenixEFTrans);
        return zalbenixEFTrans;
    }

    public String getZalbenixNTep() {
        // Returns "" when no session row exists, never null from this method.
        DataSessionKey dataSessionKey = SQLiteHandler.INSTANCE.getSession().read();
        String nTepStr = "";
        if (dataSessionKey != null) {
            nTepStr = dataSessionKey.getNTep();
        }
        DebugLog.i("NTep:" + nTepStr);
        return nTepStr;
    }

    public String getZalbenixNTepUse() {
        // Tag "01" is tried first. The purchase session key is only a fallback, used when nothing
        // is stored under that tag.
        DataSessionKey key = EBSessionKey.INSTANCE.readForTag(mContext, "01");
        if(key == null)
            key = SessionController.getPurchaseSessionKey(mContext);
        String nTepStr = "";
        if (key != null) {
            nTepStr = key.getNTep();
        }
        DebugLog.i("NTepUse:" + nTepStr);
        return nTepStr;
    }

    public String getZalbenixSESep() {
        // Same lookup as getZalbenixNTep, returning the session field instead; "" when no row
        // exists.
        DataSessionKey dataSessionKey = SQLiteHandler.INSTANCE.getSession().read();
        String sessionStr = "";
        if (dataSessionKey != null) {
            sessionStr = dataSessionKey.getSession();
        }
        DebugLog.i("SESep:" + sessionStr);
        return sessionStr;
    }

    public String getZalbenixSESepUse() {
        DataSessionKey key = EBSessionKey.INSTANCE.readForTag(mContext, "01");
        if(key == null)
            key = SessionController.getPurchaseSessionKey(mContext);

        String sessionStr = "";
        if (key != null) {
            sessionStr = key.getSession();
            // Unlike getZalbenixNTepUse, this marks the key as used and stores it again, so every
            // call has a side effect on the stored session.
            key.setUseYN("Y");
            SQLiteHandler.INSTANCE.insertSession(key);
        }
        DebugLog.i("SESepUse:" + sessionStr);
        return sessionStr;
    }

    public ChipManager getChipManager() {
        return mChipManager;
    }

    public OnHceServiceListener getOnHceServiceListener() {
        return mOnHceServiceListener;
    }

    /**
     * 카드 리스트 요청
     */
    public void getPlateCiProvisionCheck(String serviceProvider, ZalbeNixListener zalbeNixListener) {
        try {
            String result = mTransactor.transPlateCiProvisionCheck(serviceProvider, Common.AFFILIATES_KEY);
            zalbeNixListener.onResult(10003, 0, result);
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(10003, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(10003, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00046, Constant.ERROR_CBAPP_00046_MSG).getJson());
        }
    }

    /**
     * 카드 간편 등록
     */
    public void getPlateCiProvisionReg(String serviceProvider, String stlp, ZalbeNixListener zalbeNixListener) {
        try {
            String result = mTransactor.transPlateCiProvisionReg(serviceProvider, stlp, Common.AFFILIATES_KEY);
            zalbeNixListener.onResult(10004, 0, result);
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(10004, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(10004, -1, new ZalbenixException(Constant.ERROR_CBAPP_04009, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_04009_MSG).getJson());
        }
    }

    /**
     * 이벤트 체크
     */
    public void getPlateEventInfoCheck(String eventCode, String eventServiceCode, ZalbeNixListener zalbeNixListener) {
        try {
            String result = mTransactor.transPlateEventInfoCheck(eventCode, eventServiceCode);
            zalbeNixListener.onResult(10011, 0, result);
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(10011, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(10011, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG).getJson());
        }
    }

    /**
     * 실명인증
     */
    public void getPlateIOSMemberReg(String enCi, ZalbeNixListener zalbeNixListener) {
        try {
            String result = mTransactor.transPlateIOSMemberReg(enCi, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE);
            zalbeNixListener.onResult(10005, 0, result);
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(10005, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(10005, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00019, Constant.ERROR_CBAPP_00019_MSG).getJson());
        }
    }

    /**
     * 회원 완료 체크 요청
     * @param memberKey 회원존재 여부를 조회하는 사용자의 ci (Connect ID)
     */
    public void getPlateMemberRegCheck(String memberKey, ZalbeNixListener zalbeNixListener) {
        try {
            JSONObject object = mTransactor.transPlateMemberRegCheck(memberKey);

            if ("Y".equals(object.optString("vtlsuCmptYn"))
                    && "Y".equals(object.optString("etrChnlMchtNoUptPsbYn"))) {
                // The sync runs only when both flags are "Y". If it throws, the listener gets an
                // error instead of the check result.
                mTransactor.syncEtrChnlMchtNo();
            }
            zalbeNixListener.onResult(10002, 0, object.toString());
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(10002, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(10002, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG).getJson());
        }
    }

    public void getSaveHomeServerData(ZalbeNixListener zalbeNixListener) {
        try {
            // checkCardInfo runs before the purse ID is read from EFPurseInfo.
            checkCardInfo();
            // mFormatter formats the current time as the request time.
            JSONObject result = mTransactor.getSaveHomeServerData(EFPurseInfo.INSTANCE.getIdEpString(), mFormatter.format(new Date()));
            zalbeNixListener.onResult(9103, 0, result.toString());
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            if("CBMAA10019".equals(e.getResponseCode()))
                zalbeNixListener.onResult(9103, -40006, e.getJson());
            else
                zalbeNixListener.onResult(9103, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(9103, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG).getJson());
        }
    }

    public ZalbenixHceTransactor getTransactor() {
        return mTransactor;
    }

    public String getUserCode() {
        // checkCardInfo runs before the user code is read.
        checkCardInfo();
        return EFPurseInfo.INSTANCE.getUserCodeString();
    }

    public SavingZalbeNixListener getmSavingZalbeNixListener() {
        return mSavingZalbeNixListener;
    }

    /**
     * 카드 현재 발행상태 체크
     */
    public boolean isIssuedStatus() {
        // checkCardInfo runs before hasFCI is read.
        checkCardInfo();
        return EFPurseInfo.INSTANCE.hasFCI();
    }

    public boolean isPlateIssuedStatus() {
        // Only an exact "Y" counts as issued; null or any other value returns false.
        if ("Y".equals(LocalPreference.getVtlsuCmptYn(mContext)) ) {
            return true;
        }
        return false;
    }

    public void isPlateProvision(ZalbeNixListener zalbeNixListener) {
        // When HCE is not ready this returns without calling the listener, so the caller gets no
        // result at all.
        if (!isHceReady()) {
            return;
        }
        try {
            JSONObject result = mTransactor.isPlateProvision(Common.AFFILIATES_KEY);
            zalbeNixListener.onResult(6021, 0, result.toString());
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(6021, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(6021, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG).getJson());
        }
    }

    /**
     * 사용자 결제동의 항목 변경하기 위한 stpl 필드의 일부값을 변경형태로 만들어주는 함수
    파라미터 : codes 약관 코드값들(,), allOff 나머지 약관들 전부 지우기 여부, agree 변경할 값인 "Y" or "N"
            예 ) 001,002,003
            return 약관 변경 문자열
    */
    public String makeStlp(String codes, boolean allOff, String agree) throws ZalbenixException {
        // getStpl() is read again further down, so this check only covers the value as it is at
        // this point.
        if(mTransactor.getStpl() == null)
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99043, Constant.ERROR_CBAPP_99043_MSG);

        StringBuffer stringBuffer = new StringBuffer();
        ArrayList<String> changeCodes = new ArrayList<>();
        // Codes are matched exactly against field 0, so spaces around the commas stop an entry
        // from matching.
        for(String item : codes.split(","))
            changeCodes.add(item);

        String[][] arrItems;
        // Each newStpl entry must split on ":" into at least four fields; only fields 0 to 3 are
        // copied, and the fifth field is always rewritten. With newStpl "001:a:b:N:Y,002:a:b:N:Y",
        // codes "001", allOff true and agree "Y", the result is "001:a:b:N:Y,002:a:b:N:N".
        String[] stpls = mTransactor.getStpl().optString("newStpl").split(",");
        arrItems = new String[stpls.length][];
        for(int index = 0; index < stpls.length; index++ )
            arrItems[index] = stpls[index].split(":");

        int length = arrItems.length;
        for(int index = 0; index < length; index++) {
            String[] row = arrItems[index];
            //변경할 리스트에 있는지 체크
            if(changeCodes.contains(row[0])) {
                stringBuffer.append(row[0]).append(":").append(row[1]).append(":").append(row[2]).append(":").append(row[3]).append(":");
                stringBuffer.append(agree);
            } else {
                if(allOff) {
                    // With allOff, any entry left out of codes whose fourth field is "Y" aborts
                    // the whole build with 99050. Callers must therefore list every such code.
                    if("Y".equals(row[3]))
                        throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99050, Constant.ERROR_CBAPP_99050_MSG);

                    stringBuffer.append(row[0]).append(":").append(row[1]).append(":").append(row[2]).append(":").append(row[3]).append(":");
                    stringBuffer.append("N");
                } else {
                    stringBuffer.append(row[0]).append(":").append(row[1]).append(":").append(row[2]).append(":").append(row[3]).append(":");
                    // Entries that are not being changed keep the flag that getAgreementFlag gives
                    // for their code.
                    stringBuffer.append(getAgreementFlag(row[0]));
                }
            }

            stringBuffer.append(",");
        }
        // Drops the trailing comma. split always yields at least one entry, so at least one comma
        // has been appended here.
        stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
        return stringBuffer.toString();
    }

    public void moveSpayApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("samsungpay://launch?action=selectcard&type=transit"));
        // Limits the intent to that one package. If it is not installed, startActivity throws
        // ActivityNotFoundException to the caller.
        intent.setPackage("com.samsung.android.spay");
        // Needed because mContext need not be an Activity; starting an activity from a
        // non-Activity context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public void onUpdate() {
        DebugLog.d("메모리 갱신!");
        SQLiteHandler.INSTANCE.onUpdate(mContext);
    }

    public boolean removeAidsForService() {
        return CardService.removeAidsForService(mContext);
    }

    public void requestPlateSendGiftFail(String trnsNo, int amount, int point, String cashnoteMsgWrd, String tgtMemNo, ZalbeNixListener zalbeNixListener) {
        // As in isPlateProvision, a not-ready state returns with no callback.
        if (!isHceReady()) {
            return;
        }
        try {
            // The same amount fills the first and third amount arguments with 0 between them, and
            // point is passed twice. Status "2" is sent with them.
            mTransactor.requestPlateSendGiftFail(trnsNo, amount, 0, amount, "2", point, point, cashnoteMsgWrd,  tgtMemNo);
            zalbeNixListener.onResult(3075, 0, "");
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(3075, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(3075, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02003, Constant.ERROR_CBAPP_02003_MSG).getJson());
        }
    }

    /**
     * 안심귀가카드 Push SMS발송 요청
     */
    public void saveHomeServicePush(ZalbeNixListener zalbeNixListener) {
        try {
            // Unlike getSaveHomeServerData, this does not call checkCardInfo before reading the
            // purse ID.
            mTransactor.saveHomeServicePush(EFPurseInfo.INSTANCE.getIdEpString(), mFormatter.format(new Date()));
            zalbeNixListener.onResult(9102, 0, "안심귀가 서비스 SMS 발송 요청");
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(9102, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(9102, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG).getJson());
        }
    }

    public void setOnHceServiceListener(OnHceServiceListener onHceServiceListener) {
        this.mOnHceServiceListener = onHceServiceListener;
    }

    public void setOnPurseDataUpdateListener(OnPurseDataUpdateListener listener) {
        SQLiteHandler.INSTANCE.setOnPurseDataUpdateListener(listener);
    }

    /**
     * 약관 재동의 요청
     */
    public void setPlatePersonalProvision(String serviceProvider, String stlp, ZalbeNixListener zalbeNixListener) {
        try {
            // allOff is true: every code not in stlp is set to "N", and the call fails if one of
            // those has its fourth field set to "Y".
            String result = mTransactor.transPlateCiProvisionReg(serviceProvider, makeStlp(stlp, true, "Y"), Common.AFFILIATES_KEY);
            zalbeNixListener.onResult(10004, 0, result);
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(10004, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(10004, -1, new ZalbenixException(Constant.ERROR_CBAPP_04009, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_04009_MSG).getJson());
        }
    }

    public void setSaveHomeDataSetting(String[] keys, String[] values, String homePhoneNo, String homeAddr, String homeDaddr, String homePostNo, String emrgcyConntctNo1, String emrgcyConntctNo2, String emrgcyConntctNo3, ZalbeNixListener zalbeNixListener) {
        try {
            mTransactor.setSaveHomeDataSetting(EFPurseInfo.INSTANCE.getIdEpString(), mFormatter.format(new Date()), keys, values, homePhoneNo, homeAddr, homeDaddr, homePostNo, emrgcyConntctNo1, emrgcyConntctNo2, emrgcyConntctNo3);
            zalbeNixListener.onResult(9100, 0, "안심귀가 서비스를 위한 데이터");
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(9100, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(9100, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG).getJson());
        }
    }

    public void setSaveHomeStatus(String setting, ZalbeNixListener zalbeNixListener) {
        try {
            mTransactor.setSaveHomeStatus(EFPurseInfo.INSTANCE.getIdEpString(), mFormatter.format(new Date()), setting);
            zalbeNixListener.onResult(9101, 0, "안심귀가 서비스 사용");
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(9101, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(9101, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG).getJson());
        }
    }

    public void setSavingZalbeNixListener(SavingZalbeNixListener listener) {
        this.mSavingZalbeNixListener = listener;
    }

    public void unRegPlateMember(String service_code, String param, ZalbeNixListener zalbeNixListener) {
        // No callback is made when HCE is not ready.
        if (!isHceReady()) {
            return;
        }
        try {
            String result = null;

            // 코드 "1" 은 "2" 로 먼저 요청한 뒤 "1" 로 다시 요청
            if ("1".equals(service_code)) {
                mTransactor.plateLeave(param, "2", "", "", "");
                // Only this second request passes "0" as the last argument.
                mTransactor.plateLeave(param, service_code, "", "", "0");
                result = "회원 탈퇴 완료.";
            } else {
                mTransactor.plateLeave(param, service_code, "", "", "");
                result = "회원 탈퇴 철회 완료.";
            }

            zalbeNixListener.onResult(1204, 0, result);
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(1204, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(1204, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_050900, Constant.ERROR_CBAPP_050900_MSG).getJson());
        }
    }

    public void updateFCI(String fci) {
        // The timestamp is 14 digits, in yyyyMMddHHmmss form.
        SQLiteHandler.INSTANCE.updatePurseInfo(fci, DateUtil.getNow("yyyyMMddHHmmss"));
    }
}
