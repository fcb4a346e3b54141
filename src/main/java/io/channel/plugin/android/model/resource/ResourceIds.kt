/*
 * Maps integer keys to typed resource ids and answers lookups with null, a typed cast or a
 * caller-given fallback id.
 */
package io.channel.plugin.android.model.resource

import androidx.annotation.AnyRes

internal data class ResourceIds(private val resourceIds: Map<Int, ResourceId>) {
    operator fun get(@AnyRes id: Int): ResourceId? {
        return resourceIds[id]
    }

    fun getColorResourceId(@AnyRes id: Int): ColorResourceId? {
        val resource = resourceIds[id]
        // Null both when the key is absent and when the stored entry is not a color.
        return resource as? ColorResourceId
    }

    @AnyRes
    fun getIntResourceId(@AnyRes id: Int, @AnyRes defaultId: Int): Int {
        return resourceIds[id]?.resId ?: defaultId
    }
}
