/*
 * Tests the Trip PAY tab: the balance and cards it shows, and the area and card choice. Each test
 * signs in with QR payment authentication switched off and opens the third tab. The area dialog
 * moves the pager to the card the area takes. An area outside Korea needs consent from
 * AgreeForeignPaymentActivity first, and the choice and the consent are stored in
 * SharedPreferencesOnKeystore. The card dialog refuses cards the current area does not take,
 * leaving the pager and the selected card as they were.
 */
package com.gartador.trippass.pay

import android.graphics.Rect
import android.view.View
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.FragmentQrPaymentBindingImpl
import com.gartador.trippass.ui.qr.BcPayFragment
import com.gartador.trippass.ui.qr.QrPaymentFragment
import com.gartador.trippass.ui.wallet.AgreeForeignPaymentActivity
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
import stubs.backend.State

/** The Trip PAY tab, its balance, and the area and card choice with the checks it makes. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class TripPayTabTest {

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun openTab(settings: Map<String, Any>, before: () -> Unit = {}): QrPaymentFragment {
        // The forced false comes last in the map sum, so it wins over any entry the caller passes
        // with the same key.
        val main = PayApp.signIn(settings + (Const.SHARED_AUTH_QR_PAYMENT to false), before = before)
        PayApp.touchTab(main, 2)
        PayApp.closeDialogs()
        return PayApp.tripPay(main)
    }

    /** Saves a card in the card dialog. */
    private fun chooseCard(pay: QrPaymentFragment, row: Int) {
        (pay.binding as FragmentQrPaymentBindingImpl).mboundView25.performClick()
        PayApp.click(PayApp.dialog(), row)
        PayApp.click(PayApp.dialog(), R.id.btn_save)
    }

    @Test
    fun tabShowsTheBalanceAndTheAreaPicksItsCardOnceAbroadPaymentIsAgreed() {
        val pay = openTab(emptyMap()) {
            // The two IC cards are added in the before hook, after the fresh server exists and
            // before launch, so the tab loads them at its first start.
            for (no in listOf("9410987654320003", "9410987654320011")) PayApp.member.cards.add(State.Card().apply {
                cardNo = no; cardCls = "IC"; cvc = "308"; endDate = "08/30"; regDate = "2024-03-01"
            })
        }
        val texts = AppRunner.visibleTexts(pay.requireActivity())
        // on screen: the balance, the card and area chosen, the QR with its timer, and two IC cards as a count
        assertTrue(texts.containsAll(listOf("38,000", "Paybook", pay.nationNames[0], "2")))
        assertFalse(pay.binding.tvIcCardNoOrName.isShown)
        val qr = (pay.adapter.fragments[0] as BcPayFragment).requireView()
        // getGlobalVisibleRect returns true only if some part of the view is on screen, so the QR
        // and its timer must not be clipped or hidden.
        assertTrue(qr.findViewById<View>(R.id.iv_qr).getGlobalVisibleRect(Rect()))
        assertTrue(qr.findViewById<View>(R.id.tv_timer).getGlobalVisibleRect(Rect()))
        assertEquals(Const.PAYMENT_CARD_PAYBOOK, pay.viewModel.selectedCard.value)

        PayApp.clickText(pay.binding.root, "Payment and area")
        // Japan needs consent that has not been given yet, so choosing it starts the consent
        // screen instead of moving the pager.
        PayApp.click(PayApp.dialog(), R.id.linear_japan)
        val consent = PayApp.run()
        // LiquidPay's check: without the consent the pager stays on Paybook
        assertTrue(consent is AgreeForeignPaymentActivity)
        assertEquals(0, pay.binding.viewpager.currentItem)

        (consent as AgreeForeignPaymentActivity).onClickConfirm(consent.binding.root)
        // Confirming finishes the consent screen, and run returns its result to the main screen.
        // Then the pager moves to LiquidPay and the area and consent are stored.
        PayApp.run()
        assertEquals(1, pay.binding.viewpager.currentItem)
        assertEquals(Const.PAYMENT_CARD_LIQUIDPAY, pay.viewModel.selectedCard.value)
        // -1 is the default, so a missing key fails instead of matching.
        assertEquals(Const.PAYMENT_NATION_JAPAN, SharedPreferencesOnKeystore.getInt(Const.FOREIGN_PAYMENT_AREA, -1))
        assertTrue(SharedPreferencesOnKeystore.getBoolean(Const.AGREE_FOREIGN_PAYMENT, false))
    }

    @Test
    fun cardsTheAreaDoesNotTakeAreRefused() {
        // With consent already stored, area changes in this test open no consent screen.
        val pay = openTab(mapOf(Const.AGREE_FOREIGN_PAYMENT to true))

        // Korea takes no LiquidPay
        chooseCard(pay, R.id.linear_liquidpay)
        // In Korea, LiquidPay is refused with the first area message and the pager stays on
        // Paybook.
        PayApp.assertDialogShows(string(R.string.no_available_current_nation1))
        PayApp.confirm()
        assertEquals(0, pay.binding.viewpager.currentItem)

        // China takes UnionPay only
        PayApp.clickText(pay.binding.root, "Payment and area")
        PayApp.click(PayApp.dialog(), R.id.linear_china)
        PayApp.run()
        // China moves the pager to index 2, UnionPay. LiquidPay is refused there with the third
        // message, and the selected card stays UnionPay.
        assertEquals(2, pay.binding.viewpager.currentItem)
        chooseCard(pay, R.id.linear_liquidpay)
        PayApp.assertDialogShows(string(R.string.no_available_current_nation3))
        PayApp.confirm()
        assertEquals(2, pay.binding.viewpager.currentItem)
        assertEquals(Const.PAYMENT_CARD_UNIONPAY, pay.viewModel.selectedCard.value)
    }
}
