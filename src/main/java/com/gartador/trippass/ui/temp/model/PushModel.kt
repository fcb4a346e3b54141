/*
 * Holds one push notification entry and the row layout it uses.
 */
package com.gartador.trippass.ui.temp.model

data class PushModel(var viewType: Int, var sn: Int, var time: Long, var title: String, var body: String, var isRead: Boolean, var pushType: String)
