/*
 * Tests SplashActivity's start-up lock for a member already logged in on the stub backend. The
 * first test taps the password area and checks the gate opens with the start from code. It then
 * keys the PIN, declines the fingerprint offer that follows and waits for MainActivity to start,
 * with both fingerprint flags left false. The second test turns the start PIN lock off, so the
 * fingerprint offer appears on the splash itself. It fails the biometric prompt with a lockout
 * error through Robolectric's shadow. The app must still open MainActivity with a toast, the
 * fingerprint off and no password area.
 */
package com.gartador.trippass.account

import android.hardware.biometrics.BiometricPrompt
import android.view.View
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.SplashActivity
import com.gartador.trippass.account.AccountRun.PIN
import com.gartador.trippass.account.AccountRun.click
import com.gartador.trippass.account.AccountRun.dialogText
import com.gartador.trippass.account.AccountRun.keys
import com.gartador.trippass.account.AccountRun.opened
import com.gartador.trippass.account.AccountRun.returned
import com.gartador.trippass.account.AccountRun.start
import com.gartador.trippass.account.AccountRun.until
import com.gartador.trippass.const_.Const
import com.gartador.trippass.ui.main.MainActivity
import com.gartador.trippass.ui.password.CheckPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast

/** The app lock at the start, for a saved user (SplashActivity, the launcher). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class StartLockTest {

    @Before
    fun setUp() {
        AccountRun.fresh()
        AccountRun.loggedIn()
    }

    /**
     * Peeks at the splash's next started activity, which leaves it in the queue.
     */
    private fun opensMain(splash: SplashActivity) =
        until("the main screen") { shadowOf(splash).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }

    @Test
    fun thePinUnlocksTheAppAndTheFingerprintIsOfferedOnce() {
        val splash = start(SplashActivity::class.java)
        until("the password area") { splash.binding.linearlayoutPassword.visibility == View.VISIBLE }
        click(splash.binding.linearlayoutPassword)
        val gate = opened(splash, CheckPasswordActivity::class.java)
        // The splash passes the start code, which sets this gate apart from the privacy-info one
        // in CheckPasswordTest.
        assertEquals(CheckPasswordActivity.FROM_START, gate.intent.getStringExtra("from"))

        keys(gate, PIN)
        // The offer appears while the gate is still on top, before it returns to the splash.
        until("the fingerprint offer") { dialogText() == gate.getString(R.string.finger_agree_alert_desc) }
        // Cancel declines the offer, and the gate's result then goes back to the splash.
        AccountRun.dialogButton(R.id.btn_cancel)
        returned(gate, splash)

        opensMain(splash)
        // The defaults passed are true, so reading false proves both flags were written: the offer
        // is marked as shown and the fingerprint stays off.
        assertFalse(SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_FINGER_FIRST, true))
        assertFalse(SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_FINGER, true))
    }

    @Test
    fun aBiometricErrorWhileEnrollingLeavesTheFingerprintOffAndTheAppGoesOn() {
        // With the start lock off, the splash skips the PIN and offers the fingerprint directly.
        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_START, false)
        val splash = start(SplashActivity::class.java)
        until("the fingerprint offer") { dialogText() == splash.getString(R.string.finger_agree_alert_desc) }
        AccountRun.dialogButton(R.id.btn_confirm)
        // Robolectric's shadow ends the current prompt session with a lockout error, and idle then
        // runs the app's error handling.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts")
        AccountRun.idle()

        opensMain(splash)
        assertEquals(splash.getString(R.string.finger_agree_fail), ShadowToast.getTextOfLatestToast())
        assertFalse(SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_FINGER, true))
        // The password area never becomes visible on this path.
        assertTrue(splash.binding.linearlayoutPassword.visibility != View.VISIBLE)
    }
}
