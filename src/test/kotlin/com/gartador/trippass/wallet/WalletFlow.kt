/*
 * Drives the wallet screens in tests against a local backend, and every helper reads the one
 * lateinit server, so start() must run first. start() also stores the member's sign-in in
 * SharedPreferencesOnKeystore and makes the start-up MyApi calls before any screen opens. Screens
 * launched through AppRunner are settled by idling the main looper until the progress dialog stays
 * hidden. started, startedAs and returnTo then pass control between screens as the system would.
 * Payment pages travel over OkHttp: postedPage replays what PostingWebView caught from postUrl,
 * submit posts a page's form, and pageStarted and bridge feed the screen's WebView callbacks.
 */
package com.gartador.trippass.wallet

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.network.apimodel.CardBuyInfo_Data
import com.gartador.trippass.network.apimodel.CardInfo_Data
import com.gartador.trippass.network.apimodel.VanInfo_Data
import com.gartador.trippass.ui.wallet.PresentActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import stubs.backend.BackendServer
import stubs.backend.State
import java.net.URI
import java.net.URLEncoder

/**
 * The wallet jobs' host side: the backend replacement with a member signed in as the app's start leaves one
 * (session, passport, login, wallet through the app's own MyApi calls), the screens' progress and pop-ups, results
 * handed back to the screen that asked, and the web pages the payment screens post to. Robolectric's WebView runs
 * no page script: a test posts what the WebView would post, submits the page's form as the user would, and calls
 * the JS bridge the screen added with what the result page's script passes to it.
 */
object WalletFlow {
    /**
     * The member start() signs in by default; cardCharge and depositCharge always charge this id.
     */
    const val ME = "traveler01"
    const val MY_PASS = "135790"

    /**
     * Set by start(); reading it earlier throws UninitializedPropertyAccessException, so member()
     * and the charge helpers need start() first.
     */
    lateinit var server: BackendServer

    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Looks the member up through server.state() on every call rather than holding it.
     */
    fun member(id: String = ME): State.Member = server.state().member(id)

