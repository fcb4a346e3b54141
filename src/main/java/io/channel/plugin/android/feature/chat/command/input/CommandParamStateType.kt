/*
 * Both levels are sealed, so a when over these states can be exhaustive without an else branch.
 */
package io.channel.plugin.android.feature.chat.command.input

/**
 * Whether a command parameter's input is fine (Idle) or which check it fails.
 */
sealed interface CommandParamStateType {
    object Idle : CommandParamStateType

    sealed interface Error : CommandParamStateType {
        object Empty : Error
        object Type : Error
        object Choice : Error
    }
}
