/*
 * Checks the PIN change screen end to end against the stub. The current PIN, the new PIN and its
 * confirmation are typed on the shuffled pad. Rules on the new PIN are enforced on the device,
 * while the current PIN is checked by the server. A successful change must update both the
 * server's record and the PIN saved on the device.
 */
package com.gartador.trippass.account

import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.account.AccountRun.ID
import com.gartador.trippass.account.AccountRun.PIN
import com.gartador.trippass.account.AccountRun.dialogConfirm
import com.gartador.trippass.account.AccountRun.dialogText
import com.gartador.trippass.account.AccountRun.keys
import com.gartador.trippass.account.AccountRun.start
import com.gartador.trippass.account.AccountRun.until
import com.gartador.trippass.const_.Const
import com.gartador.trippass.ui.password.ChangeLoginPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** Change the login PIN (ChangeLoginPasswordActivity, as My page's "Change password" opens it). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class ChangeLoginPasswordTest {

    /**
     * This test's stub, kept to read the member's stored password.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AccountRun.fresh()
        AccountRun.loggedIn()
    }

    @Test
    fun currentNewAndConfirmedPinChangeIt() {
        val change = start(ChangeLoginPasswordActivity::class.java)
        // Each six digits end one stage: current PIN, then new PIN, then confirmation.
        keys(change, PIN)
        keys(change, "246802")
        keys(change, "246802")

        // The change request runs off the main thread, so the looper is pumped until the screen
        // closes.
        until("the screen closes") { change.isFinishing }
        assertEquals(change.getString(R.string.changed_password), ShadowToast.getTextOfLatestToast())
        assertEquals("246802", server.state().members[ID]!!.password)
        // The device's saved PIN is updated as well as the server's.
        assertEquals("246802", SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""))
    }

    @Test
    fun aWeakOrUnchangedNewPinAndAWrongConfirmationAreRefusedOnTheSpot() {
        val change = start(ChangeLoginPasswordActivity::class.java)
        keys(change, PIN)
        // All-same digits and a run of consecutive digits are refused as weak, and the current PIN
        // as unchanged.
        for ((pin, message) in listOf("111111" to R.string.invalid_input_password, "234567" to R.string.invalid_input_password,
                PIN to R.string.no_change_same_current_password)) {
            keys(change, pin)
            assertEquals(change.getString(message), dialogText())
            dialogConfirm()
            // After each refusal, the prompt goes back to asking for the new PIN.
            assertEquals(change.getString(R.string.input_new_password), change.binding.tvPassword.text.toString())
        }
        keys(change, "246802")
        // Differs from the new PIN in its last digit.
        keys(change, "246803")
        assertEquals(change.getString(R.string.invalid_password), dialogText())
        dialogConfirm()
        // The mismatch sends only the confirmation back; the prompt asks for it again.
        assertEquals(change.getString(R.string.input_new_password_confirm), change.binding.tvPassword.text.toString())
        assertFalse(change.isFinishing)
        // The server still holds the seed PIN.
        assertEquals(PIN, server.state().members[ID]!!.password)
    }

    @Test
    fun aWrongCurrentPinIsRefusedByTheServer() {
        val change = start(ChangeLoginPasswordActivity::class.java)
        // A six-digit PIN that is not the member's; the screen accepts it and moves on to the new
        // PIN.
        keys(change, "975310")
        keys(change, "246802")
        keys(change, "246802")
        until("the screen closes") { change.isFinishing }
        // The server's refusal text reaches the user as a toast, and the screen still closes.
        assertEquals("The password is incorrect.", ShadowToast.getTextOfLatestToast())
        assertEquals(PIN, server.state().members[ID]!!.password)
        // The device keeps the old PIN too.
        assertEquals(PIN, SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""))
    }
}
