/*
 * Keeps a gift screen's state as LiveData flags and an amount, and turns a picked contact into a
 * bare phone number. The flags start false except checkMoney, which starts true, and type stays
 * unset.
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

class PresentOldViewModel(application: Application) : AndroidViewModel(application) {

    var money = MutableLiveData<Int>()
    var auth = MutableLiveData<Boolean>()
    var type = MutableLiveData<String>()
    var completeAuth = MutableLiveData<Boolean>()       // 회원 선물 인증 완료

    var checkId = MutableLiveData<Boolean>()
    var checkMoney = MutableLiveData<Boolean>() //트리페이 적립금 체크
    var checkName = MutableLiveData<Boolean>() // 회원 확인전 금액,계좌번호 값 변화시 초기화 후 재확인시 true.
    var checkIsNoMember = MutableLiveData<Boolean>() //회원, 비회원 확인

    init {
        money.value = 0
        auth.value = false
        completeAuth.value = false
        checkId.value = false
        checkMoney.value = true
        checkName.value = false
        checkIsNoMember.value = false
    }

    fun getNumber(contactUri: Uri): String {
        val contentResolver: ContentResolver = getApplication<Application>().applicationContext.contentResolver
        // Only the phone number column is requested, so index 0 below is that column; a null
        // cursor leaves the result empty.
        val cursor = contentResolver.query(contactUri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)

        var contactPhoneNumber = ""

        cursor?.let {
            cursor.moveToFirst()
            val columnIndex = 0
            contactPhoneNumber = cursor.getString(columnIndex)
            cursor.close()
        }

        val phonePattern = Regex("[-+ ]") // 폰번호 정규식

        contactPhoneNumber = contactPhoneNumber.replace(phonePattern, "") //폰번호에서 '-','+',' ' 제거
        return contactPhoneNumber
    }

    fun makeStringComma(price:String): String{
        if(price.isEmpty())return ""
        // The pattern groups digits by thousands, so "1234567" becomes "1,234,567"; the replace
        // turns dot grouping from locales that use it into commas, and toLong throws on text that
        // is not a whole number.
        return  DecimalFormat("###,###").format(price.toLong()).replace(".", ",")
    }

    /**
     * Delegates Int formatting to NumberUtil.getCommaNumberStr.
     */
    fun convertComma(price: Int): String{
        return NumberUtil.getCommaNumberStr(price)
    }
}
