/*
 * Drives the passport login screen. Text watchers on the id, birthday and phone fields set the
 * view model's check flags, and a tap on login starts a chain of network calls.
 * requestLoginWithBirthday stores the returned terminal number, requestLogin logs in with it, and
 * requestPassport then hands off either to LoginFaceActivity or to requestUpdateFcmToken. Every
 * network step runs on Dispatchers.IO and posts back to the main looper before it touches views or
 * starts the next step. The chain ends by saving the user's details to SharedPreferencesOnKeystore
 * and finishing the activity.
 */
package com.gartador.trippass.ui.join

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogTwoMenuClick
import com.gartador.trippass.const_.Const.Companion.SHARED_COUNTRY
import com.gartador.trippass.const_.Const.Companion.SHARED_DEVELOPER_MODE_MANUAL_FACE_LOGIN
import com.gartador.trippass.const_.Const.Companion.SHARED_PASSPORT_NFC
import com.gartador.trippass.const_.Const.Companion.SHARED_PIKEY
import com.gartador.trippass.const_.Const.Companion.SHARED_TERMINAL_NO
import com.gartador.trippass.const_.Const.Companion.SHARED_USER_BIRTHDAY
import com.gartador.trippass.const_.Const.Companion.SHARED_USER_GENDEER
import com.gartador.trippass.const_.Const.Companion.SHARED_USER_ID
import com.gartador.trippass.const_.Const.Companion.SHARED_USER_PASS
import com.gartador.trippass.const_.Const.Companion.SHARED_USER_PHONE
import com.gartador.trippass.databinding.ActivityLoginPassportBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.join.viewmodel.LoginPassportViewModel
import com.gartador.trippass.ui.password.SimplePasswordActivity
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Both result launchers are registered during onCreate, because registration must happen before
 * the activity is started. onDestroy clears them, and every launch goes through ?., so a launch
 * attempted after destruction does nothing.
 */
class LoginPassportActivity : BaseActivity() {

    /**
     * Created in onCreate and handed to the binding as viewModel; the text watchers and result
     * callbacks write its check flags and sameCurrentNumber.
     */
    lateinit var loginPassportViewModel : LoginPassportViewModel
    lateinit var binding : ActivityLoginPassportBinding

    /**
     * Receives the password typed on SimplePasswordActivity and copies it into etPassword.
     */
    var resultActivity: ActivityResultLauncher<Intent>? = null
    /**
     * Receives the outcome of LoginFaceActivity; only RESULT_OK continues the login chain, and any
     * other result closes this screen.
     */
    var resultFaceActivity: ActivityResultLauncher<Intent>? = null

    /**
     * Debug aid that logs the current value of every validation flag in the view model; nothing
     * here changes state.
     */
    fun check(){
        LogUtil.i("checkId[${loginPassportViewModel.checkId.value}]")
        LogUtil.i("checkPassword[${loginPassportViewModel.checkPassword.value}]")
        LogUtil.i("checkBirthday[${loginPassportViewModel.checkBirthday.value}]")
        LogUtil.i("checkPhone[${loginPassportViewModel.checkPhone.value}]")
        LogUtil.i("checkRegistPhone[${loginPassportViewModel.checkRegistPhone.value}]")
        LogUtil.i("checkAuthInput[${loginPassportViewModel.checkAuthInput.value}]")
        LogUtil.i("checkAuthStatus[${loginPassportViewModel.checkAuthStatus.value}]")
    }

    /**
     * Closes without a transition animation, the same as onClickBack, so both ways back look
     * identical.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view:View){
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * The left button opens the passport-based id search and the right button opens the
     * email-based one; this screen stays on the back stack under either.
     */
    fun onClickFindId(view:View){
        Dialogs.showIconPopupTwoButtonMenuVer2(this, true, Dialogs.ICON_INFO,
                getString(R.string.find_id), getString(R.string.find_id_select),
                getString(R.string.find_from_passport), getString(R.string.find_from_email),
                object : DialogTwoMenuClick{
                    override fun onClickLeft() {
                        startActivity(Intent(this@LoginPassportActivity, FindIdActivity::class.java))
                        overridePendingTransition(0, 0)
                    }

                    override fun onClickRight() {
                        startActivity(Intent(this@LoginPassportActivity, FindIdEmailActivity::class.java))
                        overridePendingTransition(0, 0)
                    }
                })

    }

