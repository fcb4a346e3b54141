/*
 * Re-registers an existing account with freshly scanned passport data. onCreate takes the passport
 * fields from intent extras and the passport and face bitmaps from MyApp, and copies the fields
 * into ReRegistViewModel for the layout. The password comes back from SimplePasswordActivity
 * through resultActivity, and a text watcher keeps the phone state in the view model in step with
 * what is typed. onClickReRegist starts requestUpdate, which on an IO coroutine uploads the
 * passport image, then the face image, then sends every field and both file names through
 * getReRegistPassport. A failed upload restarts requestUpdate, counted by retry_sendImage and
 * retry_sendFace, and UI work is posted back to the main looper.
 */
package com.gartador.trippass.ui.mypage

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityReRegistBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.network.api.RetrofitObject
import com.gartador.trippass.ui.mypage.viewmodel.ReRegistViewModel
import com.gartador.trippass.ui.password.SimplePasswordActivity
import com.gartador.trippass.util.FileUtil
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Passport fields are held twice: in the private strings below, which requestUpdate sends, and in
 * the view model, which the layout reads. Only the private copies of the three dates pass through
 * convertDate.
 */
class ReRegistActivity : BaseActivity() {

    /**
     * Assigned in onCreate. Every handler and background request reads form values from it, so
     * none may run before onCreate.
     */
    lateinit var binding: ActivityReRegistBinding
    private lateinit var viewModel: ReRegistViewModel
    /**
     * Registered in onCreate, because the activity result API needs registration before the
     * activity starts. onClickPassword launches it.
     */
    private lateinit var resultActivity: ActivityResultLauncher<Intent>
    /**
     * Counts passport upload re-attempts in requestUpdate. The values 0, 1 and 2 allow another
     * attempt, and 3 ends in showImageError, which sets it back to 0.
     */
    private var retry_sendImage = 0
    /**
     * Counts face upload re-attempts in the same way. It also goes back to 0 after a successful
     * face upload.
     */
    private var retry_sendFace = 0

    /* ====================================================================================
       Passport Data
       ==================================================================================== */
    private var countryCode = ""
    private var mrz1 = ""
    private var mrz2 = ""
    private var passportNo = ""
    private var sex = ""
    private var birthDate = ""
    private var issueDate = ""
    private var expireDate = ""
    private var givenName = ""
    private var surName = ""
    private var hangulName = ""

    private var ePassport = ""
    private var usArmed = ""
    /**
     * birthDateMrz2 and expireDateMrz2 are not sent to the server. After a successful
     * re-registration they are stored under SHARED_NFC_BIRTHDATE and SHARED_NFC_EXPIREDATE.
     */
    private var birthDateMrz2 = ""
    private var expireDateMrz2 = ""

    /**
     * Both bitmaps are read from MyApp in onCreate. requestUpdate force-unwraps them, so each must
     * be non-null by the time an upload runs.
     */
    private var passportBitmap: Bitmap? = null
    private var faceBitmap: Bitmap? = null
    private var faceFile: File? = null

    /**
     * True only when etId is disabled and both the password text and the phone text are non-blank
     * after trimming. For example, a phone text of "  " gives false.
     */
    fun checkInput(): Boolean {
        return if (!binding.etId.isEnabled && binding.tvPassword.text.toString().trim() != "" && binding.etPhoneNumber.text.toString().trim() != "")
            true
        else {
            false
        }
    }

    /**
     * Back closes the screen with no transition animation, the same as onClickBack.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Resets the view model's password state to the same values that the non-OK branch of
     * resultActivity uses, so checkPassword stays false until a new password is returned.
     */
    fun onClickClearPassword(view: View) {
        binding.tvPassword.setText("")
        viewModel.checkPassword.value = false
        viewModel.password.value = ""
    }

    /**
     * Matches what the phone watcher does when the field becomes empty: checkPhone is false and
     * phone is blank.
     */
    fun onClickClearPhone(view: View) {
        binding.etPhoneNumber.setText("")
        viewModel.checkPhone.value = false
        viewModel.phone.value = ""
    }

