/*
 * Defines a mutable record made of one integer viewType and seventeen string fields, with no logic
 * of its own.
 */
package com.gartador.trippass.ui.mypage.model

/**
 * Every field is a var in the primary constructor, so the generated equals, hashCode and copy use
 * the current values and change when a field is reassigned.
 */
data class TradeListModel(var viewType : Int, var rIDX: String, var IDX: String, var rgDate: String, var transType: String, var transTypeName : String, var cardNo: String, var cardname: String,
                          var transMoney: String, var payChk: String, var approvalNo:String, var retType : String, var payMessage: String, var cardValance : String, var sysDate : String, var stopChck: String,
                          var storeName: String, var saleType : String)
