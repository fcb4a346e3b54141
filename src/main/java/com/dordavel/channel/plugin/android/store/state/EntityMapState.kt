/*
 * Keeps entities keyed by id: set replaces the whole map, addAll merges into it, clear empties it;
 * a null current value counts as empty.
 */
package com.dordavel.channel.plugin.android.store.state

import io.channel.plugin.android.model.entity.Entity

/**
 * Entities by id, in the order they were added; a later entity with the same id replaces the
 * earlier one.
 */
class EntityMapState<T : Entity> : State<Map<String, T>>(emptyMap()) {

    fun set(entities: List<T>) {
        set(entities.associateBy { it.id })
    }

    /**
     * An id already present keeps its position but takes the new entity.
     */
    fun addAll(entities: List<T>) {
        set(get().orEmpty() + entities.associateBy { it.id })
    }

    fun clear() {
        set(emptyMap<String, T>())
    }
}
