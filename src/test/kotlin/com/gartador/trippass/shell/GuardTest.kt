/*
 * Checks the guards every screen runs: a rooted phone, USB debugging with a cable attached, no
 * network, and two minutes in the background. Each test sets one condition, then expects a dialog
 * whose confirm button finishes the screen, or for the background case, a finished main screen.
 * ShadowRootedPhone answers RootBeer.isRooted from a companion flag. setUp clears that flag before
 * ShellRun.fresh() because the flag is static and outlives a test. closesOn launches through the
 * launcher intent, so the root and USB checks are seen on SplashActivity.
 */
package com.gartador.trippass.shell

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.SplashActivity
import com.gartador.trippass.account.AccountRun
import com.gartador.trippass.account.AccountRun.dialogConfirm
import com.gartador.trippass.account.AccountRun.dialogText
import com.gartador.trippass.account.AccountRun.until
import com.gartador.trippass.ui.home.NoticeAllActivity
import com.gartador.trippass.ui.main.MainActivity
import com.scottyab.rootbeer.RootBeer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/** The phone's root state as a test sets it (RootBeer would probe the machine that runs the tests). */
@Implements(RootBeer::class)
class ShadowRootedPhone {
    /**
     * The shadow replaces isRooted on every RootBeer instance, so whichever instance the app
     * creates reports the companion's flag.
     */
    @Implementation
    fun isRooted(): Boolean = rooted

    companion object {
        /**
         * The flag lives in a companion so a test can set it without a handle on the instance the
         * app creates.
         */
        var rooted = false
    }
}

/** The guards of every screen in a release build: root, USB debugging, no network, two minutes away. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootedPhone::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class GuardTest {

    @Before
    fun setUp() {
        // Reset first, so a rooted value set by an earlier test cannot reach this test's start.
        ShadowRootedPhone.rooted = false
        ShellRun.fresh()
    }

    private fun closesOn(message: String) {
        // Starting from the launcher intent, as the home screen would, makes SplashActivity the
        // first screen.
        val screen = AppRunner.launch(AppRunner.launcherIntent())
        assertTrue(screen is SplashActivity)
        // Lets the guard run and its dialog show before the dialog's text is read.
        AccountRun.idle()
        assertEquals(message, dialogText())
        dialogConfirm()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aRootedPhoneIsStoppedAtTheFirstScreen() {
        ShadowRootedPhone.rooted = true
        closesOn("Rooting detected")
    }

    @Test
    fun usbDebuggingWithACableIsStopped() {
        val app = RuntimeEnvironment.getApplication()
        // Both the global and the secure ADB settings are turned on.
        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 1)
        @Suppress("DEPRECATION") Settings.Secure.putInt(app.contentResolver, Settings.Secure.ADB_ENABLED, 1)
        // The broadcast is sticky, so a receiver registered later still receives it at
        // registration. connected=true supplies the cable part of the condition.
        app.sendStickyBroadcast(Intent("android.hardware.usb.action.USB_STATE").putExtra("connected", true))
        closesOn("Usb debug detected")
    }

    @Test
    fun aScreenOpenedWithoutANetworkOnlyOffersToClose() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The default network is marked inactive before the screen starts, so the screen's own
        // check meets it on opening.
        shadowOf(cm).setDefaultNetworkActive(false)
        val notices = AccountRun.start(NoticeAllActivity::class.java)
        assertEquals(notices.getString(R.string.dialog_cant_use_network), dialogText())
        dialogConfirm()
        assertTrue(notices.isFinishing)
    }

    @Test
    fun twoMinutesInTheBackgroundCloseTheAppAndAReturnInTimeKeepsIt() {
        // Built by hand rather than through AppRunner.launch, so the test holds both controllers
        // and can drive pause, stop, start and resume itself.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, AppRunner.launcherIntent()).setup()
        // peekNextStartedActivity does not consume the intent, so the next line can still take it
        // and build main from it.
        until("the main screen") { shadowOf(splash.get()).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash.get()).nextStartedActivity)
        // The splash is destroyed before main is set up, so main is the only live screen during
        // the timing checks.
        splash.pause().stop().destroy()
        main.setup()
        AccountRun.idle()

        // away for a minute, then back: the app stays
        main.pause().stop()
        // 60 seconds away is under the two-minute limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        main.start().resume()
        // After the return, 180 more seconds in the foreground must not close the app, so time
        // spent in the foreground is not counted toward the limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(180))
        assertFalse(main.get().isFinishing)

        // away for two minutes: the app closes
        main.pause().stop()
        // 121 seconds is one second past two minutes, which is enough to finish main.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        assertTrue(main.get().isFinishing)
    }
}
