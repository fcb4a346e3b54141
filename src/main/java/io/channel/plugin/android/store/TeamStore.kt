/*
 * Keeps Team entities in an EntityMapState. get() looks up the instance by this class through
 * Store, and reset() empties the map with clear().
 */
package io.channel.plugin.android.store

import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.EntityMapState
import io.channel.plugin.android.model.api.Team

class TeamStore : Store() {
	val teams : EntityMapState<Team> = EntityMapState()

	override fun reset() {
		teams.clear()
	}

	companion object {
		@JvmStatic
		fun get(): TeamStore {
			return getInstance(TeamStore::class.java) as TeamStore
		}
	}
}
