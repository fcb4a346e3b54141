/*
 * Keeps one WorkflowEntry in a State created with no initial value, is reached through getInstance
 * keyed by this class, and clears that State through its own reset.
 */
package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State
import io.channel.plugin.android.model.api.WorkflowEntry

class WorkflowEntryStore: Store() {
    val workflowEntry = State<WorkflowEntry>()

    override fun reset() {
        this.workflowEntry.reset()
    }

    companion object {
        @JvmStatic
        fun get(): WorkflowEntryStore = getInstance(WorkflowEntryStore::class.java)
    }
}
