/*
 * Opens the store map and the usage guide from home's buttons without logging in. It checks the
 * addresses their web views load and how the guide pages. ShellRun.fresh() returns the backend
 * whose baseUrl() is the prefix of the expected addresses. Each opened screen is taken from the
 * one that started it, so the map's guide is looked up from the map and not from main.
 */
package com.gartador.trippass.shell

import androidx.viewpager2.widget.ViewPager2
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.account.AccountRun.click
import com.gartador.trippass.account.AccountRun.opened
import com.gartador.trippass.databinding.ActivityHybridStoreMapBindingImpl
import com.gartador.trippass.databinding.ActivityUseInformationBindingImpl
import com.gartador.trippass.databinding.FragmentHomeBindingImpl
import com.gartador.trippass.ui.home.HomeFragment
import com.gartador.trippass.ui.hybrid.HybridStoreMapActivity
import com.gartador.trippass.ui.hybrid.HybridUseManualActivity
import com.gartador.trippass.ui.mypage.UserManualActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Home's store map with its guide (HybridStoreMapActivity, HybridUseManualActivity) and the usage guide. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class GuideTest {

    /**
     * Reads the HomeFragment page's binding from the main screen, the same way each time it is
     * needed.
     */
    private fun home(main: com.gartador.trippass.ui.main.MainActivity) =
        ShellRun.binding<FragmentHomeBindingImpl>(ShellRun.page<HomeFragment>(main))

    @Test
    fun homesMapOpensTheStoreMapInTheUsersLanguageAndItsGuide() {
        val backend = ShellRun.fresh()
        val main = ShellRun.main()
        click(home(main).mboundView13)
        val map = opened(main, HybridStoreMapActivity::class.java)
        val b = ShellRun.binding<ActivityHybridStoreMapBindingImpl>(map)
        // lastLoadedUrl records the last loadUrl call. lang=USA is expected here with no language
        // chosen in the test.
        assertEquals(backend.baseUrl() + "map/store.php?lang=USA", shadowOf(b.webview).lastLoadedUrl)
        click(b.mboundView3)
        val guide = opened(map, HybridUseManualActivity::class.java)
        // The map's guide loads info/map in its own web view.
        assertEquals(backend.baseUrl() + "info/map", shadowOf(guide.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun theUsageGuideTurnsFivePagesAndNextOnTheLastCloses() {
        ShellRun.fresh()
        val main = ShellRun.main()
        click(home(main).mboundView14)
        val guide = opened(main, UserManualActivity::class.java)
        val b = ShellRun.binding<ActivityUseInformationBindingImpl>(guide)
        val pager = guide.findViewById<ViewPager2>(R.id.viewpager)
        // The guide has five pages, indexed 0 to 4.
        assertEquals(5, pager.adapter!!.itemCount)
        // Each press of the same button moves one page on, e.g. the first press goes from 0 to 1
        // and the fourth reaches 4.
        for (page in 1..4) {
            click(b.mboundView2)
            assertEquals(page, pager.currentItem)
        }
        assertFalse(guide.isFinishing)
        // On page 4, the last page, the button finishes the guide instead of paging.
        click(b.mboundView2)
        assertTrue(guide.isFinishing)
    }
}
