package com.gartador.trippass.ui.mypage.model

/**
 * One row of the point-account history (MyApi.getAccountList), as AccountManageAdapter shows it.
 */
data class AccountListModel(var rIDX: String, var IDX: String, var rgDate: String, var transType: String, var transMoneyName: String, var calcType: String,
                            var transMoney: String, var ipkumMoney: String, var payMoney: String, var accountValance: String, var sysDate: String)
