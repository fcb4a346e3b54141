package com.mideren.zalbenix.cardservice.hce;
import android.content.Context;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.Utility;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Facade over ZalbenixHceTransactor that reports every outcome through
 * ZalbeNixListener.onResult(code, status, payload), with status 0 for success and -1 for failure.
 * Overloads without a listener parameter pass mZalbenixListener to the overload that takes one.
 */
public class ZalbenixHceManager {

    /**
     * Default listener for every overload that takes no listener, so it must be assigned before
     * any of those methods is called.
     */
    public ZalbeNixListener mZalbenixListener;

    /**
     * Used directly by the methods that take a listener, so it must be assigned before they are
     * called.
     */
    public ZalbenixHceTransactor mTransactor;
    /**
     * Read at call time for the device phone number and for local preferences.
     */
    public Context mContext;

    // OCB 포인트 결제로 캐시비 충전
    public void setChargePointPaymentOCBToCBInZalbenix(String primaryAcctNo, String cardTypCd, String customerId, String onlineTrNo, String cardAcctNo, String trNo, String payAmt, String interestCd,
                                                      String ownerNm, String pointPayAmt, String cardBalPayAmt, String pinNo, String issuerCd) {
        setChargePointPaymentOCBToCBInZalbenix(primaryAcctNo, cardTypCd, customerId, onlineTrNo, cardAcctNo, trNo, payAmt, interestCd, ownerNm,
                pointPayAmt, cardBalPayAmt, pinNo, issuerCd, mZalbenixListener);
    }


    // 결제 취소 요청
    public void setChargeRequestBlCancel(String refundStr) {
        setChargeRequestBlCancel(refundStr, mZalbenixListener);
    }

    // 계좌이체충전 처리
    public void setChargeWithBanking(int chargeAmt, int discountAmt, String orgTrCd, String shstBnkCd, String shstBnkAcctNo,
                                     String shstNm, String bldinfo, String authBldNo, String otcAuthNo) {
        setChargeWithBanking(chargeAmt, discountAmt, orgTrCd, shstBnkCd, shstBnkAcctNo, shstNm, bldinfo, authBldNo, otcAuthNo, mZalbenixListener);
    }

    // 청주통합
    public void setChargeWithCheongju(int chargeAmt, int chargeAmt2, int discountAmt, String orgTrCd, String otcAuthNo, String onlineTrNo, String bldinfo, String authBldNo,
                                      String ownerNm, String cardTypCd) {
        setChargeWithCheongju(chargeAmt, chargeAmt2, discountAmt, orgTrCd, otcAuthNo, onlineTrNo, bldinfo, authBldNo, ownerNm, cardTypCd, mZalbenixListener);
    }

    // N-Pay 결제(인증번호 전송)
    public void setChargeWithNPay1(int chargeAmt, int discountAmt, String orgTrCd, String bldinfo, String authBldNo, String otcAuthNo, int npayChargeAmt) {
        setChargeWithNPay1(chargeAmt, discountAmt, orgTrCd, bldinfo, authBldNo, otcAuthNo, npayChargeAmt, mZalbenixListener);
    }

    // N-Pay 결제(승인번호 확인)
    public void setChargeWithNPay2(String numAuthentication) {
        setChargeWithNPay2(numAuthentication, mZalbenixListener);
    }

    // Pay Letter 결제(인증번호 전송)
    public void setChargeWithPayLetter1(int chargeAmt, int discountAmt, String orgTrCd, String bldinfo, String authBldNo) {
        setChargeWithPayLetter1(chargeAmt, discountAmt, orgTrCd, bldinfo, authBldNo, mZalbenixListener);
    }

    // Pay Letter 결제(승인번호 확인)
    public void setChargeWithPayLetter2(String authBldNo, int chargeAmt, int discountAmt, int paymentAmt, String orgTrCd, String otcAuthNo, String onlineTrNo) {
        setChargeWithPayLetter2(authBldNo, chargeAmt, discountAmt, paymentAmt, orgTrCd, otcAuthNo, onlineTrNo, mZalbenixListener);
    }

