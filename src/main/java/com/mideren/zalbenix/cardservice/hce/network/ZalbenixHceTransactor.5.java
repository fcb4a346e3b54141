package com.mideren.zalbenix.cardservice.hce.network;

import android.content.Context;
import android.text.TextUtils;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.HceUtility;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONObject;

/**
 * Sends one request per server interface ID and turns the reply into a JSONObject or an exception.
 * Each method puts its fields into a map, posts it, requires the response code "0000000000", and
 * then parses the response data. Failures come out as NetworkException, as ZalbenixException
 * carrying the server's code and message, or as ZalbenixException carrying the method's own local
 * error code.
 */
public class ZalbenixHceTransactor {

    private Context context;
    /**
     * Timestamps use 14 digits, so a time of 14:05:09 ends in "140509". This one formatter is
     * shared by every method, and SimpleDateFormat is not thread-safe, so calls on one instance
     * from several threads at once must be serialized by the caller.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    private String lastMessage = "";

    public JSONObject requestGiftBoxByTypeInZalbenix(String cardNumber, String giftBoxType, String search_strDt, String search_endDt,
                                                    String seaCntPd, String trSts, String page_no, String page_data) {
        try {
            try {
                // never runs; lets the NetworkException handler below compile
                if (false) {
                    throw (NetworkException) null;
                }
                String currentTime = dateFormat.format(new Date());
                // LinkedHashMap keeps the fields in the order they are put, so the request lists
                // them in exactly this order.
                Map<String, String> header = new LinkedHashMap<>();
                header.put("cshbCrdno", cardNumber);
                header.put("trRqstDtti", currentTime);
                header.put("giftBoxDvCd", giftBoxType);
                header.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
                header.put("giftTrStsCd", trSts);
                header.put("pageNo", page_no);
                header.put("pageDataCnt", page_data);

                // A null giftBoxType throws NullPointerException here, which comes out as
                // ERROR_CBAPP_98004. Type "A" sends only the search count, and every other type
                // sends only the start and end dates.
                if (giftBoxType.equals("A")) {
                    header.put("seaCnt", seaCntPd);
                } else {
                    header.put("seaStrtDt", search_strDt);
                    header.put("seaEndDt", search_endDt);
                }

                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0306", header);
                ZalbenixResponse response = new ZalbenixResponse(msg);

                // Any code other than ten zeros is passed to the caller as the server's own code
                // and message. If getResponseCode returns null, the NullPointerException lands in
                // the catch-all and carries this method's local code instead.
                if (!response.getResponseCode().equals("0000000000")) {
                    String responseCode = response.getResponseCode();
                    String responseText = response.getResponseMsg();
                    throw new ZalbenixException(Constant.ERROR_SERVER, responseCode, responseText);
                }

                String responseData = response.getResponseData();

                // Response data that is not a JSON object makes this constructor throw. The caller
                // then sees the local error code, not the server's.
                JSONObject jObj = new JSONObject(responseData);

                return jObj;
            } catch (NetworkException e1) {
                // These two are rethrown unchanged so the catch-all below does not rewrap them
                // with a local error code. They must stay ahead of catch (Exception), because Java
                // requires the narrower catches first.
                throw e1;
            } catch (ZalbenixException e2) {
                throw e2;
            } catch (Exception e2) {
                // The text of the original exception is kept in the message, and the code and text
                // shown to the user are fixed for this method.
                String errorMsg = Constant.ERROR_API + e2;
                String errorCode = Constant.ERROR_CBAPP_98004;
                String errorText = Constant.ERROR_CBAPP_98004_MSG;
                throw new ZalbenixException(errorMsg, errorCode, errorText);
            }
        } catch (Throwable thrown) {
            // passes checked exceptions on without declaring them
            throw rethrowUnchecked(thrown);
        }
    }

    public JSONObject requestGiftCancel(String cardNumber, String giftRqstTrStsCd, String giftRqstMngNo) {
        try {
            try {
                if (false) {
                    throw (NetworkException) null;
                }
                String currentTime = dateFormat.format(new Date());

                Map<String, String> header = new LinkedHashMap<>();
                header.put("cshbCrdno", cardNumber);
                // This interface takes its timestamp under giftRqstDtti, not trRqstDtti, so each
                // key must match what its interface expects.
                header.put("giftRqstDtti", currentTime);
                header.put("giftRqstTrStsCd", giftRqstTrStsCd);
                header.put("giftRqstMngNo", giftRqstMngNo);

                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0304", header);
                ZalbenixResponse response = new ZalbenixResponse(msg);

                if (!response.getResponseCode().equals("0000000000")) {
                    String responseCode = response.getResponseCode();
                    String responseText = response.getResponseMsg();
                    throw new ZalbenixException(Constant.ERROR_SERVER, responseCode, responseText);
                }
                String responseData = response.getResponseData();
                JSONObject jObj = new JSONObject(responseData);
                return jObj;
            } catch (NetworkException e1) {
                throw e1;
            } catch (ZalbenixException e2) {
                throw e2;
            } catch (Exception e3) {
                String errorMsg = Constant.ERROR_API + e3;
                String errorCode = Constant.ERROR_CBAPP_02016;
                String errorText = Constant.ERROR_CBAPP_02016_MSG;
                throw new ZalbenixException(errorMsg, errorCode, errorText);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public JSONObject requestGiftSendStep1(String cardNumber, String amount, String charge, String totalUseAmount, String amountBeforeTrs,
                                           String amountAfterTrs, String crdTransactionNumber, String userMode, String receiveCellularNumber,
                                           String transferGiftMessage, String rcvCshbCrdno, String mngNo) {
        try {
            try {
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> header = new LinkedHashMap<>();
                String currentTime = dateFormat.format(new Date());

                header.put("cshbCrdno", cardNumber);
                // The send request stamps its time as trsmRqstDtti. The amounts are sent exactly
                // as the caller passed them, with no check that trBfAmt minus trsmTrAmt equals
                // trAfAmt.
                header.put("trsmRqstDtti", currentTime);
                header.put("trsmTrRqstAmt", amount);
                header.put("trsmGiftFeeAmt", charge);
                header.put("trsmTrAmt", totalUseAmount);
                header.put("trBfAmt", amountBeforeTrs);
                header.put("trAfAmt", amountAfterTrs);
                header.put("crdTrseq", crdTransactionNumber);
                header.put("tcrdUsrDvCd", userMode);
                header.put("rcvCelno", receiveCellularNumber);
                header.put("trsmGiftMsg", transferGiftMessage);
                header.put("rcvCshbCrdno", rcvCshbCrdno);
                header.put("giftRqstMngNo", mngNo);

                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0301", header);
                ZalbenixResponse response = new ZalbenixResponse(msg);
                if (!response.getResponseCode().equals("0000000000")) {
                    String responseCode = response.getResponseCode();
                    String responseText = response.getResponseMsg();
                    throw new ZalbenixException(Constant.ERROR_SERVER, responseCode, responseText);
                }
                String responseData = response.getResponseData();
                JSONObject jObj = new JSONObject(responseData);
                return jObj;
            } catch (NetworkException e1) {
                throw e1;
            } catch (ZalbenixException e2) {
                throw e2;
            } catch (Exception e3) {
                String errorMsg = Constant.ERROR_API + e3;
                String errorCode = Constant.ERROR_CBAPP_02004;
                String errorText = Constant.ERROR_CBAPP_02004_MSG;
                throw new ZalbenixException(errorMsg, errorCode, errorText);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns nothing, so success means only that no exception was thrown. The response data is
     * never read.
     */
    public void requestIssuedInit() {
        try {
            try {
                if (false) {
                    throw (NetworkException) null;
                }
                String currentTime = dateFormat.format(new Date());
                Map<String, String> header = new LinkedHashMap<>();
                // The request time is the only field this interface sends.
                header.put("trRqstDtti", currentTime);

                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-9999", header);
                ZalbenixResponse response = new ZalbenixResponse(msg);
                if (!response.getResponseCode().equals("0000000000")) {
                    String responseCode = response.getResponseCode();
                    String responseText = response.getResponseMsg();
                    throw new ZalbenixException(Constant.ERROR_SERVER, responseCode, responseText);
                }
            } catch (NetworkException e1) {
                throw e1;
            } catch (ZalbenixException e2) {
                throw e2;
            } catch (Exception e3) {
                String errorMsg = Constant.ERROR_API + e3;
                String errorCode = Constant.ERROR_CBAPP_03007;
                String errorText = Constant.ERROR_CBAPP_03007_MSG;
                throw new ZalbenixException(errorMsg, errorCode, errorText);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Unlike most methods here, the channel merchant number comes from the caller and not from
     * Common.AFFILIATES_KEY.
     */
    public JSONObject requestLocapayChargeOpenBanking(String cardNumber, String charge, String otcNo,
                                                      String comSeq, String chargFeeAmt, String chargSttAmt,
                                                      String trBfBam, String mobSttMeanCd, String etrChnlMchtNo,
                                                      String mchtNo, String mobChargTrKndCd) {
        try {
            try {
                if (false) {
                    throw (NetworkException) null;
                }
                String currentTime = dateFormat.format(new Date());
                Map<String, String> header = new LinkedHashMap<>();
                header.put("cshbCrdno", cardNumber);
                header.put("trRqstDtti", currentTime);
                header.put("otcNo", otcNo);
                header.put("comSeq", comSeq);
                header.put("chargRqstAmt", charge);
                header.put("chargFeeAmt", chargFeeAmt);
                header.put("chargSttAmt", chargSttAmt);
                header.put("trBfBam", trBfBam);
                header.put("mobSttMeanCd", mobSttMeanCd);
                header.put("etrChnlMchtNo", etrChnlMchtNo);
                header.put("mchtNo", mchtNo);
                header.put("mobChargTrKndCd", mobChargTrKndCd);

                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0233", header);
                ZalbenixResponse response = new ZalbenixResponse(msg);
                if (!response.getResponseCode().equals("0000000000")) {
                    String responseCode = response.getResponseCode();
                    String responseText = response.getResponseMsg();
                    throw new ZalbenixException(Constant.ERROR_SERVER, responseCode, responseText);
                }
                String responseData = response.getResponseData();
                JSONObject jObj = new JSONObject(responseData);
                return jObj;
            } catch (NetworkException e1) {
                throw e1;
            } catch (ZalbenixException e2) {
                throw e2;
            } catch (Exception e3) {
                String errorMsg = Constant.ERROR_API + e3;
                String errorCode = Constant.ERROR_CBAPP_010232;
                String errorText = Constant.ERROR_CBAPP_01029_MSG;
                throw new ZalbenixException(errorMsg, errorCode, errorText);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * No timestamp is sent. Only the card number goes out.
     */
    public JSONObject requestNonRefundableHistory(String cardNumber) {
        try {
            try {
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> header = new LinkedHashMap<>();
                header.put("cshbCrdno", cardNumber);

                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-03-0204", header);
                ZalbenixResponse response = new ZalbenixResponse(msg);
                if (!response.getResponseCode().equals("0000000000")) {
                    String responseCode = response.getResponseCode();
                    String responseText = response.getResponseMsg();
                    throw new ZalbenixException(Constant.ERROR_SERVER, responseCode, responseText);
                }

                String responseData = response.getResponseData();

                JSONObject jObj = new JSONObject(responseData);
                return jObj;
            } catch (NetworkException e1) {
                throw e1;
            } catch (ZalbenixException e2) {
                throw e2;
            } catch (Exception e3) {
                String errorMsg = Constant.ERROR_API + e3;
                String errorCode = Constant.ERROR_CBAPP_03008;
                String errorText = Constant.ERROR_CBAPP_03008_MSG;
                throw new ZalbenixException(errorMsg, errorCode, errorText);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Always returns 0 on success, and every failure is an exception, so the return value carries
     * no information.
     */
    public int requestOTA(String mobMmbrsDvCd, String ltmbsVtCrd, String vtCrd) {
        try {
            try {
                if (false) {
                    throw (NetworkException) null;
                }
                String currentTime = dateFormat.format(new Date());

                Map<String, String> header = new LinkedHashMap<>();
                header.put("rqstDtti", currentTime);
                // Needs context to be set before this method runs, both here and for the purse
                // update below.
                header.put("crdSrlNo", LocalPreference.getCrdSrlNo(context));
                // A fresh random value of requested length 8 is made for each call, so two calls
                // never reuse the same one.
                header.put("chprndNo", HceUtility.getRandom(8));
                header.put("mobMmbrsDvCd", mobMmbrsDvCd);
                header.put("ltmbsVtCrd", ltmbsVtCrd);
                header.put("vtCrd", vtCrd);
                header.put("etrChnlMchtNo", Common.AFFILIATES_KEY);

                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0110", header);
                ZalbenixResponse response = new ZalbenixResponse(msg);
                if (!response.getResponseCode().equals("0000000000")) {
                    String responseCode = response.getResponseCode();
                    String responseText = response.getResponseMsg();
                    throw new ZalbenixException(Constant.ERROR_SERVER, responseCode, responseText);
                }
                String responseData = response.getResponseData();
                JSONObject jObj = new JSONObject(responseData);

                // optString gives "" when endSts is absent, so only an explicit "N" in either case
                // stops the update. The exception thrown then carries the success code
                // "0000000000", because the check above has already passed.
                String endSts = jObj.optString("endSts");
                if ("N".equalsIgnoreCase(endSts)) {
                    DebugLog.e("발급오류 endSts [" + endSts + "]");
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                // The purse info is stored only after both checks pass, so a rejected reply leaves
                // the local data as it was.
                SQLiteHandler.INSTANCE.updatePurseInfo(context, jObj);
                return 0;
            } catch (NetworkException e1) {
                throw e1;
            } catch (ZalbenixException e2) {
                throw e2;
            } catch (Exception e3) {
                String errorMsg = Constant.ERROR_API+e3;
                String errorCode = Constant.ERROR_CBAPP_99009;
                String errorText = Constant.ERROR_CBAPP_99009_MSG;
                throw new ZalbenixException(errorMsg,errorCode,errorText);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public JSONObject requestPostpaidServiceReleaseStep1(String cardNumber, String cnctrQueDvCd, String mobSttMeanCd,
                                                         String tcrdBam, String lcrdOtcSmmNo, String mchtNo,
                                                         String stcoKeyVl, String ctfctKeyVl, String crdTrseq, String pchsTypCd) {
        try {
            try {
                if (false) {
                    throw (NetworkException) null;
                }
                String currentTime = dateFormat.format(new Date());
                // This starts as the affiliate key and is replaced only by the branch below.
                String etrChnlMchtNoTemp = Common.AFFILIATES_KEY;

                // All four comparisons test the same affiliate key. When it matches one of these
                // values, both the payment-method code and the channel merchant number sent are
                // overridden, and the caller's mobSttMeanCd is ignored.
                if("1022374862".equals(etrChnlMchtNoTemp) || "1022478005".equals(Common.AFFILIATES_KEY) || "1022523018".equals(Common.AFFILIATES_KEY) || "1022547901".equals(Common.AFFILIATES_KEY)){
                    mobSttMeanCd = "59";
                    etrChnlMchtNoTemp = "1022242713";
                }

                Map<String, String> header = new LinkedHashMap<>();
                header.put("cshbCrdno", cardNumber);
                header.put("trRqstDtti", currentTime);
                header.put("cnctrQueDvCd", cnctrQueDvCd);
                header.put("mobSttMeanCd", mobSttMeanCd);
                header.put("tcrdBam", tcrdBam);
                header.put("mchtNo", mchtNo);
                header.put("stcoKeyVl", stcoKeyVl);
                header.put("ctfctKeyVl", ctfctKeyVl);
                header.put("crdTrseq", crdTrseq);
                header.put("pchsTypCd", pchsTypCd);
                header.put("etrChnlMchtNo", etrChnlMchtNoTemp);

                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0223", header);
                ZalbenixResponse response = new ZalbenixResponse(msg);
                if (!response.getResponseCode().equals("0000000000")) {
                    String responseCode = response.getResponseCode();
                    String responseText = response.getResponseMsg();
                    throw new ZalbenixException(Constant.ERROR_SERVER, responseCode, responseText);
                }
                String responseData = response.getResponseData();
                JSONObject jObj = new JSONObject(responseData);
                return jObj;
            } catch (NetworkException e1) {
                throw e1;
            } catch (ZalbenixException e2) {
                throw e2;
            } catch (Exception e3) {
                String errorMsg = Constant.ERROR_API + e3;
                String errorCode = Constant.ERROR_CBAPP_02005;
                String errorText = Constant.ERROR_CBAPP_02005_MSG;
                throw new ZalbenixException(errorMsg, errorCode, errorText);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public JSONObject requestRefundBalanceStep1(String cardNumber, String inputAmount, String totalUseAmount, String userMode,
                                                String bnkCd, String acno, String dpow, String rpmRqstAmt,
                                                String rpmFeeAmt, String actlRpmAmt, String mobRpmRsonCd, String ctfctMngNo, String kypdEncYn, String comSeq, String mchtNo) {
        try {
            try {
                if (false) {
                    throw (NetworkException) null;
                }
                String currentTime = dateFormat.format(new Date());
                Map<String, String> header = new LinkedHashMap<>();
                header.put("cshbCrdno", cardNumber);
                // The refund interface takes its timestamp as trStrtDtti.
                header.put("trStrtDtti", currentTime);
                header.put("bnkCd", bnkCd);
                header.put("acno", acno);
                header.put("dpow", dpow);
                header.put("rpmRqstAmt", rpmRqstAmt);
                // String.valueOf on a null String gives the text "null", so these two fields are
                // sent as "null" where other null arguments stay null in the map.
                header.put("rpmFeeAmt", String.valueOf(rpmFeeAmt));
                header.put("actlRpmAmt", String.valueOf(actlRpmAmt));
                // The balance before is the caller's inputAmount, and the balance after is always
                // "0". The request therefore describes emptying the card, whatever rpmRqstAmt
                // says.
                header.put("trBfAmt", inputAmount);
                header.put("trAfAmt", "0");
                header.put("tcrdUsrDvCd", userMode);
                header.put("mobRpmRsonCd", mobRpmRsonCd);
                header.put("ctfctMngNo", ctfctMngNo);
                header.put("kypdEncYn", kypdEncYn);
                header.put("comSeq", comSeq);
                // The payment-method code and the channel merchant number come from Common, not
                // from the arguments.
                header.put("mobSttMeanCd", Common.PAY_METHOD_CODE);
                header.put("mchtNo", mchtNo);
                header.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
                header.put("plstCrdYn", "N");
                // encTypVl is added only when comSeq is neither null nor empty. Otherwise the key
                // is left out entirely rather than sent empty.
                if (!TextUtils.isEmpty(comSeq)) {
                    header.put("encTypVl", "RSA");
                }

                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-03-0201", header);
                ZalbenixResponse response = new ZalbenixResponse(msg);
                if (!response.getResponseCode().equals("0000000000")) {
                    String responseCode = response.getResponseCode();
                    String responseText = response.getResponseMsg();
                    throw new ZalbenixException(Constant.ERROR_SERVER, responseCode, responseText);
                }
                String responseData = response.getResponseData();

                JSONObject jObj = new JSONObject(responseData);
                return jObj;
            } catch (NetworkException e1) {
                throw e1;
            } catch (ZalbenixException e2) {
                throw e2;
            } catch (Exception e3) {
                String errorMsg = Constant.ERROR_API + e3;
                String errorCode = Constant.ERROR_CBAPP_03005;
                String errorText = Constant.ERROR_CBAPP_03005_MSG;
                throw new ZalbenixException(errorMsg, errorCode, errorText);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Same shape as requestNonRefundableHistory but on interface 03-0203. A local failure here
     * reports the same ERROR_CBAPP_03007 code as requestIssuedInit.
     */
    public JSONObject requestRefundableHistory(String cardNumber) {
        try {
            try {
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> header = new LinkedHashMap<>();
                header.put("cshbCrdno", cardNumber);

                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-03-0203", header);
                ZalbenixResponse response = new ZalbenixResponse(msg);
                if (!response.getResponseCode().equals("0000000000")) {
                    String responseCode = response.getResponseCode();
                    String responseText = response.getResponseMsg();
                    throw new ZalbenixException(Constant.ERROR_SERVER, responseCode, responseText);
                }
                String responseData = response.getResponseData();

                JSONObject jObj = new JSONObject(responseData);
                return jObj;
            } catch (NetworkException e1) {
                throw e1;
            } catch (ZalbenixException e2) {
                throw e2;
            } catch (Exception e3) {
                String errorMsg = Constant.ERROR_API + e3;
                String errorCode = Constant.ERROR_CBAPP_03007;
                String errorText = Constant.ERROR_CBAPP_03007_MSG;
                throw new ZalbenixException(errorMsg, errorCode, errorText);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Unlike the other methods, this can return null. Callers must treat null as the "HCE9999"
     * reply, not as a failure.
     */
    public JSONObject requestServerStatus(String cardNumber) {
        try {
            try {
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> header = new LinkedHashMap<>();
                header.put("cshbCrdno", cardNumber);

                // This is the only call that passes a third argument of 3000 to postMessage.
                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0001", header, 3000);
                ZalbenixResponse response = new ZalbenixResponse(msg);
                if (response.getResponseCode().equals("0000000000")) {
                    String responseData = response.getResponseData();
                    JSONObject jObj = new JSONObject(responseData);
                    return jObj;
                } else if (response.getResponseCode().equals("HCE9999")) {
                    return null;
                } else {
                    String responseCode = response.getResponseCode();
                    String responseText = response.getResponseMsg();
                    throw new ZalbenixException(Constant.ERROR_SERVER, responseCode, responseText);
                }
            } catch (NetworkException e1) {
                throw e1;
            } catch (ZalbenixException e2) {
                throw e2;
            } catch (Exception e3) {
                String errorMsg = Constant.ERROR_API + e3;
                String errorCode = Constant.ERROR_CE_000001;
                String errorText = Constant.ERROR_CE_000001_MSG;
                throw new ZalbenixException(errorMsg, errorCode, errorText);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public JSONObject requestSessionKey(String cardNumber, String mobTrDvCd, String sesKeyCnt) {
        try {
            try {
                if (false) {
                    throw (NetworkException) null;
                }
                // No timestamp is sent here. The card number, the transaction kind and the key
                // count are the whole request.
                Map<String, String> header = new LinkedHashMap<>();
                header.put("cshbCrdno", cardNumber);
                header.put("mobTrDvCd", mobTrDvCd);
                header.put("sesKeyCnt", sesKeyCnt);

                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0102", header);
                ZalbenixResponse response = new ZalbenixResponse(msg);
                if (!response.getResponseCode().equals("0000000000")) {
                    String responseCode = response.getResponseCode();
                    String responseText = response.getResponseMsg();
                    throw new ZalbenixException(Constant.ERROR_SERVER, responseCode, responseText);
                }
                String responseData = response.getResponseData();

                JSONObject jObj = new JSONObject(responseData);
                return jObj;
            } catch (NetworkException e1) {
                throw e1;
            } catch (ZalbenixException e2) {
                throw e2;
            } catch (Exception e3) {
                String errorMsg = Constant.ERROR_API + e3;
                String errorCode = Constant.ERROR_CBAPP_000102;
                String errorText = Constant.ERROR_CBAPP_000102_MSG;
                throw new ZalbenixException(errorMsg, errorCode, errorText);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public JSONObject requestSignupInZalbenixStep1(String cardNumber, String crdDscTypCd, String bfCrdDscTypCd, String schDvCd,
                                                  String gradDvCd, String chkNeedYn, String brthMd, String ntEp, String crdIsnAccno,
                                                  String pmt, String pmtValue, String type) {
        try {
            try {
                if (false) {
                    throw (NetworkException) null;
                }
                String currentTime = dateFormat.format(new Date());

                Map<String, String> header = new LinkedHashMap<>();
                header.put("cshbCrdno", cardNumber);
                header.put("rqstDtti", currentTime);
                header.put("crdDscTypCd", crdDscTypCd);
                header.put("bfCrdDscTypCd", bfCrdDscTypCd);
                header.put("schDvCd", schDvCd);
                header.put("gradDvCd", gradDvCd);
                header.put("chkNeedYn", chkNeedYn);
                header.put("brthMd", brthMd);
                header.put("ntEp", ntEp);
                // The value passed as crdIsnAccno goes out under the key balEp.
                header.put("balEp", crdIsnAccno);
                header.put("pmt", pmt);
                header.put("pmtValue", pmtValue);
                // The last three arguments are forwarded unchanged, and a null stays null in the
                // map.
                header.put("type", type);

                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0210", header);
                ZalbenixResponse response = new ZalbenixResponse(msg);
                if (!response.getResponseCode().equals("0000000000")) {
                    String responseCode = response.getResponseCode();
                    String responseText = response.getResponseMsg();
                    throw new ZalbenixException(Constant.ERROR_SERVER, responseCode, responseText);
                }
                String responseData = response.getResponseData();
                JSONObject jObj = new JSONObject(responseData);
                return jObj;
            } catch (NetworkException e1) {
                throw e1;
            } catch (ZalbenixException e2) {
                throw e2;
            } catch (Exception e3) {
                String errorMsg = Constant.ERROR_API + e3;
                String errorCode = Constant.ERROR_CBAPP_04004;
                String errorText = Constant.ERROR_CBAPP_04004_MSG;
                throw new ZalbenixException(errorMsg, errorCode, errorText);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
