package com.mideren.zalbenix.cardservice.hce;

import android.content.Context;
import android.text.TextUtils;

import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.data.DataPurse;
import com.mideren.zalbenix.cardservice.hce.data.DataTrans;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.util.NumberUtil;
import com.mideren.zalbenix.cardservice.util.Utility;

import java.net.URLDecoder;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Facade over the transactor. Every method reports through listener.onResult(code, 0 on success or
 * -1 on failure, payload). A NetworkException is always reported under code 1300, whatever the
 * operation's own code is.
 */
public class ZalbenixHceManager {
    public Context mContext;

    public ZalbenixHceTransactor mTransactor;
	public ZalbeNixListener mZalbenixListener;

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
    private JSONArray makeTransLogArray(DataTrans trans) {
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
        if (!checkIsHceReady()) {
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
        if (!checkIsHceReady()) {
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
}
