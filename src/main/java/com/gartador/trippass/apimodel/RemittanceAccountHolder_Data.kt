/*
 * Groups six non-null mutable strings, from retCode and retMsg through error_cd, err_msg, acct_nm
 * and proc_flag.
 */
package com.gartador.trippass.apimodel

data class RemittanceAccountHolder_Data(
    var retCode: String,
    var retMsg: String,
    var error_cd: String,
    var err_msg: String,
    var acct_nm: String,
    var proc_flag: String
)
