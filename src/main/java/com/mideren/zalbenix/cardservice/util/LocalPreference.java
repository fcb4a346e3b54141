/*
 * Keeps the app's local settings in the default SharedPreferences of the given Context, storing
 * every value as a string whatever its type. Each named setter and getter wraps one fixed key and
 * calls the generic setString and getString near the bottom. The typed getters parse the stored
 * text back, so booleans, ints, floats and doubles round-trip through Boolean.toString,
 * Integer.toString or String.valueOf. Each write commits before the setter returns. clearAll wipes
 * the whole store and writes back a few entries it read first, and the network UICC ID entry
 * passes through AES256Cipher on the way in and out.
 */
package com.mideren.zalbenix.cardservice.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * All members are static; the Context argument only selects which default SharedPreferences file
 * is read or written.
 */
public class LocalPreference {
    private static final int DEFAULT_NT_EP = 0;
    private static final int DEFAULT_NT_SAM = 1000000;

    public static final String LOCAL_HARD_WARE_FINGER_PRINT = "hardware_fingerprint"; // 하드웨어지문
    /**
     * The count under this key is kept as decimal text, parsed by getHardwareFingerprintFailcount
     * and raised by one in addHardwareFingerprintFailcount.
     */
    public static final String LOCAL_HARD_WARE_FINGER_PRINT_FAIL_COUNT = "hardware_fingerprint_fail_count"; // 하드웨어지문 연속실패 횟수
    public static final String LOCAL_MCHT_NO = "local_mcht_no"; // 가맹점 번호
    public static final String etrChnlMchtNo = "etrChnlMchtNo";
    /**
     * Unlike its neighbours this key is not final, so assigning it elsewhere changes which entry
     * getPlateCrdno and setPlateCrdno use for the rest of the process.
     */
    public static String PLATE_CARD_NO = "plateCrdNo";
    public static final String NFC_CARD_AUTH_TYPE = "nfc_card_auth_type"; // nfc카드등록타입
    public static final String PREF_TYPE_POST_MCHT_NO = "pref_type_post_mcht_no";

    /**
     * getUiccId reads this entry as raw text, while getNetworkUiccid passes it through the cipher
     * first.
     */
    private static final String NETWORK_UICCID = "network_UiccID";
    private static final String LOCAL_ISU_STS_YN = "isuStsYn";// 가상카드발급여부
    private static final String LOCAL_COMPLETE_HCE_MAIN = "preAuthComplete";
    private static final String LOCAL_TRRV_SERVER_TYPE = "trrv_server_type";
    private static final String LOCAL_MOB_STS_VERSION = "mobStsVersion";
    private static final String LOCAL_SERVER_TYPE = "server_type";//서버타입
    private static final String LOCAL_ZONECD = "local_zonecd"; // 구역
    private static final String LOCAL_TELECOM = "local_telecom"; // 텔레콤사업자정보
    /**
     * Holds the same key text as NETWORK_UICCID, so setUiccid writes the very entry that
     * setNetworkUiccid writes into and getNetworkUiccid reads from.
     */
    private static final String LOCAL_UICCID = "network_UiccID";
    private static final String LOCAL_TAX_REG_SAVED = "taxRegSaved";
    private static final String LOCAL_FCM_ID = "local_fcm_id";
    private static final String LOCAL_DEVICE_UNIQUE_ID = "local_imei_or_adid";    //사용자 핸드폰 unique ID를 로컬에 저장하기 위한 것
    private static final String LOCAL_NTEP = "local_ntep";
    private static final String LOCAL_NT_SAM = "local_nt_sam";
    private static final String LOCAL_DISCOUNT = "local_discount";
    private static final String LOCAL_DPM_DLM_AMT = "local_dpm_dlm_amt";
    public static final String LOCAL_ISU_YN = "vtlsuCmptYn";// Y N
    private static final String LOCAL_CELL_NO = "cellno";
    private static final String LOCAL_CRD_SRL_NO = "crdSrlNo";
    public static final String LOCAL_CELNO = "celNo";
    private static final String LOCAL_LOADPAY_CELNO = "loadpay_celno";
    public static final String LOCAL_PAY_TYPE = "payType"; // 가상카드후불 Y 후불, N 선불.
    public static final String PREF_AUTO_CHARGE_USE_STATE = "pref_auto_charge_use_state"; // 자동충전 설정 여부
    public static final String PREF_AUTO_CHARGE_INFO = "pref_auto_charge_info";
    private static final String LOCAL_LATITUDE = "gps_latitude";
    private static final String LOCAL_LONGITUDE = "gps_longitude";
    public static final String LOCAL_AUTO_FILL_KEY = "autoFillWorkerKey";
    public static final String PREF_IS_EMPLOYEE = "prefIsEmployee";
    public static final String PREFERENCE_EMPLOYEE_DATA = "employeeData";
    public static final String FINGERPRINT_ON = "fingerprint_on";
    public static final String dexpNotiCheck = "dexpNotiCheck";

