package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.Payment_mpm_qr_Data
import com.gartador.trippass.apimodel.Payment_mpm_zero_qr_Data
import com.gartador.trippass.apimodel.QR_Data
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.apiPaymentMPMQR.ParamData_Payment_MPM_QR
import com.gartador.trippass.network.apiPymentQr.ParamData_PAYMENT_QR
import com.gartador.trippass.util.LogUtil
import java.text.SimpleDateFormat
import java.util.Date

class MyApi {

    suspend fun getPaymentMPMQR(userID: String, passNo: String, StoreCode: String, QrType: String, QrTime: String, payType: String, cardNo: String, salePrice: String, taxRefund: String, taxRefundType: String, payPrice: String, approvalNo: String): Payment_mpm_qr_Data? {
        LogUtil.e("=== getPaymentMPMQR [${salePrice}][${taxRefund}][${taxRefundType}][${payPrice}]===")
        val param_map = HashMap<String, String>()
        val body_map = hashMapOf("userID" to userID, "passNo" to passNo).apply {
            this["StoreCode"] = StoreCode
            this["QrType"] = QrType
            this["QrTime"] = QrTime
            this["payType"] = payType
            this["cardNo"] = cardNo
            this["salePrice"] = salePrice
            this["taxRefund"] = taxRefund
            this["taxRefundType"] = taxRefundType
            this["payPrice"] = payPrice
            this["approvalNo"] = approvalNo
        }
        param_map["parmData"] = getPaymentMPMQRParams(MyApp.PAYMENT_MPM_QR, body_map)
        try {
            val bodyOutParserReturn = RetrofitObject.apiService.getapi(param_map)
            val bodyReturn = Gson().fromJson(getXml(bodyOutParserReturn, true), ParamData_Payment_MPM_QR::class.java)
            return when {
                bodyReturn.body!!.retCode.equals("0") -> {
                    // Only the first entry of retData is used
                    val jsonelement_Payment_MPM_QR =
                            getXml(bodyOutParserReturn).asJsonObject
                    val TourisParserReturnRetData =
                            jsonelement_Payment_MPM_QR.get("body").asJsonObject.getAsJsonArray(
                                    "retData"
                            )
                    Payment_mpm_qr_Data(
                            bodyReturn.body!!.retCode!!,
                            bodyReturn.body!!.retMsg!!,
                            TourisParserReturnRetData.get(0).asJsonObject.get("IDX").asString,
                            TourisParserReturnRetData.get(0).asJsonObject.get("StoreCode").asString,
                            TourisParserReturnRetData.get(0).asJsonObject.get("ApprovalNo").asString,
                            TourisParserReturnRetData.get(0).asJsonObject.get("ApprovalDate").asString,
                            TourisParserReturnRetData.get(0).asJsonObject.get("salePrice").asString,
                            TourisParserReturnRetData.get(0).asJsonObject.get("payCount").asString,
                            TourisParserReturnRetData.get(0).asJsonObject.get("giftHoldCount").asString,
                            TourisParserReturnRetData.get(0).asJsonObject.get("giftHoldBalance").asString,
                    )
                }
                else -> {
                    Payment_mpm_qr_Data(bodyReturn.body!!.retCode!!, bodyReturn.body!!.retMsg!!,"","","","","","","","")
                }
            }
        } catch (e: Exception) {
        }
        return Payment_mpm_qr_Data("-1", "A server error has occurred.","","","","","","","","")
    }

