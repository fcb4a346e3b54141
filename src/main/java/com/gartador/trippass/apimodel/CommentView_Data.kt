package com.gartador.trippass.apimodel

/**
 * IDX and times are strings, so text order can differ from numeric order.
 */
data class CommentView_Data (
    var IDX: String //고유번호
    , var RgDate: String //등록 시간
    , var  comment: String //내용
    , var  SysDate: String //현재 TM시간
    , var  UserID: String //등록한사람
  )
