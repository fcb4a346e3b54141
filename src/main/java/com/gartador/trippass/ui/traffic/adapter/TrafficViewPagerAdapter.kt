/*
 * Holds ViewPager2 pages as a list of fragments that grows and shrinks only at the end. Each
 * page's id is its fragment's hash code, so the pager can match saved pages to current ones.
 */
package com.gartador.trippass.ui.traffic.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TrafficViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle){

    var fragments = ArrayList<Fragment>()
    var fmIds: List<Long> = fragments.map { fm ->
        fm.hashCode().toLong()
    }

    fun addFragment(fragment: Fragment){
        fragments.add(fragment)
        // Rebuilt after every change so that containsItem checks the same ids that getItemId hands
        // out.
        fmIds = fragments.map { it.hashCode().toLong() }
        notifyItemInserted(fragments.size-1)
    }

    fun removeFragment(){
        fragments.removeLast()
        fmIds = fragments.map { it.hashCode().toLong() }
        // After removal, the size equals the old last index: three pages become two, and position
        // 2 is reported removed.
        notifyItemRemoved(fragments.size)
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

    override fun getItemCount(): Int {
        return fragments.size
    }

}
