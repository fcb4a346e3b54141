/*
 * Response pairing a result code and message with a nullable list of AccountListModel entries.
 */
package com.gartador.trippass.apimodel

import com.gartador.trippass.ui.mypage.model.AccountListModel
import java.util.ArrayList

data class AccountList_Data (
  var retCode : String,
  var retMsg : String,
  var retData: ArrayList<AccountListModel>?
)
