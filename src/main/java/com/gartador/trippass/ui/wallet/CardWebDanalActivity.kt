/*
 * Runs a card top-up through a web payment page. The steps chain in a fixed order: requestLimit
 * loads the user's purchase limits, requestCardVan loads the VAN settings, and requestCharge
 * builds the request body that loadUrl posts into the WebView. Each network call runs on an IO
 * coroutine, and its results are applied on the main looper before the next step starts. loadUrl
 * records the payment server's scheme and host, and onPageStarted tracks the current page URL. The
 * JavaScript bridge checks both before it accepts the payment outcome, then sets the activity
 * result and closes the screen.
 */
package com.gartador.trippass.ui.wallet

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityCardWebDanalBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.ServerSettings
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.network.apimodel.CardInfo_Data
import com.gartador.trippass.network.apimodel.VanInfo_Data
import com.gartador.trippass.ui.wallet.viewmodel.CardWebDanalViewModel
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.net.URISyntaxException

class CardWebDanalActivity : BaseActivity() {
    lateinit var binding: ActivityCardWebDanalBinding
    lateinit var viewModel: CardWebDanalViewModel

    /**
     * Amounts come from intent extras, default to 0 when absent and are passed to the charge
     * request as decimal strings.
     */
    var chargePayment = 0
    var fee = 0
    var totPayment = 0

    /**
     * Set in loadUrl from the URL the charge is posted to, and compared by isPaymentServerPage.
     */
    private var paymentHost: String? = null
    private var paymentScheme: String? = null
    /**
     * Written by onPageStarted but read from bridge methods, which WebView invokes off the main
     * thread, so volatile keeps the latest value visible to them.
     */
    @Volatile
    private var currentPageUrl: String? = null

    /**
     * The two scheme names are matched case-insensitively in handleNotFoundPaymentScheme, and the
     * two package names build the store links it opens.
     */
    val ISP: String = "ispmobile"
    val BANKPAY: String = "kftc-bankpay"
    val HYUNDAI_APPCARD: String = "hdcardappcardansimclick"
    val KB_APPCARD: String = "kb-acp"
    val PACKAGE_ISP: String = "kvp.jjy.MispAndroid320"
    val PACKAGE_BANKPAY: String = "com.kftc.bankpay.android"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[CardWebDanalViewModel::class.java]
        binding = ActivityCardWebDanalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        chargePayment = intent.getIntExtra("chargePayment", 0)
        totPayment = intent.getIntExtra("totPayment", 0)
        fee = intent.getIntExtra("fee", 0)

