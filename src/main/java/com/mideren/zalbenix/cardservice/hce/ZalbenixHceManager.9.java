package com.mideren.zalbenix.cardservice.hce;
import android.content.Context;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.controller.SessionController;
import com.mideren.zalbenix.cardservice.hce.data.DataPurse;
import com.mideren.zalbenix.cardservice.hce.data.DataSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.EBSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.data.EFTrans;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.util.NumberUtil;
import com.mideren.zalbenix.cardservice.util.Utility;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZalbenixHceManager {

    public ZalbenixHceTransactor mTransactor;
    
    public Context mContext;
    public ZalbeNixListener mZalbenixListener;
    
    /**
     * This does not check isHceReady. It always answers on command 1203, with -1 and an error JSON
     * on any exception.
     */
    public void isHceDefaultApp(ZalbeNixListener listener) {
		try {
			boolean isDefault = CardService.isDefaultService(mContext);
			
			JSONObject resultData = new JSONObject();
			resultData.put("isHceDefaultApp", isDefault);
			
			listener.onResult(1203, 0, resultData.toString());
		} catch (Exception e) {
			ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API + e, 
					Constant.ERROR_API_00000000, Constant.ERROR_API_00000000_MSG);
			listener.onResult(1203, -1, cbException.getJson());
		}
    }
    
    public void isPlateRefundable(String channelCode, ZalbeNixListener listener) {
        // When HCE is not ready, this returns without calling the listener.
        if (!isHceReady()) return;
        
        try {
        	// 카드이력 및 카드잔액 조회
        	JSONObject carddata = mTransactor.getPlateZalbenixCardData(false);
        	String cardnum = carddata.optString("카드번호");
        	// If "카드잔액" is missing, optString gives "" and parseInt throws. That lands in the
        	// generic catch and reports ERROR_CBAPP_00020.
        	int amount = Integer.parseInt(carddata.optString("카드잔액"));
        			
        	String refundable = "Y";
        	String refundStatus = "";
        	String refundRequestDate = "";
        	int refundRequestAmount = 0;
        	
        	// 환불신청내역 조회
        	JSONObject historyJSON = mTransactor.requestRefundableHistory(cardnum);
            // The history list is read only when rcdNo is positive. With no records, refundable
            // stays "Y" and the status, date and amount stay empty or 0.
            if ( 0 < historyJSON.getInt("rcdNo")) {
            	JSONArray jsonArr = historyJSON.getJSONArray("list");
            	for (int i=0; i<jsonArr.length(); i++) {
            		JSONObject json = jsonArr.getJSONObject(i);
            		
            		// 아래 상태코드면 환불불가
            		switch(json.getString("rpmStsCd")) {
	            		case "03":
	            		case "08":
	            		case "10":
	            		case "11":
	            		case "20":
	            		case "21":
	            			refundStatus = json.getString("rpmStsCd");
	            			refundRequestDate = json.getString("trStrtDt");
	            			refundRequestAmount = json.getInt("rpmRqstAmt");
	            			refundable = "N";
	            			break;
            		}
            		
            		// A break inside the switch only leaves the switch, so this check is what
            		// stops the loop at the first entry with a blocking status. The reported
            		// status, date and amount therefore come from that entry, in list order.
            		if("N".equals(refundable))	break;
            	}
            }
        	
        	// 환불수수료 조회
        	JSONObject requestRefundFee = null;
        	// This fee applies whenever the fee request throws for any reason, such as a network
        	// error or a missing "rpmFeeAmt" key. The refundable answer is still sent.
        	int refundFee = 500;
        	try {
        		requestRefundFee = mTransactor.requestRefundFee(cardnum
        				, String.valueOf(amount)
        				, "N"
        				, channelCode);
        		refundFee = requestRefundFee.getInt("rpmFeeAmt");
        	} catch (Exception e) {
        		// 기본값 사용
        	}
        	
        	// json 을 생성해서 return
        	JSONObject resultJson = new JSONObject();
        	
        	resultJson.put("환불가능여부", refundable);       				// 환불가능여부 Y or N
        	resultJson.put("환불가능금액", String.valueOf(amount)); 	// 환불가능금액
        	resultJson.put("환불수수료", String.valueOf(refundFee)); 	// 환불수수료
        	// This is not clamped at zero. A balance of 300 with the 500 fee gives -200.
        	resultJson.put("환불받을금액", String.valueOf(amount-refundFee)); // 환불받을금액
        	
        	// 이미 환불신청한 경우의 정보
        	resultJson.put("환불불가상태코드", refundStatus); 		// 환불불가상태코드
        	resultJson.put("환불신청일", refundRequestDate); 	// 환불신청일
        	resultJson.put("환불신청금액", refundRequestAmount); // 환불신청금액

        	listener.onResult(2002, 0, resultJson.toString());
        } catch (NetworkException e) {
       		listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(2002, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API
                    , Constant.ERROR_CBAPP_00020, Constant.ERROR_CBAPP_00020_MSG);
            listener.onResult(2002, -1, cbException.getJson());
        }    	
    }
    
    /**
     * 플레이트 환불가능 여부 조회 v2
     */
    public void isPlateRefundable2(String channelCode, ZalbeNixListener listener) {
        if (!isHceReady()) return;

        try {
            // An empty card id and a 0 balance are sent, unlike isRefundable2, which sends the
            // purse values.
            JSONObject resultJson = mTransactor.requestRefundFee2("", 0, channelCode);
            listener.onResult(2002, 0, resultJson.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(2002, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API
                    , Constant.ERROR_CBAPP_00020, Constant.ERROR_CBAPP_00020_MSG);
            listener.onResult(2002, -1, cbException.getJson());
        }
    }

    public void isRefundable(ZalbeNixListener listener) {
    	// This delegates with "N" as the first argument.
    	isRefundable("N", listener);
    }
    
    public void isRefundable2(String channelCode, ZalbeNixListener listener) {
    	if (!isHceReady()) return;
    	
    	try {
            // 0. 환불 가능 여부 조회
        	loadPurseWithInfo();
        	DataPurse purse = EFPurse.INSTANCE.read(0);
        	String idEpString = EFPurseInfo.INSTANCE.getIdEpString();
        	
        	JSONObject resultJson = mTransactor.requestRefundFee2(idEpString, purse.getBalEpInt(), channelCode);

            listener.onResult(2002, 0, resultJson.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(2002, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API
                    , Constant.ERROR_CBAPP_00020, Constant.ERROR_CBAPP_00020_MSG);
            listener.onResult(2002, -1, cbException.getJson());
        }
    }

    public void regSafeRtnSvc(String crdNo, String cardName, String cardNickName, String safeRtnMthd, String bankNo, String acctNo, String acctFrnm, String safeRtnTgtAmt, ZalbeNixListener listener) {
        try {
            // 안심귀가서비스 가입
            checkCardInfo();
            String idEp = EFPurseInfo.INSTANCE.getIdEpString();
            mTransactor.regSafeRtnSvc(crdNo, cardName, Utility.getPhoneNumber(mContext), idEp
                    , cardNickName, safeRtnMthd, bankNo, acctNo, acctFrnm,
                    safeRtnTgtAmt);
            // On success the result is plain text, not JSON.
            listener.onResult(9504, 0, "안심귀가 서비스 가입완료");
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(9504, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API + e
                    , Constant.ERROR_CBAPP_000306, Constant.ERROR_CBAPP_000306_MSG);
            listener.onResult(9504, -1, cbException.getJson());
        }
    }

    public void regSafeRtnSvc2(JSONArray cardDataArr, ZalbeNixListener listener) {
        try {
            mTransactor.regSafeRtnSvc2(cardDataArr);
            listener.onResult(9504, 0, "안심귀가 서비스 가입완료");
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(9504, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API + e
                    , Constant.ERROR_CBAPP_000306, Constant.ERROR_CBAPP_000306_MSG);
            listener.onResult(9504, -1, cbException.getJson());
        }
    }

    public void registerTaxSave(String cardNo, String taxSaveType, String taxSaveNo, String taxSaveNoType, String useYn,
            String userName, String phoneNo, String email) {
        // The result goes to the mZalbenixListener field, not a passed-in listener.
        registerTaxSave(cardNo, taxSaveType, taxSaveNo, taxSaveNoType, useYn, userName, phoneNo, email, mZalbenixListener);
    }

    public void reqSafeRtnPush(ZalbeNixListener listener) {
        try {
            // 안심귀가 push 설정
            checkCardInfo();
            // This runs before EFTrans.read(0), whose data is sent along with the push request.
            SQLiteHandler.INSTANCE.getTrans();
            String idEp = EFPurseInfo.INSTANCE.getIdEpString();
            // The local time goes out as hours and minutes, e.g. 14:05 becomes "1405".
            String sysTime = new SimpleDateFormat("HHmm", Locale.KOREAN).format(System.currentTimeMillis());
            mTransactor.reqSafeRtnPush(idEp, sysTime, EFTrans.INSTANCE.read(0).getData());
            // listener 에 리턴할 데이터가 없다.
            listener.onResult(9505, 0, "");
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(9505, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API + e
                    , Constant.ERROR_CBAPP_000308, Constant.ERROR_CBAPP_000308_MSG);
            listener.onResult(9505, -1, cbException.getJson());
        }
    }

    public void isRegSafeRtnSvc(ZalbeNixListener listener) {
        try {
            // 안심귀가서비스 가입 여부 확인
            JSONObject ret = mTransactor.isRegSafeRtnSvc(Utility.getPhoneNumber(mContext));
            listener.onResult(9502, 0, ret.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(9502, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API + e
                    , Constant.ERROR_CBAPP_000314, Constant.ERROR_CBAPP_000314_MSG);
            listener.onResult(9502, -1, cbException.getJson());
        }
    }

    public void locapayPaymentStep1(String upntAmt, String ttalFeeAmt, String cardNum, String mchtName, String affName, String etaxVatAmt
    ,String etaxSeqNo, String airtTranDt, String airtTranNm,String airtAmt, String airtDcAmt, String airtTranAmt, String useFrnm, String rgstId, String mchtOstnUseNm, String ustrSrnm, String ustrTlnm, String useRslvSrnm, String ostnSrnm, ZalbeNixListener listener) {

        // These reads sit outside the try. A failure while loading the purse or getting a session
        // key propagates to the caller, and the listener is never called.
        loadPurseWithInfo();
        // A stored key tagged "01" is used if there is one. Otherwise a purchase session key comes
        // from SessionController.
        DataSessionKey sessionKey = EBSessionKey.INSTANCE.readForTag(mContext, "01");
        if (sessionKey == null) sessionKey = SessionController.getPurchaseSessionKey(mContext);
        // The debit is the amount plus the fee, e.g. 10000 + 300 = 10300. With a balance of 50000,
        // atm is 39700. A result below zero is passed on unchecked.
        int totalatm = NumberUtil.parseInt(upntAmt) + NumberUtil.parseInt(ttalFeeAmt);
        DataPurse purseInfo = EFPurse.INSTANCE.read(0);
        String idEp = EFPurseInfo.INSTANCE.getIdEpString();
        // The counter is zero-padded to 10 digits, so 42 becomes "0000000042".
        String ntInt = String.format(Locale.KOREAN, "%010d", sessionKey.getNtEpInt());
        String userCode = EFPurseInfo.INSTANCE.getUserCodeString();
        String cardConccd = Common.AFFILIATES_KEY;
        String balNumber = String.valueOf(purseInfo.getBalEpInt());
        String atm = String.valueOf((NumberUtil.parseInt(balNumber) - totalatm));
        try {
            JSONObject obj = mTransactor.locapayPaymentStep1(idEp, "1", upntAmt, ttalFeeAmt, String.valueOf(totalatm), balNumber, atm, mchtName, affName, etaxVatAmt, cardConccd, ntInt, userCode, etaxSeqNo, airtTranDt, airtTranNm, airtAmt, airtDcAmt, airtTranAmt, useFrnm, rgstId, mchtOstnUseNm, ustrSrnm, ustrTlnm, idEp, useRslvSrnm, ostnSrnm);
            SQLiteHandler.INSTANCE.insertPurseData(mContext, obj);
            SQLiteHandler.INSTANCE.getPurse();

            // The key is marked used and synced only after the server accepted the payment and the
            // purse was stored. Both writes are then committed together by finishTransaction.
            sessionKey.setUseYN("Y");
            sessionKey.setSyncYn("Y");
            SQLiteHandler.INSTANCE.insertSession(sessionKey);
            // 데이터 넣은후 DB commit
            finishTransaction();

            // 결제 처리가 성공하면, 자동충전 설정 알림을 설정해준다.
            final ZalbenixHceInterface hceInterface = ((IZalbenixApplication) mContext.getApplicationContext()).getZalbenixManager();
            // This lookup only decides whether to raise an auto-charge notice. Its errors are
            // swallowed, and the 4022 result below is sent whatever it returns.
            getUserInfoLookupInApp(new ZalbeNixListener(){
                @Override
                public void onResult(int command, int result, String json) {
                    // 회원정보 조회 성공하면...
                    if (result == 0) {
                        JSONObject resultInfo;
                        try {
                            resultInfo = new JSONObject(json);
                            // 자동충전 설정상태에 따라서 다르게 처리한다.
                            if ("N".equals(resultInfo.optString("pdpmDvCd"))) {
                                // A notice is raised only when auto-charge is set up and the
                                // balance, read after the commit, is below autoChargDlmAmt. For
                                // example, a balance of 3000 against 5000 raises it.
                                if ("Y".equals(resultInfo.optString("autoChargStgupYn"))) {
                                    int highLimit = Integer.parseInt(resultInfo.optString("autoChargDlmAmt"));

                                    // 잔액이 기준금액보다 적으면 알림
                                    if (Integer.parseInt(hceInterface.getZalbenixBalance()) < highLimit) {
                                        String chargeAmount = resultInfo.optString("autoChargAmt");
                                        String chargeMchtNo = resultInfo.optString("autoChargMchtNo");
                                        String chargeCdcoKeyVl = resultInfo.optString("autoChargCdcoKeyVl");
                                        String chargeFeeInf = resultInfo.optString("autoChargFeeInf");
                                        String mchtFrn = resultInfo.optString("autoChargMchtFrnmNm");
                                        chargeEasyPaymentNotify(hceInterface, chargeAmount, chargeMchtNo, chargeCdcoKeyVl, chargeFeeInf, mchtFrn);
                                    }
                                }
                            } else if ("Y".equals(resultInfo.optString("dpmCrdRegYn")) && "Y".equals(resultInfo.optString("autoLimitRstnPsbYn"))) {
                                chargeAutoFillNotify(hceInterface,"20",resultInfo.optString("dpmMchtNo"));
                            }

                        } catch (Exception e) {

                        }
                    }
                }
            });
            listener.onResult(4022, 0, obj.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(4022, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02007, Constant.ERROR_CBAPP_02007_MSG);
            listener.onResult(4022, -1, cbException.getJson());
        }
    }

    public void locapayPaymentStep2(String payType, String mchtName, String affName, String upntAmt, String ttalFeeAmt, String cardCode, String mchtAddr1
            , String mchtAddr2, String ctrtCmpyHpno, String ctrtCmpyPst, String etaxVatAmt
            , String etaxSeqNo, String airtTranCd, String airtTranDt, String airtAmt, String airtDcAmt, String airtTranAmt, ZalbeNixListener listener) {
        // As in step 1, loading and key lookup happen outside the try, so their exceptions skip
        // the listener.
        loadPurseWithInfo();
        DataSessionKey sessionKey = EBSessionKey.INSTANCE.readForTag(mContext, "01");
        if (sessionKey == null) sessionKey = SessionController.getPurchaseSessionKey(mContext);
        DataPurse purseInfo = EFPurse.INSTANCE.read(0);
        String idEp = EFPurseInfo.INSTANCE.getIdEpString();
        String ntInt = String.format(Locale.KOREAN, "%010d", sessionKey.getNtEpInt());
        String userCode = EFPurseInfo.INSTANCE.getUserCodeString();
        String balNumber = String.valueOf(purseInfo.getBalEpInt());
        // Only the fee is subtracted here, e.g. a balance of 50000 and a fee of 300 give 49700.
        String atm = String.valueOf((purseInfo.getBalEpInt() - NumberUtil.parseInt(ttalFeeAmt)));

        try {
            JSONObject obj = mTransactor.locapayPaymentStep2(idEp,payType,mchtName,affName,upntAmt,ttalFeeAmt,balNumber,atm,cardCode,mchtAddr1,mchtAddr2,ctrtCmpyHpno,ctrtCmpyPst,ntInt,userCode,etaxVatAmt,etaxSeqNo,airtTranCd,airtTranDt,airtAmt,airtDcAmt,airtTranAmt);
            SQLiteHandler.INSTANCE.insertPurseData(mContext, obj);
            SQLiteHandler.INSTANCE.getPurse();

            sessionKey.setUseYN("Y");
            sessionKey.setSyncYn("Y");
            SQLiteHandler.INSTANCE.insertSession(sessionKey);

            // 데이터 넣은후 DB commit
            finishTransaction();
            listener.onResult(4022, 0, obj.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e){
            listener.onResult(4022, -1, e.getJson());
        } catch (Exception e){
            ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02007, Constant.ERROR_CBAPP_02007_MSG);
            listener.onResult(4022, -1, cbException.getJson());
        }
    }

    public void locapayPaymentCancel(String upntAmt, String ttalFeeAmt, String cardCode, String ctrtCmpyBzno
            , String upntDt, String airtTranCd, String etaxVatAmt, ZalbeNixListener listener) {
        // Loading and key lookup sit outside the try. Their exceptions reach the caller without a
        // listener result.
        loadPurseWithInfo();
        DataSessionKey sessionKey = EBSessionKey.INSTANCE.readForTag(mContext, "01");
        if (sessionKey == null) sessionKey = SessionController.getPurchaseSessionKey(mContext);

        try {
            JSONObject obj = mTransactor.locapayPaymentCancel(upntAmt, ttalFeeAmt, cardCode, ctrtCmpyBzno, upntDt, airtTranCd, etaxVatAmt);
            SQLiteHandler.INSTANCE.insertPurseData(mContext, obj);
            SQLiteHandler.INSTANCE.getPurse();

            sessionKey.setUseYN("Y");
            sessionKey.setSyncYn("Y");
            SQLiteHandler.INSTANCE.insertSession(sessionKey);

            // 데이터 넣은후 DB commit
            finishTransaction();
            listener.onResult(4022, 0, obj.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e){
            listener.onResult(4006, -1, e.getJson());
        } catch (Exception e){
            ZalbenixException cbException = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02007, Constant.ERROR_CBAPP_02007_MSG);
            listener.onResult(4006, -1, cbException.getJson());
        }
    }

    public void membersInfoSyncAll(String userCode, ZalbeNixListener listener) {
        // This uses "N" and an empty string for the two extra arguments.
        membersInfoSyncAll(userCode, "N", "", listener);
    }

}
