/*
 * Bundles a chat reference, a list of autocomplete arguments and a language string into one
 * request body for command autocompletion.
 */
package io.channel.plugin.android.model.request_body

import io.channel.plugin.android.feature.chat.model.AutoCompleteArg

internal data class CallCommandAutoCompleteRequestBody(
    val chat: Input,
    val input: List<AutoCompleteArg>,
    val language: String,
) {
    data class Input(
        val id: String,
        val type: String,
    )
}
