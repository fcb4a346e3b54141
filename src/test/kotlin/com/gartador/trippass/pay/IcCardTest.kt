/*
 * Checks physical IC cards from the pay tab. openTab signs in with QR payment auth off plus any
 * extra settings, and settingsOf opens the first card's settings from the card dialog. The first
 * test registers a card by barcode, then locks, renames and releases it. The second seeds a card
 * on the server, follows the name length and shows that release asks for the app password.
 */
package com.gartador.trippass.pay

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.const_.Const
import com.gartador.trippass.ui.password.CheckPasswordActivity
import com.gartador.trippass.ui.qr.IcCardChangeNameActivity
import com.gartador.trippass.ui.qr.QrPaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.State

/** A physical IC card registered by its barcode, locked, renamed and released, and the checks on the way. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class IcCardTest {

    private fun openTab(settings: Map<String, Any> = emptyMap()): QrPaymentFragment {
        // The QR auth entry is added last, so it wins over the same key in settings.
        val main = PayApp.signIn(settings + (Const.SHARED_AUTH_QR_PAYMENT to false))
        PayApp.touchTab(main, 2)
        PayApp.closeDialogs()
        return PayApp.tripPay(main)
    }

    /** A registered card, as the card server keeps it. */
    private fun card(): State.Card = PayApp.member.cards.first { it.cardCls == "IC" }

    /** The card dialog on a card's settings page. */
    private fun settingsOf(pay: QrPaymentFragment) {
        PayApp.closeDialogs()
        // Opens the card list dialog; tapping its first row opens that card's settings.
        pay.binding.tvIcCardNoLink.performClick()
        PayApp.idle()
        val list = PayApp.dialog().findViewById<RecyclerView>(R.id.recyclerview)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Runs the main looper so the settings dialog shows.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun cardIsRegisteredLockedRenamedAndReleased() {
        // Release password is off, so the release below asks for no password.
        val pay = openTab(mapOf(Const.SHARED_AUTH_IC_CARD_RELEASE to false))
        assertEquals(View.VISIBLE, pay.binding.tvIcCardNoLink.visibility)

        // register: the card's barcode, number and expiry, under the camera
        pay.binding.tvIcCardNoLink.performClick()
        PayApp.idle()
        PayApp.click(PayApp.dialog(), R.id.linearlayout_add)
        PayApp.run()
        // The scanned string starts with the card's 16-digit number, which the server then keeps,
        // as asserted below.
        PayApp.scan("941098765432000308/30")
        PayApp.click(PayApp.dialog(), R.id.btn_link)
        PayApp.run()
        assertEquals("9410987654320003", card().cardNo)
        assertEquals(1, pay.viewModel.plasticCardList.value!!.size)
        assertEquals(View.VISIBLE, pay.binding.linearlayoutIcCardCnt1.visibility)

        // lock
        settingsOf(pay)
        PayApp.click(PayApp.dialog(), R.id.iv_lock)
        PayApp.click(PayApp.dialog(), R.id.btn_lock)
        PayApp.run()
        // The server marks the card paused with "Y".
        assertEquals("Y", card().pause)
        assertEquals(View.VISIBLE, pay.binding.ivIcCardLockOne.visibility)
        PayApp.closeDialogs()

        // rename
        settingsOf(pay)
        PayApp.click(PayApp.dialog(), R.id.linearlayout_setting)
        val rename = PayApp.run() as IcCardChangeNameActivity
        rename.binding.etName.setText("Travel card")
        // This button submits the name, which is then confirmed.
        rename.binding.btnRequestRefund.performClick()
        PayApp.run()
        PayApp.confirm()
        PayApp.run()
        assertEquals("Travel card", card().cardName)
        assertEquals("Travel card", pay.binding.tvIcCardNoOrName.text.toString())

        // release, with no password asked
        settingsOf(pay)
        PayApp.click(PayApp.dialog(), R.id.linearlayout_release)
        PayApp.run()
        assertTrue(PayApp.member.cards.none { it.cardCls == "IC" })
        assertEquals(View.VISIBLE, pay.binding.tvIcCardNoLink.visibility)
    }

    @Test
    fun nameLengthIsFollowedAndReleaseAsksThePassword() {
        val pay = openTab()
        // Takes the server's first issued card and adds it to the member as an IC card. The list
        // is then requested again so the tab shows it.
        PayApp.member.cards.add(PayApp.server.state().issuedCards.removeAt(0).apply { cardCls = "IC"; regDate = "2024-03-02" })
        pay.requestMyBcCardList()
        PayApp.run()

        settingsOf(pay)
        PayApp.click(PayApp.dialog(), R.id.linearlayout_setting)
        val rename = PayApp.run() as IcCardChangeNameActivity
        rename.binding.etName.setText("Card")
        // The length follows the text: 4 for this name, 0 when empty.
        assertEquals(4, rename.viewModel.cardNameLength.value)
        rename.binding.etName.setText("")
        assertEquals(0, rename.viewModel.cardNameLength.value)
        rename.onClickBack(rename.binding.root)
        PayApp.run()

        settingsOf(pay)
        PayApp.click(PayApp.dialog(), R.id.linearlayout_release)
        // Release asks for the password by default, and the card stays until it is typed.
        assertTrue(PayApp.run() is CheckPasswordActivity)
        assertTrue(PayApp.member.cards.any { it.cardCls == "IC" })
        PayApp.typeDigits(PayApp.top(), PayApp.PASS)
        PayApp.run()
        assertTrue(PayApp.member.cards.none { it.cardCls == "IC" })
    }
}
