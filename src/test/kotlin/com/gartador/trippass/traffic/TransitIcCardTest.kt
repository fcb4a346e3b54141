package com.gartador.trippass.traffic

import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.ui.traffic.TrafficIcChargeActivity
import com.gartador.trippass.ui.traffic.TrafficIcRefundActivity
import org.junit.After
import org.junit.Assert.assertEquals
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

/** J70 and J71: charging a physical transit card held to the phone, and moving its balance to the wallet. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class, TransitCardIsoDep::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class TransitIcCardTest {
    private lateinit var t: Transit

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

    private fun charge(card: TransitCard, amount: Int): TrafficIcChargeActivity {
        val screen = t.open(TrafficIcChargeActivity::class.java, "cardNo" to card.no, "cardBalance" to card.balance().toString())
        screen.viewModel.plus(amount)
        screen.binding.executePendingBindings()
        screen.onClickCharge(screen.window.decorView)
        ShadowLooper.idleMainLooper()
        return screen
    }

    @Test
    fun chargeWritesWalletMoneyOntoTheCard() {
        val card = t.physicalCard(5000)
        val screen = charge(card, 10_000)
        t.tapCard()
        t.await("charged") { screen.isFinishing }
        assertEquals(15_000, card.balance())
        assertEquals("15000", shadowOf(screen).resultIntent.getStringExtra("balance"))
        assertEquals(28_000L, t.server.state().member("traveler01").wallet.balance)
    }

    @Test
    fun chargeOverTheCardsMaximumIsRefused() {
        val card = t.physicalCard(480_000)
        charge(card, 30_000)
        assertTrue(t.dialogTexts().contains(t.app.getString(R.string.dont_over_traffic_card_500000)))
        assertEquals(480_000, card.balance())
    }

    @Test
    fun refundMovesTheCardsBalanceToTheWallet() {
        val card = t.physicalCard(12_000)
        val screen = t.open(TrafficIcRefundActivity::class.java, "cardNo" to card.no, "cardBalance" to 12_000, "mchtNo" to "")
        screen.onClickRefund(screen.window.decorView)
        t.tapCard()
        t.await("refunded") { screen.isFinishing }
        assertEquals(0, card.balance())
        // Paid into the operator's account (its two-digit bank code sent as three digits), less the card company's fee.
        assertEquals("088:100234567890", t.cards.card(card.no).history.last().account)
        assertEquals(38_000L + 11_500, t.server.state().member("traveler01").wallet.balance)
    }

    @Test
    fun secondRefundTapWithinASecondIsIgnored() {
        val card = t.physicalCard(12_000)
        val screen = t.open(TrafficIcRefundActivity::class.java, "cardNo" to card.no, "cardBalance" to 12_000, "mchtNo" to "")
        screen.onClickRefund(screen.window.decorView)
        val first = screen.dialogNfc
        screen.onClickRefund(screen.window.decorView)
        assertTrue(first === screen.dialogNfc)
    }
}
