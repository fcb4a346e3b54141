/*
 * Kinds of warning; Auto is the only constant declared.
 */
package com.dordavel.channel.plugin.android.enumerate

enum class AlfWarningType {
    Auto
}
