/*
 * Fetches the exchange rate for a currency code and turns it into two display strings for the
 * enclosing QrPaymentFragment: the payment amount in that currency and a reference rate line. The
 * rate comes back as the won price of the currency, and the UI update is posted to the main looper
 * after the fetch returns. The parent fragment must be a QrPaymentFragment and must already hold
 * the won amount in money.
 */
package com.gartador.trippass.ui.qr

import android.os.Handler
import android.os.Looper
import com.gartador.trippass.apimodel.Exchange_Info_Data
import com.gartador.trippass.network.api.MyApi

/**
 * Suspending, so it must be called from a coroutine. The fetch runs in the caller's context, and
 * only the posted block touches the view model and parent fragment.
 */
suspend fun LiquidPayFragment.requestExchange(currency : String){
    // Holder object so the posted Runnable can read the fetch result. run() casts metaData to
    // Exchange_Info_Data.
    val result = object {
        var metaData: Any = ""
    }

    // 1. getExchangeInfo 호출
    result.metaData = MyApi().getExchangeInfo(currency)

    // 2.handler 생성
    val handler = Handler(Looper.getMainLooper())

    // Posted to the main thread so the view-model values and fragment fields are written on the UI
    // thread.
    handler.post(object : Runnable {
        override fun run() {
            // 3. 통신이 완료된 상태 (result.metaData에 원하는 정보가 들어간다.)
            // 4. 통신 완료 후 처리하고자 하는 로직 작성
            val exchangeInfo = result.metaData as Exchange_Info_Data

            var display = ""
            var rateDisplay = ""
            // If retCode is anything but "0", nothing is written and the parent keeps its previous
            // strings.
            if (exchangeInfo.retCode == "0") {
                if (exchangeInfo.currency != "") {
                    // Copies the won amount from the parent so the view model and the conversion
                    // below use the same value.
                    viewModel.money.value = (parentFragment as QrPaymentFragment).money
                    if (currency == "MYR") {
                        // Amount divided by won per unit, e.g. 10000 won at rate 250 gives "MYR
                        // 40.00" before comma formatting.
                        display = "${currency} ${viewModel.makeStringCommaVer2("%.2f".format(
                            viewModel.money.value!!.toFloat() / (exchangeInfo.currency.toFloat())))}"
                        rateDisplay = "MYR 1 = ￦${viewModel.makeStringCommaVer2("${1 * exchangeInfo.currency.toFloat()}")}"
                    }else if(currency == "KHR"){
                        display = "${currency} ${viewModel.makeStringCommaVer2("%.2f".format(
                            viewModel.money.value!!.toFloat() / (exchangeInfo.currency.toFloat())))}"
                        rateDisplay = "KHR 1 = ￦${viewModel.makeStringCommaVer2("${1 * exchangeInfo.currency.toFloat()}")}"
                    }else if(currency =="VND") {
                        // The rate is treated as won per 100 units, so it is divided by 100 first.
                        // For 10000 won at rate 5.5, 10000 / 0.055 gives about 181818.18.
                        display = "${currency} ${viewModel.makeStringCommaVer2("%.2f".format(
                            viewModel.money.value!!.toFloat() / (exchangeInfo.currency.toFloat()/100)))}"
                        // 5,000 units at a per-100 rate is 50 × rate.
                        rateDisplay = "VND 5,000 = ￦${viewModel.makeStringCommaVer2("${50 * exchangeInfo.currency.toFloat()}")}"
                    }else if(currency =="HKD") {
                        display = "${currency} ${viewModel.makeStringCommaVer2("%.2f".format(
                            viewModel.money.value!!.toFloat() / (exchangeInfo.currency.toFloat())))}"
                        // Ten units, so the rate is multiplied by 10.
                        rateDisplay = "HKD 10 = ￦${viewModel.makeStringCommaVer2("${10 * exchangeInfo.currency.toFloat()}")}"
                    }else if(currency =="SGD"){
                        display = "${currency} ${viewModel.makeStringCommaVer2("%.2f".format(
                            viewModel.money.value!!.toFloat() / (exchangeInfo.currency.toFloat())))}"
                        rateDisplay = "SGD 10 = ￦${viewModel.makeStringCommaVer2("${10 * exchangeInfo.currency.toFloat()}")}"
                    }else if(currency =="JPY"){
                        display = "${currency} ${viewModel.makeStringCommaVer2("%.2f".format(
                            viewModel.money.value!!.toFloat() / (exchangeInfo.currency.toFloat()/(100))))}"
                        rateDisplay = "JPY 1,000 = ￦${viewModel.makeStringCommaVer2("${10 * exchangeInfo.currency.toFloat()}")}"
                    }else if(currency =="THB"){
                        display = "${currency} ${viewModel.makeStringCommaVer2("%.2f".format(
                            viewModel.money.value!!.toFloat() / (exchangeInfo.currency.toFloat())))}"
                        rateDisplay = "THB 100 = ￦${viewModel.makeStringCommaVer2("${100 * exchangeInfo.currency.toFloat()}")}"
                    }

                    (parentFragment as QrPaymentFragment).foreignMoney = display
                    (parentFragment as QrPaymentFragment).exchangeMoney = rateDisplay
                    viewModel.exchange.value = rateDisplay

                }else{
                    (parentFragment as QrPaymentFragment).foreignMoney = "empty"
                    (parentFragment as QrPaymentFragment).exchangeMoney = "empty"
                    viewModel.exchange.value = "empty"
                }
            }
        }
    })

}
