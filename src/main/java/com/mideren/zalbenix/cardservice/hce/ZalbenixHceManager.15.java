package com.mideren.zalbenix.cardservice.hce;

import android.content.Context;
import android.text.TextUtils;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.data.DataPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.util.NumberUtil;
import com.mideren.zalbenix.cardservice.util.Utility;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Locale;
import org.json.JSONObject;

public class ZalbenixHceManager {
    public Context mContext;

    public ZalbenixHceTransactor mTransactor;

    private SimpleDateFormat mFormatter;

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
}
