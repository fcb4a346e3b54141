package com.mideren.zalbenix.cardservice.hce.network;

import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.data.TLTransHce;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONObject;

// Sends charge, auto-charge and card registration requests to the server and turns the replies into JSON.
public class ZalbenixHceTransactor {
    /**
     * Shared by every call. SimpleDateFormat keeps mutable state, so two calls on one instance
     * must not format at the same time. The pattern always yields 14 digits, from year down to
     * second, in the JVM's default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    private String textValue = "";

    /**
     * Sends the user info check for one card. Any reply code other than ten zeros becomes a
     * ZalbenixException carrying the server's own code and message. Any other failure ends up as
     * ERROR_CBAPP_99009.
     */
    public JSONObject sendUserInfoInapp(String cshbCrdno, String etrChnlMchtNo, String infChkYn, String trmlMdlNm) {
        String svcCd = "inf-hce-99-0101";
        try {
            try {
                // lets the NetworkException clause below compile
                if (false) {
                    throw (NetworkException) null;
                }
                // LinkedHashMap keeps the put order, so the fields are iterated in the order
                // listed here.
                Map<String, String> params = new LinkedHashMap<>();
                params.put("cshbCrdno", cshbCrdno);
                params.put("etrChnlMchtNo", etrChnlMchtNo);
                params.put("infChkYn", infChkYn);
                params.put("trmlMdlNm", trmlMdlNm);

                String res = ZalbenixNetwork.INSTANCE.postMessage(svcCd, params);
                ZalbenixResponse resMsg = new ZalbenixResponse(res);

                // Only the exact code "0000000000" counts as success. A null code raises
                // NullPointerException here, and the generic catch below turns it into this
                // method's fallback error.
                if (!resMsg.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(
                            Constant.ERROR_SERVER, resMsg.getResponseCode(), resMsg.getResponseMsg());
                }

                // The response data must be the text of a JSON object. Anything else throws
                // JSONException, which the generic catch maps to ERROR_CBAPP_99009.
                return new JSONObject(resMsg.getResponseData());

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                // Rethrown as is, so the server's code set above is not replaced by the fallback
                // code below.
                throw e;
            } catch (Exception e) {
                // The fallback message is ERROR_API followed by the exception's toString, which
                // keeps its class and message.
                String eMsg = Constant.ERROR_API + e;
                throw new ZalbenixException(
                        eMsg, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG);
            }
        } catch (Throwable thrown) {
            // None of these methods declare checked exceptions, so every failure leaves through
            // rethrowUnchecked, NetworkException and ZalbenixException included.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Releases auto charge for the card. Its fallback error is ERROR_CBAPP_01001.
     */
    public JSONObject setAutoChargeRelease(
            String cshbCrdno,
            String etrChnlMchtNo,
            String mobChargTrKndCd,
            String mchtNo,
            String stcoKeyVl,
            String cnctrYn) {
        String svcCd = "inf-hce-01-0107";

        try {
            try {
                // lets the NetworkException clause below compile
                if (false) {
                    throw (NetworkException) null;
                }
                // The request time is taken here on every call and never supplied by the caller,
                // so a repeated call sends a new time.
                String rqstDtti = dateFormat.format(new Date());
                Map<String, String> params = new LinkedHashMap<>();
                params.put("trRqstDtti", rqstDtti);
                params.put("cshbCrdno", cshbCrdno);
                params.put("mobChargTrKndCd", mobChargTrKndCd);
                params.put("etrChnlMchtNo", etrChnlMchtNo);
                params.put("mchtNo", mchtNo);
                params.put("stcoKeyVl", stcoKeyVl);
                params.put("cnctrYn", cnctrYn);

                String res = ZalbenixNetwork.INSTANCE.postMessage(svcCd, params);
                ZalbenixResponse resMsg = new ZalbenixResponse(res);

                if (!resMsg.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(
                            Constant.ERROR_SERVER, resMsg.getResponseCode(), resMsg.getResponseMsg());
                }

                return new JSONObject(resMsg.getResponseData());
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                String eMsg = Constant.ERROR_API + e;
                throw new ZalbenixException(
                        eMsg, Constant.ERROR_CBAPP_01001, Constant.ERROR_CBAPP_01001_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Registers a card for auto fill. Unlike the other calls, it returns an empty JSONObject on
     * success and drops the reply data, so a caller learns only success or failure. mobSttMeanCd
     * and etrChnlMchtNo may be replaced below, depending on Common.AFFILIATES_KEY and mchtNo.
     */
    public JSONObject setAutoFillCardRegister(
            String cshbCrdno,
            String sttCrdPswd,
            String sttCrdVldPrid,
            String crdtCrdno,
            String usrCiNo,
            String cvc2Vl,
            String mobSttMeanCd,
            String mchtNo,
            String stcoKeyVl,
            String otcNo,
            String comSeq,
            String etrChnlMchtNo,
            String kypdEncYn, //키패드 암호화 여부
            String ctfctKeyVl,
            String rgsno,
            String rsaEncYn,
            String dpmLimitStdAmt,
            String autoLimitRstnPrgstYn, // 자동보충 한도 복구 진행 여부
            String mornLimitRstnPrgstYn //새벽충전 한도 복구 진행 여부
    ) {
        String svcCd = "inf-hce-01-0106";

        // These are copies that the affiliate branches below may overwrite. The map is filled from
        // these copies, not from the parameters.
        String mSttMeanCd = mobSttMeanCd;
        String mChnlMchtNo = etrChnlMchtNo;

        try {
            try {
                // lets the NetworkException clause below compile
                if (false) {
                    throw (NetworkException) null;
                }
                String rqstDtti = dateFormat.format(new Date());
                Map<String, String> params = new LinkedHashMap<>();
                params.put("cshbCrdno", cshbCrdno);
                params.put("trRqstDtti", rqstDtti);
                params.put("sttCrdPswd", sttCrdPswd);
                params.put("sttCrdVldPrid", sttCrdVldPrid);
                params.put("crdtCrdno", crdtCrdno);
                params.put("usrCiNo", usrCiNo);
                params.put("cvc2Vl", cvc2Vl);

                // 테스트 분기처리 : 이 제휴사 고유번호이고, 이 가맹점번호이면 -> 지정한 결제수단으로 테스트
                if ("1022242713".equals(Common.AFFILIATES_KEY) && "1022141580".equals(mchtNo)) {
                    mSttMeanCd = "02";
                    mChnlMchtNo = "1000103935";
                }

                // This is checked after the branch above. The keys differ, so at most one of the
                // two blocks applies for a given AFFILIATES_KEY.
                if ("1022374862".equals(Common.AFFILIATES_KEY) || "1022478005".equals(Common.AFFILIATES_KEY)
                        || "1022523018".equals(Common.AFFILIATES_KEY) || "1022547901".equals(Common.AFFILIATES_KEY)) {
                    mSttMeanCd = "59";
                    mChnlMchtNo = "1022242713";
                }

                // This must stay after both branches, or the caller's unmodified value is sent.
                params.put("mobSttMeanCd", mSttMeanCd);
                params.put("mchtNo", mchtNo);
                params.put("stcoKeyVl", stcoKeyVl);
                params.put("otcNo", otcNo);
                params.put("comSeq", comSeq);
                // The possibly replaced channel number goes out here, while mchtNo above is always
                // the caller's value.
                params.put("etrChnlMchtNo", mChnlMchtNo);
                params.put("kypdEncYn", kypdEncYn);
                params.put("ctfctKeyVl", ctfctKeyVl);
                params.put("rgsno", rgsno);
                params.put("rsaEncYn", rsaEncYn);
                params.put("dpmLimitStdAmt", dpmLimitStdAmt);
                params.put("autoLimitRstnPrgstYn", autoLimitRstnPrgstYn);
                params.put("mornLimitRstnPrgstYn", mornLimitRstnPrgstYn);
                // The deposit limit always comes from Constant.AF_CHARGE_MAX_BALANCE; the caller
                // cannot set it.
                params.put("dpmtpLimitAmt", String.valueOf(Constant.AF_CHARGE_MAX_BALANCE));

                String res = ZalbenixNetwork.INSTANCE.postMessage(svcCd, params);
                ZalbenixResponse resMsg = new ZalbenixResponse(res);
                if (!resMsg.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(
                            Constant.ERROR_SERVER, resMsg.getResponseCode(), resMsg.getResponseMsg());
                }

                return new JSONObject();
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                String eMsg = Constant.ERROR_API + e;
                throw new ZalbenixException(
                        eMsg, Constant.ERROR_CBAPP_01028, Constant.ERROR_CBAPP_01028_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Switches the main card. Its fallback error is ERROR_CBAPP_01063.
     */
    public JSONObject setChangeMainCard(
            String cshbCrdno,
            String etrChnlMchtNo,
            String mobPdpmCd,
            String mchtNo,
            String stcoKeyVl,
            String tcrdBam,
            String autoChargAmt,
            String autoChargStgupAmt) {
        String svcCd = "inf-hce-01-0111";

        try {
            // This is formatted outside the inner try, so an exception here is not mapped to
            // ERROR_CBAPP_01063 and leaves through rethrowUnchecked unchanged.
            String rqstDtti = dateFormat.format(new Date());

            try {
                // lets the NetworkException clause below compile
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> params = new LinkedHashMap<>();
                params.put("cshbCrdno", cshbCrdno);
                params.put("trRqstDtti", rqstDtti);
                params.put("etrChnlMchtNo", etrChnlMchtNo);
                params.put("mobPdpmCd", mobPdpmCd);
                params.put("mchtNo", mchtNo);
                params.put("stcoKeyVl", stcoKeyVl);
                params.put("tcrdBam", tcrdBam);
                params.put("autoChargAmt", autoChargAmt);
                params.put("autoChargStgupAmt", autoChargStgupAmt);

                String res = ZalbenixNetwork.INSTANCE.postMessage(svcCd, params);
                ZalbenixResponse resMsg = new ZalbenixResponse(res);

                if (!resMsg.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(
                            Constant.ERROR_SERVER, resMsg.getResponseCode(), resMsg.getResponseMsg());
                }

                return new JSONObject(resMsg.getResponseData());

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                String eMsg = Constant.ERROR_API + e;
                throw new ZalbenixException(
                        eMsg, Constant.ERROR_CBAPP_01063, Constant.ERROR_CBAPP_01063_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Shorter overload. It forwards every argument and passes null for the four trailing ones.
     */
    public JSONObject setChargeBankWithSettle2(
            String cshbCrdno,
            int rechargeBank,
            int rechargeBankfee,
            String chargRqstAmt,
            String chargFeeAmt,
            String chargSttAmt,
            String tcrdBam,
            String etrChnlMchtNo,
            String mobSttMeanCd,
            String mchtNo,
            String stcoKeyVl,
            String chargPswd,
            String mobCtfctMeanDvCd,
            String mobChargTrKndCd,
            String ctfctKeyVl,
            String pchsTypCd) {
        return setChargeBankWithSettle2(cshbCrdno, rechargeBank, rechargeBankfee, chargRqstAmt, chargFeeAmt,
                chargSttAmt, tcrdBam, etrChnlMchtNo, mobSttMeanCd, mchtNo, stcoKeyVl, chargPswd, mobCtfctMeanDvCd,
                mobChargTrKndCd, ctfctKeyVl, pchsTypCd, null, null, null, null);
    }

    // 오토 충전/수동 충전 사용
    public JSONObject setChargeByAutoManaulFill(
            String cshbCrdno,
            String chargRqstAmt,
            String chargFeeAmt,
            String chargSttAmt,
            String tcrdBam,
            String etrChnlMchtNo,
            String mobSttMeanCd,
            String mchtNo,
            String chargPswd,
            String mobCtfctMeanDvCd,
            String mobChargTrKndCd,
            String ctfctKeyVl,
            String pchsTypCd) {

        // Auto or manual charge. It applies the same affiliate overrides as card registration, to
        // etrChnlMchtNo and mobSttMeanCd only. Its fallback error is ERROR_CBAPP_01014.
        String svcCd = "inf-hce-01-0214";

        // 제휴사 테스트 변수
        String mEtrChnlMchtNo = etrChnlMchtNo;
        String mSttMeanCd = mobSttMeanCd;

        try {
            try {
                // lets the NetworkException clause below compile
                if (false) {
                    throw (NetworkException) null;
                }
                String trRqstDtti = dateFormat.format(new Date());

                // 테스트 분기처리 : 이 제휴사 고유번호이고, 이 가맹점번호이면 -> 지정한 결제수단으로 테스트
                if ("1022242713".equals(Common.AFFILIATES_KEY) && "1022141580".equals(mchtNo)) {
                    mEtrChnlMchtNo = "1000103935";
                    mSttMeanCd = "02";
                }

                // The keys differ from the one above, so at most one override block applies.
                if ("1022374862".equals(Common.AFFILIATES_KEY) || "1022478005".equals(Common.AFFILIATES_KEY)
                        || "1022523018".equals(Common.AFFILIATES_KEY) || "1022547901".equals(Common.AFFILIATES_KEY)) {
                    mSttMeanCd = "59";
                    mEtrChnlMchtNo = "1022242713";
                }

                Map<String, String> param = new LinkedHashMap<>();
                param.put("cshbCrdno", cshbCrdno);
                param.put("trRqstDtti", trRqstDtti);
                param.put("chargRqstAmt", chargRqstAmt);
                param.put("chargFeeAmt", chargFeeAmt);
                param.put("chargSttAmt", chargSttAmt);
                param.put("tcrdBam", tcrdBam);
                // This must use the overridden copies and not the parameters, or the affiliate
                // branches have no effect.
                param.put("etrChnlMchtNo", mEtrChnlMchtNo);
                param.put("mobSttMeanCd", mSttMeanCd);
                param.put("mchtNo", mchtNo);
                param.put("chargPswd", chargPswd);
                param.put("mobCtfctMeanDvCd", mobCtfctMeanDvCd);
                param.put("mobChargTrKndCd", mobChargTrKndCd);
                param.put("ctfctKeyVl", ctfctKeyVl);
                param.put("pchsTypCd", pchsTypCd);
                // As in registration, the limit is fixed by Constant.AF_CHARGE_MAX_BALANCE.
                param.put("dpmtpLimitAmt", String.valueOf(Constant.AF_CHARGE_MAX_BALANCE));

                String res = ZalbenixNetwork.INSTANCE.postMessage(svcCd, param);
                ZalbenixResponse resMsg = new ZalbenixResponse(res);

                if (!resMsg.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(
                            Constant.ERROR_SERVER, resMsg.getResponseCode(), resMsg.getResponseMsg());
                }

                // This is reached only after a success code, so a failed charge leaves the flag as
                // it was.
                TLTransHce.INSTANCE.setNotEnoughBalance(false); // 잔고부족이 아닌경우로 마킹

                return new JSONObject(resMsg.getResponseData());

            } catch (NetworkException ne) {
                throw ne;
            } catch (ZalbenixException ce) {
                throw ce;
            } catch (Exception e) {
                String errMsg = Constant.ERROR_API + e;
                throw new ZalbenixException(
                        errMsg, Constant.ERROR_CBAPP_01014, Constant.ERROR_CBAPP_01014_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Shorter overload that passes null for the four trailing arguments. Of the methods in this
     * class, only this one declares throws ZalbenixException.
     */
    public JSONObject setChargeCardWithSettle2(
            String cshbCrdno,
            int rechargeCsh,
            int rechargeCshFee,
            String chargRqstAmt,
            String chargFeeAmt,
            String chargSttAmt,
            String chargPswd,
            String etrChnlMchtNo) throws ZalbenixException {
        return setChargeCardWithSettle2(cshbCrdno, rechargeCsh, rechargeCshFee, chargRqstAmt, chargFeeAmt,
                chargSttAmt, chargPswd, etrChnlMchtNo, null, null, null, null);
    }

    /**
     * Charge from an easy-payment credit card. Its fallback error is ERROR_CBAPP_01030.
     */
    public JSONObject setChargeEasyPaymentCreditCard(
            String cshbCrdno,
            String chargRqstAmt,    // 충전금액
            String chargFeeAmt,     // 수수료
            String chargSttAmt,
            String trBfBam,         // 캐시비 잔액
            String mobChargTrKndCd,
            String mobSttMeanCd,
            String mchtNo,
            String stcoKeyVl,       // 결제수단 고유코드
            String chargPswd,
            String mobCtfctMeanDvCd,
            String etrChnlMchtNo,   // 제휴사 가맹점 번호
            String kypdEncYn,
            String stcoNm           // 결제수단 이름
    ) {

        String svcCd = "inf-hce-01-0201";

        try {
            try {
                // lets the NetworkException clause below compile
                if (false) {
                    throw (NetworkException) null;
                }
                String trRqstDtti = dateFormat.format(new Date());

                Map<String, String> param = new LinkedHashMap<>();
                param.put("cshbCrdno", cshbCrdno);
                param.put("trRqstDtti", trRqstDtti);       // 거래요청일시
                param.put("chargRqstAmt", chargRqstAmt);     // 충전신청금액
                param.put("chargFeeAmt", chargFeeAmt);      // 충전 수수료금액
                param.put("chargSttAmt", chargSttAmt);      // 충전정산금액
                param.put("trBfBam", trBfBam);          // 거래전잔액
                param.put("mobChargTrKndCd", mobChargTrKndCd); // 모바일충전거래종류코드
                param.put("mobSttMeanCd", mobSttMeanCd);    // 모바일정산수단코드
                param.put("mchtNo", mchtNo);
                param.put("stcoKeyVl", stcoKeyVl);
                param.put("chargPswd", chargPswd);
                param.put("mobCtfctMeanDvCd", mobCtfctMeanDvCd); // 모바일 인증 수단 구분 코드
                param.put("etrChnlMchtNo", etrChnlMchtNo);
                param.put("kypdEncYn", kypdEncYn);
                param.put("stcoNm", stcoNm);           // 결제수단명

                String res = ZalbenixNetwork.INSTANCE.postMessage(svcCd, param);
                ZalbenixResponse resMsg = new ZalbenixResponse(res);

                if (!resMsg.getResponseCode().equals("0000000000")) {
                    // Only this call passes the whole parsed reply into the exception, so its
                    // handler can read more than the code and message.
                    throw new ZalbenixException(
                            Constant.ERROR_SERVER, resMsg.getResponseCode(), resMsg.getResponseMsg(), resMsg);
                }

                // This is set only on success; a server error leaves the flag unchanged.
                TLTransHce.INSTANCE.setNotEnoughBalance(false); // 잔고부족아닌 경우로 마킹

                return new JSONObject(resMsg.getResponseData());

            } catch (NetworkException ne) {
                throw ne;
            } catch (ZalbenixException ce) {
                throw ce;
            } catch (Exception e) {
                throw new ZalbenixException(
                        Constant.ERROR_API + e, Constant.ERROR_CBAPP_01030, Constant.ERROR_CBAPP_01030_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Bank transfer charge. Unlike the card and coupon charges, it leaves the not-enough-balance
     * flag untouched even on success. Its fallback error is ERROR_CBAPP_01033.
     */
    public JSONObject setChargePaymentBankTransfer(
            String cshbCrdno,
            String chargRqstAmt,
            String chargFeeAmt,
            String chargSttAmt,
            String trBfBam,
            String mobSttMeanCd,
            String etrChnlMchtNo,
            String mchtNo,
            String mobChargTrKndCd) {

        String svcCd = "inf-hce-01-0204";

        try {
            try {
                // lets the NetworkException clause below compile
                if (false) {
                    throw (NetworkException) null;
                }
                String trRqstDtti = dateFormat.format(new Date());

                Map<String, String> param = new LinkedHashMap<>();
                param.put("cshbCrdno", cshbCrdno);
                param.put("trRqstDtti", trRqstDtti);
                param.put("chargRqstAmt", chargRqstAmt);
                param.put("chargFeeAmt", chargFeeAmt);
                param.put("chargSttAmt", chargSttAmt);
                param.put("trBfBam", trBfBam);
                param.put("mobSttMeanCd", mobSttMeanCd);
                param.put("etrChnlMchtNo", etrChnlMchtNo);
                param.put("mchtNo", mchtNo);
                param.put("mobChargTrKndCd", mobChargTrKndCd);

                String res = ZalbenixNetwork.INSTANCE.postMessage(svcCd, param);
                ZalbenixResponse resMsg = new ZalbenixResponse(res);

                if (!resMsg.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(
                            Constant.ERROR_SERVER, resMsg.getResponseCode(), resMsg.getResponseMsg());
                }

                return new JSONObject(resMsg.getResponseData());

            } catch (NetworkException ne) {
                throw ne;
            } catch (ZalbenixException ce) {
                throw ce;
            } catch (Exception e) {
                throw new ZalbenixException(
                        Constant.ERROR_API + e, Constant.ERROR_CBAPP_01033, Constant.ERROR_CBAPP_01033_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Coupon charge. No amounts are sent, only the coupon id, its sequence and the balance before
     * the charge. Its fallback error is ERROR_CBAPP_01037.
     */
    public JSONObject setChargePaymentCoupon(
            String cshbCrdno,
            String mobSttMeanCd,
            String etrChnlMchtNo,
            String mchtNo,
            String mobChargTrKndCd,
            String trBfBam,
            String chargCponId,
            String cponTrseq) {

        String svcCd = "inf-hce-01-0211";

        try {
            try {
                // lets the NetworkException clause below compile
                if (false) {
                    throw (NetworkException) null;
                }
                String trRqstDtti = dateFormat.format(new Date());

                Map<String, String> param = new LinkedHashMap<>();
                param.put("cshbCrdno", cshbCrdno);
                param.put("trRqstDtti", trRqstDtti);
                param.put("mobSttMeanCd", mobSttMeanCd);
                param.put("etrChnlMchtNo", etrChnlMchtNo);
                param.put("mchtNo", mchtNo);
                param.put("mobChargTrKndCd", mobChargTrKndCd);
                param.put("trBfBam", trBfBam);
                param.put("chargCponId", chargCponId);
                param.put("cponTrseq", cponTrseq);

                String res = ZalbenixNetwork.INSTANCE.postMessage(svcCd, param);
                ZalbenixResponse resMsg = new ZalbenixResponse(res);

                if (!resMsg.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(
                            Constant.ERROR_SERVER, resMsg.getResponseCode(), resMsg.getResponseMsg());
                }

                // As in the card charges, this is cleared only after a success code.
                TLTransHce.INSTANCE.setNotEnoughBalance(false); // 잔고부족아닌 경우로 마킹

                return new JSONObject(resMsg.getResponseData());

            } catch (NetworkException ne) {
                throw ne;
            } catch (ZalbenixException ce) {
                throw ce;
            } catch (Exception e) {
                throw new ZalbenixException(
                        Constant.ERROR_API + e, Constant.ERROR_CBAPP_01037, Constant.ERROR_CBAPP_01037_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * PG credit card charge that can also carry auto charge amounts. Its fallback error is
     * ERROR_CBAPP_01031.
     */
    public JSONObject setChargePaymentCreditCardPG(
            String cshbCrdno,
            String chargRqstAmt,    // 충전금액
            String chargFeeAmt,     // 수수료
            String chargSttAmt,
            String trBfBam,         // 카드 잔액
            String mobSttMeanCd,
            String etrChnlMchtNo,   // 제휴사 가맹점 번호
            String mchtNo,
            String stcoKeyVl,
            String mobChargTrKndCd,
            String autoChargAmt,
            String autoChargStgupAmt,
            String crdKnd,
            String brthMd,
            String crdtCrdno,
            String sttCrdPswd,
            String sttCrdVldPrid,
            String kypdEncYn,
            String stcoNm,
            String comSeq,
            String rsaEncYn) {

        String svcCd = "inf-hce-01-0217";

        try {
            try {
                // lets the NetworkException clause below compile
                if (false) {
                    throw (NetworkException) null;
                }
                String trRqstDtti = dateFormat.format(new Date());

                Map<String, String> param = new LinkedHashMap<>();
                param.put("cshbCrdno", cshbCrdno);
                param.put("trRqstDtti", trRqstDtti);
                param.put("chargRqstAmt", chargRqstAmt);
                param.put("chargFeeAmt", chargFeeAmt);
                param.put("chargSttAmt", chargSttAmt);
                param.put("trBfBam", trBfBam);
                param.put("mobSttMeanCd", mobSttMeanCd);
                param.put("etrChnlMchtNo", etrChnlMchtNo);
                param.put("mchtNo", mchtNo);
                param.put("stcoKeyVl", stcoKeyVl);
                param.put("mobChargTrKndCd", mobChargTrKndCd);
                param.put("autoChargAmt", autoChargAmt);
                param.put("autoChargStgupAmt", autoChargStgupAmt);
                param.put("crdKnd", crdKnd);
                param.put("brthMd", brthMd);
                param.put("crdtCrdno", crdtCrdno);
                param.put("sttCrdPswd", sttCrdPswd);
                param.put("sttCrdVldPrid", sttCrdVldPrid);
                param.put("kypdEncYn", kypdEncYn);
                param.put("stcoNm", stcoNm);
                param.put("comSeq", comSeq);
                param.put("rsaEncYn", rsaEncYn);

                String res = ZalbenixNetwork.INSTANCE.postMessage(svcCd, param);
                ZalbenixResponse resMsg = new ZalbenixResponse(res);

                if (!resMsg.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(
                            Constant.ERROR_SERVER, resMsg.getResponseCode(), resMsg.getResponseMsg());
                }

                // This is set only after a success code; a failed charge leaves the flag as it
                // was.
                TLTransHce.INSTANCE.setNotEnoughBalance(false); // 잔고부족아닌 경우로 마킹

                return new JSONObject(resMsg.getResponseData());

            } catch (NetworkException ne) {
                throw ne;
            } catch (ZalbenixException ce) {
                throw ce;
            } catch (Exception e) {
                throw new ZalbenixException(
                        Constant.ERROR_API + e, Constant.ERROR_CBAPP_01031, Constant.ERROR_CBAPP_01031_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Partners credit card charge. Its fallback error is ERROR_CBAPP_010202.
     */
    public JSONObject setChargePaymentCreditCardPartners(
            String cshbCrdno,
            String chargRqstAmt,    // 충전금액
            String chargFeeAmt,     // 수수료
            String chargSttAmt,
            String trBfBam,         // 카드 잔액
            String mobSttMeanCd,
            String etrChnlMchtNo,   // 제휴사 가맹점 번호
            String mchtNo,
            String mobChargTrKndCd,
            String stcoKeyVl,
            String autoChargAmt,
            String autoChargStgupAmt,
            String crdKnd,
            String rgsno,
            String sttCrdPswd,
            String sttCrdVldPrid,
            String crdtCrdno,
            String cavvRsltVl,
            String xidVl,
            String cvc2Vl,
            String otcNo,
            String comSeq,
            String kypdEncYn,
            String stcoNm,
            String rsaEncYn) {

        String svcCd = "inf-hce-01-0202";

        try {
            // The timestamp and the map are built outside the inner try. A failure in either one
            // skips the ERROR_CBAPP_010202 mapping and leaves through rethrowUnchecked unchanged.
            String trRqstDtti = dateFormat.format(new Date());
            Map<String, String> param = new LinkedHashMap<>();

            try {
                // lets the NetworkException clause below compile
                if (false) {
                    throw (NetworkException) null;
                }
                param.put("cshbCrdno", cshbCrdno);
                param.put("trRqstDtti", trRqstDtti);
                param.put("chargRqstAmt", chargRqstAmt);
                param.put("chargFeeAmt", chargFeeAmt);
                param.put("chargSttAmt", chargSttAmt);
                param.put("trBfBam", trBfBam);
                param.put("mobSttMeanCd", mobSttMeanCd);
                param.put("etrChnlMchtNo", etrChnlMchtNo);
                param.put("mchtNo", mchtNo);
                param.put("mobChargTrKndCd", mobChargTrKndCd);
                param.put("stcoKeyVl", stcoKeyVl);
                param.put("autoChargAmt", autoChargAmt);
                param.put("autoChargStgupAmt", autoChargStgupAmt);
                param.put("crdKnd", crdKnd);
                param.put("rgsno", rgsno);
                param.put("sttCrdPswd", sttCrdPswd);
                param.put("sttCrdVldPrid", sttCrdVldPrid);
                param.put("crdtCrdno", crdtCrdno);
                param.put("cavvRsltVl", cavvRsltVl);
                param.put("xidVl", xidVl);
                param.put("cvc2Vl", cvc2Vl);
                param.put("otcNo", otcNo);
                param.put("comSeq", comSeq);
                param.put("kypdEncYn", kypdEncYn);
                param.put("stcoNm", stcoNm);
                param.put("rsaEncYn", rsaEncYn);

                String res = ZalbenixNetwork.INSTANCE.postMessage(svcCd, param);
                ZalbenixResponse resMsg = new ZalbenixResponse(res);

                if (!resMsg.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(
                            Constant.ERROR_SERVER, resMsg.getResponseCode(), resMsg.getResponseMsg());
                }

                // This is set only after a success code, as in the other card charges.
                TLTransHce.INSTANCE.setNotEnoughBalance(false); // 잔고부족아닌 경우로 마킹

                return new JSONObject(resMsg.getResponseData());

            } catch (NetworkException ne) {
                throw ne;
            } catch (ZalbenixException ce) {
                throw ce;
            } catch (Exception e) {
                throw new ZalbenixException(
                        Constant.ERROR_API + e, Constant.ERROR_CBAPP_010202, Constant.ERROR_CBAPP_010202_MSG);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
