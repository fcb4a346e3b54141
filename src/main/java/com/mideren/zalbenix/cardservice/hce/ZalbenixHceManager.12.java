package com.mideren.zalbenix.cardservice.hce;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.data.DataPurse;
import com.mideren.zalbenix.cardservice.hce.data.DataSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.util.BinaryUtil;
import com.mideren.zalbenix.cardservice.util.DateUtil;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.RSAUtil;
import java.security.PublicKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Entry points for purse sync, card charging and auto-charge release. Every outcome goes to the
 * listener as (result code, status, json): status is 0 on success and -1 on failure. Network
 * failures always use code 1300, and other failures use the method's own code (6201, 3070 or
 * 3000).
 */
public class ZalbenixHceManager {

    public Context mContext;
    public ZalbenixHceTransactor mTransactor;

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
}
