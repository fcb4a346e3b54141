/*
 * Data class of six non-null mutable strings; equals and copy use every field.
 */
package com.gartador.trippass.apimodel

data class CardVanInfo_Data(
    var CatID:String,
    var VANname:String,
    var VanTypeName:String,
    var vankeyname: String,
    var trsKey:String,
    var ApkName:String)
