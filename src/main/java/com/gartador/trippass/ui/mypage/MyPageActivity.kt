/*
 * Serves as the account and settings screen. Each onClick handler opens another screen, asks
 * CheckPasswordActivity for a password first when the matching SharedPreferencesOnKeystore flag is
 * on (true when unset), or sends logged-out users to JoinActivity. Password results come back
 * through the resultActivity and resultPassportManageActivity launchers, which route on the
 * returned "from" extra. onResume works out login state from the stored user id and loads passport
 * details into MyPageViewModel, whose alarm LiveData observers write each toggle back to
 * preferences. The NFC path is a chain: requestGetPassport(false, ...) fetches the stored passport
 * and starts the passport library's chip read, and its success calls requestGetPassport(true, ...)
 * to upload the new images through requestUpdate.
 */
package com.gartador.trippass.ui.mypage

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.DeveloperModeActivity
import com.gartador.trippass.FlutterAct
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.Passport_Data
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogDeveloperModeClick
import com.gartador.trippass.base.DialogLanguageClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityMyPageBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.network.api.RetrofitObject
import com.gartador.trippass.ui.home.BenefitListActivity
import com.gartador.trippass.ui.home.NoticeAllActivity
import com.gartador.trippass.ui.join.JoinActivity
import com.gartador.trippass.ui.mypage.viewmodel.MyPageViewModel
import com.gartador.trippass.ui.password.ChangeLoginPasswordActivity
import com.gartador.trippass.ui.password.CheckPasswordActivity
import com.gartador.trippass.util.FileUtil
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.ui.mypage.requestUpdate as requestUpdatePassport
import com.dordavel.channel.plugin.android.ChannelIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kr.co.gartador.onePass.LoadingDialog
import kr.co.gartador.onePass.ScanningListener
import kr.co.gartador.onePass.caller.PassportScanning
import kr.co.gartador.onePass.data.OcrData
import kr.co.gartador.onePass.data.PassportResult

/**
 * The layout receives this activity as its activity variable in onCreate, so the onClickX(view)
 * handlers below are wired from XML, not set in code.
 */
class MyPageActivity : BaseActivity() {
    lateinit var viewModel: MyPageViewModel
    lateinit var binding: ActivityMyPageBinding
    lateinit var resultActivity: ActivityResultLauncher<Intent>
    lateinit var resultTripPay: ActivityResultLauncher<Intent>
    lateinit var resultPassportManageActivity: ActivityResultLauncher<Intent>
    lateinit var developerDialog: Dialog
    /**
     * Counts taps on the title through onClickTitle. Five or more unlock the developer-mode tap
     * counter, and both are reset when the dialog appears or the activity is created.
     */
    var titleCnt = 0
    var developerModeCnt = 0
    var passportName = ""
    /**
     * Mirrors viewModel.isEPassport and is set each time requestGetPassport() loads the passport.
     */
    var isNfc = false
    /**
     * Assigned in onCreate to capture.jpg under filesDir. Only the path is fixed there, and no
     * file is written by that line.
     */
    var faceFile: File? = null
    var nfcFace: ByteArray? = null

