/*
 * Keeps auth token entities in one EntityMapState. reset() resets that map, and get() looks up
 * this class's instance through the Store base.
 */
package io.channel.plugin.android.store

import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.EntityMapState
import io.channel.plugin.android.store.model.AuthTokenEntity

class AuthTokenStore : Store() {
	val authTokens: EntityMapState<AuthTokenEntity> = EntityMapState()

	override fun reset() {
		authTokens.reset()
	}

	companion object {
		@JvmStatic
		fun get(): AuthTokenStore {
			// The cast throws ClassCastException if getInstance hands back another type.
			return getInstance(AuthTokenStore::class.java) as AuthTokenStore
		}
	}
}
