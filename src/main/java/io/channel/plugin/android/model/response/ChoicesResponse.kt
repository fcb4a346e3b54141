/*
 * Holds the list of choices from a response; it pushes nothing to a store.
 */
package io.channel.plugin.android.model.response

import io.channel.plugin.android.model.api.Choice

internal data class ChoicesResponse(
    val choices: List<Choice>,
)
