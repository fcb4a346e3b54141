/*
 * Runs one native flow per launch in place of a Flutter screen: onCreate maps the language extra
 * to an index and dispatches on route, and every flow ends by setting a result, or none, and
 * finishing. The face search goes camera, then searchFace on the saved capture; sign-up goes
 * passport scan, then PIN pad and form, then registMember, which registers the member and
 * afterwards the face. Network calls run on Dispatchers.IO, and each UI step is posted back to the
 * main looper. The fields pikey and password carry state between steps, so registMember relies on
 * the scan having set pikey and the PIN pad having set password.
 */
package com.gartador.trippass

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.gartador.nhn_face.RegistResultListener
import com.gartador.nhn_face.SearchResultListener
import com.gartador.nhn_face.api.SearchResult
import com.gartador.nhn_face.caller.FaceScanning
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.mypage.PassportManageActivity
import com.gartador.trippass.ui.password.RegistPasswordActivity
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.gartador.onePass.ApiService.ApiListener
import kr.co.gartador.onePass.ScanningListener
import kr.co.gartador.onePass.caller.PassportScanning
import kr.co.gartador.onePass.data.PassportResult
import retrofit2.Response

/**
 * Where the app opened its Flutter screen (engine "kr.co.gartador.passportsdk"): the `route` extra names the flow, which
 * the in-tree passport (PassportScanning) and face (FaceScanning) libraries serve.
 *  - /searchFace: the face search camera, then the registered faces; a match returns piKey (the external image id the
 *    face was registered under: the PIKEY URL-encoded with '%' as '_'), no match returns no piKey.
 *  - /ocr: sign-up. The passport scan registers the passport (its terms take the e-mail); the member then gives an id,
 *    a phone number and a PIN, and is registered with the passport (103) and the scan's face (FaceScanning, 5101).
 *    Returns userId, userPw, phone, birthDate, email, piKey and terminalNo.
 *  - /passport: the mobile passport of userId/userPw: certified and given a DID (PassportScanning.getQrcode), then
 *    shown with its QR code (MobilePassportActivity).
 *  - /managerPassport: the passport management screen (PassportManageActivity).
 */
class FlutterAct : AppCompatActivity() {

    /** PassportScanning's language index (its array "language": ENG, TWI, CHN, JPN, KOR) from the caller's code. */
    private var lang = 0
    /**
     * Set when the passport scan succeeds; empty until then.
     */
    private var pikey = ""
    /**
     * Filled by the PIN pad; reset to empty when the pad is cancelled.
     */
    private var password = ""

