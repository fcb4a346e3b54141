package com.mideren.zalbenix.cardservice.hce;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.zalbenix.chipmanager2.ChipManager;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.common.OnHceServiceListener;
import com.mideren.zalbenix.cardservice.hce.common.OnPurseDataUpdateListener;
import com.mideren.zalbenix.cardservice.hce.common.SavingZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.controller.SessionController;
import com.mideren.zalbenix.cardservice.hce.data.DataPurse;
import com.mideren.zalbenix.cardservice.hce.data.DataSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.DataTrans;
import com.mideren.zalbenix.cardservice.hce.data.EBSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.EFMembersInfo;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.data.EFTrans;
import com.mideren.zalbenix.cardservice.hce.data.EFZalbenixSetting;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixNetwork;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixNfcTransactor;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixResponse;
import com.mideren.zalbenix.cardservice.util.AES256Cipher;
import com.mideren.zalbenix.cardservice.util.BinaryUtil;
import com.mideren.zalbenix.cardservice.util.DateUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.HceUtility;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.NumberUtil;
import com.mideren.zalbenix.cardservice.util.RSAUtil;
import com.mideren.zalbenix.cardservice.util.StringUtil;
import com.mideren.zalbenix.cardservice.util.Utility;
import java.net.URLDecoder;
import java.security.PublicKey;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Facade over the chip manager and the network transactor. Each overload without a listener
 * forwards to the matching overload that takes one, using mZalbenixListener. Results arrive through
 * onResult(code, status, payload), where status 0 means success and -1 means failure. Network
 * failures usually carry code 1300 instead of the request's own code.
 */
public class ZalbenixHceManager {
    public ZalbeNixListener mZalbenixListener;
    public ChipManager mChipManager;
    public Context mContext;
    public OnHceServiceListener mOnHceServiceListener;
    public SavingZalbeNixListener mSavingZalbeNixListener;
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

    // With z set, accepts "MB01021401" or any two-character code other than "31"; otherwise only "MB010214C0".
    private boolean checkResponseCode(boolean z, String str) {
        if (z) {
            // When z is true, a null str passes the first equals check and then throws on
            // length(). When z is false, null simply yields false.
            if ("MB01021401".equals(str) || (str.length() == 2 && !"31".equals(str))) {
                return true;
            }
        } else if ("MB010214C0".equals(str)) {
            return true;
        }
        return false;
    }

    public void changePersonalProvision(String[] strArr, String[] strArr2) {
        changePersonalProvision(strArr, strArr2, this.mZalbenixListener);
    }

    public void changeWelfareType(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16) {
        changeWelfareType(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14, str15, str16, this.mZalbenixListener);
    }

    public void checkSeasonTicketChargePossible() {
        checkSeasonTicketChargePossible(this.mZalbenixListener);
    }

    /**
     * Success reports 9413 with status 0. A NetworkException reports 1300 and returns early.
     * ZalbenixException and any other exception fall through to one shared 9413 failure call at the
     * end. The early returns stop that final call from firing a second time.
     */
    public void checkSeasonTicketGiftList(ZalbeNixListener zalbeNixListener) {
        String json;
        try {
            zalbeNixListener.onResult(9413, 0, this.mTransactor.checkSeasonTicketGiftList(EFPurseInfo.INSTANCE.getIdEpString()).toString());
            return;
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e2) {
            json = e2.getJson();
        } catch (Exception e3) {
            // Any other exception is wrapped in a ZalbenixException so the listener always receives
            // the same JSON error shape.
            json = new ZalbenixException(Constant.ERROR_API + e3, Constant.ERROR_CE_000509, Constant.ERROR_CE_000509_MSG).getJson();
        }
        zalbeNixListener.onResult(9413, -1, json);
    }

    /**
     * The code starts as 9412 and switches to 1300 only for a NetworkException, so every other
     * failure is still reported under 9412.
     */
    public void checkSeasonTicketGiftPossible(String str, ZalbeNixListener zalbeNixListener) {
        String json;
        int i = 9412;
        // onResult is called inside the try, so an exception thrown by the listener's own success
        // callback is caught below. The listener then gets a second, failing result for the same
        // request.
        try {
            zalbeNixListener.onResult(9412, 0, this.mTransactor.checkSeasonTicketGiftPossible(str).toString());
        } catch (NetworkException e) {
            json = e.getJson();
            i = 1300;
            zalbeNixListener.onResult(i, -1, json);
        } catch (ZalbenixException e2) {
            json = e2.getJson();
            zalbeNixListener.onResult(i, -1, json);
        } catch (Exception e3) {
            // Unexpected exceptions are wrapped with ERROR_CE_000508 so the payload has the same
            // JSON shape as a ZalbenixException.
            json = new ZalbenixException(Constant.ERROR_API + e3, Constant.ERROR_CE_000508, Constant.ERROR_CE_000508_MSG).getJson();
            zalbeNixListener.onResult(i, -1, json);
        }
    }

    public void checkSpayTransExist() {
        checkSpayTransExist(this.mZalbenixListener);
    }

    public void clearPlateNtSam(String str) {
        clearPlateNtSam(str, this.mZalbenixListener);
    }

    public void defaultCardOff() {
        defaultCardOff(this.mZalbenixListener);
    }

    public void delHistorySafeRtnSvc(String str, String str2, String str3, String str4) {
        delHistorySafeRtnSvc(str, str2, str3, str4, this.mZalbenixListener);
    }

    public void delHistorySafeRtnSvc2(JSONArray jSONArray) {
        delHistorySafeRtnSvc2(jSONArray, this.mZalbenixListener);
    }

    public void getAlternativeCI(String str) {
        getAlternativeCI(str, this.mZalbenixListener);
    }

    public void getAmountLimit() {
        getAmountLimit(this.mZalbenixListener);
    }

    public void getAuthorizationUrl() {
        getAuthorizationUrl(this.mZalbenixListener);
    }

    public void getBCCardPaymentUrl(String str, String str2, String str3) {
        getBCCardPaymentUrl(str, str2, str3, this.mZalbenixListener);
    }

    public void getCardFeeBC(int i) {
        getCardFeeBC(i, this.mZalbenixListener);
    }

    public void getCardInfo() {
        getCardInfo(this.mZalbenixListener);
    }

    public void getCardInfoNFC() {
        getCardInfoNFC(this.mZalbenixListener);
    }

    public void getCardInfoNFCtest(String str) {
        getCardInfoNFCtest(str, this.mZalbenixListener);
    }

    public void getZalbenixCardNumber(String str) {
        getZalbenixCardNumber(str, this.mZalbenixListener);
    }

    /**
     * The purse database is opened before record 0 is read. If the record is missing, the text "0"
     * is returned instead of null.
     */
    public String getZalbenixEFPurse() {
        openPurseDatabase();
        // Index 0 is read, which is the same record index getEzlEFTrans uses for transactions.
        DataPurse read = EFPurse.INSTANCE.read(0);
        if (read != null) {
            DebugLog.i("EFPurse:" + read.getData());
            return read.getData();
        }
        return "0";
    }

    public void getZalbenixTermsUrl() {
        getZalbenixTermsUrl(this.mZalbenixListener);
    }

    public void getChargeMethodList(String str) {
        getChargeMethodList(str, this.mZalbenixListener);
    }

    public void getChargePreviousPaymentInfo(String str, String str2, String str3) {
        getChargePreviousPaymentInfo(str, str2, str3, this.mZalbenixListener);
    }

    public void getChargeSettingInfo(String str) {
        getChargeSettingInfo(str, this.mZalbenixListener);
    }

    public void getCheckDeductionIsReg() {
        getCheckDeductionIsReg(this.mZalbenixListener);
    }

    public void getCheckUserCode(String str) {
        getCheckUserCode(str, this.mZalbenixListener);
    }

    @Deprecated
    public void getChipBalance() {
        getChipBalance(this.mZalbenixListener);
    }

    @Deprecated
    public void getChipData() {
        getChipData(this.mZalbenixListener);
    }

    public void getConfirmSupplementary(String str, String str2, String str3) {
        getConfirmSupplementary(str, str2, str3, this.mZalbenixListener);
    }

    public void getDeductionUrl(String str) {
        getDeductionUrl(str, this.mZalbenixListener);
    }

    public void getEasyPaymentCardList() {
        getEasyPaymentCardList(this.mZalbenixListener);
    }

    public void getEasyPaymentCardRemove(String str, String str2, String str3, String str4) {
        getEasyPaymentCardRemove(str, str2, str3, str4, this.mZalbenixListener);
    }

    public void getEventList(String str, String str2, String str3, String str4, JSONArray jSONArray) {
        getEventList(str, str2, str3, str4, jSONArray, this.mZalbenixListener);
    }

    /**
     * Only the most recent transaction record is read. The outcome goes only to the debug log;
     * nothing is returned or sent to a listener.
     */
    public void getEzlEFTrans() {
        DataTrans read = EFTrans.INSTANCE.read(0);
        String transInOutParse = Utility.transInOutParse(read.getInOutString());
        String vehicleString = read.getVehicleString();
        // The vehicle field is hex text. For example, "273" parses to 627, "274" to 628 and "276"
        // to 630, which are the codes that pick the direction-dependent time offset below.
        int parseInt = NumberUtil.parseInt(vehicleString, 16);
        // Vehicle codes 627, 628 and 630 keep the time at an offset that depends on in/out direction.
        String dateTime3 = (parseInt == 627 || parseInt == 628 || parseInt == 630) ? transInOutParse.equals("0") ? read.getDateTime4(22, 28) : read.getDateTime4(28, 34) : read.getDateTime3();
        DebugLog.d("inOutString:" + transInOutParse + ", vehicle:" + vehicleString + ", vehicleParse:" + parseInt + ", trmlCd:" + "" + ", transTime:" + dateTime3);
    }

    public void getFamilyCard() {
        getFamilyCard(this.mZalbenixListener);
    }

    public void getFeeInfo(int i) {
        getFeeInfo(i, this.mZalbenixListener);
    }

    public void getHceZalbenixCardNumber(String str) {
        getHceZalbenixCardNumber(str, this.mZalbenixListener);
    }

    public void getHceSavingCardSubject(String str) {
        getHceSavingCardSubject(str, this.mZalbenixListener);
    }

    public void getHceTrafficUseList(String str, String str2, String str3, String str4) {
        getHceTrafficUseList(str, str2, str3, str4, this.mZalbenixListener);
    }

    public void getHceUseList(String str, String str2, String str3, String str4, String str5) {
        getHceUseList(str, str2, str3, str4, str5, this.mZalbenixListener);
    }

    public void getHceUseList2(String str, String str2, String str3, String str4, String str5) {
        getHceUseList2(str, str2, str3, str4, str5, this.mZalbenixListener);
    }

    public void getHceUseList3(String str, String str2, String str3, String str4, String str5, String str6) {
        getHceUseList3(str, str2, str3, str4, str5, str6, this.mZalbenixListener);
    }

    public void getHceUseListNFC() {
        getHceUseListNFC(this.mZalbenixListener);
    }

    public void getHistorySafeRtnSvc(String str, String str2, String str3, String str4) {
        getHistorySafeRtnSvc(str, str2, str3, str4, this.mZalbenixListener);
    }

    public void getIncompleteCharge(String str) {
        getIncompleteCharge(str, this.mZalbenixListener);
    }

    public void getInfoPlace() {
        getInfoPlace(this.mZalbenixListener);
    }

    public void getInfoPlaceText() {
        getInfoPlaceText(this.mZalbenixListener);
    }

    @Deprecated
    public void getKotsaMileage() {
        getKotsaMileage(this.mZalbenixListener);
    }

    public void getLPointStipulation() {
        getLPointStipulation(this.mZalbenixListener);
    }

    public void getLogoImage() {
        getLogoImage(this.mZalbenixListener);
    }

    public void getLotteCardPaymentUrl(int i) {
        getLotteCardPaymentUrl(i, this.mZalbenixListener);
    }

    public void getLotteMembersInfo(String str, String str2) {
        getLotteMembersInfo(str, str2, this.mZalbenixListener);
    }

    public void getLotteMembersLogin(String str, String str2) {
        getLotteMembersLogin(str, str2, this.mZalbenixListener);
    }

    public void getLotteMembersPointInZalbenix() {
        getLotteMembersPointInZalbenix(this.mZalbenixListener);
    }

    public void getLotteMembersServerStatus() {
        getLotteMembersServerStatus(this.mZalbenixListener);
    }

    public void getMainNotice() {
        getMainNotice(this.mZalbenixListener);
    }

    /**
     * Fixed arguments "50" and "1" are passed to the two-string overload. This call does not pass
     * mZalbenixListener itself.
     */
    public void getMainTimeline() {
        getMainTimeline("50", "1");
    }

    public void getMobileCardInfoList() {
        getMobileCardInfoList(this.mZalbenixListener);
    }

    public void getMobiliansPaymentUrl(int i, int i2, String str, int i3, String str2, String str3) {
        getMobiliansPaymentUrl(i, i2, str, i3, str2, str3, this.mZalbenixListener);
    }

    @Deprecated
    public void getMonthlyUseList(int i, String str, String str2, int i2, boolean z) {
        getMonthlyUseList(i, str, str2, i2, z, this.mZalbenixListener);
    }

    public void getMonthlyUseList2(String str, String str2, String str3, String str4, String str5, String str6) {
        getMonthlyUseList2(str, str2, str3, str4, str5, str6, this.mZalbenixListener);
    }

    public void getMyCardList(String str) {
        getMyCardList(str, this.mZalbenixListener);
    }

    public void getMyPlaceSafeRtnSvc(String str) {
        getMyPlaceSafeRtnSvc(str, this.mZalbenixListener);
    }

    public void getNfilterKey() {
        getNfilterKey(this.mZalbenixListener);
    }

    public void getOCBPointInZalbenix(String str, String str2, String str3, String str4) {
        getOCBPointInZalbenix(str, str2, str3, str4, this.mZalbenixListener);
    }

    public void getOcbCertPhoneNumber(String str, String str2, String str3, String str4) {
        getOcbCertPhoneNumber(str, str2, str3, str4, this.mZalbenixListener);
    }

    public void getPersonalProvision() {
        getPersonalProvision(this.mZalbenixListener);
    }

    public void getPlateAmountLimit(String str) {
        getPlateAmountLimit(str, this.mZalbenixListener);
    }

    /**
     * When isHceReady() is false this returns without calling the listener at all, so a caller
     * waiting on a result gets no callback.
     */
    public void getPlateAppVersion(String str, String str2, ZalbeNixListener zalbeNixListener) {
        if (!isHceReady()) {
            return;
        }
        String json;
        try {
            zalbeNixListener.onResult(10001, 0, this.mTransactor.transPlateAppVersion(str, str2).toString());
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e2) {
            json = e2.getJson();
            zalbeNixListener.onResult(10001, -1, json);
        } catch (Exception e3) {
            // The message after the exception class name becomes the error text.
            String exc = e3.toString();
            // With no colon in the text, indexOf gives -1 and substring(0) keeps the whole string.
            // For example, "java.lang.IllegalStateException: bad state" yields "bad state".
            json = new ZalbenixException(Constant.ERROR_API + e3, Constant.ERROR_CBAPP_00030, exc.substring(exc.indexOf(":") + 1).trim()).toString();
            zalbeNixListener.onResult(10001, -1, json);
        }
    }

    public void getPlateAuthorizationUrl() {
        getPlateAuthorizationUrl(this.mZalbenixListener);
    }

    /**
     * The first argument is fixed to an empty string; only the listener is supplied by the caller.
     */
    public void getPlateCardExInfo(ZalbeNixListener zalbeNixListener) {
        getPlateCardExInfo("", zalbeNixListener);
    }

    public void getPlateCardInfo() {
        getPlateCardInfo(this.mZalbenixListener);
    }

    public void getPlateCardNumber() {
        getPlateCardNumber(this.mZalbenixListener);
    }

    public void getPlateZalbenixTermsUrl() {
        getPlateZalbenixTermsUrl(this.mZalbenixListener);
    }

    public void getPlateChargeHistList() {
        getPlateChargeHistList(this.mZalbenixListener);
    }

    public void getPlateCheckDeductionIsReg(String str) {
        getPlateCheckDeductionIsReg(str, this.mZalbenixListener);
    }

    public void getPlateDeductionUrl(String str) {
        getPlateDeductionUrl(str, this.mZalbenixListener);
    }

    /**
     * An empty string is passed as the first argument together with the default listener.
     */
    public void getPlateFeeInfo() {
        getPlateFeeInfo("", this.mZalbenixListener);
    }

    /**
     * An empty string is inserted as the sixth argument, between str5 and str6. The remaining
     * parameters shift by one position in the longer overload.
     */
    public void getPlateGiftBoxByType(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        getPlateGiftBoxByType(str, str2, str3, str4, str5, "", str6, str7, str8, this.mZalbenixListener);
    }

    public void getPlateICTransportData(String str, String str2, String str3) {
        getPlateICTransportData(str, str2, str3, this.mZalbenixListener);
    }

    public void getPlateMainCardList() {
        getPlateMainCardList(this.mZalbenixListener);
    }

    public void getPlateNfilterKey() {
        getPlateNfilterKey(this.mZalbenixListener);
    }

    public void getPlateProvisionCheck(String str, String str2, String str3) {
        getPlateProvisionCheck(str, str2, str3, this.mZalbenixListener);
    }

    public void getPlateProvisionReg(String str, String str2, String str3) {
        getPlateProvisionReg(str, str2, str3, this.mZalbenixListener);
    }

    public void getPlateRecentUsingList() {
        getPlateRecentUsingList(this.mZalbenixListener);
    }

    public void getPlateRecentUsingTransportationList() {
        getPlateRecentUsingTransportationList(this.mZalbenixListener);
    }

    public void getPlateRsaKey() {
        getPlateRsaKey(this.mZalbenixListener);
    }

    /**
     * Reports 7000 with the transactor's result passed as is. Network failures go to 1300, and all
     * other failures go to 7000 with status -1.
     */
    public void getPlateTransList(ZalbeNixListener zalbeNixListener) {
        String json;
        try {
            zalbeNixListener.onResult(7000, 0, this.mTransactor.transPlateRequestTransportationJsonInZalbenix());
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e2) {
            json = e2.getJson();
            zalbeNixListener.onResult(7000, -1, json);
        } catch (Exception e3) {
            // Unexpected exceptions are wrapped with ERROR_CBAPP_99004 and sent as JSON under code
            // 7000.
            json = new ZalbenixException(Constant.ERROR_API + e3, Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG).getJson();
            zalbeNixListener.onResult(7000, -1, json);
        }
    }

    public void getPlateUserInfoLookup(String str) {
        getPlateUserInfoLookup(str, this.mZalbenixListener);
    }

    public void getPostPaidAmtList(String str) {
        getPostPaidAmtList(str, this.mZalbenixListener);
    }

    public void getPostPaidBillingList(String str) {
        getPostPaidBillingList(str, this.mZalbenixListener);
    }

    public void getPostPaidBillingTotalAmount(String str) {
        getPostPaidBillingTotalAmount(str, this.mZalbenixListener);
    }

    public void getPostPaidTotalAmount(String str) {
        getPostPaidTotalAmount(str, this.mZalbenixListener);
    }

    public void getReceiverSafeRtnSvc() {
        getReceiverSafeRtnSvc(this.mZalbenixListener);
    }

    public void getRecentUsingList() {
        getRecentUsingList(this.mZalbenixListener);
    }

    @Deprecated
    public void getRecoveryDetail(String str) {
        getRecoveryDetail(str, this.mZalbenixListener);
    }

    public void getRefundCode() {
        getRefundCode(this.mZalbenixListener);
    }

    public void getRefundHistory(String str) {
        getRefundHistory(str, this.mZalbenixListener);
    }

    public void getRegisterLTMSInZalbenix() {
        getRegisterLTMSInZalbenix(this.mZalbenixListener);
    }

    public void getRsaKey() {
        getRsaKey(this.mZalbenixListener);
    }

    public void getSamsungCardPaymentUrl(int i) {
        getSamsungCardPaymentUrl(i, this.mZalbenixListener);
    }

    public void getSavingCardCardLocationInfoList() {
        getSavingCardCardLocationInfoList(this.mZalbenixListener);
    }

    public void getSavingCardExpireDate() {
        getSavingCardExpireDate(this.mZalbenixListener);
    }

    public void getSavingCardLocationChargeInfoList(String str) {
        getSavingCardLocationChargeInfoList(str, this.mZalbenixListener);
    }

    /**
     * Both string arguments are fixed to empty strings.
     */
    public void getSavingCardMileage() {
        getSavingCardMileage("", "", this.mZalbenixListener);
    }

    public void getSeasonTicketChargeHistory(String str, String str2, String str3) {
        getSeasonTicketChargeHistory(str, str2, str3, this.mZalbenixListener);
    }

    /**
     * Success and non-network failures are reported under 9415, network failures under 1300.
     * Unexpected exceptions are wrapped with ERROR_CE_000511.
     */
    public void getSeasonTicketGiftAccept(String str, String str2, ZalbeNixListener zalbeNixListener) {
        String json;
        try {
            zalbeNixListener.onResult(9415, 0, this.mTransactor.getSeasonTicketGiftAccept(str, str2).toString());
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e2) {
            json = e2.getJson();
            zalbeNixListener.onResult(9415, -1, json);
        } catch (Exception e3) {
            json = new ZalbenixException(Constant.ERROR_API + e3, Constant.ERROR_CE_000511, Constant.ERROR_CE_000511_MSG).getJson();
            zalbeNixListener.onResult(9415, -1, json);
        }
    }

    /**
     * Success and non-network failures are reported under 9416, network failures under 1300.
     * Unexpected exceptions are wrapped with ERROR_CE_000512.
     */
    public void getSeasonTicketGiftDetail(String str, String str2, ZalbeNixListener zalbeNixListener) {
        String json;
        try {
            zalbeNixListener.onResult(9416, 0, this.mTransactor.getSeasonTicketGiftDetail(str, str2).toString());
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e2) {
            json = e2.getJson();
            zalbeNixListener.onResult(9416, -1, json);
        } catch (Exception e3) {
            json = new ZalbenixException(Constant.ERROR_API + e3, Constant.ERROR_CE_000512, Constant.ERROR_CE_000512_MSG).getJson();
            zalbeNixListener.onResult(9416, -1, json);
        }
    }

    public void getSeasonTicketProductTypeList(String str) {
        getSeasonTicketProductTypeList(str, this.mZalbenixListener);
    }

    public void getServiceCenter() {
        getServiceCenter(this.mZalbenixListener);
    }

    public void getShinhanCardPaymentUrl(int i) {
        getShinhanCardPaymentUrl(i, this.mZalbenixListener);
    }

    public void getStationInfo(String str) {
        getStationInfo(str, this.mZalbenixListener);
    }

    /**
     * Unlike the other calls here, a NetworkException is reported under 9026 rather than 1300, so
     * callers see every failure of this call under one code.
     */
    public void getTaglessBusInfo(String str, String str2, ZalbeNixListener zalbeNixListener) {
        String json;
        try {
            zalbeNixListener.onResult(9026, 0, this.mTransactor.getTaglessBusInfo(str, str2).toString());
        } catch (NetworkException e) {
            json = e.getJson();
            zalbeNixListener.onResult(9026, -1, json);
        } catch (ZalbenixException e2) {
            json = e2.getJson();
            zalbeNixListener.onResult(9026, -1, json);
        } catch (Exception e3) {
            // Unexpected exceptions are wrapped with ERROR_CE_000026 and reported under 9026, like
            // the other failures of this call.
            json = new ZalbenixException(Constant.ERROR_API + e3, Constant.ERROR_CE_000026, Constant.ERROR_CE_000026_MSG).getJson();
            zalbeNixListener.onResult(9026, -1, json);
        }
    }

    /**
     * Facade over ZalbenixHceTransactor. Each call reports through ZalbeNixListener.onResult as (event
     * code, 0 or -1, JSON string). Overloads without a listener argument use mZalbenixListener.
     */

    /**
     * Reports event 9004 on success and on every failure, network failures included. Result 0
     * carries the server JSON, -1 carries an error JSON.
     */
    public void getTaglessInOutRegistInfo(String aType, ZalbeNixListener listener) {
        String errorMsg = "";
        // Everything that can fail sits inside the try. A null mTransactor or a failing purse
        // lookup ends in the generic catch and is reported as CE_000307, not thrown.
        try {
            String idEp = EFPurseInfo.INSTANCE.getIdEpString();
            JSONObject jsonResponse = mTransactor.getTaglessInOutRegistInfo(idEp, aType);
            // The success callback runs inside the try. If the listener throws here, the generic
            // catch turns that into a second callback for 9004 with -1.
            listener.onResult(9004, 0, jsonResponse.toString());
            // Without this return the success path would fall through to the failure callback
            // below.
            return;
        } catch (NetworkException en) {
            // This catch must stay ahead of the generic Exception catch, which would otherwise
            // absorb network failures.
            errorMsg = en.getJson();
        } catch (ZalbenixException eb) {
            errorMsg = eb.getJson();
        } catch (Exception e) {
            // Unexpected exceptions are wrapped so the listener always receives JSON. The message
            // is ERROR_API followed by the exception's toString().
            ZalbenixException ec = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000307, Constant.ERROR_CE_000307_MSG);
            errorMsg = ec.getJson();
        }
        // Reached only after a catch, so errorMsg is never the initial empty string here.
        listener.onResult(9004, -1, errorMsg);
    }

    /**
     * Success and ZalbenixException or other failures use event 9802. Network failures use 1300
     * instead and return early, so they never reach the final 9802 error callback.
     */
    public void getTaglessTicketRegistInfo(ZalbeNixListener listener) {
        String error = "";
        try {
            // The lookup is served by the transactor's setTaglessTicketRegistInfo and takes no
            // arguments.
            JSONObject jsonResponse = mTransactor.setTaglessTicketRegistInfo();
            listener.onResult(9802, 0, jsonResponse.toString());
            return;
        } catch (NetworkException en) {
            error = en.getJson();
            // network failures are reported with the server-error event
            listener.onResult(1300, -1, error);
            return;
        } catch (ZalbenixException eb) {
            error = eb.getJson();
        } catch (Exception e) {
            // Unexpected exceptions become error CE_000802 with ERROR_API plus the exception text
            // as message.
            ZalbenixException ec = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000802, Constant.ERROR_CE_000802_MSG);
            error = ec.getJson();
        }
        // Only ZalbenixException and generic failures get here. Network failures have already
        // returned.
        listener.onResult(9802, -1, error);
    }

    /**
     * Builds the terms-detail URL on the DEV_SERVER_WEB host at fixed port 60010. No request is
     * made, and the result depends on the stored pay type.
     */
    public String getTermsURL(String usStplDvMobCd, String usStplVerVl) {

        StringBuilder sb = new StringBuilder();

        sb.append(Common.DEV_SERVER_WEB);
        sb.append(Common.SERVER_PORT_SEPERATE);
        // The port is a literal, not a Common constant. Changing the server port means editing it
        // here.
        sb.append(60010);
        sb.append(Common.SERVER_SLASH);
        sb.append("0001/0/01/1/1/2/1/initialCustcntrUsStplDtlLoad.do?");

        // Only the empty-string check is null-safe. If getPayType returns null, payType.equals
        // throws NullPointerException.
        String payType = LocalPreference.getPayType(mContext);
        String pdpmDvCd;
        // Pay type "" or "N" maps to code "2", and any other value maps to "3".
        if ("".equals(payType) || payType.equals("N")) {
            pdpmDvCd = "2";
        } else {
            pdpmDvCd = "3";
        }

        // Parameters are appended as-is without URL encoding, so callers must pass values that are
        // already safe in a query string.
        sb.append("usStplDvMobCd=").append(usStplDvMobCd);
        sb.append("&");
        sb.append("pdpmDvCd=").append(pdpmDvCd);
        sb.append("&");
        // The same code is sent both as pdpmDvCd and as srchPdpmDvCd. Both must change together.
        sb.append("srchPdpmDvCd=").append(pdpmDvCd);
        sb.append("&");
        sb.append("etrChnlMchtNo=").append(Common.AFFILIATES_KEY);
        sb.append("&");
        // The channel code "03" is fixed for every call.
        sb.append("cshbDvMobCd=").append("03");
        sb.append("&");
        sb.append("usStplVerVl=").append(usStplVerVl);


        // Example: with pay type "Y", usStplDvMobCd "A" and usStplVerVl "1" the query ends in
        // usStplDvMobCd=A&pdpmDvCd=3&srchPdpmDvCd=3&etrChnlMchtNo=<AFFILIATES_KEY>&cshbDvMobCd=03&usStplVerVl=1.
        return sb.toString();
    }

    /**
     * @deprecated use {@link ZalbenixHceManager#getTradeStatus(String, String, ZalbeNixListener)} instead.
     */
    @Deprecated
    public void getTradeStatus(final String tradeType, final String tradeNo) {
        // Forwards to the three-argument form with the shared listener.
        getTradeStatus(tradeType, tradeNo, mZalbenixListener);
    }

    /**
     * This and the following one-line overloads only forward to the listener-taking form, adding
     * mZalbenixListener and, where noted, fixed defaults.
     */
    public void getUserInfoLookup() {
        getUserInfoLookup(mZalbenixListener);
    }

    public void getUserInfoLookupInApp() {
        getUserInfoLookupInApp(mZalbenixListener);
    }

    public void getUserNameByOCBMember(String inputValue) {
        getUserNameByOCBMember(inputValue, mZalbenixListener);
    }

    public void getWebPaymentInfo(String inputValue) {
        getWebPaymentInfo(inputValue, mZalbenixListener);
    }

    public void getWelfareStatus() {
        getWelfareStatus(mZalbenixListener);
    }

    public void gnPaymentCancel(int approvalNumber, int amount, int installmentsPeriod, String plateNo, String cancelBusinessDvcd) {
        gnPaymentCancel(approvalNumber, amount, installmentsPeriod, plateNo, cancelBusinessDvcd, mZalbenixListener);
    }

    public void isHceDefaultApp() {
        isHceDefaultApp(mZalbenixListener);
    }

    public void isPlateRefundable(String plateNo) {
        isPlateRefundable(plateNo, mZalbenixListener);
    }

    public void isPlateRefundable2(String plateNo) {
        isPlateRefundable2(plateNo, mZalbenixListener);
    }

    public void isRefundable() {
        // Always passes "N" as the refundable type. Use isRefundable2 to choose the type.
        isRefundable("N", mZalbenixListener);
    }

    public void isRefundable2(String refundableType) {
        isRefundable2(refundableType, mZalbenixListener);
    }

    public void isRegSafeRtnSvc() {
        isRegSafeRtnSvc(mZalbenixListener);
    }

    public void locapayPaymentCancel(String payCardNo, String payCardValidPrid, String trReqTm, String haruTrNo, String locapayMchtNo, String rsltDvCd, String locapayMchtPswd) {
        locapayPaymentCancel(payCardNo, payCardValidPrid, trReqTm, haruTrNo, locapayMchtNo, rsltDvCd, locapayMchtPswd, mZalbenixListener);
    }

    public void locapayPaymentStep1(String chargeMobTrCd, String prepayTrKnd, String transportationCd, String trmlNo,
                                    String lat, String lon, String balamt, String bfSpareAmt,
                                    String bfChargTrNo, String mchtWrbCd, String mchtNo, String mchtBusinessNm,
                                    String mchtPswd, String orderNo, String itemAmt, String deliverAmt,
                                    String deliverTypeCd, String paymentTypeCd, String reloadAmt) {
        locapayPaymentStep1(chargeMobTrCd, prepayTrKnd, transportationCd, trmlNo,
                lat, lon, balamt, bfSpareAmt,
                bfChargTrNo, mchtWrbCd, mchtNo, mchtBusinessNm,
                mchtPswd, orderNo, itemAmt, deliverAmt,
                deliverTypeCd, paymentTypeCd, reloadAmt, mZalbenixListener);
    }

    public void locapayPaymentStep2(String chargeMobTrCd, String prepayTrKnd, String transportationCd, String trmlNo,
                                    String lat, String lon, String balamt, String bfChargTrNo,
                                    String mchtWrbCd, String mchtNo, String mchtBusinessNm, String mchtPswd,
                                    String orderTmNo, String autoReloadAmt, String haruTrValidTrNo, String accnTrNo,
                                    String spareAmt) {
        locapayPaymentStep2(chargeMobTrCd, prepayTrKnd, transportationCd, trmlNo,
                lat, lon, balamt, bfChargTrNo,
                mchtWrbCd, mchtNo, mchtBusinessNm, mchtPswd,
                orderTmNo, autoReloadAmt, haruTrValidTrNo, accnTrNo,
                spareAmt, mZalbenixListener);
    }

    public void membersInfoSyncAll(String inputValue) {
        // Fills the two trailing arguments with "N" and "".
        membersInfoSyncAll(inputValue, "N", "", mZalbenixListener);
    }

    public void regSafeRtnSvc(String registerNo, String prepayPlateNo, String zoneCode, String roadNameCode, String basicAddr, String buildingPrimary, String buildingSecond, String transportationCardNo) {
        regSafeRtnSvc(registerNo, prepayPlateNo, zoneCode, roadNameCode, basicAddr, buildingPrimary, buildingSecond, transportationCardNo, mZalbenixListener);
    }

    public void regSafeRtnSvc2(JSONArray jsonArray) {
        regSafeRtnSvc2(jsonArray, mZalbenixListener);
    }

    public void registerTaxSave(String transportationCardNo, String reqDvCd, String chargTrDt, String chargTrTm, String tax1Amt) {
        // Supplies AFFILIATES_KEY and two empty strings for the trailing arguments.
        registerTaxSave(transportationCardNo, reqDvCd, chargTrDt, chargTrTm, tax1Amt, Common.AFFILIATES_KEY, "", "", mZalbenixListener);
    }

    public void reqSafeRtnPush() {
        reqSafeRtnPush(mZalbenixListener);
    }

    /**
     * Success and non-network failures use event 9414. Network failures are reported as 1300 and
     * return early.
     */
    public void reqSeasonTicketGiftCancel(String ticketNo, String payCardNo, ZalbeNixListener listener) {
        String error = "";
        try {
            // The payment method code and affiliate key come from Common, not from the caller.
            JSONObject jsonResponse = mTransactor.reqSeasonTicketGiftCancel(ticketNo, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, payCardNo);
            listener.onResult(9414, 0, jsonResponse.toString());
            return;
        } catch (NetworkException en) {
            error = en.getJson();
            // network failures are reported with the server-error event
            listener.onResult(1300, -1, error);
            return;
        } catch (ZalbenixException eb) {
            error = eb.getJson();
        } catch (Exception e) {
            // Unexpected exceptions become error CE_000510 with ERROR_API plus the exception text.
            ZalbenixException ec = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000510, Constant.ERROR_CE_000510_MSG);
            error = ec.getJson();
        }
        listener.onResult(9414, -1, error);
    }

    public void requestChargeGiftStep1(String chargeAmt, String posMchtNo, String periodVal, String memSendPush2Dvcd, String avalControlDvcd) {
        requestChargeGiftStep1(chargeAmt, posMchtNo, periodVal, memSendPush2Dvcd, avalControlDvcd, mZalbenixListener);
    }

    public void requestGift(String giftRecipient, String numberDvcd, String numberVal, String amt) {
        requestGift(giftRecipient, numberDvcd, numberVal, amt, mZalbenixListener);
    }

    public void requestGiftBoxByTypeInZalbenix(String pageNo, String rowSize, String inquiryDvcd, String selectTermDvcd) {
        // The last three request arguments are sent as empty strings.
        requestGiftBoxByTypeInZalbenix(pageNo, rowSize, inquiryDvcd, selectTermDvcd, "", "", "", mZalbenixListener);
    }

    public void requestGiftCancel(String telegramNo, String bscNum) {
        requestGiftCancel(telegramNo, bscNum, mZalbenixListener);
    }

    public void requestGiftPossibleAmt() {
        requestGiftPossibleAmt(mZalbenixListener);
    }

    public void requestGiftSendStep1(String bscNum, String canRewardYn, String giftRecipient, String numberDvcd, String numberVal, String amount, String rewardTypeDvcd) {
        requestGiftSendStep1(bscNum, canRewardYn, giftRecipient, numberDvcd, numberVal, amount, rewardTypeDvcd, mZalbenixListener);
    }

    public void requestIssuedInit() {
        requestIssuedInit(mZalbenixListener);
    }

    public void requestLocapayChargeOpenBanking(String chargeMobTrCd, String trmlNo, String lat, String lon, String tOrderNo, String paymentTypeCd) {
        requestLocapayChargeOpenBanking(chargeMobTrCd, trmlNo, lat, lon, tOrderNo, paymentTypeCd, mZalbenixListener);
    }

    public void requestNonRefundableHistory() {
        requestNonRefundableHistory(mZalbenixListener);
    }

    public void requestPlateChargeGift(int chargeAmt, String posMchtNo) {
        // Passes null for the optional argument before the listener.
        requestPlateChargeGift(chargeAmt, posMchtNo, null, mZalbenixListener);
    }

    public void requestPlateChargeGiftCancel(String orderNo) {
        requestPlateChargeGiftCancel(orderNo, mZalbenixListener);
    }

    public void requestPlateChargePrepaidCancel(String orderNo) {
        requestPlateChargePrepaidCancel(orderNo, mZalbenixListener);
    }

    public void requestPlateLocapayChargeOpenBanking(int prepayTrKnd, int chargAmt, String trmlNo, String lat, String lon) {
        // Fixes the argument after lon to "33" and passes null for the next one.
        requestPlateLocapayChargeOpenBanking(prepayTrKnd, chargAmt, trmlNo, lat, lon, "33", null, mZalbenixListener);
    }

    public void requestPlateLocapayPayment(String amt, int chargTrCd, int prepayTrKnd, String autoReloadOptValue, String autoReloadAmt, String autoReloadkYnAcd, String trmlNo, String lat, String lon, String mchtNo, String intentFilterUrl, String mchtBusinessNm) {
        requestPlateLocapayPayment(amt, chargTrCd, prepayTrKnd, autoReloadOptValue, autoReloadAmt, autoReloadkYnAcd, trmlNo, lat, lon, mchtNo, intentFilterUrl, mchtBusinessNm, mZalbenixListener);
    }

    public void requestPlatePurchaseCancel(String orderNo) {
        requestPlatePurchaseCancel(orderNo, mZalbenixListener);
    }

    public void requestPlateSignupInZalbenix(String transportationCardNo, String posMchtNo, String amount) {
        requestPlateSignupInZalbenix(transportationCardNo, posMchtNo, amount, mZalbenixListener);
    }

    public void requestPostpaidServiceReleaseStep1(String postPaidRegId, String postPaidCancelType, String ddcthBnkCd, String ddcthAcno, String name, String prdRemainAmt) {
        requestPostpaidServiceReleaseStep1(postPaidRegId, postPaidCancelType, ddcthBnkCd, ddcthAcno, name, prdRemainAmt, mZalbenixListener);
    }

    public void requestRefundableHistory() {
        requestRefundableHistory(mZalbenixListener);
    }

    public void requestRejectGiftInZalbenix(String telegramNo, String replyMsg) {
        requestRejectGiftInZalbenix(telegramNo, replyMsg, mZalbenixListener);
    }

    public void requestServerStatus() {
        requestServerStatus(mZalbenixListener);
    }

    public void requestSessionKey(String plateNo, String cardNo) {
        requestSessionKey(plateNo, cardNo, mZalbenixListener);
    }

    public void requestSignupInZalbenix(String transportationCardNo, String posMchtNo, String amount, String autoReloadYn, String chargeType) {
        requestSignupInZalbenix(transportationCardNo, posMchtNo, amount, autoReloadYn, chargeType, mZalbenixListener);
    }

    public void requestTransferPlasticToHCE() {
        // Passes null as the first argument.
        requestTransferPlasticToHCE(null, mZalbenixListener);
    }

    public void requestTransportation() {
        requestTransportation(mZalbenixListener);
    }

    public void requestUpdateChargeState(String chargTrCd, String chargTrNo, int resultCode, int moneyAmount) {
        requestUpdateChargeState(chargTrCd, chargTrNo, resultCode, moneyAmount, mZalbenixListener);
    }

    public void requestUpdateChargeStateForPlaCar(String updateChargStatus, String orderNo) {
        try {
            // Expects a JSON object holding every key read below as a string, plus a boolean
            // "isSuccess". orderNo comes from the parameter, not the JSON.
            JSONObject jsonObject = new JSONObject(updateChargStatus);
            // Any exception is swallowed, including malformed JSON, a missing key or a failure
            // inside the delegate. In those cases the listener receives no callback at all.
            requestUpdateChargeStateForPlaCar(jsonObject.getString("chargMobTrNo")
                    , jsonObject.getString("mobTrStsCd")
                    , jsonObject.getString("chargRqstAmt")
                    , jsonObject.getString("chargFeeAmt")
                    , jsonObject.getString("chargSttAmt")
                    , jsonObject.getString("mileageBfAmt")
                    , jsonObject.getString("mileageAmt")
                    , jsonObject.getString("mileageAfAmt")
                    , jsonObject.getString("mobSttMeanCd")
                    , jsonObject.getString("ctfctTyp")
                    , jsonObject.getString("ctfctNoEnc")
                    , jsonObject.getString("ortrId")
                    , jsonObject.getString("etrChnlMchtNo")
                    , jsonObject.getString("frgGprtpCd")
                    , jsonObject.getString("plstCrdYn")
                    , orderNo
                    , jsonObject.getBoolean("isSuccess")
                    , mZalbenixListener);
        } catch (Exception e) {
        }
    }

    public void resetPostPaidAmt(String inputPostpaidAmout, String compCd) {
        resetPostPaidAmt(inputPostpaidAmout, compCd, mZalbenixListener);
    }

    public void sendApduLog() {
        sendApduLog(mZalbenixListener);
    }

    public void sendErrorLogReport(String transRetry, String mobDviceTypCd, String transportationCardNo) {
        sendErrorLogReport(transRetry, mobDviceTypCd, transportationCardNo, mZalbenixListener);
    }

    public void sendPurseListSync() {
        sendPurseListSync(mZalbenixListener);
    }

    public void sendPurseListSyncManually(String purseList, String paymentTypeCd) {
        sendPurseListSyncManually(purseList, paymentTypeCd, mZalbenixListener);
    }

    public void sendPurseListSyncOnlyFamilyCard() {
        sendPurseListSyncOnlyFamilyCard(mZalbenixListener);
    }

    public void setAppCardPayment(String cardNo, int cardTypeCode, int vanKind, String cardExpiration, String lat, String lon, String hceUseType) {
        setAppCardPayment(cardNo, cardTypeCode, vanKind, cardExpiration, lat, lon, hceUseType, mZalbenixListener);
    }

    public void setAppCardPaymentAutoChargeSet(String cardNo, int cardTypeCode, int vanKind, int autoManaualFillType, String rgst, String paswd, String lat, String lon) {
        setAppCardPaymentAutoChargeSet(cardNo, cardTypeCode, vanKind, autoManaualFillType, rgst, paswd, lat, lon, mZalbenixListener);
    }

    public void setAutoChargeRelease(String userID, String batchBasisYmd, String batchTypeDvcd, String autoSpareFillRegId, String autoSpareFillStcd) {
        setAutoChargeRelease(userID, batchBasisYmd, batchTypeDvcd, autoSpareFillRegId, autoSpareFillStcd, mZalbenixListener);
    }

    public void setAutoFillByOtcRegister(String userID, String tacServcCd, String cardNum, String cardExpiration, String cardLastPwd, String cardBirthday) {
        // Passes "30000" as the last argument. Unlike the other overloads it hands over no
        // listener.
        setAutoFillByOtcRegister(userID, tacServcCd, cardNum, cardExpiration, cardLastPwd, cardBirthday, "30000");
    }

    public void setAutoFillCardRegister(String tacServcCd, String cardNum, String cardExiration) {
        // Passes "0" as the argument before the listener.
        setAutoFillCardRegister(tacServcCd, cardNum, cardExiration, "0", mZalbenixListener);
    }

    public void setCardPayment(int vanKind, int cardTypeCode, String prepayProductNo, String payType, String cardNo, String cardExpiration
            , String authNo, String installmentPeriod, String field1, String field2
            , int amount, String randomKey, String eWalletProductNo, String mchtNo) {
        setCardPayment(vanKind, cardTypeCode, prepayProductNo, payType, cardNo, cardExpiration
                , authNo, installmentPeriod, field1, field2
                , amount, randomKey, eWalletProductNo, mchtNo, mZalbenixListener);
    }

    public void setCardPaymentAutoChargeSet(int vanKind, int cardTypeCode, int autoManaualFillType, String prepayProductNo, String cardNo, String amount1, String cardExpiration,
                                            String authNo, String installmentPeriod, String field1, String field2,
                                            int amount2, String randomKey, String usSttRgsno, String eWalletProductNo) {
        setCardPaymentAutoChargeSet(vanKind, cardTypeCode, autoManaualFillType, prepayProductNo, cardNo, amount1, cardExpiration
                , authNo, installmentPeriod, field1, field2
                , amount2, randomKey, usSttRgsno, eWalletProductNo, mZalbenixListener);
    }

    public void setCardPaymentOtc(int vanKind, int cardTypeCode, String prepayProductNo, String payType, String cardNo, String cardExpiration
            , String authNo, String installmentPeriod, String field1, String field2
            , int amount) {
        setCardPaymentOtc(vanKind, cardTypeCode, prepayProductNo, payType, cardNo, cardExpiration
                , authNo, installmentPeriod, field1, field2
                , amount, mZalbenixListener);
    }

    public void setChangeMainCard(String newprepayTrKnd, String chargTrTm, String chgPrepayTrKnd, String chgMobTrNo, String memSendPush2Dvcd, String id) {
        setChangeMainCard(newprepayTrKnd, chargTrTm, chgPrepayTrKnd, chgMobTrNo, memSendPush2Dvcd, id, mZalbenixListener);
    }

    public void setChargeBankWithSettle1(int chargTrCd, int chargAmt, String instalMnf, String setlMeanCd) {
        setChargeBankWithSettle1(chargTrCd, chargAmt, instalMnf, setlMeanCd, mZalbenixListener);
    }

    public void setChargeBankWithSettle2(String otp, int chargTrCd, int chargAmt, int autoRegChargAmt, String bankCd, String acno) {
        setChargeBankWithSettle2(otp, chargTrCd, chargAmt, autoRegChargAmt, bankCd, acno, mZalbenixListener);
    }

    public void setChargeByAutoManaulFill(String autoManaualFillReq, String chargTrTm, String chargTrCd, String chargAmt, String autoRegChargAmt, String matlRglrYn, String id) {
        setChargeByAutoManaulFill(autoManaualFillReq, chargTrTm, chargTrCd, chargAmt, autoRegChargAmt, matlRglrYn, id, mZalbenixListener);
    }

    public void setChargeCancelForPlaCar(String updateChargStatus) {
        try {
            // Needs "chargSttAmt", "mobSttMeanCd" and "mchtNo". A missing key or bad JSON only
            // prints a stack trace and sends no callback.
            JSONObject jsonObject = new JSONObject(updateChargStatus);

            setChargeCancelForPlaCar(jsonObject.getString("chargSttAmt")
                    , jsonObject.getString("mobSttMeanCd")
                    , jsonObject.getString("mchtNo")
                    , mZalbenixListener);

        } catch (JSONException e) {
            // Only JSONException is handled here. Other exceptions from the delegate propagate to
            // the caller.
            e.printStackTrace();
        }
    }

    public void setChargeCardWithSettle1(int chargTrCd, int chargAmt, String cardno, String cardvalidTerm, String instalMnf, String cvcVal) {
        setChargeCardWithSettle1(chargTrCd, chargAmt, cardno, cardvalidTerm, instalMnf, cvcVal, mZalbenixListener);
    }

    public void setChargeCardWithSettle2(String autoManaualFillYn, int chargTrCd, int chargAmt, String rgsno, String plstCrdCid) {
        setChargeCardWithSettle2(autoManaualFillYn, chargTrCd, chargAmt, rgsno, plstCrdCid, mZalbenixListener);
    }

    public void setChargeEasyPaymentCreditCard(String chargMobTrCd, String prepayTrKnd, String transportationCd, String trmlNo,
                                               String lat, String lon, String balamt, String chargTrNoStr,
                                               String spareAmtStr, String reloadAmtStr, String mchtNo, String cdPswd) {
        setChargeEasyPaymentCreditCard(chargMobTrCd, prepayTrKnd, transportationCd, trmlNo,
                lat, lon, balamt, chargTrNoStr,
                spareAmtStr, reloadAmtStr, mchtNo, cdPswd,
                mZalbenixListener);
    }

    public void setChargePaymentBankTransfer(int chargTrCd, int chargAmt, String pnscAcno) {
        setChargePaymentBankTransfer(chargTrCd, chargAmt, pnscAcno, mZalbenixListener);
    }

    public void setChargePaymentCoupon(String chargTrTm, String chargTrCd, String chargAmt, String instalMnf, String eletAutorzVal) {
        setChargePaymentCoupon(chargTrTm, chargTrCd, chargAmt, instalMnf, eletAutorzVal, mZalbenixListener);
    }

    public void setChargePaymentCreditCardPG(String transportationCardNo, String chargTrCd, String chargAmt, String instalMnf, String cardno, String validTerm,
                                             String cvcVal, String csno, String inputWaitTime, String inputname, String plstCrdCid, String csMobileNum,
                                             String fdsUserId, String fdsPayType, String fdsOtpIssNo, String fdsKya, String fdsHpno) {
        setChargePaymentCreditCardPG(transportationCardNo, chargTrCd, chargAmt, instalMnf, cardno, validTerm,
                cvcVal, csno, inputWaitTime, inputname, plstCrdCid, csMobileNum,
                fdsUserId, fdsPayType, fdsOtpIssNo, fdsKya, fdsHpno,
                mZalbenixListener);
    }

    public void setChargePaymentCreditCardPartners(String chargMobTrCd, String prepayTrKnd, String transportationCd, String trmlNo,
                                                   String lat, String lon, String balamt, String chargTrNoStr,
                                                   String spareAmtStr, String reloadAmtStr, String tsvcCd, String tconId,
                                                   String vanVchno, String spareVanVchno, String reloadVanVchno, String vchnoValidDt,
                                                   String cardNo, String affiCardNo, String plstCrdCid, String agnMchtNo,
                                                   String otcNo, String signURL1) {
        setChargePaymentCreditCardPartners(chargMobTrCd, prepayTrKnd, transportationCd, trmlNo,
                lat, lon, balamt, chargTrNoStr,
                spareAmtStr, reloadAmtStr, tsvcCd, tconId,
                vanVchno, spareVanVchno, reloadVanVchno, vchnoValidDt,
                cardNo, affiCardNo, plstCrdCid, agnMchtNo,
                otcNo, signURL1,
                mZalbenixListener);
    }

    public void setChargePaymentETCNiceVAN(String transportationCardNo, String chargTrCd, String chargAmt, String instalMnf, String cardno, String validTerm,
                                           String cvcVal, String csno, String inputWaitTime, String inputname, String plstCrdCid, String settlementDvcd,
                                           String useCashCasYn, String casUseMsnOptCd, String useAmt, String autoRecharge, String agnMchtNo,
                                           String csMobileNum, String mchtNo) {
        setChargePaymentETCNiceVAN(transportationCardNo, chargTrCd, chargAmt, instalMnf, cardno, validTerm,
                cvcVal, csno, inputWaitTime, inputname, plstCrdCid, settlementDvcd,
                useCashCasYn, casUseMsnOptCd, useAmt, autoRecharge, agnMchtNo,
                csMobileNum, mchtNo,
                mZalbenixListener);
    }

    public void setChargePaymentMobiliansETC(String transportationCardNo, String chargTrCd, String chargAmt, String etccardNo, String plstCrdCid
            , String mchtNo, String transUseAcdmtClctYn) {
        setChargePaymentMobiliansETC(transportationCardNo, chargTrCd, chargAmt, etccardNo, plstCrdCid
                , mchtNo, transUseAcdmtClctYn, mZalbenixListener);
    }

    public void setChargePaymentSavingCard(String chargMobTrCd, String prepayTrKnd, String transportationCd, String trmlNo,
                                           String lat, String lon, String balamt, String chargTrNoStr,
                                           String spareAmtStr, String reloadAmtStr, String tsvcCd, String prepayAmt,
                                           String spareAmt, String reloadAmt, String esvcTypeCd, String esvcCrd,
                                           String passCrd, String passCrdVld, String paymCrd, String paymCrdRgsno,
                                           String cashslCrd, String cashslValues, String midValues, String categryCd,
                                           String bankCd, String kypdEncYn, String casrllstrxNo, String cardNo) {
        setChargePaymentSavingCard(chargMobTrCd, prepayTrKnd, transportationCd, trmlNo,
                lat, lon, balamt, chargTrNoStr,
                spareAmtStr, reloadAmtStr, tsvcCd, prepayAmt,
                spareAmt, reloadAmt, esvcTypeCd, esvcCrd,
                passCrd, passCrdVld, paymCrd, paymCrdRgsno,
                cashslCrd, cashslValues, midValues, categryCd,
                bankCd, kypdEncYn, casrllstrxNo, cardNo,
                mZalbenixListener);
    }

    public void setChargePaymentSavingCardForPlaCar(String chargePayment, String orderNo) {
        try {
            // Every key read below must be present, since getString throws JSONException on a
            // missing key. When that happens, nothing reaches the listener.
            JSONObject jsonObject = new JSONObject(chargePayment);

            // Unlike requestUpdateChargeStateForPlaCar, the success flag is not read from the JSON
            // and is always Boolean.TRUE. orderNo comes from the parameter.
            setChargePaymentSavingCardForPlaCar(jsonObject.getString("chargRqstAmt")
                    , jsonObject.getString("chargFeeAmt")
                    , jsonObject.getString("frgGprtpCd")
                    , jsonObject.getString("chargSttAmt")
                    , jsonObject.getString("mileageBfAmt")
                    , jsonObject.getString("mileageAmt")
                    , jsonObject.getString("mileageAfAmt")
                    , jsonObject.getString("mobSttMeanCd")
                    , jsonObject.getString("etrChnlMchtNo")
                    , jsonObject.getString("mchtNo")
                    , jsonObject.getString("mobChargTrKndCd")
                    , jsonObject.getString("cdcoKeyVl")
                    , jsonObject.getString("autoChargAmt")
                    , jsonObject.getString("autoChargStgupAmt")
                    , jsonObject.getString("crdKnd")
                    , jsonObject.getString("rgsno")
                    , jsonObject.getString("sttCrdPswd")
                    , jsonObject.getString("sttCrdVldPrid")
                    , jsonObject.getString("crdtCrdno")
                    , jsonObject.getString("cavvRsltVl")
                    , jsonObject.getString("xidVl")
                    , jsonObject.getString("cvc2Vl")
                    , jsonObject.getString("otcNo")
                    , jsonObject.getString("comSeq")
                    , jsonObject.getString("kypdEncYn")
                    , jsonObject.getString("stcoNm")
                    , jsonObject.getString("brthMd")
                    , jsonObject.getString("plstCrdYn")
                    , orderNo
                    , Boolean.TRUE
                    , mZalbenixListener);

        } catch (JSONException e) {
            // Only JSONException is caught. Exceptions from the delegate call reach the caller.
            e.printStackTrace();
        }
    }

    public void setChargePhoneWithSettle1(int chargTrCd, int chargAmt, String moblphonecompClsCd, String moblphonecompNtnno, String ntnnoMeanCd) {
        setChargePhoneWithSettle1(chargTrCd, chargAmt, moblphonecompClsCd, moblphonecompNtnno, ntnnoMeanCd, mZalbenixListener);
    }

    public void setChargePhoneWithSettle2(String otp, int chargTrCd, int chargAmt, String moblphonecompClsCd, String moblphonecompNtnno) {
        setChargePhoneWithSettle2(otp, chargTrCd, chargAmt, moblphonecompClsCd, moblphonecompNtnno, mZalbenixListener);
    }

    public void setChargePointPaymentLpointToCB(String chargTrTm, String chargTrCd, String chargAmt, String pintTcd, String bnkCd, String bankAcno, String bankAcnoPswdInpty, String pnscAcno, String mchtBankNo, String mchtCdPswd) {
        setChargePointPaymentLpointToCB(chargTrTm, chargTrCd, chargAmt, pintTcd, bnkCd, bankAcno, bankAcnoPswdInpty, pnscAcno, mchtBankNo, mchtCdPswd, mZalbenixListener);
    }

    /**
     * Facade over ZalbenixHceTransactor that reports every outcome through
     * ZalbeNixListener.onResult(code, status, payload), with status 0 for success and -1 for failure.
     * Overloads without a listener parameter pass mZalbenixListener to the overload that takes one.
     */

    // OCB 포인트 결제로 캐시비 충전
    public void setChargePointPaymentOCBToCBInZalbenix(String primaryAcctNo, String cardTypCd, String customerId, String onlineTrNo, String cardAcctNo, String trNo, String payAmt, String interestCd,
                                                      String ownerNm, String pointPayAmt, String cardBalPayAmt, String pinNo, String issuerCd) {
        setChargePointPaymentOCBToCBInZalbenix(primaryAcctNo, cardTypCd, customerId, onlineTrNo, cardAcctNo, trNo, payAmt, interestCd, ownerNm,
                pointPayAmt, cardBalPayAmt, pinNo, issuerCd, mZalbenixListener);
    }


    // 결제 취소 요청
    public void setChargeRequestBlCancel(String refundStr) {
        setChargeRequestBlCancel(refundStr, mZalbenixListener);
    }

    // 계좌이체충전 처리
    public void setChargeWithBanking(int chargeAmt, int discountAmt, String orgTrCd, String shstBnkCd, String shstBnkAcctNo,
                                     String shstNm, String bldinfo, String authBldNo, String otcAuthNo) {
        setChargeWithBanking(chargeAmt, discountAmt, orgTrCd, shstBnkCd, shstBnkAcctNo, shstNm, bldinfo, authBldNo, otcAuthNo, mZalbenixListener);
    }

    // 청주통합
    public void setChargeWithCheongju(int chargeAmt, int chargeAmt2, int discountAmt, String orgTrCd, String otcAuthNo, String onlineTrNo, String bldinfo, String authBldNo,
                                      String ownerNm, String cardTypCd) {
        setChargeWithCheongju(chargeAmt, chargeAmt2, discountAmt, orgTrCd, otcAuthNo, onlineTrNo, bldinfo, authBldNo, ownerNm, cardTypCd, mZalbenixListener);
    }

    // N-Pay 결제(인증번호 전송)
    public void setChargeWithNPay1(int chargeAmt, int discountAmt, String orgTrCd, String bldinfo, String authBldNo, String otcAuthNo, int npayChargeAmt) {
        setChargeWithNPay1(chargeAmt, discountAmt, orgTrCd, bldinfo, authBldNo, otcAuthNo, npayChargeAmt, mZalbenixListener);
    }

    // N-Pay 결제(승인번호 확인)
    public void setChargeWithNPay2(String numAuthentication) {
        setChargeWithNPay2(numAuthentication, mZalbenixListener);
    }

    // Pay Letter 결제(인증번호 전송)
    public void setChargeWithPayLetter1(int chargeAmt, int discountAmt, String orgTrCd, String bldinfo, String authBldNo) {
        setChargeWithPayLetter1(chargeAmt, discountAmt, orgTrCd, bldinfo, authBldNo, mZalbenixListener);
    }

    // Pay Letter 결제(승인번호 확인)
    public void setChargeWithPayLetter2(String authBldNo, int chargeAmt, int discountAmt, int paymentAmt, String orgTrCd, String otcAuthNo, String onlineTrNo) {
        setChargeWithPayLetter2(authBldNo, chargeAmt, discountAmt, paymentAmt, orgTrCd, otcAuthNo, onlineTrNo, mZalbenixListener);
    }

    // 포인트 충전 처리
    public void setChargeWithPoint(int chargeAmt, int discountAmt, String orgTrCd, String ownerNm, String cardPayAmt, String pointPayAmt, String bldinfo, String authBldNo) {
        setChargeWithPoint(chargeAmt, discountAmt, orgTrCd, ownerNm, cardPayAmt, pointPayAmt, bldinfo, authBldNo, mZalbenixListener);
    }

    // 자동충전등록
    public void setChrageRequestRegBl(String autoCheCd, String refundStr) {
        setChrageRequestRegBl(autoCheCd, refundStr, mZalbenixListener);
    }

    // 가상계좌 입금통보
    public void setDepositBalanceCharge(int chrgAmt, String bnkCd, String bnkActNo) {
        setDepositBalanceCharge(chrgAmt, bnkCd, bnkActNo, mZalbenixListener);
    }

    // 유효기간 업데이트 (NFC)
    public void setDexpUpdateNFC(String dexpDt) {
        setDexpUpdateNFC(dexpDt, mZalbenixListener);
    }

    // 간편결제 카드 등록
    public void setEasyPaymentCardRegist(String idEp, String cardAlsName, String cardNo, String issuerCd, String onlineTrNo,
                                         String loclTrNo, String cardTypCd, String trDt, String trTm, String ownerNm, String uMoneyTrNo,
                                         String taxCardCd, String cardValidDt, String bldinfo, String authBldNo, String basicVerNo, String synVerNo, String beforeBalanceAmt,
                                         String balanceAmt, String acraPointTrNo, String usePointNo) {
        setEasyPaymentCardRegist(idEp, cardAlsName, cardNo, issuerCd, onlineTrNo, loclTrNo, cardTypCd, trDt, trTm, ownerNm, uMoneyTrNo,
                taxCardCd, cardValidDt, bldinfo, authBldNo, basicVerNo, synVerNo, beforeBalanceAmt, balanceAmt, acraPointTrNo, usePointNo, mZalbenixListener);

    }

    // 캐시비 애플리케이션 회원가입 - 이메일주소등록 요청
    public void setEmlRegister(String emlString) {
        setEmlRegister(emlString, mZalbenixListener);
    }

    // 가족명의 카드(캐시비) 발급 마지막 Card Data 전체 Update
    public void setFamilyCardAddMaster() {
        setFamilyCardAddMaster(mZalbenixListener);
    }

    // 가족명의 카드(캐시비) 해지
    public void setFamilyCardCancelFamily(String certConnInfo, String strISSNo) {
        setFamilyCardCancelFamily(certConnInfo, strISSNo, mZalbenixListener);
    }

    // 가족명의 카드(캐시비) 충전 결제 처리
    public void setFamilyCardChargePaymentFamily(String merchantNm, String chrgAmt, String discountAmt, String authBldNo) {
        setFamilyCardChargePaymentFamily(merchantNm, chrgAmt, discountAmt, authBldNo, mZalbenixListener);
    }

    // 가족명의 카드(캐시비) 등록 요청
    public void setFamilyCardJoinFamily(String regBldNoM, String merchantIdM, String merchantCertInfoM, String RandomM, String strISSNo) {
        setFamilyCardJoinFamily(regBldNoM, merchantIdM, merchantCertInfoM, RandomM, strISSNo, mZalbenixListener);
    }

    // 가족명의 카드(캐시비) 등록 최종 요청
    public void setFamilyCardJoinFamilyFinal(String certConnInfo) {
        setFamilyCardJoinFamilyFinal(certConnInfo, mZalbenixListener);
    }

    // 가족명의 카드(캐시비) 사용자 정보 Update
    public void setFamilyCardUpdateFamily(String cardUserNm, String clsAIccno, String clsAFlbIccno, String email, String istCd, String castbUserId) {
        setFamilyCardUpdateFamily(cardUserNm, clsAIccno, clsAFlbIccno, email, istCd, castbUserId, mZalbenixListener);
    }

    // L-Point 캐시비 채번 및 회원가입 - 검증 및 인증번호 요청
    public void setLpointJoinInZalbenix(String userNm, String lotteBrvearnccno, String brdt, String mobileNo, String emailAddr, String sex, String cardNo,
                                       String onlineTrnsacno, String caradtYn, String regfreeno,
                                       String moscmmAgrYn, String fincAgrYn, String lpcardRegYn, String lpLinkNm, String lpLinkYn) {
        setLpointJoinInZalbenix(userNm, lotteBrvearnccno, brdt, mobileNo, emailAddr,
                sex, cardNo, onlineTrnsacno, caradtYn, regfreeno, moscmmAgrYn, fincAgrYn, lpcardRegYn, lpLinkNm, lpLinkYn, mZalbenixListener);

    }

    // 모빌리언스 충전 결제 처리
    public void setMobiliansPaymentCharge(String merchantId, int chrgAmt, int discount, int transPrice, String cardNo, String orgServTypeCd) {
        setMobiliansPaymentCharge(merchantId, chrgAmt, discount, transPrice, cardNo, orgServTypeCd, mZalbenixListener);
    }

    // 부모동의 등록
    public void setParentAgreement(String mbrAgreeStr) {
        setParentAgreement(mbrAgreeStr, mZalbenixListener);
    }

    // 비밀번호 변경
    public void setPasswordChange(String body, String mobiMbr, String password, String randomTxtVal, String secureTxtVal) {
        setPasswordChange(body, mobiMbr, password, randomTxtVal, secureTxtVal, mZalbenixListener);
    }

    // 개인정보 수집 및 이용 동의 제공 여부 선택 전송
    public void setPersonalProvision(String merchantId, String randomTxtVal, String meansCertConnInfo, String meansCertMibNo, String secureTxtVal) {
        setPersonalProvision(merchantId, randomTxtVal, meansCertConnInfo, meansCertMibNo, secureTxtVal, mZalbenixListener);
    }

    // 개인정보 수집 및 이용 동의 제공 여부 선택
    public void setPersonalProvisionSelection(String merchantId) {
        setPersonalProvisionSelection(merchantId, mZalbenixListener);
    }

    // 플레이트 카드 OTC 결제
    public void setPlateCardPaymentOtc(int otcAmt, int authAmt, String cardNo, String orgAuthNo, String orgTrCd, String otcAuthNo, int cardAmt, String jmnFiscYn) {
        setPlateCardPaymentOtc(otcAmt, authAmt, cardNo, orgAuthNo, orgTrCd, otcAuthNo, cardAmt, jmnFiscYn, null, mZalbenixListener);
    }

    // 성인응대
    public void setPlateCardTypeAdult() {
        setPlateCardTypeAdult(null, mZalbenixListener);
    }

    // 학년 및 성별 변경 메서드
    public void setPlateCardTypeChange(String gdCd, String sexCd) {
        setPlateCardTypeChange(null, gdCd, sexCd, mZalbenixListener);
    }

    // 생년월일 변경 메서드
    public void setPlateCardTypeChangeBirthDay(String birthDay) {
        setPlateCardTypeChangeBirthDay(null, birthDay, mZalbenixListener);
    }

    // 학년 변경 메서드
    public void setPlateCardTypeChangeGrade(String gdCd) {
        setPlateCardTypeChangeGrade(null, gdCd, mZalbenixListener);
    }

    // 계좌이체충전 처리(충전금액 정산 전)
    public void setPlateChargeBankWithSettle1(String shstBnkCd, String shstBnkAcctNo, int chargeAmt, int discountAmt, String shstNm, String sttlYn) {
        setPlateChargeBankWithSettle1(shstBnkCd, shstBnkAcctNo, chargeAmt, discountAmt, shstNm, sttlYn, mZalbenixListener);
    }

    // 계좌이체충전 처리(충전금액 정산 후)
    public void setPlateChargeBankWithSettle2(String orgTrCd, int chargeAmt, int discountAmt, int paymentAmt, String otcAuthNo, String sttlYn) {
        setPlateChargeBankWithSettle2(orgTrCd, chargeAmt, discountAmt, paymentAmt, otcAuthNo, sttlYn, mZalbenixListener);
    }

    // 플레이트 카드 결제시 등록카드 결제(정산 전)
    public void setPlateChargeCardWithSettle1(String cardNo, String orgTrCd, int authAmt, int cardAmt, String orgAuthNo, String ownerNm, String sttlYn, String payField) {
        setPlateChargeCardWithSettle1(cardNo, orgTrCd, authAmt, cardAmt, orgAuthNo, ownerNm, sttlYn, payField, mZalbenixListener);
    }

    // 플레이트 카드 결제시 등록카드 결제(정산 후)
    public void setPlateChargeCardWithSettle2(String orgTrCd, int authAmt, int cardAmt, String ownerNm, String sttlYn) {
        setPlateChargeCardWithSettle2(orgTrCd, authAmt, cardAmt, ownerNm, sttlYn, mZalbenixListener);
    }

    // 분실카드 처리 BL 요청
    public void setPlateChargeLostCardBLRequest(String cardNo, String bldInfo, String authBldNo, String brdt, String birthYn, String sex) {
        setPlateChargeLostCardBLRequest(cardNo, bldInfo, authBldNo, brdt, birthYn, sex, mZalbenixListener);
    }

    // 분실 카드 충전 서비스
    public void setPlateChargeLostCardRequestInfo(String cardString) {
        setPlateChargeLostCardRequestInfo(cardString, mZalbenixListener);
    }

    // 분실 카드 충전 서비스
    public void setPlateChargeLostCardRequestInfoAccountDecoded(String blString) {
        setPlateChargeLostCardRequestInfoAccountDecoded(blString, mZalbenixListener);
    }

    // 플레이트 카드 결제시 선불기 취소
    public void setPlateChargePrepaidCancel(String cardNo, int cancelAmt, String merchantNo, String orgAuthNo, String orgOnlineTrNo, String dwandCd) {
        setPlateChargePrepaidCancel(cardNo, cancelAmt, merchantNo, orgAuthNo, orgOnlineTrNo, dwandCd, mZalbenixListener);
    }

    // Pay Letter 결제(인증번호 전송)
    public void setPlateChargeWithPayLetter1(String orgTrCd, String shstUID, int cardAmt, int discountAmt, String otcAuthNo, String shstNm, String sttlYn) {
        setPlateChargeWithPayLetter1(orgTrCd, shstUID, cardAmt, discountAmt, otcAuthNo, shstNm, sttlYn, mZalbenixListener);
    }

    // Pay Letter 결제(승인번호 확인)
    public void setPlateChargeWithPayLetter2(String shstUID, int cardAmt, int discountAmt, int paymentAmt, String orgTrCd, String otcAuthNo, String sttlYn) {
        setPlateChargeWithPayLetter2(shstUID, cardAmt, discountAmt, paymentAmt, orgTrCd, otcAuthNo, sttlYn, mZalbenixListener);
    }

    // 포인트 충전 처리(정산 전)
    public void setPlateChargeWithPoint(int cardAmt, int discountAmt, String stlnCd, String shstNm, String cardPayAmt, String pointPayAmt, String sttlYn, String issuerCd) {
        setPlateChargeWithPoint(cardAmt, discountAmt, stlnCd, shstNm, cardPayAmt, pointPayAmt, sttlYn, issuerCd, mZalbenixListener);
    }

    // 대표카드 이미지 설정
    public void setPlateMainCardImgSet(String type, String onlineTrnsacno, ZalbeNixListener listener) {
        String json;
        // Success returns at once, so the report at the end runs only after a ZalbenixException or
        // an unexpected exception. A NetworkException reports code 1300 instead of 10019 and also
        // returns early.
        try {
            String reqBody = mTransactor.transPlateMainCardImgSet(type, onlineTrnsacno);
            listener.onResult(10019, 0, reqBody);
            return;
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            json = e.getJson();
        } catch (Exception e) {
            // Appending the exception adds its toString text to the API error prefix, so the cause
            // is kept in the failure payload.
            json = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99047, Constant.ERROR_CBAPP_99047_MSG).getJson();
        }
        listener.onResult(10019, -1, json);
    }

    // 플레이트 대표카드 등록/삭제
    public void setPlateMainCardRegDel(String gcMbrId, String customerId) {
        setPlateMainCardRegDel(gcMbrId, customerId, "", mZalbenixListener);
    }

    // 플레이트 카드 결제시 개인정보 수집 및 이용 동의 제공여부 선택전송
    public void setPlatePersonalProvisionSelection(String gcMbrId, ZalbeNixListener listener) {
        setPlatePersonalProvisionSelection(gcMbrId, "Y", listener);
    }

    // 플레이트 카드 구매 실패 시 보상 처리
    public void setPlatePurchaseFailReward(String rsvNo, JSONArray trxList) {
        setPlatePurchaseFailReward(rsvNo, trxList, mZalbenixListener);
    }

    // 환불 요청
    @Deprecated
    public void setPlateRefund(int refundAmt, String authBldno,
                               String onlineTrNo, String shstBnkCd, String shstBnkAcctNo, String shstUID,
                               ZalbeNixListener listener) {
        // When HCE is not ready this returns without calling the listener, so the caller gets no
        // result at all for this request.
        if (!isHceReady()) return;

        String bldType = Common.AFFILIATES_REASON_CODE;
        String remarks = "";
        String reqFlag = "";

        // The amount returned is the requested amount less the fixed 500 that is sent alongside
        // it, e.g. 10000 gives 9500.
        int returnPrice = refundAmt - 500;
        try {
            // Amounts go out as decimal strings, and the "500" literal must match the 500
            // subtracted above, or the three figures will not add up.
            mTransactor.requestPlateRefundBalanceInZalbenix(authBldno, onlineTrNo, shstBnkCd,
                    String.valueOf(refundAmt), "500", String.valueOf(returnPrice),
                    bldType, remarks, shstBnkAcctNo, shstUID, reqFlag);
            // Success reports a fixed text rather than any server response, because the request
            // call's result is not used.
            listener.onResult(5001, 0, "환불 접수 완료");
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(5001, -1, e.getJson());
        } catch (Exception e) {
            // Unlike the other methods, the exception is not appended to the error prefix here. It
            // is only printed to the log.
            listener.onResult(5001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03001, Constant.ERROR_CBAPP_03001_MSG).getJson());
            e.printStackTrace();
        }
    }

    // 플레이트 휴대폰번호로 카드등록 및 자동차면제신청 서비스
    public void setPlateRegisterTaxSave(String mobilePhoneNo, String customerId, String gcMbrId, String onlineTrnsacno, String regfreeno, String caradtYn) {
        setPlateRegisterTaxSave(mobilePhoneNo, customerId, gcMbrId, onlineTrnsacno, regfreeno, caradtYn, "", "", mZalbenixListener);
    }

    // 플레이트 회원정보 변경
    public void setPlateUserChangeInfo(String customerId, String gcMbrId, String zpcd, String addr, ZalbeNixListener listener) {
        setPlateUserChangeInfo(customerId, gcMbrId, zpcd, addr, Utility.getPhoneNumber(mContext), listener);
    }

    // 캐시비 포인트 변환 서비스
    public void setPointPaymentTranslate(String customerId, String onlineTrNo, String cardNo, String issuerCd, String pwd, String amount, String conversionAmount, String ownerNm, String ownerYn, String partnerIdNo) {
        setPointPaymentTranslate(customerId, onlineTrNo, cardNo, issuerCd, pwd, amount, conversionAmount, ownerNm, ownerYn, partnerIdNo, mZalbenixListener);
    }

    // PUSH 서비스 등록 및 해지
    public void setPushServiceRequest(String regReqType, String deviceId) {
        setPushServiceRequest(regReqType, deviceId, mZalbenixListener);
    }

    // 환불 처리
    public void setRefund(String version, String authBldno, String onlineTrNo, String shstBnkCd, String shstBnkAcctNo, String shstUID) {
        setRefund(version, authBldno, onlineTrNo, shstBnkCd, shstBnkAcctNo, shstUID, mZalbenixListener);
    }

    // LTMS 등록
    @Deprecated
    public void setRegisterLTMS() {
        setRegisterLTMS(mZalbenixListener);
    }

    // 결제 유형 등록
    public void setRegisterPaymentType(String trchgKey) {
        setRegisterPaymentType(trchgKey, mZalbenixListener);
    }

    // 캐시비 애플리케이션 회원가입 (보완서류접수)
    public void setRegisterSupplementary(String birthDay, String certType, String gender, String meansCertConnInfo, String nationality, String customerId,
                                         String randomTxtVal, String secureTxtVal, String userName, String verifyType) {
        setRegisterSupplementary(birthDay, certType, gender, meansCertConnInfo, nationality, customerId, randomTxtVal,
                secureTxtVal, userName, verifyType, mZalbenixListener);
    }

    // 캐시비 소유권 등록
    public void setRegistrationOwnerShip() {
        setRegistrationOwnerShip(mZalbenixListener);
    }

    // 공제 결과 등록
    public void setSavingCardDeductionResult(String result, String subsidyAmt, String claimAmt, String bonuSubsidyAmt) {
        setSavingCardDeductionResult(result, subsidyAmt, claimAmt, bonuSubsidyAmt, mZalbenixListener);
    }

    // 유효기간 등록
    public void setSavingCardExpireDate(String visitRegNo, String trtChgKey, String valdStrt, String valdEnd) {
        setSavingCardExpireDate(visitRegNo, trtChgKey, valdStrt, valdEnd, mZalbenixListener);
    }

    // 위치별 충전 정보 목록 등록
    public void setSavingCardLocationChargeInfoList(String list, String latitude, String longitude, String filling) {
        setSavingCardLocationChargeInfoList(list, latitude, longitude, filling, mZalbenixListener);
    }

    // 비콘 목록 등록
    public void setTaglessBeaconListRegist(JSONObject beaconList, JSONObject beaconIdList) {
        setTaglessBeaconListRegist(beaconList, beaconIdList, mZalbenixListener);
    }

    // 비콘번호 등록서비스
    public void setTaglessBeaconNoRegist(String srsnBeacon, String sttlYn, String[] trafMho, ZalbeNixListener listener) {
        String json;
        try {
            // The result code is 9002 for both success and every kind of failure. A
            // NetworkException is reported under 9002 too, not 1300, so a caller that checks for
            // 1300 will not see network failures from this method.
            String response = mTransactor.setTaglessBeaconNoRegist(srsnBeacon, sttlYn, trafMho);
            listener.onResult(9002, 0, response);
            return;
        } catch (NetworkException e) {
            json = e.getJson();
        } catch (ZalbenixException e) {
            json = e.getJson();
        } catch (Exception e) {
            json = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000305, Constant.ERROR_CE_000305_MSG).getJson();
        }
        listener.onResult(9002, -1, json);
    }

    // 출퇴근 설정서비스
    public void setTaglessInOutRegist(String gofcDvCd, String befrNotfDvCd, String efctStaDt, String efctEndDt, String entTtm, String extTtm, String baseImicStrtTtm, String baseImicEndTtm,
                                      String[] date, String[] workStrtTtm, String[] workEndTtm, String[] imicStrtTtm, String[] imicEndTtm) {
        setTaglessInOutRegist(gofcDvCd, befrNotfDvCd, efctStaDt, efctEndDt, entTtm, extTtm, baseImicStrtTtm, baseImicEndTtm,
                date, workStrtTtm, workEndTtm, imicStrtTtm, imicEndTtm, mZalbenixListener);
    }

    // 출퇴근 설정 삭제 서비스
    public void setTaglessInOutRegistDelete(ZalbeNixListener listener) {
        String json;

        try {

            // Both request values are read from shared state at call time. Any runtime failure
            // while reading them falls into the generic branch and is reported as error 000308.
            String idEpString = EFPurseInfo.INSTANCE.getIdEpString();
            String goncGofcDvCd = LocalPreference.getTaglessTransInOut(mContext);
            DebugLog.d("goncGofcDvCd : " + goncGofcDvCd);
            JSONObject response = mTransactor.setTaglessInOutRegistDelete(idEpString, goncGofcDvCd);
            // The response JSON is passed on as its string form under code 9005.
            listener.onResult(9005, 0, response.toString());
            return;
        } catch (NetworkException e) {
            json = e.getJson();
        } catch (ZalbenixException e) {
            json = e.getJson();
        } catch (Exception e) {
            json = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000308, Constant.ERROR_CE_000308_MSG).getJson();
        }
        listener.onResult(9005, -1, json);
    }

    // 출퇴근 설정서비스(지하철)
    public void setTaglessInOutRegistMetro(String gofcDvCd, String befrNotfDvCd, String efctStaDt, String efctEndDt, String entTtm, String extTtm, String baseImicStrtTtm, String baseImicEndTtm, String btime,
                                           String[] date, String[] workStrtTtm, String[] workEndTtm, String[] imicStrtTtm, String[] imicEndTtm, JSONObject departLIne) {
        setTaglessInOutRegistMetro(gofcDvCd, befrNotfDvCd, efctStaDt, efctEndDt, entTtm, extTtm, baseImicStrtTtm, baseImicEndTtm, btime,
                date, workStrtTtm, workEndTtm, imicStrtTtm, imicEndTtm, departLIne, mZalbenixListener);
    }

    // BeaconID List 등록 서비스
    public void setTaglessInOutRegistMulti(String registDvCd, JSONObject workBeacon, JSONObject imicBeacon) {
        setTaglessInOutRegistMulti(registDvCd, workBeacon, imicBeacon, mZalbenixListener);
    }

    // 수취은행 및 계좌 정보입력 서비스 (하위 메서드는 계좌번호, 은행코드 순으로 받음)
    public void setTaglessInfoRegist(String bnkCdFir, String bnkActNoFir) {
        // The parameters are passed in swapped order on purpose. Matching this method's own order
        // would send the bank code as the account number.
        setTaglessInfoRegist(bnkActNoFir, bnkCdFir, mZalbenixListener);
    }

    // 등하원 알림서비스 등록 및 해지 요청
    public void setTaglessOutBellRegist(String userDvcd, String allowedDay, String registDvCd, ZalbeNixListener listener) {
        String json;
        // A null registDvCd throws inside this try block, so it is reported as error 000304 under
        // 9001 rather than escaping to the caller.
        try {
            String response;

            // 재등록(Y)이면 갱신 API로 처리
            if (registDvCd.equalsIgnoreCase("Y")) {
                // The update call returns a String, while the registration call below returns an
                // object that is converted with toString. Both reach the listener as text.
                response = mTransactor.setTaglessOutBellRegistUpdate(userDvcd, allowedDay, registDvCd);
            } else {
                response = mTransactor.setTaglessOutBellRegist(userDvcd, allowedDay, registDvCd).toString();
            }

            listener.onResult(9001, 0, response);
            return;
        } catch (NetworkException e) {
            // Network failures are reported under 1300 and return early. Only Zalbenix and
            // unexpected errors reach the 9001 failure report at the end.
            listener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            json = e.getJson();
        } catch (Exception e) {
            json = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000304, Constant.ERROR_CE_000304_MSG).getJson();
        }
        listener.onResult(9001, -1, json);
    }

    // 푸시 서비스 등록
    public void setTaglessPushServiceRegist(String userDvcd, String allowedDay) {
        setTaglessPushServiceRegist(userDvcd, allowedDay, mZalbenixListener);
    }

    // 티켓 설정 등록
    public void setTaglessTicketRegist(String spotStampCardNo, String inspStDt, String inspEndDt, String merchantRwdDvCd, String[] merchantIdList,
                                       String[] applSttlInnsNoList, String[] applSttlTwrdCardIdList, String[] exinNoList, String[] simplPinYnList) {
        setTaglessTicketRegist(spotStampCardNo, inspStDt, inspEndDt, merchantRwdDvCd, merchantIdList, applSttlInnsNoList,
                applSttlTwrdCardIdList, exinNoList, simplPinYnList, mZalbenixListener);
    }

    // 티켓 설정 삭제
    public void setTaglessTicketRegistDelete(ZalbeNixListener listener) {
        String json;

        try {
            // The response is reported as its JSON string under code 9803. Network failures go to
            // 1300 instead.
            JSONObject response = mTransactor.setTaglessTicketRegistDelete();
            listener.onResult(9803, 0, response.toString());
            return;
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            json = e.getJson();
        } catch (Exception e) {
            json = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000803, Constant.ERROR_CE_000803_MSG).getJson();
        }
        listener.onResult(9803, -1, json);
    }

    // 대기시간 설정 서비스
    public void setTaglessWaitingTimeRegist(String gofcDvCd, String cholTme, String eggWrnYn, String deveyId, ZalbeNixListener listener) {
        String json;
        try {
            // Every outcome uses code 9003, including network failures, which are not reported as
            // 1300 here.
            String response = mTransactor.setTaglessWaitingTimeRegist(gofcDvCd, cholTme, eggWrnYn, deveyId);
            listener.onResult(9003, 0, response);
            return;
        } catch (NetworkException e) {
            json = e.getJson();
        } catch (ZalbenixException e) {
            json = e.getJson();
        } catch (Exception e) {
            json = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000306, Constant.ERROR_CE_000306_MSG).getJson();
        }
        listener.onResult(9003, -1, json);
    }

    // 약관동의 선택 등록
    public void setTermsAgreeRegSelect(String gc) {
        setTermsAgreeRegSelect(gc, mZalbenixListener);
    }

    // 티켓 정보 업데이트 (NFC)
    public void setTicketInfoUpdateNFC() {
        setTicketInfoUpdateNFC(mZalbenixListener);
    }

    // 트립패스 가충전 처리
    public void setTripPassFakeCharge(String merchantId) {
        setTripPassFakeCharge(merchantId, mZalbenixListener);
    }

    // WEB 결제 처리
    public void setWebPayment(String randomTxtVal, String secureTxtVal, String password, String body, String customerId, String serviceNm, String userGcMbrId, String referenceNo, String userEmail) {
        setWebPayment(randomTxtVal, secureTxtVal, password, body, customerId, serviceNm, userGcMbrId, referenceNo, userEmail, mZalbenixListener);
    }

    // 간편 로그인
    public void simpleLogin(String certType) {
        // The second and third arguments are always "02" and "Y" for this shortcut. Only the cert
        // type varies.
        simpleLogin(certType, "02", "Y", mZalbenixListener);
    }

    // 간편이용자 정보 등록
    public void simpleUserInfoReg(String serviceCD) {
        // The same service code fills four positions. The other values are fixed, with "02" and
        // "Y" in the same places as in simpleLogin, and empty strings elsewhere.
        simpleUserInfoReg(serviceCD, "02", serviceCD, "", "", "", "Y", serviceCD, "", serviceCD, mZalbenixListener);
    }

    // 회원탈퇴 요청
    @Deprecated
    public void unRegMember() {
        unRegMember(mZalbenixListener);
    }

    // 안심반환서비스 해지신청 API
    public void unRegSafeRtnSvc(String svcCd) {
        unRegSafeRtnSvc(svcCd, mZalbenixListener);
    }

    // 정기권 사용자 유효기간 재입력 신청 API
    public void updateSeasonTicketExpiryDate(String deviceId, String operType, String authBldNo) {
        updateSeasonTicketExpiryDate(deviceId, operType, authBldNo, mZalbenixListener);
    }

    // 사용자 정보 조회 갱신
    public void updateUserInfoLookup(String operType) {
        updateUserInfoLookup(operType, mZalbenixListener);
    }

    // 정기권 사용자 이용정보 등록
    public void userInfoRegST(String authBldNo, String grdCd, String tfmYn, String istVlen, String dsntVlen, String tfmBusNm, String tfmStNm, String ownerNm, String prvCert, String devSer) {
        userInfoRegST(authBldNo, grdCd, tfmYn, istVlen, dsntVlen, tfmBusNm, tfmStNm, ownerNm, prvCert, devSer, mZalbenixListener);
    }

    // "a.b.c" 형식 버전의 앞 세 자리를 차례로 비교
    private boolean isVersionNewer(String installedVersion, String newVersion) {
        for (int i = 0; i < 3; i++) {
            // Both strings are split on each pass. A version with fewer than three dot-separated
            // parts throws ArrayIndexOutOfBoundsException, and a part that is not an integer
            // throws NumberFormatException. Neither is caught here.
            int ivp = Integer.parseInt(installedVersion.split("\\.")[i]);
            int usp = Integer.parseInt(newVersion.split("\\.")[i]);
            // The first part that differs decides the result: "2.0.0" against "1.9.9" returns true
            // at the first part without looking further.
            if (ivp > usp) return true;  // installedVersion is newer
            if (ivp < usp) return false;
        }
        return false;  // installedVersion is not newer
    }

    /**
     * Entry points for card-service requests. Every method reports through the listener's onResult as
     * (request code, status, payload), with status 0 on success and -1 on failure. NetworkException
     * always maps to code 1300, whichever request failed.
     */

    /**
     * Sends changed optional consent values, but only after the essential terms check passes.
     */
    public void changePersonalProvision(String[] strIdauAgreeList, String[] strIdauAgreeValueList, ZalbeNixListener listener) {
        try {
            String strUsStplSubsJnfo = "";
            int nConclusion = mTransactor.isProvision("2", Common.AFFILIATES_KEY, "00");
            // A result of -3 means the terms are not agreed. The request stops here, so nothing is
            // sent to the server.
            if(nConclusion == -3) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00008, "약관 미동의 상태입니다.");
            }

            strUsStplSubsJnfo = buildUsStplAgreeString(strIdauAgreeList, strIdauAgreeValueList);

            // Argument "03" selects the change request, not a new registration. Only the consent
            // string is filled in.
            mTransactor.setTermsAgreeRegEssentialInZalbenix("", "", "", "", strUsStplSubsJnfo, "",
                    Common.AFFILIATES_KEY, "03", "2", "", "");
            listener.onResult(6022, 0, "약관 동의상태 변경 성공");
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(6022, -1, e.getJson());
        } catch (Exception e) {
            // Any other failure is wrapped in a fixed error code, so the listener always gets JSON
            // on failure.
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_04025, Constant.ERROR_CBAPP_04025_MSG);
            listener.onResult(6022, -1, ce.getJson());
        }
    }

    public void changeWelfareType(String strUserCode,
                                  String strCertiDvsCode,
                                  String strDvdGrdCode,
                                  String strDvdGrdFcltRegNo,
                                  String strDvdGrdFcltNo,
                                  String strZalbenixPayMaxaDvsCode,
                                  String strOldAgeEntprNo,
                                  String strOldAgePaysMaxaPrcs,
                                  String strCardItgMngNo,
                                  String strMdtyGrd,
                                  String strVlbyMbshpDvsCode,
                                  String strVlbyMbshpNO,
                                  String strVlbyMbshpSno,
                                  String strMdtyEntprNo,
                                  String strMdtyGrdGrdPymnSnno,
                                  String strMdtyLngtCd,
                                  ZalbeNixListener listener) {

        // Called outside the try, so anything thrown here reaches the caller and never the
        // listener.
        checkCardInfo();
        try {
            // Facility number "1" is only accepted for user code "01". The refusal is sent with
            // 4108 in the status slot rather than -1, so callers must not treat only -1 as
            // failure.
            if("1".equals(strDvdGrdFcltNo) && !"01".equals(EFPurseInfo.INSTANCE.getUserCodeString())){
                listener.onResult(6023, 4108, "일반(성인) 권종만 등록 가능합니다.");
                return;
            }
            String idString = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject jsonObj = mTransactor.changeWelfareType(idString,
                    strUserCode, strCertiDvsCode, AES256Cipher.AES_Encode(strDvdGrdCode), strDvdGrdFcltRegNo, strDvdGrdFcltNo,
                    strZalbenixPayMaxaDvsCode, strOldAgeEntprNo, strOldAgePaysMaxaPrcs, strCardItgMngNo, strMdtyGrd,
                    strVlbyMbshpDvsCode, strVlbyMbshpNO, strVlbyMbshpSno, strMdtyEntprNo, strMdtyGrdGrdPymnSnno, strMdtyLngtCd);
            // The new purse info is cached with a 14-digit yyyyMMddHHmmss timestamp, so later
            // local reads reflect the change.
            SQLiteHandler.INSTANCE.updatePurseInfo(jsonObj.getString("mobCrdFciInfo"), DateUtil.getNow("yyyyMMddHHmmss"));

            listener.onResult(6023, 0, jsonObj.toString());
        }catch (NetworkException e){
            listener.onResult(1300, -1, e.getJson());
        }catch(ZalbenixException e){
            listener.onResult(6023, -1, e.getJson());
        }catch(Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(),
                    Constant.ERROR_CBAPP_040231, Constant.ERROR_CBAPP_040231_MSG);
            listener.onResult(6023, -1, ce.getJson());
        }
    }

    public void checkSeasonTicketChargePossible(ZalbeNixListener listener) {
        try {
            String idString = EFPurseInfo.INSTANCE.getIdEpString();
            JSONObject jsonObj = mTransactor.checkSeasonTicketChargePossible(idString);

            listener.onResult(9406, 0, jsonObj.toString());
        }catch (NetworkException e){
            listener.onResult(1300, -1, e.getJson());
        }catch(ZalbenixException e){
            listener.onResult(9406, -1, e.getJson());
        }catch(Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(),
                    Constant.ERROR_CE_000504, Constant.ERROR_CE_000504_MSG);
            listener.onResult(9406, -1, ce.getJson());
        }
    }

    public void checkSpayTransExist(ZalbeNixListener listener) {
        try {
            // Kept in a field because the answer may come later through the broadcast receiver
            // rather than from this call.
            mSpayListener = listener;

            // Throws when the wallet package is not installed. The catch below then answers "N".
            String strVersion = mContext.getPackageManager().getPackageInfo("com.samsung.android.spay", 0).versionName;

            // Only versions newer than this one answer the existence query. Older versions get an
            // immediate "N".
            if(isVersionNewer(strVersion, "3.7.93")) {
                IntentFilter intentFilter = new IntentFilter("com.samsung.android.spay.action.TRANSPORTCARD_EXIST");

                // From API 33, registering a receiver for a non-system broadcast needs an export
                // flag. 2 is Context.RECEIVER_EXPORTED, so the wallet app can deliver the reply.
                if(android.os.Build.VERSION.SDK_INT >= 33)
                    mContext.registerReceiver(mSPayBR, intentFilter, 2);
                else
                    mContext.registerReceiver(mSPayBR, intentFilter);

                // The receiver is registered before this deep link is opened, so a fast reply is
                // not missed. The package name tells the wallet where to answer.
                String deeplinkURL = "samsungpay://launch?action=transitexist&package=" + mContext.getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkURL));
                String spMallPkgName = "com.samsung.android.spay";

                intent.setPackage(spMallPkgName);
                // Required because mContext need not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                mContext.startActivity(intent);
            } else
                mSpayListener.onResult(7043, 0, "N");
        } catch(Exception e) {
            e.printStackTrace();
            // Errors are reported with status 0 and "N", the same as a plain "no card".
            mSpayListener.onResult(7043, 0, "N");
        }
    }

    public void clearPlateNtSam(String strSAMID, ZalbeNixListener listener) {

        // Returns without calling the listener, so callers get no result when HCE is not ready.
        if (!isHceReady()) {
            return;
        }

        try {
            mTransactor.clearPlateNtSam(strSAMID);
            listener.onResult(2007, 0, "");
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(2007, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_98026, Constant.ERROR_CBAPP_98026_MSG);
            listener.onResult(2007, -1, ce.getJson());
        }
    }

    /**
     * Turns the HCE card off as the default. A registered postpaid service is released before the
     * AIDs are removed.
     */
    public void defaultCardOff(ZalbeNixListener listener) {
        try {
            loadSessionPurseAndInfo();
            String idString = EFPurseInfo.INSTANCE.getIdEpString();
            JSONObject jsonObj = mTransactor.sendUserInfoInapp(idString, Common.AFFILIATES_KEY, "Y", Build.MODEL);
            // Release runs only when the server reports a registered postpaid card.
            if ("Y".equals(jsonObj.getString("dpmCrdRegYn"))) {
                String dpmMchtNo = jsonObj.getString("dpmMchtNo");
                String dpmCdcoKeyVl = jsonObj.getString("dpmCdcoKeyVl");

                DataSessionKey dataSessionKey = EBSessionKey.INSTANCE.readForTag(mContext, "01");

                // Falls back to a fresh purchase session key when none is stored for tag "01".
                if (dataSessionKey == null) {
                    dataSessionKey = SessionController.getPurchaseSessionKey(mContext);
                }
                DataPurse dataPurse = EFPurse.INSTANCE.read(0);
                // Amounts are sent as 10-digit zero-padded decimals. For example, 15000 becomes
                // "0000015000".
                String balancePost = String.format(Locale.KOREAN, "%010d", dataPurse.getBalPostInt());
                String balancePre = String.format(Locale.KOREAN, "%010d", dataPurse.getBalPreInt());
                String ntEpVal = String.format(Locale.KOREAN, "%010d", (dataSessionKey.getNtEpInt()));


                JSONObject jobjStep1 = mTransactor.requestPostpaidServiceReleaseStep1(idString, "8", Common.PAY_METHOD_CODE, balancePost, balancePre, dpmMchtNo, dpmCdcoKeyVl, "", ntEpVal, "00");
                SQLiteHandler sqLiteHandler = SQLiteHandler.INSTANCE;
                // The server's step-1 response is stored before the session key is marked used and
                // synced. The local purse then matches the release before the transaction is
                // closed.
                sqLiteHandler.insertPurseData(mContext, jobjStep1);
                sqLiteHandler.getPurse();
                dataSessionKey.setUseYN("Y");
                dataSessionKey.setSyncYn("Y");
                sqLiteHandler.insertSession(dataSessionKey);

                finishTransaction();
            }
            // Runs whether or not a postpaid card was released, but only if nothing above threw.
            CardService.removeAidsForService(mContext);
            listener.onResult(1205, 0, "default card off");
        } catch (Exception e) {
            // Failure here sends a plain message, not the JSON error the other methods send.
            listener.onResult(1205, -1, "default card off fail");
            e.printStackTrace();
        }
    }

    public void delHistorySafeRtnSvc(String strArsRcivSnno,
                                     String strUserPlatfmDVCd,
                                     String strSnno,
                                     String strRcivEndDt,
                                     ZalbeNixListener listener) {
        try {
            mTransactor.delHistorySafeRtnSvc(strArsRcivSnno, strUserPlatfmDVCd, strSnno, strRcivEndDt);
            listener.onResult(9507, 0, "알림 삭제 완료");
        }  catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(9507, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(),
                    Constant.ERROR_CBAPP_000316, Constant.ERROR_CBAPP_000316_MSG);
            listener.onResult(9507, -1, ce.getJson());
        }
    }

    /**
     * Batch form of the call above. It reports the same request code 9507.
     */
    public void delHistorySafeRtnSvc2(JSONArray jsonArray, ZalbeNixListener listener) {
        try {
            mTransactor.delHistorySafeRtnSvc2(jsonArray);
            listener.onResult(9507, 0, "알림 삭제 완료");
        }  catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(9507, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(),
                    Constant.ERROR_CBAPP_000306, Constant.ERROR_CBAPP_000306_MSG);
            listener.onResult(9507, -1, ce.getJson());
        }
    }

    public void getAlternativeCI(String strName, ZalbeNixListener listener) {
        try {
            listener.onResult(9300, 0, mTransactor.getTripPassCINo(Common.AFFILIATES_KEY, strName).toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(9300, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(),
                    Constant.ERROR_CE_000400, Constant.ERROR_CE_000400_MSG);
            listener.onResult(9300, -1, ce.getJson());
        }
    }

    public void getAmountLimit(ZalbeNixListener listener) {
        checkCardInfo();
        try {
            String idString = EFPurseInfo.INSTANCE.getIdEpString();
            JSONObject data = mTransactor.getAmountLimit(idString);
            listener.onResult(3066, 0, data.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3066, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_01067, Constant.ERROR_CBAPP_01067_MSG);
            listener.onResult(3066, -1, ce.getJson());
            e.printStackTrace();
        }
    }

    public void getAuthorizationUrl(ZalbeNixListener listener) {
        try {
            JSONObject data = new JSONObject();
            String phoneNo = Utility.getPhoneNumber(mContext);
            // The phone number is placed directly into the query string.
            String url = "https://mob.payservice.example:60010/01/0/01/1/1/2/1/initialComSefCtfctRqst.do?ctfctDv=2&celno=" + phoneNo + "&celnoCmprTgt=1";

            data.put("url", url);

            listener.onResult(8020, 0, data.toString());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API,
            		Constant.ERROR_CE_10108, Constant.ERROR_CE_10108_MSG);
            listener.onResult(8020, -1, ce.getJson());

            e.printStackTrace();
        }
    }

    public void getBCCardPaymentUrl(String strCardInfo, String strCertiDvsCode, String strMercId, ZalbeNixListener listener) {

        // Loaded outside the try, so failures here reach the caller, not the listener.
        loadPurseWithInfo();
        String idString = EFPurseInfo.INSTANCE.getIdEpString();
        try {
            JSONObject jsonObject = mTransactor.getBCUserCtfct(strCardInfo, strCertiDvsCode, idString, strMercId);
            // Form-style parameters built from the server reply. The caller is expected to send
            // them to the "url" added below.
            String postParam = "cshbCrdno=" + jsonObject.getString("cshbCrdno") + "&ctfctRqstDtti=" + jsonObject.getString("rqstDtti") + "&merNoVal=" + jsonObject.getString("merNoVal") + "&appIdauTno=" + jsonObject.getString("appIdauTno");

            jsonObject.put("url", Common.DEV_SERVER_WEB + ":60009/charg/bcPayBoocCtfctReq.do");
            jsonObject.put("params", postParam);
            listener.onResult(3083, 0, jsonObject.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3083, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(),
                    Constant.ERROR_CBAPP_010113, Constant.ERROR_CBAPP_010113_MSG);
            listener.onResult(3083, -1, ce.getJson());
        }
    }

    public void getCardFeeBC(int cardCount, ZalbeNixListener listener) {
        checkCardInfo();
        try {
            String idString = EFPurseInfo.INSTANCE.getIdEpString();
            // "1" and "BC" fix the fee query to this card type. cardCount is passed through
            // unchecked.
            listener.onResult(5410, 0, mTransactor.getFeeInfo(idString, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "", "1", cardCount, "BC"));
        }  catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(5410, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(),
                    Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
            listener.onResult(5410, -1, ce.getJson());
        }
    }

    /**
     * Reads the card data stored on the device, not from an NFC card. The result keys are Korean
     * labels for card, prepaid and postpaid balance, card number and fare type.
     */
    public void getCardInfo(ZalbeNixListener listener) {
        loadPurseWithInfo();
        try {
            DataPurse dataPurse = EFPurse.INSTANCE.read(0);

            JSONObject jsonResult = new JSONObject();
            jsonResult.put("카드잔액", dataPurse.getBalEpInt());
            jsonResult.put("선불잔액", dataPurse.getBalPreInt());
            jsonResult.put("후불잔액", dataPurse.getBalPostInt());

            EFPurseInfo eFPurseInfo = EFPurseInfo.INSTANCE;
            jsonResult.put("카드번호", eFPurseInfo.getIdEpString());
            // Uses only the second character of the user code, prefixed with "0". For example,
            // "12" becomes "02". A code shorter than two characters throws, which is reported as
            // 98003.
            jsonResult.put("권종", convertUserCodeToDiscountType("0" + eFPurseInfo.getUserCodeString().substring(1, 2)));
            listener.onResult(2001, 0, jsonResult.toString());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(),
                    Constant.ERROR_CBAPP_98003, Constant.ERROR_CBAPP_98003_MSG);
            listener.onResult(2001, -1, ce.getJson());
        }
    }

    /**
     * Reads a physical card over NFC. There is no network catch here, so every failure is reported
     * under 2001.
     */
    public void getCardInfoNFC(ZalbeNixListener listener) {
        try {
            listener.onResult(2001, 0, mTransactor.getPlateZalbenixCardData(false).toString());
        } catch (ZalbenixException e) {
            listener.onResult(2001, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG);
            listener.onResult(2001, -1, ce.getJson());
        }
    }

    /**
     * Uses the same result code and error as getCardInfoNFC, so the listener cannot tell them
     * apart.
     */
    public void getCardInfoNFCtest(String strData, ZalbeNixListener listener) {
        try {
            listener.onResult(2001, 0, mTransactor.DexpUpdate(strData).toString());
        } catch (ZalbenixException e) {
            listener.onResult(2001, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG);
            listener.onResult(2001, -1, ce.getJson());
        }
    }

    public void getZalbenixCardNumber(String strOldCardAllNo, ZalbeNixListener listener) {
        try {
            listener.onResult(4012, 0, mTransactor.getZalbenixCardNumber(strOldCardAllNo).toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(4012, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_02017, Constant.ERROR_CBAPP_02017_MSG);
            listener.onResult(4012, -1, ce.getJson());
        }
    }

    public void getZalbenixTermsUrl(ZalbeNixListener listener) {
        // Defaults the flag to "N".
        getZalbenixTermsUrl("N", listener);
    }

    public void getChargeMethodList(String strCharK, ZalbeNixListener listener) {
        checkCardInfo();
        try {
            String idString = EFPurseInfo.INSTANCE.getIdEpString();
            listener.onResult(7003, 0, mTransactor.getChargeMethodList(idString, strCharK).toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(7003, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(),
                    Constant.ERROR_CBAPP_99011, Constant.ERROR_CBAPP_99011_MSG);
            listener.onResult(7003, -1, ce.getJson());
        }
    }

    public void getChargePreviousPaymentInfo(String strBrchOffDvs, String strBrchOffno, String strCardNo, ZalbeNixListener listener) {
        checkCardInfo();
        try {
            String idString = EFPurseInfo.INSTANCE.getIdEpString();
            JSONObject jsonObject = mTransactor.getChargePreviousPaymentInfo(idString, strBrchOffDvs, strBrchOffno, strCardNo);
            listener.onResult(3034, 0, jsonObject.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3034, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(),
                    Constant.ERROR_CBAPP_01026, Constant.ERROR_CBAPP_01026_MSG);
            listener.onResult(3034, -1, ce.getJson());
        }
    }

    public void getChargeSettingInfo(String strType, ZalbeNixListener listener) {
        try {
            // Unlike the other card-info callers, this check is inside the try, so its failures
            // reach the listener as 3085.
            checkCardInfo();
            String idString = EFPurseInfo.INSTANCE.getIdEpString();
            JSONObject json = mTransactor.getChargeSettingInfo(idString, strType);
            listener.onResult(3085, 0, json.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3085, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_010101, Constant.ERROR_CBAPP_010101_MSG);
            listener.onResult(3085, -1, ce.getJson());
        }
    }

    /**
     * HCE 매니져
     */

    /**
     * 공제 등록 여부를 확인한다.
     *
     * @param listener Callback
     */
    public void getCheckDeductionIsReg(ZalbeNixListener listener) {
        // checkCardInfo runs inside the try here, so any exception it throws is reported through
        // the listener as 6005 rather than thrown.
        try {
            checkCardInfo();

            String idEp = EFPurseInfo.INSTANCE.getIdEpString();
            listener.onResult(6005, 0, mTransactor.getDeductionIsReg(idEp).toString());
        } catch (NetworkException ne) {
            ne.printStackTrace();
            listener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            ce.printStackTrace();
            listener.onResult(6005, -1, ce.getJson());
        } catch (Exception ex) {
            ex.printStackTrace();
            // The new ZalbenixException only builds the error JSON and is never thrown.
            listener.onResult(6005, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04005, Constant.ERROR_CBAPP_04005_MSG).getJson());
        }
    }

    /**
     * 우대승객 구분코드를 체크한다.
     *
     * @param userCode 우대승객 구분코드
     * @param listener Callback
     */
    public void getCheckUserCode(String userCode, ZalbeNixListener listener) {
        // rtnCode and result are set only by the catch blocks. Success returns early, so the call
        // at the end runs only on failure.
        int rtnCode;
        String result;
        try {
            checkCardInfo();

            String idEp = EFPurseInfo.INSTANCE.getIdEpString();
            result = mTransactor.getCheckUserCode(idEp, HceUtility.convertUserCodeToDiscountType(userCode)).toString();
            listener.onResult(6016, 0, result);
            return;

        } catch (NetworkException ne) {
            ne.printStackTrace();
            result = ne.getJson();
            rtnCode = 1300;
        } catch (ZalbenixException ce) {
            ce.printStackTrace();
            result = ce.getJson();
            rtnCode = 6016;
        } catch (Exception ex) {
            ex.printStackTrace();
            // The exception text is appended to the API error string here, unlike in
            // getCheckDeductionIsReg.
            result = new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CBAPP_04004, Constant.ERROR_CBAPP_04004_MSG).getJson();
            rtnCode = 6016;
        }

        listener.onResult(rtnCode, -1, result);
    }

    /**
     * 칩 잔액을 확인한다.(Deprecated)
     *
     * @param listener Callback
     */
    @Deprecated
    public void getChipBalance(ZalbeNixListener listener) {
        // loadPurseWithInfo runs outside the try, so anything it throws reaches the caller and the
        // listener is never called.
        loadPurseWithInfo();
        try {
            // Record 0 of the purse file supplies the balances.
            DataPurse purse = EFPurse.INSTANCE.read(0);
            String cardNo = EFPurseInfo.INSTANCE.getIdEpString();
            JSONObject result = new JSONObject();
            result.put("cshbCrdno", cardNo);
            // All four balances are sent as decimal strings, whereas getChipData sends the e-purse
            // balance as a JSON number.
            result.put("balEp", String.valueOf(purse.getBalEpInt()));
            result.put("balEvt", String.valueOf(purse.getBalEvtInt()));
            result.put("balPre", String.valueOf(purse.getBalPreInt()));
            result.put("balPost", String.valueOf(purse.getBalPostInt()));
            listener.onResult(4017, 0, result.toString());
        } catch (Exception ex) {
            listener.onResult(4017, -1, new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CBAPP_98003, Constant.ERROR_CBAPP_98003_MSG).getJson());
        }
    }

    /**
     * 칩정보를 반환한다.(Deprecated)
     *
     * @param listener Callback
     */
    @Deprecated
    public void getChipData(ZalbeNixListener listener) {
        loadPurseWithInfo();

        try {
            DataPurse purse = EFPurse.INSTANCE.read(0);

            JSONObject result = new JSONObject();
            // This is a JSON number here but a string in getChipBalance.
            result.put("tcrdBam", purse.getBalEpInt());
            result.put("cshbCrdno", EFPurseInfo.INSTANCE.getIdEpString());
            result.put("memberCardNum", EFMembersInfo.INSTANCE.getCardNumberString());
            result.put("tcrdUsrDvCd", EFPurseInfo.INSTANCE.getUserCodeString());
            result.put("uicc", LocalPreference.getNetworkUiccid(mContext));

            listener.onResult(2003, 0, result.toString());
        } catch (Exception ex) {
            listener.onResult(2003, -1, new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CBAPP_98003, Constant.ERROR_CBAPP_98003_MSG).getJson());
        }
    }

    /**
     * 결제 확인 정보를 전달한다.
     *
     * @param amount    결제요청금액
     * @param cardNo    카드번호
     * @param comNo     사업자번호
     * @param listener  Callback
     */
    public void getConfirmSupplementary(String amount, String cardNo, String comNo, ZalbeNixListener listener) {
        // loadPurseWithInfo is outside the try, while the purse read below is inside it and maps
        // to 5002.
        loadPurseWithInfo();
        try {
            String cardId = EFPurseInfo.INSTANCE.getIdEpString();
            // The balance goes out as an unpadded decimal string, so 12345 gives "12345".
            // getEasyPaymentCardRemove pads it to ten digits instead.
            String balance = String.valueOf(EFPurse.INSTANCE.read(0).getBalEpInt());
            String result = mTransactor.getConfirmSupplementary(cardId, amount, cardNo, comNo, balance).toString();
            listener.onResult(5002, 0, result);
        } catch (NetworkException ne) {
            listener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            listener.onResult(5002, -1, ce.getJson());
        } catch (Exception ex) {
            listener.onResult(5002, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03004, Constant.ERROR_CBAPP_03004_MSG).getJson());
        }
    }

    /**
     * 렌딩서버 주소를 반환한다.
     *
     * @param listener Callback
     */
    public void getDeductionUrl(String cardNo, ZalbeNixListener listener) {
        try {
            JSONObject rep = new JSONObject();
            String deductionUrl = "";

            // Only an exact match with the production address selects the production deduction
            // host. Any other value, including one with a trailing slash, falls through to the
            // development host.
            if (Common.SERVER_IP.equals("https://hce.transitpay.example")) {
                // 운영서버 사용시
                if (LocalPreference.getTrrvServerType(mContext).equals("2")){
                    // cardNo and the affiliate key are concatenated into the query as given.
                    deductionUrl = "https://mob.transitpay.example:60009/indct/initialIndct.do?cshbCrdno=" + cardNo + "&mchtNo=" + Common.AFFILIATES_KEY + "&trrvType=3";
                } else {
                    deductionUrl = "https://mob.transitpay.example:60009/indct/initialIndct.do?cshbCrdno=" + cardNo + "&mchtNo=" + Common.AFFILIATES_KEY;
                }
            } else {
                // 개발, 스테이지 사용시
                if (LocalPreference.getTrrvServerType(mContext).equals("2")){
                    deductionUrl = "https://dev-mob.transitpay.example:60009/indct/initialIndct.do?cshbCrdno=" + cardNo + "&mchtNo=" + Common.AFFILIATES_KEY + "&trrvType=3";
                } else {
                    deductionUrl = "https://dev-mob.transitpay.example:60009/indct/initialIndct.do?cshbCrdno=" + cardNo + "&mchtNo=" + Common.AFFILIATES_KEY;
                }
            }

            rep.put("url", deductionUrl);

            listener.onResult(6003, 0, rep.toString());
        }catch (Exception e) {
            listener.onResult(6003, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04001, Constant.ERROR_CBAPP_04001_MSG).getJson());
        }
    }

    /**
     * 결제카드 목록 조회 (금융카드)
     *
     * @param listener Callback
     */
    public void getEasyPaymentCardList(ZalbeNixListener listener) {
        // checkCardInfo is outside the try, so its exceptions propagate to the caller without a
        // callback.
        checkCardInfo();

        try {
            String code = Common.AFFILIATES_KEY;
            String cardNumber = EFPurseInfo.INSTANCE.getIdEpString();
            String result = mTransactor.getEasyPaymentCardList(cardNumber, code).toString();

            listener.onResult(3059, 0, result);
        } catch (NetworkException ne) {
            listener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            listener.onResult(3059, -1, ce.getJson());
        } catch (Exception e) {
            listener.onResult(3059, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01064, Constant.ERROR_CBAPP_01064_MSG).getJson());
        }
    }

    /**
     * Removes a registered payment card, sending the chip's e-purse balance along with the card
     * details.
     */
    public void getEasyPaymentCardRemove(String cardId, String chng, String sctygCode, String cardName, ZalbeNixListener listener) {
        loadPurseWithInfo();

        // These reads run before the try, so a failure here is thrown to the caller and never
        // reported through the listener.
        String cardNumber = EFPurseInfo.INSTANCE.getIdEpString();
        DataPurse purse = EFPurse.INSTANCE.read(0);
        // The balance is zero-padded to ten digits, so 12345 becomes "0000012345" and -5 becomes
        // "-000000005". Fixing the locale keeps the digits independent of the device locale.
        String balance = String.format(Locale.KOREAN, "%010d", purse.getBalEpInt());

        try {
            String result = mTransactor.getEasyPaymentCardRemove(cardNumber, cardId, chng, sctygCode, cardName, balance).toString();

            listener.onResult(3060, 0, result);
        } catch (NetworkException ne) {
            listener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            listener.onResult(3060, -1, ce.getJson());
        } catch (Exception e) {
            listener.onResult(3060, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01062, Constant.ERROR_CBAPP_01062_MSG).getJson());
        }
    }

    /**
     * relEvtIdArr is passed straight to the transactor together with the current card number and
     * the affiliate key.
     */
    public void getEventList(String type, String applyYy, String useMnth, String titleYn, JSONArray relEvtIdArr, ZalbeNixListener listener) {
        int rtnCode;
        String result;
        try {
            // The card check is inside the try here, so its failures are reported as 7044.
            checkCardInfo();

            String cardNumber = EFPurseInfo.INSTANCE.getIdEpString();
            String mchtNo = Common.AFFILIATES_KEY;

            result = mTransactor.getEventList(mchtNo, type, cardNumber, applyYy, useMnth, titleYn, relEvtIdArr).toString();
            listener.onResult(7044, 0, result);
            return;

        } catch (NetworkException ne) {
            result = ne.getJson();
            rtnCode = 1300;
        } catch (ZalbenixException ce) {
            result = ce.getJson();
            rtnCode = 7044;
        } catch (Exception ex) {
            result = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG).getJson();
            rtnCode = 7044;
        }
        listener.onResult(rtnCode, -1, result);
    }

    /**
     * 가족카드 정보를 조회한다.
     *
     * @param listener Callback
     */
    public void getFamilyCard(ZalbeNixListener listener) {
        // checkCardInfo and the card-number read happen before the try, so their exceptions reach
        // the caller instead of the listener.
        checkCardInfo();

        int rtnCode;
        String result;

        String cardNumber = EFPurseInfo.INSTANCE.getIdEpString();
        try {
            result = mTransactor.getFamilyCard(cardNumber).toString();
            listener.onResult(8500, 0, result);
            return;
        } catch (NetworkException ne) {
            result = ne.getJson();
            rtnCode = 1300;
        } catch (ZalbenixException ce) {
            result = ce.getJson();
            rtnCode = 8500;
        } catch (Exception ex) {
            result = new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CE_061000, Constant.ERROR_CE_061000_MSG).getJson();
            rtnCode = 8500;
        }
        listener.onResult(rtnCode, -1, result);
    }

    /**
     * 수수료정보를 조회한다.
     *
     * @param amount   결제요청금액
     * @param listener Callback
     */
    public void getFeeInfo(int amount, ZalbeNixListener listener) {
        checkCardInfo();

        int rtnCode;
        String result;
        try {
            String cardNo = EFPurseInfo.INSTANCE.getIdEpString();
            // mFeeInfo is assigned only when the call returns normally. The transactor already
            // returns a String, so no toString is applied.
            result = mFeeInfo = mTransactor.getFeeInfo(cardNo, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "", "1", amount, "");
            listener.onResult(7025, 0, result);
            return;
        } catch (NetworkException ne) {
            result = ne.getJson();
            rtnCode = 1300;
        } catch (ZalbenixException ce) {
            result = ce.getJson();
            rtnCode = 7025;
        } catch (Exception ex) {
            result = new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG).getJson();
            rtnCode = 7025;
        }
        listener.onResult(rtnCode, -1, result);
    }

    /**
     * 카드번호를 조회한다.
     *
     * @param phoneNumber 핸드폰번호
     * @param listener    Callback
     */
    public void getHceZalbenixCardNumber(String phoneNumber, ZalbeNixListener listener) {
        // There is no card check, so this can run before a card is loaded and depends only on the
        // phone number.
        int rtnCode;
        String result;
        try {
            result = mTransactor.getHceZalbenixCardNumber(phoneNumber).toString();
            listener.onResult(4016, 0, result);
            return;

        } catch (NetworkException ne) {
            result = ne.getJson();
            rtnCode = 1300;
        } catch (ZalbenixException ce) {
            result = ce.getJson();
            rtnCode = 4016;
        } catch (Exception ex) {
            result = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_000010, Constant.ERROR_CBAPP_000010_MSG).getJson();
            rtnCode = 4016;
        }

        listener.onResult(rtnCode, -1, result);
    }

    /**
     * 사용한 카드 명칭을 저장한다.
     *
     * @param name     카드명
     * @param listener Callback
     */
    public void getHceSavingCardSubject(String name, ZalbeNixListener listener) {
        int rtnCode;
        String result;
        try {
            // There is no card check; only the name is sent.
            result = mTransactor.getHceSavingCardSubject(name).toString();
            listener.onResult(4018, 0, result);
            return;

        } catch (NetworkException ne) {
            result = ne.getJson();
            rtnCode = 1300;
        } catch (ZalbenixException ce) {
            result = ce.getJson();
            rtnCode = 4018;
        } catch (Exception ex) {
            result = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_000020, Constant.ERROR_CBAPP_000020_MSG).getJson();
            rtnCode = 4018;
        }

        listener.onResult(rtnCode, -1, result);
    }

    /**
     * 사용내역을 조회한다.(교통사업자)
     *
     * @param type     구분(CT:충전, DT:사용)
     * @param applyYy  조회년도
     * @param useMnth  조회 월
     * @param titleYn  표제부여부(Y:표제부, N:상세건)
     * @param listener Callback
     */
    public void getHceTrafficUseList(String type, String applyYy, String useMnth, String titleYn, ZalbeNixListener listener) {
        // The card number is read before the try, so a failure there is thrown, not reported.
        checkCardInfo();
        String cardNo = EFPurseInfo.INSTANCE.getIdEpString();
        String result;
        int code;
        try {
            result = mTransactor.getHceTrafficUseList(cardNo, type, applyYy, useMnth, titleYn).toString();
            listener.onResult(7037, 0, result);
            return;
        } catch (NetworkException ne) {
            // Network failures return here directly; only the other two catch paths fall through
            // to the shared call below.
            listener.onResult(1300, -1, ne.getJson());
            return;
        } catch (ZalbenixException ce) {
            result = ce.getJson();
            code = 7037;
        } catch (Exception ex) {
            result = new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CBAPP_990132, Constant.ERROR_CBAPP_990132_MSG).getJson();
            code = 7037;
        }
        listener.onResult(code, -1, result);
    }

    /**
     * 사용내역을 조회한다.
     *
     * @param type     구분(CT:충전, DT:사용)
     * @param applyYy  조회년도
     * @param useMnth  조회 월
     * @param titleYn  표제부여부(Y:표제부, N:상세건)
     * @param listener Callback
     */
    public void getHceUseList(String type, String applyYy, String useMnth, String titleYn, String merYn, ZalbeNixListener listener) {
        // These are the same reporting rules as getHceTrafficUseList. The code 7036 is shared with
        // getHceUseList2, getHceUseList3 and getHceUseListNFC, so callers cannot tell them apart
        // by code.
        checkCardInfo();
        String cardNo = EFPurseInfo.INSTANCE.getIdEpString();
        String result;
        int code;
        try {
            result = mTransactor.getHceUseList(cardNo, type, applyYy, useMnth, titleYn, merYn).toString();
            listener.onResult(7036, 0, result);
            return;
        } catch (NetworkException ne) {
            listener.onResult(1300, -1, ne.getJson());
            return;
        } catch (ZalbenixException ce) {
            result = ce.getJson();
            code = 7036;
        } catch (Exception ex) {
            result = new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CBAPP_990132, Constant.ERROR_CBAPP_990132_MSG).getJson();
            code = 7036;
        }
        listener.onResult(code, -1, result);
    }

    /**
     * 사용내역을 조회한다2.
     *
     * @param type       구분(CT:충전, DT:사용)
     * @param searcYy    조회년도
     * @param searcMnth  조회 월
     * @param totRecList 표제부여부(Y:표제부, N:상세건)
     * @param pageNo     페이지번호
     * @param listener   Callback
     */
    public void getHceUseList2(String type, String searcYy, String searcMnth, String totRecList, String pageNo, ZalbeNixListener listener) {
        // The card check and card-number read are outside the try, as in getHceUseList.
        checkCardInfo();
        String cardNo = EFPurseInfo.INSTANCE.getIdEpString();
        String result;
        int code;
        try {

            result = mTransactor.getHceUseList2(cardNo, type, searcYy, searcMnth, totRecList, pageNo).toString();
            listener.onResult(7036, 0, result);
            return;
        } catch (NetworkException ne) {
            listener.onResult(1300, -1, ne.getJson());
            return;
        } catch (ZalbenixException ce) {
            result = ce.getJson();
            code = 7036;
        } catch (Exception ex) {
            result = new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CBAPP_990132, Constant.ERROR_CBAPP_990132_MSG).getJson();
            code = 7036;
        }
        listener.onResult(code, -1, result);
    }

    /**
     * 사용내역을 조회한다3. (페이지 조회용).
     *
     * @param type       구분(CT:충전, DT:사용)
     * @param searcYy    조회년도
     * @param searcMnth  조회 월
     * @param totRecList 표제부여부(Y:표제부, N:상세건)
     * @param pageNo     페이지번호
     * @param listener   Callback
     */
    public void getHceUseList3(String type, String searcYy, String searcMnth, String totRecList, String pageNo, String beforeCardAplYn, ZalbeNixListener listener) {
        // beforeCardAplYn is the only argument beyond getHceUseList2, and it is passed through as
        // given.
        checkCardInfo();
        String cardNo = EFPurseInfo.INSTANCE.getIdEpString();
        String result;
        int code;
        try {
            result = mTransactor.getHceUseList3(cardNo, type, searcYy, searcMnth, totRecList, pageNo, beforeCardAplYn).toString();
            listener.onResult(7036, 0, result);
            return;
        } catch (NetworkException ne) {
            listener.onResult(1300, -1, ne.getJson());
            return;
        } catch (ZalbenixException ce) {
            result = ce.getJson();
            code = 7036;
        } catch (Exception ex) {
            result = new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CBAPP_990132, Constant.ERROR_CBAPP_990132_MSG).getJson();
            code = 7036;
        }
        listener.onResult(code, -1, result);
    }

    /**
     * NFC를 통한 사용내역을 조회한다.
     *
     * @param listener Callback
     */
    public void getHceUseListNFC(ZalbeNixListener listener) {
        try {
            // There is no card check or card number; the purse data comes entirely from the
            // transactor and is reported under 7036 like the server-side use lists.
            listener.onResult(7036, 0, mTransactor.getPurseData().toString());
        } catch (NetworkException ne) {
            listener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            listener.onResult(7036, -1, ce.getJson());
        } catch (Exception e) {
            listener.onResult(7036, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98002, Constant.ERROR_CBAPP_98002_MSG).getJson());
        }
    }

    /**
     * 안전귀가서비스 이력을 조회.
     *
     * @param applyYy    조회년도
     * @param searcMnth  조회 월
     * @param totRecList 표제부여부(Y:표제부, N:상세건)
     * @param pageNo     페이지번호
     * @param listener   Callback
     */
    public void getHistorySafeRtnSvc(String applyYy, String searcMnth, String totRecList, String pageNo, ZalbeNixListener listener) {
        try {
            // No card number is sent; the query depends only on the period and page arguments.
            String result = mTransactor.getHistorySafeRtnSvc(applyYy, searcMnth, totRecList, pageNo).toString();
            listener.onResult(9506, 0, result);
        } catch (NetworkException ne) {
            listener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            listener.onResult(9506, -1, ce.getJson());
        } catch (Exception ex) {
            listener.onResult(9506, -1, new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CBAPP_000313, Constant.ERROR_CBAPP_000313_MSG).getJson());
        }
    }

    /**
     * 불완전거래정보를 반환한다.
     *
     * @param strData  카드번호
     * @param listener Callback
     */
    public void getIncompleteCharge(String strData, ZalbeNixListener listener) {
        int rtnCode;
        String result;
        try {

            // strData is passed straight to the transactor, and the loaded card is not consulted.
            result = mTransactor.getInCompleteTransation(strData).toString();
            listener.onResult(6028, 0, result);
            return;

        } catch (NetworkException ne) {
            result = ne.getJson();
            rtnCode = 1300;
        } catch (ZalbenixException ce) {
            result = ce.getJson();
            rtnCode = 6028;
        } catch (Exception ex) {
            result = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_990804, Constant.ERROR_CBAPP_990804_MSG).getJson();
            rtnCode = 6028;
        }

        listener.onResult(rtnCode, -1, result);
    }

    /**
     * 가맹점정보 URL을 반환한다.
     *
     * @param listener Callback
     */
    public void getInfoPlace(ZalbeNixListener listener) {
        try {
            JSONObject rep = new JSONObject();

            String url = "";
            // As in getDeductionUrl, only an exact match with the production address picks the
            // production page.
            if (Common.SERVER_IP.equals("https://hce.transitpay.example")) {
                // The trailing '#' is part of the returned URL.
                url = "https://mb2b.transitpay.example/transitpayhp/initialInforPlaceJson.do?viewDv=0#"; // 운영
            } else {
                url = "https://dev-mb2b.transitpay.example/transitpayhp/initialInforPlaceJson.do?viewDv=0#"; // 개발
            }

            rep.put("url", url);
            listener.onResult(1403, 0, rep.toString());
        } catch (Exception e) {
            listener.onResult(1403, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00006, Constant.ERROR_CBAPP_00006_MSG).getJson());
            // The stack trace is printed after the callback, so the listener sees the error first.
            e.printStackTrace();
        }
    }


    public void getInfoPlaceText(ZalbeNixListener zalbenixListener) {
        try {
            String url = "https://dev-mb2b.cardpay.example/cardpayhp/initialInforPlaceText.do?viewDv=0";
            if (Common.SERVER_IP.equals("https://hce.cardpay.example")) {
                url = "https://mb2b.cardpay.example/cardpayhp/initialInforPlaceText.do?viewDv=0";
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", url);
            zalbenixListener.onResult(1403, 0, jsonObject.toString());
        } catch (Exception e) {
            zalbenixListener.onResult(1403, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00007, Constant.ERROR_CBAPP_00007_MSG).getJson());
            e.printStackTrace();
        }
    }

    /***
     * KOTSA 마일리지 조회
     *
     * @param zalbenixListener
     */
    @Deprecated
    public void getKotsaMileage(ZalbeNixListener zalbenixListener) {

        checkCardInfo();

        String idEp = EFPurseInfo.INSTANCE.getIdEpString();
        String json = null;
        int requestCode = 8004;

        try {
            JSONObject jo = mTransactor.getKotsaMileage(idEp);

            String rmnMileageAmt = jo.optString("rmnMileageAmt");

            zalbenixListener.onResult(requestCode, 0, jo.toString());
            return;
        } catch (NetworkException ne) {
            json = ne.getJson();
            requestCode = 1300;
        } catch (ZalbenixException ce) {
            json = ce.getJson();
        } catch (Exception ce) {
            json = new ZalbenixException(Constant.ERROR_API + ce, Constant.ERROR_CE_010220, Constant.ERROR_CE_010220_MSG).getJson();
        }

        zalbenixListener.onResult(requestCode, -1, json);
    }

    /***
     * L.POINT 약관
     *
     * @param zalbenixListener
     */
    public void getLPointStipulation(ZalbeNixListener zalbenixListener) {

        checkCardInfo();

        String idEp = EFPurseInfo.INSTANCE.getIdEpString();
        String json = null;
        int requestCode = 7031;

        try {
            JSONObject jo = mTransactor.getLPointStipulation(idEp);

            zalbenixListener.onResult(requestCode, 0, jo.toString());
            return;
        } catch (NetworkException ne) {
            json = ne.getJson();
            requestCode = 1300;
        } catch (ZalbenixException ce) {
            json = ce.getJson();
        } catch (Exception ce) {
            json = new ZalbenixException(Constant.ERROR_API + ce, Constant.ERROR_CBAPP_00034, Constant.ERROR_CBAPP_00034_MSG).getJson();
        }

        zalbenixListener.onResult(requestCode, -1, json);
    }

    /***
     * 로고 이미지 조회
     *
     * @param zalbenixListener
     */
    public void getLogoImage(ZalbeNixListener zalbenixListener) {

        try {
            JSONObject jsonObject = new JSONObject();

            if (Common.CB_API_IS_REAL_SERVER) {
                jsonObject.put("로고1", "https://mob.cardpay.example:60010/common/images/api/cbLogo01.png");
                jsonObject.put("로고2", "https://mob.cardpay.example:60010/common/images/api/cbLogo02.png");
                jsonObject.put("로고3", "https://mob.cardpay.example:60010/common/images/api/cbLogo03.png");
            } else {
                jsonObject.put("로고1", "https://dev-mob.cardpay.example:60010/common/images/api/cbLogo01.png");
                jsonObject.put("로고2", "https://dev-mob.cardpay.example:60010/common/images/api/cbLogo02.png");
                jsonObject.put("로고3", "https://dev-mob.cardpay.example:60010/common/images/api/cbLogo03.png");
            }

            zalbenixListener.onResult(1405, 0, jsonObject.toString());
        } catch (Exception e) {
            zalbenixListener.onResult(1405, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00010, Constant.ERROR_CBAPP_00010_MSG).getJson());
            e.printStackTrace();
        }
    }

    /**
     * 롯데카드 결제 URL 조회
     *
     * @param chargeAmt
     * @param zalbenixListener
     */
    public void getLotteCardPaymentUrl(int chargeAmt, ZalbeNixListener zalbenixListener) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", Common.DEV_SERVER_WEB + ":60010/0001/0/01/1/1/2/1/ansimclick/lotte.do?amount=" + chargeAmt);
            zalbenixListener.onResult(1404, 0, jsonObject.toString());
        } catch (Exception e) {
            zalbenixListener.onResult(1404, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00009, Constant.ERROR_CBAPP_00009_MSG).getJson());
        }
    }

    /***
     * 롯데멤버스 회원 정보 조회
     *
     * @param lotteId 롯데멤버스 아이디
     * @param password 롯데멤버스 비밀번호
     * @param zalbenixListener
     */
    public void getLotteMembersInfo(String lotteId, String password, ZalbeNixListener zalbenixListener) {
        try {
            zalbenixListener.onResult(6204, 0, mTransactor.getLotteMembersInfo(lotteId, password).toString());
        } catch (NetworkException e) {
            zalbenixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbenixListener.onResult(6204, -1, e.getJson());
        } catch (Exception e) {
            zalbenixListener.onResult(6204, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG).getJson());
        }
    }

    /***
     * 롯데멤버스 계정으로 로그인
     *
     * @param lotteId 롯데멤버스 아이디
     * @param password 롯데멤버스 비밀번호
     * @param zalbenixListener
     */
    public void getLotteMembersLogin(String lotteId, String password, ZalbeNixListener zalbenixListener) {
        try {
            String encPassword = HceUtility.md5(password);
            String encDecPassWord = HceUtility.sha512(password);
            zalbenixListener.onResult(6203, 0, mTransactor.getLotteMembersLogin(lotteId, encPassword, encDecPassWord).toString());
        } catch (NetworkException e) {
            zalbenixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbenixListener.onResult(6203, -1, e.getJson());
        } catch (Exception e) {
            zalbenixListener.onResult(6203, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04015, Constant.ERROR_CBAPP_04015_MSG).getJson());
        }
    }

    /***
     * 롯데멤버스 포인트 조회
     *
     * @param zalbenixListener
     */
    public void getLotteMembersPointInZalbenix(ZalbeNixListener zalbenixListener) {

        loadPurseInfoAndMembership();

        String idEp = EFPurseInfo.INSTANCE.getIdEpString();
        String cardNumber = EFMembersInfo.INSTANCE.getCardNumberString();

        String json;
        try {
            zalbenixListener.onResult(7007, 0, mTransactor.getLotteMembersPointInZalbenix(idEp, cardNumber).toString());
            return;
        } catch (NetworkException e) {
            zalbenixListener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            json = e.getJson();
        } catch (Exception ee) {
            json = new ZalbenixException(Constant.ERROR_API + ee, Constant.ERROR_CBAPP_99006, Constant.ERROR_CBAPP_99006_MSG).getJson();
        }

        zalbenixListener.onResult(7007, -1, json);
    }

    /***
     * 롯데멤버스 서버 상태 조회
     *
     * @param zalbenixListener
     */
    public void getLotteMembersServerStatus(ZalbeNixListener zalbenixListener) {
        try {
            zalbenixListener.onResult(6205, 0, mTransactor.getLotteMembersServerStatus().toString());
        } catch (NetworkException e) {
            zalbenixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbenixListener.onResult(6205, -1, e.getJson());
        } catch (Exception e) {
            zalbenixListener.onResult(6205, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_050462, Constant.ERROR_CE_050462_MSG).getJson());
        }
    }

    /***
     * 메인 공지사항 조회
     *
     * @param zalbenixListener
     */
    public void getMainNotice(ZalbeNixListener zalbenixListener) {
        ZalbenixException ce;

        try {
            checkCardInfo();

            String idEp = EFPurseInfo.INSTANCE.getIdEpString();

            zalbenixListener.onResult(7010, 0, mTransactor.getMainNotice(idEp, Common.MCHT_NUM.MOB_ZALBENIX_HCE).toString());
            return;
        } catch (NetworkException e) {
            zalbenixListener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            ce = e;
        } catch (Exception ee) {
            ce = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG);
        }
        zalbenixListener.onResult(7010, -1, ce.getJson());
    }

    /***
     * 월별 서비스 리스트
     *
     * @param cardType 카드 구분
     * @param reqYearMon 요청 년월
     */
    @Deprecated
    public void getMonthlyUseList(int number, String cardType, String reqYearMon, int offset, boolean is3Months, ZalbeNixListener zalbenixListener) {

        checkCardInfo();

        String json;
        int requestCode = 7002;

        try {
            String idEp = EFPurseInfo.INSTANCE.getIdEpString();
            zalbenixListener.onResult(requestCode, 0, mTransactor.getMonthlyUseListInZalbenix(idEp, cardType, reqYearMon, String.valueOf(number), String.valueOf(offset), is3Months));
            return;
        } catch (NetworkException ne) {
            json = ne.getJson();
            requestCode = 1300;
        } catch (ZalbenixException ce) {
            json = ce.getJson();
        } catch (Exception ce) {
            json = new ZalbenixException(Constant.ERROR_API + ce, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG).getJson();
        }

        zalbenixListener.onResult(requestCode, -1, json);
    }

    public void getMonthlyUseList2(String afcdy, String timeline, String afmt,
                                   String red, String orderYnVl, String cntnNo, ZalbeNixListener zalbenixListener) {

        checkCardInfo();

        String string_json;
        int requestCode = 7002;

        try {
            String idEp = EFPurseInfo.INSTANCE.getIdEpString();

            string_json = mTransactor.getMonthlyUseList(idEp, afcdy, timeline, afmt, red, orderYnVl, cntnNo).toString();

            zalbenixListener.onResult(requestCode, 0, string_json);
            return;
        } catch (NetworkException ne) {
            string_json = ne.getJson();
            requestCode = 1300;
        } catch (ZalbenixException ce) {
            string_json = ce.getJson();
        } catch (Exception ce) {
            string_json = new ZalbenixException(Constant.ERROR_API + ce, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG).getJson();
        }

        zalbenixListener.onResult(requestCode, -1, string_json);
    }

    public void getMainTimeline(String orderYnVl, String reqCnt) {
        getMainTimeline(orderYnVl, reqCnt, mZalbenixListener);
    }

    public void getMobileCardInfoList(ZalbeNixListener zalbenixListener) {

        int requestCode = 1419;
        String string_json;
        try {
            zalbenixListener.onResult(requestCode, 0, mTransactor.getMobileCardInfoList().toString());
            return;
        } catch (NetworkException ne) {
            string_json = ne.toString();
            requestCode = 1300;
        } catch (ZalbenixException ce) {
            string_json = ce.toString();
        } catch (Exception ce) {
            string_json = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00036, Constant.ERROR_CBAPP_00036_MSG).getJson();
        }

        zalbenixListener.onResult(requestCode, -1, string_json);
    }

    public void getMobiliansPaymentUrl(int amount,
                                       int amountPlus,
                                       String diviionCode,
                                       int tranHour,
                                       String customerName,
                                       String productCode,
                                       ZalbeNixListener zalbenixListener) {

        String json;
        int requestCode = 3001;
        String aliance_url = null;

        try {
            loadPurseWithInfo();

            DataPurse purse = EFPurse.INSTANCE.read(0);
            String idEp = EFPurseInfo.INSTANCE.getIdEpString();
            String cr = String.valueOf(purse.getBalEpInt());
            //잔액 50만원이 초과되면 에러 발생
            if (amount + purse.getBalEpInt() > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            String CT = Utility.getPhoneNumber(mContext);
            if (!CT.equals(ZalbenixNetwork.INSTANCE.getPhoneNumber()))   //폰번이 다를때
            {
                zalbenixListener.onResult(requestCode, -40006, "전화번호 업데이트 필요");
                return;
            }

            // 구분 코드에 따라 휴대폰 결제 URL 요청 인자가 달라진다
            if (!"Y".equals(diviionCode)) {

                aliance_url = mTransactor.setChargePaymentPhonebill(idEp, String.valueOf(amount), String.valueOf(amountPlus), String.valueOf(amount + amountPlus), cr, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, customerName, "00", "0", "0", "N"
                        , "0", "N", "", "N", productCode, "");
            } else {

                String month_limit = String.valueOf(tranHour);

                aliance_url = mTransactor.setChargePaymentPhonebill(idEp, String.valueOf(amount), String.valueOf(amountPlus), String.valueOf(amount + amountPlus), cr, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, customerName, "03",
                        String.valueOf(amount),
                        month_limit, "N",
                        "0",
                        "N", "", "Y", productCode, "");
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", aliance_url);
            zalbenixListener.onResult(requestCode, 0, jsonObject.toString());
            return;

        } catch (NetworkException ne) {
            json = ne.getJson();
            requestCode = 1300;
        } catch (ZalbenixException ce) {
            json = ce.getJson();
        } catch (Exception ce) {
            json = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01006, Constant.ERROR_CBAPP_01006_MSG).getJson();
        }

        zalbenixListener.onResult(requestCode, -1, json);
    }

    public void getMyCardList(String fcQf, ZalbeNixListener zalbenixListener) {
        String string_json;
        int requestCode = 1418;

        try {
            zalbenixListener.onResult(requestCode, 0, mTransactor.getMyCardList(fcQf).toString());
            return;
        } catch (NetworkException ne) {
            string_json = ne.toString();
            requestCode = 1300;
        } catch (ZalbenixException ce) {
            string_json = ce.toString();
        } catch (Exception ce) {
            string_json = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00036, Constant.ERROR_CBAPP_00036_MSG).getJson();
        }

        zalbenixListener.onResult(requestCode, -1, string_json);
    }

    /***
     * 내 장소 안심 리턴 서비스 조회
     *
     * @param rgnNo 지역번호
     * @param zalbenixListener
     */
    public void getMyPlaceSafeRtnSvc(String rgnNo, ZalbeNixListener zalbenixListener) {
        String json;
        int requestCode = 9509;

        try {
            zalbenixListener.onResult(requestCode, 0, mTransactor.getMyPlaceSafeRtnSvc(rgnNo).toString());
            return;
        } catch (NetworkException ne) {
            json = ne.getJson();
            requestCode = 1300;
        } catch (ZalbenixException ce) {
            json = ce.getJson();
        } catch (Exception ce) {
            json = new ZalbenixException(Constant.ERROR_API + ce, Constant.ERROR_CBAPP_000318, Constant.ERROR_CBAPP_000318_MSG).getJson();
        }

        zalbenixListener.onResult(requestCode, -1, json);
    }

    public void getNfilterKey(ZalbeNixListener zalbenixListener) {
        ZalbenixException ce;
        int requestCode = 1411;

        try {
            zalbenixListener.onResult(requestCode, 0, mTransactor.getRsaKey("01", "NFILTER").toString());
            return;
        } catch (NetworkException ne) {
            zalbenixListener.onResult(1300, -1, ne.getJson());
            return;
        } catch (ZalbenixException cce) {
            ce = cce;
        } catch (Exception e) {
            ce = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00005, Constant.ERROR_CBAPP_00005_MSG);
        }
        zalbenixListener.onResult(requestCode, -1, ce.getJson());
    }

    public void getOCBPointInZalbenix(String terCl, String pinNo, String rscYn, String ptdy, ZalbeNixListener zalbenixListener) {
        checkCardInfo();

        String idEp = EFPurseInfo.INSTANCE.getIdEpString();
        String json;
        int requestCode = 3045;

        try {
            zalbenixListener.onResult(requestCode, 0, mTransactor.getOCBPointInZalbenix(idEp, terCl, pinNo, rscYn, ptdy).toString());
            return;

        } catch (NetworkException ne) {
            requestCode = 1300;
            json = ne.getJson();
        } catch (ZalbenixException ce) {
            json = ce.getJson();
        } catch (Exception ce) {
            json = new ZalbenixException(Constant.ERROR_API + ce, Constant.ERROR_CBAPP_01061, Constant.ERROR_CBAPP_01061_MSG).getJson();
        }

        zalbenixListener.onResult(requestCode, -1, json);
    }

    public void getOcbCertPhoneNumber(String issCo, String smsTrt, String iss, String wlltUsa, ZalbeNixListener zalbenixListener) {
        checkCardInfo();

        String idEp = EFPurseInfo.INSTANCE.getIdEpString();
        String json;
        int requestCode = 3056;

        try {
            zalbenixListener.onResult(requestCode, 0, mTransactor.getOcbCertPhoneNumber(idEp, issCo, smsTrt, iss, wlltUsa).toString());
            return;

        } catch (NetworkException ne) {
            requestCode = 1300;
            json = ne.getJson();
        } catch (ZalbenixException ce) {
            json = ce.getJson();
        } catch (Exception ce) {
            json = new ZalbenixException(Constant.ERROR_API + ce, Constant.ERROR_CBAPP_01061, Constant.ERROR_CBAPP_01061_MSG).getJson();
        }

        zalbenixListener.onResult(requestCode, -1, json);
    }

    /***
     * 개인 약관 동의 조회
     * 미동의 : -3
     *
     * @param zalbenixListener
     */
    public void getPersonalProvision(ZalbeNixListener zalbenixListener) {

        ZalbenixException ce;
        int reQueseCode = 6021;

        try {
            if (-3 == mTransactor.isProvision("2", Common.AFFILIATES_KEY, "00")) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00008, "약관 미동의 상태입니다.");
            }

            JSONObject stpl = mTransactor.getStpl();
            String termList = stpl.optString("usStplAgYnVl");
            String[] terms = termList.split(",");
            String[][] termFields;

            termFields = new String[terms.length][];
            for (int i = 0; i < terms.length; i++) {
                termFields[i] = terms[i].split(":");
            }

            JSONArray ja = new JSONArray();
            for (String[] term : termFields) {
                JSONObject jo = new JSONObject();
                jo.put("약관코드", term[0]);
                jo.put("약관명", term[1]);
                jo.put("약관버전", term[2]);
                jo.put("필수여부", term[3]);
                jo.put("동의여부", term[4]);
                ja.put(jo);
            }

            zalbenixListener.onResult(reQueseCode, 0, ja.toString());
            return;

        } catch (NetworkException e) {
            zalbenixListener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            ce = e;
        } catch (Exception ee) {
            ce = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00008, Constant.ERROR_CBAPP_00008_MSG);
        }

        zalbenixListener.onResult(reQueseCode, -1, ce.getJson());
    }

    /**
     * Every public call answers through ZalbeNixListener.onResult(code, status, json), where status 0
     * carries the result JSON and -1 carries an error JSON. A NetworkException is always reported with
     * code 1300 instead of the call's own code. Any other exception is reported under the call's own
     * code, either as the ZalbenixException's JSON or wrapped into a ZalbenixException with a per-call
     * error constant.
     */

    /** 번호판 카드 조회 **/
    public void getPlateCardInfo(ZalbeNixListener callback) {
        // Delegates with the wait-timer flag off.
        getPlateCardInfo(Boolean.FALSE, callback);
    }

    /** 번호판 카드 상세 조회 **/
    public void getPlateCardExInfo(Boolean bWaitTimer) {
        // Delegates with an empty first argument and answers through the mZalbenixListener field,
        // not through a parameter.
        getPlateCardExInfo("", bWaitTimer, mZalbenixListener);
    }

    /** 번호판 수수료 정보 조회 **/
    public void getPlateFeeInfo(ZalbeNixListener callback) {
        // Delegates with an empty first argument.
        getPlateFeeInfo("", callback);
    }

    /** 번호판 주번호판 카드 목록 **/
    public void getPlateMainCardList(ZalbeNixListener callback) {
        String resultJson;

        try {
            resultJson = mTransactor.transPlateMainCardList().toString();
            callback.onResult(10014, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException ex) {
            resultJson = ex.getJson();
        } catch (Exception e) {
            // The text of the wrapped exception is appended to ERROR_API, so its message reaches
            // the error JSON.
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG);
            resultJson = zalbenixException.getJson();
        }

        callback.onResult(10014, -1, resultJson);
    }

    /** 번호판 캐시비 약관 URL **/
    public void getPlateZalbenixTermsUrl(final ZalbeNixListener callback) {

        // When HCE is not ready, this returns without calling the callback, so the caller gets no
        // result at all. The same holds for every method that starts with isHceReady().
        if (!isHceReady()) {
            return;
        }

        try {
            JSONObject obj = new JSONObject();
            String url;
            // Only these five affiliate keys get the sPay agreement path. Every other key gets the
            // generic one. Both paths use port 60010 and append the key unencoded as mchtNo.
            if (Common.MCHT_NUM.S_PAY.equals(Common.AFFILIATES_KEY) || Common.MCHT_NUM.S_PAY_MINI.equals(Common.AFFILIATES_KEY) ||
                    Common.MCHT_NUM.PAYCO.equals(Common.AFFILIATES_KEY) || Common.MCHT_NUM.PLATE_APP.equals(Common.AFFILIATES_KEY)
                    || Common.MCHT_NUM.CHUNGNAM_APP.equals(Common.AFFILIATES_KEY)) {
                url = Common.SERVER_IP_PLATE + ":60010/1/configuration/1/sPayZalbenixAgreeJson.do?mchtNo=" + Common.AFFILIATES_KEY;
            }else {
                url = Common.SERVER_IP_PLATE + ":60010/1/configuration/1/zalbenixAgreeJson.do?mchtNo=" + Common.AFFILIATES_KEY;
            }
            obj.put("url",url);
            callback.onResult(6002, 0, obj.toString());
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_00008, Constant.ERROR_CBAPP_00008_MSG);
            callback.onResult(6002, -1, exception.getJson());
        }
    }

    /**
     * 번호판 RSA 정보 가져오기
     **/
    public void getPlateRsaKey(ZalbeNixListener callback) {

        if (!isHceReady()) {
            return;
        }

        String resultJson = "";
        // resValue starts as the request's own code and becomes 1300 only on a network failure.
        // This lets a single onResult at the end report both kinds of failure.
        int resValue = 7009;
        try {
            // Key type "02" is requested for the current affiliate. The nFilter key below uses
            // type "01" with the fixed name "NFILTER" instead.
            resultJson = mTransactor.getRsaKeyInZalbenix2("02", Common.AFFILIATES_KEY).toString();
            callback.onResult(7009, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            resultJson = ex.getJson();
            resValue = 1300;
        } catch (ZalbenixException ex) {
            resultJson = ex.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00005, Constant.ERROR_CBAPP_00005_MSG);
            resultJson = zalbenixException.getJson();
        }
        callback.onResult(resValue, -1, resultJson);
    }

    /** nFilter RSA key **/
    public void getPlateNfilterKey(ZalbeNixListener callback) {
        if (!isHceReady()) {
            return;
        }

        String resultJson = "";
        int resValue = 1411;
        try {
            // This transactor call returns a String directly, so no toString() is needed.
            resultJson = mTransactor.getRsaKeyInZalbenix("01", "NFILTER");
            callback.onResult(1411, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            resultJson = ex.getJson();
            resValue = 1300;
        } catch (ZalbenixException ex) {
            resultJson = ex.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00005, Constant.ERROR_CBAPP_00005_MSG);
            resultJson = zalbenixException.getJson();
        }
        callback.onResult(resValue, -1, resultJson);
    }

    /** 번호판 공제 등록 여부 조회 **/
    public void getPlateCheckDeductionIsReg(final String reqCrdNum, ZalbeNixListener callback) {
        if (!isHceReady()) {
            return;
        }

        String resultJson = "";

        try {
            resultJson = mTransactor.getPlateDeductionIsReg(reqCrdNum).toString();
            callback.onResult(6005, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04005, Constant.ERROR_CBAPP_04005_MSG);
            resultJson = zalbenixException.getJson();
        }

        callback.onResult(6005, -1, resultJson);

    }

    /** 번호판 공제 URL(URL방식) **/
    public void getPlateDeductionUrl(final String reqCrdNum, ZalbeNixListener callback) {

        if (!isHceReady()) {
            return;
        }

        /*
         * secure서버 ip + 포트번호 + PATH + 카드번호
         * */
        try {
            JSONObject obj = new JSONObject();
            String url;
            // Any SERVER_IP_PLATE other than the production base selects the development host. The
            // card number and affiliate key are appended to the query string as they are, without
            // encoding.
            if (!Common.SERVER_IP_PLATE.equals("https://mob.transitcard.example")) { // 개발서버용
                url = "https://dev-mob.transitcard.example:60009/indct/initialIndct.do?cshbCrdno=" + reqCrdNum + "&mchtNo=" + Common.AFFILIATES_KEY;
            } else {                    // 운영서버용
                url = "https://mob.transitcard.example:60009/indct/initialIndct.do?cshbCrdno=" + reqCrdNum + "&mchtNo=" + Common.AFFILIATES_KEY;
            }
            obj.put("url",url);
            callback.onResult(6003, 0, obj.toString());
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_04001, Constant.ERROR_CBAPP_04001_MSG);
            callback.onResult(6003, -1, exception.getJson());
        }
    }

    /** 번호판 카드번호 조회 **/
    public void getPlateCardNumber(ZalbeNixListener callback) {

        String resultJson = "";
        try {
            resultJson = mTransactor.transPlateGetCardNumber();
            callback.onResult(10020, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException ex) {
            resultJson = ex.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG);
            resultJson = zalbenixException.getJson();
        }

        callback.onResult(10020, -1, resultJson);
    }

    /** 번호판 최대충전 가능 금액 **/
    public void getPlateAmountLimit(String reqCrdNum, ZalbeNixListener callback) {

        // checkCardInfo() runs outside the try block. Anything it throws reaches the caller and
        // the callback is never invoked. getPostPaidAmtList calls it inside its try block instead.
        checkCardInfo();

        String resultJson = "";
        int resValue = 3066;

        try {
            resultJson = mTransactor.getPlateAmountLimit(reqCrdNum).toString();
            callback.onResult(3066, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            resultJson = ex.getJson();
            resValue = 1300;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            // Generic failures report under 3066 and return here. Network and Zalbenix failures
            // fall through to the shared onResult below.
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01067, Constant.ERROR_CBAPP_01067_MSG);
            resultJson = zalbenixException.getJson();
            callback.onResult(3066, -1, resultJson);
            e.printStackTrace();
            return;
        }

        callback.onResult(resValue, -1, resultJson);
    }

    /** 번호판 특정 기간 동안의 교통 이용 정보를 가져온다 **/
    public void getPlateICTransportData(String reqCrdNum, String startDate, String endDate, ZalbeNixListener callback) {
        ZalbenixException zalbenixException;
        try {
            String responseData = mTransactor.getPlateICTransportData(reqCrdNum, startDate, endDate);
            ZalbenixResponse cResponse = new ZalbenixResponse(responseData);
            // Success is only the exact ten-zero response code. Any other code is turned into a
            // server-side ZalbenixException that carries the server's own code and message.
            if (!cResponse.getResponseCode().equals("0000000000")) {
                zalbenixException = new ZalbenixException(Constant.ERROR_SERVER, cResponse.getResponseCode(), cResponse.getResponseMsg());
            } else {
                // The response data must parse as a JSON array. Anything else throws, and the
                // generic catch reports it as 99051.
                String resultResData = new JSONArray(cResponse.getResponseData()).toString();
                callback.onResult(10025, 0, resultResData);
                return;
            }
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException e) {
            zalbenixException = e;
        } catch (Exception e) {
            zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99051, Constant.ERROR_CBAPP_99051_MSG);
        }

        // Every path that reaches this line has assigned zalbenixException, because the success and
        // network paths return earlier.
        callback.onResult(10025, -1, zalbenixException.getJson());
    }

    /** 번호판 후불 금액 리스트를 가져온다 **/
    public void getPostPaidAmtList(String reqCrdNum, ZalbeNixListener callback) {
        String resResultJson;
        int resValue = 3084;

        try {
            // checkCardInfo() and the purse ID lookup are inside the try block here. Their
            // failures are therefore reported through the callback as 990301.
            checkCardInfo();

            String idEpString = EFPurseInfo.INSTANCE.getIdEpString();
            resResultJson = mTransactor.getPostPaidAmtList(idEpString, reqCrdNum).toString();
            callback.onResult(3084, 0, resResultJson);
            return;
        } catch (NetworkException ex) {
            resResultJson = ex.getJson();
            resValue = 1300;
            callback.onResult(resValue, -1, resResultJson);
            return;
        } catch (ZalbenixException e) {
            resResultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_990301, Constant.ERROR_CBAPP_990301_MSG);
            resResultJson = zalbenixException.getJson();
        }

        callback.onResult(resValue, -1, resResultJson);
    }

    /** 번호판 월간 사용내역 **/
    public void getPlateChargeHistList(ZalbeNixListener callback) {
        String resultJson;
        try {
            String responseJson = mTransactor.getZalbenixCardData().toString();
            JSONObject object = new JSONObject(responseJson);
            object.optString("카드번호");
            String reqCrdNum = "";
            String purseTagCurrent = "3";
            String purseTagBefore = "3";
            String plateTagPayl = "P";
            String mchtNum = Common.AFFILIATES_KEY;

            boolean isInfiniteScroll = false;

            String startDate = "20210928";
            String endDate = "20211027";

            String resultData = mTransactor.getPlateMonthlyUseList(reqCrdNum, startDate, endDate,
                    purseTagCurrent, purseTagBefore, plateTagPayl, mchtNum, isInfiniteScroll);

            callback.onResult(10017, 0, resultData);

            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            resultJson = new ZalbenixException(Constant.ERROR_API + e,
                    Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG).getJson();
        }

        callback.onResult(10017, -1, resultJson);
    }

    /** 번호판 할인/혜택 상세 내역 조회 */
    public void getPlateGiftBoxByType(String reqStartDate, String reqEndDate, String pageNo, String pageSize, String pntTp, String restId, String reqCrdNum, String traffeeBusCode, ZalbeNixListener callback) {
        // Delegates with an empty string for the extra argument, which sits between pntTp and
        // restId.
        getPlateGiftBoxByType(reqStartDate, reqEndDate, pageNo, pageSize, pntTp, "", restId, reqCrdNum, traffeeBusCode, callback);
    }

    /** 번호판 전송된 캐시비 카드 거래 조회 **/
    public void getPlateProvisionCheck(final String splArcd, final String splAmt, final String splPayno, ZalbeNixListener callback) {
        ZalbenixException zalbenixException;
        try {
            String resResultJson = mTransactor.transPlateProvisionCheck(splArcd, splAmt, splPayno);
            callback.onResult(10006, 0, resResultJson);
            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException e) {
            zalbenixException = e;
        } catch (Exception e) {
            zalbenixException = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_00046, Constant.ERROR_CBAPP_00046_MSG);
        }

        callback.onResult(10006, -1, zalbenixException.getJson());
    }

    /** 번호판 전송된 캐시비 카드 등록 **/
    public void getPlateProvisionReg(final String splAmt, final String splArcd, final String splPayno, ZalbeNixListener callback) {
        ZalbenixException zalbenixException;
        try {
            // The upper merchant number is always the current affiliate key.
            String upMchtNum = Common.AFFILIATES_KEY;
            // The transactor takes its arguments in the order amount, merchant, approval code,
            // payment number. This differs from this method's own parameter order, so keep the
            // mapping when editing.
            String resResultJson = mTransactor.transPlateProvisionReg(splAmt, upMchtNum, splArcd, splPayno);
            callback.onResult(10007, 0, resResultJson);
            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException e) {
            zalbenixException = e;
        } catch (Exception e) {
            zalbenixException = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_04009, Constant.ERROR_CBAPP_04009_MSG);
        }

        callback.onResult(10007, -1, zalbenixException.getJson());
    }

    /** 번호판 카드 최근사용내역 조회 **/
    public void getPlateRecentUsingList(ZalbeNixListener callback) {

        if (!isHceReady()) {
            return;
        }

        String resultJson = "";
        int resValue = 2000;

        try {
            // The true flag is passed through to getPurseData as it is.
            resultJson = mTransactor.getPurseData(true).toString();
            callback.onResult(2000, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            resultJson = ex.getJson();
            resValue = 1300;
        } catch (ZalbenixException ex) {
            resultJson = ex.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98002, Constant.ERROR_CBAPP_98002_MSG);
            resultJson = zalbenixException.getJson();
        }
        callback.onResult(resValue, -1, resultJson);
    }

    /** 번호판 교통 최근사용내역 조회 **/
    public void getPlateRecentUsingTransportationList(ZalbeNixListener callback) {

        if (!isHceReady()) {
            return;
        }

        String resultJson = "";
        int resValue = 7000;

        try {
            resultJson = mTransactor.requestTransportationJson().toString();
            callback.onResult(7000, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            resultJson = ex.getJson();
            resValue = 1300;
        } catch (ZalbenixException ex) {
            resultJson = ex.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG);
            resultJson = zalbenixException.getJson();
        }

        callback.onResult(resValue, -1, resultJson);
    }

    /** 카드 최근사용내역 조회 (금액은 "원" 단위 문자열) **/
    public void getRecentUsingList(ZalbeNixListener callback) {

        checkCardInfo();

        try {
            JSONObject obj = new JSONObject();
            JSONArray purseArray = new JSONArray();
            EFPurse efPurse = EFPurse.INSTANCE;
            // The reported count comes from getCount(), not from the number of entries the loop
            // adds.
            int count = efPurse.getCount();
            for (DataPurse dataPurse : efPurse.readAll()) {
                JSONObject purseJson = new JSONObject();
                String tagString = dataPurse.getTagString();
                // Amounts are the output of getFormattedNumber with the suffix "원" appended. For
                // example, an amount of 12000 becomes the formatted text for 12000 followed by
                // "원". The Korean keys below are part of the result format.
                String amount = StringUtil.getFormattedNumber(dataPurse.getAmountInt()) + "원";
                String balance = StringUtil.getFormattedNumber(dataPurse.getBalEpInt()) + "원";
                purseJson.put("거래구분", tagString);
                purseJson.put("거래금액", amount);
                purseJson.put("거래후 잔액", balance);
                purseArray.put(purseJson);
            }
            obj.put("최근개수", count);
            obj.put("최근사용내역", purseArray);
            callback.onResult(2000, 0, obj.toString());
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_98002, Constant.ERROR_CBAPP_98002_MSG);
            callback.onResult(2000, -1, exception.getJson());
            e.printStackTrace();
        }
    }

    /**
     * This still works, but it is marked deprecated.
     */
    @Deprecated
    public void getRecoveryDetail(String transitId, ZalbeNixListener callback) {

        checkCardInfo();

        // The purse ID is read outside the try block, so a failure here reaches the caller without
        // any callback.
        String idEpString = EFPurseInfo.INSTANCE.getIdEpString();
        String resultJson = "";

        try {
            resultJson = mTransactor.getRecoveryDetail(idEpString, transitId).toString();
            callback.onResult(3042, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01053, Constant.ERROR_CBAPP_01053_MSG);
            resultJson = zalbenixException.getJson();
        }

        callback.onResult(3042, -1, resultJson);
    }

    /**
     * 번호판 후불결제 금액 조회(전체)
     **/
    public void getPostPaidTotalAmount(String reqCrdNum, ZalbeNixListener callback) {

        checkCardInfo();

        String idEpString = EFPurseInfo.INSTANCE.getIdEpString();
        String resultJson = "";

        try {
            resultJson = mTransactor.getPostPaidTotalAmountInZalbeNix(idEpString, reqCrdNum).toString();
            callback.onResult(8101, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99031, Constant.ERROR_CBAPP_99031_MSG);
            resultJson = zalbenixException.getJson();
        }

        callback.onResult(8101, -1, resultJson);
    }

    /**
     * 번호판 후불 청구 현황
     **/
    public void getPostPaidBillingList(String reqCrdNum, ZalbeNixListener callback) {
        checkCardInfo();

        String idEpString = EFPurseInfo.INSTANCE.getIdEpString();
        String resultJson = "";

        try {
            resultJson = mTransactor.getDemandListInZalbenix(idEpString, reqCrdNum).toString();
            callback.onResult(8013, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99025, Constant.ERROR_CBAPP_99025_MSG);
            resultJson = zalbenixException.getJson();
        }

        callback.onResult(8013, -1, resultJson);
    }

    /** 번호판 월별 후불 청구 금액 조회 **/
    public void getPostPaidBillingTotalAmount(String reqCrdNum, ZalbeNixListener callback) {

        checkCardInfo();

        String idEpString = EFPurseInfo.INSTANCE.getIdEpString();
        String resultJson = "";

        try {
            resultJson = mTransactor.getDemandPriceOfMonthInZalbeNix(idEpString, reqCrdNum).toString();
            // This reports under 8013, the same code getPostPaidBillingList uses.
            callback.onResult(8013, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99025, Constant.ERROR_CBAPP_99025_MSG);
            resultJson = zalbenixException.getJson();
        }

        callback.onResult(8013, -1, resultJson);
    }

    /** 수혜자 안심서비스 가입여부 확인 **/
    public void getReceiverSafeRtnSvc(ZalbeNixListener callback) {

        String resultJson = "";

        try {
            // mContext must be set. A failure while reading the phone number is wrapped into
            // 000317 like any other error.
            resultJson = mTransactor.getReceiverSafeRtnSvc(Utility.getPhoneNumber(mContext)).toString();
            callback.onResult(9508, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000317, Constant.ERROR_CBAPP_000317_MSG);
            resultJson = zalbenixException.getJson();
        }

        callback.onResult(9508, -1, resultJson);
    }

    /** 번호판 프로필 조회 **/
    public void getPlateUserInfoLookup(String reqPhoneNum, ZalbeNixListener callback) {
        // Delegates with an empty second argument.
        getPlateUserInfoLookup(reqPhoneNum, "", callback);
    }

    /** 번호판 인증확인 URL **/
    public void getPlateAuthorizationUrl(ZalbeNixListener callback) {

        if (!isHceReady()) {
            return;
        }

        try {
            JSONObject obj = new JSONObject();
            // The host is fixed here and does not follow SERVER_IP_PLATE, unlike
            // getPlateDeductionUrl. The phone number from mContext goes into the query unencoded.
            String url = "https://mob.transitcard.example:60010/01/0/01/1/1/2/1/initialComSefCtfctRqst.do?ctfctDv=2&celno=" + Utility.getPhoneNumber(mContext) + "&celnoCmprTgt=1";
            obj.put("url",url);
            callback.onResult(8020, 0, obj.toString());
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_99045, Constant.ERROR_CBAPP_99045_MSG);
            callback.onResult(8020, -1, exception.getJson());
        }

    }

    /**
     * Front for card-service requests. Every public call reports through the listener. The second
     * argument is 0 on success and negative on failure. A NetworkException is always reported under
     * 1300, whatever the request was.
     */


    /**
     * Builds the bank list and refund-reason list from constants, with no network call.
     */
    public void getRefundCode(final ZalbeNixListener listener) {
        try {
            int resultCode = 1406;
            JSONObject json = new JSONObject();

            JSONArray bankCodeList = new JSONArray();
            // BANKING_CODE is read at the same index, so it must be at least as long as
            // BANKING_NAME. If it is shorter, the exception lands in the catch below and the whole
            // result becomes the 1406 error.
            for(int i=0; i< Common.BANKING_NAME.length; i++) {
                JSONObject bank = new JSONObject();
                bank.put("은행코드", Common.BANKING_CODE[i]);
                bank.put("은행명", Common.BANKING_NAME[i]);
                bankCodeList.put(bank);
            }
            json.put("은행코드", bankCodeList);

            JSONArray reasonCodeList = new JSONArray();
            // REFOUND_REASON_CODE is paired by index with REFOUND_REASON and must be at least as
            // long.
            for(int i=0; i< Common.REFOUND_REASON.length; i++) {
                JSONObject refound = new JSONObject();
                refound.put("환불사유", Common.REFOUND_REASON[i]);
                refound.put("환불사유코드", Common.REFOUND_REASON_CODE[i]);
                reasonCodeList.put(refound);
            }
            json.put("환불코드", reasonCodeList);

            listener.onResult(resultCode, 0, json.toString());
        } catch(Exception e) {
            listener.onResult(1406, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00012, Constant.ERROR_CBAPP_00012_MSG).getJson());
            e.printStackTrace();
        }
    }

    public void getRefundHistory(String cardNumber, final ZalbeNixListener listener) {
        // Returns without calling the listener, so the caller gets no callback at all when not
        // ready.
        if (isHceReady() == false)
            return;

        try {
            int resultCode = 5003;
            JSONObject json = mTransactor.requestRefundableHistory(cardNumber);
            listener.onResult(resultCode, 0, json.toString());

        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(5003, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(5003, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03007, Constant.ERROR_CBAPP_03007_MSG).getJson());
        }
    }

    public void getRegisterLTMSInZalbenix(final ZalbeNixListener listener) {
        loadPurseInfoAndMembership();

        try {
            int resultCode = 7006;

            String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();
            String cardNo = EFMembersInfo.INSTANCE.getCardNumberString();
            // Takes characters 2 to 5 of the service code, so that string needs at least 6
            // characters. For "AB1234XY" this gives "1234". A shorter string throws, which is
            // reported as 7006 with ERROR_CBAPP_99008.
            String enrollPin = EFMembersInfo.INSTANCE.getServiceCodeString().substring(2, 6);

            JSONObject json = mTransactor.getRegisterLTMSInZalbenix(nfcKey, cardNo, enrollPin);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(7006, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(7006, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99008, Constant.ERROR_CBAPP_99008_MSG).getJson());
        }
    }

    public void getRsaKey(final ZalbeNixListener listener) {
        try {
            int resultCode = 7009;

            // Sends "02" together with the affiliate key. No card data is read first.
            JSONObject json = mTransactor.getRsaKey("02", Common.AFFILIATES_KEY);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(7009, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(7009, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00005, Constant.ERROR_CBAPP_00005_MSG).getJson());
        }
    }

    public void getSamsungCardPaymentUrl(int amount, final ZalbeNixListener listener) {
        try {
            JSONObject json = new JSONObject();
            // The amount is appended to the query string as a plain decimal integer, with a fixed
            // port and path.
            json.put("url", Common.DEV_SERVER_WEB + ":60009/inetcharg/sscrd/RequestCB.do?cmprgGdsNm=transitcard&cmprgRqstAmt="+amount);
            listener.onResult(1416, 0, json.toString());
        } catch(Exception e) {
            listener.onResult(1416, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00040, Constant.ERROR_CBAPP_00040_MSG).getJson());

        }
    }

    public void getSavingCardCardLocationInfoList(final ZalbeNixListener listener) {
        // Runs outside the try, so anything it throws reaches the caller instead of the listener.
        // The same holds for the nfcKey read below it.
        checkCardInfo();
        String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

        try {
            int resultCode = 8007;

            JSONObject json = mTransactor.getSavingCardCardLocationInfoList(nfcKey);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(8007, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(8007, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040292, Constant.ERROR_CE_040292_MSG).getJson());
        }
    }

    public void getSavingCardExpireDate(final ZalbeNixListener listener) {
        checkCardInfo();

        try {
            int resultCode = 8001;
            String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject json = mTransactor.getSavingCardExpireDate(nfcKey);
            // These fields are read but not passed on separately. The listener receives the full
            // response JSON.
            String resDstr = json.optString("resDstr");
            String resDexp = json.optString("resDexp");

            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(8001, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(8001, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040270, Constant.ERROR_CE_040270_MSG).getJson());
        }
    }

    public void getSavingCardLocationChargeInfoList(String regCode, final ZalbeNixListener listener) {
        checkCardInfo();
        String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

        try {
            int resultCode = 8005;

            JSONObject json = mTransactor.getSavingCardLocationChargeInfoList(nfcKey, regCode);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(8005, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(8005, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040290, Constant.ERROR_CE_040290_MSG).getJson());
        }
    }

    public void getSavingCardMileage(String startDate, String endDate, final ZalbeNixListener listener) {
        checkCardInfo();
        String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

        try {
            int resultCode = 8008;

            JSONObject json = mTransactor.getSavingCardMileage(nfcKey, startDate, endDate);
            // optString yields an empty string when the field is absent, so this never throws for
            // a missing key.
            String mlgAcuAmt = json.optString("mlgAcuAmt");

            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(8008, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(8008, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000030, Constant.ERROR_CE_000030_MSG).getJson());
        }
    }

    public void getSeasonTicketChargeHistory(String startDate, String endDate, String chargeType, final ZalbeNixListener listener) {
        try {
            int resultCode = 9400;
            // Unlike the saving-card calls, this does not run checkCardInfo first. It uses
            // whatever EFPurseInfo currently holds.
            String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject json = mTransactor.getSeasonTicketChargeHistory(nfcKey, startDate, endDate, chargeType);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(9400, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(9400, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000500, Constant.ERROR_CE_000500_MSG).getJson());
        }
    }

    public void getSeasonTicketProductTypeList(String searchType, final ZalbeNixListener listener) {
        try {
            int resultCode = 9401;
            String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject json = mTransactor.getSeasonTicketProductTypeList(nfcKey, searchType);

            String historyText = json.optString("mobCiFciInfo");
            // optString gives "" for a missing field and "null" for a JSON null. Both are skipped
            // so the stored purse info is not overwritten with them.
            if (!StringUtil.isEmpty(historyText) && !"null".equals(historyText)) {
                // The stored timestamp is 14 digits, year through seconds, taken from the device
                // clock.
                SQLiteHandler.INSTANCE.updatePurseInfo(historyText, DateUtil.getNow("yyyyMMddHHmmss"));
            }

            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(9401, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(9401, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000501, Constant.ERROR_CE_000501_MSG).getJson());
        }
    }

    /**
     * Static contact details. The only failure path is a JSON put error, reported as 1402.
     */
    public void getServiceCenter(final ZalbeNixListener listener) {
        try {
            JSONObject json = new JSONObject();
            json.put("홈페이지", "https://www.service.example/");
            json.put("전화번호", "1600-0000");
            json.put("상담시간", "평일 09시~18시까지");

            listener.onResult(1402, 0, json.toString());
        } catch(Exception e) {
            listener.onResult(1402, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99003, Constant.ERROR_CBAPP_99003_MSG).getJson());
            e.printStackTrace();
        }
    }

    public void getShinhanCardPaymentUrl(int amount, final ZalbeNixListener listener) {
        try {
            int resultCode = 1417;

            JSONObject json = new JSONObject();
            // Same pattern as the other payment URL: the amount goes into X_AMOUNT with no
            // encoding, which is fine for an int.
            json.put("url", Common.DEV_SERVER_WEB + ":60010/01/0/01/1/1/2/1/charge/initialShinhanSafeClickRqst.do?X_AMOUNT="+amount);

            listener.onResult(resultCode, 0, json.toString());
        } catch(Exception e) {
            listener.onResult(1417, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00039, Constant.ERROR_CBAPP_00039_MSG).getJson());
        }
    }

    public void getStationInfo(String stationCode, final ZalbeNixListener listener) {
        try {
            int resultCode = 9501;

            JSONObject json = mTransactor.getStationInfo(stationCode);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(9501, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(9501, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000307, Constant.ERROR_CBAPP_000307_MSG).getJson());
        }
    }

    @Deprecated
    public void getTradeStatus(String tradeType, String tradeNumber, final ZalbeNixListener listener) {
        checkCardInfo();
        String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

        try {
            int resultCode = 3028;

            JSONObject json = mTransactor.getTradeStatus(nfcKey, tradeType, tradeNumber);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(3028, -1, e.getJson());
        }  catch (Exception e) {
            listener.onResult(3028, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01047, Constant.ERROR_CBAPP_01047_MSG).getJson());
        }
    }

    public void getUserInfoLookup(final ZalbeNixListener listener) {
        try {
            int resultCode = 7001;
            // Inside the try here, so a failure of checkCardInfo is reported as 7001 instead of
            // propagating.
            checkCardInfo();
            String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject json = mTransactor.sendUserInfo(nfcKey, Common.AFFILIATES_KEY, "Y", android.os.Build.MODEL);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            // Response code CBMAA10019 maps to sub-code -40006 and CBAPP_99060 maps to -9. Any
            // other code gets -1.
            if ("CBMAA10019".equals(e.getResponseCode())) {
                listener.onResult(7001, -40006, e.getJson());
            } else {
                if ("CBAPP_99060".equals(e.getResponseCode())) {
                    listener.onResult(7001, -9, e.getJson());
                } else {
                    listener.onResult(7001, -1, e.getJson());
                }
            }
        } catch (Exception e) {
            listener.onResult(7001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG).getJson());
        }
    }

    public void getUserInfoLookupInApp(final ZalbeNixListener listener) {
        try {
            int resultCode = 7001;
            checkCardInfo();
            String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject json = mTransactor.sendUserInfoInapp(nfcKey, Common.AFFILIATES_KEY, "Y", android.os.Build.MODEL);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            // Only CBMAA10019 gets a special sub-code here. CBAPP_99060 falls through to -1,
            // unlike getUserInfoLookup.
            if ("CBMAA10019".equals(e.getResponseCode())) {
                listener.onResult(7001, -40006, e.getJson());
            } else {
                listener.onResult(7001, -1, e.getJson());
            }
        } catch (Exception e) {
            listener.onResult(7001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG).getJson());
        }
    }

    public void getUserNameByOCBMember(String membershipCode, final ZalbeNixListener listener) {
        checkCardInfo();
        String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

        try {
            int resultCode = 4007;

            JSONObject json = mTransactor.getUserNameByOCBMember(nfcKey, membershipCode);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(4007, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(4007, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02009, Constant.ERROR_CBAPP_02009_MSG).getJson());
        }
    }

    public void getWebPaymentInfo(String paymentKey, final ZalbeNixListener listener) {
        // Loads the purse before reading record 0. The balance sent below comes from that record.
        loadPurseWithInfo();
        DataPurse purse = EFPurse.INSTANCE.read(0);

        try {
            int resultCode = 4005;
            String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();
            // The purse is dereferenced inside the try, so a failure there is reported as 4005
            // with ERROR_CBAPP_02006. The balance is sent as a decimal string, e.g. 15000 becomes
            // "15000".
            String balance = String.valueOf(purse.getBalEpInt());

            JSONObject json = mTransactor.getWebPaymentInfo(nfcKey, paymentKey, balance);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(4005, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(4005, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02006, Constant.ERROR_CBAPP_02006_MSG).getJson());
        }
    }

    public void getWelfareStatus(final ZalbeNixListener listener) {
        try {
            int resultCode = 6024;
            checkCardInfo();
            String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject json = mTransactor.getWelfareStatus(nfcKey);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(6024, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(6024, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_040232, Constant.ERROR_CBAPP_040232_MSG).getJson());
        }
    }

    public void gnPaymentCancel(int amount, int couponValue, int mileageValue,
                                String regType, String transTypes, final ZalbeNixListener listener) {
        // Everything up to the try runs unguarded. A failure in loading, reading record 0, or
        // formatting the date reaches the caller, not the listener.
        loadPurseWithInfo();
        DataPurse purse = EFPurse.INSTANCE.read(0);

        String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();
        String cardAffiliateCode = Common.AFFILIATES_KEY;
        // This is the balance before the cancel. It is sent so the server can compute the result.
        int balance = purse.getBalEpInt();
        String date = mFormatter.format(new Date());

        try {
            JSONObject json = mTransactor.gnPaymentCancel(nfcKey, date, amount, couponValue, mileageValue, regType, transTypes, cardAffiliateCode, balance);
            // The response is stored before finishTransaction. If storing throws, the transaction
            // is not finished and 4025 is reported as an error, even though the server call
            // succeeded.
            SQLiteHandler.INSTANCE.insertPurseData(mContext, json);
            finishTransaction();
            listener.onResult(4025, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(4025, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(4025, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02027, Constant.ERROR_CBAPP_02027_MSG).getJson());
        }

    }

    
    /**
     * This does not check isHceReady. It always answers on command 1203, with -1 and an error JSON
     * on any exception.
     */
    public void isHceDefaultApp(ZalbeNixListener listener) {
		try {
			boolean isDefault = CardService.isDefaultService(mContext);
			
			JSONObject resultData = new JSONObject();
			resultData.put("isHceDefaultApp", isDefault);
			
			listener.onResult(1203, 0, resultData.toString());
		} catch (Exception e) {
			ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API + e, 
					Constant.ERROR_API_00000000, Constant.ERROR_API_00000000_MSG);
			listener.onResult(1203, -1, cbException.getJson());
		}
    }
    
    public void isPlateRefundable(String channelCode, ZalbeNixListener listener) {
        // When HCE is not ready, this returns without calling the listener.
        if (!isHceReady()) return;
        
        try {
        	// 카드이력 및 카드잔액 조회
        	JSONObject carddata = mTransactor.getPlateZalbenixCardData(false);
        	String cardnum = carddata.optString("카드번호");
        	// If "카드잔액" is missing, optString gives "" and parseInt throws. That lands in the
        	// generic catch and reports ERROR_CBAPP_00020.
        	int amount = Integer.parseInt(carddata.optString("카드잔액"));
        			
        	String refundable = "Y";
        	String refundStatus = "";
        	String refundRequestDate = "";
        	int refundRequestAmount = 0;
        	
        	// 환불신청내역 조회
        	JSONObject historyJSON = mTransactor.requestRefundableHistory(cardnum);
            // The history list is read only when rcdNo is positive. With no records, refundable
            // stays "Y" and the status, date and amount stay empty or 0.
            if ( 0 < historyJSON.getInt("rcdNo")) {
            	JSONArray jsonArr = historyJSON.getJSONArray("list");
            	for (int i=0; i<jsonArr.length(); i++) {
            		JSONObject json = jsonArr.getJSONObject(i);
            		
            		// 아래 상태코드면 환불불가
            		switch(json.getString("rpmStsCd")) {
	            		case "03":
	            		case "08":
	            		case "10":
	            		case "11":
	            		case "20":
	            		case "21":
	            			refundStatus = json.getString("rpmStsCd");
	            			refundRequestDate = json.getString("trStrtDt");
	            			refundRequestAmount = json.getInt("rpmRqstAmt");
	            			refundable = "N";
	            			break;
            		}
            		
            		// A break inside the switch only leaves the switch, so this check is what
            		// stops the loop at the first entry with a blocking status. The reported
            		// status, date and amount therefore come from that entry, in list order.
            		if("N".equals(refundable))	break;
            	}
            }
        	
        	// 환불수수료 조회
        	JSONObject requestRefundFee = null;
        	// This fee applies whenever the fee request throws for any reason, such as a network
        	// error or a missing "rpmFeeAmt" key. The refundable answer is still sent.
        	int refundFee = 500;
        	try {
        		requestRefundFee = mTransactor.requestRefundFee(cardnum
        				, String.valueOf(amount)
        				, "N"
        				, channelCode);
        		refundFee = requestRefundFee.getInt("rpmFeeAmt");
        	} catch (Exception e) {
        		// 기본값 사용
        	}
        	
        	// json 을 생성해서 return
        	JSONObject resultJson = new JSONObject();
        	
        	resultJson.put("환불가능여부", refundable);       				// 환불가능여부 Y or N
        	resultJson.put("환불가능금액", String.valueOf(amount)); 	// 환불가능금액
        	resultJson.put("환불수수료", String.valueOf(refundFee)); 	// 환불수수료
        	// This is not clamped at zero. A balance of 300 with the 500 fee gives -200.
        	resultJson.put("환불받을금액", String.valueOf(amount-refundFee)); // 환불받을금액
        	
        	// 이미 환불신청한 경우의 정보
        	resultJson.put("환불불가상태코드", refundStatus); 		// 환불불가상태코드
        	resultJson.put("환불신청일", refundRequestDate); 	// 환불신청일
        	resultJson.put("환불신청금액", refundRequestAmount); // 환불신청금액

        	listener.onResult(2002, 0, resultJson.toString());
        } catch (NetworkException e) {
       		listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(2002, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API
                    , Constant.ERROR_CBAPP_00020, Constant.ERROR_CBAPP_00020_MSG);
            listener.onResult(2002, -1, cbException.getJson());
        }    	
    }
    
    /**
     * 플레이트 환불가능 여부 조회 v2
     */
    public void isPlateRefundable2(String channelCode, ZalbeNixListener listener) {
        if (!isHceReady()) return;

        try {
            // An empty card id and a 0 balance are sent, unlike isRefundable2, which sends the
            // purse values.
            JSONObject resultJson = mTransactor.requestRefundFee2("", 0, channelCode);
            listener.onResult(2002, 0, resultJson.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(2002, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API
                    , Constant.ERROR_CBAPP_00020, Constant.ERROR_CBAPP_00020_MSG);
            listener.onResult(2002, -1, cbException.getJson());
        }
    }

    public void isRefundable(ZalbeNixListener listener) {
    	// This delegates with "N" as the first argument.
    	isRefundable("N", listener);
    }
    
    public void isRefundable2(String channelCode, ZalbeNixListener listener) {
    	if (!isHceReady()) return;
    	
    	try {
            // 0. 환불 가능 여부 조회
        	loadPurseWithInfo();
        	DataPurse purse = EFPurse.INSTANCE.read(0);
        	String idEpString = EFPurseInfo.INSTANCE.getIdEpString();
        	
        	JSONObject resultJson = mTransactor.requestRefundFee2(idEpString, purse.getBalEpInt(), channelCode);

            listener.onResult(2002, 0, resultJson.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(2002, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API
                    , Constant.ERROR_CBAPP_00020, Constant.ERROR_CBAPP_00020_MSG);
            listener.onResult(2002, -1, cbException.getJson());
        }
    }

    public void regSafeRtnSvc(String crdNo, String cardName, String cardNickName, String safeRtnMthd, String bankNo, String acctNo, String acctFrnm, String safeRtnTgtAmt, ZalbeNixListener listener) {
        try {
            // 안심귀가서비스 가입
            checkCardInfo();
            String idEp = EFPurseInfo.INSTANCE.getIdEpString();
            mTransactor.regSafeRtnSvc(crdNo, cardName, Utility.getPhoneNumber(mContext), idEp
                    , cardNickName, safeRtnMthd, bankNo, acctNo, acctFrnm,
                    safeRtnTgtAmt);
            // On success the result is plain text, not JSON.
            listener.onResult(9504, 0, "안심귀가 서비스 가입완료");
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(9504, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API + e
                    , Constant.ERROR_CBAPP_000306, Constant.ERROR_CBAPP_000306_MSG);
            listener.onResult(9504, -1, cbException.getJson());
        }
    }

    public void regSafeRtnSvc2(JSONArray cardDataArr, ZalbeNixListener listener) {
        try {
            mTransactor.regSafeRtnSvc2(cardDataArr);
            listener.onResult(9504, 0, "안심귀가 서비스 가입완료");
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(9504, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API + e
                    , Constant.ERROR_CBAPP_000306, Constant.ERROR_CBAPP_000306_MSG);
            listener.onResult(9504, -1, cbException.getJson());
        }
    }

    public void registerTaxSave(String cardNo, String taxSaveType, String taxSaveNo, String taxSaveNoType, String useYn,
            String userName, String phoneNo, String email) {
        // The result goes to the mZalbenixListener field, not a passed-in listener.
        registerTaxSave(cardNo, taxSaveType, taxSaveNo, taxSaveNoType, useYn, userName, phoneNo, email, mZalbenixListener);
    }

    public void reqSafeRtnPush(ZalbeNixListener listener) {
        try {
            // 안심귀가 push 설정
            checkCardInfo();
            // This runs before EFTrans.read(0), whose data is sent along with the push request.
            SQLiteHandler.INSTANCE.getTrans();
            String idEp = EFPurseInfo.INSTANCE.getIdEpString();
            // The local time goes out as hours and minutes, e.g. 14:05 becomes "1405".
            String sysTime = new SimpleDateFormat("HHmm", Locale.KOREAN).format(System.currentTimeMillis());
            mTransactor.reqSafeRtnPush(idEp, sysTime, EFTrans.INSTANCE.read(0).getData());
            // listener 에 리턴할 데이터가 없다.
            listener.onResult(9505, 0, "");
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(9505, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API + e
                    , Constant.ERROR_CBAPP_000308, Constant.ERROR_CBAPP_000308_MSG);
            listener.onResult(9505, -1, cbException.getJson());
        }
    }

    public void isRegSafeRtnSvc(ZalbeNixListener listener) {
        try {
            // 안심귀가서비스 가입 여부 확인
            JSONObject ret = mTransactor.isRegSafeRtnSvc(Utility.getPhoneNumber(mContext));
            listener.onResult(9502, 0, ret.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(9502, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API + e
                    , Constant.ERROR_CBAPP_000314, Constant.ERROR_CBAPP_000314_MSG);
            listener.onResult(9502, -1, cbException.getJson());
        }
    }

    public void locapayPaymentStep1(String upntAmt, String ttalFeeAmt, String cardNum, String mchtName, String affName, String etaxVatAmt
    ,String etaxSeqNo, String airtTranDt, String airtTranNm,String airtAmt, String airtDcAmt, String airtTranAmt, String useFrnm, String rgstId, String mchtOstnUseNm, String ustrSrnm, String ustrTlnm, String useRslvSrnm, String ostnSrnm, ZalbeNixListener listener) {

        // These reads sit outside the try. A failure while loading the purse or getting a session
        // key propagates to the caller, and the listener is never called.
        loadPurseWithInfo();
        // A stored key tagged "01" is used if there is one. Otherwise a purchase session key comes
        // from SessionController.
        DataSessionKey sessionKey = EBSessionKey.INSTANCE.readForTag(mContext, "01");
        if (sessionKey == null) sessionKey = SessionController.getPurchaseSessionKey(mContext);
        // The debit is the amount plus the fee, e.g. 10000 + 300 = 10300. With a balance of 50000,
        // atm is 39700. A result below zero is passed on unchecked.
        int totalatm = NumberUtil.parseInt(upntAmt) + NumberUtil.parseInt(ttalFeeAmt);
        DataPurse purseInfo = EFPurse.INSTANCE.read(0);
        String idEp = EFPurseInfo.INSTANCE.getIdEpString();
        // The counter is zero-padded to 10 digits, so 42 becomes "0000000042".
        String ntInt = String.format(Locale.KOREAN, "%010d", sessionKey.getNtEpInt());
        String userCode = EFPurseInfo.INSTANCE.getUserCodeString();
        String cardConccd = Common.AFFILIATES_KEY;
        String balNumber = String.valueOf(purseInfo.getBalEpInt());
        String atm = String.valueOf((NumberUtil.parseInt(balNumber) - totalatm));
        try {
            JSONObject obj = mTransactor.locapayPaymentStep1(idEp, "1", upntAmt, ttalFeeAmt, String.valueOf(totalatm), balNumber, atm, mchtName, affName, etaxVatAmt, cardConccd, ntInt, userCode, etaxSeqNo, airtTranDt, airtTranNm, airtAmt, airtDcAmt, airtTranAmt, useFrnm, rgstId, mchtOstnUseNm, ustrSrnm, ustrTlnm, idEp, useRslvSrnm, ostnSrnm);
            SQLiteHandler.INSTANCE.insertPurseData(mContext, obj);
            SQLiteHandler.INSTANCE.getPurse();

            // The key is marked used and synced only after the server accepted the payment and the
            // purse was stored. Both writes are then committed together by finishTransaction.
            sessionKey.setUseYN("Y");
            sessionKey.setSyncYn("Y");
            SQLiteHandler.INSTANCE.insertSession(sessionKey);
            // 데이터 넣은후 DB commit
            finishTransaction();

            // 결제 처리가 성공하면, 자동충전 설정 알림을 설정해준다.
            final ZalbenixHceInterface hceInterface = ((IZalbenixApplication) mContext.getApplicationContext()).getZalbenixManager();
            // This lookup only decides whether to raise an auto-charge notice. Its errors are
            // swallowed, and the 4022 result below is sent whatever it returns.
            getUserInfoLookupInApp(new ZalbeNixListener(){
                @Override
                public void onResult(int command, int result, String json) {
                    // 회원정보 조회 성공하면...
                    if (result == 0) {
                        JSONObject resultInfo;
                        try {
                            resultInfo = new JSONObject(json);
                            // 자동충전 설정상태에 따라서 다르게 처리한다.
                            if ("N".equals(resultInfo.optString("pdpmDvCd"))) {
                                // A notice is raised only when auto-charge is set up and the
                                // balance, read after the commit, is below autoChargDlmAmt. For
                                // example, a balance of 3000 against 5000 raises it.
                                if ("Y".equals(resultInfo.optString("autoChargStgupYn"))) {
                                    int highLimit = Integer.parseInt(resultInfo.optString("autoChargDlmAmt"));

                                    // 잔액이 기준금액보다 적으면 알림
                                    if (Integer.parseInt(hceInterface.getZalbenixBalance()) < highLimit) {
                                        String chargeAmount = resultInfo.optString("autoChargAmt");
                                        String chargeMchtNo = resultInfo.optString("autoChargMchtNo");
                                        String chargeCdcoKeyVl = resultInfo.optString("autoChargCdcoKeyVl");
                                        String chargeFeeInf = resultInfo.optString("autoChargFeeInf");
                                        String mchtFrn = resultInfo.optString("autoChargMchtFrnmNm");
                                        chargeEasyPaymentNotify(hceInterface, chargeAmount, chargeMchtNo, chargeCdcoKeyVl, chargeFeeInf, mchtFrn);
                                    }
                                }
                            } else if ("Y".equals(resultInfo.optString("dpmCrdRegYn")) && "Y".equals(resultInfo.optString("autoLimitRstnPsbYn"))) {
                                chargeAutoFillNotify(hceInterface,"20",resultInfo.optString("dpmMchtNo"));
                            }

                        } catch (Exception e) {

                        }
                    }
                }
            });
            listener.onResult(4022, 0, obj.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(4022, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02007, Constant.ERROR_CBAPP_02007_MSG);
            listener.onResult(4022, -1, cbException.getJson());
        }
    }

    public void locapayPaymentStep2(String payType, String mchtName, String affName, String upntAmt, String ttalFeeAmt, String cardCode, String mchtAddr1
            , String mchtAddr2, String ctrtCmpyHpno, String ctrtCmpyPst, String etaxVatAmt
            , String etaxSeqNo, String airtTranCd, String airtTranDt, String airtAmt, String airtDcAmt, String airtTranAmt, ZalbeNixListener listener) {
        // As in step 1, loading and key lookup happen outside the try, so their exceptions skip
        // the listener.
        loadPurseWithInfo();
        DataSessionKey sessionKey = EBSessionKey.INSTANCE.readForTag(mContext, "01");
        if (sessionKey == null) sessionKey = SessionController.getPurchaseSessionKey(mContext);
        DataPurse purseInfo = EFPurse.INSTANCE.read(0);
        String idEp = EFPurseInfo.INSTANCE.getIdEpString();
        String ntInt = String.format(Locale.KOREAN, "%010d", sessionKey.getNtEpInt());
        String userCode = EFPurseInfo.INSTANCE.getUserCodeString();
        String balNumber = String.valueOf(purseInfo.getBalEpInt());
        // Only the fee is subtracted here, e.g. a balance of 50000 and a fee of 300 give 49700.
        String atm = String.valueOf((purseInfo.getBalEpInt() - NumberUtil.parseInt(ttalFeeAmt)));

        try {
            JSONObject obj = mTransactor.locapayPaymentStep2(idEp,payType,mchtName,affName,upntAmt,ttalFeeAmt,balNumber,atm,cardCode,mchtAddr1,mchtAddr2,ctrtCmpyHpno,ctrtCmpyPst,ntInt,userCode,etaxVatAmt,etaxSeqNo,airtTranCd,airtTranDt,airtAmt,airtDcAmt,airtTranAmt);
            SQLiteHandler.INSTANCE.insertPurseData(mContext, obj);
            SQLiteHandler.INSTANCE.getPurse();

            sessionKey.setUseYN("Y");
            sessionKey.setSyncYn("Y");
            SQLiteHandler.INSTANCE.insertSession(sessionKey);

            // 데이터 넣은후 DB commit
            finishTransaction();
            listener.onResult(4022, 0, obj.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e){
            listener.onResult(4022, -1, e.getJson());
        } catch (Exception e){
            ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02007, Constant.ERROR_CBAPP_02007_MSG);
            listener.onResult(4022, -1, cbException.getJson());
        }
    }

    public void locapayPaymentCancel(String upntAmt, String ttalFeeAmt, String cardCode, String ctrtCmpyBzno
            , String upntDt, String airtTranCd, String etaxVatAmt, ZalbeNixListener listener) {
        // Loading and key lookup sit outside the try. Their exceptions reach the caller without a
        // listener result.
        loadPurseWithInfo();
        DataSessionKey sessionKey = EBSessionKey.INSTANCE.readForTag(mContext, "01");
        if (sessionKey == null) sessionKey = SessionController.getPurchaseSessionKey(mContext);

        try {
            JSONObject obj = mTransactor.locapayPaymentCancel(upntAmt, ttalFeeAmt, cardCode, ctrtCmpyBzno, upntDt, airtTranCd, etaxVatAmt);
            SQLiteHandler.INSTANCE.insertPurseData(mContext, obj);
            SQLiteHandler.INSTANCE.getPurse();

            sessionKey.setUseYN("Y");
            sessionKey.setSyncYn("Y");
            SQLiteHandler.INSTANCE.insertSession(sessionKey);

            // 데이터 넣은후 DB commit
            finishTransaction();
            listener.onResult(4022, 0, obj.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e){
            listener.onResult(4006, -1, e.getJson());
        } catch (Exception e){
            ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02007, Constant.ERROR_CBAPP_02007_MSG);
            listener.onResult(4006, -1, cbException.getJson());
        }
    }

    public void membersInfoSyncAll(String userCode, ZalbeNixListener listener) {
        // This uses "N" and an empty string for the two extra arguments.
        membersInfoSyncAll(userCode, "N", "", listener);
    }

    /**
     * Entry point for card transactions. Every method reports through listener.onResult(code, status,
     * data): status 0 with the server response on success and -1 on failure. Network failures always
     * use code 1300. Other failures use the method's own code with a ZalbenixException JSON; any
     * unexpected exception is wrapped with a method-specific error code.
     */

    public void requestChargeGiftStep1(String giftNo, String giftTypeCode, String giftAmount, String giftOption
            , String extraValue, final ZalbeNixListener listener) {
        // This runs outside the try, so anything it throws goes to the caller rather than the
        // listener.
        loadPurseWithInfo();
        // Only the network path changes resultCode, to 1300. Success returns early, so the single
        // onResult after the catches only ever reports failures.
        int resultCode = 4008;
        String data;

        try {
            DataPurse dataPurce = EFPurse.INSTANCE.read(0);
            String purse = EFPurseInfo.INSTANCE.getIdEpString(); //지갑ID
            String mobileAmbCode = EFPurseInfo.INSTANCE.getUserCodeString();
            int currentAmount = dataPurce.getBalEpInt();
            int remainAmount = NumberUtil.parseInt(giftAmount) + currentAmount;

            // 한도 50만원 초과 시 오류처리
            if(dataPurce.getBalEpInt() > 500000 || remainAmount > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            JSONObject requestJson = mTransactor.requestChargeGiftStep1(purse, giftNo, giftTypeCode, giftAmount, giftOption, String.valueOf(currentAmount), String.valueOf(remainAmount), mobileAmbCode, extraValue);
            // The response is stored before finishTransaction and before success is reported. A
            // failure while storing is therefore reported as 02003 even though the server request
            // completed.
            SQLiteHandler.INSTANCE.insertPurseData(mContext, requestJson);
            finishTransaction();
            listener.onResult(4008, 0, requestJson.toString());
            return;
        } catch (NetworkException ne) {
            data = ne.getJson();
            resultCode = 1300;
        } catch (ZalbenixException ce) {
            data = ce.getJson();
        } catch (Exception e) {
            // The unexpected exception's message is appended to ERROR_API here.
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(), Constant.ERROR_CBAPP_02003, Constant.ERROR_CBAPP_02003_MSG);
            data = ce.getJson();
        }
        listener.onResult(resultCode, -1, data);
    }

    public void requestGift(String giftTarget, String giftTypeCode, String giftOption, String extraValue, final ZalbeNixListener listener) {
        // checkCardInfo and the purse ID read run outside the try, so their exceptions reach the
        // caller.
        checkCardInfo();

        try {
            String purse = EFPurseInfo.INSTANCE.getIdEpString();
            String mobileNo = Utility.getPhoneNumber(mContext);
            JSONObject requestJson = mTransactor.requestGift(purse, giftTarget, giftTypeCode, mobileNo, giftOption, extraValue);
            listener.onResult(4011, 0, requestJson.toString());
        } catch (NetworkException ne) {
            String data = ne.getJson();
            listener.onResult(1300, -1, data);
        } catch (ZalbenixException ce) {
            String data = ce.getJson();
            listener.onResult(4011, -1, data);
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02010, Constant.ERROR_CBAPP_02010_MSG);
            String data = ce.getJson();
            listener.onResult(4011, -1, data);
        }
    }

    public void requestGiftBoxByTypeInZalbenix(String giftTarget, String giftTypeCode, final String telecom, final String userCode, final ZalbeNixListener listener) {
        // The three trailing optional values are passed as empty strings.
        requestGiftBoxByTypeInZalbenix(giftTarget, giftTypeCode, telecom, userCode, "", "", "", listener);
    }


    public void requestGiftCancel(String giftNo, String giftTypeCode, final ZalbeNixListener listener) {

        checkCardInfo();

        try {
            String purse = EFPurseInfo.INSTANCE.getIdEpString();
            JSONObject requestJson = mTransactor.requestGiftCancel(purse, giftNo, giftTypeCode);
            SQLiteHandler.INSTANCE.insertPurseData(mContext, requestJson);
            finishTransaction();
            String data = requestJson.toString();
            int resultCode = 4010;
            listener.onResult(resultCode, 0, data);
        } catch (NetworkException ne) {
            String data = ne.getJson();
            listener.onResult(1300, -1, data);
        } catch (ZalbenixException ce) {
            String data = ce.getJson();
            listener.onResult(4010, -1, data);
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02016, Constant.ERROR_CBAPP_02016_MSG);
            String data = ce.getJson();
            listener.onResult(4010, -1, data);
        }

    }

    public void requestGiftPossibleAmt(final ZalbeNixListener listener) {
        loadPurseWithInfo();

        try {
            JSONObject requestJson = fetchGiftPossibleAmt();
            listener.onResult(5006, 0, requestJson.toString());
        } catch (NetworkException ne) {
            String data = ne.getJson();
            listener.onResult(1300, -1, data);
        } catch (ZalbenixException ce) {
            String data = ce.getJson();
            listener.onResult(5006, -1, data);
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03009, Constant.ERROR_CBAPP_03009_MSG);
            String data = ce.getJson();
            listener.onResult(5006, -1, data);
        }
    }

    public void requestGiftSendStep1(String gftRqstAmt, String rcpnMobTelno, String mobGftMsgCd, String mobGftMsgCtn
            , String stcoKeyVl, String teleComCompCd, String custMngAmbCd, final ZalbeNixListener listener) {

        loadSessionPurseAndInfo();

        // This uses the session key stored under tag "01". When none is stored, a purchase session
        // key is obtained from SessionController.
        DataSessionKey dataSessionKey = EBSessionKey.INSTANCE.readForTag(mContext, "01");

        if(dataSessionKey == null) {
            dataSessionKey = SessionController.getPurchaseSessionKey(mContext);
        }

        DataPurse dataPurce = EFPurse.INSTANCE.read(0);
        try {
            String purse = EFPurseInfo.INSTANCE.getIdEpString();
            // This read is inside the try, so a session key that is null from both sources is
            // reported as 02017. %010d pads to ten digits, e.g. 42 becomes "0000000042". A
            // non-negative int never has more than ten digits, so the width is always exactly ten.
            String ntep = String.format(Locale.KOREAN, "%010d",  dataSessionKey.getNtEpInt());
            String userCode = EFPurseInfo.INSTANCE.getUserCodeString();

            int currentAmount = dataPurce.getBalEpInt();
            int remainAmount = currentAmount - NumberUtil.parseInt(mobGftMsgCd);

            JSONObject requestJson = mTransactor.requestGiftSendStep1(purse, gftRqstAmt, rcpnMobTelno, mobGftMsgCd, String.valueOf(currentAmount), String.valueOf(remainAmount), ntep, userCode, mobGftMsgCtn, stcoKeyVl, teleComCompCd, custMngAmbCd);
            SQLiteHandler.INSTANCE.insertPurseData(mContext, requestJson);
            SQLiteHandler.INSTANCE.getPurse();
            // The session key is marked used and synced, and saved, only after the server accepted
            // the send and the response was stored.
            dataSessionKey.setUseYN("Y");
            dataSessionKey.setSyncYn("Y");
            SQLiteHandler.INSTANCE.insertSession(dataSessionKey);
            finishTransaction();
            // requestServerStatus gets the same listener and runs before the 4003 result is
            // delivered. An exception from it is reported as a failure of the send even though the
            // send has already completed.
            requestServerStatus(listener);

            String data = requestJson.toString();
            int resultCode = 4003;
            listener.onResult(resultCode, 0, data);

        } catch (NetworkException ne) {
            String data = ne.getJson();
            listener.onResult(1300, -1, data);
        } catch (ZalbenixException ce) {
            String data = ce.getJson();
            listener.onResult(4003, -1, data);
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02017, Constant.ERROR_CBAPP_02017_MSG);
            String data = ce.getJson();
            listener.onResult(4003, -1, data);
        }

    }

    /**
     * 사용자 정보 초기화 (테스트 서버 전용)
     */
    public void requestIssuedInit(final ZalbeNixListener listener) {

        try {

            // Requests against this server address are refused with 99999 and -1 before anything
            // is sent.
            if(Common.SERVER_IP.equals("https://hce.transitpay.example")) {
                listener.onResult(99999, -1, "테스트서버만 사용가능");
                return;
            }

            // The server reset comes first. If it fails, the local database and preferences are
            // kept.
            mTransactor.requestIssuedInit();
            SQLiteHandler.INSTANCE.clearAll(mContext);
            LocalPreference.clearAll(mContext);
            listener.onResult(99999, 0, "사용자 정보 초기화 완료");

        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(99999, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API + e.getMessage(), Constant.ERROR_CBAPP_00001, Constant.ERROR_CBAPP_00001_MSG);
            listener.onResult(99999, -1, zalbenixException.getJson());
        }

    }

    /**
     * 충전 (오픈뱅킹)
     */
    public void requestLocapayChargeOpenBanking(String chargeAmount,
                                                String locaPayMobAccSvcAmt,
                                                String locaPayMobThrdPtysSvcCd,
                                                String locaPayMobDsctCpnNo
            , String chargAgmtYn, String aftrBalDateTime
            , final ZalbeNixListener listener) {

        loadPurseWithInfo();

        DataSessionKey dataSessionKey = EBSessionKey.INSTANCE.readForTag(mContext, "01");

        if(dataSessionKey == null) {
            dataSessionKey = SessionController.getPurchaseSessionKey(mContext);
        }

        DataPurse dataPurce = EFPurse.INSTANCE.read(0);

        String purse = EFPurseInfo.INSTANCE.getIdEpString(); //지갑ID
        String affiliatesKey = Common.AFFILIATES_KEY;
        String payMethodCode = Common.PAY_METHOD_CODE;
        // The payment amount is the charge less the service amount, e.g. 50000 and 1000 give
        // "49000".
        String paymentTrAmt = String.valueOf(NumberUtil.parseInt(chargeAmount) - NumberUtil.parseInt(locaPayMobAccSvcAmt));
        String currentAmount = String.valueOf(dataPurce.getBalEpInt());

        try {
            JSONObject requestJson = mTransactor.requestLocapayChargeOpenBanking(purse, chargeAmount, locaPayMobThrdPtysSvcCd, locaPayMobDsctCpnNo, locaPayMobAccSvcAmt
                    , paymentTrAmt, currentAmount, payMethodCode, affiliatesKey, chargAgmtYn, aftrBalDateTime);

            SQLiteHandler.INSTANCE.insertPurseData(mContext, requestJson);
            SQLiteHandler.INSTANCE.getPurse();
            // A null session key reaches this point inside the try and is reported as 010232.
            dataSessionKey.setUseYN("Y");
            dataSessionKey.setSyncYn("Y");
            SQLiteHandler.INSTANCE.insertSession(dataSessionKey);

            String data = requestJson.toString();
            finishTransaction();
            int resultCode = 3077;
            listener.onResult(resultCode, 0, data);
        } catch (NetworkException ne) {
            String data = ne.getJson();
            listener.onResult(1300, -1, data);
        } catch (ZalbenixException ce) {
            String data = ce.getJson();
            listener.onResult(3077, -1, data);
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(), Constant.ERROR_CBAPP_010232, Constant.ERROR_CBAPP_010232_MSG);
            String data = ce.getJson();
            listener.onResult(3077, -1, data);
        }

    }



    public void requestNonRefundableHistory(final ZalbeNixListener listener) {

        checkCardInfo();
        String purse = EFPurseInfo.INSTANCE.getIdEpString();
        // Server and unexpected errors keep 5004; only network errors switch to 1300.
        int resultCode = 5004;
        try {
            JSONObject requestJson = mTransactor.requestNonRefundableHistory(purse);
            String data = requestJson.toString();
            listener.onResult(resultCode, 0, data);
        } catch (NetworkException ne) {
            String data = ne.getJson();
            resultCode = 1300;
            listener.onResult(resultCode, -1, data);
        } catch (ZalbenixException ce) {
            String data = ce.getJson();
            listener.onResult(resultCode, -1, data);
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(), Constant.ERROR_CBAPP_03008, Constant.ERROR_CBAPP_03008_MSG);
            String data = ce.getJson();
            listener.onResult(resultCode, -1, data);
        }

    }

    public void requestPlateChargeGift(int amount, String giftMobTrNo, final ZalbeNixListener listener) {
        requestPlateChargeGift(amount, giftMobTrNo, null, listener);
    }

    public void requestPlateChargePrepaidCancel(String actionJsonData, ZalbeNixListener listener) {
        // When HCE is not ready, this returns without ever calling the listener, so the caller
        // gets no result at all. The other two plate cancel methods behave the same way.
        if(!isHceReady()) {
            return;
        }
        String data = null;
        int resultCode = 3078;
        try {
            JSONObject actionJson = new JSONObject(actionJsonData);
            String mobCeLocaPayMobIcTrWltPlcaCd = actionJson.optString("crdNo");
            // The card number is checked only when the action carries one. A non-empty crdNo that
            // differs from the plate card number fails with 99034.
            if(!StringUtil.isEmpty(mobCeLocaPayMobIcTrWltPlcaCd)) {
                if(!mobCeLocaPayMobIcTrWltPlcaCd.equals(mTransactor.getPlateCardNumber())) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, Constant.ERROR_CBAPP_99034_MSG);
                }
            }

            String ntSam = mTransactor.getNtSam();
            String ntSamFromAction = actionJson.optString("ntSam");
            DebugLog.d("current ntep = " + ntSam + " , previous ntep = " + ntSamFromAction);

            // The cancel goes ahead only if the current ntSam is empty or equals the "ntSam" saved
            // in the action data. optString yields "" for a missing key, so an action without
            // "ntSam" passes only when the current value is also empty.
            if(ntSam.equals("") || ntSam.equals(ntSamFromAction)) {
                int mobCeLocaPayRealChargAmt = actionJson.optInt("chargSttAmt");
                String mobCeLocaPayMobSttMeanCd = actionJson.optString("mobSttMeanCd");
                String mobCeLocaPayMobSttNo = actionJson.optString("mchtNo");
                String chargMobTrNo = actionJson.optString("chargMobTrNo");
                String stcoKeyVl = actionJson.optString("stcoKeyVl");
                JSONObject resultJson = mTransactor.setPlateChargePrepaidCancel(mobCeLocaPayMobIcTrWltPlcaCd, mobCeLocaPayRealChargAmt, mobCeLocaPayMobSttMeanCd, mobCeLocaPayMobSttNo, chargMobTrNo, stcoKeyVl);
                data = resultJson.toString();
                listener.onResult(resultCode, 0, data);
            } else { //ntsam 값이 일치하지않을 경우
                loadPurseWithInfo();
                DataPurse dataPurce = EFPurse.INSTANCE.read(0);
                String ntEp = dataPurce.getNtEpString();
                String balEp = String.format(Locale.KOREAN, "%010d", dataPurce.getBalEpInt());
                // The balance and ntEp text is appended after the JSON, so data here is not a
                // single JSON document. Code 3080 with status -7 marks this mismatch, instead of
                // 3078.
                listener.onResult(3080, -7, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10005, Constant.ERROR_CE_10005_MSG).getJson() + "잔액 : " + balEp + "ntep : " + ntEp );
            }

        } catch (NetworkException ne) {
            data = ne.getJson();
            listener.onResult(1300, -1, data);
        } catch (ZalbenixException ce) {
            data = ce.getJson();
            listener.onResult(resultCode, -1, data);
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010233, Constant.ERROR_CBAPP_010233_MSG);
            data = ce.getJson();
            listener.onResult(resultCode, -1, data);
        }
    }

    public void requestPlateChargeGiftCancel(String actionJsonData, ZalbeNixListener listener) {
        if(!isHceReady()) {
            return;
        }
        String data = null;
        int resultCode = 3079;
        try {
            JSONObject actionJson = new JSONObject(actionJsonData);
            String mobCeLocaPayMobIcTrWltPlcaCd = actionJson.optString("crdNo");
            if(!StringUtil.isEmpty(mobCeLocaPayMobIcTrWltPlcaCd)) {
                if(!mobCeLocaPayMobIcTrWltPlcaCd.equals(mTransactor.getPlateCardNumber())) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, Constant.ERROR_CBAPP_99034_MSG);
                }
            }
            String ntSam = mTransactor.getNtSam();
            String ntSamFromAction = actionJson.optString("ntSam");
            DebugLog.d("current ntep = " + ntSam + " , previous ntep = " + ntSamFromAction);

            // ntsam 값이 일치하지 않으면 처리하지 않음
            if ("".equals(ntSam) || ntSam.equals(ntSamFromAction)) {
                int mobCeLocaPayTrsmTrRqstAmt = actionJson.optInt("trsmTrRqstAmt");
                int mobCeGftTrAftrGftTrWltBal = actionJson.optInt("befAmount");
                String mobCeLocaPayGiftMobGftTrNo = actionJson.optString("giftMobTrNo");
                String mobCeLocaPayChargMobTrNo = actionJson.optString("chargMobTrNo");

                // The requested amount and the befAmount value are each passed twice, with 0 and
                // "2" fixed.
                JSONObject json = mTransactor.requestPlateSendGiftFail(mobCeLocaPayMobIcTrWltPlcaCd, mobCeLocaPayTrsmTrRqstAmt, 0, mobCeLocaPayTrsmTrRqstAmt, "2", mobCeGftTrAftrGftTrWltBal, mobCeGftTrAftrGftTrWltBal, mobCeLocaPayGiftMobGftTrNo , mobCeLocaPayChargMobTrNo);
                data = json.toString();
                listener.onResult(resultCode, 0, data);
            }
        } catch (NetworkException ne) {
            data = ne.getJson();
            listener.onResult(1300, -1, data);
        } catch (ZalbenixException ce) {
            data = ce.getJson();
            listener.onResult(resultCode, -1, data);
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_020310, Constant.ERROR_CBAPP_020310_MSG);
            data = ce.getJson();
            listener.onResult(resultCode, -1, data);
        }
    }

    public void requestPlateLocapayChargeOpenBanking(int chargeAmount, int serviceAmount, String cardNumber, String chargMobTrNo
            , String stcoKeyVl, final ZalbeNixListener listener) {
        requestPlateLocapayChargeOpenBanking(chargeAmount, serviceAmount, cardNumber, chargMobTrNo, stcoKeyVl, "33", null, listener);
    }

    public void requestPlateLocapayPayment(String rqstDtti, int paySttAmt, int paySvcAmt, String mobSttMeanCd, String mchtNo
            , String payMobTrNo, String mchtName, String goodsName, String cardNumber, String approvalNo, String stcoKeyVl
            , String extraData, final ZalbeNixListener listener) {
        // The seven optional values are passed as empty strings.
        requestPlateLocapayPayment(rqstDtti, paySttAmt, paySvcAmt, mobSttMeanCd, mchtNo, payMobTrNo, mchtName, goodsName, cardNumber, approvalNo, stcoKeyVl
                , "", "", "", "", "", "", "", extraData, listener);
    }

    public void requestPlatePurchaseCancel(String actionJsonData, ZalbeNixListener listener) {

        if(!isHceReady()) {
            return;
        }
        String data = null;
        int resultCode = 4026;
        try {

            JSONObject actionJson = new JSONObject(actionJsonData);
            String mobCeLocaPayMobIcTrWltPlcaCd = actionJson.optString("crdNo");
            if(!StringUtil.isEmpty(mobCeLocaPayMobIcTrWltPlcaCd)) {
                if(!mobCeLocaPayMobIcTrWltPlcaCd.equals(mTransactor.getPlateCardNumber())) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, Constant.ERROR_CBAPP_99034_MSG);
                }
            }

            String ntSam = mTransactor.getNtSam();
            String ntSamFromAction = actionJson.optString("ntSam");
            DebugLog.d("current ntep = " + ntSam + " , previous ntep = " + ntSamFromAction);

            // ntsam 값이 일치하지 않으면 처리하지 않음
            if(ntSam.equals("") || ntSam.equals(ntSamFromAction)) {

                String mobCeLocaPayPymRqstDtti = actionJson.optString("rqstDtti");
                int mobCeLocaPayRealPymAmt = actionJson.optInt("paySttAmt");
                String mobCeLocaPayMobSttMeanCd = actionJson.optString("mobSttMeanCd"); //결제수단코드
                String mobCeLocaPayMobSttNo = actionJson.optString("mchtNo");
                // This flag is fixed to "Y" for every cancel.
                String mobCeLocaPayPymFailYn = "Y";
                String payMobTrNo = actionJson.optString("payMobTrNo");

                // The cast works only when mTransactor is a ZalbenixNfcTransactor. Any other type
                // throws ClassCastException, which is reported as 02027 with code 4026.
                JSONObject json = ((ZalbenixNfcTransactor) mTransactor).cancelLocaOnlinePayment(mobCeLocaPayPymRqstDtti, mobCeLocaPayRealPymAmt, mobCeLocaPayMobSttMeanCd, mobCeLocaPayMobSttNo, payMobTrNo, mobCeLocaPayPymFailYn);
                data = json.toString();
                listener.onResult(resultCode, 0, data);
            }

        } catch (NetworkException ne) {
            data = ne.getJson();
            listener.onResult(1300, -1, data);
        } catch (ZalbenixException ce) {
            data = ce.getJson();
            listener.onResult(resultCode, -1, data);
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02027, Constant.ERROR_CBAPP_02027_MSG);
            data = ce.getJson();
            listener.onResult(resultCode, -1, data);
        }
    }

    public void requestPlateSignupInZalbenix(String mobileNo, String userCode, String telecom, final ZalbeNixListener listener) {
        requestPlateSignupInZalbenix(null, mobileNo, userCode, telecom, listener);
    }

    public void requestPostpaidServiceReleaseStep1(String svcRlseRqstAmt, String mchtNoService, String mchtNoIdentityAuth, String identityAuthApproveAmount
            , String identityAuthNumber, String mobCeRcpnPersCralMobTelno, final ZalbeNixListener listener) {

        loadSessionPurseAndInfo();

        DataSessionKey dataSessionKey = EBSessionKey.INSTANCE.readForTag(mContext, "01");

        if(dataSessionKey == null) {
            dataSessionKey = SessionController.getPurchaseSessionKey(mContext);
        }

        String purse = EFPurseInfo.INSTANCE.getIdEpString();
        DataPurse dataPurce = EFPurse.INSTANCE.read(0);
        String postCardDealBalance = String.format(Locale.KOREAN, "%010d", dataPurce.getBalPostInt());
        String preCardDealBalance = String.format(Locale.KOREAN, "%010d", dataPurce.getBalPreInt());
        // These reads and formats run before the try, so a null session key here throws out of the
        // method instead of reaching the listener.
        String ntep = String.format(Locale.KOREAN, "%010d",  dataSessionKey.getNtEpInt());

        try {
            JSONObject requestJson = mTransactor.requestPostpaidServiceReleaseStep1(purse, svcRlseRqstAmt, mchtNoService, postCardDealBalance, preCardDealBalance, mchtNoIdentityAuth, identityAuthApproveAmount
                    , identityAuthNumber, ntep, mobCeRcpnPersCralMobTelno);
            SQLiteHandler.INSTANCE.insertPurseData(mContext, requestJson);
            SQLiteHandler.INSTANCE.getPurse();
            dataSessionKey.setUseYN("Y");
            dataSessionKey.setSyncYn("Y");
            SQLiteHandler.INSTANCE.insertSession(dataSessionKey);
            finishTransaction();
            String data = requestJson.toString();
            int resultCode = 4004;
            listener.onResult(resultCode, 0, data);
        } catch (NetworkException ne) {
            String data = ne.getJson();
            listener.onResult(1300, -1, data);
        } catch (ZalbenixException ce) {
            String data = ce.getJson();
            listener.onResult(4004, -1, data);
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(), Constant.ERROR_CBAPP_02005, Constant.ERROR_CBAPP_02005_MSG);
            String data = ce.getJson();
            listener.onResult(4004, -1, data);
        }

    }

    public void requestRefundableHistory(final ZalbeNixListener listener) {
        checkCardInfo();
        String purse = EFPurseInfo.INSTANCE.getIdEpString();
        // Server and unexpected errors keep 5003; only network errors switch to 1300.
        int resultCode = 5003;

        try {
            JSONObject requestJson = mTransactor.requestRefundableHistory(purse);

            String data = requestJson.toString();

            listener.onResult(resultCode, 0, data);
        } catch (NetworkException ne) {
            String data = ne.getJson();
            resultCode = 1300;
            listener.onResult(resultCode, -1, data);
        } catch (ZalbenixException ce) {
            String data = ce.getJson();

            listener.onResult(resultCode, -1, data);
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(), Constant.ERROR_CBAPP_03007, Constant.ERROR_CBAPP_03007_MSG);
            String data = ce.getJson();
            listener.onResult(resultCode, -1, data);
        }

    }

    /**
     * Zalbenix HCE 관리 클래스
     * 교통카드 기능을 관리하는 진입점
     */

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

    /**
     * Entry points for purse sync, card charging and auto-charge release. Every outcome goes to the
     * listener as (result code, status, json): status is 0 on success and -1 on failure. Network
     * failures always use code 1300, and other failures use the method's own code (6201, 3070 or
     * 3000).
     */

    /**
     * 거래데이터 수동 전송
     *
     * @param data (거래데이터 ) 52byte
     */
    public void sendPurseListSyncManually(String data, String build, ZalbeNixListener listener) {
        try {
            loadSessionPurseAndInfo();

            // The length is counted in characters. Anything other than exactly 52 is rejected
            // before any substring is taken, so the fixed offsets below cannot go out of range. A
            // null data throws NullPointerException and is reported as the generic 6201 error.
            if (data.length() != 52) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_000101, "거래데이터 길이 오류");
            }
            int idx = 0;
            // idx ends at 2, so only the first two characters form the command code. Only "01" is
            // accepted.
            String apduCMDCode = data.substring(idx, idx += 2);  //[0-2]  // APDU COMMAND CODE
            if (!"01".equals(apduCMDCode)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_000101, "지불거래 아님");
            }

            // Characters 12 to 19 (8 characters) are the session key parameter. They are used both
            // as the session lookup key and as the key the transaction is stored under.
            String sesKeyPara = data.substring(12, 20);
            SQLiteHandler atrDb = SQLiteHandler.INSTANCE;

            DataSessionKey session = atrDb.getSession().read(sesKeyPara);
            // A missing session or one already marked "Y" is refused, so a session key backs at
            // most one recorded transaction.
            if (session == null || "Y".equals(session.getUseYn())) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_000101, "거래 사용된 세션키 없음");
            }

            String rDate = DateUtil.getNow("yyyyMMddHHmmss");
            String latitude = String.valueOf(LocalPreference.getLatitude(mContext));
            String longitude = String.valueOf(LocalPreference.getLongitude(mContext));
            String rLatitude = latitude;
            String rLongitude = longitude;

            // 위경도는 10자리 이상이면 앞 9자리만 사용
            if (latitude.length() >= 10) {
                rLatitude = latitude.substring(0, 9);
            }
            if (longitude.length() >= 10) {
                rLongitude = longitude.substring(0, 9);
            }

            // Characters 20 to 27 are read as base-16, for example "000003E8" gives 1000. A value
            // above 7FFFFFFF does not fit an int, throws NumberFormatException, and ends in the
            // generic error.
            int amount = Integer.parseInt(data.substring(20, 28), 16);  //4byte
            DataPurse dataPurse = EFPurse.INSTANCE.read(0);

            int balEv_16 = dataPurse.getBalEvtInt();
            int balPre_16 = dataPurse.getBalPreInt();
            int balPost_16 = dataPurse.getBalPostInt();

            // The amount is taken from the Ev balance first. Any shortfall is taken from Pre, and
            // what Pre cannot cover is taken from Post. Example: Ev 300, Pre 500, Post 1000,
            // amount 1000 gives Ev 0, Pre 0, Post 800. Post is not clamped at zero.
            int ret_balEv_16 = balEv_16 - amount;
            if (ret_balEv_16 < 0) {
                balPre_16 += ret_balEv_16;
                ret_balEv_16 = 0;
            }
            if (balPre_16 < 0) {
                balPost_16 += balPre_16;
                balPre_16 = 0;
            }

            // Each resulting balance is stored as an 8-digit hex string.
            String mobileRidE = BinaryUtil.intToHexString(ret_balEv_16, 8);
            String mobileRidP = BinaryUtil.intToHexString(balPre_16, 8);
            String mobileRidO = BinaryUtil.intToHexString(balPost_16, 8);

            //1 ) PURSE -> 거래 삽입
            atrDb.insertPurse(mContext, apduCMDCode, data, sesKeyPara, rLatitude, rLongitude, mobileRidE, mobileRidP, mobileRidO, rDate);

            //2)현재 세션 insert
            if (!TextUtils.isEmpty(build)) {
                atrDb.insertTrans(sesKeyPara, build);
            }

            //3) 세션키 사용 표시 후 저장
            session.setUseYN("Y");
            session.setSyncYn("N");
            atrDb.insertSession(session);

            //4) 거래 데이터 전송
            sendPurseListSync("01", "1", listener);

        } catch (ZalbenixException e) {
            String json = e.getJson();
            listener.onResult(6201, -1, json);
        } catch (Exception e) {
            String json = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_000101, Constant.ERROR_CBAPP_000101_MSG).getJson();
            listener.onResult(6201, -1, json);
        }
    }

    /**
     * 가족카드 전용 거래내역 동기화
     */
    public void sendPurseListSyncOnlyFamilyCard(ZalbeNixListener listener) {
        // This call is outside the try, so an exception from it reaches the caller instead of the
        // listener.
        loadSessionPurseAndInfo();
        try {
            SQLiteHandler.INSTANCE.updateSession();
            JSONObject paramJson = mTransactor.sendPurseListSync(EFPurseInfo.INSTANCE.getIdEpString(), null, null, null, null, null, "01", "1", "");
            // The server response is applied locally before old sessions are trimmed.
            SQLiteHandler.INSTANCE.syncSessionKeyAndPurseData(mContext, paramJson);
            JSONArray array = paramJson.optJSONArray("sesKeyList");
            // Only the first entry of sesKeyList is used; its mobTrNo goes to deleteSessionLow. A
            // missing or empty list skips the deletion.
            if (array != null && array.length() > 0) {
                JSONObject temp = array.optJSONObject(0);
                if (temp != null) {
                    SQLiteHandler.INSTANCE.deleteSessionLow(temp.optString("mobTrNo"));
                }
            }
            onUpdate();
            listener.onResult(6201, 0, "");

        } catch (NetworkException e) {
            e.printStackTrace();
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            e.printStackTrace();
            String json = e.getJson();
            listener.onResult(6201, -1, json);
        } catch (Exception e) {
            e.printStackTrace();
            String json = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_000101, Constant.ERROR_CBAPP_000101_MSG).getJson();
            listener.onResult(6201, -1, json);
        }
    }

    /**
     * 신용카드 중계사를 통한 충전 I/F
     */
    public void setAppCardPayment(String apv, int chargeAmount, int extraAmount, String orderId, String payCode, String easyCharge, String useOCB, ZalbeNixListener listener) {

        try {
            String payChargeYn = "0";
            String totTransAmt = "0";
            String ocbPoint = "0";

            // apv must contain "S=". Everything after the first "S=" must be a JSON object.
            // Without the marker the charge fails with error 01015, and no balance check or
            // network call is made.
            int index = apv.indexOf("S=");
            if (index > -1) {
                String payload = apv.substring(index + 2, apv.length());
                JSONObject jObj = new JSONObject(payload);
                String resp = jObj.getString("resp");
                String xid = jObj.getString("xid");
                String eci = jObj.getString("eci");
                String cavv = jObj.getString("cavv");
                String cardno = jObj.getString("cardno");
                // When "cardnoId" is present it replaces "cardno" as the card value sent on.
                if (jObj.has("cardnoId")) {
                    cardno = jObj.getString("cardnoId");
                }

                loadPurseWithInfo();

                int bla01 = EFPurse.INSTANCE.read(0).getBalEpInt();
                // The limit of 500000 applies to the current balance and to the balance plus
                // chargeAmount; extraAmount is not counted. Example: 480000 + 30000 = 510000 is
                // refused.
                if (bla01 > 500000 || bla01 + chargeAmount > 500000) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
                }

                // The mapping is inverted: "Y" sends "0" and anything else sends "1". A null
                // easyCharge throws here and is reported as error 01015.
                if (easyCharge.equals("Y")) {
                    //자동충전 설정일 경우
                    payChargeYn = "0"; //자동충전설정여부
                } else {
                    payChargeYn = "1";
                }
                String reqCharge = String.valueOf(chargeAmount); //충전금액
                String extraCharge = String.valueOf(extraAmount); //추가금액
                String goodsAmt = String.valueOf(chargeAmount + extraAmount); //전체금액
                String balanceAfterTransAmt = String.valueOf(bla01);
                String affiliatesCode = Common.AFFILIATES_KEY; //제휴사코드
                String mobChargTrKndCd = Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP; //충전거래종류

                String pubNum = "";
                // Only when useOCB is "Y" are cardno and eci RSA-encrypted with a key fetched from
                // the server. pubNum identifies that key and is sent with the charge; otherwise it
                // stays empty. ocbType is reused to hold the modulus.
                if ("Y".equals(useOCB)) {
                    String ocbType = "02";
                    JSONObject rsaModuLus = mTransactor.getRsaKey(ocbType, Common.AFFILIATES_KEY);
                    pubNum = rsaModuLus.getString("pubNum"); //공개키고유번호

                    ocbType = rsaModuLus.getString("modulus"); //모듈러스
                    String pubNumhax = rsaModuLus.getString("exponent");

                    PublicKey pubRsa = RSAUtil.getPublicKey(ocbType, pubNumhax);
                    cardno = RSAUtil.encrypt(cardno, pubRsa);
                    eci = RSAUtil.encrypt(eci, pubRsa);
                }

                // totTransAmt and ocbPoint are always "0" in this path. The auto-charge variant
                // sends its amount and rate in these same positions.
                JSONObject resultJson = mTransactor.setChargePaymentCreditCardPartners(EFPurseInfo.INSTANCE.getIdEpString(), reqCharge, extraCharge,
                        goodsAmt, //전체금액
                        balanceAfterTransAmt,
                        Common.PAY_METHOD_CODE, //결제수단코드
                        affiliatesCode, //제휴사코드
                        orderId, //주문번호
                        mobChargTrKndCd,
                        payCode,
                        totTransAmt,
                        ocbPoint,
                        payChargeYn,
                        "",
                        eci,
                        "",
                        cardno, //카드번호
                        cavv,
                        xid,
                        "", "",
                        pubNum, //공개키번호
                        "N", "", useOCB);

                // Save the purse data
                SQLiteHandler.INSTANCE.insertPurseData(mContext, resultJson);

                // The purse data is saved and the transaction finished before success is reported.
                // If either throws, the listener gets a failure even though the server accepted
                // the charge.
                finishTransaction();

                listener.onResult(3070, 0, resultJson.toString());
            } else {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG);
            }
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            String json = e.getJson();
            listener.onResult(3070, -1, json);
        } catch (Exception e) {
            // The exception message is appended to the generic 01015 message.
            String json = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG + "(" + e.getMessage() + ")").getJson();
            listener.onResult(3070, -1, json);
        }
    }


    /**
     * 신용카드 중계사를 통한 충전 I/F (자동충전설정변경 설정 + 충전)
     */
    public void setAppCardPaymentAutoChargeSet(String response, int chargeAmount, int extraAmount, int autoRate, String orderId, String payCode, String easyCharge, String useOCB, ZalbeNixListener listener) {

        // This runs outside the try, so its exceptions go to the caller.
        loadPurseWithInfo();
        int returnCode = 3070;

        try {
            String payChargeYn = "0";

            int bla01 = EFPurse.INSTANCE.read(0).getBalEpInt();
            if (bla01 > 500000 || bla01 + chargeAmount > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            //자동충전설정 변경 설정일 경우, 해제
            JSONObject userinfo = mTransactor.sendUserInfo(EFPurseInfo.INSTANCE.getIdEpString(), Common.AFFILIATES_KEY, "Y", Build.MODEL);


            // The response fields are read by these exact keys; a missing key throws JSONException
            // and is reported as error 01015.
            if ("Y".equals(userinfo.getString("자동충전설정여부"))) {
                String autoChrgMcno = userinfo.getString("자동충전가맹점번호");
                String autoChrgCardKey = userinfo.getString("자동충전카드사키값");

                mTransactor.setAutoChargeRelease(EFPurseInfo.INSTANCE.getIdEpString(), Common.AFFILIATES_KEY, Common.MOB_CHARG_TR_KND_CD.CHARGE_AUTO, autoChrgMcno, autoChrgCardKey, "Y");
            }


            int index = response.indexOf("S=");
            if (index > -1) {
                String payload = response.substring(index + 2, response.length());
                JSONObject jObj = new JSONObject(payload);
                String resp = jObj.getString("resp");
                String xid = jObj.getString("xid");
                String eci = jObj.getString("eci");
                String cavv = jObj.getString("cavv");
                String cardno = jObj.getString("cardno");
                if (jObj.has("cardnoId")) {
                    cardno = jObj.getString("cardnoId");
                }

                if (easyCharge.equals("Y")) {
                    //자동충전 설정일 경우
                    payChargeYn = "0"; //자동충전설정여부
                } else {
                    payChargeYn = "1";
                }
                String reqCharge = String.valueOf(chargeAmount); //충전금액
                String extraCharge = String.valueOf(extraAmount); //추가금액
                String goodsAmt = String.valueOf(chargeAmount + extraAmount); //전체금액
                // The balance sent is taken from getZalbenixBalance, not from bla01 above.
                String balanceAfterTransAmt = getZalbenixBalance();
                // The auto-charge amount equals chargeAmount, and autoRate is sent as the term
                // unit value.
                String autoChrgAmt = String.valueOf(chargeAmount); //자동충전설정금액
                String autoChrgTermUnitValue = String.valueOf(autoRate);
                String affiliatesCode = Common.AFFILIATES_KEY; //제휴사코드
                String mobChargTrKndCd = Common.MOB_CHARG_TR_KND_CD.CHARGE_AUTO_CHARGE_SET_TRY; //자동충전설정거래종류

                String pubNum = "";
                if ("Y".equals(useOCB)) {
                    String ocbType = "02";
                    JSONObject rsaModuLus = mTransactor.getRsaKey(ocbType, Common.AFFILIATES_KEY);
                    pubNum = rsaModuLus.getString("pubNum"); //공개키고유번호

                    ocbType = rsaModuLus.getString("modulus"); //모듈러스
                    String pubNumhax = rsaModuLus.getString("exponent");

                    PublicKey pubRsa = RSAUtil.getPublicKey(ocbType, pubNumhax);
                    cardno = RSAUtil.encrypt(cardno, pubRsa);
                    eci = RSAUtil.encrypt(eci, pubRsa);
                }

                JSONObject resultJson = mTransactor.setChargePaymentCreditCardPartners(EFPurseInfo.INSTANCE.getIdEpString(), reqCharge, extraCharge,
                        goodsAmt, //전체금액
                        balanceAfterTransAmt,
                        Common.PAY_METHOD_CODE, //결제수단코드
                        affiliatesCode, //제휴사코드
                        orderId, //주문번호
                        mobChargTrKndCd,
                        payCode,
                        autoChrgAmt,
                        autoChrgTermUnitValue,
                        payChargeYn,
                        "",
                        eci,
                        "",
                        cardno, //카드번호
                        cavv,
                        xid,
                        "", "",
                        pubNum, //공개키번호
                        "N", "", useOCB);

                // Save the purse data
                SQLiteHandler.INSTANCE.insertPurseData(mContext, resultJson);
                finishTransaction();

                listener.onResult(3070, 0, resultJson.toString());

            } else {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG);
            }

        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            String json = e.getJson();
            listener.onResult(returnCode, -1, json);
        } catch (Exception e) {
            String json = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG + "(" + e.getMessage() + ")").getJson();
            listener.onResult(returnCode, -1, json);
        }
    }

    /**
     * 자동충전설정해제
     *
     * @param autoChrgMcno   자동충전가맹점번호
     * @param autoChrgKndCd  자동충전종류코드
     * @param autoChrgTermNo 자동충전기간
     */
    public void setAutoChargeRelease(String autoChrgMcno, String autoChrgKndCd, String autoChrgTermNo, String autoChrgCardKey, String autoChrgMberkey, ZalbeNixListener listener) {

        checkCardInfo();
        try {
            JSONObject retuenJson = mTransactor.setAutoChargeRelease(EFPurseInfo.INSTANCE.getIdEpString(), autoChrgMcno, autoChrgKndCd, autoChrgTermNo, autoChrgCardKey, autoChrgMberkey);
            listener.onResult(3000, 0, retuenJson.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            String json = e.getJson();
            listener.onResult(3000, -1, json);
        } catch (Exception e) {
            String json = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01001, Constant.ERROR_CBAPP_01001_MSG).getJson();
            listener.onResult(3000, -1, json);
        }
    }


    /**
     * 자동충전설정등록 (금액 기본값 "30000")
     */
    public void setAutoFillByOtcRegister(String bankCode, String accountNo, String accountName, String birthday, String slipNo, String useAccountYN, ZalbeNixListener listener) {
        // Registers with a fixed default amount of "30000".
        setAutoFillByOtcRegister(bankCode, accountNo, accountName, birthday, slipNo, useAccountYN, "30000", listener);
    }

    /**
     * 자동충전설정등록(카드등록)
     *
     * @param cardNo       카드번호
     * @param birthday     생년월일
     * @param cardPassWord 신용카드 비밀번호
     */
    public void setAutoFillCardRegister(String cardNo, String birthday, String cardPassWord, ZalbeNixListener listener) {
        setAutoFillCardRegister(cardNo, birthday, cardPassWord, "0", listener);
    }


    /**
     * 카드 직접 결제 충전
     *
     */
    public void setCardPayment(int chargeAmount, int extraAmount, String cardNo, String cardExpiry, String cardPassword, String birthday, String orderId, String payCode, String cardKey, String easyCharge, int payMethod, String rso, String sno, String paymentType, ZalbeNixListener listener) {

        loadPurseWithInfo();
        int error = 3070;
        try {
            String autoChrgYn = "0";
            String tragiAmt = "0";
            String usedSavePoint = "0";

            // Same 500000 limit as the other charge paths, checked before any payment call.
            int bla01 = EFPurse.INSTANCE.read(0).getBalEpInt();
            if (bla01 > 500000 || bla01 + chargeAmount > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            //자동충전설정일 경우 처리
            if (easyCharge.equals("Y")) {
                autoChrgYn = "0";
            } else {
                autoChrgYn = "1";
            }

            String rAmount = String.valueOf(chargeAmount);
            String ctAmount = String.valueOf(extraAmount);
            String tAmount = String.valueOf(chargeAmount + extraAmount);
            String balAmount = getZalbenixBalance();
            String cmpsnKey = Common.AFFILIATES_KEY;
            String gubun = Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP;


            JSONObject resultJson = null;
            // 0 goes through the partner relay, 1 through the PG, and 2 through VAN. Any other
            // value is refused before a network call. Each transactor method takes its arguments
            // in its own order, so positions cannot be copied between cases.
            switch (payMethod) {
                case 0:
                    //신용카드 중계사를 통한 수동입력 처리
                    resultJson = mTransactor.setChargePaymentCreditCardPartners(EFPurseInfo.INSTANCE.getIdEpString(), rAmount, ctAmount, tAmount, balAmount,
                            Common.PAY_METHOD_CODE, cmpsnKey, payCode, gubun, sno, tragiAmt, usedSavePoint, autoChrgYn, cardNo, cardExpiry, cardPassword, birthday, "", "", orderId, "", rso, cardKey, "", paymentType);
                    break;

                case 1:
                    //신용카드 PG를 통한 수동입력 처리
                    resultJson = mTransactor.setChargePaymentCreditCardPG(EFPurseInfo.INSTANCE.getIdEpString(), rAmount, ctAmount, tAmount, balAmount,
                            Common.PAY_METHOD_CODE, cmpsnKey, payCode, sno, gubun, tragiAmt, usedSavePoint, autoChrgYn, cardNo, birthday, cardExpiry, cardPassword, cardKey, "", rso, paymentType);
                    break;

                case 2:
                    //VAN 연동 결제
                    resultJson = mTransactor.setChargePaymentETCNiceVAN(EFPurseInfo.INSTANCE.getIdEpString(), rAmount, ctAmount, tAmount, balAmount,
                            Common.PAY_METHOD_CODE, cmpsnKey, payCode, gubun, tragiAmt, usedSavePoint, cardNo, cardExpiry, cardPassword, birthday, "", "", orderId, "", rso, "");

                    break;

                default:
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "결제 연동방식을 확인해 주세요.");
            }

            // Save the purse data
            SQLiteHandler.INSTANCE.insertPurseData(mContext, resultJson);
            // The purse data is saved before finishing, and success is reported only after both
            // succeed.
            finishTransaction();

            listener.onResult(3070, 0, resultJson.toString());

        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            String json = e.getJson();
            listener.onResult(error, -1, json);
        } catch (Exception e) {
            String json = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson();
            listener.onResult(error, -1, json);
        }
    }

    /**
     * Runs the wallet's charge and payment requests against the server and reports each outcome to a
     * ZalbeNixListener. Each method calls back with its own fixed result code, 0 on success or -1 on
     * failure, and a JSON string.
     */

    /**
     * 신용카드 결제요청 (기존 자동충전 해제 후 자동충전설정)
     *
     * @param chargeAmt   충전금액
     * @param chargeFee   충전수수료
     * @param autoBalance 자동충전 기준금액
     * @param applNo      신용카드승인번호
     * @param cardNo      신용카드번호
     * @param cardCode    카드사코드
     * @param cardHolder  카드소유자명
     * @param ownerName   소유자명
     * @param payerName   결제자명
     * @param extraInfo   추가정보
     * @param autoChrgYn  자동충전여부
     * @param payType     결제연동유형(0:파트너스,1:PG)
     * @param orderNo     주문번호
     * @param productName 상품명
     * @param returnUrl   결과URL
     * @param listener    결과 listener
     */
    public void setCardPaymentAutoChargeSet(int chargeAmt, int chargeFee, int autoBalance, String applNo, String cardNo, String cardCode, String cardHolder,
                                            String ownerName, String payerName, String extraInfo, String autoChrgYn, int payType, String orderNo,
                                            String productName, String returnUrl, ZalbeNixListener listener) {
        // This code is reported on both success and failure, unless a network failure replaces it
        // with 1300.
        int resultCode = 3070;
        String resultJson = null;
        // The purse is loaded outside the try, so a failure here reaches the caller instead of the
        // listener.
        loadPurseWithInfo();
        String idEp = EFPurseInfo.INSTANCE.getIdEpString();

        try {
            int currBalance = EFPurse.INSTANCE.read(0).getBalEpInt();
            // The cap counts only the amount loaded onto the purse, not the fee. A balance of
            // 480000 with a charge of 20000 reaches exactly 500000 and passes, while a charge of
            // 30000 would give 510000 and is rejected. The check runs before any server call, so a
            // rejected charge sends nothing.
            if (currBalance > 500000 || currBalance + chargeAmt > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            JSONObject jsonObj = mTransactor.sendUserInfo(idEp, Common.AFFILIATES_KEY, "Y", Build.MODEL);
            if ("Y".equals(jsonObj.getString("자동충전설정여부"))) {
                String autoGamangJumNo = jsonObj.getString("자동충전가맹점번호");
                String autoCrdnoKyVl = jsonObj.getString("자동충전카드사키값");
                // The existing auto-charge is released before the new payment is sent. If the
                // release throws, the method aborts and no payment request is made.
                mTransactor.setAutoChargeRelease(idEp, Common.AFFILIATES_KEY, Common.MOB_CHARG_TR_KND_CD.CHARGE_AUTO, autoGamangJumNo, autoCrdnoKyVl, "Y");
            }
            // Only the exact string "Y" maps to "0"; any other value maps to "1". A null
            // autoChrgYn throws, lands in the generic catch and is reported as ERROR_CBAPP_01015.
            String autoChrgYnFlag = autoChrgYn.equals("Y") ? "0" : "1";

            String chargeAmtTmp = String.valueOf(chargeAmt);
            String chargeFeeTmp = String.valueOf(chargeFee);
            // The total sent to the server is the amount plus the fee, for example 10000 + 500
            // gives "10500". The fee is never checked against the cap.
            String chargeTotalTmp = String.valueOf(chargeAmt + chargeFee);
            String cashBal = getZalbenixBalance();
            String chargeAmtTmp2 = String.valueOf(chargeAmt);
            String autoBalanceTmp = String.valueOf(autoBalance);
            String corPGVl = Common.AFFILIATES_KEY;
            String mobTrKndCd = Common.MOB_CHARG_TR_KND_CD.CHARGE_AUTO_CHARGE_SET_TRY;

            switch (payType) {
                case 0: {
                    // The Partners and PG transactor methods take their arguments in different
                    // orders (productName against mobTrKndCd, cardHolder against cardNo). Each
                    // call must follow its own method's signature.
                    JSONObject resultObj = mTransactor.setChargePaymentCreditCardPartners(idEp, chargeAmtTmp, chargeFeeTmp, chargeTotalTmp, cashBal, Common.PAY_METHOD_CODE,
                            corPGVl, payerName, mobTrKndCd, productName, chargeAmtTmp2,
                            autoBalanceTmp, autoChrgYnFlag, applNo, cardNo, cardCode, cardHolder, "", "", ownerName, "",
                            orderNo, extraInfo, "", returnUrl);
                    // The server response is stored locally before finishTransaction runs, and
                    // both happen before the listener hears of success.
                    SQLiteHandler.INSTANCE.insertPurseData(mContext, resultObj);
                    finishTransaction();
                    listener.onResult(resultCode, 0, resultObj.toString());
                    return;
                }
                case 1: {
                    JSONObject resultObj = mTransactor.setChargePaymentCreditCardPG(idEp, chargeAmtTmp, chargeFeeTmp, chargeTotalTmp, cashBal, Common.PAY_METHOD_CODE,
                            corPGVl, payerName, productName, mobTrKndCd, chargeAmtTmp2, autoBalanceTmp, autoChrgYnFlag,
                            applNo, cardHolder, cardNo, cardCode, extraInfo, "", orderNo,
                            returnUrl);
                    SQLiteHandler.INSTANCE.insertPurseData(mContext, resultObj);
                    finishTransaction();
                    listener.onResult(resultCode, 0, resultObj.toString());
                    return;
                }
                default:
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "결제 연동방식을 확인해 주세요.");
            }
        } catch (NetworkException e) {
            // Only network failures change the result code to 1300. Every other failure keeps the
            // method's own code and is marked by -1 in the second argument.
            resultJson = e.getJson();
            resultCode = 1300;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG);
            resultJson = exception.getJson();
        }

        // Every failure path reaches this single callback. Success paths return early after their
        // own 0-status callback, so the listener is called exactly once.
        listener.onResult(resultCode, -1, resultJson);
    }

    /**
     * OCT결제요청
     *
     * @param chargeAmt   충전금액
     * @param chargeFee   충전수수료금액
     * @param applNo      신용카드승인번호
     * @param cardNo      신용카드번호
     * @param payerName   결제자명
     * @param cardCode    카드사코드
     * @param cashFlag    현금영수증발행여부(Y:발행,N:미발행)
     * @param productName 상품명
     * @param orderNo     주문번호
     * @param extraInfo   추가정보
     * @param type        결제연동유형(0:파트너스,1:VAN)
     * @param listener    결과 listener
     */
    public void setCardPaymentOtc(int chargeAmt, int chargeFee, String applNo, String cardNo, String payerName, String cardCode,
                                  String cashFlag, String productName, String orderNo, String extraInfo, int type, ZalbeNixListener listener) {
        int resultCode = 3070;
        String resultJson = null;
        loadPurseWithInfo();
        String idEp = EFPurseInfo.INSTANCE.getIdEpString();

        try {
            int currBalance = EFPurse.INSTANCE.read(0).getBalEpInt();
            if (currBalance > 500000 || currBalance + chargeAmt > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            // A null cashFlag throws here and is reported as ERROR_CBAPP_01015.
            String cashFlagTmp = cashFlag.equals("Y") ? "0" : "1";
            String chargeAmtTmp = String.valueOf(chargeAmt);
            String chargeFeeTmp = String.valueOf(chargeFee);
            String chargeTotalTmp = String.valueOf(chargeAmt + chargeFee);
            String cashBal = getZalbenixBalance();

            JSONObject resultObj = null;
            // Partners and VAN requests take different argument lists. Only type 0 receives
            // cashFlagTmp and cardCode.
            switch (type) {
                case 0: {
                    resultObj = mTransactor.setChargePaymentCreditCardPartners(idEp, chargeAmtTmp, chargeFeeTmp, chargeTotalTmp, cashBal, Common.PAY_METHOD_CODE,
                            Common.AFFILIATES_KEY, payerName, productName, cardCode, orderNo, extraInfo,
                            cashFlagTmp, "", "", "", "", "", "", "", applNo, cardNo, "N", "", "");
                    break;
                }
                case 1: {
                    resultObj = mTransactor.setChargePaymentETCNiceVAN(idEp, chargeAmtTmp, chargeFeeTmp, chargeTotalTmp, cashBal, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY,
                            payerName, productName, orderNo, extraInfo, "", "", "", "", "", "", "", applNo, cardNo, "");
                    break;
                }
                default: {
                    break;
                }
            }
            SQLiteHandler.INSTANCE.insertPurseData(mContext, resultObj);
            finishTransaction();
            listener.onResult(resultCode, 0, resultObj.toString());
            return;
        } catch (NetworkException e) {
            resultJson = e.getJson();
            resultCode = 1300;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG);
            resultJson = exception.getJson();
        }

        listener.onResult(resultCode, -1, resultJson);
    }

    /**
     * 대표카드변경요청
     *
     * @param stcoNo   신용카드번호
     * @param stcoSeq  신용카드일련번호
     * @param stcoCd   카드사코드
     * @param stcoNm   카드사명
     * @param sbscNo   가맹점번호
     * @param shrYn    정산계좌공유값
     * @param listener 결과 listener
     */
    public void setChangeMainCard(String stcoNo, String stcoSeq, String stcoCd, String stcoNm, String sbscNo, String shrYn, ZalbeNixListener listener) {
        int resultCode = 3061;
        String resultJson = null;
        loadPurseWithInfo();
        String idEp = EFPurseInfo.INSTANCE.getIdEpString();
        // The balance is read before the try, so a read failure propagates to the caller rather
        // than going to the listener. No cap check applies here because nothing is charged.
        String cashBal = String.valueOf(EFPurse.INSTANCE.read(0).getBalEpInt());

        try {
            JSONObject resultObj = mTransactor.setChangeMainCard(idEp, stcoNo, stcoSeq, stcoCd, stcoNm, cashBal, sbscNo, shrYn);
            listener.onResult(resultCode, 0, resultObj.toString());
            return;
        } catch (NetworkException e) {
            resultJson = e.getJson();
            resultCode = 1300;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01063, Constant.ERROR_CBAPP_01063_MSG);
            resultJson = exception.getJson();
        }

        listener.onResult(resultCode, -1, resultJson);
    }

    /**
     * 계좌이체신청(1차)
     *
     * @param chargeAmt   충전금액
     * @param chargeFee   충전수수료금액
     * @param bankCd      은행코드
     * @param chargType   충전거래종류코드
     * @param listener    결과 listener
     */
    public void setChargeBankWithSettle1(int chargeAmt, int chargeFee, String bankCd, String chargType, ZalbeNixListener listener) {
        int resultCode = 3073;
        String result = null;
        loadPurseWithInfo();
        String idEp = EFPurseInfo.INSTANCE.getIdEpString();
        DataPurse dataPurse = EFPurse.INSTANCE.read(0);
        String cashBal = String.valueOf(dataPurse.getBalEpInt());

        try {
            // This uses the same 500000 limit on balance plus charge amount as the other charge
            // requests.
            if (dataPurse.getBalEpInt() > 500000 || dataPurse.getBalEpInt() + chargeAmt > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            String chargeAmtTmp = String.valueOf(chargeAmt);
            String chargeFeeTmp = String.valueOf(chargeFee);
            String chargeTotalTmp = String.valueOf(chargeAmt + chargeFee);

            JSONObject resultObj = mTransactor.setChargeBankWithSettle1(idEp, chargeAmtTmp, chargeFeeTmp, chargeTotalTmp, cashBal, bankCd, chargType);

            // The redirect URL depends on CB_API_IS_REAL_SERVER, so the server flag and this URL
            // must point at the same environment.
            resultObj.put("url", (Common.CB_API_IS_REAL_SERVER) ?
                    "https://svc.wallet-host.example:60009//charg/settleBankMyAccCtfct.do"
                    : "https://dev-svc.wallet-host.example:60009//charg/settleBankMyAccCtfct.do");
            // The query string is built from fields of the server response. If any of these fields
            // is missing, getString throws and the request is reported as ERROR_CBAPP_010228.
            resultObj.put("params", "cshbCrdno=" + resultObj.getString("cshbCrdno") +
                    "&mchtNo=" + resultObj.getString("mchtNo") + "&chargMobTrNo=" + resultObj.getString("chargMobTrNo") +
                    "&chargSttAmt=" + resultObj.getString("chargSttAmt") + "&mobChargTrKndCd=" + chargType);
            listener.onResult(resultCode, 0, resultObj.toString());
            return;
        } catch (NetworkException e) {
            result = e.getJson();
            resultCode = 1300;
        } catch (ZalbenixException e) {
            result = e.getJson();
        } catch (Exception e) {
            // The exception text is appended to ERROR_API, so this error JSON differs from ones
            // built with ERROR_API alone.
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_010228, Constant.ERROR_CBAPP_010228_MSG);
            result = exception.getJson();
        }

        listener.onResult(resultCode, -1, result);
    }

    /**
     * 계좌이체신청(2차)
     *
     * @param transId   거래번호
     * @param chargeAmt 충전금액
     * @param chargeFee 충전수수료
     * @param loadType  충전유형
     * @param transKey  거래키값
     * @param ogcnNo    기관번호
     * @param listener  결과 listener
     */
    public void setChargeBankWithSettle2(String transId, int chargeAmt, int chargeFee, int loadType, String transKey, String ogcnNo,
                                         ZalbeNixListener listener) {
        // The short form passes null for the four optional trailing arguments of the full
        // overload.
        setChargeBankWithSettle2(transId, chargeAmt, chargeFee, loadType, transKey, ogcnNo, null, null, null, null, listener);
    }

    public void setChargeByAutoManaulFill(String chargeAmt, String payTr, String payFaxNo, String payEmail, String products,
                                          String traderInfo, String memo, ZalbeNixListener listener) {
        // The short form passes empty strings, not null, for the two trailing arguments.
        setChargeByAutoManaulFill(chargeAmt, payTr, payFaxNo, payEmail, products, traderInfo, memo, "", "", listener);
    }

    /**
     * 플랫카 결제요청 취소
     *
     * @param chargType   결제유형
     * @param gamangjumNo 가맹점번호
     * @param keyVl       키값
     * @param listener    결과 listener
     */
    public void setChargeCancelForPlaCar(String chargType, String gamangjumNo, String keyVl, ZalbeNixListener listener) {
        // This cancel does not load the purse or check the balance. It only forwards the three
        // values to the server.
        int resultCode = 9411;
        String resultJson = null;
        try {
            JSONObject resultObj = mTransactor.setChargeCancelForPlaCar(chargType, gamangjumNo, keyVl);
            listener.onResult(resultCode, 0, resultObj.toString());
            return;
        } catch (NetworkException e) {
            resultJson = e.getJson();
            resultCode = 1300;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01060, Constant.ERROR_CBAPP_01060_MSG);
            resultJson = exception.getJson();
        }

        listener.onResult(resultCode, -1, resultJson);
    }

    /**
     * 결제수단등록요청(1차)
     *
     * @param chargeAmt      충전금액
     * @param chargeFee      충전수수료
     * @param orderNo        주문번호
     * @param stcoKey        카드사 키값
     * @param gamangjumNo    가맹점번호
     * @param mainCardYn     주카드변경여부(Y:변경)
     * @param listener       결과 listener
     **/
    public void setChargeCardWithSettle1(int chargeAmt, int chargeFee, String orderNo, String stcoKey, String gamangjumNo,
                                         String mainCardYn, ZalbeNixListener listener) {
        int resultCode = 3071;
        String resultJson = null;
        loadPurseWithInfo();
        String idEp = EFPurseInfo.INSTANCE.getIdEpString();
        DataPurse dataPurse = EFPurse.INSTANCE.read(0);
        String cashBal = String.valueOf(dataPurse.getBalEpInt());

        try {
            if (dataPurse.getBalEpInt() > 500000 || dataPurse.getBalEpInt() + chargeAmt > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            // Only "Y" maps to "0", meaning the main card is changed; anything else maps to "1". A
            // null mainCardYn is reported as ERROR_CBAPP_010229.
            String mainCardYnTmp = mainCardYn.equals("Y") ? "0" : "1";
            String chargeAmtTmp = String.valueOf(chargeAmt);
            String chargeFeeTmp = String.valueOf(chargeFee);
            String chargeTotalTmp = String.valueOf(chargeAmt + chargeFee);

            JSONObject resultObj = mTransactor.setChargeCardWithSettle1(idEp, chargeAmtTmp, chargeFeeTmp, chargeTotalTmp, cashBal, orderNo, gamangjumNo, stcoKey, mainCardYnTmp);

            resultObj.put("url", (Common.CB_API_IS_REAL_SERVER) ?
                    "https://svc.wallet-host.example:60009/charg/settleBankPgPayReq.do"
                    : "https://dev-svc.wallet-host.example:60009/charg/settleBankPgPayReq.do");
            // If cshbCrdno, mchtNo, chargMobTrNo or chargSttAmt is absent from the response, the
            // whole request fails with ERROR_CBAPP_010229.
            resultObj.put("params", "cshbCrdno=" + resultObj.getString("cshbCrdno") +
                    "&mchtNo=" + resultObj.getString("mchtNo") + "&chargMobTrNo=" + resultObj.getString("chargMobTrNo") +
                    "&chargSttAmt=" + resultObj.getString("chargSttAmt") + "&stcoKeyVl=" + stcoKey);
            listener.onResult(resultCode, 0, resultObj.toString());
            return;
        } catch (NetworkException e) {
            resultJson = e.getJson();
            resultCode = 1300;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_010229, Constant.ERROR_CBAPP_010229_MSG);
            resultJson = exception.getJson();
        }

        listener.onResult(resultCode, -1, resultJson);
    }

    /**
     * 결제수단등록요청(2차)
     *
     * @param transId      거래번호
     * @param chargeAmt    충전금액
     * @param chargeFee    충전수수료
     * @param keyVl        카드사 키값
     * @param transKey     거래키값
     * @param listener     결과 listener
     */
    public void setChargeCardWithSettle2(String transId, int chargeAmt, int chargeFee, String keyVl, String transKey,
                                         ZalbeNixListener listener) {
        setChargeCardWithSettle2(transId, chargeAmt, chargeFee, keyVl, transKey, null, null, null, null, listener);
    }

    /**
     * 간편결제 신용카드
     *
     * @param chargeAmt   충전금액
     * @param chargeFee   충전수수료
     * @param chargeTotal 총충전금액
     * @param stcoKyVl    키값
     * @param gamangjumNo 가맹점번호
     * @param stcoNo      신용카드번호
     * @param userName    예금주명
     * @param cName       결제자명
     * @param ciName      상품명
     * @param coName      추가정보
     * @param appSchema   앱스키마
     * @param returnUrl   결과URL(결제 결과를 받을 URL)
     * @param listener    결과 listener
     */
    public void setChargeEasyPaymentCreditCard(String chargeAmt, String chargeFee, String chargeTotal, String stcoKyVl, String gamangjumNo,
                                               String stcoNo, String userName, String cName, String ciName, String coName, String appSchema,
                                               String returnUrl, ZalbeNixListener listener) {
        int resultCode = 3018;
        String resultJson = null;
        loadPurseWithInfo();
        String idEp = EFPurseInfo.INSTANCE.getIdEpString();
        DataPurse dataPurse = EFPurse.INSTANCE.read(0);
        // Only this request pads the balance to ten digits, for example 12345 becomes
        // "0000012345". The other requests send the plain number.
        String cashBal = String.format(Locale.KOREAN, "%010d", dataPurse.getBalEpInt());

        try {
            // The amounts arrive as strings. chargeAmt is parsed only for this cap check, and
            // chargeTotal is passed on as given rather than recomputed from amount plus fee.
            if (dataPurse.getBalEpInt() > 500000 || dataPurse.getBalEpInt() + NumberUtil.parseInt(chargeAmt) > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            JSONObject resultObj = mTransactor.setChargeEasyPaymentCreditCard(idEp, chargeAmt, chargeFee, chargeTotal,
                    cashBal, stcoKyVl, gamangjumNo, stcoNo, userName, cName, ciName, coName, appSchema, returnUrl);
            SQLiteHandler.INSTANCE.insertPurseData(mContext, resultObj);
            finishTransaction();
            listener.onResult(resultCode, 0, resultObj.toString());
            return;
        } catch (NetworkException e) {
            resultJson = e.getJson();
            resultCode = 1300;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01030, Constant.ERROR_CBAPP_01030_MSG);
            resultJson = exception.getJson();
        }

        listener.onResult(resultCode, -1, resultJson);
    }

    /**
     * 실시간계좌이체결제
     *
     * @param chargeAmt   충전금액
     * @param chargeFee   충전수수료
     * @param bankCode    은행코드
     * @param listener    결과 listener
     */
    public void setChargePaymentBankTransfer(int chargeAmt, int chargeFee, String bankCode, ZalbeNixListener listener) {
        int resultCode = 3021;
        String resultJson = null;
        loadPurseWithInfo();
        String idEp = EFPurseInfo.INSTANCE.getIdEpString();
        DataPurse dataPurse = EFPurse.INSTANCE.read(0);
        String cashBal = String.valueOf(dataPurse.getBalEpInt());

        try {
            if (dataPurse.getBalEpInt() > 500000 || dataPurse.getBalEpInt() + chargeAmt > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            String chargeAmtTmp = String.valueOf(chargeAmt);
            String chargeFeeTmp = String.valueOf(chargeFee);
            String chargeTotalTmp = String.valueOf(chargeAmt + chargeFee);
            String mobTrKndCd = "00";

            JSONObject resultObj = mTransactor.setChargePaymentBankTransfer(idEp, chargeAmtTmp, chargeFeeTmp, chargeTotalTmp,
                    cashBal, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, bankCode, mobTrKndCd);

            // The amount in the URL is the total including the fee, for example 10000 + 300 gives
            // tx_amount=10300. Unlike the settle requests, this URL does not depend on
            // CB_API_IS_REAL_SERVER.
            resultObj.put("url", "https://svc.wallet-host.example:60010/charge/bankpayRqst.do?tx_amount=" + chargeTotalTmp + "&tx_user_key="
                    + resultObj.getString("chargMobTrNo"));
            listener.onResult(resultCode, 0, resultObj.toString());
            return;
        } catch (NetworkException e) {
            resultJson = e.getJson();
            resultCode = 1300;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01033, Constant.ERROR_CBAPP_01033_MSG);
            resultJson = exception.getJson();
        }

        listener.onResult(resultCode, -1, resultJson);
    }

    // Charge and payment requests that go through the transactor and update the stored purse.

    /**
     * Charges a coupon. Only the current balance is checked up front, because the value the coupon
     * adds is known only from the resulting balance.
     */
    public void setChargePaymentCoupon(String encVal, String mchtNo, String prodCd, String shopDiv, String prodType, final ZalbeNixListener listener) {
        loadPurseWithInfo();
        final EFPurse efPurse = EFPurse.INSTANCE;
        DataPurse dataPurse = efPurse.read(0);
        String cshbCashNo = EFPurseInfo.INSTANCE.getIdEpString();
        // Ten digits with leading zeros, e.g. a balance of 12,345 is sent as "0000012345". Paths
        // that use String.valueOf send the balance unpadded.
        String chargSttAmt = String.format(Locale.KOREAN, "%010d", dataPurse.getBalEpInt());

        try{
            // the purse may not be charged once it holds 500,000 or more
            if(dataPurse.getBalEpInt() >= 500000) {
                throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            JSONObject jsonObject = mTransactor.setChargePaymentCoupon(cshbCashNo, encVal,  mchtNo,  prodCd, Common.MOB_CHARG_TR_KND_CD.CHARGE_COUPON, chargSttAmt, shopDiv, prodType);

            // The response is stored before finishTransaction. The charged amount below is read
            // from the purse after both steps.
            SQLiteHandler.INSTANCE.insertPurseData(mContext, jsonObject);

            finishTransaction();

            // The coupon amount is not known before the request, so it is taken from the balance
            // change. The purse is read again after the charge and the earlier snapshot is
            // subtracted, e.g. 15,000 after minus 10,000 before gives 5,000. This line has to stay
            // after insertPurseData and finishTransaction.
            int chgAmt = efPurse.read(0).getBalEpInt() - dataPurse.getBalEpInt();
            jsonObject.put("chargRqstAmt", String.valueOf(chgAmt));
            listener.onResult(3025, 0, jsonObject.toString());
        } catch (NetworkException e) {
            // NetworkException is always reported with 1300 whatever the request, so the first
            // code tells transport failures apart from request errors. Other failures use this
            // method's own code with -1 as the result.
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3025, -1, e.getJson());
        } catch (Exception e) {
            // The exception text is appended to ERROR_API so the underlying cause shows in the
            // returned JSON.
            listener.onResult(3025, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01037, Constant.ERROR_CBAPP_01037_MSG).getJson());
        }
    }

    public void setChargePaymentCreditCardPG(String paymentKin, String paymentAmt, String payStransFee, String disCardTypeCd, String parametA, String payToKnd, String payWay,
                                             String pgTid, String onSiteDateTime, String mchtNo, String billNo, String makeNntYn, String makeNnt, String statCd, String authTransNo, String gatewayCd, String gatewayAprvNo,
                                             final ZalbeNixListener listener) {
        loadPurseWithInfo();
        String zalbenixCardNo = EFPurseInfo.INSTANCE.getIdEpString();
        DataPurse dataPurse = EFPurse.INSTANCE.read(0);
        String chargPrePrcBalAmt = String.format(Locale.KOREAN, "%010d", dataPurse.getBalEpInt());

        // This check uses > where the coupon path uses >=, so a charge landing exactly on 500,000
        // is allowed. For example, 480,000 plus 30,000 is 510,000 and is rejected, while 480,000
        // plus 20,000 is accepted. The current balance alone is also checked.
        try{
            // the balance may not exceed 500,000 after charging
            if(((NumberUtil.parseInt(paymentKin) + dataPurse.getBalEpInt()) > 500000) ||
                    dataPurse.getBalEpInt() > 500000) {
                throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            JSONObject jsonObject = mTransactor.setChargePaymentCreditCardPG(zalbenixCardNo, paymentKin, paymentAmt, payStransFee, chargPrePrcBalAmt, disCardTypeCd, parametA, payToKnd, payWay,
                    pgTid, onSiteDateTime, mchtNo, billNo, makeNntYn, makeNnt, statCd, authTransNo, gatewayCd, gatewayAprvNo, "", "");

            SQLiteHandler.INSTANCE.insertPurseData(mContext, jsonObject);

            finishTransaction();
            listener.onResult(3019, 0, jsonObject.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3019, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(3019, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01031,Constant.ERROR_CBAPP_01031_MSG).getJson());
        }
    }

    public void setChargePaymentCreditCardPartners(String crdtTrAmt, String crdtTrRsponsCd, String crdtTrRsponsNo, String arsNo, String buyCrdtKindCd, String pisuAcqrCmpCd, String payStransFee,
                                                   String authTransNo, String atsTramNo, String kiccTramNo, String payToUseKindCd, String crdtTrYmdt, String ftcInfoId, String recmncNo, String pisuAcqrCmpNo, String buyCrdtKindCdDtl,
                                                   String halbuMcn, String aflcYn, String pgTid, String billNo, String fnTramNo, String gatewayCd, final ZalbeNixListener listener) {
        loadPurseWithInfo();

        // The purse is read inside the try here, so a failure while reading it is reported through
        // the listener with 3017. In methods that read before the try, such a failure reaches the
        // caller instead.
        try {
            DataPurse dataPurse = EFPurse.INSTANCE.read(0);
            String zalbenixCardNo = EFPurseInfo.INSTANCE.getIdEpString();
            // Sent unpadded, unlike the ten-digit form used by the coupon, PG and L.POINT paths.
            String chargPrePrcBalAmt = String.valueOf(dataPurse.getBalEpInt());
            int balance = NumberUtil.parseInt(crdtTrAmt) + dataPurse.getBalEpInt();

            if (dataPurse.getBalEpInt() > 500000 || balance > 500000) {
                throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            JSONObject jsonObject = mTransactor.setChargePaymentCreditCardPartners(zalbenixCardNo, crdtTrAmt, crdtTrRsponsCd, crdtTrRsponsNo, chargPrePrcBalAmt, arsNo, buyCrdtKindCd, pisuAcqrCmpCd,
                    payStransFee, authTransNo, atsTramNo, kiccTramNo, payToUseKindCd, crdtTrYmdt, ftcInfoId, recmncNo,
                    pisuAcqrCmpNo, buyCrdtKindCdDtl, halbuMcn, aflcYn, pgTid, billNo, fnTramNo, gatewayCd, "");

            SQLiteHandler.INSTANCE.insertPurseData(mContext, jsonObject);

            finishTransaction();
            listener.onResult(3017, 0, jsonObject.toString());
        } catch (NetworkException e) {
            e.printStackTrace();
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            e.printStackTrace();
            listener.onResult(3017, -1, e.getJson());
        } catch (Exception e) {
            e.printStackTrace();
            listener.onResult(3017, -1, new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG).getJson());
        }
    }

    public void setChargePaymentETCNiceVAN(String payAmt, String payStransFee,String cashNo, String mchtNo, String mchtTrno, String saleDt, String saleTm, String goodsNm, String authznDttm, String authNo,
                                           String cardCorpCd, String cardCorpName, String cardNo, String dfnyCd, String rspCd, String rspMsg, String orgTradDt, String orgTradNo, String jsonField,
                                           final ZalbeNixListener listener) {
        loadPurseWithInfo();

        String zalbenixCardNo = EFPurseInfo.INSTANCE.getIdEpString();
        DataPurse dataPurse = EFPurse.INSTANCE.read(0);
        String chargPrePrcBalAmt = String.valueOf(dataPurse.getBalEpInt());

        try {
            int balance = NumberUtil.parseInt(payAmt) + dataPurse.getBalEpInt();

            if(dataPurse.getBalEpInt() > 500000 || balance > 500000) {
                throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            // Unlike the other charge paths, this response goes to the listener without
            // insertPurseData or finishTransaction.
            JSONObject jsonObject = mTransactor.setChargePaymentETCNiceVAN(zalbenixCardNo, payAmt, payStransFee, cashNo, chargPrePrcBalAmt, mchtNo, mchtTrno, saleDt, saleTm, goodsNm, authznDttm, authNo,
                    cardCorpCd, cardCorpName, cardNo, dfnyCd, rspCd, rspMsg, orgTradDt, orgTradNo, jsonField);
            listener.onResult(3020, 0, jsonObject.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3020, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(3020, -1, new ZalbenixException(Constant.ERROR_API+e,
                    Constant.ERROR_CBAPP_01032,Constant.ERROR_CBAPP_01032_MSG).getJson());
        }
    }

    public void setChargePaymentMobiliansETC(String chargRqstAmt, String sndrTelno, String sndrNm,  String mobChargTrKndCd, String casbSaleTrUnqNo, String saleTrDttm, String etcValue, final ZalbeNixListener listener) {
        loadPurseWithInfo();
        String cashbCashNo = EFPurseInfo.INSTANCE.getIdEpString();
        DataPurse dataPurse = EFPurse.INSTANCE.read(0);
        String chargPrePrcBalAmt = String.valueOf(dataPurse.getBalEpInt());

        try {
            int balance = NumberUtil.parseInt(chargRqstAmt) + dataPurse.getBalEpInt();

            if(dataPurse.getBalEpInt() > 500000 || balance > 500000) {
                throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            JSONObject jsonObject = mTransactor.setChargePaymentMobiliansETC(cashbCashNo, chargRqstAmt, sndrTelno, sndrNm, chargPrePrcBalAmt,
                    mobChargTrKndCd, casbSaleTrUnqNo, saleTrDttm, etcValue);

            SQLiteHandler.INSTANCE.insertPurseData(mContext, jsonObject);

            finishTransaction();
            listener.onResult(3004, 0, jsonObject.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3004, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(3004, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01008, Constant.ERROR_CBAPP_01008_MSG).getJson());
        }
    }

    public void setChargePaymentSavingCard(String payAmt, String scardNo, String scardIssuNo, String scardExpdDt, String scardRspCd, String scardChargAmt, String cashbCardNo, String crdtTramNo, String crdtRspCd,
                                           String authNo, String authDtm, String crdtNchckRspMsgCd, String crdtCardPaymCnclBlno, String erpInfdValCd, String sellCardKindCd, String payPd, String recmncNo,
                                           String halbuMcn, String halbuTmcn, String pgTransDttm, String pgTrno, String billNo, String gatewayCd, String gatewayAprvNo, String pisuAcqrCmpCd, String authTramNo, String kiccTramNo, String payToUseKindCd,
                                           final ZalbeNixListener listener) {
        loadPurseWithInfo();

        // Read inside the try, as in the Partners path, so purse read failures are reported
        // through the listener with 8003.
        try {
            DataPurse dataPurse = EFPurse.INSTANCE.read(0);
            String cshbCashNo = EFPurseInfo.INSTANCE.getIdEpString();
            String cshbChargPrePrcBalAmt = String.valueOf(dataPurse.getBalEpInt());

            int total = NumberUtil.parseInt(payAmt) + dataPurse.getBalEpInt() + NumberUtil.parseInt(cashbCardNo);

            if(dataPurse.getBalEpInt() > 500000 || total > 500000) {
                throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            JSONObject responseJson = mTransactor.setChargePaymentSavingCard(cshbCashNo, payAmt, scardNo, scardIssuNo, scardExpdDt, scardRspCd, scardChargAmt, cashbCardNo, crdtTramNo, cshbChargPrePrcBalAmt,
                    crdtRspCd, authNo, authDtm, crdtNchckRspMsgCd, crdtCardPaymCnclBlno, erpInfdValCd, sellCardKindCd, payPd, recmncNo, halbuMcn, halbuTmcn, pgTransDttm, pgTrno, billNo,
                    gatewayCd, gatewayAprvNo, pisuAcqrCmpCd, authTramNo, kiccTramNo, payToUseKindCd);

            // When authDtm equals this fixed value (compared ignoring case), the response is
            // reported without storing purse data or finishing the transaction.
            if (!"1000103986".equalsIgnoreCase(authDtm)) {
                SQLiteHandler.INSTANCE.insertPurseData(mContext, responseJson);

                finishTransaction();
            }

            listener.onResult(8003,0,responseJson.toString());
        } catch (NetworkException e) {
            e.printStackTrace();
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            e.printStackTrace();
            listener.onResult(8003, -1, e.getJson());
        } catch (Exception e) {
            e.printStackTrace();
            listener.onResult(8003, -1, new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CE_010210, Constant.ERROR_CE_010210_MSG).getJson());
        }
    }

    public void setChargePaymentSavingCardForPlaCar(String payAmt, String scardNo, String scardIssuNo, String scardExpdDt, String scardRspCd, String scardChargAmt, String cashbCardNo, String crdtTramNo, String crdtRspCd,
                                                    String authNo, String authDtm, String crdtNchckRspMsgCd, String crdtCardPaymCnclBlno, String erpInfdValCd, String sellCardKindCd, String payPd, String recmncNo,
                                                    String halbuMcn, String halbuTmcn, String pgTransDttm, String pgTrno, String billNo, String gatewayCd, String gatewayAprvNo, String pisuAcqrCmpCd, String authTramNo, String kiccTramNo, String payToUseKindCd) {
        // Forwards to the longer overload with an empty string, false and mZalbenixListener as the
        // last three arguments. Results therefore go to the stored listener rather than one passed
        // in.
        setChargePaymentSavingCardForPlaCar(payAmt, scardNo, scardIssuNo, scardExpdDt, scardRspCd, scardChargAmt, cashbCardNo, crdtTramNo, crdtRspCd,
                authNo, authDtm, crdtNchckRspMsgCd, crdtCardPaymCnclBlno, erpInfdValCd, sellCardKindCd, payPd, recmncNo,
                halbuMcn, halbuTmcn, pgTransDttm, pgTrno, billNo, gatewayCd, gatewayAprvNo, pisuAcqrCmpCd, authTramNo, kiccTramNo, payToUseKindCd,
                "", false, mZalbenixListener);
    }

    /**
     * First of two phone-bill steps. It checks the limit, registers the request and returns a URL
     * and form parameters for the caller to post. No purse data is stored here;
     * setChargePhoneWithSettle2 stores it once the result comes back.
     */
    public void setChargePhoneWithSettle1(int iProdCd, int iTranAmt, String strCIDumm, String strMobChargTrKndCd, String strMchtRsrv, final ZalbeNixListener listener) {
        loadPurseWithInfo();
        String zalbenixCardNo = EFPurseInfo.INSTANCE.getIdEpString();
        DataPurse dataPurse = EFPurse.INSTANCE.read(0);
        String chargPrePrcBalAmt = String.valueOf(dataPurse.getBalEpInt());

        try {
            // The limit is checked against iProdCd alone. The fee iTranAmt is added only to the
            // sale price, e.g. 10,000 + 300 gives an iSalePrc of 10,300.
            int balance = iProdCd + dataPurse.getBalEpInt();

            if(dataPurse.getBalEpInt() > 500000 || balance > 500000) {
                throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            int iSalePrc = iProdCd + iTranAmt;
            JSONObject jsonObject = mTransactor.setChargePhoneWithSettle1(zalbenixCardNo, String.valueOf(iProdCd), String.valueOf(iTranAmt), String.valueOf(iSalePrc), chargPrePrcBalAmt,
                    strCIDumm, strMchtRsrv, strMobChargTrKndCd);

            String resultUrl;
            // CB_API_IS_REAL_SERVER picks the live or the development host.
            resultUrl = Common.CB_API_IS_REAL_SERVER ? "https://mob.payment.example:60009/charg/hectoPhoneBillReq.do" :
                    "https://dev-mob.payment.example:60009/charg/hectoPhoneBillReq.do";

            StringBuilder strPost;
            strPost = new StringBuilder();
            // These values come from the registration response, so the posted form carries what
            // the server returned for this request.
            strPost.append("cshbCrdno=").append(jsonObject.getString("cshbCrdno")).append("&");
            strPost.append("mchtNo=").append(jsonObject.getString("mchtNo")).append("&");
            strPost.append("chargMobTrNo=").append(jsonObject.getString("chargMobTrNo")).append("&");
            strPost.append("chargSttAmt=").append(jsonObject.getString("chargSttAmt")).append("&");
            strPost.append("mobChargTrKndCd=").append(strMchtRsrv).append("&");
            strPost.append("celno=").append(Utility.getPhoneNumber(mContext)).append("&");
            strPost.append("tccMobDvCd=").append(Utility.getTelecomCode(mContext));

            // The caller receives the target URL and the form body along with the registration
            // result.
            jsonObject.put("url", resultUrl);
            jsonObject.put("params", strPost.toString());

            listener.onResult(3082, 0, jsonObject.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3082, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(3082, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_010229, Constant.ERROR_CBAPP_010229_MSG).getJson());
        }
    }

    public void setChargePhoneWithSettle2(String strResultMsgURL, int iProdCd, int iTranAmt, String strCIDumm, String strMchtRsrv, final ZalbeNixListener listener) {
        try
        {
            String strSmsResultURL = "";

            // strip the result scheme prefix to get the JSON payload
            if (strResultMsgURL.startsWith("hectophonebillsttrst://")) {
                strSmsResultURL = strResultMsgURL.substring(23, strResultMsgURL.length());
            }

            // A URL without the prefix, or with nothing after it, leaves the payload empty and is
            // rejected here before any JSON parsing.
            if ((strSmsResultURL == null) || (strSmsResultURL.equals(""))) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010299, "결제 데이터가 누락되었습니다.");
            }

            JSONObject resJson = new JSONObject(strSmsResultURL);

            String strResnCd = resJson.getString("rspCd");

            // Both a ten-zero code and a bare "0" count as success. Any other code fails with the
            // URL-decoded rspMsg as its message. A missing rspCd or rspMsg makes getString throw,
            // which ends in the generic 3083 error below.
            if ((strResnCd == null) || !(strResnCd.equals("0000000000") || strResnCd.equals("0"))) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010299, URLDecoder.decode(resJson.getString("rspMsg"), "UTF-8"));
            }

            String strChargMobTrNo = resJson.getString("chargMobTrNo");

            // The purse is loaded only after the payment result has passed its checks, so a failed
            // phone-bill result never reads or stores purse data.
            loadPurseWithInfo();

            DataPurse dataPurse = EFPurse.INSTANCE.read(0);

            String zalbenixCardNo = EFPurseInfo.INSTANCE.getIdEpString();
            String chargPrePrcBalAmt = String.format(Locale.KOREAN, "%010d", dataPurse.getBalEpInt());

            int balance = iProdCd + dataPurse.getBalEpInt();

            if(dataPurse.getBalEpInt() > 500000 || balance > 500000) {
                throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            int iSalePrc = iProdCd + iTranAmt;

            // Here the amounts are passed as ints and the balance as a ten-digit padded string.
            // Settle1 passes strings and an unpadded balance.
            JSONObject jsonObject = mTransactor.setChargePhoneWithSettle2(zalbenixCardNo, iProdCd, iTranAmt, String.valueOf(iSalePrc), chargPrePrcBalAmt, Common.PAY_METHOD_CODE,
                    strCIDumm, strChargMobTrNo);

            SQLiteHandler.INSTANCE.insertPurseData(mContext, jsonObject);

            finishTransaction();

            listener.onResult(3083, 0, jsonObject.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3083, -1, e.getJson());
        } catch (Exception e) {
            e.printStackTrace();
            listener.onResult(3083, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_010299, Constant.ERROR_CBAPP_010299_MSG).getJson());
        }
    }

    public void setChargePointPaymentLpointToCB(String toctSalePrc, String arsNo, String mchtNo, String mchtTrno, String saleDt, String saleTm, String goodsNm, String pointUseCardNo, String ehlsValue1, String epnmValue1,
                                                final ZalbeNixListener listener) {
        loadPurseWithInfo();

        String cashbCardno = EFPurseInfo.INSTANCE.getIdEpString();
        final EFPurse efPurse = EFPurse.INSTANCE;
        DataPurse dataPurse = efPurse.read(0);

        String cashbPrRlBalAmt = String.format(Locale.KOREAN, "%010d", dataPurse.getBalEpInt());

        try{
            int balance = NumberUtil.parseInt(toctSalePrc) + dataPurse.getBalEpInt();

            if(dataPurse.getBalEpInt() > 500000 || balance > 500000) {
                throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            JSONObject jsonObject = mTransactor.setChargePointPaymentLpointToCB(cashbCardno, toctSalePrc, arsNo, mchtNo, cashbPrRlBalAmt, mchtTrno, saleDt, saleTm, goodsNm, pointUseCardNo, ehlsValue1, epnmValue1);

            SQLiteHandler.INSTANCE.insertPurseData(mContext, jsonObject);

            finishTransaction();

            listener.onResult(3023, 0, jsonObject.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3023, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(3023, -1, new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_01035, Constant.ERROR_CBAPP_01035_MSG).getJson());
        }
    }


    public void setChargePointPaymentOCBToCBInZalbenix(String chrgMobTrNo, String mchtNo, String mobChargTrKndCd, String cshbCrdno, String apprvNo, String apprvDtti, String storeCode, String storeCorpNo, String storeName, String address, String ocbSaleDte, String ocbSaleTm, String stcoKeyVl, ZalbeNixListener listener) {
        loadPurseWithInfo();
        String cardId = EFPurseInfo.INSTANCE.getIdEpString();
        DataPurse purse = EFPurse.INSTANCE.read(0);
        String balance = ""+purse.getBalEpInt(); // 현재 잔액
        int apiCode = 3039;
        try {
            int chargeAmount =  NumberUtil.parseInt(chrgMobTrNo);
            if (purse.getBalEpInt() > 500000 || purse.getBalEpInt() + chargeAmount > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            JSONObject json = mTransactor.setChargePointPaymentOCBToCBInZalbenix(cardId, chrgMobTrNo, mchtNo, mobChargTrKndCd, balance, cshbCrdno, apprvNo, apprvDtti, storeCode, storeCorpNo, storeName, address, ocbSaleDte, ocbSaleTm, stcoKeyVl);
            SQLiteHandler.INSTANCE.insertPurseData(mContext, json);
            finishTransaction();
            listener.onResult(apiCode, 0, json.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(apiCode, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01020, Constant.ERROR_CBAPP_01020_MSG);
            listener.onResult(apiCode, -1, cbe.getJson());
        }
    }

    public void setChargeRequestBlCancel(String sttcoKeyVl, ZalbeNixListener listener) {
        int retCode = 10026;
        try {
            JSONObject json = mTransactor.cancelPlateChargeLostCardBLRequest(sttcoKeyVl);
            listener.onResult(retCode, 0, json.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(retCode, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99052, Constant.ERROR_CBAPP_99052_MSG);
            listener.onResult(retCode, -1, cbe.getJson());
        }
    }

    /* * **********************************************
     * 계좌 충전 - 7040
     * @param cSTAmount 충전요청 금액
     * @param cClass 수수료 금액
     * *****************************************************/
    public void setChargeWithBanking(int cSTAmount, int cClass, String pcode, String stcoKeyVl, String mobSttSmtyDrtvDcd, String approvalNo, String approvalDate, String bumoType, String bumoName, ZalbeNixListener listener) {
        checkCardInfo();
        String cardId = EFPurseInfo.INSTANCE.getIdEpString();
        int retCode = 7040;

        try {
            String chargeRequestAmount = "" + cSTAmount;
            String chargeFeeAmount = "" + cClass;
            String sttAmount = "" + (cSTAmount + cClass);
            String chargeMobileAmount = getZalbenixBalance();

            JSONObject json = mTransactor.setChargePaymentWithBanking(cardId, chargeRequestAmount, chargeFeeAmount, sttAmount, chargeMobileAmount, pcode, Common.AFFILIATES_KEY, stcoKeyVl, Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP, mobSttSmtyDrtvDcd, approvalNo, approvalDate, bumoType, bumoName);
            SQLiteHandler.INSTANCE.insertPurseData(mContext, json);
            finishTransaction();
            JSONObject result = new JSONObject();
            result.put("잔액", getZalbenixBalance());
            listener.onResult(retCode, 0, result.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(retCode, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01076, Constant.ERROR_CBAPP_01076_MSG);
            listener.onResult(retCode, -1, cbe.getJson());
        }
    }

    // 추가 인자 없이(null) 청주 충전을 요청한다
    public void setChargeWithCheongju(int amount, int fee, int autoSttInfo, String mchtNo, String stcoKeyVl, String chargeType, String actionType, String tkn, String sBclRqstDtti, String postTransMob, ZalbeNixListener listener) {
        setChargeWithCheongju(amount, fee, autoSttInfo, mchtNo, stcoKeyVl, chargeType, actionType, tkn, sBclRqstDtti, postTransMob, null, null, null, null, listener);
    }

    /* * **********************************************
     * 네이버페이 결제 요청 정보 생성 - 3087
     * @param chargeamount  충전요청금액
     * @param servicefee 수수료금액
     * @param pcode 가맹점번호
     * @param date 충전거래종류코드
     * *****************************************************/
    public void setChargeWithNPay1(int chargeamount, int servicefee, String pcode, String key, String date, String monLimit, int chrgSttAmt, ZalbeNixListener listener) {
        loadPurseWithInfo();
        String cardId = EFPurseInfo.INSTANCE.getIdEpString();
        DataPurse purse = EFPurse.INSTANCE.read(0);
        String balance = "" + purse.getBalEpInt(); // 현재 잔액
        int apiCode = 3087;
        String payMeanCode = Common.PAY_METHOD_CODE;
        String resultJson = "";
        try {
            if (purse.getBalEpInt() > 500000 || purse.getBalEpInt() + chargeamount > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            if ("00".equals(date)) {
                String chargeRequestAmount = String.valueOf(chargeamount);    //충전요청금액
                String chargeFeeAmount = String.valueOf(servicefee);        //수수료
                String chargeSttAmount = String.valueOf(chargeamount + servicefee);    //충전결제금액
                JSONObject json = mTransactor.setChargeWithNPay(cardId, chargeRequestAmount, chargeFeeAmount, chargeSttAmount, balance, pcode, key, payMeanCode, date);

                json.put("url", Common.CB_API_IS_REAL_SERVER ? "https://mob.payment-api.example:60009/charg/nvrPaySttReq.do" : "https://dev-mob.payment-api.example:60009/charg/nvrPaySttReq.do");
                json.put("params", "cshbCrdno=" + json.getString("cshbCrdno")
                        + "&mchtNo=" + json.getString("mchtNo")
                        + "&chargMobTrNo=" + json.getString("chargMobTrNo")
                        + "&chargRqstAmt=" + chargeamount
                        + "&chargFeeAmt=" + servicefee
                        + "&chargSttAmt=" + json.getString("chargSttAmt")
                        + "&mobChargTrKndCd=" + date
                        + "&mobSttMeanCd=" + payMeanCode
                        + "&stcoKeyVl=" + key
                );
                resultJson = json.toString();
            } else {
                String chargeSttAmount = String.valueOf(chargeamount + servicefee);    //충전결제금액
                String celno = Utility.getPhoneNumber(mContext);
                JSONObject json = new JSONObject();
                json.put("url", Common.CB_API_IS_REAL_SERVER ? "https://mob.payment-api.example:60009/charg/nvrPayAutoSttReg.do" : "https://dev-mob.payment-api.example:60009/charg/nvrPayAutoSttReg.do");
                json.put("params", "cshbCrdno=" + cardId
                        + "&trRqstDtti=" + mFormatter.format(System.currentTimeMillis())
                        + "&mchtNo=" + pcode
                        + "&etrChnlMchtNo=" + Common.AFFILIATES_KEY
                        + "&autoChargRqstAmt=" + chargeamount
                        + "&autoChargFeeAmt=" + servicefee
                        + "&autoChargSttAmt=" + chargeSttAmount
                        + "&autoChargStgupAmt=" + chrgSttAmt
                        + "&mobSttMeanCd=" + payMeanCode
                        + "&mobChargTrKndCd=" + date
                        + "&stcoKeyVl=" + key
                        + "&celno=" + celno
                        + "&actionType=" + monLimit
                );
                resultJson = json.toString();
            }
            listener.onResult(apiCode, 0, resultJson);
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(apiCode, -1, e.getJson());
        } catch (Exception e) {
            e.printStackTrace();
            ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_010236, Constant.ERROR_CBAPP_010236_MSG);
            listener.onResult(apiCode, -1, cbe.getJson());
        }
    }

    /* * **********************************************
     * 네이버페이 결제 결과로 충전 - 3088
     * @param mchtNo  결제 결과 URL (nvrpaysttrst:// 또는 nvrpayautosttregrst://)
     * *****************************************************/
    public void setChargeWithNPay2(String mchtNo, ZalbeNixListener listener) {
        int apiCode = 3088;
        try {
            String responseCode = "";
            String responseMessage = "";
            JSONObject responseJson = null;

            if (mchtNo.startsWith("nvrpaysttrst://")) {
                mchtNo = mchtNo.substring("nvrpaysttrst://".length());
            } else if (mchtNo.startsWith("nvrpayautosttregrst://")) {
                mchtNo = mchtNo.substring("nvrpayautosttregrst://".length());
            } else {
                mchtNo = "";
            }
            if (TextUtils.isEmpty(mchtNo)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010299, "결제 데이터가 누락되었습니다.");
            } else {
                responseJson = new JSONObject(mchtNo);
                responseCode = responseJson.getString("rspCd");
                if (!responseCode.equals("0000000000") && !responseCode.equals("0")) {
                    if (responseJson.has("rspMsg")) {
                        responseMessage = responseJson.getString("rspMsg");
                    }
                    responseMessage = URLDecoder.decode(responseMessage, "UTF-8");

                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010299, responseMessage);
                }
            }

            loadPurseWithInfo();
            DataPurse purse = EFPurse.INSTANCE.read(0);
            String cardId = EFPurseInfo.INSTANCE.getIdEpString();
            String balance = String.format(Locale.KOREAN, "%010d", purse.getBalEpInt());

            String chargKndCd = responseJson.getString("mobChargTrKndCd"); //충전유형
            int chargeAmount = 0;
            String feeAmountKey = "";
            if ("00".equals(chargKndCd)) {
                chargeAmount = Integer.parseInt(responseJson.getString("chargRqstAmt")); //충전요청금액
                feeAmountKey = "chargFeeAmt";
            } else {
                chargeAmount = Integer.parseInt(responseJson.getString("autoChargRqstAmt")); //충전요청금액
                feeAmountKey = "autoChargFeeAmt";
            }
            int feeAmount = Integer.parseInt(responseJson.getString(feeAmountKey)); //수수료금액
            JSONObject json = null;
            String pCode = responseJson.getString("mchtNo");
            String key = responseJson.getString("stcoKeyVl");
            String date = chargKndCd;
            if (purse.getBalEpInt() > 500000 || purse.getBalEpInt() + chargeAmount > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }
            String nPayTotal = String.valueOf(chargeAmount + feeAmount); //총결제 금액
            if ("00".equals(chargKndCd)) {
                String chargMobTrNo = responseJson.getString("chargMobTrNo");
                json = mTransactor.setChargeCardWithSettle2(cardId, chargeAmount, feeAmount, nPayTotal, balance, Common.PAY_METHOD_CODE, pCode, chargMobTrNo);
            } else {
                json = mTransactor.setChargeWithNPay(cardId, String.valueOf(chargeAmount), String.valueOf(feeAmount), nPayTotal, balance, pCode, key, Common.PAY_METHOD_CODE, date);
            }
            SQLiteHandler.INSTANCE.insertPurseData(mContext, json);
            finishTransaction();
            listener.onResult(apiCode, 0, json.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(apiCode, -1, e.getJson());
        } catch (Exception e) {
            e.printStackTrace();
            ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_010236, Constant.ERROR_CBAPP_010236_MSG);
            listener.onResult(apiCode, -1, cbe.getJson());
        }
    }

    /**
     * Runs each Zalbenix request through mTransactor and reports the outcome through
     * ZalbeNixListener.onResult(type, code, json). Code 0 means success and -1 means failure. A
     * NetworkException is reported with type 1300 instead of the method's own type, except in
     * setDexpUpdateNFC.
     */

    /**
     * First step of a PayLetter charge. It checks the purse limit, registers the charge with the
     * server and returns the payment page's url and params under type 3075. Nothing is written to
     * the purse here. loadPurseWithInfo runs outside the try, so its exceptions reach the caller,
     * not the listener.
     */
    public void setChargeWithPayLetter1(int zalbenixAmount, int zalbenixFee, String payLetterCode,
                    String stcoKey,String price,ZalbeNixListener cahhbeeApiInterface) {
        loadPurseWithInfo();
        String cash_bee_serial = EFPurseInfo.INSTANCE.getIdEpString();
        DataPurse dataPurse = EFPurse.INSTANCE.read(0);
        String previousBalance = String.valueOf(dataPurse.getBalEpInt());
        try {

            // The purse may hold at most 500,000. The charge is refused if the balance is already
            // above that, or if balance plus zalbenixAmount would pass it. For example, 480,000 +
            // 30,000 = 510,000 is rejected, while 480,000 + 20,000 = 500,000 is allowed. The fee
            // is not counted.
            if (dataPurse.getBalEpInt() > 500000
                || dataPurse.getBalEpInt() + zalbenixAmount > 500000) {
                throw new ZalbenixException(
                    Constant.ERROR_API,
                    Constant.ERROR_CBAPP_98006,
                    Constant.ERROR_CBAPP_98006_MSG);
            }
            // Total sent to the server is amount plus fee, e.g. 10,000 + 500 gives "10500".
            String totalAmount = String.valueOf(zalbenixAmount + zalbenixFee);
            JSONObject jsonObject = mTransactor.setChargeWithPayLetter1(cash_bee_serial,
                    String.valueOf(zalbenixAmount), String.valueOf(zalbenixFee), totalAmount,
                    previousBalance, payLetterCode ,price,stcoKey);

            // The endpoint depends on two switches: real or dev server, and whether payLetterCode
            // equals "1022473573", which selects the payLetterGlobal path under /nw/. Any other
            // code gets payLetter.do. A null payLetterCode throws here and ends in the 010230
            // result.
            String url = "";
            if(Common.CB_API_IS_REAL_SERVER){
                if(payLetterCode.equals("1022473573")){
                    url = "https://mob.cardpay.example:60009/nw/charg/payLetterGlobal.do";
                }else{
                    url = "https://mob.cardpay.example:60009/charg/payLetter.do";
                }
            }else{
                if(payLetterCode.equals("1022473573")){
                    url = "https://dev-mob.cardpay.example:60009/nw/charg/payLetterGlobal.do";
                }else {
                    url = "https://dev-mob.cardpay.example:60009/charg/payLetter.do";
                }
            }

            jsonObject.put("url", url);
            // params combines fields from the server's response with stcoKey and price as passed
            // in. If any of the four response fields is missing, getString throws and the 010230
            // result is sent.
            jsonObject.put("params",
                    "cshbCrdno=" + jsonObject.getString("cshbCrdno") +
                            "&mchtNo="  + jsonObject.getString("mchtNo") +
                            "&chargMobTrNo="  + jsonObject.getString("chargMobTrNo") +
                            "&chargSttAmt="  + jsonObject.getString("chargSttAmt") +
                            "&stcoKeyVl="  + stcoKey +
                            "&mobChargTrKndCd="  + price
                    );

            cahhbeeApiInterface.onResult(3075, 0, jsonObject.toString());
        } catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(3075, -1, e.getJson());
            return;
        } catch (Exception e) {
            ZalbenixException es = new ZalbenixException(
                    Constant.ERROR_API + e,
                    Constant.ERROR_CBAPP_010230,
                    Constant.ERROR_CBAPP_010230_MSG);
            cahhbeeApiInterface.onResult(3075, -1, es.getJson());
        }
    }

    /**
     * PayLetter 결제완료후 잔액충전
     *
     *
     * @param orgCode
     * @param charge
     * @param fee
     * @param bonusChargeAmount
     */
    public void setChargeWithPayLetter2(String orgCode, int charge, int fee,
            int bonusChargeAmount,
            String zalbenixPayAuth,
            String totalAmount,
            String payMethodCode,
            ZalbeNixListener cahhbeeApiInterface) {
        try {

            int msg_type = 3076;
            String chargeMobTrNo = "";
            String cmprgRspCd = "";
            String cmprgRspMsg = "";
            String cmprgOrdrNo = "";
            String cmprgTrAprno = "";
            String autoSttCtfctKeyVl = "";
            String data = "";

            String startParam = "payletterresult://";


            if(orgCode.startsWith(startParam)){
                data = orgCode.substring(Integer.valueOf(startParam.length()), orgCode.length());
            }

            if(TextUtils.isEmpty(data)) {
                throw new ZalbenixException(Constant.ERROR_API,
                        Constant.ERROR_CBAPP_010231,
                        "결제 데이터가 누락되었습니다.");
            }

            JSONObject jsonObj = new JSONObject(data);

            String resultCode = jsonObj.getString("rspCd");
            // Both "0000000000" and "0" count as success. Only then are the six payment fields
            // read. Each must be present, or getString throws and the generic 010231 result is
            // sent.
            if(resultCode.equals("0000000000") || resultCode.equals("0")){
                chargeMobTrNo 	= jsonObj.getString("chargMobTrNo");; 		// 모바일포인트트렌젝션번호
                cmprgRspCd 		= jsonObj.getString("cmprgRspCd") ;			// payLetter 성공여부 코드
                cmprgRspMsg 	= jsonObj.getString("cmprgRspMsg");			// payLetter 성공여부 메세지
                cmprgOrdrNo 	= jsonObj.getString("cmprgOrdrNo");			// 주문번호
                cmprgTrAprno 	= jsonObj.getString("cmprgTrAprno");;			// 승인번호
                autoSttCtfctKeyVl = jsonObj.getString("autoSttCtfctKeyVl");

            }else{
                // cmprgRspMsg is preferred, then rspMsg, and otherwise an empty message. The
                // message is URL-decoded as UTF-8 before it goes into the exception.
                String errorMsg = "";
                if(!jsonObj.has("cmprgRspMsg")){
                    if(jsonObj.has("rspMsg")){
                        errorMsg = jsonObj.getString("rspMsg");
                    }
                } else{
                    errorMsg = jsonObj.getString("cmprgRspMsg");
                }

                throw new ZalbenixException(Constant.ERROR_API,
                        Constant.ERROR_CBAPP_010231,
                        URLDecoder.decode(errorMsg,"UTF-8"));
            }

            // The purse is read again here, not carried over from step one, and only after the
            // payment result has been accepted. The limit check uses charge alone, not fee or
            // bonusChargeAmount.
            loadPurseWithInfo();

            DataPurse dataPurse = EFPurse.INSTANCE.read(0);
            String cash_bee_serial = EFPurseInfo.INSTANCE.getIdEpString();
            String previousBalance = String.valueOf(dataPurse.getBalEpInt());
            String cashbeepayauth = zalbenixPayAuth;

            if (dataPurse.getBalEpInt() > 500000
                || dataPurse.getBalEpInt() + charge > 500000) {
                throw new ZalbenixException(
                    Constant.ERROR_API,
                    Constant.ERROR_CBAPP_98006,
                    Constant.ERROR_CBAPP_98006_MSG);
            }


            JSONObject depositInfo = mTransactor.setChargeWithPayLetter2(cash_bee_serial, chargeMobTrNo,
                    charge, fee, charge + fee, previousBalance, "", "",
                    cmprgRspCd, cmprgRspMsg, cmprgOrdrNo, cmprgTrAprno, autoSttCtfctKeyVl ,totalAmount,payMethodCode,cashbeepayauth,String.valueOf(charge),String.valueOf(bonusChargeAmount),
                    "N", Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, "0", "N", "");

            // The server's response is stored locally and the transaction finished before the
            // listener hears of success. If either step throws, the listener gets 3076 with -1
            // although the server call has already returned.
            SQLiteHandler.INSTANCE.insertPurseData(mContext, depositInfo);
            finishTransaction();
            cahhbeeApiInterface.onResult(msg_type, 0,
                    depositInfo.toString());
        }  catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1, e.getJson());
        }
        catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(3076, -1,
                    e.getJson());
        }
        catch (Exception e) {
            e.printStackTrace();
            ZalbenixException es = new ZalbenixException(Constant.ERROR_API + e,
                    Constant.ERROR_CBAPP_010231,
                    Constant.ERROR_CBAPP_010231_MSG);
            cahhbeeApiInterface.onResult(3076, -1,
                    es.getJson());
        }
    }

    /**
     * 포인트적립금
     * @param zalbenixAmount
     * @param zalbenixFee
     * @param totalAmount
     * @param chargPointNo
     * @param issuKey
     * @param chargPointNoB
     * @param mchtTrNo
     * @param trDate
     */
    public void setChargeWithPoint(int zalbenixAmount, int zalbenixFee,String totalAmount,
                                    String chargPointNo,
                                    String issuKey,
                                    String chargPointNoB,
                                   String mchtTrNo,
                                   String trDate,
                                   ZalbeNixListener cahhbeeApiInterface) {
        // Forwards to the longer overload with "N", "0" and "0" fixed in the three slots before
        // chargPointNo.
        setChargeWithPoint(zalbenixAmount, zalbenixFee, totalAmount
                , "N"
                ,"0"
                ,"0"
                ,chargPointNo,issuKey,chargPointNoB,mchtTrNo,trDate
                ,cahhbeeApiInterface);
    }

    /**
     * 예치금잔액충전
     *
     *
     * @param charge
     * @param enCc
     * @param cardTint
     */
    public void setDepositBalanceCharge(int charge, String enCc, String cardTint, ZalbeNixListener cahhbeeApiInterface) {
        // The purse is loaded outside the try, so a failure here reaches the caller instead of the
        // listener.
        loadPurseWithInfo();
        DataPurse dataPurse = EFPurse.INSTANCE.read(0);
        String cash_bee_serial = EFPurseInfo.INSTANCE.getIdEpString();
        String AffiliatesKey = Common.AFFILIATES_KEY;
        String payMethodCode = Common.PAY_METHOD_CODE;
        // tint is the current device time in mFormatter's pattern.
        String tint = mFormatter.format(new Date());

        try {

            int previousBalance = dataPurse.getBalEpInt();
            // Same 500,000 limit. With a balance of 499,000, any charge above 1,000 is refused.
            if (previousBalance > 500000 || previousBalance + charge > 500000) {
                throw new ZalbenixException(
                    Constant.ERROR_API,
                    Constant.ERROR_CBAPP_98006,
                    Constant.ERROR_CBAPP_98006_MSG);
            }

            JSONObject depositInfo = mTransactor.setDepositBalanceCharge(cash_bee_serial,
                tint, charge, previousBalance, payMethodCode, AffiliatesKey,
                enCc, cardTint);

            // The server's result is stored and the transaction finished before success is
            // reported under 3081.
            SQLiteHandler.INSTANCE.insertPurseData(mContext, depositInfo);
            finishTransaction();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("잔액", getZalbenixBalance());

            cahhbeeApiInterface.onResult(3081, 0,
                depositInfo.toString());
        } catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1, e.toString());
        } catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(3081, -1, e.toString());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API,
                Constant.ERROR_CBAPP_010235,
                Constant.ERROR_CBAPP_010235_MSG);
            cahhbeeApiInterface.onResult(3081, -1,
                ex.getJson());
        }
    }

    /**
     * 버스, 택시, 고속도로 카드저장 및 수정 API
     * @param vno 카드번호
     * @param blNo 카드번호
     */
    public void setChrageRequestRegBl(final String vno,final String blNo, final ZalbeNixListener cahhbeeApiInterface){

        try{
            mTransactor.setPlateCardBLRegDel(vno,blNo);
            // Success carries the fixed text "요청 성공" rather than the server's response.
            cahhbeeApiInterface
                    .onResult(10027, 0, "요청 성공");

        } catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300,-1,e.getJson());
        } catch(ZalbenixException e) {
            cahhbeeApiInterface
                .onResult(10027, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException es = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99053, Constant.ERROR_CBAPP_99053_MSG);
            cahhbeeApiInterface
                .onResult(10027, -1, es.getJson());

        }
    }

    public void setDexpUpdateNFC(final String jsonInform, final ZalbeNixListener cahhbeeApiInterface) {
        // There is no NetworkException branch here. A NetworkException therefore ends in one of
        // the two 9407 branches, not in 1300.
        try {

            JSONObject outJson = mTransactor.DexpUpdate(jsonInform);
            cahhbeeApiInterface
                    .onResult(9407, 0, outJson.toString());
        } catch(ZalbenixException e) {
            cahhbeeApiInterface
                    .onResult(9407, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException es = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG);
            cahhbeeApiInterface
                    .onResult(9407, -1, es.getJson());
        }
    }

    /** 간편결제 카드 등록
     */
    public void setEasyPaymentCardRegist(String agree1, String agree2, String agree3,
                                         String cardNm,String cardOwnerNm,String cardCompCd,
                                         String cardCompNm,String cardNo,String cardExprDt,
                                         String cardTypeCd,String retv,String cardTr,
                                         String simNickNm,String authNo,String posNo,
                                         String terminalNo,String trAgreYn,String agreYn,
                                         String msg,String boundaryYn,String etcInfo, ZalbeNixListener cahhbeeApiInterface
                                        ){
        // checkCardInfo runs outside the try, so anything it throws reaches the caller.
        checkCardInfo();
        int msg_type= 3058;
        try {
            String cash_bee_serial = EFPurseInfo.INSTANCE.getIdEpString();

            cahhbeeApiInterface.onResult(msg_type, 0,
                    mTransactor.setEasyPaymentCardRegist(cash_bee_serial,agree1,agree2,agree3,cardNm,cardOwnerNm,cardCompCd,cardCompNm,
                            cardNo,cardExprDt,cardTypeCd,retv,cardTr,simNickNm,authNo,posNo,terminalNo,trAgreYn,
                            agreYn, msg,boundaryYn, etcInfo).toString());
        }  catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(msg_type, -1,
                    e.getJson());
            return;
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_01059,
                    Constant.ERROR_CBAPP_01059_MSG);
            cahhbeeApiInterface
                    .onResult(msg_type, -1, ex.getJson());
        }
    }

    public void setLpointJoinInZalbenix(String email,String kwabaCaSeq,String telno,String hpno,
         String agree1,
         String zipCode,String addr1,String addr2,
         String agree3,
         String legalMinorsAgreeYn, String tnceAgreeYn,String prpDepo,
         String rmceCd, String rmceNo, String cnfmNo,
            final ZalbeNixListener cahhbeeApiInterface) {
        loadPurseInfoAndMembership();
        int msg_type= 7005;

        try {



            JSONObject result = mTransactor.setLpointJoinInZalbenix(
                    EFPurseInfo.INSTANCE.getIdEpString(),
                    EFPurseInfo.INSTANCE.getIdCenterString(),
                    email,
                    kwabaCaSeq,
                    telno,
                    hpno,
                    agree1,
                    EFMembersInfo.INSTANCE.getCardNumberString(),
                    EFMembersInfo.INSTANCE.getServiceCodeString().substring(2,6),
                    EFMembersInfo.INSTANCE.getExpiryDateString(),
                    zipCode,
                    addr1,
                    addr2,
                    "Y",
                    agree3,
                    legalMinorsAgreeYn,
                    "Y",
                    tnceAgreeYn,
                    prpDepo,
                    rmceCd,
                    rmceNo,
                    cnfmNo,
                    "",
                    ""
                    );

            cahhbeeApiInterface.onResult(msg_type, 0, result.toString());

        } catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1,e.getJson());
        } catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(msg_type, -1,e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99007, Constant.ERROR_CBAPP_99007_MSG);
            cahhbeeApiInterface
                    .onResult(msg_type, -1, ex.getJson());
        }
    }

    public void setEmlRegister(String emailId, ZalbeNixListener cahhbeeApiInterface) {
        // When HCE is not ready, the method returns without calling the listener at all, so the
        // caller gets no result.
        if (!isHceReady()) {
            return;
        }
        try {
            // The email id is sent only in AES256Cipher-encoded form.
            String AesEmailId = AES256Cipher.AES_Encode(emailId, "AES256_KEY_PLACEHOLDER_000000000");
            cahhbeeApiInterface.onResult(6029, 0,
                    mTransactor.setEmlRegister(AesEmailId));
        } catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(6029, -1,
                    e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_000513, Constant.ERROR_CE_000513_MSG);
            cahhbeeApiInterface.onResult(6029, -1, ex.getJson());
        }
    }

    /**
      * 패밀리카드 마스터 등록 요청
      *
      * @param cahhbeeApiInterface
      */
     public void setFamilyCardAddMaster(final ZalbeNixListener cahhbeeApiInterface) {
         checkCardInfo();
         int msg_type = 8501;
         String cash_bee_serial = EFPurseInfo.INSTANCE.getIdEpString();
         int returnCode = 0;
         try {
             JSONObject jsonObject = mTransactor.setFamilyCardAddMaster(cash_bee_serial);
             cahhbeeApiInterface.onResult(msg_type, returnCode, jsonObject.toString());
         } catch (NetworkException e) {
             cahhbeeApiInterface.onResult(1300, -1, e.getJson());
         } catch (ZalbenixException e) {
             cahhbeeApiInterface.onResult(msg_type, -1, e.getJson());
         } catch (Exception e) {
             ZalbenixException ex = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_060100, Constant.ERROR_CE_060100_MSG);
             cahhbeeApiInterface.onResult(msg_type, -1, ex.getJson());
         }
     }

    /**
     * 패밀리카드 가족가입
     */
    public void setFamilyCardJoinFamily(final String refManAbNo,
                                        final String resfmlRltnCd,
                                        final String Birth,
                                        final String hpno,
                                        final String FamilyDetailCardYN,
                                        final ZalbeNixListener cahhbeeApiInterface) {

        // Unlike the other family-card calls, this one neither checks the card nor reads the purse
        // serial. Only the caller's fields are sent.
        int msg_type = 8502;

        int returnCode = 0;

        try {
            JSONObject jsonObject = mTransactor.setFamilyCardJoinFamily(refManAbNo,resfmlRltnCd,Birth,hpno, FamilyDetailCardYN);

            cahhbeeApiInterface.onResult(msg_type, returnCode, jsonObject.toString());

        } catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1, e.getJson());
        }  catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(msg_type, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_060110, Constant.ERROR_CE_060110_MSG);
            cahhbeeApiInterface.onResult(msg_type, -1, ex.getJson());
        }
    }

    /**
     * 패밀리카드 가족가입 완료
     *
     * @param cahhbeeApiInterface
     */
    public void setFamilyCardJoinFamilyFinal(final String saleCont, final ZalbeNixListener cahhbeeApiInterface) {
        checkCardInfo();
        int msg_type = 8503;
        String cash_bee_serial = EFPurseInfo.INSTANCE.getIdEpString();
        int returnCode = 0;
        try {
            JSONObject jsonObject = mTransactor.setFamilyCardJoinFamilyFinal(cash_bee_serial, saleCont);
            cahhbeeApiInterface.onResult(msg_type, returnCode, jsonObject.toString());

        } catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(msg_type, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_060120, Constant.ERROR_CE_060120_MSG);
            cahhbeeApiInterface.onResult(msg_type, -1, ex.getJson());
        }
    }

    /**
     * 패밀리카드 가족가입, 해지, 요청취소
     *
     * @param refManAbNo : 일반회원:카드번호 , 통합회원:통합회원번호
     * @param resfmlRltnCd : 본인이 필요 없음 [include 메소드]
     * @param refmlStCd : 중지/유지 필요 없음 [include 메소드]
     * @param refmlHpno : 대소문자 상관없지만, 하이픈가능  [include 메소드]
     * @param reqDsctn: 요청/해지 해지필요 없음 [include 메소드]
     * @param familyDetailCardYN
     */
    public void setFamilyCardUpdateFamily(final String refManAbNo,
                                          final String resfmlRltnCd,
                                          final String refmlStCd,
                                          final String refmlHpno,
                                          final String reqDsctn,final String familyDetailCardYN,
                                          final ZalbeNixListener cahhbeeApiInterface) {
        checkCardInfo();
        int msg_type = 8504;
        int returnCode = 0;
        try {
            JSONObject jsonObject = mTransactor.setFamilyCardUpdateFamily(refManAbNo,resfmlRltnCd,refmlStCd,refmlHpno, reqDsctn,familyDetailCardYN);
            cahhbeeApiInterface.onResult(msg_type, returnCode, jsonObject.toString());
        } catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(msg_type, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_060200, Constant.ERROR_CE_060200_MSG);
            cahhbeeApiInterface.onResult(msg_type, -1, ex.getJson());
        }
    }

    /**
     * 패밀리카드 가족 해지
     *
     * @param refManAbNo: 일반회원:카드번호 , 통합회원:통합회원번호
     * @param resfmlRltnCd: 본인이 필요 없음 [include 메소드]
     */
    public void setFamilyCardCancelFamily(final String refManAbNo,
                                          final String resfmlRltnCd,
                                          final ZalbeNixListener cahhbeeApiInterface) {
        checkCardInfo();
        int msg_type = 8505;
        int returnCode = 0;
        try {
            String MasterCard = "0";
            // MasterCard is "0" when refManAbNo is this purse's own serial and "1" otherwise. A
            // null refManAbNo throws and ends in the 060300 result.
            if (refManAbNo.equals(EFPurseInfo.INSTANCE.getIdEpString())) {
                MasterCard = "0";
            } else {
                MasterCard = "1";
            }
            JSONObject jsonObject = mTransactor.setFamilyCardCancelFamily(refManAbNo,resfmlRltnCd,MasterCard);
            cahhbeeApiInterface.onResult(msg_type, returnCode, jsonObject.toString());
        } catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(msg_type, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_060300, Constant.ERROR_CE_060300_MSG);
            cahhbeeApiInterface.onResult(msg_type, -1, ex.getJson());
        }
    }

    /**
     * 패밀리카드 충전결제
     *
     * @param amt:금액
     * @param refManAbNo : 일반회원:카드번호 , 통합회원:통합회원번호
     * @param dScn: zalbenix:중복체크값, 집계가맹정:집계카드값
     * @param trDsctn: 10006002
     */
    public void setFamilyCardChargePaymentFamily(final String amt,
                                          final String refManAbNo,
                                          final String dScn,
                                          final String trDsctn,
                                          final ZalbeNixListener cahhbeeApiInterface) {
        loadPurseWithInfo();
        final String cash_bee_serial = EFPurseInfo.INSTANCE.getIdEpString();
        int msg_type = 8506;
        int returnCode = 0;
        try {
            DataPurse dataPurse = EFPurse.INSTANCE.read(0);
            // amt is parsed only for the limit check. The server receives the original string.
            int amount = NumberUtil.parseInt(amt);
            int previousBalance = dataPurse.getBalEpInt();
            int finalBalance = previousBalance + amount;
            // Same 500,000 limit. For example, a balance of 495,000 with amt "10000" gives 505,000
            // and is refused.
            if (previousBalance > 500000 || finalBalance > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006,Constant.ERROR_CBAPP_98006_MSG);
            }

            JSONObject jsonObject = mTransactor.setFamilyCardChargePaymentFamily(cash_bee_serial,amt,refManAbNo,dScn, trDsctn);

            // The purse data is stored and the transaction finished before success is reported
            // under 8506. A failure in either step is reported as 060400.
            SQLiteHandler.INSTANCE.insertPurseData(mContext, jsonObject);
            finishTransaction();

            cahhbeeApiInterface.onResult(msg_type, returnCode, jsonObject.toString());
        } catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(msg_type, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_060400, Constant.ERROR_CE_060400_MSG);
            cahhbeeApiInterface.onResult(msg_type, -1, ex.getJson());
        }
    }

    /**
     * HCE 카드 정보를 관리해 주는 클래스
     *
     */

    /**
     * ****************************************************************
     * 충전 트랜잭션 기능
     * ******************************************************************
     */
    /**
     * 모빌리언스 휴대폰 결제 결과로 충전 내역을 등록한다.
     * 결과 문자열의 앞 14자리를 제외한 부분을 EUC-KR 로 디코딩한 JSON 을 사용한다.
     */
    public void setMobiliansPaymentCharge(String trtInf, int totalChargeAmt, int totalChargePointAmt, int totalDisCountAmt, String uuId, String deviceType, ZalbeNixListener listener) {
        int requestCode = 3002;
        try {
            DataPurse purse;
            int totalPay = 0;
            JSONObject result;
            String mobilId = "";
            String percentAmt = "0";
            String dscntNo = "N";
            String rtsStr = "00";

            // Drops the first 14 characters and URL-decodes the rest as EUC-KR before parsing it
            // as JSON. A null input or one shorter than 14 characters throws here, lands in the
            // generic catch and is reported as ERROR_CBAPP_01005.
            trtInf = trtInf.substring(14, trtInf.length());
            trtInf = URLDecoder.decode(trtInf, "EUC-KR");
            JSONObject jsonObject = new JSONObject(trtInf);
            String rslt = jsonObject.getString("Resultcd");
            if (!"0000".equals(rslt)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01005, Constant.ERROR_CBAPP_01005_MSG);
            }
            String Mrchid = jsonObject.getString("Mrchid");
            String Svcid = jsonObject.getString("Svcid");
            String Resultmsg = jsonObject.getString("Resultmsg");
            String zalbenixTradeId = jsonObject.getString("Tradeid");
            String phoneNo = jsonObject.getString("Mobilid");

            // A USERKEY field switches the request to the discount variant. USERKEY becomes
            // mobilId, the caller's discount amount becomes percentAmt, and rtsStr becomes "03".
            // Without it the "00"/"0"/"0" defaults below are sent.
            if (jsonObject.has("USERKEY")) {
                mobilId = jsonObject.getString("USERKEY");
                percentAmt = String.valueOf(totalDisCountAmt);
                rtsStr = "03";
            }

            // totalPay is the cash charge plus the point amount. For example, 10000 plus 2000
            // gives 12000, and this value is sent as the total payment.
            totalPay = totalChargeAmt + totalChargePointAmt;
            loadPurseWithInfo();
            purse = EFPurse.INSTANCE.read(0);
            // The check uses only the cash charge, not the point amount. With a balance of 480000,
            // a 30000 charge gives 510000 and is rejected. A 20000 charge reaches exactly 500000
            // and passes, because this method uses a strict greater-than test.
            if (purse.getBalEpInt() > 500000 || (purse.getBalEpInt() + totalChargeAmt) > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            // An empty mobilId means no USERKEY was present. That branch sends fixed placeholders
            // ("0000", "00", "0", "0"), while the other branch forwards the USERKEY, the charge
            // amount and the discount. In both branches the balance is zero-padded to ten digits,
            // so 12345 becomes "0000012345".
            if (TextUtils.isEmpty(mobilId)) {
                result = mTransactor.setMobiliancePhoneBillDbUpdate(zalbenixTradeId, EFPurseInfo.INSTANCE.getIdEpString(), String.valueOf(totalChargeAmt), String.valueOf(totalChargePointAmt), String.valueOf(totalPay), String.format(Locale.KOREAN, "%010d", purse.getBalEpInt()), Mrchid, Svcid, rslt, Resultmsg, zalbenixTradeId, phoneNo, "0000", uuId, deviceType,
                        "00", "0", "0", "N", Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, "");
            } else {
                result = mTransactor.setMobiliancePhoneBillDbUpdate(zalbenixTradeId, EFPurseInfo.INSTANCE.getIdEpString(), String.valueOf(totalChargeAmt), String.valueOf(totalChargePointAmt), String.valueOf(totalPay), String.format(Locale.KOREAN, "%010d", purse.getBalEpInt()), Mrchid, Svcid, rslt, Resultmsg, zalbenixTradeId, phoneNo, mobilId, uuId, deviceType,
                        rtsStr, String.valueOf(totalChargeAmt), percentAmt, dscntNo, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, "");
            }
            // The server result is written to the local purse store and the transaction is
            // finished before success is reported. A failure in either step skips the success
            // callback and reports an error instead.
            SQLiteHandler.INSTANCE.insertPurseData(mContext, result);
            finishTransaction();
            listener.onResult(3002, 0, result.toString());
            return;
        } catch (NetworkException e) {
            // Network failures are always reported under request code 1300 instead of the method's
            // own code, and the same holds for every method in this class.
            requestCode = 1300;
            trtInf = e.getJson();
            listener.onResult(requestCode, -1, trtInf);
            return;
        } catch (ZalbenixException e) {
            // A ZalbenixException keeps the 3002 request code and forwards the exception's own
            // JSON.
            trtInf = e.getJson();
            listener.onResult(requestCode, -1, trtInf);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            // There is no return here, so control falls through to the single failure callback
            // below with the request code still 3002.
            trtInf = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01005, Constant.ERROR_CBAPP_01005_MSG + "(" + e.getMessage() + ")").getJson();
        }
        listener.onResult(requestCode, -1, trtInf);
    }

    public void setParentAgreement(String pMchtNo, ZalbeNixListener listener) {
        setParentAgreement(pMchtNo, "", listener);
    }

    /**
     * 비밀번호 변경
     *
     * @param cdno
     * @param cardPwd
     * @param new_cardPwd
     * @param re_cardPwd
     * @param listener    요청코드 : 3064
     */
    public void setPasswordChange(String cdno, String cardPwd, String new_cardPwd, String re_cardPwd, String flag, ZalbeNixListener listener) {
        // This call runs outside the try block, so an exception from it is not turned into a
        // listener result.
        checkCardInfo();
        String zalbenixCardNo = EFPurseInfo.INSTANCE.getIdEpString();
        try {
            JSONObject jsonObject = mTransactor.setPasswordChange(zalbenixCardNo, cdno, cardPwd, new_cardPwd, re_cardPwd, flag);
            // Only a completed transactor call reports 3064 with result 0.
            listener.onResult(3064, 0, jsonObject.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3064, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(3064, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01065, Constant.ERROR_CBAPP_01065_MSG).getJson());
        }
    }

    public void setPersonalProvision(String selectStlp, String flag, String dlagCndYn, String idYn, String entYn, ZalbeNixListener listener) {
        setPersonalProvision(selectStlp, flag, dlagCndYn, idYn, entYn, "N", "", "", "", listener);
    }

    public void setPersonalProvisionSelection(String selectStlp, ZalbeNixListener listener) {
        setPersonalProvisionSelection(selectStlp, "Y", listener);
    }

    public void setPlateCardPaymentOtc(int chargeAmt, int calculateAmt, String guuid, String realGuud, String hceGuud, String calculatePay, int answerPayAmt, String bunsan, ZalbeNixListener listener) {
        setPlateCardPaymentOtc(chargeAmt, calculateAmt, guuid, realGuud, hceGuud, calculatePay, answerPayAmt, bunsan, null, listener);
    }

    public void setPlateCardTypeAdult(ZalbeNixListener listener) {
        setPlateCardTypeAdult(null, listener);
    }

    public void setPlateCardTypeChange(String nmChgReaCd, String result, ZalbeNixListener listener) {
        setPlateCardTypeChange(null, nmChgReaCd, result, listener);
    }

    public void setPlateCardTypeChangeBirthDay(String birthDay, ZalbeNixListener listener) {
        setPlateCardTypeChangeBirthDay(null, birthDay, listener);
    }

    public void setPlateCardTypeChangeGrade(String grade, ZalbeNixListener listener) {
        setPlateCardTypeChangeGrade(null, grade, listener);
    }

    /**
     * 계좌 충전 요청 (결과에 결제 페이지 url 과 파라미터를 추가한다)
     * 요청코드 : 3073
     */
    public void setPlateChargeBankWithSettle1(String cardNo, String mchtNo, int chargeAmt, int pointAmt, String uuId, String mobChargTrKndCd, ZalbeNixListener listener) {
        // When HCE is not ready the method returns without calling the listener, so the caller
        // gets no result at all. The same rule applies to every method that starts with this
        // check.
        if (isHceReady() == false) {
            return;
        }

        try {
            JSONObject jsonObject = mTransactor.setPlateChargeBankWithSettle1(cardNo, mchtNo, String.valueOf(chargeAmt), String.valueOf(pointAmt), String.valueOf(chargeAmt + pointAmt), uuId, mobChargTrKndCd);
            // CB_API_IS_REAL_SERVER selects between the real and dev host, and the path is the
            // same on both.
            jsonObject.put("url", Common.CB_API_IS_REAL_SERVER ? "https://mob.prepaid.example:60009//charg/settleBankMyAccCtfct.do" : "https://dev-mob.prepaid.example:60009//charg/settleBankMyAccCtfct.do");
            // The params string is built from fields of the server response. If any of them is
            // missing, getString throws, and the call is reported as ERROR_CBAPP_010228 even
            // though the server call succeeded.
            jsonObject.put("params", "cshbCrdno=" + jsonObject.getString("cshbCrdno") + "&mchtNo=" + jsonObject.getString("mchtNo") + "&chargMobTrNo=" + jsonObject.getString("chargMobTrNo") + "&chargSttAmt=" + jsonObject.getString("chargSttAmt") + "&mobChargTrKndCd=" + mobChargTrKndCd);
            listener.onResult(3073, 0, jsonObject.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3073, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(3073, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010228, Constant.ERROR_CBAPP_010228_MSG).getJson());
        }
    }

    public void setPlateChargeBankWithSettle2(String result, int chargeAmt, int pointAmt, int discountAmt, String uuId, String deviceType, ZalbeNixListener listener) {
        setPlateChargeBankWithSettle2(null, result, chargeAmt, pointAmt, discountAmt, uuId, deviceType, listener);
    }

    /**
     * 카드 충전 요청 (결과에 결제 페이지 url 과 파라미터를 추가한다)
     * 요청코드 : 3071
     */
    public void setPlateChargeCardWithSettle1(String cardNo, String mchtNo, int chargeAmt, int pointAmt, String uuId, String stcoKeyVl, String mobChargTrKndCd, String useYn, ZalbeNixListener listener) {
        if (isHceReady() == false) {
            return;
        }

        try {
            // "Y" 이면 "0", 그 외는 "1"
            String useCode = useYn.equals("Y") ? "0" : "1";
            // The total is sent as its own string. A chargeAmt of 10000 with a pointAmt of 500
            // sends "10500".
            JSONObject jsonObject = mTransactor.setPlateChargeCardWithSettle1(cardNo, mchtNo, String.valueOf(chargeAmt), String.valueOf(pointAmt), String.valueOf(chargeAmt + pointAmt), uuId, mobChargTrKndCd, useCode, stcoKeyVl);
            jsonObject.put("url", Common.CB_API_IS_REAL_SERVER ? "https://mob.prepaid.example:60009/charg/settleBankPgPayReq.do" : "https://dev-mob.prepaid.example:60009/charg/settleBankPgPayReq.do");
            jsonObject.put("params", "cshbCrdno=" + jsonObject.getString("cshbCrdno") + "&mchtNo=" + jsonObject.getString("mchtNo") + "&chargMobTrNo=" + jsonObject.getString("chargMobTrNo") + "&chargSttAmt=" + jsonObject.getString("chargSttAmt") + "&stcoKeyVl=" + stcoKeyVl);
            listener.onResult(3071, 0, jsonObject.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3071, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(3071, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
        }
    }

    public void setPlateChargeCardWithSettle2(String result, int chargeAmt, int pointAmt, String uuId, String deviceType, ZalbeNixListener listener) {
        setPlateChargeCardWithSettle2(null, result, chargeAmt, pointAmt, uuId, deviceType, listener);
    }

    public void setPlateChargeLostCardBLRequest(String cardNo, String bankCode, String accountNo, String depositor, String phoneNo, String reason, ZalbeNixListener listener) {
        setPlateChargeLostCardBLRequest(cardNo, bankCode, accountNo, depositor, phoneNo, reason, "", "", listener);
    }

    /**
     * 분실카드 요청 정보 조회
     * 요청코드 : 10024
     */
    public void setPlateChargeLostCardRequestInfo(String cardNo, ZalbeNixListener listener) {
        try {
            JSONObject jsonObject = mTransactor.setPlateChargeLostCardRequestInfo(cardNo);
            listener.onResult(10024, 0, jsonObject.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(10024, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(10024, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99049, Constant.ERROR_CBAPP_99049_MSG).getJson());
        }
    }

    /**
     * 분실카드 요청 정보 조회 (계좌 정보 복호화)
     * 요청코드 : 10024
     */
    public void setPlateChargeLostCardRequestInfoAccountDecoded(String cardNo, ZalbeNixListener listener) {
        try {
            JSONObject jsonObject = mTransactor.setPlateChargeLostCardRequestInfoAccountDecoded(cardNo);
            listener.onResult(10024, 0, jsonObject.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(10024, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(10024, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99049, Constant.ERROR_CBAPP_99049_MSG).getJson());
        }
    }

    /**
     * 선불 충전 취소
     * 요청코드 : 3075
     */
    public void setPlateChargePrepaidCancel(String cardNo, int cancelAmt, String mchtNo, String trNo, String uuId, String deviceType, ZalbeNixListener listener) {
        if (isHceReady() == false) {
            return;
        }

        try {
            JSONObject jsonObject = mTransactor.setPlateChargePrepaidCancel(cardNo, cancelAmt, mchtNo, trNo, uuId, deviceType);
            listener.onResult(3075, 0, jsonObject.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3075, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(3075, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
        }
    }

    /**
     * 페이레터 충전 요청 (결과에 결제 페이지 url 과 파라미터를 추가한다)
     * 요청코드 : 3075
     */
    public void setPlateChargeWithPayLetter1(String cardNo, String mchtNo, int chargeAmt, int pointAmt, String uuId, String stcoKeyVl, String mobChargTrKndCd, ZalbeNixListener listener) {
        if (isHceReady() == false) {
            return;
        }

        try {
            // The transactor receives the combined amount and the fixed "0" argument alongside the
            // caller's values. The server response supplies the fields that the params string
            // below reads.
            JSONObject jsonObject = mTransactor.setPlateChargeWithPayLetter1(cardNo, mchtNo, String.valueOf(chargeAmt), String.valueOf(pointAmt), String.valueOf(chargeAmt + pointAmt), Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, uuId, mobChargTrKndCd, "0", stcoKeyVl);
            jsonObject.put("url", Common.CB_API_IS_REAL_SERVER ? "https://mob.prepaid.example:60009/charg/payLetter.do" : "https://dev-mob.prepaid.example:60009/charg/payLetter.do");
            jsonObject.put("params", "cshbCrdno=" + jsonObject.getString("cshbCrdno") + "&mchtNo=" + jsonObject.getString("mchtNo") + "&chargMobTrNo=" + jsonObject.getString("chargMobTrNo") + "&chargSttAmt=" + jsonObject.getString("chargSttAmt") + "&stcoKeyVl=" + stcoKeyVl + "&mobChargTrKndCd=" + mobChargTrKndCd);
            // Success is reported under 3075, the same code the prepaid cancel uses.
            listener.onResult(3075, 0, jsonObject.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3075, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(3075, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
        }
    }

    public void setPlateChargeWithPayLetter2(String result, int chargeAmt, int pointAmt, int discountAmt, String uuId, String deviceType, String mobChargTrKndCd, ZalbeNixListener listener) {
        setPlateChargeWithPayLetter2(null, result, chargeAmt, pointAmt, discountAmt, uuId, deviceType, mobChargTrKndCd, listener);
    }

    public void setPlateChargeWithPoint(int chargeAmt, int pointAmt, String pointCode, String pointCardNo, String pointPwd, String mchtNo, String uuId, String deviceType, ZalbeNixListener listener) {
        setPlateChargeWithPoint(chargeAmt, pointAmt, pointCode, pointCardNo, pointPwd, mchtNo, uuId, deviceType, "", listener);
    }

    public void setPlateMainCardRegDel(String cardNo, String regDivsCd, ZalbeNixListener listener) {
        setPlateMainCardRegDel(cardNo, regDivsCd, "", listener);
    }

    /**
     * 약관 동의 상태 변경
     * 요청코드 : 6007
     */
    public void setPlatePersonalProvisionSelection(String pSagmId, String stlpAgre23, ZalbeNixListener listener) {
        if (isHceReady() == false) {
            return;
        }

        try {
            // The transactor's return value is discarded. Success always reports the fixed message
            // below, not server data.
            mTransactor.setPlateTermsAgreeRegEssentialInZalbenix("", "", "", "", makeStlp(pSagmId, false, stlpAgre23), "", Common.AFFILIATES_KEY, "00", "2", "");
            listener.onResult(6007, 0, "\uc57d\uad00 \ub3d9\uc758\uc0c1\ud0dc \ubcc0\uacbd \uc131\uacf5");
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(6007, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(6007, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG).getJson());
        }
    }

    /**
     * 구매 실패 보상 요청
     * 요청코드 : 10022
     */
    public void setPlatePurchaseFailReward(String cardNo, JSONArray rewardList, ZalbeNixListener listener) {
        try {
            JSONObject jsonObject = mTransactor.setPlatePurchaseFailReward(cardNo, rewardList);
            listener.onResult(10022, 0, jsonObject.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(10022, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(10022, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010228, Constant.ERROR_CBAPP_010228_MSG).getJson());
        }
    }

    public void setPlateRefund(String cardNo, String bankCode, String accountNo, String depositor, String phoneNo, String uuId, String deviceType, int refundAmt, int feeAmt) {
        // This overload reports to the mZalbenixListener field, so that field must be set before
        // calling it.
        setPlateRefund(cardNo, bankCode, accountNo, depositor, phoneNo, uuId, deviceType, refundAmt, feeAmt, mZalbenixListener);
    }

    public void setPlateRegisterTaxSave(String cardNo, String usageCd, String identityNo, String phoneNo, String uuId, String deviceType, ZalbeNixListener listener) {
        setPlateRegisterTaxSave(cardNo, usageCd, identityNo, phoneNo, uuId, deviceType, "", "", listener);
    }

    /**
     * 사용자 정보 변경
     * 요청코드 : 10008
     */
    public void setPlateUserChangeInfo(String cardNo, String userName, String email, String phoneNo, String birthDay, ZalbeNixListener listener) {
        try {
            mTransactor.setPlateUserChangeInfo(cardNo, birthDay, "", "1", userName, phoneNo, email);
            // On success the listener receives an empty string, not JSON.
            listener.onResult(10008, 0, "");
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(10008, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(10008, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04009, Constant.ERROR_CBAPP_04009_MSG).getJson());
        }
    }

    /**
     * 포인트 전환 결제
     * 결제 등록 후 지갑/세션 정보를 저장하고 포인트 전환을 요청한다.
     * 요청코드 : 4015
     */
    public void setPointPaymentTranslate(String chargeAmt, String pointAmt, String payAmt, String pointCardNo, String pointPwd, String mchtNo, String pointCode, String uuId, String deviceType, String appVersion, ZalbeNixListener listener) {
        // This call runs before the try block, so its exceptions are not reported through the
        // listener.
        loadPurseWithInfo();
        int requestCode = 4015;
        String json;
        try {
            DataPurse purse = EFPurse.INSTANCE.read(0);
            EFPurseInfo purseInfo = EFPurseInfo.INSTANCE;
            String zalbenixCardNo = purseInfo.getIdEpString();
            int afterBalance = NumberUtil.parseInt(chargeAmt) + purse.getBalEpInt();
            // This check is inclusive, unlike the Mobilians charge. A balance of 480000 plus a
            // chargeAmt of 20000 reaches exactly 500000 and is rejected with ERROR_CBAPP_98006.
            if (purse.getBalEpInt() >= 500000 || afterBalance >= 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }
            // A session key stored under tag "01" is preferred. A new purchase session key is
            // requested only when none is stored.
            DataSessionKey storedKey = EBSessionKey.INSTANCE.readForTag(mContext, "01");
            DataSessionKey sessionKey = storedKey == null ? SessionController.getPurchaseSessionKey(mContext) : storedKey;
            // The session key's counter is zero-padded to ten digits, so 42 becomes "0000000042".
            String ntEp = String.format(Locale.KOREAN, "%010d", Integer.valueOf(sessionKey.getNtEpInt()));
            String userCode = purseInfo.getUserCodeString();
            String balance = String.valueOf(purse.getBalEpInt());
            // This is the balance minus payAmt, with no lower bound checked here. A balance of
            // 30000 and a payAmt of 5000 give "25000".
            String balanceAfterPay = String.valueOf(purse.getBalEpInt() - NumberUtil.parseInt(payAmt));
            JSONObject paymentRegist = mTransactor.getPaymentRegist(zalbenixCardNo, chargeAmt, pointAmt, payAmt, pointCardNo, pointPwd, mchtNo, balance, balanceAfterPay, ntEp, userCode, uuId, deviceType, appVersion);
            // Only this one merchant number gets translate type "31". Every other mchtNo sends an
            // empty type.
            String translateType = "1000104047".equals(mchtNo) ? "31" : "";
            SQLiteHandler handler = SQLiteHandler.INSTANCE;
            // From here on the registration is stored locally, the session key is saved as used
            // and synced, and the transaction is finished, all before requestTranslatePoint. If
            // that last call fails, these local changes stay and only the error reaches the
            // listener.
            handler.insertPurseData(mContext, paymentRegist);
            handler.getPurse();
            sessionKey.setUseYN("Y");
            sessionKey.setSyncYn("Y");
            handler.insertSession(sessionKey);
            finishTransaction();
            // optString yields an empty string when the registration response has no payMobTrNo,
            // and that empty value is still passed on to the translate request.
            String payMobTrNo = paymentRegist.optString("payMobTrNo");
            JSONObject jsonObject = mTransactor.requestTranslatePoint(zalbenixCardNo, chargeAmt, pointAmt, payAmt, pointCardNo, pointPwd, mchtNo, pointCode, "", "", translateType, "", "", payMobTrNo);
            listener.onResult(4015, 0, jsonObject.toString());
            return;
        } catch (NetworkException e) {
            json = e.getJson();
            requestCode = 1300;
        } catch (ZalbenixException e) {
            json = e.getJson();
        } catch (Exception e) {
            json = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02024, Constant.ERROR_CBAPP_02024_MSG).getJson();
        }
        // This is the single failure report for this method. The code is 1300 for network errors
        // and 4015 otherwise.
        listener.onResult(requestCode, -1, json);
    }

    /**
     * Runs card-related server requests through mTransactor and reports each outcome to a
     * ZalbeNixListener as (code, status, JSON text). Status is 0 on success and -1 on failure. Network
     * failures always report code 1300 rather than the request's own code, so listeners must handle
     * 1300 for every call.
     */

    public void setPushServiceRequest(String pushId, String pushToken, ZalbeNixListener listener) {
        String result;
        // 1. 카드 정보 체크
        checkCardInfo();
        try {
            // 2. 카드 번호
            String idEp = EFPurseInfo.INSTANCE.getIdEpString();

            // 3. hce Transactor Run
            result = mTransactor.setPushServiceRequest(idEp, pushId, pushToken).toString();
            listener.onResult(7022, 0, result);
        } catch (NetworkException e) {
            result = e.getJson();
            listener.onResult(1300, -1, result);
        } catch (ZalbenixException e) {
            result = e.getJson();
            listener.onResult(7022, -1, result);
        } catch (Exception e) {
            // Any unexpected exception is wrapped into the JSON error shape so the listener always
            // receives a parseable string.
            result = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99023, Constant.ERROR_CBAPP_99023_MSG).getJson();
            listener.onResult(7022, -1, result);
        }
    }

    public void setRefund(String mchtNo, String tradeNo, String orgTradeNo, String refundAmount, String refundReason,
                          String refundDate, int refundType, String memo) {
        // Delegates to the listener-taking overload using the stored mZalbenixListener.
        setRefund(mchtNo, tradeNo, orgTradeNo, refundAmount, refundReason, refundDate, refundType, memo,mZalbenixListener);
    }

    public void setRegisterLTMS(ZalbeNixListener listener) {
        String message;
        // Purse and membership data must be loaded before the INSTANCE getters below return this
        // card's values.
        loadPurseInfoAndMembership();
        try {
            String idEp = EFPurseInfo.INSTANCE.getIdEpString();
            String cardNo = EFMembersInfo.INSTANCE.getCardNumberString();
            // Keeps characters 2 to 5 of the service code, e.g. "0112345678" gives "1234". A code
            // shorter than 6 characters throws, and that is reported as ERROR_CBAPP_99008.
            String serviceCode = EFMembersInfo.INSTANCE.getServiceCodeString().substring(2, 6);
            String expire = EFMembersInfo.INSTANCE.getExpiryDateString();

            message = mTransactor.setRegisterLTMS(idEp, cardNo, serviceCode, expire).toString();

            listener.onResult(7006, 0, message);
        }catch (NetworkException e) {
            message = e.getJson();
            listener.onResult(1300, -1, message);
        } catch (ZalbenixException e) {
            message = e.getJson();
            listener.onResult(7006, -1, message);
        } catch (Exception e) {
            message = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99008, Constant.ERROR_CBAPP_99008_MSG).getJson();
            listener.onResult(7006, -1, message);
        }

    }

    public void setRegisterPaymentType(String payType, ZalbeNixListener listener) {
        String message;
        checkCardInfo();
        try{
            String cardNo = EFPurseInfo.INSTANCE.getIdEpString();

            // The password is sent empty and the token is fixed at "8" for this request.
            String password = "";
            String token = "8";

            JSONObject resObj = mTransactor.setRegisterPaymentType(cardNo, payType, password, token);

            // Falls back to the requested payType when the response has no mobPdpmCd, so the
            // preference is always written.
            String resPayType = resObj.optString("mobPdpmCd", payType);
            String preSelect = resObj.optString("mobCrdFciInfo");
            String preSelectByPayType = resObj.optString("mobCrdCfgInfo");

            // The pay type must be stored before onUpdate so the refresh sees the new value.
            LocalPreference.setPayType(mContext, resPayType);

            onUpdate();

            message = resObj.toString();

            listener.onResult(3033, 0, message);
        } catch (NetworkException e) {
            message = e.getJson();
            listener.onResult(1300, -1, message);
        } catch (ZalbenixException e) {
            message = e.getJson();
            listener.onResult(3033, -1, message);
        } catch (Exception e) {
            message = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01011, Constant.ERROR_CBAPP_01011_MSG).getJson();
            listener.onResult(3033, -1, message);
        }

    }

    public void setRegisterSupplementary(String cardAccType, String convZipCode, String cardPayType,
                                         String cardPayPrice, String cardUseTrafTypeCode, String cardHolderType,
                                         String cardHolderNm, String cardHolderIdNo, String grdhName,
                                         String grdhRelCode, ZalbeNixListener listener) {
        String message;

        //1. Load Information
        loadPurseWithInfo();

        try{
            //2. 카드 번호
            String idEp = EFPurseInfo.INSTANCE.getIdEpString();

            // "05" skips the purse read entirely. "04" reads the purse but skips the comparison.
            // Every other value requires cardPayType, parsed as an integer, to equal the card
            // balance exactly, or the request fails with 98005 before anything is sent.
            if (!"05".equalsIgnoreCase(cardPayPrice)) {
                DataPurse purse = EFPurse.INSTANCE.read(0);

                int cardBalance = purse.getBalEpInt();
                if(!"04".equalsIgnoreCase(cardPayPrice)){
                    if (NumberUtil.parseInt(cardPayType) != cardBalance) {
                        String msg = Constant.ERROR_CBAPP_98005_MSG;
                        throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98005, msg);
                    }
                }
            }
            String minAccAmt = "N";

            // Only "01", "03" and "04" have required-field checks. Any other cardPayPrice value is
            // sent without them.
            if("01".equalsIgnoreCase(cardPayPrice)){
                if(StringUtil.isEmpties(cardAccType, convZipCode)){
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_0000000000, Constant.ERROR_CBAPP_0000000000_MSG);
                }
                // "01" and "04" always send an empty cardHolderIdNo, whatever the caller passed.
                cardHolderIdNo = "";
            }

            if("03".equalsIgnoreCase(cardPayPrice)){
                if(StringUtil.isEmpties(cardUseTrafTypeCode, cardHolderNm, cardHolderIdNo, grdhName)){
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_0000000001, Constant.ERROR_CBAPP_0000000001_MSG);
                }
                // minAccAmt is "Y" only for "03". Every other value sends "N".
                minAccAmt = "Y";
            }

            if("04".equalsIgnoreCase(cardPayPrice)){
                if(StringUtil.isEmpties(cardUseTrafTypeCode, cardHolderType)){
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_0000000001, Constant.ERROR_CBAPP_0000000001_MSG);
                }
                cardHolderIdNo = "";
                minAccAmt = "N";
            }

            message = mTransactor.setRegisterSupplementary(idEp, cardAccType, convZipCode,
                    cardPayType, cardPayPrice, cardUseTrafTypeCode, cardHolderType,
                    cardHolderNm, cardHolderIdNo, grdhName, minAccAmt).toString();
            listener.onResult(5000, 0, message);
        } catch (NetworkException e) {
            message = e.getJson();
            listener.onResult(1300, -1, message);
        } catch (ZalbenixException e) {
            message = e.getJson();
            listener.onResult(5000, -1, message);
        } catch (Exception e) {
            message = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02016, Constant.ERROR_CBAPP_02016_MSG).getJson();
            listener.onResult(5000, -1, message);
        }
    }

    public void setRegistrationOwnerShip(ZalbeNixListener listener) {
        String result = "";

        try {
            JSONObject response = null;

            // When the card is not in issued status, no server call is made, but AID registration
            // and the broadcast still run and the listener gets success with an empty result.
            if(isIssuedStatus()) {

                //1. Load Information
                loadSessionPurseAndInfo();

                //2. 카드 번호
                String idEp = EFPurseInfo.INSTANCE.getIdEpString();
                String affcoKey = Common.AFFILIATES_KEY;
                String checkType = "Y";
                String deviceType = Build.MODEL;      // Device 모델명

                //3. Postpaid Judge
                response = mTransactor.sendUserInfoInapp(idEp, affcoKey, checkType, deviceType);
                // The postpaid release runs only when ospYn is "N", autoChargStgupYn is not "Y"
                // and dpmCrdRegYn is "Y". optString makes a missing ospYn skip the release.
                // getString makes a missing flag throw, which is reported as ERROR_CBAPP_04015.
                if ("N".equals(response.optString("ospYn"))) {
                    if (!"Y".equals(response.getString("autoChargStgupYn"))) {
                        if ("Y".equals(response.getString("dpmCrdRegYn"))) {

                            String mchtNo = response.getString("dpmMchtNo");
                            String cdcoKeyVl = response.getString("dpmCdcoKeyVl");

                            DataSessionKey sessionKey = null;

                            // Prefers the session key stored under tag "01" and only falls back to
                            // a new purchase session key when none is stored.
                            sessionKey = EBSessionKey.INSTANCE.readForTag(mContext, "01");
                            if (sessionKey == null) {
                                sessionKey = SessionController.getPurchaseSessionKey(mContext);
                            }

                            DataPurse purse = EFPurse.INSTANCE.read(0);
                            // Amounts and the counter are zero-padded to 10 digits, e.g. 1500
                            // becomes "0000001500".
                            String balPost = String.format(Locale.KOREAN, "%010d", purse.getBalPostInt());
                            String balPre = String.format(Locale.KOREAN, "%010d", purse.getBalPreInt());
                            String ntEp = String.format(Locale.KOREAN, "%010d", sessionKey.getNtEpInt());

                            response = mTransactor.requestPostpaidServiceReleaseStep1(idEp, "8",
                                    Common.PAY_METHOD_CODE, balPost, balPre, mchtNo, cdcoKeyVl, "", ntEp, "00");
                            SQLiteHandler handler = SQLiteHandler.INSTANCE;
                            handler.insertPurseData(mContext, response);
                            handler.getPurse();
                            // The key is marked used and synced before it is stored, so this
                            // stored session is recorded as consumed.
                            sessionKey.setUseYN("Y");
                            sessionKey.setSyncYn("Y");
                            handler.insertSession(sessionKey);

                            // The release transaction is finished before ownership registration,
                            // so a later ownership failure does not undo it.
                            finishTransaction();
                        }
                    }
                }

                //4. 소유권 등록
                mTransactor.setRegistOwnership(idEp, "1", Common.AFFILIATES_KEY);
            }

            // The ownership response is not passed on; the listener always gets an empty string on
            // success.
            result = "";

            //5. Default AID Registration
            CardService.registerAidsForService(mContext);

            //6. Broadcast
            ZalbenixBroadcast.send(mContext);


            listener.onResult(1200, 0, result);
        } catch (NetworkException e) {
            result = e.getJson();
            listener.onResult(1300, -1, result);
        } catch (ZalbenixException e) {
            result = e.getJson();
            listener.onResult(1200, -1, result);
        } catch (Exception e) {
            result = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04015, Constant.ERROR_CBAPP_04015_MSG).getJson();
            listener.onResult(1200, -1, result);
        }
    }

    public void setSavingCardDeductionResult(String saveWayRegNo, String crdRegYmd, String goodsBuyNo, String dedResCd, ZalbeNixListener listener) {
        String result = "";
        checkCardInfo();
        // Unlike the expiry-date call, the card id is read outside the try block, so a failure
        // here bypasses the listener.
        String cardIdNo = EFPurseInfo.INSTANCE.getIdEpString();
        try{
            result = mTransactor.setSavingCardDeductionResult(cardIdNo, saveWayRegNo, crdRegYmd, goodsBuyNo, dedResCd).toString();
            listener.onResult(8002, 0, result);
        } catch (NetworkException e) {
            result = e.getJson();
            listener.onResult(1300, -1, result);
        } catch (ZalbenixException e) {
            result = e.getJson();
            listener.onResult(8002, -1, result);
        } catch (Exception e) {
            result = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040280, Constant.ERROR_CE_040280_MSG).getJson();
            listener.onResult(8002, -1, result);
        }
    }

    public void setSavingCardExpireDate(String cardStsCd, String cardStsYmd, String saveWayRegNo, String regRsn, ZalbeNixListener listener) {
        String result = "";
        checkCardInfo();
        try{
            String cardIdNo = EFPurseInfo.INSTANCE.getIdEpString();
            result = mTransactor.setSavingCardExpireDate(cardIdNo, cardStsCd, cardStsYmd, saveWayRegNo, regRsn).toString();
            listener.onResult(8000, 0, result);
        } catch (NetworkException e) {
            result = e.getJson();
            listener.onResult(1300, -1, result);
        } catch (ZalbenixException e) {
            result = e.getJson();
            listener.onResult(8000, -1, result);
        } catch (Exception e) {
            result = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040260, Constant.ERROR_CE_040260_MSG).getJson();
            listener.onResult(8000, -1, result);
        }
    }

    public void setSavingCardLocationChargeInfoList(String saveWayRegNo, String regFlv, String chrgYn, String bfMbrCardId, ZalbeNixListener listener) {
        String result = "";
        checkCardInfo();
        String cardIdNo = EFPurseInfo.INSTANCE.getIdEpString();
        try{
            result = mTransactor.setSavingCardLocationChargeInfoList(cardIdNo, saveWayRegNo, regFlv, chrgYn, bfMbrCardId).toString();
            listener.onResult(8006, 0, result);
        } catch (NetworkException e) {
            result = e.getJson();
            listener.onResult(1300, -1, result);
        } catch (ZalbenixException e) {
            result = e.getJson();
            listener.onResult(8006, -1, result);
        } catch (Exception e) {
            result = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040291, Constant.ERROR_CE_040291_MSG).getJson();
            listener.onResult(8006, -1, result);
        }
    }

    public void setTaglessBeaconListRegist(JSONObject beaconInfo, JSONObject priceInfo, ZalbeNixListener listener) {
        String result = "";
        checkCardInfo();
        try{
            String cardIdNo = EFPurseInfo.INSTANCE.getIdEpString();
            result = mTransactor.setTaglessBeaconListRegist(cardIdNo, beaconInfo, priceInfo).toString();
            listener.onResult(9007, 0, result);
        } catch (NetworkException e) {
            result = e.getJson();
            listener.onResult(1300, -1, result);
        } catch (ZalbenixException e) {
            result = e.getJson();
            listener.onResult(9007, -1, result);
        } catch (Exception e) {
            result = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000311, Constant.ERROR_CE_000311_MSG).getJson();
            listener.onResult(9007, -1, result);
        }
    }

    public void setTaglessInOutRegist(String transTime, String transDate, String cardIn, String cardOut, String immCardCancel, String cancelCardId, String beacId, String beacSeqNo,
                                      String[] arrBeacSeqEtcId, String[] arrBeacSeqEtcSeqNo, String[] arrBeacSeqEtcTransDate, String[] arrBeacSeqEtcTransTime, String[] arrBeacSeqEtcAccTypeCode, ZalbeNixListener listener) {
        String message;
        checkCardInfo();

        // 1. session 객체 확인
        DataSessionKey sessionKey = EBSessionKey.INSTANCE.readForTag(mContext, "01");
        if (sessionKey == null) {
            sessionKey = SessionController.getPurchaseSessionKey(mContext);
        }

        try{
            boolean conductor_fail = false;     // 搭乘失败标志
            SQLiteHandler handler = SQLiteHandler.INSTANCE;
            handler.openSQLite(mContext);
            handler.getTrans();         // 交通历史信息

            // 当前选择的按顺序付款卡信息
            DataPurse purse = EFPurse.INSTANCE.read(0);
            // Balance arrives as hex, e.g. "00002710" is 10000. An empty string leaves balance at
            // -1, which counts as no balance below.
            String sBalance = purse.getBalEpString();       //take hexadecimal string
            int balance = -1;
            if (!sBalance.isEmpty()) {
                balance = Integer.parseInt(sBalance, 16);
            }

            DebugLog.d("sBalance:" + sBalance + ", balance:" + balance);

            // With no positive balance, only immCardCancel "0" or "9" is refused locally. Other
            // codes still go to the server.
            if (balance <= 0) {
                if ("0".equals(immCardCancel) || "9".equals(immCardCancel)) {
                    conductor_fail = true;
                }
            }

            if (conductor_fail) {
                String msg = Constant.ERROR_CE_000309_MSG;
                // The error message carries transTime followed by transDate, with no separator.
                msg += "(" + transTime + transDate + ")";      // 备注(交易时间+日期)
                throw new ZalbenixException(Constant.ERROR_TAGLESS, Constant.ERROR_CE_000309, msg);
            }

            DataTrans trans = EFTrans.INSTANCE.read(0);
            String transTermCd = "";
            String transTime2 = "";
            if (trans != null) {
                String inOutString = trans.getInOutString();
                // A last transaction with in/out value "6A83" is ignored, leaving the terminal
                // code and time empty.
                if (!inOutString.equals("6A83")) {
                    // 验证车辆信息
                    String vehicleString = trans.getVehicleString();
                    // The vehicle field is hex, e.g. "0273" parses to 627.
                    int vehicleParse = NumberUtil.parseInt(vehicleString, 16);
                    String inOutParse, trmlCd;

                    // 이 차량 코드는 단말기 ID와 시간을 다른 위치에서 읽음
                    if(vehicleParse == 627 ||
                            vehicleParse == 628 ||
                            vehicleParse == 630) {
                        inOutParse = Utility.transInOutParse(trans.getInOutString());
                        trmlCd = trans.getTermidString(52, 60);

                        // For these vehicles, the time is read from bytes 22 to 28 on in/out "0"
                        // and from bytes 28 to 34 otherwise.
                        if(inOutParse.equals("0")){
                            transTime2 = trans.getDateTime4(22, 28);
                        } else {
                            transTime2 = trans.getDateTime4(28, 34);
                        }
                    } else {
                        trmlCd = trans.getTermidString();
                        transTime2 = trans.getDateTime3();      // 交易年月日
                    }

                    DebugLog.d("vehicle:" + vehicleString + ", vehicleParse:" + vehicleParse + ", inOutString:" + inOutString + ", transTime:" + transTime2);

                    // 当前时间
                    String nowTime = DateUtil.getNow("yyyyMMddHHmm");

                    // 交易时间保存在局部变量变量
                    LocalPreference.setTaglessTransTermId(mContext, trmlCd);    // 终端ID
                    LocalPreference.setTaglessTransEfTime(mContext, transTime2); // 交通卡付款时间

                    // immCardCancel must be non-null from here on; a null value is reported as
                    // ERROR_CE_000300.
                    if (immCardCancel.equals("0") || immCardCancel.equals("9")) {
                        // keep the terminal id only for history within 120 minutes
                        long diff = -1;
                        // An empty transaction time leaves diff at -1, which passes the 120-minute
                        // test, so the terminal id is still kept.
                        if (!"".equals(transTime2)) {
                            diff = Utility.getAvailableMinute(nowTime, transTime2);
                        }

                        if (diff < 120) {
                            transTermCd = trmlCd;
                        }

                        DebugLog.d("trmlCd_1 : " + transTermCd + ", inOutString : " + inOutString + ", diff : " + diff + ", nowTime : " + nowTime + ", transTime : " + transTime2);
                    }
                }
            }

            String transRegTerminal = "0";
            String trmlCd2 = "";
            String routId = "";
            // Codes other than "0" and "9" send the stored route id and an empty registration
            // terminal. "0" and "9" clear the stored route id and send cancelCardId, or "0" when
            // it is empty, along with the recent terminal code.
            if (!immCardCancel.equals("0") && !immCardCancel.equals("9")) {

                routId = LocalPreference.getTaglessTransRoutId(mContext);
                transRegTerminal = "";
            } else {
                LocalPreference.setTaglessTransRoutId(mContext, "");
                if (!"".equals(cancelCardId)) {
                    transRegTerminal = cancelCardId;
                }
                trmlCd2 = transTermCd;
            }

            DebugLog.d("trmlCd_2 : " + trmlCd2);

            // 交通卡卡号
            String cardIdNo = EFPurseInfo.INSTANCE.getIdEpString();
            String ntEp = String.format(Locale.KOREAN,"%010d",sessionKey.getNtEpInt());

            String transDateTime = DateUtil.getNow("yyyyMMddHHmmss"); // 交易时间：年月日时分秒
            JSONArray purseInfoList = purseToJsonArray(purse);
            JSONArray transInfoList = buildTransactionArray(trans);

            if(purseInfoList != null && transInfoList != null) {
                DebugLog.d("purseInfoList:" + purseInfoList.toString() + ", transArray:" + transInfoList.toString());
            }

            JSONObject result = mTransactor.setTaglessInOutRegist(cardIdNo, routId, immCardCancel, transRegTerminal, beacId, beacSeqNo, transDateTime, ntEp,
                    transTime, transDate, cardIn, cardOut, trmlCd2, arrBeacSeqEtcId, arrBeacSeqEtcSeqNo, arrBeacSeqEtcTransDate, arrBeacSeqEtcTransTime, arrBeacSeqEtcAccTypeCode,
                    purseInfoList, transInfoList);

            // DB 최신 세션만 사용함구분값 저장
            if(!"9".equals(immCardCancel) && result != null) {
                String regYn = result.optString("regYn", "N");
                if (regYn.equalsIgnoreCase("Y")) {
                    sessionKey.setUseYN("Y");
                    handler.insertSession(sessionKey);
                }
            }

            // Reloads session state so later calls see the key just stored.
            loadSession();

            message = result.toString();

            listener.onResult(9000, 0, message);
        } catch (NetworkException e) {
            message = e.getJson();
            listener.onResult(1300, -1, message);
        } catch (ZalbenixException e) {
            message = e.getJson();
            listener.onResult(9000, -1, message);
        } catch (Exception e) {
            message = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000300, Constant.ERROR_CE_000300_MSG).getJson();
            listener.onResult(9000, -1, message);
        }
    }

    /**
     * Each public method makes one call on mTransactor and reports through listener.onResult. Success
     * passes event 0 with the response. Failure passes event -1 with the exception JSON, and the code
     * is 1300 for network errors or the method's own success code otherwise.
     */

    /**
     * 교통카드 결제(탭구분 메트로)
     * @param stationName
     * @param lineName
     * @param deviceCode
     * @param regCode
     * @param inOutFlag
     * @param routeCode
     * @param vehicleType
     * @param fareType
     * @param payType
     * @param stationArr
     * @param modelNameArr
     * @param dateArr
     * @param timeArr
     * @param lineNameArr
     * @param extParam
     * @param listener
     */
    public void setTaglessInOutRegistMetro(String stationName, String lineName, String deviceCode, String regCode, String inOutFlag
            , String routeCode, String vehicleType, String fareType, String payType
            , String[] stationArr, String[] modelNameArr, String[] dateArr, String[] timeArr, String[] lineNameArr, JSONObject extParam, ZalbeNixListener listener) {
        checkCardInfo();

        // load Session
        DataSessionKey sessionKey = EBSessionKey.INSTANCE.readForTag(mContext, "01");
        // With no stored session key for tag "01", a purchase key from SessionController is used
        // instead. Its counter becomes the transaction sequence below.
        if (sessionKey == null) {
            sessionKey = SessionController.getPurchaseSessionKey(mContext);
        }

        // resultCode stays 9000 for ZalbenixException and generic failures; only NetworkException
        // turns it into 1300. Callers tell failure apart by event -1.
        int resultCode = 9000;
        String resultValue = "";
        try {
            SQLiteHandler handler = SQLiteHandler.INSTANCE;
            handler.openSQLite(mContext);
            handler.getTrans();

            // check balance
            DataPurse purseData = EFPurse.INSTANCE.read(0);
            String sBalance = purseData.getBalEpString();
            int balance = -1;
            // The purse balance is a hex string, so "0003E8" is 1000. A non-hex value throws
            // NumberFormatException, which the generic catch reports as ERROR_CE_000301.
            if (!sBalance.isEmpty()) balance = Integer.parseInt(sBalance, 16);
            DebugLog.d("sBalance:" + sBalance + ", balance:" + balance);

            // 금액 부족 확인(본선 진입시)
            if(balance <= 0 && ("0".equals(inOutFlag) || "9".equals(inOutFlag))) {
                String errorMsg = Constant.ERROR_CE_000309_MSG + "(" + stationName + lineName + ")";
                throw new ZalbenixException(Constant.ERROR_TAGLESS, Constant.ERROR_CE_000309, errorMsg);
            }

            // load Trans
            DataTrans transData = EFTrans.INSTANCE.read(0);
            String trmlCd = "";
            if(transData != null){
                String inOutString = transData.getInOutString();
                // An in/out string of "6A83" makes the last transaction unusable. trmlCd stays ""
                // and the stored tagless terminal id and time are left unchanged.
                if(!inOutString.equals("6A83")) {
                    String sVehicle = transData.getVehicleString();
                    int nVehicle = NumberUtil.parseInt(sVehicle, 16);
                    String postfixString = "";
                    // The vehicle field is parsed as hex, so "273", "274" and "276" are 627, 628
                    // and 630. For these vehicles the terminal id comes from offsets 52 to 60, and
                    // the time comes from 22 to 28 after a "0" in/out value or from 28 to 34
                    // otherwise.
                    if (nVehicle != 627 && nVehicle != 628 && nVehicle != 630) {
                        trmlCd = transData.getTermidString();
                        postfixString = transData.getDateTime3();
                    } else {
                        trmlCd = transData.getTermidString(52, 60);
                        String inOutStr = Utility.transInOutParse(transData.getInOutString());
                        if(inOutStr.equals("0")){
                            postfixString = transData.getDateTime4(22, 28);
                        }else{
                            postfixString = transData.getDateTime4(28, 34);
                        }
                    }
                    DebugLog.d("vehicle:" + sVehicle + ", vehicleParse:" + nVehicle + ", inOutString:" + inOutString + ", transTime:" + postfixString);

                    String nowTime = DateUtil.getNow("yyyyMMddHHmm");
                    // These are saved before the 120-minute check, so the preferences keep the
                    // terminal id even when the request below sends it blank.
                    LocalPreference.setTaglessTransTermId(mContext, trmlCd);
                    LocalPreference.setTaglessTransEfTime(mContext, postfixString);

                    // 본선에서만 120분 체크
                    if(inOutFlag.equals("0") || inOutFlag.equals("9")) {
                        // diff stays -1 when no transaction time was found, so a missing time
                        // never clears trmlCd. A gap of 120 minutes or more, for example 12:00 to
                        // 14:05, sends a blank terminal id.
                        long diff = -1;
                        if(!"".equals(postfixString)) diff = Utility.getAvailableMinute(nowTime, postfixString);
                        //거래끊김 시간 120분 째크
                        if (diff >= 120) {
                            trmlCd = "";
                        }
                        DebugLog.d("trmlCd_1 : " + trmlCd + ", inOutString : " + inOutString + ", diff : " + diff + ", nowTime : " + nowTime + ", transTime : " + postfixString);
                    }
                }
            }

            String routeId = "";
            // On main-line entry ("0" or "9") the stored route id is cleared and an empty
            // routeCode becomes "0". Any other flag sends the stored route id and blanks routeCode
            // and trmlCd, overriding the 120-minute result above.
            if (inOutFlag.equals("0") ||  inOutFlag.equals("9")) {
                // 본선 진입시 노선정보 초기화
                LocalPreference.setTaglessTransRoutId(mContext, "");
                if("".equals(routeCode)){
                    routeCode = "0";
                }
            } else {
                // 본선태그 아닐때는 위치정보 안보냄
                routeId = LocalPreference.getTaglessTransRoutId(mContext);
                routeCode = "";
                trmlCd = "";
            }
            DebugLog.d("trmlCd_2 : " + trmlCd);

            // get CardNum
            String cardNumber = EFPurseInfo.INSTANCE.getIdEpString();

            // set hecMetroCardNum
            LocalPreference.setTaglessMetroCardNum(mContext, cardNumber);
            // The balance is stored in decimal, and as "-1" when the purse had no balance.
            LocalPreference.setTaglessMetroBalance(mContext, Integer.toString(balance));

            // get TrSeq
            String sTrSeq = String.format(Locale.KOREAN,
                    "%010d", sessionKey.getNtEpInt());

            // init data
            String trDate = DateUtil.getNow("yyyyMMddHHmmss");

            // update parameter
            // 1. purseInfoList
            JSONArray purseInfoList = purseToJsonArray(purseData);

            // 2. transArray
            JSONArray transArray = buildTransactionArray(transData);
            // This null check only guards the log line. The arrays go to the transactor as they
            // are.
            if(purseInfoList != null && transArray != null) {
                DebugLog.d("purseInfoList:" + purseInfoList.toString() + ", transArray:" + transArray.toString());
            }

            // API 호출
            JSONObject jo = mTransactor.setTaglessInOutRegistMetro(cardNumber, routeId, inOutFlag, routeCode, vehicleType, trDate, sTrSeq
                    , stationName, lineName, deviceCode, regCode, trmlCd, fareType, payType, stationArr, modelNameArr, dateArr
                    , timeArr, lineNameArr, purseInfoList, transArray, extParam);
            // The session key is marked used and stored only when the server answers regYn "Y" and
            // the flag is not "9". A "9" entry leaves the same key unused for the next call.
            if(!"9".equals(inOutFlag) && jo != null && jo.optString("regYn", "N").equalsIgnoreCase("Y")) {
                sessionKey.setUseYN("Y");
                handler.insertSession(sessionKey);
            }

            loadSession();

            listener.onResult(9000, 0, jo.toString());
            return;
        } catch (NetworkException e) {
            resultCode = 1300;
            resultValue = e.getJson();
        } catch (ZalbenixException e) {
            resultValue = e.getJson();
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000301, Constant.ERROR_CE_000301_MSG);
            resultValue = exception.getJson();
        }
        listener.onResult(resultCode, -1, resultValue);
    }

    /*
     * 테그리스 교통카드 결제 멀티 - 간편결제
     */
    public void setTaglessInOutRegistMulti(String opCode, JSONObject extParam, JSONObject extBody, ZalbeNixListener listener) {
        checkCardInfo();

        int resultCode = 9000;
        String resultValue = "";
        try {
            SQLiteHandler handler = SQLiteHandler.INSTANCE;
            handler.openSQLite(mContext);
            handler.getTrans();

            // check balance
            DataPurse purseData = EFPurse.INSTANCE.read(0);
            String sBalance = purseData.getBalEpString();
            int balance = -1;
            if (!sBalance.isEmpty()) balance = Integer.parseInt(sBalance, 16);
            DebugLog.d("sBalance:" + sBalance + ", balance:" + balance);

            // load Trans
            DataTrans transData = EFTrans.INSTANCE.read(0);
            String trmlCd = "";
            // Unlike the metro path, this has no "6A83" skip and no dependence on the in/out flag.
            // The 120-minute cutoff always applies, and no session key is read or marked.
            if(transData != null){
                String sVehicle = transData.getVehicleString();
                int nVehicle = NumberUtil.parseInt(sVehicle, 16);
                String postfixString = "";
                // inOutStr is set only for vehicles 627, 628 and 630, so the log shows an empty
                // string for other vehicles.
                String inOutStr = "";
                if(nVehicle != 627 && nVehicle != 628 && nVehicle != 630){
                    trmlCd = transData.getTermidString();
                    postfixString = transData.getDateTime3();
                }else{
                    trmlCd = transData.getTermidString(52, 60);

                    inOutStr = Utility.transInOutParse(transData.getInOutString());
                    if(inOutStr.equals("0")){
                        postfixString = transData.getDateTime4(22,28);
                    }else{
                        postfixString = transData.getDateTime4(28,34);
                    }
                }
                DebugLog.d("vehicle:" + sVehicle + ", vehicleParse:" + nVehicle + ", inOutString:" + inOutStr + ", transTime:" + postfixString);

                String nowTime = DateUtil.getNow("yyyyMMddHHmm");
                LocalPreference.setTaglessTransTermId(mContext, trmlCd);
                LocalPreference.setTaglessTransEfTime(mContext, postfixString);
                long diff = -1;
                if(!"".equals(postfixString)) diff = Utility.getAvailableMinute(nowTime, postfixString);
                //거래끊김 시간 120분 체크=====[START]
                if(diff >= 120){
                    trmlCd = "";
                }
                DebugLog.d("trmlCd_1 : " + trmlCd + ", inOutString : " + inOutStr + ", diff : " + diff + ", nowTime : " + nowTime + ", transTime : " + postfixString);
                //거래끊김 시간 120분 체크=====[END]
            }
            DebugLog.d("trmlCd_2 : " + trmlCd);
            // get CardNum
            String cardNumber = EFPurseInfo.INSTANCE.getIdEpString();

            // update parameter
            // 1. purseInfoList
            JSONArray purseInfoList = purseToJsonArray(purseData);

            // 2. transArray
            JSONArray transArray = buildTransactionArray(transData);
            // There is no null check here. A failure while building the arrays lands in the
            // generic catch as ERROR_CE_000300.
            DebugLog.d("purseInfoList:" + purseInfoList.toString() + ", transArray:" + transArray.toString());

            // API 호출
            JSONObject jo = mTransactor.setTaglessInOutRegistMulti(cardNumber, opCode, "", trmlCd, extParam, extBody, purseInfoList, transArray);
            listener.onResult(9000, 0, jo.toString());
            return;
        } catch (NetworkException e) {
            resultCode = 1300;
            resultValue = e.getJson();
        } catch (ZalbenixException e) {
            resultValue = e.getJson();
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000300, Constant.ERROR_CE_000300_MSG);
            // This is the same value resultCode starts with. Generic failures report 9000 with
            // event -1.
            resultCode = 9000;
            resultValue = exception.getJson();
        }
        listener.onResult(resultCode, -1, resultValue);
    }

    /**
     * 테그리스 정보 등록
     * @param pushToken
     * @param recvPushYn
     * @param listener
     */
    public void setTaglessInfoRegist(String pushToken, String recvPushYn, ZalbeNixListener listener) {
        // The success code doubles as the failure code for non-network errors.
        int resultCode = 9006;
        String resultValue = "";
        try {
            JSONObject jo = mTransactor.setTaglessInfoRegist(pushToken, recvPushYn);
            listener.onResult(9006, 0, jo.toString());
            return;
        } catch (NetworkException e) {
            resultCode = 1300;
            resultValue = e.getJson();
        } catch (ZalbenixException e) {
            resultValue = e.getJson();
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000300, Constant.ERROR_CE_000300_MSG);
            resultValue = exception.getJson();
        }
        listener.onResult(resultCode, -1, resultValue);
    }

    /**
     * 푸시서버 등록
     * @param pushToken
     * @param ver
     * @param listener
     */
    public void setTaglessPushServiceRegist(String pushToken, String ver, ZalbeNixListener listener) {
        int resultCode = 9804;
        String resultValue = "";
        try {
            String phoneModel = Build.MODEL;
            String pushValue = mTransactor.setTaglessPushServiceRegist(pushToken, phoneModel, ver);
            listener.onResult(9804, 0, pushValue);
            return;
        } catch (NetworkException e) {
            resultCode = 1300;
            resultValue = e.getJson();
        } catch (ZalbenixException e) {
            resultValue = e.getJson();
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000804, Constant.ERROR_CE_000804_MSG);
            resultValue = exception.getJson();
        }
        listener.onResult(resultCode, -1, resultValue);
    }

    /**
     * 테그리스 교통카드 티켓등록
     * @param transCode
     * @param transId
     * @param latestNo
     * @param ticketData
     * @param passStartDtArr
     * @param passEndDtArr
     * @param orgCompCdArr
     * @param attributeArr
     * @param passTicketLogArr
     * @param listener
     */
    public void setTaglessTicketRegist(String transCode, String transId, String latestNo, String ticketData,
            String[] passStartDtArr, String[] passEndDtArr, String[] orgCompCdArr, String[] attributeArr,
            String[] passTicketLogArr, ZalbeNixListener listener) {
        int resultCode = 9801;
        String resultValue = "";
        try {
            LocalPreference.setTaglessTransCode(mContext, transCode);
            LocalPreference.setTaglessTransId(mContext, transId);
            LocalPreference.setTaglessTransLateastNo(mContext, latestNo);
            String trDate = DateUtil.getNow("yyyyMMddHHmmss");
            JSONObject jo = mTransactor.setTaglessTicketRegist(trDate, transCode, transId, latestNo, ticketData,
                    passStartDtArr, passEndDtArr, orgCompCdArr, attributeArr, passTicketLogArr);
            listener.onResult(9801, 0, jo.toString());
            return;
        } catch (NetworkException e) {
            resultCode = 1300;
            resultValue = e.getJson();
        } catch (ZalbenixException e) {
            resultValue = e.getJson();
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000801, Constant.ERROR_CE_000801_MSG);
            resultValue = exception.getJson();
        }
        listener.onResult(resultCode, -1, resultValue);
    }

    /**
     * 테그리스 약관정보 동의/비동의
     * @param value : "Y" yes "N" No
     */
    public void setTermsAgreeRegSelect(String value, ZalbeNixListener listener) {
        int resultCode = 9500;
        String resultValue = "";
        try {
            String termValue = mTransactor.setTermsAgreeRegSelection(value);
            listener.onResult(9500, 0, termValue);
            return;
        } catch (NetworkException e) {
            resultCode = 1300;
            resultValue = e.getJson();
        } catch (ZalbenixException e) {
            resultValue = e.getJson();
        } catch (Exception e) {
            resultValue = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG).getJson();
        }
        listener.onResult(resultCode, -1, resultValue);
    }

    /**
     * [Metro NFC] Ticket 정보 갱신 api
     */
    public void setTicketInfoUpdateNFC(ZalbeNixListener listener){
        int resultCode = 9409;
        String resultValue = "";
        try {
            mTransactor.ticketInfoUpdate();
            listener.onResult(9409, 0, "");
            return;
        } catch (ZalbenixException e) {
            resultValue = e.getJson();
        } catch (Exception e) {
            resultValue = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG).getJson();
        }
        listener.onResult(resultCode, -1, resultValue);
    }

    /**
     * 트립패스 충전 - 가상
     */
    public void setTripPassFakeCharge(String paramFillAmt, ZalbeNixListener listener) {
        int resultCode = 9301;
        String resultValue = "";
        try {
            // 서버가 테스트일때만 요청할 수 있도록 예외 처리
            if(Common.CB_API_IS_REAL_SERVER) {   // 실제서버는 예외발생
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_000401, "테스트서버만 가능");
            }

            loadPurseWithInfo();
            String fillAmount = paramFillAmt;
            String cardNumber = EFPurseInfo.INSTANCE.getIdEpString();
            String balance = String.valueOf(EFPurse.INSTANCE.read(0).getBalEpInt());
            JSONObject jsonObj = mTransactor.setTripPassFakeCharge(cardNumber, fillAmount, balance);

            SQLiteHandler handler = SQLiteHandler.INSTANCE;
            // The server response is written into the purse data before the transaction is
            // finished. A failure in either step is reported as ERROR_CE_000401.
            handler.insertPurseData(mContext, jsonObj);
            finishTransaction();

            listener.onResult(9301, 0, jsonObj.toString());
            return;
        } catch (NetworkException e) {
            resultCode = 1300;
            resultValue = e.getJson();
        } catch (ZalbenixException e) {
            resultValue = e.getJson();
        } catch (Exception e) {
            resultValue = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000401, Constant.ERROR_CE_000401_MSG).getJson();
        }
        listener.onResult(resultCode, -1, resultValue);
    }

    /**
     * 일반 웹결제
     * @param paramMerchantNo
     * @param paramOrderNo
     * @param paramTotAmt
     * @param paramGoodsNm
     * @param paramGoodsCd
     * @param paramTcrdBasSvcDvCd
     * @param paramTrnRsltRtnUrl
     * @param paramTrnRsltSetUrl
     * @param paramExtMchtDt
     * @param listener
     */
    public void setWebPayment(String paramMerchantNo, String paramOrderNo, String paramTotAmt, String paramGoodsNm,
                                  String paramGoodsCd, String paramTcrdBasSvcDvCd, String paramTrnRsltRtnUrl,
                                  String paramTrnRsltSetUrl, String paramExtMchtDt, ZalbeNixListener listener){
        int resultCode = 4006;
        String resultValue = "";

        // Everything before the try runs outside the error handling. An exception here reaches the
        // caller and the listener is never called.
        loadPurseWithInfo();

        // load Session
        DataSessionKey sessionKey = EBSessionKey.INSTANCE.readForTag(mContext, "01");

        // make Session
        if (sessionKey == null) {
            sessionKey = SessionController.getPurchaseSessionKey(mContext);
        }

        // load Purse
        DataPurse purseData = EFPurse.INSTANCE.read(0);

        // get CardNum
        EFPurseInfo infoData = EFPurseInfo.INSTANCE;
        String cardNumber = infoData.getIdEpString();

        // get TrSeq
        String sTrSeq = String.format(Locale.KOREAN,
                "%010d", sessionKey.getNtEpInt());

        // get TcrdUsrDvCd
        String tcrdUsrDvCd = infoData.getUserCodeString();

        // get trBfAmt
        String trBfAmt = String.valueOf(purseData.getBalEpInt());

        // get trAfAmt
        String trAfAmt = String.valueOf(purseData.getBalEpInt() - NumberUtil.parseInt(paramTotAmt));

        // get trStrtDtti
        String trStrtDtti = mFormatter.format(new Date());
        try {
            JSONObject resultData = mTransactor.getPaymentRegist(cardNumber, paramMerchantNo, paramOrderNo,
                    paramTotAmt, paramGoodsNm, paramGoodsCd, paramTcrdBasSvcDvCd
                    , trBfAmt, trAfAmt, sTrSeq, tcrdUsrDvCd, paramTrnRsltRtnUrl, paramTrnRsltSetUrl, paramExtMchtDt);

            // update Data
            SQLiteHandler handler = SQLiteHandler.INSTANCE;
            handler.insertPurseData(mContext, resultData);
            handler.getPurse();

            // The session key is marked both used and synced, and is saved only after the server
            // result has been written into the purse data.
            sessionKey.setUseYN("Y");
            sessionKey.setSyncYn("Y");
            handler.insertSession(sessionKey);

            finishTransaction();

            // 이지결제 정보 확인 후 자동충전 요청
            ZalbenixHceInterface zalbenixHceInterface = ((IZalbenixApplication) mContext.getApplicationContext()).getZalbenixManager();
            // The auto-charge follow-up acts only on a lookup with event 0. Its exceptions are
            // swallowed, so it never changes the payment result sent to the listener.
            getUserInfoLookupInApp(new ZalbeNixListener() {
                @Override
                public void onResult(int result, int event, String object) {
                    if(event == 0) {
                        try {
                            JSONObject data = new JSONObject(object);
                            // With pdpmDvCd "N", a charge of autoChargAmt is requested when the
                            // balance is below autoChargDlmAmt; for example, a threshold of 10000
                            // and a balance of 8000 trigger it. Any other value needs both
                            // dpmCrdRegYn and autoLimitRstnPsbYn set to "Y" and sends the fixed
                            // amount "20".
                            if ("N".equals(data.optString("pdpmDvCd"))) {
                                if ("Y".equals(data.optString("autoChargStgupYn"))) {
                                    // 카드 잔액이 임계치보다 작으면 충전 요청
                                    int criticalValue = Integer.parseInt(data.optString("autoChargDlmAmt"));
                                    int cardBalanceValue = Integer.parseInt(zalbenixHceInterface.getZalbenixBalance());
                                    if (cardBalanceValue < criticalValue) {
                                        String easyCharge = data.optString("autoChargAmt");
                                        String easyMchtNo = data.optString("autoChargMchtNo");
                                        String easyKeyKvl = data.optString("autoChargCdcoKeyVl");
                                        String easyFeeInf = data.optString("autoChargFeeInf");
                                        String payGateway = data.optString("autoChargMchtFrnmNm");
                                        chargeEasyPaymentNotify(zalbenixHceInterface, easyCharge, easyMchtNo, easyKeyKvl, easyFeeInf, payGateway);
                                    }
                                }
                            } else {
                                if("Y".equals(data.optString("dpmCrdRegYn")) && "Y".equals(data.optString("autoLimitRstnPsbYn"))) {
                                    String easyCharge = "20";
                                    String easyMchtNo = data.optString("dpmMchtNo");
                                    chargeAutoFillNotify(zalbenixHceInterface, easyCharge, easyMchtNo);
                                }
                            }

                        } catch(Exception e) {}
                    }
                }
            });

            // The locally derived amounts, sequence and start time are added to the server
            // response before it is passed to the listener.
            resultData.put("tcrdUsrDvCd", tcrdUsrDvCd);
            resultData.put("crdTrseq", sTrSeq);
            resultData.put("trBfAmt", trBfAmt);
            resultData.put("trAfAmt", trAfAmt);
            resultData.put("trStrtDtti", trStrtDtti);

            listener.onResult(4006, 0, resultData.toString());
            return;
        } catch (NetworkException e) {
            resultCode = 1300;
            resultValue = e.getJson();
        } catch (ZalbenixException e) {
            resultValue = e.getJson();
        } catch (Exception e) {
            resultValue = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02007, Constant.ERROR_CBAPP_02007_MSG).getJson();
        }
        listener.onResult(resultCode, -1, resultValue);

    }

    /**
     * 간편로그인
     * @param userKey
     * @param listener
     */
    public void simpleLogin(String userKey, ZalbeNixListener listener) {
        // Uses the fixed arguments "02" and "Y".
        simpleLogin(userKey, "02", "Y", listener);
    }

    /**
     * 간편사용자 정보등록
     * @param userKey
     * @param listener
     */
    public void simpleUserInfoReg(String userKey, ZalbeNixListener listener) {
        // userKey is passed in three positions, with "02" and "Y" fixed and the remaining fields
        // empty.
        simpleUserInfoReg(userKey, "02", userKey, "", "", "", "Y", userKey, "", userKey, listener);
    }


    /**
     * 회원탈퇴
     */
    @Deprecated
    public void unRegMember(ZalbeNixListener listener) {
        // Success and non-network failures both use code 1204. Only the 0 or -1 result separates
        // them.
        int responseCode = 1204;
        String responseMessage = "";
        try {
            // The AIDs are removed before any network call, and nothing below restores them if a
            // later step fails.
            CardService.removeAidsForService(mContext);

            loadSessionPurseAndInfo();

            String userId = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject memberInfo = mTransactor.sendUserInfoInapp(userId, Common.AFFILIATES_KEY, "Y", Build.MODEL);
            // getString throws if the key is missing, which ends in the generic API error.
            // Auto-charge release and postpaid release never both run: when auto-charge is "Y",
            // the postpaid flag is not read.
            String autoChargeSettingYn = memberInfo.getString("autoChargStgupYn");
            // 자동충전 Release처리
            if ("Y".equals(autoChargeSettingYn)) {
                String mchtNo = memberInfo.getString("autoChargMchtNo");
                String cdcoKeyValue = memberInfo.getString("autoChargCdcoKeyVl");

                mTransactor.setAutoChargeRelease(userId, Common.AFFILIATES_KEY, "01", mchtNo, cdcoKeyValue, "Y");
            } else {
                //후불교통회원해지
                String isPrepaidTransportationCardMemberYn = memberInfo.getString("dpmCrdRegYn");
                if ("Y".equals(isPrepaidTransportationCardMemberYn)) {

                    //후불교통해지시
                    String dpmMchtNo = memberInfo.getString("dpmMchtNo");
                    String dpmCdcoKeyVl = memberInfo.getString("dpmCdcoKeyVl");

                    // The session key stored for tag "01" is used first, and the purchase session
                    // key is the fallback. If both are null, the format below throws and the
                    // failure is reported as the generic API error.
                    DataSessionKey sessionKey = EBSessionKey.INSTANCE.readForTag(mContext, "01");

                    if (sessionKey == null) {
                        sessionKey = SessionController.getPurchaseSessionKey(mContext);
                    }

                    DataPurse purseTable = EFPurse.INSTANCE.read(0);
                    // Balances and NtEp are zero-padded to 10 digits, so 1500 becomes
                    // "0000001500".
                    String strBalPost = String.format(Locale.KOREAN, "%010d", purseTable.getBalPostInt());
                    String strBalPre = String.format(Locale.KOREAN, "%010d", purseTable.getBalPreInt());
                    String strNtEp = String.format(Locale.KOREAN, "%010d", sessionKey.getNtEpInt());

                    JSONObject resultJson = mTransactor.requestPostpaidServiceReleaseStep1(userId, "8", Common.PAY_METHOD_CODE, strBalPost, strBalPre, dpmMchtNo, dpmCdcoKeyVl, "", strNtEp, "00");

                    SQLiteHandler handler = SQLiteHandler.INSTANCE;
                    handler.insertPurseData(mContext, resultJson);
                    handler.getPurse();
                    // The purse result is stored first, then the session is marked used and synced
                    // and saved, and only then is the transaction finished.
                    sessionKey.setUseYN("Y");
                    sessionKey.setSyncYn("Y");
                    handler.insertSession(sessionKey);
                    finishTransaction();
                }
            }

            // Local data and preferences are cleared only after every server step has succeeded.
            // Any exception above leaves them intact.
            SQLiteHandler.INSTANCE.clearAll(mContext);
            LocalPreference.clearAll(mContext);

            responseCode = 1204;
            listener.onResult(responseCode, 0, "");
            return;
        } catch (NetworkException e) {
            // Only network failures change the code to 1300. Other failures keep 1204 and are told
            // apart by the -1 result.
            responseCode = 1300;
            responseMessage = e.getJson();
        } catch (ZalbenixException e) {
            responseMessage = e.getJson();
        } catch (Exception e) {
            responseMessage = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_API_00000002, Constant.ERROR_API_00000002_MSG).getJson();
        }

        listener.onResult(responseCode, -1, responseMessage);
    }

    /**
     * 안심귀가 서비스 해지
     */
    public void unRegSafeRtnSvc(String DeviceId, ZalbeNixListener listener) {
        int responseCode = 9503;
        String responseMessage = "";

        try {
            // Success is reported with code 9503, result 0 and a fixed completion message.
            mTransactor.unRegSafeRtnSvc(DeviceId);

            responseCode = 9503;
            responseMessage = "안심귀가 서비스 해지 완료";
            listener.onResult(responseCode, 0, responseMessage);
            return;
        } catch (NetworkException e) {
            responseCode = 1300;
            responseMessage = e.getJson();
        } catch (ZalbenixException e) {
            responseMessage = e.getJson();
        } catch (Exception e) {
            responseMessage = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000315, Constant.ERROR_CBAPP_000315_MSG).getJson();
        }

        listener.onResult(responseCode, -1, responseMessage);

    }

    /**
     * 정기권 이용요금제 만료일 변경
     */
    public void updateSeasonTicketExpiryDate(String ticketTypeCd, String mvDt, String pckgExpryDt, ZalbeNixListener listener) {
        int responseCode = 9402;
        String responseMessage = "";

        try {
            String ephemeral = EFPurseInfo.INSTANCE.getIdEpString();
            // The server JSON is returned as is, with code 9402.
            JSONObject jsonObject = mTransactor.updateSeasonTicketExpiryDate(ephemeral, ticketTypeCd, mvDt, pckgExpryDt);

            responseCode = 9402;
            responseMessage = jsonObject.toString();
            listener.onResult(responseCode, 0, responseMessage);
            return;
        } catch (NetworkException e) {
            responseCode = 1300;
            responseMessage = e.getJson();
        } catch (ZalbenixException e) {
            responseMessage = e.getJson();
        } catch (Exception e) {
            responseMessage = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000502, Constant.ERROR_CE_000502_MSG).getJson();
        }

        listener.onResult(responseCode, -1, responseMessage);

    }

    /**
     * 사용자 정보 변경 후 회원정보 조회
     */
    public void updateUserInfoLookup(String customerId, ZalbeNixListener listener) {
        // This call runs outside the try, so anything it throws reaches the caller instead of the
        // listener.
        checkCardInfo();
        int responseCode = 6012;
        int resultCode = -1;
        String responseMessage = "";

        try {
            String userId = EFPurseInfo.INSTANCE.getIdEpString();
            String phoneNumber = Utility.getPhoneNumber(mContext);
            mTransactor.setUserChangeInfo(userId, customerId, phoneNumber, "", "1");

            // The network singleton receives the phone number only after the change request
            // succeeds and before the user info is sent.
            ZalbenixNetwork.INSTANCE.setPhoneNumber(phoneNumber);
            JSONObject resultJson = mTransactor.sendUserInfo(userId, Common.AFFILIATES_KEY, "Y", Build.MODEL);

            responseCode = 6012;
            responseMessage = resultJson.toString();
            listener.onResult(responseCode, 0, responseMessage);
            return;
        } catch (NetworkException e) {
            responseCode = 1300;
            responseMessage = e.getJson();
        } catch (ZalbenixException e) {
            // This server code is reported with result -9 instead of -1, so the caller can tell it
            // apart.
            if ("CBAPP_99060".equals(e.getResponseCode())) {
                resultCode = -9;
            }
            responseMessage = e.getJson();
        } catch (Exception e) {
            responseMessage = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04014, Constant.ERROR_CBAPP_04014_MSG).getJson();
        }

        listener.onResult(responseCode, resultCode, responseMessage);
    }

    /**
     * 사용자 가입정보 등록 및 변경
     */
    public void userInfoRegST(String cbEphemIdString, String birthDate, String gender, String mobileNumber, String nationality, String culture, String area, String crdPwd, String crdVln, String protaAllAgree, ZalbeNixListener zalbeNixListener) {
        int responseCode = 9405;
        String responseMessage = "";
        try {
            JSONObject resultJson = mTransactor.userInfoRegST(cbEphemIdString, birthDate, gender, mobileNumber, nationality, culture, area
                    , crdPwd, crdVln, protaAllAgree);

            // optString gives "" for a missing key, so an absent field overwrites the stored
            // preference with an empty string.
            String issuStsYn = resultJson.optString("isuStsYn"); // 발급상태
            String mobStsVersion = resultJson.optString("mobStsVersion");
            String mobUsrUiccNo = resultJson.optString("mobUsrUiccNo");
            String crdSrlNo = resultJson.optString("crdSrlNo"); // 카드 일련번호
            String celno = resultJson.optString("celno");

            LocalPreference.setIsuStsYn(mContext, issuStsYn);
            LocalPreference.setMobStsVersion(mContext, mobStsVersion);
            LocalPreference.setNetworkUiccid(mContext, mobUsrUiccNo);
            LocalPreference.setCrdSrlNo(mContext, crdSrlNo);
            LocalPreference.setCellNo(mContext, celno);

            zalbeNixListener.onResult(9405, 0, resultJson.toString());
            return;
        } catch (NetworkException e) {
            e.printStackTrace();
            responseCode = 1300;
            responseMessage = e.getJson();
        } catch (ZalbenixException e) {
            e.printStackTrace();
            responseMessage = e.getJson();
        } catch (Exception e) {
            e.printStackTrace();
            responseMessage = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000503, Constant.ERROR_CE_000503_MSG).getJson();
        }

        zalbeNixListener.onResult(responseCode, -1, responseMessage);
    }


    private JSONArray purseToJsonArray(DataPurse purse) {
        JSONArray purseData = new JSONArray();
        try {
            JSONObject jsonObj = new JSONObject();
            // NtEp is hex and is written as 8 decimal digits, so "0000001A" becomes "00000026".
            // The three balances are likewise parsed from hex and padded to 8 digits.
            jsonObj.put("mobTrNo", String.format(Locale.KOREAN, "%08d", NumberUtil.hexToInt(purse.getNtEpString())));
            jsonObj.put("mobTrDvCd", purse.getTagString());
            jsonObj.put("mobLogPurchas", purse.getData());
            jsonObj.put("mobPdpmCd", purse.getMobPdpmCd());
            jsonObj.put("mobBalEvt", String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(purse.getBalEvt(), 16)));
            jsonObj.put("mobBalPre", String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(purse.getBalPre(), 16)));
            jsonObj.put("mobBalPost", String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(purse.getBalPost(), 16)));
            // GPS coordinates are always sent as "0.0".
            jsonObj.put("gpsLati", "0.0");
            jsonObj.put("gpsLogi", "0.0");
            jsonObj.put("crtDate", purse.getWdate());
            purseData.put(jsonObj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return purseData;
    }

    /**
     * 캐시비 약관확인 URL조회
     */
    public void getZalbenixTermsUrl(String addCd) {
        // Results go to mZalbenixListener, which must be set before this call.
        getZalbenixTermsUrl(addCd, mZalbenixListener);
    }


    /**
     * 메인 공지 조회
     */
    public void getMainNotice(String deviceId, ZalbeNixListener listener) {
        int responseCode = 7010;
        String responseMessage = "";
        ZalbenixException exception = null;
        try {
            // Here the card check is inside the try, so its failures reach the listener.
            checkCardInfo();
            String userId = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject jsonObject = mTransactor.getMainNotice(userId, deviceId);

            responseCode = 7010;
            responseMessage = jsonObject.toString();
            listener.onResult(responseCode, 0, responseMessage);
            return;
        } catch (NetworkException e) {
            responseCode = 1300;
            responseMessage = e.getJson();
        } catch (ZalbenixException e) {
            exception = e;
        } catch (Exception e) {
            // Unlike the other methods, the cause text is not appended to the error message here.
            exception = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG);
        }

        if (exception != null) {
            responseMessage = exception.getJson();
        }

        listener.onResult(responseCode, -1, responseMessage);
    }

    /**
     * 캐시비 타임라인 조회
     */
    public void getMainTimeline(String fromDt, String toDt, ZalbeNixListener listener) {
        // The card check runs before the try, so its exceptions are not reported through the
        // listener.
        checkCardInfo();
        int responseCode = 7011;
        String responseMessage = "";

        try {
            String userId = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject jsonObject = mTransactor.getMainTimeline(userId, fromDt, toDt);

            responseCode = 7011;
            responseMessage = jsonObject.toString();
            listener.onResult(responseCode, 0, responseMessage);
            return;
        } catch (NetworkException e) {
            responseCode = 1300;
            responseMessage = e.getJson();
        } catch (ZalbenixException e) {
            responseMessage = e.getJson();
        } catch (Exception e) {
            responseMessage = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99010, Constant.ERROR_CBAPP_99010_MSG).getJson();
        }

        listener.onResult(responseCode, -1, responseMessage);
    }


    public void membersInfoSyncAll(String mobUsrPlcd, String serviceIdCode) {
        // The service ID code is passed as the first argument, together with fixed "N" and "".
        membersInfoSyncAll(serviceIdCode, "N", "", mZalbenixListener);
    }

    /**
     * 플레이트카드 정보조회
     */
    public void getPlateCardInfo(Boolean force) {
        getPlateCardInfo(force, mZalbenixListener);
    }

    /**
     * 플레이트카드 사용자 정보조회
     */
    public void getPlateUserInfoLookup(String searchType, String value) {
        getPlateUserInfoLookup(searchType, value, mZalbenixListener);
    }

    /**
     * 플레이트카드 정책정보조회
     */
    public void getPlateFeeInfo(String plateNo) {
        getPlateFeeInfo(plateNo, mZalbenixListener);
    }

    /**
     * 플레이트카드 확장정보조회
     */
    public void getPlateCardExInfo(Boolean checkPlateCardExInfo, ZalbeNixListener listener) {
        // The first argument is passed as an empty string.
        getPlateCardExInfo("", checkPlateCardExInfo, listener);

    }

    /**
     * 플레이트카드 충전 (선물 발급 금액을 충전하는 경우 사용합니다.)
     */
    public void requestPlateChargeGift(int amount, String inMobTrNo, String inGiftboxNo) {
        requestPlateChargeGift(amount, inMobTrNo, inGiftboxNo, mZalbenixListener);
    }

    /**
     * 플레이트카드 유형별 선물함 조회
     */
    public void getPlateGiftBoxByType(String giftboxTypeCode, String mchtId, String pinNumber, String issuDt, String useExpryDt, String pageNumber, String recordNumber, String categoryCode, String useTypeCode) {
        getPlateGiftBoxByType(giftboxTypeCode, mchtId, pinNumber, issuDt, useExpryDt, pageNumber, recordNumber, categoryCode, useTypeCode, mZalbenixListener);
    }

    /**
     * 보유카드 리스트 갱신
     */
    public void sendPurseListSync(String senderAval, String syncDt, ZalbeNixListener listener) {
        // The last argument is passed as an empty string.
        sendPurseListSync(senderAval, syncDt, "", listener);
    }

    /**
     * 탈 플라스틱 양도 ( 플라스틱에 저장된 카드를 HCE로 옮깁니다.)
     */
    public void requestTransferPlasticToHCE(String inMobTrNo) {
        requestTransferPlasticToHCE(inMobTrNo, mZalbenixListener);
    }

    /**
     * 로카페이 오픈뱅킹 충전
     */
    public void requestPlateLocapayChargeOpenBanking(int balEvtPlne, int chrgLmtAm, String bankCd, String accNo, String psntInfoVl, String pinNo) {
        // The fixed value "33" is passed between the present-info value and the PIN.
        requestPlateLocapayChargeOpenBanking(balEvtPlne, chrgLmtAm, bankCd, accNo, psntInfoVl, "33", pinNo, mZalbenixListener);
    }

    /**
     * 플레이트카드 결제연동
     */
    public void requestPlateLocapayPayment(String mobTrNo, int wexTransType, int wexAmt, String wexApvalDate, String wexApvalNo, String wexMataNote, String wexInstId, String wexStmtRefnNo, String wexTokenCryptoCallInfoVal, String wexBiztyFlg, String purTotAm, String dscTotAm, String bnfyTotAm, String eventType, String workDivCd, String strBalPost, String strBalPre, String nfcData, String appSchemeValue) {
        requestPlateLocapayPayment(mobTrNo, wexTransType, wexAmt, wexApvalDate, wexApvalNo, wexMataNote, wexInstId, wexStmtRefnNo, wexTokenCryptoCallInfoVal, wexBiztyFlg, purTotAm, dscTotAm, bnfyTotAm, eventType, workDivCd, strBalPost, strBalPre, nfcData, appSchemeValue, mZalbenixListener);
    }

    /**
     * 환불 가능 여부 조회
     */
    public void isRefundable(String wRefundType) {
        isRefundable(wRefundType, mZalbenixListener);
    }

    /**
     * 사업자 등록지 저장
     */
    public void registerTaxSave(final String snrWlySeCd, final String capiBizrNo, final String sEntrpFnm, final String sEnpPrcmBzaPlcNew, final String snrWlyBzttNm, final String snrWlyDtsBzcnd, final String snrWlyDtsEpcnd, final String etcValue, ZalbeNixListener listener) {
        int responseCode = 6017;
        String responseMessage = "";
        ZalbenixException exception = null;
        try {
            checkCardInfo();
            String ephemIdString = EFPurseInfo.INSTANCE.getIdEpString();
            JSONObject resultJson = mTransactor.registerTaxSave(ephemIdString, snrWlySeCd, capiBizrNo, sEntrpFnm, sEnpPrcmBzaPlcNew, snrWlyBzttNm, snrWlyDtsBzcnd, snrWlyDtsEpcnd, etcValue);

            responseCode = 6017;
            responseMessage = resultJson.toString();
            listener.onResult(responseCode, 0, responseMessage);

            return;
        } catch (NetworkException e) {
            e.printStackTrace();
            responseCode = 1300;
            responseMessage = e.getJson();
        } catch (ZalbenixException e) {
            e.printStackTrace();
            exception = e;
        } catch (Exception e) {
            e.printStackTrace();
            exception = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04006, Constant.ERROR_CBAPP_04006_MSG);
        }
        if (exception != null) {
            responseMessage = exception.getJson();
        }
        listener.onResult(responseCode, -1, responseMessage);
    }

    /**
     * 선불 기프트카드 구매
     */
    public void requestGiftBoxByTypeInZalbenix(String inPpmntGiftboxTypeCd, String gtCpnTypeCd, String newIndiCd, String newIndiName, String newIndiPw, String newIndiPwChk, String pocpayUseCd) {
        requestGiftBoxByTypeInZalbenix(inPpmntGiftboxTypeCd, gtCpnTypeCd, newIndiCd, newIndiName, newIndiPw, newIndiPwChk, pocpayUseCd, mZalbenixListener);
    }

    /**
     * 플레이트카드 간편등록
     */
    public void requestPlateSignupInZalbenix(String mobUsrCardNo, String plateId, String mobUsrPlcd, String srpayDs, ZalbeNixListener listener) {
        // Returns without calling the listener when HCE is not ready.
        if (!isHceReady())
            return;

        int responseCode = 6001;
        String responseMessage = "";
        ZalbenixException exception = null;

        try {
            //기존 카드의 권종 변경 또는 신규등록
            if (mobUsrCardNo != null) {
                PurseInfoData plateCardData = mTransactor.getPlatePurseInfo();
                // An existing card must match the plate card's IdEp, otherwise error 98001 is
                // raised.
                if (!mobUsrCardNo.equals(plateCardData.getIdEp()))
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, "카드번호가 일치하지 않습니다.");

                int id = -1;
                // Only "1" to "4" map to an id. Any other value leaves -1 and takes the default
                // branch. A null plateId throws here and is reported as error 04002.
                switch (plateId) {
                    case "1":
                        id = 1;
                        break;
                    case "2":
                        id = 2;
                        break;
                    case "3":
                        id = 3;
                        break;
                    case "4":
                        id = 4;
                        break;

                }
                //1:개인, 2:업무용, 3:부서용, 4:가맹점
                switch (id) {
                    case 3: //부서용
                    case 4: {//가맹점
                        // When the card's user code is "02", signup is sent with "N" only if the
                        // extended info's dscTyp differs from plateId. When they match, nothing is
                        // sent but success is still reported. Any other user code always sends
                        // "Y".
                        if ("02".equals(plateCardData.getUserCode())) {
                            String dscTyp = mTransactor.transPlateCardExInfo(mobUsrCardNo, false).getString("dscTyp");
                            if (!plateId.equals(dscTyp))
                                mTransactor.requestPlateSignup2(plateId, mobUsrPlcd, srpayDs, "N");
                        } else {
                            mTransactor.requestPlateSignup2(plateId, mobUsrPlcd, srpayDs, "Y");
                        }
                        break;
                    }
                    case 1://개인용
                    case 2: {//업무용
                        // This mirrors the branch above for user codes "03" and "04".
                        if ("03".equals(plateCardData.getUserCode()) || "04".equals(plateCardData.getUserCode())) {
                            String dscTyp = mTransactor.transPlateCardExInfo(mobUsrCardNo, false).getString("dscTyp");
                            if (!plateId.equals(dscTyp))
                                mTransactor.requestPlateSignup2(plateId, mobUsrPlcd, srpayDs, "N");
                        } else {
                            mTransactor.requestPlateSignup2(plateId, mobUsrPlcd, srpayDs, "Y");
                        }
                        break;
                    }
                    default:
                        mTransactor.requestPlateSignup2(plateId, mobUsrPlcd, srpayDs, "Y");
                        break;

                }
            } else {
                //플레이트 카드 신규등록
                mTransactor.requestPlateSignup2(plateId, mobUsrPlcd, srpayDs, "Y");

            }

            responseCode = 6001;
            responseMessage = "권종 변경 성공";
            listener.onResult(responseCode, 0, responseMessage);

            return;
        } catch (NetworkException e) {
            // Network errors are reported immediately with 1300 and skip the shared error path.
            listener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            exception = e;
        } catch (Exception e) {
            exception = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG);
        }

        if (exception != null) {
            responseMessage = exception.getJson();
        }

        listener.onResult(responseCode, -1, responseMessage);

    }

    /**
     * ZALBENIX APP / 뱅킹 APP 입금설정 (화면에 결제수단 선택 결과를 받아서 충전하는 경우 사용합니다.)
     */
    public void setChargeBankWithSettle2(String url, int amtPlne, int succPntAm, int amtPyrd
            , String drmBscClc, String drmScClc, String rltvNo, String arcRslt, String wExternalApprovalNo
            , String wExternalMerchantSpCashbackYn, ZalbeNixListener zalbeNixListener) {
        try {
            String responseData = "";
            String responseMessage = "";

            // PG 결과 또는 인증 결과 스킴 뒤의 응답 데이터를 꺼냅니다.
            String pgScheme = "settlebankpgsttrst://";
            String authScheme = "settlebankauthrst://";
            if (url.startsWith(pgScheme)) {
                // Only the text after the scheme prefix is parsed as JSON.
                responseData = url.substring(pgScheme.length(), url.length());
            } else if (url.startsWith(authScheme)) {
                responseData = url.substring(authScheme.length(), url.length());
            }

            // A URL with neither scheme leaves the data empty and ends here. A null url fails at
            // startsWith and is reported through the generic catch with code 3074.
            if (TextUtils.isEmpty(responseData)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010212, "결제 데이터가 누락되었습니다.");
            }

            JSONObject responseJson = new JSONObject(responseData);
            String responseCode = responseJson.getString("cmprgRspCd");

            // Both "0000000000" and "0" count as success. For any other code the message comes
            // from cmprgRspMsg, else from rspMsg, else it stays empty. It is URL-decoded as UTF-8
            // before it is thrown.
            if (!responseCode.equals("0000000000") && !responseCode.equals("0")) {
                if (!responseJson.has("cmprgRspMsg")) {
                    if (responseJson.has("rspMsg")) {
                        responseMessage = responseJson.getString("rspMsg");
                    }
                } else {
                    responseMessage = responseJson.getString("cmprgRspMsg");
                }
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010212, URLDecoder.decode(responseMessage, "UTF-8"));
            }

            String cmprgTrAprno = responseJson.getString("cmprgTrAprno");
            String chargMobTrNo = responseJson.getString("chargMobTrNo");
            String bCashRealCharge = "03".equals(drmBscClc) ? "Y" : "N";  // 카드만 Y

            // The purse and its info are loaded before reading record 0 and the user ID, so the
            // limit check uses those values.
            loadPurseWithInfo();
            DataPurse purse = EFPurse.INSTANCE.read(0);
            String sUserMobNo = EFPurseInfo.INSTANCE.getIdEpString();
            String sBalEvt = String.format(Locale.KOREAN, "%010d", purse.getBalEpInt());
            // 충전 전후 잔액 한도 확인
            int totalBalance = amtPlne + purse.getBalEpInt();
            // The limit applies both to the current balance and to the balance after charging, and
            // it is checked before any server call. For example, a balance of 480000 plus 30000
            // planned gives 510000, which exceeds 500000 and is rejected. A balance already over
            // 500000 is rejected even when the amount is 0.
            if ((purse.getBalEpInt() > 500000) || (totalBalance > 500000)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            // The total is the planned amount plus the point amount, for example 10000 + 500 =
            // "10500".
            String drmTrAm = String.valueOf(amtPlne + succPntAm);

            // For this one affiliate key the planned amount is sent as 0, both as the amount
            // argument and as its string form. drmTrAm was already computed from the original
            // amount, so with 10000 planned and 500 points the total is still sent as "10500".
            if (Common.AFFILIATES_KEY.equals("1022360455")) {
                amtPlne = 0;
            }
            JSONObject resultJson = mTransactor.setChargeBankWithSettle2(sUserMobNo, amtPlne, succPntAm, drmTrAm, sBalEvt, Common.PAY_METHOD_CODE, drmScClc, drmBscClc, cmprgTrAprno, chargMobTrNo, responseCode, "0", bCashRealCharge, "N", String.valueOf(amtPlne), String.valueOf(amtPyrd), rltvNo, arcRslt, wExternalApprovalNo, wExternalMerchantSpCashbackYn);
            // The server result is stored before the transaction is finished and before the
            // listener hears of success.
            SQLiteHandler.INSTANCE.insertPurseData(mContext, resultJson);

            finishTransaction();

            // Success and every failure except network errors report code 3074, with result 0 or
            // -1.
            zalbeNixListener.onResult(3074, 0, resultJson.toString());

            return;
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(3074, -1, e.getJson());
            return;
        } catch (Exception e) {
            e.printStackTrace();
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_010212, Constant.ERROR_CBAPP_010212_MSG);
            zalbeNixListener.onResult(3074, -1, exception.getJson());
            return;
        }
    }

    /**
     * 자동/수동 충전 설정
     */
    public void setChargeByAutoManaulFill(String strAddCrdRegst, String n01mobAutoYn, String n01mobAutoVal, String n01mobOtcCrdRegstYn, String n01mobOtcVal, String n02mobAutoYn, String n02mobAutoVal, String n02mobOtcCrdRegstYn) {
        setChargeByAutoManaulFill(strAddCrdRegst, n01mobAutoYn, n01mobAutoVal, n01mobOtcCrdRegstYn, n01mobOtcVal, n02mobAutoYn, n02mobAutoVal, n02mobOtcCrdRegstYn, mZalbenixListener);
    }

    /**
     * 자동충전 카드 등록
     */
    public void setAutoFillCardRegister(String pgId, final String orgTkn, String authId, String cdKeyVl) {
        setAutoFillCardRegister(pgId, orgTkn, authId, cdKeyVl, mZalbenixListener);
    }

    /**
     * OTC 자동충전 등록
     */
    public void setAutoFillByOtcRegister(String cdcoKeyValue, String bzowrLgncId, String bzowrLgncPw, String securityCard, String securityCardKey, String otcCrdRegstYn, String otcVal) {
        setAutoFillByOtcRegister(cdcoKeyValue, bzowrLgncId, bzowrLgncPw, securityCard, securityCardKey, otcCrdRegstYn, otcVal, mZalbenixListener);
    }

    /**
     * Facade over the transactor. Every method reports through listener.onResult(code, 0 on success or
     * -1 on failure, payload). A NetworkException is always reported under code 1300, whatever the
     * operation's own code is.
     */

    /**
     * SETTLE 결과 URL을 파싱하여 충전 2차 승인을 요청한다.
     */
    public void setChargeCardWithSettle2(String url, int chargeAmount, int usePoint,
                                         String mobPayMeansCd, String pgCode, String params,
                                         String cmpCode, String cmpPrgCode, String cmpPrgUrl,
                                         ZalbeNixListener listener) {

        try {
            String parseData = "";

            // SETTLE 결과값 전달 URL Prefix로 파싱하려는 데이터 진단
            if (url.startsWith("settlebankpgsttrst://"))
                parseData = url.substring(21, url.length());
            else if (url.startsWith("settlebankauthrst://"))
                parseData = url.substring(20, url.length());

            // Covers both an unknown prefix and a known prefix with nothing after it. Both end as
            // error 010299 before any card or network access.
            if (TextUtils.isEmpty(parseData)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010299, "결제 데이터가 누락되었습니다.");
            }

            // The text after the prefix must be raw JSON. A parse failure falls through to the
            // generic Exception branch and reports 010299 with the stock message.
            JSONObject jsonRst = new JSONObject(parseData);

            String rspCd = jsonRst.getString("rspCd");

            // Both the ten-zero code and a plain "0" count as success.
            if (!rspCd.equals("0000000000") && !rspCd.equals("0")) {
                // 실패 (예외)
                String cmprgRspMsgKey = "cmprgRspMsg";
                String rtnErrorMsg = "";

                // The else pairs with the inner if. cmprgRspMsg wins when present, rspMsg is the
                // fallback, and the key becomes empty when neither exists.
                if (!jsonRst.has(cmprgRspMsgKey))
                    if (jsonRst.has("rspMsg"))
                        cmprgRspMsgKey = "rspMsg";
                    else
                        cmprgRspMsgKey = "";

                if (!TextUtils.isEmpty(cmprgRspMsgKey) && jsonRst.has(cmprgRspMsgKey)) {
                    rtnErrorMsg = jsonRst.getString(cmprgRspMsgKey);
                }

                // The server message is URL-decoded as UTF-8. With no message key the error
                // carries an empty message.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010299, URLDecoder.decode(rtnErrorMsg,"UTF-8"));
            }

            // This is required. A missing field throws JSONException, which is reported through
            // the generic 010299 branch.
            String chargMobTrNo = jsonRst.getString("chargMobTrNo");

            // The purse must be loaded before the EFPurse and EFPurseInfo singletons below are
            // read.
            loadPurseWithInfo();

            DataPurse dataPurse = EFPurse.INSTANCE.read(0);
            String cardUid = EFPurseInfo.INSTANCE.getIdEpString();
            // Zero-padded to ten digits, e.g. a balance of 12345 gives "0000012345". The Cheongju
            // path sends the same value unpadded.
            String oldBalance = String.format(Locale.KOREAN, "%010d", dataPurse.getBalEpInt());
            int maxBal = chargeAmount + dataPurse.getBalEpInt();

            // The card balance may not exceed 500,000. For example, 480,000 plus a 30,000 charge
            // gives 510,000 and is rejected. The check runs before any network call.
            if (dataPurse.getBalEpInt() > 500000 || maxBal > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            // This is the charge plus points, not the old balance plus the charge: 10,000 and 500
            // give "10500". It is computed before chargeAmount can be zeroed, so it always keeps
            // the requested amount.
            String newBalance = String.valueOf(chargeAmount + usePoint);

            // 특정 제휴사 키인 경우 충전금액을 0으로 전송
            if ("1022360455".equals(Common.AFFILIATES_KEY)) {
                // Zeroed only after the limit check and newBalance, so the change affects nothing
                // but the amount sent to the transactor.
                chargeAmount = 0;
            }

            JSONObject response
                    = mTransactor.setChargeCardWithSettle2(
							cardUid, chargeAmount, usePoint, newBalance, oldBalance, Common.PAY_METHOD_CODE,
                    pgCode, chargMobTrNo, params, cmpCode, cmpPrgCode, cmpPrgUrl);

            // The response is stored before the transaction is finished. This listener reports
            // success only after both steps.
            SQLiteHandler.INSTANCE.insertPurseData(mContext, response);
            finishTransaction();

            listener.onResult(3072, 0, response.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3072, -1, e.getJson());
        } catch (Exception e) {
            e.printStackTrace();
            // The exception text is appended to the error type, so the cause survives in the
            // reported JSON.
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_010299, Constant.ERROR_CBAPP_010299_MSG);
            listener.onResult(3072, -1, zalbenixException.getJson());
        }
    }

    public void setChargePaymentSavingCardForPlaCar(
            String zalbenixCard, String custName, String custSsn, String custPhoneNmbr,
            String saCode, String dealerCode, String saleAgntId, String amount,
            String smwoCount, String smwoPoint, String subAmt, String subAmtTerm,
            String chargAmt, String using90Amt, String payMeansKind, String receiptAmt,
            String financeCode, String chgBeAmt, String earnCode, String financeCoKey,
            String rentOdLocCd, String setlFnce, String setlFncePy, String setlBank,
            String setlLink, String setlExpiry, String setlBaseDay, String setlCode,
            String setlAmt, Boolean plaCarYn, ZalbeNixListener listener) {

        // Plain passthrough. The transactor response is stringified as-is under code 8003.
        try {
            listener.onResult(8003, 0,
                    mTransactor.setChargePaymentSavingCardForPlaCar(
                            zalbenixCard, custName, custSsn, custPhoneNmbr, saCode, dealerCode, saleAgntId, amount,
                            smwoCount, smwoPoint, subAmt, subAmtTerm, chargAmt, using90Amt, payMeansKind, receiptAmt,
                            financeCode, chgBeAmt, earnCode, financeCoKey, rentOdLocCd, setlFnce, setlFncePy, setlBank,
                            setlLink, setlExpiry, setlBaseDay, setlCode, setlAmt, plaCarYn
                    ).toString());
        } catch (NetworkException e) {
            e.printStackTrace();
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            e.printStackTrace();
            listener.onResult(8003, -1, e.getJson());
        } catch (Exception e) {
            e.printStackTrace();
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_010210, Constant.ERROR_CE_010210_MSG);
            listener.onResult(8003, -1, zalbenixException.getJson());
        }
    }

    public void setChargeWithCheongju(int chargeAmount, int payAmount, int pointAmount, String payMeansCd,
                                      String pgCode, String bankCode, String stcoKeyVl, String mobChargTrKndCd,
                                      String cardCode, String payType, String paramKey1, String paramKey2,
                                      String paramKey3, String paramKey4, ZalbeNixListener listener) {

        // This runs outside the try, so anything thrown while loading or reading the purse reaches
        // the caller, not the listener.
        loadPurseWithInfo();

        String pureUid = EFPurseInfo.INSTANCE.getIdEpString();
        DataPurse dataPurse = EFPurse.INSTANCE.read(0);
        // Unpadded here, unlike the ten-digit form used by setChargeCardWithSettle2.
        String oldBalance = String.valueOf(dataPurse.getBalEpInt());

        try {
            // 카드 잔액 한도(500,000) 초과 여부 확인
            int maxBal = chargeAmount + dataPurse.getBalEpInt();
            if (dataPurse.getBalEpInt() > 500000 || maxBal > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            // chargeAmount is used only for the limit check above. payAmount and pointAmount are
            // the amounts actually sent.
            JSONObject response
                    = mTransactor.setChargePaymentSavingCard(
                pureUid, "0", String.valueOf(payAmount), payMeansCd, pgCode,
                String.valueOf(pointAmount), "0", "0", "0",
                oldBalance, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY,
                bankCode, mobChargTrKndCd, stcoKeyVl, "0", "0", cardCode,
                "", "", "", "", "", "", "", "", "", "", "", "",
                paramKey1, paramKey2, paramKey3, paramKey4
            );

            // Any payType other than "0" or "2" returns the transactor response without url or
            // params.
            switch (payType) {
                case "0": // PG 결제 요청
                    response.put("url",
                            Common.CB_API_IS_REAL_SERVER ? "https://mob.paycard.example:60009/charg/settleBankPgPayReq.do" :
                                    "https://dev-mob.paycard.example:60009/charg/settleBankPgPayReq.do");

                    // Built from fields of the server response. If any of them is missing,
                    // getString throws and the call reports 010229 through the generic branch.
                    response.put("params", "cshbCrdno=" + response.getString("cshbCrdno")
                            + "&mchtNo=" + response.getString("mchtNo")
                            + "&chargMobTrNo=" + response.getString("chargMobTrNo")
                            + "&chargSttAmt=" + response.getString("chargSttAmt")
                            + "&stcoKeyVl=" + stcoKeyVl
                    );
                    break;
                case "2": // 계좌 인증 요청
                    response.put("url",
                            Common.CB_API_IS_REAL_SERVER ? "https://mob.paycard.example:60009/charg/settleBankMyAccCtfct.do" :
                                    "https://dev-mob.paycard.example:60009/charg/settleBankMyAccCtfct.do");

                    response.put("params", "cshbCrdno=" + response.getString("cshbCrdno")
                            + "&mchtNo=" + response.getString("mchtNo")
                            + "&chargMobTrNo=" + response.getString("chargMobTrNo")
                            + "&chargSttAmt=" + response.getString("chargSttAmt")
                            + "&mobChargTrKndCd=" + mobChargTrKndCd);
                    break;
            }

            listener.onResult(3071, 0, response.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3071, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_010229, Constant.ERROR_CBAPP_010229_MSG);
            listener.onResult(3071, -1, zalbenixException.getJson());
        }
    }

    public void setChargeWithPoint(int chargeAmount, int usePoint, String payMeansCd, String settleReturnUrl,
                                   String paramKey, String pgCode, String cmpCode, String cmpPrgCode,
                                   String cmpPrgUrl, String cmpPrgParams, String mobChargTrKndCd) {
        // Overloads without a listener argument report to mZalbenixListener, so it must be set
        // before they are called.
        setChargeWithPoint(chargeAmount, usePoint, payMeansCd, settleReturnUrl, paramKey, pgCode, cmpCode,
                cmpPrgCode, cmpPrgUrl, cmpPrgParams, mobChargTrKndCd, mZalbenixListener);
    }

    /**
     * 보호자 동의 등록
     */
    public void setParentAgreement(String mobPdpmCd, String returnYn, ZalbeNixListener listener) {
        try {
            mTransactor.setParentAgreement(mobPdpmCd, returnYn);

            listener.onResult(5010, 0, "보호자 동의 완료");
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(5010, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(5010, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_050250, Constant.ERROR_CBAPP_050250_MSG).getJson());
        }
    }

    public void setPersonalProvision(String cardNo, String provisionCd, String agreeYn, String agreeDate,
                                     String userName, String phoneNo, String email) {
        setPersonalProvision(cardNo, provisionCd, agreeYn, agreeDate, userName, phoneNo, email, mZalbenixListener);
    }

    public void setPersonalProvisionSelection(String provisionCd, String agreeYn) {
        setPersonalProvisionSelection(provisionCd, agreeYn, mZalbenixListener);
    }

    public void setPlateCardPaymentOtc(int chargeAmount, int usePoint, String settleReturnURL, String paramKey1,
                                       String paramKey2, String paramKey3, int balanceType, String ccArea,
                                       String dwArea) {
        setPlateCardPaymentOtc(chargeAmount, usePoint, settleReturnURL, paramKey1, paramKey2, paramKey3,
                balanceType, ccArea, dwArea, mZalbenixListener);
    }

    public void setPlateCardTypeAdult(String mnthPhmnAgreeYn) {
        setPlateCardTypeAdult(mnthPhmnAgreeYn, mZalbenixListener);
    }

    public void setPlateCardTypeChange(String namePer, String birthDayPer, String phoneNoPer) {
        setPlateCardTypeChange(namePer, birthDayPer, phoneNoPer, mZalbenixListener);
    }

    public void setPlateCardTypeChangeBirthDay(String cardNo, String smrtBrdt) {
        setPlateCardTypeChangeBirthDay(cardNo, smrtBrdt, mZalbenixListener);
    }

    public void setPlateCardTypeChangeGrade(String cardNo, String gradCd) {
        setPlateCardTypeChangeGrade(cardNo, gradCd, mZalbenixListener);
    }

    public void setPlateChargeBankWithSettle2(String url, String cardNo, int chargeAmount, int usePoint,
                                              int feeAmount, String pgCode, String params) {
        setPlateChargeBankWithSettle2(url, cardNo, chargeAmount, usePoint, feeAmount, pgCode, params, mZalbenixListener);
    }

    public void setPlateChargeCardWithSettle2(String url, String cardNo, int chargeAmount, int usePoint,
                                              String pgCode, String params) {
        setPlateChargeCardWithSettle2(url, cardNo, chargeAmount, usePoint, pgCode, params, mZalbenixListener);
    }

    public void setPlateChargeLostCardBLRequest(String cardNo, String lostCardNo, String userName, String phoneNo,
                                                String bankCode, String accountNo, String accountName, String reason) {
        setPlateChargeLostCardBLRequest(cardNo, lostCardNo, userName, phoneNo, bankCode, accountNo, accountName,
                reason, mZalbenixListener);
    }

    public void setPlateChargePrepaidCancel(String cardNo, String trNo, int cancelAmount, String pgCode,
                                            String approvalNo, String approvalDate, String reason) {
        setPlateChargePrepaidCancel(cardNo, trNo, cancelAmount, pgCode, approvalNo, approvalDate, reason,
                mZalbenixListener);
    }

    public void setPlateChargeWithPayLetter2(String url, String cardNo, int chargeAmount, int usePoint,
                                             int feeAmount, String pgCode, String params, String orderNo) {
        setPlateChargeWithPayLetter2(url, cardNo, chargeAmount, usePoint, feeAmount, pgCode, params, orderNo,
                mZalbenixListener);
    }

    public void setPlateChargeWithPoint(int chargeAmount, int usePoint, String payMeansCd, String settleReturnUrl,
                                        String paramKey, String pgCode, String cmpCode, String cmpPrgCode,
                                        String cmpPrgUrl) {
        setPlateChargeWithPoint(chargeAmount, usePoint, payMeansCd, settleReturnUrl, paramKey, pgCode, cmpCode,
                cmpPrgCode, cmpPrgUrl, mZalbenixListener);
    }

    public void setPlateMainCardRegDel(String mchtNo1, String mchtNo2, String cardDivCd) {
        setPlateMainCardRegDel(mchtNo1, mchtNo2, cardDivCd, mZalbenixListener);
    }

    public void setPlateRefund(String cardNo, String bankCode, String accountNo, String accountName, String phoneNo,
                               String reason, String refundKindCd, int refundAmount, int feeAmount,
                               ZalbeNixListener listener) {
        // Delegates with an empty string for the extra trailing argument.
        setPlateRefund(cardNo, bankCode, accountNo, accountName, phoneNo, reason, refundKindCd, refundAmount,
                feeAmount, "", listener);
    }

    public void setPlateRegisterTaxSave(String isReload, String mdn, String amountTot,
                                        String paySuccessYn, String connInfo, String reserved19,
                                        String reserved20, String url) {
        setPlateRegisterTaxSave(isReload, mdn, amountTot, paySuccessYn, connInfo, reserved19, reserved20, url,
                mZalbenixListener);
    }

    //=== 환불 ============================================================================================================================================================

    /**
     * 잔액 환불 요청. 자동충전이 설정되어 있으면 먼저 해지한다.
     */
    public void setRefund(String bankCode, String accountNo, String accountName, String cmpCode, String cmpPrgCode,
                          String cmpPrgUrl, int refundAmount, String refundKindCd, ZalbeNixListener listener) {
        // This runs outside the try, so a failure loading the purse reaches the caller rather than
        // the listener.
        loadPurseWithInfo();

        DataPurse dataPurse = EFPurse.INSTANCE.read(0);
        EFPurseInfo purseInfo = EFPurseInfo.INSTANCE;
        String cardUid = purseInfo.getIdEpString();
        String userCode = purseInfo.getUserCodeString();

        try {
            JSONObject chargeSettingInfo = mTransactor.getChargeSettingInfo(cardUid, "1");

            // A "Y" here rejects the refund with 03012 before auto-charge settings are touched.
            if ("Y".equals(chargeSettingInfo.optString("mobPdpmCd"))) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03012, Constant.ERROR_CBAPP_03012_MSG);
            }

            // 자동충전 설정 해지
            if ("Y".equals(chargeSettingInfo.optString("autoSttStgupYn"))) {
                // Auto-charge is released before the refund request. If the refund then fails, the
                // release is not reversed here.
                mTransactor.setAutoChargeRelease(cardUid, Common.AFFILIATES_KEY, "01",
                        chargeSettingInfo.optString("autoSttMchtNo"),
                        chargeSettingInfo.optString("autoChargCdcoKeyVl"), "Y");
            }

            // The balance is taken from the card read before the network calls, not from the
            // server.
            String oldBalance = String.valueOf(dataPurse.getBalEpInt());
            int balance = dataPurse.getBalEpInt();

            // The remaining balance is sent as balance minus refundAmount, e.g. 20,000 and 5,000
            // give "15000". Nothing here checks that refundAmount does not exceed the balance.
            JSONObject response = mTransactor.requestRefundBalanceStep1(cardUid, oldBalance, "0", userCode,
                    bankCode, accountNo, accountName, String.valueOf(balance), String.valueOf(refundAmount),
                    String.valueOf(balance - refundAmount), refundKindCd, "", cmpCode, cmpPrgCode, cmpPrgUrl);

            SQLiteHandler.INSTANCE.insertPurseData(mContext, response);
            // Added after the database insert, so the stored record lacks trBfAmt while the
            // listener payload has it.
            response.put("trBfAmt", oldBalance);
            finishTransaction();

            listener.onResult(5001, 0, response.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(5001, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_03005, Constant.ERROR_CBAPP_03005_MSG);
            listener.onResult(5001, -1, zalbenixException.getJson());
        }
    }

    public void simpleLogin(String userId, String loginType, String authValue) {
        simpleLogin(userId, loginType, authValue, mZalbenixListener);
    }

    public void simpleUserInfoReg(String phone, String clientId) {
        // The phone number fills three argument slots. The other fixed values are passed as given.
        simpleUserInfoReg(phone, "02", phone, "", "", "", "Y", phone, "", clientId, mZalbenixListener);
    }

    /**
     * 거래 기록을 서버 전송용 JSON 배열로 만든다.
     */
    private JSONArray buildTransactionArray(DataTrans trans) {
        JSONArray array = new JSONArray();
        try {
            JSONObject object = new JSONObject();
            object.put("mobTrNo",
                    String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(trans.getNTep(), 16)));
            object.put("mobLogTrans", trans.getData());
            object.put("mobTransInout", trans.getInOutString());
            object.put("trAmt",
                    String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(trans.getAmountString(), 16)));
            array.put(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return array;
    }

    /**
     * 약관 URL 조회
     *
     * @param sPayYn 간편결제 약관 여부 (Y/N)
     */
    public void getZalbenixTermsUrl(String sPayYn, ZalbeNixListener listener) {
        try {
            JSONObject response = new JSONObject();
            String url;

            if ("Y".equals(sPayYn)) {
                url = Common.CB_API_IS_REAL_SERVER
                        ? "https://mob.paycard.example:60010/1/configuration/1/sPayAgreeJson.do?mchtNo="
                        : "https://dev-mob.paycard.example:60010/1/configuration/1/sPayAgreeJson.do?mchtNo=";
            } else {
                url = Common.CB_API_IS_REAL_SERVER
                        ? "https://mob.paycard.example:60010/1/configuration/1/agreeJson.do?mchtNo="
                        : "https://dev-mob.paycard.example:60010/1/configuration/1/agreeJson.do?mchtNo=";
            }

            // The affiliate key is appended as the mchtNo query value.
            response.put("url", url + Common.AFFILIATES_KEY);
            listener.onResult(6002, 0, response.toString());
        } catch (Exception e) {
            listener.onResult(6002, -1,
                    new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00008, Constant.ERROR_CBAPP_00008_MSG).getJson());
        }
    }

    public void getPlateCardExInfo(String cardNo) {
        getPlateCardExInfo(cardNo, mZalbenixListener);
    }

    public void getPlateCardInfo(Boolean isRefresh, ZalbeNixListener listener) {
        getPlateCardInfo(null, isRefresh, listener);
    }

    public void getPlateFeeInfo(String cardNo, ZalbeNixListener listener) {
        getPlateFeeInfo(cardNo, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "", "2", listener);
    }

    public void getPlateGiftBoxByType(String cardNo, String giftType, String startDate, String endDate,
                                      String pageNo, String pageSize, String sortType, String statusCd,
                                      String searchWord, ZalbeNixListener listener) {
        // When not ready, this method returns without calling the listener itself.
        if (!isHceReady()) {
            return;
        }

        try {
            listener.onResult(5900, 0,
                    mTransactor.requestPlateGiftBoxByType(cardNo, giftType, startDate, endDate, pageNo, pageSize,
                            sortType, statusCd, searchWord).toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(5900, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02001, Constant.ERROR_CBAPP_02001_MSG);
            listener.onResult(5900, -1, zalbenixException.getJson());
        }
    }

    public void getPlateUserInfoLookup(String cardNo, String phoneNo, ZalbeNixListener listener) {
        if (!isHceReady()) {
            return;
        }

        // Holds the failure to report at the end. Every path that does not return assigns it.
        ZalbenixException error;
        try {
            listener.onResult(7001, 0, mTransactor.sendUserInfo(cardNo, "", "", phoneNo, Common.AFFILIATES_KEY));
            return;
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            error = e;
            // CBMAA10019 응답이면 사용자 정보를 단말 전화번호로 변경한 뒤 다시 조회
            if ("CBMAA10019".equals(e.getResponseCode())) {
                // There is no separate NetworkException catch here, so a network failure during
                // the retry is never reported as 1300.
                try {
                    mTransactor.setPlateUserChangeInfo(cardNo, "", Utility.getPhoneNumber(mContext), "", "1");
                    listener.onResult(7001, 0, mTransactor.sendUserInfo(cardNo, "", "", "", Common.AFFILIATES_KEY));
                    return;
                } catch (ZalbenixException e1) {
                    error = e1;
                } catch (Exception e1) {
                    error = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG);
                }
            }
        } catch (Exception e) {
            error = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG);
        }
        // Reached only on failure: the original ZalbenixException, a failed retry, or an unexpected
        // exception mapped to 99001.
        listener.onResult(7001, -1, error.getJson());
    }

    /**
     * Entry points for purse, refund, charge and auto-fill requests. Each method reports through the
     * listener with a fixed result code: 1300 on NetworkException, otherwise the method's own code,
     * with 0 meaning success and -1 failure.
     */
	
    /**
     * Reports whether the purse balance can be refunded. The reply carries the balance, the fee
     * and the net amount. Failures keep code 2002 unless they come from the network.
     */
    public void isRefundable(String phoneNumber, ZalbeNixListener listener) {
		
		int resultCode = 2002;
		String result = "";
		
		String idEP= "";
		int balEP = 0;
		
		try {
			
			// Loads the purse and its info first, because the balance and idEP below are read from
			// them.
			loadPurseWithInfo();
			
			DataPurse purse = EFPurse.INSTANCE.read(0);
			idEP = EFPurseInfo.INSTANCE.getIdEpString();
			
			balEP = purse.getBalEpInt();
			
			JSONObject refundableInfo = mTransactor.requestRefundableHistory(idEP);
            int rcdNo = refundableInfo.optInt("rcdNo");
			String refundable = "Y";
			String refundNonableId = "";
			String refundNonableDate = "";
            int refundNonableAmt = 0;
			
			// The history list is read only when rcdNo is positive. A missing list is treated as
			// empty.
			if(rcdNo > 0) {
				JSONArray jsonArray = refundableInfo.optJSONArray("list");
				for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
					JSONObject json_obj = jsonArray.optJSONObject(i);
					String rpmSts = json_obj.optString("rpmStsCd");
					
					// Any of these status codes makes the purse non-refundable. The first matching
					// entry supplies the reported code, date and amount, and ends the loop.
					switch (rpmSts) {
					case "03":
					case "08":
					case "10":
					case "11":
					case "20":
					case "21":
					case "25":
						refundNonableId = json_obj.optString("rpmStsCd");
						refundNonableDate = json_obj.optString("trStrtDt");
                        refundNonableAmt = json_obj.optInt("rpmRqstAmt");
						refundable = "N";
						break;
					default:
						break;
					}
					
					if("N".equals(refundable)) {
						break;
					}
				}
			}
			
			// This default is kept when the fee lookup fails or is skipped because refundable is
			// already "N".
			int fee = 500;	// 환불수수료
			
			try {
				if(refundable.equals("Y")) {
					JSONObject feeInfo = mTransactor.requestRefundFee(idEP, String.valueOf(balEP), phoneNumber, "");
					fee = feeInfo.getInt("rpmFeeAmt");
					
					// For these three affiliate keys only, the server's rpmPsbYn replaces the
					// refundable flag computed from the history.
					if(Common.AFFILIATES_KEY.equals("1022374862") || Common.AFFILIATES_KEY.equals("1022431365") || Common.AFFILIATES_KEY.equals("1022478005")) {
						refundable = feeInfo.getString("rpmPsbYn");
					} 
				}
			} catch (Exception e) {
				// 수수료 조회 실패 시 기본 수수료 사용
			}
			
			JSONObject json = new JSONObject();
			json.put("환불가능여부", refundable);	// 환불가능
			json.put("환불가능금액", String.valueOf(balEP));	// 현재 잔액
			json.put("환불수수료", String.valueOf(fee));
			// This can go negative when the balance is below the fee. For example, a balance of
			// 300 with the default fee of 500 gives -200.
			json.put("환불받을금액", String.valueOf(balEP - fee));
			
			json.put("환불불가상태코드", refundNonableId);
			json.put("환불신청일", refundNonableDate);
            json.put("환불신청금액", refundNonableAmt);
			
			result = json.toString();
			
			listener.onResult(resultCode, 0, result);
		} catch (NetworkException e) {
			resultCode = 1300;
			result = e.getJson();
			listener.onResult(resultCode, -1, result);
			
		} catch (ZalbenixException e) {
			result = e.getJson();
			listener.onResult(resultCode, -1, result);
			
		} catch (Exception e) {
			result = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00020, Constant.ERROR_CBAPP_00020_MSG).getJson();
			listener.onResult(resultCode, -1, result);
			
		}
	}
    
    public void membersInfoSyncAll(String ntPhoneNo, String memberName, ZalbeNixListener listener) {
    	
    	// ntPhoneNo is not forwarded. memberName is passed to the four-argument overload along
    	// with "N" and "".
    	membersInfoSyncAll(memberName, "N", "", listener);
    	
    }
	
	public void requestGiftBoxByTypeInZalbenix(String cdNo, String amount, String giftNo, String ntDvcCode, String ntAfCode, 
			String ntEventCode, String diCode, ZalbeNixListener listener) {
		checkCardInfo();
		
		int rc = 4000;
		String rs = "";
		
		try {
			String idEP = EFPurseInfo.INSTANCE.getIdEpString();
			JSONObject result = mTransactor.requestGiftBoxByTypeInZalbenix(idEP, cdNo, amount, giftNo, ntDvcCode, ntAfCode, ntEventCode, diCode);
			
			rs = result.toString();
			
			listener.onResult(rc, 0, rs);
		} catch (NetworkException e) {
			rc = 1300;
			rs = e.getJson();
			listener.onResult(rc, -1, rs);
		} catch (ZalbenixException e) {
			rs = e.getJson();
			listener.onResult(rc, -1, rs);
		} catch (Exception e) {
			rs = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG).getJson();
			listener.onResult(rc, -1, rs);
		}
	}
	
	public void requestPlateChargeGift(int amount, String orderNo, String ntNo, ZalbeNixListener listener) {
		if (!isHceReady()) {
			return;
		}
		
		int rc = 4008;
		String rs = "";
		
		try {
			
			// An empty ntNo skips the card check. A non-empty ntNo must match the registered plate
			// card number.
			if (!StringUtil.isEmpty(ntNo) && !ntNo.equals(mTransactor.getPlateCardNumber())) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, Constant.ERROR_CBAPP_99034_MSG);
			}
			
			JSONObject result = mTransactor.requestPlateChargeGift(amount, 0, amount, "1", orderNo, "33", mTransactor.getNtSam());
			
			rs = result.toString();
			
			listener.onResult(rc, 0, rs);
			
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(rc, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(rc, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02003, Constant.ERROR_CBAPP_02003_MSG).getJson());
		}
	}
	
	public void requestPlateLocapayChargeOpenBanking(int amount, int chargeKind, String cardNo, String bankCode, String accHolder, String ntNo, ZalbeNixListener listener) {
		requestPlateLocapayChargeOpenBanking(amount, chargeKind, cardNo, bankCode, accHolder, "33", ntNo, listener);
	}
	
	public void requestPlateLocapayPayment(String orgNo,
			int amount,
			int amountPurchase,
			String bemCard,
			String orderNo,
			String exDate,
			String cvc,
			String itemNo,
			String qty,
			String price,
			String contact,
			String manageNo1,
			String manageNo2,
			String origin,
			String mrchNo,
			String posId,
			String bizInfo,
			String ntUseYn,
			String ntNo,
			ZalbeNixListener listener) {
		
		if (!isHceReady()) {
			return;
		}
		
		int rc = 4023;
		String rs = "";
		
		try {
			
			JSONObject result = mTransactor.requestLocaOnlinePayment(orgNo, amount, amountPurchase, bemCard, orderNo, exDate, cvc, itemNo, qty, price, contact, manageNo1, manageNo2, origin, mrchNo, posId, bizInfo, ntUseYn, ntNo);
			
			rs = result.toString();
			
			listener.onResult(rc, 0, rs);
			
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(rc, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(rc, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02025, Constant.ERROR_CBAPP_02025_MSG).getJson());
		}
	}
	
	public void requestTransferPlasticToHCE(String ntNo, ZalbeNixListener listener) {
		
		if (!isHceReady()) {
			return;
		}
		
		// The timestamp is taken once, before the request, and sent as the transfer time.
		String datetime = mFormatter.format(Long.valueOf(System.currentTimeMillis()));
		
		int rc = 4024;
		String rs = "";
		
		try {
			
			if (!StringUtil.isEmpty(ntNo) && !ntNo.equals(mTransactor.getPlateCardNumber())) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, Constant.ERROR_CBAPP_99034_MSG);
			}
			
			JSONObject result = mTransactor.requestTransferPlasticToHCE(LocalPreference.getPlateCrdno(mContext), "05", "68", Common.AFFILIATES_KEY, Common.AFFILIATES_KEY, "NFC잔액이전(플라스틱카드)", "0000000000", "0000000000", datetime, "0000000000", "0", "","","","","","");
			rs = result.toString();
			
			listener.onResult(rc, 0, rs);
			// Returning here means the listener call after the catch blocks only ever reports
			// failures.
			return;
			
		} catch (NetworkException e) {
			rc = 1300;
			rs = e.getJson();
		} catch (ZalbenixException e) {
			rs = e.getJson();
		} catch (Exception e) {
			rs = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01064, Constant.ERROR_CBAPP_01064_MSG).getJson();
		}
		
		listener.onResult(rc, -1, rs);
		
	}
		
	/**
	 * Uploads local purse and transaction data, applies the server reply, then marks and removes
	 * the sessions used by the uploaded purse records. The steps run in this order so the session
	 * cleanup sees the session data synced from the reply.
	 */
	public void sendPurseListSync(String idnt, String syncPurseYn, String syncHistYn, ZalbeNixListener listener) {
		checkCardInfo();
		
		int resultCode = 6201;
		String result = "";
		
		String idEP= "";
		
		try {
			
			idEP = EFPurseInfo.INSTANCE.getIdEpString();
			
			JSONArray purseList = SQLiteHandler.INSTANCE.getPurseDataForSync();
			JSONArray transDataList = SQLiteHandler.INSTANCE.getTransDataForSync();
			JSONArray transDataList2 = SQLiteHandler.INSTANCE.getTransDataForSync2();
			JSONArray transDataList3 = SQLiteHandler.INSTANCE.getTollwayDataForSync();
            JSONArray transDataList4 = SQLiteHandler.INSTANCE.getParkingDataForSync();
            
			JSONObject jsonObj = mTransactor.sendPurseListSync(idEP, purseList, transDataList, transDataList2, transDataList3, transDataList4, idnt, syncPurseYn, syncHistYn);
			// Stores the session keys and purse data returned by the server before the local view
			// is refreshed.
			SQLiteHandler.INSTANCE.syncSessionKeyAndPurseData(mContext, jsonObj);
			this.onUpdate();
			
			// 동기화된 거래번호의 세션을 사용 처리 후 제거
			DebugLog.d("거래내역 동기화 시작");
			int mobileTransactionNo = 0;	// 모바일 거래번호
			DataSessionKey session = null;	// 세션데이터

			for (int i = 0; purseList != null && i < purseList.length(); i++) {
				JSONObject purseDataObj = (JSONObject) purseList.optJSONObject(i);
				
				DebugLog.d("받은거래내역(" + i+") : " + purseDataObj);
				
				mobileTransactionNo = NumberUtil.parseInt(purseDataObj.optString("mobTrNo"), 10);
				
				// 4 << 1 is 8, the hex width of a 4-byte number. The transaction number is
				// formatted to this width to match the session key lookup.
				String ntepStr = BinaryUtil.intToHexString(mobileTransactionNo, 4 << 1);
				session = EBSessionKey.INSTANCE.read(ntepStr);
				DebugLog.d("ntep:" + ntepStr + ",  꺼낸 세션 : " + session);
				
				// A purse record without a stored session is skipped.
				if (session != null) {
					session.setUseYN("Y");
					SQLiteHandler.INSTANCE.insertSession(new DataSessionKey(session, "Y"));
				}
			}
			
			DebugLog.d("동기화 완료된 세션 제거");
			// Deletes the sessions that were just marked used, then refreshes the view again.
			SQLiteHandler.INSTANCE.deleteSycSession();
			this.onUpdate();
			
	        finishTransaction();
			
			resultCode = 6201;
			result = jsonObj.toString();
			
			// The listener hears of success before the saving-card expiry lookup starts. A failure
			// in that lookup does not change this result.
			listener.onResult(resultCode, 0, result);
			
			// 적립카드 만료일자 조회
			if (mSavingZalbeNixListener != null) {
				getSavingCardExpireDate(mSavingZalbeNixListener);
			}
			// Returning here keeps the failure report below from also running.
			return;
		} catch (NetworkException e) {
			e.printStackTrace();
			resultCode = 1300;
			result = e.getJson();
			
		} catch (ZalbenixException e) {
			e.printStackTrace();
			result = e.getJson();
			
		} catch (Exception e) {
			e.printStackTrace();
			result = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_000101, Constant.ERROR_CBAPP_000101_MSG).getJson();
		}
		
		listener.onResult(resultCode, -1, result);
	}
	
	/**
	 * 자동충전 등록
	 * @param mchnCardNo : 카드번호
	 * @param mchnVrf : 유효기간
	 * @param mchnCardSeq : 카드 시퀀스
	 * @param mchnBillDayCd : 청구일
	 * @param cardImgA
	 * @param cardImgB
	 * @param mchnBillAmt : 잔액한도
	 * @param listener
	 */
	public void setAutoFillByOtcRegister(String mchnCardNo,
			String mchnVrf,
			String mchnCardSeq,
			String mchnBillDayCd,
			String cardImgA,
			String cardImgB,
			String mchnBillAmt,
			ZalbeNixListener listener) {
		
		checkCardInfo();
		
		int rc = 3035;
		String rs = "";
		// This is read outside the try block, so an exception here is not turned into a listener
		// result.
		String idEP = EFPurseInfo.INSTANCE.getIdEpString();
		
		try {
			// A non-numeric mchnBillAmt throws and is reported as 01028. The static value is set
			// before the server call and is not reverted if registration fails.
			Constant.AF_CHARGE_MAX_BALANCE = Integer.parseInt(mchnBillAmt);

			JSONObject resultInfo = mTransactor.setAutoFillCardRegister(idEP, "", "", "", "", "", Common.PAY_METHOD_CODE, mchnCardSeq, mchnBillDayCd, mchnCardNo, mchnVrf, Common.AFFILIATES_KEY, "N", "", "", "N", "0", cardImgA, cardImgB);
			
			rs = resultInfo.toString();
			
			listener.onResult(rc, 0, rs);
		} catch (NetworkException e) {
			rs = e.getJson();
			rc = 1300;
			
			listener.onResult(rc, -1, rs);
		} catch (ZalbenixException e) {
			rs = e.getJson();
			
			listener.onResult(rc, -1, rs);
		} catch (Exception e) {
			rs = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01028, Constant.ERROR_CBAPP_01028_MSG).getJson();
			
			listener.onResult(rc, -1, rs);
		}
	}


	/**
	 * 본인확인 콜백 결과로 자동충전 등록
	 * @param base64Data : 본인확인 성공시 콜백으로 전달받은 값 전체
	 * @param hpNo : 등록할 HP 번호
	 * @param birthDate : 등록할 생년월일
	 * @param origin
	 * @param listener
	 */
	public void setAutoFillCardRegister(String base64Data, String hpNo, String birthDate, String origin, ZalbeNixListener listener) {
		int rc = 3035;
		String rs = "";

		try {
			// This prefix is 23 characters long, so substring(23) leaves only the JSON payload.
			if (base64Data.startsWith("hectophonebillsttrst://")) {
				String qrEncData = base64Data.substring(23);
				JSONObject receiveQrEncData = new JSONObject(qrEncData);
				String rspCd = receiveQrEncData.getString("rspCd"); // 응답코드
				
				// Only "0000000000" and "0" count as success. Any other code reports the
				// URL-decoded rspMsg as the error message.
				if(!rspCd.equals("0000000000") && !rspCd.equals("0")) {
					rs = receiveQrEncData.getString("rspMsg"); // 응답메세지
					rs = URLDecoder.decode(rs, "UTF-8");
					rs = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, rs).getJson();
					listener.onResult(rc, -1, rs);
					return;
				}
				
				String sCardNumber = receiveQrEncData.getString("pybcCardTknNo"); // 카드토큰번호
				String sCardIdNumber = receiveQrEncData.getString("cardBinNo"); // 카드BIN번호
				
				// The card token and BIN are RSA-encrypted with a key fetched from the server.
				// pubNum is sent along with the ciphertext.
				JSONObject jsonObject = mTransactor.getRsaKey("02", Common.AFFILIATES_KEY);
				String pubNum = jsonObject.getString("pubNum");
				String modulusStr = jsonObject.getString("modulus");
				String exponentStr = jsonObject.getString("exponent");

				// 공개키 조합
				PublicKey key = RSAUtil.getPublicKey(modulusStr, exponentStr);
				
				setAutoFillCardRegister("", "", RSAUtil.encrypt(sCardIdNumber, key), "", "", hpNo, birthDate, RSAUtil.encrypt(sCardNumber, key), pubNum, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "N", "", "", "Y", origin, listener);
			} else {
				// Everything after the first "S=" is parsed as JSON. Input without "S=" is
				// rejected with 01028.
				int sIndex = base64Data.indexOf("S=");
				if (sIndex > -1) {
					String encodingRCValue = base64Data.substring(sIndex + 2, base64Data.length());
					//등록처리
					JSONObject receiveQrEncData = new JSONObject(encodingRCValue);
					// 필수 항목 확인
					receiveQrEncData.getString("resp");
					receiveQrEncData.getString("xid");
					String eci = receiveQrEncData.getString("eci");
					receiveQrEncData.getString("cavv");
					//카드 정보
					String pybcCardTknNo  = receiveQrEncData.getString("cardno");	//카드번호
					// When cardnoId is absent, cardno is encrypted in its place.
					String pybcCardTknNoId = receiveQrEncData.has("cardnoId") ? receiveQrEncData.getString("cardnoId"):pybcCardTknNo;	//카드번호Id, 없으면 카드번호
					
					JSONObject jsonObject = mTransactor.getRsaKey("02", Common.AFFILIATES_KEY);
					String pubNum = jsonObject.getString("pubNum");
					String modulusStr = jsonObject.getString("modulus");
					String exponentStr = jsonObject.getString("exponent");

					// 공개키 조합
					PublicKey key = RSAUtil.getPublicKey(modulusStr, exponentStr);
					
					setAutoFillCardRegister(RSAUtil.encrypt(eci, key), "", RSAUtil.encrypt(pybcCardTknNoId, key), "", "", hpNo, birthDate, "", pubNum, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "N", "", "", "Y", origin, listener);
				} else {
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01028, Constant.ERROR_CBAPP_01028_MSG);
				}
			}
		} catch (ZalbenixException e) {
			rs = e.getJson();
			listener.onResult(rc, -1, rs);
		} catch (Exception e) {
			e.printStackTrace();
			rs = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01028, Constant.ERROR_CBAPP_01028_MSG).getJson();
			listener.onResult(rc, -1, rs);
		}
	}

    /**
     * Zalbenix HCE service 를 관리하기 위한 Class
     */

    /**
     * 잔액을 충전 한도(AF_CHARGE_MAX_BALANCE)까지 자동충전
     * 성공, 실패 모두 mutlTrDv 가 "19", "21" 이면 3053, 아니면 3012 로 결과 전달 (네트워크 오류는 1300)
     * @param mutlTrDv  결과 코드 구분값
     * @param listener  서버 통신 결과를 전달하기 위한 Listener
     */
    public void setChargeByAutoManaulFill(String ntSamSeqNo, String ntSamId, String trSeq, String trPrd, String trAmt,
                                          String mutlTrDv, String txRs, String bcTypCd, ZalbeNixListener listener) {
        // mutlTrDv "19" or "21" selects 3053; any other value, including null, selects 3012. This
        // code is used for both success and failure, but network errors still report 1300.
        int mErrorReult = !"19".equals(mutlTrDv) && !"21".equals(mutlTrDv) ? 3012 : 3053;

        // The purse and its info must be loaded before the OTC and balance are read below.
        loadPurseWithInfo();
        EFPurseInfo efPurseInfo = EFPurseInfo.INSTANCE;
        String otc = efPurseInfo.getIdEpString();
        int balance = EFPurse.INSTANCE.read(0).getBalEpInt();

        try {
            JSONObject data;
            String sDpmtpLimitAmt = mTransactor.getChargeSettingInfo(otc , "1").getString("dpmtpLimitAmt");

            if(!TextUtils.isEmpty(sDpmtpLimitAmt)){
                // The server limit overwrites the shared constant, so later calls use it too. A
                // non-numeric value throws NumberFormatException, which the generic handler
                // reports as 01014.
                Constant.AF_CHARGE_MAX_BALANCE = Integer.valueOf(sDpmtpLimitAmt);
            }

            // A negative balance or missing FCI is rejected with 98004 before any charge request
            // is made.
            if((balance >= 0)&&efPurseInfo.hasFCI()){

                // A balance already at or above the limit is rejected with 10077, so the charge
                // amount below is always positive.
                if(balance<Constant.AF_CHARGE_MAX_BALANCE){
                    // The charge tops the balance up to the limit exactly. For example, with a
                    // limit of 500000 and a balance of 123000 the charge is 377000. The same value
                    // is sent as the bank transfer amount, and the saved amount is "0".
                    String chargeAmt = String.valueOf(Constant.AF_CHARGE_MAX_BALANCE - balance);
                    String saveAmt = "0";

                    String bankTransAmt = chargeAmt;
                    String orgBalanc = String.valueOf(balance);
                    data =mTransactor.setChargeByAutoManaulFill(otc, chargeAmt, saveAmt, bankTransAmt, orgBalanc, ntSamSeqNo, ntSamId, trSeq, trPrd, trAmt, mutlTrDv, txRs, bcTypCd);
                    // The server result is stored before the transaction is finished. The
                    // auto-fill date is recorded only after both steps succeed.
                    SQLiteHandler.INSTANCE.insertPurseData(mContext, data);
                    finishTransaction();
                    Calendar today = Calendar.getInstance();
                    int mYear = today.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, hence the +1.
                    int mMonth = today.get(Calendar.MONTH) + 1;
                    int mDay = today.get(Calendar.DAY_OF_MONTH);

                    // This gives an eight-digit YYYYMMDD string with zero padding.
                    String today_string = String.format("%04d%02d%02d", mYear, mMonth, mDay);

                    LocalPreference.setAutoFillState(mContext, today_string);
                    listener.onResult(mErrorReult , 0 , data.toString());
                }else{
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10077 ,Constant.ERROR_CE_10077_MSG );
                }

            }else{
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004 ,Constant.ERROR_CBAPP_98004_MSG );
            }

        } catch (NetworkException e) {
            listener.onResult(1300, -1 , e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(mErrorReult, -1 , e.getJson());
        } catch (Exception e) {
            listener.onResult(mErrorReult, -1 , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01014, Constant.ERROR_CBAPP_01014_MSG).getJson());
        }
    }

    /**
     * 결제연동충전 - 마지막 구분값을 "00" 으로 요청
     * @param listener  결과 전달용 callback
     */
    public void setChargeWithPoint(int aFromBank, int useAuthChargeAmt, String txRs, String otcKey, String ntSamId, String ntSamSeqNo,
                                   String trPrd, String trDiv, String blc, String ifDivCd, String trHms, ZalbeNixListener listener) {
        // Delegates to the full overload with "00" as the final code.
        setChargeWithPoint(aFromBank, useAuthChargeAmt, txRs, otcKey, ntSamId, ntSamSeqNo, trPrd, trDiv, blc, ifDivCd, trHms, "00", listener);
    }

    /**
     * 개인정보 수집 및 이용에 대한 입회동의 저장 (긴급 연락처 동의 "N", 주소 없음)
     * @param listener      서버 통신 결과를 전달하기 위한 Listener
     */
    public void setPersonalProvision(String professionType, String dayMonthType, String nickName, String logoImage, String logoId,
                                     String personalAgree, String personalAgreeDt, final ZalbeNixListener listener) {
        setPersonalProvision(professionType, dayMonthType, nickName, logoImage, logoId, "N", "", personalAgree, personalAgreeDt, listener);
    }

    /**
     * 약관 재동의 (re-agreement to terms). Every outcome except a network error is reported with 6008.
     */
    public void setPersonalProvisionSelection(String checkYN, String personalAgreeDt, final ZalbeNixListener listener){  // 약관 재동의

        String affiliatesKey = Common.AFFILIATES_KEY;

        try {
            mTransactor.setTermsAgreeRegEssentialInZalbenix("","", "","",makeStlp(checkYN,false, personalAgreeDt) ,"", affiliatesKey, "03", "2","" , "");

            // On success the listener gets a fixed message, not the server response.
            listener.onResult(6008, 0, "약관 재동의 성공");

        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(6008, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(6008 , -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG).getJson());
        }
    }

    /**
     * PLATE CARD 결제 업무
     * @param payAmount         거래금액
     * @param extraAmount       추가 거래금액 (payAmount + extraAmount 를 총 거래금액으로 전달)
     * @param termKey           "Y" 이면 "0", 아니면 "1" 로 전달
     * @param payType           결제 연동방식 (1: 신용카드 제휴사, 3: NICE VAN)
     * @param plateCardNumber   비어 있지 않으면 등록된 플레이트카드 번호와 같아야 함
     * @param listener          완료 Listener
     */
    public void setPlateCardPaymentOtc(int payAmount, int extraAmount, String cdTroutno, String bcCode, String approNo, String termKey, int payType, String saveDate, String plateCardNumber, final ZalbeNixListener listener) {

        // When HCE is not ready, this returns without calling the listener at all.
        if (!isHceReady()) {
            return;
        }
        int mErrorReult = 3005;
        try {

            // 요청한 플레이트카드 번호가 등록된 번호와 다르면 오류
            if(!StringUtil.isEmpty(plateCardNumber)&&!plateCardNumber.equals(mTransactor.getPlateCardNumber())){
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, Constant.ERROR_CBAPP_99034_MSG);
            }
            // Only an exact "Y" maps to "0". Null or any other value maps to "1".
            termKey = "Y".equals(termKey) ? "0" : "1";
            JSONObject data;
            switch(payType){

                case 1:
                    // The total amount sent is payAmount + extraAmount.
                    data = mTransactor.setPlateChargePaymentCreditCardPartners(payAmount, extraAmount, payAmount + extraAmount, approNo, Common.MOB_CHARG_TR_KND_CD.CHARGE_NFC, saveDate, 0, 0, termKey, "","","","","","","",cdTroutno,bcCode,"N","","0",mTransactor.getNtSam());
                    break;
                case 3:
                    data = mTransactor.setPlateChargePaymentNiceVAN(payAmount,extraAmount,payAmount + extraAmount,approNo,Common.MOB_CHARG_TR_KND_CD.CHARGE_NFC,"N",0,0,"","","","",
                            "","","",cdTroutno,bcCode,"","0",saveDate,"",termKey,mTransactor.getNtSam());
                    break;
                default:
                    // Any payType other than 1 or 3 fails with 01015.
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "결제 연동방식을 확인해 주세요.");
            }
            listener.onResult(mErrorReult, 0 , data.toString());

        } catch (NetworkException e) {
            listener.onResult(1300, -1 , e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult( mErrorReult, -1 , e.getJson());
        } catch (Exception e) {
            listener.onResult( mErrorReult, -1 , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
        }
    }

    /**
     * 해당 카드는 성인용 카드로 발급 요청
     * @param plateCardNumber   요청 정보 > 플레이트카드 번호
     * @param listener          서버 통신 결과 반환 Listener
     */
    public void setPlateCardTypeAdult(String plateCardNumber, ZalbeNixListener listener) {
        if (!isHceReady()) {
            return;
        }
        try {
            String ifClCd = "0";
            String birthDay = "";
            String cardKey = "";
            // An adult request uses ifClCd "0", with no birthday and no card key.
            requestPlateSignupInZalbenix (plateCardNumber , ifClCd , birthDay , cardKey , listener);

        } catch (Exception e) {
            listener.onResult(6001, -1 , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());
        }
    }

    /**
     * 기명카드 > 티머니플레이트카드 - 생년월일 확인 후 발급 요청 (만 19세 ~ 24세)
     * @param plateCardNumber   요청 정보 > 플레이트카드 번호
     * @param birthDay          생년월일 (YYYYMMDD)
     * @param cardKey           카드 고유키
     * @param listener          HCE Result 전달 callback
     */
    public void setPlateCardTypeChange(String plateCardNumber, String birthDay, String cardKey, ZalbeNixListener listener) {
        if (!isHceReady()) {
            return;
        }
        try {
            // Only the length is checked here. Any eight-character string passes to the age
            // calculation.
            if (TextUtils.isEmpty(birthDay) || birthDay.length() != 8) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99033, Constant.ERROR_CBAPP_99033_MSG);
            }
            int age = Utility.getCurrentAge(birthDay);
            // The allowed range is 19 to 24 inclusive.
            if (age < 19 || age > 24) {
                 throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, "입력한 생년월일은 특별 할인 대상이 아닙니다.");
            }
            // A card key starting with "3" maps to "4", and anything else to "1". An empty or null
            // key throws here and is reported as 04002.
            String ifClCd = "3".equals(cardKey.substring(0, 1)) ? "4" : "1";
            requestPlateSignupInZalbenix (plateCardNumber , ifClCd , birthDay , cardKey , listener);

        } catch (ZalbenixException e) {
            listener.onResult(6001, -1 , e.getJson());
        } catch (Exception e) {
            listener.onResult(6001, -1 , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());
        }
    }

    /**
     * 기명카드 > 청소년카드 - 생년월일 확인 요청 (만 18세 이하)
     * @param plateCardNumber   요청 정보 > 플레이트카드 번호
     * @param birthDay          생년월일 (YYYYMMDD)
     * @param listener          HCE Result 전달 callback
     */
    public void setPlateCardTypeChangeBirthDay(String plateCardNumber, String birthDay, ZalbeNixListener listener) {
        if (!isHceReady()) {
            return;
        }
        try {
            // This method has no ZalbenixException handler. The 99033 and 99034 errors thrown here
            // reach the listener as 04002.
            if (TextUtils.isEmpty(birthDay) || birthDay.length() != 8) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99033, Constant.ERROR_CBAPP_99033_MSG);
            }
            int age = Utility.getCurrentAge(birthDay);
            if (age > 18) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, Constant.ERROR_CBAPP_99034_MSG);
            }
            String ifClCd = "3";
            // Age 12 or under keeps "3", and ages 13 to 18 use "2". For example, age 15 gives "2"
            // and age 10 gives "3".
            if(Utility.getCurrentAge(birthDay)>12){
                ifClCd = "2";
            }
            requestPlateSignupInZalbenix (plateCardNumber , ifClCd , birthDay , "" , listener);

        } catch (Exception e) {
            listener.onResult(6001, -1 , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());
        }
    }

    /**
     * 기명카드 > 티머니플레이트카드 - 기명전환 요청
     * @param plateCardNumber   요청 정보 > 플레이트카드 번호
     * @param cardKey           카드 고유키
     * @param listener          HCE Result 전달 callback
     */
    public void setPlateCardTypeChangeGrade(String plateCardNumber, String cardKey, ZalbeNixListener listener) {
        if (!isHceReady()) {
            return;
        }
        try {
            // An empty or null card key throws in substring and is reported as 04002.
            String ifClCd = "3".equals(cardKey.substring(0, 1)) ? "4" : "1";
            String birthDay = "";

            requestPlateSignupInZalbenix (plateCardNumber , ifClCd , birthDay , cardKey , listener);

        } catch (Exception e) {
            listener.onResult(6001, -1 , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());
        }
    }


    /**
     * 세틀뱅크 결제 결과로 플레이트 충전
     *
     * @param regCode          카드번호 (null 이면 비교하지 않음)
     * @param pgSttTrRsltParam 결제 결과 (settlebankpgsttrst:// 또는 settlebankauthrst:// 뒤에 JSON)
     * @param amt              유상충전금액
     * @param freeAmt          무상충전금액
     * @param zalbenixAmt       결제금액
     * @param chgMnsCd         충전수단코드 (03 이면 일괄처리 가능)
     * @param itgOfrRewrdAmt   통합적립금여부
     */
    public void setPlateChargeBankWithSettle2(String regCode, String pgSttTrRsltParam, int amt, int freeAmt, int zalbenixAmt,
                                              String chgMnsCd, String itgOfrRewrdAmt, ZalbeNixListener listener) {

        if (!isHceReady()) return;

        try {
            String sttTrRsltJsonState = "";
            // Only these two prefixes are stripped. Any other input leaves the string empty and
            // fails below. A null parameter throws NullPointerException and is reported through
            // the generic catch as 3074 with ERROR_CBAPP_010212.
            if (pgSttTrRsltParam.startsWith("settlebankpgsttrst://")) {
                sttTrRsltJsonState = pgSttTrRsltParam.substring("settlebankpgsttrst://".length(), pgSttTrRsltParam.length());
            } else if (pgSttTrRsltParam.startsWith("settlebankauthrst://")) {
                sttTrRsltJsonState = pgSttTrRsltParam.substring("settlebankauthrst://".length(), pgSttTrRsltParam.length());
            }

            if (TextUtils.isEmpty(sttTrRsltJsonState)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010212, "결제 데이터가 누락되었습니다.");
            }

            JSONObject sttJson = new JSONObject(sttTrRsltJsonState);
            // Only "0000000000" and "0" count as success. A missing key throws JSONException,
            // which is reported with the default message.
            String rspCd = sttJson.getString("cmprgRspCd");
            String rspMsg = "";

            /**
             * 대외기관결제 결제실패시 예외처리
             * 응답 메시지는 URL 인코딩(UTF-8)된 값으로 전달됨
             */
            if (!rspCd.equals("0000000000") && !rspCd.equals("0")) {
                // cmprgRspMsg is preferred over rspMsg. If neither key is present, the exception
                // carries an empty message.
                if (sttJson.has("cmprgRspMsg") == true) {
                    rspMsg = sttJson.getString("cmprgRspMsg");
                } else if (sttJson.has("rspMsg") == true) {
                    rspMsg = sttJson.getString("rspMsg");
                }

                // URLDecoder turns '+' into a space, and a malformed '%' escape throws
                // IllegalArgumentException, which falls to the generic catch and replaces the
                // server message with ERROR_CBAPP_010212_MSG.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010212, URLDecoder.decode(rspMsg, "UTF-8"));
            }

            // 다른 카드로 결제된 경우 충전을 취소한다
            if (regCode != null && !regCode.equals(mTransactor.getPlateCardNumber())) {
                // The four fields are read before the cancel, so a missing key throws
                // JSONException and no cancel is sent. If the cancel itself fails, its own
                // exception is reported instead of ERROR_CBAPP_99054.
                String chargeMobTrNo = sttJson.getString("cshbCrdno");
                int chargMobTrSttAmt = sttJson.getInt("chargSttAmt");
                String chgSttMeanCd = sttJson.getString("mobSttMeanCd");
                String chargMobTrNo = sttJson.getString("chargMobTrNo");

                // The cancel must run before the throw below, because the payment has already
                // succeeded at this point and only the plate charge is refused.
                mTransactor.setPlateChargePrepaidCancel(chargeMobTrNo, chargMobTrSttAmt, chgSttMeanCd,
                        itgOfrRewrdAmt, chargMobTrNo);

                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99054, Constant.ERROR_CBAPP_99054_MSG);
            }

            String chgMnsNo = sttJson.getString("cmprgTrAprno");  // 결제번호
            String chargMobTrNo = sttJson.getString("chargMobTrNo");
            // Only charge means code "03" marks the charge as lump-sum possible. Every other code,
            // including null, gives "N".
            String lumpSumPossibleYn = "03".equals(chgMnsCd) ? "Y" : "N";

            // The third argument is the sum of paid and free amounts, e.g. amt 10000 and freeAmt
            // 500 give 10500.
            JSONObject resultJson = mTransactor.setPlateChargeBankWithSettle2(amt, freeAmt, amt + freeAmt, Common.PAY_METHOD_CODE,
                    itgOfrRewrdAmt, chgMnsCd, chgMnsNo, chargMobTrNo, rspCd, "0", lumpSumPossibleYn, "N",
                    String.valueOf(amt), String.valueOf(zalbenixAmt), mTransactor.getNtSam());
            // The same request code 3074 is used for success (0) and failure (-1). A network
            // failure is always reported as 1300, whatever the operation.
            listener.onResult(3074, 0, resultJson.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3074, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(3074, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010212, Constant.ERROR_CBAPP_010212_MSG).getJson());
        }
    }


    /**
     * 세틀뱅크 카드 결제 결과로 플레이트 충전
     *
     * @param regCode          카드번호 (null 이면 비교하지 않음)
     * @param pgSttTrRsltParam 결제 결과 (settlebankpgsttrst:// 또는 settlebankauthrst:// 뒤에 JSON)
     * @param amt              유상충전금액
     * @param zalbenixAmt       무상충전금액
     * @param chgMnsCd         충전수단코드
     * @param itgOfrRewrdAmt   통합적립금여부
     */
    public void setPlateChargeCardWithSettle2(String regCode, String pgSttTrRsltParam, int amt, int zalbenixAmt,
                                              String chgMnsCd, String itgOfrRewrdAmt, ZalbeNixListener listener) {
        // When HCE is not ready the method returns without calling the listener, so the caller
        // gets no callback at all.
        if (!isHceReady()) return;

        try {
            String sttTrRsltJsonState = "";
            if (pgSttTrRsltParam.startsWith("settlebankpgsttrst://")) {
                sttTrRsltJsonState = pgSttTrRsltParam.substring("settlebankpgsttrst://".length(), pgSttTrRsltParam.length());
            } else if (pgSttTrRsltParam.startsWith("settlebankauthrst://")) {
                sttTrRsltJsonState = pgSttTrRsltParam.substring("settlebankauthrst://".length(), pgSttTrRsltParam.length());
            }

            if (TextUtils.isEmpty(sttTrRsltJsonState)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "세틀뱅크 연동 정보가 없습니다.");
            }

            JSONObject sttJson = new JSONObject(sttTrRsltJsonState);
            // This method reads rspCd and rspMsg, while the bank variant reads cmprgRspCd. Both
            // accept "0000000000" or "0" as success.
            String rspCd = sttJson.getString("rspCd");

            /**
             * 대외기관결제 결제실패시 예외처리
             * 응답 메시지는 URL 인코딩(UTF-8)된 값으로 전달됨
             */
            if (!rspCd.equals("0000000000") && !rspCd.equals("0")) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015,
                        URLDecoder.decode(sttJson.getString("rspMsg"), "UTF-8"));
            }

            // 다른 카드로 결제된 경우 충전을 취소한다
            if (regCode != null && !regCode.equals(mTransactor.getPlateCardNumber())) {
                String chargeMobTrNo = sttJson.getString("cshbCrdno");
                int chargMobTrSttAmt = sttJson.getInt("chargSttAmt");
                String chgSttMeanCd = sttJson.getString("mobSttMeanCd");
                String chargMobTrNo = sttJson.getString("chargMobTrNo");

                mTransactor.setPlateChargePrepaidCancel(chargeMobTrNo, chargMobTrSttAmt, chgSttMeanCd,
                        chgMnsCd, chargMobTrNo);

                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99054, Constant.ERROR_CBAPP_99054_MSG);
            }


            String chargMobTrNo = sttJson.getString("chargMobTrNo");

            // The total sent is amt + zalbenixAmt, e.g. 10000 + 0 gives 10000.
            JSONObject resultJson = mTransactor.setPlateChargeCardWithSettle2(amt, zalbenixAmt, amt + zalbenixAmt,
                    Common.PAY_METHOD_CODE, chgMnsCd, chargMobTrNo, itgOfrRewrdAmt,
                    mTransactor.getNtSam());
            listener.onResult(3072, 0, resultJson.toString());

        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3072, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(3072, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
        }
    }


    public void setPlateChargeWithPayLetter2(String regCode, String pgSttTrRsltParam, int amt, int cchargAmt, int zalbenixAmt,
                                              String payMethod, String rewrdYn, String mobAfflNo, ZalbeNixListener listener) {
        if (!isHceReady()) return;

        try {
            String sttTrRsltJsonState = "";
            if (pgSttTrRsltParam.startsWith("payletterresult://")) {
                sttTrRsltJsonState = pgSttTrRsltParam.substring("payletterresult://".length(), pgSttTrRsltParam.length());
            }

            if (TextUtils.isEmpty(sttTrRsltJsonState)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "페이레터 연동 정보가 없습니다.");
            }

            JSONObject sttJson = new JSONObject(sttTrRsltJsonState);
            String rspCd = sttJson.getString("rspCd");

            if (!rspCd.equals("0000000000") && !rspCd.equals("0")) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015,
                        URLDecoder.decode(sttJson.getString("rspMsg"), "UTF-8"));
            }

            // 다른 카드로 결제된 경우 충전을 취소한다
            if (regCode != null && !regCode.equals(mTransactor.getPlateCardNumber())) {
                String chargeMobTrNo = sttJson.getString("cshbCrdno");
                int chargMobTrSttAmt = sttJson.getInt("chargSttAmt");
                String chgSttMeanCd = sttJson.getString("mobSttMeanCd");
                String chargMobTrNo = sttJson.getString("chargMobTrNo");

                mTransactor.setPlateChargePrepaidCancel(chargeMobTrNo, chargMobTrSttAmt, chgSttMeanCd,
                        rewrdYn, chargMobTrNo, mobAfflNo);

                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99054, Constant.ERROR_CBAPP_99054_MSG);
            }

            // Every key read here must be present. A missing one throws JSONException, which is
            // reported with ERROR_CBAPP_01015_MSG.
            String chargMobTrNo = sttJson.getString("chargMobTrNo");
            sttJson.getString("cmprgTrAprno");
            String cmprgRspCd = sttJson.getString("cmprgRspCd");
            String cmprgRspMsg = sttJson.getString("cmprgRspMsg");
            String cmprgOrdrNo = sttJson.getString("cmprgOrdrNo");
            String cmprgTrAprNo = sttJson.getString("cmprgTrAprno");
            String autoSttCtfct = sttJson.getString("autoSttCtfctKeyVl");

            // The total is amt + cchargAmt, e.g. 10000 + 1000 gives 11000. zalbenixAmt is sent
            // separately as a string.
            JSONObject resultJson = mTransactor.setPlateChargeWithPayLetter2(chargMobTrNo, amt, cchargAmt,
                    amt+cchargAmt, "", "", cmprgRspCd, cmprgRspMsg, cmprgOrdrNo, cmprgTrAprNo, autoSttCtfct,
                    rewrdYn, mobAfflNo, payMethod, String.valueOf(amt), String.valueOf(zalbenixAmt),
                    "N", Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, "0", "N",
                    "", mTransactor.getNtSam());
            listener.onResult(3076, 0, resultJson.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3076, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(3076, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
        }
    }

    /**
     * 플레이트 카드 분실 신고
     */
    public void setPlateChargeLostCardBLRequest(String regCode, String tel, String mobTrNo, String pw1, String blBlockDv,
                                                String blPvThDvCd, String ntSam, String pw2, ZalbeNixListener listener) {
        // Unlike the charge methods, this method does not check isHceReady, so it runs even when
        // HCE is not ready.
        try {
            mTransactor.setPlateChargeLostCardBlRequest(regCode, tel, mobTrNo, pw1, blBlockDv, blPvThDvCd, ntSam, pw2);
            listener.onResult(10023, 0, "");
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            int hceResultCode = -1;

            // Only response code MB05051302 maps to 4109. Every other server error stays -1.
            // Objects.equals also tolerates a null response code.
            if(Objects.equals(e.getResponseCode(), "MB05051302")) {
                hceResultCode = 4109;
            }

            listener.onResult(10023, hceResultCode, e.getJson());
        } catch (Exception e) {
            listener.onResult(10023, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99048, Constant.ERROR_CBAPP_99048_MSG).getJson());
        }
    }
    /**
     * Checks run in order: card number first (-1), then mobAflNo against preNtSam (-8). Only when
     * both match is the cancel sent, and the result is then code 0 with an empty string. A null
     * apvMobTrNo or mobAflNo throws and is reported as "카드정보 확인 실패".
     */
    public void setPlateChargePrepaidCancel(String apvDv, String apvMobTrNo, int chargeMobTrSttAmt, String chgSttMeanCd,
                                            String zalbenixAppAprno, String mchtMobTrCnclIp, String mobAflNo, ZalbeNixListener listener) {
        // 충전 미완료 거래(220)만 취소할 수 있다
        if ("220".equals(apvDv)) {
            try {
                JSONObject ntSam2Json = mTransactor.getNtSam2();

                String res = "";
                int hceResultCode = 0;
                if (!apvMobTrNo.equals(ntSam2Json.getString("카드번호"))) {
                    hceResultCode = -1;
                    res = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "카드번호가 일치하지 않습니다.").getJson();
                } else if (!mobAflNo.equals(ntSam2Json.getString("preNtSam"))) {
                    hceResultCode = -8;
                    res = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "충전 미완료 처리 불가").getJson();
                } else {
                    mTransactor.setPlateChargePrepaidCancel(apvMobTrNo, chargeMobTrSttAmt, chgSttMeanCd, zalbenixAppAprno, mchtMobTrCnclIp, "");
                }

                listener.onResult(3075, hceResultCode, res);
            } catch (NetworkException e) {
                listener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                listener.onResult(3075, -1, e.getJson());
            } catch (Exception e) {
                listener.onResult(3075, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "카드정보 확인 실패").getJson());
            }
        } else {
            listener.onResult(3075, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "충전미완료거래가 아닙니다.").getJson());
        }
    }

    /**
     * 포인트를 이용한 플레이트 충전
     *
     * @param cardNumber 카드번호 (비어 있지 않으면 현재 카드와 일치해야 함)
     */
    public void setPlateChargeWithPoint(int zalbenixAmt, int storedAmt, String mobAflNo, String giftMobTrNo, String chargMobTrNo,
                                        String minAge, String usIdnVl, String appAprNo, String cardNumber, ZalbeNixListener listener) {
        if (!isHceReady()) return;

        // A null or empty cardNumber skips the comparison entirely. This differs from
        // getPlateCardInfo, where only null skips it.
        if (!TextUtils.isEmpty(cardNumber)) {
            if (!cardNumber.equals(mTransactor.getPlateCardNumber())) {
                listener.onResult(7041, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, "카드번호가 일치하지 않습니다.").getJson());
                return;
            }
        }

        try {
            // The total is zalbenixAmt + storedAmt, e.g. 3000 + 2000 gives 5000.
            JSONObject resultJson = mTransactor.setPlateChargePaymentWithPoint(zalbenixAmt, storedAmt, zalbenixAmt + storedAmt,
                    Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, mobAflNo, Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP,
                    giftMobTrNo, chargMobTrNo, minAge, usIdnVl, appAprNo, mTransactor.getNtSam());

            listener.onResult(7041, 0, resultJson.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(7041, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(7041, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01081, Constant.ERROR_CBAPP_01081_MSG).getJson());
        }
    }

    /**
     * 플레이트 대표카드 등록/해제
     */
    public void setPlateMainCardRegDel(String id, String regCode, String simpleRegYn, ZalbeNixListener listener) {
        try {
            listener.onResult(10013, 0, mTransactor.transPlateMainCardReg(id, regCode, simpleRegYn).toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(10013, -1, e.getJson());
        } catch (Exception e) {
            // Appending e puts the exception's toString() into the first argument of the error.
            listener.onResult(10013, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG).getJson());
        }
    }

    /**
     * 플레이트 자체 환불 (기본 리스너 사용)
     */
    public void setPlateRefund(String apvDv, String apvMobTrNo, String returnZalbeNixMobTrSttAmt, String returnFreeMobTrSttAmt,
                               String chgMnsCd, String zalbenixMobTrCnclRsna, String cashMobTrCnclRsna, int zalbenixAmt,
                               int cashAmt, String zalbenixMobTrCnclYn) {
        setPlateRefund(apvDv, apvMobTrNo, returnZalbeNixMobTrSttAmt, returnFreeMobTrSttAmt, chgMnsCd, zalbenixMobTrCnclRsna,
                cashMobTrCnclRsna, zalbenixAmt, cashAmt, zalbenixMobTrCnclYn, mZalbenixListener);
    }

    /**
     * 플레이트 카드 소득공제 등록
     */
    public void setPlateRegisterTaxSave(String mobStlMeanCd, String bankCustNo, String cardCustNo, String personalFgnerDvCd,
                                        String userCtfPtrnCd, String userCi, String usCtfVl, String brthDt, ZalbeNixListener listener) {
        // One callback is made at the end. requestCode switches to 1300 only on a network failure,
        // and hceRetCode stays -1 unless the call succeeds.
        int requestCode = 6017;
        int hceRetCode = -1;
        String content = "";
        try {
            JSONObject taxResult = mTransactor.setPlateRegisterTaxSave(userCi, mobStlMeanCd, bankCustNo, cardCustNo, personalFgnerDvCd, userCtfPtrnCd, usCtfVl, brthDt);

            content =  taxResult.toString();
            hceRetCode = 0;
        } catch (NetworkException e) {
            requestCode = 1300;
            e.printStackTrace();
            content =  e.getJson();
        } catch (ZalbenixException e) {
            e.printStackTrace();
            content =  e.getJson();
        } catch (Exception e) {
            e.printStackTrace();
            content =  new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04006, Constant.ERROR_CBAPP_04006_MSG).getJson();
        }
        listener.onResult(requestCode, hceRetCode, content);
    }


    /**
     * 단순멤버십 로그인
     *
     * @param usIdVl   = 유저 ID
     * @param usCtfVl  = 인증값
     */
    public void simpleLogin(String usIdVl, String usCtfVl, String upJng, ZalbeNixListener listener) {
        try {
            // checkCardInfo runs before the login, so a failed card check is reported as 6018 and
            // no login request is sent.
            checkCardInfo();
            String deviceInfo = EFPurseInfo.INSTANCE.getIdEpString();
            JSONObject responseData = mTransactor.simpleLogin(usIdVl, usCtfVl, deviceInfo, upJng);

            // Success is reported as 6019, but every failure other than network is reported as
            // 6018.
            listener.onResult(6019, 0, responseData.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(6018, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(6018, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04015, Constant.ERROR_CBAPP_04015_MSG).getJson());
        }
    }

    /**
     * 간편회원 정보 등록 (기본값 사용)
     */
    public void simpleUserInfoReg(String usIdVl, String usStpl, ZalbeNixListener listener) {
        // usIdVl fills three argument positions. The remaining arguments are fixed defaults.
        simpleUserInfoReg(usIdVl, "02", usIdVl, "", "", "", "Y", usIdVl, "", usStpl, listener);
    }

    /**
     * usStplAgYnVl is split into comma-separated entries, and each entry into colon-separated
     * fields. The fifth field of the first entry whose first field equals key is returned. For
     * example, key "A" with "A:x:x:x:Y" gives "Y". The result is "N" when no entry matches. A
     * matching entry with fewer than five fields throws ArrayIndexOutOfBoundsException.
     */
    private String getAgreementFlag(String key) {
        String flag = "N";
        String zalbenixStpl = mTransactor.getStpl().optString("usStplAgYnVl");

        String[] agreeCodes = zalbenixStpl.split(",");

        for (int i = 0; i < agreeCodes.length; i++) {
            String[] agreeValue = agreeCodes[i].split(":");

            if (key.equals(agreeValue[0])) {
                flag = agreeValue[4];
                break;

            }
        }

        return flag;
    }

    public void getPlateCardExInfo(String regiCode, ZalbeNixListener listener) {
        getPlateCardExInfo(regiCode, Boolean.FALSE, listener);
    }


    /**
     * 플레이트 카드정보 조회
     * 카드번호가 전달되면 현재 카드와 일치하는지 확인한다
     */
    public void getPlateCardInfo(String regiCode, Boolean reload, ZalbeNixListener listener) {
        try {
            JSONObject jObject = new JSONObject();
            JSONObject cbInfoObj = mTransactor.getPlateZalbenixCardData(reload);
            String mobTrNo = cbInfoObj.getString("카드번호");

            // A null regiCode skips the card number comparison. Any other value, including empty,
            // must match exactly.
            if (regiCode != null) {
                if (!regiCode.equals(cbInfoObj.getString("카드번호"))) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, "카드번호가 일치하지 않습니다.");
                }
            }

            // Cleanup of an incomplete transaction runs only for this affiliate key.
            if ("1022352907".equals(Common.AFFILIATES_KEY)) {
                String ntSam = mTransactor.getNtSam();
                // 이전 미완료 거래가 있으면 정리한다 (실패는 무시)
                try {
                    JSONObject preTransactionFailCheckResult = mTransactor.getInCompleteTransation(mobTrNo);
                    // Cleanup runs only when the transaction status is 220 and its preTrNtSam
                    // matches the current ntSam. Any recsRqstDvCd other than "S" or "G" does
                    // nothing.
                    if (preTransactionFailCheckResult.getString("mobTrStsCd").equals("220") && ntSam.equals(preTransactionFailCheckResult.getString("preTrNtSam"))) {
                        String dvCd = preTransactionFailCheckResult.getString("recsRqstDvCd");
                        switch (dvCd) {
                            case "S": // 충전 자동취소
                                mTransactor.setPlateChargePrepaidCancel(
                                        preTransactionFailCheckResult.getInt("chargSttAmt"),
                                        preTransactionFailCheckResult.getString("mobSttMeanCd"),
                                        preTransactionFailCheckResult.getString("mchtNo"),
                                        preTransactionFailCheckResult.getString("chargMobTrNo")
                                );
                                break;

                            case "G": // 선물하기 실패기록 요청
                                mTransactor.requestPlateSendGiftFail(
                                        mobTrNo, "2",
                                        preTransactionFailCheckResult.getString("giftMobTrNo"),
                                        preTransactionFailCheckResult.getString("chargMobTrNo")
                                );
                                break;
                        }
                    }
                } catch (Exception e) {}
            }


            // The result object always has the keys "info", "purse" and "trans". A failure while
            // fetching purse or trans reports the whole call as failed.
            jObject.put("info", cbInfoObj);
            jObject.put("purse", mTransactor.getPurseData(false));
            jObject.put("trans", mTransactor.requestTransportationJson());

            listener.onResult(10021, 0, jObject.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(10021, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(10021, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG).getJson());
        }
    }



    /**
     * 수수료 정보 조회 (기본 리스너 사용)
     */
    public void getPlateFeeInfo(String feeStplItlmCd, String mobChargTrKndCd) {
        // mobChargTrKndCd is not forwarded. The delegate always receives the fixed "2" in that
        // position.
        getPlateFeeInfo(feeStplItlmCd, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "", "2", mZalbenixListener);
    }


    /**
     * 정보동기화 (기본 리스너 사용)
     */
    public void membersInfoSyncAll(String port, String moblPhonNo, String tmnlDo) {
        membersInfoSyncAll(port, moblPhonNo, tmnlDo, mZalbenixListener);
    }

    /**
     * Each request method reports through a ZalbeNixListener as (code, status, text). Status is 0 on
     * success and -1 on failure. The text is the response JSON, or the error JSON built by
     * ZalbenixException.
     */

	/**
	 *
	 * 플레이트 대중교통체크페이 카드 충전(계좌인증(오픈뱅킹 표준))
	 *
	 * @param chargeAmount	충전금액
	 * @param feeAmount		수수료금액
	 * @param accountInf	계좌번호
	 * @param accountName	계좌명
	 * @param birth			생년월일(사업가등록번호)
	 * @param rcSndTarMtfc
	 * @param plateNumber	플레이트카드번호
	 */
	
	public void requestPlateLocapayChargeOpenBanking(int chargeAmount, int feeAmount, String accountInf, String accountName, String birth, String rcSndTarMtfc, String plateNumber){
		requestPlateLocapayChargeOpenBanking(chargeAmount, feeAmount, accountInf, accountName, birth, rcSndTarMtfc, plateNumber, mZalbenixListener);
	}

	/**
	 * 자동충전 카드 등록.
	 * @param crdCorpNo
	 * @param crdNoCd
	 * @param crdEfeDt
	 * @param memCardNm
	 * @param memBirth
	 * @param bnkNo
	 * @param bnkNm
	 * @param atoFilYn
	 * @param autoChgMonCnt
	 * @param bnkInfAcuAyn
	 * @param bnkMemNo
	 * @param bnkInfAcuCd
	 * @param atoFilTermsYn
	 * @param regOptionCd
	 */
	public void setAutoFillCardRegister(String crdCorpNo, String crdNoCd, String crdEfeDt,
	                                    String memCardNm, String memBirth, String bnkNo,
	                                    String bnkNm, String atoFilYn, String autoChgMonCnt,
	                                    String bnkInfAcuAyn, String bnkMemNo, String bnkInfAcuCd, String atoFilTermsYn,
	                                    String regOptionCd){
		// PAY_METHOD_CODE is inserted after bnkInfAcuAyn, and "0" is added before the listener.
		setAutoFillCardRegister(crdCorpNo, crdNoCd, crdEfeDt, memCardNm, memBirth, bnkNo, bnkNm, atoFilYn, autoChgMonCnt, bnkInfAcuAyn, Common.PAY_METHOD_CODE, bnkMemNo, bnkInfAcuCd, atoFilTermsYn, regOptionCd, "0", mZalbenixListener);
	}

	/**
	 * 충전기능에서 자동충전에 대한 등록/해지 및
	 * 수동충전을 위해 사용한다.
	 * @param authCode
	 * @param cardSeq
	 * @param phoneNum
	 * @param cardCoperationCode
	 * @param atfdvkDstCd
	 * @param bankCode
	 * @param autoFillCardNumber
	 * @param autoFillAmt
	 * @param autoFillLimit
	 * @param listener
	 */
	public void setChargeByAutoManaulFill(String authCode, String cardSeq,
                                          String phoneNum, String cardCoperationCode,
                                          String atfdvkDstCd, String bankCode,
                                          String autoFillCardNumber, String autoFillAmt, String autoFillLimit,
                                          ZalbeNixListener listener){

		int errorCode;
		String result = "";

		// Success and ZalbenixException results are reported under 3012 when atfdvkDstCd is "20"
		// and under 3053 otherwise. A NetworkException replaces this with 1300.
		if("20".equals(atfdvkDstCd)) {
			errorCode = 3012;
		} else {
			errorCode = 3053;
		}

		// This runs outside the try, so anything it throws reaches the caller and the listener is
		// not called.
		loadPurseWithInfo();

		EFPurseInfo purseInfo = EFPurseInfo.INSTANCE;
		String memFcicdNo = purseInfo.getIdEpString();
		int iBal = EFPurse.INSTANCE.read(0).getBalEpInt();

		JSONObject jsonObject = null;

		try{
			// 한도 설정이 없으면 서버에서 반환받음
			if(TextUtils.isEmpty(autoFillLimit)){
				jsonObject = mTransactor.getChargeSettingInfo(memFcicdNo,"1");
				autoFillAmt = jsonObject.getString("dpmCdcoKeyVl");
				autoFillLimit = jsonObject.getString("dpmtpLimitAmt");
			}

			if(!TextUtils.isEmpty(autoFillLimit)){
				// This writes a shared static field, so the limit stays in effect for later calls
				// and for any other code that reads it. A non-numeric limit throws
				// NumberFormatException, which the generic catch reports as ERROR_CBAPP_01014.
				Constant.AF_CHARGE_MAX_BALANCE = Integer.parseInt(autoFillLimit);
			}

			// A negative balance or a purse without FCI data stops the charge before any server
			// request is made.
			if(iBal < 0 || !purseInfo.hasFCI()){
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
			}

			// No charge is requested when the balance already meets or exceeds the limit.
			if(iBal >= Constant.AF_CHARGE_MAX_BALANCE){
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10077, Constant.ERROR_CE_10077_MSG);
			}

			// 최대잔액과의 차액만 충전한다.
			String chgFeeAmt = "0";
			// The charge tops the purse up to exactly the limit, with no fee. For example, a limit
			// of 50000 and a balance of 12000 give chgFrsAmt and chgAmt of "38000".
			String chgFrsAmt = String.valueOf(Constant.AF_CHARGE_MAX_BALANCE - iBal);
			String chgAmt = chgFrsAmt;

			jsonObject = mTransactor.setChargeByAutoManaulFill(
					memFcicdNo,
					chgFrsAmt,
					chgFeeAmt,
					chgAmt,
					String.valueOf(iBal),
					Common.AFFILIATES_KEY,
					authCode,
					cardSeq,
					phoneNum,
					cardCoperationCode,
					atfdvkDstCd,
					bankCode,
					autoFillCardNumber);

			// db 입력
			SQLiteHandler sqLiteHandler = SQLiteHandler.INSTANCE;
			// The server response is stored before finishTransaction runs and before success is
			// reported. If storing throws, the generic catch reports failure even though the
			// server call succeeded.
			sqLiteHandler.insertPurseData(mContext, jsonObject);

			finishTransaction();

			Calendar calendar = Calendar.getInstance();
			int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero, so 1 is added.
            int month = calendar.get(Calendar.MONTH)+1;
            int date = calendar.get(Calendar.DATE);

            // The date is saved as yyyyMMdd with zero padding, so March becomes "03".
            String currentTime = String.format("%04d%02d%02d", year, month, date);

			//자동충전 등록완료시 로컬에 저장해둔다.
			LocalPreference.setAutoFillState(mContext, currentTime);

			result = jsonObject.toString();
			listener.onResult(errorCode, 0, result);
			return;
		}catch(NetworkException e){
			result = e.getJson();
			errorCode = 1300;
		}catch(ZalbenixException e){
			result = e.getJson();
			// For matching response codes, a release request is sent and this method returns at
			// once. The listener then gets -1 either way: ERROR_CBAPP_010226 if the release
			// succeeded, otherwise the original error JSON.
			if(checkResponseCode("1022141636".equals(cardSeq), e.getResponseCode())){
				final int fixedErrorCode = errorCode;
				final ZalbenixException exFixed = e;
				requestPostpaidServiceReleaseStep1("8", authCode, cardSeq, autoFillAmt,"","00", new ZalbeNixListener() {
					@Override
					public void onResult(int resultCode, int resultStatus, String resultSuccessObject) {
						if(resultStatus == 0){
							listener.onResult(fixedErrorCode, -1, (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010226, Constant.ERROR_CBAPP_010226_MSG)).getJson());
						}else{
							listener.onResult(fixedErrorCode, -1, exFixed.getJson());
						}
					}
				});
				return;
			}
		}catch(Exception e){
			result = (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01014, Constant.ERROR_CBAPP_01014_MSG)).getJson();
		}
		listener.onResult(errorCode, -1, result);
	}

	/**
	 * 캐시비 충전(포인트결제)
	 *
	 * @param chargeAmount		충전금액
	 * @param usePaymentPoint	포인트결제 사용금액
	 * @param feeInformation	포인트결제 수수료 조회에 사용
	 * @param pointUseFlag		(Y:포인트사용,N:미사용)
	 * @param chargeFlag
	 * @param bankCode
	 * @param accountNo
	 * @param holderName
	 * @param cardNo
	 * @param cardExpireDt
	 * @param cardPinNo
	 * @param clmOrgNo
	 */
	
	public void setChargeWithPoint(int chargeAmount, int usePaymentPoint, String feeInformation, String pointUseFlag, String chargeFlag,
								   String bankCode, String accountNo, String holderName, String cardNo, String cardExpireDt, String cardPinNo,
								   String clmOrgNo, ZalbeNixListener listener){
		int errorCode = 7041;
		String result = "";
		JSONObject jsonObject = null;

		String pointFee = "";

		loadPurseWithInfo();
		String memFcicdNo = EFPurseInfo.INSTANCE.getIdEpString();
		DataPurse dataPurse = EFPurse.INSTANCE.read(0);
		try{

			// 최대잔액(500000) 초과하였는지 체크
			if(dataPurse.getBalEpInt() + chargeAmount > 500000
					|| dataPurse.getBalEpInt() > 500000){
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
			}

			String frsCgAm = String.valueOf(chargeAmount);
			String feeAmount = String.valueOf(usePaymentPoint);
			// The total sent is the charge plus the points used. For example, 10000 and 500 give
			// "10500". The points value is also sent as feeAmount.
			String chCgAmnt = String.valueOf(chargeAmount + usePaymentPoint);
			String balAmnt = String.valueOf(dataPurse.getBalEpInt());

			// Fee information is fetched only when points are used. Otherwise pointFee stays "".
			if("Y".equals(pointUseFlag)){
				pointFee = mTransactor.getFeeInfo(memFcicdNo,
						Common.AFFILIATES_KEY,
						Common.PAY_METHOD_CODE,
						"",
						"1",
						0,
						feeInformation);
			}

			jsonObject = mTransactor.setChargePaymentWithPoint(
					memFcicdNo,
					frsCgAm,
					feeAmount,
					chCgAmnt,
					balAmnt,
					Common.PAY_METHOD_CODE,
					Common.AFFILIATES_KEY,
					feeInformation,
					clmOrgNo,
					pointUseFlag,	//포인트사용 여부 'N' or 'Y'
					chargeFlag,
					bankCode,
					pointFee,       //포인트결제 수수료 정보
					accountNo,
					holderName,
					cardNo,
					cardExpireDt,
					cardPinNo);
            SQLiteHandler sqLiteHandler = SQLiteHandler.INSTANCE;
            sqLiteHandler.insertPurseData(mContext, jsonObject);
		
   			finishTransaction();
            result = jsonObject.toString();
         listener.onResult(7041, 0, result);
            return;
		}catch(NetworkException e){
			result = e.getJson();
			errorCode = 1300;
		}catch(ZalbenixException e){
			result = e.getJson();
		}catch(Exception e){
			result = (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01081, Constant.ERROR_CBAPP_01081_MSG)).getJson();
		}
		listener.onResult(errorCode, -1, result);
	}

	/**
	 * 개인정보활용선택동의를 위해 사용한다.
	 * @param gsSvcbttpCd
	 * @param gsTlpInf
	 * @param ntinDnTm
	 * @param memnNm
	 * @param memnAddr
	 */
	public void setPersonalProvisionSelection(String gsSvcbttpCd, String gsTlpInf, String ntinDnTm, String memnNm, String memnAddr){
		// stlpOption is fixed to "Y".
		setPersonalProvisionSelection(gsSvcbttpCd, "Y", gsTlpInf, ntinDnTm, memnNm, memnAddr, mZalbenixListener);
	}

	/**
	 * @param userName
	 * @param ntinDnTm
	 * @param crdNoCd
	 */
	public void simpleUserInfoReg(String userName, String ntinDnTm,	String crdNoCd){
		simpleUserInfoReg(userName, ntinDnTm, crdNoCd, mZalbenixListener);
	}

	/**
	 * 개인정보수집에 대한 동의를 위해 사용한다.
	 * @param gsTrmClcd
	 * @param gsRgstDstCd
	 * @param gsFcicdNo
	 * @param gsSvcbttpCd
	 * @param gsTlpInf
	 * @param cltPrsTgVntInf
	 * @param spsPvsPolcTgBsmNo
	 * @param spsPvsNgtCd
	 */
	public void setPersonalProvision(String gsTrmClcd, String gsRgstDstCd, String gsFcicdNo,	String gsSvcbttpCd,	String gsTlpInf,
            String cltPrsTgVntInf, String spsPvsPolcTgBsmNo, String spsPvsNgtCd){
		setPersonalProvision(gsTrmClcd, gsRgstDstCd, gsFcicdNo, gsSvcbttpCd, gsTlpInf, cltPrsTgVntInf, spsPvsPolcTgBsmNo, spsPvsNgtCd, mZalbenixListener);
	}

	/**
	 * 플레이트카드 환급요청 기능을 제공한다.
	 * @param chgRfnBnkCpnyCd
	 * @param chgAcuNo
	 * @param chgAcrm
	 * @param rfnBnkCpnyCd
	 * @param rfnAcuNo
	 * @param bnkAcuRnm
	 * @param evnSrvCd
	 * @param crnMny
	 * @param fxaMny
	 * @param cardno			플레이트카드번호(있으면 일치여부 확인)
	 * @param listener
	 */
	public void setPlateRefund(String chgRfnBnkCpnyCd, String chgAcuNo, String chgAcrm, String rfnBnkCpnyCd, String rfnAcuNo,
			String bnkAcuRnm, String evnSrvCd, int crnMny, int fxaMny, String cardno, ZalbeNixListener listener){

		// When HCE is not ready, this returns without calling the listener.
		if(!isHceReady()){
			return;
		}

		int errorCode = 5001;
		String result = "";
		try{
			// The card number is checked only when one is given. An empty or null cardno skips the
			// check.
			if(!TextUtils.isEmpty(cardno)){
				// 파라미터에 카드번호가 있으면 체크함
				if(!cardno.equals(mTransactor.getPlateCardNumber())){
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, "카드번호가 일치하지 않습니다.");
				}
			}

			// The refund is the current amount minus the fixed amount. For example, 10000 and 500
			// give 9500.
			int rfnTxnAm = crnMny - fxaMny;

			JSONObject jsonListObject = null;

			jsonListObject = mTransactor.requestPlateRefundBalanceInZalbenix(chgRfnBnkCpnyCd, chgAcuNo, chgAcrm, String.valueOf(crnMny), String.valueOf(fxaMny), String.valueOf(rfnTxnAm), evnSrvCd, "", rfnBnkCpnyCd, rfnAcuNo, bnkAcuRnm);
			result = jsonListObject.toString();
			listener.onResult(errorCode, 0, result);
			return;
		}catch(NetworkException e){
			result = e.getJson();
			errorCode = 1300;
		}catch(ZalbenixException e){
			result = e.getJson();
		}catch(Exception e){
			// Unexpected errors are reported here and the method returns, so the final onResult is
			// not reached twice.
			listener.onResult(errorCode, -1, (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03001, Constant.ERROR_CBAPP_03001_MSG)).getJson());
			e.printStackTrace();
			return;
		}
		listener.onResult(errorCode, -1, result);
	}

	/**
	 * 플레이트 카드 정보를 조회 한다.
	 * @param cardNo
	 * @param reqFreetrCdtInfo
	 *
	 */

	public void getPlateCardExInfo(String cardNo, Boolean reqFreetrCdtInfo, ZalbeNixListener listener) {

		try{
			JSONObject server = null;
			server = mTransactor.transPlateCardExInfo(cardNo, reqFreetrCdtInfo);

			listener.onResult(10016, 0, server.toString());
		}catch(NetworkException e){
			listener.onResult(1300, -1, e.getJson());
		}catch(ZalbenixException e){
			listener.onResult(10016, -1, e.getJson());
		}catch(Exception e){
			// Unlike the other handlers, this one puts the exception text into the first
			// constructor argument.
			ZalbenixException ce = new ZalbenixException(""+Constant.ERROR_API+e, Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG);
			listener.onResult(10016, -1, ce.getJson());
		}

	}

	/**
	 * 수수료 정책 정보를 요청한다.
	 *
	 */
	public void getPlateFeeInfo(String promotionCode, String serviceCode, ZalbeNixListener listener){
		getPlateFeeInfo(promotionCode, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "",
				serviceCode, listener);
	}

	/**
	 * e카드 전체 동기화
	 *
	 * @param ntinDnTm
	 * @param atoChgAplVerVl
	 * @param edSttCd
	 */
	
	public void membersInfoSyncAll(String ntinDnTm, String atoChgAplVerVl, String edSttCd, ZalbeNixListener listener){

		int errorCode = 6200;
		String result = "";
		try {
			// ntinDnTm is passed in two argument positions.
			JSONObject jsonObject = mTransactor.membersInfoSyncAll(ntinDnTm, "02", ntinDnTm, atoChgAplVerVl, edSttCd);

			// db 입력
			SQLiteHandler sqLiteHandler = SQLiteHandler.INSTANCE;
			// Local data is updated from the response before the listener hears of success.
			sqLiteHandler.updateSyncAll(mContext, jsonObject.toString());

			result = jsonObject.toString();
			listener.onResult(errorCode, 0, result);
			return;
		} catch (NetworkException e) {
			// A network failure is reported as 1300 and returns early. The other failures keep
			// 6200.
			e.printStackTrace();
			listener.onResult(1300, -1, e.getJson());
			return;
		}  catch (ZalbenixException e) {
			e.printStackTrace();
			result = e.getJson();
		}catch(Exception e){
			e.printStackTrace();
			result = (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_000100, Constant.ERROR_CBAPP_000100_MSG)).getJson();
		}
		listener.onResult(errorCode, -1, result);
	}

	/**
	 * 대중교통 플레이트 충전 요청(오픈뱅킹).
	 *
	 * @param chargeAmount
	 * @param feeAmount
	 * @param accountInf
	 * @param accountName
	 * @param birth
	 * @param rcSndTarMtfc
	 * @param plateNumber
	 * @param listener
	 */
	
	public void requestPlateLocapayChargeOpenBanking(int chargeAmount, int feeAmount, String accountInf, String accountName, String birth, String rcSndTarMtfc, String plateNumber, ZalbeNixListener listener) {
		// When HCE is not ready, this returns without calling the listener.
		if(!isHceReady())
			return;

		int errorCode = 3077;
		String result = "";

		try {
			// plateNumber is used only for this comparison. The request itself sends the
			// transactor's getNtSam value.
			if(!StringUtil.isEmpty(plateNumber)){
				// 파라미터에 카드번호가 있으면 체크함
				if(!plateNumber.equals(mTransactor.getPlateCardNumber())){
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, Constant.ERROR_CBAPP_99034_MSG);
				}
			}

			JSONObject jsonObject = mTransactor.requestPlateLocapayChargeOpenBanking(chargeAmount, feeAmount, accountInf, accountName, birth, rcSndTarMtfc, mTransactor.getNtSam());

			result = jsonObject.toString();
			listener.onResult(errorCode, 0, result);
			return;
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
			return;
		} catch (ZalbenixException e) {
			result = e.getJson();
		} catch (Exception e) {
			result = (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010232, Constant.ERROR_CBAPP_010232_MSG)).getJson();
		}
		listener.onResult(errorCode, -1, result);
	}

	/**
	 * 자동충전 카드 등록.
	 *
	 * @param crdCorpNo
	 * @param crdNoCd
	 * @param crdEfeDt
	 * @param memCardNm
	 * @param memBirth
	 * @param bnkNo
	 * @param bnkNm
	 * @param atoFilYn
	 * @param autoChgMonCnt
	 * @param bnkInfAcuAyn
	 * @param bnkMemNo
	 * @param bnkInfAcuCd
	 * @param atoFilTermsYn
	 * @param regOptionCd
	 * @param listener
	 */
	
	public void setAutoFillCardRegister(String crdCorpNo, String crdNoCd, String crdEfeDt, String memCardNm, String memBirth, String bnkNo,
			String bnkNm, String atoFilYn, String autoChgMonCnt, String bnkInfAcuAyn, String bnkMemNo, String bnkInfAcuCd, String atoFilTermsYn,
			String regOptionCd,
			ZalbeNixListener listener){
		setAutoFillCardRegister(crdCorpNo, crdNoCd, crdEfeDt, memCardNm, memBirth, bnkNo, bnkNm, atoFilYn, autoChgMonCnt, bnkInfAcuAyn, Common.PAY_METHOD_CODE, bnkMemNo, bnkInfAcuCd, atoFilTermsYn, regOptionCd, "0", listener);
	}

	/**
	 * 개인정보수집에 대한 동의를 위해 사용한다.
	 * @param gsTrmClcd
	 * @param gsRgstDstCd
	 * @param gsFcicdNo
	 * @param gsSvcbttpCd
	 * @param gsTlpInf
	 * @param cltPrsTgVntInf
	 * @param spsPvsPolcTgBsmNo
	 * @param spsPvsNgtCd
	 * @param listener
	 */
	public void setPersonalProvision(String gsTrmClcd, String gsRgstDstCd, String gsFcicdNo, String gsSvcbttpCd, String gsTlpInf,
	                                 String cltPrsTgVntInf, String spsPvsPolcTgBsmNo, String spsPvsNgtCd, ZalbeNixListener listener){
		// An empty string fills the extra parameter before the listener.
		setPersonalProvision(gsTrmClcd, gsRgstDstCd, gsFcicdNo, gsSvcbttpCd, gsTlpInf, cltPrsTgVntInf, spsPvsPolcTgBsmNo, spsPvsNgtCd, "", listener);
	}


	/**
	 * 개인정보활용선택동의를 위해 사용한다.
	 * @param gsSvcbttpCd
	 * @param stlpOption
	 * @param gsTlpInf
	 * @param ntinDnTm
	 * @param memnNm
	 * @param memnAddr
	 * @param listener
	 */
	
	public void setPersonalProvisionSelection(String gsSvcbttpCd, String stlpOption, String gsTlpInf,
											  String ntinDnTm, String memnNm, String memnAddr,
											  ZalbeNixListener listener){
		int errorCode = 6008;
		String result = "";

		try {
            mTransactor.setTermsAgreeRegEssentialInZalbenix("", "", "", "", makeStlp(gsSvcbttpCd,false,stlpOption), "", Common.AFFILIATES_KEY,
                    "03", "2", "", "", gsTlpInf, ntinDnTm, memnNm, memnAddr);

            // Success reports this fixed message rather than JSON, so callers cannot parse it as a
            // server response.
            result = "약관 재동의 성공";
            listener.onResult(errorCode, 0, result);
			return;
		}catch(NetworkException e){
			listener.onResult(1300, -1, e.getJson());
			return;
		}catch(ZalbenixException e){
			result = e.getJson();
		}catch(Exception e){
			result = (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG)).getJson();
		}

		listener.onResult(errorCode, -1, result);
	}

	/**
	 * The database is opened with mContext before the purse is read.
	 */
	private void openPurseDatabase(){
		SQLiteHandler db = SQLiteHandler.INSTANCE;
		db.openSQLite(mContext);
		db.getPurse();
	}

    /**
     * Public entry points run a server request and report the outcome through a ZalbeNixListener as
     * (cmd, result, data). Result 0 means success and -1 failure. A NetworkException is always
     * reported under cmd 1300 instead of the method's own cmd.
     */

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
    private String buildUsStplAgreeString(String[] agreeIds, String[] disagreeIds) {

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
                String ageGroup = "" + getAgeGroupCode(Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthDate.substring(0, 4)));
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

    /**
     * The constructor sets nothing. mContext and mTransactor must be assigned before any call, and
     * mZalbenixListener before the overloads that take no listener. Results arrive as an operation
     * code, 0 or -1, and a message or JSON string.
     */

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
            loadSessionPurseAndInfo();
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

            JSONArray jsonObj = mTransactor.getFeeInfo(strZalbenixNo, strFrDate, strToDate, strRouteCode, strLineCode);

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

            JSONArray jsonObj = mTransactor.getFeeInfo(strZalbenixNo, strFrDate, strToDate, strRouteCode, strLineCode, strRemoveMsg);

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

    private void loadPurseWithInfo() {
        SQLiteHandler sqliteDb = SQLiteHandler.INSTANCE;

        sqliteDb.openSQLite(mContext);
        sqliteDb.getPurseInfo();
        sqliteDb.getPurse();
    }

    private void loadSessionPurseAndInfo() {
        SQLiteHandler sqliteDb = SQLiteHandler.INSTANCE;

        sqliteDb.openSQLite(mContext);
        sqliteDb.getSession();
        sqliteDb.getPurseInfo();
        sqliteDb.getPurse();
    }

    private void loadSessionWithPurse() {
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

    private boolean isHceReady() {
        if (mTransactor == null) {
            mZalbenixListener.onResult(1000, -2, "transactor null");
            return false;
        }
        return true;
    }

    //지갑의 거래번호에 맞춰 세션을 정리한다.
    private void recoverHceEP() {
        // Reloads from the database so the comparison uses the purse and sessions as just stored.
        loadSessionPurseAndInfo();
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
    private JSONObject fetchGiftPossibleAmt() throws Exception {
        loadPurseWithInfo();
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

    /** After a transaction's purse data and session are stored, reads them back into memory. */
    private void finishTransaction() {
        onUpdate();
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
