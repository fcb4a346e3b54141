package com.gartador.trippass.custom

import android.content.Context
import android.graphics.Typeface

/**
 * The typefaces under assets/fonts for the Custom* text views, each read from its file once: lists
 * inflate many rows that share a font.
 */
object CustomFont {

    private val typefaces = HashMap<String, Typeface>()

    fun get(context: Context, path: String): Typeface {
        return typefaces.getOrPut(path) { Typeface.createFromAsset(context.assets, path) }
    }
}
