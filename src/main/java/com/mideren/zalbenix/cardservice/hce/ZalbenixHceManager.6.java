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
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixNetwork;
import com.mideren.zalbenix.cardservice.util.HceUtility;
import com.mideren.zalbenix.cardservice.util.Utility;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZalbenixHceManager {

    // network
    public ZalbenixHceTransactor mTransactor;

    // etc
    public Context mContext;
    public ZalbeNixListener mZalbenixListener;

    public void getInfoPlaceText(ZalbeNixListener zalbenixListener) {
        try {
            String url = "https://dev-mb2b.cardpay.example/cardpayhp/initialInforPlaceText.do?viewDv=0";
            if (Common.SERVER_IP.equals("https://hce.cardpay.example")) {
                url = "https://mb2b.cardpay.example/cardpayhp/initialInforPlaceText.do?viewDv=0";
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", url);
            zalbenixListener.onResult(1403, 0, jsonObject.toString());
        } catch (Exception e) {
            zalbenixListener.onResult(1403, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00007, Constant.ERROR_CBAPP_00007_MSG).getJson());
            e.printStackTrace();
        }
    }

    /***
     * KOTSA 마일리지 조회
     *
     * @param zalbenixListener
     */
    @Deprecated
    public void getKotsaMileage(ZalbeNixListener zalbenixListener) {

        checkCardInfo();

        String idEp = EFPurseInfo.INSTANCE.getIdEpString();
        String json = null;
        int requestCode = 8004;

        try {
            JSONObject jo = mTransactor.getKotsaMileage(idEp);

            String rmnMileageAmt = jo.optString("rmnMileageAmt");

            zalbenixListener.onResult(requestCode, 0, jo.toString());
            return;
        } catch (NetworkException ne) {
            json = ne.getJson();
            requestCode = 1300;
        } catch (ZalbenixException ce) {
            json = ce.getJson();
        } catch (Exception ce) {
            json = new ZalbenixException(Constant.ERROR_API + ce, Constant.ERROR_CE_010220, Constant.ERROR_CE_010220_MSG).getJson();
        }

        zalbenixListener.onResult(requestCode, -1, json);
    }

    /***
     * L.POINT 약관
     *
     * @param zalbenixListener
     */
    public void getLPointStipulation(ZalbeNixListener zalbenixListener) {

        checkCardInfo();

        String idEp = EFPurseInfo.INSTANCE.getIdEpString();
        String json = null;
        int requestCode = 7031;

        try {
            JSONObject jo = mTransactor.getLPointStipulation(idEp);

            zalbenixListener.onResult(requestCode, 0, jo.toString());
            return;
        } catch (NetworkException ne) {
            json = ne.getJson();
            requestCode = 1300;
        } catch (ZalbenixException ce) {
            json = ce.getJson();
        } catch (Exception ce) {
            json = new ZalbenixException(Constant.ERROR_API + ce, Constant.ERROR_CBAPP_00034, Constant.ERROR_CBAPP_00034_MSG).getJson();
        }

        zalbenixListener.onResult(requestCode, -1, json);
    }

    /***
     * 로고 이미지 조회
     *
     * @param zalbenixListener
     */
    public void getLogoImage(ZalbeNixListener zalbenixListener) {

        try {
            JSONObject jsonObject = new JSONObject();

            if (Common.CB_API_IS_REAL_SERVER) {
                jsonObject.put("로고1", "https://mob.cardpay.example:60010/common/images/api/cbLogo01.png");
                jsonObject.put("로고2", "https://mob.cardpay.example:60010/common/images/api/cbLogo02.png");
                jsonObject.put("로고3", "https://mob.cardpay.example:60010/common/images/api/cbLogo03.png");
            } else {
                jsonObject.put("로고1", "https://dev-mob.cardpay.example:60010/common/images/api/cbLogo01.png");
                jsonObject.put("로고2", "https://dev-mob.cardpay.example:60010/common/images/api/cbLogo02.png");
                jsonObject.put("로고3", "https://dev-mob.cardpay.example:60010/common/images/api/cbLogo03.png");
            }

            zalbenixListener.onResult(1405, 0, jsonObject.toString());
        } catch (Exception e) {
            zalbenixListener.onResult(1405, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00010, Constant.ERROR_CBAPP_00010_MSG).getJson());
            e.printStackTrace();
        }
    }

    /**
     * 롯데카드 결제 URL 조회
     *
     * @param chargeAmt
     * @param zalbenixListener
     */
    public void getLotteCardPaymentUrl(int chargeAmt, ZalbeNixListener zalbenixListener) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", Common.DEV_SERVER_WEB + ":60010/0001/0/01/1/1/2/1/ansimclick/lotte.do?amount=" + chargeAmt);
            zalbenixListener.onResult(1404, 0, jsonObject.toString());
        } catch (Exception e) {
            zalbenixListener.onResult(1404, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00009, Constant.ERROR_CBAPP_00009_MSG).getJson());
        }
    }

    /***
     * 롯데멤버스 회원 정보 조회
     *
     * @param lotteId 롯데멤버스 아이디
     * @param password 롯데멤버스 비밀번호
     * @param zalbenixListener
     */
    public void getLotteMembersInfo(String lotteId, String password, ZalbeNixListener zalbenixListener) {
        try {
            zalbenixListener.onResult(6204, 0, mTransactor.getLotteMembersInfo(lotteId, password).toString());
        } catch (NetworkException e) {
            zalbenixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbenixListener.onResult(6204, -1, e.getJson());
        } catch (Exception e) {
            zalbenixListener.onResult(6204, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG).getJson());
        }
    }

    /***
     * 롯데멤버스 계정으로 로그인
     *
     * @param lotteId 롯데멤버스 아이디
     * @param password 롯데멤버스 비밀번호
     * @param zalbenixListener
     */
    public void getLotteMembersLogin(String lotteId, String password, ZalbeNixListener zalbenixListener) {
        try {
            String encPassword = HceUtility.md5(password);
            String encDecPassWord = HceUtility.sha512(password);
            zalbenixListener.onResult(6203, 0, mTransactor.getLotteMembersLogin(lotteId, encPassword, encDecPassWord).toString());
        } catch (NetworkException e) {
            zalbenixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbenixListener.onResult(6203, -1, e.getJson());
        } catch (Exception e) {
            zalbenixListener.onResult(6203, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04015, Constant.ERROR_CBAPP_04015_MSG).getJson());
        }
    }

    /***
     * 롯데멤버스 포인트 조회
     *
     * @param zalbenixListener
     */
    public void getLotteMembersPointInZalbenix(ZalbeNixListener zalbenixListener) {

        loadPurseInfoAndMembership();

        String idEp = EFPurseInfo.INSTANCE.getIdEpString();
        String cardNumber = EFMembersInfo.INSTANCE.getCardNumberString();

        String json;
        try {
            zalbenixListener.onResult(7007, 0, mTransactor.getLotteMembersPointInZalbenix(idEp, cardNumber).toString());
            return;
        } catch (NetworkException e) {
            zalbenixListener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            json = e.getJson();
        } catch (Exception ee) {
            json = new ZalbenixException(Constant.ERROR_API + ee, Constant.ERROR_CBAPP_99006, Constant.ERROR_CBAPP_99006_MSG).getJson();
        }

        zalbenixListener.onResult(7007, -1, json);
    }

    /***
     * 롯데멤버스 서버 상태 조회
     *
     * @param zalbenixListener
     */
    public void getLotteMembersServerStatus(ZalbeNixListener zalbenixListener) {
        try {
            zalbenixListener.onResult(6205, 0, mTransactor.getLotteMembersServerStatus().toString());
        } catch (NetworkException e) {
            zalbenixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbenixListener.onResult(6205, -1, e.getJson());
        } catch (Exception e) {
            zalbenixListener.onResult(6205, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_050462, Constant.ERROR_CE_050462_MSG).getJson());
        }
    }

    /***
     * 메인 공지사항 조회
     *
     * @param zalbenixListener
     */
    public void getMainNotice(ZalbeNixListener zalbenixListener) {
        ZalbenixException ce;

        try {
            checkCardInfo();

            String idEp = EFPurseInfo.INSTANCE.getIdEpString();

            zalbenixListener.onResult(7010, 0, mTransactor.getMainNotice(idEp, Common.MCHT_NUM.MOB_ZALBENIX_HCE).toString());
            return;
        } catch (NetworkException e) {
            zalbenixListener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            ce = e;
        } catch (Exception ee) {
            ce = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG);
        }
        zalbenixListener.onResult(7010, -1, ce.getJson());
    }

    /***
     * 월별 서비스 리스트
     *
     * @param cardType 카드 구분
     * @param reqYearMon 요청 년월
     */
    @Deprecated
    public void getMonthlyUseList(int number, String cardType, String reqYearMon, int offset, boolean is3Months, ZalbeNixListener zalbenixListener) {

        checkCardInfo();

        String json;
        int requestCode = 7002;

        try {
            String idEp = EFPurseInfo.INSTANCE.getIdEpString();
            zalbenixListener.onResult(requestCode, 0, mTransactor.getMonthlyUseListInZalbenix(idEp, cardType, reqYearMon, String.valueOf(number), String.valueOf(offset), is3Months));
            return;
        } catch (NetworkException ne) {
            json = ne.getJson();
            requestCode = 1300;
        } catch (ZalbenixException ce) {
            json = ce.getJson();
        } catch (Exception ce) {
            json = new ZalbenixException(Constant.ERROR_API + ce, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG).getJson();
        }

        zalbenixListener.onResult(requestCode, -1, json);
    }

    public void getMonthlyUseList2(String afcdy, String timeline, String afmt,
                                   String red, String orderYnVl, String cntnNo, ZalbeNixListener zalbenixListener) {

        checkCardInfo();

        String string_json;
        int requestCode = 7002;

        try {
            String idEp = EFPurseInfo.INSTANCE.getIdEpString();

            string_json = mTransactor.getMonthlyUseList(idEp, afcdy, timeline, afmt, red, orderYnVl, cntnNo).toString();

            zalbenixListener.onResult(requestCode, 0, string_json);
            return;
        } catch (NetworkException ne) {
            string_json = ne.getJson();
            requestCode = 1300;
        } catch (ZalbenixException ce) {
            string_json = ce.getJson();
        } catch (Exception ce) {
            string_json = new ZalbenixException(Constant.ERROR_API + ce, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG).getJson();
        }

        zalbenixListener.onResult(requestCode, -1, string_json);
    }

    public void getMainTimeline(String orderYnVl, String reqCnt) {
        getMainTimeline(orderYnVl, reqCnt, mZalbenixListener);
    }

    public void getMobileCardInfoList(ZalbeNixListener zalbenixListener) {

        int requestCode = 1419;
        String string_json;
        try {
            zalbenixListener.onResult(requestCode, 0, mTransactor.getMobileCardInfoList().toString());
            return;
        } catch (NetworkException ne) {
            string_json = ne.toString();
            requestCode = 1300;
        } catch (ZalbenixException ce) {
            string_json = ce.toString();
        } catch (Exception ce) {
            string_json = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00036, Constant.ERROR_CBAPP_00036_MSG).getJson();
        }

        zalbenixListener.onResult(requestCode, -1, string_json);
    }

    public void getMobiliansPaymentUrl(int amount,
                                       int amountPlus,
                                       String diviionCode,
                                       int tranHour,
                                       String customerName,
                                       String productCode,
                                       ZalbeNixListener zalbenixListener) {

        String json;
        int requestCode = 3001;
        String aliance_url = null;

        try {
            loadPurseWithInfo();

            DataPurse purse = EFPurse.INSTANCE.read(0);
            String idEp = EFPurseInfo.INSTANCE.getIdEpString();
            String cr = String.valueOf(purse.getBalEpInt());
            //잔액 50만원이 초과되면 에러 발생
            if (amount + purse.getBalEpInt() > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            String CT = Utility.getPhoneNumber(mContext);
            if (!CT.equals(ZalbenixNetwork.INSTANCE.getPhoneNumber()))   //폰번이 다를때
            {
                zalbenixListener.onResult(requestCode, -40006, "전화번호 업데이트 필요");
                return;
            }

            // 구분 코드에 따라 휴대폰 결제 URL 요청 인자가 달라진다
            if (!"Y".equals(diviionCode)) {

                aliance_url = mTransactor.setChargePaymentPhonebill(idEp, String.valueOf(amount), String.valueOf(amountPlus), String.valueOf(amount + amountPlus), cr, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, customerName, "00", "0", "0", "N"
                        , "0", "N", "", "N", productCode, "");
            } else {

                String month_limit = String.valueOf(tranHour);

                aliance_url = mTransactor.setChargePaymentPhonebill(idEp, String.valueOf(amount), String.valueOf(amountPlus), String.valueOf(amount + amountPlus), cr, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, customerName, "03",
                        String.valueOf(amount),
                        month_limit, "N",
                        "0",
                        "N", "", "Y", productCode, "");
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", aliance_url);
            zalbenixListener.onResult(requestCode, 0, jsonObject.toString());
            return;

        } catch (NetworkException ne) {
            json = ne.getJson();
            requestCode = 1300;
        } catch (ZalbenixException ce) {
            json = ce.getJson();
        } catch (Exception ce) {
            json = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01006, Constant.ERROR_CBAPP_01006_MSG).getJson();
        }

        zalbenixListener.onResult(requestCode, -1, json);
    }

    public void getMyCardList(String fcQf, ZalbeNixListener zalbenixListener) {
        String string_json;
        int requestCode = 1418;

        try {
            zalbenixListener.onResult(requestCode, 0, mTransactor.getMyCardList(fcQf).toString());
            return;
        } catch (NetworkException ne) {
            string_json = ne.toString();
            requestCode = 1300;
        } catch (ZalbenixException ce) {
            string_json = ce.toString();
        } catch (Exception ce) {
            string_json = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00036, Constant.ERROR_CBAPP_00036_MSG).getJson();
        }

        zalbenixListener.onResult(requestCode, -1, string_json);
    }

    /***
     * 내 장소 안심 리턴 서비스 조회
     *
     * @param rgnNo 지역번호
     * @param zalbenixListener
     */
    public void getMyPlaceSafeRtnSvc(String rgnNo, ZalbeNixListener zalbenixListener) {
        String json;
        int requestCode = 9509;

        try {
            zalbenixListener.onResult(requestCode, 0, mTransactor.getMyPlaceSafeRtnSvc(rgnNo).toString());
            return;
        } catch (NetworkException ne) {
            json = ne.getJson();
            requestCode = 1300;
        } catch (ZalbenixException ce) {
            json = ce.getJson();
        } catch (Exception ce) {
            json = new ZalbenixException(Constant.ERROR_API + ce, Constant.ERROR_CBAPP_000318, Constant.ERROR_CBAPP_000318_MSG).getJson();
        }

        zalbenixListener.onResult(requestCode, -1, json);
    }

    public void getNfilterKey(ZalbeNixListener zalbenixListener) {
        ZalbenixException ce;
        int requestCode = 1411;

        try {
            zalbenixListener.onResult(requestCode, 0, mTransactor.getRsaKey("01", "NFILTER").toString());
            return;
        } catch (NetworkException ne) {
            zalbenixListener.onResult(1300, -1, ne.getJson());
            return;
        } catch (ZalbenixException cce) {
            ce = cce;
        } catch (Exception e) {
            ce = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00005, Constant.ERROR_CBAPP_00005_MSG);
        }
        zalbenixListener.onResult(requestCode, -1, ce.getJson());
    }

    public void getOCBPointInZalbenix(String terCl, String pinNo, String rscYn, String ptdy, ZalbeNixListener zalbenixListener) {
        checkCardInfo();

        String idEp = EFPurseInfo.INSTANCE.getIdEpString();
        String json;
        int requestCode = 3045;

        try {
            zalbenixListener.onResult(requestCode, 0, mTransactor.getOCBPointInZalbenix(idEp, terCl, pinNo, rscYn, ptdy).toString());
            return;

        } catch (NetworkException ne) {
            requestCode = 1300;
            json = ne.getJson();
        } catch (ZalbenixException ce) {
            json = ce.getJson();
        } catch (Exception ce) {
            json = new ZalbenixException(Constant.ERROR_API + ce, Constant.ERROR_CBAPP_01061, Constant.ERROR_CBAPP_01061_MSG).getJson();
        }

        zalbenixListener.onResult(requestCode, -1, json);
    }

    public void getOcbCertPhoneNumber(String issCo, String smsTrt, String iss, String wlltUsa, ZalbeNixListener zalbenixListener) {
        checkCardInfo();

        String idEp = EFPurseInfo.INSTANCE.getIdEpString();
        String json;
        int requestCode = 3056;

        try {
            zalbenixListener.onResult(requestCode, 0, mTransactor.getOcbCertPhoneNumber(idEp, issCo, smsTrt, iss, wlltUsa).toString());
            return;

        } catch (NetworkException ne) {
            requestCode = 1300;
            json = ne.getJson();
        } catch (ZalbenixException ce) {
            json = ce.getJson();
        } catch (Exception ce) {
            json = new ZalbenixException(Constant.ERROR_API + ce, Constant.ERROR_CBAPP_01061, Constant.ERROR_CBAPP_01061_MSG).getJson();
        }

        zalbenixListener.onResult(requestCode, -1, json);
    }

    /***
     * 개인 약관 동의 조회
     * 미동의 : -3
     *
     * @param zalbenixListener
     */
    public void getPersonalProvision(ZalbeNixListener zalbenixListener) {

        ZalbenixException ce;
        int reQueseCode = 6021;

        try {
            if (-3 == mTransactor.isProvision("2", Common.AFFILIATES_KEY, "00")) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00008, "약관 미동의 상태입니다.");
            }

            JSONObject stpl = mTransactor.getStpl();
            String str = stpl.optString("usStplAgYnVl");
            String[] n1 = str.split(",");
            String[][] m1;

            m1 = new String[n1.length][];
            for (int i = 0; i < n1.length; i++) {
                m1[i] = n1[i].split(":");
            }

            JSONArray ja = new JSONArray();
            for (String[] mm : m1) {
                JSONObject jo = new JSONObject();
                jo.put("약관코드", mm[0]);
                jo.put("약관명", mm[1]);
                jo.put("약관버전", mm[2]);
                jo.put("필수여부", mm[3]);
                jo.put("동의여부", mm[4]);
                ja.put(jo);
            }

            zalbenixListener.onResult(reQueseCode, 0, ja.toString());
            return;

        } catch (NetworkException e) {
            zalbenixListener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            ce = e;
        } catch (Exception ee) {
            ce = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00008, Constant.ERROR_CBAPP_00008_MSG);
        }

        zalbenixListener.onResult(reQueseCode, -1, ce.getJson());
    }
}
