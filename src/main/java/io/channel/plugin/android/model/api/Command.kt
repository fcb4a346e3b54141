/*
 * Describes a command parsed by Gson, mapping JSON "name" and "description" onto the default name
 * and description, with optional parameter definitions and a scope.
 */
package io.channel.plugin.android.model.api

import io.channel.com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.NameDescI18nEntity

internal data class Command(
    val appId: String,

    @SerializedName("name")
    override val defaultName: String,

    @SerializedName("description")
    override val defaultDescription: String?,

    val paramDefinitions: List<ParamDefinition>?,
    val scope: String,
    override val nameDescI18nMap: Map<String, NameDesc>? = null,
): NameDescI18nEntity {
    /**
     * Joins appId, scope and name with hyphens; for example app "a1", scope "user" and name
     * "greet" give "a1-user-greet".
     */
    val id: String
        get() = "$appId-$scope-$defaultName"
}
