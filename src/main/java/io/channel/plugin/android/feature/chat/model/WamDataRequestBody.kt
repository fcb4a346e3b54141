/*
 * Groups free-form wam arguments, agent settings, and primitive identifiers with tokens into one
 * value.
 */
package io.channel.plugin.android.feature.chat.model

data class WamDataRequestBody(
    val wamArgs: Map<String, Any>,
    val agentArgs: AgentArgs,
    val primitive: Primitive,

    ) {
    data class AgentArgs (
        val wamId: String,
        val language: String,
        val appearance: String,
    )

    data class Primitive(
        val wamName: String,
        val channelId: String,
        val chatType: String,
        val chatId: String,
        val appId: String,
        val accessToken: String,
        val refreshToken: String,
    )
}
