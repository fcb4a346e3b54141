/*
 * Shows a charge agreement page on the live or the test host, chosen by Const.SERVER_REAL, and
 * lets the user agree or back out. onCreate wires the binding to this activity as both lifecycle
 * owner and `activity`, builds the address with a lang query from the stored country code, then
 * calls loadUrl. Only onClickAgree sets RESULT_OK. Close, cancel and back all finish without a
 * result, and every exit skips the transition animation.
 */
package com.gartador.trippass.ui.traffic

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityTrafficChargeAgreeBinding
import com.gartador.trippass.util.LogUtil

class TrafficChargeAgreeActivity: BaseActivity() {


    /**
     * Assigned in onCreate before loadUrl uses it.
     */
    internal lateinit var binding: ActivityTrafficChargeAgreeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrafficChargeAgreeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With the activity as lifecycle owner, LiveData bound in the layout updates while the
        // screen is active.
        binding.setLifecycleOwner(this)
        binding.activity = this

        // Both hosts get lang from SHARED_COUNTRY_CODE, defaulting to "USA". A stored JPN, for
        // example, yields lang=JPN.
        val url = if (Const.SERVER_REAL) {
            "https://mini.portal.example/info/trafficCardCharge?lang=${SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA")}"  //실서버  충전 동의
        } else {
            "https://test.portal.example/info/trafficCardCharge?lang=${SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA")}"  //TEST 서버  충전 동의
        }//if
        loadUrl(url)

    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /** On click listener : fun + Click */
    fun onClickClose(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }//fun

    fun onClickAgree(view: View) {
        // The result must be set before finish or the caller never sees it.
        setResult(Activity.RESULT_OK)
        finish()
        overridePendingTransition(0, 0)
    }//fun

    fun onClickCancel(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }//fun

    /**
     * Back matches cancel: it finishes with no result and no animation.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }//fun


    /** Load web view : fun + Web view */
    fun loadUrl(url: String) {
        // Logs the full address, including the lang value.
        LogUtil.d("url[$url]")

        // Transparent, so the layout shows through until content draws.
        binding.webview.setBackgroundColor(0)
        // No cache means each open refetches the page, and JavaScript and DOM storage are on for
        // its scripts.
        binding.webview.settings.also {
            it.cacheMode = WebSettings.LOAD_NO_CACHE
            it.javaScriptEnabled = true
            it.javaScriptCanOpenWindowsAutomatically = true
            it.allowContentAccess = true
            it.loadsImagesAutomatically = true
            it.allowFileAccess = true
            it.allowFileAccessFromFileURLs = false
            it.allowUniversalAccessFromFileURLs = false
            it.domStorageEnabled = true
        }

        // Setting a client keeps links inside this WebView. Both overrides only call super.
        binding.webview.webViewClient = object  : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }//fun

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }//fun
        }//class

        binding.webview.loadUrl(url)
    }//fun
}
