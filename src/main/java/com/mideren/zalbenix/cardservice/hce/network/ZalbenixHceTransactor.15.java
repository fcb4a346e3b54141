package com.mideren.zalbenix.cardservice.hce.network;

import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

// Server request methods: each builds a request, sends it through the network layer and parses the reply.
public class ZalbenixHceTransactor {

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
            // checked exceptions pass through without being declared
            throw rethrow$(thrown);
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
            throw rethrow$(thrown);
        }
    }

    /**
     * This method has no wrapper like the ones above, so a reply that fails to parse is not
     * converted to ERROR_API. Only a non-success code becomes a ZalbenixException.
     */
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

    public String getNewAgreeYn() { return this.newAgreeYn; }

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
            throw rethrow$(thrown);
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
            throw rethrow$(thrown);
        }

    }

    public String getStlpCd(){
        return stplCd;
    }
    public JSONObject getStpl(){
        return stpl;
    }

    public JSONObject getTicketInfo(){ return null; }

    public JSONObject requestChargeByJeonju() {
        return null;
    }

    public JSONObject requestLocaOnlinePayment( String sagEncData, int order_amt, int fee_amt, String nfilter_tr_no, String mchtNo, String etrChnlMchtNo, String agrWay, String prvdSvcType, String prvdRegNo, String cancYn, String myPocCad, String cardCancYn, String authTyp, String insmMnth, String insmType, String apprBackNo, String plcoCrdnoUsgYn ) throws ZalbenixException {
        return null;
    }


    /**
     * tcrdBam and pdpmRpmYn are sent exactly as given, with no checks. The channel merchant key is
     * always AFFILIATES_KEY.
     */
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
            throw rethrow$(thrown);
        }
    }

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
            throw rethrow$(thrown);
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
}
