/*
 * Checks the launcher start against the stub backend: the first screen and its binding, a saved
 * member logged in at start, and a wrong saved password ending in the server's message. Each test
 * calls AppRunner.backend first, while the application is still unbuilt, then saves any login and
 * launches.
 */
package com.gartador.trippass

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivitySplashBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class AppStartTest {
    @Test
    fun launcherShowsSplashWithItsLayout() {
        AppRunner.backend()
        val activity = AppRunner.launch(AppRunner.launcherIntent())
        assertTrue(activity is SplashActivity)
        val binding = (activity as SplashActivity).binding
        assertTrue(binding is ActivitySplashBindingImpl)
        // assertSame shows that the binding's field is the very view inflated into the activity,
        // not a second copy.
        assertSame(binding.linearlayoutPassword, activity.findViewById(R.id.linearlayout_password))
        // Right after setup, before any login reply, the password area is still hidden.
        assertEquals(View.GONE, binding.linearlayoutPassword.visibility)
    }

    @Test
    fun savedMemberIsLoggedInAtStart() {
        val backend = AppRunner.backend()
        // Saved before launch so the splash finds a login to use.
        saveUser("traveler01", "135790")
        // settle lets the login request complete and starts any screen it opens.
        val screen = AppRunner.settle(AppRunner.launch(AppRunner.launcherIntent()))
        // Logged in: the FCM token went up for the member, and the start asks for the app password.
        assertTrue(screen is SplashActivity)
        assertEquals(View.VISIBLE, (screen as SplashActivity).binding.linearlayoutPassword.visibility)
        // The stub's state shows the token reached the member's record.
        assertTrue(backend.state().member("traveler01").fcmToken.isNotEmpty())
    }

    @Test
    fun wrongSavedPasswordEndsInTheServersMessage() {
        AppRunner.backend()
        // A password the seed member does not have, so the server refuses the login.
        saveUser("traveler01", "000000")
        AppRunner.settle(AppRunner.launch(AppRunner.launcherIntent()))
        val dialog = AppRunner.dialog()!!
        assertTrue(dialog.findViewById<TextView>(R.id.tv_body).text.contains("The password is incorrect."))
        // Confirming wipes the saved login, keeping the device id.
        dialog.findViewById<Button>(R.id.btn_confirm).performClick()
        // With "" as the default, a removed id and an empty one both pass.
        assertEquals("", SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""))
        // Matches the id AppRunner.backend stores, so the wipe left uuid in place.
        assertEquals("5f3a9c2e81d64b07", SharedPreferencesOnKeystore.getString("uuid", ""))
    }

    /** Creates the app and saves a member's id and password as a login leaves them. */
    private fun saveUser(id: String, password: String) {
        // Creates the lazy application first, so MyApp.onCreate has run before the preferences are
        // written.
        RuntimeEnvironment.getApplication()
        SharedPreferencesOnKeystore.putString(Const.SHARED_USER_ID, id)
        SharedPreferencesOnKeystore.putString(Const.SHARED_USER_PASS, password)
    }
}
