/*
 * Response holder with a return code, a message and a nullable list of payment entries.
 */
package com.gartador.trippass.apimodel

import com.gartador.trippass.ui.mypage.model.PaymentListModel

data class PaymentList_Data(
    var retCode : String,
    var retMsg : String,
    var retData : ArrayList<PaymentListModel>?
)
