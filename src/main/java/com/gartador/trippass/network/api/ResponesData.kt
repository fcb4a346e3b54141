/*
 * Gathers many kinds of response payload into one mutable holder: most fields are lists of model
 * objects, two are single model objects and two are strings. Every field gets a non-null starting
 * value in the init block, so callers can read or append without null checks.
 */
package com.gartador.trippass.network.api

import com.gartador.trippass.apimodel.Banner_Data
import com.gartador.trippass.apimodel.EmbassyCode_Data
import com.gartador.trippass.apimodel.FaceInfo_Data
import com.gartador.trippass.apimodel.Login_Data
import com.gartador.trippass.apimodel.MultiPopup_Data
import com.gartador.trippass.apimodel.My_Wallet_Data
import com.gartador.trippass.apimodel.My_Wallet_List_Data
import com.gartador.trippass.apimodel.NationCode_Data
import com.gartador.trippass.apimodel.NoticeDetail_Data
import com.gartador.trippass.apimodel.Notice_Data
import com.gartador.trippass.apimodel.PassportQr_Data
import com.gartador.trippass.apimodel.Passport_Data
import com.gartador.trippass.apimodel.Popup_Data
import com.gartador.trippass.apimodel.TermsList_Data
import com.gartador.trippass.network.apimodel.SendCardInfo_Data

class ResponesData {
    /**
     * These properties have no initializers, so Kotlin only compiles the class because the init
     * block assigns each one.
     */
    var faceInfo_arr:ArrayList<FaceInfo_Data>
    var login_arr:ArrayList<Login_Data>
    var passport_qr_arr:ArrayList<PassportQr_Data>
    /**
     * passport and notice_detail hold single objects, not lists, and start as instances built with
     * no-argument constructors.
     */
    var passport:Passport_Data
    var banner_arr:ArrayList<Banner_Data>
    /**
     * benefit_arr reuses Banner_Data as its element type but is a separate list from banner_arr.
     */
    var  benefit_arr:ArrayList<Banner_Data>
    var notice_arr:ArrayList<Notice_Data>
    var notice_detail:NoticeDetail_Data
    var terms_arr:ArrayList<TermsList_Data>
    var nation_code_arr:ArrayList<NationCode_Data>
    var embassy_code_arr:ArrayList<EmbassyCode_Data>
    var popup_arr:ArrayList<Popup_Data>
    var multi_popup_arr:ArrayList<MultiPopup_Data>
    var my_wallet_arr:ArrayList<My_Wallet_Data>
    var my_wallet_list_arr:ArrayList<My_Wallet_List_Data>
    var send_card_info_arr:ArrayList<SendCardInfo_Data>
    var app_version:String
    var app_new_version:String

    /**
     * Each construction builds fresh lists, so two instances never share one list.
     */
    init {
        faceInfo_arr = arrayListOf()
        login_arr = arrayListOf()
        passport_qr_arr = arrayListOf()
        passport = Passport_Data()
        banner_arr = arrayListOf()
        benefit_arr= arrayListOf()
        notice_arr= arrayListOf()
        notice_detail= NoticeDetail_Data()
        terms_arr= arrayListOf()
        nation_code_arr= arrayListOf()
        embassy_code_arr= arrayListOf()
        popup_arr= arrayListOf()
        multi_popup_arr= arrayListOf()
        my_wallet_arr= arrayListOf()
        my_wallet_list_arr= arrayListOf()
        send_card_info_arr= arrayListOf()
        // No format is checked on either version string here.
        app_version = ""
        app_new_version = ""
    }
}
