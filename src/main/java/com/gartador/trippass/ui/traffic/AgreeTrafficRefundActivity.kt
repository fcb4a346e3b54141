/*
 * Loads the address passed in the "url" intent extra into a WebView, logs it, and lets the user
 * agree or back out. onCreate reads the extra and hands it to loadUrl, which configures the view
 * and starts the load. onClickAgree alone returns RESULT_OK; close and cancel finish with the
 * default canceled result, and back is not overridden.
 */
package com.gartador.trippass.ui.traffic

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.databinding.ActivityAgreeTrafficRefundBinding
import com.gartador.trippass.util.LogUtil

class AgreeTrafficRefundActivity: BaseActivity() {

    /**
     * Assigned in onCreate before anything reads it.
     */
    internal lateinit var binding: ActivityAgreeTrafficRefundBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgreeTrafficRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.activity = this

        // Because of the !!, a missing extra throws NullPointerException before anything loads.
        val url = intent.getStringExtra("url")!!
        LogUtil.d("url[$url]")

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
        // Setting the result before finish is what delivers it to the caller.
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
        // 0 is transparent, so the layout stays visible until the page paints.
        binding.webview.setBackgroundColor(0)
        // The page loads uncached each time, with scripts and DOM storage enabled.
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

        // Any client keeps links loading here rather than in another app.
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
