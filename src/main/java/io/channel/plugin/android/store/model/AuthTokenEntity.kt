/*
 * Builds a stored token entity from an AuthToken and an app id by pulling channel and user ids out
 * of its scope strings. It also reports whether each token has passed its expiry time.
 */
package io.channel.plugin.android.store.model

import io.channel.plugin.android.model.api.AuthToken
import io.channel.plugin.android.model.entity.Entity
import io.channel.plugin.android.util.TimeUtils

data class AuthTokenEntity(
	val channelId: String,
	val userId: String,
	val appId: String,
	val accessToken: String,
	val accessTokenExpiresAt: Long,
	val refreshToken: String,
	val refreshTokenExpiresAt: Long,
) : Entity {

	/**
	 * The three ids are joined with dashes; channel 7, user 42 and app a1 give "7-42-a1".
	 */
	override val id: String get() = "$channelId-$userId-$appId"

	fun isAccessTokenExpired(): Boolean {
		// The comparison is strictly greater, so a token whose expiry equals the current timestamp
		// still counts as valid.
		return TimeUtils.getCurrentTimestamp() > accessTokenExpiresAt
	}

	fun isRefreshTokenExpired(): Boolean {
		return TimeUtils.getCurrentTimestamp() > refreshTokenExpiresAt
	}

	companion object {
		internal fun of(authToken: AuthToken, appId: String): AuthTokenEntity {
			val scopes = authToken.scope

			// The first scope containing "channel" wins, so "channel-7" gives "7". With no match,
			// "" passes through and yields "".
			val channelIdMeta = scopes.find { it.contains("channel") } ?: ""
			val channelId = getMetaInScope(channelIdMeta)

			val userIdMeta = scopes.find { it.contains("user") } ?: ""
			val userId = getMetaInScope(userIdMeta)

			return AuthTokenEntity(
				channelId = channelId,
				userId = userId,
				appId = appId,
				accessToken = authToken.accessToken,
				accessTokenExpiresAt = authToken.expiresAt,
				refreshToken = authToken.refreshToken,
				refreshTokenExpiresAt = authToken.refreshTokenExpiresAt,
			)
		}

		// Returns the second dash-separated part of the scope, or "" if there is none
		private fun getMetaInScope(scope: String): String {
			val split = scope.split("-")
			// Parts after the second are dropped, so "user-42-x" gives "42".
			return if (split.size > 1) split[1]
			else ""
		}
	}
}
