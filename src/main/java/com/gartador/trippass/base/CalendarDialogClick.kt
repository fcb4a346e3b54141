/*
 * Callback with one method that passes a chosen date as a string.
 */
package com.gartador.trippass.base

interface CalendarDialogClick {
    fun onClick(date: String)
}