    // tagless

    public static final String TAGLESS_METRO_CARD_NUM = "tagless_metro_card_num"; // 교통카드 번호
    /**
     * These tagless keys are public, so they can also be passed straight to the generic getString,
     * remove or isEmpty helpers.
     */
    public static final String TAGLESS_TRANS_ID = "tagless_trans_id";
    public static final String TAGLESS_TRANS_ID_MULTI = "tagless_trans_id_multi";
    public static final String TAGLESS_TRANS_CODE = "tagless_trans_code";
    public static final String TAGLESS_TRANS_CODE_MULTI = "tagless_trans_code_multi";
    public static final String TAGLESS_TRANS_INOUT = "tagless_trans_inout";
    public static final String TAGLESS_TRANS_DETAIL_CODE = "tagless_trans_detail_code";
    public static final String TAGLESS_TRANS_ROUT_ID = "tagless_trans_rout_id";
    public static final String TAGLESS_TRANS_TERM_ID = "tagless_trans_term_id";
    public static final String TAGLESS_TRANS_LATEAST_NO = "tagless_trans_lateast_no";
    public static final String TAGLESS_METRO_BALANCE = "tagless_metro_balance";
    public static final String TAGLESS_TRANS_EF_TIME = "tagless_trans_ef_time";
    public static final String TAGLESS_TICKET_TIME = "tagless_ticket_time";
    public static final String TAGLESS_SERVER_PHONE_NUMBER = "tagless_server_phone_number";
    public static final String TAGLESS_TRANS_IN = "tagless_trans_in";
    public static final String TAGLESS_TRANS_INOUT_TIME = "tagless_trans_inout_time";
    public static final String TAGLESS_TRANS_IN_TIME = "tagless_trans_in_time";
    public static final String TAGLESS_TRANS_OUT_TIME = "tagless_trans_out_time";
    public static final String TAGLESS_MOB_TR_NO = "tagless_mob_tr_no";
    public static final String TAGLESS_MOB_TR_NO_INFO = "tagless_mob_tr_no_info";
    public static final String TAGLESS_MOB_TR_NO_MULTI_OUT = "tagless_mob_tr_no_multi_out";

    /**
     * Both distances are stored as text; their getters return 1.5 for the In key and 15.5 for the
     * Out key when nothing is stored.
     */
    public static final String TAGLESS_UWB_DISTANCE_IN = "tagless_uwb_distance_in";
    public static final String TAGLESS_UWB_DISTANCE_OUT = "tagless_uwb_distance_out";

    /**
     * Stored as "true" or "false" through the boolean overload of setString; isTaglessTransIn
     * returns false when the key is missing.
     */
    public static void setTaglessTransIn(Context context, boolean value) {
        setString(context, TAGLESS_TRANS_IN, value);
    }

    public static boolean isTaglessTransIn(Context context) {
        return getBoolean(context, TAGLESS_TRANS_IN, false);
    }

    /**
     * Keeps a boolean as "true" or "false" text; isTaglessServerPhoneNumber returns false when the
     * key is absent.
     */
    public static void setTaglessServerPhoneNumber(Context context, boolean value) {
        setString(context, TAGLESS_SERVER_PHONE_NUMBER, value);
    }

    public static boolean isTaglessServerPhoneNumber(Context context) {
        return getBoolean(context, TAGLESS_SERVER_PHONE_NUMBER, false);
    }

    public static void setTaglessMetroCardNum(Context context, String value) {
        setString(context, TAGLESS_METRO_CARD_NUM, value);
    }

    /**
     * Returns "" when no card number is stored, so callers test for emptiness rather than null.
     */
    public static String getTaglessMetroCardNum(Context context) {
        return getString(context, TAGLESS_METRO_CARD_NUM, "");
    }

