package com.gartador.trippass

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface
import com.mideren.zalbenix.cardservice.hce.IZalbenixApplication
import com.mideren.zalbenix.cardservice.hce.impl.ZalbenixHce
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.network.api.ResponesData
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.util.NotificationUtil
import com.dordavel.channel.plugin.android.ChannelIO
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class MyApp : Application(), IZalbenixApplication,

    LifecycleEventObserver {
    private var countDownTimer: CountDownTimer? = null

    /**
     * Any exception is caught and only logged, so a failure here never stops onCreate; it runs
     * last there, after every other setup step.
     */
    fun setReadOnlyDexOutputDir() {
        try {
            codeCacheDir.setReadOnly()
        } catch (err: Exception) {
            LogUtil.e(err.localizedMessage)
        }
    }


    init {
        // Set at construction, before onCreate, so the companion applicationContext() works from
        // the moment the Application object exists.
        instance = this
    }

    override fun initialize() {
        // Three worker threads, returned by getNetworkIO(); it is created here, so calling
        // getNetworkIO() before initialize() throws because the lateinit field is not yet set.
        mNetworkIO = Executors.newFixedThreadPool(3)
        mZalbenixHCE = ZalbenixHce()
        // Registered before initialize() below, so an init result reported during that call
        // reaches this listener; errorCode 0 means success, and anything else is only logged.
        mZalbenixHCE.setOnZalbenixListener { _, errorCode, _ ->
            if (errorCode == 0) {
                LogUtil.i("zalbenix init Success")
            } else {
                LogUtil.e("zalbenix init fail")
            }
        }

        // isForeground is set from the process lifecycle: with a visible activity the payment
        // shows as a toast, otherwise as a notification. The "eb" broadcast is sent in both cases.
        mZalbenixHCE.setOnHceServiceListener { _, balance, price ->
            if (isForeground) {
                val toastMessage =
                    "${getString(R.string.payment_price)} ￦$price / ${getString(R.string.balance)} ￦$balance"
                Toast.makeText(applicationContext, toastMessage, Toast.LENGTH_SHORT).show()
            } else {
                // A failure to post the notification is swallowed so the broadcast below still
                // goes out.
                try {
                    NotificationUtil.showTrafficNotification(
                        applicationContext,
                        getString(R.string.trip_traffic_card),
                        "${getString(R.string.payment_price)} ￦$price / ${getString(R.string.balance)} ￦$balance",
                    )
                } catch (err: Exception) {
                    LogUtil.e("error nfc tag toast")
                }
            }

            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("eb"))
        }

        // Const.SERVER_REAL selects mode 0, otherwise mode 2.
        val serverMode =
            if (Const.SERVER_REAL) 0 else 2
        LogUtil.e("zalbenix init start")
        mZalbenixHCE.initialize(
            applicationContext,
            "YOUR_ZALBENIX_ID",
            "49",
            serverMode,
            false
        )
        LogUtil.e("zalbenix init end")
    }

    override fun onCreate() {
        super.onCreate()
        /////////////////////////////////////////////////////////////////////////////////
        //
        // SharedPreference Setup
        //
        /////////////////////////////////////////////////////////////////////////////////
        MyKeyStoreUtil.init(this)

        // Every later SharedPreferencesOnKeystore call in this method relies on this init having
        // run first.
        SharedPreferencesOnKeystore.init(applicationContext)

        val androidId: String = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )

        // Overwritten on every launch with the current ANDROID_ID.
        SharedPreferencesOnKeystore.putString(
            "uuid", androidId
        )

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        APPDATA.appVer = CommonUtil.getVersionCode(applicationContext)

        // With no saved code this falls back to "USA", giving English and "US".
        val country =
            SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA")

        // 저장된 국가 코드에 따라 언어와 국가 설정
        var language: String = "en"
        // "TH" is the starting value, so the THA branch keeps it without assigning. Only the log
        // below reads country_str.
        var country_str: String = "TH"
        if(country.equals("USA"))
        {
            SharedPreferencesOnKeystore.putString(Const.SHARED_COUNTRY, "US")
            country_str = "US"
        }
        else if(country.equals("KOR"))
        {
            SharedPreferencesOnKeystore.putString(Const.SHARED_COUNTRY, "KR")
            language = "ko"
            country_str = "KR"
        }
        else if(country.equals("CHN"))
        {
            SharedPreferencesOnKeystore.putString(Const.SHARED_COUNTRY, "CN")
            language = "zh-CN"
            country_str = "CN"
        }
        else if(country.equals("TWN"))
        {
            SharedPreferencesOnKeystore.putString(Const.SHARED_COUNTRY, "TW")
            language = "zh-TW"
            country_str = "TW"
        }
        else if(country.equals("JPN"))
        {
            SharedPreferencesOnKeystore.putString(Const.SHARED_COUNTRY, "JP")
            language = "ja"
            country_str = "JP"
        }
        else if(country.equals("VNM"))
        {
            SharedPreferencesOnKeystore.putString(Const.SHARED_COUNTRY, "VN")
            language = "vi"
            country_str = "VN"
        }
        else if(country.equals("THA"))
        {
            SharedPreferencesOnKeystore.putString(Const.SHARED_COUNTRY, "TH")
            language = "th"
        }
        else
        {
            // For an unknown code the language stays "en" and SHARED_COUNTRY is not written, so it
            // keeps any earlier value.
            country_str = "US"
        }


        LogUtil.e("init Language[" + language +"][" + country_str +"]["+SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY,"US") +"]")

        // Takes a BCP 47 tag list, so "zh-TW" selects Traditional Chinese resources. It replaces
        // the locale on every start from the saved code.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language))

        RootCheckUtill.init(this)

        // ChannelIO, Zalbenix 설정
        ChannelIO.initialize(this)
        // Must run before anything calls getZalbenixManager() or getNetworkIO(), since both return
        // lateinit fields set there.
        initialize()

        // 종료 타이머 설정
        // start listening for app minimize or restore
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Crashlytics
        FirebaseCrashlytics.getInstance()
            .isCrashlyticsCollectionEnabled = !BuildConfig.DEBUG

        subscribeToTopic()

        setReadOnlyDexOutputDir()
    }

    /**
     * Events come from ProcessLifecycleOwner, so they describe the whole app, not one activity.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            isForeground = true
            LogUtil.e("lifecycle on resume")
            // Cancelling on resume keeps a return within the window from triggering the exit
            // broadcast.
            countDownTimer?.cancel()
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            isForeground = false
            LogUtil.e("lifecycle on pause")

            // app is minimized, start the countdown
            countDownTimer = object : CountDownTimer(120000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // called at each interval
                    val minutes = (millisUntilFinished / 60000) % 60
                    val seconds = (millisUntilFinished / 1000) % 60
                }

                override fun onFinish() {
                    // timer has finished, broadcast exit
                    val intent = Intent("exit")
                    // Sends the local broadcast "exit" to any receivers registered with
                    // LocalBroadcastManager.
                    LocalBroadcastManager.getInstance(this@MyApp).sendBroadcast(intent)
                }
            }
            countDownTimer?.start()
        }
    }

    lateinit var mZalbenixHCE: ZalbenixHceInterface
    lateinit var mNetworkIO: Executor

    override fun getZalbenixManager(): ZalbenixHceInterface {
        return mZalbenixHCE
    }

    override fun getNFCManager(): ZalbenixHceInterface {
        return null!!
    }


    override fun getNetworkIO(): Executor {
        return mNetworkIO
    }

    fun subscribeToTopic() {
        // The flag is saved before the result arrives, so the subscription request runs once while
        // the flag persists, whatever its outcome. A failure is only logged.
        if (!SharedPreferencesOnKeystore.getBoolean(
                Const.SHARED_SAVED_SUBSCRIBED,
                false
            )
        ) {
            SharedPreferencesOnKeystore.putBoolean(
                Const.SHARED_SAVED_SUBSCRIBED,
                true
            )
            FirebaseMessaging.getInstance().subscribeToTopic("NonMember")
                .addOnCompleteListener { task ->
                    var msg = "Subscribed to news NomMember topic"
                    if (!task.isSuccessful) {
                        msg = "Subscription to news NoMember topic failed"
                    }
                    LogUtil.e(msg)
                }
        } else {
            LogUtil.e("saved SubscribeToTopic")
        }
    }

    companion object {
        fun applicationContext(): Context {
            // Throws if called before a MyApp instance has been constructed.
            return instance!!.applicationContext
        }

        private var instance: MyApp? = null

        /**
         * Written only by onStateChanged; it starts false until the first ON_RESUME.
         */
        var isForeground = false

        // Server Api
        val MYAPI = MyApi()

        val RESPONESDATA = ResponesData()
        val APPDATA = AppData()

        /**
         * True for the session request itself (SESSION), which is sent with the literal session
         * "request"; every other request carries the session key it issued.
         */
        fun isSessionKey(queryCMD: String): Boolean = queryCMD == SESSION

        /**
         * Request codes are kept as strings. Each value here is unique, and giving two names the
         * same string would make them indistinguishable to code that compares codes.
         */
        val POPUP = "1"                    //팝업
        val POPUP_NO_SHOW = "2"            //팝업(오늘 하루 보지않음)
        val MULTI_POPUP = "1000001"        //팝업(다건)

        //Facial Auth.
        val CHECK_ID = "3"                 //회원가입 및 얼굴 인식

        //메인화면
        val APP_VER = "8"                  //앱버전 및 공지사항 조회
        val TERMS_LIST = "9"               //이용약관 목록 조회
        val TERMS = "10"                   //이용약관 조회 및 페스포트 동의 처리
        val TOP_BANNER = "11"              //상단배너 조회

        val LOGIN = "14"                    //로그인

        //검색
        val SEARCH_RECOMMEND_TYPE = "16"   //검색 추천어 유형 조회

        val SEARCH_RECOMMEND = "19"        //검색 추천어 조회

        //페스포트
        val CHECK_REGIST_PASSPORT = "20"   //패스포트 가입여부 확인
        val CHARGE_LIMIT = "21"            //패스포트 충전 한도 조회
        val CHECK_PRESENT_QUALIFICATION = "22"     //선물자격 확인

        val CHARGE_BASE = "24"             //충전 통합기초 데이터 조회

        val EXCHANGE_INFO = "29"           //충전 쿠폰 리스트 조회

        val CHARGE_QUERY_QR = "31"         //QR 한건 조회

        val AUTO_CHARGE = "33"             //최소금액 충전 조회

        val PERIOD_STAY = "80"             //기간초과자/장기체류자 조회

        val REGIST_PASSPORT = "103"        //패스포트 가입
        val RETRY_REGIST_PASSPORT = "104"  //패스포트 재가입
        val LOGIN_WITH_BIRTHDAY = "106"     //생년월일 로그인

        val DISPOSAL_PASSPORT = "130"      //패스포트 폐기

        val CREATE_PASSPORT_QR = "140"     //패스포트 일회용 Qr 생성

        val PASSPORT = "150"               //마이페스포트
        val CHNAGE_PASSWORD = "151"        //비밀번호 변경
        val SET_PASSWORD = "152"       //비밀번호 등록
        val FIND_PASSWORD_AND_RESET_FROM_EMAIL = "153"//비밀번호 찾기 및 리셋 이메일 발송
        val MY_EMAIL_AND_PHONE = "160"      //본인 이메일 및 전화번호 조회
        val CHANGE_EMAIL = "161"                   //이메일 주소 변경
        val CHANGE_PHONE = "162"                   //전화번호 변경
        val FIND_ID_FROM_EMAIL = "163"             //이메일로 ID 찾기
        val EMAIL_AUTH_REQUEST = "165"             //이메일 인증요청 코드 발송
        val EMAIL_AUTH_CHECK = "166"               //이메일 인증요청 코드 확인
        val EMAIL_AUTH_REQUEST_PASSWORD = "167"   //비밀번호 찾기 이메일 인증요청 코드 발송

        val RECENTLY_TRADE_LIST_WITH_CARD_NAME = "171" //최근 거래내역 조회(가맹점 주소, 좌표값)
        val MY_WALLET = "200" //마이지갑(단말번호로 조회)
        val MY_WALLET_LIST = "201" //마이지갑 내역 조회(가맹점주소, 좌표값 추가)
        val QUERY_REQUEST_REFUND = "20201" //미사용상품권 환급금 조회
        val CHECK_REFUNDABLE = "203" //미사용상품권 환급금 조회
        val REQUEST_REFUND = "20401" //미사용 상품권 환급금 조회
        val CHECK_PRESENT_RECEIVER = "230" //수신충전 대상자 확인
        val SEND_PRESENT_ALL = "231" //전액수신 선물송금
        val SEND_PRESENT_PART_OLD = "232" //부분수신 선물송금(old)
        val SEND_PRESENT_NO_MEMBER_OLD = "233" //무계정자 선물송금(old)
        val SEND_PRESENT_PART = "23201" //부분수신 선물송금
        val SEND_PRESENT_NO_MEMBER = "23301" //무계정자 선물송금
        val CHARGE_REGIST_QR = "23401" //최소금액 충전을 위한 QR 등록

        val MY_KB_CARD_STATUS = "301"
        val MY_KB_CARD_REGIST = "302"
        val MY_KB_CARD_SETTING = "303"
        val MY_BC_CARD_STATUS = "304"//마이BC카드

        val PIKEY = "511"//간편결제초기화(PIKEY)
        val PASSPORT_FROM_PIKEY = "513"//피키로 패스포트 만들기

        val PAYMENT_QR = "520"//간편결제처리 - Device
        val PAYMENT_MPM_ZERO_QR = "521"//간편결제처리 - Device(소액결제)

        val CHECK_QR_TYPE = "530"//qrtype 체크

        val TAX_REFUND_LIST = "601"//세금환급 내역조회
        val TAX_REFUND_DETAIL = "602"//세금환급 상세조회
        val TAX_REFUND_EXPORT = "603"//세금환급 수출확인요청
        val TAX_REFUND_REGIST_RECEIPT = "604"//수출확인 반송/영수증 등록

        val CHECK_REMITTANCE = "706"//송금가능여부 체크
        val CHECK_REMITTANCE_PASS = "707"
        val CHECK_REMITTANCE_BANK = "708"
        val REMITTANCE_AUTH_NO = "709"//송금인증번호요청
        val REMITTANCE_ACCOUNT_HOLDER = "710"//예금주조회
        val REMITTANCE_REQUEST = "711"//송금요청


        val NOTICE_LIST = "900"//목록조회
        val NOTICE_DETAIL = "901"//상세조회
        val CHECK_PASSPORT = "3315"
        val CHARGE_VOUCHER_TO_TRIPPAY = "4001"//실물 상품권 충전 요청
        val BUY_TRIP_CARD = "4010"      // 트립카드 요청
        val CHARGE_CARD = "460010"  // 실물카드 충전 요청
        val CANCEL_CHARGE_CARD = "4610"  // 실물카드 충전 취소 요청
        val GET_FACE_INFORMATION = "5100"   // 얼굴인식 정보를 받아옴.
        val REGIST_FACE_INFORMATION = "5101"   // 얼굴인식 정보 등록.
        val IS_CANCEL_CHARGE_CARD = "239002"   // 취소가능시간을 확인할 서버 api


        val UPDATE_FCM_TOKEN = "9040" // 로그인 사용자의 fcm 토큰 업데이트.
        val UPDATE_FCM_TOKEN_FOR_NO_LOGIN = "9042" // 로그인 사용자가 아닐경우, 로그인 전 사용자 단말에 대한 fcm 토큰 업데이트.

        // 교통카드
        val TRAFFIC_REGIST_CARD = "3800"
        val TRAFFIC_INFO = "3801"
        val TRAFFIC_CHARGE = "380201"
        val TRAFFIC_CANCEL_CHARGE = "3803"
        val TRAFFIC_REFUND_INFO = "3804"
        val TRAFFIC_REFUND = "3805"
        val TRAFFIC_CANCEL_REFUND = "3806"
        val TRAFFIC_REGISTED_IC_CARD = "3807"
        val TRAFFIC_SDK_LOG = "9043"
        val TRAFFIC_REFUND_IC = "380801"

        val GET_NATION_CODE = "35000"     // 국가리스트 변환시 변경된 리스트 분석 요청

        val GET_STORE_INFORMATION_FROM_STOREIDX = "35001"//qr인식 후 가맹점 정보획득 by storeIdx

        val TRADE_LIST_WITH_CARD_NAME = "4800102"   //거래내역 상품명 추가 조회

        val ACCOUNT_LIST = "52001"        //계좌조회
        val ACCOUNT_DETAIL = "52002"      //계좌상세조회
        val ACCOUNT_BANANCE = "52003"     //가상계좌 잔액조회
        val ATM_BALANCE_AND_FEE = "53001" //ATM 잔액조회 및 수수료조회
        val ATM_AUTH_NUMBER = "53002"     //인증번호
        val ATM_COMPLETE = "53003"        //출금완료

        val CARD_VAN = "97043"

        val SESSION = "100000" //세션유지
        val UNITED_CHARGE_LIMIT = "235235" //트립패스충전 한줄만 있어서 의미적 구별을 위해 별도 정의
        val CHARGE_ACCOUNT_COUPON = "239001"//가상계좌 쿠폰요청
        val CHARGE_ACCOUNT = "23900101"//가상계좌충전

        val TRUTH_CERTIFIED = "31001" //진위확인

        val STORE_DETAIL_INFO = "310311" //가맹점상세정보

        val US_ARMED = "330405" //로컬트립팜

        val PAYMENT_MPM_QR = "339001" //Mpm 결제

        val WALLET_DETAIL_LIST = "476002" //단말주문 결제내역
        val WALLET_PRESENT_LIST = "476003" //마이지갑 선물충전 내역

        val PAYMENT_DETAIL_LIST = "48002"

        //OilBox
        val SOCKET_CMD_LIMIT_QUERY     = "1000" //한도 조회
        val SOCKET_CMD_PRICE_QUERY     = "2000" //가격 조회
        val SOCKET_CMD_REQUEST_TAXFREE = "3000" //택스프리 요청
        val SOCKET_CMD_CANCEL_TAXFREE  = "3100" //택스프리 취소
        val SOCKET_CMD_REQUEST_TAXREFUND = "4000" //택스리펀 요청
        val SOCKET_CMD_CANCEL_TAXREFUND  = "4100" //택스리펀 취소
    }

}
