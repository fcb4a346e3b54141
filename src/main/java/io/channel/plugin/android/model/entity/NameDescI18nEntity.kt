/*
 * Picks the translated name or description for the device language, with defaults when no
 * translation fits.
 */
package io.channel.plugin.android.model.entity

import io.channel.plugin.android.model.api.NameDesc
import java.util.Locale

/**
 * A model with a default name and description and translations keyed by language code.
 */
interface NameDescI18nEntity {
    val defaultName: String
    val defaultDescription: String?
    val nameDescI18nMap: Map<String, NameDesc>?

    /**
     * The translation for the device language when the map has one, otherwise the default name.
     */
    val name: String?
        get() = nameDescI18nMap?.get(Locale.getDefault().language)?.name ?: defaultName

    /**
     * Looked up on each read, by language only; a missing map, language or description falls back
     * to defaultDescription.
     */
    val description: String?
        get() = nameDescI18nMap?.get(Locale.getDefault().language)?.description ?: defaultDescription
}
