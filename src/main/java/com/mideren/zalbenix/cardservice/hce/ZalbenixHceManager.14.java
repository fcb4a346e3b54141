package com.mideren.zalbenix.cardservice.hce;

import android.content.Context;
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
import java.util.Locale;
import org.json.JSONObject;

// Charge and payment requests that go through the transactor and update the stored purse.
public class ZalbenixHceManager {

    public Context mContext;
    /**
     * Only the no-listener overload of setChargePaymentSavingCardForPlaCar reports here. The other
     * methods use the listener they are given.
     */
    public ZalbeNixListener mZalbenixListener;
    public ZalbenixHceTransactor mTransactor;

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
}
