/*
 * Holds one reference's type, title, published URL and index, all nullable; only type defaults to
 * null.
 */
package io.channel.plugin.android.model.api

import io.channel.plugin.android.model.enumerate.AlfReferenceType

data class AlfReference(
  val type: AlfReferenceType? = null,
  val title: String?,
  val publishedUrl: String?,
  val index: Int?,
)
