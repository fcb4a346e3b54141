/*
 * Holds the request header values, copying each constructor argument into a mutable nullable
 * property of the same name.
 */
package com.gartador.trippass.network.apiChargeCard

class header(sessionKey:String, UUID:String,APIID:String ,apkType:String, partnerID: String,
             countryCode:String, socketCMD:String, queryCMD:String,queryRetType: String, TimeStemp:String, terminalNo:String) {
/**
 * The parameters are non-null, so every field starts set, but each may later be assigned null.
 */
var sessionKey:String?=sessionKey
var UUID:String?=UUID
var APIID:String?=APIID
var apkType:String?=apkType
var partnerID:String?=partnerID
var countryCode:String?=countryCode
var socketCMD:String?=socketCMD
var queryCMD:String?=queryCMD
var queryRetType:String?=queryRetType
var TimeStemp:String?=TimeStemp
var terminalNo:String?=terminalNo
}
