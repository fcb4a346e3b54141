/*
 * Drives home's banner pager, the banner web page and the benefit list through Robolectric, and
 * checks which screen each tap starts and what that screen shows. ShellRun.fresh() returns the
 * backend, and its baseUrl() is the prefix of every expected address. ShellRun.loggedIn() is
 * called before ShellRun.main() whenever a test needs a member. bannerPage starts
 * WebBannerActivity directly with hand-built extras, so the floating button can be tested for one
 * itemSupplyType without going through home.
 */
package com.gartador.trippass.shell

import android.content.Intent
import android.view.View
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.account.AccountRun
import com.gartador.trippass.account.AccountRun.click
import com.gartador.trippass.account.AccountRun.dialogText
import com.gartador.trippass.account.AccountRun.opened
import com.gartador.trippass.databinding.FragmentHomeBindingImpl
import com.gartador.trippass.ui.home.BenefitListActivity
import com.gartador.trippass.ui.home.HomeFragment
import com.gartador.trippass.ui.home.WebBannerActivity
import com.gartador.trippass.ui.wallet.ChargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Home's banners and benefits, their list, and the banner pages with their charge button (WebBannerActivity). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class BannerTest {

    @Test
    fun aChargeEventBannerOpensItsPageWhoseButtonChargesAndSeeAllListsEventsAndBenefits() {
        val backend = ShellRun.fresh()
        ShellRun.loggedIn()
        val main = ShellRun.main()
        val home = ShellRun.binding<FragmentHomeBindingImpl>(ShellRun.page<HomeFragment>(main))
        // Runs before the pager is read. findViewHolderForAdapterPosition returns null for a
        // position that has not been laid out, and the !! below would then throw.
        AccountRun.idle()
        // ViewPager2 keeps its pages in a RecyclerView, which is its first child. The cast reaches
        // that RecyclerView so the holder of the current item can be clicked.
        val pages = home.viewpagerBanner.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        click(pages.findViewHolderForAdapterPosition(home.viewpagerBanner.currentItem)!!.itemView)
        val page = opened(main, WebBannerActivity::class.java)
        // The banner shown first is the charge event, so its page loads event_charge.html under
        // the backend's address.
        assertEquals(backend.baseUrl() + "image/Banner/event_charge.html", page.url)
        assertEquals(View.VISIBLE, page.binding.framelayoutFloat.visibility)
        assertEquals(page.getString(R.string.charge_trippass), page.binding.tvFloat.text.toString())
        click(page.binding.framelayoutFloat)
        // nextStartedActivity takes the next started intent off Robolectric's queue, so this sees
        // only what the floating button started.
        assertEquals(ChargeActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        // This home view opens the benefit list. The list first holds the two perk images, in that
        // order.
        click(home.mboundView29)
        val list = opened(main, BenefitListActivity::class.java)
        assertEquals(listOf(backend.baseUrl() + "image/Banner/perk_20240301_001.png", backend.baseUrl() + "image/Banner/perk_20240301_002.png"),
            list.viewModel.list.value!!.map { it.imageURL })
        // framelayoutEvent switches the list to events, whose items carry the supply types 900 and
        // 901.
        click(list.binding.framelayoutEvent)
        assertEquals(listOf("900", "901"), list.viewModel.list.value!!.map { it.itemSupplyType })
    }

    private fun bannerPage(supplyType: String): WebBannerActivity = AccountRun.start(WebBannerActivity::class.java,
        Intent().putExtra("vodURL", "http://127.0.0.1/event_transit.html").putExtra("title", "").putExtra("itemSupplyType", supplyType))

    @Test
    fun theButtonWaitsForALoginAndATransitChargeForACard() {
        ShellRun.fresh()
        val out = bannerPage("900")
        // With nobody logged in, the button of a type 900 banner is gone.
        assertEquals(View.GONE, out.binding.framelayoutFloat.visibility)
        // onClickFloat is called directly because the view is gone. No activity may start from it.
        out.onClickFloat(out.binding.framelayoutFloat)
        assertNull(shadowOf(out).nextStartedActivity)

        ShellRun.loggedIn()
        // A member on a type 901 banner gets the traffic_need_to_card dialog instead of a charge
        // screen.
        val transit = bannerPage("901")
        click(transit.binding.framelayoutFloat)
        assertEquals(transit.getString(R.string.traffic_need_to_card), dialogText())
        assertNull(shadowOf(transit).nextStartedActivity)
    }
}
