package com.gartador.trippass.ui.traffic.model

data class IcTrafficRefundableModel(
    var rpmPsbYn: String,   //잔액환불가능여부
    var rpmPsbAmt: Int,     //가능환불잔액
    var rpmFeeAmt: Int,     //수수료금액
    var rpmMchtNo: String,  //가맹점아이디
    var cshbCrdno: String   //상점카드번호
)
