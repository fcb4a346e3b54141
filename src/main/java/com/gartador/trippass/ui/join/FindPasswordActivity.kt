/*
 * Runs a password reset that checks the user's identity before a new password is set. Text
 * watchers set validity flags on the view model as the ID, names and birth date are typed.
 * onClickFind opens a Flutter screen whose result reaches resultFace. That callback decodes the
 * returned piKey, fetches the matching record and compares it with the typed fields. On a full
 * match the record is kept in the temp fields and RegistPasswordActivity is opened; its result
 * goes through resultActivity to requestSetPassword, which reads those temp fields, so they must
 * be filled before that launcher fires.
 */
package com.gartador.trippass.ui.join

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.gartador.trippass.FlutterAct
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityFindPasswordBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.join.viewmodel.FindPasswordViewModel
import com.gartador.trippass.ui.password.RegistPasswordActivity
import com.gartador.trippass.util.LogUtil

import com.dordavel.channel.plugin.android.ChannelIO

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

import java.io.File
import java.net.URLDecoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FindPasswordActivity:BaseActivity() {

    /**
     * Holds the check flags and isMale that the layout binds to; resultFace reads isMale to build
     * the sex code.
     */
    lateinit var findPasswordViewModel: FindPasswordViewModel
    lateinit var binding: ActivityFindPasswordBinding
    var faceFile:File? = null

    /**
     * Registered in onCreate; it receives the new password from RegistPasswordActivity.
     */
    lateinit var resultActivity:ActivityResultLauncher<Intent>

    /**
     * These temp fields hold the identity the server returned between the face match and password
     * entry; every failure or cancel path resets them to empty strings.
     */
    var tempUserID =  ""
    var tempSurName = ""
    var tempGivenName = ""
    var tempBirthDate = ""
    var tempSex = ""
    var tempSearchPikey = ""

    /**
     * Passing 0, 0 closes the screen with no transition animation, the same as onClickFinish.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) returns the same view model after a configuration change, so the
        // flags survive rotation.
        findPasswordViewModel = ViewModelProvider(this).get(FindPasswordViewModel::class.java)
        binding = ActivityFindPasswordBinding.inflate(layoutInflater)

        val view = binding.root
        setContentView(view)
        // Gives the layout's data-binding expressions a lifecycle owner, so LiveData changes reach
        // the views, and exposes this activity and the view model to them.
        binding.setLifecycleOwner(this)
        binding.setActivity(this)
        binding.setViewModel(findPasswordViewModel)

        faceFile = File(filesDir.path + "/capture.jpg")

        resultActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                LogUtil.e("resultActivity " + it + it.resultCode)
                // Only an OK result that carries a "password" extra calls requestSetPassword with
                // the stored identity. Any other result clears the temp fields, so a stale
                // identity cannot be reused later.
                if (it.resultCode == RESULT_OK) {
                    val passNo = it.data?.getStringExtra("password")!!
                    requestSetPassword(tempUserID, passNo, tempSurName, tempGivenName, tempBirthDate, tempSex, tempSearchPikey)
                }else{
                    tempUserID = ""
                    tempSurName = ""
                    tempGivenName = ""
                    tempBirthDate = ""
                    tempSex = ""
                    tempSearchPikey = ""
                }
            }

        binding.etId.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The ID counts as valid whenever it is not empty.
                if(s!!.length == 0){
                    findPasswordViewModel.checkId.value = false
                }else{
                    findPasswordViewModel.checkId.value = true
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.etGivenname.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The given name counts as valid whenever it is not empty.
                if(s!!.length == 0){
                    findPasswordViewModel.checkGivenName.value = false
                }else{
                    findPasswordViewModel.checkGivenName.value = true
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.etSurname.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The surname counts as valid whenever it is not empty.
                if(s!!.length == 0){
                    findPasswordViewModel.checkSurName.value = false
                }else{
                    findPasswordViewModel.checkSurName.value = true
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.etBirthdate.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The birth date is valid only at exactly eight characters: "19900115" passes and
                // "1990115" does not. resultFace relies on this length when it inserts the dashes.
                if(s!!.length != 8){
                    findPasswordViewModel.checkBirthdate.value = false
                }else{
                    findPasswordViewModel.checkBirthdate.value = true
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun onClickFind(view: View){
        val activity = this
        // Any engine already cached under this key is destroyed and replaced, so each search
        // starts with a newly created engine that runs the default Dart entrypoint.
        FlutterEngineCache.getInstance().get("kr.co.gartador.passportsdk")?.destroy()
        val flutterEngine = FlutterEngine(activity, null)
        flutterEngine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        FlutterEngineCache.getInstance().put("kr.co.gartador.passportsdk", flutterEngine)
        // The stored country code picks the language sent to Flutter, with "US" used when nothing
        // is stored. Unlisted countries keep "ko": for example "VN" gives "vn", while "KR" falls
        // through and stays "ko".
        val country = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY, "US")
        var language = "ko"
        when (country) {
            "US" -> {
                language = "en"
            }
            "JP" -> {
                language = "jp"
            }
            "CN" -> {
                language = "ch"
            }
            "TW" -> {
                language = "tw"
            }
            "VN" -> {
                language = "vn"
            }
            "TH" -> {
                language = "th"
            }
            "MN" -> {
                language = "mn"
            }
        }

        // The extras carry the route, "real" or "dev" taken from Const.SERVER_REAL, the language,
        // the stored uuid and the APK type; the result goes to resultFace.
        val intent = Intent(activity, FlutterAct::class.java)
        intent.putExtra("route", "/searchFace")
        intent.putExtra("serverType", if (Const.SERVER_REAL) "real" else "dev")
        intent.putExtra("language", language)
        intent.putExtra("uuid", SharedPreferencesOnKeystore.getString("uuid", ""))
        intent.putExtra("apkType", Const.APK_TYPE)
        resultFace.launch(intent)
    }

    fun onClickMale(view: View){
        // isMale is later turned into "M" when true or "F" when false, then compared with the
        // server's Sex.
        findPasswordViewModel.isMale.value = true
    }

    fun onClickFemale(view: View){
        findPasswordViewModel.isMale.value = false
    }

    fun onClickFinish(view: View){
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Shows progress and calls getSetPassword on the IO dispatcher, with the base class's
     * coroutineExceptionHandler attached. It then posts back to the main looper to hide progress
     * and show a dialog. Here the value passed as CIKEY is tempSearchPikey, the piKey as it came
     * back from Flutter, before URL decoding.
     */
    fun requestSetPassword(userID: String, passNo: String, surName: String, givenName: String, birthDate: String,
                           sex: String, CIKEY: String) {
        val activity = this
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val paramData = MyApi().getSetPassword(userID, passNo, surName, givenName, birthDate, sex, CIKEY)
            // Dialogs and progress views must be touched on the main thread, so the result is
            // handed to a Handler on the main looper.
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // retCode "0" shows a success popup whose confirm button closes this screen. Any
                // other code shows the server's retMsg and leaves the form open so the user can
                // retry.
                when (paramData.body!!.retCode!!) {
                    "0" -> {
                        Dialogs.showIconPopup(activity, true,
                            Dialogs.ICON_SUCCESS, getString(R.string.find_password), getString(R.string.changed_password), getString(
                                R.string.confirm),
                            object : DialogClick{
                                override fun onClick() {
                                    finish()
                                    overridePendingTransition(0, 0)
                                }
                            })
                    }
                    else -> {
                        Dialogs.showIconPopup(
                            activity, true, Dialogs.ICON_ERROR, getString(R.string.find_password),
                            paramData.body!!.retMsg!!,
                            getString(R.string.confirm),
                            object: DialogClick {
                                override fun onClick() {
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, which the
     * Activity Result API requires.
     */
    var resultFace = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val activity = this@FindPasswordActivity
        if(it.resultCode == RESULT_OK){
            LogUtil.e("resultCamera ok")
            val piKey = it.data?.getStringExtra("piKey")
            // A null piKey skips the lookup and goes to the two-button dialog below.
            if(piKey != null){
                CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                    // The pikey comes back URL-encoded with '%' replaced by '_'
                    val decodePikey = URLDecoder.decode(piKey.replace("_", "%"), "UTF-8")
                    // The lookup passes two empty strings and identifies the record only by the
                    // decoded key.
                    val paramData = MyApi().getPassportFromPikey("", "",  decodePikey)

                    var inputId = binding.etId.text.toString()
                    var inputGivenName = binding.etGivenname.text.toString()
                    var inputSurName = binding.etSurname.text.toString()
                    var inputBirthdate = binding.etBirthdate.text.toString()
                    // Turns the eight-digit entry into the server's dashed form, for example
                    // "19900115" becomes "1990-01-15".
                    inputBirthdate = inputBirthdate.substring(0, 4) + "-" + inputBirthdate.substring(4, 6) + "-" + inputBirthdate.substring(6, 8)
                    var inputSex = if(findPasswordViewModel.isMale.value!!) { "M" } else { "F"}
                    LogUtil.e("inputId[$inputId]" +
                            " inputGivenName[$inputGivenName] inputSurName[$inputSurName] inputBirthdate[$inputBirthdate] inputSex[$inputSex]")
                    Handler(Looper.getMainLooper()).post {
                        // A match needs retCode "0" and all five fields equal, ignoring case, so a
                        // typed "kim" matches "KIM". A single mismatched field takes the else
                        // branch.
                        if(paramData.retCode == "0"
                            && inputId.equals(paramData.UserID, ignoreCase = true)
                            && inputGivenName.equals(paramData.GivenName, ignoreCase = true)
                            && inputSurName.equals(paramData.Surname, ignoreCase = true)
                            && inputBirthdate.equals(paramData.birthDate, ignoreCase = true)
                            && inputSex.equals(paramData.Sex, ignoreCase = true)){

                                tempUserID = paramData.UserID
                                tempSurName = paramData.Surname
                                tempGivenName = paramData.GivenName
                                tempBirthDate = paramData.birthDate
                                tempSex = paramData.Sex
                                // The raw piKey is stored, not decodePikey; requestSetPassword
                                // later sends this stored value.
                                tempSearchPikey = piKey

                                val intent = Intent(activity, RegistPasswordActivity::class.java)
                                intent.putExtra("newPassword", true)
                                // The "newPassword" extra is set to true on the
                                // RegistPasswordActivity intent; its result comes back through
                                // resultActivity.
                                resultActivity.launch(intent)
                                overridePendingTransition(0, 0)
                        }else{
                            // A failed match clears the identity before the not-found popup, so an
                            // earlier successful match cannot carry over.
                            tempUserID =  ""
                            tempSurName = ""
                            tempGivenName = ""
                            tempBirthDate = ""
                            tempSex = ""
                            tempSearchPikey = ""

                            Dialogs.showIconPopup(activity, false,
                                Dialogs.ICON_ERROR, getString(R.string.find_password), getString(R.string.dialog_not_found_search_member), getString(
                                    R.string.confirm),
                                object : DialogClick {
                                    override fun onClick() {
                                    }
                                })

                        }
                    }
                }
            }else{
                // Shows a two-button dialog for the case where no piKey came back.
                Handler(Looper.getMainLooper()).post {
                    Dialogs.showIconTwoButton(activity, true, true,
                        Dialogs.ICON_ERROR, getString(R.string.find_password), getString(R.string.empty_regist_face_password), getString(R.string.cancel), getString(R.string.ask),
                        object : DialogClick {
                            override fun onClick() {
                                // The dialog's confirm action opens the ChannelIO messenger.
                                ChannelIO.showMessenger(activity)
                                activity.overridePendingTransition(0, 0)
                            }
                        }
                    )
                }
            }
        }else{
            // A result that is not OK is only logged; the temp fields and form are left unchanged.
            LogUtil.e("resultCamera fail")
        }
    }
}
