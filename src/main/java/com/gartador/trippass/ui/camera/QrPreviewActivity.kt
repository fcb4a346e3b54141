/*
 * Runs a rear-camera scanning screen that feeds preview frames to ML Kit barcode detection and
 * returns what it reads to the calling screen through setResult. The "type" extra sets the prompt
 * text and decides what happens to a decoded code. Most modes return the raw text or URL at once.
 * "pay" and "adult" instead start a chain of server calls: requestCheckQrType,
 * requestCheckQrStore, requestStoreDetail, then requestStoreProduct. Each call runs on the IO
 * dispatcher and posts its result back to the main thread, and the final step packs the fields
 * collected along the way into the result intent. The founded flag lets only one text code at a
 * time enter this chain, and a failed step clears it so a later scan is tried again.
 */
package com.gartador.trippass.ui.camera

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.View
import android.widget.Toast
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
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityQrPreviewBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.util.LogUtil
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds camera objects that bindPreview sets up after the provider future resolves, plus store
 * fields that the network chain fills in step by step before they are copied into the result
 * intent.
 */
class QrPreviewActivity : BaseActivity() {

    lateinit var binding: ActivityQrPreviewBinding
    lateinit var qrPreviewViewModel: QrPreviewViewModel

    lateinit var cameraExecutor: ExecutorService
    /**
     * Resolved asynchronously; onCreate attaches a main-thread listener that binds the use cases
     * once the provider is ready.
     */
    lateinit var cameraProviderFuture : ListenableFuture<ProcessCameraProvider>
    lateinit var camera : Camera
    /**
     * Assigned only in bindPreview, and onClickFlash uses it for the torch. Tapping flash before
     * binding has finished would throw UninitializedPropertyAccessException, because it is
     * lateinit.
     */
    lateinit var cameraControl: CameraControl

    /**
     * Starts as the caller's mode. requestCheckQrStore overwrites it with "x" or "o", and it is
     * read back from the intent when a later step fails, so the next scan routes by the original
     * mode.
     */
    var type = ""

    /**
     * Filled by requestCheckQrStore, requestStoreDetail and requestStoreProduct, and read only
     * when the final result intent is built. Each stays "" until its step succeeds.
     */
    var storeType = ""
    var storeName = ""
    var telNo = ""
    var taxRefundStore = ""
    var StoreCode = ""
    var QrType = ""
    var payType = ""
    var code = ""
    var ceo = ""
    var taxNo = ""
    var itemName = ""
    var itemCode = ""
    var salePrice = ""
    /**
     * True while a text code is being handled. It blocks later frames from starting a second
     * result or server chain, and failure paths set it back to false.
     */
    var founded = false

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        qrPreviewViewModel = ViewModelProvider(this).get(QrPreviewViewModel::class.java)

        binding = ActivityQrPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = qrPreviewViewModel

        // The caller must supply "type": if the extra is missing, !! throws and onCreate crashes.
        // A value that matches no branch below leaves tvBody with its layout text.
        type = intent.getStringExtra("type")!!

