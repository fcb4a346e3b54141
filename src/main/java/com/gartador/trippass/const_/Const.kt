/*
 * Gathers the app's fixed values in one companion object, read as Const.NAME: three boolean
 * switches, string names grouped by area (user, passport, remittance, auth screens, alarms,
 * traffic card, agreements, developer mode), integer codes for payment nations and cards, and
 * fixed identifier strings. Nothing here changes at run time, so editing a value changes it for
 * every reader.
 */
package com.gartador.trippass.const_

class Const {
    /**
     * Members are plain val, not const val, so they are read through the companion at run time and
     * cannot be used where Kotlin needs a compile-time constant, such as annotation arguments.
     */
    companion object {
        val SERVER_REAL = true//true:배포, false:개발서버
        val LOG_ENABLE = false//false:로그 표시 안함, true:로그 표시
        val AUTO_CANCLE_REFUND = false

        val SHARED_USER_ID = "user_id"
        val SHARED_USER_PASS = "user_pass"
        val SHARED_USER_PHONE = "user_phone"
        val SHARED_USER_GENDEER = "user_gender"
        val SHARED_USER_BIRTHDAY = "user_birthday"
        val SHARED_USER_US_ARMED = "user_usarmed"

        val SHARED_PASSPORT_NFC = "passport_nfc"
        val SHARED_PIKEY = "user_pikey"
        val SHARED_TERMINAL_NO = "user_terminal_no"
        val SHARED_TRAFFIC_CARD_NO = "user_traffic_card_no"
        val SHARED_GRADE = "user_grade"
        val SHARED_COUNTRY_CODE = "countrycode"
        val SHARED_COUNTRY = "country"
        /**
         * The language the user picked in the settings; LANGUAGE reads the same stored value.
         */
        val SHARED_LANGUAGE = "language"
        val LANGUAGE = SHARED_LANGUAGE
        val SHARED_WALLET_ID = "user_wallet_id"
        val SHARED_TOKEN = "user_token"
        val FCMTOKEN = "fcm_token"
        val KEYNAME_CERT_SN = "cert_sn"
        val USER_IP_ADDR = "user_ip_addr"

        val SHARED_NFC_BIRTHDATE = "nfc_birthdate"
        val SHARED_NFC_EXPIREDATE = "nfc_expiredate"

        val SHARED_REMITTANCE_BANK_CODE = "remittance_bank_code"
        val SHARED_REMITTANCE_BANK_NAME = "remittance_bank_name"
        val SHARED_REMITTANCE_BANK_ACCOUNT_NO = "remittance_bank_account_no"

// User auth
        val SHARED_AUTH_FINGER_FIRST = "user_auth_finger_first"
        val SHARED_AUTH_FINGER = "user_auth_finger"
        val SHARED_AUTH_START = "user_auth_start"
        val SHARED_AUTH_PASSPORT = "user_auth_passport"
        val SHARED_AUTH_PASSPORT_MANAGE = "user_auth_passport_manage"
        val SHARED_AUTH_MY_WALLET = "user_auth_my_wallet"
        val SHARED_AUTH_QR_PAYMENT = "user_auth_qr_payment"
        val SHARED_AUTH_MY_PAGE = "user_auth_my_page"
        val SHARED_AUTH_TRAFFIC = "user_auth_traffic"
        val SHARED_AUTH_SETTING = "user_auth_setting"
        val SHARED_AUTH_POINT_ACCOUNT = "user_auth_point_account"
        val SHARED_AUTH_CARD_MANAGE = "user_auth_card_manage"
        val SHARED_AUTH_IC_CARD_RELEASE = "user_auth_ic_card_release"

// 알림 설정 - 마케팅,이벤트 수신,여권만료,장기체류 만료 임박알림
        val SHARED_ALARM_SET_ADV = "user_alarm_set_adv"
        val SHARED_ALARM_SET_PASSPORT_EXPIRE = "user_alarm_set_passport_expire"
        val SHARED_ALARM_SET_STAY_EXPIRE = "user_alarm_set_stay_expire"

        val SHARED_SHOW_TRIPPAY_BALANCE = "show_trippay_balance"
        val SHARED_SAVED_SUBSCRIBED = "show_save_subscribed"

        val SHARED_TRAFFIC_IC_CARD_NO = "traffic_ic_card_no"
        val SHARED_TRAFFIC_IC_CARD_TYPE = "traffic_ic_card_type"
        val SHARED_TRAFFIC_IC_BALANCE = "traffic_ic_balance"
        val SHARED_TRAFFIC_IC_LAST_TIME = "traffic_ic_last_time"

        val AGREE_TRIPPASS = "agree_trippass"
        val AGREE_TRAFFIC = "agree_traffic"
        val AGREE_FOREIGN_PAYMENT = "agree_foreign_payment"
        /**
         * The string ends in "2" although the name does not; only the string is compared, so it
         * must stay exactly as written.
         */
        val FOREIGN_PAYMENT_AREA = "foreign_payment_area2"

        val SHOWED_USE_INFORMATION = "show_use_information"

        val SHARED_DEVELOPER_MODE_PREVENT_SCREEN_CAPTURE = "developer_mode_prevent_screen_capture"
        val SHARED_DEVELOPER_MODE_MANUAL_FACE_LOGIN = "developer_mode_manual_face_login"
        /**
         * The value keeps uppercase "ADULT" while its siblings are lowercase; Kotlin string
         * comparison is case-sensitive, so the case must not be normalized.
         */
        val SHARED_DEVELOPER_MODE_CERT_ADULT = "developer_mode_manual_cert_ADULT"
        val SHARED_SHOW_PROTECTION_PREPAID_RECHARGE = "show_protection_prepaid_recharge"



        /**
         * Nation codes run 0 to 4 as plain Int values, not an enum, so nothing stops a card code
         * being passed where a nation code is expected.
         */
        val PAYMENT_NATION_KOREA = 0
        val PAYMENT_NATION_CHINA = 1
        val PAYMENT_NATION_CHINA2 = 2
        val PAYMENT_NATION_JAPAN = 3
        val PAYMENT_NATION_SINGAPORE = 4

        /**
         * Card codes reuse 0 to 2 and overlap the nation codes: 2 is PAYMENT_NATION_CHINA2 in one
         * set and PAYMENT_CARD_UNIONPAY in the other, so meaning depends on which set the caller
         * compares against.
         */
        val PAYMENT_CARD_PAYBOOK = 0
        val PAYMENT_CARD_LIQUIDPAY = 1
        val PAYMENT_CARD_UNIONPAY = 2
        val CARD_SCAN_APIKEY = "YOUR_CARD_SCAN_API_KEY"   // App식별값
        /**
         * Kept as strings rather than numbers so the exact digits and length stay as written;
         * STORE_CODE_MID and REFUND_STORE_CODE_MID differ only in their last digit.
         */
        val STORE_CODE_MID = "381900000002"
        val REFUND_STORE_CODE_MID = "381900000003"
        val APK_TYPE = "151"
    }
}
