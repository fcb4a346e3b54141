package com.mideren.zalbenix.cardservice.hce;

import android.text.TextUtils;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;

import java.net.URLDecoder;
import java.util.Objects;
import org.json.JSONObject;

public class ZalbenixHceManager {

    public ZalbenixHceTransactor mTransactor;

    public ZalbeNixListener mZalbenixListener;

    /**
     * 세틀뱅크 결제 결과로 플레이트 충전
     *
     * @param regCode          카드번호 (null 이면 비교하지 않음)
     * @param pgSttTrRsltParam 결제 결과 (settlebankpgsttrst:// 또는 settlebankauthrst:// 뒤에 JSON)
     * @param amt              유상충전금액
     * @param freeAmt          무상충전금액
     * @param zalbenixAmt       결제금액
     * @param chgMnsCd         충전수단코드 (03 이면 일괄처리 가능)
     * @param itgOfrRewrdAmt   통합적립금여부
     */
    public void setPlateChargeBankWithSettle2(String regCode, String pgSttTrRsltParam, int amt, int freeAmt, int zalbenixAmt,
                                              String chgMnsCd, String itgOfrRewrdAmt, ZalbeNixListener listener) {

        if (!isHceReady()) return;

        try {
            String sttTrRsltJsonState = "";
            // Only these two prefixes are stripped. Any other input leaves the string empty and
            // fails below. A null parameter throws NullPointerException and is reported through
            // the generic catch as 3074 with ERROR_CBAPP_010212.
            if (pgSttTrRsltParam.startsWith("settlebankpgsttrst://")) {
                sttTrRsltJsonState = pgSttTrRsltParam.substring("settlebankpgsttrst://".length(), pgSttTrRsltParam.length());
            } else if (pgSttTrRsltParam.startsWith("settlebankauthrst://")) {
                sttTrRsltJsonState = pgSttTrRsltParam.substring("settlebankauthrst://".length(), pgSttTrRsltParam.length());
            }

            if (TextUtils.isEmpty(sttTrRsltJsonState)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010212, "결제 데이터가 누락되었습니다.");
            }

            JSONObject sttJson = new JSONObject(sttTrRsltJsonState);
            // Only "0000000000" and "0" count as success. A missing key throws JSONException,
            // which is reported with the default message.
            String rspCd = sttJson.getString("cmprgRspCd");
            String rspMsg = "";

            /**
             * 대외기관결제 결제실패시 예외처리
             * 응답 메시지는 URL 인코딩(UTF-8)된 값으로 전달됨
             */
            if (!rspCd.equals("0000000000") && !rspCd.equals("0")) {
                // cmprgRspMsg is preferred over rspMsg. If neither key is present, the exception
                // carries an empty message.
                if (sttJson.has("cmprgRspMsg") == true) {
                    rspMsg = sttJson.getString("cmprgRspMsg");
                } else if (sttJson.has("rspMsg") == true) {
                    rspMsg = sttJson.getString("rspMsg");
                }

                // URLDecoder turns '+' into a space, and a malformed '%' escape throws
                // IllegalArgumentException, which falls to the generic catch and replaces the
                // server message with ERROR_CBAPP_010212_MSG.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010212, URLDecoder.decode(rspMsg, "UTF-8"));
            }

            // 다른 카드로 결제된 경우 충전을 취소한다
            if (regCode != null && !regCode.equals(mTransactor.getPlateCardNumber())) {
                // The four fields are read before the cancel, so a missing key throws
                // JSONException and no cancel is sent. If the cancel itself fails, its own
                // exception is reported instead of ERROR_CBAPP_99054.
                String chargeMobTrNo = sttJson.getString("cshbCrdno");
                int chargMobTrSttAmt = sttJson.getInt("chargSttAmt");
                String chgSttMeanCd = sttJson.getString("mobSttMeanCd");
                String chargMobTrNo = sttJson.getString("chargMobTrNo");

                // The cancel must run before the throw below, because the payment has already
                // succeeded at this point and only the plate charge is refused.
                mTransactor.setPlateChargePrepaidCancel(chargeMobTrNo, chargMobTrSttAmt, chgSttMeanCd,
                        itgOfrRewrdAmt, chargMobTrNo);

                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99054, Constant.ERROR_CBAPP_99054_MSG);
            }

