/*
 * Keeps ChannelOperation entities, visible only inside this module, in an EntityMapState. reset()
 * resets that map, and get() looks up the instance for this class through the Store base.
 */
package io.channel.plugin.android.store

import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.EntityMapState
import io.channel.plugin.android.model.api.ChannelOperation

internal class ChannelOperationStore : Store() {
	val channelOperations: EntityMapState<ChannelOperation> = EntityMapState()

	override fun reset() {
		channelOperations.reset()
	}

	companion object {
		@JvmStatic
		fun get(): ChannelOperationStore {
			return getInstance(ChannelOperationStore::class.java) as ChannelOperationStore
		}
	}
}
