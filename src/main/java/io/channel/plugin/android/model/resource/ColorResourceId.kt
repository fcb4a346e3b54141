/*
 * Wraps a resource id marked as a color and resolves it to a color int through ResUtils, using the
 * caller's context.
 */
package io.channel.plugin.android.model.resource

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.dordavel.channel.plugin.android.util.ResUtils

internal class ColorResourceId(@ColorRes resId: Int) : ResourceId(resId) {
    override fun toString(): String = "ColorResourceId($resId)"

    @ColorInt
    fun getColorInt(context: Context): Int = ResUtils.getColor(context, this.resId)
}
