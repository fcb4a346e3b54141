/*
 * Holds a result code, message and one person's names, birth date, sex, user ID and phone.
 */
package com.gartador.trippass.apimodel

data class PassportFromPikey_Data (
    var retCode: String,
    var retMsg:String,
    var Surname: String,
    var GivenName: String,
    var birthDate: String,
    var Sex: String,
    var UserID: String,
    var fullName: String,
    var PhoneNo:String

)
