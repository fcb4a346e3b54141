package com.mideren.zalbenix.cardservice.hce;

import android.content.Context;

import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.data.DataPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixResponse;
import com.mideren.zalbenix.cardservice.util.StringUtil;
import com.mideren.zalbenix.cardservice.util.Utility;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every public call answers through ZalbeNixListener.onResult(code, status, json), where status 0
 * carries the result JSON and -1 carries an error JSON. A NetworkException is always reported with
 * code 1300 instead of the call's own code. Any other exception is reported under the call's own
 * code, either as the ZalbenixException's JSON or wrapped into a ZalbenixException with a per-call
 * error constant.
 */
public class ZalbenixHceManager {

    /**
     * These fields are public and are not set in this class, so they must be assigned before use.
     * A null mTransactor inside a try block becomes a NullPointerException, which the generic
     * catch reports as that call's error JSON rather than throwing.
     */
    public ZalbenixHceTransactor mTransactor;
    public ZalbeNixListener mZalbenixListener;
    public Context mContext;

    /** 번호판 카드 조회 **/
    public void getPlateCardInfo(ZalbeNixListener callback) {
        // Delegates with the wait-timer flag off.
        getPlateCardInfo(Boolean.FALSE, callback);
    }

    /** 번호판 카드 상세 조회 **/
    public void getPlateCardExInfo(Boolean bWaitTimer) {
        // Delegates with an empty first argument and answers through the mZalbenixListener field,
        // not through a parameter.
        getPlateCardExInfo("", bWaitTimer, mZalbenixListener);
    }

    /** 번호판 수수료 정보 조회 **/
    public void getPlateFeeInfo(ZalbeNixListener callback) {
        // Delegates with an empty first argument.
        getPlateFeeInfo("", callback);
    }

    /** 번호판 주번호판 카드 목록 **/
    public void getPlateMainCardList(ZalbeNixListener callback) {
        String resultJson;

        try {
            resultJson = mTransactor.transPlateMainCardList().toString();
            callback.onResult(10014, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException ex) {
            resultJson = ex.getJson();
        } catch (Exception e) {
            // The text of the wrapped exception is appended to ERROR_API, so its message reaches
            // the error JSON.
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG);
            resultJson = zalbenixException.getJson();
        }

        callback.onResult(10014, -1, resultJson);
    }

