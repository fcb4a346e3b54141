/*
 * Shows a help screen that can open the phone dialer for fixed numbers or for the embassy of the
 * passport's country. On creation it shows a progress indicator and fetches embassy codes on an IO
 * coroutine. It then switches to the main thread, hides the progress and searches the shared
 * response data for the embassy whose country code matches the passport. The first match fills the
 * view model's phone, country name and visibility flag and reveals the bottom layout. The country
 * flag URL is set only when a non-empty user id is stored.
 */
package com.gartador.trippass.ui.mypage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityInterpretationBinding
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.mypage.viewmodel.InterpretationViewModel
import com.gartador.trippass.util.LogUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterpretationActivity: BaseActivity() {

    lateinit var viewModel : InterpretationViewModel
    lateinit var binding : ActivityInterpretationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(InterpretationViewModel::class.java)
        binding = ActivityInterpretationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        showProgress()
        // getEmbassyCode leaves its result in MyApp.RESPONESDATA rather than returning it, so the
        // lookup below must run after this call finishes.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            MyApi().getEmbassyCode()
            // The view model values and view visibility are changed on the main looper because
            // views must not be touched from the IO thread.
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                val embassy_list = MyApp.RESPONESDATA.embassy_code_arr
                val country = embassy_list
                val countryCode = MyApp.RESPONESDATA.passport.CountryCode
                // Show the emergency number of the embassy matching the passport's country
                for (i in country.indices){
                    // The break keeps only the first match; if no entry matches, tel stays unset
                    // and the bottom layout is not made visible here.
                    if (country[i].countryCode == countryCode){
                        viewModel.tel.value = embassy_list[i].TelNo
                        viewModel.isShowEmergency.value = true
                        viewModel.countryName.value = embassy_list[i].countryName
                        LogUtil.e("tel[" + viewModel.tel.value + "]")
                        binding.linearlayoutBottom.visibility = View.VISIBLE
                        break

                    }
                }
            }
        }

        if (SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") != ""){
            viewModel.countryFlag.value = MyApp.RESPONESDATA.passport.countryFlagURL
            LogUtil.e("countryFlag[" + viewModel.countryFlag.value + "]")
        }
    }
    fun onClickBack(view: View){
        finish()
        overridePendingTransition(0,0)
    }

    /**
     * Back closes the screen the same way as onClickBack, with no transition animation.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0,0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun onClickCallKor(view: View){
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        this.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:1330")))
    }
    fun onClickCallEmergency(view: View){
        // Strip separators and keep only the first number of a range or list
        var triming = viewModel.tel.value!!.replace("-", "")
        triming = triming.replace(" ", "")
        // The tilde is turned into a slash so that ranges and lists are both cut at the same
        // separator.
        triming = triming.replace("~", "/")
        if (triming.contains("/")){
            triming = triming.split("/")[0]
        }
        this.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+triming)))
    }
    fun onClickCallOverseas(view: View){
        this.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:8221330")))
    }
}
