/*
 * Runs the find-ID screen: the user types a given name, surname and eight-digit birth date, picks
 * a sex, then opens a Flutter face-search route whose result is checked against those inputs. Text
 * watchers and the sex buttons write validity flags and the sex choice into FindIdViewModel.
 * onClickFind prepares a cached Flutter engine and launches FlutterAct through resultFace. The
 * result callback fetches passport data on an IO coroutine, then posts back to the main thread to
 * compare it with the typed fields and show the user ID or an error dialog.
 */
package com.gartador.trippass.ui.join

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.gartador.trippass.FlutterAct
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityFindIdBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.join.viewmodel.FindIdViewModel
import com.gartador.trippass.util.LogUtil

import com.dordavel.channel.plugin.android.ChannelIO

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

import java.io.File
import java.net.URLDecoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FindIdActivity : BaseActivity() {
	lateinit var binding : ActivityFindIdBinding

	lateinit var findIdViewModel : FindIdViewModel
	var faceFile : File? = null

	/**
	 * Registered as a field initializer so the launcher exists before the activity is started,
	 * which registerForActivityResult requires; non-OK results are only logged.
	 */
	var resultFace: ActivityResultLauncher<Intent> = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) { result ->
		if( result.resultCode == Activity.RESULT_OK ){
			LogUtil.e("resultCamera ok")
			var regcode = result.data?.getStringExtra("piKey")

			if( regcode!=null ) {
				CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
					// Each underscore becomes a percent sign before URL-decoding, so the key is
					// read as percent-escapes.
					var strPi = URLDecoder.decode(regcode.replace("_", "%"), "UTF-8")
					var faceRet = MyApi().getPassportFromPikey("", "", strPi)

					// The fields are read on the IO thread, after the network call has returned.
					var inputGivenName = binding.etGivenname.text.toString()
					// The birth date is sliced by fixed offsets, for example "19900105" becomes
					// "1990-01-05"; text shorter than eight characters makes substring throw
					// inside the coroutine.
					var inputSurName = binding.etSurname.text.toString()
					// yyyyMMdd -> yyyy-MM-dd
					var inputBirthdate = binding.etBirthdate.text.toString()
						.run {
							"${substring(0, 4)}-${substring(4, 6)}-${substring(6, 8)}"
						}
					// The !! throws if isMale was never given a value.
					var inputSex = if( findIdViewModel.isMale.value!! ) "M" else "F"
					LogUtil.e("inputGivenName[${inputGivenName}] inputSurName[${inputSurName}] inputBirthdate[${inputBirthdate}] inputSex[${inputSex}]")

					// The comparison and dialogs are posted to the main looper because the
					// coroutine runs on an IO thread.
					Handler(Looper.getMainLooper()).post {
						// Any retCode other than "0" gets the same not-found popup as a field
						// mismatch.
						if( faceRet.retCode == "0" ) {
							var bMatch : Boolean = false
							// The loop runs at most once and acts as a breakable block: the first
							// mismatching field leaves bMatch false. Every comparison ignores
							// case, so "kim" matches "KIM".
							while(true) {
								if( !inputGivenName.equals(faceRet.GivenName, true) ) break
								if( !inputSurName.equals(faceRet.Surname, true) ) break
								if( !inputBirthdate.equals(faceRet.birthDate, true) ) break
								if( !inputSex.equals(faceRet.Sex, true) ) break
								bMatch = true
								break
							}

							if( bMatch ) {

								// 일치하는 결과가 있음 -> 아이디팝업 띄우고 로그인버튼
								Dialogs.showFindId(
									this@FindIdActivity,
									faceRet.UserID,
									object : DialogClick {
										// Confirming the ID dialog closes this screen with no
										// transition animation.
										override fun onClick() {
											finish()
											this@FindIdActivity.overridePendingTransition(0, 0)
										}
									})
							}else {
								// 일치하는 결과가 없음
								Dialogs.showIconPopup(this@FindIdActivity, false, Dialogs.ICON_ERROR
									, getString(R.string.find_id), getString(R.string.dialog_not_found_search_member)
									, getString(R.string.confirm),  object : DialogClick {
										override fun onClick() {

										}
									})
							}
						}else {
							// 일치하는 결과가 없음
							Dialogs.showIconPopup(
								this@FindIdActivity, false, Dialogs.ICON_ERROR
								, getString(R.string.find_id), getString(R.string.dialog_not_found_search_member)
								, getString(R.string.confirm),
								object : DialogClick {
									override fun onClick() {

									}
								}
							)
						}
					}
				}
			}else {
				// regcode == null -> 안면등록이 되어있지 않다면 안면 비밀번호 등록하라고 팝업
				Handler(Looper.getMainLooper()).post {
					// No key came back, so the user is asked to register a face password.
					Dialogs.showIconTwoButton(
						this@FindIdActivity, true, true, Dialogs.ICON_ERROR
						, getString(R.string.find_id), getString(R.string.empty_regist_face_password)
						,getString(R.string.cancel), getString(R.string.ask),
						object : DialogClick {
							override fun onClick() {
								// The callback opens the ChannelIO messenger over this activity.
								ChannelIO.showMessenger( this@FindIdActivity )
								this@FindIdActivity.overridePendingTransition(0, 0)
							}
						})
				}
			}
		}else {
			LogUtil.e("resultCamera fail")
		}
	}

	/**
	 * Closes with no exit animation, the same as onClickFinish.
	 */
	override fun onBackPressed() {
		finish()
		this.overridePendingTransition(0, 0)
	}

	/**
	 * The sex choice is stored in the view model and read when the face result arrives.
	 */
	fun onClickMale(view: View) {
		findIdViewModel.isMale.value = true
	}

	fun onClickFemale(view: View) {
		findIdViewModel.isMale.value = false
	}

	/**
	 * Starts the face search; its result is handled by the resultFace callback.
	 */
	fun onClickFind(view: View) {
		// Each tap starts a new engine and runs its default entrypoint before caching. Any engine
		// already cached under the same key is destroyed and replaced.
		FlutterEngineCache.getInstance().get("kr.co.gartador.passportsdk")?.destroy()
		val flutterEngine = FlutterEngine(this, null)
		flutterEngine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
		FlutterEngineCache.getInstance().put("kr.co.gartador.passportsdk", flutterEngine)

		// The stored country defaults to "US", which maps to "en"; any code not listed, such as
		// "KR", falls through to "ko".
		var lordCountry = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY,"US")
		var lordLanguage = when( lordCountry ) {
			"JP" -> "jp"
			"CN" -> "ch"
			"TW" -> "tw"
			"VN" -> "vn"
			"TH" -> "th"
			"MN" -> "mn"
			"US" -> "en"
			else -> "ko"
		}

		var intent = Intent(this, FlutterAct::class.java)
		intent.putExtra("route", "/searchFace")
		// Const.SERVER_REAL chooses between the "real" and "dev" values handed to the Flutter
		// side.
		intent.putExtra("serverType", if( Const.SERVER_REAL ) "real" else "dev")
		intent.putExtra("language", lordLanguage)
		// An empty uuid is passed when none is stored.
		intent.putExtra("uuid", SharedPreferencesOnKeystore.getString("uuid", ""))
		intent.putExtra("apkType", Const.APK_TYPE)

		resultFace.launch(intent)
	}

	fun onClickFinish(view: View) {
		finish()
		this.overridePendingTransition(0, 0)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The view model is obtained before the binding is created, because the binding is given
		// it below.
		findIdViewModel  = ViewModelProvider(this).get(FindIdViewModel::class.java)

		binding = ActivityFindIdBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// Setting the lifecycle owner lets LiveData changes in the view model update the bound
		// views.
		binding.lifecycleOwner = this
		binding.activity = this

		binding.viewModel = findIdViewModel

		faceFile = File(filesDir.path + "/capture.jpg")

		binding.etGivenname.addTextChangedListener(object : TextWatcher{
			override fun beforeTextChanged(
				s: CharSequence?,
				start: Int,
				count: Int,
				after: Int
			) {

			}

			// Any non-empty text sets the flag, even text that is only spaces.
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				if( s.isEmpty() ) {
					findIdViewModel.checkGivenName.value = false
				}else {
					findIdViewModel.checkGivenName.value = true
				}
			}

			override fun afterTextChanged(s: Editable?) {

			}
		})

		binding.etSurname.addTextChangedListener(object : TextWatcher{
			override fun beforeTextChanged(
				s: CharSequence?,
				start: Int,
				count: Int,
				after: Int
			) {

			}

			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				if( s.isEmpty() ) {
					findIdViewModel.checkSurName.value = false
				}else {
					findIdViewModel.checkSurName.value = true
				}
			}

			override fun afterTextChanged(s: Editable?) {

			}
		})

		binding.etBirthdate.addTextChangedListener(object : TextWatcher{
			override fun beforeTextChanged(
				s: CharSequence?,
				start: Int,
				count: Int,
				after: Int
			) {

			}

			// Only exactly eight characters count as valid, so seven or nine both clear the flag;
			// eight is also the length the birth-date slicing above needs.
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				if (s.length == 8) {
					findIdViewModel.checkBirthdate.value = true
				}else {
					findIdViewModel.checkBirthdate.value = false
				}
			}

			override fun afterTextChanged(s: Editable?) {

			}
		})
	}

	override fun onDestroy() {
		super.onDestroy()
	}
}
