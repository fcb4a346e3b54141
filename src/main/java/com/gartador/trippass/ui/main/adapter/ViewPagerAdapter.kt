/*
 * Supplies a ViewPager2 with pages from a list of fragments. Callers add fragments in page order,
 * then call notifyData so the pager re-reads the count.
 */
package com.gartador.trippass.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    var fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Position indexes straight into the list, so page N is the Nth fragment added.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    fun notifyData() {
        notifyDataSetChanged()
    }
}
