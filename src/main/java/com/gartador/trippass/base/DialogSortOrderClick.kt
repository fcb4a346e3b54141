/*
 * Click callback passing a single string value named newestApply to the caller.
 */
package com.gartador.trippass.base

interface DialogSortOrderClick {
    fun onClick(newestApply: String)
}