    /** A fresh backend and the member signed in (optionally with another balance first). */
    fun start(id: String = ME, balance: Long? = null) {
        server = AppRunner.backend()
        app // the application starts (MyApp.onCreate) after the backend, as on the phone
        val m = member(id)
        // The balance is changed on the backend before the MyApi calls below, so getMyWallet gives
        // the app the new balance; null keeps the seeded one.
        if (balance != null) m.wallet.balance = balance
        // These keys are the sign-in the app reads back; the phone and terminal number come from
        // the backend member, so app and backend agree.
        SharedPreferencesOnKeystore.putString(Const.SHARED_USER_ID, id)
        SharedPreferencesOnKeystore.putString(Const.SHARED_USER_PASS, m.password)
        SharedPreferencesOnKeystore.putString(Const.SHARED_USER_PHONE, m.phone)
        SharedPreferencesOnKeystore.putString(Const.SHARED_TERMINAL_NO, m.terminalNo)
        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER_FIRST, false)
        // The calls block and run in this order, so start() returns only after the wallet has been
        // fetched and the first screen finds it.
        runBlocking {
            val api = MyApi()
            api.getSessionKey()
            api.getPassport(id, m.password)
            api.getLogin(id, m.password, m.terminalNo)
            api.getMyWallet(id, m.password)
        }
    }

    /** A Korean-card charge paid on the card page, the body posted as CardWebDanalActivity builds it. */
    fun cardCharge(amount: Int): State.Trade {
        // first throws NoSuchElementException if the backend lists no van named DANAL.
        val van = server.state().charging.vans.first { it.VANname == "DANAL" }
        // getChargeCardForDanalWeb is called outside runBlocking and only builds the body; nothing
        // is sent yet, and the amount goes in as text.
        val body = MyApi().getChargeCardForDanalWeb(ME, MY_PASS, "$amount", "0", "$amount", "0", Const.STORE_CODE_MID,
            member().passport.fullName, "", "14", "TripPAY", "KRW", CardInfo_Data("0", "", "", "", "", "", ""),
            VanInfo_Data(van.VANname, van.CatID, van.trsKey, "", "", ""))
        val url = server.baseUrl() + "DANAL/DANALpayment_tripPAY.php"
        // Posts the body to the card page, then submits the form that page returns, with a card
        // number added, as the user would.
        submit(url to post(url, body), "cardNo" to "4111111111111111")
        // The charge is taken to be the newest trade; last() throws if the wallet has none.
        return member().wallet.trades.last()
    }

    /** A virtual-account charge: the account DepositAccountActivity asks for, and the bank's notice of the deposit. */
    fun depositCharge(amount: Int): State.Trade {
        // The account number comes from the app's own getBankTransfer call, so the deposit below
        // goes to the account the screen would show.
        val account = runBlocking {
            MyApi().getBankTransfer(ME, MY_PASS, "$amount", "0", "", arrayListOf(CardBuyInfo_Data("$amount", "1")))
        }.AccountNo
        // Posted straight to the backend as the bank's notice; the response text is not used.
        post(server.baseUrl() + "bank/deposit", "accountNo=$account&amount=$amount")
        return member().wallet.trades.last()
    }

    fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, cls)
        // Int, Float and Boolean keep their type; anything else goes in as a string. For example,
        // 5000L arrives as "5000" and must be read with getStringExtra.
        for ((k, v) in extras) when (v) {
            is Int -> intent.putExtra(k, v)
            is Float -> intent.putExtra(k, v)
            is Boolean -> intent.putExtra(k, v)
            else -> intent.putExtra(k, v.toString())
        }
        // The cast throws ClassCastException if the launched screen is not cls; the screen is
        // settled before it is returned.
        return settle(cls.cast(AppRunner.launch(intent)))
    }

    /** Runs the main looper until the screen's requests are answered (its progress has stayed hidden a while). */
    fun <T : Activity> settle(a: T, maxMillis: Long = 15000): T {
        val end = System.currentTimeMillis() + maxMillis
        var quietSince = System.currentTimeMillis()
        // The loop stops after maxMillis, or once the progress dialog has been hidden for 400 ms:
        // a dialog hidden from 1.2 s ends it near 1.6 s. A screen that is not a BaseActivity never
        // resets quietSince, so the loop returns after about 400 ms.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (a is BaseActivity && a.progressDialog.isShowing) quietSince = System.currentTimeMillis()
            // The pause lets the screen's network threads answer between idles.
            Thread.sleep(20)
        }
        // One more idle runs what the last answer queued after the loop ended.
        shadowOf(Looper.getMainLooper()).idle()
        return a
    }

    /** The screen the app asked to start next (null if none), taken off the list. */
    fun started(): Intent? = shadowOf(app).nextStartedActivity

    /** Starts the screen the app asked for, as the system would. */
    fun <T : Activity> startedAs(cls: Class<T>): T {
        // Waits up to 15 s, idling the looper, because the start request may come only after a
        // background answer.
        val end = System.currentTimeMillis() + 15000
        var next = started()
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = started()
        }
        next ?: error("no screen was started")
        // The intent's component must name cls exactly; an intent without a component fails with a
        // NullPointerException from !!.
        check(next.component!!.className == cls.name) { "started ${next.component!!.className}, not ${cls.name}" }
        return settle(cls.cast(AppRunner.launch(next)))
    }

    /** Hands the finished screen's result back to the screen that started it for one. */
    fun <T : Activity> returnTo(caller: T, finished: Activity): T {
        val s = shadowOf(finished)
        // Call this only after the screen has called finish().
        check(finished.isFinishing) { "${finished.javaClass.simpleName} has not finished" }
        // receiveResult finds the request code by the intent the caller started, so finished must
        // have been launched from that intent, as startedAs does.
        shadowOf(caller).receiveResult(finished.intent, s.resultCode, s.resultIntent)
        return settle(caller)
    }

    /** The pop-up (Dialogs' confirm dialogs) in front, if one shows. */
    fun popup(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.btn_confirm) != null }

    /**
     * Null when no pop-up shows or it has no tv_body.
     */
    fun popupText(): String? = popup()?.findViewById<TextView>(R.id.tv_body)?.text?.toString()

    /** Every text of the dialog in front. */
    fun dialogTexts(): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // The walk is depth first, so texts come in layout order; the list is empty when
        // AppRunner.dialog() gives null.
        AppRunner.dialog()?.window?.decorView?.let { walk(it) }
        return out
    }

    fun confirm() {
        // !! throws when no pop-up with btn_confirm is showing; the idle runs what the click
        // posted.
        popup()!!.findViewById<View>(R.id.btn_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(a: Activity, id: Int, text: String) {
        // Sets the text directly, with no key events; text watchers on the field still run.
        a.findViewById<TextView>(id).text = text
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The present screen's Send button (bound without an id). */
    fun sendButton(p: PresentActivity): View =
        p.binding.javaClass.getDeclaredField("mboundView18").apply { isAccessible = true }.get(p.binding) as View

    /** Taps the PIN on the password screen's shuffled keypad. */
    fun enterPin(a: Activity, pin: String) {
        // The keys are shuffled, so each digit is looked up by the label shown: if tv_key_3 shows
        // 7, the digit 7 calls onClick3. first throws if no key shows the digit.
        for (d in pin) {
            val key = (0..9).first { a.findViewById<TextView>(a.resources.getIdentifier("tv_key_$it", "id", a.packageName)).text.toString() == "$d" }
            // The handler is invoked by reflection with a throwaway View, so it cannot tell which
            // key view was pressed.
            a.javaClass.getMethod("onClick$key", View::class.java).invoke(a, View(a))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun text(a: Activity, id: Int): String = a.findViewById<TextView>(id).text.toString()

    /** A picture of a QR code of the text (a camera frame or a gallery image). */
    fun qr(text: String): Bitmap {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val bmp = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        // m[x, y] is true for dark modules, which are drawn black.
        for (x in 0 until 400) for (y in 0 until 400) bmp.setPixel(x, y, if (m[x, y]) Color.BLACK else Color.WHITE)
        return bmp
    }

    // ---- web pages

    private val http = OkHttpClient()

    /**
     * Shadow.extract gives the view's shadow; the cast to PostingWebView holds only while that
     * shadow is configured for the test.
     */
    fun web(view: WebView): PostingWebView = Shadow.extract(view)

    /** What the WebView posted: the page it opens with that body, as the WebView would fetch it. */
    fun postedPage(view: WebView): Pair<String, String> {
        // error() throws IllegalStateException when the screen never called postUrl.
        val (url, body) = web(view).posted ?: error("the screen posted nothing")
        // String(body) decodes the posted bytes as UTF-8.
        return url to post(url, String(body))
    }

    /**
     * The call blocks; use closes the response once the body is read. The status is not checked,
     * so an error page comes back as text too.
     */
    fun post(url: String, body: String): String =
        http.newCall(Request.Builder().url(url).post(body.toRequestBody("application/x-www-form-urlencoded".toMediaType())).build())
            .execute().use { it.body!!.string() }

    /** The page's form sent as the user sends it: its hidden fields and the given ones, to its action. */
    fun submit(page: Pair<String, String>, vararg fields: Pair<String, String>): Pair<String, String> {
        // Takes the first action attribute; !! throws if the page has none.
        val action = Regex("action=\"([^\"]+)\"").find(page.second)!!.groupValues[1]
        // The action is resolved against the page URL: a page at base/DANAL/pay.php with action
        // result.php posts to base/DANAL/result.php.
        val url = URI(page.first).resolve(action).toString()
        // A hidden field matches only with its attributes in the order type, name, value and in
        // double quotes.
        val hidden = Regex("type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").findAll(page.second)
            .map { it.groupValues[1] to it.groupValues[2] }.toList()
        // The given fields follow the hidden ones, so a name in both is sent twice; names and
        // values are URL-encoded as UTF-8.
        val body = (hidden + fields).joinToString("&") { URLEncoder.encode(it.first, "UTF-8") + "=" + URLEncoder.encode(it.second, "UTF-8") }
        return url to post(url, body)
    }

    /** The argument the page's script passes to [call] (e.g. "Android.JSPevent"). */
    fun scriptArg(page: String, call: String): String =
        Regex(Regex.escape(call) + "\\(([\"'])(.*?)\\1\\)").find(page)!!.groupValues[2]

    /** The WebView reports the page loaded, as it does before the page's script runs. */
    fun pageStarted(view: WebView, url: String) {
        // Calls the client the screen set, passing no favicon; the idle runs what the client
        // posts.
        web(view).webViewClient.onPageStarted(view, url, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Calls the object the screen added with addJavascriptInterface, as the page's script does. */
    fun bridge(view: WebView, name: String, method: String, vararg args: String) {
        val o = web(view).getJavascriptInterface(name)
        // Picks the first public method with that name and that number of arguments, all of them
        // strings. It runs on the test's thread, whereas a real WebView calls bridges on a
        // background thread.
        o.javaClass.methods.first { it.name == method && it.parameterCount == args.size }.invoke(o, *args)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Robolectric's WebView, keeping what postUrl sends (the framework's shadow drops it). */
@Implements(WebView::class)
class PostingWebView : ShadowWebView() {
    /**
     * Null until the screen calls postUrl; each call replaces it.
     */
    var posted: Pair<String, ByteArray>? = null

    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        // Only records the request; no page is loaded.
        posted = url to postData
    }
}
