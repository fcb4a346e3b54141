/*
 * Holds four mutable strings: an image file name plus image, video and link URLs.
 */
package com.gartador.trippass.apimodel

/**
 * A plain class rather than a data class, so instances compare by identity.
 */
class Coupon_Data(var imageFileName: String,
                  var imageURL: String,
                  var vodURL: String,
                  var linkURL: String
)
