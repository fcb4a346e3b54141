/*
 * Covers the restore, passport management, NFC re-read and link flows on a Journey phone. Restore
 * starts at JoinActivity and hands a traveller's portrait to the search camera. Management and NFC
 * start at MyPageActivity with the seed member logged in through loggedIn. Each flow waits with
 * screens.until or a settle condition until the server's passport record and the phone's
 * preferences show the expected result.
 */
package com.gartador.trippass.passport

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.gartador.nhn_face.SearchCameraActivity
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.ui.join.JoinActivity
import com.gartador.trippass.ui.join.LinkMobilePassportActivity
import com.gartador.trippass.ui.join.LinkMobilePassportCompleteActivity
import com.gartador.trippass.ui.mypage.MyPageActivity
import com.gartador.trippass.ui.mypage.PassportManageActivity
import com.gartador.trippass.ui.password.SimplePasswordActivity
import kr.co.gartador.onePass.NfcInfoActivity
import kr.co.gartador.onePass.compareface.face.CompareCameraActivity
import kr.co.gartador.onePass.compareface.face.FaceInfoActivity
import kr.co.gartador.onePass.nfc.NfcActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Restore an account by face (FlutterAct's /searchFace), manage (/managerPassport), discard and re-read my passport, link. */
class PassportJobsTest : Journey() {

    @Before
    fun camera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /** JoinActivity's Restore, confirmed, with the face held to the search camera. */
    private fun restoreBy(face: Traveller): JoinActivity {
        val join = screens.start(Intent(app, JoinActivity::class.java)) as JoinActivity
        screens.settle(3000, 1000)
        click(view(join, "Restore").parent as View)
        // Confirming the Restore dialog starts the face search, where LoginJobsTest's cancel leads
        // to the passport login.
        confirmDialog()
        screens.until(SearchCameraActivity::class.java)
        screens.camera = face.portrait()
        // Ends on the PIN pad when a member holds the face, or on JoinActivity with a confirm
        // dialog when none does.
        screens.settle(30000, 30000) { it is SimplePasswordActivity || (it === join && dialog()?.findViewById<View>(R.id.btn_confirm) != null) }
        screens.camera = null
        return join
    }

    @Test
    fun restoreByFaceLogsTheMemberIn() {
        registerFace(Traveller.JANE, jane.pikey)
        val join = restoreBy(Traveller.JANE)
        // The member's own PIN completes the restore, after which JoinActivity finishes and the
        // user id is stored.
        pin(screens.until(SimplePasswordActivity::class.java), jane.password)
        screens.settle(20000, 20000) { join.isFinishing }
        assertTrue(join.isFinishing)
        assertEquals(jane.userID, SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""))
    }

    @Test
    fun restoreByAFaceNoMemberHoldsShowsTheServersMessage() {
        // A face the face server knows, registered under a PIKEY other than the member's.
        registerFace(Traveller.HANA, "0A1B2C3D4E5F60718293A4B5C6D7E8F9")
        val join = restoreBy(Traveller.HANA)
        assertTrue(screens.top === join && !join.isFinishing)
        // Checks only that some message is shown, not its wording, which comes from the server.
        assertTrue(dialog()!!.findViewById<TextView>(R.id.tv_body).text.isNotBlank())
        assertEquals("", SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""))
    }

    @Test
    fun managePassportShowsThePassportAndStayAndDiscardsIt() {
        loggedIn(jane)
        // With this flag false, the flow below reaches the manage screen with no PIN entered.
        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_PASSPORT_MANAGE, false)
        val my = screens.start(Intent(app, MyPageActivity::class.java))
        screens.settle(5000, 1500)
        click(view(my, "Manage passport"))
        val manage = screens.until(PassportManageActivity::class.java)
        // The details arrive from the server after the screen opens, so the test waits until the
        // stay status "B-2" is visible.
        screens.settle(10000, 10000) { AppRunner.visibleTexts(it).contains("B-2") }
        val texts = AppRunner.visibleTexts(manage)
        assertTrue(texts.toString(), texts.containsAll(listOf("DOE JANE", "X1234****", "1990.04.15", "B-2")))
        // the US armed forces box reaches the member's passport on the server
        click(manage.findViewById(R.id.check_army))
        // The tick is stored as "1" in the phone preferences and, as the next assertion shows, in
        // the server's passport record.
        screens.settle(10000, 10000) { SharedPreferencesOnKeystore.getString(Const.SHARED_USER_US_ARMED, "") == "1" }
        assertEquals("1", jane.passport.usArmed)
        click(view(manage, "Discard"))
        // Discard asks twice, and both dialogs are confirmed before MyPageActivity comes back.
        confirmDialog()
        confirmDialog()
        screens.until(MyPageActivity::class.java)
        // Discarding clears the passport number on the server and removes the stored user id from
        // the phone.
        assertEquals("", jane.passport.passportNo)
        assertEquals("", SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""))
    }

    @Test
    fun nfcReadsTheChipAgainAndReRegistersThePassport() {
        loggedIn(jane)
        passportPhoto(jane, Traveller.JANE)
        // Marked as not read from a chip, so the re-read below has to set it to "1".
        jane.passport.ePassport = "0"
        // before[0] is the face image name passportPhoto just set, and before[1] the terminal
        // number from loggedIn; both must change after the re-read.
        val before = listOf(jane.passport.faceImage, jane.terminalNo)
        val my = screens.start(Intent(app, MyPageActivity::class.java))
        screens.settle(5000, 1500)
        click(view(my, my.getString(R.string.nfc)))
        confirmDialog()
        click(screens.until(NfcInfoActivity::class.java).findViewById(kr.co.gartador.onePass.R.id.done_bt))
        screens.until(NfcActivity2::class.java)
        // Delivers a tap carrying the traveller's chip to the NFC reading screen in front.
        screens.deliver(Phone.tap(Traveller.JANE.chip()))
        val faceInfo = screens.until(FaceInfoActivity::class.java, 30000)
        screens.settle(1500, 1500)
        click(faceInfo.findViewById(kr.co.gartador.onePass.R.id.done_bt))
        screens.until(CompareCameraActivity::class.java)
        screens.camera = Traveller.JANE.portrait()
        val terminal = { SharedPreferencesOnKeystore.getString(Const.SHARED_TERMINAL_NO, "") }
        // A new terminal number in the preferences marks the end of re-registration, which comes
        // after the portrait is shown to the compare camera.
        screens.settle(60000, 60000) { terminal() != before[1] }
        screens.camera = null
        val p = jane.passport
        assertEquals(jane.terminalNo, terminal())
        // The old name "traveler01_1000_face.jpg" also fits the regex, so the inequality with
        // before[0] is what proves a new upload.
        assertTrue(p.faceImage, p.faceImage != before[0] && p.faceImage.matches(Regex("traveler01_\\d+_face\\.jpg")))
        // Both the new face image and the passport image must exist as files in the server's tree.
        assertTrue(server.fileDir().resolve("image/Passport/Face/${p.faceImage}").toFile().isFile)
        assertTrue(server.fileDir().resolve("image/Passport/Passport/${p.passportImage}").toFile().isFile)
        assertEquals(listOf("1", "X12345678"), listOf(p.ePassport, p.passportNo))
    }

    @Test
    fun managePassportAsksAStrangerToJoin() {
        // No loggedIn here, so Manage passport sends the visitor to JoinActivity.
        val my = screens.start(Intent(app, MyPageActivity::class.java))
        screens.settle(5000, 1500)
        click(view(my, "Manage passport"))
        screens.until(JoinActivity::class.java)
    }

    @Test
    fun linkMobilePassportShowsTheCompleteScreen() {
        val link = screens.start(Intent(app, LinkMobilePassportActivity::class.java))
        click(view(link, "Link"))
        val done = screens.until(LinkMobilePassportCompleteActivity::class.java)
        // Confirm on the complete screen returns to the link screen.
        click(view(done, done.getString(R.string.confirm)))
        screens.until(LinkMobilePassportActivity::class.java)
    }
}
