package com.gartador.trippass.apimodel

/**
 * Plain class: instances compare by identity, not by their fields.
 */
class Notice_Data(
    var noticeTitle : String,
    var rgDate : String,
    var noticeICON:String,
    var noticeIDX : String
)
