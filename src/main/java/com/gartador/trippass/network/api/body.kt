/*
 * Builds a request object for JSON: it takes a HashMap of string pairs and copies each value into
 * a nullable string field whose Gson name comes from @SerializedName or, for unannotated fields,
 * from the field itself. Data flows one way: the caller fills the map, the init block matches each
 * map key against fixed literals and writes the value into the field of the same name, and Gson
 * later reads the fields. Fields whose key is absent stay null. The constructor argument is not
 * kept as a property, so after construction only the fields carry the data. Key matching is exact
 * and case-sensitive, so a caller must use the spelling written in the init block for a value to
 * reach the request.
 */
package com.gartador.trippass.network.api

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Accepts only a HashMap: a map from hashMapOf() or mutableMapOf() is accepted, because
 * LinkedHashMap extends HashMap, but a read-only Map from mapOf() must be copied into one first.
 * The parameter has no val, so it lives only while the object is built and never becomes part of
 * the Gson output. An empty map gives an object whose fields are all null, and with Gson's default
 * settings that serializes to an empty JSON object.
 */
class body(data: HashMap<String, String>) {

    /**
     * Each property starts as null and keeps that value unless the init block finds its exact key
     * in the map. Kotlin runs property initializers and init blocks in the order they are written,
     * so these = null assignments run before the copying. A field declared below the init block
     * would be reset to null after its value had been copied.
     */
    @SerializedName("termsType")
    var termsType: String? = null

    @SerializedName("noticeIDX")
    var noticeIDX: String? = null

    @SerializedName("storeIDX")
    var storeIDX: String? = null

    @SerializedName("storeType")
    var storeType: String? = null

    @SerializedName("fullName")
    var fullName: String? = null

    @SerializedName("faceImageURL")
    var faceImageURL: String? = null

    /**
     * retCode, retMsg, rep_Code and rep_Msg are four separate JSON keys backed by four fields. A
     * map entry for one of them fills only that field and leaves the others null.
     */
    @SerializedName("retCode")
    var retCode: String? = null

    @SerializedName("rep_Msg")
    var rep_Msg: String? = null

    @SerializedName("comment")
    var comment: String? = null

    /**
     * Counts, prices and rates such as giftCount, listCount, limitCount and giftTotalPrice are
     * kept as strings. Nothing in this class parses or range-checks them, so a value like "1,000"
     * or "" is sent exactly as the caller put it in the map.
     */
    @SerializedName("giftCount")
    var giftCount: String? = null

    @SerializedName("adAreaType")
    var adAreaType: String? = null

    /**
     * IDX, storeIDX, noticeIDX, UserIDX and store_idx are five distinct JSON names. Because
     * matching is case-sensitive, a map key of "idx" or "Idx" fills none of them.
     */
    @SerializedName("IDX")
    var IDX: String? = null

    /**
     * userPass, Pass, accountPass and password are separate keys, each copied only from its own
     * exact map entry.
     */
    @SerializedName("userPass")
    var userPass: String? = null

    @SerializedName("rep_Code")
    var rep_Code: String? = null

    @SerializedName("userID")
    var userID: String? = null

    @SerializedName("ePassport")
    var ePassport: String? = null

    @SerializedName("retMsg")
    var retMsg: String? = null

    @SerializedName("passNo")
    var passNo: String? = null

    @SerializedName("listCount")
    var listCount: String? = null

    @SerializedName("countryFlag")
    var countryFlag: String? = null

    @SerializedName("countryCode")
    var countryCode: String? = null

    @SerializedName("viewCount")
    var viewCount: String? = null

    @SerializedName("UserIP")
    var UserIP: String? = null

    @SerializedName("limitCount")
    var limitCount: String? = null

    @SerializedName("giftTotalPrice")
    var giftTotalPrice: String? = null

    @SerializedName("statusMsg")
    var statusMsg: String? = null

    @SerializedName("paymentCashBackCashUser")
    var paymentCashBackCashUser: String? = null

    @SerializedName("paymentCashBackCardUser")
    var paymentCashBackCardUser: String? = null

    @SerializedName("pointSystemUsed")
    var pointSystemUsed: String? = null

    @SerializedName("maxTaxFreePrice")
    var maxTaxFreePrice: String? = null

    @SerializedName("localCardChargeRate")
    var localCardChargeRate: String? = null

    @SerializedName("cashBuyCardRefundRate")
    var cashBuyCardRefundRate: String? = null

    @SerializedName("forignCardChargeRate")
    var forignCardChargeRate: String? = null

    @SerializedName("passportName")
    var passportName: String? = null

    @SerializedName("passportNo")
    var passportNo: String? = null

    @SerializedName("cardSaleStoreCode")
    var cardSaleStoreCode: String? = null

    @SerializedName("minTaxFreePrice")
    var minTaxFreePrice: String? = null

    @SerializedName("faceScan")
    var faceScan: String? = null

    @SerializedName("otherGiftCompanyList")
    var otherGiftCompanyList: String? = null

    @SerializedName("presentMPguideMoney")
    var presentMPguideMoney: String? = null

    @SerializedName("dcMileagePointRate")
    var dcMileagePointRate: String? = null

