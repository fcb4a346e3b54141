/*
 * Keeps one amount as LiveData starting at 0 and renders a string into a square, borderless QR
 * bitmap sized from 140 dp, letting any WriterException reach the caller.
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

class LordPayViewModel(application: Application) : AndroidViewModel(application) {
    var money : MutableLiveData<Int> = MutableLiveData()

    init {
        money.value = 0
    }

    /**
     * Both sides use the same dp conversion, so the QR code is square. The margin hint of 0
     * removes the encoder's default quiet-zone border.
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
}
