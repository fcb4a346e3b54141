/*
 * Robolectric tests that follow each charge method from its screen to the money in the wallet.
 * Each test opens a screen with the limit extras and types an amount. It then ticks the rules
 * through agree, clicks Charge and follows the started activities with startedAs and returnTo. Web
 * payment pages are driven by postedPage, submit, pageStarted and bridge, and outside notices by
 * WalletFlow.post to the fake server. Results are read from member().wallet, which starts from a
 * 38,000 balance, as the sums show.
 */
package com.gartador.trippass.wallet

import android.Manifest
import android.view.View
import androidx.camera.core.CameraFrames
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.ui.camera.QrPreviewActivity
import com.gartador.trippass.ui.wallet.AgreeChargeActivity
import com.gartador.trippass.ui.wallet.CardWebDanalActivity
import com.gartador.trippass.ui.wallet.CardWebEximbayActivity
import com.gartador.trippass.ui.wallet.ChargeAccountTransferActivity
import com.gartador.trippass.ui.wallet.ChargeActivity
import com.gartador.trippass.ui.wallet.ChargeForeignCardActivity
import com.gartador.trippass.ui.wallet.ChargeKoreaCardActivity
import com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity
import com.gartador.trippass.ui.wallet.DanalBankActivity
import com.gartador.trippass.ui.wallet.DepositAccountActivity
import com.gartador.trippass.ui.wallet.RegistQRActivity
import com.gartador.trippass.ui.wallet.StoreBarcodeActivity
import com.gartador.trippass.ui.wallet.StorePaymentActivity
import com.gartador.trippass.wallet.WalletFlow.bridge
import com.gartador.trippass.wallet.WalletFlow.member
import com.gartador.trippass.wallet.WalletFlow.open
import com.gartador.trippass.wallet.WalletFlow.pageStarted
import com.gartador.trippass.wallet.WalletFlow.popupText
import com.gartador.trippass.wallet.WalletFlow.postedPage
import com.gartador.trippass.wallet.WalletFlow.returnTo
import com.gartador.trippass.wallet.WalletFlow.scriptArg
import com.gartador.trippass.wallet.WalletFlow.settle
import com.gartador.trippass.wallet.WalletFlow.started
import com.gartador.trippass.wallet.WalletFlow.startedAs
import com.gartador.trippass.wallet.WalletFlow.submit
import com.gartador.trippass.wallet.WalletFlow.text
import com.gartador.trippass.wallet.WalletFlow.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.text.SimpleDateFormat
import java.util.Date

