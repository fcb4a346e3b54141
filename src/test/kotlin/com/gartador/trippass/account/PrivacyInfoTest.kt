/*
 * Drives the e-mail and phone change screens under Robolectric against an in-process backend, and
 * checks both the screen's view model and the member record the backend stores. setUp gives each
 * test a server and a logged-in member. Tests either start the list and move to the detail and
 * back, or start the detail directly with the type, email and phone extras the list would pass.
 * Results are read only after until has seen the detail finish.
 */
package com.gartador.trippass.account

import android.content.Intent
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.account.AccountRun.EMAIL
import com.gartador.trippass.account.AccountRun.ID
import com.gartador.trippass.account.AccountRun.click
import com.gartador.trippass.account.AccountRun.dialogText
import com.gartador.trippass.account.AccountRun.labelled
import com.gartador.trippass.account.AccountRun.opened
import com.gartador.trippass.account.AccountRun.returned
import com.gartador.trippass.account.AccountRun.start
import com.gartador.trippass.account.AccountRun.type
import com.gartador.trippass.account.AccountRun.until
import com.gartador.trippass.ui.mypage.PrivacyInfoModifyActivity
import com.gartador.trippass.ui.mypage.PrivacyInfoModifyDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.BackendServer

/** Change the e-mail address or phone (PrivacyInfoModifyActivity, which My page opens after the PIN gate). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class PrivacyInfoTest {

    /**
     * Kept so tests can read the member record that the backend stored after a save.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // fresh() runs first and its server is kept for the assertions; loggedIn() runs only after
        // it.
        server = AccountRun.fresh()
        AccountRun.loggedIn()
    }

    @Test
    fun aNewAddressIsSavedAndShownOnTheList() {
        val list = start(PrivacyInfoModifyActivity::class.java)
        // The test waits for the list to show EMAIL before it reads the phone shown beside it.
        until("the member's address") { list.viewModel.email.value == EMAIL }
        assertEquals("01055501234", list.viewModel.phone.value)

        click(labelled(list, "Change email"))
        // opened returns the detail screen started by the list's tap, and the new address is typed
        // there.
        val detail = opened(list, PrivacyInfoModifyDetailActivity::class.java)
        type(detail.findViewById(R.id.et_email), "x@y.zz")
        click(labelled(detail, "Change email"))
        until("the detail closes") { detail.isFinishing }
        // returned brings the list back to the front, so its view model is read only after the
        // detail has gone.
        returned(detail, list)

        assertEquals("x@y.zz", list.viewModel.email.value)
        // The new address must also be in the backend's member record, not only on screen.
        assertEquals("x@y.zz", server.state().members[ID]!!.email)
    }

    @Test
    fun anEmptyOrMalformedAddressAndAnEmptyPhoneAreRefusedBeforeAnyRequest() {
        // sent is read at the end, and every refused input must leave it at 0.
        val sent = AccountRun.requests(server)
        val email = start(PrivacyInfoModifyDetailActivity::class.java,
            Intent().putExtra("type", "email").putExtra("email", EMAIL).putExtra("phone", "01055501234"))
        // An empty field gives input_change_email and "x@y" gives input_valid_email, both typed
        // into the same screen in turn.
        for ((typed, message) in listOf("" to R.string.input_change_email, "x@y" to R.string.input_valid_email)) {
            type(email.findViewById(R.id.et_email), typed)
            click(labelled(email, "Change email"))
            assertEquals(email.getString(message), dialogText())
        }
        val phone = start(PrivacyInfoModifyDetailActivity::class.java,
            Intent().putExtra("type", "phone").putExtra("email", EMAIL).putExtra("phone", "01055501234"))
        // The same screen started with type "phone" is checked through its phone field and its own
        // button.
        type(phone.findViewById(R.id.et_phone), "")
        click(labelled(phone, "Change phone"))
        assertEquals(phone.getString(R.string.input_phone_number), dialogText())
        // Zero requests shows that all three refusals happened before anything reached the
        // backend.
        assertEquals(0, sent())
    }

    @Test
    fun aNewPhoneIsSavedWithThePickedDialCode() {
        val detail = start(PrivacyInfoModifyDetailActivity::class.java,
            Intent().putExtra("type", "phone").putExtra("email", EMAIL).putExtra("phone", "01055501234"))
        click(labelled(detail, "Nation code"))
        // The dial codes come up in a dialog, so the choice is looked up in that dialog's window
        // and not in the activity.
        click(labelled(AppRunner.dialog()!!.window!!.decorView, "+1 United States"))
        type(detail.findViewById(R.id.et_phone), "2025550123")
        click(labelled(detail, "Change phone"))
        until("the detail closes") { detail.isFinishing }
        // The stored number is the picked code joined to the typed digits: "+1" and "2025550123"
        // give "+12025550123".
        assertEquals("+12025550123", server.state().members[ID]!!.phone)
    }
}
