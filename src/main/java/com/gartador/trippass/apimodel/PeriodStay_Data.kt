/*
 * Carries a return code and message plus five VISA fields, every field a mutable String.
 */
package com.gartador.trippass.apimodel

data class PeriodStay_Data(
    var retCode: String,
    var retMsg: String,
    var VISAnatName: String,
    var VISAType: String,
    var VISAname: String,
    var VISAjobType: String,
    var VISAstayDate: String
    )
