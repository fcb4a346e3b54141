/*
 * Holds a terms link URL plus a title that starts empty.
 */
package com.gartador.trippass.apimodel

class Terms_Data(
    var linkURL: String,
) {
    var title: String

    init {
        title = ""
    }
}
