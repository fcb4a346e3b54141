/*
 * Walks JoinEmailActivity's pager from the first page to the fifth against the stub backend,
 * finding each step's page through page() and tapping buttons by their labels. The main test
 * requests a code for a new address, reads it from the server and verifies it. It then chooses an
 * ID, sets a PIN twice on RegistPasswordActivity and checks the member the server created. That
 * check includes the terminal number stored on the device. The second test checks that a malformed
 * address is refused before any request, and that the ID step's Next button is enabled only for
 * IDs of six to twelve characters.
 */
package com.gartador.trippass.account

import android.view.View
import android.widget.EditText
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.account.AccountRun.click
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
import com.gartador.trippass.const_.Const
import com.gartador.trippass.ui.join.JoinEmailActivity
import com.gartador.trippass.ui.password.RegistPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.BackendServer

/** Sign up by e-mail, JoinEmailActivity's five steps, as Home's "Register by e-mail" opens it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class JoinEmailTest {

    /**
     * Reset in setUp; read for mailed codes, issued codes and created members.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AccountRun.fresh()
    }

    private fun page(join: JoinEmailActivity, step: Int): View {
        // Both conditions are needed: requireView throws unless the fragment at that index already
        // has its view, so switching the pager alone is not enough.
        until("page $step") { join.pager.currentItem == step && join.adapter.fragments[step].view != null }
        return join.adapter.fragments[step].requireView()
    }

    /** Step 1 "Join", step 2 "Agree all" and "Next": the e-mail page. */
    private fun toEmailStep(join: JoinEmailActivity): View {
        click(labelled(page(join, JoinEmailActivity.STEP1), "Join"))
        val terms = page(join, JoinEmailActivity.STEP2)
        // The terms list fills in after the page shows, so the test waits for rows before tapping
        // Agree all.
        until("the terms") { terms.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recylcer_terms).adapter!!.itemCount > 0 }
        click(labelled(terms, "Agree all"))
        click(labelled(terms, "Next"))
        return page(join, JoinEmailActivity.STEP3)
    }

    @Test
    fun aVerifiedAddressAnIdAndAPinMakeAMember() {
        val join = start(JoinEmailActivity::class.java)
        val email = toEmailStep(join)
        type(email.findViewById(R.id.et_email), "new.member@mail.example")
        click(labelled(email, "Request auth"))
        type(email.findViewById(R.id.et_auth_number), mailedCode(server, "new.member@mail.example"))
        click(labelled(email, join.getString(R.string.join_email_step3_auth_check)))
        until("the address verified") { shows(email, join.getString(R.string.join_email_step3_auth_complete)) }
        // Next on the e-mail page is tapped only after the completion text shows the address as
        // verified.
        click(labelled(email, "Next"))

        val id = page(join, JoinEmailActivity.STEP4)
        type(id.findViewById(R.id.et_id), "newmember1")
        click(labelled(id, "Next"))
        val pad = opened(join, RegistPasswordActivity::class.java)
        keys(pad, "246802")
        keys(pad, "246802")
        returned(pad, join)

        // The fifth page is waited for before the server state is read, so the new member exists
        // by then.
        page(join, JoinEmailActivity.STEP5)
        val member = server.state().members["newmember1"]!!
        assertEquals("new.member@mail.example", member.email)
        assertEquals("246802", member.password)
        // The terminal number the server gave the new member must match the one saved on the
        // device.
        assertEquals(member.terminalNo, SharedPreferencesOnKeystore.getString(Const.SHARED_TERMINAL_NO, ""))
    }

    @Test
    fun aMalformedAddressIsRefusedBeforeAnyRequestAndTheIdNeedsSixToTwelveCharacters() {
        val join = start(JoinEmailActivity::class.java)
        val email = toEmailStep(join)
        type(email.findViewById(R.id.et_email), "new.member@mail")
        click(labelled(email, "Request auth"))
        assertEquals(join.getString(R.string.join_email_step3_invalid_email), dialogText())
        assertNull(mail(server, "new.member@mail"))
        assertTrue(server.state().emailCodes.isEmpty())

        // The pager is moved straight to step four, skipping verification, so the ID length rule
        // is tested on its own.
        join.pager.setCurrentItem(JoinEmailActivity.STEP4, false)
        val id = page(join, JoinEmailActivity.STEP4)
        val next = labelled(id, "Next")
        // Five and thirteen characters keep Next disabled and six enables it, which bounds the
        // accepted length at six to twelve.
        type(id.findViewById(R.id.et_id), "abcde")
        assertFalse(next.isEnabled)
        type(id.findViewById(R.id.et_id), "abcdefghijklm")
        assertFalse(next.isEnabled)
        type(id.findViewById(R.id.et_id), "abcdef")
        assertTrue(next.isEnabled)
    }
}
