/*
 * Terms entry pairing a mutable check flag with type, title, use type and URL.
 */
package com.gartador.trippass.apimodel

class TermsList_Data(
    var check: Boolean,
    var terms_type: String,
    var title: String,
    var use_type: String,
    var url: String,
)
