/*
 * Re-registers the user's passport from MyPageActivity. It reads the stored id, password and
 * phone, calls getPIKEY, then sends the passport fields and file names through
 * getReRegistPassport. Only on retCode "0" are the face and passport images uploaded. Afterwards
 * the main thread hides the progress indicator and then either updates the view model, terminal
 * number and passport data, or shows an error popup.
 */
package com.gartador.trippass.ui.mypage

import android.os.Handler
import android.os.Looper
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.util.LogUtil

suspend fun MyPageActivity.requestUpdate(
    passportFileName: String,
    faceFileName: String,
    countryCode: String,
    passportNo: String,
    surName: String,
    givenName: String,
    birthDate: String,
    sex: String,
    fullName: String,
    issueDate: String,
    expireDate: String,
    mrz1: String,
    mrz2: String,
    ePassport: String,
    usArmed: String,
    hangulName: String,
    face: ByteArray,
    passport: ByteArray
) {
    // Empty strings are sent when these keys are missing from the keystore-backed preferences.
    val country_id         = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
    val pass               = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
    val phone              = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PHONE, "")

    LogUtil.e("requestUpdate passportFileName[$passportFileName]")
    LogUtil.e("requestUpdate faceFileName[$faceFileName]")

    // Its return value is ignored; the PIKEY passed below is read from preferences after this call
    // and trimmed.
    MyApi().getPIKEY(
        countrycode = countryCode,
        passportsno = passportNo,
        passportname = surName + givenName,
        birthdate = birthDate,
        sex = sex
    )

    val response = MyApi().getReRegistPassport(
        country_id,
        pass,
        phone,
        countryCode,
        passportNo,
        surName,
        givenName,
        fullName,
        birthDate,
        sex,
        issueDate,
        expireDate,
        mrz1,
        mrz2,
        passportFileName,
        faceFileName,
        "",
        SharedPreferencesOnKeystore.getString(Const.SHARED_PIKEY, "").trim(),
        ePassport,
        usArmed,
        hangulName
    )

    // 다른 결과 코드는 여기서 따로 처리하지 않음
    when(response.retCode){
        "0" ->{
        }
        "-9" ->{
        }
        "-1" ->{
        }
    }
    // The image uploads are called here, before the main-thread post below.
    if(response.retCode == "0"){
        //재등록 성공
        requestUploadFace(byteArrayToBitmap(face)!!, faceFileName)

        requestUploadPassport(byteArrayToBitmap(passport)!!, passportFileName)
    }

    Handler(Looper.getMainLooper()).post{
        hideProgress()
        if(response.retCode == "0"){
            // Only "1" marks an e-passport; any other value, including empty, sets false.
            if(ePassport == "1"){
                viewModel.isEPassport.value=true
            }else{
                viewModel.isEPassport.value=false
            }
            viewModel.isFacePassport.value=true
            SharedPreferencesOnKeystore.putString(Const.SHARED_TERMINAL_NO, response.TerminalNo)

            requestGetPassport()

        }else{
            // Every code other than "0", including "-9" and "-1", reaches this popup with the
            // server's retMsg.
            Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR, getString(R.string.re_regist), response.retMsg!!, getString(R.string.confirm), RequestUpdateDialogClick() )
        }
    }

}
