/*
 * Groups three non-null strings: an ID, a name and a phone number.
 */
package com.gartador.trippass.apimodel

data class CheckPresentReceiverArr_Data(
        var receiverID: String,
        var receiverName: String,
        var receiverPhoneNo: String

)
