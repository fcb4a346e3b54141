/*
 * Declares a class whose companion object holds no members.
 */
package com.gartador.trippass.util

class TelephonyUtil {
    companion object {
    }
}
