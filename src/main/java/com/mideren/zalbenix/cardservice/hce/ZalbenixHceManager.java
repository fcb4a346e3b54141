package com.mideren.zalbenix.cardservice.hce;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.zalbenix.chipmanager2.ChipManager;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.common.OnHceServiceListener;
import com.mideren.zalbenix.cardservice.hce.common.SavingZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.data.DataPurse;
import com.mideren.zalbenix.cardservice.hce.data.DataTrans;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.data.EFTrans;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.NumberUtil;
import com.mideren.zalbenix.cardservice.util.Utility;
import java.text.SimpleDateFormat;

import org.json.JSONArray;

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
    private SimpleDateFormat mFormatter;
    private SimpleDateFormat mDateFormatter;
    private String mFeeInfo;
    private final String SPAY_ACTION;
    private BroadcastReceiver mSPayBR;

    // With z set, accepts "MB01021401" or any two-character code other than "31"; otherwise only "MB010214C0".
    private boolean isAllowedCode(boolean z, String str) {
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
}
