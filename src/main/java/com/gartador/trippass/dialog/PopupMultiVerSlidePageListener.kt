/*
 * Keeps a CircleIndicator in step with a ViewPager2: each time a page becomes selected, the dot at
 * that page's position is selected.
 */
package com.gartador.trippass.dialog

import androidx.viewpager2.widget.ViewPager2
import com.gartador.trippass.custom.CircleIndicator

/////////////////////////////////////////////////////////////////////////
// 스크롤로 페이징 이벤트
/////////////////////////////////////////////////////////////////////////
class PopupMultiVerSlidePageListener(_indicator: CircleIndicator?) : ViewPager2.OnPageChangeCallback() {
    private val indicator : CircleIndicator? = _indicator

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The zero-based page index goes straight to selectDot.
        indicator!!.selectDot(position)
    }
}
