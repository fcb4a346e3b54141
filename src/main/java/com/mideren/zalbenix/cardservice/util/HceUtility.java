/*
 * Static helpers for the card service. They build identifiers: a card id ending in a computed
 * check digit, timestamped transaction ids and random hex. They also pack strings into fixed-width
 * byte fields, print hex dumps, map discount types to user codes, compute ages and pick server
 * ports by affiliate code and server type. Other helpers query the device for NFC, SIM, network,
 * DRM id and installed packages. Per-transaction timeouts live in a SharedPreferences file named
 * after the package, written by setTimeOut and read by getTimeOut.
 */
package com.mideren.zalbenix.cardservice.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaDrm;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.mideren.zalbenix.cardservice.hce.common.Common;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

public class HceUtility {

    private static LocationManager mLocationManager;
    private static LocationListener mLocationListener;

    /**
     * Concatenates "89", "82", "99", the subscriber code as given, the two-digit current year and
     * the hex text of four random bytes, then appends one digit from LuhnChecksum over that whole
     * string. The length therefore follows the subscriber code's length. Hex letters in the random
     * part are valued by Character.getNumericValue, so 'a' counts as 10 and 'f' as 15.
     */
    public static String createUiccid(String subscriberCode) {
        String industryCode = "89";
        String countryCode = "82";
        String issuerCode = "99";
        String lastSubsNum = subscriberCode;
        String date = DateUtil.getNow("yy");
        String rand = HceUtility.getRandom(4);
        long micSecond = System.currentTimeMillis();
        String luhnNum = LuhnChecksum(industryCode + countryCode + issuerCode + lastSubsNum + date + rand);
        return industryCode + countryCode + issuerCode + lastSubsNum + date + rand + luhnNum;
    }

    /**
     * Reformats only when both inputs are exactly 8 characters, e.g. "12345678" and "87654321"
     * give "1234.56.78~8765.43.21". Other lengths are joined unchanged around "~". A null argument
     * throws at the length check, lands in the catch and is concatenated as the text null.
     */
    public static String eventDateFormat(String startDate, String endDate) {
        String splitStr = "~";
        try {
            if (startDate.length() == 8 && endDate.length() == 8) {
                startDate = startDate.substring(0, 4) + "." + startDate.substring(4, 6) + "." + startDate.substring(6, 8);
                endDate = endDate.substring(0, 4) + "." + endDate.substring(4, 6) + "." + endDate.substring(6, 8);
            }
            return startDate + splitStr + endDate;
        } catch (Exception e) {
            return startDate + splitStr + endDate;
        }
    }

    /**
     * Left-pads the lowercase hex form with zeros up to digits, e.g. fillHex(255, 4) gives "00ff".
     * Longer values are not truncated, so fillHex(0x12345, 4) stays "12345".
     */
    private static String fillHex(int data, int digits) {
        String number = Integer.toHexString(data);
        for (int i = number.length(); i < digits; i++) {
            number = "0" + number;
        }
        return number;
    }

    /**
     * Returns a 14-digit local timestamp followed by a four-digit, zero-padded random number from
     * 0 to 9999. For example, a draw of 42 gives the suffix "0042", for 18 characters in total.
     * Calls within the same second differ only in that suffix.
     */
    public static String getNetworkTransactionId(){
        String now = DateUtil.getNow("yyyyMMddHHmmss");
        String random = String.format(Locale.KOREAN,"%04d",new Random().nextInt(10000));

        if(random.length() > 4){
            random = random.substring(random.length() - 4);
        }

        return now + random;
    }

    /**
     * Prepends dummy once for each character str is short of len, e.g. lpad("7", 3, "0") gives
     * "007". A str already at or past len comes back unchanged, not truncated. A multi-character
     * dummy makes the result longer than len.
     */
    public static String lpad(String str, int len, String dummy) {
        String result = str;
        int addLen = len - result.length();
        for (int i = 0; i < addLen; i++) {
            result = dummy + result;
        }
        return result;
    }

