/*
 * Closes every activity in the task when the permission dialog is dismissed.
 */
package com.gartador.trippass.ui.main

import com.gartador.trippass.base.DialogClick

class PermissionCloseClick(private val activity: MainActivity) :
    DialogClick {
    override fun onClick() {
        activity.finishAffinity()
    }
}
