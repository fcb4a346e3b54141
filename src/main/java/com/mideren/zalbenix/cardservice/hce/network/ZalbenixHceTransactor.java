package com.mideren.zalbenix.cardservice.hce.network;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.data.TLTransHce;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.util.AES256Cipher;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.HceUtility;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.StringUtil;
import com.mideren.zalbenix.cardservice.util.Utility;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for the card service's server calls. Each public method builds a request under the
 * server's field names, posts it with a fixed service id through ZalbenixNetwork.INSTANCE, and
 * returns the response data as JSON only when the response code is exactly "0000000000".
 */
@SuppressWarnings("unused")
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
        ArrayList collected = new ArrayList();
        for (String[] entry : newStplArr) {
            // entries not yet agreed to are always collected
            boolean newStationUse = true;
            // The scan has no break, so an id listed twice in usStplAgYnVl can be collected twice.
            for (int j = 0; j < usStplAgYnVl.length; j++) {
                // A matching agreed entry needs a fourth field, and also a fifth whenever the
                // fourth is "N". split drops trailing empty fields, so "id:x:5:N:" yields only
                // four and split[4] throws ArrayIndexOutOfBoundsException.
                String[] split = usStplAgYnVl[j].split(":");
                if (entry[0].equals(split[0])) {
                    // An agreed entry is collected only when its fourth or fifth flag is not "N"
                    // and either it has no stored number or the new third field is numerically
                    // greater. For example, a new "7" against a stored "5" is collected, but
                    // against "9" it is not. A non-numeric third field throws
                    // NumberFormatException out of this method.
                    if ((!"N".equals(split[3]) || !"N".equals(split[4]))
                            && (TextUtils.isEmpty(split[2]) || Integer.parseInt(entry[2]) > Integer.parseInt(split[2]))) {
                        collected.add(entry[0]);
                    }
                    newStationUse = false;
                }
            }
            if (newStationUse) {
                collected.add(entry[0]);
            }
        }
        if (collected.size() > 0) {
            Iterator it = collected.iterator();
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
        ArrayList collected = new ArrayList();
        for (String[] entry : newStplArr) {
            // An entry with fewer than four fields throws here. The comparison is case-sensitive.
            if ("Y".equals(entry[3])) {
                collected.add(entry[0]);
            }
        }
        if (collected.size() > 0) {
            Iterator it = collected.iterator();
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
            // passes every exception on unchanged
            throw t;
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
            throw t;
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
            throw t;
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
            throw t;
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
            throw t;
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
            throw t;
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
            throw t;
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
            throw t;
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
            throw t;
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
            throw t;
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
            throw t;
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
            throw t;
        }
    }

    /**
     * Every public method here follows one pattern: build an ordered parameter map, post it to
     * ZalbenixNetwork.INSTANCE under a fixed service id, and parse the response data only when the
     * response code is exactly "0000000000". Any other code becomes a ZalbenixException carrying the
     * server's own code and message, and any other failure is rewrapped with an error code specific to
     * that method.
     */


    /**
     * 메인 - 통행 조회
     * @param cardNumber
     * @param fromDate(yyyyMMdd)
     * @param toDate(yyyyMMdd)
     * @param requestPage(0)
     * @param pageSize
     * @return
     */
    public JSONArray getHceTrafficUseList(String cardNumber, String fromDate, String toDate, String requestPage, String pageSize) {
        // Every exception, runtime ones included, leaves this method through rethrow$, so callers
        // see the original exception object and not a wrapper.
        try {
            // This stays null only if an exception escapes. On a normal return it always holds the
            // parsed array, because the else branch throws.
            JSONArray returnArray = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                // A LinkedHashMap keeps insertion order, so parameters reach postMessage in the
                // order they are put below. A plain HashMap would make that order unpredictable.
                Map<String, String> parameterList = new LinkedHashMap<String, String>();
                // This is read through this instance's context on every call, so a stored code
                // that changes between calls is picked up.
                String beaconCd = LocalPreference.getTaglessTransCode(context);
                DebugLog.d("beaconCd:"+beaconCd);

                parameterList.put("cshbCrdno", cardNumber);
                parameterList.put("trStrtDt", fromDate);
                parameterList.put("trEndDt", toDate);
                parameterList.put("inqPag", requestPage);
                parameterList.put("pagSz",pageSize);
                parameterList.put("beaconCd", beaconCd);

                // The service id alone selects the server operation. The same parameter names are
                // reused across ids, so copying a method and leaving the old id in place sends the
                // request to the wrong operation.
                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0133", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                // Only this exact ten-character code counts as success. If the response carries no
                // code, equals throws a NullPointerException, and the generic catch turns that
                // into the 99002 error.
                if(responseCode.equals("0000000000")) {
                    // The data must be JSON array text here. Object text makes JSONArray throw,
                    // and that surfaces as the 99002 error, not as a server error.
                    returnArray = new JSONArray(responseData);
                } else {
                    // This exception is caught by the ZalbenixException clause below and rethrown
                    // unchanged, so the server's code and message reach the caller intact.
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Appending the exception to ERROR_API puts its class name and message into the
                // first argument. The code and message pair identifies which call failed.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG);
            }
            return returnArray;
        } catch (Throwable undeclared$) {
            // passes every exception on unchanged
            throw undeclared$;
        }
    }

    /**
     * 메인 - 사용내역 조회
     * @param cardNumber
     * @param cardCategory
     * @param fromDate(yyyyMMdd)
     * @param toDate(yyyyMMdd)
     * @param requestPage(0)
     * @param pageSize
     * @return
     */
    public JSONObject getHceUseList(String cardNumber, String cardCategory, String fromDate, String toDate, String requestPage, String pageSize) {
        // This follows the same flow as the traffic query, but it expects a JSON object, posts to
        // a different service id, adds useTrDvCd, and sends no beacon code.
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();

                parameterList.put("cshbCrdno", cardNumber);
                parameterList.put("useTrDvCd", cardCategory);
                parameterList.put("trStrtDt", fromDate);
                parameterList.put("trEndDt", toDate);
                parameterList.put("inqPag", requestPage);
                parameterList.put("pagSz", pageSize);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0132", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw undeclared$;
        }
    }

    /**
     * 메인 - 사용내역 조회2
     * @param cardNumber
     * @param cardCategory
     * @param fromDate(yyyyMMdd)
     * @param toDate(yyyyMMdd)
     * @param requestPage(0)
     * @param pageSize
     * @return
     */
    public JSONObject getHceUseList2(String cardNumber, String cardCategory, String fromDate, String toDate, String requestPage, String pageSize) {
        // The parameters match getHceUseList exactly. Only the service id differs, so the two
        // results can differ in shape even for identical arguments.
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();

                parameterList.put("cshbCrdno", cardNumber);
                parameterList.put("useTrDvCd", cardCategory);
                parameterList.put("trStrtDt", fromDate);
                parameterList.put("trEndDt", toDate);
                parameterList.put("inqPag", requestPage);
                parameterList.put("pagSz", pageSize);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0134", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw undeclared$;
        }
    }

    /**
     * This is the getHceUseList2 request plus dpmtpTrlzlncsCd, posted to its own service id. It
     * has the same success and error handling, with 99002 for local failures.
     */
    public JSONObject getHceUseList3(String cardNumber, String cardCategory, String fromDate, String toDate, String requestPage, String pageSize, String tripBalanceCode) {
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();

                parameterList.put("cshbCrdno", cardNumber);
                parameterList.put("useTrDvCd", cardCategory);
                parameterList.put("trStrtDt", fromDate);
                parameterList.put("trEndDt", toDate);
                parameterList.put("inqPag", requestPage);
                parameterList.put("pagSz", pageSize);
                // The extra code is sent as given; nothing here checks or defaults it when null.
                parameterList.put("dpmtpTrlzlncsCd", tripBalanceCode);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0136", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw undeclared$;
        }
    }

    /**
     * KOTSA 마일리지 조회
     * @param cardNumber
     * @return
     */
    @Deprecated
    public JSONObject getKotsaMileage(String cardNumber) {
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();
                // The timestamp comes from the device clock at call time, not from the server.
                String timeStamp = dateFormat.format(new Date());
                parameterList.put("cshbCrdno",  cardNumber);
                parameterList.put("rqstDtti",  timeStamp);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0220", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures here use the CE_010220 pair instead of the 99002 pair used by the
                // list queries.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_010220, Constant.ERROR_CE_010220_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw undeclared$;
        }
    }

    /**
     * This sends only the card number. Local parse or other failures map to the 00034 error pair.
     */
    public JSONObject getLPointStipulation(String cardNumber) {
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();

                parameterList.put("cshbCrdno",  cardNumber);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0700", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if (responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_00034, Constant.ERROR_CBAPP_00034_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw undeclared$;
        }
    }

    /**
     *	 [롯데멤버스] 회원 정보 조회
     * @param accessToken
     * @param ssoToken
     * @return
     */
    public JSONObject getLotteMembersInfo(String accessToken, String ssoToken) {
        // Both tokens are forwarded as given. An empty token still reaches the server, and any
        // rejection comes back as a server error code.
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();

                parameterList.put("acesTkn", accessToken);
                parameterList.put("ssoTkn", ssoToken);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0461", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw undeclared$;
        }
    }

    /**
     * [롯데멤버스] - 롯데멤버스 ID 검증
     * @param id
     * @param pw1
     * @param pw2
     * @return
     */
    public JSONObject getLotteMembersLogin(String id, String pw1, String pw2) {
        // Both password values are sent as separate parameters in the order given. Local failures
        // map to the 04015 pair.
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();

                parameterList.put("onlId", id);
                parameterList.put("cstPswd1", pw1);
                parameterList.put("cstPswd2", pw2);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0460", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04015, Constant.ERROR_CBAPP_04015_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw undeclared$;
        }
    }

    /**
     * [롯데멤버스] - 롯데멤버스 포인트 조회
     * @param cardNumber
     * @param lotteMembersCardNumber
     * @return
     */
    public JSONObject getLotteMembersPointInZalbenix(String cardNumber, String lotteMembersCardNumber) {
        // This sends both the Zalbenix card number and the Lotte Members card number. Local
        // failures map to the 99006 pair.
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();

                parameterList.put("cshbCrdno", cardNumber);
                parameterList.put("ltmbsCrdno", lotteMembersCardNumber);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0450", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99006, Constant.ERROR_CBAPP_99006_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw undeclared$;
        }
    }

    /**
     * [롯데멤버스] - 롯데멤버스 서버 상태 조회
     * @return
     */
    public JSONObject getLotteMembersServerStatus() {
        // The only parameter is the request time, so the result depends on the server state and
        // the device clock. Local failures map to the CE_050462 pair.
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();
                String timeStamp = dateFormat.format(new Date());

                parameterList.put("trStrtDtti", timeStamp);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0462", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_050462, Constant.ERROR_CE_050462_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw undeclared$;
        }
    }

    /**
     * [공지] - 메인 공지
     * @param cardNumber
     * @param noticeChannel
     * @return
     */
    public JSONObject getMainNotice(String cardNumber, String noticeChannel) {
        // noticeChannel is sent as etrChnlMchtNo, the same parameter name that getMonthlyUseList
        // fills from Common.AFFILIATES_KEY.
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();

                parameterList.put("cshbCrdno", cardNumber);
                parameterList.put("etrChnlMchtNo", noticeChannel);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0104", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw undeclared$;
        }
    }

    /**
     * [공지] - 메인 타임라인
     * @param cardNumber
     * @param pageSize
     * @param requestPage
     * @return
     */
    public JSONObject getMainTimeline(String cardNumber, String pageSize, String requestPage) {
        // The arguments come as pageSize then requestPage, the reverse of the list queries.
        // Swapping them at a call site still compiles because both are Strings.
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();
                parameterList.put("cshbCrdno", cardNumber);
                parameterList.put("pagSz", pageSize);
                parameterList.put("inqPag", requestPage);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0102", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99010, Constant.ERROR_CBAPP_99010_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw undeclared$;
        }
    }

    /**
     * 월별 사용내역 조회
     * @param cardNumber
     * @param cardCategory
     * @param fromDate(yyyyMMdd)
     * @param toDate(yyyyMMdd)
     * @param requestPage(0)
     * @param pageSize
     * @param categoryFlag
     * @return
     */
    public JSONObject getMonthlyUseList(String cardNumber, String cardCategory, String fromDate, String toDate, String requestPage, String pageSize, String categoryFlag) {
        // Unlike the other card queries, this one never sends cshbCrdno. The card number travels
        // only in encoded form under cshbCrdEn.
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();

                parameterList.put("useTrDvCd", cardCategory);
                parameterList.put("trStrtDt", fromDate);
                parameterList.put("trEndDt", toDate);
                parameterList.put("inqPag", requestPage);
                parameterList.put("pagSz", pageSize);
                parameterList.put("mnthUseDvCd", categoryFlag);
                // If AES_Encode throws, the generic catch reports it as the 99002 error, the same
                // as a parse failure.
                parameterList.put("cshbCrdEn", AES256Cipher.AES_Encode(cardNumber));
                // The channel is fixed to Common.AFFILIATES_KEY, not taken from the caller.
                parameterList.put("etrChnlMchtNo", Common.AFFILIATES_KEY);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0131", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if(responseCode.equals("0000000000")) {
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw undeclared$;
        }
    }

    /**
     * 캐시비 앱을 통한 월별 사용내역 조회
     * @param cardNumber
     * @param startDate(yyyyMMdd)
     * @param endDate(yyyyMMdd)
     * @param requestPage
     * @param pageSize
     * @param isDetail
     * @return String
     */
    public String getMonthlyUseListInZalbenix(String cardNumber, String startDate, String endDate, String requestPage, String pageSize, boolean isDetail) {
        // This returns a JSON string, not a JSON object. It is rebuilt under new keys, so callers
        // read these keys and not the server field names.
        try {
            // The empty string is never returned, because every path other than success throws.
            String returnString = "";
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> parameterList = new LinkedHashMap<String, String>();

                parameterList.put("cshbCrdno", cardNumber);
                parameterList.put("trStrtDt", startDate);
                parameterList.put("trEndDt", endDate);
                parameterList.put("inqPag", requestPage);
                parameterList.put("pagSz", pageSize);
                // true sends "2" and false sends "1". Other inquiry codes cannot be requested
                // through this method.
                parameterList.put("inqDvCd", (isDetail ? "2" : "1"));

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0137", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if (responseCode.equals("0000000000")) {
                    // tcnt, allPag, tAmt, psntCnt and psntPag are all required. A missing one
                    // makes getString throw, and the call fails with 99002.
                    JSONObject responseObject = new JSONObject(responseData);

                    // The output keys are fixed literals that callers match on, so changing any of
                    // them changes the returned contract.
                    JSONObject resultObject = new JSONObject();
                    JSONObject informationObject = new JSONObject();
                    // 요청 정보
                    informationObject.put("\uC804\uCCB4\uAC74\uC218", responseObject.getString("tcnt"));
                    informationObject.put("\uC804\uCCB4\uD398\uC774\uC9C0", responseObject.getString("allPag"));
                    informationObject.put("\uCD1D\uC0AC\uC6A9\uAE08\uC561", responseObject.getString("tAmt"));
                    informationObject.put("\uD604\uC7AC\uAC74\uC218", responseObject.getString("psntCnt"));
                    informationObject.put("\uD604\uC7AC\uD398\uC774\uC9C0", responseObject.getString("psntPag"));

                    resultObject.put("\uC815\uBCF4", informationObject);

                    //사용내역 정보
                    if (Integer.parseInt(responseObject.getString("psntCnt")) > 0) {
                        JSONArray historyArray = new JSONArray();
                        int historyCount = Integer.parseInt(responseObject.getString("psntCnt"));
                        JSONArray allArray = new JSONArray(responseObject.getString("trInf"));
                        // The loop bound comes from psntCnt, not from the array length. If trInf
                        // has fewer entries, get throws and the whole call fails with 99002. Any
                        // extra entries are dropped.
                        for (int index = 0; index < historyCount; index++) {
                            JSONObject historyObject = new JSONObject();
                            // Each element is converted to text and parsed again, which works
                            // whether the array holds JSONObjects or JSON strings.
                            JSONObject tempObject = new JSONObject(allArray.get(index).toString());

                            historyObject.put("\uC0AC\uC6A9\uAE08\uC561", tempObject.getString("trAmt"));
                            historyObject.put("\uC0AC\uC6A9\uC77C\uC2DC", tempObject.getString("trDtti"));
                            historyObject.put("\uAD6C\uBD84", tempObject.getString("useTrDvCd"));
                            historyObject.put("\uC0AC\uC6A9\uCC981", tempObject.getString("useTrInfNm1"));
                            // Only useTrInfNm2 is optional and it defaults to "". The other four
                            // fields are required for every entry.
                            historyObject.put("\uC0AC\uC6A9\uCC982", (tempObject.has("useTrInfNm2")) ? tempObject.getString("useTrInfNm2") : "");
                            historyArray.put(historyObject);
                        }
                        resultObject.put("\uBAA9\uB85D", historyArray);
                    }
                    // Serializing the result here means the caller gets a new string and no shared
                    // JSON object from this method.
                    returnString = resultObject.toString();
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG);
            }
            return returnString;
        } catch (Throwable undeclared$) {
            throw undeclared$;
        }
    }

    /**
     * OCB 조회
     * @param cardNumber
     * @param certType(1:ID..)
     * @param merchantNo
     * @param certId
     * @param certPw
     * @return JSONObject
     */
    public JSONObject getOCBPointInZalbenix(String cardNumber, String certType, String merchantNo, String certId, String certPw) {
        // This sends a request timestamp together with the login ID and password. Local failures
        // map to the 01061 pair.
        try {
            JSONObject returnObject = null;
            try {
                // keeps the NetworkException catch below valid; postMessage does not declare it
                if (false) {
                    throw (NetworkException) null;
                }
                String timeStamp = dateFormat.format(new Date());
                Map<String, String> parameterList = new LinkedHashMap<String, String>();
                parameterList.put("cshbCrdno", cardNumber);
                parameterList.put("trRqstDtti", timeStamp);
                parameterList.put("mobSttMeanCd", certType);
                parameterList.put("mchtNo", merchantNo);
                parameterList.put("trCtfctId", certId);
                parameterList.put("ctfctPswd", certPw);

                String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0216", parameterList);
                ZalbenixResponse cbAppResponse = new ZalbenixResponse(responseMessage);
                String responseCode = cbAppResponse.getResponseCode();
                String responseData = cbAppResponse.getResponseData();
                if (responseCode.equals("0000000000")) {
                    // The flag is cleared only on success, before parsing. A server error or
                    // network failure leaves it unchanged, and a later parse failure still leaves
                    // it cleared.
                    TLTransHce.INSTANCE.setNotEnoughBalance(false);
                    returnObject = new JSONObject(responseData);
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, cbAppResponse.getResponseCode(), cbAppResponse.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01061, Constant.ERROR_CBAPP_01061_MSG);
            }
            return returnObject;
        } catch (Throwable undeclared$) {
            throw undeclared$;
        }
    }

    /**
     * 통신 로직 클래스
     */

    /**
     * 오케이캐쉬백서비스 연계정보 조회
     *  - 오케이캐쉬백서비스 연계(동의)정보를 등록하기 위한 고객전화번호를 전달하기 위해 정보 조회
     *
     * @param cshbCrdno         캐시비 카드번호(HCE카드번호)
     * @param mchtNo            가맹점번호
     * @param mchtOrdrNo        가맹점주문번호(등록하고자 하는 카드별 trToken)
     * @param trDtti            거래일시(yyyyMMddhhmmss)
     * @param ordrNo            주문번호(등록하고자 하는 카드별 trToken + '000')
     * @return JSONObject
     * @throws ZalbenixException
     */
    public JSONObject getOcbCertPhoneNumber(String cshbCrdno, String mchtNo, String mchtOrdrNo,
                                            String trDtti, String ordrNo) {
        // This method declares no throws clause. Every throwable, including the exceptions
        // rethrown by the inner catches, leaves unchanged.
        try {
            try {
                // Stamped from the device clock at call time. It is separate from the
                // caller-supplied trDtti, so the two values may differ.
                String trRqstDtti = dateFormat.format(new Date()); // 거래요청날짜

                // LinkedHashMap keeps insertion order, so the request fields reach postMessage in
                // the order they are put below.
                Map<String, String> dataMap = new LinkedHashMap<String, String>();
                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("trRqstDtti", trRqstDtti);
                dataMap.put("mchtNo", mchtNo);
                dataMap.put("mchtOrdrNo", mchtOrdrNo);
                dataMap.put("trDtti", trDtti);
                dataMap.put("ordrNo", ordrNo);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0222", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                // This is the only method that also accepts the 6-digit all-zero code. Any other
                // code goes to the else branch.
                if( response.getResponseCode().equals("0000000000") ||
                        response.getResponseCode().equals("000000") ) {

                    // A malformed response body makes JSONObject throw. That exception reaches the
                    // generic catch below and is reported as ERROR_CBAPP_01061, not as a server
                    // error.
                    return new JSONObject(response.getResponseData());
                }
                else {
                    // Carries the server's own code and message, so callers can tell a server
                    // rejection apart from a local failure.
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                // These two catches must stay before catch (Exception). Otherwise network and
                // server errors would be rewrapped as API errors and lose their original codes.
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // ERROR_API is concatenated with the exception's toString(), so the cause text
                // ends up in the first argument. Each method uses its own error code to identify
                // which request failed.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01061, Constant.ERROR_CBAPP_01061_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }



    /**
     * 페이 등록 인증 요청
     *
     * @param cshbCrdno             캐시비 카드번호(HCE카드번호)
     * @param payRqstAmt            결제요청금액(충전금액)
     * @param payFeeAmt             결제수수료금액(충전수수료금액)
     * @param paySttAmt             결제결제금액(요청금액 + 수수료금액)
     * @param mobSttMeanCd          모바일페이결제수단코드(3: 계좌, 4: 신용카드)
     * @param etrChnlMchtNo         외부채널가맹점번호(등록하고자 하는 카드별 trToken)
     * @param mchtNo                가맹점번호
     * @param trBfAmt               거래전금액(- 단말 미사용)
     * @param trAfAmt               거래후금액(- 단말 미사용)
     * @param crdTrseq              카드거래일련번호(- 단말 미사용)
     * @param tcrdUsrDvCd           교통카드사용자구분코드(1: 일반(성인), 3: 청소년)
     * @param cmprgGdsCd            제휴사구분코드(등록하고자 하는 카드별 제휴사구분코드, 등록한 줄에 값이 없으면 '0000000000')
     * @param cmprgGdsNm            제휴사구분명(등록하고자 하는 카드별 제휴상품명)
     * @param mobPayTrKndCd         모바일페이거래종류코드(1: 선불, 2: 후불)
     */
    public JSONObject getPaymentRegist(String cshbCrdno, String payRqstAmt, String payFeeAmt,
                                       String paySttAmt, String mobSttMeanCd, String etrChnlMchtNo,
                                       String mchtNo, String trBfAmt, String trAfAmt,
                                       String crdTrseq, String tcrdUsrDvCd, String cmprgGdsCd,
                                       String cmprgGdsNm, String mobPayTrKndCd)
    {
        try {
            try {
                // Sent as the transaction start time. It is taken before the request is built, so
                // it predates the server's receipt.
                String trStrtDtti = dateFormat.format(new Date()); // 거래시작일시시분

                // The amounts and codes are passed through as given. Nothing here checks that
                // paySttAmt equals payRqstAmt plus payFeeAmt.
                Map<String, String> dataMap = new LinkedHashMap<String, String>();
                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("trStrtDtti", trStrtDtti);
                dataMap.put("payRqstAmt", payRqstAmt);
                dataMap.put("payFeeAmt", payFeeAmt);
                dataMap.put("paySttAmt", paySttAmt);
                dataMap.put("mobSttMeanCd", mobSttMeanCd);
                dataMap.put("etrChnlMchtNo", etrChnlMchtNo);
                dataMap.put("mchtNo", mchtNo);
                dataMap.put("trBfAmt", trBfAmt);
                dataMap.put("trAfAmt", trAfAmt);
                dataMap.put("crdTrseq", crdTrseq);
                dataMap.put("tcrdUsrDvCd", tcrdUsrDvCd);
                dataMap.put("cmprgGdsCd", cmprgGdsCd);
                dataMap.put("cmprgGdsNm", cmprgGdsNm);
                dataMap.put("mobPayTrKndCd", mobPayTrKndCd);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0100", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                // Only the 10-digit all-zero code counts as success here. A 6-digit "000000" is
                // thrown as ERROR_SERVER.
                if( response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                }
                else {
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of the pay-registration request surface as ERROR_CBAPP_02024.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02024, Constant.ERROR_CBAPP_02024_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * 직전 페이 등록 / 충전실패 상세 내역 조회(서버접속이 실패시에만 요청)
     *
     * @param cshbCrdno                 캐시비 카드번호(HCE카드번호)
     * @param chargMobTrNo              충전모바일거래번호(페이 등록 결과 수신값의 '직전페이결제거래번호')
     */
    @Deprecated
    public JSONObject getRecoveryDetail(String cshbCrdno, String chargMobTrNo) {
        try {
            try {
                // Sent under the key rqstDtti, not trRqstDtti as in getOcbCertPhoneNumber.
                String rqstDtti = dateFormat.format(new Date()); // 거래요청날짜

                Map<String, String> dataMap = new LinkedHashMap<String, String>();
                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("rqstDtti", rqstDtti);
                dataMap.put("chargMobTrNo", chargMobTrNo);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0414", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {
                    return new JSONObject(response.getResponseData());
                }
                else {
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this lookup surface as ERROR_CBAPP_01053.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01053, Constant.ERROR_CBAPP_01053_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * 후불카드 연동정보 저장
     *
     * @param cshbCrdno             캐시비 카드번호(HCE카드번호)
     * @param ltmbsCrdno            후불카드번호
     * @param ltmbsCvcVl            후불카드CVC값
     */
    public JSONObject getRegisterLTMSInZalbenix(String cshbCrdno, String ltmbsCrdno, String ltmbsCvcVl) {

        try {
            try {
                // No request timestamp is sent with this request. Only the card number, the linked
                // card number and its CVC value go out.
                Map<String, String> dataMap = new LinkedHashMap<String, String>();
                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("ltmbsCrdno", ltmbsCrdno);
                dataMap.put("ltmbsCvcVl", ltmbsCvcVl);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0420", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {

                    return new JSONObject(response.getResponseData());

                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this registration surface as ERROR_CBAPP_99008.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99008, Constant.ERROR_CBAPP_99008_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    public JSONObject getRsaKey() {
        // Delegates to the two-argument overload with the fixed first argument "02" and
        // Common.AFFILIATES_KEY.
        return getRsaKey("02", Common.AFFILIATES_KEY);
    }


    /**
     * 홈 데이터 저장 조회
     *
     * @param cshbCrdno         캐시비 카드번호(HCE카드번호)
     * @param rqstDtti          요청날짜시간(yyyyMMddhhmmss)
     * @return JSONObject
     * @throws ZalbenixException
     */
    public JSONObject getSaveHomeServerData(String cshbCrdno, String rqstDtti) {
        try {
            try {
                // rqstDtti comes from the caller instead of the clock. The caller must already
                // supply it as a 14-digit timestamp.
                Map<String, String> dataMap = new LinkedHashMap<String, String>();
                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("rqstDtti", rqstDtti);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0309", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {
                    return new JSONObject(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this request surface as ERROR_CBAPP_000201.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000201, Constant.ERROR_CBAPP_000201_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }


    /**
     * 교통카드 적립카드 카드별 지역 정보 목록 조회
     *
     * @param cshbCrdno                 캐시비 카드번호(HCE카드번호)
     */
    public JSONObject getSavingCardCardLocationInfoList(String cshbCrdno) {

        try {
            try {
                Map<String, String> dataMap = new LinkedHashMap<String, String>();

                // Taken after the map is created but before any field is put, so insertion order
                // is unaffected.
                String rqstDtti = dateFormat.format(new Date()); //요청일시

                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("rqstDtti", rqstDtti);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0292", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {

                    return new JSONObject(response.getResponseData());

                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this lookup surface as ERROR_CE_040292.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040292,Constant.ERROR_CE_040292_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * 교통카드 적립카드(즉시충전권) 유효기간 조회
     *
     * @param cshbCrdno                 캐시비 카드번호(HCE카드번호)
     */
    public JSONObject getSavingCardExpireDate(String cshbCrdno) {
        try {
            try {
                Map<String, String> dataMap = new LinkedHashMap<String, String>();

                // Formatted once, so trRqstDtti and rqstDtti below always carry the identical
                // value.
                String requestTime = dateFormat.format(new Date());

                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("trRqstDtti", requestTime);
                dataMap.put("rqstDtti", requestTime);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0270", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {

                    return new JSONObject(response.getResponseData());

                }
                else {
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this lookup surface as ERROR_CE_040270.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040270, Constant.ERROR_CE_040270_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * 교통카드 적립카드(즉시충전권) 충전가능 지역 조회
     *
     * @param cshbCrdno                 캐시비 카드번호(HCE카드번호)
     * @param zoneCd                    위치구분코드
     */
    public JSONObject getSavingCardLocationChargeInfoList(String cshbCrdno, String zoneCd) {

        try {
            try {
                Map<String, String> dataMap = new LinkedHashMap<String, String>();

                String rqstDtti = dateFormat.format(new Date()); //요청일시

                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("rqstDtti", rqstDtti);
                // zoneCd is passed through unchecked. A null value is put into the map as is.
                dataMap.put("zoneCd", zoneCd);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0290", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {

                    return new JSONObject(response.getResponseData());

                }
                else {
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this lookup surface as ERROR_CE_040290.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040290, Constant.ERROR_CE_040290_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * C. 교통연동 즉시충전권 충전액 적립조회
     *
     * @param cshbCrdno 				캐시비 카드번호
     * @param apyresDstr				적립시작일자
     * @param apyresDexp				적립종료일자
     */
    public JSONObject getSavingCardMileage(String cshbCrdno, String apyresDstr, String apyresDexp) {

        try {
            try {

                Map<String, String> dataMap = new LinkedHashMap<String, String>();

                // The start and end dates come from the caller unchanged. Only the request time is
                // generated here.
                String rqstDtti = dateFormat.format(new Date()); //요청일시

                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("rqstDtti", rqstDtti);
                dataMap.put("apyresDstr", apyresDstr);
                dataMap.put("apyresDexp", apyresDexp);


                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0030", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {
                    return new JSONObject(response.getResponseData());
                }
                else {
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this lookup surface as ERROR_CE_010220.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_010220,Constant.ERROR_CE_010220_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * E. 교통연동 즉시충전권 충전내역 조회
     *
     * @param cshbCrdno 				캐시비 카드번호(HCE카드번호)
     * @param zoneCd					위치구분코드
     * @param inqPag					조회페이지번호
     * @param pagSz						페이지크기
     */
    public JSONObject getSeasonTicketChargeHistory(String cshbCrdno, String zoneCd, String inqPag, String pagSz) {

        try {
            try {
                String rqstDtti = dateFormat.format(new Date()); // 요청일시

                Map<String, String> dataMap = new LinkedHashMap<String, String>();
                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("rqstDtti", rqstDtti);
                dataMap.put("zoneCd", zoneCd);
                dataMap.put("inqPag", inqPag);
                // inqPag and pagSz stay strings. Paging numbers are not parsed or range-checked
                // before sending.
                dataMap.put("pagSz", pagSz);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0040", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {

                    return new JSONObject(response.getResponseData());
                }
                else {
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this lookup surface as ERROR_CE_000500.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000500,Constant.ERROR_CE_000500_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * 페이/모바일트랜잭션 기프트 수락
     *
     * @param cshbCrdno                 캐시비 카드번호(HCE카드번호)
     * @param chargMobTrNo              충전모바일거래번호
     */
    public JSONObject getSeasonTicketGiftAccept(String cshbCrdno, String chargMobTrNo) throws NetworkException, ZalbenixException {
        // There is a single try and a declared throws clause, unlike the sibling methods.
        // Exceptions reach the caller directly, without going through rethrow$.
        try {
            // No request timestamp is sent with this request or with the gift detail request.
            Map<String, String> dataMap = new LinkedHashMap<String, String>();
            dataMap.put("cshbCrdno", cshbCrdno);
            dataMap.put("chargMobTrNo", chargMobTrNo);

            String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0075", dataMap);

            ZalbenixResponse response = new ZalbenixResponse(message);

            if( response.getResponseCode().equals("0000000000") ) {

                return new JSONObject(response.getResponseData());

            }
            else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

            }

        } catch (NetworkException e) {
            // Each branch prints the stack trace before rethrowing, so a failure is logged once
            // here and may be logged again by the caller.
            e.printStackTrace(); throw e;
        } catch (ZalbenixException e) {
            e.printStackTrace(); throw e;
        } catch (Exception e) {
            e.printStackTrace();
            // Local failures of the gift acceptance surface as ERROR_CE_000511.
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000511, Constant.ERROR_CE_000511_MSG);
        }
    }

    /**
     * 페이/모바일트랜잭션 기프트 상세 조회
     *
     * @param cshbCrdno                 캐시비 카드번호(HCE카드번호)
     * @param chargMobTrNo              충전모바일거래번호
     */
    public JSONObject getSeasonTicketGiftDetail(String cshbCrdno, String chargMobTrNo) throws NetworkException, ZalbenixException {
        try {
            // Same fields as getSeasonTicketGiftAccept. Only the interface ID and the error code
            // differ.
            Map<String, String> dataMap = new LinkedHashMap<String, String>();
            dataMap.put("cshbCrdno", cshbCrdno);
            dataMap.put("chargMobTrNo", chargMobTrNo);

            String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0076", dataMap);

            ZalbenixResponse response = new ZalbenixResponse(message);

            if( response.getResponseCode().equals("0000000000") ) {

                return new JSONObject(response.getResponseData());

            }
            else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(),
                        response.getResponseMsg());
            }
        } catch (NetworkException e) {
            e.printStackTrace(); throw e;
        } catch (ZalbenixException e) {
            e.printStackTrace(); throw e;
        } catch (Exception e) {
            e.printStackTrace();
            // Local failures of the gift detail request surface as ERROR_CE_000512.
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000512, Constant.ERROR_CE_000512_MSG);
        }
    }


    /**
     * D. 교통카드 즉시충전권 카드별 지역별 상품유형 조회
     *
     * @param cshbCrdno 				캐시비 카드번호
     * @param zoneCd					위치구분코드
     */
    public JSONObject getSeasonTicketProductTypeList(String cshbCrdno, String zoneCd) {

        try {
            try {
                String time = dateFormat.format(new Date());

                // Here zoneCd is put first and cshbCrdno last, the reverse of the other zone
                // lookups.
                Map<String, String> dataMap = new LinkedHashMap<>();
                dataMap.put("zoneCd", zoneCd);
                dataMap.put("rqstDtti", time);
                dataMap.put("cshbCrdno", cshbCrdno);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0050", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {

                    return new JSONObject(response.getResponseData());
                }
                else {
                    throw new ZalbenixException(Constant.ERROR_SERVER,
                            response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this lookup surface as ERROR_CE_000502.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000502,Constant.ERROR_CE_000502_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * 역 정보 조회
     *
     * @param sttnNm    역명
     * @return  JSONObject
     * @throws NetworkException
     * @throws ZalbenixException
     */
    public JSONObject getStationInfo(String sttnNm) {
        try {
            try {
                Map<String, String> dataMap = new LinkedHashMap<String, String>();
                // Only the station name is sent. No card number or request time goes with it.
                dataMap.put("sttnNm", sttnNm);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0307", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {

                    return new JSONObject(response.getResponseData());

                }
                else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of the station lookup surface as ERROR_CBAPP_03007.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_03007, Constant.ERROR_CBAPP_03007_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }


    /**
     * 태그리스 버스승차 비콘값 조회
     *
     * @param beaconCd                 버스비콘코드
     * @param beaconId                 버스비콘아이디
     */
    public JSONObject getTaglessBusInfo(String beaconCd, String beaconId) {

        try {
            try {
                Map<String, String> dataMap = new LinkedHashMap<String, String>();
                // Only the beacon code and ID are sent. This request is not tied to a card.
                dataMap.put("beaconCd", beaconCd);
                dataMap.put("beaconId", beaconId);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0026", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {

                    return new JSONObject(response.getResponseData());

                }
                else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of the beacon lookup surface as ERROR_CE_000026.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000026,Constant.ERROR_CE_000026_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }


    /**
     * 교통연동 출/입 등록정보 조회
     *
     * @param cshbCrdno                 캐시비 카드번호(HCE카드번호)
     * @param type                      태그리스타입
     */
    public JSONObject getTaglessInOutRegistInfo(String cshbCrdno, String type) {

        try {
            try {
                Map<String, String> dataMap = new LinkedHashMap<String, String>();

                LocalPreference.getTaglessTransInOutTime(context);
                // 타입 "17"이면 출 시각, 그 외에는 입/출 시각
                String rqstDtti = "17".equals(type) ? LocalPreference.getTaglessTransOutTime(context)
                        : LocalPreference.getTaglessTransInOutTime(context);

                // rqstDtti here is the stored tagless time, not the clock. Only type "17" selects
                // the out time. Any other value, null included, selects the in/out time, because
                // "17".equals(type) is null-safe.
                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("rqstDtti", rqstDtti);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0320", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {

                    return new JSONObject(response.getResponseData());

                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this lookup surface as ERROR_CE_000307.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000307,Constant.ERROR_CE_000307_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * 충전거래 상태 확인
     *
     * @param cshbCrdno                 캐시비 카드번호
     * @param trDvCd                    거래구분코드
     * @param mobTrMngNo                이체(페이 등록) 결과 수신값의 '직전페이결제거래번호'
     */
    @Deprecated
    public JSONObject getTradeStatus(String cshbCrdno, String trDvCd, String mobTrMngNo) {

        try {
            try {
                // Sent as trRqstDtti together with trDvCd and mobTrMngNo. All three come before
                // the request is posted.
                String trRqstDtti = dateFormat.format(new Date()); // 거래요청날짜

                Map<String, String> dataMap = new LinkedHashMap<String, String>();
                dataMap.put("cshbCrdno", cshbCrdno);
                dataMap.put("trRqstDtti", trRqstDtti);
                dataMap.put("trDvCd", trDvCd);
                dataMap.put("mobTrMngNo", mobTrMngNo);

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0413", dataMap);

                ZalbenixResponse response = new ZalbenixResponse(message);

                if( response.getResponseCode().equals("0000000000") ) {

                    return new JSONObject(response.getResponseData());
                }
                else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Local failures of this status check surface as ERROR_CBAPP_01047.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01047, Constant.ERROR_CBAPP_01047_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }


    /**
     * 트립패스 CI 조회
     */
    @SneakyThrows
    public JSONObject getTripPassCINo(String mchtNo, String mchtMbrId) {

        try {
            // LinkedHashMap keeps insertion order, so the parameters reach postMessage in the
            // order they are put. The same holds in every method here.
            Map<String, String> param = new LinkedHashMap<>();
            param.put("mchtNo", mchtNo);
            param.put("mchtMbrId", mchtMbrId);

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0400", param);

            ZalbenixResponse cbResponse;

            cbResponse = new ZalbenixResponse(response);

            // Any code other than exactly "0000000000" is a server rejection, raised with the
            // server's own code and message. Every method here applies the same test.
            if(!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }

            return new JSONObject(cbResponse.getResponseData());

        } catch(NetworkException e) {
            throw e;

        } catch(ZalbenixException e) {
            throw e;

        } catch(Exception e) {
            // Anything else, such as response data that is not a JSON object, becomes a
            // ZalbenixException carrying this method's own error code, with the cause's text
            // appended to ERROR_API.
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000400, Constant.ERROR_CE_000400_MSG);

        }

    }

     /**
     * OCB회원 사용자명 조회
     */
    @SneakyThrows
    public JSONObject getUserNameByOCBMember(String cshbCrdno, String mchtNo) {
        try {
            String trStrtDtti = dateFormat.format(new Date());

            Map<String, String> param = new LinkedHashMap<>();
            param.put("trStrtDtti", trStrtDtti);
            param.put("cshbCrdno", cshbCrdno);
            param.put("mchtNo", mchtNo);

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0201", param);

            ZalbenixResponse cbResponse;

            cbResponse = new ZalbenixResponse(response);

            if(!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }

            return new JSONObject(cbResponse.getResponseData());

        } catch(NetworkException e) {
            throw e;

        } catch(ZalbenixException e) {
            throw e;

        } catch(Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02009, Constant.ERROR_CBAPP_02009_MSG);

        }
    }

    /**
     * 웹결제 지갑 잔액 및 거래 정보 조회
     */
    @SneakyThrows
    public JSONObject getWebPaymentInfo(String cshbCrdno, String payMobTrNo, String trBfAmt) {
        try {
            String trStrtDtti = dateFormat.format(new Date());

            Map<String, String> param = new LinkedHashMap<>();
            param.put("cshbCrdno", cshbCrdno);
            param.put("trStrtDtti", trStrtDtti);
            param.put("trBfAmt", trBfAmt);
            param.put("payMobTrNo", payMobTrNo);

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0101", param);

            ZalbenixResponse cbResponse = new ZalbenixResponse(response);

            if(!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }

            // Cleared only after a success code. A rejected or failed call leaves the flag as it
            // was.
            TLTransHce.INSTANCE.setNotEnoughBalance(false);

            return new JSONObject(cbResponse.getResponseData());

        } catch(NetworkException e) {
            throw e;

        } catch(ZalbenixException e) {
            throw e;

        } catch(Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02006, Constant.ERROR_CBAPP_02006_MSG);
        }
    }

    /**
     * 복지카드 잠금해제여부 조회
     */
    @SneakyThrows
    public JSONObject getWelfareStatus(String cshbCrdno) {
        try {
            String rqstDtti = dateFormat.format(new Date());

            Map<String, String> param = new LinkedHashMap<>();
            param.put("rqstDtti", rqstDtti);
            param.put("cshbCrdno", cshbCrdno);

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0232", param);

            ZalbenixResponse cbResponse = new ZalbenixResponse(response);

            if(!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }

            return new JSONObject(cbResponse.getResponseData());

        } catch(NetworkException e) {
            throw e;

        } catch(ZalbenixException e) {
            throw e;

        } catch(Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_040232, Constant.ERROR_CBAPP_040232_MSG);

        }
    }

    /**
     * HCE 대상인지 조회
     * @return -3: 진행 가능, -4: 가입 불가, -6: 해지 요청 상태
     */
    @SneakyThrows
    public int isProvision(String pdpmDvCd, String mchtNo, String cshbDvMobCd) {

        try {
            String rqstDtti = dateFormat.format(new Date());

            Map<String, String> param = new LinkedHashMap<>();
            param.put("rqstDtti",   rqstDtti);
            param.put("pdpmDvCd",   pdpmDvCd);
            param.put("mchtNo",     mchtNo);
            param.put("cshbDvMobCd", cshbDvMobCd);

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0100", param);

            ZalbenixResponse cbResponse = new ZalbenixResponse(response);

            if(!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }

            JSONObject info = new JSONObject(cbResponse.getResponseData());
            // Stored before the checks below, so it reflects this response for every return value.
            provisionInfo = info;
            provisionCode = "";

            // 전체약관동의 여부
            String allStplAgYn = info.optString("allStplAgYn");
            // optString gives "" for a missing key, so an absent flag counts as not agreed, the
            // same as "N".
            if(TextUtils.isEmpty(allStplAgYn) || allStplAgYn.equals("N")) {
                lastMessage = "Y";
                collectSelectedStations();
                return -3;
            }

            // 필수 약관 동의 여부
            String mndtStplAgYn = info.optString("mndtStplAgYn");
            // Unlike the flag above, only an explicit "N" sends the user to agreement. A missing
            // value passes on to the next check.
            if("N".equals(mndtStplAgYn)) {
                lastMessage = "Y";
                collectSelectedStations();
                return -3;
            }

            // 서비스 해지 요청 상태
            if("Y".equals(info.optString("leaveReqYn"))) {
                return -6;
            }

            // 자동 가입 가능 여부 확인
            if(collectUpdatedStations()) {
                lastMessage = "N";
                return -3;
            } else {
                return -4;
            }
        } catch(NetworkException e) {
            throw e;

        } catch(ZalbenixException e) {
            throw e;

        } catch(Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04008, Constant.ERROR_CBAPP_04008_MSG);

        }

    }



    /**
     * 제휴사 거래 지갑금액 원복 처리 초기화
     */
    @SneakyThrows
    public JSONObject locapayPaymentCancel(String cshbCrdno, String trStrtDtti, String paySttAmt, String mobSttMeanCd,
                                           String etrChnlMchtNo, String mchtNo, String payMobTrNo) {
        try {
            Map<String, String> param = new LinkedHashMap<>();
            param.put("cshbCrdno", cshbCrdno);
            // The start time comes from the caller here instead of the current clock.
            param.put("trStrtDtti", trStrtDtti);
            param.put("paySttAmt", paySttAmt);
            param.put("mobSttMeanCd", mobSttMeanCd);
            param.put("etrChnlMchtNo", etrChnlMchtNo);
            param.put("mchtNo", mchtNo);
            param.put("payMobTrNo", payMobTrNo);

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0107", param);

            ZalbenixResponse cbResponse = new ZalbenixResponse(response);
            if(!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }
            return new JSONObject(cbResponse.getResponseData());

        } catch(NetworkException e) {
            throw e;

        } catch(ZalbenixException e) {
            throw e;

        } catch(Exception e) {
            // Failures share ERROR_CBAPP_02007 with both payment steps, so that code alone does
            // not tell a cancel from a payment.
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02007, Constant.ERROR_CBAPP_02007_MSG);

        }

    }

    // 제휴사 결제 API (1단계)
    @SneakyThrows
    public JSONObject locapayPaymentStep1(String cshbCrdno, String cshbCrdDvCd, String payRqstAmt, String payFeeAmt, String paySttAmt, String trBfAmt,
                                          String trAfAmt, String mchtNo, String mobPayTrKndCd, String mobSttMeanCd, String etrChnlMchtNo,
                                          String crdTrSeq, String tcrdUsrDvCd, String cmprgGdsCd, String cmprgGdsNm,
                                          String sttRfrVl1, String sttRfrVl2, String sttRfrVl3, String sttRfrVl4, String sttRfrVl5,
                                          String sttRfrVl6, String sttRfrVl7, String lcpDeMdc, String tcno, String csbeCdno, String vdtKeyV, String akDtti) {

        try {
            // Step 1 stamps its own start time. Step 2 takes trStrtDtti as a parameter instead.
            String trStrtDtti = dateFormat.format(new Date());

            Map<String, String> param = new LinkedHashMap<>();
            param.put("cshbCrdno", cshbCrdno);
            param.put("cshbCrdDvCd", cshbCrdDvCd);
            param.put("trStrtDtti", trStrtDtti);
            param.put("payRqstAmt", payRqstAmt);
            param.put("payFeeAmt", payFeeAmt);
            param.put("paySttAmt", paySttAmt);
            param.put("trBfAmt", trBfAmt);
            param.put("trAfAmt", trAfAmt);
            param.put("mchtNo", mchtNo);
            param.put("mobPayTrKndCd", mobPayTrKndCd);
            param.put("mobSttMeanCd", mobSttMeanCd);
            param.put("etrChnlMchtNo", etrChnlMchtNo);
            param.put("crdTrSeq", crdTrSeq);
            param.put("tcrdUsrDvCd", tcrdUsrDvCd);
            param.put("cmprgGdsCd", cmprgGdsCd);
            param.put("cmprgGdsNm", cmprgGdsNm);
            param.put("sttRfrVl1", sttRfrVl1);
            param.put("sttRfrVl2", sttRfrVl2);
            param.put("sttRfrVl3", sttRfrVl3);
            param.put("sttRfrVl4", sttRfrVl4);
            param.put("sttRfrVl5", sttRfrVl5);
            param.put("sttRfrVl6", sttRfrVl6);
            param.put("sttRfrVl7", sttRfrVl7);
            param.put("lcpDeMdc", lcpDeMdc);
            param.put("tcno", tcno);
            param.put("csbeCdno", csbeCdno);
            param.put("vdtKeyV", vdtKeyV);
            param.put("akDtti", akDtti);

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0105", param);

            ZalbenixResponse cbResponse = new ZalbenixResponse(response);
            if(!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }
            return new JSONObject(cbResponse.getResponseData());

        } catch(NetworkException e) {
            throw e;

        } catch(ZalbenixException e) {
            throw e;

        } catch(Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02007, Constant.ERROR_CBAPP_02007_MSG);

        }

    }

    // 제휴사 결제 API (2단계)
    @SneakyThrows
    public JSONObject locapayPaymentStep2(String cshbCrdno, String cshbCrdDvCd, String trStrtDtti, String payRqstAmt, String payFeeAmt,
                                          String paySttAmt, String trBfAmt, String trAfAmt, String mchtNo, String mobSttMeanCd, String etrChnlMchtNo,
                                          String algId, String crdVerCd, String crdTrseq, String tcrdUsrDvCd, String trApvlStgCd1,
                                          String samId2, String cntrPsamCrdSeq2, String psamStsCd2, String trApvlStgCd2, String trApvlStgCd3, String payMobTrNo) {
        try {
            dateFormat.format(new Date());

            Map<String, String> param = new LinkedHashMap<>();
            param.put("cshbCrdno", cshbCrdno);
            param.put("cshbCrdDvCd", cshbCrdDvCd);
            // Passed in by the caller rather than read from the clock.
            param.put("trStrtDtti", trStrtDtti);
            param.put("payRqstAmt", payRqstAmt);
            param.put("payFeeAmt", payFeeAmt);
            param.put("paySttAmt", paySttAmt);
            param.put("trBfAmt", trBfAmt);
            param.put("trAfAmt", trAfAmt);
            param.put("mchtNo", mchtNo);
            param.put("mobSttMeanCd", mobSttMeanCd);
            param.put("etrChnlMchtNo", etrChnlMchtNo);
            param.put("algId", algId);
            param.put("crdVerCd", crdVerCd);
            param.put("crdTrseq", crdTrseq);
            param.put("tcrdUsrDvCd", tcrdUsrDvCd);
            param.put("trApvlStgCd1", trApvlStgCd1);
            param.put("samId2", samId2);
            param.put("cntrPsamCrdSeq2", cntrPsamCrdSeq2);
            param.put("psamStsCd2", psamStsCd2);
            param.put("trApvlStgCd2", trApvlStgCd2);
            param.put("trApvlStgCd3", trApvlStgCd3);
            param.put("payMobTrNo", payMobTrNo);

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0106", param);

            ZalbenixResponse cbResponse = new ZalbenixResponse(response);
            if (cbResponse.getResponseCode().equals("0000000000") == false) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }

            return new JSONObject(cbResponse.getResponseData());
        } catch (NetworkException e) {
            throw e;

        } catch (ZalbenixException e) {
            throw e;

        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02007, Constant.ERROR_CBAPP_02007_MSG);
        }
    }


    /**
     *  멤버스정보 전체항목 조회 및 연동
     */
    @SneakyThrows
    public JSONObject membersInfoSyncAll(String mbrId, String ntryChnlDvCd, String ciNo, String rsaEncYn, String comSeq) {

        try {
            Map<String, String> param = new LinkedHashMap<>();
            param.put("mbrId", mbrId);
            param.put("ntryChnlDvCd", ntryChnlDvCd);
            param.put("ciNo", ciNo);
            param.put("rsaEncYn", rsaEncYn);
            param.put("comSeq", comSeq);
            // The entry channel is always Common.AFFILIATES_KEY here, never a caller value.
            param.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
            // "RSA" only when comSeq is non-empty. TextUtils.isEmpty treats null as empty, so a
            // null comSeq sends "".
            param.put("encTypVl", (TextUtils.isEmpty(comSeq) ? "" : "RSA"));      //  암호화유형

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0100", param);

            ZalbenixResponse cbResponse = new ZalbenixResponse(response);
            if(!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }
            return new JSONObject(cbResponse.getResponseData());

        } catch(NetworkException e) {
            throw e;

        } catch(ZalbenixException e) {
            throw e;

        } catch(Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000100, Constant.ERROR_CBAPP_000100_MSG);

        }
    }




    /**
     * 연말정산 간소화 자료 제공 동의 처리
     */
    @SneakyThrows
    public JSONObject registerTaxSave(String cshbCrdno, String usrNm, String ciNo, String rgsnoEnc, String indctReqStsCd,
                                      String kypdEncYn, String etrChnlMchtNo, String encTypVl, String comSeq) {
        try {
            String rqstDtti = dateFormat.format(new Date());

            Map<String, String> param = new LinkedHashMap<>();
            param.put("cshbCrdno", cshbCrdno);      // 캐시비카드번호
            param.put("rqstDtti", rqstDtti);        // 요청일시
            param.put("usrNm", usrNm);              // 사용자명
            param.put("ciNo", ciNo);                // 캐시비CI번호
            param.put("rgsnoEnc", rgsnoEnc);            // 주민번호암호화값
            param.put("indctReqStsCd", indctReqStsCd);  // 제공동의요청상태코드
            param.put("kypdEncYn", kypdEncYn);          // 키패드암호화여부
            // Unlike membersInfoSyncAll, the channel number and encryption type come from the
            // caller unchanged.
            param.put("etrChnlMchtNo", etrChnlMchtNo);  // 기타채널가맹번호
            param.put("encTypVl", encTypVl);            // 암호화유형값
            param.put("comSeq", comSeq);                // 공통일련번호값

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0310", param);

            ZalbenixResponse cbResponse = new ZalbenixResponse(response);
            if(!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }
            return new JSONObject(cbResponse.getResponseData());

        } catch(NetworkException e) {
            throw e;

        } catch(ZalbenixException e) {
            throw e;

        } catch(Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04006, Constant.ERROR_CBAPP_04006_MSG);

        }
    }

    /**
     * 선불충전 거래 취소
     */
    public JSONObject reqSeasonTicketGiftCancel(String cshbCrdno, String mobSttMeanCd, String mchtNo, String chargMobTrNo)
            throws ZalbenixException, NetworkException {
        // This method declares its exceptions instead of using @SneakyThrows, and prints the stack
        // trace on every failure path before rethrowing.
        try {

            String trRqstDtti = dateFormat.format(new Date());
            String response;
            ZalbenixResponse cbResponse;

            Map<String, String> param = new LinkedHashMap<>();
            param.put("cshbCrdno", cshbCrdno);
            // In this message the timestamp goes under trRqstDtti, not trStrtDtti.
            param.put("trRqstDtti", trRqstDtti);
            param.put("mobSttMeanCd", mobSttMeanCd);
            param.put("mchtNo", mchtNo);
            param.put("chargMobTrNo", chargMobTrNo);

            response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0074", param);

            cbResponse = new ZalbenixResponse(response);

            if (!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }

            return new JSONObject(cbResponse.getResponseData());
        } catch (NetworkException e) {
            e.printStackTrace();
            throw e;
        } catch (ZalbenixException e) {
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000510, Constant.ERROR_CE_000510_MSG);
        }
    }

    /**
     * 선물 충전하기 (1단계) API
     * 응답 데이터에 응답일시(rspDtti)를 추가하여 반환
     */
    @SneakyThrows
    public JSONObject requestChargeGiftStep1(String cshbCrdno, String trsmTrRqstAmt, String trsmGiftFeeAmt, String trsmTrAmt, String prossDvCd, String trBfAmt, String trAfAmt, String tcrdUsrDvCd, String giftMobTrNo) {
        try {
            String trStrtDtti = dateFormat.format(new Date());

            Map<String, String> param = new LinkedHashMap<>();
            param.put("cshbCrdno", cshbCrdno);                      // 캐시비카드번호
            param.put("trStrtDtti", trStrtDtti);                    // 거래개시일시
            param.put("trsmTrRqstAmt", trsmTrRqstAmt);              // 송금거래요청금액
            param.put("trsmGiftFeeAmt", trsmGiftFeeAmt);            // 선물수수료금액
            param.put("trsmTrAmt", trsmTrAmt);                      // 송금거래금액
            param.put("prossDvCd", prossDvCd);                      // 처리구분코드
            param.put("trBfAmt", trBfAmt);                          // 거래전금액
            param.put("trAfAmt", trAfAmt);                          // 거래후금액
            param.put("tcrdUsrDvCd", tcrdUsrDvCd);                  // 교통카드사용자구분코드
            param.put("giftMobTrNo", giftMobTrNo);                  // 선물모바일거래번호
            param.put("etrChnlMchtNo", Common.AFFILIATES_KEY);      // 기타채널가맹번호

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0308", param);

            ZalbenixResponse cbResponse = new ZalbenixResponse(response);

            if (!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }

            JSONObject dataObject = new JSONObject(cbResponse.getResponseData());
            // Adds the response date under rspDtti. JSONObject.put replaces any rspDtti already
            // present in the data.
            dataObject.put("rspDtti", cbResponse.getResponseDate());

            return dataObject;

        } catch (NetworkException e) {
            throw e;

        } catch (ZalbenixException e) {
            throw e;

        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02003, Constant.ERROR_CBAPP_02003_MSG);
        }
    }

    /**
     * 선물하기 요청 API
     */
    @SneakyThrows
    public JSONObject requestGift(String cshbCrdno, String giftRqstAmt, String rcvCelno, String trsmCelno, String giftRqstMsg, String rcvCshbCrdno) {
        try {
            String giftRqstDtti = dateFormat.format(new Date());

            Map<String, String> param = new LinkedHashMap<>();
            param.put("cshbCrdno", cshbCrdno);
            param.put("giftRqstDtti", giftRqstDtti);    // 요청일시
            param.put("giftRqstAmt", giftRqstAmt);
            param.put("rcvCelno", rcvCelno);
            param.put("trsmCelno", trsmCelno);
            param.put("giftRqstMsg", giftRqstMsg);
            param.put("rcvCshbCrdno", rcvCshbCrdno);

            String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0303", param);

            ZalbenixResponse cbResponse = new ZalbenixResponse(response);

            if (!cbResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            }

            return new JSONObject(cbResponse.getResponseData());

        } catch (NetworkException e) {
            throw e;

        } catch (ZalbenixException e) {
            throw e;

        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02010, Constant.ERROR_CBAPP_02010_MSG);
        }
    }

    /**
     * Sends one request per server interface ID and turns the reply into a JSONObject or an exception.
     * Each method puts its fields into a map, posts it, requires the response code "0000000000", and
     * then parses the response data. Failures come out as NetworkException, as ZalbenixException
     * carrying the server's code and message, or as ZalbenixException carrying the method's own local
     * error code.
     */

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
            // passes every exception on unchanged
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            throw thrown;
        }
    }

    /**
     * Each request posts one interface id through ZalbenixNetwork.INSTANCE and treats any response code
     * other than "0000000000" as a server error. NetworkException and ZalbenixException reach the
     * caller unchanged, while every other exception becomes a ZalbenixException carrying a per-request
     * error code.
     */

    public JSONObject requestSignupInZalbenixStep2(String cshbCrdno, String type, String bfCrdDscTypCd, String brthMd, String packageName, String gubun, String key) {
        // exceptions are rethrown unchanged
        try {
            JSONObject object = null;

            try {
                // lets the NetworkException handler below compile
                if (false) {
                    throw (NetworkException) null;
                }
                // LinkedHashMap keeps the fields in the order they are put.
                Map<String, String> params = new LinkedHashMap<>();
                String rqstDtti = dateFormat.format(new Date());

                params.put("cshbCrdno", cshbCrdno);
                params.put("rqstDtti", rqstDtti);
                params.put("crdDscTypCd", type);
                params.put("bfCrdDscTypCd", bfCrdDscTypCd);
                params.put("brthMd", brthMd);
                // Several parameter names differ from the keys they are sent under; the key is
                // what the server receives.
                params.put("appUptYn", packageName);
                params.put("schDvCd", gubun);
                params.put("gradDvCd", key);

                String gResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0220", params);
                ZalbenixResponse response = new ZalbenixResponse(gResponse);

                // Only the exact string "0000000000" counts as success. Any other code is raised
                // with the server's own code and message.
                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                object = new JSONObject(response.getResponseData());
                return object;
            }
            catch (NetworkException e) {
                throw e;
            }
            catch (ZalbenixException e) {
                throw e;
            }
            catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04004, Constant.ERROR_CBAPP_04004_MSG);
            }
        }
        catch (Throwable thrown) {
            throw thrown;
        }
    }

    public JSONObject requestTranslatePoint(String cshbCrdno, String payRqstAmt, String payFeeAmt,
        String paySttAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String sttRfrVl1,
        String sttRfrVl2, String sttRfrVl3, String sttRfrVl4, String sttRfrVl5, String sttRfrVl6,
        String payMobTrNo) {
        // exceptions are rethrown unchanged
        try {
            JSONObject object = null;

            try {
                // lets the NetworkException handler below compile
                if (false) {
                    throw (NetworkException) null;
                }
                String trStrtDtti = dateFormat.format(new Date());

                Map<String, String> params = new LinkedHashMap<>();
                params.put("trStrtDtti", trStrtDtti);
                params.put("cshbCrdno", cshbCrdno);
                // String.valueOf on a null String yields the text "null", so a missing amount is
                // sent as "null". The other fields keep a real null.
                params.put("payRqstAmt", String.valueOf(payRqstAmt));
                params.put("payFeeAmt", String.valueOf(payFeeAmt));
                params.put("paySttAmt", String.valueOf(paySttAmt));
                params.put("mobSttMeanCd", mobSttMeanCd);
                params.put("etrChnlMchtNo", etrChnlMchtNo);
                params.put("mchtNo", mchtNo);
                params.put("sttRfrVl1", sttRfrVl1);
                params.put("sttRfrVl2", sttRfrVl2);
                params.put("sttRfrVl3", sttRfrVl3);
                params.put("sttRfrVl4", sttRfrVl4);
                params.put("sttRfrVl5", sttRfrVl5);
                params.put("sttRfrVl6", sttRfrVl6);
                params.put("payMobTrNo", payMobTrNo);

                String gResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0202", params);
                ZalbenixResponse response = new ZalbenixResponse(gResponse);

                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                // The flag is cleared only after a success code. A failed request leaves it as it
                // was.
                TLTransHce.INSTANCE.setNotEnoughBalance(false);
                object = new JSONObject(response.getResponseData());
                return object;
            }
            catch (NetworkException e) {
                throw e;
            }
            catch (ZalbenixException e) {
                throw e;
            }
            catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02024, Constant.ERROR_CBAPP_02024_MSG);
            }
        }
        catch (Throwable thrown) {
            throw thrown;
        }
    }

    public JSONArray requestTransportation(JSONArray params) {
        // exceptions are rethrown unchanged
        try {
            JSONArray array = null;

            try {
                // lets the NetworkException handler below compile
                if (false) {
                    throw (NetworkException) null;
                }
                // The caller's array is posted as given. The response data must parse as a JSON
                // array; otherwise the request fails with ERROR_CBAPP_990130.
                String gResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0130", params);
                ZalbenixResponse response = new ZalbenixResponse(gResponse);

                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                array = new JSONArray(response.getResponseData());
                return array;
            }
            catch (NetworkException e) {
                throw e;
            }
            catch (ZalbenixException e) {
                throw e;
            }
            catch (Exception e) {
                // Server errors keep their own codes; only local failures such as a parse error
                // map to ERROR_CBAPP_990130.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_990130, Constant.ERROR_CBAPP_990130_MSG);
            }
        }
        catch (Throwable thrown) {
            throw thrown;
        }
    }

    public JSONObject requestUpdateChargeState(String cshbCrdno, String chargMobTrNo,
        String mobTrStsCd, String chargRqstAmt, String chargFeeAmt, String chargSttAmt,
        String mileageBfAmt, String mileageAmt, String mileageAfAmt, String trBfBam,
        String mobSttMeanCd, String ctfctTyp, String ctfctNoEnc, String ortrId, String etrChnlMchtNo, String frgGprtpCd) {
        // exceptions are rethrown unchanged
        try {
            JSONObject object = null;

            try {
                // lets the NetworkException handler below compile
                if (false) {
                    throw (NetworkException) null;
                }
                // The request time is taken once, before the post, so it reflects when the request
                // was built rather than when the server answered.
                String trRqstDtti = dateFormat.format(new Date());

                Map<String, String> params = new LinkedHashMap<>();
                params.put("cshbCrdno", cshbCrdno);
                params.put("chargMobTrNo", chargMobTrNo);
                params.put("trRqstDtti", trRqstDtti);
                params.put("mobTrStsCd", mobTrStsCd);
                params.put("chargRqstAmt", chargRqstAmt);
                params.put("chargFeeAmt", chargFeeAmt);
                params.put("chargSttAmt", chargSttAmt);
                params.put("mileageBfAmt", mileageBfAmt);
                params.put("mileageAmt", mileageAmt);
                params.put("mileageAfAmt", mileageAfAmt);
                params.put("trBfBam", trBfBam);
                params.put("mobSttMeanCd", mobSttMeanCd);
                params.put("ctfctTyp", ctfctTyp);
                params.put("ctfctNoEnc", ctfctNoEnc);
                params.put("ortrId", ortrId);
                params.put("etrChnlMchtNo", etrChnlMchtNo); //입수경로가맹점번호
                params.put("frgGprtpCd", frgGprtpCd);

                String gResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0221", params);
                ZalbenixResponse response = new ZalbenixResponse(gResponse);

                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                object = new JSONObject(response.getResponseData());
                return object;
            }
            catch (NetworkException e) {
                throw e;
            }
            catch (ZalbenixException e) {
                throw e;
            }
            catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01060, Constant.ERROR_CBAPP_01060_MSG);
            }
        }
        catch (Throwable thrown) {
            throw thrown;
        }
    }

    public void saveHomeServicePush(String cshbCrdno, String rqstDtti) {
        // exceptions are rethrown unchanged
        try {
            try {
                // lets the NetworkException handler below compile
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> params = new LinkedHashMap<>();
                params.put("cshbCrdno", cshbCrdno);
                // The request time comes from the caller here rather than from dateFormat.
                params.put("rqstDtti", rqstDtti);

                String gResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0308", params);
                ZalbenixResponse response = new ZalbenixResponse(gResponse);

                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            }
            catch (NetworkException e) {
                throw e;
            }
            catch (ZalbenixException e) {
                throw e;
            }
            catch (Exception e) {
                // Unexpected failures in saveHomeServicePush and sendApduLog both map to
                // ERROR_CBAPP_000201.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000201, Constant.ERROR_CBAPP_000201_MSG);
            }
        }
        catch (Throwable thrown) {
            throw thrown;
        }
    }

    public void sendApduLog(String cshbCrdno, JSONArray mobErrLogList) {
        // exceptions are rethrown unchanged
        try {
            try {
                // lets the NetworkException handler below compile
                if (false) {
                    throw (NetworkException) null;
                }
                // A JSONObject body lets the log array be sent nested instead of as a flat string
                // map.
                JSONObject params = new JSONObject();
                params.put("cshbCrdno", cshbCrdno);
                params.put("mobErrLogList", mobErrLogList);

                String gResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0202", params);
                ZalbenixResponse response = new ZalbenixResponse(gResponse);

                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            }
            catch (NetworkException e) {
                throw e;
            }
            catch (ZalbenixException e) {
                throw e;
            }
            catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000201, Constant.ERROR_CBAPP_000201_MSG);
            }
        }
        catch (Throwable thrown) {
            throw thrown;
        }
    }

    public JSONObject sendErrorLogReport(String cshbCrdno, String mobTrNo, String mobTrDvCd, String mobLogApduErr) {
        // exceptions are rethrown unchanged
        try {
            JSONObject object = null;

            try {
                // lets the NetworkException handler below compile
                if (false) {
                    throw (NetworkException) null;
                }
                Map<String, String> params = new LinkedHashMap<>();
                params.put("cshbCrdno", cshbCrdno); //카드번호
                params.put("mobTrNo", mobTrNo); //모바일거래번호
                params.put("mobTrDvCd", mobTrDvCd); // 모바일 거래 구분 코드
                params.put("mobLogApduErr", mobLogApduErr); // 모바일 로그 APDU 에러

                String gResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0201", params);
                ZalbenixResponse response = new ZalbenixResponse(gResponse);

                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                // The response data is never parsed here, so a success always returns an empty
                // object.
                object = new JSONObject();
                return object;
            }
            catch (NetworkException e) {
                throw e;
            }
            catch (ZalbenixException e) {
                throw e;
            }
            catch (Exception e) {
                // Local failures here are reported as ERROR_CBAPP_990130.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_990130, Constant.ERROR_CBAPP_990130_MSG);
            }
        }
        catch (Throwable thrown) {
            throw thrown;
        }
    }

    public JSONObject sendPurseListSync(String cshbCrdno, JSONArray purseInfoList, JSONArray transList, JSONArray trans2List, JSONArray tollwayList, JSONArray parkingList, String mobTrDvCd, String sesKeyCnt, String multiYn) {
        // exceptions are rethrown unchanged
        try {
            JSONObject object = null;

            try {
                // lets the NetworkException handler below compile
                if (false) {
                    throw (NetworkException) null;
                }
                JSONObject params = new JSONObject();
                params.put("cshbCrdno", cshbCrdno);
                // A list that is null or empty is left out entirely, so the server never receives
                // an empty array under these keys.
                if (purseInfoList != null && purseInfoList.length() > 0) {
                    params.put("purseInfoList", purseInfoList);
                }
                if (transList != null && transList.length() > 0) {
                    params.put("transList", transList);
                }
                if (trans2List != null && trans2List.length() > 0) {
                    params.put("trans2List", trans2List);
                }
                if (tollwayList != null && tollwayList.length() > 0) {
                    params.put("tollwayList", tollwayList);
                }
                if (parkingList != null && parkingList.length() > 0) {
                    params.put("parkingList", parkingList);
                }
                // org.json removes a key when put is given a null value, so null scalar fields are
                // left out as well.
                params.put("mobTrDvCd", mobTrDvCd);      // 모바일거래구분코드
                params.put("sesKeyCnt", sesKeyCnt);      // 세션키카운트
                params.put("multiYn", multiYn);

                String gResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0101", params);
                ZalbenixResponse response = new ZalbenixResponse(gResponse);

                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                object = new JSONObject(response.getResponseData());
                return object;
            }
            catch (NetworkException e) {
                throw e;
            }
            catch (ZalbenixException e) {
                throw e;
            }
            catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000101, Constant.ERROR_CBAPP_000101_MSG);
            }
        }
        catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Unlike the other requests, this one declares its checked exceptions and has no rethrow
     * wrapper.
     */
    public JSONObject sendUserInfo(String cshbCrdno, String trmlIdntNo, String infoType, String trmlMdlNm)
        throws ZalbenixException, NetworkException {
        ZalbenixResponse response = null;
        JSONObject object = null;
        JSONObject returnObject = null;

        try {
            // lets the NetworkException handler below compile
            if (false) {
                throw (NetworkException) null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            params.put("cshbCrdno", cshbCrdno);
            // trmlIdntNo is sent under the etrChnlMchtNo key.
            params.put("etrChnlMchtNo", trmlIdntNo);
            params.put("infChkYn", infoType);
            params.put("trmlMdlNm", trmlMdlNm);

            String responseStr = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0101", params);
            response = new ZalbenixResponse(responseStr);

            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            object = new JSONObject(response.getResponseData());
            // The pay type is saved before the remaining fields are read, so it stays stored when
            // a later getString fails or the legal-representative check throws.
            LocalPreference.setPayType(context, object.getString("pdpmDvCd"));

            // The returned object is keyed by these Korean labels rather than by the server field
            // names.
            returnObject = new JSONObject();
            // getString throws on a missing key, and the generic handler turns that into
            // ERROR_CBAPP_99009. Only fields guarded by has() or read with optString may be
            // absent; those come back as "".
            returnObject.put("선후불구분코드", object.getString("pdpmDvCd"));
            returnObject.put("오너십", object.getString("ospYn"));
            returnObject.put("오너십가맹점상호명", object.getString("ospMchtFrnmNm"));
            returnObject.put("자동충전설정여부", object.getString("autoChargStgupYn"));
            returnObject.put("후불카드등록여부", object.getString("dpmCrdRegYn"));
            returnObject.put("간편결제사용여부", object.getString("smpSttUseYn"));
            returnObject.put("할인유형코드", object.getString("dscTypCd"));
            // Optional fields fall back to "" so the result always contains every label, whether
            // or not the server sent the field.
            returnObject.put("자동충전가맹점상호명", object.has("autoChargMchtFrnmNm") ? object.getString("autoChargMchtFrnmNm") : "");
            returnObject.put("자동충전가맹점번호", object.has("autoChargMchtNo") ? object.getString("autoChargMchtNo") : "");
            returnObject.put("자동충전카드사키값", object.has("autoChargCdcoKeyVl") ? object.getString("autoChargCdcoKeyVl") : "");
            returnObject.put("자동충전금액", object.has("autoChargAmt") ? object.getString("autoChargAmt") : "");
            returnObject.put("자동충전하한금액", object.has("autoChargDlmAmt") ? object.getString("autoChargDlmAmt") : "");
            returnObject.put("자동충전수수료구분코드", object.has("autoChargFeeCalTypCd") ? object.getString("autoChargFeeCalTypCd") : "");
            returnObject.put("자동충전카드사수수료율", object.has("autoChargFeeInf") ? object.getString("autoChargFeeInf") : "");
            returnObject.put("후불등록가맹점상호명", object.has("dpmMchtFrnmNm") ? object.getString("dpmMchtFrnmNm") : "");
            returnObject.put("후불등록가맹점코드", object.has("dpmMchtNo") ? object.getString("dpmMchtNo") : "");
            returnObject.put("후불등록가맹점키값", object.has("dpmCdcoKeyVl") ? object.getString("dpmCdcoKeyVl") : "");
            returnObject.put("환불처리여부", object.getString("rpmProssYn"));
            returnObject.put("할인유형변경신청가능여부", object.getString("dscTypUptReqPsbYn"));
            returnObject.put("롯데멤버스등록여부", object.getString("ltmbsRegYn"));
            returnObject.put("자동충전수단", object.has("autoChargMean") ? object.getString("autoChargMean") : "");
            returnObject.put("소득공제신청상태코드", object.getString("indctReqStsCd"));
            returnObject.put("모바일단말기소유구분코드", object.getString("mobTrmlOwnDvCd"));
            returnObject.put("수동한도복원가능여부", object.has("mnlLimitRstnPsbYn") ? object.getString("mnlLimitRstnPsbYn") : "");
            returnObject.put("자동한도복원가능여부", object.has("autoLimitRstnPsbYn") ? object.getString("autoLimitRstnPsbYn") : "");
            returnObject.put("선물수신여부", object.getString("giftRcvYn"));
            returnObject.put("선물요청수신여부", object.getString("giftRqstRcvYn"));
            returnObject.put("약관동의여부", object.getString("stplAgYn"));
            returnObject.put("분실도난서비스신청여부", object.getString("lsRobSrvcYn"));
            returnObject.put("분실도난가입가능여부", object.getString("lsRobSrvcNtryPsbYn"));
            returnObject.put("분실도난신고여부", object.getString("lsRobRprtYn"));
            returnObject.put("분실도난서비스가입신청완료날짜",
                    object.has("lsRobSrvcNtryReqCmptDt") ? object.getString("lsRobSrvcNtryReqCmptDt") : "");
            returnObject.put("미완료거래존재여부", object.getString("ncmptTrExscYn"));
            returnObject.put("캐시비카드번호", cshbCrdno);
            returnObject.put("한도복원기준금액", object.getString("dpmLimitStdAmt"));
            returnObject.put("fciInfo", object.getString("fciInfo"));
            // optString returns "" for an absent key, so these fields never cause an exception.
            returnObject.put("지불시한도복원진행여부", object.optString("autoLimitRstnPrgstYn"));
            returnObject.put("새벽한도복원진행여부", object.optString("mornLimitRstnPrgstYn"));
            returnObject.put("ci수집완료여부", object.optString("ciCltYn"));
            returnObject.put("알뜰교통카드가입여부", object.optString("frgNtryYn"));
            returnObject.put("법정대리인동의필요여부", object.optString("legRepAgYn"));
            returnObject.put("법정대리인동의필요여부", object.optString("legRepAgYn"));
            returnObject.put("후불한도금액", object.optString("dpmLimitAmt"));
            // A "Y" here throws ERROR_CBAPP_99060 instead of returning the result, even though the
            // pay type is already stored and the result object is fully built.
            if("Y".equals(object.optString("legRepAgYn"))){
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99060, Constant.ERROR_CBAPP_99060_MSG);
            }

            return returnObject;
        }
        catch (NetworkException e) {
            throw e;
        }
        catch (ZalbenixException e) {
            throw e;
        }
        catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG);
        }
    }

    // Sends charge, auto-charge and card registration requests to the server and turns the replies into JSON.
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
            // None of these methods declare exceptions; every failure leaves unchanged,
            // NetworkException and ZalbenixException included.
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            // ERROR_CBAPP_01063 and leaves unchanged.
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
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            // skips the ERROR_CBAPP_010202 mapping and leaves unchanged.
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
            throw thrown;
        }
    }

    /**
     * Builds the request field maps for charge and payment calls, posts each one under its API id
     * through ZalbenixNetwork, and turns the reply into JSON or a URL. Every method counts only the
     * response code 0000000000 as success. Any other code raises a ZalbenixException that carries the
     * server's code and message.
     */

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
            // Every Throwable, including the rethrows above, leaves unchanged.
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            throw thrown;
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
            throw thrown;
        }
    }

    /**
     * Each public call builds a field map, posts it through ZalbenixNetwork.INSTANCE under a fixed
     * interface id, and accepts only a response code of ten zeros. Any other code becomes a
     * ZalbenixException that carries the server's own code and message.
     */
	
	/**
	 * Registers a card for easy payment through inf-hce-01-0109. On success it returns the
	 * response data parsed as a JSON object. Failures other than network or server errors are
	 * reported as ERROR_CBAPP_01059.
	 */
	public JSONObject setEasyPaymentCardRegist(
			String cshbCrdno, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo,
			String stcoKeyVl, String smpSttUseYn, String autoChargUseYn, String dpmtpChargUseYn,
			String autoChargAmt, String autoChargStgupAmt, String rgsno, String sttCrdPswd,
			String crdKnd, String sttCrdVldPrid, String crdtCrdno, String cvc2Vl,
			String kypdEncYn, String chargPswd, String comSeq, String usrCiNo,
			String ocrYn, String otcNo) {
		try {
			// The timestamp is taken outside the inner try. A failure here therefore goes straight
			// to rethrow$ instead of being wrapped as ERROR_CBAPP_01059.
			String trRqstDtti = dateFormat.format(new Date());
			try {
				// This branch never runs. It only makes NetworkException a possible throw of this
				// block, which the catch below relies on.
				if (false) {
					throw (NetworkException) null;
				}

				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				Map<String, String> headerMap = new LinkedHashMap<>();
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("trRqstDtti", trRqstDtti);
				headerMap.put("mobSttMeanCd", mobSttMeanCd);
				headerMap.put("etrChnlMchtNo", etrChnlMchtNo);
				headerMap.put("mchtNo", mchtNo);
				headerMap.put("stcoKeyVl",  stcoKeyVl);
				headerMap.put("smpSttUseYn", smpSttUseYn);
				headerMap.put("autoChargUseYn", autoChargUseYn);
				headerMap.put("dpmtpChargUseYn", dpmtpChargUseYn);
				headerMap.put("autoChargAmt", autoChargAmt);
				headerMap.put("autoChargStgupAmt", autoChargStgupAmt);
				headerMap.put("rgsno", rgsno);
				headerMap.put("sttCrdPswd", sttCrdPswd);
				headerMap.put("crdKnd", crdKnd);
				headerMap.put("sttCrdVldPrid", sttCrdVldPrid);
				headerMap.put("crdtCrdno", crdtCrdno);
				headerMap.put("cvc2Vl", cvc2Vl);
				// The fields are put in a different order from the parameters: otcNo comes before
				// comSeq, kypdEncYn and chargPswd. LinkedHashMap keeps this put order when
				// iterated.
				headerMap.put("otcNo", otcNo);
				headerMap.put("comSeq", comSeq);
				headerMap.put("kypdEncYn", kypdEncYn);
				headerMap.put("chargPswd", chargPswd);
				headerMap.put("ocrYn", ocrYn);
				headerMap.put("usrCiNo", usrCiNo);
				String message = network.postMessage("inf-hce-01-0109", headerMap);

				ZalbenixResponse response = new ZalbenixResponse(message);
				// Only the ten-zero code counts as success. A null code makes equals throw a
				// NullPointerException, which the generic catch wraps.
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				// If the response data is not JSON object text, this constructor throws, and that
				// failure is wrapped as this method's API error.
				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_01059, Constant.ERROR_CBAPP_01059_MSG);
			}
		} catch (Throwable thrown) {
			// Every throwable from the body leaves unchanged, including the two exceptions passed
			// through above.
			throw thrown;
		}
	}

	/** 패밀리카드 대표 설정 */
	public JSONObject setFamilyCardAddMaster(String cshbCrdno) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				Map<String, String> headerMap = new LinkedHashMap<>();
				String trStrtDtti = dateFormat.format(new Date());
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("trStrtDtti", trStrtDtti);
				String message = network.postMessage("inf-hce-06-0100", headerMap);

				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CE_060100, Constant.ERROR_CE_060100_MSG);
			}
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/** 패밀리카드 패밀리 삭제 */
	public JSONObject setFamilyCardCancelFamily(String cshbMstCrdno, String cshbCrdno, String mobCrdFmlDv) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				Map<String, String> headerMap = new LinkedHashMap<>();
				String trStrtDtti = dateFormat.format(new Date());
				headerMap.put("trStrtDtti", trStrtDtti);
				headerMap.put("cshbMstCrdno", cshbMstCrdno);
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("mobCrdFmlDv", mobCrdFmlDv);
				String message = network.postMessage("inf-hce-06-0300", headerMap);

				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CE_060300, Constant.ERROR_CE_060300_MSG);
			}
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/** 패밀리카드 패밀리 충전 */
	public JSONObject setFamilyCardChargePaymentFamily(String cshbCrdno, String giftRqstAmt, String giftRqstMsg, String rcvCshbCrdno, String chargTrCd) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				Map<String, String> headerMap = new LinkedHashMap<>();
				String giftRqstDtti = dateFormat.format(new Date());
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("giftRqstDtti", giftRqstDtti);
				headerMap.put("giftRqstAmt", giftRqstAmt);
				headerMap.put("giftRqstMsg", giftRqstMsg);
				headerMap.put("rcvCshbCrdno", rcvCshbCrdno);
				headerMap.put("chargTrCd", chargTrCd);
				String message = network.postMessage("inf-hce-06-0400", headerMap);

				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CE_060400, Constant.ERROR_CE_060400_MSG);
			}
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/** 패밀리카드 패밀리 등록 */
	public JSONObject setFamilyCardJoinFamily(String cshbMstCrdno, String cshbCrdno, String fmlChargMthd, String fmlStdAmt, String fmlChargAmt) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				Map<String, String> headerMap = new LinkedHashMap<>();
				String trStrtDtti = dateFormat.format(new Date());
				headerMap.put("trStrtDtti", trStrtDtti);
				headerMap.put("cshbMstCrdno", cshbMstCrdno);
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("fmlChargMthd", fmlChargMthd);
				headerMap.put("fmlStdAmt", fmlStdAmt);
				headerMap.put("fmlChargAmt", fmlChargAmt);
				String message = network.postMessage("inf-hce-06-0110", headerMap);

				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CE_060110, Constant.ERROR_CE_060110_MSG);
			}
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/** 패밀리카드 패밀리 확정 */
	public JSONObject setFamilyCardJoinFamilyFinal(String cshbCrdno, String mobCrdFmlPwd) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				Map<String, String> headerMap = new LinkedHashMap<>();
				String trStrtDtti = dateFormat.format(new Date());
				headerMap.put("trStrtDtti", trStrtDtti);
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("mobCrdFmlPwd", mobCrdFmlPwd);
				String message = network.postMessage("inf-hce-06-0120", headerMap);

				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CE_060120, Constant.ERROR_CE_060120_MSG);
			}
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/** 패밀리카드 패밀리 갱신 */
	public JSONObject setFamilyCardUpdateFamily(String cshbMstCrdno, String cshbCrdno, String mobCrdFmlSts, String fmlChargMthd, String fmlStdAmt, String fmlChargAmt) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				Map<String, String> headerMap = new LinkedHashMap<>();
				String trStrtDtti = dateFormat.format(new Date());
				headerMap.put("trStrtDtti", trStrtDtti);
				headerMap.put("cshbMstCrdno", cshbMstCrdno);
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("mobCrdFmlSts", mobCrdFmlSts);
				headerMap.put("fmlChargMthd", fmlChargMthd);
				headerMap.put("fmlStdAmt", fmlStdAmt);
				headerMap.put("fmlChargAmt", fmlChargAmt);
				String message = network.postMessage("inf-hce-06-0200", headerMap);

				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CE_060200, Constant.ERROR_CE_060200_MSG);
			}
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * No timestamp is sent with this request. On success the response data is never read: callers
	 * always get an empty JSON object.
	 */
	public JSONObject setLpointJoinInZalbenix(String cshbCrdno, String emcoId, String mbrNm, String mbrCi, String mbrBrthMd, String mbrGndr, String custNatforDvCd, String ltmbsCrdno, String ltmbsCvcVl, String ltmbsVldPrid, String cltUseAgEsYn, String cltUseDtEsYn, String cltUseAgOpYn, String cltUseDtOpYn, String offrAgEsYn, String offrDtEsYn, String offrAgOpYn, String offrDtOpYn, String tmRcvYn, String smsRcvYn, String lgrpCstNm, String lgrpCstCi, String pubSeq, String enUserCi) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;

				Map<String, String> headerMap = new LinkedHashMap<>();
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("emcoId", emcoId);
				headerMap.put("mbrNm", mbrNm);
				headerMap.put("mbrCi", mbrCi);
				headerMap.put("mbrBrthMd", mbrBrthMd);
				headerMap.put("mbrGndr", mbrGndr);
				headerMap.put("custNatforDvCd", custNatforDvCd);
				headerMap.put("ltmbsCrdno", ltmbsCrdno);
				headerMap.put("ltmbsCvcVl", ltmbsCvcVl);
				headerMap.put("ltmbsVldPrid", ltmbsVldPrid);
				headerMap.put("cltUseAgEsYn", cltUseAgEsYn);
				headerMap.put("cltUseDtEsYn", cltUseDtEsYn);
				headerMap.put("cltUseAgOpYn", cltUseAgOpYn);
				headerMap.put("cltUseDtOpYn", cltUseDtOpYn);
				headerMap.put("offrAgEsYn", offrAgEsYn);
				headerMap.put("offrDtEsYn", offrDtEsYn);
				headerMap.put("offrAgOpYn", offrAgOpYn);
				headerMap.put("offrDtOpYn", offrDtOpYn);
				headerMap.put("tmRcvYn", tmRcvYn);
				headerMap.put("smsRcvYn", smsRcvYn);
				headerMap.put("lgrpCstNm", lgrpCstNm);
				headerMap.put("lgrpCstCi", lgrpCstCi);
				headerMap.put("pubSeq", pubSeq);
				headerMap.put("enUserCi", enUserCi);

				String message = network.postMessage("inf-hce-05-0440", headerMap);
				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				// This is an empty object, not the server's data.
				JSONObject responseObj = new JSONObject();
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_99007, Constant.ERROR_CBAPP_99007_MSG);
			}
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * Records a phone-bill charge result through inf-hce-01-0208. This is the only method here
	 * that accepts two success codes. Unexpected failures become ERROR_CBAPP_01066.
	 */
	public JSONObject setMobiliancePhoneBillDbUpdate(String chargMobTrNo, String cshbCrdno, String chargRqstAmt, String chargFeeAmt, String chargSttAmt, String trBfBam, String cmprgMchtId, String cmprgSrvcId, String cmprgRspCd, String cmprgRspMsg, String cmprgOrdrNo, String cmprgTrAprno, String autoSttCtfctKeyVl, String mchtNo, String stcoKeyVl, String mobChargTrKndCd, String autoChargAmt, String autoChargStgupAmt, String smpSttUseYn, String mobSttMeanCd, String etrChnlMchtNo, String chargPswd) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;

				String trRqstDtti = dateFormat.format(new Date());

				Map<String, String> headerMap = new LinkedHashMap<>();
				headerMap.put("trRqstDtti", trRqstDtti);
				headerMap.put("chargMobTrNo", chargMobTrNo);
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("chargRqstAmt", chargRqstAmt);
				headerMap.put("chargFeeAmt", chargFeeAmt);
				headerMap.put("chargSttAmt", chargSttAmt);
				headerMap.put("trBfBam", trBfBam);
				headerMap.put("cmprgMchtId", cmprgMchtId);
				headerMap.put("cmprgSrvcId", cmprgSrvcId);
				headerMap.put("cmprgRspCd", cmprgRspCd);
				headerMap.put("cmprgRspMsg", cmprgRspMsg);
				headerMap.put("cmprgOrdrNo", cmprgOrdrNo);
				headerMap.put("cmprgTrAprno", cmprgTrAprno);
				headerMap.put("autoSttCtfctKeyVl", autoSttCtfctKeyVl);
				headerMap.put("mchtNo", mchtNo);
				headerMap.put("stcoKeyVl", stcoKeyVl);
				headerMap.put("mobChargTrKndCd", mobChargTrKndCd);
				headerMap.put("autoChargAmt", autoChargAmt);
				headerMap.put("autoChargStgupAmt", autoChargStgupAmt);
				headerMap.put("smpSttUseYn", smpSttUseYn);
				headerMap.put("mobSttMeanCd", mobSttMeanCd);
				headerMap.put("etrChnlMchtNo", etrChnlMchtNo);
				headerMap.put("chargPswd", chargPswd);

				String message = network.postMessage("inf-hce-01-0208", headerMap);
				ZalbenixResponse response = new ZalbenixResponse(message);
				// both the 10-digit and the 6-digit success code are accepted
				if(!response.getResponseCode().equals("0000000000")
						&& !response.getResponseCode().equals("000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_01066, Constant.ERROR_CBAPP_01066_MSG);
			}
		} catch (Throwable thrown) {
			throw thrown;
		}
	}
	
	/**
	 * Unlike the other calls, this one has no wrapping try. Exceptions from postMessage and from
	 * response parsing propagate as they are, and nothing is returned on success.
	 */
	public void setParentAgreement(String regAgeUnr14Ag, String ciNo) throws ZalbenixException {

		String regAgeUnr14AgDtti = dateFormat.format(new Date());
		
		// A Hashtable rejects null values. A null regAgeUnr14Ag or ciNo therefore throws a
		// NullPointerException before any request is sent. Unlike the LinkedHashMap used
		// elsewhere, a Hashtable keeps no insertion order.
		final Hashtable<String, String> headerTable = new Hashtable<>();
		// The same AFFILIATES_KEY value is sent under both key spellings.
		headerTable.put("etrChnMchtNo", Common.AFFILIATES_KEY);
		headerTable.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
		headerTable.put("regAgeUnr14AgDtti", regAgeUnr14AgDtti);
		headerTable.put("regAgeUnr14Ag", regAgeUnr14Ag);
		headerTable.put("ciNo", ciNo);
		
		final String responseMessage = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0112", headerTable);
		final ZalbenixResponse response = new ZalbenixResponse(responseMessage);
	
		if (!response.getResponseCode().equals("0000000000"))
			throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
		
	}
	
	/**
	 * The old password, the new password and the reset flag are forwarded unchanged. kypdEncYn
	 * tells the server how to read them. Unexpected failures become ERROR_CBAPP_01065.
	 */
	public JSONObject setPasswordChange(String cshbCrdno, String etrChnlMchtNo, String bfChargPswd, String afChargPswd, String chargPswdInitYn, String kypdEncYn) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				String trRqstDtti = dateFormat.format(new Date());

				Map<String, String> headerMap = new LinkedHashMap<>();
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("trRqstDtti", trRqstDtti);
				headerMap.put("etrChnlMchtNo", etrChnlMchtNo);
				headerMap.put("bfChargPswd", bfChargPswd);
				headerMap.put("afChargPswd", afChargPswd);
				headerMap.put("chargPswdInitYn", chargPswdInitYn);
				headerMap.put("kypdEncYn", kypdEncYn);

				String message = network.postMessage("inf-hce-01-0112", headerMap);
				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_01065, Constant.ERROR_CBAPP_01065_MSG);
			}
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * Registers the device for push through inf-hce-99-0240. As with the L.POINT join, a
	 * successful call returns an empty JSON object.
	 */
	public JSONObject setPushServiceRequest(String cshbCrdno, String dvcId, String advId) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				String trStrtDtti = dateFormat.format(new Date());

				Map<String, String> headerMap = new LinkedHashMap<>();
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("trStrtDtti", trStrtDtti);
				// The length is in Java chars: "abc" sends dvcIdLen "3". A null dvcId throws here
				// and is wrapped as ERROR_CBAPP_99023.
				headerMap.put("dvcIdLen", String.valueOf(dvcId.length()));
				headerMap.put("dvcId", dvcId);
				headerMap.put("advId", advId);

				String message = network.postMessage("inf-hce-99-0240", headerMap);
				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject();
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_99023, Constant.ERROR_CBAPP_99023_MSG);
			}
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * No timestamp is sent. The parameter names differ from the field keys they fill.
	 */
	@Deprecated
	public JSONObject setRegisterLTMS(String cshbCrdno, String ltmbsCrdno, String ltmsCvcVl, String ltmsExpy) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				Map<String, String> headerMap = new LinkedHashMap<>();
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("ltmbsCrdno", ltmbsCrdno);
				// The value of ltmsCvcVl is sent under the key ltmbsCvcVl.
				headerMap.put("ltmbsCvcVl", ltmsCvcVl);
				headerMap.put("ltmbsExpy", ltmsExpy);

				String message = network.postMessage("inf-hce-05-0430", headerMap);
				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_99008, Constant.ERROR_CBAPP_99008_MSG);
			}
		} catch (Throwable thrown) {
			throw thrown;
		}
	}
	
	/**
	 * Only cshbCrdno and mobPdpmCd are always sent. Unexpected failures become ERROR_CBAPP_01011.
	 */
	public JSONObject setRegisterPaymentType(String cshbCrdno, String mobPdpmCd, String mchtNo, String cnctrQueDvCd) {
		try {
			try {
				if (false) {
					throw (NetworkException) null;
				}
				ZalbenixNetwork network = ZalbenixNetwork.INSTANCE;
				dateFormat.format(new Date());

				Map<String, String> headerMap = new LinkedHashMap<>();
				headerMap.put("cshbCrdno", cshbCrdno);
				headerMap.put("mobPdpmCd", mobPdpmCd);
				// 휴대폰간편결제수단코드가 N인경우 가맹점번호와 모집경로구분코드를 함께 보냄
				if ("N".equalsIgnoreCase(mobPdpmCd)) {
					headerMap.put("mchtNo", mchtNo);
					headerMap.put("cnctrQueDvCd", cnctrQueDvCd);
				}

				String message = network.postMessage("inf-hce-05-0140", headerMap);
				ZalbenixResponse response = new ZalbenixResponse(message);
				if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

				JSONObject responseObj = new JSONObject(response.getResponseData());
				return responseObj;
			}catch(NetworkException e) {
				throw e;
			}catch(ZalbenixException e) {
				throw e;
			}catch(Exception e) {
				throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_01011, Constant.ERROR_CBAPP_01011_MSG);
			}
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

    /**
     * Posts requests to the Zalbenix HCE server through ZalbenixNetwork.INSTANCE, one endpoint per
     * method. Any response code other than "0000000000" becomes a ZalbenixException carrying the
     * server's own code and message. NetworkException and ZalbenixException pass through unchanged. Any
     * other exception, such as a JSON, null or index error, is wrapped with that method's own error
     * code.
     */

    /**
     * set 안심귀가 서비스를 위한 설정을 서버에 저장한다.
     */
    public void setSaveHomeDataSetting(String cshbCrdno, String rqstDtti, String[] rcprsNiknm, String[] chRcvTelno, String safeRtnhNiknm, String bsAddr, String dtAddr, String gpsLatiVl,String gpsLogiVl, String safeRtnhSrvcStrtHr, String safeRtnhSrvcEndHr) {
        try {
            try {

                // Recipients are paired by index, so rcprsNiknm must be at least as long as
                // chRcvTelno. A shorter one ends in an index exception reported as
                // ERROR_CBAPP_000201. An empty chRcvTelno sends an empty list.
                JSONArray chRcvTelnoList = new JSONArray();
                for (int i = 0; i < chRcvTelno.length; i++) {
                    JSONObject tmp = new JSONObject();
                    tmp.put("chRcvTelno", chRcvTelno[i]);
                    tmp.put("rcprsNiknm", rcprsNiknm[i]);
                    chRcvTelnoList.put(tmp);
                }

                JSONObject data = new JSONObject();
                data.put("cshbCrdno", cshbCrdno);
                data.put("rqstDtti", rqstDtti);
                data.put("chRcvTelnoList", chRcvTelnoList);
                data.put("safeRtnhNiknm", safeRtnhNiknm);
                data.put("bsAddr", bsAddr);
                data.put("dtAddr", dtAddr);
                data.put("gpsLatiVl", gpsLatiVl);
                data.put("gpsLogiVl", gpsLogiVl);
                data.put("safeRtnhSrvcStrtHr", safeRtnhSrvcStrtHr);
                data.put("safeRtnhSrvcEndHr", safeRtnhSrvcEndHr);



                String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0306", data);
                ZalbenixResponse response = new ZalbenixResponse(result);

                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000201, Constant.ERROR_CBAPP_000201_MSG);
            }
        } catch (Throwable undeclared) {
            // exceptions are passed on unchanged
            throw undeclared;
        }
    }

    /**
     * set 안심귀가 서비스 상태를 서버에 저장한다.
     */
    public void setSaveHomeStatus(String cshbCrdno, String rqstDtti, String safeRtnhSrcvYn) {
        try {
            try {
                // LinkedHashMap keeps the fields in insertion order in the posted message.
                LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
                data.put("cshbCrdno", cshbCrdno);
                data.put("rqstDtti", rqstDtti);
                data.put("safeRtnhSrcvYn", safeRtnhSrcvYn);

                String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0307", data);
                ZalbenixResponse response = new ZalbenixResponse(result);

                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000201, Constant.ERROR_CBAPP_000201_MSG);
            }
        } catch (Throwable undeclared) {
            throw undeclared;
        }
    }

    /**
     * The response data is discarded and success returns an empty JSONObject, so callers only
     * learn that the call did not throw.
     */
    public JSONObject setSavingCardDeductionResult(String cardNo, String celno, String dvcIdLen, String dvcId, String cplsSubtAmt) {
        try {
            try {
                LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
                String rqstDtti = dateFormat.format(new Date());
                data.put("cshbCrdno", cardNo);
                data.put("rqstDtti", rqstDtti);
                data.put("celno", celno);
                data.put("dvcIdLen", dvcIdLen);
                data.put("dvcId", dvcId);
                data.put("cplsSubtAmt", cplsSubtAmt);
                String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0280", data);
                ZalbenixResponse response = new ZalbenixResponse(result);
                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                return new JSONObject();
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040280, Constant.ERROR_CE_040280_MSG);
            }
        } catch (Throwable undeclared) {
            throw undeclared;
        }
    }

    public JSONObject setSavingCardExpireDate(String cardNo, String mobSttMeanCd, String mchtNo, String etrChnlMchtNo, String reqDstr) {
        try {
            try {
                LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
                String rqstDtti = dateFormat.format(new Date());

                data.put("cshbCrdno", cardNo);
                data.put("rqstDtti", rqstDtti);
                data.put("mobSttMeanCd", mobSttMeanCd);
                data.put("mchtNo", mchtNo);
                data.put("etrChnlMchtNo", etrChnlMchtNo);
                data.put("reqDstr", reqDstr);

                String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0260", data);
                ZalbenixResponse response = new ZalbenixResponse(result);
                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                // The response data must parse as a JSON object. Otherwise the JSON error is
                // reported as ERROR_CE_040260, not as a server error.
                return new JSONObject(response.getResponseData());
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040260, Constant.ERROR_CE_040260_MSG);
            }
        } catch (Throwable undeclared) {
            throw undeclared;
        }
    }

    public JSONObject setSavingCardLocationChargeInfoList(String cardNo, String zoneCd, String zoneNm, String mobOprsGprtpCd, String frgEpridType) {
        try {
            try {
                LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
                String rqstDtti = dateFormat.format(new Date());

                data.put("cshbCrdno", cardNo);
                data.put("rqstDtti", rqstDtti);
                data.put("zoneCd", zoneCd);
                data.put("zoneNm", zoneNm);
                data.put("mobOprsGprtpCd", mobOprsGprtpCd);
                data.put("frgEpridType", frgEpridType);

                String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0291", data);
                ZalbenixResponse response = new ZalbenixResponse(result);
                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                return new JSONObject(response.getResponseData());
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040291, Constant.ERROR_CE_040291_MSG);
            }
        } catch (Throwable undeclared) {
            throw undeclared;
        }
    }

    /**
     * 대중교통 비콘 신청
     *
     * @throws NetworkException
     * @throws ZalbenixException
     */
    public JSONObject setTaglessBeaconListRegist(String cshbCrdno, JSONObject taglessBeaconListData, JSONObject taglessBeaconNoData) {
        try {
            try {

                // Uses the request time last stored by the in/out registration methods instead of
                // the current time, so this request carries the same rqstDtti as the latest in/out
                // request.
                String rqstDtti = LocalPreference.getTaglessTransInOutTime(context);

                // Null inputs are skipped. With both null, an empty gonfcList is still sent.
                JSONArray gonfcList = new JSONArray();
                if(taglessBeaconListData != null)
                    gonfcList.put(taglessBeaconListData);
                if(taglessBeaconNoData != null)
                    gonfcList.put(taglessBeaconNoData);

                JSONObject data = new JSONObject();
                data.put("cshbCrdno", cshbCrdno);
                data.put("rqstDtti", rqstDtti);
                data.put("gonfcList", gonfcList);

                String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0321", data);
                ZalbenixResponse response = new ZalbenixResponse(result);
                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                return new JSONObject(response.getResponseData());
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000311, Constant.ERROR_CE_000311_MSG);
            }
        } catch (Throwable undeclared) {
            throw undeclared;
        }
    }

    /**
     * 대중교통 비콘 ID 저장
     *
     * @throws NetworkException
     * @throws ZalbenixException
     */
    public String setTaglessBeaconNoRegist(String registedBeaconCd, String registedBeaconId, String[] registedBeaconNo) {
        try {
            try {

                // One timestamp is shared by every list entry and the top-level request, so they
                // always match.
                String rqstDtti = dateFormat.format(new Date());

                JSONArray beaconNoList = new JSONArray();
                for (int i = 0; i < registedBeaconNo.length; i++) {
                    JSONObject tmp = new JSONObject();
                    tmp.put("beaconNo", registedBeaconNo[i]);
                    tmp.put("rqstDtti", rqstDtti);
                    beaconNoList.put(tmp);
                }

                JSONObject data = new JSONObject();
                data.put("beaconCd", registedBeaconCd);
                data.put("beaconId", registedBeaconId);
                data.put("beaconNoList", beaconNoList);
                data.put("rqstDtti", rqstDtti);

                String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0305", data);
                ZalbenixResponse response = new ZalbenixResponse(result);

                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                // Returns the whole response's string form rather than its parsed data.
                return response.toString();
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000305, Constant.ERROR_CE_000305_MSG);
            }
        } catch (Throwable undeclared) {
            throw undeclared;
        }
    }

	/**
	 * 대중교통 비콘 승차, 하차정보 서버 저장
	 *
	 * @throws NetworkException
	 * @throws ZalbenixException
	 */
	public JSONObject setTaglessInOutRegist(String cshbCrdno, String routId, String goncGofcDvCd, String gonfcDoorDvCd,String goncGofcDtlDvCd, String gonfcGofcDist,
                                            String gonfcDtti, String mobTrNo, String beaconCd, String beaconId, String beaconNo, String rssiDb, String trmlCd, String[] latestBeaconNo,
                                            String[] latestRegistDttiFirst,String[] latestRegistDtti,String[] beaconRcvCnt,String[] beaconRssiDbCnt,JSONArray purseInfoList,JSONArray transList) throws ZalbenixException, NetworkException{



		// Unlike the other methods, this one declares its checked exceptions, so it has no rethrow
		// wrapper.
		try {

            String rqstDtti = dateFormat.format(new Date());
			String rqstDttiPref = LocalPreference.getTaglessTransInOutTime(context);
			DebugLog.d("before - rqstDttiPref:"+rqstDttiPref + ", rqstDtti:"+rqstDtti);
            // Only for boarding ("0"): if the stored request time equals the current second, both
            // rqstDtti and gonfcDtti move one second ahead, so two requests never share a
            // timestamp. Calendar carries the second over, so a time ending in 59 seconds rolls
            // into the next minute. The shift is applied to a fresh Date, not to rqstDtti.
            // Alighting requests are never shifted.
            if( "0".equals(goncGofcDvCd) && rqstDttiPref.equals(rqstDtti)) {
                Date dNow = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dNow);
                calendar.add(Calendar.SECOND, 1);
                String temp = dateFormat.format(calendar.getTime());

                rqstDtti = temp;
                gonfcDtti = temp;
                DebugLog.d("after rqstDttiPref:"+rqstDttiPref + ", rqstDtti:"+rqstDtti + ", rqstDtti2:"+temp + ", gonfcDtti:"+gonfcDtti);
            }

			// Stored before the post, so the new time is kept even when the request later fails.
			// setTaglessBeaconListRegist and setTaglessInOutRegistDelete send this stored value.
			LocalPreference.setTaglessTransInOutTime(context, rqstDtti);


            // The four parallel arrays must be at least as long as latestBeaconNo; a shorter one
            // raises an index exception reported as ERROR_CE_000300. A null latestBeaconNo leaves
            // beaconNoList null. org.json's put removes a key whose value is null, so the field is
            // then omitted.
            JSONArray beaconNoList = null;
            if(latestBeaconNo != null){
                beaconNoList = new JSONArray();
                for (int i = 0; i < latestBeaconNo.length; i++) {
                    JSONObject tmp = new JSONObject();
                    tmp.put("beaconNo", latestBeaconNo[i]);
                    tmp.put("beaconNoDttiFirst",latestRegistDttiFirst[i]);
                    tmp.put("beaconNoDtti", latestRegistDtti[i]);
                    tmp.put("beaconRcvCnt", beaconRcvCnt[i]);
                    tmp.put("beaconRssiDbCnt", beaconRssiDbCnt[i]);
                    beaconNoList.put(tmp);
                }
            }


			JSONObject data = new JSONObject();
			data.put("cshbCrdno", cshbCrdno);
			data.put("rqstDtti", rqstDtti);
			data.put("routId", routId);
			data.put("goncGofcDvCd", goncGofcDvCd);
			data.put("gonfcDoorDvCd", gonfcDoorDvCd);
			data.put("goncGofcDtlDvCd", goncGofcDtlDvCd);
			data.put("gonfcGofcDist", gonfcGofcDist);
			data.put("gonfcDtti", gonfcDtti);
			data.put("mobTrNo", mobTrNo);
			data.put("beaconCd", beaconCd);
			data.put("beaconId", beaconId);
			data.put("beaconNo", beaconNo);
			data.put("rssiDb", rssiDb);
			data.put("trmlCd", trmlCd);
            data.put("beaconNoList",beaconNoList);
			// Always sent as an empty string; unlike a null value, the key stays in the message.
			data.put("appPushDvCd", "");

            // Lists are sent only when they hold at least one entry, so null and empty are treated
            // alike.
            if(purseInfoList != null && purseInfoList.length() > 0) {
                data.put("purseInfoList", purseInfoList);
            }

            if(transList != null && transList.length() > 0) {
                data.put("transList", transList);
            }

			String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0300", data);
			ZalbenixResponse response = new ZalbenixResponse(result);
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode() , response.getResponseMsg());
			}
			// Parsed before any local state is written, so a malformed response leaves the
			// previous tagless state in place, though the request time above is already updated.
			// The state below is written only after the server accepted the request.
			JSONObject responseData = new JSONObject(response.getResponseData());

			// mobTrNo 저장
			LocalPreference.setTaglessTransInOut(context, goncGofcDvCd);
			LocalPreference.setTaglessMobTrNo(context, mobTrNo);
			LocalPreference.setTaglessTransCode(context, beaconCd);
			LocalPreference.setTaglessTransId(context, beaconId);
			LocalPreference.setTaglessTransLateastNo(context, beaconNo);
            LocalPreference.setTaglessTransDetailCode(context, goncGofcDtlDvCd);
            DebugLog.d("goncGofcDvCd:"+goncGofcDvCd + ", mobTrNo:"+mobTrNo + ", beaconCd:"+beaconCd + ", beaconId:"+beaconId+ ", latestBeaconNo:"+beaconNo + ", goncGofcDtlDvCd:"+goncGofcDtlDvCd);


			return responseData;
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000300, Constant.ERROR_CE_000300_MSG);
		}
	}

	public JSONObject setTaglessInOutRegistDelete(String cshbCrdno, String goncGofcDvCd){

		try {
			try {
	            LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();

	            // Sends the request time last stored by the in/out registration methods rather
	            // than the current time.
	            String rqstDtti = LocalPreference.getTaglessTransInOutTime(context);

		        data.put("cshbCrdno", cshbCrdno);
		        data.put("rqstDtti", rqstDtti);
		        data.put("goncGofcDvCd", goncGofcDvCd);

		        String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0340", data);
		        ZalbenixResponse response = new ZalbenixResponse(result);

		        if (!response.getResponseCode().equals("0000000000")) {
		            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
		        }
		        return new JSONObject(response.getResponseData());
			} catch (NetworkException e) {
				throw e;
			} catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000308, Constant.ERROR_CE_000308_MSG);
			}
		} catch (Throwable undeclared) {
			throw undeclared;
		}
	}

	/**
	 * 대중교통 비콘 승차, 하차정보 서버 저장 - 메트로
	 *
	 * @throws NetworkException
	 * @throws ZalbenixException
	 */
	public JSONObject setTaglessInOutRegistMetro(String cshbCrdno, String routId, String goncGofcDvCd, String gonfcDoorDvCd,String goncGofcDtlDvCd,
							String _gonfcDtti, String mobTrNo, String beaconCd, String beaconId, String beaconNo, String rssiDb, String trmlCd, String btAddr, String btDeviceNm, String[] latestBeaconNo,
							String[] latestRegistDttiFirst,String[] latestRegistDtti,String[] beaconRcvCnt,String[] beaconRssiDbCnt,JSONArray purseInfoList,JSONArray transList, JSONObject gonfcList) throws ZalbenixException, NetworkException{
		// Same rules as setTaglessInOutRegist: the one-second shift on boarding, and storing the
		// request time before the post. This variant posts to "inf-hce-80-0310", adds the
		// Bluetooth address and device name, omits gonfcGofcDist and always sends gonfcList.
		try {

			String rqstDtti = dateFormat.format(new Date());
			String rqstDttiPref = LocalPreference.getTaglessTransInOutTime(context);
			DebugLog.d("before - rqstDttiPref:"+rqstDttiPref + ", rqstDtti:"+rqstDtti);
			JSONArray arrGonfcList = new JSONArray();
			// A null gonfcList still yields an empty array, which is always put into the request.
			if(gonfcList != null)
				arrGonfcList.put(gonfcList);
			
			if("0".equals(goncGofcDvCd) && rqstDttiPref.equals(rqstDtti)) {
				Date dNow = new Date();
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(dNow);
				calendar.add(Calendar.SECOND, 1);
				String temp = dateFormat.format(calendar.getTime());

				rqstDtti = temp;
				_gonfcDtti = temp;
				DebugLog.d("after rqstDttiPref:"+rqstDttiPref + ", rqstDtti:"+rqstDtti + ", rqstDtti2:"+temp + ", gonfcDtti:"+_gonfcDtti);
			}

			LocalPreference.setTaglessTransInOutTime(context, rqstDtti);


			JSONArray beaconNoList = null;
			if(latestBeaconNo != null){
				beaconNoList = new JSONArray();
				for (int i = 0; i < latestBeaconNo.length; i++) {
					JSONObject tmp = new JSONObject();
					tmp.put("beaconNo", latestBeaconNo[i]);
					tmp.put("beaconNoDttiFirst",latestRegistDttiFirst[i]);
					tmp.put("beaconNoDtti", latestRegistDtti[i]);
					tmp.put("beaconRcvCnt", beaconRcvCnt[i]);
					tmp.put("beaconRssiDbCnt", beaconRssiDbCnt[i]);
					beaconNoList.put(tmp);
				}
			}


			JSONObject data = new JSONObject();
			data.put("cshbCrdno", cshbCrdno);  						//카드번호
			data.put("rqstDtti", rqstDtti);							//요청일시
			data.put("routId", routId);								//노선ID
			data.put("goncGofcDvCd", goncGofcDvCd);					//승/하차구분코드(0:승차, 1:하차)
			data.put("gonfcDoorDvCd", gonfcDoorDvCd);				//승차출입문구분코드
			data.put("goncGofcDtlDvCd", goncGofcDtlDvCd);			//승하차거래상세구분코드
			data.put("gonfcDtti", _gonfcDtti);						//승차일시
			data.put("mobTrNo", mobTrNo);							//모바일거래번호
			data.put("beaconCd", beaconCd);							//비콘코드
			data.put("beaconId", beaconId);							//비콘ID
			data.put("beaconNo", beaconNo);							//비콘번호
			data.put("rssiDb", rssiDb);								//신호세기
			data.put("trmlCd", trmlCd);								//단말기코드
			data.put("beaconNoList",beaconNoList);										//비콘번호리스트
			data.put("appPushDvCd", "");							//APP PUSH구분코드
			data.put("blueToothAddress", btAddr);							//블루투스주소
			data.put("deviceNm", btDeviceNm);							//디바이스명

			if(purseInfoList != null && purseInfoList.length() > 0) {
				data.put("purseInfoList", purseInfoList);			//퍼스 정보
			}

			if(transList != null && transList.length() > 0) {
				data.put("transList", transList);					//환승 내역
			}

			data.put("gonfcList", arrGonfcList);

			String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-80-0310", data);
			ZalbenixResponse response = new ZalbenixResponse(result);
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode() , response.getResponseMsg());
			}
			// As above, local state is written only after a success code and a parsable response.
			JSONObject responseData = new JSONObject(response.getResponseData());

			// mobTrNo 저장
			LocalPreference.setTaglessTransInOut(context, goncGofcDvCd);
			LocalPreference.setTaglessMobTrNo(context, mobTrNo);
			LocalPreference.setTaglessTransCode(context, beaconCd);
			LocalPreference.setTaglessTransId(context, beaconId);
			LocalPreference.setTaglessTransLateastNo(context, beaconNo);
			LocalPreference.setTaglessTransDetailCode(context, goncGofcDtlDvCd);
			DebugLog.d("goncGofcDvCd:"+goncGofcDvCd + ", mobTrNo:"+mobTrNo + ", beaconCd:"+beaconCd + ", beaconId:"+beaconId+ ", latestBeaconNo:"+beaconNo + ", goncGofcDtlDvCd:"+goncGofcDtlDvCd);


			return responseData;
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000300, Constant.ERROR_CE_000300_MSG);
		}
	}

    /**
     * Every request method posts one service id through ZalbenixNetwork.INSTANCE and accepts only the
     * response code "0000000000". Any other code becomes a ZalbenixException carrying the server code
     * and message. NetworkException and ZalbenixException pass through unchanged. Any other exception,
     * including a JSON parse error, is wrapped in a ZalbenixException with the method's own error code
     * and the exception text appended to ERROR_API.
     */

	//////////////////////////////////////////////멀티 틸리스 인/아웃/////////////////////////
	/**
	 * <pre>
	 * description		: 멀티 틸리스 통합 트렌젝션을 서버에 전송한다.
	 * </pre>
	 * @param    cshbCrdno [카드 번호]
	 * @param    rqstDtti[요청 일시]
	 * @param    routId[노선(ID)]
	 * @param    trmlCd[단말 단축 번호]
	 * @param    outObj [기본정보와 함께 서버로 전송할 트랜젝션 정보 JSONObject.]
	 * @param    inObj [기본정보와 함께 서버로 전송할 트랜젝션 정보 JSONObject.]
	 * @param    linkCrdLnm[purseInfoList 로 전송할 목록]
	 * @param	 dealList 거래 정보 목록
	 * @return 맵핑된 JSONObject [서버에서 전달받은 메시지 내용.]
	 * @exception NetworkException  [네트워크 오류가 발생시.]
	 * @exception ZalbenixException  [서버에서 전달받은 코드가 0000000000이 아닐시 발생]
	 */
	public JSONObject setTaglessInOutRegistMulti(String cshbCrdno,String rqstDtti, String routId,String trmlCd, JSONObject outObj, JSONObject inObj, JSONArray linkCrdLnm, JSONArray dealList) {
		// Sends the out and in gate records together as gonfcList under inf-hce-00-0399. Either
		// record may be null, and with both null an empty list is sent. Beacon details are stored
		// locally only after the server accepts the request.
		try {
			JSONObject resultJSONObject = null;
			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				// Out is added before in, so when both are present the list holds the out record
				// first.
				JSONArray inOutArr = new JSONArray();

				if(outObj != null){
					String timeDate = outObj.optString("gonfcDtti");
					inOutArr.put(outObj);
					// These times are saved before the request is sent, so they stay stored even
					// when the post fails. optString yields "" when gonfcDtti is absent.
					LocalPreference.setTaglessTransOutTime(context, timeDate);
				}

				if(inObj != null){
					String timeDate = inObj.optString("gonfcDtti");
					inOutArr.put(inObj);
					LocalPreference.setTaglessTransInOutTime(context, timeDate);
				}

				JSONObject param = new JSONObject();
				// With org.json, put with a null value removes the key. A null card number, time,
				// route or terminal code is therefore left out of the body rather than sent as
				// null.
				param.put("cshbCrdno", cshbCrdno);
				param.put("rqstDtti", rqstDtti);
				param.put("routId", routId);
				param.put("trmlCd", trmlCd);
				// appPushDvCd is always sent empty here.
				param.put("appPushDvCd", "");
				param.put("gonfcList", inOutArr);
				// purseInfoList and transList are left out entirely when null or empty, instead of
				// being sent as empty arrays.
				if(linkCrdLnm != null && linkCrdLnm.length() > 0) param.put("purseInfoList", linkCrdLnm);
				if(dealList != null && dealList.length() > 0) param.put("transList", dealList);
				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0399", param);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);

				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				// Response data that is not a JSON object raises JSONException, which the generic
				// catch turns into ERROR_CE_000300.
				resultJSONObject = new JSONObject(zalbenixResponse.getResponseData());

				JSONObject alertbeacon= inObj;
				// Reached only after a successful response. Missing keys are stored as "" because
				// optString is used.
				if(alertbeacon != null){
					String goncGofcDvCd = alertbeacon.optString("goncGofcDvCd");
					String mobTrNo = alertbeacon.optString("mobTrNo");
					String beaconCd = alertbeacon.optString("beaconCd");
					String beaconId = alertbeacon.optString("beaconId");
					String goncGofcDtlDvCd = alertbeacon.optString("goncGofcDtlDvCd");
					DebugLog.d("goncGofcDvCd:"+goncGofcDvCd+", mobTrNo:"+mobTrNo + "beaconCd:"+beaconCd+", beaconId:"+beaconId+", goncGofcDtlDvCd:"+goncGofcDtlDvCd);
					LocalPreference.setTaglessTransInOut(context,goncGofcDvCd);
					LocalPreference.setTaglessMobTrNo(context,mobTrNo);
					LocalPreference.setTaglessTransCodeMulti(context,beaconCd);
					LocalPreference.setTaglessTransIdMulti(context,beaconId);
					LocalPreference.setTaglessTransDetailCode(context,goncGofcDtlDvCd);
				}
				JSONObject outbeacon= outObj;
				if(outbeacon != null){
					// This holds the out record's mobTrNo, stored as the multi-out transaction
					// number.
					String goncGofcDvCd = outbeacon.optString("mobTrNo");
					LocalPreference.setTaglessMobTrNoMultiOut(context,goncGofcDvCd);

				}



			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CE_000300, Constant.ERROR_CE_000300_MSG);
			}

			return resultJSONObject;
		} catch (Throwable thrown) {
			// Any Throwable, including those rethrown just above, leaves unchanged.
			throw thrown;
		}
	}

	/**
	 * <pre>
	 * description		: 틸리스 정보 등록
	 * </pre>
	 * @param    rsltCd [tglsExecYn 값.]
	 * @param    Errmessge [blueToothExecYn 값.]
	 * @exception NetworkException  [네트워크 오류가 발생시.]
	 * @exception ZalbenixException  [서버에서 전달받은 코드가 0000000000이 아닐시 발생]
	 */
	public JSONObject setTaglessInfoRegist(String rsltCd,String Errmessge) {
		// rsltCd is sent as tglsExecYn and Errmessge as blueToothExecYn, together with the phone
		// number from Utility.getPhoneNumber.
		try {
			JSONObject resultJSONObject = null;
			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				// 서버 요청.
				String celNo = Utility.getPhoneNumber(context);

				// LinkedHashMap keeps the fields in insertion order.
				Map<String, String> map = new LinkedHashMap();
				map.put("celno", celNo);
				map.put("tglsExecYn", rsltCd);
				map.put("blueToothExecYn", Errmessge);

				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0011", map);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);

				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				resultJSONObject = new JSONObject(zalbenixResponse.getResponseData());

			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CE_000310, Constant.ERROR_CE_000310_MSG);
			}

			return resultJSONObject;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * <pre>
	 * description		: 하차 벨 등록
	 * </pre>
	 * @param    beaconCd [비콘 코드.]
	 * @param    beaconId [비콘 아이디.]
	 * @param    gofbCilkUptYn [gofbCilkUptYn 값.]
	 * @exception NetworkException  [네트워크 오류가 발생시.]
	 * @exception ZalbenixException  [서버에서 전달받은 코드가 0000000000이 아닐시 발생]
	 */
	public JSONObject setTaglessOutBellRegist(String beaconCd, String beaconId, String gofbCilkUptYn) {
		// Posts to inf-hce-00-0304 and returns the parsed response data.
		try {
			JSONObject resultJSONObject = null;
			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}

				Map<String, String> map = new LinkedHashMap();
				map.put("beaconCd", beaconCd);
				map.put("beaconId", beaconId);
				map.put("gofbCilkUptYn", gofbCilkUptYn);

				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0304", map);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);

				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				resultJSONObject = new JSONObject(zalbenixResponse.getResponseData());

			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CE_000304, Constant.ERROR_CE_000304_MSG);
			}

			return resultJSONObject;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * <pre>
	 * description		: 하차 벨 등록 업데이트 알링
	 * </pre>
	 * @param    beaconCd [비콘 코드.]
	 * @param    beaconId [비콘 아이디.]
	 * @param    gofbCilkUptYn [gofbCilkUptYn 값.]
	 * @exception NetworkException  [네트워크 오류가 발생시.]
	 * @exception ZalbenixException  [서버에서 전달받은 코드가 0000000000이 아닐시 발생]
	 */
	public String setTaglessOutBellRegistUpdate(String beaconCd, String beaconId, String gofbCilkUptYn) {
		// Posts the same service id and fields as setTaglessOutBellRegist, but ignores the
		// response data and returns a fixed message on success.
		try {
			String resultJSONObject = null;
			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				Map<String, String> map = new LinkedHashMap();
				map.put("beaconCd", beaconCd);
				map.put("beaconId", beaconId);
				map.put("gofbCilkUptYn", gofbCilkUptYn);

				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0304", map);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);


				// 결과 파싱.
				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				resultJSONObject = "하차벨 등록 요청 성공";

			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CE_000304, Constant.ERROR_CE_000304_MSG);
			}

			return resultJSONObject;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * <pre>
	 * description		: inf-hce-08-0004 요청.
	 * </pre>
	 * @param    dvcId [디바이스 아이디.]
	 * @param    trmlMdlNm [단말 모델명.]
	 * @param    appPushDvCd [앱 푸시 구분 코드.]
	 * @exception NetworkException  [네트워크 오류가 발생시.]
	 * @exception ZalbenixException  [서버에서 전달받은 코드가 0000000000이 아닐시 발생]
	 */
	public String setTaglessPushServiceRegist(String dvcId, String trmlMdlNm, String appPushDvCd) {
		// Registers the device for push under inf-hce-08-0004.
		try {
			String resultString= null;
			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				// 서버 요청.
				String celNo = Utility.getPhoneNumber(context);

				Map<String, String> map = new LinkedHashMap();
				// mobSttMeanCd and etrChnlMchtNo are always sent empty.
				map.put("mobSttMeanCd", "");
				map.put("etrChnlMchtNo", "");
				map.put("celno", celNo);
				map.put("dvcId", dvcId);
				map.put("trmlMdlNm", trmlMdlNm);

				map.put("appPushDvCd", appPushDvCd);

				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-08-0004", map);

				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);

				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				// Returns the string form of the whole response object, not only its data.
				resultString = zalbenixResponse.toString();
			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CE_000804, Constant.ERROR_CE_000804_MSG);
			}

			return resultString;
		} catch (Throwable thrown) {
			throw thrown;
		}

	}

	/**
	 * <pre>
	 * description		: inf-hce-08-0001 요청.
	 * </pre>
	 * @exception NetworkException  [네트워크 오류가 발생시.]
	 * @exception ZalbenixException  [서버에서 전달받은 코드가 0000000000이 아닐시 발생]
	 */
	public JSONObject setTaglessTicketRegist(String gonfcDtti, String beaconCd, String beaconId, String beaconNo, String rssiDb,
											 String[] beaconNoList, String[] nDateList, String[] newDateList, String[] successNumList, String[] badNumList) {
		// Posts the beacon reception summary to inf-hce-08-0001 and returns the parsed response
		// data.
		try {
			JSONObject resultJSONObject = null;
			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				String rqstDtti = dateFormat.format(new Date());
				String celNo = Utility.getPhoneNumber(context);
				// The request time is stored before sending. setTaglessTicketRegistDelete and
				// setTaglessTicketRegistInfo resend this stored time, so they refer to the last
				// call of this method, even one whose post failed.
				LocalPreference.setTaglessTicketTime(context, rqstDtti);
				JSONArray tagJSONArray = new JSONArray();

				// The loop follows the length of beaconNoList, so the other four arrays need at
				// least as many entries. A shorter array or a null beaconNoList throws, and the
				// exception is wrapped as ERROR_CE_000801. An empty beaconNoList sends an empty
				// array. Entries pair by index: beaconNoList[1] goes with nDateList[1],
				// newDateList[1], successNumList[1] and badNumList[1].
				for(int i=0; i < beaconNoList.length; i++){
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("beaconNo", beaconNoList[i]);
					jsonObject.put("beaconNoDttiFirst", nDateList[i]);
					jsonObject.put("beaconNoDtti", newDateList[i]);
					jsonObject.put("beaconRcvCnt", successNumList[i]);
					jsonObject.put("beaconRssiDbCnt", badNumList[i]);
					tagJSONArray.put(jsonObject);
				}

				JSONObject param = new JSONObject();

				param.put("celno", celNo);
				param.put("rqstDtti", rqstDtti);
				param.put("gonfcDtti", gonfcDtti);
				param.put("beaconCd", beaconCd);
				param.put("beaconId", beaconId);

				param.put("beaconNo", beaconNo);
				param.put("rssiDb", rssiDb);

				param.put("beaconNoList", tagJSONArray);
				// appPushDvCd carries the beaconCd value rather than a separate argument.
				param.put("appPushDvCd", beaconCd);

				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-08-0001", param);

				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);
				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				resultJSONObject = new JSONObject(zalbenixResponse.getResponseData());
			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CE_000801, Constant.ERROR_CE_000801_MSG);
			}

			return resultJSONObject;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * <pre>
	 * description		: inf-hce-08-0003 요청.
	 * </pre>
	 * @exception NetworkException  [네트워크 오류가 발생시.]
	 * @exception ZalbenixException  [서버에서 전달받은 코드가 0000000000이 아닐시 발생]
	 */
	public JSONObject setTaglessTicketRegistDelete() {
		try {
			JSONObject resultJSONObject = null;

			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				String celNo = Utility.getPhoneNumber(context);
				Map<String, String> map = new LinkedHashMap();
				// Uses the request time stored by setTaglessTicketRegist, so it matches that
				// earlier request.
				String rqstDtti = LocalPreference.getTaglessTicketTime(context);

				map.put("celno", celNo);
				map.put("rqstDtti", rqstDtti);
				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-08-0003", map);

				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);
				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				resultJSONObject = new JSONObject(zalbenixResponse.getResponseData());
			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CE_000803, Constant.ERROR_CE_000803_MSG);
			}

			return resultJSONObject;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * <pre>
	 * description		: inf-hce-08-0002 요청.
	 * </pre>
	 * @exception NetworkException  [네트워크 오류가 발생시.]
	 * @exception ZalbenixException  [서버에서 전달받은 코드가 0000000000이 아닐시 발생]
	 */
	public JSONObject setTaglessTicketRegistInfo() {
		try {
			JSONObject resultJSONObject = null;


			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				String celNo = Utility.getPhoneNumber(context);
				Map<String, String> map = new LinkedHashMap();

				// Uses the request time stored by setTaglessTicketRegist, so it matches that
				// earlier request.
				String rqstDtti = LocalPreference.getTaglessTicketTime(context);
				map.put("celno", celNo);
				map.put("rqstDtti", rqstDtti);

				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-08-0002", map);

				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);
				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				resultJSONObject = new JSONObject(zalbenixResponse.getResponseData());
			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CE_000802, Constant.ERROR_CE_000802_MSG);
			}

			return resultJSONObject;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * <pre>
	 * description		: 도착 예정시간 등록.
	 * </pre>
	 * @param    beaconCd [비콘 코드.]
	 * @param    beaconId [비콘 아이디.]
	 * @param    sttnArvDtti [정류장 도착 일시.]
	 * @param    busGoncDtti [busGoncDtti 값.]
	 * @exception NetworkException  [네트워크 오류가 발생시.]
	 * @exception ZalbenixException  [서버에서 전달받은 코드가 0000000000이 아닐시 발생]
	 */
	public String setTaglessWaitingTimeRegist(String beaconCd, String beaconId, String sttnArvDtti, String busGoncDtti) {
		try {
			String resultObejct=null;

			try{
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				Map<String, String> map = new LinkedHashMap();

				// rqstDtti is the time of this call, independent of sttnArvDtti and busGoncDtti.
				String current = dateFormat.format(new Date());
				map.put("beaconCd", beaconCd);
				map.put("beaconId", beaconId);
				map.put("sttnArvDtti", sttnArvDtti);
				map.put("busGoncDtti", busGoncDtti);
				map.put("rqstDtti", current);

				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0310", map);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);

				// 결과 파싱.
				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}

				// Returns the string form of the response object rather than its data.
				resultObejct = zalbenixResponse.toString();
			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CE_000306, Constant.ERROR_CE_000306_MSG);
			}


			return resultObejct;
		} catch (Throwable thrown) {
			throw thrown;
		}

	}
	//////////////////////////////////////////////멀티 틸리스 인/아웃/////////////////////////

	/**
	 * <pre>
	 * Description : 공통 개인정보 수집 및 이용동의 (필수)
	 * Comments    :
	 * </pre>
	 *
	 * @param mrktgInfCdVl1		개인정보수집동의
	 * @param mrktgInfCdVl3		마케팅 정보제공 동의(e메일)
	 * @param mrktgInfCdVl4		마케팅 정보제공 동의(SMS)
	 * @param mrktgInfCdVl5		마케팅 정보제공 동의(광고성 PUSH)
	 * @param usStplAgYnVl		약관 동의여부
	 * @param pdpmDvCd			개인정보 활용 제3자 제공
	 * @param mchtNo			가맹점 번호
	 * @param cshbDvMobCd		구분코드
	 * @param stplChngTyp		약관변경구분
	 * @param birthDay			생년월일
	 * @param mbrEml			이메일주소
	 *
	 * @return JSONObject  서버 응답 데이터.
	 * @throws NetworkException  네트워크 오류가 발생시.
	 * @throws ZalbenixException  서버에서 전달받은 코드가 정상이 아닐시 발생.
	 */
	public JSONObject setTermsAgreeRegEssentialInZalbenix(String mrktgInfCdVl1, String mrktgInfCdVl3, String mrktgInfCdVl4, String mrktgInfCdVl5, String usStplAgYnVl, String pdpmDvCd, String mchtNo, String cshbDvMobCd, String stplChngTyp, String birthDay, String mbrEml) {
		// Sends the consent values to inf-hce-05-0110, together with the current time, the device
		// model from Build.MODEL and stpIsuYn fixed at "N".
		try {
			JSONObject resultJSONObject = null;
			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				// 서버 요청.
				String currentRqstDtti = dateFormat.format(new Date());

				//파라미터 셋팅.
				Map<String, String> paramsMap = new LinkedHashMap<>();

				paramsMap.put("rqstDtti", currentRqstDtti);
				paramsMap.put("trmlMdlNm", Build.MODEL);
				paramsMap.put("mrktgInfCdVl1", mrktgInfCdVl1);
				paramsMap.put("mrktgInfCdVl3", mrktgInfCdVl3);
				paramsMap.put("mrktgInfCdVl4", mrktgInfCdVl4);
				paramsMap.put("mrktgInfCdVl5", mrktgInfCdVl5);
				paramsMap.put("usStplAgYnVl", usStplAgYnVl);
				paramsMap.put("pdpmDvCd", pdpmDvCd);
				paramsMap.put("mchtNo", mchtNo);
				paramsMap.put("cshbDvMobCd", cshbDvMobCd);
				paramsMap.put("stplChngTyp", stplChngTyp);
				paramsMap.put("stpIsuYn", "N");
				paramsMap.put("birthDay", birthDay);
				paramsMap.put("mbrEml", mbrEml);

				// inf-hce-05-0110 호출.
				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0110", paramsMap);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);

				// 응답 코드 확인.
				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}

				resultJSONObject = new JSONObject(zalbenixResponse.getResponseData());
			} catch (ZalbenixException e) {
				throw e;
			} catch (NetworkException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CBAPP_04009, Constant.ERROR_CBAPP_04009_MSG);
			}

			return resultJSONObject;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * <pre>
	 * Description : 공통 개인정보 수집 및 이용동의 (선택)
	 * Comments    :
	 * </pre>
	 *
	 * @param usStplAgYnVl		   	약관 ALL체크
	 *
	 * @return String  응답 데이터, 없으면 empty string
	 * @throws NetworkException  네트워크 오류가 발생시.
	 * @throws ZalbenixException  서버에서 전달받은 코드가 정상이 아닐시 발생.
	 */
	public String setTermsAgreeRegSelection (String usStplAgYnVl) {
		try {

			String resultStr = "";

			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				// 서버 요청.
				String currentRqstDtti = dateFormat.format(new Date());
				//파라미터 셋팅.
				Map<String, String> paramsMap = new LinkedHashMap<>();

				paramsMap.put("rqstDtti", currentRqstDtti);
				paramsMap.put("usStplAgYnVl", usStplAgYnVl);

				// inf-hce-05-0111 호출.
				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0111", paramsMap);

				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);

				// 응답 코드 확인.
				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}

				String strResponseData = zalbenixResponse.getResponseData();
				// When StringUtil.isEmpty reports the data empty, the empty string set above is
				// returned instead.
				if (!StringUtil.isEmpty(strResponseData)) {
					resultStr = strResponseData;
				}
			} catch (ZalbenixException e) {
				throw e;
			} catch (NetworkException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG);
			}

			return resultStr;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}
	/**
	 * Posts the card number, requested amount and prior balance to inf-hce-00-0401 with the
	 * current time as trRqstDtti, and returns the parsed response data. The amounts are passed
	 * through as given, without checks.
	 */
	public JSONObject setTripPassFakeCharge(String CshbNo, String chargRqstAmt, String trBfBam) {
		try {

			JSONObject resultJSONObject = null;

			try {
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}

				Map<String, String> map = new LinkedHashMap();

				String current = dateFormat.format(new Date());
				map.put("cshbCrdno", CshbNo);
				map.put("trRqstDtti", current);
				map.put("chargRqstAmt", chargRqstAmt);
				map.put("trBfBam", trBfBam);

				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0401", map);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);

				// 결과 파싱.
				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}

				resultJSONObject = new JSONObject(zalbenixResponse.getResponseData());

			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CE_000400, Constant.ERROR_CE_000400_MSG);
			}

			return resultJSONObject;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * <pre>
	 * Description : 사용자 정보 변경
	 * Comments    :
	 * </pre>
	 *
	 * @return JSONObject  빈 JSONObject
	 * @throws NetworkException  네트워크 오류가 발생시.
	 * @throws ZalbenixException  서버에서 전달받은 코드가 정상이 아닐시 발생.
	 */
	public JSONObject setUserChangeInfo ( String cshbCrdno, String ciNo, String uptCelno, String uptWaTelno, String uptRqstCd ) {
		try {
			JSONObject resultJSONObject = null;
			try{
				// keeps the NetworkException catch below valid
				if (false) {
					throw (NetworkException) null;
				}
				// 서버 요청.
				String currentRqstDtti = dateFormat.format(new Date());
				//파라미터 셋팅.
				Map<String, String> paramsMap = new LinkedHashMap<>();

				paramsMap.put("rqstDtti", currentRqstDtti);
				paramsMap.put("cshbCrdno", cshbCrdno);
				paramsMap.put("ciNo", ciNo);
				paramsMap.put("uptCelno", uptCelno);
				paramsMap.put("uptWaTelno",uptWaTelno);
				paramsMap.put("uptRqstCd",uptRqstCd);
				// etrChnlMchtNo comes from Common.AFFILIATES_KEY rather than from an argument.
				paramsMap.put("etrChnlMchtNo", Common.AFFILIATES_KEY);

				// inf-hce-05-0120 호출.

				String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0120", paramsMap);

				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);

				// 응답 코드 확인.
				if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				// On success the response data is ignored and a new empty JSONObject is returned.
				resultJSONObject = new JSONObject();

			} catch (NetworkException e) {
				throw e;
			}catch (ZalbenixException e) {
				throw e;
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CBAPP_04014, Constant.ERROR_CBAPP_04014_MSG);
			}

			return resultJSONObject;
		} catch (Throwable thrown) {
			throw thrown;
		}

	}

	/**
	 * <pre>
	 * Description : 사용자 등록
	 * </pre>
	 *
	 * @return JSONObject
	 * @throws NetworkException  네트워크 오류가 발생시.
	 * @throws ZalbenixException  서버에서 전달받은 코드가 0000000000이 아닐시 발생.
	 */
	public JSONObject setUserReg ( String mbrId, String pswdEnc, String ciNo) throws ZalbenixException, NetworkException {

		// This method declares its checked exceptions and has no outer rethrow$ wrapper. Each
		// failure's stack trace is printed before the exception is rethrown or wrapped as
		// ERROR_CBAPP_04012.
		JSONObject resultJSONObject = null;

		try {
			// keeps the NetworkException catch below valid
			if (false) {
				throw (NetworkException) null;
			}
			// 서버 요청.
			String currentRqstDtti = dateFormat.format(new Date());

			//파라미터 셋팅.
			Map<String, String> paramsMap = new LinkedHashMap<>();
			paramsMap.put("rqstDtti", currentRqstDtti);
			paramsMap.put("mbrId", mbrId);
			paramsMap.put("pswdEnc", pswdEnc);
			paramsMap.put("ciNo", ciNo);

			// inf-hce-05-0210 호출.

			String result = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0210", paramsMap);

			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);

			// 응답 코드 확인.
			if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
			}

			resultJSONObject = new JSONObject(zalbenixResponse.getResponseData());
		} catch (NetworkException e) {
			e.printStackTrace();
			throw e;
		}catch (ZalbenixException e) {
			e.printStackTrace();
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ZalbenixException(Constant.ERROR_API +e, Constant.ERROR_CBAPP_04012, Constant.ERROR_CBAPP_04012_MSG);
		}
		return resultJSONObject;

	}

    /**
     * Every call posts an ordered parameter map to one interface id through ZalbenixNetwork.INSTANCE.
     * Only the response code "0000000000" counts as success. Any other code becomes a ZalbenixException
     * carrying the server's code and message.
     */

    /******************** 서버연결 부분 - START *************************************************************/
    public JSONObject simpleLogin(String pMbrId, String ntryChnlDvCd, String cshbCrdno, String allStplAgYn) {
        try {
            Map<String, String> param = new LinkedHashMap<String, String>();

            param.put("mbrId", pMbrId);
            param.put("ntryChnlDvCd", ntryChnlDvCd);
            param.put("cshbCrdno", cshbCrdno);
            param.put("allStplAgYn", allStplAgYn);

            try {
                ZalbenixNetwork networkSrv = ZalbenixNetwork.INSTANCE;
                String res = networkSrv.postMessage("inf-hce-05-0220", param);
                ZalbenixResponse response = new ZalbenixResponse(res);
                // If getResponseCode returns null, the NullPointerException from equals lands in
                // the generic catch below and is reported as ERROR_CBAPP_04015.
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                } else if ("CBMUU00111".equals(response.getResponseCode())) {
                    // 미가입 회원이면 등록 후 다시 로그인
                    res = networkSrv.postMessage("inf-hce-05-0210", param);
                    response = new ZalbenixResponse(res);
                    if (!response.getResponseCode().equals("0000000000")) {
                        throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                    }
                    // The same map is reused, so the second login carries identical values. If it
                    // fails, its own code is thrown even though registration succeeded.
                    res = networkSrv.postMessage("inf-hce-05-0220", param);
                    response = new ZalbenixResponse(res);
                    if (!response.getResponseCode().equals("0000000000")) {
                        throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                    }
                    return new JSONObject(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch(NetworkException e) {
                // Both exception types are rethrown first so the generic Exception handler below
                // does not rewrap them under a method-specific code. Catch order matters here.
                throw e;
            } catch(ZalbenixException e) {
                throw e;
            }
            catch(Exception e) {
                // Concatenating e appends the exception's toString to the first argument, so the
                // original cause text travels with the generic code.
                throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_04015, Constant.ERROR_CBAPP_04015_MSG);
            }
        } catch (Throwable undeclared) {
            // Every Throwable from the block, including the ZalbenixException and NetworkException
            // thrown above, goes through rethrow and its result is thrown. This method declares no
            // throws clause.
            throw rethrow(undeclared);
        }
    }



    /**
     * Declares its checked exceptions instead of wrapping in rethrow. Each failure is printed with
     * its stack trace before propagating.
     */
    public JSONObject simpleUserInfoReg(String mbrId, String ntryChnlDvCd, String mbrEml, String gndrCd, String mobMbrAgeDvCd, String brthMd, String allStplAgYn, String dvcId, String mbrNm, String ciNo, String rsaEncYn, String comSeq) throws ZalbenixException, NetworkException {
        Map<String, String> param = new LinkedHashMap<String, String>();

        param.put("mbrId", mbrId);				//회원ID
        param.put("ntryChnlDvCd", ntryChnlDvCd);                //가입채널구분코드
        param.put("mbrEml", mbrEml);                    //회원이메일
        param.put("gndrCd", gndrCd);                    //성별코드
        param.put("mobMbrAgeDvCd", mobMbrAgeDvCd);             //연령구분코드
        param.put("brthMd", brthMd);                    //생년월일
        param.put("allStplAgYn", allStplAgYn);              //약관동의구분코드
        param.put("dvcId", dvcId);                    //기기아이디
        param.put("mbrNm", mbrNm);                    //회원명
        param.put("ciNo", ciNo);                        //CI번호
        param.put("mobSttMeanCd", Common.PAY_METHOD_CODE);              //휴대폰결제수단코드
        param.put("etrChnlMchtNo", Common.AFFILIATES_KEY);            //입점채널가맹점번호
        param.put("rsaEncYn", rsaEncYn);		 //RSA암호화여부
        param.put("comSeq", comSeq);	 //키관리자 거래일련번호
        // encTypVl is "RSA" only when comSeq is non-empty. Null or empty comSeq sends an empty
        // string, while rsaEncYn and comSeq themselves are sent exactly as given.
        if (!TextUtils.isEmpty(comSeq))
            param.put("encTypVl", "RSA");
        else
            param.put("encTypVl", "");

        try {
            // This is the same registration interface that simpleLogin falls back to for an
            // unregistered member.
            String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0210", param);
            ZalbenixResponse response = new ZalbenixResponse(res);
            if (response.getResponseCode().equals("0000000000")) {
                return new JSONObject(response.getResponseData());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        } catch(NetworkException e) {
            e.printStackTrace();
            throw e;
        } catch(ZalbenixException e) {
            e.printStackTrace();
            throw e;
        } catch(Exception e) {
            e.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_04012, Constant.ERROR_CBAPP_04012_MSG);
        }
    }

    //대중교통 정기권 만료일자 변경
    //inf-hce-00-0060
    public JSONObject updateSeasonTicketExpiryDate(String cshbCrdno, String zoneCd, String dExp, String setktTrTypCd) {
        try {
            Map<String, String> param = new LinkedHashMap<String, String>();

            // The request time is taken when the call is made, not when the request is sent.
            String rqstDtti 	= dateFormat.format(new Date());

            param.put("cshbCrdno", cshbCrdno);		//현금비카드번호
            param.put("rqstDtti", rqstDtti);                //요청일시
            param.put("zoneCd", zoneCd);                   //존코드
            param.put("dExp", dExp);                      //만료일자
            param.put("setktTrTypCd", setktTrTypCd);                 //정산거래유형코드

            try {
                String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0060", param);
                ZalbenixResponse response = new ZalbenixResponse(res);
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch(NetworkException e) {
                throw e;
            } catch(ZalbenixException e) {
                throw e;
            } catch(Exception e) {
                throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CE_000501, Constant.ERROR_CE_000501_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sends a smaller member set than simpleUserInfoReg, with no entry-channel merchant number and
     * no RSA fields, to a different interface.
     */
    public JSONObject userInfoRegST(String mbrId, String ntryChnlDvCd, String mbrEml, String gndrCd, String mobMbrAgeDvCd, String brthMd, String allStplAgYn, String dvcId, String mbrNm, String ciNo) throws  ZalbenixException, NetworkException {
        Map<String, String> param = new LinkedHashMap<String, String>();

        param.put("mbrId", mbrId);
        param.put("ntryChnlDvCd", ntryChnlDvCd);
        param.put("mbrEml", mbrEml);
        param.put("gndrCd", gndrCd);
        param.put("mobMbrAgeDvCd", mobMbrAgeDvCd);
        param.put("brthMd", brthMd);
        param.put("allStplAgYn", allStplAgYn);
        param.put("dvcId", dvcId);
        param.put("mbrNm", mbrNm);
        param.put("ciNo", ciNo);
        param.put("mobSttMeanCd", Common.PAY_METHOD_CODE);

        try {
            String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0070", param);
            ZalbenixResponse response = new ZalbenixResponse(res);
            if (response.getResponseCode().equals("0000000000")) {
                return new JSONObject(response.getResponseData());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        } catch(NetworkException e) {
            e.printStackTrace();
            throw e;
        } catch(ZalbenixException e) {
            e.printStackTrace();
            throw e;
        } catch(Exception e) {
            e.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CE_000503, Constant.ERROR_CE_000503_MSG);
        }
    }

    /**
     * 사용자 정보수정 등록
     */
    public void userInfoUpdate(String pMbrId, String ntryChnlDvCd, String cshbCrdno) {
        // The caller learns of success only by the absence of an exception, since nothing is
        // returned.
        try {
            Map<String, String> param = new LinkedHashMap<String, String>();

            param.put("mbrId", pMbrId);				//회원ID
            param.put("ntryChnlDvCd", ntryChnlDvCd);                //가입채널구분코드
            param.put("cshbCrdno", cshbCrdno);                    //현금비카드번호

            try {
                String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0230", param);

                ZalbenixResponse response = new ZalbenixResponse(res);
                if (response.getResponseCode().equals("0000000000")) {
                    return;
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch(NetworkException e) {
                throw e;
            } catch(ZalbenixException e) {
                throw e;
            }
            catch(Exception e) {
                throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_04014, Constant.ERROR_CBAPP_04014_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * This overload omits the vrfcTestYn key entirely. The six-argument overload posts to the same
     * interface with it.
     */
    public JSONArray getFeeInfo(String cshbCrdno, String etrChnlMchtNo, String mobSttMeanCd, String feeInfVer, String cshbCrdDvCd) {
        try {
            Map<String, String> param = new LinkedHashMap<String, String>();

            String rqstDtti 	= dateFormat.format(new Date());

            param.put("cshbCrdno", cshbCrdno);		//현금비카드번호
            param.put("rqstDtti", rqstDtti);			//요청일시 : yyyymmddhhmiss
            param.put("etrChnlMchtNo", etrChnlMchtNo);		//입점채널가맹점번호
            param.put("mobSttMeanCd", mobSttMeanCd);            //휴대폰정산수단코드
            param.put("feeInfVer", feeInfVer);           	//수수료정보버전
            param.put("cshbCrdDvCd", cshbCrdDvCd);            	//현금비카드구분코드

            try {
                String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0300", param);
                ZalbenixResponse response = new ZalbenixResponse(res);
                if (response.getResponseCode().equals("0000000000")) {
                    // The success payload must parse as a JSON array. Anything else falls into the
                    // generic catch.
                    return new JSONArray(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch(NetworkException e) {
                throw e;
            } catch(ZalbenixException e) {
                throw e;

            } catch(Exception e) {
                // Unlike most handlers here, the cause text is not appended to ERROR_API.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public JSONObject getRsaKey(String OptpKeyDvCd, String OptpIsuId) {
        try {
            Map<String, String> param = new LinkedHashMap<String, String>();

            param.put("OptpKeyDvCd", OptpKeyDvCd);		//키구분코드
            param.put("OptpIsuId", OptpIsuId);			//키관리자식별번호

            try {
                String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0400", param);
                ZalbenixResponse response = new ZalbenixResponse(res);
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch(NetworkException e) {
                throw e;
            } catch(ZalbenixException e) {
                throw e;
            } catch(Exception e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00005, Constant.ERROR_CBAPP_00005_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * 은행결제(2차 정산포함) 충전
     */
    public JSONObject setChargeBankWithSettle2(String cshbCrdno, int chargRqstAmt, int chargFeeAmt, String chargSttAmt, String trBfBam,
                                               String mobSttMeanCd, String mchtNo,
                                               String mobChargTrKndCd, String sttRfrVl1,
                                               String sttRfrVl2, String sttRfrVl3, String reservedValue,
                                               String autoChargUpdTry, String kypdEncYn,
                                               String autoChargAmt, String autoChargStgupAmt,
                                               String giftYn, String rcvCelno, String rcvNm, String giftMsg) {
        try {
            Map<String, String> param = new LinkedHashMap<String, String>();
            // The int amounts are sent as plain decimal strings, so 10000 becomes "10000" and a
            // negative value keeps its minus sign. chargSttAmt arrives as a string and is not
            // checked against these two.
            String sChargRqstAmt = String.valueOf(chargRqstAmt);
            String sChargFeeAmt = String.valueOf(chargFeeAmt);
            String rqstDtti 	= dateFormat.format(new Date());

            param.put("cshbCrdno", cshbCrdno);						//현금비카드번호
            // Charge calls send the timestamp under trRqstDtti, while query calls use rqstDtti.
            param.put("trRqstDtti", rqstDtti); 		//요청일시
            param.put("chargRqstAmt", sChargRqstAmt);             	//충전요청금액
            param.put("chargFeeAmt", sChargFeeAmt);                 	//충전수수료금액
            param.put("chargSttAmt", chargSttAmt);      				//충전정산금액
            param.put("trBfBam", trBfBam);                        	//거래전잔액
            param.put("mobSttMeanCd", mobSttMeanCd);                //휴대폰정산수단코드
            // The entry-channel merchant number comes from Common.AFFILIATES_KEY, not from a
            // caller argument.
            param.put("etrChnlMchtNo", Common.AFFILIATES_KEY);                //입점채널가맹점번호
            param.put("mchtNo", mchtNo);                           //가맹점번호
            param.put("mobChargTrKndCd", mobChargTrKndCd);                //휴대폰충전거래종류코드
            param.put("sttRfrVl1", sttRfrVl1);                    //정산참조값1
            param.put("sttRfrVl2", sttRfrVl2);                    //정산참조값2
            param.put("sttRfrVl3", sttRfrVl3);           	             //정산참조값3
            param.put("autoChargUpdTry", autoChargUpdTry);            //자동충전갱신시도유무
            param.put("kypdEncYn", kypdEncYn);                       //키패드암호화여부
            param.put("autoChargAmt", autoChargAmt);                    //자동충전설정금액
            param.put("autoChargStgupAmt", autoChargStgupAmt);                 //자동충전셋업금액

            // 선물 관련 항목은 특정 입점채널에서만 전송
            if("1022360455".equals(Common.AFFILIATES_KEY)) {
                param.put("giftYn", giftYn);                       //선물여부
                param.put("rcvCelno", rcvCelno);                    //수신핸드폰번호
                param.put("rcvNm", rcvNm);                 //수신자명
                param.put("giftMsg", giftMsg);                 //선물메시지
            }

            try {
                String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0212", param);
                ZalbenixResponse response = new ZalbenixResponse(res);
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch(NetworkException e) {
                throw e;
            } catch(ZalbenixException e) {
                throw e;
            } catch(Exception e) {
                throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_01060, Constant.ERROR_CBAPP_01060_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * 카드결제(2차 정산포함) 충전
     */
    public JSONObject setChargeCardWithSettle2(String cshbCrdno, int chargRqstAmt, int chargFeeAmt,
                                               String chargSttAmt, String trBfBam, String mobSttMeanCd,
                                               String mchtNo, String chargMobTrNo,
                                               String giftYn, String rcvCelno, String rcvNm, String giftMsg
    ) throws ZalbenixException {
        // Unlike the other charge calls there is no inner catch. A parse failure of the response
        // is not turned into a ZalbenixException with a method code. It goes straight to rethrow
        // like every other Throwable.
        try {
            Map<String, String> param = new LinkedHashMap<String, String>();
            String sChargRqstAmt = String.valueOf(chargRqstAmt);
            String sChargFeeAmt = String.valueOf(chargFeeAmt);
            String rqstDtti 	= dateFormat.format(new Date());

            param.put("cshbCrdno", cshbCrdno);						//현금비카드번호
            param.put("trRqstDtti", rqstDtti); 		//요청일시
            param.put("chargRqstAmt", sChargRqstAmt);                            //충전요청금액
            param.put("chargFeeAmt", sChargFeeAmt);                   //충전수수료금액
            param.put("chargSttAmt", chargSttAmt);                     //충전정산금액
            param.put("trBfBam", trBfBam);                //거래전잔액
            param.put("mobSttMeanCd", mobSttMeanCd);                //휴대폰정산수단코드
            param.put("etrChnlMchtNo", Common.AFFILIATES_KEY);                //입점채널가맹점번호
            param.put("mchtNo", mchtNo);                    //가맹점번호
            param.put("chargMobTrNo", chargMobTrNo);                 //충전모바일거래번호
            // The trade kind code is fixed at "00" here, while the bank charge takes it from the
            // caller.
            param.put("mobChargTrKndCd", "00");                //휴대폰충전거래종류코드

            // 선물 관련 항목은 특정 입점채널에서만 전송
            if("1022360455".equals(Common.AFFILIATES_KEY)) {
                param.put("giftYn", giftYn);                       //선물여부
                param.put("rcvCelno", rcvCelno);                    //수신핸드폰번호
                param.put("rcvNm", rcvNm);                 //수신자명
                param.put("giftMsg", giftMsg);                 //선물메시지
            }

            String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0299", param);
            ZalbenixResponse response = new ZalbenixResponse(res);
            if (response.getResponseCode().equals("0000000000")) {
                return new JSONObject(response.getResponseData());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * All amounts and card values are passed through as strings unchanged, with no conversion or
     * check.
     */
    public JSONObject setChargePaymentSavingCard(
            String cshbCrdno, String chargRqstAmt, String chargFeeAmt, String frgGprtpCd, String mobOprsGprtpCd,
            String chargSttAmt, String mileageBfAmt, String mileageAmt, String mileageAfAmt, String trBfBam,
            String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd, String stcoKeyVl,
            String autoChargAmt, String autoChargStgupAmt, String crdKnd, String rgsno, String sttCrdPswd,
            String sttCrdVldPrid, String crdtCrdno, String cavvRsltVl, String xidVl, String cvc2Vl, String otcNo,
            String comSeq, String kypdEncYn, String stcoNm, String brthMd,
            String giftYn, String rcvCelno, String rcvNm, String giftMsg
    ) {
        try {
            Map<String, String> param = new LinkedHashMap<String, String>();

            String trRqstDtti 	= dateFormat.format(new Date());

            param.put("cshbCrdno", cshbCrdno);
            param.put("trRqstDtti", trRqstDtti);
            param.put("chargRqstAmt", chargRqstAmt);
            param.put("chargFeeAmt", chargFeeAmt);
            param.put("frgGprtpCd", frgGprtpCd);
            param.put("mobOprsGprtpCd", mobOprsGprtpCd);
            param.put("chargSttAmt", chargSttAmt);
            param.put("mileageBfAmt", mileageBfAmt);
            param.put("mileageAmt", mileageAmt);
            param.put("mileageAfAmt", mileageAfAmt);
            param.put("trBfBam", trBfBam);
            param.put("mobSttMeanCd", mobSttMeanCd);
            // Here the entry-channel merchant number comes from the argument. The gift check below
            // still tests Common.AFFILIATES_KEY, so the two can differ.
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
            param.put("brthMd", brthMd);

            // 선물 관련 항목은 특정 입점채널에서만 전송
            if("1022360455".equals(Common.AFFILIATES_KEY)) {
                param.put("giftYn", giftYn);                       //선물여부
                param.put("rcvCelno", rcvCelno);                    //수신핸드폰번호
                param.put("rcvNm", rcvNm);                 //수신자명
                param.put("giftMsg", giftMsg);                 //선물메시지
            }

            try {
                String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0210", param);
                ZalbenixResponse response = new ZalbenixResponse(res);
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONObject(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch(NetworkException e) {
                throw e;
            } catch(ZalbenixException e) {
                throw e;
            } catch(Exception e) {
                throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CE_010210, Constant.ERROR_CE_010210_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    //수수료정보 송수신
    public JSONArray getFeeInfo(String cshbCrdno, String etrChnlMchtNo, String mobSttMeanCd, String feeInfVer, String cshbCrdDvCd, String vrfcTestYn) {
        // Identical to the five-argument overload apart from the extra vrfcTestYn key.
        try {
            Map<String, String> param = new LinkedHashMap<String, String>();

            String rqstDtti 	= dateFormat.format(new Date());

            param.put("cshbCrdno", cshbCrdno);		//현금비카드번호
            param.put("rqstDtti", rqstDtti);			//요청일시 : yyyymmddhhmiss
            param.put("etrChnlMchtNo", etrChnlMchtNo);		//입점채널가맹점번호
            param.put("mobSttMeanCd", mobSttMeanCd);            //휴대폰정산수단코드
            param.put("feeInfVer", feeInfVer);           	//수수료정보버전
            param.put("cshbCrdDvCd", cshbCrdDvCd);            	//현금비카드구분코드
            param.put("vrfcTestYn", vrfcTestYn);	//검증TEST여부


            try {
                String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0300", param);
                ZalbenixResponse response = new ZalbenixResponse(res);
                if (response.getResponseCode().equals("0000000000")) {
                    return new JSONArray(response.getResponseData());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch(NetworkException e) {
                throw e;
            } catch(ZalbenixException e) {
                throw e;

            } catch(Exception e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The caller's merchant number is sent as mchtNo. pdpmDvCd and cshbDvMobCd are fixed at "2"
     * and "00".
     */
    public JSONObject isProvision(String etrChnlMchtNo){
        try {
            Map<String, String> param = new LinkedHashMap<String, String>();

            String rqstDtti 	= dateFormat.format(new Date());

            param.put("rqstDtti", rqstDtti);
            param.put("pdpmDvCd", "2");
            param.put("mchtNo", etrChnlMchtNo);
            param.put("cshbDvMobCd", "00");

            try {
                String res = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0100", param);
                ZalbenixResponse response = new ZalbenixResponse(res);
                if (response.getResponseCode().equals("0000000000")) {
                    // The field is only assigned after the response data parses. If parsing fails,
                    // the previous provisionInfo is kept and the generic catch reports
                    // ERROR_CBAPP_04008. On success the returned object is this same instance, so
                    // a caller's changes also show in the field.
                    provisionInfo = new JSONObject(response.getResponseData());
                    String allStplAgYn = provisionInfo.optString("allStplAgYn");
                    String mndtStplAgYn = provisionInfo.optString("mndtStplAgYn");
                    // optString returns "" for a missing key. A missing mndtStplAgYn is therefore
                    // not "N" and still yields -4. For example, allStplAgYn "Y" with no
                    // mndtStplAgYn gives -4, while an empty or "N" allStplAgYn gives -3.
                    if(!StringUtil.isEmpty(allStplAgYn) && !allStplAgYn.equals("N")  && !mndtStplAgYn.equals("N")) {
                        //가맹점에 회원정보가 등록된 상태
                        provisionInfo.put("status_provision",-4);
                    }
                    else {
                        //가맹점에 회원정보가 등록되지 않은 상태
                        provisionInfo.put("status_provision",-3);
                    }
                    return provisionInfo;
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } catch(NetworkException e) {
                throw e;
            } catch(ZalbenixException e) {
                throw e;
            }
            catch(Exception e) {
                throw new ZalbenixException(Constant.ERROR_API+e, Constant.ERROR_CBAPP_04008, Constant.ERROR_CBAPP_04008_MSG);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /******************** 서버연결 부분 - END *************************************************************/

    /**
     * Each method builds the fields for one server message code, posts them through
     * ZalbenixNetwork.INSTANCE and treats any response code other than "0000000000" as a failure.
     */

    public ZalbenixHceTransactor(Context context) {
        this.context = context;
    }

    public JSONObject setTermsAgreeRegEssentialInZalbenix(String marketingInfoCode1, String marketingInfoCode3,
            String marketingInfoCode4, String marketingInfoCode5, String termsAgreeValue, String pdpmDvCd,
            String merchantNo, String zalbenixMobileCode, String termsChangeType, String birthDay, String email,
            String pushReceiveAgree, String emailReceiveAgree, String alimtalkReceiveAgree,
            String smsReceiveAgree) {
        try {
            try {
                // keeps the NetworkException handler below legal for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                String today = dateFormat.format(new Date());

                // LinkedHashMap keeps insertion order, so fields are handed to postMessage in the
                // order they are put here.
                Map<String, String> params = new LinkedHashMap<String, String>();
                params.put("rqstDtti", today);
                params.put("trmlMdlNm", Build.MODEL);
                params.put("mrktgInfCdVl1", marketingInfoCode1);
                params.put("mrktgInfCdVl3", marketingInfoCode3);
                params.put("mrktgInfCdVl4", marketingInfoCode4);
                params.put("mrktgInfCdVl5", marketingInfoCode5);
                params.put("usStplAgYnVl", termsAgreeValue);
                params.put("pdpmDvCd", pdpmDvCd);
                params.put("mchtNo", merchantNo);
                params.put("cshbDvMobCd", zalbenixMobileCode);
                params.put("stplChngTyp", termsChangeType);
                // Sent as a fixed "N" on every call; the caller cannot change it.
                params.put("stpIsuYn", "N");
                params.put("birthDay", birthDay);
                params.put("mbrEml", email);
                params.put("mrktgPushRcvAg", pushReceiveAgree);
                params.put("mrktgEmlRcvAg", emailReceiveAgree);
                params.put("mrktgAlimtalkRcvAg", alimtalkReceiveAgree);
                params.put("mrktgSmsRcvAg", smsReceiveAgree);
                String msgCd = "inf-hce-05-0110";
                String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
                ZalbenixResponse response = new ZalbenixResponse(message);
                // Success is only the exact ten-zero code; any other code becomes a
                // ZalbenixException carrying the server's own code and message. A null code fails
                // in equals and lands in the generic handler instead.
                if(!response.getResponseCode().equals("0000000000")) {  // 결과값 Exception 처리
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                // A body that is not a JSON object makes the constructor throw, which ends as
                // ERROR_CBAPP_04009 rather than a server error.
                JSONObject responseData = new JSONObject(response.getResponseData());
                return responseData;
            } catch (ZalbenixException e) {
                // Rethrown unchanged so the generic handler below does not rewrap a server error
                // under the local API code.
                throw e;
            } catch (NetworkException e) {
                throw e;
            } catch (Exception e) {
                // The caught exception is joined into the first argument as text; the exception
                // object itself is not passed on, so only its string form survives.
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04009, Constant.ERROR_CBAPP_04009_MSG);
            }
        } catch (Throwable thrown) {
            // Every throwable from the block leaves unchanged. The method has no throws clause,
            // so callers get no compile-time notice of ZalbenixException or NetworkException.
            throw thrown;
        }
    }

    public String setTermsAgreeRegSelection(String termsAgreeValue, String pushReceiveAgree,
            String emailReceiveAgree, String alimtalkReceiveAgree, String smsReceiveAgree) {
        try {
            try {
                // keeps the NetworkException handler below legal for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                String today = dateFormat.format(new Date());

                Map<String, String> params = new LinkedHashMap<String, String>();
                params.put("rqstDtti", today);
                params.put("usStplAgYnVl", termsAgreeValue);
                params.put("mrktgPushRcvAg", pushReceiveAgree);
                params.put("mrktgEmlRcvAg", emailReceiveAgree);
                params.put("mrktgAlimtalkRcvAg", alimtalkReceiveAgree);
                params.put("mrktgSmsRcvAg", smsReceiveAgree);
                String msgCd = "inf-hce-05-0111";
                String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
                ZalbenixResponse response = new ZalbenixResponse(message);
                if(!response.getResponseCode().equals("0000000000")) {  // 결과값 Exception 처리
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                String responseData = response.getResponseData();
                // An empty or missing body is returned as "" so callers never receive null on
                // success.
                return StringUtil.isEmpty(responseData) ? "" : responseData;
            } catch (ZalbenixException e) {
                throw e;
            } catch (NetworkException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    public JSONObject setUserChangeInfo(String ciNo, String phoneNumber, String wireTelNumber, String updateRequestCode,
            String userName, String birthDay, String genderCode, String rsaEncYn, String comSeq, String nationCode) {
        try {
            try {
                // keeps the NetworkException handler below legal for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                String today = dateFormat.format(new Date());

                Map<String, String> params = new LinkedHashMap<String, String>();
                params.put("rqstDtti", today);
                params.put("ciNo", ciNo);
                params.put("uptCelno", phoneNumber);
                params.put("uptWaTelno", wireTelNumber);
                params.put("uptRqstCd", updateRequestCode);
                params.put("psnlUpdYn", "Y");
                params.put("psnlUptRqstCd", "0");
                params.put("usrNm", userName);
                params.put("birthDay", birthDay);
                params.put("gndrCd", genderCode);
                // The entry-channel merchant number always comes from Common.AFFILIATES_KEY, not
                // from a parameter.
                params.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
                params.put("rsaEncYn", rsaEncYn);
                params.put("comSeq", comSeq);
                params.put("natyCd", nationCode);
                String msgCd = "inf-hce-05-0120";
                String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
                ZalbenixResponse response = new ZalbenixResponse(message);
                if(!response.getResponseCode().equals("0000000000")) {  // 결과값 Exception 처리
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                // The response body is not read; success is signalled only by returning an empty
                // object.
                return new JSONObject();
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04014, Constant.ERROR_CBAPP_04014_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Same message code as the shorter overload; this form also sends nvrMbrId and always sends an
     * encTypVl.
     */
    public JSONObject setUserChangeInfo(String ciNo, String phoneNumber, String wireTelNumber, String updateRequestCode,
            String userName, String birthDay, String genderCode, String rsaEncYn, String comSeq, String nationCode,
            String naverMemberId, String encryptType) {
        try {
            try {
                // keeps the NetworkException handler below legal for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                String today = dateFormat.format(new Date());

                Map<String, String> params = new LinkedHashMap<String, String>();
                params.put("rqstDtti", today);
                params.put("ciNo", ciNo);
                params.put("uptCelno", phoneNumber);
                params.put("uptWaTelno", wireTelNumber);
                params.put("uptRqstCd", updateRequestCode);
                params.put("psnlUpdYn", "Y");
                params.put("psnlUptRqstCd", "0");
                params.put("usrNm", userName);
                params.put("birthDay", birthDay);
                params.put("gndrCd", genderCode);
                params.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
                params.put("rsaEncYn", rsaEncYn);
                params.put("comSeq", comSeq);
                params.put("natyCd", nationCode);
                params.put("nvrMbrId", naverMemberId);
                // A non-empty comSeq forces encTypVl to "RSA" and ignores encryptType; only when
                // comSeq is null or empty is encryptType sent as given.
                if (!TextUtils.isEmpty(comSeq)) {
                    params.put("encTypVl", "RSA");
                } else {
                    params.put("encTypVl", encryptType);
                }
                String msgCd = "inf-hce-05-0120";
                String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
                ZalbenixResponse response = new ZalbenixResponse(message);
                if(!response.getResponseCode().equals("0000000000")) {  // 결과값 Exception 처리
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                return new JSONObject();
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04014, Constant.ERROR_CBAPP_04014_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    public JSONObject getConfirmSupplementary(String cardId, String scuUserCiNo, String scuUserDiNo, String ctfctTrDvCd, String trBfAmt) {
        try {
            try {
                // keeps the NetworkException handler below legal for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                String today = dateFormat.format(new Date());

                Map<String, String> params = new LinkedHashMap<String, String>();
                params.put("cshbCrdno", cardId);
                params.put("usrCi", scuUserCiNo);
                params.put("usrDi", scuUserDiNo);
                params.put("ctfctTrDvCd", ctfctTrDvCd);
                params.put("trStrtDtti", today);  // 인증트랙잭션 시작일시
                // trBfAmt is already a String, so this call goes through valueOf(Object); a null
                // amount is sent as the four-letter text "null", not left out.
                params.put("trBfAmt", String.valueOf(trBfAmt));
                String msgCd = "inf-hce-03-0402"; // 추가인증 승인 요청
                String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
                ZalbenixResponse response = new ZalbenixResponse(message);
                if(!response.getResponseCode().equals("0000000000")) {  // 결과값 Exception 처리
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                JSONObject responseData = new JSONObject(response.getResponseData());
                return responseData;
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                // Unlike the profile calls, the cause is not appended here, so a parse failure and
                // a null response code give the same message.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03004, Constant.ERROR_CBAPP_03004_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * No local catch here; anything postMessage or the JSON parse throws passes straight to the
     * caller.
     */
    @SneakyThrows
    public JSONObject getBCUserCtfct(String etrChnlMchtNo, String mobSttMeanCd, String cardId, String mchtNo) throws ZalbenixException {
        String today = dateFormat.format(new Date());

        Map<String, String> params = new LinkedHashMap<>();
        params.put("cshbCrdno", cardId); //카드번호
        params.put("ctfctRqstDtti", today); //인증요청일시
        params.put("mobSttMeanCd", mobSttMeanCd); //휴대폰정보류
        params.put("etrChnlMchtNo", etrChnlMchtNo);
        params.put("mchtNo", mchtNo);

        String msgCd = "inf-hce-01-0113";
        String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
        ZalbenixResponse response = new ZalbenixResponse(message);
        if(!response.getResponseCode().equals("0000000000")) {  // 결과값 Exception 처리
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }
        JSONObject responseData = new JSONObject(response.getResponseData());       //rqstDtti 추가함.
        // The timestamp sent as ctfctRqstDtti is added to the result so the caller can reuse that
        // exact value; it replaces any rqstDtti the server returned.
        responseData.put("rqstDtti", today);

        return responseData;
    }

    @SneakyThrows
    public JSONObject getChargeSettingInfo(String zalbenixCardNo, String requestCode) throws ZalbenixException{
        String today = dateFormat.format(new Date());

        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("cshbCrdno", zalbenixCardNo); //카드번호
        params.put("trRqstDtti", today); //거래요청일시
        params.put("etrChnlMchtNo", Common.AFFILIATES_KEY); //대외채널가맹점 번호
        params.put("rqstDvCd", requestCode); //신청구분코드
        String msgCd = "inf-hce-01-0101"; // 자동충전 설정정보 조회
        String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
        ZalbenixResponse response = new ZalbenixResponse(message);
        if(!response.getResponseCode().equals("0000000000")) {  // 결과값 Exception 처리
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }

        JSONObject responseData = new JSONObject(response.getResponseData());
        return responseData;
    }

    @SneakyThrows
    public JSONObject getDemandListInZalbenix(String cardId, String stdDt) throws ZalbenixException{
        String today = dateFormat.format(new Date());

        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("cshbCrdno", cardId); //카드번호
        params.put("trRqstDtti", today); //거래요청일시
        // stdDt is sent as given and must already be a year and month in yyyyMM form.
        params.put("inqM", stdDt); //조회월(yyyyMM)
        String msgCd = "inf-mb-01-0602";
        String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
        ZalbenixResponse response = new ZalbenixResponse(message);
        if(!response.getResponseCode().equals("0000000000")) {  // 결과값 Exception 처리
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }

        JSONObject responseData = new JSONObject(response.getResponseData());
        return responseData;
    }

    /**
     * Returns an array rather than an object, and a null body is treated as an empty list instead
     * of an error.
     */
    public JSONArray getEasyPaymentCardList(String cardId, String etrChnlMchtNo) {
        try {
            try {
                // keeps the NetworkException handler below legal for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                String today = dateFormat.format(new Date());

                Map<String, String> params = new LinkedHashMap<String, String>();
                params.put("cshbCrdno", cardId);
                params.put("trRqstDtti", today);    //거래요청일시
                params.put("etrChnlMchtNo", etrChnlMchtNo);  //대외채널가맹점번호
                // The card number goes out twice: plain in cshbCrdno and AES-encoded by
                // AES256Cipher in encVl.
                params.put("encVl", AES256Cipher.AES_Encode(cardId));            //카드번호 AES 암호화

                String msgCd = "inf-hce-01-0607";   // 간편결제 가입 카드 목록조회
                String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
                ZalbenixResponse response = new ZalbenixResponse(message);
                if(!response.getResponseCode().equals("0000000000")) {  // 결과값 Exception 처리
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                JSONArray responseDatas;
                // Only a null body becomes an empty array; an empty string still reaches the
                // JSONArray constructor, which throws and surfaces as ERROR_CBAPP_01064.
                if(response.getResponseData() == null) {
                    responseDatas = new JSONArray();
                }else {
                    responseDatas = new JSONArray(response.getResponseData());
                }

                return responseDatas;
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01064, Constant.ERROR_CBAPP_01064_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    public JSONObject DexpUpdate(String rtCd) throws ZalbenixException, NetworkException {
        return null;
    }

    public void DexpUpdate2nd() throws ZalbenixException {
    }

    public void clearPlateNtSam(String rtCd) throws ZalbenixException {

    }

    /**
     * No request timestamp is added; the dispatch date and time are taken from the caller as they
     * are.
     */
    public void delHistorySafeRtnSvc(String dsptCelnoDec, String rcvCelnoDec, String dsptDt, String dsptTi) throws ZalbenixException {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("dsptCelnoDec", dsptCelnoDec);
        params.put("rcvCelnoDec", rcvCelnoDec);
        params.put("dsptDt", dsptDt);
        params.put("dsptTi", dsptTi);
        String msgCd = "inf-hce-00-0316";
        String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
        ZalbenixResponse response = new ZalbenixResponse(message);
        if(!response.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }
    }

    public void delHistorySafeRtnSvc2(JSONArray cardList) throws ZalbenixException {
        String msgCd = "inf-hce-01-0316";
        // The whole card list is posted as a JSON array through a separate postMessage form, with
        // no map and no timestamp.
        String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, cardList);
        ZalbenixResponse response = new ZalbenixResponse(message);
        if(!response.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }
    }

    public JSONObject cancelPlateChargeLostCardBLRequest(String nfcId) throws ZalbenixException {
        return null;
    }

    public JSONObject getAmountLimit(String zalbenixCardNo)  {
        try {
            try {
                // keeps the NetworkException handler below legal for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                // This request carries only the card number, with no request timestamp.
                Map<String, String> params = new LinkedHashMap<String, String>();
                params.put("cshbCrdno", zalbenixCardNo);
                String msgCd = "inf-hce-01-0605";
                String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
                ZalbenixResponse response = new ZalbenixResponse(message);
                if(!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                JSONObject responseDatas = new JSONObject(response.getResponseData());


                return responseDatas;
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01067, Constant.ERROR_CBAPP_01067_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    public JSONObject getZalbenixCardData() {
        return null;
    }

    public JSONObject getZalbenixCardNumber(String phoneNumber) {
        try {
            try {
                // keeps the NetworkException handler below legal for the compiler
                if (false) {
                    throw (NetworkException) null;
                }
                // Only the phone number is sent; no timestamp is added.
                Map<String, String> params = new LinkedHashMap<String, String>();
                params.put("celno", phoneNumber);
                String msgCd = "inf-hce-02-0311";
                String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
                ZalbenixResponse response = new ZalbenixResponse(message);
                if(!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                JSONObject responseData = new JSONObject(response.getResponseData());
                return responseData;
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02017, Constant.ERROR_CBAPP_02017_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    @SneakyThrows
    public JSONObject getDemandPriceOfMonthInZalbeNix(String zalbenixCardNo, String stdDt) throws ZalbenixException{
        String today = dateFormat.format(new Date());

        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("cshbCrdno", zalbenixCardNo); //카드번호
        params.put("trRqstDtti", today); //거래요청일시
        // stdDt must already be yyyyMM; it is not checked or reformatted here.
        params.put("inqM", stdDt); //조회월(yyyyMM)
        String msgCd = "inf-mb-01-0601";
        String message = ZalbenixNetwork.INSTANCE.postMessage(msgCd, params);
        ZalbenixResponse response = new ZalbenixResponse(message);
        if(!response.getResponseCode().equals("0000000000")) {  // 결과값 Exception 처리
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }

        JSONObject responseData = new JSONObject(response.getResponseData());
        // A new object with Korean label keys is returned instead of the raw server fields, so
        // callers must read these labels.
        JSONObject resultSet = new JSONObject();

        // optInt yields 0 when PCHSAMT is missing or not numeric, so a zero purchase amount and an
        // absent field look the same to the caller.
        resultSet.put("매입금액", responseData.optInt("PCHSAMT"));
        // opt returns null for a missing PCHSDT, and putting null removes the key, so the date
        // label is then absent from the result rather than null.
        resultSet.put("매입일자", responseData.opt("PCHSDT"));
        // Missing or non-numeric bemVsDfram also reads as 0.
        resultSet.put("전월대비차액", responseData.optInt("bemVsDfram"));

        return resultSet;
    }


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
    @SneakyThrows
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

    // Server request methods: each builds a request, sends it through the network layer and parses the reply.

    /**
     * Every request of this instance uses this formatter to stamp times as 14 digits, year through
     * second, on a 24-hour clock. SimpleDateFormat holds mutable state, so one transactor should
     * not format from two threads at once.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    private JSONObject stpl = null;
    private String stplCd = "";
    private String newAgreeYn = "";

    /**
     * Lists mobile cards for this app's merchant key. Returns an empty array when the server
     * succeeds without data.
     */
    public JSONArray getMobileCardInfoList(){
        try {
            try{
                // The condition is constant false, so this never runs. It only gives the block a
                // NetworkException it can throw, and the NetworkException catch below relies on
                // that.
                if (false) {
                    throw (NetworkException) null;
                }
                // DateFormat.format also accepts a Number as epoch milliseconds, so the boxed long
                // formats the same as a Date would.
                String sendTime = sdf.format(System.currentTimeMillis());
                // LinkedHashMap keeps insertion order, so parameters reach postMessage in the
                // order they are put here.
                Map<String, String> params = new LinkedHashMap<>();
                params.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
                params.put( "rqstDtti", sendTime);

                // server call
                String strResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0233", params);

                ZalbenixResponse zalbenixResponse = new ZalbenixResponse( strResponse );

                // The ten-zero code is the only success value. Any other code becomes ERROR_SERVER
                // carrying the server's own code and message.
                if( zalbenixResponse.getResponseCode().equals("0000000000") ){
                    String responseData = zalbenixResponse.getResponseData();
                    // Only this method maps absent reply data to an empty result. Data that is
                    // present but malformed still throws and ends up as ERROR_API.
                    return ( responseData == null )? new JSONArray() :  new JSONArray(responseData);

                }else{
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                }

            }catch (NetworkException e){
                // NetworkException and ZalbenixException are rethrown unchanged so their codes
                // survive. These clauses must stay ahead of the Exception catch, which turns every
                // other failure, such as a reply that does not parse, into ERROR_API with
                // ERROR_CBAPP_00036.
                throw e;
            }catch (ZalbenixException e){
                throw e;
            }catch (Exception e){
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00036, Constant.ERROR_CBAPP_00036_MSG);
            }
        } catch (Throwable thrown) {
            // exceptions pass through unchanged
            throw thrown;
        }
    }

    /**
     * Looks up cards by the celno given. Server codes map to ERROR_SERVER, and parse failures map
     * to ERROR_API with ERROR_CBAPP_00036. The reply data must be a JSON object.
     */
    public JSONObject getMyCardList(String celno){
        try {
            try {
                if (false) {
                    throw (NetworkException) null;
                }

                Map<String, String> params = new LinkedHashMap<>();
                params.put("celno", celno);

                // server call
                String strResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0025", params);

                ZalbenixResponse zalbenixResponse = new ZalbenixResponse( strResponse );

                if( zalbenixResponse.getResponseCode().equals("0000000000") ){
                    return new JSONObject(zalbenixResponse.getResponseData());

                }else{
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                }

            } catch (NetworkException e) {
                throw e;
            }catch (ZalbenixException e){
                throw e;
            }catch (Exception e){
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00036, Constant.ERROR_CBAPP_00036_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * This method has no wrapper like the ones above, so a reply that fails to parse is not
     * converted to ERROR_API. Only a non-success code becomes a ZalbenixException.
     */
    @SneakyThrows
    public JSONObject getMyPlaceSafeRtnSvc(String dsptCelno_enc) throws ZalbenixException{

        Map<String, String> params = new LinkedHashMap<>();
        params.put("dsptCelnoEnc", dsptCelno_enc);

        // server call
        String strResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0318", params);

        ZalbenixResponse zalbenixResponse = new ZalbenixResponse( strResponse );

        if( zalbenixResponse.getResponseCode().equals("0000000000") ){
            return new JSONObject(zalbenixResponse.getResponseData());

        }else{
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
        }
    }

    public String getNewAgreeYn() { return this.lastMessage; }

    public JSONObject getNfilterKey() {
        return getRsaKey( "01", "NFILTER");
    }

    public String getNtSam(){
        return null;

    }

    public JSONObject getNtSam2(){

        return null;
    }

    /**
     * This is the only request in this class sent through ZalbenixNfcNetwork. Parse failures map to
     * ERROR_CBAPP_01067.
     */
    public JSONObject getPlateAmountLimit(String cshbCrdno){
        try {
            try {
                if (false) {
                    throw (NetworkException) null;
                }

                // Hashtable rejects null values, so a null cshbCrdno throws NullPointerException
                // here, before any request is sent, and the generic catch reports it as
                // ERROR_CBAPP_01067. Its iteration order is unspecified, unlike the LinkedHashMap
                // used by the other requests.
                Hashtable<String, String> params = new Hashtable<>();
                params.put("cshbCrdno", cshbCrdno);

                // server call
                String strResponse = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-01-0605", params);

                ZalbenixResponse zalbenixResponse = new ZalbenixResponse( strResponse );

                if( zalbenixResponse.getResponseCode().equals("0000000000") ){
                    return new JSONObject(zalbenixResponse.getResponseData());

                }else{
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                }

            } catch (NetworkException e) {
                throw e;
            }catch (ZalbenixException e){
                throw e;
            }catch (Exception e){
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01067, Constant.ERROR_CBAPP_01067_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    public JSONObject getPurseData(){
        return null;
    }


    public JSONObject getPurseData(boolean isEnc){
        return null;
    }


    public PurseInfoData getPlatePurseInfo(){
        return null;

    }

    public String getPlateCardNumber(){
        return null;

    }

    public String getPlateICTransportData(String tr_dt, String tr_tm, String cl_tr_no) {

        return null;

    }

    public String getPlateMonthlyUseList(String searchType, String searchMonth, String vhclRegNo, String trDt, String trTm, String handAmt, String mchtNo, boolean isLimitCount) throws ZalbenixException{

        return null;
    }

    public JSONObject getPlateZalbenixCardData(boolean isRegistered){

        return null;

    }

    public JSONObject getPlateDeductionIsReg(String jsonObj){

        return null;

    }

    /**
     * The reply data must be a JSON array. There is no empty-array fallback here, and parse
     * failures pass through unconverted.
     */
    @SneakyThrows
    public JSONArray getPostPaidAmtList(String cshbCrdno, String mchtNo) throws ZalbenixException{

        sdf.format(new Date());
        Map<String, String> params = new LinkedHashMap<>();
        params.put("cshbCrdno", cshbCrdno);
        params.put("mobSttMeanCd", Common.PAY_METHOD_CODE);
        params.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
        params.put("mchtNo", mchtNo);

        // server call
        String strResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0301", params);

        ZalbenixResponse zalbenixResponse = new ZalbenixResponse( strResponse );

        if( zalbenixResponse.getResponseCode().equals("0000000000") ){
            return new JSONArray(zalbenixResponse.getResponseData());
        }else{
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
        }
    }

    /**
     * trRqstDtti is stamped at call time. inqYm is sent as given.
     */
    @SneakyThrows
    public JSONObject getPostPaidTotalAmountInZalbeNix(String cshbCrdno, String inqYm) throws ZalbenixException{

        String tr_dv_time = sdf.format(new Date());
        Map<String, String> params = new LinkedHashMap<>();
        params.put("cshbCrdno", cshbCrdno);
        params.put("trRqstDtti", tr_dv_time);
        params.put("inqYm", inqYm);

        // server call
        String strResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0135", params);

        ZalbenixResponse zalbenixResponse = new ZalbenixResponse( strResponse );

        if( zalbenixResponse.getResponseCode().equals("0000000000") ){
            return new JSONObject(zalbenixResponse.getResponseData());
        }else{
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
        }
    }

    public String getRsaKeyInZalbenix(String key_index, String table_name) throws ZalbenixException{

        return null;
    }

    public JSONObject getRsaKeyInZalbenix2(String key_index, String table_name) throws ZalbenixException{

        return null;
    }

    // Falls back to 2 when the server cannot be asked
    public int getSessionMaxCnt(){
        // This default of 2 stays in place unless a successful reply carries a parsable sesKeyCnt.
        int sessionMaxCnt = 2;
        try {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("mchtNo", Common.AFFILIATES_KEY);

            // server call
            String strResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0103", params);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse( strResponse );

            if( zalbenixResponse.getResponseCode().equals("0000000000") ){
                // sesKeyCnt arrives as a string. A missing key or text that is not a decimal
                // integer throws here and is swallowed below, leaving the result at 2. A
                // non-success code also leaves it at 2, and no exception ever leaves this method.
                sessionMaxCnt = Integer.parseInt(new JSONObject(zalbenixResponse.getResponseData()).getString("sesKeyCnt"));
            }
        } catch (Exception e) {}
        return sessionMaxCnt;
    }

    /**
     * The three amounts and trBfAmt go as decimal strings, e.g. 1500 becomes "1500". The channel
     * merchant key comes from the caller here, not from AFFILIATES_KEY. Parse failures map to
     * ERROR_CBAPP_02027.
     */
    public JSONObject gnPaymentCancel(final String cshbCrdNo, final String tr_st_dt_tm, final int payRqstAmt, final int payFeeAmt, final int paySttAmt, final String payMob_tr_no, final String mchtNo, final String etrChnlMchtNo, final int trBfAmt ){

        try {
            try{
                if (false) {
                    throw (NetworkException) null;
                }

                Map<String, String> params = new LinkedHashMap<>();
                params.put("cshbCrdno", cshbCrdNo);              // 현금비카드번호
                params.put("trStrtDtti", tr_st_dt_tm);
                params.put("payRqstAmt", String.valueOf(payRqstAmt));
                params.put("payFeeAmt", String.valueOf(payFeeAmt));
                params.put("paySttAmt", String.valueOf(paySttAmt));
                params.put("payMobTrNo", payMob_tr_no);
                params.put("mchtNo", mchtNo);                               // 가맹점번호
                params.put("etrChnlMchtNo", etrChnlMchtNo);                 // 전자금융채널가맹점번호
                params.put("trBfAmt", String.valueOf(trBfAmt));

                // server call
                String strResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0108", params);

                ZalbenixResponse zalbenixResponse = new ZalbenixResponse( strResponse );

                if( zalbenixResponse.getResponseCode().equals("0000000000") ){
                    return new JSONObject(zalbenixResponse.getResponseData());

                }else{
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                }

            }catch(NetworkException e){
                throw e;
            }catch(ZalbenixException e){
                throw e;
            }catch(Exception e){
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02027, Constant.ERROR_CBAPP_02027_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }

    }

    public String getStlpCd(){
        return provisionCode;
    }
    public JSONObject getStpl(){
        return provisionInfo;
    }

    public JSONObject getTicketInfo(){ return null; }

    public JSONObject requestChargeByJeonju() {
        return null;
    }

    public JSONObject requestLocaOnlinePayment(String cardno, int pay_amt, int fee, String mchtNo, String mchtCd, String mchtGdsNm, String mchtGdsCd, String mchtOdNo, String mchtReqDtti, String orgTrAprno, String feeTpDv, String locapayGdsPrcConParam, String locapayGdsPrcConSno, String locapayGdsCnclPrdT, String locapayGdsurl, String rsvSvcDsc, String cpLocaPayChipPayTrYn, String angrOtpTrYn, String otpInqRqstDtti) throws ZalbenixException {
        return null;
    }


    /**
     * tcrdBam and pdpmRpmYn are sent exactly as given, with no checks. The channel merchant key is
     * always AFFILIATES_KEY.
     */
    @SneakyThrows
    public JSONObject requestRefundFee(String cshbCrdno, String tcrdBam, String pdpmRpmYn, String mchtNo) throws ZalbenixException{

        Map<String, String> params = new LinkedHashMap<>();
        params.put("cshbCrdno", cshbCrdno);
        params.put("tcrdBam", tcrdBam);
        params.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
        params.put("pdpmRpmYn", pdpmRpmYn);
        params.put("mchtNo", mchtNo);

        // server call
        String strResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-03-0206", params);

        ZalbenixResponse zalbenixResponse = new ZalbenixResponse( strResponse );

        if( zalbenixResponse.getResponseCode().equals("0000000000") ){
            return new JSONObject(zalbenixResponse.getResponseData());
        }else{
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
        }
    }

    /**
     * rpmAmt is sent as a decimal string and also copied into the returned object.
     */
    @SneakyThrows
    public JSONObject requestRefundFee2(String cshbCrdno, int rpmAmt, String rpmAmt_sctn_dv_cd) throws ZalbenixException{

        Map<String, String> params = new LinkedHashMap<>();
        params.put("cshbCrdno", cshbCrdno);
        params.put("rpmAmt", String.valueOf(rpmAmt));
        params.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
        params.put("rpmAmtSctnDvCd", rpmAmt_sctn_dv_cd);

        // server call
        String strResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-03-0208", params);

        ZalbenixResponse zalbenixResponse = new ZalbenixResponse( strResponse );

        if( zalbenixResponse.getResponseCode().equals("0000000000") ){

            JSONObject responseJson = new JSONObject(zalbenixResponse.getResponseData());
            // Adds the requested amount under rpmPsbAmt as a number. This replaces any value the
            // server sent under that key, so callers always see their own rpmAmt there.
            responseJson.put( "rpmPsbAmt", rpmAmt );
            return responseJson;

        }else{
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
        }
    }

    /**
     * The request time is stamped when the parameters are built. Parse failures map to
     * ERROR_CBAPP_02016.
     */
    public JSONObject requestRejectGiftInZalbenix(String cshbCrdno, String giftMobTrNo, String prossDvCd){
        try {
            try {
                if (false) {
                    throw (NetworkException) null;
                }

                String tr_dv_time = sdf.format(new Date());
                Map<String, String> params = new LinkedHashMap<>();
                params.put("cshbCrdno", cshbCrdno);
                params.put("trsmRqstDtti", tr_dv_time);
                params.put("giftMobTrNo", giftMobTrNo);
                params.put("prossDvCd", prossDvCd);

                // server call
                String strResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-02-0305", params);

                ZalbenixResponse zalbenixResponse = new ZalbenixResponse( strResponse );

                if( zalbenixResponse.getResponseCode().equals("0000000000") ){
                    return new JSONObject(zalbenixResponse.getResponseData());

                }else{
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                }

            } catch (NetworkException e) {
                throw e;
            }catch (ZalbenixException e){
                throw e;
            }catch (Exception e){
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02016, Constant.ERROR_CBAPP_02016_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    @SneakyThrows
    public JSONObject leave(String cshbCrdno, String leave_type, String leave_reason, String leave_desc, String usimBalance ) throws ZalbenixException {

        Map<String, String> params = new LinkedHashMap<>();
        // One timestamp feeds both trRqstDtti and rqstDtti, so the two fields always match.
        String dtti = sdf.format( new Date() );
        params.put("cshbCrdno",  cshbCrdno);
        params.put("trRqstDtti", dtti);
        // Putting cshbCrdno again replaces the value but keeps the entry at its first position, so
        // only one cshbCrdno is sent.
        params.put("cshbCrdno",  cshbCrdno);
        params.put("rqstDtti",   dtti);
        params.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
        params.put("trDvCd", leave_type);
        params.put("leaveRsonCd", leave_reason);       //  탈퇴 사유 코드
        params.put("leaveRsonDesc", leave_desc);        //  탈퇴 사유 설명
        params.put("usimRbam", usimBalance);

        // server call
        String strResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0900", params);

        ZalbenixResponse zalbenixResponse = new ZalbenixResponse( strResponse );

        if( zalbenixResponse.getResponseCode().equals("0000000000") ){
            return new JSONObject(zalbenixResponse.getResponseData());

        }else{
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
        }


    }

    public JSONObject plateLeave(String cshbCrdno, String leave_type, String leave_reason, String leave_desc, String usimBalance) throws ZalbenixException {
        return null;
    }


    /**
     * The number is sent under dsptCelnoDec, while getMyPlaceSafeRtnSvc sends its number under
     * dsptCelnoEnc.
     */
    @SneakyThrows
    public JSONObject isRegSafeRtnSvc(String dsptCelno_dec) throws ZalbenixException{

        Map<String, String> params = new LinkedHashMap<>();
        params.put("dsptCelnoDec", dsptCelno_dec);

        // server call
        String strResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0314", params);

        ZalbenixResponse zalbenixResponse = new ZalbenixResponse( strResponse );

        if( zalbenixResponse.getResponseCode().equals("0000000000") ){
            return new JSONObject(zalbenixResponse.getResponseData());
        }else{
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
        }
    }


    /**
     * Same parameter name and reply handling as isRegSafeRtnSvc, but posted to a different request
     * code.
     */
    @SneakyThrows
    public JSONObject getReceiverSafeRtnSvc(String dsptCelno_dec) throws ZalbenixException{

        Map<String, String> params = new LinkedHashMap<>();
        params.put("dsptCelnoDec", dsptCelno_dec);

        // server call
        String strResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0317", params);

        ZalbenixResponse zalbenixResponse = new ZalbenixResponse( strResponse );

        if( zalbenixResponse.getResponseCode().equals("0000000000") ){
            return new JSONObject(zalbenixResponse.getResponseData());

        }else{
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
        }
    }

    /**
     * Returns normally only on the success code. Every argument is sent as given, in the order
     * put. The channel merchant key is always AFFILIATES_KEY.
     */
    public void regSafeRtnSvc(String dataProssDvCd, String rcvCelnoEnc, String dsptCelnoEnc, String cshbCrdnoEnc, String dsptNm, String rsprsNm, String zoneStgupDvCd, String stgupSttnId, String safeRtnhSrvcStrtHr, String safeRtnhSrvcEndHr) throws ZalbenixException {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("dataProssDvCd", dataProssDvCd);       // 데이터처리구분코드
        params.put("rcvCelnoEnc", rcvCelnoEnc);           // 보호자단말휴대전화번호
        params.put("dsptCelnoEnc", dsptCelnoEnc);         // 표시단말휴대전화번호
        params.put("cshbCrdnoEnc", cshbCrdnoEnc);         // 현금비카드번호
        params.put("dsptNm", dsptNm);                     // 표시명
        params.put("rsprsNm", rsprsNm);                   // 대표자명
        params.put("etrChnlMchtNo", Common.AFFILIATES_KEY);       // 전자금융채널가맹점번호
        params.put("zoneStgupDvCd", zoneStgupDvCd);       // 소재지설정구분코드
        params.put("stgupSttnId", stgupSttnId);           // 설정역ID
        params.put("safeRtnhSrvcStrtHr", safeRtnhSrvcStrtHr);   // 안심귀가서비스시작시각
        params.put("safeRtnhSrvcEndHr", safeRtnhSrvcEndHr);     // 안심귀가서비스종료시각

        // server call
        String strResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0306", params);

        ZalbenixResponse zalbenixResponse = new ZalbenixResponse( strResponse );

        if( zalbenixResponse.getResponseCode().equals("0000000000") ){
            return;
        }else{
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
        }

    }

    /**
     * Posts the array itself as the parameter set through the JSONArray overload of postMessage.
     * Records are sent in the order they sit in the array.
     */
    public void regSafeRtnSvc2(JSONArray records) throws ZalbenixException {
        // server call
        String strResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0306", records);

        ZalbenixResponse zalbenixResponse = new ZalbenixResponse( strResponse );

        if( zalbenixResponse.getResponseCode().equals("0000000000") ){
            return;
        }else{
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
        }
    }

    /**
     * Returns normally only on the success code. Any other code throws ERROR_SERVER.
     */
    public void reqSafeRtnPush(String cshbCrdno, String dsptTi, String mobLogTrans) throws ZalbenixException {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("cshbCrdno", cshbCrdno);
        params.put("dsptTi", dsptTi);
        params.put("mobLogTrans", mobLogTrans);

        // server call
        String strResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0308", params);

        ZalbenixResponse zalbenixResponse = new ZalbenixResponse( strResponse );

        if( zalbenixResponse.getResponseCode().equals("0000000000") ){
            return;
        }else{
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
        }
    }

    /**
     * Server codes pass through as ERROR_SERVER. Any other failure maps to ERROR_CBAPP_03009.
     */
    public JSONObject requestGiftPossibleAmt(String cshbCrdno, int rcdCnt, int tcrdBam, JSONArray rcntTrIzDtl){
        try {
            try {
                if (false) {
                    throw (NetworkException) null;
                }

                // Built as a JSONObject instead of a map so rcntTrIzDtl can be nested as an array.
                // The count and balance still go as decimal strings, e.g. 3 becomes "3". A null
                // rcntTrIzDtl removes the key instead of sending a null.
                JSONObject params = new JSONObject();
                params.put("cshbCrdno", cshbCrdno);
                params.put("rcdCnt", String.valueOf(rcdCnt));
                params.put("rcntTrIzDtl", rcntTrIzDtl);
                params.put("tcrdBam", String.valueOf(tcrdBam));

                // server call
                String strResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-03-0205", params);

                ZalbenixResponse zalbenixResponse = new ZalbenixResponse( strResponse );

                if( zalbenixResponse.getResponseCode().equals("0000000000") ){
                    return new JSONObject(zalbenixResponse.getResponseData());

                }else{
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                }

            } catch (NetworkException e) {
                throw e;
            }catch (ZalbenixException e){
                throw e;
            }catch (Exception e){
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03009, Constant.ERROR_CBAPP_03009_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }



    public JSONObject requestPlateChargeGift( int chargRqstAmt, int chargFeeAmt, int chargSttAmt, String mob_tr_no_charge, String mob_tr_no_purchase, String pyGd, String targetMobileNumb) throws ZalbenixException , NetworkException {

        return null;
    }



    public JSONObject isPlateProvision(String cshbCrdNo) throws ZalbenixException{
        return null;
    }



    public void requestPlateSendGiftFail(int err_type, int error_status, int error_restore_status, String trType, int rpmPsbAmt, int pyRqstAmt, String nabang_etc1, String cs_number, boolean isPush, String descInfo){

    }

    public JSONObject requestPlateSendGiftFail(String cardNumber, int err_type, int error_status, int error_restore_status, String trType, int rpmPsbAmt, int pyRqstAmt, String nabang_etc1, String cs_number) throws ZalbenixException{

        return null;
    }

    public JSONArray requestUpdateChargeStateForPlaCar(String fraudPrvenTr_tmsp, String fraudPrvenTrUnqSrlNo, String trSnsDvCd
            , String fraudPrvenScrnCd, String fraudPrvenTrScrnYn, String chnlDvCd
            , String bpayTrDtti, String bpayMchtCd, String gdsNm, String orderId, String order_amt, String ckno
            , String prodCd, String mchtNo, String etrChnlMchtNo, String payTrNo, boolean isWeb) {
        return null;
    }


    public JSONObject requestPlateSendGiftFail(String cardNumber, String giftMobTrNo, String prossDvCd, String rpmPsbAmt) throws ZalbenixException{

        return null;
    }


    public void requestPlateSignup2(String userGiftUnqNo, String usimRrrtno, String termCrstBam, String dataPrpsYn) throws ZalbenixException, NetworkException {

    }

    public JSONObject requestPlateGiftBoxByType(String cardNo, String invlTrDtti, String invlRcciCd, String mchtNo, String etrChnlMchtNo, String rqstMean, String trRqstDtti, String usimRrrtno, String invlRcvrDsc) throws ZalbenixException {
        return null;

    }


    public JSONObject requestPlateRefundBalanceInZalbenix(String accountNumber, String accountBank, String accountName, String rpmInfoBnkCd, String ncclAmt, String bnkAmt, String usimRrrtno, String rpmTrDtti, String inqiTrDv, String inqiErrCd, String userGiftUnqNo) throws ZalbenixException, NetworkException {
        return null;

    }

    public JSONObject requestTransferPlasticToHCE( String cardNumber, String plcoPsnlDvCd, String rpmInfoTrWay, String cshbDplstSctnCd, String tcrdBam, String mphNoPrpsCd, String cshhBnsaBcdSctincd, String rpmTgkDvCd, String rpmAcoDvCd, String rpmInfoBnkCd, String usimRrrtno, String allCardUseYn, String keySetVer, String encMphNo, String encCardNumb, String encUsimRrrtno, String encRpmBnkAcoNo ) throws ZalbenixException, NetworkException {
        return null;
    }

    public JSONObject requestTransportationJson() throws ZalbenixException , NetworkException {
        return null;
    }

    public JSONObject requestPlateLocapayChargeOpenBanking( int chargRqstAmt, int chargFeeAmt, String org, String rpmInfoBnkCd, String encRpmBnkAcoNo, String usimRrrtno ,String keySetVer ) throws ZalbenixException , NetworkException{

        return null;
    }

    public JSONObject requestPlateLocapayChargePartner(int chargRqstAmt, int chargFeeAmt, String mchtNo, String rpmYn, String alertYn, String chargDvCd, String bpayTrYn, String nfiltrTrNo, String mbrCardChgTrDt, String payTrNo) {

        return null;
    }


    /**
     * dpmtpLimitAmt is sent as given, with no numeric check. Nothing is returned on success.
     */
    public void resetPostPaidAmt(String zalbenixCardNo, String mchtNo, String dpmtpLimitAmt) throws ZalbenixException{

        String tr_dv_time = sdf.format(new Date());
        Map<String, String> params = new LinkedHashMap<>();
        params.put("cshbCrdno", zalbenixCardNo);
        params.put("trRqstDtti", tr_dv_time);
        params.put("mobSttMeanCd", Common.PAY_METHOD_CODE);
        params.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
        params.put("mchtNo", mchtNo);
        params.put("dpmtpLimitAmt", dpmtpLimitAmt);

        // server call
        String strResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0114", params);

        ZalbenixResponse zalbenixResponse = new ZalbenixResponse( strResponse );

        if( zalbenixResponse.getResponseCode().equals("0000000000") ){
            return;
        }else{
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
        }

    }

    public String sendUserInfo(String cardNumber, String userName, String mphNo, String email, String birthDate){
        return null;
    }

    /**
     * All amounts are strings passed through unchanged, so their format is the caller's
     * responsibility. The request time is stamped at call time.
     */
    @SneakyThrows
    public JSONObject setChargeBankWithSettle1(String zalbenixCardNo, String chargRqstAmt, String chargFeeAmt, String chargSttAmt, String trBfBam, String mchtNo, String mobChargTrKndCd ) throws ZalbenixException{

        String tr_dv_time = sdf.format(new Date());
        Map<String, String> params = new LinkedHashMap<>();
        params.put("cshbCrdno", zalbenixCardNo);
        params.put("trRqstDtti", tr_dv_time);
        params.put("chargRqstAmt", chargRqstAmt);
        params.put("chargFeeAmt", chargFeeAmt);
        params.put("chargSttAmt", chargSttAmt);
        params.put("trBfBam", trBfBam);
        params.put("mobSttMeanCd", Common.PAY_METHOD_CODE);
        params.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
        params.put("mchtNo", mchtNo);
        params.put("mobChargTrKndCd", mobChargTrKndCd);

        // server call
        String strResponse = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0228", params);

        ZalbenixResponse zalbenixResponse = new ZalbenixResponse( strResponse );

        if( zalbenixResponse.getResponseCode().equals("0000000000") ){
            JSONObject responseJson = new JSONObject(zalbenixResponse.getResponseData());
            return responseJson;
        }else{
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
        }

    }

    /**
     * Builds request maps for the Zalbenix server, posts them under an interface ID, and turns the
     * reply into JSON or an exception. Every method that checks the reply treats only the response
     * code "0000000000" as success. Any other code becomes a ZalbenixException of type ERROR_SERVER
     * carrying the server's code and message.
     */

  public JSONObject setChargeCancelForPlaCar(
      String cardNo,
      String salesTrDt,
      String salesReqAm)
  {
    return null;
  }

  public JSONObject setChargeCardWithSettle1(
      String cshbCrdno,          // 0.카드번호(복호화된 카드번호)
      String chargRqstAmt,          // 1.충전요청금액
      String chargFeeAmt,          // 2.충전수수료금액
      String chargSttAmt,          // 3.충전결제금액
      String trBfBam,          // 4.충전전잔액
      String mchtNo,          // 5.가맹점번호
      String mobChargTrKndCd,  // 6.모바일충전거래종류코드
      String stcoKeyVl,          // 7.가맹점키값
      String crdKnd          // 8.카드종류
  ) throws ZalbenixException
  {
    // The request time is read from the clock at the call, not supplied by the caller.
    String timeStamp = dateFormat.format(new Date());
    // LinkedHashMap keeps insertion order, so the fields reach postMessage in the order they are
    // put here.
    Map<String, String> data = new LinkedHashMap<>();
    data.put("cshbCrdno", cshbCrdno);
    data.put("trRqstDtti", timeStamp);
    data.put("chargRqstAmt", chargRqstAmt);
    data.put("chargFeeAmt", chargFeeAmt);
    data.put("chargSttAmt", chargSttAmt);
    data.put("trBfBam", trBfBam);
    // The payment-method code and the external-channel merchant number come from Common, not from
    // arguments.
    data.put("mobSttMeanCd", Common.PAY_METHOD_CODE);  // 모바일결제수단코드
    data.put("etrChnlMchtNo", Common.AFFILIATES_KEY);  // 외부채널가맹점번호
    data.put("mchtNo", mchtNo);
    data.put("mobChargTrKndCd", mobChargTrKndCd);  // 모바일충전거래종류코드
    data.put("crdKnd", crdKnd);
    data.put("stcoKeyVl", stcoKeyVl);

    String ans = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0229", data);

    ZalbenixResponse res = new ZalbenixResponse(ans);

    if (res.getResponseCode().equals("0000000000")) {
      // A reply body that is not valid JSON surfaces from here as an undeclared JSONException, not
      // as a ZalbenixException.
      JSONObject data2 = toJsonObject(res.getResponseData());
      return data2;
    } else {
      throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
    }
  }

  public JSONArray setChargePaymentSavingCardForPlaCar(

      String cardNo,
      String money,
      String buyerName,
      String buyerEmail,
      String buyerTel,
      String vancd,
      String placd,
      String merchantId,
      String licenseKey,
      String keyInType,
      String line_item,
      String KCPMerchantKey,
      String KCPCardCert,
      String KCPJoinCert,
      String KCPTranTerm,

      String CGTGoodsIndex,
      String CGTWindOption,
      String KSNETCertCode,
      String KSNETMallID,
      String KSNETPriKey,
      String KSNETApiKey,
      String KSNETCardCert,
      String KIatoKey,
      String KIniKey,
      String KIniMID,
      String KTmonID,
      String KOneStoreID,
      String KAppID,
      String extraInfo,
      boolean bUsePBrandCard
  ) {

    return null;

  }

  public JSONObject setChargePhoneWithSettle1(
      String cshbCrdno,          // 0.카드번호(복호화된 카드번호)
      String chargRqstAmt,          // 1.충전요청금액
      String chargFeeAmt,          // 2.충전수수료금액
      String chargSttAmt,          // 3.충전결제금액
      String trBfBam,          // 4.충전전잔액
      String mchtNo,          // 5.가맹점번호
      String mobChargTrKndCd,  // 6.모바일충전거래종류코드
      String stcoKeyVl) throws ZalbenixException

  {
    String timeStamp = dateFormat.format(new Date());
    Map<String, String> data = new LinkedHashMap<>();
    data.put("cshbCrdno", cshbCrdno);
    data.put("trRqstDtti", timeStamp);
    data.put("chargRqstAmt", chargRqstAmt);
    data.put("chargFeeAmt", chargFeeAmt);
    data.put("chargSttAmt", chargSttAmt);
    data.put("trBfBam", trBfBam);
    data.put("mobSttMeanCd", Common.PAY_METHOD_CODE);
    data.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
    data.put("mchtNo", mchtNo);
    data.put("mobChargTrKndCd", mobChargTrKndCd);
    data.put("stcoKeyVl", stcoKeyVl);

    // This is the same request as setChargeCardWithSettle1 but under inf-hce-01-0234, and it
    // carries no crdKnd field.
    String ans = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0234", data);

    ZalbenixResponse res = new ZalbenixResponse(ans);

    if (res.getResponseCode().equals("0000000000")) {
      JSONObject data2 = toJsonObject(res.getResponseData());
      return data2;
    } else {
      throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
    }
  }

  /**
   * 캐시비(NFC) N페이 충전
   *
   * @param cshbCrdno          0.카드번호(복호화된 카드번호)
   * @param chargRqstAmt          1.충전요청금액
   * @param chargFeeAmt          2.충전수수료금액
   * @param chargSttAmt          3.충전결제금액
   * @param trBfBam          4.충전전잔액
   * @param mchtNo          5.가맹점번호
   * @param stcoKeyVl          6.가맹점키값
   * @param mobNpayMeanCd          7.N페이결제수단코드
   * @param mobNpayKndCd          8.N페이종류코드
   *
   */
  public JSONObject setChargeWithNPay(
      String cshbCrdno,          // 0.카드번호(복호화된 카드번호)
      String chargRqstAmt,          // 1.충전요청금액
      String chargFeeAmt,          // 2.충전수수료금액
      String chargSttAmt,          // 3.충전결제금액
      String trBfBam,          // 4.충전전잔액
      String mchtNo,          // 5.가맹점번호
      String stcoKeyVl,          // 6.가맹점키값
      String mobNpayMeanCd,          // 7.N페이결제수단코드
      String mobNpayKndCd
  ) throws ZalbenixException
  {
    String timeStamp = dateFormat.format(new Date());
    Map<String, String> data = new LinkedHashMap<>();
    data.put("cshbCrdno", cshbCrdno);
    data.put("trRqstDtti", timeStamp);
    data.put("chargRqstAmt", chargRqstAmt);
    data.put("chargFeeAmt", chargFeeAmt);
    data.put("chargSttAmt", chargSttAmt);
    data.put("trBfBam", trBfBam);
    // Unlike the other charge requests, the payment-method code comes from the caller instead of
    // Common.PAY_METHOD_CODE.
    data.put("mobSttMeanCd", mobNpayMeanCd);  // 모바일결제수단코드
    data.put("etrChnlMchtNo", Common.AFFILIATES_KEY);  // 외부채널가맹점번호
    data.put("mchtNo", mchtNo);
    data.put("stcoKeyVl", stcoKeyVl);
    // mobNpayKndCd is sent as the charge transaction kind. It is put last, after stcoKeyVl, which
    // is a different field order from the other charge requests.
    data.put("mobChargTrKndCd", mobNpayKndCd); // 모바일충전거래종류코드


    String ans = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0236", data);

    ZalbenixResponse res = new ZalbenixResponse(ans);

    if (res.getResponseCode().equals("0000000000")) {
      JSONObject data2 = toJsonObject(res.getResponseData());
      return data2;
    } else {
      throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
    }
  }

  /**
   * 캐시비(NFC) 충전(가맹점연동) 간편캐시페이(레터)(계좌이체, 신용카드)
   * @param cshbCrdno    0.카드번호(복호화된 카드번호)
   * @param chargRqstAmt    1.충전요청금액
   * @param chargFeeAmt  2.충전수수료금액
   * @param chargSttAmt  3.충전결제금액
   * @param trBfBam    4.충전전잔액
   * @param mchtNo    5.가맹점번호
   * @param mobChargTrKndCd 6.모바일충전거래종류코드
   * @param stcoKeyVl 7.가맹점키값
   */
  public JSONObject setChargeWithPayLetter1(
      String cshbCrdno,          // 0.카드번호(복호화된 카드번호)
      String chargRqstAmt,          // 1.충전요청금액
      String chargFeeAmt,          // 2.충전수수료금액
      String chargSttAmt,          // 3.충전결제금액
      String trBfBam,          // 4.충전전잔액
      String mchtNo,          // 5.가맹점번호
      String mobChargTrKndCd,  // 6.모바일충전거래종류코드
      String stcoKeyVl) throws ZalbenixException
  {
    String timeStamp = dateFormat.format(new Date());
    Map<String, String> data = new LinkedHashMap<>();
    data.put("cshbCrdno", cshbCrdno);
    data.put("trRqstDtti", timeStamp);
    data.put("chargRqstAmt", chargRqstAmt);
    data.put("chargFeeAmt", chargFeeAmt);
    data.put("chargSttAmt", chargSttAmt);
    data.put("trBfBam", trBfBam);
    data.put("mobSttMeanCd", Common.PAY_METHOD_CODE);
    data.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
    data.put("mchtNo", mchtNo);
    data.put("mobChargTrKndCd", mobChargTrKndCd);
    // The card kind is fixed to "0" here. Callers cannot choose it as they can in
    // setChargeCardWithSettle1.
    data.put("crdKnd", "0");
    data.put("stcoKeyVl", stcoKeyVl);

    String ans = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0230", data);

    ZalbenixResponse res = new ZalbenixResponse(ans);

    if (res.getResponseCode().equals("0000000000")) {
      JSONObject data2 = toJsonObject(res.getResponseData());
      return data2;
    } else {
      throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
    }
  }

  /**
   * (현금성 충전) 디포지트 잔액 충전
   * @param cshbCrdno      카드번호
   * @param chargRqstYmdt 거래요청일시
   * @param chargRqstAmt 충전요청금액
   * @param trBfBam    충전전 잔액
   * @param mobSttMeanCd 거래수단코드
   * @param etrChnlMchtNo 외부채널가맹점번호
   * @param mchtNo      가맹점번호
   * @param moChargTrKndCd 거래종류코드
   */
  public JSONObject setDepositBalanceCharge(
      String cshbCrdno,
      String chargRqstYmdt,
      int chargRqstAmt,
      int trBfBam,
      String mobSttMeanCd,
      String etrChnlMchtNo,
      String mchtNo,
      String moChargTrKndCd)
  {
    try {
      try {
        // postMessage may throw NetworkException without declaring it
        if (false) {
          // This branch never runs. It gives the try body a visible NetworkException source so the
          // catch clause for it below is accepted by the compiler. If NetworkException is a
          // checked exception, removing this while keeping that catch stops compilation.
          throw (NetworkException) null;
        }

        Map<String, String> data = new LinkedHashMap<>();
        data.put("cshbCrdno", cshbCrdno);
        // The request time is sent exactly as the caller passes it. The other charge requests
        // generate it with dateFormat instead.
        data.put("trRqstDtti", chargRqstYmdt);
        // The int amounts are sent as decimal text, e.g. 10000 becomes "10000". Negative values
        // keep their minus sign and are not checked here.
        data.put("chargRqstAmt", String.valueOf(chargRqstAmt));
        data.put("trBfBam", String.valueOf(trBfBam));
        data.put("mobSttMeanCd", mobSttMeanCd);
        data.put("etrChnlMchtNo", etrChnlMchtNo);
        data.put("mchtNo", mchtNo);
        data.put("mobChargTrKndCd", moChargTrKndCd);

        String ans = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0235", data);

        ZalbenixResponse res = new ZalbenixResponse(ans);

        if (res.getResponseCode().equals("0000000000")) {
          // Unlike toJsonObject, a parse failure here is thrown inside the try and is mapped to
          // the fixed API error below.
          JSONObject data2 = new JSONObject(res.getResponseData());
          return data2;
        } else {
          throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
        }
      } catch (NetworkException e) {
        throw e;
      } catch (ZalbenixException e) {
        throw e;
      } catch (Exception e) {
        // Only exceptions other than NetworkException and ZalbenixException land here, such as a
        // JSONException from parsing the response data. They are replaced by a fixed API error for
        // this request, and the original exception is not passed on.
        throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010235, Constant.ERROR_CBAPP_010235_MSG);
      }
    } catch (Throwable thrown) {
      // Everything that gets past the inner handlers leaves through rethrow, so the method needs
      // no throws clause. That includes the NetworkException and ZalbenixException rethrown there,
      // and any Error. The outer throw is never reached at run time; it only satisfies the
      // compiler's rule that every path must end in a return or a throw.
      throw rethrow(thrown);
    }
  }

  /**
   * Posts the encrypted email under inf-hce-05-0240 and returns the raw reply. The response code
   * is not checked here, so interpreting success is left to the caller.
   */
  public String setEmlRegister(String emlEnc) {
    String rqstDtti = dateFormat.format(new Date());
    // Hashtable rejects null values, so a null emlEnc throws NullPointerException before anything
    // is sent.
    Hashtable<String, String> prm = new Hashtable<>();
    prm.put("rqstDtti", rqstDtti);
    prm.put("etrChnlMchtNo", Common.AFFILIATES_KEY); // 외부채널가맹점번호
    prm.put("emlEnc", emlEnc);

    String ans = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-05-0240", prm);

    return ans;
  }

  public void setPlateCardBLRegDel(

      String cardNo,      // 0.카드번호
      String lostRegKind      // 1.분실등록종류
  ) throws ZalbenixException
  {
  }

  public JSONObject setPlateChargeBankWithSettle1(

      String buyerName,      // 0.구매자명
      String buyerEmail,      // 1.구매자이메일
      String buyerTel,      // 2.구매자연락처
      String accountHolder,      // 3.계좌주명
      String bankCode,      // 4.은행코드
      String accountNo,      // 5.계좌번호
      String chargRqstAmt      // 6.충전요청금액
  ) throws ZalbenixException

  {
    return null;

  }

  public JSONObject setPlateChargeBankWithSettle2(

      int cardType,      // 0.카드사구분
      int chargSttAmt,      // 1.충전결제금액
      int chargFeeAmt,      // 2.충전수수료금액
      String chargRqstAmt,      // 3.충전요청금액
      String buyerName,      // 4.구매자명
      String buyerEmail,      // 5.구매자이메일
      String buyerTel,      // 6.구매자연락처
      String bankCode,      // 7.은행코드
      String payerBankName,      // 8.입금은행이름
      String payerAcccountName,      // 9.입금계좌명
      String payerAccount,      // 10.입금계좌번호
      String expireDate,      // 11.입금예정일시
      String brchtno,      // 12.가상계좌번호
      String mchntno,      // 13.가맹점번호
      String payMeans      // 14.결제수단

  ) throws ZalbenixException, NetworkException
  {
    return null;

  }

  /**
   * 플레이트(PLATE) 충전(카드)
   * @param cardType  카드타입
   * @param chargSttAmt 충전결제금액
   * @param chargFeeAmt 충전수수료금액
   * @param chargRqstAmt 충전요청금액
   * @param buyerName   구매자명
   * @param buyerEmail  구매자이메일
   * @param buyerTel   구매자연락처
   * @param vancd    van
   * @param placd    PLA가맹점ID
   */
  public JSONObject setPlateChargeCardWithSettle1(
      String cardType,      // 0.카드타입
      String chargSttAmt,      // 1.충전결제금액
      String chargFeeAmt,      // 2.충전수수료금액
      String chargRqstAmt,      // 3.충전요청금액
      String buyerName,      // 4.구매자명
      String buyerEmail,      // 5.구매자이메일
      String buyerTel,      // 6.구매자연락처
      String vancd,      // 7.VAN
      String placd// 8.PLA가맹점ID
  ) throws ZalbenixException
  {
    return null;

  }

  public JSONObject setPlateChargeCardWithSettle2(

      int cardType,      // 0.카드사구분
      int chargSttAmt,      // 1.충전결제금액
      int chargFeeAmt,      // 2.충전수수료금액
      String chargRqstAmt,      // 3.충전요청금액
      String buyerName,      // 4.구매자명
      String buyerEmail,      // 5.구매자이메일
      String buyerTel,      // 6.구매자연락처
      String cardCode      // 7.카드사코드
  ) throws ZalbenixException, NetworkException
  {
    return null;

  }

  public void setPlateChargeLostCardBlRequest(

      String cardNo,      // 0.카드번호
      String lostRegKind,      // 1.분실등록관련종류
      String memberName,      // 2.회원성명
      String memberBirth,      // 3.회원생일
      String userTypeCd,      // 4.사용자구분코드
      String telNo,      // 5.전화번호
      String mobileNo,      // 6.휴대폰번호
      String email      // 7.이메일
  ) throws ZalbenixException
  {
    return;

  }

  public JSONObject setPlateChargeLostCardRequestInfo(String cardNo) throws ZalbenixException {
    return null;

  }

  public JSONObject setPlateChargeLostCardRequestInfoAccountDecoded(String cardNo) throws ZalbenixException,
      UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException,
      NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
  {
    return null;

  }

  public JSONObject setPlateChargePaymentCreditCardPartners(

      int chargSttAmt,      // 0.충전결제금액
      int chargFeeAmt,      // 1.충전수수료금액
      int chargRqstAmt,      // 2.충전요청금액
      String buyerName,      // 3.구매자명
      String buyerEmail,      // 4.구매자이메일
      String buyerTel,      // 5.구매자연락처
      int splittingYn,      // 6.할부여부
      int splitMms,      // 7.할부개월수
      String vanCode,      // 8.VAN코드_VAN사에서 발급한 코드
      String merchantId,      // 9.가맹점ID_VAN 업체에서 받은 가맹점 ID(MID)
      String encryptInfo,      // 10.인증키_VAN사에서 발급하여 가맹점에 제공된 인증키
      String cardInfo,      // 11.카드정보
      String createOrderType,      // 12.주문번호생성유형
      String cardCode,      // 13.카드사코드
      String posEntryMode,      // 14.pos구분
      String sndKey,      // 15. sndkey
      String taxAmt,      // 16.과세금액
      String taxFreeAmt,      // 17.비과세금액
      String vatAmt,      // 18.부가세액
      String trAuthMthdCd,      // 19.거래유형코드
      String mbcardUuid,        // 20.모바일카드 UUID
      String extraInfo
  ) throws ZalbenixException
  {
    return null;

  }

  public JSONObject setPlateChargePaymentNiceVAN(

      int chargSttAmt,      // 0.충전결제금액
      int chargFeeAmt,      // 1.충전수수료금액
      int chargRqstAmt,      // 2.충전요청금액
      String buyerName,      // 3.구매자명
      String buyerEmail,      // 4.구매자이메일
      String buyerTel,      // 5.구매자연락처
      int splittingYn,      // 6.할부여부
      int splitMms,      // 7.할부개월수
      String vanCode,      // 8.VAN코드_VAN사에서 발급한 코드
      String merchantId,      // 9.가맹점ID_VAN 업체에서 받은 가맹점 ID(MID)
      String encryptInfo,      // 10.인증키_VAN사에서 발급하여 가맹점에 제공된 인증키
      String cardInfo,      // 11.카드정보
      String createOrderType,      // 12.주문번호생성유형
      String cardCode,      // 13.카드사코드
      String posEntryMode, // 14.pos구분
      String sndKey, // 15.sndKey
      String taxAmt, // 16. 과세금액
      String taxFreeAmt, // 17.비과세금액
      String vatAmt, // 18.부가세액
      String trAuthMthdCd, // 19.거래유형코드
      String extraInfo,
      String extraCode,
      String extraValue
  ) throws ZalbenixException
  {
    return null;

  }

  /**
   * 캐쉬비(Plate) 충전(포인트)
   * @param moTrLmtFuncYn    이체한도구분
   * @param chargSttAmt     충전결제금액
   * @param chargRqstAmt    충전요청금액
   * @param buyerName      구매자명
   * @param buyerEmail     구매자이메일
   * @param buyerTel      구매자연락처
   * @param trPwd      거래비밀번호
   * @param chargAuthno    이체인증번호
   * @param chargTradeThread 이체거래스레드
   * @param pochTenFgno     캐시백/이벤트구분번호(사용내역조회)
   * @param pochTenPubno     캐시백/이벤트구분번호(사용내역조회)
   * @param usrCi        이용자CI
   * @param tlnoEncClCd     일회용비밀번호암호화구분코드
   */
  public JSONObject setPlateChargePaymentWithPoint(

      int moTrLmtFuncYn,      // 0.이체한도구분
      int chargSttAmt,      // 1.충전결제금액
      int chargRqstAmt,      // 2.충전요청금액
      String buyerName,      // 3.구매자명
      String buyerEmail,      // 4.구매자이메일
      String buyerTel,      // 5.구매자연락처
      String trPwd,      // 6.거래비밀번호
      String chargAuthno,      // 7.이체인증번호
      String chargTradeThread,      // 8.이체거래스레드
      String pochTenFgno,      // 9.캐시백/이벤트구분번호(사용내역조회)
      String pochTenPubno,      // 10.캐시백/이벤트구분번호(사용내역조회)
      String usrCi,      // 11.이용자CI
      String tlnoEncClCd      // 12.일회용비밀번호암호화구분코드
  ) throws ZalbenixException, NetworkException
  {
    return null;

  }

  public JSONObject setPlateChargePrepaidCancel(
      int cardType,      // 0.카드사구분
      String chargRqstNo,      // 1.충전요청번호_승인번호
      String chargRqstDt,      // 2.충전요청일자_YYYYMMDD
      String uniqueKey      // 3.고유키_SNDKey
  ) throws ZalbenixException
  {
    return null;

  }

  /**
   * @param cardType      0.카드사구분
   * @param chargRqstNo   1.충전요청번호_승인번호
   * @param chargRqstDt   2.충전요청일자_YYYYMMDD
   * @param uniqueKey     3.고유키_SNDKey
   * @param mobileCardUuid 4.모바일카드UUID
   */
  public JSONObject setPlateChargePrepaidCancel(
      int cardType,      // 0.카드사구분
      String chargRqstNo,      // 1.충전요청번호_승인번호
      String chargRqstDt,      // 2.충전요청일자_YYYYMMDD
      String uniqueKey,      // 3.고유키_SNDKey
      String mobileCardUuid        // 4.모바일카드UUID
  ) throws ZalbenixException{
    return null;

  }

  public JSONObject setPlateChargePrepaidCancel(
      String plateApvNo,      // 0.플레이트 승인번호
      int chargSttAmt,      // 1.충전결제금액
      String chargRqstNo,      // 2.충전요청번호_승인번호
      String chargRqstDt,      // 3.충전요청일자_YYYYMMDD
      String uniqueKey      // 4.고유키_SNDKey
  ) throws ZalbenixException
  {
    return null;

  }

  public JSONObject setPlateChargePrepaidCancel(
      String plateApvNo,   // 0.플레이트 승인번호
      int chargSttAmt,   // 1.충전결제금액
      String chargRqstNo,   // 2.충전요청번호_승인번호
      String chargRqstDt, // 3.충전요청일자_YYYYMMDD
      String uniqueKey, // 4.고유키_SNDKey
      String mobileCardUuid        // 5.모바일카드UUID
  )  throws ZalbenixException
  {
    return null;

  }

  /**
   * 캐시비(Plate) 충전(가맹점연동) 간편캐시페이(레터)(계좌이체, 신용카드)
   * @param cardType        0.카드사구분
   * @param chargSttAmt     1.충전결제금액
   * @param chargFeeAmt     2.충전수수료금액
   * @param chargRqstAmt    3.충전요청금액
   * @param buyerName       4.구매자명
   * @param buyerEmail      5.구매자이메일
   * @param buyerTel        6.구매자연락처
   * @param vancd 7.VAN
   * @param placd 8.PLA가맹점ID
   * @param gopaySystemTraceNo 9. Gopay를 위한 jsp에서의 결제 시작 시간
   * @param gopayChargSttAmt 10.Gopay를 위한  jsp에서의 결제 금액
   */
  public JSONObject setPlateChargeWithPayLetter1(
      String cardType,           // 0.카드사구분
      String chargSttAmt,           // 1.충전결제금액
      String chargFeeAmt,           // 2.충전수수료금액
      String chargRqstAmt,           // 3.충전요청금액
      String buyerName,           // 4.구매자명
      String buyerEmail,           // 5.구매자이메일
      String buyerTel,       // 6.구매자연락처
      String vancd,
      String placd,

      String gopaySystemTraceNo,
      String gopayChargSttAmt) throws ZalbenixException
  {
    return null;

  }

  /**
   * 캐시비(Plate) 충전(가맹점연동) 간편캐시페이2.0(레터)(계좌이체, 신용카드)
   * @param chargRqstAmt   1.충전요청금액
   * @param chargFeeAmt   2.충전수수료금액
   * @param chargSttAmt   3.충전결제금액
   * @param cshbCrdno   4.카드번호(복호화된 카드번호)
   * @param trdtInfoVl   5.거래정보값(인카운터 생성)
   * @param mchtNm     6.가맹점명
   * @param plaMchtNo   7.PLA가맹점ID
   * @param payMn     8.결제수단
   * @param payMtdDscd   9.지불방법구분코드
   * @param impUid     10.아임포트 결제고유번호
   * @param chnlPaymMtdCd 11.채널결제방법코드
   * @param buyrNm     12.구매자명
   * @param buyrTelno   13.구매자전화번호
   * @param buyrEml     14.구매자이메일
   * @param prdtNm     15.상품명
   * @param payMnCrdCd   16.결제수단별카드코드
   * @param cncMnpMeanCd 17.현금거래결제수단코드
   * @param crncAmt     18.통화금액
   * @throws ZalbenixException
   */

  public JSONObject setPlateChargeWithPayLetter2(
      String cardType,      // 0.카드사구분
      int chargRqstAmt,      // 1.충전요청금액
      int chargFeeAmt,      // 2.충전수수료금액
      int chargSttAmt,      // 3.충전결제금액
      String cshbCrdno,      // 4.카드번호(복호화된 카드번호)
      String trdtInfoVl,      // 5.거래정보값(인카운터 생성)
      String mchtNm,      // 6.가맹점명
      String plaMchtNo,      // 7.PLA가맹점ID
      String payMn,      // 8.결제수단
      String payMtdDscd,      // 9.지불방법구분코드
      String impUid,      // 10.아임포트 결제고유번호
      String chnlPaymMtdCd,      // 11.채널결제방법코드
      String buyrNm,      // 12.구매자명
      String buyrTelno,      // 13.구매자전화번호
      String buyrEml,      // 14.구매자이메일
      String prdtNm,      // 15.상품명
      String payMnCrdCd,      // 16.결제수단별카드코드
      String cncMnpMeanCd,      // 17.현금거래결제수단코드
      String crncAmt,      // 18.통화금액
      String extraInfo,
      String extraCode,
      String extraValue,
      String extraType
  ) throws ZalbenixException, NetworkException
  {
    return null;

  }

  /**
   * (단말) 캐쉬비(플레이트) 구매실패 적립포인트 지급처리
   * @param pochTenFgno 포인트구분번호
   * @param acceptTransMobileRegDeviceListData 처리 대상 목록
   */
  public JSONObject setPlatePurchaseFailReward(String pochTenFgno, JSONArray acceptTransMobileRegDeviceListData) throws ZalbenixException {
    return null;
  }

  /**
   * 사업자 정보 등록 (세금계산서 발급)
   */

  public JSONObject setPlateRegisterTaxSave(
      String bizRegNo,
      String companyName,
      String ceoName,
      String bizCondition,
      String bizItem,
      String address,
      String email,
      String telNo
  ) {
    return null;
  }

  public void setPlateTermsAgreeRegEssentialInZalbenix(
      String userId,
      String memberId,
      String termsVersion,
      String serviceTermsYn,
      String privacyTermsYn,
      String locationTermsYn,
      String marketingTermsYn,
      String smsAgreeYn,
      String emailAgreeYn,
      String pushAgreeYn
  ) throws ZalbenixException
  {
  }

  /**
   * 플레이트 앱 사용자 정보 변경 (휴대폰번호, 이메일 등)
   */
  public void setPlateUserChangeInfo(
      String userId,
      String mobileNo,
      String email,
      String name,
      String birth
  ) throws ZalbenixException
  {
  }

  /**
   * 플레이트 앱 사용자 정보 변경 (휴대폰번호, 이메일 등)
   */
  public void setPlateUserChangeInfo(
      String userId,
      String mobileNo,
      String email,
      String name,
      String birth,
      String telecom,
      String deviceId
  ) throws ZalbenixException
  {
  }

  /**
   * 가맹점 소유자 등록
   * @param cshbCrdno 카드번호
   * @param mchtNoStgupYn 양도여부
   * @param etrChnlMchtNo 가맹점번호(권한부여가맹점번호)
   */
  public void setRegistOwnership(
      String cshbCrdno,
      String mchtNoStgupYn,
      String etrChnlMchtNo) throws ZalbenixException
  {

    // Nothing is returned. Success shows only as the absence of an exception.
    Map<String, String> data = new LinkedHashMap<>();
    data.put("cshbCrdno", cshbCrdno);
    data.put("mchtNoStgupYn", mchtNoStgupYn);
    data.put("etrChnlMchtNo", etrChnlMchtNo);
    String ans = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0601", data);
    ZalbenixResponse res = new ZalbenixResponse(ans);
    if (!res.getResponseCode().equals("0000000000")) {
      throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
    }
  }



  /**
   * 보완정보등록
   * @param cshbCrdno : 카드번호
   * @param usrCi : 이용자CI
   * @param usrDi : 이용자DI
   * @param trBfAmt : 마일리지 전환금액
   * @param ctfctTrDrCd : 인증거래구분코드
   * @param usrEml : 복호화이메일
   * @param lsPswd : 복호화계좌비밀번호
   * @param bnkCd : 복호화계좌은행코드
   * @param acno : 복호화계좌번호
   * @param dpow : 복호화계좌예금주명
   * @param kypdEncYn : 키패드암호화사용여부
   */
  public JSONObject setRegisterSupplementary(
      String cshbCrdno,
      String usrCi,
      String usrDi,
      String trBfAmt,
      String ctfctTrDrCd,
      String usrEml,
      String lsPswd,
      String bnkCd,
      String acno,
      String dpow,
      String kypdEncYn
  )
  {
    try {
      try{
        // postMessage may throw NetworkException without declaring it
        if (false) {
          // This is the same dead branch as in setDepositBalanceCharge. It exists only so the
          // NetworkException catch below compiles.
          throw (NetworkException) null;
        }

        // Unlike setDepositBalanceCharge, the start time here is read from the clock at the call.
        String trStrtDtti = dateFormat.format(new Date());
        Map<String, String> data = new LinkedHashMap<>();
        data.put("cshbCrdno", cshbCrdno);
        data.put("trStrtDtti" ,trStrtDtti);
        data.put("ctfctTrDvCd" ,ctfctTrDrCd);
        data.put("usrCi" ,usrCi);
        data.put("usrDi" ,usrDi);
        // trBfAmt is already a String. String.valueOf(Object) turns null into the text "null",
        // while the other fields are put as null when null.
        data.put("trBfAmt" ,String.valueOf(trBfAmt));
        data.put("usrEml" ,usrEml);
        data.put("lsPswd" ,lsPswd);
        data.put("bnkCd" ,bnkCd);
        data.put("acno" ,acno);
        data.put("dpow" ,dpow);
        data.put("kypdEncYn" ,kypdEncYn);

        String ans = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-03-0401", data);

        ZalbenixResponse res = new ZalbenixResponse(ans);

        if (res.getResponseCode().equals("0000000000")) {
          JSONObject data2 = new JSONObject(res.getResponseData());
          return data2;
        } else {
          throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
        }
      } catch (NetworkException e) {
        throw e;
      } catch (ZalbenixException e) {
        throw e;
      } catch (Exception e) {
        // This is the same mapping as in setDepositBalanceCharge but with this request's own error
        // code, so parse failures from the two requests stay distinguishable.
        throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02016, Constant.ERROR_CBAPP_02016_MSG);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String syncEtrChnlMchtNo()
      throws ZalbenixException
  {
    return null;

  }

  public void ticketInfoUpdate() throws ZalbenixException {

  }

  public void ticketInfoUpdate2nd() throws ZalbenixException {

  }

  /**
   * 캐시비(Plate) 앱버전 조회, 응답의 타임아웃 값 저장
   * @param appVersion  앱버전
   * @param dvcTyMobCd  기기유형
   */
  public JSONObject transPlateAppVersion(
      String appVersion,
      String dvcTyMobCd) throws ZalbenixException
  {
    Hashtable<String, String> data = new Hashtable<>();
    // DateFormat.format accepts a Number as milliseconds since the epoch, so the current time
    // formats the same way as a Date would.
    data.put("rqstDtti", dateFormat.format(System.currentTimeMillis()));
    data.put("dvcTyMobCd", dvcTyMobCd);
    data.put("aplcVerDvMobCd", appVersion);


    // This request goes through ZalbenixNfcNetwork, the same instance whose timeout is set below.
    // The other requests in this class use ZalbenixNetwork.
    String ans = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-04-0100", data);

    ZalbenixResponse res = new ZalbenixResponse(ans);

    if (res.getResponseCode().equals("0000000000")) {
      JSONObject data2 = toJsonObject(res.getResponseData());
      // A missing toHrVl falls back to 20. A value that is not a decimal integer makes parseInt
      // throw NumberFormatException after the success check, so neither timeout is changed.
      int to = Integer.parseInt(data2.optString("toHrVl", "20"));
      // The value is stored in seconds under the key "toHrVl" before the network timeout is set.
      Utility.setTimeOut(context, "toHrVl", to);
      // The response value is in seconds and the network layer takes milliseconds. For example, a
      // toHrVl of "20" gives 20000.
      ZalbenixNfcNetwork.INSTANCE.setTimeOut(to * 1000);
      return data2;
    } else {
      throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
    }
  }

  /** 
   * 대중교통카드 관련 정보조회
   * @param cardNo  0.카드번호
   * @param isCache 1.isCache
   */
 
  public JSONObject transPlateCardExInfo(
      String cardNo,
      Boolean isCache)
  {
    return null;

  }

  public String transPlateCiProvisionCheck(

      String userId,      // 0.user_id
      String mmbrId      // 1.mmbr_id
  ) throws ZalbenixException
  {
    return null;

  }

  public String transPlateCiProvisionReg(

      String userId,      // 0.user_id
      String mmbrId,      // 1.mmbr_id
      String userAgent      // 2.user_agent
  ) throws ZalbenixException
  {
    return null;

  }

  public String transPlateEventInfoCheck(

      String userId,      // 0.user_id
      String mmbrId      // 1.mmbr_id
  ) throws ZalbenixException
  {
    return null;

  }

  public String transPlateFeeInfo(

      String userId,         // 0. user_id
      String chargeTime,       // 1. charge_time = 정산요청 시간
      String remainAmt,      // 2. remain_amt = 기존 금액
      String execGpsDts,      // 3. exec_gps_dts = 단말기 번호
      String vanModel   // 4. 환승제휴 사업자 코드
  )
  {
    return null;

  }

  public String transPlateGetCardNumber()
  {
    return null;

  }

  public String transPlateIOSMemberReg(

      String userId,      // 0.user_id
      String device,      // 1.device
      String userKey      // 2.user_key
  ) throws ZalbenixException
  {
    return null;

  }

  public String transPlateMainCardImgSet(

      String userId,      // 0.user_id
      String imgValue
  )
  {
    return null;

  }

  public JSONArray transPlateMainCardList()
  {
    return null;

  }

  public JSONObject transPlateMainCardReg(

      String userId,      // 0.user_id
      String cardNo,
      String cardName
  )
  {
    return null;

  }

  public JSONObject transPlateMemberRegCheck(String userId) throws ZalbenixException {
    return null;
  }

  public String transPlateProvisionCheck(

      String userId,      // 0.user_id
      String mmbrId,      // 1.mmbr_id
      String flag      // 2.flag
  ) throws ZalbenixException
  {
    return null;

  }

  public String transPlateProvisionReg(

      String userId,      // 0.user_id
      String mmbrId,      // 1.mmbr_id
      String termSeq,      // 2.term_seq
      String flag      // 3.flag
  ) throws ZalbenixException
  {
    return null;

  }

  public String transPlateRequestTransportationJsonInZalbenix()
  {
    return null;

  }

  /**
   * 안심로교통카드 서비스 해지 요청
   * @param dsptCelnoDec 지불자 전화번호 복호화
   */
  public void unRegSafeRtnSvc(String dsptCelnoDec) throws ZalbenixException
  {
    // Only the single field dsptCelnoDec is sent. As in setRegistOwnership, any code other than
    // "0000000000" throws, and success returns nothing.
    Map<String, String> data = new LinkedHashMap<>();
    data.put("dsptCelnoDec", dsptCelnoDec);

    String ans = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-00-0315", data);

    ZalbenixResponse res = new ZalbenixResponse(ans);

    if (!res.getResponseCode().equals("0000000000")) {
      throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
    }
  }

  // Parses response data; a JSONException is passed on without being declared
  private static JSONObject toJsonObject(String json) {
    try {
      return new JSONObject(json);
    } catch (JSONException e) {
      // JSONException is a checked exception in org.json. Rethrowing it here lets it escape
      // undeclared, so callers of toJsonObject pass it on without naming it and without it being
      // wrapped in a ZalbenixException.
      throw rethrow(e);
    }
  }

  // Throws any throwable, checked or not, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the original throwable leaves
    // unchanged, keeping its own type and stack trace. Call sites infer T as RuntimeException, so
    // the compiler sees no checked exception to declare. The RuntimeException return is never
    // produced. It only lets callers write "throw rethrow(e)" so the compiler treats the call as
    // ending that path.
    throw (T) thrown;
  }
}
