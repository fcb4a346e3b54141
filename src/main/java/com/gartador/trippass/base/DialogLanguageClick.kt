/*
 * Click callback returning a language code together with its name string.
 */
package com.gartador.trippass.base

interface DialogLanguageClick {
    fun onClick(code: String, name: String)
}