    public static void setTaglessTransId(Context context, String value) {
        setString(context, TAGLESS_TRANS_ID, value);
    }

    public static String getTaglessTransId(Context context) {
        return getString(context, TAGLESS_TRANS_ID, "");
    }

    public static void setTaglessTransIdMulti(Context context, String value) {
        setString(context, TAGLESS_TRANS_ID_MULTI, value);
    }

    public static String getTaglessTransIdMulti(Context context) {
        return getString(context, TAGLESS_TRANS_ID_MULTI, "");
    }

    public static void setTaglessTransCode(Context context, String value) {
        setString(context, TAGLESS_TRANS_CODE, value);
    }

    public static String getTaglessTransCode(Context context) {
        return getString(context, TAGLESS_TRANS_CODE, "");
    }

    public static void setTaglessTransCodeMulti(Context context, String value) {
        setString(context, TAGLESS_TRANS_CODE_MULTI, value);
    }

    public static String getTaglessTransCodeMulti(Context context) {
        return getString(context, TAGLESS_TRANS_CODE_MULTI, "");
    }

    public static void setTaglessTransInOut(Context context, String value) {
        setString(context, TAGLESS_TRANS_INOUT, value);
    }

    public static String getTaglessTransInOut(Context context) {
        return getString(context, TAGLESS_TRANS_INOUT, "");
    }

    public static void setTaglessTransInOutTime(Context context, String value) {
        setString(context, TAGLESS_TRANS_INOUT_TIME, value);
    }

    public static String getTaglessTransInOutTime(Context context) {
        return getString(context, TAGLESS_TRANS_INOUT_TIME, "");
    }

    public static void setTaglessTransDetailCode(Context context, String value) {
        setString(context, TAGLESS_TRANS_DETAIL_CODE, value);
    }

    public static String getTaglessTransDetailCode(Context context) {
        return getString(context, TAGLESS_TRANS_DETAIL_CODE, "");
    }

    public static void setTaglessTransRoutId(Context context, String value) {
        setString(context, TAGLESS_TRANS_ROUT_ID, value);
    }

    public static String getTaglessTransRoutId(Context context) {
        return getString(context, TAGLESS_TRANS_ROUT_ID, "");
    }

    public static void setTaglessTransTermId(Context context, String value) {
        setString(context, TAGLESS_TRANS_TERM_ID, value);
    }

    public static String getTaglessTransTermId(Context context) {
        return getString(context, TAGLESS_TRANS_TERM_ID, "");
    }

    public static void setTaglessTransLateastNo(Context context, String value) {
        setString(context, TAGLESS_TRANS_LATEAST_NO, value);
    }

    public static String getTaglessTransLateastNo(Context context) {
        return getString(context, TAGLESS_TRANS_LATEAST_NO, "");
    }

    public static void setTaglessMetroBalance(Context context, String value) {
        setString(context, TAGLESS_METRO_BALANCE, value);
    }

    public static String getTaglessMetroBalance(Context context) {
        return getString(context, TAGLESS_METRO_BALANCE, "");
    }

    public static void setTaglessTransEfTime(Context context, String value) {
        setString(context, TAGLESS_TRANS_EF_TIME, value);
    }

    public static String getTaglessTransEfTime(Context context) {
        return getString(context, TAGLESS_TRANS_EF_TIME, "");
    }

    public static void setTaglessTransInTime(Context context, String value) {
        setString(context, TAGLESS_TRANS_IN_TIME, value);
    }

    public static String getTaglessTransInTime(Context context) {
        return getString(context, TAGLESS_TRANS_IN_TIME, "");
    }

    public static void setTaglessTransOutTime(Context context, String value) {
        setString(context, TAGLESS_TRANS_OUT_TIME, value);
    }

    public static String getTaglessTransOutTime(Context context) {
        return getString(context, TAGLESS_TRANS_OUT_TIME, "");
    }

    public static void setTaglessMobTrNo(Context context, String value) {
        setString(context, TAGLESS_MOB_TR_NO, value);
    }

    public static String getTaglessMobTrNo(Context context) {
        return getString(context, TAGLESS_MOB_TR_NO, "");
    }

    public static void setTaglessMobTrNoInfo(Context context, String value) {
        setString(context, TAGLESS_MOB_TR_NO_INFO, value);
    }

