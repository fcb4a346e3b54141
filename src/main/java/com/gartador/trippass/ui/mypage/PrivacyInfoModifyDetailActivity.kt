/*
 * Lets the user change the account email or phone number. The launching intent's type, email and
 * phone extras go into the view model that the layout is bound to. Each change button validates
 * its field, then calls MyApi on an IO coroutine with the stored user id and password. The reply
 * is posted back to the main looper, which hides the progress indicator. On retCode "0" the
 * activity returns the current email and phone to the caller with RESULT_OK and finishes; on any
 * other code it shows an error popup and stays open.
 */
package com.gartador.trippass.ui.mypage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogNationClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityPrivacyInfoModifyDetailBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.mypage.viewmodel.PrivacyInfoModifyDetailViewModel
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.util.PatternUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PrivacyInfoModifyDetailActivity : BaseActivity() {

    lateinit var binding: ActivityPrivacyInfoModifyDetailBinding
    lateinit var viewModel: PrivacyInfoModifyDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[PrivacyInfoModifyDetailViewModel::class.java]

        binding = ActivityPrivacyInfoModifyDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // getStringExtra yields null for any extra the caller did not send, so these LiveData
        // values may start as null.
        viewModel.type.value = intent.getStringExtra("type")
        viewModel.email.value = intent.getStringExtra("email")
        viewModel.phone.value = intent.getStringExtra("phone")

        // Pushes the phone field's focus state into the view model so that bound views can react
        // to it.
        binding.etPhone.setOnFocusChangeListener { _, b -> viewModel.isFocusPhone.value = b }
    }

    fun onClickBack(view: View) {
        finish()
        // Passing 0, 0 turns off the exit animation; onBackPressed and both success paths close
        // the screen the same way.
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickNationCode(view: View) {
        // The label has the form "dial code, space, country name", as written by the picker
        // callback below, so the first token is the dial code. For example, "X Name" gives "X",
        // and an empty label gives "", which becomes the picker's preselected code.
        val nationCode = binding.tvNationCode.text.toString().split(" ")
        var code = ""
        if (nationCode.isNotEmpty()) {
            code = nationCode[0]
        }
        Dialogs.showNationCode(this, code, object : DialogNationClick {
            override fun onClick(resId: Int, code: String, nameKor: String, nameUsa: String, nameJpn: String, nameChn: String, nameTwn: String) {
                LogUtil.i("onClickNationCode[$resId][$code][$nameKor][$nameUsa][$nameJpn][$nameChn][$nameTwn]")
                binding.ivNation.setImageResource(resId)
                // The country name's language follows the stored country code, which defaults to
                // "USA". KOR, JPN, CHN and TWN get their own names, while VNM, MNG, THA and every
                // other value fall through to nameUsa.
                val countryCode = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA")
                if (countryCode == "KOR") {
                    binding.tvNationCode.text = "$code $nameKor"
                } else if (countryCode == "JPN") {
                    binding.tvNationCode.text = "$code $nameJpn"
                } else if (countryCode == "CHN") {
                    binding.tvNationCode.text = "$code $nameChn"
                } else if (countryCode == "TWN") {
                    binding.tvNationCode.text = "$code $nameTwn"
                } else if (countryCode == "VNM") {
                    binding.tvNationCode.text = "$code $nameUsa"
                } else if (countryCode == "MNG") {
                    binding.tvNationCode.text = "$code $nameUsa"
                } else if (countryCode == "THA") {
                    binding.tvNationCode.text = "$code $nameUsa"
                } else {
                    binding.tvNationCode.text = "$code $nameUsa"
                }
            }
        })
    }

    fun onClickClearPhone(view: View) {
        binding.etPhone.setText("")
    }

    fun onClickChangeEmail(view: View) {
        val email = binding.etEmail.text.toString()
        "".let { msg ->
            when {
                // The empty check comes before the format check, so a blank field gets the "input"
                // message rather than the "valid" one. An empty message left after this when means
                // the input passed.
                email == "" -> getString(R.string.input_change_email)
                !PatternUtil.checkEmail(email) -> getString(R.string.input_valid_email)
                else -> msg
            }
        }.let { msg ->
            if (msg == "") {
                requestChangeEmail(email)
            } else {
                // The error popup's confirm action does nothing, so the user stays on this screen
                // and can edit the field.
                Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR, getString(R.string.privacy_information_modify), msg, getString(R.string.confirm), object : DialogClick {
                    override fun onClick() {}
                })
            }
        }
    }

    fun onClickChangePhone(view: View) {
        val phone = binding.etPhone.text.toString()
        "".let { msg ->
            when {
                // Only emptiness is checked here; the phone string is sent as typed, after the
                // dial code picked in the nation picker (the label's first token, "" if none).
                phone == "" -> getString(R.string.input_phone_number)
                else -> msg
            }
        }.let { msg ->
            if (msg == "") {
                // split always returns at least one element, so [0] exists even for an empty
                // label. For example, the label "X Name" with phone "123" sends "X123".
                requestChangePhone(binding.tvNationCode.text.toString().split(" ")[0] + phone)
            } else {
                Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR, getString(R.string.privacy_information_modify), msg, getString(R.string.confirm), object : DialogClick {
                    override fun onClick() {}
                })
            }
        }
    }

    /**
     * The progress indicator is shown here on the main thread before the network call leaves for
     * IO. Any exception thrown inside launch goes to coroutineExceptionHandler.
     */
    fun requestChangeEmail(email: String) {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // The user id and password come from SharedPreferencesOnKeystore and fall back to ""
            // when nothing is stored.
            val result = MyApi().changeEmail(SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""), SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""), email)
            // The result is handled on the main looper because hiding progress, updating LiveData
            // with value and showing dialogs all touch the UI.
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // Only the exact string "0" counts as success, and every other code shows the
                // failure popup.
                if (result.retCode == "0") {
                    viewModel.email.value = email
                    val intent = Intent()
                    intent.putExtra("email", viewModel.email.value)
                    // Both values go back so the caller receives the full pair; the phone is
                    // unchanged from what the intent supplied.
                    intent.putExtra("phone", viewModel.phone.value)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    overridePendingTransition(0, 0)
                } else {
                    Dialogs.showIconPopup(this@PrivacyInfoModifyDetailActivity, true, Dialogs.ICON_ERROR, getString(R.string.privacy_information_modify), getString(R.string.failed_change_email), getString(R.string.confirm), object : DialogClick {
                        override fun onClick() {}
                    })
                }
            }
        }
    }

    /**
     * This mirrors requestChangeEmail. Here phone is the dial code joined with the typed number,
     * and that combined string is what gets stored in the view model and returned.
     */
    fun requestChangePhone(phone: String) {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val result = MyApi().changePhone(SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""), SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""), phone)
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if (result.retCode == "0") {
                    // On success the view model keeps the combined string, and that is what the
                    // caller receives under "phone".
                    viewModel.phone.value = phone
                    val intent = Intent()
                    intent.putExtra("email", viewModel.email.value)
                    intent.putExtra("phone", viewModel.phone.value)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    overridePendingTransition(0, 0)
                } else {
                    Dialogs.showIconPopup(this@PrivacyInfoModifyDetailActivity, true, Dialogs.ICON_ERROR, getString(R.string.privacy_information_modify), getString(R.string.failed_change_phone), getString(R.string.confirm), object : DialogClick {
                        override fun onClick() {}
                    })
                }
            }
        }
    }
}
