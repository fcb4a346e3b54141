package com.mideren.zalbenix.cardservice.hce.network;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zalbenix.chipmanager2.ChipManager;
import com.zalbenix.chipmanager2.entity.LoadUnloadData;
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
import java.util.Hashtable;
import java.util.Locale;
import org.json.JSONObject;

public class ZalbenixNfcTransactor extends ZalbenixHceTransactor {

    public long resultCode = 0L;
    public PurseInfoData purseInfo = new PurseInfoData();
    public ChipManager mChipManager = null; //Open, GetRecord등 동작에 필요한 Function을 ChipManager 생성자 호출로 생성후에 해당 Object로 Method 이용하면 됨.

    public int retryCount = 2;

    public String appVersion;
    public UpdateData updateData = new UpdateData();
    public LoadUnloadData loadUnloadData = new LoadUnloadData();

    private final Context context;
    private final SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    /**
     * Sends the completion notice (inf-mb-01-0402) after the chip load. On an exception it calls
     * itself again while the shared retryCount stays above zero. With retryCount at 2 that is two
     * attempts in all, and each attempt gets a fresh timestamp. After the last failure it returns
     * the fail JSON instead of throwing.
     */
    public String setPlateChargePrePostpaidAuthComplete(int chargAmt, int hufNptSttAmt, int chargSttAmt, String paymentMean, String mchtNo,
                                                        String etrChnlMchtNo, int trBfBam, int trAfBam, String cntrSamId,
                                                        String cntrLsamCrdSeq2, String samId2, String samSeq2,
                                                        String ctfctMngNo, String chargMobTrNo) {
        // 전송 단계에서 실패한 경우에만 실패 메시지가 채워짐
        String failMsg = null;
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
            // NtEp is a hex string parsed as a long before conversion, so "0000001A" gives 26. A
            // null or non-hex value throws and goes through the retry path.
            dataSet.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16)));//카드거래일련번호
            dataSet.put("crdnoCrtRnnoVl", loadUnloadData.getrEp());//카드번호생성난수값
            dataSet.put("sign1", loadUnloadData.getSign1());//서명1
            dataSet.put("tcrdUsrDvCd", purseInfo.getUserCode());//교통카드사용자구분코드
            dataSet.put("cntrSamId", cntrSamId);//충전자 SAM ID
            dataSet.put("cntrLsamCrdSeq2", cntrLsamCrdSeq2);//충전자 LSAM카드일련번호2
            dataSet.put("samId2", samId2);//SAM ID2
            dataSet.put("samSeq2", samSeq2);//SAM일련번호2
            // This value comes from the chip's sign3, not from any parameter.
            dataSet.put("trApvlStgCd2", loadUnloadData.getSign3()); //거래승인단계코드2
            dataSet.put("ctfctMngNo", ctfctMngNo);//인증관리번호
            dataSet.put("chargMobTrNo", chargMobTrNo);//충전모바일거래번호
            // The failure message is set only here, just before posting. If an exception happens
            // while the request is being built, failMsg is still null.
            failMsg = Constant.ERROR_CBAPP_01058_MSG;
            return ZalbenixNfcNetwork.INSTANCE.postMessage("inf-mb-01-0402", dataSet);
        } catch (Exception e) {
            // retryCount is an instance field shared by all calls. Callers must reset it before a
            // new transaction, or fewer retries remain.
            --retryCount;
            if (retryCount > 0) {
                return setPlateChargePrePostpaidAuthComplete(chargAmt, hufNptSttAmt, chargSttAmt, paymentMean, mchtNo,
                        etrChnlMchtNo, trBfBam, trAfBam, cntrSamId,
                        cntrLsamCrdSeq2, samId2, samSeq2,
                        ctfctMngNo, chargMobTrNo);
            }
            // failMsg may be null here if the failure came before the post.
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
        // The outer catch passes every Throwable through sneakyThrow. Checked exceptions such as
        // JSONException then leave unchanged, without being wrapped.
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

            // Only the all-zero ten-digit code counts as success. Any other code is thrown with
            // the server's code and message.
            if (responseType.equals("0000000000")) {}
            else
            {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(),
                        response.getResponseMsg());
            }

            //3.유심 Load 준비 처리

            //3-1)유심 Load 준비 처리
            new JSONObject(response.getResponseData());

            // From here on the server has approved the payment. Each chip or server failure below
            // releases the chip manager and sends a plate charge cancel before throwing, so the
            // payment is reversed.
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
                // For trade kind "33", no cancel is sent. The exception carries the transaction
                // details as JSON in its message instead.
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
            // A mismatch after load is re-checked by reading the chip again. A negative read or a
            // different value keeps the chip's load balance, sends an app log, and the flow still
            // goes on to completion.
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
            // This resets the shared counter so the completion call below gets its full two
            // attempts.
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
            // The transaction counter is returned as a decimal number parsed from the chip's hex
            // value.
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
    public JSONObject transPlateAppVersion(String aplcVerDvMobCd, String dvcTyMobCd) throws ZalbenixException {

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

        // The timeout is given in seconds and defaults to 20 when the field is missing. A
        // non-numeric value throws NumberFormatException.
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

        String rqstDtti = dateFormat2.format(System.currentTimeMillis()); //요청일시
        Hashtable<String, String> dataSet = new Hashtable<String, String>();
        dataSet.put("cshbCrdno", cshbCrdno);
        dataSet.put("rqstDtti", rqstDtti); //요청일시
        dataSet.put("etrChnlMchtNo", etrChnlMchtNo); //외부채널가맹점번호
        dataSet.put("mobSttMeanCd", mobSttMeanCd); //모바일결제수단코드
        dataSet.put("feeInfVer", feeInfVer);//수수료정보버전
        dataSet.put("cshbCrdDvCd", cshbCrdDvCd);//캐시비카드구분코드

        // Requests sent to port 60005 are marked as verification tests.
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
        return getPlateCardNumber();
    }

    /**
     * Loads the LSAM data into loadUnloadData and runs the chip unload. It returns true only when
     * both the chip result and status word "9000" succeed.
     */
    @SuppressLint("DefaultLocale")
    public boolean unload(String idLsam, String ntLsam, String sign2, String balEp) throws ZalbenixException {
        boolean success = false;
        try {
            // ntLsam arrives in decimal and the chip needs 8 uppercase hex digits, for example
            // "255" → "FF" → "000000FF". A non-numeric value throws and ends in 98004.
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
            // Only exceptions release the chip manager. A plain false result leaves it open for
            // the caller.
            releaseChipManager();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
        return success;
    }

    /**
     * Writes updateData to the chip using appVersion as an int. A null or non-numeric appVersion
     * lands in the catch, which releases the chip manager and throws 98004.
     */
    public boolean updateRecord2() throws ZalbenixException {
        boolean success = false;
        try {
            int appVersionInteger = Integer.parseInt(this.appVersion);

            resultCode = mChipManager.update2(appVersionInteger, updateData);

            // Success needs both the chip accept code and status word "9000".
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
        // The unchecked cast is erased at runtime, so the original throwable is thrown as-is. The
        // declared RuntimeException return is never reached.
        throw (T) thrown;
    }
}
