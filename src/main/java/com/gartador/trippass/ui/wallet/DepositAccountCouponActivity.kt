/*
 * Runs the screen where the user agrees to the terms and requests a bank account to pay into for
 * the cards listed in MyApp.APPDATA.cardBuyInfoArr. onCreate sums the purchase price, fills the
 * view model and sizes the account row's divider. The request button checks agreement and then
 * calls getBankTransferCoupon on an IO coroutine with the stored credentials. The response is
 * handled on the main thread: on success the view model is filled and the deposit dialog opens; on
 * failure a retry dialog calls requestReTry. requestJob holds whichever request is newest and is
 * cancelled in onDestroy.
 */
package com.gartador.trippass.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogDepositInformationClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityDepositAccountCouponBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.wallet.viewmodel.DepositAccountCouponViewModel
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 쿠폰 지불 계좌 신청 화면
 */
class DepositAccountCouponActivity : BaseActivity() {
    lateinit var viewModel: DepositAccountCouponViewModel
    lateinit var binding: ActivityDepositAccountCouponBinding
    /**
     * Registered in onCreate; a RESULT_OK result checks the agreement box and sets
     * viewModel.check, and any other result clears both.
     */
    lateinit var resultActivity: ActivityResultLauncher<Intent>
    /**
     * Each request overwrites this, so onDestroy cancels only the latest job.
     */
    private var requestJob: Job? = null

    /**
     * Back and the on-screen back button both finish with no transition animation.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Toggles the checkbox and mirrors its state into viewModel.check, which
     * onClickRequestPaymentAccount reads.
     */
    fun onClickAgree(view: View) {
        if (binding.checkAgree.isChecked.not()) {
            binding.checkAgree.isChecked = true
            viewModel.check.value = true
        } else {
            binding.checkAgree.isChecked = false
            viewModel.check.value = false
        }
    }

    fun onClickRequestPaymentAccount(view: View) {
        // The !! throws if check is still null, so it must be set before the button is usable.
        if (!viewModel.check.value!!) {
            Dialogs.showIconPopup(
                this, true,
                Dialogs.ICON_ERROR,
                getString(R.string.info_agree),
                getString(R.string.check_coupon_buy_agree),
                getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {
                    }
                })
            return
        }

        showProgress()
        // The scope is not tied to the activity lifecycle, so onDestroy cancels requestJob itself;
        // thrown exceptions go to coroutineExceptionHandler.
        requestJob = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // Missing credentials fall back to empty strings rather than stopping the request.
            val UserID = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val UserPW = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            // The first request sends "0" as the fourth argument; requestReTry sends "1" and is
            // otherwise the same.
            val response = MyApi().getBankTransferCoupon(
                UserID,
                UserPW,
                viewModel.chargePrice.value!!.toString(),
                "0",
                "",
                MyApp.APPDATA.cardBuyInfoArr
            )

