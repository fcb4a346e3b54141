/*
 * Holds the state of a payment QR screen as LiveData fields that a view can observe and write,
 * renders text into a QR bitmap, and formats amounts with thousands separators. Every string field
 * starts empty, the amount starts at 0 and the QR selection flag starts true, so reading .value
 * returns no nulls before data arrives. The QR and formatting helpers never read or write the
 * fields; callers pass values in and store any results themselves.
 */
package com.gartador.trippass.ui.qr.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.util.NumberUtil
import java.text.DecimalFormat

class LiquidPayViewModel(application: Application) : AndroidViewModel(application) {
    var money : MutableLiveData<Int> = MutableLiveData()
    var area : MutableLiveData<String> = MutableLiveData()
    var exchange : MutableLiveData<String> = MutableLiveData()
    var responseCode : MutableLiveData<String> = MutableLiveData()
    var payee : MutableLiveData<String> = MutableLiveData()
    var serviceCode : MutableLiveData<String> = MutableLiveData()
    var customerCurrencyCode : MutableLiveData<String> = MutableLiveData()
    var custAmountBefAdj : MutableLiveData<String> = MutableLiveData()
    var customerAmount : MutableLiveData<String> = MutableLiveData()
    var adjustmentReason : MutableLiveData<String> = MutableLiveData()
    var rates : MutableLiveData<String> = MutableLiveData()
    var merchantName : MutableLiveData<String> = MutableLiveData()
    var merchantCurrencyCode : MutableLiveData<String> = MutableLiveData()
    var merchantAmount : MutableLiveData<String> = MutableLiveData()
    var orderId : MutableLiveData<String> = MutableLiveData()
    var serviceUrl : MutableLiveData<String> = MutableLiveData()
    var scheme : MutableLiveData<String> = MutableLiveData()
    var schemeMetadata : MutableLiveData<String> = MutableLiveData()
    var items : MutableLiveData<String> = MutableLiveData()
    var evoucher : MutableLiveData<String> = MutableLiveData()
    var updatedAt : MutableLiveData<String> = MutableLiveData()
    var createdAt : MutableLiveData<String> = MutableLiveData()
    /**
     * Starts true, so the QR code counts as selected until something sets it otherwise.
     */
    var isSelectedQrCode : MutableLiveData<Boolean> = MutableLiveData()

    init {
        money.value = 0
        area.value = ""
        exchange.value = ""
        responseCode.value = ""
        payee.value = ""
        serviceCode.value = ""
        customerCurrencyCode.value = ""
        custAmountBefAdj.value = ""
        customerAmount.value = ""
        adjustmentReason.value = ""
        rates.value = ""
        merchantName.value = ""
        merchantCurrencyCode.value = ""
        merchantAmount.value = ""
        orderId.value = ""
        serviceUrl.value = ""
        scheme.value = ""
        schemeMetadata.value = ""
        items.value = ""
        evoucher.value = ""
        updatedAt.value = ""
        createdAt.value = ""

        isSelectedQrCode.value = true
    }

    /**
     * Encodes the contents as a QR BitMatrix whose width and height both come from
     * CommonUtil.dpToPx of 140 dp, then turns it into a Bitmap; a WriterException from the encoder
     * is passed on to the caller.
     */
    @Throws(WriterException::class)
    fun generateBitmapQRCode(context: Context, contents: String): Bitmap {
        val multiFormatWriter = MultiFormatWriter()
        return BarcodeEncoder().createBitmap(
            multiFormatWriter.encode(
                contents,
                BarcodeFormat.QR_CODE,
                CommonUtil.dpToPx(context, 140f),
                CommonUtil.dpToPx(context, 140f),
                mapOf(EncodeHintType.MARGIN to 0)
            )
        )
    }

    // Groups the integer part with commas and keeps any decimal part as typed
    fun makeStringCommaVer2(qrText: String) : String {
        LogUtil.e("makeStringCommaVer2[" + qrText + "]")
        // Empty input and a lone "." both return "", because neither has a number to format.
        if (qrText.isNotEmpty() && qrText != ".") {
            val temp = qrText.split(".")
            // Formatting with the default locale may group with "." instead of ",", so the replace
            // forces a comma; for example, "1234567" becomes "1,234,567". Text that is not a whole
            // number makes toLong throw NumberFormatException.
            if (temp.size == 1) return DecimalFormat("###,###").format(qrText.toLong()).replace(".", ",")
            // Only the integer part is grouped, and the fraction is appended unchanged. For
            // example, "1234.5" becomes "1,234.5", and "12." becomes "12." so that a trailing dot
            // the user is still typing is kept.
            return DecimalFormat("###,###").format(temp[0].toLong()).replace(".", ",") + "." + temp[1]
        }
        return ""
    }

    /**
     * Delegates to NumberUtil.getCommaNumberStr, which keeps int balances formatted the same way
     * as the rest of the app.
     */
    fun convertComma(balance : Int) : String {
        return NumberUtil.getCommaNumberStr(balance)
    }
}
