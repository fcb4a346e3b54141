/*
 * Holds the editing state of a slash command: the command, one state per entered or required
 * parameter, the offered choices, the focused element and a processing flag. The companion parses
 * text such as "a:1 b:2" into parameter states, and asPlainText writes them back in that
 * name:value form. Body properties are computed from the constructor values, so each copy, such as
 * the one updateParamState returns, recomputes them.
 */
package io.channel.plugin.android.feature.chat.command.input

import io.channel.plugin.android.model.api.Choice
import io.channel.plugin.android.model.api.Command
import io.channel.plugin.android.model.api.ParamDefinition

internal data class CommandInputState(
    val command: Command,
    val paramStates: List<CommandParamState>,
    val choices: List<Choice>,
    val focusedElement: FocusedElement?,
    val isProcessing: Boolean,
) {

    companion object {
        /**
         * Starts with no choices, nothing focused and not processing; with the default empty text
         * only required parameters appear, with empty values.
         */
        fun create(command: Command, plainText: String = ""): CommandInputState {
            return CommandInputState(
                command,
                parseParams(plainText, command.paramDefinitions.orEmpty()),
                emptyList(),
                null,
                false
            )
        }

        fun parseParams(plainText: String, paramDefinitions: List<ParamDefinition>): List<CommandParamState> {
            // {name}:{value} {name}:{value} {name}:{value}
            val regex = """([^ :]+:[^:]*(?![^ ]*:))""".toRegex()

            val matches = regex
                .findAll(plainText)
                .toList()

            // Flattens the matches into tokens, splitting on each colon and keeping it as its own
            // token, with one space token between matches: "a:1" and "b:2" become a, :, 1, space,
            // b, :, 2.
            val items = matches
                .mapIndexed { index, result ->
                    result.value.split(":").mapIndexed innerMap@ { i, s ->
                        if (i != result.value.split(":").lastIndex) {
                            return@innerMap listOf(s.trimStart(), ":")
                        }

                        return@innerMap listOf(s)
                    }.flatten().run {
                        if (index != matches.lastIndex) {
                            this + listOf(" ") // 공백도 포함해서 구분해준다.
                        } else {
                            this
                        }
                    }
                }
                .flatten()
                .toMutableList()

            if (items.isEmpty()) {
                return paramDefinitions.mapNotNull {
                    if (it.required) {
                        CommandParamState(
                            it,
                            "",
                            IntRange.EMPTY,
                            focused = false,
                            confirmed = false,
                        )
                    } else null
                }
            }

            val paramStates = mutableListOf<CommandParamState>()
            // Definitions are removed once matched, so a repeated name is read as value text: "a:1
            // a:2" gives a single a with value "1 a:2".
            val paramDefinitionCopy = paramDefinitions.toMutableList()
            var state: CommandParamState? = null
            var nameTurn = true
            var i = 0
            while (i <= items.lastIndex) {
                var item = items[i]
                // Looked up for every token, so a value token equal to a still unmatched name ends
                // the current value.
                val index = paramDefinitionCopy.indexOfFirst { it.name == item }

                if (nameTurn) {
                    // 파라미터 이름 차례인데 맞는걸 찾지 못하면 패스
                    if (index != -1) {
                        state = CommandParamState(
                            param = paramDefinitionCopy[index],
                            inputValue = "",
                            range = IntRange.EMPTY,
                            focused = false,
                            confirmed = false
                        )
                        paramDefinitionCopy.removeAt(index)
                        nameTurn = false
                    }
                } else {
                    // 이름 바로 뒤에 오는 ':'는 값에 포함하지 않는다.
                    if (item == ":" && state?.inputValue == "") {

                    } else {
                        // A remaining name closes the current parameter; the loop continues
                        // without advancing, so the same token is read again as a name.
                        if (index != -1) {
                            if (state != null) {
                                // Trimming drops the space token added between pairs, and the
                                // range is placed at the end of the value.
                                val trimmedValue = state.inputValue.trim()
                                paramStates.add(
                                    state.copy(
                                        inputValue = trimmedValue,
                                        range = IntRange(
                                            trimmedValue.length,
                                            trimmedValue.length
                                        )
                                    )
                                )
                                state = null
                            }
                            nameTurn = true
                            continue
                        } else if (state != null) {
                            val newValue = state.inputValue + item
                            state = state.copy(
                                inputValue = state.inputValue + item,
                                range = IntRange(newValue.length, newValue.length)
                            )
                        }
                    }
                }
                i++
            }
            // The last parameter is added as built, without the trim applied to earlier ones.
            state?.let {
                paramStates.add(it)
            }
            // Required definitions not named in the text are appended after the parsed ones with
            // empty values; optional ones are left out.
            paramDefinitionCopy.forEach { definition ->
                if (definition.required) {
                    val item = CommandParamState(
                        param = definition,
                        inputValue = "",
                        range = IntRange.EMPTY,
                        focused = false,
                        confirmed = false
                    )
                    paramStates.add(item)
                }
            }

            return paramStates
        }
    }

    sealed interface FocusedElement {
        data class Param(
            val id: String
        ) : FocusedElement

        object Placeholder : FocusedElement
    }

    /**
     * 앞에 슬래시 붙은 명령어 이름.
     */
    val commandNameWithPrefix = "/${command.name}"

    /**
     * 포커스 상태인 파라미터.
     */
    val focusedParameter = paramStates.firstOrNull {
        // Picks the first parameter state whose definition id equals the focused Param's id.
        it.param.id == (focusedElement as? FocusedElement.Param)?.id
    }

    /**
     * 포커스 상태인 요소가 무엇이건 상관없이 placeholder를 붙여줄 수 있는 상태.
     */
    val placeholderState: CommandPlaceholderType? =
        if (paramStates.isEmpty()) {
            // 파라미터가 하나도 없을 때만 바로 실행되는 상태
            if (command.paramDefinitions.orEmpty().any { it.required }) {
                // With no parameter states, any required definition gives ExistRequired; otherwise
                // the command can run directly.
                CommandPlaceholderType.ExistRequired
            } else {
                CommandPlaceholderType.ExecuteDirectly
            }
        } else {
            // With states present, ExistParameter means the command defines more parameters than
            // are shown, e.g. 3 definitions and 2 states; equal counts give null.
            if ((command.paramDefinitions?.size ?: 0) > paramStates.size) {
                CommandPlaceholderType.ExistParameter
            } else null
        }

    /**
     * 명령어와 파라미터를 평문 텍스트로 변환.
     */
    fun asPlainText(): CharSequence {
        // Produces "/name a:1 b:2" with a space before each pair, the form parseParams reads back;
        // values are written untrimmed.
        return StringBuilder().apply {
            append(commandNameWithPrefix)

            if (paramStates.isNotEmpty()) {
                val paramsAsString = paramStates
                    .map { it.param.name to it.inputValue }
                    .joinToString(" ", prefix = " ") { (name, value) ->
                        "$name:$value"
                    }

                append(paramsAsString)
            }
        }
    }

    fun createParamMap(): Map<String, ParamDefinition.TypedValue<*>> {
        val inputParamMap = mutableMapOf<String, ParamDefinition.TypedValue<*>>()
        // Keys by defaultName rather than name, with trimmed values converted by the definition's
        // type; states sharing a defaultName keep the last one.
        paramStates.forEach { state ->
            inputParamMap[state.param.defaultName] = ParamDefinition.TypedValue.create(
                state.param.type,
                state.inputValue.trim(),
            )
        }

        return inputParamMap
    }

    fun updateParamState(newParamState: CommandParamState): CommandInputState {
        val paramDefinitions = paramStates.map {
            it.param
        }
        // Matches by equality of the definition, so a replaced state keeps its position; an
        // unknown definition is appended at the end.
        val index = paramDefinitions.indexOf(newParamState.param)

        val list = paramStates.toMutableList()
        if (index >= 0) {
            list[index] = newParamState
        } else {
            list.add(newParamState)
        }

        return copy(
            paramStates = list.toList(),
        )
    }

}
