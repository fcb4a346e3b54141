package com.mideren.zalbenix.cardservice.hce;

import android.content.Context;
import android.text.TextUtils;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.data.DataPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.StringUtil;
import java.util.Calendar;
import org.json.JSONObject;

/**
 * Each request method reports through a ZalbeNixListener as (code, status, text). Status is 0 on
 * success and -1 on failure. The text is the response JSON, or the error JSON built by
 * ZalbenixException.
 */
public class ZalbenixHceManager {

	public Context mContext;

	public ZalbenixHceTransactor mTransactor;

	/**
	 * The overloads that take no listener argument use this listener.
	 */
	public ZalbeNixListener mZalbenixListener;

	/**
	 *
	 * 플레이트 대중교통체크페이 카드 충전(계좌인증(오픈뱅킹 표준))
	 *
	 * @param chargeAmount	충전금액
	 * @param feeAmount		수수료금액
	 * @param accountInf	계좌번호
	 * @param accountName	계좌명
	 * @param birth			생년월일(사업가등록번호)
	 * @param rcSndTarMtfc
	 * @param plateNumber	플레이트카드번호
	 */
	
	public void requestPlateLocapayChargeOpenBanking(int chargeAmount, int feeAmount, String accountInf, String accountName, String birth, String rcSndTarMtfc, String plateNumber){
		requestPlateLocapayChargeOpenBanking(chargeAmount, feeAmount, accountInf, accountName, birth, rcSndTarMtfc, plateNumber, mZalbenixListener);
	}

	/**
	 * 자동충전 카드 등록.
	 * @param crdCorpNo
	 * @param crdNoCd
	 * @param crdEfeDt
	 * @param memCardNm
	 * @param memBirth
	 * @param bnkNo
	 * @param bnkNm
	 * @param atoFilYn
	 * @param autoChgMonCnt
	 * @param bnkInfAcuAyn
	 * @param bnkMemNo
	 * @param bnkInfAcuCd
	 * @param atoFilTermsYn
	 * @param regOptionCd
	 */
	public void setAutoFillCardRegister(String crdCorpNo, String crdNoCd, String crdEfeDt,
	                                    String memCardNm, String memBirth, String bnkNo,
	                                    String bnkNm, String atoFilYn, String autoChgMonCnt,
	                                    String bnkInfAcuAyn, String bnkMemNo, String bnkInfAcuCd, String atoFilTermsYn,
	                                    String regOptionCd){
		// PAY_METHOD_CODE is inserted after bnkInfAcuAyn, and "0" is added before the listener.
		setAutoFillCardRegister(crdCorpNo, crdNoCd, crdEfeDt, memCardNm, memBirth, bnkNo, bnkNm, atoFilYn, autoChgMonCnt, bnkInfAcuAyn, Common.PAY_METHOD_CODE, bnkMemNo, bnkInfAcuCd, atoFilTermsYn, regOptionCd, "0", mZalbenixListener);
	}