    fun onClickFindPassword(view:View){
        Dialogs.showIconPopupTwoButtonMenuVer2(this, true, Dialogs.ICON_INFO,
            getString(R.string.find_password), getString(R.string.find_password_select),
            getString(R.string.find_from_passport), getString(R.string.find_from_email),
            object : DialogTwoMenuClick{
                override fun onClickLeft() {
                    startActivity(Intent(this@LoginPassportActivity, FindPasswordActivity::class.java))
                    overridePendingTransition(0, 0)
                }

                override fun onClickRight() {
                    startActivity(Intent(this@LoginPassportActivity, FindPasswordEmailActivity::class.java))
                    overridePendingTransition(0, 0)
                }
            })
    }

    /**
     * Copies the trimmed phone number into sameCurrentNumber, for example "  01012345678 " becomes
     * "01012345678".
     */
    fun onClickSame(view:View){
        loginPassportViewModel.sameCurrentNumber.value = binding.etPhone.text.toString().trim()
    }

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loginPassportViewModel = ViewModelProvider(this).get(LoginPassportViewModel::class.java)

        binding = ActivityLoginPassportBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Without a lifecycle owner, LiveData values bound in the layout would not refresh when
        // the watchers change the check flags.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = loginPassportViewModel

        // Focusing the password field opens the simple password pad instead of the keyboard
        binding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                // The listener exists before resultActivity is assigned further down, so the ?.
                // turns any focus gained before assignment into a no-op.
                resultActivity?.launch(Intent(this, SimplePasswordActivity::class.java))
            }
        }

        // Shared by beforeTextChanged and onTextChanged, so onTextChanged can tell whether the
        // text actually changed.
        var preText = ""
        binding.etId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                preText = s!!.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s!!.length
                if(length == 0){
                    loginPassportViewModel.checkId.value = false
                }else{
                    loginPassportViewModel.checkId.value = true
                }

                // This stops the recursion that setText inside the watcher would otherwise cause.
                // Typing "A" into an empty field gives before "" and now "A", so setText("a")
                // runs. The nested call sees "A" then "a" and sets "a" again. The next nested call
                // sees "a" then "a" and returns here.
                if(s.toString() == preText){
                    return
                }

                // Keep the id trimmed and lower case while preserving the cursor position
                try{
                    if (s.isNotEmpty()) {
                        // The cursor position is taken before setText, because setText moves the
                        // cursor.
                        val pos = binding.etId.selectionStart
                        binding.etId.setText(s.toString().trim().lowercase(Locale.ROOT))
                        binding.etId.setSelection(pos)
                    }
                } catch (e:Exception) {
                    binding.etId.setText(s.toString().trim().lowercase(Locale.ROOT))
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.etBirthday.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only exactly eight characters count as valid. "1990011" and "199001155" both set
                // the flag to false, matching the yyyyMMdd split done in requestLoginWithBirthday.
                if(s!!.length == 8){
                    loginPassportViewModel.checkBirthday.value = true
                }else{
                    loginPassportViewModel.checkBirthday.value = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty input counts as a valid phone; no format is checked here.
                if(s!!.isNotEmpty()){
                    loginPassportViewModel.checkPhone.value = true
                }else{
                    loginPassportViewModel.checkPhone.value = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.etRegistPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s!!.isNotEmpty()){
                    loginPassportViewModel.checkRegistPhone.value = true
                }else{
                    loginPassportViewModel.checkRegistPhone.value = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        resultActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            LogUtil.d("resultActivity $result${result.resultCode}")

            // A cancelled pad leaves the field and checkPassword unchanged.
            if(result.resultCode == Activity.RESULT_OK){
                val password = result.data!!.getStringExtra("password")
                LogUtil.d("password[****]")
                binding.etPassword.setText(password)
                loginPassportViewModel.checkPassword.value = true
            }

            // Clearing focus lets the next tap on the field gain focus again and reopen the pad.
            binding.etPassword.clearFocus()
        }

        resultFaceActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            LogUtil.d("resultFaceActivity $result${result.resultCode}")
            if(result.resultCode == Activity.RESULT_OK){
                // Both extras are required; a missing one throws through !!.
                val data_id = result.data!!.getStringExtra("id")!!
                val data_password = result.data!!.getStringExtra("password")!!
                requestUpdateFcmToken(data_id, data_password)
            }else{
                // Leaving face login without success closes the login screen rather than returning
                // to the form.
                finish()
                overridePendingTransition(0, 0)
            }
        }

        // checkKor is true only when the stored country is "KR"; with nothing stored, the default
        // "US" makes it false.
        if(SharedPreferencesOnKeystore.getString(SHARED_COUNTRY, "US") == "KR"){
            loginPassportViewModel.checkKor.value = true
        }else{
            loginPassportViewModel.checkKor.value = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The launchers are tied to this instance; clearing them makes later callbacks that use ?.
        // skip the launch.
        resultActivity = null
        resultFaceActivity = null
    }

    /**
     * Second step of the chain. It reads the id and password from the fields, logs in with the
     * stored terminal number and, on success, moves on to requestPassport.
     */
    fun requestLogin() {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch{

            val id = binding.etId.text.toString()
            val password = binding.etPassword.text.toString()
            val api = MyApi()
            // This value was written by requestLoginWithBirthday just before it calls this method;
            // if nothing was stored, "" is sent.
            val token = SharedPreferencesOnKeystore.getString(SHARED_TERMINAL_NO, "")
            val data = api.getLogin(id, password, token)

            Handler(Looper.getMainLooper()).post{
                hideProgress()
                // Only retCode "0" continues. Any other code shows retMsg in an error dialog whose
                // confirm handler does nothing, leaving the user on the form.
                if(data.retCode == "0") {
                    requestPassport(id, password)
                } else {
                    Dialogs.showIconPopup(this@LoginPassportActivity, true, Dialogs.ICON_ERROR,
                        getString(R.string.login), data.retMsg, getString(R.string.confirm), object : DialogClick{
                            override fun onClick() {
                            }
                        })
                }
            }
        }
    }

    /**
     * First step of the chain, started by onClickLogin. It sends the id, password, both phone
     * fields and the reformatted birthday, then stores the terminal number and calls requestLogin.
     */
    fun requestLoginWithBirthday() {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch{

            val id = binding.etId.text.toString()
            val password = binding.etPassword.text.toString()
            val registPhone = binding.etRegistPhone.text.toString()
            val phone = binding.etPhone.text.toString()
            val birthday = binding.etBirthday.text.toString()

            // yyyyMMdd -> yyyy-MM-dd
            val sb = StringBuilder()
            // Expects the eight-character yyyyMMdd value that sets checkBirthday. "19900115"
            // becomes "1990-01-15"; a shorter value makes substring throw inside the coroutine.
            sb.append(birthday.substring(0, 4)).append("-")
            sb.append(birthday.substring(4, 6)).append("-")
            sb.append(birthday.substring(6, 8))

            val api = MyApi()
            val data = api.getLoginWithBirthday(id, password, registPhone, phone, sb.toString(),
                "0", "", "", "")

            Handler(Looper.getMainLooper()).post{
                hideProgress()
                if(data.retCode == "0") {
                    // Must be stored before requestLogin runs, because requestLogin reads it back
                    // as its token.
                    SharedPreferencesOnKeystore.putString(SHARED_TERMINAL_NO, data.TerminalNo)
                    requestLogin()
                } else {
                    Dialogs.showIconPopup(this@LoginPassportActivity, true, Dialogs.ICON_ERROR,
                        getString(R.string.login), data.retMsg, getString(R.string.confirm), object : DialogClick{
                            override fun onClick() {
                            }
                        })
                }
            }
        }
    }

    /**
     * Third step. It loads the passport and chooses between face login and going straight to
     * requestUpdateFcmToken.
     */
    fun requestPassport(id: String, password: String) {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch{

            val api = MyApi()
            val result = api.getPassport(id, password)

            Handler(Looper.getMainLooper()).post{
                hideProgress()
                // A result other than "0" only hides the progress indicator, so the user stays on
                // the form.
                if (result == "0") {
                    val faceCertification = MyApp.RESPONESDATA.passport.faceCertification
                    val faceImageURL = MyApp.RESPONESDATA.passport.faceImageURL

                    LogUtil.e("faceCertification[$faceCertification]")
                    LogUtil.e("faceImageURL[$faceImageURL]")

                    // In debuggable builds, accounts in this list skip the face login
                    val tempId = binding.etId.text.toString().trim()
                    val list = arrayListOf("sample02", "test001", "sample0005", "sample0007", "sample03", "gildong1", "kildong1", "sampleuser")
                    // The listed ids matter only when FLAG_DEBUGGABLE is set. In a release build
                    // this part of the condition is always true.
                    val debuggable = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    // Face login also needs a non-null, non-empty faceImageURL; without one, the
                    // chain goes straight to requestUpdateFcmToken.
                    if(!(debuggable && list.contains(tempId)) && faceImageURL != null && faceImageURL != ""){

                        // With nothing stored, this defaults to true, so face login runs unless
                        // the flag was explicitly saved as false.
                        val developerModeManualFaceLogin =
                            SharedPreferencesOnKeystore.getBoolean(SHARED_DEVELOPER_MODE_MANUAL_FACE_LOGIN, true)

                        if(developerModeManualFaceLogin){
                            val intentFace = Intent(this@LoginPassportActivity, LoginFaceActivity::class.java)
                            // faceCertification "0" sends regist false; every other value,
                            // including null, sends regist true.
                            if(faceCertification == "0") {
                                intentFace.putExtra("regist", false)
                            }else{
                                intentFace.putExtra("regist", true)
                            }

                            intentFace.putExtra("pikey", SharedPreferencesOnKeystore.getString(SHARED_PIKEY, ""))
                            intentFace.putExtra("id", id)
                            intentFace.putExtra("password", password)
                            intentFace.putExtra("faceUrl", faceImageURL)
                            resultFaceActivity?.launch(intentFace)
                            // This return skips requestUpdateFcmToken here; the resultFaceActivity
                            // callback calls it later with the id and password that
                            // LoginFaceActivity returns.
                            return@post
                        }
                    }

                    requestUpdateFcmToken(id, password)
                }
            }
        }
    }

    /**
     * Last step. It fetches the Firebase messaging token, sends it with the device model, OS
     * release and app version, then stores the user's details and closes the screen.
     */
    fun requestUpdateFcmToken(id: String, password: String) {
        // Only a success listener is attached, so saving and finishing happen only after a token
        // arrives.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            LogUtil.d("token[$token]")

            CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch{
                val api = MyApi()
                // The call's result is not checked, so the values below are saved whatever the
                // server returns.
                api.getUpdateFcmToken(id, binding.etPhone.text.toString(), token,
                    Build.MODEL, Build.VERSION.RELEASE, CommonUtil.getVersionName(this@LoginPassportActivity))

                Handler(Looper.getMainLooper()).post{
                    // The phone, sex, birth date and ePassport values come from
                    // MyApp.RESPONESDATA.passport as it stands after requestPassport, not from the
                    // form fields.
                    val userPhone = MyApp.RESPONESDATA.passport.PhoneNo
                    val userGender = MyApp.RESPONESDATA.passport.Sex
                    val userBirthday = MyApp.RESPONESDATA.passport.birthDate
                    val userEpassportStatus = MyApp.RESPONESDATA.passport.ePassport

                    SharedPreferencesOnKeystore.putString(SHARED_USER_ID, id)
                    // The password stored here is whatever reached this method, either from the
                    // pad or as returned by LoginFaceActivity.
                    SharedPreferencesOnKeystore.putString(SHARED_USER_PASS, password)
                    SharedPreferencesOnKeystore.putString(SHARED_USER_PHONE, userPhone)
                    SharedPreferencesOnKeystore.putString(SHARED_USER_GENDEER, userGender)
                    SharedPreferencesOnKeystore.putString(SHARED_USER_BIRTHDAY, userBirthday)
                    SharedPreferencesOnKeystore.putString(SHARED_PASSPORT_NFC, userEpassportStatus)

                    // Finishing without animation returns to whatever started this screen once the
                    // login is recorded.
                    finish()
                    overridePendingTransition(0, 0)
                }
            }
        }
    }

    /**
     * Always starts with requestLoginWithBirthday. requestLogin is reached only through that
     * call's success branch.
     */
    fun onClickLogin(view: View) {
        requestLoginWithBirthday()
    }
}
