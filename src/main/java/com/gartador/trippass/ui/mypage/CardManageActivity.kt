/*
 * Shows the user's registered mobile cards (BC and UnionPay) and lets them reveal or change each
 * card's password. On creation it binds the layout to a CardManageViewModel, registers one result
 * launcher and fetches the card list, whose reply fills the view model fields the layout reads.
 * Every reveal or change button first sends the user through CheckPasswordActivity with a "from"
 * tag, and the result callback branches on the tag returned in the reply intent. Both server calls
 * encrypt a Gson-built JSON request with the envelope key and IV, run on the IO dispatcher, and
 * post the decrypted reply back to the main thread.
 */
package com.gartador.trippass.ui.mypage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.gartador.trippass.R
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogPasswordClick
import com.gartador.trippass.databinding.ActivityCardManageBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.ServerSettings
import kr.co.gartador.onePass.Encrypt.Encryptor
import com.gartador.trippass.network.api.RetrofitObjectBc
import com.gartador.trippass.ui.mypage.viewmodel.CardManageViewModel
import com.gartador.trippass.ui.password.CheckPasswordActivity
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response

class CardManageActivity : BaseActivity() {
	lateinit var viewModel: CardManageViewModel
	lateinit var binding: ActivityCardManageBinding
	/**
	 * One launcher serves all four card buttons; the callback tells the flows apart only by the
	 * "from" extra, so each button must send a distinct tag.
	 */
	lateinit var resultCheckTrippassPasswordActivity: ActivityResultLauncher<Intent>

	/**
	 * System back and the on-screen back button both close the screen with no transition
	 * animation.
	 */
	override fun onBackPressed() {
		finish()
		overridePendingTransition(0, 0)
	}

	fun onClickBack(view: View) {
		finish()
		overridePendingTransition(0, 0)
	}

	/**
	 * The four click handlers differ only in the "from" tag they send; isBio is always false here.
	 */
	fun onClickChangeUnionPay(view: View) {
		val intent = Intent(this, CheckPasswordActivity::class.java)
		intent.putExtra("from", CheckPasswordActivity.FROM_CARD_MANAGE_UPI_PASSWORD_CHNAGE)
		intent.putExtra("isBio", false)
		resultCheckTrippassPasswordActivity.launch(intent)
		overridePendingTransition(0, 0)
	}

	fun onClickChangeBC(view: View) {
		val intent = Intent(this, CheckPasswordActivity::class.java)
		intent.putExtra("from", CheckPasswordActivity.FROM_CARD_MANAGE_BC_PASSWORD_CHANGE)
		intent.putExtra("isBio", false)
		resultCheckTrippassPasswordActivity.launch(intent)
		overridePendingTransition(0, 0)
	}

	fun onClickUnionPayHidden(view: View) {
		val intent = Intent(this, CheckPasswordActivity::class.java)
		intent.putExtra("from", CheckPasswordActivity.FROM_CARD_MANAGE_UPI_PASSWORD_CHECK)
		intent.putExtra("isBio", false)
		resultCheckTrippassPasswordActivity.launch(intent)
		overridePendingTransition(0, 0)
	}

