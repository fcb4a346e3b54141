/*
 * Tests LoginActivity against the stub backend. enter() types the ID, opens SimplePasswordActivity
 * from the password field, keys the PIN and hands the pad's result back, after which the PIN
 * appears in that field. A correct pair finishes the screen with RESULT_OK and saves the ID and
 * PIN in SharedPreferencesOnKeystore. A blank ID keeps the login button disabled. A wrong PIN
 * leaves the screen open, shows the server's message in a dialog and saves no ID.
 */
package com.gartador.trippass.account

import android.app.Activity
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.account.AccountRun.ID
import com.gartador.trippass.account.AccountRun.PIN
import com.gartador.trippass.account.AccountRun.click
import com.gartador.trippass.account.AccountRun.dialogText
import com.gartador.trippass.account.AccountRun.keys
import com.gartador.trippass.account.AccountRun.labelled
import com.gartador.trippass.account.AccountRun.opened
import com.gartador.trippass.account.AccountRun.returned
import com.gartador.trippass.account.AccountRun.start
import com.gartador.trippass.account.AccountRun.type
import com.gartador.trippass.account.AccountRun.until
import com.gartador.trippass.const_.Const
import com.gartador.trippass.ui.join.LoginActivity
import com.gartador.trippass.ui.password.SimplePasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Log in with an e-mail ID and the 6-digit PIN (LoginActivity, as JoinEmailStep1's "Login" opens it). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class LoginTest {

    @Before
    fun setUp() {
        // No member is logged in beforehand, unlike the tests that also call loggedIn.
        AccountRun.fresh()
    }

    private fun enter(login: LoginActivity, id: String, pin: String) {
        type(login.binding.etId, id)
        // Tapping the password field is what opens the pad.
        click(login.binding.tvPassword)
        val pad = opened(login, SimplePasswordActivity::class.java)
        keys(pad, pin)
        returned(pad, login)
    }

    @Test
    fun idAndPinLogTheMemberIn() {
        val login = start(LoginActivity::class.java)
        enter(login, ID, PIN)
        // The field shows the PIN the pad returned.
        assertEquals(PIN, login.binding.tvPassword.text.toString())

        click(labelled(login, login.getString(R.string.login)))
        until("the login screen closes") { login.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals(ID, SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""))
        assertEquals(PIN, SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""))
    }

    @Test
    fun aBlankIdKeepsLoginOffAndAWrongPinShowsTheServersMessage() {
        val login = start(LoginActivity::class.java)
        // Three spaces count as a blank ID, so the view model flags it and the login button stays
        // off.
        enter(login, "   ", PIN)
        assertEquals(true, login.viewModel.isBlankId.value)
        assertFalse(labelled(login, login.getString(R.string.login)).isEnabled)

        // The same screen is reused: a real ID with a PIN other than PIN draws the server's
        // refusal.
        enter(login, ID, "246802")
        click(labelled(login, login.getString(R.string.login)))
        until("the refusal") { dialogText() == "The password is incorrect." }
        assertFalse(login.isFinishing)
        // The stored ID stays empty, so a failed login saves nothing under SHARED_USER_ID.
        assertEquals("", SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""))
    }
}
