package com.gartador.trippass.apimodel

/**
 * Every field defaults to empty, so an instance needs no arguments.
 */
class NoticeDetail_Data {
    var noticeTitle : String=""
    var textNotice : String=""
    var imageNotice : String=""
    var urlNotice : String=""
    var noticeTypeName : String=""
    var noticeICON:String=""
}
