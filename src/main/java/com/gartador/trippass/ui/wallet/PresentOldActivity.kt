/*
 * Lets the user pick a gift receiver and send the current wallet amount as a present. The receiver
 * comes from typed text, a picked contact or a scanned QR code, and is checked through
 * MyApi.getCheckPresentReceiver on a background coroutine. Each result is posted back to the main
 * looper, where it either locks the receiver into etId or opens a dialog. Confirmation stores
 * receiverID and receiverPhoneNo and sets the view model's checkName, checkIsNoMember and
 * completeAuth flags. onClickPresent reads that state and calls requestSendPresentAll for a member
 * or requestSendPresentNoMember for a phone number with no account.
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.CheckPresentReceiver_Data
import com.gartador.trippass.apimodel.SendPresentAll_Data
import com.gartador.trippass.apimodel.SendPresentPart_Data
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogReceiverClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityPresentOldBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.network.apimodel.SendCardInfo_Data
import com.gartador.trippass.ui.camera.QrPreviewActivity
import com.gartador.trippass.ui.wallet.viewmodel.PresentOldViewModel
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.util.PatternUtil
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PresentOldActivity : BaseActivity() {
    /**
     * Launcher for the contact picker started by onClickSearch; its callback writes the chosen
     * number into etId.
     */
    lateinit var contactActivity : ActivityResultLauncher<Intent>
    /**
     * Launcher for QrPreviewActivity started by onClickQr; a valid scan goes to
     * requestReceiverQualificationQrToId.
     */
    lateinit var qrActivity : ActivityResultLauncher<Intent>
    lateinit var viewModel: PresentOldViewModel
    lateinit var binding: ActivityPresentOldBinding
    /**
     * Empty string means no member account was confirmed. onCreate sets it to "", and only a
     * member selection in requestReceiverQualification replaces it, which is why onClickPresent
     * can compare it with "".
     */
    lateinit var receiverID: String
    /**
     * Lateinit with no default, so a receiver must be confirmed before onClickPresent reads it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var receiverPhoneNo: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(PresentOldViewModel::class.java)

        binding = ActivityPresentOldBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel
        receiverID = ""

        // The amount and type come from the launching intent. A missing "type" extra makes the !!
        // throw, and a missing "money" extra becomes 0.
        viewModel.money.value = intent.getIntExtra("money", 0)
        viewModel.type.value = intent.getStringExtra("type")!!
        LogUtil.d("type[${viewModel.type.value!!}]")
        binding.etPrice.text = viewModel.convertComma(viewModel.money.value!!)

        // Reformats the amount on every edit and keeps checkMoney in step with whether the field
        // holds text.
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            // Last text this watcher wrote itself. Comparing against it stops the setText below
            // from reformatting forever.
            var strAmount = ""
            override fun afterTextChanged(p0: Editable?) { }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(charSequence.toString()) && charSequence.toString() != strAmount) {
                    // Commas and dots are stripped before makeStringComma and dots again after it,
                    // so "12,3456" is passed in as "123456".
                    strAmount = viewModel.makeStringComma(charSequence.toString().replace(",", "").replace(".", "")).replace(".", "")
                    // setText calls onTextChanged again on this watcher. The text now equals
                    // strAmount, so that nested call sets checkMoney to false, and the outer call
                    // then sets it back to true on the next lines.
                    binding.etPrice.setText(strAmount)
                    // Puts the cursor at the end, because setText would otherwise reset it to the
                    // start.
                    Selection.setSelection(binding.etPrice.editableText, strAmount.length)
                    viewModel.checkMoney.value = true
                } else {
                    viewModel.checkMoney.value = false
                }
            }
        })

        // Any non-blank text in etId enables both checkId and auth; a blank or whitespace-only
        // field disables both.
        binding.etId.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) { }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val text: String = p0!!.toString()
                val text_noWhiteSpace: String = text.trim()
                if( text_noWhiteSpace.isEmpty() ){
                    viewModel.checkId.value = false
                    viewModel.auth.value = false
                }
                else{
                    viewModel.checkId.value = true
                    viewModel.auth.value = true
                }
            }
        })

        // Acts whenever the picker returns data, without looking at the result code. The picked
        // contact URI is resolved to a phone number by viewModel.getNumber.
        contactActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result: ActivityResult ->
            LogUtil.d("contactActivity : ${result}${result.data?.dataString}")
            if( result.data != null ){
                val cphoneNo: String = viewModel.getNumber( result.data!!.data!! )
                binding.etId.setText(cphoneNo)
                viewModel.auth.value = true
            }
        }

        qrActivity = registerForActivityResult( ActivityResultContracts.StartActivityForResult() ) { result: ActivityResult ->
            LogUtil.d("qrActivity ${result}${result.resultCode}")
            // A cancelled scan or a result with no data is ignored silently.
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    val isValidQr = result.data!!.getBooleanExtra("isValidQr", false)
                    // The "qr" extra is required here, since !! throws if the scanner returns
                    // isValidQr without it.
                    val qrCode: String = result.data!!.getStringExtra("qr")!!
                    if( isValidQr ){
                        requestReceiverQualificationQrToId( qrCode )
                    }
                    else{
                        Dialogs.showIconPopup(
                            this,
                            true,
                            Dialogs.ICON_ERROR,
                            getString(R.string.dialog_give_present),
                            "invalid passport qr",
                            getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {

                                }
                            },
                        )
                    }
                }
            }
        }
    }

    fun onClickBack(view: View){
        onBackPressed()
    }

    fun onClickAuth(view: View){
        // Picks the receiver lookup type from the shape of the text, in this order:
        // PatternUtil.checkNumber first, then the "$." prefix, and anything else is treated as a
        // user ID.
        var dataType = "phoneNo"
        var data: String = binding.etId.text.toString()
        if( PatternUtil.checkNumber(data) ){
            dataType = "phoneNo"
        }
        else if( data.startsWith("$.") ){
            // passport QR data starts with "$."
            dataType = "passportQR"
        }
        else{
            dataType = "userID"
        }
        LogUtil.d("org[${data}]")
        if( dataType == "passportQR" ) {
            LogUtil.e( "data type passporQR" )
            // Only passport QR data is URL-encoded, so any reserved characters in it survive being
            // sent as a request parameter.
            data = URLEncoder.encode(data, "UTF-8")
        }
        LogUtil.d("encode[${data}]")

        requestReceiverQualification(dataType, data)
    }

    fun onClickQr(view: View){
        // Once a receiver is confirmed, scanning is blocked so the locked receiver cannot be
        // replaced.
        if( viewModel.completeAuth.value!! ) return
        val intent = Intent(this, QrPreviewActivity::class.java)
        intent.putExtra("type", "presentVoucher")
        qrActivity.launch(intent)
        // Passing 0, 0 turns off the transition animation for the scanner screen.
        this.overridePendingTransition(0, 0)
    }

    fun onClickSearch(view: View){
        // ACTION_PICK on the phone content URI lets the user pick a single phone entry rather than
        // a whole contact.
        val intent = Intent(Intent.ACTION_PICK)
        intent.data = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        contactActivity.launch(intent)
    }

    fun onClickPresent(view: View){
        Dialogs.showIconTwoButton( this,
            true,
            true,
            Dialogs.ICON_INFO,
            getString(R.string.dialog_give_present),
            getString(R.string.dialog_send_present),
            getString(R.string.cancel),
            getString(R.string.confirm),
            object : DialogClick {
                override fun onClick() {
                    // Only the "all" type sends anything; for any other type, confirming the
                    // dialog does nothing.
                    if( viewModel.type.value == "all" ){
                        val sendCardInfo = arrayListOf<SendCardInfo_Data>()
                        // Copies the card number and cost of every card in the shared
                        // MyApp.RESPONESDATA response into the request list.
                        for( sendCardData in MyApp.RESPONESDATA.send_card_info_arr ){
                            sendCardInfo.add(SendCardInfo_Data(sendCardData.cardNo, sendCardData.cost))
                        }
                        // A non-member receiver can get one card only. With two or more cards an
                        // error dialog is shown and nothing is sent.
                        if( sendCardInfo.size >= 2 && viewModel.checkIsNoMember.value!! ){
                            Dialogs.showIconPopup(
                                this@PresentOldActivity,
                                true,
                                Dialogs.ICON_ERROR,
                                getString(R.string.present_failed_send_title),
                                getString(R.string.present_failed_send_multiple),
                                getString(R.string.confirm),
                                object : DialogClick {
                                    override fun onClick() {

                                    }
                                },
                            )
                            return
                        }

                        // A non-empty receiverID means a member was confirmed. Otherwise the
                        // receiver is the non-member phone from the "yes" branch of
                        // requestReceiverQualification.
                        if( this@PresentOldActivity.receiverID != "" ){
                            requestSendPresentAll(
                                this@PresentOldActivity.receiverID,
                                this@PresentOldActivity.receiverPhoneNo,
                                binding.etPrice.text.toString().replace(",", "").replace("￦", "") ,
                                sendCardInfo
                            )
                        }
                        else{
                            requestSendPresentNoMember(
                                this@PresentOldActivity.receiverPhoneNo,
                                binding.etPrice.text.toString().replace(",", "").replace("￦", "") ,
                                sendCardInfo[0].cardNo
                            )
                        }
                    }
                }
            },
        )
    }

    /**
     * Adds price to the amount shown after stripping the sign, commas and dots. For example,
     * "12,000" plus 5000 sets "17000", which the etPrice watcher then reformats. An empty field
     * becomes "1000" whatever price is.
     */
    fun increasePrice(price: Int){
        val tempPrice = binding.etPrice.text.toString()
            .replace("￦", "")
            .replace(",", "")
            .replace(".", "")
        if( tempPrice == "" ){
            binding.etPrice.setText("1000")
        }
        else{
            val nowPrice = tempPrice.toInt()
            binding.etPrice.setText((nowPrice + price).toString())
        }
    }

    /**
     * Finishes directly instead of calling super, and turns off the exit animation.
     */
    override fun onBackPressed() {
        this@PresentOldActivity.finish()
        this.overridePendingTransition(0,0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Asks the server whether the given text names a valid receiver, using the saved user ID and
     * password from SharedPreferencesOnKeystore. Both reads fall back to "" when nothing is saved.
     */
    fun requestReceiverQualification( dataType: String, data: String )
    {
        val activity = this

        // The progress indicator stays up until the posted block below calls hideProgress. If the
        // request throws, that block never runs and the exception goes to
        // coroutineExceptionHandler.
        showProgress()
        CoroutineScope( Dispatchers.IO + coroutineExceptionHandler ).launch {
            val responseData: CheckPresentReceiver_Data
            val userID = Const.getUserId( SharedPreferencesOnKeystore,"" )
            val userPass = SharedPreferencesOnKeystore.getString( Const.SHARED_USER_PASS, "" )

            val myApp = MyApi()
            responseData = myApp.getCheckPresentReceiver(
                userID = userID,
                userPass = userPass,
                dataType = dataType,
                data = data
            )
            // Views can be changed only on the main thread, so the response is handled on the main
            // looper.
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if( responseData.retCode == "0" ){
                    // Exactly one match is locked in at once. Otherwise the user picks from a list
                    // of matches.
                    if( responseData.retData!!.size == 1 ){
                        this@PresentOldActivity.receiverID = responseData.retData!![0].receiverID
                        this@PresentOldActivity.receiverPhoneNo = responseData.retData!![0].receiverPhoneNo
                        // Shows "name(phone)" and disables editing, so the field no longer holds a
                        // searchable ID.
                        binding.etId.text = responseData.retData!![0].receiverName + "(" + responseData.retData!![0].receiverPhoneNo + ")"
                        binding.etId.isEnabled = false
                        viewModel.checkName.value = true
                        viewModel.checkIsNoMember.value = false
                        // completeAuth marks the receiver as confirmed, and from then on onClickQr
                        // refuses to rescan.
                        viewModel.completeAuth.value = true
                    }
                    else{
                        Dialogs.showSelectPresentReceiver(
                            activity,
                            responseData.retData!!,
                            object : DialogReceiverClick {
                                override fun onClick(id: String, name: String, phoneNo: String) {
                                    this@PresentOldActivity.receiverID = id
                                    this@PresentOldActivity.receiverPhoneNo = phoneNo
                                    binding.etId.text = name + "(" + phoneNo + ")"
                                    binding.etId.isEnabled = false
                                    viewModel.checkName.value = true
                                    viewModel.checkIsNoMember.value = false
                                    viewModel.completeAuth.value = true
                                }
                            }
                        )
                    }
                }
                else{
                    val myId = Const.getUserId(SharedPreferencesOnKeystore,"")
                    val myPhoneNo = SharedPreferencesOnKeystore.getString( Const.SHARED_USER_PHONE, "" )
                    // A failed lookup of the user's own ID or phone number gets a specific message
                    // telling them to gift someone else. This is checked before the non-member
                    // offer below.
                    if( ( dataType == "userID" && myId == data ) ||
                        ( dataType == "phoneNo" && myPhoneNo == data ) ){
                        Dialogs.showIconPopup(
                            activity,
                            true,
                            Dialogs.ICON_ERROR,
                            getString(R.string.dialog_give_present),
                            getString(R.string.send_gift_other_person),
                            getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {

                                }
                            },
                        )
                    }
                    else{
                        // Only a phone number lookup that fails can fall back to a non-member
                        // gift; failed ID and QR lookups show the server's retMsg.
                        if( dataType == "phoneNo" ){
                            // The number is read from the field now, before the dialog opens, so
                            // the value that was looked up is the one that gets stored.
                            val searchPhoneNo = binding.etId.text.toString()
                            Dialogs.showIconTwoButton( activity,
                                true,
                                true,
                                Dialogs.ICON_INFO,
                                getString(R.string.notification),
                                getString(R.string.present_no_member_send),
                                getString(R.string.no),
                                getString(R.string.yes),
                                object : DialogClick {
                                    override fun onClick() {
                                        // receiverID is not touched, so it stays "" and
                                        // onClickPresent takes the non-member path.
                                        binding.etId.text = getString(R.string.present_no_member) + "(" + searchPhoneNo + ")"
                                        binding.etId.isEnabled = false
                                        this@PresentOldActivity.receiverPhoneNo = searchPhoneNo
                                        viewModel.checkName.value = true
                                        // checkIsNoMember is set to true here, which makes
                                        // onClickPresent refuse to send two or more cards.
                                        viewModel.checkIsNoMember.value = true
                                        viewModel.completeAuth.value = true
                                    }
                                },
                            )
                        }
                        else {
                            Dialogs.showIconPopup(
                                activity,
                                true,
                                Dialogs.ICON_ERROR,
                                getString(R.string.dialog_give_present),
                                responseData.retMsg,
                                getString(R.string.confirm),
                                object : DialogClick {
                                    override fun onClick() {

                                    }
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns a scanned passport QR code into a receiver ID. It only fills in etId and enables auth,
     * so the user still has to run onClickAuth, which checks the ID again and confirms it.
     */
    fun requestReceiverQualificationQrToId( data: String )
    {
        val activity = this
        // Encoded the same way as onClickAuth encodes typed "$." data, before the request goes
        // out.
        val encodeQrcode: String = URLEncoder.encode(data, "UTF-8")
        showProgress()
        CoroutineScope( Dispatchers.IO + coroutineExceptionHandler ).launch {
            val responseData: CheckPresentReceiver_Data
            val userID = Const.getUserId( SharedPreferencesOnKeystore,"" )
            val userPass = SharedPreferencesOnKeystore.getString( Const.SHARED_USER_PASS, "" )

            val myApp = MyApi()
            responseData = myApp.getCheckPresentReceiver(
                userID = userID,
                userPass = userPass,
                dataType = "passportQR",
                data = encodeQrcode
            )
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if( responseData.retCode == "0" ){
                    // Only the first returned record is used, even if the server returns several.
                    binding.etId.text = responseData.retData!![0].receiverID
                    viewModel.auth.value = true
                }
                else{
                    Dialogs.showIconPopup(
                        activity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.dialog_give_present),
                        responseData.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {

                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Sends every card in sendCardInfo with the amount to a confirmed member, identified by both
     * user ID and phone number.
     */
    fun requestSendPresentAll( receiverUserID: String,
                               receiverPhone: String,
                               sendMoney: String,
                               sendCardInfo: ArrayList<SendCardInfo_Data> )
    {
        val activity = this

        showProgress()

        CoroutineScope( Dispatchers.IO + coroutineExceptionHandler ).launch {
            val responseData: SendPresentAll_Data
            val userID = Const.getUserId( SharedPreferencesOnKeystore,"" )
            val userPass = SharedPreferencesOnKeystore.getString( Const.SHARED_USER_PASS, "" )

            val myApp = MyApi()
            responseData = myApp.getSendPresentAll( userID = userID,
                userPass = userPass,
                receiverUserID = receiverUserID,
                receiverPhone = receiverPhone,
                sendMoney = sendMoney,
                sendCardInfo = sendCardInfo )
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if( responseData.retCode == "0" ){
                    // These flags mark the wallet screens for reloading, because the gift changed
                    // the balances.
                    MyApp.instance.refreshMyWallet = true
                    MyApp.instance.refreshHomeWallet = true
                    Dialogs.showIconPopup(
                        activity,
                        true,
                        Dialogs.ICON_SUCCESS,
                        getString(R.string.dialog_give_present),
                        getString(R.string.dialog_complete_present),
                        getString(R.string.confirm),
                        object : DialogClick {
                            // The activity closes only after the user taps the success dialog;
                            // after an error it stays open for another try.
                            override fun onClick() {
                                this@PresentOldActivity.finish()
                                this@PresentOldActivity.overridePendingTransition(0, 0)
                            }
                        },
                    )
                }
                else{
                    Dialogs.showIconPopup(
                        activity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.dialog_give_present),
                        responseData.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {

                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Sends a single card to a phone number with no account through getSendPresentNoMemberOld.
     */
    fun requestSendPresentNoMember( receiverPhone: String,
                                    sendMoney: String,
                                    sendCardNo: String )
    {
        val activity = this

        showProgress()

        CoroutineScope( Dispatchers.IO + coroutineExceptionHandler ).launch {
            val responseData: SendPresentPart_Data
            val userID = Const.getUserId( SharedPreferencesOnKeystore,"" )
            val userPass = SharedPreferencesOnKeystore.getString( Const.SHARED_USER_PASS, "" )

            val myApp = MyApi()
            responseData = myApp.getSendPresentNoMemberOld( userID = userID,
                userPass = userPass,
                receiverPhone = receiverPhone,
                sendMoney = sendMoney,
                sendCardNo = sendCardNo )
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if( responseData.retCode == "0" ){
                    MyApp.instance.refreshMyWallet = true
                    MyApp.instance.refreshHomeWallet = true
                    Dialogs.showIconPopup(
                        activity,
                        true,
                        Dialogs.ICON_SUCCESS,
                        getString(R.string.dialog_give_present),
                        getString(R.string.dialog_complete_present),
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                                // Unlike the member path, this success returns RESULT_OK to the
                                // caller before finishing.
                                activity.setResult( Activity.RESULT_OK )
                                activity.finish()
                                activity.overridePendingTransition(0, 0)
                            }
                        },
                    )
                }
                else{
                    Dialogs.showIconPopup(
                        activity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.dialog_give_present),
                        responseData.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {

                            }
                        },
                    )
                }
            }
        }
    }
}