    /**
     * The password is never typed on this screen. SimplePasswordActivity returns it as the
     * "password" extra, and the callback registered in onCreate handles it.
     */
    fun onClickPassword(view: View) {
        val intent = Intent(this, SimplePasswordActivity::class.java)
        resultActivity.launch(intent)
    }

    /**
     * Logs the form and passport values, masking the password as one asterisk per character (a
     * 6-character password logs "******"), then starts requestUpdate.
     */
    fun onClickReRegist(view: View) {
        val password = binding.tvPassword.text.toString().trim()
        val phone = binding.etPhoneNumber.text.toString().trim()
        LogUtil.d("id[${viewModel.id.value}]")
        LogUtil.d("password[${"*".repeat(password.length)}]")
        LogUtil.d("phone[${phone}]")
        LogUtil.d("countryCode[${countryCode}]")
        LogUtil.d("passportNo[${passportNo}]")
        LogUtil.d("surName[${surName}]")
        LogUtil.d("givenName[${givenName}]")
        LogUtil.d("fullName[${viewModel.name.value}]")
        LogUtil.d("hangulName[${hangulName}]")
        LogUtil.d("birthDate[${birthDate}]")
        LogUtil.d("sex[${sex}]")
        LogUtil.d("issueDate[${issueDate}]")
        LogUtil.d("expireDate[${expireDate}]")
        LogUtil.d("mrz1[${mrz1}]")
        LogUtil.d("mrz2[${mrz2}]")
        LogUtil.d("ePassport[${ePassport}]")

        //KOR 국적 처리 요망.
        if (countryCode.equals("KOR", true)) {
            requestUpdate()
        } else {
            requestUpdate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must exist before binding.run hands it to the layout.
        viewModel = ViewModelProvider(this).get(ReRegistViewModel::class.java)
        binding = ActivityReRegistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            // With a lifecycle owner set, data-bound views follow later changes to the view model
            // values.
            lifecycleOwner = this@ReRegistActivity
            activity = this@ReRegistActivity
            viewModel = this@ReRegistActivity.viewModel
        }

        retry_sendImage = 0

        // On RESULT_OK the "password" extra fills tvPassword and the view model, and checkPassword
        // is set to true. Any other result clears the field, restores the hint and sets
        // checkPassword to false. In both cases the phone field loses focus.
        resultActivity =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                LogUtil.d("resultActivity $it ${it.resultCode}")
                if (it.resultCode == Activity.RESULT_OK) {
                    val password = it.data?.getStringExtra("password")
                    binding.tvPassword.setText(password)
                    viewModel.checkPassword.value = true
                    viewModel.password.value = password
                } else {
                    binding.tvPassword.setText("")
                    binding.tvPassword.setHint(R.string.input_password)
                    viewModel.checkPassword.value = false
                    viewModel.password.value = ""
                }
                binding.etPhoneNumber.clearFocus()
            }

        // Every extra is force-unwrapped, so starting this screen without any one of these fifteen
        // keys throws here.
        intent.run {
            countryCode = getStringExtra("countryCode")!!
            mrz1 = getStringExtra("mrz1")!!
            mrz2 = getStringExtra("mrz2")!!
            passportNo = getStringExtra("passportNo")!!
            sex = getStringExtra("sex")!!
            birthDate = getStringExtra("birthDate")!!
            issueDate = getStringExtra("issueDate")!!
            expireDate = getStringExtra("expireDate")!!
            givenName = getStringExtra("givenName")!!
            surName = getStringExtra("surName")!!
            hangulName = getStringExtra("hangulName")!!

            ePassport = getStringExtra("ePassport")!!
            usArmed = getStringExtra("usArmed")!!

            birthDateMrz2 = getStringExtra("birthDateMrz2")!!
            expireDateMrz2 = getStringExtra("expireDateMrz2")!!
        }

