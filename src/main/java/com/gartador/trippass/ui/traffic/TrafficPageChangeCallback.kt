/*
 * Logs each page index the traffic pager reports as selected, while TrafficFragment keeps it
 * registered.
 */
package com.gartador.trippass.ui.traffic

import androidx.viewpager2.widget.ViewPager2
import com.gartador.trippass.util.LogUtil

class TrafficPageChangeCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        LogUtil.i("viewPager2Callback "+position)
    }
}
