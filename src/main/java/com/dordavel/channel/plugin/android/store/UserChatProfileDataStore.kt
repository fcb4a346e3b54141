/*
 * Keeps UserChatProfileData in a State that starts from an empty map, and is reached through
 * getInstance keyed by this class.
 */
package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.open.model.UserChatProfileData
import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State

class UserChatProfileDataStore: Store() {
    val userChatProfile = State(UserChatProfileData(emptyMap()))

    /**
     * reset leaves userChatProfile untouched, so its value is kept when this store is reset.
     */
    override fun reset() {
        //empty
    }

    companion object {
        @JvmStatic
        fun get(): UserChatProfileDataStore = getInstance(UserChatProfileDataStore::class.java)
    }
}
