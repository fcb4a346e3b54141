/*
 * Shows a payment string as a Code 128 barcode image, with the same string as text below it. The
 * host calls setBarcode, which has generateBitmapBarCode encode the string with ZXing into a
 * bitmap sized from the display width, then puts the bitmap and the raw text into the inflated
 * layout. The binding exists only from onCreateView on, so setBarcode must not run before the view
 * is created. A local receiver for the "payment" action is registered in onResume and unregistered
 * in onPause, so it is attached only while the fragment is resumed.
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
import com.gartador.trippass.databinding.FragmentTrippayBarcodeBinding
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil

class TripPayBarcodeFragment : BaseFragment() {

    private var _binding: FragmentTrippayBarcodeBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!

    @Throws(WriterException::class)
    fun generateBitmapBarCode(contents: String): Bitmap {
        // The width is the display width minus 120dp on the CommonUtil scale. For example, on a
        // 1080px display where dpToPx returns 360 for 120dp, the width is 720px. activity!! and
        // context!! throw if the fragment is detached.
        val width: Int = CommonUtil.getDisplayWidth(activity!!) - CommonUtil.dpToPx(context!!, 120f)
        val height: Int = CommonUtil.dpToPx(context!!, 50f)
        // A MARGIN of 0 asks ZXing for no quiet-zone border, so the bars fill the whole bitmap. A
        // WriterException from encode passes up to the caller.
        return BarcodeEncoder().createBitmap(
            MultiFormatWriter()
                .encode(
                    contents,
                    BarcodeFormat.CODE_128,
                    width,
                    height,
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
        _binding = FragmentTrippayBarcodeBinding.inflate(inflater, container, false)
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
        // This is the counterpart of the registration in onResume, so the receiver stops getting
        // local broadcasts while the fragment is not in the foreground.
        LocalBroadcastManager.getInstance(context!!)
            .unregisterReceiver(paymentBroadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Only intents whose action is exactly "payment" reach this receiver.
        LocalBroadcastManager.getInstance(context!!)
                .registerReceiver(paymentBroadcastReceiver, IntentFilter("payment"))
    }

    @Throws(WriterException::class)
    fun setBarcode(rawData: String) {
        LogUtil.e("setBarcode[${rawData}]")

        // The bitmap is rebuilt on every call, so calling again with new data replaces both the
        // image and the label.
        binding.ivBarcode.setImageBitmap(generateBitmapBarCode(rawData))
        binding.tvBarcode.text = rawData
    }
}
