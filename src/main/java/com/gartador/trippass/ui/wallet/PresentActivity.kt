/*
 * Runs the screen for sending a money gift. The user enters an amount and names a receiver by
 * typing an ID or phone number, picking a contact, or scanning a QR code, then confirms the send.
 * Text watchers on the three input fields keep the view-model flags in step with the input, and
 * the bound layout reads those flags through binding.viewModel and binding.activity. Receiver
 * lookups run on an IO coroutine through MyApi using the stored credentials, then post back to the
 * main looper, where they fill receiverID and receiverPhoneNo, lock the ID field and set
 * completeAuth. Sending needs a finished lookup first, because receiverPhoneNo is assigned only
 * there.
 */
package com.gartador.trippass.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.CheckPresentReceiver_Data
import com.gartador.trippass.apimodel.SendPresentPart_Data
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogReceiverClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityPresentBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.network.apimodel.SendCardInfo_Data
import com.gartador.trippass.ui.camera.QrPreviewActivity
import com.gartador.trippass.ui.wallet.viewmodel.PresentViewModel
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.util.PatternUtil
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PresentActivity : BaseActivity() {

    lateinit var binding: ActivityPresentBinding
    lateinit var viewModel: PresentViewModel


    /**
     * Starts as "" in onCreate and gets a real value only from a successful member lookup;
     * onClickPresent treats "" as a non-member receiver.
     */
    lateinit var receiverID: String
    /**
     * Declared lateinit and assigned only by the lookup callbacks, so reading it before any lookup
     * succeeds throws UninitializedPropertyAccessException.
     */
    lateinit var receiverPhoneNo: String

    /**
     * Both launchers are registered in onCreate, because AndroidX requires
     * registerForActivityResult to run before the activity is started.
     */
    lateinit var contactActivity: ActivityResultLauncher<Intent>
    lateinit var qrActivity: ActivityResultLauncher<Intent>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this activity, so the same view model survives configuration changes.
        viewModel = ViewModelProvider(this).get(PresentViewModel::class.java)


        binding = ActivityPresentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a lifecycle owner, LiveData-bound views in the layout would not update when the
        // flags change.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // Gives the member/non-member check in onClickPresent a defined starting value.
        receiverID = ""

        // Falls back to 0 when the caller passes no "money" extra.
        viewModel.money.value = intent.getIntExtra("money", 0)
        // This setText already fires the watchers below; afterTextChanged sees "0" and leaves
        // checkMoney false.
        binding.etPrice.setText("0")

        // strAmount remembers the last text this watcher wrote. Because setText re-enters
        // onTextChanged, the guard s != strAmount stops the second pass and prevents endless
        // recursion.
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            var strAmount = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s.toString()) && s.toString() != strAmount) {
                    var cleanString = s.toString()
                    // Strips existing separators so formatting always starts from bare digits; for
                    // example, an edit that leaves "1,2345" becomes "12345" before makeStringComma
                    // runs.
                    cleanString = cleanString.replace(",", "").replace(".", "")
                    strAmount = viewModel.makeStringComma(cleanString)

                    // Any dots in the formatted result are removed, so only commas stay as
                    // separators in the field.
                    strAmount = strAmount.replace(".", "")

                    binding.etPrice.setText(strAmount)
                    // setText resets the cursor, so it is moved back to the end to let the user
                    // keep typing digits.
                    Selection.setSelection(binding.etPrice.editableText, strAmount.length)
                }
            }

            // Only the exact strings "", "0" and "00" mark the amount as unusable; any other text
            // sets checkMoney true.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim()
                LogUtil.e("^^^^^^^^^^^^^^^^^^^^^^^^^^ text[$text]")
                if (text.isEmpty()) {
                    viewModel.checkMoney.value = false
                } else if (text == "0" || text == "00") {
                    viewModel.checkMoney.value = false
                } else {
                    viewModel.checkMoney.value = true
                }
            }
        })


        // Any non-blank text in the ID field enables both checkId and auth. This also fires when
        // lookups set the field programmatically, so those flags stay true after a receiver is
        // chosen.
        binding.etId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Relies on the platform passing a non-null CharSequence; the !! throws otherwise.
                val text = s!!.toString().trim()
                if (text.isNotEmpty()) {
                    viewModel.checkId.value = true
                    viewModel.auth.value = true

                } else {
                    viewModel.checkId.value = false
                    viewModel.auth.value = false
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim()

                // The length is counted after trimming, so leading and trailing spaces do not
                // count toward messageLength.
                viewModel.messageLength.value = text.length
            }
        })

        // Swaps the message frame background to show focus; the view parameter is unused.
        binding.etMessage.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.framelayoutMessage.setBackgroundResource(R.drawable.shape_present_message_select)
            } else {
                binding.framelayoutMessage.setBackgroundResource(R.drawable.shape_present_message_unselect)

            }
        }


        contactActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                LogUtil.d("contactActivity : $result" + result.data?.dataString)
                // The branch runs whenever an Intent comes back, without checking resultCode. The
                // picked row's URI is turned into a number by viewModel.getNumber, and writing
                // that number into etId triggers the ID watcher.
                if (result.data != null) {
                    val data = result.data!!.data
                    val number = viewModel.getNumber(data!!)
                    binding.etId.setText(number)
                    // Sets auth again after setText, so the auth button is enabled even if the
                    // watcher ordering differs.
                    viewModel.auth.value = true
                }
            }

        qrActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                LogUtil.d("qrActivity $result" + result.resultCode)

                // A cancelled or failed scan is ignored without any message.
                if (result.resultCode == Activity.RESULT_OK) {


                    result.data?.let {
                        val isValidQr = it.getBooleanExtra("isValidQr", false)
                        // The "qr" extra is required on every RESULT_OK result, even an invalid
                        // one; a missing extra throws here.
                        val qrData = it.getStringExtra("qr")!!
                        if (isValidQr) {
                            // Passes the raw QR text on; requestReceiverQualificationQrToId does
                            // its own URL encoding.
                            requestReceiverQualificationQrToId(qrData)
                        } else {
                            Dialogs.showIconPopup(
                                this,
                                true,
                                Dialogs.ICON_ERROR,
                                getString(R.string.dialog_give_present),
                                "invalid passport qr",
                                getString(R.string.confirm),
                                object : DialogClick {
                                    // Confirming the error dialog does nothing further, so the
                                    // user can scan again.
                                    override fun onClick() {


                                    }
                                })


                        }
                    }
                }
            }

    }


    /**
     * Strips the won sign, commas and dots, then adds the step. For example, "12,000" plus 5000
     * gives 17000, and setText then lets the amount watcher re-add separators. toInt throws if the
     * text is not digits or exceeds the Int range.
     */
    fun increasePrice(price: Int) {
        var strPrice: String = binding.etPrice.text.toString()
            .replace("￦", "")
            .replace(",", "")
            .replace(".", "")

        // A cleared field starts from the step value itself rather than from zero.
        if (strPrice == "") {
            binding.etPrice.setText(price.toString())
        } else {
            val money = strPrice.toInt()
            val result = money + price
            binding.etPrice.setText(result.toString())
        }

    }


    fun onClickBack(view: View) {
        finish()
        // Passing zero for both animations closes the screen without a transition; the same
        // pattern follows every launch and finish here.
        overridePendingTransition(0, 0)
    }


    /**
     * Classifies the typed receiver text and starts the server lookup; the same dataType string is
     * later compared in the failure branch of requestReceiverQualification.
     */
    fun onClickAuth(view: View) {
        val orgString: String = binding.etId.text.toString()

        // Checks run in order: text that PatternUtil.checkNumber accepts counts as a phone number,
        // text starting with "$." counts as passport QR data, and anything else counts as a user
        // ID.
        val dataType: String = if (PatternUtil.checkNumber(orgString)) {
            "phoneNo"
        } else if (orgString.startsWith("$.")) {
            "passportQR"
        } else {
            "userID"
        }

        LogUtil.d("org[$orgString]")

        var encodeData = orgString
        if (dataType == "passportQR") {
            LogUtil.e("data type passportQR")
            // Only QR data is URL-encoded. For example, "$.a b" becomes "%24.a+b", since
            // URLEncoder escapes '$' and encodes spaces as '+'.
            encodeData = URLEncoder.encode(orgString, "UTF-8")
        }
        LogUtil.d("encode[$encodeData]")


        requestReceiverQualification(dataType, encodeData)
    }


    fun onClickQr(view: View) {
        // Once a receiver is locked in, scanning is refused. The !! assumes completeAuth already
        // holds a value in the view model.
        if (viewModel.completeAuth.value!!) return

        val intent = Intent(this, QrPreviewActivity::class.java)
        // The "type" extra tells QrPreviewActivity which flow it was opened from.
        intent.putExtra("type", "presentTripPay")


        qrActivity.launch(intent)
        overridePendingTransition(0, 0)
    }


    fun onClickSearch(view: View) {
        val intent = Intent(Intent.ACTION_PICK)
        // Picking from the phone content URI returns a single phone row, which contactActivity's
        // callback resolves to a number.
        intent.data = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        contactActivity.launch(intent)
        overridePendingTransition(0, 0)
    }


    fun onClickClear(view: View) {
        // Clearing to "" makes the amount watcher set checkMoney false.
        binding.etPrice.setText("")
    }

    fun onClickClearMessage(view: View) {
        binding.etMessage.setText("")
    }


    /**
     * The four plus buttons differ only in the step they pass to increasePrice.
     */
    fun onClickPlus1000(view: View) {
        increasePrice(1000)
    }

    fun onClickPlus5000(view: View) {
        increasePrice(5000)
    }

    fun onClickPlus10000(view: View) {
        increasePrice(10000)
    }

    fun onClickPlus50000(view: View) {
        increasePrice(50000)
    }

    fun onClickPresent(view: View) {

        // Nothing is sent until the user confirms the send dialog; the lookup state read below is
        // taken at that moment, not when the button was pressed.
        Dialogs.showSendPresent(this, object : DialogClick {
            override fun onClick() {


                val costs: MutableList<SendCardInfo_Data> = java.util.ArrayList()

                // Copies each card's number and cost from the app-wide response data into
                // SendCardInfo_Data entries.
                MyApp.RESPONESDATA.send_card_info_arr.forEach {
                    costs.add(SendCardInfo_Data(it.cardNo, it.cost))
                }



                // 회원이면 회원 선물, 아니면 비회원 선물
                if (receiverID != "") {
                    // Local copies hold the field values as they are when the dialog is confirmed.
                    val receiverID = receiverID
                    val receiverPhoneNo = receiverPhoneNo
                    // Removes the commas and won sign but not dots, which the amount watcher has
                    // already dropped; for example, "17,000" is sent as "17000".
                    val sendMoney = binding.etPrice.text.toString()
                        .replace(",", "")
                        .replace("￦", "")
                    val message = binding.etMessage.text.toString().trim()

                    requestSendPresentPart(receiverID, receiverPhoneNo, sendMoney, message)


                } else {
                    // The non-member path reads only receiverPhoneNo, which the non-member
                    // confirmation in requestReceiverQualification sets to the typed phone text.
                    val receiverPhoneNo = receiverPhoneNo
                    val sendMoney = binding.etPrice.text.toString()
                        .replace(",", "")
                        .replace("￦", "")
                    val message = binding.etMessage.text.toString().trim()


                    requestSendPresentNoMember(receiverPhoneNo, sendMoney, message)
                }


            }
        })
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }


    /**
     * Shows the progress indicator before starting and hides it only inside the posted block, so
     * every response path clears it. Failures thrown inside the coroutine go to
     * coroutineExceptionHandler instead.
     */
    fun requestReceiverQualification(dataType: String, data: String) {


        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

            // Stored credentials are read on the IO thread and sent with every lookup.
            val storedID = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")

            val storedPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")


            val api = MyApi()




            val response: CheckPresentReceiver_Data =
                api.getCheckPresentReceiver(storedID, storedPass, dataType, data)


            // Views and LiveData must be touched on the main thread, so all handling of the
            // response is posted to the main looper.
            Handler(Looper.getMainLooper()).post {

                hideProgress()

                // A retCode of "0" means the server found at least one matching receiver.
                if (response.retCode == "0") {


                    // A success response is assumed to carry retData; the !! throws if it is null.
                    val retData = response.retData!!

                    //retData 에 따라 스텝 체인지
                    if (retData.size == 1) {
                        receiverID = retData[0].receiverID
                        receiverPhoneNo = retData[0].receiverPhoneNo
                        binding.etId.setText(retData[0].receiverName + "(" + retData[0].receiverPhoneNo + ")")
                        // Disabling the field stops edits that would no longer match the stored
                        // receiverID.
                        binding.etId.isEnabled = false


                        viewModel.checkName.value = true

                        //전 스텝 완료
                        viewModel.completeAuth.value = true

                    } else {
                        Dialogs.showSelectPresentReceiver(
                            this@PresentActivity,
                            retData,
                            object : DialogReceiverClick {
                                override fun onClick(
                                    receiverID: String,
                                    receiverName: String,
                                    receiverPhoneNo: String
                                ) {
                                    // The callback parameters shadow the activity fields, so the
                                    // qualified this@PresentActivity is needed to assign the
                                    // fields.
                                    this@PresentActivity.receiverID = receiverID
                                    this@PresentActivity.receiverPhoneNo = receiverPhoneNo

                                    binding.etId.setText("$receiverName($receiverPhoneNo)")
                                    binding.etId.isEnabled = false

                                    viewModel.checkName.value = true

                                    //전 스텝 완료
                                    viewModel.completeAuth.value = true


                                }

                            })

                    }
                } else {


                    // Credentials are read again on the main thread so the failed query can be
                    // compared with the user's own ID and phone number.
                    val storedID = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
                    val storedPhone = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PHONE, "")

                    //자기자신
                    if (dataType == "userID" && storedID == data || dataType == "phoneNo" && storedPhone == data) {
                        Dialogs.showIconPopup(
                            this@PresentActivity,
                            true,
                            Dialogs.ICON_ERROR,
                            getString(R.string.dialog_give_present),
                            getString(R.string.send_gift_other_person),
                            getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {


                                }
                            })
                        // Leaves only the posted block, so the non-member branch below is skipped
                        // after the self-gift warning.
                        return@post
                    }


                    //비회원
                    if (dataType == "phoneNo") {

                        //핸드폰번호 저장
                        val phoneNum = binding.etId.text.toString()


                        Dialogs.showIconTwoButton(
                            this@PresentActivity,
                            true,
                            true,
                            Dialogs.ICON_INFO,
                            getString(R.string.dialog_give_present),
                            getString(R.string.present_no_member_send),
                            getString(R.string.no),
                            getString(R.string.yes),
                            object : DialogClick {
                                override fun onClick() {


                                    //다음스텝
                                    binding.etId.setText(getString(R.string.present_no_member) + "(" + phoneNum + ")")
                                    binding.etId.isEnabled = false
                                    receiverPhoneNo = phoneNum


                                    viewModel.checkName.value = true


                                    //전 스텝 완료
                                    viewModel.completeAuth.value = true

                                    //비회원
                                    viewModel.noMemberAuth.value = true
                                }

                            })


                    } else {

                        // For user IDs and QR data, the server's own retMsg is shown to the user.
                        Dialogs.showIconPopup(
                            this@PresentActivity,
                            true,
                            Dialogs.ICON_ERROR,
                            getString(R.string.dialog_give_present),
                            response.retMsg,
                            getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {


                                }
                            })
                    }


                }


            }
        }

    }


    /**
     * Always queries as passportQR with the encoded scan text. Unlike the typed lookup, it takes
     * retData[0] directly and shows no selection dialog.
     */
    fun requestReceiverQualificationQrToId(data: String) {
        val encodeData = URLEncoder.encode(data, "UTF-8")


        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

            val storedID = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")

            val storedPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")


            val api = MyApi()




            val response: CheckPresentReceiver_Data =
                api.getCheckPresentReceiver(storedID, storedPass, "passportQR", encodeData)


            Handler(Looper.getMainLooper()).post {

                hideProgress()

                if (response.retCode == "0") {


                    // On success, retData is assumed to be non-null with at least one entry;
                    // otherwise the !! or the index throws.
                    val retData = response.retData!!


                    receiverID = retData[0].receiverID
                    receiverPhoneNo = retData[0].receiverPhoneNo
                    binding.etId.setText(retData[0].receiverName + "(" + retData[0].receiverPhoneNo + ")")
                    binding.etId.isEnabled = false


                    viewModel.checkName.value = true

                    //전 스텝 완료
                    viewModel.completeAuth.value = true

                } else {

                    Dialogs.showIconPopup(
                        this@PresentActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.dialog_give_present),
                        response.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {


                            }
                        })


                }


            }
        }

    }


    /**
     * Sends a gift to a phone number that has no member account. It passes transfer type "2" and a
     * fixed title, while the member send passes "0".
     */
    fun requestSendPresentNoMember(
        receiverPhone: String,
        sendMoney: String,
        message: String
    ) {
        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

            val storedID = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")

            val storedPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")



            val api = MyApi()

            val response: SendPresentPart_Data =
                api.getSendPresentNoMember(
                    storedID, storedPass,
                    receiverPhone, sendMoney, "2", "TripPAY 문자선물", message
                )


            Handler(Looper.getMainLooper()).post {

                hideProgress()

                if (response.retCode == "0") {


                    // These flags tell other wallet screens to reload their balances after money
                    // has left the account.
                    MyApp.APPDATA.refreshMyWallet = true
                    MyApp.APPDATA.refreshHomeWallet = true

                    Dialogs.showIconPopup(
                        this@PresentActivity,
                        false,
                        Dialogs.ICON_SUCCESS,
                        getString(R.string.dialog_give_present),
                        getString(R.string.dialog_complete_present),
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {


                                // RESULT_OK is returned only after the user closes the success
                                // dialog, so the caller sees the result and this screen closes
                                // together.
                                setResult(Activity.RESULT_OK)
                                finish()
                                overridePendingTransition(0, 0)
                            }
                        })


                } else {

                    // On failure the screen stays open with all inputs unchanged, so the user can
                    // retry.
                    Dialogs.showIconPopup(
                        this@PresentActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.dialog_give_present),
                        response.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {


                            }
                        })


                }


            }
        }
    }


    /**
     * Sends a gift to a member found by lookup, with transfer type "0" and a fixed title.
     * Progress, threading and result handling follow the same pattern as
     * requestSendPresentNoMember.
     */
    fun requestSendPresentPart(
        receiverUserID: String, receiverPhone: String, sendMoney: String, message: String
    ) {

        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

            val storedID = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")

            val storedPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")



            val api = MyApi()

            val response: SendPresentPart_Data = api.getSendPresentPart(
                storedID, storedPass,
                receiverUserID, receiverPhone, sendMoney, "0", "TripPAY 선물", message

            )

            Handler(Looper.getMainLooper()).post {

                hideProgress()

                if (response.retCode == "0") {


                    // Both wallet refresh flags are set before the dialog appears, so they stay
                    // set even if the dialog is dismissed some other way.
                    MyApp.APPDATA.refreshMyWallet = true
                    MyApp.APPDATA.refreshHomeWallet = true

                    Dialogs.showIconPopup(
                        this@PresentActivity,
                        false,
                        Dialogs.ICON_SUCCESS,
                        getString(R.string.dialog_give_present),
                        getString(R.string.dialog_complete_present),
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {


                                setResult(Activity.RESULT_OK)
                                finish()
                                overridePendingTransition(0, 0)
                            }
                        })


                } else {

                    Dialogs.showIconPopup(
                        this@PresentActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.dialog_give_present),
                        response.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {


                            }
                        })


                }


            }
        }

    }


    /**
     * Adds nothing beyond the superclass teardown; coroutines started above are not tied to this
     * lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()

    }

}
