/*
 * Subclasses supply update; BaseRepo itself holds no state and no other members.
 */
package com.dordavel.channel.plugin.android.model.repo

/**
 * A server response that writes what it carries into the stores.
 */
abstract class BaseRepo {
    abstract fun update()
}
