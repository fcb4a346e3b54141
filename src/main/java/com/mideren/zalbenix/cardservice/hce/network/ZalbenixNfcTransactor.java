/*
 * Links operations on a transit purse, reached through ChipManager, with requests to the card
 * server for card reads, charges, payments, refunds, gifts and parameter updates. Many methods
 * fill a map stamped with a yyyyMMddHHmmss time, post it under an interface ID, wrap the reply in
 * ZalbenixResponse and throw ZalbenixException unless the reply code is ten zeros. Charges run in
 * this order: read the card, request the charge, initLoad, server authorization, chip load,
 * balance check and completion report, and many failures along the way send a prepaid cancel. Chip
 * replies stay in instance fields, while jeonjuUpdateData and the result arrays are static and
 * shared.
 */
package com.mideren.zalbenix.cardservice.hce.network;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.zalbenix.chipmanager2.ChipManager;
import com.zalbenix.chipmanager2.entity.JeonjuUpdateData;
import com.zalbenix.chipmanager2.entity.LoadUnloadData;
import com.zalbenix.chipmanager2.entity.PurchaseData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.zalbenix.chipmanager2.entity.UpdateData;
import com.zalbenix.chipmanager2.support.SEUtil;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.util.AES256Cipher;
import com.mideren.zalbenix.cardservice.util.DateUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.HceUtility;
import com.mideren.zalbenix.cardservice.util.IWUtil;
import com.mideren.zalbenix.cardservice.util.JsonUtil;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.NumberUtil;
import com.mideren.zalbenix.cardservice.util.StringUtil;
import com.mideren.zalbenix.cardservice.util.Utility;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Runs NFC card transactions: reading card and purse data, plate deduction and charge requests,
// and parameter updates.
public class ZalbenixNfcTransactor extends ZalbenixHceTransactor {

    /**
     * Holds the reply of the latest successful isPlateProvision or transPlateCiProvisionCheck, and
     * getStpl returns it as is. It stays null until one of those succeeds. isPlateProvision stores
     * the same object it then edits, so the cached copy also carries the uptYn key added
     * afterwards.
     */
    private JSONObject cachedResponse = null;
    /**
     * Set from the constructor argument, like context. This is the one handed to ChipManager in
     * ensureChipManager and read through LocalPreference in syncEtrChnlMchtNo and
     * getPlateZalbenixCardData.
     */
    private final Context context2;
    /**
     * Read only by hasPlateUpdate. While it holds the empty string it starts with,
     * isPlateProvision answers uptYn N and adds no stplCd.
     */
    private String plateCode = "";
    /**
     * Set by getCardInfo(boolean) to 2 or 3 from the card's major version, and sent as the network
     * header. initUpdate2 and updateRecord2 parse it as an int, so getCardInfo(boolean) must run
     * first; otherwise the parse fails and they throw 98004.
     */
    public String appVersion;

    /**
     * Opaque value passed to the ChipManager constructor when ensureChipManager has to build a
     * manager.
     */
    public Object callback = null;

    /**
     * Result of the latest chip call made through this object. Many error messages append it
     * together with a status word, so it describes the failing step only when no other chip call
     * ran in between.
     */
    public long resultCode = (long) 0;
    /**
     * Filled in place by getPurseInfo or selectAid. Its getIdEp value is the card number that many
     * requests send as cshbCrdno.
     */
    public PurseInfoData purseInfo = new PurseInfoData();
    /**
     * Applet identifier handed to ChipManager by ensureChipManager. It decides which applet a
     * manager built here addresses.
     */
    public String aid = "D4100000140001";

    /**
     * May be null, because the constructor stores whatever it is given and ensureChipManager
     * builds one only when needed. releaseChipManager releases it but keeps the reference.
     * getZalbenixBalanceByUsim sets it to null after a failure, so the next ensureChipManager
     * builds a fresh one. Several methods call it without first calling ensureChipManager.
     */
    public ChipManager mChipManager = null;

    /**
     * Static, so every transactor shares it. requestUpdateChargeStateForPlaCar replaces it with a
     * new array. The 14-argument DexpUpdate, the 13-argument ticketInfoUpdate and the 7-argument
     * ticketInfoUpdate2nd each append their reply, so the array it returns holds the whole update
     * chain.
     */
    private static JSONArray chargeResults = new JSONArray();

    /**
     * Written by getBalance, with the balance in index 0. getIntegratedInfo leaves the balance
     * here for its callers. getZalbenixBalanceByUsim returns the old index 0 value when a fresh
     * read fails.
     */
    public int[] balanceBuffer = new int[3];

    /**
     * Retry budget shared by setPlateChargePrePostpaidAuthComplete and
     * requestPlateChargeGiftStep2, which decrement it on each failed post. Callers set it to 2
     * just before the completion step. The first failure drops it to 1 and retries; the second
     * drops it to 0 and yields a failure reply, so there are two attempts in all.
     */
    public int retryCount = 2;
    /**
     * Chip request and reply holders reused across calls. initUpdate2 and updateRecord2 fill
     * updateData; initLoad, load, initUnload and unload fill loadUnloadData; initPurchase and
     * purchase fill purchaseData. Later steps read fields that earlier steps left, so each step
     * must run on the same object as the step that prepared it.
     */
    public UpdateData updateData = new UpdateData();
    public LoadUnloadData loadUnloadData = new LoadUnloadData();
    public PurchaseData purchaseData = new PurchaseData();

    /**
     * Static, so one instance is shared by every transactor. getZalbenixCardData replaces it, and
     * both DexpUpdate steps read it, so the card read must happen before the update.
     */
    private static JeonjuUpdateData jeonjuUpdateData = new JeonjuUpdateData();

    /**
     * Formats the current time as fourteen digits, from the year down to the seconds, for the
     * request time fields. The dateFormat field further down uses the same pattern.
     */
    private final SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    /**
     * Turns a two-character trade type code from the purse history into a Korean label. An unknown
     * code gives the empty string, and a null code throws NullPointerException. Both getPurseData
     * overloads use it. The match is case-sensitive, so 0b gets no label.
     */
    private String getTradeTypeName(String code) {
        if (code.equals("01")) {
            return "지불";
        } else if (code.equals("02")) {
            return "충전";
        } else if (code.equals("03")) {
            return "환불";
        } else if (code.equals("04")) {
            return "충전 취소";
        } else if (code.equals("05")) {
            return "자동충전";
        } else if (code.equals("06")) {
            return "후불카드 거래";
        } else if (code.equals("07")) {
            return "후불카드 거래 취소";
        } else if (code.equals("0B")) {
            return "표준 지불 거래";
        } else if (code.equals("0C")) {
            return "표준 지불 최소거래";
        } else if (code.equals("40")) {
            return "마지막 구매 거래 취소";
        }
        return "";
    }

