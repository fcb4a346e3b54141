/*
 * Carries a return code, a message and a nullable list of charge entries.
 */
package com.gartador.trippass.apimodel

import com.gartador.trippass.ui.mypage.model.ChargeListModel

data class ChargeList_Data(
     var retCode : String
   , var retMsg : String
   , var retData : ArrayList<ChargeListModel>?
    )
