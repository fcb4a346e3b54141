/*
 * Drives the last join step, which collects an ID, phone, email, optional recommender and password
 * and validates each one. Text watchers and focus listeners write validity flags and trimmed
 * values into Step4ViewModel, which the data-bound layout reads. Passport fields come from the
 * hosting JoinActivity, which also receives the final ID, phone, email and password. Each time the
 * screen resumes, a passport-key check runs on an IO coroutine, and onPause cancels it. Other
 * coroutine helpers handle login, FCM token upload, image upload and face registration, then post
 * UI work back to the main looper.
 */
package com.gartador.trippass.ui.join

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.FragmentStep4Binding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.network.api.ParamData
import com.gartador.trippass.network.api.RetrofitObject
import com.gartador.trippass.ui.join.viewmodel.Step4ViewModel
import com.gartador.trippass.ui.password.RegistPasswordActivity
import com.gartador.trippass.util.FileUtil
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.util.PatternUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class Step4Fragment : BaseFragment()
{
    /**
     * Nullable backing field set in onCreateView; the binding getter below force-unwraps it, so
     * the getter may only be used once the view has been inflated.
     */
    var _binding: FragmentStep4Binding? = null

    val binding: FragmentStep4Binding
        get() = _binding!!

    /**
     * Launcher for RegistPasswordActivity; onCreate registers it because the Activity Result API
     * only accepts registration before the fragment reaches STARTED.
     */
    lateinit var resultActivity: ActivityResultLauncher<Intent>

    lateinit var step4ViewModel: Step4ViewModel

    /**
     * Image upload retry counter; onCreate and showImageError reset it to zero.
     */
    var retry_sendImage = 0

    /**
     * The in-flight passport-key request, kept so that onPause can cancel it.
     */
    private var pikeyJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        retry_sendImage = 0

        // On RESULT_OK the password extra is force-unwrapped, copied into JoinActivity and shown
        // in tvPassword, and checkPassword becomes true; any other result code clears the field
        // and the view-model state.
        resultActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    result ->
                LogUtil.i("resultActivity " + result + result.resultCode)
                if(result.resultCode == Activity.RESULT_OK)
                {
                    val intent = result.data
                    val password = intent?.getStringExtra("password")
                    (activity as JoinActivity).password = password!!
                    binding.tvPassword.text = password
                    step4ViewModel.checkPassword.value = true
                    step4ViewModel.password.value       = password
                }
                else
                {
                    binding.tvPassword.text = ""
                    binding.tvPassword.setHint(R.string.input_password)
                    step4ViewModel.checkPassword.value = false
                    step4ViewModel.password.value       = ""
                }
                // Focus is cleared from the text fields after the password screen returns, so
                // their focus-driven view-model flags fall back to false.
                binding.etId.clearFocus()
                binding.etPhoneNumber.clearFocus()
                binding.etEmail.clearFocus()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        // The view model is scoped to this fragment, so its state lasts only as long as the
        // fragment does.
        step4ViewModel = ViewModelProvider(this).get(Step4ViewModel::class.java)

        _binding = FragmentStep4Binding.inflate(inflater, container, false)
        val root: View = binding.root

        // Data binding needs a lifecycle owner to observe the view model's LiveData, and it needs
        // the fragment reference for the onClick handlers below.
        binding.lifecycleOwner = this
        binding.fragment       = this
        binding.viewModel      = step4ViewModel
        binding.etId.isSelected     = true

        // The focus flags let the layout restyle whichever field is active.
        binding.etId.setOnFocusChangeListener { _, b -> step4ViewModel.focusId.value = b }
        binding.etPhoneNumber.setOnFocusChangeListener { _, b -> step4ViewModel.focusPhone.value = b }
        binding.etEmail.setOnFocusChangeListener { _, b -> step4ViewModel.focusEmail.value = b }
        binding.etRecommender.setOnFocusChangeListener { _, b -> step4ViewModel.focusRecommender.value = b }

        // The ID watcher is attached through addWatcher so that idTextWatcher can detach and
        // reattach itself while it rewrites the text.
        addWatcher()

        val phoneTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
            {
            }

            // Any non-empty phone input counts as valid, with no format check; the length test
            // runs before trimming, so "  " gives checkPhone true with phone "".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 글자가 변경될 때마다 전달받아서 할 일
                val length = s!!.length

                if(length == 0)
                {
                    step4ViewModel.checkPhone.value = false
                    step4ViewModel.phone.value       = ""
                }
                else
                {
                    step4ViewModel.checkPhone.value = true
                    step4ViewModel.phone.value       = s.toString().trim()
                }

                LogUtil.i(StringBuilder().append("phone[").append(step4ViewModel.phone.value).append(']').toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }


        binding.etPhoneNumber.addTextChangedListener(phoneTextWatcher)


        val emailTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
            {
            }

            // Email has three states: empty means unchecked with no error; a PatternUtil match
            // means valid; anything else is kept in email with checkEmail false and isCantUseEmail
            // true, so the layout can show an error.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {
                // 글자가 변경될 때마다 전달받아서 할 일
                val length = s!!.length

                if(length == 0)
                {
                    step4ViewModel.checkEmail.value = false
                    step4ViewModel.email.value       = ""
                    step4ViewModel.isCantUseEmail.value = false
                }
                else
                {
                    val email = s.toString().trim()

                    if(PatternUtil.checkEmail(email))
                    {
                        step4ViewModel.checkEmail.value = true
                        step4ViewModel.email.value       = email
                        step4ViewModel.isCantUseEmail.value = false
                    }
                    else
                    {
                        step4ViewModel.checkEmail.value = false
                        step4ViewModel.email.value = email
                        step4ViewModel.isCantUseEmail.value = true
                    }
                }
                LogUtil.i(StringBuilder().append("email[").append(step4ViewModel.email.value).append(']').toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }


        binding.etEmail.addTextChangedListener(emailTextWatcher)

        val recommenderTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
            {
            }

            // The recommender is optional, so only its trimmed value is stored and no validity
            // flag is set.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {
                // 글자가 변경될 때마다 전달받아서 할 일
                val length = s!!.length

                if(length == 0)
                {
                    step4ViewModel.recommender.value       = ""
                }
                else
                {
                    val recommender = s.toString().trim()
                    step4ViewModel.recommender.value = recommender
                }
                LogUtil.i(StringBuilder().append("recommender[").append(step4ViewModel.recommender.value).append(']').toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }

        binding.etRecommender.addTextChangedListener(recommenderTextWatcher)

        return root
    }

    /**
     * Loads nation codes on an IO coroutine behind a progress indicator, and hides the indicator
     * on the main looper once the call returns.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)

        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val api = MyApi()
            api.getNationCode()

            Handler(Looper.getMainLooper()).post()
            {
                hideProgress()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Asks for confirmation before leaving the join flow; confirming finishes the host activity
     * with no transition animation.
     */
    fun onClickBack(view: View)
    {
        Dialogs.showIconTwoButton(
            activity!!,
            true,
            true,
            Dialogs.ICON_INFO,
            getString(R.string.regist_passport),
            getString(R.string.cancel_join),
            getString(R.string.cancel),
            getString(R.string.confirm),
            object : DialogClick {
                override fun onClick()
                {
                    activity!!.finish()
                    activity!!.overridePendingTransition(0, 0)
                }
            }
        )
    }

    /**
     * Each clear handler resets both the view and the view-model fields that the matching watcher
     * would set for empty input, so the layout's flags stay consistent.
     */
    fun onClickClearId(view: View)
    {
        // setText("") also fires idTextWatcher with length 0, which writes the same values that
        // the next lines set explicitly.
        binding.etId.setText("")
        step4ViewModel.checkId.value = false
        step4ViewModel.id.value       = ""
        step4ViewModel.isCantUseId.value = false
    }

    fun onClickClearPhone(view: View)
    {
        binding.etPhoneNumber.setText("")
        step4ViewModel.checkPhone.value = false
        step4ViewModel.phone.value = ""
    }

    fun onClickClearEmail(view: View)
    {
        binding.etEmail.setText("")
        step4ViewModel.checkEmail.value     = false
        step4ViewModel.email.value           = ""
        step4ViewModel.isCantUseEmail.value = false
    }

    fun onClickClearRecommender(view: View)
    {
        binding.etRecommender.setText("")
        step4ViewModel.recommender.value = ""
    }

    /**
     * Opens the password entry screen; its result arrives in the resultActivity callback
     * registered in onCreate, and the transition animation is suppressed.
     */
    fun onClickPassword(view: View)
    {
        val intent = Intent(context, RegistPasswordActivity::class.java)
        resultActivity.launch(intent)
        activity!!.overridePendingTransition(0, 0)
    }

    fun onClickClearPassword(view: View)
    {
        binding.tvPassword.text = ""
        step4ViewModel.checkPassword.value = false
        step4ViewModel.password.value       = ""
    }

    /**
     * Validates the fields in a fixed order (phone, email presence, email format, ID presence, ID
     * validity, password presence, password rules), and only the first failure becomes the error
     * message.
     */
    fun onClickRegist(view: View)
    {
        val id          = binding.etId.text.toString()
        val phoneNumber = binding.etPhoneNumber.text.toString()
        val email       = binding.etEmail.text.toString()
        val password    = binding.tvPassword.text.toString()

        var error = ""

        // The checks read the raw view text, not the view model's trimmed values, so " " for the
        // phone passes the empty test.
        if(phoneNumber == "")
        {
            error = getString(R.string.input_phone_number)
        }
        else if(email == "")
        {
            error = getString(R.string.input_email)
        }
        else if(!PatternUtil.checkEmail(email))
        {
            error = getString(R.string.input_valid_email)
        }
        else if(id == "")
        {
            error = getString(R.string.hint_input_id_only)
        }
        else if(!step4ViewModel.checkId.value!!)
        {
            error = getString(R.string.hint_input_id)
        }
        else if(password == "")
        {
            error = getString(R.string.input_password)
        }
        else if(!(PatternUtil.checkPasswordSameValidation(password) && PatternUtil.checkPasswordContinuousValidation(password)))
        {
            error = getString(R.string.invalid_input_password)
        }

        // An empty string means no check failed; otherwise a cancelable error popup is shown and
        // registration stops.
        if(error != "")
        {
            Dialogs.showIconPopup(
                activity!!,
                true,
                Dialogs.ICON_ERROR,
                getString(R.string.check_passport_information),
                error,
                getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick()
                    {
                    }
                }
            )
            return
        }

        (activity as JoinActivity).id = id
        (activity as JoinActivity).phone = phoneNumber
        (activity as JoinActivity).email = email

        // The passport data gathered in earlier steps is read back from JoinActivity, and the
        // three dates are reformatted through step4ViewModel.convertDate.
        val countryCode = (activity as JoinActivity).countyCode
        val passportNo  = (activity as JoinActivity).passportNo
        val surName     = (activity as JoinActivity).surName
        val givenName   = (activity as JoinActivity).givenName
        val fullName    = (activity as JoinActivity).passportName
        val hangulName  = (activity as JoinActivity).hangulName
        val birthDay    = step4ViewModel.convertDate((activity as JoinActivity).birthDate)
        val sex         = (activity as JoinActivity).sex
        val issueDay    = step4ViewModel.convertDate((activity as JoinActivity).issueDate)
        val expireDay   = step4ViewModel.convertDate((activity as JoinActivity).expireDate)

        val mrz1        = (activity as JoinActivity).mrz1
        val mrz2        = (activity as JoinActivity).mrz2

        (activity as JoinActivity).usArmed = "0"
        val us          = (activity as JoinActivity).usArmed


        LogUtil.i(StringBuilder().append("id[").append(id).append(']').toString())
        LogUtil.i(StringBuilder().append("phone[").append(phoneNumber).append(']').toString())
        LogUtil.i(StringBuilder().append("countryCode[").append(countryCode).append(']').toString())
        LogUtil.i(StringBuilder().append("passportNo[").append(passportNo).append(']').toString())
        LogUtil.i(StringBuilder().append("surName[").append(surName).append(']').toString())
        LogUtil.i(StringBuilder().append("givenName[").append(givenName).append(']').toString())
        LogUtil.i(StringBuilder().append("fullName[").append(fullName).append(']').toString())
        LogUtil.i(StringBuilder().append("hangulName[").append(hangulName).append(']').toString())
        LogUtil.i(StringBuilder().append("birthDate[").append(birthDay).append(']').toString())
        LogUtil.i(StringBuilder().append("sex[").append(sex).append(']').toString())
        LogUtil.i(StringBuilder().append("issueDate[").append(issueDay).append(']').toString())
        LogUtil.i(StringBuilder().append("expireDate[").append(expireDay).append(']').toString())
        LogUtil.i(StringBuilder().append("mrz1[").append(mrz1).append(']').toString())
        LogUtil.i(StringBuilder().append("mrz2[").append(mrz2).append(']').toString())
        LogUtil.i(StringBuilder().append("usArmed[").append(us).append(']').toString())

        if(!countryCode.equals("KOR", true))
        {
            us.equals("1")
        }

    }

    fun addWatcher()
    {
        binding.etId.addTextChangedListener(idTextWatcher)
    }

    fun removeWatcher()
    {
        binding.etId.removeTextChangedListener(idTextWatcher)
    }

    /**
     * Built as a property so that the same instance can be passed to both addTextChangedListener
     * and removeTextChangedListener.
     */
    val idTextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // 글자가 변경될 때마다 전달받아서 할 일
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
        {
            LogUtil.e(StringBuilder().append("onTextChanged[").append(s).append(']').toString())

            val length = s!!.length

            // IDs must be 6 to 20 characters long, measured before trimming. Inside that range,
            // text that parses as a Double is rejected unless it ends in "f", which Java's number
            // parser accepts as a float suffix. So "123456" is rejected, while "123456f" parses
            // and is accepted.
            if(length in 6..20)
            {
                try
                {
                    s.toString().trim().toDouble()
                    if(s.toString().trim().endsWith("f"))
                    {
                        step4ViewModel.checkId.value = true
                        step4ViewModel.id.value       = s.toString().trim()
                        step4ViewModel.isCantUseId.value = false
                    }
                    else
                    {
                        step4ViewModel.checkId.value          = false
                        step4ViewModel.id.value             = s.toString().trim()
                        step4ViewModel.isCantUseId.value    = true
                    }
                }
                catch(e: Exception)
                {
                    step4ViewModel.checkId.value = true
                    step4ViewModel.id.value = s.toString().trim().lowercase()
                    step4ViewModel.isCantUseId.value = false

                    // The watcher is detached around setText, because setText would otherwise call
                    // onTextChanged again from inside this callback.
                    removeWatcher()

                    // The cursor position is captured before the rewrite and clamped to the new
                    // length, so the caret stays where the user was typing.
                    val index = binding.etId.selectionStart
                    binding.etId.setText(s.toString().trim().lowercase())
                    binding.etId.setSelection(index.coerceAtMost(binding.etId.length()))

                    addWatcher()
                }
            }
            else
            {
                // Outside 6 to 20 characters the ID is always invalid, but the error flag is
                // raised only when there is some text, so an empty field shows no error.
                step4ViewModel.checkId.value        = false
                step4ViewModel.id.value             = s.toString().trim()
                if(length == 0)
                {
                    step4ViewModel.isCantUseId.value = false
                }
                else
                {
                    step4ViewModel.isCantUseId.value = true
                }
            }

            LogUtil.i(StringBuilder().append("id[").append(step4ViewModel.id.value).append(']').toString())
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Asks MyApi.getPIKEY to check the passport data held by JoinActivity. Any retCode other than
     * "0" shows a non-cancelable popup whose confirm button finishes the activity.
     */
    fun requestGetPikey()
    {
        val job1 = CoroutineScope(
            Dispatchers.IO + coroutineExceptionHandler).launch {
            val api = MyApi()
            val countryCode = (activity as JoinActivity).countyCode
            val passNo      = (activity as JoinActivity).passportNo
            val passName    = (activity as JoinActivity).passportName
            val birthDay    = step4ViewModel.convertDate((activity as JoinActivity).birthDate)
            val sex         = (activity as JoinActivity).sex

            val piKey = api.getPIKEY(countryCode, passNo, passName, birthDay, sex)

            Handler(Looper.getMainLooper()).post()
            {
                // The reply is posted to the main looper and may arrive after the fragment has
                // been detached; isAdded guards the dialog and the getString calls.
                if(!isAdded) return@post
                if(piKey.retCode != "0")
                {
                    Dialogs.showIconPopup(
                        rootActivity,
                        false,
                        Dialogs.ICON_ERROR,
                        getString(R.string.check_passport_information),
                        getString(R.string.invalid_passport_checked),
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick()
                            {
                                activity!!.finish()
                            }
                        }
                    )
                }
            }
        }
        pikeyJob = job1
    }

    fun requestJoin()
    {
    }

    /**
     * The key check reruns on every resume, including the return from RegistPasswordActivity,
     * because launching that screen pauses this one.
     */
    override fun onResume()
    {
        super.onResume()

        requestGetPikey()
    }

    override fun onPause()
    {
        // Cancelling stops the coroutine, but a Runnable that has already been posted still runs,
        // which is why the isAdded guard is needed.
        pikeyJob?.cancel()
        pikeyJob = null
        super.onPause()
    }

    /**
     * 입력한 아이디와 비밀번호로 로그인
     */
    fun requestLogin()
    {
        // Logs in with the ID field, the password text and the terminal number kept in
        // SharedPreferencesOnKeystore, which defaults to "" when nothing is stored. A retCode of
        // "0" chains on to requestPassport, and any other value shows a "member not found" popup.
        showProgress()

        val job = CoroutineScope(
            Dispatchers.IO + coroutineExceptionHandler).launch {
            val id: String          = binding.etId.text.toString()
            val password: String    = binding.tvPassword.text.toString()
            val api                 = MyApi()

            val deviceKey: String = SharedPreferencesOnKeystore.getString(Const.SHARED_TERMINAL_NO, "")
            val paramData: ParamData = api.getLogin(id, password, deviceKey)

            Handler(Looper.getMainLooper()).post()
            {
                hideProgress()

                if(paramData.retCode == "0")
                {
                    requestPassport(id, password)
                }
                else
                {
                    Dialogs.showIconPopup(
                        activity!!,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.login),
                        getString(R.string.dialog_not_found_search_member),
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick()
                            {
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Shows the progress indicator, then runs the three-argument requestPassport on an IO
     * coroutine, passing this fragment as its last argument.
     */
    fun requestPassport(id: String, password: String)
    {
        showProgress()

        val job = CoroutineScope(
            Dispatchers.IO + coroutineExceptionHandler).launch {
            // The passport reply stores the member's details, sends the FCM token and closes the join screen.
            requestPassport(id, password, this@Step4Fragment)
        }
    }

    fun requestRegistFace()
    {
    }

    /**
     * Fetches the current FCM token, and on success sends it with the stored user ID and phone
     * through updateFcmToken on an IO coroutine. The ID and phone are wrapped in Ref.ObjectRef
     * holders because that function takes them in that form. Only the success listener is
     * registered, so nothing is sent when the fetch fails.
     */
    fun requestUpdateFcmToken()
    {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->

            LogUtil.d(StringBuilder().append("token[").append(token).append(']').toString())

            val website_id  = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val phone       = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PHONE, "")

            CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                updateFcmToken(Ref.ObjectRef<String>().apply { element = website_id }, Ref.ObjectRef<String>().apply { element = phone }, token, this@Step4Fragment)
            }
        }
    }

    /**
     * 이미지 파일 업로드
     */
    suspend fun requestUploadPassport(bitmap: Bitmap, myFileName: String): String
    {
        val orgFile         = FileUtil.bitmapToFile(bitmap, context!!.filesDir.toString() + "/" +myFileName)

        LogUtil.e( StringBuilder().append( "orgFile passport size[" ).append( orgFile.length() ).append( ']' ).toString() )

        val contentType = "image/*".toMediaTypeOrNull()
        val requestBody = RequestBody.create(contentType, orgFile)
        val uploadFile = MultipartBody.Part.createFormData("fileToUpload", myFileName, requestBody)
        val apiservice = RetrofitObject.getUploadService()
        val uploadPathName = apiservice.getUpload("image/Passport/Passport/", myFileName, uploadFile)

        LogUtil.e( StringBuilder().append( "requestUploadPassport[" ).append(  uploadPathName ).append( ']' ).toString() )

        return uploadPathName
    }

    /**
     * Works the same way as requestUploadPassport, but uploads into the "image/Passport/Face/"
     * folder.
     */
    suspend fun requestUploadFace(bitmap: Bitmap, myFileName: String): String
    {
        val orgFile         = FileUtil.bitmapToFile(bitmap, context!!.filesDir.toString() + "/" +myFileName)

        LogUtil.e( StringBuilder().append( "orgFile face size[" ).append( orgFile.length() ).append( ']' ).toString() )

        val contentType = "image/*".toMediaTypeOrNull()
        val requestBody = RequestBody.create(contentType, orgFile)
        val uploadFile = MultipartBody.Part.createFormData("fileToUpload", myFileName, requestBody)
        val apiservice = RetrofitObject.getUploadService()
        val uploadPathName = apiservice.getUpload("image/Passport/Face/", myFileName, uploadFile)

        LogUtil.e( StringBuilder().append( "requestUploadFace[" ).append( uploadPathName ).append( ']' ).toString() )

        return uploadPathName
    }

    /**
     * Identical to requestUploadFace: the same folder, the same part name, and the same log tags.
     */
    suspend fun requestUploadFaceCapture(bitmap: Bitmap, myFileName: String): String
    {
        val orgFile         = FileUtil.bitmapToFile(bitmap, context!!.filesDir.toString() + "/" +myFileName)

        LogUtil.e( StringBuilder().append( "orgFile face size[" ).append( orgFile.length() ).append( ']' ).toString() )

        val contentType = "image/*".toMediaTypeOrNull()
        val requestBody = RequestBody.create(contentType, orgFile)
        val uploadFile = MultipartBody.Part.createFormData("fileToUpload", myFileName, requestBody)
        val apiservice = RetrofitObject.getUploadService()
        val uploadPathName = apiservice.getUpload("image/Passport/Face/", myFileName, uploadFile)

        LogUtil.e( StringBuilder().append( "requestUploadFace[" ).append( uploadPathName ).append( ']' ).toString() )

        return uploadPathName
    }

    /**
     * Can be called from any thread, because all of its work is posted to the main looper. It
     * resets the retry counter, hides the progress indicator and shows a non-cancelable error
     * popup. requireActivity throws if the fragment is detached by the time the post runs.
     */
    fun showImageError()
    {
        Handler(Looper.getMainLooper()).post()
        {
            retry_sendImage = 0

            hideProgress()

            Dialogs.showIconPopup(
                requireActivity(),
                false,
                Dialogs.ICON_ERROR,
                getString(R.string.notification),
                getString(R.string.send_image_error),
                getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick()
                    {
                    }
                }
            )
        }
    }

    /**
     * Logs the face registration key and PIKEY, then calls getRegistFaceInfo on an IO coroutine.
     * The call's result is not read, and the caller is not told when it finishes.
     */
    fun requestRegistFaceInfo(
        userID: String,
        passNo: String,
        faceRegKey: String,
        PIKEY: String
    )
    {
        LogUtil.e(
            StringBuilder()
                .append("requestRegistFaceInfo [")
                .append(faceRegKey)
                .append("] [")
                .append(PIKEY)
                .append(']')
                .toString()
        )

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val api = MyApi()

            api.getRegistFaceInfo(userID, passNo, faceRegKey, PIKEY)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