    public static String getTaglessMobTrNoInfo(Context context) {
        return getString(context, TAGLESS_MOB_TR_NO_INFO, "");
    }

    public static void setTaglessMobTrNoMultiOut(Context context, String value) {
        setString(context, TAGLESS_MOB_TR_NO_MULTI_OUT, value);
    }

    public static String getTaglessMobTrNoMultiOut(Context context) {
        return getString(context, TAGLESS_MOB_TR_NO_MULTI_OUT, "");
    }

    public static void setTaglessTicketTime(Context context, String value) {
        setString(context, TAGLESS_TICKET_TIME, value);
    }

    public static String getTaglessTicketTime(Context context) {
        return getString(context, TAGLESS_TICKET_TIME, "");
    }

    /**
     * String.valueOf(float) writes text such as "0.75", which getFloat parses back to the same
     * float.
     */
    public static void setTaglessUwbDistanceIn(Context context, float value) {
        setString(context, TAGLESS_UWB_DISTANCE_IN, String.valueOf(value));
    }

    /**
     * With no stored entry, getFloat builds "1.5" from the default and parses it to 1.5f; stored
     * text that is not a number makes Float.parseFloat throw NumberFormatException.
     */
    public static float getTaglessUwbDistanceIn(Context context) {
        return getFloat(context, TAGLESS_UWB_DISTANCE_IN, 1.5f);
    }

    public static void setTaglessUwbDistanceOut(Context context, float value) {
        setString(context, TAGLESS_UWB_DISTANCE_OUT, String.valueOf(value));
    }

    /**
     * Same path as the In distance, but 15.5f is returned when nothing is stored.
     */
    public static float getTaglessUwbDistanceOut(Context context) {
        return getFloat(context, TAGLESS_UWB_DISTANCE_OUT, 15.5f);
    }

    /**
     * Clears every entry in the default SharedPreferences file, not only the keys declared here,
     * then writes back the FCM ID, telecom, server type, device unique ID and load-pay phone
     * number.
     */
    public static void clearAll(Context context) {
        // 전체 초기화 후에도 유지해야 하는 값들을 보관
        String fcmId = getFcmId(context);
        String telecom = getTelecom(context);
        String servertype = getServerType(context);
        String deviceUniqueId = getDeviceUniqueId(context);

        String loadpayCelNo = getLoadPayCelNo(context);
        // The five values above must be read before this clear; reading them afterwards would give
        // "" for each.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // commit() finishes the clear before the restores begin; each restore then commits on its
        // own, so five more writes follow.
        editor.clear().commit();
        // The snapshot text is written back as is, so a value that was never set returns as a
        // stored "" rather than an absent key. The getters for these five keys still behave as if
        // it were missing, because each defaults to "".
        setFcmId(context, fcmId);
        setTelecom(context, telecom);
        setServerType(context, servertype);
        setDeviceUniqueId(context, deviceUniqueId);
        setLoadPayCelNo(context, loadpayCelNo);
    }

    /**
     * Parsed with Integer.parseInt; a missing key gives 0.
     */
    public static int getLastNTep(Context context) {
        return getInt(context, LOCAL_NTEP);
    }

    public static void setLastNTep(Context context, int ntep) {
        setString(context, LOCAL_NTEP, ntep);
    }

    public static void setDexpNotiCheck(Context context, boolean value) {
        setString(context, dexpNotiCheck, value);
    }

    public static boolean isDexpNotiCheck(Context context) {
        // Reads true until something is stored; afterwards any text other than "true" in any
        // letter case reads as false.
        return getBoolean(context, dexpNotiCheck, true);
    }

    /**
     * Returns the stored text without the cipher step that getNetworkUiccid applies, and returns
     * the string of zeros when the key is missing.
     */
    public static String getUiccId(Context context) {
        return getString(context, LocalPreference.NETWORK_UICCID, "0000000000000000000");
    }

    public static String getMobStsVersion(Context context) {
        return getString(context, LOCAL_MOB_STS_VERSION);
    }

    public static void setMobStsVersion(Context context, String value) {
        setString(context, LOCAL_MOB_STS_VERSION, value);
    }

    /**
     * Returns "1" when the key is unset.
     */
    public static String getTrrvServerType(Context context) {
        return getString(context, LOCAL_TRRV_SERVER_TYPE, "1");
    }

