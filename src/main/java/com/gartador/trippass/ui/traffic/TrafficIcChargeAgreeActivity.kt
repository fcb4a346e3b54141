/*
 * Shows a charge information web page in a WebView and reports back whether the user agreed.
 * onCreate inflates the layout and hands the activity to the binding so the layout's click
 * handlers reach it. init then builds the page address from the stored country code and a server
 * flag, and passes it to loadUrl. Only onClickAgree sets RESULT_OK; cancel, close and the back key
 * just finish, so the caller receives the default canceled result.
 */
package com.gartador.trippass.ui.traffic

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityTrafficIcChargeAgreeBinding
import com.gartador.trippass.util.LogUtil

class TrafficIcChargeAgreeActivity : BaseActivity() {

    lateinit var binding: ActivityTrafficIcChargeAgreeBinding

    /**
     * Applies the WebView settings (no cache, JavaScript, DOM storage, transparent background)
     * before calling loadUrl, so the first load already uses them.
     */
    fun loadUrl(url: String) {
        LogUtil.e("loadUrl[${url}]")

        binding.webview.setBackgroundColor(Color.TRANSPARENT)
        binding.webview.settings.run {
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
        }

        binding.webview.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }
        }
        binding.webview.loadUrl(url)
    }

    private fun init() {
        // Const.SERVER_REAL picks one of two hosts. The lang query parameter is the stored country
        // code, or "USA" when none is stored.
        val serverUrl = if (Const.SERVER_REAL) {
            "https://miniwww.company.example/loca/trafficCard/chargeInfo.html?lang=${SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA")}"
        } else {
            "https://testwww.company.example/loca/trafficCard/chargeInfo.html?lang=${SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA")}"
        }
        loadUrl(serverUrl)
    }

    override fun onBackPressed() {
        finish()
        // Passing 0 for both animations right after finish closes the screen without a transition.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrafficIcChargeAgreeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        // Exposes this activity to the layout so its click bindings can call onClickAgree,
        // onClickCancel and onClickClose.
        binding.activity = this

        init()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun onClickAgree(view: View) {
        // The result is set before finish so that it is delivered to the launching activity.
        setResult(Activity.RESULT_OK)
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickCancel(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickClose(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }
}
