/*
 * Checks that the trade history's query-date dialog turns a preset or a picked start date into the
 * range the history requests, and that closing it sends nothing. setUp dates the member's two
 * seeded trades at two and 200 days back and adds a third at 800 days. history() opens the list
 * and waits for its default load. rangeDialog() then opens the dialog in front, and the tests read
 * the dates it shows before pressing Search. Each search answers asynchronously, so every check
 * waits with until() on both the view model and the rows.
 */
package com.gartador.trippass.dialog

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.account.AccountRun
import com.gartador.trippass.account.AccountRun.click
import com.gartador.trippass.account.AccountRun.labelled
import com.gartador.trippass.account.AccountRun.start
import com.gartador.trippass.account.AccountRun.until
import com.gartador.trippass.ui.mypage.TradeListActivity
import com.gartador.trippass.ui.mypage.adapter.TradeListAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.backend.State
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The query-date dialog the trade history opens (Dialogs.showQueryTime): a preset or a picked date becomes the range
 * the history asks the server for; closing it asks for nothing. The dialog writes dates in the phone's short date
 * format, which the server reads by its digits: the phone here is a Japanese one (yyyy/MM/dd).
 * The member charged two days ago, paid 200 days ago and was sent a present 800 days ago.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "ja-rJP", shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class QueryRangeDialogTest {

    /**
     * The stub backend from AccountRun.fresh(). setUp edits its member's trades in place before
     * any screen opens, so the first request already sees the new dates.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AccountRun.fresh()
        AccountRun.loggedIn()
        // Index 0 carries approval 00000001 and index 1 carries 00000002, as the row assertions
        // below show.
        val trades = server.state().members[AccountRun.ID]!!.wallet.trades
        dated(trades[0], -2)
        dated(trades[1], -200)
        // A third trade, 800 days old, that only the 3-year range reaches.
        trades.add(State.Trade().apply {
            IDX = "10003"; rIDX = IDX; transType = "29"; transTypeName = "Present"; CardNo = "9410000000000001"
            transMoney = 5000; approvalNo = "00000003"; cardBalance = 5000
        }.also { dated(it, -800) })
    }

    private fun dated(t: State.Trade, offset: Int) {
        // Shifts today's calendar by offset days and writes it as yyyy-MM-dd, so -2 gives the date
        // two days before today. SysDate adds a fixed time of day to that date.
        t.rgDate = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }.time)
        t.SysDate = t.rgDate + "T10:00:00.000"
    }

    /**
     * Keeps only body rows, dropping the other view types, and returns their approval numbers in
     * list order.
     */
    private fun rows(list: TradeListActivity) =
        list.viewModel.tradeList.value!!.filter { it.viewType == TradeListAdapter.VIEW_BODY }.map { it.approvalNo }

    private fun history(): TradeListActivity {
        val list = start(TradeListActivity::class.java)
        // The default range holds only the trade from two days ago, so seeing exactly 00000001
        // means the first load has answered.
        until("the week's trades") { rows(list) == listOf("00000001") }
        return list
    }

    private fun rangeDialog(list: TradeListActivity): View {
        click(labelled(list, "Query date"))
        // Taps the "Query date" label and returns the decor view of the dialog in front, so its
        // views can be found by id.
        return AppRunner.dialog()!!.window!!.decorView
    }

    private fun shown(dialog: View, id: Int) = dialog.findViewById<TextView>(id).text.toString()

    @Test
    fun eachPresetAsksForItsRangeAndClosingAsksForNothing() {
        val list = history()
        val sent = AccountRun.requests(server)
        click(rangeDialog(list).findViewById(R.id.iv_close))
        // sent() counts requests made since requests(server) was called, so 0 means closing the
        // dialog asked the server for nothing.
        assertEquals(0, sent())
        assertEquals(listOf("00000001"), rows(list))

        // Each preset is paired with the rows it should find. "Today" finds none because the
        // newest trade is two days old, "1 year" finds the -2 and -200 trades, and "3 years" adds
        // the -800 one.
        for ((preset, found) in listOf("Today" to listOf(), "1 year" to listOf("00000001", "00000002"),
                "3 years" to listOf("00000001", "00000002", "00000003"))) {
            val dialog = rangeDialog(list)
            click(labelled(dialog, preset))
            // The dates the preset wrote into the dialog are read before Search, because they are
            // what the list must hold afterwards.
            val from = shown(dialog, R.id.tv_start_date)
            val to = shown(dialog, R.id.tv_end_date)
            click(labelled(dialog, "Search"))
            // Waits on startDate as well as the rows, because the rows alone could still be the
            // previous preset's.
            until("the $preset range") { list.viewModel.startDate.value == from && rows(list) == found }
            assertEquals(from, list.binding.tvStartDate.text.toString())
            assertEquals(to, list.viewModel.endDate.value)
        }
    }

    @Test
    fun aPickedStartDateAsksFromThatDay() {
        val list = history()
        val dialog = rangeDialog(list)
        click(dialog.findViewById(R.id.linearlayout_start_date))
        // Tapping the start-date row opens a DatePickerDialog, which is the latest dialog shown.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -300) }
        // Calendar's MONTH is zero-based, the same as updateDate's month argument, so the picked
        // day is the one 300 days back.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        // The ja-rJP qualifier makes the dialog show the date in the yyyy/MM/dd short format.
        assertEquals(SimpleDateFormat("yyyy/MM/dd").format(day.time), shown(dialog, R.id.tv_start_date))

        click(labelled(dialog, "Search"))
        // From 300 days ago the range reaches the -2 and -200 trades but not the -800 one.
        until("the picked range") { rows(list) == listOf("00000001", "00000002") }
    }
}
