/*
 * Describes a parameter read with Gson, where name and description come from the "name" and
 * "description" JSON keys and Type maps lowercase type strings to enum values. TypedValue.create
 * turns a raw string into a holder chosen by the type, and the holder's value is null when parsing
 * fails.
 */
package io.channel.plugin.android.model.api

import io.channel.com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.NameDescI18nEntity

internal data class ParamDefinition(
    @SerializedName("name")
    override val defaultName: String,
    @SerializedName("description")
    override val defaultDescription: String?,
    val type: Type = Type.Unknown,
    val required: Boolean,
    val choices: List<Choice>?,
    val autoComplete: Boolean?,
    val alfDescription: String?,
    override val nameDescI18nMap: Map<String, NameDesc>? = null,
) : NameDescI18nEntity {

    /**
     * Joins name and description, so a null description gives an id such as "limit-null", and two
     * definitions with the same pair share one id.
     */
    val id: String
        get() = "$defaultName-$defaultDescription"

    sealed interface TypedValue<T> {
        val value: T?

        companion object {
            fun create(type: Type, value: kotlin.String): TypedValue<*> {
                return when (type) {
                    Type.String -> String(value)
                    Type.Int -> Int(value.toIntOrNull())
                    // Lowercasing first lets "TRUE" parse to true, and any text other than true or
                    // false gives null.
                    Type.Bool -> Bool(value.lowercase().toBooleanStrictOrNull())
                    Type.Float -> Float(value.toFloatOrNull())
                    Type.Unknown -> String(null)
                }
            }
        }

        data class String(override val value: kotlin.String?) : TypedValue<kotlin.String?>
        data class Int(override val value: kotlin.Int?) : TypedValue<kotlin.Int?>
        data class Bool(override val value: Boolean?) : TypedValue<Boolean?>
        data class Float(override val value: kotlin.Float?) : TypedValue<kotlin.Float?>
    }

    enum class Type {
        @SerializedName("string")
        String,
        @SerializedName("int")
        Int,
        @SerializedName("bool")
        Bool,
        @SerializedName("float")
        Float,
        Unknown
    }
}
