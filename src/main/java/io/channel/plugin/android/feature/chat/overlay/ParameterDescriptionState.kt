/*
 * Describes one parameter's type, whether it is required, and an optional description and error,
 * with the title shown and the list hidden.
 */
package io.channel.plugin.android.feature.chat.overlay

import io.channel.plugin.android.feature.chat.command.input.CommandParamStateType
import io.channel.plugin.android.model.api.ParamDefinition

internal data class ParameterDescriptionState(
    val description: String?,
    val errorState: CommandParamStateType.Error?,
    val required: Boolean,
    val type: ParamDefinition.Type,
) : OverlayState {
    override val showTitle: Boolean = true
    override val showList: Boolean = false
}
