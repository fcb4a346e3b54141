/*
 * Takes a payment amount for a store, sorts it into a normal, tax-free or tax-refund tier, and
 * submits the payment by one of two routes chosen by payType. The amount field's TextWatcher
 * writes into the view model's LiveData (inputPrice, taxRefundStatus, discount, paymentPrice),
 * which data binding exposes to the layout and the button handlers read. For tax-free or refund
 * tiers, requestTaxFree or requestTaxRefund runs first; on success it stores the purchase serial,
 * approval number and date in fields, then calls payment, which can reuse them for cancellation
 * requests. Network calls run in IO coroutines and post results back through a main-looper
 * Handler, so progress hiding and dialogs run on the UI thread.
 */
package com.gartador.trippass.ui.qr

import com.gartador.trippass.ui.qr.requestMpmZeroQr as mpmZeroQr
import com.gartador.trippass.ui.qr.requestMpmZeroServer as mpmZeroServer
import com.gartador.trippass.ui.qr.requestRefundPriceQuery as refundPriceQuery
import com.gartador.trippass.ui.qr.requestStoreDetail as storeDetail
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.Payment_mpm_qr_Data
import com.gartador.trippass.apimodel.Store_Product_Data
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityPaymentTaxrefundBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.qr.viewmodel.PaymentTaxRefundViewModel
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.util.NumberUtil
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentTaxRefundActivity : BaseActivity() {

	lateinit var viewModel: PaymentTaxRefundViewModel
	lateinit var  binding: ActivityPaymentTaxrefundBinding

	// 매장 유형명
	var storeType = ""
	// 매장명
	var storeName = ""
	// 매장 전화번호
	var telNo = ""
	// 매장 세금환급관련
	var taxRefundStore = ""
	// 매장 코드
	var StoreCode = ""
	// QR 타입
	var QrType = ""
	// 결제수단
	var payType = ""
	// 카드번호
	var cardNo = ""
	// 매장에서 사용한 QR코드
	var orgQrCode = ""
	// 매장 대표자
	var ceo = ""
	// 사업자 등록번호
	var taxNo = ""
	// 면세 상품명
	var itemName = ""
	// 면세 상품코드
	var itemCode = ""

	/**
	 * Purchase serial returned by a successful tax-free or refund request, later passed to the
	 * cancel calls in payment.
	 */
	var puchsSn = ""

	// 최근 결재 금액 정보
	var inputPrice: String = ""

	// 여권 Qr 코드 정보
	var passportQr = ""

	// 승인 번호
	var approvalNo=""
	// 승인 일자
	var approvalDate=""
	// MID
	var mid=Const.REFUND_STORE_CODE_MID


	// 넘어온 판매 가격 정보
    var salePrice=""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		isPaymentActivity = true

		viewModel = ViewModelProvider(this).get(PaymentTaxRefundViewModel::class.java)
		binding = ActivityPaymentTaxrefundBinding.inflate(layoutInflater)
		setContentView(binding.root)
		binding.lifecycleOwner = this
		binding.activity = this
		binding.viewModel = viewModel

		// Only logs tier changes; the screen itself reacts through the binding to viewModel.
		viewModel.taxRefundStatus.observe(this, Observer {
			LogUtil.e("taxRefundStatus : $it")
		})

		// 넘어온 파라미터 정보
		storeType = intent.getStringExtra("storeType")!!
		storeName = intent.getStringExtra("storeName")!!
		telNo = intent.getStringExtra("telNo")!!
		taxRefundStore = intent.getStringExtra("taxRefundStore")!!
		StoreCode = intent.getStringExtra("StoreCode")!!
		QrType = intent.getStringExtra("QrType")!!
		payType = intent.getStringExtra("payType")!!
		cardNo = intent.getStringExtra("cardNo")!!
		orgQrCode = intent.getStringExtra("code")!!
		ceo = intent.getStringExtra("ceo")!!
		taxNo = intent.getStringExtra("taxNo")!!
		itemName = intent.getStringExtra("itemName")!!
		itemCode = intent.getStringExtra("itemCode")!!
		salePrice = intent.getStringExtra("salePrice")!!

		// 결제 수단명 코드 변경
		if ( payType.equals("lordpay")) {
			// Maps the payment method name from the intent to the code that payment branches on:
			// "lordpay" becomes "1", "zeropay" becomes "2", and any other value stays as given, so
			// neither payment branch runs for it.
			payType = "1"
		} else if ( payType.equals("zeropay")) {
			payType = "2"
		}

		// 매장명 셋팅
		binding.tvStore.setText( storeName )

		// 결재할 금액 TextChangeListener 설정

		binding.etPrice.addTextChangedListener(
			object : TextWatcher {
				// Last comma-formatted text this watcher wrote, kept so the watcher can tell its
				// own setText apart from user input.
				var strAmount: String = ""

				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

				}

				// Calling setText below fires this method again; on that second call the text
				// equals strAmount, so the else branch runs and resets the view model fields.
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					if (!TextUtils.isEmpty(s.toString())) {
						if (s.toString() != strAmount) {
							strAmount = viewModel.makeStringComma(
								s.toString().replace(",", ""))
							// 콤마 추가한 문자열로 EditText 값 업데이트
							binding.etPrice.setText(strAmount)
							// Moves the cursor to the end, because replacing the text with the
							// comma-formatted version would otherwise leave it at the start.
							val editable = binding.etPrice.getEditableText()
							Selection.setSelection(editable, strAmount.length)

							// Caps a single payment at 5,000,000: typing 5,000,001 shows the limit
							// dialog and resets the field to "0", and the view model is not
							// updated for that input.
							if ( Integer.parseInt(strAmount.replace(",","")) > 5000000 ) {
								Dialogs.showIconPopup(this@PaymentTaxRefundActivity, true, Dialogs.ICON_ERROR,
									getString(R.string.payment), getString(R.string.dialog_limit_payment_once),
									getString(R.string.confirm),
									object : DialogClick { override fun onClick() {} })
								binding.etPrice.setText("0")
								return
							}

							// 결재 금액 설정값 업데이트
							viewModel.inputPrice.value = strAmount.replace(",","").toInt()

							// 세금환급 상황 여부 : 일반결재
							if ( viewModel.inputPrice.value!! < 30000) {
								// Below 30,000, for example 25,000, the amount is a normal
								// payment, so discount, payment price and the stacked tax-free
								// value are cleared.
								viewModel.taxRefundStatus.value = PaymentTaxRefundViewModel.STATUS_TAX_NORMAL
								viewModel.taxRefundExplain.value = ""
								viewModel.discount.value = 0
								viewModel.paymentPrice.value = 0
								viewModel.stackingTaxFree.value = "0"
							} else if (viewModel.inputPrice.value!! >= 30000 && viewModel.inputPrice.value!! < 500000) {
								// From 30,000 up to 499,999 the tier is tax-free; 500,000 and
								// above falls to the refund branch below.
								viewModel.taxRefundStatus.value = PaymentTaxRefundViewModel.STATUS_TAX_FREE
								viewModel.taxRefundExplain.value = ""
							} else {
								viewModel.taxRefundStatus.value = PaymentTaxRefundViewModel.STATUS_TAX_REFUND
								viewModel.taxRefundExplain.value = getString(R.string.taxrefund_explain)
							}

							// Any change to the amount marks the earlier tax calculation as out of
							// date.
							viewModel.taxRefundCalc.value = false

							// The pay button is enabled only once paymentPrice is nonzero, and
							// this watcher never sets it to nonzero itself.
							if (viewModel.paymentPrice.value != 0) {
								binding.btnRequestPayment.isEnabled = true
							} else {
								binding.btnRequestPayment.isEnabled = false
							}

						} else {
							// Runs on the watcher's own re-entry after setText, and resets the
							// amount and tier state to normal.
							viewModel.inputPrice.value = 0
							viewModel.discount.value = 0
							viewModel.paymentPrice.value = 0
							viewModel.taxRefundCalc.value = false
							viewModel.taxRefundStatus.value = PaymentTaxRefundViewModel.STATUS_TAX_NORMAL
							viewModel.taxRefundExplain.value = ""
							viewModel.stackingTaxFree.value = "0"
							binding.btnRequestPayment.isEnabled = false
						}
					} else {
						// An empty field resets everything to a zero normal payment and disables
						// the pay button.
						viewModel.inputPrice.value = 0
						viewModel.discount.value = 0
						viewModel.paymentPrice.value = 0
						viewModel.taxRefundCalc.value = false
						viewModel.taxRefundStatus.value = PaymentTaxRefundViewModel.STATUS_TAX_NORMAL
						viewModel.taxRefundExplain.value = ""
						viewModel.stackingTaxFree.value = "0"
						binding.btnRequestPayment.isEnabled = false
					}



				}

				override fun afterTextChanged(s: Editable?) {
				}
			}
		)

		// Loads the wallet so that onClickTaxFreePayment can check the balance; getMyWallet fills
		// MyApp.RESPONESDATA, which the posted block then reads.
		CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

			val userId = SharedPreferencesOnKeystore.getSharedUserId("")
			val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
			//조회 충전지갑
			MyApi().getMyWallet(userId, userPass)

			Handler(Looper.getMainLooper()).post {

				// 선택한 카드로 가지고 있는 금액 표시
				if ( cardNo == "" )  {
					// With no card chosen, the balance is the total gift amount from the first
					// wallet entry.
					viewModel.haveMoney.value = MyApp.RESPONESDATA.my_wallet_arr[0].giftTotalPrice.toInt()
				} else {

					// With a card chosen, the balance comes from the list entry whose GiftNo
					// matches; if none matches, haveMoney is left unchanged.
					MyApp.RESPONESDATA.my_wallet_list_arr.forEach {wallet->
						if ( cardNo == wallet.GiftNo ) {
							viewModel.haveMoney.value = wallet.Cost.toInt()
						}
					}
				}
			}
		}

		// 결재 금액 정보 있는 경우 셋팅
		if ( salePrice != "" ) {
			// A sale price passed in from the caller locks the field; setText still fires the
			// watcher, so the tier is computed either way.
			binding.etPrice.isEnabled = false
			binding.etPrice.setText( salePrice )
		} else {
			binding.etPrice.setText( salePrice )
		}



	}

	fun payment(approvalNo:String) {
		// Strips commas and the fullwidth won sign to get the plain digits shown in the field.
		var paymentPrice = binding.etPrice.text.toString().trim().replace(",","").replace("\uffe6","")
		// Tier code sent to the server: "1" for normal and tax-free, "2" for tax-refund.
		var taxrefundType = "1"
		if ( viewModel.taxRefundStatus.value != PaymentTaxRefundViewModel.STATUS_TAX_NORMAL ) {
			if ( viewModel.taxRefundStatus.value == PaymentTaxRefundViewModel.STATUS_TAX_FREE ) {
				taxrefundType = "1"
			} else if ( viewModel.taxRefundStatus.value == PaymentTaxRefundViewModel.STATUS_TAX_REFUND ) {
				taxrefundType = "2"
			}
		}


		// payType "1" sends one MPM QR request; payType "2" goes through the multi-step zero-pay
		// chain starting at requestZeroQr.
		if ( payType == "1" ) {

			showProgress()
			CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

				// A normal payment charges the typed amount; the other tiers charge the view
				// model's computed paymentPrice.
				var tmpPaymentPrice =
					if ( viewModel.taxRefundStatus.value == PaymentTaxRefundViewModel.STATUS_TAX_NORMAL ) {
						viewModel.inputPrice.value.toString()
					} else {
						viewModel.paymentPrice.value.toString()
					}

				//mpm_Qr 조회
				val mpmQrData: Payment_mpm_qr_Data = MyApi().getPaymentMPMQR(
						SharedPreferencesOnKeystore.getSharedUserId(""),
						SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""),
						StoreCode, QrType, "0", payType, cardNo, viewModel.inputPrice.value.toString(), viewModel.discount.value.toString(), taxrefundType, tmpPaymentPrice, approvalNo )!!

				// When automatic cancellation is on and the payment succeeded, the tax-free or
				// refund approval is cancelled using the serial, amount and date stored by
				// requestTaxFree or requestTaxRefund; a normal payment has nothing to cancel.
				if ( Const.AUTO_CANCLE_REFUND == true  && mpmQrData.retCode.equals("0")) {

					// 자동 취소 설정 시 면세/환급 요청 취소
					if( viewModel.taxRefundStatus.value == PaymentTaxRefundViewModel.STATUS_TAX_FREE ) {
						MyApi().getTaxFreeCancel(mid, puchsSn, inputPrice, approvalDate, approvalNo)
					} else if(	viewModel.taxRefundStatus.value == PaymentTaxRefundViewModel.STATUS_TAX_REFUND ) {
						MyApi().getTaxRefundCancel(mid, puchsSn, inputPrice, approvalDate, approvalNo)
					}
				}

				// The completion dialog finishes the activity when dismissed; on failure the
				// server's retMsg is shown.
				Handler(Looper.getMainLooper()).post {

					hideProgress()

					// 결과 전문 체크
					if ( mpmQrData.retCode.equals("0")) {

						Dialogs.showCompletePayment(this@PaymentTaxRefundActivity, storeName, NumberUtil.getCommaNumberStr(tmpPaymentPrice.toInt()),
							object : DialogClick { override fun onClick() { finish() } })

					} else {
						Dialogs.showIconPopup(this@PaymentTaxRefundActivity, true, Dialogs.ICON_ERROR,
							getString(R.string.payment), mpmQrData.retMsg,
							getString(R.string.confirm),
							object : DialogClick { override fun onClick() {} })
					}
				}
				}
		} else if ( payType == "2") {

			// For zero pay the discount is subtracted only in the tax-free tier, for example
			// 100,000 minus 10,000 gives 90,000; refund and normal tiers send the full amount.
			var privatePaymentPrice : Int = Integer.parseInt(paymentPrice)
			val discount = viewModel.discount.value!!

			// 할인 금액
			if ( viewModel.taxRefundStatus.value != PaymentTaxRefundViewModel.STATUS_TAX_NORMAL )  {
				if ( viewModel.taxRefundStatus.value != PaymentTaxRefundViewModel.STATUS_TAX_REFUND ) {
					privatePaymentPrice = privatePaymentPrice - discount
				}
			}

			// approvalNo is empty for a normal payment, as called from onClickTaxFreePayment.
			requestZeroQr( privatePaymentPrice.toString(), approvalNo )
		}
	}

	//제로 Store Detail 정보 조회
	fun requestStoreDetail(storeCode:String, storeType:String, qrCode:String, paymentPrice:String, approvalNo:String) {
		showProgress()
		// Progress is shown here, but hiding it and handling the result are left to storeDetail.
		CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
			storeDetail(storeCode, storeType, qrCode, paymentPrice, approvalNo)
		}
	}

	//제로 Zero 결제 요청
    fun requestZeroQr(paymentPrice:String, approvalNo:String) {
		showProgress()
		CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
			val userId = SharedPreferencesOnKeystore.getSharedUserId("")
			val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
			// Asks for a payment QR for the selected card; on success its QRCODE is handed to
			// requestStoreDetail.
			val overlayData_requestPayment = MyApi().getPaymentQR(userId, userPass, "2", "180", cardNo)!!
			Handler(Looper.getMainLooper()).post { hideProgress()
				if (overlayData_requestPayment.retCode.equals("0")) {

					// QrType is passed as the storeType argument, and the QR code comes from the
					// response, not from the store's original code.
					requestStoreDetail(StoreCode, QrType, overlayData_requestPayment.QRCODE, paymentPrice, approvalNo)

				} else {
					Dialogs.showIconPopup(this@PaymentTaxRefundActivity, true, Dialogs.ICON_ERROR, getString(R.string.payment), overlayData_requestPayment.retMsg, getString(R.string.confirm),object : DialogClick { override fun onClick() {} }) } } } }

	//제로 MPM 결제 정보 서버 업데이트
	fun requestMpmZeroServer( paymentPrice:String, id:String, pushIdx:String, approvalNo:String ) {
		showProgress()
		CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
			// As with requestStoreDetail, the result and the progress indicator are handled by
			// mpmZeroServer.
			mpmZeroServer(paymentPrice, id, pushIdx, approvalNo)
		}
	}

	//제로 Zero 결제를 위한 MPM_QR 요청
	fun requestMpmZeroQr(qrCode:String, paymentPrice:String, approvalNo:String) {
		showProgress()
		CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
			mpmZeroQr(qrCode, paymentPrice, approvalNo)
		}
	}

	//여권 QR 정보 요청
	fun requestPassportQR() {
		showProgress()
		CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

			val userId = SharedPreferencesOnKeystore.getSharedUserId("")
			val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

			// The passport QR is read from MyApp.RESPONESDATA after this call fills it; only the
			// first entry is used.
			MyApi().getCreatePassportQr(userId, userPass)

			val passportQrData = MyApp.RESPONESDATA.passport_qr_arr

			Handler(Looper.getMainLooper()).post { hideProgress()
				LogUtil.i("passportQr[" + passportQrData[0].QRcode + "]")
				//호출 성공
				requestRefundLimitQuery( passportQrData[0].QRcode)
			}
		}
	}

	//여권 QR 제한 정보 요청
	fun requestRefundLimitQuery(qrcode:String) {
		showProgress()
		CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
			// Runs RefundLimitQuery with this activity so it can report back; it continues the
			// passport QR chain.
			RefundLimitQuery(qrcode, this@PaymentTaxRefundActivity).run()
		}
	}

	//여권 QR 가격 정보 요청
	fun requestRefundPriceQuery(qrcode:String, price:String) {
		showProgress()
		CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
			// Delegates to refundPriceQuery, which owns the progress and result handling from
			// here.
			refundPriceQuery(qrcode, price)
		}
	}

	// 면세 대상일때 실행되는 메소드
	fun requestTaxFree() {
		LogUtil.e("requestTaxFree")
		showProgress()
		CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

			var privateTaxFreePrice = 0F
			var privateTaxFreeTax = 0F

			// Copies the amount into the inputPrice field so that payment's auto-cancel later
			// sends the same amount that was approved.
			inputPrice = viewModel.inputPrice.value.toString()

			privateTaxFreePrice = inputPrice.toInt().toFloat()

			// Extracts the VAT included in a 10% VAT-inclusive price and rounds half up: 55,000 /
			// 1.1 = 50,000, tax 5,000, plus 0.5 gives 5,000.5, which toInt truncates to 5,000.
			privateTaxFreeTax = privateTaxFreePrice - (privateTaxFreePrice / 1.1f)
			privateTaxFreeTax += 0.5f
			val userId = SharedPreferencesOnKeystore.getSharedUserId("")


			val productData = ArrayList<Store_Product_Data>()
			// Sends a single line item of quantity one, whose unit and total price are both the
			// full amount.
			productData.add( Store_Product_Data(itemCode, itemName, "1", inputPrice, inputPrice, privateTaxFreeTax.toInt().toString(), "0") )

			// Uses the mid field, which holds REFUND_STORE_CODE_MID, as the merchant id for the
			// tax-free request.
			val taxFreeData = MyApi().getTaxFreeRequest(userId, passportQr, inputPrice, taxNo, ceo, mid, productData)


			Handler(Looper.getMainLooper()).post { hideProgress()
				//호출 성공
				if ( taxFreeData.retCode.equals("0")) {
					// These fields must be set before payment runs, because its auto-cancel path
					// reads them.
					puchsSn = taxFreeData.purchsSn
					approvalNo = taxFreeData.approvalNo
					// Keeps only the part before the first space, the date without the time.
					approvalDate = taxFreeData.approvalDate.split(" ")[0]
					LogUtil.i("!!!!!! puchsSn[$puchsSn]")
					LogUtil.i("!!!!!! approvalNo[$approvalNo]")
					LogUtil.i("!!!!!! approvalDate[" + approvalDate + "]")
					payment(taxFreeData.approvalNo)
				} else {
					Dialogs.showIconPopup(this@PaymentTaxRefundActivity, true, Dialogs.ICON_ERROR,
						getString(R.string.payment), taxFreeData.retMsg,
						getString(R.string.confirm),
						object : DialogClick { override fun onClick() {} })
				}
			}
		}
	}

	// 세금환급 대상일때 실행되는 메소드
	fun requestTaxRefund() {

		LogUtil.e("requestTaxRefund")
		showProgress()
		CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

			var privateTaxRefundPrice = 0F
			var privateTaxRefundTax = 0F

			// Same amount and tax derivation as requestTaxFree, for example 550,000 gives a tax of
			// 50,000.
			inputPrice = viewModel.inputPrice.value.toString()

			privateTaxRefundPrice = inputPrice.toInt().toFloat()

			privateTaxRefundTax = privateTaxRefundPrice - (privateTaxRefundPrice / 1.1f)
			privateTaxRefundTax += 0.5f
			val userId = SharedPreferencesOnKeystore.getSharedUserId("")

			val productData = ArrayList<Store_Product_Data>()
			productData.add( Store_Product_Data(itemCode, itemName, "1", inputPrice, inputPrice, privateTaxRefundTax.toInt().toString(), "0") )

			// Unlike requestTaxFree, this request passes Const.STORE_CODE_MID and not the mid
			// field.
			val taxRefundData = MyApi().getTaxRefundRequest(userId, passportQr, inputPrice, taxNo, ceo, Const.STORE_CODE_MID, productData)

			Handler(Looper.getMainLooper()).post { hideProgress()
				//호출 성공
				if ( taxRefundData.retCode.equals("0")) {
					// Stored for payment's auto-cancel path, which sends them with
					// getTaxRefundCancel.
					puchsSn = taxRefundData.purchsSn
					approvalNo = taxRefundData.approvalNo
					approvalDate = taxRefundData.approvalDate.split(" ")[0]

					LogUtil.i("!!!!!! puchsSn[$puchsSn]")
					LogUtil.i("!!!!!! approvalNo[$approvalNo]")
					LogUtil.i("!!!!!! approvalDate[" + approvalDate + "]")

					payment(taxRefundData.approvalNo)
				} else {
					Dialogs.showIconPopup(this@PaymentTaxRefundActivity, true, Dialogs.ICON_ERROR,
						getString(R.string.payment), taxRefundData.retMsg,
						getString(R.string.confirm),
						object : DialogClick { override fun onClick() {} })
				}
			}
		}
	}

	fun onClickBack(view: View) {
		finish()
		// Disables the exit animation; onBackPressed does the same.
		overridePendingTransition(0, 0)
	}

	override fun onBackPressed() {
		finish()
		overridePendingTransition(0, 0)
	}

	fun onClickTaxFree(view: View) {
		// Both the tax-free and tax-refund buttons start the same passport QR chain.
		requestPassportQR()
	}

	fun onClickTaxRefund(view: View) {
		requestPassportQR()
	}

	fun onClickTaxFreePayment(view: View) {

		// The balance check compares the typed amount, before any discount, against haveMoney from
		// the wallet lookup.
		var paymentPrice = binding.etPrice.text.toString().trim().replace(",","").replace("\uffe6","")

		// 잔고 확인 체크
		if ( viewModel.haveMoney.value!!.toInt() < Integer.parseInt(paymentPrice) ) {

			Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR,
				getString(R.string.payment), getString(R.string.no_enough_money_valance),
				getString(R.string.confirm),
				object : DialogClick { override fun onClick() {} })
			return
		}

		// 세금환급 확인
		if ( viewModel.taxRefundStatus.value == PaymentTaxRefundViewModel.STATUS_TAX_FREE ) {
			// Chooses the route by tier: tax-free and refund get an approval first and then call
			// payment with it; normal pays right away with no approval number.
			LogUtil.e("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! a")
			requestTaxFree()
		} else if ( viewModel.taxRefundStatus.value == PaymentTaxRefundViewModel.STATUS_TAX_REFUND ) {
			LogUtil.e("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! b")
			requestTaxRefund()
		} else {
			LogUtil.e("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! c")
			payment("")
		}
	}

	override fun onDestroy() {
		super.onDestroy()

		zeroHandler.removeMessages(0)  // 핸들러 정리
		// Clears every pending message and callback on zeroHandler, so none run after the activity
		// is destroyed.
		zeroHandler.removeCallbacksAndMessages(null)
	}
}

// The member id, stored under SHARED_USER_ID.
private fun SharedPreferencesOnKeystore.getSharedUserId(defaultValue: String) = getString(Const.SHARED_USER_ID, defaultValue)
