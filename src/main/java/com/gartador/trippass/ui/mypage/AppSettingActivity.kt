/*
 * Builds the app settings screen. It compares the installed version with the server's latest
 * version, keeps three alarm toggles in SharedPreferencesOnKeystore, guards the auth settings
 * behind a password check, and switches the app language. onCreate wires the binding and ViewModel
 * and registers the result launcher. It also sets up observers so that every alarm LiveData change
 * is saved and mirrored to its checkbox, then starts the version request. onResume reloads the
 * login state, the checkboxes and the language label from storage on every return to the screen. A
 * language change saves the new codes, reloads server data, applies the locale and restarts
 * MainActivity as the only activity left in the task.
 */
package com.gartador.trippass.ui.mypage

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModelProvider

import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogLanguageClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityAppSettingBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.main.MainActivity
import com.gartador.trippass.ui.mypage.viewmodel.AppSettingViewModel
import com.gartador.trippass.ui.password.CheckPasswordActivity
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppSettingActivity : BaseActivity() {

    /**
     * Holds the LiveData read by the layout (version, versionStatus, alarms, isLogin, language);
     * it is set in onCreate before anything else touches it.
     */
    lateinit var viewModel: AppSettingViewModel
    lateinit var binding: ActivityAppSettingBinding
    /**
     * Must be registered in onCreate, because registerForActivityResult may only be called before
     * the activity reaches STARTED; onClickAuthCode launches the password check through it.
     */
    lateinit var resultActivity: ActivityResultLauncher<Intent>

    // 설치된 버전과 서버의 최신 버전을 비교한다.
    fun getVersion() {
        // Reads this app's own package info; versionName is only the display string, while the
        // comparison below uses CommonUtil.getVersionCode.
        val info: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        val version = info.versionName
        viewModel.version.value = version

        // Read after requestGetVersion's network call has returned, since this method is only
        // called from the main-thread post in that method.
        val newServerVer = MyApp.RESPONESDATA.app_new_version
        val curVer = CommonUtil.getVersionCode(this)
        LogUtil.e("newServerVer[${newServerVer}] curVer[${curVer}]")

        // Both sides go through toInt, so the comparison is numeric. For example, installed 9 and
        // server 12 gives 9 < 12, so VERSION_NEW; an equal or higher installed code gives
        // VERSION_OK.
        if(curVer.toInt() < newServerVer.toInt()) {
            viewModel.versionStatus.value = AppSettingViewModel.VERSION_NEW
        } else {
            viewModel.versionStatus.value = AppSettingViewModel.VERSION_OK
        }
    }

    fun movePlayStore() {
        LogUtil.e("movePlayStore[${packageName}]")
        val intent = Intent(Intent.ACTION_VIEW)
        // The id is packageName, so the page is always this app's own listing.
        intent.data = Uri.parse("market://details?id=${packageName}")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * Same exit as onClickBack: finish with the transition animation turned off, as every screen
     * change in this class does.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    // ___클릭___
    fun onClickAlarmAdv(view: View) {
        // The click fires after the checkbox has toggled, so isChecked is already the new state;
        // pushing it to the LiveData lets the observer in onCreate save it.
        val isChecked = binding.checkAdv.isChecked
        viewModel.alarmAdv.value = isChecked
    }

    fun onClickAuthCode(view: View) {
        // 간편인증이 설정되지 않은 경우는 설정할수 있는액티비티를 실행한다.
        val enrolled = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_SETTING, true)
       // An unset key counts as enrolled because the default is true. In that case the user must
       // pass the password check first, and the launcher callback opens AuthActivity only on
       // RESULT_OK.
       if(enrolled) {
           // 비밀번호 체크화면으로 이동한다.
           val intent = Intent(this, CheckPasswordActivity::class.java)
           intent.putExtra("from", CheckPasswordActivity.FROM_MY_PAGE_SETTING)
           intent.putExtra("isBio", false)
           resultActivity.launch(intent)
           overridePendingTransition(0, 0)
       } else {
           // Not enrolled: AuthActivity opens directly, with no password check and no result
           // handling.
           startActivity(Intent(this, AuthActivity::class.java))
           overridePendingTransition(0, 0)
       }

    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickPassportExpire(view: View) {
        // Same pattern as onClickAlarmAdv: read the new state and hand it to the LiveData, whose
        // observer saves it.
        val isChecked = binding.checkPassportExpire.isChecked
        viewModel.alarmPassportExpire.value = isChecked
    }

    fun onClickStayExpire(view: View) {
        val isChecked = binding.checkStayExpire.isChecked
        viewModel.alarmStayExpire.value = isChecked
    }

    fun onClickUpdate(view: View) {

        // When Const.SERVER_REAL is false, only an error popup is shown and the method returns
        // before reaching the store; the popup's confirm handler does nothing.
        if(Const.SERVER_REAL == false) {
            Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR, "개발서버", "개발서버 버전은 앱 업데이트를 할 수 없습니다."
                , "확인", object : DialogClick{
                    override fun onClick() {
                    }
                })
            return
        }

        movePlayStore()

    }

    // ______OVERRIDE______
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(AppSettingViewModel::class.java)
        binding = ActivityAppSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a lifecycleOwner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        // Exposes this activity to the layout so its onClick* methods can be bound from XML.
        binding.activity = this
        binding.viewModel = viewModel

        resultActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            LogUtil.i("resultActivity $result[${result.resultCode}]")
            // Any other result, such as the user backing out of the password screen, leaves the
            // user on this screen.
            if (result.resultCode == Activity.RESULT_OK) {
                startActivity(Intent(this, AuthActivity::class.java))
                overridePendingTransition(0, 0)
            }
        }

        // Each change saves the value and sets the checkbox. Setting isChecked from code does not
        // call onClickAlarmAdv, so there is no feedback loop.
        viewModel.alarmAdv.observe(this) {
            LogUtil.i("alarmAdv[${it}]")
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_ALARM_SET_ADV, it)
            binding.checkAdv.isChecked = it
        }

        // Same persist-and-mirror rule for the passport expiry alarm.
        viewModel.alarmPassportExpire.observe(this) {
            LogUtil.i("alarmPassportExpire[${it}]")
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_ALARM_SET_PASSPORT_EXPIRE, it)
            binding.checkPassportExpire.isChecked = it
        }

        // Same persist-and-mirror rule for the stay expiry alarm.
        viewModel.alarmStayExpire.observe(this) {
            LogUtil.i("alarmStayExpire[${it}]")
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_ALARM_SET_STAY_EXPIRE, it)
            binding.checkStayExpire.isChecked = it
        }


        // Runs once per creation; onResume does not repeat the version request.
        requestGetVersion()

    }

    override fun onResume() {
        super.onResume()

        // Login state depends only on whether a user id is stored.
        val isLogout = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") == ""
        // Stored as isLogin, the inverse of isLogout, for the layout to bind against.
        if(isLogout) {
            viewModel.isLogin.value = false
        } else {
            viewModel.isLogin.value = true
        }

        // All three alarms default to true, so a fresh install shows every box checked.
        val alarmAdv = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_ALARM_SET_ADV, true)
        val alarmPassportExpire = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_ALARM_SET_PASSPORT_EXPIRE, true)
        val alarmStayExpire = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_ALARM_SET_STAY_EXPIRE, true)
        LogUtil.e("alarmAdv[${alarmAdv}] alarmPassportExpire[${alarmPassportExpire}] alarmStayExpire[${alarmStayExpire}]")

        // KOR, USA, CHN, TWN, JPN, VNM, THA, MNG
        binding.checkAdv.isChecked = alarmAdv
        // Checkboxes are set directly, not through the LiveData, so simply opening the screen does
        // not write the stored values back.
        binding.checkPassportExpire.isChecked = alarmPassportExpire
        binding.checkStayExpire.isChecked = alarmStayExpire

        // Defaults to "USA", so an unset value shows "English". A code outside the eight handled
        // below leaves the label at its previous value.
        val contryCode = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA")
        if(contryCode == "KOR") {
            viewModel.language.value = "한국어"
        } else if(contryCode == "USA") {
            viewModel.language.value = "English"
        } else if(contryCode == "CHN") {
            viewModel.language.value = "中文 (简体)"
        } else if(contryCode == "TWN") {
            viewModel.language.value = "中文 (繁體)"
        } else if(contryCode == "JPN") {
            viewModel.language.value = "日本語"
        } else if(contryCode == "VNM") {
            viewModel.language.value = "Tiếng Việt"
        } else if(contryCode == "THA") {
            viewModel.language.value = "ภาษาไทย"
        } else if(contryCode == "MNG") {
            viewModel.language.value = "Монгол хэл"
        }

    }

    /**
     * Shows the progress UI, calls the version API on the IO dispatcher, then returns to the main
     * looper to hide progress and run getVersion, which sets LiveData values and so must run on
     * the main thread.
     */
    fun requestGetVersion() {
        showProgress()

        // coroutineExceptionHandler is combined into the scope's context here, so it receives
        // exceptions thrown by the launched block.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            MyApi().getVersion()
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                getVersion()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun onClickLanguage(view: View) {

        Dialogs.showLanguage(this, object : DialogLanguageClick{
            override fun onClick(language: String, country: String) {

                // Maps the dialog's two-letter country to the three-letter code that onResume
                // reads, for example "KR" to "KOR". Both the three-letter code and the two-letter
                // value are saved. An unmatched country saves nothing.
                var contryCode = ""
                when(country) {
                    "KR" -> {
                        contryCode = "KOR"
                        SharedPreferencesOnKeystore.putString(Const.SHARED_COUNTRY_CODE, contryCode)
                        SharedPreferencesOnKeystore.putString(Const.SHARED_LANGUAGE, country)
                    }
                    "US" -> {
                        contryCode = "USA"
                        SharedPreferencesOnKeystore.putString(Const.SHARED_COUNTRY_CODE, contryCode)
                        SharedPreferencesOnKeystore.putString(Const.SHARED_LANGUAGE, country)
                    }
                    "CN" -> {
                        contryCode = "CHN"
                        SharedPreferencesOnKeystore.putString(Const.SHARED_COUNTRY_CODE, contryCode)
                        SharedPreferencesOnKeystore.putString(Const.SHARED_LANGUAGE, country)
                    }
                    "TW" -> {
                        contryCode = "TWN"
                        SharedPreferencesOnKeystore.putString(Const.SHARED_COUNTRY_CODE, contryCode)
                        SharedPreferencesOnKeystore.putString(Const.SHARED_LANGUAGE, country)
                    }
                    "JP" -> {
                        contryCode = "JPN"
                        SharedPreferencesOnKeystore.putString(Const.SHARED_COUNTRY_CODE, contryCode)
                        SharedPreferencesOnKeystore.putString(Const.SHARED_LANGUAGE, country)
                    }
                    "VN" -> {
                        contryCode = "VNM"
                        SharedPreferencesOnKeystore.putString(Const.SHARED_COUNTRY_CODE, contryCode)
                        SharedPreferencesOnKeystore.putString(Const.SHARED_LANGUAGE, country)
                    }
                    "TH" -> {
                        contryCode = "THA"
                        SharedPreferencesOnKeystore.putString(Const.SHARED_COUNTRY_CODE, contryCode)
                        SharedPreferencesOnKeystore.putString(Const.SHARED_LANGUAGE, country)
                    }
                    "MN" -> {
                        contryCode = "MNG"
                        SharedPreferencesOnKeystore.putString(Const.SHARED_COUNTRY_CODE, contryCode)
                        SharedPreferencesOnKeystore.putString(Const.SHARED_LANGUAGE, country)
                    }
                }

                // The four API calls run one after another on the IO dispatcher, in this order,
                // and only then does the main-thread block run.
                showProgress()
                CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                    // 변경된 언어로 서버 데이터를 다시 받는다.
                    MyApi().getBanner()

                    MyApi().getBenefit()

                    MyApi().getNotice()

                    MyApi().getMultiPopup()

                    // Locale change and restart happen on the main thread, after all the reloads
                    // above have finished.
                    Handler(Looper.getMainLooper()).post {
                        hideProgress()


                        // Converts the same two-letter country into a language tag: "TW" gives
                        // "zh-TW", "CN" gives "zh-CN", and "KR" gives "ko". An unmatched country
                        // keeps the current app locale.
                        when(country) {
                            "KR" -> {
                                val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("ko")
                                AppCompatDelegate.setApplicationLocales(appLocale)
                            }
                            "US" -> {
                                val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("en")
                                AppCompatDelegate.setApplicationLocales(appLocale)
                            }
                            "CN" -> {
                                val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("zh-CN")
                                AppCompatDelegate.setApplicationLocales(appLocale)
                            }
                            "TW" -> {
                                val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("zh-TW")
                                AppCompatDelegate.setApplicationLocales(appLocale)
                            }
                            "JP" -> {
                                val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("ja")
                                AppCompatDelegate.setApplicationLocales(appLocale)
                            }
                            "VN" -> {
                                val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("vi")
                                AppCompatDelegate.setApplicationLocales(appLocale)
                            }
                            "TH" -> {
                                val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("th")
                                AppCompatDelegate.setApplicationLocales(appLocale)
                            }
                            "MN" -> {
                                val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("mn")
                                AppCompatDelegate.setApplicationLocales(appLocale)
                            }
                        }
                        // Sets MyApp.APPDATA.refreshHomeWallet to true before MainActivity is
                        // started.
                        MyApp.APPDATA.refreshHomeWallet = true

                        // MainActivity is started with the "lang" extra set to true.
                        val intent = Intent(this@AppSettingActivity, MainActivity::class.java)
                        intent.putExtra("lang", true)
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                        // finishAffinity closes this activity and every activity below it in the
                        // task with the same affinity, so MainActivity is left alone after the
                        // language switch.
                        finishAffinity()
                    }
                }
            }
        })
    }
}
