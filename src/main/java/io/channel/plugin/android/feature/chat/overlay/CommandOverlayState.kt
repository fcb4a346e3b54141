/*
 * Lists commands as an overlay state with the title hidden and the list shown; both are constants.
 */
package io.channel.plugin.android.feature.chat.overlay

import io.channel.plugin.android.model.api.Command

internal data class CommandOverlayState(
    val commands: List<Command>,
) : OverlayState {
    override val showTitle: Boolean = false
    override val showList: Boolean = true
}
