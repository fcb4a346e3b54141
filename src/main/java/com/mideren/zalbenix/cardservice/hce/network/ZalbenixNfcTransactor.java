package com.mideren.zalbenix.cardservice.hce.network;
import android.content.Context;

import com.zalbenix.chipmanager2.ChipManager;
import com.zalbenix.chipmanager2.entity.JeonjuUpdateData;
import com.zalbenix.chipmanager2.entity.LoadUnloadData;
import com.zalbenix.chipmanager2.entity.PurchaseData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.zalbenix.chipmanager2.entity.UpdateData;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.JsonUtil;
import com.mideren.zalbenix.cardservice.util.NumberUtil;
import com.mideren.zalbenix.cardservice.util.Utility;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONObject;

// Runs NFC card transactions: reading card and purse data, plate deduction and charge requests,
// and parameter updates.
public class ZalbenixNfcTransactor extends ZalbenixHceTransactor {

    private JSONObject cachedResponse = null;
    private final Context context2;
    private String plateCode = "";
    public String appVersion;

    public Object callback = null;

    public long resultCode = (long) 0;
    public PurseInfoData purseInfo = new PurseInfoData();
    public String aid = "D4100000140001";

    public ChipManager mChipManager = null;

    private static final JSONArray chargeResults = new JSONArray();

    public int[] balanceBuffer = new int[3];

    public int retryCount = 2;
    public UpdateData updateData = new UpdateData();
    public LoadUnloadData loadUnloadData = new LoadUnloadData();
    public PurchaseData purchaseData = new PurchaseData();

    /**
     * Static, so one instance is shared by every transactor. getZalbenixCardData replaces it, and
     * both DexpUpdate steps read it, so the card read must happen before the update.
     */
    private static JeonjuUpdateData jeonjuUpdateData = new JeonjuUpdateData();

