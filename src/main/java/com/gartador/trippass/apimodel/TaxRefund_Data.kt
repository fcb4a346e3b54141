/*
 * Holds one tax refund response: status code and message, two amount strings, and a nullable list
 * of refund rows.
 */
package com.gartador.trippass.apimodel

import com.gartador.trippass.ui.tax.model.TaxRefundModel

data class TaxRefund_Data (
    var retCode:String,
    var retMsg:String,
    var refundable_amount:String,
    var refund_completed_amount:String,
    var retData:ArrayList<TaxRefundModel>?
)
