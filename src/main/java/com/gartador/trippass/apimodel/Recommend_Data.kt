/*
 * Holds one recommended store's details as a record of mutable text fields, with no logic of its
 * own.
 */
package com.gartador.trippass.apimodel

/**
 * Every property is a non-null String, so coordinates and rates must be parsed by callers.
 */
data class Recommend_Data(
    var IDX: String,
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
    var zeropayICON: String,
    var taxfreICON: String,
    var pointPayRate: String,
    var timegorate: String,
    var rewordrate: String
)
