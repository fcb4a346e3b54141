/*
 * Displays whatever page address the launching screen passes in the "url" extra. The page is shown
 * in a WebView with JavaScript and DOM storage enabled and caching disabled. onCreate binds the
 * layout, stores the extra in url and loads it. The back key and the back button both finish
 * without setting a result or playing an animation.
 */
package com.gartador.trippass.ui.traffic

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.databinding.ActivityTrafficMetroBinding

class TrafficMetroActivity : BaseActivity() {

    lateinit var binding: ActivityTrafficMetroBinding

    /**
     * Holds the address read from the intent in onCreate.
     */
    var url = ""

    /**
     * The parameter shadows the url field, so this method loads only the value it is given.
     */
    fun loadUrl(url: String) {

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

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrafficMetroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this

        // The "url" extra is required: if it is absent, !! throws a NullPointerException and
        // onCreate fails.
        url = intent.getStringExtra("url")!!

        loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Behaves the same as the system back key: it closes the screen with no animation.
     */
    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }
}
