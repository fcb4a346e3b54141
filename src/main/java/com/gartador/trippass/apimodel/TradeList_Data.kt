/*
 * Holds a return code, a message and a nullable list of TradeListModel rows.
 */
package com.gartador.trippass.apimodel

import com.gartador.trippass.ui.mypage.model.TradeListModel

data class TradeList_Data (
    var retCode: String,
    var retMsg: String,
    var retData: ArrayList<TradeListModel>?


)
