/*
 * Click callback that hands back a single password string to the caller.
 */
package com.gartador.trippass.base

interface DialogPasswordClick {
    fun onClick(password: String)
}
