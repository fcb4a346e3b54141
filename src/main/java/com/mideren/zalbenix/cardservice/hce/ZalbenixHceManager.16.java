package com.mideren.zalbenix.cardservice.hce;
import android.content.Context;
import android.text.TextUtils;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.data.DataPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFMembersInfo;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.util.AES256Cipher;
import com.mideren.zalbenix.cardservice.util.NumberUtil;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.json.JSONObject;

/**
 * Runs each Zalbenix request through mTransactor and reports the outcome through
 * ZalbeNixListener.onResult(type, code, json). Code 0 means success and -1 means failure. A
 * NetworkException is reported with type 1300 instead of the method's own type, except in
 * setDexpUpdateNFC.
 */
public class ZalbenixHceManager {

    public ZalbenixHceTransactor mTransactor;
    private SimpleDateFormat mFormatter;
    public Context mContext;

    /**
     * First step of a PayLetter charge. It checks the purse limit, registers the charge with the
     * server and returns the payment page's url and params under type 3075. Nothing is written to
     * the purse here. loadPurseWithInfo runs outside the try, so its exceptions reach the caller,
     * not the listener.
     */
    public void setChargeWithPayLetter1(int zalbenixAmount, int zalbenixFee, String payLetterCode,
                    String stcoKey,String price,ZalbeNixListener cahhbeeApiInterface) {
        loadPurseWithInfo();
        String cash_bee_serial = EFPurseInfo.INSTANCE.getIdEpString();
        DataPurse dataPurse = EFPurse.INSTANCE.read(0);
        String previousBalance = String.valueOf(dataPurse.getBalEpInt());
        try {

            // The purse may hold at most 500,000. The charge is refused if the balance is already
            // above that, or if balance plus zalbenixAmount would pass it. For example, 480,000 +
            // 30,000 = 510,000 is rejected, while 480,000 + 20,000 = 500,000 is allowed. The fee
            // is not counted.
            if (dataPurse.getBalEpInt() > 500000
                || dataPurse.getBalEpInt() + zalbenixAmount > 500000) {
                throw new ZalbenixException(
                    Constant.ERROR_API,
                    Constant.ERROR_CBAPP_98006,
                    Constant.ERROR_CBAPP_98006_MSG);
            }
            // Total sent to the server is amount plus fee, e.g. 10,000 + 500 gives "10500".
            String totalAmount = String.valueOf(zalbenixAmount + zalbenixFee);
            JSONObject jsonObject = mTransactor.setChargeWithPayLetter1(cash_bee_serial,
                    String.valueOf(zalbenixAmount), String.valueOf(zalbenixFee), totalAmount,
                    previousBalance, payLetterCode ,price,stcoKey);

            // The endpoint depends on two switches: real or dev server, and whether payLetterCode
            // equals "1022473573", which selects the payLetterGlobal path under /nw/. Any other
            // code gets payLetter.do. A null payLetterCode throws here and ends in the 010230
            // result.
            String url = "";
            if(Common.CB_API_IS_REAL_SERVER){
                if(payLetterCode.equals("1022473573")){
                    url = "https://mob.cardpay.example:60009/nw/charg/payLetterGlobal.do";
                }else{
                    url = "https://mob.cardpay.example:60009/charg/payLetter.do";
                }
            }else{
                if(payLetterCode.equals("1022473573")){
                    url = "https://dev-mob.cardpay.example:60009/nw/charg/payLetterGlobal.do";
                }else {
                    url = "https://dev-mob.cardpay.example:60009/charg/payLetter.do";
                }
            }

            jsonObject.put("url", url);
            // params combines fields from the server's response with stcoKey and price as passed
            // in. If any of the four response fields is missing, getString throws and the 010230
            // result is sent.
            jsonObject.put("params",
                    "cshbCrdno=" + jsonObject.getString("cshbCrdno") +
                            "&mchtNo="  + jsonObject.getString("mchtNo") +
                            "&chargMobTrNo="  + jsonObject.getString("chargMobTrNo") +
                            "&chargSttAmt="  + jsonObject.getString("chargSttAmt") +
                            "&stcoKeyVl="  + stcoKey +
                            "&mobChargTrKndCd="  + price
                    );

            cahhbeeApiInterface.onResult(3075, 0, jsonObject.toString());
        } catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(3075, -1, e.getJson());
            return;
        } catch (Exception e) {
            ZalbenixException es = new ZalbenixException(
                    Constant.ERROR_API + e,
                    Constant.ERROR_CBAPP_010230,
                    Constant.ERROR_CBAPP_010230_MSG);
            cahhbeeApiInterface.onResult(3075, -1, es.getJson());
        }
    }

    /**
     * PayLetter 결제완료후 잔액충전
     *
     *
     * @param orgCode
     * @param charge
     * @param fee
     * @param bonusChargeAmount
     */
    public void setChargeWithPayLetter2(String orgCode, int charge, int fee,
            int bonusChargeAmount,
            String zalbenixPayAuth,
            String totalAmount,
            String payMethodCode,
            ZalbeNixListener cahhbeeApiInterface) {
        try {

            int msg_type = 3076;
            String chargeMobTrNo = "";
            String cmprgRspCd = "";
            String cmprgRspMsg = "";
            String cmprgOrdrNo = "";
            String cmprgTrAprno = "";
            String autoSttCtfctKeyVl = "";
            String data = "";

            String startParam = "payletterresult://";


            if(orgCode.startsWith(startParam)){
                data = orgCode.substring(Integer.valueOf(startParam.length()), orgCode.length());
            }

            if(TextUtils.isEmpty(data)) {
                throw new ZalbenixException(Constant.ERROR_API,
                        Constant.ERROR_CBAPP_010231,
                        "결제 데이터가 누락되었습니다.");
            }

            JSONObject jsonObj = new JSONObject(data);

            String resultCode = jsonObj.getString("rspCd");
            // Both "0000000000" and "0" count as success. Only then are the six payment fields
            // read. Each must be present, or getString throws and the generic 010231 result is
            // sent.
            if(resultCode.equals("0000000000") || resultCode.equals("0")){
                chargeMobTrNo 	= jsonObj.getString("chargMobTrNo");; 		// 모바일포인트트렌젝션번호
                cmprgRspCd 		= jsonObj.getString("cmprgRspCd") ;			// payLetter 성공여부 코드
                cmprgRspMsg 	= jsonObj.getString("cmprgRspMsg");			// payLetter 성공여부 메세지
                cmprgOrdrNo 	= jsonObj.getString("cmprgOrdrNo");			// 주문번호
                cmprgTrAprno 	= jsonObj.getString("cmprgTrAprno");;			// 승인번호
                autoSttCtfctKeyVl = jsonObj.getString("autoSttCtfctKeyVl");

            }else{
                // cmprgRspMsg is preferred, then rspMsg, and otherwise an empty message. The
                // message is URL-decoded as UTF-8 before it goes into the exception.
                String errorMsg = "";
                if(!jsonObj.has("cmprgRspMsg")){
                    if(jsonObj.has("rspMsg")){
                        errorMsg = jsonObj.getString("rspMsg");
                    }
                } else{
                    errorMsg = jsonObj.getString("cmprgRspMsg");
                }

                throw new ZalbenixException(Constant.ERROR_API,
                        Constant.ERROR_CBAPP_010231,
                        URLDecoder.decode(errorMsg,"UTF-8"));
            }

            // The purse is read again here, not carried over from step one, and only after the
            // payment result has been accepted. The limit check uses charge alone, not fee or
            // bonusChargeAmount.
            loadPurseWithInfo();

            DataPurse dataPurse = EFPurse.INSTANCE.read(0);
            String cash_bee_serial = EFPurseInfo.INSTANCE.getIdEpString();
            String previousBalance = String.valueOf(dataPurse.getBalEpInt());
            String cashbeepayauth = zalbenixPayAuth;

            if (dataPurse.getBalEpInt() > 500000
                || dataPurse.getBalEpInt() + charge > 500000) {
                throw new ZalbenixException(
                    Constant.ERROR_API,
                    Constant.ERROR_CBAPP_98006,
                    Constant.ERROR_CBAPP_98006_MSG);
            }


            JSONObject depositInfo = mTransactor.setChargeWithPayLetter2(cash_bee_serial, chargeMobTrNo,
                    charge, fee, charge + fee, previousBalance, "", "",
                    cmprgRspCd, cmprgRspMsg, cmprgOrdrNo, cmprgTrAprno, autoSttCtfctKeyVl ,totalAmount,payMethodCode,cashbeepayauth,String.valueOf(charge),String.valueOf(bonusChargeAmount),
                    "N", Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, "0", "N", "");

            // The server's response is stored locally and the transaction finished before the
            // listener hears of success. If either step throws, the listener gets 3076 with -1
            // although the server call has already returned.
            SQLiteHandler.INSTANCE.insertPurseData(mContext, depositInfo);
            finishTransaction();
            cahhbeeApiInterface.onResult(msg_type, 0,
                    depositInfo.toString());
        }  catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1, e.getJson());
        }
        catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(3076, -1,
                    e.getJson());
        }
        catch (Exception e) {
            e.printStackTrace();
            ZalbenixException es = new ZalbenixException(Constant.ERROR_API + e,
                    Constant.ERROR_CBAPP_010231,
                    Constant.ERROR_CBAPP_010231_MSG);
            cahhbeeApiInterface.onResult(3076, -1,
                    es.getJson());
        }
    }

    /**
     * 포인트적립금
     * @param zalbenixAmount
     * @param zalbenixFee
     * @param totalAmount
     * @param chargPointNo
     * @param issuKey
     * @param chargPointNoB
     * @param mchtTrNo
     * @param trDate
     */
    public void setChargeWithPoint(int zalbenixAmount, int zalbenixFee,String totalAmount,
                                    String chargPointNo,
                                    String issuKey,
                                    String chargPointNoB,
                                   String mchtTrNo,
                                   String trDate,
                                   ZalbeNixListener cahhbeeApiInterface) {
        // Forwards to the longer overload with "N", "0" and "0" fixed in the three slots before
        // chargPointNo.
        setChargeWithPoint(zalbenixAmount, zalbenixFee, totalAmount
                , "N"
                ,"0"
                ,"0"
                ,chargPointNo,issuKey,chargPointNoB,mchtTrNo,trDate
                ,cahhbeeApiInterface);
    }

    /**
     * 예치금잔액충전
     *
     *
     * @param charge
     * @param enCc
     * @param cardTint
     */
    public void setDepositBalanceCharge(int charge, String enCc, String cardTint, ZalbeNixListener cahhbeeApiInterface) {
        // The purse is loaded outside the try, so a failure here reaches the caller instead of the
        // listener.
        loadPurseWithInfo();
        DataPurse dataPurse = EFPurse.INSTANCE.read(0);
        String cash_bee_serial = EFPurseInfo.INSTANCE.getIdEpString();
        String AffiliatesKey = Common.AFFILIATES_KEY;
        String payMethodCode = Common.PAY_METHOD_CODE;
        // tint is the current device time in mFormatter's pattern.
        String tint = mFormatter.format(new Date());

        try {

            int previousBalance = dataPurse.getBalEpInt();
            // Same 500,000 limit. With a balance of 499,000, any charge above 1,000 is refused.
            if (previousBalance > 500000 || previousBalance + charge > 500000) {
                throw new ZalbenixException(
                    Constant.ERROR_API,
                    Constant.ERROR_CBAPP_98006,
                    Constant.ERROR_CBAPP_98006_MSG);
            }

            JSONObject depositInfo = mTransactor.setDepositBalanceCharge(cash_bee_serial,
                tint, charge, previousBalance, payMethodCode, AffiliatesKey,
                enCc, cardTint);

            // The server's result is stored and the transaction finished before success is
            // reported under 3081.
            SQLiteHandler.INSTANCE.insertPurseData(mContext, depositInfo);
            finishTransaction();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("잔액", getZalbenixBalance());

            cahhbeeApiInterface.onResult(3081, 0,
                depositInfo.toString());
        } catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1, e.toString());
        } catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(3081, -1, e.toString());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API,
                Constant.ERROR_CBAPP_010235,
                Constant.ERROR_CBAPP_010235_MSG);
            cahhbeeApiInterface.onResult(3081, -1,
                ex.getJson());
        }
    }

    /**
     * 버스, 택시, 고속도로 카드저장 및 수정 API
     * @param vno 카드번호
     * @param blNo 카드번호
     */
    public void setChrageRequestRegBl(final String vno,final String blNo, final ZalbeNixListener cahhbeeApiInterface){

        try{
            mTransactor.setPlateCardBLRegDel(vno,blNo);
            // Success carries the fixed text "요청 성공" rather than the server's response.
            cahhbeeApiInterface
                    .onResult(10027, 0, "요청 성공");

        } catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300,-1,e.getJson());
        } catch(ZalbenixException e) {
            cahhbeeApiInterface
                .onResult(10027, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException es = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99053, Constant.ERROR_CBAPP_99053_MSG);
            cahhbeeApiInterface
                .onResult(10027, -1, es.getJson());

        }
    }

    public void setDexpUpdateNFC(final String jsonInform, final ZalbeNixListener cahhbeeApiInterface) {
        // There is no NetworkException branch here. A NetworkException therefore ends in one of
        // the two 9407 branches, not in 1300.
        try {

            JSONObject outJson = mTransactor.DexpUpdate(jsonInform);
            cahhbeeApiInterface
                    .onResult(9407, 0, outJson.toString());
        } catch(ZalbenixException e) {
            cahhbeeApiInterface
                    .onResult(9407, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException es = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG);
            cahhbeeApiInterface
                    .onResult(9407, -1, es.getJson());
        }
    }

    /** 간편결제 카드 등록
     */
    public void setEasyPaymentCardRegist(String agree1, String agree2, String agree3,
                                         String cardNm,String cardOwnerNm,String cardCompCd,
                                         String cardCompNm,String cardNo,String cardExprDt,
                                         String cardTypeCd,String retv,String cardTr,
                                         String simNickNm,String authNo,String posNo,
                                         String terminalNo,String trAgreYn,String agreYn,
                                         String msg,String boundaryYn,String etcInfo, ZalbeNixListener cahhbeeApiInterface
                                        ){
        // checkCardInfo runs outside the try, so anything it throws reaches the caller.
        checkCardInfo();
        int msg_type= 3058;
        try {
            String cash_bee_serial = EFPurseInfo.INSTANCE.getIdEpString();

            cahhbeeApiInterface.onResult(msg_type, 0,
                    mTransactor.setEasyPaymentCardRegist(cash_bee_serial,agree1,agree2,agree3,cardNm,cardOwnerNm,cardCompCd,cardCompNm,
                            cardNo,cardExprDt,cardTypeCd,retv,cardTr,simNickNm,authNo,posNo,terminalNo,trAgreYn,
                            agreYn, msg,boundaryYn, etcInfo).toString());
        }  catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(msg_type, -1,
                    e.getJson());
            return;
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_01059,
                    Constant.ERROR_CBAPP_01059_MSG);
            cahhbeeApiInterface
                    .onResult(msg_type, -1, ex.getJson());
        }
    }

    public void setLpointJoinInZalbenix(String email,String kwabaCaSeq,String telno,String hpno,
         String agree1,
         String zipCode,String addr1,String addr2,
         String agree3,
         String legalMinorsAgreeYn, String tnceAgreeYn,String prpDepo,
         String rmceCd, String rmceNo, String cnfmNo,
            final ZalbeNixListener cahhbeeApiInterface) {
        loadPurseInfoAndMembership();
        int msg_type= 7005;

        try {



            JSONObject result = mTransactor.setLpointJoinInZalbenix(
                    EFPurseInfo.INSTANCE.getIdEpString(),
                    EFPurseInfo.INSTANCE.getIdCenterString(),
                    email,
                    kwabaCaSeq,
                    telno,
                    hpno,
                    agree1,
                    EFMembersInfo.INSTANCE.getCardNumberString(),
                    EFMembersInfo.INSTANCE.getServiceCodeString().substring(2,6),
                    EFMembersInfo.INSTANCE.getExpiryDateString(),
                    zipCode,
                    addr1,
                    addr2,
                    "Y",
                    agree3,
                    legalMinorsAgreeYn,
                    "Y",
                    tnceAgreeYn,
                    prpDepo,
                    rmceCd,
                    rmceNo,
                    cnfmNo,
                    "",
                    ""
                    );

            cahhbeeApiInterface.onResult(msg_type, 0, result.toString());

        } catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1,e.getJson());
        } catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(msg_type, -1,e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99007, Constant.ERROR_CBAPP_99007_MSG);
            cahhbeeApiInterface
                    .onResult(msg_type, -1, ex.getJson());
        }
    }

    public void setEmlRegister(String emailId, ZalbeNixListener cahhbeeApiInterface) {
        // When HCE is not ready, the method returns without calling the listener at all, so the
        // caller gets no result.
        if (!isHceReady()) {
            return;
        }
        try {
            // The email id is sent only in AES256Cipher-encoded form.
            String AesEmailId = AES256Cipher.AES_Encode(emailId, "AES256_KEY_PLACEHOLDER_000000000");
            cahhbeeApiInterface.onResult(6029, 0,
                    mTransactor.setEmlRegister(AesEmailId));
        } catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(6029, -1,
                    e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_000513, Constant.ERROR_CE_000513_MSG);
            cahhbeeApiInterface.onResult(6029, -1, ex.getJson());
        }
    }

    /**
      * 패밀리카드 마스터 등록 요청
      *
      * @param cahhbeeApiInterface
      */
     public void setFamilyCardAddMaster(final ZalbeNixListener cahhbeeApiInterface) {
         checkCardInfo();
         int msg_type = 8501;
         String cash_bee_serial = EFPurseInfo.INSTANCE.getIdEpString();
         int returnCode = 0;
         try {
             JSONObject jsonObject = mTransactor.setFamilyCardAddMaster(cash_bee_serial);
             cahhbeeApiInterface.onResult(msg_type, returnCode, jsonObject.toString());
         } catch (NetworkException e) {
             cahhbeeApiInterface.onResult(1300, -1, e.getJson());
         } catch (ZalbenixException e) {
             cahhbeeApiInterface.onResult(msg_type, -1, e.getJson());
         } catch (Exception e) {
             ZalbenixException ex = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_060100, Constant.ERROR_CE_060100_MSG);
             cahhbeeApiInterface.onResult(msg_type, -1, ex.getJson());
         }
     }

    /**
     * 패밀리카드 가족가입
     */
    public void setFamilyCardJoinFamily(final String refManAbNo,
                                        final String resfmlRltnCd,
                                        final String Birth,
                                        final String hpno,
                                        final String FamilyDetailCardYN,
                                        final ZalbeNixListener cahhbeeApiInterface) {

        // Unlike the other family-card calls, this one neither checks the card nor reads the purse
        // serial. Only the caller's fields are sent.
        int msg_type = 8502;

        int returnCode = 0;

        try {
            JSONObject jsonObject = mTransactor.setFamilyCardJoinFamily(refManAbNo,resfmlRltnCd,Birth,hpno, FamilyDetailCardYN);

            cahhbeeApiInterface.onResult(msg_type, returnCode, jsonObject.toString());

        } catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1, e.getJson());
        }  catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(msg_type, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_060110, Constant.ERROR_CE_060110_MSG);
            cahhbeeApiInterface.onResult(msg_type, -1, ex.getJson());
        }
    }

    /**
     * 패밀리카드 가족가입 완료
     *
     * @param cahhbeeApiInterface
     */
    public void setFamilyCardJoinFamilyFinal(final String saleCont, final ZalbeNixListener cahhbeeApiInterface) {
        checkCardInfo();
        int msg_type = 8503;
        String cash_bee_serial = EFPurseInfo.INSTANCE.getIdEpString();
        int returnCode = 0;
        try {
            JSONObject jsonObject = mTransactor.setFamilyCardJoinFamilyFinal(cash_bee_serial, saleCont);
            cahhbeeApiInterface.onResult(msg_type, returnCode, jsonObject.toString());

        } catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(msg_type, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_060120, Constant.ERROR_CE_060120_MSG);
            cahhbeeApiInterface.onResult(msg_type, -1, ex.getJson());
        }
    }

    /**
     * 패밀리카드 가족가입, 해지, 요청취소
     *
     * @param refManAbNo : 일반회원:카드번호 , 통합회원:통합회원번호
     * @param resfmlRltnCd : 본인이 필요 없음 [include 메소드]
     * @param refmlStCd : 중지/유지 필요 없음 [include 메소드]
     * @param refmlHpno : 대소문자 상관없지만, 하이픈가능  [include 메소드]
     * @param reqDsctn: 요청/해지 해지필요 없음 [include 메소드]
     * @param familyDetailCardYN
     */
    public void setFamilyCardUpdateFamily(final String refManAbNo,
                                          final String resfmlRltnCd,
                                          final String refmlStCd,
                                          final String refmlHpno,
                                          final String reqDsctn,final String familyDetailCardYN,
                                          final ZalbeNixListener cahhbeeApiInterface) {
        checkCardInfo();
        int msg_type = 8504;
        int returnCode = 0;
        try {
            JSONObject jsonObject = mTransactor.setFamilyCardUpdateFamily(refManAbNo,resfmlRltnCd,refmlStCd,refmlHpno, reqDsctn,familyDetailCardYN);
            cahhbeeApiInterface.onResult(msg_type, returnCode, jsonObject.toString());
        } catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(msg_type, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_060200, Constant.ERROR_CE_060200_MSG);
            cahhbeeApiInterface.onResult(msg_type, -1, ex.getJson());
        }
    }

    /**
     * 패밀리카드 가족 해지
     *
     * @param refManAbNo: 일반회원:카드번호 , 통합회원:통합회원번호
     * @param resfmlRltnCd: 본인이 필요 없음 [include 메소드]
     */
    public void setFamilyCardCancelFamily(final String refManAbNo,
                                          final String resfmlRltnCd,
                                          final ZalbeNixListener cahhbeeApiInterface) {
        checkCardInfo();
        int msg_type = 8505;
        int returnCode = 0;
        try {
            String MasterCard = "0";
            // MasterCard is "0" when refManAbNo is this purse's own serial and "1" otherwise. A
            // null refManAbNo throws and ends in the 060300 result.
            if (refManAbNo.equals(EFPurseInfo.INSTANCE.getIdEpString())) {
                MasterCard = "0";
            } else {
                MasterCard = "1";
            }
            JSONObject jsonObject = mTransactor.setFamilyCardCancelFamily(refManAbNo,resfmlRltnCd,MasterCard);
            cahhbeeApiInterface.onResult(msg_type, returnCode, jsonObject.toString());
        } catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(msg_type, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_060300, Constant.ERROR_CE_060300_MSG);
            cahhbeeApiInterface.onResult(msg_type, -1, ex.getJson());
        }
    }

    /**
     * 패밀리카드 충전결제
     *
     * @param amt:금액
     * @param refManAbNo : 일반회원:카드번호 , 통합회원:통합회원번호
     * @param dScn: zalbenix:중복체크값, 집계가맹정:집계카드값
     * @param trDsctn: 10006002
     */
    public void setFamilyCardChargePaymentFamily(final String amt,
                                          final String refManAbNo,
                                          final String dScn,
                                          final String trDsctn,
                                          final ZalbeNixListener cahhbeeApiInterface) {
        loadPurseWithInfo();
        final String cash_bee_serial = EFPurseInfo.INSTANCE.getIdEpString();
        int msg_type = 8506;
        int returnCode = 0;
        try {
            DataPurse dataPurse = EFPurse.INSTANCE.read(0);
            // amt is parsed only for the limit check. The server receives the original string.
            int amount = NumberUtil.parseInt(amt);
            int previousBalance = dataPurse.getBalEpInt();
            int finalBalance = previousBalance + amount;
            // Same 500,000 limit. For example, a balance of 495,000 with amt "10000" gives 505,000
            // and is refused.
            if (previousBalance > 500000 || finalBalance > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006,Constant.ERROR_CBAPP_98006_MSG);
            }

            JSONObject jsonObject = mTransactor.setFamilyCardChargePaymentFamily(cash_bee_serial,amt,refManAbNo,dScn, trDsctn);

            // The purse data is stored and the transaction finished before success is reported
            // under 8506. A failure in either step is reported as 060400.
            SQLiteHandler.INSTANCE.insertPurseData(mContext, jsonObject);
            finishTransaction();

            cahhbeeApiInterface.onResult(msg_type, returnCode, jsonObject.toString());
        } catch (NetworkException e) {
            cahhbeeApiInterface.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            cahhbeeApiInterface.onResult(msg_type, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_060400, Constant.ERROR_CE_060400_MSG);
            cahhbeeApiInterface.onResult(msg_type, -1, ex.getJson());
        }
    }


}
