/*
 * Pairs a Workflow with an optional Bot and NestedMessage; message defaults to null.
 */
package io.channel.plugin.android.model.api

data class WorkflowEntry(
    val workflow: Workflow,
    val bot: Bot?,
    val message: NestedMessage? = null,
    val useAlf: Boolean
)
