package com.mideren.zalbenix.cardservice.hce.network;

import android.content.Context;
import android.text.TextUtils;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZalbenixHceTransactor {

    private Context context;
    /**
     * SimpleDateFormat is not thread-safe, and this instance is shared by every call on the
     * object.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    /**
     * 수수료 정보 조회 (feeOcDvCd 4102 항목만 변환하여 목록으로 반환)
     * branchCode 가 가맹점코드와 일치하면 해당 선불형수수료를 바로 반환한다.
     */
    public String getFeeInfoInApp(String cshbCrdNo, String etrChnlMchtNo, String mobSttMeanCd
            , String feeInfVer, int payPrc, String zalbenixCardDiv, String branchCode)
            throws ZalbenixException, NetworkException {
        // This stays empty, and "[]" is returned, when no entry has feeOcDvCd 4102.
        JSONArray feeInfolist = new JSONArray();
        try {
            String rqstDtti = dateFormat.format(new Date());
            // LinkedHashMap keeps the parameters in the insertion order shown here.
            Map<String, String> paramMap = new LinkedHashMap<String, String>();
            paramMap.put("cshbCrdno", cshbCrdNo);
            paramMap.put("rqstDtti", rqstDtti);
            paramMap.put("etrChnlMchtNo", etrChnlMchtNo);
            paramMap.put("mobSttMeanCd", mobSttMeanCd);
            paramMap.put("feeInfVer", feeInfVer);
            // This is "Y" only when the stored server type is "S"; every other value, including
            // none, sends "N".
            paramMap.put("vrfcTestYn", "S".equals(LocalPreference.getServerType(context)) ? "Y" : "N");
            paramMap.put("cshbCrdDvCd", zalbenixCardDiv);

            String feeInfoXml = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0300", paramMap);
            ZalbenixResponse response = new ZalbenixResponse(feeInfoXml);

            // Only the exact code "0000000000" counts as success. Any other code becomes a server
            // error carrying the server's code and message.
            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            JSONArray jarry = new JSONArray(response.getResponseData());

            for(int i = 0; i < jarry.length(); i++) {
                JSONObject jobj = new JSONObject();
                // Each element is re-parsed from its string form, so elements that are not JSON
                // objects fail the whole call.
                JSONObject transaction = new JSONObject(String.valueOf(jarry.get(i)));
                if ("4102".equals(transaction.getString("feeOcDvCd"))) {
                    // When branchCode is "BC", only entries whose mchtNo is 1022109387 are
                    // considered. Every other 4102 entry is skipped, so it neither matches below
                    // nor reaches the list.
                    if ("BC".equals(branchCode) && !"1022109387".equals(transaction.getString("mchtNo"))) continue;
                    // A matching branch ends the whole call with that entry's genlFeeInf as a bare
                    // string, or "" if it is absent, instead of the JSON list. A null branchCode
                    // throws here and surfaces as the 99026 error.
                    if (branchCode.equals(transaction.getString("mchtNo"))) {
                        return transaction.optString("genlFeeInf");
                    }

                    // Required fields use getString, which throws when the key is missing.
                    // Optional ones below fall back to "".
                    jobj.put("가맹점명", transaction.getString("mchtNm"));
                    jobj.put("가맹점코드", transaction.getString("mchtNo"));
                    jobj.put("체크가맹점코드", transaction.has("chcrdMchtNo") ? transaction.getString("chcrdMchtNo") : "");
                    jobj.put("후불형가맹점코드", transaction.has("dpmMchtNo") ? transaction.getString("dpmMchtNo") : "");
                    jobj.put("카드사키값", transaction.getString("cdcoKeyVl"));
                    jobj.put("결제수단코드", transaction.getString("mobSttMeanCd"));
                    jobj.put("선불지원여부", transaction.getString("genlSttUseYn"));
                    jobj.put("선불형수수료", transaction.has("genlFeeInf") ? transaction.getString("genlFeeInf") : "");
                    if (transaction.has("genlFeeInf")) {
                        String mchtFee = transaction.getString("genlFeeInf");
                        if ("A".equals(transaction.getString("genlFeeCalTypCd")) || "C".equals(transaction.getString("genlFeeCalTypCd"))) {
                            jobj.put("선불형수수료타입", "1");
                            if (!TextUtils.isEmpty(mchtFee)) {
                                double mchtFee2 = Double.valueOf(mchtFee);
                                // Types A and C treat the fee as a percentage of payPrc, cut
                                // toward zero by the int cast. For example, fee "1.5" on payPrc
                                // 10000 gives 150, with a total of 10150.
                                mchtFee2 = payPrc * (mchtFee2 / 100);
                                mchtFee = String.valueOf((int) mchtFee2);
                                jobj.put("선불형수수료금액", mchtFee);
                                jobj.put("선불형결제금액", ((int) mchtFee2 + payPrc) + "");
                            }
                        } else {
                            jobj.put("선불형수수료타입", "0");
                            if (!TextUtils.isEmpty(mchtFee)) {
                                jobj.put("선불형수수료금액", mchtFee);
                                // Other types treat the fee as a flat amount. For example, payPrc
                                // 10000 plus fee "500" gives 10500. The fee amount key keeps the
                                // raw string, so "500.7" is stored as is while the total is
                                // truncated to 10500.
                                int mchtFee2 = (int) (Double.valueOf(payPrc) + Double.valueOf(mchtFee));
                                jobj.put("선불형결제금액", mchtFee2 + "");
                            }
                        }
                    }
                    jobj.put("선불형체크수수료", transaction.has("chcrdFeeInf") ? transaction.getString("chcrdFeeInf") : "");
                    if (transaction.has("chcrdFeeInf")) {
                        String mchtFee = transaction.getString("chcrdFeeInf");
                        if ("A".equals(transaction.getString("chcrdFeeCalTypCd")) || "C".equals(transaction.getString("chcrdFeeCalTypCd"))) {
                            jobj.put("선불형체크수수료타입", "1");
                            if (!TextUtils.isEmpty(mchtFee)) {
                                double mchtFee2 = Double.valueOf(mchtFee);
                                mchtFee2 = payPrc * (mchtFee2 / 100);
                                mchtFee = String.valueOf((int) mchtFee2);
                                jobj.put("선불형체크수수료금액", mchtFee);
                                jobj.put("선불형체크결제금액", ((int) mchtFee2 + payPrc) + "");
                            }
                        } else {
                            jobj.put("선불형체크수수료타입", "0");
                            if (!TextUtils.isEmpty(mchtFee)) {
                                jobj.put("선불형체크수수료금액", mchtFee);
                                int mchtFee2 = (int) (Double.valueOf(payPrc) + Double.valueOf(mchtFee));
                                jobj.put("선불형체크결제금액", mchtFee2 + "");
                            }
                        }
                    }
                    jobj.put("자동충전지원여부", transaction.has("autoSttUseYn") ? transaction.getString("autoSttUseYn") : "");
                    jobj.put("자동충전가맹점코드", transaction.has("autoMchtNo") ? transaction.getString("autoMchtNo") : "");
                    jobj.put("자동충전수수료", transaction.has("autoFeeInf") ? transaction.getString("autoFeeInf") : "");
                    if (transaction.has("autoFeeInf")) {
                        String mchtFee = transaction.getString("autoFeeInf");
                        if ("A".equals(transaction.getString("autoFeeCalTypCd")) || "C".equals(transaction.getString("autoFeeCalTypCd"))) {
                            jobj.put("자동충전수수료타입", "1");
                            if (!TextUtils.isEmpty(mchtFee)) {
                                double mchtFee2 = Double.valueOf(mchtFee);
                                mchtFee2 = payPrc * (mchtFee2 / 100);
                                mchtFee = String.valueOf((int) mchtFee2);
                                jobj.put("자동충전수수료금액", mchtFee);
                                jobj.put("자동충전결제금액", ((int) mchtFee2 + payPrc) + "");
                            }
                        } else {
                            jobj.put("자동충전수수료타입", "0");
                            if (!TextUtils.isEmpty(mchtFee)) {
                                jobj.put("자동충전수수료금액", mchtFee);
                                int mchtFee2 = (int) (Double.valueOf(payPrc) + Double.valueOf(mchtFee));
                                jobj.put("자동충전결제금액", mchtFee2 + "");
                            }
                        }
                    }

                    jobj.put("후불형지원여부", transaction.getString("dpmSttUseYn"));
                    jobj.put("후불형수수료", transaction.has("dpmFeeInf") ? transaction.getString("dpmFeeInf") : "");
                    if (transaction.has("dpmFeeInf")) {
                        String mchtFee = transaction.getString("dpmFeeInf");
                        if ("A".equals(transaction.getString("dpmFeeCalTypCd")) || "C".equals(transaction.getString("dpmFeeCalTypCd"))) {
                            jobj.put("후불형수수료타입", "1");
                            if (!TextUtils.isEmpty(mchtFee)) {
                                double mchtFee2 = Double.valueOf(mchtFee);
                                // Postpaid gets only a fee amount and no total payment amount,
                                // unlike the prepaid, check and auto-charge blocks.
                                mchtFee2 = payPrc * (mchtFee2 / 100);
                                mchtFee = String.valueOf((int) mchtFee2);
                                jobj.put("후불수수료금액", mchtFee);
                            }
                        } else {
                            jobj.put("후불형수수료타입", "0");
                            if (!TextUtils.isEmpty(mchtFee)) {
                                jobj.put("후불수수료금액", mchtFee);
                            }
                        }
                    }

                    jobj.put("후불형한도금액", transaction.has("dpmLimitAmt") ? transaction.getString("dpmLimitAmt") : "");
                    jobj.put("이미지", "https://mob.transit-card.example:60010/evntDownloadFile.do?requestedFile=" + (transaction.has("imgApnFileMngNo") ? transaction.getString("imgApnFileMngNo") : ""));
                    if (transaction.has("ppmSttTypCd")) {
                        // An absent or empty prepaid payment type defaults to "1".
                        jobj.put("선불결제유형코드", "".equals(transaction.getString("ppmSttTypCd")) ? "1" : transaction.getString("ppmSttTypCd"));
                    } else {
                        jobj.put("선불결제유형코드", "1");
                    }
                    String adnMchtLsYn = "N";
                    if(transaction.has("adnMchtIncsYn")) {
                        if ("Y".equals(transaction.getString("adnMchtIncsYn"))) {
                            // A failure inside the additional merchant list only drops 부가가맹점리스트;
                            // the entry itself is still added. The list is put only after every
                            // item converts, so one item missing a required field drops the whole
                            // list.
                            try {
                                JSONArray adnPpmMchtList = new JSONArray();
                                JSONArray ppmList = new JSONArray(transaction.getString("adnPpmMchtList"));
                                for(int j = 0; j < ppmList.length(); j++) {
                                    JSONObject pjobj = ppmList.getJSONObject(j);
                                    JSONObject newJobj = new JSONObject();
                                    newJobj.put("가맹점명", pjobj.getString("mchtNm"));
                                    newJobj.put("가맹점코드", pjobj.getString("mchtNo"));
                                    newJobj.put("카드사키값", pjobj.getString("cdcoKeyVl"));
                                    newJobj.put("선불결제유형코드", pjobj.optString("ppmSttTypCd"));
                                    newJobj.put("선불형수수료", pjobj.getString("feeInf"));
                                    newJobj.put("선불형수수료타입", "A".equals(pjobj.getString("feeCalTypCd")) || "C".equals(pjobj.getString("feeCalTypCd")) ? "1" : "0");
                                    newJobj.put("체크가맹점코드", pjobj.getString("chcrdMchtNo"));
                                    newJobj.put("선불형체크수수료", pjobj.getString("chcrdFeeInf"));
                                    newJobj.put("선불형체크수수료타입", "A".equals(pjobj.getString("chcrdFeeCalTypCd")) || "C".equals(pjobj.getString("chcrdFeeCalTypCd")) ? "1" : "0");
                                    adnPpmMchtList.put(newJobj);
                                }
                                jobj.put("부가가맹점리스트", adnPpmMchtList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The flag takes the server's value as sent, even when it is not "Y" and
                        // no list was built.
                        adnMchtLsYn = transaction.getString("adnMchtIncsYn");
                    }
                    jobj.put("부가가맹점포함여부", adnMchtLsYn);
                    // 카드사키값에 따른 BC회원사코드 (알 수 없는 키값이면 넣지 않음)
                    String zalbenixCardDivCode = null;
                    // The card company key value maps to a BC member code. An unknown value leaves
                    // BC회원사코드 out of the entry entirely rather than setting it to null.
                    switch((transaction.getString("cdcoKeyVl"))) {
                        case "10221093871":
                            zalbenixCardDivCode = "03";
                            break;
                        case "10221093876":
                            zalbenixCardDivCode = "50";
                            break;
                        case "10221093872":
                            zalbenixCardDivCode = "23";
                            break;
                        case "10221093873":
                            zalbenixCardDivCode = "31";
                            break;
                        case "10221093874":
                            zalbenixCardDivCode = "39";
                            break;
                        case "10221093875":
                            zalbenixCardDivCode = "32";
                            break;
                        case "10221093877":
                            zalbenixCardDivCode = "20";
                            break;
                        case "10221093878":
                            zalbenixCardDivCode = "25";
                            break;
                        case "10221093879":
                            zalbenixCardDivCode = "11";
                            break;
                        default:
                            break;
                    }
                    if (zalbenixCardDivCode != null) {
                        jobj.put("BC회원사코드", zalbenixCardDivCode);
                    }
                    DebugLog.d("FEE", jobj.toString());
                    feeInfolist.put(jobj);
                }
            }
        } catch (Exception e) {
            // Network and server errors pass through unchanged. Anything else, such as unparsable
            // JSON, a missing required field or a non-numeric fee string, fails the whole call
            // with 99026 rather than skipping the bad entry.
            if (e instanceof NetworkException) {
                throw (NetworkException) e;
            }
            if (e instanceof ZalbenixException) {
                throw (ZalbenixException) e;
            }
            e.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
        }

        return feeInfolist.toString();
    }

    /**
     * Queries the history from inf-hce-00-0313 for the given number, inquiry type and date range.
     * It throws ZalbenixException on any code other than "0000000000" and otherwise returns the
     * response data parsed as a JSON object.
     */
    public JSONObject getHistorySafeRtnSvc(String dsptCelno, String inqDvCd, String fromDsptDt, String toDsptDt) throws ZalbenixException {
        Map<String, String> paramMap = new LinkedHashMap<String, String>();
        paramMap.put("dsptCelnoDec", dsptCelno);
        paramMap.put("inqDvCd", inqDvCd);
        paramMap.put("fromDsptDt", fromDsptDt);
        paramMap.put("toDsptDt", toDsptDt);

        String responseXml = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0313", paramMap);
        ZalbenixResponse response = new ZalbenixResponse(responseXml);

        // 실패시 예외 발생
        if (!response.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }

        return new JSONObject(response.getResponseData());
    }

    public JSONObject getInCompleteTransation(String cardNo) throws ZalbenixException {
        return null;
    }
}
