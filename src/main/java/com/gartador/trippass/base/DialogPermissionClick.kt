/*
 * Callback with three no-argument handlers for language, confirm and close.
 */
package com.gartador.trippass.base

interface DialogPermissionClick {
    fun onClickLanguage()
    fun onClickConfirm()
    fun onClickClose()
}
