/*
 * Scans the back camera for barcodes and hands the first URL that points at the online-payment
 * settle endpoint back to the calling activity. A typed payment code is the other path: it is
 * checked on the server and, if accepted, opens the hybrid payment screen. onCreate asks for the
 * camera provider, and its listener calls bindPreview, which attaches the preview and an analyzer
 * running on a single-thread executor. Each frame goes to ML Kit, and the barcodes found reach
 * readerBarcodeData. The founded flag is shared by both paths, and cameraControl exists only after
 * bindPreview has run.
 */
package com.gartador.trippass.ui.camera

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.gartador.trippass.R
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityQrPreviewOnlineBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.ServerSettings
import com.gartador.trippass.network.api.RetrofitObjectOnlinePayment
import com.gartador.trippass.ui.hybrid.HybridOnlinePaymentActivity
import com.gartador.trippass.ui.password.PaymentCodeActivity
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class QrPreviewOnlineActivity : BaseActivity() {
    lateinit var qrPreviewViewModel: QrPreviewOnlineViewModel
    lateinit var binding: ActivityQrPreviewOnlineBinding
    lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Assigned only in bindPreview, so onClickFlash must not run before the camera provider future
     * has completed and bound the camera.
     */
    lateinit var cameraControl: CameraControl
    lateinit var camera: Camera

    lateinit var cameraExecutor: ExecutorService

    lateinit var resultPaymentCodeActivity: ActivityResultLauncher<Intent>

    /**
     * Set to true once a settle URL is accepted, so frames already in flight cannot call setResult
     * and finish a second time; reset to false only when the error dialog for a rejected payment
     * code is dismissed.
     */
    var founded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        qrPreviewViewModel = ViewModelProvider(this)[QrPreviewOnlineViewModel::class.java]
        binding = ActivityQrPreviewOnlineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = qrPreviewViewModel

        cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The listener runs on the main executor after the future completes, so get() returns
        // without blocking and bindPreview touches views and the lifecycle on the main thread.
        cameraProviderFuture.addListener(
            {
                // Used to bind the lifecycle of cameras to the lifecycle owner
                val cameraProvider = cameraProviderFuture.get()
                bindPreview(cameraProvider)
            },
            ContextCompat.getMainExecutor(this)
        )

        // Registered in onCreate because launchers must exist before the activity is started;
        // handles the code typed in PaymentCodeActivity.
        resultPaymentCodeActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            LogUtil.d("resultPaymentCodeActivity $result ${result.resultCode}")
            if(result.resultCode == RESULT_OK) {
                // A RESULT_OK result must carry a "paymentCode" extra; the non-null assertions
                // throw otherwise.
                val paymentCode = result.data!!.getStringExtra("paymentCode")!!
                LogUtil.e("paymentCode[${paymentCode}]")

                // execute() is a blocking Retrofit call, so it runs on the IO dispatcher, and
                // everything that touches the UI is posted back to the main looper.
                CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                    val response = RetrofitObjectOnlinePayment.getApiService(this@QrPreviewOnlineActivity).requestCheckPaymentCode(paymentCode).execute()
                    Handler(Looper.getMainLooper()).post {
                        hideProgress()
                        val code = response.code().toString()
                        val body = response.body()
                        LogUtil.e("response paymentCode code[$code] body[$body]")
                        // A null body is replaced with a fallback object whose result does not
                        // equal "0000", so the flow falls through to the error dialog instead of
                        // failing to parse.
                        val json = JSONObject(body ?: "{\"result\":\"\"}")
                        val paymentCodeResult = json.getString("result")
                        LogUtil.e("result[$paymentCodeResult]")
                        if(paymentCodeResult == "0000") {
                            val onliePayment = Intent(this@QrPreviewOnlineActivity, HybridOnlinePaymentActivity::class.java)
                            // The URL is the onlinePayment base from ServerSettings, whose default
                            // depends on Const.SERVER_REAL, plus "api/v1/settle/" and the code;
                            // for base "B/" and code "AB12" it is "B/api/v1/settle/AB12".
                            if(Const.SERVER_REAL) {
                                onliePayment.putExtra("url",ServerSettings.baseUrl("onlinePayment", "https://pg.payment.example/") + "api/v1/settle/${paymentCode}")
                            } else {
                                onliePayment.putExtra("url",ServerSettings.baseUrl("onlinePayment", "http://203.0.113.22:28080/") + "api/v1/settle/${paymentCode}")
                            }
                            startActivity(onliePayment)
                            overridePendingTransition(0,0)
                        } else {
                            val title = getString(com.gartador.trippass.R.string.buy_card_fail_title)
                            val contents = getString(com.gartador.trippass.R.string.online_payment_invalid_qr_popup)
                            val confirm = getString(com.gartador.trippass.R.string.confirm)

                            // Dismissing this dialog clears founded so scanning can accept a URL
                            // again.
                            Dialogs.showIconPopup(this@QrPreviewOnlineActivity, false, Dialogs.ICON_ERROR,
                                title, contents, confirm, object: DialogClick {
                                    override fun onClick() {
                                        founded = false
                                    }
                                })
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on cameraExecutor, so analyze is called for one frame at a time.
     */
    inner class MyImageAnalyzer : ImageAnalysis.Analyzer {
        @SuppressLint("UnsafeOptInUsageError")
        override fun analyze(image: ImageProxy) {
            val mediaImage = image.image
            // Passing the frame's rotationDegrees lets ML Kit read the image upright.
            val inputImage = InputImage.fromMediaImage(mediaImage!!, image.imageInfo.rotationDegrees)
            val option = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
                .build()

            val scanner = BarcodeScanning.getClient(option)

            // The listeners registered without an executor run on the main thread, so
            // readerBarcodeData can call setResult and finish directly.
            val result = scanner.process(inputImage).addOnSuccessListener {
                readerBarcodeData(it)
            }.addOnFailureListener {
                LogUtil.w("barcode error[${it}]")
            }.addOnCompleteListener{
                // Closing in the complete listener releases the frame after success or failure;
                // with KEEP_ONLY_LATEST no new frame arrives until this one is closed, so at most
                // one frame is being scanned at a time.
                image.close()
            }
        }

        fun readerBarcodeData(barcodes: List<Barcode>) {
            for (barcode in barcodes) {
                val bounds = barcode.boundingBox
                val corners = barcode.cornerPoints

                val rawValue = barcode.rawValue

                val valueType = barcode.valueType
                LogUtil.i("readerBarcodeData[${valueType}]")

                // Only barcodes that ML Kit parsed as URLs are considered; text or other types are
                // logged and ignored.
                if(valueType == Barcode.TYPE_URL) {
                    val url = barcode.url
                    val scanUrl = url!!.url!!

                    val baseUrl = if(Const.SERVER_REAL) {
                        ServerSettings.baseUrl("onlinePayment", "https://pg.payment.example/")
                    } else {
                        ServerSettings.baseUrl("onlinePayment", "http://203.0.113.22:28080/")
                    }
                    // Needs all three checks: no earlier match, a "/settle/" path, and the same
                    // base as the server; with base "B/", "B/api/v1/settle/x" passes but the same
                    // path on another host fails startsWith.
                    if(!founded && scanUrl.contains("/settle/") && scanUrl.startsWith(baseUrl)) {
                        LogUtil.i("scan url[${scanUrl}]")
                        founded = true
                        val intent = Intent()
                        intent.putExtra("url", scanUrl)
                        // The scanned URL goes back to the activity that started this one, in the
                        // "url" extra.
                        setResult(RESULT_OK, intent)
                        finish()
                        overridePendingTransition(0, 0)
                    }
                }
            }
        }
    }

    fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder()
            .build()

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        preview.setSurfaceProvider(binding.preview.surfaceProvider)

        // The fixed ROTATION_270 target sets the rotationDegrees that analyze later passes to ML
        // Kit, and only the newest frame is kept while one is still being processed.
        val imageAnalysis = ImageAnalysis.Builder().setTargetRotation(Surface.ROTATION_270)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()

        cameraExecutor = Executors.newSingleThreadExecutor()
        imageAnalysis.setAnalyzer(cameraExecutor, MyImageAnalyzer())

        // Clearing earlier bindings first lets the preview and analysis use cases be bound again
        // without a conflict.
        cameraProvider.unbindAll()

        camera = cameraProvider.bindToLifecycle(
            this,
            cameraSelector,
            null,
            imageAnalysis,
            preview
        )

        // Kept so onClickFlash can switch the torch of the bound camera.
        cameraControl = camera.cameraControl

        imageAnalysis.resolutionInfo?.resolution
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0,0)
    }

    fun onClickClose(view: View) {
        LogUtil.d("onClickClose")
        finish()
        overridePendingTransition(0,0)
    }

    /**
     * The result comes back through resultPaymentCodeActivity, which verifies the code with the
     * server.
     */
    fun onClickDirectInput(view: View) {
        val paymentCodeActivity = Intent(this, PaymentCodeActivity::class.java)
        resultPaymentCodeActivity.launch(paymentCodeActivity)
        overridePendingTransition(0,0)
    }

    fun onClickFlash(view: View) {
        LogUtil.d("onClickFlash")
        // flashOn must hold a value, or the assertion throws; the torch, the LiveData and the icon
        // are switched together so they stay in step.
        if(qrPreviewViewModel.flashOn.value!!) {
            qrPreviewViewModel.flashOn.value = false
            cameraControl.enableTorch(false)
            binding.ivFlesh.setImageResource(R.drawable.flesh_off)
        } else {
            qrPreviewViewModel.flashOn.value = true
            cameraControl.enableTorch(true)
            binding.ivFlesh.setImageResource(R.drawable.flesh_on)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The executor exists only once the camera provider has been bound
        if (::cameraExecutor.isInitialized) {
            cameraExecutor.shutdown()
        }
    }
}
