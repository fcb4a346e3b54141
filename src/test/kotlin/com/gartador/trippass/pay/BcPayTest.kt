/*
 * Checks the QR on the first pay-tab page. The shown code is one the server issued, and a store
 * payment debits the wallet and brings a fresh code. Code requests are refused when signed out or
 * when repeated within a second.
 */
package com.gartador.trippass.pay

import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.const_.Const
import com.gartador.trippass.ui.qr.BcPayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.TripPayCommands

/** Paying by showing the Paybook (BC) QR, the store taking it, and the QR's request checks. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class BcPayTest {

    private fun openPaybook(): BcPayFragment {
        val main = PayApp.signIn(mapOf(Const.SHARED_AUTH_QR_PAYMENT to false))
        PayApp.touchTab(main, 2)
        PayApp.closeDialogs()
        return PayApp.tripPay(main).adapter.fragments[0] as BcPayFragment
    }

    @Test
    fun storeTakesTheShownQrAndANewOneFollows() {
        val bc = openPaybook()
        val shown = bc.otcNo
        assertTrue(PayApp.server.state().paymentCodes.containsKey(shown))

        // Waits past one second, so the request after the payment push is not held back by the
        // once-a-second limit.
        Thread.sleep(1100)
        TripPayCommands.cpmPayment(PayApp.server, shown, 12000, "Seoul Station Cafe")
        PayApp.run()
        // 38000 less the 12000 paid.
        assertEquals(26000, PayApp.member.wallet.balance)
        assertEquals("Seoul Station Cafe", PayApp.member.wallet.trades.last().storeName)
        // the payment push (1002) makes the page ask for a new QR
        assertNotEquals(shown, bc.otcNo)
    }

    @Test
    fun qrIsAskedOnlySignedInAndNotTwiceInASecond() {
        val bc = openPaybook()
        val codes = PayApp.server.state().paymentCodes
        Thread.sleep(1100)
        val before = codes.size
        // Two requests within one second produce only one new code.
        bc.selectedTab()
        bc.selectedTab()
        PayApp.run()
        assertEquals(before + 1, codes.size)

        Thread.sleep(1100)
        // With an empty user id no request is made, so the count stays the same.
        SharedPreferencesOnKeystore.putString(Const.SHARED_USER_ID, "")
        bc.selectedTab()
        PayApp.run()
        assertEquals(before + 1, codes.size)
    }
}
