/*
 * Click callback whose Boolean tells a positive choice from a negative one.
 */
package com.gartador.trippass.base

interface DialogPopupClick {
    fun onClick(positive: Boolean)
}
