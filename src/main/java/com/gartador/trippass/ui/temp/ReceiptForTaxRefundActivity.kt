/*
 * Shows one tax refund record. The id passed in the launching intent goes into the view model, and
 * once the barcode container has been laid out, its width sets the barcode size and the record is
 * requested on an IO coroutine. The reply is posted back to the main thread, where its fields fill
 * the view model's values that the bound layout reads. The refund type picks the label, the
 * colours, the shown price and whether the barcode is shown. Back, both buttons and the error
 * popup all finish the screen with no transition animation.
 */
package com.gartador.trippass.ui.temp

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.TaxRefundDetail_Data
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityReceiptForTaxrefundBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 환급내역 상세
 */
class ReceiptForTaxRefundActivity : BaseActivity() {
    /**
     * Inflated in onCreate before any listener runs; its activity and viewModel variables let the
     * layout call the click methods and read the view model's values.
     */
    lateinit var binding: ActivityReceiptForTaxrefundBinding
    lateinit var viewModel: ReceiptForTaxRefundViewModel

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Called from the layout through the bound activity; it finishes the same way as back, with
     * both transition animations set to 0.
     */
    fun onClickConfirm(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickFinish(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Obtained through ViewModelProvider, so the same view model is returned for this activity
        // across configuration changes.
        viewModel = ViewModelProvider(this)[ReceiptForTaxRefundViewModel::class.java]
        binding = ActivityReceiptForTaxrefundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel
        // The record id; requestReceipt reads it with a non-null assertion, so the launching
        // intent has to carry this extra.
        viewModel.idx.value = intent.getStringExtra("idx")

        // Width is zero before the first layout pass, so sizing and the request both wait for the
        // global layout callback.
        binding.linearlayoutBarcode.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                LogUtil.e("linearlayoutBarcode[" + binding.linearlayoutBarcode.width.toFloat() + "][" + binding.linearlayoutBarcode.height.toFloat() + "]")

                // Removed at once so that later layout passes neither resize the barcode nor send
                // the request again.
                binding.linearlayoutBarcode.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // The barcode is 44dp wider than its container, kept in dp for the view model. At
                // density 2.0 with a 600px container, that gives 300 + 44 = 344dp, drawn at 688px.
                viewModel.sizeBarcodeWidth.value = CommonUtil.pxToDp(applicationContext, binding.linearlayoutBarcode.width.toFloat()) + 44f
                // The height is fixed whatever the container's own height is.
                viewModel.sizeBarcodeHeight.value = 64f

                requestReceipt()
            }
        })
    }

    /**
     * Shows progress, fetches the detail for the stored user id and idx on the IO dispatcher, then
     * posts the result to the main looper, because views may only be changed on the main thread.
     */
    fun requestReceipt() {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // Falls back to an empty user id when none is stored.
            var data = MyApi().getTaxRefundDetail(SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""), viewModel.idx.value!!)
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // A retCode of "0" is the success case; any other code shows retMsg in the error
                // popup instead.
                if (data.retCode == "0") {
                    viewModel.storeName.value = data.storeName
                    viewModel.approvalDate.value = data.approvalDate
                    viewModel.salePrice.value = data.salePrice
                    viewModel.refundPrice.value = data.refundPrice
                    viewModel.uniqueNo.value = data.UniqueNo
                    // The barcode image is built from UniqueNo at the size the layout listener set
                    // before this request was sent.
                    binding.ivBarcode.setImageBitmap(viewModel.generateBitmapBarCode(this@ReceiptForTaxRefundActivity,data.UniqueNo))

                    // The refund type string picks one of three branches, which set the label,
                    // colours and price.
                    if (data.TaxRefundType == "즉시환급") {
                        // The refund is taken off the sale price here: a sale of 10000 with a
                        // refund of 800 gives 9200 as the real price.
                        viewModel.realPrice.value = (data.salePrice.toInt() - data.refundPrice.toInt()).toString()
                        binding.tvRefundType.setText(R.string.order_immediatley)
                        binding.tvRefundType.setTextColor(ContextCompat.getColor(this@ReceiptForTaxRefundActivity, R.color.color_266dff))
                        binding.tvRefundPrice.setTextColor(ContextCompat.getColor(this@ReceiptForTaxRefundActivity, R.color.color_266dff))
                    } else if (data.TaxRefundType == "사후환급") {
                        // Only this branch turns the barcode on, and it keeps the full sale price.
                        viewModel.isBarcode.value = true
                        viewModel.realPrice.value = (data.salePrice.toInt()).toString()
                        binding.tvRefundType.setText(R.string.order_future)
                        binding.tvRefundType.setTextColor(ContextCompat.getColor(this@ReceiptForTaxRefundActivity, R.color.color_00d4ea))
                        binding.tvRefundPrice.setTextColor(ContextCompat.getColor(this@ReceiptForTaxRefundActivity, R.color.color_00d4ea))
                    } else {
                        // Any other type, including an unknown one, falls through to the completed
                        // style with the barcode off.
                        viewModel.isBarcode.value = false
                        viewModel.realPrice.value = (data.salePrice.toInt()).toString()
                        binding.tvRefundType.setText(R.string.refund_complete)
                        binding.tvRefundType.setTextColor(ContextCompat.getColor(this@ReceiptForTaxRefundActivity, R.color.color_26282c))
                        binding.tvRefundPrice.setTextColor(ContextCompat.getColor(this@ReceiptForTaxRefundActivity, R.color.color_26282c))
                    }
                } else {
                    // The popup's button finishes the screen, so a failed lookup does not leave an
                    // empty detail page open.
                    Dialogs.showIconPopup(this@ReceiptForTaxRefundActivity, false, Dialogs.ICON_ERROR, getString(R.string.notification), data.retMsg, getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                                finish()
                                overridePendingTransition(0, 0)
                            }
                        })
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
