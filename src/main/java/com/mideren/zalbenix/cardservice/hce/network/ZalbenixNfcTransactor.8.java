package com.mideren.zalbenix.cardservice.hce.network;

import com.zalbenix.chipmanager2.entity.LoadUnloadData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.zalbenix.chipmanager2.support.SEUtil;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import lombok.SneakyThrows;
import org.json.JSONObject;

/**
 * Drives NFC charge, gift and in-app payment flows: it reads the purse and prepares the chip
 * through the inherited chip calls, then posts the matching server messages. The public fields
 * below hold the latest chip results and are overwritten by each call.
 */
public class ZalbenixNfcTransactor extends ZalbenixHceTransactor {

    public long resultCode = 0L;
    public PurseInfoData purseInfo = new PurseInfoData();
    /**
     * Shared counter that requestPlateChargeGiftStep2 decrements on each failure, so callers reset
     * it to 2 before a completion request.
     */
    public int retryCount = 2;
    public LoadUnloadData loadUnloadData = new LoadUnloadData();
    /**
     * SimpleDateFormat is not thread-safe, so sharing this instance assumes one transaction runs
     * at a time. Output is 14 digits, from year down to seconds.
     */
    private final SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

	/**
	 * Posts the in-app payment step 2 request and returns the raw response string without parsing
	 * it. paySttAmt is filled from payRqstAmt, not from the fee.
	 */
	public String requestPaymentInappStep2InZalbenix(String cshbCrdno, String flstCshbCrdno, String mobPayTrKndCd, int payRqstAmt, int payFeeAmt, int cmprgRqstAmt, String mobSttMeanCd,
													String etrChnlMchtNo, String mchtNo, int trBfAmt, int trAfAmt, String algId, String crdVerCd, String crdTrseq, String tcrdUsrDvCd,
													String trApvlStgCd1, String trApvlStgCd3,
													String samId2, String cntrPsamCrdSeq2, String psamStsCd2, String trApvlStgCd2, String payMobTrNo,
													String cmprgGdsNm, String cmprgGdsCd, String cmprgOrdrNo, String cmprgRqstDtti, String cmprgTrAprno,
													String mobFeeTyCd, String sttRfrVl1, String sttRfrVl2, String sttRfrVl3, String sttRfrVl4, String sttRfrVl5, String sttRfrVl6		)
			throws ZalbenixException, NetworkException {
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
			// crdTrseq arrives as hex and is sent as decimal, e.g. "1A" becomes 26. Non-hex input
			// throws NumberFormatException, which the generic catch turns into ERROR_CBAPP_02013.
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

    /**
     * Gift charge sequence: read the purse, initLoad, check the cap, step 1 approval, load the
     * chip, verify the balance, then step 2 completion. If any error follows the start of step 1,
     * recordGiftFail runs unless the failure was already reported.
     */
    @Override
    @SneakyThrows
    public JSONObject requestPlateChargeGift(int trsmTrRqstAmt, int trsmGiftFeeAmt, int trsmTrAmt, String prossDvCd, String giftMobTrNo, String swMediaDvCd, String preTrNtSam) throws ZalbenixException, NetworkException {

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

            // The chip reports its balance in hex, e.g. "C350" is 50000.
            beforeAmount = Integer.parseInt(loadUnloadData.getBalEp(), 16);
            afterAmount = beforeAmount + trsmTrRqstAmt;
            // Cap on the balance after charging: 490000 plus a 20000 request gives 510000, which
            // is rejected before any server call.
            if (afterAmount > 500000) {
                releaseChipManager();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            trDtti = dateFormat2.format(System.currentTimeMillis());

            // Set only here, so that failures in the local checks above never record a gift
            // failure.
            giftFailPending = true;

            strResult = requestPlateChargeGiftStep1(trDtti, trsmTrRqstAmt, trsmGiftFeeAmt, trsmTrAmt, prossDvCd, beforeAmount,
                    afterAmount, giftMobTrNo, preTrNtSam);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strResult);

            // "0000000000" is the only success code. The chip manager is released before the
            // throw, since the flow stops here.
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

            // The server response date, not the local clock, is the transaction time passed to
            // load.
            DebugLog.d("[SDH] 충전(선물아이템) trDtti (거래일시) : " + trDttiPos);

            boolean loadResult = load(perSamCrdseq2, samId2, trApvlStgCd2, trDttiPos);
            if (!loadResult) {

                releaseChipManager();

                // With media code "33", a failed load throws ERROR_CBAPP_010403 carrying the card
                // and transaction numbers as JSON. giftFailPending stays true, so the catch still
                // records the gift failure with inStep2 false.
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

                // The chip was not loaded, so beforeAmount is sent as both the before and the
                // after amount.
                requestPlateSendGiftFail(trsmTrRqstAmt, trsmGiftFeeAmt, trsmTrAmt, "2", beforeAmount, beforeAmount, giftMobTrNo, chargMobTrNo, false, String.valueOf(trsmTrAmt));
                // The failure has already been reported, so the catch handlers must not record it
                // again.
                giftFailPending = false;
            }

            int cardBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
            aftBalance = cardBalance;

            // Example: a 10000 balance plus a 5000 request expects 15000. Any other chip value
            // triggers a second read through the USIM.
            if (cardBalance != afterAmount) {

                aftBalance = getZalbenixBalanceByUsim();

                // A negative USIM result or a second mismatch is logged, and the chip-reported
                // balance is kept as the after amount.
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

            // Two attempts in total: the first failure retries, and the second returns a failure
            // JSON instead of throwing.
            retryCount = 2;

            strResult = requestPlateChargeGiftStep2(trDtti, trsmTrRqstAmt, trsmGiftFeeAmt, trsmTrAmt, prossDvCd, beforeAmount,
                    aftBalance, samId2, perSamCrdseq2, trApvlStgCd2, samSeq2, giftMobTrNo, chargMobTrNo);

            zalbenixResponse = new ZalbenixResponse(strResult);

            // A failure JSON returned by step 2 ends up here as a server error.
            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            jsonData = new JSONObject(zalbenixResponse.getResponseData());

            jsonData.put("aftBalance", aftBalance);
            // The chip transaction counter is hex and is returned as a decimal long.
            jsonData.put("ntep", Long.parseLong(loadUnloadData.getNtEp(), 16));

            return jsonData;
        } catch (NetworkException e) {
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
     * Must run after initLoad and getCardInfo, because the algorithm, counter, random number and
     * sign1 come from loadUnloadData and the card number from purseInfo.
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
     * Never throws. Every exception, NetworkException included, either retries while retryCount
     * stays above 0 or returns a failure JSON built from the card number and the error message.
     * Recursion depth is therefore bounded by retryCount.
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

    /**
     * Open banking charge. Once the account transfer is approved, a failed initLoad, a failed
     * approval or a failed load cancels the prepaid charge using chargMobTrNo. The exception is
     * media code "33" on a failed load.
     */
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

        // Campaign amount included, e.g. 10000 + 2000 = 12000. This total is used for the
        // approval, cancel and completion messages, but only chrgRqstAmt is loaded onto the chip.
        int trsmTrAmt = chrgRqstAmt + cmprgRqstAmt;            //거래금액

        try {
            String strResult = "";
            JSONObject jsonData = null;

            //1. 사용 가능 금액 조회
            int usableAmount = getBalanceByUsim();
            mobSttMeanCd = Common.PAY_METHOD_CODE;

            //2. SAM 거래순번 조회
            String sam = getNtSam();

            //3. 스마트폰교통카드정보조회
            if (!getCardInfo())
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");

            //4. 오픈뱅킹 계좌 승인
            JSONObject reqJson = requestLocapayOpenBankingTransfer(chrgRqstAmt, cmprgRqstAmt, usableAmount, chrgStlSorc, bankCd, acUserCrdno, mobPayKndCd);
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
            // Excludes cmprgRqstAmt, matching what initLoad was asked to load.
            afterAmount = beforeAmount + chrgRqstAmt;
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
            if (!loadResult) {
                releaseChipManager();

                // No cancel on this path. The card and transaction data travel in the exception
                // message instead.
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

            // Zero when the chip balance equals the expected after amount.
            int delta = Integer.parseInt(loadUnloadData.getBalEp(), 16) - (afterAmount);

            boolean bIsLoadSuccess = false;

            int aftBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);        //거래 후 금액

            if (delta != 0) {

                // delta is reused to hold the USIM balance, and a negative value means the read
                // failed.
                delta = getZalbenixBalanceByUsim();

                if (delta >= 0 && delta == afterAmount) {
                    bIsLoadSuccess = true;
                    aftBalance = delta;        //거래 후 금액
                }
            }else{
                bIsLoadSuccess = true;
            }

            // Restores the shared counter before the completion request.
            retryCount = 2;
            etrChnlMchtNo = Common.AFFILIATES_KEY;
            strResult = setPlateChargePrePostpaidAuthComplete(chrgRqstAmt, cmprgRqstAmt, trsmTrAmt, mobSttMeanCd, chrgStlSorc, etrChnlMchtNo, beforeAmount, aftBalance, samId2, perSamCrdseq2, trApvlStgCd2, samSeq2, "0", chargMobTrNo);

            zalbenixResponse = new ZalbenixResponse(strResult);
            // A load verified on the card counts as success even if the completion response is not
            // "0000000000".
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
}