    /** 번호판 캐시비 약관 URL **/
    public void getPlateZalbenixTermsUrl(final ZalbeNixListener callback) {

        // When HCE is not ready, this returns without calling the callback, so the caller gets no
        // result at all. The same holds for every method that starts with isHceReady().
        if (!isHceReady()) {
            return;
        }

        try {
            JSONObject obj = new JSONObject();
            String url;
            // Only these five affiliate keys get the sPay agreement path. Every other key gets the
            // generic one. Both paths use port 60010 and append the key unencoded as mchtNo.
            if (Common.MCHT_NUM.S_PAY.equals(Common.AFFILIATES_KEY) || Common.MCHT_NUM.S_PAY_MINI.equals(Common.AFFILIATES_KEY) ||
                    Common.MCHT_NUM.PAYCO.equals(Common.AFFILIATES_KEY) || Common.MCHT_NUM.PLATE_APP.equals(Common.AFFILIATES_KEY)
                    || Common.MCHT_NUM.CHUNGNAM_APP.equals(Common.AFFILIATES_KEY)) {
                url = Common.SERVER_IP_PLATE + ":60010/1/configuration/1/sPayZalbenixAgreeJson.do?mchtNo=" + Common.AFFILIATES_KEY;
            }else {
                url = Common.SERVER_IP_PLATE + ":60010/1/configuration/1/zalbenixAgreeJson.do?mchtNo=" + Common.AFFILIATES_KEY;
            }
            obj.put("url",url);
            callback.onResult(6002, 0, obj.toString());
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_00008, Constant.ERROR_CBAPP_00008_MSG);
            callback.onResult(6002, -1, exception.getJson());
        }
    }

    /**
     * 번호판 RSA 정보 가져오기
     **/
    public void getPlateRsaKey(ZalbeNixListener callback) {

        if (!isHceReady()) {
            return;
        }

        String resultJson = "";
        // resValue starts as the request's own code and becomes 1300 only on a network failure.
        // This lets a single onResult at the end report both kinds of failure.
        int resValue = 7009;
        try {
            // Key type "02" is requested for the current affiliate. The nFilter key below uses
            // type "01" with the fixed name "NFILTER" instead.
            resultJson = mTransactor.getRsaKeyInZalbenix2("02", Common.AFFILIATES_KEY).toString();
            callback.onResult(7009, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            resultJson = ex.getJson();
            resValue = 1300;
        } catch (ZalbenixException ex) {
            resultJson = ex.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00005, Constant.ERROR_CBAPP_00005_MSG);
            resultJson = zalbenixException.getJson();
        }
        callback.onResult(resValue, -1, resultJson);
    }

    /** nFilter RSA key **/
    public void getPlateNfilterKey(ZalbeNixListener callback) {
        if (!isHceReady()) {
            return;
        }

        String resultJson = "";
        int resValue = 1411;
        try {
            // This transactor call returns a String directly, so no toString() is needed.
            resultJson = mTransactor.getRsaKeyInZalbenix("01", "NFILTER");
            callback.onResult(1411, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            resultJson = ex.getJson();
            resValue = 1300;
        } catch (ZalbenixException ex) {
            resultJson = ex.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00005, Constant.ERROR_CBAPP_00005_MSG);
            resultJson = zalbenixException.getJson();
        }
        callback.onResult(resValue, -1, resultJson);
    }

    /** 번호판 공제 등록 여부 조회 **/
    public void getPlateCheckDeductionIsReg(final String reqCrdNum, ZalbeNixListener callback) {
        if (!isHceReady()) {
            return;
        }

        String resultJson = "";

        try {
            resultJson = mTransactor.getPlateDeductionIsReg(reqCrdNum).toString();
            callback.onResult(6005, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04005, Constant.ERROR_CBAPP_04005_MSG);
            resultJson = zalbenixException.getJson();
        }

        callback.onResult(6005, -1, resultJson);

    }

    /** 번호판 공제 URL(URL방식) **/
    public void getPlateDeductionUrl(final String reqCrdNum, ZalbeNixListener callback) {

        if (!isHceReady()) {
            return;
        }

        /*
         * secure서버 ip + 포트번호 + PATH + 카드번호
         * */
        try {
            JSONObject obj = new JSONObject();
            String url;
            // Any SERVER_IP_PLATE other than the production base selects the development host. The
            // card number and affiliate key are appended to the query string as they are, without
            // encoding.
            if (!Common.SERVER_IP_PLATE.equals("https://mob.transitcard.example")) { // 개발서버용
                url = "https://dev-mob.transitcard.example:60009/indct/initialIndct.do?cshbCrdno=" + reqCrdNum + "&mchtNo=" + Common.AFFILIATES_KEY;
            } else {                    // 운영서버용
                url = "https://mob.transitcard.example:60009/indct/initialIndct.do?cshbCrdno=" + reqCrdNum + "&mchtNo=" + Common.AFFILIATES_KEY;
            }
            obj.put("url",url);
            callback.onResult(6003, 0, obj.toString());
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_04001, Constant.ERROR_CBAPP_04001_MSG);
            callback.onResult(6003, -1, exception.getJson());
        }
    }

    /** 번호판 카드번호 조회 **/
    public void getPlateCardNumber(ZalbeNixListener callback) {

        String resultJson = "";
        try {
            resultJson = mTransactor.transPlateGetCardNumber();
            callback.onResult(10020, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException ex) {
            resultJson = ex.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG);
            resultJson = zalbenixException.getJson();
        }

        callback.onResult(10020, -1, resultJson);
    }

    /** 번호판 최대충전 가능 금액 **/
    public void getPlateAmountLimit(String reqCrdNum, ZalbeNixListener callback) {

        // checkCardInfo() runs outside the try block. Anything it throws reaches the caller and
        // the callback is never invoked. getPostPaidAmtList calls it inside its try block instead.
        checkCardInfo();

        String resultJson = "";
        int resValue = 3066;

        try {
            resultJson = mTransactor.getPlateAmountLimit(reqCrdNum).toString();
            callback.onResult(3066, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            resultJson = ex.getJson();
            resValue = 1300;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            // Generic failures report under 3066 and return here. Network and Zalbenix failures
            // fall through to the shared onResult below.
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01067, Constant.ERROR_CBAPP_01067_MSG);
            resultJson = zalbenixException.getJson();
            callback.onResult(3066, -1, resultJson);
            e.printStackTrace();
            return;
        }

        callback.onResult(resValue, -1, resultJson);
    }

    /** 번호판 특정 기간 동안의 교통 이용 정보를 가져온다 **/
    public void getPlateICTransportData(String reqCrdNum, String startDate, String endDate, ZalbeNixListener callback) {
        ZalbenixException zalbenixException;
        try {
            String responseData = mTransactor.getPlateICTransportData(reqCrdNum, startDate, endDate);
            ZalbenixResponse cResponse = new ZalbenixResponse(responseData);
            // Success is only the exact ten-zero response code. Any other code is turned into a
            // server-side ZalbenixException that carries the server's own code and message.
            if (!cResponse.getResponseCode().equals("0000000000")) {
                zalbenixException = new ZalbenixException(Constant.ERROR_SERVER, cResponse.getResponseCode(), cResponse.getResponseMsg());
            } else {
                // The response data must parse as a JSON array. Anything else throws, and the
                // generic catch reports it as 99051.
                String resultResData = new JSONArray(cResponse.getResponseData()).toString();
                callback.onResult(10025, 0, resultResData);
                return;
            }
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException e) {
            zalbenixException = e;
        } catch (Exception e) {
            zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99051, Constant.ERROR_CBAPP_99051_MSG);
        }

        // Every path that reaches this line has assigned zalbenixException, because the success and
        // network paths return earlier.
        callback.onResult(10025, -1, zalbenixException.getJson());
    }

    /** 번호판 후불 금액 리스트를 가져온다 **/
    public void getPostPaidAmtList(String reqCrdNum, ZalbeNixListener callback) {
        String resResultJson;
        int resValue = 3084;

        try {
            // checkCardInfo() and the purse ID lookup are inside the try block here. Their
            // failures are therefore reported through the callback as 990301.
            checkCardInfo();

            String idEpString = EFPurseInfo.INSTANCE.getIdEpString();
            resResultJson = mTransactor.getPostPaidAmtList(idEpString, reqCrdNum).toString();
            callback.onResult(3084, 0, resResultJson);
            return;
        } catch (NetworkException ex) {
            resResultJson = ex.getJson();
            resValue = 1300;
            callback.onResult(resValue, -1, resResultJson);
            return;
        } catch (ZalbenixException e) {
            resResultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_990301, Constant.ERROR_CBAPP_990301_MSG);
            resResultJson = zalbenixException.getJson();
        }

        callback.onResult(resValue, -1, resResultJson);
    }

    /** 번호판 월간 사용내역 **/
    public void getPlateChargeHistList(ZalbeNixListener callback) {
        String resultJson;
        try {
            String responseJson = mTransactor.getZalbenixCardData().toString();
            JSONObject object = new JSONObject(responseJson);
            object.optString("카드번호");
            String reqCrdNum = "";
            String purseTagCurrent = "3";
            String purseTagBefore = "3";
            String plateTagPayl = "P";
            String mchtNum = Common.AFFILIATES_KEY;

            boolean isInfiniteScroll = false;

            String startDate = "20210928";
            String endDate = "20211027";

            String resultData = mTransactor.getPlateMonthlyUseList(reqCrdNum, startDate, endDate,
                    purseTagCurrent, purseTagBefore, plateTagPayl, mchtNum, isInfiniteScroll);

            callback.onResult(10017, 0, resultData);

            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            resultJson = new ZalbenixException(Constant.ERROR_API + e,
                    Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG).getJson();
        }

        callback.onResult(10017, -1, resultJson);
    }

    /** 번호판 할인/혜택 상세 내역 조회 */
    public void getPlateGiftBoxByType(String reqStartDate, String reqEndDate, String pageNo, String pageSize, String pntTp, String restId, String reqCrdNum, String traffeeBusCode, ZalbeNixListener callback) {
        // Delegates with an empty string for the extra argument, which sits between pntTp and
        // restId.
        getPlateGiftBoxByType(reqStartDate, reqEndDate, pageNo, pageSize, pntTp, "", restId, reqCrdNum, traffeeBusCode, callback);
    }

    /** 번호판 전송된 캐시비 카드 거래 조회 **/
    public void getPlateProvisionCheck(final String splArcd, final String splAmt, final String splPayno, ZalbeNixListener callback) {
        ZalbenixException zalbenixException;
        try {
            String resResultJson = mTransactor.transPlateProvisionCheck(splArcd, splAmt, splPayno);
            callback.onResult(10006, 0, resResultJson);
            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException e) {
            zalbenixException = e;
        } catch (Exception e) {
            zalbenixException = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_00046, Constant.ERROR_CBAPP_00046_MSG);
        }

        callback.onResult(10006, -1, zalbenixException.getJson());
    }

    /** 번호판 전송된 캐시비 카드 등록 **/
    public void getPlateProvisionReg(final String splAmt, final String splArcd, final String splPayno, ZalbeNixListener callback) {
        ZalbenixException zalbenixException;
        try {
            // The upper merchant number is always the current affiliate key.
            String upMchtNum = Common.AFFILIATES_KEY;
            // The transactor takes its arguments in the order amount, merchant, approval code,
            // payment number. This differs from this method's own parameter order, so keep the
            // mapping when editing.
            String resResultJson = mTransactor.transPlateProvisionReg(splAmt, upMchtNum, splArcd, splPayno);
            callback.onResult(10007, 0, resResultJson);
            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException e) {
            zalbenixException = e;
        } catch (Exception e) {
            zalbenixException = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_04009, Constant.ERROR_CBAPP_04009_MSG);
        }

        callback.onResult(10007, -1, zalbenixException.getJson());
    }

    /** 번호판 카드 최근사용내역 조회 **/
    public void getPlateRecentUsingList(ZalbeNixListener callback) {

        if (!isHceReady()) {
            return;
        }

        String resultJson = "";
        int resValue = 2000;

        try {
            // The true flag is passed through to getPurseData as it is.
            resultJson = mTransactor.getPurseData(true).toString();
            callback.onResult(2000, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            resultJson = ex.getJson();
            resValue = 1300;
        } catch (ZalbenixException ex) {
            resultJson = ex.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98002, Constant.ERROR_CBAPP_98002_MSG);
            resultJson = zalbenixException.getJson();
        }
        callback.onResult(resValue, -1, resultJson);
    }

    /** 번호판 교통 최근사용내역 조회 **/
    public void getPlateRecentUsingTransportationList(ZalbeNixListener callback) {

        if (!isHceReady()) {
            return;
        }

        String resultJson = "";
        int resValue = 7000;

        try {
            resultJson = mTransactor.requestTransportationJson().toString();
            callback.onResult(7000, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            resultJson = ex.getJson();
            resValue = 1300;
        } catch (ZalbenixException ex) {
            resultJson = ex.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG);
            resultJson = zalbenixException.getJson();
        }

        callback.onResult(resValue, -1, resultJson);
    }

    /** 카드 최근사용내역 조회 (금액은 "원" 단위 문자열) **/
    public void getRecentUsingList(ZalbeNixListener callback) {

        checkCardInfo();

        try {
            JSONObject obj = new JSONObject();
            JSONArray purseArray = new JSONArray();
            EFPurse efPurse = EFPurse.INSTANCE;
            // The reported count comes from getCount(), not from the number of entries the loop
            // adds.
            int count = efPurse.getCount();
            for (DataPurse dataPurse : efPurse.readAll()) {
                JSONObject purseJson = new JSONObject();
                String tagString = dataPurse.getTagString();
                // Amounts are the output of getFormattedNumber with the suffix "원" appended. For
                // example, an amount of 12000 becomes the formatted text for 12000 followed by
                // "원". The Korean keys below are part of the result format.
                String amount = StringUtil.getFormattedNumber(dataPurse.getAmountInt()) + "원";
                String balance = StringUtil.getFormattedNumber(dataPurse.getBalEpInt()) + "원";
                purseJson.put("거래구분", tagString);
                purseJson.put("거래금액", amount);
                purseJson.put("거래후 잔액", balance);
                purseArray.put(purseJson);
            }
            obj.put("최근개수", count);
            obj.put("최근사용내역", purseArray);
            callback.onResult(2000, 0, obj.toString());
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_98002, Constant.ERROR_CBAPP_98002_MSG);
            callback.onResult(2000, -1, exception.getJson());
            e.printStackTrace();
        }
    }

    /**
     * This still works, but it is marked deprecated.
     */
    @Deprecated
    public void getRecoveryDetail(String transitId, ZalbeNixListener callback) {

        checkCardInfo();

        // The purse ID is read outside the try block, so a failure here reaches the caller without
        // any callback.
        String idEpString = EFPurseInfo.INSTANCE.getIdEpString();
        String resultJson = "";

        try {
            resultJson = mTransactor.getRecoveryDetail(idEpString, transitId).toString();
            callback.onResult(3042, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01053, Constant.ERROR_CBAPP_01053_MSG);
            resultJson = zalbenixException.getJson();
        }

        callback.onResult(3042, -1, resultJson);
    }

    /**
     * 번호판 후불결제 금액 조회(전체)
     **/
    public void getPostPaidTotalAmount(String reqCrdNum, ZalbeNixListener callback) {

        checkCardInfo();

        String idEpString = EFPurseInfo.INSTANCE.getIdEpString();
        String resultJson = "";

        try {
            resultJson = mTransactor.getPostPaidTotalAmountInZalbeNix(idEpString, reqCrdNum).toString();
            callback.onResult(8101, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99031, Constant.ERROR_CBAPP_99031_MSG);
            resultJson = zalbenixException.getJson();
        }

        callback.onResult(8101, -1, resultJson);
    }

    /**
     * 번호판 후불 청구 현황
     **/
    public void getPostPaidBillingList(String reqCrdNum, ZalbeNixListener callback) {
        checkCardInfo();

        String idEpString = EFPurseInfo.INSTANCE.getIdEpString();
        String resultJson = "";

        try {
            resultJson = mTransactor.getDemandListInZalbenix(idEpString, reqCrdNum).toString();
            callback.onResult(8013, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99025, Constant.ERROR_CBAPP_99025_MSG);
            resultJson = zalbenixException.getJson();
        }

        callback.onResult(8013, -1, resultJson);
    }

    /** 번호판 월별 후불 청구 금액 조회 **/
    public void getPostPaidBillingTotalAmount(String reqCrdNum, ZalbeNixListener callback) {

        checkCardInfo();

        String idEpString = EFPurseInfo.INSTANCE.getIdEpString();
        String resultJson = "";

        try {
            resultJson = mTransactor.getDemandPriceOfMonthInZalbeNix(idEpString, reqCrdNum).toString();
            // This reports under 8013, the same code getPostPaidBillingList uses.
            callback.onResult(8013, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99025, Constant.ERROR_CBAPP_99025_MSG);
            resultJson = zalbenixException.getJson();
        }

        callback.onResult(8013, -1, resultJson);
    }

    /** 수혜자 안심서비스 가입여부 확인 **/
    public void getReceiverSafeRtnSvc(ZalbeNixListener callback) {

        String resultJson = "";

        try {
            // mContext must be set. A failure while reading the phone number is wrapped into
            // 000317 like any other error.
            resultJson = mTransactor.getReceiverSafeRtnSvc(Utility.getPhoneNumber(mContext)).toString();
            callback.onResult(9508, 0, resultJson);
            return;
        } catch (NetworkException ex) {
            callback.onResult(1300, -1, ex.getJson());
            return;
        } catch (ZalbenixException e) {
            resultJson = e.getJson();
        } catch (Exception e) {
            ZalbenixException zalbenixException = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000317, Constant.ERROR_CBAPP_000317_MSG);
            resultJson = zalbenixException.getJson();
        }

        callback.onResult(9508, -1, resultJson);
    }

    /** 번호판 프로필 조회 **/
    public void getPlateUserInfoLookup(String reqPhoneNum, ZalbeNixListener callback) {
        // Delegates with an empty second argument.
        getPlateUserInfoLookup(reqPhoneNum, "", callback);
    }

    /** 번호판 인증확인 URL **/
    public void getPlateAuthorizationUrl(ZalbeNixListener callback) {

        if (!isHceReady()) {
            return;
        }

        try {
            JSONObject obj = new JSONObject();
            // The host is fixed here and does not follow SERVER_IP_PLATE, unlike
            // getPlateDeductionUrl. The phone number from mContext goes into the query unencoded.
            String url = "https://mob.transitcard.example:60010/01/0/01/1/1/2/1/initialComSefCtfctRqst.do?ctfctDv=2&celno=" + Utility.getPhoneNumber(mContext) + "&celnoCmprTgt=1";
            obj.put("url",url);
            callback.onResult(8020, 0, obj.toString());
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_99045, Constant.ERROR_CBAPP_99045_MSG);
            callback.onResult(8020, -1, exception.getJson());
        }

    }
}
