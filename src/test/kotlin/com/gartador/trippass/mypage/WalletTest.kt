/*
 * Drives the coupon box and auto-charge screens against the backend replacement's member state.
 * Each test logs in through MyPageRun, edits or reads MyPageRun.member(), opens a screen and calls
 * its click handlers directly, then runs pending work with MyPageRun.idle(). The assertions read
 * both the view model's LiveData and the member's wallet or autoCharge fields, so the screen and
 * the server side are checked after each step.
 */
package com.gartador.trippass.mypage

import android.app.Activity
import android.content.Intent
import android.view.View
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.account.AccountRun
import com.gartador.trippass.mypage.MyPageRun.day
import com.gartador.trippass.mypage.MyPageRun.open
import com.gartador.trippass.ui.mypage.AutoChargeActivity
import com.gartador.trippass.ui.mypage.CouponBoxActivity
import com.gartador.trippass.ui.password.CheckPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.State

/** My wallet (coupon box) and the auto-charge settings. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class WalletTest {

    /**
     * Builds a wallet gift whose number doubles as its IDX, issued three days ago and ending in
     * thirty days. The type decides which list of the box shows it: type "95" on opening, type "1"
     * after onClickVoucher.
     */
    private fun gift(no: String, cost: Long, type: String) = State.Gift().apply {
        giftNo = no; IDX = no; this.cost = cost; giftIssueType = type; rgDate = day(-3); endDate = day(30)
    }

    @Test
    fun vouchersAreListedAndTheSelectedOneIsChargedIntoTripPay() {
        MyPageRun.loggedIn()
        val gifts = MyPageRun.member().wallet.gifts
        gifts.add(gift("7001000000000001", 10000, "1"))
        gifts.add(gift("7001000000000002", 30000, "1"))
        gifts.add(gift("9501000000000003", 5000, "95"))

        val box = open(CouponBoxActivity::class.java)
        // On opening, only the type "95" gift is listed, so the expected list is its 5000 alone.
        assertEquals(listOf(5000), box.viewModel.cardList.value!!.map { it.money })
        box.onClickVoucher(box.binding.root)
        MyPageRun.idle()
        val vouchers = box.viewModel.cardList.value!!
        assertEquals(2, vouchers.size)
        // the list shows the vouchers, and the empty notice is not shown beside them
        AccountRun.idle()
        val texts = AppRunner.visibleTexts(box)
        assertTrue(texts.contains("￦10,000"))
        assertFalse(texts.contains(box.getString(R.string.t_box_empty_voucher)))

        // The index is looked up by amount, so the test does not rely on the order the server
        // returns the vouchers in.
        box.onItemClick(box.binding.recyclerCard, vouchers.indexOfFirst { it.money == 10000 })
        assertEquals(10000, box.viewModel.selectedCardMoney.value)
        box.onClickChangeTripPay(box.binding.root)
        MyPageRun.tapInDialog()
        val pin = MyPageRun.started()!!
        assertEquals(CheckPasswordActivity.FROM_T_BOX_TRIPPAY, pin.getStringExtra("from"))
        // Stands in for the PIN screen finishing: RESULT_OK and the giftNumber it was launched
        // with go back to the box's result handling, which performs the charge.
        shadowOf(box).receiveResult(pin, Activity.RESULT_OK, Intent().putExtra("giftNumber", pin.getStringExtra("giftNumber")))
        MyPageRun.idle()

        // The charged gift leaves the wallet and its 10000 is added to the balance, giving 48000.
        // The view model shows the same total as a string.
        assertEquals(48000, MyPageRun.member().wallet.balance)
        assertEquals(listOf("7001000000000002", "9501000000000003"), gifts.map { it.giftNo })
        assertEquals("48000", box.viewModel.trippayBalance.value)
    }

    @Test
    fun anEmptyWalletShowsNoCards() {
        MyPageRun.loggedIn()
        val box = open(CouponBoxActivity::class.java)
        box.onClickVoucher(box.binding.root)
        MyPageRun.idle()
        assertTrue(box.viewModel.cardList.value!!.isEmpty())
        // With no gifts the recycler is GONE, and the empty-voucher notice is the visible text
        // instead.
        assertEquals(View.GONE, box.binding.recyclerCard.visibility)
        AccountRun.idle()
        assertTrue(AppRunner.visibleTexts(box).contains(box.getString(R.string.t_box_empty_voucher)))
    }

    @Test
    fun autoChargeStoresTheChosenAmountOfEachPage() {
        MyPageRun.loggedIn()
        val screen = open(AutoChargeActivity::class.java)
        screen.onClickCoupon(screen.binding.root)
        MyPageRun.idle()
        // Each page is a fragment with its own amount buttons and Setting. The coupon page's save
        // raises a dialog, which is dismissed before the account page is opened.
        screen.couponFrag.onClick500000(screen.couponFrag.binding.btn500000)
        screen.couponFrag.onClickSetting(screen.couponFrag.binding.root)
        MyPageRun.idle()
        MyPageRun.tapInDialog()

        screen.onClickAccount(screen.binding.root)
        MyPageRun.idle()
        screen.accountFrag.onClick100000(screen.accountFrag.binding.btn100000)
        screen.accountFrag.onClickSetting(screen.accountFrag.binding.root)
        MyPageRun.idle()

        // The coupon page's choice lands in walletAutoChargePrice and the account page's in
        // bankAutoChargePrice, each as a digit string.
        assertEquals("500000", MyPageRun.member().autoCharge.walletAutoChargePrice)
        assertEquals("100000", MyPageRun.member().autoCharge.bankAutoChargePrice)
    }

    @Test
    fun autoChargeShowsTheServersRefusal() {
        MyPageRun.loggedIn()
        // Changing the member's password on the server leaves the phone's stored one stale. The
        // request the screen sends on opening is therefore refused, and the server's message
        // appears in a dialog.
        MyPageRun.member().password = "000000"
        open(AutoChargeActivity::class.java)
        assertTrue(MyPageRun.dialogTexts().contains("The password is incorrect."))
    }
}
