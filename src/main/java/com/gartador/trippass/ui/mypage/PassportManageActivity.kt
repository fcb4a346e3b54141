/*
 * Shows the signed-in member's registered passport and lets them change a US armed forces flag,
 * start re-registration or discard the passport. onResume reads stored credentials from
 * SharedPreferencesOnKeystore and calls MyApi off the main thread. It then reads the passport from
 * MyApp.RESPONESDATA and, for non-KOR passports, the stay period, and posts everything to the view
 * model on the main looper. Each network action shows progress, runs in an IO coroutine and hides
 * progress in a block posted back to the main thread. Discarding goes through two dialogs before
 * requestDisposalPassport, which on success wipes stored data and closes the screen.
 */
package com.gartador.trippass.ui.mypage

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Outline
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewOutlineProvider
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.PeriodStay_Data
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityPassportManageBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.mypage.viewmodel.PassportManageViewModel
import com.gartador.trippass.util.LogUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * binding, viewModel and resultActivity are lateinit and assigned in onCreate, so anything that
 * touches them must run after it.
 */
class PassportManageActivity : BaseActivity() {

    lateinit var binding: ActivityPassportManageBinding
    lateinit var viewModel: PassportManageViewModel

    lateinit var resultActivity: ActivityResultLauncher<Intent>
    lateinit var passportManagerIntent: Intent

