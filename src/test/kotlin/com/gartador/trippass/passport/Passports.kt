/*
 * Builds what the passport sign-up tests show to the emulated phone, and gets the phone ready to
 * take it. Traveller derives everything from one set of passport fields: the MRZ, a colour-coded
 * portrait and its JPEG, a data-page image whose text is carried as a QR symbol, and a chip issued
 * from the MRZ and the JPEG. Phone.setUp turns NFC on and registers camera "0". tap readies a chip
 * and returns the discovery intent for the screen in front. The YuvImage shadow lets camera frames
 * become JPEGs.
 */
package com.gartador.trippass.passport

import android.content.Intent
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
import android.nfc.Tag
import android.os.Bundle
import android.util.Size
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import net.sf.scuba.data.Gender
import org.jmrtd.lds.icao.MRZInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.util.ReflectionHelpers
import stubs.passport.PassportChip
import java.io.ByteArrayOutputStream
import java.io.OutputStream

/**
 * A traveller and the things a test holds to the phone for them: their face (a portrait in the colours the face
 * detector stand-in reads: a green face with blue eyes and a red mouth, on a background of their own colour), their
 * passport's data page (printed fields and MRZ as the text the OCR stand-in reads, with the photo) and its chip.
 */
class Traveller(
    val surname: String, val given: String, val country: String, val number: String,
    /** YYMMDD */ val birth: String, val expiry: String, val sex: Gender, val issue: String, private val background: Int,
) {
    /**
     * TD3 passport MRZ with the same country as issuing state and nationality, and an empty
     * personal number. mrzLines reads its two 44-character lines. In the second line it swaps a
     * '<' at index 42, the personal-number check digit, for '0', and keeps index 43.
     */
    val mrz: MRZInfo = MRZInfo.createTD3MRZInfo("P", country, surname, given, number, country, birth, sex, expiry, "")
    /** The MRZ as printed: an empty personal number's check digit printed as 0. */
    val mrzLines: List<String>
        get() = mrz.toString().trim().split("\n").map { it.trim() }.let { listOf(it[0], it[1].substring(0, 42) + it[1][42].toString().replace('<', '0') + it[1][43]) }

    /** The face, square, centred. */
    fun portrait(size: Int = 480): Bitmap {
        val bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(background)
        // The face takes the middle 40% of the width and half the height. For size 480 the box is
        // Rect(144, 120, 336, 360), drawn on the traveller's background colour.
        drawFace(canvas, Rect(size * 3 / 10, size / 4, size * 7 / 10, size * 3 / 4))
        return bmp
    }

    /**
     * A quality-100 JPEG of a 240 px portrait by default; chip() embeds it and passes the same 240
     * × 240 size.
     */
    fun portraitJpeg(size: Int = 240): ByteArray = ByteArrayOutputStream().also {
        portrait(size).compress(Bitmap.CompressFormat.JPEG, 100, it)
    }.toByteArray()

    /** The data page as the OCR camera sees it: the photo on the left, the page's text on the right. */
    fun dataPage(): Bitmap {
        val bmp = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        drawFace(canvas, Rect(80, 200, 300, 460))
        // The printed fields, both MRZ lines and the issue string, one per line. They go into the
        // image as a QR symbol rather than drawn text. Sex is the first character of the Gender's
        // string form.
        val text = listOf("PASSPORT", "P", country, number, surname, given, "$birth", sex.toString().take(1), expiry,
            "AUTHORITY $country", mrzLines[0], mrzLines[1], issue).joinToString("\n")
        // ZXing scales the code, with its 2-module margin, up to the asked 600×600. Placed at
        // (620, 60), it covers x 620–1219 and y 60–659, inside the 1280×720 page and clear of the
        // photo box.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 600, 600, mapOf(EncodeHintType.MARGIN to 2))
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            if (matrix[x, y]) bmp.setPixel(620 + x, 60 + y, Color.BLACK)
        }
        return bmp
    }

    fun chip(): PassportChip = PassportChip.issue(mrz, portraitJpeg(), 240, 240)

    /**
     * Paints a green box with two blue eyes and a red mouth. The eyes span 1/5–2/5 and 3/5–4/5 of
     * the width, at 1/4–3/8 of the height. The mouth spans 2/5–3/5 of the width, at 3/4–13/16 of
     * the height. Integer division rounds down, so in the 192×240 portrait box the left eye is x
     * 182–220, y 180–210.
     */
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
        val HANA = Traveller("SATO", "HANA", "JPN", "TK7654321", "950820", "330819", Gender.FEMALE, "20AUG2023", Color.rgb(200, 60, 200))
        val JANE = Traveller("DOE", "JANE", "USA", "X12345678", "900415", "310531", Gender.FEMALE, "01JUN2021", Color.rgb(170, 170, 170))
    }
}

/** The phone's devices as the passport and face flows use them. */
object Phone {
    /** NFC present and on, and camera "0" (the OCR camera asks its sizes) with a 16:9 output. */
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        // Characteristics whose stream configuration map offers one output size, 1920×1080. A size
        // query on camera "0" returns that size.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().addOutputSize(Size(1920, 1080)).build())
        val cameras = app.getSystemService(CameraManager::class.java)
        // The camera is added only when absent, so calling setUp again in the same environment
        // does not register "0" twice.
        if (!cameras.cameraIdList.contains("0")) shadowOf(cameras).addCamera("0", characteristics)
        PassportChip.take()
    }

    /** Holds the passport's chip to the phone: the chip answers; returns the intent NFC dispatch gives the screen. */
    fun tap(chip: PassportChip): Intent {
        chip.bring()
        // Tag's static createMockTag is hidden, so it is called by reflection. It gets a four-byte
        // id, a one-entry technology list with one matching extras Bundle, and service handle 0.
        val tag = ReflectionHelpers.callStaticMethod<Tag>(Tag::class.java, "createMockTag",
            ReflectionHelpers.ClassParameter.from(ByteArray::class.java, byteArrayOf(1, 2, 3, 4)),
            ReflectionHelpers.ClassParameter.from(IntArray::class.java, intArrayOf(3)),
            ReflectionHelpers.ClassParameter.from(Array<Bundle>::class.java, arrayOf(Bundle())),
            ReflectionHelpers.ClassParameter.from(Long::class.javaPrimitiveType, 0L))
        // Only builds the intent; nothing dispatches it, so the caller hands it to the screen in
        // front through Screens.deliver.
        return Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag)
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
            // After the w*h luma plane come interleaved V,U pairs, one pair per 2×2 block, and
            // each chroma row is w bytes long. For w = 4, pixel (3, 1) reads V at 16 + 0*4 + 1*2 =
            // 18 and U at 19.
            val at = w * h + (y / 2) * w + (x / 2) * 2
            // An index past the array yields -128, which masks to 128 and centres to 0. A short
            // buffer therefore gives grey instead of an exception.
            val v = (data.getOrElse(at) { -128 }.toInt() and 0xff) - 128
            val u = (data.getOrElse(at + 1) { -128 }.toInt() and 0xff) - 128
            fun c(d: Double) = d.toInt().coerceIn(0, 255)
            argb[y * w + x] = Color.rgb(c(lum + 1.402 * v), c(lum - 0.344136 * u - 0.714136 * v), c(lum + 1.772 * u))
        }
        val bmp = Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888)
        // Crops to the requested rectangle, which must lie inside the w×h image or createBitmap
        // throws.
        val part = Bitmap.createBitmap(bmp, rectangle.left, rectangle.top, rectangle.width(), rectangle.height())
        return part.compress(Bitmap.CompressFormat.JPEG, quality, stream)
    }
}
