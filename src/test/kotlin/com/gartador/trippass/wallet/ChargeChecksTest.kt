/*
 * Robolectric tests of what the charge screens must refuse. Each test opens a screen through
 * WalletFlow with the limit and balance extras that ChargeActivity passes, then types an amount or
 * clicks a button. It then reads the popup text, the started activity, the field's text or the
 * fake server's state. Every test begins with WalletFlow.start, given a balance where the test
 * needs one, and each refusal is dismissed with WalletFlow.confirm before the next screen is
 * tried. The wallet limit and the 500,000 store cap show the same message, so only the amounts
 * typed tell the two checks apart.
 */
package com.gartador.trippass.wallet

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.network.apimodel.CardBuyInfo_Data
import com.gartador.trippass.ui.wallet.CardWebDanalActivity
import com.gartador.trippass.ui.wallet.ChargeAccountTransferActivity
import com.gartador.trippass.ui.wallet.ChargeActivity
import com.gartador.trippass.ui.wallet.ChargeCouponActivity
import com.gartador.trippass.ui.wallet.ChargeForeignCardActivity
import com.gartador.trippass.ui.wallet.ChargeKoreaCardActivity
import com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity
import com.gartador.trippass.ui.wallet.RegistQRActivity
import com.gartador.trippass.ui.wallet.StorePaymentActivity
import com.gartador.trippass.wallet.WalletFlow.bridge
import com.gartador.trippass.wallet.WalletFlow.member
import com.gartador.trippass.wallet.WalletFlow.open
import com.gartador.trippass.wallet.WalletFlow.pageStarted
import com.gartador.trippass.wallet.WalletFlow.popupText
import com.gartador.trippass.wallet.WalletFlow.postedPage
import com.gartador.trippass.wallet.WalletFlow.scriptArg
import com.gartador.trippass.wallet.WalletFlow.settle
import com.gartador.trippass.wallet.WalletFlow.started
import com.gartador.trippass.wallet.WalletFlow.submit
import com.gartador.trippass.wallet.WalletFlow.text
import com.gartador.trippass.wallet.WalletFlow.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** The checks the charge screens make: the wallet limit, the server's limit, the store cap, cards, vouchers. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowRootBeer::class, PostingWebView::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class ChargeChecksTest {

    /**
     * Every limit refusal here, whether from the wallet limit or the store cap, is expected to
     * show this one string, filled with the 2,000,000 limit.
     */
    private fun limitText(a: Activity) = a.getString(R.string.limit_trippay_balance, "2,000,000")

    @Test
    fun balanceAtTheLimitRefusesEveryMethodButStoreCash() {
        // A 2,000,000 balance already equals the 2,000,000 limit, so any charge at all would go
        // over it.
        WalletFlow.start(balance = 2000000)
        val charge = open(ChargeActivity::class.java, "money" to 2000000)
        // Bound references to the four buttons are each called with a fresh View, so all four face
        // the same check in one loop.
        for (method in listOf(charge::onClickBankTransfer, charge::onClickDanalBank, charge::onClickKoreaCard, charge::onClickForeignCard)) {
            method(View(charge))
            assertEquals(limitText(charge), popupText())
            // A null started() shows that the refusal kept the next screen from opening.
            assertNull(started())
            // The popup is dismissed before the next button, so each pass reads its own message.
            WalletFlow.confirm()
        }
        // Store cash is the one method that still opens its screen at the limit.
        charge.onClickStorePayment(View(charge))
        assertEquals(StorePaymentActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun amountThatWouldPassTheWalletLimitIsClearedWithAPopup() {
        WalletFlow.start(balance = 1990000)
        // A balance of 1,990,000 plus the 50,000 typed below makes 2,040,000, which is over the
        // 2,000,000 limit.
        val near = arrayOf<Pair<String, Any>>("trippayChargeLimit" to 2000000, "trippayBalance" to 1990000)
        for (cls in listOf(ChargeVirtualAccountActivity::class.java, ChargeAccountTransferActivity::class.java,
                ChargeKoreaCardActivity::class.java, ChargeForeignCardActivity::class.java)) {
            val screen = open(cls, *near)
            // The check runs while the amount is typed, with no charge click: the field is emptied
            // and the popup shown.
            type(screen, R.id.et_money, "50000")
            // The class name is the assertion message, so a failure names the screen that let the
            // amount through.
            assertEquals(cls.simpleName, limitText(screen), popupText())
            assertEquals(cls.simpleName, "", text(screen, R.id.et_money))
            WalletFlow.confirm()
        }
    }

    @Test
    fun overlongAmountIsClearedWithAPopup() {
        WalletFlow.start()
        for (cls in listOf(ChargeVirtualAccountActivity::class.java, ChargeAccountTransferActivity::class.java,
                ChargeKoreaCardActivity::class.java, ChargeForeignCardActivity::class.java, StorePaymentActivity::class.java)) {
            val screen = open(cls, "trippayChargeLimit" to 2000000, "trippayBalance" to 38000)
            // Eleven digits are far past any limit, and the field is cleared rather than cut
            // short, on the store screen as well.
            type(screen, R.id.et_money, "99999999999")
            assertEquals(cls.simpleName, limitText(screen), popupText())
            assertEquals(cls.simpleName, "", text(screen, R.id.et_money))
            WalletFlow.confirm()
        }
    }

    @Test
    fun clearedCouponCountsStartAgain() {
        WalletFlow.start()
        val screen = open(ChargeCouponActivity::class.java)
        // 10,000 plus 50,000 would make 60,000, but Clear drops both, so the 10,000 added next is
        // the whole sum.
        screen.onClickPlus10000(View(screen))
        screen.onClickPlus50000(View(screen))
        screen.onClickClear(View(screen))
        screen.onClickPlus10000(View(screen))
        assertEquals(10000, screen.viewModel.sum.value)
        screen.onClickBuyCoupon(View(screen))
        // The buy list holds one line, amount 10,000 and count 1, with nothing left from before
        // Clear.
        assertEquals(listOf(CardBuyInfo_Data("10000", "1")), MyApp.APPDATA.cardBuyInfoArr.toList())
    }

    @Test
    fun serverLimitBelowTheAmountIsOverPayment() {
        WalletFlow.start()
        // Today's charges leave 20,000 of the day's limit.
        WalletFlow.server.state().charging.rules.cuponDayBuyLimit = 20000
        // Only the two bank screens are checked against the server's day limit.
        for (cls in listOf(ChargeVirtualAccountActivity::class.java, ChargeAccountTransferActivity::class.java)) {
            val screen = open(cls, "trippayChargeLimit" to 2000000, "trippayBalance" to 38000)
            type(screen, R.id.et_money, "50000")
            // The list gives the screens only a common type, so onClickCharge(View) is looked up
            // by name and a screen without it fails here at run time.
            screen.javaClass.getMethod("onClickCharge", View::class.java).invoke(screen, View(screen))
            settle(screen)
            // The 50,000 typed is under the wallet limit but over the server's 20,000, so
            // over_payment is shown and no screen starts.
            assertEquals(cls.simpleName, screen.getString(R.string.over_payment), popupText())
            assertNull(started())
            WalletFlow.confirm()
        }
    }

    @Test
    fun blankAmountCountsAsNothingToCharge() {
        WalletFlow.start()
        // A feePercent of 3.0 on 10,000 adds 300, so the pay amount is 10,300.
        val screen = open(ChargeKoreaCardActivity::class.java, "trippayChargeLimit" to 2000000, "trippayBalance" to 38000, "feePercent" to 3.0f)
        type(screen, R.id.et_money, "10000")
        assertEquals(10300, screen.viewModel.payAmount.value)
        // Emptying the field resets both the input amount and the pay amount to 0, rather than
        // keeping the last values.
        type(screen, R.id.et_money, "")
        assertEquals(0, screen.viewModel.inputAmount.value)
        assertEquals(0, screen.viewModel.payAmount.value)
    }

    @Test
    fun storeCashIsCappedAt500000() {
        WalletFlow.start()
        val screen = open(StorePaymentActivity::class.java, "trippayChargeLimit" to 2000000, "trippayBalance" to 38000)
        // 600,000 fits in the wallet's room (2,000,000 less 38,000) but is over the 500,000 store
        // cap, so the limit text still appears.
        type(screen, R.id.et_money, "600000")
        assertEquals(limitText(screen), popupText())
        assertEquals("", text(screen, R.id.et_money))
        WalletFlow.confirm()
        // Two 300,000 taps would make 600,000, and the field shows the 500,000 cap instead.
        screen.onClick300000(View(screen))
        screen.onClick300000(View(screen))
        assertEquals("500,000", text(screen, R.id.et_money))
    }

    @Test
    fun cardPageResults() {
        WalletFlow.start()
        // The extras describe a 10,000 charge with a 300 fee, 10,300 in all.
        val card = open(CardWebDanalActivity::class.java, "chargePayment" to 10000, "totPayment" to 10300, "fee" to 300)
        val web = card.binding.webview
        val page = postedPage(web)
        // A script on a page of another server is not heard.
        pageStarted(web, "https://elsewhere.example/")
        // While the page started is on another host, this bridge call is not acted on and the
        // screen stays open.
        bridge(web, "Android", "JSPevent", "x@0000|ok")
        assertTrue(!card.isFinishing)
        // A card the payment service declines ends the page without a charge.
        val declined = submit(page, "cardNo" to "4111111111111112")
        // The declined form's result page is reported as started, and then its script's JSPevent
        // argument is passed to the bridge.
        pageStarted(web, declined.first)
        bridge(web, "Android", "JSPevent", scriptArg(declined.second, "Android.JSPevent"))
        // isSuccess is read with a default of true, so false can only come from the screen's
        // result; the balance stays at 38,000.
        assertEquals(false, shadowOf(card).resultIntent.getBooleanExtra("isSuccess", true))
        assertEquals(38000L, member().wallet.balance)
    }

    @Test
    fun voucherOverTheLimitOrAnImageWithoutOneIsRefused() {
        // At 1,990,000, any voucher worth more than 10,000 would take the balance past the
        // 2,000,000 limit.
        WalletFlow.start(balance = 1990000)
        val screen = open(RegistQRActivity::class.java)
        // A gallery picture whose QR is no voucher.
        val png = ByteArrayOutputStream().also { WalletFlow.qr("https://example.org/").compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picture = Uri.parse("content://media/external/images/media/7")
        shadowOf(screen.contentResolver).registerInputStream(picture, ByteArrayInputStream(png.toByteArray()))
        screen.onClickGallery(View(screen))
        // The gallery pick is answered by hand: the intent that was started gets RESULT_OK and the
        // picture's Uri.
        shadowOf(screen).receiveResult(started()!!, Activity.RESULT_OK, android.content.Intent().setData(picture))
        settle(screen)
        assertEquals(screen.getString(R.string.dialog_invalid_qr), popupText())
        WalletFlow.confirm()
        // A voucher that would take the balance over the limit.
        type(screen, R.id.et_qr_number, "QR2024000001")
        // The three date spinners are set by position before the voucher is checked.
        screen.binding.spinnerYear.setSelection(11)
        screen.binding.spinnerMonth.setSelection(12)
        screen.binding.spinnerDay.setSelection(31)
        screen.onClickQrAuth(View(screen))
        settle(screen)
        // The check passes, and the refusal comes at registration.
        screen.onClickQrRegist(View(screen))
        settle(screen)
        assertEquals(limitText(screen), popupText())
        assertEquals("", WalletFlow.server.state().charging.voucher("QR2024000001").registeredBy)
    }
}
