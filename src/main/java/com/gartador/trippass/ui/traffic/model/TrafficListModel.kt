/*
 * Holds one record as twelve mutable, non-null String values, with equality, hashing, toString and
 * copy generated over all of them.
 */
package com.gartador.trippass.ui.traffic.model

data class TrafficListModel (
    var trYn: String,
    var balPost: String,
    var trAmt: String,
    var balPre: String,
    var pdpmCd: String,
    var trDtti: String,
    var trt: String,
    var balEvt: String,
    var gpsLati: String,
    var gpsLogi: String,
    var ntEp: String,
    var trDvCd: String
)
