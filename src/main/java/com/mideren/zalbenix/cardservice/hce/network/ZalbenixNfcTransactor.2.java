package com.mideren.zalbenix.cardservice.hce.network;

import com.zalbenix.chipmanager2.ChipManager;
import com.zalbenix.chipmanager2.entity.JeonjuUpdateData;
import com.zalbenix.chipmanager2.entity.PurchaseData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.zalbenix.chipmanager2.support.SEUtil;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card-service requests for the NFC path. Each call builds a field map, posts it under an
 * interface ID, and treats any response code other than "0000000000" as a server error carrying
 * the server's code and message.
 */
public class ZalbenixNfcTransactor extends ZalbenixHceTransactor{
    public long resultCode = 0;
    // 카드 정보 조회 데이터
    public PurseInfoData purseInfo = new PurseInfoData();
    // 칩매니저
    public ChipManager mChipManager = null;
    public int retryCount = 2;

    private static JeonjuUpdateData jeonjuUpdateData = new JeonjuUpdateData();
    public PurchaseData purchaseData = new PurchaseData();

    public Object callback = null;

    /**
     * Formats the request time as 14 digits, year through seconds. SimpleDateFormat keeps mutable
     * state, so one transactor should not format from several threads at once.
     */
    private final SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    private static final JSONArray chargeResults = new JSONArray();
    private JSONObject cachedResponse = null;  // 조회 응답 저장
    private String plateCode="";            // 플래카 충전장소 코드

    @Override
    public JSONObject isPlateProvision(String mchtNo) throws ZalbenixException {
        // Hashtable rejects null values, so a null mchtNo throws NullPointerException before any
        // request is sent.
        Hashtable data = new Hashtable();
        data.put("rqstDtti", dateFormat2.format(new Date()));
        data.put("pdpmDvCd", "2");
        data.put("mchtNo", mchtNo);
        data.put("cshbDvMobCd", "00");

        String message = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-05-0100", data);
        ZalbenixResponse response = new ZalbenixResponse(message);
        // Only the exact all-zero code counts as success. Any other code becomes ERROR_SERVER.
        if (!response.getResponseCode().equals("0000000000")) {
            throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        }
        JSONObject result = new JSONObject(response.getResponseData());
        // The cached reference is the same object that is modified below, so cachedResponse also
        // carries uptYn and, when set, stplCd.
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

    @Override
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
     * This builds the online payment request from the last purse read and purchase data. It
     * returns the raw response string; unlike the other calls here, the response code is not
     * checked.
     */
    public String requestLocaOnlinePaymentStep1(String trStrtDtti, int trBfAmt, int payRqstAmt, int payFeeAmt, int paySttAmt,
                                                String mchtNo, String mobSttMeanCd, String cmprgGdsCd, String cmprgGdsNm,
                                                String lcpDeMdc, String tcno, String vdtKeyV, String akDtti,
                                                String sttRfrVl1, String sttRfrVl2, String sttRfrVl3, String sttRfrVl4, String sttRfrVl5, String sttRfrVl6, String sttRfrVl7,
                                                String mobPayTrKndCd) {
        try {
            try {
                // Hashtable rejects null values, so any null argument or getter result throws
                // NullPointerException here and is reported as ERROR_CBAPP_02007.
                Hashtable<String, String> hash = new Hashtable<>();
                hash.put("cshbCrdno", purseInfo.getIdEp());                         // 카드번호
                hash.put("cshbCrdDvCd",  "2");                                      // 카드 구분 코드
                hash.put("trStrtDtti", trStrtDtti);                                 // 거래시작일시
                hash.put("payRqstAmt", String.valueOf(payRqstAmt));                 // 결제요청금액
                hash.put("payFeeAmt", String.valueOf(payFeeAmt));                   // 결제요금
                hash.put("paySttAmt", String.valueOf(paySttAmt));                   // 결제정산금액
                hash.put("trBfAmt", String.valueOf(trBfAmt));                       // 거래전 금액
                // The balance after payment is derived, not read from the card, e.g. 10000 - 1250
                // = 8750. No lower bound is applied, so a settlement larger than the balance gives
                // a negative value.
                hash.put("trAfAmt", String.valueOf(trBfAmt - paySttAmt));           // 거래전 금액 - 결제정산금액
                hash.put("mchtNo", mchtNo);                                         // 가맹점 번호
                hash.put("mobPayTrKndCd", mobPayTrKndCd);                              // 모바일 결제 거래종류 코드
                hash.put("mobSttMeanCd", mobSttMeanCd);                                 // 모바일 정산수단 코드
                hash.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
                hash.put("algId", purchaseData.getAlgEp());                         // 암호화 알고리즘 ID
                hash.put("crdVerCd", purchaseData.getVkEp());                       // 카드 버전 코드
                // The card's transaction sequence is read as hexadecimal. A null or non-hex value
                // throws NumberFormatException, which ends up as ERROR_CBAPP_02007.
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
                // The specific exception types are rethrown unchanged so the generic catch below
                // does not rewrap them.
                throw ne;
            }catch(ZalbenixException ce){
                throw ce;
            }catch(Exception e){
                throw new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02007, Constant.ERROR_CBAPP_02007_MSG);
            }
        } catch (Throwable undeclared) {
            // 선언되지 않은 checked 예외를 그대로 전달
            throw sneakyThrow(undeclared);
        }
    }

