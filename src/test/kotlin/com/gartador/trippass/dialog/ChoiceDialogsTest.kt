/*
 * Tests three choices made in dialogs, against the stub backend with a logged-in member. Rows and
 * buttons are found by their labels or ids in the window of whichever dialog is showing. The
 * wallet test seeds two gifts whose issue and expiry dates sort in opposite orders, then switches
 * CouponBoxActivity's sort twice. Each time it checks the card order, the tick in the sort dialog
 * and the label in the view model. The language test seeds a popup and picks a language in
 * AppSettingActivity. It checks the stored country and language, the app locale, the popups kept
 * and the restart into MainActivity. The last test taps each of the find-password dialog's three
 * controls in turn.
 */
package com.gartador.trippass.dialog

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.gartador.trippass.AppRunner
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.account.AccountRun
import com.gartador.trippass.account.AccountRun.click
import com.gartador.trippass.account.AccountRun.labelled
import com.gartador.trippass.account.AccountRun.start
import com.gartador.trippass.account.AccountRun.until
import com.gartador.trippass.const_.Const
import com.gartador.trippass.ui.join.FindPasswordActivity
import com.gartador.trippass.ui.join.FindPasswordEmailActivity
import com.gartador.trippass.ui.join.LoginActivity
import com.gartador.trippass.ui.main.MainActivity
import com.gartador.trippass.ui.mypage.AppSettingActivity
import com.gartador.trippass.ui.mypage.CouponBoxActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.BackendServer
import stubs.backend.State

