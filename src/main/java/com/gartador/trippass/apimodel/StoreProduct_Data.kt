/*
 * Pairs an item name and code with a result code and message, all kept as strings.
 */
package com.gartador.trippass.apimodel

data class StoreProduct_Data(
    var retCode:String,
    var retMsg:String,
    var itemName:String,
    var itemCode:String
)
