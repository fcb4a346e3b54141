/*
 * Click callback reporting the chosen entry as an Int position.
 */
package com.gartador.trippass.base

interface DialogSelectCardClick {
    fun onClick(position: Int)
}
