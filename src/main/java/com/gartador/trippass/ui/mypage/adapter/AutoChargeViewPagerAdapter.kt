/*
 * Keeps a list of fragments for a ViewPager2 and lets the caller append a page or drop the last
 * one, notifying the pager each time. Item ids come from each fragment's hashCode. fmIds mirrors
 * those ids so containsItem can tell FragmentStateAdapter which pages still exist.
 */
package com.gartador.trippass.ui.mypage.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class AutoChargeViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    var fragments: ArrayList<Fragment> = arrayListOf()

    var fmIds: List<Long> =
        fragments.mapIndexed { index, _ -> fragments[index].hashCode().toLong() }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        // fmIds is rebuilt after every change so that containsItem agrees with the current list.
        fmIds = fragments.map { it.hashCode().toLong() }
        notifyItemInserted(fragments.size - 1)
    }

    fun removeFragment() {
        fragments.removeLast()
        fmIds = fragments.map { it.hashCode().toLong() }
        // Throws if the list is empty. After removal, size equals the old last index, which is the
        // slot that was removed.
        notifyItemRemoved(fragments.size)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return (fmIds.contains(itemId))
    }
}
