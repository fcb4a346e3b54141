package com.mideren.zalbenix.cardservice.hce;
import android.content.Context;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.common.SavingZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.data.DataPurse;
import com.mideren.zalbenix.cardservice.hce.data.DataSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.EBSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.util.BinaryUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.NumberUtil;
import com.mideren.zalbenix.cardservice.util.RSAUtil;
import com.mideren.zalbenix.cardservice.util.StringUtil;

import java.net.URLDecoder;
import java.security.PublicKey;
import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Entry points for purse, refund, charge and auto-fill requests. Each method reports through the
 * listener with a fixed result code: 1300 on NetworkException, otherwise the method's own code,
 * with 0 meaning success and -1 failure.
 */
public class ZalbenixHceManager {
	
	public Context mContext;
    public SavingZalbeNixListener mSavingZalbeNixListener;
	public ZalbenixHceTransactor mTransactor;
    private SimpleDateFormat mFormatter;
	
    /**
     * Reports whether the purse balance can be refunded. The reply carries the balance, the fee
     * and the net amount. Failures keep code 2002 unless they come from the network.
     */
    public void isRefundable(String phoneNumber, ZalbeNixListener listener) {
		
		int resultCode = 2002;
		String result = "";
		
		String idEP= "";
		int balEP = 0;
		
		try {
			
			// Loads the purse and its info first, because the balance and idEP below are read from
			// them.
			loadPurseWithInfo();
			
			DataPurse purse = EFPurse.INSTANCE.read(0);
			idEP = EFPurseInfo.INSTANCE.getIdEpString();
			
			balEP = purse.getBalEpInt();
			
			JSONObject refundableInfo = mTransactor.requestRefundableHistory(idEP);
            int rcdNo = refundableInfo.optInt("rcdNo");
			String refundable = "Y";
			String refundNonableId = "";
			String refundNonableDate = "";
            int refundNonableAmt = 0;
			
			// The history list is read only when rcdNo is positive. A missing list is treated as
			// empty.
			if(rcdNo > 0) {
				JSONArray jsonArray = refundableInfo.optJSONArray("list");
				for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
					JSONObject json_obj = jsonArray.optJSONObject(i);
					String rpmSts = json_obj.optString("rpmStsCd");
					
					// Any of these status codes makes the purse non-refundable. The first matching
					// entry supplies the reported code, date and amount, and ends the loop.
					switch (rpmSts) {
					case "03":
					case "08":
					case "10":
					case "11":
					case "20":
					case "21":
					case "25":
						refundNonableId = json_obj.optString("rpmStsCd");
						refundNonableDate = json_obj.optString("trStrtDt");
                        refundNonableAmt = json_obj.optInt("rpmRqstAmt");
						refundable = "N";
						break;
					default:
						break;
					}
					
					if("N".equals(refundable)) {
						break;
					}
				}
			}
			
			// This default is kept when the fee lookup fails or is skipped because refundable is
			// already "N".
			int fee = 500;	// 환불수수료
			
			try {
				if(refundable.equals("Y")) {
					JSONObject feeInfo = mTransactor.requestRefundFee(idEP, String.valueOf(balEP), phoneNumber, "");
					fee = feeInfo.getInt("rpmFeeAmt");
					
					// For these three affiliate keys only, the server's rpmPsbYn replaces the
					// refundable flag computed from the history.
					if(Common.AFFILIATES_KEY.equals("1022374862") || Common.AFFILIATES_KEY.equals("1022431365") || Common.AFFILIATES_KEY.equals("1022478005")) {
						refundable = feeInfo.getString("rpmPsbYn");
					} 
				}
			} catch (Exception e) {
				// 수수료 조회 실패 시 기본 수수료 사용
			}
			
			JSONObject json = new JSONObject();
			json.put("환불가능여부", refundable);	// 환불가능
			json.put("환불가능금액", String.valueOf(balEP));	// 현재 잔액
			json.put("환불수수료", String.valueOf(fee));
			// This can go negative when the balance is below the fee. For example, a balance of
			// 300 with the default fee of 500 gives -200.
			json.put("환불받을금액", String.valueOf(balEP - fee));
			
			json.put("환불불가상태코드", refundNonableId);
			json.put("환불신청일", refundNonableDate);
            json.put("환불신청금액", refundNonableAmt);
			
			result = json.toString();
			
			listener.onResult(resultCode, 0, result);
		} catch (NetworkException e) {
			resultCode = 1300;
			result = e.getJson();
			listener.onResult(resultCode, -1, result);
			
		} catch (ZalbenixException e) {
			result = e.getJson();
			listener.onResult(resultCode, -1, result);
			
		} catch (Exception e) {
			result = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00020, Constant.ERROR_CBAPP_00020_MSG).getJson();
			listener.onResult(resultCode, -1, result);
			
		}
	}
    
    public void membersInfoSyncAll(String ntPhoneNo, String memberName, ZalbeNixListener listener) {
    	
    	// ntPhoneNo is not forwarded. memberName is passed to the four-argument overload along
    	// with "N" and "".
    	membersInfoSyncAll(memberName, "N", "", listener);
    	
    }
	
	public void requestGiftBoxByTypeInZalbenix(String cdNo, String amount, String giftNo, String ntDvcCode, String ntAfCode, 
			String ntEventCode, String diCode, ZalbeNixListener listener) {
		checkCardInfo();
		
		int rc = 4000;
		String rs = "";
		
		try {
			String idEP = EFPurseInfo.INSTANCE.getIdEpString();
			JSONObject result = mTransactor.requestGiftBoxByTypeInZalbenix(idEP, cdNo, amount, giftNo, ntDvcCode, ntAfCode, ntEventCode, diCode);
			
			rs = result.toString();
			
			listener.onResult(rc, 0, rs);
		} catch (NetworkException e) {
			rc = 1300;
			rs = e.getJson();
			listener.onResult(rc, -1, rs);
		} catch (ZalbenixException e) {
			rs = e.getJson();
			listener.onResult(rc, -1, rs);
		} catch (Exception e) {
			rs = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG).getJson();
			listener.onResult(rc, -1, rs);
		}
	}
	
	public void requestPlateChargeGift(int amount, String orderNo, String ntNo, ZalbeNixListener listener) {
		if (!isHceReady()) {
			return;
		}
		
		int rc = 4008;
		String rs = "";
		
		try {
			
			// An empty ntNo skips the card check. A non-empty ntNo must match the registered plate
			// card number.
			if (!StringUtil.isEmpty(ntNo) && !ntNo.equals(mTransactor.getPlateCardNumber())) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, Constant.ERROR_CBAPP_99034_MSG);
			}
			
			JSONObject result = mTransactor.requestPlateChargeGift(amount, 0, amount, "1", orderNo, "33", mTransactor.getNtSam());
			
			rs = result.toString();
			
			listener.onResult(rc, 0, rs);
			
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(rc, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(rc, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02003, Constant.ERROR_CBAPP_02003_MSG).getJson());
		}
	}
	
	public void requestPlateLocapayChargeOpenBanking(int amount, int chargeKind, String cardNo, String bankCode, String accHolder, String ntNo, ZalbeNixListener listener) {
		requestPlateLocapayChargeOpenBanking(amount, chargeKind, cardNo, bankCode, accHolder, "33", ntNo, listener);
	}
	
	public void requestPlateLocapayPayment(String orgNo,
			int amount,
			int amountPurchase,
			String bemCard,
			String orderNo,
			String exDate,
			String cvc,
			String itemNo,
			String qty,
			String price,
			String contact,
			String manageNo1,
			String manageNo2,
			String origin,
			String mrchNo,
			String posId,
			String bizInfo,
			String ntUseYn,
			String ntNo,
			ZalbeNixListener listener) {
		
		if (!isHceReady()) {
			return;
		}
		
		int rc = 4023;
		String rs = "";
		
		try {
			
			JSONObject result = mTransactor.requestLocaOnlinePayment(orgNo, amount, amountPurchase, bemCard, orderNo, exDate, cvc, itemNo, qty, price, contact, manageNo1, manageNo2, origin, mrchNo, posId, bizInfo, ntUseYn, ntNo);
			
			rs = result.toString();
			
			listener.onResult(rc, 0, rs);
			
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(rc, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(rc, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02025, Constant.ERROR_CBAPP_02025_MSG).getJson());
		}
	}
	
	public void requestTransferPlasticToHCE(String ntNo, ZalbeNixListener listener) {
		
		if (!isHceReady()) {
			return;
		}
		
		// The timestamp is taken once, before the request, and sent as the transfer time.
		String datetime = mFormatter.format(Long.valueOf(System.currentTimeMillis()));
		
		int rc = 4024;
		String rs = "";
		
		try {
			
			if (!StringUtil.isEmpty(ntNo) && !ntNo.equals(mTransactor.getPlateCardNumber())) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, Constant.ERROR_CBAPP_99034_MSG);
			}
			
			JSONObject result = mTransactor.requestTransferPlasticToHCE(LocalPreference.getPlateCrdno(mContext), "05", "68", Common.AFFILIATES_KEY, Common.AFFILIATES_KEY, "NFC잔액이전(플라스틱카드)", "0000000000", "0000000000", datetime, "0000000000", "0", "","","","","","");
			rs = result.toString();
			
			listener.onResult(rc, 0, rs);
			// Returning here means the listener call after the catch blocks only ever reports
			// failures.
			return;
			
		} catch (NetworkException e) {
			rc = 1300;
			rs = e.getJson();
		} catch (ZalbenixException e) {
			rs = e.getJson();
		} catch (Exception e) {
			rs = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01064, Constant.ERROR_CBAPP_01064_MSG).getJson();
		}
		
		listener.onResult(rc, -1, rs);
		
	}
		
	/**
	 * Uploads local purse and transaction data, applies the server reply, then marks and removes
	 * the sessions used by the uploaded purse records. The steps run in this order so the session
	 * cleanup sees the session data synced from the reply.
	 */
	public void sendPurseListSync(String idnt, String syncPurseYn, String syncHistYn, ZalbeNixListener listener) {
		checkCardInfo();
		
		int resultCode = 6201;
		String result = "";
		
		String idEP= "";
		
		try {
			
			idEP = EFPurseInfo.INSTANCE.getIdEpString();
			
			JSONArray purseList = SQLiteHandler.INSTANCE.getPurseDataForSync();
			JSONArray transDataList = SQLiteHandler.INSTANCE.getTransDataForSync();
			JSONArray transDataList2 = SQLiteHandler.INSTANCE.getTransDataForSync2();
			JSONArray transDataList3 = SQLiteHandler.INSTANCE.getTollwayDataForSync();
            JSONArray transDataList4 = SQLiteHandler.INSTANCE.getParkingDataForSync();
            
			JSONObject jsonObj = mTransactor.sendPurseListSync(idEP, purseList, transDataList, transDataList2, transDataList3, transDataList4, idnt, syncPurseYn, syncHistYn);
			// Stores the session keys and purse data returned by the server before the local view
			// is refreshed.
			SQLiteHandler.INSTANCE.syncSessionKeyAndPurseData(mContext, jsonObj);
			this.onUpdate();
			
			// 동기화된 거래번호의 세션을 사용 처리 후 제거
			DebugLog.d("거래내역 동기화 시작");
			int mobileTransactionNo = 0;	// 모바일 거래번호
			DataSessionKey session = null;	// 세션데이터

			for (int i = 0; purseList != null && i < purseList.length(); i++) {
				JSONObject purseDataObj = (JSONObject) purseList.optJSONObject(i);
				
				DebugLog.d("받은거래내역(" + i+") : " + purseDataObj);
				
				mobileTransactionNo = NumberUtil.parseInt(purseDataObj.optString("mobTrNo"), 10);
				
				// 4 << 1 is 8, the hex width of a 4-byte number. The transaction number is
				// formatted to this width to match the session key lookup.
				String ntepStr = BinaryUtil.intToHexString(mobileTransactionNo, 4 << 1);
				session = EBSessionKey.INSTANCE.read(ntepStr);
				DebugLog.d("ntep:" + ntepStr + ",  꺼낸 세션 : " + session);
				
				// A purse record without a stored session is skipped.
				if (session != null) {
					session.setUseYN("Y");
					SQLiteHandler.INSTANCE.insertSession(new DataSessionKey(session, "Y"));
				}
			}
			
			DebugLog.d("동기화 완료된 세션 제거");
			// Deletes the sessions that were just marked used, then refreshes the view again.
			SQLiteHandler.INSTANCE.deleteSycSession();
			this.onUpdate();
			
	        finishTransaction();
			
			resultCode = 6201;
			result = jsonObj.toString();
			
			// The listener hears of success before the saving-card expiry lookup starts. A failure
			// in that lookup does not change this result.
			listener.onResult(resultCode, 0, result);
			
			// 적립카드 만료일자 조회
			if (mSavingZalbeNixListener != null) {
				getSavingCardExpireDate(mSavingZalbeNixListener);
			}
			// Returning here keeps the failure report below from also running.
			return;
		} catch (NetworkException e) {
			e.printStackTrace();
			resultCode = 1300;
			result = e.getJson();
			
		} catch (ZalbenixException e) {
			e.printStackTrace();
			result = e.getJson();
			
		} catch (Exception e) {
			e.printStackTrace();
			result = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_000101, Constant.ERROR_CBAPP_000101_MSG).getJson();
		}
		
		listener.onResult(resultCode, -1, result);
	}
	
	/**
	 * 자동충전 등록
	 * @param mchnCardNo : 카드번호
	 * @param mchnVrf : 유효기간
	 * @param mchnCardSeq : 카드 시퀀스
	 * @param mchnBillDayCd : 청구일
	 * @param cardImgA
	 * @param cardImgB
	 * @param mchnBillAmt : 잔액한도
	 * @param listener
	 */
	public void setAutoFillByOtcRegister(String mchnCardNo,
			String mchnVrf,
			String mchnCardSeq,
			String mchnBillDayCd,
			String cardImgA,
			String cardImgB,
			String mchnBillAmt,
			ZalbeNixListener listener) {
		
		checkCardInfo();
		
		int rc = 3035;
		String rs = "";
		// This is read outside the try block, so an exception here is not turned into a listener
		// result.
		String idEP = EFPurseInfo.INSTANCE.getIdEpString();
		
		try {
			// A non-numeric mchnBillAmt throws and is reported as 01028. The static value is set
			// before the server call and is not reverted if registration fails.
			Constant.AF_CHARGE_MAX_BALANCE = Integer.parseInt(mchnBillAmt);

			JSONObject resultInfo = mTransactor.setAutoFillCardRegister(idEP, "", "", "", "", "", Common.PAY_METHOD_CODE, mchnCardSeq, mchnBillDayCd, mchnCardNo, mchnVrf, Common.AFFILIATES_KEY, "N", "", "", "N", "0", cardImgA, cardImgB);
			
			rs = resultInfo.toString();
			
			listener.onResult(rc, 0, rs);
		} catch (NetworkException e) {
			rs = e.getJson();
			rc = 1300;
			
			listener.onResult(rc, -1, rs);
		} catch (ZalbenixException e) {
			rs = e.getJson();
			
			listener.onResult(rc, -1, rs);
		} catch (Exception e) {
			rs = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01028, Constant.ERROR_CBAPP_01028_MSG).getJson();
			
			listener.onResult(rc, -1, rs);
		}
	}


	/**
	 * 본인확인 콜백 결과로 자동충전 등록
	 * @param base64Data : 본인확인 성공시 콜백으로 전달받은 값 전체
	 * @param hpNo : 등록할 HP 번호
	 * @param birthDate : 등록할 생년월일
	 * @param origin
	 * @param listener
	 */
	public void setAutoFillCardRegister(String base64Data, String hpNo, String birthDate, String origin, ZalbeNixListener listener) {
		int rc = 3035;
		String rs = "";

		try {
			// This prefix is 23 characters long, so substring(23) leaves only the JSON payload.
			if (base64Data.startsWith("hectophonebillsttrst://")) {
				String qrEncData = base64Data.substring(23);
				JSONObject receiveQrEncData = new JSONObject(qrEncData);
				String rspCd = receiveQrEncData.getString("rspCd"); // 응답코드
				
				// Only "0000000000" and "0" count as success. Any other code reports the
				// URL-decoded rspMsg as the error message.
				if(!rspCd.equals("0000000000") && !rspCd.equals("0")) {
					rs = receiveQrEncData.getString("rspMsg"); // 응답메세지
					rs = URLDecoder.decode(rs, "UTF-8");
					rs = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, rs).getJson();
					listener.onResult(rc, -1, rs);
					return;
				}
				
				String sCardNumber = receiveQrEncData.getString("pybcCardTknNo"); // 카드토큰번호
				String sCardIdNumber = receiveQrEncData.getString("cardBinNo"); // 카드BIN번호
				
				// The card token and BIN are RSA-encrypted with a key fetched from the server.
				// pubNum is sent along with the ciphertext.
				JSONObject jsonObject = mTransactor.getRsaKey("02", Common.AFFILIATES_KEY);
				String pubNum = jsonObject.getString("pubNum");
				String modulusStr = jsonObject.getString("modulus");
				String exponentStr = jsonObject.getString("exponent");

				// 공개키 조합
				PublicKey key = RSAUtil.getPublicKey(modulusStr, exponentStr);
				
				setAutoFillCardRegister("", "", RSAUtil.encrypt(sCardIdNumber, key), "", "", hpNo, birthDate, RSAUtil.encrypt(sCardNumber, key), pubNum, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "N", "", "", "Y", origin, listener);
			} else {
				// Everything after the first "S=" is parsed as JSON. Input without "S=" is
				// rejected with 01028.
				int sIndex = base64Data.indexOf("S=");
				if (sIndex > -1) {
					String encodingRCValue = base64Data.substring(sIndex + 2, base64Data.length());
					//등록처리
					JSONObject receiveQrEncData = new JSONObject(encodingRCValue);
					// 필수 항목 확인
					receiveQrEncData.getString("resp");
					receiveQrEncData.getString("xid");
					String eci = receiveQrEncData.getString("eci");
					receiveQrEncData.getString("cavv");
					//카드 정보
					String pybcCardTknNo  = receiveQrEncData.getString("cardno");	//카드번호
					// When cardnoId is absent, cardno is encrypted in its place.
					String pybcCardTknNoId = receiveQrEncData.has("cardnoId") ? receiveQrEncData.getString("cardnoId"):pybcCardTknNo;	//카드번호Id, 없으면 카드번호
					
					JSONObject jsonObject = mTransactor.getRsaKey("02", Common.AFFILIATES_KEY);
					String pubNum = jsonObject.getString("pubNum");
					String modulusStr = jsonObject.getString("modulus");
					String exponentStr = jsonObject.getString("exponent");

					// 공개키 조합
					PublicKey key = RSAUtil.getPublicKey(modulusStr, exponentStr);
					
					setAutoFillCardRegister(RSAUtil.encrypt(eci, key), "", RSAUtil.encrypt(pybcCardTknNoId, key), "", "", hpNo, birthDate, "", pubNum, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "N", "", "", "Y", origin, listener);
				} else {
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01028, Constant.ERROR_CBAPP_01028_MSG);
				}
			}
		} catch (ZalbenixException e) {
			rs = e.getJson();
			listener.onResult(rc, -1, rs);
		} catch (Exception e) {
			e.printStackTrace();
			rs = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01028, Constant.ERROR_CBAPP_01028_MSG).getJson();
			listener.onResult(rc, -1, rs);
		}
	}
}
