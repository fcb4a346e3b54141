/*
 * Holds the fields of a tax-refund receipt as LiveData, renders a CODE_128 barcode bitmap and
 * formats amounts with digit grouping. The init block gives each field a non-null starting value:
 * empty strings, false, or 0f. generateBitmapBarCode reads sizeBarcodeWidth and sizeBarcodeHeight
 * as dp values, so callers set them first.
 */
package com.gartador.trippass.ui.temp

import android.app.Application
import android.content.Context
import android.graphics.Bitmap

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.gartador.trippass.util.CommonUtil

import java.text.DecimalFormat

class ReceiptForTaxRefundViewModel(application: Application) : AndroidViewModel(application) {

    var idx = MutableLiveData<String>()
    var storeName = MutableLiveData<String>()
    var salePrice = MutableLiveData<String>()
    var refundPrice = MutableLiveData<String>()
    var realPrice = MutableLiveData<String>()
    var approvalDate = MutableLiveData<String>()
    var uniqueNo = MutableLiveData<String>()
    var isBarcode = MutableLiveData<Boolean>()
    var sizeBarcodeWidth = MutableLiveData<Float>()
    var sizeBarcodeHeight = MutableLiveData<Float>()

    init {
        idx.value = ""
        storeName.value = ""
        salePrice.value = ""
        refundPrice.value = ""
        realPrice.value = ""
        approvalDate.value = ""
        uniqueNo.value = ""
        isBarcode.value = false
        sizeBarcodeWidth.value = 0f
        sizeBarcodeHeight.value = 0f
    }

    fun generateBitmapBarCode(context: Context, contents: String): Bitmap {
        // The !! only holds because init seeds both sizes with 0f. Each value is a dp size that
        // dpToPx converts to pixels for the encoder.
        val width = sizeBarcodeWidth.value!!
        val height = sizeBarcodeHeight.value!!
        val multiFormatWriter = MultiFormatWriter()
        // A margin of 0 asks the writer to add no blank quiet zone around the bars.
        val hintMap = mapOf(EncodeHintType.MARGIN to 0)

        val bitMatrix = multiFormatWriter.encode(contents, BarcodeFormat.CODE_128, CommonUtil.dpToPx(context, width), CommonUtil.dpToPx(context, height), hintMap )
        return BarcodeEncoder().createBitmap(bitMatrix)
    }

    fun makeStringComma(str: String) : String {
        if (str.isEmpty()) return ""
        // Groups digits in threes, so "1234567" becomes "1,234,567". Where the locale groups with
        // dots, the replace turns them into commas. A non-numeric string makes toLong throw
        // NumberFormatException.
        return DecimalFormat("###,###").format(str.toLong()).replace (".", ",")
    }

}
