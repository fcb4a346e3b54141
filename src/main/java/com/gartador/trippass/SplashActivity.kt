/*
 * Runs the app's launch screen. onCreate resets shared refresh flags and stops with a dialog if
 * there is no network. Otherwise it applies the stored country's locale, reads push extras, starts
 * the blinking password hint, clears Glide caches and calls loadApi. loadApi works through server
 * calls in order on an IO coroutine: session, version, content, then login with saved credentials
 * and FCM token upload. UI work is posted to the main looper. MainActivity is reached directly,
 * through the password screen started with resultActivity, or through the fingerprint opt-in
 * dialog. goToMain carries along the web-push and deep-link data that setPush and the launch
 * intent supplied.
 */
package com.gartador.trippass

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.biometric.BiometricPrompt
import androidx.core.os.LocaleListCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivitySplashBinding
import com.gartador.trippass.db.MyDatabase
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.main.MainActivity
import com.gartador.trippass.ui.password.CheckPasswordActivity
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.util.NetworkConnectionUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {
    /**
     * Inflated first in onCreate; the final posted step of loadApi reads
     * binding.linearlayoutPassword, so it must exist before loadApi runs.
     */
    lateinit var binding: ActivitySplashBinding
    /**
     * Registered at the end of onCreate. checkPassword launches through it, and only a RESULT_OK
     * result moves on to goToMain.
     */
    lateinit var resultActivity: ActivityResultLauncher<Intent>


    /**
     * Scope for loadApi's sequential calls, with exceptions routed to coroutineExceptionHandler.
     * It is cancelled in onBackPressed and onDestroy, so a closed splash stops its remaining
     * calls.
     */
    private val loadApiScope = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler)
    /**
     * Main-thread handler used by goToMain. Clearing it in onBackPressed and onDestroy drops a
     * pending navigation to MainActivity.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Reused as a stopwatch: each API call resets it, and the log prints the elapsed milliseconds.
     */
    var startTime : Long = 0
    /**
     * Filled by setPush only when the launch intent is a web push. An empty webUrl tells goToMain
     * there is nothing to forward.
     */
    private var webTitle = ""
    private var webUrl = ""


    /**
     * Offers fingerprint opt-in only once: the first-run flag defaults to true and is cleared
     * together with the finger setting before the dialog shows, so the dialog is not offered again
     * even if it is dismissed. The first callback goes straight to main. The second runs
     * fingerStart(true) so the scan itself decides whether the fingerprint is stored as enabled.
     */
    fun checkFinger() {
        if (SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_FINGER_FIRST, true)) {
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER_FIRST, false)
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER , false)

            Dialogs.showIconTwoButton(
                this,
                false,
                false,
                Dialogs.ICON_INFO,
                getString(R.string.finger_agree_alert_title),
                getString(R.string.finger_agree_alert_desc),
                getString(R.string.finger_agree_alert_notuse),
                getString(R.string.finger_agree_alert_use),
                object : DialogClick {
                    override fun onClick() {
                        goToMain()
                    }
                },
                object : DialogClick {
                    override fun onClick() {
                        fingerStart(true)
                    }
                }
            )

        } else {
            goToMain()
        }
    }

    /**
     * When start-up password checking is on (the default when unset), it opens
     * CheckPasswordActivity in start mode with biometrics allowed. The zero-duration transitions
     * on both sides suppress the screen animation, and the result callback registered in onCreate
     * decides whether to continue. When it is off, it goes straight to main.
     */
    fun checkPassword() {
        if (SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_START, true)) {
            overridePendingTransition(0, 0)
            val intent = Intent(this, CheckPasswordActivity::class.java)
            intent.putExtra("from", CheckPasswordActivity.FROM_START)
            intent.putExtra("isBio", true)
            intent.putExtra("isStart", true)
            resultActivity.launch(intent)
            overridePendingTransition(0, 0)
        } else {
            goToMain()
        }
    }

    /**
     * isRegist true is the opt-in flow: an error or a non-matching scan stores the finger setting
     * as false, shows a failure toast and continues. A success stores true. With isRegist false,
     * only success continues. With BiometricPrompt, onAuthenticationFailed fires on each rejected
     * finger while the prompt stays open, so in the opt-in flow the first mismatch already ends
     * registration. If checkAvailableAuth reports no usable biometrics, the setting is stored
     * false and the app proceeds.
     */
    fun fingerStart(isRegist: Boolean) {

        if (checkAvailableAuth()) {
            startFingerPrint(object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    Log.d("fff", "$errorCode :: $errString")

                    if (isRegist) {
                        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER ,  false)
                        Toast.makeText(this@SplashActivity, getString(R.string.finger_agree_fail), Toast.LENGTH_SHORT).show()
                        goToMain()
                    }
                }

                override fun onAuthenticationFailed() {
                    if (isRegist) {
                        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER ,  false)
                        Toast.makeText(this@SplashActivity, getString(R.string.finger_agree_fail), Toast.LENGTH_SHORT).show()
                        goToMain()
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    if (isRegist) {
                        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER ,  true)
                        Toast.makeText(this@SplashActivity, getString(R.string.finger_agree_sucess), Toast.LENGTH_SHORT).show()
                        goToMain()
                    } else {
                        goToMain()
                    }

                }
            })

        } else {
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER ,  false)
            Toast.makeText(this, getString(R.string.finger_regist_not_yet), Toast.LENGTH_SHORT).show()
            goToMain()
        }
    }



    /**
     * Posted to the main handler so callers on any thread can use it. NEW_TASK with CLEAR_TOP
     * starts MainActivity as the task root. A deep link's "code" query parameter is forwarded as
     * the "onlinePayment" extra; for example, a launch URI ending in ?code=ABC gives
     * onlinePayment="ABC". Without a code, nothing is added.
     */
    fun goToMain() {
        handler.post {

            val intent = Intent(this, MainActivity::class.java)
            intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )

            if (webUrl != ""){
                intent.putExtra("title" , webTitle)
                intent.putExtra("url" , webUrl)
                // When a web push is pending, every activity in this task is finished before
                // MainActivity is started with the title and url extras.
                finishAffinity()
            }

            val deeplink = this@SplashActivity.intent.data

            if (deeplink != null) {
                val code = deeplink.getQueryParameter("code")

                if (code != null) {
                    LogUtil.e("@@@@@@@@@@@ code[${code}]")
                    intent.putExtra("onlinePayment" , code)
                }else{
                    LogUtil.e("@@@@@@@@@@@ code null")
                }
            }else{
                LogUtil.e("@@@@@@@@@@@ deeplink null")
            }

            startActivity(intent)
            overridePendingTransition(0, 0)
            // The splash is finished after starting MainActivity, so Back from main does not
            // return here.
            finish()
            overridePendingTransition(0, 0)
            
        }
    }

    /**
     * Each step waits for the previous one. It stops early on a failed session key, a forced
     * update, no saved user id, or a failed login, and each of those posts a dialog or navigation
     * to the main thread. A retCode of "0" means success for both session and login.
     */
    fun loadApi() {
        LogUtil.e("loadApi")
        loadApiScope.launch {
            val sessionKey = MyApi().getSessionKey()
            LogUtil.e("session[${sessionKey.body!!.retCode}]")

            if (sessionKey.body!!.retCode != "0") {
                Handler(Looper.getMainLooper()).post {
                    Dialogs.showIconPopup(
                        this@SplashActivity,
                        false,
                        Dialogs.ICON_ERROR,
                        getString(R.string.notification),
                        sessionKey.body!!.retMsg!!,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                                finish()
                                overridePendingTransition(0, 0)
                            }
                        }
                    )
                }
                return@launch
            }

            // Version comparison runs only against the real server. Otherwise getVersion is still
            // called but nothing is compared.
            if (Const.SERVER_REAL) {
                startTime = System.currentTimeMillis()
                MyApi().getVersion()
                var curVer = ""
                var serverVer = ""
                var newServerVer = ""

                // Reads the values in MyApp.RESPONESDATA after getVersion. An empty server version
                // counts as "1", and newServerVer is only logged here.
                with(MyApp.RESPONESDATA) {
                    serverVer = if (app_version == "") "1" else app_version
                    newServerVer = if (app_new_version == "") "1" else app_new_version
                    curVer = CommonUtil.getVersionCode(this@SplashActivity)
                }

                LogUtil.e("serverVer[${serverVer}] newServerVer[${newServerVer}] curVer[${curVer}]")
                LogUtil.e("version time[${System.currentTimeMillis() - startTime}]")

                // Versions are compared as integers. For example, curVer "12" and serverVer "15"
                // gives 12 < 15, so the update dialog blocks the app and its button leads to the
                // store. A non-numeric string would throw NumberFormatException inside the
                // coroutine, which goes to coroutineExceptionHandler.
                if (curVer.toInt() < serverVer.toInt()) {
                    Handler(Looper.getMainLooper()).post {
                        Dialogs.showIconPopup(
                            this@SplashActivity,
                            false,
                            Dialogs.ICON_INFO,
                            getString(R.string.update_title),
                            getString(R.string.update_force),
                            getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {
                                    movePlayStore()
                                }
                            }
                        )
                    }
                    return@launch
                }
            } else {
                MyApi().getVersion()
            }

            //배너
            startTime = System.currentTimeMillis()
            // Banner, benefit, notice and popup data are fetched one after another with each
            // duration logged. Their results are not read in this method.
            MyApi().getBanner()
            LogUtil.e("banner time[${System.currentTimeMillis() - startTime}]")

            //혜택
            startTime = System.currentTimeMillis()
            MyApi().getBenefit()
            LogUtil.e("benefit time[${System.currentTimeMillis() - startTime}]")

            //공지사항
            startTime = System.currentTimeMillis()
            MyApi().getNotice()
            LogUtil.e("notice time[${System.currentTimeMillis() - startTime}]")

            startTime = System.currentTimeMillis()
            MyApi().getMultiPopup()
            LogUtil.e("popup time[${System.currentTimeMillis() - startTime}]")

            //자동로그인 아이디 확인 및 자동로그인
            val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val password = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            // With no saved user id, login, the FCM upload and the password or fingerprint checks
            // are all skipped, and the app goes straight to main.
            if (userId == "") {
                Handler(Looper.getMainLooper()).post {
                    goToMain()
                }
                return@launch
            }

            startTime = System.currentTimeMillis()
            // The passport request uses the same saved credentials and runs before login.
            MyApi().getPassport(userId, password)
            LogUtil.e("passport time[${System.currentTimeMillis() - startTime}]")


            startTime = System.currentTimeMillis()
            val terminalNo = SharedPreferencesOnKeystore.getString(Const.SHARED_TERMINAL_NO, "")
            // The stored terminal number is sent along with the saved credentials.
            val isLogin = MyApi().getLogin(userId, password, terminalNo)

            LogUtil.e("isLogin[${isLogin.body!!.retCode}]")
            LogUtil.e("login time[${System.currentTimeMillis() - startTime}]")


            // A rejected login shows the server message. Confirming erases
            // SharedPreferencesOnKeystore and the app data, then stores ANDROID_ID again under
            // "uuid" so getDeviceID still returns a value after the wipe, and closes the app.
            if (isLogin.body!!.retCode != "0") {
                Handler(Looper.getMainLooper()).post {
                    Dialogs.showIconPopup(
                        this@SplashActivity,
                        false,
                        Dialogs.ICON_ERROR,
                        getString(R.string.notice),
                        getString(R.string.dialog_cant_use_drop_member, isLogin.body!!.retMsg),
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                                SharedPreferencesOnKeystore.deleteAll()
                                CommonUtil.clearAppData(this@SplashActivity)
                                val uuid = Settings.Secure.getString(this@SplashActivity.contentResolver, Settings.Secure.ANDROID_ID)
                                SharedPreferencesOnKeystore.putString("uuid" , uuid)
                                finishAffinity()
                            }
                        }
                    )
                }
                return@launch
            }



            //fcm
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                LogUtil.d("token[${token}]")
                // Runs asynchronously after the token arrives. The upload uses its own scope
                // rather than loadApiScope, so cancelling the splash does not stop it.
                val phone = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PHONE, "")

                CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                    MyApi().getUpdateFcmToken(
                        userId,
                        phone,
                        token,
                        android.os.Build.MODEL,
                        android.os.Build.VERSION.RELEASE,
                        CommonUtil.getVersionName(this@SplashActivity)
                    )
                }
            }

            // Last step, on the main thread. With start-up password checking on, the blinking
            // password prompt is revealed and the flow waits for onClickPassword. Otherwise it
            // continues through checkFinger.
            Handler(Looper.getMainLooper()).post {
                if (SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_START, true)) {
                    binding.linearlayoutPassword.visibility = View.VISIBLE
                } else {
                    checkFinger()
                }

            }
        }
    }

    fun movePlayStore() {

        LogUtil.e("movePlayStore[${packageName}]")
        finishAffinity()

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://details?id=" + packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            startActivity(intent)
        } catch (e: Exception) {
            LogUtil.e("movePlayStore[${e.localizedMessage}]")
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
        overridePendingTransition(0, 0)
    }

    /**
     * Removes every pending handler post and cancels loadApi, so no dialog or navigation appears
     * after the user leaves. The whole task is then closed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        handler.removeMessages(0)
        handler.removeCallbacksAndMessages(null)
        loadApiScope.cancel()
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets the layout's data binding call this activity, which is how onClickPassword is
        // reached.
        binding.setActivity(this)

        //APPDATA init
        MyApp.APPDATA.refreshHomeWallet = true
        // Shared flags on MyApp.APPDATA are reset at every launch: the three refresh flags become
        // true and isNoPassportExecute becomes false.
        MyApp.APPDATA.refreshTrafficList = true
        MyApp.APPDATA.refreshMyWallet = true
        MyApp.APPDATA.isNoPassportExecute = false

        //check network
        if (!NetworkConnectionUtil.isNetworkAvailable(this)) {
            // Without a network, a blocking error dialog closes the app on confirm. The return
            // skips all further set-up, including the resultActivity registration.
            Dialogs.showIconPopup(
                this,
                false,
                Dialogs.ICON_ERROR,
                getString(R.string.notification),
                getString(R.string.dialog_cant_use_network),
                getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {
                        finishAffinity()
                        overridePendingTransition(0, 0)
                    }
                }
            )
            return
        }

        setLanguage()
        setPush()
        setPasswordAnimation()
        setGlideClearCache()
        // loadApi starts before resultActivity is registered. Registration still happens inside
        // onCreate, as registerForActivityResult requires it before the activity is started.
        loadApi()

        //intent 리스너 초기화
        resultActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                LogUtil.e("resultActivity $it${it.resultCode}")
                // Any other result code leaves the splash showing the password prompt.
                if (it.resultCode == RESULT_OK) {
                    goToMain()
                }
            }

    }

    /**
     * Same cleanup as onBackPressed, so a posted goToMain or dialog cannot run after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(0)
        handler.removeCallbacksAndMessages(null)
        loadApiScope.cancel()
    }

    /**
     * Glide requires clearDiskCache off the main thread, so it runs on an IO coroutine.
     * clearMemory runs here on the main thread, as Glide requires. Failures in either are only
     * logged.
     */
    fun setGlideClearCache() {
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            try {
                Glide.get(this@SplashActivity).clearDiskCache()
            } catch (e: Exception) {
                LogUtil.e(e.localizedMessage)
            }
        }
        try {
            Glide.get(this).clearMemory()
        } catch (e: Exception) {
            LogUtil.e(e.localizedMessage)
        }
    }

    /* 국가 설정 */
    fun setLanguage() {
        // Maps the stored country code to a language tag, with "US" as the default. For example,
        // "TW" gives "zh-TW", and any code not listed falls back to "en". setApplicationLocales
        // applies the tag to the whole app.
        val lang = when (SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY, "US")) {
            "KR" -> "ko"
            "US" -> "en"
            "CN" -> "zh-CN";
            "TW" -> "zh-TW";
            "JP" -> "ja";
            "VN" -> "vi";
            "TH" -> "th";
            "MN" -> "mn";
            else -> "en"
        }

        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(lang))
    }


    fun setPasswordAnimation() {

        // Fades from full opacity to 0.1 over 900 ms and back, repeating forever, so one blink
        // cycle lasts 1.8 s.
        val animation: Animation = AlphaAnimation(1.0f, 0.1f)
        animation.duration = 900
        animation.interpolator = LinearInterpolator()
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE

        binding.tvPassword.startAnimation(animation)
    }

    fun setPush() {

        //푸시값 있는지 확인
        val isPush = intent.getBooleanExtra("push", false)
        // Defaults to -99 when the extra is missing. It is narrowed to Int for the push lookup.
        val pushIdx = intent.getLongExtra("pushIdx", -99)
        LogUtil.e("push[${isPush}] pushIdx[${pushIdx}]")
        // Marks the stored push with this index as read on a background coroutine before the rest
        // of start-up continues.
        if (isPush) {
            //읽음처리
            CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                val db = MyDatabase.getInstance(this@SplashActivity).pushDao
                val item = db.getPush(pushIdx.toInt())
                item.isRead = true
                db.update(item)
            }
        }


        // For a web push, the "title" and "url" extras are both required. goToMain forwards them
        // to MainActivity.
        if (intent.getBooleanExtra("webPush", false)) {
            LogUtil.e("webviewPush[true]")
            webTitle = intent.getStringExtra("title")!!
            webUrl = intent.getStringExtra("url")!!

            LogUtil.e("webTitle[${webTitle}] webUrl[${webUrl}]")
        } else {
            LogUtil.e("webviewPush[false]")
        }

    }

    /**
     * Click handler bound from the layout for the password prompt shown at the end of loadApi.
     */
    fun onClickPassword(view: View) {
        checkPassword()
    }

    companion object {
        /**
         * The device's id: its ANDROID_ID, which MyApp and the reset above keep under "uuid".
         */
        fun getDeviceID(): String = SharedPreferencesOnKeystore.getString("uuid", "")
    }
}
