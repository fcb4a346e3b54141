/*
 * Shows three check boxes, each loaded from the keystore-backed preferences in onCreate and
 * written back by its own click handler, so every change is stored at once with no save step.
 */
package com.gartador.trippass

import android.os.Bundle
import android.view.View
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityDeveloperModeBinding

/**
 * The hidden developer screen MyPageActivity opens after its password: each check box stores the
 * developer setting of the same name, which is on until it is stored as false.
 */
class DeveloperModeActivity : BaseActivity() {
    lateinit var binding: ActivityDeveloperModeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeveloperModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The binding gets a lifecycle owner and this activity as its activity variable, which the
        // layout can use to reach the click handlers below.
        binding.lifecycleOwner = this
        binding.activity = this

        binding.checkScreenCapture.isChecked = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_DEVELOPER_MODE_PREVENT_SCREEN_CAPTURE, true)
        binding.checkFace.isChecked = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_DEVELOPER_MODE_MANUAL_FACE_LOGIN, true)
        binding.certAdult.isChecked = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_DEVELOPER_MODE_CERT_ADULT, true)
    }

    fun onClickScreenCapture(view: View) {
        // A check box has already toggled when its click arrives, so isChecked is the new value
        // stored.
        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_DEVELOPER_MODE_PREVENT_SCREEN_CAPTURE, binding.checkScreenCapture.isChecked)
    }

    fun onClickFaceLogin(view: View) {
        // Same pattern as the screen capture setting: the toggled state is written the moment it
        // changes.
        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_DEVELOPER_MODE_MANUAL_FACE_LOGIN, binding.checkFace.isChecked)
    }

    fun onClickCertAdult(view: View) {
        // Same pattern: the toggled state is written the moment it changes.
        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_DEVELOPER_MODE_CERT_ADULT, binding.certAdult.isChecked)
    }

    override fun onBackPressed() {
        finish()
        // Zero for both animations closes the screen with no transition.
        overridePendingTransition(0, 0)
    }
}
