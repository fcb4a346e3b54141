/*
 * Holds the SDK's process-wide settings and the fixed values sent with requests. The settings are
 * mutable static fields: initialize writes them and the rest of the code reads them. Nothing
 * synchronizes them, so readers see whatever the last initialize stored, and code that runs before
 * initialize sees the defaults here (empty addresses and codes, port 443, the real server).
 * serverBase lets a system property replace the card server address and trims a trailing slash.
 * The bank tables and the refund tables are parallel arrays, read by a shared index.
 */
package com.mideren.zalbenix.cardservice.hce.common;

/**
 * The SDK's settings: those initialize sets (partner, payment method, server), the fixed request
 * header values, and the code tables the calls send.
 */
public class Common {

    /** Partner (affiliate) code, set by initialize. */
    public static String AFFILIATES_KEY = "";
    /** Payment method code, set by initialize. */
    public static String PAY_METHOD_CODE = "";
    /** Partner reason code, set by initialize. */
    public static String AFFILIATES_REASON_CODE = "00";
    /** False only when initialize was given the test server. */
    public static boolean CB_API_IS_REAL_SERVER = true;

    /** The card server (ZalbenixNetwork) and its port, set by ZalbenixHce.initialize. */
    public static String SERVER_IP = "";
    /**
     * An int here but text in SERVER_PORT_PLATE, so the two ports need different handling when
     * they are joined into an address or compared.
     */
    public static int SERVER_PORT = 443;
    /** The plate card server (ZalbenixNfcNetwork) and its port, set by ZalbenixNfc.initialize. */
    public static String SERVER_IP_PLATE = "";
    public static String SERVER_PORT_PLATE = "443";
    /** The web host of the payment and terms pages. */
    public static String DEV_SERVER_WEB = "";

    /**
     * Pieces for building host:port addresses, paths, and key=value pairs joined with &.
     */
    public static final String SERVER_PORT_SEPERATE = ":";
    public static final String SERVER_SLASH = "/";
    public static final String SERVER_POST_EQUAL = "=";
    public static final String SERVER_POST_AND = "&";

    /**
     * The card server's base address (scheme, host and port, no trailing slash): the system
     * property trippass.url.zalbenix when it is set, so that a run can point the SDK at a server
     * of its own, else the address the code names.
     */
    public static String serverBase(String address) {
        // System.getProperty returns address when the property is unset. If the property is unset
        // and address is null, base is null and the next line throws NullPointerException.
        String base = System.getProperty("trippass.url.zalbenix", address);
        return base.endsWith(SERVER_SLASH) ? base.substring(0, base.length() - 1) : base;
    }

    /** Request header values: client, platform, SDK and tagless versions. */
    public static final String APP_CLIENT = "APP";
    /**
     * These are fixed values that nothing here reads from the device, so every request reports the
     * same platform and versions.
     */
    public static final String APP_PLATFORM = "ANDROID";
    public static final String APP_ZALBENIX_HCE_VERSION = "1.0.0";
    public static final String APP_TAGLESS_VERSION = "1.0.0";

    /**
     * Version mobile codes and telecom codes by operator, as HceUtility.getApplicationVersionMobileCode
     * and Utility.getTelecomName read them.
     */
    public static final String APP_VER_MOB_CD_SKT = "01";
    /**
     * The version mobile codes and the telecom codes number the same operators differently: KT is
     * "02" here but "06" below. A value from one table must never be looked up in the other.
     */
    public static final String APP_VER_MOB_CD_KT = "02";
    public static final String APP_VER_MOB_CD_UPLUS = "03";
    public static final String APP_TELECOM_SKT = "01";
    public static final String APP_TELECOM_KT = "06";
    public static final String APP_TELECOM_LGU = "09";
    /** Telecom value stored for the Jeonju regional card. */
    public static final String APP_TELECOM_HCE_JEONJU = "j";

    /** Region (zone) codes sent with the expiry date change, four digits like the default "4511". */
    public static final String ZONE_CODE_VALUE_JEONJU = "4511";
    /**
     * Both region codes keep the four-digit form.
     */
    public static final String ZONE_CODE_VALUE_CHEONGJU = "4311";

    /** When true the card service pays even while the app is blocked. */
    public static final boolean SKIP_BL = false;

    /** Page of the ETC credit card charge. */
    public static final String URL_CHARGE_ETC_CREDIT = "https://mob.transitpay.example:60009/inetcharg/etc/RequestCB.do";

    /** Banks a refund can be paid into (KFTC codes) and the refund reasons, index by index. */
    public static final String[] BANKING_CODE = {"002", "003", "004", "007", "011", "020", "023", "027", "031", "032",
            "034", "035", "037", "039", "045", "048", "071", "081", "088", "089", "090", "092"};
    /**
     * Must keep the same length and order as BANKING_CODE, 22 entries each, because the name at
     * index i belongs to the code at index i. Adding or removing a bank means editing both arrays
     * at the same position.
     */
    public static final String[] BANKING_NAME = {"산업은행", "기업은행", "국민은행", "수협", "농협", "우리은행", "SC제일은행", "씨티은행",
            "대구은행", "부산은행", "광주은행", "제주은행", "전북은행", "경남은행", "새마을금고", "신협", "우체국", "하나은행", "신한은행",
            "케이뱅크", "카카오뱅크", "토스뱅크"};
    public static final String[] REFOUND_REASON = {"카드 해지", "잔액 환불", "기타"};
    /**
     * Parallel to REFOUND_REASON: index 0 pairs with "01", index 1 with "02" and index 2 with
     * "99".
     */
    public static final String[] REFOUND_REASON_CODE = {"01", "02", "99"};

    /** Partner (merchant) numbers. */
    public static class MCHT_NUM {
        /** This SDK's own partner number. */
        public static final String MOB_ZALBENIX_HCE = "1022100001";
        public static final String S_PAY = "1022100002";
        public static final String S_PAY_MINI = "1022100003";
        public static final String PAYCO = "1022100004";
        public static final String PLATE_APP = "1022100005";
        public static final String CHUNGNAM_APP = "1022100006";
        public static final String NPAY = "1022100007";
        /**
         * An alias of the constant above with the same value, so code that uses either name sends
         * and compares the same number.
         */
        public static final String N_PAY = NPAY;
    }

    /** Card company merchant numbers. */
    public static class CARD_MCHT_NUM {
        /**
         * Same ten-digit form as MCHT_NUM, but in a separate number series.
         */
        public static final String CARD_SAMSUNG = "1022200001";
        public static final String CARD_SAMSUNG_POST = "1022200002";
    }

    /** Kinds of charge transaction. */
    public static class MOB_CHARG_TR_KND_CD {
        /**
         * Two-digit text codes "01" to "05". Comparisons are by string, so "1" does not match
         * CHARGE_STEP_BY_STEP.
         */
        public static final String CHARGE_STEP_BY_STEP = "01";
        public static final String CHARGE_AUTO = "02";
        public static final String CHARGE_AUTO_CHARGE_SET_TRY = "03";
        public static final String CHARGE_COUPON = "04";
        public static final String CHARGE_NFC = "05";
    }

    /** Prepaid / postpaid codes (N: prepaid, Y: postpaid). */
    public static class MOB_PDPM_CD {
        /**
         * Only the prepaid value "N" is defined here.
         */
        public static final String MOB_PDPM_CD_PREPAID = "N";
    }

    /** Settlement means. */
    public static class MOB_STT_MEAN_CD {
        public static final String CREDIT_CARD_HCE = "01";
    }
}
