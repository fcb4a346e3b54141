/*
 * Holds an amount as LiveData starting at zero and renders a string into black-and-white bitmaps,
 * either a CODE_128 barcode or a QR code. Both methods use ZXing's MultiFormatWriter with no
 * margin, size the output through CommonUtil.dpToPx, and copy the resulting bit matrix into a
 * bitmap one pixel at a time.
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
import com.gartador.trippass.util.CommonUtil

class ZeroPayViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * Set to 0 in init, so observers get a number rather than no value before the first update.
     */
    var money = MutableLiveData<Int>()

    init {
        money.value = 0
    }

    fun generateBitmapBarCode(ctx: Context, contents : String) : Bitmap {
        val multiFormatWriter = MultiFormatWriter()
        // A margin of 0 drops ZXing's default quiet zone, so the code fills the whole requested
        // area.
        var hintMap = mapOf((EncodeHintType.MARGIN to 0))
        val bitMatrix = multiFormatWriter.encode(contents, BarcodeFormat.CODE_128,
            CommonUtil.dpToPx(ctx, 240F), CommonUtil.dpToPx(ctx, 50F), hintMap)
        return Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888).apply {
            // Set bits become black pixels and clear bits white; this runs once per pixel, so cost
            // grows with width times height.
            for (x in 0 until bitMatrix.width) {
                for (y in 0 until bitMatrix.height) {
                    setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
        }
    }


    fun generateBitmapQRCode(ctx: Context, contents : String) : Bitmap {
            val multiFormatWriter = MultiFormatWriter()
            var hintMap = mapOf((EncodeHintType.MARGIN to 0))
            // The QR code is requested square, 140 by 140 dp, while the barcode above is 240 by 50
            // dp.
            val bitMatrix = multiFormatWriter.encode(contents, BarcodeFormat.QR_CODE,
                CommonUtil.dpToPx(ctx,140F), CommonUtil.dpToPx(ctx, 140F), hintMap)
            return Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888).apply {
                for (x in 0 until bitMatrix.width) {
                    for (y in 0 until bitMatrix.height) {
                        setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                    }
                }
            }
    }
}
