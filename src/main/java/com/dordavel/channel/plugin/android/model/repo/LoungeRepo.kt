/*
 * A data class carrying a list of media type strings and nothing else.
 */
package com.dordavel.channel.plugin.android.model.repo

data class LoungeRepo(
    val loungeMediaTypes: List<String>,
)