    /**
     * Registered while the property is initialised, before the activity reaches STARTED, which the
     * result API requires; a non-OK result is only logged.
     */
    var resultFace: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if(result.resultCode != RESULT_OK) {
                LogUtil.e("resultFace fail")
            }
        }

    // 얼굴 촬영 사진
    var faceFile: File? = null

    // NFC 사용 여부
    var isNfc: Boolean = false

    // 등록 여권 폐기
    fun requestDisposalPassport()
    {
        showProgress()

        // Credentials are read and the request is made on the IO dispatcher, and
        // coroutineExceptionHandler receives anything thrown in this block.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            var token = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            var password = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            var apiResult = MyApi().getDisposalPassport(token, password)
            // Dialogs, hideProgress and finish must run on the main thread, so the result is
            // handled in a posted block.
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // With the passport gone the service ends: the phone forgets the member, who must
                // register again. Any other code shows the server's message.
                if (apiResult.retCode == "0") {
                    SharedPreferencesOnKeystore.deleteAll()
                    finish()
                } else {
                    Dialogs.showIconPopup(this@PassportManageActivity, true, Dialogs.ICON_ERROR,
                        getString(R.string.disposal_passport_service), apiResult.retMsg, getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                            }
                        })
                }
            }
        }
    }

    /**
     * Expects a two-digit day first, a four-digit year last and an English month abbreviation
     * somewhere between, and returns "YYYY-MM-DD" with a two-digit month. An empty string returns
     * an empty string.
     */
    fun convertDate(date: String):String{
        if(date == "")
            return ""

        // The year is the last four characters and the day the first two, so any non-empty input
        // shorter than four characters throws StringIndexOutOfBoundsException.
        val year = date.substring(date.length - 4, date.length)
        val day = date.substring(0, 2)
        var mon = ""

        // Checked from JAN to DEC and the first match wins; if no abbreviation is found, mon stays
        // empty and the result has two dashes side by side.
        if(date.contains("JAN"))
            mon = "01"
        else if(date.contains("FEB"))
            mon = "02"
        else if(date.contains("MAR"))
            mon = "03"
        else if(date.contains("APR"))
            mon = "04"
        else if(date.contains("MAY"))
            mon = "05"
        else if(date.contains("JUN"))
            mon = "06"
        else if(date.contains("JUL"))
            mon = "07"
        else if(date.contains("AUG"))
            mon = "08"
        else if(date.contains("SEP"))
            mon = "09"
        else if(date.contains("OCT"))
            mon = "10"
        else if(date.contains("NOV"))
            mon = "11"
        else if(date.contains("DEC"))
            mon = "12"

        LogUtil.i("convertDate [$year] [$mon] [$day]")

        return "$year-$mon-$day"
    }

    override fun onBackPressed() {
        finish()
        // 액티비티 이동 효과 삭제
        overridePendingTransition(0, 0)
    }

    /**
     * Sends the checkbox state as "1" or "0". On retCode "0" the checkbox and the stored
     * SHARED_USER_US_ARMED are both set from the server's USarmed, so the screen follows the
     * server rather than the tap. On any other code nothing is changed, so the checkbox keeps its
     * tapped state.
     */
    fun onClickArmy(view: View) {
        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            var token = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")

            var password = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            var mode = when (binding.checkArmy.isChecked) {
                true ->
                    "1"
                false ->
                    "0"
            }

            var apiResult = MyApi().getUSArmed(token, password, mode)
            var mainloop = Handler(Looper.getMainLooper())
            mainloop.post {
                hideProgress()
                if(apiResult.retCode == "0"){
                    binding.checkArmy.isChecked = apiResult.USarmed == "1"

                    SharedPreferencesOnKeystore.putString(Const.SHARED_USER_US_ARMED, apiResult.USarmed)
                }
            }
        }
    }

    fun onClickBack(view: View) {
        finish()
        // 액티비티 이동 효과 삭제
        overridePendingTransition(0, 0)
    }

    /**
     * Discarding needs two steps: the termination-service dialog, then a two-button password
     * dialog whose callback calls requestDisposalPassport.
     */
    fun onClickDiscard(view: View) {
        Dialogs.showTerminationService(this, object : DialogClick {
            override fun onClick() {
                Dialogs.showIconTwoButton(
                    this@PassportManageActivity,
                    true,
                    true,
                    Dialogs.ICON_INFO,
                    getString(R.string.disposal_passport_service),
                    getString(R.string.disposal_passport_service_password),
                    getString(R.string.cancel),
                    getString(R.string.confirm),
                    object : DialogClick {
                        override fun onClick() {
                            requestDisposalPassport()
                        }
                    }
                )
            }
        })
    }

    /**
     * Re-registration needs NFC switched on. With no adapter or NFC off, the user is offered the
     * system NFC settings screen instead and has to tap again afterwards.
     */
    fun onClickReRegist(view: View) {
        var nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        if( nfcAdapter != null && nfcAdapter.isEnabled ) {
            Dialogs.showReRegist(this, object : DialogClick {
                override fun onClick() {
                    reRegist()
                }
            })
        }else{
            Dialogs.showIconTwoButton(
                this@PassportManageActivity,
                true,
                true,
                Dialogs.ICON_ERROR,
                getString(R.string.nfc),
                getString(R.string.nfc_on),
                getString(R.string.cancel),
                getString(R.string.confirm),
                object : DialogClick{
                    override fun onClick() {
                        // NFC 설정 화면 호출
                        val intent = Intent(Settings.ACTION_NFC_SETTINGS)
                        startActivity(intent)
                    }
                }
            )
        }
    }

    /**
     * The view model and binding are created first, so the binding variables and clicks routed
     * through binding.activity have something to act on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[PassportManageViewModel::class.java]
        binding = ActivityPassportManageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel


        // When a launched screen returns RESULT_OK, the user is asked to confirm disposal, and
        // confirming calls requestDisposalPassport.
        resultActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            LogUtil.i("resultActivity $result ${result.resultCode}")
            if (result.resultCode == RESULT_OK) {
                // 여권 폐기
                Dialogs.showIconTwoButton(
                    this@PassportManageActivity,
                    true,
                    true,
                    Dialogs.ICON_INFO,
                    getString(R.string.disposal_passport_service),
                    getString(R.string.disposal_passport_service_text),
                    getString(R.string.cancel),
                    getString(R.string.confirm),
                    object : DialogClick {
                        override fun onClick() {
                            requestDisposalPassport()
                        }
                    }
                )
            }
        }


        // Only names the face capture file in app-private storage; nothing is written here.
        faceFile = File(filesDir.path + "/capture.jpg")

        // clipToOutline is what makes the providers' shapes visible on the images; without it the
        // outline only shapes shadows.
        binding.ivPhoto.outlineProvider = PhotoOutlineProvider()
        binding.ivPhoto.clipToOutline = true
        binding.ivFlag.outlineProvider = FlagOutlineProvider()
        binding.ivFlag.clipToOutline = true
    }

    /**
     * Runs on every return to the screen, so the passport is fetched again after coming back from
     * NFC settings or any other activity.
     */
    override fun onResume() {
        super.onResume()

        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            var token = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            var password = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            // The return value is not used; the passport below is read from MyApp.RESPONESDATA
            // instead.
            MyApi().getPassport(token, password)
            var passport = MyApp.RESPONESDATA.passport
            var loop = Handler(Looper.getMainLooper())
            var stay : PeriodStay_Data? = null
            // Stay data is fetched only for non-KOR passports; for KOR, stay stays null and
            // periodOfStay and visaType keep whatever they held before.
            if(passport.CountryCode != "KOR") {
                stay = MyApi().getPeriodStay(
                    passport.CountryCode,
                    passport.PassportNo,
                    passport.fullName,
                    passport.birthDate,
                    ""
                )
            }
            loop.post {
                hideProgress()
                viewModel.countryCode.value = passport.CountryCode
                viewModel.countryFlag.value = passport.countryFlagURL
                viewModel.faceImageURL.value = passport.faceImageURL
                viewModel.fullName.value = passport.fullName
                // Masks the last four characters: a nine-character ABC123456 becomes ABC12****.
                // Numbers of four characters or fewer are shown unmasked.
                if(passport.PassportNo.length > 4) {
                    viewModel.PassportNo.value =
                        passport.PassportNo.substring(0, passport.PassportNo.length - 4) + "****"
                }else{
                    viewModel.PassportNo.value =
                        passport.PassportNo
                }
                // Dates are shown with dots instead of dashes, so YYYY-MM-DD becomes YYYY.MM.DD.
                viewModel.birthDate.value = passport.birthDate.replace("-", ".")
                viewModel.Sex.value = passport.Sex
                viewModel.issueDate.value = passport.issueDate.replace("-", ".")
                viewModel.expireDate.value = passport.expireDate.replace("-", ".")
                viewModel.usArmed.value = passport.usarmed

                if(passport.CountryCode != "KOR") {
                    // On retCode "0" the visa stay date and type are shown; on any other code both
                    // fields show the server's retMsg.
                    if (stay!!.retCode == "0") {
                        viewModel.periodOfStay.value = stay.VISAstayDate
                        viewModel.visaType.value = stay.VISAType
                    } else {
                        viewModel.periodOfStay.value = stay.retMsg
                        viewModel.visaType.value = stay.retMsg
                    }
                }
            }
        }
    }

    /**
     * Asks for the camera permission through Dexter and continues the request when a rationale
     * would otherwise be shown.
     */
    fun reRegist() {
        // 카메라 권한 부여 여부 확인
        Dexter.withContext(this)
            .withPermissions(Manifest.permission.CAMERA)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Returns null when the bytes cannot be decoded as an image, as BitmapFactory.decodeByteArray
     * does.
     */
    fun byteArrayToBitmap(byteArray: ByteArray): Bitmap? {
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

/**
 * Rounds the flag's corners with a fixed radius of 7 pixels, not dp, so the curve looks smaller on
 * denser screens.
 */
class FlagOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(
            0,
            0,
            view.width,
            view.height,
            7f
        )
    }
}

/**
 * The oval fills the view's bounds, so a square photo view is clipped to a circle.
 */
class PhotoOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setOval(0, 0, view.width, view.height)
    }
}
