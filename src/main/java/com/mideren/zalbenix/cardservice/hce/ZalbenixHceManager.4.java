package com.mideren.zalbenix.cardservice.hce;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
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
import com.mideren.zalbenix.cardservice.util.AES256Cipher;
import com.mideren.zalbenix.cardservice.util.DateUtil;
import com.mideren.zalbenix.cardservice.util.Utility;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Entry points for card-service requests. Every method reports through the listener's onResult as
 * (request code, status, payload), with status 0 on success and -1 on failure. NetworkException
 * always maps to code 1300, whichever request failed.
 */
public class ZalbenixHceManager {

    public Context mContext;                                // 어플의 context

    public ZalbenixHceTransactor mTransactor;                // 거래 요청 Transactor.

    private BroadcastReceiver mSPayBR = null;
    private ZalbeNixListener mSpayListener = null;

    /**
     * Sends changed optional consent values, but only after the essential terms check passes.
     */
    public void changePersonalProvision(String[] strIdauAgreeList, String[] strIdauAgreeValueList, ZalbeNixListener listener) {
        try {
            String strUsStplSubsJnfo = "";
            int nConclusion = mTransactor.isProvision("2", Common.AFFILIATES_KEY, "00");
            // A result of -3 means the terms are not agreed. The request stops here, so nothing is
            // sent to the server.
            if(nConclusion == -3) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00008, "약관 미동의 상태입니다.");
            }

            strUsStplSubsJnfo = buildUsStplAgreeString(strIdauAgreeList, strIdauAgreeValueList);

