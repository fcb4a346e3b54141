package io.channel.plugin.android.model.api

/**
 * An app that owns commands.
 */
data class App(
    val id: String,
    val name: String,
)