    /**
     * newpassNo here and newPassNo further down differ only in the case of one letter. Gson treats
     * them as two JSON names, and the init block copies each only from its exact key. A map
     * holding both keys fills both fields, and a map holding one fills only that one.
     */
    @SerializedName("newpassNo")
    var newpassNo: String? = null

    @SerializedName("SpsNo")
    var SpsNo: String? = null

    @SerializedName("NatID")
    var NatID: String? = null

    @SerializedName("Namek")
    var Namek: String? = null

    @SerializedName("Pass")
    var Pass: String? = null

    @SerializedName("PPNO")
    var PPNO: String? = null

    @SerializedName("newUserID")
    var newUserID: String? = null

    @SerializedName("memberRegistMileagePoint")
    var memberRegistMileagePoint: String? = null

    @SerializedName("typeCode")
    var typeCode: String? = null

    @SerializedName("testModeDisplay")
    var testModeDisplay: String? = null

    @SerializedName("cashPaymentCPointRate")
    var cashPaymentCPointRate: String? = null

    @SerializedName("newPassNo")
    var newPassNo: String? = null

    /**
     * Dates such as expireDate and birthDate are plain strings. No format is checked or converted
     * here, so the caller's text is what Gson writes.
     */
    @SerializedName("expireDate")
    var expireDate: String? = null

    @SerializedName("birthDate")
    var birthDate: String? = null

    @SerializedName("paymentCashBackCashSps")
    var paymentCashBackCashSps: String? = null

    @SerializedName("paymentCashBackCardSps")
    var paymentCashBackCardSps: String? = null

    @SerializedName("memberType")
    var memberType: String? = null

    @SerializedName("registType")
    var registType: String? = null

    @SerializedName("serviceName")
    var serviceName: String? = null

    @SerializedName("presentMileagePoint")
    var presentMileagePoint: String? = null

    @SerializedName("cardBuyCardRefundRate")
    var cardBuyCardRefundRate: String? = null

    /**
     * Filled only from the key spelled exactly "newPahoneNo". A map entry named "newPhoneNo"
     * matches neither this field nor NewPhoneNo, whose key starts with a capital N.
     */
    @SerializedName("newPahoneNo")
    var newPahoneNo: String? = null

    @SerializedName("CardNo")
    var CardNo: String? = null

    @SerializedName("BankNo")
    var BankNo: String? = null

    @SerializedName("StopDate")
    var StopDate: String? = null

    @SerializedName("GiftDcRate")
    var GiftDcRate: String? = null

    @SerializedName("passportCreate")
    var passportCreate: String? = null

    @SerializedName("ATMDrawRate")
    var ATMDrawRate: String? = null

    @SerializedName("UserIDX")
    var UserIDX: String? = null

    @SerializedName("cuponMonthBuyLimit")
    var cuponMonthBuyLimit: String? = null

    @SerializedName("insumerRate")
    var insumerRate: String? = null

    @SerializedName("ZipCode")
    var ZipCode: String? = null

    @SerializedName("BankMan")
    var BankMan: String? = null

    @SerializedName("cuponBuyLimit")
    var cuponBuyLimit: String? = null

    @SerializedName("cuponOneCardBuyLimit")
    var cuponOneCardBuyLimit: String? = null

    @SerializedName("remitStop")
    var remitStop: String? = null

    @SerializedName("accountStop")
    var accountStop: String? = null

    @SerializedName("accountPass")
    var accountPass: String? = null

    @SerializedName("giftStop")
    var giftStop: String? = null

    @SerializedName("SMSagree")
    var SMSagree: String? = null

    @SerializedName("StopRemark")
    var StopRemark: String? = null

    @SerializedName("Address")
    var Address: String? = null

    @SerializedName("eMail")
    var eMail: String? = null

    @SerializedName("TelNo")
    var TelNo: String? = null

    /**
     * Serialized under the capitalised key "Phone". The lowercase key "phone" belongs to the field
     * phone2, so the two can carry different values in the same request.
     */
    @SerializedName("Phone")
    var Phone: String? = null

    @SerializedName("Grade")
    var Grade: String? = null

    @SerializedName("FaxNo")
    var FaxNo: String? = null

    @SerializedName("ShopCreditMonth")
    var ShopCreditMonth: String? = null

    @SerializedName("SysDate")
    var SysDate: String? = null

    @SerializedName("StopChk")
    var StopChk: String? = null

    @SerializedName("banStop")
    var banStop: String? = null

    @SerializedName("VirtualNoChk")
    var VirtualNoChk: String? = null

    @SerializedName("cuponDayBuyLimit")
    var cuponDayBuyLimit: String? = null

    @SerializedName("GiftReturnRate")
    var GiftReturnRate: String? = null

    @SerializedName("eMailAgree")
    var eMailAgree: String? = null

    @SerializedName("nation")
    var nation: String? = null

    @SerializedName("ZipKey")
    var ZipKey: String? = null

    @SerializedName("dayBuyLimit")
    var dayBuyLimit: String? = null

    @SerializedName("BankCode")
    var BankCode: String? = null

    @SerializedName("monthBuyLimit")
    var monthBuyLimit: String? = null

    @SerializedName("RgDate")
    var RgDate: String? = null

    @SerializedName("Remark")
    var Remark: String? = null

    @SerializedName("agensumer1StepRate")
    var agensumer1StepRate: String? = null

    @SerializedName("PassUpdate")
    var PassUpdate: String? = null

