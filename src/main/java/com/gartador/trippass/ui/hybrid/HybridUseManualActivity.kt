/*
 * Loads the "url" extra into a JavaScript-enabled web view under the "title" text. The back key
 * and the back button both finish with no transition animation.
 */
package com.gartador.trippass.ui.hybrid

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.databinding.ActivityHybridUseManualBinding

/**
 * A usage guide page: the "url" extra in a web view, under the "title" extra when one is given.
 */
class HybridUseManualActivity : BaseActivity() {

    private lateinit var binding: ActivityHybridUseManualBinding

    /**
     * Silences lint's warning about turning JavaScript on in the web view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHybridUseManualBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this

        binding.tvTitle.text = intent.getStringExtra("title") ?: ""
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.webViewClient = WebViewClient()
        // Unlike WebNewActivity, a missing "url" loads an empty string instead of throwing.
        binding.webview.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }
}
