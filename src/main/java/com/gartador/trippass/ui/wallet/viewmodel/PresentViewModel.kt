/*
 * Holds a gift screen's state (an amount, a message length and LiveData flags, all starting at
 * false or 0) and resolves a picked contact to a phone number with separators stripped. getNumber
 * and the comma helpers match those in PresentOldViewModel; this class has noMemberAuth and
 * messageLength in place of type and checkIsNoMember, and checkMoney starts false.
 */
package com.gartador.trippass.ui.wallet.viewmodel

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import android.provider.ContactsContract

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.util.NumberUtil

import java.text.DecimalFormat

class PresentViewModel(application: Application) : AndroidViewModel(application) {

    var money = MutableLiveData<Int>()
    var auth = MutableLiveData<Boolean>()
    var completeAuth = MutableLiveData<Boolean>()
    var checkId = MutableLiveData<Boolean>()
    var checkMoney = MutableLiveData<Boolean>()
    var checkName = MutableLiveData<Boolean>()
    var messageLength = MutableLiveData<Int>()
    var noMemberAuth = MutableLiveData<Boolean>()

    init {
        money.value = 0
        auth.value = false
        completeAuth.value = false
        checkId.value = false
        checkMoney.value = false
        checkName.value = false
        messageLength.value = 0
        noMemberAuth.value = false
    }

    fun getNumber(contactUri: Uri): String {
        val contentResolver: ContentResolver = getApplication<Application>().applicationContext.contentResolver
        // Requests just the number column and reads the first row's value at index 0; when the
        // query returns null the number stays empty.
        val cursor = contentResolver.query(contactUri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)

        var contactPhoneNumber = ""
        cursor?.let {
            cursor.moveToFirst()
            val columnIndex = 0
            contactPhoneNumber = cursor.getString(columnIndex)
            cursor.close()
        }

        // Matches a hyphen, plus sign or space, so "+1 555-0100" comes out as "15550100".
        val phonePattern = Regex("[-+ ]")

        contactPhoneNumber = contactPhoneNumber.replace(phonePattern, "") //폰번호에서 '-','+',' ' 제거
        return contactPhoneNumber
    }

    fun makeStringComma(price:String): String {
        if(price.isEmpty())return ""
        return DecimalFormat("###,###").format(price.toLong()).replace(".", ",")
    }

    fun convertComma(price: Int): String{
        return NumberUtil.getCommaNumberStr(price)
    }
}
