/*
 * Base class for the passport and face tests. Its @Before runs before any subclass @Before. It
 * gives each test a fresh backend, cleared library singletons, initialised keystore preferences
 * and a session key. The helpers drive screens through the shared Screens object: they find views
 * by text, click and settle, enter PINs on the shuffled pad and wait for dialogs. Others seed the
 * server with a member's login, passport photo or registered face.
 */
package com.gartador.trippass.passport

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gartador.nhn_face.RegistResultListener
import com.gartador.nhn_face.api.RetrofitClient
import com.gartador.nhn_face.caller.FaceScanning
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi
import kotlinx.coroutines.runBlocking
import kr.co.gartador.onePass.caller.PassportScanning
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.BackendServer
import stubs.backend.State
import java.net.URLEncoder

/**
 * What the passport and face jobs' tests share: a fresh phone and backend replacement with the session the app
 * fetches at its start, the screens, and the member of the seed (traveler01, Jane Doe's passport).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowRootBeer::class, ShadowJpegYuvImage::class],
    instrumentedPackages = ["com.scottyab.rootbeer"])
abstract class Journey {
    lateinit var server: BackendServer
    val screens = Screens()
    /**
     * The current test's Robolectric application, read anew on each access.
     */
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startPhone() {
        server = AppRunner.backend()
        // The libraries' process-wide clients, as a new process has them (the face client keeps its server's address).
        RetrofitClient.instance = null
        PassportScanning.instance = null
        Phone.setUp()
        // Initialised before the puts below and before getSessionKey, which keeps the session in
        // these preferences.
        SharedPreferencesOnKeystore.init(app)
        SharedPreferencesOnKeystore.putString(Const.SHARED_COUNTRY, "US")
        runBlocking { MyApi().getSessionKey() }
    }

    /**
     * Read from the server's state on every access, so changes the app makes on the server show in
     * later assertions.
     */
    val jane: State.Member get() = server.state().member("traveler01")

    /** The member as the phone keeps them after a login. */
    fun loggedIn(member: State.Member) {
        // Writes the keys a login leaves, so screens start as for a logged-in member without
        // running the login flow.
        SharedPreferencesOnKeystore.putString(Const.SHARED_USER_ID, member.userID)
        SharedPreferencesOnKeystore.putString(Const.SHARED_USER_PASS, member.password)
        SharedPreferencesOnKeystore.putString(Const.SHARED_PIKEY, member.pikey)
        SharedPreferencesOnKeystore.putString(Const.SHARED_TERMINAL_NO, member.terminalNo)
    }

    /** The member's passport photo on the server (the traveller's portrait), named as the app names its uploads. */
    fun passportPhoto(member: State.Member, traveller: Traveller) {
        // createDirectories builds the folder chain if it is absent and leaves an existing one as
        // it is.
        val file = server.fileDir().resolve("image/Passport/Face/${member.userID}_1000_face.jpg")
        java.nio.file.Files.createDirectories(file.parent)
        java.nio.file.Files.newOutputStream(file).use { traveller.portrait().compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        // Points the member's passport record at the file just written, as the JPEG at quality 90
        // of the portrait.
        member.passport.faceImage = "${member.userID}_1000_face.jpg"
    }

    /** Registers the traveller's face with the face server under the PIKEY, as sign-up does. */
    fun registerFace(traveller: Traveller, pikey: String) {
        var done = false
        // The PIKEY is URL-encoded and every % becomes _. A key holding "+" is therefore sent with
        // "_2B" in its place, while a key of letters and digits goes unchanged.
        FaceScanning.getInstance().registFace(URLEncoder.encode(pikey, "UTF-8").replace("%", "_"), traveller.portrait(),
            object : RegistResultListener {
                override fun OnSuccess(faceId: String) {
                    done = true
                }

                override fun OnFail() {
                    // A refusal throws rather than leaving done false.
                    error("the face server refused the face")
                }
            })
        // The result arrives only through the callback, so the test settles until done turns true,
        // and check fails the test if it never does.
        screens.settle(10000, 10000) { done }
        check(done)
    }

    /** Enters digits on the PIN pad in front (its keys are shuffled: each digit is found by its label). */
    fun pin(pad: Activity, digits: String) {
        for (d in digits) {
            // The labels move between the ten tv_key_N views, so for each digit the view whose
            // text equals it is picked. first throws if none shows it.
            val key = (0..9).map { pad.findViewById<TextView>(pad.resources.getIdentifier("tv_key_$it", "id", pad.packageName)) }
                .first { it.text.toString() == d.toString() }
            key.performClick()
            // Settles after each key so the pad handles it before the next one.
            screens.settle(2000, 300)
        }
    }

    /** The view on the screen that shows [text]. */
    fun view(screen: Activity, text: String): View {
        // Depth-first over the view tree, from the window's decor view down. The first TextView
        // with exactly this text wins, and that includes buttons.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(screen.window.decorView) ?: error("no \"$text\" on ${screen.javaClass.simpleName}")
    }

    fun dialog(): Dialog? = AppRunner.dialog()

    /** The dialog in front's texts. */
    fun dialogTexts(): List<String> = dialog()?.let { AppRunner.visibleTexts(it.window!!.decorView) } ?: emptyList()

    fun waitForDialog(maxMillis: Long = 20000): Dialog {
        screens.settle(maxMillis, maxMillis) { dialog() != null }
        // The error names the screen in front and its visible texts, to show where the flow
        // stopped.
        return dialog() ?: error("no dialog came; in front: ${screens.top.javaClass.simpleName} ${AppRunner.visibleTexts(screens.top)}")
    }

    fun click(view: View?) {
        // checkNotNull fails with IllegalStateException when a findViewById came back null.
        checkNotNull(view).performClick()
        screens.settle(3000, 500)
    }

    /**
     * Waits up to the default 20000 for a dialog, then clicks its btn_confirm.
     */
    fun confirmDialog() = click(waitForDialog().findViewById(R.id.btn_confirm))
}
