/*
 * Backs a ViewPager2 with an in-memory fragment list changed only at its end, keying each page by
 * its fragment's hashCode. containsItem checks the cached fmIds, so both mutators rebuild that
 * cache before they notify the adapter.
 */
package com.gartador.trippass.ui.qr.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TripPayViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

    var fragments: ArrayList<Fragment> = ArrayList()
    var fmIds: List<Long> = fragments.map { it.hashCode().toLong() }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fmIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        fmIds = fragments.map { it.hashCode().toLong() }
        notifyItemInserted(fragments.size - 1)
    }

    fun removeFragment() {
        fragments.removeLast()
        // Rebuilt before notifyItemRemoved so that containsItem already leaves out the dropped id
        // when the adapter checks it.
        fmIds = fragments.map { it.hashCode().toLong() }
        notifyItemRemoved(fragments.size)
    }
}
