/*
 * Shows a single web page with no data flow of its own. onCreate picks the site base, turns on
 * JavaScript and DOM storage, and loads the ATM map path with a lang query. The back key and the
 * close button both end the screen through onClickClose.
 */
package com.gartador.trippass.ui.home

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityAtmMapBinding
import com.gartador.trippass.network.ServerSettings

/**
 * The map of the ATMs the point account can withdraw at (AtmActivity's map button): a web page in the
 * stored country's language, on the same site as the ATM guide (AtmManualActivity).
 */
class AtmMapActivity : BaseActivity() {
    lateinit var binding: ActivityAtmMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAtmMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this

        // The base comes from ServerSettings.baseUrl under the "web" key, given the real or test
        // host as its fallback according to Const.SERVER_REAL.
        val site = ServerSettings.baseUrl("web",
            if (Const.SERVER_REAL) "https://miniwww.travelapp.example/" else "https://testwww.travelapp.example/")
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link taps inside this web view rather than handing them to
        // another app.
        binding.webview.webViewClient = WebViewClient()
        // When no country code is stored, the lang value falls back to "USA".
        binding.webview.loadUrl(site + "info/atmMap?lang=" + SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA"))
    }

    /**
     * Back behaves exactly like the close button: it finishes with no transition animation.
     */
    override fun onBackPressed() {
        onClickClose(binding.root)
    }

    fun onClickClose(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }
}
