package io.channel.plugin.android.model.resource

import androidx.annotation.AnyRes

/**
 * A raw Android resource id; subclasses say which kind of resource it names.
 */
internal abstract class ResourceId(@AnyRes val resId: Int)
