/*
 * Fills the title and footer labels from intent extras, then loads the "url" extra into a
 * transparent, uncached web view. The back key, the back button and the left button all just
 * finish. Only the right button sets a result before finishing.
 */
package com.gartador.trippass.ui.home

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.databinding.ActivityWebNewBinding

/**
 * Shows the page of the "url" extra under the "title" extra. With "isFooter" the footer shows two
 * buttons labelled by "leftFooterLable" and "rightFooterLable": left closes, right closes with RESULT_OK.
 */
class WebNewActivity : BaseActivity() {
    lateinit var binding: ActivityWebNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this

        binding.tvTitle.text = intent.getStringExtra("title") ?: ""
        binding.btnLeft.text = intent.getStringExtra("leftFooterLable") ?: ""
        binding.btnRight.text = intent.getStringExtra("rightFooterLable") ?: ""
        // The footer is hidden (GONE, so it takes no space) unless "isFooter" is true; the labels
        // are set either way.
        binding.linearlayoutFooter.visibility = if (intent.getBooleanExtra("isFooter", false)) View.VISIBLE else View.GONE

        // A transparent background lets the layout behind the web view show while the page draws.
        binding.webview.setBackgroundColor(Color.TRANSPARENT)
        binding.webview.settings.javaScriptEnabled = true
        // LOAD_NO_CACHE makes every open fetch the page from the network instead of a cached copy.
        binding.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webview.settings.domStorageEnabled = true
        binding.webview.webViewClient = WebViewClient()
        // "url" is required: a missing extra throws here.
        binding.webview.loadUrl(intent.getStringExtra("url")!!)
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickLeft(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * This is the only path that returns RESULT_OK. Every other exit keeps the Activity default of
     * RESULT_CANCELED, so callers can tell the right button apart.
     */
    fun onClickRight(view: View) {
        setResult(Activity.RESULT_OK)
        finish()
        overridePendingTransition(0, 0)
    }
}
