package com.dordavel.channel.plugin.android.model.rest

/**
 * One range of a channel's operating hours. No field of it is read here.
 */
class TimeRange
