/*
 * Callback delivering three strings at once: welcome text, bank name and account number.
 */
package com.gartador.trippass.base

interface DialogBankClick {
    fun onClick(welcome: String, bankName: String, accountNumber: String)
}
