/*
 * Drives the PIN gate CheckPasswordActivity, started with the privacy-info from code and the isBio
 * extra, against the stub backend that setUp resets and logs a member into. Each test opens the
 * gate through gate() and types digits with keys. It then waits with until for the server round
 * trip before checking the activity's result. A correct PIN returns RESULT_OK with the from code
 * echoed back. A wrong PIN is sent only once the sixth digit is in, and is then shown inline with
 * the dots reset. A retired terminal number ends in a notice dialog and RESULT_CANCELED.
 */
package com.gartador.trippass.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.account.AccountRun.PIN
import com.gartador.trippass.account.AccountRun.dialogConfirm
import com.gartador.trippass.account.AccountRun.dialogText
import com.gartador.trippass.account.AccountRun.keys
import com.gartador.trippass.account.AccountRun.start
import com.gartador.trippass.account.AccountRun.until
import com.gartador.trippass.const_.Const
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
import stubs.backend.BackendServer

/** The shared PIN gate, as My page's "Privacy info" opens it (from = privacy_info_modify). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class CheckPasswordTest {

    /**
     * Kept from setUp so tests can count requests and seed member state such as retired terminals.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AccountRun.fresh()
        AccountRun.loggedIn()
        // The fingerprint offer was answered at the app's start.
        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER_FIRST, false)
    }

    /**
     * Every test opens the gate this way; on success the gate hands the from extra back in its
     * result intent, as theRightPinReturnsTheFromCode checks.
     */
    private fun gate(): CheckPasswordActivity = start(CheckPasswordActivity::class.java,
        Intent().putExtra("from", CheckPasswordActivity.FROM_PRIVACY_INFO_MODIFY).putExtra("isBio", true))

    @Test
    fun theRightPinReturnsTheFromCode() {
        val gate = gate()
        keys(gate, PIN)
        until("the gate closes") { gate.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(gate).resultCode)
        assertEquals(CheckPasswordActivity.FROM_PRIVACY_INFO_MODIFY, shadowOf(gate).resultIntent.getStringExtra("from"))
    }

    @Test
    fun theServerIsAskedOnTheSixthDigitAndAWrongPinIsShownInlineWithThePadCleared() {
        val sent = AccountRun.requests(server)
        val gate = gate()
        val message = gate.findViewById<TextView>(R.id.tv_invalid_password)
        keys(gate, "24680")
        // Five digits, then a short real sleep and an idle pass, give any early request the chance
        // to go out, so a count of zero shows the gate waits for the sixth digit.
        Thread.sleep(300)
        AccountRun.idle()
        assertEquals(0, sent())

        keys(gate, "2")
        until("the refusal") { message.text.toString() == gate.getString(R.string.invalid_password) }
        assertEquals(1, sent())
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(ContextCompat.getColor(gate, R.color.color_f14a76), message.currentTextColor)
        // After a refusal all six dots, iv_password1 to iv_password6, must show the empty-dot
        // drawable; they are looked up by name because their ids are numbered.
        for (i in 1..6) {
            val dot = gate.findViewById<ImageView>(gate.resources.getIdentifier("iv_password$i", "id", gate.packageName))
            assertEquals(R.drawable.new_password_dot_no_input, shadowOf(dot.drawable).createdFromResId)
        }
        assertFalse(gate.isFinishing)

        // The pad stays usable after the refusal, so the correct PIN entered next still closes the
        // gate with RESULT_OK.
        keys(gate, PIN)
        until("the gate closes") { gate.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(gate).resultCode)
    }

    @Test
    fun aTerminalAnotherDeviceReplacedClosesTheApp() {
        // The same terminal number is marked retired on the member and saved as this device's
        // terminal, so the check after the PIN finds this device among the member's retired
        // terminals.
        server.state().members[AccountRun.ID]!!.retiredTerminals.add("151000000000")
        SharedPreferencesOnKeystore.putString(Const.SHARED_TERMINAL_NO, "151000000000")
        val gate = gate()
        keys(gate, PIN)
        until("the notice") { dialogText() == "사용중지 단말기" }
        dialogConfirm()
        // Confirming the notice finishes the gate with RESULT_CANCELED instead of a success
        // result.
        assertTrue(gate.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(gate).resultCode)
    }
}
