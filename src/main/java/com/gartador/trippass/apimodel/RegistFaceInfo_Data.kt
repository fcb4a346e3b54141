/*
 * Holds five required, mutable String properties, with equality and copy generated by the data
 * class.
 */
package com.gartador.trippass.apimodel

data class RegistFaceInfo_Data(
    var retCode: String,
    var retMsg: String,
    var faceCertification: String,
    var faceRegKey: String,
    var PIKEY: String
)
