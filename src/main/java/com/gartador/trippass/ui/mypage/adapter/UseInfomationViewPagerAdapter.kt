/*
 * Backs a ViewPager2 with a plain list of fragment instances. Pages must be added through
 * addFragment before the pager asks for them.
 */
package com.gartador.trippass.ui.mypage.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The usage guide's pages, in the order they are added.
 */
class UseInfomationViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    var fragments: ArrayList<Fragment> = ArrayList()

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance itself rather than a new one, so each position always maps
        // to the fragment added at that index.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        // The page count is simply the list size; an empty list shows no pages.
        return fragments.size
    }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }
}
