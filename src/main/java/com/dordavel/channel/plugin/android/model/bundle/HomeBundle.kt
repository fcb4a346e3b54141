/*
 * Merges a lounge response, a user-chats response and an optional single-chat repo into one bundle
 * of lists. Each list takes the response's entries (null treated as empty), appends the matching
 * repo entry, then drops repeated ids.
 */
package com.dordavel.channel.plugin.android.model.bundle

import com.dordavel.channel.plugin.android.model.repo.LoungeRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.Session
import com.dordavel.channel.plugin.android.model.rest.UserChat
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Manager

data class HomeBundle(
    val userChats: List<UserChat>,
    val sessions: List<Session>,
    val messages: List<Message>,
    val managers: List<Manager>,
    val bots: List<Bot>,
    val loungeMediaTypes: List<String>
) {
    companion object {
        /**
         * New instance
         */
        @JvmStatic
        fun newInstance(
            loungeResponse: LoungeRepo,
            userChatsResponse: UserChatsRepo,
            repo: UserChatRepo?
        ): HomeBundle {
            // distinctBy keeps the first element per id, so response entries win over repo
            // entries. For example, userChats with ids a and b plus a repo chat with id b gives
            // [a, b] with the response's b. A null repo leaves only the response lists. Managers
            // append the repo's whole list, and loungeMediaTypes is copied from the lounge
            // response without merging.
            return HomeBundle(
                userChats = (userChatsResponse.userChats.orEmpty() + listOfNotNull(repo?.userChat)).distinctBy { it.id },
                sessions = (userChatsResponse.sessions.orEmpty() + listOfNotNull(repo?.session)).distinctBy { it.id },
                messages = (userChatsResponse.messages.orEmpty() + listOfNotNull(repo?.message)).distinctBy { it.id },
                managers = (userChatsResponse.managers.orEmpty() + repo?.managers.orEmpty()).distinctBy { it.id },
                bots = (userChatsResponse.bots.orEmpty() + listOfNotNull(repo?.bot)).distinctBy { it.id },
                loungeMediaTypes = loungeResponse.loungeMediaTypes
            )
        }
    }
}