	fun onClickBcHidden(view: View) {
		val intent = Intent(this, CheckPasswordActivity::class.java)
		intent.putExtra("from", CheckPasswordActivity.FROM_CARD_MANAGE_BC_PASSWORD_CHECK)
		intent.putExtra("isBio", false)
		resultCheckTrippassPasswordActivity.launch(intent)
		overridePendingTransition(0, 0)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel = ViewModelProvider(this).get(CardManageViewModel::class.java)
		binding = ActivityCardManageBinding.inflate(layoutInflater)
		setContentView(binding.root)
		//Apply variable
		binding.lifecycleOwner = this
		binding.activity = this
		binding.viewModel = viewModel

		// Registered in onCreate because the Activity Result API needs registration before the
		// activity reaches STARTED. Results other than RESULT_OK are ignored.
		resultCheckTrippassPasswordActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			LogUtil.e("resultActivity $result ${result.resultCode}")
			if (result.resultCode == Activity.RESULT_OK) {
				// On RESULT_OK the reply intent is read with !!, and the "from" tag it carries
				// picks which flow continues.
				val data = result.data!!
				val from = data.getStringExtra("from")
				LogUtil.e("resultActivity from[$from]")

				if (from == CheckPasswordActivity.FROM_CARD_MANAGE_BC_PASSWORD_CHANGE) {
					Dialogs.showChangeMobileCardPasword(this@CardManageActivity, object : DialogPasswordClick {
						override fun onClick(password: String) {
							// The server gets digits only, so the hyphens added for display in
							// requestCardList are stripped: 1234-5678-1234-5678 becomes
							// 1234567812345678.
							val cardNo = viewModel.bcCardNo.value!!.replace("-", "")
							requestChangeCardPassword(ChangeMobileCardPassword_Data(cardNo, password))
						}
					})

				} else if (from == CheckPasswordActivity.FROM_CARD_MANAGE_UPI_PASSWORD_CHNAGE) {
					Dialogs.showChangeMobileCardPasword(this@CardManageActivity, object : DialogPasswordClick {
						override fun onClick(password: String) {
							val cardNo = viewModel.upiCardNo.value!!.replace("-", "")
							requestChangeCardPassword(ChangeMobileCardPassword_Data(cardNo, password))
						}
					})

				} else if (from == CheckPasswordActivity.FROM_CARD_MANAGE_BC_PASSWORD_CHECK) {
					// Only the visibility flag is set here; the password itself was already loaded
					// into the view model by requestCardList.
					viewModel.isShowBcPassword.value = true
					viewModel.bcPassword.value = viewModel.bcPassword.value
					// When the stored password is exactly 999999, the user sees the change-info
					// dialog, which leads into the change dialog for the BC card, instead of a
					// dialog showing the password.
					if (viewModel.bcPassword.value == "999999") {
						Dialogs.showMobileCardPasswordChangeInfo(this@CardManageActivity, object : DialogClick {
							override fun onClick() {
								Dialogs.showChangeMobileCardPasword(this@CardManageActivity, object : DialogPasswordClick {
									override fun onClick(password: String) {
										val cardNo = viewModel.bcCardNo.value!!.replace("-", "")
										requestChangeCardPassword(ChangeMobileCardPassword_Data(cardNo, password))
									}
								})
							}
						})

					} else {
						Dialogs.showMobileCardPassword(this@CardManageActivity, "BC", viewModel.bcPassword.value!!, object : DialogClick {
							override fun onClick() {}
						})
					}

				} else if (from == CheckPasswordActivity.FROM_CARD_MANAGE_UPI_PASSWORD_CHECK) {
					// Mirrors the BC check branch, using the UPI fields and the "UPI" label.
					viewModel.isShowUpiPassword.value = true
					viewModel.upiPassword.value = viewModel.upiPassword.value
					if (viewModel.upiPassword.value == "999999") {
						Dialogs.showMobileCardPasswordChangeInfo(this@CardManageActivity, object : DialogClick {
							override fun onClick() {
								Dialogs.showChangeMobileCardPasword(this@CardManageActivity, object : DialogPasswordClick {
									override fun onClick(password: String) {
										val cardNo = viewModel.upiCardNo.value!!.replace("-", "")
										requestChangeCardPassword(ChangeMobileCardPassword_Data(cardNo, password))
									}
								})
							}
						})

					} else {
						Dialogs.showMobileCardPassword(this@CardManageActivity, "UPI", viewModel.upiPassword.value!!, object : DialogClick {
							override fun onClick() {}
						})
					}
				}
			}
		}

		// Fetched once per creation with class MC and a blank card type, so the reply can hold
		// both card kinds; the parser sorts them by CardType.
		requestCardList(CardList_Data("MC", ""))