    // 포인트 충전 처리
    public void setChargeWithPoint(int chargeAmt, int discountAmt, String orgTrCd, String ownerNm, String cardPayAmt, String pointPayAmt, String bldinfo, String authBldNo) {
        setChargeWithPoint(chargeAmt, discountAmt, orgTrCd, ownerNm, cardPayAmt, pointPayAmt, bldinfo, authBldNo, mZalbenixListener);
    }

    // 자동충전등록
    public void setChrageRequestRegBl(String autoCheCd, String refundStr) {
        setChrageRequestRegBl(autoCheCd, refundStr, mZalbenixListener);
    }

    // 가상계좌 입금통보
    public void setDepositBalanceCharge(int chrgAmt, String bnkCd, String bnkActNo) {
        setDepositBalanceCharge(chrgAmt, bnkCd, bnkActNo, mZalbenixListener);
    }

    // 유효기간 업데이트 (NFC)
    public void setDexpUpdateNFC(String dexpDt) {
        setDexpUpdateNFC(dexpDt, mZalbenixListener);
    }

    // 간편결제 카드 등록
    public void setEasyPaymentCardRegist(String idEp, String cardAlsName, String cardNo, String issuerCd, String onlineTrNo,
                                         String loclTrNo, String cardTypCd, String trDt, String trTm, String ownerNm, String uMoneyTrNo,
                                         String taxCardCd, String cardValidDt, String bldinfo, String authBldNo, String basicVerNo, String synVerNo, String beforeBalanceAmt,
                                         String balanceAmt, String acraPointTrNo, String usePointNo) {
        setEasyPaymentCardRegist(idEp, cardAlsName, cardNo, issuerCd, onlineTrNo, loclTrNo, cardTypCd, trDt, trTm, ownerNm, uMoneyTrNo,
                taxCardCd, cardValidDt, bldinfo, authBldNo, basicVerNo, synVerNo, beforeBalanceAmt, balanceAmt, acraPointTrNo, usePointNo, mZalbenixListener);

    }

    // 캐시비 애플리케이션 회원가입 - 이메일주소등록 요청
    public void setEmlRegister(String emlString) {
        setEmlRegister(emlString, mZalbenixListener);
    }

    // 가족명의 카드(캐시비) 발급 마지막 Card Data 전체 Update
    public void setFamilyCardAddMaster() {
        setFamilyCardAddMaster(mZalbenixListener);
    }

    // 가족명의 카드(캐시비) 해지
    public void setFamilyCardCancelFamily(String certConnInfo, String strISSNo) {
        setFamilyCardCancelFamily(certConnInfo, strISSNo, mZalbenixListener);
    }

    // 가족명의 카드(캐시비) 충전 결제 처리
    public void setFamilyCardChargePaymentFamily(String merchantNm, String chrgAmt, String discountAmt, String authBldNo) {
        setFamilyCardChargePaymentFamily(merchantNm, chrgAmt, discountAmt, authBldNo, mZalbenixListener);
    }

    // 가족명의 카드(캐시비) 등록 요청
    public void setFamilyCardJoinFamily(String regBldNoM, String merchantIdM, String merchantCertInfoM, String RandomM, String strISSNo) {
        setFamilyCardJoinFamily(regBldNoM, merchantIdM, merchantCertInfoM, RandomM, strISSNo, mZalbenixListener);
    }

    // 가족명의 카드(캐시비) 등록 최종 요청
    public void setFamilyCardJoinFamilyFinal(String certConnInfo) {
        setFamilyCardJoinFamilyFinal(certConnInfo, mZalbenixListener);
    }

    // 가족명의 카드(캐시비) 사용자 정보 Update
    public void setFamilyCardUpdateFamily(String cardUserNm, String clsAIccno, String clsAFlbIccno, String email, String istCd, String castbUserId) {
        setFamilyCardUpdateFamily(cardUserNm, clsAIccno, clsAFlbIccno, email, istCd, castbUserId, mZalbenixListener);
    }

