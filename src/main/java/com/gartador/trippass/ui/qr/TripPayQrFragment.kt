/*
 * Shows a payment string as a square QR code inside the fragment's layout. The host calls setQr,
 * which has generateBitmapQRCode encode the string with ZXing at a fixed 140dp size and puts the
 * bitmap into the image view. The binding is created in onCreateView, so setQr only works after
 * the view exists. A local receiver for the "payment" action is registered in onResume and
 * unregistered in onPause, so it listens only while the fragment is resumed.
 */
package com.gartador.trippass.ui.qr

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.databinding.FragmentTrippayQrBinding
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil

class TripPayQrFragment : BaseFragment() {

    private var _binding: FragmentTrippayQrBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has assigned _binding.
     */
    val binding get() = _binding!!

    @Throws(WriterException::class)
    fun generateBitmapQRCode(contents: String): Bitmap {
        // Width and height are the same value, so the QR bitmap is square. context!! throws if the
        // fragment is not attached.
        val size: Int = CommonUtil.dpToPx(context!!, 140f)
        // A MARGIN of 0 removes ZXing's quiet-zone border. A WriterException from encode passes up
        // through setQr to its caller.
        return BarcodeEncoder().createBitmap(
            MultiFormatWriter()
                .encode(
                    contents,
                    BarcodeFormat.QR_CODE,
                    size,
                    size,
                    mapOf(EncodeHintType.MARGIN to 0)
                )
        )
    }

    private var paymentBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentTrippayQrBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.fragment = this

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the registration in onResume. The receiver must be registered when this
        // runs, which the resume/pause order ensures.
        LocalBroadcastManager.getInstance(context!!)
            .unregisterReceiver(paymentBroadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Only local broadcasts whose action is exactly "payment" are delivered to this receiver.
        LocalBroadcastManager.getInstance(context!!)
            .registerReceiver(paymentBroadcastReceiver, IntentFilter("payment"))
    }

    @Throws(WriterException::class)
    fun setQr(rawData: String) {
        LogUtil.e("setQr[${rawData}]")
        // Unlike the barcode screen, no text label is set here. Only the image is replaced on each
        // call.
        binding.ivQr.setImageBitmap(generateBitmapQRCode(rawData))
    }
}
