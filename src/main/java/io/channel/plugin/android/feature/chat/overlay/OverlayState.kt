/*
 * Each implementer reports two independent flags, so both may be false.
 */
package io.channel.plugin.android.feature.chat.overlay

/**
 * What the overlay above the chat input shows: a title, a list, or both.
 */
interface OverlayState {
    val showTitle: Boolean
    val showList: Boolean
}
