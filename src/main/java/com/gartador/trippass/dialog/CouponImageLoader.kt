/*
 * Downloads a coupon image from a URL and decodes it. On the main thread it copies the image onto
 * a new bitmap and, if barcode text is given, stamps a barcode into the box l,t,r,b with the text
 * centred under it, then shows the result in the ImageView.
 */
package com.gartador.trippass.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.widget.ImageView

import java.io.InputStream
import java.net.URL

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun loadCouponImage(
    url: String,
    bitmapRef: Ref.ObjectRef<Bitmap?>,
    l: Int,
    t: Int,
    r: Int,
    b: Int,
    barcode: String?,
    tvimg: ImageView
) {
    try {
        val stream: InputStream = URL(url).openStream()
        // The decoded bitmap goes into the caller's shared reference; if decoding yields null, the
        // load ends silently.
        bitmapRef.element = BitmapFactory.decodeStream(stream)
        if (bitmapRef.element == null) return
        // The drawing runs on the main dispatcher because it touches the ImageView, and the launch
        // is not awaited.
        CoroutineScope(Dispatchers.Main).launch {

            var paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                textSize = 40f
                textAlign = Paint.Align.CENTER
                letterSpacing = 0.2f
            }

            val couponBitmap = android.graphics.Bitmap.createBitmap(bitmapRef.element!!.width, bitmapRef.element!!.height, bitmapRef.element!!.config)

            val canvas: android.graphics.Canvas = android.graphics.Canvas(couponBitmap)

            canvas.drawBitmap(bitmapRef.element!!, 0f, 0f, null)


            if(!barcode.isNullOrEmpty()){
                var w = r - l
                // For example, l=0, r=400, t=100, b=300 gives a 400 by 180 barcode; if either side
                // is not positive, both become zero.
                var h = b - t - 20
                if (w <= 0 || h <= 0) {
                    w = 0
                    h = 0
                }
                var barcodeBitmap = Dialogs.generateBitmapBarCode(
                    barcode!!,
                    w,
                    h
                )
                canvas.drawBitmap(barcodeBitmap!!, l.toFloat(), t.toFloat(), null)

                var xPos = (canvas.width / 2)
                // Ascent is negative, so the baseline lands below b and the text sits under the
                // box.
                var yPos =
                    (b - ((paint.descent() + paint.ascent()))).toFloat()

                canvas.drawText(barcode!!, xPos.toFloat(), yPos.toFloat(), paint)
            }

            tvimg.setImageBitmap(couponBitmap)
        }

    } catch (e: Exception) {
        // Only failures before the launch are printed and swallowed here.
        e.printStackTrace()
    }
}
