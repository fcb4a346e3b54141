/*
 * Checks that AuthActivity saves which actions need the PIN. A fingerprint is saved only when
 * biometrics are available and a prompt has passed. Each test starts from a fresh stub with the
 * seed member logged in and the fingerprint off, and opens AuthActivity directly.
 */
package com.gartador.trippass.account

import android.hardware.biometrics.BiometricManager
import com.gartador.trippass.ShadowRootBeer
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.account.AccountRun.click
import com.gartador.trippass.account.AccountRun.labelled
import com.gartador.trippass.account.AccountRun.start
import com.gartador.trippass.const_.Const
import com.gartador.trippass.ui.mypage.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** Which actions need the PIN or a fingerprint (AuthActivity, as My page's auth settings open it). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class AuthSettingsTest {

    @Before
    fun setUp() {
        // fresh creates the application before loggedIn writes to its preferences.
        AccountRun.fresh()
        AccountRun.loggedIn()
        // As the start's fingerprint offer leaves it when declined.
        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER, false)
    }

    @Test
    fun anUntickedActionIsSavedAsNotNeedingThePin() {
        val auth = start(AuthActivity::class.java)
        // One click toggles QR payment off.
        click(auth.binding.checkQr)
        click(labelled(auth, "Save"))

        assertTrue(auth.isFinishing)
        // The default is true, so false here means false was actually saved.
        assertFalse(SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_QR_PAYMENT, true))
        // The default is false, so true means the start action was saved as still needing the PIN.
        assertTrue(SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_START, false))
        assertFalse(SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_FINGER, true))
    }

    @Test
    fun theFingerprintIsIgnoredWithoutBiometricsAndSavedAfterAPassedPrompt() {
        val bare = start(AuthActivity::class.java)
        // Changes the BiometricManager this activity gets, so biometrics read as unavailable.
        val manager = Shadow.extract<ShadowBiometricManager>(bare.getSystemService(BiometricManager::class.java))
        manager.setCanAuthenticate(false)
        click(bare.binding.checkFinger)
        // Without biometrics, the click leaves the view model's finger value false.
        assertEquals(false, bare.viewModel.finger.value)
        assertFalse(SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_FINGER, true))

        manager.setCanAuthenticate(true)
        // A second AuthActivity, created after biometrics are turned on.
        val auth = start(AuthActivity::class.java)
        click(auth.binding.checkFinger)
        click(labelled(auth, "Save"))
        // Save waits for the biometric prompt instead of closing the screen.
        assertFalse(auth.isFinishing)
        // Passes the prompt that Save opened; idle then runs its callback on the main looper.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        AccountRun.idle()

        assertTrue(auth.isFinishing)
        assertTrue(SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_FINGER, false))
    }

    @Test
    fun aFingerprintTickedWithoutBiometricsIsNotSavedOn() {
        val auth = start(AuthActivity::class.java)
        // Unlike the first half of the previous test, Save is pressed here, and the fingerprint is
        // still not stored as on.
        Shadow.extract<ShadowBiometricManager>(auth.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        click(auth.binding.checkFinger)
        click(labelled(auth, "Save"))
        assertFalse(SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_FINGER, true))
    }
}
