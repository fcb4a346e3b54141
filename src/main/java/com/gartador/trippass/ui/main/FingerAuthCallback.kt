/*
 * Handles BiometricPrompt results for MainActivity, and the isRegist flag picks the mode. In
 * registration mode, an error or a failed attempt stores false under SHARED_AUTH_FINGER and shows
 * the fail toast. A success stores true and shows the success toast, and all three cases then call
 * preventTab. Outside registration mode, only a success has an effect, and that effect is
 * preventTab.
 */
package com.gartador.trippass.ui.main

import android.util.Log
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const

class FingerAuthCallback(
    private val isRegist: Boolean,
    private val activity: MainActivity
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        Log.d("fff", "$errorCode :: $errString")
        if (isRegist) {
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER, false)
            Toast.makeText(activity, activity.getString(R.string.finger_agree_fail), Toast.LENGTH_SHORT).show()
            activity.preventTab()
        }
    }
    /**
     * BiometricPrompt calls this for each rejected attempt while the prompt stays open, so in
     * registration mode every miss rewrites false and shows the toast again.
     */
    override fun onAuthenticationFailed() {
        if (isRegist) {
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER, false)
            Toast.makeText(activity, activity.getString(R.string.finger_agree_fail), Toast.LENGTH_SHORT).show()
            activity.preventTab()
        }
    }
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        if (isRegist) {
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER, true)
            Toast.makeText(activity, activity.getString(R.string.finger_agree_sucess), Toast.LENGTH_SHORT).show()
            activity.preventTab()
        } else {
            activity.preventTab()
        }
    }
}
