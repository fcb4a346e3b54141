package com.gartador.trippass.apimodel

/**
 * selected takes part in equals, so toggling it changes equality.
 */
data class NationCode_Data(
    var selected : Boolean,
    var id: String,
    var name: String

)