    /**
     * Encodes the bitmap as PNG. PNG is lossless, so the quality argument of 100 has no effect,
     * and the bytes can be far larger than a JPEG of the same image.
     */
    fun bitmapToyteArray(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val byteArray: ByteArray = stream.toByteArray()
        return byteArray
    }
    /**
     * Downloads the image synchronously and re-encodes it as PNG bytes, whatever its source
     * format. The call blocks, so it must run off the main thread, as it does inside
     * requestGetPassport's IO coroutine. An HTTP error status throws when inputStream is read, and
     * undecodable data makes decodeStream return null, so the !! throws NullPointerException.
     */
    fun getImageUrlToByteArray(imageUrl: String): ByteArray {
        val url = URL(imageUrl)
        val conn = url.openConnection() as HttpURLConnection

        conn.doInput = true
        conn.connect()
        val inputStream = conn.inputStream
        val bitmap = BitmapFactory.decodeStream(inputStream)
        return bitmapToyteArray(bitmap!!)
    }
    /**
     * Publishes the installed versionName into viewModel.version for the layout, for example
     * versionName 2.1.0 gives "Version 2.1.0".
     */
    fun getVersion() {
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        val version = pInfo.versionName
        val value = "Version $version"
        viewModel.version.value = value
    }
    /**
     * Finishes without setting a result and with no transition animation, the same exit as
     * onClickBack.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }
    /**
     * Copies the checkbox state into the LiveData. The observer registered in onCreate then saves
     * it to preferences and sets the checkbox again.
     */
    fun onClickAlarmAdv(view: View) {
        val isChecked = binding.checkAdv.isChecked
        viewModel.alarmAdv.value = isChecked
    }
    fun onClickAppSettings(view: View) {
        val intent = Intent(this, AppSettingActivity::class.java)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }
    /**
     * Opens the ChannelIO messenger for this activity, with no login check.
     */
    fun onClickAsk(view: View) {
        ChannelIO.showMessenger(this)
        overridePendingTransition(0, 0)
    }
    /**
     * Logged-in users reach AuthActivity either directly or, when SHARED_AUTH_SETTING is on, after
     * CheckPasswordActivity. FROM_MY_PAGE_SETTING matches none of resultActivity's named branches,
     * so its OK result falls to the else branch that opens AuthActivity. isBio is false only here.
     */
    fun onClickAuthCode(view: View) {
        // isLogin.value is set in onResume, so it is non-null by the time a click arrives, and the
        // !! here and in the other login checks relies on that.
        if (viewModel.isLogin.value!!) {
            if (SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_SETTING, true)) {
                val intent = Intent(this, CheckPasswordActivity::class.java)
                intent.putExtra("from", CheckPasswordActivity.FROM_MY_PAGE_SETTING)
                intent.putExtra("isBio", false)
                resultActivity.launch(intent)
                overridePendingTransition(0, 0)
            } else {
                startActivity(Intent(this, AuthActivity::class.java))
                overridePendingTransition(0, 0)
            }
        } else {
            startActivity(Intent(this, JoinActivity::class.java))
            overridePendingTransition(0, 0)
        }

    }
    /**
     * Login-gated: logged-out users are sent to sign-up instead.
     */
    fun onClickAutoCharge(view: View) {
        if (viewModel.isLogin.value!!) {
            startActivity(Intent(this, AutoChargeActivity::class.java))
            overridePendingTransition(0, 0)
        } else {
            startActivity(Intent(this, JoinActivity::class.java))
            overridePendingTransition(0, 0)
        }
    }


    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }
    /**
     * Both branches end in CardManageActivity. With the flag on (true when unset), it opens only
     * after an OK result carrying FROM_CARD_MANAGE. No login check is made here.
     */
    fun onClickCardManage(view: View) {
        if (SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_CARD_MANAGE, true)) {
            val intent = Intent(this, CheckPasswordActivity::class.java)
            intent.putExtra("from", CheckPasswordActivity.FROM_CARD_MANAGE)
            intent.putExtra("isBio", true)
            resultActivity.launch(intent)
            overridePendingTransition(0, 0)
        } else {
            startActivity(Intent(this, CardManageActivity::class.java))
            overridePendingTransition(0, 0)
        }
    }
    fun onClickChangePassword(view: View) {
        if (viewModel.isLogin.value!!) {
            startActivity(Intent(this, ChangeLoginPasswordActivity::class.java))
            overridePendingTransition(0, 0)
        } else {
            startActivity(Intent(this, JoinActivity::class.java))
            overridePendingTransition(0, 0)
        }
    }
    /**
     * Does nothing until the title has been tapped at least five times. After that, the tenth tap
     * here shows the password dialog and resets both counters, so the sequence must start over.
     */
    fun onClickDevelopMode(view: View) {
        if (titleCnt < 5) return
        developerModeCnt++
        if (developerModeCnt >= 10) {
            titleCnt = 0
            developerModeCnt = 0
            // developerDialog is assigned only here, before its callback can run, so the lateinit
            // is initialised when onClick dismisses it.
            developerDialog = Dialogs.showDeveloperMode(this, object : DialogDeveloperModeClick {
                override fun onClick(password: String) {
                    // The entered text is compared with a fixed string. On a match the dialog is
                    // dismissed and DeveloperModeActivity opens, and any other input shows a short
                    // mismatch toast.
                    if (password == "dev1004") {
                        developerDialog.dismiss()
                        val intent = Intent(this@MyPageActivity, DeveloperModeActivity::class.java)
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                    } else {
                        Toast.makeText(this@MyPageActivity, "비밀번호가 일치하지 않습니다.", Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }
    }
    /**
     * Opens the benefit list with the menu extra set to 0.
     */
    fun onClickEvent(view: View) {
        val intent = Intent(this, BenefitListActivity::class.java)
        intent.putExtra("menu", 0)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }
    fun onClickInterpretation(view: View) {
        val intent = Intent(this, InterpretationActivity::class.java)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }
    /**
     * Login-gated like onClickChangePassword.
     */
    fun onClickManageAccount(view: View) {
        if (viewModel.isLogin.value!!) {
            startActivity(Intent(this, AccountManageActivity::class.java))
            overridePendingTransition(0, 0)
        } else {
            startActivity(Intent(this, JoinActivity::class.java))
            overridePendingTransition(0, 0)
        }
    }
    /**
     * With SHARED_AUTH_PASSPORT_MANAGE on (true when unset), the Flutter screen opens from
     * resultPassportManageActivity after the password check. Otherwise it opens directly from the
     * branch below.
     */
    fun onClickManagePassport(view: View) {
        if (viewModel.isLogin.value!!) {
            if (SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_PASSPORT_MANAGE, true)) {
                val intent = Intent(this, CheckPasswordActivity::class.java)
                intent.putExtra("from", CheckPasswordActivity.FROM_PASSPORT_MANAGE)
                intent.putExtra("isBio", true)
                resultPassportManageActivity.launch(intent)
                overridePendingTransition(0, 0)
            } else {
                // Maps the stored country to the Flutter language code, with "ko" for anything
                // unlisted. For example, a missing value defaults to "US" and gives "en", and "KR"
                // gives "ko". Only one of the independent ifs can match.
                val country = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY, "US")
                var lang = "ko"
                if (country == "US") lang = "en"
                if (country == "CN") lang = "ch"
                if (country == "TH") lang = "th"
                if (country == "TW") lang = "tw"
                if (country == "VN") lang = "vn"
                if (country == "JP") lang = "jp"
                if (country == "MN") lang = "mn"
                val tk = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
                println(tk)
                // FlutterAct gets the route, server type, language, device uuid, APK type and
                // stored credentials as extras. This direct path sends no piKey, unlike the result
                // callback in onCreate.
                val intent = Intent(this@MyPageActivity, FlutterAct::class.java)
                intent.putExtra("route", "/managerPassport")
                intent.putExtra("serverType", if (Const.SERVER_REAL) "real" else "dev")
                intent.putExtra("language", lang)
                intent.putExtra("uuid", SharedPreferencesOnKeystore.getString("uuid", ""))
                intent.putExtra("apkType", Const.APK_TYPE)
                intent.putExtra("userId", SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""))
                intent.putExtra("userPw", SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""))
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
        } else {
            startActivity(Intent(this, JoinActivity::class.java))
            overridePendingTransition(0, 0)
        }
    }
    /**
     * Login-gated like onClickChangePassword.
     */
    fun onClickMyWallet(view: View) {
        if (viewModel.isLogin.value!!) {
            startActivity(Intent(this, CouponBoxActivity::class.java))
            overridePendingTransition(0, 0)
        } else {
            startActivity(Intent(this, JoinActivity::class.java))
            overridePendingTransition(0, 0)
        }
    }
    /**
     * Asks for confirmation first. The no-argument onClickNfc overload runs the same body without
     * this first dialog.
     */
    fun onClickNfc(view: View) {
        Dialogs.showIconTwoButton(
            this, true, true,
            Dialogs.ICON_INFO, getString(R.string.finish),
            getString(R.string.go_nfc_alert_desc),
            getString(R.string.cancel),
            getString(R.string.confirm),
            object : DialogClick {
                override fun onClick() {
                    // isUpdate = false starts the chip read; its result reads the passport again
                    // with isUpdate = true, which uploads and re-registers it.
                    val nfcAdapter = NfcAdapter.getDefaultAdapter(this@MyPageActivity)
                    // getDefaultAdapter returns null on devices without NFC hardware, so both a
                    // missing and a disabled adapter lead to the settings prompt.
                    if (nfcAdapter != null && nfcAdapter.isEnabled) {
                        // The face-info request and the passport fetch run in separate coroutine
                        // scopes, with no ordering between them.
                        requestFaceInfo()
                        requestGetPassport(false, "0")
                        return
                    }
                    Dialogs.showIconTwoButton(this@MyPageActivity, true, true,
                        Dialogs.ICON_ERROR, getString(R.string.nfc),
                        getString(R.string.nfc_on),
                        getString(R.string.cancel),
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                                val nfc = Intent("android.settings.NFC_SETTINGS")
                                startActivity(nfc)
                                // The activity finishes as the NFC settings screen opens, so it is
                                // gone when the user comes back.
                                finish()
                            }
                        })
                }
            })
    }
    fun onClickNotice(view: View) {
        val intent = Intent(this, NoticeAllActivity::class.java)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }
    /**
     * Same as onClickAlarmAdv, for the passport-expiry alarm.
     */
    fun onClickPassportExpire(view: View) {
        val isChecked = binding.checkPassportExpire.isChecked
        viewModel.alarmPassportExpire.value = isChecked
    }
    /**
     * Always requires the password check, whatever the auth flags say. The OK result opens
     * PrivacyInfoModifyActivity.
     */
    fun onClickPrivacyInfoModify(view: View) {
        if (viewModel.isLogin.value!!) {
            val intent = Intent(this, CheckPasswordActivity::class.java)
            intent.putExtra("from", CheckPasswordActivity.FROM_PRIVACY_INFO_MODIFY)
            intent.putExtra("isBio", true)
            resultActivity.launch(intent)
        } else {
            startActivity(Intent(this, JoinActivity::class.java))
            overridePendingTransition(0, 0)
        }
    }
    fun onClickRegist(view: View) {
        val intent = Intent(this, JoinActivity::class.java)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }
    /**
     * Same as onClickAlarmAdv, for the stay-expiry alarm.
     */
    fun onClickStayExpire(view: View) {
        val isChecked = binding.checkStayExpire.isChecked
        viewModel.alarmStayExpire.value = isChecked
    }
    /**
     * Returns RESULT_OK with no data. This is the same result that onClickTripPay and the
     * FROM_QR_PAYMENT branch give, so the caller can't tell them apart by result alone.
     */
    fun onClickTaxRefundList(view: View) {
        setResult(RESULT_OK)
        finish()
        overridePendingTransition(0, 0)
    }
    fun onClickTermsAndConditions(view: View) {
        val intent = Intent(this, UseTermsActivity::class.java)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }
    fun onClickTradeList(view: View) {
        if (viewModel.isLogin.value!!) {
            startActivity(Intent(this, TradeListActivity::class.java))
            overridePendingTransition(0, 0)
        } else {
            startActivity(Intent(this, JoinActivity::class.java))
            overridePendingTransition(0, 0)
        }
    }
    /**
     * For logged-in users this ends the screen with RESULT_OK, either at once or after an OK
     * password check routed through resultActivity's FROM_QR_PAYMENT branch.
     */
    fun onClickTripPay(view: View) {
        if (viewModel.isLogin.value!!) {
            if (SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_QR_PAYMENT, true)) {
                val intent = Intent(this, CheckPasswordActivity::class.java)
                intent.putExtra("from", CheckPasswordActivity.FROM_QR_PAYMENT)
                intent.putExtra("isBio", true)
                resultActivity.launch(intent)
                overridePendingTransition(0, 0)
            } else {
                setResult(RESULT_OK)
                finish()
                overridePendingTransition(0, 0)
            }
        } else {
            startActivity(Intent(this, JoinActivity::class.java))
            overridePendingTransition(0, 0)
        }
    }
    fun onClickUseInformation(view: View) {
        val intent = Intent(this, UserManualActivity::class.java)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes from ViewModelProvider, so it is kept across configuration changes
        // while the views are rebuilt.
        viewModel = ViewModelProvider(this).get(MyPageViewModel::class.java)
        binding = ActivityMyPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // lifecycleOwner lets bound LiveData update the views, and activity lets the layout call
        // the click handlers.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel
        titleCnt = 0
        developerModeCnt = 0
        // Routes an OK password check by the "from" extra the checker returns. A cancelled or
        // failed check does nothing.
        resultActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                LogUtil.i("resultActivity " + result.toString() + result.resultCode)
                if (result.resultCode == RESULT_OK) {
                    // The !! requires CheckPasswordActivity to return an Intent with RESULT_OK,
                    // because a bare RESULT_OK throws NullPointerException here.
                    val from = result.data!!.getStringExtra("from")
                    if (from == CheckPasswordActivity.FROM_MY_PAGE_WALLET) {
                        startActivity(Intent(this, CouponBoxActivity::class.java))
                        overridePendingTransition(0, 0)
                    } else if (from == CheckPasswordActivity.FROM_PRIVACY_INFO_MODIFY) {
                        startActivity(Intent(this, PrivacyInfoModifyActivity::class.java))
                        overridePendingTransition(0, 0)
                    } else if (from == CheckPasswordActivity.FROM_QR_PAYMENT) {
                        setResult(RESULT_OK)
                        finish()
                        overridePendingTransition(0, 0)
                    } else if (from == CheckPasswordActivity.FROM_POINT_ACCOUNT) {
                        startActivity(Intent(this, AccountManageActivity::class.java))
                        overridePendingTransition(0, 0)
                    } else if (from == CheckPasswordActivity.FROM_CARD_MANAGE) {
                        startActivity(Intent(this, CardManageActivity::class.java))
                        overridePendingTransition(0, 0)
                    } else {
                        // FROM_MY_PAGE_SETTING, any unlisted value and a null "from" all reach
                        // this branch.
                        startActivity(Intent(this, AuthActivity::class.java))
                        overridePendingTransition(0, 0)
                    }
                }
            }
        // On RESULT_OK this screen finishes without setting a result of its own.
        resultTripPay = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            LogUtil.i("resultTripPay " + result.toString() + result.resultCode)
            if (result.resultCode == RESULT_OK) {
                finish()
                overridePendingTransition(0, 0)
            }
        }
        // Opens the Flutter passport screen once the password check succeeds, with the same extras
        // as the direct path in onClickManagePassport plus the stored piKey.
        resultPassportManageActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val country = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY, "US")
                var lang = "ko"
                if (country == "US") lang = "en"
                if (country == "CN") lang = "ch"
                if (country == "TH") lang = "th"
                if (country == "TW") lang = "tw"
                if (country == "VN") lang = "vn"
                if (country == "JP") lang = "jp"
                if (country == "MN") lang = "mn"
                val prefs = SharedPreferencesOnKeystore
                var intent = Intent(this@MyPageActivity, FlutterAct::class.java)
                intent.putExtra("route", "/managerPassport")
                intent.putExtra("serverType", if (Const.SERVER_REAL) "real" else "dev")
                intent.putExtra("language", lang)
                intent.putExtra("uuid", prefs.getString("uuid", ""))
                intent.putExtra("apkType", Const.APK_TYPE)
                intent.putExtra("userId", prefs.getString(Const.SHARED_USER_ID, ""))
                intent.putExtra("userPw", prefs.getString(Const.SHARED_USER_PASS, ""))
                intent.putExtra("piKey", prefs.getString(Const.SHARED_PIKEY, ""))
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
        }

        // Each alarm observer saves the new value and re-syncs its checkbox. The value!! means a
        // null set on these LiveData throws. Observers also receive the current value when the
        // activity becomes active, if one has been set.
        viewModel.alarmAdv.observe(this, { value ->
            LogUtil.i("alarmAdv[" + value + "]")
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_ALARM_SET_ADV, value!!)
            binding.checkAdv.setChecked(value)
        })
        viewModel.alarmPassportExpire.observe(this, { value ->
            LogUtil.i("alarmPassportExpire[" + value + "]")
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_ALARM_SET_PASSPORT_EXPIRE, value!!)
            binding.checkPassportExpire.setChecked(value)
        })
        viewModel.alarmStayExpire.observe(this, { value ->
            LogUtil.i("alarmStayExpire[" + value + "]")
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_ALARM_SET_STAY_EXPIRE, value!!)
            binding.checkStayExpire.setChecked(value)
        })

        getVersion()

        // Only the path is built here, as capture.jpg under filesDir.
        faceFile = File(filesDir.path + "/capture.jpg")

        // Any exception from reading the extra or from onClickNfc is swallowed, so creation
        // continues.
        try {
            val fromNfc = intent.getStringExtra("after")
            if (fromNfc == "nfc") {
                // An "after" extra of "nfc" starts the chip read without the confirmation dialog.
                // onResume will also start its own passport fetch right after.
                onClickNfc()
            }
        } catch (e: Exception) {
        }

        // A true "lang" extra opens app settings on top of this screen as soon as it is created.
        val startLanguage = intent.getBooleanExtra("lang", false)
        if (startLanguage) {
            startActivity(Intent(this, AppSettingActivity::class.java))
            overridePendingTransition(0, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // An empty stored user id counts as logged out, and the passport is fetched only when
        // logged in.
        val loggedOut: Boolean = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") == ""
        if (loggedOut) {
            viewModel.isLogin.value = false
        } else {
            viewModel.isLogin.value = true
            // The passport is fetched again on every resume while logged in, including returns
            // from screens opened here.
            requestGetPassport()
            viewModel.id.value = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
        }
        // The checkboxes are set straight from preferences (true when unset) and bypass the
        // LiveData, so the observers do not run for these values.
        val alarmAdv: Boolean = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_ALARM_SET_ADV, true)
        val alarmPassportExpire: Boolean = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_ALARM_SET_PASSPORT_EXPIRE, true)
        val alarmStayExpire: Boolean = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_ALARM_SET_STAY_EXPIRE, true)
        LogUtil.e("alarmAdv[" + alarmAdv + "] alarmPassportExpire[" + alarmPassportExpire + "] alarmStayExpire[" + alarmStayExpire + "]")
        binding.checkAdv.setChecked(alarmAdv)
        binding.checkPassportExpire.setChecked(alarmPassportExpire)
        binding.checkStayExpire.setChecked(alarmStayExpire)
    }



    /**
     * Runs the package-level requestFaceInfo in a new IO scope. The scope is not tied to the
     * lifecycle, so the work continues after the activity finishes.
     */
    fun requestFaceInfo() {
        val ccoroutine1 = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler)
        ccoroutine1.launch {
            com.gartador.trippass.ui.mypage.requestFaceInfo()
        }
    }

    /**
     * Fetches the stored passport with the saved credentials, then fills the view model on the
     * main thread. Network work stays on the IO dispatcher, and LiveData.value may only be set on
     * the main thread.
     */
    fun requestGetPassport() {
        val ccoroutine1 = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler)
        ccoroutine1.launch {
            val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userPw = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            MyApi().getPassport(userId, userPw)
            Handler(Looper.getMainLooper()).post {
                // The passport is read from the shared MyApp.RESPONESDATA after getPassport
                // returns, not from a return value.
                val passport: Passport_Data = MyApp.RESPONESDATA.passport
                viewModel.faceImageURL.value = passport.faceImageURL
                viewModel.name.value = passport.fullName
                viewModel.countryCode.value = passport.CountryCode
                viewModel.id.value = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")

                // Any ePassport value other than "0", including an empty one, counts as an
                // e-passport.
                if (passport.ePassport == "0") {
                    viewModel.isEPassport.value = false
                    isNfc = false
                } else {
                    viewModel.isEPassport.value = true
                    isNfc = true
                }
                // Likewise, any faceCertification other than "0" marks the face as certified.
                if (passport.faceCertification == "0") {
                    LogUtil.e("^^^^^^^^^^^^^^^^^^^^^^^ 1")
                    viewModel.isFacePassport.value = false
                } else {
                    LogUtil.e("^^^^^^^^^^^^^^^^^^^^^^^ 2")
                    viewModel.isFacePassport.value = true
                }
            }
        }
    }

    /**
     * Delegates to the package-level requestRegistFace in a new IO scope, after logging the start.
     */
    fun requestRegistFace() {
        LogUtil.e("1. 얼굴등록 시작")
        val ccoroutine1 = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler)
        ccoroutine1.launch {
            com.gartador.trippass.ui.mypage.requestRegistFace()
        }
    }

    /**
     * Passes this activity along with both keys to the package-level requestRegistFaceInfo, in a
     * new IO scope.
     */
    fun requestRegistFaceInfo(faceRegKey: String, PIKEY: String) {
        LogUtil.e("requestRegistFaceInfo [$faceRegKey] [$PIKEY]")
        val ccoroutine1 = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler)
        ccoroutine1.launch {
            com.gartador.trippass.ui.mypage.requestRegistFaceInfo(this@MyPageActivity, faceRegKey, PIKEY)
        }
    }

    fun requestUpdate(
            countryCode: String, passportNo: String, surName: String, givenName: String,
            fullName: String, birthDate: String, sex: String, issueDate: String,
            expireDate: String, mrz1: String, mrz2: String, ePassport: String,
            usArmed: String, passportFileName: String, passport: ByteArray,
            faceFileName: String, face: ByteArray, hangulName: String
    ) {
        // The progress indicator is shown before the upload starts. The arguments are passed to
        // the requestUpdate extension (MyPageActivityRequestUpdate.kt) in a different order than they
        // are received.
        showProgress()
        val ccoroutine1 = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler)
        ccoroutine1.launch {
            this@MyPageActivity.requestUpdatePassport(
                    passportFileName, faceFileName, countryCode, passportNo, surName, givenName, birthDate,
                    sex, fullName, issueDate, expireDate, mrz1, mrz2, ePassport, usArmed, hangulName,
                    face, passport
            )
        }
    }

    /**
     * Writes the bitmap to filesDir under the given name, then sends it as the multipart field
     * fileToUpload. It differs from requestUploadPassport only in the folder argument.
     */
    suspend fun requestUploadFace(bitmap: Bitmap, filename: String) {
        val path: String = filesDir.toString() + "/"
        val imgFile = FileUtil.bitmapToFile(bitmap, path + filename)
        val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), imgFile)
        val body = MultipartBody.Part.createFormData("fileToUpload", filename, requestBody)
        val response = RetrofitObject.getUploadService().getUpload("image/Passport/Face/", filename, body)
    }

    /**
     * Same upload as requestUploadFace, into the Passport folder instead of Face.
     */
    suspend fun requestUploadPassport(bitmap: Bitmap, filename: String) {
        val path: String = filesDir.toString() + "/"
        val imgFile = FileUtil.bitmapToFile(bitmap, path + filename)
        val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), imgFile)
        val body = MultipartBody.Part.createFormData("fileToUpload", filename, requestBody)
        val response = RetrofitObject.getUploadService().getUpload("image/Passport/Passport/", filename, body)
    }

    /**
     * One step of the NFC chain, chosen by isUpdate. False fetches the passport and starts the
     * chip read. True re-fetches it and uploads the read images with the ePassport value given.
     * The ePassport argument is used only when isUpdate is true, and both byte arrays are required
     * then.
     */
    fun requestGetPassport(
            isUpdate: Boolean,
            ePassport: String,
            faceByteArray: ByteArray? = null,
            passportByteArray: ByteArray? = null
    ) {
        // The progress shown here is hidden on the main thread after the fetch. On the update
        // path, requestUpdate then shows it again.
        showProgress()
        val ccoroutine1 = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler)
        ccoroutine1.launch {
            val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userPw = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            MyApi().getPassport(userId, userPw)
            // The chip read keeps a page image beside the chip's face; with no page scanned, it is the
            // passport photo the server holds.
            val page = if (isUpdate) null else getImageUrlToByteArray(MyApp.RESPONESDATA.passport.faceImageURL)
            // getImageUrlToByteArray ran on the IO thread above, and on the update path page is
            // null and no download happens.
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                val passport = MyApp.RESPONESDATA.passport
                if (!isUpdate) {
                    // Reads fixed columns of the passport MRZ's second line: 13 to 18 hold the
                    // birth date and 21 to 26 the expiry, each as YYMMDD. A line shorter than 27
                    // characters throws StringIndexOutOfBoundsException on the main thread,
                    // outside the coroutine's handler.
                    val year: String = passport.MRZdata_down.substring(13, 19)
                    val exYear: String = passport.MRZdata_down.substring(21, 27)
                    val isReal = Const.SERVER_REAL
                    val country = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY, "US")
                    // The passport library reads the chip as sign-up does, keyed by the stored MRZ (goNfc's
                    // number, birth date and expiry), then compares the face; its result updates the passport.
                    val scan = PassportScanning.getInstance()
                    PassportScanning.serVerType = if (isReal) "real" else "dev"
                    // The library's language is an index into this list, for example "JP" gives 3.
                    // An unlisted country such as "TH" gives -1, which is raised to 0, the "US"
                    // entry.
                    PassportScanning.language = listOf("US", "TW", "CN", "JP", "KR").indexOf(country).coerceAtLeast(0)
                    PassportScanning.lang_arr = resources.getStringArray(kr.co.gartador.onePass.R.array.language)
                    PassportScanning.partnerID = FlutterAct.PARTNER
                    PassportScanning.apkTypeCode = Const.APK_TYPE
                    // isRegist = false sets the reader for an existing passport, with the OCR data
                    // built from the stored passport instead of a new page scan.
                    scan.isRegist = false
                    scan.ocrData = OcrData(passport.issueDate, passport.hangulName, passport.MRZdata_up, passport.MRZdata_down, "", "true", null, page)
                    scan.scanningListener = object : ScanningListener {
                        // A successful read starts the update pass with ePassport "1" and the
                        // chip's face and page images.
                        override fun OnSuccess(result: PassportResult) =
                            requestGetPassport(true, "1", result.facebyteArray, result.passportbyteArray)

                        // A failed read takes no action here.
                        override fun OnFail(isPassportError: Boolean, code: Int) {}
                    }
                    scan.dialogFragment = LoadingDialog().also { it.show(supportFragmentManager, null) }
                    // The first nine MRZ characters are the document number with "<" filler
                    // removed, for example "AB1234<<<" becomes "AB1234".
                    scan.goNfc(this@MyPageActivity, passport.MRZdata_down.substring(0, 9).replace("<", ""), year, exYear)
                } else {
                    var faceImageUrl = passport.faceImageURL
                    LogUtil.e("faceImageUrl[" + faceImageUrl + "]")

                    // File names are rebuilt from the stored face image name. The part after the
                    // first "=" must split on "_" into at least three pieces. For example,
                    // "K1_1700_face.jpg" gives the passport name "K1_<now>_passport.jpg" and the
                    // face name "K1_<now>_face.jpg". With fewer pieces, the indexing throws.
                    var fileName = faceImageUrl.split("=")[1]
                    LogUtil.e("fileName[" + fileName + "]")

                    val timeStamp = fileName.split("_")
                    LogUtil.e("timeStamp[" + timeStamp[1] + "]")

                    // currentTimeMillis is read once for each name, so the two names can carry
                    // different times.
                    val pfn = timeStamp[0] + "_" + System.currentTimeMillis() + "_" + "passport" + ".jpg"
                    val ffn = timeStamp[0] + "_" + System.currentTimeMillis() + "_" + timeStamp[2]

                    LogUtil.e("passportFileName[" + pfn + "]")
                    LogUtil.e("faceFileName[" + ffn + "]")

                    // This branch is reached only from OnSuccess with both arrays. A null throws
                    // at the !! before any upload starts.
                    requestUpdate(
                            passport.CountryCode, passport.PassportNo, passport.Surname,
                            passport.GivenName, passport.fullName, passport.birthDate,
                            passport.Sex, passport.issueDate, passport.expireDate,
                            passport.MRZdata_up, passport.MRZdata_down, ePassport,
                            passport.usarmed, pfn, passportByteArray!!,
                            ffn, faceByteArray!!, passport.hangulName
                    )
                }
            }
        }
    }

    /**
     * Same NFC check and chip read as the confirmation dialog in onClickNfc(view), without that
     * dialog. onCreate calls it for the "after" extra.
     */
    fun onClickNfc() {
        val nfcAdapter = NfcAdapter.getDefaultAdapter(this@MyPageActivity)
        if (nfcAdapter != null && nfcAdapter.isEnabled) {
            requestFaceInfo()
            requestGetPassport(false, "0")
            return
        }
        Dialogs.showIconTwoButton(this@MyPageActivity, true, true,
                Dialogs.ICON_ERROR, getString(R.string.nfc),
                getString(R.string.nfc_on),
                getString(R.string.cancel),
                getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {
                        val nfc = Intent("android.settings.NFC_SETTINGS")
                        startActivity(nfc)
                        finish()
                    }
                })
    }
    /**
     * BitmapFactory returns null when the bytes are not a decodable image.
     */
    fun byteArrayToBitmap(byteArray: ByteArray): Bitmap? {
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }
    fun onClickEDocs(view: View) {

    }
    /**
     * Saves the chosen country in three preference keys, then reloads the app language in the
     * background.
     */
    fun onClickLanguage(view: View) {
        Dialogs.showLanguage(this, object : DialogLanguageClick {
            override fun onClick(language: String, country: String) {
                val prefs = SharedPreferencesOnKeystore
                // The dialog's two-letter country is stored along with its three-letter code (also
                // under SHARED_COUNTRY_CODE, which start-up reads), for example "KR" gives "KOR".
                if (country == "KR") {
                    prefs.putString(Const.SHARED_LANGUAGE, "KOR")
                    prefs.putString(Const.SHARED_COUNTRY_CODE, "KOR")
                    prefs.putString(Const.SHARED_COUNTRY, "KR")
                }
                else if (country == "US") {
                    prefs.putString(Const.SHARED_LANGUAGE, "USA")
                    prefs.putString(Const.SHARED_COUNTRY_CODE, "USA")
                    prefs.putString(Const.SHARED_COUNTRY, "US")
                }
                else if (country == "CN") {
                    prefs.putString(Const.SHARED_LANGUAGE, "CHN")
                    prefs.putString(Const.SHARED_COUNTRY_CODE, "CHN")
                    prefs.putString(Const.SHARED_COUNTRY, "CN")
                }
                else if (country == "TW") {
                    prefs.putString(Const.SHARED_LANGUAGE, "TWN")
                    prefs.putString(Const.SHARED_COUNTRY_CODE, "TWN")
                    prefs.putString(Const.SHARED_COUNTRY, "TW")
                }
                else if (country == "JP") {
                    prefs.putString(Const.SHARED_LANGUAGE, "JPN")
                    prefs.putString(Const.SHARED_COUNTRY_CODE, "JPN")
                    prefs.putString(Const.SHARED_COUNTRY, "JP")
                }
                else if (country == "VN") {
                    prefs.putString(Const.SHARED_LANGUAGE, "VNM")
                    prefs.putString(Const.SHARED_COUNTRY_CODE, "VNM")
                    prefs.putString(Const.SHARED_COUNTRY, "VN")
                }
                else if (country == "TH") {
                    prefs.putString(Const.SHARED_LANGUAGE, "THA")
                    prefs.putString(Const.SHARED_COUNTRY_CODE, "THA")
                    prefs.putString(Const.SHARED_COUNTRY, "TH")
                }
                else if (country == "MN") {
                    prefs.putString(Const.SHARED_LANGUAGE, "MNG")
                    prefs.putString(Const.SHARED_COUNTRY_CODE, "MNG")
                    prefs.putString(Const.SHARED_COUNTRY, "MN")
                }

                // An unlisted country writes nothing but still runs loadLanguage with that
                // country, with the progress indicator shown first.
                showProgress()
                val ccoroutine1 = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler)
                ccoroutine1.launch {
                    loadLanguage(this@MyPageActivity, country)
                }
            }

        })
    }

    /**
     * Unbounded count. Only reaching five matters, which unlocks onClickDevelopMode.
     */
    fun onClickTitle(view: View) {
        titleCnt++
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
