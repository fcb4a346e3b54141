/*
 * Exercises the main screen's Passport tab with the seed member logged in and a passport photo on
 * the server. Whether a PIN screen comes before MobilePassportActivity depends on
 * SHARED_AUTH_PASSPORT, which is true from the @Before and false in the second test.
 */
package com.gartador.trippass.passport

import android.Manifest
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.ui.main.MainActivity
import com.gartador.trippass.ui.password.CheckPasswordActivity
import com.google.android.material.tabs.TabLayout
import kr.co.gartador.onePass.mobilepassport.MobilePassportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** My mobile passport: the main screen's Passport tab, the PIN, then FlutterAct's /passport. */
class PassportTabTest : Journey() {

    @Before
    fun member() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        loggedIn(jane)
        passportPhoto(jane, Traveller.JANE)
        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER_FIRST, false)
        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_PASSPORT, true)
    }

    /** Opens the main screen and touches the Passport tab (the tab takes the touch, not a click). */
    private fun touchPassportTab() {
        val main = screens.start(Intent(app, MainActivity::class.java))
        screens.settle(5000, 1500)
        // The TabLayout's first child is the strip holding the tab views, and index 1 in it is the
        // second tab, the Passport one.
        val tab = (main.findViewById<TabLayout>(R.id.tabs).getChildAt(0) as LinearLayout).getChildAt(1)
        val now = SystemClock.uptimeMillis()
        // Only an ACTION_DOWN is sent, at the tab view's (0,0), and that alone starts the flow.
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
    }

    @Test
    fun passportTabAsksThePinThenShowsTheMobilePassport() {
        touchPassportTab()
        pin(screens.until(CheckPasswordActivity::class.java), jane.password)
        val passport = screens.until(MobilePassportActivity::class.java, 30000)
        // The face image is set after the screen opens, so the test settles until the drawable is
        // there.
        screens.settle(10000, 10000) { passport.findViewById<ImageView>(R.id.face_iv).drawable != null }
        assertNotNull(passport.findViewById<ImageView>(R.id.iv_qr).drawable)
        assertNotNull(passport.findViewById<ImageView>(R.id.face_iv).drawable)
        // The expected time text is "00 : 30", in the screen's spaced format.
        assertEquals("00 : 30", passport.findViewById<TextView>(R.id.time_txt).text.toString())
    }

    @Test
    fun withoutPassportAuthTheTabShowsThePassportAtOnce() {
        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_PASSPORT, false)
        touchPassportTab()
        screens.until(MobilePassportActivity::class.java, 30000)
        // screens.of returns null, so no PIN screen was opened on the way.
        assertNull(screens.of(CheckPasswordActivity::class.java))
    }
}
