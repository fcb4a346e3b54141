/*
 * Drives the main screen's pop-up dialog against the backend replacement and checks what it opens
 * and what it stores. Each test starts with ShellRun.fresh and seeds or clears the backend's
 * pop-up list before ShellRun.main launches the app. It then takes the dialog from
 * AppRunner.dialog. The pager's pages can only be reached after ShellRun.layOut has measured the
 * dialog's window, because only then does its inner RecyclerView hold view holders. "Not today"
 * writes one keystore flag per pop-up, keyed by its IDX and today's date, and the next start reads
 * them and shows nothing.
 */
package com.gartador.trippass.shell

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.account.AccountRun.click
import com.gartador.trippass.account.AccountRun.until
import com.gartador.trippass.ui.home.WebBannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.State
import java.text.SimpleDateFormat
import java.util.Date

/** The server's pop-ups over the main screen, their links, and "don't show again today". */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class PopupTest {

    @Test
    fun popUpsOpenTheirLinksAndNotTodayHidesThemUntilTomorrow() {
        val backend = ShellRun.fresh()
        // This pop-up joins the seed's one, so the pager holds two pages. It has no link, which is
        // why tapping page 1 starts no activity.
        backend.state().popups.add(State.Popup().apply {
            IDX = "52"; rgDate = "2024-03-02"; apkType = "151"; textMsg = "Tax free"; imgURL = "image/Popup/popup_tax.png"
        })
        val main = ShellRun.main()
        val dialog = AppRunner.dialog()!!
        val pager = dialog.findViewById<ViewPager2>(R.id.viewpager_popup)
        assertEquals(2, pager.adapter!!.itemCount)
        ShellRun.layOut(dialog.window!!.decorView)
        val pages = pager.getChildAt(0) as RecyclerView
        // The image arrives after the dialog is shown, so the test polls until the first page's
        // ImageView has a drawable before tapping it.
        until("the pop-up's image") { pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_popup).drawable != null }

        // the first opens its page; the second has no link and stays
        click(pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_popup))
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebBannerActivity::class.java.name, web.component!!.className)
        assertEquals(backend.baseUrl() + "page/welcome.html", web.getStringExtra("vodURL"))
        // Passing false jumps straight to page 1 without animating, and the layout pass after it
        // gives that page its view holder.
        pager.setCurrentItem(1, false)
        ShellRun.layOut(dialog.window!!.decorView)
        click(pages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ImageView>(R.id.iv_popup))
        assertNull(shadowOf(main).nextStartedActivity)

        // One flag is written per pop-up, keyed by its IDX and today's date in yyyyMMdd. Here that
        // is popup_no_show_51_ and popup_no_show_52_, each followed by today's date.
        click(dialog.findViewById<View>(R.id.tv_no_show))
        assertFalse(dialog.isShowing)
        val today = SimpleDateFormat("yyyyMMdd").format(Date())
        assertTrue(SharedPreferencesOnKeystore.getBoolean("popup_no_show_51_$today", false))
        assertTrue(SharedPreferencesOnKeystore.getBoolean("popup_no_show_52_$today", false))

        // the next start shows none of them today
        main.finish()
        ShellRun.main()
        assertNull(AppRunner.dialog())
    }

    @Test
    fun closingWithoutTheTickShowsThemAgainAndNoneShowsWhenTheServerHasNone() {
        val backend = ShellRun.fresh()
        ShellRun.main()
        // Closing with tv_confirm stores no flag, so the next start shows the same dialog again.
        click(AppRunner.dialog()!!.findViewById<View>(R.id.tv_confirm))
        ShellRun.main()
        assertTrue(AppRunner.dialog()!!.findViewById<ViewPager2>(R.id.viewpager_popup) != null)
        AppRunner.dialog()!!.dismiss()

        // With the backend's list empty, the start opens no dialog at all.
        backend.state().popups.clear()
        ShellRun.main()
        assertNull(AppRunner.dialog())
    }
}