		//Set text style
		binding.tvBcHidden.text = Html.fromHtml(getString(R.string.check_password))
		binding.tvUpiHidden.text = Html.fromHtml(getString(R.string.check_password))
	}

	/**
	 * Shows progress and makes the blocking Retrofit call in a new IO-dispatcher scope. It then
	 * posts the response to the main looper, where the progress UI and the view model fields are
	 * updated. Anything thrown on the IO side goes to coroutineExceptionHandler.
	 */
	fun requestCardList(cardList_data: CardList_Data) {
		showProgress()
		val coroutine = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler)
		coroutine.launch {
			LogUtil.e("request card list")
			lateinit var response: Response<String>
			response = RetrofitObjectBc.getApiService(this@CardManageActivity).requestCardList(
					Encryptor.encrypt(
							ServerSettings.envelopeKey,
							ServerSettings.envelopeIv,
							Gson().toJson(cardList_data)
					)
			).execute()
			Handler(Looper.getMainLooper()).post {
				hideProgress()
				if (response.isSuccessful) {
					val responseCode = response.code().toString()
					val responseBody = response.body()
					LogUtil.e("response card list code[${responseCode}]")
					// Only HTTP 200 is parsed; any other successful code just hides the progress
					// indicator.
					if (responseCode == "200") {
						// The reply is encrypted with the same key and IV as the request. Once
						// decrypted, its "body" field is itself a JSON string, which is why it is
						// parsed a second time.
						val decryptResponseBody = Encryptor.decrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, responseBody)
						LogUtil.e("response card list code[${responseCode}]")
						val bodyJson = JSONObject(decryptResponseBody)
						val status = bodyJson.getString("status")
						val statusMsg = bodyJson.getString("msg")
						val resJson = JSONObject(bodyJson.getString("body"))
						val errorCode = resJson.getString("resCd")

						// All per-card parsing shares one try. A missing cardList, a missing key
						// or a cardNo shorter than 16 characters throws and is logged; cards
						// parsed before that point stay set and the rest are skipped.
						try {
							val cardList = resJson.getJSONArray("cardList")
							val cardListCount = cardList.length() - 1

							for (index in 0..cardListCount) {
								val cardType = cardList.getJSONObject(index).getString("CardType")
								val cardNo = cardList.getJSONObject(index).getString("cardNo")
								// cardNo is cut into four groups of four for display, so
								// 1234567812345678 becomes 1234-5678-1234-5678. Characters past
								// the sixteenth are dropped.
								val cardNo1 = cardNo.substring(0, 4)
								val cardNo2 = cardNo.substring(4, 8)
								val cardNo3 = cardNo.substring(8, 12)
								val cardNo4 = cardNo.substring(12, 16)
								val formatCardNo = "$cardNo1-$cardNo2-$cardNo3-$cardNo4"
								val cvc = cardList.getJSONObject(index).getString("cvc")
								val pass = cardList.getJSONObject(index).getString("pass")
								val endDate = cardList.getJSONObject(index).getString("endDate")
								// For an 8-digit value in yyyyMMdd form, characters 4–5 and 2–3
								// are joined as MM/yy.
								val endDate1 = endDate.substring(4, 6)
								val endDate2 = endDate.substring(2, 4)
								val formatEndDate = "$endDate1/$endDate2"
								val regDate = cardList.getJSONObject(index).getString("regDate")
								// Hyphens in regDate become dots, so yyyy-MM-dd is shown as
								// yyyy.MM.dd.
								val formatRegDate = regDate.replace("-", ".")

								// Card type 10 fills the BC fields and 13 the UnionPay fields; any
								// other type is skipped. If two cards share a type, the later one
								// overwrites the earlier.
								if (cardType == "10") {//BC
									viewModel.bcCardNo.value = formatCardNo
									viewModel.bcCvc.value = cvc
									viewModel.bcPassword.value = pass
									viewModel.bcExpireDate.value = formatEndDate
									viewModel.bcRegDate.value = formatRegDate
									viewModel.isRegistBcCard.value = true

								} else if (cardType == "13") {//UnionPay
									viewModel.upiCardNo.value = formatCardNo
									viewModel.upiCvc.value = cvc
									viewModel.upiPassword.value = pass
									viewModel.upiExpireDate.value = formatEndDate
									viewModel.upiRegDate.value = formatRegDate
									viewModel.isRegistUpiCard.value = true
								}

								if (index == cardListCount) {
									break
								}
							}

						} catch (e: Exception) {
							LogUtil.e("cardList empty [${e.localizedMessage}]")
						}
					}
				}
			}
		}
	}

	/**
	 * Sends a new password for one card, or for every card when cardNo is empty. It uses the same
	 * encrypt, IO call and main-thread post sequence as requestCardList.
	 */
	fun requestChangeCardPassword(changeMobileCardPassword_data: ChangeMobileCardPassword_Data) {
		showProgress()
		val coroutine = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler)
		coroutine.launch {
			LogUtil.e("request change mobile password")
			lateinit var response: Response<String>
			response = RetrofitObjectBc.getApiService(this@CardManageActivity).requestChangeCardPassword(
					Encryptor.encrypt(
							ServerSettings.envelopeKey,
							ServerSettings.envelopeIv,
							Gson().toJson(changeMobileCardPassword_data)
					)
			).execute()
			Handler(Looper.getMainLooper()).post {
				hideProgress()
				if (response.isSuccessful) {
					val responseCode = response.code().toString()
					val responseBody = response.body()
					LogUtil.e("response change mobile password code[${responseCode}]")
					// As with the card list, a successful code other than 200 shows nothing.
					if (responseCode == "200") {
						val decryptResponseBody_changeMobileCardPassword = Encryptor.decrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, responseBody)
						LogUtil.e("response change mobile password code[${responseCode}]")
						val bodyJson = JSONObject(decryptResponseBody_changeMobileCardPassword)
						val resJson = JSONObject(bodyJson.getString("body"))
						val errorCode = resJson.getString("resCd")
						val errorMessage = resJson.getString("resMsg")

						// A resCd of 1 means success. The local copy of the password is updated
						// for each card whose digits match, so a later reveal shows the new value
						// without fetching again.
						if (errorCode == "1") {//성공
							if (changeMobileCardPassword_data.cardNo == viewModel.bcCardNo.value!!.replace("-", "")) {
								viewModel.bcPassword.value = changeMobileCardPassword_data.cardPwd
								viewModel.bcPassword.value = viewModel.bcPassword.value
							}
							if (changeMobileCardPassword_data.cardNo == viewModel.upiCardNo.value!!.replace("-", "")) {
								viewModel.upiPassword.value = changeMobileCardPassword_data.cardPwd
								viewModel.upiPassword.value = viewModel.upiPassword.value
							}
							// An empty cardNo applies the new password to both cards.
							if (changeMobileCardPassword_data.cardNo == "") {//All
								viewModel.bcPassword.value = changeMobileCardPassword_data.cardPwd
								viewModel.bcPassword.value = viewModel.bcPassword.value
								viewModel.upiPassword.value = changeMobileCardPassword_data.cardPwd
								viewModel.upiPassword.value = viewModel.upiPassword.value
							}
							Dialogs.showIconPopup(this@CardManageActivity, true, Dialogs.ICON_SUCCESS, getString(R.string.complete_change), getString(R.string.complete_change_password), getString(R.string.confirm), object : DialogClick {
								override fun onClick() {}
							})

						} else if (errorCode == "-1") {//실패
							Dialogs.showIconPopup(this@CardManageActivity, true, Dialogs.ICON_ERROR, getString(R.string.failed_change), getString(R.string.no_available_change_password_for_mobile_card), getString(R.string.confirm), object : DialogClick {
								override fun onClick() {}
							})

						} else {//실패
							val failcd_1 = resJson.getString("failcd_1")
							val failcd_2 = resJson.getString("failcd_2")
							val failcd_3 = resJson.getString("failcd_3")
							Dialogs.showIconPopup(this@CardManageActivity, true, Dialogs.ICON_ERROR, getString(R.string.failed_change), "errorCode[$errorCode] errorMsg[$errorMessage] failcd_1[$failcd_1] failcd_2[$failcd_2] failcd_3[$failcd_3]", getString(R.string.confirm), object : DialogClick {
								override fun onClick() {}
							})
						}
					}

				} else {
					Dialogs.showIconPopup(this@CardManageActivity, true, Dialogs.ICON_ERROR, getString(R.string.notification), "Error Code : " + response.code().toString(), getString(R.string.confirm), object : DialogClick {
						override fun onClick() {}
					})
				}
			}
		}
	}

	/**
	 * Both CVC buttons open the same dialog, and no card-specific value is passed to it.
	 */
	fun onClickBcCvc(view: View) {
		Dialogs.showCvc(this@CardManageActivity, object : DialogClick {
			override fun onClick() {}
		})
	}

	fun onClickUnionPayCvc(view: View) {
		Dialogs.showCvc(this@CardManageActivity, object : DialogClick {
			override fun onClick() {}
		})
	}

	/**
	 * onDestroy and onResume only call through to the base class.
	 */
	override fun onDestroy() {
		super.onDestroy()
	}

	override fun onResume() {
		super.onResume()
	}

	/**
	 * Request body for requestCardList. Gson names the JSON keys after these properties, so
	 * renaming one changes what the server receives.
	 */
	data class CardList_Data(
			val cardCls: String,//MC
			val cardType: String,//공백. BC:10. UnionPay:13.
	)

	/**
	 * Request body for requestChangeCardPassword. cardNo holds the hyphen-stripped digits, and the
	 * property names become the JSON keys.
	 */
	data class ChangeMobileCardPassword_Data(
			val cardNo: String,//요청 카드 번호. 공백이면 전체
			val cardPwd: String,//새로 설정할 카드 비밀번호
	)
}