    @SerializedName("faceCertification")
    var faceCertification: String? = null

    @SerializedName("agenSumerAgree")
    var agenSumerAgree: String? = null

    @SerializedName("stop_date")
    var stop_date: String? = null

    @SerializedName("ATMondayDrawValue")
    var ATMondayDrawValue: String? = null

    @SerializedName("depositDeadline")
    var depositDeadline: String? = null

    @SerializedName("IdCardImage")
    var IdCardImage: String? = null

    /**
     * requestType and requstType are two different keys with their own fields. A value put under
     * one spelling does not appear under the other.
     */
    @SerializedName("requestType")
    var requestType: String? = null

    @SerializedName("cuponPrintMsg")
    var cuponPrintMsg: String? = null

    @SerializedName("purchaseAmount")
    var purchaseAmount: String? = null

    @SerializedName("MonthlylimitValue")
    var MonthlylimitValue: String? = null

    /**
     * hiKoreaID, hiKoreaNatID and NatID are three unrelated keys, each matched only by its exact
     * spelling.
     */
    @SerializedName("hiKoreaID")
    var hiKoreaID: String? = null

    @SerializedName("userPhone")
    var userPhone: String? = null

    @SerializedName("buyType")
    var buyType: String? = null

    @SerializedName("cardAmount")
    var cardAmount: String? = null

    @SerializedName("bankNumber")
    var bankNumber: String? = null

    @SerializedName("inSumerAgree")
    var inSumerAgree: String? = null

    @SerializedName("Surname")
    var Surname: String? = null

    @SerializedName("cardCount")
    var cardCount: String? = null

    @SerializedName("creditMonth")
    var creditMonth: String? = null

    @SerializedName("creditCheck")
    var creditCheck: String? = null

    @SerializedName("depositAmount")
    var depositAmount: String? = null

    @SerializedName("creditYear")
    var creditYear: String? = null

    @SerializedName("hiKoreaNatID")
    var hiKoreaNatID: String? = null

    @SerializedName("overwrite")
    var overwrite: String? = null

    @SerializedName("GivenName")
    var GivenName: String? = null

    @SerializedName("toDate")
    var toDate: String? = null

    @SerializedName("NatName")
    var NatName: String? = null

    @SerializedName("buyPrice")
    var buyPrice: String? = null

    @SerializedName("code_type")
    var code_type: String? = null

    @SerializedName("accountHolder")
    var accountHolder: String? = null

    @SerializedName("fromDate")
    var fromDate: String? = null

    @SerializedName("creditNumber")
    var creditNumber: String? = null

    @SerializedName("ApprovalNo")
    var ApprovalNo: String? = null

    @SerializedName("storePrintMsg4")
    var storePrintMsg4: String? = null

    @SerializedName("storePrintMsg3")
    var storePrintMsg3: String? = null

    @SerializedName("storePrintMsg2")
    var storePrintMsg2: String? = null

    @SerializedName("storePrintMsg1")
    var storePrintMsg1: String? = null

    @SerializedName("agentInfo")
    var agentInfo: String? = null

    @SerializedName("refundType")
    var refundType: String? = null

    @SerializedName("limitMoney")
    var limitMoney: String? = null

    @SerializedName("bankName")
    var bankName: String? = null

    @SerializedName("coPrintMsg2")
    var coPrintMsg2: String? = null

    @SerializedName("coPrintMsg1")
    var coPrintMsg1: String? = null

    @SerializedName("phoneTelecom")
    var phoneTelecom: String? = null

    @SerializedName("GiftNo")
    var GiftNo: String? = null

    @SerializedName("NewPhoneNo")
    var NewPhoneNo: String? = null

    @SerializedName("apkVersion")
    var apkVersion: String? = null

    @SerializedName("PhoneNo")
    var PhoneNo: String? = null

    @SerializedName("PayType")
    var PayType: String? = null

    @SerializedName("TerminalNo")
    var TerminalNo: String? = null

    /**
     * popUpMsg and popUpMessage are separate JSON names. The init block assigns each only from its
     * own key.
     */
    @SerializedName("popUpMsg")
    var popUpMsg: String? = null

    @SerializedName("imageFileName")
    var imageFileName: String? = null

    @SerializedName("passportImage")
    var passportImage: String? = null

    @SerializedName("USarmed")
    var USarmed: String? = null

    @SerializedName("faceRegKey")
    var faceRegKey: String? = null

    @SerializedName("requstType")
    var requstType: String? = null

    @SerializedName("popUpMessage")
    var popUpMessage: String? = null

    @SerializedName("receiverPhoneNo")
    var receiverPhoneNo: String? = null

    @SerializedName("receiverUserID")
    var receiverUserID: String? = null

    @SerializedName("receiverID")
    var receiverID: String? = null

    @SerializedName("issueDate")
    var issueDate: String? = null

    @SerializedName("linkURL")
    var linkURL: String? = null

    /**
     * PIKey and PIKEY differ only in case and are two fields with two JSON names. Gson would
     * reject the class only if two fields shared exactly the same serialized name, and case
     * differences keep these apart.
     */
    @SerializedName("PIKey")
    var PIKey: String? = null

    @SerializedName("PIKEY")
    var PIKEY: String? = null

    @SerializedName("CIKEY")
    var CIKEY: String? = null