	/**
	 * 충전기능에서 자동충전에 대한 등록/해지 및
	 * 수동충전을 위해 사용한다.
	 * @param authCode
	 * @param cardSeq
	 * @param phoneNum
	 * @param cardCoperationCode
	 * @param atfdvkDstCd
	 * @param bankCode
	 * @param autoFillCardNumber
	 * @param autoFillAmt
	 * @param autoFillLimit
	 * @param listener
	 */
	public void setChargeByAutoManaulFill(String authCode, String cardSeq,
                                          String phoneNum, String cardCoperationCode,
                                          String atfdvkDstCd, String bankCode,
                                          String autoFillCardNumber, String autoFillAmt, String autoFillLimit,
                                          ZalbeNixListener listener){

		int errorCode;
		String result = "";

		// Success and ZalbenixException results are reported under 3012 when atfdvkDstCd is "20"
		// and under 3053 otherwise. A NetworkException replaces this with 1300.
		if("20".equals(atfdvkDstCd)) {
			errorCode = 3012;
		} else {
			errorCode = 3053;
		}

		// This runs outside the try, so anything it throws reaches the caller and the listener is
		// not called.
		loadPurseWithInfo();

		EFPurseInfo purseInfo = EFPurseInfo.INSTANCE;
		String memFcicdNo = purseInfo.getIdEpString();
		int iBal = EFPurse.INSTANCE.read(0).getBalEpInt();

		JSONObject jsonObject = null;

		try{
			// 한도 설정이 없으면 서버에서 반환받음
			if(TextUtils.isEmpty(autoFillLimit)){
				jsonObject = mTransactor.getChargeSettingInfo(memFcicdNo,"1");
				autoFillAmt = jsonObject.getString("dpmCdcoKeyVl");
				autoFillLimit = jsonObject.getString("dpmtpLimitAmt");
			}

			if(!TextUtils.isEmpty(autoFillLimit)){
				// This writes a shared static field, so the limit stays in effect for later calls
				// and for any other code that reads it. A non-numeric limit throws
				// NumberFormatException, which the generic catch reports as ERROR_CBAPP_01014.
				Constant.AF_CHARGE_MAX_BALANCE = Integer.parseInt(autoFillLimit);
			}

			// A negative balance or a purse without FCI data stops the charge before any server
			// request is made.
			if(iBal < 0 || !purseInfo.hasFCI()){
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
			}

			// No charge is requested when the balance already meets or exceeds the limit.
			if(iBal >= Constant.AF_CHARGE_MAX_BALANCE){
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10077, Constant.ERROR_CE_10077_MSG);
			}

			// 최대잔액과의 차액만 충전한다.
			String chgFeeAmt = "0";
			// The charge tops the purse up to exactly the limit, with no fee. For example, a limit
			// of 50000 and a balance of 12000 give chgFrsAmt and chgAmt of "38000".
			String chgFrsAmt = String.valueOf(Constant.AF_CHARGE_MAX_BALANCE - iBal);
			String chgAmt = chgFrsAmt;

			jsonObject = mTransactor.setChargeByAutoManaulFill(
					memFcicdNo,
					chgFrsAmt,
					chgFeeAmt,
					chgAmt,
					String.valueOf(iBal),
					Common.AFFILIATES_KEY,
					authCode,
					cardSeq,
					phoneNum,
					cardCoperationCode,
					atfdvkDstCd,
					bankCode,
					autoFillCardNumber);

			// db 입력
			SQLiteHandler sqLiteHandler = SQLiteHandler.INSTANCE;
			// The server response is stored before finishTransaction runs and before success is
			// reported. If storing throws, the generic catch reports failure even though the
			// server call succeeded.
			sqLiteHandler.insertPurseData(mContext, jsonObject);

			finishTransaction();

			Calendar calendar = Calendar.getInstance();
			int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero, so 1 is added.
            int month = calendar.get(Calendar.MONTH)+1;
            int date = calendar.get(Calendar.DATE);

            // The date is saved as yyyyMMdd with zero padding, so March becomes "03".
            String currentTime = String.format("%04d%02d%02d", year, month, date);

			//자동충전 등록완료시 로컬에 저장해둔다.
			LocalPreference.setAutoFillState(mContext, currentTime);

			result = jsonObject.toString();
			listener.onResult(errorCode, 0, result);
			return;
		}catch(NetworkException e){
			result = e.getJson();
			errorCode = 1300;
		}catch(ZalbenixException e){
			result = e.getJson();
			// For matching response codes, a release request is sent and this method returns at
			// once. The listener then gets -1 either way: ERROR_CBAPP_010226 if the release
			// succeeded, otherwise the original error JSON.
			if(checkResponseCode("1022141636".equals(cardSeq), e.getResponseCode())){
				final int fixedErrorCode = errorCode;
				final ZalbenixException exFixed = e;
				requestPostpaidServiceReleaseStep1("8", authCode, cardSeq, autoFillAmt,"","00", new ZalbeNixListener() {
					@Override
					public void onResult(int resultCode, int resultStatus, String resultSuccessObject) {
						if(resultStatus == 0){
							listener.onResult(fixedErrorCode, -1, (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010226, Constant.ERROR_CBAPP_010226_MSG)).getJson());
						}else{
							listener.onResult(fixedErrorCode, -1, exFixed.getJson());
						}
					}
				});
				return;
			}
		}catch(Exception e){
			result = (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01014, Constant.ERROR_CBAPP_01014_MSG)).getJson();
		}
		listener.onResult(errorCode, -1, result);
	}

	/**
	 * 캐시비 충전(포인트결제)
	 *
	 * @param chargeAmount		충전금액
	 * @param usePaymentPoint	포인트결제 사용금액
	 * @param feeInformation	포인트결제 수수료 조회에 사용
	 * @param pointUseFlag		(Y:포인트사용,N:미사용)
	 * @param chargeFlag
	 * @param bankCode
	 * @param accountNo
	 * @param holderName
	 * @param cardNo
	 * @param cardExpireDt
	 * @param cardPinNo
	 * @param clmOrgNo
	 */
	
	public void setChargeWithPoint(int chargeAmount, int usePaymentPoint, String feeInformation, String pointUseFlag, String chargeFlag,
								   String bankCode, String accountNo, String holderName, String cardNo, String cardExpireDt, String cardPinNo,
								   String clmOrgNo, ZalbeNixListener listener){
		int errorCode = 7041;
		String result = "";
		JSONObject jsonObject = null;

		String pointFee = "";

		loadPurseWithInfo();
		String memFcicdNo = EFPurseInfo.INSTANCE.getIdEpString();
		DataPurse dataPurse = EFPurse.INSTANCE.read(0);
		try{

			// 최대잔액(500000) 초과하였는지 체크
			if(dataPurse.getBalEpInt() + chargeAmount > 500000
					|| dataPurse.getBalEpInt() > 500000){
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
			}

			String frsCgAm = String.valueOf(chargeAmount);
			String feeAmount = String.valueOf(usePaymentPoint);
			// The total sent is the charge plus the points used. For example, 10000 and 500 give
			// "10500". The points value is also sent as feeAmount.
			String chCgAmnt = String.valueOf(chargeAmount + usePaymentPoint);
			String balAmnt = String.valueOf(dataPurse.getBalEpInt());

			// Fee information is fetched only when points are used. Otherwise pointFee stays "".
			if("Y".equals(pointUseFlag)){
				pointFee = mTransactor.getFeeInfo(memFcicdNo,
						Common.AFFILIATES_KEY,
						Common.PAY_METHOD_CODE,
						"",
						"1",
						0,
						feeInformation);
			}

			jsonObject = mTransactor.setChargePaymentWithPoint(
					memFcicdNo,
					frsCgAm,
					feeAmount,
					chCgAmnt,
					balAmnt,
					Common.PAY_METHOD_CODE,
					Common.AFFILIATES_KEY,
					feeInformation,
					clmOrgNo,
					pointUseFlag,	//포인트사용 여부 'N' or 'Y'
					chargeFlag,
					bankCode,
					pointFee,       //포인트결제 수수료 정보
					accountNo,
					holderName,
					cardNo,
					cardExpireDt,
					cardPinNo);
            SQLiteHandler sqLiteHandler = SQLiteHandler.INSTANCE;
            sqLiteHandler.insertPurseData(mContext, jsonObject);
		
   			finishTransaction();
            result = jsonObject.toString();
         listener.onResult(7041, 0, result);
            return;
		}catch(NetworkException e){
			result = e.getJson();
			errorCode = 1300;
		}catch(ZalbenixException e){
			result = e.getJson();
		}catch(Exception e){
			result = (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01081, Constant.ERROR_CBAPP_01081_MSG)).getJson();
		}
		listener.onResult(errorCode, -1, result);
	}

	/**
	 * 개인정보활용선택동의를 위해 사용한다.
	 * @param gsSvcbttpCd
	 * @param gsTlpInf
	 * @param ntinDnTm
	 * @param memnNm
	 * @param memnAddr
	 */
	public void setPersonalProvisionSelection(String gsSvcbttpCd, String gsTlpInf, String ntinDnTm, String memnNm, String memnAddr){
		// stlpOption is fixed to "Y".
		setPersonalProvisionSelection(gsSvcbttpCd, "Y", gsTlpInf, ntinDnTm, memnNm, memnAddr, mZalbenixListener);
	}

	/**
	 * @param userName
	 * @param ntinDnTm
	 * @param crdNoCd
	 */
	public void simpleUserInfoReg(String userName, String ntinDnTm,	String crdNoCd){
		simpleUserInfoReg(userName, ntinDnTm, crdNoCd, mZalbenixListener);
	}

	/**
	 * 개인정보수집에 대한 동의를 위해 사용한다.
	 * @param gsTrmClcd
	 * @param gsRgstDstCd
	 * @param gsFcicdNo
	 * @param gsSvcbttpCd
	 * @param gsTlpInf
	 * @param cltPrsTgVntInf
	 * @param spsPvsPolcTgBsmNo
	 * @param spsPvsNgtCd
	 */
	public void setPersonalProvision(String gsTrmClcd, String gsRgstDstCd, String gsFcicdNo,	String gsSvcbttpCd,	String gsTlpInf,
            String cltPrsTgVntInf, String spsPvsPolcTgBsmNo, String spsPvsNgtCd){
		setPersonalProvision(gsTrmClcd, gsRgstDstCd, gsFcicdNo, gsSvcbttpCd, gsTlpInf, cltPrsTgVntInf, spsPvsPolcTgBsmNo, spsPvsNgtCd, mZalbenixListener);
	}

	/**
	 * 플레이트카드 환급요청 기능을 제공한다.
	 * @param chgRfnBnkCpnyCd
	 * @param chgAcuNo
	 * @param chgAcrm
	 * @param rfnBnkCpnyCd
	 * @param rfnAcuNo
	 * @param bnkAcuRnm
	 * @param evnSrvCd
	 * @param crnMny
	 * @param fxaMny
	 * @param cardno			플레이트카드번호(있으면 일치여부 확인)
	 * @param listener
	 */
	public void setPlateRefund(String chgRfnBnkCpnyCd, String chgAcuNo, String chgAcrm, String rfnBnkCpnyCd, String rfnAcuNo,
			String bnkAcuRnm, String evnSrvCd, int crnMny, int fxaMny, String cardno, ZalbeNixListener listener){

		// When HCE is not ready, this returns without calling the listener.
		if(!isHceReady()){
			return;
		}

		int errorCode = 5001;
		String result = "";
		try{
			// The card number is checked only when one is given. An empty or null cardno skips the
			// check.
			if(!TextUtils.isEmpty(cardno)){
				// 파라미터에 카드번호가 있으면 체크함
				if(!cardno.equals(mTransactor.getPlateCardNumber())){
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, "카드번호가 일치하지 않습니다.");
				}
			}

			// The refund is the current amount minus the fixed amount. For example, 10000 and 500
			// give 9500.
			int rfnTxnAm = crnMny - fxaMny;

			JSONObject jsonListObject = null;

			jsonListObject = mTransactor.requestPlateRefundBalanceInZalbenix(chgRfnBnkCpnyCd, chgAcuNo, chgAcrm, String.valueOf(crnMny), String.valueOf(fxaMny), String.valueOf(rfnTxnAm), evnSrvCd, "", rfnBnkCpnyCd, rfnAcuNo, bnkAcuRnm);
			result = jsonListObject.toString();
			listener.onResult(errorCode, 0, result);
			return;
		}catch(NetworkException e){
			result = e.getJson();
			errorCode = 1300;
		}catch(ZalbenixException e){
			result = e.getJson();
		}catch(Exception e){
			// Unexpected errors are reported here and the method returns, so the final onResult is
			// not reached twice.
			listener.onResult(errorCode, -1, (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03001, Constant.ERROR_CBAPP_03001_MSG)).getJson());
			e.printStackTrace();
			return;
		}
		listener.onResult(errorCode, -1, result);
	}

	/**
	 * 플레이트 카드 정보를 조회 한다.
	 * @param cardNo
	 * @param reqFreetrCdtInfo
	 *
	 */

	public void getPlateCardExInfo(String cardNo, Boolean reqFreetrCdtInfo, ZalbeNixListener listener) {

		try{
			JSONObject server = null;
			server = mTransactor.transPlateCardExInfo(cardNo, reqFreetrCdtInfo);

			listener.onResult(10016, 0, server.toString());
		}catch(NetworkException e){
			listener.onResult(1300, -1, e.getJson());
		}catch(ZalbenixException e){
			listener.onResult(10016, -1, e.getJson());
		}catch(Exception e){
			// Unlike the other handlers, this one puts the exception text into the first
			// constructor argument.
			ZalbenixException ce = new ZalbenixException(""+Constant.ERROR_API+e, Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG);
			listener.onResult(10016, -1, ce.getJson());
		}

	}

	/**
	 * 수수료 정책 정보를 요청한다.
	 *
	 */
	public void getPlateFeeInfo(String promotionCode, String serviceCode, ZalbeNixListener listener){
		getPlateFeeInfo(promotionCode, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "",
				serviceCode, listener);
	}

	/**
	 * e카드 전체 동기화
	 *
	 * @param ntinDnTm
	 * @param atoChgAplVerVl
	 * @param edSttCd
	 */
	
	public void membersInfoSyncAll(String ntinDnTm, String atoChgAplVerVl, String edSttCd, ZalbeNixListener listener){

		int errorCode = 6200;
		String result = "";
		try {
			// ntinDnTm is passed in two argument positions.
			JSONObject jsonObject = mTransactor.membersInfoSyncAll(ntinDnTm, "02", ntinDnTm, atoChgAplVerVl, edSttCd);

			// db 입력
			SQLiteHandler sqLiteHandler = SQLiteHandler.INSTANCE;
			// Local data is updated from the response before the listener hears of success.
			sqLiteHandler.updateSyncAll(mContext, jsonObject.toString());

			result = jsonObject.toString();
			listener.onResult(errorCode, 0, result);
			return;
		} catch (NetworkException e) {
			// A network failure is reported as 1300 and returns early. The other failures keep
			// 6200.
			e.printStackTrace();
			listener.onResult(1300, -1, e.getJson());
			return;
		}  catch (ZalbenixException e) {
			e.printStackTrace();
			result = e.getJson();
		}catch(Exception e){
			e.printStackTrace();
			result = (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_000100, Constant.ERROR_CBAPP_000100_MSG)).getJson();
		}
		listener.onResult(errorCode, -1, result);
	}

	/**
	 * 대중교통 플레이트 충전 요청(오픈뱅킹).
	 *
	 * @param chargeAmount
	 * @param feeAmount
	 * @param accountInf
	 * @param accountName
	 * @param birth
	 * @param rcSndTarMtfc
	 * @param plateNumber
	 * @param listener
	 */
	
	public void requestPlateLocapayChargeOpenBanking(int chargeAmount, int feeAmount, String accountInf, String accountName, String birth, String rcSndTarMtfc, String plateNumber, ZalbeNixListener listener) {
		// When HCE is not ready, this returns without calling the listener.
		if(!isHceReady())
			return;

		int errorCode = 3077;
		String result = "";

		try {
			// plateNumber is used only for this comparison. The request itself sends the
			// transactor's getNtSam value.
			if(!StringUtil.isEmpty(plateNumber)){
				// 파라미터에 카드번호가 있으면 체크함
				if(!plateNumber.equals(mTransactor.getPlateCardNumber())){
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, Constant.ERROR_CBAPP_99034_MSG);
				}
			}

			JSONObject jsonObject = mTransactor.requestPlateLocapayChargeOpenBanking(chargeAmount, feeAmount, accountInf, accountName, birth, rcSndTarMtfc, mTransactor.getNtSam());

			result = jsonObject.toString();
			listener.onResult(errorCode, 0, result);
			return;
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
			return;
		} catch (ZalbenixException e) {
			result = e.getJson();
		} catch (Exception e) {
			result = (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010232, Constant.ERROR_CBAPP_010232_MSG)).getJson();
		}
		listener.onResult(errorCode, -1, result);
	}

	/**
	 * 자동충전 카드 등록.
	 *
	 * @param crdCorpNo
	 * @param crdNoCd
	 * @param crdEfeDt
	 * @param memCardNm
	 * @param memBirth
	 * @param bnkNo
	 * @param bnkNm
	 * @param atoFilYn
	 * @param autoChgMonCnt
	 * @param bnkInfAcuAyn
	 * @param bnkMemNo
	 * @param bnkInfAcuCd
	 * @param atoFilTermsYn
	 * @param regOptionCd
	 * @param listener
	 */
	
	public void setAutoFillCardRegister(String crdCorpNo, String crdNoCd, String crdEfeDt, String memCardNm, String memBirth, String bnkNo,
			String bnkNm, String atoFilYn, String autoChgMonCnt, String bnkInfAcuAyn, String bnkMemNo, String bnkInfAcuCd, String atoFilTermsYn,
			String regOptionCd,
			ZalbeNixListener listener){
		setAutoFillCardRegister(crdCorpNo, crdNoCd, crdEfeDt, memCardNm, memBirth, bnkNo, bnkNm, atoFilYn, autoChgMonCnt, bnkInfAcuAyn, Common.PAY_METHOD_CODE, bnkMemNo, bnkInfAcuCd, atoFilTermsYn, regOptionCd, "0", listener);
	}

	/**
	 * 개인정보수집에 대한 동의를 위해 사용한다.
	 * @param gsTrmClcd
	 * @param gsRgstDstCd
	 * @param gsFcicdNo
	 * @param gsSvcbttpCd
	 * @param gsTlpInf
	 * @param cltPrsTgVntInf
	 * @param spsPvsPolcTgBsmNo
	 * @param spsPvsNgtCd
	 * @param listener
	 */
	public void setPersonalProvision(String gsTrmClcd, String gsRgstDstCd, String gsFcicdNo, String gsSvcbttpCd, String gsTlpInf,
	                                 String cltPrsTgVntInf, String spsPvsPolcTgBsmNo, String spsPvsNgtCd, ZalbeNixListener listener){
		// An empty string fills the extra parameter before the listener.
		setPersonalProvision(gsTrmClcd, gsRgstDstCd, gsFcicdNo, gsSvcbttpCd, gsTlpInf, cltPrsTgVntInf, spsPvsPolcTgBsmNo, spsPvsNgtCd, "", listener);
	}


	/**
	 * 개인정보활용선택동의를 위해 사용한다.
	 * @param gsSvcbttpCd
	 * @param stlpOption
	 * @param gsTlpInf
	 * @param ntinDnTm
	 * @param memnNm
	 * @param memnAddr
	 * @param listener
	 */
	
	public void setPersonalProvisionSelection(String gsSvcbttpCd, String stlpOption, String gsTlpInf,
											  String ntinDnTm, String memnNm, String memnAddr,
											  ZalbeNixListener listener){
		int errorCode = 6008;
		String result = "";

		try {
            mTransactor.setTermsAgreeRegEssentialInZalbenix("", "", "", "", makeStlp(gsSvcbttpCd,false,stlpOption), "", Common.AFFILIATES_KEY,
                    "03", "2", "", "", gsTlpInf, ntinDnTm, memnNm, memnAddr);

            // Success reports this fixed message rather than JSON, so callers cannot parse it as a
            // server response.
            result = "약관 재동의 성공";
            listener.onResult(errorCode, 0, result);
			return;
		}catch(NetworkException e){
			listener.onResult(1300, -1, e.getJson());
			return;
		}catch(ZalbenixException e){
			result = e.getJson();
		}catch(Exception e){
			result = (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG)).getJson();
		}

		listener.onResult(errorCode, -1, result);
	}

	/**
	 * The database is opened with mContext before the purse is read.
	 */
	private void openPurseDatabase(){
		SQLiteHandler db = SQLiteHandler.INSTANCE;
		db.openSQLite(mContext);
		db.getPurse();
	}


}
