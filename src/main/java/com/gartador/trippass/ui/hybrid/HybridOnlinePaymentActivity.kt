/*
 * Hosts a WebView that loads the payment page URL from the "url" extra and sends an encrypted
 * svcInfo request header built from stored user and device values. The page calls back through the
 * JavaScript object "Android": auth opens the password check, and a RESULT_OK result runs the
 * page's complete(); charge opens ChargeActivity and sets a flag so that onResume reloads the
 * page; close ends the activity. onCreate must register the result launcher before loadUrl exposes
 * the bridge. Every create and resume sets both wallet refresh flags in MyApp.APPDATA.
 */
package com.gartador.trippass.ui.hybrid

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityHybridOnlinePaymentBinding
import kr.co.gartador.onePass.Encrypt.Encryptor
import com.gartador.trippass.ui.password.CheckPasswordActivity
import com.gartador.trippass.ui.wallet.ChargeActivity
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date

class HybridOnlinePaymentActivity : BaseActivity() {
    lateinit var binding: ActivityHybridOnlinePaymentBinding
    var lang = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA")
    var url = ""
    /**
     * Set by the charge() bridge call and cleared in onResume, so the page is reloaded exactly
     * once after returning from ChargeActivity.
     */
    var isReturnCharge: Boolean = false

    /**
     * Receives the CheckPasswordActivity result started by the bridge's auth(); it is assigned in
     * onCreate because registerForActivityResult has to be called before the activity is started.
     */
    private lateinit var resultPasswordActivity: ActivityResultLauncher<Intent>

    /**
     * Reads the "url" extra with !!, so a missing extra throws. The WebView is configured and a
     * fresh header is built on every call, including the reload after a charge.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadUrl() {
        url = intent.getStringExtra("url")!!
        LogUtil.i("web url[$url]")

        binding.webview.setBackgroundColor(Color.argb(0, 0, 0, 0))

        binding.webview.settings.apply {
            // With no cache, the reload after charging asks the server for the page again instead
            // of showing a stored copy.
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
            databaseEnabled = true
            setGeolocationEnabled(true)
            domStorageEnabled = true  //LocalStorage
        }

        // AndroidBridge
        binding.webview.addJavascriptInterface(BridgetInterface(), "Android")

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LogUtil.i("onPageFinished[$url]")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                LogUtil.i("onPageStarted[$url]")
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                LogUtil.e("onReceivedError1[$errorCode][$description]")
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                response: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, response)
                LogUtil.e("onReceivedHttpError[${response!!.statusCode}]")
                LogUtil.e("onReceivedHttpError[${response!!.responseHeaders}]")
                LogUtil.e("onReceivedHttpError[${response!!.data}]")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                LogUtil.e("onReceivedError2[${error?.errorCode}][${error?.description}]")
            }
        }
        // The geolocation prompt is answered immediately, granting access to the requesting origin
        // without retaining the grant (the third argument is false).
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                callback?.invoke(origin, true, false)
            }
        }

        // userId
        val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")

        // userPass
        val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

        val dvcOsVer = Build.VERSION.RELEASE
        val appCd = CommonUtil.getVersionCode(this)
        val appVer = CommonUtil.getVersionName(this)
        val apkType = Const.APK_TYPE
        val uuid = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val dvcModel = Build.MODEL
        val terminalNo = SharedPreferencesOnKeystore.getString(Const.SHARED_TERMINAL_NO, "")
        // URL-encoding turns '/', ';', '+' and '=' in the stored key into percent escapes, so they
        // can't be confused with the separators in svcInfo.
        val piKey = SharedPreferencesOnKeystore.getString(Const.SHARED_PIKEY, "").let {
            URLEncoder.encode(it, "UTF-8")
        }
        // 14 digits, from year to second, in the default time zone.
        val reqDt = SimpleDateFormat("yyyyMMddHHmmss").format(Date(System.currentTimeMillis()))

        // Pairs are written as name/value and joined by ';'. The user and pass fields fall back to
        // empty strings when nothing is stored.
        val svcInfo = "dvcOsCd/AOS;dvcOsVer/$dvcOsVer;appCd/$appCd;appVer/$appVer;apkType/$apkType;uuid/$uuid;dvcModel/$dvcModel;terminalNo/$terminalNo;piKey/$piKey;userId/$userId;userPass/$userPass;reqDt/$reqDt"
        // Encryptor.encrypt gets two fixed hex strings plus the plain text, and its returned
        // string is cleaned of newlines below.
        val encSvcInfo = Encryptor.encrypt(
            "5445395352464242575445774D44513D",
            "52B13E743D34EBFF52D1A10EECDD1DA7",
            svcInfo
        )

        // Encrypted device/user info is sent as a request header, on one line (Encryptor's Base64
        // breaks lines every 76 characters, which a header value can't hold)
        var addHeaders = mapOf(Pair("svcInfo", encSvcInfo.replace("\n", "")))
        // WebView sends extra headers only with this request, not with later navigations inside
        // the page.
        binding.webview.loadUrl(url, addHeaders)

    }

    /**
     * Back always closes the activity, whatever the page history; canGoBack is only logged.
     * overridePendingTransition(0, 0) turns off the exit animation.
     */
    override fun onBackPressed() {
        LogUtil.e("onBackPressed() ${binding.webview.canGoBack()}")
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Takes the same exit path as onBackPressed.
     */
    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Order matters: binding must exist and the launcher must be registered before loadUrl,
     * because the page can call auth() once it loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHybridOnlinePaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this

        resultPasswordActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                LogUtil.i("resultPasswordActivity $result ${result.resultCode}")
                if (result.resultCode == RESULT_OK) {
                    // Runs the page's own complete() function after a successful password check;
                    // any other result leaves the page as it is.
                    binding.webview.loadUrl("javascript:complete();")
                }
            }

        loadUrl()

        MyApp.APPDATA.refreshHomeWallet = true
        MyApp.APPDATA.refreshMyWallet = true
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading so that later resumes don't reload again.
        if (isReturnCharge) {
            isReturnCharge = false
            loadUrl()
        }
        MyApp.APPDATA.refreshHomeWallet = true
        MyApp.APPDATA.refreshMyWallet = true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    inner class BridgetInterface() {
        @android.webkit.JavascriptInterface
        fun auth() {
            LogUtil.e("HybridOnlinePayemnt auth")
            var intent = Intent(this@HybridOnlinePaymentActivity, CheckPasswordActivity::class.java)
            intent.putExtra("from", CheckPasswordActivity.FROM_ONLINE_PAYMENT)
            intent.putExtra("isBio", true)
            resultPasswordActivity.launch(intent)
            overridePendingTransition(0, 0)
            return
        }

        @android.webkit.JavascriptInterface
        fun charge() {
            LogUtil.e("HybridOnlinePayemnt charge")
            isReturnCharge = true
            val intent = Intent(this@HybridOnlinePaymentActivity, ChargeActivity::class.java)
            startActivity(intent)
            overridePendingTransition(0, 0)
            return
        }

        @android.webkit.JavascriptInterface
        fun close() {
            LogUtil.e("HybridOnlinePayemnt close()")
            finish()
            overridePendingTransition(0, 0)
        }
    }
}
