/*
 * One product line whose quantity, cost, price and tax fields are strings, so arithmetic needs
 * parsing first.
 */
package com.gartador.trippass.apimodel

data class Store_Product_Data(

    var itemCode:String,
    var itemName:String,
    var qty:String,
    var cost:String,
    var price:String,
    var vat:String,
    var othertax:String

)
