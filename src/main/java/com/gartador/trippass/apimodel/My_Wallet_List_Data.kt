package com.gartador.trippass.apimodel

class My_Wallet_List_Data(
    var IDX:String,
    var RgDate:String,
    var EndDate:String,
    var GiftNo:String,
    var Cost:String,
    var BarCode:String,
    var giftIssueType:String,
    var giftBgURL:String,
    var ApprovalNo : String,
    reward_type : String,
    reward_name : String,
) {
    /**
     * reward_type is a constructor parameter, not a property, so only rewardType exposes it.
     */
    var rewardType : String = reward_type
    var rewardName : String = reward_name
}
