/*
 * Implementers expose updatedAt as a Long; no time unit is fixed here.
 */
package com.dordavel.channel.plugin.android.model.entity

/**
 * A model that carries the time it was last updated.
 */
interface UpdatableEntity {
    val updatedAt: Long
}