    @SerializedName("QrStatus")
    var QrStatus: String? = null

    @SerializedName("sendMoney")
    var sendMoney: String? = null

    @SerializedName("Sex")
    var Sex: String? = null

    @SerializedName("receiverDataType")
    var receiverDataType: String? = null

    /**
     * MRZdata_up and MRZdata_down keep the underscore and mixed case in both the field and the
     * JSON name. The map key must match that spelling exactly.
     */
    @SerializedName("MRZdata_up")
    var MRZdata_up: String? = null

    @SerializedName("receiverName")
    var receiverName: String? = null

    @SerializedName("receiverData")
    var receiverData: String? = null

    @SerializedName("vodURL")
    var vodURL: String? = null

    @SerializedName("MRZdata_down")
    var MRZdata_down: String? = null

    @SerializedName("imageURL")
    var imageURL: String? = null

    @SerializedName("termsAgree")
    var termsAgree: String? = null

    @SerializedName("passportRegistStatus")
    var passportRegistStatus: String? = null

    @SerializedName("endDate")
    var endDate: String? = null

    @SerializedName("faceImage")
    var faceImage: String? = null

    @SerializedName("faceCaptureImage")
    var faceCaptureImage: String? = null

    @SerializedName("QrType")
    var QrType: String? = null

    @SerializedName("QrTime")
    var QrTime: String? = null

    @SerializedName("CheckType")
    var CheckType: String? = null

    @SerializedName("QRcode")
    var QRcode: String? = null

    @SerializedName("receiverPhone")
    var receiverPhone: String? = null

    @SerializedName("startDate")
    var startDate: String? = null

    @SerializedName("drawFee")
    var drawFee: String? = null

    var orgApprovalNo: String? = null

    @SerializedName("store_idx")
    var store_idx: String? = null

    @SerializedName("storeName")
    var storeName: String? = null

    @SerializedName("storeCode")
    var storeCode: String? = null

    @SerializedName("listPerCount")
    var listPerCount: String? = null

    /**
     * chargeType, chargeValue, expiration_year, card_number, cardBalance and state are likewise
     * unannotated, so their JSON keys depend on the Gson naming policy in use.
     */
    var chargeType: String? = null

    var chargeValue: String? = null

    var expiration_year: String? = null

    var card_number: String? = null

    var cardBalance: String? = null

    var state: String? = null

    @SerializedName("sendCardNo")
    var sendCardNo: String? = null

    /**
     * traficCardNo is serialized without an annotation under its own spelling. The matching map
     * key must be written with the same single f.
     */
    var traficCardNo: String? = null

    @SerializedName("drawCertiNo")
    var drawCertiNo: String? = null

    @SerializedName("orderType")
    var orderType: String? = null

    var orgChargeValue: String? = null

    @SerializedName("businessType")
    var businessType: String? = null

    @SerializedName("drawDate")
    var drawDate: String? = null

    @SerializedName("drawCost")
    var drawCost: String? = null

    @SerializedName("mobilePhone")
    var mobilePhone: String? = null

    @SerializedName("selectType")
    var selectType: String? = null

    @SerializedName("areaName")
    var areaName: String? = null

    /**
     * HangulName, orgApprovalDate and expiration_month close out the twelve unannotated fields.
     * All twelve are filled in the sixth loop of the init block.
     */
    var HangulName: String? = null

    var orgApprovalDate: String? = null

    var expiration_month: String? = null

    @SerializedName("user_email")
    var user_email: String? = null

    @SerializedName("walletAutoChargePrice")
    var walletAutoChargePrice: String? = null

    @SerializedName("barcodeType")
    var barcodeType: String? = null

    @SerializedName("recommender")
    var recommender: String? = null

    @SerializedName("passportCert")
    var passportCert: String? = null

    @SerializedName("password")
    var password: String? = null

    @SerializedName("currency_name")
    var currency_name: String? = null

    @SerializedName("bankAutoChargePrice")
    var bankAutoChargePrice: String? = null

    @SerializedName("api_code")
    var api_code: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("currency")
    var currency: String? = null

    /**
     * The Kotlin name phone2 differs from its JSON key "phone". The init block routes the map key
     * "phone" to this field. Adding another field that serializes as "phone" would make Gson
     * reject the class for declaring the same JSON name twice.
     */
    @SerializedName("phone")
    var phone2: String? = null

    @SerializedName("model")
    var model: String? = null

    @SerializedName("goods")
    var goods: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("lng")
    var lng: String? = null

    @SerializedName("lat")
    var lat: String? = null

    @SerializedName("use_type")
    var use_type: String? = null

    @SerializedName("auth_number")
    var auth_number: String? = null

    @SerializedName("app_ver")
    var app_ver: String? = null

    @SerializedName("os_ver")
    var os_ver: String? = null

    @SerializedName("call_data")
    var call_data: String? = null

    @SerializedName("presentType")
    var presentType: String? = null

    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("return_data")
    var return_data: String? = null

    @SerializedName("refundPrice")
    var refundPrice: String? = null

    @SerializedName("giftIssueType")
    var giftIssueType: String? = null

    @SerializedName("gift_number")
    var gift_number: String? = null

    @SerializedName("refundRate")
    var refundRate: String? = null

