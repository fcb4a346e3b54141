/*
 * Walks the passport sign-up end to end in the device the Journey base sets up, feeding camera
 * frames and an NFC tap from a Traveller. scan is the shared path for most tests. It goes through
 * the join screen, the library's terms and info screens, the data-page camera, the chip read and
 * the face compare, then returns whatever screen ends it. The tests then finish registration,
 * check the refusal of a passport already held with another birth date, check the NFC-off prompt,
 * and open the landscape camera on its own. screens.camera is set only while a camera screen waits
 * and is cleared after each wait.
 */
package com.gartador.trippass.passport

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.gartador.trippass.FlutterAct
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.ui.home.WebOneButtonActivity
import com.gartador.trippass.ui.join.JoinActivity
import com.gartador.trippass.ui.password.RegistPasswordActivity
import kr.co.gartador.onePass.NfcInfoActivity
import kr.co.gartador.onePass.OcrInfoActivity
import kr.co.gartador.onePass.camerax.LandscapeCamera
import kr.co.gartador.onePass.compareface.face.CompareCameraActivity
import kr.co.gartador.onePass.compareface.face.FaceInfoActivity
import kr.co.gartador.onePass.detailocr.OcrActivity
import kr.co.gartador.onePass.nfc.NfcActivity2
import kr.co.gartador.onePass.terms.TermsActivity
import android.graphics.Color
import net.sf.scuba.data.Gender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Sign up with a passport: JoinActivity's Register, the terms, then FlutterAct's /ocr through the passport library. */
class SignUpJobsTest : Journey() {

    @Before
    fun camera() {
        // The camera screens in the flow are reached with the camera permission already granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /**
     * Used for the library's buttons, which are found by id rather than by their label.
     */
    private fun tapId(screen: android.app.Activity, id: Int) = click(screen.findViewById(id))

    /**
     * Home's Register on the join screen, its terms, then the passport library through FlutterAct's /ocr: its terms with
     * the e-mail, the data page to the camera, the chip to the phone, and the face to the compare camera. Returns the
     * screen in front once the scan has ended (FlutterAct's form, or the library's message).
     */
    private fun scan(who: Traveller): android.app.Activity? {
        val join = screens.start(Intent(app, JoinActivity::class.java))
        screens.settle(3000, 1000)
        // The "Regist" and "Agree all" labels sit inside clickable parents, so the click goes to
        // the parent.
        click(view(join, "Regist").parent as View)
        screens.settle(3000, 1000)
        click(view(join, "Agree all").parent as View)
        click(view(join, join.getString(R.string.confirm)))
        val terms = screens.until(TermsActivity::class.java)
        terms.findViewById<EditText>(kr.co.gartador.onePass.R.id.mail_edt).setText("hana@mail.example")
        tapId(terms, kr.co.gartador.onePass.R.id.allcheck_bt)
        tapId(terms, kr.co.gartador.onePass.R.id.done_bt)
        tapId(screens.until(OcrInfoActivity::class.java), kr.co.gartador.onePass.R.id.done_bt)
        screens.until(OcrActivity::class.java)
        // The data page is fed only while OcrActivity waits. The wait ends once the result dialog
        // shows its done button, and the camera is cleared before that button is tapped.
        screens.camera = who.dataPage()
        screens.settle(30000, 30000) { dialog()?.findViewById<View>(kr.co.gartador.onePass.R.id.done_bt) != null }
        screens.camera = null
        click(dialog()!!.findViewById(kr.co.gartador.onePass.R.id.done_bt))
        tapId(screens.until(NfcInfoActivity::class.java), kr.co.gartador.onePass.R.id.done_bt)
        screens.until(NfcActivity2::class.java)
        // The chip reaches the NFC screen as a delivered phone tap, and the face info screen is
        // then given up to 30000 ms to appear.
        screens.deliver(Phone.tap(who.chip()))
        val faceInfo = screens.until(FaceInfoActivity::class.java, 30000)
        screens.settle(1500, 1500)
        tapId(faceInfo, kr.co.gartador.onePass.R.id.done_bt)
        screens.until(CompareCameraActivity::class.java)
        // The portrait goes to the compare camera. The wait ends on either outcome: FlutterAct's
        // form with its register button, or an AlertDialog carrying the library's message.
        screens.camera = who.portrait()
        val end = screens.settle(60000, 60000) {
            (it is FlutterAct && it.findViewById<View>(R.id.bt_regist) != null) || dialog() is android.app.AlertDialog
        }
        screens.camera = null
        return end
    }

    @Test
    fun signUpWithPassportRegistersAndLogsTheTravellerIn() {
        // HANA's scan ends on the form, so the cast holds; the join screen is kept to check later
        // that it finishes.
        val form = scan(Traveller.HANA) as FlutterAct
        val join = screens.of(JoinActivity::class.java)!!
        form.findViewById<EditText>(R.id.et_id).setText("hanasato")
        form.findViewById<EditText>(R.id.et_phone).setText("01055507777")
        click(form.findViewById(R.id.tv_password))
        // The PIN is entered twice, the second time on whichever screen is in front, and then the
        // flow returns to FlutterAct.
        pin(screens.until(RegistPasswordActivity::class.java), "258147")
        pin(screens.top, "258147")
        screens.until(FlutterAct::class.java)
        click(form.findViewById(R.id.bt_regist))
        // Registering opens the one-button web screen, and it must be confirmed before the join
        // screen closes.
        val prepaid = screens.until(WebOneButtonActivity::class.java, 30000)
        click(view(prepaid, prepaid.getString(R.string.confirm)))
        screens.settle(20000, 20000) { join.isFinishing }
        assertTrue(join.isFinishing)
        // Success leaves the new ID saved and the backend member holding the scanned passport
        // number.
        assertEquals("hanasato", SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""))
        assertEquals("TK7654321", server.state().member("hanasato").passport.passportNo)
    }

