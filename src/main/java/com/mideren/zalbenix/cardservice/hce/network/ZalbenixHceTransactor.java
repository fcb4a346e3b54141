package com.mideren.zalbenix.cardservice.hce.network;

import android.content.Context;
import android.text.TextUtils;

import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.util.AES256Cipher;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Client for the card service's server calls. Each public method builds a request under the
 * server's field names, posts it with a fixed service id through ZalbenixNetwork.INSTANCE, and
 * returns the response data as JSON only when the response code is exactly "0000000000".
 */
public class ZalbenixHceTransactor {

    private Context context;
    /**
     * Request timestamps are 14 digits, from the four-digit year down to two-digit seconds, with
     * no separators.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    private JSONObject provisionInfo = null;
    /**
     * Comma-joined first fields gathered by the two collect methods. It starts empty.
     */
    private String provisionCode = "";
    private String lastMessage = "";

    /**
     * Builds provisionCode from the new entries that either have no agreed counterpart or pass the
     * check below. Returns true only when at least one first field was collected.
     */
    private boolean collectUpdatedStations() {
        // provisionInfo must be set before this runs. optString gives "" for a missing key, and
        // "".split(",") yields one empty entry rather than none.
        String[] usStplAgYnVl = this.provisionInfo.optString("usStplAgYnVl").split(",");
        String[] newStpl = this.provisionInfo.optString("newStpl").split(",");
        String[][] newStplArr = new String[newStpl.length][];
        for (int i = 0; i < newStpl.length; i++) {
            // Each new entry needs at least three colon-separated fields, with a number in the
            // third, e.g. "A:x:7".
            newStplArr[i] = newStpl[i].split(":");
        }
        ArrayList arrayList = new ArrayList();
        for (String[] strArr : newStplArr) {
            // entries not yet agreed to are always collected
            boolean newStationUse = true;
            // The scan has no break, so an id listed twice in usStplAgYnVl can be collected twice.
            for (int j = 0; j < usStplAgYnVl.length; j++) {
                // A matching agreed entry needs a fourth field, and also a fifth whenever the
                // fourth is "N". split drops trailing empty fields, so "id:x:5:N:" yields only
                // four and split[4] throws ArrayIndexOutOfBoundsException.
                String[] split = usStplAgYnVl[j].split(":");
                if (strArr[0].equals(split[0])) {
                    // An agreed entry is collected only when its fourth or fifth flag is not "N"
                    // and either it has no stored number or the new third field is numerically
                    // greater. For example, a new "7" against a stored "5" is collected, but
                    // against "9" it is not. A non-numeric third field throws
                    // NumberFormatException out of this method.
                    if ((!"N".equals(split[3]) || !"N".equals(split[4]))
                            && (TextUtils.isEmpty(split[2]) || Integer.parseInt(strArr[2]) > Integer.parseInt(split[2]))) {
                        arrayList.add(strArr[0]);
                    }
                    newStationUse = false;
                }
            }
            if (newStationUse) {
                arrayList.add(strArr[0]);
            }
        }
        if (arrayList.size() > 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Appends to whatever provisionCode already holds. It is never reset here, so a
                // second call extends the earlier list.
                this.provisionCode = this.provisionCode + ((String) it.next()) + ",";
            }
            // Drops the trailing comma, e.g. A and B give "A,B," and then "A,B".
            this.provisionCode = this.provisionCode.substring(0, this.provisionCode.length() - 1);
            return true;
        }
        return false;
    }

    /**
     * Appends, in the same comma-joined form, the first field of every new entry whose fourth
     * field is exactly "Y". provisionCode is left unchanged when none match.
     */
    private void collectSelectedStations() {
        String[] newStpl = this.provisionInfo.optString("newStpl").split(",");
        String[][] newStplArr = new String[newStpl.length][];
        for (int i = 0; i < newStpl.length; i++) {
            newStplArr[i] = newStpl[i].split(":");
        }
        ArrayList arrayList = new ArrayList();
        for (String[] strArr : newStplArr) {
            // An entry with fewer than four fields throws here. The comparison is case-sensitive.
            if ("Y".equals(strArr[3])) {
                arrayList.add(strArr[0]);
            }
        }
        if (arrayList.size() > 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                this.provisionCode = this.provisionCode + ((String) it.next()) + ",";
            }
            this.provisionCode = this.provisionCode.substring(0, this.provisionCode.length() - 1);
        }
    }

    /**
     * Sends rqstDtti first, then the card number twice, as cshbCrdno and as crdno.
     * Common.AFFILIATES_KEY is added as etrChnlMchtNo.
     */
    public JSONObject changeWelfareType(String cshbCrdno, String wfcrdRegDt, String wfcrdOprsNm, String rgsnoEnc, String lastWfCdisTgtBrthDt,
                                        String wfCdisTgtDvCd, String zoneCd, String momrtTyCd, String disbitGdCd, String wfcrdOprsCelNo,
                                        String bilPlc, String wfcrdOprsZipcd, String wfcrdOprsAddr, String homeDtaddr, String wpcZipcd, String wpcAddr, String wpcDtaddr) {
        try {
            try {
                String today = this.dateFormat.format(new Date());
                // LinkedHashMap keeps the put order, so iterating param follows the order below.
                Map<String, String> param = new LinkedHashMap<>();

                param.put("rqstDtti",today);
                param.put("cshbCrdno", cshbCrdno);
                param.put("wfcrdRegDt", wfcrdRegDt);
                param.put("wfcrdOprsNm", wfcrdOprsNm);
                param.put("rgsnoEnc", rgsnoEnc);
                param.put("lastWfCdisTgtBrthDt", lastWfCdisTgtBrthDt);
                param.put("crdno", cshbCrdno);
                param.put("wfCdisTgtDvCd", wfCdisTgtDvCd);
                param.put("zoneCd", zoneCd);
                param.put("momrtTyCd", momrtTyCd);
                param.put("disbitGdCd", disbitGdCd);
                param.put("wfcrdOprsCelNo", wfcrdOprsCelNo);
                param.put("bilPlc", bilPlc);
                param.put("wfcrdOprsZipcd", wfcrdOprsZipcd);
                param.put("wfcrdOprsAddr", wfcrdOprsAddr);
                param.put("homeDtaddr", homeDtaddr);
                param.put("wpcZipcd", wpcZipcd);
                param.put("wpcAddr", wpcAddr);
                param.put("wpcDtaddr", wpcDtaddr);
                param.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
                String paramEncrypted = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0231", param);

                ZalbenixResponse response = new ZalbenixResponse(paramEncrypted);
                // Only the exact all-zero code is success. Any other code becomes a
                // ZalbenixException carrying the server's code and message.
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                }
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException c) {
                throw c;
            } catch (Exception error) {
                // Anything else, including response data that is not valid JSON, gets this
                // method's own error code, with the cause's text appended to ERROR_API.
                throw new ZalbenixException(Constant.ERROR_API + error, Constant.ERROR_CBAPP_040231, Constant.ERROR_CBAPP_040231_MSG);
            }
        } catch (Throwable t) {
            // passes the checked exceptions on without declaring them
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Unlike the other methods here, the three season-ticket checks declare their checked
     * exceptions and print each stack trace before passing it on.
     */
    public JSONObject checkSeasonTicketChargePossible(String cshbCrdno) throws ZalbenixException, NetworkException {
        try {
            Map<String, String> param = new LinkedHashMap<>();
            param.put("cshbCrdno", cshbCrdno);
            String paramEncrypted = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0071", param);
            ZalbenixResponse response = new ZalbenixResponse(paramEncrypted);
            if (response.getResponseCode().equals("0000000000")) {
                return new JSONObject(response.getResponseData());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        } catch (NetworkException e) {
            e.printStackTrace();
            throw e;
        } catch (ZalbenixException c) {
            c.printStackTrace();
            throw c;
        } catch (Exception e2) {
            e2.printStackTrace();
            // Generic failures report ERROR_CE_000504, and the two sibling checks use 000509 and
            // 000508.
            throw new ZalbenixException(Constant.ERROR_API + e2, Constant.ERROR_CE_000504, Constant.ERROR_CE_000504_MSG);
        }
    }

    public JSONObject checkSeasonTicketGiftList(String cshbCrdno) throws ZalbenixException, NetworkException {
        try {
            Map<String, String> param = new LinkedHashMap<>();
            param.put("cshbCrdno", cshbCrdno);
            String paramEncrypted = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0073", param);
            ZalbenixResponse response = new ZalbenixResponse(paramEncrypted);
            if (response.getResponseCode().equals("0000000000")) {
                return new JSONObject(response.getResponseData());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        } catch (NetworkException e) {
            e.printStackTrace();
            throw e;
        } catch (ZalbenixException c) {
            c.printStackTrace();
            throw c;
        } catch (Exception e2) {
            e2.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API + e2, Constant.ERROR_CE_000509, Constant.ERROR_CE_000509_MSG);
        }
    }

    /**
     * This check is keyed by celno rather than by a card number.
     */
    public JSONObject checkSeasonTicketGiftPossible(String celno) throws ZalbenixException, NetworkException {
        try {
            Map<String, String> param = new LinkedHashMap<>();
            param.put("celno", celno);
            String paramEncrypted = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0072", param);
            ZalbenixResponse response = new ZalbenixResponse(paramEncrypted);
            if (response.getResponseCode().equals("0000000000")) {
                return new JSONObject(response.getResponseData());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        } catch (NetworkException e) {
            e.printStackTrace();
            throw e;
        } catch (ZalbenixException c) {
            c.printStackTrace();
            throw c;
        } catch (Exception e2) {
            e2.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API + e2, Constant.ERROR_CE_000508, Constant.ERROR_CE_000508_MSG);
        }
    }

    public JSONObject getBusLineData(String routId, String vhclId) {
        try {
            try {
                Map<String, String> param = new LinkedHashMap<>();
                param.put("routId", routId);
                param.put("vhclId", vhclId);
                // Both ids are sent as given. Generic failures report ERROR_CBAPP_000201.
                String paramEncrypted = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0330", param);
                ZalbenixResponse response = new ZalbenixResponse(paramEncrypted);
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException c) {
                throw c;
            } catch (Exception error) {
                throw new ZalbenixException(Constant.ERROR_API + error, Constant.ERROR_CBAPP_000201, Constant.ERROR_CBAPP_000201_MSG);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public JSONObject getChargeMethodList(String cardNo, String mobPdpmCd) {
        try {
            try {
                Map<String, String> param = new LinkedHashMap<>();
                // cardNo goes out under the server's name cshbCrdno.
                param.put("cshbCrdno", cardNo);
                param.put("mobPdpmCd", mobPdpmCd);
                String paramEncrypted = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0140", param);
                ZalbenixResponse response = new ZalbenixResponse(paramEncrypted);
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException c) {
                throw c;
            } catch (Exception error) {
                throw new ZalbenixException(Constant.ERROR_API + error, Constant.ERROR_CBAPP_99011, Constant.ERROR_CBAPP_99011_MSG);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public JSONObject getChargePreviousPaymentInfo(String cshbCrdno, String mobSttMeanCd, String mchtNo, String stcoKeyVl) {
        try {
            try {
                String today = this.dateFormat.format(new Date());
                Map<String, String> param = new LinkedHashMap<>();
                param.put("cshbCrdno", cshbCrdno);
                param.put("rqstDtti", today);
                param.put("mobSttMeanCd", mobSttMeanCd);
                param.put("mchtNo", mchtNo);
                param.put("stcoKeyVl", stcoKeyVl);
                String paramEncrypted = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0103", param);
                ZalbenixResponse response = new ZalbenixResponse(paramEncrypted);
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException c) {
                throw c;
            } catch (Exception error) {
                throw new ZalbenixException(Constant.ERROR_API + error, Constant.ERROR_CBAPP_01026, Constant.ERROR_CBAPP_01026_MSG);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public JSONObject getCheckUserCode(String cshbCrdno, String crdDscTypCd) {
        try {
            try {
                String today = this.dateFormat.format(new Date());
                Map<String, String> param = new LinkedHashMap<>();

                param.put("cshbCrdno", cshbCrdno);
                param.put("rqstDtti", today);
                param.put("crdDscTypCd", crdDscTypCd);
                String paramEncrypted = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0230", param);
                ZalbenixResponse response = new ZalbenixResponse(paramEncrypted);
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException c) {
                throw c;
            } catch (Exception error) {
                throw new ZalbenixException(Constant.ERROR_API + error, Constant.ERROR_CBAPP_04004, Constant.ERROR_CBAPP_04004_MSG);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public JSONObject getDeductionIsReg(String cshbCrdno) {
        try {
            try {
                String today = this.dateFormat.format(new Date());
                Map<String, String> param = new LinkedHashMap<>();
                param.put("cshbCrdno", cshbCrdno);
                param.put("rqstDtti", today);
                String paramEncrypted = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0320", param);
                ZalbenixResponse response = new ZalbenixResponse(paramEncrypted);
                if (response.getResponseCode().equals("0000000000")) {
                    JSONObject jObj = new JSONObject(response.getResponseData());
                    // The card number is added to the result so callers get it back with the
                    // response. put replaces any cshbCrdno the server sent.
                    jObj.put("cshbCrdno", cshbCrdno);
                    return jObj;
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException c) {
                throw c;
            } catch (Exception error) {
                throw new ZalbenixException(Constant.ERROR_API + error, Constant.ERROR_CBAPP_04005, Constant.ERROR_CBAPP_04005_MSG);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public JSONObject getEasyPaymentCardRemove(String cshbCrdno, String etrChnlMchtNo, String mchtNo, String stcoKeyVl, String allDeleteYn, String tcrdBam) {
        try {
            // This is taken outside the inner try, so a failure here skips the ERROR_CBAPP_01062
            // wrapping and goes straight to the outer catch.
            String today = this.dateFormat.format(new Date());
            try {
                Map<String, String> param = new LinkedHashMap<>();
                param.put("cshbCrdno", cshbCrdno);
                // This service takes the time as trRqstDtti, not rqstDtti.
                param.put("trRqstDtti", today);
                param.put("etrChnlMchtNo", etrChnlMchtNo);
                param.put("mchtNo", mchtNo);
                param.put("stcoKeyVl", stcoKeyVl);
                param.put("allDeleteYn", allDeleteYn);
                param.put("tcrdBam", tcrdBam);
                // encVl carries the card number encoded with AES256Cipher, alongside the plain
                // cshbCrdno.
                param.put("encVl", AES256Cipher.AES_Encode(cshbCrdno));
                String paramEncrypted = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0110", param);
                ZalbenixResponse response = new ZalbenixResponse(paramEncrypted);

                String responseCode = response.getResponseCode();
                // CBMBB32004 is also accepted as success, and rspCd is overwritten with the
                // all-zero code so callers see one success code for both. Its response data must
                // still parse as JSON.
                if ("CBMBB32004".equals(responseCode) || "0000000000".equals(responseCode)) {
                    JSONObject jObj = new JSONObject(response.getResponseData());
                    jObj.put("rspCd", "0000000000");
                    return jObj;
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException c) {
                throw c;
            } catch (Exception error) {
                throw new ZalbenixException(Constant.ERROR_API + error, Constant.ERROR_CBAPP_01062, Constant.ERROR_CBAPP_01062_MSG);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public JSONObject getEventList(String etrChnlMchtNo, String mobPdpmCd, String cshbCrdno, String pagSz, String inqPag, String srtDvCd, JSONArray evntMainDivInf) {
        try {
            try {
                JSONObject jObj = new JSONObject();
                jObj.put("etrChnlMchtNo", etrChnlMchtNo);
                jObj.put("mobPdpmCd", mobPdpmCd);
                jObj.put("cshbCrdno", cshbCrdno);
                jObj.put("pagSz", pagSz);
                jObj.put("inqPag", inqPag);
                jObj.put("srtDvCd", srtDvCd);
                jObj.put("evntMainDivInf", evntMainDivInf);
                // Posted as a JSONObject rather than a string map because evntMainDivInf is a
                // JSONArray. pagSz and inqPag stay strings.
                String paramEncrypted = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0210", jObj);
                ZalbenixResponse response = new ZalbenixResponse(paramEncrypted);
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException c) {
                throw c;
            } catch (Exception error) {
                throw new ZalbenixException(Constant.ERROR_API + error, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public JSONObject getFamilyCard(String cardno) {
        try {
            try {
                Map<String, String> param = new LinkedHashMap<>();
                String today = this.dateFormat.format(new Date());
                param.put("cshbCrdno", cardno);
                // This service takes the time as trStrtDtti, not rqstDtti.
                param.put("trStrtDtti", today);
                String paramEncrypted = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-06-1000", param);
                ZalbenixResponse response = new ZalbenixResponse(paramEncrypted);
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException c) {
                throw c;
            } catch (Exception error) {
                throw new ZalbenixException(Constant.ERROR_API + error, Constant.ERROR_CE_061000, Constant.ERROR_CE_061000_MSG);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public String getFeeInfo(String cshbCrdno, String stplAgncCd, String fareVerCd, String routCd, String stplBranCd, int aplGroCode, String aplDate) {
        try {
            try {
                // getFeeInfoInApp takes aplGroCode before stplBranCd, the reverse of this method's
                // parameter order. Their int and String types stop a swapped call from compiling.
                return getFeeInfoInApp(cshbCrdno, stplAgncCd, fareVerCd, routCd, aplGroCode, stplBranCd, aplDate);
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException c) {
                throw c;
            } catch (Exception error) {
                // Generic failures here carry ERROR_API alone, without the cause text that the
                // other methods append.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public JSONObject getHceZalbenixCardNumber(String rcvCelno) {
        try {
            try {
                Map<String, String> param = new LinkedHashMap<>();
                param.put("rcvCelno", rcvCelno);
                // Looks up by rcvCelno alone. Generic failures report ERROR_CBAPP_000010.
                String paramEncrypted = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0010", param);
                ZalbenixResponse response = new ZalbenixResponse(paramEncrypted);
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException c) {
                throw c;
            } catch (Exception error) {
                throw new ZalbenixException(Constant.ERROR_API + error, Constant.ERROR_CBAPP_000010, Constant.ERROR_CBAPP_000010_MSG);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public JSONObject getHceSavingCardSubject(String rcvCelno) {
        try {
            try {
                Map<String, String> param = new LinkedHashMap<>();
                param.put("rcvCelno", rcvCelno);
                // Same request shape as the card-number lookup, but posted under a different
                // service id, and generic failures report ERROR_CBAPP_000020.
                String paramEncrypted = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0020", param);
                ZalbenixResponse response = new ZalbenixResponse(paramEncrypted);
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException c) {
                throw c;
            } catch (Exception error) {
                throw new ZalbenixException(Constant.ERROR_API + error, Constant.ERROR_CBAPP_000020, Constant.ERROR_CBAPP_000020_MSG);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
}
