/*
 * Request body for calling a command: the chat, input values keyed by string (values may be null),
 * the Trigger and a language.
 */
package io.channel.plugin.android.model.request_body

import io.channel.plugin.android.model.event.Trigger

internal data class CallCommandRequestBody(
    val chat: Input,
    val input: Map<String, Any?>,
    val trigger: Trigger,
    val language: String,
) {
    data class Input(
        val id: String,
        val type: String,
    )
}
