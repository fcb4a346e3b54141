/*
 * Holds one recommended store's details as a single mutable value, with every field kept as a
 * String.
 */
package com.gartador.trippass.ui.home.model

/**
 * Equality, hashCode and copy cover all these properties, so changing any var alters the hash of
 * an object already used as a map key.
 */
data class RecommendSearchModel(
    var storeIDX: String,
    var storeCode: String,
    var storeName: String,
    var storeShortExplain: String,
    var storeAddress: String,
    var telNo: String,
    var homePage: String,
    var normanImage: String,
    var detailImage: String,
    var InfoImage: String,
    var SlideImage: String,
    var storeIntroImage: String,
    var GPS_lat: String,
    var GPS_lon: String,
    var ZipCode: String,
    var tripPassICON: String,
    var zeropayICON:String,
    var taxfreeICON: String,
    var pointPayRate: String,
    var timegorate: String,
    var rewordrate: String
)
