/*
 * Shows either the charge guide or the store convenience guide in a WebView, chosen by the "type"
 * extra. It also offers an agree action that returns RESULT_OK. onCreate reads the stored country
 * code as lang, the required "type" extra and the optional "rightClose" flag. It then sets the
 * title, builds the page address on the base returned by ServerSettings.baseUrl for "web", and
 * loads it. Back and cancel finish without a result.
 */
package com.gartador.trippass.ui.wallet

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityAgreeChargeBinding
import com.gartador.trippass.network.ServerSettings
import com.gartador.trippass.util.LogUtil

class AgreeChargeActivity : BaseActivity() {

    lateinit var binding: ActivityAgreeChargeBinding

    /**
     * Country code used as the lang query parameter; it defaults to "USA" when none is stored.
     */
    var lang = ""

    var type = ""

    /**
     * When true, the close control is shown on the right instead of the left.
     */
    var isRightClose = false

    /**
     * Settings are applied before the load so the first request already uses no cache and has
     * JavaScript and DOM storage enabled.
     */
    fun loadUrl(url: String) {
        LogUtil.e("url[${url}]")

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
        binding = ActivityAgreeChargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.activity = this

        lang = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA")
        // The "type" extra is required; a missing value makes !! throw in onCreate.
        type = intent.getStringExtra("type")!!
        isRightClose = intent.getBooleanExtra("rightClose", false)
        // Only "store" changes the page. For example, "charge" and any unknown value such as ""
        // both load chargeGuide with the charge rule title, while "store" loads tripPayConvenience
        // with an empty title.
        if (type == "charge") {
            binding.tvTitle.setText(R.string.trippay_charge_rule_common)
            loadUrl(ServerSettings.baseUrl("web", "https://miniwww.company.example/") + "info/chargeGuide?lang=${lang}")
        } else if (type == "store") {
            binding.tvTitle.setText("")
            loadUrl(ServerSettings.baseUrl("web", "https://miniwww.company.example/") + "info/tripPayConvenience?lang=${lang}")
        } else {
            binding.tvTitle.setText(R.string.trippay_charge_rule_common)
            loadUrl(ServerSettings.baseUrl("web", "https://miniwww.company.example/") + "info/chargeGuide?lang=${lang}")
        }

        // The layout is changed only when the flag is true, so false leaves the default left-side
        // close control in place.
        if (isRightClose) {
            binding.linearlayoutLeftClose.visibility = View.GONE
            binding.linearlayoutRightClose.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun onClickAgree(view: View) {
        // RESULT_OK is set before finish so that the caller receives it.
        setResult(Activity.RESULT_OK)
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Same effect as onClickBack: it closes the screen without animation and leaves the result
     * canceled.
     */
    fun onClickCancel(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }
}
