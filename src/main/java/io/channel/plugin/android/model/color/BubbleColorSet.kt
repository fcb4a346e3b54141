/*
 * Pairs a text color with a background color, both as ColorSpec.
 */
package io.channel.plugin.android.model.color

internal data class BubbleColorSet(
    val textColor: ColorSpec,
    val backColor: ColorSpec
)
