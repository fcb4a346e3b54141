/*
 * Shows one web page in a WebView, chosen by the integer "type" extra of the launching Intent.
 * Banner, coupon and a few terms types take their address straight from Intent extras. Most terms
 * types first call MyApi().getTerms with a code on an IO coroutine, then post to the main-thread
 * Handler to read "terms_<code>" from SharedPreferencesOnKeystore and load it. For banners,
 * logged-in users may get a floating button, and onClickFloat sends its tap to a charge screen.
 * onDestroy clears the Handler queue so queued loads do not run after the screen is gone.
 */
package com.gartador.trippass.ui.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityWebUrlBinding
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.ui.traffic.TrafficChargeActivity
import com.gartador.trippass.ui.wallet.ChargeActivity
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebUrlActivity : BaseActivity() {
    /**
     * These values are matched against the "type" extra, and their numbers do not follow
     * declaration order: TYPE_COUPON is 9 while TYPE_ZALBENIX_3RD is 11, so always compare by
     * constant.
     */
    companion object {
        // type
        val TYPE_BANNER = 0

        val TYPE_TERMS_CONDITIONS = 1
        val TYPE_TERMS_POLICY = 2
        val TYPE_TERMS_E_FINANCE = 3
        val TYPE_TERMS_LOCATION = 4
        val TYPE_TERMS_ZERO = 5

        val TYPE_ZALBENIX_SERVICE = 6
        val TYPE_ZALBENIX_POLICY = 7
        val TYPE_ZALBENIX_E_TRADE = 8
        val TYPE_ZALBENIX_3RD = 11

        val TYPE_ZALBENIX_ORG = 12

        val TYPE_COUPON = 9

        val TYPE_TERMS_TRIPPASS = 10

        val TYPE_BUSINESS = 13

        /**
         * Any "title" extra value other than TITLE_SHOW hides the title bar, not only TITLE_HIDE.
         */
        val TITLE_SHOW = 0
        val TITLE_HIDE = 1
    }
    /**
     * Assigned first thing in onCreate; every other method reads it, so none may run before
     * setContentView.
     */
    lateinit var binding : ActivityWebUrlBinding

    var type = 0        // 배너구분값

    /**
     * Bound to the main looper so blocks posted from IO coroutines run on the UI thread, where the
     * WebView and binding must be touched.
     */
    var webHandler = Handler(Looper.getMainLooper())

    /**
     * Holds the address last handed to loadUrl; stays empty until a branch sets it.
     */
    var url = ""

    var titleVisiblility = TITLE_SHOW   // 제목줄 보여줌/숨김
    /**
     * Filled only for TYPE_BANNER; for every other type it stays empty, so onClickFloat matches
     * neither "900" nor "901" and does nothing.
     */
    var itemSupplyType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebUrlBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.activity = this

        titleVisiblility = intent.getIntExtra("title", TITLE_SHOW)
        // A missing "type" extra falls back to 0, which is TYPE_BANNER, so that Intent must then
        // carry "vodURL" and "itemSupplyType".
        type = intent.getIntExtra("type", 0)
        url = ""

        if (titleVisiblility == TITLE_SHOW) {
            binding.frameTitle.visibility = View.VISIBLE
        } else {
            binding.frameTitle.visibility = View.GONE
        }

        if (type == TYPE_BANNER) {
            // The !! means a banner Intent without these string extras throws NullPointerException
            // here.
            url = intent.getStringExtra("vodURL")!!
            itemSupplyType = intent.getStringExtra("itemSupplyType")!!
            loadUrl(url)

            // An empty stored user ID counts as logged out, and the float frame keeps its layout
            // visibility.
            if (SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") == "") {

            } else {
                // Only the exact strings "900" and "901" show the button, each with its own label;
                // any other value leaves it as laid out.
                if (itemSupplyType.equals("900")) {
                    binding.tvFloat.setText(R.string.charge_trippass)
                    binding.framelayoutFloat.visibility = View.VISIBLE
                } else if (itemSupplyType.equals("901")) {
                    binding.tvFloat.setText(R.string.charge_traffic)
                    binding.framelayoutFloat.visibility = View.VISIBLE
                }
            }

        } else if ( type == TYPE_COUPON ) {
            url = intent.getStringExtra("vodURL")!!
            loadUrl(url)
        } else if ( type == TYPE_TERMS_TRIPPASS ) {
            // This type needs both a string "title" and a "url" extra, and uses the supplied title
            // text instead of a string resource.
            val argTitleString = intent.getStringExtra("title")!!
            url = intent.getStringExtra("url")!!
            binding.tvTitle.text = argTitleString
            loadUrl(url)
        } else {
            if (type == TYPE_TERMS_POLICY) {
                binding.tvTitle.setText(R.string.policy)
                // Each terms branch sets its title at once, fetches off the main thread, then
                // reads the stored address inside the post, after getTerms has returned; if
                // nothing is stored under the key, loadUrl receives "".
                CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                    // 약관/정책 URL 설정
                    MyApi().getTerms("3")
                    LogUtil.e("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!s")

                    webHandler.post {
                        url = SharedPreferencesOnKeystore.getString("terms_3","")
                        loadUrl(url)
                        LogUtil.d("개인정보url[${url}]")
                    }
                }
            } else if (type == TYPE_TERMS_CONDITIONS) {
                binding.tvTitle.setText(R.string.terms_and_conditions)
                CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                    MyApi().getTerms("2")

                    webHandler.post {
                        url = SharedPreferencesOnKeystore.getString("terms_2","")
                        loadUrl(url)
                    }
                }
            } else if (type == TYPE_TERMS_E_FINANCE) {
                binding.tvTitle.setText(R.string.terms_e_finance)
                CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                    // The request code is not the type number: TYPE_TERMS_E_FINANCE (3) asks for
                    // "1" and reads "terms_1", and TYPE_TERMS_POLICY (2) uses "3".
                    MyApi().getTerms("1")

                    webHandler.post {
                        url = SharedPreferencesOnKeystore.getString("terms_1","")
                        loadUrl(url)
                    }
                }
            } else if (type == TYPE_TERMS_LOCATION) {
                binding.tvTitle.setText(R.string.terms_location)
                CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                    MyApi().getTerms("4")

                    webHandler.post {
                        url = SharedPreferencesOnKeystore.getString("terms_4","")
                        loadUrl(url)
                    }
                }
            } else if (type == TYPE_TERMS_ZERO) {
                binding.tvTitle.setText(R.string.terms_zero)
                CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                    MyApi().getTerms("5")

                    webHandler.post {
                        url = SharedPreferencesOnKeystore.getString("terms_5","")
                        loadUrl(url)
                    }
                }
            } else if (type == TYPE_ZALBENIX_SERVICE) {
                binding.tvTitle.setText(R.string.terms_mobile_zalbenix_service)
                CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                    // Codes here are crossed against the type values: TYPE_ZALBENIX_SERVICE (6)
                    // uses "7", while TYPE_ZALBENIX_POLICY (7) below uses "6".
                    MyApi().getTerms("7")

                    webHandler.post {
                        url = SharedPreferencesOnKeystore.getString("terms_7","")
                        loadUrl(url)
                    }
                }
            } else if (type == TYPE_ZALBENIX_POLICY) {
                binding.tvTitle.setText(R.string.terms_mobile_zalbenix_policy)
                CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                    MyApi().getTerms("6")

                    webHandler.post {
                        url = SharedPreferencesOnKeystore.getString("terms_6","")
                        loadUrl(url)
                    }
                }
            } else if (type == TYPE_ZALBENIX_E_TRADE) {
                binding.tvTitle.setText(R.string.terms_mobile_zalbenix_trade)
                CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                    MyApi().getTerms("8")

                    webHandler.post {
                        url = SharedPreferencesOnKeystore.getString("terms_8","")
                        loadUrl(url)
                    }
                }
            } else if (type == TYPE_ZALBENIX_3RD) {
                binding.tvTitle.setText(R.string.terms_mobile_zalbenix_3rd)
                CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                    // This type (11) uses code "27", so the code and key cannot be derived from
                    // the type number.
                    MyApi().getTerms("27")

                    webHandler.post {
                        url = SharedPreferencesOnKeystore.getString("terms_27","")
                        loadUrl(url)
                    }
                }
            } else if (type == TYPE_ZALBENIX_ORG) {
                binding.tvTitle.setText(R.string.policy)
                // No request is made for this type; the coroutine only hops back to the main
                // thread, and a missing "url" extra throws inside the post.
                CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                    webHandler.post {
                        url = intent.getStringExtra("url")!!
                        loadUrl(url)
                    }
                }
            } else if (type == TYPE_BUSINESS) {
                // Sets a literal title rather than a resource and loads a fixed address without
                // any request.
                binding.tvTitle.setText("사업자정보확인")
                url = "http://www.ftc.go.kr/bizCommPop.do?wrkr_no=0000000000"
                loadUrl(url)
            }
        }

        // For every coroutine branch this still logs an empty url, because the posted block cannot
        // run on the main thread until onCreate returns.
        LogUtil.i("type[${type}] url[${url}]")

        // Selecting the title view is what lets a marquee-style ellipsis, if the layout sets one,
        // scroll long titles.
        binding.tvTitle.isSelected = true
    }

    /**
     * Reapplies the settings and replaces the WebViewClient on every call, so each load uses
     * a plain WebViewClient, which keeps links inside the WebView.
     */
    fun loadUrl(url: String) {
        LogUtil.d("url[${url}]")
        binding.webview.setBackgroundColor(0) // 배경 : 트랜스 패런트

        val webSettings = binding.webview.settings!!.apply {
            // loadWithOverviewMode together with useWideViewPort makes a wide page start zoomed
            // out to fit the screen width, and zoom stays available for reading.
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true    ///< 화면 확대 축소의 기능의 사용 여부
            displayZoomControls = true
            loadWithOverviewMode = true     ///< html 의 viewport 메타 태그가 지원하는 크기에 맞춤여부
            useWideViewPort = true
        }
        // DOM storage is enabled separately, after the apply block, on the same settings object.
        webSettings.setDomStorageEnabled(true)
        binding.webview.setWebViewClient(WebViewClient())
        binding.webview.loadUrl(url)
    }

    /**
     * Applies the same settings as loadUrl but renders an HTML string; with a null base URL,
     * relative links and resources have no page address to resolve against.
     */
    fun lordHtml (html: String) {
        val webSettings = binding.webview.settings!!.apply {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true    ///< 화면 확대 축소의 기능의 사용 여부
            displayZoomControls = true
            loadWithOverviewMode = true     ///< html 의 viewport 메타 태그가 지원하는 크기에 맞춤여부
            useWideViewPort = true
        }
        webSettings.setDomStorageEnabled(true)
        binding.webview.setWebViewClient(WebViewClient())
        // The MIME type already names UTF-8, and the encoding argument repeats it, so non-ASCII
        // text in the string decodes as UTF-8.
        binding.webview.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null)
    }

    /**
     * Back closes the activity with no transition animation instead of stepping back through the
     * WebView's page history.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Called from the layout through binding.activity, and behaves the same as the system back
     * key.
     */
    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Rechecks the login state and supply type at click time, so the button does nothing while
     * logged out.
     */
    fun onClickFloat(view: View) {
        if (SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") == "") {

        } else {
            // Supply type "900" opens ChargeActivity directly, with no further check.
            if (itemSupplyType.equals("900")) {
                val intent = Intent(this, ChargeActivity::class.java)
                startActivity(intent)
                overridePendingTransition(0, 0)
            } else if (itemSupplyType.equals("901")) {
                val icon = Dialogs.ICON_ERROR
                val title = getString(R.string.traffic_card_charge)
                val message = getString(R.string.traffic_need_to_card)
                val btnOk: String = getString(R.string.confirm)
                val cancelable = true

                // For "901" a stored traffic card number is required; an empty one shows an error
                // popup whose click handler does nothing further.
                if (SharedPreferencesOnKeystore.getString(Const.SHARED_TRAFFIC_CARD_NO, "").equals("")) {
                    // 선불교통카드가 등록 안되어 있음
                    Dialogs.showIconPopup(this, cancelable, icon, title, message, btnOk, object : DialogClick {
                        override fun onClick() {
                        }
                    })
                } else {
                    // Only with a card number on record does the tap open TrafficChargeActivity.
                    val intent = Intent(this, TrafficChargeActivity::class.java)
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message, including any queued loadUrl
        // blocks, so none touch the WebView after destruction.
        webHandler.removeMessages(0);
        webHandler.removeCallbacksAndMessages(null);
    }
}
