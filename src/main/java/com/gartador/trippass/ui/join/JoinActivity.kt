/*
 * Runs sign-up as a four-page pager that cannot be swiped, and holds the passport and account
 * values that the pages and the layout binding share. Account data arrives from other screens
 * through result launchers. One path stores the terminal number, piKey and agreement flag, then
 * shows a terms page. The other looks up an account from a piKey and asks for a password. Both
 * paths reach requestLoginWithBirthday, which chains to requestLogin and then requestPassport,
 * which stores the account, starts the FCM token update and finishes. Each network call runs on an
 * IO coroutine and posts its result back to the main looper.
 */
package com.gartador.trippass.ui.join

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.messaging.FirebaseMessaging
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityJoinBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.home.WebOneButtonActivity
import com.gartador.trippass.ui.join.adapter.JoinViewPagerAdapter
import com.gartador.trippass.ui.password.SimplePasswordActivity
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import java.io.File
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JoinActivity: BaseActivity() {


    private lateinit var binding: ActivityJoinBinding
    private lateinit var adapter: JoinViewPagerAdapter

    /**
     * resultAgreeActivity ignores the result code, so whatever the terms page returns, login goes
     * ahead with the underscore-prefixed values.
     */
    lateinit var resultAgreeActivity: ActivityResultLauncher<Intent>
    lateinit var resultActivity: ActivityResultLauncher<Intent>
    lateinit var resultFace: ActivityResultLauncher<Intent>
    lateinit var flutterActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * Reads the binding, so it may only be used after onCreate has inflated it, because binding is
     * lateinit.
     */
    val pager : ViewPager2
        get() = binding.viewpager

    var idcardBitmap : Bitmap? = null
    var faceBitmap : Bitmap? = null
    var captureBitmap : Bitmap? = null

    var idcardByteArray : ByteArray? = null
    var faceByteArray : ByteArray? = null

    var faceFile : File? = null

    var passportCert: String = "0"
    var ePassport: String = "0"
    var usArmed: String = "0"

    var passportNo: String = ""
    var passportName: String = ""
    var surName: String = ""
    var givenName: String = ""
    var countyCode: String = ""
    var mrz1: String = ""
    var mrz2: String = ""
    var birthDate: String = ""
    var issueDate: String = ""
    var expireDate: String = ""
    var sex: String = ""

    var hangulName: String = ""
    var id: String = ""
    var password: String = ""
    var phone: String = ""
    var email: String = ""


    var birthDateMrz2: String = ""
    var expireDateMrz2: String = ""
    //- 여권 정보


    //- Flutter 화면 결과로 수신되는 계정 데이터
    var _userId: String = ""
    /**
     * These are set only in flutterActivityLauncher and read only in resultAgreeActivity, which is
     * launched later in that same callback, so they are filled before they are used.
     */
    var _userPw: String = ""
    var _phone: String = ""
    var _birthDate: String = ""
    var _piKey: String = ""



    /**
     * On the first page, back leaves at once with no transition animation. On any later page a
     * two-button dialog appears instead, and only its click callback finishes the activity.
     */
    override fun onBackPressed() {
        if(binding.viewpager.currentItem == 0) {
            finish()
            overridePendingTransition(0, 0)
        } else {
            Dialogs.showIconTwoButton(
                this@JoinActivity,
                true,
                true,
                Dialogs.ICON_INFO,
                getString(R.string.regist_passport),
                getString(R.string.cancel_join),
                getString(R.string.cancel),
                getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {
                        finish()
                        overridePendingTransition(0, 0)
                    }
                }
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJoinBinding.inflate(layoutInflater)
        val view: View = binding.getRoot()
        setContentView(view)
        // With the activity and lifecycle owner set, the layout can refer to this activity's
        // members and observe lifecycle-aware data.
        binding.lifecycleOwner = this
        binding.activity = this


        // All launchers are registered here in onCreate because the Activity Result API requires
        // registration before the activity is started.
        resultAgreeActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            requestLoginWithBirthday(_userId, _userPw, _phone, _birthDate)
        }

        //- 비밀번호 설정 결과 수신 후 생년월일 로그인 처리
        resultActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            LogUtil.d("resultActivity ${it}, ${it.resultCode}")
            if(it.resultCode == Activity.RESULT_OK) {
                val retPassword = it.data!!.getStringExtra("password")
                LogUtil.d("retPassword received[${retPassword != null}]")
                password = retPassword!!
                // The id, phone and birthDate used here were set by the piKey lookup in resultFace
                // before the password screen was launched.
                requestLoginWithBirthday(id, retPassword!!, phone, birthDate)
            }
        }

        //- 수신한 piKey로 getPassportFromPikey 함수 호출하여 ID, 전화번호, 생년월일 수신
        //- 이후 resultActivity를 호출
        //- resultActivity에서는 패스워드 설정 화면 제공
        //- 비번 입력 완료한 뒤 requestLoginWithBirthday -> requestLogin 연결 처리
        resultFace = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            // If the result has no data or no piKey extra, whatever its result code, nothing
            // happens and the user stays on the current page.
            val piKey = it.data?.getStringExtra("piKey")

            piKey?.let{
                CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                    // Each '_' in piKey is turned into '%' before URL decoding, so for example
                    // 'a_2Bb' becomes 'a%2Bb' and decodes to 'a+b'.
                    val res = MyApi().getPassportFromPikey(
                        "",
                        "",
                        URLDecoder.decode(piKey.replace("_", "%"), "UTF-8")
                    )

                    // The response is handled on the main looper because dialogs and launcher
                    // calls must run on the UI thread, not on the IO dispatcher.
                    Handler(Looper.getMainLooper()).post {
                        if(res.retCode == "0") {
                            id = res.UserID
                            phone = res.PhoneNo
                            phone = res.PhoneNo
                            birthDate = res.birthDate

                            resultActivity.launch(
                                Intent(
                                    this@JoinActivity,
                                    SimplePasswordActivity::class.java
                                )
                            )
                        } else {
                            // On failure the server's retMsg is shown and the click does nothing,
                            // so the flow stops on the current page.
                            Dialogs.showIconPopup(
                                this@JoinActivity,
                                false,
                                Dialogs.ICON_ERROR,
                                getString(R.string.bio_auth),
                                res.retMsg,
                                getString(R.string.confirm),
                                object : DialogClick {
                                    override fun onClick() {
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }

        //- Flutter로부터 수신되는 계정 데이터 처리
        flutterActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any result other than RESULT_OK closes the whole join screen.
            if(it.resultCode == RESULT_OK) {
                val terminalNo = it.data?.getStringExtra("terminalNo")

                // Because toString is called on a nullable String, a missing extra is stored as
                // the four-letter text "null", not as an empty string.
                _userId = it.data?.getStringExtra("userId").toString()
                _userPw = it.data?.getStringExtra("userPw").toString()
                _phone = it.data?.getStringExtra("phone").toString()
                _birthDate = it.data?.getStringExtra("birthDate").toString()
                _piKey = it.data?.getStringExtra("piKey").toString()

                //- 단말번호, piKey, 약관동의 여부 저장
                SharedPreferencesOnKeystore.putString(Const.SHARED_TERMINAL_NO, terminalNo!!.toString())
                SharedPreferencesOnKeystore.putString(Const.SHARED_PIKEY, _piKey)
                SharedPreferencesOnKeystore.putBoolean(Const.AGREE_TRIPPASS, true)

                //- 국가코드별 트립패스 약관동의 팝업
                val langCode = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA")
                val intent = Intent(this, WebOneButtonActivity::class.java)
                val url = "https://mini.app.example/info/popup_prepaid.php?lang=${langCode}"
                intent.putExtra("url", url)
                // Returning from this page, with any result, triggers resultAgreeActivity and so
                // the login chain.
                resultAgreeActivity.launch(intent)
                overridePendingTransition(0, 0)
            }
            else {
                finish()
            }
        }


        // The order of addFragment sets the page indices: Step1 to Step4 become 0 to 3. This
        // matches STEP1 to STEP4 and the cast in viewPager2Callback.
        adapter = JoinViewPagerAdapter(supportFragmentManager, lifecycle)
        adapter.addFragment(Step1Fragment())
        adapter.addFragment(Step2Fragment())
        adapter.addFragment(Step3Fragment())
        adapter.addFragment(Step4Fragment())

        binding.viewpager.setAdapter(adapter)
        // Keeps the pages next to the current one created, so a neighbouring step already exists
        // when the code moves to it.
        binding.viewpager.setOffscreenPageLimit(1)
        // With swiping off, pages change only through code, for example through pager.
        binding.viewpager.setUserInputEnabled(false)
        binding.viewpager.registerOnPageChangeCallback(viewPager2Callback)

        val path = this.getFilesDir().getPath()
        faceFile = File("$path/capture.jpg")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in onCreate so the pager no longer calls into this
        // activity after it is destroyed.
        binding.viewpager.unregisterOnPageChangeCallback(viewPager2Callback)
    }

    private val viewPager2Callback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Each time index 2 is selected, Step3Fragment.setInformation runs again. The cast only
        // holds while Step3Fragment is the third fragment added.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            LogUtil.i("viewPager2Callback $position")
            when(position) {
                2 -> {
                    (adapter.fragments[2] as Step3Fragment).setInformation()
                }
            }
        }
    }


    /**
     * Second step of the login chain. It checks the credentials together with the stored terminal
     * number, and on "0" passes the same credentials to requestPassport. On any other code it
     * shows a fixed member-not-found message.
     */
    fun requestLogin(usertID: String, userPw: String) {

        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // Reads the terminal number that requestLoginWithBirthday saved just before, or an
            // empty string if none is stored.
            val res = MyApi().getLogin(usertID, userPw, SharedPreferencesOnKeystore.getString(Const.SHARED_TERMINAL_NO, ""))
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if(res.retCode.equals("0")) {
                    requestPassport(usertID, userPw)
                } else {
                    Dialogs.showIconPopup(
                        this@JoinActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.login),
                        getString(R.string.dialog_not_found_search_member),
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                            }
                        }
                    )
                }
            }
        }
    }


    //- 생년월일 로그인 성공 시 단말번호 저장 후 requestLogin 호출
    fun requestLoginWithBirthday(userID: String, userPw: String, phoneNum: String, birthDay: String) {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

            // phoneNum fills two argument positions, and dots in the birth date become dashes, so
            // "1990.01.02" is sent as "1990-01-02". The remaining arguments are fixed.
            val res = MyApi().getLoginWithBirthday(userID, userPw, phoneNum, phoneNum, birthDay.replace(".", "-"), "0", "", "", "")

            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if(res.retCode == "0") {
                    // The terminal number is saved before requestLogin is called, because
                    // requestLogin reads it back from storage.
                    SharedPreferencesOnKeystore.putString(Const.SHARED_TERMINAL_NO, res.TerminalNo)
                    requestLogin(userID, userPw) //- 로그인 이후 액티비티 종료
                } else {
                    Dialogs.showIconPopup(
                        this@JoinActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.login),
                        res.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                            }
                        }
                    )
                }
            }
        }
    }

    //- 패스포트 정보 요청 후 계정 정보 저장
    fun requestPassport(id: String, password: String) {
        // Last step of the chain. getPassport returns only a code string, and the passport details
        // are read from MyApp.RESPONESDATA. For any code other than "0", the progress indicator is
        // hidden and the screen stays open with no message.
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val res = MyApi().getPassport(id, password)
            // The FCM update starts in the main-thread block below, after the user's phone is
            // stored.

            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if(res == "0") {
                    // These values come from MyApp.RESPONESDATA.passport once getPassport has returned "0".
                    val phone = MyApp.RESPONESDATA.passport.PhoneNo
                    val gender = MyApp.RESPONESDATA.passport.Sex
                    val birthDay = MyApp.RESPONESDATA.passport.birthDate
                    val ePassport = MyApp.RESPONESDATA.passport.ePassport
                    SharedPreferencesOnKeystore.putString(Const.SHARED_USER_ID, id)
                    SharedPreferencesOnKeystore.putString(Const.SHARED_USER_PASS, password)
                    SharedPreferencesOnKeystore.putString(Const.SHARED_USER_PHONE, phone)
                    SharedPreferencesOnKeystore.putString(Const.SHARED_USER_GENDEER, gender)
                    SharedPreferencesOnKeystore.putString(Const.SHARED_USER_BIRTHDAY, birthDay)
                    SharedPreferencesOnKeystore.putString(Const.SHARED_PASSPORT_NFC, ePassport)
                    requestUpdateFcmToken()

                    // finish runs right after the token request is started. The token listener
                    // runs later and does not depend on this activity staying open.
                    finish()
                }
            }
        }
    }


    /**
     * The token is fetched asynchronously. The "uuid" value and the stored phone are read only
     * when the token arrives, so the phone must already be saved, as requestPassport does. If
     * token retrieval fails, no success listener runs and nothing is sent.
     */
    fun requestUpdateFcmToken() {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener {
            LogUtil.d("token[${it}]")
            val mNumber = SharedPreferencesOnKeystore.getString("uuid", "")
            val phone = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PHONE, "")

            CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                // Sends the token with the device model, OS release and app version name. The
                // response is not used.
                MyApi().getUpdateFcmToken(mNumber, phone, it, Build.MODEL, Build.VERSION.RELEASE, CommonUtil.getVersionName(this@JoinActivity))
            }
        }
    }


    companion object {
        /**
         * Page indices of the four steps, in the order the fragments are added in onCreate.
         */
        val STEP1: Int = 0
        val STEP2: Int = 1
        val STEP3: Int = 2
        val STEP4: Int = 3
    }
}
