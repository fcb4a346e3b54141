/*
 * Tests two digit pads against the stub backend. RegistPasswordActivity takes six digits and asks
 * for them again; on a match it finishes with RESULT_OK and returns the PIN as the password extra.
 * It refuses repeated or sequential digits with a dialog and resets the entry when the
 * confirmation differs. PaymentCodeActivity sends a request under the settle API only when the
 * eighth digit is typed. It shows an unknown code inline with the entry cleared, and on success
 * returns the code as the paymentCode extra.
 */
package com.gartador.trippass.account

import android.app.Activity
import android.content.Intent
import android.view.View
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.account.AccountRun.dialogConfirm
import com.gartador.trippass.account.AccountRun.dialogText
import com.gartador.trippass.account.AccountRun.keys
import com.gartador.trippass.account.AccountRun.start
import com.gartador.trippass.account.AccountRun.until
import com.gartador.trippass.ui.password.PaymentCodeActivity
import com.gartador.trippass.ui.password.RegistPasswordActivity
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

/**
 * The pad that creates a 6-digit PIN (RegistPasswordActivity, as sign-up and the e-mail reset open it) and
 * the online payment code pad (PaymentCodeActivity, as the payment QR screen opens it).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class PinPadTest {

    /**
     * Kept so the payment test can count requests matching the settle pattern.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AccountRun.fresh()
    }

    @Test
    fun aPinTypedTwiceComesBack() {
        val pad = start(RegistPasswordActivity::class.java)
        keys(pad, "135790")
        // After the first six digits the pad switches its prompt to the confirmation text instead
        // of finishing.
        assertEquals(pad.getString(R.string.password_confirm), pad.binding.tvPassword.text.toString())
        keys(pad, "135790")

        assertTrue(pad.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(pad).resultCode)
        assertEquals("135790", shadowOf(pad).resultIntent.getStringExtra("password"))
    }

    @Test
    fun repeatedOrSequentialDigitsAndADifferentConfirmationAreRefused() {
        // The newPassword extra is set for this run, and the weak-PIN checks below are made with
        // it.
        val pad = start(RegistPasswordActivity::class.java, Intent().putExtra("newPassword", true))
        // One all-same, one ascending and one descending run; each must raise the invalid-input
        // dialog and clear the entry back to the six-digit prompt.
        for (weak in listOf("111111", "123456", "987654")) {
            keys(pad, weak)
            assertEquals(pad.getString(R.string.invalid_input_password), dialogText())
            dialogConfirm()
            assertEquals("", pad.viewModel.password.value)
            assertEquals(pad.getString(R.string.input_password_six), pad.binding.tvPassword.text.toString())
        }

        keys(pad, "135790")
        // A confirmation that differs in its last digit clears the entry and shows the mismatch
        // message, and the pad stays open.
        keys(pad, "135791")
        assertEquals(pad.getString(R.string.invalid_password), pad.binding.tvPassword.text.toString())
        assertEquals("", pad.viewModel.password.value)
        assertFalse(pad.isFinishing)
        // After the mismatch a single entry equal to the first PIN is enough to finish, so the pad
        // still holds the first PIN and treats this entry as its confirmation.
        keys(pad, "135790")
        assertEquals("135790", shadowOf(pad).resultIntent.getStringExtra("password"))
    }

    @Test
    fun aPaymentCodeIsCheckedOnTheEighthDigitAndAnUnknownOneIsShownInlineWithThePadCleared() {
        val sent = AccountRun.requests(server, "api/v1/settle/*")
        val pad = start(PaymentCodeActivity::class.java)
        keys(pad, "1234567")
        // Seven digits, then a short sleep and an idle pass with no request counted, show that the
        // check waits for the eighth digit.
        Thread.sleep(300)
        AccountRun.idle()
        assertEquals(0, sent())

        keys(pad, "9")
        until("the refusal") { pad.binding.tvError.visibility == View.VISIBLE }
        assertEquals(1, sent())
        // On refusal the error text replaces the entry line and the code is cleared, so the next
        // eight digits start from nothing.
        assertEquals(View.GONE, pad.binding.tvPassword.visibility)
        assertEquals("", pad.viewModel.paymentCode.value)
        assertFalse(pad.isFinishing)

        keys(pad, "12345678")
        until("the pad closes") { pad.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(pad).resultCode)
        assertEquals("12345678", shadowOf(pad).resultIntent.getStringExtra("paymentCode"))
    }
}
