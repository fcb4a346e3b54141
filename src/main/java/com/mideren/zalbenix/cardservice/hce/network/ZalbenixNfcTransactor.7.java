package com.mideren.zalbenix.cardservice.hce.network;

import android.annotation.SuppressLint;

import com.zalbenix.chipmanager2.ChipManager;
import com.zalbenix.chipmanager2.entity.LoadUnloadData;
import com.zalbenix.chipmanager2.entity.PurchaseData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.zalbenix.chipmanager2.entity.UpdateData;
import com.zalbenix.chipmanager2.support.SEUtil;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.IWUtil;
import com.mideren.zalbenix.cardservice.util.Utility;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Objects;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZalbenixNfcTransactor extends ZalbenixHceTransactor {

    public String appVersion;


    public Object callback;
    /**
     * Holds the last chip call's result code. Error messages quote it together with the matching
     * status word.
     */
    public long resultCode = 0L;

    /**
     * These data objects are reused across calls. Chip methods fill them in place, and later steps
     * read what earlier steps left there, such as sign1 and the card counter.
     */
    public PurseInfoData purseInfo = new PurseInfoData();
    public ChipManager mChipManager = null;

    public UpdateData updateData = new UpdateData();
    public LoadUnloadData loadUnloadData = new LoadUnloadData();
    public PurchaseData purchaseData = new PurchaseData();

    /**
     * Formats a 14-digit local timestamp from year to second. The instance is shared by every
     * method here, and SimpleDateFormat is not synchronized.
     */
    private final SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    private JSONObject cachedResponse = null;


    @Override
    public String getPlateMonthlyUseList(String cardno, String st_dt, String ed_dt, String page, String ruleCnt, String prdtCd, String serviceId, boolean type) throws ZalbenixException {

        // The card number sent to the server is the one read from the chip.
        if (!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
        }

        Hashtable<String, String> mBodyData = new Hashtable<>();
        mBodyData.put("cshbCrdno", purseInfo.getIdEp());
        mBodyData.put("trStrtDt", st_dt);
        mBodyData.put("trEndDt", ed_dt);
        mBodyData.put("inqPag", page);
        mBodyData.put("pagSz", ruleCnt);
        // inqDvCd is "2" when type is true and "1" otherwise.
        mBodyData.put("inqDvCd", type ? "2" : "1");

        String response = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-99-0137", mBodyData);

        ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);

        // Only the exact code "0000000000" counts as success. Any other code is raised with the
        // server's own message.
        if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
        }

        JSONObject zalbenixResponseData = new JSONObject(zalbenixResponse.getResponseData());
        JSONObject result = new JSONObject();
        JSONObject inf = new JSONObject();
        // Output keys are Korean labels, and values stay strings as received. getString throws a
        // JSONException when a key is absent.
        inf.put("전체건수", zalbenixResponseData.getString("tcnt"));
        inf.put("전체페이지", zalbenixResponseData.getString("allPag"));
        inf.put("총사용금액", zalbenixResponseData.getString("tAmt"));
        inf.put("현재건수", zalbenixResponseData.getString("psntCnt"));
        inf.put("현재페이지", zalbenixResponseData.getString("psntPag"));
        result.put("정보", inf);
        JSONArray listJson = new JSONArray();

        JSONArray trInf = new JSONArray(zalbenixResponseData.getString("trInf"));
        // The loop bound comes from psntCnt, not trInf.length(). psntCnt must not exceed the array
        // size, or get(i) throws.
        int l = Integer.parseInt(zalbenixResponseData.getString("psntCnt"));
        for (int i = 0; i < l; i++) {
            JSONObject tr = new JSONObject();

            JSONObject trArr = new JSONObject(trInf.get(i).toString());
            tr.put("사용금액", trArr.getString("trAmt"));
            tr.put("사용일시", trArr.getString("trDtti"));
            String code = trArr.getString("useTrDvCd");
            // The type code is translated by getKorCode only when AFFILIATES_KEY equals N_PAY.
            // Otherwise the raw code is returned.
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
        try {
            openChannel();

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
    public String getRsaKeyInZalbenix(String optpKeyDvCd, String optpIsuId) throws ZalbenixException {
        DebugLog.d("getRsaKeyInZalbenix");

        Hashtable<String, String> mBodyData = new Hashtable<>();
        mBodyData.put("OptpKeyDvCd", optpKeyDvCd);
        mBodyData.put("OptpIsuId", optpIsuId);

        String response = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-99-0400", mBodyData);

        ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);

        if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
        }

        // Parsing fails with a JSONException unless the response data is a JSON object. The object
        // is then serialized back to a string.
        JSONObject zalbenixResponseData = new JSONObject(zalbenixResponse.getResponseData());

        return zalbenixResponseData.toString();
    }

    @Override
    public JSONObject getStpl() {
        return cachedResponse;
    }


    /**
     * Success needs both CHIP_ACCEPT_OK and status word "9000". Any exception, including a null
     * status word, yields false. resultCode keeps the chip's last code for the caller's error
     * message.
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
            // The chip fills updateData in place. The status word is read from it after the call.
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

    public boolean load(String lsamTrSeq, String lsamID, String lsamSign2, String crdBfBam) {
        boolean bRet = false;

        try	{

            // The decimal sequence becomes uppercase hex padded to 8 characters. For example,
            // "255" becomes "FF" and then "000000FF". A non-numeric value fails parseInt and ends
            // in the catch.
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
            // Only an exception closes the channel here. A rejected status returns false with the
            // channel still open, and the caller closes it.
            closeChannel();
            bRet = false;
        }

        return bRet;
    }

    @SuppressLint("DefaultLocale")
    public boolean purchase(String samID, String samTransNum, String samTransCd, String samSign2, String samAnsTime, boolean isOffline) {
        boolean bRet = false;

        try {
            // Same conversion as in load: "4096" becomes "1000" and then "00001000".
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
            // As in load, only an exception closes the channel here. On a rejected status the
            // caller closes it.
            closeChannel();
            bRet = false;
        }

        return bRet;
    }

    @Override
    public JSONObject requestLocaOnlinePayment(String cardno, int pay_amt, int fee, String mchtNo, String mchtCd, String mchtGdsNm, String mchtGdsCd, String mchtOdNo, String mchtReqDtti, String orgTrAprno, String feeTpDv, String locapayGdsPrcConParam, String locapayGdsPrcConSno, String locapayGdsCnclPrdT, String locapayGdsurl, String rsvSvcDsc, String cpLocaPayChipPayTrYn, String angrOtpTrYn, String otpInqRqstDtti) throws ZalbenixException {

        // The debited total is the request plus the fee, for example 10000 + 500 = 10500. This
        // total is checked against the balance, armed on the chip, sent to the server and used to
        // cancel.
        int pay_sunam = pay_amt + fee;


        // One timestamp is taken per payment and reused for step 1, step 2, any cancel and the
        // error payload, so all of them refer to the same transaction start.
        String rqstDtti = dateFormat2.format(new Date());


        // getCardInfo must succeed before purseInfo holds the card number used below.
        if (!getCardInfo()) {
            throw new ZalbenixException(
                    Constant.ERROR_API, Constant.ERROR_CBAPP_98008,
                    Constant.ERROR_CBAPP_98008_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
        }

        // The caller's card number must match the number read from the chip.
        if (!Objects.equals(cardno, purseInfo.getIdEp())) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, Constant.ERROR_CBAPP_99034_MSG);
        }

        int balBefore = getBalanceByUsim();

        // A negative balance means the read failed (98010). It is kept apart from an insufficient
        // balance (99035).
        if (balBefore < 0) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98010, Constant.ERROR_CBAPP_98010_MSG);
        }

        // A balance equal to the total passes and leaves zero. For example, 10500 against 10500
        // proceeds.
        if (balBefore < pay_sunam) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99035, Constant.ERROR_CBAPP_99035_MSG);
        }

        // initPurchase turns any exception into false. The error therefore reports whatever
        // resultCode and status word were last set. The channel is closed before throwing.
        if (!initPurchase(pay_sunam)) {
            closeChannel();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98012, Constant.ERROR_CBAPP_98012_MSG + "(" + resultCode + ":" + purchaseData.getStatusWord() + ")");
        }

        // Signature 1 from the chip is required, because step 2 sends it as trApvlStgCd1.
        if (purchaseData.getSign1() == null) {
            closeChannel();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98012, Constant.ERROR_CBAPP_98012_MSG);
        }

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
        // A server rejection here comes before any chip debit, so the channel is only closed and
        // no cancel is sent.
        if (!zalbenixPayResponse.getResponseCode().equals("0000000000")) {
            closeChannel();

            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixPayResponse.getResponseCode(), zalbenixPayResponse.getResponseMsg());
        }

        JSONObject payResponseData = new JSONObject(zalbenixPayResponse.getResponseData());

        String payMobTrNo = payResponseData.getString("payMobTrNo");                // 결제모바일거래번호
        String samId2 = payResponseData.getString("samId2");                        // SAM ID2
        String samTransNum2 = payResponseData.getString("cntrPsamCrdSeq2");         // SAM 거래번호2
        String samTransCd = payResponseData.getString("psamStsCd2");                // SAM 상태코드2
        String samSign2 = payResponseData.getString("trApvlStgCd2");                // 거래승인단계코드2
        String samAnsTime = payResponseData.getString("trCmptDtti");             // 거래완료일시

        // This applies the SAM values returned by step 1 to the chip. Only after the chip accepts
        // them is step 2 reported to the server. On failure the channel is closed, a cancel is
        // sent, and the exception message carries the JSON error object instead of readable text.
        if (purchase(samId2, samTransNum2, samTransCd, samSign2, samAnsTime, true)) {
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

            // Reaching this point means the chip debit already succeeded, so the cancel is sent
            // with "Y". The "N" cancel below is only sent when the chip purchase did not complete.
            if (!zalbenixPayResultResponse.getResponseCode().equals("0000000000")) {
                cancelLocaOnlinePayment(rqstDtti, pay_sunam, mchtCd, mchtNo, payMobTrNo, "Y");
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02026, Constant.ERROR_CBAPP_02026_MSG);
            }

            JSONObject payResultResponseData = new JSONObject(zalbenixPayResultResponse.getResponseData());
            // The balance after payment is computed locally, not read back from the chip. For
            // example, 20000 - 10500 = 9500.
            payResultResponseData.put("aftBalance", balBefore - pay_sunam);
            // The chip's transaction counter is a hex string and is returned as a number. For
            // example, "0000001A" becomes 26.
            payResultResponseData.put("ntep", Long.parseLong(purchaseData.getNtEp(), 16));

            return payResultResponseData;
        }
        else {
            closeChannel();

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
            // trAfAmt is derived from the amounts passed in. For example, a balance of 20000 and a
            // payment of 10500 give 9500.
            mBodyData.put("trAfAmt", String.valueOf(balance - paymentAmount));    //거래 후 금액

            mBodyData.put("mchtNo", affiliatesKey);
            // rsvSvcDsc is sent as the mobile payment transaction kind code.
            mBodyData.put("mobPayTrKndCd", rsvSvcDsc);
            mBodyData.put("mobSttMeanCd", payMethodCode);

            mBodyData.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
            mBodyData.put("algId", purchaseData.getAlgEp());
            mBodyData.put("crdVerCd", purchaseData.getVkEp());
            // The chip counter is hex and is sent in decimal. For example, "0000001A" is sent as
            // the decimal form of 26.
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

    public JSONObject requestLocapayOpenBankingTransfer(
            int chargRqstAmt
            , int chargFeeAmt
            , int trBfAmt
            , String mchtNo
            , String otcNo
            , String comSeq
            , String mobChargTrKndCd
    ) throws ZalbenixException {
        Hashtable<String, String> mBodyData = new Hashtable<String, String>();
        String curDate = dateFormat2.format(System.currentTimeMillis());

        mBodyData.put("trRqstDtti", curDate);
        mBodyData.put("cshbCrdno", purseInfo.getIdEp());

        mBodyData.put("chargRqstAmt", String.valueOf(chargRqstAmt));
        mBodyData.put("chargFeeAmt", String.valueOf(chargFeeAmt));
        // The settlement amount is request plus fee. For example, 10000 + 300 = 10300.
        mBodyData.put("chargSttAmt", String.valueOf(chargRqstAmt + chargFeeAmt));

        // trBfAmt comes from the caller. No chip read happens in this method.
        mBodyData.put("trBfBam", String.valueOf(trBfAmt));

        mBodyData.put("mobSttMeanCd", Common.PAY_METHOD_CODE);
        mBodyData.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
        mBodyData.put("mchtNo", mchtNo);
        mBodyData.put("mobChargTrKndCd", mobChargTrKndCd);

        mBodyData.put("otcNo", otcNo);
        mBodyData.put("comSeq", comSeq);

        // Unlike the payment flow, this method talks only to the server and never touches the chip
        // channel.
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
        String post = "";
        try {
            // The cancel timestamp is taken at call time, not reused from the original payment.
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
            // giftMobTrNo is always sent empty from this path.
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
        String post = "";
        // The body is declared outside the try so the catch can put whatever was filled before the
        // failure into the error message.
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
            // crdTrSeqHex must be hex. For example, "0000001A" is sent in decimal form for 26. A
            // non-hex value throws NumberFormatException and ends as 02013.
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
            // The exception message here is the request body built so far, not a fixed text.
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02013, Utility.getPostData(mBodyData));
        }

        return post;
    }
}
