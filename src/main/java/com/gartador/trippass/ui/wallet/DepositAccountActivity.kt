/*
 * Totals the cards in the shared purchase list, asks the server for bank-transfer deposit details
 * and shows them in a dialog. onCreate fills the view model with the total, the first login's full
 * name and today's date. onClickRequestPaymentAccount calls getBankTransfer on an IO coroutine
 * with "0" as its fourth argument and posts the result back to the main looper. On retCode "0" the
 * account fields go into the view model and showDepositDialog reads them, while any other code
 * offers requestReTry, which repeats the call with "1".
 */
package com.gartador.trippass.ui.wallet

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogDepositInformationClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityDepositAccountBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.wallet.viewmodel.DepositAccountViewModel

import java.util.Objects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DepositAccountActivity : BaseActivity() {

  lateinit var binding     : ActivityDepositAccountBinding
  lateinit var viewModel   : DepositAccountViewModel

  /**
   * Closes without a transition animation, the same as the back button handler below.
   */
  override fun onBackPressed() {
    finish()
    overridePendingTransition(0,0)
  }

  fun onClickBack(view: View) {
    finish()
    overridePendingTransition(0,0)
  }

  fun onClickRequestPaymentAccount(view: View) {
    showProgress()

    // Keystore reads and the network call run off the main thread, and an uncaught exception goes
    // to coroutineExceptionHandler instead of the UI code.
    CoroutineScope(Dispatchers.IO+coroutineExceptionHandler).launch {
      val userTelNo   = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")

      val userPass    = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
      // chargePrice is set in onCreate, so it is expected to be non-null here; the !! throws
      // otherwise.
      val chargePrice = viewModel.chargePrice.value!!.toInt().toString()

      val result      = MyApi().getBankTransfer(userTelNo, userPass, chargePrice, "0", "",MyApp.APPDATA.cardBuyInfoArr)

      // LiveData values are set with .value and dialogs are shown, and both must happen on the
      // main thread, so the result is posted to the main looper.
      Handler(Looper.getMainLooper()).post {
        hideProgress()
        val origin = result
        // A null retCode throws here instead of being treated as a failure.
        if (Objects.requireNonNull(origin.retCode) == "0") {
          viewModel.bankCode.value      = origin.BankCode
          viewModel.accountNo.value     = origin.AccountNo
          viewModel.accountMan.value    = origin.AccountMan
          viewModel.depositMoney.value  = origin.depositMoney
          viewModel.ipkumLimitDate.value = origin.ipkumLimitDate

          // Only this first request sets the wallet refresh flags; requestReTry does not.
          MyApp.APPDATA.refreshHomeWallet   = true
          MyApp.APPDATA.refreshMyWallet     = true

          showDepositDialog()
        } else {
          showAleadyRequestDialog()
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    viewModel   = ViewModelProvider(this).get(DepositAccountViewModel::class.java)
    binding     = ActivityDepositAccountBinding.inflate(layoutInflater)

    setContentView(binding.root)
    binding.lifecycleOwner  = this
    binding.activity        = this
    binding.viewModel       = viewModel

    // Total charge is the sum of card type value times quantity
    var totalPrice = 0
    // For example, entries with cardType "10000" and qty "2" plus cardType "5000" and qty "1" give
    // 25000. An empty list gives 0, and a non-numeric string makes toInt throw.
    for (i in 0..MyApp.APPDATA.cardBuyInfoArr.size-1) {
      totalPrice += MyApp.APPDATA.cardBuyInfoArr[i].cardType.toInt() * MyApp.APPDATA.cardBuyInfoArr[i].qty.toInt()
    }

    viewModel.chargePrice.value = totalPrice.toInt()

    // Covers an empty login_arr, where get(0) throws and the name falls back to "Unknown".
    try {
      val origin = MyApp.RESPONESDATA.login_arr.get(0)
      viewModel.name.value  = origin.fullName
    } catch (e: Exception) {
      viewModel.name.value  = "Unknown"
    }
    viewModel.date.value = viewModel.getToday()
  }

  fun requestReTry() {
    showProgress()

    CoroutineScope(Dispatchers.IO+coroutineExceptionHandler).launch {
      val userTelNo   = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
      val userPass    = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
      val chargePrice = viewModel.chargePrice.value!!.toInt().toString()

      // On a retCode other than "0", this call only hides the progress indicator and shows no
      // further dialog.
      val result      = MyApi().getBankTransfer(userTelNo, userPass, chargePrice, "1", "", MyApp.APPDATA.cardBuyInfoArr)

      Handler(Looper.getMainLooper()).post {
        hideProgress()
        val origin = result
        if (Objects.requireNonNull(origin.retCode) == "0") {
          viewModel.bankCode.value      = origin.BankCode
          viewModel.accountNo.value     = origin.AccountNo
          viewModel.accountMan.value    = origin.AccountMan
          viewModel.depositMoney.value  = origin.depositMoney
          viewModel.ipkumLimitDate.value = origin.ipkumLimitDate

          showDepositDialog()
        }
      }
    }
  }

  fun showAleadyRequestDialog() {
    // Tapping the dialog's button starts requestReTry.
    Dialogs.showAlreadyIpkumInfo(this@DepositAccountActivity, object : DialogClick {
      override fun onClick() {
        requestReTry()
      }
    })
  }

  fun showDepositDialog() {
    // Needs all five fields filled by the preceding successful response, because any null value
    // throws at its !!; depositMoney is turned into an Int before being formatted with commas.
    Dialogs.showDepositInformation(this@DepositAccountActivity, viewModel.bankCode.value!!, viewModel.accountNo.value!!,
      viewModel.accountMan.value!!, viewModel.convertComma(viewModel.depositMoney.value!!.toInt()), viewModel.ipkumLimitDate.value!!,
      object : DialogDepositInformationClick {
        override fun onClickConfirm() {
          // Tells the launching activity the deposit details were issued before closing.
          setResult(Activity.RESULT_OK)
          finish()
          overridePendingTransition(0,0)
        }

        // The photo path finishes with RESULT_OK only after the user confirms the success popup.
        override fun onClickPhoto() {
          Dialogs.showIconPopup(
            this@DepositAccountActivity, false,
            Dialogs.ICON_SUCCESS, this@DepositAccountActivity.getString(R.string.save_photo), this@DepositAccountActivity.getString(
              R.string.saved_confirm_download_dir2), this@DepositAccountActivity.getString(R.string.confirm), object : DialogClick {
              override fun onClick() {
                setResult(Activity.RESULT_OK)
                finish()
                overridePendingTransition(0,0)
              }
            }
          )
        }
      })
  }

  override fun onDestroy() {
    super.onDestroy()
  }
}
