/*
 * Runs a three-stage change of a six-digit login password entered on an on-screen keypad: the
 * current password, then the new one, then the new one again. The ViewModel's password LiveData
 * holds the digits of the stage in progress, and its observer repaints six dot images. inputKey
 * appends each digit and, at six digits, stores it in currentPassword, newPassword or
 * newPasswordConfirm and advances status. After confirmation it calls MyApi on an IO coroutine and
 * posts the result back to the main thread, where it saves the new password and closes the screen.
 */
package com.gartador.trippass.ui.password

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityChangeLoginPasswordBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.password.viewmodel.ChangeLoginPasswordViewModel
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.util.PatternUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeLoginPasswordActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other method reads it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityChangeLoginPasswordBinding
    lateinit var changeLoginPasswordViewModel: ChangeLoginPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this activity through ViewModelProvider, so the entry state and status survive
        // a configuration change.
        changeLoginPasswordViewModel = ViewModelProvider(this).get(ChangeLoginPasswordViewModel::class.java)
        binding = ActivityChangeLoginPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Giving the binding a lifecycle owner and the activity and ViewModel variables lets
        // layout expressions observe LiveData and call the onClick methods below.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = changeLoginPasswordViewModel

        // Clears currentPassword and writes labels onto the keypad before the first key press.
        initPassword(ChangeLoginPasswordViewModel.STATUS_CURRENT)

        // Repaints in two steps: setInputBlank empties all six dots, then the first N are filled
        // for a length N. For "123" dots 1–3 show as input; for an empty string, or one longer
        // than six, every dot stays blank.
        changeLoginPasswordViewModel.password.observe(this, { password ->
            setInputBlank()
            if (password.isNotEmpty()) {
                if (password.length == 1) {
                    binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                } else if (password.length == 2) {
                    binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword2.setImageResource(R.drawable.new_password_dot_input)
                } else if (password.length == 3) {
                    binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword2.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword3.setImageResource(R.drawable.new_password_dot_input)
                } else if (password.length == 4) {
                    binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword2.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword3.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword4.setImageResource(R.drawable.new_password_dot_input)
                } else if (password.length == 5) {
                    binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword2.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword3.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword4.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword5.setImageResource(R.drawable.new_password_dot_input)
                } else if (password.length == 6) {
                    binding.ivPassword1.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword2.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword3.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword4.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword5.setImageResource(R.drawable.new_password_dot_input)
                    binding.ivPassword6.setImageResource(R.drawable.new_password_dot_input)
                }
            }
        })
    }

    /**
     * Passing 0, 0 to overridePendingTransition closes the screen with no exit animation;
     * onBackPressed does the same.
     */
    fun onClickFinish(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Resets only the stored value for the given stage, then relabels the keys, so values from
     * earlier stages are kept.
     */
    fun initPassword(status: Int) {
        when (status) {
            ChangeLoginPasswordViewModel.STATUS_CURRENT -> {
                changeLoginPasswordViewModel.currentPassword = ""
            }
            ChangeLoginPasswordViewModel.STATUS_NEW -> {
                changeLoginPasswordViewModel.newPassword = ""
            }
            ChangeLoginPasswordViewModel.STATUS_NEW_CONFIRM -> {
                changeLoginPasswordViewModel.newPasswordConfirm = ""
            }
        }

        var count = 0
        // The i-th element of number becomes the label of the view whose id name is tv_key_i; the
        // third element, for example, goes to tv_key_2.
        for (i in changeLoginPasswordViewModel.number) {
            LogUtil.i("[$i]")
            // The id is looked up by name at runtime, so the layout needs views named tv_key_0,
            // tv_key_1 and so on, one for each element of number.
            val tv = findViewById<TextView>(resources.getIdentifier("tv_key_$count", "id", packageName))
            tv.text = i.toString()
            count++

        }
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    /* 숫자 재배열 */
    fun rearrangementPassword() {
        var count = 0
        for (i in changeLoginPasswordViewModel.number) {
            LogUtil.i("[$i]")
            val tv = findViewById<TextView>(resources.getIdentifier("tv_key_$count", "id", packageName))
            tv.text = i.toString()
            count++

        }
    }

    /* 키패드 블랭크 처리 */
    fun setInputBlank() {
        binding.ivPassword1.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivPassword2.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivPassword3.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivPassword4.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivPassword5.setImageResource(R.drawable.new_password_dot_no_input)
        binding.ivPassword6.setImageResource(R.drawable.new_password_dot_no_input)
    }

    /* 키패드 처리 */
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

    fun onClickDel(view: View) {
        // Deletion is left to the ViewModel; the observer redraws the dots from the changed
        // password value.
        changeLoginPasswordViewModel.del()
    }

    fun onClickRearrangement(view: View) {
        rearrangementPassword()
    }

    fun inputKey(tv: TextView) {
        // Trimmed so that spaces around a label are not added to the password.
        val keyNum = tv.text.toString().trim()
        if (changeLoginPasswordViewModel.status == ChangeLoginPasswordViewModel.STATUS_CURRENT) {
            // The !! requires password to hold a non-null string already; every key press adds one
            // character to it.
            changeLoginPasswordViewModel.password.value = changeLoginPasswordViewModel.password.value!! + keyNum

            // Example: "12345" plus a key labelled 6 gives "123456". That becomes currentPassword,
            // the prompt switches to the new-password text and the entry is cleared for the next
            // stage.
            if (changeLoginPasswordViewModel.password.value!!.length == 6) {
                changeLoginPasswordViewModel.status = ChangeLoginPasswordViewModel.STATUS_NEW
                changeLoginPasswordViewModel.currentPassword = changeLoginPasswordViewModel.password.value!!
                binding.tvPassword.setText(R.string.input_new_password)
                // Clearing the LiveData also runs the observer, which blanks the dots.
                changeLoginPasswordViewModel.password.value = ""
                setInputBlank()

                initPassword(ChangeLoginPasswordViewModel.STATUS_NEW)
            }

        } else {
            if (changeLoginPasswordViewModel.status == ChangeLoginPasswordViewModel.STATUS_NEW) {
                changeLoginPasswordViewModel.password.value = changeLoginPasswordViewModel.password.value!!.plus(keyNum)

                if (changeLoginPasswordViewModel.password.value!!.length == 6) {
                    // The new password must pass both PatternUtil checks. On failure the dialog's
                    // confirm button clears the entry. The return keeps status at STATUS_NEW, so
                    // the user types the new password again.
                    if (!PatternUtil.checkPasswordSameValidation(changeLoginPasswordViewModel.password.value!!) || !PatternUtil.checkPasswordContinuousValidation(changeLoginPasswordViewModel.password.value!!)) {
                        Dialogs.showIconPopup(
                            this,
                            false,
                            Dialogs.ICON_ERROR,
                            getString(R.string.change_login_password),
                            getString(R.string.invalid_input_password),
                            getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {
                                    setInputBlank()
                                    changeLoginPasswordViewModel.password.value = ""
                                }

                            }
                        )

                        return
                    }

                    // The new password is compared with the currentPassword kept from stage one,
                    // and it may not repeat it.
                    if (changeLoginPasswordViewModel.password.value == changeLoginPasswordViewModel.currentPassword) {
                        Dialogs.showIconPopup(
                            this,
                            false,
                            Dialogs.ICON_ERROR,
                            getString(R.string.change_login_password),
                            getString(R.string.no_change_same_current_password),
                            getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {
                                    setInputBlank()
                                    changeLoginPasswordViewModel.password.value = ""
                                }

                            }
                        )

                    } else {
                        // Only a new password that passed both checks and differs from the current
                        // one is kept in newPassword, before moving to the confirmation stage.
                        changeLoginPasswordViewModel.status = ChangeLoginPasswordViewModel.STATUS_NEW_CONFIRM
                        changeLoginPasswordViewModel.newPassword = changeLoginPasswordViewModel.password.value!!
                        binding.tvPassword.setText(R.string.input_new_password_confirm)
                        changeLoginPasswordViewModel.password.value = ""
                        setInputBlank()

                        initPassword(ChangeLoginPasswordViewModel.STATUS_NEW_CONFIRM)
                    }
                }
            } else {
                if (changeLoginPasswordViewModel.status == ChangeLoginPasswordViewModel.STATUS_NEW_CONFIRM) {
                    changeLoginPasswordViewModel.password.value = changeLoginPasswordViewModel.password.value!!.plus(keyNum)
                    if (changeLoginPasswordViewModel.password.value!!.length == 6) {
                        // On a mismatch only the confirmation entry is cleared. Status and
                        // newPassword stay as they are, so just the confirmation is retyped.
                        if (changeLoginPasswordViewModel.newPassword != changeLoginPasswordViewModel.password.value!!) {
                            Dialogs.showIconPopup(
                                this,
                                false,
                                Dialogs.ICON_ERROR,
                                getString(R.string.change_login_password),
                                getString(R.string.invalid_password),
                                getString(R.string.confirm),
                                object : DialogClick {
                                    override fun onClick() {
                                        setInputBlank()
                                        changeLoginPasswordViewModel.password.value = ""
                                    }
                                }
                            )

                        } else {
                            // status leaves STATUS_NEW_CONFIRM here, so later key presses do not
                            // reach the confirmation branch again while the request runs.
                            changeLoginPasswordViewModel.status = ChangeLoginPasswordViewModel.STATUS_COMPLETE
                            changeLoginPasswordViewModel.newPasswordConfirm = changeLoginPasswordViewModel.password.value!!
                            changeLoginPasswordViewModel.password.value = ""

                            showProgress()

                            // The request runs off the main thread, and failures go to the
                            // coroutineExceptionHandler from BaseActivity. The stored user id
                            // defaults to an empty string, and the !! below requires a non-null
                            // value.
                            CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                                val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
                                val myApi = MyApi()
                                val paramData = myApi.getChangePassword(
                                    userId!!,
                                    changeLoginPasswordViewModel.currentPassword,
                                    changeLoginPasswordViewModel.newPassword
                                )

                                // The Toast, the preference write and finish are posted to the
                                // main looper because the response arrives on an IO thread.
                                Handler(Looper.getMainLooper()).post {
                                    // a result code of "0" means the change succeeded
                                    if (paramData.body!!.retCode == "0") {
                                        Toast.makeText(this@ChangeLoginPasswordActivity, R.string.changed_password, Toast.LENGTH_SHORT).show()
                                        // The new password is saved only when retCode is "0", so
                                        // later reads of SHARED_USER_PASS see the changed value.
                                        SharedPreferencesOnKeystore.putString(Const.SHARED_USER_PASS, changeLoginPasswordViewModel.newPassword)
                                        finish()
                                    } else {
                                        // On any other retCode the server's retMsg is shown and
                                        // the screen still closes, with the stored password
                                        // unchanged.
                                        Toast.makeText(this@ChangeLoginPasswordActivity, paramData.body!!.retMsg, Toast.LENGTH_SHORT).show()
                                        finish()
                                    }

                                    // Runs after either branch, so the progress indicator is
                                    // removed on success and on failure.
                                    hideProgress()
                                }

                            }
                        }
                    }
                }
            }
        }
    }
}
