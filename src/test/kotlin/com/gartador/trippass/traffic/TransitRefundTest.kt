/*
 * Checks the refund screen for a signed-in member whose mobile card is registered with the backend
 * and holds 3,000. refund() drives the screen the way a user does. The request button starts
 * disabled, the terms are agreed, and the click runs the refund off the main thread until a dialog
 * appears. Each test then reads the outcome from the card server and the backend's state.
 */
package com.gartador.trippass.traffic

import android.view.View
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.ui.traffic.TrafficRefundActivity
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

/** Refunding the mobile transit card's balance into the wallet, and the refund screen's checks. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class TransitRefundTest {
    private lateinit var t: Transit
    private lateinit var cardNo: String

    @Before
    fun setUp() {
        t = Transit()
        t.login()
        cardNo = t.mobileCardNo()
        t.chargeMobileCard(3000)
    }

    @After
    fun tearDown() = t.stop()

    private fun refund(): TrafficRefundActivity {
        // The extras carry the card number and the same 3,000 balance that setUp charged.
        val screen = t.open(TrafficRefundActivity::class.java, "cardNo" to cardNo, "cardBalance" to 3000)
        val button = screen.findViewById<View>(R.id.btn_request_refund)
        assertFalse(button.isEnabled)
        t.agreeToRefundTerms(screen)
        shadowOf(button).checkedPerformClick()
        // A dialog appears both when the refund succeeds and when it is refused, so this wait
        // serves both tests.
        t.await("refund ends") { t.dialogTexts().isNotEmpty() }
        return screen
    }

    @Test
    fun refundPaysTheBalanceIntoTheOperatorsAccountAndTheWallet() {
        refund()
        val card = t.cards.card(cardNo)
        // The whole 3,000 leaves the card; the wallet then holds 2,350 more than the 38,000 it had
        // before.
        assertEquals(0, card.balance)
        // The backend's refund account has a two-digit bank code, which the screen sends as three digits.
        assertEquals("088:100234567890", card.history.last().account)
        // 3000 less 5% (150) and the card company's 500.
        assertEquals(38_000L + 2350, t.server.state().member("traveler01").wallet.balance)
    }

    @Test
    fun refusedServerRefundIsShownAndTheCardKeepsItsBalance() {
        // With the member's registered cards emptied, the backend refuses the refund, and its
        // error text is what the dialog shows.
        t.server.state().transit.cards("traveler01").clear()
        refund()
        assertTrue(t.dialogTexts().contains("미등록 교통카드 번호"))
        // The refusal leaves the card untouched at the 3,000 charged.
        assertEquals(3000, t.cards.card(cardNo).balance)
    }
}
