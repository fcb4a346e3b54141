/*
 * Holds a return code, a message, a subway info URL and two charge limits as strings.
 */
package com.gartador.trippass.apimodel

data class TrafficInfo_Data (
    var retCode : String,
    var retMsg : String,
    var subwayInfoURL : String,
    var traficCardOneChargeLimitValue : String,
    var traficCardMaxChargeLimitValue : String


)
