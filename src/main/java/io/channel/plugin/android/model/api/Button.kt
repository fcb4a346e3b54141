/*
 * Holds a button's title, color variant and the Action it triggers.
 */
package io.channel.plugin.android.model.api

internal data class Button(
    val title: String,
    val colorVariant: String,
    val action: Action
)
