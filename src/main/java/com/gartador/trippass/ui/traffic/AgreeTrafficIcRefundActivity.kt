/*
 * Shows a fixed agreement page on either the live or the test host and lets the user agree or back
 * out. onCreate builds the address from Const.SERVER_REAL and the stored country code, then loads
 * it through loadUrl. Only onClickAgree sets RESULT_OK; close and cancel finish without a result.
 * Back is not overridden here, so it falls to inherited handling.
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
import com.gartador.trippass.databinding.ActivityAgreeTrafficIcRefundBinding

class AgreeTrafficIcRefundActivity: BaseActivity() {


    /**
     * Assigned in onCreate before loadUrl reads it.
     */
    internal lateinit var binding: ActivityAgreeTrafficIcRefundBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgreeTrafficIcRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.activity = this




        // Both branches append the same lang query taken from SHARED_COUNTRY_CODE, with "USA"
        // passed as the default. For example, a stored JPN makes the query end in lang=JPN, and
        // the host differs only by the SERVER_REAL flag.
        val url = if (Const.SERVER_REAL) {
            "https://mini.portal.example/loca/mobileCard/chargeInfo.html?lang=${SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA")}"  //실서버  안
        } else {
            "https://test.portal.example/loca/mobileCard/chargeInfo.html?lang=${SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA")}"  //TEST 서버  안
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
        // RESULT_OK is set before finish so the caller can read it.
        setResult(Activity.RESULT_OK)
        finish()
        overridePendingTransition(0, 0)
    }//fun

    fun onClickCancel(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }//fun


    /** Load web view : fun + Get */
    fun loadUrl(url: String) {
        // Transparent background, so the layout shows until the page draws.
        binding.webview.setBackgroundColor(0)
        // No cache forces a fresh fetch on every open, and JavaScript and DOM storage serve the
        // page's scripts.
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

        // Having a client set keeps link navigation inside this WebView. The overrides only defer
        // to super.
        binding.webview.webViewClient = object  : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }//fun

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }//fun
        }//class

        binding.webview.loadUrl(url)
    }
}
