/*
 * Robolectric tests of what the cancel, refund, present and card-shop screens refuse or ignore.
 * Receipts are opened through receipt with the extras of a charge row, for charges made by
 * WalletFlow.cardCharge or depositCharge. Each test then reads the popups, the count of shown
 * dialogs, button state, started activities and the fake server's records. A refusal must leave
 * balances as they were.
 */
package com.gartador.trippass.wallet

import android.view.View
import androidx.camera.core.CameraFrames
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.databinding.ActivityCardRefundBindingImpl
import com.gartador.trippass.ui.camera.QrPreviewActivity
import com.gartador.trippass.ui.hybrid.HybridBuyCardActivity
import com.gartador.trippass.ui.password.CheckPasswordActivity
import com.gartador.trippass.ui.qr.CardRefundActivity
import com.gartador.trippass.ui.temp.ReceiptActivity
import com.gartador.trippass.ui.wallet.PresentActivity
import com.gartador.trippass.wallet.WalletFlow.bridge
import com.gartador.trippass.wallet.WalletFlow.confirm
import com.gartador.trippass.wallet.WalletFlow.member
import com.gartador.trippass.wallet.WalletFlow.open
import com.gartador.trippass.wallet.WalletFlow.pageStarted
import com.gartador.trippass.wallet.WalletFlow.popupText
import com.gartador.trippass.wallet.WalletFlow.postedPage
import com.gartador.trippass.wallet.WalletFlow.returnTo
import com.gartador.trippass.wallet.WalletFlow.sendButton
import com.gartador.trippass.wallet.WalletFlow.settle
import com.gartador.trippass.wallet.WalletFlow.started
import com.gartador.trippass.wallet.WalletFlow.startedAs
import com.gartador.trippass.wallet.WalletFlow.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** The checks of the cancel, refund, present and card-shop paths. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowRootBeer::class, PostingWebView::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class SpendChecksTest {

    /**
     * Opens a receipt as an unstopped charge row for the approval number of a charge that
     * WalletFlow made.
     */
    private fun receipt(approvalNo: String) = open(ReceiptActivity::class.java, "approvalNo" to approvalNo, "stopChk" to "0",
        "type" to ReceiptActivity.RECEIPT_TYPE_CHARGE, "transTypeName" to "Charge")

    @Test
    fun cancelThePaymentServiceRefusesShowsItsMessage() {
        WalletFlow.start()
        val charge = WalletFlow.cardCharge(20000)
        // With the balance cut below the 20,000 charged, the cancel is refused and the service's
        // own message is shown as it was sent.
        member().wallet.balance = 5000 // the charged money has been spent
        val receipt = receipt(charge.approvalNo)
        receipt.onClickPaymentCancel(View(receipt))
        confirm()
        settle(receipt)
        assertEquals("The charged money has already been used and can't be cancelled.", popupText())
        // After the refusal, StopChk stays 0 and the receipt stays open.
        assertEquals("0", charge.StopChk)
        assertFalse(receipt.isFinishing)
    }

    @Test
    fun refundUnder1000IsRefusedAndASecondTapWithinASecondIgnored() {
        WalletFlow.start()
        // A 500 deposit charge gives a receipt whose refund would be 500, under the 1,000 minimum.
        val receipt = receipt(WalletFlow.depositCharge(500).approvalNo)
        receipt.onClickRefund(View(receipt))
        val refund = startedAs(CardRefundActivity::class.java)
        // the receipt's amount is fixed: no amount shortcuts
        assertFalse((refund.binding as ActivityCardRefundBindingImpl).mboundView8.isShown)
        // Dialogs are counted before the two taps, and only one more may appear, so the second tap
        // within a second is dropped.
        val shown = ShadowDialog.getShownDialogs().size
        refund.onClickRefund(View(refund))
        refund.onClickRefund(View(refund))
        assertEquals(refund.getString(R.string.over_1000won_refund), popupText())
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
        // The refused refund leaves the balance at 38,000 plus 500, which is 38,500.
        assertEquals(38500L, member().wallet.balance)
    }

    @Test
    fun sendStaysDisabledWithoutAnAmount() {
        WalletFlow.start()
        val present = open(PresentActivity::class.java, "money" to 38000)
        type(present, R.id.et_id, "traveler02")
        present.onClickAuth(View(present))
        settle(present)
        // Both an empty amount and a zero amount keep Send disabled once a receiver has been
        // found.
        for (amount in listOf("", "0")) {
            type(present, R.id.et_price, amount)
            assertFalse(amount, sendButton(present).isEnabled)
        }
        type(present, R.id.et_price, "1000")
        assertTrue(sendButton(present).isEnabled)
    }

    @Test
    fun passportQrFindsTheReceiverAndLaterScansAreIgnored() {
        WalletFlow.start()
        // The receiver's member record is given a QR code, which the camera frame below then
        // shows.
        member("traveler02").qrCode = "\$.0A1B2C3D4E5F60718293A4B5C6D7E8F9"
        shadowOf(WalletFlow.app).grantPermissions(android.Manifest.permission.CAMERA)
        val present = open(PresentActivity::class.java, "money" to 38000)
        present.onClickQr(View(present))
        val camera = startedAs(QrPreviewActivity::class.java)
        CameraFrames.push(WalletFlow.qr(member("traveler02").qrCode))
        settle(camera)
        returnTo(present, camera)
        // The found receiver fills et_id as a name followed by the phone in brackets.
        assertEquals("SATO KEN(01055505678)", WalletFlow.text(present, R.id.et_id))
        present.onClickQr(View(present))
        // After a receiver has been found, a second QR tap starts no camera.
        assertNull(started())
    }

    @Test
    fun otherQrWithAPercentSignIsRefusedAsNoPassportQr() {
        WalletFlow.start()
        shadowOf(WalletFlow.app).grantPermissions(android.Manifest.permission.CAMERA)
        val present = open(PresentActivity::class.java, "money" to 38000)
        present.onClickQr(View(present))
        val camera = startedAs(QrPreviewActivity::class.java)
        // A QR with a percent sign is refused with the passport message rather than being looked
        // up as a receiver.
        CameraFrames.push(WalletFlow.qr("100% CASHBACK"))
        settle(camera)
        returnTo(present, camera)
        assertEquals("invalid passport qr", popupText())
    }

    @Test
    fun ownPhoneIsRefusedAndAnotherPhoneGetsThePresentByText() {
        WalletFlow.start()
        val present = open(PresentActivity::class.java, "money" to 38000)
        // Typing the member's own phone is refused with send_gift_other_person.
        type(present, R.id.et_id, member().phone)
        present.onClickAuth(View(present))
        settle(present)
        assertEquals(present.getString(R.string.send_gift_other_person), popupText())
        confirm()
        type(present, R.id.et_id, "01099998888")
        present.onClickAuth(View(present))
        settle(present)
        confirm() // send to someone who is no member
        type(present, R.id.et_price, "7000")
        present.onClickPresent(View(present))
        confirm()
        settle(present)
        assertEquals(present.getString(R.string.dialog_complete_present), popupText())
        // 38,000 less 7,000 is 31,000, and the present is held on the server under the phone
        // number that was typed.
        assertEquals(31000L, member().wallet.balance)
        assertEquals("01099998888", WalletFlow.server.state().charging.heldPresents.single().accountNo)
    }

    @Test
    fun shopBridgeIsIgnoredUntilTheSalePageLoaded() {
        WalletFlow.start()
        val shop = open(HybridBuyCardActivity::class.java)
        val web = shop.binding.webview
        // Before any page has started, the buy call starts nothing.
        bridge(web, "Android", "buy", "TripPassCard", "5000")
        assertNull(started())
        // Once the posted sale page is reported as started, the same call opens the PIN check.
        pageStarted(web, postedPage(web).first)
        bridge(web, "Android", "buy", "TripPassCard", "5000")
        assertEquals(CheckPasswordActivity::class.java.name, started()!!.component!!.className)
    }
}
