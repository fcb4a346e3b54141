/*
 * Loads store details with the user id and password from SharedPreferencesOnKeystore. On success
 * it continues to requestMpmZeroQr with the QR code, payment price and approval number. The fetch
 * suspends, and its result is handled in a post to the main looper, which hides progress first. A
 * failure shows an error popup with the server's message.
 */
package com.gartador.trippass.ui.qr

import android.os.Handler
import android.os.Looper
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi

suspend fun PaymentTaxRefundActivity.requestStoreDetail(
	storeCode: String,
	storeType: String,
	qrCode: String,
	paymentPrice: String,
	approvalNo: String) {
	val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
	val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
	val storeDetailInfo = MyApi().getStoreDetailInfo(userId, userPass, storeCode, storeType)
	Handler(Looper.getMainLooper()).post {
		hideProgress()
		val retCode = storeDetailInfo.retCode
		if (retCode == "0") {
			// Only retCode is read from the details before this call.
			requestMpmZeroQr(qrCode, paymentPrice, approvalNo)
		} else {
			Dialogs.showIconPopup(
				this@requestStoreDetail, true, Dialogs.ICON_ERROR,
				getString(R.string.payment), storeDetailInfo.retMsg,
				getString(R.string.confirm),
				object : DialogClick {
					override fun onClick() {
					}
				}
			)
		}
	}
}
