/*
 * Holds the current AlfWarningType in a State that starts at Auto, reached as one shared instance
 * through the base Store's getInstance keyed by this class; reset hands off to that State's own
 * reset.
 */
package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.enumerate.AlfWarningType
import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State

class AlfWarningStore: Store() {
    val alfWarningTypeState = State<AlfWarningType>(AlfWarningType.Auto)

    override fun reset() {
        this.alfWarningTypeState.reset()
    }

    companion object {
        /**
         * JvmStatic lets Java callers write AlfWarningStore.get() without going through Companion.
         */
        @JvmStatic
        fun get(): AlfWarningStore = getInstance(AlfWarningStore::class.java)
    }
}
