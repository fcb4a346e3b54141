/*
 * Holds a payment amount as LiveData that starts at 0 and renders a string into a square QR code
 * bitmap.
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
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.gartador.trippass.util.CommonUtil

class BcPayViewModel(application: Application) : AndroidViewModel(application) {

    var money: MutableLiveData<Int> = MutableLiveData()

    init {
        money.value = 0
    }

    fun generateBitmapQRCode(context: Context, contents: String): Bitmap {
        val multiFormatWriter = MultiFormatWriter()
        // A margin of 0 leaves no quiet-zone border around the modules, so the code fills the
        // whole bitmap.
        val hintMap: Map<EncodeHintType, Int> = mapOf(EncodeHintType.MARGIN to 0)
        // Width and height both come from 140 dp converted to pixels for the given context, so the
        // bitmap is square and its pixel size follows screen density.
        return BarcodeEncoder().createBitmap(
            multiFormatWriter.encode(
                contents,
                BarcodeFormat.QR_CODE,
                CommonUtil.dpToPx(context, 140f),
                CommonUtil.dpToPx(context, 140f),
                hintMap
            )
        )
    }
}
