package com.mideren.zalbenix.cardservice.hce;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.controller.SessionController;
import com.mideren.zalbenix.cardservice.hce.data.DataPurse;
import com.mideren.zalbenix.cardservice.hce.data.DataSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.EBSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixNetwork;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.NumberUtil;
import com.mideren.zalbenix.cardservice.util.Utility;

import java.net.URLDecoder;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZalbenixHceManager {

    public ZalbeNixListener mZalbenixListener;

    public Context mContext;

    public ZalbenixHceTransactor mTransactor;

    /**
     * 회원탈퇴
     */
    @Deprecated
    public void unRegMember(ZalbeNixListener listener) {
        // Success and non-network failures both use code 1204. Only the 0 or -1 result separates
        // them.
        int responseCode = 1204;
        String responseMessage = "";
        try {
            // The AIDs are removed before any network call, and nothing below restores them if a
            // later step fails.
            CardService.removeAidsForService(mContext);

            loadSessionPurseAndInfo();

            String userId = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject memberInfo = mTransactor.sendUserInfoInapp(userId, Common.AFFILIATES_KEY, "Y", Build.MODEL);
            // getString throws if the key is missing, which ends in the generic API error.
            // Auto-charge release and postpaid release never both run: when auto-charge is "Y",
            // the postpaid flag is not read.
            String autoChargeSettingYn = memberInfo.getString("autoChargStgupYn");
            // 자동충전 Release처리
            if ("Y".equals(autoChargeSettingYn)) {
                String mchtNo = memberInfo.getString("autoChargMchtNo");
                String cdcoKeyValue = memberInfo.getString("autoChargCdcoKeyVl");

                mTransactor.setAutoChargeRelease(userId, Common.AFFILIATES_KEY, "01", mchtNo, cdcoKeyValue, "Y");
            } else {
                //후불교통회원해지
                String isPrepaidTransportationCardMemberYn = memberInfo.getString("dpmCrdRegYn");
                if ("Y".equals(isPrepaidTransportationCardMemberYn)) {

                    //후불교통해지시
                    String dpmMchtNo = memberInfo.getString("dpmMchtNo");
                    String dpmCdcoKeyVl = memberInfo.getString("dpmCdcoKeyVl");

                    // The session key stored for tag "01" is used first, and the purchase session
                    // key is the fallback. If both are null, the format below throws and the
                    // failure is reported as the generic API error.
                    DataSessionKey sessionKey = EBSessionKey.INSTANCE.readForTag(mContext, "01");

                    if (sessionKey == null) {
                        sessionKey = SessionController.getPurchaseSessionKey(mContext);
                    }

                    DataPurse purseTable = EFPurse.INSTANCE.read(0);
                    // Balances and NtEp are zero-padded to 10 digits, so 1500 becomes
                    // "0000001500".
                    String strBalPost = String.format(Locale.KOREAN, "%010d", purseTable.getBalPostInt());
                    String strBalPre = String.format(Locale.KOREAN, "%010d", purseTable.getBalPreInt());
                    String strNtEp = String.format(Locale.KOREAN, "%010d", sessionKey.getNtEpInt());

                    JSONObject resultJson = mTransactor.requestPostpaidServiceReleaseStep1(userId, "8", Common.PAY_METHOD_CODE, strBalPost, strBalPre, dpmMchtNo, dpmCdcoKeyVl, "", strNtEp, "00");

                    SQLiteHandler handler = SQLiteHandler.INSTANCE;
                    handler.insertPurseData(mContext, resultJson);
                    handler.getPurse();
                    // The purse result is stored first, then the session is marked used and synced
                    // and saved, and only then is the transaction finished.
                    sessionKey.setUseYN("Y");
                    sessionKey.setSyncYn("Y");
                    handler.insertSession(sessionKey);
                    finishTransaction();
                }
            }

            // Local data and preferences are cleared only after every server step has succeeded.
            // Any exception above leaves them intact.
            SQLiteHandler.INSTANCE.clearAll(mContext);
            LocalPreference.clearAll(mContext);

            responseCode = 1204;
            listener.onResult(responseCode, 0, "");
            return;
        } catch (NetworkException e) {
            // Only network failures change the code to 1300. Other failures keep 1204 and are told
            // apart by the -1 result.
            responseCode = 1300;
            responseMessage = e.getJson();
        } catch (ZalbenixException e) {
            responseMessage = e.getJson();
        } catch (Exception e) {
            responseMessage = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_API_00000002, Constant.ERROR_API_00000002_MSG).getJson();
        }

        listener.onResult(responseCode, -1, responseMessage);
    }

    /**
     * 안심귀가 서비스 해지
     */
    public void unRegSafeRtnSvc(String DeviceId, ZalbeNixListener listener) {
        int responseCode = 9503;
        String responseMessage = "";

        try {
            // Success is reported with code 9503, result 0 and a fixed completion message.
            mTransactor.unRegSafeRtnSvc(DeviceId);

            responseCode = 9503;
            responseMessage = "안심귀가 서비스 해지 완료";
            listener.onResult(responseCode, 0, responseMessage);
            return;
        } catch (NetworkException e) {
            responseCode = 1300;
            responseMessage = e.getJson();
        } catch (ZalbenixException e) {
            responseMessage = e.getJson();
        } catch (Exception e) {
            responseMessage = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000315, Constant.ERROR_CBAPP_000315_MSG).getJson();
        }

        listener.onResult(responseCode, -1, responseMessage);

    }

    /**
     * 정기권 이용요금제 만료일 변경
     */
    public void updateSeasonTicketExpiryDate(String ticketTypeCd, String mvDt, String pckgExpryDt, ZalbeNixListener listener) {
        int responseCode = 9402;
        String responseMessage = "";

        try {
            String ephemeral = EFPurseInfo.INSTANCE.getIdEpString();
            // The server JSON is returned as is, with code 9402.
            JSONObject jsonObject = mTransactor.updateSeasonTicketExpiryDate(ephemeral, ticketTypeCd, mvDt, pckgExpryDt);

            responseCode = 9402;
            responseMessage = jsonObject.toString();
            listener.onResult(responseCode, 0, responseMessage);
            return;
        } catch (NetworkException e) {
            responseCode = 1300;
            responseMessage = e.getJson();
        } catch (ZalbenixException e) {
            responseMessage = e.getJson();
        } catch (Exception e) {
            responseMessage = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000502, Constant.ERROR_CE_000502_MSG).getJson();
        }

        listener.onResult(responseCode, -1, responseMessage);

    }

    /**
     * 사용자 정보 변경 후 회원정보 조회
     */
    public void updateUserInfoLookup(String customerId, ZalbeNixListener listener) {
        // This call runs outside the try, so anything it throws reaches the caller instead of the
        // listener.
        checkCardInfo();
        int responseCode = 6012;
        int resultCode = -1;
        String responseMessage = "";

        try {
            String userId = EFPurseInfo.INSTANCE.getIdEpString();
            String phoneNumber = Utility.getPhoneNumber(mContext);
            mTransactor.setUserChangeInfo(userId, customerId, phoneNumber, "", "1");

            // The network singleton receives the phone number only after the change request
            // succeeds and before the user info is sent.
            ZalbenixNetwork.INSTANCE.setPhoneNumber(phoneNumber);
            JSONObject resultJson = mTransactor.sendUserInfo(userId, Common.AFFILIATES_KEY, "Y", Build.MODEL);

            responseCode = 6012;
            responseMessage = resultJson.toString();
            listener.onResult(responseCode, 0, responseMessage);
            return;
        } catch (NetworkException e) {
            responseCode = 1300;
            responseMessage = e.getJson();
        } catch (ZalbenixException e) {
            // This server code is reported with result -9 instead of -1, so the caller can tell it
            // apart.
            if ("CBAPP_99060".equals(e.getResponseCode())) {
                resultCode = -9;
            }
            responseMessage = e.getJson();
        } catch (Exception e) {
            responseMessage = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_04014, Constant.ERROR_CBAPP_04014_MSG).getJson();
        }

        listener.onResult(responseCode, resultCode, responseMessage);
    }

    /**
     * 사용자 가입정보 등록 및 변경
     */
    public void userInfoRegST(String cbEphemIdString, String birthDate, String gender, String mobileNumber, String nationality, String culture, String area, String crdPwd, String crdVln, String protaAllAgree, ZalbeNixListener zalbeNixListener) {
        int responseCode = 9405;
        String responseMessage = "";
        try {
            JSONObject resultJson = mTransactor.userInfoRegST(cbEphemIdString, birthDate, gender, mobileNumber, nationality, culture, area
                    , crdPwd, crdVln, protaAllAgree);

            // optString gives "" for a missing key, so an absent field overwrites the stored
            // preference with an empty string.
            String issuStsYn = resultJson.optString("isuStsYn"); // 발급상태
            String mobStsVersion = resultJson.optString("mobStsVersion");
            String mobUsrUiccNo = resultJson.optString("mobUsrUiccNo");
            String crdSrlNo = resultJson.optString("crdSrlNo"); // 카드 일련번호
            String celno = resultJson.optString("celno");

            LocalPreference.setIsuStsYn(mContext, issuStsYn);
            LocalPreference.setMobStsVersion(mContext, mobStsVersion);
            LocalPreference.setNetworkUiccid(mContext, mobUsrUiccNo);
            LocalPreference.setCrdSrlNo(mContext, crdSrlNo);
            LocalPreference.setCellNo(mContext, celno);

            zalbeNixListener.onResult(9405, 0, resultJson.toString());
            return;
        } catch (NetworkException e) {
            e.printStackTrace();
            responseCode = 1300;
            responseMessage = e.getJson();
        } catch (ZalbenixException e) {
            e.printStackTrace();
            responseMessage = e.getJson();
        } catch (Exception e) {
            e.printStackTrace();
            responseMessage = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000503, Constant.ERROR_CE_000503_MSG).getJson();
        }

        zalbeNixListener.onResult(responseCode, -1, responseMessage);
    }


    private JSONArray purseToJsonArray(DataPurse purse) {
        JSONArray purseData = new JSONArray();
        try {
            JSONObject jsonObj = new JSONObject();
            // NtEp is hex and is written as 8 decimal digits, so "0000001A" becomes "00000026".
            // The three balances are likewise parsed from hex and padded to 8 digits.
            jsonObj.put("mobTrNo", String.format(Locale.KOREAN, "%08d", NumberUtil.hexToInt(purse.getNtEpString())));
            jsonObj.put("mobTrDvCd", purse.getTagString());
            jsonObj.put("mobLogPurchas", purse.getData());
            jsonObj.put("mobPdpmCd", purse.getMobPdpmCd());
            jsonObj.put("mobBalEvt", String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(purse.getBalEvt(), 16)));
            jsonObj.put("mobBalPre", String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(purse.getBalPre(), 16)));
            jsonObj.put("mobBalPost", String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(purse.getBalPost(), 16)));
            // GPS coordinates are always sent as "0.0".
            jsonObj.put("gpsLati", "0.0");
            jsonObj.put("gpsLogi", "0.0");
            jsonObj.put("crtDate", purse.getWdate());
            purseData.put(jsonObj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return purseData;
    }

    /**
     * 캐시비 약관확인 URL조회
     */
    public void getZalbenixTermsUrl(String addCd) {
        // Results go to mZalbenixListener, which must be set before this call.
        getZalbenixTermsUrl(addCd, mZalbenixListener);
    }


    /**
     * 메인 공지 조회
     */
    public void getMainNotice(String deviceId, ZalbeNixListener listener) {
        int responseCode = 7010;
        String responseMessage = "";
        ZalbenixException exception = null;
        try {
            // Here the card check is inside the try, so its failures reach the listener.
            checkCardInfo();
            String userId = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject jsonObject = mTransactor.getMainNotice(userId, deviceId);

            responseCode = 7010;
            responseMessage = jsonObject.toString();
            listener.onResult(responseCode, 0, responseMessage);
            return;
        } catch (NetworkException e) {
            responseCode = 1300;
            responseMessage = e.getJson();
        } catch (ZalbenixException e) {
            exception = e;
        } catch (Exception e) {
            // Unlike the other methods, the cause text is not appended to the error message here.
            exception = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG);
        }

        if (exception != null) {
            responseMessage = exception.getJson();
        }

        listener.onResult(responseCode, -1, responseMessage);
    }

    /**
     * 캐시비 타임라인 조회
     */
    public void getMainTimeline(String fromDt, String toDt, ZalbeNixListener listener) {
        // The card check runs before the try, so its exceptions are not reported through the
        // listener.
        checkCardInfo();
        int responseCode = 7011;
        String responseMessage = "";

        try {
            String userId = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject jsonObject = mTransactor.getMainTimeline(userId, fromDt, toDt);

            responseCode = 7011;
            responseMessage = jsonObject.toString();
            listener.onResult(responseCode, 0, responseMessage);
            return;
        } catch (NetworkException e) {
            responseCode = 1300;
            responseMessage = e.getJson();
        } catch (ZalbenixException e) {
            responseMessage = e.getJson();
        } catch (Exception e) {
            responseMessage = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99010, Constant.ERROR_CBAPP_99010_MSG).getJson();
        }

        listener.onResult(responseCode, -1, responseMessage);
    }


    public void membersInfoSyncAll(String mobUsrPlcd, String serviceIdCode) {
        // The service ID code is passed as the first argument, together with fixed "N" and "".
        membersInfoSyncAll(serviceIdCode, "N", "", mZalbenixListener);
    }

    /**
     * 플레이트카드 정보조회
     */
    public void getPlateCardInfo(Boolean force) {
        getPlateCardInfo(force, mZalbenixListener);
    }

    /**
     * 플레이트카드 사용자 정보조회
     */
    public void getPlateUserInfoLookup(String searchType, String value) {
        getPlateUserInfoLookup(searchType, value, mZalbenixListener);
    }

    /**
     * 플레이트카드 정책정보조회
     */
    public void getPlateFeeInfo(String plateNo) {
        getPlateFeeInfo(plateNo, mZalbenixListener);
    }

    /**
     * 플레이트카드 확장정보조회
     */
    public void getPlateCardExInfo(Boolean checkPlateCardExInfo, ZalbeNixListener listener) {
        // The first argument is passed as an empty string.
        getPlateCardExInfo("", checkPlateCardExInfo, listener);

    }

    /**
     * 플레이트카드 충전 (선물 발급 금액을 충전하는 경우 사용합니다.)
     */
    public void requestPlateChargeGift(int amount, String inMobTrNo, String inGiftboxNo) {
        requestPlateChargeGift(amount, inMobTrNo, inGiftboxNo, mZalbenixListener);
    }

    /**
     * 플레이트카드 유형별 선물함 조회
     */
    public void getPlateGiftBoxByType(String giftboxTypeCode, String mchtId, String pinNumber, String issuDt, String useExpryDt, String pageNumber, String recordNumber, String categoryCode, String useTypeCode) {
        getPlateGiftBoxByType(giftboxTypeCode, mchtId, pinNumber, issuDt, useExpryDt, pageNumber, recordNumber, categoryCode, useTypeCode, mZalbenixListener);
    }

    /**
     * 보유카드 리스트 갱신
     */
    public void sendPurseListSync(String senderAval, String syncDt, ZalbeNixListener listener) {
        // The last argument is passed as an empty string.
        sendPurseListSync(senderAval, syncDt, "", listener);
    }

    /**
     * 탈 플라스틱 양도 ( 플라스틱에 저장된 카드를 HCE로 옮깁니다.)
     */
    public void requestTransferPlasticToHCE(String inMobTrNo) {
        requestTransferPlasticToHCE(inMobTrNo, mZalbenixListener);
    }

    /**
     * 로카페이 오픈뱅킹 충전
     */
    public void requestPlateLocapayChargeOpenBanking(int balEvtPlne, int chrgLmtAm, String bankCd, String accNo, String psntInfoVl, String pinNo) {
        // The fixed value "33" is passed between the present-info value and the PIN.
        requestPlateLocapayChargeOpenBanking(balEvtPlne, chrgLmtAm, bankCd, accNo, psntInfoVl, "33", pinNo, mZalbenixListener);
    }

    /**
     * 플레이트카드 결제연동
     */
    public void requestPlateLocapayPayment(String mobTrNo, int wexTransType, int wexAmt, String wexApvalDate, String wexApvalNo, String wexMataNote, String wexInstId, String wexStmtRefnNo, String wexTokenCryptoCallInfoVal, String wexBiztyFlg, String purTotAm, String dscTotAm, String bnfyTotAm, String eventType, String workDivCd, String strBalPost, String strBalPre, String nfcData, String appSchemeValue) {
        requestPlateLocapayPayment(mobTrNo, wexTransType, wexAmt, wexApvalDate, wexApvalNo, wexMataNote, wexInstId, wexStmtRefnNo, wexTokenCryptoCallInfoVal, wexBiztyFlg, purTotAm, dscTotAm, bnfyTotAm, eventType, workDivCd, strBalPost, strBalPre, nfcData, appSchemeValue, mZalbenixListener);
    }

    /**
     * 환불 가능 여부 조회
     */
    public void isRefundable(String wRefundType) {
        isRefundable(wRefundType, mZalbenixListener);
    }

    /**
     * 사업자 등록지 저장
     */
    public void registerTaxSave(final String snrWlySeCd, final String capiBizrNo, final String sEntrpFnm, final String sEnpPrcmBzaPlcNew, final String snrWlyBzttNm, final String snrWlyDtsBzcnd, final String snrWlyDtsEpcnd, final String etcValue, ZalbeNixListener listener) {
        int responseCode = 6017;
        String responseMessage = "";
        ZalbenixException exception = null;
        try {
            checkCardInfo();
            String ephemIdString = EFPurseInfo.INSTANCE.getIdEpString();
            JSONObject resultJson = mTransactor.registerTaxSave(ephemIdString, snrWlySeCd, capiBizrNo, sEntrpFnm, sEnpPrcmBzaPlcNew, snrWlyBzttNm, snrWlyDtsBzcnd, snrWlyDtsEpcnd, etcValue);

            responseCode = 6017;
            responseMessage = resultJson.toString();
            listener.onResult(responseCode, 0, responseMessage);

            return;
        } catch (NetworkException e) {
            e.printStackTrace();
            responseCode = 1300;
            responseMessage = e.getJson();
        } catch (ZalbenixException e) {
            e.printStackTrace();
            exception = e;
        } catch (Exception e) {
            e.printStackTrace();
            exception = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04006, Constant.ERROR_CBAPP_04006_MSG);
        }
        if (exception != null) {
            responseMessage = exception.getJson();
        }
        listener.onResult(responseCode, -1, responseMessage);
    }

    /**
     * 선불 기프트카드 구매
     */
    public void requestGiftBoxByTypeInZalbenix(String inPpmntGiftboxTypeCd, String gtCpnTypeCd, String newIndiCd, String newIndiName, String newIndiPw, String newIndiPwChk, String pocpayUseCd) {
        requestGiftBoxByTypeInZalbenix(inPpmntGiftboxTypeCd, gtCpnTypeCd, newIndiCd, newIndiName, newIndiPw, newIndiPwChk, pocpayUseCd, mZalbenixListener);
    }

    /**
     * 플레이트카드 간편등록
     */
    public void requestPlateSignupInZalbenix(String mobUsrCardNo, String plateId, String mobUsrPlcd, String srpayDs, ZalbeNixListener listener) {
        // Returns without calling the listener when HCE is not ready.
        if (!isHceReady())
            return;

        int responseCode = 6001;
        String responseMessage = "";
        ZalbenixException exception = null;

        try {
            //기존 카드의 권종 변경 또는 신규등록
            if (mobUsrCardNo != null) {
                PurseInfoData plateCardData = mTransactor.getPlatePurseInfo();
                // An existing card must match the plate card's IdEp, otherwise error 98001 is
                // raised.
                if (!mobUsrCardNo.equals(plateCardData.getIdEp()))
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, "카드번호가 일치하지 않습니다.");

                int id = -1;
                // Only "1" to "4" map to an id. Any other value leaves -1 and takes the default
                // branch. A null plateId throws here and is reported as error 04002.
                switch (plateId) {
                    case "1":
                        id = 1;
                        break;
                    case "2":
                        id = 2;
                        break;
                    case "3":
                        id = 3;
                        break;
                    case "4":
                        id = 4;
                        break;

                }
                //1:개인, 2:업무용, 3:부서용, 4:가맹점
                switch (id) {
                    case 3: //부서용
                    case 4: {//가맹점
                        // When the card's user code is "02", signup is sent with "N" only if the
                        // extended info's dscTyp differs from plateId. When they match, nothing is
                        // sent but success is still reported. Any other user code always sends
                        // "Y".
                        if ("02".equals(plateCardData.getUserCode())) {
                            String dscTyp = mTransactor.transPlateCardExInfo(mobUsrCardNo, false).getString("dscTyp");
                            if (!plateId.equals(dscTyp))
                                mTransactor.requestPlateSignup2(plateId, mobUsrPlcd, srpayDs, "N");
                        } else {
                            mTransactor.requestPlateSignup2(plateId, mobUsrPlcd, srpayDs, "Y");
                        }
                        break;
                    }
                    case 1://개인용
                    case 2: {//업무용
                        // This mirrors the branch above for user codes "03" and "04".
                        if ("03".equals(plateCardData.getUserCode()) || "04".equals(plateCardData.getUserCode())) {
                            String dscTyp = mTransactor.transPlateCardExInfo(mobUsrCardNo, false).getString("dscTyp");
                            if (!plateId.equals(dscTyp))
                                mTransactor.requestPlateSignup2(plateId, mobUsrPlcd, srpayDs, "N");
                        } else {
                            mTransactor.requestPlateSignup2(plateId, mobUsrPlcd, srpayDs, "Y");
                        }
                        break;
                    }
                    default:
                        mTransactor.requestPlateSignup2(plateId, mobUsrPlcd, srpayDs, "Y");
                        break;

                }
            } else {
                //플레이트 카드 신규등록
                mTransactor.requestPlateSignup2(plateId, mobUsrPlcd, srpayDs, "Y");

            }

            responseCode = 6001;
            responseMessage = "권종 변경 성공";
            listener.onResult(responseCode, 0, responseMessage);

            return;
        } catch (NetworkException e) {
            // Network errors are reported immediately with 1300 and skip the shared error path.
            listener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            exception = e;
        } catch (Exception e) {
            exception = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG);
        }

        if (exception != null) {
            responseMessage = exception.getJson();
        }

        listener.onResult(responseCode, -1, responseMessage);

    }

    /**
     * ZALBENIX APP / 뱅킹 APP 입금설정 (화면에 결제수단 선택 결과를 받아서 충전하는 경우 사용합니다.)
     */
    public void setChargeBankWithSettle2(String url, int amtPlne, int succPntAm, int amtPyrd
            , String drmBscClc, String drmScClc, String rltvNo, String arcRslt, String wExternalApprovalNo
            , String wExternalMerchantSpCashbackYn, ZalbeNixListener zalbeNixListener) {
        try {
            String responseData = "";
            String responseMessage = "";

            // PG 결과 또는 인증 결과 스킴 뒤의 응답 데이터를 꺼냅니다.
            String pgScheme = "settlebankpgsttrst://";
            String authScheme = "settlebankauthrst://";
            if (url.startsWith(pgScheme)) {
                // Only the text after the scheme prefix is parsed as JSON.
                responseData = url.substring(pgScheme.length(), url.length());
            } else if (url.startsWith(authScheme)) {
                responseData = url.substring(authScheme.length(), url.length());
            }

            // A URL with neither scheme leaves the data empty and ends here. A null url fails at
            // startsWith and is reported through the generic catch with code 3074.
            if (TextUtils.isEmpty(responseData)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010212, "결제 데이터가 누락되었습니다.");
            }

            JSONObject responseJson = new JSONObject(responseData);
            String responseCode = responseJson.getString("cmprgRspCd");

            // Both "0000000000" and "0" count as success. For any other code the message comes
            // from cmprgRspMsg, else from rspMsg, else it stays empty. It is URL-decoded as UTF-8
            // before it is thrown.
            if (!responseCode.equals("0000000000") && !responseCode.equals("0")) {
                if (!responseJson.has("cmprgRspMsg")) {
                    if (responseJson.has("rspMsg")) {
                        responseMessage = responseJson.getString("rspMsg");
                    }
                } else {
                    responseMessage = responseJson.getString("cmprgRspMsg");
                }
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010212, URLDecoder.decode(responseMessage, "UTF-8"));
            }

            String cmprgTrAprno = responseJson.getString("cmprgTrAprno");
            String chargMobTrNo = responseJson.getString("chargMobTrNo");
            String bCashRealCharge = "03".equals(drmBscClc) ? "Y" : "N";  // 카드만 Y

            // The purse and its info are loaded before reading record 0 and the user ID, so the
            // limit check uses those values.
            loadPurseWithInfo();
            DataPurse purse = EFPurse.INSTANCE.read(0);
            String sUserMobNo = EFPurseInfo.INSTANCE.getIdEpString();
            String sBalEvt = String.format(Locale.KOREAN, "%010d", purse.getBalEpInt());
            // 충전 전후 잔액 한도 확인
            int totalBalance = amtPlne + purse.getBalEpInt();
            // The limit applies both to the current balance and to the balance after charging, and
            // it is checked before any server call. For example, a balance of 480000 plus 30000
            // planned gives 510000, which exceeds 500000 and is rejected. A balance already over
            // 500000 is rejected even when the amount is 0.
            if ((purse.getBalEpInt() > 500000) || (totalBalance > 500000)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            // The total is the planned amount plus the point amount, for example 10000 + 500 =
            // "10500".
            String drmTrAm = String.valueOf(amtPlne + succPntAm);

            // For this one affiliate key the planned amount is sent as 0, both as the amount
            // argument and as its string form. drmTrAm was already computed from the original
            // amount, so with 10000 planned and 500 points the total is still sent as "10500".
            if (Common.AFFILIATES_KEY.equals("1022360455")) {
                amtPlne = 0;
            }
            JSONObject resultJson = mTransactor.setChargeBankWithSettle2(sUserMobNo, amtPlne, succPntAm, drmTrAm, sBalEvt, Common.PAY_METHOD_CODE, drmScClc, drmBscClc, cmprgTrAprno, chargMobTrNo, responseCode, "0", bCashRealCharge, "N", String.valueOf(amtPlne), String.valueOf(amtPyrd), rltvNo, arcRslt, wExternalApprovalNo, wExternalMerchantSpCashbackYn);
            // The server result is stored before the transaction is finished and before the
            // listener hears of success.
            SQLiteHandler.INSTANCE.insertPurseData(mContext, resultJson);

            finishTransaction();

            // Success and every failure except network errors report code 3074, with result 0 or
            // -1.
            zalbeNixListener.onResult(3074, 0, resultJson.toString());

            return;
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(3074, -1, e.getJson());
            return;
        } catch (Exception e) {
            e.printStackTrace();
            ZalbenixException exception = new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_010212, Constant.ERROR_CBAPP_010212_MSG);
            zalbeNixListener.onResult(3074, -1, exception.getJson());
            return;
        }
    }

    /**
     * 자동/수동 충전 설정
     */
    public void setChargeByAutoManaulFill(String strAddCrdRegst, String n01mobAutoYn, String n01mobAutoVal, String n01mobOtcCrdRegstYn, String n01mobOtcVal, String n02mobAutoYn, String n02mobAutoVal, String n02mobOtcCrdRegstYn) {
        setChargeByAutoManaulFill(strAddCrdRegst, n01mobAutoYn, n01mobAutoVal, n01mobOtcCrdRegstYn, n01mobOtcVal, n02mobAutoYn, n02mobAutoVal, n02mobOtcCrdRegstYn, mZalbenixListener);
    }

    /**
     * 자동충전 카드 등록
     */
    public void setAutoFillCardRegister(String pgId, final String orgTkn, String authId, String cdKeyVl) {
        setAutoFillCardRegister(pgId, orgTkn, authId, cdKeyVl, mZalbenixListener);
    }

    /**
     * OTC 자동충전 등록
     */
    public void setAutoFillByOtcRegister(String cdcoKeyValue, String bzowrLgncId, String bzowrLgncPw, String securityCard, String securityCardKey, String otcCrdRegstYn, String otcVal) {
        setAutoFillByOtcRegister(cdcoKeyValue, bzowrLgncId, bzowrLgncPw, securityCard, securityCardKey, otcCrdRegstYn, otcVal, mZalbenixListener);
    }
}
