package com.mideren.zalbenix.cardservice.hce;

import android.content.Context;
import android.os.Build;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.controller.SessionController;
import com.mideren.zalbenix.cardservice.hce.data.DataPurse;
import com.mideren.zalbenix.cardservice.hce.data.DataSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.DataTrans;
import com.mideren.zalbenix.cardservice.hce.data.EBSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.EFMembersInfo;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.data.EFTrans;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.util.DateUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.NumberUtil;
import com.mideren.zalbenix.cardservice.util.StringUtil;
import com.mideren.zalbenix.cardservice.util.Utility;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs card-related server requests through mTransactor and reports each outcome to a
 * ZalbeNixListener as (code, status, JSON text). Status is 0 on success and -1 on failure. Network
 * failures always report code 1300 rather than the request's own code, so listeners must handle
 * 1300 for every call.
 */
public class ZalbenixHceManager {

    public Context mContext;
    public ZalbenixHceTransactor mTransactor;
    public ZalbeNixListener mZalbenixListener;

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
                response = mTransactor.setRegistOwnership(idEp, "1", Common.AFFILIATES_KEY);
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
}
