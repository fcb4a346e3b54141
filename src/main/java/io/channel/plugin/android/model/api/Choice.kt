/*
 * Holds one selectable choice parsed by Gson, whose JSON "name" fills the default name while the
 * value keeps whatever runtime type it has.
 */
package io.channel.plugin.android.model.api

import io.channel.com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.NameDescI18nEntity

internal data class Choice(
    @SerializedName("name")
    override val defaultName: String,
    private val value: Any,
    override val nameDescI18nMap: Map<String, NameDesc>?,
): NameDescI18nEntity {
    override val defaultDescription: String? = null

    /**
     * Converts the untyped value through toString, so the text depends on the runtime type Gson
     * produced.
     */
    fun getValueAsString(): String = value.toString()
}
