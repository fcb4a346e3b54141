/*
 * Runs the passport login on a phone with no stored member. JoinActivity's Restore is declined to
 * reach the login form, which is filled with the seed member's details and a birthday; the PIN
 * comes from the pad the password field opens. Login then leads to the face check, whose search
 * camera gets a traveller's portrait. The tests assert whether the member's id and terminal number
 * were stored.
 */
package com.gartador.trippass.passport

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.gartador.nhn_face.SearchCameraActivity
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.ui.join.JoinActivity
import com.gartador.trippass.ui.join.LoginFaceActivity
import com.gartador.trippass.ui.join.LoginPassportActivity
import com.gartador.trippass.ui.password.SimplePasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Log in with the passport's id and birthday on a new phone, then the face check (FlutterAct's /searchFace). */
class LoginJobsTest : Journey() {

    @Before
    fun newPhone() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Every test starts with the member's passport photo file on the server and the passport's
        // faceImage pointing at it.
        passportPhoto(jane, Traveller.JANE)
    }

    /** JoinActivity's Restore, declined: the passport login screen. */
    private fun loginScreen(): LoginPassportActivity {
        val join = screens.start(Intent(app, JoinActivity::class.java))
        screens.settle(3000, 1000)
        click(view(join, "Restore").parent as View)
        // Cancelling the Restore dialog leads to the passport login screen. Confirming it, as
        // PassportJobsTest does, starts the face search instead.
        click(waitForDialog().findViewById(R.id.btn_cancel))
        return screens.until(LoginPassportActivity::class.java)
    }

    /** Fills the form (the PIN on its pad) with Jane's details and the given birthday. */
    private fun fill(login: LoginPassportActivity, birthday: String) {
        login.findViewById<EditText>(R.id.et_regist_phone).setText(jane.phone)
        login.findViewById<EditText>(R.id.et_id).setText(jane.userID)
        login.findViewById<EditText>(R.id.et_phone).setText(jane.phone)
        login.findViewById<EditText>(R.id.et_birthday).setText(birthday)
        // Focusing the password field opens the PIN pad. After the PIN, the test waits until the
        // login screen is back in front.
        login.findViewById<EditText>(R.id.et_password).requestFocus()
        pin(screens.until(SimplePasswordActivity::class.java), jane.password)
        screens.until(LoginPassportActivity::class.java)
    }

    /** Logs in and holds [face] to the search camera of the face check. */
    private fun loginWith(login: LoginPassportActivity, face: Traveller): LoginFaceActivity {
        click(view(login, login.getString(R.string.login)))
        val check = screens.until(LoginFaceActivity::class.java)
        click(view(check, "Face"))
        screens.until(SearchCameraActivity::class.java)
        screens.camera = face.portrait()
        // Stops when the login screen is in front again after a match, or when the face check
        // shows a confirm dialog after a miss.
        screens.settle(30000, 30000) { it is LoginPassportActivity || (it === check && dialog()?.findViewById<View>(R.id.btn_confirm) != null) }
        screens.camera = null
        return check
    }

    @Test
    fun loginWithPassportAndFaceKeepsTheMember() {
        registerFace(Traveller.JANE, jane.pikey)
        val login = loginScreen()
        fill(login, "19900415")
        loginWith(login, Traveller.JANE)
        // A successful login finishes the login screen, and the settle waits for that before
        // reading the preferences.
        screens.settle(20000, 20000) { login.isFinishing }
        assertTrue(login.isFinishing)
        assertEquals(jane.userID, SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""))
        assertEquals(jane.terminalNo, SharedPreferencesOnKeystore.getString(Const.SHARED_TERMINAL_NO, ""))
    }

    @Test
    fun loginWantsAnEightDigitBirthdayAndTheMembersOwnFace() {
        // The HANA face is registered under a PIKEY other than the member's, so the face server
        // knows it but it is not the member's face.
        registerFace(Traveller.HANA, "0A1B2C3D4E5F60718293A4B5C6D7E8F9")
        val login = loginScreen()
        // Seven digits, so the login button stays disabled.
        fill(login, "1990415")
        assertFalse(view(login, login.getString(R.string.login)).isEnabled)
        login.findViewById<EditText>(R.id.et_birthday).setText("19900415")
        // Settles so the screen can react to the new text before the button is checked.
        screens.settle(1000, 300)
        assertTrue(view(login, login.getString(R.string.login)).isEnabled)
        // Another traveller's face: the check fails and nobody is logged in.
        val check = loginWith(login, Traveller.HANA)
        // After a failed check the face screen stays in front, with compare_face_fail as its
        // dialog body.
        assertTrue(screens.top === check)
        assertEquals(check.getString(R.string.compare_face_fail), dialog()!!.findViewById<TextView>(R.id.tv_body).text.toString())
        // The empty default comes back, so nothing was stored for the user id.
        assertEquals("", SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""))
    }
}
