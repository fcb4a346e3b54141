/*
 * Carries an access and refresh token pair with their expiry values, with JSON keys mapped by
 * Gson's SerializedName. It can also rebuild a token from a stored AuthTokenEntity.
 */
package io.channel.plugin.android.model.api

import io.channel.com.google.gson.annotations.SerializedName
import io.channel.plugin.android.store.model.AuthTokenEntity

internal data class AuthToken(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_at")
    val expiresAt: Long,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("refresh_token_expires_at")
    val refreshTokenExpiresAt: Long,
    val scope: List<String>
) {

    companion object {

        fun fromEntity(authTokenEntity: AuthTokenEntity): AuthToken {
            // Scope is rebuilt from the entity's ids in a fixed order: channelId c1 and userId u2
            // give [channel-c1, user-u2].
            val scope = listOf("channel-${authTokenEntity.channelId}", "user-${authTokenEntity.userId}")
            return AuthToken(
                accessToken = authTokenEntity.accessToken,
                expiresAt = authTokenEntity.accessTokenExpiresAt,
                refreshToken = authTokenEntity.refreshToken,
                refreshTokenExpiresAt = authTokenEntity.refreshTokenExpiresAt,
                scope = scope
            )
        }
    }
}
