/*
 * Dialog click handler that opens the system NFC settings screen and then finishes the given
 * MyPageActivity.
 */
package com.gartador.trippass.ui.mypage

import android.content.Intent
import android.provider.Settings

import com.gartador.trippass.base.DialogClick

class NfcSettingsClick(
    private val activity: MyPageActivity,
) : DialogClick {
    override fun onClick() {
        activity.apply {
            startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
            finish()
        }
    }
}
