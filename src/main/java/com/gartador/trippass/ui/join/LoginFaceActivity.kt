/*
 * Runs the face-check step of login: onCreate takes the account and face-image extras and starts
 * downloading the face image in the background. A face tap starts the Flutter face search in
 * FlutterAct and waits for its result. The result handler checks the returned piKey against the
 * stored SHARED_PIKEY. On a match, the activity finishes with RESULT_OK and hands the id and
 * password back to its caller. requestRegistFaceInfo ends the same way when the registration API
 * returns retCode "0".
 */
package com.gartador.trippass.ui.join

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import com.gartador.trippass.databinding.ActivityLoginFaceBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.join.viewmodel.LoginFaceViewModel
import com.gartador.trippass.util.LogUtil

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginFaceActivity : BaseActivity() {
	lateinit var binding: ActivityLoginFaceBinding
	lateinit var viewModel: LoginFaceViewModel

	lateinit var pikey        : String
	lateinit var id           : String
	lateinit var password     : String
	var faceFile           : File? = null
	lateinit var faceUrl: String
	var isRegist: Boolean = false

	lateinit var resultFaceCompareActivity: ActivityResultLauncher<Intent>
	var passportFaceByteArray: ByteArray? = null




	/**
	 * PNG is lossless, so the quality value of 100 has no effect on the output; the bytes are the
	 * full bitmap re-encoded.
	 */
	fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
		val stream = ByteArrayOutputStream()
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
		return stream.toByteArray()
	}

	/**
	 * Makes a blocking HTTP request, decodes the response into a Bitmap and re-encodes it as PNG
	 * bytes, so it must not run on the main thread; onCreate calls it from an IO coroutine.
	 */
	fun getImageUrlToByteArray(imageUrl: String): ByteArray {
		val url = URL(imageUrl)
		(url.openConnection() as HttpURLConnection).run {
			doInput = true
			connect()
			val input: InputStream = inputStream
			val bitmap: Bitmap = BitmapFactory.decodeStream(input)
			return bitmapToByteArray(bitmap)
		}
	}


	/**
	 * Closes without an exit animation, the same as onClickBack.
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
	 * This is registered as a property initializer, so the launcher exists before the activity is
	 * started, which registerForActivityResult requires.
	 */
	var resultFace = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
		if (result.resultCode == RESULT_OK) {
			LogUtil.e("resultCamera ok")
			// A missing piKey and a piKey that differs from the stored one both show the same
			// error popup with an empty click handler, so the user stays on this screen and can
			// try again.
			val piKeyFromFlutter = result.data?.getStringExtra("piKey")
			if (piKeyFromFlutter != null) {
				// The stored key falls back to "" when nothing is saved under SHARED_PIKEY.
				if (piKeyFromFlutter == SharedPreferencesOnKeystore.getString(Const.SHARED_PIKEY, "")) {
					val intent = Intent()
					intent.putExtra("id", id)
					intent.putExtra("password", password)
					setResult(RESULT_OK, intent)
					finish()
					overridePendingTransition(0, 0)
				} else {
					Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR,
						getString(R.string.facee_5),
						getString(R.string.compare_face_fail),
						getString(R.string.confirm),
						object : DialogClick {
							override fun onClick() {
							}
						}
					)
				}
			} else {
				Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR,
					getString(R.string.facee_5),
					getString(R.string.compare_face_fail),
					getString(R.string.confirm),
					object : DialogClick {
						override fun onClick() {
						}
					}
				)
			}
		} else {
			// A cancelled or failed Flutter result is only logged; no dialog is shown.
			LogUtil.e("resultCamera fail")
		}
	}

	fun onClickFace(view: View) {
		// A new engine is built on every tap and cached under this id; any engine cached there
		// before is destroyed first.
		FlutterEngineCache.getInstance().get("kr.co.gartador.passportsdk")?.destroy()
		val flutterEngine = FlutterEngine(this)
		flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
		FlutterEngineCache.getInstance().put("kr.co.gartador.passportsdk", flutterEngine)

		// Maps the stored country to the language code Flutter expects. The code falls back to
		// "US", and so to "en", when no country is stored; for example "CN" gives "ch", and any
		// unlisted country gives "ko".
		var tcounty = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY, "US")
		var localLanguageCode = ""
		when (tcounty) {
			"VN" -> localLanguageCode = "vn"			//베트남
			"TH" -> localLanguageCode = "th"			//태국
			"MN" -> localLanguageCode = "mn"			//몽고
			"US" -> localLanguageCode = "en"			//미국
			"JP" -> localLanguageCode = "jp"			//일본
			"CN" -> localLanguageCode = "ch"			//중국
			"TW" -> localLanguageCode = "tw"			//대만
			else -> localLanguageCode = "ko"
		}

		var intent = Intent(this, FlutterAct::class.java)
		intent.putExtra("route", "/searchFace")
		// Const.SERVER_REAL picks which backend the Flutter side talks to.
		intent.putExtra("serverType", if (Const.SERVER_REAL) "real" else "dev")
		intent.putExtra("language", localLanguageCode)
		intent.putExtra("uuid", SharedPreferencesOnKeystore.getString("uuid", ""))
		intent.putExtra("apkType", Const.APK_TYPE)
		resultFace.launch(intent)
	}



	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel = ViewModelProvider(this).get(LoginFaceViewModel::class.java)
		binding = ActivityLoginFaceBinding.inflate(layoutInflater)
		setContentView(binding.root)
		binding.lifecycleOwner = this
		// Exposes this activity to the layout binding, so the layout can reach the public handlers
		// such as onClickBack and onClickFace.
		binding.activity = this
		binding.viewModel = viewModel.apply {
		}


		isRegist = intent.getBooleanExtra("regist", false)

		// These four extras are required: the !! throws a NullPointerException in onCreate if the
		// caller leaves any of them out.
		pikey = intent.getStringExtra("pikey")!!
		id = intent.getStringExtra("id")!!
		password = intent.getStringExtra("password")!!
		faceUrl = intent.getStringExtra("faceUrl")!!
		faceFile = File(filesDir.path + "/capture.jpg")

		// It is registered inside onCreate, which is still before STARTED, so registration is
		// allowed here; the result is only logged.
		resultFaceCompareActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			LogUtil.e("resultFaceCompareActivity $result "+result.resultCode)
			if (result.resultCode == RESULT_OK) {
				LogUtil.e("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! resultFaceCompareActivity ok")
			} else {
				LogUtil.e("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! resultFaceCompareActivity fail")
			}
		}


		// The scope is created here and not tied to the activity lifecycle. passportFaceByteArray
		// stays null until the download finishes, and errors go to coroutineExceptionHandler.
		CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
			LogUtil.e("faceUrl[$faceUrl]")
			passportFaceByteArray = getImageUrlToByteArray(faceUrl)

			LogUtil.e("!!!!!!!!!!!! complete byte array")
		}
	}

	override fun onDestroy() {
		super.onDestroy()

	}

	/**
	 * Sends the registration request on an IO coroutine using the id and password from the intent.
	 */
	fun requestRegistFaceInfo(faceRegKey: String, PIKEY: String) {
		LogUtil.e("requestRegistFaceInfo [${faceRegKey}] [$PIKEY]")
		CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
			var api = MyApi()
			var response = api.getRegistFaceInfo(id, password, faceRegKey, PIKEY)
			LogUtil.e("requestRegistFaceInfo response [${response.retCode}][${response.retMsg}][${response.faceCertification}][${response.faceRegKey}][${response.PIKEY}]")

			// setResult and finish are posted to the main looper, so this UI work runs on the main
			// thread. Any retCode other than "0" leaves the activity open with only the log line
			// above.
			Handler(Looper.getMainLooper()).post {
				if (response.retCode == "0") {
					LogUtil.e("얼굴등록 성공")
					val intent = Intent()
					intent.putExtra("id", id)
					intent.putExtra("password", password)
					setResult(RESULT_OK, intent)
					finish()
					overridePendingTransition(0, 0)
				}

			}
		}
	}

}
