package io.channel.plugin.android.model.api

/**
 * A message carried inside a workflow entry. No field of it is read here.
 */
class NestedMessage
