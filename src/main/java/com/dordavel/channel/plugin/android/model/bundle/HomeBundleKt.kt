/*
 * Private generic helpers that join a nullable collection with a nullable item or second
 * collection and then remove repeated keys.
 */
@file:JvmName("HomeBundleKt")

package com.dordavel.channel.plugin.android.model.bundle

private inline fun <reified T> combineResponse(
    collection: Collection<T>?,
    item: T?,
    crossinline selector: (T) -> String
): List<T> {
    // A null collection acts as empty, and a null item adds nothing.
    return (collection.orEmpty() + listOfNotNull(item)).distinctBy(selector)
}

private inline fun <reified T> combineResponse2(
    collection: Collection<T>?,
    secondCollection: Collection<T>?,
    crossinline selector: (T) -> String
): List<T> {
    return (collection.orEmpty() + secondCollection.orEmpty()).distinctBy(selector)
}