    // L-Point 캐시비 채번 및 회원가입 - 검증 및 인증번호 요청
    public void setLpointJoinInZalbenix(String userNm, String lotteBrvearnccno, String brdt, String mobileNo, String emailAddr, String sex, String cardNo,
                                       String onlineTrnsacno, String caradtYn, String regfreeno,
                                       String moscmmAgrYn, String fincAgrYn, String lpcardRegYn, String lpLinkNm, String lpLinkYn) {
        setLpointJoinInZalbenix(userNm, lotteBrvearnccno, brdt, mobileNo, emailAddr,
                sex, cardNo, onlineTrnsacno, caradtYn, regfreeno, moscmmAgrYn, fincAgrYn, lpcardRegYn, lpLinkNm, lpLinkYn, mZalbenixListener);

    }

    // 모빌리언스 충전 결제 처리
    public void setMobiliansPaymentCharge(String merchantId, int chrgAmt, int discount, int transPrice, String cardNo, String orgServTypeCd) {
        setMobiliansPaymentCharge(merchantId, chrgAmt, discount, transPrice, cardNo, orgServTypeCd, mZalbenixListener);
    }

    // 부모동의 등록
    public void setParentAgreement(String mbrAgreeStr) {
        setParentAgreement(mbrAgreeStr, mZalbenixListener);
    }

    // 비밀번호 변경
    public void setPasswordChange(String body, String mobiMbr, String password, String randomTxtVal, String secureTxtVal) {
        setPasswordChange(body, mobiMbr, password, randomTxtVal, secureTxtVal, mZalbenixListener);
    }

    // 개인정보 수집 및 이용 동의 제공 여부 선택 전송
    public void setPersonalProvision(String merchantId, String randomTxtVal, String meansCertConnInfo, String meansCertMibNo, String secureTxtVal) {
        setPersonalProvision(merchantId, randomTxtVal, meansCertConnInfo, meansCertMibNo, secureTxtVal, mZalbenixListener);
    }

    // 개인정보 수집 및 이용 동의 제공 여부 선택
    public void setPersonalProvisionSelection(String merchantId) {
        setPersonalProvisionSelection(merchantId, mZalbenixListener);
    }

    // 플레이트 카드 OTC 결제
    public void setPlateCardPaymentOtc(int otcAmt, int authAmt, String cardNo, String orgAuthNo, String orgTrCd, String otcAuthNo, int cardAmt, String jmnFiscYn) {
        setPlateCardPaymentOtc(otcAmt, authAmt, cardNo, orgAuthNo, orgTrCd, otcAuthNo, cardAmt, jmnFiscYn, null, mZalbenixListener);
    }

    // 성인응대
    public void setPlateCardTypeAdult() {
        setPlateCardTypeAdult(null, mZalbenixListener);
    }

    // 학년 및 성별 변경 메서드
    public void setPlateCardTypeChange(String gdCd, String sexCd) {
        setPlateCardTypeChange(null, gdCd, sexCd, mZalbenixListener);
    }

    // 생년월일 변경 메서드
    public void setPlateCardTypeChangeBirthDay(String birthDay) {
        setPlateCardTypeChangeBirthDay(null, birthDay, mZalbenixListener);
    }

    // 학년 변경 메서드
    public void setPlateCardTypeChangeGrade(String gdCd) {
        setPlateCardTypeChangeGrade(null, gdCd, mZalbenixListener);
    }

    // 계좌이체충전 처리(충전금액 정산 전)
    public void setPlateChargeBankWithSettle1(String shstBnkCd, String shstBnkAcctNo, int chargeAmt, int discountAmt, String shstNm, String sttlYn) {
        setPlateChargeBankWithSettle1(shstBnkCd, shstBnkAcctNo, chargeAmt, discountAmt, shstNm, sttlYn, mZalbenixListener);
    }

    // 계좌이체충전 처리(충전금액 정산 후)
    public void setPlateChargeBankWithSettle2(String orgTrCd, int chargeAmt, int discountAmt, int paymentAmt, String otcAuthNo, String sttlYn) {
        setPlateChargeBankWithSettle2(orgTrCd, chargeAmt, discountAmt, paymentAmt, otcAuthNo, sttlYn, mZalbenixListener);
    }

    // 플레이트 카드 결제시 등록카드 결제(정산 전)
    public void setPlateChargeCardWithSettle1(String cardNo, String orgTrCd, int authAmt, int cardAmt, String orgAuthNo, String ownerNm, String sttlYn, String payField) {
        setPlateChargeCardWithSettle1(cardNo, orgTrCd, authAmt, cardAmt, orgAuthNo, ownerNm, sttlYn, payField, mZalbenixListener);
    }

