/*
 * Shows the user's email and phone on a data-bound screen and lets the user open a detail screen
 * to change either one. In onCreate it registers a result launcher and then fetches the current
 * values on an IO coroutine. The fetched values are posted back to the main thread into the view
 * model's LiveData. Both change handlers pass the current pair plus a "type" extra to the detail
 * screen, and an OK result overwrites the view model with the returned values.
 */
package com.gartador.trippass.ui.mypage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityPrivacyInfoModifyBinding
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.mypage.viewmodel.PrivacyInfoModifyViewModel
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PrivacyInfoModifyActivity : BaseActivity() {

    lateinit var binding: ActivityPrivacyInfoModifyBinding
    lateinit var viewModel: PrivacyInfoModifyViewModel
    /**
     * Assigned in onCreate; the change handlers call launch on it, so they depend on onCreate
     * having run first.
     */
    lateinit var resultActivity: ActivityResultLauncher<Intent>

    /**
     * Passing 0, 0 to overridePendingTransition turns off the close animation, matching the back
     * button in the layout.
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
     * The "type" extra tells the detail screen which field to edit; email and phone are both sent
     * so it receives the full current pair.
     */
    fun onClickChangeEmail(view: View) {
        val i = Intent(this, PrivacyInfoModifyDetailActivity::class.java)
        i.putExtra("type", "email")
        i.putExtra("email", viewModel.email.value)
        i.putExtra("phone", viewModel.phone.value)
        resultActivity.launch(i)
        overridePendingTransition(0, 0)
    }

    fun onClickChangePhone(view: View) {
        val i = Intent(this, PrivacyInfoModifyDetailActivity::class.java)
        i.putExtra("type", "phone")
        i.putExtra("email", viewModel.email.value)
        i.putExtra("phone", viewModel.phone.value)
        resultActivity.launch(i)
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(PrivacyInfoModifyViewModel::class.java)
        binding = ActivityPrivacyInfoModifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // Registration happens during onCreate, before any click can launch the detail screen.
        resultActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            LogUtil.d("resultActivity " + result + result.resultCode)

            if (result.resultCode == Activity.RESULT_OK) {
                // Both fields are replaced from the result, so a returned intent without one of
                // the extras sets that field to null.
                viewModel.email.value = result?.data?.getStringExtra("email")
                viewModel.phone.value = result?.data?.getStringExtra("phone")
            }
        }

        requestMyEmailAndPhone()
    }

    fun requestMyEmailAndPhone() {
        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val myApi = MyApi()
            val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val token = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            val response = myApi.getMyEmailAndPhone(userId, token)

            // LiveData.value must be set on the main thread, so the response is handled on the
            // main looper rather than the IO thread.
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // Fields change only when retCode is "0"; for any other code the previous values
                // stay and only the progress indicator is hidden.
                if (response.retCode == "0") {
                    // An empty email is shown as the empty_email string resource instead, while
                    // phone is shown exactly as returned.
                    if (response.email == "") {
                        viewModel.email.value = getString(R.string.empty_email)
                    } else {
                        viewModel.email.value = response.email
                    }
                    viewModel.phone.value = response.phone
                }
            }
        }
    }
}