            String chgMnsNo = sttJson.getString("cmprgTrAprno");  // 결제번호
            String chargMobTrNo = sttJson.getString("chargMobTrNo");
            // Only charge means code "03" marks the charge as lump-sum possible. Every other code,
            // including null, gives "N".
            String lumpSumPossibleYn = "03".equals(chgMnsCd) ? "Y" : "N";

            // The third argument is the sum of paid and free amounts, e.g. amt 10000 and freeAmt
            // 500 give 10500.
            JSONObject resultJson = mTransactor.setPlateChargeBankWithSettle2(amt, freeAmt, amt + freeAmt, Common.PAY_METHOD_CODE,
                    itgOfrRewrdAmt, chgMnsCd, chgMnsNo, chargMobTrNo, rspCd, "0", lumpSumPossibleYn, "N",
                    String.valueOf(amt), String.valueOf(zalbenixAmt), mTransactor.getNtSam());
            // The same request code 3074 is used for success (0) and failure (-1). A network
            // failure is always reported as 1300, whatever the operation.
            listener.onResult(3074, 0, resultJson.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3074, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException e1 = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010212, Constant.ERROR_CBAPP_010212_MSG);
            listener.onResult(3074, -1, e1.getJson());
        }
    }


    /**
     * 세틀뱅크 카드 결제 결과로 플레이트 충전
     *
     * @param regCode          카드번호 (null 이면 비교하지 않음)
     * @param pgSttTrRsltParam 결제 결과 (settlebankpgsttrst:// 또는 settlebankauthrst:// 뒤에 JSON)
     * @param amt              유상충전금액
     * @param zalbenixAmt       무상충전금액
     * @param chgMnsCd         충전수단코드
     * @param itgOfrRewrdAmt   통합적립금여부
     */
    public void setPlateChargeCardWithSettle2(String regCode, String pgSttTrRsltParam, int amt, int zalbenixAmt,
                                              String chgMnsCd, String itgOfrRewrdAmt, ZalbeNixListener listener) {
        // When HCE is not ready the method returns without calling the listener, so the caller
        // gets no callback at all.
        if (!isHceReady()) return;

        try {
            String sttTrRsltJsonState = "";
            if (pgSttTrRsltParam.startsWith("settlebankpgsttrst://")) {
                sttTrRsltJsonState = pgSttTrRsltParam.substring("settlebankpgsttrst://".length(), pgSttTrRsltParam.length());
            } else if (pgSttTrRsltParam.startsWith("settlebankauthrst://")) {
                sttTrRsltJsonState = pgSttTrRsltParam.substring("settlebankauthrst://".length(), pgSttTrRsltParam.length());
            }

            if (TextUtils.isEmpty(sttTrRsltJsonState)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "세틀뱅크 연동 정보가 없습니다.");
            }

            JSONObject sttJson = new JSONObject(sttTrRsltJsonState);
            // This method reads rspCd and rspMsg, while the bank variant reads cmprgRspCd. Both
            // accept "0000000000" or "0" as success.
            String rspCd = sttJson.getString("rspCd");

            /**
             * 대외기관결제 결제실패시 예외처리
             * 응답 메시지는 URL 인코딩(UTF-8)된 값으로 전달됨
             */
            if (!rspCd.equals("0000000000") && !rspCd.equals("0")) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015,
                        URLDecoder.decode(sttJson.getString("rspMsg"), "UTF-8"));
            }

            // 다른 카드로 결제된 경우 충전을 취소한다
            if (regCode != null && !regCode.equals(mTransactor.getPlateCardNumber())) {
                String chargeMobTrNo = sttJson.getString("cshbCrdno");
                int chargMobTrSttAmt = sttJson.getInt("chargSttAmt");
                String chgSttMeanCd = sttJson.getString("mobSttMeanCd");
                String chargMobTrNo = sttJson.getString("chargMobTrNo");

                mTransactor.setPlateChargePrepaidCancel(chargeMobTrNo, chargMobTrSttAmt, chgSttMeanCd,
                        chgMnsCd, chargMobTrNo);

                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99054, Constant.ERROR_CBAPP_99054_MSG);
            }


            String chargMobTrNo = sttJson.getString("chargMobTrNo");

            // The total sent is amt + zalbenixAmt, e.g. 10000 + 0 gives 10000.
            JSONObject resultJson = mTransactor.setPlateChargeCardWithSettle2(amt, zalbenixAmt, amt + zalbenixAmt,
                    Common.PAY_METHOD_CODE, chgMnsCd, chargMobTrNo, itgOfrRewrdAmt,
                    mTransactor.getNtSam());
            listener.onResult(3072, 0, resultJson.toString());

        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3072, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException e1 = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG);
            listener.onResult(3072, -1, e1.getJson());
        }
    }


    public void setPlateChargeWithPayLetter2(String regCode, String pgSttTrRsltParam, int amt, int cchargAmt, int zalbenixAmt,
                                              String payMethod, String rewrdYn, String mobAfflNo, ZalbeNixListener listener) {
        if (!isHceReady()) return;

        try {
            String sttTrRsltJsonState = "";
            if (pgSttTrRsltParam.startsWith("payletterresult://")) {
                sttTrRsltJsonState = pgSttTrRsltParam.substring("payletterresult://".length(), pgSttTrRsltParam.length());
            }

            if (TextUtils.isEmpty(sttTrRsltJsonState)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "페이레터 연동 정보가 없습니다.");
            }

            JSONObject sttJson = new JSONObject(sttTrRsltJsonState);
            String rspCd = sttJson.getString("rspCd");

            if (!rspCd.equals("0000000000") && !rspCd.equals("0")) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015,
                        URLDecoder.decode(sttJson.getString("rspMsg"), "UTF-8"));
            }

            // 다른 카드로 결제된 경우 충전을 취소한다
            if (regCode != null && !regCode.equals(mTransactor.getPlateCardNumber())) {
                String chargeMobTrNo = sttJson.getString("cshbCrdno");
                int chargMobTrSttAmt = sttJson.getInt("chargSttAmt");
                String chgSttMeanCd = sttJson.getString("mobSttMeanCd");
                String chargMobTrNo = sttJson.getString("chargMobTrNo");

                mTransactor.setPlateChargePrepaidCancel(chargeMobTrNo, chargMobTrSttAmt, chgSttMeanCd,
                        rewrdYn, chargMobTrNo, mobAfflNo);

                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99054, Constant.ERROR_CBAPP_99054_MSG);
            }

            // Every key read here must be present. A missing one throws JSONException, which is
            // reported with ERROR_CBAPP_01015_MSG.
            String chargMobTrNo = sttJson.getString("chargMobTrNo");
            sttJson.getString("cmprgTrAprno");
            String cmprgRspCd = sttJson.getString("cmprgRspCd");
            String cmprgRspMsg = sttJson.getString("cmprgRspMsg");
            String cmprgOrdrNo = sttJson.getString("cmprgOrdrNo");
            String cmprgTrAprNo = sttJson.getString("cmprgTrAprno");
            String autoSttCtfct = sttJson.getString("autoSttCtfctKeyVl");

            // The total is amt + cchargAmt, e.g. 10000 + 1000 gives 11000. zalbenixAmt is sent
            // separately as a string.
            JSONObject resultJson = mTransactor.setPlateChargeWithPayLetter2(chargMobTrNo, amt, cchargAmt,
                    amt+cchargAmt, "", "", cmprgRspCd, cmprgRspMsg, cmprgOrdrNo, cmprgTrAprNo, autoSttCtfct,
                    rewrdYn, mobAfflNo, payMethod, String.valueOf(amt), String.valueOf(zalbenixAmt),
                    "N", Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, "0", "N",
                    "", mTransactor.getNtSam());
            listener.onResult(3076, 0, resultJson.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3076, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException e1 = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG);
            listener.onResult(3076, -1, e1.getJson());
        }
    }

    /**
     * 플레이트 카드 분실 신고
     */
    public void setPlateChargeLostCardBLRequest(String regCode, String tel, String mobTrNo, String pw1, String blBlockDv,
                                                String blPvThDvCd, String ntSam, String pw2, ZalbeNixListener listener) {
        // Unlike the charge methods, this method does not check isHceReady, so it runs even when
        // HCE is not ready.
        try {
            mTransactor.setPlateChargeLostCardBlRequest(regCode, tel, mobTrNo, pw1, blBlockDv, blPvThDvCd, ntSam, pw2);
            listener.onResult(10023, 0, "");
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            int hceResultCode = -1;

            // Only response code MB05051302 maps to 4109. Every other server error stays -1.
            // Objects.equals also tolerates a null response code.
            if(Objects.equals(e.getResponseCode(), "MB05051302")) {
                hceResultCode = 4109;
            }

            listener.onResult(10023, hceResultCode, e.getJson());
        } catch (Exception e) {
            ZalbenixException e1 = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99048, Constant.ERROR_CBAPP_99048_MSG);
            listener.onResult(10023, -1, e1.getJson());
        }
    }
    /**
     * Checks run in order: card number first (-1), then mobAflNo against preNtSam (-8). Only when
     * both match is the cancel sent, and the result is then code 0 with an empty string. A null
     * apvMobTrNo or mobAflNo throws and is reported as "카드정보 확인 실패".
     */
    public void setPlateChargePrepaidCancel(String apvDv, String apvMobTrNo, int chargeMobTrSttAmt, String chgSttMeanCd,
                                            String zalbenixAppAprno, String mchtMobTrCnclIp, String mobAflNo, ZalbeNixListener listener) {
        // 충전 미완료 거래(220)만 취소할 수 있다
        if ("220".equals(apvDv)) {
            try {
                JSONObject ntSam2Json = mTransactor.getNtSam2();

                String res = "";
                int hceResultCode = 0;
                if (!apvMobTrNo.equals(ntSam2Json.getString("카드번호"))) {
                    hceResultCode = -1;
                    res = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "카드번호가 일치하지 않습니다.").getJson();
                } else if (!mobAflNo.equals(ntSam2Json.getString("preNtSam"))) {
                    hceResultCode = -8;
                    res = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "충전 미완료 처리 불가").getJson();
                } else {
                    mTransactor.setPlateChargePrepaidCancel(apvMobTrNo, chargeMobTrSttAmt, chgSttMeanCd, zalbenixAppAprno, mchtMobTrCnclIp, "");
                }

                listener.onResult(3075, hceResultCode, res);
            } catch (NetworkException e) {
                listener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                listener.onResult(3075, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException e1 = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "카드정보 확인 실패");
                listener.onResult(3075, -1, e1.getJson());
            }
        } else {
            ZalbenixException e1 = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "충전미완료거래가 아닙니다.");
            listener.onResult(3075, -1, e1.getJson());
        }
    }

    /**
     * 포인트를 이용한 플레이트 충전
     *
     * @param cardNumber 카드번호 (비어 있지 않으면 현재 카드와 일치해야 함)
     */
    public void setPlateChargeWithPoint(int zalbenixAmt, int storedAmt, String mobAflNo, String giftMobTrNo, String chargMobTrNo,
                                        String minAge, String usIdnVl, String appAprNo, String cardNumber, ZalbeNixListener listener) {
        if (!isHceReady()) return;

        // A null or empty cardNumber skips the comparison entirely. This differs from
        // getPlateCardInfo, where only null skips it.
        if (!TextUtils.isEmpty(cardNumber)) {
            if (!cardNumber.equals(mTransactor.getPlateCardNumber())) {
                ZalbenixException e1 = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, "카드번호가 일치하지 않습니다.");
                listener.onResult(7041, -1, e1.getJson());
                return;
            }
        }

        try {
            // The total is zalbenixAmt + storedAmt, e.g. 3000 + 2000 gives 5000.
            JSONObject resultJson = mTransactor.setPlateChargePaymentWithPoint(zalbenixAmt, storedAmt, zalbenixAmt + storedAmt,
                    Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, mobAflNo, Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP,
                    giftMobTrNo, chargMobTrNo, minAge, usIdnVl, appAprNo, mTransactor.getNtSam());

            listener.onResult(7041, 0, resultJson.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(7041, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException e1 = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01081, Constant.ERROR_CBAPP_01081_MSG);
            listener.onResult(7041, -1, e1.getJson());
        }
    }

    /**
     * 플레이트 대표카드 등록/해제
     */
    public void setPlateMainCardRegDel(String id, String regCode, String simpleRegYn, ZalbeNixListener listener) {
        try {
            listener.onResult(10013, 0, mTransactor.transPlateMainCardReg(id, regCode, simpleRegYn).toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(10013, -1, e.getJson());
        } catch (Exception e) {
            // Appending e puts the exception's toString() into the first argument of the error.
            ZalbenixException e1 = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG);
            listener.onResult(10013, -1, e1.getJson());
        }
    }

    /**
     * 플레이트 자체 환불 (기본 리스너 사용)
     */
    public void setPlateRefund(String apvDv, String apvMobTrNo, String returnZalbeNixMobTrSttAmt, String returnFreeMobTrSttAmt,
                               String chgMnsCd, String zalbenixMobTrCnclRsna, String cashMobTrCnclRsna, int zalbenixAmt,
                               int cashAmt, String zalbenixMobTrCnclYn) {
        setPlateRefund(apvDv, apvMobTrNo, returnZalbeNixMobTrSttAmt, returnFreeMobTrSttAmt, chgMnsCd, zalbenixMobTrCnclRsna,
                cashMobTrCnclRsna, zalbenixAmt, cashAmt, zalbenixMobTrCnclYn, mZalbenixListener);
    }

    /**
     * 플레이트 카드 소득공제 등록
     */
    public void setPlateRegisterTaxSave(String mobStlMeanCd, String bankCustNo, String cardCustNo, String personalFgnerDvCd,
                                        String userCtfPtrnCd, String userCi, String usCtfVl, String brthDt, ZalbeNixListener listener) {
        // One callback is made at the end. requestCode switches to 1300 only on a network failure,
        // and hceRetCode stays -1 unless the call succeeds.
        int requestCode = 6017;
        int hceRetCode = -1;
        String content = "";
        try {
            JSONObject taxResult = mTransactor.setPlateRegisterTaxSave(userCi, mobStlMeanCd, bankCustNo, cardCustNo, personalFgnerDvCd, userCtfPtrnCd, usCtfVl, brthDt);

            content =  taxResult.toString();
            hceRetCode = 0;
        } catch (NetworkException e) {
            requestCode = 1300;
            e.printStackTrace();
            content =  e.getJson();
        } catch (ZalbenixException e) {
            e.printStackTrace();
            content =  e.getJson();
        } catch (Exception e) {
            e.printStackTrace();
            ZalbenixException e1 = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04006, Constant.ERROR_CBAPP_04006_MSG);
            content =  e1.getJson();
        }
        listener.onResult(requestCode, hceRetCode, content);
    }


    /**
     * 단순멤버십 로그인
     *
     * @param usIdVl   = 유저 ID
     * @param usCtfVl  = 인증값
     */
    public void simpleLogin(String usIdVl, String usCtfVl, String upJng, ZalbeNixListener listener) {
        try {
            // checkCardInfo runs before the login, so a failed card check is reported as 6018 and
            // no login request is sent.
            checkCardInfo();
            String deviceInfo = EFPurseInfo.INSTANCE.getIdEpString();
            JSONObject responseData = mTransactor.simpleLogin(usIdVl, usCtfVl, deviceInfo, upJng);

            // Success is reported as 6019, but every failure other than network is reported as
            // 6018.
            listener.onResult(6019, 0, responseData.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(6018, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException e1 = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04015, Constant.ERROR_CBAPP_04015_MSG);
            listener.onResult(6018, -1, e1.getJson());
        }
    }

    /**
     * 간편회원 정보 등록 (기본값 사용)
     */
    public void simpleUserInfoReg(String usIdVl, String usStpl, ZalbeNixListener listener) {
        // usIdVl fills three argument positions. The remaining arguments are fixed defaults.
        simpleUserInfoReg(usIdVl, "02", usIdVl, "", "", "", "Y", usIdVl, "", usStpl, listener);
    }

    /**
     * usStplAgYnVl is split into comma-separated entries, and each entry into colon-separated
     * fields. The fifth field of the first entry whose first field equals key is returned. For
     * example, key "A" with "A:x:x:x:Y" gives "Y". The result is "N" when no entry matches. A
     * matching entry with fewer than five fields throws ArrayIndexOutOfBoundsException.
     */
    private String getAgreementFlag(String key) {
        String flag = "N";
        String zalbenixStpl = mTransactor.getStpl().optString("usStplAgYnVl");

        String[] agreeCodes = zalbenixStpl.split(",");

        for (int i = 0; i < agreeCodes.length; i++) {
            String[] agreeValue = agreeCodes[i].split(":");

            if (key.equals(agreeValue[0])) {
                flag = agreeValue[4];
                break;

            }
        }

        return flag;
    }

    public void getPlateCardExInfo(String regiCode, ZalbeNixListener listener) {
        getPlateCardExInfo(regiCode, Boolean.FALSE, listener);
    }


    /**
     * 플레이트 카드정보 조회
     * 카드번호가 전달되면 현재 카드와 일치하는지 확인한다
     */
    public void getPlateCardInfo(String regiCode, Boolean reload, ZalbeNixListener listener) {
        try {
            JSONObject jObject = new JSONObject();
            JSONObject cbInfoObj = mTransactor.getPlateZalbenixCardData(reload);
            String mobTrNo = cbInfoObj.getString("카드번호");

            // A null regiCode skips the card number comparison. Any other value, including empty,
            // must match exactly.
            if (regiCode != null) {
                if (!regiCode.equals(cbInfoObj.getString("카드번호"))) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, "카드번호가 일치하지 않습니다.");
                }
            }

            // Cleanup of an incomplete transaction runs only for this affiliate key.
            if ("1022352907".equals(Common.AFFILIATES_KEY)) {
                String ntSam = mTransactor.getNtSam();
                // 이전 미완료 거래가 있으면 정리한다 (실패는 무시)
                try {
                    JSONObject preTransactionFailCheckResult = mTransactor.getInCompleteTransation(mobTrNo);
                    // Cleanup runs only when the transaction status is 220 and its preTrNtSam
                    // matches the current ntSam. Any recsRqstDvCd other than "S" or "G" does
                    // nothing.
                    if (preTransactionFailCheckResult.getString("mobTrStsCd").equals("220") && ntSam.equals(preTransactionFailCheckResult.getString("preTrNtSam"))) {
                        String dvCd = preTransactionFailCheckResult.getString("recsRqstDvCd");
                        switch (dvCd) {
                            case "S": // 충전 자동취소
                                mTransactor.setPlateChargePrepaidCancel(
                                        preTransactionFailCheckResult.getInt("chargSttAmt"),
                                        preTransactionFailCheckResult.getString("mobSttMeanCd"),
                                        preTransactionFailCheckResult.getString("mchtNo"),
                                        preTransactionFailCheckResult.getString("chargMobTrNo")
                                );
                                break;

                            case "G": // 선물하기 실패기록 요청
                                mTransactor.requestPlateSendGiftFail(
                                        mobTrNo, "2",
                                        preTransactionFailCheckResult.getString("giftMobTrNo"),
                                        preTransactionFailCheckResult.getString("chargMobTrNo")
                                );
                                break;
                        }
                    }
                } catch (Exception e) {}
            }


            // The result object always has the keys "info", "purse" and "trans". A failure while
            // fetching purse or trans reports the whole call as failed.
            jObject.put("info", cbInfoObj);
            jObject.put("purse", mTransactor.getPurseData(false));
            jObject.put("trans", mTransactor.requestTransportationJson());

            listener.onResult(10021, 0, jObject.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(10021, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException e1 = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG);
            listener.onResult(10021, -1, e1.getJson());
        }
    }



    /**
     * 수수료 정보 조회 (기본 리스너 사용)
     */
    public void getPlateFeeInfo(String feeStplItlmCd, String mobChargTrKndCd) {
        // mobChargTrKndCd is not forwarded. The delegate always receives the fixed "2" in that
        // position.
        getPlateFeeInfo(feeStplItlmCd, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "", "2", mZalbenixListener);
    }


    /**
     * 정보동기화 (기본 리스너 사용)
     */
    public void membersInfoSyncAll(String port, String moblPhonNo, String tmnlDo) {
        membersInfoSyncAll(port, moblPhonNo, tmnlDo, mZalbenixListener);
    }

}
