package com.mideren.zalbenix.cardservice.hce;
import android.content.Context;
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
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixNfcTransactor;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.NumberUtil;
import com.mideren.zalbenix.cardservice.util.StringUtil;
import com.mideren.zalbenix.cardservice.util.Utility;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Entry point for card transactions. Every method reports through listener.onResult(code, status,
 * data): status 0 with the server response on success and -1 on failure. Network failures always
 * use code 1300. Other failures use the method's own code with a ZalbenixException JSON; any
 * unexpected exception is wrapped with a method-specific error code.
 */
public class ZalbenixHceManager {

    public Context mContext;

    /**
     * requestPlatePurchaseCancel casts this to ZalbenixNfcTransactor.
     */
    public ZalbenixHceTransactor mTransactor;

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
}
