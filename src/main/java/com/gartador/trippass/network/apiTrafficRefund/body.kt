package com.gartador.trippass.network.apiTrafficRefund

import com.google.gson.annotations.SerializedName

import java.util.HashMap

/**
 * Each field is set only when its exact key is in data. Matching is case-sensitive: "miderenFee"
 * would not fill EBCARDfee. Unknown keys are skipped, and an absent key leaves its field null.
 */
class body( data: HashMap<String, String>) {

    var userID:String? = null              // 회원아이디
    var cardNo:String? = null              // 교통카드 결제시 사용한 은행카드번호
    var traficCardNo:String? = null         // 환불 금액을 입금 받을 교통카드
    var orgApprovalNo:String? = null        // 교통카드 결제시 원승인번호
    var orgApprovalDate:String? = null    // 교통카드 결제시 원승인일자
    var passNo:String? = null              // 고유식별번호 (BOX번호)
    var orgChargeValue:String? = null     // 교통카드 결제시 원결체금액
    var EBCARDfee:String? = null           // MIDEREN 수수료
    var refundFee:String? = null           // MIDEREN 환불수수료
    var refundPayment:String? = null      // 환불금액
    var buyPrice:String? = null           // 교통카드 결제시 원결체금액
    var cardBalance:String? = null        // 교통카드 금액 (교통카드 결제시는 결제 받았던 그대로의 금액)
    /**
     * Only retCode and retMsg carry explicit names. The other fields use their property names
     * under Gson's default naming, so renaming them changes the JSON keys.
     */
    @SerializedName("retCode")
    var retCode:String? = null             // 카드 결재 / 환불  결과값 ("0" 일 경우 성공)
    @SerializedName("retMsg")
    var retMsg:String? = null              // 카드 결재 / 환불  결과 메세지

    init {
        // Iteration order is irrelevant because each key sets a distinct field and map keys are
        // unique.
        for( k in data.keys ){
            when(k){
                "userID"-> this.userID  = data.get(k)
                "cardNo"-> this.cardNo = data.get(k)
                "traficCardNo"-> this.traficCardNo = data.get(k)
                "orgApprovalNo"-> this.orgApprovalNo = data.get(k)
                "orgApprovalDate"-> this.orgApprovalDate = data.get(k)
                "passNo"-> this.passNo = data.get(k)
                "orgChargeValue"-> this.orgChargeValue = data.get(k)
                "EBCARDfee"-> this.EBCARDfee = data.get(k)
                "refundFee"-> this.refundFee = data.get(k)
                "refundPayment"-> this.refundPayment = data.get(k)
                "buyPrice"-> this.buyPrice = data.get(k)
                "cardBalance"-> this.cardBalance = data.get(k)
                "retCode"-> this.retCode = data.get(k)
                "retMsg"-> this.retMsg = data.get(k)
            }
        }
    }
}
