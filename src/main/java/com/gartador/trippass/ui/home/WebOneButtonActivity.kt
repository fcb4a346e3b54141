/*
 * Shows the page from the required url extra in a WebView, and closes on system back, the back
 * button or the confirm button, each time without a transition animation. onCreate binds the
 * layout and loads the url. It then stores false under
 * Const.SHARED_SHOW_PROTECTION_PREPAID_RECHARGE in SharedPreferencesOnKeystore, so that flag is
 * cleared each time this screen is created.
 */
package com.gartador.trippass.ui.home

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityWebOneButtonBinding
import com.gartador.trippass.util.LogUtil

class WebOneButtonActivity : BaseActivity() {
    lateinit var binding: ActivityWebOneButtonBinding
    var webHandler = Handler(Looper.getMainLooper())
    var url = ""
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickConfirm(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebOneButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.activity = this

        // !! throws if the caller leaves out the url extra.
        url = intent.getStringExtra("url")!!
        loadUrl(url)

        // This write happens as soon as loading starts, whether or not the page loads.
        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_SHOW_PROTECTION_PREPAID_RECHARGE, false)
    }

    fun loadUrl(url: String) {
        LogUtil.d("url[" + url + "]")
        // The transparent background lets the layout behind show through until the page paints.
        binding.webview.setBackgroundColor(Color.TRANSPARENT)
        binding.webview.settings.also {
            it.setJavaScriptEnabled(true)
            // LOAD_NO_CACHE makes each load come from the network rather than the WebView cache.
            it.setCacheMode(WebSettings.LOAD_NO_CACHE)
            it.setAllowFileAccess(true)
            it.setAllowContentAccess(true)
            // File and content access stay on, but pages loaded from file URLs cannot read other
            // files or cross-origin content.
            it.setAllowFileAccessFromFileURLs(false)
            it.setAllowUniversalAccessFromFileURLs(false)
            it.setDomStorageEnabled(true)
        }
        // Setting a client keeps link navigation inside this WebView. Both callbacks only call
        // through to the default behaviour.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }
        binding.webview.loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        webHandler.removeMessages(0)
        webHandler.removeCallbacksAndMessages(null)
    }
}
