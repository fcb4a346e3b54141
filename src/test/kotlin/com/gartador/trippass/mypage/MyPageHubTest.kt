/*
 * Checks the my-page hub, app settings, the language choice and the developer screen reached
 * through hidden taps. Each test logs in or out through MyPageRun, opens screens with open(), and
 * drives them by calling their click handlers directly. Results are read from three places: the
 * next started intent, the stored preferences in SharedPreferencesOnKeystore, and the dialog or
 * toast in front. The dialogField extension at the end finds the developer password field by
 * waiting for the dialog that holds it.
 */
package com.gartador.trippass.mypage

import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import com.gartador.trippass.DeveloperModeActivity
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.const_.Const
import com.gartador.trippass.ui.join.JoinActivity
import com.gartador.trippass.ui.main.MainActivity
import com.gartador.trippass.ui.mypage.AppSettingActivity
import com.gartador.trippass.ui.mypage.AutoChargeActivity
import com.gartador.trippass.ui.mypage.MyPageActivity
import com.gartador.trippass.ui.mypage.viewmodel.AppSettingViewModel
import com.gartador.trippass.mypage.MyPageRun.open
import com.gartador.trippass.mypage.MyPageRun.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** The my-page hub, app settings, the app language, the hidden developer screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class MyPageHubTest {

    @Test
    fun hubSendsALoggedOutVisitorToSignUpAndShowsTheMembersPassport() {
        // loggedOut() gets a session key but never logs in, so the hub treats the user as a
        // visitor.
        MyPageRun.loggedOut()
        val visitor = open(MyPageActivity::class.java)
        visitor.onClickAutoCharge(visitor.binding.root)
        // started() waits for pending work and then takes the next started intent.
        assertEquals(JoinActivity::class.java.name, started()!!.component!!.className)

        // Logs in on the same server and opens a fresh hub, which now knows the member.
        MyPageRun.logIn()
        val member = open(MyPageActivity::class.java)
        assertEquals("DOE JANE", member.viewModel.name.value)
        member.onClickAutoCharge(member.binding.root)
        assertEquals(AutoChargeActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun appSettingsStoreTheAlertSwitchAndOfferTheUpdateTheServerHas() {
        // A server update level of "2" yields VERSION_NEW, while "1" in the next test yields
        // VERSION_OK.
        MyPageRun.loggedIn().state().version.NewVerLv = "2"
        val settings = open(AppSettingActivity::class.java)
        // The switch is set before its handler runs because the handler stores the switch's
        // checked state. The stored false is then read with a default of true, so a missing value
        // would also fail.
        settings.binding.checkAdv.isChecked = false
        settings.onClickAlarmAdv(settings.binding.checkAdv)
        assertFalse(SharedPreferencesOnKeystore.getBoolean(Const.SHARED_ALARM_SET_ADV, true))

        assertEquals(AppSettingViewModel.VERSION_NEW, settings.viewModel.versionStatus.value)
        settings.onClickUpdate(settings.binding.root)
        // The update button opens the store page for the app's own package.
        assertEquals("market://details?id=" + settings.packageName, started()!!.dataString)
    }

    @Test
    fun updateIsOfferedOnlyForAHigherServerVersion() {
        MyPageRun.loggedIn().state().version.NewVerLv = "1"
        val settings = open(AppSettingActivity::class.java)
        assertEquals(AppSettingViewModel.VERSION_OK, settings.viewModel.versionStatus.value)
    }

    @Test
    fun languageChoiceReloadsTheContentAndRestartsTheAppInIt() {
        MyPageRun.loggedIn()
        val page = open(MyPageActivity::class.java)
        page.onClickLanguage(page.binding.root)
        // tapInDialog waits until the language dialog shows the Japanese row, then taps it.
        MyPageRun.tapInDialog(R.id.linear_japanese)

        val restart = started()!!
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // The restart into MainActivity carries lang=true.
        assertTrue(restart.getBooleanExtra("lang", false))
        assertEquals("ja", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // Choosing Japanese stores the country as JP and the country code as JPN.
        assertEquals("JP", SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY, ""))
        assertEquals("JPN", SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, ""))
    }

    @Test
    fun developerScreenOpensAfterTheTapsAndPasswordAndStoresItsSwitches() {
        MyPageRun.loggedIn()
        val page = open(MyPageActivity::class.java)
        // Five title taps enable the counter, and ten developer taps then open the password
        // dialog.
        repeat(5) { page.onClickTitle(page.binding.root) }
        repeat(10) { page.onClickDevelopMode(page.binding.root) }
        // dialogField waits for the dialog holding et_password before the password is typed.
        MyPageRun.dialogField().setText("dev1004")
        MyPageRun.tapInDialog()
        assertEquals(DeveloperModeActivity::class.java.name, started()!!.component!!.className)

        val developer = open(DeveloperModeActivity::class.java)
        developer.binding.checkScreenCapture.isChecked = false
        developer.onClickScreenCapture(developer.binding.checkScreenCapture)
        assertFalse(SharedPreferencesOnKeystore.getBoolean(Const.SHARED_DEVELOPER_MODE_PREVENT_SCREEN_CAPTURE, true))
    }

    @Test
    fun developerTapsCountOnlyAfterFiveTitleTapsAndAWrongPasswordIsRefused() {
        MyPageRun.loggedIn()
        val page = open(MyPageActivity::class.java)
        // Four title taps are not enough, so the ten developer taps that follow open no dialog.
        repeat(4) { page.onClickTitle(page.binding.root) }
        repeat(10) { page.onClickDevelopMode(page.binding.root) }
        assertNull(com.gartador.trippass.AppRunner.dialog())

        // This fifth title tap completes the count together with the earlier four, so the next ten
        // taps do open the dialog.
        page.onClickTitle(page.binding.root)
        repeat(10) { page.onClickDevelopMode(page.binding.root) }
        MyPageRun.dialogField().setText("dev1005")
        MyPageRun.tapInDialog()
        // A wrong password gives this toast, compared verbatim, and starts no screen.
        assertEquals("비밀번호가 일치하지 않습니다.", ShadowToast.getTextOfLatestToast())
        assertNull(started())
    }
}

/**
 * The password field of the dialog in front, found once a dialog holding et_password shows, within
 * dialogWith's 15-second wait.
 */
private fun MyPageRun.dialogField(): EditText = dialogWith(R.id.et_password).findViewById(R.id.et_password)