    /**
     * Launchers are registered as fields so they exist before the activity starts, which
     * registerForActivityResult requires.
     */
    private val searchCamera = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled camera finishes without setResult, so the caller gets RESULT_CANCELED.
        if (it.resultCode == RESULT_OK) searchFace() else finish()
    }

    private val pinPad = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A result without the password extra also leaves the PIN empty.
        password = if (it.resultCode == RESULT_OK) it.data?.getStringExtra("password") ?: "" else ""
        // Shows one asterisk per PIN character, so a six-digit PIN appears as six stars and the
        // digits never show.
        findViewById<TextView>(R.id.tv_password).text = password.replace(Regex("."), "*")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An absent or unknown language gives indexOf -1, clamped to 0, so the first language is
        // the fallback; "jp" gives 3.
        lang = listOf("en", "tw", "ch", "jp", "ko").indexOf(intent.getStringExtra("language")).coerceAtLeast(0)
        // The search camera takes the country code at the same index, so "ko" gives "KR"; an
        // unknown route finishes at once with no result.
        when (intent.getStringExtra("route")) {
            "/searchFace" -> FaceScanning.getInstance().callSearchCamera(listOf("US", "TW", "CN", "JP", "KR")[lang], this, searchCamera)
            "/ocr" -> scanPassport()
            "/passport" -> showPassport()
            "/managerPassport" -> {
                startActivity(Intent(this, PassportManageActivity::class.java))
                // Opening passport management ends this activity right away, and the caller gets
                // no result from it.
                finish()
            }
            else -> finish()
        }
    }

    private fun searchFace() {
        // The search camera saved its frame in this file; decodeFile gives null if it cannot be
        // read.
        val capture = BitmapFactory.decodeFile("$filesDir/capture.jpg")
        FaceScanning.getInstance().searchFace(this, capture, object : SearchResultListener {
            override fun OnSuccess(response: Response<SearchResult>, faceId: String, externalImageId: String, similarity: String) {
                // Only the external image id goes back; faceId and similarity are dropped.
                setResult(RESULT_OK, Intent().putExtra("piKey", externalImageId))
                finish()
            }

            override fun OnFail() {
                // No match is still RESULT_OK, so the caller tells it apart only by the missing
                // piKey extra.
                setResult(RESULT_OK)
                finish()
            }
        })
    }

    private fun scanPassport() {
        val scanning = PassportScanning.getInstance()
        scanning.isTerms = true
        scanning.isRegist = true
        scanning.StartScanning(this, 0, lang, PARTNER, intent.getStringExtra("apkType"), intent.getStringExtra("serverType"),
            object : ScanningListener {
                override fun OnSuccess(result: PassportResult) {
                    pikey = result.pikey
                    // The sign-up form appears only after a successful scan; registMember's
                    // findViewById calls depend on this layout being set.
                    setContentView(R.layout.activity_flutter)
                    findViewById<TextView>(R.id.tv_password).setOnClickListener {
                        // Each tap reopens the PIN pad, and its result overwrites password.
                        pinPad.launch(Intent(this@FlutterAct, RegistPasswordActivity::class.java))
                    }
                    // The form fields are read at tap time, so the member can edit them before
                    // each attempt.
                    findViewById<TextView>(R.id.bt_regist).setOnClickListener { registMember() }
                }

                override fun OnFail(isPassportError: Boolean, code: Int) {
                    // Any scan failure finishes with no result, whatever the error code.
                    finish()
                }
            })
    }

    /** Registers the member with the scanned passport (the chip's when it was read, else the page's) and the scan's face. */
    private fun registMember() {
        val scan = PassportScanning.getInstance()
        // Chip data is preferred when it was read; otherwise both MRZ lines come from the page
        // scan.
        val nfc = scan.nfcPassportData
        val mrz1 = nfc?.MRZ1 ?: scan.ocrData.MRZ1
        val mrz2 = nfc?.MRZ2 ?: scan.ocrData.MRZ2
        // In MRZ line one the names start at index 5: surname, "<<", given names with '<' as
        // filler. SMITH<<JOHN<PAUL<<< gives SMITH and JOHN PAUL; limit 2 keeps any later "<<"
        // inside the given names.
        val names = mrz1.substring(5).split("<<", limit = 2).map { it.replace('<', ' ').trim() }
        val birth = mrzDate(mrz2.substring(13, 19), true)
        // The issue date comes only from the page scan, as day, English month abbreviation and
        // four-digit year (Locale.US keeps the month names English); it is sent as yyyy-MM-dd, and
        // any parse failure sends an empty string.
        val issue = try {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(SimpleDateFormat("ddMMMyyyy", Locale.US).parse(scan.ocrData.issueDate)!!)
        } catch (e: Exception) {
            ""
        }
        // The id is trimmed and lowercased before it is sent, and the same form is returned to the
        // caller.
        val id = findViewById<EditText>(R.id.et_id).text.toString().trim().lowercase()
        val phone = findViewById<EditText>(R.id.et_phone).text.toString().trim()
        // Registration runs off the main thread; its outcome is posted back to the main looper
        // before any view or dialog is touched.
        CoroutineScope(Dispatchers.IO).launch {
            // From MRZ line two: characters 0-8 are the passport number and 10-12 the nationality,
            // both with '<' fillers removed, 20 the sex and 21-26 the expiry date; "1" marks data
            // read from the chip.
            val joined = MyApi().getRegistPassport(id, password, phone, mrz2.substring(10, 13).replace("<", ""),
                mrz2.substring(0, 9).replace("<", ""), names[0], names.getOrElse(1) { "" }, "${names[0]} ${names.getOrElse(1) { "" }}".trim(),
                birth, mrz2.substring(20, 21), issue, mrzDate(mrz2.substring(21, 27), false), mrz1, mrz2, scan.orgimgPath ?: "",
                scan.faceimgPath ?: "", "", pikey, if (nfc != null) "1" else "0", "0", scan.ocrData.hangulName ?: "", scan.email,
                "0", "")
            Handler(Looper.getMainLooper()).post {
                // Any retCode other than "0" shows the server's message and leaves the form open,
                // so the member can correct it and tap again.
                if (joined.retCode != "0") {
                    AlertDialog.Builder(this@FlutterAct).setMessage(joined.retMsg).setPositiveButton(R.string.confirm, null).show()
                    return@post
                }
                // The sign-up result is built before face registration so both face outcomes
                // return the same extras.
                val result = Intent().putExtra("userId", id).putExtra("userPw", password).putExtra("password", password)
                    .putExtra("phone", phone).putExtra("birthDate", birth).putExtra("email", scan.email)
                    .putExtra("piKey", pikey).putExtra("terminalNo", joined.TerminalNo)
                // The face registered is the capture.jpg in filesDir, the same file the search
                // flow reads.
                val face = BitmapFactory.decodeFile("$filesDir/capture.jpg")
                // The face is stored under the encoded pikey: a pikey a/b encodes to a%2Fb and is
                // stored as a_2Fb, while the sign-up result carries the raw pikey.
                FaceScanning.getInstance().registFace(URLEncoder.encode(pikey, "UTF-8").replace("%", "_"), face, object : RegistResultListener {
                    override fun OnSuccess(faceId: String) {
                        // On success the new face id is recorded with the member in a second
                        // background call before finishing.
                        CoroutineScope(Dispatchers.IO).launch {
                            MyApi().getRegistFaceInfo(id, password, faceId, pikey)
                            Handler(Looper.getMainLooper()).post { finishWith(result) }
                        }
                    }

                    // A failed face registration still returns the sign-up result, since the
                    // member was already registered above.
                    override fun OnFail() = finishWith(result)
                })
            }
        }
    }

    private fun finishWith(result: Intent) {
        // The result is set before finish so its extras reach the caller.
        setResult(RESULT_OK, result)
        finish()
    }

    /** An MRZ date (YYMMDD) as yyyy-MM-dd; a birth date lies in the last hundred years, an expiry date in this century. */
    private fun mrzDate(yymmdd: String, birth: Boolean): String {
        // Only the first two digits decide the century.
        val yy = yymmdd.substring(0, 2).toInt()
        // With the current year ending below 85, birth "850304" gives 1985-03-04; an expiry date
        // always takes 20.
        val century = if (birth && yy > Calendar.getInstance().get(Calendar.YEAR) % 100) "19" else "20"
        return "$century${yymmdd.substring(0, 2)}-${yymmdd.substring(2, 4)}-${yymmdd.substring(4, 6)}"
    }

    private fun showPassport() {
        // Missing credentials become empty strings, and getPassport then decides.
        val id = intent.getStringExtra("userId") ?: ""
        val pw = intent.getStringExtra("userPw") ?: ""
        CoroutineScope(Dispatchers.IO).launch {
            // Any exception during the load counts as failure, which finishes without a result.
            val loaded = try {
                MyApi().getPassport(id, pw) == "0"
            } catch (e: Exception) {
                false
            }
            Handler(Looper.getMainLooper()).post {
                if (!loaded) {
                    finish()
                    return@post
                }
                // The passport fields are read only after getPassport reported "0", then passed to
                // getQrcode with the stored pikey.
                val p = MyApp.RESPONESDATA.passport
                // The stored pikey, or an empty string if none was saved.
                val key = SharedPreferencesOnKeystore.getString(Const.SHARED_PIKEY, "")
                val apkType = intent.getStringExtra("apkType")
                val serverType = intent.getStringExtra("serverType")
                PassportScanning.getInstance().getQrcode(this@FlutterAct, lang, PARTNER, apkType, serverType, id, pw, key,
                    p.CountryCode, p.birthDate, p.fullName, p.Sex, p.PassportNo, p.issueDate, p.expireDate, p.passportCert,
                    object : ApiListener {
                        override fun OnSuccess(response: Response<String>) {
                            // Once the QR code request succeeds, the mobile passport screen opens
                            // and this activity ends.
                            PassportScanning.getInstance().getMobilePassport(this@FlutterAct, lang, PARTNER, apkType, serverType, key)
                            finish()
                        }

                        override fun OnFail(error: String) {
                            // The error dialog cannot be cancelled; only its button closes it, and
                            // that also finishes the activity.
                            AlertDialog.Builder(this@FlutterAct).setMessage(error).setCancelable(false)
                                .setPositiveButton(R.string.confirm) { _, _ -> finish() }.show()
                        }
                    })
            }
        }
    }

    companion object {
        /** The app's partner id at the passport library's server. */
        const val PARTNER = "trippassapi"
    }
}
