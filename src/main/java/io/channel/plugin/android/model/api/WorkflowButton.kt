/*
 * Holds a button's id, name, type and nextSectionId, all as non-null strings.
 */
package io.channel.plugin.android.model.api

data class WorkflowButton(
    val id: String,
    val name: String,
    val type: String,
    val nextSectionId: String
)
