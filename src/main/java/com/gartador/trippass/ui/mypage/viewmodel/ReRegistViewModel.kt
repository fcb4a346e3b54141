/*
 * Holds the observable form state for a re-registration flow, along with small helpers used next
 * to it. The init block creates every LiveData field and then seeds it, so each one starts with a
 * non-null value. Strings start empty, ePassport and usArmed start at "0", and booleans start
 * false. bytesToHex turns raw bytes into uppercase hex text. convertDate and convertDateVerDot
 * turn day-first text with a month abbreviation into year-first dates. pathToBitmap loads an image
 * file from disk.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.util.LogUtil

import java.io.File
import java.io.FileInputStream

class ReRegistViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Lookup table indexed by a 4-bit value (0 to 15), giving uppercase hex digits.
     */
    val digits = "0123456789ABCDEF"

    /**
     * Produces two characters per byte, high nibble first, so the output length is always twice
     * the input size. An empty array gives an empty string.
     */
    fun bytesToHex(byteArray: ByteArray): String {
        val hexChars = CharArray(byteArray.size * 2)
        for (j in byteArray.indices) {
            // Masking with 0xFF turns the signed byte into 0 to 255. For example, byte -1 becomes
            // 255, which gives "FF", and 0x3A gives "3A".
            val v: Int = byteArray[j].toInt() and 0xFF
            hexChars[j * 2] = digits[v shr 4]
            hexChars[j * 2 + 1] = digits[v and 0x0F]
        }

        return String(hexChars)
    }

    /**
     * Expects the day in the first two characters, the year in the last four, and a month
     * abbreviation somewhere inside. For example, "05 MAR 2021" becomes "2021-03-05". Input that
     * is not empty but shorter than four characters makes substring throw.
     */
    fun convertDate(date: String): String {
        if(date.equals("")) return ""
        val year = date.substring(date.length - 4, date.length)
        val day = date.substring(0, 2)
        var month = ""

        // The first matching abbreviation wins. If none matches, month stays empty, so "05 XYZ
        // 2021" comes out as "2021--05".
        if(date.contains("JAN")) month = "01"
        else if(date.contains("FEB")) month = "02"
        else if(date.contains("MAR")) month = "03"
        else if(date.contains("APR")) month = "04"
        else if(date.contains("MAY")) month = "05"
        else if(date.contains("JUN")) month = "06"
        else if(date.contains("JUL")) month = "07"
        else if(date.contains("AUG")) month = "08"
        else if(date.contains("SEP")) month = "09"
        else if(date.contains("OCT")) month = "10"
        else if(date.contains("NOV")) month = "11"
        else if(date.contains("DEC")) month = "12"

        LogUtil.i("convertDate [$year] [$month] [$day]")

        return "$year-$month-$day"
    }

    /**
     * Reuses convertDate and only swaps its dashes for dots, so "05 MAR 2021" becomes
     * "2021.03.05".
     */
    fun convertDateVerDot(date: String): String {
        if(date.equals("")) return ""

        val convert = convertDate(date).replace("-", ".")

        LogUtil.i("convertDateVerDot [$convert]")

        return convert
    }

    lateinit var id: MutableLiveData<String>
    lateinit var password: MutableLiveData<String>
    lateinit var phone: MutableLiveData<String>

    lateinit var countryCode: MutableLiveData<String>
    lateinit var mrz1: MutableLiveData<String>
    lateinit var mrz2: MutableLiveData<String>

    lateinit var passportNo: MutableLiveData<String>
    lateinit var sex: MutableLiveData<String>
    lateinit var birthday: MutableLiveData<String>
    lateinit var issueDate: MutableLiveData<String>
    lateinit var expireDAte: MutableLiveData<String>

    lateinit var givenName: MutableLiveData<String>
    lateinit var surName: MutableLiveData<String>
    lateinit var hangulName: MutableLiveData<String>
    lateinit var name: MutableLiveData<String>

    lateinit var ePassport: MutableLiveData<String>
    lateinit var usArmed: MutableLiveData<String>

    lateinit var checkPassword: MutableLiveData<Boolean>
    lateinit var checkPhone: MutableLiveData<Boolean>

    lateinit var focusPassword: MutableLiveData<Boolean>
    lateinit var focusPhone: MutableLiveData<Boolean>

    /**
     * Each field must be assigned before its value is set, because reading a lateinit property
     * before assignment throws. That is why all LiveData objects are created first and seeded
     * afterwards.
     */
    init {
        id = MutableLiveData()
        password = MutableLiveData()
        phone = MutableLiveData()

        countryCode = MutableLiveData()

        mrz1 = MutableLiveData()
        mrz2 = MutableLiveData()
        passportNo = MutableLiveData()
        sex = MutableLiveData()
        birthday = MutableLiveData()
        issueDate = MutableLiveData()
        expireDAte = MutableLiveData()
        givenName = MutableLiveData()
        surName = MutableLiveData()
        hangulName = MutableLiveData()
        name = MutableLiveData()
        ePassport = MutableLiveData()
        usArmed = MutableLiveData()
        checkPassword = MutableLiveData()
        checkPhone = MutableLiveData()

        focusPassword = MutableLiveData()
        focusPhone = MutableLiveData()

        id.value = ""
        password.value = ""
        phone.value = ""

        mrz1.value = ""
        mrz2.value = ""
        countryCode.value = ""
        passportNo.value = ""
        givenName.value = ""
        surName.value = ""
        hangulName.value = ""
        name.value = ""
        birthday.value = ""
        sex.value = ""
        issueDate.value = ""
        expireDAte.value = ""
        ePassport.value = "0"
        usArmed.value = "0"
        checkPassword.value = false
        checkPhone.value = false

        focusPassword.value = false
        focusPhone.value = false
    }

    /**
     * Decodes the file at the given path as ARGB_8888 and returns null if anything fails. A null
     * path throws at img!!, which the catch absorbs, so the result is null.
     */
    fun pathToBitmap(img: String?): Bitmap? {
        var myBitmap: Bitmap? = null
        try {
            val imgFile = File(img!!)
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888

            val fis = FileInputStream(imgFile)
            // decodeStream can itself return null for data it cannot decode, and that null is
            // returned unchanged.
            myBitmap = BitmapFactory.decodeStream(fis, null, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return myBitmap
    }

}
