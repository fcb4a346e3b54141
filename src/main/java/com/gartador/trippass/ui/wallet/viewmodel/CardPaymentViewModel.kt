/*
 * Holds the state of a card charge screen as LiveData: the charge amount, the limits, the local
 * and foreign card rates, the derived fee and total, the VAN fields and the form check flags. The
 * passport country comes from the first entry of MyApp.RESPONESDATA.passport_qr_arr and picks
 * which rate applies. chargePrice and the matching rate must be set before setFee or setRealPrice
 * is called, since both read them with !!.
 */
package com.gartador.trippass.ui.wallet.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.PassportQr_Data
import com.gartador.trippass.util.NumberUtil

import kotlin.math.roundToInt

class CardPaymentViewModel (application: Application) : AndroidViewModel(application) {
    var chargePrice = MutableLiveData<Int>()
    var check = MutableLiveData<Boolean>()
    var onceLimit = MutableLiveData<Int>()
    var oneDayLimit = MutableLiveData<Int>()
    var oneMonthLimit = MutableLiveData<Int>()
    var localCardChargeRate = MutableLiveData<Float>()
    var forignCardChargeRate = MutableLiveData<Float>()
    var fee = MutableLiveData<Int>()
    var realPrice = MutableLiveData<Int>()
    var catId = MutableLiveData<String>()
    var vanName= MutableLiveData<String>()
    var vanTypeName= MutableLiveData<String>()
    var vanKeyName = MutableLiveData<String>()
    var trsKey = MutableLiveData<String>()
    var apkName = MutableLiveData<String>()
    /**
     * This list is taken once at construction, and both calculations read index 0, so it must not
     * be empty.
     */
    var passportQr: ArrayList<PassportQr_Data> = MyApp.RESPONESDATA.passport_qr_arr
    var checkCardNum = MutableLiveData<Boolean>()
    var checkMonth = MutableLiveData<Boolean>()
    var checkYear = MutableLiveData<Boolean>()
    var checkAgree = MutableLiveData<Boolean>()

    /**
     * chargePrice and both rate fields are left null here, so callers must fill them before any
     * calculation.
     */
    init {
        check.value = false
        onceLimit.value = 0
        oneDayLimit.value = 0
        oneMonthLimit.value = 0
        fee.value = 0
        realPrice.value = 0
        catId.value = ""
        vanName.value = ""
        vanTypeName.value = ""
        vanKeyName.value = ""
        trsKey.value = ""
        apkName.value = ""
        checkCardNum.value = false
        checkMonth.value = false
        checkYear.value = false
        checkAgree.value = false
    }

    // Korean passports use the local card rate, others the foreign card rate
    fun setFee() {
        // The rate, given as a percent, is rounded to ten-thousandths, multiplied by the price,
        // divided by 10000 and truncated. For example, with rate 2.5 and price 999: 250 × 999 =
        // 249750, which becomes 24.975 and then a fee of 24.
        if (passportQr[0].CountryCode.equals("KOR")) {
            fee.value =
                ((localCardChargeRate.value!! / 100 * 10000.0).roundToInt() * chargePrice.value!!).div(
                    10000.0
                )
                    .toInt()
        } else {
            fee.value =
                ((forignCardChargeRate.value!! / 100 * 10000.0).roundToInt() * chargePrice.value!!).div(
                    10000.0
                )
                    .toInt()
        }
    }

    // Charge price plus the fee for the passport's country
    fun setRealPrice() {
        if (passportQr[0].CountryCode.equals("KOR")) {
            // This computes the fee again instead of reading fee.value, so it does not depend on
            // setFee having run. For price 999 at rate 2.5 it gives 999 + 24.975 = 1023.975,
            // truncated to 1023.
            realPrice.value = chargePrice.value!!.toDouble()
                .plus(
                    ((localCardChargeRate.value!! / 100 * 10000.0).roundToInt() * chargePrice.value!!).div(10000.0)
                ).toInt()
        } else {
            realPrice.value = chargePrice.value!!.toDouble()
                .plus(((forignCardChargeRate.value!! / 100 * 10000.0).roundToInt() * chargePrice.value!!).div(10000.0))
                .toInt()
        }
    }

    /**
     * This only delegates to NumberUtil.getCommaNumberStr, so layouts can format prices through
     * the view model.
     */
    fun convertComma(price: Int): String {
        return NumberUtil.getCommaNumberStr(price)
    }
}
