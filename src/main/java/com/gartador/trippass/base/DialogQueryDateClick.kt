/*
 * Click callback passing a custom start date and end date as strings.
 */
package com.gartador.trippass.base

interface DialogQueryDateClick {
    fun onClick(customStartDate: String, customEndDate: String)
}
