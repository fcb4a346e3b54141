package com.gartador.trippass.apimodel

/**
 * Every field, amounts and dates included, is a non-null String with no default, so each value
 * must be supplied on construction, and sums such as payCard or taxRefund need parsing before
 * arithmetic. Being a data class, equals() and copy() cover all fields, card and bank details
 * included.
 */
data class WalletDetailList_Data (
        // 에러코드
    var retCode: String,
        // 결과 메시지
    var retMsg: String,
        // 취소 가능 유무(1: 불가능)
    var stopChk: String,
		// 쿠폰사용금액
    var memberTotal: String,
		// 신용카드 결제금액
    var payCard: String,
		// 즉시환급금액(소비자 환급금액)
    var taxRefund: String,
		// DC 금액
    var dcPrice: String,
		// 가맹점정보_가맹점명
	var storeInfoName: String,
		// 가맹점정보_대표자명
	var storeInfoCeo: String,
		// 가맹점정보_사업자번호
	var storeInfoBusinessNo: String,
		// 가맹점정보_주소
	var storeInfoAddress: String,
		// 가맹점정보_연락처
	var storeInfoPhoneNo: String,
        // 승인일자
    var approvalDate: String,
        // 결제종류(신용카드, 무통장입금)
    var paymentType: String,
        // 은행명
    var bankName: String,
        // 계좌번호
    var bankAccountNo: String,
        // 입금액
    var bankMoney: String,
        // 입금인
    var bankMan: String,
        // 입금예정일
    var ipkumDate: String,
        // 카드사
    var cardKind: String,
        // 카드번호
    var cardNo: String,
        // 승인번호
    var cardApprNo: String,
        // 승인일자
    var cardApprDate: String,
        // Van사명
    var cardVanName: String,
        // 거래금액
    var transMoney: String,
        // 카드잔액
    var cardValance: String,
    var appDate: String,
        // TID
    var tid: String,
        // Order No.
    var orderNo: String,
        // 원거래 승인번호
    var retApprNo: String,
        // 강제종료 사유
    var stopRemark: String,
        // 가맹점 부가정보
    var retDATA: String,
    var SalePayName: String,
        // 가맹점 운영 통화
    var currency: String
)
