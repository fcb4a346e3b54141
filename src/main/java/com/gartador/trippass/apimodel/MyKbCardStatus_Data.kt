package com.gartador.trippass.apimodel

/**
 * All five fields are required strings, including expiration date and state.
 */
data class MyKbCardStatus_Data (
    var retCode : String,
    var retMsg : String,
    var card_number : String,
    var expiration_date : String,
    var state : String
)
