/*
 * Tests the merchant QR payment flow. A member holding a 20,000 voucher opens the Trip PAY tab,
 * presses the QR button and has a store's code scanned, which must open PaymentActivity for that
 * store. Results are read back from the stub backend's wallet, where trades are recorded and
 * voucher costs reduced. The tests cover amount entry, the pay button's enabled state, the balance
 * and single-payment limits, and refusals of unknown codes or unsupported payment types. One test
 * starts PaymentActivity directly with the extras a scan would supply, skipping the tab and
 * scanner.
 */
package com.gartador.trippass.pay

import android.content.Intent
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.const_.Const
import com.gartador.trippass.ui.qr.PaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import stubs.backend.State

/** Paying a store by scanning its QR (MPM), and the checks of the payment screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class StorePaymentTest {

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** The QR button on the Trip PAY tab, and a store's QR in front of the camera. */
    private fun scanStore(qr: String): android.app.Activity {
        val main = PayApp.signIn(mapOf(Const.SHARED_AUTH_QR_PAYMENT to false))
        // The voucher is given after signIn because signIn replaces the server. Its 20,000 is the
        // balance the amounts below are checked against.
        PayApp.giveVoucher(20000)
        PayApp.touchTab(main, 2)
        PayApp.closeDialogs()
        PayApp.qrButton(main)
        return PayApp.scan(qr)
    }

    @Test
    fun scannedStoreIsPaidFromTheVouchers() {
        val pay = scanStore("381900000101") as PaymentActivity
        assertEquals("Seoul Station Cafe", pay.binding.tvStore.text.toString())
        // run after setText lets the amount's listeners update the screen before the button is
        // pressed.
        pay.binding.etPrice.setText("12000")
        PayApp.run()
        pay.binding.btnPayment.performClick()
        PayApp.run()
        // 12,000 paid from 20,000 must show in the completion dialog with a thousands separator,
        // leave 8,000 in vouchers and add one trade with the store's name and amount.
        PayApp.assertDialogShows("12,000")
        assertEquals(8000, PayApp.vouchers())
        val trade = PayApp.member.wallet.trades.last()
        assertEquals("Seoul Station Cafe", trade.storeName)
        assertEquals(12000, trade.transMoney)
    }

    @Test
    fun aClearedAmountCannotBePaid() {
        val pay = scanStore("381900000101") as PaymentActivity
        // Typing 1 then 12 mirrors entering digits one at a time, and a non-empty amount enables
        // the button.
        for (typed in listOf("1", "12")) {
            pay.binding.etPrice.setText(typed)
            PayApp.run()
        }
        assertTrue(pay.binding.btnPayment.isEnabled)
        // Clearing the field must disable the button again, so an empty amount is never paid.
        pay.binding.etPrice.setText("")
        PayApp.run()
        assertFalse(pay.binding.btnPayment.isEnabled)
    }

    @Test
    fun afterAQrThatIsNoStoreTheNextScanStillFindsTheStore() {
        // A code the backend has no store for is refused with a toast. The scanner must stay
        // ready, so the next scan still opens the store's payment screen.
        scanStore("381900009999")
        assertEquals("This QR code is not a store's payment code.", ShadowToast.getTextOfLatestToast())
        val pay = PayApp.scan("381900000101") as PaymentActivity
        assertEquals("Seoul Station Cafe", pay.binding.tvStore.text.toString())
    }

    @Test
    fun paymentAboveTheVouchersOrAboveTheOnceLimitIsStopped() {
        PayApp.signIn()
        PayApp.giveVoucher(20000)
        // The trade count taken before paying lets the test show that the refused payment recorded
        // nothing.
        val trades = PayApp.member.wallet.trades.size
        // The extras describe the seeded store as a scan would pass them, with an empty salePrice
        // so the amount is typed in.
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java)
            .putExtra("type", "x").putExtra("storeType", "1").putExtra("storeName", "Seoul Station Cafe")
            .putExtra("telNo", "02-555-0101").putExtra("taxRefundStore", "0").putExtra("StoreCode", "381900000101")
            .putExtra("QrType", "1").putExtra("payType", "lordpay").putExtra("cardNo", "").putExtra("code", "381900000101")
            .putExtra("ceo", "").putExtra("taxNo", "").putExtra("salePrice", "")
        val pay = PayApp.start(intent) as PaymentActivity

        // 30,000 exceeds the 20,000 in vouchers, so paying shows the balance dialog and the trade
        // count stays the same.
        pay.binding.etPrice.setText("30000")
        PayApp.run()
        pay.binding.btnPayment.performClick()
        PayApp.run()
        PayApp.assertDialogShows(string(R.string.no_enough_money_valance))
        PayApp.confirm()
        assertEquals(trades, PayApp.member.wallet.trades.size)

        // 5,000,001 is one over the single-payment limit. The limit dialog appears as soon as the
        // amount is set, without pressing pay, and the field is reset to 0.
        pay.binding.etPrice.setText("5000001")
        PayApp.run()
        PayApp.assertDialogShows(string(R.string.dialog_limit_payment_once))
        assertEquals("0", pay.binding.etPrice.text.toString())
    }

    @Test
    fun qrOfAPaymentServiceTheAppDoesNotTakeIsRefused() {
        val main = PayApp.signIn(mapOf(Const.SHARED_AUTH_QR_PAYMENT to false))
        // The store is added to the backend after signIn and before the scan. Its payType card is
        // one the app refuses.
        PayApp.server.state().stores.add(State.Store().apply {
            StoreCode = "381900000199"; storeName = "Card Only Shop"; StoreType = "1"; payType = "card"
        })
        PayApp.touchTab(main, 2)
        PayApp.closeDialogs()
        PayApp.qrButton(main)
        PayApp.scan("381900000199")
        PayApp.assertDialogShows(string(R.string.no_zero_and_lordpay))
        // The refusal stays on screen as a dialog instead of a payment screen opening.
        assertTrue(AppRunner.dialog() != null)
    }
}
