/*
 * Wraps a resource id marked as a drawable, with a labelled toString.
 */
package io.channel.plugin.android.model.resource

import androidx.annotation.DrawableRes

internal class DrawableResourceId(@DrawableRes resId: Int) : ResourceId(resId) {
    override fun toString(): String = "DrawableResourceId($resId)"
}
