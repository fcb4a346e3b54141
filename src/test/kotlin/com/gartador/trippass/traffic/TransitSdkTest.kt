/*
 * Exercises the transit card libraries under Robolectric, with TransitCardIsoDep shadowing IsoDep
 * so tag reads reach a card the test creates with bring(). setUp marks NFC hardware present before
 * constructing Transit. tearDown takes the card away and then stops, so each test starts with no
 * card held. The tests cover a card read through the chip manager, charge calls over routed HTTP,
 * a MAC with a 24-byte key, the timeouts initialize accepts, and the secure element's argument
 * checks.
 */
package com.gartador.trippass.traffic

import com.mideren.zalbenix.cardservice.hce.impl.ZalbenixHce
import com.mideren.zalbenix.cardservice.hce.crypto.CryptoAuth
import com.mideren.zalbenix.cardservice.hce.impl.ZalbenixNfc
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixNfcTransactor
import com.zalbenix.chipmanager2.NFCSE
import com.zalbenix.chipmanager2.SecureElementInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter
import stubs.zalbenix.TransitCard
import stubs.zalbenix.TransitKeys

/** The chip manager reading a physical card through IsoDep, and the card service API. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [TransitCardIsoDep::class])
class TransitSdkTest {
    private lateinit var t: Transit

    @Before
    fun setUp() {
        ShadowNfcAdapter.setNfcHardwareExists(true)
        t = Transit()
    }

    @After
    fun tearDown() {
        TransitCard.take()
        t.stop()
    }

    @Test
    fun chipManagerReadsTheCardHeldToThePhone() {
        // The balance 7300 and the "04" given here come back from the read as "7300" and "2".
        val card = t.cards.newPhysicalCard("1040123412341234", 7300, "04").bring()
        val nfc = ZalbenixNfc()
        nfc.setOnZalbenixListener { _, _, _ -> }
        // initialize runs before onTagDiscovered, which hands the chip manager the tag the card is
        // reached through.
        nfc.initialize(t.app, "YOUR_ZALBENIX_APP_ID", "49", ZalbenixNfc.SERVER_TEST, false)
        nfc.chipManager.onTagDiscovered(t.tag())
        val info = t.call { nfc.getCardInfoNFC(it) }.json()
        assertEquals(card.no, info.getString("카드번호"))
        assertEquals("7300", info.getString("카드잔액"))
        assertEquals("2", info.getString("권종"))
    }

    @Test
    fun chargeAndChargeStateUpdateAnswerOnlyTheirOwnResult() {
        // The stand-in card server has no charge grams for plate cards: both answer one result.
        for (gram in listOf("inf-hce-01-0210", "inf-hce-01-0221")) t.server.route(gram) { ex ->
            ex.requestBody.readBytes()
            // Each route reads the whole request body before it answers 200 with this body, whose
            // data holds a single entry.
            val out = """{"rspCd":"0000000000","rspMsg":"OK","data":{"chargMobTrNo":"M1"}}""".toByteArray()
            ex.sendResponseHeaders(200, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        }
        t.sdk // the app's card service, whose network the charge grams go through
        t.cards.newPhysicalCard("1040123412341234", 7300, "01").bring()
        val nfc = ZalbenixNfc()
        nfc.setOnZalbenixListener { _, _, _ -> }
        nfc.initialize(t.app, "YOUR_ZALBENIX_APP_ID", "49", ZalbenixNfc.SERVER_TEST, false)
        nfc.chipManager.onTagDiscovered(t.tag())
        val transactor = nfc.mTransactor as ZalbenixNfcTransactor
        // The card data is read once before any charge call.
        transactor.getZalbenixCardData()
        // Running twice checks that each call's result has length 1, so the second call does not
        // add to the first one's result.
        repeat(2) {
            assertEquals(1, transactor.setChargePaymentSavingCardForPlaCar("1000", "0", "", "1000", "0", "0", "0", "49", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "N", "", false).length())
            assertEquals(1, transactor.requestUpdateChargeStateForPlaCar("M1", "00", "1000", "0", "1000", "0", "0", "0",
                "49", "", "", "", "", "", "N", "", false).length())
        }
    }

    @Test
    fun macWithAFull24ByteKey() {
        val key = "0123456789ABCDEFFEDCBA987654321089ABCDEF01234567"
        // The key is 48 hex digits, or 24 bytes, and makeMac must give the same MAC as
        // TransitKeys.sign for the same data.
        assertEquals(TransitKeys.sign("0102030405060708", key), CryptoAuth.makeMac("0102030405060708", key))
    }

    @Test
    fun initializeAcceptsTimeoutsFrom5To20Seconds() {
        // 4 and 21 seconds give sub -1 and 5 and 20 give 0, while the code is 1000 in all four
        // cases.
        for ((timeout, result) in listOf(4 to -1, 5 to 0, 20 to 0, 21 to -1)) {
            val got = Transit.Result()
            // A new listener and a new instance for each timeout keep each result apart.
            ZalbenixHce().apply { setOnZalbenixListener(got) }.initialize(t.app, "YOUR_ZALBENIX_ID", "49", ZalbenixHce.SERVER_TEST, false, timeout)
            assertEquals("timeout $timeout", 1000 to result, got.code to got.sub)
        }
    }

    @Test
    fun secureElementRefusesMissingContextAidOrBuffers() {
        val se = SecureElementInterface()
        // The constructor throws when the context or the AID is null.
        assertThrows(Exception::class.java) { NFCSE(null, se, "D4100000140001".toByteArray()) }
        assertThrows(Exception::class.java) { NFCSE(t.app, se, null) }
        val nfcse = NFCSE(t.app, se, "D4100000140001".toByteArray())
        // With the tag already discovered, a null command or a null response buffer returns
        // errorSeInterfaceNull.
        nfcse.onTagDiscovered(t.tag())
        assertEquals(se.errorSeInterfaceNull, nfcse.transmit(null, ByteArray(16)))
        assertEquals(se.errorSeInterfaceNull, nfcse.transmit(ByteArray(5), null))
    }
}
