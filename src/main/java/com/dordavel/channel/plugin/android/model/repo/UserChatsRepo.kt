package com.dordavel.channel.plugin.android.model.repo

import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.Session
import com.dordavel.channel.plugin.android.model.rest.UserChat
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Manager

/**
 * A page of the user's chats with the sessions, messages, managers and bots they refer to.
 */
data class UserChatsRepo(
    val userChats: List<UserChat>?,
    val sessions: List<Session>?,
    val messages: List<Message>?,
    val managers: List<Manager>?,
    val bots: List<Bot>?,
)
