/*
 * Checks the notification inbox that the main screen's bell opens. memberWithPushes logs in and
 * delivers three pushes before the main screen exists, waiting for each one to be stored. inbox
 * waits for the bell's unread mark, taps it and waits for the list to load. The tests then read
 * the list, open one push's detail, and clear everything. They check storage through stored(), the
 * inbox's list, and the bell's two views.
 */
package com.gartador.trippass.shell

import android.view.View
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.account.AccountRun.click
import com.gartador.trippass.account.AccountRun.dialogButton
import com.gartador.trippass.account.AccountRun.dialogConfirm
import com.gartador.trippass.account.AccountRun.opened
import com.gartador.trippass.account.AccountRun.until
import com.gartador.trippass.databinding.ActivityMainBindingImpl
import com.gartador.trippass.databinding.ActivityPushlistBindingImpl
import com.gartador.trippass.db.MyDatabase
import com.gartador.trippass.db.entity.PushEntity
import com.gartador.trippass.shell.ShellRun.deliver
import com.gartador.trippass.shell.ShellRun.push
import com.gartador.trippass.shell.ShellRun.stored
import com.gartador.trippass.ui.main.MainActivity
import com.gartador.trippass.ui.temp.PushDetailActivity
import com.gartador.trippass.ui.temp.PushListActivity
import com.gartador.trippass.ui.temp.adapter.PushAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The notification inbox behind the main screen's bell (PushListActivity, PushDetailActivity). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class InboxTest {

    /** A member with three pushes received while the app was closed; returns the main screen. */
    private fun memberWithPushes(): MainActivity {
        ShellRun.fresh()
        ShellRun.loggedIn()
        listOf(push("Charge", "Trip PAY 50,000", "1008"), push("Present", "A present of 10,000", "1004"),
            push("Payment", "Seoul Station Cafe 12,000", "1002")).forEachIndexed { i, p ->
            deliver(p)
            // Each wait is for a count one higher than the last, e.g. 2 after the second push. The
            // three are therefore stored one at a time in the listed order: Charge, Present,
            // Payment.
            until("push ${i + 1} stored") { stored().size == i + 1 }
        }
        return ShellRun.main()
    }

    private fun inbox(main: MainActivity): PushListActivity {
        val bell = ShellRun.binding<ActivityMainBindingImpl>(main)
        // The mark shows only once the unread pushes are counted, and it is also the view that
        // opens the inbox.
        until("the bell's unread mark") { bell.mboundView4.visibility == View.VISIBLE }
        click(bell.mboundView4)
        val inbox = opened(main, PushListActivity::class.java)
        // The list loads after the screen opens, so reading it earlier would find it empty.
        until("the list") { inbox.list.isNotEmpty() }
        return inbox
    }

    @Test
    fun theInboxListsNewestFirstUnderADayMarkAndARowOpensItsDetail() {
        val main = memberWithPushes()
        // one received two days ago
        Thread {
            MyDatabase.getInstance(RuntimeEnvironment.getApplication()).pushDao.insert(PushEntity().apply {
                // isRead = true keeps this entry from changing the bell's unread mark.
                title = "Welcome"; body = "Welcome to Trip PAY"; type = "1000"; isRead = true
                // Two days is 172,800,000 ms. The trailing 1000L makes the product a Long,
                // matching currentTimeMillis.
                time = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L
            })
        }.apply { start(); join() }
        val inbox = inbox(main)
        // Four content rows: the three pushes from today and the older Welcome.
        until("four pushes") { inbox.list.count { it.viewType == PushAdapter.VIEW_CONTENT } == 4 }
        // The list runs newest first. The empty title at index 3 is the day mark separating
        // today's pushes from the older one.
        assertEquals(listOf("Payment", "Present", "Charge", "", "Welcome"), inbox.list.map { it.title })
        assertEquals(PushAdapter.VIEW_BEFORE, inbox.list[3].viewType)

        // the day mark opens nothing; a push opens its detail, which marks it read
        val before = shadowOf(inbox).peekNextStartedActivity()
        // onItemClick is called directly on the day mark's position. An unchanged peeked intent
        // shows that nothing was started.
        inbox.onItemClick(inbox.binding.recycler, 3)
        assertSame(before, shadowOf(inbox).peekNextStartedActivity())
        // Position 1 is Present, because Payment, the newest, is at 0.
        click(inbox.binding.recycler.findViewHolderForAdapterPosition(1)!!.itemView)
        val detail = opened(inbox, PushDetailActivity::class.java)
        assertEquals("Present", detail.binding.tvTitle.text.toString())
        assertEquals("A present of 10,000", detail.binding.tvBody.text.toString())
        // Marking the push read happens after the detail opens, so the test waits for storage to
        // show it.
        until("the present read") { stored().single { it.title == "Present" }.read }
    }

    @Test
    fun readAllAsksFirstThenClearsTheInboxAndTheBell() {
        val main = memberWithPushes()
        val inbox = inbox(main)
        val clear = ShellRun.binding<ActivityPushlistBindingImpl>(inbox).mboundView3
        click(clear)
        // Cancelling the confirmation leaves all three pushes stored.
        dialogButton(R.id.btn_cancel)
        assertEquals(3, stored().size)

        click(clear)
        dialogConfirm()
        // Confirming empties the list, the storage and, once back on main, the bell's mark.
        until("the inbox empties") { inbox.list.isEmpty() }
        until("the empty notice") { AppRunner.visibleTexts(inbox).contains(inbox.getString(R.string.empty_list_notifications)) }
        assertEquals(0, stored().size)
        inbox.onBackPressed()
        val bell = ShellRun.binding<ActivityMainBindingImpl>(main)
        // The plain bell view stays visible while the unread mark is gone.
        until("the bell without a mark") { bell.mboundView3.visibility == View.VISIBLE && bell.mboundView4.visibility == View.GONE }
    }
}
