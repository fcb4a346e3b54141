/*
 * No-argument click callback; BaseFragment passes an empty one to its error popup.
 */
package com.gartador.trippass.base

interface DialogClick {
    fun onClick()
}
