/*
 * Charges the mobile transit card from the wallet through TrafficChargeActivity and checks both
 * the card's balance and the backend's wallet. setUp builds a Transit, calls its login and reads
 * mobileCardNo once. tearDown calls stop. charge opens the screen with a given card balance, adds
 * amounts through the view model, flushes the binding and presses charge. It then waits until the
 * screen finishes or shows a dialog, so a refusal leaves the screen open with its dialog text. The
 * seed's wallet starts at 38,000.
 */
package com.gartador.trippass.traffic

import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.ui.traffic.TrafficChargeActivity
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
import stubs.backend.TransitState

/** Charging the mobile transit card from the Trip PAY wallet, and the limits the charge screen checks. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class TransitChargeTest {
    private lateinit var t: Transit
    private lateinit var cardNo: String

    @Before
    fun setUp() {
        t = Transit()
        t.login()
        cardNo = t.mobileCardNo()
    }

    @After
    fun tearDown() = t.stop()

    /**
     * balance is only the card balance the screen is told, and plus holds the amounts added in
     * order.
     */
    private fun charge(balance: Int, vararg plus: Int): TrafficChargeActivity {
        val screen = t.open(TrafficChargeActivity::class.java, "cardNo" to cardNo, "balance" to balance)
        for (p in plus) screen.viewModel.plus(p)
        // Flushing the binding makes the screen show the added amounts before charge is pressed.
        screen.binding.executePendingBindings()
        screen.onClickCharge(screen.window.decorView)
        // Either outcome ends the wait: success finishes the screen, and a refusal shows a dialog.
        t.await("charge screen rests") { screen.isFinishing || t.dialogTexts().isNotEmpty() }
        return screen
    }

    @Test
    fun chargeMovesWalletMoneyToTheCard() {
        // 10,000 moves onto the empty card, and the wallet drops from 38,000 to 28,000.
        val screen = charge(0, 10_000)
        assertTrue(screen.isFinishing)
        assertEquals(true, shadowOf(screen).resultIntent.getBooleanExtra("isSuccess", false))
        assertEquals(10_000, t.call { t.sdk.getCardInfo(it) }.json().getInt("카드잔액"))
        assertEquals(28_000L, t.server.state().member("traveler01").wallet.balance)
    }

    @Test
    fun chargeOverTodaysLimitIsRefused() {
        // 490,000 won charged today already leaves 10,000 of the daily limit.
        t.server.state().transit.approvals.add(TransitState.Approval().apply {
            // this@TransitChargeTest is needed because Approval has its own cardNo inside apply.
            userID = "traveler01"; kind = "charge"; cardNo = this@TransitChargeTest.cardNo; amount = 490_000
            // The approval is dated now, so it counts toward today's total.
            approvalNo = "1"; approvalDate = java.text.SimpleDateFormat("yyyyMMddHHmmss").format(java.util.Date())
        })
        // 490,000 already charged plus 30,000 makes 520,000, which is over the daily limit. The
        // wallet stays at 38,000.
        charge(0, 30_000)
        assertTrue(t.dialogTexts().contains(t.app.getString(R.string.traffic_charge_limit_oneday)))
        assertEquals(38_000L, t.server.state().member("traveler01").wallet.balance)
    }

    @Test
    fun cardBalanceOver500000IsRefused() {
        // The screen is told 480,000, and 480,000 + 30,000 = 510,000 is over 500,000. The card
        // itself holds 0, and it still holds 0 because nothing was written.
        charge(480_000, 30_000)
        assertTrue(t.dialogTexts().contains(t.app.getString(R.string.zalbenix_error_charge_over_50)))
        assertEquals(0, t.call { t.sdk.getCardInfo(it) }.json().getInt("카드잔액"))
    }
}
