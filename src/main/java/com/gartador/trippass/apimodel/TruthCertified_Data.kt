/*
 * Plain class, not data: equality and toString ignore these five string fields.
 */
package com.gartador.trippass.apimodel

class TruthCertified_Data(
        var retCode : String,
        var retMsg : String,
        var rep_Code : String,
        var rep_Msg : String,
        var statusMsg : String
)
