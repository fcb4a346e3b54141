/*
 * Mutable data holder for a banner's URLs, title, body and supply type.
 */
package com.gartador.trippass.ui.home.model

data class BannerModel(
    var imageURL:String,
    var vodUrl:String,
    var linkUrl:String,
    var title:String,
    var body:String,
    var itemSupplyType : String
)
