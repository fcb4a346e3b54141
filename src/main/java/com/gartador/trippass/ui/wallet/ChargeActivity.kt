/*
 * Screen where the user picks a way to top up a stored-value balance; it forwards the current
 * balance and limit to the chosen screen. Each resume registers a local "refresh" receiver and
 * runs a chain of calls: requestPassport, then requestBalance, then requestLimit. Each step does
 * its network call on the IO dispatcher and posts the next step to the main looper. The
 * ViewModel's LiveData holds the shared state that data binding shows and the click handlers read.
 * The progress indicator shown in requestPassport is hidden only in requestLimit.
 */
package com.gartador.trippass.ui.wallet

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityChargeBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.wallet.viewmodel.ChargeViewModel
import com.gartador.trippass.util.LogUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChargeActivity : BaseActivity() {

    private lateinit var binding: ActivityChargeBinding
    private lateinit var viewModel: ChargeViewModel

    /**
     * System back and the on-screen back button both close the screen with no transition
     * animation.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickBankTransfer(view: View) {
        // Relies on requestBalance and requestLimit having filled both values. With a limit of
        // 2,000,000 and a balance of 2,000,000 the error popup shows; with a balance of 1,500,000
        // the bank transfer screen opens.
        if (viewModel.trippayChargeLimit.value!! <= viewModel.trippayBalance.value!!) {
            Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR, getString(R.string.charge_trippay), getString(R.string.limit_trippay_balance, viewModel.convertComma(viewModel.trippayChargeLimit.value!!)),getString(R.string.confirm), object : DialogClick {
                // Confirm only dismisses the popup, and the user stays on this screen.
                override fun onClick() {                }
            })
        } else {
            val intent = Intent(this@ChargeActivity, ChargeVirtualAccountActivity::class.java)
            intent.putExtra("trippayChargeLimit", viewModel.trippayChargeLimit.value)
            intent.putExtra("trippayBalance", viewModel.trippayBalance.value)

            startActivity(intent)
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Same limit check as the other charge handlers, but this one opens the account transfer
     * screen.
     */
    fun onClickDanalBank(view: View) {
        if (viewModel.trippayChargeLimit.value!! <= viewModel.trippayBalance.value!!) {
            Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR, getString(R.string.charge_trippay), getString(R.string.limit_trippay_balance, viewModel.convertComma(viewModel.trippayChargeLimit.value!!)),getString(R.string.confirm), object : DialogClick {
                override fun onClick() {                }
            })
        } else {
            val intent = Intent(this@ChargeActivity, ChargeAccountTransferActivity::class.java)
            intent.putExtra("trippayChargeLimit", viewModel.trippayChargeLimit.value)
            intent.putExtra("trippayBalance", viewModel.trippayBalance.value)

            startActivity(intent)
            overridePendingTransition(0, 0)
        }
    }

    fun onClickForeignCard(view: View) {
        if (viewModel.trippayChargeLimit.value!! <= viewModel.trippayBalance.value!!) {
            Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR, getString(R.string.charge_trippay), getString(R.string.limit_trippay_balance, viewModel.convertComma(viewModel.trippayChargeLimit.value!!)),getString(R.string.confirm), object : DialogClick {
                override fun onClick() {                }
            })
        } else {
            val intent = Intent(this@ChargeActivity, ChargeForeignCardActivity::class.java)
            intent.putExtra("trippayChargeLimit", viewModel.trippayChargeLimit.value)
            intent.putExtra("trippayBalance", viewModel.trippayBalance.value)
            // Only the card screens get a fee rate; this one passes the foreign card rate.
            intent.putExtra("feePercent", viewModel.forignCardChargeRate.value)

            startActivity(intent)
            overridePendingTransition(0, 0)
        }
    }

    fun onClickKoreaCard(view: View) {
        if (viewModel.trippayChargeLimit.value!! <= viewModel.trippayBalance.value!!) {
            Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR, getString(R.string.charge_trippay), getString(R.string.limit_trippay_balance, viewModel.convertComma(viewModel.trippayChargeLimit.value!!)),getString(R.string.confirm), object : DialogClick {
                override fun onClick() {                }
            })
        } else {
            val intent = Intent(this@ChargeActivity, ChargeKoreaCardActivity::class.java)
            intent.putExtra("trippayChargeLimit", viewModel.trippayChargeLimit.value)
            intent.putExtra("trippayBalance", viewModel.trippayBalance.value)
            // Passes the local card rate under the same "feePercent" key used for foreign cards.
            intent.putExtra("feePercent", viewModel.localCardChargeRate.value)

            startActivity(intent)
            overridePendingTransition(0, 0)
        }
    }

    /**
     * QR registration skips the limit check and passes no extras.
     */
    fun onClickQrPayment(view: View) {
        val intent = Intent(this@ChargeActivity, RegistQRActivity::class.java)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * Store payment also skips the limit check, but still forwards balance and limit.
     */
    fun onClickStorePayment(view: View) {
        val intent = Intent(this@ChargeActivity, StorePaymentActivity::class.java)
        intent.putExtra("trippayChargeLimit", viewModel.trippayChargeLimit.value)
        intent.putExtra("trippayBalance", viewModel.trippayBalance.value)

        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ViewModel is created before inflation so that the binding variables can be assigned
        // right away.
        viewModel = ViewModelProvider(this).get(ChargeViewModel::class.java)
        binding = ActivityChargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a lifecycle owner, the LiveData bound in the layout would not push updates to
        // the views.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel
    }

    /**
     * Ensures the QR creation request is sent at most once per activity instance. Later refreshes
     * only reload the balance and limits.
     */
    var isExecutedPassportQr = false
    /**
     * A "refresh" broadcast reruns the whole load chain, the same as a resume.
     */
    private var refreshBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            requestPassport()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.e("onResume")

        // Registered here and unregistered in onPause, so broadcasts are handled only while the
        // screen is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshBroadcastReceiver, IntentFilter("refresh"))

        // Reloads on every resume, so values are current after returning from a charge screen.
        requestPassport()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshBroadcastReceiver)

    }

    /**
     * getMyWallet's result is not used directly. The balance is read from the first entry of
     * MyApp.RESPONESDATA.my_wallet_arr on the main thread.
     */
    fun requestBalance() {
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            val api = MyApi()
            api.getMyWallet(userId, userPass)

            Handler(Looper.getMainLooper()).post {
                val data = MyApp.RESPONESDATA.my_wallet_arr[0]

                viewModel.trippayBalance.value = data.cardbalance.toInt()

                // Called only after the balance is set, because requestLimit computes remaining
                // balance and seek bar values from it.
                requestLimit()
            }
        }
    }

    /**
     * Fetches the charge and purchase limits, the card fee rates and the bank details, then
     * derives the seek bar state on the main thread.
     */
    fun requestLimit() {
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            val api = MyApi()
            val data = api.getChargeLimit(userId, userPass)

            Handler(Looper.getMainLooper()).post {
                // Hides the progress shown in requestPassport for both the error and the success
                // path.
                hideProgress()

                // Any retCode other than "0" shows the server's message, and confirming it closes
                // this screen.
                if (data.retCode != "0") {
                    Dialogs.showIconPopup(this@ChargeActivity, false, Dialogs.ICON_ERROR, getString(R.string.charge_trippay), data.retMsg,getString(R.string.confirm), object : DialogClick {
                        override fun onClick() {
                            finish()
                            overridePendingTransition(0, 0)
                        }
                    })
                } else {
                    // Each limit is parsed as a Double, then converted through BigDecimal to Int,
                    // which drops any fraction: 1500.7 becomes 1500.
                    viewModel.onceLimit.value = data.cuponBuyLimit!!.toDouble().toBigDecimal().toInt()
                    viewModel.oneDayLimit.value = data.cuponDayBuyLimit!!.toDouble().toBigDecimal().toInt()
                    viewModel.oneMonthLimit.value = data.cuponMonthBuyLimit!!.toDouble().toBigDecimal().toInt()
                    viewModel.trippayChargeLimit.value = data.prepaidMaxChargeLimit!!.toDouble().toBigDecimal().toInt()

                    viewModel.localCardChargeRate.value = data.localCardChargeRate.toFloat()
                    viewModel.forignCardChargeRate.value = data.forignCardChargeRate.toFloat()

                    // Example: with a limit of 2,000,000 and a balance of 500,000, the remaining
                    // amount is 1,500,000 and the seek bar max is 2,000,000. Progress is 2,000,000
                    // − 1,500,000 = 500,000, so progress ends up equal to the balance.
                    viewModel.remainningTrippayBalance.value = viewModel.trippayChargeLimit.value!!- viewModel.trippayBalance.value!!
                    viewModel.seekBarMax.value = viewModel.trippayChargeLimit.value!!
                    viewModel.seekBarProcess.value = viewModel.seekBarMax.value!! - viewModel.remainningTrippayBalance.value!!

                    // Bank account details are only stored in the ViewModel for the layout to
                    // display.
                    viewModel.bankMan.value = data.BankMan
                    viewModel.bankCode.value = data.BankCode
                    viewModel.bankNo.value = data.BankNo
                }
            }
        }
    }

    /**
     * Entry point of the load chain. The progress shown here stays visible until requestLimit
     * posts its result.
     */
    fun requestPassport() {
        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            // The flag is checked and set inside the IO coroutine before the QR request is made.
            if (!isExecutedPassportQr) {
                isExecutedPassportQr = true

                // 생성한 패스 여권용 QR을 요청한다.
                val api = MyApi()
                api.getCreatePassportQr(userId, userPass)
            }

            // The balance is requested whether or not the QR request ran this time.
            Handler(Looper.getMainLooper()).post {
                requestBalance()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
