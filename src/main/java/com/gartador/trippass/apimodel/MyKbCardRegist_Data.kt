/*
 * Data class of only retCode and retMsg, both mutable, non-null strings.
 */
package com.gartador.trippass.apimodel

data class MyKbCardRegist_Data(
    var retCode: String,
    var retMsg: String) {
}
