/*
 * Holds IDX, RgDate, comment and SysDate, all as plain non-null strings.
 */
package com.gartador.trippass.apimodel

data class LikeRegist_Data(
        var IDX : String,
        var RgDate : String,
        var comment : String,
        var SysDate : String
)
