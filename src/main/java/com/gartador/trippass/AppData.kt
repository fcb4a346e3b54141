/*
 * Holds plain mutable fields with no locking or change notification, so readers see a change only
 * when they next read the field.
 */
package com.gartador.trippass

import com.gartador.trippass.network.apimodel.CardBuyInfo_Data

/**
 * App-wide state the screens share through MyApp.APPDATA: which lists must be fetched again, the
 * coupons chosen for a charge, the installed version code and whether the passport step is skipped.
 */
class AppData {
    var refreshMyWallet = true
    var refreshHomeWallet = true
    var refreshTrafficList = true
    var isNoPassportExecute = false
    var cardBuyInfoArr = ArrayList<CardBuyInfo_Data>()
    var appVer = ""
}
