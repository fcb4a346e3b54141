/*
 * Describes how handling a chat action ended: closing a Wam by id, a success that opens a web URL
 * or a Wam with its request body, or a failure with a message, each carrying the Cause that led to
 * it.
 */
package io.channel.plugin.android.feature.chat.model

internal sealed interface ActionHandledResult {
    val cause: Cause

    data class Close(val wamId: String) : ActionHandledResult {
        /**
         * Close is fixed to WamEvent, so callers never pass a cause.
         */
        override val cause: Cause = Cause.WamEvent
    }

    sealed interface Success : ActionHandledResult {
        data class Web(override val cause: Cause, val url: String) : Success
        data class Wam(
            override val cause: Cause,
            val appId: String,
            val wamId: String,
            val wamDataRequestBody: WamDataRequestBody
        ) : Success
    }

    sealed interface Fail : ActionHandledResult {
        class Error(override val cause: Cause, val message: String) : Fail
    }

    enum class Cause {
        Message,
        Input,
        WamEvent
    }
}
