/*
 * Runs the card SDK's background jobs against the stubbed card server and waits for their effects.
 * Each test issues a mobile card where it needs one. It then sets the work off as the service does
 * (a tap, a link loss, a broadcast to ZalbenixReceiver) or enqueues it directly. Because
 * WorkManager runs the work off the main thread, the tests poll with Transit.await.
 * ZalbenixReceiver keeps its last-receive time in a static, so setUp zeroes it before every test.
 */
package com.gartador.trippass.traffic

import android.app.Application
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.mideren.zalbenix.cardservice.hce.CardService
import com.mideren.zalbenix.cardservice.hce.ZalbenixReceiver
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo
import com.mideren.zalbenix.cardservice.hce.work.ExpireDateChangeWork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.zalbenix.FareReader

/** The card service's background work (CommonWork, ExpireDateChangeWork) and partner hand-over (ZalbenixReceiver). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TransitSyncTest {
    private lateinit var t: Transit

    @Before
    fun setUp() {
        t = Transit()
        // The receiver remembers its last broadcast in a static; a broadcast of an earlier test must not count.
        ZalbenixReceiver::class.java.getDeclaredField("lastReceiveTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    @After
    fun tearDown() = t.stop()

    /**
     * The mobile card's number as the SDK's in-memory purse record holds it after issue.
     */
    private fun cardNo() = EFPurseInfo.INSTANCE.idEpString

    @Test
    fun rideIsSyncedToTheServerAfterTheTap() {
        t.issueMobileCard()
        t.chargeMobileCard(5000)
        // 5,000 charged less the 1,250 fare leaves the 3,750 asserted below.
        FareReader("00000150", "0102030405060708").tap(Robolectric.setupService(CardService::class.java), 1250, false)
        // Leaving the field enqueues CommonWork, which sends the purse and ride records.
        t.await("ride synced") { t.cards.card(cardNo()).history.any { it.trt == "01" } }
        // Rides are the history entries with trt "01"; the last one is the ride just made.
        val ride = t.cards.card(cardNo()).history.last { it.trt == "01" }
        assertEquals(1250, ride.amount)
        assertEquals(3750, ride.balance)
        // Characters 10 to 17 of the ride's transaction record carry the first argument the gate
        // was created with.
        assertEquals("00000150", ride.trans.substring(10, 18))
    }

    @Test
    fun expiryDateChangeStoresTheNewFci() {
        t.issueMobileCard()
        // As CardService enqueues it after a terminal's parameter update.
        WorkManager.getInstance(t.app).enqueue(OneTimeWorkRequest.Builder(ExpireDateChangeWork::class.java)
            .setInputData(Data.Builder().putString("date", "20301231").putString("codeValue", "4511").build()).build())
        // Waits on the SDK's in-memory purse, then checks that the card server received the same
        // date.
        t.await("new expiry date") { EFPurseInfo.INSTANCE.stDexpString == "20301231" }
        assertEquals("20301231", t.cards.card(cardNo()).dexp)
    }

    @Test
    fun partnerBroadcastIsHandledOnceWithinTwoSecondsAndOwnIsIgnored() {
        t.issueMobileCard()
        // Calls to that endpoint by earlier work are counted first, so the test looks only at its
        // own.
        val before = t.cards.calls["inf-hce-99-0101"] ?: 0
        fun broadcast(pkg: String) {
            t.app.sendBroadcast(Intent(ZalbenixReceiver.TRAFFIC_ACTION).setPackage(t.app.packageName).putExtra(ZalbenixReceiver.TA_PKG, pkg))
            ShadowLooper.idleMainLooper()
            // The 300 ms pauses give the receiver's work time to start while keeping all three
            // broadcasts within two seconds of each other.
            Thread.sleep(300)
        }
        // A broadcast naming this app's own package causes no call.
        broadcast(t.app.packageName)
        assertEquals(before, t.cards.calls["inf-hce-99-0101"] ?: 0)
        broadcast("com.partner.pay")
        t.await("partner check") { (t.cards.calls["inf-hce-99-0101"] ?: 0) == before + 1 }
        // A second partner broadcast inside the window is dropped, so the count stays one above
        // the start.
        broadcast("com.partner.pay")
        assertEquals(before + 1, t.cards.calls["inf-hce-99-0101"])
    }

    @Test
    @Config(application = Application::class)
    fun syncWorkFailsOutsideACardServiceApplication() {
        // Under a plain Application, a link loss still enqueues the unique work
        // zalbenixCommonWork, and that work must end FAILED.
        Robolectric.setupService(CardService::class.java).onDeactivated(CardService.DEACTIVATION_LINK_LOSS)
        val wm = WorkManager.getInstance(t.app)
        // firstOrNull covers the case where the work is not yet enqueued when polling starts.
        t.await("work ended") { wm.getWorkInfosForUniqueWork("zalbenixCommonWork").get().firstOrNull()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.FAILED, wm.getWorkInfosForUniqueWork("zalbenixCommonWork").get().first().state)
    }
}
