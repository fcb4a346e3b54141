/*
 * Shared fixture for the transit tests. Constructing Transit prepares the Robolectric process: a
 * validated Wi-Fi network, a fresh WorkManager started through androidx.startup, and an emptied
 * SDK database. Its server is AppRunner's stubbed backend, which stop() shuts down after each
 * test. The helpers play the app's own flows: sign-in, the SDK's issue and charge chains read
 * through Result, NFC switches and tags, and screens and dialogs driven on the main looper.
 * TransitCardIsoDep routes IsoDep traffic to the TransitCard in the field, so a physical-card read
 * needs a card brought first.
 */
package com.gartador.trippass.traffic

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import org.robolectric.shadows.ShadowNfcAdapter
import stubs.backend.TransitState
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.gartador.trippass.R
import com.google.android.material.tabs.TabLayout
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import android.nfc.tech.TagTechnology
import android.os.Bundle
import com.mideren.zalbenix.cardservice.hce.IZalbenixApplication
import com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler
import com.gartador.trippass.AppRunner
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.mideren.zalbenix.cardservice.util.HceUtility
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep
import stubs.backend.BackendServer
import stubs.zalbenix.CardServer
import stubs.zalbenix.TransitCard

/** IsoDep as the phone's NFC controller sees a card: the TransitCard held to it answers. */
@Implements(IsoDep::class)
class TransitCardIsoDep : ShadowIsoDep() {
    /**
     * With no card in the field, the reader gets TagLostException, as when a real tag is taken
     * away.
     */
    @Implementation
    public override fun transceive(data: ByteArray): ByteArray =
        TransitCard.inField()?.transceive(data) ?: throw TagLostException()
}

/** The backend and card servers, and the app's own card SDK driven the way the transit screens call it. */
class Transit {
    val server: BackendServer = AppRunner.backend()
    /**
     * A getter, so every read looks the card server up again for this backend.
     */
    val cards: CardServer get() = CardServer.of(server)
    val app get() = RuntimeEnvironment.getApplication()
    /**
     * The cast works only when the test's application implements IZalbenixApplication.
     */
    val sdk: ZalbenixHceInterface get() = (app as IZalbenixApplication).zalbenixManager

    init {
        // The phone is on a working Wi-Fi network (WorkManager's CONNECTED constraint asks for a validated one, the
        // screens' own check for a transport).
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // WorkManager keeps its instance in statics a Robolectric sandbox carries from test to test: start afresh.
        for (f in listOf("sDefaultInstance", "sDelegatedInstance")) {
            // Both fields are nulled so getInstance builds a new instance for this test's
            // application.
            WorkManagerImpl::class.java.getDeclaredField(f).apply { isAccessible = true }.set(null, null)
        }
        // Cleared as well, so the androidx.startup initializers run again for this application
        // below.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Robolectric starts no content provider of the manifest: androidx.startup's starts WorkManager.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.gartador.trippass.androidx-startup")
        // The SDK's database helper outlives a test's application: open it on this one, empty.
        SQLiteHandler.INSTANCE.closeSQLite()
        SQLiteHandler.INSTANCE.clearAll(app)
    }

    fun stop() = server.stop()

