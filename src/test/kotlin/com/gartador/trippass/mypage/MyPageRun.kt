/*
 * Sets up a phone logged out or logged in on the stub backend, and provides the waits the my-page
 * tests rely on. loggedOut() or loggedIn() must run first, because they assign server, which
 * member() and the tests read. open() builds a screen and then calls idle(), which keeps running
 * the main looper until no progress overlay shows and nothing has been posted for a quiet spell.
 * dialogWith, started, follow and tapInDialog all go through idle(), so they see the screen only
 * after its requests have answered.
 */
package com.gartador.trippass.mypage

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.backend.State
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A phone on which the seed's member traveler01 has logged in (its id and PIN stored, a session issued and
 * logged in), and the waits the my-page screens need: their requests run on IO threads and post back.
 */
object MyPageRun {
    /**
     * These must match a member in the seed: logIn() sends them and member() looks up members[ID].
     */
    const val ID = "traveler01"
    const val PIN = "135790"

    /**
     * Assigned by loggedOut(). Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var server: BackendServer

    fun loggedOut(): BackendServer {
        server = AppRunner.backend()
        // With LazyApplication on, this access creates the application before the session request
        // needs it.
        RuntimeEnvironment.getApplication()
        // runBlocking makes the caller wait until the session key has been issued.
        runBlocking { MyApi().getSessionKey() }
        return server
    }

    fun loggedIn(): BackendServer {
        loggedOut()
        logIn()
        return server
    }

    /** The member logs in on this phone. */
    fun logIn() {
        SharedPreferencesOnKeystore.putString(Const.SHARED_USER_ID, ID)
        SharedPreferencesOnKeystore.putString(Const.SHARED_USER_PASS, PIN)
        // The terminal number is stored alongside the id and PIN before the login request.
        SharedPreferencesOnKeystore.putString(Const.SHARED_TERMINAL_NO, "151000000001")
        runBlocking { MyApi().getLogin(ID, PIN) }
    }

    fun member(): State.Member = server.state().members[ID]!!

    /** Starts a screen as its caller does and lets its first requests answer. */
    fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)
        // setup() takes the activity through create, start and resume to visible before idle()
        // lets its first requests answer.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    /**
     * Runs the main looper until the requests in flight have answered (the app's progress overlay is gone) and
     * nothing is posted for a while.
     */
    fun idle(quietMillis: Long = 600) {
        val looper = shadowOf(Looper.getMainLooper())
        // Each pass sleeps 30 ms. If the looper has work or an overlay shows, it runs the looper
        // and restarts the quiet timer. With the default of 600 ms, it returns after 600 ms with
        // nothing to do, or at the 15-second cap without failing.
        var quietSince = System.currentTimeMillis()
        val end = quietSince + 15000
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < quietMillis) {
            if (!looper.isIdle || busy()) {
                looper.idle()
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(30)
        }
    }

    /** A progress overlay (BaseActivity's progressDialog or zeroDialog: a dialog holding a ProgressBar) shows. */
    private fun busy(): Boolean = ShadowDialog.getShownDialogs().any { d ->
        d.isShowing && d.window?.decorView?.let { holdsProgressBar(it) } == true
    }

    /**
     * Walks the view tree depth first, so a ProgressBar nested at any depth counts.
     */
    private fun holdsProgressBar(v: View): Boolean =
        v is ProgressBar || (v is ViewGroup && (0 until v.childCount).any { holdsProgressBar(v.getChildAt(it)) })

    /** Waits (up to 15 s) until the dialog in front holds the view [id]; fails if none does. */
    fun dialogWith(id: Int): Dialog {
        // Each pass first idles and then checks the dialog in front. After 15 seconds it fails
        // with the view's resource entry name.
        val end = System.currentTimeMillis() + 15000
        while (true) {
            idle()
            AppRunner.dialog()?.takeIf { it.findViewById<View>(id) != null }?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("no dialog with " + RuntimeEnvironment.getApplication().resources.getResourceEntryName(id))
        }
    }

    /** The next screen the app asked for (after its requests answered), null if none. */
    fun started(): Intent? {
        idle()
        // Robolectric's nextStartedActivity removes the intent it returns, so calling again
        // without a new start gives null.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** Opens the screen the app asked for, as the system would. */
    fun <T : Activity> follow(cls: Class<T>): T {
        // follow() copies the extras of the started intent into the intent it opens, so the new
        // screen receives what its caller sent.
        val next = started()
        assertNotNull("no screen was started", next)
        @Suppress("UNCHECKED_CAST")
        return open(cls) { putExtras(next!!) }
    }

    /** The texts of the popup in front (one with a confirm button). */
    fun dialogTexts(): List<String> = AppRunner.visibleTexts(dialogWith(R.id.btn_confirm).window!!.decorView)

    /** Taps a view of the dialog in front, once a dialog holding it shows. */
    fun tapInDialog(id: Int = R.id.btn_confirm) {
        dialogWith(id).findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Adds offset whole days in milliseconds to now and formats the result as yyyy-MM-dd in the
     * default zone. For example, -1 gives yesterday's date.
     */
    fun day(offset: Int): String =
        SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + offset * 86400000L))
}
