/*
 * Builds a one-entry ZXing encode hint map from a single key and integer value.
 */
package com.gartador.trippass.dialog

import com.google.zxing.EncodeHintType

object EncodeHints {
    @JvmStatic
    fun hintMap(key: EncodeHintType?, value: Int?): Map<EncodeHintType?, Int?> {
        return mapOf(key to value)
    }
}
