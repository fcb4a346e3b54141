/*
 * Checks the request envelope MyApi builds and how it turns replies into models, against a
 * BackendServer started before and stopped after each test. A test first calls getSessionKey,
 * which stores the key in SharedPreferencesOnKeystore. Later requests carry that key, the stored
 * uuid and the terminal number in their head. The server hands each request to a handler as a
 * Call, whose head and body fields the assertions read.
 */
package com.gartador.trippass.network

import com.gartador.trippass.MyApp
import com.gartador.trippass.RootCheckUtill
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import stubs.backend.Call
import stubs.backend.Envelope
import stubs.backend.Reply

/**
 * The main envelope as MyApi sends it to the backend replacement and reads its replies
 * (the app under Robolectric, the server on 127.0.0.1 with its own key pair).
 */
@RunWith(RobolectricTestRunner::class)
class MyApiEnvelopeTest {

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer()
        server.start()
    }

    @After
    fun stopServer() {
        server.stop()
        // A phone creates MyApp once per process, Robolectric once per test in the same JVM, and
        // RootCheckUtill.init (MyApp.onCreate) refuses a second application.
        RootCheckUtill::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun requestOpensOnTheServerAndItsReplyParsesIntoTheModel() = runBlocking {
        // Stored before any request, so it appears as terminalNo in the head checked below.
        SharedPreferencesOnKeystore.putString(Const.SHARED_TERMINAL_NO, "151000000001")
        MyApi().getSessionKey()
        var seen: Call? = null
        // Replaces the server's handling of this command. The handler keeps the Call for the
        // assertions and replies with one row whose columns map onto the model's fields.
        server.command(MyApp.MY_BC_CARD_STATUS) { call ->
            seen = call
            Reply.ok(Reply.row("card_number", "9410123412341234", "expiration_date", "2912", "state", "1"))
        }

        val status = MyApi().getMyBCCardStatus("traveler01", "135790")

        // The !! fails the test if the request never reached this command's handler.
        val call = seen!!
        assertEquals("304", call.head("queryCMD"))
        assertEquals("trippassAPI", call.head("APIID"))
        assertEquals(Const.APK_TYPE, call.head("apkType"))
        // The session and UUID heads must match what getSessionKey left in the keystore
        // preferences.
        assertEquals(SharedPreferencesOnKeystore.getString("session", ""), call.head("sessionKey"))
        assertEquals(SharedPreferencesOnKeystore.getString("uuid", ""), call.head("UUID"))
        assertEquals("151000000001", call.head("terminalNo"))
        assertEquals("traveler01", call.str("userID"))
        assertEquals("135790", call.str("passNo"))
        assertEquals("0", status.retCode)
        assertEquals("9410123412341234", status.card_number)
        assertEquals("2912", status.expiration_date)
    }

    @Test
    fun retCodeIsZeroOnSuccessTheServersOnFailureAndMinusOneForABrokenReply() = runBlocking {
        MyApi().getSessionKey()
        val api = MyApi()

        // With no command override the server answers from its seeded state, so the first trade is
        // the seed's.
        val trades = api.getRecentlyTradeList("traveler01", "135790")
        assertEquals("0", trades.retCode)
        assertEquals("Seoul Station Cafe", trades.retData!![0].storeName)
        assertEquals("38000", trades.retData!![0].cardValance)

        // A refused login keeps the server's own code and message rather than a generic failure.
        val refused = api.getLogin("traveler01", "000000")
        assertEquals(Call.WRONG_PASSWORD, refused.retCode)
        assertEquals("The password is incorrect.", refused.retMsg)

        // Routing the whole endpoint to an HTML page with status 200 makes the reply unreadable as
        // an envelope. MyApi then reports "-1" with its generic server-error message.
        server.route("trippassNewSocket.php") { ex ->
            val page = "<html><body>502 Bad Gateway</body></html>".toByteArray()
            ex.sendResponseHeaders(200, page.size.toLong())
            ex.responseBody.use { it.write(page) }
        }
        val broken = api.getMyBCCardStatus("traveler01", "135790")
        assertEquals("-1", broken.retCode)
        assertEquals("A server error has occurred.", broken.retMsg)
    }

    @Test
    fun sessionKeyIssuedBy100000IsKeptAndSentOnTheNextRequest() = runBlocking {
        val api = MyApi()
        // Before getSessionKey there is no session, so even a well-formed request is refused with
        // SESSION_INVALID.
        assertEquals(Envelope.SESSION_INVALID, api.getRecentlyTradeList("traveler01", "135790").retCode)

        assertEquals("0", api.getSessionKey().retCode)
        val key = SharedPreferencesOnKeystore.getString("session", "")
        // The session object is fetched before login and checked after it. The userID assertion
        // therefore shows that login bound the user to this same session.
        val session = server.state().sessions[key]
        assertNotNull(session)

        assertEquals("0", api.getLogin("traveler01", "135790").retCode)
        assertEquals("traveler01", session!!.userID)
        assertEquals("0", api.getRecentlyTradeList("traveler01", "135790").retCode)
    }
}
