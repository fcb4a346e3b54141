/*
 * Holds the choices with an optional description and error as an overlay state.
 */
package io.channel.plugin.android.feature.chat.overlay

import io.channel.plugin.android.feature.chat.command.input.CommandParamStateType
import io.channel.plugin.android.model.api.Choice

internal data class ChoicesState(
    val description: String?,
    val errorState: CommandParamStateType.Error?,
    val choices: List<Choice>,
) : OverlayState {
    /**
     * Both flags sit outside the constructor, so copy() can't change them.
     */
    override val showTitle: Boolean = true
    override val showList: Boolean = true
}
