package com.dordavel.channel.plugin.android.open.model

/**
 * Profile values to put on a user chat, by key.
 */
data class UserChatProfileData(
    val profile: Map<String, Any?>,
)
