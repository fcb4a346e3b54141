/*
 * Five non-null String fields; data-class equality and copy cover all five.
 */
package com.gartador.trippass.apimodel

data class QR_Data(
        var retCode: String,
        var retMsg: String,
        var QrType : String,
        var QRCODE : String,
        var BarCode : String,
)
