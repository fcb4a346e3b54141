/*
 * Lets the user choose which app sections need authentication and whether fingerprint is used, and
 * stores each choice as a boolean in SharedPreferencesOnKeystore. onCreate loads the stored flags
 * into the switches and then observes the ViewModel's LiveData. A switch click copies the switch
 * state into its LiveData, and the observer writes it to storage and mirrors it back onto the
 * switch. Save writes every flag again and closes the screen. If fingerprint was switched on
 * during this visit, Save first runs a biometric prompt, and only a successful match stores the
 * flags and closes.
 */
package com.gartador.trippass.ui.mypage

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityAuthBinding
import com.gartador.trippass.ui.mypage.viewmodel.AuthViewModel
import com.gartador.trippass.util.LogUtil

class AuthActivity : BaseActivity() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding : ActivityAuthBinding
    lateinit var viewModel : AuthViewModel
    
    /**
     * Fingerprint flag as stored when onCreate ran; it is set only there. It tells the finger
     * observer whether a true value may be written at once, and tells onClickSave whether the
     * prompt can be skipped.
     */
    var enterFinger = false

    /**
     * 뒤로가기
     */
    override fun onBackPressed() {
        finish()
        // Passing 0, 0 right after finish() closes the screen with no exit animation; every exit
        // path here does the same.
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view : View) {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickCardManage(view : View) {
        // The click has already toggled the switch, so isChecked is the new state; the cardManage
        // observer stores it at once, before Save is pressed.
        viewModel.cardManage.value = binding.checkCardManage.isChecked
    }

    fun onClickFinger(view : View) {
        // When checkAvailableAuth() returns false, the new switch state is not passed to the
        // ViewModel, so nothing is stored for fingerprint.
        if (!checkAvailableAuth())
            return

        // Turning fingerprint off is stored at once by the observer; turning it on while
        // enterFinger is false stores nothing until the prompt in fingerStart succeeds.
        viewModel.finger.value = binding.checkFinger.isChecked
    }
    
    fun onClickIcCardRelease(view : View) {
        viewModel.icCardRelease.value = binding.checkIcCardRelease.isChecked
    }

    fun onClickMyWallet(view : View) {
        viewModel.myWallet.value = binding.checkWallet.isChecked
    }

    fun onClickPassport(view : View) {
        viewModel.passport.value = binding.checkPassport.isChecked
    }

    fun onClickPassportManage(view : View) {
        viewModel.passportManage.value = binding.checkPassportManage.isChecked
    }
    
    fun onClickPointAccount(view : View) {
        viewModel.pointAccount.value = binding.checkPointAccount.isChecked
    }

    fun onClickQr(view : View) {
        viewModel.qrPayment.value = binding.checkQr.isChecked
    }

    fun onClickSave(view : View) {
        // Example: fingerprint off at entry and switched on now gives enterFinger false and
        // checked true, so the prompt runs and the screen stays open. If fingerprint was already
        // on at entry, this goes straight to the writes below.
        if (binding.checkFinger.isChecked && !enterFinger) {
            fingerStart()
        } else {
            if (!binding.checkFinger.isChecked)
                // A checked fingerprint switch is not written here because this branch only runs
                // with it checked when enterFinger is true, and then true is already stored.
                SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER, false)

            // This list of ten section flags must match the one in onAuthenticationSucceeded, or a
            // Save with a new fingerprint would store different flags. The myPage flag is in
            // neither list.
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_START, binding.checkStart.isChecked)
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_PASSPORT, binding.checkPassport.isChecked)
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_PASSPORT_MANAGE, binding.checkPassportManage.isChecked)
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_MY_WALLET, binding.checkWallet.isChecked)
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_QR_PAYMENT, binding.checkQr.isChecked)
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_TRAFFIC, binding.checkTraffic.isChecked)
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_SETTING, binding.checkSetting.isChecked)
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_POINT_ACCOUNT, binding.checkPointAccount.isChecked)
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_CARD_MANAGE, binding.checkCardManage.isChecked)
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_IC_CARD_RELEASE, binding.checkIcCardRelease.isChecked)

            // The screen closes only after every flag has been written.
            finish()
            overridePendingTransition(0, 0)
        }
    }
    
    fun onClickSetting(view: View) {
        viewModel.setting.value = binding.checkSetting.isChecked
    }

    fun onClickStart(view : View) {
        viewModel.start.value = binding.checkStart.isChecked
    }

    fun onClickTraffic(view : View) {
        viewModel.traffic.value = binding.checkTraffic.isChecked
    }

    /**
     * 지문인식 시작
     */
    fun fingerStart() {
        // startFingerPrint receives the callback below; the flags are stored and the screen closes
        // only from onAuthenticationSucceeded.
        if (checkAvailableAuth()) {
            startFingerPrint(object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    // Fingerprint becomes true in storage only here, after a successful match, and
                    // then the same section flags as onClickSave are written from the switches.
                    SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER, true)
                    SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_START, binding.checkStart.isChecked)
                    SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_PASSPORT, binding.checkPassport.isChecked)
                    SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_PASSPORT_MANAGE, binding.checkPassportManage.isChecked)
                    SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_MY_WALLET, binding.checkWallet.isChecked)
                    SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_QR_PAYMENT, binding.checkQr.isChecked)
                    SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_TRAFFIC, binding.checkTraffic.isChecked)
                    SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_SETTING, binding.checkSetting.isChecked)
                    SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_POINT_ACCOUNT, binding.checkPointAccount.isChecked)
                    SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_CARD_MANAGE, binding.checkCardManage.isChecked)
                    SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_IC_CARD_RELEASE, binding.checkIcCardRelease.isChecked)

                    finish()
                    overridePendingTransition(0, 0)
                }

                // An error leaves the activity open with the fingerprint switch still on and
                // fingerprint not stored as true; pressing Save again restarts the prompt.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                }

                // A rejected attempt does nothing here, so the prompt handles any retry.
                override fun onAuthenticationFailed() {
                }
            })
        } else {
            // When checkAvailableAuth() returns false, the user is told with a toast, and
            // fingerprint is forced off both in storage and through the ViewModel.
            Toast.makeText(this, getString(R.string.finger_regist_not_yet), Toast.LENGTH_SHORT).show()

            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER, false)
            // The finger observer runs for this false value, writes it again and unchecks the
            // switch.
            viewModel.finger.value = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider(this) keeps the same AuthViewModel across configuration changes, which
        // is why the LiveData values outlive re-creation.
        viewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A lifecycle owner is needed for LiveData expressions in the layout to update while the
        // screen is active.
        binding.setLifecycleOwner(this)
        // Exposes this activity and the ViewModel to the layout, which must call the View-taking
        // onClick handlers.
        binding.activity = this
        binding.setViewModel(viewModel)
        
        // Defaults: fingerprint starts off and every section flag starts on when nothing has been
        // stored yet.
        val finger = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_FINGER, false)
        val start = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_START, true)
        val passport = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_PASSPORT, true)
        val passportManage = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_PASSPORT_MANAGE, true)
        val myWallet = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_MY_WALLET, true)
        val qrPayment = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_QR_PAYMENT, true)
        // myPage is read only for the log line below; this screen has no switch for it and never
        // writes it.
        val myPage = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_MY_PAGE, true)
        val traffic = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_TRAFFIC, true)
        val setting = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_SETTING, true)
        val cardManage = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_CARD_MANAGE, true)
        val icCardRelease = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_IC_CARD_RELEASE, true)
        val pointAccount = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_POINT_ACCOUNT, true)
        
        LogUtil.e("start[${start}] passport[${passport}] passportManage[$passportManage] myWallet[$myWallet] qrPayment[$qrPayment] myPage[$myPage] traffic[$traffic] cardManage[$cardManage] icCardRelease[$icCardRelease]")

        // Must be set before the observers are registered, because the finger observer reads it to
        // decide whether to store.
        enterFinger = finger
        binding.checkFinger.isChecked = finger
        binding.checkStart.isChecked = start
        binding.checkPassport.isChecked = passport
        binding.checkPassportManage.isChecked = passportManage
        binding.checkWallet.isChecked = myWallet
        binding.checkQr.isChecked = qrPayment
        binding.checkTraffic.isChecked = traffic
        binding.checkSetting.isChecked = setting
        binding.checkCardManage.isChecked = cardManage
        binding.checkIcCardRelease.isChecked = icCardRelease
        binding.checkPointAccount.isChecked = pointAccount
        
        // Each observer writes the new value to storage at once and mirrors it on its switch;
        // fingerprint is written at once only when turned off or already on at entry.
        // After re-creation the ViewModel is kept, so a value it already holds is delivered again
        // and replaces the stored one just applied.
        viewModel.finger.observe(this, {
            LogUtil.i("finger[$it]")
            // Example: enterFinger false and true arrives, so nothing is written; false arrives,
            // so false is written.
            if (!it || enterFinger)
                SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER, it)
            // Mirroring also updates the switch when the value is set from code, such as the false
            // set in fingerStart's else branch.
            binding.checkFinger.isChecked = it
        })
        
        viewModel.start.observe(this, {
            LogUtil.i("start[$it]")
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_START, it)
            binding.checkStart.isChecked = it
        })
        
        viewModel.passport.observe(this, {
            LogUtil.i("passport[$it]")
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_PASSPORT, it)
            binding.checkPassport.isChecked = it
        })

        viewModel.passportManage.observe(this, {
            LogUtil.i("passportManage[$it]")
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_PASSPORT_MANAGE, it)
            binding.checkPassportManage.isChecked = it
        })

        viewModel.myWallet.observe(this, {
            LogUtil.i("myWallet[$it]")
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_MY_WALLET, it)
            binding.checkWallet.isChecked = it
        })
        
        viewModel.qrPayment.observe(this, { 
            LogUtil.i("qrPayment[$it]")
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_QR_PAYMENT, it)
            binding.checkQr.isChecked = it
        })
        
        viewModel.traffic.observe(this, {
            LogUtil.i("traffic[$it]")
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_TRAFFIC, it)
            binding.checkTraffic.isChecked = it
        })

        viewModel.setting.observe(this, {
            LogUtil.i("setting[$it]")
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_SETTING, it)
            binding.checkSetting.isChecked = it
        })
        
        viewModel.pointAccount.observe(this, {
            LogUtil.i("pointAccount[$it]")
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_POINT_ACCOUNT, it)
            binding.checkPointAccount.isChecked = it
        })

        viewModel.cardManage.observe(this, {
            LogUtil.i("cardManage[$it]")
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_CARD_MANAGE, it)
            binding.checkCardManage.isChecked = it
        })
        
        viewModel.icCardRelease.observe(this, {
            LogUtil.i("icCardRelease[$it]")
            SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_IC_CARD_RELEASE, it)
            binding.checkIcCardRelease.isChecked = it
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        
        // Runs on every destroy, including re-creation after a configuration change, so
        // isNoPassportExecute is cleared each time this activity ends.
        MyApp.APPDATA.isNoPassportExecute = false
    }
}
