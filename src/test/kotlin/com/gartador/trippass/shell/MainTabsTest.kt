/*
 * Checks the main screen's five tabs and its header. For a member, tab 2 goes through
 * CheckPasswordActivity with from=FROM_QR_PAYMENT. Only after the PIN is entered and the gate's
 * result is returned to main does the pager move to page 2. For a logged-out user, every tab but
 * home starts JoinActivity and the pager stays on 0. The last test pages through all five pages
 * with the header row above them.
 */
package com.gartador.trippass.shell

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.account.AccountRun.PIN
import com.gartador.trippass.account.AccountRun.keys
import com.gartador.trippass.account.AccountRun.opened
import com.gartador.trippass.account.AccountRun.returned
import com.gartador.trippass.account.AccountRun
import com.gartador.trippass.account.AccountRun.until
import com.gartador.trippass.databinding.ActivityMainBindingImpl
import com.gartador.trippass.ui.join.JoinActivity
import com.gartador.trippass.ui.main.MainActivity
import com.gartador.trippass.ui.password.CheckPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The five main pages behind their tabs, and the guard that sends a logged-out user to sign-up. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class MainTabsTest {

    private fun pager(main: MainActivity) = main.findViewById<ViewPager2>(R.id.viewpager)

    @Test
    fun aMemberPassesThePinGateToTripPayAndBackReturnsHome() {
        ShellRun.fresh()
        ShellRun.loggedIn()
        val main = ShellRun.main()
        assertEquals(5, main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).tabCount)

        ShellRun.tap(ShellRun.tab(main, 2))
        val gate = opened(main, CheckPasswordActivity::class.java)
        // The gate knows it was opened for QR payment through this extra.
        assertEquals(CheckPasswordActivity.FROM_QR_PAYMENT, gate.intent.getStringExtra("from"))
        keys(gate, PIN)
        until("the gate closes") { gate.isFinishing }
        // Hands the gate's result back to main, which is what moves the pager.
        returned(gate, main)
        until("the Trip PAY page") { pager(main).currentItem == 2 }

        // Back from another page returns to home instead of closing the screen.
        main.onBackPressed()
        until("the home page") { pager(main).currentItem == 0 }
    }

    @Test
    fun loggedOutEveryTabButHomeOpensSignUp() {
        ShellRun.fresh()
        val main = ShellRun.main()
        for (i in 1..4) {
            ShellRun.tap(ShellRun.tab(main, i))
            // The safe calls turn a missing intent into a failed comparison instead of a
            // null-pointer error.
            assertEquals(JoinActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
            // The pager never leaves home for a logged-out user.
            assertEquals(0, pager(main).currentItem)
        }
        ShellRun.tap(ShellRun.tab(main, 0))
        // Tapping home starts nothing.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun theHeaderIsOneRowAboveThePagesAndEachPagesTappedImagesShow() {
        ShellRun.fresh()
        ShellRun.loggedIn()
        val main = ShellRun.main()
        val row = main.findViewById<View>(R.id.iv_mypage).parent as View
        // The row holding iv_mypage is also the parent of the bell view, so both sit in one header
        // row.
        assertSame(row, ShellRun.binding<ActivityMainBindingImpl>(main).mboundView3.parent)
        assertTrue("the header stands above the pages", row.bottom <= pager(main).top)
        for (i in 0..4) {
            // false skips the scroll animation, so the page changes at once and idle() only has to
            // settle its content.
            pager(main).setCurrentItem(i, false)
            AccountRun.idle()
            assertEquals("page $i", emptyList<String>(), ShellRun.blankTappedImages(main.window.decorView))
        }
    }
}
