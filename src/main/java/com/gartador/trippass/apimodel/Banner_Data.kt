/*
 * Plain class, not a data class, so equality stays by reference.
 */
package com.gartador.trippass.apimodel

class Banner_Data (
    var imageFileName : String,
    var imageURL : String,
    var vodURL : String,
    var linkURL : String,
    var itemSupplyType : String
  ){}
