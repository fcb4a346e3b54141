package io.channel.plugin.android.model.api

/**
 * Who handles a chat: the handler's id, if any, and its type.
 */
data class Handling(
    val id: String?,
    val type: String,
)
