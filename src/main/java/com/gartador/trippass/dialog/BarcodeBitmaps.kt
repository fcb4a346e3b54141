/*
 * Turns a ZXing bit matrix into an Android bitmap, using a new BarcodeEncoder on each call.
 */
package com.gartador.trippass.dialog

import android.graphics.Bitmap

import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder

object BarcodeBitmaps {
    @JvmStatic
    fun createBitmap(matrix: BitMatrix?): Bitmap {
        return BarcodeEncoder().createBitmap(matrix)
    }
}
