package io.channel.plugin.android.model.enumerate

/**
 * No code here names one of its values, so it declares none.
 */
enum class MessageMeetState
