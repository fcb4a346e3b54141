/*
 * Walks from the main screen to My page and into its help rows, then checks the dial intents and
 * the chat launch. myPage clicks the My page icon and takes the started screen through
 * AccountRun.opened. interpretation goes one step further and waits until the view model shows the
 * emergency section. dialed takes the next activity the call screen started, so each click is
 * followed by exactly one dialed check. The chat test compares ChannelIO's shown-messenger counter
 * before and after the click.
 */
package com.gartador.trippass.shell

import android.content.Intent
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.account.AccountRun.click
import com.gartador.trippass.account.AccountRun.opened
import com.gartador.trippass.account.AccountRun.until
import com.gartador.trippass.databinding.ActivityInterpretationBindingImpl
import com.gartador.trippass.databinding.ActivityMyPageBindingImpl
import com.gartador.trippass.ui.mypage.InterpretationActivity
import com.gartador.trippass.ui.mypage.MyPageActivity
import com.dordavel.channel.plugin.android.ChannelIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Interpretation and emergency calls, chat with support: My page's help rows. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class SupportTest {

    private fun myPage(): MyPageActivity {
        val main = ShellRun.main()
        click(main.findViewById(R.id.iv_mypage))
        return opened(main, MyPageActivity::class.java)
    }

    private fun interpretation(): Pair<InterpretationActivity, ActivityInterpretationBindingImpl> {
        val page = myPage()
        click(ShellRun.binding<ActivityMyPageBindingImpl>(page).mboundView27)
        val call = opened(page, InterpretationActivity::class.java)
        // The embassy data arrives from the backend after the screen opens, so the test waits for
        // the emergency section before reading numbers.
        until("the embassy") { call.viewModel.isShowEmergency.value == true }
        return call to ShellRun.binding(call)
    }

    private fun dialed(call: InterpretationActivity): String {
        val dial = shadowOf(call).nextStartedActivity
        // ACTION_DIAL only puts the number in the dialer; no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        return dial.dataString!!
    }

    @Test
    fun theEmbassyOfThePassportsCountryIsShownAndDialled() {
        ShellRun.fresh()
        ShellRun.loggedIn()
        val (call, b) = interpretation()
        // The seed member's passport country is USA, whose embassy entry reads "United States"
        // with its phone number.
        assertEquals("United States", call.viewModel.countryName.value)
        assertEquals("02-555-0201", call.viewModel.tel.value)
        click(b.mboundView9)
        // Dashes are removed from the number: "02-555-0201" becomes "tel:025550201".
        assertEquals("tel:025550201", dialed(call))
        click(b.mboundView3)
        assertEquals("tel:1330", dialed(call))
    }

    @Test
    fun aNumberWithAlternativesDialsTheFirst() {
        val backend = ShellRun.fresh()
        ShellRun.loggedIn()
        // With two numbers separated by " / ", only the first, 02-555-0201, is dialled.
        backend.state().nation("USA").TelNo = "02-555-0201 / 02-555-0209"
        val (call, b) = interpretation()
        click(b.mboundView9)
        assertEquals("tel:025550201", dialed(call))
    }

    @Test
    fun askOpensTheChatBootedWithTheAppsPluginKey() {
        ShellRun.fresh()
        val page = myPage()
        // The boot config is read once My page is up. Its plugin key must equal this string.
        assertEquals("YOUR_CHANNEL_PLUGIN_KEY", ChannelIO.getBootConfig().pluginKey)
        val shown = ChannelIO.getMessengersShown()
        click(ShellRun.binding<ActivityMyPageBindingImpl>(page).mboundView31)
        // One click shows the messenger exactly once, so the counter grows by one.
        assertEquals(shown + 1, ChannelIO.getMessengersShown())
    }
}
