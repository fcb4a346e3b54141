/*
 * Collects a six-digit password on an on-screen keypad in two passes, an entry and a confirmation,
 * and returns it to the caller. A key press goes through inputKey, which appends the key's shown
 * digit to the view model's password LiveData. An observer on that LiveData redraws six dot
 * images. The view model's status decides whether six completed digits are checked and kept as
 * password1, or compared with it as password2. A match finishes with RESULT_OK and a "password"
 * extra; the other exits finish without setting a result.
 */
package com.gartador.trippass.ui.password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.R
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.databinding.ActivityRegistPasswordBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.ui.password.viewmodel.ChangeLoginPasswordViewModel
import com.gartador.trippass.ui.password.viewmodel.RegistPasswordViewModel
import com.gartador.trippass.ui.password.viewmodel.RegistPasswordViewModel.Companion.STATUS_PASSWORD
import com.gartador.trippass.ui.password.viewmodel.RegistPasswordViewModel.Companion.STATUS_PASSWORD_CONFIRM
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.util.PatternUtil

class RegistPasswordActivity : BaseActivity() {

    /**
     * Assigned in onCreate; touching either lateinit field before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityRegistPasswordBinding
    lateinit var viewModel: RegistPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model outlives configuration changes, but init() runs again in each onCreate,
        // so a recreated screen restarts entry from empty.
        viewModel = ViewModelProvider(this).get(RegistPasswordViewModel::class.java)
        binding = ActivityRegistPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        // Hands this activity and the view model to the layout's binding variables, so layout
        // expressions can reach their members.
        binding.activity = this
        binding.viewModel = viewModel

        // When true, the title is hidden and the body shows the new-password text; when missing,
        // it defaults to false.
        val isNewPassword = intent.getBooleanExtra("newPassword", false)
        if (isNewPassword) {
            binding.tvTitle.visibility = View.GONE
            binding.tvBody.setText(R.string.find_password_new_password)
        }

        // init() must run first so password holds "" before any key press; inputKey dereferences
        // it with !!.
        init()
        initPassword(STATUS_PASSWORD)

        // Fill one dot per entered digit
        viewModel.password.observe(this, Observer {
            // Blanks all six dots and then fills the first N, so deleting a digit also shrinks the
            // display. For "123", dots 1 to 3 are filled. An empty string or a length over six
            // leaves every dot blank.
            setInputBlank()
            if (it.isNotEmpty()) {
                when {
                    it.length == 1 -> binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                    it.length == 2 -> {
                        binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivPassword2.setImageResource(R.drawable.new_password_dot_input)
                    }
                    it.length == 3 -> {
                        binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivPassword2.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivPassword3.setImageResource(R.drawable.new_password_dot_input)
                    }
                    it.length == 4 -> {
                        binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivPassword2.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivPassword3.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivPassword4.setImageResource(R.drawable.new_password_dot_input)
                    }
                    it.length == 5 -> {
                        binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivPassword2.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivPassword3.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivPassword4.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivPassword5.setImageResource(R.drawable.new_password_dot_input)
                    }
                    it.length == 6 -> {
                        binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivPassword2.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivPassword3.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivPassword4.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivPassword5.setImageResource(R.drawable.new_password_dot_input)
                        binding.ivPassword6.setImageResource(R.drawable.new_password_dot_input)
                    }
                }
            }
        })
    }

    /**
     * Resets both stored entries, the live input and the status, and shows the six-digit prompt.
     */
    fun init() {
        viewModel.password.value = ""
        viewModel.password1 = ""
        viewModel.password2 = ""
        viewModel.status = STATUS_PASSWORD
        binding.tvPassword.setText(R.string.input_password_six)
    }

    /**
     * Clears only the entry slot that belongs to the given status. It then labels the ten keys
     * from viewModel.number, which must hold at least ten elements or indexing throws.
     */
    fun initPassword(status: Int) {
        if(status == STATUS_PASSWORD) {
            viewModel.password1 = ""
        } else if(status == STATUS_PASSWORD_CONFIRM) {
            viewModel.password2 = ""
        }
        var numbers = viewModel.number
        binding.tvKey0.setText(numbers[0].toString())
        binding.tvKey1.setText(numbers[1].toString())
        binding.tvKey2.setText(numbers[2].toString())
        binding.tvKey3.setText(numbers[3].toString())
        binding.tvKey4.setText(numbers[4].toString())
        binding.tvKey5.setText(numbers[5].toString())
        binding.tvKey6.setText(numbers[6].toString())
        binding.tvKey7.setText(numbers[7].toString())
        binding.tvKey8.setText(numbers[8].toString())
        binding.tvKey9.setText(numbers[9].toString())
    }

