/*
 * Holds popup status fields as mutable strings; unlike a data class, equality is by reference.
 */
package com.gartador.trippass.apimodel

class Popup_Data (
    var passportRegistStatus : String,              //여권등록여부
    var termsAgree : String,                        //필수동의 여부
    var apkVersion : String,
    var popUpMessage : String                       //팝업내용
)
