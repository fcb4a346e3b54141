/*
 * Holds one account transaction detail as plain text: a result code and message plus transfer,
 * fee, bank and traffic-card fields.
 */
package com.gartador.trippass.apimodel

/**
 * All 33 properties are mutable, non-nullable Strings, amounts included, so callers must parse
 * them before doing arithmetic; equals and hashCode use every property.
 */
data class AccountDetail_Data (
	var retCode:String,
	var retMsg:String,
	var IDX:String,
	var RgDate:String,
	var transType:String,
	var lordpayTitle:String,
	var manTitle:String,
	var calcType:String,
	var transMoney:String,
	var ipkumMoney:String,
	var payMoney:String,
	var remitFee:String,
	var AccountNo:String,
	var BankNo:String,
	var ReceptMan:String,
	var ApprovalNo:String,
	var retApprovalNo:String,
	var SysDate:String,
	var sendUserName:String,
	var sendUserPhone:String,
	var cardCost:String,
	var payFee:String,
	var receiverName:String,
	var bankName:String,
	var bankAccountNo:String,
	var bankMoney:String,
	var bankDate:String,
	var bankApprovalNo:String,
	var trafficCardNo:String,
	var trafficCardCost:String,
	var trafficPayFee:String,
	var trafficEBFee:String,
	var trafficPayAccount:String
)
