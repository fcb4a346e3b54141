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
import com.mideren.zalbenix.cardservice.util.NumberUtil;

import java.net.URLDecoder;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * HCE 카드 정보를 관리해 주는 클래스
 *
 */
public class ZalbenixHceManager {

    public ZalbeNixListener mZalbenixListener;
    public Context mContext;
    public ZalbenixHceTransactor mTransactor;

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
}
