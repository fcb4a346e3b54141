package com.mideren.zalbenix.cardservice.hce;
import android.content.Context;
import android.text.TextUtils;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.common.OnHceServiceListener;
import com.mideren.zalbenix.cardservice.hce.data.DataPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixNetwork;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixResponse;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.NumberUtil;
import com.mideren.zalbenix.cardservice.util.RSAUtil;
import com.mideren.zalbenix.cardservice.util.Utility;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Public entry points run a server request and report the outcome through a ZalbeNixListener as
 * (cmd, result, data). Result 0 means success and -1 failure. A NetworkException is always
 * reported under cmd 1300 instead of the method's own cmd.
 */
public class ZalbenixHceManager {

    public ZalbeNixListener mZalbenixListener;

    public Context mContext;

    public ZalbenixHceTransactor mTransactor;

    private String mFeeInfo;

    /**
     * Runs a charge and, only when it succeeds and a service listener is set, sends a "충전" notice
     * with the balance and amount read from purse record 0 at callback time.
     */
    private void chargeAutoFillNotify(final ZalbenixHceInterface hceInterface, String issuerCode, String pinCode) {

        hceInterface.setChargeByAutoManaulFill(Common.PAY_METHOD_CODE, pinCode, "", "0", issuerCode, "", "02", new ZalbeNixListener() {
            @Override
            public void onResult(int cmd, int result, String data) {

                if(result == 0) {

                    OnHceServiceListener listener = hceInterface.getOnHceServiceListener();
                    if(listener != null) {
                        DataPurse purse = EFPurse.INSTANCE.read(0);
                        listener.onNotify("충전", purse.getBalEpInt(), purse.getAmountInt());
                    }
                }
            }
        });
    }

    /**
     * chargeLimit is a percentage. For balAmt "10000" and chargeLimit "2.5", charge is 0.025 and
     * chargeAmt is 10000 + 250 = 10250. The request then gets 10000, 250 and 10250.
     */
    private void chargeEasyPaymentNotify(final ZalbenixHceInterface hceInterface, String balAmt, String merchantCode, String merchantName, String chargeLimit, String deviceNo) {

        // A non-numeric balAmt or chargeLimit throws here, before any request is made and with no
        // listener call.
        int bal = Integer.parseInt(balAmt);
        double charge = Double.valueOf(chargeLimit) / 100;
        // pay amount = charge amount plus the percentage surcharge
        int chargeAmt = (int)(bal * charge) + bal;

        int charge_amt = chargeAmt;

        // The middle amount is the surcharge alone, recovered as the total minus the base.
        setChargeEasyPaymentCreditCard(String.valueOf(bal), String.valueOf(charge_amt - bal), String.valueOf(charge_amt), "01", Common.PAY_METHOD_CODE, merchantCode, merchantName, "", "0", Common.AFFILIATES_KEY, "N", deviceNo, new ZalbeNixListener() {
            @Override
            public void onResult(int cmd, int result, String data) {
                if(result == 0) {
                    OnHceServiceListener listener = hceInterface.getOnHceServiceListener();
                    if(listener != null) {
                        DataPurse purse = EFPurse.INSTANCE.read(0);
                        listener.onNotify("충전", purse.getBalEpInt(), purse.getAmountInt());
                    }
                }
            }
        });
    }

    public void setTermsAgreeRegSelect(String memberNo, String memberCode, String cusAgYn, String stplIds, String sessionId) {
        setTermsAgreeRegSelect(memberNo, memberCode, cusAgYn, stplIds, sessionId, mZalbenixListener);
    }

    /**
     * Only a NetworkException returns early with cmd 1300. Every other failure falls through and
     * is reported once as cmd 9500 with -1.
     */
    public void setTermsAgreeRegSelect(String memberNo, String memberCode, String cusAgYn, String stplIds, String sessionId, ZalbeNixListener listener) {
        String errorMsg = "";


        try {
            listener.onResult(9500, 0, mTransactor.setTermsAgreeRegSelection(memberNo, memberCode, cusAgYn, stplIds, sessionId));
            return;

        } catch (NetworkException e) {
            errorMsg = e.getJson();
            listener.onResult(1300, -1, errorMsg);
            return;
        } catch (ZalbenixException e) {
            errorMsg = e.getJson();

        } catch (Exception e) {
            errorMsg = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG).getJson();
        }