    public static void setTrrvServerType(Context context, String value) {
        setString(context, LOCAL_TRRV_SERVER_TYPE, value);
    }

    /**
     * The key comes from the caller, so any preference name can be checked; an unset key reads as
     * true, and any stored text other than "true" in any letter case reads as false.
     */
    public static boolean isNotiLocalCheck(Context context, String value) {
        return getBoolean(context, value, true);
    }

    /**
     * Uses the two-argument getBoolean, so a missing key gives false.
     */
    public static boolean isPreAuthComplete(Context context) {
        return getBoolean(context, LOCAL_COMPLETE_HCE_MAIN);
    }

    public static void setPreAuthComplete(Context context, boolean value) {
        setString(context, LOCAL_COMPLETE_HCE_MAIN, value);
    }

    public static String getServerType(Context context) {
        return getString(context, LOCAL_SERVER_TYPE);
    }

    public static void setServerType(Context context, String serverType) {
        setString(context, LOCAL_SERVER_TYPE, serverType);
    }

    public static boolean isZonecd(Context context) {
        return getBoolean(context, LOCAL_ZONECD);
    }

    public static void setZonecd(Context context, boolean hasNetwork) {
        setString(context, LOCAL_ZONECD, hasNetwork);
    }

    public static String getTelecom(Context context) {
        return getString(context, LOCAL_TELECOM);
    }

    public static void setTelecom(Context context, String telecomName) {
        setString(context, LOCAL_TELECOM, telecomName);
    }

    /**
     * True only when telecom text is stored and StringUtil.isEmpty does not report it empty; a ""
     * written back by clearAll still gives false.
     */
    public static boolean isTelecom(Context context) {
        return !StringUtil.isEmpty(getString(context, LOCAL_TELECOM, ""));
    }

    public static void setUiccid(Context context, String uiccid) {
        setString(context, LOCAL_UICCID, uiccid);
    }

    public static boolean isTaxRegSaved(Context context) {
        return getBoolean(context, LOCAL_TAX_REG_SAVED, false) ;
    }

    public static void setTaxRegSaved(Context context, boolean value) {
        setString(context, LOCAL_TAX_REG_SAVED, value) ;
    }

    public static String getFcmId(Context context) {
        return getString(context, LOCAL_FCM_ID);
    }

    public static void setFcmId(Context context, String fcmId) {
        setString(context, LOCAL_FCM_ID, fcmId);
    }

    public static String getDeviceUniqueId(Context context) {
        return getString(context, LOCAL_DEVICE_UNIQUE_ID);
    }

    public static void setDeviceUniqueId(Context context, String fcmId) {
        setString(context, LOCAL_DEVICE_UNIQUE_ID, fcmId);
    }

    public static String getCellNo(Context context) {
        return getString(context, LOCAL_CELL_NO);
    }

    public static void setCellNo(Context context, String value) {
        setString(context, LOCAL_CELL_NO, value);
    }

    public static boolean isDiscount(Context context) {
        return getBoolean(context, LOCAL_DISCOUNT);
    }

    public static void setDiscount(Context context, boolean value) {
        setString(context, LOCAL_DISCOUNT, value);
    }

    /**
     * Returns the text "0" when unset; the amount is not parsed here.
     */
    public static String getDpmDlmAmt(Context context) {
        return getString(context, LOCAL_DPM_DLM_AMT, "0");
    }

    public static void setDpmDlmAmt(Context context, String value) {
        setString(context, LOCAL_DPM_DLM_AMT, value);
    }

    public static String getCrdSrlNo(Context context) {
        return getString(context, LOCAL_CRD_SRL_NO, "");
    }

    public static void setCrdSrlNo(Context context, String value) {
        setString(context, LOCAL_CRD_SRL_NO, value);
    }

    /**
     * Reads the "celNo" entry, which is separate from the "cellno" entry used by getCellNo, so a
     * value set through one is not seen by the other.
     */
    public static String getCelNo(Context context) {
        return getString(context, LOCAL_CELNO, "");
    }

    /**
     * Survives clearAll because it is read before the clear and written back afterwards.
     */
    public static String getLoadPayCelNo(Context context) {
        return getString(context, LOCAL_LOADPAY_CELNO, "");
    }

    public static void setLoadPayCelNo(Context context, String value) {
        setString(context, LOCAL_LOADPAY_CELNO, value);
    }

