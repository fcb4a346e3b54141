/*
 * Returns a new string with one character put in front, so prefixChar('0', "12") gives "012".
 */
package com.gartador.trippass.ui.traffic

object PrefixHelper
{
    fun prefixChar(charToAdd: Char, str: String): String
    {
        return "$charToAdd$str"
    }
}
