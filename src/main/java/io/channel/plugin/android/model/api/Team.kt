/*
 * Holds one team record that implements both Entity and UpdatableEntity, overriding their id and
 * updatedAt members.
 */
package io.channel.plugin.android.model.api

import com.dordavel.channel.plugin.android.model.entity.UpdatableEntity
import io.channel.plugin.android.model.entity.Entity

data class Team(
    override val id: String,
    val name: String,
    val managerIds: List<String>,
    val channelOperationId: String,
    override val updatedAt: Long,
) : Entity, UpdatableEntity
