/*
 * Derives a validation state for one command parameter from its current text. The state type is
 * computed once, at construction, so a new copy is needed whenever the input changes. Checks run
 * in order: emptiness (only when requested), then parsing against the declared type, then
 * membership in the allowed choices.
 */
package io.channel.plugin.android.feature.chat.command.input

import io.channel.plugin.android.model.api.ParamDefinition

internal data class CommandParamState(
    val param: ParamDefinition,
    val inputValue: String,
    val selection: IntRange,
    val isDynamicAdded: Boolean,
    val needEmptyValidation: Boolean,
) {
    /**
     * Empty input gives Error.Empty only when needEmptyValidation is set, and Idle otherwise, so
     * the later checks only ever see non-empty text.
     */
    val commandParamStateType: CommandParamStateType = when {
        needEmptyValidation && isEmptyError() -> CommandParamStateType.Error.Empty
        inputValue.isEmpty() -> CommandParamStateType.Idle
        isTypeError() -> CommandParamStateType.Error.Type
        isChoiceError() -> CommandParamStateType.Error.Choice
        else -> CommandParamStateType.Idle
    }

    private fun isEmptyError(): Boolean {
        return inputValue.isEmpty()
    }

    private fun isTypeError(): Boolean {
        return when {
            // Whitespace-only text is a type error for every type, String included.
            inputValue.isBlank() -> true
            param.type == ParamDefinition.Type.Unknown -> false
            param.type == ParamDefinition.Type.Int -> inputValue.toIntOrNull() == null
            param.type == ParamDefinition.Type.Float -> inputValue.toFloatOrNull() == null
            // Lowercasing lets "TRUE" or "False" pass, while "yes" or "1" still fail.
            param.type == ParamDefinition.Type.Bool -> inputValue.lowercase().toBooleanStrictOrNull() == null
            param.type == ParamDefinition.Type.String -> false
            else -> false
        }
    }

    private fun isChoiceError(): Boolean {
        val choices = param.choices ?: return false
        val choicesAsString = choices.map { it.getValueAsString() }
        // Only the input is trimmed, so " a " matches a choice of "a", but a choice stored as " a"
        // never matches.
        return !choicesAsString.contains(inputValue.trim())
    }
}
