/*
 * Resolves a color resource to its ARGB int through ContextCompat, which applies the context's
 * theme on newer platforms.
 */
package com.dordavel.channel.plugin.android.util

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ResUtils {
    @JvmStatic
    @ColorInt
    fun getColor(context: Context, @ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)
}