    fun onClickClose(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * The digit is taken from the key's current label, not from its position, so relabelled keys
     * still enter the digit they show.
     */
    fun inputKey(tv: TextView) {
        val number = tv.text.toString().trim()
        // Restores the normal prompt colour, so the error colour set after a failed confirmation
        // clears on the next press.
        binding.tvPassword.setTextColor(ContextCompat.getColor(this, R.color.color_696e76))
        // This when has no else, so a status that matches neither branch ignores the press.
        when(viewModel.status) {
            ChangeLoginPasswordViewModel.STATUS_CURRENT -> {
                viewModel.password.value = viewModel.password.value!! + number
                // Checks run only when the length reaches exactly six.
                if(viewModel.password.value!!.length == 6 ) {
                    // Both PatternUtil checks must return true before the entry is accepted.
                    if(PatternUtil.checkPasswordSameValidation(viewModel.password.value!!) &&
                        PatternUtil.checkPasswordContinuousValidation(viewModel.password.value!!) ) {
                        // The status flips before the input is cleared, so the next digit goes to
                        // the confirmation branch.
                        viewModel.status = STATUS_PASSWORD_CONFIRM
                        viewModel.password1 = viewModel.password.value!!
                        binding.tvPassword.setText(R.string.password_confirm)
                        viewModel.password.value = ""
                        setInputBlank()
                        initPassword(STATUS_PASSWORD_CONFIRM)
                    } else {
                        // Failed checks leave status unchanged, and the input is cleared only when
                        // the dialog's confirm button is tapped.
                        Dialogs.showIconPopup(this,false, Dialogs.ICON_ERROR,getString(R.string.password),
                            getString(R.string.invalid_input_password),
                            getString(R.string.confirm),
                            object: DialogClick {
                                override fun onClick() {
                                    setInputBlank()
                                    viewModel.password.value = ""
                                }
                            })

                    }
                }
            }
            STATUS_PASSWORD_CONFIRM -> {
                viewModel.password.value = viewModel.password.value!! + number
                if(viewModel.password.value!!.length == 6 ) {
                    viewModel.password2 = viewModel.password.value!!
                    // Example: "482913" confirmed as "482913" finishes with RESULT_OK; "482914"
                    // falls to the else branch.
                    if(viewModel.password1 == viewModel.password2) {
                        val data = Intent()
                        data.putExtra("password", viewModel.password1)
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    } else {
                        // After a mismatch, status and password1 are kept, so only the
                        // confirmation is retried.
                        binding.tvPassword.setText(R.string.invalid_password)
                        binding.tvPassword.setTextColor(ContextCompat.getColor(this, R.color.color_f14a76))
                    }
                    // Runs after both a match and a mismatch, so the dots are blank again for a
                    // retry.
                    viewModel.password.value = ""
                    setInputBlank()
                }
            }
        }
    }

    /**
     * Each handler passes its own key view, so the digit comes from that key's label.
     */
    fun onClick0(view: View) { inputKey(binding.tvKey0) }
    fun onClick1(view: View) { inputKey(binding.tvKey1) }
    fun onClick2(view: View) { inputKey(binding.tvKey2) }
    fun onClick3(view: View) { inputKey(binding.tvKey3) }
    fun onClick4(view: View) { inputKey(binding.tvKey4) }
    fun onClick5(view: View) { inputKey(binding.tvKey5) }
    fun onClick6(view: View) { inputKey(binding.tvKey6) }
    fun onClick7(view: View) { inputKey(binding.tvKey7) }
    fun onClick8(view: View) { inputKey(binding.tvKey8) }
    fun onClick9(view: View) { inputKey(binding.tvKey9) }

    fun onClickDel(view: View) { viewModel.del() }
    fun onClickBack(view: View) { finish() }
    fun onClickRearrangement(view: View) { rearrangementPassword() }

    /**
     * Relabels keys by resource-name lookup instead of the binding fields. This relies on ids
     * tv_key_0 to tv_key_9 existing for every element of numbers.
     */
    fun rearrangementPassword() {
        var numbers = viewModel.number
        var n = 0
        // n counts up with each element, so element k lands on tv_key_k. An element beyond the
        // last such id gets no view, and findViewById returns null.
        numbers.forEach {
            LogUtil.i("[$it]")
            // Key views are looked up by their resource name tv_key_0 .. tv_key_9
            val textView = findViewById<TextView>(resources.getIdentifier("tv_key_" + n++, "id", packageName))
            textView.setText(it.toString())
        }
    }

    /**
     * Finishes without setResult, so the caller receives Activity.RESULT_CANCELED, the same as
     * onClickBack.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sets all six dots to the empty drawable; the observer and inputKey call this before
     * refilling or after clearing.
     */
    fun setInputBlank() {
        binding.ivPassword1.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivPassword2.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivPassword3.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivPassword4.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivPassword5.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivPassword6.setImageResource(R.drawable.new_password_dot_no_input)
    }

}
