/*
 * Click callback reporting the selected entry as an Int index.
 */
package com.gartador.trippass.base

interface DialogSelectAreaClick {
    fun onClick(index: Int)
}