        LogUtil.d("countryCode[${countryCode}]")
        LogUtil.d("mrz1[${mrz1}]")
        LogUtil.d("mrz2[${mrz2}]")
        LogUtil.d("passportNo[${passportNo}]")
        LogUtil.d("sex[${sex}]")
        LogUtil.d("birthDate[${birthDate}]")
        LogUtil.d("issueDate[${issueDate}]")
        LogUtil.d("expireDate[${expireDate}]")
        LogUtil.d("givenName[${givenName}]")
        LogUtil.d("surName[${surName}]")
        LogUtil.d("hangulName[${hangulName}]")
        LogUtil.d("ePassport[${ePassport}]")
        LogUtil.d("usArmed[${usArmed}]")
        LogUtil.d("birthDateMrz2[${birthDateMrz2}]")
        LogUtil.d("expireDateMrz2[${expireDateMrz2}]")

        passportBitmap = MyApp.instance!!.passportBitmap
        faceBitmap = MyApp.instance!!.faceBitmap

        // The user id comes from keystore-backed preferences and defaults to an empty value.
        viewModel.id.value = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
        viewModel.countryCode.value = countryCode
        viewModel.mrz1.value = mrz1
        viewModel.mrz2.value = mrz2
        viewModel.passportNo.value = passportNo
        viewModel.sex.value = sex
        viewModel.birthday.value = birthDate
        viewModel.issueDate.value = issueDate
        viewModel.expireDAte.value = expireDate
        viewModel.givenName.value = givenName
        viewModel.surName.value = surName
        viewModel.hangulName.value = hangulName
        // The display name is the surname, a space, then the given name: surName "A" and givenName
        // "B" give "A B". The getPIKEY call in requestUpdate joins the two names with no space
        // instead.
        viewModel.name.value = surName + " " + givenName
        viewModel.ePassport.value = ePassport
        viewModel.usArmed.value = usArmed

        // These run after the view model copy, so the view model keeps the dates as received. The
        // private fields, which requestUpdate sends, hold convertDate's output.
        issueDate = viewModel.convertDate(issueDate)
        expireDate = viewModel.convertDate(expireDate)
        birthDate = viewModel.convertDate(birthDate)

        faceFile = File("${filesDir.path}/capture.jpg")
        Glide.with(this)
            .load(faceBitmap)
            .into(binding.ivPhoto)

        // The flag image is chosen by putting countryCode into the image path.
        Glide.with(this).load("https://images.example/image/countryFlag/${countryCode}.png")
            .into(binding.ivFlag)

