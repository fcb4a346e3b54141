/*
 * Screen that adds a QR card to the user's wallet in two server steps: a query that fetches the
 * card's balance, then a registration that submits it. The card number and date are typed in, come
 * back from a camera scan in QrPreviewActivity, or come from a gallery image scanned with ML Kit.
 * Scanned text must carry a marker prefix, and its decrypted tab-separated payload fills the year,
 * month and day spinners. Text watchers and spinner listeners copy whether each input is filled
 * into RegistQRViewModel flags. Network calls run on IO coroutines with the stored credentials and
 * post their results back to the main thread. onCreate calls requestLimit, which loads the charge
 * limit that onClickQrRegist checks.
 */
package com.gartador.trippass.ui.wallet

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityRegistQrBinding
import com.gartador.trippass.dialog.Dialogs
import kr.co.gartador.onePass.Encrypt.Encryptor
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.camera.QrPreviewActivity
import com.gartador.trippass.ui.wallet.viewmodel.RegistQRViewModel
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegistQRActivity : BaseActivity() {

    lateinit var binding : ActivityRegistQrBinding
    lateinit var viewModel: RegistQRViewModel
    lateinit var resultQRActivity : ActivityResultLauncher<Intent>
    lateinit var resultGalleryQRActivity : ActivityResultLauncher<Intent>
    /**
     * Balance of the first wallet entry, read once when the activity object is constructed and not
     * re-read after a registration; onClickQrRegist adds it to the entered amount for the limit
     * check.
     */
    var tripPayBalance: Int =
        MyApp.RESPONESDATA.my_wallet_arr[0].cardbalance.toInt()

    /**
     * Closes the screen with no exit animation; onClickBack does the same.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0,0)
    }

    /**
     * Flips the agreement checkbox and sets viewModel.agree to its new state, so the bound layout
     * sees the same value as the view.
     */
    fun onClickAgree(view: View) {
        if(binding.checkLordpay.isChecked) {
            binding.checkLordpay.isChecked = false
            viewModel.agree.value = false
        } else {
            binding.checkLordpay.isChecked = true
            viewModel.agree.value = true
        }
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0,0)
    }

    /**
     * Opens the system image picker; the chosen image comes back to the gallery launcher
     * registered in onCreate, which scans it for a QR code.
     */
    fun onClickGallery(view: View) {
        var intent = Intent(Intent.ACTION_PICK)
        intent.setType(MediaStore.Images.Media.CONTENT_TYPE)
        resultGalleryQRActivity.launch(intent)
    }

    /**
     * Asks for camera permission through Dexter and opens QrPreviewActivity only once it is
     * granted; a denial does nothing, and when a rationale is due the request simply continues
     * without showing one.
     */
    fun onClickQr(view: View) {
        Dexter.withContext(this)
            .withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse?) {

                    val intent = Intent(this@RegistQRActivity, QrPreviewActivity::class.java)
                    // The type extra tells the preview screen which flow started it; the scanned
                    // text comes back under the code extra.
                    intent.putExtra("type", "qr_regist")
                    resultQRActivity.launch(intent)
                    overridePendingTransition(0,0)
                }

                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse?) {

                }
                override fun onPermissionRationaleShouldBeShown(permissionRequest: PermissionRequest?, token: PermissionToken?) {
                    token?.continuePermissionRequest()
                }
            }).check()

    }

    /**
     * First server step. It queries the entered card number and date. On retCode "0" it shows the
     * returned balance in the price field and disables the number field, date spinners, price
     * field and both scan buttons, so the later registration sends exactly the queried values.
     */
    fun onClickQrAuth(view: View) {

        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // Credentials come from SharedPreferencesOnKeystore, each defaulting to an empty
            // string when absent.
            val storeId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val tripPayMngtPassworHash =
                SharedPreferencesOnKeystore.getString(
                    Const.SHARED_USER_PASS,
                    ""
                )
            val authCardNo: String = binding.etQrNumber.text.toString()
            // Built from the spinners' selected texts, so choosing 2023, 11 and 15 gives
            // "2023-11-15".
            val authDate = "${binding.spinnerYear.selectedItem}-${binding.spinnerMonth.selectedItem}-${binding.spinnerDay.selectedItem}"

            LogUtil.i("cardNo[${authCardNo}] date[${authDate}]")

            val result = MyApi().getChargeQueryQr(
                userID = storeId,
                passNo = tripPayMngtPassworHash,
                cardNo = authCardNo,
                endDate = authDate
            )

            // The response is handled on the main looper because it updates views and shows
            // dialogs.
            Handler(Looper.getMainLooper()).post {
                hideProgress()

                // Any retCode other than "0" shows the server's retMsg and leaves every input
                // editable.
                if(result.retCode == "0") {
                    binding.etPrice.setText(result.giftBalance)
                    binding.etQrNumber.isEnabled = false
                    binding.spinnerYear.isEnabled = false
                    binding.spinnerMonth.isEnabled = false
                    binding.spinnerDay.isEnabled = false
                    binding.etPrice.isEnabled = false

                    binding.ivGallery.isEnabled = false
                    binding.ivCamera.isEnabled = false

                } else {

                    Dialogs.showIconPopup(
                        this@RegistQRActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.regist_Qr),
                        result.retMsg,
                        getString(R.string.confirm),
                        object: DialogClick {
                            override fun onClick() {
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Second server step: submits the card number, date and amount, after checking that the
     * current balance plus the amount stays within the limit loaded by requestLimit.
     */
    fun onClickQrRegist(view: View) {

        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val storeId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val tripPayMngtPassworHash =
                SharedPreferencesOnKeystore.getString(
                    Const.SHARED_USER_PASS,
                    ""
                )
            val authCardNo: String = binding.etQrNumber.text.toString()
            val authDate = "${binding.spinnerYear.selectedItem}-${binding.spinnerMonth.selectedItem}-${binding.spinnerDay.selectedItem}"
            // Strips the won sign and the thousands commas before parsing, so "￦12,000" becomes
            // 12000; any other non-digit character makes toInt throw.
            val authBalance: Int =
                binding.etPrice.text.toString().replace("￦", "").replace(",", "").toInt()

            // Needs trippayChargeLimit to be set already, because the !! throws otherwise. With a
            // balance of 30000, an amount of 12000 and a limit of 40000, the sum 42000 is over the
            // limit, so the pop-up is shown and no request is sent.
            if (tripPayBalance + authBalance > viewModel.trippayChargeLimit.value!!.toInt()) {
                // The pop-up is a view: it is shown from the main thread, with the progress closed.
                Handler(Looper.getMainLooper()).post { hideProgress()
                Dialogs.showIconPopup(
                    this@RegistQRActivity,
                    true,
                    Dialogs.ICON_ERROR,
                    getString(R.string.regist_Qr),
                    getString(
                        R.string.limit_trippay_balance,
                        viewModel.makeStringComma(viewModel.trippayChargeLimit.value!!)
                    ),
                    getString(R.string.confirm),
                    object : DialogClick {
                        override fun onClick() {
                        }
                    }
                ) }

                // Ends the coroutine before the registration request is made.
                return@launch
            }

            // The parsed amount is sent back as a plain decimal string, without the sign or
            // commas.
            val result = MyApi().getChargeRegistQr(
                userID = storeId,
                passNo = tripPayMngtPassworHash,
                giftNo =authCardNo,
                endDate = authDate,
                giftBalance = authBalance.toString()
            )

            // On retCode "0" the success pop-up closes the screen once confirmed; otherwise the
            // server's retMsg is shown and the user stays on the screen.
            Handler(Looper.getMainLooper()).post {
                hideProgress()

                if(result.retCode == "0") {

                    // Marks the home and my-wallet data as changed before the pop-up is shown.
                    MyApp.APPDATA.refreshHomeWallet = true
                    MyApp.APPDATA.refreshMyWallet = true

                    Dialogs.showIconPopup(
                        this@RegistQRActivity,
                        false,
                        Dialogs.ICON_ERROR,
                        getString(R.string.regist_Qr),
                        getString(R.string.complete_regist_qr),
                        getString(R.string.confirm),
                        object: DialogClick {
                            override fun onClick() {
                                finish()
                                overridePendingTransition(0,0)
                            }
                        }
                    )

                } else {

                    Dialogs.showIconPopup(
                        this@RegistQRActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.regist_Qr),
                        result.retMsg,
                        getString(R.string.confirm),
                        object: DialogClick {
                            override fun onClick() {
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Order matters here. The binding is inflated and given the view model before the launchers,
     * spinners and watchers are set up. requestLimit runs last, once the views exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(RegistQRViewModel::class.java)
        binding = ActivityRegistQrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With a lifecycle owner set, LiveData expressions in the layout update as the view
        // model's values change.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel
        // Activity result launchers must be registered before the activity is started, which is
        // why both are created here and not in the click handlers.
        resultQRActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            LogUtil.i("resultActivity1 ${result}${result.resultCode}")
            LogUtil.i("resultActivity2 ${result.data?.getStringExtra("type")}")
            // Cancelled or failed scans are ignored.
            if(result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    // Expects the preview screen to return the scanned text under code; the !!
                    // throws if it is absent.
                    var barcode = intent.getStringExtra("code")!!
                    LogUtil.e("result camera barcode[${barcode}]")

                    // Text without the marker prefix is rejected as an invalid QR before any
                    // decryption is tried.
                    if(!barcode.contains("LORDPAY_QR")) {
                        Dialogs.showIconPopup(
                            this@RegistQRActivity,
                            true,
                            Dialogs.ICON_ERROR,
                            getString(R.string.regist_Qr),
                            getString(R.string.dialog_invalid_qr),
                            getString(R.string.confirm),
                            object: DialogClick {
                                override fun onClick() {
                                }
                            }
                        )
                    } else {
                        // Removes the marker and every tab from the scanned text, leaving the
                        // encrypted payload for Encryptor.decrypt.
                        val replaceBarcode: String = barcode.replace("LORDPAY_QR", "").replace("\t", "")
                        val replaceBarcodeDec = Encryptor.decrypt("5445395352464242575445774D44513D", "52B13E743D34EBFF52D1A10EECDD1DA7", replaceBarcode)
                        LogUtil.e("replaceBarcodeDec[${replaceBarcodeDec}]")
                        // The decrypted text must split on tabs into at least five fields; the
                        // fifth holds the date as eight digits, with year, month and day in that
                        // order.
                        val splitBarcode = replaceBarcodeDec!!.split("\t")
                        val authDate = splitBarcode[4].trim()
                        // Converts the date to spinner positions, where position 0 is the select
                        // placeholder. For 20231115 the year index is 2023 - 2020 + 1 = 4, which
                        // holds "2023". Month 11 and day 15 map straight to their positions
                        // because the placeholder shifts each list by one. Passing false selects
                        // without animation.
                        binding.spinnerYear.setSelection(authDate.substring(0,4).toInt() - 2020 + 1 , false)
                        binding.spinnerMonth.setSelection(authDate.substring(4,6).toInt(), false)
                        binding.spinnerDay.setSelection(authDate.substring(6,8).toInt(), false)

                        // The field gets the raw scanned text, marker included, not the decrypted
                        // payload; this text is the card number the query and the registration
                        // later send.
                        binding.etQrNumber.setText(barcode)
                    }
                }
            }
        }

        resultGalleryQRActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            LogUtil.i("resultGalleryQRActivity ${result}${result.resultCode}")
            if(result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    // 사진 uri 가져오기
                    val photoUri = intent.data

                    // Decodes the picked image into a bitmap with rotation 0 and hands it to the
                    // default ML Kit barcode scanner; the results arrive later in the success
                    // listener.
                    val inputStream = contentResolver.openInputStream(photoUri!!)
                    val image = InputImage.fromBitmap(BitmapFactory.decodeStream(inputStream), 0)
                    val scanner = BarcodeScanning.getClient()
                    scanner.process(image)
                        .addOnSuccessListener(object : OnSuccessListener<List<Barcode>?>{
                            override fun onSuccess(barcodes: List<Barcode>?) {
                                // An image with no detected barcode gets the invalid-QR pop-up.
                                if(barcodes?.size == 0) {
                                    Dialogs.showIconPopup(
                                        this@RegistQRActivity,
                                        true,
                                        Dialogs.ICON_ERROR,
                                        getString(R.string.regist_Qr),
                                        getString(R.string.dialog_invalid_qr),
                                        getString(R.string.confirm),
                                        object: DialogClick {
                                            override fun onClick() {
                                            }
                                        }
                                    )
                                } else {
                                    // Barcodes are handled in order. The first one without the
                                    // marker shows the pop-up, and the return leaves onSuccess,
                                    // which ends the loop. Each valid one overwrites the spinners
                                    // and the number field, so when there are several valid codes
                                    // the last one wins.
                                    for (barcode in barcodes!!) {
                                        LogUtil.e("result gallery barcode[${barcode.format}][${barcode.displayValue}]")

                                        if(!barcode.displayValue!!.contains("LORDPAY_QR")) {
                                            Dialogs.showIconPopup(
                                                this@RegistQRActivity,
                                                true,
                                                Dialogs.ICON_ERROR,
                                                getString(R.string.regist_Qr),
                                                getString(R.string.dialog_invalid_qr),
                                                getString(R.string.confirm),
                                                object: DialogClick {
                                                    override fun onClick() {
                                                    }
                                                }
                                            )
                                            return
                                        } else {
                                            // Same decoding and date-to-position mapping as the
                                            // camera result above.
                                            val replaceBarcode: String = barcode.displayValue!!.replace("LORDPAY_QR", "").replace("\t", "")
                                            val replaceBarcodeDec = Encryptor.decrypt("5445395352464242575445774D44513D", "52B13E743D34EBFF52D1A10EECDD1DA7", replaceBarcode)
                                            LogUtil.e("replaceBarcodeDec[${replaceBarcodeDec}]")
                                            val splitBarcode = replaceBarcodeDec!!.split("\t")
                                            val authDate = splitBarcode[4].trim()
                                            binding.spinnerYear.setSelection(authDate.substring(0,4).toInt() - 2020 + 1 , false)
                                            binding.spinnerMonth.setSelection(authDate.substring(4,6).toInt(), false)
                                            binding.spinnerDay.setSelection(authDate.substring(6,8).toInt(), false)

                                            // As with the camera path, the display value with its
                                            // marker becomes the card number.
                                            binding.etQrNumber.setText(barcode.displayValue)
                                        }
                                    }
                                }



                            }
                        })

                }
            }
        }

        setSpinner()

        // Keeps viewModel.inputCardNo true exactly while the card-number field has text.
        binding.etQrNumber.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s.isNullOrEmpty()) { //qr코드 입력값이 비어있음
                    viewModel.inputCardNo.value = false
                } else { // qr코드 입력값이 있음
                    viewModel.inputCardNo.value = true
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Reformats the amount as the user types and sets viewModel.inputMoney to whether the
        // field has text.
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            // Last text this watcher wrote back. setText below fires onTextChanged again, and
            // comparing against strAmount stops that second call from reformatting again.
            var strAmount = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s.toString()) && s.toString() != strAmount) {
                    // Commas are removed before makeStringComma runs, so the text is always
                    // formatted again from the plain digits.
                    strAmount = viewModel.makeStringComma(
                        s.toString().replace(",", "")
                    )
                    binding.etPrice.setText(strAmount)
                    // Moves the cursor to the end of the reformatted text so typing continues
                    // after the last digit.
                    Selection.setSelection(binding.etPrice.getEditableText(), strAmount.length)
                }
                if (s.isNullOrEmpty()) { //금액 입력값이 비어있음
                    viewModel.inputMoney.value = false
                } else { // 금액 입력값이 있음
                    viewModel.inputMoney.value = true
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Loads the charge limit each time the screen is created.
        requestLimit()
    }

    /**
     * Fetches the prepaid charge limit with the stored credentials and puts it in
     * viewModel.trippayChargeLimit on the main thread, where onClickQrRegist reads it.
     */
    fun requestLimit() {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val storeId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val tripPayMngtPassworHash =
                SharedPreferencesOnKeystore.getString(
                    Const.SHARED_USER_PASS,
                    ""
                )


            val result = MyApi().getChargeLimit(
                userID = storeId,
                passNo = tripPayMngtPassworHash
            )

            Handler(Looper.getMainLooper()).post {
                hideProgress()

                viewModel.trippayChargeLimit.value = result.prepaidMaxChargeLimit
            }
        }
    }

    /**
     * Fills the day, month and year spinners, each headed by the select placeholder at position 0,
     * and sets listeners that update the view model's input flags.
     */
    fun setSpinner() {
        var listItem: ArrayList<String> = arrayListOf()
        listItem.add(getString(R.string.select)) // 0번째 항목의 텍스트
        for(i in 1..31) { // 1~31까지 날짜

            // Pads single digits, so 5 becomes "05"; position i then holds day i, and the month
            // list below works the same way.
            listItem.add("${if(i < 10) "0$i" else i.toString()}")
        }

        val adapterDay = ArrayAdapter<String>(this, R.layout.spinner_view, listItem)
        adapterDay.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerDay.setAdapter(adapterDay)

        listItem = arrayListOf()
        listItem.add(getString(R.string.select)) // 0번째 항목의 텍스트
        for(i in 1..12) { // 1~12까지 월

            listItem.add("${if(i < 10) "0$i" else i.toString()}")
        }

        val adapterMonth = ArrayAdapter<String>(this, R.layout.spinner_view, listItem)
        adapterMonth.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerMonth.setAdapter(adapterMonth)

        listItem = arrayListOf()
        listItem.add(getString(R.string.select)) // 0번째 항목의 텍스트
        // Years 2020 to 2050 fill positions 1 to 31, so year y sits at position y - 2020 + 1, the
        // mapping the scan results use.
        for(i in 2020..2050) { // 2020~2050까지 년
            listItem.add("${i}")
        }

        val adapterYear = ArrayAdapter<String>(this, R.layout.spinner_view, listItem)
        adapterYear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerYear.setAdapter(adapterYear)

        // Choosing the placeholder counts as no input, the same as having nothing selected; the
        // month and year listeners follow the same rule.
        binding.spinnerDay.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if(position == 0) { //day를 선택하지 않음
                    viewModel.inputDay.value = false
                } else {// day를 선택함
                    viewModel.inputDay.value = true
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                viewModel.inputDay.value = false
            }
        }

        binding.spinnerMonth.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if(position == 0) { //month를 선택하지 않음
                    viewModel.inputMonth.value = false
                } else {// month를 선택함
                    viewModel.inputMonth.value = true

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                viewModel.inputMonth.value = false
            }
        }

        binding.spinnerYear.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if(position == 0) { //year를 선택하지 않음
                    viewModel.inputYear.value = false
                } else {// year를 선택함
                    viewModel.inputYear.value = true

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                viewModel.inputYear.value = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
