/*
 * Holds the display state of a QR payment screen in LiveData fields and loads the wallet balance.
 * Each field gets a default value in init. initMoney shows the MainActivity progress indicator and
 * calls getMyWallet on an IO coroutine, using credentials read from SharedPreferencesOnKeystore.
 * It then returns to the main thread to hide the indicator and copy the first wallet entry from
 * MyApp.RESPONESDATA into money and couponMoney. The remaining helpers format card numbers and
 * amounts for display.
 */
package com.gartador.trippass.ui.qr.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.PlasticCard
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.main.MainActivity
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.util.NumberUtil

import java.text.DecimalFormat
import java.util.ArrayList

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class QrPaymentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * initMoney adds this handler to its scope, so a Throwable that escapes that coroutine,
     * including the rethrown wallet failure, is logged here with its stack trace.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(alphaRunContext: CoroutineContext, t: Throwable) {
                LogUtil.e("coroutineExceptionHandler throwable[${t.stackTraceToString()}]")
                Handler(Looper.getMainLooper()).post {
                }

            }
        }

    var money: MutableLiveData<String> = MutableLiveData()
    var couponMoney: MutableLiveData<String> = MutableLiveData()
    var autoChargeWallet: MutableLiveData<String> = MutableLiveData()
    var autoChargeBank: MutableLiveData<String> = MutableLiveData()
    var autoChargeHold: MutableLiveData<String> = MutableLiveData()
    var cardName: MutableLiveData<String> = MutableLiveData()
    var foreign: MutableLiveData<Boolean> = MutableLiveData()
    var foreignMoney: MutableLiveData<String> = MutableLiveData()
    var exchangeMoney: MutableLiveData<String> = MutableLiveData()
    var selectedCard: MutableLiveData<Int> = MutableLiveData()
    var selectedArea: MutableLiveData<Int> = MutableLiveData()
    var showDownArrow: MutableLiveData<Boolean> = MutableLiveData()
    var plasticCardList: MutableLiveData<ArrayList<PlasticCard>> = MutableLiveData()
    var isChangedIcCardName = false


    /**
     * Every LiveData starts non-null, so observers get a value before any data loads.
     */
    init {
        money.value = ""
        couponMoney.value = ""
        autoChargeWallet.value = "0"
        autoChargeBank.value = ""
        autoChargeHold.value = "0"
        cardName.value = "카드이름"
        foreign.value = false
        foreignMoney.value = ""
        exchangeMoney.value = ""
        selectedCard.value = 0
        selectedArea.value = 0
        showDownArrow.value = true
        plasticCardList.value = arrayListOf()
    }

    /**
     * Keeps the first and last four characters, e.g. "1234567812345678" becomes "1234 **** ****
     * 5678". An empty string stays empty, and only the length is logged.
     */
    fun convertCardNo(cardNo:String): String {
        LogUtil.e("convertCardNo[length=${cardNo.length}]")
        if (cardNo == "") {
            return ""
        } else {
            val startDigits = cardNo.substring(0, 4)
            val endDigits = cardNo.substring(12, 16)
            return "$startDigits **** **** $endDigits"
        }
    }

    /**
     * The activity is cast to MainActivity, so it must be one.
     */
    fun initMoney(activity: Activity) {

        (activity as MainActivity).showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

            val strUserId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val strUserPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            val myApi = MyApi()
            // On failure, progress is hidden on the main thread and the error is rethrown to
            // coroutineExceptionHandler. The success block below is then skipped.
            try {
                myApi.getMyWallet(strUserId, strUserPass)
            } catch (t: Throwable) {
                Handler(Looper.getMainLooper()).post {
                    (activity as MainActivity).hideProgress()
                }
                throw t
            }
            // LiveData.value must be set on the main thread, so the results are posted to the main
            // looper.
            Handler(Looper.getMainLooper()).post {

                (activity as MainActivity).hideProgress()

                // If the wallet list is empty, the amounts and the refresh flag are left
                // unchanged.
                if (MyApp.RESPONESDATA.my_wallet_arr.size != 0) {
                    money.value = MyApp.RESPONESDATA.my_wallet_arr[0].cardbalance
                    couponMoney.value = MyApp.RESPONESDATA.my_wallet_arr[0].giftTotalPrice

                    MyApp.APPDATA.refreshMyWallet = false
                }
            }
        }
    }

    /**
     * Strips any commas, parses the digits as a Long and regroups them by thousands, e.g.
     * "1,234567" becomes "1,234,567". The final replace turns a '.' grouping separator, which some
     * locales use, into a comma.
     */
    fun makeStringComma(str:String): String {
        if (str.isEmpty())
            return ""

        val temp = str.replace(",", "")
        return DecimalFormat("###,###").format(temp.toLong()).replace(".",",")
    }

    fun convertComma(value:Int):String{
        return NumberUtil.getCommaNumberStr(value)
    }

    companion object{
        val CARD_STATUS_USED = "0"
        val CARD_STATUS_STOP = "1"
        val CARD_STATUS_UNLINK = "2"
    }
}
