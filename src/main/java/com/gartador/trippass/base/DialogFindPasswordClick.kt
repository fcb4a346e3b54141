/*
 * Click callback passing an id together with a new password string.
 */
package com.gartador.trippass.base

interface DialogFindPasswordClick {
    fun onClick(id: String, newPassword: String)
}
