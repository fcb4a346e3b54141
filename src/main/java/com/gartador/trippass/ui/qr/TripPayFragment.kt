/*
 * Shows a one-time payment code as a QR image and a CODE_128 barcode, and fetches a new code when
 * the three-minute countdown ends. selectedTab is the main path: it checks for a stored user id,
 * drops calls that come within one second of the last one, and fetches the code on an IO
 * coroutine. It then decrypts and parses the response on the main thread, draws both images and
 * restarts the countdown. The countdown and a local "payment" broadcast both call selectedTab
 * again, and otcNo holds the latest code for the enlarge dialogs. requestGetMoney separately loads
 * the wallet balance into the view model.
 */
package com.gartador.trippass.ui.qr

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.FragmentTrippayBinding
import com.gartador.trippass.dialog.Dialogs
import kr.co.gartador.onePass.Encrypt.Encryptor
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.network.api.RetrofitObjectKb
import com.gartador.trippass.ui.qr.viewmodel.TripPayViewModel
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class TripPayFragment : BaseFragment() {
    lateinit var viewModel: TripPayViewModel
    private var _binding: FragmentTrippayBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    val binding get() = _binding!!
    private var countDownTimer: CountDownTimer? = null
    /**
     * Time in milliseconds of the last selectedTab call that was let through; it starts at 0, so
     * the first call always passes the one-second check.
     */
    var time  = 0L
    lateinit var act: Activity
    /**
     * Set to false when the countdown finishes and when a payment broadcast arrives.
     */
    var isStart = false
    var tab: Int = 0
    var cardNo = ""
    /**
     * Holds the last code that came back with rspnCd "0000", and stays empty until the first
     * successful fetch, so the dialogs show an empty code before then.
     */
    var otcNo = ""

    /**
     * The barcode is as wide as the display minus 120 dp and 50 dp tall, and margin 0 removes
     * ZXing's default quiet zone so the bitmap fills the view.
     */
    fun generateBitmapBarCode(contents: String): Bitmap {
        val multiFormatWriter = MultiFormatWriter()
        val marginWhite = hashMapOf(EncodeHintType.MARGIN to 0)
        val bitMatrix = multiFormatWriter.encode(
            contents, BarcodeFormat.CODE_128, CommonUtil.getDisplayWidth(act) - CommonUtil.dpToPx(act, 120f), CommonUtil.dpToPx(act, 50f), marginWhite
        )
        return BarcodeEncoder().createBitmap(bitMatrix)
    }

    /**
     * Encodes a square QR matrix of 140 dp per side with no quiet zone.
     */
    fun generateBitmapQRCode(contents: String): Bitmap {
        val w_h: Int = CommonUtil.dpToPx(act, 140F)
        val multiFormatWriter = MultiFormatWriter()
        val marginWhite = hashMapOf(EncodeHintType.MARGIN to 0)
        val bitMatrix = multiFormatWriter.encode(
            contents, BarcodeFormat.QR_CODE, w_h, w_h, marginWhite
        )

        return BarcodeEncoder().createBitmap(bitMatrix)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this).get(TripPayViewModel::class.java)
        _binding = FragmentTrippayBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.fragment = this
        try {
            // getInt returns 0 when the key is missing, so only null arguments make this line
            // throw, but a missing realCardNumber makes getString return null and the next line
            // throw; the catch then keeps the defaults 0 and "".
            tab = arguments?.getInt("currentTab")!!
            cardNo = arguments?.getString("realCardNumber")!!
            LogUtil.e("tab[$tab]")
            // Only the last four digits of the card number are logged.
            LogUtil.e("cardNo[${cardNo.takeLast(4)}]")
        } catch (e: Exception){
        }
        binding.tvCodeOrder.isSelected = true
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops onTick and onFinish from writing to the destroyed views or
        // starting a new fetch.
        countDownTimer?.cancel()
    }

    /**
     * Fills the first dot for page 0 and the second dot for any other page.
     */
    val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if(position == 0){
                binding.ivDot1.setImageResource(R.drawable.shape_change_password_input)
                binding.ivDot2.setImageResource(R.drawable.shape_change_password_blank)
            } else{
                binding.ivDot1.setImageResource(R.drawable.shape_change_password_blank)
                binding.ivDot2.setImageResource(R.drawable.shape_change_password_input)
            }

        }
    };
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.linearQr.viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                binding.ivQr.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Counts down 180000 ms (three minutes) with a tick each second, which is the time a
        // fetched code stays on screen.
        countDownTimer = object : CountDownTimer(180000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Worked example: 125000 ms left is 125 s, so min is 2 and is padded to "02", and
                // sec is 5 and is padded to "05", giving "02:05".
                val min = (millisUntilFinished / 1000 / 60 % 60)
                val minS = "${"".padStart(2 - (min.toString().length), '0')}$min"
                val sec = (millisUntilFinished / 1000 % 60)
                // A two-digit second such as 59 is printed as it is, with no padding.
                val secS = if(sec < 10) "${"".padStart(2 - (sec.toString().length), '0')}$sec" else "$sec"
                binding.tvTimer.text = "$minS:$secS"
            }
            // When the time runs out, the text shows 00:00 and a fresh code is requested at once.
            override fun onFinish() {
                LogUtil.e("onFinish")
                binding.tvTimer.text = "00:00"
                isStart = false
                selectedTab()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        act = activity!!
    }
    /**
     * Registered in onResume with a filter for the "payment" action, so a payment broadcast brings
     * in a new code only while the fragment is resumed.
     */
    var paymentBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            isStart = false
            selectedTab()
        }
    }
    fun onClickQr(view: View){
        try{
            Dialogs.showQr(activity!!, "TRIPPAY", otcNo, object : DialogClick {
                override fun onClick() {
                }
            })
        } catch (e: Exception){
            LogUtil.w(e.localizedMessage)
        }
    }
    fun onClickBarcode(view: View){
        try{
            Dialogs.showBarcode(activity!!, "TRIPPAY", otcNo, object : DialogClick {
                override fun onClick() {
                }
            })
        } catch (e: Exception){
            LogUtil.w(e.localizedMessage)
        }
    }

    override fun onPause() {
        super.onPause()

        // Pairs with the register call in onResume, so the receiver never stays registered twice
        // across pause and resume.
        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(paymentBroadcastReceiver)
    }
    override fun onResume() {
        super.onResume()
        // These arguments are read again on each resume, and this time there is no catch around
        // the non-null assertions.
        tab = arguments?.getInt("currentTab")!!
        cardNo = arguments?.getString("realCardNumber")!!
        LogUtil.e("tab[$tab]")
        LogUtil.e("cardNo[${cardNo.takeLast(4)}]")
        LocalBroadcastManager.getInstance(context!!).registerReceiver(
            paymentBroadcastReceiver,
            IntentFilter("payment")
        )

    }
    fun requestGetMoney(){
        // The network call blocks, so it runs on the IO dispatcher, and the UI update is posted
        // back to the main looper.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            var myApi = MyApi()
            var ct = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            var upw =  SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            myApi.getMyWallet(ct, upw)

            Handler(Looper.getMainLooper()).post{
                // Reads the first wallet entry of MyApp.RESPONESDATA after getMyWallet returns and
                // converts giftTotalPrice to an Int.
                viewModel.money.value = MyApp.RESPONESDATA.my_wallet_arr[0].giftTotalPrice.toInt()
                // A balance of exactly zero opens an error popup with the no_money_valance
                // message.
                if(viewModel.money.value!!.toInt() == 0){
                    Dialogs.showIconPopup(activity!!, true, Dialogs.ICON_ERROR, getString(R.string.notification), getString(
                        R.string.no_money_valance), getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                            }
                        })
                }
            }
        }
    }
    fun selectedTab(){
        // If no user id is stored, nothing is requested and the current code and timer stay as
        // they are.
        if(SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") == "") {
            LogUtil.e("selectedTab x no login")
            return
        }
        val curTime = System.currentTimeMillis()
        // Throttle example: with time at 10000, a call at 10800 is dropped because 10800 is not
        // greater than 11000, while a call at 11001 goes through and sets time to 11001.
        if(curTime > (time + 1000) ) time = curTime
        else {
            LogUtil.e("prevent dup")
            return
        }
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch{
            LogUtil.e("requestOTC")
            // execute() is the blocking Retrofit call, and any exception it throws goes to the
            // scope's coroutineExceptionHandler instead of the UI code below.
            var response = RetrofitObjectKb.getApiService(act).requestOTC().execute()
            Handler(Looper.getMainLooper()).post{
                // The request can finish after the view is destroyed or the fragment is detached,
                // and in that case the result is dropped.
                if(_binding == null || !isAdded) return@post
                if(response.isSuccessful){
                    var code = response.code().toString()
                    // The cast throws if the body is null.
                    var body = response.body() as String
                    LogUtil.e("response otc code[$code] body[$body]")

                    if(code == "200") {
                        // Decrypts the body with Encryptor using the two fixed hex arguments, and
                        // the plaintext is expected to be a JSON object.
                        val de = Encryptor.decrypt("5445395352464242575445774D44513D", "52B13E743D34EBFF52D1A10EECDD1DA7",body)
                        LogUtil.e("response otc code[$code]")
                        var data = JSONObject(de)
                        // A status of "204" returns without a popup and leaves the previous code
                        // and timer unchanged.
                        if(data.getString("status") == "204"){
                            return@post
                        }


                        var errCode = data.getJSONObject("body").getString("rspnCd")
                        // Only rspnCd "0000" updates the shown code; any other value is shown in
                        // the error popup.
                        if(errCode == "0000") {
                            otcNo = data.getJSONObject("body").getString("otcNo")
                            binding.ivQr.setImageBitmap(
                                generateBitmapQRCode(otcNo)
                            )
                            binding.ivBarcode.setImageBitmap(
                                generateBitmapBarCode(otcNo)
                            )
                            binding.tvBarcode.text = otcNo
                            // Restarts the countdown so the three minutes start with the new code,
                            // and resets the label right away to 03:00.
                            countDownTimer?.let {
                                countDownTimer!!.cancel() // cansel/reset the count down timer
                                countDownTimer!!.start()  // start the count down timer
                                binding.tvTimer.text = "03:00"
                            }
                        } else {
                            Dialogs.showIconPopup(requireActivity(), true, Dialogs.ICON_ERROR, getString(R.string.notification),
                                "Error Code : $errCode", getString(R.string.confirm),
                                object : DialogClick {
                                    override fun onClick() {
                                    }
                                })
                        }
                    } else {
                        // Runs when the response is successful but its HTTP code is not 200, for
                        // example 201, and shows that code to the user.
                        Dialogs.showIconPopup(requireActivity(), true, Dialogs.ICON_ERROR, getString(R.string.notification),
                            "Error Code : $code", getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {
                                }
                            })
                    }
                } else{
                    // Runs for an unsuccessful response and shows the raw HTTP status code.
                    LogUtil.e("response otc code[${response.code()}]")
                    Dialogs.showIconPopup(requireActivity(), true, Dialogs.ICON_ERROR, getString(R.string.notification),
                        "Error Code : ${response.code()}", getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                            }
                        })
                }
            }

        }
    }
    /**
     * Only stops the countdown; the last code and timer text stay on screen until selectedTab runs
     * again.
     */
    fun unSelectedTab(){
        countDownTimer?.cancel()
    }
}