            // Argument "03" selects the change request, not a new registration. Only the consent
            // string is filled in.
            mTransactor.setTermsAgreeRegEssentialInZalbenix("", "", "", "", strUsStplSubsJnfo, "",
                    Common.AFFILIATES_KEY, "03", "2", "", "");
            listener.onResult(6022, 0, "약관 동의상태 변경 성공");
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(6022, -1, e.getJson());
        } catch (Exception e) {
            // Any other failure is wrapped in a fixed error code, so the listener always gets JSON
            // on failure.
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_04025, Constant.ERROR_CBAPP_04025_MSG);
            listener.onResult(6022, -1, ce.getJson());
        }
    }

    public void changeWelfareType(String strUserCode,
                                  String strCertiDvsCode,
                                  String strDvdGrdCode,
                                  String strDvdGrdFcltRegNo,
                                  String strDvdGrdFcltNo,
                                  String strZalbenixPayMaxaDvsCode,
                                  String strOldAgeEntprNo,
                                  String strOldAgePaysMaxaPrcs,
                                  String strCardItgMngNo,
                                  String strMdtyGrd,
                                  String strVlbyMbshpDvsCode,
                                  String strVlbyMbshpNO,
                                  String strVlbyMbshpSno,
                                  String strMdtyEntprNo,
                                  String strMdtyGrdGrdPymnSnno,
                                  String strMdtyLngtCd,
                                  ZalbeNixListener listener) {

        // Called outside the try, so anything thrown here reaches the caller and never the
        // listener.
        checkCardInfo();
        try {
            // Facility number "1" is only accepted for user code "01". The refusal is sent with
            // 4108 in the status slot rather than -1, so callers must not treat only -1 as
            // failure.
            if("1".equals(strDvdGrdFcltNo) && !"01".equals(EFPurseInfo.INSTANCE.getUserCodeString())){
                listener.onResult(6023, 4108, "일반(성인) 권종만 등록 가능합니다.");
                return;
            }
            String idString = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject jsonObj = mTransactor.changeWelfareType(idString,
                    strUserCode, strCertiDvsCode, AES256Cipher.AES_Encode(strDvdGrdCode), strDvdGrdFcltRegNo, strDvdGrdFcltNo,
                    strZalbenixPayMaxaDvsCode, strOldAgeEntprNo, strOldAgePaysMaxaPrcs, strCardItgMngNo, strMdtyGrd,
                    strVlbyMbshpDvsCode, strVlbyMbshpNO, strVlbyMbshpSno, strMdtyEntprNo, strMdtyGrdGrdPymnSnno, strMdtyLngtCd);
            // The new purse info is cached with a 14-digit yyyyMMddHHmmss timestamp, so later
            // local reads reflect the change.
            SQLiteHandler.INSTANCE.updatePurseInfo(jsonObj.getString("mobCrdFciInfo"), DateUtil.getNow("yyyyMMddHHmmss"));

            listener.onResult(6023, 0, jsonObj.toString());
        }catch (NetworkException e){
            listener.onResult(1300, -1, e.getJson());
        }catch(ZalbenixException e){
            listener.onResult(6023, -1, e.getJson());
        }catch(Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(),
                    Constant.ERROR_CBAPP_040231, Constant.ERROR_CBAPP_040231_MSG);
            listener.onResult(6023, -1, ce.getJson());
        }
    }

    public void checkSeasonTicketChargePossible(ZalbeNixListener listener) {
        try {
            String idString = EFPurseInfo.INSTANCE.getIdEpString();
            JSONObject jsonObj = mTransactor.checkSeasonTicketChargePossible(idString);

            listener.onResult(9406, 0, jsonObj.toString());
        }catch (NetworkException e){
            listener.onResult(1300, -1, e.getJson());
        }catch(ZalbenixException e){
            listener.onResult(9406, -1, e.getJson());
        }catch(Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(),
                    Constant.ERROR_CE_000504, Constant.ERROR_CE_000504_MSG);
            listener.onResult(9406, -1, ce.getJson());
        }
    }

    public void checkSpayTransExist(ZalbeNixListener listener) {
        try {
            // Kept in a field because the answer may come later through the broadcast receiver
            // rather than from this call.
            mSpayListener = listener;

            // Throws when the wallet package is not installed. The catch below then answers "N".
            String strVersion = mContext.getPackageManager().getPackageInfo("com.samsung.android.spay", 0).versionName;

            // Only versions newer than this one answer the existence query. Older versions get an
            // immediate "N".
            if(isVersionNewer(strVersion, "3.7.93")) {
                IntentFilter intentFilter = new IntentFilter("com.samsung.android.spay.action.TRANSPORTCARD_EXIST");

                // From API 33, registering a receiver for a non-system broadcast needs an export
                // flag. 2 is Context.RECEIVER_EXPORTED, so the wallet app can deliver the reply.
                if(android.os.Build.VERSION.SDK_INT >= 33)
                    mContext.registerReceiver(mSPayBR, intentFilter, 2);
                else
                    mContext.registerReceiver(mSPayBR, intentFilter);

                // The receiver is registered before this deep link is opened, so a fast reply is
                // not missed. The package name tells the wallet where to answer.
                String deeplinkURL = "samsungpay://launch?action=transitexist&package=" + mContext.getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkURL));
                String spMallPkgName = "com.samsung.android.spay";

                intent.setPackage(spMallPkgName);
                // Required because mContext need not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                mContext.startActivity(intent);
            } else
                mSpayListener.onResult(7043, 0, "N");
        } catch(Exception e) {
            e.printStackTrace();
            // Errors are reported with status 0 and "N", the same as a plain "no card".
            mSpayListener.onResult(7043, 0, "N");
        }
    }

    public void clearPlateNtSam(String strSAMID, ZalbeNixListener listener) {

        // Returns without calling the listener, so callers get no result when HCE is not ready.
        if (!isHceReady()) {
            return;
        }

        try {
            mTransactor.clearPlateNtSam(strSAMID);
            listener.onResult(2007, 0, "");
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(2007, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_98026, Constant.ERROR_CBAPP_98026_MSG);
            listener.onResult(2007, -1, ce.getJson());
        }
    }

    /**
     * Turns the HCE card off as the default. A registered postpaid service is released before the
     * AIDs are removed.
     */
    public void defaultCardOff(ZalbeNixListener listener) {
        try {
            loadSessionPurseAndInfo();
            String idString = EFPurseInfo.INSTANCE.getIdEpString();
            JSONObject jsonObj = mTransactor.sendUserInfoInapp(idString, Common.AFFILIATES_KEY, "Y", Build.MODEL);
            // Release runs only when the server reports a registered postpaid card.
            if ("Y".equals(jsonObj.getString("dpmCrdRegYn"))) {
                String dpmMchtNo = jsonObj.getString("dpmMchtNo");
                String dpmCdcoKeyVl = jsonObj.getString("dpmCdcoKeyVl");

                DataSessionKey dataSessionKey = EBSessionKey.INSTANCE.readForTag(mContext, "01");

                // Falls back to a fresh purchase session key when none is stored for tag "01".
                if (dataSessionKey == null) {
                    dataSessionKey = SessionController.getPurchaseSessionKey(mContext);
                }
                DataPurse dataPurse = EFPurse.INSTANCE.read(0);
                // Amounts are sent as 10-digit zero-padded decimals. For example, 15000 becomes
                // "0000015000".
                String balancePost = String.format(Locale.KOREAN, "%010d", dataPurse.getBalPostInt());
                String balancePre = String.format(Locale.KOREAN, "%010d", dataPurse.getBalPreInt());
                String ntEpVal = String.format(Locale.KOREAN, "%010d", (dataSessionKey.getNtEpInt()));


                JSONObject jobjStep1 = mTransactor.requestPostpaidServiceReleaseStep1(idString, "8", Common.PAY_METHOD_CODE, balancePost, balancePre, dpmMchtNo, dpmCdcoKeyVl, "", ntEpVal, "00");
                SQLiteHandler sqLiteHandler = SQLiteHandler.INSTANCE;
                // The server's step-1 response is stored before the session key is marked used and
                // synced. The local purse then matches the release before the transaction is
                // closed.
                sqLiteHandler.insertPurseData(mContext, jobjStep1);
                sqLiteHandler.getPurse();
                dataSessionKey.setUseYN("Y");
                dataSessionKey.setSyncYn("Y");
                sqLiteHandler.insertSession(dataSessionKey);

                finishTransaction();
            }
            // Runs whether or not a postpaid card was released, but only if nothing above threw.
            CardService.removeAidsForService(mContext);
            listener.onResult(1205, 0, "default card off");
        } catch (Exception e) {
            // Failure here sends a plain message, not the JSON error the other methods send.
            listener.onResult(1205, -1, "default card off fail");
            e.printStackTrace();
        }
    }

    public void delHistorySafeRtnSvc(String strArsRcivSnno,
                                     String strUserPlatfmDVCd,
                                     String strSnno,
                                     String strRcivEndDt,
                                     ZalbeNixListener listener) {
        try {
            mTransactor.delHistorySafeRtnSvc(strArsRcivSnno, strUserPlatfmDVCd, strSnno, strRcivEndDt);
            listener.onResult(9507, 0, "알림 삭제 완료");
        }  catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(9507, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(),
                    Constant.ERROR_CBAPP_000316, Constant.ERROR_CBAPP_000316_MSG);
            listener.onResult(9507, -1, ce.getJson());
        }
    }

    /**
     * Batch form of the call above. It reports the same request code 9507.
     */
    public void delHistorySafeRtnSvc2(JSONArray jsonArray, ZalbeNixListener listener) {
        try {
            mTransactor.delHistorySafeRtnSvc2(jsonArray);
            listener.onResult(9507, 0, "알림 삭제 완료");
        }  catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(9507, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(),
                    Constant.ERROR_CBAPP_000306, Constant.ERROR_CBAPP_000306_MSG);
            listener.onResult(9507, -1, ce.getJson());
        }
    }

    public void getAlternativeCI(String strName, ZalbeNixListener listener) {
        try {
            listener.onResult(9300, 0, mTransactor.getTripPassCINo(Common.AFFILIATES_KEY, strName).toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(9300, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(),
                    Constant.ERROR_CE_000400, Constant.ERROR_CE_000400_MSG);
            listener.onResult(9300, -1, ce.getJson());
        }
    }

    public void getAmountLimit(ZalbeNixListener listener) {
        checkCardInfo();
        try {
            String idString = EFPurseInfo.INSTANCE.getIdEpString();
            JSONObject data = mTransactor.getAmountLimit(idString);
            listener.onResult(3066, 0, data.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3066, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_01067, Constant.ERROR_CBAPP_01067_MSG);
            listener.onResult(3066, -1, ce.getJson());
            e.printStackTrace();
        }
    }

    public void getAuthorizationUrl(ZalbeNixListener listener) {
        try {
            JSONObject data = new JSONObject();
            String phoneNo = Utility.getPhoneNumber(mContext);
            // The phone number is placed directly into the query string.
            String url = "https://mob.payservice.example:60010/01/0/01/1/1/2/1/initialComSefCtfctRqst.do?ctfctDv=2&celno=" + phoneNo + "&celnoCmprTgt=1";

            data.put("url", url);

            listener.onResult(8020, 0, data.toString());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API,
            		Constant.ERROR_CE_10108, Constant.ERROR_CE_10108_MSG);
            listener.onResult(8020, -1, ce.getJson());

            e.printStackTrace();
        }
    }

    public void getBCCardPaymentUrl(String strCardInfo, String strCertiDvsCode, String strMercId, ZalbeNixListener listener) {

        // Loaded outside the try, so failures here reach the caller, not the listener.
        loadPurseWithInfo();
        String idString = EFPurseInfo.INSTANCE.getIdEpString();
        try {
            JSONObject jsonObject = mTransactor.getBCUserCtfct(strCardInfo, strCertiDvsCode, idString, strMercId);
            // Form-style parameters built from the server reply. The caller is expected to send
            // them to the "url" added below.
            String postParam = "cshbCrdno=" + jsonObject.getString("cshbCrdno") + "&ctfctRqstDtti=" + jsonObject.getString("rqstDtti") + "&merNoVal=" + jsonObject.getString("merNoVal") + "&appIdauTno=" + jsonObject.getString("appIdauTno");

            jsonObject.put("url", Common.DEV_SERVER_WEB + ":60009/charg/bcPayBoocCtfctReq.do");
            jsonObject.put("params", postParam);
            listener.onResult(3083, 0, jsonObject.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3083, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(),
                    Constant.ERROR_CBAPP_010113, Constant.ERROR_CBAPP_010113_MSG);
            listener.onResult(3083, -1, ce.getJson());
        }
    }

    public void getCardFeeBC(int cardCount, ZalbeNixListener listener) {
        checkCardInfo();
        try {
            String idString = EFPurseInfo.INSTANCE.getIdEpString();
            // "1" and "BC" fix the fee query to this card type. cardCount is passed through
            // unchecked.
            listener.onResult(5410, 0, mTransactor.getFeeInfo(idString, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "", "1", cardCount, "BC"));
        }  catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(5410, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(),
                    Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
            listener.onResult(5410, -1, ce.getJson());
        }
    }

    /**
     * Reads the card data stored on the device, not from an NFC card. The result keys are Korean
     * labels for card, prepaid and postpaid balance, card number and fare type.
     */
    public void getCardInfo(ZalbeNixListener listener) {
        loadPurseWithInfo();
        try {
            DataPurse dataPurse = EFPurse.INSTANCE.read(0);

            JSONObject jsonResult = new JSONObject();
            jsonResult.put("카드잔액", dataPurse.getBalEpInt());
            jsonResult.put("선불잔액", dataPurse.getBalPreInt());
            jsonResult.put("후불잔액", dataPurse.getBalPostInt());

            EFPurseInfo eFPurseInfo = EFPurseInfo.INSTANCE;
            jsonResult.put("카드번호", eFPurseInfo.getIdEpString());
            // Uses only the second character of the user code, prefixed with "0". For example,
            // "12" becomes "02". A code shorter than two characters throws, which is reported as
            // 98003.
            jsonResult.put("권종", convertUserCodeToDiscountType("0" + eFPurseInfo.getUserCodeString().substring(1, 2)));
            listener.onResult(2001, 0, jsonResult.toString());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(),
                    Constant.ERROR_CBAPP_98003, Constant.ERROR_CBAPP_98003_MSG);
            listener.onResult(2001, -1, ce.getJson());
        }
    }

    /**
     * Reads a physical card over NFC. There is no network catch here, so every failure is reported
     * under 2001.
     */
    public void getCardInfoNFC(ZalbeNixListener listener) {
        try {
            listener.onResult(2001, 0, mTransactor.getPlateZalbenixCardData(false).toString());
        } catch (ZalbenixException e) {
            listener.onResult(2001, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG);
            listener.onResult(2001, -1, ce.getJson());
        }
    }

    /**
     * Uses the same result code and error as getCardInfoNFC, so the listener cannot tell them
     * apart.
     */
    public void getCardInfoNFCtest(String strData, ZalbeNixListener listener) {
        try {
            listener.onResult(2001, 0, mTransactor.DexpUpdate(strData).toString());
        } catch (ZalbenixException e) {
            listener.onResult(2001, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG);
            listener.onResult(2001, -1, ce.getJson());
        }
    }

    public void getZalbenixCardNumber(String strOldCardAllNo, ZalbeNixListener listener) {
        try {
            listener.onResult(4012, 0, mTransactor.getZalbenixCardNumber(strOldCardAllNo).toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(4012, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_02017, Constant.ERROR_CBAPP_02017_MSG);
            listener.onResult(4012, -1, ce.getJson());
        }
    }

    public void getZalbenixTermsUrl(ZalbeNixListener listener) {
        // Defaults the flag to "N".
        getZalbenixTermsUrl("N", listener);
    }

    public void getChargeMethodList(String strCharK, ZalbeNixListener listener) {
        checkCardInfo();
        try {
            String idString = EFPurseInfo.INSTANCE.getIdEpString();
            listener.onResult(7003, 0, mTransactor.getChargeMethodList(idString, strCharK).toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(7003, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(),
                    Constant.ERROR_CBAPP_99011, Constant.ERROR_CBAPP_99011_MSG);
            listener.onResult(7003, -1, ce.getJson());
        }
    }

    public void getChargePreviousPaymentInfo(String strBrchOffDvs, String strBrchOffno, String strCardNo, ZalbeNixListener listener) {
        checkCardInfo();
        try {
            String idString = EFPurseInfo.INSTANCE.getIdEpString();
            JSONObject jsonObject = mTransactor.getChargePreviousPaymentInfo(idString, strBrchOffDvs, strBrchOffno, strCardNo);
            listener.onResult(3034, 0, jsonObject.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3034, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API + e.getMessage(),
                    Constant.ERROR_CBAPP_01026, Constant.ERROR_CBAPP_01026_MSG);
            listener.onResult(3034, -1, ce.getJson());
        }
    }

    public void getChargeSettingInfo(String strType, ZalbeNixListener listener) {
        try {
            // Unlike the other card-info callers, this check is inside the try, so its failures
            // reach the listener as 3085.
            checkCardInfo();
            String idString = EFPurseInfo.INSTANCE.getIdEpString();
            JSONArray jsonArray = mTransactor.getChargeSettingInfo(idString, strType);
            listener.onResult(3085, 0, jsonArray.toString());
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(3085, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ce = new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_010101, Constant.ERROR_CBAPP_010101_MSG);
            listener.onResult(3085, -1, ce.getJson());
        }
    }

}
