/*
 * Describes a bot handling a conversation that serves both as a profile with an optional avatar
 * and as a localizable named entity, with Gson filling the default name from "name".
 */
package io.channel.plugin.android.model.api

import io.channel.com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.NameDescI18nEntity
import io.channel.plugin.android.model.entity.ProfileEntity

internal data class HandlingBot(
    @SerializedName("name")
    override val defaultName: String,
    override val avatarUrl: String?,
    override val nameDescI18nMap: Map<String, NameDesc>?,
): ProfileEntity,
    NameDescI18nEntity {

    /**
     * Nothing is read from JSON for it, so the default description is always null.
     */
    override val defaultDescription: String? = null

    // Both interfaces declare a name; the localized one is used
    override val name: String?
        get() = super<NameDescI18nEntity>.name
}
