/*
 * Holds background, gradient and icon colors as plain Int values.
 */
package io.channel.plugin.android.model.color

internal data class ChannelButtonColorSet(
    val backgroundColor: Int,
    val gradientColor: Int,
    val iconColor: Int
)
