package com.mideren.zalbenix.cardservice.hce;

import android.content.Context;
import android.os.Build;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.data.DataPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.util.NumberUtil;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Runs the wallet's charge and payment requests against the server and reports each outcome to a
 * ZalbeNixListener. Each method calls back with its own fixed result code, 0 on success or -1 on
 * failure, and a JSON string.
 */
public class ZalbenixHceManager {
    public ZalbenixHceTransactor mTransactor;
    public Context mContext;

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
}
