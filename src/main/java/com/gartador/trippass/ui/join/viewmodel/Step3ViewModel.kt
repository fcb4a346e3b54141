/*
 * Holds the passport step's form state and the helpers that turn passport scan results into
 * display values. Seven passport string fields start empty and three boolean flags start false,
 * all set in the init block. pathToBitmap decodes an image file into a bitmap, bytesToHex renders
 * bytes as uppercase hex, and convertDate reads a date laid out as day, month abbreviation and
 * year and rewrites it as year-month-day. convertDateVerDot builds on convertDate and swaps its
 * dashes for dots.
 */
package com.gartador.trippass.ui.join.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.util.LogUtil
import java.io.File
import java.io.FileInputStream

class Step3ViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Every passport field is given the empty string in init, so observers read a non-null value
     * before anything is entered.
     */
    var countryCode:MutableLiveData<String>
    var passportNo:MutableLiveData<String>
    var name:MutableLiveData<String>
    var birthday:MutableLiveData<String>
    var sex:MutableLiveData<String>
    var issueDate:MutableLiveData<String>
    var expireDAte:MutableLiveData<String>

    /**
     * These flags start false in init.
     */
    var checkId:MutableLiveData<Boolean>
    var checkPhone:MutableLiveData<Boolean>
    var checkPassword:MutableLiveData<Boolean>


    init {
        countryCode = MutableLiveData()
        passportNo = MutableLiveData()
        name = MutableLiveData()
        birthday = MutableLiveData()
        sex = MutableLiveData()
        issueDate = MutableLiveData()
        expireDAte = MutableLiveData()
        checkId = MutableLiveData()
        checkPhone = MutableLiveData()
        checkPassword = MutableLiveData()

        countryCode.value = ""
        passportNo.value = ""
        name.value = ""
        birthday.value = ""
        sex.value = ""
        issueDate.value = ""
        expireDAte.value = ""
        checkId.value = false
        checkPhone.value = false
        checkPassword.value = false

    }


    // 여권 사진 비트맵으로 변환
    fun pathToBitmap(path: String?): Bitmap? {
        // Stays null unless decoding succeeds. A null path, a missing file or data BitmapFactory
        // cannot decode is caught below, so the method returns null instead of throwing.
        var bitmap : Bitmap? = null
        try {
            //path = a/b/c.jpg
            val file = File(path)
            //객체형태로 옵션값만 가져 옵니다.
            val options = BitmapFactory.Options()
            // 비트맵으로 변환하기 위한 옵션값
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            // ARGB_8888 asks for four bytes per pixel. The null argument passes no padding
            // rectangle.
            bitmap = BitmapFactory.decodeStream(FileInputStream(file), null, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap

    }


    private val digits = "0123456789ABCDEF"

    // byte To Hex
    fun bytesToHex(byteArray: ByteArray): String {
        // Each byte takes two characters, so a 3-byte array gives a 6-character string.
        val hexChars = CharArray(byteArray.size * 2)
        for (j in byteArray.indices) {
            // Masking turns a signed byte such as -1 into 255, which keeps both indexes within
            // 0..15. So 255 gives "FF" and 10 gives "0A".
            val v = byteArray[j].toInt() and 0xFF
            hexChars[j * 2] = digits[v shr 4]
            hexChars[j * 2 + 1] = digits[v and 0xF]
        }
        return String(hexChars)
    }


    // 앞 2자리 일, 월 약어(JAN~DEC), 끝 4자리 연도로 된 날짜를 YYYY-MM-DD 로 변환
    fun convertDate(date: String):String {
        var result = ""
        if(date == "") return ""
        // Assumes at least four characters. A shorter non-empty string throws
        // StringIndexOutOfBoundsException.
        val year = date.substring(date.length-4, date.length)
        val day = date.substring(0,2)

        // The whole string is searched and the first abbreviation in this order wins. For example,
        // "05MAR2021" gives "2021-03-05". If no month matches, result stays empty and the output
        // is "2021--05".
        if(date.contains("JAN")) result = "01"
        else if(date.contains("FEB")) result = "02"
        else if(date.contains("MAR")) result = "03"
        else if(date.contains("APR")) result = "04"
        else if(date.contains("MAY")) result = "05"
        else if(date.contains("JUN")) result = "06"
        else if(date.contains("JUL")) result = "07"
        else if(date.contains("AUG")) result = "08"
        else if(date.contains("SEP")) result = "09"
        else if(date.contains("OCT")) result = "10"
        else if(date.contains("NOV")) result = "11"
        else if(date.contains("DEC")) result = "12"

        LogUtil.i("convertDate [" + year +"]" + " [" + result + "]" + " [" + day + "]" );
        return "$year-$result-$day"
    }

    fun convertDateVerDot(date: String):String {
        var result = ""
        if(date == "") return ""
        // Every dash from convertDate becomes a dot, so "05MAR2021" gives "2021.03.05".
        result = convertDate(date).replace("-", ".")
        LogUtil.i("convertDateVerDot [" + result +"]" );
        return result
    }



}
