/*
 * Shows a store map web page inside a WebView and lets the user move from it to a map guide page.
 * onCreate builds the page address from the server choice in Const.SERVER_REAL and the saved
 * country code, then passes it to loadUrl. loadUrl sets up the WebView's settings and clients
 * before it loads the address. After every finished page the client clears history and cache, and
 * the chrome client grants each page's geolocation request without asking the user. lordHtml
 * applies the same settings and page client but loads an HTML string instead of an address.
 */
package com.gartador.trippass.ui.hybrid

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityHybridStoreMapBinding
import com.gartador.trippass.network.ServerSettings
import com.gartador.trippass.util.LogUtil

class HybridStoreMapActivity : BaseActivity() {

    private lateinit var binding: ActivityHybridStoreMapBinding

    /**
     * Runs on the main looper, and onDestroy drops everything still queued on it.
     */
    private var webHandler: Handler = Handler(Looper.getMainLooper())
    var title = ""
    var url = ""
    /**
     * Read once when the activity object is created. It falls back to "USA" when no country code
     * is saved, and it becomes the lang query parameter in onCreate.
     */
    var lang: String = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA")

    @SuppressLint("SetJavaScriptEnabled")
    fun loadUrl(url:String) {
        // The ARGB value is fully transparent, so whatever is behind the WebView shows until the
        // page paints.
        binding.webview.setBackgroundColor(0x00000000)
        binding.webview.settings.apply {
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            // This works with the chrome client set below, which answers the page's geolocation
            // requests.
            setGeolocationEnabled(true)
            allowFileAccess = true
            allowContentAccess = true
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
        }
        binding.webview.webViewClient = object : WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                // This runs after every page load, including links followed inside the page, so
                // WebView back navigation has no earlier page to return to.
                view?.clearHistory()
                view?.clearCache(true)
                view?.clearView()
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
            }
        }
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                // The arguments mean grant and do not retain, so the grant is not remembered and
                // this runs again on each later request.
                callback?.invoke(origin, true, false)
            }
        }
        // The clients are assigned first so that their callbacks already apply to this load.
        binding.webview.loadUrl(url)

    }

    /**
     * This sets the same settings and page client as loadUrl, but it sets no chrome client, so
     * geolocation prompts go to whichever chrome client the view already has. With a null base
     * URL, relative links in the HTML do not resolve against any server.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun lordHtml(html:String){

        binding.webview.settings.apply {
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setGeolocationEnabled(true)
            allowFileAccess = true
            allowContentAccess = true
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
        }
        binding.webview.webViewClient = object : WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                view?.clearHistory()
                view?.clearCache(true)
                view?.clearView()
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
            }
        }
        binding.webview.loadDataWithBaseURL(null,html,"text/html; charset=utf-8","UTF-8",null)
    }

    /**
     * The system back key and the back button both close the screen with no transition animation.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0,0)
    }

    fun onClickBack(v: View){
        finish()
        overridePendingTransition(0,0)
    }

    fun onClickGuideMap(v: View){

        // The guide page address goes in the "url" extra, built from the "web" base address plus
        // "info/map".
        var intent = Intent(this,HybridUseManualActivity::class.java)
        intent.putExtra("url", ServerSettings.baseUrl("web", "https://guide.appservice.example/") + "info/map")
        startActivity(intent)
        overridePendingTransition(0,0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHybridStoreMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.activity = this

        // Both branches append the same path and query, so only the base address differs. For
        // example, lang "USA" ends the address with map/store.php?lang=USA. The value is not
        // URL-encoded.
        url = if (Const.SERVER_REAL) ServerSettings.baseUrl("web", "https://live.appservice.example/") + "map/store.php?lang=$lang" else
            ServerSettings.baseUrl("web", "https://staging.appservice.example/") + "map/store.php?lang=$lang"

        loadUrl(url)
        LogUtil.i("url[${url}]")
    }



    override fun onDestroy() {
        super.onDestroy()

        webHandler.removeMessages(0)
        // A null token removes every pending callback and message on this handler, including what
        // the line above removed.
        webHandler.removeCallbacksAndMessages(null)
    }

    companion object
}