        listener.onResult(9500, -1, errorMsg);
    }

    public void setAutoFillCardRegister(String autoManualFillUseCode,
                                        String issuerCode,
                                        String bcNoId,
                                        String bcPinNo,
                                        String autoFillUseFlag,
                                        String autoFillLimit,
                                        String monAutoFillThreshold,
                                        String cardNo,
                                        String deviceNo,
                                        String inetTrdPwNo,
                                        String ownerRelaCd,
                                        String cardValidDt,
                                        String regMsUno,
                                        String isMainAccount,
                                        String chgCardOptCd,
                                        String bcOwnerInfo) {

        setAutoFillCardRegister(autoManualFillUseCode, issuerCode, bcNoId, bcPinNo, autoFillUseFlag, autoFillLimit, monAutoFillThreshold, cardNo, deviceNo, inetTrdPwNo, ownerRelaCd, cardValidDt, regMsUno, isMainAccount, chgCardOptCd, bcOwnerInfo, mZalbenixListener);
    }

    public void setAutoFillCardRegister(String autoManualFillUseCode,
                                        String issuerCode,
                                        String bcNoId,
                                        String bcPinNo,
                                        String autoFillUseFlag,
                                        String autoFillLimit,
                                        String monAutoFillThreshold,
                                        String cardNo,
                                        String deviceNo,
                                        String inetTrdPwNo,
                                        String ownerRelaCd,
                                        String cardValidDt,
                                        String regMsUno,
                                        String isMainAccount,
                                        String chgCardOptCd,
                                        String bcOwnerInfo, ZalbeNixListener listener) {
        String errorMsg = "";

        // Card info must be checked before the card id is read from EFPurseInfo.
        checkCardInfo();
        String cardNumber = EFPurseInfo.INSTANCE.getIdEpString();

        try {

            // without a device number the PIN is sent RSA-encrypted with the server's public key
            if(TextUtils.isEmpty(deviceNo) && !TextUtils.isEmpty(bcPinNo)) {
                JSONObject jsonObj = mTransactor.getRsaKey("02", Common.AFFILIATES_KEY);
                String serial = jsonObj.getString("pubNum");

                deviceNo = serial;
                bcPinNo = RSAUtil.encrypt(bcPinNo, RSAUtil.getPublicKey(jsonObj.getString("modulus"), jsonObj.getString("exponent")));
            }

            JSONObject jsonObject = mTransactor.setAutoFillCardRegister(cardNumber, autoManualFillUseCode, issuerCode, bcNoId, bcPinNo, autoFillUseFlag, ownerRelaCd, autoFillLimit, monAutoFillThreshold, cardNo, deviceNo, inetTrdPwNo, cardValidDt, regMsUno, isMainAccount, chgCardOptCd, bcOwnerInfo, "N", "");
            listener.onResult(3035, 0, jsonObject.toString());
            return;

        } catch (NetworkException e) {
            errorMsg = e.getJson();
            listener.onResult(1300, -1, errorMsg);
            return;
        } catch (ZalbenixException e) {
            errorMsg = e.getJson();

        } catch (Exception e) {
            errorMsg = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01028, Constant.ERROR_CBAPP_01028_MSG).getJson();
        }

        listener.onResult(3035, -1, errorMsg);
    }

    /**
     * Rebuilds the "newStpl" term list with a Y/N flag appended to each entry. Each entry must
     * have at least four ':' fields. Ids in termsId are marked Y. The others get N when isAgree is
     * true, otherwise the stored flag from getAgreementFlag.
     */
    private String buildStplString(String termsId, boolean isAgree) throws ZalbenixException {

        // Throws ERROR_CBAPP_99043 when no terms have been loaded into the transactor yet.
        if(this.mTransactor.getStpl() == null)
            throw  new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99043, Constant.ERROR_CBAPP_99043_MSG);

        StringBuffer buf = new StringBuffer();
        ArrayList<String> list = new ArrayList<>();

        for(String id : termsId.split(",")) {
            list.add(id);
        }

        String[] stplCol = mTransactor.getStpl().optString("newStpl").split(",");

        String[][] termInfo = new String[stplCol.length][];
        for(int i = 0 ; i < stplCol.length; i ++ ) {
            termInfo[i] = stplCol[i].split(":");
        }

        String agree = "";
        for(int i = 0; i < termInfo.length; i++ ) {
            if(list.contains(termInfo[i][0])) {
                agree = "Y";
                buf.append(termInfo[i][0]);
                buf.append(":");
                buf.append(termInfo[i][1]);
                buf.append(":");
                buf.append(termInfo[i][2]);
                buf.append(":");
                buf.append(termInfo[i][3]);
                buf.append(":");
                buf.append(agree);
                buf.append(",");

            } else {

                if(isAgree) {
                    agree = "N";
                    buf.append(termInfo[i][0]);
                    buf.append(":");
                    buf.append(termInfo[i][1]);
                    buf.append(":");
                    buf.append(termInfo[i][2]);
                    buf.append(":");
                    buf.append(termInfo[i][3]);
                    buf.append(":");
                    buf.append(agree);
                    buf.append(",");
                } else {
                    buf.append(termInfo[i][0]);
                    buf.append(":");
                    buf.append(termInfo[i][1]);
                    buf.append(":");
                    buf.append(termInfo[i][2]);
                    buf.append(":");
                    buf.append(termInfo[i][3]);
                    buf.append(":");
                    agree = getAgreementFlag(termInfo[i][0]);
                    buf.append(agree);
                    buf.append(",");
                }
            }

        }

        // Drops the trailing comma. This assumes at least one entry was appended.
        buf.delete(buf.length()-1, buf.length());
        return buf.toString();
    }

    /**
     * Rewrites "usStplAgYnVl", whose entries have five ':' fields, the fifth being the current
     * flag. An id in agreeIds wins over the same id in disagreeIds. For "A:1:x:y:N,B:2:x:y:Y" with
     * agreeIds {"A"}, the result is "A:1:x:y:Y,B:2:x:y:Y".
     */
    private String buildStplAgreeString(String[] agreeIds, String[] disagreeIds) {

        String[] stplCol = mTransactor.getStpl().optString("usStplAgYnVl").split(",");

        String[][] termInfo = new String[stplCol.length][];
        for(int i = 0 ; i < stplCol.length; i ++ ) {
            termInfo[i] = stplCol[i].split(":");
        }

        StringBuffer buf = new StringBuffer();
        String agree;
        for(int i = 0; i < termInfo.length; i++ ) {
            buf.append(termInfo[i][0]);
            buf.append(":");
            buf.append(termInfo[i][1]);
            buf.append(":");
            buf.append(termInfo[i][2]);
            buf.append(":");
            buf.append(termInfo[i][3]);
            buf.append(":");

            if(agreeIds != null && Arrays.asList(agreeIds).contains(termInfo[i][0])) {
                agree = "Y";
            } else if(disagreeIds != null && Arrays.asList(disagreeIds).contains(termInfo[i][0])) {
                agree = "N";
            } else {
                // keep the previously stored agreement value
                agree = termInfo[i][4];
            }
            buf.append(agree);
            buf.append(",");
        }

        buf.delete(buf.length()-1, buf.length());
        return buf.toString();
    }

    public void setTaglessInOutRegist(String feeFlag, String bcNoId, String bcPinNo, String timeFeeFlag, String timeFeePeriod, String defaultTaglessFlag, String defaultDeleteFlag, String[] meansCardNo, String[] meansCardIndateList, String[] defauneCardFlagList,String[] sortRankList,String[] deleteYnYnLIst) {

        // The empty string fills the extra parameter of the full overload, and the shared listener
        // is used.
        setTaglessInOutRegist(feeFlag, bcNoId, bcPinNo, timeFeeFlag, timeFeePeriod, defaultTaglessFlag, defaultDeleteFlag, "", meansCardNo, meansCardIndateList, defauneCardFlagList, sortRankList, deleteYnYnLIst, mZalbenixListener);
    }

    public void simpleUserInfoReg(String phoneNo, String simSerial, String packageName, ZalbeNixListener listener) {
        String errorMsg = "";
        String deviceModeIds = "02";
        String instlAppNm = "";
        String protocolKey = "Y";

        try {

            // init network
            ZalbenixNetwork.INSTANCE.init(this.mContext);
            // The network must be initialised before the first request.
            JSONObject jsonObject = this.mTransactor.simpleUserInfoReg(phoneNo, deviceModeIds, phoneNo, instlAppNm, "", "", protocolKey, phoneNo, "", phoneNo, simSerial, packageName);

            // optString yields "" for missing keys, so absent fields overwrite the stored
            // preferences with empty strings.
            String isuStsYn = jsonObject.optString("isuStsYn");
            String mobStsVersion = jsonObject.optString("mobStsVersion");
            String uiccId = jsonObject.optString("mobUsrUiccNo");
            String crdSrlNo = jsonObject.optString("crdSrlNo");
            String celno = jsonObject.optString("celno");

            LocalPreference.setIsuStsYn(mContext, isuStsYn);
            LocalPreference.setMobStsVersion(mContext, mobStsVersion);
            LocalPreference.setNetworkUiccid(mContext, uiccId);
            LocalPreference.setCrdSrlNo(mContext, crdSrlNo);
            LocalPreference.setCellNo(mContext, celno);
            // Preferences are written before success is reported. A failure partway through can
            // leave some of them updated.
            listener.onResult(6018, 0, jsonObject.toString());
            return;

        } catch (NetworkException e) {
            e.printStackTrace();
            errorMsg = e.getJson();
            listener.onResult(1300, -1, errorMsg);
            return;
        } catch (ZalbenixException e) {
            e.printStackTrace();
            errorMsg = e.getJson();
        } catch (Exception e) {
            e.printStackTrace();
            errorMsg = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04015, Constant.ERROR_CBAPP_04015_MSG).getJson();
        }

        listener.onResult(6018, -1, errorMsg);
    }

    public void userInfoRegST(String memberNo, String memberDiCode, String memberCard, String memberName, String memberPhone, String simSerial, String c_affCusId, String c_affKey, String x_affCusId, String x_affKey, String affiliatesKey) {
        // This sets the process-wide affiliates key that later requests read from
        // Common.AFFILIATES_KEY, so it must happen before any of them run.
        Common.AFFILIATES_KEY = affiliatesKey;
        userInfoRegST(memberNo, memberDiCode, memberCard, memberName, memberPhone, simSerial, c_affCusId, c_affKey, x_affCusId, x_affKey, mZalbenixListener);
    }

    public void setRefund(final String memberNo, final String memberCode, final String balType, String bcNoId,String bcPinNo, String sendBalAmountEp, ZalbeNixListener listener) {


        // If loading the purse or the fee lookup fails in any way, including a missing
        // "rpmFeeAmt", the refund still proceeds with this fee of 500.
        int fee = 500;
        try {
            loadPurseWithInfo();
            String cardNoid  = EFPurseInfo.INSTANCE.getIdEpString();
            String balEp = String.valueOf(EFPurse.INSTANCE.read(0).getBalEpInt());

            JSONObject jsonObject = mTransactor.requestRefundFee(cardNoid, balEp, "N", sendBalAmountEp);
            fee = jsonObject.getInt("rpmFeeAmt");
        } catch (Exception e) {
            // keep the default refund fee
        }

        setRefund(memberNo, memberCode, balType, bcNoId, bcPinNo, sendBalAmountEp, fee, "00", listener);
    }

    public void getPlateFeeInfo(String memberNo, String plateNo, String startDateTime, String endDateTime, String parkingCode, ZalbeNixListener listener) {
        // When HCE is not ready this returns without calling the listener.
        if(!isHceReady()) {
            return;
        }
        String errorMsg = "";

        try {
            String result = mTransactor.transPlateFeeInfo(memberNo, plateNo, startDateTime, endDateTime, parkingCode);
            ZalbenixResponse response = new ZalbenixResponse(result);
            // Only the exact code "0000000000" counts as success. Any other code is raised with
            // the server's own code and message.
            if(!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            // The response data must be a JSON array. Anything else fails as ERROR_CBAPP_99026.
            listener.onResult(7025, 0, new JSONArray(response.getResponseData()).toString());
            return;

        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            errorMsg = e.getJson();
        } catch (Exception e) {
            errorMsg = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG).getJson();
        }

        listener.onResult(7025, -1, errorMsg);
    }

    public void membersInfoSyncAll(String memberNo, String memberCode, String sessionId, String saveYn, ZalbeNixListener listener) {
        ZalbenixException error;

        try {
            JSONObject jsonObject = mTransactor.membersInfoSyncAll(memberNo, memberCode, sessionId, "N", "");
            // The data is saved locally only when saveYn is exactly "Y". A null saveYn is treated
            // as "N".
            if("Y".equals(saveYn)) {
                SQLiteHandler.INSTANCE.updateSyncAll(mContext, jsonObject.toString());
            }
            listener.onResult(6200, 0, jsonObject.toString());
            return;

        } catch (NetworkException e) {
            e.printStackTrace();
            listener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            error = e;
            error.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            error = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_000100, Constant.ERROR_CBAPP_000100_MSG);
        }

        listener.onResult(6200, -1, error.getJson());
    }

    public void setPersonalProvision(String memberNo, String userName, String birthDate, String changeCode, String stplIds, String ci, String di, String sessionId, String email) {
        setPersonalProvision(memberNo, userName, birthDate, changeCode, stplIds, ci, di, sessionId, email, mZalbenixListener);
    }

    public void setPersonalProvision(String memberNo, String userName, String birthDate, String changeCode, String stplIds, String ci, String di, String sessionId, String email, ZalbeNixListener listener) {
        setPersonalProvision(memberNo, userName, birthDate, changeCode, stplIds, ci, di, sessionId, email, "", "", listener);
    }

    public void setPersonalProvision(String memberNo, String userName, String birthDate, String changeCode, String stplIds, String ci, String di, String sessionId, String email, String zipCode, String address) {
        setPersonalProvision(memberNo, userName, birthDate, changeCode, stplIds, ci, di, sessionId, email, zipCode, address, mZalbenixListener);
    }

    public void setPersonalProvision(String memberNo, String userName, String birthDate, String changeCode, String stplIds, String ci, String di, String sessionId, String email, String zipCode, String address, ZalbeNixListener listener) {
        ZalbenixException error;

        try {
            // Only a non-empty changeCode other than "00" also sends the changed user info, and it
            // is sent after the terms call succeeds. If the terms call fails, the change is never
            // sent.
            if(!TextUtils.isEmpty(changeCode) && !changeCode.equals("00")) {
                // age computed from the birth year of birthDate (yyyyMMdd)
                String ageGroup = "" + getAgeGroup(Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthDate.substring(0, 4)));
                // isAgree is true here, so any term not listed in stplIds is sent as disagreed.
                mTransactor.setTermsAgreeRegEssentialInZalbenix(memberNo, ageGroup, "00", "", buildStplString(stplIds, true), "2", Common.AFFILIATES_KEY, "03", "1", birthDate, sessionId);
                mTransactor.setUserChangeInfo(changeCode, Utility.getPhoneNumber(mContext), "", "1", userName, birthDate, memberNo, ci, di, email, zipCode, address);
            } else {
                // A birthDate that is not exactly 8 characters is replaced by a fixed value. A
                // null birthDate fails as ERROR_CBAPP_10026.
                String birth = birthDate.length() != 8 ? "19860122" : birthDate;
                mTransactor.setTermsAgreeRegEssentialInZalbenix(memberNo, userName, "00", changeCode, buildStplString(stplIds, true), "2", Common.AFFILIATES_KEY, "03", "1", birth, sessionId);
            }
            listener.onResult(6000, 0, "약관 등록 성공");
            return;

        } catch (NetworkException e) {
            e.printStackTrace();
            listener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            error = e;
            error.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            error = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_10026, Constant.ERROR_CBAPP_10026_MSG);
        }

        listener.onResult(6000, -1, error.getJson());
    }

    public void getFeeInfo(int amount, String memberNo) {
        getFeeInfo(amount, memberNo, mZalbenixListener);
    }

    public void getFeeInfo(int amount, String memberNo, ZalbeNixListener listener) {
        // Card info must be checked before the card id is read.
        checkCardInfo();
        String errorMsg = "";

        try {
            String cardNumber = EFPurseInfo.INSTANCE.getIdEpString();
            // mFeeInfo is replaced only on success. A failed request keeps the previous value.
            mFeeInfo = mTransactor.getFeeInfo(cardNumber, memberNo, Common.PAY_METHOD_CODE, "", "1", amount, "");
            listener.onResult(7025, 0, mFeeInfo);
            return;

        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            errorMsg = e.getJson();
        } catch (Exception e) {
            errorMsg = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG).getJson();
        }

        listener.onResult(7025, -1, errorMsg);
    }

    public void requestUpdateChargeState(String trdType, String trdDate, String chargeAmount, String payAmount, String payMethodCode, String approvalNo, String approvalDate, String merchantCode, String trdSeq, String cardCompanyCode, String installment, String affiliatesKey, String autoChargeYn, String sessionId) {
        requestUpdateChargeState(trdType, trdDate, chargeAmount, payAmount, payMethodCode, approvalNo, approvalDate, merchantCode, trdSeq, cardCompanyCode, installment, affiliatesKey, autoChargeYn, sessionId, mZalbenixListener);
    }

    public void requestUpdateChargeState(String trdType, String trdDate, String chargeAmount, String payAmount, String payMethodCode, String approvalNo, String approvalDate, String merchantCode, String trdSeq, String cardCompanyCode, String installment, String affiliatesKey, String autoChargeYn, String sessionId, ZalbeNixListener listener) {
        // The purse is loaded outside the try, so failures here propagate to the caller rather
        // than the listener.
        loadPurseWithInfo();
        DataPurse purse = EFPurse.INSTANCE.read(0);
        String cardNumber = EFPurseInfo.INSTANCE.getIdEpString();
        // The balance is zero-padded to 10 digits, so 12345 becomes "0000012345". Fixing the
        // locale keeps the digits independent of the device default.
        String balance = String.format(Locale.KOREAN, "%010d", Integer.valueOf(purse.getBalEpInt()));
        int cmd = 3054;
        String errorMsg = "";

        try {
            // the purse balance may not exceed 500,000 before or after charging
            int afterBalance = NumberUtil.parseInt(chargeAmount) + purse.getBalEpInt();
            // A balance of 480000 plus a charge of 30000 gives 510000 and is rejected with
            // ERROR_CBAPP_98006 before any request is sent.
            if(purse.getBalEpInt() > 500000 || afterBalance > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }
            JSONObject jsonObject = mTransactor.requestUpdateChargeState(cardNumber, trdType, trdDate, chargeAmount, payAmount, payMethodCode, approvalNo, approvalDate, merchantCode, balance, trdSeq, cardCompanyCode, installment, affiliatesKey, autoChargeYn, sessionId);
            // The purse record is stored and the transaction finished before success is reported.
            // An exception in either is reported as a failure even though the server call
            // succeeded.
            SQLiteHandler.INSTANCE.insertPurseData(mContext, jsonObject);
            finishTransaction();
            listener.onResult(3054, 0, jsonObject.toString());
            return;

        } catch (NetworkException e) {
            errorMsg = e.getJson();
            // Unlike the other methods, a network failure is still reported through the common
            // call at the end, only under cmd 1300.
            cmd = 1300;
        } catch (ZalbenixException e) {
            errorMsg = e.getJson();
        } catch (Exception e) {
            errorMsg = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01060, Constant.ERROR_CBAPP_01060_MSG).getJson();
        }

        listener.onResult(cmd, -1, errorMsg);
    }

    public void unRegMember(String memberNo) {
        unRegMember(memberNo, mZalbenixListener);
    }
}
