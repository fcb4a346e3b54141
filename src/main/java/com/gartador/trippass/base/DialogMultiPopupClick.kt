/*
 * Callback that opens details by URL string or confirms with the isNotMoreSeeToday flag.
 */
package com.gartador.trippass.base

interface DialogMultiPopupClick {
    fun onClickDetail(url:String)
    fun onClickConfirm(isNotMoreSeeToday: Boolean)
}
