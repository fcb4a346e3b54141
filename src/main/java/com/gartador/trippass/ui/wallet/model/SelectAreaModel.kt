/*
 * Mutable data class pairing an area string with an integer flag and a check state.
 */
package com.gartador.trippass.ui.wallet.model

data class SelectAreaModel(var flag: Int, var area: String, var check: Boolean)
