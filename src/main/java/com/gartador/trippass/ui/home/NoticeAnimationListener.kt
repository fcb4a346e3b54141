/*
 * When a notice animation ends, this listener shows the notice at its position in the fragment's
 * first notice text, stores that notice's idx and date in the view model, and asks the fragment to
 * animate the next position. The listener relies on the fragment's binding and its view model's
 * notice list.
 */
package com.gartador.trippass.ui.home

import android.view.animation.Animation
import com.gartador.trippass.util.LogUtil

class NoticeAnimationListener(private val position: Int, private val fragment: HomeFragment) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        // Positions cycle 0, 1, 2, 0 and so on. At 2 or above the next animation restarts at 0.
        // Otherwise it moves to position + 1.
        if (position >= 2) {
            try {
                fragment.binding.tvNoticeText1.text = fragment.homeViewModel.noticeList.value!![position].title
                fragment.homeViewModel.currentNoticeIdx.value = fragment.homeViewModel.noticeList.value!![position].idx
                fragment.homeViewModel.currentNoticeDate.value = fragment.homeViewModel.noticeList.value!![position].date
                fragment.noticeAnimation(0)
            } catch (e: Exception) {
                LogUtil.w(e.localizedMessage)
            }
        } else {
            try {
                fragment.binding.tvNoticeText1.text = fragment.homeViewModel.noticeList.value!![position].title
                fragment.homeViewModel.currentNoticeIdx.value = fragment.homeViewModel.noticeList.value!![position].idx
                fragment.homeViewModel.currentNoticeDate.value = fragment.homeViewModel.noticeList.value!![position].date
                fragment.noticeAnimation(position + 1)
            } catch (e: Exception) {
                LogUtil.w(e.localizedMessage)
            }
        }
    }
}
