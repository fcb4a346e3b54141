/*
 * Checks the trade history list, its category and order filters, and the receipts its rows open.
 * Before each test, the stub backend's member has its two seeded trades dated two days ago and
 * yesterday. A present sent today to a second member, added to the server, is also appended. Rows
 * are driven through the activity's click handlers, and the screen each one starts is opened with
 * MyPageRun.follow, which copies the extras of the started intent.
 */
package com.gartador.trippass.mypage

import android.widget.TextView
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.mypage.MyPageRun.day
import com.gartador.trippass.mypage.MyPageRun.follow
import com.gartador.trippass.mypage.MyPageRun.open
import com.gartador.trippass.ui.mypage.TradeListActivity
import com.gartador.trippass.ui.mypage.adapter.TradeListAdapter
import com.gartador.trippass.ui.temp.ReceiptActivity
import com.gartador.trippass.ui.temp.ReceiptForPaymentActivity
import com.gartador.trippass.ui.temp.ReceiptForPresentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.State

/**
 * The trade history with its filters and the receipts it opens. The member charged 50,000 two days
 * ago, paid 12,000 at a cafe yesterday and sent a 5,000 present to another member today.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class HistoryTest {

    @Before
    fun history() {
        // loggedIn() returns the stub backend, and state() is its live data. Changes made here are
        // seen by the requests that follow.
        val state = MyPageRun.loggedIn().state()
        val trades = MyPageRun.member().wallet.trades
        // trades[0] is the charge (type 38) and trades[1] is the cafe payment (type 61), going by
        // the order asserted below.
        dated(trades[0], -2)
        dated(trades[1], -1)
        // The friend is registered on the server so the present has a peer whose passport name the
        // present receipt can show.
        val friend = State.Member().apply { userID = "traveler02"; password = "246802"; phone = "01055505678" }
        friend.passport.fullName = "LEE MINA"
        state.members[friend.userID] = friend
        trades.add(State.Trade().apply {
            IDX = "10003"; rIDX = IDX; transType = "28"; transTypeName = "Present"; CardNo = "9410000000000001"
            transMoney = 5000; approvalNo = "00000003"; cardBalance = 33000
            // The peer and message are read back by the present receipt as its name and message.
            presentPeer = friend.userID; presentMessage = "Enjoy Seoul"
        }.also { dated(it, 0) })
    }

    private fun dated(t: State.Trade, offset: Int) {
        t.rgDate = day(offset)
        t.SysDate = t.rgDate + "T10:00:00.000"
    }

    /**
     * Body rows only, so section headers and other view types do not shift the assertions.
     */
    private fun rows(list: TradeListActivity) = list.viewModel.tradeList.value!!.filter { it.viewType == TradeListAdapter.VIEW_BODY }

    private fun tap(list: TradeListActivity, transType: String) {
        // The position is searched in the full list, headers included, because onItemClick takes
        // the adapter position.
        val position = list.viewModel.tradeList.value!!.indexOfFirst { it.viewType == TradeListAdapter.VIEW_BODY && it.transType == transType }
        list.onItemClick(list.binding.recyclerview, position)
    }

    @Test
    fun historyListsTheWeeksTradesNewestFirstAndFiltersByCategory() {
        val list = open(TradeListActivity::class.java)
        // Newest first: today's present (28), yesterday's payment (61), then the charge from two
        // days ago (38).
        assertEquals(listOf("28", "61", "38"), rows(list).map { it.transType })

        // The charge filter issues a new request, so idle() waits for it before the list is read.
        list.onClickCategoryCharge(list.binding.root)
        MyPageRun.idle()
        assertEquals(listOf("38"), rows(list).map { it.transType })
        // transMoney arrives as a string, so the 50,000 charge compares as "50000".
        assertEquals("50000", rows(list)[0].transMoney)
    }

    @Test
    fun aFailedRequestEmptiesTheList() {
        val list = open(TradeListActivity::class.java)
        // The server's password for the member no longer matches the PIN the phone stored, so the
        // next request fails.
        MyPageRun.member().password = "000000"
        list.onClickTimeOrder(list.binding.root)
        MyPageRun.idle()
        assertTrue(list.viewModel.tradeList.value!!.isEmpty())
        // shown below the filters (off this test's default screen)
        assertEquals(list.getString(R.string.empty_list_transactions), (list.binding.linearEmpty.getChildAt(0) as TextView).takeIf { it.isShown }?.text.toString())
    }

    @Test
    fun eachRowOpensItsReceipt() {
        val list = open(TradeListActivity::class.java)
        tap(list, "38")
        // follow() opens the receipt with the extras of the intent the tap started.
        val charge = follow(ReceiptActivity::class.java)
        assertEquals("00000001", charge.viewModel.approvalNo.value)
        assertEquals("50000", charge.viewModel.memberTotal.value)

        tap(list, "61")
        val payment = follow(ReceiptForPaymentActivity::class.java)
        assertEquals("Seoul Station Cafe", payment.viewModel.storeName.value)
        assertEquals("12000", payment.viewModel.memberTotal.value)
        // Only the first and last four digits of the card number are shown.
        assertEquals("9410 **** **** 0001", payment.viewModel.cardNo.value)

        tap(list, "28")
        val present = follow(ReceiptForPresentActivity::class.java)
        // isSended is true because the logged-in member is the sender of this type-28 present.
        assertTrue(present.viewModel.isSended.value!!)
        assertEquals("LEE MINA", present.viewModel.name.value)
        assertEquals("Enjoy Seoul", present.viewModel.message.value)
    }

    @Test
    fun paymentCancelIsOfferedOnlyWithAOneTimeCardNumber() {
        val list = open(TradeListActivity::class.java)
        tap(list, "61")
        assertFalse(follow(ReceiptForPaymentActivity::class.java).viewModel.paymentCancel.value!!)

        // The server's payment gains a one-time card number after the list has loaded. The second
        // receipt offering cancel shows that the receipt picks up the change when it opens.
        MyPageRun.member().wallet.trades[1].otcNumber = "5310000012345678"
        tap(list, "61")
        assertTrue(follow(ReceiptForPaymentActivity::class.java).viewModel.paymentCancel.value!!)
    }
}
