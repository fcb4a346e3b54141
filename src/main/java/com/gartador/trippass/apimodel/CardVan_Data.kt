/*
 * Pairs retCode and retMsg with a vanInfo that may be null.
 */
package com.gartador.trippass.apimodel

data class CardVan_Data (var retCode:String,
                         var retMsg:String,
                         var vanInfo: CardVanInfo_Data?)
