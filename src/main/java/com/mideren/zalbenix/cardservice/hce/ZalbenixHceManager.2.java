package com.mideren.zalbenix.cardservice.hce;

import android.content.Context;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.util.LocalPreference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Facade over ZalbenixHceTransactor. Each call reports through ZalbeNixListener.onResult as (event
 * code, 0 or -1, JSON string). Overloads without a listener argument use mZalbenixListener.
 */
public class ZalbenixHceManager {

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
     * Read by getTermsURL for the stored pay type. Must be set before that call.
     */
    public Context mContext;
    /**
     * Target of every overload without a listener argument. It must be assigned before those
     * overloads are used.
     */
    public ZalbeNixListener mZalbenixListener;

    /**
     * Every network call goes through this field. If it is null, the methods in this class report
     * a generic error instead of throwing.
     */
    public ZalbenixHceTransactor mTransactor;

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
}
