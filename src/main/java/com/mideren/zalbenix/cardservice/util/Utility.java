/*
 * Static helpers for an Android card-service app: text and number formatting, hex dumps, POST-body
 * building, password and email checks, age and minute arithmetic, and queries of telephony,
 * package, network, NFC and eUICC state. Most methods stand alone. getTelecomCode tries
 * isDualSimDevice and getVoiceOp before the default SIM operator. getPhoneNumber and
 * formatPhoneNum trim a "+82" prefix the same way, and printData builds its columns with fillHex.
 * isCancelUsim computes its flag once and stores it through setCancelUsim, in the package-named
 * SharedPreferences file that the time-out methods also use.
 */
package com.mideren.zalbenix.cardservice.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mideren.zalbenix.cardservice.hce.common.Common;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility Class
 *
 */
public class Utility {

    /**
     * getOperatorName returns ZALBENIX_SKT, ZALBENIX_KT and ZALBENIX_LGUPLUS for its three
     * recognized network operator names.
     */
    public static final int ZALBENIX_NFC = 99;
    public static final int ZALBENIX_SKT = 1;
    public static final int ZALBENIX_KT = 6;
    public static final int ZALBENIX_LGUPLUS = 9;
    public static final int ZALBENIX_WEAR = 7;

    /**
     * Instantiates a new utility.
     */
    public Utility() {
    }

    /**
     * Add exception log.
     *
     * @param e         the e
     * @return the string
     */
    public static String addExcetionLog(Exception e) {
        // The stack trace goes to standard error before the one-line summary is built, so both
        // outputs exist for every call.
        e.printStackTrace();

        // Only the innermost frame is read, so the exception must carry at least one stack
        // element. The line number follows "()" with no separator, e.g. "(a.B::run()42:msg)".
        StackTraceElement[] element = e.getStackTrace();
        return "(" + element[0].getClassName() + "::" + element[0].getMethodName() + "()"
                + element[0].getLineNumber() + ":" + e.getMessage() + ")";
    }

    /**
     * 패키지가 설치되어 있는지 체크 한다.
     *
     * @param context Context
     * @return 설치 되어있으면 4001, 아니면 4002
     */
    public static int checkUsimStatus(Context context, String umsPackaegName) {
        // 4002 stays the result unless getApplicationInfo finds the package; a
        // NameNotFoundException means it is not installed.
        int ret_code = 4002;

        try {
            context.getPackageManager().getApplicationInfo(umsPackaegName, 0);

            ret_code = 4001;
        } catch (PackageManager.NameNotFoundException e) {
            ret_code = 4002;
        }
        return ret_code;
    }

    /**
     * Event date format.
     *
     * @param sdate         the sdate
     * @param edate         the edate
     * @return the string
     */

    public static String eventDateFormat(String sdate, String edate) {
        String dateStr = "";
        try {
            // Only when both values are exactly eight characters are they split as 4+2+2 digits.
            // For example, "12345678" and "87654321" become "1234.56.78~8765.43.21". Other lengths
            // are joined unchanged around "~".
            if (sdate.length() == 8 && edate.length() == 8) {
                StringBuilder sb = new StringBuilder();
                sb.append(sdate.substring(0, 4));
                sb.append(".");
                sb.append(sdate.substring(4, 6));
                sb.append(".");
                sb.append(sdate.substring(6, 8));
                sb.append("~");
                sb.append(edate.substring(0, 4));
                sb.append(".");
                sb.append(edate.substring(4, 6));
                sb.append(".");
                sb.append(edate.substring(6, 8));
                dateStr = sb.toString();
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(sdate);
                sb.append("~");
                sb.append(edate);
                dateStr = sb.toString();
            }
        } catch (Exception e) {
            // A null sdate or edate throws at length() and lands here, where string concatenation
            // writes it as "null", e.g. "null~x".
            dateStr = sdate + "~" + edate;
        }
        return dateStr;
    }

    /**
     * Fill hex.
     *
     * @param aNum         the a num
     * @param aDigits      the a digits
     * @return the string
     */

    private static String fillHex(int aNum, int aDigits) {

        String lReturn;

        // Integer.toHexString gives lowercase digits and 8 characters for negatives. Zeros are
        // prepended until aDigits is reached, e.g. fillHex(10, 4) gives "000a"; longer values are
        // never cut.
        lReturn = Integer.toHexString(aNum);
        for (int lIndex = lReturn.length(); lIndex < aDigits; lIndex++) {
            lReturn = "0" + lReturn;
        }

        return lReturn;
    }

