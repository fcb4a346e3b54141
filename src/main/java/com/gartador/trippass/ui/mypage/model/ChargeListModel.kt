package com.gartador.trippass.ui.mypage.model

/**
 * One charge in a ChargeList_Data reply, with the fields ChargeListAdapter shows.
 */
data class ChargeListModel(
    var transType                 : String,
    var transTypeName                 : String,
    var stopChk                 : String,
    var transMoney                 : String,
    var transSysDate                 : String,
    var couponBalance                 : String
)
