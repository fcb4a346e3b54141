/*
 * A bare holder with no listeners or locking: set overwrites the value and the next get returns
 * it.
 */
package com.dordavel.channel.plugin.android.store.state

/**
 * One value of a store; it starts at, and resets to, the value it was made with (null if none).
 */
open class State<T> @JvmOverloads constructor(private val defaultValue: T? = null) {
    private var value: T? = defaultValue

    fun get(): T? = value

    fun set(value: T?) {
        this.value = value
    }

    fun reset() {
        value = defaultValue
    }
}