    /**
     * Get Post Data From Hashtable.
     *
     * @param h the h
     * @return post data
     */
    public static String getPostData(Hashtable<String, String> h) {
        StringBuilder buf = new StringBuilder();
        // A null or empty table yields an empty string.
        if (h != null && h.size() > 0) {
            // Hashtable enumeration follows hash order, not insertion order, so parameter order in
            // the body is not predictable.
            Enumeration<String> keys = h.keys();
            while (keys.hasMoreElements()) {
                String key = keys.nextElement();
                String value = h.get(key);
                String paramData = null;
                try {
                    // Only the value is URL-encoded as UTF-8 (a space becomes "+"); the key is
                    // used as given. Hashtable rejects null keys and values, so encode never
                    // receives null.
                    paramData = key + Common.SERVER_POST_EQUAL
                            + URLEncoder.encode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // The separator is added only while more keys remain, so the body never ends with
                // one.
                if (keys.hasMoreElements()) {
                    paramData += Common.SERVER_POST_AND;
                }
                buf.append(paramData);
            }
        }
        return buf.toString();
    }

    /**
     * lpad
     * @param str
     * @param strLen
     * @param fill
     * @return
     */
    public static String lpad(String str, int strLen, String fill)
    {
        // The number of fill copies is strLen minus the current length; when that is zero or
        // negative, str comes back unchanged. For example, lpad("7", 3, "0") gives "007". A
        // multi-character fill is still prepended addLen times, so the result can exceed strLen.
        int addLen = strLen - str.length();
        for(int i=0; i<addLen; i++){
            str = fill + str;
        }
        return str;
    }

    /**
     * 문자열을 화폐 단위로 변경.
     *
     * @param apprAmt 금액
     * @return 화폐 단위
     */
    public static String makeMoneyType(int apprAmt) {
        // The Korean locale groups digits by thousands, e.g. 1234567 becomes "1,234,567"; a new
        // formatter is made on each call.
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.KOREAN);
        return nf.format(apprAmt);

    }

    /**
     * 문자열을 화폐 단위로 변경.
     *
     * @param apprAmt 금액
     * @return 화폐 단위
     */
    public static String makeMoneyType(String apprAmt) {
        // Null and empty input both return "" rather than a formatted zero.
        if (apprAmt == null) {
            return "";
        } else if (apprAmt.equals("")) {
            return "";
        }

        String amt = "";
        try {
            // Only whole numbers in int range parse. Values like "12.5" or anything above
            // 2147483647 fall into the catch and are returned unformatted.
            amt = makeMoneyType(Integer.parseInt(apprAmt));
        } catch (NumberFormatException e) {
            amt = apprAmt;
        }

        return amt;
    }

    /**
     * ums package 정보 checking
     *
     * @param context
     * @param umsPackageName
     * @param versionCode
     * @return 설치 및 버전 충족 4001, 버전 낮음 4003, 미설치 4002
     */

    public static int checkUsimStatus(Context context, String umsPackageName,
                                      int versionCode) {
        int ret_code = 4002;
        PackageManager lPackageManager = context.getPackageManager();
        PackageInfo pkginfo = null;
        // The installed-application list is scanned by package name. GET_UNINSTALLED_PACKAGES also
        // includes packages uninstalled with their data kept.
        List<ApplicationInfo> packageInfos = lPackageManager
                .getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);

        int i, size;
        ApplicationInfo ai;

        size = packageInfos.size();
        for (i = 0; i < size; i++) {
            ai = packageInfos.get(i);
            if (ai.packageName.equals(umsPackageName)) {
                try {
                    // The version comes from a second lookup. If that lookup fails, pkginfo is
                    // null, neither branch below runs, and the result stays 4002.
                    pkginfo = lPackageManager.getPackageInfo(umsPackageName,
                            PackageManager.GET_META_DATA);
                } catch (PackageManager.NameNotFoundException e) {
                    pkginfo = null;
                }
                // The comparison is inclusive: with versionCode 10 required, installed 10 gives
                // 4001 and installed 9 gives 4003.
                if ((pkginfo != null) && (pkginfo.versionCode >= versionCode)) {
                    ret_code = 4001;
                } else if ((pkginfo != null) && (pkginfo.versionCode < versionCode)) {
                    ret_code = 4003;
                }
                // The scan stops at the first match, since package names are unique in the list.
                break;
            }
        }

