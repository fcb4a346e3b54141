package com.gartador.trippass.ui.wallet

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityDanalBankBinding
import com.gartador.trippass.network.ServerSettings
import com.gartador.trippass.util.LogUtil

import java.net.URISyntaxException

import org.json.JSONObject

class DanalBankActivity : BaseActivity() {

    lateinit var binding: ActivityDanalBankBinding

    /**
     * Gson turns these property names into JSON keys, so renaming a property changes what the
     * server receives.
     */
    data class DanaData(
        val pikey: String,
        val username: String,
        val userid: String,
        val useremail: String,
        val itemname: String,
        val amount: String
    )

    /**
     * These initializers run when the activity object is constructed, before onCreate, and read
     * stored values and MyApp.RESPONESDATA at that point. A missing stored key gives an empty
     * string.
     */
    var piKey: String = SharedPreferencesOnKeystore.getString(Const.SHARED_PIKEY, "")

    var userName =  MyApp.RESPONESDATA.passport.fullName
    var userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
    var userEmail = MyApp.RESPONESDATA.passport.email
    var itemName = "트립패스페이"

    /**
     * onCreate replaces this with the chargePayment extra written as decimal text, so 15000
     * becomes "15000".
     */
    var amount="0"

    fun loadUrl(data: String) {
        LogUtil.e("data[" + data + "]")
        var url = ""
        // Const.SERVER_REAL chooses both the base and the order path. ServerSettings.baseUrl is
        // given a key and a default base.
        url = if (Const.SERVER_REAL) {
            ServerSettings.baseUrl("web", "https://payweb.company.example/") + "WireTransfer/order"
        } else {
            ServerSettings.baseUrl("web", "https://paytest.company.example/") + "danal/order"
        }
        LogUtil.e("url[" + url + "]")
        // postUrl sends these bytes as the request body. toByteArray encodes as UTF-8, so
        // non-ASCII names arrive intact.
        val postData = data.toByteArray()

        val webSettings = binding.webview.settings
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.loadsImagesAutomatically = true
        webSettings.allowContentAccess = true
        webSettings.setSupportZoom(true)
        webSettings.domStorageEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(binding.webview, true)

        // Script on the page calls showMessage through this name, so the name must match what the
        // page uses.
        binding.webview.addJavascriptInterface(BridgetInterface(), "AndroidBridge")
        binding.webview.webChromeClient = WebChromeClient()
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LogUtil.e("onPageFinished[" + url + "]")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                LogUtil.e("onPageStarted[" + url + "]")
            }

            // Returning true tells the WebView that the URL was handled here, and returning false
            // lets the WebView load it.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                LogUtil.e("shouldOverrideUrlLoading[" + url + "]")
                var intent: Intent?
                if (!url!!.startsWith("http://") && !url.startsWith("https://")) {
                    if (url.startsWith("market://")) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        return true
                    }
                    //뱅크페이추가
                    if (url.contains("bankpay://")) {
                        try {
                            // The target component and selector are cleared and the browsable
                            // category is added, so only activities that accept browsable links
                            // can receive this intent.
                            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            startActivity(intent)
                        } catch (e: URISyntaxException) {
                            LogUtil.e("[BankPaySampleActivity] URISyntaxException=[" + e.message + "]");
                            // When parsing or launching fails, returning false leaves the URL to
                            // the WebView.
                            return false
                        } catch (e: ActivityNotFoundException) {
                            LogUtil.e("[BankPaySampleActivity] ActivityNotFoundException=[" + e.message + "]");
                            return false
                        }
                    } else {
                        // A non-web URL that is not market, bankpay or intent skips every branch
                        // and reaches return true, so nothing loads it.
                        if (url.startsWith("intent://")) {
                            return startBankBayApp(url)
                        }
                    }
                } else {
                    view!!.loadUrl(url)
                    return false
                }
                return true
            }
        }
        // The POST starts only after the client, the chrome client and the bridge are attached, so
        // the first page already has AndroidBridge and the URL routing.
        binding.webview.postUrl(url, postData)
    }

    /**
     * Both exit paths finish without calling setResult, so the caller receives RESULT_CANCELED.
     * overridePendingTransition(0, 0) removes the closing animation.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDanalBankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this

        // If the extra is missing, the value defaults to 0 and amount becomes "0".
        val charge_payment = intent.getIntExtra("chargePayment", 0)
        amount = charge_payment.toString()
        val data = DanaData(piKey, userName, userId, userEmail, itemName,amount)
        val dataString = Gson().toJson(data)
        loadUrl(dataString)
    }


    inner class BridgetInterface {
        /**
         * The WebView calls this on a background thread, not on the main thread. The message must
         * hold resultCode, resultMsg, approvalNumber and tid, because getString throws
         * JSONException when any of them is absent.
         */
        @JavascriptInterface
        fun showMessage(message: String) {
            LogUtil.e("showMessage[" + message + "]")
            val jo = JSONObject(message)
            val resultCode: String = jo.getString("resultCode")
            val resultMsg: String = jo.getString("resultMsg")
            val approvalNumber: String = jo.getString("approvalNumber")
            val tid: String = jo.getString("tid")
            LogUtil.e("resultCode[" + resultCode + "]")
            LogUtil.e("approvalNumber[" + approvalNumber + "]")
            LogUtil.e("tid[" + tid + "]")

            // This is an Intent, not a Bundle, and its extras travel back to the caller through
            // setResult.
            val bundle = Intent()
            bundle.putExtra("resultCode", resultCode)
            bundle.putExtra("resultMsg", resultMsg)
            bundle.putExtra("approvalNumber", approvalNumber)
            bundle.putExtra("tid", tid)

            setResult(RESULT_OK, bundle)
            finish()
            overridePendingTransition(0, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns true once an activity has been started. Returns false on a malformed URI or when no
     * activity accepts the launch.
     */
    fun startBankBayApp(url: String): Boolean {
        try {
            var intent: Intent?
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                LogUtil.e("intent getScheme +++===>" + intent.scheme)
                LogUtil.e("intent getDataString +++===>" + intent.dataString)
            } catch (ex: URISyntaxException) {
                LogUtil.e("Bad URI " + url + ":" + ex.message)
                return false
            }

            if (url.startsWith("intent")) {
                // Send the user to the store when the target app is not installed
                if (packageManager.resolveActivity(intent, 0) == null) {
                    val packagename = intent.getPackage()
                    if (packagename != null) {
                        val uri = Uri.parse("market://details?id=$packagename")
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                        return true
                    }
                }
                // If the intent resolves, or the URI names no package, only its data string is
                // opened with a plain VIEW intent rather than the parsed intent itself.
                val uri = Uri.parse(intent.dataString)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            } else {
                val uri = Uri.parse(url)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            }
        } catch (e: ActivityNotFoundException) {
            // ActivityNotFoundException from any startActivity call in this method ends up here,
            // and the method returns false.
            Log.e("error ===>", e.message!!)
        }
        return false
    }

}
