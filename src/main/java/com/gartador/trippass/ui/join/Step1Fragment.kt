/*
 * Runs the first step of the join flow. It checks NFC and moves JoinActivity's pager forward,
 * offers a restore path through a cached Flutter engine, and chains the server calls that log a
 * returning user in. The chain starts when resultActivity returns a password. It then runs
 * requestLoginWithBirthday, requestLogin, requestPassport and requestUpdateFcmToken in turn, and
 * each of the first three starts the next only when its result is "0". Each call does its network
 * work on Dispatchers.IO and posts back to the main looper to hide progress and show dialogs. The
 * fields id through ePassport are the shared request state, and the last step copies the profile
 * into SharedPreferencesOnKeystore and finishes the activity.
 */
package com.gartador.trippass.ui.join

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.firebase.messaging.FirebaseMessaging
import com.gartador.trippass.FlutterAct
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.base.DialogBioClick
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.FragmentStep1Binding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Assumes its host is JoinActivity: every `activity as JoinActivity` cast throws
 * ClassCastException under any other host.
 */
class Step1Fragment : BaseFragment() {

    private var _binding: FragmentStep1Binding? = null
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView has assigned
     * _binding.
     */
    val binding get() = _binding!!

    /**
     * Registered in onCreateView; its callback takes the returned password and starts the login
     * chain.
     */
    lateinit var resultActivity: ActivityResultLauncher<Intent>

    var faceFile: File? = null

    /**
     * Request inputs sent by the login calls; they all start empty, and password is the only one
     * assigned in this class.
     */
    var id = ""
    var password = ""
    var registPhoneNo = ""
    var newPhoneNo = ""
    var birthday = ""
    var usarmed = ""
    var faceRegKey = ""
    var faceImage = ""
    var ePassport = ""

    /**
     * Closes the join screen with overridePendingTransition(0, 0) so no exit animation plays.
     */
    fun onClickBack(view: View) {
        (activity as JoinActivity).finish()
        (activity as JoinActivity).overridePendingTransition(0, 0)
    }

