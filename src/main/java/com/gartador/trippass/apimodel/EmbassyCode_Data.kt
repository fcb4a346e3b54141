/*
 * Pairs a country code and country name with a TelNo value, all as strings.
 */
package com.gartador.trippass.apimodel

data class EmbassyCode_Data(var countryCode: String,
                            var countryName: String,
                            var TelNo: String
)
