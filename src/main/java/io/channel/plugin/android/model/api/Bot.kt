/*
 * A bot identified only by its id, its Entity key.
 */
package io.channel.plugin.android.model.api

import io.channel.plugin.android.model.entity.Entity

data class Bot(
    override val id: String,
) : Entity