    /** The seed's member signed in on this phone, as the start-up flow leaves it: session, login, stored id. */
    fun login(id: String = "traveler01", password: String = "135790") {
        // The three calls run one after another in this order; runBlocking holds the test until
        // all have ended.
        runBlocking {
            MyApi().getSessionKey()
            MyApi().getLogin(id, password)
            MyApi().getPassport(id, password)
        }
        SharedPreferencesOnKeystore.putString(Const.SHARED_USER_ID, id)
        SharedPreferencesOnKeystore.putString(Const.SHARED_USER_PASS, password)
        // The phone number comes from the backend's member record, so the stored profile matches
        // the backend.
        SharedPreferencesOnKeystore.putString(Const.SHARED_USER_PHONE, server.state().member(id).phone)
        // The transit screens ask for no password (My page's setting).
        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_TRAFFIC, false)
    }

    /** One SDK call's result. */
    class Result : ZalbeNixListener {
        /**
         * Only the last onResult is kept; json() parses msg and throws when the message is not a
         * JSON object.
         */
        var code = 0; var sub = 0; var msg = ""
        override fun onResult(code: Int, sub: Int, msg: String?) { this.code = code; this.sub = sub; this.msg = msg ?: "" }
        fun json() = JSONObject(msg)
    }

    /**
     * Callers read the Result as soon as block returns, which relies on the SDK calling onResult
     * before its method returns.
     */
    fun call(block: (Result) -> Unit) = Result().also(block)

    /** The mobile card's issue as the transit tab's chain makes it: member, terms, card, ownership. */
    fun issueMobileCard(memberId: String = "M12345619900101tester") {
        HceUtility.setCelNo(app, "01012345678")
        // The CI value returned here is passed into the user registration that follows.
        val ci = call { sdk.getAlternativeCI(memberId, it) }.json().getString("rplCiNo")
        call { sdk.simpleUserInfoReg(memberId, ci, it) }
        call { sdk.getIssuedStatus(it) }
        call { sdk.setPersonalProvision("M", "9", "19900101", "", "01,02,03", it) }
        call { sdk.getIssuedStatus(it) }
        call { sdk.registerPerso(it) }
        call { sdk.setRegistrationOwnerShip(it) }
        call { sdk.requestServerStatus(it) }
    }

    /** A charge from the partner's merchant, then the session keys it leaves the phone. */
    fun chargeMobileCard(amount: Int) {
        // The fee info is a JSON array; the code the first entry carries under that key becomes
        // the charge's merchant code.
        val code = org.json.JSONArray(call { sdk.getFeeInfo(amount, it) }.msg).getJSONObject(0).getString("가맹점코드")
        // No points are used, and the empty strings leave the remaining fields blank.
        call { sdk.setChargeWithPoint(amount, 0, code, "", "", "", "", "", it) }
        call { sdk.requestServerStatus(it) }
    }

    /** The mobile card as the transit tab leaves it: issued by the card service, registered with the backend (3800). */
    fun mobileCardNo(): String {
        issueMobileCard()
        val no = call { sdk.getCardInfo(it) }.json().getString("카드번호")
        // Registered under the same id and password that login uses by default.
        runBlocking { MyApi().getTrafficRegistCard("traveler01", "135790", no) }
        return no
    }

    /** A physical card of the signed-in member (bought with the app, so registered with the backend), held to the phone. */
    fun physicalCard(balance: Int, no: String = "1040123412341234"): TransitCard {
        // The backend entry is added before the card is brought, so the card already counts as the
        // member's when a screen reads it.
        server.state().transit.cards("traveler01").add(TransitState.Card().apply { cardNo = no; kind = "ic" })
        nfc(true)
        return cards.newPhysicalCard(no, balance, "01").bring()
    }

    /** The phone's NFC (with card emulation), switched on or off in the settings. */
    fun nfc(on: Boolean) {
        // Both features are declared whatever on is; off only disables the adapter, so the app
        // sees NFC present but switched off.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(on)
    }

    /** The card held to the phone while the screen reads in reader mode. */
    fun tapCard() {
        // The tag goes to the reader-mode callback; idling the looper lets the screen handle the
        // read.
        shadowOf(NfcAdapter.getDefaultAdapter(app)).dispatchTagDiscovered(tag())
        ShadowLooper.idleMainLooper()
    }

    /** A screen started as its caller starts it, let run until it rests. */
    fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, cls)
        // Int values keep their type, and every other value is passed as its string, so a Long or
        // Boolean extra arrives as text.
        for ((k, v) in extras) when (v) { is Int -> intent.putExtra(k, v); else -> intent.putExtra(k, v.toString()) }
        @Suppress("UNCHECKED_CAST")
        return AppRunner.settle(AppRunner.launch(intent)) as T
    }

    /** Taps the on-screen button reading [text] of the front-most showing dialog that [says]. */
    fun tapDialog(says: String, text: String) {
        // Takes the last matching showing dialog, the most recently shown; throws when none shows
        // the text.
        val dialog = shown().last { AppRunner.visibleTexts(it.window!!.decorView).contains(says) }
        // Throws NullPointerException when no shown TextView has exactly that text.
        find(dialog.window!!.decorView, text)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Depth-first search that returns the first shown TextView whose whole text equals the given
     * text, visiting children in order.
     */
    private fun find(v: View, text: String): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** Touches the main screen's transit tab. */
    fun touchTransitTab(main: Activity) {
        // The TabLayout's first child is its strip of tab views, and the fourth of them is the tab
        // that TransitTabTest expects to select page 3.
        val tab = (main.findViewById<TabLayout>(R.id.tabs).getChildAt(0) as LinearLayout).getChildAt(3)
        val now = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is dispatched, so the tab reacts through a touch listener; a click
        // would need an up event too.
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        ShadowLooper.idleMainLooper()
    }

    /** Ticks a refund screen's agree box as a user does: it opens the refund terms, whose Agree closes them with OK. */
    fun agreeToRefundTerms(screen: Activity) {
        screen.findViewById<View>(R.id.check_agree).performClick()
        // The agree box starts the terms screen for a result; Robolectric does not start it, so
        // the captured intent is launched by hand.
        val asked = shadowOf(screen).nextStartedActivityForResult.intent
        val terms = AppRunner.launch(asked)
        find(terms.window.decorView, "Agree")!!.performClick()
        // The terms screen's result code and intent are handed back to the refund screen as the
        // system would on finish.
        shadowOf(screen).receiveResult(asked, shadowOf(terms).resultCode, shadowOf(terms).resultIntent)
        ShadowLooper.idleMainLooper()
    }

    /** The texts of the dialogs showing. */
    fun dialogTexts(): List<String> = shown().flatMap { AppRunner.visibleTexts(it.window!!.decorView) }

    /**
     * Robolectric's list of shown dialogs is filtered down to those still showing.
     */
    private fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** A physical card's tag as the reader mode hands it over. */
    /** Waits (up to 10 s) for work the app does off the main thread. */
    fun await(what: String, done: () -> Boolean) {
        // A wall-clock deadline is used because the work runs on real background threads, which
        // only real time lets finish.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            // Each round drains the main looper so callbacks posted by background work run, then
            // sleeps 50 ms.
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    /**
     * A mock tag with a fixed ID that offers only ISO-DEP, so a reader gets an IsoDep, whose
     * transceive TransitCardIsoDep answers.
     */
    fun tag(): Tag = Tag.createMockTag(byteArrayOf(1, 2, 3, 4), intArrayOf(TagTechnology.ISO_DEP), arrayOf(Bundle()), 0L)
}