    /**
     * No default is passed, so an unset key reads as false.
     */
    public static boolean isAutoChargeUseState(Context context) {
        return getBoolean(context, LocalPreference.PREF_AUTO_CHARGE_USE_STATE);
    }

    public static boolean isFingerPrint(Context context) {
        return getBoolean(context, FINGERPRINT_ON, false);
    }

    public static void setFingerPrint(Context context, boolean value) {
        setString(context, FINGERPRINT_ON, value);
    }

    public static boolean isHardwareFinterprint(Context context) {
        return getBoolean(context, LOCAL_HARD_WARE_FINGER_PRINT, false);
    }

    public static void setHardwareFingerprint(Context context, boolean value) {
        setString(context, LOCAL_HARD_WARE_FINGER_PRINT, value);
    }

    /**
     * Stored as decimal text through the int overload of setString.
     */
    public static void setHardwareFingerprintFailcount(Context context, int value) {
        setString(context, LOCAL_HARD_WARE_FINGER_PRINT_FAIL_COUNT, value);
    }

    /**
     * Reads the count, 0 if unset, and writes it back plus one, so a stored "2" becomes "3". At
     * Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE, and non-numeric text throws
     * before anything is written.
     */
    public static void addHardwareFingerprintFailcount(Context context) {
        int value = getInt(context, LOCAL_HARD_WARE_FINGER_PRINT_FAIL_COUNT);
        setHardwareFingerprintFailcount(context, value + 1);
    }

    public static int getHardwareFingerprintFailcount(Context context) {
        return getInt(context, LOCAL_HARD_WARE_FINGER_PRINT_FAIL_COUNT);
    }

    public static void setPayType(Context context, String value) {
        setString(context, LOCAL_PAY_TYPE, value);
    }

    /**
     * Uses "" as the default so that a missing key can be detected, unlike getPayType, which
     * substitutes "N".
     */
    public static boolean isPayTypeNotSetting(Context context) {
        return StringUtil.isEmpty(getString(context, LOCAL_PAY_TYPE, ""));
    }

    public static String getPayType(Context context) {
        return getString(context, LOCAL_PAY_TYPE, "N");
    }

    /**
     * With nothing stored, getPayType yields "N" and this returns true; a stored "n" also counts
     * because the comparison ignores case, while "Y" gives false.
     */
    public static boolean isPrepay(Context context) {
        return "N".equalsIgnoreCase(getPayType(context));
    }

    // 암호화하여 저장
    public static void setNetworkUiccid(Context context, String value) {
        setString(context, LocalPreference.NETWORK_UICCID, AES256Cipher.AES(1, value));
    }

    // 저장된 값을 복호화하여 반환
    public static String getNetworkUiccid(Context context) {
        // The "" default ensures the cipher branch runs only on text that is actually stored.
        String uiccid = getString(context, LocalPreference.NETWORK_UICCID, "");
        // A missing key and a stored empty string both return the same plain default text, so
        // callers cannot tell them apart.
        if(!"".equals(uiccid)) return AES256Cipher.AES(2, uiccid);
        // The same zero string that getUiccId uses as its default, returned without going through
        // the cipher.
        return "0000000000000000000";
    }

    public static void setIsuStsYn(Context context, String value) {
        setString(context, LOCAL_ISU_STS_YN, value);
    }

    /**
     * Stored text that StringUtil.isEmpty reports as empty is returned as "N"; any other text,
     * such as "Y", comes back unchanged.
     */
    public static String getIsuStsYn(Context context) {
        String isuStsYn = getString(context, LOCAL_ISU_STS_YN, "");
        if (StringUtil.isEmpty(isuStsYn)) {
            isuStsYn = "N";
        }
        return isuStsYn;
    }

    /**
     * The default goes through String.valueOf, so a missing key parses back to it: getInt(ctx, k,
     * 7) with nothing stored reads "7" and returns 7. Stored text that is not a decimal int, such
     * as "" or "1.5", makes Integer.parseInt throw NumberFormatException.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        String value = getString(context, key, String.valueOf(defaultValue));
        return Integer.parseInt(value);
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case. With a default of
     * true, a missing key gives true, but a stored "yes" or "" gives false.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        String value = getString(context, key, String.valueOf(defaultValue));
        return Boolean.parseBoolean(value);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    /**
     * Follows the same text round-trip: a stored "37.5" returns 37.5, a missing key returns the
     * default, and unparseable text throws NumberFormatException.
     */
    public static double getDouble(Context context, String key, double defaultValue) {
        String value = getString(context, key, String.valueOf(defaultValue));
        return Double.parseDouble(value);
    }

