/*
 * Robolectric tests that take the spending paths to their end: cancelling a card charge from its
 * receipt, refunding a deposit charge, sending a present and buying a card from the shop page.
 * Each test makes its charge or opens its screen through WalletFlow and follows the started
 * activities with startedAs and returnTo. It answers prompts with confirm and then checks the
 * popup and the wallets.
 */
package com.gartador.trippass.wallet

import android.view.View
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.ui.hybrid.HybridBuyCardActivity
import com.gartador.trippass.ui.password.CheckPasswordActivity
import com.gartador.trippass.ui.qr.AgreeCardRefundActivity
import com.gartador.trippass.ui.qr.CardRefundActivity
import com.gartador.trippass.ui.temp.ReceiptActivity
import com.gartador.trippass.ui.wallet.PresentActivity
import com.gartador.trippass.wallet.WalletFlow.ME
import com.gartador.trippass.wallet.WalletFlow.bridge
import com.gartador.trippass.wallet.WalletFlow.confirm
import com.gartador.trippass.wallet.WalletFlow.member
import com.gartador.trippass.wallet.WalletFlow.open
import com.gartador.trippass.wallet.WalletFlow.pageStarted
import com.gartador.trippass.wallet.WalletFlow.popupText
import com.gartador.trippass.wallet.WalletFlow.postedPage
import com.gartador.trippass.wallet.WalletFlow.returnTo
import com.gartador.trippass.wallet.WalletFlow.settle
import com.gartador.trippass.wallet.WalletFlow.startedAs
import com.gartador.trippass.wallet.WalletFlow.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Cancelling a card charge, refunding balance, presents and buying a card. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class, PostingWebView::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class SpendJobsTest {

    /** The receipt TradeListActivity opens for a charge row. */
    private fun receipt(approvalNo: String) = open(ReceiptActivity::class.java, "approvalNo" to approvalNo, "stopChk" to "0",
        "type" to ReceiptActivity.RECEIPT_TYPE_CHARGE, "transTypeName" to "Charge")

    @Test
    fun j46_cardChargeIsCancelledFromItsReceipt() {
        WalletFlow.start()
        val charge = WalletFlow.cardCharge(20000)
        val receipt = receipt(charge.approvalNo)
        // A card charge's receipt offers a cancel, and after the confirm the balance is back at
        // 38,000 and the charge's StopChk becomes 1.
        assertEquals(true, receipt.viewModel.cardCancel.value)
        receipt.onClickPaymentCancel(View(receipt))
        confirm()
        settle(receipt)
        assertEquals(receipt.getString(R.string.dialog_canceled_trade), popupText())
        assertEquals(38000L, member().wallet.balance)
        assertEquals("1", charge.StopChk)
    }

    @Test
    fun j47_unusedBalanceIsRefundedFromAReceipt() {
        WalletFlow.start()
        val receipt = receipt(WalletFlow.depositCharge(10000).approvalNo)
        receipt.onClickRefund(View(receipt))
        val refund = startedAs(CardRefundActivity::class.java)
        // The refund amount is taken from the receipt's 10,000 charge.
        assertEquals("10,000", WalletFlow.text(refund, R.id.et_price))
        refund.onClickAgree(View(refund))
        val terms = startedAs(AgreeCardRefundActivity::class.java)
        terms.onClickAgree(View(terms))
        returnTo(refund, terms)
        // The refund button is enabled only after the terms page's result has been returned.
        assertTrue(refund.binding.btnRequestRefund.isEnabled)
        refund.onClickRefund(View(refund))
        confirm()
        settle(refund)
        assertEquals(refund.getString(R.string.complete_refund_trippass), popupText())
        // Refunding the 10,000 brings the balance back to 38,000, and the refund's trade has
        // transType 40.
        assertEquals(38000L, member().wallet.balance)
        assertEquals("40", member().wallet.trades.last().transType)
    }

    @Test
    fun j48_presentGoesToTheMemberFoundByPhone() {
        WalletFlow.start()
        val present = open(PresentActivity::class.java, "money" to 38000)
        type(present, R.id.et_id, "01055505678")
        present.onClickAuth(View(present))
        settle(present)
        // Auth looks the member up by phone and fills et_id with a name followed by the phone in
        // brackets.
        assertEquals("SATO KEN(01055505678)", WalletFlow.text(present, R.id.et_id))
        type(present, R.id.et_price, "10000")
        type(present, R.id.et_message, "Enjoy Seoul")
        assertTrue(WalletFlow.sendButton(present).isEnabled)
        present.onClickPresent(View(present))
        confirm()
        settle(present)
        assertEquals(present.getString(R.string.dialog_complete_present), popupText())
        // 38,000 less 10,000 is 28,000, while the receiver goes from 5,000 to 15,000 and gets the
        // message on the trade.
        assertEquals(28000L, member().wallet.balance)
        assertEquals(15000L, member("traveler02").wallet.balance)
        assertEquals("Enjoy Seoul", member("traveler02").wallet.trades.last().presentMessage)
    }

    @Test
    fun j49_cardFromTheShopPageIsBoughtAfterThePin() {
        WalletFlow.start()
        val shop = open(HybridBuyCardActivity::class.java)
        val page = postedPage(shop.binding.webview)
        pageStarted(shop.binding.webview, page.first)
        // The posted sale page holds the same Android.buy call that the test then makes through
        // the bridge.
        assertTrue(page.second.contains("Android.buy('TripPassCard','5000')"))
        bridge(shop.binding.webview, "Android", "buy", "TripPassCard", "5000")
        val pin = startedAs(CheckPasswordActivity::class.java)
        WalletFlow.enterPin(pin, WalletFlow.MY_PASS)
        settle(pin)
        returnTo(shop, pin)
        // Once the PIN result is returned to the shop, the page is sent buyComplete(0), and 5,000
        // leaves the wallet, leaving 33,000.
        assertEquals("javascript:buyComplete(0);", WalletFlow.web(shop.binding.webview).lastLoadedUrl)
        assertEquals(33000L, member(ME).wallet.balance)
        assertEquals("TripPassCard", member().wallet.trades.last().storeName)
    }
}
