/*
 * Holds the card fields shown while renaming an IC card, all starting blank, and masks a card
 * number down to its first and last four digits.
 */
package com.gartador.trippass.ui.qr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.util.LogUtil

class IcCardChangeNameViewModel(application: Application) : AndroidViewModel(application) {

    var cardName: MutableLiveData<String> = MutableLiveData()
    var cardNo: MutableLiveData<String> = MutableLiveData()
    var cardExpireDate: MutableLiveData<String> = MutableLiveData()
    var cardType: MutableLiveData<String> = MutableLiveData()
    var cardArea: MutableLiveData<String> = MutableLiveData()
    var cardImage: MutableLiveData<String> = MutableLiveData()
    var cardNameLength: MutableLiveData<Int> = MutableLiveData()

    init {
        cardName.value = ""
        cardNo.value = ""
        cardExpireDate.value = ""
        cardType.value = ""
        cardArea.value = ""
        cardImage.value = ""
        cardNameLength.value = 0
    }

    fun convertCardNo(cardNo: String): String {
        LogUtil.e("convertCardNo")
        // Empty input returns an empty string before any substring is taken.
        if (cardNo == "") {
            return ""
        } else {
            // After the dashes are removed, at least 16 characters are needed or substring throws,
            // and characters past the sixteenth are ignored; for example "1234-5678-9012-3456"
            // becomes "1234 **** **** 3456".
            val cardNoStr: String = cardNo.replace("-", "")
            val firstCardNo: String = cardNoStr.substring(0, 4)
            val lastCardNo: String = cardNoStr.substring(12, 16)
            return "$firstCardNo **** **** $lastCardNo"
        }
    }
}
