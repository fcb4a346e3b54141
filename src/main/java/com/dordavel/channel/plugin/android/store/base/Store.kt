/*
 * One instance per subclass lives in a lock-guarded map; getInstance builds it on first request
 * through the no-argument constructor, which every subclass must therefore expose, or the call
 * throws.
 */
package com.dordavel.channel.plugin.android.store.base

/**
 * A store holds states; there is one instance of each store class, made on first use.
 */
abstract class Store {
    /**
     * Puts the store's states back to their starting values.
     */
    abstract fun reset()

    companion object {
        private val instances = HashMap<Class<out Store>, Store>()

        @JvmStatic
        fun <T : Store> getInstance(storeClass: Class<T>): T = synchronized(instances) {
            storeClass.cast(instances.getOrPut(storeClass) { storeClass.getDeclaredConstructor().newInstance() })!!
        }
    }
}
