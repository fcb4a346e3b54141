/*
 * Starts the app from the launcher against the backend replacement and checks where the start
 * ends. Two tests settle on MainActivity and read the home fragment's binding and view model, or
 * the app-wide locale, to see what the start loaded or applied. The other two change the phone's
 * network or the backend's version before launching. They expect the start to stay on
 * SplashActivity with a dialog whose confirm finishes the splash. AppRunner.settle returns
 * whichever screen is in front once the app rests, so the screen's type shows which path the start
 * took.
 */
package com.gartador.trippass.shell

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatDelegate
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.SplashActivity
import com.gartador.trippass.account.AccountRun.dialogConfirm
import com.gartador.trippass.account.AccountRun.dialogText
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.FragmentHomeBinding
import com.gartador.trippass.ui.home.HomeFragment
import com.gartador.trippass.ui.home.adapter.BannerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The launcher's start (session, version, preloads) on to the main screen, and the checks that stop it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class StartTest {

    @Test
    fun aNewInstallReachesHomeWithThePreloadedContent() {
        ShellRun.fresh()
        val main = ShellRun.main()
        val home = ShellRun.page<HomeFragment>(main)
        val b = ShellRun.binding<FragmentHomeBinding>(home)
        // the newest notice leads the ticker; the banners and benefits of today are in their pagers
        assertEquals("Service maintenance on Sunday", b.tvNoticeText1.text.toString())
        assertEquals(2, (b.viewpagerBanner.adapter as BannerAdapter).items.size)
        // benefitMaxPosition is held as a String. With the seed's benefits it is "2".
        assertEquals("2", home.homeViewModel.benefitMaxPosition.value)
        // logged out: the sign-up button instead of the balance
        assertEquals(android.view.View.VISIBLE, b.btnRegist.visibility)
        assertEquals(android.view.View.GONE, b.linearlayoutTrippay.visibility)
    }

    @Test
    fun theLanguageChosenBeforeIsAppliedAtTheNextStart() {
        ShellRun.fresh()
        // as the language choice stores Japanese
        SharedPreferencesOnKeystore.putString(Const.SHARED_COUNTRY_CODE, "JPN")
        SharedPreferencesOnKeystore.putString(Const.SHARED_COUNTRY, "JP")
        ShellRun.main()
        // The stored choice is applied as the application locale, whose language tag is "ja".
        assertEquals("ja", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun withoutANetworkTheSplashOnlyOffersToClose() {
        ShellRun.fresh()
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The default network is made inactive before launching, so the splash's network check
        // fails at once.
        shadowOf(cm).setDefaultNetworkActive(false)
        val splash = AppRunner.settle(AppRunner.launch(AppRunner.launcherIntent()))
        assertTrue(splash is SplashActivity)
        assertEquals(splash.getString(R.string.dialog_cant_use_network), dialogText())
        // Confirm is the only choice offered, and it finishes the splash.
        dialogConfirm()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun anInstallBelowTheServersVersionIsSentToTheStore() {
        val backend = ShellRun.fresh()
        // A minimum level of "2" puts the installed app below the server's requirement, so the
        // start stops with the forced-update dialog.
        backend.state().version.MinVerLv = "2"
        val splash = AppRunner.settle(AppRunner.launch(AppRunner.launcherIntent()))
        assertTrue(splash is SplashActivity)
        assertEquals(splash.getString(R.string.update_force), dialogText())
        dialogConfirm()
        val store = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link is built from the app's own package name.
        assertEquals("market://details?id=" + splash.packageName, store.dataString)
        assertTrue(splash.isFinishing)
    }
}
