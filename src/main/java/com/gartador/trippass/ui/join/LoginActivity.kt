/*
 * Signs a user in with an ID typed into a field and a password returned by SimplePasswordActivity,
 * then reports success to the caller. onCreate must run first: it creates LoginViewModel, binds
 * the layout and registers the launcher that onClickPw uses. Typing updates isBlankId and the
 * password result updates isBlankPassword, which the bound layout can observe. onClickLogin sends
 * the ID, password and stored terminal number through MyApi on an IO coroutine. Back on the main
 * thread, it either saves the credentials and finishes, or shows an error popup.
 */
package com.gartador.trippass.ui.join

import android.app.Activity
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

import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogTwoMenuClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityLoginBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.join.viewmodel.LoginViewModel
import com.gartador.trippass.ui.password.SimplePasswordActivity
import com.gartador.trippass.util.LogUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginActivity : BaseActivity() {
    lateinit var binding: ActivityLoginBinding
    lateinit var viewModel: LoginViewModel
    /**
     * Assigned in onCreate because AndroidX requires result launchers to be registered before the
     * activity reaches STARTED.
     */
    lateinit var resultActivity: ActivityResultLauncher<Intent>

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0,0)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.lifecycleOwner = this
        binding!!.activity = this
        binding!!.viewModel = viewModel

        // RESULT_OK copies the "password" extra into tvPassword and clears isBlankPassword. Any
        // other code, such as the user backing out of the password screen, empties tvPassword and
        // sets isBlankPassword to true, so an earlier password does not survive a cancelled entry.
        resultActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            LogUtil.d("resultActivity $activityResult${activityResult.resultCode}")
            val resultCode = activityResult.resultCode
            if (resultCode == Activity.RESULT_OK) {
                val retPassword = activityResult.data!!.getStringExtra("password")
                LogUtil.d("retPassword received")
                viewModel!!.isBlankPassword.value = false
                // onClickLogin reads the password back from this view, not from the view model.
                binding!!.tvPassword.text = retPassword
            } else {
                viewModel!!.isBlankPassword.value = true
                binding!!.tvPassword.text = ""
            }
        }

        binding!!.etId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming means input made only of spaces still sets isBlankId to true.
                val inputId = s.toString().trim()
                if (inputId.isEmpty()) {
                    viewModel!!.isBlankId.setValue(true)
                } else {
                    viewModel!!.isBlankId.setValue(false)
                }
            }
        })
    }

    fun onClickLogin(view: View) {
        // The ID is trimmed to match the blank check in afterTextChanged; the password text is
        // sent untrimmed.
        val id = binding.etId.text.toString().trim()
        val password = binding.tvPassword.text.toString()
        showProgress()
        // The request runs on an IO thread with the base activity's coroutineExceptionHandler. The
        // response is posted to the main looper because hiding progress, setting the result and
        // showing dialogs must happen on the UI thread.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // The terminal number comes from keystore-backed preferences and defaults to an empty
            // string when none is stored.
            val data = MyApi().getLogin(id, password, SharedPreferencesOnKeystore.getString(Const.SHARED_TERMINAL_NO, ""))
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // Only a retCode of "0" counts as success. The ID and password are then persisted,
                // and RESULT_OK tells the launching screen that login succeeded.
                if (data.retCode == "0") {
                    SharedPreferencesOnKeystore.putString(Const.SHARED_USER_ID, id)
                    SharedPreferencesOnKeystore.putString(Const.SHARED_USER_PASS, password)
                    setResult(Activity.RESULT_OK)
                    finish()
                    overridePendingTransition(0, 0)
                } else {
                    // Any other retCode shows the server's retMsg in an error popup and leaves the
                    // user on this screen; the confirm callback is empty.
                    Dialogs.showIconPopup(this@LoginActivity, true, Dialogs.ICON_ERROR, getString(R.string.login),
                        data.retMsg, getString(R.string.confirm), object : DialogClick {
                            override fun onClick() {
                            }
                        })
                }
            }
        }
    }

    fun onClickPw(view: View) {
        // The chosen password comes back through the resultActivity callback registered in
        // onCreate.
        resultActivity.launch(Intent(this, SimplePasswordActivity::class.java))
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickFindId(view: View) {
        // The left button opens FindIdActivity and the right opens FindIdEmailActivity; both start
        // without animation and keep this screen on the back stack.
        Dialogs.showIconPopupTwoButtonMenuVer2(
            this,
            true,
            Dialogs.ICON_INFO,
            getString(R.string.find_id),
            getString(R.string.find_id_select),
            getString(R.string.find_from_passport),
            getString(R.string.find_from_email),
            object : DialogTwoMenuClick {
                override fun onClickLeft() {
                    startActivity(Intent(this@LoginActivity, FindIdActivity::class.java))
                    overridePendingTransition(0, 0)
                }
                override fun onClickRight() {
                    startActivity(Intent(this@LoginActivity, FindIdEmailActivity::class.java))
                    overridePendingTransition(0, 0)
                }
            }
        )
    }

    fun onClickFindPw(view: View) {
        // The same two-way choice as onClickFindId, leading to FindPasswordActivity or
        // FindPasswordEmailActivity.
        Dialogs.showIconPopupTwoButtonMenuVer2(
            this,
            true,
            Dialogs.ICON_INFO,
            getString(R.string.find_password),
            getString(R.string.find_password_select),
            getString(R.string.find_from_passport),
            getString(R.string.find_from_email),
            object : DialogTwoMenuClick {
                override fun onClickLeft() {
                    startActivity(Intent(this@LoginActivity, FindPasswordActivity::class.java))
                    overridePendingTransition(0, 0)
                }
                override fun onClickRight() {
                    startActivity(Intent(this@LoginActivity, FindPasswordEmailActivity::class.java))
                    overridePendingTransition(0, 0)
                }
            }
        )
    }

    public override fun onDestroy() {
        super.onDestroy()
    }
}