        return ret_code;
    }

    /**
     * Map 을 JSON 문자열로 변환한다.
     *
     * @param params the params
     * @return json string
     */
    public static String getPostData(Map<String, String> params) {
        // Each entry becomes a string member of a JSON object. A null map throws, and a null value
        // removes that key instead of storing JSON null.
        JSONObject jsonObject = new JSONObject();
        for (Iterator<String> iterator = params.keySet().iterator(); iterator
                .hasNext(); ) {
            String key = iterator.next();
            String value = params.get(key);
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }

    /**
     * null 판별.
     * object가 null이면 NullPointerException 발생
     * object가 만약 null이 아닐때는 object의 Type이 그대로 리턴해준다.
     *
     * @return
     */
    @NonNull
    public static <T> T checkNotNull(T object) {
        // A null argument throws a NullPointerException with no message. Otherwise the same
        // reference is returned, typed as its argument.
        return Objects.requireNonNull(object);
    }

    /**
     * 카드 정보 입력이 필요 없는 가맹점 번호인지 확인.
     *
     * @param but_num the but_num
     * @return the boolean
     */
    public static boolean noInputCardInfoMchtno(String but_num) {
        // Calling equals on the constants means a null merchant number simply returns false.
        return Common.CARD_MCHT_NUM.CARD_SAMSUNG.equals(but_num)
                || Common.CARD_MCHT_NUM.CARD_SAMSUNG_POST.equals(but_num);
    }


    /**
     * 기기 식별용 UUID 생성.
     *
     * @return the uuid
     */

    public static String getUUID(Context ctx) {
        String uuid_str = null;
        try {
            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);

            // Device ID
            String deviceId = "" + tm.getDeviceId();

            // USIM Serial Number
            String simSerial = "" + tm.getSimSerialNumber();

            // ANDROID_ID
            long lid = ("" + Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID)).hashCode();

            // Device ID 와 USIM Serial Number 의 hash 조합
            long llid = simSerial.hashCode() | ((long) deviceId.hashCode() << 32);

            // Pseudo-Unique ID
            UUID deviceUuid = new UUID(lid, llid);
            // The UUID's high 64 bits are the sign-extended hash of the ANDROID_ID text. The low
            // 64 bits combine the device-id hash, shifted into the upper half, with the SIM serial
            // hash. Because "" + null gives "null", missing identifiers still hash to a fixed
            // value.
            uuid_str = deviceUuid.toString();
        } catch (SecurityException e) {
        }
        // Null comes back when a SecurityException is thrown, typically when phone-state
        // permission is not granted; other exceptions propagate.
        return uuid_str;
    }


    /**
     * 패스워드 형식 체크.
     *
     * @param password the password
     * @return true/false
     */
    public static boolean isPassword(String password) {
        String pw = password;

        if (StringUtil.isEmpty(pw)) {
            return false;
        }

        // The two lookaheads require at least one ASCII letter and one digit anywhere; the total
        // trimmed length must be 6 to 16 of any characters. For example, "abc123" matches,
        // "abcdef" fails for lack of a digit, and "a1" fails on length.
        Pattern pattern = Pattern.compile("^(?=.*[a-zA-Z]+)(?=.*[0-9]+).{6,16}$");

        return pattern.matcher(pw.trim()).matches();
    }

    /**
     * 이메일 형식 체크.
     *
     * @param value the email
     * @return true/false
     */
    public static boolean isEmail(String value) {
        // Null, empty or whitespace-only input is rejected before matching.
        if (value == null || value.trim().length() < 1) {
            return false;
        }

        return Pattern.matches("[\\w\\~\\-\\.]+@[\\w\\~\\-]+(\\.[\\w\\~\\-]+)+",
                value.trim());
    }

    /**
     * 생년월일(yyyyMMdd)로 나이 구하기.
     *
     * @param strBirth the str birth
     * @return the age
     */
    public static int getAge(String strBirth) {
        Calendar birthCal = Calendar.getInstance();
        Calendar currentCal = Calendar.getInstance();

        // 전달 받은 날짜 (yyyyMMdd)
        int index1_birth = 4;
        int index2_birth = 6;
        int index3_birth = 8;
        // The input must hold at least eight leading digits in yyyyMMdd order. Shorter text throws
        // from substring, and non-digits throw NumberFormatException; neither is caught.
        int year_birth = Integer.parseInt(strBirth.substring(0, index1_birth));
        int month_birth = Integer
                .parseInt(strBirth.substring(index1_birth, index2_birth));
        int day_birth = Integer
                .parseInt(strBirth.substring(index2_birth, index3_birth));

        // 년과 월일 분산해 캘린더에 설정
        birthCal.set(Calendar.YEAR, year_birth);
        // Calendar months are zero-based, so the stored month is one less than the text.
        birthCal.set(Calendar.MONTH, month_birth - 1);
        birthCal.set(Calendar.DAY_OF_MONTH, day_birth);

        // 오늘 날짜 기준으로 계산
        int age = currentCal.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR);
        // The raw year difference is reduced by one when this year's birthday has not come yet.
        // For example, a year difference of 24 with birth month 12 and current month 5 gives 23.
        // Matching months fall through to the day comparison.
        if (birthCal.get(Calendar.MONTH) > currentCal.get(Calendar.MONTH)) {
            age--;
        } else if (birthCal.get(Calendar.MONTH) == currentCal.get(Calendar.MONTH)) {
            if (birthCal.get(Calendar.DAY_OF_MONTH) > currentCal
                    .get(Calendar.DAY_OF_MONTH)) {
                age--;
            }
        }
        return age;
    }

    /**
     * Gets application version mobile code from sim operator.
     *
     * @param context the context
     * @return application version mobile code
     */
    public static String getApplicationVersionMobileCode(Context context) {
        String version_mobile_code = null;

        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // getSimOperator reports the SIM's MCC+MNC digits.
        String simOperator = telephonyManager.getSimOperator();

        if (simOperator == null) {
            return version_mobile_code;
        }

        // Values shorter than three characters cannot hold a country code and yield null.
        if (simOperator.length() < 3) {
            return version_mobile_code;
        }

        // Whitespace is removed before the exact comparisons below.
        simOperator = simOperator.replaceAll("\\p{Space}", "");

        if (simOperator != null) {
            // Three groups of MCC+MNC values map to three Common codes; any other operator yields
            // null.
            if ("45005".equals(simOperator) || "45011".equals(simOperator) || "45003".equals(simOperator)) {
                version_mobile_code = Common.APP_VER_MOB_CD_SKT;
            } else if ("45008".equals(simOperator) || "45004".equals(simOperator) || "45002".equals(simOperator)) {
                version_mobile_code = Common.APP_VER_MOB_CD_KT;
            } else if ("45006".equals(simOperator)) {
                version_mobile_code = Common.APP_VER_MOB_CD_UPLUS;
            }
        }
        return version_mobile_code;
    }

    /**
     * Gets telecom code
     *
     * @param context the context
     * @return telecom code
     */
    public static String getTelecomCode(Context context) {
        String version_mobile_code = null;

        String simOperator = null;
        // On Q and later, with eUICC enabled, the operator is taken from the subscription whose
        // number matches the device line number. If that gives null, the default SIM operator is
        // used next.
        if(isDualSimDevice(context)){
            simOperator = getVoiceOp(context);
        }

        if(simOperator == null) {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);

            simOperator = telephonyManager.getSimOperator();
        }

        if (simOperator == null) {
            return version_mobile_code;
        }

        if (simOperator.length() < 3) {
            return version_mobile_code;
        }

        simOperator = simOperator.replaceAll("\\p{Space}", "");

        if (simOperator != null) {
            // The mapping matches getApplicationVersionMobileCode but returns the APP_TELECOM
            // constants; unlisted operators yield null.
            if ("45005".equals(simOperator) || "45011".equals(simOperator) || "45003".equals(simOperator)) {
                version_mobile_code = Common.APP_TELECOM_SKT;
            } else if ("45008".equals(simOperator) || "45004".equals(simOperator) || "45002".equals(simOperator)) {
                version_mobile_code = Common.APP_TELECOM_KT;
            } else if ("45006".equals(simOperator)) {
                version_mobile_code = Common.APP_TELECOM_LGU;
            }
        }
        return version_mobile_code;
    }

    /**
     * Gets telecom name from telecom code.
     *
     * @param telecomCode the telecom code
     * @return the telecom name
     */
    public static String getTelecomName(String telecomCode) {
        String telecomName = "";

        // A null code throws a NullPointerException from checkNotNull; codes other than the three
        // listed give "".
        switch(checkNotNull(telecomCode)){
            case "01":
                telecomName = "SKT";
                break;
            case "06":
                telecomName = "KTF";
                break;
            case "09":
                telecomName = "LGT";
                break;
        }
        return telecomName;
    }

    /**
     * Gets phone number of device.
     *
     * @param context the context
     * @return phone number if possible
     */
    public static String getPhoneNumber(Context context) {
        String phonenumber = "";

        String loadPayCelNo = LocalPreference.getLoadPayCelNo(context);
        // A number already stored in LocalPreference is returned without querying the device.
        if(!TextUtils.isEmpty(loadPayCelNo)) return loadPayCelNo;

        try {
            TelephonyManager telManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // getLine1Number can be null, empty or throw without permission. The catch below then
            // leaves the result as "".
            String tmpPhoneNum = telManager.getLine1Number();
            if (tmpPhoneNum != null && tmpPhoneNum.length() > 0) {
                // 번호가 + 로 시작 (국제번호)로 시작하면...
                int nCountryIndex = tmpPhoneNum.indexOf("+82");
                // Everything up to and including "+82" is dropped and a leading "0" added, e.g.
                // "+821011112222" becomes "01011112222".
                if (nCountryIndex > -1) {
                    tmpPhoneNum = tmpPhoneNum.substring(nCountryIndex + "+82".length());
                    tmpPhoneNum = "0" + tmpPhoneNum;
                }
                phonenumber = tmpPhoneNum;
            }

        } catch (Exception e) {
        }

        return phonenumber;
    }

    /**
     * 기기 전화번호와 일치하는 활성 SIM 의 MCC+MNC 를 구한다.
     *
     * @param context context
     * @return mcc + mnc if possible
     */
    public static String getVoiceOp(Context context) {
        // getMccString and getMncString need API level 29, so earlier versions return null.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                TelephonyManager telManager = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                // The line number is normalized the same way as each subscription number, so "+82"
                // and "0" forms compare equal.
                String kt = formatPhoneNum(telManager.getLine1Number());
                SubscriptionManager sm = (SubscriptionManager) context
                        .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                // A null subscription list, or a null line number reaching kt.equals, throws. The
                // catch then returns null.
                List<SubscriptionInfo> sis = sm.getActiveSubscriptionInfoList();
                String VoiceOp = null;
                for (SubscriptionInfo si : sis) {
                    if (kt.equals(formatPhoneNum(si.getNumber()))) {
                        // The first matching subscription's MCC and MNC strings are concatenated,
                        // e.g. "450" plus "05" gives "45005". If nothing matches, the result stays
                        // null.
                        VoiceOp = si.getMccString() + si.getMncString();
                        break;
                    }
                }
                return VoiceOp;
            } catch (Exception e) {
                return null;
            }
        }else{
            return null;
        }
    }

    /**
     * Format Phonenum.
     * @param tmpPhoneNum tmpPhoneNum
     * @return phone if possible
     */
    private static String formatPhoneNum(String tmpPhoneNum) {
        String phonenumber = tmpPhoneNum;
        // Null or empty input is returned as is.
        if (tmpPhoneNum != null && tmpPhoneNum.length() > 0) {
            // 번호가 + 로 시작 (국제번호)로 시작하면...
            int nCountryIndex = tmpPhoneNum.indexOf("+82");
            if (nCountryIndex > -1) {
                tmpPhoneNum = tmpPhoneNum.substring(nCountryIndex + "+82".length());
                tmpPhoneNum = "0" + tmpPhoneNum;
            }
            phonenumber = tmpPhoneNum;
        }
        return phonenumber;
    }

    /**
     * Unlike the other helpers, this needs a Utility instance. Every SIM state except ABSENT,
     * including unknown or locked, counts as inserted.
     */
    public boolean isUsimInserted(Context context) {
        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
    }

    /**
     * Gets iccid.
     *
     * @param context the context
     * @return the iccid
     */
    public static String getUiccId(Context context) {
        // An empty string is returned when there is no serial, when it is filtered out, or when
        // any exception such as a missing permission occurs.
        String result = "";
        try {
            TelephonyManager mgr = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (mgr != null) {
                if (mgr.getSimSerialNumber() != null) {
                    String msgVibration = mgr.getSimSerialNumber();
                    // Serials beginning with "00" or "FF" are not reported; the check is
                    // case-sensitive, so "ff" passes.
                    if ((!msgVibration.startsWith("00"))
                            && (!msgVibration.startsWith("FF"))) {
                        result = msgVibration;
                    } else {
                        String simSerialNumber = mgr.getSimSerialNumber();
                        if ((!simSerialNumber.startsWith("00"))
                                && (!simSerialNumber.startsWith("FF"))) {
                            result = simSerialNumber;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Gets IMEI number.
     * @param ctx the context
     * @return imei number if possible
     */

    public static String getIMEI(Context ctx) {
        String imei = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) ctx
                    .getSystemService(Context.TELEPHONY_SERVICE);

            // When Common.AFFILIATES_KEY equals this literal, the legacy device id is returned at
            // any API level, skipping the checks below.
            if ("1022368054".equals(Common.AFFILIATES_KEY)) {
                return telephonyManager.getDeviceId();
            }

            // From Q on, null is returned without reading the IMEI; on earlier versions getImei is
            // used, and any exception leaves null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return imei;
            }
            imei = telephonyManager.getImei();
        } catch (Exception e) {
        }
        return imei;
    }

    @Deprecated
    public static int getOperatorName(Context context) {
        String simOperatorName = "";

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);

            // This is the registered network's operator name, not the SIM's, and the cases match
            // it exactly and case-sensitively.
            simOperatorName = telephonyManager.getNetworkOperatorName();
            switch (simOperatorName) {
                case "SKTelecom":
                    return ZALBENIX_SKT;
                case "olleh":
                    return ZALBENIX_KT;
                case "LG U+":
                    return ZALBENIX_LGUPLUS;
                default:
                    // Unrecognized names are logged and mapped to 0, while a thrown exception maps
                    // to -1.
                    DebugLog.e("[3사(SKT, KT, LG Uplus) 아님]!!!!!!!!!!!!!!!!!!!!!!!!!!\n"
                            + "OperatorName = " + simOperatorName);
                    return 0;

            }

        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Is cancel usim boolean.
     *
     * @param context the context
     * @return the boolean
     */
    public static boolean isCancelUsim(Context context) {
        // getCancelUsim returns "" when nothing has been stored, which marks the first call.
        String isCancel = getCancelUsim(context);

        DebugLog.d("isCancelUsim = " + isCancel);

        if (isCancel.equals("")) { // 설정한적 없음
            int networkType = ((TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE))
                    .getNetworkType();
            // Network type 0 is NETWORK_TYPE_UNKNOWN, treated as a cancelled USIM. The answer is
            // stored and reused by every later call without re-checking.
            isCancel = (networkType == 0) ? "Y" : "N";

            Utility.setCancelUsim(context, isCancel);
        }

        // Only a stored "Y" counts as cancelled; any other stored value returns false.
        if (isCancel.equals("Y"))
            return true;
        else
            return false;
    }

    /**
     * eUICC 사용 가능 여부로 듀얼심 기기인지 판단한다.
     *
     * @param context the context
     * @return true / false
     */
    public static boolean isDualSimDevice(Context context) {
        // The answer depends only on whether eUICC is enabled on Q or later; the number of SIM
        // slots is not counted, and earlier versions always return false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EuiccManager euiccManager = (EuiccManager) context
                    .getSystemService(Context.EUICC_SERVICE);
            return euiccManager.isEnabled();
        }
        return false;
    }

    /**
     * set cancel usim information in SharedPreferences.
     *
     * @param context       the context
     * @param cancelUsimVal the cancel usim val
     */

    public static void setCancelUsim(Context context, String cancelUsimVal) {
        SharedPreferences pref = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);

        SharedPreferences.Editor edit = pref.edit();
        edit.putString("PREF_CANCEL_USIM", cancelUsimVal);

        // commit writes synchronously, so an immediate getCancelUsim or isCancelUsim sees the new
        // value.
        edit.commit();
    }

    /**
     * set Time Out Information in SharedPreferences.
     *
     * @param context the context
     * @param gubun   the gubun
     * @param second  the second
     */
    public static void setTimeOut(Context context, String gubun, int second) {
        SharedPreferences pref = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);

        SharedPreferences.Editor edit = pref.edit();
        // The caller-supplied key shares the file with "PREF_CANCEL_USIM"; reusing that key for an
        // int would make getCancelUsim read the wrong type.
        edit.putInt(gubun, second);

        edit.commit();
    }

    /**
     * get Time Out Information from SharedPreferences.
     *
     * @param context the context
     * @param gubun   the gubun
     * @return time out
     */
    public static int getTimeOut(Context context, String gubun) {
        SharedPreferences pref = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);

        // 20 is returned for any key never set.
        return pref.getInt(gubun, 20);
    }

    /**
     * get cancel usim information from SharedPreferences.
     *
     * @param context the context
     * @return cancel usim
     */
    public static String getCancelUsim(Context context) {

        SharedPreferences pref = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);

        // "" means never stored; isCancelUsim relies on this to decide whether to detect and save.
        return pref.getString("PREF_CANCEL_USIM", "");
    }

    /**
     * 지원기기 인지 아닌지 확인.
     *
     * @param context the context
     * @return true / false
     */
    public static boolean hasSupportHCE(Context context) {
        // The result depends only on the NFC host card emulation system feature; NFC being
        // switched on is not checked.
        if (!context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 인터넷 연결 여부 확인.
     *
     * @param context the context
     * @return true / false
     */
    public static boolean isNetwork(Context context) {
        try {
            ConnectivityManager connManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            // The legacy per-type lookups return null on devices that lack that radio.
            final NetworkInfo mobile = connManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            final NetworkInfo wifi = connManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            // The branches cover a missing radio of either kind before both are read together; any
            // exception reports no network.
            if (wifi == null && mobile == null ) {
                return false;
            } else if (wifi == null && mobile != null) {
                return mobile.isConnected();
            } else if (mobile == null) {
                // 모바일 네트워크가 없는 기기 (Wi-Fi 전용)
                return wifi.isConnected();
            }

            return wifi.isConnected() || mobile.isConnected();
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * 와이파이 연결 여부 확인 함수.
     *
     * @param context the context
     * @return true / false
     */

    public static boolean isWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active default network is examined, so Wi-Fi that is connected but not the
        // default returns false; no active network also returns false.
        NetworkInfo ni = manager.getActiveNetworkInfo();
        if (ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 생년월일(yyyyMMdd)로 현재 나이를 구한다.
     *
     * @param birthDateStr 날짜
     * @return 나이
     */
    public static int getCurrentAge(String birthDateStr) {
        int age = 0;
        int age_;

        Calendar today = Calendar.getInstance();
        Calendar birthDate = Calendar.getInstance();

        // SimpleDateFormat is lenient by default. A parse failure is swallowed, leaving birthDate
        // at the current moment so the age comes out 0.
        DateFormat df = new SimpleDateFormat("yyyyMMdd");
        try {
            birthDate.setTime(df.parse(birthDateStr));
        } catch (ParseException ex) {
        }
        boolean isFinishDay = false;
        int minus = 0;
        // Pass 0 takes the year difference. Pass 1 keeps it when the birth month has passed,
        // subtracts one when it is still ahead, or defers to the day when the months match. Pass 2
        // subtracts one when the birth day is still ahead. For example, a year difference of 30
        // with birth month 8 and current month 3 gives 29.
        for (int i = 0; i < 3; i++) {
            switch (i) {
                case 0:
                    age_ = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
                    minus = 1;
                    age = age_;
                    break;
                case 1:
                    if (today.get(Calendar.MONTH) - birthDate.get(Calendar.MONTH) > 0) {
                        // continue skips the check at the bottom, so the loop runs pass 2, which
                        // changes nothing because isFinishDay is false.
                        continue;
                    } else if (today.get(Calendar.MONTH) - birthDate.get(Calendar.MONTH) == 0) {
                        isFinishDay = true;
                    } else {
                        age -= minus;
                    }
                    break;
                case 2:
                    if (isFinishDay) {
                        if (today.get(Calendar.DATE) - birthDate.get(Calendar.DATE) < 0) {
                            age -= 1;
                        }
                    }
                    break;
            }
            // After an earlier-month subtraction, the loop ends before the day pass.
            if (i == 1 && !isFinishDay) {
                break;
            }
        }
        return age;
    }

    /**
     * 비교 날짜의 시간 차이로 고객 정보를 갱신 할건지 판단할 때 사용한다.
     *
     * @param targetTime the target time
     * @param sourceTime the source time
     * @return available minute
     */
    public static long getAvailableMinute(String targetTime, String sourceTime) {
        long diffMinute = -1;

        try {
            // Both strings use yyyyMMddHHmm in the device time zone.
            DateFormat df = new SimpleDateFormat("yyyyMMddHHmm");
            Date time1 = df.parse(targetTime);
            Date time2 = df.parse(sourceTime);

            long timeLong1 = time1.getTime();
            long timeLong2 = time2.getTime();

            // Millisecond difference divided by 60000 truncates toward zero and is negative when
            // targetTime is earlier. For example, inputs differing only in HHmm, 1230 against
            // 1200, give 30.
            diffMinute = (timeLong1 - timeLong2) / 60000;

            DebugLog.d("time1:" + timeLong1 + ", time2:" + timeLong2);

        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure also yields -1, which looks the same as a real one-minute negative
            // difference.
            diffMinute = -1;
        }
        DebugLog.d("diffMinute:" + diffMinute);

        return diffMinute;
    }

    /**
     * jsonObjetMerge.
     *
     * @param jsonA the json a
     * @param jsonB the json b
     * @return json object
     */
    public static JSONObject jsonObjetMerge(JSONObject jsonA, JSONObject jsonB) {
        JSONObject mergeJsonObject = new JSONObject();
        JSONArray dataA = new JSONArray();
        JSONArray dataB = new JSONArray();
        try {
            // Both objects must hold a JSONArray under this key. A missing key or another type
            // throws, is swallowed, and leaves an empty object as the result.
            dataA = (JSONArray) jsonA.get("\uad50\ud1b5\ub0b4\uc5ed");
            dataB = (JSONArray) jsonB.get("\uad50\ud1b5\ub0b4\uc5ed");

            JSONArray jsonArray = new JSONArray();
            int lengthA = dataA.length();
            // Elements of A come first, then those of B, under the same key in a new object; the
            // other members of either input are not carried over.
            for (int i = 0; i < lengthA; i++) {
                jsonArray.put(dataA.get(i));
            }
            int lengthB = dataB.length();
            for (int i = 0; i < lengthB; i++) {
                jsonArray.put(dataB.get(i));
            }
            mergeJsonObject.put("\uad50\ud1b5\ub0b4\uc5ed", jsonArray);
        } catch (Exception e) {
        }
        return mergeJsonObject;
    }

    /**
     * Print data string.
     *
     * @param aData the a data
     * @param aLen  the a len
     * @return the string
     */
    public static String printData(byte aData[], int aLen) {

        StringBuilder lBuffer;
        int i;
        int lChar;
        int lCount;
        int lIndex;

        lBuffer = new StringBuilder();

        lCount = 0;
        // aLen must not exceed aData.length; each byte is masked to 0..255 for the hex column.
        for (i = 0; i < aLen; i++) {

            lChar = aData[i] & 0xff;

            // Each row of 16 bytes starts with its byte offset as four hex digits, e.g. "0010: "
            // for the second row.
            if (lCount % 16 == 0) {
                lBuffer.append(fillHex(i, 4) + ": ");
            }

            lBuffer.append(fillHex(lChar, 2) + " ");

            lCount++;
            if (lCount == 16) {

                lBuffer.append("   ");
                // i is the last byte of a full row, so i - 15 is its first byte. Raw signed bytes
                // from 32 to 127 print as characters; all others print as ".".
                lIndex = i - 15;
                for (int j = 0; j < 16; j++) {
                    lChar = aData[lIndex++];
                    if ((lChar > 31) && (lChar < 128)) {
                        lBuffer.append((char) lChar);
                    } else {
                        lBuffer.append('.');
                    }
                }
                lBuffer.append("\n");
                lCount = 0;
            }
        }

        if (lCount > 0) {
            // A short final row gets three spaces per missing byte, plus the three-space
            // separator, so its text column lines up with full rows. For example, aLen 20 leaves 4
            // bytes and 13 groups of padding.
            lIndex = 16 - lCount;
            for (i = 0; i < lIndex + 1; i++) {
                lBuffer.append("   ");
            }

            lIndex = aLen - lCount;
            while (lCount-- > 0) {
                lChar = aData[lIndex++];
                if ((lChar > 31) && (lChar < 128)) {
                    lBuffer.append((char) lChar);
                } else {
                    lBuffer.append('.');
                }
            }
            lBuffer.append("\n");
        }
        return lBuffer.toString();
    }

    public static String transInOutParse(String inOut) {
        try {
            // "6A83" is passed through unchanged. Any other hex string is converted and only the
            // last character of the BinaryUtil binary string is returned.
            if(!"6A83".equals(inOut)) {
                byte[] inBinary = BinaryUtil.parseHexString(inOut);
                String inOutBinary = BinaryUtil.toBinaryString(inBinary);
                int len = inOutBinary.length();
                String transInOut = inOutBinary.substring(len - 1, len);

                DebugLog.d("inOut:" + inOut + ", inOutBinary:" + inOutBinary + ", len:" + len + ", transInOut:" + transInOut);

                return transInOut;
            }else{
                return inOut;
            }


        } catch (Exception e) {
            DebugLog.d("transInOut:" + inOut);
            e.printStackTrace();
            // Conversion failures return the input, so callers get the original value rather than
            // an exception.
            return inOut;
        }
    }
}
