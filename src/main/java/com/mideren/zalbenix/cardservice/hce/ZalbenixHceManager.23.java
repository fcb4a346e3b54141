package com.mideren.zalbenix.cardservice.hce;
import android.content.Context;
import android.text.TextUtils;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.StringUtil;
import com.mideren.zalbenix.cardservice.util.Utility;
import java.util.Calendar;
import org.json.JSONObject;

/**
 * Zalbenix HCE service 를 관리하기 위한 Class
 */
public class ZalbenixHceManager {

    public Context mContext;
    public ZalbenixHceTransactor mTransactor;

    /**
     * 잔액을 충전 한도(AF_CHARGE_MAX_BALANCE)까지 자동충전
     * 성공, 실패 모두 mutlTrDv 가 "19", "21" 이면 3053, 아니면 3012 로 결과 전달 (네트워크 오류는 1300)
     * @param mutlTrDv  결과 코드 구분값
     * @param listener  서버 통신 결과를 전달하기 위한 Listener
     */
    public void setChargeByAutoManaulFill(String ntSamSeqNo, String ntSamId, String trSeq, String trPrd, String trAmt,
                                          String mutlTrDv, String txRs, String bcTypCd, ZalbeNixListener listener) {
        // mutlTrDv "19" or "21" selects 3053; any other value, including null, selects 3012. This
        // code is used for both success and failure, but network errors still report 1300.
        int mErrorReult = !"19".equals(mutlTrDv) && !"21".equals(mutlTrDv) ? 3012 : 3053;

        // The purse and its info must be loaded before the OTC and balance are read below.
        loadPurseWithInfo();
        EFPurseInfo efPurseInfo = EFPurseInfo.INSTANCE;
        String otc = efPurseInfo.getIdEpString();
        int balance = EFPurse.INSTANCE.read(0).getBalEpInt();

        try {
            JSONObject data;
            String sDpmtpLimitAmt = mTransactor.getChargeSettingInfo(otc , "1").getString("dpmtpLimitAmt");

            if(!TextUtils.isEmpty(sDpmtpLimitAmt)){
                // The server limit overwrites the shared constant, so later calls use it too. A
                // non-numeric value throws NumberFormatException, which the generic handler
                // reports as 01014.
                Constant.AF_CHARGE_MAX_BALANCE = Integer.valueOf(sDpmtpLimitAmt);
            }

            // A negative balance or missing FCI is rejected with 98004 before any charge request
            // is made.
            if((balance >= 0)&&efPurseInfo.hasFCI()){

                // A balance already at or above the limit is rejected with 10077, so the charge
                // amount below is always positive.
                if(balance<Constant.AF_CHARGE_MAX_BALANCE){
                    // The charge tops the balance up to the limit exactly. For example, with a
                    // limit of 500000 and a balance of 123000 the charge is 377000. The same value
                    // is sent as the bank transfer amount, and the saved amount is "0".
                    String chargeAmt = String.valueOf(Constant.AF_CHARGE_MAX_BALANCE - balance);
                    String saveAmt = "0";

                    String bankTransAmt = chargeAmt;
                    String orgBalanc = String.valueOf(balance);
                    data =mTransactor.setChargeByAutoManaulFill(otc, chargeAmt, saveAmt, bankTransAmt, orgBalanc, ntSamSeqNo, ntSamId, trSeq, trPrd, trAmt, mutlTrDv, txRs, bcTypCd);
                    // The server result is stored before the transaction is finished. The
                    // auto-fill date is recorded only after both steps succeed.
                    SQLiteHandler.INSTANCE.insertPurseData(mContext, data);
                    finishTransaction();
                    Calendar today = Calendar.getInstance();
                    int mYear = today.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, hence the +1.
                    int mMonth = today.get(Calendar.MONTH) + 1;
                    int mDay = today.get(Calendar.DAY_OF_MONTH);

                    // This gives an eight-digit YYYYMMDD string with zero padding.
                    String today_string = String.format("%04d%02d%02d", mYear, mMonth, mDay);

                    LocalPreference.setAutoFillState(mContext, today_string);
                    listener.onResult(mErrorReult , 0 , data.toString());
                }else{
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10077 ,Constant.ERROR_CE_10077_MSG );
                }

            }else{
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004 ,Constant.ERROR_CBAPP_98004_MSG );
            }

        } catch (NetworkException e) {
            listener.onResult(1300, -1 , e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(mErrorReult, -1 , e.getJson());
        } catch (Exception e) {
            listener.onResult(mErrorReult, -1 , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01014, Constant.ERROR_CBAPP_01014_MSG).getJson());
        }
    }

    /**
     * 결제연동충전 - 마지막 구분값을 "00" 으로 요청
     * @param listener  결과 전달용 callback
     */
    public void setChargeWithPoint(int aFromBank, int useAuthChargeAmt, String txRs, String otcKey, String ntSamId, String ntSamSeqNo,
                                   String trPrd, String trDiv, String blc, String ifDivCd, String trHms, ZalbeNixListener listener) {
        // Delegates to the full overload with "00" as the final code.
        setChargeWithPoint(aFromBank, useAuthChargeAmt, txRs, otcKey, ntSamId, ntSamSeqNo, trPrd, trDiv, blc, ifDivCd, trHms, "00", listener);
    }

    /**
     * 개인정보 수집 및 이용에 대한 입회동의 저장 (긴급 연락처 동의 "N", 주소 없음)
     * @param listener      서버 통신 결과를 전달하기 위한 Listener
     */
    public void setPersonalProvision(String professionType, String dayMonthType, String nickName, String logoImage, String logoId,
                                     String personalAgree, String personalAgreeDt, final ZalbeNixListener listener) {
        setPersonalProvision(professionType, dayMonthType, nickName, logoImage, logoId, "N", "", personalAgree, personalAgreeDt, listener);
    }

    /**
     * 약관 재동의 (re-agreement to terms). Every outcome except a network error is reported with 6008.
     */
    public void setPersonalProvisionSelection(String checkYN, String personalAgreeDt, final ZalbeNixListener listener){  // 약관 재동의

        String affiliatesKey = Common.AFFILIATES_KEY;

        try {
            mTransactor.setTermsAgreeRegEssentialInZalbenix("","", "","",makeStlp(checkYN,false, personalAgreeDt) ,"", affiliatesKey, "03", "2","" , "");

            // On success the listener gets a fixed message, not the server response.
            listener.onResult(6008, 0, "약관 재동의 성공");

        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(6008, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(6008 , -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG).getJson());
        }
    }

    /**
     * PLATE CARD 결제 업무
     * @param payAmount         거래금액
     * @param extraAmount       추가 거래금액 (payAmount + extraAmount 를 총 거래금액으로 전달)
     * @param termKey           "Y" 이면 "0", 아니면 "1" 로 전달
     * @param payType           결제 연동방식 (1: 신용카드 제휴사, 3: NICE VAN)
     * @param plateCardNumber   비어 있지 않으면 등록된 플레이트카드 번호와 같아야 함
     * @param listener          완료 Listener
     */
    public void setPlateCardPaymentOtc(int payAmount, int extraAmount, String cdTroutno, String bcCode, String approNo, String termKey, int payType, String saveDate, String plateCardNumber, final ZalbeNixListener listener) {

        // When HCE is not ready, this returns without calling the listener at all.
        if (!isHceReady()) {
            return;
        }
        int mErrorReult = 3005;
        try {

            // 요청한 플레이트카드 번호가 등록된 번호와 다르면 오류
            if(!StringUtil.isEmpty(plateCardNumber)&&!plateCardNumber.equals(mTransactor.getPlateCardNumber())){
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, Constant.ERROR_CBAPP_99034_MSG);
            }
            // Only an exact "Y" maps to "0". Null or any other value maps to "1".
            termKey = "Y".equals(termKey) ? "0" : "1";
            JSONObject data;
            switch(payType){

                case 1:
                    // The total amount sent is payAmount + extraAmount.
                    data = mTransactor.setPlateChargePaymentCreditCardPartners(payAmount, extraAmount, payAmount + extraAmount, approNo, Common.MOB_CHARG_TR_KND_CD.CHARGE_NFC, saveDate, 0, 0, termKey, "","","","","","","",cdTroutno,bcCode,"N","","0",mTransactor.getNtSam());
                    break;
                case 3:
                    data = mTransactor.setPlateChargePaymentNiceVAN(payAmount,extraAmount,payAmount + extraAmount,approNo,Common.MOB_CHARG_TR_KND_CD.CHARGE_NFC,"N",0,0,"","","","",
                            "","","",cdTroutno,bcCode,"","0",saveDate,"",termKey,mTransactor.getNtSam());
                    break;
                default:
                    // Any payType other than 1 or 3 fails with 01015.
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "결제 연동방식을 확인해 주세요.");
            }
            listener.onResult(mErrorReult, 0 , data.toString());

        } catch (NetworkException e) {
            listener.onResult(1300, -1 , e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult( mErrorReult, -1 , e.getJson());
        } catch (Exception e) {
            listener.onResult( mErrorReult, -1 , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
        }
    }

    /**
     * 해당 카드는 성인용 카드로 발급 요청
     * @param plateCardNumber   요청 정보 > 플레이트카드 번호
     * @param listener          서버 통신 결과 반환 Listener
     */
    public void setPlateCardTypeAdult(String plateCardNumber, ZalbeNixListener listener) {
        if (!isHceReady()) {
            return;
        }
        try {
            String ifClCd = "0";
            String birthDay = "";
            String cardKey = "";
            // An adult request uses ifClCd "0", with no birthday and no card key.
            requestPlateSignupInZalbenix (plateCardNumber , ifClCd , birthDay , cardKey , listener);

        } catch (Exception e) {
            listener.onResult(6001, -1 , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());
        }
    }

    /**
     * 기명카드 > 티머니플레이트카드 - 생년월일 확인 후 발급 요청 (만 19세 ~ 24세)
     * @param plateCardNumber   요청 정보 > 플레이트카드 번호
     * @param birthDay          생년월일 (YYYYMMDD)
     * @param cardKey           카드 고유키
     * @param listener          HCE Result 전달 callback
     */
    public void setPlateCardTypeChange(String plateCardNumber, String birthDay, String cardKey, ZalbeNixListener listener) {
        if (!isHceReady()) {
            return;
        }
        try {
            // Only the length is checked here. Any eight-character string passes to the age
            // calculation.
            if (TextUtils.isEmpty(birthDay) || birthDay.length() != 8) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99033, Constant.ERROR_CBAPP_99033_MSG);
            }
            int age = Utility.getCurrentAge(birthDay);
            // The allowed range is 19 to 24 inclusive.
            if (age < 19 || age > 24) {
                 throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, "입력한 생년월일은 특별 할인 대상이 아닙니다.");
            }
            // A card key starting with "3" maps to "4", and anything else to "1". An empty or null
            // key throws here and is reported as 04002.
            String ifClCd = "3".equals(cardKey.substring(0, 1)) ? "4" : "1";
            requestPlateSignupInZalbenix (plateCardNumber , ifClCd , birthDay , cardKey , listener);

        } catch (ZalbenixException e) {
            listener.onResult(6001, -1 , e.getJson());
        } catch (Exception e) {
            listener.onResult(6001, -1 , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());
        }
    }

    /**
     * 기명카드 > 청소년카드 - 생년월일 확인 요청 (만 18세 이하)
     * @param plateCardNumber   요청 정보 > 플레이트카드 번호
     * @param birthDay          생년월일 (YYYYMMDD)
     * @param listener          HCE Result 전달 callback
     */
    public void setPlateCardTypeChangeBirthDay(String plateCardNumber, String birthDay, ZalbeNixListener listener) {
        if (!isHceReady()) {
            return;
        }
        try {
            // This method has no ZalbenixException handler. The 99033 and 99034 errors thrown here
            // reach the listener as 04002.
            if (TextUtils.isEmpty(birthDay) || birthDay.length() != 8) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99033, Constant.ERROR_CBAPP_99033_MSG);
            }
            int age = Utility.getCurrentAge(birthDay);
            if (age > 18) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, Constant.ERROR_CBAPP_99034_MSG);
            }
            String ifClCd = "3";
            // Age 12 or under keeps "3", and ages 13 to 18 use "2". For example, age 15 gives "2"
            // and age 10 gives "3".
            if(Utility.getCurrentAge(birthDay)>12){
                ifClCd = "2";
            }
            requestPlateSignupInZalbenix (plateCardNumber , ifClCd , birthDay , "" , listener);

        } catch (Exception e) {
            listener.onResult(6001, -1 , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());
        }
    }

    /**
     * 기명카드 > 티머니플레이트카드 - 기명전환 요청
     * @param plateCardNumber   요청 정보 > 플레이트카드 번호
     * @param cardKey           카드 고유키
     * @param listener          HCE Result 전달 callback
     */
    public void setPlateCardTypeChangeGrade(String plateCardNumber, String cardKey, ZalbeNixListener listener) {
        if (!isHceReady()) {
            return;
        }
        try {
            // An empty or null card key throws in substring and is reported as 04002.
            String ifClCd = "3".equals(cardKey.substring(0, 1)) ? "4" : "1";
            String birthDay = "";

            requestPlateSignupInZalbenix (plateCardNumber , ifClCd , birthDay , cardKey , listener);

        } catch (Exception e) {
            listener.onResult(6001, -1 , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());
        }
    }
}
