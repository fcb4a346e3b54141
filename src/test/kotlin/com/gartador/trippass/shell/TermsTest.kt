/*
 * Opens terms pages from My page's list and from home's footer and checks the URL each
 * WebUrlActivity's WebView loads. loaded polls the shadow WebView's last loaded URL, because a
 * page's address comes from the backend's term list after its screen opens. Expected URLs are
 * built from backend.baseUrl, so they follow wherever the backend replacement listens. The last
 * test starts WebUrlActivity directly with a banner intent and checks the floating charge button
 * against itemSupplyType.
 */
package com.gartador.trippass.shell

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.gartador.trippass.R
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.account.AccountRun
import com.gartador.trippass.account.AccountRun.click
import com.gartador.trippass.account.AccountRun.opened
import com.gartador.trippass.account.AccountRun.until
import com.gartador.trippass.databinding.ActivityMyPageBindingImpl
import com.gartador.trippass.databinding.FragmentHomeBindingImpl
import com.gartador.trippass.ui.home.HomeFragment
import com.gartador.trippass.ui.home.WebUrlActivity
import com.gartador.trippass.ui.mypage.MyPageActivity
import com.gartador.trippass.ui.mypage.UseTermsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The terms from My page's list and home's footer (UseTermsActivity, WebUrlActivity). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class TermsTest {

    /**
     * Fails through until if the WebView never loads exactly this URL.
     */
    private fun loaded(page: WebUrlActivity, url: String) =
        until("the page $url") { shadowOf(page.binding.webview).lastLoadedUrl == url }

    @Test
    fun myPageListsTheServersTermsAndARowOpensItsPage() {
        val backend = ShellRun.fresh()
        val main = ShellRun.main()
        click(main.findViewById(R.id.iv_mypage))
        val myPage = opened(main, MyPageActivity::class.java)
        click(ShellRun.binding<ActivityMyPageBindingImpl>(myPage).mboundView32)
        val terms = opened(myPage, UseTermsActivity::class.java)
        // The list is complete at the backend's 11 terms. idle then lets the RecyclerView bind its
        // rows.
        until("the terms") { terms.termsList.value!!.size == 11 }
        AccountRun.idle()
        val rows = terms.binding.recylcerTerms
        // Positions without a view holder give null and are dropped, so the wanted row must be
        // among the bound ones.
        val row = (0 until rows.adapter!!.itemCount).mapNotNull { rows.findViewHolderForAdapterPosition(it)?.itemView }
            .first { it.findViewById<TextView>(R.id.tv_title).text.toString() == "Location-Based Services" }
        click(row.findViewById(R.id.linearlayout_menu))
        val page = opened(terms, WebUrlActivity::class.java)
        // The "Location-Based Services" row opens terms_5.html.
        loaded(page, backend.baseUrl() + "page/terms_5.html")
    }

    @Test
    fun homesFooterOpensTheTermsAndPolicyTheServerNames() {
        val backend = ShellRun.fresh()
        val main = ShellRun.main()
        val home = ShellRun.binding<FragmentHomeBindingImpl>(ShellRun.page<HomeFragment>(main))
        // mboundView33 opens the policy page under the policy title and loads terms_3.html.
        click(home.mboundView33)
        val policy = opened(main, WebUrlActivity::class.java)
        assertEquals(policy.getString(R.string.policy), policy.binding.tvTitle.text.toString())
        loaded(policy, backend.baseUrl() + "page/terms_3.html")
        // The second footer link opens a new WebUrlActivity, which loads terms_2.html.
        click(home.mboundView32)
        loaded(opened(main, WebUrlActivity::class.java), backend.baseUrl() + "page/terms_2.html")
    }

    @Test
    fun aBannerPageHasAChargeButtonOnlyForTheTwoChargeTypes() {
        ShellRun.fresh()
        ShellRun.loggedIn()
        // Each call starts its own screen with the given itemSupplyType.
        fun page(type: String) = AccountRun.start(WebUrlActivity::class.java, Intent().putExtra("type", WebUrlActivity.TYPE_BANNER)
            .putExtra("vodURL", "http://127.0.0.1/coupon.html").putExtra("itemSupplyType", type))
        assertEquals(View.VISIBLE, page("900").binding.framelayoutFloat.visibility)
        assertEquals(View.VISIBLE, page("901").binding.framelayoutFloat.visibility)
        // An empty supply type hides the charge button, as would any type other than 900 and 901.
        assertEquals(View.GONE, page("").binding.framelayoutFloat.visibility)
    }
}