/** Charging the wallet, each from the screen the home page's Charge opens. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowRootBeer::class, PostingWebView::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class ChargeJobsTest {

    @Test
    fun j39_chargeMethodsOpenWithTheLimitBalanceAndFee() {
        WalletFlow.start()
        val charge = open(ChargeActivity::class.java, "money" to 38000)
        charge.onClickForeignCard(View(charge))
        val next = started()!!
        assertEquals(ChargeForeignCardActivity::class.java.name, next.component!!.className)
        // With money at 38,000, the foreign card screen gets the 2,000,000 limit, the 38,000
        // balance and a 3.5 percent fee rate as extras.
        assertEquals(2000000, next.getIntExtra("trippayChargeLimit", 0))
        assertEquals(38000, next.getIntExtra("trippayBalance", 0))
        assertEquals(3.5f, next.getFloatExtra("feePercent", 0f))
    }

    /** The intent ChargeActivity's buttons build: the limit and balance it loaded (and a card's fee rate). */
    private val limits = arrayOf<Pair<String, Any>>("trippayChargeLimit" to 2000000, "trippayBalance" to 38000)

    /** Ticks the charge rules box: the rules page (AgreeChargeActivity) agreed to, its result handed back. */
    private fun agree(screen: android.app.Activity, onClickAgree: (View) -> Unit) {
        // The box opens AgreeChargeActivity, and only agreeing there and returning its result to
        // the screen, in that order, ticks it.
        onClickAgree(View(screen))
        val rules = startedAs(AgreeChargeActivity::class.java)
        rules.onClickAgree(View(rules))
        returnTo(screen, rules)
    }

    @Test
    fun j40_bankTransferIssuesAVirtualAccountThatTheDepositCharges() {
        WalletFlow.start()
        val screen = open(ChargeVirtualAccountActivity::class.java, *limits)
        type(screen, R.id.et_money, "50000")
        agree(screen, screen::onClickAgree)
        // settle hands back the screen it was given, so Charge is clicked on that same screen once
        // it has settled.
        settle(screen).onClickCharge(View(screen))
        val deposit = startedAs(DepositAccountActivity::class.java)
        settle(deposit).onClickRequestPaymentAccount(View(deposit))
        settle(deposit)
        // single() also asserts that exactly one deposit order was made.
        val order = WalletFlow.server.state().charging.deposits.values.single()
        assertEquals(50000L, order.total)
        assertEquals(order.accountNo, deposit.viewModel.accountNo.value)
        assertTrue(WalletFlow.dialogTexts().any { it.contains(order.accountNo) })
        // The dialog must show the expiry as yyyy.MM.dd, formatted from the order's own expires
        // time.
        assertTrue(WalletFlow.dialogTexts().contains(SimpleDateFormat("yyyy.MM.dd").format(Date(order.expires))))
        // The bank's notice of the deposit charges the wallet.
        WalletFlow.post(WalletFlow.server.baseUrl() + "bank/deposit", "accountNo=${order.accountNo}&amount=50000")
        assertEquals(88000L, member().wallet.balance)
    }

    @Test
    fun j41_accountTransferPageChargesTheAmountLessItsFee() {
        WalletFlow.start()
        val screen = open(ChargeAccountTransferActivity::class.java, *limits)
        type(screen, R.id.et_money, "30000")
        agree(screen, screen::onClickAgree)
        settle(screen).onClickCharge(View(screen))
        settle(screen)
        val bank = startedAs(DanalBankActivity::class.java)
        val page = postedPage(bank.binding.webview)
        // The bank page's result reaches the app only through the AndroidBridge.showMessage call
        // made with its script's argument.
        val result = submit(page, "bank" to "KB Kookmin Bank", "account" to "12345678901")
        bridge(bank.binding.webview, "AndroidBridge", "showMessage", scriptArg(result.second, "AndroidBridge.showMessage"))
        returnTo(screen, bank)
        assertTrue(screen.isFinishing)
        // 38,000 plus 30,000, less the 495 fee, leaves 67,505.
        assertEquals(38000L + 30000 - 495, member().wallet.balance)
    }

    /** A card page's flow: what the screen posts, the card form, the result the page's script reports. */
    private fun payByCard(web: android.webkit.WebView) {
        // postedPage gives the address and form the screen posted; submit returns the result
        // page's address (first) and its script (second).
        val page = postedPage(web)
        val result = submit(page, "cardNo" to "4111111111111111")
        // The result page is reported as started before the bridge call, because calls from a page
        // on another host are not acted on.
        pageStarted(web, result.first)
        bridge(web, "Android", "JSPevent", scriptArg(result.second, "Android.JSPevent"))
    }

    @Test
    fun j42_koreanCardPageCharges() {
        WalletFlow.start()
        val screen = open(ChargeKoreaCardActivity::class.java, *limits, "feePercent" to 3.0f)
        type(screen, R.id.et_money, "100000")
        agree(screen, screen::onClickAgree)
        settle(screen).onClickCharge(View(screen))
        settle(screen)
        val card = startedAs(CardWebDanalActivity::class.java)
        payByCard(card.binding.webview)
        returnTo(screen, card)
        assertEquals(screen.getString(R.string.dialog_complete_charge_card), popupText())
        // At 3.0 percent the card pays 103,000 for the 100,000 typed, and the wallet gains only
        // the 100,000: 138,000.
        assertEquals(138000L, member().wallet.balance)
        assertEquals(103000L, member().wallet.trades.last().payment.total)
    }

    @Test
    fun j43_foreignCardPageCharges() {
        WalletFlow.start()
        val screen = open(ChargeForeignCardActivity::class.java, *limits, "feePercent" to 3.5f)
        type(screen, R.id.et_money, "50000")
        agree(screen, screen::onClickAgree)
        settle(screen).onClickCharge(View(screen))
        settle(screen)
        val card = startedAs(CardWebEximbayActivity::class.java)
        payByCard(card.binding.webview)
        returnTo(screen, card)
        assertEquals(screen.getString(R.string.dialog_complete_charge_card), popupText())
        // At 3.5 percent the wallet still gains just the 50,000 typed, reaching 88,000, and the
        // trade records the payment service this page uses.
        assertEquals(88000L, member().wallet.balance)
        assertEquals("EXIMBAY", member().wallet.trades.last().payment.vanName)
    }

    @Test
    fun j44_storeCashShowsTheBarcodeTheStoreCharges() {
        WalletFlow.start()
        val screen = open(StorePaymentActivity::class.java, *limits)
        type(screen, R.id.et_money, "10000")
        agree(screen, screen::onClickAgree)
        settle(screen).onClickCharge(View(screen))
        settle(screen)
        val barcode = startedAs(StoreBarcodeActivity::class.java)
        // The barcode shows 9,120 for the 10,000 typed, and that is what the store's payment adds:
        // 38,000 plus 9,120 makes 47,120.
        assertEquals("\u20A9 9,120", text(barcode, R.id.payment_txt2))
        val number = text(barcode, R.id.barcode_txt)
        // The number shown must be one of the server's barcodes; the store then posts it with
        // amount 10,000.
        assertTrue(WalletFlow.server.state().charging.barcodes.containsKey(number))
        WalletFlow.post(WalletFlow.server.baseUrl() + "gmt/pay", "barcode=$number&amount=10000")
        assertEquals(47120L, member().wallet.balance)
    }

    @Test
    fun j45_scannedQrVoucherIsRegisteredIntoTheWallet() {
        WalletFlow.start()
        shadowOf(WalletFlow.app).grantPermissions(Manifest.permission.CAMERA)
        val screen = open(RegistQRActivity::class.java)
        screen.onClickQr(View(screen))
        settle(screen)
        val camera = startedAs(QrPreviewActivity::class.java)
        // The pushed frame carries the voucher's QR text, and returning the camera's result fills
        // the spinners from it, with the year 2030.
        CameraFrames.push(WalletFlow.qr(WalletFlow.server.state().charging.voucher("QR2024000001").qrText()))
        settle(camera)
        returnTo(screen, camera)
        assertEquals("2030", screen.binding.spinnerYear.selectedItem)
        screen.onClickQrAuth(View(screen))
        settle(screen)
        // Auth fetches the voucher's 30,000 price, and registering adds it: 38,000 plus 30,000
        // makes 68,000.
        assertEquals("30,000", text(screen, R.id.et_price))
        screen.onClickAgree(View(screen))
        screen.onClickQrRegist(View(screen))
        settle(screen)
        assertEquals(screen.getString(R.string.complete_regist_qr), popupText())
        assertEquals(68000L, member().wallet.balance)
    }
}