    @Override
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
        // The request time is stamped when the request is built.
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

    @Override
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

    @Override
    public JSONObject requestTransportationJson() throws ZalbenixException, NetworkException {
        try {
            //교통내역
            JSONObject transRecords = new JSONObject();

            // mChipManager starts null, so it must be set up before the transit records are read.
            ensureChipManager();
            mChipManager.getTransRecordList(transRecords);

            JSONArray NTrans = null;
            // Without the "교통내역" key nothing is converted or posted, and the result reports a
            // count of 0 with an empty list.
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
                            if (job.has("inOut")) {
                                // The record string is the following fields joined in this fixed
                                // order with no separators, so reordering or dropping a field
                                // changes the value sent. It is built only when "inOut" is
                                // present, and any of these keys missing throws JSONException.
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
            // The server is called only when at least one record was converted.
            if (jsonArray.length() > 0) {
                String message = ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-99-0130", jsonArray);
                ZalbenixResponse response = new ZalbenixResponse(message);
                if(!response.getResponseCode().equals("0000000000")){
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }

                // This response's data is a JSON array, while the other calls parse an object.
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
                            // optString lets an entry without crdTrSeq pass. The other fields use
                            // getString, so a missing one fails the whole call with
                            // ERROR_CBAPP_98004.
                            newJsonObj.put("카드거래 시퀀스", job2.optString("crdTrSeq"));

                            // statCnt always equals the number of entries in jsonArray_result. It
                            // is returned as a string.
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
            jsonObject.put("교통개수", statCnt + "");
            jsonObject.put("교통내역",jsonArray_result);
            return jsonObject;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public JSONArray requestUpdateChargeStateForPlaCar(String chargMobTrNo, String mobTrStsCd, String chargRqstAmt, String chargFeeAmt, String chargSttAmt, String mileageBfAmt, String mileageAmt, String mileageAfAmt,
                                                      String mobSttMeanCd, String ctfctTyp, String ctfctNoEnc, String ortrId, String etrChnlMchtNo, String frgGprtpCd, String plstCrdYn, String dexpInput ,boolean updateDexp) {

        try {
            try {
                // A failed card read is reported with resultCode and the purse status word so the
                // cause can be traced.
                if (getCardInfo()) {
                    // 카드번호 검증
                    if (!purseInfo.getIdEp().equals(jeonjuUpdateData.getIdEp())) {
                        throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_000505,
                                Constant.ERROR_CE_000505_MSG + "(처음 태그한 카드 ID: " + jeonjuUpdateData.getIdEp() + ")"
                                        + "    (지금 태그한 카드 ID: " + purseInfo.getIdEp() + ")");
                    }
                    // Card number, request time and pre-transaction balance come from the stored
                    // jeonjuUpdateData, not from this read or the current clock.
                    String cshbCrdno = jeonjuUpdateData.getIdEp();
                    String trRqstDtti = jeonjuUpdateData.getDatetime();
                    String trBfBam = jeonjuUpdateData.getTrBfBam();
                    // LinkedHashMap keeps fields in insertion order and, unlike the Hashtable used
                    // elsewhere, accepts null values.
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

                    // The charge transaction number returned here is stored in the shared
                    // jeonjuUpdateData. setChargeCancelForPlaCar later reads it, so a cancel
                    // refers to whatever the last successful update stored.
                    if (result.has("chargMobTrNo")) {
                        String chargeMobTr = result.getString("chargMobTrNo");
                        jeonjuUpdateData.setChargMobTrNo(chargeMobTr);
                    }

                    // chargeResults is static and only ever appended to, so the returned array
                    // holds this result after every earlier one added during the life of the
                    // class.
                    chargeResults.put(result);

                    // The dexp update runs only after the server accepted the charge and the
                    // result was appended. If it throws, the appended result stays in
                    // chargeResults.
                    if (updateDexp){
                        DexpUpdate(dexpInput);
                    }

                    return chargeResults;
                }

                else {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
                }

            } catch (NetworkException ne) {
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

    @Override
    public JSONObject sendUserInfoInapp(String cardNo, String etrChnlMchtNo, String infChkYn, String trmlMdlNm) {
        try {
            DebugLog.d("JEH", "NFCTransactor sendUserInfoInapp call!!");
            try {
                // 칩 정보 조회
                if (getCardInfo()) {
                    // Data
                    Map<String, String> hash = new LinkedHashMap<String, String>();
                    // The card number sent is the caller's argument. The card read above only
                    // gates whether the request is made.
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

    @Override
    public JSONObject setChargeCancelForPlaCar(String chargSttAmt, String mobSttMeanCd, String mchtNo) {
        try {
            try {
                String cshbCrdno = jeonjuUpdateData.getIdEp();
                // A cancel uses the current time as its request time, while the charge update
                // reuses the stored one.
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
                throw new ZalbenixException( Constant.ERROR_API + e, Constant.ERROR_CE_00507, Constant.ERROR_CE_00507_MSG);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
}
