/*
 * Builds a plain-text summary of a message, or returns null when the message has no chat id.
 */
package io.channel.plugin.android.model.api

import com.dordavel.channel.plugin.android.model.rest.Message
import io.channel.plugin.android.util.MessageParserUtils

internal fun Message.getPlainText2(): String? {
    val chatId = chatId ?: return null
    // Falls back in order: parsed block text, then web page URL, then bracketed bot button labels,
    // such as "[Yes], [No]".
    return blocks?.takeIf { it.isNotEmpty() }
        ?.let {
            MessageParserUtils.parseBlocks(it, marketing, chatId)?.plainText
        }
        ?: webPage?.url
        ?: supportBotButtons?.takeIf { it.isNotEmpty() }
            ?.joinToString(", ") {
                "[${MessageParserUtils.parseText(it.text, chatId)}]"
            }
}
