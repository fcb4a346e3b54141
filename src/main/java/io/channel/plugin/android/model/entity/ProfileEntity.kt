/*
 * Both values are nullable, so an implementer may leave either unset.
 */
package io.channel.plugin.android.model.entity

/**
 * Something shown with a name and an avatar, such as a bot.
 */
interface ProfileEntity {
    val name: String?
    val avatarUrl: String?
}
