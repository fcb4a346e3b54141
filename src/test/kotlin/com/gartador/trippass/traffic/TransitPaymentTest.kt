/*
 * Drives the HCE card service the way a gate's reader would, against a mobile card that setUp
 * issues and charges with 10,000. FareReader.tap sends a fare to a freshly set-up CardService and
 * reports the status word and the balance it was told. The tests then check that against what the
 * SDK's getCardInfo reads from the card itself. CardService's static NOW_PROCESSING_BLE flag marks
 * a tagless payment in progress; tearDown clears it so one test's setting does not reach the next.
 */
package com.gartador.trippass.traffic

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mideren.zalbenix.cardservice.hce.CardService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.zalbenix.FareReader
import stubs.zalbenix.TransitKeys

/** Paying a fare by holding the phone to a gate (CardService, the HCE card). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TransitPaymentTest {
    private lateinit var t: Transit
    private val gate = FareReader("00000150", "0102030405060708")

    @Before
    fun setUp() {
        t = Transit()
        t.issueMobileCard()
        t.chargeMobileCard(10_000)
    }

    @After
    fun tearDown() {
        // Cleared before the server stops, so the flag set by the tagless-payment test never
        // reaches a later test in the same sandbox.
        CardService.NOW_PROCESSING_BLE = false
        t.stop()
    }

    @Test
    fun tapPaysTheFareAndTellsTheUser() {
        var refreshed = 0
        LocalBroadcastManager.getInstance(t.app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { refreshed++ }
        }, IntentFilter("eb"))

        // 1400 is the fare, so the 10,000 charged in setUp less 1,400 gives the 8,600 asserted
        // below.
        val tap = gate.tap(Robolectric.setupService(CardService::class.java), 1400, false)
        // Runs the posted notification and local broadcast so both can be counted.
        ShadowLooper.idleMainLooper()

        assertEquals("9000", tap.sw)
        assertEquals(8600, tap.balance)
        // The SDK's own read of the card must agree with the balance the gate was told.
        assertEquals(8600, t.call { t.sdk.getCardInfo(it) }.json().getInt("카드잔액"))
        // Out of the foreground the payment is told in a notification, and the transit list reloads.
        assertEquals(1, shadowOf(t.app.getSystemService(NotificationManager::class.java)).allNotifications.size)
        assertEquals(1, refreshed)
    }

    @Test
    fun apduDuringTaglessPaymentIsRefused9103() {
        CardService.NOW_PROCESSING_BLE = true
        // With the flag set, the service answers with 9103 and takes no fare, so the balance read
        // afterwards stays at the 10,000 charged.
        val tap = gate.tap(Robolectric.setupService(CardService::class.java), 1400, false)
        assertEquals("9103", tap.sw)
        assertEquals(10_000, t.call { t.sdk.getCardInfo(it) }.json().getInt("카드잔액"))
    }

    @Test
    fun unknownFileIsAnswered6A82() {
        val phone = Robolectric.setupService(CardService::class.java)
        phone.processCommandApdu(TransitKeys.bytes("00A4040007D410000014000100"), null)
        // Only the second command's answer is checked; 6A82 is the ISO 7816 status for a file or
        // application not found.
        assertEquals("6A82", TransitKeys.hex(phone.processCommandApdu(TransitKeys.bytes("00B09F0000"), null)))
    }
}
