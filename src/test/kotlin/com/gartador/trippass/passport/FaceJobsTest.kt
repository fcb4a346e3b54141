/*
 * Runs the find-id and reset-password screens end to end on a Journey phone. The member's face is
 * registered first and the passport fields are typed. Find then opens the search camera, and
 * Screens.camera feeds it a traveller's portrait until the screen moves on or shows a dialog.
 * Assertions read the dialog's id or body, or the member's password on the server.
 */
package com.gartador.trippass.passport

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.gartador.nhn_face.SearchCameraActivity
import com.gartador.trippass.R
import com.gartador.trippass.ui.join.FindIdActivity
import com.gartador.trippass.ui.join.FindPasswordActivity
import com.gartador.trippass.ui.password.RegistPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Find id by face and reset password by face: FlutterAct's /searchFace on the face server, then 513. */
class FaceJobsTest : Journey() {

    @Before
    fun camera() {
        // Granted before each test, so the search camera opens without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /** Fills the passport fields the find screens ask (and the id, when there is one). */
    private fun fill(screen: Activity, surname: String, given: String, birth: String) {
        // The ?. skips this line on a screen without an id field, where findViewById returns null.
        screen.findViewById<EditText>(R.id.et_id)?.setText(jane.userID)
        screen.findViewById<EditText>(R.id.et_surname).setText(surname)
        screen.findViewById<EditText>(R.id.et_givenname).setText(given)
        screen.findViewById<EditText>(R.id.et_birthdate).setText(birth)
        // The click goes to the label's parent, the view that holds the "Female" text.
        click(view(screen, "Female").parent as View)
    }

    /** Taps Find and holds the face to the search camera; settles until a dialog or another screen comes. */
    private fun findBy(screen: Activity, face: Traveller) {
        click(view(screen, "Find"))
        screens.until(SearchCameraActivity::class.java)
        screens.camera = face.portrait()
        // Stops on either outcome: the PIN pad of a successful reset, or the same screen with a
        // confirm dialog for a found id or a refusal.
        screens.settle(30000, 30000) { it is RegistPasswordActivity || (it === screen && dialog()?.findViewById<View>(R.id.btn_confirm) != null) }
        // Cleared so that later camera screens get no frames from this test.
        screens.camera = null
    }

    /**
     * With no dialog, the null text becomes the string "null", so a comparison against a message
     * fails instead of throwing.
     */
    private fun body(): String = dialog()?.findViewById<TextView>(R.id.tv_body)?.text.toString()

    @Test
    fun findIdByFaceShowsTheMembersId() {
        registerFace(Traveller.JANE, jane.pikey)
        val find = screens.start(Intent(app, FindIdActivity::class.java))
        fill(find, "DOE", "JANE", "19900415")
        findBy(find, Traveller.JANE)
        assertEquals(jane.userID, dialog()!!.findViewById<TextView>(R.id.tv_id).text.toString())
    }

    @Test
    fun findIdChecksTheBirthDateTheTypedPassportAndTheFace() {
        registerFace(Traveller.JANE, jane.pikey)
        val find = screens.start(Intent(app, FindIdActivity::class.java))
        // Find waits for a birth date of 8 digits.
        fill(find, "DOE", "JANE", "1990415")
        assertFalse(view(find, "Find").isEnabled)
        // The face is Jane's, the typed surname is not hers: not found.
        fill(find, "ROE", "JANE", "19900415")
        assertTrue(view(find, "Find").isEnabled)
        findBy(find, Traveller.JANE)
        assertEquals(find.getString(R.string.dialog_not_found_search_member), body())
        click(dialog()!!.findViewById(R.id.btn_confirm))
        // A face nobody registered: the screen offers to register one (ask the help desk).
        fill(find, "DOE", "JANE", "19900415")
        findBy(find, Traveller.HANA)
        assertEquals(find.getString(R.string.empty_regist_face_password), body())
    }

    @Test
    fun resetPasswordByFaceSetsTheNewPin() {
        registerFace(Traveller.JANE, jane.pikey)
        val find = screens.start(Intent(app, FindPasswordActivity::class.java))
        fill(find, "DOE", "JANE", "19900415")
        findBy(find, Traveller.JANE)
        val pad = screens.until(RegistPasswordActivity::class.java)
        pin(pad, "258147")
        // The second pad is whichever screen is in front after the first entry, and the same six
        // digits confirm the new PIN.
        pin(screens.top, "258147")
        screens.settle(20000, 20000) { it === find && body() == find.getString(R.string.changed_password) }
        assertEquals(find.getString(R.string.changed_password), body())
        // The server's member now holds the new PIN.
        assertEquals("258147", jane.password)
    }
}
