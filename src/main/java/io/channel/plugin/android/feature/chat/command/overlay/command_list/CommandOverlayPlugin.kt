/*
 * Turns chat input text into the command list for the overlay. The first word after the slash is
 * matched against command names first. It is then matched against the parameter definitions of the
 * commands that did not match by name. The combined commands are wrapped in a CommandOverlayState.
 * getOverlayState returns null until appCommands is set.
 */
package io.channel.plugin.android.feature.chat.command.overlay.command_list

import io.channel.plugin.android.extension.keywordFilterWithFieldSorting
import io.channel.plugin.android.feature.chat.overlay.CommandOverlayState
import io.channel.plugin.android.feature.chat.overlay.OverlayState
import io.channel.plugin.android.model.api.ParamDefinition

internal class CommandOverlayPlugin {
    var appCommands: List<AppCommand> = emptyList()
        set(value) {
            // Keeps the list sorted by command name, so later stable sorts break ties in name
            // order.
            field = value.sortedBy { it.command.name }
        }

    fun getOverlayState(text: CharSequence): OverlayState? {
        if (appCommands.isEmpty()) {
            return null
        }

        if (!text.startsWith('/')) {
            return null
        }

        // Only the text before the first space is matched: "/ab cd" gives the prefix "ab", and "/"
        // or "/ cd" gives an empty prefix.
        val split = text.removePrefix("/").split(" ")
        val prefix = split[0]

        // An empty prefix lists every command, ordered by app name, then command name, then app
        // id.
        if (prefix.isEmpty()) {
            return appCommands
                .sortedWith(compareBy({ it.app.name }, { it.command.name }, { it.app.id }))
                .map { it.command }
                .let(::CommandOverlayState)
        }

        // command 에서 keyword filter 적용
        val commandFiltered = appCommands
            .keywordFilterWithFieldSorting(prefix) { it.command.name }

        // command filtered 이후 command’s paramDefinition
        val defFiltered = appCommands
            .minus(commandFiltered.toSet())
            .fold(mutableListOf<ParamDefinition>()) { acc, cur ->
                val list = cur.command.paramDefinitions ?: emptyList()
                acc.addAll(list)
                acc
            }
            .keywordFilterWithFieldSorting(
                keyword = prefix,
                sortedByField = { it.name }
            )
            .map { it.id }

        // 못찾은 command 에 한해서 paramDefinition 기준 filtered 수행
        val commandFilteredWithDef = appCommands
            .minus(commandFiltered.toSet())
            .filter {
                // A command qualifies if the id of any of its definitions survived the definition
                // filter.
                it.command.paramDefinitions?.firstOrNull {
                    defFiltered.contains(it.id)
                } != null
            }

        // overlay 순서 결정 시 id 기준으로 sort 된 array 필요
        return (commandFiltered + commandFilteredWithDef.sortedWith(
            compareBy { appCommand ->
                appCommand.command.paramDefinitions
                    ?.filter { defFiltered.contains(it.id) }
                    ?.minOf { defFiltered.indexOf(it.id) }
            }
        )).map { it.command }
            .ifEmpty { null }
            ?.let(::CommandOverlayState)
    }
}