        if(type == "pay" || type == "liquid" || type == "union"){
            binding.tvBody.setText(R.string.qr_pay_body)
        }else if(type == "receipt") {
            binding.tvBody.setText(R.string.qr_scan_receipt)
        }else if(type == "qr_regist") {
            binding.tvBody.setText(R.string.qr_scan_charge)
        }else if(type == "presentTripPay") {
            binding.tvBody.setText(R.string.qr_scan_present_trippay)
        }else if(type == "presentVoucher") {
            binding.tvBody.setText(R.string.qr_scan_present_voucher)
        }else if(type == "adult") {
            binding.tvBody.setText(R.string.qr_scan)
        }

        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor after the future completes, so get() returns the
        // provider at once instead of blocking.
        cameraProviderFuture.addListener( Runnable {
            val cameraProvider = cameraProviderFuture.get()
            bindPreview(cameraProvider)
        }, ContextCompat.getMainExecutor(this))
    }

    fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        preview.setSurfaceProvider(binding.preview.surfaceProvider)

        // KEEP_ONLY_LATEST keeps only the newest waiting frame. The analyzer closes each
        // ImageProxy only when ML Kit finishes, so frames that arrive meanwhile are dropped, not
        // queued.
        val analysis = ImageAnalysis
            .Builder()
            .setTargetRotation(Surface.ROTATION_270)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        // One background thread runs analyze calls in order; onDestroy shuts it down.
        cameraExecutor = Executors.newSingleThreadExecutor()
        analysis.setAnalyzer(cameraExecutor, MyImageAnalyzer())

        // Clears earlier bindings on the shared provider so this preview and analysis pair can be
        // bound without conflict.
        cameraProvider.unbindAll()

        // Binding to this activity's lifecycle starts and stops the camera with the screen.
        camera = cameraProvider.bindToLifecycle(this,cameraSelector,null,analysis, preview)
        cameraControl = camera.cameraControl

        val resolutionInfo = analysis.resolutionInfoInternal
        if(resolutionInfo != null) {
            resolutionInfo.resolution
        }
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickClose(view : View) {
        LogUtil.d("onClickClose")
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickFlash(view : View) {
        LogUtil.d("onClickFlash")
        // Needs the ViewModel's flashOn LiveData to already hold a value, or !! throws. The stored
        // flag, the torch and the icon are switched together so they stay in step.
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
        // bindPreview may never have run if the activity is destroyed before the provider
        // resolves, so the lateinit executor is checked first.
        if (::cameraExecutor.isInitialized) cameraExecutor.shutdown()
    }

    /**
     * Inner class so it can read type and founded and call the activity's result and network
     * methods.
     */
    inner class MyImageAnalyzer : ImageAnalysis.Analyzer {
        @SuppressLint("UnsafeOptInUsageError")
        override fun analyze(imageProxy: ImageProxy) {
            // Requires the proxy to wrap a media image; InputImage is built from it with the
            // frame's rotation so ML Kit sees the picture upright.
            val mediaImage = imageProxy.image!!
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            // A scanner client is made for every frame, accepting all barcode formats.
            val options = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
                .build()
            val scanner = BarcodeScanning.getClient(options)

            // Task listeners given no executor run on the main thread, so readerBarcodeData,
            // setResult and finish run there, and founded is touched on the same thread as the
            // network callbacks.
            scanner.process(image)
                .addOnSuccessListener { barcodes ->
                    readerBarcodeData(barcodes)
                }
                .addOnFailureListener { e ->
                    LogUtil.w("barcode error[${e}]")
                }
                .addOnCompleteListener {
                    // Closing here releases the frame after success or failure alike; until it is
                    // closed, ImageAnalysis delivers no new frame.
                    imageProxy.close()
                }
        }

        /**
         * Handles every barcode found in one frame in order. Only URL and text value types lead to
         * any action.
         */
        fun readerBarcodeData(barcodes: List<Barcode>) {
            for(barcode in barcodes) {
                val bounds = barcode.boundingBox
                val corners = barcode.cornerPoints
                val value = barcode.rawValue
                val valueType = barcode.valueType
                LogUtil.i("readerBarcodeData[${valueType}]")

                when(valueType){
                    Barcode.TYPE_PRODUCT ->{
                        val product = barcode.rawValue
                    }
                    // URL codes are acted on only in "union" mode, and this branch does not check
                    // founded. In other modes a URL code is ignored and scanning goes on.
                    Barcode.TYPE_URL -> {
                        val title = barcode.url!!.title
                        val url = barcode.url!!.url
                        if(type == "union") {
                            val intent = Intent()
                            intent.putExtra("code", url)
                            setResult(RESULT_OK, intent)
                            finish()
                            overridePendingTransition(0, 0)
                        }
                    }

                    Barcode.TYPE_TEXT -> {
                        // Only the first recognized text code is handled
                        if(!founded) {
                            founded = true
                            val text = barcode.rawValue.toString()
                            LogUtil.i("text[${text}]")
                            // In "pay" and "adult" mode the text is only checked against the
                            // server here, and founded stays true until a later step fails or the
                            // screen returns a result.
                            if(type == "pay" || type == "adult" ) {
                                requestCheckQrType(text)
                            } else if(type == "presentTripPay" || type == "presentVoucher") {
                                // Text starting with "$." counts as valid and is URL-decoded, so
                                // "$.a%20b" becomes "$.a b". Other text is returned with isValidQr
                                // false.
                                if(text.startsWith("$.")) {
                                    val intent = Intent()
                                    intent.putExtra("isValidQr", true)
                                    intent.putExtra("qr", URLDecoder.decode(text, "UTF-8"))
                                    setResult(RESULT_OK, intent)
                                    finish()
                                    overridePendingTransition(0, 0)
                                } else {
                                    val intent = Intent()
                                    intent.putExtra("isValidQr", false)
                                    // If decoding throws IllegalArgumentException, the raw text is
                                    // returned; "50%" has an incomplete escape, so it comes back
                                    // unchanged.
                                    val decoded = try {
                                        URLDecoder.decode(text, "UTF-8")
                                    } catch (e: IllegalArgumentException) {
                                        text
                                    }
                                    intent.putExtra("qr", decoded)
                                    setResult(RESULT_OK, intent)
                                    finish()
                                    overridePendingTransition(0, 0)
                                }
                            } else if(type == "qr_regist") {
                                // The remaining modes hand back the raw text under "code" and need
                                // no server check.
                                val intent = Intent()
                                intent.putExtra("code", text)
                                setResult(RESULT_OK, intent)
                                finish()
                                overridePendingTransition(0, 0)
                            } else if(type == "liquid") {
                                val intent = Intent()
                                intent.putExtra("code", text)
                                setResult(RESULT_OK, intent)
                                finish()
                                overridePendingTransition(0, 0)
                            } else if(type == "union") {
                                val intent = Intent()
                                intent.putExtra("code", text)
                                setResult(RESULT_OK, intent)
                                finish()
                                overridePendingTransition(0, 0)
                            } else if(type == "receipt") {
                                val intent = Intent()
                                intent.putExtra("code", text)
                                setResult(RESULT_OK, intent)
                                finish()
                                overridePendingTransition(0, 0)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * First server step sends query kind "0". A retCode of "0" moves on to the store check. Any
     * other code clears founded and shows retMsg so a later frame can be tried.
     */
    fun requestCheckQrType(qrCode : String) {
        LogUtil.d("requestCheckQrType : ${qrCode}")
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val respone = MyApi().getCheckQRType("0", qrCode)
            // The response is handled on the main looper because it touches views, toasts and
            // founded.
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if(respone.retCode == "0") {
                    requestCheckQrStore(qrCode)
                } else {
                    founded = false
                    Toast.makeText(this@QrPreviewActivity, respone.retMsg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    /**
     * Second step sends kind "2" for the same code. On success it stores the store fields, derives
     * type, and goes on to the detail request; on failure it clears founded and shows the message.
     */
    fun requestCheckQrStore(qrCode : String) {
        LogUtil.d("requestCheckQrStore : ${qrCode}")
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val respone = MyApi().getCheckQRType("2", qrCode)
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if(respone.retCode == "0") {
                    storeType = respone.StoreType
                    storeName = respone.storeName
                    telNo = respone.telNo
                    taxRefundStore = respone.taxRefundStore
                    StoreCode = respone.StoreCode
                    QrType = respone.QrType
                    payType = respone.payType

                    var value = "storeType[${storeType}] storeName[${storeName}] telNo[${telNo}]"
                    value += " taxRefundStore[${taxRefundStore}] StoreCode[${StoreCode}] QrType[${QrType}] payType[${payType}]"
                    LogUtil.d("value[${value}]")

                    // type becomes "x" for a passport with country code "KOR", or for a store
                    // whose taxRefundStore is "0"; otherwise "o". For example, "JPN" with
                    // taxRefundStore "1" gives "o".
                    if(MyApp.RESPONESDATA.passport.CountryCode == "KOR") {
                        type = "x"
                    } else {
                        if(taxRefundStore == "0") {
                            type = "x"
                        } else {
                            type = "o"
                        }
                    }

                    // Kept for requestStoreProduct, which repeats the check with query kind "1".
                    code = qrCode
                    // QrType is passed in the storeType parameter slot, so later calls and the
                    // result's "storeType" extra carry the QR type value, not the storeType field.
                    requestStoreDetail(StoreCode, QrType, payType)
                } else {
                    founded = false
                    Toast.makeText(this@QrPreviewActivity, respone.retMsg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Third step reads the saved user ID and password (default "") and asks for store details. On
     * success it stores CEO and tax number and goes on to the product request.
     */
    fun requestStoreDetail(storeCode : String, storeType : String, payType : String) {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val userID = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            val respone = MyApi().getStoreDetailInfo(userID, userPass, storeCode, storeType)
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if(respone.retCode == "0") {
                    ceo = respone.CEO
                    taxNo = respone.TaxNo
                    requestStoreProduct(storeCode, storeType, payType)
                } else {
                    // Restores the caller's mode, overwritten with "x" or "o" in
                    // requestCheckQrStore, so the next scan follows the right branch.
                    type = intent.getStringExtra("type")!!
                    // On failure an error popup is shown and the screen stays open. Confirming it
                    // lets a later scan be checked again.
                    Dialogs.showIconPopup(this@QrPreviewActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.notification),
                        respone.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            // founded is cleared only when the user confirms the popup, so scans
                            // are ignored while it is shown.
                            override fun onClick() {
                                founded = false
                            }
                        })
                }
            }
        }
    }

    /**
     * Final step. On the IO thread it makes two calls in a row: the store product lookup and a
     * kind "1" check of the saved code for a sale price. It then returns everything to the caller.
     */
    fun requestStoreProduct(storeCode : String, storeType : String, payType : String) {
        LogUtil.e("requestStoreProduct[${payType}]")

        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val userID = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            val respone = MyApi().getStoreProduct(userID, userPass, storeCode, storeType)
            val checkQR = MyApi().getCheckQRType("1", code)
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if(respone.retCode == "0") {
                    // Only "zeropay" and "lordpay" fill item and price and set isValidPay true.
                    // Other pay types return isValidPay false, with item fields still at their
                    // earlier values ("" unless set before).
                    if(payType == "zeropay" || payType == "lordpay") {
                        itemName = respone.itemName
                        itemCode = respone.itemCode
                        if(checkQR.retCode == "0") {
                            // A failed kind "1" check does not stop the result; it just returns an
                            // empty salePrice.
                            salePrice = checkQR.salePrice
                        } else {
                            salePrice = ""
                        }

                        val intent = Intent()
                        intent.putExtra("type", type)
                        intent.putExtra("storeType", storeType)
                        intent.putExtra("storeName", storeName)
                        intent.putExtra("telNo", telNo)
                        intent.putExtra("taxRefundStore", taxRefundStore)
                        intent.putExtra("StoreCode", StoreCode)
                        intent.putExtra("QrType", QrType)
                        intent.putExtra("payType", payType)
                        intent.putExtra("code", code)
                        intent.putExtra("ceo", ceo)
                        intent.putExtra("taxNo", taxNo)
                        intent.putExtra("isValidPay", true)
                        intent.putExtra("itemName", itemName)
                        intent.putExtra("itemCode", itemCode)
                        intent.putExtra("salePrice", salePrice)
                        setResult(RESULT_OK, intent)
                        finish()
                        overridePendingTransition(0, 0)
                    } else {
                        val intent = Intent()
                        intent.putExtra("type", type)
                        intent.putExtra("storeType", storeType)
                        intent.putExtra("storeName", storeName)
                        intent.putExtra("telNo", telNo)
                        intent.putExtra("taxRefundStore", taxRefundStore)
                        intent.putExtra("StoreCode", StoreCode)
                        intent.putExtra("QrType", QrType)
                        intent.putExtra("payType", payType)
                        intent.putExtra("code", code)
                        intent.putExtra("ceo", ceo)
                        intent.putExtra("taxNo", taxNo)
                        intent.putExtra("isValidPay", false)
                        intent.putExtra("itemName", itemName)
                        intent.putExtra("itemCode", itemCode)
                        intent.putExtra("salePrice", salePrice)
                        setResult(RESULT_OK, intent)
                        finish()
                        overridePendingTransition(0, 0)
                    }
                } else {
                    // Same recovery as requestStoreDetail: restore the original mode and wait for
                    // the popup to be confirmed before accepting a new code.
                    type = intent.getStringExtra("type")!!
                    Dialogs.showIconPopup(this@QrPreviewActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.notification),
                        respone.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                                founded = false
                            }
                    })
                }
            }
        }
    }
}
