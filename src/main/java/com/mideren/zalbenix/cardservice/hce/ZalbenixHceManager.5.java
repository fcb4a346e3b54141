package com.mideren.zalbenix.cardservice.hce;
import android.content.Context;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.data.DataPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFMembersInfo;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.util.HceUtility;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * HCE 매니져
 */
public class ZalbenixHceManager {


    /**
     * Read only by the LocalPreference lookups in getChipData and getDeductionUrl.
     */
    public Context mContext;
    /**
     * Every server request in this class goes through this transactor.
     */
    public ZalbenixHceTransactor mTransactor;
    /**
     * Holds the last fee info string that getFeeInfo received successfully. A failed call leaves
     * the previous value in place.
     */
    private String mFeeInfo;

    /**
     * 공제 등록 여부를 확인한다.
     *
     * @param listener Callback
     */
    public void getCheckDeductionIsReg(ZalbeNixListener listener) {
        // checkCardInfo runs inside the try here, so any exception it throws is reported through
        // the listener as 6005 rather than thrown.
        try {
            checkCardInfo();

            String idEp = EFPurseInfo.INSTANCE.getIdEpString();
            listener.onResult(6005, 0, mTransactor.getDeductionIsReg(idEp).toString());
        } catch (NetworkException ne) {
            ne.printStackTrace();
            listener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            ce.printStackTrace();
            listener.onResult(6005, -1, ce.getJson());
        } catch (Exception ex) {
            ex.printStackTrace();
            // The new ZalbenixException only builds the error JSON and is never thrown.
            listener.onResult(6005, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04005, Constant.ERROR_CBAPP_04005_MSG).getJson());
        }
    }

    /**
     * 우대승객 구분코드를 체크한다.
     *
     * @param userCode 우대승객 구분코드
     * @param listener Callback
     */
    public void getCheckUserCode(String userCode, ZalbeNixListener listener) {
        // rtnCode and result are set only by the catch blocks. Success returns early, so the call
        // at the end runs only on failure.
        int rtnCode;
        String result;
        try {
            checkCardInfo();

            String idEp = EFPurseInfo.INSTANCE.getIdEpString();
            result = mTransactor.getCheckUserCode(idEp, HceUtility.convertUserCodeToDiscountType(userCode)).toString();
            listener.onResult(6016, 0, result);
            return;

        } catch (NetworkException ne) {
            ne.printStackTrace();
            result = ne.getJson();
            rtnCode = 1300;
        } catch (ZalbenixException ce) {
            ce.printStackTrace();
            result = ce.getJson();
            rtnCode = 6016;
        } catch (Exception ex) {
            ex.printStackTrace();
            // The exception text is appended to the API error string here, unlike in
            // getCheckDeductionIsReg.
            result = new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CBAPP_04004, Constant.ERROR_CBAPP_04004_MSG).getJson();
            rtnCode = 6016;
        }

        listener.onResult(rtnCode, -1, result);
    }

    /**
     * 칩 잔액을 확인한다.(Deprecated)
     *
     * @param listener Callback
     */
    @Deprecated
    public void getChipBalance(ZalbeNixListener listener) {
        // loadPurseWithInfo runs outside the try, so anything it throws reaches the caller and the
        // listener is never called.
        loadPurseWithInfo();
        try {
            // Record 0 of the purse file supplies the balances.
            DataPurse purse = EFPurse.INSTANCE.read(0);
            String cardNo = EFPurseInfo.INSTANCE.getIdEpString();
            JSONObject result = new JSONObject();
            result.put("cshbCrdno", cardNo);
            // All four balances are sent as decimal strings, whereas getChipData sends the e-purse
            // balance as a JSON number.
            result.put("balEp", String.valueOf(purse.getBalEpInt()));
            result.put("balEvt", String.valueOf(purse.getBalEvtInt()));
            result.put("balPre", String.valueOf(purse.getBalPreInt()));
            result.put("balPost", String.valueOf(purse.getBalPostInt()));
            listener.onResult(4017, 0, result.toString());
        } catch (Exception ex) {
            listener.onResult(4017, -1, new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CBAPP_98003, Constant.ERROR_CBAPP_98003_MSG).getJson());
        }
    }

    /**
     * 칩정보를 반환한다.(Deprecated)
     *
     * @param listener Callback
     */
    @Deprecated
    public void getChipData(ZalbeNixListener listener) {
        loadPurseWithInfo();

        try {
            DataPurse purse = EFPurse.INSTANCE.read(0);

            JSONObject result = new JSONObject();
            // This is a JSON number here but a string in getChipBalance.
            result.put("tcrdBam", purse.getBalEpInt());
            result.put("cshbCrdno", EFPurseInfo.INSTANCE.getIdEpString());
            result.put("memberCardNum", EFMembersInfo.INSTANCE.getCardNumberString());
            result.put("tcrdUsrDvCd", EFPurseInfo.INSTANCE.getUserCodeString());
            result.put("uicc", LocalPreference.getNetworkUiccid(mContext));

            listener.onResult(2003, 0, result.toString());
        } catch (Exception ex) {
            listener.onResult(2003, -1, new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CBAPP_98003, Constant.ERROR_CBAPP_98003_MSG).getJson());
        }
    }

    /**
     * 결제 확인 정보를 전달한다.
     *
     * @param amount    결제요청금액
     * @param cardNo    카드번호
     * @param comNo     사업자번호
     * @param listener  Callback
     */
    public void getConfirmSupplementary(String amount, String cardNo, String comNo, ZalbeNixListener listener) {
        // loadPurseWithInfo is outside the try, while the purse read below is inside it and maps
        // to 5002.
        loadPurseWithInfo();
        try {
            String cardId = EFPurseInfo.INSTANCE.getIdEpString();
            // The balance goes out as an unpadded decimal string, so 12345 gives "12345".
            // getEasyPaymentCardRemove pads it to ten digits instead.
            String balance = String.valueOf(EFPurse.INSTANCE.read(0).getBalEpInt());
            String result = mTransactor.getConfirmSupplementary(cardId, amount, cardNo, comNo, balance).toString();
            listener.onResult(5002, 0, result);
        } catch (NetworkException ne) {
            listener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            listener.onResult(5002, -1, ce.getJson());
        } catch (Exception ex) {
            listener.onResult(5002, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03004, Constant.ERROR_CBAPP_03004_MSG).getJson());
        }
    }

    /**
     * 렌딩서버 주소를 반환한다.
     *
     * @param listener Callback
     */
    public void getDeductionUrl(String cardNo, ZalbeNixListener listener) {
        try {
            JSONObject rep = new JSONObject();
            String deductionUrl = "";

            // Only an exact match with the production address selects the production deduction
            // host. Any other value, including one with a trailing slash, falls through to the
            // development host.
            if (Common.SERVER_IP.equals("https://hce.transitpay.example")) {
                // 운영서버 사용시
                if (LocalPreference.getTrrvServerType(mContext).equals("2")){
                    // cardNo and the affiliate key are concatenated into the query as given.
                    deductionUrl = "https://mob.transitpay.example:60009/indct/initialIndct.do?cshbCrdno=" + cardNo + "&mchtNo=" + Common.AFFILIATES_KEY + "&trrvType=3";
                } else {
                    deductionUrl = "https://mob.transitpay.example:60009/indct/initialIndct.do?cshbCrdno=" + cardNo + "&mchtNo=" + Common.AFFILIATES_KEY;
                }
            } else {
                // 개발, 스테이지 사용시
                if (LocalPreference.getTrrvServerType(mContext).equals("2")){
                    deductionUrl = "https://dev-mob.transitpay.example:60009/indct/initialIndct.do?cshbCrdno=" + cardNo + "&mchtNo=" + Common.AFFILIATES_KEY + "&trrvType=3";
                } else {
                    deductionUrl = "https://dev-mob.transitpay.example:60009/indct/initialIndct.do?cshbCrdno=" + cardNo + "&mchtNo=" + Common.AFFILIATES_KEY;
                }
            }

            rep.put("url", deductionUrl);

            listener.onResult(6003, 0, rep.toString());
        }catch (Exception e) {
            listener.onResult(6003, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04001, Constant.ERROR_CBAPP_04001_MSG).getJson());
        }
    }

    /**
     * 결제카드 목록 조회 (금융카드)
     *
     * @param listener Callback
     */
    public void getEasyPaymentCardList(ZalbeNixListener listener) {
        // checkCardInfo is outside the try, so its exceptions propagate to the caller without a
        // callback.
        checkCardInfo();

        try {
            String code = Common.AFFILIATES_KEY;
            String cardNumber = EFPurseInfo.INSTANCE.getIdEpString();
            String result = mTransactor.getEasyPaymentCardList(cardNumber, code).toString();

            listener.onResult(3059, 0, result);
        } catch (NetworkException ne) {
            listener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            listener.onResult(3059, -1, ce.getJson());
        } catch (Exception e) {
            listener.onResult(3059, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01064, Constant.ERROR_CBAPP_01064_MSG).getJson());
        }
    }

    /**
     * Removes a registered payment card, sending the chip's e-purse balance along with the card
     * details.
     */
    public void getEasyPaymentCardRemove(String cardId, String chng, String sctygCode, String cardName, ZalbeNixListener listener) {
        loadPurseWithInfo();

        // These reads run before the try, so a failure here is thrown to the caller and never
        // reported through the listener.
        String cardNumber = EFPurseInfo.INSTANCE.getIdEpString();
        DataPurse purse = EFPurse.INSTANCE.read(0);
        // The balance is zero-padded to ten digits, so 12345 becomes "0000012345" and -5 becomes
        // "-000000005". Fixing the locale keeps the digits independent of the device locale.
        String balance = String.format(Locale.KOREAN, "%010d", purse.getBalEpInt());

        try {
            String result = mTransactor.getEasyPaymentCardRemove(cardNumber, cardId, chng, sctygCode, cardName, balance).toString();

            listener.onResult(3060, 0, result);
        } catch (NetworkException ne) {
            listener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            listener.onResult(3060, -1, ce.getJson());
        } catch (Exception e) {
            listener.onResult(3060, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01062, Constant.ERROR_CBAPP_01062_MSG).getJson());
        }
    }

    /**
     * relEvtIdArr is passed straight to the transactor together with the current card number and
     * the affiliate key.
     */
    public void getEventList(String type, String applyYy, String useMnth, String titleYn, JSONArray relEvtIdArr, ZalbeNixListener listener) {
        int rtnCode;
        String result;
        try {
            // The card check is inside the try here, so its failures are reported as 7044.
            checkCardInfo();

            String cardNumber = EFPurseInfo.INSTANCE.getIdEpString();
            String mchtNo = Common.AFFILIATES_KEY;

            result = mTransactor.getEventList(mchtNo, type, cardNumber, applyYy, useMnth, titleYn, relEvtIdArr).toString();
            listener.onResult(7044, 0, result);
            return;

        } catch (NetworkException ne) {
            result = ne.getJson();
            rtnCode = 1300;
        } catch (ZalbenixException ce) {
            result = ce.getJson();
            rtnCode = 7044;
        } catch (Exception ex) {
            result = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG).getJson();
            rtnCode = 7044;
        }
        listener.onResult(rtnCode, -1, result);
    }

    /**
     * 가족카드 정보를 조회한다.
     *
     * @param listener Callback
     */
    public void getFamilyCard(ZalbeNixListener listener) {
        // checkCardInfo and the card-number read happen before the try, so their exceptions reach
        // the caller instead of the listener.
        checkCardInfo();

        int rtnCode;
        String result;

        String cardNumber = EFPurseInfo.INSTANCE.getIdEpString();
        try {
            result = mTransactor.getFamilyCard(cardNumber).toString();
            listener.onResult(8500, 0, result);
            return;
        } catch (NetworkException ne) {
            result = ne.getJson();
            rtnCode = 1300;
        } catch (ZalbenixException ce) {
            result = ce.getJson();
            rtnCode = 8500;
        } catch (Exception ex) {
            result = new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CE_061000, Constant.ERROR_CE_061000_MSG).getJson();
            rtnCode = 8500;
        }
        listener.onResult(rtnCode, -1, result);
    }

    /**
     * 수수료정보를 조회한다.
     *
     * @param amount   결제요청금액
     * @param listener Callback
     */
    public void getFeeInfo(int amount, ZalbeNixListener listener) {
        checkCardInfo();

        int rtnCode;
        String result;
        try {
            String cardNo = EFPurseInfo.INSTANCE.getIdEpString();
            // mFeeInfo is assigned only when the call returns normally. The transactor already
            // returns a String, so no toString is applied.
            result = mFeeInfo = mTransactor.getFeeInfo(cardNo, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "", "1", amount, "");
            listener.onResult(7025, 0, result);
            return;
        } catch (NetworkException ne) {
            result = ne.getJson();
            rtnCode = 1300;
        } catch (ZalbenixException ce) {
            result = ce.getJson();
            rtnCode = 7025;
        } catch (Exception ex) {
            result = new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG).getJson();
            rtnCode = 7025;
        }
        listener.onResult(rtnCode, -1, result);
    }

    /**
     * 카드번호를 조회한다.
     *
     * @param phoneNumber 핸드폰번호
     * @param listener    Callback
     */
    public void getHceZalbenixCardNumber(String phoneNumber, ZalbeNixListener listener) {
        // There is no card check, so this can run before a card is loaded and depends only on the
        // phone number.
        int rtnCode;
        String result;
        try {
            result = mTransactor.getHceZalbenixCardNumber(phoneNumber).toString();
            listener.onResult(4016, 0, result);
            return;

        } catch (NetworkException ne) {
            result = ne.getJson();
            rtnCode = 1300;
        } catch (ZalbenixException ce) {
            result = ce.getJson();
            rtnCode = 4016;
        } catch (Exception ex) {
            result = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_000010, Constant.ERROR_CBAPP_000010_MSG).getJson();
            rtnCode = 4016;
        }

        listener.onResult(rtnCode, -1, result);
    }

    /**
     * 사용한 카드 명칭을 저장한다.
     *
     * @param name     카드명
     * @param listener Callback
     */
    public void getHceSavingCardSubject(String name, ZalbeNixListener listener) {
        int rtnCode;
        String result;
        try {
            // There is no card check; only the name is sent.
            result = mTransactor.getHceSavingCardSubject(name).toString();
            listener.onResult(4018, 0, result);
            return;

        } catch (NetworkException ne) {
            result = ne.getJson();
            rtnCode = 1300;
        } catch (ZalbenixException ce) {
            result = ce.getJson();
            rtnCode = 4018;
        } catch (Exception ex) {
            result = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_000020, Constant.ERROR_CBAPP_000020_MSG).getJson();
            rtnCode = 4018;
        }

        listener.onResult(rtnCode, -1, result);
    }

    /**
     * 사용내역을 조회한다.(교통사업자)
     *
     * @param type     구분(CT:충전, DT:사용)
     * @param applyYy  조회년도
     * @param useMnth  조회 월
     * @param titleYn  표제부여부(Y:표제부, N:상세건)
     * @param listener Callback
     */
    public void getHceTrafficUseList(String type, String applyYy, String useMnth, String titleYn, ZalbeNixListener listener) {
        // The card number is read before the try, so a failure there is thrown, not reported.
        checkCardInfo();
        String cardNo = EFPurseInfo.INSTANCE.getIdEpString();
        String result;
        int code;
        try {
            result = mTransactor.getHceTrafficUseList(cardNo, type, applyYy, useMnth, titleYn).toString();
            listener.onResult(7037, 0, result);
            return;
        } catch (NetworkException ne) {
            // Network failures return here directly; only the other two catch paths fall through
            // to the shared call below.
            listener.onResult(1300, -1, ne.getJson());
            return;
        } catch (ZalbenixException ce) {
            result = ce.getJson();
            code = 7037;
        } catch (Exception ex) {
            result = new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CBAPP_990132, Constant.ERROR_CBAPP_990132_MSG).getJson();
            code = 7037;
        }
        listener.onResult(code, -1, result);
    }

    /**
     * 사용내역을 조회한다.
     *
     * @param type     구분(CT:충전, DT:사용)
     * @param applyYy  조회년도
     * @param useMnth  조회 월
     * @param titleYn  표제부여부(Y:표제부, N:상세건)
     * @param listener Callback
     */
    public void getHceUseList(String type, String applyYy, String useMnth, String titleYn, String merYn, ZalbeNixListener listener) {
        // These are the same reporting rules as getHceTrafficUseList. The code 7036 is shared with
        // getHceUseList2, getHceUseList3 and getHceUseListNFC, so callers cannot tell them apart
        // by code.
        checkCardInfo();
        String cardNo = EFPurseInfo.INSTANCE.getIdEpString();
        String result;
        int code;
        try {
            result = mTransactor.getHceUseList(cardNo, type, applyYy, useMnth, titleYn, merYn).toString();
            listener.onResult(7036, 0, result);
            return;
        } catch (NetworkException ne) {
            listener.onResult(1300, -1, ne.getJson());
            return;
        } catch (ZalbenixException ce) {
            result = ce.getJson();
            code = 7036;
        } catch (Exception ex) {
            result = new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CBAPP_990132, Constant.ERROR_CBAPP_990132_MSG).getJson();
            code = 7036;
        }
        listener.onResult(code, -1, result);
    }

    /**
     * 사용내역을 조회한다2.
     *
     * @param type       구분(CT:충전, DT:사용)
     * @param searcYy    조회년도
     * @param searcMnth  조회 월
     * @param totRecList 표제부여부(Y:표제부, N:상세건)
     * @param pageNo     페이지번호
     * @param listener   Callback
     */
    public void getHceUseList2(String type, String searcYy, String searcMnth, String totRecList, String pageNo, ZalbeNixListener listener) {
        // The card check and card-number read are outside the try, as in getHceUseList.
        checkCardInfo();
        String cardNo = EFPurseInfo.INSTANCE.getIdEpString();
        String result;
        int code;
        try {

            result = mTransactor.getHceUseList2(cardNo, type, searcYy, searcMnth, totRecList, pageNo).toString();
            listener.onResult(7036, 0, result);
            return;
        } catch (NetworkException ne) {
            listener.onResult(1300, -1, ne.getJson());
            return;
        } catch (ZalbenixException ce) {
            result = ce.getJson();
            code = 7036;
        } catch (Exception ex) {
            result = new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CBAPP_990132, Constant.ERROR_CBAPP_990132_MSG).getJson();
            code = 7036;
        }
        listener.onResult(code, -1, result);
    }

    /**
     * 사용내역을 조회한다3. (페이지 조회용).
     *
     * @param type       구분(CT:충전, DT:사용)
     * @param searcYy    조회년도
     * @param searcMnth  조회 월
     * @param totRecList 표제부여부(Y:표제부, N:상세건)
     * @param pageNo     페이지번호
     * @param listener   Callback
     */
    public void getHceUseList3(String type, String searcYy, String searcMnth, String totRecList, String pageNo, String beforeCardAplYn, ZalbeNixListener listener) {
        // beforeCardAplYn is the only argument beyond getHceUseList2, and it is passed through as
        // given.
        checkCardInfo();
        String cardNo = EFPurseInfo.INSTANCE.getIdEpString();
        String result;
        int code;
        try {
            result = mTransactor.getHceUseList3(cardNo, type, searcYy, searcMnth, totRecList, pageNo, beforeCardAplYn).toString();
            listener.onResult(7036, 0, result);
            return;
        } catch (NetworkException ne) {
            listener.onResult(1300, -1, ne.getJson());
            return;
        } catch (ZalbenixException ce) {
            result = ce.getJson();
            code = 7036;
        } catch (Exception ex) {
            result = new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CBAPP_990132, Constant.ERROR_CBAPP_990132_MSG).getJson();
            code = 7036;
        }
        listener.onResult(code, -1, result);
    }

    /**
     * NFC를 통한 사용내역을 조회한다.
     *
     * @param listener Callback
     */
    public void getHceUseListNFC(ZalbeNixListener listener) {
        try {
            // There is no card check or card number; the purse data comes entirely from the
            // transactor and is reported under 7036 like the server-side use lists.
            listener.onResult(7036, 0, mTransactor.getPurseData().toString());
        } catch (NetworkException ne) {
            listener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            listener.onResult(7036, -1, ce.getJson());
        } catch (Exception e) {
            listener.onResult(7036, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98002, Constant.ERROR_CBAPP_98002_MSG).getJson());
        }
    }

    /**
     * 안전귀가서비스 이력을 조회.
     *
     * @param applyYy    조회년도
     * @param searcMnth  조회 월
     * @param totRecList 표제부여부(Y:표제부, N:상세건)
     * @param pageNo     페이지번호
     * @param listener   Callback
     */
    public void getHistorySafeRtnSvc(String applyYy, String searcMnth, String totRecList, String pageNo, ZalbeNixListener listener) {
        try {
            // No card number is sent; the query depends only on the period and page arguments.
            String result = mTransactor.getHistorySafeRtnSvc(applyYy, searcMnth, totRecList, pageNo).toString();
            listener.onResult(9506, 0, result);
        } catch (NetworkException ne) {
            listener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            listener.onResult(9506, -1, ce.getJson());
        } catch (Exception ex) {
            listener.onResult(9506, -1, new ZalbenixException(Constant.ERROR_API + ex, Constant.ERROR_CBAPP_000313, Constant.ERROR_CBAPP_000313_MSG).getJson());
        }
    }

    /**
     * 불완전거래정보를 반환한다.
     *
     * @param strData  카드번호
     * @param listener Callback
     */
    public void getIncompleteCharge(String strData, ZalbeNixListener listener) {
        int rtnCode;
        String result;
        try {

            // strData is passed straight to the transactor, and the loaded card is not consulted.
            result = mTransactor.getInCompleteTransation(strData).toString();
            listener.onResult(6028, 0, result);
            return;

        } catch (NetworkException ne) {
            result = ne.getJson();
            rtnCode = 1300;
        } catch (ZalbenixException ce) {
            result = ce.getJson();
            rtnCode = 6028;
        } catch (Exception ex) {
            result = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_990804, Constant.ERROR_CBAPP_990804_MSG).getJson();
            rtnCode = 6028;
        }

        listener.onResult(rtnCode, -1, result);
    }

    /**
     * 가맹점정보 URL을 반환한다.
     *
     * @param listener Callback
     */
    public void getInfoPlace(ZalbeNixListener listener) {
        try {
            JSONObject rep = new JSONObject();

            String url = "";
            // As in getDeductionUrl, only an exact match with the production address picks the
            // production page.
            if (Common.SERVER_IP.equals("https://hce.transitpay.example")) {
                // The trailing '#' is part of the returned URL.
                url = "https://mb2b.transitpay.example/transitpayhp/initialInforPlaceJson.do?viewDv=0#"; // 운영
            } else {
                url = "https://dev-mb2b.transitpay.example/transitpayhp/initialInforPlaceJson.do?viewDv=0#"; // 개발
            }

            rep.put("url", url);
            listener.onResult(1403, 0, rep.toString());
        } catch (Exception e) {
            listener.onResult(1403, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00006, Constant.ERROR_CBAPP_00006_MSG).getJson());
            // The stack trace is printed after the callback, so the listener sees the error first.
            e.printStackTrace();
        }
    }
}
