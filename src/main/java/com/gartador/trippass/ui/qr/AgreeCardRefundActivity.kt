/*
 * Shows a web page whose address comes from the launching intent and asks the user to agree or
 * back out. onCreate inflates the binding and hands the activity to the layout as `activity`, so
 * the layout's click bindings can reach the three onClick methods. It then passes the "url" extra
 * to loadUrl. Only onClickAgree sets RESULT_OK; close, cancel and back just finish, so the caller
 * gets the default canceled result. Every exit passes 0, 0 to overridePendingTransition, so the
 * screen closes without an animation.
 */
package com.gartador.trippass.ui.qr

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.databinding.ActivityAgreeCardRefundBinding
import com.gartador.trippass.util.LogUtil

class AgreeCardRefundActivity: BaseActivity() {

    /**
     * Assigned first thing in onCreate; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityAgreeCardRefundBinding
    /**
     * Holds the intent's address for the life of the screen, under the same lateinit rule as
     * binding.
     */
    internal lateinit var url: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgreeCardRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.activity = this

        // The !! throws NullPointerException when the "url" extra is absent, so every caller must
        // supply it.
        url = intent.getStringExtra("url")!!
        loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Back behaves like cancel and leaves no result.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    /** On click listener : fun + Click */
    fun onClickClose(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }//fun

    fun onClickAgree(view: View) {
        // The result has to be set before finish, or the caller never receives it.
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
        LogUtil.d("loadUrl[$url]")

        // A color of 0 is fully transparent, so the layout's background shows until the page
        // paints.
        binding.webview.setBackgroundColor(0)
        // No cache makes each visit fetch fresh content, and JavaScript plus DOM storage let
        // scripts in the page run.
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

        // Setting any client keeps link navigation inside this WebView instead of handing it to
        // another app.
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
