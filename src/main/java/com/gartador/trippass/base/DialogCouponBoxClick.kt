/*
 * Click callback carrying two indexes, one for the pin code and one for the coupon.
 */
package com.gartador.trippass.base

interface DialogCouponBoxClick {
    fun onClick(pinCodeIndex:Int, couponIndex:Int)
}
