/*
 * Holds one passport record as mutable string fields that all start empty, so a caller can fill
 * only the values it has.
 */
package com.gartador.trippass.apimodel

class Passport_Data {
    //여권정보
    var IDX: String = ""
    var RgDate: String = ""
    var IDNO: String = ""
    var CountryCode: String = ""
    var PassportNo: String = ""
    var Surname: String = ""
    var GivenName: String = ""
    /**
     * Stored on its own, not built from Surname and GivenName, so changing either name leaves it
     * unchanged.
     */
    var fullName: String = ""
    var birthDate: String = ""
    var Sex: String = ""
    var expireDate: String = ""
    var PhoneNo: String = ""
    var MRZdata_up: String = ""
    var MRZdata_down: String = ""
    var hangulName: String = ""
    var issueDate: String = ""
    var StopChk: String = ""
    var StopDate: String = ""
    var StopRemark: String = ""
    var UserID: String = ""

    var unionID: String = ""
    var faceRegKey: String = ""

    var ePassport: String = ""
    var faceCertification: String = ""
    var NatNameK: String = ""
    var NatNameE: String = ""
    var StatusName: String = ""
    /**
     * Kept apart from PassportNo; nothing here derives one from the other.
     */
    var maskPassportNo: String = ""
    var faceImageURL: String = ""

    var countryFlagURL: String = ""
    var usarmed: String = ""
    var passportCert: String = ""
    var email: String = ""
}