    /**
     * Formats with Korean-locale digit grouping, e.g. 1234567 becomes "1,234,567".
     */
    public static String makeMoneyType(int amount) {
        return NumberFormat.getNumberInstance(Locale.KOREAN).format(amount);
    }

    /**
     * Null or empty input gives "". Text that Integer.parseInt rejects, including numbers beyond
     * int range, is returned exactly as passed.
     */
    public static String makeMoneyType(String amount) {
        if (amount == null) return "";
        if (amount.equals("")) return "";
        try {
            int money = Integer.parseInt(amount);
            return HceUtility.makeMoneyType(money);
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /**
     * Walks the digits left to right and doubles every second one, starting from the second. A
     * doubled value over 9 becomes value % 10 + 1, e.g. 7 becomes 14 and then 5. The total is
     * multiplied by the count of doubled positions and reduced mod 10. Trace for "1234": 1 + (2→4)
     * + 3 + (4→8) = 16, two doubled positions, 16 × 2 = 32, result "2".
     */
    private static String LuhnChecksum(String num) {
        int digits[] = new int[num.length()];
        for (int i = 0; i < num.length(); i++) {
            digits[i] = Character.getNumericValue(num.charAt(i));
        }
        int checksum = 0;
        int sum = 0;
        boolean evenDigit = false;
        for (int digit : digits) {
            if (evenDigit) {
                digit *= 2;
                if (digit > 9) {
                    digit = digit % 10 + 1;
                }
                ++sum;
            }
            checksum += digit;
            evenDigit = !evenDigit;
        }
        checksum *= sum;
        checksum %= 10;
        return String.valueOf(checksum);
    }

    /**
     * False when the device has no NFC adapter; otherwise reports whether the adapter is switched
     * on, unlike isNFC, which only checks presence.
     */
    public static boolean checkNFC(Context context) {
        boolean isNFC = false;
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        if (nfcAdapter == null) {
            return isNFC;
        }
        return nfcAdapter.isEnabled();
    }

    /**
     * Throws NullPointerException for null. The code-mapping switches below use it so that a null
     * code fails here instead of inside the switch.
     */
    @NonNull
    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }

    /**
     * Reports whether the package with the given name is installed: getApplicationInfo throws
     * NameNotFoundException when it is not. Unlike isInstalledPackage, nothing is logged.
     */
    public static boolean checkUsimStatus(Context context, String PKG_INSTALL_STATUS_UTILITY) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getApplicationInfo(PKG_INSTALL_STATUS_UTILITY, 0);
            return true;
        } catch (PackageManager.NameNotFoundException pne) {
            return false;
        }
    }

    /**
     * Discount types "1" and "2" map to "04", "3" and "4" to "02", and anything else to "01".
     * Because isEqualDscType treats "1" and "2" as equal, losing which one was passed here is
     * consistent with that pairing.
     */
    public static String convertDiscountTypeToUserCode(String discountType) {
        switch (checkNotNull(discountType)) {
            case "1":
            case "2":
                return "04";
            case "3":
            case "4":
                return "02";
        }
        return "01";
    }

    /**
     * Inverse direction: "02" gives "4", "03" gives "1", "04" gives "2", and any other code gives
     * "0". Round trip example: type "1" becomes "04", which comes back as "2".
     */
    public static String convertUserCodeToDiscountType(String userCode) {
        switch (checkNotNull(userCode)) {
            case "02":
                return "4";
            case "03":
                return "1";
            case "04":
                return "2";
        }
        return "0";
    }

    /**
     * Returns one of three fixed display labels: one shared by "03" and "04", one for "02", and a
     * default for every other code.
     */
    public static String convertUserCodeToName(String userCode) {
        switch (checkNotNull(userCode)) {
            case "02":
                return "어린이";
            case "03":
            case "04":
                return "청소년";
        }
        return "일반";
    }

    /**
     * Expects at least 8 leading digits in yyyyMMdd order; shorter or non-numeric text throws. The
     * age is the year difference, minus one if this year's birthday month and day have not been
     * reached yet, e.g. someone born in June is counted a year younger while it is still March.
     */
    public static int getAge(String birthDate) {
        Calendar calToday = Calendar.getInstance();
        Calendar calBirthDate = Calendar.getInstance();

        int todayYear = calToday.get(Calendar.YEAR);
        int birthDateYear = Integer.parseInt(birthDate.substring(0, 4));
        int birthDateMonth = Integer.parseInt(birthDate.substring(4, 6));
        int birthDateDay = Integer.parseInt(birthDate.substring(6, 8));

        int age = todayYear - birthDateYear;

        calBirthDate.set(Calendar.YEAR, birthDateYear);
        // Calendar months are zero-based, hence the minus one on the parsed month.
        calBirthDate.set(Calendar.MONTH, birthDateMonth - 1);
        calBirthDate.set(Calendar.DAY_OF_MONTH, birthDateDay);

        if (calBirthDate.get(Calendar.MONTH) > calToday.get(Calendar.MONTH)) {
            age--;
        } else if (calBirthDate.get(Calendar.MONTH) == calToday.get(Calendar.MONTH)) {
            if (calBirthDate.get(Calendar.DAY_OF_MONTH) > calToday.get(Calendar.DAY_OF_MONTH)) {
                age--;
            }
        }

        return age;
    }

    /**
     * Strips whitespace from the SIM operator code and matches it exactly against three groups,
     * returning "01", "02" or "03". An unknown code or one shorter than 3 characters yields null.
     * getTelecomCode uses the same groups but returns different numbers.
     */
    public static String getApplicationVersionMobileCode(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = telephonyManager.getSimOperator();
        String plmn = null;
        // map the SIM operator PLMN to a mobile code
        if ((simOperator != null) && (simOperator.length() >= 3)) {
            String networkCode = simOperator.replaceAll("\\p{Space}", "");
            if (networkCode != null) {
                if (("45005".equals(networkCode)) || ("45011".equals(networkCode)) || ("45003".equals(networkCode))) {
                    plmn = "01";
                } else if (("45008".equals(networkCode)) || ("45004".equals(networkCode)) || ("45002".equals(networkCode))) {
                    plmn = "02";
                } else if ("45006".equals(networkCode)) {
                    plmn = "03";
                }
            }
        }
        return plmn;
    }

    /**
     * Same year/month/day rule as getAge, parsed with SimpleDateFormat. Any result below 6 is
     * replaced by 99.
     */
    public static int getCurrentAge(String birthday) {
        Calendar today = Calendar.getInstance();
        Calendar birthDay = Calendar.getInstance();
        int yearDiff, age = 0;

        DateFormat df = new SimpleDateFormat("yyyyMMdd");
        try {
            // On a parse failure birthDay keeps the current time, so the computed age is 0 and the
            // final check turns it into 99.
            birthDay.setTime(df.parse(birthday));
        } catch (ParseException e) {
        }

        boolean checkMonth = false;
        // Step 0 takes the year difference. Step 1 compares months: a later current month keeps
        // the age, an earlier one subtracts one, and both of these stop the loop. Only an equal
        // month sets checkMonth, so that step 2 subtracts one when the current day is still before
        // the birth day.
        for (int i = 0; i < 3; i++) {
            switch (i) {
                case 0:
                    age = today.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR);
                    break;

                case 1:
                    if (today.get(Calendar.MONTH) - birthDay.get(Calendar.MONTH) > 0) {
                    } else if (today.get(Calendar.MONTH) - birthDay.get(Calendar.MONTH) == 0) {
                        checkMonth = true;
                    } else {
                        age--;
                    }

                    break;

                case 2:
                    if (!checkMonth)
                        break;

                    yearDiff = today.get(Calendar.DAY_OF_MONTH) - birthDay.get(Calendar.DAY_OF_MONTH);

                    if (yearDiff < 0) {
                        age--;
                    }
                    break;
            }

            if (i == 1 && !checkMonth) {
                break;
            }
        }

        if (age < 6) {
            age = 99;
        }

        return age;
    }

    /**
     * Produces exactly length bytes in the platform default charset. Longer text is cut at length,
     * which may split a multi-byte character. Shorter text is right-padded with spaces, e.g.
     * ("AB", 4) gives 'A', 'B', ' ', ' '. Null or empty input becomes a single space and so yields
     * all spaces. A negative length throws when the array is allocated.
     */
    public static byte[] getDataArray(String data, int length) {
        if (data == null || data.equals("")) {
            data = " ";
        }

        byte[] buffer = new byte[length];
        int dataLach = data.getBytes().length;
        int spaceLach = length - dataLach;

        byte[] dataByte = data.getBytes();

        if (spaceLach < 0) {
            System.arraycopy(dataByte, 0, buffer, 0, length);
        } else {
            System.arraycopy(dataByte, 0, buffer, 0, dataLach);
        }

        for (int i = 0; i < spaceLach; i++) {
            System.arraycopy(" ".getBytes(), 0, buffer, dataLach + i, 1);
        }

        return buffer;
    }

    /**
     * Same layout as getDataArray but encodes the text as KSC5601.
     */
    public static byte[] getDataEncodingArray(String data, int length) {
        if (data == null || data.equals("")) {
            data = " ";
        }

        byte[] buffer = new byte[length];
        int dataLach = 0;
        int spaceLach = 0;
        try {
            dataLach = data.getBytes("KSC5601").length;
            spaceLach = length - dataLach;
            if (spaceLach < 0) {
                System.arraycopy(data.getBytes("KSC5601"), 0, buffer, 0, length);
            } else {
                System.arraycopy(data.getBytes("KSC5601"), 0, buffer, 0, dataLach);
            }
        } catch (Exception e) {
        }

        // If the encoding step threw, dataLach and spaceLach are still 0, so no padding runs and
        // the buffer stays all zero bytes.
        for (int i = 0; i < spaceLach; i++) {
            System.arraycopy(" ".getBytes(), 0, buffer, dataLach + i, 1);
        }

        return buffer;
    }

    /**
     * Formats an epoch-millisecond time with the given pattern in the default locale and time
     * zone.
     */
    private static String getDate(String form, long time) {
        SimpleDateFormat sdf = new SimpleDateFormat(form);
        Date date = new Date(time);

        return sdf.format(date);
    }

    /**
     * Each of the two listed affiliate codes has its own ports for serverType 0 and for every
     * other value except 1. All other affiliates use 50070 or 443. serverType 1 returns 60150 for
     * every affiliate. Example: getPort("other", 2) returns 443.
     */
    public static int getPort(String affiliateCode, int serverType) {
        switch (checkNotNull(affiliateCode)) {
            case "1022352907":
                if (serverType == 0) {
                    return 50075;
                } else if (serverType == 1) {
                    return 60150;
                } else {
                    return 50025;
                }
            case "1022368054":
                if (serverType == 0) {
                    return 50073;
                } else if (serverType == 1) {
                    return 60150;
                } else {
                    return 50023;
                }
        }

        if (serverType == 0) {
            return 50070;
        } else if (serverType == 1) {
            return 60150;
        } else {
            return 443;
        }
    }

    /**
     * For affiliate "1022352907" the isEncrypt flag is ignored. For others it picks between
     * "60005"/"60001" and "60105"/"60101". Within each pair serverType 1 takes the first value and
     * any other value the second.
     */
    public static String getPort2(String affiliateCode, int serverType, boolean isEncrypt) {
        if (checkNotNull(affiliateCode).equals("1022352907")) {
            if (serverType == 1) {
                return "60005";
            } else {
                return "61005";
            }
        }

        if (!isEncrypt) {
            if (serverType == 1) {
                return "60005";
            } else {
                return "60001";
            }
        }

        if (serverType == 1) {
            return "60105";
        } else {
            return "60101";
        }
    }

    /**
     * Builds a form-encoded body of key=value pairs joined by "&", e.g. a single entry a → "x y"
     * gives "a=x+y". Pair order follows Hashtable enumeration, which is unspecified. Null or empty
     * input gives "".
     */
    public static String getPostData(Hashtable<String, String> params) {
        StringBuilder sb = new StringBuilder();

        if (params == null || params.size() <= 0) {
            return sb.toString();
        }

        Enumeration<String> keys = params.keys();
        while (keys.hasMoreElements()) {
            String key = keys.nextElement();
            String val = params.get(key);

            try {
                if (sb.length() > 0) {
                    sb.append("&");
                }

                // Only the value is URL-encoded as UTF-8; the key is appended exactly as it is.
                sb.append(key).append("=").append(URLEncoder.encode(val, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }

    /**
     * Draws length bytes from java.util.Random and returns BinaryUtil's hex text of them.
     */
    public static String getRandom(int length) {
        Random rand = new Random();
        byte[] tmp = new byte[length];
        rand.nextBytes(tmp);
        String random = BinaryUtil.toHexString(tmp);

        return random;
    }

    /**
     * Uses the same operator-code groups as getApplicationVersionMobileCode, but returns 1, 6 or
     * 9, and -1 when nothing matches.
     */
    public static int getTelecomCode(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = telephonyManager.getSimOperator();
        int plmn = -1;

        if ((simOperator != null) && (simOperator.length() >= 3)) {
            String networkCode = simOperator.replaceAll("\\p{Space}", "");
            if (networkCode != null) {
                if (("45005".equals(networkCode)) || ("45011".equals(networkCode)) || ("45003".equals(networkCode))) {
                    plmn = 1;
                } else if (("45008".equals(networkCode)) || ("45004".equals(networkCode)) || ("45002".equals(networkCode))) {
                    plmn = 6;
                } else if ("45006".equals(networkCode)) {
                    plmn = 9;
                }
            }
        }
        return plmn;
    }

    /**
     * Reads the timeout stored under trcode in the private preferences file named after the
     * package, with 20 when none was stored. setTimeOut writes the same file and key.
     */
    public static int getTimeOut(Context context, String trcode) {
        SharedPreferences timeOutPreference = context.getSharedPreferences(context.getPackageName(), 0);

        return timeOutPreference.getInt(trcode, 20);
    }

    /**
     * Returns the SIM serial number, or "" when there is no TelephonyManager, no serial, or any
     * exception such as a missing permission.
     */
    public static String getUiccId(Context context) {
        String simSerialNumber = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            if (telephonyManager == null || telephonyManager.getSimSerialNumber() == null) {
                return simSerialNumber;
            }

            String serialNumber = telephonyManager.getSimSerialNumber();
            // A serial starting with "00" or "FF" is read once more and kept only if the second
            // read no longer starts that way. Otherwise the result stays "", and a null second
            // read throws into the catch and also gives "".
            if (serialNumber.startsWith("00") || serialNumber.startsWith("FF")) {
                // read the serial number once more
                serialNumber = telephonyManager.getSimSerialNumber();
                if (!serialNumber.startsWith("00") && !serialNumber.startsWith("FF")) {
                    simSerialNumber = serialNumber;
                }
            } else {
                simSerialNumber = serialNumber;
            }
        } catch (Exception e) {
        }
        return simSerialNumber;
    }

    /**
     * Opens a MediaDrm session for the UUID built from the two constants and reads its
     * "deviceUniqueId" byte property. The value is returned as single-line Base64, or "" if any
     * step throws.
     */
    public static String getWideVineUuid() {
        UUID WIDEVINE_UUID = new UUID(0xedef8ba979d64aceL, 0xa3c827dcd51d21edL);

        MediaDrm drm;
        try {
            drm = new MediaDrm(WIDEVINE_UUID);

            byte[] widevineId = drm.getPropertyByteArray("deviceUniqueId");

            String id = Base64.encodeToString(widevineId, Base64.NO_WRAP);
            id = id.trim();

            return id;
        } catch (Exception e) {

        }

        return "";
    }

    /**
     * Asks PackageManager whether the device declares the NFC host card emulation feature.
     */
    public static boolean hasSupportHCE(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
    }

    /**
     * Splits the int into four big-endian bytes, e.g. 0x01020304 gives {1, 2, 3, 4}. The
     * sign-extending shift on the top byte does not matter because the cast keeps only the low 8
     * bits, so -1 gives four 0xFF bytes.
     */
    public static byte[] int2Bytes(int value) {
        byte[] data = new byte[4];

        data[0] = (byte) (((value) & 0xff000000) >> 24);
        data[1] = (byte) (((value) & 0x00ff0000) >> 16);
        data[2] = (byte) (((value) & 0x0000ff00) >> 8);
        data[3] = (byte) ((value) & 0x000000ff);

        return data;
    }

    /**
     * Instance method, so it needs an HceUtility object. Any SIM state other than ABSENT,
     * including unknown states, counts as inserted.
     */
    public boolean isUsimInserted(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        return tm.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
    }

    /**
     * True for equal strings and for the pairs "1"/"2" and "3"/"4" in either order. A null first
     * argument throws.
     */
    public static boolean isEqualDscType(String discountTypeA, String discountTypeB) {
        if (discountTypeA.equals(discountTypeB)) {
            return true;
        }

        if (discountTypeA.equals("1") && discountTypeB.equals("2")) {
            return true;
        }

        if (discountTypeA.equals("2") && discountTypeB.equals("1")) {
            return true;
        }

        if (discountTypeA.equals("3") && discountTypeB.equals("4")) {
            return true;
        }

        if (discountTypeA.equals("4") && discountTypeB.equals("3")) {
            return true;
        }

        return false;
    }

    /**
     * Same installed-package check as checkUsimStatus, plus a debug log line when the package is
     * missing.
     */
    public static boolean isInstalledPackage(Context context, String PKG) {
        // 패키지매니저 선언
        PackageManager pm = context.getPackageManager();

        try {
            pm.getApplicationInfo(PKG, 0);
            return true;
        } catch (PackageManager.NameNotFoundException pne) {
            DebugLog.i("Not Installed : " + PKG);
            return false;
        }
    }

    /**
     * Mobile data counts as a mobile network; Wi-Fi only counts for the listed affiliates.
     */
    public static boolean isMobileNetwork(Context context) {
        boolean isMNO = false;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = cm.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            if (mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                // Wi-Fi qualifies only when Common.AFFILIATES_KEY equals one of these two codes.
                // No active network, or any type other than Wi-Fi or mobile, leaves the result
                // false.
                if ("1022178592".equals(Common.AFFILIATES_KEY) || "1022191030".equals(Common.AFFILIATES_KEY))
                    isMNO = true;
            } else if (mNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                isMNO = true;
            }
        }
        return isMNO;
    }

    /**
     * True whenever an NFC adapter exists, even if it is switched off; checkNFC also checks the on
     * state.
     */
    public static boolean isNFC(Context context) {
        boolean isNFC = false;
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        if (nfcAdapter != null) {
            isNFC = true;
        }
        return isNFC;
    }

    /**
     * Reports whether the mobile or Wi-Fi network, each looked up by type, is connected. A null
     * entry counts as not connected, and any exception gives false.
     */
    public static boolean isNetwork(Context context) {

        boolean isNetwork = true;

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            if (null == wifiInfo && null == mobileInfo) {
                isNetwork = false;
            } else if (null == wifiInfo) {
                isNetwork = mobileInfo.isConnected();
            } else {
                isNetwork = (mobileInfo != null && mobileInfo.isConnected()) || wifiInfo.isConnected();
            }
        } catch (Exception e) {
            isNetwork = false;
        }

        return isNetwork;
    }

    /**
     * Looks only at the active network: true when its type is Wi-Fi, false for other types or when
     * there is no active network.
     */
    public static boolean isWifi(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null) { // connected to the internet
            // connected to wifi
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
            return false;
        }

        return false;
    }

    /**
     * Hashes the string's bytes in the default charset and returns BinaryUtil's hex text of the
     * digest. A failure, including a null argument, is logged and gives "".
     */
    public static String md5(String s) {

        try {

            // Create MD5 Hash

            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");

            digest.update(s.getBytes());

            byte[] messageDigest = digest.digest();

            return BinaryUtil.byteToHexString(messageDigest);

        } catch (Exception e) {
            DebugLog.e(e);
        }
        return "";
    }

    /**
     * Does nothing for a null or empty package name. NEW_TASK is set so that a non-activity
     * context can start the store page.
     */
    public static void moveGooglePlayStore(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("market://details?id=" + packageName));

        context.startActivity(intent);
    }

    /**
     * Writes a hex dump with 16 bytes per line: a 4-hex-digit offset, each byte as two hex digits,
     * then an ASCII column where bytes 32 to 127 appear as characters and all others as '.'. size
     * must not exceed data.length.
     */
    public static String printData(byte[] data, int size) {
        StringBuilder sb = new StringBuilder();
        int dumpLineSize = 16;
        int num = 0;

        for (int i = 0; i < size; i++) {
            if (num % dumpLineSize == 0) {
                sb.append(fillHex(i, 4) + ": ");
            }
            sb.append(fillHex(data[i] & 0xff, 2) + " ");
            ++num;
            if (num == 16) {
                sb.append("   ");
                // After the 16th byte of a line, i points at its last byte, so start steps back to
                // that line's first byte for the ASCII column.
                int start = i - dumpLineSize + 1;
                for (int j = 0; j < dumpLineSize; j++) {
                    byte b = data[start + j];
                    if (b > 31 && b < 128) {
                        sb.append((char) (b));
                    } else {
                        sb.append('.');
                    }
                }
                sb.append("\n");
                num = 0;
            }
        }
        int mod = size % dumpLineSize;
        if (mod > 0) {
            // Pads the short final line with 17 - mod gaps of three spaces so its ASCII column
            // lines up, e.g. size 20 leaves mod 4 and 13 gaps.
            for (int i = 0; i < dumpLineSize + 1 - mod; i++) {
                sb.append("   ");
            }
            int start = size - mod;
            for (int i = 0; i < mod; i++) {
                byte b = data[start + i];
                if (b > 31 && b < 128) {
                    sb.append((char) (b));
                } else {
                    sb.append('.');
                }
            }
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Stores the phone number through LocalPreference.
     */
    public static void setCelNo(Context context, String celNo) {
        LocalPreference.setLoadPayCelNo(context, celNo);
    }

    /**
     * Stores the server type through LocalPreference.
     */
    public static void setServerPort(Context context, String serverType) {
        LocalPreference.setTrrvServerType(context, serverType);
    }

    /**
     * commit writes synchronously on the calling thread, so a following getTimeOut for the same
     * trcode sees the new value.
     */
    public static void setTimeOut(Context context, String trcode, int timeout) {
        SharedPreferences timeOutPreference = context.getSharedPreferences(context.getPackageName(), 0);
        SharedPreferences.Editor editor = timeOutPreference.edit();

        editor.putInt(trcode, timeout);
        editor.commit();
    }

    /**
     * Hashes the argument's bytes in the default charset with SHA-256 and returns BinaryUtil's hex
     * text. Failures are logged and give "".
     */
    public static String sha256(String algorithmName) {
        try {
            MessageDigest digest = java.security.MessageDigest.getInstance("SHA-256");
            digest.update(algorithmName.getBytes());
            byte[] messageDigest = digest.digest();

            return BinaryUtil.byteToHexString(messageDigest);
        } catch (Exception e) {
            DebugLog.e(e);
        }

        return "";
    }

    /**
     * Same as sha256 but with SHA-512.
     */
    public static String sha512(String algorithmName) {
        try {
            MessageDigest digest = java.security.MessageDigest.getInstance("SHA-512");
            digest.update(algorithmName.getBytes());
            byte[] messageDigest = digest.digest();

            return BinaryUtil.byteToHexString(messageDigest);
        } catch (Exception e) {
            DebugLog.e(e);
        }

        return "";
    }
}
