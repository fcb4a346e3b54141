/*
 * Plain class of seven mutable strings; without data, equals and toString aren't field-based.
 */
package com.gartador.trippass.apimodel

class MultiPopup_Data(
    var idx: String,
    var rgDate: String,
    var natID: String,
    var apkType: String,
    var textMsg: String,
    var imgURL: String,
    var webURL: String) {
}
