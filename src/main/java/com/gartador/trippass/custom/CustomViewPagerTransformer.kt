/*
 * Shrinks each ViewPager2 page about its center by how far it sits from the current position.
 */
package com.gartador.trippass.custom

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class CustomViewPagerTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.apply {
            val pageWidth = width;
            val pageHeight = height;

            // Position 0 keeps full size, and a neighbor at position 1 or -1 gets 0.7.
            val scale = (1 - Math.abs(position) * 0.3f)
            scaleX = scale
            scaleY = scale
            pivotX = pageWidth * 0.5f
            pivotY = pageHeight * 0.5f
        }
    }
}
