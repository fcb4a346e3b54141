/*
 * Appends to the builder the source substring from startIndex up to endIndex (exclusive), followed
 * by one separator character.
 */
package com.gartador.trippass.dialog

object StringAppender {

    @JvmStatic
    fun appendRange(source: String?, startIndex: Int, endIndex: Int, builder: StringBuilder, char: Char) :Unit {
        builder.append(
            source!!.substring(startIndex, endIndex)
        ).append(char)
    }

}
