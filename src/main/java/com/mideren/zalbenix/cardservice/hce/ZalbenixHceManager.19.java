package com.mideren.zalbenix.cardservice.hce;
import android.content.Context;
import android.os.Build;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.controller.SessionController;
import com.mideren.zalbenix.cardservice.hce.data.DataPurse;
import com.mideren.zalbenix.cardservice.hce.data.DataSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.DataTrans;
import com.mideren.zalbenix.cardservice.hce.data.EBSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.data.EFTrans;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.util.DateUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.NumberUtil;
import com.mideren.zalbenix.cardservice.util.Utility;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each public method makes one call on mTransactor and reports through listener.onResult. Success
 * passes event 0 with the response. Failure passes event -1 with the exception JSON, and the code
 * is 1300 for network errors or the method's own success code otherwise.
 */
public class ZalbenixHceManager {
    public ZalbenixHceTransactor mTransactor;
    public Context mContext;
    private SimpleDateFormat mFormatter;

    /**
     * 교통카드 결제(탭구분 메트로)
     * @param stationName
     * @param lineName
     * @param deviceCode
     * @param regCode
     * @param inOutFlag
     * @param routeCode
     * @param vehicleType
     * @param fareType
     * @param payType
     * @param stationArr
     * @param modelNameArr
     * @param dateArr
     * @param timeArr
     * @param lineNameArr
     * @param extParam
     * @param listener
     */
    public void setTaglessInOutRegistMetro(String stationName, String lineName, String deviceCode, String regCode, String inOutFlag
            , String routeCode, String vehicleType, String fareType, String payType
            , String[] stationArr, String[] modelNameArr, String[] dateArr, String[] timeArr, String[] lineNameArr, JSONObject extParam, ZalbeNixListener listener) {
        checkCardInfo();

        // load Session
        DataSessionKey sessionKey = EBSessionKey.INSTANCE.readForTag(mContext, "01");
        // With no stored session key for tag "01", a purchase key from SessionController is used
        // instead. Its counter becomes the transaction sequence below.
        if (sessionKey == null) {
            sessionKey = SessionController.getPurchaseSessionKey(mContext);
        }

        // resultCode stays 9000 for ZalbenixException and generic failures; only NetworkException
        // turns it into 1300. Callers tell failure apart by event -1.
        int resultCode = 9000;
        String resultValue = "";
        try {
            SQLiteHandler handler = SQLiteHandler.INSTANCE;
            handler.openSQLite(mContext);
            handler.getTrans();

            // check balance
            DataPurse purseData = EFPurse.INSTANCE.read(0);
            String sBalance = purseData.getBalEpString();
            int balance = -1;
            // The purse balance is a hex string, so "0003E8" is 1000. A non-hex value throws
            // NumberFormatException, which the generic catch reports as ERROR_CE_000301.
            if (!sBalance.isEmpty()) balance = Integer.parseInt(sBalance, 16);
            DebugLog.d("sBalance:" + sBalance + ", balance:" + balance);

            // 금액 부족 확인(본선 진입시)
            if(balance <= 0 && ("0".equals(inOutFlag) || "9".equals(inOutFlag))) {
                String errorMsg = Constant.ERROR_CE_000309_MSG + "(" + stationName + lineName + ")";
                throw new ZalbenixException(Constant.ERROR_TAGLESS, Constant.ERROR_CE_000309, errorMsg);
            }

            // load Trans
            DataTrans transData = EFTrans.INSTANCE.read(0);
            String trmlCd = "";
            if(transData != null){
                String inOutString = transData.getInOutString();
                // An in/out string of "6A83" makes the last transaction unusable. trmlCd stays ""
                // and the stored tagless terminal id and time are left unchanged.
                if(!inOutString.equals("6A83")) {
                    String sVehicle = transData.getVehicleString();
                    int nVehicle = NumberUtil.parseInt(sVehicle, 16);
                    String postfixString = "";
                    // The vehicle field is parsed as hex, so "273", "274" and "276" are 627, 628
                    // and 630. For these vehicles the terminal id comes from offsets 52 to 60, and
                    // the time comes from 22 to 28 after a "0" in/out value or from 28 to 34
                    // otherwise.
                    if (nVehicle != 627 && nVehicle != 628 && nVehicle != 630) {
                        trmlCd = transData.getTermidString();
                        postfixString = transData.getDateTime3();
                    } else {
                        trmlCd = transData.getTermidString(52, 60);
                        String inOutStr = Utility.transInOutParse(transData.getInOutString());
                        if(inOutStr.equals("0")){
                            postfixString = transData.getDateTime4(22, 28);
                        }else{
                            postfixString = transData.getDateTime4(28, 34);
                        }
                    }
                    DebugLog.d("vehicle:" + sVehicle + ", vehicleParse:" + nVehicle + ", inOutString:" + inOutString + ", transTime:" + postfixString);

                    String nowTime = DateUtil.getNow("yyyyMMddHHmm");
                    // These are saved before the 120-minute check, so the preferences keep the
                    // terminal id even when the request below sends it blank.
                    LocalPreference.setTaglessTransTermId(mContext, trmlCd);
                    LocalPreference.setTaglessTransEfTime(mContext, postfixString);

                    // 본선에서만 120분 체크
                    if(inOutFlag.equals("0") || inOutFlag.equals("9")) {
                        // diff stays -1 when no transaction time was found, so a missing time
                        // never clears trmlCd. A gap of 120 minutes or more, for example 12:00 to
                        // 14:05, sends a blank terminal id.
                        long diff = -1;
                        if(!"".equals(postfixString)) diff = Utility.getAvailableMinute(nowTime, postfixString);
                        //거래끊김 시간 120분 째크
                        if (diff >= 120) {
                            trmlCd = "";
                        }
                        DebugLog.d("trmlCd_1 : " + trmlCd + ", inOutString : " + inOutString + ", diff : " + diff + ", nowTime : " + nowTime + ", transTime : " + postfixString);
                    }
                }
            }

            String routeId = "";
            // On main-line entry ("0" or "9") the stored route id is cleared and an empty
            // routeCode becomes "0". Any other flag sends the stored route id and blanks routeCode
            // and trmlCd, overriding the 120-minute result above.
            if (inOutFlag.equals("0") ||  inOutFlag.equals("9")) {
                // 본선 진입시 노선정보 초기화
                LocalPreference.setTaglessTransRoutId(mContext, "");
                if("".equals(routeCode)){
                    routeCode = "0";
                }
            } else {
                // 본선태그 아닐때는 위치정보 안보냄
                routeId = LocalPreference.getTaglessTransRoutId(mContext);
                routeCode = "";
                trmlCd = "";
            }
            DebugLog.d("trmlCd_2 : " + trmlCd);

            // get CardNum
            String cardNumber = EFPurseInfo.INSTANCE.getIdEpString();

            // set hecMetroCardNum
            LocalPreference.setTaglessMetroCardNum(mContext, cardNumber);
            // The balance is stored in decimal, and as "-1" when the purse had no balance.
            LocalPreference.setTaglessMetroBalance(mContext, Integer.toString(balance));

            // get TrSeq
            String sTrSeq = String.format(Locale.KOREAN,
                    "%010d", sessionKey.getNtEpInt());

            // init data
            String trDate = DateUtil.getNow("yyyyMMddHHmmss");

            // update parameter
            // 1. purseInfoList
            JSONArray purseInfoList = purseToJsonArray(purseData);

            // 2. transArray
            JSONArray transArray = buildTransactionArray(transData);
            // This null check only guards the log line. The arrays go to the transactor as they
            // are.
            if(purseInfoList != null && transArray != null) {
                DebugLog.d("purseInfoList:" + purseInfoList.toString() + ", transArray:" + transArray.toString());
            }

            // API 호출
            JSONObject jo = mTransactor.setTaglessInOutRegistMetro(cardNumber, routeId, inOutFlag, routeCode, vehicleType, trDate, sTrSeq
                    , stationName, lineName, deviceCode, regCode, trmlCd, fareType, payType, stationArr, modelNameArr, dateArr
                    , timeArr, lineNameArr, purseInfoList, transArray, extParam);
            // The session key is marked used and stored only when the server answers regYn "Y" and
            // the flag is not "9". A "9" entry leaves the same key unused for the next call.
            if(!"9".equals(inOutFlag) && jo != null && jo.optString("regYn", "N").equalsIgnoreCase("Y")) {
                sessionKey.setUseYN("Y");
                handler.insertSession(sessionKey);
            }

            loadSession();

            listener.onResult(9000, 0, jo.toString());
            return;
        } catch (NetworkException e) {
            resultCode = 1300;
            resultValue = e.getJson();
        } catch (ZalbenixException e) {
            resultValue = e.getJson();
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000301, Constant.ERROR_CE_000301_MSG);
            resultValue = exception.getJson();
        }
        listener.onResult(resultCode, -1, resultValue);
    }

    /*
     * 테그리스 교통카드 결제 멀티 - 간편결제
     */
    public void setTaglessInOutRegistMulti(String opCode, JSONObject extParam, JSONObject extBody, ZalbeNixListener listener) {
        checkCardInfo();

        int resultCode = 9000;
        String resultValue = "";
        try {
            SQLiteHandler handler = SQLiteHandler.INSTANCE;
            handler.openSQLite(mContext);
            handler.getTrans();

            // check balance
            DataPurse purseData = EFPurse.INSTANCE.read(0);
            String sBalance = purseData.getBalEpString();
            int balance = -1;
            if (!sBalance.isEmpty()) balance = Integer.parseInt(sBalance, 16);
            DebugLog.d("sBalance:" + sBalance + ", balance:" + balance);

            // load Trans
            DataTrans transData = EFTrans.INSTANCE.read(0);
            String trmlCd = "";
            // Unlike the metro path, this has no "6A83" skip and no dependence on the in/out flag.
            // The 120-minute cutoff always applies, and no session key is read or marked.
            if(transData != null){
                String sVehicle = transData.getVehicleString();
                int nVehicle = NumberUtil.parseInt(sVehicle, 16);
                String postfixString = "";
                // inOutStr is set only for vehicles 627, 628 and 630, so the log shows an empty
                // string for other vehicles.
                String inOutStr = "";
                if(nVehicle != 627 && nVehicle != 628 && nVehicle != 630){
                    trmlCd = transData.getTermidString();
                    postfixString = transData.getDateTime3();
                }else{
                    trmlCd = transData.getTermidString(52, 60);

                    inOutStr = Utility.transInOutParse(transData.getInOutString());
                    if(inOutStr.equals("0")){
                        postfixString = transData.getDateTime4(22,28);
                    }else{
                        postfixString = transData.getDateTime4(28,34);
                    }
                }
                DebugLog.d("vehicle:" + sVehicle + ", vehicleParse:" + nVehicle + ", inOutString:" + inOutStr + ", transTime:" + postfixString);

                String nowTime = DateUtil.getNow("yyyyMMddHHmm");
                LocalPreference.setTaglessTransTermId(mContext, trmlCd);
                LocalPreference.setTaglessTransEfTime(mContext, postfixString);
                long diff = -1;
                if(!"".equals(postfixString)) diff = Utility.getAvailableMinute(nowTime, postfixString);
                //거래끊김 시간 120분 체크=====[START]
                if(diff >= 120){
                    trmlCd = "";
                }
                DebugLog.d("trmlCd_1 : " + trmlCd + ", inOutString : " + inOutStr + ", diff : " + diff + ", nowTime : " + nowTime + ", transTime : " + postfixString);
                //거래끊김 시간 120분 체크=====[END]
            }
            DebugLog.d("trmlCd_2 : " + trmlCd);
            // get CardNum
            String cardNumber = EFPurseInfo.INSTANCE.getIdEpString();

            // update parameter
            // 1. purseInfoList
            JSONArray purseInfoList = purseToJsonArray(purseData);

            // 2. transArray
            JSONArray transArray = buildTransactionArray(transData);
            // There is no null check here. A failure while building the arrays lands in the
            // generic catch as ERROR_CE_000300.
            DebugLog.d("purseInfoList:" + purseInfoList.toString() + ", transArray:" + transArray.toString());

            // API 호출
            JSONObject jo = mTransactor.setTaglessInOutRegistMulti(cardNumber, opCode, "", trmlCd, extParam, extBody, purseInfoList, transArray);
            listener.onResult(9000, 0, jo.toString());
            return;
        } catch (NetworkException e) {
            resultCode = 1300;
            resultValue = e.getJson();
        } catch (ZalbenixException e) {
            resultValue = e.getJson();
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000300, Constant.ERROR_CE_000300_MSG);
            // This is the same value resultCode starts with. Generic failures report 9000 with
            // event -1.
            resultCode = 9000;
            resultValue = exception.getJson();
        }
        listener.onResult(resultCode, -1, resultValue);
    }

    /**
     * 테그리스 정보 등록
     * @param pushToken
     * @param recvPushYn
     * @param listener
     */
    public void setTaglessInfoRegist(String pushToken, String recvPushYn, ZalbeNixListener listener) {
        // The success code doubles as the failure code for non-network errors.
        int resultCode = 9006;
        String resultValue = "";
        try {
            JSONObject jo = mTransactor.setTaglessInfoRegist(pushToken, recvPushYn);
            listener.onResult(9006, 0, jo.toString());
            return;
        } catch (NetworkException e) {
            resultCode = 1300;
            resultValue = e.getJson();
        } catch (ZalbenixException e) {
            resultValue = e.getJson();
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000300, Constant.ERROR_CE_000300_MSG);
            resultValue = exception.getJson();
        }
        listener.onResult(resultCode, -1, resultValue);
    }

    /**
     * 푸시서버 등록
     * @param pushToken
     * @param ver
     * @param listener
     */
    public void setTaglessPushServiceRegist(String pushToken, String ver, ZalbeNixListener listener) {
        int resultCode = 9804;
        String resultValue = "";
        try {
            String phoneModel = Build.MODEL;
            String pushValue = mTransactor.setTaglessPushServiceRegist(pushToken, phoneModel, ver);
            listener.onResult(9804, 0, pushValue);
            return;
        } catch (NetworkException e) {
            resultCode = 1300;
            resultValue = e.getJson();
        } catch (ZalbenixException e) {
            resultValue = e.getJson();
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000804, Constant.ERROR_CE_000804_MSG);
            resultValue = exception.getJson();
        }
        listener.onResult(resultCode, -1, resultValue);
    }

    /**
     * 테그리스 교통카드 티켓등록
     * @param transCode
     * @param transId
     * @param latestNo
     * @param ticketData
     * @param passStartDtArr
     * @param passEndDtArr
     * @param orgCompCdArr
     * @param attributeArr
     * @param passTicketLogArr
     * @param listener
     */
    public void setTaglessTicketRegist(String transCode, String transId, String latestNo, String ticketData,
            String[] passStartDtArr, String[] passEndDtArr, String[] orgCompCdArr, String[] attributeArr,
            String[] passTicketLogArr, ZalbeNixListener listener) {
        int resultCode = 9801;
        String resultValue = "";
        try {
            LocalPreference.setTaglessTransCode(mContext, transCode);
            LocalPreference.setTaglessTransId(mContext, transId);
            LocalPreference.setTaglessTransLateastNo(mContext, latestNo);
            String trDate = DateUtil.getNow("yyyyMMddHHmmss");
            JSONObject jo = mTransactor.setTaglessTicketRegist(trDate, transCode, transId, latestNo, ticketData,
                    passStartDtArr, passEndDtArr, orgCompCdArr, attributeArr, passTicketLogArr);
            listener.onResult(9801, 0, jo.toString());
            return;
        } catch (NetworkException e) {
            resultCode = 1300;
            resultValue = e.getJson();
        } catch (ZalbenixException e) {
            resultValue = e.getJson();
        } catch (Exception e) {
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000801, Constant.ERROR_CE_000801_MSG);
            resultValue = exception.getJson();
        }
        listener.onResult(resultCode, -1, resultValue);
    }

    /**
     * 테그리스 약관정보 동의/비동의
     * @param value : "Y" yes "N" No
     */
    public void setTermsAgreeRegSelect(String value, ZalbeNixListener listener) {
        int resultCode = 9500;
        String resultValue = "";
        try {
            String termValue = mTransactor.setTermsAgreeRegSelection(value);
            listener.onResult(9500, 0, termValue);
            return;
        } catch (NetworkException e) {
            resultCode = 1300;
            resultValue = e.getJson();
        } catch (ZalbenixException e) {
            resultValue = e.getJson();
        } catch (Exception e) {
            ZalbenixException e2 = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG);
            resultValue = e2.getJson();
        }
        listener.onResult(resultCode, -1, resultValue);
    }

    /**
     * [Metro NFC] Ticket 정보 갱신 api
     */
    public void setTicketInfoUpdateNFC(ZalbeNixListener listener){
        int resultCode = 9409;
        String resultValue = "";
        try {
            mTransactor.ticketInfoUpdate();
            listener.onResult(9409, 0, "");
            return;
        } catch (ZalbenixException e) {
            resultValue = e.getJson();
        } catch (Exception e) {
            ZalbenixException e2 = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG);
            resultValue = e2.getJson();
        }
        listener.onResult(resultCode, -1, resultValue);
    }

    /**
     * 트립패스 충전 - 가상
     */
    public void setTripPassFakeCharge(String paramFillAmt, ZalbeNixListener listener) {
        int resultCode = 9301;
        String resultValue = "";
        try {
            // 서버가 테스트일때만 요청할 수 있도록 예외 처리
            if(Common.CB_API_IS_REAL_SERVER) {   // 실제서버는 예외발생
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_000401, "테스트서버만 가능");
            }

            loadPurseWithInfo();
            String fillAmount = paramFillAmt;
            String cardNumber = EFPurseInfo.INSTANCE.getIdEpString();
            String balance = String.valueOf(EFPurse.INSTANCE.read(0).getBalEpInt());
            JSONObject jsonObj = mTransactor.setTripPassFakeCharge(cardNumber, fillAmount, balance);

            SQLiteHandler handler = SQLiteHandler.INSTANCE;
            // The server response is written into the purse data before the transaction is
            // finished. A failure in either step is reported as ERROR_CE_000401.
            handler.insertPurseData(mContext, jsonObj);
            finishTransaction();

            listener.onResult(9301, 0, jsonObj.toString());
            return;
        } catch (NetworkException e) {
            resultCode = 1300;
            resultValue = e.getJson();
        } catch (ZalbenixException e) {
            resultValue = e.getJson();
        } catch (Exception e) {
            ZalbenixException e2 = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000401, Constant.ERROR_CE_000401_MSG);
            resultValue = e2.getJson();
        }
        listener.onResult(resultCode, -1, resultValue);
    }

    /**
     * 일반 웹결제
     * @param paramMerchantNo
     * @param paramOrderNo
     * @param paramTotAmt
     * @param paramGoodsNm
     * @param paramGoodsCd
     * @param paramTcrdBasSvcDvCd
     * @param paramTrnRsltRtnUrl
     * @param paramTrnRsltSetUrl
     * @param paramExtMchtDt
     * @param listener
     */
    public void setWebPayment(String paramMerchantNo, String paramOrderNo, String paramTotAmt, String paramGoodsNm,
                                  String paramGoodsCd, String paramTcrdBasSvcDvCd, String paramTrnRsltRtnUrl,
                                  String paramTrnRsltSetUrl, String paramExtMchtDt, ZalbeNixListener listener){
        int resultCode = 4006;
        String resultValue = "";

        // Everything before the try runs outside the error handling. An exception here reaches the
        // caller and the listener is never called.
        loadPurseWithInfo();

        // load Session
        DataSessionKey sessionKey = EBSessionKey.INSTANCE.readForTag(mContext, "01");

        // make Session
        if (sessionKey == null) {
            sessionKey = SessionController.getPurchaseSessionKey(mContext);
        }

        // load Purse
        DataPurse purseData = EFPurse.INSTANCE.read(0);

        // get CardNum
        EFPurseInfo infoData = EFPurseInfo.INSTANCE;
        String cardNumber = infoData.getIdEpString();

        // get TrSeq
        String sTrSeq = String.format(Locale.KOREAN,
                "%010d", sessionKey.getNtEpInt());

        // get TcrdUsrDvCd
        String tcrdUsrDvCd = infoData.getUserCodeString();

        // get trBfAmt
        String trBfAmt = String.valueOf(purseData.getBalEpInt());

        // get trAfAmt
        String trAfAmt = String.valueOf(purseData.getBalEpInt() - NumberUtil.parseInt(paramTotAmt));

        // get trStrtDtti
        String trStrtDtti = mFormatter.format(new Date());
        try {
            JSONObject resultData = mTransactor.getPaymentRegist(cardNumber, paramMerchantNo, paramOrderNo,
                    paramTotAmt, paramGoodsNm, paramGoodsCd, paramTcrdBasSvcDvCd
                    , trBfAmt, trAfAmt, sTrSeq, tcrdUsrDvCd, paramTrnRsltRtnUrl, paramTrnRsltSetUrl, paramExtMchtDt);

            // update Data
            SQLiteHandler handler = SQLiteHandler.INSTANCE;
            handler.insertPurseData(mContext, resultData);
            handler.getPurse();

            // The session key is marked both used and synced, and is saved only after the server
            // result has been written into the purse data.
            sessionKey.setUseYN("Y");
            sessionKey.setSyncYn("Y");
            handler.insertSession(sessionKey);

            finishTransaction();

            // 이지결제 정보 확인 후 자동충전 요청
            ZalbenixHceInterface zalbenixHceInterface = ((IZalbenixApplication) mContext.getApplicationContext()).getZalbenixManager();
            // The auto-charge follow-up acts only on a lookup with event 0. Its exceptions are
            // swallowed, so it never changes the payment result sent to the listener.
            getUserInfoLookupInApp(new ZalbeNixListener() {
                @Override
                public void onResult(int result, int event, String object) {
                    if(event == 0) {
                        try {
                            JSONObject data = new JSONObject(object);
                            // With pdpmDvCd "N", a charge of autoChargAmt is requested when the
                            // balance is below autoChargDlmAmt; for example, a threshold of 10000
                            // and a balance of 8000 trigger it. Any other value needs both
                            // dpmCrdRegYn and autoLimitRstnPsbYn set to "Y" and sends the fixed
                            // amount "20".
                            if ("N".equals(data.optString("pdpmDvCd"))) {
                                if ("Y".equals(data.optString("autoChargStgupYn"))) {
                                    // 카드 잔액이 임계치보다 작으면 충전 요청
                                    int criticalValue = Integer.parseInt(data.optString("autoChargDlmAmt"));
                                    int cardBalanceValue = Integer.parseInt(zalbenixHceInterface.getZalbenixBalance());
                                    if (cardBalanceValue < criticalValue) {
                                        String easyCharge = data.optString("autoChargAmt");
                                        String easyMchtNo = data.optString("autoChargMchtNo");
                                        String easyKeyKvl = data.optString("autoChargCdcoKeyVl");
                                        String easyFeeInf = data.optString("autoChargFeeInf");
                                        String payGateway = data.optString("autoChargMchtFrnmNm");
                                        chargeEasyPaymentNotify(zalbenixHceInterface, easyCharge, easyMchtNo, easyKeyKvl, easyFeeInf, payGateway);
                                    }
                                }
                            } else {
                                if("Y".equals(data.optString("dpmCrdRegYn")) && "Y".equals(data.optString("autoLimitRstnPsbYn"))) {
                                    String easyCharge = "20";
                                    String easyMchtNo = data.optString("dpmMchtNo");
                                    chargeAutoFillNotify(zalbenixHceInterface, easyCharge, easyMchtNo);
                                }
                            }

                        } catch(Exception e) {}
                    }
                }
            });

            // The locally derived amounts, sequence and start time are added to the server
            // response before it is passed to the listener.
            resultData.put("tcrdUsrDvCd", tcrdUsrDvCd);
            resultData.put("crdTrseq", sTrSeq);
            resultData.put("trBfAmt", trBfAmt);
            resultData.put("trAfAmt", trAfAmt);
            resultData.put("trStrtDtti", trStrtDtti);

            listener.onResult(4006, 0, resultData.toString());
            return;
        } catch (NetworkException e) {
            resultCode = 1300;
            resultValue = e.getJson();
        } catch (ZalbenixException e) {
            resultValue = e.getJson();
        } catch (Exception e) {
            ZalbenixException e2 = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02007, Constant.ERROR_CBAPP_02007_MSG);
            resultValue = e2.getJson();
        }
        listener.onResult(resultCode, -1, resultValue);

    }

    /**
     * 간편로그인
     * @param userKey
     * @param listener
     */
    public void simpleLogin(String userKey, ZalbeNixListener listener) {
        // Uses the fixed arguments "02" and "Y".
        simpleLogin(userKey, "02", "Y", listener);
    }

    /**
     * 간편사용자 정보등록
     * @param userKey
     * @param listener
     */
    public void simpleUserInfoReg(String userKey, ZalbeNixListener listener) {
        // userKey is passed in three positions, with "02" and "Y" fixed and the remaining fields
        // empty.
        simpleUserInfoReg(userKey, "02", userKey, "", "", "", "Y", userKey, "", userKey, listener);
    }
}
