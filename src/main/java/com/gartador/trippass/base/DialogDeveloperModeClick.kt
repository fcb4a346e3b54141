/*
 * Click callback that hands back a single string value to the caller.
 */
package com.gartador.trippass.base

interface DialogDeveloperModeClick {
    fun onClick(value: String)
}
