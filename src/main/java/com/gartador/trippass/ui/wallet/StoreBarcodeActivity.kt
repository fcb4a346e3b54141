/*
 * Shows a store-payment barcode for the code passed in the "barcode" extra, along with its number,
 * an amount derived from the "payment" extra, and a countdown. onCreate renders all of this once
 * and then starts the timer. The timer closes the screen after three minutes, and onDestroy
 * cancels it so no tick touches the views once the screen is gone. Layout clicks reach onClickBack
 * and onClickGuide through the activity set on the binding.
 */
package com.gartador.trippass.ui.wallet

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityStoreBarcodeBinding
import com.gartador.trippass.network.ServerSettings
import com.gartador.trippass.ui.home.WebNewActivity
import com.gartador.trippass.util.NumberUtil

class StoreBarcodeActivity : BaseActivity() {

    lateinit var binding: ActivityStoreBarcodeBinding

    var countdownTimer: CountDownTimer? = null

    /**
     * Encodes contents as CODE_128 into a bit matrix of the requested size with a zero margin,
     * then BarcodeEncoder renders that matrix to a bitmap.
     */
    fun generateBitmapBarCode(contents: String, width: Int, height: Int): Bitmap {
        val multiFormatWriter = MultiFormatWriter()
        val hints: Map<EncodeHintType, *> = mapOf(EncodeHintType.MARGIN to 0)
        val bitMatrix = multiFormatWriter.encode(contents, BarcodeFormat.CODE_128, width, height, hints)
        return BarcodeEncoder().createBitmap(bitMatrix)
    }

    fun onClickBack(view: View){
        finish()
        // Passing 0, 0 closes the screen with no transition animation.
        overridePendingTransition(0, 0)
    }

    fun onClickGuide(view: View){
        val intent = Intent(this@StoreBarcodeActivity, WebNewActivity::class.java)
        intent.putExtra("title", "편의점 직원용 가이드")
        // The branches differ only in the host passed to ServerSettings.baseUrl; in both, the lang
        // parameter is the stored country code, with "USA" given as the default.
        if (Const.SERVER_REAL) {
            intent.putExtra("url", ServerSettings.baseUrl("web", "https://miniwww.wallet-service.example/") + "info/cashRechargeGuide?lang="+
                    SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA"))
        } else {
            intent.putExtra("url", ServerSettings.baseUrl("web", "https://testwww.wallet-service.example/") + "info/cashRechargeGuide?lang="+
                    SharedPreferencesOnKeystore.getString( Const.SHARED_COUNTRY_CODE, "USA"))
        }
        intent.putExtra("isFooter", false)
        intent.putExtra("leftFooterLable", "")
        intent.putExtra("rightFooterLable", "")
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStoreBarcodeBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        binding.setLifecycleOwner(this)
        // Hands this activity to the layout's binding, which is how the click handlers above are
        // reached.
        binding.setActivity(this)

        // The "barcode" extra is required: the !! throws if it is absent, before anything is
        // drawn.
        binding.barcodeIv.setImageBitmap(generateBitmapBarCode(intent.getStringExtra("barcode")!!, 1000, 350))
        binding.barcodeTxt.setText(intent.getStringExtra("barcode")!!)
        // Shows the "payment" extra less 880, so a missing extra gives -880; for a payment of
        // 10000 the value passed to the formatter is 9120.
        binding.paymentTxt2.setText("\u20A9 " + NumberUtil.getCommaNumberStr(intent.getIntExtra("payment", 0) - 880))

        startTimmer()
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownTimer?.cancel()
    }

    // Shows a three-minute countdown and closes the screen when it runs out
    fun startTimmer(){
        // Runs for 180,000 ms, ticking every 1,000 ms.
        countdownTimer = object : CountDownTimer((180 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = millisUntilFinished / (60 * 1000)
                // With 125,000 ms left, minutes is 2 and seconds is 5,000 / 1,000 = 5, so the
                // label reads "02:05".
                val seconds = millisUntilFinished % (60 * 1000) / 1000
                binding.timeTxt.setText(String.format("%02d:%02d", minutes, seconds))
            }

            override fun onFinish() {
                // Closes the screen when the countdown reaches zero.
                finish()
            }
        }.start()
    }
}
