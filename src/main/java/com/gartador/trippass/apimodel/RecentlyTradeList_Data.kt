/*
 * Carries a result code, a message and a nullable list of recent trades.
 */
package com.gartador.trippass.apimodel

import com.gartador.trippass.ui.mypage.model.TradeListModel

data class RecentlyTradeList_Data(
    var retCode: String,
    var retMsg: String,
    var retData: ArrayList<TradeListModel>?
)
