/*
 * Wraps a single goodCount, which is held as a String rather than a number.
 */
package com.gartador.trippass.apimodel

data class LikeCount_Data(
        var goodCount : String
)
