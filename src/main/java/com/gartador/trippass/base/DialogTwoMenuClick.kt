/*
 * Two-button callback with separate left and right handlers and no arguments.
 */
package com.gartador.trippass.base

interface DialogTwoMenuClick {
    fun onClickLeft()
    fun onClickRight()
}
