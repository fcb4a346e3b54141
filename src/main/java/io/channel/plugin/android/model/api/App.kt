package io.channel.plugin.android.model.api

/**
 * An app that owns commands. No field of it is read here.
 */
class App
