/*
 * Extension on LiquidPayFragment that fetches a fresh CPM QR string and renders it. The request
 * payload is serialized to JSON, encrypted with the envelope key and IV, and sent with a
 * synchronous execute(). The suspend modifier alone does not move that call off the caller's
 * thread. Results are posted to the main looper, where the body is decrypted, parsed for cpmQr and
 * drawn as a QR code, a barcode and text, and then an existing countdown is restarted.
 */
package com.gartador.trippass.ui.qr

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.gartador.trippass.R
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.ServerSettings
import kr.co.gartador.onePass.Encrypt.Encryptor
import com.gartador.trippass.network.api.RetrofitObjectLiquid
import com.gartador.trippass.network.apimodel.request.LiquidCpmQuery_Data
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import org.json.JSONObject

// Requests a new CPM QR code (blocking call) and updates the QR/barcode views on the main thread
internal suspend fun LiquidPayFragment.requestCpmQr() {
    LogUtil.e("request cpm qr")
    // execute() blocks until the response arrives, and a network failure throws out of this
    // function before anything is posted.
    val resQr = RetrofitObjectLiquid.getApiService(rootActivity).requestCpmQrcode(
        Encryptor.encrypt(

            ServerSettings.envelopeKey,

            ServerSettings.envelopeIv,

            Gson().toJson(
                LiquidCpmQuery_Data(
                    "",
                    "",
                )
            )
        )
    ).execute()
    // View and dialog updates must run on the main thread, so the whole response handling is
    // posted there.
    Handler(Looper.getMainLooper()).post {

        if (resQr.isSuccessful) {
            val resCode = resQr.code().toString()
            val resBody = resQr.body()
            LogUtil.e("response cpm qr code[${resCode}] body[${resBody}]")
            // isSuccessful accepts any 2xx code, so a 201 or 204 still reaches the error popup
            // below.
            if (resCode == "200") {
                val decryptBody = Encryptor.decrypt(

                    ServerSettings.envelopeKey,

                    ServerSettings.envelopeIv,

                    resBody
                )

                LogUtil.e("response cpm qr code[${resCode}] body[${decryptBody}]")

                // getString throws if the decrypted JSON has no cpmQr field.
                cpmQr = JSONObject(decryptBody).getString("cpmQr")
                binding.ivQr.setImageBitmap(generateBitmapQRCode(cpmQr))

                // The barcode spans the display width less 93dp and is 64dp tall.
                binding.ivBarcode.setImageBitmap(
                    generateBitmapBarCode(
                        cpmQr,
                        CommonUtil.getDisplayWidth(rootActivity) - CommonUtil.dpToPx(
                            rootActivity,
                            93f
                        ),
                        CommonUtil.dpToPx(rootActivity, 64f)
                    )
                )

                binding.tvBarcode.text = cpmQr

                // The countdown is only reset when a timer already exists; otherwise the views
                // update and no countdown is restarted here.
                if (countDownTimer != null) {
                    // 카운트 다운 종료
                    countDownTimer!!.cancel()

                    // 카운트 다운 시작
                    countDownTimer!!.start()

                    // The visible time is reset to 03:00 alongside the restart.
                    binding.tvTimer.text = "03:00"
                    setQrAndTimer(
                        "03:00",
                        cpmQr
                    )
                }
            } else {
                Dialogs.showIconPopup(
                    rootActivity,
                    true,
                    Dialogs.ICON_ERROR,
                    getString(R.string.notification),
                    "Error Code : $resCode",
                    getString(R.string.confirm),
                    LiquidPaySelectedTabClick1()
                )
            }
        } else {
            val resCode = resQr.code().toString()
            LogUtil.e("response otc code[${resCode}]")
            Dialogs.showIconPopup(
                rootActivity,
                true,
                Dialogs.ICON_ERROR,
                getString(R.string.notification),
                "Error Code : $resCode",
                getString(R.string.confirm),
                LiquidPaySelectedTabClick2()
            )
        }
    }
}
