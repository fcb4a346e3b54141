/*
 * Click callback passing usState, city and zipCode strings together in one call.
 */
package com.gartador.trippass.base

interface DialogReceiverClick {
    fun onClick(usState: String, city: String, zipCode: String)
}
