/*
 * Feeds data messages to the app's push service through ShellRun.deliver and checks three
 * outcomes: a system notification, a row in the push table, and the in-app pop-up. notifications
 * reads the shadow NotificationManager, and stored reads the table straight from disk, so the
 * assertions see what the app posted and persisted. Delivery finishes off the main thread, so
 * counts are polled with until before any row is read. Whether the app is in front decides the
 * path. In the background a push becomes an unread row plus a notification. In front it becomes a
 * dialog and a row marked read, with no notification.
 */
package com.gartador.trippass.shell

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import com.gartador.trippass.AppRunner
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.SplashActivity
import com.gartador.trippass.account.AccountRun.until
import com.gartador.trippass.decrypter.Decrypter
import com.gartador.trippass.databinding.FragmentHomeBindingImpl
import com.gartador.trippass.shell.ShellRun.deliver
import com.gartador.trippass.shell.ShellRun.push
import com.gartador.trippass.shell.ShellRun.stored
import com.gartador.trippass.shell.ShellRun.storedAfterWork
import com.gartador.trippass.ui.home.HomeFragment
import com.gartador.trippass.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** A push from Firebase through MyFirebaseMessagingService and NotificationUtil into the push table. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class PushTest {

    /**
     * Lists every notification currently posted, read through the shadow NotificationManager.
     * Tests wait on its size before indexing into it.
     */
    private fun notifications() = shadowOf(
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aPushInTheBackgroundIsNotifiedAndStoredUnreadAndItsTapOpensTheApp() {
        ShellRun.fresh()
        ShellRun.loggedIn()
        // ShellRun.push builds the message "151=Payment=1002|00000001002", whose third field
        // becomes the stored row's type 1002.
        deliver(push("Payment", "Seoul Station Cafe 12,000", "1002"))
        until("the notification") { notifications().size == 1 }
        val n = notifications()[0]
        assertEquals("Payment", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Seoul Station Cafe 12,000", n.extras.getString(Notification.EXTRA_TEXT))
        // single fails on zero or on two rows, so one delivery must have made exactly one row.
        val row = stored().single()
        assertEquals("1002", row.type)
        assertFalse(row.read)

        // a later push leaves it its own tap, which opens the app through the splash and marks this push read
        deliver(push("Charge", "Trip PAY 50,000", "1008"))
        until("the second notification") { notifications().size == 2 }
        val tap = shadowOf(n.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        // pushIdx carries the row's sn as a Long. The default of -1 makes a missing extra fail
        // instead of matching.
        assertEquals(row.sn.toLong(), tap.getLongExtra("pushIdx", -1))
        assertTrue(AppRunner.settle(AppRunner.launch(tap)) is MainActivity)
        until("the push is read") { stored().single { it.sn == row.sn }.read }
        // Only the tapped push becomes read; the second row stays unread.
        assertFalse(stored().single { it.sn != row.sn }.read)
    }

    @Test
    fun eachWebPushNotificationOpensItsOwnPage() {
        ShellRun.fresh()
        ShellRun.loggedIn()
        // The message's data is the URL encrypted with Decrypter's encryptCBC1, so the app must
        // decrypt it to put the address into the notification's intent.
        fun webPush(url: String) = mapOf("title" to "Event", "body" to "See the event",
            "message" to "151=Event=7030|" + with(Decrypter) { url.encryptCBC1() })
        deliver(webPush("https://127.0.0.1/event1.html"))
        until("the notification") { notifications().size == 1 }
        val first = notifications()[0]
        deliver(webPush("https://127.0.0.1/event2.html"))
        until("the second notification") { notifications().size == 2 }
        // The first notification still carries event1's address after the second is posted, so
        // each notification keeps its own pending intent.
        assertEquals("https://127.0.0.1/event1.html", shadowOf(first.contentIntent).savedIntent.getStringExtra("url"))
    }

    @Test
    fun aPaymentPushInFrontShowsItsMessageAndTheHomeBalanceIsFetchedAgain() {
        val backend = ShellRun.fresh()
        ShellRun.loggedIn()
        val main = ShellRun.main()
        val home = ShellRun.binding<FragmentHomeBindingImpl>(ShellRun.page<HomeFragment>(main))
        // mboundView10 is the home binding's balance text, formatted with a thousands comma: the
        // seed's 38000 shows as "38,000".
        until("the balance") { home.mboundView10.text.toString() == "38,000" }
        assertTrue(MyApp.isForeground)

        // The backend serves requests on other threads, so the change is made under the state's
        // lock. 26000 is 38000 less the 12,000 payment the push reports.
        synchronized(backend.state()) { backend.state().member("traveler01").wallet.balance = 26000 }
        deliver(push("Payment", "Seoul Station Cafe 12,000", "1002"))
        // the message's pop-up (the home's refresh may show a progress dialog over it)
        until("the message") { ShadowDialog.getShownDialogs().any { d -> d.isShowing &&
            d.findViewById<TextView>(R.id.tv_body)?.text?.toString() == "Seoul Station Cafe 12,000" } }
        until("the new balance") { home.mboundView10.text.toString() == "26,000" }
        // stored as read, with no notification
        until("the stored push") { stored().size == 1 }
        // A push handled in front is stored already read, since its message has been shown.
        assertTrue(stored().single().read)
        assertEquals(0, notifications().size)
    }

    @Test
    fun aPushIsIgnoredWhenLoggedOutOrWithoutAMessage() {
        ShellRun.fresh()
        // The flag is cleared first so that its later true can only come from the logged-in
        // delivery.
        MyApp.APPDATA.refreshHomeWallet = false
        // Logged out, the push is dropped before the wallet flag is touched, so it stays false.
        deliver(push("Payment", "Seoul Station Cafe 12,000", "1002"))
        assertFalse(MyApp.APPDATA.refreshHomeWallet)

        ShellRun.loggedIn()
        // A data map without a message key only marks the wallets for fetching again.
        deliver(mapOf("title" to "Payment", "body" to "Seoul Station Cafe 12,000"))
        // the wallets are marked for fetching again, and nothing else happens
        assertTrue(MyApp.APPDATA.refreshHomeWallet)
        deliver(push("Charge", "Trip PAY 50,000", "1008"))
        until("the notification") { notifications().size == 1 }
        // storedAfterWork waits before reading, so a late row from the message-less push would
        // still show up. Only the Charge row exists.
        assertEquals(listOf("Charge"), storedAfterWork().map { it.title })
        assertEquals(1, notifications().size)
    }
}
