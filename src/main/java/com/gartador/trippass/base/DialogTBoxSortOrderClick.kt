/*
 * Click callback reporting the chosen sort entry as an Int position.
 */
package com.gartador.trippass.base

interface DialogTBoxSortOrderClick {
    fun onClick(position: Int)
}
