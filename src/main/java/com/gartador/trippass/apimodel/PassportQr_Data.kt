/*
 * Holds QR code, country, image URLs, certification and IDs; a plain class, so equality is by
 * reference.
 */
package com.gartador.trippass.apimodel

class PassportQr_Data ( var QRcode: String,
                        var CountryCode: String,
                        var countryFlagURL: String,
                        var faceImageURL: String,
                        var certification: String,
                        var userID: String,
                        var PVCno: String  )
