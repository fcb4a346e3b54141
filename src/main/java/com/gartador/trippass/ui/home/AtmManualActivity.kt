/*
 * Shows a web page in a WebView and closes itself without animation. onCreate inflates the
 * binding, builds the page address from the server flag and the stored country code, and passes it
 * to loadUrl, which sets up the WebView and starts loading. The confirm button is made visible
 * once a page has finished loading. Closing, back and confirm all finish the screen the same way.
 */
package com.gartador.trippass.ui.home

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityAtmManualBinding
import com.gartador.trippass.util.LogUtil

class AtmManualActivity : BaseActivity() {
    lateinit var binding: ActivityAtmManualBinding

    fun loadUrl(url: String) {
        LogUtil.i("loadUrl[$url]")
        // A colour of 0 is fully transparent, so the layout behind the WebView shows until content
        // is drawn.
        binding.webview.setBackgroundColor(0)
        val settings = binding.webview.getSettings()

        // With no cache, each load fetches the page again instead of reusing a stored copy.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true

        settings.builtInZoomControls = true             // Zoom Controls 핀치인 핀치아웃 가능
        settings.displayZoomControls = true

        settings.setSupportZoom(true)
        settings.domStorageEnabled = true

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Shows the confirm button after the page has loaded; if the page finishes more
                // than once, it is simply set visible again.
                binding.btnConfirm.visibility = View.VISIBLE
            }
        }

        binding.webview.loadUrl(url)
    }

    override fun onBackPressed() {
        // Back goes through the same path as the close button.
        onClickClose(binding.root)
    }

    fun onClickClose(view: View) {
        finish()
        // Passing 0 for both animations turns off the exit transition.
        overridePendingTransition(0, 0)
    }

    fun onClickConfirm(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAtmManualBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())
        binding.lifecycleOwner = this
        binding.activity = this

        // The stored country code becomes the lang parameter, with USA used when none is stored.
        val url = if (Const.SERVER_REAL == true) {
            "https://miniwww.travelapp.example/info/atm?lang=" + SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA")
        } else {
            "https://testwww.travelapp.example/info/atm?lang=" + SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA")
        }


        loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
