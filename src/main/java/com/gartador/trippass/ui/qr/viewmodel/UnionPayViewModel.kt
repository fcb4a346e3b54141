/*
 * Holds a payment amount and two selection flags in LiveData, and turns a string into a QR code
 * bitmap. isSelectOnlyQr starts false and isSelectedQrCode starts true. The bitmap is encoded by
 * ZXing at 140dp per side, converted to device pixels, with zero margin. Each set matrix cell
 * becomes a black pixel and every other cell a white one.
 */
package com.gartador.trippass.ui.qr.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.gartador.trippass.util.CommonUtil

class UnionPayViewModel(application: Application) : AndroidViewModel(application) {
    var money: MutableLiveData<Int> = MutableLiveData()
    var isSelectOnlyQr: MutableLiveData<Boolean> = MutableLiveData()
    var isSelectedQrCode: MutableLiveData<Boolean> = MutableLiveData()

    init {
        money.value = 0
        isSelectOnlyQr.value = false
        isSelectedQrCode.value = true
    }
    @Throws(WriterException::class)
    fun generateBitmapQRCode(context: Context, contents: String): Bitmap {

        val multiFormatWriter = MultiFormatWriter()
        val hintMap = mapOf(EncodeHintType.MARGIN to 0)
        val bitMatrix = multiFormatWriter.encode(
            contents,
            BarcodeFormat.QR_CODE,
            CommonUtil.dpToPx(context,  140f) .toInt(),
            CommonUtil.dpToPx(context, 140f).toInt(),
            hintMap
        )
        // Draw each matrix module as a black or white pixel
        val width = bitMatrix.width
        val height = bitMatrix.height
        // RGB_565 has no alpha channel, which is enough here because only black and white are
        // written. encode throws WriterException for contents it cannot encode.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        for (x in 0 until width) {
            for (y in 0 until height) {
                bitmap.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap

    }
}
