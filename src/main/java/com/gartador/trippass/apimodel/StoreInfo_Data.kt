/*
 * Holds one store's details as strings: a result code and message, name, address, phone, image
 * fields and GPS coordinates.
 */
package com.gartador.trippass.apimodel

data class StoreInfo_Data(
    var retCode:String,
    var retMsg:String,
    var storeName:String,
    var storeShortExplain:String,
    var storeAddress:String,
    var telNo:String,
    var normanImage:String,
    var detailImage:String,
    var InfoImage:String,
    var SlideImage:String,
    var GPS_lat:String,
    var GPS_lon:String
)
