/*
 * Keeps managers by id in operators; get returns the one shared instance through
 * Store.getInstance, and reset empties operators back to its starting empty map.
 */
package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.EntityMapState
import io.channel.plugin.android.model.api.Manager

class ManagerStore : Store() {
    val operators: EntityMapState<Manager> = EntityMapState()

    override fun reset() {
        operators.reset()
    }

    companion object {
        @JvmStatic
        fun get(): ManagerStore = getInstance(ManagerStore::class.java)
    }
}
