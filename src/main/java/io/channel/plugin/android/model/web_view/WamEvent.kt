/*
 * Models web view events as a sealed set of three kinds, each with a wamId, a fixed type string
 * and its own nested attribute class.
 */
package io.channel.plugin.android.model.web_view

import io.channel.com.google.gson.annotations.SerializedName

sealed interface WamEvent {
    val type: String
    val wamId: String
    val attributes: Any?

    data class Command(
        override val wamId: String,
        override val attributes: Attributes,
    ) : WamEvent {
        // The type is set in the class body rather than the constructor, so data-class equals,
        // hashCode, toString and copy ignore it.
        override val type: String = "command"

        data class Attributes(
            val appId: String,
            val name: String,
            val params: Map<String, String>?,
        )
    }

    data class Close(
        override val wamId: String,
        override val attributes: Attributes,
    ) : WamEvent {
        override val type: String = "close"

        /**
         * A close event can embed a whole Command event, or null when it carries none.
         */
        data class Attributes(
            val wamEvent: WamEvent.Command?,
        )
    }

    data class AuthTokenUpdated(
        override val wamId: String,
        override val attributes: Attributes,
    ) : WamEvent {
        override val type: String = "onAuthTokenUpdated"

        /**
         * Gson maps the snake_case JSON keys onto these camelCase fields.
         */
        data class Attributes(
            @SerializedName("access_token")
            val accessToken: String,
            @SerializedName("expires_at")
            val expiresAt: Long,
            @SerializedName("refresh_token")
            val refreshToken: String,
            @SerializedName("refresh_token_expires_at")
            val refreshTokenExpiresAt: Long,
        )
    }
}
