/*
 * Carries the account token that is sent when creating an auth token.
 */
package io.channel.plugin.android.model.request_body

internal data class CreateAuthTokenRequestBody(
    val accountToken: String,
)
