/*
 * Immutable value holding a single URL string, with data-class equality and copy.
 */
package com.dordavel.channel.plugin.android.model.rest

data class RouteInfo(val url: String)
