/*
 * Sends the stored user ID, the stored password and the hold value to getAutoCharge. It then posts
 * the result to the main thread, where the fragment's progress indicator is hidden. When retCode
 * is "0", the view model's wallet, bank and hold values are updated.
 */
package com.gartador.trippass.ui.qr

import android.os.Handler
import android.os.Looper
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi

suspend fun requestSetAutoCharge(autoChargeHold: String, fragment: QrPaymentFragment) {
    val myApi = MyApi()

    val result = myApi.getAutoCharge(
        SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
        SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""),
        "",
        "",
        autoChargeHold
    )

    // The fragment and its view model are updated from the main looper, not from the calling
    // coroutine's thread.
    Handler(Looper.getMainLooper()).post {
        fragment.hideProgress()
        result.let {
            // Any other retCode only hides the progress indicator and leaves the auto-charge
            // values as they were.
            when (it.retCode) {
                "0" -> {
                    fragment.viewModel.autoChargeWallet.value = it.walletAutoChargePrice
                    fragment.viewModel.autoChargeBank.value = it.bankAutoChargePrice

                    fragment.viewModel.autoChargeHold.value = it.autoChargeHold
                }
            }
        }
    }
}
