/*
 * Exercises the transit tab's IC page with a simulated physical card, reached through the
 * TransitCardIsoDep shadow. icPage must run first. It clears the fingerprint offer, records the
 * transit agreement, opens MainActivity, moves to the IC page and links the card with a tap.
 * fromPage and backToPage bracket each sub-screen. fromPage presses an IC page button, records the
 * intent started for a result in asked and launches it. backToPage returns that screen's result
 * code and intent to main so the IC page updates. Amounts are checked on the card, the backend's
 * wallet and the page's view model.
 */
package com.gartador.trippass.traffic

import android.app.Activity
import android.content.Intent
import android.view.View
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.const_.Const
import com.gartador.trippass.ui.main.MainActivity
import com.gartador.trippass.ui.traffic.TrafficFragment
import com.gartador.trippass.ui.traffic.TrafficIcChargeActivity
import com.gartador.trippass.ui.traffic.TrafficIcFragment
import com.gartador.trippass.ui.traffic.TrafficIcRefundActivity
import com.gartador.trippass.ui.wallet.ChargeActivity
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
import stubs.zalbenix.TransitCard

/** From the transit tab's IC page: charging a physical transit card held to the phone, and moving its balance to the wallet. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class, TransitCardIsoDep::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class TransitIcCardTest {
    private lateinit var t: Transit
    private lateinit var main: MainActivity
    private lateinit var page: TrafficIcFragment
    /**
     * asked is set by fromPage and read by backToPage, so backToPage must follow a fromPage.
     */
    private lateinit var asked: Intent

    @Before
    fun setUp() {
        t = Transit()
        t.login()
    }

    @After
    fun tearDown() {
        TransitCard.take()
        t.stop()
    }

    /** The transit tab's IC page with [card] linked as a user links it: Link, then the card held to the phone. */
    private fun icPage(card: TransitCard) {
        // With these two flags set, neither the fingerprint offer nor the transit terms interrupts
        // the way to the IC page.
        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER_FIRST, false)
        SharedPreferencesOnKeystore.putBoolean(Const.AGREE_TRAFFIC, true)
        main = t.open(MainActivity::class.java)
        t.touchTransitTab(main)
        val traffic = main.supportFragmentManager.fragments.filterIsInstance<TrafficFragment>().first()
        // The handler is called directly, with the decor view standing in for the clicked view.
        traffic.onClickIc(main.window.decorView)
        t.await("IC page") { traffic.childFragmentManager.fragments.any { it is TrafficIcFragment } }
        page = traffic.childFragmentManager.fragments.filterIsInstance<TrafficIcFragment>().first()
        page.onClickLink(main.window.decorView)
        // After Link the page waits for a card, and this tap completes the link.
        t.tapCard()
        t.await("card linked") { page.viewModel.isLinked.value == true }
        assertEquals(card.no, page.viewModel.cardNumber.value)
    }

    /** The screen the IC page's button [click] opens. */
    private fun <T : Activity> fromPage(click: (View) -> Unit): T {
        click(main.window.decorView)
        // The intent is taken from the for-result record so that receiveResult can match the same
        // request later.
        asked = shadowOf(main).nextStartedActivityForResult.intent
        @Suppress("UNCHECKED_CAST")
        return AppRunner.settle(AppRunner.launch(asked)) as T
    }

    /** [screen] closed: the IC page gets its result. */
    private fun backToPage(screen: Activity) {
        shadowOf(main).receiveResult(asked, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // Idling the main looper runs the page's result handling before the test reads the view
        // model.
        ShadowLooper.idleMainLooper()
    }

    private fun charge(amount: Int): TrafficIcChargeActivity {
        // page::onClickCharge is passed as the click, so fromPage presses the IC page's charge
        // button.
        val screen = fromPage<TrafficIcChargeActivity>(page::onClickCharge)
        screen.viewModel.plus(amount)
        screen.binding.executePendingBindings()
        screen.onClickCharge(screen.window.decorView)
        // Idling lets the charge's follow-up appear, either the prompt to hold the card or a
        // refusal dialog.
        ShadowLooper.idleMainLooper()
        return screen
    }

    @Test
    fun chargeWritesWalletMoneyOntoTheCard() {
        val card = t.physicalCard(5000)
        icPage(card)
        val screen = charge(10_000)
        // The charge is written only when the card is held to the phone again.
        t.tapCard()
        t.await("charged") { screen.isFinishing }
        // 5,000 + 10,000 = 15,000 on the card, and the wallet drops from 38,000 to 28,000.
        assertEquals(15_000, card.balance())
        backToPage(screen)
        assertEquals("15,000", page.viewModel.balance.value)
        assertEquals(28_000L, t.server.state().member("traveler01").wallet.balance)
        // More than the wallet holds: the shortage dialog's Charge leads to the wallet's charge screen.
        val short = charge(30_000)
        t.tapDialog(t.app.getString(R.string.short_trippay_balance), "Charge")
        backToPage(short)
        // Once its result is back, the IC page starts the wallet's ChargeActivity.
        assertEquals(ChargeActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun chargeOverTheCardsMaximumIsRefused() {
        val card = t.physicalCard(480_000)
        icPage(card)
        // 480,000 + 30,000 = 510,000 is over 500,000, so the card stays at 480,000.
        charge(30_000)
        assertTrue(t.dialogTexts().contains(t.app.getString(R.string.dont_over_traffic_card_500000)))
        assertEquals(480_000, card.balance())
    }

    @Test
    fun refundMovesTheCardsBalanceToTheWallet() {
        val card = t.physicalCard(12_000)
        icPage(card)
        val screen = fromPage<TrafficIcRefundActivity>(page::onClickRefund)
        val button = screen.findViewById<View>(R.id.btn_request_refund)
        // The button stays disabled until the refund terms are agreed to.
        assertFalse(button.isEnabled)
        t.agreeToRefundTerms(screen)
        // checkedPerformClick fails on a disabled button, so this also proves that agreeing
        // enabled it.
        shadowOf(button).checkedPerformClick()
        t.tapCard()
        t.await("refunded") { screen.isFinishing }
        assertEquals(0, card.balance())
        // Paid into the operator's account (its two-digit bank code sent as three digits), less the card company's fee.
        assertEquals("088:100234567890", t.cards.card(card.no).history.last().account)
        // The 12,000 on the card reaches the wallet as 11,500, a fee of 500.
        assertEquals(38_000L + 11_500, t.server.state().member("traveler01").wallet.balance)
        backToPage(screen)
        assertEquals("0", page.viewModel.balance.value)
    }

    @Test
    fun secondRefundTapWithinASecondIsIgnored() {
        val card = t.physicalCard(12_000)
        // The refund screen is opened directly with its extras, and mchtNo is empty.
        val screen = t.open(TrafficIcRefundActivity::class.java, "cardNo" to card.no, "cardBalance" to 12_000, "mchtNo" to "")
        screen.onClickRefund(screen.window.decorView)
        val first = screen.dialogNfc
        screen.onClickRefund(screen.window.decorView)
        // The second press returns while the first NFC dialog is still the screen's dialog, so no
        // new dialog replaces it.
        assertTrue(first === screen.dialogNfc)
    }
}
