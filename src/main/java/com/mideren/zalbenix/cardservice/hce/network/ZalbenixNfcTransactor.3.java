package com.mideren.zalbenix.cardservice.hce.network;
import com.zalbenix.chipmanager2.entity.JeonjuUpdateData;
import com.zalbenix.chipmanager2.entity.LoadUnloadData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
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

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZalbenixNfcTransactor extends ZalbenixHceTransactor {

	/**
	 * Static, so the card ID and charge fields set here are seen by every instance.
	 */
	private static JeonjuUpdateData jeonjuUpdateData = new JeonjuUpdateData();
	/**
	 * Static, so it is shared by all instances; each successful call appends its response and
	 * returns this same array.
	 */
	private final static JSONArray chargResults = new JSONArray();

	public long resultCode = 0;
	/** 카드 정보 */
	public PurseInfoData purseInfo = new PurseInfoData();
	public int retryCount = 2;
	/** 선불 카드 충전 구조 데이터 */
	public LoadUnloadData loadUnloadData = new LoadUnloadData();

	/**
	 * Produces a 14-digit local timestamp. SimpleDateFormat is not thread-safe, so one instance
	 * must not format from several threads at once.
	 */
	private final SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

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
			// The message carries resultCode and the card status word from the failed read.
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
		}
		// The card tapped now must be the same card whose ID was stored in jeonjuUpdateData
		// earlier; otherwise the charge is refused before any server call.
		if (!purseInfo.getIdEp().equals(jeonjuUpdateData.getIdEp())) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_000505, Constant.ERROR_CE_000505_MSG + "(처음 태그한 카드 ID: " + jeonjuUpdateData.getIdEp() + ")    (지금 태그한 카드 ID: " + purseInfo.getIdEp() + ")");
		}

		String cshbCrdno = purseInfo.getIdEp();
		// The pre-charge balance comes from jeonjuUpdateData, not from the card read just above.
		String trBfBam = jeonjuUpdateData.getTrBfBam();

		jeonjuUpdateData.setMobSttMeanCd(mobSttMeanCd);
		jeonjuUpdateData.setMchtNo(mchtNo);
		jeonjuUpdateData.setEtrChnlMchtNo(etrChnlMchtNo);
		jeonjuUpdateData.setIdEp(purseInfo.getIdEp());

		String nowTime = dateFormat2.format(new Date());
		jeonjuUpdateData.setDatetime(nowTime);
		// Insertion order is kept so parameters are posted in the order listed; the Hashtable used
		// by the other requests keeps no order.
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
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resultString);
			// Only the ten-zero response code counts as success; any other code is raised with the
			// server's own code and message.
			if (zalbenixResponse.getResponseCode().equals("0000000000") == false) {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
			}

			JSONObject resultJson = new JSONObject(zalbenixResponse.getResponseData());
			// chargMobTrNo is optional in the response; when present it is stored for later steps
			// on the same card.
			if (resultJson.has("chargMobTrNo")) {
				String chargMobTrNo = resultJson.getString("chargMobTrNo");
				jeonjuUpdateData.setChargMobTrNo(chargMobTrNo);
			}

			chargResults.put(resultJson);

			// The dexp update runs only after the charge request has succeeded.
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
			// Any other failure, such as a JSON parse error on the response data, is reported as
			// ERROR_CE_00507.
			throw new ZalbenixException(Constant.ERROR_API + exception, Constant.ERROR_CE_00507, Constant.ERROR_CE_00507_MSG);
		}

		return chargResults;
	}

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

	@Override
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

	@Override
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
		// The agreement time reuses the request time, so both fields carry the same timestamp.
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

	@Override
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
	public JSONObject setPlateChargePaymentCreditCardPartners(int chargRqstAmt, int chargFeeAmt, int chargSttAmt, String mchtNo, String mobChargTrKndCd,
	                                                      String stcoKeyVl, int autoChargAmt, int autoChargStgupAmt, String crdKnd,
	                                                      String rgsno, String sttCrdPswd, String sttCrdVldPrid, String crdtCrdno,
	                                                      String cavvRsltVl, String xidVl, String cvc2Vl, String otcNo, String comSeq,
	                                                      String kypdEncYn, String stcoNm, String samCardNo, String ntSam) throws ZalbenixException {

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

		// ntSam is read before prepareChargeTransaction and is later passed to the SAM
		// authorization request.
		String chkNtSam = getNtSam();

		prepareChargeTransaction();

		// 카드 정보를 읽음
		if (!getCardInfo()) { // 카드 정보 가져오기 실패
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + resultCode + ":" + purseInfo.getStatusWord() + ")");
		}

		// The pre-charge balance sent to the server is read through the USIM, not taken from
		// purseInfo.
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
		ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resultString);
		if (zalbenixResponse.getResponseCode().equals("0000000000") == false) {
			throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
		}

		JSONObject resultJson = new JSONObject(zalbenixResponse.getResponseData());
		chargMobTrNo = resultJson.getString("chargMobTrNo");

		// 충전요청 통신 후 카드 충전 준비
		if (initLoad(chargRqstAmt) == false) { // 실패
			// 실패하게 되면 충전요청 건에 대한 취소(실패) 요청을 보내야 함
			recoverChargeTransaction();
			setPlateChargePrepaidCancel(chargSttAmt, mobSttMeanCd, mchtNo, chargMobTrNo);
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG + "(" + resultCode + ":" + loadUnloadData.getStatusWord() + ")");
		} else {
			// BalEp is a hex string, e.g. "00002710" is 10000; with chargRqstAmt 5000 the expected
			// balance after loading is 15000.
			balBefore = Integer.parseInt(loadUnloadData.getBalEp() ,16);
			balAfter = balBefore + chargRqstAmt;
		}

		String resultString3 = setPlateChargePrePostPaidAuth(chargRqstAmt, chargFeeAmt, chargSttAmt, mobSttMeanCd, mchtNo, balBefore, balAfter, chargMobTrNo,
				samCardNo, Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID, chkNtSam);
		ZalbenixResponse zalbenixResponse3 = new ZalbenixResponse(resultString3);

		// 전문 코드가 0000000000이면 승인 성공,(정상거래)
		// 전문 코드가 나머지면 승인 실패
		if (zalbenixResponse3.getResponseCode().equals("0000000000") == false) { // 승인 실패
			recoverChargeTransaction();
			setPlateChargePrepaidCancel(chargSttAmt, mobSttMeanCd, mchtNo, chargMobTrNo);
			throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse3.getResponseCode(), zalbenixResponse3.getResponseMsg());
		}

		// 정상적으로 SAM 승인이 되면 거래시 필요한 정보를 Json 형태로 받음
		JSONObject jsonObj = new JSONObject(zalbenixResponse3.getResponseData());

		// These SAM values from the authorization response are required by load(); a missing key
		// throws before the card is touched.
		samId = jsonObj.getString("samId2");	                    // SAM ID
		cntrLsamCrdSeq = jsonObj.getString("cntrLsamCrdSeq2");      // 카드일련번호
		trApvlStgCd = jsonObj.getString("trApvlStgCd2");		    // 승인단계코드
		samSeq = jsonObj.getString("samSeq2");	    		        // SAM 거래고유번호
		rsltRcvDtti = jsonObj.getString("rsltRcvDtti2");		    // 거래일시

		trApvlStgCd = jsonObj.getString("trApvlStgCd2");

		DebugLog.d("[SDH] (setChargePaymentCreditCardPartners) 선불 카드충전 trDtti (응답/거래일시) : " + rsltRcvDtti);

		// 선불카드 충전
		if (load(cntrLsamCrdSeq, samId, trApvlStgCd, rsltRcvDtti) == false) { // 충전 실패
			recoverChargeTransaction();

			// For transaction kind "33" no cancel is sent here; the card number, ntSam, amount,
			// payment code, merchant and chargMobTrNo are put into the exception message as JSON
			// so the caller has what it needs to settle the request.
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

		boolean isInsertRequested = false;
		// If the card balance after load differs from balBefore + chargRqstAmt, the USIM balance
		// is read again; only a non-negative reading equal to balAfter is accepted, otherwise the
		// mismatch is logged and the completion failure below becomes fatal.
		if (trBfBam != balAfter) { // 카드 충전에 실패한 경우 (잔액이 다를 경우)
			int tpMoCardBalance = getZalbenixBalanceByUsim();
			// A negative reading is never accepted as a match.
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
		
		// The completion request reports balBefore and the card balance after loading; trBfBam now
		// holds the post-charge balance.
		String resultString2 = setPlateChargePrePostpaidAuthComplete(chargRqstAmt, chargFeeAmt, chargSttAmt, mobSttMeanCd, mchtNo,
				etrChnlMchtNo, balBefore, trBfBam, samId, cntrLsamCrdSeq, trApvlStgCd, samSeq, samCardNo, chargMobTrNo);
		ZalbenixResponse zalbenixResponse2 = new ZalbenixResponse(resultString2);

		// 승인 실패이면서 잔액이 맞지 않는 경우에만 예외
		if (zalbenixResponse2.getResponseCode().equals("0000000000") == false && isInsertRequested) { // 승인 실패
			throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse2.getResponseCode(), zalbenixResponse2.getResponseMsg());
		}
		JSONObject resultJson2 = new JSONObject(zalbenixResponse2.getResponseData());
		// Add aftBalance
		resultJson2.put("aftBalance", trBfBam);
		// Add ntep
		resultJson2.put("ntep", Long.parseLong(loadUnloadData.getNtEp(),16));

		return resultJson2;
	}

}