            // hideProgress, the view model and the dialogs are touched on the main looper, not on
            // the IO thread.
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post {
                // The response can arrive after the screen is gone, and a dialog must not be shown
                // on a destroyed activity.
                if (isDestroyed) return@post
                hideProgress()
                val result = response
                // Only retCode "0" counts as success; any other code offers a retry.
                if (result.retCode == "0") {
                    viewModel.bankCode.value = result.BankCode
                    viewModel.accountNo.value = result.AccountNo
                    viewModel.accountMan.value = result.AccountMan
                    viewModel.depositMoney.value = result.depositMoney
                    viewModel.ipkumLimitDate.value = result.ipkumLimitDate
                    showDepositDialog()
                } else {
                    showAleadyRequestDialog()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.viewModel = ViewModelProvider(this).get(DepositAccountCouponViewModel::class.java)
        this.binding = ActivityDepositAccountCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        resultActivity =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                LogUtil.d("resultActivity " + result + result.resultCode)
                if (result.resultCode == Activity.RESULT_OK) {
                    binding.checkAgree.isChecked = true
                    viewModel.check.value = true
                } else {
                    binding.checkAgree.isChecked = false
                    viewModel.check.value = false
                }
            }

        // Total price is cardType times qty per entry, e.g. "10000"×"2" plus "5000"×"1" gives
        // 25000; a non-numeric field throws NumberFormatException.
        val cardPriceArr = MyApp.APPDATA.cardBuyInfoArr
        var pay = 0;
        for(ii in cardPriceArr){
            val cardPrice = ii.cardType.toInt()
            val cardCnt = ii.qty.toInt()
            pay += cardPrice * cardCnt
        }
        viewModel.chargePrice.value = pay

        // Throws if login_arr is empty.
        val loginData = MyApp.RESPONESDATA.login_arr[0]
        viewModel.name.value = loginData.fullName
        viewModel.date.value = viewModel.today
        // The label's height is only known after layout, so the listener removes itself on its
        // first call and runs once.
        binding.tvDepositAccount.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.tvDepositAccount.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(this);
                // Gives the divider a 1dp width and the row's height, and makes the label the same
                // height, so the label, divider and account text line up.
                val height = binding.linearlayoutDepositAccount.height
                val layoutParam =
                    LinearLayout.LayoutParams(CommonUtil.dpToPx(this@DepositAccountCouponActivity, 1f), height)
                binding.viewDepositAccount.setLayoutParams(layoutParam)
                binding.tvDepositAccountLable.height = height
            }
        })
    }

    override fun onDestroy() {
        requestJob?.cancel()
        super.onDestroy()
    }

    /**
     * Skips the agreement check, and on a non-"0" retCode it only hides progress and shows no
     * further dialog.
     */
    fun requestReTry() {
        showProgress()
        requestJob = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val UserID = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val UserPW = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            val response = MyApi().getBankTransferCoupon(
                UserID,
                UserPW,
                viewModel.chargePrice.value!!.toString(),
                "1",
                "",
                MyApp.APPDATA.cardBuyInfoArr
            )

            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post {
                if (isDestroyed) return@post
                hideProgress()
                val result = response
                if (result.retCode == "0") {
                    viewModel.bankCode.value = result.BankCode
                    viewModel.accountNo.value = result.AccountNo
                    viewModel.accountMan.value = result.AccountMan
                    viewModel.depositMoney.value = result.depositMoney
                    viewModel.ipkumLimitDate.value = result.ipkumLimitDate
                    showDepositDialog()
                }
            }
        }
    }

    /**
     * Confirm starts requestReTry; cancel just closes the dialog.
     */
    fun showAleadyRequestDialog() {
        Dialogs.showIconTwoButton(
            this,
            true,
            true,
            Dialogs.ICON_INFO,
            getString(R.string.deposit_information),
            getString(R.string.retry_charge),
            getString(R.string.cancel),
            getString(R.string.confirm),
            object : DialogClick {
                override fun onClick() {
                    requestReTry()
                }
            })
    }

    fun showDepositDialog() {
        // Each !! throws unless a successful response has filled these fields, so this is called
        // only after retCode "0".
        val bankCode = viewModel.bankCode.value!!
        val accountNo = viewModel.accountNo.value!!
        val accountMan = viewModel.accountMan.value!!
        // depositMoney must parse as an Int; the shown text is U+FFE6 (fullwidth won sign)
        // followed by convertComma's output.
        val depositMoney = ""+'\uFFE6'+viewModel.convertComma(viewModel.depositMoney.value!!.toInt())
        val ipkumLimitDate = viewModel.ipkumLimitDate.value!!

        Dialogs.showDepositInformationNew(
            this,
            bankCode,
            accountNo,
            accountMan,
            depositMoney,
            ipkumLimitDate,
            object : DialogDepositInformationClick {
                // Tells the calling screen that the account request succeeded, then closes without
                // animation.
                override fun onClickConfirm() {
                    setResult(RESULT_OK)
                    finish()
                    overridePendingTransition(0, 0)
                }

                // After the photo action, a success popup is shown whose confirm also returns
                // RESULT_OK and finishes.
                override fun onClickPhoto() {
                    Dialogs.showIconPopup(
                        this@DepositAccountCouponActivity, false,
                        Dialogs.ICON_SUCCESS,
                        getString(R.string.save_photo),
                        getString(R.string.saved_confirm_download_dir2),
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                                setResult(RESULT_OK)
                                finish()
                                overridePendingTransition(0, 0)
                            }
                        })
                }
            })
    }
}
