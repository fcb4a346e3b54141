/*
 * Asks MyApi for the refund amount of a QR code and price, then updates the activity's view model
 * on the main thread. The request suspends, so callers must run it in a coroutine. The view model
 * writes happen inside a post to the main looper. A retCode other than "0" shows an error popup
 * with the server's retMsg.
 */
package com.gartador.trippass.ui.qr

import android.os.Handler
import android.os.Looper
import com.gartador.trippass.R
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.qr.viewmodel.PaymentTaxRefundViewModel
import com.gartador.trippass.util.LogUtil

suspend fun PaymentTaxRefundActivity.requestRefundPriceQuery(qrcode: String, price: String) {
	val refundPriceQuery = MyApi().getRefundPriceQuery(qrcode, price)
	Handler(Looper.getMainLooper()).post {
		hideProgress()
		// On success the branch depends on taxRefundStatus and on whether the stacked tax-free
		// total plus the current input stays within stdlmt.
		if (refundPriceQuery.retCode == "0") {
			/********** [ 합산금액 체크 ] **********/
			val taxFreeTotal = viewModel.stackingTaxFree.value!!.toInt()
			val curPrice = viewModel.inputPrice.value!!.toInt()

			// For example, with stackingTaxFree 30000, inputPrice 20000 and stdlmt 50000, the sum
			// 50000 passes. A price of 20000 with a refund of 1500 then gives a discount of 1500
			// and a payment of 18500.
			if (viewModel.taxRefundStatus.value == PaymentTaxRefundViewModel.STATUS_TAX_FREE &&
				taxFreeTotal + curPrice <= viewModel.stdlmt.value!!.toInt()
			) {
				/**
				 * Tax free 일반상점
				 * 누적금액 <= 한도
				 */
				// 받은 환급금액을 결제금액에서 차감함
				viewModel.discount.value = refundPriceQuery.taxRefundValue.toInt()
				viewModel.paymentPrice.value = price.toInt() - refundPriceQuery.taxRefundValue.toInt()

				LogUtil.e("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! 1")
			// Tax Free 한도금액을 초과한 경우 결제금액, 환급금액 초기화 후 일반결제로 진행
			} else if (viewModel.taxRefundStatus.value == PaymentTaxRefundViewModel.STATUS_TAX_FREE &&
				taxFreeTotal + curPrice > viewModel.stdlmt.value!!.toInt()) {
				// 환급적용상태 일반결제로 변경
				viewModel.taxRefundStatus.value = PaymentTaxRefundViewModel.STATUS_TAX_NORMAL
				// 환급결과 문구 지움
				viewModel.taxRefundExplain.value = ""
				// 환급금액 초기화
				viewModel.discount.value = 0
				// 결제금액 초기화
				viewModel.paymentPrice.value = price.toInt()

				LogUtil.e("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! 2")
			// 환급상태인 경우 환급금액만 적용하고 결제금액은 그대로 둠
			} else if(viewModel.taxRefundStatus.value == PaymentTaxRefundViewModel.STATUS_TAX_REFUND){
				// In refund status the discount records the refund, but the payment stays at the
				// full price.
				viewModel.discount.value = refundPriceQuery.taxRefundValue.toInt()//환급금액
				viewModel.paymentPrice.value = price.toInt()//결제금액

				LogUtil.e("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! 3 [${viewModel.discount.value}] [${viewModel.paymentPrice.value}]")
			} else {
				// 그 외에는 일반결제로 처리
				viewModel.discount.value = 0//환급금액
				viewModel.paymentPrice.value = price.toInt()//결제금액

				LogUtil.e("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! 4")
			}
		} else {
			// Failure leaves the view model's discount and paymentPrice unchanged.
			Dialogs.showIconPopup(
				this@requestRefundPriceQuery, true, Dialogs.ICON_ERROR,
				getString(R.string.payment), refundPriceQuery.retMsg,
				getString(R.string.confirm),
				object : DialogClick {
					override fun onClick() {
					}
				}
			)
		}
	}
}
