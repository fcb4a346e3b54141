/*
 * Walks the main screen's first start with permissions not yet granted: the permission sheet, the
 * Dexter screen it launches, the language choice on the sheet, and its close button.
 * grantWhatDexterAsks plays the system's part. It builds the activity Dexter started, checks that
 * it asked for exactly ShellRun.PERMISSIONS, grants them all and delivers the result.
 * SharedPreferencesOnKeystore values survive a second ShellRun.main() in the same test. That is
 * what lets the second start ask nothing and skip the guide.
 */
package com.gartador.trippass.shell

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.account.AccountRun.click
import com.gartador.trippass.account.AccountRun.dialogConfirm
import com.gartador.trippass.account.AccountRun.opened
import com.gartador.trippass.account.AccountRun.until
import com.gartador.trippass.const_.Const
import com.gartador.trippass.ui.main.MainActivity
import com.gartador.trippass.ui.mypage.UseInformationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** The first start's permission sheet (Dexter), its language choice and the usage guide shown once. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class FirstRunTest {

    /** The system's answer to the permissions Dexter's screen asked for: all granted. */
    private fun grantWhatDexterAsks(main: MainActivity) {
        // This is the intent main started after the sheet's confirm button, which is Dexter's own
        // screen.
        val ask = shadowOf(main).nextStartedActivity
        // The class is loaded by name from the intent's component, so the test needs no
        // compile-time reference to Dexter's classes. setup() takes it through create, start and
        // resume so that it issues its permission request.
        val dexter = Robolectric.buildActivity(Class.forName(ask.component!!.className).asSubclass(Activity::class.java), ask).setup().get()
        val request = shadowOf(dexter).lastRequestedPermission
        // The permissions are compared as sets, so only which permissions were requested matters,
        // not the order of the array.
        assertEquals(ShellRun.PERMISSIONS.toSet(), request.requestedPermissions.toSet())
        // Granting in the shadow application first means later permission checks agree with the
        // result delivered on the next line.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        // The result array is sized to the request, with one PERMISSION_GRANTED for each requested
        // permission.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Dexter's answer reaches main later, so the test waits for the sheet to close rather than
        // asserting at once.
        until("Dexter's answer") { !main.permissionDialog.isShowing }
    }

    @Test
    fun theFirstStartAsksForPermissionsThenShowsTheGuideOnce() {
        // granted = false makes the first start lack permissions, which is what shows the sheet.
        ShellRun.fresh(granted = false)
        val main = ShellRun.main()
        assertTrue(main.permissionDialog.isShowing)
        click(main.permissionDialog.findViewById(R.id.btn_confirm))
        grantWhatDexterAsks(main)
        opened(main, UseInformationActivity::class.java)
        // The guide is shown once, and the flag stored here is what marks it as seen.
        assertTrue(SharedPreferencesOnKeystore.getBoolean(Const.SHOWED_USE_INFORMATION, false))

        // the next start asks nothing and shows no guide
        main.finish()
        val again = ShellRun.main()
        // The second main starts neither Dexter nor the guide.
        assertNull(shadowOf(again).nextStartedActivity)
        // ShadowDialog keeps every dialog shown during the test. A count of 1 therefore means only
        // the first start's sheet appeared, and the second start showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.linear_language) != null })
    }

    @Test
    fun theLanguagePickedOnTheSheetIsSavedAndTheMainScreenRebuilt() {
        ShellRun.fresh(granted = false)
        val main = ShellRun.main()
        click(main.permissionDialog.findViewById(R.id.linear_language))
        // Picking Japanese saves the codes JPN and JP, finishes main and starts a new
        // MainActivity.
        click(AppRunner.dialog()!!.findViewById(R.id.linear_japanese))
        until("the main screen closes") { main.isFinishing }
        assertEquals("JPN", SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, ""))
        assertEquals("JP", SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY, ""))
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun closingTheSheetAsksThenLeavesTheApp() {
        ShellRun.fresh(granted = false)
        val main = ShellRun.main()
        click(main.permissionDialog.findViewById(R.id.linear_close))
        // Closing first asks for confirmation. Only after the confirm does main finish.
        dialogConfirm()
        assertTrue(main.isFinishing)
    }
}
