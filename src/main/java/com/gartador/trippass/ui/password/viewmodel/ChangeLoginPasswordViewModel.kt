/*
 * Collects keypad input for a password change whose status holds one of four STATUS constants,
 * starting at STATUS_CURRENT. Typed text lives in the observable password, which del trims from
 * the end, and number gives a newly shuffled digit order on each read.
 */
package com.gartador.trippass.ui.password.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class ChangeLoginPasswordViewModel(application: Application) : AndroidViewModel(application) {

    var status = STATUS_CURRENT
    var password = MutableLiveData<String>()
    var currentPassword = ""
    var newPassword = ""
    var newPasswordConfirm = ""

    init {
        password.value = ""
    }

    fun del() {
        val length = password.value!!.length
        if (length != 0) {
            password.value =
                password.value!!.substring(0, length - 1)
        }
    }

    // Digits 0-9 in random order for the keypad
    val number: ArrayList<Int> get() {
        val tempList = ArrayList<Int>()
        for (i in 0..9) {
            var addsuccess = false
            while (!addsuccess) {
                // Math.random() is below 1, so this is 0..9, and a digit already taken is redrawn
                // until an unused one appears.
                var number = (Math.random() * 10).toInt()
                if (!tempList.contains(number)) {
                    tempList.add(number)
                    addsuccess = true
                }
            }
        }
        return tempList
    }


    companion object {

        val STATUS_CURRENT = 0
        val STATUS_NEW = 1
        val STATUS_NEW_CONFIRM = 2
        val STATUS_COMPLETE = 3
    }

}
