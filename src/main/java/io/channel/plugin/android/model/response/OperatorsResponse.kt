/*
 * Carries managers from a response; update adds them to ManagerStore's operators collection.
 */
package io.channel.plugin.android.model.response

import com.dordavel.channel.plugin.android.model.repo.BaseRepo
import com.dordavel.channel.plugin.android.store.ManagerStore
import io.channel.plugin.android.model.api.Manager

internal data class OperatorsResponse(
    val managers: List<Manager>
) : BaseRepo() {
    override fun update() {
        // Adds every manager in list order and removes none first.
        ManagerStore.get().operators.addAll(this.managers)
    }
}