    /**
     * First phase of the card parameter update. It re-reads the card, checks that it is the card
     * getZalbenixCardData recorded, lets the chip prepare update data in jeonjuUpdateData, stamps
     * merchant and time values, and sends the chip data through the 14-argument overload. That
     * overload continues into DexpUpdate2nd, ticketInfoUpdate and ticketInfoUpdate2nd, so one call
     * runs the whole chain and a failure at any later step surfaces here.
     */
    @Override
    public JSONObject DexpUpdate(String cCardUseSeqno) throws ZalbenixException, NetworkException {
        try {
            JSONObject result;
            // Check card Info
            if (getCardInfo()) {
                String errcode = "";
                String errmsg = "";

                // The card tapped now must be the same card whose ID getZalbenixCardData stored.
                // Otherwise the update stops with an error that shows both IDs. An all-zero
                // sequence number sets the retry flag to N, and any other value sets Y.
                if (purseInfo.getIdEp().equals(jeonjuUpdateData.getIdEp())) {
                    if (cCardUseSeqno.equals("00000000")) {
                        jeonjuUpdateData.setRtryPrc("N");
                    } else {
                        jeonjuUpdateData.setRtryPrc("Y");
                    }
                } else {
                    errcode = Constant.ERROR_CE_000505;
                    errmsg = Constant.ERROR_CE_000505_MSG + "(처음 태그한 카드 ID: "
                            + jeonjuUpdateData.getIdEp() + ")" + "    (지금 태그한 카드 ID: "
                            + purseInfo.getIdEp() + ")";
                    throw new ZalbenixException(Constant.ERROR_API, errcode, errmsg);
                }

                // initCardForParaUpdate fills jeonjuUpdateData with the chip values read just
                // below, such as rEp, algEp, vkEp, balEp, ntEp and sign1. A negative result stops
                // the update with 00506 before anything reaches the server.
                if (mChipManager.initCardForParaUpdate(jeonjuUpdateData) < 0) {
                    errcode = Constant.ERROR_CE_00506;
                    errmsg = Constant.ERROR_CE_00506_MSG + "\n 다시 시도해주시기 바랍니다.";
                    throw new ZalbenixException(Constant.ERROR_API, errcode, errmsg);
                }

                String idEP = jeonjuUpdateData.getIdEp();
                String idCenter = jeonjuUpdateData.getIdCenter();
                // The time is stored on jeonjuUpdateData so that DexpUpdate2nd and
                // ticketInfoUpdate later send the same value as their request time.
                String datetime = dateFormat2.format(new Date());
                jeonjuUpdateData.setDatetime(datetime);
                String rEP = jeonjuUpdateData.getrEp();
                String algEP = jeonjuUpdateData.getAlgEp();
                String vkEP = jeonjuUpdateData.getVkEp();
                String balEP = jeonjuUpdateData.getBalEp();
                String ntEP = jeonjuUpdateData.getNtEp();
                String sign1 = jeonjuUpdateData.getSign1();

                // The means code, merchant number, channel number, pmt and pmtValue are stored on
                // jeonjuUpdateData because DexpUpdate2nd reads them back from there instead of
                // taking parameters. The literal merchant number is passed again in the request
                // below, so the two copies must change together.
                String mobSttMeanCd = Common.MOB_STT_MEAN_CD.CREDIT_CARD_HCE;
                jeonjuUpdateData.setMobSttMeanCd(mobSttMeanCd);
                jeonjuUpdateData.setMchtNo("1022052194");
                String etrChnlMchtNo = Common.MCHT_NUM.MOB_ZALBENIX_HCE;

                jeonjuUpdateData.setEtrChnlMchtNo(etrChnlMchtNo);
                jeonjuUpdateData.setPmt("0002");
                jeonjuUpdateData.setPmtValue(cCardUseSeqno);

                // Only the local copies change. balEP gains two leading zeros, and ntEP turns from
                // hex into a ten-digit decimal: 0000001A becomes 26 and then 0000000026.
                // jeonjuUpdateData keeps the chip's original strings.
                balEP = "00" + balEP;
                ntEP = String.format(Locale.KOREAN, "%010d", NumberUtil.hexToInt(ntEP));

                String logDexpUpdate = jeonjuUpdateData.toString();

                // The pmt 0002 sent here is the value DexpUpdate2nd later requires to come back in
                // the server's reply.
                result = DexpUpdate(idEP, idCenter, datetime, rEP, algEP, vkEP, balEP, ntEP, sign1, mobSttMeanCd, "1022052194", etrChnlMchtNo, "0002", cCardUseSeqno);
            } else {
                // Reached when the card read returns false. The message appends resultCode and the
                // status word so the chip's refusing answer is visible.
                String errcode = Constant.ERROR_CBAPP_98004;
                String msg = Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")";
                throw new ZalbenixException(Constant.ERROR_API, errcode, msg);
            }
            return result;
        } catch (NetworkException ne) {
            // NetworkException and ZalbenixException leave unchanged. Any other exception becomes
            // 99009 with the cause appended to the mode text. That includes a JSONException, or a
            // NullPointerException when a finished chain has already set jeonjuUpdateData to null.
            throw ne;
        } catch (ZalbenixException ce) {
            throw ce;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG);
        }
    }

    /**
     * Second phase. The chip applies the SAM values that the 14-argument DexpUpdate stored on
     * jeonjuUpdateData, and the outcome is reported through the 9-argument overload, which goes on
     * to ticketInfoUpdate. Apart from the fixed appUptYn, every value it sends is taken from
     * jeonjuUpdateData.
     */
    @Override
    public void DexpUpdate2nd() throws ZalbenixException {
        String errcode = "";
        String errmsg = "";

        // This is the second phase. It depends on the state that getZalbenixCardData and
        // DexpUpdate(String) left on the shared jeonjuUpdateData, and a negative chip result
        // aborts before anything is sent.
        long resultUpdateParam = mChipManager.jeonjuUpdateParameter(jeonjuUpdateData);

        if (resultUpdateParam < 0) {
            errcode = Constant.ERROR_CE_00506;
            errmsg = Constant.ERROR_CE_00506_MSG + "\n 다시 시도해주시기 바랍니다.";
            throw new ZalbenixException(Constant.ERROR_API, errcode, errmsg);
        }

        // Reads back the values DexpUpdate(String) saved, including its request time, so this
        // report carries the same time as the first phase.
        String idEp = jeonjuUpdateData.getIdEp();
        String datetime = jeonjuUpdateData.getDatetime();

        String mobSttMeanCd = jeonjuUpdateData.getMobSttMeanCd();
        String mchtNo = jeonjuUpdateData.getMchtNo();
        String etrChnlMchtNo = jeonjuUpdateData.getEtrChnlMchtNo();
        String rtryPrc = jeonjuUpdateData.getRtryPrc();
        String pmt = jeonjuUpdateData.getPmt();
        String pmtValue = jeonjuUpdateData.getPmtValue();

        String logJeonjuUpdateData = jeonjuUpdateData.toString();

        // appUptYn is fixed to Y because a failed chip update has already thrown above.
        DexpUpdate2nd(idEp, datetime, "Y", mobSttMeanCd, mchtNo, etrChnlMchtNo, rtryPrc, pmt, pmtValue);
    }

    /**
     * Posts inf-mb-05-0515 with the card number and the request time, and returns the reply data
     * as a JSONObject. SneakyThrows lets checked exceptions from the network call or from JSON
     * parsing leave without being declared.
     */
    @Override
    @SneakyThrows
    public JSONObject cancelPlateChargeLostCardBLRequest(String idEp) throws ZalbenixException {
        String errorCode;
        String errorMsg;
        JSONObject resultJsonObject;

        String formattedDate = dateFormat2.format(new Date());

        Hashtable<String, String> clsPlateCard = new Hashtable<>();
        clsPlateCard.put("cshbCrdno", idEp);
        clsPlateCard.put("trRqstDtti", formattedDate);

        String receiveMessage = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0515", clsPlateCard);

        ZalbenixResponse jsonSendResults = new ZalbenixResponse(receiveMessage);

        // Only the all-zero ten-digit code counts as success. Any other code becomes a server-type
        // ZalbenixException carrying the server's own code and message.
        if (jsonSendResults.getResponseCode().equals("0000000000")) {
            resultJsonObject = new JSONObject(jsonSendResults.getResponseData());
        } else {
            // Exception
            errorCode = jsonSendResults.getResponseCode();
            errorMsg = jsonSendResults.getResponseMsg();
            throw new ZalbenixException(Constant.ERROR_SERVER, errorCode, errorMsg);
        }
        return resultJsonObject;
    }

    /*
    충전단말 결제데이터 무결성 검증
     */
    @SneakyThrows
    public void checkDataIntegrity(String idEp) {
        // Searches the recent purse records for purchases recorded by one fixed SAM ID whose
        // samSeq starts with 80. It reports them to the server with setPlatePurchaseFailReward,
        // then clears the chip's pending record with clearPlateNtSam. Reporting comes before
        // clearing, so if the report throws, the chip keeps the record and the next check finds it
        // again.
        try {

            // 카드 정보 획득
            JSONObject purseDataResponse = getPurseData(false);

            // 최근사용내역을 건별로 추출
            List<JSONObject> sams = JsonUtil.convertJsonArrayToList(purseDataResponse.optJSONArray("최근사용내역"));

            // getPurseData(false) always supplies the 최근사용내역 array, empty when the card has no
            // history. The amounts are already in decimal under M and trNtep.
            JSONArray purchaseFailRecords = new JSONArray();

            for (JSONObject sam : sams) {
                // samId is compared as an exact string, and records from any other SAM are
                // skipped. optString gives the empty string for a missing samSeq; substring(0, 2)
                // then throws, and the generic catch turns that into 99055.
                if (sam.optString("samId").equals("4914010100100015")) {
                    DebugLog.d(sam.optString("samSeq"));
                    if (sam.optString("samSeq").substring(0, 2).equals("80")) {
                        JSONObject purchaseFailRecord = new JSONObject();

                        // trDtti is 20 followed by samSeq without its two-character 80 marker, so
                        // 80 plus twelve digits becomes 20 plus those same twelve digits.
                        purchaseFailRecord.put("trDtti", "20" + sam.optString("samSeq").substring(2));
                        purchaseFailRecord.put("trAmt", sam.optString("M"));
                        purchaseFailRecord.put("trNtep", sam.optString("trNtep"));
                        purchaseFailRecords.put(purchaseFailRecord);
                    }
                }
            }

            // Nothing is reported or cleared when no record matched.
            if (purchaseFailRecords.length() > 0) {
                // 검증결과 서버전달
                setPlatePurchaseFailReward(idEp, purchaseFailRecords);

                // 미완료 거래 데이터 초기화
                clearPlateNtSam("FF");
            }
        } catch (NetworkException ne) {
            // NetworkException and ZalbenixException pass through, including those from the report
            // and clear steps. Anything else, such as a JSONException, becomes 99055.
            throw ne;
        } catch (ZalbenixException ce) {
            throw ce;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99055, Constant.ERROR_CBAPP_99055_MSG);
        }
    }

    /**
     * Maps the purse user code to a discount type: 01 gives 0, 02 gives 4, 03 gives 1 and 04 gives
     * 2. Any other code keeps the default 0. A null user code throws NullPointerException in the
     * switch. requestPlateSignup2 sends the result as bfCrdDscTypCd.
     */
    public String convertUserCodeToDiscountType(PurseInfoData purseInfo) {
        String userCode = purseInfo.getUserCode();
        String disCountType = "0";
        switch (userCode) {
            case "01":
                disCountType = "0";
                break;
            case "02":
                disCountType = "4";
                break;
            case "03":
                disCountType = "1";
                break;
            case "04":
                disCountType = "2";
                break;
        }
        return disCountType;
    }

    /**
     * Reads purse info into purseInfo. Returns true only when the chip accepts the command and
     * answers status word 9000. Unlike getCardInfo(boolean), it always reads the chip and leaves
     * appVersion and the network header alone. Any exception, including one from building the
     * ChipManager, becomes 98001.
     */
    public boolean getCardInfo() throws ZalbenixException {
        try {
            this.ensureChipManager();
            this.resultCode = mChipManager.getPurseInfo(this.purseInfo);
            return this.resultCode == Constant.CHIP_ACCEPT_OK && "9000".equals(this.purseInfo.getStatusWord());
        } catch (Exception re) {
            throw new ZalbenixException(Constant.ERROR_API + re, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG);
        }
    }

    // Get zalbenix card data
    @Override
    @SneakyThrows
    public JSONObject getZalbenixCardData() {
        // Reads the card and opens a new parameter-update session. The static jeonjuUpdateData is
        // replaced with a fresh object that holds only this card's ID and a twelve-zero trBfBam,
        // so a session another transactor had open is dropped. Later steps compare the tapped card
        // against this ID. The returned JSON gives the card type, number and DEXP, plus an area
        // code and a discount type cut from the purse's anniversary and birthday strings.
        try {
            this.ensureChipManager();

            JSONObject jsonCardInfo = new JSONObject();
            // 카드 정보 획득 실패 시 재시도 안내
            if (!getCardInfo()) {
                String errcode = this.purseInfo.getStatusWord();
                String msg = Constant.ERROR_CBAPP_98001_MSG;
                msg += "\n다시 시도 해주십시오.";
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, msg);
            }
            jeonjuUpdateData = new JeonjuUpdateData();
            jeonjuUpdateData.setIdEp(this.purseInfo.getIdEp());
            jeonjuUpdateData.setTrBfBam("000000000000");
            jsonCardInfo.put("CardType", this.purseInfo.getCardType());
            jsonCardInfo.put("CardNum", this.purseInfo.getIdEp());
            jsonCardInfo.put("DEXP", this.purseInfo.getDexp());
            // AreaCode joins the anniversary from index 2 onward with the first two birthday
            // characters, and DscType is birthday characters 2 and 3. For anniversary ABCD and
            // birthday WXYZ this gives CDWX and YZ. A birthday shorter than four characters
            // throws, and the generic catch reports that as 98001.
            jsonCardInfo.put("AreaCode", this.purseInfo.getAnniversary().substring(2) + this.purseInfo.getBirthday().substring(0, 2));

            jsonCardInfo.put("DscType", this.purseInfo.getBirthday().substring(2, 4));

            return jsonCardInfo;
        } catch (ZalbenixException ce) {
            // The ZalbenixException from a failed read passes through with its retry hint. Any
            // other failure, such as a string that is too short, becomes plain 98001.
            throw ce;
        } catch (Exception re) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG);
        }
    }

    /**
     * Posts inf-mb-99-0804 with the request time and the card number passed in, not the one on the
     * chip, and returns the reply data. A non-zero code becomes a server-type ZalbenixException
     * carrying the server's code and message.
     */
    @Override
    @SneakyThrows
    public JSONObject getInCompleteTransation(String cardNumber) throws ZalbenixException {

        String dateNow = dateFormat2.format(new Date());

        Hashtable<String, String> clsPlateCard = new Hashtable<>();
        clsPlateCard.put("rqstDtti", dateNow);
        clsPlateCard.put("cshbCrdno", cardNumber);

        String receiveMessage = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-99-0804", clsPlateCard);

        ZalbenixResponse jsonReceiveMessage = new ZalbenixResponse(receiveMessage);

        String responseCode = jsonReceiveMessage.getResponseCode();
        if (responseCode.equals("0000000000")) {
            return new JSONObject(jsonReceiveMessage.getResponseData());
        } else {
            String errcode = jsonReceiveMessage.getResponseCode();
            String msg = jsonReceiveMessage.getResponseMsg();
            throw new ZalbenixException(Constant.ERROR_SERVER, errcode, msg);
        }
    }

    /**
     * Posts inf-mb-05-0516 and returns the raw reply string without checking its code. The caller
     * must wrap it in ZalbenixResponse and test the code itself.
     */
    @Override
    public String getPlateICTransportData(String idEp, String CSHBDVCD, String INQYM) {
        Hashtable<String, String> clsPlateCard = new Hashtable<>();
        clsPlateCard.put("cshbCrdno", idEp);
        clsPlateCard.put("trRqstDtti", dateFormat2.format(new Date()));

        clsPlateCard.put("cshbDvCd", CSHBDVCD);
        clsPlateCard.put("inqYm", INQYM);

        String messageReceive = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0516", clsPlateCard);

        return messageReceive;
    }

    /**
     * Posts inf-mb-04-0320 and returns the reply data with the queried card number added under
     * cshbCrdno, so the caller gets it back next to the answer. Failures other than network or
     * server errors become 04005.
     */
    @Override
    @SneakyThrows
    public JSONObject getPlateDeductionIsReg(String plateCardNumber) {
        try {
            String errorCode;
            String errorMsg;

            String dateNow = dateFormat2.format(System.currentTimeMillis());

            Hashtable<String, String> clsPlateCard = new Hashtable<String, String>();
            clsPlateCard.put("cshbCrdno", plateCardNumber);
            clsPlateCard.put("rqstDtti", dateNow);

            String messageReceive = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-04-0320", clsPlateCard);
            ZalbenixResponse jsonReceiveMessage = new ZalbenixResponse(messageReceive);
            String responseCode = jsonReceiveMessage.getResponseCode();
            if (responseCode.equals("0000000000")) {
                JSONObject rt = new JSONObject(jsonReceiveMessage.getResponseData());
                rt.put("cshbCrdno", plateCardNumber);
                return rt;
            } else {
                errorCode = jsonReceiveMessage.getResponseCode();
                errorMsg = jsonReceiveMessage.getResponseMsg();
                throw new ZalbenixException(Constant.ERROR_SERVER, errorCode, errorMsg);
            }
        } catch (NetworkException ne) {
            throw ne;
        } catch (ZalbenixException ce) {
            throw ce;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04005, Constant.ERROR_CBAPP_04005_MSG);
        }
    }

    /**
     * Reads the chip's recent purse records and returns 최근개수 and 최근사용내역, with the hex amounts
     * turned into decimal money strings ending in 원. With a count of zero it returns an empty
     * object holding neither key, unlike getPurseData(boolean), which always sets both.
     */
    @Override
    @SneakyThrows
    public JSONObject getPurseData() {
        this.ensureChipManager();

        JSONObject retData = new JSONObject();
        JSONObject clsPurseRecordList = new JSONObject();

        mChipManager.getPurseRecordList(clsPurseRecordList);

        // The loop runs to the chip's count, not to the array's length. A count larger than the
        // array makes getJSONObject throw, and SneakyThrows lets that JSONException out
        // undeclared.
        int totalIndexCount = Integer.parseInt(clsPurseRecordList.getString("최근내역개수"));

        if (totalIndexCount > 0) {
            String listDataJsonString = clsPurseRecordList.getString("최근내역");
            JSONArray listDataJson = new JSONArray(listDataJsonString);

            JSONArray jsonTranRcordDataList = new JSONArray();
            for (int i = 0; i < totalIndexCount; i++) {
                JSONObject jsonListData = listDataJson.getJSONObject(i);
                JSONObject jsonTranRcordData = new JSONObject();
                String tradeType = jsonListData.getString("trfTrTypCd");
                jsonTranRcordData.put("거래구분", this.getTradeTypeName(tradeType));
                // trAmt and balEp are hex strings: 00002710 parses to 10000, Utility.makeMoneyType
                // formats it, and 원 is appended. A hex value above Integer.MAX_VALUE, such as
                // 80000000, throws NumberFormatException.
                int tansactionMoney = Integer.parseInt(jsonListData.getString("trAmt"), 16);
                jsonTranRcordData.put("거래금액", Utility.makeMoneyType(tansactionMoney) + "원");
                int remainMoney = Integer.parseInt(jsonListData.getString("balEp"), 16);
                jsonTranRcordData.put("거래후잔액", Utility.makeMoneyType(remainMoney) + "원");

                jsonTranRcordData.put("samSeq", jsonListData.optString("samSeq"));
                jsonTranRcordData.put("samId", jsonListData.getString("samId"));
                jsonTranRcordDataList.put(jsonTranRcordData);
            }
            retData = new JSONObject();

            retData.put("최근개수", totalIndexCount);
            retData.put("최근사용내역", jsonTranRcordDataList);
        }
        return retData;
    }

    /**
     * Posts inf-mb-99-0400 with the key type and the issue ID, and returns the reply data as a
     * JSONObject. getRsaKeyInZalbenix sends the same request but returns a string.
     */
    @Override
    @SneakyThrows
    public JSONObject getRsaKeyInZalbenix2(String opToKeyDivType, String opToKeyUpdtGenCnt) throws ZalbenixException {
        Hashtable<String, String> clsPlateCard = new Hashtable<>();
        clsPlateCard.put("OptpKeyDvCd", opToKeyDivType);
        clsPlateCard.put("OptpIsuId", opToKeyUpdtGenCnt);

        String messageReceive = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-99-0400", clsPlateCard);
        ZalbenixResponse receiveMessage = new ZalbenixResponse(messageReceive);

        if (receiveMessage.getResponseCode().equals("0000000000")) {
            return new JSONObject(receiveMessage.getResponseData());
        } else {
            throw new ZalbenixException(Constant.ERROR_SERVER, receiveMessage.getResponseCode(), receiveMessage.getResponseMsg());
        }
    }

    /**
     * Asks the chip to prepare a load. Returns true only for CHIP_ACCEPT_OK with status word 9000;
     * loadUnloadData then holds the pre-load balance, counter and signature that the authorization
     * request needs. Callers in this class pass the charge amount. It does not call
     * ensureChipManager, so a null manager throws NullPointerException, which is logged and turned
     * into false like any other exception.
     */
    public boolean initLoad(int AccountCode) {
        try {
            // Init Load
            boolean initLoadState = false;
            this.resultCode = mChipManager.initLoad(AccountCode, this.loadUnloadData);
            if (this.resultCode == Constant.CHIP_ACCEPT_OK && this.loadUnloadData.getStatusWord().equals("9000")) {
                initLoadState = true;
            }
            return initLoadState;
        } catch (Exception e) {
            DebugLog.e("initLoad Exception : " + e.getMessage());
        }
        return false;
    }


    /**
     * Posts inf-mb-05-0100 with product type 2, mobile type 00 and the given merchant number, and
     * caches the reply in cachedResponse. It then adds uptYn, plus stplCd when a plate code
     * exists. The cache holds the same object, so it also sees these additions.
     */
    @Override
    @SneakyThrows
    public JSONObject isPlateProvision(String mchtNo) throws ZalbenixException {
        Hashtable data = new Hashtable();
        data.put("rqstDtti", dateFormat2.format(new Date()));
        data.put("pdpmDvCd", "2");
        data.put("mchtNo", mchtNo);
        data.put("cshbDvMobCd", "00");

        String message = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0100", data);
        ZalbenixResponse response = new ZalbenixResponse(message);
        if (!response.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }
        JSONObject result = new JSONObject(response.getResponseData());
        cachedResponse = result;    // 응답을 멤버변수에 저장

        // 충전장소 코드 추가 처리
        if(hasPlateUpdate()){
            result.put("uptYn", "Y");
            result.put("stplCd", plateCode);
        }else{
            result.put("uptYn", "N");
        }

        return result;
    }

    /**
     * Posts inf-mb-05-0900 with the card, the leave type and reason, usimRbam as given and the
     * channel key from Common.AFFILIATES_KEY. The reply data comes back as a JSONObject.
     */
    @Override
    @SneakyThrows
    public JSONObject plateLeave(String cardNo, String trDvCd, String leaveRsonCd, String leaveRsonDesc, String usimRbam) throws ZalbenixException {

        Hashtable data = new Hashtable();
        data.put("cshbCrdno", cardNo);
        data.put("rqstDtti", dateFormat2.format(new Date()));
        data.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
        data.put("trDvCd", trDvCd);
        data.put("leaveRsonCd", leaveRsonCd);
        data.put("leaveRsonDesc", leaveRsonDesc);
        data.put("usimRbam", usimRbam);

        String message = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0900", data);
        ZalbenixResponse response = new ZalbenixResponse(message);
        if (!response.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }

        return new JSONObject(response.getResponseData());
    }

    /**
     * First server step of an online payment. It relies on initPurchase having filled purchaseData
     * and on purseInfo holding the tapped card. It returns the raw reply string, so the caller
     * checks the code. Arguments bind by position, and requestLocaOnlinePayment fills them in its
     * own order. The outer catch uses sneakyThrow so checked exceptions can leave without a throws
     * clause.
     */
    public String requestLocaOnlinePaymentStep1(String trStrtDtti, int trBfAmt, int payRqstAmt, int payFeeAmt, int paySttAmt,
                                                String mchtNo, String mobSttMeanCd, String cmprgGdsCd, String cmprgGdsNm,
                                                String lcpDeMdc, String tcno, String vdtKeyV, String akDtti,
                                                String sttRfrVl1, String sttRfrVl2, String sttRfrVl3, String sttRfrVl4, String sttRfrVl5, String sttRfrVl6, String sttRfrVl7,
                                                String mobPayTrKndCd) {
        try {
            try {
                Hashtable<String, String> hash = new Hashtable<>();
                hash.put("cshbCrdno", purseInfo.getIdEp());                         // 카드번호
                hash.put("cshbCrdDvCd",  "2");                                      // 카드 구분 코드
                hash.put("trStrtDtti", trStrtDtti);                                 // 거래시작일시
                hash.put("payRqstAmt", String.valueOf(payRqstAmt));                 // 결제요청금액
                hash.put("payFeeAmt", String.valueOf(payFeeAmt));                   // 결제요금
                hash.put("paySttAmt", String.valueOf(paySttAmt));                   // 결제정산금액
                hash.put("trBfAmt", String.valueOf(trBfAmt));                       // 거래전 금액
                // With a before balance of 10000 and 1500 settled, trAfAmt is 8500. This value is
                // calculated, not read back from the chip.
                hash.put("trAfAmt", String.valueOf(trBfAmt - paySttAmt));           // 거래전 금액 - 결제정산금액
                hash.put("mchtNo", mchtNo);                                         // 가맹점 번호
                hash.put("mobPayTrKndCd", mobPayTrKndCd);                              // 모바일 결제 거래종류 코드
                hash.put("mobSttMeanCd", mobSttMeanCd);                                 // 모바일 정산수단 코드
                hash.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
                hash.put("algId", purchaseData.getAlgEp());                         // 암호화 알고리즘 ID
                hash.put("crdVerCd", purchaseData.getVkEp());                       // 카드 버전 코드
                // SEUtil.transLong10d turns the chip's hex counter into decimal for crdTrSeq. A
                // null or non-hex counter throws NumberFormatException, which becomes 02007.
                hash.put("crdTrSeq", SEUtil.transLong10d(Long.parseLong(purchaseData.getNtEp(), 16)));   // 카드 거래일련번호
                hash.put("tcrdUsrDvCd", purseInfo.getUserCode());                   // 카드 사용자 구분 코드
                hash.put("trApvlStgCd1", purchaseData.getSign1());                  // 거래승인단계코드1
                hash.put("cmprgGdsCd", cmprgGdsCd);                                 // 대표관계상품코드
                hash.put("cmprgGdsNm", cmprgGdsNm);                                 // 대표관계상품명
                hash.put("sttRfrVl1", sttRfrVl1);
                hash.put("sttRfrVl2", sttRfrVl2);
                hash.put("sttRfrVl3", sttRfrVl3);
                hash.put("sttRfrVl4", sttRfrVl4);
                hash.put("sttRfrVl5", sttRfrVl5);
                hash.put("sttRfrVl6", sttRfrVl6);
                hash.put("sttRfrVl7", sttRfrVl7);

                hash.put("lcpDeMdc", lcpDeMdc);
                hash.put("tcno", tcno);
                hash.put("csbeCdno", purseInfo.getIdEp());
                hash.put("vdtKeyV", vdtKeyV);
                hash.put("akDtti", akDtti);

                return ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-02-0105", hash);
            }catch(NetworkException ne){
                // NetworkException and ZalbenixException pass through unchanged. Other failures,
                // such as the counter parse above, become 02007 with the cause added to the mode
                // text.
                throw ne;
            }catch(ZalbenixException ce){
                throw ce;
            }catch(Exception e){
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02007, Constant.ERROR_CBAPP_02007_MSG);
            }
        } catch (Throwable undeclared) {
            // 예외를 그대로 전달
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Posts inf-mb-02-0306 with the gift box filters and paging values as given, plus the channel
     * key, and returns the reply data.
     */
    @Override
    @SneakyThrows
    public JSONObject requestPlateGiftBoxByType(  String cardNo       // 카드번호
                                                , String giftBoxDvCd
                                                , String giftTrStsCd
                                                , String seaStrtDt
                                                , String seaEndDt
                                                , String seaCnt
                                                , String pageNo
                                                , String pageDataCnt
                                                , String recsRecyGiftYn) throws ZalbenixException {


        // Data
        Hashtable data = new Hashtable();
        data.put("trRqstDtti", dateFormat2.format(new Date()));
        data.put("cshbCrdno", cardNo);
        data.put("giftBoxDvCd", giftBoxDvCd);
        data.put("seaCnt", seaCnt);
        data.put("seaStrtDt", seaStrtDt);
        data.put("seaEndDt", seaEndDt);
        data.put("pageNo", pageNo);
        data.put("pageDataCnt", pageDataCnt);
        data.put("giftTrStsCd", giftTrStsCd);
        data.put("recsRecyGiftYn", recsRecyGiftYn);
        data.put("etrChnlMchtNo", Common.AFFILIATES_KEY);

        // Message
        String message = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-02-0306", data);
        ZalbenixResponse response = new ZalbenixResponse(message);
        if(!response.getResponseCode().equals("0000000000")){
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }

        return new JSONObject(response.getResponseData());
    }

    /**
     * Posts inf-mb-02-0310 to report a failed gift with the given amounts and transaction numbers.
     * Here the company ID field is fixed to 0B, while the int overload takes it from
     * purseInfo.getIdCenter. The values go into a raw Hashtable, so a null argument makes put
     * throw NullPointerException.
     */
    @Override
    @SneakyThrows
    public JSONObject requestPlateSendGiftFail(String cardNo             // 카드번호
                                             , int giftRqstAmt          // 선물요청금액
                                             , int giftFeeAmt           // 선물요금
                                             , int giftPayAmt           // 선물결제금액
                                             , String prossDvCd           // 처리구분코드
                                             , int trBfAmt              // 거래전 금액
                                             , int trAfAmt              // 거래후 금액
                                             , String giftMobTrNo        // 선물 모바일 거래번호
                                             , String mobTrNo
    ) throws ZalbenixException {


        // Data
        Hashtable data = new Hashtable();
        data.put("trStrtDtti", dateFormat2.format(new Date()));
        data.put("cshbCrdno", cardNo);
        data.put("emcoId", "0B");
        data.put("giftRqstAmt", String.valueOf(giftRqstAmt));
        data.put("giftFeeAmt", String.valueOf(giftFeeAmt));
        data.put("giftPayAmt", String.valueOf(giftPayAmt));
        data.put("prossDvCd", prossDvCd);
        data.put("trBfAmt", String.valueOf(trBfAmt));
        data.put("trAfAmt", String.valueOf(trAfAmt));
        data.put("giftMobTrNo", giftMobTrNo);
        data.put("mobTrNo", mobTrNo);

        // Message
        String message = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-02-0310", data);
        ZalbenixResponse response = new ZalbenixResponse(message);
        if(!response.getResponseCode().equals("0000000000")){
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }

        return new JSONObject(response.getResponseData());
    }

    /**
     * Reads the chip's transit records, renames their fields for the server, posts them as one
     * array to inf-mb-99-0130, and returns the server's enriched records under Korean keys with
     * their count. Nothing is posted when the chip has no records; the result then holds count 0
     * and an empty list.
     */
    @Override
    public JSONObject requestTransportationJson() throws ZalbenixException, NetworkException {
        try {
            //교통내역
            JSONObject transRecords = new JSONObject();

            ensureChipManager();
            // getTransRecordList fills transRecords in place, and its 교통내역 array holds the raw
            // chip records. A missing key leaves NTrans null and skips the conversion.
            mChipManager.getTransRecordList(transRecords);

            JSONArray NTrans = null;
            if (transRecords.has("교통내역")){
                NTrans = transRecords.getJSONArray("교통내역");
            }

            JSONArray jsonArray = new JSONArray();
            try {
                if (NTrans != null) {
                    if (NTrans.length() > 0) {
                        for (int i = 0; i < NTrans.length(); i++) {
                            JSONObject job = NTrans.getJSONObject(i);

                            JSONObject JObj = new JSONObject();
                            // Each field is copied only when present, so a record that lacks some
                            // keys still goes out with the rest.
                            if (job.has("station"))
                                JObj.put("sttnCd", job.getString("station"));
                            if (job.has("inOut"))
                                JObj.put("gonfcDvCd", job.getString("inOut"));
                            if (job.has("datetime"))
                                JObj.put("usTi", job.getString("datetime"));
                            if (job.has("amount"))
                                JObj.put("usAmt", job.getString("amount"));
                            if (job.has("accFare"))
                                JObj.put("tuseAmt", job.getString("accFare"));
                            if (job.has("accInOut"))
                                JObj.put("trscrAcuCnt", job.getString("accInOut"));
                            if (job.has("vehicle"))
                                JObj.put("trcoId", job.getString("vehicle"));
                            // When inOut is present, gramCtt rebuilds the raw record by joining
                            // twenty fields in this fixed order. If any of them is absent,
                            // getString throws a JSONException that the empty catch below
                            // swallows. The conversion then ends with only the records built
                            // before that one.
                            if (job.has("inOut")) {
                                String gramCtt = "";
                                gramCtt += job.getString("tag");
                                gramCtt += job.getString("length");
                                gramCtt += job.getString("inOut");
                                gramCtt += job.getString("transCount");
                                gramCtt += job.getString("transId");
                                gramCtt += job.getString("station");
                                gramCtt += job.getString("vehicle");
                                gramCtt += job.getString("datetime");
                                gramCtt += job.getString("distance");
                                gramCtt += job.getString("amount");
                                gramCtt += job.getString("termId");
                                gramCtt += job.getString("multiPass");
                                gramCtt += job.getString("accInOut");
                                gramCtt += job.getString("accFare");
                                gramCtt += job.getString("maxBaseFare1");
                                gramCtt += job.getString("maxBaseFare2");
                                gramCtt += job.getString("maxBaseFare3");
                                gramCtt += job.getString("transFare");
                                gramCtt += job.getString("penalFare");
                                gramCtt += job.getString("postPayFare");

                                JObj.put("gramCtt", gramCtt);
                            }
                            jsonArray.put(JObj);
                        }
                    }
                }
            } catch (JSONException e) {
            }

            jsonArray.toString();

            int statCnt = 0;
            JSONArray jsonArray_result = new JSONArray();
            // The reply code must be ten zeros and its data must parse as a JSON array. Each
            // element needs the eight keys from sttnCd through trfMeanNm, and a missing one
            // becomes 98004; crdTrSeq is optional.
            if (jsonArray.length() > 0) {
                String message = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-99-0130", jsonArray);
                ZalbenixResponse response = new ZalbenixResponse(message);
                if(!response.getResponseCode().equals("0000000000")){
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                JSONArray jsonArr = new JSONArray(response.getResponseData());

                if( jsonArr.length() > 0 ) {
                    // 교통내역 리스트
                    for( int j = 0, cnt = jsonArr.length() ; j < cnt ; j++ ){
                        try {
                            JSONObject job2 = jsonArr.getJSONObject( j );
                            JSONObject newJsonObj = new JSONObject();
                            newJsonObj.put("정류장코드", job2.getString("sttnCd"));
                            newJsonObj.put("정류장이름", job2.getString("sttnNm"));
                            newJsonObj.put("승하차구분코드", job2.getString("gonfcDvCd"));
                            newJsonObj.put("승하차이름", job2.getString("gonfcNm"));
                            newJsonObj.put("이용시각", job2.getString("usTi"));
                            newJsonObj.put("이용금액", job2.getString("usAmt"));
                            newJsonObj.put("교통수단코드", job2.getString("trfMeanCd"));
                            newJsonObj.put("교통수단명", job2.getString("trfMeanNm"));
                            newJsonObj.put("카드거래 시퀀스", job2.optString("crdTrSeq"));

                            statCnt++;
                            jsonArray_result.put(newJsonObj);
                        }
                        catch( Exception ex ){
                            throw new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
                        }
                    }
                }
            }

            JSONObject jsonObject = new JSONObject();
            // The count goes out as a string. It equals the number of converted server records,
            // not the number of chip records.
            jsonObject.put("교통개수", statCnt + "");
            jsonObject.put("교통내역",jsonArray_result);
            return jsonObject;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows every throwable unchanged, so the method needs no throws clause
            // for the checked exceptions raised inside.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reports a charge result for the card whose update session getZalbenixCardData opened, then
     * optionally runs the parameter update chain. It checks that the card tapped now matches the
     * session card and sends the session's time and starting balance. It saves the returned
     * chargMobTrNo for setChargeCancelForPlaCar. It returns chargeResults with this reply first
     * and, when updateDexp is true, the chain's replies after it.
     */
    @Override
    public JSONArray requestUpdateChargeStateForPlaCar(String chargMobTrNo, String mobTrStsCd, String chargRqstAmt, String chargFeeAmt, String chargSttAmt, String mileageBfAmt, String mileageAmt, String mileageAfAmt,
                                                      String mobSttMeanCd, String ctfctTyp, String ctfctNoEnc, String ortrId, String etrChnlMchtNo, String frgGprtpCd, String plstCrdYn, String dexpInput ,boolean updateDexp) {

        try {
            try {
                if (getCardInfo()) {
                    // 카드번호 검증
                    if (!purseInfo.getIdEp().equals(jeonjuUpdateData.getIdEp())) {
                        throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_000505,
                                Constant.ERROR_CE_000505_MSG + "(처음 태그한 카드 ID: " + jeonjuUpdateData.getIdEp() + ")"
                                        + "    (지금 태그한 카드 ID: " + purseInfo.getIdEp() + ")");
                    }
                    String cshbCrdno = jeonjuUpdateData.getIdEp();
                    // trRqstDtti is the time an earlier step stored on jeonjuUpdateData, not the
                    // current time. trBfBam is the twelve-zero value getZalbenixCardData stored,
                    // unless another step replaced it.
                    String trRqstDtti = jeonjuUpdateData.getDatetime();
                    String trBfBam = jeonjuUpdateData.getTrBfBam();
                    Map<String, String> hash = new LinkedHashMap<String, String>();

                    hash.put("cshbCrdno", cshbCrdno);     //카드번호
                    hash.put("chargMobTrNo", chargMobTrNo);    //충전모바일거래번호
                    hash.put("trRqstDtti", trRqstDtti);      //거래요청일시
                    hash.put("mobTrStsCd", mobTrStsCd);      //모바일거래상태코드
                    hash.put("chargRqstAmt", chargRqstAmt);   //충전요청금액
                    hash.put("chargFeeAmt", chargFeeAmt);    //충전요금
                    hash.put("chargSttAmt", chargSttAmt);    //충전정산금액
                    hash.put("mileageBfAmt", mileageBfAmt);   //마일리지이전금액
                    hash.put("mileageAmt", mileageAmt);     //마일리지금액
                    hash.put("mileageAfAmt", mileageAfAmt);   //마일리지이후금액
                    hash.put("trBfBam", trBfBam);      //거래전잔액
                    hash.put("mobSttMeanCd", mobSttMeanCd);   // 모바일정산수단코드
                    hash.put("ctfctTyp", ctfctTyp);  //인증구분
                    hash.put("ctfctNoEnc", ctfctNoEnc);  //인증번호
                    hash.put("ortrId", ortrId);  //제휴사ID
                    hash.put("etrChnlMchtNo", etrChnlMchtNo);  //제휴채널가맹점번호
                    hash.put("frgGprtpCd", frgGprtpCd);  //외국인직능유형코드
                    hash.put("plstCrdYn", plstCrdYn);  //플라스틱카드여부

                    // This call goes through ZalbenixNetwork, while the inf-mb requests use
                    // ZalbenixNfcNetwork.
                    String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0221", hash);
                    ZalbenixResponse response = new ZalbenixResponse(message);
                    if(!response.getResponseCode().equals("0000000000")){
                        throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                    }

                    JSONObject result = new JSONObject(response.getResponseData());

                    // The returned chargMobTrNo replaces the session's value, so a later
                    // setChargeCancelForPlaCar cancels this charge.
                    if (result.has("chargMobTrNo")) {
                        String chargeMobTr = result.getString("chargMobTrNo");
                        jeonjuUpdateData.setChargMobTrNo(chargeMobTr);
                    }

                    // Each update starts a fresh chargeResults, so the returned array holds this
                    // result and the dexp and ticket responses of this update only.
                    chargeResults = new JSONArray();
                    chargeResults.put(result);

                    // DexpUpdate(String) runs the whole update chain and appends to chargeResults.
                    // A failure there throws out of this method after the charge state has already
                    // been reported.
                    if (updateDexp){
                        DexpUpdate(dexpInput);
                    }

                    return chargeResults;
                }

                else {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
                }

            } catch (NetworkException ne) {
                // NetworkException and ZalbenixException pass through. Other failures become
                // 00507, including a NullPointerException when a finished chain has set
                // jeonjuUpdateData to null. The outer catch rethrows through sneakyThrow.
                throw ne;
            } catch (ZalbenixException ce) {
                throw ce;
            } catch (Exception e){
                throw new ZalbenixException( Constant.ERROR_API + e, Constant.ERROR_CE_00507, Constant.ERROR_CE_00507_MSG);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Checks that a card can be read, then posts inf-hce-99-0101 through ZalbenixNetwork with the
     * card number passed in, not the one read, and returns the reply data. A failed read gives
     * 98004 with resultCode and the status word.
     */
    @Override
    public JSONObject sendUserInfoInapp(String cardNo, String etrChnlMchtNo, String infChkYn, String trmlMdlNm) {
        try {
            DebugLog.d("JEH", "NFCTransactor sendUserInfoInapp call!!");
            try {
                // 칩 정보 조회
                if (getCardInfo()) {
                    // Data
                    Map<String, String> hash = new LinkedHashMap<String, String>();
                    hash.put("cshbCrdno", cardNo);     //카드번호
                    hash.put("etrChnlMchtNo", etrChnlMchtNo);  //제휴채널가맹점번호
                    hash.put("infChkYn", infChkYn);  //안심정보 체크 여부 (Y or N)
                    hash.put("trmlMdlNm", trmlMdlNm);  //단말모델이름

                    // Message
                    String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-99-0101", hash);
                    ZalbenixResponse response = new ZalbenixResponse(message);
                    if(!response.getResponseCode().equals("0000000000")){
                        throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                    }
                    return new JSONObject(response.getResponseData());
                }
                else {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
                }
            } catch (NetworkException ne) {
                throw ne;
            } catch (ZalbenixException ce) {
                throw ce;
            } catch(Exception e){
                throw new ZalbenixException( Constant.ERROR_API + e, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Cancels the charge recorded in the update session. The card ID, starting balance and
     * chargMobTrNo come from jeonjuUpdateData, which a charge call must have filled; no card read
     * happens here. The request goes through ZalbenixNetwork to inf-hce-01-0403 with recyChargYn
     * N.
     */
    @Override
    public JSONObject setChargeCancelForPlaCar(String chargSttAmt, String mobSttMeanCd, String mchtNo) {
        try {
            try {
                String cshbCrdno = jeonjuUpdateData.getIdEp();
                String trRqstDtti = dateFormat2.format(new Date());
                String trBfBam = jeonjuUpdateData.getTrBfBam();
                String chargMobTrNo = jeonjuUpdateData.getChargMobTrNo();
                Map<String, String> hash = new LinkedHashMap<String, String>();
                hash.put("cshbCrdno", cshbCrdno);       //카드번호
                hash.put("chargSttAmt", chargSttAmt);   //충전정산금액
                hash.put("trRqstDtti", trRqstDtti);     //거래요청일시
                hash.put("mobSttMeanCd", mobSttMeanCd); //모바일정산수단코드
                hash.put("mchtNo", mchtNo);             //가맹점번호
                hash.put("chargMobTrNo", chargMobTrNo); //충전모바일거래번호
                hash.put("trBfBam", trBfBam);           //거래전잔액
                hash.put("recyChargYn", "N");

                String message = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0403", hash);
                ZalbenixResponse response = new ZalbenixResponse(message);
                if(!response.getResponseCode().equals("0000000000")){
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                return new JSONObject(response.getResponseData());
            } catch (NetworkException ne) {
                throw ne;
            } catch (ZalbenixException ce) {
                throw ce;
            } catch (Exception e){
                // Other failures become 00507, including a NullPointerException when
                // jeonjuUpdateData has already been set to null.
                throw new ZalbenixException( Constant.ERROR_API + e, Constant.ERROR_CE_00507, Constant.ERROR_CE_00507_MSG);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

	/**
	 * Static, so it is shared by all instances; each successful call starts it afresh with its
	 * response and returns it.
	 */
	private static JSONArray chargResults = new JSONArray();

	/**
	 * Card-paid charge inside an update session. The card read and the ID check against
	 * jeonjuUpdateData happen before the try, so their ZalbenixException leaves directly. It
	 * stores the means, merchant, channel, card ID and a fresh time on jeonjuUpdateData, posts
	 * inf-hce-01-0210 through ZalbenixNetwork, saves chargMobTrNo, and runs the update chain when
	 * isDexpClose is true. The returned chargResults holds only this charge reply, because the
	 * chain appends to chargeResults, a different array.
	 */
	@Override
	@SneakyThrows
	public JSONArray setChargePaymentSavingCardForPlaCar(String chargRqstAmt, String chargFeeAmt, String frgGprtpCd, String chargSttAmt, String mileageBfAmt, String mileageAmt, String mileageAfAmt,
	                                                     String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd,
	                                                     String stcoKeyVl, String autoChargAmt, String autoChargStgupAmt, String crdKnd,
	                                                     String rgsno, String sttCrdPswd, String sttCrdVldPrid, String crdtCrdno, String cavvRsltVl,
	                                                     String xidVl, String cvc2Vl, String otcNo, String comSeq, String kypdEncYn, String stcoNm, String brthMd, String plstCrdYn,
	                                                     String dexpSeq, boolean isDexpClose) {
		// 충전을 위해 카드 정보를 받아옴
		if (!getCardInfo()) { // 카드 정보 가져오기 실패
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
		}
		if (!purseInfo.getIdEp().equals(jeonjuUpdateData.getIdEp())) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_000505, Constant.ERROR_CE_000505_MSG + "(처음 태그한 카드 ID: " + jeonjuUpdateData.getIdEp() + ")    (지금 태그한 카드 ID: " + purseInfo.getIdEp() + ")");
		}

		String cshbCrdno = purseInfo.getIdEp();
		String trBfBam = jeonjuUpdateData.getTrBfBam();

		jeonjuUpdateData.setMobSttMeanCd(mobSttMeanCd);
		jeonjuUpdateData.setMchtNo(mchtNo);
		jeonjuUpdateData.setEtrChnlMchtNo(etrChnlMchtNo);
		jeonjuUpdateData.setIdEp(purseInfo.getIdEp());

		// The new time overwrites the session time. DexpUpdate(String) sets its own time again if
		// the chain runs.
		String nowTime = dateFormat2.format(new Date());
		jeonjuUpdateData.setDatetime(nowTime);
		Map<String, String> args = new LinkedHashMap<String, String>(); //순서 있는 맵
		try {
			args.put("cshbCrdno", cshbCrdno);
			args.put("trRqstDtti", nowTime);
			args.put("chargRqstAmt", chargRqstAmt);
			args.put("chargFeeAmt", chargFeeAmt);
			args.put("frgGprtpCd", frgGprtpCd);
			args.put("chargSttAmt", chargSttAmt);
			args.put("mileageBfAmt", mileageBfAmt);
			args.put("mileageAmt", mileageAmt);
			args.put("mileageAfAmt", mileageAfAmt);
			// trBfBam is the session's stored starting balance, not a fresh chip read.
			args.put("trBfBam", trBfBam);    // 현재 잔액 보냄
			args.put("mobSttMeanCd", mobSttMeanCd);
			args.put("etrChnlMchtNo", etrChnlMchtNo);
			args.put("mchtNo", mchtNo);
			args.put("mobChargTrKndCd", mobChargTrKndCd);
			args.put("stcoKeyVl", stcoKeyVl);
			args.put("autoChargAmt", autoChargAmt);
			args.put("autoChargStgupAmt", autoChargStgupAmt);
			args.put("crdKnd", crdKnd);
			args.put("rgsno", rgsno);
			args.put("sttCrdPswd", sttCrdPswd);
			args.put("sttCrdVldPrid", sttCrdVldPrid);
			args.put("crdtCrdno", crdtCrdno);
			args.put("cavvRsltVl", cavvRsltVl);
			args.put("xidVl", xidVl);
			args.put("cvc2Vl", cvc2Vl);
			args.put("otcNo", otcNo);
			args.put("comSeq", comSeq);
			args.put("kypdEncYn", kypdEncYn);
			args.put("stcoNm", stcoNm);
			args.put("brthMd", brthMd);
			args.put("plstCrdYn", plstCrdYn);

			// 충전 서버 통신
			String resultString = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-01-0210", args);
			// The reply must carry code ten zeros; otherwise the server's own code and message are
			// thrown before anything is stored.
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resultString);
			if (zalbenixResponse.getResponseCode().equals("0000000000") == false) {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
			}

			JSONObject resultJson = new JSONObject(zalbenixResponse.getResponseData());
			// chargMobTrNo is saved on jeonjuUpdateData only when the reply has it, so
			// setChargeCancelForPlaCar can later cancel this charge.
			if (resultJson.has("chargMobTrNo")) {
				String chargMobTrNo = resultJson.getString("chargMobTrNo");
				jeonjuUpdateData.setChargMobTrNo(chargMobTrNo);
			}

			chargResults = new JSONArray();
			chargResults.put(resultJson);

			if (isDexpClose) {
				DexpUpdate(dexpSeq);
			}

		} catch (NetworkException e) {
			// Network and Zalbenix exceptions are rethrown unchanged so they are not wrapped as
			// ERROR_CE_00507.
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception exception) {
			throw new ZalbenixException(Constant.ERROR_API + exception, Constant.ERROR_CE_00507, Constant.ERROR_CE_00507_MSG);
		}

		return chargResults;
	}

	/**
	 * Posts inf-mb-05-0517 to change the card's lost or block state with the given status code.
	 * Success returns nothing, and any non-zero code throws with the server's code and message.
	 */
	@Override
	public void setPlateCardBLRegDel(String cshbCrdno, String crdLsStsCd) throws ZalbenixException {
		String trRqstDtti = dateFormat2.format(new Date());
		Hashtable<String, String> keyValues = new Hashtable<String, String>();
		keyValues.put("cshbCrdno", cshbCrdno);
		keyValues.put("crdLsStsCd", crdLsStsCd);
		keyValues.put("trRqstDtti", trRqstDtti);
		String resultString = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0517", keyValues);
		ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resultString);
		if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
			throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
		}
	}

	/**
	 * Posts inf-mb-01-0228, a bank-settled charge request, with the caller's card, balance and
	 * amounts, the fixed means Common.PAY_METHOD_CODE and the channel key. It returns the reply
	 * data, and no chip step is involved.
	 */
	@Override
	@SneakyThrows
	public JSONObject setPlateChargeBankWithSettle1(String cshbCrdno, String trBfBam, String chargRqstAmt, String chargFeeAmt, String chargSttAmt,
	                                                String mchtNo, String mobChargTrKndCd) throws ZalbenixException {

		String trRqstDtti = dateFormat2.format(new Date());
		Hashtable<String, String> keyValues = new Hashtable<String, String>();
		keyValues.put("cshbCrdno", cshbCrdno);
		keyValues.put("trRqstDtti", trRqstDtti);
		keyValues.put("chargRqstAmt", chargRqstAmt);
		keyValues.put("chargFeeAmt", chargFeeAmt);
		keyValues.put("chargSttAmt", chargSttAmt);
		keyValues.put("trBfBam", trBfBam);
		keyValues.put("mobSttMeanCd", Common.PAY_METHOD_CODE);
		keyValues.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
		keyValues.put("mchtNo", mchtNo);
		keyValues.put("mobChargTrKndCd", mobChargTrKndCd);
		String resultString = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-01-0228", keyValues);
		ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resultString);
		if (zalbenixResponse.getResponseCode().equals("0000000000") == false) {
			throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
		}
		return new JSONObject(zalbenixResponse.getResponseData());
	}

	/**
	 * Same as setPlateChargeBankWithSettle1, but posts inf-mb-01-0229 and adds the card kind and
	 * stcoKeyVl.
	 */
	@Override
	@SneakyThrows
	public JSONObject setPlateChargeCardWithSettle1(String cshbCrdno, String trBfBam, String chargRqstAmt, String chargFeeAmt, String chargSttAmt,
	                                                String mchtNo, String mobChargTrKndCd, String crdKnd, String stcoKeyVl) throws ZalbenixException {

		String trRqstDtti = dateFormat2.format(new Date());
		Hashtable<String, String> keyValues = new Hashtable<String, String>();
		keyValues.put("cshbCrdno", cshbCrdno);
		keyValues.put("trRqstDtti", trRqstDtti);
		keyValues.put("chargRqstAmt", chargRqstAmt);
		keyValues.put("chargFeeAmt", chargFeeAmt);
		keyValues.put("chargSttAmt", chargSttAmt);
		keyValues.put("trBfBam", trBfBam);
		keyValues.put("mobSttMeanCd", Common.PAY_METHOD_CODE);
		keyValues.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
		keyValues.put("mchtNo", mchtNo);
		keyValues.put("mobChargTrKndCd", mobChargTrKndCd);
		keyValues.put("crdKnd", crdKnd);
		keyValues.put("stcoKeyVl", stcoKeyVl);

		String resultString = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-01-0229", keyValues);
		ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resultString);
		if (zalbenixResponse.getResponseCode().equals("0000000000") == false) {
			throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
		}
		return new JSONObject(zalbenixResponse.getResponseData());
	}

	/**
	 * Posts inf-mb-05-0513 with the account details for a lost-card refund. The terms agreement
	 * time reuses the request time, so both fields carry the same fourteen digits. A null argument
	 * makes Hashtable.put throw NullPointerException.
	 */
	@Override
	public void setPlateChargeLostCardBlRequest(String cshbCrdno, String acno, String bnkCd, String dpow, String acOwnDvCd, String rpmRqstCelno, String encTypVl, String comSeq)
			throws ZalbenixException {

		String trRqstDtti = dateFormat2.format(new Date());
		Hashtable<String, String> keyValues = new Hashtable<String, String>();
		keyValues.put("cshbCrdno", cshbCrdno);
		keyValues.put("trRqstDtti", trRqstDtti);
		keyValues.put("acno", acno);
		keyValues.put("bnkCd", bnkCd);
		keyValues.put("dpow", dpow);

		keyValues.put("acOwnDvCd", acOwnDvCd);
		keyValues.put("tecrdStplAgDtti", trRqstDtti);
		keyValues.put("rpmRqstCelno", rpmRqstCelno);

		keyValues.put("encTypVl", encTypVl);
		keyValues.put("comSeq", comSeq);

		String resultString = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0513", keyValues);
		ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resultString);
		if (zalbenixResponse.getResponseCode().equals("0000000000") == false) {
			throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
		}
	}

	/**
	 * Posts inf-mb-05-0514 and returns the stored lost-card refund info.
	 * setPlateChargeLostCardRequestInfoAccountDecoded builds on this reply.
	 */
	@Override
	@SneakyThrows
	public JSONObject setPlateChargeLostCardRequestInfo(String cshbCrdno) throws ZalbenixException {

		String trRqstDtti = dateFormat2.format(new Date());
		Hashtable<String, String> keyValues = new Hashtable<String, String>();
		keyValues.put("cshbCrdno", cshbCrdno);
		keyValues.put("trRqstDtti", trRqstDtti);
		String resultString = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0514", keyValues);
		ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resultString);
		if (zalbenixResponse.getResponseCode().equals("0000000000") == false) {
			throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
		}
		return new JSONObject(zalbenixResponse.getResponseData());
	}


	/**
	 * 캐시비 플레이트 단말기 전용 카드 선불 충전
	 *
	 * @param chargRqstAmt    충전요청금액
	 * @param chargFeeAmt     충전수수료금액
	 * @param chargSttAmt     충전결제금액
	 * @param mchtNo          가맹점번호
	 * @param mobChargTrKndCd 충전거래종류코드 (결제:33)
	 * @param stcoKeyVl       스테이지 키값
	 * @param autoChargAmt    자동충전금액
	 * @param autoChargStgupAmt 자동충전단계금액
	 * @param crdKnd            결제수단코드
	 * @param rgsno             주민사업자번호
	 * @param sttCrdPswd        결제카드비밀번호
	 * @param sttCrdVldPrid     결제카드유효기간
	 * @param crdtCrdno         신용카드번호
	 * @param cavvRsltVl        CAVV결과값
	 * @param xidVl             XID값
	 * @param cvc2Vl            CVC2값
	 * @param otcNo             일회용카드번호
	 * @param comSeq            시퀀스
	 * @param kypdEncYn         키패드암호화여부 kypdEncYn
	 * @param stcoNm            스테이지명
	 * @param samCardNo         SAM Card No
	 * @param ntSam             충전 실패 시 결과 JSON에 담는 ntSam 값
	 * @return 승인 완료 응답 JSON (aftBalance, ntep 추가)
	 * @throws ZalbenixException
	 */
	@Override
	@SneakyThrows
	public JSONObject setPlateChargePaymentCreditCardPartners(int chargRqstAmt, int chargFeeAmt, int chargSttAmt, String mchtNo, String mobChargTrKndCd,
	                                                      String stcoKeyVl, int autoChargAmt, int autoChargStgupAmt, String crdKnd,
	                                                      String rgsno, String sttCrdPswd, String sttCrdVldPrid, String crdtCrdno,
	                                                      String cavvRsltVl, String xidVl, String cvc2Vl, String otcNo, String comSeq,
	                                                      String kypdEncYn, String stcoNm, String samCardNo, String ntSam) throws ZalbenixException {

		// The means and channel come from Common, not from parameters, so this method charges with
		// the fixed payment means and channel key.
		String mobSttMeanCd = Common.PAY_METHOD_CODE;
		String etrChnlMchtNo = Common.AFFILIATES_KEY;
		int trBfBam;
		String cshbCrdno = "";

		String chargMobTrNo = "";
		String cntrLsamCrdSeq = "";
		String samSeq = "";
		String samId = "";
		String rsltRcvDtti = "";
		String trApvlStgCd = "";
		int balBefore;
		int balAfter;

		// ntSam is read before ensureChipManager and is later passed to the SAM
		// authorization request.
		String chkNtSam = getNtSam();

		// When mChipManager is still null at the getNtSam call, getNtSam's generic catch returns
		// the empty string, and that empty value goes out as preTrNtSam.
		ensureChipManager();

		// 카드 정보를 읽음
		if (!getCardInfo()) { // 카드 정보 가져오기 실패
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
		}

		// getBalanceByUsim returns -1, -10 or -100 when the read fails. That negative value is
		// sent unchanged as trBfBam, since nothing checks it here.
		trBfBam =  getBalanceByUsim();
		cshbCrdno = purseInfo.getIdEp();

		String trRqstDtti2 = dateFormat2.format(new Date());

		Hashtable<String, String> keyValues2 = new Hashtable<String, String>();

		keyValues2.put("cshbCrdno", cshbCrdno);
		keyValues2.put("trRqstDtti", trRqstDtti2);
		keyValues2.put("chargRqstAmt", String.valueOf(chargRqstAmt));
		keyValues2.put("chargFeeAmt", String.valueOf(chargFeeAmt));
		keyValues2.put("chargSttAmt",String.valueOf(chargSttAmt));
		keyValues2.put("trBfBam", String.valueOf(trBfBam));
		keyValues2.put("mobSttMeanCd", mobSttMeanCd);
		keyValues2.put("etrChnlMchtNo", etrChnlMchtNo);
		keyValues2.put("mchtNo", mchtNo);
		keyValues2.put("mobChargTrKndCd", mobChargTrKndCd);
		keyValues2.put("stcoKeyVl", stcoKeyVl);
		keyValues2.put("autoChargAmt", String.valueOf(autoChargAmt));
		keyValues2.put("autoChargStgupAmt", String.valueOf(autoChargStgupAmt));
		keyValues2.put("crdKnd", crdKnd);
		keyValues2.put("rgsno", rgsno);
		keyValues2.put("sttCrdPswd", sttCrdPswd);
		keyValues2.put("sttCrdVldPrid", sttCrdVldPrid);
		keyValues2.put("crdtCrdno", crdtCrdno);
		keyValues2.put("cavvRsltVl", cavvRsltVl);
		keyValues2.put("xidVl", xidVl);
		keyValues2.put("cvc2Vl", cvc2Vl);
		keyValues2.put("otcNo", otcNo);
		keyValues2.put("comSeq", comSeq);
		keyValues2.put("kypdEncYn", kypdEncYn);
		keyValues2.put("stcoNm", stcoNm);

		// 충전 서버 통신
		String resultString = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-01-0202", keyValues2);
		// The first request asks the server to approve the card payment. Its reply gives
		// chargMobTrNo, which each cancel below and the completion report quote. A missing key
		// makes getString throw a JSONException out through SneakyThrows.
		ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resultString);
		if (zalbenixResponse.getResponseCode().equals("0000000000") == false) {
			throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
		}

		JSONObject resultJson = new JSONObject(zalbenixResponse.getResponseData());
		chargMobTrNo = resultJson.getString("chargMobTrNo");

		// 충전요청 통신 후 카드 충전 준비
		if (initLoad(chargRqstAmt) == false) { // 실패
			// 실패하게 되면 충전요청 건에 대한 취소(실패) 요청을 보내야 함
			releaseChipManager();
			// The manager is released before the cancel is posted, so the cancel needs only the
			// network. If the cancel itself is refused, its own server error is thrown in place of
			// 01029.
			setPlateChargePrepaidCancel(chargSttAmt, mobSttMeanCd, mchtNo, chargMobTrNo);
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
		} else {
			// balBefore comes from the chip's pre-load reply in hex, and balAfter is what the card
			// should hold after loading: 0x1388 is 5000, so a 10000 charge expects 15000.
			balBefore = Integer.parseInt(loadUnloadData.getBalEp() ,16);
			balAfter = balBefore + chargRqstAmt;
		}

		// The authorization sends both balances and the NT SAM read at the start. Its reply
		// carries the SAM values the chip needs to accept the load.
		String resultString3 = setPlateChargePrePostPaidAuth(chargRqstAmt, chargFeeAmt, chargSttAmt, mobSttMeanCd, mchtNo, balBefore, balAfter, chargMobTrNo,
				samCardNo, Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID, chkNtSam);
		ZalbenixResponse zalbenixResponse3 = new ZalbenixResponse(resultString3);

		// 전문 코드가 0000000000이면 승인 성공,(정상거래)
		// 전문 코드가 나머지면 승인 실패
		if (zalbenixResponse3.getResponseCode().equals("0000000000") == false) { // 승인 실패
			releaseChipManager();
			setPlateChargePrepaidCancel(chargSttAmt, mobSttMeanCd, mchtNo, chargMobTrNo);
			throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse3.getResponseCode(), zalbenixResponse3.getResponseMsg());
		}

		// 정상적으로 SAM 승인이 되면 거래시 필요한 정보를 Json 형태로 받음
		JSONObject jsonObj = new JSONObject(zalbenixResponse3.getResponseData());

		// getString throws for any missing key, so a reply without samId2, cntrLsamCrdSeq2,
		// trApvlStgCd2, samSeq2 or rsltRcvDtti2 ends the call with a JSONException after the
		// server has already approved.
		samId = jsonObj.getString("samId2");	                    // SAM ID
		cntrLsamCrdSeq = jsonObj.getString("cntrLsamCrdSeq2");      // 카드일련번호
		trApvlStgCd = jsonObj.getString("trApvlStgCd2");		    // 승인단계코드
		samSeq = jsonObj.getString("samSeq2");	    		        // SAM 거래고유번호
		rsltRcvDtti = jsonObj.getString("rsltRcvDtti2");		    // 거래일시

		trApvlStgCd = jsonObj.getString("trApvlStgCd2");

		DebugLog.d("[SDH] (setChargePaymentCreditCardPartners) 선불 카드충전 trDtti (응답/거래일시) : " + rsltRcvDtti);

		// 선불카드 충전
		if (load(cntrLsamCrdSeq, samId, trApvlStgCd, rsltRcvDtti) == false) { // 충전 실패
			// When the chip refuses the load, kind 33 gets no cancel. Its 010403 exception carries
			// a JSON message with the card, ntSam, amount, means, merchant and chargMobTrNo, so
			// the caller can cancel later. Other kinds cancel now and throw 01029.
			releaseChipManager();

			if("33".equals(mobChargTrKndCd)){
				org.json.JSONObject genJson = new org.json.JSONObject();
				genJson.put("crdNo", purseInfo.getIdEp());
				genJson.put("ntSam", ntSam);
				genJson.put("chargSttAmt", chargSttAmt);
				genJson.put("mobSttMeanCd", mobSttMeanCd);
				genJson.put("mchtNo", mchtNo);
				genJson.put("chargMobTrNo", chargMobTrNo);

				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010403, genJson.toString());
		    }else{
				setPlateChargePrepaidCancel(chargSttAmt, mobSttMeanCd, mchtNo, chargMobTrNo);
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
			}
		}

		// 충전 후 카드 잔액
		trBfBam = Integer.parseInt(loadUnloadData.getBalEp(), 16);

		// trBfBam now holds the balance after the load. If it differs from balAfter, the balance
		// is read again. A matching re-read replaces it; otherwise sendAppLog is called with
		// ERR_B1_BAL and isInsertRequested is set. For example, an expected 8000 with a load reply
		// of 7000 and a re-read of 8000 reports 8000.
		boolean isInsertRequested = false;
		if (trBfBam != balAfter) { // 카드 충전에 실패한 경우 (잔액이 다를 경우)
			int tpMoCardBalance = getZalbenixBalanceByUsim();
			if (tpMoCardBalance >= 0 && tpMoCardBalance == balAfter) { //카드잔액성공
				trBfBam = tpMoCardBalance;
			} else { //카드잔액실패
				sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(balBefore), String.valueOf(trBfBam),
						"BB", "B1", samId, cntrLsamCrdSeq, "", trApvlStgCd, chargMobTrNo);
				isInsertRequested = true;
			}
		} else { //카드 충전에 성공한 경우 (잔액이 같을 경우)
			if (trBfBam != balAfter) {
				isInsertRequested = true;
			}
		}
        
		// 승인 완료 요청
		retryCount = 2;
		
		// Two attempts are allowed because retryCount was just reset to 2. The completion reports
		// the before balance and the balance the card now shows.
		String resultString2 = setPlateChargePrePostpaidAuthComplete(chargRqstAmt, chargFeeAmt, chargSttAmt, mobSttMeanCd, mchtNo,
				etrChnlMchtNo, balBefore, trBfBam, samId, cntrLsamCrdSeq, trApvlStgCd, samSeq, samCardNo, chargMobTrNo);
		ZalbenixResponse zalbenixResponse2 = new ZalbenixResponse(resultString2);

		// 승인 실패이면서 잔액이 맞지 않는 경우에만 예외
		if (zalbenixResponse2.getResponseCode().equals("0000000000") == false && isInsertRequested) { // 승인 실패
			throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse2.getResponseCode(), zalbenixResponse2.getResponseMsg());
		}
		// When the completion is refused but the balance matched, this still parses the refused
		// reply's data. aftBalance is added to it, along with ntep, the chip counter converted
		// from hex.
		JSONObject resultJson2 = new JSONObject(zalbenixResponse2.getResponseData());
		// Add aftBalance
		resultJson2.put("aftBalance", trBfBam);
		// Add ntep
		resultJson2.put("ntep", Long.parseLong(loadUnloadData.getNtEp(),16));

		return resultJson2;
	}

    /**
     * 기기형 관련 전문 처리를 위한 기능을 제공한다.
     */

    /**
     * Nice van 카드충전요청을 처리한다.
     * CB+에서 오류가 난 경우 충전 취소, CB+ 충전 성공 후 카드 충전이 실패한 경우 충전 취소,
     * 모두 성공한 경우 최종승인 요청을 한다.
     * 충전 거래 종류가 "33"인 경우 카드 충전 실패시 취소하지 않고 취소에 필요한 정보를 예외로 전달한다.
     *
     * @param chargeRequestAmt Nice van 충전 요청 금액
     * @param chargeFeeAmt Nice van 충전 수수료 금액
     * @param chargeSettleAmt Nice van 충전 결제 금액
     * @param cardTerminalNo 가맹점 번호
     * @param chargeTrKind 모바일 충전 거래 종류 코드
     * @param feeDdctTrNo 수수료 공제 거래 번호
     * @param crdKnd 카드 종류
     * @param pdpmKey 상품 키 값
     * @return 최종승인 결과와 충전 후 잔액
     */
    @Override
    @SneakyThrows
    public JSONObject setPlateChargePaymentNiceVAN(int chargeRequestAmt, int chargeFeeAmt, int chargeSettleAmt,
                                                   String cardTerminalNo, String chargeTrKind,
                                                   String feeDdctTrNo, int autoChargAmt, int autoChargStgupAmt,
                                                   String rgsno, String sttCrdPswd, String sttCrdVldPrid,
                                                   String crdtCrdno, String cavvRsltVl, String xidVl,
                                                   String cvc2Vl, String otcNo, String comSeq, String crdtCrdnoEnc,
                                                   String pdpmKey, String stcoKeyVl, String kypdEncYn, String crdKnd,
                                                   String cntrNtLsamCrdSeq) throws ZalbenixException {
        // sam_id is read before ensureChipManager, so it is empty when the manager was still null.
        // It goes to the authorization as preTrNtSam.
        final String mobSttMeanCd = Common.PAY_METHOD_CODE;
        String etrChnlMchtNo = Common.AFFILIATES_KEY;
        final String sam_id = getNtSam();

        ensureChipManager();
        if(!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG
                    + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
        }
        // The balance goes unchecked into trBfBam, so a failed read sends -1, -10 or -100.
        int balance = getBalanceByUsim();
        String rqstDtti = dateFormat2.format(System.currentTimeMillis());
        Hashtable<String, String> hashParam = new Hashtable<>();
        hashParam.put("cshbCrdno", purseInfo.getIdEp());
        hashParam.put("trRqstDtti", rqstDtti);
        hashParam.put("chargRqstAmt", String.valueOf(chargeRequestAmt));
        hashParam.put("chargFeeAmt", String.valueOf(chargeFeeAmt));
        hashParam.put("chargSttAmt", String.valueOf(chargeSettleAmt));
        hashParam.put("trBfBam", String.valueOf(balance));
        hashParam.put("mobSttMeanCd", mobSttMeanCd);
        hashParam.put("etrChnlMchtNo", etrChnlMchtNo);
        hashParam.put("mchtNo", cardTerminalNo);
        hashParam.put("mobChargTrKndCd", chargeTrKind);
        hashParam.put("autoChargAmt", String.valueOf(autoChargAmt));
        hashParam.put("autoChargStgupAmt", String.valueOf(autoChargStgupAmt));
        hashParam.put("rgsno", rgsno);
        hashParam.put("sttCrdPswd", sttCrdPswd);
        hashParam.put("sttCrdVldPrid", sttCrdVldPrid);
        hashParam.put("crdtCrdno", crdtCrdno);
        hashParam.put("cavvRsltVl", cavvRsltVl);
        hashParam.put("xidVl", xidVl);
        hashParam.put("cvc2Vl", cvc2Vl);
        hashParam.put("otcNo", otcNo);
        hashParam.put("comSeq", comSeq);
        hashParam.put("crdtCrdnoEnc", crdtCrdnoEnc);
        hashParam.put("stcoKeyVl", stcoKeyVl);
        hashParam.put("kypdEncYn", kypdEncYn);
        hashParam.put("crdKnd", crdKnd);
        // First request, inf-mb-01-0203. Its chargMobTrNo is the key for each cancel below and for
        // the completion report.
        String signal = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-01-0203", hashParam);

        ZalbenixResponse response = new ZalbenixResponse(signal);
        if(!response.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }

        JSONObject jsonMain = new JSONObject (response.getResponseData());
        String chargeMobTrNo = jsonMain.getString("chargMobTrNo");
        // CB+ 충전

        if(!initLoad(chargeRequestAmt)) {
            // When initLoad is refused, the manager is released and the charge cancelled before
            // the exception is thrown.
            releaseChipManager();
            setPlateChargePrepaidCancel(chargeSettleAmt,
                    mobSttMeanCd, cardTerminalNo, chargeMobTrNo);
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg()
                    + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
        }

        // The expected balance is the chip's pre-load balance plus the requested amount; 3000 plus
        // 20000 gives 23000. The fee and settle amounts do not enter it.
        int balanceBefore = Integer.parseInt(loadUnloadData.getBalEp(), 16);
        int balanceAfter = balanceBefore + chargeRequestAmt;


        signal = setPlateChargePrePostPaidAuth(chargeRequestAmt, chargeFeeAmt, chargeSettleAmt,
                mobSttMeanCd, cardTerminalNo, balanceBefore, balanceAfter, chargeMobTrNo, pdpmKey,
                Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID, sam_id);

        response = new ZalbenixResponse(signal);
        // A refused authorization releases the chip and cancels the charge, because the server
        // approved the payment but the card was never loaded.
        if(!response.getResponseCode().equals("0000000000")) {
            releaseChipManager();
            setPlateChargePrepaidCancel(chargeSettleAmt,
                    mobSttMeanCd, cardTerminalNo, chargeMobTrNo);
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }

        jsonMain = new JSONObject (response.getResponseData());
        // 카드 충전
        final String samId = jsonMain.getString("samId2");
        final String cntrLsamCrdSeq = jsonMain.getString("cntrLsamCrdSeq2");
        final String trApvlStgCd = jsonMain.getString("trApvlStgCd2");
        final String samSeq = jsonMain.getString("samSeq2");
        String trDtti = jsonMain.getString("rsltRcvDtti2");
        String trApvlStgCd2 = jsonMain.getString("trApvlStgCd2");
        DebugLog.d("[SDH] 카드충전(nice van) trDtti (거래일시) : " + trDtti);


        // For kind 33 the failure is handed back without a cancel. Its ntSam field is the
        // cntrNtLsamCrdSeq argument, not the NT SAM read at the start.
        if(!load(cntrLsamCrdSeq, samId, trApvlStgCd, trDtti)) {
            releaseChipManager();
            if (!"33".equals(chargeTrKind)) {
                setPlateChargePrepaidCancel(chargeSettleAmt, mobSttMeanCd, cardTerminalNo, chargeMobTrNo);
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG
                        + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
            } else {
                JSONObject errReturnJson = new JSONObject();
                errReturnJson.put("crdNo", purseInfo.getIdEp());
                errReturnJson.put("ntSam", cntrNtLsamCrdSeq);
                errReturnJson.put("chargSttAmt", chargeSettleAmt);
                errReturnJson.put("mobSttMeanCd", mobSttMeanCd);
                errReturnJson.put("mchtNo", cardTerminalNo);
                errReturnJson.put("chargMobTrNo", chargeMobTrNo);
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010403, errReturnJson.toString());
            }
        }

        int afterBalanceNt, afterBalanceCb;
        afterBalanceNt = Integer.parseInt(loadUnloadData.getBalEp(), 16);
        boolean isLoadingFailed = false;
        // The card balance after load must equal balanceAfter. On a mismatch the balance is read
        // again with getZalbenixBalanceByUsim, and a negative or still different value marks the
        // load as failed and logs ERR_B1_BAL. For example, expected 15000, card 14000, re-read
        // 15000 continues normally and reports 15000.
        if (afterBalanceNt != balanceAfter) {
            afterBalanceCb = getZalbenixBalanceByUsim();
            if (afterBalanceCb < 0 || afterBalanceCb != balanceAfter) {
                isLoadingFailed = true;
                sendAppLog("ERR_B1_BAL", "금액이상증대",
                        "inf-mb-01-0401",
                        String.valueOf(balanceBefore), String.valueOf(afterBalanceNt),
                        "BB", "B1", samId, cntrLsamCrdSeq, "", trApvlStgCd2,
                        chargeMobTrNo);
                afterBalanceCb = afterBalanceNt;
            } else {
                afterBalanceNt = afterBalanceCb;
            }
        } else {
            afterBalanceCb = afterBalanceNt;
        }
        // After the branches, both variables hold the balance to report: the re-read value when it
        // matched, otherwise the load reply's balance.
        afterBalanceNt = afterBalanceCb;
        retryCount = 2;
        // CB+ 충전 최종승인
        signal = setPlateChargePrePostpaidAuthComplete(
                chargeRequestAmt, chargeFeeAmt, chargeSettleAmt,
                mobSttMeanCd, cardTerminalNo, etrChnlMchtNo,
                balanceBefore, afterBalanceNt, samId, cntrLsamCrdSeq,
                trApvlStgCd, samSeq, pdpmKey, chargeMobTrNo);
        response = new ZalbenixResponse(signal);
        // A refused completion is ignored unless the balance check failed, and the result is then
        // built from the refused reply's data.
        if (!response.getResponseCode().equals("0000000000")) {
            // 잔액 확인까지 실패한 경우에만 오류로 처리한다
            if (isLoadingFailed) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        }
        jsonMain = new JSONObject (response.getResponseData());
        jsonMain.put("aftBalance", afterBalanceNt);
        jsonMain.put("ntep", Long.parseLong(loadUnloadData.getNtEp(), 16));

        return jsonMain;
    }

    /**
     * 충전 선결제 취소
     */
    @Override
    public JSONObject setPlateChargePrepaidCancel(int chargSttAmt, String mobSttMeanCd, String mchtNo, String chargMobTrNo) throws ZalbenixException {
        // Uses the card number last read into purseInfo and no stcoKeyVl. It reaches the
        // six-argument overload through the five-argument one, which passes an empty string.
        return setPlateChargePrepaidCancel(this.purseInfo.getIdEp(), chargSttAmt, mobSttMeanCd, mchtNo, chargMobTrNo);
    }


    /**
     * 기기형 페이레터 충전 요청 api
     * @param cshbCrdno 카드 번호
     * @param trBfBam 카드잔액
     * @param chargRqstAmt 충전요청금액
     * @param chargFeeAmt 충전수수료금액
     * @param chargSttAmt 충전결제금액
     * @param mobSttMeanCd 충전 방법 코드
     * @param etrChnlMchtNo 제휴사 고객 번호
     * @param mchtNo 가맹점번호
     * @param mobChargTrKndCd 모바일 충전 거래 종류 코드
     * @param crdKnd 카드 종류
     * @param stcoKeyVl 결제 키 값
     * @return 서버 응답 데이터
     * @throws ZalbenixException
     */
    @Override
    @SneakyThrows
    public JSONObject setPlateChargeWithPayLetter1(String cshbCrdno, String trBfBam, String chargRqstAmt, String chargFeeAmt, String chargSttAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd, String crdKnd, String stcoKeyVl) throws ZalbenixException {
        // Posts inf-mb-01-0230 with every value as given, including the means and channel, and
        // returns the reply data. No chip step is involved.
        String rqstDtti = dateFormat2.format(System.currentTimeMillis());
        Hashtable<String, String> hashParam = new Hashtable<>();
        hashParam.put("cshbCrdno", cshbCrdno);
        hashParam.put("trRqstDtti", rqstDtti);
        hashParam.put("chargRqstAmt", chargRqstAmt);
        hashParam.put("chargFeeAmt", chargFeeAmt);
        hashParam.put("chargSttAmt", chargSttAmt);
        hashParam.put("trBfBam", trBfBam);
        hashParam.put("mobSttMeanCd", mobSttMeanCd);
        hashParam.put("etrChnlMchtNo", etrChnlMchtNo);
        hashParam.put("mchtNo", mchtNo);
        hashParam.put("mobChargTrKndCd", mobChargTrKndCd);
        hashParam.put("crdKnd", crdKnd);
        hashParam.put("stcoKeyVl", stcoKeyVl);

        String signal = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-01-0230", hashParam);

        ZalbenixResponse response = new ZalbenixResponse(signal);
        if(!response.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }

        JSONObject jsonMain = new JSONObject (response.getResponseData());
        return jsonMain;
    }
    /**
     * 자동 충전 실패 포인트 적립 함수
     * @param crdNo 카드 번호
     * @param tbMobTrList 거래 목록 (JSONArray)
     * @return 기타 관련 data (JSONObject)
     * @throws ZalbenixException
     */
    @Override
    @SneakyThrows
    public JSONObject setPlatePurchaseFailReward(String crdNo, JSONArray tbMobTrList) throws ZalbenixException {
        // The body is a JSONObject, not a Hashtable, so the trList array travels as nested JSON.
        // checkDataIntegrity supplies it with trDtti, trAmt and trNtep entries. Posts
        // inf-mb-99-0803 and returns the reply data.
        String rqstDtti = dateFormat2.format(System.currentTimeMillis());
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("cshbCrdno", crdNo);
        jsonParam.put("trRqstDtti", rqstDtti);
        jsonParam.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
        jsonParam.put("trList", tbMobTrList);

        String signal = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-99-0803", jsonParam);
        ZalbenixResponse response = new ZalbenixResponse(signal);
        if (!response.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(),
                    response.getResponseMsg());
        }
        return new JSONObject(response.getResponseData());
    }
    /**
     * 기기형 발행사택스환급로그저장을 처리한다.
     *
     * @param idEp       카드 번호
     * @param usrNm      카드명의자명
     * @param ciNo       카드 명의자 ciNo
     * @param rgsnoEnc   카드명의자 주민등록번호
     * @param indctReqStsCd 표시요구 상태 코드
     * @param kypdEncYn     키 패드 암호화 여부
     * @param encTypVl	  암호화 구분값
     * @param comSeq	  sessionToken
     * @return 서버 응답 데이터
     */
    @Override
    @SneakyThrows
    public JSONObject setPlateRegisterTaxSave(String idEp, String usrNm, String ciNo, String rgsnoEnc,
                                              String indctReqStsCd, String kypdEncYn, String encTypVl,
                                              String comSeq) {

        // NetworkException and ZalbenixException pass through unchanged; any other exception, such
        // as a JSON parse error, becomes ERROR_CBAPP_04006.
        try
        {
            // Posts inf-mb-04-0310 with the holder's name, CI, encrypted registration number and
            // encryption flags as given.
            String rqstDtti = dateFormat2.format(System.currentTimeMillis());

            final Hashtable<String, String> obj = new Hashtable<>();

            obj.put("cshbCrdno", idEp);
            obj.put("rqstDtti", rqstDtti);
            obj.put("usrNm", usrNm);
            obj.put("ciNo", ciNo);
            obj.put("rgsnoEnc", rgsnoEnc);
            obj.put("indctReqStsCd", indctReqStsCd);
            obj.put("kypdEncYn", kypdEncYn);
            obj.put("encTypVl", encTypVl);
            obj.put("comSeq", comSeq);

            final String signal =ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-04-0310", obj);
            final ZalbenixResponse response = new ZalbenixResponse(signal);

            if(!response.getResponseCode().equals("0000000000")) {

                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            return new JSONObject(response.getResponseData());
        }
        catch (NetworkException e) {throw e;}
        catch (ZalbenixException e) {throw e;}
        catch (Exception e) {throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04006
                    , Constant.ERROR_CBAPP_04006_MSG);}
    }
    /**
     * 기기형 마케팅통합동의 및 스탬프 사용을 처리한다.
     * @param ifMrkt 마케팅 정보 수신 동의 여부
     * @param ifMrkt_sms sms 마케팅 정보 수신 동의 여부
     * @param ifMrkt_phn 전화 마케팅 정보 수신 동의 여부
     * @param ifMrkt_edm 이메일 마케팅 정보 수신 동의 여부
     * @param mrktUnfRjYnVl 약관 동의 여부
     * @param pdpmDvCd 상품 구분 코드
     * @param mchtNo 가맹점 번호
     * @param cshbDvMobCd 모바일 카드 구분 코드
     * @param stplChngTyp 약관 변경 유형
     * @param birthDay 생년월일
     * @throws ZalbenixException
     */
    @Override
    @SneakyThrows
    public void setPlateTermsAgreeRegEssentialInZalbenix(String ifMrkt, String ifMrkt_sms, String ifMrkt_phn,
                                                        String ifMrkt_edm, String mrktUnfRjYnVl, String pdpmDvCd,
                                                        String mchtNo, String cshbDvMobCd, String stplChngTyp,
                                                        String birthDay) throws ZalbenixException {
        // Posts inf-mb-05-0110 with the marketing consents mapped to mrktgInfCdVl1, 3, 4 and 5 and
        // the device model from Build.MODEL. Nothing is returned to the caller.
        String rqstDtti = dateFormat2.format(System.currentTimeMillis());
        Hashtable<String, String> hashParam = new Hashtable<>();
        hashParam.put("rqstDtti", rqstDtti);
        hashParam.put("trmlMdlNm", android.os.Build.MODEL);
        hashParam.put("mrktgInfCdVl1", ifMrkt);
        hashParam.put("mrktgInfCdVl3", ifMrkt_sms);
        hashParam.put("mrktgInfCdVl4", ifMrkt_phn);
        hashParam.put("mrktgInfCdVl5", ifMrkt_edm);
        hashParam.put("stplChngTyp", stplChngTyp);
        hashParam.put("usStplAgYnVl", mrktUnfRjYnVl);
        hashParam.put("pdpmDvCd", pdpmDvCd);
        hashParam.put("mchtNo", mchtNo);
        hashParam.put("cshbDvMobCd", cshbDvMobCd);
        hashParam.put("birthDay", birthDay);

        String signal = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0110", hashParam);
        ZalbenixResponse response = new ZalbenixResponse(signal);
        if (!response.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }
        // 응답 데이터가 JSON 형식인지 확인한다
        JSONObject jsonMain = new JSONObject (response.getResponseData());
    }

    /**
     * 기기형 회원 정보 변경을 처리한다.
     * @param idEp 카드 번호
     * @param ciNo CI번호
     * @param uptCelno 변경할 휴대폰 번호
     * @param uptWaTelno 변경할 WA 단말 번호
     * @param uptRqstCd 변경 대상 코드
     * @throws ZalbenixException
     */
    @Override
    public void setPlateUserChangeInfo(String idEp, String ciNo, String uptCelno, String uptWaTelno, String uptRqstCd) throws ZalbenixException {
        // Posts inf-mb-05-0120 with the card, the CI and the new numbers, plus the channel key.
        // The seven-argument overload uses the same interface, keyed by CI alone and with personal
        // fields.
        String rqstDtti = dateFormat2.format(System.currentTimeMillis());
        Hashtable<String, String> hashParam = new Hashtable<>();
        hashParam.put("rqstDtti", rqstDtti);
        hashParam.put("cshbCrdno", idEp);
        hashParam.put("ciNo", ciNo);
        hashParam.put("uptCelno", uptCelno);
        hashParam.put("uptWaTelno", uptWaTelno);
        hashParam.put("uptRqstCd", uptRqstCd);
        hashParam.put("etrChnlMchtNo", Common.AFFILIATES_KEY);

        String signal = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0120", hashParam);
        ZalbenixResponse response = new ZalbenixResponse(signal);
        if (!response.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }
    }
    /**
     * 제휴사 동기화를 처리한다.
     * @return 서버 응답 데이터 (JSON 문자열)
     * @throws ZalbenixException
     */
    @Override
    @SneakyThrows
    public String syncEtrChnlMchtNo() throws ZalbenixException {
        // The card number comes from LocalPreference, where transPlateIOSMemberReg or
        // transPlateMemberRegCheck stored it, not from the chip. Posts inf-mb-05-0511 and returns
        // the reply data re-serialized as a string.
        String rqstDtti = dateFormat2.format(System.currentTimeMillis());
        Hashtable<String, String> hashParam = new Hashtable<>();
        hashParam.put("rqstDtti", rqstDtti);
        hashParam.put("cshbCrdno", LocalPreference.getPlateCrdno(context2));
        hashParam.put("etrChnlMchtNo", Common.AFFILIATES_KEY);

        String signal = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0511", hashParam);
        ZalbenixResponse response = new ZalbenixResponse(signal);
        if (!response.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }
        JSONObject jsonMain = new JSONObject (response.getResponseData());

        return jsonMain.toString();
    }

    /**
     * 전주교통 이력카드 정보 읽기
     *
     * @throws ZalbenixException 정보 읽기 실패시 에러를 반환한다.
     */
    @Override
    public void ticketInfoUpdate() throws ZalbenixException {
        // Third phase of the update chain. The chip issues a challenge into jeonjuUpdateData, and
        // a negative result stops the chain with 00506. Service code 02 and today's date are then
        // stored on jeonjuUpdateData, and the values go to the 13-argument ticketInfoUpdate, which
        // posts them and continues into ticketInfoUpdate2nd.
        final long jResultCode = mChipManager.getChallenge(jeonjuUpdateData);

        String crn = jeonjuUpdateData.getCrn();

        if(jResultCode < 0) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_00506, Constant.ERROR_CE_00506_MSG + "\n 다시 시도해주시기 바랍니다.");
        }

        jeonjuUpdateData.setAppendRecordSvcDv("02");
        String idEp = jeonjuUpdateData.getIdEp();
        String datetime = jeonjuUpdateData.getDatetime();
        String mobSttMeanCd = jeonjuUpdateData.getMobSttMeanCd();
        String etrChnlMchtNo = jeonjuUpdateData.getEtrChnlMchtNo();
        String appendRecordSvcDv = jeonjuUpdateData.getAppendRecordSvcDv();
        String prcDt = dateFormat2.format(new Date());
        // prcDt starts as the full fourteen-digit time, is reformatted with the yyyyMMdd pattern
        // through DateUtil.getFormatDate, and is stored for later steps.
        prcDt = DateUtil.getFormatDate(prcDt, "yyyyMMdd");
        jeonjuUpdateData.setPrcDt(prcDt);
        String idCenter = jeonjuUpdateData.getIdCenter();
        String idepConfirm = jeonjuUpdateData.getIdEp();
        // crn is read again after the challenge succeeded, so the value sent is the one
        // getChallenge wrote.
        crn = jeonjuUpdateData.getCrn();

        // These fixed values reach the 13-argument overload by position: appendEfcdiv fills keyNo,
        // appendRecord fills apduHeader, appendRecordLength fills signDataLength and checksum
        // fills signData. checksum is a fixed prefix, then the session time, then a fixed tail of
        // zeros.
        String appendEfcdiv = "02";
        String appendRecord = "04E200A824";
        String appendRecordLength = "0064";
        String checksum = "011E" + datetime + "0000000000000000000000000000000000000000000000";
        jeonjuUpdateData.toString();

        ticketInfoUpdate(idEp, datetime, mobSttMeanCd, etrChnlMchtNo, appendRecordSvcDv, prcDt, idCenter, idepConfirm, crn, appendEfcdiv, appendRecord, appendRecordLength, checksum);
    }

    /**
     * 전주 이력카드에 레코드를 추가한다.
     */
    @Override
    public void ticketInfoUpdate2nd() throws ZalbenixException {
        // Last chip step. appendRecord writes the record using the hsmMobSeq and mac that the
        // 13-argument ticketInfoUpdate stored. A negative result throws 00506 before anything is
        // reported.
        final long jRet = mChipManager.appendRecord(jeonjuUpdateData);
        if(jRet < 0) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_00506, Constant.ERROR_CE_00506_MSG + "\n다시 시도해주시기 바랍니다.");
        }

        String idEp = jeonjuUpdateData.getIdEp();
        String datetime = jeonjuUpdateData.getDatetime();
        // A negative result has already thrown above, so appendResult is Y whenever this line
        // runs.
        String appendResult = jRet >= 0 ? "Y" : "N";
        String mobSttMeanCd = jeonjuUpdateData.getMobSttMeanCd();
        String etrChnlMchtNo = jeonjuUpdateData.getEtrChnlMchtNo();
        String appendRecordSvcDv = jeonjuUpdateData.getAppendRecordSvcDv();
        String hsmMobSeq = jeonjuUpdateData.gethsmMobSeq();


        jeonjuUpdateData.toString();

        // The 7-argument overload posts the result and then sets jeonjuUpdateData to null, which
        // ends the session.
        ticketInfoUpdate2nd(idEp, datetime, mobSttMeanCd, etrChnlMchtNo, appendRecordSvcDv, appendResult, hsmMobSeq);
    }
    /**
     * 기기형 카드확장정보를 조회한다.
     *
     * @param idEp 카드번호
     * @param integrity 무결성 true=검사실시
     */
    @Override
    @SneakyThrows
    public JSONObject transPlateCardExInfo(String idEp, Boolean integrity){
        // Fetches extended card info from inf-mb-05-0507. An empty or null idEp is replaced by the
        // card number read from the chip through getPlateCardNumber. When integrity is true it
        // then runs checkDataIntegrity, which can report and clear failed purchase records. A null
        // integrity fails unboxing and becomes 04005.
        try
        {
            if(TextUtils.isEmpty(idEp))
            {
                idEp = getPlateCardNumber();
            }

            final String rqstDtti = dateFormat2.format(System.currentTimeMillis());

            Hashtable<String, String> hashParam = new Hashtable<>();
            hashParam.put("rqstDtti", rqstDtti);
            hashParam.put("cshbCrdno", idEp);
            hashParam.put("etrChnlMchtNo", Common.AFFILIATES_KEY);

            String signal = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0507", hashParam);
            ZalbenixResponse response = new ZalbenixResponse(signal);

            if(!response.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

            final JSONObject rets = new JSONObject (response.getResponseData());

            if (integrity) {
                checkDataIntegrity(idEp);
            }

            return rets;
        }
        catch (NetworkException e){ throw e; }
        catch (ZalbenixException e) { throw e; }
        catch (Exception e) {
            // Exceptions other than NetworkException and ZalbenixException become
            // ERROR_CBAPP_04005.
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04005
                    , Constant.ERROR_CBAPP_04005_MSG);
        }
    }
    /**
     * 기기형 CI 제공동의 여부 확인을 처리한다.
     *
     * @param ci CI번호
     * @param etrChnlMchtNo 제휴사번호
     * @throws ZalbenixException 서버 응답이 실패인 경우 예외가 발생한다.
     */
    @Override
    @SneakyThrows
    public String transPlateCiProvisionCheck(String ci, String etrChnlMchtNo) throws ZalbenixException {
        // Posts inf-mb-05-0501 to ask whether the CI has consented to provisioning. The reply also
        // replaces cachedResponse, so getStpl returns it next.
        String rqstDtti = dateFormat2.format(System.currentTimeMillis());

        final Hashtable<String, String> obj = new Hashtable<>();

        obj.put("rqstDtti", rqstDtti);
        obj.put("ciNo", ci);
        obj.put("etrChnlMchtNo", etrChnlMchtNo);

        final String signal = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0501", obj);
        final ZalbenixResponse response = new ZalbenixResponse(signal);

        if (!response.getResponseCode().equals("0000000000")) {

            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }
        final JSONObject jsonOhse = new JSONObject(response.getResponseData());
        cachedResponse = jsonOhse;
        cachedResponse.toString(4);
        return jsonOhse.toString();
    }

    /**
     * 기기형 CI 제공동의 등록을 처리한다.
     *
     * @param ci CI번호
     * @param usStplAgYn    이용약관 동의 여부
     * @param etrChnlMchtNo 가맹점 번호
     * @throws ZalbenixException 서버 응답이 실패인 경우 예외가 발생한다.
     */
    @Override
    @SneakyThrows
    public String transPlateCiProvisionReg(String ci, String usStplAgYn, String etrChnlMchtNo) throws ZalbenixException {
        // Posts inf-mb-05-0502 to register the consent. The etrChnlMchtNo argument is sent under
        // the mchtNo key, and the device model is added.
        String rqstDtti = dateFormat2.format(System.currentTimeMillis());

        final Hashtable<String, String> obj = new Hashtable<>();

        obj.put("rqstDtti", rqstDtti);
        obj.put("ciNo", ci);
        obj.put("trmlMdlNm", android.os.Build.MODEL);
        obj.put("usStplAgYnVl", usStplAgYn);
        obj.put("mchtNo", etrChnlMchtNo);

        final String signal = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0502", obj);
        final ZalbenixResponse response = new ZalbenixResponse(signal);

        if (!response.getResponseCode().equals("0000000000")) {

            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }
        final JSONObject jsonOhse = new JSONObject(response.getResponseData());
        return jsonOhse.toString();
    }

    /**
     * 교통카드 NFC를 처리하는 클래스
     */
    public long lastResult = 0;
    /**
     * Same object as context2. The member registration methods and transPlateAppVersion store
     * preferences through it.
     */
    private final Context context;
    public Object userData;
    private static final JSONArray dexpUpdateResults = new JSONArray();

    /**
     * A second formatter with the same fourteen-digit pattern as dateFormat2, used by the methods
     * below it.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    private JSONObject stplInfo = null;
    private String addStplCodes = "";

    @Override
    @SneakyThrows
    public String transPlateEventInfoCheck(String cshbCrdno, String etrChnlMchtNo) throws ZalbenixException {
        // Posts inf-mb-99-0104 with the card and channel number, and returns the reply data as a
        // string.
        String rqstDtti = dateFormat.format(System.currentTimeMillis());
        Hashtable<String, String> params = new Hashtable<>();
        params.put("rqstDtti", rqstDtti);
        params.put("cshbCrdno", cshbCrdno);
        params.put("etrChnlMchtNo", etrChnlMchtNo);
        String response = ZalbenixNfcNetwork
                .INSTANCE
                .postMessage("inf-mb-99-0104", params);

        ZalbenixResponse code = new ZalbenixResponse(response);
        //결과코드가 0000000000가 아니면 오류처리
        if (!code.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, code.getResponseCode(), code.getResponseMsg());
        }

        // 응답 결과를 넘김
        JSONObject data = new JSONObject(code.getResponseData());
        return data.toString();
    }

    @Override
    @SneakyThrows
    public String transPlateIOSMemberReg(String usciNo, String etrChnlMchtNo, String mobSttMeanCd) throws ZalbenixException {
        // Registers a member by CI through inf-mb-05-0503 and stores the result in preferences:
        // the completion flag Y, the UICC number and the card number. The flag is written before
        // the two reads. A reply missing mobUsrUiccNo or cshbCrdno therefore leaves the flag at Y
        // without the numbers, and throws a JSONException.
        String rqstDtti = dateFormat.format(System.currentTimeMillis());
        Hashtable<String, String> params = new Hashtable<>();
        params.put("rqstDtti", rqstDtti);
        params.put("ciNo", usciNo);
        params.put("etrChnlMchtNo", etrChnlMchtNo);
        params.put("mobSttMeanCd", mobSttMeanCd);

        String response = ZalbenixNfcNetwork
                .INSTANCE
                .postMessage("inf-mb-05-0503", params);

        ZalbenixResponse code = new ZalbenixResponse(response);
        //결과코드가 0000000000가 아니면 오류처리
        if (!code.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, code.getResponseCode(), code.getResponseMsg());
        }

        // 응답 결과를 넘김
        JSONObject data = new JSONObject(code.getResponseData());

        LocalPreference.setVtlsuCmptYn(context,"Y");

        LocalPreference.setUiccid(context, data.getString("mobUsrUiccNo"));
        LocalPreference.setPlateCrdno(context, data.getString("cshbCrdno"));

        return data.toString();
    }

    @Override
    public String transPlateMainCardImgSet(String cshbCrdno, String rpsImgMngNo) {
        // The inner try passes NetworkException and ZalbenixException through unchanged and wraps
        // any other Exception, such as a JSONException, with code ERROR_CBAPP_99047. The outer
        // catch passes everything on unchanged.
        try {
            try {
                String rqstDtti = dateFormat.format(System.currentTimeMillis());

                String etrChnlMchtNo = Common.AFFILIATES_KEY;

                // Posts inf-mb-05-0512 with the image management number. Success returns the
                // literal string success and discards the reply data.
                Hashtable<String, String> message = new Hashtable<>();
                message.put("rqstDtti", rqstDtti);
                message.put("cshbCrdno", cshbCrdno);
                message.put("etrChnlMchtNo", etrChnlMchtNo);
                message.put("rpsImgMngNo", rpsImgMngNo);

                String response = ZalbenixNfcNetwork
                        .INSTANCE
                        .postMessage("inf-mb-05-0512", message);

                ZalbenixResponse code = new ZalbenixResponse(response);
                //결과코드가 0000000000가 아니면 오류처리
                if (!code.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, code.getResponseCode(), code.getResponseMsg());
                } else {
                    // 응답 결과를 넘김
                    return "success";
                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99047, Constant.ERROR_CBAPP_99047_MSG);
            }
        } catch (Throwable thrown) {
            // Every throwable leaving the inner block leaves unchanged.
            throw thrown;
        }
    }

    @Override
    public JSONArray transPlateMainCardList() {
        // Posts inf-mb-05-0505 with only a request time and returns the reply data as a JSON
        // array. Data that is not an array becomes 98001.
        try {
            try {
                String rqstDtti = dateFormat.format(System.currentTimeMillis());

                Hashtable<String, String> message = new Hashtable<>();
                message.put("rqstDtti", rqstDtti);

                String response = ZalbenixNfcNetwork
                        .INSTANCE
                        .postMessage("inf-mb-05-0505", message);

                ZalbenixResponse code = new ZalbenixResponse(response);
                //결과코드가 0000000000가 아니면 오류처리
                if (!code.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, code.getResponseCode(), code.getResponseMsg());
                } else {
                    // 응답 결과를 넘김
                    return new JSONArray(code.getResponseData());
                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Posts inf-mb-05-0504 to set or clear the main card, using registerYn and the linked card
     * number. Other failures become 99019.
     */
    @Override
    public JSONObject transPlateMainCardReg(String cshbCrdno, String registerYn, String locaVtCrdno) {
        try {
            try {
                String rqstDtti = dateFormat.format(System.currentTimeMillis());

                String etrChnlMchtNo = Common.AFFILIATES_KEY;

                Hashtable<String, String> message = new Hashtable<>();
                message.put("rqstDtti", rqstDtti);
                message.put("cshbCrdno", cshbCrdno);
                message.put("registerYn", registerYn);
                message.put("locaVtCrdno", locaVtCrdno);
                message.put("etrChnlMchtNo", etrChnlMchtNo);

                String response = ZalbenixNfcNetwork
                        .INSTANCE
                        .postMessage("inf-mb-05-0504", message);

                ZalbenixResponse code = new ZalbenixResponse(response);
                //결과코드가 0000000000가 아니면 오류처리
                if (!code.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, code.getResponseCode(), code.getResponseMsg());
                } else {
                    // 응답 결과를 넘김
                    return new JSONObject(code.getResponseData());
                }

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99019, Constant.ERROR_CBAPP_99019_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * 플레이트 회원가입동의 여부 확인
     */
    @Override
    @SneakyThrows
    public JSONObject transPlateMemberRegCheck(String usciNo) throws ZalbenixException {
        // Checks member registration by CI through inf-mb-05-0500, with sticker card N. The
        // completion flag is saved as returned, and the UICC and card numbers are saved too only
        // when it is Y. A missing vtlsuCmptYn throws before anything is stored.
        String rqstDtti = dateFormat.format(System.currentTimeMillis());
        Hashtable<String, String> params = new Hashtable<>();
        params.put("rqstDtti", rqstDtti);
        params.put("ciNo", usciNo);
        params.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
        params.put("stickerCrdYn", "N");

        String response = ZalbenixNfcNetwork
                .INSTANCE
                .postMessage("inf-mb-05-0500", params);

        ZalbenixResponse code = new ZalbenixResponse(response);
        //결과코드가 0000000000가 아니면 오류처리
        if (!code.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, code.getResponseCode(), code.getResponseMsg());
        }

        // 응답 결과를 넘김
        JSONObject data = new JSONObject(code.getResponseData());

        LocalPreference.setVtlsuCmptYn(context, data.getString("vtlsuCmptYn"));
        if ("Y".equals(data.getString("vtlsuCmptYn"))){
            LocalPreference.setUiccid(context, data.getString("mobUsrUiccNo"));
            LocalPreference.setPlateCrdno(context, data.getString("cshbCrdno"));

        }
        return data;
    }

    /**
     * 신규 셀프 개통 조회
     */
    @Override
    @SneakyThrows
    public String transPlateProvisionCheck(String pdpmDvCd, String mchtNo, String cshbDvMobCd) throws ZalbenixException {
        // Posts inf-mb-05-0100 with the caller's values. isPlateProvision sends the same interface
        // with fixed values and caches the reply; this method does not cache.
        String rqstDtti = dateFormat.format(System.currentTimeMillis());
        Hashtable<String, String> params = new Hashtable<>();
        params.put("rqstDtti", rqstDtti);
        params.put("pdpmDvCd", pdpmDvCd);
        params.put("mchtNo", mchtNo);
        params.put("cshbDvMobCd", cshbDvMobCd);

        String response = ZalbenixNfcNetwork
                .INSTANCE
                .postMessage("inf-mb-05-0100", params);

        ZalbenixResponse code = new ZalbenixResponse(response);
        //결과코드가 0000000000가 아니면 오류처리
        if (!code.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, code.getResponseCode(), code.getResponseMsg());
        }

        // 응답 결과를 넘김
        JSONObject data = new JSONObject(code.getResponseData());
        return data.toString();
    }

    /**
     * 신규 셀프 개통 신청
     */
    @Override
    @SneakyThrows
    public String transPlateProvisionReg(String pdpmDvCd, String mchtNo, String usStplAgYnVl, String cshbDvMobCd) throws ZalbenixException {
        // Posts inf-mb-05-0110 with the product, merchant, mobile type and terms answer.
        // setPlateTermsAgreeRegEssentialInZalbenix uses the same interface with marketing fields.
        String rqstDtti = dateFormat.format(System.currentTimeMillis());
        Hashtable<String, String> params = new Hashtable<>();
        params.put("rqstDtti", rqstDtti);
        params.put("pdpmDvCd", pdpmDvCd);
        params.put("mchtNo", mchtNo);
        params.put("cshbDvMobCd", cshbDvMobCd);
        params.put("usStplAgYnVl", usStplAgYnVl);

        String response = ZalbenixNfcNetwork
                .INSTANCE
                .postMessage("inf-mb-05-0110", params);

        ZalbenixResponse code = new ZalbenixResponse(response);
        //결과코드가 0000000000가 아니면 오류처리
        if (!code.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, code.getResponseCode(), code.getResponseMsg());
        }

        // 응답 결과를 넘김
        JSONObject data = new JSONObject(code.getResponseData());
        return data.toString();
    }

    /**
     * 교통이력을 서버전송
     * @return String
     * @throws ZalbenixException
     */
    @Override
    public String transPlateRequestTransportationJsonInZalbenix() {
        // Same conversion as requestTransportationJson, with two differences. It does not call
        // ensureChipManager, so a null manager becomes 99004. It returns strings: [] when the chip
        // has no records, otherwise the server's reply array.
        try {
            DebugLog.e("afc432 requestTransportationJsonInZalbenix()");

            try {
                JSONObject obj = new JSONObject();
                JSONArray jtr = null;
                // getTransRecordList fills obj in place, and the 교통내역 array inside it holds the
                // raw chip records.
                mChipManager.getTransRecordList(obj);

                if(obj.has("교통내역")) {
                    jtr = obj.getJSONArray("교통내역");
                }

                JSONArray wsJt = new JSONArray();

                if(jtr != null) {
                    try {
                        if(jtr.length() > 0){
                            final int cnt = jtr.length();

                            for(int i = 0; i < cnt; i++){
                                JSONObject tmp = jtr.getJSONObject(i);

                                JSONObject rectCtt = new JSONObject();

                                if( tmp.has("station") )
                                    rectCtt.put("sttnCd",  tmp.getString("station") );

                                if( tmp.has("inOut") )
                                    rectCtt.put("gonfcDvCd", tmp.getString("inOut") );

                                if( tmp.has("datetime") )
                                    rectCtt.put("usTi", tmp.getString("datetime") );

                                if( tmp.has("amount") )
                                    rectCtt.put("usAmt", tmp.getString("amount") );

                                if( tmp.has("accFare") )
                                    rectCtt.put("tuseAmt", tmp.getString("accFare") );

                                if( tmp.has("accInOut") )
                                    rectCtt.put("trscrAcuCnt", tmp.getString("accInOut") );

                                if( tmp.has("vehicle") )
                                    rectCtt.put("trcoId", tmp.getString("vehicle") );

                                // gramCtt joins the twenty raw fields in this fixed order, and the
                                // server receives it next to the renamed fields.
                                if( tmp.has("inOut") ) {
                                    String gramCtt = "";

                                    gramCtt += tmp.getString("tag");
                                    gramCtt += tmp.getString("length");
                                    gramCtt += tmp.getString("inOut");
                                    gramCtt += tmp.getString("transCount");
                                    gramCtt += tmp.getString("transId");
                                    gramCtt += tmp.getString("station");
                                    gramCtt += tmp.getString("vehicle");
                                    gramCtt += tmp.getString("datetime");
                                    gramCtt += tmp.getString("distance");
                                    gramCtt += tmp.getString("amount");
                                    gramCtt += tmp.getString("termId");
                                    gramCtt += tmp.getString("multiPass");
                                    gramCtt += tmp.getString("accInOut");
                                    gramCtt += tmp.getString("accFare");
                                    gramCtt += tmp.getString("maxBaseFare1");
                                    gramCtt += tmp.getString("maxBaseFare2");
                                    gramCtt += tmp.getString("maxBaseFare3");
                                    gramCtt += tmp.getString("transFare");
                                    gramCtt += tmp.getString("penalFare");
                                    gramCtt += tmp.getString("postPayFare");

                                    rectCtt.put("gramCtt", gramCtt);
                                }

                                wsJt.put(rectCtt);
                            }
                        }
                    } catch(JSONException e) {
                        // 파싱 오류 시 그때까지 모은 내역만 사용
                    }
                }

                String requestTransportation = wsJt.toString();

                // An empty list returns the serialized empty array without contacting the server.
                if(wsJt.length() == 0) {
                    return requestTransportation;
                }

                /**
                 * 교통정보전송 서비스 호출
                 */
                final String ifnId = "inf-mb-99-0130";

                String response = ZalbenixNfcNetwork
                        .INSTANCE
                        .postMessage(ifnId, wsJt);

                // 결과값 검증 및 파싱
                ZalbenixResponse resMap = new ZalbenixResponse(response);
                if ( !resMap.getResponseCode().equals("0000000000") ) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, resMap.getResponseCode(), resMap.getResponseMsg() );
                }

                return new JSONArray(resMap.getResponseData()).toString();

            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }



    // 신규 약관(코드:...:버전) 중 동의 내역에 없거나 동의 내역보다 버전이 높은 약관 코드를 addStplCodes에 추가
    @SuppressWarnings("UnusedReturnValue")
    private boolean addUpdatedStations() {
        String updateStpl_Usage = stplInfo.optString("usStplAgYnVl"); // 약관 동의 내역
        String updateStplList = stplInfo.optString("newStpl");      // 신규 약관 정보
        String[] list_zUsage = updateStpl_Usage.split(",");
        String[] list_zUpdate = updateStplList.split(",");
        String[][] updateInfos = new String[list_zUpdate.length][];

        for (int k = 0; k < list_zUpdate.length; k++) {
            updateInfos[k] = list_zUpdate[k].split(":");
        }

        ArrayList<String> addStpl = new ArrayList<>();

        for (String[] updateInfo : updateInfos) {
            boolean isNewStation = true;
            for (int j = 0; j < list_zUsage.length; j++) {
                String[] usageInfo = list_zUsage[j].split(":");
                if (!updateInfo[0].equals(usageInfo[0])) // 약관 코드가 일치하지 않으면
                    continue; // 다음 동의 내역으로

                if ("Y".equals(usageInfo[3])) {
                    if (TextUtils.isEmpty(usageInfo[2]) || // 버전정보가 없거나
                            Integer.parseInt(updateInfo[2]) > Integer.parseInt(usageInfo[2])) { // 신규 버전이 더 높은 경우
                        addStpl.add(updateInfo[0]);
                    }
                }

                isNewStation = false; // 동의 내역에 있는 약관
            }
            if (isNewStation) { // 동의 내역에 없는 신규 약관
                addStpl.add(updateInfo[0]);
            }
        }

        DebugLog.d("JEH", "addUpdateStlp size : " + addStpl.size());
        if (addStpl.size() > 0) {
            for (String stationCode : addStpl) {
                addStplCodes += stationCode + ",";
            }
            addStplCodes = addStplCodes.substring(0, addStplCodes.length() - 1);
            return true;
        } else {
            return false;
        }
    }

    /**
     * String form of the discount mapping, with the same four codes and 0 for anything else.
     * getPlateZalbenixCardData calls it with 0 plus the second user code character, so user code
     * 13 becomes 03 and then 1.
     */
    @SuppressWarnings("unused")
    public String convertUserCodeToDiscountType(String userCode) {
        switch (userCode) {
            case "01":
                return "0";
            case "02":
                return "4";
            case "03":
                return "1";
            case "04":
                return "2";
            default:
                return "0";
        }
    }

    /**
     * Reads the recent purse records and always returns both 최근개수 and 최근사용내역. The count is an int
     * when records exist but the string 0 when none do, so readers should not depend on its type.
     * Each item adds the raw trade code, the decimal amount M and the decimal counter trNtep,
     * which checkDataIntegrity reads. samSeq and samId are required keys here.
     */
    @Override
    @SneakyThrows
    public JSONObject getPurseData(boolean doUpdate){
        ensureChipManager();
        JSONObject all = new JSONObject();

        JSONObject a = new JSONObject();
        mChipManager.getPurseRecordList(a);

        String max = a.getString("최근내역개수");
        int max1 = Integer.parseInt(max);
        JSONArray arr =null;
        if(max1>0) {
            JSONObject tmp = null;

            String rectCtt = a.getString("최근내역");
            JSONArray arrJson = new JSONArray(rectCtt);

            arr = new JSONArray();
            for(int i = 0; i < max1; i++) {
                tmp = arrJson.getJSONObject(i);

                JSONObject item = new JSONObject();
                String trfTrTypCd = tmp.getString("trfTrTypCd");
                String trscrNm =  getTradeTypeName(trfTrTypCd);

                item.put("거래코드", tmp.getString("trfTrTypCd"));//거래종류
                item.put("거래구분", trscrNm);//거래종류
                item.put("거래금액", Utility.makeMoneyType(Integer.parseInt( tmp.getString("trAmt") ,16))+"원");  //거래금액
                // M is the decimal form of the hex trAmt, so 00000BB8 gives 3000. trNtep likewise
                // turns trSeq from hex into decimal.
                item.put("M", String.valueOf(Integer.parseInt( tmp.getString("trAmt") ,16)));      //숫자액
                item.put("trNtep", String.valueOf(Integer.parseInt( tmp.getString("trSeq") ,16)) ); // 거래횟수
                String balEp = Utility.makeMoneyType(Integer.parseInt( tmp.getString("balEp") ,16))+"원";  //거래후 잔액

                // The balance key contains a space only when the channel key equals the NPAY
                // number, so consumers must read the key name that matches the build.
                if(Common.MCHT_NUM.NPAY.equals(Common.AFFILIATES_KEY)) {
                    item.put("거래후 잔액", balEp);   //거래후 잔액
                }else{
                    item.put("거래후잔액", balEp);  //거래후잔액
                }
                item.put("samSeq", tmp.getString("samSeq"));
                item.put("samId", tmp.getString("samId"));
                arr.put(item);
            }

            all = new JSONObject();
            int nCount = Integer.parseInt(a.getString("최근내역개수"));
            all.put("최근개수", nCount);
        }else {
            all = new JSONObject();
            arr = new JSONArray();
            all.put("최근개수", "" + max1);
        }
        all.put("최근사용내역", arr);
        return all;
    }

    /**
     * Cancels using the card number last read into purseInfo and the given stcoKeyVl.
     */
    @Override
    public JSONObject setPlateChargePrepaidCancel(int amount, String mobSttMeanCd, String mchtNo, String chargMobTrNo, String stcoKeyVl) throws ZalbenixException {
        return setPlateChargePrepaidCancel(purseInfo.getIdEp(),amount,mobSttMeanCd,mchtNo,chargMobTrNo,stcoKeyVl);
    }

    @Override
    public JSONObject setPlateChargePrepaidCancel(String cshbCrdno, int amount, String mobSttMeanCd, String mchtNo, String chargMobTrNo) throws ZalbenixException {
        return setPlateChargePrepaidCancel(cshbCrdno,amount,mobSttMeanCd,mchtNo,chargMobTrNo,"");
    }

    /**
     * Posts the prepaid charge cancel to inf-mb-01-0403 through ZalbenixNfcNetwork with
     * recyChargYn N. The charge flows call this when a step fails after the server has approved a
     * payment. A refused cancel throws a server error whose message appends lastResult and the
     * load status word.
     */
    @Override
    @SneakyThrows
    public JSONObject setPlateChargePrepaidCancel(String cshbCrdno, int amount, String mobSttMeanCd, String mchtNo, String chargMobTrNo, String stcoKeyVl) throws ZalbenixException {
        String rqstDtti = dateFormat.format(System.currentTimeMillis());
        Hashtable<String, String> params = new Hashtable<>();
        params.put("cshbCrdno", cshbCrdno);
        params.put("trRqstDtti", rqstDtti);
        params.put("chargSttAmt", String.valueOf(amount));
        params.put("mobSttMeanCd", mobSttMeanCd);
        params.put("mchtNo", mchtNo);
        params.put("chargMobTrNo", chargMobTrNo);
        params.put("recyChargYn", "N");
        params.put("stcoKeyVl", stcoKeyVl);


        String response = ZalbenixNfcNetwork
                .INSTANCE
                .postMessage("inf-mb-01-0403", params);

        // 결과값 검증 및 파싱
        ZalbenixResponse resMap = new ZalbenixResponse(response);
        if ( !resMap.getResponseCode().equals("0000000000") ) {
            throw new ZalbenixException(Constant.ERROR_SERVER, resMap.getResponseCode(), resMap.getResponseMsg() + "(" + lastResult + ":" +  loadUnloadData.getStatusWord() + ")" );
        }
        return new JSONObject(resMap.getResponseData());
    }
    /**
     * Reports the chip's parameter update to inf-hce-04-0250 through ZalbenixNetwork, in the
     * LinkedHashMap's insertion order. The reply must echo pmt 0002 with resultYn Y, otherwise the
     * update counts as failed. On success the reply is kept in dexpUpdateResults and
     * ticketInfoUpdate() continues the chain.
     */
    @SneakyThrows
    public void DexpUpdate2nd(final String cshbCrdno,
                              final String rqstDtti, final String appUptYn,
                              final String mobSttMeanCd, String mchtNo, final String etrChnlMchtNo,
                              final String rtryPrc, final String pmt, final String pmtValue) throws ZalbenixException {
        DebugLog.d("JEH", "NFCTransactor DexpUpdate2nd call!!");
        Map<String, String> message = new LinkedHashMap<>();
        message.put("cshbCrdno", cshbCrdno);
        message.put("rqstDtti", rqstDtti);
        message.put("appUptYn", appUptYn);
        message.put("mobSttMeanCd", mobSttMeanCd);
        message.put("mchtNo", mchtNo);
        message.put("etrChnlMchtNo", etrChnlMchtNo);
        message.put("rtryPrc", rtryPrc);
        message.put("pmt", pmt);
        message.put("pmtValue", pmtValue);

        // This request goes through ZalbenixNetwork, while the other requests in this class use
        // ZalbenixNfcNetwork.
        String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0250", message);

        ZalbenixResponse code = new ZalbenixResponse(response);
        if (!code.getResponseCode().equals("0000000000")) {

            throw new ZalbenixException(Constant.ERROR_SERVER, code.getResponseCode(), code.getResponseMsg());
        }

        JSONObject resMap = new JSONObject(code.getResponseData());

        // getString throws a JSONException when pmt or resultYn is missing, and SneakyThrows lets
        // it out undeclared.
        String PMT_FLAG = resMap.getString("pmt");
        String RESULT_YN = resMap.getString("resultYn");
        if (!PMT_FLAG.equals("0002") || !RESULT_YN.equals("Y")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, code.getResponseCode(), code.getResponseCode());
        }
        dexpUpdateResults.put(resMap);
        ticketInfoUpdate();
    }

    /**
     * Reads wallet data from the chip through ChipManager and sends card, gift, payment and user
     * requests to the server. Chip failures become ZalbenixException with a 98xxx code.
     */

    private void recordGiftFail(boolean giftRetry, String giftMobTrNo, String giftRetryCount) {
    }

    private void notifyGiftFail(boolean giftRetry, String giftMobTrNo, String giftRetryCount) {
    }

    /**
     * Final report of the update chain, posted to inf-hce-04-0301 through ZalbenixNetwork.
     * jeonjuUpdateData is set to null on both success and server failure, so the session ends
     * either way. The next step that needs it throws NullPointerException until
     * getZalbenixCardData opens a new session. On success the reply is appended to chargeResults.
     */
    @SneakyThrows
    public void ticketInfoUpdate2nd(String cshbCrdno, String rqstDtti, String mobSttMeanCd, String etrChnlMchtNo, String appendRecordSvcDv, String appUptYn, String hsmMobSeq) throws ZalbenixException {
        DebugLog.d("JEH", "NFCTransactor ticketInfoUpdate2nd call!!");
        Map<String, String> req = new LinkedHashMap<>();

        req.put("cshbCrdno", cshbCrdno);
        req.put("rqstDtti", rqstDtti);
        req.put("mobSttMeanCd", mobSttMeanCd);
        req.put("etrChnlMchtNo", etrChnlMchtNo);
        req.put("appendRecordSvcDv", appendRecordSvcDv);
        req.put("appUptYn", appUptYn);
        req.put("hsmMobSeq", hsmMobSeq);

        jeonjuUpdateData.toString();

        String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0301", req);
        ZalbenixResponse cbResponse = new ZalbenixResponse(response);

        // Only the ten-zero code counts as success. Any other code becomes a server-error
        // ZalbenixException carrying the server's code and message.
        if (!cbResponse.getResponseCode().equals("0000000000")) {
            jeonjuUpdateData = null;
            throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
        }
        JSONObject jObject = new JSONObject(cbResponse.getResponseData());
        chargeResults.put(jObject);
        jeonjuUpdateData = null;

    }

    /**
     * Sends the chip's update data to inf-hce-04-0240 through ZalbenixNetwork. It stores the
     * returned SAM center, SAM, parameter, c, rSam and s2 values on jeonjuUpdateData, where
     * DexpUpdate2nd hands them to jeonjuUpdateParameter. Its reply is appended to chargeResults
     * and then DexpUpdate2nd runs, so this returns only after the rest of the chain succeeds.
     */
    @SneakyThrows
    public JSONObject DexpUpdate(String cshbCrdno, String idCenter, String rqstDtti, String rEp, String algEp, String vkEp, String balEp, String ntEp, String sign1, String mobSttMeanCd, String mchtNo, String etrChnlMchtNo, String pmt, String pmtValue) throws ZalbenixException {
        DebugLog.d("JEH", "NFCTransactor DexpUpdate call!!");
        Map<String, String> req = new LinkedHashMap<>();

        req.put("cshbCrdno", cshbCrdno);
        req.put("idCenter", idCenter);
        req.put("rqstDtti", rqstDtti);
        req.put("rEp", rEp);
        req.put("algEp", algEp);
        req.put("vkEp", vkEp);
        req.put("balEp", balEp);
        req.put("ntEp", ntEp);
        req.put("sign1", sign1);
        req.put("mobSttMeanCd", mobSttMeanCd);
        req.put("mchtNo", mchtNo);
        req.put("etrChnlMchtNo", etrChnlMchtNo);
        req.put("pmt", pmt);
        req.put("pmtValue", pmtValue);

        String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0240", req);
        ZalbenixResponse cbResponse = new ZalbenixResponse(response);

        if (!cbResponse.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
        }

        JSONObject jObject = new JSONObject(cbResponse.getResponseData());

        // All six keys are required. A missing one throws a JSONException, and none of the keys
        // after it are stored.
        jeonjuUpdateData.setIDSAMCENTER(jObject.getString("idSamCenter"));
        jeonjuUpdateData.setIDSAM(jObject.getString("idSam"));
        jeonjuUpdateData.setPAR(jObject.getString("par"));
        jeonjuUpdateData.setC(jObject.getString("c"));
        jeonjuUpdateData.setRSAM(jObject.getString("rSam"));
        jeonjuUpdateData.setS2(jObject.getString("s2"));

        jObject.toString();
        jeonjuUpdateData.getIDSAMCENTER();
        jeonjuUpdateData.getIDSAM();
        jeonjuUpdateData.getPAR();
        jeonjuUpdateData.getC();
        jeonjuUpdateData.getRSAM();
        jeonjuUpdateData.getS2();
        jeonjuUpdateData.toString();

        // Appended before DexpUpdate2nd runs, so the chain's replies land in chargeResults in call
        // order.
        chargeResults.put(jObject);

        DexpUpdate2nd();

        return jObject;

    }

    /**
     * Card read that also chooses the applet version. With reload false and a cached card ID
     * starting with 104, it returns true without touching the chip, so appVersion and the header
     * keep their earlier values. Exceptions other than ZalbenixException become 98004.
     */
    public boolean getCardInfo(boolean reload) {
        try {
            try {
                ensureChipManager();
                if (!reload && !TextUtils.isEmpty(purseInfo.getIdEp()) && purseInfo.getIdEp().startsWith("104")) {
                    return true;
                }

                resultCode = mChipManager.getPurseInfo(purseInfo);

                // Codes -1 through -9 throw 98018. Codes of -10 and below fall through, still set
                // the version, and end at the status check, which returns false.
                if (resultCode < 0L && resultCode > -10L) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98018,
                            Constant.ERROR_CBAPP_98018_MSG + "(" + resultCode + ")");
                }

                // 단말 버전 확인
                String majorVersion = purseInfo.getMajorVersion();
                // A major version that is null, empty or 02 selects 2, and any other value, such
                // as 03, selects 3. The value is sent as a header on later ZalbenixNfcNetwork
                // calls and parsed by initUpdate2 and updateRecord2.
                if (majorVersion == null || majorVersion.equals("") || "02".equals(majorVersion)) {
                    appVersion = "2";
                } else {
                    appVersion = "3";
                }

                ZalbenixNfcNetwork.INSTANCE.setHeaderApptVer(appVersion);

                if ((resultCode == Constant.CHIP_ACCEPT_OK) && "9000".equals(purseInfo.getStatusWord())) {
                    return true;
                }

                return false;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * 카드 심 보안영역 조회
     *
     * @return 성공 시 카드 심 보안영역 코드, 실패 시 빈 문자열
     */
    @Override
    public String getNtSam() {
        // Returns the data field of the newest purse record, read with a limit of 1. A chip result
        // other than CHIP_ACCEPT_OK throws 98004. A JSONException, such as one from an empty
        // history, yields a fixed all-zero string. Any other exception, including one from a null
        // manager, yields the empty string. Charge flows pass the value on as preTrNtSam.
        try {
            try {
                JSONObject historyList = new JSONObject();
                resultCode = mChipManager.getPurseRecordList(historyList, 1);
                if (resultCode != Constant.CHIP_ACCEPT_OK) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ")");
                }
                JSONArray historyArr = new JSONArray(historyList.getString("최근내역"));
                JSONObject latestHistoryObj = historyArr.getJSONObject(0);
                return latestHistoryObj.getString("data");

            } catch (ZalbenixException e) {
                throw e;
            } catch (JSONException e) {
                return "00000000000000000000000000000000000000000000";
            } catch (Exception e) {
                return "";
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    @Override
    @SneakyThrows
    public JSONObject getNtSam2() {
        // Like getNtSam, but returns the whole record list with the value added under preNtSam.
        // JSON errors put the same all-zero string there, while other exceptions propagate.
        try {
            JSONObject historyList = new JSONObject();
            try {
                resultCode = mChipManager.getPurseRecordList(historyList, 1);
                if (resultCode != Constant.CHIP_ACCEPT_OK) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ")");
                }
                JSONArray historyArr = new JSONArray(historyList.getString("최근내역"));
                JSONObject latestHistoryObj = historyArr.getJSONObject(0);
                historyList.put("preNtSam", latestHistoryObj.getString("data"));
                return historyList;
            } catch (JSONException e) {
                historyList.put("preNtSam", "00000000000000000000000000000000000000000000");
                return historyList;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Reads the balance into balanceBuffer. Returns the balance on CHIP_ACCEPT_OK with 9000, -100
     * or -10 when the chip returns those codes, and -1 for any other refusal. Exceptions,
     * including a failed ChipManager build, become 98004. Callers treat a negative value as a
     * failed read.
     */
    public int getBalanceByUsim() throws ZalbenixException {
        int balance = -1;

        try {
            ensureChipManager();

            // 카드 잔액 조회
            byte[] responseByte = new byte[2];
            resultCode = mChipManager.getBalance(balanceBuffer, responseByte);
            if (resultCode == Constant.CHIP_ACCEPT_OK && SEUtil.toHexString(responseByte).equals("9000")) {
                balance = balanceBuffer[0];
            } else if (resultCode == -100L) {
                balance = -100;
            } else if (resultCode == -10L) {
                balance = -10;
            }
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
        return balance;
    }

    /**
     * Asks the chip to clear its stored NT SAM record with the given value; checkDataIntegrity
     * passes FF after reporting failed purchases. Any result other than CHIP_ACCEPT_OK throws
     * 98026.
     */
    @Override
    public void clearPlateNtSam(String preNtSam) throws ZalbenixException {
        ensureChipManager();

        // 보안영역 초기화 명령
        resultCode = mChipManager.clearNtSam(preNtSam);

        if (resultCode != Constant.CHIP_ACCEPT_OK) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98026, Constant.ERROR_CBAPP_98026_MSG);
        }
    }

    // 카드정보 조회
    @Override
    public JSONObject getPlateZalbenixCardData(boolean integrityCheckForApi) {
        // Card summary for the caller. It forces a fresh card read, reads the balance, and rejects
        // balances below 0 or above 500000 with 98018, so 500000 passes and 500001 fails. It
        // returns the card number, balance, discount type, stored UICC and, when known, the applet
        // version. When integrityCheckForApi is true it also runs checkDataIntegrity.
        try {
            try {
                ensureChipManager();

                JSONObject result = new JSONObject();

                // USIM카드 정보 확인
                if (!getCardInfo(true)) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
                            Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
                }

                // USIM카드 잔액 확인
                int balance = getBalanceByUsim();

                if (balance < 0 || balance > 500000) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98018,
                            Constant.ERROR_CBAPP_98018_MSG + "(" + balance + ")");
                }

                result.put("카드번호", purseInfo.getIdEp());
                result.put("카드잔액", balance + "");

                String userCode = purseInfo.getUserCode();
                // Only the second user code character is kept and prefixed with 0 before mapping.
                // A user code shorter than two characters throws, which becomes 98004.
                result.put("권종", convertUserCodeToDiscountType("0" + userCode.substring(1, 2)));
                result.put("uicc", LocalPreference.getNetworkUiccid(context2));
                if (!TextUtils.isEmpty(appVersion)) {
                    result.put("애플릿버전", appVersion);
                }

                if (integrityCheckForApi) {
                    checkDataIntegrity(purseInfo.getIdEp());
                }

                return result;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }


    /**
     * Maps a two-digit use type code to a Korean label, and unknown codes give the empty string.
     * getPlateMonthlyUseList uses it only when the channel key equals the N_PAY number.
     */
    public String getKorCode(String typeCd) {
        switch (typeCd) {
            case "00":
                return "지하철";
            case "01":
                return "버스";
            case "02":
                return "유통사용";
            case "03":
                return "충전";
            case "04":
                return "택시";
            case "05":
                return "온라인지불";
            case "06":
                return "선물지불";
            case "07":
                return "환불";
        }
        return "";
    }

    /**
     * Reads only the card number through selectAid, without a full purse read. Any result other
     * than CHIP_ACCEPT_OK throws 98004. transPlateCardExInfo and transPlateGetCardNumber rely on
     * it.
     */
    @Override
    public String getPlateCardNumber() {
        try {
            try {
                ensureChipManager();

                resultCode = mChipManager.selectAid(purseInfo);
                if (resultCode != (Constant.CHIP_ACCEPT_OK)) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
                } else {
                    return purseInfo.getIdEp();
                }
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Reads the card and the balance together and returns true when both succeed. The balance
     * stays in balanceBuffer index 0, where the refund methods read it. A balance result from -1
     * to -9 throws 98018; other refusals return false.
     */
    public boolean getIntegratedInfo() {
        try {
            try {
                // USIM카드 정보 확인
                if (!getCardInfo()) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
                            Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
                }

                byte[] responseByte = new byte[2];
                long balanceResult = mChipManager.getBalance(balanceBuffer, responseByte);

                if (balanceResult < 0L && balanceResult > -10L) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98018,
                            Constant.ERROR_CBAPP_98018_MSG + "(" + balanceResult + ")");
                }

                if (balanceResult == Constant.CHIP_ACCEPT_OK && SEUtil.toHexString(responseByte).equals("9000")) {
                    return true;
                }

                return false;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Second balance read, used to confirm a load. It starts from the balance already in
     * balanceBuffer, so a refused read returns that earlier value instead of an error code. On an
     * exception it releases the manager and sets it to null, so the next ensureChipManager builds
     * a new one.
     */
    public int getZalbenixBalanceByUsim() {
        DebugLog.e("afc432 getZalbenixBalanceByUsim()");
        // 기본 오류값 카드잔액 로컬정보로 대체
        int udamtKRW = balanceBuffer[0];
        try {
            ensureChipManager();

            byte[] responseByte = new byte[2];
            resultCode = mChipManager.getBalance(balanceBuffer, responseByte);
            if (resultCode == Constant.CHIP_ACCEPT_OK && SEUtil.toHexString(responseByte).equals("9000")) {
                udamtKRW = balanceBuffer[0];
            }
        } catch (Exception e) {
            // 오류 시 ChipManager 해제
            if (mChipManager != null) {
                mChipManager.release();
                mChipManager = null;
            }
        }

        return udamtKRW;
    }


    // API를 통한 선물 지불 재시도
    @Override
    public void requestPlateSendGiftFail(int giftRequestAmount, int giftFeeAmount, int giftPayAmount, String prossDvCd, int trBfAmt, int trAfAmt, String giftMobTrNo, String orMobPayTrNo, boolean giftRetry, String giftRetryCount) {
        try {
            try {
                String trStrtDtti = dateFormat2.format(System.currentTimeMillis());

                // The request takes the card number and the center ID from purseInfo, and reports
                // the gift amounts, both balances and the two transaction numbers to
                // inf-mb-02-0310.
                Hashtable<String, String> req = new Hashtable<>();
                req.put("trStrtDtti", trStrtDtti);
                req.put("cshbCrdno", purseInfo.getIdEp());
                req.put("emcoId", purseInfo.getIdCenter());
                req.put("giftRqstAmt", String.valueOf(giftRequestAmount));
                req.put("giftFeeAmt", String.valueOf(giftFeeAmount));
                req.put("giftPayAmt", String.valueOf(giftPayAmount));
                req.put("prossDvCd", prossDvCd);
                req.put("trBfAmt", String.valueOf(trBfAmt));
                req.put("trAfAmt", String.valueOf(trAfAmt));
                req.put("giftMobTrNo", giftMobTrNo);
                req.put("mobTrNo", orMobPayTrNo);

                String response = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-02-0310", req);
                ZalbenixResponse cbResponse = new ZalbenixResponse(response);

                // 정상 연동 완료
                if (cbResponse.getResponseCode().equals("0000000000")) {
                    new JSONObject(cbResponse.getResponseData());
                    if (prossDvCd.equals("1")) {
                        throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02019, Constant.ERROR_CBAPP_02019_MSG + "(" + resultCode + ":" + purchaseData.getStatusWord() + ")");
                    } else {
                        throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02020, Constant.ERROR_CBAPP_02020_MSG + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
                    }
                }

                // 선물 지불 재시도 처리 실패
                if (prossDvCd.equals("1")) {
                    notifyGiftFail(giftRetry, giftMobTrNo, String.valueOf(giftRetryCount));
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02019, Constant.ERROR_CBAPP_02019_MSG + "(" + resultCode + ":" + purchaseData.getStatusWord() + ")");
                } else {
                    recordGiftFail(giftRetry, giftMobTrNo, String.valueOf(giftRetryCount));
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02020, Constant.ERROR_CBAPP_02020_MSG + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
                }
            } catch (NetworkException e) {
                throw e;
            } catch (ZalbenixException e) {
                throw e;
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02004, Constant.ERROR_CBAPP_02004_MSG);

            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    // 온라인 결제 취소
    @SneakyThrows
    public JSONObject cancelLocaOnlinePayment(String trStrtDtti, int paySttAmt, String mobSttMeanCd, String mchtNo, String payMobTrNo, String chipSubtYn) throws ZalbenixException {

        // Posts inf-mb-02-0107 to cancel an online payment for the card in purseInfo.
        // requestLocaOnlinePayment sends chipSubtYn Y when the chip purchase succeeded but step 2
        // failed, and N when the chip purchase itself failed.
        Hashtable<String, String> req = new Hashtable<>();
        req.put("cshbCrdno", purseInfo.getIdEp());
        req.put("trStrtDtti", trStrtDtti);
        req.put("paySttAmt", String.valueOf(paySttAmt));
        req.put("mchtNo", mchtNo);
        req.put("mobSttMeanCd", mobSttMeanCd);
        req.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
        req.put("payMobTrNo", payMobTrNo);
        req.put("chipSubtYn", chipSubtYn);

        String response = 	ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-02-0107", req);

        ZalbenixResponse cbResponse = new ZalbenixResponse(response);

        if (!cbResponse.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
        }

        return new JSONObject(cbResponse.getResponseData());
    }

    // 사용자 정보 변경 요청
    @Override
    public void setPlateUserChangeInfo(String ciNo, String celno, String waTelno, String uptRqstCd, String usrNm, String birthDay, String gndrCd) throws ZalbenixException {

        // Keyed by CI only, with no card number. It marks a personal update with psnlUpdYn Y and
        // psnlUptRqstCd 0 and posts to inf-mb-05-0120, the same interface as the five-argument
        // overload.
        Hashtable<String, String> req = new Hashtable<String, String>();
        req.put("rqstDtti", dateFormat2.format(System.currentTimeMillis()));
        req.put("ciNo", ciNo);
        req.put("uptCelno", celno);
        req.put("uptWaTelno", waTelno);
        req.put("uptRqstCd", uptRqstCd);
        req.put("psnlUpdYn", "Y");
        req.put("psnlUptRqstCd", "0");
        req.put("usrNm", usrNm);
        req.put("birthDay", birthDay);
        req.put("gndrCd", gndrCd);
        req.put("etrChnlMchtNo", Common.AFFILIATES_KEY);

        String response = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0120", req);
        ZalbenixResponse cbResponse = new ZalbenixResponse(response);

        if (!cbResponse.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
        }
    }

    // 전송해야 할 선물 취소 데이터의 전송 시도
    @Override
    @SneakyThrows
    public JSONObject requestPlateSendGiftFail(String cshbCrdno, String prossDvCd, String giftMobTrNo, String mobTrNo) throws ZalbenixException {

        // Minimal gift failure report to inf-mb-02-0310, with only the card, the process code and
        // the two transaction numbers. The reply data is returned.
        Hashtable<String, String> req = new Hashtable<String, String>();
        req.put("cshbCrdno", cshbCrdno);
        req.put("trStrtDtti",  dateFormat2.format(System.currentTimeMillis()));
        req.put("prossDvCd", prossDvCd);
        req.put("giftMobTrNo", giftMobTrNo);
        req.put("mobTrNo", mobTrNo);

        String response = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-02-0310", req);

        ZalbenixResponse cbResponse = new ZalbenixResponse(response);

        if (!cbResponse.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
        }

        return new JSONObject(cbResponse.getResponseData());
    }

    /**
     * Both context fields get the same object. chipManager may be null, since ensureChipManager
     * builds one on demand; cb is kept for that build.
     */
    public ZalbenixNfcTransactor(Context context, ChipManager chipManager, Object cb) {
        super(context);
        this.context = context;
        this.context2 = context;
        this.mChipManager = chipManager;
        this.callback = cb;
    }

    /**
     * Builds the manager only when none exists. A manager that has been released but is not null
     * is kept and reused.
     */
    private void ensureChipManager() {
        if (mChipManager == null) {
            mChipManager = new ChipManager(context2, callback, aid, "");
        }
    }

    /** Whether a charging place code was received to add to the terms answer. */
    private boolean hasPlateUpdate() {
        return !StringUtil.isEmpty(plateCode);
    }

    /**
     * Releases the chip session but leaves the field pointing at the released object, so
     * ensureChipManager will not rebuild it. The local copy makes the null check and the call use
     * the same reference.
     */
    private void releaseChipManager() {
        ChipManager mChipManager = this.mChipManager;
        if (mChipManager != null) {
            mChipManager.release();
        }
    }

    /**
     * Posts the signing request to inf-hce-04-0300 through ZalbenixNetwork. keyNo, apduHeader,
     * signDataLength and signData carry the fixed record values that ticketInfoUpdate() passes.
     * The reply's hsmMobSeq and mac are stored on jeonjuUpdateData for the chip's appendRecord.
     * The reply is appended to chargeResults, and ticketInfoUpdate2nd() then finishes the chain.
     */
    @SneakyThrows
    public void ticketInfoUpdate(String cshbCrdno, String rqstDtti, String mobSttMeanCd, String etrChnlMchtNo, String appendRecordSvcDv, String prcDt, String idCenter, String idEp, String cr, String keyNo, String apduHeader, String signDataLength, String signData) throws ZalbenixException {

        DebugLog.d("JEH", "NFCTransactor ticketInfoUpdate call!!");
        Map<String, String> req = new LinkedHashMap<>();

        req.put("cshbCrdno", cshbCrdno);
        req.put("rqstDtti", rqstDtti);
        req.put("mobSttMeanCd", mobSttMeanCd);
        req.put("etrChnlMchtNo", etrChnlMchtNo);
        req.put("appendRecordSvcDv", appendRecordSvcDv);
        req.put("prcDt", prcDt);
        req.put("idCenter", idCenter);
        req.put("idEp", idEp);
        req.put("cr", cr);
        req.put("keyNo", keyNo);
        req.put("apduHeader", apduHeader);
        req.put("signDataLength", signDataLength);
        req.put("signData", signData);

        String response = ZalbenixNetwork.INSTANCE.postMessage("inf-hce-04-0300", req);
        ZalbenixResponse cbResponse = new ZalbenixResponse(response);

        if (!cbResponse.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
        }

        JSONObject jObject = new JSONObject(cbResponse.getResponseData());

        jeonjuUpdateData.sethsmMobSeq(jObject.getString("hsmMobSeq"));
        jeonjuUpdateData.setMac(jObject.getString("mac"));

        jeonjuUpdateData.toString();

        chargeResults.put(jObject);
        ticketInfoUpdate2nd();
    }



    @Override
    @SneakyThrows
    public String getPlateMonthlyUseList(String cardno, String st_dt, String ed_dt, String page, String ruleCnt, String prdtCd, String serviceId, boolean type) throws ZalbenixException {

        // Monthly use list for the card on the chip. The card read comes first, and the chip's
        // card ID is sent to inf-mb-99-0137 in place of cardno. type true asks with inqDvCd 2 and
        // false with 1. The reply becomes the 정보 totals and a 목록 list.
        if (!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
        }

        Hashtable<String, String> mBodyData = new Hashtable<>();
        mBodyData.put("cshbCrdno", purseInfo.getIdEp());
        mBodyData.put("trStrtDt", st_dt);
        mBodyData.put("trEndDt", ed_dt);
        mBodyData.put("inqPag", page);
        mBodyData.put("pagSz", ruleCnt);
        mBodyData.put("inqDvCd", type ? "2" : "1");

        String response = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-99-0137", mBodyData);

        ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);

        if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
        }

        JSONObject zalbenixResponseData = new JSONObject(zalbenixResponse.getResponseData());
        JSONObject result = new JSONObject();
        JSONObject inf = new JSONObject();
        inf.put("전체건수", zalbenixResponseData.getString("tcnt"));
        inf.put("전체페이지", zalbenixResponseData.getString("allPag"));
        inf.put("총사용금액", zalbenixResponseData.getString("tAmt"));
        inf.put("현재건수", zalbenixResponseData.getString("psntCnt"));
        inf.put("현재페이지", zalbenixResponseData.getString("psntPag"));
        result.put("정보", inf);
        JSONArray listJson = new JSONArray();

        JSONArray trInf = new JSONArray(zalbenixResponseData.getString("trInf"));
        // The loop runs to psntCnt from the reply, not to the array length, so a count above the
        // array size throws out through SneakyThrows.
        int l = Integer.parseInt(zalbenixResponseData.getString("psntCnt"));
        for (int i = 0; i < l; i++) {
            JSONObject tr = new JSONObject();

            JSONObject trArr = new JSONObject(trInf.get(i).toString());
            tr.put("사용금액", trArr.getString("trAmt"));
            tr.put("사용일시", trArr.getString("trDtti"));
            String code = trArr.getString("useTrDvCd");
            // The use type is translated with getKorCode only when the channel key equals the
            // N_PAY number; otherwise the raw code is passed on.
            tr.put("구분", (Common.MCHT_NUM.N_PAY.equals(Common.AFFILIATES_KEY)) ? getKorCode(code) : code);
            tr.put("사용처1", trArr.getString("useTrInfNm1"));
            tr.put("사용처2", trArr.getString("useTrInfNm2"));

            listJson.put(tr);
        }

        result.put("목록", listJson);
        return result.toString();
    }

    @Override
    @SneakyThrows
    public PurseInfoData getPlatePurseInfo() {
        // Reads purse info and returns purseInfo itself, so the caller shares the object this
        // transactor keeps updating. Unlike getCardInfo, it checks only resultCode, not the status
        // word.
        try {
            ensureChipManager();

            resultCode = mChipManager.getPurseInfo(purseInfo);

            if (resultCode != Constant.CHIP_ACCEPT_OK) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
            }

            return purseInfo;

        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
    }

    @Override
    @SneakyThrows
    public String getRsaKeyInZalbenix(String optpKeyDvCd, String optpIsuId) throws ZalbenixException {
        // Same key request as getRsaKeyInZalbenix2 on inf-mb-99-0400, but returns the reply data
        // re-serialized as a string.
        DebugLog.d("getRsaKeyInZalbenix");

        Hashtable<String, String> mBodyData = new Hashtable<>();
        mBodyData.put("OptpKeyDvCd", optpKeyDvCd);
        mBodyData.put("OptpIsuId", optpIsuId);

        String response = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-99-0400", mBodyData);

        ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);

        if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
        }

        JSONObject zalbenixResponseData = new JSONObject(zalbenixResponse.getResponseData());

        return zalbenixResponseData.toString();
    }

    @Override
    public JSONObject getStpl() {
        // Returns the cached reply, or null before any caching call has succeeded.
        return cachedResponse;
    }


    /**
     * Asks the chip to prepare a purchase of the given amount in mode 0. Returns true on
     * CHIP_ACCEPT_OK with 9000; purchaseData then holds the counter, algorithm, version and sign1
     * that the payment requests send. Exceptions are swallowed and give false, and
     * ensureChipManager is not called.
     */
    public boolean initPurchase(int purchaseAmount)	{
        boolean bRet = false;

        try	{

            resultCode = mChipManager.initPurchase(0, purchaseAmount, purchaseData);
            if (resultCode != Constant.CHIP_ACCEPT_OK || !purchaseData.getStatusWord().equals("9000")) {
                bRet = false;
            } else {
                bRet = true;
            }
        } catch (Exception e) {
        }

        return bRet;
    }

    /**
     * Unlike initPurchase, an exception here becomes a ZalbenixException (98004). A plain rejection
     * still returns false.
     */
    public boolean initUnload() throws ZalbenixException {
        String method = "initUnload";
        boolean bRet = false;

        try	{
            DebugLog.e(method + " : " + loadUnloadData);
            // On success loadUnloadData holds the pre-refund balance, counter and sign1 that
            // requestPlateRefundBalanceInZalbenix and the refund steps read.
            resultCode = mChipManager.initUnload(loadUnloadData);
            DebugLog.e("mResultZalbenixAppletInterface : " + resultCode);
            if (resultCode != Constant.CHIP_ACCEPT_OK || !loadUnloadData.getStatusWord().equals("9000")) {
                bRet = false;
            } else {
                bRet = true;
            }
        }
        catch (Exception e) {
            DebugLog.e(method + "_exception : " + e);
             throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }

        return bRet;
    }

    /**
     * appVersion must be a decimal integer string. A null or non-numeric value ends as a
     * ZalbenixException (98004).
     */
    public boolean initUpdate2()  throws ZalbenixException {
        boolean bRet = false;

        try	{
            // The applet version chosen by getCardInfo(boolean) tells the chip how to build the
            // update data.
            resultCode = mChipManager.initUpdate2(Integer.parseInt(appVersion), updateData);

            if (resultCode != Constant.CHIP_ACCEPT_OK || !updateData.getStatusWord().equals("9000")) {
                bRet = false;
            } else {
                bRet = true;
            }
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }

        return bRet;
    }

    /**
     * Hands the server's LSAM values to the chip and asks it to load. The decimal sequence is
     * turned into eight uppercase hex digits: 255 gives FF and then 000000FF. Returns true on
     * CHIP_ACCEPT_OK with 9000, and loadUnloadData then holds the new balance, counter and sign3.
     * Any exception releases the manager and returns false.
     */
    public boolean load(String lsamTrSeq, String lsamID, String lsamSign2, String crdBfBam) {
        boolean bRet = false;

        try	{

            String lsamNT = Integer.toHexString(Integer.parseInt(lsamTrSeq)).toUpperCase();
            lsamNT = Utility.lpad(String.valueOf(lsamNT), 8, "0");

            loadUnloadData.setIdLsam(lsamID);
            loadUnloadData.setNtLsam(lsamNT);
            loadUnloadData.setSign2(lsamSign2);

            resultCode = mChipManager.load(loadUnloadData);
            if (resultCode != Constant.CHIP_ACCEPT_OK || !loadUnloadData.getStatusWord().equals("9000")) {
                bRet = false;
            } else {
                bRet = true;
            }
        } catch (Exception e) {
            releaseChipManager();
            bRet = false;
        }

        return bRet;
    }

    /**
     * Works like load, but for a purchase. samTransNum becomes eight hex digits, so 4096 gives
     * 00001000. The SAM ID, state code and sign2 go into purchaseData before the chip call.
     * Exceptions release the manager and return false.
     */
    @SuppressLint("DefaultLocale")
    public boolean purchase(String samID, String samTransNum, String samTransCd, String samSign2, String samAnsTime, boolean isOffline) {
        boolean bRet = false;

        try {
            String samNT = Integer.toHexString(Integer.parseInt(samTransNum)).toUpperCase();
            samNT = IWUtil.lpad(String.valueOf(samNT), 8, "0");

            purchaseData.setIdSam(samID);
            purchaseData.setNtSam(samNT);
            purchaseData.setScSam(samTransCd);
            purchaseData.setSign2(samSign2);

            resultCode = mChipManager.purchase(purchaseData);

            if (resultCode != Constant.CHIP_ACCEPT_OK || !purchaseData.getStatusWord().equals("9000")) {
                bRet = false;
            }
            else {
                bRet = true;
            }
        }
        catch (Exception e) {
            releaseChipManager();
            bRet = false;
        }

        return bRet;
    }

    @Override
    @SneakyThrows
    public JSONObject requestLocaOnlinePayment(String cardno, int pay_amt, int fee, String mchtNo, String mchtCd, String mchtGdsNm, String mchtGdsCd, String mchtOdNo, String mchtReqDtti, String orgTrAprno, String feeTpDv, String locapayGdsPrcConParam, String locapayGdsPrcConSno, String locapayGdsCnclPrdT, String locapayGdsurl, String rsvSvcDsc, String cpLocaPayChipPayTrYn, String angrOtpTrYn, String otpInqRqstDtti) throws ZalbenixException {

        // Online payment, where pay_sunam is the amount plus the fee: 10000 with a 500 fee debits
        // 10500. The tapped card must match cardno and hold at least pay_sunam. The chip prepares
        // the purchase, step 1 gets SAM approval, the chip debits and step 2 confirms. A failed
        // step 2 cancels with chipSubtYn Y; a failed chip debit cancels with N and throws 010404
        // with the details as JSON.
        int pay_sunam = pay_amt + fee;


        String rqstDtti = dateFormat2.format(new Date());


        if (!getCardInfo()) {
            throw new ZalbenixException(
                    Constant.ERROR_API, Constant.ERROR_CBAPP_98008,
                    Constant.ERROR_CBAPP_98008_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
        }

        // Objects.equals keeps a null cardno from throwing; the check fails unless the read ID is
        // null too.
        if (!Objects.equals(cardno, purseInfo.getIdEp())) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, Constant.ERROR_CBAPP_99034_MSG);
        }

        int balBefore = getBalanceByUsim();

        // A negative balance means the read failed and is reported as 98010, separately from a
        // real shortfall.
        if (balBefore < 0) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98010, Constant.ERROR_CBAPP_98010_MSG);
        }

        // The balance must cover the amount plus the fee, so 10000 against a pay_sunam of 10500
        // fails with 99035.
        if (balBefore < pay_sunam) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99035, Constant.ERROR_CBAPP_99035_MSG);
        }

        // A refused initPurchase releases the manager before 98012 is thrown with the chip result.
        if (!initPurchase(pay_sunam)) {
            releaseChipManager();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98012, Constant.ERROR_CBAPP_98012_MSG + "(" + resultCode + ":" + purchaseData.getStatusWord() + ")");
        }

        // sign1 must exist after initPurchase, because step 1 sends it as trApvlStgCd1.
        if (purchaseData.getSign1() == null) {
            releaseChipManager();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98012, Constant.ERROR_CBAPP_98012_MSG);
        }

        // Arguments bind by position to requestLocaOnlinePaymentStep1's parameters, so mchtCd
        // lands in mobSttMeanCd, mchtGdsNm in cmprgGdsCd, mchtGdsCd in cmprgGdsNm, and so on down
        // the list.
        String payResponse = requestLocaOnlinePaymentStep1(
                rqstDtti
                , balBefore
                , pay_amt
                , fee
                , pay_sunam
                , mchtNo
                , mchtCd
                , mchtGdsNm
                , mchtGdsCd
                , mchtOdNo
                , mchtReqDtti
                , orgTrAprno
                , feeTpDv
                , locapayGdsPrcConParam
                , locapayGdsPrcConSno
                , locapayGdsCnclPrdT
                , locapayGdsurl
                , rsvSvcDsc
                , cpLocaPayChipPayTrYn
                , angrOtpTrYn
                , otpInqRqstDtti
        );

        ZalbenixResponse zalbenixPayResponse = new ZalbenixResponse(payResponse);
        if (!zalbenixPayResponse.getResponseCode().equals("0000000000")) {
            releaseChipManager();

            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixPayResponse.getResponseCode(), zalbenixPayResponse.getResponseMsg());
        }

        JSONObject payResponseData = new JSONObject(zalbenixPayResponse.getResponseData());

        // Every getString key is required. The SAM values feed the chip purchase and step 2.
        String payMobTrNo = payResponseData.getString("payMobTrNo");                // 결제모바일거래번호
        String samId2 = payResponseData.getString("samId2");                        // SAM ID2
        String samTransNum2 = payResponseData.getString("cntrPsamCrdSeq2");         // SAM 거래번호2
        String samTransCd = payResponseData.getString("psamStsCd2");                // SAM 상태코드2
        String samSign2 = payResponseData.getString("trApvlStgCd2");                // 거래승인단계코드2
        String samAnsTime = payResponseData.getString("trCmptDtti");             // 거래완료일시

        if (purchase(samId2, samTransNum2, samTransCd, samSign2, samAnsTime, true)) {
            // By position, step 2 gets mchtNo as affiliatesKey, mchtCd as payMethodCode and
            // otpInqRqstDtti as rsvSvcDsc.
            String payResultResponse = requestLocaOnlinePaymentStep2(
                    rqstDtti
                    , balBefore
                    , pay_amt
                    , fee
                    , pay_sunam
                    , mchtNo
                    , mchtCd
                    , samId2
                    , samTransNum2
                    , samTransCd
                    , samSign2
                    , payMobTrNo
                    , otpInqRqstDtti
            );

            ZalbenixResponse zalbenixPayResultResponse = new ZalbenixResponse(payResultResponse);

            if (!zalbenixPayResultResponse.getResponseCode().equals("0000000000")) {
                // The chip has already been debited here, so the cancel goes out with chipSubtYn Y
                // before the 02026 exception.
                cancelLocaOnlinePayment(rqstDtti, pay_sunam, mchtCd, mchtNo, payMobTrNo, "Y");
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02026, Constant.ERROR_CBAPP_02026_MSG);
            }

            JSONObject payResultResponseData = new JSONObject(zalbenixPayResultResponse.getResponseData());
            // aftBalance is calculated as balBefore minus pay_sunam, not read back from the chip.
            payResultResponseData.put("aftBalance", balBefore - pay_sunam);
            payResultResponseData.put("ntep", Long.parseLong(purchaseData.getNtEp(), 16));

            return payResultResponseData;
        }
        else {
            // The error JSON gathers what a later cancel needs, and ntSam is read again here after
            // the manager was released.
            releaseChipManager();

            JSONObject error = new JSONObject();
            error.put("crdNo", purseInfo.getIdEp());
            error.put("ntSam", getNtSam());
            error.put("rqstDtti", rqstDtti);
            error.put("paySttAmt", pay_sunam);
            error.put("mobSttMeanCd", mchtCd);
            error.put("mchtNo", mchtNo);
            error.put("payMobTrNo", payMobTrNo);

            cancelLocaOnlinePayment(
                    rqstDtti
                    , pay_sunam
                    , mchtCd
                    , mchtNo
                    , payMobTrNo
                    , "N"
            );
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010404, error.toString());
        }
    }

    /** LocaPay Online Payment Step 2
     * @param requestTime
     *          거래시작일시
     * @param balance
     *          거래전잔액
     * @param requestAmount
     *          결제요청금액
     * @param fee
     *          수수료금액
     * @param paymentAmount
     *          결제금액
     * @param affiliatesKey
     *          가맹점번호
     * @param payMethodCode
     *          결제방식코드
     * @param samId2
     *          singature 2를 발행한 SAM ID
     * @param samTransNum2
     *          signature 2를 발행한 SAM 거래번호
     * @param samTransCd
     *          singature 2를 발행한 SAM 거래코드
     * @param samSign2
     *          거래승인단계코드2
     * @param payMobTrNo
     *          결제모바일거래번호
     * @param rsvSvcDsc
     *          모바일결제거래종류코드
     * @return 모바일 서버 응답값
     */
    @SneakyThrows
    public String requestLocaOnlinePaymentStep2(String requestTime, int balance, int requestAmount, int fee, int paymentAmount
            , String affiliatesKey, String payMethodCode, String samId2, String samTransNum2, String samTransCd, String samSign2, String payMobTrNo
            , String rsvSvcDsc){
        // Second online payment step, posted to inf-mb-02-0106. It adds sign3 from the chip
        // purchase and the SAM values from step 1 to the fields step 1 sent. The raw reply string
        // is returned for the caller to check.
        String post = "";

        try {
            Hashtable<String, String> mBodyData = new Hashtable<String, String>();
            mBodyData.put("cshbCrdno", purseInfo.getIdEp());
            mBodyData.put("cshbCrdDvCd", "2");
            mBodyData.put("trStrtDtti", requestTime);

            mBodyData.put("payRqstAmt", String.valueOf(requestAmount));
            mBodyData.put("payFeeAmt", String.valueOf(fee));
            mBodyData.put("paySttAmt", String.valueOf(paymentAmount));
            mBodyData.put("trBfAmt", String.valueOf(balance));
            mBodyData.put("trAfAmt", String.valueOf(balance - paymentAmount));    //거래 후 금액

            mBodyData.put("mchtNo", affiliatesKey);
            mBodyData.put("mobPayTrKndCd", rsvSvcDsc);
            mBodyData.put("mobSttMeanCd", payMethodCode);

            mBodyData.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
            mBodyData.put("algId", purchaseData.getAlgEp());
            mBodyData.put("crdVerCd", purchaseData.getVkEp());
            mBodyData.put("crdTrSeq", SEUtil.transLong10d(Long.parseLong(purchaseData.getNtEp(), 16)));
            mBodyData.put("tcrdUsrDvCd", purseInfo.getUserCode());
            mBodyData.put("trApvlStgCd1", purchaseData.getSign1());

            mBodyData.put("samId2", samId2);
            mBodyData.put("cntrPsamCrdSeq2", samTransNum2);
            mBodyData.put("psamStsCd2", samTransCd);
            mBodyData.put("trApvlStgCd2", samSign2);
            mBodyData.put("trApvlStgCd3", purchaseData.getSign3());

            mBodyData.put("payMobTrNo", payMobTrNo);

            post = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-02-0106", mBodyData);
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02007, Constant.ERROR_CBAPP_02007_MSG);
        }

        return post;
    }

    @SneakyThrows
    public JSONObject requestLocapayOpenBankingTransfer(
            int chargRqstAmt
            , int chargFeeAmt
            , int trBfAmt
            , String mchtNo
            , String otcNo
            , String comSeq
            , String mobChargTrKndCd
    ) throws ZalbenixException {
        // Asks for an open banking transfer through inf-mb-01-0233. chargSttAmt is the charge plus
        // the fee, so 20000 and 0 send 20000. requestPlateLocapayChargeOpenBanking binds
        // chrgStlSorc to mchtNo, bankCd to otcNo and acUserCrdno to comSeq by position.
        Hashtable<String, String> mBodyData = new Hashtable<String, String>();
        String curDate = dateFormat2.format(System.currentTimeMillis());

        mBodyData.put("trRqstDtti", curDate);
        mBodyData.put("cshbCrdno", purseInfo.getIdEp());

        mBodyData.put("chargRqstAmt", String.valueOf(chargRqstAmt));
        mBodyData.put("chargFeeAmt", String.valueOf(chargFeeAmt));
        mBodyData.put("chargSttAmt", String.valueOf(chargRqstAmt + chargFeeAmt));

        mBodyData.put("trBfBam", String.valueOf(trBfAmt));

        mBodyData.put("mobSttMeanCd", Common.PAY_METHOD_CODE);
        mBodyData.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
        mBodyData.put("mchtNo", mchtNo);
        mBodyData.put("mobChargTrKndCd", mobChargTrKndCd);

        mBodyData.put("otcNo", otcNo);
        mBodyData.put("comSeq", comSeq);

        String response = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-01-0233", mBodyData);

        ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);

        if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
        }

        return new JSONObject(zalbenixResponse.getResponseData());
    }

    @SneakyThrows
    public String requestPaymentInappCancel(String crdNo
            , String flstCshbCrdno
            , int payRqstAmt
            , int payFeeAmt
            , int paySttAmt
            , String mobSttMeanCd
            , String etrChnlMchtNo
            , String mchtNo
            , int trBfAmt
            , int trAfAmt
            , String sttRfrVl1
            , String sttRfrVl2
            , String sttRfrVl3
            , String sttRfrVl4
            , String sttRfrVl5
            , String sttRfrVl6
            , String payMobTrNo
            , String chipSubtYn
    ) {
        // Posts the in-app payment cancel to inf-mb-02-0603 with an empty giftMobTrNo and returns
        // the raw reply. The current time is sent as cmprgRqstDtti.
        String post = "";
        try {
            String cmprgRqstDtti = dateFormat2.format(System.currentTimeMillis());

            Hashtable<String, String> mBodyData = new Hashtable<>();
            mBodyData.put("cshbCrdno", crdNo);                              //캐쉬비카드번호
            mBodyData.put("flstCshbCrdno", flstCshbCrdno);               //충전사캐쉬비카드번호
            mBodyData.put("cmprgRqstDtti", cmprgRqstDtti);                  //지급요청일시
            mBodyData.put("payRqstAmt", String.valueOf(payRqstAmt));    //결제요청금액
            mBodyData.put("payFeeAmt", String.valueOf(payFeeAmt));      //결제수수료금액
            mBodyData.put("paySttAmt", String.valueOf(paySttAmt));      //결제정산금액
            mBodyData.put("mobSttMeanCd", mobSttMeanCd);
            mBodyData.put("etrChnlMchtNo", etrChnlMchtNo);
            mBodyData.put("mchtNo", mchtNo);
            mBodyData.put("trBfAmt", String.valueOf(trBfAmt));
            mBodyData.put("trAfAmt", String.valueOf(trAfAmt));
            mBodyData.put("sttRfrVl1", sttRfrVl1);
            mBodyData.put("sttRfrVl2", sttRfrVl2);
            mBodyData.put("sttRfrVl3", sttRfrVl3);
            mBodyData.put("sttRfrVl4", sttRfrVl4);
            mBodyData.put("sttRfrVl5", sttRfrVl5);
            mBodyData.put("sttRfrVl6", sttRfrVl6);
            mBodyData.put("payMobTrNo", payMobTrNo);
            mBodyData.put("giftMobTrNo", "");
            mBodyData.put("chipSubtYn", chipSubtYn);
            DebugLog.e("Tester / InApp_취소 : payMobTrNO : " + payMobTrNo);

            post = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-02-0603", mBodyData);
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02014, Constant.ERROR_CBAPP_02014_MSG);
        }

        return post;
    }

    /** 인앱결제내부처리단계1
     * @param cshbCrdNo 캐쉬비카드번호
     * @param flstCshbCrdNo 충전사캐쉬비카드번호
     * @param mobPayTrKndCd 결제거래종류코드
     * @param admsRqstAmt 결제요청금액
     * @param payRqstAmt 결제수수료금액
     * @param cmprgRqstAmt 지급요청금액
     * @param mobSttMeanCd 모바일결제수단코드
     * @param mchtNo 가맹점번호
     * @param trBfAmt 거래직전잔액
     * @param trAfAmt 거래직후잔액
     * @param algId 알고리즘ID
     * @param crdVerCd 카드버전코드
     * @param crdTrSeqHex 카드거래순서번호 (16진수)
     * @param tcrdUsrDvCd 교통카드사용자구분코드
     * @param trApvlStgCd1 거래승인단계코드1
     * @param cmprgGdsNm 지급상품명
     * @param cmprgGdsCd 지급상품코드
     * @param cmprgRqstDtti 지급요청일시
     * @param cmprgTrAprno 지급거래승인번호
     * @param mobFeeTyCd 결제수수료유형코드
     * @param sttRfrVl3 결제참조값3
     * @param sttRfrVl5 결제참조값5
     * @return 모바일 서버 응답값
     */
    @SneakyThrows
    public String requestPaymentInappStep1(String cshbCrdNo
            , String flstCshbCrdNo
            , String mobPayTrKndCd
            , int admsRqstAmt
            , int payRqstAmt
            , int cmprgRqstAmt
            , String mobSttMeanCd
            , String etrChnlMchtNo
            , String mchtNo
            , int trBfAmt
            , int trAfAmt
            , String algId
            , String crdVerCd
            , String crdTrSeqHex
            , String tcrdUsrDvCd
            , String trApvlStgCd1
            , String cmprgGdsNm
            , String cmprgGdsCd
            , String cmprgOrdrNo
            , String cmprgRqstDtti
            , String cmprgTrAprno
            , String mobFeeTyCd
            , String sttRfrVl1
            , String sttRfrVl2
            , String sttRfrVl3
            , String sttRfrVl4
            , String sttRfrVl5
            , String sttRfrVl6
    ) {
        // First in-app payment step, posted to inf-mb-02-0601. paySttAmt repeats admsRqstAmt, and
        // payFeeAmt carries the parameter named payRqstAmt. crdTrseq turns the hex counter into
        // decimal. A non-hex value lands in the generic catch, whose 02013 exception uses the form
        // data from Utility.getPostData as its message.
        String post = "";
        Hashtable<String, String> mBodyData = new Hashtable<>();


        try {
            String trStartDtti = dateFormat2.format(System.currentTimeMillis());

            mBodyData.put("cshbCrdno", cshbCrdNo);                          //캐쉬비카드번호
            mBodyData.put("flstCshbCrdno", flstCshbCrdNo);                  //충전사캐쉬비카드번호
            mBodyData.put("trStrtDtti", trStartDtti);                       //거래시작일시
            mBodyData.put("mobPayTrKndCd", mobPayTrKndCd);                  //결제거래종류코드
            mBodyData.put("payRqstAmt", String.valueOf(admsRqstAmt));       //결제요청금액
            mBodyData.put("payFeeAmt", String.valueOf(payRqstAmt));         //결제수수료금액
            mBodyData.put("paySttAmt", String.valueOf(admsRqstAmt));   //결제정산금액
            mBodyData.put("cmprgRqstAmt", String.valueOf(cmprgRqstAmt));    //지급요청금액
            mBodyData.put("mobSttMeanCd", mobSttMeanCd);                    //모바일결제수단코드
            mBodyData.put("etrChnlMchtNo", etrChnlMchtNo);                  //외부채널가맹점번호
            mBodyData.put("mchtNo", mchtNo);                                //가맹점번호
            mBodyData.put("trBfAmt", String.valueOf(trBfAmt));              //거래직전금액
            mBodyData.put("trAfAmt", String.valueOf(trAfAmt));              //거래직후금액
            mBodyData.put("algId", algId);                                  //알고리즘ID
            mBodyData.put("crdVerCd", crdVerCd);                            //카드버전코드
            mBodyData.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(crdTrSeqHex, 16)));              //카드거래순번 (10진수)
            mBodyData.put("tcrdUsrDvCd", tcrdUsrDvCd);                      //교통카드사용자구분코드
            mBodyData.put("trApvlStgCd1", trApvlStgCd1);                    //거래승인단계코드1
            mBodyData.put("cmprgGdsNm", cmprgGdsNm);                        //제휴사상품명
            mBodyData.put("cmprgGdsCd", cmprgGdsCd);                        //제휴사상품코드
            mBodyData.put("cmprgOrdrNo", cmprgOrdrNo);                      //제휴사주문번호
            mBodyData.put("cmprgRqstDtti", cmprgRqstDtti);                  //제휴사지급요청일시
            mBodyData.put("cmprgTrAprno", cmprgTrAprno);                    //제휴사지급거래승인번호
            mBodyData.put("mobFeeTyCd", mobFeeTyCd);                        //모바일결제수수료유형코드
            mBodyData.put("sttRfrVl1", sttRfrVl1);                          //결제참조값1
            mBodyData.put("sttRfrVl2", sttRfrVl2);                          //결제참조값2
            mBodyData.put("sttRfrVl3", sttRfrVl3);            //결제참조값3
            mBodyData.put("sttRfrVl4", sttRfrVl4);                          //결제참조값4
            mBodyData.put("sttRfrVl5", sttRfrVl5);            //결제참조값5
            mBodyData.put("sttRfrVl6", sttRfrVl6);                          //결제참조값6

            post = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-02-0601", mBodyData);
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02013, Utility.getPostData(mBodyData));
        }

        return post;
    }


	public String requestPaymentInappStep2InZalbenix(String cshbCrdno, String flstCshbCrdno, String mobPayTrKndCd, int payRqstAmt, int payFeeAmt, int cmprgRqstAmt, String mobSttMeanCd,
													String etrChnlMchtNo, String mchtNo, int trBfAmt, int trAfAmt, String algId, String crdVerCd, String crdTrseq, String tcrdUsrDvCd,
													String trApvlStgCd1, String trApvlStgCd3,
													String samId2, String cntrPsamCrdSeq2, String psamStsCd2, String trApvlStgCd2, String payMobTrNo,
													String cmprgGdsNm, String cmprgGdsCd, String cmprgOrdrNo, String cmprgRqstDtti, String cmprgTrAprno,
													String mobFeeTyCd, String sttRfrVl1, String sttRfrVl2, String sttRfrVl3, String sttRfrVl4, String sttRfrVl5, String sttRfrVl6		)
			throws ZalbenixException, NetworkException {
		// Second in-app payment step, posted to inf-mb-02-0602, adding sign3 and the SAM values
		// from step 1. paySttAmt repeats payRqstAmt, and the raw reply is returned.
		try {
			Hashtable<String, String> reqParams = new Hashtable<String, String>();

			String trStrtDtti = dateFormat2.format(System.currentTimeMillis());

			reqParams.put("cshbCrdno", 			cshbCrdno);			//캐쉬비카드번호
			reqParams.put("flstCshbCrdno", 		flstCshbCrdno);		//최초캐쉬비카드번호
			reqParams.put("trStrtDtti", 		trStrtDtti);		//거래시작일시
			reqParams.put("mobPayTrKndCd", 		mobPayTrKndCd);		//모바일 결제 거래 종류 코드
            reqParams.put("payRqstAmt", 		String.valueOf(payRqstAmt));			//결제 요청 금액
            reqParams.put("payFeeAmt", 			String.valueOf(payFeeAmt));			//결제 수수료 금액
            reqParams.put("paySttAmt", 			String.valueOf(payRqstAmt));			//결제 정산 금액
			reqParams.put("cmprgRqstAmt", 		String.valueOf(cmprgRqstAmt));		//캠페인 요청 금액
			reqParams.put("mobSttMeanCd", 		mobSttMeanCd);			//모바일 정산 수단 코드
			reqParams.put("etrChnlMchtNo", 		etrChnlMchtNo);		//입점 채널 가맹점 번호
			reqParams.put("mchtNo", 		mchtNo);					//가맹점번호
			reqParams.put("trBfAmt", 			String.valueOf(trBfAmt));				//거래전 금액
			reqParams.put("trAfAmt", 			String.valueOf(trAfAmt));				//거래후 금액
			reqParams.put("algId", 				algId);				//알고리즘 ID
			reqParams.put("crdVerCd", 			crdVerCd);			//카드버전코드
			reqParams.put("crdTrseq", 			SEUtil.transLong10d(Long.parseLong(crdTrseq, 16)));		//카드거래순번 10진수 길이 10고정
			reqParams.put("tcrdUsrDvCd",		tcrdUsrDvCd);		//교통카드사용자구분코드
			reqParams.put("trApvlStgCd1", 		trApvlStgCd1);		//거래승인단계코드1
            reqParams.put("samId2",				samId2);			//SAM ID2
            reqParams.put("cntrPsamCrdSeq2", 	cntrPsamCrdSeq2);	//센터PSAM카드구간순번2
            reqParams.put("psamStsCd2", 		psamStsCd2);		//PSAM상태코드2
            reqParams.put("trApvlStgCd2", 		trApvlStgCd2);		//거래승인단계코드2
            reqParams.put("trApvlStgCd3", 		trApvlStgCd3);		//거래승인단계코드3
            reqParams.put("payMobTrNo",    		payMobTrNo);			//결제모바일거래번호
            reqParams.put("cmprgGdsNm", 		cmprgGdsNm);			//캠페인 상품명
            reqParams.put("cmprgGdsCd", 		cmprgGdsCd);			//캠페인 상품 코드
            reqParams.put("cmprgOrdrNo", 		cmprgOrdrNo);			//캠페인 주문 번호
            reqParams.put("cmprgRqstDtti", 		cmprgRqstDtti);			//캠페인 요청 일시
            reqParams.put("cmprgTrAprno", 		cmprgTrAprno);			//캠페인 거래 승인 번호
            reqParams.put("mobFeeTyCd", 		mobFeeTyCd);			//모바일 수수료 유형 코드
            reqParams.put("sttRfrVl1",			sttRfrVl1);			//정산 참조 값1
            reqParams.put("sttRfrVl2",			sttRfrVl2);			//정산 참조 값2
            reqParams.put("sttRfrVl3",			sttRfrVl3);			//정산 참조 값3
            reqParams.put("sttRfrVl4",			sttRfrVl4);			//정산 참조 값4
            reqParams.put("sttRfrVl5",			sttRfrVl5);			//정산 참조 값5
            reqParams.put("sttRfrVl6",			sttRfrVl6);			//정산 참조 값6


            String strJSON = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-02-0602", reqParams);

            return strJSON;

		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02013, Constant.ERROR_CBAPP_02013_MSG);
		}
	}

    @Override
    @SneakyThrows
    public JSONObject requestPlateChargeGift(int trsmTrRqstAmt, int trsmGiftFeeAmt, int trsmTrAmt, String prossDvCd, String giftMobTrNo, String swMediaDvCd, String preTrNtSam) throws ZalbenixException, NetworkException {

        // Gift charge. It reads the card, prepares the load, caps the resulting balance at 500000,
        // gets SAM approval through step 1, loads the chip, checks the balance and confirms
        // through step 2. giftFailPending turns on just before step 1, and inStep2 just before
        // step 2. The catch blocks pass both on, so a failure is recorded together with the stage
        // it reached.
        String trDtti = "";
        String trDttiPos = "";
        String samId2 = "";
        String perSamCrdseq2 = "";
        String samSeq2 = "";
        String trApvlStgCd2 = "";
        String chargMobTrNo = "";
        int beforeAmount = 0;
        int afterAmount = 0;
        int aftBalance = 0;
        // 오류 시 선물 실패 처리를 할지 여부
        boolean giftFailPending = false;
        // 2단계 요청 중 오류 여부
        boolean inStep2 = false;

        try {
            JSONObject jsonData = null;
            String strResult = "";

            ensureChipManager();

            //스마트폰교통카드정보조회

            if (!getCardInfo())
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");

            //스마트폰 충전 초기데이터 생성
            if (!initLoad(trsmTrRqstAmt)) {
                releaseChipManager();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
            }

            beforeAmount = Integer.parseInt(loadUnloadData.getBalEp(), 16);
            afterAmount = beforeAmount + trsmTrRqstAmt;
            // An afterAmount above 500000 is refused with 98006, so 495000 plus 10000 fails while
            // 490000 plus 10000 passes.
            if (afterAmount > 500000) {
                releaseChipManager();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            trDtti = dateFormat2.format(System.currentTimeMillis());

            giftFailPending = true;

            strResult = requestPlateChargeGiftStep1(trDtti, trsmTrRqstAmt, trsmGiftFeeAmt, trsmTrAmt, prossDvCd, beforeAmount,
                    afterAmount, giftMobTrNo, preTrNtSam);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strResult);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                releaseChipManager();
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            jsonData = new JSONObject(zalbenixResponse.getResponseData());

            samId2 = jsonData.getString("samId2");
            perSamCrdseq2 = jsonData.getString("cntrLsamCrdSeq2");
            samSeq2 = jsonData.getString("samSeq2");
            trApvlStgCd2 = jsonData.getString("trApvlStgCd2");
            chargMobTrNo = jsonData.getString("chargMobTrNo");

            //충전
            trDttiPos = zalbenixResponse.getResponseDate();

            // trDttiPos comes from the reply's date through getResponseDate, not from a body field
            // as in the other charge flows.
            DebugLog.d("[SDH] 충전(선물아이템) trDtti (거래일시) : " + trDttiPos);

            boolean loadResult = load(perSamCrdseq2, samId2, trApvlStgCd2, trDttiPos);
            if (!loadResult) {

                // Kind 33 hands back the details as JSON in 010403 without a report. Other kinds
                // report the failure through requestPlateSendGiftFail with process code 2 and the
                // before amount as both balances.
                releaseChipManager();

                if("33".equals(swMediaDvCd)) {
                    JSONObject _jsonData = new JSONObject();
                    _jsonData.put("crdNo", purseInfo.getIdEp());
                    _jsonData.put("ntSam", preTrNtSam);
                    _jsonData.put("trsmTrRqstAmt", trsmTrRqstAmt);
                    _jsonData.put("befAmount", beforeAmount);
                    _jsonData.put("giftMobTrNo", giftMobTrNo);
                    _jsonData.put("chargMobTrNo", chargMobTrNo);
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010403, _jsonData.toString());
                }

                requestPlateSendGiftFail(trsmTrRqstAmt, trsmGiftFeeAmt, trsmTrAmt, "2", beforeAmount, beforeAmount, giftMobTrNo, chargMobTrNo, false, String.valueOf(trsmTrAmt));
                giftFailPending = false;
            }

            int cardBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
            aftBalance = cardBalance;

            // A mismatch triggers a second read. If that read is negative or still different,
            // sendAppLog is called and the load reply's balance is kept.
            if (cardBalance != afterAmount) {

                aftBalance = getZalbenixBalanceByUsim();

                if (aftBalance < 0 || aftBalance != afterAmount) {
                    // 장애 분석 데이터 전송
                    sendAppLog("ERR_D1_BAL", "금액이상증대", "inf-hce-02-0308", String.valueOf(beforeAmount), String.valueOf(cardBalance),
                            "DD", "D1", samId2, perSamCrdseq2, "", trApvlStgCd2, chargMobTrNo);
                    aftBalance = cardBalance;
                }
            }

            //스마트폰 충전 - 2단계
            inStep2 = true;

            trDtti = dateFormat2.format(System.currentTimeMillis());

            // Allows two attempts for step 2, which retries on its own.
            retryCount = 2;

            strResult = requestPlateChargeGiftStep2(trDtti, trsmTrRqstAmt, trsmGiftFeeAmt, trsmTrAmt, prossDvCd, beforeAmount,
                    aftBalance, samId2, perSamCrdseq2, trApvlStgCd2, samSeq2, giftMobTrNo, chargMobTrNo);

            zalbenixResponse = new ZalbenixResponse(strResult);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            jsonData = new JSONObject(zalbenixResponse.getResponseData());

            jsonData.put("aftBalance", aftBalance);
            jsonData.put("ntep", Long.parseLong(loadUnloadData.getNtEp(), 16));

            return jsonData;
        } catch (NetworkException e) {
            // NetworkException reaches the caller without an app log, while ZalbenixException is
            // also handed to sendAppLog under DD.
            if (giftFailPending) {
                recordGiftFail(inStep2, giftMobTrNo, String.valueOf(trsmTrAmt));
            }
            throw e;

        } catch (ZalbenixException e) {
            if (giftFailPending) {
                recordGiftFail(inStep2, giftMobTrNo, String.valueOf(trsmTrAmt));
            }
            sendAppLog("DD", e);
            throw e;

        } catch (Exception e) {
            if (giftFailPending) {
                recordGiftFail(inStep2, giftMobTrNo, String.valueOf(trsmTrAmt));
            }
            throw e;
        }

    }

    /**
     * Gift step 1, posted to inf-mb-02-0308 with the balances, the chip's load data from initLoad
     * and preTrNtSam.
     */
    @SneakyThrows
    public String requestPlateChargeGiftStep1(String trDtti, int trsmTrRqstAmt, int trsmGiftFeeAmt, int trsmTrAmt, String prossDvCd, int trBfAmt, int trAfAmt, String giftMobTrNo, String preTrNtSam) {
        try {
            Hashtable<String, String> reqParams = new Hashtable<String, String>();

            reqParams.put("cshbCrdno", purseInfo.getIdEp());        //캐쉬비카드번호
            reqParams.put("trStrtDtti", trDtti);                    //거래시작일시
            reqParams.put("trsmTrRqstAmt", String.valueOf(trsmTrRqstAmt));        //전송거래요청금액
            reqParams.put("trsmGiftFeeAmt", String.valueOf(trsmGiftFeeAmt));        //전송선물수수료금액
            reqParams.put("trsmTrAmt", String.valueOf(trsmTrAmt));                //전송거래금액
            reqParams.put("prossDvCd", prossDvCd);            //처리구분코드
            reqParams.put("trBfAmt", String.valueOf(trBfAmt));                //거래전금액

            reqParams.put("trAfAmt", String.valueOf(trAfAmt));                //거래후금액
            reqParams.put("algId", loadUnloadData.getAlgEp());        //알고리즘ID
            reqParams.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16)));        //카드거래순번
            reqParams.put("crdRnno", loadUnloadData.getrEp());            //카드난수
            reqParams.put("trApvlStgCd1", loadUnloadData.getSign1());    //거래승인단계코드1
            reqParams.put("tcrdUsrDvCd", purseInfo.getUserCode());    //교통카드사용자구분코드
            reqParams.put("giftMobTrNo", giftMobTrNo);                //선물기프트모바일거래번호
            reqParams.put("etrChnlMchtNo", Common.AFFILIATES_KEY);//입점채널가맹점번호
            reqParams.put("preTrNtSam", preTrNtSam);                //이전거래SAM카드시퀀스번호

            return ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-02-0308", reqParams);

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02003, Constant.ERROR_CBAPP_02003_MSG);
        }
    }

    /**
     * Gift step 2, posted to inf-mb-02-0309 with the load's sign3. Any exception, network ones
     * included, triggers a retry while the decremented retryCount stays above 0. With 2 that makes
     * two attempts, after which a failure reply from ZalbenixException.getFailJson is returned in
     * place of a server reply.
     */
    public String requestPlateChargeGiftStep2(String trDtti, int trsmTrRqstAmt, int trsmGiftFeeAmt, int trsmTrAmt, String prossDvCd, int trBfAmt, int trAfAmt, String samId2, String cntrLsamCrdSeq2, String trApvlStgCd2, String samSeq2, String giftMobTrNo, String chargMobTrNo) {

        try {

            Hashtable<String, String> reqParams = new Hashtable<String, String>();

            reqParams.put("trStrtDtti", trDtti);                //거래시작일시
            reqParams.put("cshbCrdno", purseInfo.getIdEp());    //캐쉬비카드번호
            reqParams.put("emcoId", purseInfo.getIdCenter());    //교통카드ID EMCO
            reqParams.put("trsmTrRqstAmt", String.valueOf(trsmTrRqstAmt));        //전송거래요청금액
            reqParams.put("trsmGiftFeeAmt", String.valueOf(trsmGiftFeeAmt));        //전송선물수수료금액
            reqParams.put("trsmTrAmt", String.valueOf(trsmTrAmt));                //전송거래금액
            reqParams.put("prossDvCd", prossDvCd);            //처리구분코드
            reqParams.put("trBfAmt", String.valueOf(trBfAmt));                //거래전금액
            reqParams.put("trAfAmt", String.valueOf(trAfAmt));                //거래후금액
            reqParams.put("algId", loadUnloadData.getAlgEp());        //알고리즘ID
            reqParams.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16)));        //카드거래순번
            reqParams.put("crdRnno", loadUnloadData.getrEp());            //카드난수
            reqParams.put("trApvlStgCd1", loadUnloadData.getSign1());    //거래승인단계코드1
            reqParams.put("tcrdUsrDvCd", purseInfo.getUserCode());    //교통카드사용자구분코드
            reqParams.put("samId2", samId2);                    //SAM ID
            reqParams.put("cntrLsamCrdSeq2", cntrLsamCrdSeq2);                //센터LSAM카드구간순번
            reqParams.put("trApvlStgCd2", trApvlStgCd2);                    //거래승인단계코드2
            reqParams.put("samSeq2", samSeq2);                    //SAM카드시퀀스번호
            reqParams.put("trApvlStgCd3", loadUnloadData.getSign3());    //거래승인단계코드3
            reqParams.put("giftMobTrNo", giftMobTrNo);    //선물기프트모바일거래번호
            reqParams.put("chargMobTrNo", chargMobTrNo);    //충전모바일거래번호
            reqParams.put("etrChnlMchtNo", Common.AFFILIATES_KEY);//입점채널가맹점번호

            return ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-02-0309", reqParams);

        } catch (Exception e) {
            if (--retryCount > 0) {
                return requestPlateChargeGiftStep2(trDtti, trsmTrRqstAmt, trsmGiftFeeAmt, trsmTrAmt, prossDvCd, trBfAmt, trAfAmt, samId2, cntrLsamCrdSeq2, trApvlStgCd2, samSeq2, giftMobTrNo, chargMobTrNo);
            } else {
				/* 실패 응답을 가상으로 만들어서 리턴 */
                return new ZalbenixException(purseInfo.getIdEp(), e.getMessage()).getFailJson();
            }
        }
    }

    @Override
    @SneakyThrows
    public JSONObject requestPlateLocapayChargeOpenBanking(int chrgRqstAmt, int cmprgRqstAmt, String chrgStlSorc, String bankCd, String acUserCrdno, String mobPayKndCd, String ntSam) throws ZalbenixException, NetworkException {

        String trDttiPos = "";
        String samId2 = "";
        String perSamCrdseq2 = "";
        String trApvlStgCd2 = "";
        String samSeq2 = "";
        String chargMobTrNo = "";
        String mobSttMeanCd = "";
        String etrChnlMchtNo = "";
        int beforeAmount = 0;
        int afterAmount = 0;

        // trsmTrAmt is the charge plus the other amount, so 10000 plus 500 gives 10500. It is the
        // settle amount in the authorization, the completion and every cancel.
        int trsmTrAmt = chrgRqstAmt + cmprgRqstAmt;            //거래금액

        try {
            String strResult = "";
            JSONObject jsonData = null;

            //1. 사용 가능 금액 조회
            int usableAmount = getBalanceByUsim();
            // The balance read also builds the manager, so getNtSam below runs with one. The
            // balance is sent as the transfer's trBfBam without a sign check.
            mobSttMeanCd = Common.PAY_METHOD_CODE;

            //2. SAM 거래순번 조회
            String sam = getNtSam();

            //3. 스마트폰교통카드정보조회
            if (!getCardInfo())
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");

            //4. 오픈뱅킹 계좌 승인
            JSONObject reqJson = requestLocapayOpenBankingTransfer(chrgRqstAmt, cmprgRqstAmt, usableAmount, chrgStlSorc, bankCd, acUserCrdno, mobPayKndCd);
            // optString gives the empty string when chargMobTrNo is absent, and that empty value
            // is then used in the cancels and the completion.
            chargMobTrNo = reqJson.optString("chargMobTrNo");    //충전 모바일 거래번호 - 취소 시 사용

            //5. 스마트폰 충전 초기 데이터 생성
            if (!initLoad(chrgRqstAmt)) {
                releaseChipManager();
                //6. [취소] 선불 충전 취소
                setPlateChargePrepaidCancel(trsmTrAmt, mobSttMeanCd, chrgStlSorc, chargMobTrNo);
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
            }

            String svcKndCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;

            //7. [승인] 선불 충전 승인
            beforeAmount = Integer.parseInt(loadUnloadData.getBalEp(), 16);
            afterAmount = beforeAmount + chrgRqstAmt;
            // ctfctMngNo is fixed to 0 here.
            strResult = setPlateChargePrePostPaidAuth(chrgRqstAmt, cmprgRqstAmt, trsmTrAmt, mobSttMeanCd, chrgStlSorc, beforeAmount, afterAmount, chargMobTrNo,
                    "0", svcKndCd, sam);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strResult);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                releaseChipManager();
                //선불 충전 취소
                setPlateChargePrepaidCancel(trsmTrAmt, mobSttMeanCd, chrgStlSorc, chargMobTrNo);

                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            jsonData = new JSONObject(zalbenixResponse.getResponseData());

            samId2 = jsonData.getString("samId2");
            perSamCrdseq2 = jsonData.getString("cntrLsamCrdSeq2");
            trApvlStgCd2 = jsonData.getString("trApvlStgCd2");
            samSeq2 = jsonData.getString("samSeq2");
            trDttiPos = jsonData.getString("rsltRcvDtti2");

            // 8. 충전 처리
            boolean loadResult = load(perSamCrdseq2, samId2, trApvlStgCd2, trDttiPos);
            // Kind 33 returns the details, with the caller's ntSam, in 010403 without a cancel.
            // Other kinds cancel and throw 010232.
            if (!loadResult) {
                releaseChipManager();

                if ("33".equals(mobPayKndCd)) {

                    JSONObject _jsonData = new JSONObject();
                    _jsonData.put("crdNo", purseInfo.getIdEp());
                    _jsonData.put("ntSam", ntSam);
                    _jsonData.put("chargSttAmt", trsmTrAmt);
                    _jsonData.put("mobSttMeanCd", mobSttMeanCd);
                    _jsonData.put("mchtNo", chrgStlSorc);
                    _jsonData.put("chargMobTrNo", chargMobTrNo);
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010403, _jsonData.toString());

                } else {
                    // 9. [취소] 선불 충전 취소
                    setPlateChargePrepaidCancel(trsmTrAmt, mobSttMeanCd, chrgStlSorc, chargMobTrNo);
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010232, Constant.ERROR_CBAPP_010232_MSG + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
                }
            }

            // delta first holds the load reply's balance minus the expected one, and when that is
            // non-zero it is reused to hold a fresh balance read. An expected 12000 with a reply
            // of 11000 gives -1000; a re-read of 12000 then marks success and reports 12000.
            int delta = Integer.parseInt(loadUnloadData.getBalEp(), 16) - (afterAmount);

            boolean bIsLoadSuccess = false;

            int aftBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);        //거래 후 금액

            if (delta != 0) {

                delta = getZalbenixBalanceByUsim();

                if (delta >= 0 && delta == afterAmount) {
                    bIsLoadSuccess = true;
                    aftBalance = delta;        //거래 후 금액
                }
            }else{
                bIsLoadSuccess = true;
            }

            retryCount = 2;
            etrChnlMchtNo = Common.AFFILIATES_KEY;
            strResult = setPlateChargePrePostpaidAuthComplete(chrgRqstAmt, cmprgRqstAmt, trsmTrAmt, mobSttMeanCd, chrgStlSorc, etrChnlMchtNo, beforeAmount, aftBalance, samId2, perSamCrdseq2, trApvlStgCd2, samSeq2, "0", chargMobTrNo);

            zalbenixResponse = new ZalbenixResponse(strResult);
            // The completion reply is accepted when its code is ten zeros or the balance checked
            // out. A refused completion after a good load therefore still returns that reply's
            // data with aftBalance.
            if (zalbenixResponse.getResponseCode().equals("0000000000") || bIsLoadSuccess) {
                jsonData = new JSONObject(zalbenixResponse.getResponseData());
                jsonData.put("aftBalance", aftBalance);

            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            jsonData.put("ntep", Long.parseLong(loadUnloadData.getNtEp(), 16));
            return jsonData;
        } catch (NetworkException e) {
            throw e;

        } catch (ZalbenixException e) {
            // Only ZalbenixException is logged, under "BB". Other exceptions propagate unlogged
            // through SneakyThrows.
            sendAppLog("BB", e);
            throw e;
        }
    }


    @Override
    @SneakyThrows
    public JSONObject requestPlateRefundBalanceInZalbenix(String bnkCd, String acno, String dpow, String rpmRqstAmt, String rpmFeeAmt,
                                                         String actlRpmAmt, String mobRpmRsonCd, String ctfctMngNo, String kypdEncYn, String comSeq, String mchtNo) throws ZalbenixException, NetworkException {
        // Refund of the card balance. The card and balance are read together, the chip prepares
        // the unload, and its balance must cover rpmRqstAmt, so 12000 against 10000 fails with
        // 98005. Step 1 gets SAM approval with an after balance of 0, the chip unloads, and step 2
        // confirms. ZalbenixException is logged under KK before it leaves.
        try {
            ensureChipManager();
            if (getIntegratedInfo() == false) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
            }

            int balance = balanceBuffer[0];

            // A refused initUnload releases the manager and throws 00029. On success, the chip's
            // own pre-refund balance replaces the one from getIntegratedInfo.
            if (initUnload() == false) {
                releaseChipManager();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00029, Constant.ERROR_CBAPP_00029_MSG + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
            } else {
                try {
                    balance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                } catch (Exception e) {
                    releaseChipManager();
                    throw e;
                }

                if (Integer.parseInt(rpmRqstAmt) > balance) {
                    releaseChipManager();
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98005, Constant.ERROR_CBAPP_98005_MSG);
                }
            }

            String formatTrDtti = dateFormat2.format(System.currentTimeMillis());

            // 금액 형식 검증
            Integer.parseInt(String.valueOf(balance));
            // These parses only test that the amounts are numeric. A non-numeric actlRpmAmt throws
            // NumberFormatException, which no catch here handles, so it leaves through
            // SneakyThrows.
            Integer.parseInt(actlRpmAmt);

            String tempJson = "";
            ZalbenixResponse response;

            // trAfAmt is passed as 0, the balance after a full refund.
            tempJson = requestRefundBalanceStep1InZalbenix(formatTrDtti, bnkCd, acno, dpow, rpmRqstAmt, rpmFeeAmt, actlRpmAmt, String.valueOf(balance), "0", mobRpmRsonCd, ctfctMngNo, kypdEncYn, comSeq, mchtNo);
            response = new ZalbenixResponse(tempJson);
            if (response.getResponseCode().equals("0000000000")) {
                JSONObject data = new JSONObject(response.getResponseData());

                String samId2 = data.getString("samId2");
                String cntrLsamCrdSeq2 = data.getString("cntrLsamCrdSeq2");
                String trApvlStgCd2 = data.getString("trApvlStgCd2");
                String rpmMobTrNo = data.getString("rpmMobTrNo");
                String algId = data.getString("algId");
                String trCmptDtti = data.getString("trCmptDtti");

                DebugLog.d("[DEV] 환불 trDtti (거래 완료일시) : " + trCmptDtti);

                boolean isSuccess = unload(samId2, cntrLsamCrdSeq2, trApvlStgCd2, trCmptDtti);

                // After a successful unload, a refused step 2 throws without a cancel or a
                // release.
                if (isSuccess) {
                    tempJson = requestRefundBalanceStep2(dateFormat2.format(System.currentTimeMillis()), bnkCd, acno, dpow, rpmRqstAmt, rpmFeeAmt, actlRpmAmt,
                            String.valueOf(balance), "0", samId2, cntrLsamCrdSeq2, trApvlStgCd2, rpmMobTrNo, ctfctMngNo, algId, kypdEncYn, comSeq);
                    response = new ZalbenixResponse(tempJson);

                    if (response.getResponseCode().equals("0000000000") == true) {
                        data = new JSONObject(response.getResponseData());
                        data.put("rpmRqstAmt", rpmRqstAmt);
                        return data;
                    } else {
                        throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                    }
                } else {
                    releaseChipManager();
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03005, Constant.ERROR_CBAPP_03005_MSG + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
                }
            } else {
                releaseChipManager();
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            sendAppLog("KK", e);
            throw e;
        }
    }

    @Override
    @SneakyThrows
    public void requestPlateSignup2(String crdDscTypCd, String brthMd, String gradeCode, String chkNeedYn)
            throws ZalbenixException, NetworkException {
        // Card user type update. It checks the config file selection, refreshes the card and the
        // applet version, lets the chip prepare update data and sends it to inf-mb-04-0210. It
        // writes the returned SAM data to the chip with updateRecord2 and reports the outcome to
        // inf-mb-04-0220. The finally block releases the manager on every exit.
        try {
            // mChipManager is called directly without ensureChipManager. A result of -103 gives
            // 98004, and any other non-zero result gives 04002.
            long res = mChipManager.selectConfigDF();

            if (res == -103L) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            } else if (res != 0L) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_1_MSG);
            }

            // The forced reload sets appVersion, which initUpdate2 parses.
            if (getCardInfo(true) == false) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
            }
            if (initUpdate2() == false) {
                releaseChipManager();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + updateData.getStatusWord() + ")");
            }

            String schDvCd = "";
            String gradDvCd = "";

            // A non-empty gradeCode is split into its first and second characters, so 31 gives
            // schDvCd 3 and gradDvCd 1. A one-character code throws.
            if (!"".equals(gradeCode)) {
                schDvCd = gradeCode.substring(0, 1);
                gradDvCd = gradeCode.substring(1, 2);
            }

            String bfCrdDscTypCd = convertUserCodeToDiscountType(purseInfo);

            String rqstDtti = dateFormat2.format(System.currentTimeMillis());

            Hashtable<String, String> networkParamTable = new Hashtable<>();
            networkParamTable.put("cshbCrdno", purseInfo.getIdEp());
            networkParamTable.put("idCenter", purseInfo.getIdCenter());
            networkParamTable.put("rqstDtti", rqstDtti);
            networkParamTable.put("crdDscTypCd", crdDscTypCd);
            networkParamTable.put("bfCrdDscTypCd", bfCrdDscTypCd);
            networkParamTable.put("brthMd", brthMd);
            networkParamTable.put("rEp", updateData.getrEp());
            networkParamTable.put("schDvCd", schDvCd);
            networkParamTable.put("gradDvCd", gradDvCd);
            networkParamTable.put("algEp", updateData.getAlgEp());
            networkParamTable.put("vkEp", updateData.getVkEp());
            // balEp and ntEp go to the server in decimal. pmt 03, with pmtValue from
            // HceUtility.convertDiscountTypeToUserCode, names the new user type.
            networkParamTable.put("balEp", SEUtil.transLong10d(Long.parseLong(updateData.getBalEp(), 16)));
            networkParamTable.put("ntEp", SEUtil.transLong10d(Long.parseLong(updateData.getNtEp(), 16)));
            networkParamTable.put("sign1", updateData.getSign1());
            networkParamTable.put("pmt", "03");
            networkParamTable.put("pmtValue", HceUtility.convertDiscountTypeToUserCode(crdDscTypCd));
            networkParamTable.put("type", "00");
            networkParamTable.put("appTyp", "1");
            networkParamTable.put("chkNeedYn", chkNeedYn);

            String tempJson = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-04-0210", networkParamTable);
            ZalbenixResponse response = new ZalbenixResponse(tempJson);

            if (response.getResponseCode().equals("0000000000")) {
                JSONObject data = new JSONObject(response.getResponseData());

                DebugLog.d("updateParameterData ::: " + data.optString("updateParameterData"));

                updateData.setIdSamCenter(data.optString("idSamCenter"));
                updateData.setIdSam(data.optString("idSam"));
                updateData.setParaId(data.optString("par"));
                updateData.setEv(data.optString("cData"));
                updateData.setrSam(data.optString("rSam"));
                updateData.setSign2(data.optString("sign2"));

                boolean isSuccessed = false;
                String errorCode = "";
                String errorMessage = "";

                // The outcome is reported to the server even when the chip update failed, and the
                // 04003 error is thrown only after that report.
                isSuccessed = updateRecord2();
                if (isSuccessed == false) {
                    errorCode = Constant.ERROR_CBAPP_04003;
                    errorMessage = Constant.ERROR_CBAPP_04003_MSG + "(" + resultCode + ":" + updateData.getStatusWord() + ")";
                } else {
                    releaseChipManager();
                }

                networkParamTable.clear();
                networkParamTable.put("rqstDtti", dateFormat2.format(System.currentTimeMillis()));
                networkParamTable.put("cshbCrdno", purseInfo.getIdEp());
                networkParamTable.put("crdDscTypCd", crdDscTypCd);
                networkParamTable.put("bfCrdDscTypCd", bfCrdDscTypCd);
                networkParamTable.put("brthMd", brthMd);
                networkParamTable.put("appUptYn", (isSuccessed ? "Y" : "N"));
                networkParamTable.put("schDvCd", schDvCd);
                networkParamTable.put("gradDvCd", gradDvCd);

                tempJson = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-04-0220", networkParamTable);
                response = new ZalbenixResponse(tempJson);

                if (response.getResponseCode().equals("0000000000") == true) {
                    data = new JSONObject(response.getResponseData());

                    if (isSuccessed == false) {
                        releaseChipManager();
                        throw new ZalbenixException(Constant.ERROR_API, errorCode, errorMessage);
                    }
                } else {
                    releaseChipManager();
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            } else {
                releaseChipManager();
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            sendAppLog("UU", e);
            throw e;
        } catch (Exception e) {
            throw e;
        } finally {
            releaseChipManager();
        }
    }

    public String requestRefundBalanceStep1InZalbenix(String trDtti, String bnkCd, String acno, String dpow,
                                                     String rpmRqstAmt, String rpmFeeAmt, String actlRpmAmt, String trBfAmt, String trAfAmt,
                                                     String mobRpmRsonCd, String ctfctMngNo, String kypdEncYn, String comSeq,
                                                     String mchtNo) throws ZalbenixException, NetworkException {
        // Refund step 1, posted to inf-mb-03-0201 with the chip's unload data from initUnload.
        // encTypVl RSA is added only when comSeq is non-empty. Any exception other than
        // NetworkException, including a ZalbenixException from the post, releases the manager and
        // becomes 03005.
        try {
            Hashtable<String, String> networkParamTable = new Hashtable<String, String>();

            networkParamTable.put("cshbCrdno", purseInfo.getIdEp());
            networkParamTable.put("emcoId", purseInfo.getIdCenter());
            networkParamTable.put("trStrtDtti", trDtti);
            networkParamTable.put("bnkCd", bnkCd);
            networkParamTable.put("acno", acno);
            networkParamTable.put("dpow", dpow);
            networkParamTable.put("rpmRqstAmt", rpmRqstAmt);
            networkParamTable.put("rpmFeeAmt", String.valueOf(rpmFeeAmt));
            networkParamTable.put("actlRpmAmt", String.valueOf(actlRpmAmt));
            networkParamTable.put("trBfAmt", String.valueOf(trBfAmt));
            networkParamTable.put("trAfAmt", String.valueOf(trAfAmt));

            networkParamTable.put("algId", loadUnloadData.getAlgEp());
            networkParamTable.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16)));
            networkParamTable.put("crdnoCrtRnnoVl", loadUnloadData.getrEp());
            networkParamTable.put("trApvlStgCd1", loadUnloadData.getSign1());

            networkParamTable.put("tcrdUsrDvCd", purseInfo.getUserCode());  // 교통카드사용자구분코드

            networkParamTable.put("mobRpmRsonCd", mobRpmRsonCd);
            networkParamTable.put("ctfctMngNo", ctfctMngNo);
            networkParamTable.put("kypdEncYn", kypdEncYn);

            networkParamTable.put("comSeq", comSeq);

            networkParamTable.put("mobSttMeanCd", Common.PAY_METHOD_CODE);
            networkParamTable.put("etrChnlMchtNo", Common.AFFILIATES_KEY);

            if (!TextUtils.isEmpty(comSeq))
                networkParamTable.put("encTypVl", "RSA");

            networkParamTable.put("plstCrdYn", "Y");
            networkParamTable.put("mchtNo", mchtNo);

            String tempJson = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-03-0201", networkParamTable);
            return tempJson;

        } catch (NetworkException e) {
            releaseChipManager();
            throw e;
        } catch (Exception e) {
            releaseChipManager();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03005, Constant.ERROR_CBAPP_03005_MSG);
        }
    }

    /**
     * There is no throws clause, yet NetworkException and ZalbenixException are thrown, so both
     * must be unchecked. Unlike step 1, this method does not release the chip manager on failure.
     */
    public String requestRefundBalanceStep2(String trDtti, String bnkCd, String acno, String dpow,
                                            String rpmRqstAmt, String rpmFeeAmt, String actlRpmAmt,
                                            String trBfAmt, String trAfAmt,
                                            String samId2, String cntrLsamCrdSeq2, String trApvlStgCd2,
                                            String rpmMobTrNo, String ctfctMngNo, String algId,
                                            String kypdEncYn, String comSeq) {
        // Refund step 2, posted to inf-mb-03-0202 with the unload's sign3 and the card key version
        // from purseInfo. Any exception other than NetworkException, including a
        // ZalbenixException, becomes 03005.
        try {
            Hashtable<String, String> networkParamTable = new Hashtable<String, String>();

            networkParamTable.put("cshbCrdno", purseInfo.getIdEp());
            networkParamTable.put("trStrtDtti", trDtti);
            networkParamTable.put("bnkCd", bnkCd);
            networkParamTable.put("acno", acno);
            networkParamTable.put("dpow", dpow);
            networkParamTable.put("rpmRqstAmt", rpmRqstAmt);
            networkParamTable.put("rpmFeeAmt", rpmFeeAmt);
            networkParamTable.put("actlRpmAmt", actlRpmAmt);
            networkParamTable.put("trBfAmt", trBfAmt);
            networkParamTable.put("trAfAmt", trAfAmt);
            networkParamTable.put("algId", algId);
            networkParamTable.put("crtgAlgCd", loadUnloadData.getAlgEp());
            networkParamTable.put("crdKeyVerVl", purseInfo.getVk());
            networkParamTable.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16)));
            networkParamTable.put("crdnoCrtRnnoVl", loadUnloadData.getrEp());
            networkParamTable.put("trApvlStgCd1", loadUnloadData.getSign1());
            networkParamTable.put("samId2", samId2);
            networkParamTable.put("cntrLsamCrdSeq2", cntrLsamCrdSeq2);
            networkParamTable.put("trApvlStgCd2", trApvlStgCd2);
            networkParamTable.put("trApvlStgCd3", loadUnloadData.getSign3());
            networkParamTable.put("rpmMobTrNo", rpmMobTrNo);
            networkParamTable.put("ctfctMngNo", ctfctMngNo);

            networkParamTable.put("kypdEncYn", kypdEncYn);

            networkParamTable.put("comSeq", comSeq);

            networkParamTable.put("mobSttMeanCd", Common.PAY_METHOD_CODE);
            networkParamTable.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
            return ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-03-0202", networkParamTable);

        } catch (NetworkException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03005, Constant.ERROR_CBAPP_03005_MSG);
        }
    }


    @Override
    @SneakyThrows
    public JSONObject requestRefundFee2(String term, int mistake, String rpmAmtSctnDvCd) throws ZalbenixException {
        // Reads the card and balance, then asks inf-mb-03-0208 for the refund fee on the full
        // balance, and adds that balance to the reply as rpmPsbAmt. A failed read gives 98004.
        JSONObject data = null;

        if (getIntegratedInfo()) {
            Hashtable<String, String> networkParamTable = new Hashtable<>();
            networkParamTable.put("cshbCrdno", purseInfo.getIdEp());
            networkParamTable.put("rpmAmt", String.valueOf(balanceBuffer[0]));
            networkParamTable.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
            networkParamTable.put("rpmAmtSctnDvCd", rpmAmtSctnDvCd);

            String tempJson = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-03-0208", networkParamTable);
            ZalbenixResponse response = new ZalbenixResponse(tempJson);

            if (response.getResponseCode().equals("0000000000")) {
                data = new JSONObject(response.getResponseData());
                data.put("rpmPsbAmt", balanceBuffer[0]);  // 환불금액
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        } else {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
        }

        return data;
    }


    /**
     * cardNo is sent as given. Any response code other than ten zeros becomes a ZalbenixException
     * that carries the server's code and message.
     */
    @Override
    @SneakyThrows
    public JSONObject requestRefundableHistory(String cardNo) {
        Hashtable<String, String> networkParamTable = new Hashtable<>();

        networkParamTable.put("cshbCrdno", cardNo);

        String tempJson = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-03-0203", networkParamTable);
        ZalbenixResponse response = new ZalbenixResponse(tempJson);

        if (response.getResponseCode().equals("0000000000")) {
            JSONObject data = new JSONObject(response.getResponseData());
            return data;
        } else {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }
    }


    @Override
    @SneakyThrows
    public JSONObject requestTransferPlasticToHCE(String userId,
                                                  String sessionKey,
                                                  String sessionKeyEnc,
                                                  String plasticNo,
                                                  String affiliateStoreCode,
                                                  String cmd1,
                                                  String cmd2,
                                                  String cmd3,
                                                  String cmd4,
                                                  String cmd5,
                                                  String cmd6,
                                                  String cmd7,
                                                  String cmd8,
                                                  String cmd9,
                                                  String cmd10,
                                                  String cmd11,
                                                  String cmd12) throws ZalbenixException , NetworkException
    {
        // Moves the whole chip balance out as an in-app payment. A zero balance fails with 98011
        // and a failed read with 98010. The chip prepares a purchase of the full balance, step 1
        // gets SAM approval, the chip debits and step 2 confirms. A failed debit cancels with
        // chipSubtYn 0, and a failed step 2 cancels with 1.
        if(!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98008, Constant.ERROR_CBAPP_98008_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
        }
        int zalbenixBalance = getBalanceByUsim();
        // Negative values are read failures and are checked before zero, so -1 gives 98010, not
        // 98011.
        if(zalbenixBalance < 0){
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98010, Constant.ERROR_CBAPP_98010_MSG);
        }
        else if(zalbenixBalance == 0){
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98011, Constant.ERROR_CBAPP_98011_MSG);
        }

        // 보유잔액 전액을 지불금액으로 사용
        int chargeRequestAmt = zalbenixBalance;
        int chargeFeeAmt = 0;
        int chargeSettleAmt = zalbenixBalance;

        if(!initPurchase(chargeRequestAmt)) {
            releaseChipManager();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98012, Constant.ERROR_CBAPP_98012_MSG + "(" + resultCode + ":" + purchaseData.getStatusWord() + ")");
        }

        if(purchaseData.getSign1() == null) {
            releaseChipManager();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98012, Constant.ERROR_CBAPP_98012_MSG);
        }

        // The step 1 arguments bind by position. userId fills cshbCrdNo, the card ID fills
        // flstCshbCrdNo, sessionKey fills mobPayTrKndCd, sessionKeyEnc fills mobSttMeanCd,
        // plasticNo fills etrChnlMchtNo and affiliateStoreCode fills mchtNo, with the balance as
        // trBfAmt and 0 as trAfAmt.
        String cbCrdNo = purseInfo.getIdEp();

        // 지불거래 1단계(인앱)
        String RET = requestPaymentInappStep1(
                userId, cbCrdNo, sessionKey, chargeRequestAmt, chargeFeeAmt, chargeSettleAmt, sessionKeyEnc, plasticNo,
                affiliateStoreCode, chargeSettleAmt, 0,
                purchaseData.getAlgEp(), purchaseData.getVkEp(), purchaseData.getNtEp(),
                purseInfo.getUserCode(), purchaseData.getSign1(), cmd1, cmd2, cmd3, cmd4, cmd5, cmd6, cmd7, cmd8, cmd9, cmd10, cmd11, cmd12);

        ZalbenixResponse response = new ZalbenixResponse(RET);
        if(!response.getResponseCode().equals("0000000000")) {
            releaseChipManager();
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }

        JSONObject data = new JSONObject(response.getResponseData());
        String trNo = data.getString("payMobTrNo");
        String samId2 = data.getString("samId2");
        String cntrPsamCrdSeq2 = data.getString("cntrPsamCrdSeq2");
        String psamStsCd2 = data.getString("psamStsCd2");
        String trApvlStgCd2 = data.getString("trApvlStgCd2");
        String trDtti = data.getString("trCmptDtti");

        DebugLog.d("[SDH] 지불(inApp) trDtti (거래 완료일시) : " + trDtti);

        if(!purchase(samId2, cntrPsamCrdSeq2, psamStsCd2, trApvlStgCd2, trDtti, true)) {
            releaseChipManager();

            // 지불거래취소(인앱)
            requestPaymentInappCancel(userId, cbCrdNo,
                    chargeRequestAmt, chargeFeeAmt, chargeSettleAmt,
                    sessionKeyEnc, plasticNo, affiliateStoreCode,
                    chargeSettleAmt, 0,
                    cmd7, cmd8, cmd9, cmd10, cmd11, cmd12, trNo, "0");

            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01018, Constant.ERROR_CBAPP_01018_MSG + "(" + resultCode + ":" + purchaseData.getStatusWord() + ")");
        }

        // 지불 후 USIM 잔액 확인
        int currentBalance = getBalanceByUsim();
        // A failed read returns a negative value, which skips the comparison below.
        if(currentBalance >= 0) {
            // chargeSettleAmt equals zalbenixBalance, so the expected balance is always 0. Any
            // other reading is only logged and the payment continues.
            int afterBalance = zalbenixBalance - chargeSettleAmt;
            if ((afterBalance) != currentBalance) {
                sendAppLog("ERR_D2_BAL", "금액이상", "inf-mb-02-0601", String.valueOf(chargeSettleAmt), String.valueOf(currentBalance), "AF", "F2", samId2, "", cntrPsamCrdSeq2, trApvlStgCd2, trNo);
            }
        }

        // 지불거래 2단계(인앱)
        RET = requestPaymentInappStep2InZalbenix(
                userId, cbCrdNo, sessionKey, chargeRequestAmt, chargeFeeAmt, chargeSettleAmt, sessionKeyEnc, plasticNo,
                affiliateStoreCode, chargeSettleAmt, 0,
                purchaseData.getAlgEp(), purchaseData.getVkEp(), purchaseData.getNtEp(),
                purseInfo.getUserCode(), purchaseData.getSign1(), purchaseData.getSign3(),
                samId2, cntrPsamCrdSeq2, psamStsCd2, trApvlStgCd2, trNo,
                cmd1, cmd2, cmd3, cmd4, cmd5, cmd6, cmd7, cmd8, cmd9, cmd10, cmd11, cmd12);

        response = new ZalbenixResponse(RET);

        if(!response.getResponseCode().equals("0000000000")) {

            // 지불거래취소(인앱)
            requestPaymentInappCancel(userId, cbCrdNo,
                    chargeRequestAmt, chargeFeeAmt, chargeSettleAmt,
                    sessionKeyEnc, plasticNo, affiliateStoreCode,
                    chargeSettleAmt, 0,
                    cmd7, cmd8, cmd9, cmd10, cmd11, cmd12, trNo, "1");

            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98016, Constant.ERROR_CBAPP_98016_MSG);
        }

        JSONObject rst = new JSONObject(response.getResponseData());
        // transBalance is the balance read before the transfer, which equals the amount moved.
        rst.put("transBalance", zalbenixBalance);
        rst.put("ntep", Long.parseLong(purchaseData.getNtEp(), 16));
        return rst;
    }

    /**
     * Sends an error log to inf-mb-99-0500 only when the exception's mode is CE. A missing card ID
     * is replaced by a fixed number. Exceptions are printed and swallowed, so a failed log does
     * not replace the exception the caller is about to throw.
     */
    public void sendAppLog(String errorCode, ZalbenixException e){
        try {
            if("CE".equals(e.getMode())) {
                String requestTime = dateFormat2.format(System.currentTimeMillis());
                Hashtable<String, String> net_params = new Hashtable<>();
                net_params.put("cshbCrdno", TextUtils.isEmpty(purseInfo.getIdEp())?"1040000000000000":purseInfo.getIdEp());
                net_params.put("trRqstDtti", requestTime);
                net_params.put("mobBzDvDtlCd", e.getResponseCode());
                net_params.put("mobErrCd", errorCode);
                net_params.put("errMsg", e.getMessage());
                net_params.put("crdTrseq", Common.AFFILIATES_KEY);
                ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-99-0500", net_params);
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void sendAppLog(String errorCode, String errorMsg,
                           String mtd, String inOutFg, String mobTrAmt, String txAfProcRslt, String samId2,
                           String trApvlStgCd2, String cntrPsamCrdSeq2, String samSeq2, String rsltRcvDtti2, String servClmNo){}

    @Override
    public String sendUserInfo(String crdNo, String sessionId, String token, String wearTelno, String etrChnlMchtNo) {
        // Posts inf-mb-99-0101 with the session values, the device model, the SDK level as osVer
        // and infChkYn Y, and returns the reply data as a string.
        try {
            try {
                Hashtable<String, String> net_params = new Hashtable<>();
                net_params.put("cshbCrdno", crdNo);
                net_params.put("sessionId", sessionId);
                net_params.put("token", token);
                net_params.put("wearTelno", wearTelno);
                net_params.put("etrChnlMchtNo", etrChnlMchtNo);
                net_params.put("trmlMdlNm", Build.MODEL);
                net_params.put("infChkYn", "Y");
                net_params.put("osVer", Integer.toString(Build.VERSION.SDK_INT));
                String data = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-99-0101", net_params);

                ZalbenixResponse response = new ZalbenixResponse(data);
                if (!response.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                return new JSONObject(response.getResponseData()).toString();
            }
            catch (NetworkException ex) {
                throw ex;
            }
            catch (ZalbenixException ex) {
                throw ex;
            }
            catch (Exception ex) {
                // Any other failure, such as a missing JSON key, is reported as 99001.
                // NetworkException and ZalbenixException pass through unchanged.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG);
            }
        }
        catch (Throwable thrown) {
            // 예외를 그대로 전달
            throw thrown;
        }
    }

    @Override
    @SneakyThrows
    public JSONObject setPlateChargeBankWithSettle2(int bank_fee_amount, int actually_agency_fee, int actually_settAmount, String strSpotFee, String owner_phone_num,
                                                       String CHRGE_BANK_FG, String CHRGE_BNK_CD, String SPOT_SECSSN, String contract_with_zalbenix, String chargeDetailCode,
                                                       String AutoPayment, String keypadEncYn, String AutoChargeAmt, String AutoChargingSetAmount,
                                                       String strNTSAM) throws ZalbenixException, NetworkException {

        // Bank-settled charge. By their use in the code, bank_fee_amount is the charge request,
        // actually_agency_fee the fee, actually_settAmount the settle amount, strSpotFee the means
        // code and owner_phone_num the merchant. After the first request, initLoad and the
        // expected balance use chargRqstAmt from the server's reply. The authorization and
        // completion send the caller's amount.
        try {
            int chargeRequestAmt = bank_fee_amount;
            int chargeFeeAmt = actually_agency_fee;
            int chargeSettleAmt = actually_settAmount;
            String sttMeanCd = strSpotFee;
            String mchtNo = owner_phone_num;

            String ntSam = getNtSam();

            // 1. USIM카드 확인
            if(!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
            }

            // 2. Step2전 Zalbenix 잔액 조회
            int zalbenixBalance = getBalanceByUsim();

            // 3. 충전 1단계 요청
            String localDateTime = dateFormat2.format(System.currentTimeMillis());
            Hashtable<String, String> net_params = new Hashtable<>();
            net_params.put("cshbCrdno", purseInfo.getIdEp());
            net_params.put("trRqstDtti", localDateTime);
            net_params.put("chargRqstAmt", String.valueOf(chargeRequestAmt));
            net_params.put("chargFeeAmt", String.valueOf(chargeFeeAmt));
            net_params.put("chargSttAmt", String.valueOf(chargeSettleAmt));
            net_params.put("trBfBam", String.valueOf(zalbenixBalance));   // 충전전 USIM 보유잔액
            net_params.put("mobSttMeanCd", sttMeanCd);
            net_params.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
            net_params.put("mchtNo", mchtNo);
            net_params.put("mobChargTrKndCd", CHRGE_BANK_FG);
            net_params.put("sttRfrVl1", CHRGE_BNK_CD);
            net_params.put("sttRfrVl2", SPOT_SECSSN);
            net_params.put("sttRfrVl3", contract_with_zalbenix);
            net_params.put("autoChargUpdTry", AutoPayment);
            net_params.put("kypdEncYn", keypadEncYn);
            net_params.put("autoChargAmt", AutoChargeAmt);
            net_params.put("autoChargStgupAmt", AutoChargingSetAmount);

            String data = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-01-0212", net_params);

            ZalbenixResponse response = new ZalbenixResponse(data);
            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            JSONObject rst = new JSONObject(response.getResponseData());

            int chargeRqstAmt = Integer.parseInt(rst.getString("chargRqstAmt"));
            String chargMobTrNo = rst.getString("chargMobTrNo");

            // 6. 가상로드
            if(!initLoad(chargeRqstAmt)) {
                releaseChipManager();
                // 충전거래취소(선불)
                setPlateChargePrepaidCancel(chargeSettleAmt, sttMeanCd, mchtNo, chargMobTrNo);

                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
            }

            int chargeBalBf = Integer.parseInt(loadUnloadData.getBalEp(), 16);
            String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
            int chargeBalAf = chargeBalBf + chargeRqstAmt;

            // 7. 충전선후불인증
            String data2 = setPlateChargePrePostPaidAuth(
                    chargeRequestAmt, chargeFeeAmt, chargeSettleAmt, sttMeanCd, mchtNo,
                    chargeBalBf, chargeBalAf, chargMobTrNo,
                    chargeDetailCode, mobPdpmCd, ntSam
            );

            response = new ZalbenixResponse(data2);
            if (!response.getResponseCode().equals("0000000000")) {
                releaseChipManager();

                // 충전거래취소(선불)
                setPlateChargePrepaidCancel(chargeSettleAmt, sttMeanCd, mchtNo, chargMobTrNo);

                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            JSONObject data22 = new JSONObject(response.getResponseData());
            String samId2 = data22.getString("samId2");
            String cntrLsamCrdSeq2 = data22.getString("cntrLsamCrdSeq2");
            String trApvlStgCd2 = data22.getString("trApvlStgCd2");
            String samSeq2 = data22.getString("samSeq2");
            String trCmptDtti = data22.getString("rsltRcvDtti2");
            String prTrApvlSttCd2 = data22.getString("trApvlStgCd2");
            DebugLog.d("[SDH] 충전(계좌이체) trDtti (거래일시) : " + trCmptDtti);

            // 8. 충전거래(계좌이체)
            if(!load(cntrLsamCrdSeq2, samId2, trApvlStgCd2, trCmptDtti)) {
                releaseChipManager();

                // Kinds other than 33 cancel and throw 98004. Kind 33 skips the cancel and throws
                // 010403, with the caller's strNTSAM in the details.
                if(!"33".equals(CHRGE_BANK_FG))
                {
                    // 충전거래취소(선불)
                    setPlateChargePrepaidCancel(chargeSettleAmt, sttMeanCd, mchtNo, chargMobTrNo);

                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
                }

                JSONObject jsonObj = new JSONObject();
                jsonObj.put("crdNo", purseInfo.getIdEp());
                jsonObj.put("ntSam", strNTSAM);
                jsonObj.put("chargSttAmt", chargeSettleAmt);
                jsonObj.put("mobSttMeanCd", sttMeanCd);
                jsonObj.put("mchtNo", mchtNo);
                jsonObj.put("chargMobTrNo", chargMobTrNo);

                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010403, jsonObj.toString());
            }

            // 충전 후 잔액이 예상 잔액과 다르면 USIM 잔액을 다시 확인
            int loadedBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
            int currentBalance;
            // A mismatch gets one re-read. A negative or different re-read calls sendAppLog and
            // keeps the load reply's balance.
            if (loadedBalance != chargeBalAf) {
                currentBalance = getZalbenixBalanceByUsim();
                if (currentBalance < 0 || currentBalance != chargeBalAf) {
                    sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(chargeBalBf), String.valueOf(loadedBalance), "BB", "B1", samId2, cntrLsamCrdSeq2, "", prTrApvlSttCd2, chargMobTrNo);
                    currentBalance = loadedBalance;
                }
            } else {
                currentBalance = loadedBalance;
            }

            retryCount = 2; // 거래완료 retry 횟수 초기화

            // 9. 충전거래완료
            data2 = setPlateChargePrePostpaidAuthComplete(
                    chargeRequestAmt, chargeFeeAmt, chargeSettleAmt, sttMeanCd, mchtNo,
                    Common.AFFILIATES_KEY, chargeBalBf, currentBalance,
                    samId2, cntrLsamCrdSeq2, trApvlStgCd2, samSeq2,
                    chargeDetailCode, chargMobTrNo
            );

            response = new ZalbenixResponse(data2);
            // Unlike the card-settled flows, a refused completion always throws here, whatever the
            // balance check found.
            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            JSONObject data3 = new JSONObject(response.getResponseData());

            data3.put("aftBalance", currentBalance);  // 충전후잔액 추가
            data3.put("ntep", Long.parseLong(loadUnloadData.getNtEp(), 16));
            return data3;
        }
        catch (NetworkException ex) {
            throw ex;
        }
        catch (ZalbenixException ex) {
            // Only ZalbenixException is logged, under code "BB". NetworkException is rethrown
            // without logging.
            sendAppLog("BB", ex);
            throw ex;
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 캐쉬비 NFC 거래 담당
     */

	@Override
    @SneakyThrows
    public JSONObject setPlateChargeCardWithSettle2(final int requestAmt, int feeAmt, final int settleAmt, String meanCd,
                                         String mchtNo, final String tradeNo, String flagCode, final String ntSam) throws ZalbenixException, NetworkException {
        // Second stage of a card-settled charge whose first request the caller already made;
        // tradeNo is that request's chargMobTrNo. It loads without a card read. preNtSam is read
        // before ensureChipManager, so a null manager leaves it empty. The ntSam argument is used
        // only in the kind 33 error details.
        String samId = null;
        String cntrLsamCrdSeq = null;
        String trApvlStgCd = null;
        String samSeq = null;
        int balBefore;
        int balAfter = 0;
        int aftBalance = 0;
        String affiliatesKey = "";
        String rsltRcvDtti = "";
        boolean isSuccess = true;
        String preNtSam = getNtSam();

        try {
            ensureChipManager();
            if (!initLoad (requestAmt)) {
                releaseChipManager();
                setPlateChargePrepaidCancel(settleAmt, meanCd, mchtNo, tradeNo);
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG + "("+resultCode+":" + loadUnloadData.getStatusWord() + ")");
            }
            balBefore = Integer.parseInt(loadUnloadData.getBalEp(),16);
            // 선불거래 적용코드
            String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
            String auth = setPlateChargePrePostPaidAuth(requestAmt, feeAmt, settleAmt, meanCd, mchtNo, balBefore, balBefore+requestAmt, tradeNo, "0", mobPdpmCd, preNtSam);
            ZalbenixResponse resp = new ZalbenixResponse(auth);
            if (resp.getResponseCode().equals("0000000000")) {
                JSONObject jo = new JSONObject(resp.getResponseData());
                samId = jo.getString("samId2");
                cntrLsamCrdSeq = jo.getString("cntrLsamCrdSeq2");
                trApvlStgCd = jo.getString("trApvlStgCd2");
                samSeq = jo.getString("samSeq2");
                rsltRcvDtti = jo.getString("rsltRcvDtti2");
                jo.getString("trApvlStgCd2");
                isSuccess = load(cntrLsamCrdSeq, samId, trApvlStgCd, rsltRcvDtti);
                if (!isSuccess) {
                    releaseChipManager();
                    if ("33".equals(flagCode)) {
                        JSONObject retJo = new JSONObject();
                        retJo.put("crdNo", this.purseInfo.getIdEp());
                        retJo.put("ntSam", ntSam);
                        retJo.put("chargSttAmt", settleAmt);
                        retJo.put("mobSttMeanCd", meanCd);
                        retJo.put("mchtNo", mchtNo);
                        retJo.put("chargMobTrNo", tradeNo);
                        throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010403, retJo.toString());
                    }
                    setPlateChargePrepaidCancel(settleAmt, meanCd, mchtNo, tradeNo);
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG + "("+resultCode+":" + loadUnloadData.getStatusWord() + ")");
                }
                balAfter = Integer.parseInt(loadUnloadData.getBalEp(),16);
                // A mismatch gets one re-read. A matching re-read is used, otherwise isSuccess
                // turns false. The completion reply is accepted when its code is ten zeros or
                // isSuccess is true.
                if(balAfter != (balBefore+requestAmt)) {
                    int amt = getZalbenixBalanceByUsim();
                    if(0<=amt && amt == (balBefore+requestAmt)) {
                        balAfter = amt;
                    } else {
                        isSuccess = false;
                    }
                } else if(balAfter == (balBefore+requestAmt)) {
                    isSuccess = true;
                } else {
                    isSuccess = false;
                }
                aftBalance = balAfter;
                retryCount = 2;  // 재시도 횟수 기본값 2로 초기화
                affiliatesKey = Common.AFFILIATES_KEY;
            } else {
                releaseChipManager();
                setPlateChargePrepaidCancel(settleAmt, meanCd, mchtNo, tradeNo);
                throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg());
            }

            String comp = setPlateChargePrePostpaidAuthComplete(requestAmt, feeAmt, settleAmt, meanCd, mchtNo, affiliatesKey, balBefore, balAfter, samId, cntrLsamCrdSeq, trApvlStgCd, samSeq, "0", tradeNo);

            ZalbenixResponse response = new ZalbenixResponse(comp);
            if (response.getResponseCode().equals("0000000000") || isSuccess) {
                JSONObject jo = new JSONObject(response.getResponseData());
                jo.put("aftBalance", aftBalance);

                jo.put("ntep", Long.parseLong(loadUnloadData.getNtEp(),16));

                return jo;
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        } catch(NetworkException ex) {
            throw ex;
        } catch(ZalbenixException cex) {
            sendAppLog("BB", cex);
            throw cex;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    @SneakyThrows
    public JSONObject setPlateChargeLostCardRequestInfoAccountDecoded(String meanCd) throws ZalbenixException, UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        // Fetches the lost-card refund info and replaces acno with a masked form of its decrypted
        // value. A blank acno is returned untouched.
        JSONObject json = setPlateChargeLostCardRequestInfo(meanCd);

        //decode acno
        String acno = json.optString("acno");
        if(!StringUtil.isEmpty(acno)) {
            String decodeAcno = AES256Cipher.AES_Decode(acno, "YOUR_AES256_KEY_PLACEHOLDER_0000");
            // The masked form keeps all but the last seven characters, then five asterisks, then
            // the last two, so 1234567890 becomes 123*****90. A decrypted value shorter than seven
            // characters leaves the encrypted acno in place.
            if(decodeAcno.length() >= 7) {
                json.put("acno", decodeAcno.substring(0, decodeAcno.length()-7) + "*****" + decodeAcno.substring(decodeAcno.length()-2));
            }
        }
        return json;
    }

    @Override
    @SneakyThrows
    public JSONObject setPlateChargePaymentWithPoint(int reqAmounnt, int feeAmount, int settleAmount, String meanCd, String chnlMchtNo, final String mchtNo, String trKndCd, String ctfctKey, String ctfctId, String mchtOrdrNo, String cdata, final String trDtti, final String preTrNtSam) throws ZalbenixException, NetworkException {

        // Point-paid charge. It reads the card and balance, posts inf-mb-01-0207 with the
        // certification values, loads the reply's chargRqstAmt, gets SAM approval using ctfctKey
        // as ctfctMngNo, and confirms. The result gains aftBalance, the card number and trDtti
        // from the authorization reply, but no ntep.
        String samId = null;
        String cntrLsamCrdSeq = null;
        String trApvlStgCd = null;
        String samSeq = null;
        int balBefore;
        int aftBalance = 0;
        int balAfter = 0;
        String rsltRcvDtti = "";
        String chargMobTrNo;
        boolean isSuccess = true;


        try {
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+resultCode+":" + purseInfo.getStatusWord() + ")");
            }

            int zalbenixBalance = getBalanceByUsim();

            String trRqstDtti = dateFormat2.format(System.currentTimeMillis());
            Hashtable<String, String> parameter = new Hashtable<>();

            parameter.put("cshbCrdno", purseInfo.getIdEp());
            parameter.put("trRqstDtti", trRqstDtti);
            parameter.put("chargRqstAmt", String.valueOf(reqAmounnt));
            parameter.put("chargFeeAmt", String.valueOf(feeAmount));
            parameter.put("chargSttAmt", String.valueOf(settleAmount));
            parameter.put("trBfBam", String.valueOf(zalbenixBalance));
            parameter.put("mobSttMeanCd", meanCd);
            parameter.put("etrChnlMchtNo", chnlMchtNo);
            parameter.put("mchtNo", mchtNo);
            parameter.put("mobChargTrKndCd", trKndCd);
            parameter.put("ctfctKeyVl", ctfctKey);
            parameter.put("trCtfctId", ctfctId);
            parameter.put("mchtOrdrNo", mchtOrdrNo);
            parameter.put("cdata", cdata);
            parameter.put("trDtti", trDtti);

            String accept = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-01-0207", parameter);

            ZalbenixResponse response = new ZalbenixResponse(accept);
            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            JSONObject jo = new JSONObject(response.getResponseData());
            int chargeAmount = Integer.parseInt(jo.getString("chargRqstAmt"));
            chargMobTrNo = jo.getString("chargMobTrNo");


            if (!initLoad(chargeAmount)) {
                releaseChipManager();
                setPlateChargePrepaidCancel(settleAmount, meanCd, mchtNo, chargMobTrNo);
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+resultCode+":" + loadUnloadData.getStatusWord() + ")");
            }

            balBefore = Integer.parseInt(loadUnloadData.getBalEp(),16);
            // 선불거래 적용코드
            String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
            String auth = setPlateChargePrePostPaidAuth(reqAmounnt, feeAmount, settleAmount, meanCd, mchtNo, balBefore, balBefore+chargeAmount, chargMobTrNo, ctfctKey, mobPdpmCd, preTrNtSam);
            ZalbenixResponse resp = new ZalbenixResponse(auth);

            if (resp.getResponseCode().equals("0000000000")) {
                jo = new JSONObject(resp.getResponseData());
                samId = jo.getString("samId2");
                cntrLsamCrdSeq = jo.getString("cntrLsamCrdSeq2");
                trApvlStgCd = jo.getString("trApvlStgCd2");
                samSeq = jo.getString("samSeq2");
                rsltRcvDtti = jo.getString("rsltRcvDtti2");
                String trApvlStgCd2 = jo.getString("trApvlStgCd2");

                isSuccess = load(cntrLsamCrdSeq, samId, trApvlStgCd, rsltRcvDtti);
                // There is no kind check here: a refused load returns the details in 010403 for a
                // later cancel and sends no cancel itself.
                if (!isSuccess) {
                    releaseChipManager();
                    JSONObject retJo = new JSONObject();
                    retJo.put("crdNo", purseInfo.getIdEp());
                    retJo.put("ntSam", preTrNtSam);
                    retJo.put("chargSttAmt", settleAmount);
                    retJo.put("mobSttMeanCd", meanCd);
                    retJo.put("mchtNo", mchtNo);
                    retJo.put("chargMobTrNo", chargMobTrNo);
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010403, retJo.toString());
                }

                balAfter = Integer.parseInt(loadUnloadData.getBalEp(),16);

                if(balAfter != (balBefore+chargeAmount)) {
                    int amt = getZalbenixBalanceByUsim();
                    if(0<=amt && amt == (balBefore+chargeAmount)) {
                        balAfter = amt;
                    } else {
                        sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(balBefore), String.valueOf(balAfter), "BB", "B1", samId, cntrLsamCrdSeq, "", trApvlStgCd2, chargMobTrNo);
                    }
                }
                aftBalance = balAfter;

                retryCount = 2;

            } else {
                releaseChipManager();
                setPlateChargePrepaidCancel(settleAmount, meanCd, mchtNo, chargMobTrNo);
                throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg());
            }
            String comp = setPlateChargePrePostpaidAuthComplete(reqAmounnt, feeAmount, settleAmount, meanCd, mchtNo, chnlMchtNo, balBefore, balAfter, samId, cntrLsamCrdSeq, trApvlStgCd, samSeq, ctfctKey, chargMobTrNo);

            response = new ZalbenixResponse(comp);
            if (response.getResponseCode().equals("0000000000")) {
                jo = new JSONObject(response.getResponseData());
                jo.put("aftBalance", aftBalance);
                jo.put("cshbCrdno", purseInfo.getIdEp());
                jo.put("trDtti", rsltRcvDtti);

                return jo;
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        } catch(NetworkException ex) {
            throw ex;
        } catch(ZalbenixException cex) {
            sendAppLog("BB", cex);
            throw cex;
        } catch (Exception e) {
            throw e;
        }
    }

	// 선/후불 충전 승인 요청
    public String setPlateChargePrePostPaidAuth(int plateChargeAmount, int plateChargeFeeAmount, int settlePlateChargeAmount, String mobSettleMeansCode, String mchtNo, int plateChargeBalance, int plateChargeAfterBalance, String mobChargTrNo, String ctfctMngNo, String prePostPaidTrDvCode, String preNtSam) throws ZalbenixException, NetworkException {
        //선,후불 적용시 에러 메세지 내용
        String errCode = null;
        // errCode and errMsg stay null until the interface is chosen. An exception while the
        // request is being built, such as from a non-hex counter, therefore produces a
        // ZalbenixException with a null code and message.
        String errMsg = null;

        try {
            String trRqstDtti = dateFormat2.format(System.currentTimeMillis());
            Hashtable<String, String> parameter = new Hashtable<>();
            parameter.put("cshbCrdno", purseInfo.getIdEp()); // 캐쉬비 카드번호
            parameter.put("trRqstDtti", trRqstDtti); // 거래요청시간
            parameter.put("chargRqstAmt", String.valueOf(plateChargeAmount)); // 충전요청금액
            parameter.put("chargFeeAmt", String.valueOf(plateChargeFeeAmount)); // 충전수수료요청금액
            parameter.put("chargSttAmt", String.valueOf(settlePlateChargeAmount)); // 충전결제금액
            parameter.put("mobSttMeanCd", mobSettleMeansCode); // 모바일 결제 수단 코드
            parameter.put("mchtNo", mchtNo); // 가맹점번호
            parameter.put("trBfBam", String.valueOf(plateChargeBalance)); // 거래전 잔액
            parameter.put("trAfBam", String.valueOf(plateChargeAfterBalance)); // 거래후 잔액
            parameter.put("algId", loadUnloadData.getAlgEp()); // 알고리즘 아이디
            parameter.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(),16))); // 카드거래 시퀀스
            parameter.put("crdnoCrtRnnoVl", loadUnloadData.getrEp()); // 카드번호 생성 난수 값
            parameter.put("trApvlStgCd1", loadUnloadData.getSign1()); // 거래 승인값1
            parameter.put("tcrdUsrDvCd", purseInfo.getUserCode()); // T카드 사용자 구분 코드
            parameter.put("chargMobTrNo", mobChargTrNo);
            parameter.put("ctfctMngNo", ctfctMngNo); // 인증관리번호
            parameter.put("mobPdpmCd", prePostPaidTrDvCode); // 모바일거래코드
            String preTrprNtSam = preNtSam;
            parameter.put("preTrNtSam",preTrprNtSam);

            String messageType;
            // Only a trade code equal to N selects inf-mb-01-0401 with 01040; every other value
            // selects inf-mb-01-0404 with 01042.
            if(prePostPaidTrDvCode.equals("N")) {
                errCode = Constant.ERROR_CBAPP_01040;
                errMsg = Constant.ERROR_CBAPP_01040_MSG;
                messageType = "inf-mb-01-0401";
            } else {
                errCode = Constant.ERROR_CBAPP_01042;
                errMsg = Constant.ERROR_CBAPP_01042_MSG;
                messageType = "inf-mb-01-0404";
            }

            return ZalbenixNfcNetwork.INSTANCE.postMessage(messageType, parameter);
        } catch (Exception e) {
            // 네트워크/카드 오류는 그대로 전달하고, 그 외 오류는 선택된 에러코드로 변환
            if (e instanceof NetworkException) {
                throw (NetworkException) e;
            }
            if (e instanceof ZalbenixException) {
                throw (ZalbenixException) e;
            }
            throw new ZalbenixException(Constant.ERROR_API, errCode, errMsg);
        }
    }


    public String setPlateChargePrePostpaidAuthComplete(int chargAmt, int hufNptSttAmt, int chargSttAmt, String paymentMean, String mchtNo,
                                                        String etrChnlMchtNo, int trBfBam, int trAfBam, String cntrSamId,
                                                        String cntrLsamCrdSeq2, String samId2, String samSeq2,
                                                        String ctfctMngNo, String chargMobTrNo) {
        // 전송 단계에서 실패한 경우에만 실패 메시지가 채워짐
        String failMsg = null;
        // Completion report, posted to inf-mb-01-0402. By position, callers pass their SAM ID as
        // cntrSamId and their approval code as samId2, while the trApvlStgCd2 field takes sign3
        // from the chip's load. failMsg is set just before the post, so a failure while building
        // the request leaves it null in the failure reply.
        try {
            String dateTime2 = dateFormat2.format(System.currentTimeMillis());
            Hashtable<String, String> dataSet = new Hashtable<String, String>();
            dataSet.put("cshbCrdno", purseInfo.getIdEp());//캐쉬비 카드번호
            dataSet.put("trRqstDtti", dateTime2);//거래일시
            dataSet.put("chargRqstAmt", String.valueOf(chargAmt));//충전요청금액
            dataSet.put("chargFeeAmt", String.valueOf(hufNptSttAmt));//충전수수료금액
            dataSet.put("chargSttAmt", String.valueOf(chargSttAmt));//충전결제금액
            dataSet.put("mobSttMeanCd", paymentMean);//모바일결제수단코드
            dataSet.put("mchtNo", mchtNo);//가맹점번호
            dataSet.put("etrChnlMchtNo", etrChnlMchtNo);//외부채널가맹점번호
            dataSet.put("trBfBam", String.valueOf(trBfBam));
            dataSet.put("trAfBam", String.valueOf(trAfBam));
            dataSet.put("algId", loadUnloadData.getAlgEp());//알고리즘ID
            dataSet.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16)));//카드거래일련번호
            dataSet.put("crdnoCrtRnnoVl", loadUnloadData.getrEp());//카드번호생성난수값
            dataSet.put("sign1", loadUnloadData.getSign1());//서명1
            dataSet.put("tcrdUsrDvCd", purseInfo.getUserCode());//교통카드사용자구분코드
            dataSet.put("cntrSamId", cntrSamId);//충전자 SAM ID
            dataSet.put("cntrLsamCrdSeq2", cntrLsamCrdSeq2);//충전자 LSAM카드일련번호2
            dataSet.put("samId2", samId2);//SAM ID2
            dataSet.put("samSeq2", samSeq2);//SAM일련번호2
            dataSet.put("trApvlStgCd2", loadUnloadData.getSign3()); //거래승인단계코드2
            dataSet.put("ctfctMngNo", ctfctMngNo);//인증관리번호
            dataSet.put("chargMobTrNo", chargMobTrNo);//충전모바일거래번호
            failMsg = Constant.ERROR_CBAPP_01058_MSG;
            return ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-01-0402", dataSet);
        } catch (Exception e) {
            // Each failure uses up one retry. With retryCount at 2 the request is tried twice,
            // each time rebuilt with a new request time, and then getFailJson supplies the reply.
            --retryCount;
            if (retryCount > 0) {
                return setPlateChargePrePostpaidAuthComplete(chargAmt, hufNptSttAmt, chargSttAmt, paymentMean, mchtNo,
                        etrChnlMchtNo, trBfBam, trAfBam, cntrSamId,
                        cntrLsamCrdSeq2, samId2, samSeq2,
                        ctfctMngNo, chargMobTrNo);
            }
            ZalbenixException ce = new ZalbenixException(purseInfo.getIdEp(), failMsg);
            return ce.getFailJson();
        }
    }

    @Override
    public JSONObject setPlateChargeWithPayLetter2(
            String chargMobTrNo ,
            int  chargRqstAmt   ,
            int  chargFeeAmt    ,
            int  chargSttAmt    ,
            String cmprgMchtId   ,    //지불서비스사업자ID
            String cmprgSrvcId    ,   //지불서비스ID
            String cmprgRspCd     ,   //지불서비스 응답코드
            String cmprgRspMsg    ,   //지불서비스 응답메시지
            String cmprgOrdrNo    ,   //지불서비스 주문번호
            String cmprgTrAprno   ,   //지불서비스 거래승인번호
            String autoSttCtfctKeyVl, //자동결제인증키값
            String mchtNo         ,   //가맹점번호
            String stcoKeyVl      ,   //일련번호
            String mobChargTrKndCd, //모바일충전거래종류코드
            String autoChargAmt   ,   //자동충전결제금액
            String autoStgupAmt   ,   //자동충전가수금금액
            String smpSttUseYn    ,   //간편비밀번호결제여부(Y/N)
            String payMeanCd,
            String etrChnlMchtNo,
            String ctfctMngNo,
            String kypdEncYn,
            String chargPswd,
            String ntSam
    ) throws ZalbenixException, NetworkException {
        // Pay-letter charge made after an external payment. It reads the card and the NT SAM,
        // posts inf-mb-01-0231 with the payment service values, then loads, authorizes and
        // confirms like the other charges. The cancels here pass stcoKeyVl, and kind 33 load
        // failures also return it in the details. A refused completion always throws.
        try {
        try {
            String responseType = null;
            ZalbenixResponse response = null;

            //0. 유심 존재여부 확인
            if(!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
            }

            //1. NT_SAM 구하기
            String nt_sam = getNtSam();

            //2. 충전 승인 요청
            String trRqstDtti = dateFormat2.format(System.currentTimeMillis());//거래일시
            Hashtable<String, String> requestValues = new Hashtable<String, String>();
            requestValues.put("chargMobTrNo"  , chargMobTrNo );//충전모바일거래번호
            requestValues.put("trRqstDtti"    , trRqstDtti);            //거래일시

            requestValues.put("cshbCrdno", purseInfo.getIdEp());//캐쉬비 카드번호
            requestValues.put("chargRqstAmt"  , String.valueOf(chargRqstAmt ));//충전요청금액
            requestValues.put("chargFeeAmt"   , String.valueOf(chargFeeAmt  ));//충전수수료금액
            requestValues.put("chargSttAmt"   , String.valueOf(chargSttAmt  ));//충전결제금액
            requestValues.put("cmprgMchtId"   , cmprgMchtId    );//지불서비스사업자ID
            requestValues.put("cmprgSrvcId"   , cmprgSrvcId    );//지불서비스ID
            requestValues.put("cmprgRspCd"    , cmprgRspCd     );//지불서비스 응답코드
            requestValues.put("cmprgRspMsg"   , cmprgRspMsg    );//지불서비스 응답메시지
            requestValues.put("cmprgOrdrNo"   , cmprgOrdrNo    );//지불서비스 주문번호
            requestValues.put("cmprgTrAprno"  , cmprgTrAprno   );//지불서비스 거래승인번호
            requestValues.put("autoSttCtfctKeyVl", autoSttCtfctKeyVl);

           requestValues.put("mchtNo"        , mchtNo         );//가맹점번호
           requestValues.put("stcoKeyVl"     , stcoKeyVl      );//일련번호
            requestValues.put("mobChargTrKndCd", mobChargTrKndCd);//모바일충전거래종류코드

            requestValues.put("autoChargAmt"  , autoChargAmt   );//자동충전결제금액
            requestValues.put("autoChargStgupAmt", autoStgupAmt);//자동충전가수금금액
            requestValues.put("smpSttUseYn", smpSttUseYn);

            requestValues.put("mobSttMeanCd", payMeanCd);

            requestValues.put("etrChnlMchtNo", etrChnlMchtNo);

            requestValues.put("kypdEncYn", kypdEncYn); //키패드암호화여부(Y/N)
            requestValues.put("chargPswd", chargPswd); //충전비밀번호

            String payOTPResponseData = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-01-0231", requestValues);
            response = new ZalbenixResponse(payOTPResponseData);
            responseType = response.getResponseCode();

            if (responseType.equals("0000000000")) {}
            else
            {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(),
                        response.getResponseMsg());
            }

            //3.유심 Load 준비 처리

            //3-1)유심 Load 준비 처리
            new JSONObject(response.getResponseData());

            // The first reply is parsed only so that malformed data throws. None of its values are
            // used, and the charge amount stays the caller's.
            boolean isSuccess = initLoad(chargRqstAmt);
            if (!isSuccess) {
                releaseChipManager();

                //플레이트 충전 취소
                setPlateChargePrepaidCancel(chargSttAmt, payMeanCd, mchtNo, chargMobTrNo, stcoKeyVl);

                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + this.loadUnloadData.getStatusWord() + ")");
            }

            //3-2) 충전 전 잔액 정보 획득 (유심 데이터)
            int trBfBam = Integer.parseInt(loadUnloadData.getBalEp(), 16);//거래전금액
            int trAfBam = trBfBam + chargRqstAmt;//거래후금액
            //3-3) 충전 승인 요청
           String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;//선불
           String all_prepaid_response = setPlateChargePrePostPaidAuth(chargRqstAmt, chargFeeAmt, chargSttAmt, payMeanCd, mchtNo, trBfBam, trAfBam, chargMobTrNo, ctfctMngNo, mobPdpmCd, nt_sam);
            ZalbenixResponse all_prepaid_response_json = new ZalbenixResponse(all_prepaid_response);
            if (all_prepaid_response_json.getResponseCode().equals("0000000000")) {
            } else {
                releaseChipManager();

                //플레이트 충전 취소
                setPlateChargePrepaidCancel(chargSttAmt, payMeanCd, mchtNo, chargMobTrNo, stcoKeyVl);

                throw new ZalbenixException(Constant.ERROR_SERVER, all_prepaid_response_json.getResponseCode(), all_prepaid_response_json.getResponseMsg());
            }

            //3-4) 승인 응답 데이터
            JSONObject jsonObj = new JSONObject(all_prepaid_response_json.getResponseData());
            String cntrSamId = jsonObj.getString("samId2");//SAMID2
            String cntrLsamCrdSeq2 = jsonObj.getString("cntrLsamCrdSeq2");//충전자LSAM카드일련번호2
            String trApvlStgCd2 = jsonObj.getString("trApvlStgCd2");//거래승인단계코드2
            String samSeq2 = jsonObj.getString("samSeq2");//SAM일련번호2
            String trDtti = jsonObj.getString("rsltRcvDtti2");//거래일시
            String trApvlStgCd3 = jsonObj.getString("trApvlStgCd2");//거래승인단계코드2
            DebugLog.d("[ABC] 충전(국민은행계좌) trDtti (거래일시) : "+trDtti);
            //3-6) 유심 Load 데이터 처리
            isSuccess = load(cntrLsamCrdSeq2, cntrSamId, trApvlStgCd2, trDtti);
            if (!isSuccess) {
                releaseChipManager();
                if("33".equals(mobChargTrKndCd)) {
                    JSONObject detail = new JSONObject();
                    detail.put("crdNo", purseInfo.getIdEp());//카드번호
                    detail.put("ntSam", ntSam);                                   //유심번호NT_SAM

                    detail.put("chargSttAmt", chargSttAmt);                     //충전결제금액
                    detail.put("mobSttMeanCd", payMeanCd);               //모바일결제수단코드
                    detail.put("mchtNo", mchtNo);                           //가맹점번호

                    detail.put("chargMobTrNo", chargMobTrNo);               //충전모바일거래번호
                    detail.put("stcoKeyVl", stcoKeyVl);                     //일련번호

                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010403, detail.toString());
                }

                //플레이트 충전 취소
                setPlateChargePrepaidCancel(chargSttAmt, payMeanCd, mchtNo, chargMobTrNo, stcoKeyVl);

                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + this.loadUnloadData.getStatusWord() + ")");
            }

            //3-7) USIM 최신 잔액정보(aftBalance) 획득 - 결제 완료 후 유심데이터 처리 최종 단계
            int usimBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
            int aftBalance = usimBalance;
            // A mismatch gets one re-read. A matching re-read is reported; otherwise sendAppLog is
            // called and the load reply's balance stays.
            if(usimBalance != trAfBam){
                int realBalance = getZalbenixBalanceByUsim();
                if(realBalance >= 0 && realBalance == trAfBam){
                    // 유심에서 다시 읽은 잔액이 예상 잔액과 일치
                    aftBalance = realBalance;
                }else{
                    //잔액 정보 다를시 업링크 해줘야함
                    sendAppLog(
                            "ERR_B1_BAL",
                            "금액이상증대",
                            "inf-mb-01-0401",
                            String.valueOf(trBfBam),
                            String.valueOf(usimBalance),
                            "BB",
                            "B1",
                            cntrSamId,
                            cntrLsamCrdSeq2,
                            "",
                            trApvlStgCd3,
                            chargMobTrNo
                    );
                }
            }  //retry 회수 초기화
            // Allows two attempts for the completion report.
            retryCount = 2;

            // 4. 거래완료신호 전송

            //4-1) 거래완료신호 전송 (inf-mb-01-0402)
            String tranCompleteResponse = setPlateChargePrePostpaidAuthComplete( chargRqstAmt, chargFeeAmt, chargSttAmt,  payMeanCd, mchtNo, etrChnlMchtNo,
                    trBfBam, aftBalance, cntrSamId, cntrLsamCrdSeq2, trApvlStgCd2, samSeq2, ctfctMngNo, chargMobTrNo);
            ZalbenixResponse tranCompleteResponse_r = new ZalbenixResponse(tranCompleteResponse);
            if(tranCompleteResponse_r.getResponseCode().equals("0000000000")) {
            }
            else
            {
                throw new ZalbenixException(Constant.ERROR_SERVER, tranCompleteResponse_r.getResponseCode(), tranCompleteResponse_r.getResponseMsg());
            }

            //4-2) 결과 데이터에 잔액 정보 추가
            JSONObject tranCompleteResponse_j = new JSONObject(tranCompleteResponse_r.getResponseData());
            tranCompleteResponse_j.put("aftBalance", aftBalance);
            tranCompleteResponse_j.put("ntep", Long.parseLong(loadUnloadData.getNtEp(), 16));

            return tranCompleteResponse_j;

        } catch(NetworkException e) {
            // Network errors are rethrown without an app log. Only ZalbenixException is logged
            // below.
            throw e;
        } catch(ZalbenixException e) {
            sendAppLog("BB", e);
            throw e;
        } catch(Exception e) {
            throw e;
        }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    @SneakyThrows
    public JSONObject transPlateAppVersion(String aplcVerDvMobCd, String dvcTyMobCd) throws ZalbenixException {

        // Fetches app version info from inf-mb-04-0100 and applies its timeout. toHrVl defaults to
        // 20 when absent, is saved with Utility.setTimeOut, and is handed to the connector
        // multiplied by 1000, so 30 gives 30000. A non-numeric toHrVl throws
        // NumberFormatException.
        Hashtable<String, String> dataSet = new Hashtable<String, String>();
        dataSet.put("rqstDtti", dateFormat2.format(System.currentTimeMillis()));//요청일시
        dataSet.put("dvcTyMobCd", dvcTyMobCd);//단말기유형모바일코드
        dataSet.put("aplcVerDvMobCd", aplcVerDvMobCd);//애플리케이션버전구분모바일코드

        ZalbenixNfcNetwork connector = ZalbenixNfcNetwork.INSTANCE;
        String transfer = connector.postMessage("inf-mb-04-0100", dataSet);

        ZalbenixResponse zalbeNixResponse = new ZalbenixResponse(transfer);
        if(zalbeNixResponse.getResponseCode().equals("0000000000")) {
        }
        else
        {
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbeNixResponse.getResponseCode(), zalbeNixResponse.getResponseMsg());
        }

        JSONObject httpResponse = new JSONObject(zalbeNixResponse.getResponseData());

        int hrVl = Integer.parseInt(httpResponse.optString("toHrVl", "20"));

        // application 저장소에 타임아웃 정보 저장
        Utility.setTimeOut(context, "toHrVl", hrVl);
        connector.setTimeOut( hrVl * 1000 );


        return httpResponse;
    }

    @Override
    public String transPlateFeeInfo(String cshbCrdno, String etrChnlMchtNo, String mobSttMeanCd, String feeInfVer, String cshbCrdDvCd) {
        try {
        try {

        // Posts inf-mb-99-0300 with the fee info version and card type and returns the raw reply.
        // vrfcTestYn Y is added only when Common.SERVER_PORT equals 60005.
        String rqstDtti = dateFormat2.format(System.currentTimeMillis()); //요청일시
        Hashtable<String, String> dataSet = new Hashtable<String, String>();
        dataSet.put("cshbCrdno", cshbCrdno);
        dataSet.put("rqstDtti", rqstDtti); //요청일시
        dataSet.put("etrChnlMchtNo", etrChnlMchtNo); //외부채널가맹점번호
        dataSet.put("mobSttMeanCd", mobSttMeanCd); //모바일결제수단코드
        dataSet.put("feeInfVer", feeInfVer);//수수료정보버전
        dataSet.put("cshbCrdDvCd", cshbCrdDvCd);//캐시비카드구분코드

        if (Common.SERVER_PORT == 60005) {
            dataSet.put("vrfcTestYn", "Y");
        }

        return ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-99-0300", dataSet);

        } catch (NetworkException e){
            throw e;

        } catch (ZalbenixException e){
            throw e;

        } catch (Exception e){
            // Unexpected errors are all mapped to 99026. Network and Zalbenix exceptions keep their
            // own codes.
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
        }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String transPlateGetCardNumber(){
        // Delegates to getPlateCardNumber, which reads the number from the chip.
        return getPlateCardNumber();
    }

    @SuppressLint("DefaultLocale")
    public boolean unload(String idLsam, String ntLsam, String sign2, String balEp) throws ZalbenixException {
        // Hands the server's LSAM values to the chip and asks it to unload. ntLsam comes in as
        // decimal and goes out as eight uppercase hex digits, so 26 becomes 0000001A. Unlike load,
        // an exception here releases the manager and throws 98004 instead of returning false.
        boolean success = false;
        try {
            ntLsam = Integer.toHexString(Integer.parseInt(ntLsam)).toUpperCase(); // 10 진수를 16 진수로 변환.
            ntLsam = IWUtil.lpad(ntLsam, 8,"0"); // 8자리 기준으로 좌측에 '0' 패딩.

            loadUnloadData.setIdLsam(idLsam);
            loadUnloadData.setNtLsam(ntLsam);
            loadUnloadData.setSign2(sign2);

            resultCode = mChipManager.unload(loadUnloadData);

            DebugLog.d("unload() : mResultZalbenixAppletInterface = " + resultCode);
            if(resultCode == Constant.CHIP_ACCEPT_OK && loadUnloadData.getStatusWord().equals("9000")){
                success = true;
            }

        } catch (Exception e) {
            releaseChipManager();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
        return success;
    }

    public boolean updateRecord2() throws ZalbenixException {
        boolean success = false;
        try {
            // Writes the server's update data to the chip using the applet version. A null or
            // non-numeric appVersion throws, which releases the manager and gives 98004. Returns
            // true on CHIP_ACCEPT_OK with 9000.
            int appVersionInteger = Integer.parseInt(this.appVersion);

            resultCode = mChipManager.update2(appVersionInteger, updateData);

            if(resultCode == Constant.CHIP_ACCEPT_OK && updateData.getStatusWord().equals("9000")){
                success = true;
            }

        } catch (Exception e) {
            releaseChipManager();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
        return success;
    }

    // Rethrows any throwable without declaring it (checked exceptions pass through unchanged)
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