    @Test
    fun signUpRegistersThePassportUnderTheHoldersName() {
        scan(Traveller.HANA) as FlutterAct
        // single fails unless exactly one scan carries this passport number, so the name is read
        // from that one scan.
        val sent = server.state().passports.scans.values.single { it.fields["passportNo"] == "TK7654321" }
        assertEquals("SATO HANA", sent.fields["passportName"])
    }

    @Test
    fun aPassportAMemberHoldsWithAnotherBirthDateEndsTheSignUp() {
        // The seed's traveler02 holds this passport, born 1988-11-02.
        val ken = Traveller("SATO", "KEN", "JPN", "TK1234567", "900101", "290131", Gender.MALE, "01FEB2019", Color.rgb(60, 120, 200))
        val end = scan(ken)
        // The refusal leaves the scan on the compare camera with the mismatch message, not on
        // FlutterAct.
        assertTrue(end is CompareCameraActivity)
        assertTrue(dialogTexts().contains("The passport details do not match the registered passport."))
        val join = screens.of(JoinActivity::class.java)!!
        // The dialog's negative button ends the sign-up: the join screen finishes and no user ID
        // is saved, so the default "" comes back.
        click((dialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_NEGATIVE))
        screens.settle(10000, 10000) { join.isFinishing }
        assertTrue(join.isFinishing)
        assertEquals("", SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""))
    }

    @Test
    fun registerWithNfcOffOffersTheNfcSettings() {
        // NFC is switched off on the shadow adapter before Register is tapped.
        shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(app)).setEnabled(false)
        val join = screens.start(Intent(app, JoinActivity::class.java))
        screens.settle(3000, 1000)
        click(view(join, "Regist").parent as View)
        assertTrue(dialogTexts().contains(join.getString(R.string.nfc_on)))
        // The NFC settings message is shown, and the user stays on the join screen at its first
        // step.
        assertTrue(screens.top === join && (join as JoinActivity).pager.currentItem == JoinActivity.STEP1)
    }

    @Test
    fun theLandscapeCameraOpensWithItsStepsWaiting() {
        val camera = screens.start(Intent(app, LandscapeCamera::class.java)) as LandscapeCamera
        // mrz1_lv's repeatCount is already 10000 when the screen opens.
        assertEquals(10000, camera.mrz1_lv.repeatCount)
    }
}
