/*
 * Carries a result code, a message and a nullable list of recommended search entries.
 */
package com.gartador.trippass.apimodel

import com.gartador.trippass.ui.home.model.RecommendSearchModel

data class RecommendSearch_Data(
    var retCode : String,
    var retMsg : String,
    var retData : ArrayList<RecommendSearchModel>?
)
