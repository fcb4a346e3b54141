/*
 * Click callback passing an Int position plus six string fields, id through charLen.
 */
package com.gartador.trippass.base

interface DialogNationClick {
    fun onClick(position: Int, id: String, emailOwnerType: String, name: String, url: String, email: String, charLen: String)
}
