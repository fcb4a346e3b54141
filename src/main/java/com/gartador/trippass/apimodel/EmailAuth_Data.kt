/*
 * Carries a return code, return message and validity time, all kept as strings.
 */
package com.gartador.trippass.apimodel

data class EmailAuth_Data(var retCode: String,
                          var retMsg: String,
                          var valid_time: String
)
