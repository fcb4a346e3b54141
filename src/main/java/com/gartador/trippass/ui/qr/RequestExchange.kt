package com.gartador.trippass.ui.qr

import android.os.Handler
import android.os.Looper
import com.gartador.trippass.apimodel.Exchange_Info_Data
import com.gartador.trippass.network.api.MyApi

/**
 * Network call runs in the calling coroutine; only the UI updates below are posted to the main
 * looper, where LiveData values must be set.
 */
suspend fun LiquidPayFragment.requestExchange(currency : String){
    val result = object {
        var metaData: Any = ""
    }

    // 1. getExchangeInfo 호출
    result.metaData = MyApi().getExchangeInfo(currency)

    // 2.handler 생성
    val handler = Handler(Looper.getMainLooper())

    // Fragment must be hosted by a QrPaymentFragment, or the casts below throw.
    handler.post(object : Runnable {
        override fun run() {
            // 3. 통신이 완료된 상태 (result.metaData에 원하는 정보가 들어간다.)
            // 4. 통신 완료 후 처리하고자 하는 로직 작성
            val tmp = result.metaData as Exchange_Info_Data

            var display = ""
            var display2 = ""
            // Any retCode other than "0" leaves all fields unchanged.
            if (tmp.retCode == "0") {
                if (tmp.currency != "") {
                    viewModel.money.value = (parentFragment as QrPaymentFragment).money
                    // Codes not listed here still write empty strings to both fields.
                    if (currency == "MYR") {
                        display = "${currency} ${viewModel.makeStringCommaVer2("%.2f".format(
                            viewModel.money.value!!.toFloat() / (tmp.currency.toFloat())))}"
                        display2 = "MYR 1 = ￦${viewModel.makeStringCommaVer2("${1 * tmp.currency.toFloat()}")}"
                    }else if(currency == "KHR"){
                        display = "${currency} ${viewModel.makeStringCommaVer2("%.2f".format(
                            viewModel.money.value!!.toFloat() / (tmp.currency.toFloat())))}"
                        display2 = "KHR 1 = ￦${viewModel.makeStringCommaVer2("${1 * tmp.currency.toFloat()}")}"
                    }else if(currency =="VND") {
                        // Rate is treated as won per 100 units: money 10000 at rate 5.5 gives
                        // 10000 / 0.055 = 181818.18 VND.
                        display = "${currency} ${viewModel.makeStringCommaVer2("%.2f".format(
                            viewModel.money.value!!.toFloat() / (tmp.currency.toFloat()/100)))}"
                        // 50 × per-100 rate = won per 5,000 units.
                        display2 = "VND 5,000 = ￦${viewModel.makeStringCommaVer2("${50 * tmp.currency.toFloat()}")}"
                    }else if(currency =="HKD") {
                        display = "${currency} ${viewModel.makeStringCommaVer2("%.2f".format(
                            viewModel.money.value!!.toFloat() / (tmp.currency.toFloat())))}"
                        display2 = "HKD 10 = ￦${viewModel.makeStringCommaVer2("${10 * tmp.currency.toFloat()}")}"
                    }else if(currency =="SGD"){
                        display = "${currency} ${viewModel.makeStringCommaVer2("%.2f".format(
                            viewModel.money.value!!.toFloat() / (tmp.currency.toFloat())))}"
                        display2 = "SGD 10 = ￦${viewModel.makeStringCommaVer2("${10 * tmp.currency.toFloat()}")}"
                    }else if(currency =="JPY"){
                        display = "${currency} ${viewModel.makeStringCommaVer2("%.2f".format(
                            viewModel.money.value!!.toFloat() / (tmp.currency.toFloat()/(100))))}"
                        display2 = "JPY 1,000 = ￦${viewModel.makeStringCommaVer2("${10 * tmp.currency.toFloat()}")}"
                    }else if(currency =="THB"){
                        display = "${currency} ${viewModel.makeStringCommaVer2("%.2f".format(
                            viewModel.money.value!!.toFloat() / (tmp.currency.toFloat())))}"
                        display2 = "THB 100 = ￦${viewModel.makeStringCommaVer2("${100 * tmp.currency.toFloat()}")}"
                    }

                    (parentFragment as QrPaymentFragment).foreignMoney = display
                    (parentFragment as QrPaymentFragment).exchangeMoney = display2
                    // Only the rate line is published to the view model; the converted amount is
                    // kept on the parent.
                    viewModel.exchange.value = display2

                }else{
                    (parentFragment as QrPaymentFragment).foreignMoney = "empty"
                    (parentFragment as QrPaymentFragment).exchangeMoney = "empty"
                    viewModel.exchange.value = "empty"
                }
            }
        }
    })

}
