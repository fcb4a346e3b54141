/*
 * Color helpers for views.
 */
package io.channel.plugin.android.util

import androidx.annotation.ColorInt
import kotlin.math.roundToInt

object ColorUtils {
    /**
     * The same color with its alpha set to rate (0.0 to 1.0) of full opacity.
     */
    @JvmStatic
    @ColorInt
    fun setAlpha(@ColorInt color: Int, rate: Double): Int {
        // 0.5 gives 128 after rounding; rates outside 0 to 1 are clamped, so 1.5 gives 255.
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, (rate * 255).roundToInt().coerceIn(0, 255))
    }
}
