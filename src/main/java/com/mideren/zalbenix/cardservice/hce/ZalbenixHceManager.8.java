package com.mideren.zalbenix.cardservice.hce;

import android.content.Context;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.hce.data.DataPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFMembersInfo;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixHceTransactor;
import com.mideren.zalbenix.cardservice.util.DateUtil;
import com.mideren.zalbenix.cardservice.util.StringUtil;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Front for card-service requests. Every public call reports through the listener. The second
 * argument is 0 on success and negative on failure. A NetworkException is always reported under
 * 1300, whatever the request was.
 */
public class ZalbenixHceManager  {
    public Context mContext;

    public ZalbenixHceTransactor     mTransactor;

    private SimpleDateFormat mFormatter;


    /**
     * Builds the bank list and refund-reason list from constants, with no network call.
     */
    public void getRefundCode(final ZalbeNixListener listener) {
        try {
            int resultCode = 1406;
            JSONObject json = new JSONObject();

            JSONArray bankCodeList = new JSONArray();
            // BANKING_CODE is read at the same index, so it must be at least as long as
            // BANKING_NAME. If it is shorter, the exception lands in the catch below and the whole
            // result becomes the 1406 error.
            for(int i=0; i< Common.BANKING_NAME.length; i++) {
                JSONObject bank = new JSONObject();
                bank.put("은행코드", Common.BANKING_CODE[i]);
                bank.put("은행명", Common.BANKING_NAME[i]);
                bankCodeList.put(bank);
            }
            json.put("은행코드", bankCodeList);

            JSONArray reasonCodeList = new JSONArray();
            // REFOUND_REASON_CODE is paired by index with REFOUND_REASON and must be at least as
            // long.
            for(int i=0; i< Common.REFOUND_REASON.length; i++) {
                JSONObject refound = new JSONObject();
                refound.put("환불사유", Common.REFOUND_REASON[i]);
                refound.put("환불사유코드", Common.REFOUND_REASON_CODE[i]);
                reasonCodeList.put(refound);
            }
            json.put("환불코드", reasonCodeList);

            listener.onResult(resultCode, 0, json.toString());
        } catch(Exception e) {
            listener.onResult(1406, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00012, Constant.ERROR_CBAPP_00012_MSG).getJson());
            e.printStackTrace();
        }
    }

    public void getRefundHistory(String cardNumber, final ZalbeNixListener listener) {
        // Returns without calling the listener, so the caller gets no callback at all when not
        // ready.
        if (isHceReady() == false)
            return;

        try {
            int resultCode = 5003;
            JSONObject json = mTransactor.requestRefundableHistory(cardNumber);
            listener.onResult(resultCode, 0, json.toString());

        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(5003, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(5003, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03007, Constant.ERROR_CBAPP_03007_MSG).getJson());
        }
    }

    public void getRegisterLTMSInZalbenix(final ZalbeNixListener listener) {
        loadPurseInfoAndMembership();

        try {
            int resultCode = 7006;

            String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();
            String cardNo = EFMembersInfo.INSTANCE.getCardNumberString();
            // Takes characters 2 to 5 of the service code, so that string needs at least 6
            // characters. For "AB1234XY" this gives "1234". A shorter string throws, which is
            // reported as 7006 with ERROR_CBAPP_99008.
            String enrollPin = EFMembersInfo.INSTANCE.getServiceCodeString().substring(2, 6);

            JSONObject json = mTransactor.getRegisterLTMSInZalbenix(nfcKey, cardNo, enrollPin);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(7006, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(7006, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_99008, Constant.ERROR_CBAPP_99008_MSG).getJson());
        }
    }

    public void getRsaKey(final ZalbeNixListener listener) {
        try {
            int resultCode = 7009;

            // Sends "02" together with the affiliate key. No card data is read first.
            JSONObject json = mTransactor.getRsaKey("02", Common.AFFILIATES_KEY);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(7009, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(7009, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00005, Constant.ERROR_CBAPP_00005_MSG).getJson());
        }
    }

    public void getSamsungCardPaymentUrl(int amount, final ZalbeNixListener listener) {
        try {
            JSONObject json = new JSONObject();
            // The amount is appended to the query string as a plain decimal integer, with a fixed
            // port and path.
            json.put("url", Common.DEV_SERVER_WEB + ":60009/inetcharg/sscrd/RequestCB.do?cmprgGdsNm=transitcard&cmprgRqstAmt="+amount);
            listener.onResult(1416, 0, json.toString());
        } catch(Exception e) {
            listener.onResult(1416, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00040, Constant.ERROR_CBAPP_00040_MSG).getJson());

        }
    }

    public void getSavingCardCardLocationInfoList(final ZalbeNixListener listener) {
        // Runs outside the try, so anything it throws reaches the caller instead of the listener.
        // The same holds for the nfcKey read below it.
        checkCardInfo();
        String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

        try {
            int resultCode = 8007;

            JSONObject json = mTransactor.getSavingCardCardLocationInfoList(nfcKey);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(8007, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(8007, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040292, Constant.ERROR_CE_040292_MSG).getJson());
        }
    }

    public void getSavingCardExpireDate(final ZalbeNixListener listener) {
        checkCardInfo();

        try {
            int resultCode = 8001;
            String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject json = mTransactor.getSavingCardExpireDate(nfcKey);
            // These fields are read but not passed on separately. The listener receives the full
            // response JSON.
            String resDstr = json.optString("resDstr");
            String resDexp = json.optString("resDexp");

            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(8001, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(8001, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040270, Constant.ERROR_CE_040270_MSG).getJson());
        }
    }

    public void getSavingCardLocationChargeInfoList(String regCode, final ZalbeNixListener listener) {
        checkCardInfo();
        String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

        try {
            int resultCode = 8005;

            JSONObject json = mTransactor.getSavingCardLocationChargeInfoList(nfcKey, regCode);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(8005, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(8005, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_040290, Constant.ERROR_CE_040290_MSG).getJson());
        }
    }

    public void getSavingCardMileage(String startDate, String endDate, final ZalbeNixListener listener) {
        checkCardInfo();
        String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

        try {
            int resultCode = 8008;

            JSONObject json = mTransactor.getSavingCardMileage(nfcKey, startDate, endDate);
            // optString yields an empty string when the field is absent, so this never throws for
            // a missing key.
            String mlgAcuAmt = json.optString("mlgAcuAmt");

            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(8008, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(8008, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000030, Constant.ERROR_CE_000030_MSG).getJson());
        }
    }

    public void getSeasonTicketChargeHistory(String startDate, String endDate, String chargeType, final ZalbeNixListener listener) {
        try {
            int resultCode = 9400;
            // Unlike the saving-card calls, this does not run checkCardInfo first. It uses
            // whatever EFPurseInfo currently holds.
            String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject json = mTransactor.getSeasonTicketChargeHistory(nfcKey, startDate, endDate, chargeType);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(9400, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(9400, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000500, Constant.ERROR_CE_000500_MSG).getJson());
        }
    }

    public void getSeasonTicketProductTypeList(String searchType, final ZalbeNixListener listener) {
        try {
            int resultCode = 9401;
            String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject json = mTransactor.getSeasonTicketProductTypeList(nfcKey, searchType);

            String historyText = json.optString("mobCiFciInfo");
            // optString gives "" for a missing field and "null" for a JSON null. Both are skipped
            // so the stored purse info is not overwritten with them.
            if (!StringUtil.isEmpty(historyText) && !"null".equals(historyText)) {
                // The stored timestamp is 14 digits, year through seconds, taken from the device
                // clock.
                SQLiteHandler.INSTANCE.updatePurseInfo(historyText, DateUtil.getNow("yyyyMMddHHmmss"));
            }

            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(9401, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(9401, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CE_000501, Constant.ERROR_CE_000501_MSG).getJson());
        }
    }

    /**
     * Static contact details. The only failure path is a JSON put error, reported as 1402.
     */
    public void getServiceCenter(final ZalbeNixListener listener) {
        try {
            JSONObject json = new JSONObject();
            json.put("홈페이지", "https://www.service.example/");
            json.put("전화번호", "1600-0000");
            json.put("상담시간", "평일 09시~18시까지");

            listener.onResult(1402, 0, json.toString());
        } catch(Exception e) {
            listener.onResult(1402, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99003, Constant.ERROR_CBAPP_99003_MSG).getJson());
            e.printStackTrace();
        }
    }

    public void getShinhanCardPaymentUrl(int amount, final ZalbeNixListener listener) {
        try {
            int resultCode = 1417;

            JSONObject json = new JSONObject();
            // Same pattern as the other payment URL: the amount goes into X_AMOUNT with no
            // encoding, which is fine for an int.
            json.put("url", Common.DEV_SERVER_WEB + ":60010/01/0/01/1/1/2/1/charge/initialShinhanSafeClickRqst.do?X_AMOUNT="+amount);

            listener.onResult(resultCode, 0, json.toString());
        } catch(Exception e) {
            listener.onResult(1417, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00039, Constant.ERROR_CBAPP_00039_MSG).getJson());
        }
    }

    public void getStationInfo(String stationCode, final ZalbeNixListener listener) {
        try {
            int resultCode = 9501;

            JSONObject json = mTransactor.getStationInfo(stationCode);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(9501, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(9501, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_000307, Constant.ERROR_CBAPP_000307_MSG).getJson());
        }
    }

    @Deprecated
    public void getTradeStatus(String tradeType, String tradeNumber, final ZalbeNixListener listener) {
        checkCardInfo();
        String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

        try {
            int resultCode = 3028;

            JSONObject json = mTransactor.getTradeStatus(nfcKey, tradeType, tradeNumber);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(3028, -1, e.getJson());
        }  catch (Exception e) {
            listener.onResult(3028, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_01047, Constant.ERROR_CBAPP_01047_MSG).getJson());
        }
    }

    public void getUserInfoLookup(final ZalbeNixListener listener) {
        try {
            int resultCode = 7001;
            // Inside the try here, so a failure of checkCardInfo is reported as 7001 instead of
            // propagating.
            checkCardInfo();
            String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject json = mTransactor.sendUserInfo(nfcKey, Common.AFFILIATES_KEY, "Y", android.os.Build.MODEL);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            // Response code CBMAA10019 maps to sub-code -40006 and CBAPP_99060 maps to -9. Any
            // other code gets -1.
            if ("CBMAA10019".equals(e.getResponseCode())) {
                listener.onResult(7001, -40006, e.getJson());
            } else {
                if ("CBAPP_99060".equals(e.getResponseCode())) {
                    listener.onResult(7001, -9, e.getJson());
                } else {
                    listener.onResult(7001, -1, e.getJson());
                }
            }
        } catch (Exception e) {
            listener.onResult(7001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG).getJson());
        }
    }

    public void getUserInfoLookupInApp(final ZalbeNixListener listener) {
        try {
            int resultCode = 7001;
            checkCardInfo();
            String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject json = mTransactor.sendUserInfoInapp(nfcKey, Common.AFFILIATES_KEY, "Y", android.os.Build.MODEL);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            // Only CBMAA10019 gets a special sub-code here. CBAPP_99060 falls through to -1,
            // unlike getUserInfoLookup.
            if ("CBMAA10019".equals(e.getResponseCode())) {
                listener.onResult(7001, -40006, e.getJson());
            } else {
                listener.onResult(7001, -1, e.getJson());
            }
        } catch (Exception e) {
            listener.onResult(7001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99009, Constant.ERROR_CBAPP_99009_MSG).getJson());
        }
    }

    public void getUserNameByOCBMember(String membershipCode, final ZalbeNixListener listener) {
        checkCardInfo();
        String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

        try {
            int resultCode = 4007;

            JSONObject json = mTransactor.getUserNameByOCBMember(nfcKey, membershipCode);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(4007, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(4007, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02009, Constant.ERROR_CBAPP_02009_MSG).getJson());
        }
    }

    public void getWebPaymentInfo(String paymentKey, final ZalbeNixListener listener) {
        // Loads the purse before reading record 0. The balance sent below comes from that record.
        loadPurseWithInfo();
        DataPurse purse = EFPurse.INSTANCE.read(0);

        try {
            int resultCode = 4005;
            String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();
            // The purse is dereferenced inside the try, so a failure there is reported as 4005
            // with ERROR_CBAPP_02006. The balance is sent as a decimal string, e.g. 15000 becomes
            // "15000".
            String balance = String.valueOf(purse.getBalEpInt());

            JSONObject json = mTransactor.getWebPaymentInfo(nfcKey, paymentKey, balance);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(4005, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(4005, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02006, Constant.ERROR_CBAPP_02006_MSG).getJson());
        }
    }

    public void getWelfareStatus(final ZalbeNixListener listener) {
        try {
            int resultCode = 6024;
            checkCardInfo();
            String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();

            JSONObject json = mTransactor.getWelfareStatus(nfcKey);
            listener.onResult(resultCode, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(6024, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(6024, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_040232, Constant.ERROR_CBAPP_040232_MSG).getJson());
        }
    }

    public void gnPaymentCancel(int amount, int couponValue, int mileageValue,
                                String regType, String transTypes, final ZalbeNixListener listener) {
        // Everything up to the try runs unguarded. A failure in loading, reading record 0, or
        // formatting the date reaches the caller, not the listener.
        loadPurseWithInfo();
        DataPurse purse = EFPurse.INSTANCE.read(0);

        String nfcKey = EFPurseInfo.INSTANCE.getIdEpString();
        String cardAffiliateCode = Common.AFFILIATES_KEY;
        // This is the balance before the cancel. It is sent so the server can compute the result.
        int balance = purse.getBalEpInt();
        String date = mFormatter.format(new Date());

        try {
            JSONObject json = mTransactor.gnPaymentCancel(nfcKey, date, amount, couponValue, mileageValue, regType, transTypes, cardAffiliateCode, balance);
            // The response is stored before finishTransaction. If storing throws, the transaction
            // is not finished and 4025 is reported as an error, even though the server call
            // succeeded.
            SQLiteHandler.INSTANCE.insertPurseData(mContext, json);
            finishTransaction();
            listener.onResult(4025, 0, json.toString());
        } catch(NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch(ZalbenixException e) {
            listener.onResult(4025, -1, e.getJson());
        } catch (Exception e) {
            listener.onResult(4025, -1, new ZalbenixException(Constant.ERROR_API + e, Constant.ERROR_CBAPP_02027, Constant.ERROR_CBAPP_02027_MSG).getJson());
        }

    }
}