    fun getPaymentMPMQRParams(queryCMD: String, bodyparams: HashMap<String, String>, socketCmd: String = "request"): String {
        val session = if (!isSessionKey(MyApp, queryCMD)) SharedPreferencesOnKeystore.getString(
                "session", "request"
        ) else "request"
        val DateTime = System.currentTimeMillis().let { SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(it)) }
        val key = "5445395352464242575445774D44513D"
        val iv = "5232396B61584E7362335A6C4E7A6333"
        val data = Encryptor.encrypt(key, iv, Gson().toJson(ParamData_Payment_MPM_QR(
                session,
                SharedPreferencesOnKeystore.getString(
                        "uuid",
                        "",
                ),
                "trippassAPI",
                Const.APK_TYPE,
                generationCountryCode,
                socketCmd,
                queryCMD,
                "0",
                DateTime,
                getStoredValue(Const, SharedPreferencesOnKeystore, ""), bodyparams)))
        return data
    }

    suspend fun getPaymentMPMZeroQR(userID: String, passNo: String, QRcode: String, QrTime: String, salePrice: String, cardNo: String): Payment_mpm_zero_qr_Data? {
        LogUtil.e("=== getPaymentMPMZeroQR ===")
        val param_map = HashMap<String, String>()
        val body_map = hashMapOf("userID" to userID, "passNo" to passNo).apply {
            this["QRcode"] = QRcode
            this["QrTime"] = QrTime
            this["salePrice"] = salePrice
            this["cardNo"] = cardNo
        }
        param_map["parmData"] = getPaymentMPMQRParams(MyApp.PAYMENT_MPM_ZERO_QR, body_map)

        return try {
            val bodyOutParserReturn = RetrofitObject.apiService.getapi(param_map)
            val bodyReturn = Gson().fromJson(getXml(bodyOutParserReturn, true), ParamData_Payment_MPM_QR::class.java)
            when {
                bodyReturn.body!!.retCode.equals("0") -> {
                    // Only the first entry of retData is used
                    val jsonelement_getPaymentMPMZeroQR =
                            getXml(bodyOutParserReturn).asJsonObject
                    val PaymentMPMZeroQRParserReturnRetData =
                            jsonelement_getPaymentMPMZeroQR.get("body").asJsonObject.getAsJsonArray(
                                    "retData"
                            )

                    Payment_mpm_zero_qr_Data(
                            bodyReturn.body!!.retCode!!,
                            bodyReturn.body!!.retMsg!!,
                            PaymentMPMZeroQRParserReturnRetData.get(0).asJsonObject.get("PUSHIDX").asString,
                    )
                }
                else -> {
                    Payment_mpm_zero_qr_Data(bodyReturn.body!!.retCode!!, bodyReturn.body!!.retMsg!!, "")
                }
            }
        } catch (e: Exception) {
            Payment_mpm_zero_qr_Data("-1", "A server error has occurred.", "")
        }
    }

    suspend fun getPaymentQR(userID: String, passNo: String, QrType: String, QrTime: String, cardNo: String): QR_Data? {
        LogUtil.e("=== getPaymentQR === QrType[${QrType}] cardNo[${cardNo}]")
        val param_map = HashMap<String, String>()

        val body_map = hashMapOf("userID" to userID, "passNo" to passNo).apply {
            this["QrType"] = QrType
            this["QrTime"] = QrTime
            this["cardNo"] = cardNo
        }
        param_map["parmData"] = getPaymentQRParams(MyApp.PAYMENT_QR, body_map)
        return try {
            val bodyOutParserReturn = RetrofitObject.apiService.getapi(param_map)
            val bodyReturn = Gson().fromJson(getXml(bodyOutParserReturn, true), ParamData_PAYMENT_QR::class.java)
            val jsonelement_Payment_QR = getXml(bodyOutParserReturn).asJsonObject
            val PaymentQRParserReturnRetData = jsonelement_Payment_QR.get("body").asJsonObject.getAsJsonArray("retData")
            var BarCode = ""
            if (QrType == "2") {
                //QrType 為 2時 須取出"BarCode"內容
                BarCode = PaymentQRParserReturnRetData.get(0).asJsonObject.get("BarCode").asString
            }
            QR_Data(
                    bodyReturn.body!!.retCode!!,
                    bodyReturn.body!!.retMsg!!,
                    PaymentQRParserReturnRetData.get(0).asJsonObject.get("QrType").asString,
                    PaymentQRParserReturnRetData.get(0).asJsonObject.get("QRCODE").asString,
                    BarCode
            )
        } catch (e: Exception) {
            QR_Data("-1", "A server error has occurred.", "", "", "")
        }
    }

    fun getPaymentQRParams(queryCMD: String, bodyparams: HashMap<String, String>, socketCmd: String = "request"): String {
        val session = if (!isSessionKey(MyApp, queryCMD)) SharedPreferencesOnKeystore.getString(
                "session", "request"
        ) else "request"
        val DateTime = System.currentTimeMillis().let { SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date(it)) }
        val key = "5445395352464242575445774D44513D"
        val iv = "5232396B61584E7362335A6C4E7A6333"
        val data = Encryptor.encrypt(key, iv, Gson().toJson(ParamData_PAYMENT_QR(
                session,
                SharedPreferencesOnKeystore.getString(
                        "uuid",
                        "",
                ),
                "trippassAPI",
                Const.APK_TYPE,
                generationCountryCode,
                socketCmd,
                queryCMD,
                "0",
                DateTime,
                getStoredValue(Const, SharedPreferencesOnKeystore, ""),
                "trippassAPI", bodyparams)))
        return data
    }

}
