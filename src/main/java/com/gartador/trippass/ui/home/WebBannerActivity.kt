/*
 * Shows a web page in a WebView inside a screen whose title and page address come from intent
 * extras. onCreate reads the extras and calls loadUrl, which applies the WebView settings,
 * registers the JavaScript bridge and geolocation prompt, then loads the page by GET or by a POST
 * carrying the stored user ids as JSON. The page can call the bridge to open JoinActivity and
 * close this screen. A floating button appears only for a logged-in user, meaning one with a
 * non-empty stored user id, and only when itemSupplyType is "900" or "901". onClickFloat re-checks
 * the same conditions before opening a charge screen.
 */
package com.gartador.trippass.ui.home

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.gson.Gson
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityWebBannerBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.ui.join.JoinActivity
import com.gartador.trippass.ui.traffic.TrafficChargeActivity
import com.gartador.trippass.ui.wallet.ChargeActivity
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil

class WebBannerActivity : BaseActivity() {

    companion object {
        val TYPE_BANNER = 0
    }

    /**
     * Posts to the main thread. onDestroy clears everything still queued on it.
     */
    var webHandler = Handler(Looper.getMainLooper())
    lateinit var binding: ActivityWebBannerBinding
    var url = ""
    /**
     * Read from the "itemSupplyType" extra in onCreate. With any value other than "900" or "901",
     * the floating button stays hidden and onClickFloat does nothing.
     */
    var itemSupplyType = ""

    /**
     * Gson serializes this by field name, so pikey "k1" and id "u1" become the body
     * {"pikey":"k1","id":"u1"}.
     */
    data class UserInfo(
        var pikey: String,
        var id: String
    )

    /**
     * Rebuilds the settings, bridge and clients on every call, so they are in place before the
     * page starts loading.
     */
    fun loadUrl(url : String, hasUserInfo : Boolean){
        LogUtil.d("url[" + url + "]")

        /**
         * Alpha 0 makes the WebView fully transparent, so the layout behind it shows until the
         * page paints.
         */
        binding.webview.setBackgroundColor(0x00000000)

        // LOAD_NO_CACHE, LOAD_DEFAULT, LOAD_CACHE_ELSE_NETWORK, LOAD_CACHE_ONLY
        var webSettings = binding.webview.settings
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.setSupportZoom(true)
        webSettings.databaseEnabled = true

        webSettings.setDomStorageEnabled(true)
        /**
         * Page scripts reach the bridge as window.Android, for example
         * window.Android.passportRgstr().
         */
        binding.webview.addJavascriptInterface(BridgetInterface(), "Android")

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }
        }

        binding.webview.webChromeClient = object : WebChromeClient() {
            // OK grants access and Cancel or dismissing denies it. The third argument false means
            // the choice is not remembered, so the origin asks again next time.
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                AlertDialog.Builder(this@WebBannerActivity)
                    .setMessage("$origin wants to use your location.")
                    .setPositiveButton(android.R.string.ok) { _, _ -> callback?.invoke(origin, true, false) }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> callback?.invoke(origin, false, false) }
                    .setOnCancelListener { callback?.invoke(origin, false, false) }
                    .show()
            }
        }

        /**
         * Only non-image URLs get the POST with credentials; images always load by GET. If a
         * stored value is missing, it is sent as an empty string rather than left out.
         */
        if(hasUserInfo && !CommonUtil.isImageFile(url)) {
            val gson = Gson()

            val myUrl = url

            val pikey = SharedPreferencesOnKeystore.getString(Const.SHARED_PIKEY, "")
            val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")

            val data = gson.toJson(UserInfo(pikey, userId))
            // Kotlin's toByteArray encodes the JSON as UTF-8.
            binding.webview.postUrl(myUrl, data.toByteArray()) // Postメソッドで送りたい内容を第2パラメータにbyte型の配列で指定
        }
        else {
            binding.webview.loadUrl(url)
        }
    }

    /**
     * Loads an HTML string instead of a URL. The null base URL leaves the content without a real
     * origin. No bridge or Chrome client is set on this path.
     */
    fun lordHtml(html : String){
        var webSettings = binding.webview.settings
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.setSupportZoom(true)
        webSettings.databaseEnabled = true

        webSettings.setDomStorageEnabled(true)

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }
        }

        binding.webview.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null)
    }

    fun onClickBack(v : View){
        onBackPressed()
    }

    /**
     * Closes without an exit animation, matching the zero-animation transitions used throughout
     * this screen.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0,0)
    }

    /**
     * Wired from the layout through binding.activity. It returns silently when no user id is
     * stored.
     */
    fun onClickFloat(v : View){
        // not logged in
        if(SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") == "") {
            return
        }

        if(itemSupplyType == "900"){
            startActivity(Intent(this, ChargeActivity::class.java))
            overridePendingTransition(0,0)
        }
        else if(itemSupplyType == "901"){
            // For "901", a stored traffic card number is required. Without one, an error popup is
            // shown whose click callback does nothing more.
            if (SharedPreferencesOnKeystore.getString(
                    Const.SHARED_TRAFFIC_CARD_NO, "") == ""){
                Dialogs.showIconPopup(this,
                    true,
                    Dialogs.ICON_ERROR,
                    getString(R.string.traffic_card_charge),
                    getString(R.string.traffic_need_to_card), getString(R.string.confirm),
                    object : DialogClick {
                        override fun onClick() {

                        }
                    })
            }
            else {
                startActivity(Intent(this, TrafficChargeActivity::class.java))
                overridePendingTransition(0,0)
            }
        }
    }

    inner class BridgetInterface {
        @JavascriptInterface
        fun passportRgstr() {
            LogUtil.e("passportRgstr")
            startActivity(Intent(this@WebBannerActivity, JoinActivity::class.java))
            // Finishes this screen so that Back from JoinActivity does not return to the banner.
            finish()
            overridePendingTransition(0,0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before loadUrl runs, because loadUrl uses binding.webview.
        binding = ActivityWebBannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this

        // The !! operators make a missing "title", "vodURL" or "itemSupplyType" extra throw a
        // NullPointerException. hasUserInfo defaults to false instead.
        binding.tvTitle.text = intent.getStringExtra("title")!!
        url = intent.getStringExtra("vodURL")!!

        itemSupplyType = getIntent().getStringExtra("itemSupplyType")!!

        val hasUserInfo = getIntent().getBooleanExtra("hasUserInfo", false)
        loadUrl(url, hasUserInfo)

        LogUtil.e("hasUserInfo[" + hasUserInfo + "]")

        // Mirrors the conditions in onClickFloat, so the button is visible exactly when clicking
        // it can do something.
        if(SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") != ""){
            if(itemSupplyType == "900"){
                binding.tvFloat.setText(R.string.charge_trippass)
                binding.framelayoutFloat.visibility = View.VISIBLE
            } else if(itemSupplyType == "901"){
                binding.tvFloat.setText(R.string.charge_traffic)
                binding.framelayoutFloat.visibility = View.VISIBLE
            }
        }

        // A marquee TextView only scrolls while it is selected.
        binding.tvTitle.setSelected(true); //마키 추가
    }

    override fun onDestroy() {
        super.onDestroy()

        webHandler.removeMessages(0)
        // The null-token call removes every pending callback and message, not just those with what
        // 0, so nothing queued runs after destruction.
        webHandler.removeCallbacksAndMessages(null)
    }
}
