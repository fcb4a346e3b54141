package com.gartador.trippass.passport

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.nfc.NfcAdapter
import android.util.Size
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.OutputStream

/**
 * A traveller and the things a test holds to the phone for them: their face (a portrait in the colours the face
 * detector stand-in reads: a green face with blue eyes and a red mouth, on a background of their own colour).
 */
class Traveller(val surname: String, val given: String, private val background: Int) {
    /** The face, square, centred. */
    fun portrait(size: Int = 480): Bitmap {
        val bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(background)
        drawFace(canvas, Rect(size * 3 / 10, size / 4, size * 7 / 10, size * 3 / 4))
        return bmp
    }

    private fun drawFace(canvas: Canvas, box: Rect) {
        val paint = Paint()
        paint.color = Color.rgb(40, 200, 40)
        canvas.drawRect(box, paint)
        val w = box.width()
        val h = box.height()
        paint.color = Color.rgb(30, 30, 220)
        canvas.drawRect(Rect(box.left + w / 5, box.top + h / 4, box.left + w * 2 / 5, box.top + h * 3 / 8), paint)
        canvas.drawRect(Rect(box.left + w * 3 / 5, box.top + h / 4, box.left + w * 4 / 5, box.top + h * 3 / 8), paint)
        paint.color = Color.rgb(220, 30, 30)
        canvas.drawRect(Rect(box.left + w * 2 / 5, box.top + h * 3 / 4, box.left + w * 3 / 5, box.top + h * 13 / 16), paint)
    }

    companion object {
        val HANA = Traveller("SATO", "HANA", Color.rgb(200, 60, 200))
        val JANE = Traveller("DOE", "JANE", Color.rgb(170, 170, 170))
    }
}

/** The phone's devices as the passport and face flows use them. */
object Phone {
    /** NFC present and on, and camera "0" (the OCR camera asks its sizes) with a 16:9 output. */
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().addOutputSize(Size(1920, 1080)).build())
        val cameras = app.getSystemService(CameraManager::class.java)
        if (!cameras.cameraIdList.contains("0")) shadowOf(cameras).addCamera("0", characteristics)
    }
}

/**
 * Robolectric's YuvImage encodes no JPEG; the camera screens turn each frame into a bitmap through it. This one does
 * (NV21, BT.601 full range), as the phone's does.
 */
@Implements(YuvImage::class)
class ShadowJpegYuvImage {
    @RealObject
    private lateinit var real: YuvImage

    @Implementation
    fun compressToJpeg(rectangle: Rect, quality: Int, stream: OutputStream): Boolean {
        val w = real.width
        val h = real.height
        val data = real.yuvData
        val argb = IntArray(w * h)
        for (y in 0 until h) for (x in 0 until w) {
            val lum = data[y * w + x].toInt() and 0xff
            val at = w * h + (y / 2) * w + (x / 2) * 2
            val v = (data.getOrElse(at) { -128 }.toInt() and 0xff) - 128
            val u = (data.getOrElse(at + 1) { -128 }.toInt() and 0xff) - 128
            fun c(d: Double) = d.toInt().coerceIn(0, 255)
            argb[y * w + x] = Color.rgb(c(lum + 1.402 * v), c(lum - 0.344136 * u - 0.714136 * v), c(lum + 1.772 * u))
        }
        val bmp = Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888)
        val part = Bitmap.createBitmap(bmp, rectangle.left, rectangle.top, rectangle.width(), rectangle.height())
        return part.compress(Bitmap.CompressFormat.JPEG, quality, stream)
    }
}
