/*
 * Lists parameter definitions as an overlay state; title and list are always shown, set outside
 * the constructor.
 */
package io.channel.plugin.android.feature.chat.overlay

import io.channel.plugin.android.model.api.ParamDefinition

internal data class ParameterOverlayState(
    val parameterDefinitions: List<ParamDefinition>,
) : OverlayState {
    override val showTitle: Boolean = true
    override val showList: Boolean = true
}