    fun onClickRegist(view: View) {
        // getDefaultAdapter returns null on devices without NFC, so this check covers both missing
        // hardware and NFC being switched off.
        val adapter = NfcAdapter.getDefaultAdapter(context)
        if (adapter != null && adapter.isEnabled) {
            // A stored consent flag skips the STEP2 page and jumps straight to STEP3; without it
            // the user goes through STEP2 first.
            if (SharedPreferencesOnKeystore.getBoolean(Const.AGREE_TRIPPASS, false)) {
                (activity as JoinActivity).pager.setCurrentItem(JoinActivity.STEP3, false)
            } else {
                (activity as JoinActivity).pager.setCurrentItem(JoinActivity.STEP2, false)
            }
        } else {
            Dialogs.showIconTwoButton(
                rootActivity,
                true,
                true,
                Dialogs.ICON_ERROR,
                getString(R.string.nfc),
                getString(R.string.nfc_on),
                getString(R.string.cancel),
                getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {
                        // Opens the system NFC settings so the user can turn NFC on and tap
                        // register again.
                        startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
                    }
                }
            )
        }
    }

    fun onClickRestore(view: View) {
        // Offers two restore paths: cancel goes to passport login, and confirm opens the Flutter
        // face search.
        Dialogs.showBioLoginButton(
            rootActivity,
            object : DialogBioClick {
                override fun onClickCancel() {
                    // Starts LoginPassportActivity and then closes JoinActivity with no transition
                    // animation.
                    startActivity(Intent(context, LoginPassportActivity::class.java))
                    (activity as JoinActivity).finish()
                    (activity as JoinActivity).overridePendingTransition(0, 0)
                }

                override fun onClickConfirm() {
                    // The engine begins running the default Dart entrypoint here, before any
                    // activity is attached to it.
                    val engine = FlutterEngine(requireActivity(), null)
                    engine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())

                    // Pre-warm and cache the FlutterEngine
                    FlutterEngineCache.getInstance().get("kr.co.gartador.passportsdk")?.destroy()
                    // Destroying whatever engine is already under this key before the put leaves
                    // one cached engine, even after repeated taps.
                    FlutterEngineCache.getInstance().put("kr.co.gartador.passportsdk", engine)

                    // Falls back to "US" when no country has been stored.
                    var defaultCountry =
                        SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY, "US")

                    // Maps a country code to a language tag, e.g. "JP" gives "jp", while any
                    // unlisted code such as "KR" gives "ko".
                    val language: String = when (defaultCountry) {
                        "US" -> "en"
                        "JP" -> "jp"
                        "CN" -> "ch"
                        "VN" -> "vn"
                        "TW" -> "tw"
                        "TH" -> "th"
                        "MN" -> "mn"
                        else -> "ko"
                    }

                    // Extras tell the Flutter screen which route to open and which server,
                    // language, device uuid and APK type to use.
                    val intent = Intent(context, FlutterAct::class.java).apply {
                        putExtra("route", "/searchFace")
                        // Picks "real" or "dev" from Const.SERVER_REAL.
                        putExtra("serverType", if (Const.SERVER_REAL) "real" else "dev")
                        putExtra("language", language)
                        // Sends an empty uuid when none has been stored.
                        putExtra(
                            "uuid",
                            SharedPreferencesOnKeystore.getString("uuid", "")
                        )
                        putExtra("apkType", Const.APK_TYPE)
                    }

                    (requireActivity() as JoinActivity).resultFace.launch(intent)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStep1Binding.inflate(inflater, container, false)
        val view = binding.root

        binding.lifecycleOwner = this
        binding.fragment = this

        // Only the path under the app's private files directory is built; constructing a File does
        // not create it.
        faceFile = File(rootActivity.filesDir.path + "/capture.jpg")

        resultActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                LogUtil.d("resultActivity $result / ${result.resultCode}")
                // Non-OK results are ignored, so no request is sent and password keeps its old
                // value.
                if (result.resultCode == Activity.RESULT_OK) {
                    val mData = result.data!!
                    val retPassword = mData.getStringExtra("password")
                    LogUtil.d("retPassword received")
                    // Kept in the field so requestLoginWithBirthday sends it and
                    // requestUpdateFcmToken later saves it.
                    password = retPassword!!

                    requestLoginWithBirthday()
                }
            }

        // Bold the highlighted phrases inside the title text
        try {
            // Spans are computed on the trimmed text, and that trimmed text replaces the original
            // below.
            val text = binding.tvTitle.text.toString().trim()
            val spannable = SpannableString(text)
            var index: Int
            var indexes: Int

            index = text.indexOf(getString(R.string.mobile_passport_easy_fast_sub1))
            indexes = index + getString(R.string.mobile_passport_easy_fast_sub1).length

            var index1 =
                text.indexOf(rootActivity.getString(R.string.mobile_passport_easy_fast_sub2))
            var indexes1 =
                index1 + rootActivity.getString(R.string.mobile_passport_easy_fast_sub2).length

            // Bold runs from a phrase's start to start plus its length, e.g. a 5-char phrase at
            // index 10 covers 10 to 15. If a phrase is not found, indexOf gives -1 and setSpan
            // throws.
            spannable.setSpan(StyleSpan(Typeface.BOLD), index, indexes, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(StyleSpan(Typeface.BOLD), index1, indexes1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Assigned only when both spans succeed, so one missing phrase leaves the title
            // without any bold.
            binding.tvTitle.text = spannable
        } catch (e: Exception) {
            // The failure is only logged; the view keeps the text it was inflated with.
            LogUtil.e("@@@@@@@@@@@@@ " + e.localizedMessage)
        }

        // Bold the highlighted phrases inside the body text
        try {
            // Same bolding as the title, with the body's two phrases and the same all-or-nothing
            // result.
            val text = binding.tvBody.text.toString().trim()
            val spannable = SpannableString(text)
            var index: Int
            var indexes: Int

            index = text.indexOf(getString(R.string.mobile_passport_easy_fast2_sub1))
            indexes = index + getString(R.string.mobile_passport_easy_fast2_sub1).length

            var index1 =
                text.indexOf(rootActivity.getString(R.string.mobile_passport_easy_fast2_sub2))
            var indexes1 =
                index1 + rootActivity.getString(R.string.mobile_passport_easy_fast2_sub2).length

            spannable.setSpan(StyleSpan(Typeface.BOLD), index, indexes, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(StyleSpan(Typeface.BOLD), index1, indexes1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvBody.text = spannable
        } catch (e: Exception) {
            LogUtil.e("@@@@@@@@@@@@@ " + e.localizedMessage)
        }

        return view
    }

    /**
     * Only logs the outcome. The restore flow launches through JoinActivity's resultFace, not this
     * fragment's field of the same name.
     */
    var resultFace =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                LogUtil.e("resultCamera ok")
            } else {
                LogUtil.e("resultCamera fail")
            }
        }

    fun requestLogin() {
        showProgress()
        // Runs the blocking API call on the IO dispatcher, with coroutineExceptionHandler added to
        // the context.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val result = MyApi().getLogin(
                id,
                password,
                SharedPreferencesOnKeystore.getString(Const.FCMTOKEN, "")
            )
            // Switches to the main thread before touching progress or dialogs.
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // Stops if the fragment is no longer attached, since getString and rootActivity
                // need a host.
                if (!isAdded) return@post

                // Code "0" moves on to the passport fetch with the same id and password; any other
                // code shows the server's retMsg.
                when (result.retCode) {
                    "0" -> {
                        requestPassport(id, password)
                    }
                    else -> {
                        Dialogs.showIconPopup(
                            rootActivity,
                            true,
                            Dialogs.ICON_ERROR,
                            getString(R.string.login),
                            result.retMsg.toString(),
                            getString(R.string.confirm),
                            object : DialogClick {
                                // Empty handler: the popup needs a callback, but confirming
                                // triggers no further action.
                                override fun onClick() {
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    fun requestLoginWithBirthday() {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // Sends every stored field, including the password from resultActivity.
            val result = MyApi().getLoginWithBirthday(
                id,
                password,
                registPhoneNo,
                newPhoneNo,
                birthday,
                usarmed,
                faceRegKey,
                faceImage,
                ePassport
            )
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if (!isAdded) return@post

                when (result.retCode) {
                    "0" -> {
                        // Saves the returned terminal number before requestLogin starts, so it is
                        // stored by the time the next call runs.
                        SharedPreferencesOnKeystore.putString(Const.SHARED_TERMINAL_NO, result.TerminalNo)
                        requestLogin()
                    }
                    else -> {
                        // Every non-"0" code shows the fixed invalid_password message instead of
                        // the server text.
                        Dialogs.showIconPopup(
                            rootActivity,
                            true,
                            Dialogs.ICON_ERROR,
                            getString(R.string.login),
                            getString(R.string.invalid_password),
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

    fun requestPassport(id: String, password: String) {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val result = MyApi().getPassport(
                id, password
            )
            // The value of this comparison is discarded; the branch below compares again.
            result.equals("0")
            Handler(Looper.getMainLooper()).post {
                hideProgress()

                // Only "0" goes on to the token update; any other result just hides the progress
                // indicator.
                if (result.equals("0")) {
                    requestUpdateFcmToken()
                }
            }
        }
    }

    fun requestUpdateFcmToken() {
        // The token arrives asynchronously, and only a success listener is attached, so the steps
        // below run only once a token is delivered.
        val task = FirebaseMessaging.getInstance().token
        task.addOnSuccessListener { token ->
            LogUtil.d("token[$token]")
            CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                // Registers the token against id and newPhoneNo, along with the device model, OS
                // release and app version name.
                MyApi().getUpdateFcmToken(
                    id,
                    newPhoneNo,
                    token,
                    Build.MODEL,
                    android.os.Build.VERSION.RELEASE,
                    CommonUtil.getVersionName(rootActivity)
                )
                // Runs on the main thread once the update call has returned.
                Handler(Looper.getMainLooper()).post {

                    // Reads MyApp.RESPONESDATA.passport, which getPassport has filled by this point.
                    val phoneNo = MyApp.RESPONESDATA.passport.PhoneNo
                    val gender = MyApp.RESPONESDATA.passport.Sex
                    val birthday = MyApp.RESPONESDATA.passport.birthDate
                    val ePassport = MyApp.RESPONESDATA.passport.ePassport

                    // The id and password are this fragment's fields, with the password coming
                    // from resultActivity. The profile values come from MyApp.RESPONESDATA.passport.
                    SharedPreferencesOnKeystore.putString(Const.SHARED_USER_ID, id)
                    SharedPreferencesOnKeystore.putString(Const.SHARED_USER_PASS, password)
                    SharedPreferencesOnKeystore.putString(Const.SHARED_USER_PHONE, phoneNo)
                    SharedPreferencesOnKeystore.putString(Const.SHARED_USER_GENDEER, gender)
                    SharedPreferencesOnKeystore.putString(Const.SHARED_USER_BIRTHDAY, birthday)
                    SharedPreferencesOnKeystore.putString(Const.SHARED_PASSPORT_NFC, ePassport)

                    // Finishing the host activity ends the join flow after the credentials and
                    // profile are saved.
                    rootActivity.finish()
                    rootActivity.overridePendingTransition(0, 0)
                }
            }
        }
    }

    /**
     * These lifecycle overrides only call through to the superclass.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
}
