/*
 * Runs a card top-up through a web payment page inside a WebView and returns the outcome to the
 * calling screen. onCreate reads the amounts from the intent and starts a fixed chain:
 * requestLimit fetches the purchase limits, then requestCardVan fetches the terminal (VAN)
 * settings into the view model, then requestCharge builds the request body, and loadUrl posts it
 * to the payment page. Network calls run on Dispatchers.IO, and each result is posted back to the
 * main looper before the next step. The page reports its result through the "Android" JavaScript
 * bridge, which sets the activity result and closes the screen.
 */
package com.gartador.trippass.ui.wallet

import android.annotation.SuppressLint
import android.app.Activity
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
import com.gartador.trippass.databinding.ActivityCardWebEximbayBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.ServerSettings
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.network.apimodel.CardInfo_Data
import com.gartador.trippass.network.apimodel.VanInfo_Data
import com.gartador.trippass.ui.wallet.viewmodel.CardWebEximbaylViewModel
import com.gartador.trippass.util.LogUtil
import java.math.BigDecimal
import java.net.URISyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardWebEximbayActivity : BaseActivity() {
    lateinit var viewModel : CardWebEximbaylViewModel
    lateinit var binding : ActivityCardWebEximbayBinding

    /**
     * Amounts come from intent extras and default to 0 when missing; requestCharge sends them as
     * strings: chargePayment as the payment, fee as the fee and totPayment as the total.
     */
    var chargePayment = 0
    var totPayment = 0
    var fee = 0

    val ISP = "ispmobile"
    val BANKPAY = "kftc-bankpay"
    val HYUNDAI_APPCARD = "hdcardappcardansimclick"
    val KB_APPCARD = "kb-acp"
    val PACKAGE_ISP = "kvp.jjy.MispAndroid320"
    val PACKAGE_BANKPAY = "com.kftc.bankpay.android"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CardWebEximbaylViewModel::class.java)
        binding = ActivityCardWebEximbayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        chargePayment = intent.getIntExtra("chargePayment", 0)
        totPayment = intent.getIntExtra("totPayment", 0)
        fee = intent.getIntExtra("fee", 0)

        requestLimit()
    }

    /**
     * No result is set here, so the caller gets Activity.RESULT_CANCELED; passing 0, 0 to
     * overridePendingTransition turns off the closing animation.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view: View){
        finish()
        overridePendingTransition(0, 0)
    }

    inner class BridgetInterface {

//        결제 결과 받기
        @JavascriptInterface
        fun JSPevent(keyword: String) { // 결과값(keyword)
            LogUtil.e("JSPevent[" + keyword + "]")
            // The result string is split first on "|" and then on "@", and the code is the second
            // piece of the first segment; for example "a@0000|b" gives "a@0000", then "0000".
            val arrKeyword = keyword.split("|")
            val keywordinfo = arrKeyword[0].split("@")
            val resultCode = keywordinfo[1]
            // Both branches return RESULT_OK, so the caller tells success from failure by the
            // "isSuccess" extra; on failure the raw code is sent back under "code".
            if(resultCode == "0000"){
                // These flags ask the wallet screens to reload, so the new balance shows after a
                // successful charge.
                MyApp.APPDATA.refreshHomeWallet = true
                MyApp.APPDATA.refreshMyWallet = true
                val intent = Intent()
                intent.putExtra("isSuccess", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
                overridePendingTransition(0, 0)
            }else{
                val intent = Intent()
                intent.putExtra("isSuccess", false)
                intent.putExtra("code", resultCode)
                setResult(Activity.RESULT_OK, intent)
                finish()
                overridePendingTransition(0, 0)
            }
        }
        @JavascriptInterface
        fun toastLong(data : String) {
            LogUtil.e("toastLong[" + data + "]")
        }
        @JavascriptInterface
        fun onData(){
            LogUtil.e("onData")
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadUrl(data: String) {
        LogUtil.e("data[" + data + "]")

        // Const.SERVER_REAL chooses between the production and test payment pages;
        // ServerSettings.baseUrl is given a default base address to which the page path is
        // appended.
        var url = ""
        if(Const.SERVER_REAL)
            url = ServerSettings.baseUrl("web", "https://payweb.company.example/") + "Eximbay_New/payment_tripPAY.php"
        else
            url = ServerSettings.baseUrl("web", "https://testweb.company.example/") + "eximbay/payment_tripPAY.php"

        binding.webview.settings.apply {
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)

            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            setSupportZoom(true)
            domStorageEnabled = true
        }

        // The bridge and the client are both set before postUrl, so the first page load already
        // goes through them and its script can reach JSPevent.
        binding.webview.addJavascriptInterface(BridgetInterface(), "Android")

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LogUtil.e("onPageFinished[" + url + "]")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                LogUtil.e("onPageStarted[" + url + "]")
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                LogUtil.e("shouldOverrideUrlLoading[" + url + "]")
                var intent:Intent?=null

                var returnValue = false
                // Plain web and javascript: addresses stay in the WebView; any other scheme is
                // taken as an app link and parsed as an intent: URI so that an external app can
                // handle it.
                if (!url!!.startsWith("http://")
                    && !url.startsWith("https://")
                    && !url.startsWith("javascript:")
                ) {
                    try {
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        val uri = Uri.parse(intent.dataString)
                        // Only the parsed data string is passed on, in a new ACTION_VIEW intent,
                        // and returning true stops the WebView from loading the address itself.
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                        returnValue = true
                    } catch (e: URISyntaxException) {
                        // an unparsable app URL is left to the WebView
                    } catch (e: ActivityNotFoundException) {
                        // When no installed app can take the link, known payment schemes get a
                        // fixed store package; otherwise the package named in the intent is used.
                        // If neither applies, false is returned and the WebView handles the
                        // address.
                        if (intent == null)
                            return false
                        if (handleNotFoundPaymentScheme(intent.scheme))
                            return true
                        val packageName = intent.getPackage()
                        if (packageName != null) {
                            val uri = Uri.parse("market://details?id=" + packageName)
                            startActivity(Intent(Intent.ACTION_VIEW, uri))
                            return true
                        }
                    }
                }

                return returnValue
            }
        }
        // The request string is sent as the POST body (toByteArray encodes it as UTF-8), not as a
        // query string.
        binding.webview.postUrl(url, data.toByteArray())
    }

    /**
     * Scheme names are compared case-insensitively; true means a store page was opened and the
     * WebView should not load the link.
     */
    fun handleNotFoundPaymentScheme(scheme: String?): Boolean {
        //PG사에서 호출하는 URL스킴이 앱이 설치되지 않아서 실행할 수 없는 경우, market 실행 시킨다.
        if (ISP.equals(scheme, ignoreCase = true)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE_ISP)))
            return true
        } else if (BANKPAY.equals(scheme, ignoreCase = true)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE_BANKPAY)))
            return true
        }
        return false
    }
    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Needs user credentials from SharedPreferencesOnKeystore; an empty string is passed when a
     * key is absent.
     */
    fun requestCardVan(){
        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            var user_ID = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            var user_Pass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            val data = MyApi().getCardVan(user_ID, user_Pass, Const.STORE_CODE_MID, "EXIMBAY")
            // The result goes back to the main looper because the progress view and LiveData.value
            // must be touched on the main thread.
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // Only retCode "0" moves the chain on; any other code shows the server's retMsg in
                // an error popup, and the chain stops there.
                if(data!!.retCode == "0"){

                    LogUtil.e("CatID["+data!!.vanInfo!!.CatID+"]")
                    LogUtil.e("VANname["+data!!.vanInfo!!.VANname+"]")
                    LogUtil.e("VanTypeName["+data!!.vanInfo!!.VanTypeName+"]")
                    LogUtil.e("vankeyname["+data!!.vanInfo!!.vankeyname+"]")
                    LogUtil.e("trsKey["+data!!.vanInfo!!.trsKey+"]")
                    LogUtil.e("ApkName["+data!!.vanInfo!!.ApkName+"]")
                    // requestCharge reads these view model values with !!, so they have to be
                    // stored here before it runs.
                    viewModel.catId.value = data!!.vanInfo!!.CatID
                    viewModel.vanName.value = data!!.vanInfo!!.VANname
                    viewModel.vanTypeName.value = data!!.vanInfo!!.VanTypeName
                    viewModel.vanKeyName.value = data!!.vanInfo!!.vankeyname
                    viewModel.trsKey.value = data!!.vanInfo!!.trsKey
                    viewModel.apkName.value = data!!.vanInfo!!.ApkName

                    // This call runs inside the main-thread post, so the charge request and
                    // loadUrl both happen on the main thread.
                    requestCharge()
                }else{
                    val body = getString(R.string.charge)
                    Dialogs.showIconPopup(
                        this@CardWebEximbayActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        body,
                        data!!.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {

                            }
                        })
                }
            }
        }
    }

    fun requestCharge(){
        val user_ID = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
        val user_Pass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

        // Card details are left blank with a leading "0"; card entry happens on the web page, and
        // the request carries only the amounts, the store code, the passport name and the VAN
        // settings.
        var cardData = CardInfo_Data("0", "", "", "", "", "", "")

        // catId, vanName and trsKey are used, and the other three VAN fields are sent empty.
        val vanData = VanInfo_Data(viewModel.vanName.value!!, viewModel.catId.value!!, viewModel.trsKey.value!!, "", "", "")

        var totalPay = totPayment
        var szPayment = chargePayment.toString()
        var szPayFee = fee.toString()
        var szResult_Pay = totalPay.toString()

        // The returned string is not parsed here; it goes straight to loadUrl as the POST body for
        // the payment page.
        val data = MyApi().getChargeCardForDanalWeb(user_ID, user_Pass,
            szPayment, szPayFee, szResult_Pay, "0", Const.STORE_CODE_MID,
            MyApp.RESPONESDATA.passport.fullName, "", "14", "TripPAY", "KRW", cardData, vanData)
        loadUrl(data)
    }

    /**
     * First step of the chain: requestCardVan is started only after the limits are stored, so a
     * failure here stops the later steps.
     */
    fun requestLimit(){
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val user_ID = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val user_Pass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            val data = MyApi().getChargeLimit(user_ID, user_Pass)

            Handler(Looper.getMainLooper()).post {

                // Each limit string is parsed as a double, cut to an int and divided by 10000 with
                // integer division; for example "155000" gives 155000 / 10000 = 15, and the
                // remainder is dropped.
                var limit_ = data.cuponBuyLimit!!.toDouble()
                val bigcuponBuyLimit: BigDecimal = BigDecimal(limit_)
                viewModel.onceLimit.value = bigcuponBuyLimit.toInt() /10000

                var limitDay_ = data.cuponDayBuyLimit!!.toDouble()
                val bigcuponDayBuyLimit: BigDecimal = BigDecimal(limitDay_)
                viewModel.oneDayLimit.value = bigcuponDayBuyLimit.toInt() /10000

                var limitMonth_ = data.cuponMonthBuyLimit!!.toDouble()
                val bigcuponMonthBuyLimit: BigDecimal = BigDecimal(limitMonth_)
                viewModel.oneMonthLimit.value = bigcuponMonthBuyLimit.toInt() /10000

                // The progress view is hidden before requestCardVan shows it again for the next
                // request.
                hideProgress()
                requestCardVan()
            }
        }
    }

}