    /**
     * Last declared field. A new field needs both a declaration above the init block and a branch
     * in one of the when blocks. Without the branch it is never filled from the map, and if it is
     * declared after the init block its initializer would wipe the copied value.
     */
    @SerializedName("slip_number")
    var slip_number: String? = null


    // Copies every known key of the request map into the matching field; unknown keys are ignored.
    init {
        // Each of the seven loops walks every key of the map and hands it to a when over one group
        // of string literals. A key with no branch in that group falls through, so a map of n keys
        // costs 7n when checks; for example, three keys give 21 checks. HashMap iteration order
        // does not matter, because each branch writes only its own field.
        for (k in data.keys) {
            // when on a String compares with equals, so matching is exact and case-sensitive. For
            // example, "userid" does not reach userID, and no error is raised for a key that
            // matches nothing.
            when (k) {
                "statusMsg" -> {
                    // data[k] reads the value back by the same key. A key that is present but
                    // mapped to null therefore leaves the field null, exactly as if the key were
                    // absent.
                    statusMsg = data[k]
                }
                "giftTotalPrice" -> {
                    giftTotalPrice = data[k]
                }
                "limitCount" -> {
                    limitCount = data[k]
                }
                "UserIP" -> {
                    UserIP = data[k]
                }
                "viewCount" -> {
                    viewCount = data[k]
                }
                "countryCode" -> {
                    countryCode = data[k]
                }
                "countryFlag" -> {
                    countryFlag = data[k]
                }
                "listCount" -> {
                    listCount = data[k]
                }
                "passNo" -> {
                    passNo = data[k]
                }
                "retMsg" -> {
                    retMsg = data[k]
                }
                "ePassport" -> {
                    ePassport = data[k]
                }
                "userID" -> {
                    // The key "userID" fills only this field. newUserID and receiverUserID have
                    // their own branches in later loops.
                    userID = data[k]
                }
                "rep_Code" -> {
                    rep_Code = data[k]
                }
                "userPass" -> {
                    userPass = data[k]
                }
                "IDX" -> {
                    IDX = data[k]
                }
                "adAreaType" -> {
                    adAreaType = data[k]
                }
                "giftCount" -> {
                    giftCount = data[k]
                }
                "comment" -> {
                    comment = data[k]
                }
                "rep_Msg" -> {
                    rep_Msg = data[k]
                }
                "retCode" -> {
                    retCode = data[k]
                }
                "faceImageURL" -> {
                    faceImageURL = data[k]
                }
                "fullName" -> {
                    fullName = data[k]
                }
                "storeType" -> {
                    storeType = data[k]
                }
                "storeIDX" -> {
                    storeIDX = data[k]
                }
                "noticeIDX" -> {
                    noticeIDX = data[k]
                }
                "termsType" -> {
                    termsType = data[k]
                }
            }
        }
        // Second pass over the same keys for another group of fields. The groups are independent,
        // so moving a branch into a different loop changes only which pass assigns the field, not
        // the result.
        for (k in data.keys) {
            when (k) {
                "newPahoneNo" -> {
                    newPahoneNo = data[k]
                }
                "cardBuyCardRefundRate" -> {
                    cardBuyCardRefundRate = data[k]
                }
                "presentMileagePoint" -> {
                    presentMileagePoint = data[k]
                }
                "serviceName" -> {
                    serviceName = data[k]
                }
                "registType" -> {
                    registType = data[k]
                }
                "memberType" -> {
                    memberType = data[k]
                }
                "paymentCashBackCardSps" -> {
                    paymentCashBackCardSps = data[k]
                }
                "paymentCashBackCashSps" -> {
                    paymentCashBackCashSps = data[k]
                }
                "birthDate" -> {
                    birthDate = data[k]
                }
                "expireDate" -> {
                    expireDate = data[k]
                }
                "newPassNo" -> {
                    newPassNo = data[k]
                }
                "cashPaymentCPointRate" -> {
                    cashPaymentCPointRate = data[k]
                }
                "testModeDisplay" -> {
                    testModeDisplay = data[k]
                }
                "typeCode" -> {
                    typeCode = data[k]
                }
                "memberRegistMileagePoint" -> {
                    memberRegistMileagePoint = data[k]
                }
                "newUserID" -> {
                    newUserID = data[k]
                }
                "PPNO" -> {
                    PPNO = data[k]
                }
                "Pass" -> {
                    Pass = data[k]
                }
                "Namek" -> {
                    Namek = data[k]
                }
                "NatID" -> {
                    NatID = data[k]
                }
                "SpsNo" -> {
                    SpsNo = data[k]
                }
                "newpassNo" -> {
                    // Matches only the lowercase-p spelling "newpassNo". The camel-case
                    // "newPassNo" key has its own branch earlier in this loop.
                    newpassNo = data[k]
                }
                "dcMileagePointRate" -> {
                    dcMileagePointRate = data[k]
                }
                "presentMPguideMoney" -> {
                    presentMPguideMoney = data[k]
                }
                "otherGiftCompanyList" -> {
                    otherGiftCompanyList = data[k]
                }
                "faceScan" -> {
                    faceScan = data[k]
                }
                "minTaxFreePrice" -> {
                    minTaxFreePrice = data[k]
                }
                "cardSaleStoreCode" -> {
                    cardSaleStoreCode = data[k]
                }
                "passportNo" -> {
                    passportNo = data[k]
                }
                "passportName" -> {
                    passportName = data[k]
                }
                "forignCardChargeRate" -> {
                    forignCardChargeRate = data[k]
                }
                "cashBuyCardRefundRate" -> {
                    cashBuyCardRefundRate = data[k]
                }
                "localCardChargeRate" -> {
                    localCardChargeRate = data[k]
                }
                "maxTaxFreePrice" -> {
                    maxTaxFreePrice = data[k]
                }
                "pointSystemUsed" -> {
                    pointSystemUsed = data[k]
                }
                "paymentCashBackCardUser" -> {
                    paymentCashBackCardUser = data[k]
                }
                "paymentCashBackCashUser" -> {
                    paymentCashBackCashUser = data[k]
                }
            }
        }
        // Third pass, again over every key. Keys already handled by earlier loops simply find no
        // branch here.
        for (k in data.keys) {
            when (k) {
                "faceCertification" -> {
                    faceCertification = data[k]
                }
                "PassUpdate" -> {
                    PassUpdate = data[k]
                }
                "agensumer1StepRate" -> {
                    agensumer1StepRate = data[k]
                }
                "Remark" -> {
                    Remark = data[k]
                }
                "RgDate" -> {
                    RgDate = data[k]
                }
                "monthBuyLimit" -> {
                    monthBuyLimit = data[k]
                }
                "BankCode" -> {
                    BankCode = data[k]
                }
                "dayBuyLimit" -> {
                    dayBuyLimit = data[k]
                }
                "ZipKey" -> {
                    ZipKey = data[k]
                }
                "nation" -> {
                    nation = data[k]
                }
                "eMailAgree" -> {
                    eMailAgree = data[k]
                }
                "GiftReturnRate" -> {
                    GiftReturnRate = data[k]
                }
                "cuponDayBuyLimit" -> {
                    cuponDayBuyLimit = data[k]
                }
                "VirtualNoChk" -> {
                    VirtualNoChk = data[k]
                }
                "banStop" -> {
                    banStop = data[k]
                }
                "StopChk" -> {
                    StopChk = data[k]
                }
                "SysDate" -> {
                    SysDate = data[k]
                }
                "ShopCreditMonth" -> {
                    ShopCreditMonth = data[k]
                }
                "FaxNo" -> {
                    FaxNo = data[k]
                }
                "Grade" -> {
                    Grade = data[k]
                }
                "Phone" -> {
                    // Only the capitalised "Phone" lands here. The lowercase "phone" key is routed
                    // to phone2 in the last loop.
                    Phone = data[k]
                }
                "TelNo" -> {
                    TelNo = data[k]
                }
                "eMail" -> {
                    eMail = data[k]
                }
                "Address" -> {
                    Address = data[k]
                }
                "StopRemark" -> {
                    StopRemark = data[k]
                }
                "SMSagree" -> {
                    SMSagree = data[k]
                }
                "giftStop" -> {
                    giftStop = data[k]
                }
                "accountPass" -> {
                    accountPass = data[k]
                }
                "accountStop" -> {
                    accountStop = data[k]
                }
                "remitStop" -> {
                    remitStop = data[k]
                }
                "cuponOneCardBuyLimit" -> {
                    cuponOneCardBuyLimit = data[k]
                }
                "cuponBuyLimit" -> {
                    cuponBuyLimit = data[k]
                }
                "BankMan" -> {
                    BankMan = data[k]
                }
                "ZipCode" -> {
                    ZipCode = data[k]
                }
                "insumerRate" -> {
                    insumerRate = data[k]
                }
                "cuponMonthBuyLimit" -> {
                    cuponMonthBuyLimit = data[k]
                }
                "UserIDX" -> {
                    // "UserIDX" is distinct from "UserIP" and "IDX", each of which has its own
                    // branch in the first loop.
                    UserIDX = data[k]
                }
                "ATMDrawRate" -> {
                    ATMDrawRate = data[k]
                }
                "passportCreate" -> {
                    passportCreate = data[k]
                }
                "GiftDcRate" -> {
                    GiftDcRate = data[k]
                }
                "StopDate" -> {
                    StopDate = data[k]
                }
                "BankNo" -> {
                    BankNo = data[k]
                }
                "CardNo" -> {
                    CardNo = data[k]
                }
            }
        }
        // Fourth pass, covering print messages, credit and bank fields, name parts and purchase
        // amounts.
        for (k in data.keys) {
            when (k) {
                "phoneTelecom" -> {
                    phoneTelecom = data[k]
                }
                "coPrintMsg1" -> {
                    coPrintMsg1 = data[k]
                }
                "coPrintMsg2" -> {
                    coPrintMsg2 = data[k]
                }
                "bankName" -> {
                    bankName = data[k]
                }
                "limitMoney" -> {
                    limitMoney = data[k]
                }
                "refundType" -> {
                    refundType = data[k]
                }
                "agentInfo" -> {
                    agentInfo = data[k]
                }
                "storePrintMsg1" -> {
                    storePrintMsg1 = data[k]
                }
                "storePrintMsg2" -> {
                    storePrintMsg2 = data[k]
                }
                "storePrintMsg3" -> {
                    storePrintMsg3 = data[k]
                }
                "storePrintMsg4" -> {
                    storePrintMsg4 = data[k]
                }
                "ApprovalNo" -> {
                    ApprovalNo = data[k]
                }
                "creditNumber" -> {
                    creditNumber = data[k]
                }
                "fromDate" -> {
                    fromDate = data[k]
                }
                "accountHolder" -> {
                    accountHolder = data[k]
                }
                "code_type" -> {
                    code_type = data[k]
                }
                "buyPrice" -> {
                    buyPrice = data[k]
                }
                "NatName" -> {
                    NatName = data[k]
                }
                "toDate" -> {
                    toDate = data[k]
                }
                "GivenName" -> {
                    GivenName = data[k]
                }
                "overwrite" -> {
                    overwrite = data[k]
                }
                "hiKoreaNatID" -> {
                    hiKoreaNatID = data[k]
                }
                "creditYear" -> {
                    creditYear = data[k]
                }
                "depositAmount" -> {
                    depositAmount = data[k]
                }
                "creditCheck" -> {
                    creditCheck = data[k]
                }
                "creditMonth" -> {
                    creditMonth = data[k]
                }
                "cardCount" -> {
                    cardCount = data[k]
                }
                "Surname" -> {
                    Surname = data[k]
                }
                "inSumerAgree" -> {
                    inSumerAgree = data[k]
                }
                "bankNumber" -> {
                    bankNumber = data[k]
                }
                "cardAmount" -> {
                    cardAmount = data[k]
                }
                "buyType" -> {
                    buyType = data[k]
                }
                "userPhone" -> {
                    userPhone = data[k]
                }
                "hiKoreaID" -> {
                    hiKoreaID = data[k]
                }
                "MonthlylimitValue" -> {
                    MonthlylimitValue = data[k]
                }
                "purchaseAmount" -> {
                    purchaseAmount = data[k]
                }
                "cuponPrintMsg" -> {
                    cuponPrintMsg = data[k]
                }
                "requestType" -> {
                    // Only the full spelling "requestType" reaches this field. The shorter
                    // "requstType" key is assigned in the fifth loop.
                    requestType = data[k]
                }
                "IdCardImage" -> {
                    IdCardImage = data[k]
                }
                "depositDeadline" -> {
                    depositDeadline = data[k]
                }
                "ATMondayDrawValue" -> {
                    ATMondayDrawValue = data[k]
                }
                "stop_date" -> {
                    stop_date = data[k]
                }
                "agenSumerAgree" -> {
                    agenSumerAgree = data[k]
                }
            }
        }
        // Fifth pass, covering QR, receiver, image and terminal keys.
        for (k in data.keys) {
            when (k) {
                "startDate" -> {
                    startDate = data[k]
                }
                "receiverPhone" -> {
                    receiverPhone = data[k]
                }
                "QRcode" -> {
                    // "QRcode" uses a different capitalisation from "QrType", "QrTime" and
                    // "QrStatus". Each branch matches only its own exact casing.
                    QRcode = data[k]
                }
                "CheckType" -> {
                    CheckType = data[k]
                }
                "QrTime" -> {
                    QrTime = data[k]
                }
                "QrType" -> {
                    QrType = data[k]
                }
                "faceCaptureImage" -> {
                    faceCaptureImage = data[k]
                }
                "faceImage" -> {
                    faceImage = data[k]
                }
                "endDate" -> {
                    endDate = data[k]
                }
                "passportRegistStatus" -> {
                    passportRegistStatus = data[k]
                }
                "termsAgree" -> {
                    termsAgree = data[k]
                }
                "imageURL" -> {
                    imageURL = data[k]
                }
                "MRZdata_down" -> {
                    MRZdata_down = data[k]
                }
                "vodURL" -> {
                    vodURL = data[k]
                }
                "receiverData" -> {
                    receiverData = data[k]
                }
                "receiverName" -> {
                    receiverName = data[k]
                }
                "MRZdata_up" -> {
                    MRZdata_up = data[k]
                }
                "receiverDataType" -> {
                    receiverDataType = data[k]
                }
                "Sex" -> {
                    Sex = data[k]
                }
                "sendMoney" -> {
                    sendMoney = data[k]
                }
                "QrStatus" -> {
                    QrStatus = data[k]
                }
                "CIKEY" -> {
                    CIKEY = data[k]
                }
                "PIKEY" -> {
                    // "PIKEY" and the next branch's "PIKey" are separate when cases. A map
                    // containing both keys sets both fields.
                    PIKEY = data[k]
                }
                "PIKey" -> {
                    PIKey = data[k]
                }
                "linkURL" -> {
                    linkURL = data[k]
                }
                "issueDate" -> {
                    issueDate = data[k]
                }
                "receiverID" -> {
                    receiverID = data[k]
                }
                "receiverUserID" -> {
                    receiverUserID = data[k]
                }
                "receiverPhoneNo" -> {
                    receiverPhoneNo = data[k]
                }
                "popUpMessage" -> {
                    popUpMessage = data[k]
                }
                "requstType" -> {
                    // Fills requstType, not requestType. The two fields are serialized under their
                    // own names.
                    requstType = data[k]
                }
                "faceRegKey" -> {
                    faceRegKey = data[k]
                }
                "USarmed" -> {
                    USarmed = data[k]
                }
                "passportImage" -> {
                    passportImage = data[k]
                }
                "imageFileName" -> {
                    imageFileName = data[k]
                }
                "popUpMsg" -> {
                    popUpMsg = data[k]
                }
                "TerminalNo" -> {
                    TerminalNo = data[k]
                }
                "PayType" -> {
                    PayType = data[k]
                }
                "PhoneNo" -> {
                    PhoneNo = data[k]
                }
                "apkVersion" -> {
                    apkVersion = data[k]
                }
                "NewPhoneNo" -> {
                    NewPhoneNo = data[k]
                }
                "GiftNo" -> {
                    GiftNo = data[k]
                }
            }
        }
        // Sixth pass. All twelve fields declared without @SerializedName are assigned here,
        // alongside several annotated store and draw fields.
        for (k in data.keys) {
            when (k) {
                "expiration_month" -> {
                    expiration_month = data[k]
                }
                "orgApprovalDate" -> {
                    orgApprovalDate = data[k]
                }
                "HangulName" -> {
                    HangulName = data[k]
                }
                "areaName" -> {
                    areaName = data[k]
                }
                "selectType" -> {
                    selectType = data[k]
                }
                "mobilePhone" -> {
                    mobilePhone = data[k]
                }
                "drawCost" -> {
                    drawCost = data[k]
                }
                "drawDate" -> {
                    drawDate = data[k]
                }
                "businessType" -> {
                    businessType = data[k]
                }
                "orgChargeValue" -> {
                    orgChargeValue = data[k]
                }
                "orderType" -> {
                    orderType = data[k]
                }
                "drawCertiNo" -> {
                    drawCertiNo = data[k]
                }
                "traficCardNo" -> {
                    traficCardNo = data[k]
                }
                "sendCardNo" -> {
                    sendCardNo = data[k]
                }
                "state" -> {
                    state = data[k]
                }
                "cardBalance" -> {
                    cardBalance = data[k]
                }
                "card_number" -> {
                    card_number = data[k]
                }
                "expiration_year" -> {
                    expiration_year = data[k]
                }
                "chargeValue" -> {
                    chargeValue = data[k]
                }
                "chargeType" -> {
                    chargeType = data[k]
                }
                "listPerCount" -> {
                    listPerCount = data[k]
                }
                "storeCode" -> {
                    storeCode = data[k]
                }
                "storeName" -> {
                    storeName = data[k]
                }
                "store_idx" -> {
                    // "store_idx" is unrelated to "storeIDX" from the first loop. Each key reaches
                    // only its own field and JSON name.
                    store_idx = data[k]
                }
                "orgApprovalNo" -> {
                    orgApprovalNo = data[k]
                }
                "drawFee" -> {
                    drawFee = data[k]
                }
            }
        }
        // Seventh and last pass. It mixes snake_case keys such as slip_number and gift_number with
        // camelCase ones, and each field keeps whatever spelling its key uses.
        for (k in data.keys) {
            when (k) {
                "slip_number" -> {
                    slip_number = data[k]
                }
                "refundRate" -> {
                    refundRate = data[k]
                }
                "gift_number" -> {
                    gift_number = data[k]
                }
                "giftIssueType" -> {
                    giftIssueType = data[k]
                }
                "refundPrice" -> {
                    refundPrice = data[k]
                }
                "return_data" -> {
                    return_data = data[k]
                }
                "amount" -> {
                    amount = data[k]
                }
                "presentType" -> {
                    presentType = data[k]
                }
                "call_data" -> {
                    call_data = data[k]
                }
                "os_ver" -> {
                    os_ver = data[k]
                }
                "app_ver" -> {
                    app_ver = data[k]
                }
                "auth_number" -> {
                    auth_number = data[k]
                }
                "use_type" -> {
                    use_type = data[k]
                }
                "lat" -> {
                    lat = data[k]
                }
                "lng" -> {
                    lng = data[k]
                }
                "email" -> {
                    // "email" is matched here, while "eMail" is matched in the third loop and
                    // "user_email" at the end of this one. These are three separate fields.
                    email = data[k]
                }
                "goods" -> {
                    goods = data[k]
                }
                "model" -> {
                    model = data[k]
                }
                "phone" -> {
                    // The map key "phone" writes phone2, whose @SerializedName turns it back into
                    // "phone" in the JSON. Map key and JSON name therefore match even though the
                    // Kotlin name differs.
                    phone2 = data[k]
                }
                "currency" -> {
                    currency = data[k]
                }
                "message" -> {
                    message = data[k]
                }
                "api_code" -> {
                    api_code = data[k]
                }
                "bankAutoChargePrice" -> {
                    bankAutoChargePrice = data[k]
                }
                "currency_name" -> {
                    currency_name = data[k]
                }
                "password" -> {
                    // Copied as the raw string from the map. No hashing, trimming or other
                    // transformation happens in this class.
                    password = data[k]
                }
                "passportCert" -> {
                    passportCert = data[k]
                }
                "recommender" -> {
                    recommender = data[k]
                }
                "barcodeType" -> {
                    barcodeType = data[k]
                }
                "walletAutoChargePrice" -> {
                    walletAutoChargePrice = data[k]
                }
                "user_email" -> {
                    // Last branch of the last loop. After this pass, every field without a
                    // matching key in the map is still null from its declaration.
                    user_email = data[k]
                }
            }
        }
    }

}