    // 플레이트 카드 결제시 등록카드 결제(정산 후)
    public void setPlateChargeCardWithSettle2(String orgTrCd, int authAmt, int cardAmt, String ownerNm, String sttlYn) {
        setPlateChargeCardWithSettle2(orgTrCd, authAmt, cardAmt, ownerNm, sttlYn, mZalbenixListener);
    }

    // 분실카드 처리 BL 요청
    public void setPlateChargeLostCardBLRequest(String cardNo, String bldInfo, String authBldNo, String brdt, String birthYn, String sex) {
        setPlateChargeLostCardBLRequest(cardNo, bldInfo, authBldNo, brdt, birthYn, sex, mZalbenixListener);
    }

    // 분실 카드 충전 서비스
    public void setPlateChargeLostCardRequestInfo(String cardString) {
        setPlateChargeLostCardRequestInfo(cardString, mZalbenixListener);
    }

    // 분실 카드 충전 서비스
    public void setPlateChargeLostCardRequestInfoAccountDecoded(String blString) {
        setPlateChargeLostCardRequestInfoAccountDecoded(blString, mZalbenixListener);
    }

    // 플레이트 카드 결제시 선불기 취소
    public void setPlateChargePrepaidCancel(String cardNo, int cancelAmt, String merchantNo, String orgAuthNo, String orgOnlineTrNo, String dwandCd) {
        setPlateChargePrepaidCancel(cardNo, cancelAmt, merchantNo, orgAuthNo, orgOnlineTrNo, dwandCd, mZalbenixListener);
    }

    // Pay Letter 결제(인증번호 전송)
    public void setPlateChargeWithPayLetter1(String orgTrCd, String shstUID, int cardAmt, int discountAmt, String otcAuthNo, String shstNm, String sttlYn) {
        setPlateChargeWithPayLetter1(orgTrCd, shstUID, cardAmt, discountAmt, otcAuthNo, shstNm, sttlYn, mZalbenixListener);
    }

    // Pay Letter 결제(승인번호 확인)
    public void setPlateChargeWithPayLetter2(String shstUID, int cardAmt, int discountAmt, int paymentAmt, String orgTrCd, String otcAuthNo, String sttlYn) {
        setPlateChargeWithPayLetter2(shstUID, cardAmt, discountAmt, paymentAmt, orgTrCd, otcAuthNo, sttlYn, mZalbenixListener);
    }

    // 포인트 충전 처리(정산 전)
    public void setPlateChargeWithPoint(int cardAmt, int discountAmt, String stlnCd, String shstNm, String cardPayAmt, String pointPayAmt, String sttlYn, String issuerCd) {
        setPlateChargeWithPoint(cardAmt, discountAmt, stlnCd, shstNm, cardPayAmt, pointPayAmt, sttlYn, issuerCd, mZalbenixListener);
    }

