/*
 * Holds one store entry as a data class of twelve mutable String fields, so even the GPS fields
 * keep text, not numbers.
 */
package com.gartador.trippass.ui.home.model

data class RecommendModel (

    var IDX : String,
    var storeIDX :  String,
    var storeName : String,
    var storeShortExplain : String,
    var storeAddress :String,
    var telNo : String,
    var detailImage : String,
    var InfoImage : String,
    var SlideImage : String,
    var storeIntroImage : String,
    var GPS_lat : String,
    var GPS_lon : String

)
