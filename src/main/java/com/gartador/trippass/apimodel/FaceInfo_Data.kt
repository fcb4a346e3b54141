package com.gartador.trippass.apimodel

/**
 * This is a plain class, not a data class, so two instances are equal only by reference, never by
 * field values.
 */
class FaceInfo_Data(
    var faceCertification : String,     //  인증방법 타입 : N : X, Y : O
    var faceRegKey :String,             //  고객이 등록한 인증방법 타입 : [ N : X, 0 : 등록 승인, 1 : 대기, 2 : 차단 ]
    var PIKEY: String                   //  고객전자서명(new)
)
