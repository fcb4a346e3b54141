/*
 * Checks notices opened from home's ticker and from My page's full list, using notices the backend
 * holds. ShellRun.fresh() returns that backend. A test can add to backend.state().notices before
 * ShellRun.main() so that home loads them too. detail() takes the opened NoticeDetailActivity and
 * waits for its title, because the notice's text arrives after the screen opens. The second test
 * checks how blank text and a missing image are hidden.
 */
package com.gartador.trippass.shell

import android.view.View
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.account.AccountRun
import com.gartador.trippass.account.AccountRun.click
import com.gartador.trippass.account.AccountRun.opened
import com.gartador.trippass.account.AccountRun.until
import com.gartador.trippass.databinding.ActivityMyPageBindingImpl
import com.gartador.trippass.databinding.FragmentHomeBindingImpl
import com.gartador.trippass.ui.home.HomeFragment
import com.gartador.trippass.ui.home.NoticeAllActivity
import com.gartador.trippass.ui.home.NoticeDetailActivity
import com.gartador.trippass.ui.main.MainActivity
import com.gartador.trippass.ui.mypage.MyPageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.State

/** Notices, from home's ticker and from My page's list (NoticeAllActivity, NoticeDetailActivity). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class NoticeTest {

    /**
     * My page is reached through the main screen's iv_mypage button.
     */
    private fun myPage(main: MainActivity): MyPageActivity {
        click(main.findViewById(com.gartador.trippass.R.id.iv_mypage))
        return opened(main, MyPageActivity::class.java)
    }

    private fun detail(from: android.app.Activity, title: String): NoticeDetailActivity {
        val d = opened(from, NoticeDetailActivity::class.java)
        // The title fills in only after loading, so waiting for it also waits for the body and
        // date.
        until("the notice") { d.binding.tvTitle.text.toString() == title }
        return d
    }

    @Test
    fun theTickerOpensTheNewestNoticeAndMyPageListsThemAllNewestFirst() {
        ShellRun.fresh()
        val main = ShellRun.main()
        click(ShellRun.binding<FragmentHomeBindingImpl>(ShellRun.page<HomeFragment>(main)).mboundView31)
        // The ticker opens the newest notice.
        val newest = detail(main, "Service maintenance on Sunday")
        assertEquals("Charging is paused on Sunday from 02:00 to 04:00.", newest.binding.tvBody.text.toString())
        assertEquals("2024-03-15", newest.binding.tvDate.text.toString())

        val page = myPage(main)
        click(ShellRun.binding<ActivityMyPageBindingImpl>(page).mboundView29)
        val all = opened(page, NoticeAllActivity::class.java)
        // The list runs newest first by idx, so position 2 holds 301.
        assertEquals(listOf("303", "302", "301"), all.viewModel.noticeList.value!!.map { it.idx })
        AccountRun.idle()
        click(all.binding.recyclerNotice.findViewHolderForAdapterPosition(2)!!.itemView)
        // 301 is the notice titled Welcome to Trip PAY.
        detail(all, "Welcome to Trip PAY")
    }

    @Test
    fun aBlankTextAndAMissingImageAreHiddenAndAnImageIsShown() {
        val backend = ShellRun.fresh()
        backend.state().notices.add(State.Notice().apply {
            // The text is only spaces, and the image value is the folder path with no file name.
            // The test expects both to be hidden.
            noticeIDX = "304"; noticeTitle = "New stores"; rgDate = "2024-03-20"; textNotice = "  "; imageNotice = "image/Notice/"
        })
        backend.state().notices.add(State.Notice().apply {
            noticeIDX = "305"; noticeTitle = "Spring event"; rgDate = "2024-03-21"; textNotice = "Charge and win."
            // With idx 305 and the latest date, this one becomes the newest notice, which the
            // ticker opens.
            imageNotice = "image/Notice/notice_305.png"
        })
        val main = ShellRun.main()
        val ticker = ShellRun.binding<FragmentHomeBindingImpl>(ShellRun.page<HomeFragment>(main)).mboundView31
        click(ticker)
        val withImage = detail(main, "Spring event")
        assertEquals(View.VISIBLE, withImage.binding.ivPicture.visibility)

        // The ticker shows only the newest notice, so notice 304 is opened directly with its idx
        // and date extras.
        val blank = AccountRun.start(NoticeDetailActivity::class.java,
            android.content.Intent().putExtra("idx", "304").putExtra("date", "2024-03-20"))
        until("the notice") { blank.binding.tvTitle.text.toString() == "New stores" }
        // Text of only spaces counts as blank, so the body is hidden.
        assertEquals(View.GONE, blank.binding.tvBody.visibility)
        // An image path with no file is hidden, while 305's full path was shown.
        assertEquals(View.GONE, blank.binding.ivPicture.visibility)
    }
}