    public static double getDouble(Context context, String key) {
        return getDouble(context, key, 0.0D);
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        String value = getString(context, key, String.valueOf(defaultValue));
        return Float.parseFloat(value);
    }

    public static float getFloat(Context context, String key) {
        return getFloat(context, key, 0.0F);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    /**
     * Every getter ends here. SharedPreferences.getString throws ClassCastException if the entry
     * was stored with a non-string type, which the setters in this class never do.
     */
    public static String getString(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    /**
     * commit() writes synchronously and returns a success flag, which is dropped here, so each
     * setter blocks until its write finishes.
     */
    public static void setString(Context context, String key, String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void setString(Context context, String key, int value) {
        setString(context, key, Integer.toString(value));
    }

    public static void setString(Context context, String key, boolean value) {
        setString(context, key, Boolean.toString(value));
    }

    /**
     * After removal the getters return their defaults, unlike storing "", which the numeric
     * getters cannot parse.
     */
    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Uses "" in place of a missing key before handing the text to StringUtil.isEmpty.
     */
    public static boolean isEmpty(Context context, String key) {
        return StringUtil.isEmpty(getString(context, key));
    }

    /**
     * A missing key reads as "0.0" and returns 0.0; String.valueOf in setLatitude writes text that
     * parses back to the same double.
     */
    public static double getLatitude(Context context) {
        return getDouble(context, LOCAL_LATITUDE);
    }

    public static void setLatitude(Context context, double value) {
        setString(context, LOCAL_LATITUDE, String.valueOf(value));
    }

    public static double getLongitude(Context context) {
        return getDouble(context, LOCAL_LONGITUDE);
    }

    public static void setLongitude(Context context, double value) {
        setString(context, LOCAL_LONGITUDE, String.valueOf(value));
    }

    public static String getPlateCrdno(Context context) {
        return getString(context, PLATE_CARD_NO, "");
    }

    public static void setPlateCrdno(Context context, String value) {
        setString(context, PLATE_CARD_NO, value);
    }

    /**
     * Compares ignoring case. With nothing stored the text is "", so only an empty argument
     * matches, and a null argument gives false.
     */
    public static boolean isAutoFillState(Context context, String value) {
        return getString(context, LOCAL_AUTO_FILL_KEY, "").equalsIgnoreCase(value);
    }

    public static void setAutoFillState(Context context, String value) {
        setString(context, LOCAL_AUTO_FILL_KEY, value);
    }

    /**
     * Returns the text "0" when unset.
     */
    public static String getNfcCardAuthType(Context context) {
        return getString(context, LocalPreference.NFC_CARD_AUTH_TYPE, "0");
    }

    public static void setNfcCardAuthType(Context context, String value) {
        setString(context, LocalPreference.NFC_CARD_AUTH_TYPE, value);
    }

    public static String getLocalMchtNo(Context context) {
        return getString(context, LocalPreference.LOCAL_MCHT_NO, "");
    }

    public static void setLocalMchtNo(Context context, String value) {
        setString(context, LocalPreference.LOCAL_MCHT_NO, value);
    }

    /**
     * Reads the public vtlsuCmptYn key and defaults to "N"; this entry is separate from the
     * isuStsYn entry read by getIsuStsYn.
     */
    public static String getVtlsuCmptYn(Context context) {
        return getString(context, LOCAL_ISU_YN, "N");
    }

    public static void setVtlsuCmptYn(Context context, String vtlsuCmptYn) {
        setString(context, LOCAL_ISU_YN, vtlsuCmptYn);
    }

    public static String getPostMchtNo(Context context){
        return getString(context, PREF_TYPE_POST_MCHT_NO,  "");
    }

    public static void setPostMchtNo(Context context, String value){
        setString(context, PREF_TYPE_POST_MCHT_NO, value);
    }

    /**
     * True when the post merchant number is unset, because getPostMchtNo defaults to "".
     */
    public static boolean isPostMchtNoEmpty(Context context){
        return StringUtil.isEmpty(getPostMchtNo(context));
    }
}
