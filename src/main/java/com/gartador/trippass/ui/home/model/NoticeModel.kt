/*
 * Mutable data holder for a notice's idx, title and date, all strings.
 */
package com.gartador.trippass.ui.home.model

data class NoticeModel(var idx: String, var title: String, var date: String)