        // Starts the requestLimit, requestCardVan, requestCharge chain; nothing is loaded into the
        // WebView until both lookups have finished.
        requestLimit()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Behaves the same as onBackPressed: the screen closes with no result set and no transition
     * animation.
     */
    fun onClickBack(view:View) {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Each limit is truncated to an integer and then integer-divided by 10000, so a limit of
     * 350000.0 becomes 350000 and then 35. All three limit fields must be non-null.
     */
    fun requestLimit() {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val returnValue = MyApi().getChargeLimit(SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""), SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""))
            // The results are applied on the main looper because LiveData.value may only be set on
            // the main thread.
            Handler(Looper.getMainLooper()).post {
                viewModel.onceLimit.value = BigDecimal(returnValue.cuponBuyLimit!!.toDouble()).toInt()/10000
                viewModel.oneDayLimit.value = BigDecimal(returnValue.cuponDayBuyLimit!!.toDouble()).toInt()/10000
                viewModel.oneMonthLimit.value = BigDecimal(returnValue.cuponMonthBuyLimit!!.toDouble()).toInt()/10000

                hideProgress()
                // The VAN lookup starts only after the limits are stored, so the steps never
                // overlap.
                requestCardVan()
            }
        }
    }

    /**
     * A retCode of "0" stores the VAN fields and continues to the charge. Any other code shows the
     * server's retMsg in a popup whose click does nothing, so the chain stops and the screen stays
     * open.
     */
    fun requestCardVan() {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val returnValue = MyApi().getCardVan(SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""), SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""), Const.STORE_CODE_MID, "DANAL")!!
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if (returnValue.retCode == "0") {
                    val vanInfo = returnValue.vanInfo!!
                    LogUtil.e("CatID[${vanInfo.CatID}]")
                    LogUtil.e("VANname[${vanInfo.VANname}]")
                    LogUtil.e("VanTypeName[${vanInfo.VanTypeName}]")
                    LogUtil.e("vankeyname[${vanInfo.vankeyname}]")
                    // The transaction key is masked in the log, while the other fields are printed
                    // as received.
                    LogUtil.e("trsKey[***]")
                    LogUtil.e("ApkName[${vanInfo.ApkName}]")

                    viewModel.catId.value = vanInfo.CatID

                    viewModel.vanName.value = vanInfo.VANname
                    viewModel.vanTypeName.value = vanInfo.VanTypeName
                    viewModel.vanKeyName.value = vanInfo.vankeyname
                    // requestCharge reads this value back, along with vanName and catId.
                    viewModel.trsKey.value = vanInfo.trsKey
                    viewModel.apkName.value = vanInfo.ApkName

                    requestCharge()
                }
                else {
                    Dialogs.showIconPopup(this@CardWebDanalActivity, true, Dialogs.ICON_ERROR, getString(R.string.charge), returnValue.retMsg, getString(R.string.confirm), object: DialogClick {
                        override fun onClick() {

                        }
                    })
                }
            }
        }
    }

    /**
     * Must run after requestCardVan has filled vanName, catId and trsKey, because the non-null
     * assertions throw otherwise. The card info is all placeholders except its first field, "0".
     * The API builds the body string that loadUrl posts.
     */
    fun requestCharge() {
        val chargeCardInfo = CardInfo_Data("0","","","","","","")
        val vanInfo = VanInfo_Data(viewModel.vanName.value!!, viewModel.catId.value!!, viewModel.trsKey.value!!, "", "", "")

        loadUrl(MyApi().getChargeCardForDanalWeb(SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""), SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""),
            chargePayment.toString(), fee.toString(), totPayment.toString(), "0", Const.STORE_CODE_MID, MyApp.RESPONESDATA.passport.fullName,
            "",
            "14", "TripPAY", "KRW",
            chargeCardInfo, vanInfo))
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadUrl(data: String) {
        // The posted data carries the user's credentials, so only its size is logged
        LogUtil.e("data[${data.length}]")
        // Uses the configured web base URL, with a per-environment default; SERVER_REAL selects
        // the live default instead of the test one.
        var postUrl = ServerSettings.baseUrl("web", "https://test.example/") + "DANAL/DANALpayment_tripPAY.php"
        if (Const.SERVER_REAL)
            postUrl = ServerSettings.baseUrl("web", "https://pay.example/") + "DANAL/DANALpayment_tripPAY.php"
        // Recorded before the page loads, so the bridge can compare later pages against the server
        // that received the post.
        paymentHost = Uri.parse(postUrl).host
        paymentScheme = Uri.parse(postUrl).scheme

        val settings = binding.webview.settings
        settings.apply {
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
            builtInZoomControls = true
            domStorageEnabled = true
        }
        // Page scripts reach the methods of BridgetInterface through the global name "Android", as
        // in Android.JSPevent(msg).
        binding.webview.addJavascriptInterface(BridgetInterface(), "Android")

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LogUtil.e("onPageFinished[$url]")

            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                currentPageUrl = url
                LogUtil.e("onPageStarted[$url]")
            }

            // http, https and javascript: URLs return false, so the WebView loads them itself. Any
            // other URL is parsed as an intent URI and opened with ACTION_VIEW. A
            // URISyntaxException also ends in false.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                var isOverriden = false
                var intent: Intent? = null

                LogUtil.e("shouldOverrideUrlLoading[$url]")

                if (!url!!.startsWith("http://")
                    && !url.startsWith("https://")
                    && !url.startsWith("javascript:")) {

                    try {
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)

                        // Only the parsed data string is launched in a fresh VIEW intent. The
                        // parsed intent's package matters only in the not-found fallback below.
                        var uri = Uri.parse(intent!!.dataString)
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                        isOverriden = true
                    }
                    catch (e: URISyntaxException) {

                    }
                    catch (e: ActivityNotFoundException) {
                        if (intent == null) {
                            return false
                        }

                        // The ISP and bank-pay schemes go to their fixed store pages even when the
                        // URL names no package.
                        if (handleNotFoundPaymentScheme(intent!!.scheme)) {
                            return true
                        }

                        // Comes from the package= part of an intent: URL. When it is present, the
                        // user is sent to that app's store page.
                        val packageName = intent!!.getPackage()
                        if (packageName != null) {
                            startActivity(Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$packageName")
                            ))
                            return true
                        }
                    }
                }

                return isOverriden
            }
        }

        // Kotlin's toByteArray encodes as UTF-8, and postUrl sends these bytes as the POST body.
        val bytes = data.toByteArray()
        binding.webview.postUrl(postUrl, bytes)
    }

    /**
     * Returns false when no page has started or the URL has no host. Otherwise it requires the scheme
     * (https by default) and a case-insensitive host match of the server that loadUrl posted to.
     */
    private fun isPaymentServerPage(): Boolean {
        val url = currentPageUrl ?: return false
        val uri = Uri.parse(url)
        val host = uri.host ?: return false
        return paymentScheme.equals(uri.scheme, ignoreCase = true) && host.equals(paymentHost, ignoreCase = true)
    }

    /**
     * Returns true after opening the store page for ISP or BANKPAY. Any other scheme, including
     * null, returns false, so the caller falls back to the intent's package.
     */
    fun handleNotFoundPaymentScheme(scheme: String?): Boolean{
        //PG 사가 정의하지 않은 스킴에 대해서는 알아서 처리합니다.
        //ISP 모바일
        if (ISP.equals(scheme, ignoreCase = true)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$PACKAGE_ISP")))
            return true
        }//BANKPAY 앱카드
        else if (BANKPAY.equals(scheme, ignoreCase = true)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$PACKAGE_BANKPAY")))
            return true
        }
        return false
    }

    /**
     * Its methods are called by page JavaScript on a WebView background thread, not on the main
     * thread.
     */
    inner class BridgetInterface {

        @JavascriptInterface
        fun JSPevent(message: String) {
            LogUtil.e("JSPevent[$message]")

            // Messages from pages that are not on the payment server's scheme and host are
            // dropped, so those pages cannot end the charge.
            if (!isPaymentServerPage()) {
                return
            }

            val response = message
            // The expected form is "a@code|...": the first "|" segment must contain "@", and its
            // second "@" field is the result code. For example, "x@0000|y" gives info[1] = "0000".
            val rst = response.split("|")
            val info = rst[0].split("@")

            if (info[1] == "0000") {
                // Flags the wallet screens to reload their balances after a successful charge.
                MyApp.APPDATA.refreshHomeWallet = true
                MyApp.APPDATA.refreshMyWallet = true

                val intent = Intent()
                intent.putExtra("isSuccess", true)
                // Success still returns RESULT_OK; the caller tells the outcomes apart by the
                // isSuccess extra.
                setResult(RESULT_OK, intent)
                finish()
                overridePendingTransition(0, 0)
            }
            else {
                val intent = Intent()
                intent.putExtra("isSuccess", false)
                // A failed payment also returns RESULT_OK, with isSuccess set to false.
                setResult(RESULT_OK, intent)
                finish()
                overridePendingTransition(0, 0)
            }


        }

        @JavascriptInterface
        fun toastLong(message: String) {
            LogUtil.e("toastLong[$message]")
        }

        @JavascriptInterface
        fun onData() {
            LogUtil.e("onData")
        }
    }
}
