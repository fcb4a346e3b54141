/*
 * Carries a handling's id and type under the JSON keys "id" and "type".
 */
package io.channel.plugin.android.model.api

import io.channel.com.google.gson.annotations.SerializedName

internal data class HandlingInfo(
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String,
) {
    /**
     * Copies the id and type from a Handling.
     */
    constructor(
        handling: Handling,
    ) : this(
        id = handling.id,
        type = handling.type,
    )
}