    // 대표카드 이미지 설정
    public void setPlateMainCardImgSet(String type, String onlineTrnsacno, ZalbeNixListener listener) {
        String json;
        // Success returns at once, so the report at the end runs only after a ZalbenixException or
        // an unexpected exception. A NetworkException reports code 1300 instead of 10019 and also
        // returns early.
        try {
            String reqBody = mTransactor.transPlateMainCardImgSet(type, onlineTrnsacno);
            listener.onResult(10019, 0, reqBody);
            return;
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            json = e.getJson();
        } catch (Exception e) {
            // Appending the exception adds its toString text to the API error prefix, so the cause
            // is kept in the failure payload.
            json = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99047, Constant.ERROR_CBAPP_99047_MSG).getJson();
        }
        listener.onResult(10019, -1, json);
    }

    // 플레이트 대표카드 등록/삭제
    public void setPlateMainCardRegDel(String gcMbrId, String customerId) {
        setPlateMainCardRegDel(gcMbrId, customerId, "", mZalbenixListener);
    }

    // 플레이트 카드 결제시 개인정보 수집 및 이용 동의 제공여부 선택전송
    public void setPlatePersonalProvisionSelection(String gcMbrId, ZalbeNixListener listener) {
        setPlatePersonalProvisionSelection(gcMbrId, "Y", listener);
    }

    // 플레이트 카드 구매 실패 시 보상 처리
    public void setPlatePurchaseFailReward(String rsvNo, JSONArray trxList) {
        setPlatePurchaseFailReward(rsvNo, trxList, mZalbenixListener);
    }

    // 환불 요청
    @Deprecated
    public void setPlateRefund(int refundAmt, String authBldno,
                               String onlineTrNo, String shstBnkCd, String shstBnkAcctNo, String shstUID,
                               ZalbeNixListener listener) {
        // When HCE is not ready this returns without calling the listener, so the caller gets no
        // result at all for this request.
        if (!isHceReady()) return;

        String bldType = Common.AFFILIATES_REASON_CODE;
        String remarks = "";
        String reqFlag = "";

        // The amount returned is the requested amount less the fixed 500 that is sent alongside
        // it, e.g. 10000 gives 9500.
        int returnPrice = refundAmt - 500;
        try {
            // Amounts go out as decimal strings, and the "500" literal must match the 500
            // subtracted above, or the three figures will not add up.
            mTransactor.requestPlateRefundBalanceInZalbenix(authBldno, onlineTrNo, shstBnkCd,
                    String.valueOf(refundAmt), "500", String.valueOf(returnPrice),
                    bldType, remarks, shstBnkAcctNo, shstUID, reqFlag);
            // Success reports a fixed text rather than any server response, because the request
            // call's result is not used.
            listener.onResult(5001, 0, "환불 접수 완료");
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(5001, -1, e.getJson());
        } catch (Exception e) {
            // Unlike the other methods, the exception is not appended to the error prefix here. It
            // is only printed to the log.
            listener.onResult(5001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03001, Constant.ERROR_CBAPP_03001_MSG).getJson());
            e.printStackTrace();
        }
    }

    // 플레이트 휴대폰번호로 카드등록 및 자동차면제신청 서비스
    public void setPlateRegisterTaxSave(String mobilePhoneNo, String customerId, String gcMbrId, String onlineTrnsacno, String regfreeno, String caradtYn) {
        setPlateRegisterTaxSave(mobilePhoneNo, customerId, gcMbrId, onlineTrnsacno, regfreeno, caradtYn, "", "", mZalbenixListener);
    }

    // 플레이트 회원정보 변경
    public void setPlateUserChangeInfo(String customerId, String gcMbrId, String zpcd, String addr, ZalbeNixListener listener) {
        setPlateUserChangeInfo(customerId, gcMbrId, zpcd, addr, Utility.getPhoneNumber(mContext), listener);
    }

    // 캐시비 포인트 변환 서비스
    public void setPointPaymentTranslate(String customerId, String onlineTrNo, String cardNo, String issuerCd, String pwd, String amount, String conversionAmount, String ownerNm, String ownerYn, String partnerIdNo) {
        setPointPaymentTranslate(customerId, onlineTrNo, cardNo, issuerCd, pwd, amount, conversionAmount, ownerNm, ownerYn, partnerIdNo, mZalbenixListener);
    }

    // PUSH 서비스 등록 및 해지
    public void setPushServiceRequest(String regReqType, String deviceId) {
        setPushServiceRequest(regReqType, deviceId, mZalbenixListener);
    }

    // 환불 처리
    public void setRefund(String version, String authBldno, String onlineTrNo, String shstBnkCd, String shstBnkAcctNo, String shstUID) {
        setRefund(version, authBldno, onlineTrNo, shstBnkCd, shstBnkAcctNo, shstUID, mZalbenixListener);
    }

    // LTMS 등록
    @Deprecated
    public void setRegisterLTMS() {
        setRegisterLTMS(mZalbenixListener);
    }

    // 결제 유형 등록
    public void setRegisterPaymentType(String trchgKey) {
        setRegisterPaymentType(trchgKey, mZalbenixListener);
    }

    // 캐시비 애플리케이션 회원가입 (보완서류접수)
    public void setRegisterSupplementary(String birthDay, String certType, String gender, String meansCertConnInfo, String nationality, String customerId,
                                         String randomTxtVal, String secureTxtVal, String userName, String verifyType) {
        setRegisterSupplementary(birthDay, certType, gender, meansCertConnInfo, nationality, customerId, randomTxtVal,
                secureTxtVal, userName, verifyType, mZalbenixListener);
    }

    // 캐시비 소유권 등록
    public void setRegistrationOwnerShip() {
        setRegistrationOwnerShip(mZalbenixListener);
    }

    // 공제 결과 등록
    public void setSavingCardDeductionResult(String result, String subsidyAmt, String claimAmt, String bonuSubsidyAmt) {
        setSavingCardDeductionResult(result, subsidyAmt, claimAmt, bonuSubsidyAmt, mZalbenixListener);
    }

    // 유효기간 등록
    public void setSavingCardExpireDate(String visitRegNo, String trtChgKey, String valdStrt, String valdEnd) {
        setSavingCardExpireDate(visitRegNo, trtChgKey, valdStrt, valdEnd, mZalbenixListener);
    }

    // 위치별 충전 정보 목록 등록
    public void setSavingCardLocationChargeInfoList(String list, String latitude, String longitude, String filling) {
        setSavingCardLocationChargeInfoList(list, latitude, longitude, filling, mZalbenixListener);
    }

    // 비콘 목록 등록
    public void setTaglessBeaconListRegist(JSONObject beaconList, JSONObject beaconIdList) {
        setTaglessBeaconListRegist(beaconList, beaconIdList, mZalbenixListener);
    }

    // 비콘번호 등록서비스
    public void setTaglessBeaconNoRegist(String srsnBeacon, String sttlYn, String[] trafMho, ZalbeNixListener listener) {
        String json;
        try {
            // The result code is 9002 for both success and every kind of failure. A
            // NetworkException is reported under 9002 too, not 1300, so a caller that checks for
            // 1300 will not see network failures from this method.
            String response = mTransactor.setTaglessBeaconNoRegist(srsnBeacon, sttlYn, trafMho);
            listener.onResult(9002, 0, response);
            return;
        } catch (NetworkException e) {
            json = e.getJson();
        } catch (ZalbenixException e) {
            json = e.getJson();
        } catch (Exception e) {
            json = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000305, Constant.ERROR_CE_000305_MSG).getJson();
        }
        listener.onResult(9002, -1, json);
    }

    // 출퇴근 설정서비스
    public void setTaglessInOutRegist(String gofcDvCd, String befrNotfDvCd, String efctStaDt, String efctEndDt, String entTtm, String extTtm, String baseImicStrtTtm, String baseImicEndTtm,
                                      String[] date, String[] workStrtTtm, String[] workEndTtm, String[] imicStrtTtm, String[] imicEndTtm) {
        setTaglessInOutRegist(gofcDvCd, befrNotfDvCd, efctStaDt, efctEndDt, entTtm, extTtm, baseImicStrtTtm, baseImicEndTtm,
                date, workStrtTtm, workEndTtm, imicStrtTtm, imicEndTtm, mZalbenixListener);
    }

    // 출퇴근 설정 삭제 서비스
    public void setTaglessInOutRegistDelete(ZalbeNixListener listener) {
        String json;

        try {

            // Both request values are read from shared state at call time. Any runtime failure
            // while reading them falls into the generic branch and is reported as error 000308.
            String idEpString = EFPurseInfo.INSTANCE.getIdEpString();
            String goncGofcDvCd = LocalPreference.getTaglessTransInOut(mContext);
            DebugLog.d("goncGofcDvCd : " + goncGofcDvCd);
            JSONObject response = mTransactor.setTaglessInOutRegistDelete(idEpString, goncGofcDvCd);
            // The response JSON is passed on as its string form under code 9005.
            listener.onResult(9005, 0, response.toString());
            return;
        } catch (NetworkException e) {
            json = e.getJson();
        } catch (ZalbenixException e) {
            json = e.getJson();
        } catch (Exception e) {
            json = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000308, Constant.ERROR_CE_000308_MSG).getJson();
        }
        listener.onResult(9005, -1, json);
    }

    // 출퇴근 설정서비스(지하철)
    public void setTaglessInOutRegistMetro(String gofcDvCd, String befrNotfDvCd, String efctStaDt, String efctEndDt, String entTtm, String extTtm, String baseImicStrtTtm, String baseImicEndTtm, String btime,
                                           String[] date, String[] workStrtTtm, String[] workEndTtm, String[] imicStrtTtm, String[] imicEndTtm, JSONObject departLIne) {
        setTaglessInOutRegistMetro(gofcDvCd, befrNotfDvCd, efctStaDt, efctEndDt, entTtm, extTtm, baseImicStrtTtm, baseImicEndTtm, btime,
                date, workStrtTtm, workEndTtm, imicStrtTtm, imicEndTtm, departLIne, mZalbenixListener);
    }

    // BeaconID List 등록 서비스
    public void setTaglessInOutRegistMulti(String registDvCd, JSONObject workBeacon, JSONObject imicBeacon) {
        setTaglessInOutRegistMulti(registDvCd, workBeacon, imicBeacon, mZalbenixListener);
    }

    // 수취은행 및 계좌 정보입력 서비스 (하위 메서드는 계좌번호, 은행코드 순으로 받음)
    public void setTaglessInfoRegist(String bnkCdFir, String bnkActNoFir) {
        // The parameters are passed in swapped order on purpose. Matching this method's own order
        // would send the bank code as the account number.
        setTaglessInfoRegist(bnkActNoFir, bnkCdFir, mZalbenixListener);
    }

    // 등하원 알림서비스 등록 및 해지 요청
    public void setTaglessOutBellRegist(String userDvcd, String allowedDay, String registDvCd, ZalbeNixListener listener) {
        String json;
        // A null registDvCd throws inside this try block, so it is reported as error 000304 under
        // 9001 rather than escaping to the caller.
        try {
            String response;

            // 재등록(Y)이면 갱신 API로 처리
            if (registDvCd.equalsIgnoreCase("Y")) {
                // The update call returns a String, while the registration call below returns an
                // object that is converted with toString. Both reach the listener as text.
                response = mTransactor.setTaglessOutBellRegistUpdate(userDvcd, allowedDay, registDvCd);
            } else {
                response = mTransactor.setTaglessOutBellRegist(userDvcd, allowedDay, registDvCd).toString();
            }

            listener.onResult(9001, 0, response);
            return;
        } catch (NetworkException e) {
            // Network failures are reported under 1300 and return early. Only Zalbenix and
            // unexpected errors reach the 9001 failure report at the end.
            listener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            json = e.getJson();
        } catch (Exception e) {
            json = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000304, Constant.ERROR_CE_000304_MSG).getJson();
        }
        listener.onResult(9001, -1, json);
    }

    // 푸시 서비스 등록
    public void setTaglessPushServiceRegist(String userDvcd, String allowedDay) {
        setTaglessPushServiceRegist(userDvcd, allowedDay, mZalbenixListener);
    }

    // 티켓 설정 등록
    public void setTaglessTicketRegist(String spotStampCardNo, String inspStDt, String inspEndDt, String merchantRwdDvCd, String[] merchantIdList,
                                       String[] applSttlInnsNoList, String[] applSttlTwrdCardIdList, String[] exinNoList, String[] simplPinYnList) {
        setTaglessTicketRegist(spotStampCardNo, inspStDt, inspEndDt, merchantRwdDvCd, merchantIdList, applSttlInnsNoList,
                applSttlTwrdCardIdList, exinNoList, simplPinYnList, mZalbenixListener);
    }

    // 티켓 설정 삭제
    public void setTaglessTicketRegistDelete(ZalbeNixListener listener) {
        String json;

        try {
            // The response is reported as its JSON string under code 9803. Network failures go to
            // 1300 instead.
            JSONObject response = mTransactor.setTaglessTicketRegistDelete();
            listener.onResult(9803, 0, response.toString());
            return;
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            json = e.getJson();
        } catch (Exception e) {
            json = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000803, Constant.ERROR_CE_000803_MSG).getJson();
        }
        listener.onResult(9803, -1, json);
    }

    // 대기시간 설정 서비스
    public void setTaglessWaitingTimeRegist(String gofcDvCd, String cholTme, String eggWrnYn, String deveyId, ZalbeNixListener listener) {
        String json;
        try {
            // Every outcome uses code 9003, including network failures, which are not reported as
            // 1300 here.
            String response = mTransactor.setTaglessWaitingTimeRegist(gofcDvCd, cholTme, eggWrnYn, deveyId);
            listener.onResult(9003, 0, response);
            return;
        } catch (NetworkException e) {
            json = e.getJson();
        } catch (ZalbenixException e) {
            json = e.getJson();
        } catch (Exception e) {
            json = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000306, Constant.ERROR_CE_000306_MSG).getJson();
        }
        listener.onResult(9003, -1, json);
    }

    // 약관동의 선택 등록
    public void setTermsAgreeRegSelect(String gc) {
        setTermsAgreeRegSelect(gc, mZalbenixListener);
    }

    // 티켓 정보 업데이트 (NFC)
    public void setTicketInfoUpdateNFC() {
        setTicketInfoUpdateNFC(mZalbenixListener);
    }

    // 트립패스 가충전 처리
    public void setTripPassFakeCharge(String merchantId) {
        setTripPassFakeCharge(merchantId, mZalbenixListener);
    }

    // WEB 결제 처리
    public void setWebPayment(String randomTxtVal, String secureTxtVal, String password, String body, String customerId, String serviceNm, String userGcMbrId, String referenceNo, String userEmail) {
        setWebPayment(randomTxtVal, secureTxtVal, password, body, customerId, serviceNm, userGcMbrId, referenceNo, userEmail, mZalbenixListener);
    }

    // 간편 로그인
    public void simpleLogin(String certType) {
        // The second and third arguments are always "02" and "Y" for this shortcut. Only the cert
        // type varies.
        simpleLogin(certType, "02", "Y", mZalbenixListener);
    }

    // 간편이용자 정보 등록
    public void simpleUserInfoReg(String serviceCD) {
        // The same service code fills four positions. The other values are fixed, with "02" and
        // "Y" in the same places as in simpleLogin, and empty strings elsewhere.
        simpleUserInfoReg(serviceCD, "02", serviceCD, "", "", "", "Y", serviceCD, "", serviceCD, mZalbenixListener);
    }

    // 회원탈퇴 요청
    @Deprecated
    public void unRegMember() {
        unRegMember(mZalbenixListener);
    }

    // 안심반환서비스 해지신청 API
    public void unRegSafeRtnSvc(String svcCd) {
        unRegSafeRtnSvc(svcCd, mZalbenixListener);
    }

    // 정기권 사용자 유효기간 재입력 신청 API
    public void updateSeasonTicketExpiryDate(String deviceId, String operType, String authBldNo) {
        updateSeasonTicketExpiryDate(deviceId, operType, authBldNo, mZalbenixListener);
    }

    // 사용자 정보 조회 갱신
    public void updateUserInfoLookup(String operType) {
        updateUserInfoLookup(operType, mZalbenixListener);
    }

    // 정기권 사용자 이용정보 등록
    public void userInfoRegST(String authBldNo, String grdCd, String tfmYn, String istVlen, String dsntVlen, String tfmBusNm, String tfmStNm, String ownerNm, String prvCert, String devSer) {
        userInfoRegST(authBldNo, grdCd, tfmYn, istVlen, dsntVlen, tfmBusNm, tfmStNm, ownerNm, prvCert, devSer, mZalbenixListener);
    }

    // "a.b.c" 형식 버전의 앞 세 자리를 차례로 비교
    private boolean isVersionNewer(String installedVersion, String newVersion) {
        for (int i = 0; i < 3; i++) {
            // Both strings are split on each pass. A version with fewer than three dot-separated
            // parts throws ArrayIndexOutOfBoundsException, and a part that is not an integer
            // throws NumberFormatException. Neither is caught here.
            int ivp = Integer.parseInt(installedVersion.split("\\.")[i]);
            int usp = Integer.parseInt(newVersion.split("\\.")[i]);
            // The first part that differs decides the result: "2.0.0" against "1.9.9" returns true
            // at the first part without looking further.
            if (ivp > usp) return true;  // installedVersion is newer
            if (ivp < usp) return false;
        }
        return false;  // installedVersion is not newer
    }
}