    /**
     * SimpleDateFormat is not thread-safe. This instance must not be used by several threads at
     * once. It produces 14-digit timestamps.
     */
    private final SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    /**
     * Unknown trade type codes give an empty string. A null code throws NullPointerException.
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

                // The values read below are fetched from jeonjuUpdateData after this chip call, so
                // it must come first. A negative result aborts with a retry message.
                if (mChipManager.initCardForParaUpdate(jeonjuUpdateData) < 0) {
                    errcode = Constant.ERROR_CE_00506;
                    errmsg = Constant.ERROR_CE_00506_MSG + "\n 다시 시도해주시기 바랍니다.";
                    throw new ZalbenixException(Constant.ERROR_API, errcode, errmsg);
                }

                String idEP = jeonjuUpdateData.getIdEp();
                String idCenter = jeonjuUpdateData.getIdCenter();
                // The timestamp is stored on jeonjuUpdateData so that DexpUpdate2nd sends the same
                // value as this first request.
                String datetime = dateFormat2.format(new Date());
                jeonjuUpdateData.setDatetime(datetime);
                String rEP = jeonjuUpdateData.getrEp();
                String algEP = jeonjuUpdateData.getAlgEp();
                String vkEP = jeonjuUpdateData.getVkEp();
                String balEP = jeonjuUpdateData.getBalEp();
                String ntEP = jeonjuUpdateData.getNtEp();
                String sign1 = jeonjuUpdateData.getSign1();

                String mobSttMeanCd = Common.MOB_STT_MEAN_CD.CREDIT_CARD_HCE;
                jeonjuUpdateData.setMobSttMeanCd(mobSttMeanCd);
                jeonjuUpdateData.setMchtNo("1022052194");
                String etrChnlMchtNo = Common.MCHT_NUM.MOB_ZALBENIX_HCE;

                jeonjuUpdateData.setEtrChnlMchtNo(etrChnlMchtNo);
                jeonjuUpdateData.setPmt("0002");
                jeonjuUpdateData.setPmtValue(cCardUseSeqno);

                // Only the local copy gets the two leading zeros. The balance stored on
                // jeonjuUpdateData stays unprefixed.
                balEP = "00" + balEP;
                // The hex counter becomes a decimal number padded to ten digits. For example, "1A"
                // gives 26, which becomes "0000000026". The stored hex value is unchanged.
                ntEP = String.format(Locale.KOREAN, "%010d", NumberUtil.hexToInt(ntEP));

                String logDexpUpdate = jeonjuUpdateData.toString();

                // The merchant number and "0002" literals here must match the values set on
                // jeonjuUpdateData above, because DexpUpdate2nd sends the stored values.
                result = DexpUpdate(idEP, idCenter, datetime, rEP, algEP, vkEP, balEP, ntEP, sign1, mobSttMeanCd, "1022052194", etrChnlMchtNo, "0002", cCardUseSeqno);
            } else {
                String errcode = Constant.ERROR_CBAPP_98004;
                String msg = Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")";
                throw new ZalbenixException(Constant.ERROR_API, errcode, msg);
            }
            return result;
        } catch (NetworkException ne) {
            throw ne;
        } catch (ZalbenixException ce) {
            throw ce;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG);
        }
    }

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

        String idEp = jeonjuUpdateData.getIdEp();
        String datetime = jeonjuUpdateData.getDatetime();

        String mobSttMeanCd = jeonjuUpdateData.getMobSttMeanCd();
        String mchtNo = jeonjuUpdateData.getMchtNo();
        String etrChnlMchtNo = jeonjuUpdateData.getEtrChnlMchtNo();
        String rtryPrc = jeonjuUpdateData.getRtryPrc();
        String pmt = jeonjuUpdateData.getPmt();
        String pmtValue = jeonjuUpdateData.getPmtValue();

        String logJeonjuUpdateData = jeonjuUpdateData.toString();

        DexpUpdate2nd(idEp, datetime, "Y", mobSttMeanCd, mchtNo, etrChnlMchtNo, rtryPrc, pmt, pmtValue);
    }

    @Override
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
        try {

            // 카드 정보 획득
            JSONObject purseDataResponse = getPurseData(false);

            // 최근사용내역을 건별로 추출
            List<JSONObject> sams = JsonUtil.convertJsonArrayToList(purseDataResponse.optJSONArray("최근사용내역"));

            JSONArray purchaseFailRecords = new JSONArray();

            for (JSONObject sam : sams) {
                // Only records from this one samId are checked. A samSeq starting with "80" is
                // recorded as a failed purchase, and "20" is put in front of the rest of the
                // string to form trDtti. A samSeq shorter than two characters throws, and the
                // error is rethrown as 99055.
                if (sam.optString("samId").equals("4914010100100015")) {
                    DebugLog.d(sam.optString("samSeq"));
                    if (sam.optString("samSeq").substring(0, 2).equals("80")) {
                        JSONObject purchaseFailRecord = new JSONObject();

                        purchaseFailRecord.put("trDtti", "20" + sam.optString("samSeq").substring(2));
                        purchaseFailRecord.put("trAmt", sam.optString("M"));
                        purchaseFailRecord.put("trNtep", sam.optString("trNtep"));
                        purchaseFailRecords.put(purchaseFailRecord);
                    }
                }
            }

            // The report is sent before the clear. If reporting throws, clearPlateNtSam is never
            // reached, so the records stay on the chip.
            if (purchaseFailRecords.length() > 0) {
                // 검증결과 서버전달
                setPlatePurchaseFailReward(idEp, purchaseFailRecords);

                // 미완료 거래 데이터 초기화
                clearPlateNtSam("FF");
            }
        } catch (NetworkException ne) {
            throw ne;
        } catch (ZalbenixException ce) {
            throw ce;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99055, Constant.ERROR_CBAPP_99055_MSG);
        }
    }

    /**
     * "01" and any unlisted user code map to "0". A null user code throws NullPointerException in
     * the switch.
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

    public boolean getCardInfo() throws ZalbenixException {
        try {
            this.ensureChipManager();
            this.resultCode = mChipManager.getPurseInfo(this.purseInfo);
            // Success needs both the chip accept result and status word "9000". resultCode is kept
            // so that DexpUpdate can show it in its error message.
            return this.resultCode == Constant.CHIP_ACCEPT_OK && "9000".equals(this.purseInfo.getStatusWord());
        } catch (Exception re) {
            throw new ZalbenixException(Constant.ERROR_API + re, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG);
        }
    }

    // Get zalbenix card data
    @Override
    @SneakyThrows
    public JSONObject getZalbenixCardData() {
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
            // Each successful card read starts a fresh update record holding this card's ID. A
            // later DexpUpdate compares the tapped card against it.
            jeonjuUpdateData = new JeonjuUpdateData();
            jeonjuUpdateData.setIdEp(this.purseInfo.getIdEp());
            jeonjuUpdateData.setTrBfBam("000000000000");
            jsonCardInfo.put("CardType", this.purseInfo.getCardType());
            jsonCardInfo.put("CardNum", this.purseInfo.getIdEp());
            jsonCardInfo.put("DEXP", this.purseInfo.getDexp());
            // AreaCode joins the anniversary from its third character onward with the first two
            // birthday characters. For example, anniversary "AB12" and birthday "34CD" give
            // "1234", and DscType is "CD". Fields that are too short throw and surface as 98001.
            jsonCardInfo.put("AreaCode", this.purseInfo.getAnniversary().substring(2) + this.purseInfo.getBirthday().substring(0, 2));

            jsonCardInfo.put("DscType", this.purseInfo.getBirthday().substring(2, 4));

            return jsonCardInfo;
        } catch (ZalbenixException ce) {
            throw ce;
        } catch (Exception re) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG);
        }
    }

    @Override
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

    @Override
    @SneakyThrows
    public JSONObject getPlateDeductionIsReg(String plateCardNumber) {
        try {
            String errorCode;
            String errorMsg;

            // DateFormat.format accepts a Number as epoch milliseconds, so passing the long works
            // the same as passing a Date.
            String dateNow = dateFormat2.format(System.currentTimeMillis());

            Hashtable<String, String> clsPlateCard = new Hashtable<String, String>();
            clsPlateCard.put("cshbCrdno", plateCardNumber);
            clsPlateCard.put("rqstDtti", dateNow);

            String messageReceive = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-04-0320", clsPlateCard);
            ZalbenixResponse jsonReceiveMessage = new ZalbenixResponse(messageReceive);
            String responseCode = jsonReceiveMessage.getResponseCode();
            if (responseCode.equals("0000000000")) {
                JSONObject rt = new JSONObject(jsonReceiveMessage.getResponseData());
                // The card number is added so that the caller receives it together with the
                // server's data.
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

    @Override
    public JSONObject getPurseData() {
        this.ensureChipManager();

        JSONObject retData = new JSONObject();
        JSONObject clsPurseRecordList = new JSONObject();

        mChipManager.getPurseRecordList(clsPurseRecordList);

        // Only the first totalIndexCount entries are read. A count larger than the list makes
        // getJSONObject throw. A count of zero returns an empty object with no "최근사용내역" key.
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
                // Amounts and balances are hex. For example, "2710" gives 10000. Values above
                // 7FFFFFFF overflow int and throw NumberFormatException.
                int tansactionMoney = Integer.parseInt(jsonListData.getString("trAmt"), 16);
                jsonTranRcordData.put("거래금액", Utility.makeMoneyType(tansactionMoney) + "원");
                int remainMoney = Integer.parseInt(jsonListData.getString("balEp"), 16);
                jsonTranRcordData.put("거래후잔액", Utility.makeMoneyType(remainMoney) + "원");

                jsonTranRcordData.put("samSeq", jsonListData.optString("samSeq"));
                jsonTranRcordData.put("samId", jsonListData.getString("samId"));
                jsonTranRcordDataList.put(jsonTranRcordData);
            }
            // checkDataIntegrity reads the Korean keys set here, so renaming them breaks that
            // lookup.
            retData = new JSONObject();

            retData.put("최근개수", totalIndexCount);
            retData.put("최근사용내역", jsonTranRcordDataList);
        }
        return retData;
    }

    @Override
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
     * Returns false both when the chip rejects the call and on any exception, which is only
     * logged. resultCode keeps the chip result whenever the call itself returned.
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
}
