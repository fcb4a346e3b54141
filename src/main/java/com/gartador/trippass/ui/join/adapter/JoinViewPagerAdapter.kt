/*
 * Feeds a ViewPager2 from a fragment list used as a stack: pages are pushed and popped at the end,
 * and each page's id is its fragment's hash code.
 */
package com.gartador.trippass.ui.join.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class JoinViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    var fragments = ArrayList<Fragment>()
    var fmIds: List<Long> = fragments.map { it.hashCode().toLong() }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        notifyItemInserted(fragments.size - 1)
    }

    fun removeFragment() {
        // After removeLast the size equals the removed index (3 pages become 2, so position 2 is
        // reported); an empty list throws here.
        fragments.removeLast()
        notifyItemRemoved(fragments.size)
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragments.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Must agree with containsItem so the pager can match ids to the fragments it retains.
     */
    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
