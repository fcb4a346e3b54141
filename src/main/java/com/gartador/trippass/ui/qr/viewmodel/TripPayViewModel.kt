/*
 * Keeps a payment amount in LiveData, starting at 0, and turns text into a square QR code bitmap.
 * generateBitmapQRCode has ZXing encode the contents at 140dp per side, converted to device
 * pixels, with no margin. It then copies the bit matrix into an RGB_565 bitmap one pixel at a
 * time.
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

class TripPayViewModel(application: Application) : AndroidViewModel(application) {
    var money: MutableLiveData<Int> = MutableLiveData()

    init {
        money.value = 0
    }

    @Throws(WriterException::class)
    fun generateBitmapQRCode(context: Context, contents: String): Bitmap {

        val multiFormatWriter = MultiFormatWriter()
        // A margin of 0 removes the white quiet zone ZXing would otherwise add, so the code fills
        // the whole bitmap.
        val hintMap = mapOf(EncodeHintType.MARGIN to 0)
        val bitMatrix = multiFormatWriter.encode(
            contents,
            BarcodeFormat.QR_CODE,
            CommonUtil.dpToPx(context, 140f).toInt(),
            CommonUtil.dpToPx(context, 140f).toInt(),
            hintMap
        )
        // Draw each matrix module as a black or white pixel
        val width = bitMatrix.width
        val height = bitMatrix.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        for (x in 0 until width) {
            for (y in 0 until height) {
                bitmap.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap

    }
}