/**
 * Choices made in dialogs, from the screens that open them: the wallet's sort order (Dialogs.showTBoxSort), the
 * language of app settings (Dialogs.showLanguage), and the find-password dialog's two buttons
 * (Dialogs.showIconPopupTwoButtonMenuVer2, one callback each).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class ChoiceDialogsTest {

    /**
     * Reset in setUp, and seeded with wallet gifts and popups before any screen starts.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AccountRun.fresh()
        AccountRun.loggedIn()
    }

    /**
     * The window of the dialog AppRunner reports as showing; the non-null assertions make a test
     * stop at once if no dialog is open.
     */
    private fun dialog(): View = AppRunner.dialog()!!.window!!.decorView

    @Test
    fun theSortChosenReordersTheWalletAndIsShownAsItsLabel() {
        // Builds a gift that uses its number as both giftNo and IDX, with a fixed cost and issue
        // type, so only the two dates used for sorting vary.
        fun reward(no: String, issued: String, ends: String) = State.Gift().apply {
            giftNo = no; IDX = no; cost = 1000; giftIssueType = "95"; rgDate = issued; endDate = ends
        }
        val gifts = server.state().members[AccountRun.ID]!!.wallet.gifts
        // The first gift is issued earlier but expires later than the second, so the two sorts
        // give opposite orders.
        gifts.add(reward("9501000000000001", "2026-01-10", "2027-06-30"))
        gifts.add(reward("9501000000000002", "2026-03-01", "2027-01-31"))
        val box = start(CouponBoxActivity::class.java)
        fun order() = box.viewModel.cardList.value!!.map { it.cardNumber }
        // Expiry is the starting order, so the gift that expires sooner, the second one added,
        // comes first.
        until("the rewards by expiry") { order() == listOf("9501000000000002", "9501000000000001") }

        box.onClickFilter(box.binding.root)
        // When the dialog opens, its expiry tick is visible, marking the order in use.
        assertEquals(View.VISIBLE, dialog().findViewById<View>(R.id.iv_expire).visibility)
        click(labelled(dialog(), "Issue date"))
        // Sorting by issue date moves the earlier-issued first gift to the front, and the label
        // becomes the issue-date string.
        until("the rewards by issue") { order() == listOf("9501000000000001", "9501000000000002") }
        assertEquals(box.getString(R.string.t_box_issue_date), box.viewModel.timeOrderStr.value)

        box.onClickFilter(box.binding.root)
        // On reopening, the tick has moved to issue, so the dialog reflects the last choice.
        assertEquals(View.VISIBLE, dialog().findViewById<View>(R.id.iv_issue).visibility)
        click(labelled(dialog(), "Expiry date"))
        until("the rewards by expiry again") { order() == listOf("9501000000000002", "9501000000000001") }
        assertEquals(box.getString(R.string.t_box_expire_date), box.viewModel.timeOrderStr.value)
    }

    @Test
    fun aLanguageChosenInAppSettingsStoresItsCountryReloadsInItAndRestartsTheApp() {
        // A popup for the country chosen later is seeded, so the app's popup data can be checked
        // for it afterwards.
        server.state().popups.add(State.Popup().apply {
            IDX = "61"; rgDate = "2024-03-01"; natID = "TWN"; textMsg = "Taiwan"; imgURL = "image/Popup/tw.png"; startDate = "2024-03-01"
        })
        val settings = start(AppSettingActivity::class.java)
        // Idle lets the settings screen finish its start-up work before the Language row is
        // tapped.
        AccountRun.idle()
        click(labelled(settings, "Language"))
        // each language is a row tapped by its name, and only the language in use (English by default) is ticked
        val row = labelled(dialog(), "Chinese (Traditional)")
        // The row found by its label must be the traditional Chinese container and must be laid
        // out with a height, not a hidden view.
        assertEquals(R.id.linear_chinese_traditional, row.id)
        assertTrue(row.height > 0)
        val ticks = listOf(R.id.iv_korean, R.id.iv_english, R.id.iv_chinese_simple, R.id.iv_chinese_traditional,
            R.id.iv_japanese, R.id.iv_vietnam, R.id.iv_thailand, R.id.iv_mongo)
        // isShown filters the eight tick views down to the visible ones, and only English's
        // remains.
        assertEquals(listOf(R.id.iv_english), ticks.filter { dialog().findViewById<View>(it).isShown })
        click(row)

        // Choosing a row starts MainActivity with the lang extra set, and the settings screen
        // finishes.
        until("the restart") { shadowOf(settings).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        assertTrue(shadowOf(settings).nextStartedActivity.getBooleanExtra("lang", false))
        // The choice is stored as a country code and a language code, and the application locale
        // becomes the matching tag.
        assertEquals("TWN", SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, ""))
        assertEquals("TW", SharedPreferencesOnKeystore.getString(Const.SHARED_LANGUAGE, ""))
        assertEquals("zh-TW", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // In the app's response data, only the seeded popup matches the new country.
        assertEquals(listOf("61"), MyApp.RESPONESDATA.multi_popup_arr.filter { it.natID == "TWN" }.map { it.idx })
        assertTrue(settings.isFinishing)
    }

    @Test
    fun theFindPasswordDialogsTwoButtonsOpenTheirTwoScreensAndCloseOpensNone() {
        val login = start(LoginActivity::class.java)
        // Cancel should lead to FindPasswordActivity and confirm to FindPasswordEmailActivity; the
        // close icon pairs with null because it opens no screen.
        for ((button, screen) in listOf(R.id.btn_cancel to FindPasswordActivity::class.java.name,
                R.id.btn_confirm to FindPasswordEmailActivity::class.java.name, R.id.iv_close to null)) {
            click(labelled(login, "Find pw"))
            // Each round reopens the dialog and recognises it by its passport text, since every
            // choice dismisses it.
            assertTrue(AccountRun.shows(dialog(), login.getString(R.string.find_from_passport)))
            click(dialog().findViewById(button))
            // nextStartedActivity takes the intent out of the queue, so each round sees only the
            // screen its own button started.
            assertEquals(screen, shadowOf(login).nextStartedActivity?.component?.className)
            // Every control, close included, leaves no dialog showing.
            assertNull(AppRunner.dialog())
        }
    }
}
