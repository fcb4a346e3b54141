/*
 * Sets up and drives the account screens the way a user and the system would. fresh restarts the
 * stub and creates the app with its session, loggedIn saves the seed member's login, and start,
 * opened and returned build screens and pass results between them. Requests run on other threads,
 * so until and idle pump the main looper between moves. keys, type, click and the dialog helpers
 * each idle afterwards, so the next check sees the redrawn screen.
 */
package com.gartador.trippass.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi
import com.sun.net.httpserver.HttpHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.State
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/**
 * What the account tests share: a new start (AppRunner's backend replacement from its seed, then the
 * app and the session the start asks for), the seed's member, and the moves a user makes (screens
 * opened for a result, keys, fields, dialogs), with the main looper run while the app waits on the
 * server. Test classes run with @LazyApplication(ON) and the device's ShadowRootBeer, as StartApp does.
 */
object AccountRun {
    /**
     * These four values must match the member in the stub's seed state.
     */
    const val ID = "traveler01"
    const val PIN = "135790"
    const val TERMINAL = "151000000001"
    const val EMAIL = "traveler01@mail.example"

    fun fresh(): BackendServer {
        val s = AppRunner.backend()
        // Creates the lazy application, after the backend so that it reads the stub's settings.
        RuntimeEnvironment.getApplication()
        // Fetches the session key on the test thread, blocking until it arrives, so screens start
        // with one.
        runBlocking { MyApi().getSessionKey() }
        return s
    }

    /** The seed's member, logged in on this device. */
    fun loggedIn() {
        // Writes only what a login leaves on the device; no request goes to the server.
        SharedPreferencesOnKeystore.putString(Const.SHARED_USER_ID, ID)
        SharedPreferencesOnKeystore.putString(Const.SHARED_USER_PASS, PIN)
        SharedPreferencesOnKeystore.putString(Const.SHARED_TERMINAL_NO, TERMINAL)
    }

    /** From now on, how many requests the app sends to a route (by default the main envelope). */
    fun requests(s: BackendServer, route: String = "trippassNewSocket.php"): () -> Int {
        // routes is private, so reflection reads the handler currently registered for route; the
        // !! below fails if there is none.
        val routes = BackendServer::class.java.getDeclaredField("routes").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val main = (routes.get(s) as Map<String, HttpHandler>)[route]!!
        val count = AtomicInteger()
        // The wrapper counts and then delegates, so replies are unchanged; counting starts at zero
        // from this call.
        s.route(route) { ex -> count.incrementAndGet(); main.handle(ex) }
        return { count.get() }
    }

    /** The last mail the server sent to [to] (null if none). */
    fun mail(s: BackendServer, to: String): State.Mail? = synchronized(s.state()) { s.state().mails.lastOrNull { it.to == to } }

    /** The 6-digit code in the last mail to [to], once it has come. */
    fun mailedCode(s: BackendServer, to: String): String {
        until("a mail to $to") { mail(s, to) != null }
        // Takes the first run of six digits in the mail text; fails if there is none.
        return Regex("\\d{6}").find(mail(s, to)!!.text)!!.value
    }

    /**
     * setClassName replaces any component the intent had; the default argument gives a new Intent
     * on each call.
     */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClassName(RuntimeEnvironment.getApplication(), cls.name)).setup().get()

    /** Runs what the main looper has due, a frame on (bindings redraw on the next frame). */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Runs the main looper until [done] holds (the app's requests run on other threads). */
    fun until(what: String, done: () -> Boolean) {
        // Gives up after 15 s, and the failure message carries any dialog text, so a stuck flow
        // shows what the app said.
        val end = System.currentTimeMillis() + 15000
        while (true) {
            // idle advances the clock 20 ms, so messages posted with short delays also run, not
            // only those due now.
            idle()
            if (done()) return
            assertTrue("waited for $what (dialog: ${AppRunner.dialog()?.let { dialogText() }})", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** The screen [from] asked for (for a result or not), started as the system would. */
    fun <T : Activity> opened(from: Activity, cls: Class<T>): T {
        // peek leaves the intent recorded. Its class must match cls exactly, or the test fails.
        val intent = shadowOf(from).peekNextStartedActivity()
        assertTrue("${from.javaClass.simpleName} opened ${intent?.component?.className}", intent?.component?.className == cls.name)
        return cls.cast(Robolectric.buildActivity(cls, intent).setup().get())
    }

    /** Hands the finished [child]'s result to [caller], as the system does when it closes. */
    fun returned(child: Activity, caller: Activity) {
        assertTrue("${child.javaClass.simpleName} finished", child.isFinishing)
        // Takes the caller's recorded request; receiveResult matches the result to it through that
        // intent.
        val request = shadowOf(caller).nextStartedActivityForResult
        shadowOf(caller).receiveResult(request.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    /** Taps the keys of a shuffled pad (tv_key_0..9) that show the given digits. */
    fun keys(pad: Activity, digits: String) {
        // Looked up on each call, since the pad's digits are shuffled across the keys.
        val keys = (0..9).map { pad.findViewById<TextView>(pad.resources.getIdentifier("tv_key_$it", "id", pad.packageName)) }
        for (d in digits) {
            // Taps the key now labelled with the digit; first throws if no key shows it.
            keys.first { it.text.toString() == d.toString() }.performClick()
            idle()
        }
    }

    /** Types into a field (its watchers run, and the screen redraws). */
    fun type(field: EditText, text: String) {
        // setText fires the field's TextWatchers.
        field.setText(text)
        idle()
    }

    fun click(view: View) {
        // performClick runs the listener even on a disabled view, so this assert stops a tap a
        // user could not make.
        assertTrue("enabled", view.isEnabled)
        view.performClick()
        idle()
    }

    /** The shown view that shows [text], or the row or frame around it that takes the tap. */
    fun labelled(activity: Activity, text: String): View = labelled(activity.window.decorView, text)

    fun labelled(root: View, text: String): View {
        var v: View = find(root, text) ?: throw AssertionError("no view shows \"$text\"")
        // Climbs to the nearest clickable ancestor, stopping at root, so the tap reaches the row
        // or frame that handles it.
        while (!v.isClickable && v.parent is View && v !== root) v = v.parent as View
        return v
    }

    fun shows(root: View, text: String) = find(root, text) != null

    private fun find(v: View, text: String): View? {
        // Matches the exact text on shown views only, depth first; the first hit wins.
        if (v is TextView && v.isShown && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Returns the string "null" when no dialog or body is showing, because toString is called on a
     * nullable value.
     */
    fun dialogText(): String = AppRunner.dialog()?.findViewById<TextView>(R.id.tv_body)?.text.toString()

    /**
     * Fails with a NullPointerException when no dialog is showing.
     */
    fun dialogButton(id: Int) = click(AppRunner.dialog()!!.findViewById(id))

    fun dialogConfirm() = dialogButton(R.id.btn_confirm)
}
