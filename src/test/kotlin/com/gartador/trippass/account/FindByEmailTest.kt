/*
 * Runs the e-mail side of account recovery from LoginActivity against the stub backend. findId and
 * findPassword each start the login screen, tap its link, accept the dialog that follows and
 * return the screen it opened. The ID test checks that the mail the stub server recorded for the
 * registered address contains the member ID. The reset test reads the mailed code from the server
 * and verifies it on screen. It then sets a new PIN on RegistPasswordActivity by typing it twice
 * and checks the password the server stored. A third test shows that malformed addresses are
 * caught on the device, with no mail or code created.
 */
package com.gartador.trippass.account

import android.view.View
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.account.AccountRun.EMAIL
import com.gartador.trippass.account.AccountRun.ID
import com.gartador.trippass.account.AccountRun.click
import com.gartador.trippass.account.AccountRun.dialogConfirm
import com.gartador.trippass.account.AccountRun.dialogText
import com.gartador.trippass.account.AccountRun.keys
import com.gartador.trippass.account.AccountRun.labelled
import com.gartador.trippass.account.AccountRun.mail
import com.gartador.trippass.account.AccountRun.mailedCode
import com.gartador.trippass.account.AccountRun.opened
import com.gartador.trippass.account.AccountRun.returned
import com.gartador.trippass.account.AccountRun.shows
import com.gartador.trippass.account.AccountRun.start
import com.gartador.trippass.account.AccountRun.type
import com.gartador.trippass.account.AccountRun.until
import com.gartador.trippass.ui.join.FindIdEmailActivity
import com.gartador.trippass.ui.join.FindPasswordEmailActivity
import com.gartador.trippass.ui.join.LoginActivity
import com.gartador.trippass.ui.password.RegistPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.BackendServer

/** Find the ID and reset the PIN by e-mail, from the login screen's "Find ID" / "Find password" (e-mail side). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class FindByEmailTest {

    /**
     * Reset in setUp; tests read its recorded mail, issued e-mail codes and member passwords.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AccountRun.fresh()
    }

    private fun findId(): FindIdEmailActivity {
        val login = start(LoginActivity::class.java)
        click(labelled(login, login.getString(R.string.find_id)))
        // The find-ID link first opens a dialog, and confirming it is what leads to
        // FindIdEmailActivity.
        dialogConfirm()
        return opened(login, FindIdEmailActivity::class.java)
    }

    private fun findPassword(): FindPasswordEmailActivity {
        val login = start(LoginActivity::class.java)
        click(labelled(login, "Find pw"))
        // Confirm is the dialog's e-mail choice; ChoiceDialogsTest shows that its cancel button
        // opens FindPasswordActivity instead.
        dialogConfirm()
        return opened(login, FindPasswordEmailActivity::class.java)
    }

    @Test
    fun theIdIsMailedToTheAddressItWasRegisteredWith() {
        val find = findId()
        type(find.findViewById(R.id.et_email), EMAIL)
        click(labelled(find, find.getString(R.string.confirm)))

        until("the sent notice") { dialogText() == find.getString(R.string.find_id_email_success, EMAIL) }
        // The success dialog names the address, and the stub server's mail to that address must
        // carry the member ID.
        assertTrue(mail(server, EMAIL)!!.text.contains(ID))
        dialogConfirm()
        assertTrue(find.isFinishing)
    }

    @Test
    fun aNewPinIsSetWithTheMailedCode() {
        val find = findPassword()
        type(find.findViewById(R.id.et_id), ID)
        type(find.findViewById(R.id.et_email), EMAIL)
        click(labelled(find, "Next"))
        // The code is read from the stub server's record of the mail, not from the screen.
        val code = mailedCode(server, EMAIL)
        // The sent notice is recognised by its confirm button rather than by its text.
        until("the sent notice") { AppRunner.dialog()?.findViewById<View>(R.id.btn_confirm) != null }
        dialogConfirm()

        type(find.findViewById(R.id.et_auth_number), code)
        click(labelled(find, find.getString(R.string.join_email_step3_auth_check)))
        until("the code accepted") { shows(find.window.decorView, find.getString(R.string.join_email_step3_auth_complete)) }
        click(labelled(find, find.getString(R.string.find_password_reset)))
        val pad = opened(find, RegistPasswordActivity::class.java)
        // The same six digits are typed twice: the first entry sets the PIN and the second
        // confirms it, as PinPadTest checks.
        keys(pad, "246802")
        keys(pad, "246802")
        // Once the pad's result is back on the find screen, the reset goes through and its notice
        // appears.
        returned(pad, find)

        until("the reset notice") { dialogText() == find.getString(R.string.find_password_reset_complete) }
        assertEquals("246802", server.state().members[ID]!!.password)
        dialogConfirm()
        assertTrue(find.isFinishing)
    }

    @Test
    fun aMalformedAddressIsRefusedBeforeAnyRequest() {
        val id = findId()
        // One address has no dot after the @ and the other has no @ at all, so each is refused by
        // a dialog straight after the tap.
        type(id.findViewById(R.id.et_email), "traveler01@mail")
        click(labelled(id, id.getString(R.string.confirm)))
        assertEquals(id.getString(R.string.join_email_step3_invalid_email), dialogText())

        val password = findPassword()
        type(password.findViewById(R.id.et_id), ID)
        type(password.findViewById(R.id.et_email), "traveler01.mail.example")
        click(labelled(password, "Next"))
        assertEquals(password.getString(R.string.join_email_step3_invalid_email), dialogText())

        // Idling first lets any queued request run, so the empty mail and code records show that
        // none was sent.
        AccountRun.idle()
        assertNull(mail(server, EMAIL))
        assertTrue(server.state().emailCodes.isEmpty())
    }
}
