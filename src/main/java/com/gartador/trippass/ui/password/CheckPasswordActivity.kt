/*
 * Gates an action behind a six-digit PIN typed on an on-screen keypad, with fingerprint and face
 * recognition as other ways through. The caller passes "from" and optionally isBio, isStart and
 * giftNumber; onCreate reads them, sets a global flag, binds the view model's password LiveData to
 * six dot images, and may start fingerprint at once. Each key tap goes through inputKey, and at
 * six digits the PIN is sent to the login API on an IO coroutine, with the reply handled back on
 * the main looper. Every success path ends in resultOk, which returns RESULT_OK and echoes "from"
 * so the caller knows which flow passed.
 */
package com.gartador.trippass.ui.password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.FlutterAct
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityCheckPasswordBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.password.viewmodel.CheckPasswordViewModel
import com.gartador.trippass.util.LogUtil
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckPasswordActivity : BaseActivity() {

    /**
     * Tags a caller puts in the "from" extra; resultOk hands the same tag back, and only
     * FROM_T_BOX_TRIPPAY, FROM_PASSPORT and FROM_START change behaviour inside this class.
     */
    companion object {
        val FROM_START = "start"
        val FROM_PASSPORT = "passport"
        val FROM_PASSPORT_MANAGE = "passport_passport"
        val FROM_HOME = "home" // 홈.
        val FROM_MY_PAGE = "my_page" // 마이페이지.
        val FROM_QR_PAYMENT = "qr_payment" // QR 결제
        val FROM_MY_PAGE_WALLET = "my_page_wallet"
        val FROM_MY_PAGE_SETTING = "my_page_setting"
        val FROM_DISPOSAL_PASSPORT = "disposal_password"
        val FROM_TRAFFIC_CHARGE = "traffic_charge"
        val FROM_TRAFFIC_REFUND = "traffic_refund"
        val FROM_PRIVACY_INFO_MODIFY = "privacy_info_modify"
        val FROM_POINT_ACCOUNT = "point_account"
        val FROM_POINT_ACCOUNT_SEND = "point_account_sent"
        val FROM_POINT_ACCOUNT_ATM = "point_account_atm"
        val FROM_T_BOX_TRIPPAY = "t_box_trippay"
        val FROM_T_BOX_PRESENT = "t_box_present"
        val FROM_T_BOX_CHARGE = "t_box_trippay_charge"
        val FROM_IC_CARD_RELEASE = "ic_card_release"

        val FROM_CARD_MANAGE = "card_manage" // 카드 관리
        val FROM_CARD_MANAGE_BC_PASSWORD_CHECK = "card_manage_bc_password_check" // 카드관리 비씨카드 확인
        val FROM_CARD_MANAGE_UPI_PASSWORD_CHECK = "card_manage_upi_password_check" // 카드관리 upi카드 확인
        val FROM_CARD_MANAGE_BC_PASSWORD_CHANGE = "card_manage_bc_password_change" // 카드관리 비씨카드 비밀번호 변경 확인
        val FROM_CARD_MANAGE_UPI_PASSWORD_CHNAGE = "card_manage_upi_password_change" // 카드관리 upi카드 비밀번호 변경 확인
        val FROM_BUY_CARD = "buy_card"
        val FROM_ONLINE_PAYMENT = "online_payment" // 온라인 결제
    }

    private lateinit var binding: ActivityCheckPasswordBinding
    /**
     * Set once in onCreate and read by resultOk, so resultOk must not run before onCreate or the
     * lateinit access throws.
     */
    private lateinit var from: String
    /**
     * Set in onCreate to capture.jpg inside the app's private files directory.
     */
    var faceFile: File? = null
    /**
     * When the caller passes isStart=true, the face recognition row is made visible.
     */
    private var isStart = false
    /**
     * Defaults to true; a caller passing false stops the automatic fingerprint prompt even when
     * fingerprint is enabled.
     */
    private var isBio = true
    /**
     * Filled only when from is FROM_T_BOX_TRIPPAY and passed back unchanged through resultOk.
     */
    private var giftNumber = ""

    private lateinit var checkViewModel: CheckPasswordViewModel

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity starts. The Flutter face screen returns a "piKey"; a match with the stored
     * SHARED_PIKEY finishes with resultOk, a mismatch shows an error popup and leaves the user on
     * the PIN pad, and a null key or a non-OK result does nothing beyond logging.
     */
    var resultFace: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val piKey = data?.getStringExtra("piKey")
                if (piKey != null) {
                    val sharedKey =
                        SharedPreferencesOnKeystore.getString(Const.SHARED_PIKEY, "")
                    if (sharedKey == piKey) {
                        resultOk()
                    } else {
                        LogUtil.e("안면 미일치")
                        // The popup is queued on the main looper, so it shows after this result
                        // callback has returned.
                        Handler(
                            Looper.getMainLooper()
                        ).post {
                            Dialogs.showIconPopup(
                                this,
                                true,
                                Dialogs.ICON_ERROR,
                                getString(R.string.password_face_recognition),
                                getString(R.string.password_face_recognition_fail_invalid),
                                getString(R.string.confirm),
                                object : DialogClick {
                                    override fun onClick() {
                                    }
                                })
                        }
                    }
                }
            } else {
                LogUtil.e("resultCamera fail")
            }
        }

    /**
     * Called after the server accepts the PIN. On the first run only, the first-time flag is
     * cleared and fingerprint is switched off before the user is asked, so the question is never
     * shown twice even if they leave without choosing; "not use" finishes with resultOk and "use"
     * starts fingerprint registration. Later runs finish at once.
     */
    fun checkFinger() {
        val isFirst = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_FINGER_FIRST, true)
        if (isFirst) {
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER_FIRST, false)
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER, false)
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
                        resultOk()
                    }
                },
                object : DialogClick {
                    override fun onClick() {
                        fingerStart(true)
                    }
                },
            )

        } else {
            resultOk()
        }

    }

    /**
     * isRegist=true means registering after a verified PIN: error, a failed attempt and success
     * all store the preference and finish with RESULT_OK, since the PIN already passed.
     * isRegist=false means signing in with a fingerprint: only success finishes, and errors or
     * failed attempts leave the PIN pad usable.
     */
    fun fingerStart(isRegist: Boolean) {
        if (checkAvailableAuth()) {
            startFingerPrint(object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    Log.d("fff", "$errorCode :: $errString")
                    if (isRegist) {
                        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER, false)
                        Toast.makeText(
                            this@CheckPasswordActivity,
                            getString(R.string.finger_agree_fail),
                            Toast.LENGTH_SHORT
                        ).show()
                        resultOk()
                    }
                }

                // BiometricPrompt calls this for each unrecognised finger while the prompt stays
                // open; in registration mode the first miss already turns fingerprint off and
                // finishes.
                override fun onAuthenticationFailed() {
                    if (isRegist) {
                        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER, false)
                        Toast.makeText(
                            this@CheckPasswordActivity,
                            getString(R.string.finger_agree_fail),
                            Toast.LENGTH_SHORT
                        ).show()
                        resultOk()
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    if (isRegist) {
                        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER, true)
                        Toast.makeText(
                            this@CheckPasswordActivity,
                            getString(R.string.finger_agree_sucess),
                            Toast.LENGTH_SHORT
                        ).show()
                        resultOk()
                    } else {
                        resultOk()
                    }
                }
            })
        } else {
            // Without usable biometrics the preference is cleared and the toast shown in both
            // modes, but only registration finishes; sign-in mode stays on the PIN pad.
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER, false)
            Toast.makeText(this, getString(R.string.finger_regist_not_yet), Toast.LENGTH_SHORT)
                .show()
            if (isRegist) {
                resultOk()
            }
        }
    }


    /**
     * Labels the keypad from the view model's number sequence, looking views up by resource name,
     * so the layout must define ids tv_key_0 upward, one for each entry. For example, index 3
     * holding 7 makes tv_key_3 show "7".
     */
    fun initPassword() {
        for ((index, value) in checkViewModel.number.withIndex()) {
            LogUtil.i("[$value]")
            findViewById<TextView>(resources.getIdentifier("tv_key_$index", "id", packageName))
                .text = value.toString()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkViewModel = ViewModelProvider(this).get(CheckPasswordViewModel::class.java)
        binding = ActivityCheckPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The lifecycle owner lets LiveData bound in the layout update, and the activity and
        // viewModel variables let the layout call the onClick methods below.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = checkViewModel

        val dir = this.filesDir
        faceFile = File(dir.path + "/capture.jpg")

        // The "from" extra is required; without it the !! throws and the screen never opens.
        from = intent.getStringExtra("from")!!
        isBio = intent.getBooleanExtra("isBio", true)
        isStart = intent.getBooleanExtra("isStart", false)


        LogUtil.e("from[$from] isBio[$isBio] isStart[$isStart]")

        if (isStart) binding.linearlayoutFace.visibility = View.VISIBLE

        if (from == FROM_T_BOX_TRIPPAY) {
            // Callers using FROM_T_BOX_TRIPPAY must also send giftNumber, or this !! throws.
            giftNumber = intent.getStringExtra("giftNumber")!!
        }


        // The global flag is false only when coming from the passport or start flow and true for
        // every other caller.
        if (from == FROM_PASSPORT) {
            MyApp.APPDATA.isNoPassportExecute = false
        } else if (from == FROM_START) {
            MyApp.APPDATA.isNoPassportExecute = false
        } else {
            LogUtil.e("^^^^^^^^^^^^ isNoPassportExccute set true")
            MyApp.APPDATA.isNoPassportExecute = true
        }

        initPassword()

        // Every change first clears all six dots, then fills the first s.length of them; "123"
        // fills dots 1 to 3 and leaves 4 to 6 empty. An empty string, or one longer than six,
        // leaves all dots empty.
        checkViewModel.password.observe(
            this
        ) { s: String ->
            setInputBlank()
            if (s.isEmpty()) {

            } else if (s.length == 1) {
                binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
            } else if (s.length == 2) {
                binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                binding.ivPassword2.setImageResource(R.drawable.new_password_dot_input)
            } else if (s.length == 3) {
                binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                binding.ivPassword2.setImageResource(R.drawable.new_password_dot_input)
                binding.ivPassword3.setImageResource(R.drawable.new_password_dot_input)
            } else if (s.length == 4) {
                binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                binding.ivPassword2.setImageResource(R.drawable.new_password_dot_input)
                binding.ivPassword3.setImageResource(R.drawable.new_password_dot_input)
                binding.ivPassword4.setImageResource(R.drawable.new_password_dot_input)
            } else if (s.length == 5) {
                binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                binding.ivPassword2.setImageResource(R.drawable.new_password_dot_input)
                binding.ivPassword3.setImageResource(R.drawable.new_password_dot_input)
                binding.ivPassword4.setImageResource(R.drawable.new_password_dot_input)
                binding.ivPassword5.setImageResource(R.drawable.new_password_dot_input)
            } else if (s.length == 6) {
                binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                binding.ivPassword2.setImageResource(R.drawable.new_password_dot_input)
                binding.ivPassword3.setImageResource(R.drawable.new_password_dot_input)
                binding.ivPassword4.setImageResource(R.drawable.new_password_dot_input)
                binding.ivPassword5.setImageResource(R.drawable.new_password_dot_input)
                binding.ivPassword6.setImageResource(R.drawable.new_password_dot_input)
            }
        }

        // Fingerprint sign-in starts by itself only when the user enabled it earlier and the
        // caller did not pass isBio=false.
        var isFinger = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_FINGER, false)

        if (isFinger && isBio) fingerStart(false)

    }

    /**
     * Appends the trimmed label of the tapped key to password, which the view model must keep
     * non-null for the !! to hold. The request goes out only when the length reaches exactly six,
     * using the stored user id and terminal number.
     */
    fun inputKey(tv: TextView) {

        var instr = tv.text.toString().trim()
        checkViewModel.password.value = checkViewModel.password.value!! + instr

        val s = checkViewModel.password.value!!
        if (s.length == 6) {

            val userID =
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val terminalNo = SharedPreferencesOnKeystore.getString(Const.SHARED_TERMINAL_NO, "")
            showProgress()
            CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                var response =
                    MyApi().getLogin(userID, checkViewModel.password.value!!, terminalNo)

                // The response arrives on an IO thread, so all view changes are posted to the main
                // looper.
                Handler(Looper.getMainLooper()).post {
                    hideProgress()

                    // retCode "0" means the PIN was accepted, and checkFinger then decides whether
                    // to ask about fingerprint or finish.
                    if (response.body!!.retCode.equals("0")) {
                        checkFinger()
                    } else {
                        // For this one retMsg value the server text is shown, and confirming
                        // closes the whole task; return@post skips the PIN clearing below.
                        if (response.body!!.retMsg.equals("사용중지 단말기")) {
                            Dialogs.showIconPopup(this@CheckPasswordActivity,
                                false,
                                Dialogs.ICON_ERROR,
                                getString(R.string.notification),
                                response.body!!.retMsg!!,
                                getString(R.string.confirm),
                                object : DialogClick {
                                    override fun onClick() {
                                        finishAffinity()
                                        overridePendingTransition(0, 0)
                                    }
                                })
                            return@post
                        } else {
                            // Any other rejection shows the invalid-password text in red under the
                            // dots.
                            binding.tvInvalidPassword.setText(R.string.invalid_password)
                            binding.tvInvalidPassword.setTextColor(
                                ContextCompat.getColor(
                                    this@CheckPasswordActivity,
                                    R.color.color_f14a76
                                )
                            )
                            binding.tvInvalidPassword.visibility = View.VISIBLE
                        }
                    }
                    // Runs after both success and ordinary failure, so the next attempt starts
                    // from zero digits.
                    checkViewModel.password.value = ""
                    setInputBlank()
                }
            }
        }

        // Runs on every tap, before any server reply, so a red error from the last attempt turns
        // back into the grey six-digit prompt as soon as the user types again.
        binding.tvInvalidPassword.setText(R.string.input_password_six)
        binding.tvInvalidPassword.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_696e76
            )
        )
    }

    /**
     * Sets all six dots to the empty image; the password observer and the server reply both call
     * it before showing a new state.
     */
    fun setInputBlank() {
        binding.ivPassword1.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivPassword2.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivPassword3.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivPassword4.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivPassword5.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivPassword6.setImageResource(R.drawable.new_password_dot_no_input)
    }

    /**
     * Relabels the keys from number as it stands now; this method does not reorder the digits
     * itself.
     */
    fun rearrangementPassword() {
        for ((index, value) in checkViewModel.number.withIndex()) {
            LogUtil.i("[$value]")
            findViewById<TextView>(resources.getIdentifier("tv_key_$index", "id", packageName))
                .text = value.toString()
        }
    }

    /**
     * The single success exit: returns RESULT_OK with "from", plus giftNumber for the trip pay
     * gift flow. overridePendingTransition(0, 0) turns off the closing animation.
     */
    fun resultOk() {
        val intent = Intent()
        intent.putExtra("from", from)
        if (from == FROM_T_BOX_TRIPPAY) {
            intent.putExtra("giftNumber", giftNumber)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
        overridePendingTransition(0, 0)
    }


    /**
     * The layout calls these through binding.activity. Each one passes its own key view, so the
     * digit entered is the label that view shows now, as set by initPassword, not the digit in the
     * method name.
     */
    fun onClick0(view: View) {
        inputKey(binding.tvKey0)
    }

    fun onClick1(view: View) {
        inputKey(binding.tvKey1)
    }

    fun onClick2(view: View) {
        inputKey(binding.tvKey2)
    }

    fun onClick3(view: View) {
        inputKey(binding.tvKey3)
    }

    fun onClick4(view: View) {
        inputKey(binding.tvKey4)
    }

    fun onClick5(view: View) {
        inputKey(binding.tvKey5)
    }

    fun onClick6(view: View) {
        inputKey(binding.tvKey6)
    }

    fun onClick7(view: View) {
        inputKey(binding.tvKey7)
    }

    fun onClick8(view: View) {
        inputKey(binding.tvKey8)
    }

    fun onClick9(view: View) {
        inputKey(binding.tvKey9)
    }

    /**
     * Deleting is left to the view model, and the dots follow through the password observer.
     */
    fun onClickDel(view: View) {
        checkViewModel.del()
    }

    /**
     * Destroys any cached Flutter engine under this id and caches a new one running the default
     * entrypoint, so each face check starts from a new Dart state. The stored country becomes a
     * language code, for example "CN" gives "ch", "US" or nothing stored gives "en", and any
     * unlisted code such as "KR" gives "ko". The answer comes back through resultFace.
     */
    fun onClickFace(view: View) {

        FlutterEngineCache.getInstance().get("kr.co.gartador.passportsdk")?.destroy()
        val flutterEngine = FlutterEngine(this)
        flutterEngine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        FlutterEngineCache
            .getInstance()
            .put("kr.co.gartador.passportsdk", flutterEngine)

        val penv_country = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY, "US")

        val country = when (penv_country) {
            "CN" -> "ch"
            "JP" -> "jp"
            "TH" -> "th"
            "VN" -> "vn"
            "TW" -> "tw"
            "MN" -> "mn"
            "US" -> "en"
            else -> "ko"
        }

        val intent = Intent(this, FlutterAct::class.java)
        intent.putExtra("route", "/searchFace")
        intent.putExtra("serverType", if (Const.SERVER_REAL) "real" else "dev")
        intent.putExtra("language", country)
        intent.putExtra("uuid", SharedPreferencesOnKeystore.getString("uuid", ""))
        intent.putExtra("apkType", Const.APK_TYPE)
        resultFace.launch(intent)
    }

    fun onClickRearrangement(view: View) {
        rearrangementPassword()
    }

    /**
     * Leaves without setResult, so the caller gets Android's default RESULT_CANCELED and can tell
     * cancellation from success.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * The close button behaves like back: no result is set, so the caller sees a cancellation.
     */
    fun onClickFinish(view: View){
        finish()
        overridePendingTransition(0, 0)
    }
}
