/*
 * Shows a web sale page in a WebView and lets that page's JavaScript open native screens through a
 * bridge object named "Android". loadUrl builds the sale URL from the server setting and stored
 * language, configures the WebView, and POSTs the user's stored key and id as JSON. The buy,
 * charge and regist bridge calls first check the page last reported by the WebViewClient through
 * pageUrl, then launch the password, charge or join screens through launchers registered in
 * onCreate. A successful password check runs requestBuyCard, which calls the server off the main
 * thread with the name and cost saved by buy and passes the return code back to the page through
 * buyComplete.
 */
package com.gartador.trippass.ui.hybrid

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityHybridBuyCardBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.ServerSettings
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.home.WebBannerActivity
import com.gartador.trippass.ui.join.JoinActivity
import com.gartador.trippass.ui.password.CheckPasswordActivity
import com.gartador.trippass.ui.wallet.ChargeActivity
import com.gartador.trippass.util.LogUtil
import com.dordavel.channel.plugin.android.ChannelIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HybridBuyCardActivity : BaseActivity() {
    companion object {

    }

    lateinit var binding: ActivityHybridBuyCardBinding

    /**
     * Set in onCreate before loadUrl attaches the bridge, so no bridge call can reach them
     * uninitialized; registerForActivityResult must run before the activity is started.
     */
    lateinit var resultRegistActivity: ActivityResultLauncher<Intent>
    lateinit var resultPasswordActivity: ActivityResultLauncher<Intent>
    lateinit var resultChargeActivity: ActivityResultLauncher<Intent>

    /**
     * Overwritten by the page's buy call and read by requestBuyCard after the password screen
     * returns.
     */
    var buyGoods = "TripPassCard"
    var buyCost = "5000"

    var webHandler: Handler = Handler(Looper.getMainLooper())
    var url = ""

    /**
     * Read once when the activity is constructed and appended as the lang query parameter; falls
     * back to "USA" if nothing is stored.
     */
    var lang = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA")

    /**
     * Written from WebViewClient callbacks on the UI thread and read from bridge methods, which
     * WebView invokes on its own background thread, so writes must be visible across threads.
     */
    @Volatile
    private var pageUrl: String? = null

    /**
     * Bridge calls that start a purchase, charge or sign-up run only when the last page reported
     * by the WebView client has the sale URL's scheme (https by default) and host. Before any page has
     * started loading, pageUrl is null and this returns false.
     */
    private fun isSalePageLoaded(): Boolean {
        val current = pageUrl ?: return false
        val page = Uri.parse(current)
        val sale = Uri.parse(url)
        return page.scheme == sale.scheme && sale.host != null && page.host == sale.host
    }

    /**
     * Each method runs on WebView's JavaScript thread, not the main thread, and becomes callable
     * from the page as window.Android.<name>.
     */
    inner class BridgetInterface {
        @JavascriptInterface
        fun buy(name: String, cost: String) {
            LogUtil.e("HybridBuyCard buy($name, $cost)")
            if (!isSalePageLoaded()) return

            // Kept so the purchase request can use the page's values after the password result
            // arrives.
            buyGoods = name
            buyCost = cost

            val intent = Intent(this@HybridBuyCardActivity, CheckPasswordActivity::class.java)
            intent.putExtra("from", CheckPasswordActivity.FROM_BUY_CARD)
            intent.putExtra("isBio", true)
            resultPasswordActivity.launch(intent)
            overridePendingTransition(0, 0)
        }

        @JavascriptInterface
        fun charge(cost : String) {
            LogUtil.e("HybridBuyCard charge($cost)")
            if (!isSalePageLoaded()) return

            val intent = Intent(this@HybridBuyCardActivity, ChargeActivity::class.java)
            intent.putExtra("from", "buyCard")
            resultChargeActivity.launch(intent)
            overridePendingTransition(0, 0)
        }

        /**
         * Unlike buy, charge and regist, chat and close skip the page check.
         */
        @JavascriptInterface
        fun chat() {
            LogUtil.e("HybridBuyCard chat()")

            ChannelIO.showMessenger(this@HybridBuyCardActivity)
            overridePendingTransition(0, 0)
        }

        @JavascriptInterface
        fun close() {
            LogUtil.e("HybridBuyCard close()")

            finish()
            overridePendingTransition(0, 0)
        }

        @JavascriptInterface
        fun regist() {
            LogUtil.e("HybridBuyCard regist()")
            if (!isSalePageLoaded()) return

            val intent = Intent(this@HybridBuyCardActivity, JoinActivity::class.java)
            resultRegistActivity.launch(intent)
            overridePendingTransition(0, 0)
        }
    }

    @SuppressLint("JavascriptInterface")
    fun loadUrl() {
        if (Const.SERVER_REAL) {
            // Only the environment's base address differs; the sale path and the language query
            // are the same for both.
            url = ServerSettings.baseUrl("web", "https://payweb.vendor.example/") + "trippay/card/sale.php?lang=$lang"
        } else {
            url = ServerSettings.baseUrl("web", "https://testweb.vendor.example/") + "trippay/card/sale.php?lang=$lang"
        }
        LogUtil.i("url[$url]")

        // Fully transparent, so the layout behind shows until the page paints.
        binding.webview.setBackgroundColor(0x00000000)

        binding.webview.settings.apply {
            // No HTTP cache is used, and onPageFinished also clears the cache, so each load
            // fetches the page again.
            cacheMode = WebSettings.LOAD_NO_CACHE
            setSupportZoom(true)
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            builtInZoomControls = true
            useWideViewPort = true
            loadWithOverviewMode = true

            domStorageEnabled = true
        }

        binding.webview.addJavascriptInterface(BridgetInterface(), "Android")

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Prefers the WebView's current URL and falls back to the callback's argument when
                // the view is null.
                pageUrl = view?.url ?: url
                view?.clearCache(true)
                view?.clearView()
                super.onPageFinished(view, url)
                LogUtil.i("onPageFinished[$url]")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Updated at start, so while a new page is still loading the bridge check already
                // tests the new address.
                pageUrl = url
                super.onPageStarted(view, url, favicon)
                LogUtil.i("onPageStarted[$url]")
            }
        }

        binding.webview.webChromeClient = object : WebChromeClient() {

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?, callback: GeolocationPermissions.Callback?
            ) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                // Each prompt is answered with allow; the final false means the grant is not
                // retained, so the next request prompts again.
                callback?.invoke(origin, true, false)
            }
        }

        // The user info is sent as the POST body of the sale page
        var gson = Gson()
        val data = WebBannerActivity.UserInfo(
            SharedPreferencesOnKeystore.getString(Const.SHARED_PIKEY, ""),
            SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
        )

        // Field names in the JSON come from the UserInfo class; missing preferences become empty
        // strings.
        var jsonData = gson.toJson(data)
        LogUtil.e("data[$jsonData]")

        // Loads the page as a POST with the JSON body, so every reload from a result callback
        // repeats this request.
        binding.webview.postUrl(url, jsonData.toByteArray())
    }

    override fun onBackPressed() {
        LogUtil.e("onBackPressed() ${binding.webview.canGoBack()}")
        // Back steps through the WebView's history first and only closes the activity when there
        // is none.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            finish()
            overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHybridBuyCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.activity = this

        resultRegistActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            LogUtil.i("resultRegistActivity $result${result.resultCode.toString()}")
            // Reloads whatever the join result code, so the page is requested again with the
            // freshly stored key and id.
            loadUrl()
        }

        resultPasswordActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            LogUtil.e("resultPasswordActivity $result${result.resultCode.toString()}")
            // A cancelled or failed password check leaves the page unchanged and sends nothing to
            // the server.
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                requestBuyCard()
            }
        }

        resultChargeActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            LogUtil.e("resultChargeActivity $result${result.resultCode.toString()}")
            // A completed charge keeps the current page; any other result reloads the sale page
            // from the start.
            if (result.resultCode != AppCompatActivity.RESULT_OK) {
                loadUrl()
            }
        }

        loadUrl()

        // Sets wallet refresh flags on shared app data when this screen opens.
        MyApp.APPDATA.apply {
            refreshHomeWallet = true
            refreshMyWallet = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops anything still queued on webHandler so nothing runs against the destroyed
        // activity.
        webHandler.removeMessages(0)
        webHandler.removeCallbacksAndMessages(null)
    }

    fun requestBuyCard() {
        showProgress()

        // The network call runs on the IO dispatcher; exceptions go to the
        // coroutineExceptionHandler provided by the base activity.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val result = MyApi().buyTripCard(
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""),
                buyCost,
                buyGoods
            )

            // Posted back to the main looper because the progress view, the WebView and dialogs
            // must be touched on the UI thread.
            Handler(Looper.getMainLooper()).post {
                hideProgress()

                if (result.retCode == "0") {
                    // The code is inserted unquoted into the script: retCode "0" produces
                    // javascript:buyComplete(0); and the page is told on both success and failure.
                    binding.webview.loadUrl("javascript:buyComplete(${result.retCode});")
                } else {
                    binding.webview.loadUrl("javascript:buyComplete(${result.retCode});")

                    // On failure the server's retMsg is also shown in an error dialog.
                    Dialogs.showIconPopup(
                        this@HybridBuyCardActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.buy_card_fail_title),
                        result.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {

                            }
                        })
                }
            }
        }
    }
}
