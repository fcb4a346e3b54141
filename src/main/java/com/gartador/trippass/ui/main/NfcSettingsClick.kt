/*
 * Opens the system NFC settings screen when the dialog button is tapped.
 */
package com.gartador.trippass.ui.main

import android.content.Intent
import com.gartador.trippass.base.DialogClick

class NfcSettingsClick(private val activity: MainActivity) : DialogClick {
    override fun onClick() {
        activity.startActivity(Intent(android.provider.Settings.ACTION_NFC_SETTINGS))
    }
}
