/*
 * Describes a color either as a literal ARGB int or as a color resource id with an alpha ratio, as
 * two sealed cases callers can match on.
 */
package io.channel.plugin.android.model.color

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.FloatRange
import io.channel.plugin.android.util.ColorUtils

sealed class ColorSpec {
    companion object {
        @JvmField val TRANSPARENT: ColorSpec = Argb(Color.TRANSPARENT)
        @JvmField val BLACK: ColorSpec = Argb(Color.BLACK)
        @JvmField val WHITE: ColorSpec = Argb(Color.WHITE)
    }

    data class Argb(@ColorInt val colorInt: Int) : ColorSpec() {
        /**
         * Returns a new Argb built by ColorUtils.setAlpha and leaves this instance unchanged.
         */
        fun withAlpha(rate: Double): Argb = Argb(
            ColorUtils.setAlpha(colorInt, rate)
        )
    }

    data class Semantic @JvmOverloads constructor(
        @ColorRes val colorResId: Int,
        @FloatRange(from = 0.0, to = 1.0) val alphaRatio: Double = 1.0
    ) : ColorSpec() {
        init {
            // FloatRange is only an annotation, so this check enforces the range at runtime; for
            // example, 1.5 throws IllegalArgumentException.
            require(alphaRatio in 0.0..1.0) {
                "alphaRatio must be between 0.0 and 1.0 [input : $alphaRatio]"
            }
        }
    }
}