        // Focus changes are mirrored into focusPhone so the layout can react to them.
        binding.etPhoneNumber.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                viewModel.focusPhone.value = hasFocus
            }

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty text sets checkPhone to false and phone to blank. Any other text sets
                // checkPhone to true and stores the trimmed value, so "123 " is stored as "123".
                if (s!!.isEmpty()) {
                    viewModel.checkPhone.value = false
                    viewModel.phone.value = ""
                } else {
                    viewModel.checkPhone.value = true
                    viewModel.phone.value = s.toString().trim()
                }
                LogUtil.d("phone[${viewModel.phone.value}]")

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The progress indicator covers the getNationCode call. Hiding it is posted to the main
        // looper because the call runs on IO.
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

            val myApi = MyApi()
            val list = myApi.getNationCode()

            Handler(Looper.getMainLooper()).post {
                hideProgress()
            }
        }


    }

    /**
     * Logs in with the typed id and password plus the stored PIKEY.
     */
    fun requestLogin() {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

            val id = binding.etId.text.toString().trim()
            val password = binding.tvPassword.text.toString().trim()

            val myApi = MyApi()
            val pikey = SharedPreferencesOnKeystore.getString(Const.SHARED_PIKEY, "")
            val data = myApi.getLogin(id, password, pikey)
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // A retCode of "0" continues to requestPassport with the same id and password. Any
                // other code shows the member-not-found dialog.
                if (data.retCode.equals("0")) {
                    requestPassport(id, password)
                } else {
                    Dialogs.showIconPopup(
                        this@ReRegistActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.login),
                        getString(R.string.dialog_not_found_search_member),
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {}
                        }
                    )
                }
            }
        }
    }

    /**
     * Shows progress, then runs requestPassportBody on an IO coroutine with this activity.
     */
    fun requestPassport(id: String, password: String) {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            requestPassportBody(id, password, this@ReRegistActivity)
        }
    }

    /**
     * Runs requestRegistFaceBody on an IO coroutine. requestUpdate calls it only after
     * getReRegistPassport returns "0".
     */
    fun requestRegistFace() {
        LogUtil.e("1. 얼굴등록 시작")
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            requestRegistFaceBody()
        }
    }

    /**
     * Logs both keys, then runs requestRegistFaceInfoBody with them on an IO coroutine.
     */
    fun requestRegistFaceInfo(faceRegKey: String, PIKEY: String) {
        LogUtil.e("requestRegistFaceInfo [${faceRegKey}] [${PIKEY}]")
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            requestRegistFaceInfoBody(faceRegKey, PIKEY)
        }
    }

    /**
     * A failed upload calls requestUpdate again, which restarts from the top with new file names.
     * So a face failure also uploads the passport again.
     */
    fun requestUpdate() {
        showProgress()


        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // One timestamp for both names pairs the two files. For example, id "user1" and now
            // 12345 give "user1_12345_passport.jpg" and "user1_12345_face.jpg".
            val now = System.currentTimeMillis()
            val passportFileName =
                "${binding.etId.text.toString().trim()}_${now}_passport.jpg"
            val faceFileName =
                "${binding.etId.text.toString().trim()}_${now}_face.jpg"

            val myApi = MyApi()
            // Sends the surname and given name joined with no space, together with the birth date
            // already converted in onCreate.
            val list = myApi.getPIKEY(
                countryCode,
                passportNo,
                surName + givenName,
                birthDate,
                sex
            )


            LogUtil.e("@@@@@@@@@ passport start")
            var result = requestUploadPassport(passportBitmap!!, passportFileName)
            try {
                // The part of the upload reply before the first "@" is the status. "0@x" passes,
                // and any other first part counts as a failure.
                val ret = result.split("@").get(0)
                when (ret) {
                    "0" -> {
                    }
                    else -> {
                        // A retry starts when the counter is 0, 1 or 2, and at 3 showImageError
                        // runs instead. This allows at most three re-attempts after the first
                        // upload. The new attempt runs in its own coroutine.
                        if (retry_sendImage < 3) {
                            LogUtil.e("passport retry_sendImag[${retry_sendImage}]")
                            requestUpdate()
                            retry_sendImage++
                        } else {
                            showImageError()
                        }
                        // Ends this attempt so that only the newly launched one continues.
                        return@launch
                    }
                }
            } catch (e: Exception) {
                // Applies the same retry rule as the failure branch above.
                if (retry_sendImage < 3){
                    LogUtil.e("passport retry_sendImag exception[${retry_sendImage}]")
                    requestUpdate()
                    retry_sendImage++
                } else {
                    showImageError()
                }
                return@launch
            }

            // Reset after the passport upload succeeds. The face upload counts its own three
            // retries separately.
            retry_sendImage = 0

            LogUtil.e("@@@@@@@@@ face start")
            result = requestUploadFace(faceBitmap!!, faceFileName)
            try {
                val ret = result.split("@").get(0)
                when (ret) {
                    "0" -> {
                        retry_sendFace = 0
                    }
                    else -> {
                        // Each face retry re-runs requestUpdate from the start, so the passport is
                        // uploaded again. retry_sendImage is already 0 at this point because of
                        // the reset above.
                        if (retry_sendFace < 3) {
                            LogUtil.e("face retry_sendImag[${retry_sendFace}]")
                            requestUpdate()
                            retry_sendFace++
                        } else {
                            showImageError()
                        }
                        return@launch
                    }
                }
            } catch (e: Exception) {
                if (retry_sendFace < 3){
                    LogUtil.e("face retry_sendImag exception[${retry_sendFace}]")
                    requestUpdate()
                    retry_sendFace++
                } else {
                    showImageError()
                }
                return@launch
            }

            LogUtil.e("@@@@@@@@@ passportName : ${passportFileName}")
            LogUtil.e("@@@@@@@@@ faceName : ${faceFileName}")

            // The form values are read again here rather than taken from onClickReRegist.
            var id = binding.etId.text.toString().trim()                    // ID
            var password = binding.tvPassword.text.toString().trim()        // PW
            var phone = binding.etPhoneNumber.text.toString().trim()        // 전화번호
            var fullName = viewModel.name.value!!              // 사용자 풀네임
            val pikey =
                SharedPreferencesOnKeystore.getString(Const.SHARED_PIKEY, "").trim()

            val data = MyApi().getReRegistPassport(
                id,
                password,
                phone,
                countryCode,
                passportNo,
                surName,
                givenName,
                fullName,
                birthDate,
                sex,
                issueDate,
                expireDate,
                mrz1,
                mrz2,
                passportFileName,
                faceFileName,
                "",
                pikey,
                ePassport,
                usArmed,
                hangulName
            )
            // "0" stores the NFC dates, usArmed, the ePassport flag and the terminal number, then
            // calls requestRegistFace before the main-thread post below closes the screen. "-9"
            // hides progress and returns with no dialog. "-1" and any other code fall through to
            // the error dialog showing retMsg.
            when (data.retCode) {
                "0" -> {
                    SharedPreferencesOnKeystore.putString(
                        Const.SHARED_NFC_BIRTHDATE,
                        birthDateMrz2
                    )
                    SharedPreferencesOnKeystore.putString(
                        Const.SHARED_NFC_EXPIREDATE,
                        expireDateMrz2
                    )

                    SharedPreferencesOnKeystore.putString(
                        Const.SHARED_USER_US_ARMED,
                        usArmed
                    )

                    SharedPreferencesOnKeystore.putString(
                        Const.SHARED_PASSPORT_NFC,
                        ePassport
                    )

                    SharedPreferencesOnKeystore.putString(
                        Const.SHARED_TERMINAL_NO,
                        data.TerminalNo
                    )

                    requestRegistFace()
                }

                "-9" -> {
                    hideProgress()
                    return@launch
                }

                "-1" -> {
                }
            }

            // Finishing the activity and showing dialogs must happen on the UI thread, so this
            // step is posted to the main looper.
            Handler(Looper.getMainLooper()).post {
                hideProgress()

                if (data.retCode == "0") {
                    finish()
                    overridePendingTransition(0, 0)
                } else {
                    Dialogs.showIconPopup(
                        this@ReRegistActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.re_regist),
                        data.retMsg!!,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {}
                        }
                    )
                }
            }
        }


    }

    suspend fun requestUploadFace(bitmap: Bitmap, fileName: String): String {
        val file = FileUtil.bitmapToFile(bitmap, filesDir.toString() + "/" + fileName)
        LogUtil.e("orgFile face size[${file.length()}]")
        val requestBody =
            RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val body =
            MultipartBody.Part.createFormData("fileToUpload", fileName, requestBody)

        val invoke = RetrofitObject.getUploadService().getUpload(
            "image/Passport/Face/",
            fileName,
            body
        )
        LogUtil.d("requestUploadFace[${invoke}]")
        return invoke
    }

    /**
     * Works the same way as requestUploadFace but uploads to the passport folder path.
     * requestUpdate calls it first, and its reply decides whether the face upload runs.
     */
    suspend fun requestUploadPassport(bitmap: Bitmap, fileName: String): String {
        val file = FileUtil.bitmapToFile(bitmap, filesDir.toString() + "/" + fileName)
        LogUtil.e("orgFile passport size[${file.length()}]")
        val requestBody =
            RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val body =
            MultipartBody.Part.createFormData("fileToUpload", fileName, requestBody)


        val invoke = RetrofitObject.getUploadService().getUpload(
            "image/Passport/Passport/",
            fileName,
            body
        )

        LogUtil.d("requestUploadPassport[${invoke}]")
        return invoke
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Runs on the main looper. It resets both retry counters so the next onClickReRegist starts
     * with the full retry count, then hides progress and shows the image-send error.
     */
    fun showImageError() {
        Handler(Looper.getMainLooper()).post {
            retry_sendImage = 0
            retry_sendFace = 0
            hideProgress()
            Dialogs.showIconPopup(
                this@ReRegistActivity,
                false,
                Dialogs.ICON_ERROR,
                getString(R.string.notification),
                getString(R.string.send_image_error),
                getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {}
                }
            )
        }
    }
}
