/*
 * Pairs one tab's drawable resource icon with its label text.
 */
package com.gartador.trippass.ui.main.model

import androidx.annotation.DrawableRes

data class TabModel(
    @DrawableRes
    val icon: Int,
    val text: String
)
