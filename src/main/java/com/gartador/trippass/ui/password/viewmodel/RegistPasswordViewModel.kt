/*
 * Gathers keypad input for registering a password, with status starting at STATUS_PASSWORD and the
 * other value being STATUS_PASSWORD_CONFIRM. The live entry sits in password beside two plain
 * strings, del trims that entry, and number reshuffles the digits on every read.
 */
package com.gartador.trippass.ui.password.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class RegistPasswordViewModel(application: Application) : AndroidViewModel(application) {

    var password = MutableLiveData<String>()
    var password1 = ""
    var password2 = ""
    var status = STATUS_PASSWORD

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
            // The loop keeps drawing until an unseen digit comes up, so filling the last slot
            // takes ten draws on average.
            while (!addsuccess) {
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

        val STATUS_PASSWORD = 0
        val STATUS_PASSWORD_CONFIRM = 1
    }

}
