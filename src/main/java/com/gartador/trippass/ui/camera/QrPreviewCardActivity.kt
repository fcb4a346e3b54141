/*
 * Runs a back-camera preview that scans each frame for barcodes. When a text barcode splits into a
 * 16-character card number plus a 5-character expiry, it shows a bottom dialog with those parts
 * for confirmation. onCreate waits for the camera provider, then bindPreview attaches the preview
 * and MyImageAnalyzer, which scans frames and hands the results to readerBarcodeData. The founded
 * flag is shared between that analyzer and the dialog buttons so that only one dialog opens at a
 * time. Confirming returns the full barcode string with RESULT_OK, and the other exits finish
 * without setting a result.
 */
package com.gartador.trippass.ui.camera

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.Image
import android.os.Bundle
import android.view.Gravity
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.gartador.trippass.R
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.databinding.ActivityQrPreviewCardBinding
import com.gartador.trippass.util.LogUtil
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class QrPreviewCardActivity : BaseActivity() {

    /**
     * Tracks the torch state locally, because toggleFlashLight flips this flag rather than asking
     * the camera.
     */
    var isTorch = false
    lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    lateinit var cameraExecutor: ExecutorService
    lateinit var camera: Camera
    /**
     * Assigned only in bindPreview, so calling toggleFlashLight before the provider resolves
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cameraControl: CameraControl
    lateinit var binding: ActivityQrPreviewCardBinding
    var dialog: Dialog? = null
    /**
     * Set true once a text barcode is taken for parsing, so later frames are skipped. It is reset
     * by a parse failure, a length mismatch or the dialog's retry button, but not by the close
     * icon, so after closing no new dialog appears.
     */
    private var founded = false

    /**
     * These are bound in showIcCardScan each time a dialog is built and stay unset until the first
     * match.
     */
    lateinit var etCardNumber1: EditText
    lateinit var etCardNumber2: EditText
    lateinit var etCardNumber3: EditText
    lateinit var etCardNumber4: EditText
    lateinit var etCardExpire: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrPreviewCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor once the provider is ready, so binding happens on
        // the UI thread.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            bindPreview(cameraProvider)
        }, ContextCompat.getMainExecutor(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The executor exists only after bindPreview has run, so this check avoids reading an
        // unset lateinit when the activity closes earlier.
        if (::cameraExecutor.isInitialized) cameraExecutor.shutdown()
    }

    /**
     * Finishes without calling setResult, so the caller sees the default cancelled result, and 0,
     * 0 removes the exit animation.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickClose(view: View) {
        LogUtil.d("onClickClose")
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickDirectInput(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Expects cardNo of at least 16 characters and expireDate of at least 5, which
     * readerBarcodeData guarantees. For example, "1234567812345678" fills the groups
     * 1234/5678/1234/5678, and "AB-CD" shows as "AB/CD" because index 2 is dropped and replaced by
     * a slash.
     */
    fun showIcCardScan(barcode: String, cardNo: String, expireDate: String) {
        LogUtil.e("showIcCardScan $cardNo $expireDate")
        // A new Dialog is built on every call and stored in the field, replacing any earlier
        // reference.
        dialog = Dialog(this)
        dialog?.let { dialog ->
            dialog.setContentView(R.layout.dialog_ic_card_scan)
            dialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setGravity(Gravity.BOTTOM)
            val ivClose: ImageView = dialog.findViewById(R.id.iv_close)
            etCardNumber1 = dialog.findViewById(R.id.et_card_no_1)
            etCardNumber2 = dialog.findViewById(R.id.et_card_no_2)
            etCardNumber3 = dialog.findViewById(R.id.et_card_no_3)
            etCardNumber4 = dialog.findViewById(R.id.et_card_no_4)
            etCardExpire = dialog.findViewById(R.id.et_expire)
            val btnRe: Button = dialog.findViewById(R.id.btn_re)
            val btnLink: Button = dialog.findViewById(R.id.btn_link)

            etCardNumber1.setText("${cardNo.substring(0, 4)}")
            etCardNumber2.setText("${cardNo.substring(4, 8)}")
            etCardNumber3.setText("${cardNo.substring(8, 12)}")
            etCardNumber4.setText("${cardNo.substring(12, 16)}")
            etCardExpire.setText("${expireDate.substring(0, 2)}/${expireDate.substring(3, 5)}")

            ivClose.setOnClickListener {
                dialog.dismiss()
            }
            btnRe.setOnClickListener {
                dialog.dismiss()
                // Clearing the flag lets the next matching frame open a fresh dialog.
                founded =false
            }
            btnLink.setOnClickListener {
                val intent = Intent().apply {
                    putExtra("barcode", barcode)
                }
                // Only this path returns data: the whole raw barcode under the key "barcode", not
                // the split fields.
                setResult(RESULT_OK, intent)
                finish()
                overridePendingTransition(0, 0)
            }
            dialog.show()
        }
    }

    fun onClickFlesh(view: View) {
        toggleFlashLight()
    }

    fun toggleFlashLight() {
        LogUtil.e("toggleFlashLight")
        if (isTorch) {
            isTorch = false
            cameraControl.enableTorch(false)
            binding.ivFlesh.setImageResource(R.drawable.flesh_off)
        } else {
            isTorch = true
            cameraControl.enableTorch(true)
            binding.ivFlesh.setImageResource(R.drawable.flesh_on)
        }
    }

    fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()

        // 후면 카메라
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

        preview.setSurfaceProvider((binding.preview.getSurfaceProvider()))

        /** 바코드 */
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetRotation(Surface.ROTATION_270)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()

        // A single thread runs analyze calls one at a time.
        cameraExecutor = Executors.newSingleThreadExecutor()
        imageAnalysis.setAnalyzer(cameraExecutor, MyImageAnalyzer())

        // Unbinding first clears any use cases left on this provider from an earlier bind.
        cameraProvider.unbindAll()
        camera = cameraProvider.bindToLifecycle(
            this, cameraSelector, null, imageAnalysis, preview
        )
        cameraControl = camera.cameraControl
        val screenSize = imageAnalysis.resolutionInfoInternal?.resolution
    }

    @SuppressLint("UnsafeOptInUsageError")
    inner class MyImageAnalyzer : ImageAnalysis.Analyzer {
        override fun analyze(image: ImageProxy) {
            // The !! throws if the proxy carries no media image.
            val mediaImage: Image = image.image!!
            val inputImage =
                InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees)
            // A new scanner client with every format enabled is created for each frame.
            val options = BarcodeScannerOptions.Builder().setBarcodeFormats(
                Barcode.FORMAT_ALL_FORMATS,
            ).build()

            val scanner = BarcodeScanning.getClient(options)
            val result = scanner.process(inputImage)

            // The complete listener closes the frame whether scanning succeeded or failed. Under
            // keep-only-latest, no further frame is delivered until the current one is closed.
            result.addOnSuccessListener { barcodes ->
                readerBarcodeData(barcodes)
            }.addOnFailureListener { e ->
                LogUtil.w("barcode error[$e]")
            }.addOnCompleteListener { task ->
                //조심해야할 부분은 꼭 image 를 close() 해 주어야 함
                image.close()
            }
        }

        // 바코드의 내용을 로그로 확인하고, 카드 정보이면 다이얼로그를 띄우는 메소드입니다.
        fun readerBarcodeData(barcodes: List<Barcode>) {
            for (barcode in barcodes) {
                // Bounding box : 바코드가 이미지에서 차지하는 영역을 포함하는 사각형(simple rectangle)
                val bounds = barcode.boundingBox

                // 바코드의 네 모서리(four corner points) 위치(points) 를 얻어(Retrieve) 옵니다.
                val corners = barcode.cornerPoints

                // Barcode 의 의미있는 정보(raw value) 를 얻어(Retrieve) 옵니다.
                val rawValue = barcode.rawValue

                // 변수 valueType 에는 해당 rawValue 가 URL, Text, Contact 인지 등의 정보가 담깁니다.
                val valueType = barcode.valueType
                LogUtil.i("readerBarcodeData[$valueType][$rawValue]")
                // Only TYPE_TEXT barcodes are acted on; other types are only logged.
                when (valueType) {
                    Barcode.TYPE_TEXT -> {
                        if (!founded) {
                            founded = true
                            val barcodeValue = barcode.rawValue.toString()
                            // A value shorter than five characters makes the end index negative,
                            // so substring throws and the catch resets the flag.
                            try {
                                // The last five characters become the expiry and the rest becomes
                                // the card number. For example, a 21-character value yields 16
                                // card characters and passes, while a 20-character value yields 15
                                // and resets the flag.
                                val cardNo =
                                    barcodeValue.substring(0, barcodeValue.length - 5)
                                val expireDate = barcodeValue.substring(
                                    barcodeValue.length - 5,
                                    barcodeValue.length
                                )
                                // The check is exact equality, so longer card numbers are rejected
                                // as well.
                                if (cardNo.length == 16 && expireDate.length == 5) {
                                    showIcCardScan(barcodeValue, cardNo, expireDate)
                                } else {
                                    founded = false
                                }
                            } catch (e: Exception) {
                                LogUtil.e("barcodeValue ${e.localizedMessage}")
                                founded = false
                            }
                        }
                    }
                }
            }
        }

    }

}
