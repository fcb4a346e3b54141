/*
 * Drives MainActivity's transit tab with a signed-in member and NFC on. Fingerprint-first is
 * switched off and the transit terms are not yet agreed. agreeTerms touches the tab, runs the
 * terms screen it starts and returns the result, leaving the TrafficFragment on page 3. openMobile
 * then switches that fragment to its mobile card page and waits for the TrafficMobileFragment
 * whose view model the tests read. Card issue, backend registration and fare-type changes run
 * through the SDK and the stubbed servers off the main thread, so the tests wait with
 * Transit.await.
 */
package com.gartador.trippass.traffic

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.const_.Const
import com.gartador.trippass.ui.main.MainActivity
import com.gartador.trippass.ui.traffic.TrafficAgreeActivity
import com.gartador.trippass.ui.traffic.TrafficFragment
import com.gartador.trippass.ui.traffic.TrafficMetroActivity
import com.gartador.trippass.ui.traffic.TrafficMobileFragment
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/** The transit tab's NFC and terms gates, the mobile card the tab issues and shows, the fare type, the subway map. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class TransitTabTest {
    private lateinit var t: Transit
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        t = Transit()
        t.login()
        // Both values are stored before MainActivity opens, so its start-up reads them.
        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER_FIRST, false)
        // Every test starts with the terms unagreed, so the first touch of the tab asks for them.
        SharedPreferencesOnKeystore.putBoolean(Const.AGREE_TRAFFIC, false)
        t.nfc(true)
        main = t.open(MainActivity::class.java)
    }

    @After
    fun tearDown() = t.stop()

    private fun touchTransitTab() = t.touchTransitTab(main)

    /**
     * The main pager's current page index; 3 is the transit page.
     */
    private fun page() = main.findViewById<ViewPager2>(R.id.viewpager).currentItem

    /** Agrees to the transit terms the tab asks for and returns to the main screen's transit page. */
    private fun agreeTerms(): TrafficFragment {
        touchTransitTab()
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(TrafficAgreeActivity::class.java.name, asked.component!!.className)
        // Robolectric starts no activity itself, so the terms screen is launched by hand from the
        // captured intent.
        val terms = AppRunner.settle(AppRunner.launch(asked)) as TrafficAgreeActivity
        terms.onClickAgreeAll(terms.window.decorView)
        // Agreeing to everything before confirming lets the confirm set the result that is fed
        // back to main.
        terms.onClickConfirm(terms.window.decorView)
        shadowOf(main).receiveResult(asked, shadowOf(terms).resultCode, shadowOf(terms).resultIntent)
        ShadowLooper.idleMainLooper()
        // The first TrafficFragment among main's fragments, which exists once the pager shows the
        // transit page.
        return main.supportFragmentManager.fragments.filterIsInstance<TrafficFragment>().first()
    }

    /** Mobile on the menu: the card page (its pager hidden with the menu up) makes its fragment once laid out. */
    private fun openMobile(traffic: TrafficFragment): TrafficMobileFragment {
        traffic.onClickMobile(main.window.decorView)
        t.await("mobile page") { traffic.childFragmentManager.fragments.any { it is TrafficMobileFragment } }
        return traffic.childFragmentManager.fragments.filterIsInstance<TrafficMobileFragment>().first()
    }

    @Test
    fun transitTabAsksForNfcThenTermsOnce() {
        // With NFC off, the tab shows the NFC-on dialog and the pager stays off page 3.
        t.nfc(false)
        touchTransitTab()
        assertTrue(t.dialogTexts().contains(main.getString(R.string.nfc_on)))
        assertTrue(page() != 3)

        t.nfc(true)
        agreeTerms()
        assertEquals(3, page())
        // Agreeing stores AGREE_TRAFFIC as true, and the next touch reads it.
        assertEquals(true, SharedPreferencesOnKeystore.getBoolean(Const.AGREE_TRAFFIC, false))
        // Agreed once, the tab opens without the terms.
        touchTransitTab()
        // No activity is started for a result, so the terms screen is not asked for again.
        assertEquals(null, shadowOf(main).nextStartedActivityForResult)
    }

    @Test
    fun mobilePageIssuesTheCardAndShowsItsBalance() {
        val traffic = agreeTerms()
        val mobile = openMobile(traffic)
        // Waits until the issue chain ends and the card number reaches the view model.
        t.await("card shown") { !mobile.trafficViewModel.cardNumber.value.isNullOrEmpty() }
        val no = EFPurseInfo.INSTANCE.idEpString
        // The screen groups the number with spaces; without them it equals the purse's number.
        assertEquals(no, mobile.trafficViewModel.cardNumber.value!!.replace(" ", ""))
        // A freshly issued card holds 0.
        assertEquals(0, mobile.trafficViewModel.money.value)
        assertFalse("the card page hides the Ic / Mobile menu", main.findViewById<View>(R.id.tv_ic).isShown)
        // The issued card is registered with the backend (3800) as the member's.
        assertTrue(t.server.state().transit.cards("traveler01").any { it.cardNo == no })
    }

    @Test
    fun youthWithAnAdultCardIsOfferedTheYouthFare() {
        // A birth date 16 years back makes the member a youth, while the issued card starts as
        // type "0".
        t.server.state().member("traveler01").passport.birthDate = java.time.LocalDate.now().minusYears(16).toString()
        val traffic = agreeTerms()
        val mobile = openMobile(traffic)
        t.await("fare type offered") { t.dialogTexts().contains(main.getString(R.string.traffic_kownjong_need_change2)) }
        assertEquals("0", mobile.trafficViewModel.cardType.value)
        t.tapDialog(main.getString(R.string.traffic_kownjong_need_change2), main.getString(R.string.confirm))
        // Confirming the offer changes the card type to "2", which the view model shows as
        // "Youth".
        t.await("fare type changed") { mobile.trafficViewModel.cardType.value == "2" }
        assertEquals("Youth", mobile.trafficViewModel.cardTypeString.value)
        assertTrue(t.dialogTexts().contains(main.getString(R.string.traffic_kownjong_changed)))
        // The card server's record of the card no longer carries user code "01".
        assertTrue(t.cards.card(EFPurseInfo.INSTANCE.idEpString).userCode != "01")
        // The card now matches the age: the change button only says so.
        mobile.onClickChangeCardType(main.window.decorView)
        ShadowLooper.idleMainLooper()
        assertTrue(t.dialogTexts().contains(main.getString(R.string.traffic_kownjong_no_change2)))
    }

    @Test
    fun subwayMapOpensTheMetroPage() {
        agreeTerms().showMetro()
        // showMetro starts TrafficMetroActivity with a url extra, and the map's WebView must load
        // exactly that url.
        val started = shadowOf(main).nextStartedActivity
        val map = AppRunner.launch(started) as TrafficMetroActivity
        assertEquals(started.getStringExtra("url"), shadowOf(map.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertTrue(map.url.contains("cyberStation"))
    }
}
