package com.mideren.zalbenix.cardservice.hce.network;

import android.content.Context;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.data.TLTransHce;
import com.mideren.zalbenix.cardservice.util.Utility;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONObject;

/**
 * Builds the request field maps for charge and payment calls, posts each one under its API id
 * through ZalbenixNetwork, and turns the reply into JSON or a URL. Every method counts only the
 * response code 0000000000 as success. Any other code raises a ZalbenixException that carries the
 * server's code and message.
 */
public class ZalbenixHceTransactor {
    private Context context;
    /**
     * Produces a 14-digit local timestamp from the device clock and default time zone, for example
     * 2:05:09 pm ends in ...140509. This one SimpleDateFormat instance is shared by every method,
     * and SimpleDateFormat is not thread-safe, so concurrent calls on one transactor must not
     * overlap.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    private String lastMessage = "";

    /**
     * Posts a charge paid through the NICE VAN path to inf-hce-01-0203 and returns the response
     * data parsed as JSON. Failures that are neither a NetworkException nor a ZalbenixException are
     * reported as ERROR_CBAPP_01032.
     */
    public JSONObject setChargePaymentETCNiceVAN(String cshbCrdno, String chargRqstAmt, String chargFeeAmt, String chargSttAmt,
                                                 String trBfBam, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd,
                                                 String autoChargAmt, String autoChargStgupAmt, String rgsno, String sttCrdPswd, String sttCrdVldPrid,
                                                 String crdtCrdno, String cavvRsltVl, String xidVl, String cvc2Vl, String otcNo, String comSeq, String crdtCrdnoEnc) {
        try {
            try {
                // keeps the NetworkException handler reachable for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                // 거래 요청 일시
                String trRqstDtti = dateFormat.format(new Date());

                // LinkedHashMap keeps the fields in the order they are put, so anything that
                // iterates the map sees this order. Null arguments are stored as null values.
                Map<String, String> data = new LinkedHashMap<String, String>();
                data.put("cshbCrdno", cshbCrdno);
                data.put("trRqstDtti", trRqstDtti);
                data.put("chargRqstAmt", chargRqstAmt);
                data.put("chargFeeAmt", chargFeeAmt);
                data.put("chargSttAmt", chargSttAmt);
                data.put("trBfBam", trBfBam);
                data.put("mobSttMeanCd", mobSttMeanCd);
                data.put("etrChnlMchtNo", etrChnlMchtNo);
                data.put("mchtNo", mchtNo);
                data.put("mobChargTrKndCd", mobChargTrKndCd);
                data.put("autoChargAmt", autoChargAmt);
                data.put("autoChargStgupAmt", autoChargStgupAmt);
                data.put("rgsno", rgsno);
                data.put("sttCrdPswd", sttCrdPswd);
                data.put("sttCrdVldPrid", sttCrdVldPrid);
                data.put("crdtCrdno", crdtCrdno);
                data.put("cavvRsltVl", cavvRsltVl);
                data.put("xidVl", xidVl);
                data.put("cvc2Vl", cvc2Vl);
                data.put("otcNo", otcNo);
                data.put("comSeq", comSeq);
                data.put("crdtCrdnoEnc", crdtCrdnoEnc);

                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0203", data);
                ZalbenixResponse res = new ZalbenixResponse(msg);
                // The code must equal the full ten-zero string exactly. If the response code is
                // null, equals throws a NullPointerException, and the generic handler below wraps
                // it with this method's error code.
                if (res.getResponseCode().equals("0000000000")) {
                    // The not-enough-balance flag is cleared only after a successful reply. On
                    // failure it keeps its previous value.
                    TLTransHce.INSTANCE.setNotEnoughBalance(false); // 잔액부족 아님
                    return new JSONObject(res.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
                }
            } catch (NetworkException e) {
                // Network failures are rethrown unchanged, so they are not relabelled with this
                // method's error code.
                throw e;
            } catch (ZalbenixException e) {
                // Server errors raised just above pass through with the server's code intact.
                throw e;
            } catch (Exception e) {
                // Catches everything else, for example a JSONException from unparsable response
                // data. The message is ERROR_API followed by the exception's toString().
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01032,
                        Constant.ERROR_CBAPP_01032_MSG);
            }
        } catch (Throwable thrown) {
            // Every Throwable, including the rethrows above, leaves through sneakyThrow. Throwing
            // its result tells the compiler the method cannot fall off the end without a return.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 모빌리언스 ETC 결제
     */
    public JSONObject setChargePaymentMobiliansETC(String cshbCrdno, String chargRqstAmt, String chargFeeAmt, String chargSttAmt,
                                                   String trBfBam, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd) {
        try {
            try {
                // keeps the NetworkException handler reachable for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                // 거래 요청 일시
                String trRqstDtti = dateFormat.format(new Date());

                Map<String, String> data = new LinkedHashMap<String, String>();
                data.put("cshbCrdno", cshbCrdno);
                data.put("trRqstDtti", trRqstDtti);
                data.put("chargRqstAmt", chargRqstAmt);
                data.put("chargFeeAmt", chargFeeAmt);
                data.put("chargSttAmt", chargSttAmt);
                data.put("trBfBam", trBfBam);
                data.put("mobSttMeanCd", mobSttMeanCd);
                data.put("etrChnlMchtNo", etrChnlMchtNo);
                data.put("mchtNo", mchtNo);
                data.put("mobChargTrKndCd", mobChargTrKndCd);

                // Mobilians ETC payment uses its own API id, inf-hce-01-0218. Wrapped failures
                // carry ERROR_CBAPP_01008.
                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0218", data);
                ZalbenixResponse res = new ZalbenixResponse(msg);
                if (res.getResponseCode().equals("0000000000")) {
                    TLTransHce.INSTANCE.setNotEnoughBalance(false); // 잔액부족 아님
                    JSONObject data_obj = new JSONObject(res.getResponseData());
                    // The date comes from the response envelope, not from the data object.
                    String chargeDate = res.getResponseDate();
                    // optString returns "" for a missing key, so a missing field gives an empty
                    // query value instead of an error.
                    String cbm = data_obj.optString("cshbCrdno");
                    String amount = data_obj.optString("chargSttAmt");
                    String issueNo = data_obj.optString("chargTrMngNo");
                    String etcUrl = Common.URL_CHARGE_ETC_CREDIT + "?CBM_IDEP=" + cbm + "&MxIssueNO=" + issueNo + "&MxIssueDate=" + chargeDate + "&Amount=" + amount + "";
                    // Adds the built link to the returned object and replaces any "url" key the
                    // server sent.
                    data_obj.put("url", etcUrl);

                    return data_obj;
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());

                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01008,
                        Constant.ERROR_CBAPP_01008_MSG);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Phone BILL 결제
    public String setChargePaymentPhonebill(String cshbCrdno, String chargRqstAmt, String chargFeeAmt, String chargSttAmt,
                                            String trBfBam, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd,
                                            String autoChargAmt, String autoChargStgupAmt, String kypdEncYn, String mobCtfctMeanDvCd, String smpSttUseYn,
                                            String chargPswd, String autoChargUpdTry, String stcoKeyVl, String trsmTccMobDvCd) {
        try {
            try {
                // keeps the NetworkException handler reachable for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                // 거래 요청 일시
                String trRqstDtti = dateFormat.format(new Date());

                Map<String, String> data = new LinkedHashMap<String, String>();
                data.put("cshbCrdno", cshbCrdno);
                data.put("trRqstDtti", trRqstDtti);
                data.put("chargRqstAmt", chargRqstAmt);
                data.put("chargFeeAmt", chargFeeAmt);
                data.put("chargSttAmt", chargSttAmt);
                data.put("trBfBam", trBfBam);
                data.put("mobSttMeanCd", mobSttMeanCd);
                data.put("etrChnlMchtNo", etrChnlMchtNo);
                data.put("mchtNo", mchtNo);
                data.put("mobChargTrKndCd", mobChargTrKndCd);
                data.put("autoChargAmt", autoChargAmt);
                data.put("autoChargStgupAmt", autoChargStgupAmt);

                data.put("kypdEncYn", kypdEncYn);
                data.put("mobCtfctMeanDvCd", mobCtfctMeanDvCd);
                data.put("smpSttUseYn", smpSttUseYn);
                data.put("chargPswd", chargPswd);
                data.put("autoChargUpdTry", autoChargUpdTry);
                data.put("stcoKeyVl", stcoKeyVl);
                data.put("trsmTccMobDvCd", trsmTccMobDvCd);

                // Phone-bill payment posts to inf-hce-01-0205 and returns a URL string, not JSON.
                // Wrapped failures carry ERROR_CBAPP_01034.
                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0205", data);
                ZalbenixResponse res = new ZalbenixResponse(msg);
                if (res.getResponseCode().equals("0000000000")) {
                    TLTransHce.INSTANCE.setNotEnoughBalance(false); // 잔액부족 아님
                    //PHONE용 URL 생성
                    JSONObject data_obj = new JSONObject(res.getResponseData());

                    // getString throws a JSONException when a key is missing. Any of these five
                    // missing fields therefore ends in the generic handler as ERROR_CBAPP_01034.
                    String pgMchtId2 = data_obj.getString("pgMchtId2"); //모빌리언스 가맹점 ID
                    String paidAmount = data_obj.getString("chargSttAmt"); // 결제 금액
                    String sttGdsNm = data_obj.getString("sttGdsNm"); // 결제명(상품명)
                    // The chargTrMngNo query parameter is filled from the response field
                    // chargMobTrNo.
                    String chargTrMngNo = data_obj.getString("chargMobTrNo"); // 거래관리번호
                    String cshbCrdNo = data_obj.getString("cshbCrdno");
                    // autoPay repeats the caller's autoChargUpdTry argument; it does not come from
                    // the response.
                    String autoPay = autoChargUpdTry;
                    String mC_No = Utility.getPhoneNumber(context); // 전화번호
                    String tc_name = Utility.getTelecomName(Utility.getTelecomCode(context));
                    String payMethodCode = Common.PAY_METHOD_CODE;
                    // The query values are joined in this fixed order: merchant id, amount, goods
                    // name, transaction number, autoPay, card number, phone number, telecom name,
                    // and the fixed pay method code.
                    String etcUrl = "https://mob.charge.example:60009/inetcharg/initialMobilians.do" + "?pgMchtId2=" + pgMchtId2 + "&chargSttAmt=" + paidAmount + "&sttGdsNm=" + sttGdsNm + "&chargTrMngNo=" + chargTrMngNo + "&autoPay=" + autoPay + "&cshbCrdNo=" + cshbCrdNo + "&MC_No=" + mC_No + "&MC_FIXCOMMID=" + tc_name + "&mobSttMeanCd=" + payMethodCode;

                    return etcUrl;
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01034,
                        Constant.ERROR_CBAPP_01034_MSG);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards every argument unchanged and sets the last four to null. This method adds no
     * exception handling of its own.
     */
    public JSONObject setChargePaymentSavingCard(String cshbCrdno, String chargRqstAmt, String chargFeeAmt, String chargSttAmt, String trBfBam, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo,
                                                 String mobChargTrKndCd, String autoChargAmt, String autoChargStgupAmt, String rgsno, String sttCrdPswd, String sttCrdVldPrid
            , String crdtCrdno, String cavvRsltVl, String xidVl, String cvc2Vl, String otcNo, String cbm, String cpInfoDvCd, String cpInfo0, String cp2Info0, String comSeq, String crdtCrdnoEnc,
                                                 String extraValue1, String extraValue2, String extraValue3, String extraValue4, String extraValue5) {
        // 나머지 네 인자는 null로 전달
        return setChargePaymentSavingCard(cshbCrdno, chargRqstAmt, chargFeeAmt, chargSttAmt, trBfBam, mobSttMeanCd, etrChnlMchtNo, mchtNo, mobChargTrKndCd, autoChargAmt, autoChargStgupAmt, rgsno, sttCrdPswd, sttCrdVldPrid
                , crdtCrdno, cavvRsltVl, xidVl, cvc2Vl, otcNo, cbm, cpInfoDvCd, cpInfo0, cp2Info0, comSeq, crdtCrdnoEnc,
                extraValue1, extraValue2, extraValue3, extraValue4, extraValue5, null, null, null, null);
    }

    /**
     * Bank-account charge through inf-hce-01-0212. The five sttRfrVl values are passed through
     * untouched. Wrapped failures carry ERROR_CBAPP_01076.
     */
    public JSONObject setChargePaymentWithBanking(String cshbCrdno, String chargRqstAmt, String chargFeeAmt, String chargSttAmt,
                                                  String trBfBam, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd, String sttRfrVl1, String sttRfrVl2,
                                                  String sttRfrVl3, String sttRfrVl4, String sttRfrVl5) {

        try {
            try {
                // keeps the NetworkException handler reachable for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                // 거래 요청 일시
                String trRqstDtti = dateFormat.format(new Date());

                Map<String, String> data = new LinkedHashMap<String, String>();
                data.put("cshbCrdno", cshbCrdno);
                data.put("trRqstDtti", trRqstDtti);
                data.put("chargRqstAmt", chargRqstAmt);
                data.put("chargFeeAmt", chargFeeAmt);
                data.put("chargSttAmt", chargSttAmt);
                data.put("trBfBam", trBfBam);
                data.put("mobSttMeanCd", mobSttMeanCd);
                data.put("etrChnlMchtNo", etrChnlMchtNo);
                data.put("mchtNo", mchtNo);
                data.put("mobChargTrKndCd", mobChargTrKndCd);

                data.put("sttRfrVl1", sttRfrVl1);
                data.put("sttRfrVl2", sttRfrVl2);
                data.put("sttRfrVl3", sttRfrVl3);
                data.put("sttRfrVl4", sttRfrVl4);
                data.put("sttRfrVl5", sttRfrVl5);

                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0212", data);
                ZalbenixResponse res = new ZalbenixResponse(msg);
                if (res.getResponseCode().equals("0000000000")) {
                    TLTransHce.INSTANCE.setNotEnoughBalance(false); // 잔액부족 아님
                    return new JSONObject(res.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01076,
                        Constant.ERROR_CBAPP_01076_MSG);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Posts to inf-hce-01-0207, the same API id as setChargePointPaymentOCBToCBInZalbenix. It adds
     * auto-charge settings and sttRfrVl1 but sends no trDtti or ordrNo. Wrapped failures carry
     * ERROR_CBAPP_01081.
     */
    public JSONObject setChargePaymentWithPoint(String cshbCrdno, String chargRqstAmt, String chargFeeAmt, String chargSttAmt, String
            trBfBam, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd, String autoChargStgupYn, String autoChargAmt, String autoChargDlmAmt, String autoChargFeeInf, String ctfctKeyVl, String trCtfctId, String mchtOrdrNo, String cdata, String sttRfrVl1) {

        try {
            try {
                // keeps the NetworkException handler reachable for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                // 거래 요청 일시
                String trRqstDtti = dateFormat.format(new Date());

                Map<String, String> data = new LinkedHashMap<String, String>();
                data.put("cshbCrdno", cshbCrdno);
                data.put("trRqstDtti", trRqstDtti);
                data.put("chargRqstAmt", chargRqstAmt);
                data.put("chargFeeAmt", chargFeeAmt);
                data.put("chargSttAmt", chargSttAmt);
                data.put("trBfBam", trBfBam);
                data.put("mobSttMeanCd", mobSttMeanCd);
                data.put("etrChnlMchtNo", etrChnlMchtNo);
                data.put("mchtNo", mchtNo);
                data.put("mobChargTrKndCd", mobChargTrKndCd);
                data.put("ctfctKeyVl", ctfctKeyVl);
                data.put("trCtfctId", trCtfctId);
                data.put("mchtOrdrNo", mchtOrdrNo);
                data.put("cdata", cdata);
                data.put("sttRfrVl1", sttRfrVl1);

                //자동충전 정보
                data.put("autoChargStgupYn", autoChargStgupYn);
                data.put("autoChargAmt", autoChargAmt);
                data.put("autoChargDlmAmt", autoChargDlmAmt);
                data.put("autoChargFeeInf", autoChargFeeInf);


                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0207", data);
                ZalbenixResponse res = new ZalbenixResponse(msg);
                if (res.getResponseCode().equals("0000000000")) {
                    TLTransHce.INSTANCE.setNotEnoughBalance(false); // 잔액부족 아님
                    return new JSONObject(res.getResponseData());
                } else {
                    // Unlike the other methods, the error text prefers the response data when it
                    // is non-null. It falls back to the response message only when the data is
                    // null.
                    String MSG = "";
                    if (res.getResponseData() == null) {
                        MSG = res.getResponseMsg();
                    } else {
                        MSG = res.getResponseData();
                    }
                    throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), MSG);
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01081,
                        Constant.ERROR_CBAPP_01081_MSG);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The two request amounts arrive as int and are sent as decimal text, for example 10000
     * becomes "10000", with no range check. Wrapped failures carry ERROR_CBAPP_01060, the same
     * code setChargeWithPayLetter2 uses.
     */
    public JSONObject setChargePhoneWithSettle2(String cshbCrdno, int chargRqstAmt, int chargFeeAmt, String chargSttAmt,
                                                String trBfBam, String mobSttMeanCd, String mchtNo,
                                                String chargMobTrNo) {
        try {
            try {
                // keeps the NetworkException handler reachable for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                // 거래 요청 일시
                String trRqstDtti = dateFormat.format(new Date());

                Map<String, String> data = new LinkedHashMap<String, String>();
                data.put("cshbCrdno", cshbCrdno);
                data.put("trRqstDtti", trRqstDtti);
                data.put("chargRqstAmt", String.valueOf(chargRqstAmt));
                data.put("chargFeeAmt", String.valueOf(chargFeeAmt));
                data.put("chargSttAmt", chargSttAmt);
                data.put("trBfBam", trBfBam);
                data.put("mobSttMeanCd", mobSttMeanCd);
                // The entry channel is always Common.AFFILIATES_KEY, and the transaction kind is
                // always "00". The caller cannot change either one.
                data.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
                data.put("mchtNo", mchtNo);
                data.put("chargMobTrNo", chargMobTrNo);
                data.put("mobChargTrKndCd", "00");


                // Posts to inf-hce-01-0299.
                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0299", data);
                ZalbenixResponse res = new ZalbenixResponse(msg);
                if (res.getResponseCode().equals("0000000000")) {
                    // Unlike most methods here, success does not clear the not-enough-balance
                    // flag.
                    return new JSONObject(res.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01060,
                        Constant.ERROR_CBAPP_01060_MSG);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * API : inf-hce-01-0206
     * API명 : 포인트 지급 L.POINT to CB
     */
    public JSONObject setChargePointPaymentLpointToCB(String cshbCrdno, String chargRqstAmt, String chargFeeAmt, String chargSttAmt,
                                                      String trBfBam, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd,
                                                      String lpontCrdno, String chargPswd, String stcoKeyVl) {

        try {
            try {
                // keeps the NetworkException handler reachable for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                // 거래 요청 일시
                String trRqstDtti = dateFormat.format(new Date());

                Map<String, String> data = new LinkedHashMap<String, String>();
                data.put("cshbCrdno", cshbCrdno);
                data.put("trRqstDtti", trRqstDtti);
                data.put("chargRqstAmt", chargRqstAmt);
                data.put("chargFeeAmt", chargFeeAmt);
                data.put("chargSttAmt", chargSttAmt);
                data.put("trBfBam", trBfBam);
                data.put("mobSttMeanCd", mobSttMeanCd);
                data.put("etrChnlMchtNo", etrChnlMchtNo);
                data.put("mchtNo", mchtNo);
                data.put("mobChargTrKndCd", mobChargTrKndCd);
                data.put("lpontCrdno", lpontCrdno);
                data.put("chargPswd", chargPswd);
                data.put("stcoKeyVl", stcoKeyVl);

                // Wrapped failures from this L.POINT request carry ERROR_CBAPP_01035.
                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0206", data);
                ZalbenixResponse res = new ZalbenixResponse(msg);
                if (res.getResponseCode().equals("0000000000")) {
                    TLTransHce.INSTANCE.setNotEnoughBalance(false); // 잔액부족 아님
                    return new JSONObject(res.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01035,
                        Constant.ERROR_CBAPP_01035_MSG);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * API : inf-hce-01-0207
     * API명 : 포인트 지급 OCB to CB
     */
    public JSONObject setChargePointPaymentOCBToCBInZalbenix(String cshbCrdno, String chargRqstAmt, String chargFeeAmt, String chargSttAmt,
                                                            String trBfBam, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd,
                                                            String trCtfctId, String ctfctKeyVl, String mchtOrdrNo, String trDtti, String ordrNo, String cdata) {

        try {
            try {
                // keeps the NetworkException handler reachable for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                // 거래 요청 일시
                String trRqstDtti = dateFormat.format(new Date());

                Map<String, String> data = new LinkedHashMap<String, String>();
                data.put("cshbCrdno", cshbCrdno);
                data.put("trRqstDtti", trRqstDtti);
                data.put("chargRqstAmt", chargRqstAmt);
                data.put("chargFeeAmt", chargFeeAmt);
                data.put("chargSttAmt", chargSttAmt);
                data.put("trBfBam", trBfBam);
                data.put("mobSttMeanCd", mobSttMeanCd);
                data.put("etrChnlMchtNo", etrChnlMchtNo);
                data.put("mchtNo", mchtNo);
                data.put("mobChargTrKndCd", mobChargTrKndCd);
                data.put("trCtfctId", trCtfctId);
                data.put("ctfctKeyVl", ctfctKeyVl);
                data.put("mchtOrdrNo", mchtOrdrNo);
                data.put("trDtti", trDtti);
                data.put("ordrNo", ordrNo);
                data.put("cdata", cdata);

                // Same API id as setChargePaymentWithPoint, but with trDtti and ordrNo and without
                // the auto-charge fields. Wrapped failures carry ERROR_CBAPP_01020.
                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0207", data);
                ZalbenixResponse res = new ZalbenixResponse(msg);

                if (res.getResponseCode().equals("0000000000")) {
                    TLTransHce.INSTANCE.setNotEnoughBalance(false); // 잔액부족 아님
                    return new JSONObject(res.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01020,
                        Constant.ERROR_CBAPP_01020_MSG);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    /**
     * 페이레터 충전
     */

    public JSONObject setChargeWithPayLetter2(String cshbCrdno, String chargMobTrNo, int chargRqstAmt, int chargFeeAmt, int chargSttAmt,
                                              String trBfBam, String cmprgMchtId, String cmprgSrvcId, String cmprgRspCd, String cmprgRspMsg, String cmprgOrdrNo,
                                              String cmprgTrAprno, String autoSttCtfctKeyVl, String mchtNo, String stcoKeyVl, String mobChargTrKndCd, String autoChargAmt,
                                              String autoChargStgupAmt, String smpSttUseYn, String mobSttMeanCd, String etrChnlMchtNo, String affilatiesKey, String kypdEncYn, String chargPswd) {

        try {
            try {
                // keeps the NetworkException handler reachable for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                // 거래 요청 일시
                String trRqstDtti = dateFormat.format(new Date());

                Map<String, String> data = new LinkedHashMap<String, String>();
                data.put("cshbCrdno", cshbCrdno);
                data.put("trRqstDtti", trRqstDtti);
                data.put("chargMobTrNo", chargMobTrNo);
                // All three amounts are ints and are sent as decimal text. A negative value goes
                // out as, for example, "-500".
                data.put("chargRqstAmt", String.valueOf(chargRqstAmt));
                data.put("chargFeeAmt", String.valueOf(chargFeeAmt));
                data.put("chargSttAmt", String.valueOf(chargSttAmt));
                data.put("trBfBam", trBfBam);
                data.put("cmprgMchtId", cmprgMchtId);
                data.put("cmprgSrvcId", cmprgSrvcId);
                data.put("cmprgRspCd", cmprgRspCd);
                data.put("cmprgRspMsg", cmprgRspMsg);
                data.put("cmprgOrdrNo", cmprgOrdrNo);
                data.put("cmprgTrAprno", cmprgTrAprno);
                data.put("autoSttCtfctKeyVl", autoSttCtfctKeyVl);
                data.put("mchtNo", mchtNo);
                data.put("stcoKeyVl", stcoKeyVl);

                data.put("mobChargTrKndCd", mobChargTrKndCd);
                data.put("autoChargAmt", autoChargAmt);
                data.put("autoChargStgupAmt", autoChargStgupAmt);
                data.put("smpSttUseYn", smpSttUseYn);
                data.put("mobSttMeanCd", mobSttMeanCd);
                data.put("etrChnlMchtNo", etrChnlMchtNo);
                data.put("kypdEncYn", kypdEncYn);
                data.put("chargPswd", chargPswd);

                // Posts to inf-hce-01-0231.
                String msg = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0231", data);
                ZalbenixResponse res = new ZalbenixResponse(msg);

                if (res.getResponseCode().equals("0000000000")) {
                    // Success does not clear the not-enough-balance flag here.
                    return new JSONObject(res.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // ERROR_CBAPP_01060 is shared with setChargePhoneWithSettle2, so the code alone
                // does not show which request failed.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01060,
                        Constant.ERROR_CBAPP_01060_MSG);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
