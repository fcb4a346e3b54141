/*
 * Wraps a command's resulting action as a Wam or Web variant, each holding the matching Action
 * subtype.
 */
package io.channel.plugin.android.feature.chat.model

import io.channel.plugin.android.model.api.Action

internal sealed interface CommandActionResult {
    data class Wam(val wamAction: Action.Wam) : CommandActionResult
    data class Web(val webAction: Action.Web) : CommandActionResult
}
