/*
 * Checks the home page of the main screen for a member and for a logged-out user. For a member, it
 * covers the loaded balance and recent trades, and the eye toggle, whose choice is kept in
 * SharedPreferencesOnKeystore and read again by a second main screen. For a logged-out user, it
 * covers the quick buttons, which either start JoinActivity or start nothing. home() re-reads the
 * HomeFragment page each time, so the second main screen is checked through its own page.
 */
package com.gartador.trippass.shell

import android.widget.TextView
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.account.AccountRun
import com.gartador.trippass.account.AccountRun.click
import com.gartador.trippass.account.AccountRun.until
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.FragmentHomeBindingImpl
import com.gartador.trippass.ui.home.HomeFragment
import com.gartador.trippass.ui.join.JoinActivity
import com.gartador.trippass.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The home page of the main screen: balance with its eye, recent trades, quick buttons. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class HomeTest {

    private fun home(main: MainActivity) = ShellRun.page<HomeFragment>(main)

    @Test
    fun aMembersHomeShowsTheBalanceAndRecentTradesAndTheEyeHidesTheBalanceForGood() {
        ShellRun.fresh()
        ShellRun.loggedIn()
        val main = ShellRun.main()
        val b = ShellRun.binding<FragmentHomeBindingImpl>(home(main))
        // The balance arrives from the backend, so the test waits for the grouped text 38,000.
        until("the balance") { b.mboundView10.text.toString() == "38,000" }
        until("the recent trades") { home(main).homeViewModel.tradeList.value!!.size == 2 }
        // The list must be laid out before findViewHolderForAdapterPosition can return the first
        // row.
        AccountRun.idle()
        val first = b.recyclerviewRecentlyTradeList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Seoul Station Cafe", first.findViewById<TextView>(R.id.tv_store).text.toString())
        assertFalse("a member is not offered the sign-up", b.mboundView3.isShown)

        click(b.toggleButtonBalance)
        assertEquals(false, home(main).homeViewModel.isShowBalance.value)
        // The read defaults to true, so this passes only if false was actually stored.
        assertFalse(SharedPreferencesOnKeystore.getBoolean(Const.SHARED_SHOW_TRIPPAY_BALANCE, true))
        main.finish()
        val again = ShellRun.main()
        // A new main screen starts hidden, so the choice outlives the screen that made it.
        assertEquals(false, home(again).homeViewModel.isShowBalance.value)
    }

    @Test
    fun loggedOutWalletAndPresentOpenSignUpAndChargeWaitsForAWallet() {
        ShellRun.fresh()
        val main = ShellRun.main()
        val b = ShellRun.binding<FragmentHomeBindingImpl>(home(main))
        // An empty list from ShellRun.blankTappedImages over the whole window is the pass
        // condition.
        assertEquals(emptyList<String>(), ShellRun.blankTappedImages(main.window.decorView))
        click(b.mboundView15)
        // nextStartedActivity takes each intent off the queue, so the next check sees only the
        // second button's intent.
        assertEquals(JoinActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        click(b.mboundView16)
        assertEquals(JoinActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        click(b.mboundView12)
        // The charge button starts nothing for a user without a wallet.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
